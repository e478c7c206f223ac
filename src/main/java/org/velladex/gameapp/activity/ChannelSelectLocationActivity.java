/*
 * Collects a new community's location, crop and exchange-rate answers on one form, validates them
 * and stores them as a row through ChannelDataBaseHandler before opening
 * ChannelGroupSelectionActivity. onCreate binds the views, localizes labels via updateViews,
 * starts a three-second connectivity poll and asks for GPS and fine-location permission. Those
 * answers arrive later through gpsStatus, onActivityResult and onRequestPermissionsResult. submit
 * stops at the first failing check; otherwise it reads coordinates from gpst, maps radio labels to
 * fixed English values, inserts the row and saves the last community_id in shared preferences.
 */
package org.velladex.gameapp.activity;

import android.Manifest;
import android.app.Activity;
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
import org.velladex.gameapp.database.ChannelDataBaseHandler;

public class ChannelSelectLocationActivity extends AppCompatActivity {
    Toolbar toolbar;
    /**
     * Form values captured by submit. The four radio texts stay null until their group has a
     * checked button, and then keep that text across later taps, because submit only assigns them
     * and never clears them.
     */
    private String fecilitatorId, statetxt, districttxt, mandaltxt, villagetxt, comMemberradiotxt, geoLocRadioTxt, cropAradiotxt, cropBradiotxt, exchangeRateText, netStatus;
    private Long timeinlong;
    private EditText state, district, mandal, village, exchangeRate;
    private RadioButton communityMemYesNoRadioBtn, geoLocRadioBtn, cropARadioBtn, cropBRadioBtn, comYes, comNo, geoYes, geoNo, paddyrb, sugarcanerb, tomatorb, grnutrb, milletrb, maizerb, cropAOtherrb, cropBotherrb;
    private RadioGroup communityMemberYesNoRg, geoLocRg, seasonARg, seasonBRg;
    private CheckBox agreeCheck;
    private TextView stateText, districtText, mandalText, villageText, exchangeRatetxt, comMemberTxt, georefTxt, terms_conTxt, rateInstrtxt, cropATxt, cropBTxt, stateError, districtError, villageError, exrateError, terms_conErrTxt;
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    ChannelDataBaseHandler mydb;
    private Button locationSubBtn;
    private Boolean exit = false;
    private String selectedLang;
    /**
     * Starts true so devices below Android M, where the runtime check is skipped, pass the
     * location test in submit. On M and above it is refreshed by checkLocationPermission in
     * onCreate and on every submit.
     */
    private boolean locStatus = true;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Whole-string match: one or more digits, optionally followed by a dot and one or two digits.
     * For example 12, 12.5 and 12.50 pass, while 12., .5, 1.234 and -3 fail.
     */
    final String decimalpattern =  "[0-9]+(\\.[0-9]{1,2})?";

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; results
     * carrying any other code are ignored there.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    Handler mHandler;
    /**
     * Set by the GPSUtils gpsStatus callback and by onActivityResult for GPSUtils.GPS_REQUEST;
     * submit refuses to save while it is false.
     */
    private boolean isGPS = false;

