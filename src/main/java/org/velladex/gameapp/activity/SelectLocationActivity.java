/*
 * Collects a community's location and game setup from a form, checks it, and stores it as a new
 * community row in the local database before opening the group selection screen. onCreate binds
 * the views, applies the saved language, starts a 3-second connectivity poll and asks for GPS and
 * location permission, while text watchers show or hide each field's error label as the user
 * types. submit reads the form and tests the fields in a fixed order, stopping at the first
 * failure. When every check passes it records GPS coordinates, maps the localized radio-button
 * labels to fixed English values, inserts the row and keeps the last stored community id in shared
 * preferences. The flags isGPS and locStatus are set by GPS callbacks and permission checks, and
 * both must be true before anything is saved.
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
import org.velladex.gameapp.database.DataBaseHandler;

/**
 * Holds the form views, the GPS state flags and the preferences editor that onCreate, the menu
 * handlers and submit all share.
 */
public class SelectLocationActivity extends AppCompatActivity {

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;

    String imei;
    private TextView stateText, districtText, mandalText, villageText, exchangeRatetxt, comMemberTxt, georefTxt, cropATxt, cropBTxt;
    private EditText state, district, mandal, village, exchangeRate;
    /**
     * Starts true so that below API 23, where no runtime permission check runs, location counts as
     * allowed.
     */
    private boolean locStatus = true;
    private String statetxt, districttxt, mandaltxt, villagetxt;
    private String exchangeRateText;
    private String selectedLang, geoLocRadioTxt, cropAradiotxt, cropBradiotxt;
    private TextView terms_conTxt, districtError, villageError, stateError, exrateError, terms_conErrTxt, rateInstrtxt;
    /**
     * Double-back flag: true only during the 3 seconds after a first back press.
     */
    private Boolean exit = false;
    private RadioGroup communityMemberYesNoRg, geoLocRg, seasonARg, seasonBRg;
    private RadioButton communityMemYesNoRadioBtn, geoLocRadioBtn, cropARadioBtn, cropBRadioBtn,
            comYes, comNo, geoYes, geoNo, grnutrb, paddyrb, sugarcanerb, milletrb, maizerb, tomatorb;
    private RadioButton cropAOtherrb, cropBotherrb;
    private CheckBox agreeCheck;
    private double gpslatitude, gpslongitude;
    private String comMemberradiotxt;
    private Button locationSubBtn;
    private TextView manadalError;
    /**
     * Starts false and becomes true through the GPSUtils callback or an OK result in
     * onActivityResult; submit saves nothing while it is false.
     */
    private boolean isGPS = false;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    DataBaseHandler mydb;
    Handler mHandler;
    private String netStatus, fecilitatorId;
    private GPSTracker gpst;
    long utcDateInMilliSeconds;
    /**
     * Must match the whole string: one or more digits, then optionally a dot and one or two
     * digits. For example "12", "12.5" and "12.50" match, while "12.", ".5" and "12.345" do not.
     */
    final String decimalpattern = "[0-9]+(\\.[0-9]{1,2})?";
    private Long timeinlong;
    static final Integer PHONESTATS = 1;
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_location);
        toolbar = findViewById(R.id.toolbar);
        // Placeholder title only; updateViews replaces it with the localized locationhead string a
        // few lines later.
        toolbar.setTitle("Game initialization");
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        // The navigation icon calls finish directly and so skips the double-press check in
        // onBackPressed.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_backspace_white_18dp));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setSupportActionBar(toolbar);
        netStatus = NetworkUtil.getConnectivityStatusString(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();
        // Defaults to an empty string; this value becomes the middle part of each generated
        // community id and is also stored as facilitator_id.
        fecilitatorId = preferences.getString("navuserid", "");
        // Any value other than "English", including the empty default, makes the screen use the
        // "hn" strings below.
        selectedLang = preferences.getString("langselection", "");
        mydb = new DataBaseHandler(this);
        Log.e("Community User Id-->", fecilitatorId);


        mHandler = new Handler();
        // The runnable reposts itself on each run, so polling continues until onDestroy removes
        // it.
        mHandler.postDelayed(m_Runnable, 3000);

        locationSubBtn = (Button) findViewById(R.id.locationSubbtn);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);


        // Requests high-accuracy updates every 10 s and at most every 5 s; the coordinates that
        // submit saves are read through GPSTracker instead.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);

        GPSUtils gpsUtils = new GPSUtils(SelectLocationActivity.this);
        // The callback stores whether GPS is on, and onActivityResult can also set isGPS when a
        // GPSUtils.GPS_REQUEST result comes back OK.
        gpsUtils.turnGPSOn(new GPSUtils.onGpsListener() {

            @Override
            public void gpsStatus(boolean isGPSEnable) {
                isGPS = isGPSEnable;

            }
        });

        // Runtime permissions exist only from API 23, so older devices keep locStatus at its
        // default of true.
        if (Build.VERSION.SDK_INT >= 23) {

            locStatus = checkLocationPermission();

        }

        // Built whether or not permission is held yet; onRequestPermissionsResult builds a new one
        // after a grant.
        gpst = new GPSTracker(this, SelectLocationActivity.this);


        stateText = findViewById(R.id.statetxt);
        districtText = findViewById(R.id.districttxt);
        mandalText = findViewById(R.id.mandaltxt);
        villageText = findViewById(R.id.villagetxt);
        exchangeRatetxt = findViewById(R.id.exRatetxt);
        comMemberTxt = findViewById(R.id.commmember);
        terms_conTxt = findViewById(R.id.terms_condtxt);
        rateInstrtxt = findViewById(R.id.rateInstr);
        georefTxt = findViewById(R.id.geoTxt);


        cropATxt = findViewById(R.id.seasonacrop1txt);
        cropBTxt = findViewById(R.id.seasonbcrop1txt);

        stateError = findViewById(R.id.stateerror);
        districtError = findViewById(R.id.districterror);
        villageError = findViewById(R.id.villageerror);

        exrateError = findViewById(R.id.exchangeRateerror);
        terms_conErrTxt = findViewById(R.id.termserror);

        state = findViewById(R.id.state);
        district = findViewById(R.id.district);
        mandal = findViewById(R.id.mandal);
        village = findViewById(R.id.village);
        exchangeRate = findViewById(R.id.exrate);
        agreeCheck = findViewById(R.id.terms_checkbox);
        communityMemberYesNoRg = findViewById(R.id.communityMemberRg);
        geoLocRg = findViewById(R.id.geoRg);
        seasonARg = findViewById(R.id.cropArg);
        seasonBRg = findViewById(R.id.cropBrg);
        comYes = findViewById(R.id.commemyes);
        comNo = findViewById(R.id.commemno);
        geoYes = findViewById(R.id.geoyes);
        geoNo = findViewById(R.id.geono);
        paddyrb = findViewById(R.id.paddyrb);
        sugarcanerb = findViewById(R.id.sugarcanerb);
        tomatorb = findViewById(R.id.tomatorb);
        grnutrb = findViewById(R.id.groundnutrb);
        milletrb = findViewById(R.id.milletrb);
        maizerb = findViewById(R.id.maizerb);

        cropAOtherrb = findViewById(R.id.cropAOtherrb);
        cropBotherrb = findViewById(R.id.cropBOtherrb);


        // Prefilled with "0", which matches decimalpattern, so the field passes the checks unless
        // the user changes it. It is set before the watcher is attached, so no error label appears
        // at start.
        exchangeRate.setText("0");
        // Must run after all views are bound, because updateViews writes text into each of them.
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }


        //after enter states
        state.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.length() != 0) {

                    stateError.setVisibility(View.GONE);
                } else {
                    stateError.setVisibility(View.VISIBLE);
                    stateError.setText("Please Provide State Name");
                }
            }
        });

        //after enter district
        district.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() != 0) {

                    districtError.setVisibility(View.GONE);
                } else {
                    districtError.setVisibility(View.VISIBLE);
                    districtError.setText("Please Provide District Name");
                }
            }
        });

        //after enter village
        village.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() != 0) {

                    villageError.setVisibility(View.GONE);
                } else {
                    villageError.setVisibility(View.VISIBLE);
                    villageError.setText("Please Provide Village Name");
                }
            }
        });

        //after enter exchange rate
        exchangeRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Two different errors: empty text asks for a rate, and text that fails
                // decimalpattern (for example "1.234" or "abc") asks for a proper decimal.
                if (editable.length() != 0) {

                    if (Pattern.matches(decimalpattern, editable)) {
                        exrateError.setVisibility(View.GONE);

                    } else {
                        exrateError.setVisibility(View.VISIBLE);
                        exrateError.setText("Field Can Contain Only A Proper Decimal Number");
                    }

                } else {
                    exrateError.setVisibility(View.VISIBLE);
                    exrateError.setText("Please Provide Exchange Rate");
                }


            }
        });

    }


    /**
     * Returns true only when fine location is already granted. Otherwise both branches make the
     * same request and return false at once, so the user's answer arrives later in
     * onRequestPermissionsResult. locStatus is refreshed the next time submit calls this method.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.ACCESS_COARSE_LOCATION)) {

                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);

            }
            return false;
        } else {
            return true;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code GPS_REQUEST is treated as the reply to the GPS prompt,
        // so only an accepted prompt sets isGPS.
        if(resultCode==RESULT_OK) {
            // Any other result code leaves isGPS unchanged, so a declined prompt keeps whatever
            // value the GPSUtils callback last set.
            switch (requestCode) {
                case GPSUtils.GPS_REQUEST: // for GPS
                    isGPS = true; // flag maintain before get location
                    break;
            }
        }

    }


    /**
     * An empty grantResults array, as happens when the dialog is cancelled, is treated the same as
     * a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // A fresh tracker is built now that permission is held; the coordinates read
                    // below stay local, and submit reads the position again when it saves.
                    gpst = new GPSTracker(this, SelectLocationActivity.this);

                    if (gpst.canGetLocation()) {

                        double latitude = gpst.getLatitude();
                        double longitude = gpst.getLongitude();
                    } else {
                        // When the tracker cannot get a location, it is asked to show its settings
                        // alert.
                        gpst.showSettingsAlert();
                    }


                } else {

                    Toast.makeText(this,"You need to grant permission",Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Inflates the language menu whose items are handled in onOptionsItemSelected.
        inflater.inflate(R.menu.lang, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // item1 saves "Hindi" and applies the "hn" strings, while item2 saves "English" and
        // applies "en". commit writes the choice at once, so the next onCreate reads it back as
        // selectedLang.
        switch (item.getItemId()) {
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
            default:
                return super.onOptionsItemSelected(item);

        }

    }

    /**
     * Gets a localized Context from LocaleHelper and reads every string from its Resources, so
     * only this screen's labels change. Required fields get a red asterisk added through
     * Html.fromHtml. The radio-button texts set here are exactly what submit reads back and
     * compares, so any string change must be matched in those equalsIgnoreCase checks.
     */
    private void updateViews(String languageCode) {
        Context context = LocaleHelper.setLocale(this, languageCode);
        Resources resources = context.getResources();
        toolbar.setTitle(resources.getString(R.string.locationhead));
        stateText.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.locsttxt)+"<a><font color='#ff0000'> * </font></a>"));
        districtText.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.locdisttxt)+"<a><font color='#ff0000'> * </font></a>"));
        villageText.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.locvilltxt)+"<a><font color='#ff0000'> * </font></a>"));
        georefTxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.locgeotxt)+"<a><font color='#ff0000'> * </font></a>"));
        exchangeRatetxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.locexratetxt)+"<a><font color='#ff0000'> * </font></a>"));
        comMemberTxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.loctxt1)+"<a><font color='#ff0000'> * </font></a>"));
        terms_conTxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.location_termstxt)+"<a><font color='#ff0000'> * </font></a>"));

        cropATxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.cropa)+"<a><font color='#ff0000'> * </font></a>"));
        cropBTxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.cropb)+"<a><font color='#ff0000'> * </font></a>"));

        // The block label gets no asterisk, and submit never checks the block field, so it may be
        // saved empty.
        mandalText.setText(resources.getString(R.string.locblocktxt));
        agreeCheck.setText(resources.getString(R.string.locagreetxt));
        rateInstrtxt.setText(resources.getString(R.string.rateExchangeStr));

        comYes.setText(resources.getString(R.string.loctxt1yes));
        comNo.setText(resources.getString(R.string.loctxt1no));
        geoYes.setText(resources.getString(R.string.loctxt1yes));
        geoNo.setText(resources.getString(R.string.loctxt1no));

        grnutrb.setText(resources.getString(R.string.groundnut));
        milletrb.setText(resources.getString(R.string.millet));
        maizerb.setText(resources.getString(R.string.maize));
        cropAOtherrb.setText(resources.getString(R.string.cropother));
        cropBotherrb.setText(resources.getString(R.string.cropother));

        paddyrb.setText(resources.getString(R.string.paddy));
        sugarcanerb.setText(resources.getString(R.string.sugarcane));
        tomatorb.setText(resources.getString(R.string.tomato));

        state.setHint(resources.getString(R.string.locsthinttxt));
        district.setHint(resources.getString(R.string.locdisthinttxt));
        mandal.setHint(resources.getString(R.string.locblockhinttxt));
        village.setHint(resources.getString(R.string.locvillhinttxt));

        locationSubBtn.setText(resources.getString(R.string.subbtn));

    }

    /**
     * Builds a community id, reads every form value, then runs the checks in order. On the first
     * failure it shows a message and returns without saving; when all pass it inserts the row and
     * moves on to group selection.
     */
    public void submit(View view) {

        // Takes the Wi-Fi connection's address, formats it as dotted IPv4 text and later stores it
        // in ip_address.
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        Log.e("IPPPPP-->", ip);


        timeinlong = System.currentTimeMillis();
        // The default-pattern formatter is used only for the log line; the stored id uses the raw
        // millisecond value.
        SimpleDateFormat formatter = new SimpleDateFormat();
        Log.e("time in long-->", String.valueOf(timeinlong));
        Log.e("utc time and date-->", formatter.format(new Date(timeinlong)));


        // Shuffles the letters and the digits, takes 4 letters and 2 digits, then shuffles those 6
        // characters together. The substring calls need the shuffled strings to be at least 4 and
        // 2 characters long.
        String chars1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String chars2 = "0123456789";

        String alpharandom = NetworkUtil.shuffle(chars1);
        String numberrandom = NetworkUtil.shuffle(chars2);


        String randomAlpha = alpharandom.substring(0, 4);
        String randomNumber = numberrandom.substring(0, 2);

        String reversalphanum = randomAlpha+randomNumber;
        String randomalphanum = NetworkUtil.shuffle(reversalphanum);
        Log.e("Random Id-->",randomalphanum);

        // Millisecond time, facilitator id and random part joined by dashes. For example,
        // 1234567890123, "abc" and "R3QW8E" give "1234567890123-abc-R3QW8E".
        String communicId = timeinlong +"-"+ fecilitatorId +"-"+ randomalphanum;

        Log.e("Random Id-->",communicId);

        statetxt = state.getText().toString().trim();
        districttxt = district.getText().toString().trim();
        mandaltxt = mandal.getText().toString().trim();
        villagetxt = village.getText().toString().trim();
        exchangeRateText = exchangeRate.getText().toString().trim();

        // Stored as 1 or 0. The checks below reject an unchecked box, though, so every saved row
        // holds 1.
        int termschkInt = 0;
        if (agreeCheck.isChecked()) {

            termschkInt = 1;

        }

        // getCheckedRadioButtonId returns -1 when nothing is selected, and findViewById then
        // yields null. The text field keeps its earlier value, or null on the first call, and the
        // radio groups are never checked before saving.
        final int selectedId1 = communityMemberYesNoRg.getCheckedRadioButtonId();
        communityMemYesNoRadioBtn = (RadioButton) communityMemberYesNoRg.findViewById(selectedId1);

        if (communityMemYesNoRadioBtn != null) {
            comMemberradiotxt = communityMemYesNoRadioBtn.getText().toString();
        }

        final int selectedId2 = geoLocRg.getCheckedRadioButtonId();
        geoLocRadioBtn = (RadioButton) geoLocRg.findViewById(selectedId2);

        if (geoLocRadioBtn != null) {
            geoLocRadioTxt = geoLocRadioBtn.getText().toString();
        }


        final int selectedId3 = seasonARg.getCheckedRadioButtonId();
        cropARadioBtn = (RadioButton) seasonARg.findViewById(selectedId3);

        if (cropARadioBtn != null) {
            cropAradiotxt = cropARadioBtn.getText().toString();
        }

        final int selectedId4 = seasonBRg.getCheckedRadioButtonId();
        cropBRadioBtn = (RadioButton) seasonBRg.findViewById(selectedId4);

        if (cropBRadioBtn != null) {
            cropBradiotxt = cropBRadioBtn.getText().toString();
        }
        // Checks again on each tap, which may show the permission request again.
        if (Build.VERSION.SDK_INT >= 23) {

            locStatus = checkLocationPermission();
        }

        // else-if chain: each tap reports only the first failing check. These branches only show
        // errors, and the text watchers are what hide the field errors once the text is fixed.
        if (TextUtils.isEmpty(statetxt)) {
            stateError.setVisibility(View.VISIBLE);
            stateError.setText("Please Provide State Name");

        }

        else if (TextUtils.isEmpty(districttxt)) {
            districtError.setVisibility(View.VISIBLE);
            districtError.setText("Please Provide District Name");

        }
        else if(TextUtils.isEmpty(villagetxt)) {
            villageError.setVisibility(View.VISIBLE);
            villageError.setText("Please Provide Village Name");
        }

        else if (TextUtils.isEmpty(exchangeRateText)) {
            exrateError.setVisibility(View.VISIBLE);
            exrateError.setText("Please Provide Exchange Rate");
        }
        else if(!(Pattern.matches(decimalpattern, exchangeRateText))){
            exrateError.setVisibility(View.VISIBLE);
            exrateError.setText("Field Can Contain Only A Proper Decimal Number");
        }

        else if(!agreeCheck.isChecked()){
            terms_conErrTxt.setVisibility(View.VISIBLE);
            terms_conErrTxt.setText("you have to agree to the terms");
        }

        else if(!locStatus){
            Toast.makeText(SelectLocationActivity.this,"Please turn on Location ",Toast.LENGTH_SHORT).show();

        }

        else if (!isGPS) {

            Toast.makeText(this, "Please turn on GPS", Toast.LENGTH_SHORT).show();
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

            locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(10000);
            locationRequest.setFastestInterval(5000);

            GPSUtils gpsUtils = new GPSUtils(SelectLocationActivity.this);
            gpsUtils.turnGPSOn(new GPSUtils.onGpsListener() {

                @Override
                public void gpsStatus(boolean isGPSEnable) {
                    isGPS = isGPSEnable;

                }
            });
        }
        else {
            // Disabled so repeated taps cannot insert the same community twice; it is enabled
            // again only when the insert fails.
            locationSubBtn.setEnabled(false);
            // A null location stores 0.0 for both coordinates. A non-null location while
            // canGetLocation is false keeps the previous field values, which are 0.0 on the first
            // save.
            if (gpst.getLocation() != null) {
                if(gpst.canGetLocation()){

                    Location location = gpst.getLocation();
                    gpslatitude = location.getLatitude();
                    gpslongitude = location.getLongitude();
                    Toast.makeText(this, "Latitude------>" + gpslatitude + " \nLongitude---->" + gpslongitude, Toast.LENGTH_SHORT).show();
                }

            }
            else
            {
                gpslatitude = 0.0;
                gpslongitude = 0.0;
            }





            final List<String> communityidList = new ArrayList<String>();
            String txt1 = null;

            // Maps the displayed label, English or the non-English form, to a fixed English value
            // so rows match whichever language was active. Any other text, or no selection, stores
            // null.
            if(comMemberradiotxt == null){
                txt1 = null;
            }else if(comMemberradiotxt.equalsIgnoreCase("Yes") || comMemberradiotxt.equalsIgnoreCase("हाँ")){
                txt1 = "Yes";
            }else if(comMemberradiotxt.equalsIgnoreCase("No") || comMemberradiotxt.equalsIgnoreCase("नहीं")){
                txt1 = "No";
            }else{
                txt1 = null;
            }

            String geoloc = null;
            if(geoLocRadioTxt == null){
                geoloc = null;
            }else if(geoLocRadioTxt.equalsIgnoreCase("Yes") || geoLocRadioTxt.equalsIgnoreCase("हाँ")){
                geoloc = "Yes";
            }else if(geoLocRadioTxt.equalsIgnoreCase("No") || geoLocRadioTxt.equalsIgnoreCase("नहीं")){
                geoloc = "No";
            }else{
                geoloc = null;
            }

            // The two seasons' "other" options are stored as "OtherA" and "OtherB" so the two can
            // be told apart.
            String cropaupdt = null;
            if(cropAradiotxt == null){
                cropaupdt = null;
            }else if(cropAradiotxt.equalsIgnoreCase("Groundnut") || cropAradiotxt.equalsIgnoreCase("मूंगफली")){
                cropaupdt = "Groundnut";
            }else if(cropAradiotxt.equalsIgnoreCase("Millet") || cropAradiotxt.equalsIgnoreCase("बाजरा")){
                cropaupdt = "Millet";
            }else if(cropAradiotxt.equalsIgnoreCase("Maize") || cropAradiotxt.equalsIgnoreCase("मक्का")){
                cropaupdt = "Maize";
            }
            else if(cropAradiotxt.equalsIgnoreCase("Other") || cropAradiotxt.equalsIgnoreCase("अन्य")){
                cropaupdt = "OtherA";
            }else{
                cropaupdt = null;
            }

            String cropbupdt = null;
            if(cropBradiotxt == null){
                cropbupdt = null;
            }else if(cropBradiotxt.equalsIgnoreCase("Paddy") || cropBradiotxt.equalsIgnoreCase("धान")){
                cropbupdt = "Paddy";
            }else if(cropBradiotxt.equalsIgnoreCase("Sugarcane") || cropBradiotxt.equalsIgnoreCase("गन्ना")){
                cropbupdt = "Sugarcane";
            }else if(cropBradiotxt.equalsIgnoreCase("Tomato") || cropBradiotxt.equalsIgnoreCase("\u091f\u094b\u092e\u0945\u091f\u094b")){
                cropbupdt = "Tomato";
            }
            else if(cropBradiotxt.equalsIgnoreCase("Other") || cropBradiotxt.equalsIgnoreCase("अन्य")){
                cropbupdt = "OtherB";
            }else{
                cropbupdt = null;
            }

            // Keys are the community table's column names. community_name is a random 6-character
            // value from NetworkUtil, and status is always "1".
            ContentValues values = new ContentValues();
            values.put("community_id", communicId);
            values.put("facilitator_id", fecilitatorId);
            values.put("community_name", NetworkUtil.randomAlphaNumeric(6));
            values.put("community_member", txt1);
            values.put("state", statetxt);
            values.put("district", districttxt);
            values.put("block", mandaltxt);
            values.put("village", villagetxt);
            values.put("geo_location", geoloc);

            values.put("latitude", gpslatitude);
            values.put("longitude", gpslongitude);
            values.put("crop_A", cropaupdt);
            values.put("crop_B", cropbupdt);
            values.put("exchange", exchangeRateText);
            values.put("terms_condition", termschkInt);
            values.put("ip_address", ip);
            values.put("status", "1");

            // The boolean returned by the insert decides below whether the screen moves on or
            // re-enables the button.
            Boolean trueorfalse = mydb.insertCommunityData(values);

            // Collects every stored community_id in the order the cursor returns rows.
            Cursor cur = mydb.getCommunityData();

            if (cur != null) {
                cur.moveToFirst();
                for (int j = 0; j < cur.getCount(); j++) {

                    communityidList.add(cur.getString(cur.getColumnIndex("community_id")));
                    cur.moveToNext();
                }

            }
            String lastCommunityId = null ;
            // Both branches take the last id in the list: with one row, index 0 is also the last
            // index.
            if (communityidList.size()>1){

                 lastCommunityId = communityidList.get(communityidList.size() - 1);
            }
            else {
                lastCommunityId = communityidList.get(0);
            }
            // Saves the chosen id as offlinecommunityId, then removes addplayerscount and
            // roundNumber so later reads of those keys get their defaults.
            editor.putString("offlinecommunityId",lastCommunityId );
            editor.commit();
            editor.remove("addplayerscount");
            editor.remove("roundNumber");
            editor.commit();

            if (trueorfalse){

                Toast.makeText(SelectLocationActivity.this," Community Added Successfully ", Toast.LENGTH_SHORT).show();

               // This activity is not finished, so pressing back returns here with the submit
               // button still disabled.
               Intent sp= new Intent(SelectLocationActivity.this, SurfaceGroupSelectionActivity.class);
                startActivity(sp);
            }

            else {

                Toast.makeText(SelectLocationActivity.this,"Community is not Added", Toast.LENGTH_SHORT).show();
                locationSubBtn.setEnabled(true);
            }
        }
    }

    // Refreshes the connectivity status every 3 seconds
    private final Runnable m_Runnable = new Runnable() {
        @Override
        public void run() {
            // Reposts before doing its work, so the 3-second cycle continues on every run.
            mHandler.postDelayed(m_Runnable, 3000);
            netStatus = NetworkUtil.getConnectivityStatusString(SelectLocationActivity.this);
        }
    };

    @Override
    protected void onDestroy() {
        // Removing the pending runnable stops the poll; the tracker is stopped before the
        // superclass teardown.
        mHandler.removeCallbacks(m_Runnable);
        gpst.stopUsingGPS();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // A second press within 3 seconds of the first finishes the activity; otherwise the first
        // press arms exit, and the delayed task below disarms it.
        if (exit) {
            finish();

        } else {
            Toast.makeText(this, "Press Back again to Exit.",
                    Toast.LENGTH_SHORT).show();
            exit = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exit = false;

                }
            }, 3 * 1000);

        }

    }
}
