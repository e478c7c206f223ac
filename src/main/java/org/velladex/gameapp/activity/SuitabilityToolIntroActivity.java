/*
 * Runs a full-screen intro form for the suitability tool. The user enters state, district, block,
 * village and enumerator name, answers a geo-location yes/no question and can pick a date. Before
 * submit succeeds it needs location permission and GPS. Two flags carry that state into
 * basicInfotoolSubmit: locStatus comes from checkLocationPermission, and isGPS is set by the
 * GPSUtils callback or by onActivityResult. onCreate must run first, because it loads the
 * facilitator id and language from default shared preferences and builds the GPSTracker and
 * database handler. A valid submit inserts one community row through DataBaseHandler and then
 * opens SuitabilityToolActivity.
 */
package org.velladex.gameapp.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.velladex.gameapp.R;
import org.velladex.gameapp.SuitabilityToolActivity;
import org.velladex.gameapp.common.GPSTracker;
import org.velladex.gameapp.common.GPSUtils;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.DataBaseHandler;

public class SuitabilityToolIntroActivity extends AppCompatActivity {


    /**
     * Each EditText below pairs with an error TextView in the next lines; the TextWatchers and the
     * submit handler show or hide those labels.
     */
    private EditText  toolstate, tooldistrict, toolmandal,toolvillage,toolEnumeratorname;
    /**
     * fecilitatorId comes from the "navuserid" preference and becomes the middle segment of the
     * generated community id and the facilitator_id column.
     */
    private String  statetxt, districttxt, mandaltxt,villagetxt,fecilitatorId,enumeratorName;
    private TextView dateEdtTxt,toolstatetxt,tooldistricttxt,toolgeoTxt,toolEnumeratorNameTxt,toolenumeratorerror;
    private TextView toolvillagetxt,toolstateerror,tooldistricterror,toolmandaltxt,toolvillageerror,toolmandalerror;
    private RadioGroup toolgeoRg;
    private RadioButton toolgeoyesrb,toolgeonorb, geoLocRadioBtn;
    /**
     * Submit time in epoch milliseconds; it is the first segment of the community id.
     */
    private Long timeinlong;
    DataBaseHandler mydb;
    private Button toolSubBtn;
    private String geoLocRadioTxt;
    private String selectedLang;
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private GPSTracker gpst;
    private double gpslatitude,gpslongitude;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    /**
     * Defaults to true, so below API 23, where no runtime check runs, submit treats location
     * permission as granted.
     */
    private boolean locStatus = true;
    /**
     * Starts false; only the GPSUtils callback or a RESULT_OK from the GPS settings request can
     * set it true, and submit refuses to save until it is.
     */
    private boolean isGPS = false;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    private String netStatus;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, or Android throws when
        // content has already been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_suitability_tool_intro);
        netStatus = NetworkUtil.getConnectivityStatusString(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();
        // An empty default means a missing user id still produces a community id, but with an
        // empty middle part, for example "1700000000000--Q7WE3R".
        fecilitatorId = preferences.getString("navuserid","");
        selectedLang = preferences.getString("langselection","");
        mydb = new DataBaseHandler(this);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        locationRequest = LocationRequest.create();
        // High-accuracy updates every 10 seconds, and no faster than every 5 seconds.
        locationRequest
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10 * 1000)
                .setFastestInterval(5 * 1000);
        // Prompts the user to enable GPS; isGPS then holds whatever status the listener reports.
        new GPSUtils(this).turnGPSOn(new GPSUtils.onGpsListener() {
            @Override
            public void gpsStatus(boolean isGPSEnable) {
                isGPS = isGPSEnable;
            }
        });
        // Runtime location permission exists only from API 23 on, so the check is skipped on older
        // devices.
        if (Build.VERSION.SDK_INT >= 23) {
            this.locStatus = this.checkLocationPermission();
        }

        // Created whether or not permission was granted; onDestroy calls stopUsingGPS on it
        // unconditionally, so it must not be null.
        gpst = new GPSTracker(this,SuitabilityToolIntroActivity.this);

