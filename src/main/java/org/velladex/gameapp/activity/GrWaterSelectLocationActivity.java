/*
 * Collects a community's location, exchange rate, crop choices and terms agreement, saves them as
 * one local database row, and then opens the group-selection screen. onCreate looks up the views,
 * prepares location access, asks for GPS and the location permission, and attaches live checks to
 * the text fields. updateViews relabels every control in the stored language, and the options menu
 * switches that language and saves it. grsubmit reads the form, checks the fields in a fixed order
 * and saves only once locStatus and isGPS are both true. Those two flags are set by the permission
 * check, by the GPSUtils callback and by onActivityResult; preferences hold the facilitator id,
 * the language and the new community id.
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
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import org.velladex.gameapp.database.GroundWaterDataBaseHandler;

public class GrWaterSelectLocationActivity extends AppCompatActivity {

    /**
     * fecilitatorId and selectedLang are read from default preferences in onCreate and default to
     * empty strings; netStatus is not read or written in the shown code.
     */
    private String fecilitatorId, selectedLang, netStatus;

    private EditText state, district, mandal, village, exchangeRate;
    private TextView stateText, districtText, mandalText, villageText, exchangeRatetxt, comMemberTxt, georefTxt, terms_conTxt, terms_conErrTxt, cropOptTxt;
    private TextView stateError, districtError, villageError, exrateError, seasonAcroptxt, seasonBcroptxt;
    private TextView rateInstrtxt;
    /**
     * Holds the latest values read by grsubmit; the four radio texts keep their previous values
     * when a group has no checked button on a later submit.
     */
    private String statetxt, districttxt, mandaltxt, villagetxt, exchangeRateText, comMemberradiotxt, geoLocRadioTxt, cropAradiotxt, cropBradiotxt;
    private CheckBox agreeCheck;
    private RadioGroup communityMemberYesNoRg, geoLocRg, seasonARg, seasonBRg;
    private RadioButton communityMemYesNoRadioBtn, comYes, comNo, geoLocRadioBtn, geoYes, geoNo, cropARadioBtn, cropBRadioBtn;
    /**
     * True until a check on API 23 and above finds ACCESS_FINE_LOCATION not granted; grsubmit
     * checks it again on every submit, so a permission granted in between is picked up there.
     */
    private boolean locStatus = true;
    /**
     * Pattern.matches must match the whole text: "12", "12.5" and "12.50" pass, while "12.", ".5",
     * "12.345" and "-1" fail.
     */
    final String decimalpattern = "[0-9]+(\\.[0-9]{1,2})?";
    GroundWaterDataBaseHandler mydb;
    Toolbar toolbar;
    SharedPreferences.Editor editor;
    private SharedPreferences preferences;
    private Button locationSubBtn;
    /**
     * Request code that links the requestPermissions calls in checkLocationPermission to the
     * matching case in onRequestPermissionsResult.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Stay 0.0 until a location is read in grsubmit, and are written as 0.0 when the tracker
     * returns no location.
     */
    private double gpslatitude, gpslongitude;
    private LinearLayout seasonaCropLayout,seasonbCropLayout;

    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest locationRequest;
    private RadioButton paddyrb, sugarcanerb, tomatorb, grnutrb, milletrb, maizerb, cropAOtherrb, cropBotherrb;
    /**
     * Epoch milliseconds taken at each submit; this value starts the generated community id.
     */
    private Long timeinlong;

    Handler mHandler;

    private TextView manadalError;
    private LocationCallback locationCallback;
    private GPSTracker gpst;

    /**
     * Gates the save in grsubmit; set from the GPSUtils callback and from a RESULT_OK for
     * GPSUtils.GPS_REQUEST.
     */
    private boolean isGPS = false;


    /**
     * Lays out the screen and wires location support, labels and the live validators; the toolbar
     * must be assigned before updateViews runs, because updateViews sets its title.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gr_water_select_location);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Game initialization");
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_backspace_white_18dp));
        // The back arrow only finishes this activity; nothing is saved.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setSupportActionBar(toolbar);

        // The database helper and the preference editor created here are reused by grsubmit and
        // onOptionsItemSelected.
        mydb = new GroundWaterDataBaseHandler(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();

        fecilitatorId = preferences.getString("navuserid", "");
        selectedLang = preferences.getString("langselection", "");

        seasonaCropLayout=findViewById(R.id.grseasonALayout);
        seasonbCropLayout=findViewById(R.id.grseasonBLayout);

        locationSubBtn = findViewById(R.id.grlocationSubbtn);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // High accuracy, with a 10000 ms interval and a 5000 ms fastest interval; grsubmit builds
        // the same request again when GPS is still off.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);

        GPSUtils gpsUtils = new GPSUtils(this);
        // The result arrives through the callback, which is the only way isGPS changes here; until
        // it fires, isGPS stays false.
        gpsUtils.turnGPSOn(new GPSUtils.onGpsListener() {
            @Override
            public void gpsStatus(boolean isGPSEnable) {
                isGPS = isGPSEnable;

            }
        });

        // Below API 23 this is skipped: there is no runtime prompt, and locStatus keeps its default true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            locStatus = checkLocationPermission();
        }
        // The tracker is later read in grsubmit and stopped in onDestroy, so it must exist before
        // either of those runs.
        gpst = new GPSTracker(this, GrWaterSelectLocationActivity.this);
        stateText = findViewById(R.id.grstatetxt);
        districtText = findViewById(R.id.grdistricttxt);
        mandalText = findViewById(R.id.grmandaltxt);
        villageText = findViewById(R.id.grvillagetxt);
        exchangeRatetxt = findViewById(R.id.grexRatetxt);
        comMemberTxt = findViewById(R.id.grcommmember);
        terms_conTxt = findViewById(R.id.grterms_condtxt);
        georefTxt = findViewById(R.id.grgeoTxt);
        seasonAcroptxt = findViewById(R.id.grseasonacrop1txt);
        seasonBcroptxt = findViewById(R.id.grseasonbcrop1txt);
        cropOptTxt = findViewById(R.id.grcroptxt);
        stateError = findViewById(R.id.grstateerror);
        districtError = findViewById(R.id.grdistricterror);
        villageError = findViewById(R.id.grvillageerror);
        exrateError = findViewById(R.id.grexchangeRateerror);
        terms_conErrTxt = findViewById(R.id.grtermserror);
        state = findViewById(R.id.grstate);
        district = findViewById(R.id.grdistrict);
        mandal = findViewById(R.id.grmandal);
        village = findViewById(R.id.grvillage);
        exchangeRate = findViewById(R.id.grexrate);
        agreeCheck = findViewById(R.id.grterms_checkbox);
        communityMemberYesNoRg = findViewById(R.id.grcommunityMemberRg);
        seasonARg = findViewById(R.id.grcropArg);
        seasonBRg = findViewById(R.id.grcropBrg);
        geoLocRg = findViewById(R.id.grgeoRg);
        comYes = findViewById(R.id.grcommemyes);
        comNo = findViewById(R.id.grcommemno);
        geoYes = findViewById(R.id.grgeoyes);
        geoNo = findViewById(R.id.grgeono);
        paddyrb = findViewById(R.id.grpaddyrb);
        sugarcanerb = findViewById(R.id.grsugarcanerb);
        tomatorb = findViewById(R.id.grtomatorb);
        grnutrb = findViewById(R.id.grgroundnutrb);
        milletrb = findViewById(R.id.grmilletrb);
        maizerb = findViewById(R.id.grmaizerb);
        cropAOtherrb = findViewById(R.id.grcropAOtherrb);
        cropBotherrb = findViewById(R.id.grcropBOtherrb);

        // Seeds the field with "0", which matches decimalpattern; the watcher is attached further
        // down, so this setText shows no error.
        exchangeRate.setText("0");

        // Adds a red asterisk after the label text to mark the field as required; updateViews
        // below sets these same labels again from localized resources.
        stateText.setText(Html.fromHtml("<font color='#000000'> </font>" + stateText.getText().toString() + "<a><font color='#ff0000'> * </font></a>"));

        districtText.setText(Html.fromHtml("<font color='#000000'> </font>" + districtText.getText().toString() + "<a><font color='#ff0000'> * </font></a>"));

        villageText.setText(Html.fromHtml("<font color='#000000'> </font>" + villageText.getText().toString() + "<a><font color='#ff0000'> * </font></a>"));

        comMemberTxt.setText(Html.fromHtml("<font color='#000000'> </font>" + comMemberTxt.getText().toString() + "<a><font color='#ff0000'> * </font></a>"));

        seasonAcroptxt.setText(Html.fromHtml("<font color='#000000'> </font>" + seasonAcroptxt.getText().toString() + "<a><font color='#ff0000'> * </font></a>"));

        seasonBcroptxt.setText(Html.fromHtml("<font color='#000000'> </font>" + seasonBcroptxt.getText().toString() + "<a><font color='#ff0000'> * </font></a>"));

        // Any stored value other than "English", including the empty default, selects the "hn"
        // resources; for example, a first launch with no saved choice shows Hindi.
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }

        // Each watcher re-checks its field after every edit, showing the error when the field is
        // empty and hiding it again once text is entered.
        state.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    stateError.setVisibility(View.VISIBLE);
                    stateError.setText("Please Provide State Name");
                } else {
                    stateError.setVisibility(View.GONE);
                }
            }
        });

        district.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    districtError.setVisibility(View.VISIBLE);
                    districtError.setText("Please Provide District Name");
                } else {
                    districtError.setVisibility(View.GONE);
                }
            }
        });

        village.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    villageError.setVisibility(View.VISIBLE);
                    villageError.setText("Please Provide Village Name");
                } else {
                    villageError.setVisibility(View.GONE);
                }
            }
        });

        exchangeRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Gives the same two messages, in the same order, as the exchange-rate checks in
            // grsubmit, so the live feedback and the submit check agree.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    exrateError.setVisibility(View.VISIBLE);
                    exrateError.setText("Please Provide Exchange Rate");
                } else if (!Pattern.matches(decimalpattern, s)) {
                    exrateError.setVisibility(View.VISIBLE);
                    exrateError.setText("Field Can Contain Only A Proper Decimal Number");
                } else {
                    exrateError.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Returns true only when fine location is already granted; otherwise it starts the system
     * prompt and returns false at once, and the answer arrives later in
     * onRequestPermissionsResult.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(GrWaterSelectLocationActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Both branches send the same request, so whether a rationale would be shown does not
            // change what happens.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
            return false;
        } else {
            return true;
        }
    }


    /**
     * Receives the result of the GPS-enable prompt that GPSUtils starts; no other request code is
     * handled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a RESULT_OK for request GPS_REQUEST sets isGPS. Other results leave it as it was.
        if (resultCode == RESULT_OK && requestCode == GPSUtils.GPS_REQUEST) {
            isGPS = true; // flag maintain before get location
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // An empty grantResults array is treated as a denial and shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                    // Replaces the tracker created in onCreate, so the tracker is built again
                    // after the grant; if it cannot supply a location, its settings alert is
                    // shown.
                    gpst = new GPSTracker(this, GrWaterSelectLocationActivity.this);
                    if (gpst.canGetLocation()) {
                        gpst.getLatitude();
                        gpst.getLongitude();
                    } else {
                        // can't get location
                        // GPS or Network is not enabled
                        // Ask user to enable GPS/network in settings
                        gpst.showSettingsAlert();
                    }
                } else {
                    Toast.makeText(this, "You need to grant permission", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }


    /**
     * Loads strings through the Context returned by LocaleHelper.setLocale, so the labels follow
     * the requested code rather than the activity's current resources.
     */
    private void updateViews(String LanguageCode) {
        Context context = LocaleHelper.setLocale(GrWaterSelectLocationActivity.this, LanguageCode);

        Resources resources = context.getResources();

        // Overrides the fixed "Game initialization" title that onCreate set.
        toolbar.setTitle(resources.getString(R.string.locationhead));
        stateText.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.locsttxt) + "<a><font color='#ff0000'> * </font></a>"));
        districtText.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.locdisttxt) + "<a><font color='#ff0000'> * </font></a>"));
        villageText.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.locvilltxt) + "<a><font color='#ff0000'> * </font></a>"));
        georefTxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.locgeotxt) + "<a><font color='#ff0000'> * </font></a>"));
        exchangeRatetxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.locexratetxt) + "<a><font color='#ff0000'> * </font></a>"));
        comMemberTxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.loctxt1) + "<a><font color='#ff0000'> * </font></a>"));
        terms_conTxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.location_termstxt) + "<a><font color='#ff0000'> * </font></a>"));
        cropOptTxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.cropoption) + "<a><font color='#ff0000'> * </font></a>"));
        seasonAcroptxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.cropa) + "<a><font color='#ff0000'> * </font></a>"));
        seasonBcroptxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.cropb) + "<a><font color='#ff0000'> * </font></a>"));
        // The block label is the only field label given no asterisk, which matches grsubmit never
        // requiring mandaltxt.
        mandalText.setText(resources.getString(R.string.locblocktxt));
        agreeCheck.setText(resources.getString(R.string.locagreetxt));
        // The Yes/No buttons and crop buttons are labelled from resources here; grsubmit later
        // maps these exact label texts back to stored English values.
        comYes.setText(resources.getString(R.string.loctxt1yes));
        comNo.setText(resources.getString(R.string.loctxt1no));
        geoYes.setText(resources.getString(R.string.loctxt1yes));
        geoNo.setText(resources.getString(R.string.loctxt1no));
        grnutrb.setText(resources.getString(R.string.groundnut));
        milletrb.setText(resources.getString(R.string.millet));
        maizerb.setText(resources.getString(R.string.maize));
        paddyrb.setText(resources.getString(R.string.paddy));
        sugarcanerb.setText(resources.getString(R.string.sugarcane));
        tomatorb.setText(resources.getString(R.string.tomato));
        cropAOtherrb.setText(resources.getString(R.string.cropother));
        cropBotherrb.setText(resources.getString(R.string.cropother));
        state.setHint(resources.getString(R.string.locsthinttxt));
        district.setHint(resources.getString(R.string.locdisthinttxt));
        mandal.setHint(resources.getString(R.string.locblockhinttxt));
        village.setHint(resources.getString(R.string.locvillhinttxt));
        locationSubBtn.setText(resources.getString(R.string.subbtn));
    }

    @Override
    protected void onDestroy() {
        // Stops the tracker before the superclass tears down the activity; gpst is always assigned
        // in onCreate, so it is not null here.
        gpst.stopUsingGPS();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.lang, menu);
        return true;
    }

    /**
     * Saves the choice with commit, which writes synchronously, and relabels at once; onCreate
     * reads the same "langselection" key, so the choice survives a restart.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        switch (id) {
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
     * Submit handler: builds an id, reads the form, validates, checks location and GPS, then
     * inserts one community row and hands over to group selection.
     */
    public void grsubmit(View view){
        int terms_conditions=0;
        String ipAddress="";
        final WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        ipAddress= Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        Log.e("IPPPPP-->",ipAddress);

        timeinlong=System.currentTimeMillis();
        // The no-argument SimpleDateFormat uses the default pattern, locale and time zone; the
        // result is only logged.
        SimpleDateFormat pstFormat = new SimpleDateFormat();
        Log.e("time in long-->",String.valueOf(timeinlong));
        Log.e("utc time and date-->",pstFormat.format(new Date(timeinlong)));

        // Community id: timestamp, facilitator id and a shuffled letter/digit suffix
        String uniqueID = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        String randomID = NetworkUtil.shuffle(uniqueID);
        String uniqueNumberID = "0123456789";
        String randomNumberID = NetworkUtil.shuffle(uniqueNumberID);
        // Takes the first four characters of the shuffled letters and the first two of the
        // shuffled digits, then shuffles those six together, so this relies on shuffle returning
        // at least that many characters.
        String uniqueRandomID = NetworkUtil.shuffle(randomID.substring(0, 4) + randomNumberID.substring(0, 2));
        Log.e("Random Id-->",uniqueRandomID);
        // Combines the parts as millis-facilitator-suffix; for example, time 1234567890123 and
        // facilitator "7" give "1234567890123-7-" followed by the six-character suffix.
        String uniqueTimestampID =timeinlong+"-"+fecilitatorId+"-"+uniqueRandomID;
        Log.e("Random Id-->",uniqueTimestampID);

        statetxt = state.getText().toString().trim();
        districttxt = district.getText().toString().trim();
        mandaltxt = mandal.getText().toString().trim();
        villagetxt = village.getText().toString().trim();
        exchangeRateText = exchangeRate.getText().toString().trim();
        // When execution reaches the insert, this value is always 1, because the validation below
        // refuses to save when the box is unchecked.
        if (agreeCheck.isChecked()) {
            terms_conditions = 1;
        }

        //To retrieve community member yes no radio button
        int id1 = communityMemberYesNoRg.getCheckedRadioButtonId();
        // With nothing checked, the group returns -1 (NO_ID) and View.findViewById returns null,
        // so comMemberradiotxt keeps whatever it held from an earlier submit.
        communityMemYesNoRadioBtn = (RadioButton) communityMemberYesNoRg.findViewById(id1);
        if (communityMemYesNoRadioBtn != null) {
            comMemberradiotxt = communityMemYesNoRadioBtn.getText().toString();
        }

        //To retrieve geo location yes no radio button
        int id2 = geoLocRg.getCheckedRadioButtonId();
        geoLocRadioBtn = (RadioButton) geoLocRg.findViewById(id2);
        if (geoLocRadioBtn != null) {
            geoLocRadioTxt = geoLocRadioBtn.getText().toString();
        }

        //To retrieve the crop option A
        int id3 = seasonARg.getCheckedRadioButtonId();
        cropARadioBtn = (RadioButton) seasonARg.findViewById(id3);
        if (cropARadioBtn != null) {
            cropAradiotxt = cropARadioBtn.getText().toString();
        }

        //To retrieve the crop option B
        int id4 = seasonBRg.getCheckedRadioButtonId();
        cropBRadioBtn = (RadioButton) seasonBRg.findViewById(id4);
        if (cropBRadioBtn != null) {
            cropBradiotxt = cropBRadioBtn.getText().toString();
        }

        // Checked again on every submit, so a permission granted after onCreate is seen here; a
        // denial starts the prompt again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            locStatus = checkLocationPermission();
        }

        // Only the first failing check shows its error, and the method then ends without saving;
        // the block field and the four radio groups are not checked here.
        if (TextUtils.isEmpty(statetxt)) {
            stateError.setVisibility(View.VISIBLE);
            stateError.setText("Please Provide State Name");
        } else if (TextUtils.isEmpty(districttxt)) {
            districtError.setVisibility(View.VISIBLE);
            districtError.setText("Please Provide District Name");
        } else if (TextUtils.isEmpty(villagetxt)) {
            villageError.setVisibility(View.VISIBLE);
            villageError.setText("Please Provide Village Name");
        } else if (TextUtils.isEmpty(exchangeRateText)) {
            exrateError.setVisibility(View.VISIBLE);
            exrateError.setText("Please Provide Exchange Rate");
        } else if (!Pattern.matches(decimalpattern, exchangeRateText)) {
            exrateError.setVisibility(View.VISIBLE);
            exrateError.setText("Field Can Contain Only A Proper Decimal Number");
        } else if (!agreeCheck.isChecked()) {
            terms_conErrTxt.setVisibility(View.VISIBLE);
            terms_conErrTxt.setText("you have to agree to the terms");
        } else {
            // Running out of either gate only shows a toast, and nothing is saved; the user has to
            // submit again.
            if (!locStatus) {
                Toast.makeText(this, "Please turn on Location", Toast.LENGTH_SHORT).show();
            } else {
                // When GPS is off, the location request is rebuilt and the GPS prompt is shown
                // again; isGPS only becomes true later, from that callback or from
                // onActivityResult.
                if (!isGPS) {
                    Toast.makeText(GrWaterSelectLocationActivity.this, "Please turn on GPS", Toast.LENGTH_SHORT).show();
                    mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
                    locationRequest = LocationRequest.create();
                    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                    locationRequest.setInterval(10000);
                    locationRequest.setFastestInterval(5000);

                    GPSUtils gpsUtils = new GPSUtils(this);
                    gpsUtils.turnGPSOn(new GPSUtils.onGpsListener() {
                        @Override
                        public void gpsStatus(boolean isGPSEnable) {
                            isGPS = isGPSEnable;

                        }
                    });
                } else {
                    {
                        // Disables the button before the insert to block a second submit; it is
                        // turned back on only when the insert fails.
                        locationSubBtn.setEnabled(false);

                    }

                    // A null location stores 0.0 and 0.0; a non-null location while canGetLocation
                    // is false leaves the previous coordinates, 0.0 on the first submit.
                    if (gpst.getLocation() != null) {
                        if (gpst.canGetLocation()) {
                            Location gpsloc = gpst.getLocation();
                            gpslatitude = gpsloc.getLatitude();
                            gpslongitude = gpsloc.getLongitude();
                            Toast.makeText(this, "Latitude------>" + gpslatitude + " \nLongitude---->" + gpslongitude, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        gpslatitude = 0.0;
                        gpslongitude = 0.0;
                    }


                    List<String> communityids = new ArrayList<String>();
                    String Cid;
                    String cid;


                    String comMemYesNoTxt = null;
                    // The radio labels are localized, so each one is compared with both its
                    // English and its Hindi text and stored in English; a label that matches
                    // neither leaves the column null.
                    if (comMemberradiotxt == null) { comMemberradiotxt = ""; }

                    if (comMemberradiotxt.equalsIgnoreCase("Yes") || comMemberradiotxt.equalsIgnoreCase("हाँ")) {
                        comMemYesNoTxt = "Yes";
                    } else if (comMemberradiotxt.equalsIgnoreCase("No") || comMemberradiotxt.equalsIgnoreCase("नहीं")) {
                        comMemYesNoTxt = "No";
                    }

                    String geoloclocationTxt = null;
                    if (geoLocRadioTxt == null) { geoLocRadioTxt = ""; }
                    if (geoLocRadioTxt.equalsIgnoreCase("Yes") || geoLocRadioTxt.equalsIgnoreCase("हाँ")) {
                        geoloclocationTxt = "Yes";
                    } else if (geoLocRadioTxt.equalsIgnoreCase("No") || geoLocRadioTxt.equalsIgnoreCase("नहीं")) {
                        geoloclocationTxt = "No";
                    }


                    String cropAtxt = null;
                    if (cropAradiotxt == null) { cropAradiotxt = ""; }
                    if (cropAradiotxt.equalsIgnoreCase("Groundnut") || cropAradiotxt.equalsIgnoreCase("मूंगफली")) {
                        cropAtxt = "Groundnut";
                    } else if (cropAradiotxt.equalsIgnoreCase("Millet") || cropAradiotxt.equalsIgnoreCase("बाजरा")) {
                        cropAtxt = "Millet";
                    } else if (cropAradiotxt.equalsIgnoreCase("Maize") || cropAradiotxt.equalsIgnoreCase("मक्का")) {
                        cropAtxt = "Maize";
                    } else if (cropAradiotxt.equalsIgnoreCase("Other") || cropAradiotxt.equalsIgnoreCase("अन्य")) {
                        // "Other" is stored as OtherA here and as OtherB for season B, so the two
                        // seasons' other choices stay distinct in the table.
                        cropAtxt = "OtherA";
                    }


                    String cropBtxt = null;
                    if (cropBradiotxt == null) { cropBradiotxt = ""; }
                    if (cropBradiotxt.equalsIgnoreCase("Paddy") || cropBradiotxt.equalsIgnoreCase("धान")) {
                        cropBtxt = "Paddy";
                    } else if (cropBradiotxt.equalsIgnoreCase("Sugarcane") || cropBradiotxt.equalsIgnoreCase("गन्ना")) {
                        cropBtxt = "Sugarcane";
                    } else if (cropBradiotxt.equalsIgnoreCase("Tomato") || cropBradiotxt.equalsIgnoreCase("\u091f\u094b\u092e\u0945\u091f\u094b")) {
                        cropBtxt = "Tomato";
                    } else if (cropBradiotxt.equalsIgnoreCase("Other") || cropBradiotxt.equalsIgnoreCase("अन्य")) {
                        cropBtxt = "OtherB";
                    }
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("community_id", uniqueTimestampID);
                    contentValues.put("facilitator_id", fecilitatorId);
                    // The community name is a fresh value from randomAlphaNumeric(6), not anything
                    // the user typed.
                    contentValues.put("community_name", NetworkUtil.randomAlphaNumeric(6));
                    contentValues.put("community_member", comMemYesNoTxt);
                    contentValues.put("state", statetxt);
                    contentValues.put("district", districttxt);
                    contentValues.put("block", mandaltxt);
                    contentValues.put("village", villagetxt);
                    contentValues.put("geo_location", geoloclocationTxt);
                    contentValues.put("latitude", gpslatitude);
                    contentValues.put("longitude", gpslongitude);
                    contentValues.put("crop_A", cropAtxt);
                    contentValues.put("crop_B", cropBtxt);
                    // The exchange rate is stored as the validated text, not as a number.
                    contentValues.put("exchange", exchangeRateText);
                    contentValues.put("terms_condition", terms_conditions);
                    contentValues.put("ip_address",ipAddress);
                    contentValues.put("status", "1");
                    Boolean commu_inserted = mydb.insertCommunityData(contentValues);
                    // Reads back every community row and collects its community_id, in the order
                    // the cursor returns them.
                    Cursor cursor = mydb.getCommunityData();
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            Cid = cursor.getString(cursor.getColumnIndex("community_id"));
                            communityids.add(Cid);
                        } while (cursor.moveToNext());
                    }
                    // Both branches give the cursor's last id; with one row, index 0 is that last
                    // element.
                    if (communityids.size() > 1) {
                        cid = communityids.get(communityids.size() - 1);
                    } else {
                        cid = communityids.get(0);
                    }

                    // This is written even when the insert failed; the two removes that follow
                    // clear any values left under graddplayerscount and grroundNumber.
                    editor.putString("grofflinecommunityId", cid);
                    editor.commit();
                    editor.remove("graddplayerscount");
                    editor.remove("grroundNumber");
                    editor.commit();

                    // On success this activity stays open under the new screen with its button
                    // still disabled; on failure the button is enabled again so the user can
                    // retry.
                    if (commu_inserted) {
                        Toast.makeText(this, " Community Added Successfully ", Toast.LENGTH_SHORT).show();
                        Intent groupsPass = new Intent(GrWaterSelectLocationActivity.this, GrWaterGroupSelectionActivity.class);
                        startActivity(groupsPass);
                    } else {
                        Toast.makeText(this, "Community is not Added", Toast.LENGTH_SHORT).show();
                        locationSubBtn.setEnabled(true);
                    }
                }
            }
        }

    }
}
