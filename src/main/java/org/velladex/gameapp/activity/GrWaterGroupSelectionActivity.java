/*
 * Lets a player choose how many groups, from one to three, the current offline community gets. It
 * then writes that many group rows to the local groundwater database and sets the community's
 * group_count before opening GrWaterNavigationActivity. The user id, the offline community id and
 * the language choice come from default SharedPreferences; the options menu switches the language,
 * saves it and relabels the screen through updateViews. The submit handler picks its branch from
 * the checked radio button's label, so it relies on updateViews having set those labels. Back asks
 * for confirmation and, on OK, wipes the local tables and round keys and restarts the location
 * screen.
 */
package org.velladex.gameapp.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.Formatter;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.common.UserSessionManager;
import org.velladex.gameapp.database.GroundWaterDataBaseHandler;

public class GrWaterGroupSelectionActivity extends AppCompatActivity {
    private RadioGroup groupSelectRg;
    private TextView groupSelTxt;
    private Button groupSelSubmit;
    private RadioButton groupSelRadioBtn, group1Rb, group2Rb, group3Rb;
    private UserSessionManager session;
    /**
     * groupSelradiotxt keeps the label of the last checked radio button between submits.
     * offlineCommunityId is read once in onCreate and is the key that every inserted group and the
     * group_count update are tied to.
     */
    private String userId, communityId, groupSelradiotxt, communityName, offlineCommunityId,playerRoundNo;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private String selectedLang;
    private GroundWaterDataBaseHandler db;
    Toolbar toolbar;
    private Long timeinlong;
    /**
     * These are stored as group_name: the first row created is always Group1, the second Group2
     * and the third Group3, whatever language is shown.
     */
    private String groupName1 = "Group1", groupName2 = "Group2", groupName3 = "Group3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gr_water_group_selection);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Group Selection");
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_backspace_white_18dp));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setSupportActionBar(toolbar);
        // The database handler and the preferences are set up before updateViews and before any
        // submit or back action, because all of them use these objects.
        db = new GroundWaterDataBaseHandler(this);
        session = new UserSessionManager(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();
        selectedLang = preferences.getString("langselection", "");
        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("grofflinecommunityId", "");
        groupSelectRg = (RadioGroup) findViewById(R.id.grgroupSelRg);
        groupSelTxt = (TextView) findViewById(R.id.grgroupSelTxt);
        group1Rb = (RadioButton) findViewById(R.id.grgroup1rb);
        group2Rb = (RadioButton) findViewById(R.id.grgroup2rb);
        group3Rb = (RadioButton) findViewById(R.id.grgroup3rb);
        groupSelSubmit = (Button) findViewById(R.id.grgroupSelSubbtn);

        // Any saved value other than English, including the empty default, shows the Hindi labels.
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.lang, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each item stores the choice with commit, which writes synchronously, so a later read of
        // langselection sees the new value; the labels are then refreshed at once.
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
     * Reads every label from the resources of the localized context returned by
     * LocaleHelper.setLocale, so the text follows the chosen code without recreating the activity.
     * It must run after onCreate has found all the views it sets.
     */
    private void updateViews(String languageCode) {
        Context context = LocaleHelper.setLocale(this, languageCode);
        Resources resources = context.getResources();
        toolbar.setTitle(resources.getString(R.string.groupselhead));
        groupSelTxt.setText(resources.getString(R.string.groupseltxt));
        group1Rb.setText(resources.getString(R.string.group1));
        group2Rb.setText(resources.getString(R.string.group2));
        group3Rb.setText(resources.getString(R.string.group3));
        groupSelSubmit.setText(resources.getString(R.string.subbtn));
    }

    /**
     * Back needs confirmation. OK clears the local tables and the round and decision keys, then
     * restarts at GrWaterSelectLocationActivity in a new, cleared task. Cancel leaves everything
     * unchanged.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
        alertbox.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Preferences and the editor are reloaded from the application context. The
                // database tables are cleared first, then the four keys are removed and committed
                // together.
                getApplicationContext();
                preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                editor = preferences.edit();
                db.deleteTablesdata();
                editor.remove("graddplayerscount");
                editor.remove("grroundNumber");
                editor.remove("viewg1Decision");
                editor.remove("viewg2Decision");
                editor.commit();
                // NEW_TASK together with CLEAR_TASK empties the current task, so the location
                // screen becomes its only activity and back cannot return here.
                Intent intent = new Intent(GrWaterGroupSelectionActivity.this, GrWaterSelectLocationActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        androidx.appcompat.app.AlertDialog alertDialog = alertbox.create();
        alertDialog.setTitle("Alert");
        // Setting Dialog Message
        alertDialog.setMessage("Are you sure you want to leave from the app? If you leave, data will be loss.");
        // Setting alert dialog not close at functional area
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Submit handler: the timestamp, the Wi-Fi IP text and the user id are shared by every group
     * row built in one call.
     */
    public void grwatergroupsubmit(View view){
        timeinlong = System.currentTimeMillis();
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        String ipAddress = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());

        // getCheckedRadioButtonId returns -1 when nothing is checked; findViewById then returns
        // null and groupSelradiotxt keeps its previous value.
        int selectedId = groupSelectRg.getCheckedRadioButtonId();
        groupSelRadioBtn = (RadioButton) groupSelectRg.findViewById(selectedId);
        if (groupSelRadioBtn != null) {
            groupSelradiotxt = groupSelRadioBtn.getText().toString();
        }
        // No group chosen yet
        if (groupSelradiotxt == null) {
            return;
        }
        // The label is compared with these literal English and Hindi strings, so the group1 to
        // group3 string resources must read exactly like this (case ignored). A label that matches
        // none of them does nothing.
        if (groupSelradiotxt.equalsIgnoreCase("Group - 1")||groupSelradiotxt.equalsIgnoreCase("समूह -1")) {
            // Each branch disables the button first, and this code never enables it again, so a
            // second tap cannot create a second set of groups.
            groupSelSubmit.setEnabled(false);
            // Builds the random suffix from the first 4 letters of a shuffled A-Z and the first 2
            // digits of a shuffled 0-9, shuffled together. For example, letters QWER and digits 73
            // give QWER73, which may become W7RQ3E, so the id reads timestamp-userId-W7RQ3E.
            String strAvailableAlfa = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            String strAvailableNumric = "0123456789";
            String shuffledAlfa = NetworkUtil.shuffle(strAvailableAlfa);
            String shuffledNumric = NetworkUtil.shuffle(strAvailableNumric);
            String alfaText = shuffledAlfa.substring(0, 4);
            String numricText = shuffledNumric.substring(0, 2);
            String stringValue = alfaText + numricText;
            String groupIdSuffix = NetworkUtil.shuffle(stringValue);
            //Timestamp-UserId-rand text
            String groupid = timeinlong + "-" + userId + "-" + groupIdSuffix;
            // In this branch group_count is set to 1 before the single row is inserted. Whether
            // the navigation screen opens depends only on that update's result.
            ContentValues groupcontentValues = new ContentValues();
            groupcontentValues.put("group_count", "1");
            boolean Upresult = db.updatecommunitydata(db.getWritableDatabase(), "groundwater_community", groupcontentValues, offlineCommunityId);
            groupSelSubmit.setEnabled(false);
            ContentValues groupdata = new ContentValues();
            groupdata.put("group_id", groupid);
            groupdata.put("community_id", offlineCommunityId);
            groupdata.put("group_creator", userId);
            groupdata.put("group_name", groupName1);
            groupdata.put("group_type", "1");
            groupdata.put("ip_address", ipAddress);
            groupdata.put("group_status", "1");
            db.insertCommunitygroupData(groupdata);
            if(Upresult){
                Intent intent = new Intent(GrWaterGroupSelectionActivity.this, GrWaterNavigationActivity.class);
                startActivity(intent);
            }
        } else if (groupSelradiotxt.equalsIgnoreCase("Group - 2")||groupSelradiotxt.equalsIgnoreCase("समूह -2")) {
            groupSelSubmit.setEnabled(false);
            String strAvailableAlfa = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            String strAvailableNumric = "0123456789";
            String shuffledAlfa = NetworkUtil.shuffle(strAvailableAlfa);
            String shuffledNumric = NetworkUtil.shuffle(strAvailableNumric);
            String alfaText = shuffledAlfa.substring(0, 4);
            String numricText = shuffledNumric.substring(0, 2);
            String stringValue = alfaText + numricText;
            String groupIdSuffix = NetworkUtil.shuffle(stringValue);
            // Each suffix is a separate shuffle of the same six characters, so the two ids share
            // the timestamp, the user and the character set and can differ only in the order of
            // those characters.
            String stringValue1 = alfaText + numricText;
            String groupIdSuffix1 = NetworkUtil.shuffle(stringValue1);
            //Timestamp-UserId-rand text
            String groupid = timeinlong + "-" + userId + "-" + groupIdSuffix;
            String groupid1 = timeinlong + "-" + userId + "-" + groupIdSuffix1;
            groupSelSubmit.setEnabled(false);
            ContentValues groupdata = new ContentValues();
            groupdata.put("group_id", groupid);
            groupdata.put("community_id", offlineCommunityId);
            groupdata.put("group_creator", userId);
            groupdata.put("group_name", groupName1);
            groupdata.put("group_type", "1");
            groupdata.put("ip_address", ipAddress);
            groupdata.put("group_status", "1");
            db.insertCommunitygroupData(groupdata);
            ContentValues groupdata1 = new ContentValues();
            groupdata1.put("group_id", groupid1);
            groupdata1.put("community_id", offlineCommunityId);
            groupdata1.put("group_creator", userId);
            groupdata1.put("group_name", groupName2);
            groupdata1.put("group_type", "1");
            groupdata1.put("ip_address", ipAddress);
            groupdata1.put("group_status", "1");
            // Both rows, Group1 and Group2, are inserted before group_count is set to 2; only the
            // update's result decides whether the navigation screen opens.
            db.insertCommunitygroupData(groupdata1);
            ContentValues groupcontentValues = new ContentValues();
            groupcontentValues.put("group_count", "2");
            boolean Upresult = db.updatecommunitydata(db.getWritableDatabase(), "groundwater_community", groupcontentValues, offlineCommunityId);
            if(Upresult){
                Intent intent = new Intent(GrWaterGroupSelectionActivity.this, GrWaterNavigationActivity.class);
                startActivity(intent);
            }
        } else if (groupSelradiotxt.equalsIgnoreCase("Group - 3")||groupSelradiotxt.equalsIgnoreCase("समूह -3")) {
            groupSelSubmit.setEnabled(false);
            String strAvailableAlfa = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            String strAvailableNumric = "0123456789";
            String shuffledAlfa = NetworkUtil.shuffle(strAvailableAlfa);
            String shuffledNumric = NetworkUtil.shuffle(strAvailableNumric);
            String alfaText = shuffledAlfa.substring(0, 4);
            String numricText = shuffledNumric.substring(0, 2);
            String stringValue = alfaText + numricText;
            String groupIdSuffix = NetworkUtil.shuffle(stringValue);
            // Uses the same scheme with three rows: each suffix is a fresh shuffle of the one
            // six-character draw, and group_count ends at 3 after all three inserts.
            String stringValue1 = alfaText + numricText;
            String groupIdSuffix1 = NetworkUtil.shuffle(stringValue1);
            String stringValue2 = alfaText + numricText;
            String groupIdSuffix2 = NetworkUtil.shuffle(stringValue2);
            //Timestamp-UserId-rand text
            String groupid = timeinlong + "-" + userId + "-" + groupIdSuffix;
            String groupid1 = timeinlong + "-" + userId + "-" + groupIdSuffix1;
            String groupid2 = timeinlong + "-" + userId + "-" + groupIdSuffix2;
            groupSelSubmit.setEnabled(false);
            ContentValues groupdata = new ContentValues();
            groupdata.put("group_id", groupid);
            groupdata.put("community_id", offlineCommunityId);
            groupdata.put("group_creator", userId);
            groupdata.put("group_name", groupName1);
            groupdata.put("group_type", "1");
            groupdata.put("ip_address", ipAddress);
            groupdata.put("group_status", "1");
            db.insertCommunitygroupData(groupdata);
            ContentValues groupdata1 = new ContentValues();
            groupdata1.put("group_id", groupid1);
            groupdata1.put("community_id", offlineCommunityId);
            groupdata1.put("group_creator", userId);
            groupdata1.put("group_name", groupName2);
            groupdata1.put("group_type", "1");
            groupdata1.put("ip_address", ipAddress);
            groupdata1.put("group_status", "1");
            db.insertCommunitygroupData(groupdata1);
            ContentValues groupdata2 = new ContentValues();
            groupdata2.put("group_id", groupid2);
            groupdata2.put("community_id", offlineCommunityId);
            groupdata2.put("group_creator", userId);
            groupdata2.put("group_name", groupName3);
            groupdata2.put("group_type", "1");
            groupdata2.put("ip_address", ipAddress);
            groupdata2.put("group_status", "1");
            db.insertCommunitygroupData(groupdata2);
            ContentValues groupcontentValues = new ContentValues();
            groupcontentValues.put("group_count", "3");
            boolean Upresult = db.updatecommunitydata(db.getWritableDatabase(), "groundwater_community", groupcontentValues, offlineCommunityId);
            if(Upresult){
                Intent intent = new Intent(GrWaterGroupSelectionActivity.this, GrWaterNavigationActivity.class);
                startActivity(intent);
            }
        }
    }
}