        dateEdtTxt = (TextView)findViewById(R.id.toolDateTxt);
        toolstatetxt = (TextView)findViewById(R.id.toolstatetxt);
        toolstateerror = (TextView)findViewById(R.id.toolstateerror);
        tooldistricttxt = (TextView)findViewById(R.id.tooldistricttxt);
        tooldistricterror = (TextView)findViewById(R.id.tooldistricterror);
        toolmandaltxt = (TextView)findViewById(R.id.toolmandaltxt);
        toolmandalerror = (TextView)findViewById(R.id.toolmandalerror);
        toolvillagetxt = (TextView)findViewById(R.id.toolvillagetxt);
        toolvillageerror = (TextView)findViewById(R.id.toolvillageerror);
        toolgeoTxt = (TextView)findViewById(R.id.toolgeoTxt);
        toolEnumeratorNameTxt = (TextView)findViewById(R.id.toolEnumeratorNameTxt);
        toolenumeratorerror = (TextView)findViewById(R.id.toolenumeratorerror);
        toolstate = (EditText)findViewById(R.id.toolstate);
        tooldistrict = (EditText)findViewById(R.id.tooldistrict);
        toolmandal = (EditText)findViewById(R.id.toolmandal);
        toolvillage = (EditText)findViewById(R.id.toolvillage);
        toolEnumeratorname = (EditText)findViewById(R.id.toolEnumeratorname);
        toolgeoRg = (RadioGroup)findViewById(R.id.toolgeoRg);
        toolgeoyesrb = (RadioButton)findViewById(R.id.toolgeoyes);
        toolgeonorb = (RadioButton)findViewById(R.id.toolgeono);
        toolSubBtn = (Button)findViewById(R.id.introtoolSubBtn);