    /**
     * Tracker that submit reads coordinates from. It is replaced by a new instance when the
     * location permission is granted, and stopped in onDestroy.
     */
    private GPSTracker gpst;
    /**
     * Coordinates written to the latitude and longitude columns; set to 0.0 when gpst has no
     * location.
     */
    private double gpslatitude, gpslongitude;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_select_location);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Temporary title; updateViews replaces it with the localized locationhead string later in
        // onCreate.
        toolbar.setTitle("Game initialization");
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_backspace_white_18dp));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        setSupportActionBar(toolbar);

        // First connectivity reading; m_Runnable refreshes it every three seconds afterwards.
        netStatus = NetworkUtil.getConnectivityStatusString(ChannelSelectLocationActivity.this);

        preferences = PreferenceManager.getDefaultSharedPreferences(ChannelSelectLocationActivity.this);
        editor = preferences.edit();
        // Facilitator id, read with an empty default. It becomes the middle part of every
        // community_id and fills the facilitator_id column.
        fecilitatorId = preferences.getString("navuserid", "");
        selectedLang = preferences.getString("langselection", "");

        mydb = new ChannelDataBaseHandler(ChannelSelectLocationActivity.this);
        Log.e("Community User Id-->", fecilitatorId);


        mHandler = new Handler();
        // Starts the polling loop. m_Runnable reposts itself, so this single post keeps it running
        // until onDestroy removes it.
        mHandler.postDelayed(m_Runnable, 3000);

        locationSubBtn = findViewById(R.id.channellocationSubbtn);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(ChannelSelectLocationActivity.this);

        // High-accuracy request with a 10 s interval and a 5 s fastest interval. The same settings
        // are rebuilt in submit when GPS is still reported off.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);

        // The answer arrives asynchronously in gpsStatus, so isGPS may still be false when the
        // form first shows.
        new GPSUtils(ChannelSelectLocationActivity.this).turnGPSOn(new GPSUtils.onGpsListener() {
            @Override
            public void gpsStatus(boolean isGPSEnable) {
                // remember whether GPS is enabled
                isGPS = isGPSEnable;
            }
        });


        // Runtime permissions exist only from Android M; below it locStatus keeps its initial
        // true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            locStatus = checkLocationPermission();
        }


        // Created whatever the permission state, so gpst is non-null for submit and onDestroy.
        gpst = new GPSTracker(ChannelSelectLocationActivity.this, ChannelSelectLocationActivity.this);

        stateText = (TextView) findViewById(R.id.channelstatetxt);
        districtText = (TextView) findViewById(R.id.channeldistricttxt);
        mandalText = (TextView) findViewById(R.id.channelmandaltxt);
        villageText = (TextView) findViewById(R.id.channelvillagetxt);
        exchangeRatetxt = (TextView) findViewById(R.id.channelexRatetxt);
        comMemberTxt = (TextView) findViewById(R.id.channelcommmember);
        terms_conTxt = (TextView) findViewById(R.id.channelterms_condtxt);
        rateInstrtxt = (TextView) findViewById(R.id.channelrateInstr);
        georefTxt = (TextView) findViewById(R.id.channelgeoTxt);
        cropATxt = (TextView) findViewById(R.id.channelseasonacrop1txt);
        cropBTxt = (TextView) findViewById(R.id.channelseasonbcrop1txt);


        stateError = findViewById(R.id.channelstateerror);
        districtError = findViewById(R.id.channeldistricterror);
        villageError = findViewById(R.id.channelvillageerror);
        exrateError = findViewById(R.id.channelexchangeRateerror);
        terms_conErrTxt = findViewById(R.id.channeltermserror);

        state = findViewById(R.id.channelstate);
        district = findViewById(R.id.channeldistrict);
        mandal = findViewById(R.id.channelmandal);
        village = findViewById(R.id.channelvillage);
        exchangeRate = findViewById(R.id.channelexrate);
        agreeCheck = findViewById(R.id.channelterms_checkbox);
        communityMemberYesNoRg = (RadioGroup) findViewById(R.id.channelcommunityMemberRg);
        geoLocRg = (RadioGroup) findViewById(R.id.channelgeoRg);
        seasonARg = (RadioGroup) findViewById(R.id.channelcropArg);
        seasonBRg = (RadioGroup) findViewById(R.id.channelcropBrg);

        comYes = findViewById(R.id.channelcommemyes);
        comNo = findViewById(R.id.channelcommemno);

        geoYes = findViewById(R.id.channelgeoyes);
        geoNo = findViewById(R.id.channelgeono);

        paddyrb = findViewById(R.id.channelpaddyrb);
        sugarcanerb = findViewById(R.id.channelsugarcanerb);
        tomatorb = findViewById(R.id.channeltomatorb);

        grnutrb = findViewById(R.id.channelgroundnutrb);
        milletrb = findViewById(R.id.channelmilletrb);
        maizerb = findViewById(R.id.channelmaizerb);

        cropAOtherrb = findViewById(R.id.channelcropAOtherrb);
        cropBotherrb = findViewById(R.id.channelcropBOtherrb);

        // Seeded with 0 before its watcher is attached, so no error shows at start. 0 also
        // satisfies decimalpattern, so submit accepts it unchanged.
        exchangeRate.setText("0");
        // Only the stored value English, in any case, selects en; every other value, including
        // Hindi, selects hn.
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }

        // Live feedback: each watcher shows its error while the field is empty and hides it once
        // text is present. submit repeats the same checks because a field that was never edited
        // fires no watcher.
        state.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty input and a pattern mismatch give different messages. For example, typing
                // 3.456 shows the decimal message, and backspacing to 3.45 hides it.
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

    // Re-checks the connectivity status every 3 seconds
    private final Runnable m_Runnable = new Runnable()
    {
        // Reposts before refreshing netStatus, giving a fixed three-second cycle that continues
        // until onDestroy calls removeCallbacks.
        public void run()
        {
            mHandler.postDelayed(m_Runnable, 3000);
            netStatus = NetworkUtil.getConnectivityStatusString(ChannelSelectLocationActivity.this);
        }
    };

    @Override
    protected void onDestroy() {
        // Stops the repost cycle; without this the handler would keep running the runnable, which
        // holds this activity, after the activity is destroyed.
        mHandler.removeCallbacks(m_Runnable);
        // Stops the tracker currently held in gpst, which is the one created on the latest
        // permission grant if a grant happened.
        gpst.stopUsingGPS();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.lang, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each choice saves the language with commit before relabeling, so onCreate restores it
        // the next time this screen opens; item1 stores Hindi and item2 English.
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
     * Builds a context for the requested locale through LocaleHelper and reads every label from
     * its resources, so the texts switch without recreating the activity. Labels for required
     * inputs get a red asterisk through Html.fromHtml. The block label has none, matching submit,
     * which does not check mandal. The radio texts set here are the ones submit later maps back to
     * fixed English values.
     */
    private void updateViews(String languageCode) {
        Context context = LocaleHelper.setLocale(ChannelSelectLocationActivity.this, languageCode);
        Resources resources = context.getResources();
        toolbar.setTitle(resources.getString(R.string.locationhead));
        stateText.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.locsttxt)+"<a><font color='#ff0000'> * </font></a>" ));
        districtText.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.locdisttxt)+"<a><font color='#ff0000'> * </font></a>" ));
        villageText.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.locvilltxt)+"<a><font color='#ff0000'> * </font></a>" ));
        georefTxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.locgeotxt)+"<a><font color='#ff0000'> * </font></a>" ));
        exchangeRatetxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.locexratetxt)+"<a><font color='#ff0000'> * </font></a>" ));
        comMemberTxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.loctxt1)+"<a><font color='#ff0000'> * </font></a>" ));
        terms_conTxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.location_termstxt)+"<a><font color='#ff0000'> * </font></a>" ));
        cropATxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.cropa)+"<a><font color='#ff0000'> * </font></a>" ));
        cropBTxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.cropb)+"<a><font color='#ff0000'> * </font></a>" ));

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
     * Returns true only when fine location is already granted. Otherwise it starts the permission
     * request and returns false at once. The user's answer arrives later in
     * onRequestPermissionsResult, so callers can see true only on a later call. Both branches send
     * the same request for fine location alone.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(ChannelSelectLocationActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(ChannelSelectLocationActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    || ActivityCompat.shouldShowRequestPermissionRationale(ChannelSelectLocationActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                ActivityCompat.requestPermissions(ChannelSelectLocationActivity.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            } else {
                ActivityCompat.requestPermissions(ChannelSelectLocationActivity.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK for request code GPS_REQUEST sets the flag. Other results leave isGPS
            // unchanged.
            if (requestCode == GPSUtils.GPS_REQUEST) {
                isGPS = true;// flag maintain before get location
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only MY_PERMISSIONS_REQUEST_LOCATION is handled; other request codes fall through
        // without action.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Replaces the tracker created in onCreate with one built after the grant.
                    gpst = new GPSTracker(ChannelSelectLocationActivity.this, ChannelSelectLocationActivity.this);

                    if (gpst.canGetLocation()) {
                        // These return values are not kept; submit reads the coordinates again
                        // from gpst when saving.
                        gpst.getLatitude();
                        gpst.getLongitude();
                    } else {
                        gpst.showSettingsAlert();

                    }
                } else {

                    // A denial leaves locStatus false until a later submit finds the permission
                    // granted.
                    Toast.makeText(ChannelSelectLocationActivity.this, "You need to grant permission", Toast.LENGTH_SHORT).show();
                }
                return;
            }

        }
    }


    /**
     * Gathers and validates the form. Only when every check passes does it disable the button,
     * insert one community row and move on. A failed insert re-enables the button.
     */
    public void submit(View v) {

        // The Wi-Fi connection's IP address, formatted as dotted text, goes into the ip_address
        // column.
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        String ipAddress = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        Log.e("IPPPPP-->", ipAddress);

        // One timestamp serves both the logs and the leading part of community_id.
        timeinlong = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Log.e("time in long-->", String.valueOf(timeinlong));
        Log.e("utc time and date-->", sdf.format(new Date(timeinlong)));

        // The first four characters of NetworkUtil.shuffle over the alphabet and the first two of
        // shuffle over the digits are joined, for example QKDA plus 37 into QKDA37. That
        // six-character string is then passed through shuffle once more.
        String alphabets = "ABCDEFGHIJKLMNOPQRSTUVWXYZ", numbers = "0123456789";
        String alpha = NetworkUtil.shuffle(alphabets);
        String num = NetworkUtil.shuffle(numbers);

        String rndmstring = alpha.substring(0, 4) + num.substring(0, 2);
        String rndmNum = NetworkUtil.shuffle(rndmstring);

        Log.e("Random Id-->", rndmNum);

        // Form is millis-facilitatorId-suffix. For example, timeinlong 1000, facilitator F12 and
        // suffix S give 1000-F12-S.
        String communityId = timeinlong + "-" + fecilitatorId + "-" + rndmNum;
        Log.e("Random Id-->", communityId);

        statetxt = state.getText().toString().trim();
        districttxt = district.getText().toString().trim();
        mandaltxt = mandal.getText().toString().trim();
        villagetxt = village.getText().toString().trim();

        exchangeRateText = exchangeRate.getText().toString().trim();
        // Stored as 1 or 0 in terms_condition; the validation below requires the box checked, so a
        // saved row holds 1.
        int istermschecked = (agreeCheck.isChecked() ? 1 : 0);

        // With nothing checked the id is -1 and findViewById returns null, so the text field keeps
        // whatever it held before.
        int cmid = communityMemberYesNoRg.getCheckedRadioButtonId();
        communityMemYesNoRadioBtn = (RadioButton) communityMemberYesNoRg.findViewById(cmid);
        if (communityMemYesNoRadioBtn != null) {
            comMemberradiotxt = communityMemYesNoRadioBtn.getText().toString();
        }

        int geoid = geoLocRg.getCheckedRadioButtonId();
        geoLocRadioBtn = (RadioButton) geoLocRg.findViewById(geoid);
        if (geoLocRadioBtn != null) {
            geoLocRadioTxt = geoLocRadioBtn.getText().toString();
        }

        int cropAid = seasonARg.getCheckedRadioButtonId();
        cropARadioBtn = (RadioButton) seasonARg.findViewById(cropAid);
        if (cropARadioBtn != null) {
            cropAradiotxt = cropARadioBtn.getText().toString();
        }

        int cropBid = seasonBRg.getCheckedRadioButtonId();
        cropBRadioBtn = (RadioButton) seasonBRg.findViewById(cropBid);
        if (cropBRadioBtn != null) {
            cropBradiotxt = cropBRadioBtn.getText().toString();
        }


        // Re-checking on every tap picks up a permission granted after onCreate; if the permission
        // is still missing, this also sends the request again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            locStatus = checkLocationPermission();
        }

        // Checks run in order and only the first failure is reported, so fixing one field can
        // reveal the next message on the following tap.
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

        } else if (comMemberradiotxt == null || geoLocRadioTxt == null || cropAradiotxt == null || cropBradiotxt == null) {
            Toast.makeText(this, "Please answer all the questions", Toast.LENGTH_SHORT).show();
        } else if (!locStatus) {

            Toast.makeText(this, "Please turn on Location", Toast.LENGTH_SHORT).show();
        } else if (!isGPS) {
            Toast.makeText(this, "Please turn on GPS", Toast.LENGTH_SHORT).show();
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(ChannelSelectLocationActivity.this);

            locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(10000);
            locationRequest.setFastestInterval(5000);

            new GPSUtils(ChannelSelectLocationActivity.this).turnGPSOn(new GPSUtils.onGpsListener() {
                @Override
                public void gpsStatus(boolean isGPSEnable) {
                    // remember whether GPS is enabled
                    isGPS = isGPSEnable;
                }
            });

        } else {
            // Disabled before the insert so a second tap cannot add a duplicate row; only the
            // failure path enables it again.
            locationSubBtn.setEnabled(false);

            // No location yields 0.0, 0.0. When a location exists but canGetLocation is false, the
            // fields keep values from an earlier submit, or 0.0 on the first.
            if (gpst.getLocation() != null) {

                if (gpst.canGetLocation()) {
                    Location loc = gpst.getLocation();
                    gpslatitude = loc.getLatitude();
                    gpslongitude = loc.getLongitude();

                    Toast.makeText(ChannelSelectLocationActivity.this, "Latitude------>" + gpslatitude + " \nLongitude---->" + gpslongitude, Toast.LENGTH_SHORT).show();
                }
            } else {
                gpslatitude = 0.0;
                gpslongitude = 0.0;
            }

            List<String> list = new ArrayList<>();
            String comMemText = null, geoLocText = null, cropAText = null, cropBText = null;
            // Radio labels depend on the current language, so each answer is matched against its
            // English text and its other-locale label, then reduced to one fixed English value. A
            // label matching neither leaves the value null, and null is what gets written.
            if (comMemberradiotxt.equalsIgnoreCase("Yes") || comMemberradiotxt.equalsIgnoreCase("हाँ")) {
                comMemText = "Yes";
            } else if (comMemberradiotxt.equalsIgnoreCase("No") || comMemberradiotxt.equalsIgnoreCase("नहीं")) {
                comMemText = "No";

            }

            if (geoLocRadioTxt.equalsIgnoreCase("Yes") || geoLocRadioTxt.equalsIgnoreCase("हाँ")) {
                geoLocText = "Yes";
            } else if (geoLocRadioTxt.equalsIgnoreCase("No") || geoLocRadioTxt.equalsIgnoreCase("नहीं")) {
                geoLocText = "No";

            }

            // Season A's Other is stored as OtherA so it stays distinguishable from season B's
            // OtherB.
            if (cropAradiotxt.equalsIgnoreCase("Groundnut") || cropAradiotxt.equalsIgnoreCase("मूंगफली")) {
                cropAText = "Groundnut";
            } else if (cropAradiotxt.equalsIgnoreCase("Millet") || cropAradiotxt.equalsIgnoreCase("बाजरा")) {
                cropAText = "Millet";

            } else if (cropAradiotxt.equalsIgnoreCase("Maize") || cropAradiotxt.equalsIgnoreCase("मक्का")) {
                cropAText = "Maize";

            } else if (cropAradiotxt.equalsIgnoreCase("Other") || cropAradiotxt.equalsIgnoreCase("अन्य")) {
                cropAText = "OtherA";

            }

            if (cropBradiotxt.equalsIgnoreCase("Paddy") || cropBradiotxt.equalsIgnoreCase("धान")) {
                cropBText = "Paddy";
            } else if (cropBradiotxt.equalsIgnoreCase("Sugarcane") || cropBradiotxt.equalsIgnoreCase("गन्ना")) {
                cropBText = "Sugarcane";

            } else if (cropBradiotxt.equalsIgnoreCase("Tomato") || cropBradiotxt.equalsIgnoreCase("\u091f\u094b\u092e\u0945\u091f\u094b")) {
                cropBText = "Tomato";

            } else if (cropBradiotxt.equalsIgnoreCase("Other") || cropBradiotxt.equalsIgnoreCase("अन्य")) {
                cropBText = "OtherB";

            }


            // community_id must match the column read back from the cursor below. exchange holds
            // the validated text, and status is fixed at "1".
            ContentValues communityContentValues = new ContentValues();
            communityContentValues.put("community_id", communityId);
            communityContentValues.put("facilitator_id", fecilitatorId);
            // community_name comes from NetworkUtil.randomAlphaNumeric with length 6, not from
            // user input.
            communityContentValues.put("community_name", NetworkUtil.randomAlphaNumeric(6));
            communityContentValues.put("community_member", comMemText);
            communityContentValues.put("state", statetxt);
            communityContentValues.put("district", districttxt);
            communityContentValues.put("block", mandaltxt);
            communityContentValues.put("village", villagetxt);
            communityContentValues.put("geo_location", geoLocText);
            communityContentValues.put("latitude", gpslatitude);
            communityContentValues.put("longitude", gpslongitude);
            communityContentValues.put("crop_A", cropAText);
            communityContentValues.put("crop_B", cropBText);
            communityContentValues.put("exchange", exchangeRateText);
            communityContentValues.put("terms_condition", istermschecked);
            communityContentValues.put("ip_address", ipAddress);
            communityContentValues.put("status", "1");

            // The insert result decides navigation below, but the id lookup and the preference
            // updates run whether or not it succeeded.
            Boolean choice = mydb.insertCommunityData(communityContentValues);


            // Walks every returned row, collecting community_id in cursor order.
            Cursor commRes = mydb.getCommunityData();
            if (commRes != null) {
                commRes.moveToFirst();
                for (int i = 0; i < commRes.getCount(); i++) {

                    list.add(commRes.getString(commRes.getColumnIndex("community_id")));
                    commRes.moveToNext();

                }

            }
            String newcommId;
            // Both branches pick the last id in the list, or null when the cursor gave nothing;
            // with three rows that is list.get(2). Which community that is depends on the row
            // order getCommunityData returns.
            if (list.size() > 1) {
                newcommId = list.get(list.size() - 1);
            } else {
                newcommId = list.isEmpty() ? null : list.get(0);
            }
            // The first commit saves the id. The removals then clear the stored player count and
            // round number, and the second commit writes them.
            editor.putString("channelofflinecommunityId", newcommId);
            editor.commit();
            editor.remove("channeladdplayerscount");
            editor.remove("channelroundNumber");

            editor.commit();

            // On success the next activity opens while this one stays on the back stack with its
            // button still disabled.
            if (choice == true) {

                Toast.makeText(ChannelSelectLocationActivity.this, " Community Added Successfully ", Toast.LENGTH_SHORT).show();

                Intent selgroupIntent = new Intent(ChannelSelectLocationActivity.this, ChannelGroupSelectionActivity.class);
                startActivity(selgroupIntent);
            } else {

                Toast.makeText(ChannelSelectLocationActivity.this, "Community is not Added", Toast.LENGTH_SHORT).show();
                locationSubBtn.setEnabled(true);
            }
        }
    }
}
