/*
 * Collects a community's location (state, district, block, village), an exchange rate, two yes/no
 * answers and a terms agreement, then stores one community row through
 * DamMaintenanceDataBaseHandler and opens DamGroupSelectionActivity. onCreate binds the views,
 * asks GPSUtils to enable GPS, requests location permission, and attaches watchers that show field
 * errors while the user types. The submit button runs locationSubbtn, which rechecks permission,
 * validates the form in a fixed order and depends on the isGPS flag set by GPSUtils callbacks or
 * onActivityResult. After saving, the new community id goes into shared preferences and the stored
 * player count and round number are removed. The language menu relabels every view through
 * updateViews.
 */
package org.velladex.gameapp.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.location.Location;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import org.velladex.gameapp.R;
import org.velladex.gameapp.common.GPSTracker;
import org.velladex.gameapp.common.GPSUtils;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.DamMaintenanceDataBaseHandler;

public class DamSelectLocationActivity extends AppCompatActivity {
    Toolbar toolbar;
    /**
     * Label views are rewritten by updateViews; the error views are shown and hidden both by the
     * text watchers and by locationSubbtn.
     */
    private TextView stateText,districtText,mandalText,villageText,exchangeRatetxt,comMemberTxt,terms_conTxt,rateInstrtxt,georefTxt,stateError,villageError,districtError;
    private TextView terms_conErrTxt;
    private EditText exchangeRate,state,district,mandal,village;
    private CheckBox agreeCheck;
    private Button damSelectBtn;
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Read once from the "navuserid" preference and empty when unset; it becomes the middle part
     * of every community id built here.
     */
    private String fecilitatorId;
    private double gpslongitude,gpslatitude;
    /**
     * Starts false, so saving is refused until a GPSUtils callback or onActivityResult reports GPS
     * as on.
     */
    private boolean isGPS = false;
    /**
     * Starts true so that below API 23, where no runtime check runs, the location gate in
     * locationSubbtn passes.
     */
    private boolean locStatus = true;
    private GPSTracker gpst;
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback locationCallback;
    private LocationRequest locationRequest;
    private RadioButton geoLocRadioBtn,communityMemYesNoRadioBtn,geoYes,geoNo,comYes,comNo;
    private RadioGroup communityMemberYesNoRg,geoLocRg;
    /**
     * Form snapshots taken at each submit; the two radio texts keep their previous value when no
     * button is checked.
     */
    private String statetxt,districttxt,mandaltxt,villagetxt,exchangeRateText,comMemberradiotxt,geoLocRadioTxt;
    private String selectedLang,netStatus;
    private TextView exrateError;
    /**
     * True for two seconds after a first back press, then reset by a delayed Handler task.
     */
    private Boolean exit = false;
    /**
     * Whole-string decimal check: "12", "12.5" and "12.50" match; "12.", ".5" and "12.345" do not.
     */
    final String decimalpattern = "[0-9]+(\\.[0-9]{1,2})?";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dam_select_location);

        toolbar = findViewById(R.id.damtoolbar);
        toolbar.setTitle("Game initialization");
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_backspace_white_18dp));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setSupportActionBar(toolbar);

        // The editor is kept so the submit and menu handlers can write preferences later.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();
        fecilitatorId = preferences.getString("navuserid", "");
        // Empty when unset; only "English" in any case selects English below, so an unset value
        // shows Hindi.
        selectedLang = preferences.getString("langselection", "");

        mydb =  new DamMaintenanceDataBaseHandler(this);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // High-accuracy request with a 10 000 ms interval and a 5 000 ms fastest interval.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);

        // The callback may come after onCreate returns, so isGPS can still be false on an early
        // submit.
        new GPSUtils(this).turnGPSOn(new GPSUtils.onGpsListener() {
            @Override
            public void gpsStatus(boolean isGPSEnable) {
                // turn on GPS
                isGPS = isGPSEnable;
            }
        });

        // Runtime permissions exist only from API 23; checkLocationPermission also starts the
        // permission request if it is missing, so the dialog can appear at launch.
        if (Build.VERSION.SDK_INT >= 23) {
            locStatus = checkLocationPermission();
        }

        // May be built before permission is granted; onRequestPermissionsResult replaces it after
        // a grant.
        gpst = new GPSTracker(DamSelectLocationActivity.this,this);

        stateText = (TextView) findViewById(R.id.damstatetxt);
        districtText = (TextView) findViewById(R.id.damdistricttxt);
        mandalText = (TextView) findViewById(R.id.dammandaltxt);
        villageText = (TextView) findViewById(R.id.damvillagetxt);
        exchangeRatetxt =  (TextView) findViewById(R.id.damexRatetxt);
        comMemberTxt = (TextView) findViewById(R.id.damcommmember);
        terms_conTxt = (TextView) findViewById(R.id.damterms_condtxt);
        rateInstrtxt  = (TextView) findViewById(R.id.damrateInstr);
        georefTxt = (TextView) findViewById(R.id.damgeoTxt);

        stateError = (TextView) findViewById(R.id.damstateerror);
        districtError = (TextView) findViewById(R.id.damdistricterror);
        villageError = (TextView) findViewById(R.id.damvillageerror);
        exrateError = (TextView) findViewById(R.id.damexchangeRateerror);
        terms_conErrTxt = (TextView) findViewById(R.id.damtermserror);


        state = (EditText) findViewById(R.id.damstate);
        district = (EditText) findViewById(R.id.damdistrict);
        mandal = (EditText) findViewById(R.id.dammandal);
        village = (EditText) findViewById(R.id.damvillage);
        exchangeRate = (EditText) findViewById(R.id.damexrate);
        agreeCheck = (CheckBox) findViewById(R.id.damterms_checkbox);
        communityMemberYesNoRg = (RadioGroup) findViewById(R.id.damcommunityMemberRg);
        geoLocRg = (RadioGroup) findViewById(R.id.damgeoRg);

        comYes = (RadioButton) findViewById(R.id.damcommemyes);
        comNo = (RadioButton) findViewById(R.id.damcommemno);
        geoYes = (RadioButton) findViewById(R.id.damgeoyes);
        geoNo = (RadioButton) findViewById(R.id.damgeono);

        // Preset to "0", which passes both the empty and the decimal check until the user edits
        // it.
        exchangeRate.setText("0");

        damSelectBtn = (Button) findViewById(R.id.damlocationSubbtn);
        damSelectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locationSubbtn();
            }
        });

        if (selectedLang.equalsIgnoreCase("English")){
            updateViews("en");
        } else {
            updateViews("hn");
        }

        // Each watcher repeats the matching submit check live: clearing the field shows its error,
        // and typing any text hides it again. Block has no watcher because submission does not
        // require it.
        state.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    stateError.setVisibility(View.VISIBLE);
                    stateError.setText("Please Provide State Name");
                } else {
                    stateError.setVisibility(View.GONE);
                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

        district.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    districtError.setVisibility(View.VISIBLE);
                    districtError.setText("Please Provide District Name");
                } else {
                    districtError.setVisibility(View.GONE);
                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

        village.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    villageError.setVisibility(View.VISIBLE);
                    villageError.setText("Please Provide Village Name");
                } else {
                    villageError.setVisibility(View.GONE);
                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

        // Two-stage check: empty text gives the missing-value error, text that fails
        // decimalpattern gives the format error, and a match such as "82.5" hides the error.
        exchangeRate.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    exrateError.setVisibility(View.VISIBLE);
                    exrateError.setText("Please Provide Exchange Rate");
                } else if(!Pattern.matches(decimalpattern, s)){
                    exrateError.setVisibility(View.VISIBLE);
                    exrateError.setText("Field Can Contain Only A Proper Decimal Number");
                } else {
                    exrateError.setVisibility(View.GONE);
                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
    }

    //Permission checking===========================================================================
    public boolean checkLocationPermission()
    {
        // Returns true only when fine location is already granted. Otherwise it sends the request
        // and returns false, even if the user grants it moments later; the answer arrives in
        // onRequestPermissionsResult. Both rationale branches send the same request.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)||ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION)) {

                //Prompt the user once explanation has been shown
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION );


            } else
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION );
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK with request code GPS_REQUEST marks GPS as on; any other result leaves isGPS
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == GPSUtils.GPS_REQUEST) {
                isGPS = true; // flag maintain before get location
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        // locStatus is not changed here; the next submit refreshes it through
        // checkLocationPermission.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    gpst = new GPSTracker(DamSelectLocationActivity.this,this);
                    // On a grant the tracker is rebuilt so it can read location now that it is
                    // allowed; if it still cannot, the settings alert asks the user to turn
                    // location on.
                    if (gpst.canGetLocation()) {
                        gpst.getLatitude();
                        gpst.getLongitude();
                    }

                    else
                        gpst.showSettingsAlert();

                } else {
                    Toast.makeText(this,"You need to grant permission",Toast.LENGTH_SHORT).show();
                }
                return;
            }

        }
    }

    /**
     * Created in onCreate and used only by locationSubbtn for the insert and the id lookup.
     */
    DamMaintenanceDataBaseHandler mydb;

    /**
     * Epoch milliseconds taken at the latest submit; it is the first part of the community id.
     */
    private Long timeinlong;

    /**
     * Builds a new community id, snapshots the form and validates it. Only the first failing check
     * is reported, and each failure returns without saving. When every check passes it reads a
     * location, inserts the row, stores the id and moves on.
     */
    private void locationSubbtn() {

        // Get IP address
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // Turns the integer address from the Wi-Fi connection info into dotted text; it is saved
        // in the ip_address column.
        String ip_address = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

        Log.e("IPPPPP-->",ip_address);

        //------------------------get Date---------------------
        timeinlong = System.currentTimeMillis();
        // Uses the default locale pattern and only feeds the log line below.
        SimpleDateFormat utc = new SimpleDateFormat();
        Log.e("time in long-->",String.valueOf(timeinlong));
        Log.e("utc time and date-->", utc.format(new Date(timeinlong)));

        // Generate random ID's
        String upperCaseLetters = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        // Takes the first four characters of the shuffled letters and the first two of the
        // shuffled digits, then shuffles those six together into one token.
        String numbers = NetworkUtil.shuffle("0123456789");
        // picking characters from both strings randomly
        String password = NetworkUtil.shuffle(
                upperCaseLetters.substring(0, 4) +  numbers.substring(0, 2));
        Log.e("Random Id-->", password);

        // Example: time 1234567890123, facilitator "F7" and token "K2QZ8M" give
        // "1234567890123-F7-K2QZ8M"; an empty facilitator id gives two dashes in a row.
        String communityId = timeinlong+"-"+fecilitatorId+"-"+password;
        Log.e("Random Id-->", communityId);

        statetxt = state.getText().toString().trim();
        districttxt = district.getText().toString().trim();
        mandaltxt = mandal.getText().toString().trim();
        villagetxt = village.getText().toString().trim();
        exchangeRateText = exchangeRate.getText().toString().trim();

        int IsCheckBox;
        // Stored in terms_condition; the save branch is reached only when the box is checked, so
        // the saved value is 1.
        IsCheckBox = agreeCheck.isChecked()? 1:0;

        // With no button checked the id is -1 (View.NO_ID), findViewById returns null, and the
        // earlier text stays, which is null on the first submit.
        int communityMemer = communityMemberYesNoRg.getCheckedRadioButtonId();
        communityMemYesNoRadioBtn = (RadioButton) communityMemberYesNoRg.findViewById(communityMemer);
        if (communityMemYesNoRadioBtn != null){
            comMemberradiotxt = communityMemYesNoRadioBtn.getText().toString();
        }

        int geoLoc = geoLocRg.getCheckedRadioButtonId();
        geoLocRadioBtn = (RadioButton) geoLocRg.findViewById(geoLoc);
        if (geoLocRadioBtn != null){
            geoLocRadioTxt = geoLocRadioBtn.getText().toString();
        }
        // Rechecked on every submit so that a grant made since launch is seen; a submit that
        // triggers the request itself still sees false.
        if (Build.VERSION.SDK_INT >= 23) {
            locStatus = checkLocationPermission();
        }

        // Order matters: state, district, village, rate empty, rate format, terms, permission,
        // then GPS. Earlier errors are not hidden here; the watchers hide them when the fields
        // change.
        if(TextUtils.isEmpty(statetxt)){
            stateError.setVisibility(View.VISIBLE);
            stateError.setText("Please Provide State Name");
        } else if(TextUtils.isEmpty(districttxt)){
            districtError.setVisibility(View.VISIBLE);
            districtError.setText("Please Provide District Name");
        } else if(TextUtils.isEmpty(villagetxt)){
            villageError.setVisibility(View.VISIBLE);
            villageError.setText("Please Provide Village Name");
        } else if(TextUtils.isEmpty(exchangeRateText)){
            exrateError.setVisibility(View.VISIBLE);
            exrateError.setText("Please Provide Exchange Rate");
        }else if(!Pattern.matches(decimalpattern, exchangeRateText)) {
            exrateError.setVisibility(View.VISIBLE);
            exrateError.setText("Field Can Contain Only A Proper Decimal Number");
        } else if(!agreeCheck.isChecked()){
            terms_conErrTxt.setVisibility(View.VISIBLE);
            terms_conErrTxt.setText("you have to agree to the terms");
        } else if (!locStatus) {
            Toast.makeText(DamSelectLocationActivity.this,"Please turn on Location",Toast.LENGTH_SHORT).show();
        }
        else if (isGPS == false) {
            // turn on GPS
            Toast.makeText(DamSelectLocationActivity.this,"Please turn on GPS",Toast.LENGTH_SHORT).show();
            // Rebuilds the client and request and asks GPSUtils again. Nothing is saved this time,
            // so the user must submit again after GPS is reported on.
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(10000);
            locationRequest.setFastestInterval(5000);

            new GPSUtils(this).turnGPSOn(new GPSUtils.onGpsListener() {
                @Override
                public void gpsStatus(boolean isGPSEnable) {
                    // turn on GPS
                    isGPS = isGPSEnable;
                }
            });
        } else {
            // Disabled so repeated taps cannot insert twice; it is enabled again only when the
            // insert fails, and stays off on success while the next screen opens.
            damSelectBtn.setEnabled(false);

            // A null location saves coordinates 0.0, 0.0. A non-null location saves nothing new
            // when canGetLocation is false, so gpslatitude and gpslongitude keep their earlier
            // values.
            if (gpst.getLocation() != null) {
                if (gpst.canGetLocation()) {
                    Location location = gpst.getLocation();
                    gpslatitude = location.getLatitude();
                    gpslongitude = location.getLongitude();
                    Toast.makeText(DamSelectLocationActivity.this, "Latitude------>" + gpslatitude + " \nLongitude---->" + gpslongitude, Toast.LENGTH_SHORT).show();
                }
            } else {
                gpslatitude = 0.0;
                gpslongitude = 0.0;
            }

            List<String> list = new ArrayList<String>();
            String comMember=null, geolocation=null;

            // no radio button selected leaves the value null
            if(comMemberradiotxt != null) {
                // Labels come from localized strings in updateViews, so both the English and the
                // Hindi label are accepted. Either is stored as plain "Yes" or "No", and any other
                // label leaves null.
                if(comMemberradiotxt.equalsIgnoreCase("Yes") || comMemberradiotxt.equalsIgnoreCase("हाँ")){
                    comMember = "Yes";
                } else if(comMemberradiotxt.equalsIgnoreCase("No") || comMemberradiotxt.equalsIgnoreCase("नहीं")){
                    comMember = "No";
                }
            }

            if(geoLocRadioTxt != null) {
                if(geoLocRadioTxt.equalsIgnoreCase("Yes") || geoLocRadioTxt.equalsIgnoreCase("हाँ")){
                    geolocation = "Yes";
                } else if(geoLocRadioTxt.equalsIgnoreCase("No") || geoLocRadioTxt.equalsIgnoreCase("नहीं")){
                    geolocation = "No";
                }
            }

            // The exchange rate is stored as the validated text, community_name gets a fresh
            // random six-character value, and status is always "1".
            ContentValues commcontentValues = new ContentValues();
            commcontentValues.put("community_id", communityId);
            commcontentValues.put("facilitator_id", fecilitatorId);
            commcontentValues.put("community_name", NetworkUtil.randomAlphaNumeric(6));
            commcontentValues.put("community_member", comMember);
            commcontentValues.put("state", statetxt);
            commcontentValues.put("district", districttxt);
            commcontentValues.put("block", mandaltxt);
            commcontentValues.put("village", villagetxt);
            commcontentValues.put("geo_location", geolocation);
            commcontentValues.put("latitude", gpslatitude);
            commcontentValues.put("longitude", gpslongitude);
            commcontentValues.put("exchange", exchangeRateText);
            commcontentValues.put("terms_condition", IsCheckBox);
            commcontentValues.put("ip_address", ip_address);
            commcontentValues.put("status", "1");

            Boolean status = mydb.insertCommunityData(commcontentValues);

            // Collects every stored community_id in cursor order. The new community is taken to be
            // the last id, so the choice depends on the order getCommunityData returns. An empty
            // result makes list.get(0) below throw IndexOutOfBoundsException.
            Cursor cur = mydb.getCommunityData();
            if (cur != null) {
                cur.moveToFirst();
                for (int i = 0; i < cur.getCount(); i++) {
                    String commuId = cur.getString(cur.getColumnIndex("community_id"));
                    list.add(commuId);
                    cur.moveToNext();
                }
            }

            String damcommunityId;
            // With one row, index 0 is also the last index, so both branches pick the last id.
            if(list.size()>1){
                damcommunityId = list.get(list.size() - 1);
            } else {
                damcommunityId = list.get(0);
            }

            // Written whether or not the insert succeeded. Removing the player count and round
            // number makes the next game begin without earlier progress; commit writes each change
            // synchronously.
            editor.putString("damofflinecommunityId", damcommunityId);
            editor.commit();
            editor.remove("damaddplayerscount");
            editor.remove("damroundNumber");
            editor.commit();

            // Only the result of the insert decides between moving on and letting the user retry.
            if(status){
                Toast.makeText(DamSelectLocationActivity.this," Community Added Successfully ",Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(DamSelectLocationActivity.this, DamGroupSelectionActivity.class);
                startActivity(intent);

            } else {
                Toast.makeText(DamSelectLocationActivity.this,"Community is not Added",Toast.LENGTH_SHORT).show();
                damSelectBtn.setEnabled(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // gpst is assigned in onCreate, so it exists here.
        gpst.stopUsingGPS();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Inflates the language menu; returning true lets it show.
        menuInflater.inflate(R.menu.lang,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // item1 selects Hindi and item2 English. Each choice is saved so the next onCreate starts
        // in that language, and it relabels the screen right away.
        int id = item.getItemId();

        switch (id)
        {
            case R.id.item1:

                editor.putString("langselection", "Hindi");
                editor.commit();
                updateViews("hn");
                return true;

            case R.id.item2:

                editor.putString("langselection", "English");
                editor.commit();
                updateViews("en");
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The first press shows the hint and sets exit; a second press within two seconds calls
        // finish.
        if (exit) {
            finish(); // finish activity
        } else {
            Toast.makeText(this, "Press Back again to Exit.",
                    Toast.LENGTH_SHORT).show();
            exit = true;
            // Built on the main thread, so the reset runs on that thread's looper after 2 * 1000
            // ms.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    exit = false;
                }
            }, 2 * 1000);

        }
    }

    /**
     * LocaleHelper.setLocale returns a context whose resources resolve strings for "en" or "hn".
     * Required fields get a red asterisk through HTML, while block, the agree box and the rate
     * instructions stay plain. The error texts set elsewhere are fixed English strings and are not
     * changed here. The radio labels set here must match the literals that locationSubbtn
     * compares.
     */
    private void updateViews(String languageCode){
        Context context = LocaleHelper.setLocale(this,languageCode);
        Resources resources = context.getResources();

        toolbar.setTitle(resources.getString(R.string.locationhead));
        stateText.setText(Html.fromHtml("<font color='#000000'> </font>"+ resources.getString(R.string.locsttxt)+"<a><font color='#ff0000'> * </font></a>"));
        districtText.setText(Html.fromHtml("<font color='#000000'> </font>"+resources.getString(R.string.locdisttxt)+"<a><font color='#ff0000'> * </font></a>"));
        villageText.setText(Html.fromHtml("<font color='#000000'> </font>"+resources.getString(R.string.locvilltxt)+"<a><font color='#ff0000'> * </font></a>"));
        georefTxt.setText(Html.fromHtml("<font color='#000000'> </font>"+resources.getString(R.string.locgeotxt)+"<a><font color='#ff0000'> * </font></a>"));
        exchangeRatetxt.setText(Html.fromHtml("<font color='#000000'> </font>"+resources.getString(R.string.locexratetxt)+"<a><font color='#ff0000'> * </font></a>"));
        comMemberTxt.setText(Html.fromHtml("<font color='#000000'> </font>"+resources.getString(R.string.loctxt1)+"<a><font color='#ff0000'> * </font></a>"));
        terms_conTxt.setText(Html.fromHtml("<font color='#000000'> </font>"+resources.getString(R.string.location_termstxt)+"<a><font color='#ff0000'> * </font></a>"));

        mandalText.setText(resources.getString(R.string.locblocktxt));
        agreeCheck.setText(resources.getString(R.string.locagreetxt));
        rateInstrtxt.setText(resources.getString(R.string.rateExchangeStr));

        comYes.setText(resources.getString(R.string.loctxt1yes));
        comNo.setText(resources.getString(R.string.loctxt1no));
        geoYes.setText(resources.getString(R.string.loctxt1yes));
        geoNo.setText(resources.getString(R.string.loctxt1no));

        state.setHint(resources.getString(R.string.locsthinttxt));
        district.setHint(resources.getString(R.string.locdisthinttxt));
        mandal.setHint(resources.getString(R.string.locblockhinttxt));
        village.setHint(resources.getString(R.string.locvillhinttxt));
        damSelectBtn.setText(resources.getString(R.string.subbtn));
    }
}