        toolstate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an empty field counts as missing here, while submit trims first. A field
                // holding just spaces therefore hides the label while typing, yet is still
                // rejected on submit.
                if ((s.length() == 0)) {
                    toolstateerror.setVisibility(View.VISIBLE);
                    toolstateerror.setText("Please Provide State Name");
                } else {
                    toolstateerror.setVisibility(View.GONE);
                }
            }
        });

        tooldistrict.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if ((s.length() == 0)) {
                    tooldistricterror.setVisibility(View.VISIBLE);
                    tooldistricterror.setText("Please Provide District Name");
                } else {
                    tooldistricterror.setVisibility(View.GONE);
                }
            }
        });

        toolvillage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if ((s.length() == 0)) {
                    toolvillageerror.setVisibility(View.VISIBLE);
                    toolvillageerror.setText("Please Provide Village Name");
                } else {
                    toolvillageerror.setVisibility(View.GONE);
                }
            }
        });

        toolEnumeratorname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if ((s.length() == 0)) {
                    toolenumeratorerror.setVisibility(View.VISIBLE);
                    toolenumeratorerror.setText("Please Provide Enumerator Name");
                } else {
                    toolenumeratorerror.setVisibility(View.GONE);
                }
            }
        });

        // The initial text uses a pattern with a trailing space, so the default date reads like
        // "2024-01-05 " while picked dates have none. The submit handler never reads this view.
        Date myDate = new Date();
        SimpleDateFormat simpledateFormat = new SimpleDateFormat("yyyy-MM-dd ");
        String date = simpledateFormat.format(myDate);
        System.out.println(date);
        dateEdtTxt.setText(date);


        dateEdtTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //To show current date in the datepicker
                final Calendar myCalendar = Calendar.getInstance();
                DatePickerDialog.OnDateSetListener datePickerDialog = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day_of_month) {
                        myCalendar.set(Calendar.YEAR, year);
                        // DatePicker months are zero-based, as Calendar.MONTH is, so the value is
                        // stored without adjustment.
                        myCalendar.set(Calendar.MONTH, month);
                        myCalendar.set(Calendar.DAY_OF_MONTH, day_of_month);

                        String myFormat = "yyyy-MM-dd";
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
                        dateEdtTxt.setText(sdf.format(myCalendar.getTime()));
                    }
                };
                new DatePickerDialog(SuitabilityToolIntroActivity.this, datePickerDialog,
                        myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    /**
     * Returns true only if fine location is already granted. Otherwise both branches send the same
     * request and return false at once. The user's answer arrives later in
     * onRequestPermissionsResult, which does not update locStatus, so a later submit must call
     * this again to see the grant.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) || ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION)) {


                //Prompt the user once explanation has been shown
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);


            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
                // MY_PERMISSIONS_REQUEST_LOCATION is an
                // app-defined int constant. The callback method gets the
                // result of the request.
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Matches the request code GPSUtils uses for its enable-GPS prompt; any other code is
            // ignored.
            case GPSUtils.GPS_REQUEST:
                // Only request code GPS_REQUEST is handled. RESULT_OK sets isGPS, so the next submit gets
                // past the GPS check.
                if (resultCode == Activity.RESULT_OK) {
                    isGPS = true; // flag maintain before get location
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // An empty grantResults array means the dialog was cancelled and is handled as a
            // denial.
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted, do the
                    // location-related task.
                    gpst = new GPSTracker(this, SuitabilityToolIntroActivity.this);

                    if (gpst.canGetLocation()) {

                        gpst.getLatitude();
                        gpst.getLongitude();
                    } else {

                        // The tracker cannot supply a location, so the user is shown the location
                        // settings prompt instead.
                        gpst.showSettingsAlert();
                    }
                } else {
                    // permission denied
                    Toast.makeText(SuitabilityToolIntroActivity.this, "You need to grant permission", Toast.LENGTH_SHORT).show();
                }
                return;
            }

        }
    }

    @Override
    protected void onDestroy() {
        // Stops the tracker's location updates before the activity is torn down.
        gpst.stopUsingGPS();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.lang, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The choice is stored under "langselection", the same key onCreate reads into
        // selectedLang. commit writes it synchronously before the labels are refreshed.
        switch (item.getItemId()) {
            case R.id.item1:
                //code for Hindi
                editor.putString("langselection", "Hindi");
                editor.commit();
                // Passes "hn" to LocaleHelper for the Hindi item.
                updateViews("hn");
                return true;
            case R.id.item2:
                //code for English
                editor.putString("langselection", "English");
                editor.commit();
                updateViews("en");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * LocaleHelper returns a context for the requested language, and its Resources supply the new
     * strings. The four required-field labels are rebuilt as HTML with a red asterisk appended,
     * for example "State *". The yes/no radio texts and four input hints are replaced as well.
     */
    private void updateViews(String languageCode) {
        Context context  = LocaleHelper.setLocale(this, languageCode);
        Resources resources = context.getResources();
        toolstatetxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.locsttxt) + "<a><font color='#ff0000'> * </font></a>"));
        tooldistricttxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.locdisttxt) + "<a><font color='#ff0000'> * </font></a>"));
        toolvillagetxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.locvilltxt) + "<a><font color='#ff0000'> * </font></a>"));
        toolgeoTxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.locgeotxt) + "<a><font color='#ff0000'> * </font></a>"));
        toolgeoyesrb.setText(resources.getString(R.string.loctxt1yes));
        toolgeonorb.setText(resources.getString(R.string.loctxt1no));
        toolstate.setHint(resources.getString(R.string.locsthinttxt));
        tooldistrict.setHint(resources.getString(R.string.locdisthinttxt));
        toolmandal.setHint(resources.getString(R.string.locblockhinttxt));
        toolvillage.setHint(resources.getString(R.string.locvillhinttxt));

    }


    /**
     * Submit handler that receives the tapped View. It gathers input, builds a unique-looking id
     * and validates in a fixed order. It saves only when every check passes, and at most one
     * failure message appears per tap.
     */
    public void basicInfotoolSubmit(View view) {

        final WifiManager wifiManager = (WifiManager)getApplicationContext().getSystemService(WIFI_SERVICE);
        String ipAddress = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
        Log.e("IPPPPP-->",ipAddress);
        timeinlong = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        String strAlphaUpper = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String strNumber = "0123456789";

        // Shuffling both pools and taking prefixes gives four distinct letters and two distinct
        // digits.
        strAlphaUpper = NetworkUtil.shuffle(strAlphaUpper);
        strNumber = NetworkUtil.shuffle(strNumber);

        // Example: shuffled pools "QWER…" and "73…" give "QWER73". The second shuffle mixes
        // letters and digits, for example into "7QE3WR".
        String communityIdGenerator = (strAlphaUpper.substring(0,4)) + (strNumber.substring(0,2));
        communityIdGenerator = NetworkUtil.shuffle(communityIdGenerator);

        // Format is millis-facilitatorId-suffix, for example "1700000000000-u42-7QE3WR".
        String communityId = timeinlong+"-"+fecilitatorId+"-"+communityIdGenerator;


        statetxt = toolstate.getText().toString().trim();
        districttxt = tooldistrict.getText().toString().trim();
        mandaltxt = toolmandal.getText().toString().trim();
        villagetxt = toolvillage.getText().toString().trim();
        enumeratorName = toolEnumeratorname.getText().toString().trim();
        // With nothing checked the id is -1 and the lookup returns null. geoLocRadioTxt then keeps
        // its earlier value, which is null on first use.
        int selectedId = toolgeoRg.getCheckedRadioButtonId();
        geoLocRadioBtn = (RadioButton) toolgeoRg.findViewById(selectedId);
        if (null != geoLocRadioBtn) {

            geoLocRadioTxt = geoLocRadioBtn.getText().toString();

        }
        // Permission is re-checked on every tap, so a grant made after onCreate is picked up here.
        if(Build.VERSION.SDK_INT >= 23) {
            this.locStatus = this.checkLocationPermission();
        }
        // Checks state, district, village and enumerator name in that order; only the first empty
        // one gets its error label. The block field is not required and may be saved empty.
        if (TextUtils.isEmpty(statetxt)) {
            toolstateerror.setVisibility(View.VISIBLE);
            toolstateerror.setText("Please Provide State Name");
        }else if (TextUtils.isEmpty(districttxt)) {
            tooldistricterror.setVisibility(View.VISIBLE);
            tooldistricterror.setText("Please Provide District Name");
        }else if (TextUtils.isEmpty(villagetxt)) {
            toolvillageerror.setVisibility(View.VISIBLE);
            toolvillageerror.setText("Please Provide Village Name");
        }else if (TextUtils.isEmpty(enumeratorName)) {
            toolenumeratorerror.setVisibility(View.VISIBLE);
            toolenumeratorerror.setText("Please Provide Enumerator Name");
        }else if (!locStatus) {
            Toast.makeText(this, "Please turn on Location ", Toast.LENGTH_SHORT).show();
        } else if (!isGPS){
            Toast.makeText(this, "Please turn on GPS", Toast.LENGTH_SHORT).show();
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            locationRequest = LocationRequest.create();
            locationRequest
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setInterval(10 * 1000)
                    .setFastestInterval(5 * 1000);
            new GPSUtils(this).turnGPSOn(new GPSUtils.onGpsListener() {
                @Override
                public void gpsStatus(boolean isGPSEnable) {
                    isGPS = isGPSEnable;
                }
            });
        } else {
            // Disabled before the insert so repeated taps cannot save duplicate rows; nothing in
            // this class enables it again.
            toolSubBtn.setEnabled(false);

            // A null location stores 0.0 for both coordinates. If a location exists but
            // canGetLocation is false, the fields keep their previous values, which are 0.0 on
            // first use.
            if (gpst.getLocation() != null) {

                if (gpst.canGetLocation()) {
                    Location tracker = gpst.getLocation();
                    gpslatitude = tracker.getLatitude();
                    gpslongitude = tracker.getLongitude();
                    Toast.makeText(SuitabilityToolIntroActivity.this, "Latitude------>" + gpslatitude + " \nLongitude---->" + gpslongitude, Toast.LENGTH_SHORT).show();
                }
            } else {
                gpslatitude = 0.0;
                gpslongitude = 0.0;

            }

            String addGeoLocTxt = null;

            // Maps the radio label to a fixed English "Yes" or "No" whatever the UI language. The
            // second comparison in each branch matches the escaped label spelling. With no
            // selection, geo_location is stored as null.
            if (geoLocRadioTxt != null) {
                if (geoLocRadioTxt.equalsIgnoreCase("Yes") || geoLocRadioTxt.equalsIgnoreCase("\u0939\u093e\u0901")) {
                    addGeoLocTxt = "Yes";

                } else if (geoLocRadioTxt.equalsIgnoreCase("No") || geoLocRadioTxt.equalsIgnoreCase("\u0928\u0939\u0940\u0902")) {

                    addGeoLocTxt = "No";
                }
            }

            // Keys are the column names handed to insertCommunityData. community_name is a fresh
            // random 6-character value, and status is always the string "1".
            ContentValues contVal = new ContentValues();
            contVal.put("community_id", communityId);
            contVal.put("facilitator_id", fecilitatorId);
            contVal.put("community_name", NetworkUtil.randomAlphaNumeric(6));
            contVal.put("state", statetxt);
            contVal.put("district", districttxt);
            contVal.put("block", mandaltxt);
            contVal.put("village", villagetxt);
            contVal.put("enumerator_name", enumeratorName);
            contVal.put("geo_location", addGeoLocTxt);
            contVal.put("latitude", gpslatitude);
            contVal.put("longitude", gpslongitude);
            contVal.put("ip_address", ipAddress);
            contVal.put("status", "1");
            mydb.insertCommunityData(contVal);
        // Opens the tool screen without finishing this one, so going back returns to this form
        // with the submit button still disabled.
        Intent in = new Intent(SuitabilityToolIntroActivity.this, SuitabilityToolActivity.class);
        startActivity(in);
        }

    }

}
