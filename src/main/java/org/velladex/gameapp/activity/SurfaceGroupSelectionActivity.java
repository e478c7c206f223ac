/*
 * Shows a localized screen where the player picks whether a community plays with one group or two,
 * then records that choice offline and moves on to NavigationActivity. onCreate reads the saved
 * language, user ID and offline community ID from default SharedPreferences and localizes the
 * views through updateViews, which the options menu also calls when the language changes. submit
 * builds each group ID from the current millisecond time, the user ID and a six-character suffix,
 * inserts one or two group rows and sets group_count on the community row. Back asks for
 * confirmation, then wipes the local data and restarts at SelectLocationActivity.
 */
package org.velladex.gameapp.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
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
import org.velladex.gameapp.database.DataBaseHandler;

public class SurfaceGroupSelectionActivity extends AppCompatActivity {

    private RadioGroup groupSelectRg;
    /**
     * Written to the group_name column of each inserted row; the first name is used by both
     * branches, the second only when two groups are created.
     */
    private String groupName1 = "Group1", groupName2 = "Group2";
    private RadioButton groupSelRadioBtn, group1Rb, group2Rb;
    private TextView groupSelTxt;
    SharedPreferences pref;
    SharedPreferences.Editor editor ;
    private UserSessionManager session;
    private String userId;
    private String groupSelradiotxt;
    private String offlineCommunityId;
    private Button groupSelSubmit;
    private DataBaseHandler db;
    Toolbar toolbar;
    /**
     * Set at the start of each submit call and shared by every group ID built in that call, so
     * those IDs share the same leading value.
     */
    private Long timeinlong;
    private String communityId;
    private String communityName;
    private String selectedLang;
    private String playerRoundNo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surface_group_selection);


        // This hard-coded title only lasts until updateViews replaces it with the localized string
        // at the end of onCreate.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Group Selection");
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_backspace_white_18dp));  // Adding Back Arrow to toolbar

        // Setting onClick listener to the back arrow of toolbar
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });
        setSupportActionBar(toolbar);

        db = new DataBaseHandler(this);
        session = new UserSessionManager(this);
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        editor = pref.edit();

        // A missing preference yields the empty string.
        selectedLang = pref.getString("langselection","");
        userId = pref.getString("navuserid", "");
        offlineCommunityId = pref.getString("offlinecommunityId","");

        // These lookups must come before updateViews, which writes localized text into each of
        // these views and into the toolbar.
        groupSelectRg = (RadioGroup)findViewById(R.id.groupSelRg);
        groupSelTxt = (TextView)findViewById(R.id.groupSelTxt);
        group1Rb = (RadioButton)findViewById(R.id.group1rb);
        group2Rb = (RadioButton)findViewById(R.id.group2rb);
        groupSelSubmit = (Button)findViewById(R.id.groupSelSubbtn);

        // Only "English" (any case) maps to "en"; anything else, including the empty default,
        // selects "hn".
        if(selectedLang.equalsIgnoreCase("English")){
            updateViews("en");
        }else{
            updateViews("hn");
        }


    }
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The two items of this menu are handled by onOptionsItemSelected below.
        inflater.inflate(R.menu.lang, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each item commits the choice before refreshing the views, so the next onCreate reads the
        // same language; the views update in place without recreating the activity.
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

    private void updateViews(String languageCode) {
        // Strings are taken from the Resources of the Context returned by LocaleHelper.setLocale,
        // not from this activity's own resources.
        Context context = LocaleHelper.setLocale(this, languageCode);
        Resources resources = context.getResources();

        toolbar.setTitle((resources.getString(R.string.groupselhead)));

        groupSelTxt.setText(resources.getString(R.string.groupseltxt));

        // submit compares the checked button's text with "Group - 1"/"समूह -1" and "Group -
        // 2"/"समूह -2", so these strings must match those values in both languages or submit does
        // nothing.
        group1Rb.setText(resources.getString(R.string.group1));

        group2Rb.setText(resources.getString(R.string.group2));

        groupSelSubmit.setText(resources.getString(R.string.subbtn));


    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back only opens this dialog, and
        // setCancelable(false) leaves OK or Cancel as the only ways out.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                getApplicationContext();
                pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                editor = pref.edit();

                // OK clears the table data through deleteTablesdata and removes four round-related
                // keys before leaving.
                db.deleteTablesdata();


                editor.remove("addplayerscount");
                editor.remove("roundNumber");
                editor.remove("viewg1Decision");
                editor.remove("viewg2Decision");
                editor.commit();

                Intent i = new Intent(SurfaceGroupSelectionActivity.this, SelectLocationActivity.class);
                // Together these flags start SelectLocationActivity as the root of a new task, so
                // no earlier screen can be reached again with Back.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();

            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        // Create the AlertDialog object and show it
        AlertDialog dialog = builder.create();
        dialog.setTitle("Alert");
        dialog.setMessage("Are you sure you want to leave from the app? If you leave, data will be loss.");
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * The View argument is not read; nothing happens when no radio button is checked.
     */
    public void submit(View view) {

        timeinlong = System.currentTimeMillis();
        WifiManager wifiMan = (WifiManager) this.getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMan.getConnectionInfo();
        // The Wi-Fi address comes back as an int and is turned into dotted text by
        // Formatter.formatIpAddress, then stored in every group row this call writes.
        int ipAddress = wifiInfo.getIpAddress();
        String  ipString = Formatter.formatIpAddress(ipAddress);

        int SelectedId = groupSelectRg.getCheckedRadioButtonId();
        groupSelRadioBtn = (RadioButton) groupSelectRg.findViewById(SelectedId);
        if (groupSelRadioBtn != null) {
            groupSelradiotxt = groupSelRadioBtn.getText().toString();
        } else {
            return;
        }


        /***If GroupSelected as 1 *********************/
        if (groupSelradiotxt.equalsIgnoreCase("Group - 1") || groupSelradiotxt.equalsIgnoreCase("समूह -1")) {


            // Disabling before the writes stops a second tap from inserting more groups; nothing
            // here re-enables it, so if the community update returns false the button stays
            // disabled.
            groupSelSubmit.setEnabled(false);


            String AlphaBetStr = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
            String NumbersStr = NetworkUtil.shuffle("0123456789");
            String idForgId1 = (AlphaBetStr.substring(0, 4)) + (NumbersStr.substring(0, 2));
            String newidgroup = NetworkUtil.shuffle(idForgId1);

            // For example, millis 1000, userId "u7" and suffix "K3QA9B" give "1000-u7-K3QA9B".
            String offline_group_id = timeinlong + "-" + userId + "-" + newidgroup;


            ContentValues groupData1 = new ContentValues();
            groupData1.put("group_count", "1");
            // Only this update's result decides whether navigation happens; the group row below is
            // inserted whether it succeeds or not.
            boolean communityUpdated = db.updatecommunitydata(db.getWritableDatabase(), "community", groupData1, offlineCommunityId);

            ContentValues groupDetails = new ContentValues();
            groupDetails.put("group_id", offline_group_id);
            groupDetails.put("community_id", offlineCommunityId);
            groupDetails.put("group_creator", userId);
            groupDetails.put("group_name", groupName1);
            groupDetails.put("group_type", "1");
            groupDetails.put("ip_address", ipString);
            groupDetails.put("group_status", "1");
            db.insertCommunitygroupData(groupDetails);


            if (communityUpdated) {
                Intent loginAct = new Intent(this, NavigationActivity.class);
                startActivity(loginAct);
            }

        }

        /***********END OF GROUP-1 ***************************/


        /******************IF GROUP-2 SELECTED*****************************************/
        else if (groupSelradiotxt.equalsIgnoreCase("Group - 2") || groupSelradiotxt.equalsIgnoreCase("समूह -2")){

            groupSelSubmit.setEnabled(false);

            String AlphaBetStr = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
            String NumbersStr = NetworkUtil.shuffle("0123456789");
            String idForgId1 = (AlphaBetStr.substring(0, 4)) + (NumbersStr.substring(0, 2));
            // Each group gets its own shuffle of the same characters
            String newidgroup1 = NetworkUtil.shuffle(idForgId1);
            String newidgroup2 = NetworkUtil.shuffle(idForgId1);

            // Both IDs share the same time and user prefix, and their suffixes hold the same six
            // characters, differing only in order.
            String offline_group_id1 = timeinlong + "-" + userId + "-" + newidgroup1;
            String offline_group_id2 = timeinlong + "-" + userId + "-" + newidgroup2;


            ContentValues group1Details = new ContentValues();
            group1Details.put("group_id", offline_group_id1);
            group1Details.put("community_id", offlineCommunityId);
            group1Details.put("group_creator", userId);
            group1Details.put("group_name", groupName1);
            // Both rows get group_type "1"; only group_id and group_name tell them apart.
            group1Details.put("group_type", "1");
            group1Details.put("ip_address", ipString);
            group1Details.put("group_status", "1");
            db.insertCommunitygroupData(group1Details);

            ContentValues groupDetails = new ContentValues();
            groupDetails.put("group_id", offline_group_id2);
            groupDetails.put("community_id", offlineCommunityId);
            groupDetails.put("group_creator", userId);
            groupDetails.put("group_name", groupName2);
            groupDetails.put("group_type", "1");
            groupDetails.put("ip_address", ipString);
            groupDetails.put("group_status", "1");
            db.insertCommunitygroupData(groupDetails);

            ContentValues groupData1 = new ContentValues();
            groupData1.put("group_count", "2");

            // In this branch both group rows are written before the count update, the reverse of
            // the one-group path.
            if (db.updatecommunitydata(db.getWritableDatabase(), "community", groupData1, offlineCommunityId)) {
                Intent loginAct = new Intent(this, NavigationActivity.class);
                startActivity(loginAct);
            }
        }

        /*****************END OF GROUP-2*************************************************/

    }
}
