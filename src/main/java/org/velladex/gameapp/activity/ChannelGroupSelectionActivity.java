/*
 * Lets the player choose whether a channel-irrigation community plays as one group or two, stores
 * that choice locally, and then opens ChannelNavigationActivity. onCreate reads the language, user
 * id and offline community id from default shared preferences and labels the views in the chosen
 * language. submit builds one group id per group, inserts a community_group row for each, and sets
 * group_count on the channel_community row. Backing out instead wipes the channel tables and round
 * preferences and restarts location selection.
 */
package org.velladex.gameapp.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.Formatter;
import android.view.Menu;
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
import org.velladex.gameapp.database.ChannelDataBaseHandler;

public class ChannelGroupSelectionActivity extends AppCompatActivity {

    //DataBase Obj
    private ChannelDataBaseHandler db;

    //Common Variables
    private String selectedLang,userId,offlineCommunityId,communityName,groupSelradiotxt,communityId,playerRoundNo;
    private TextView groupSelTxt;
    private RadioButton groupSelRadioBtn,group1Rb,group2Rb;
    private Button groupSelSubmit;
    private RadioGroup groupSelectRg;
    Toolbar toolbar;
    private UserSessionManager session;
    //online random group Id
    private Long timeinlong;

    //SharedPreference
    SharedPreferences preferences;
    /**
     * A single editor is shared by the language menu; onBackPressed replaces both fields with
     * fresh ones taken from the application context.
     */
    SharedPreferences.Editor editor;

    /**
     * Stored as group_name in the community_group rows. These stay fixed and do not follow the
     * selected language.
     */
    private String groupName1="Group1";
    private String groupName2="Group2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_channel_group_selection);

        // The title set here is replaced by updateViews at the end of onCreate. The back arrow
        // finishes only this activity and skips the confirmation dialog that onBackPressed shows.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Group Selection");
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        Drawable originalDrawable = getResources().getDrawable(R.drawable.ic_keyboard_backspace_white_18dp);
        toolbar.setNavigationIcon(originalDrawable);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChannelGroupSelectionActivity.this.finish();
            }
        });
        setSupportActionBar(toolbar);

        //initialize DB Handler
        db = new ChannelDataBaseHandler(this);

        //User session
        session = new UserSessionManager(ChannelGroupSelectionActivity.this);


        // A missing key falls back to an empty string, never null. An unset user id therefore
        // yields group ids shaped like millis--W7QE3R.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();

        //Get Lang Data
        selectedLang = preferences.getString("langselection", "");

        //Get UserId
        userId = preferences.getString("navuserid", "");

        //get channelofflineCommunityId
        offlineCommunityId = preferences.getString("channelofflinecommunityId", "");

        // The views must be found before updateViews runs, because it writes directly into them.
        groupSelectRg =(RadioGroup)findViewById(R.id.channelgroupSelRg);
        groupSelTxt = (TextView)findViewById(R.id.channelgroupSelTxt);
        group1Rb = (RadioButton)findViewById(R.id.channelgroup1rb);
        group2Rb =(RadioButton)findViewById(R.id.channelgroup2rb);
        groupSelSubmit =(Button)findViewById(R.id.channelgroupSelSubbtn);

        //Check the Language Selected Or not
        if(selectedLang.equalsIgnoreCase("English")){

            updateViews("en");

        }else
        {

            updateViews("hn");
        }
    }

    //Language menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.lang, menu);
        return true;
    }
    //for Currently selected view menu list.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // commit writes the choice synchronously, so later reads of langselection see it.
        // updateViews then relabels this screen without restarting it.
        switch (item.getItemId()) {
            case R.id.item1:
                //Hindi
                editor.putString("langselection", "Hindi").commit();
                updateViews("hn");
                return true;
            case R.id.item2:
                //English
                editor.putString("langselection", "English").commit();
                updateViews("en");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    //Change the Language Content
    private void updateViews(String languageCode) {

        // The strings come from the Context returned by LocaleHelper.setLocale rather than from
        // this activity, so the labels follow languageCode.
        Context context = LocaleHelper.setLocale(this, languageCode);
        Resources resources = context.getResources();

        toolbar.setTitle(resources.getString(R.string.groupselhead));
        groupSelTxt.setText(resources.getString(R.string.groupseltxt));
        // submit compares these radio labels against fixed text, so the group1 and group2 strings
        // in each language must equal those literals.
        group1Rb.setText(resources.getString(R.string.group1));
        group2Rb.setText(resources.getString(R.string.group2));
        groupSelSubmit.setText(resources.getString(R.string.subbtn));

    }

    @Override
    public void onBackPressed() {
        // A non-cancelable dialog guards the back key. Only OK discards progress; Cancel just
        // closes the dialog and stays on this screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                getApplicationContext();
                preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                editor = preferences.edit();
                // The channel tables and the player-count and round keys are cleared together, so
                // the next location selection starts with no leftover game state.
                db.deleteTablesdata();
                editor.remove("channeladdplayerscount");
                editor.remove("channelroundNumber");
                editor.apply();
                Intent i = new Intent(ChannelGroupSelectionActivity.this, ChannelSelectLocationActivity.class);
                // set the new task and clear flags
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();

            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.setTitle("Alert");
        alert.setMessage("Are you sure you want to leave from the app? If you leave, data will be loss.");
        alert.setCancelable(false);
        alert.show();
    }

    public void submit(View view){

        // Taken once per submit, so every group id made in this call shares the same millisecond
        // prefix.
        timeinlong = System.currentTimeMillis();

        //get Ip address
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // The Wi-Fi address is stored as ip_address on each group row. An address of 0, as
        // reported without a Wi-Fi connection, formats as 0.0.0.0.
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

        //Check Radio button

        groupSelRadioBtn = (RadioButton)groupSelectRg.findViewById(groupSelectRg.getCheckedRadioButtonId());
        // getCheckedRadioButtonId gives -1 when nothing is checked, so findViewById returns null
        // and groupSelradiotxt keeps whatever it already held.
        if(groupSelRadioBtn!=null)
        {
            groupSelradiotxt=groupSelRadioBtn.getText().toString();

        }
        //No group selected yet
        if (groupSelradiotxt == null) {
            // Nothing has been checked on this screen yet, so submit returns without writing
            // anything and leaves the button enabled.
            return;
        }
        // Matches either the English label or its escaped alternate-language form, since
        // updateViews may have set either one.
        if (groupSelradiotxt.equalsIgnoreCase("Group - 1") ||groupSelradiotxt.equalsIgnoreCase("\u0938\u092e\u0942\u0939 -1")) {

            // Disabled before any writes so that a second tap cannot insert another group. It is
            // not re-enabled anywhere on this screen.
            groupSelSubmit.setEnabled(false);
            //generate randmom alphanumeric
            // create a character set
            String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            String numeric = "0123456789";
            alphabet= NetworkUtil.shuffle(alphabet);
            numeric=NetworkUtil.shuffle(numeric);
            // Example: if the shuffled strings start with QWER and 7301, the suffix is QWER73
            // before its final shuffle, e.g. W7QE3R, which gives an id of the form
            // millis-userId-W7QE3R.
            String finalalphaNumlse = alphabet.substring(0, 4) + numeric.substring(0, 2);
            finalalphaNumlse=NetworkUtil.shuffle(finalalphaNumlse);
            String finalalphaNumlsegroup=timeinlong+"-"+userId+"-"+finalalphaNumlse;

            /*Update channel community table with group count = 1*/
            ContentValues updatevalues = new ContentValues();
            updatevalues.put("group_count","1");
            // Sets group_count to 1 on the channel_community row for offlineCommunityId. The
            // returned flag alone decides whether navigation happens.
            boolean updresult = db.updatecommunitydata(db.getWritableDatabase(),"channel_community",updatevalues,offlineCommunityId);

            /*Insert Community Group Data*/
            ContentValues communitygroupvalues = new ContentValues();
            communitygroupvalues.put("group_id",finalalphaNumlsegroup);
            communitygroupvalues.put("community_id",offlineCommunityId);
            communitygroupvalues.put("group_creator",userId);
            communitygroupvalues.put("group_name",groupName1);
            communitygroupvalues.put("group_type","1");
            communitygroupvalues.put("ip_address",ip);
            communitygroupvalues.put("group_status","1");
            // The group row is inserted whatever updresult turns out to be, so navigation happens
            // only after both writes have been attempted.
            db.insertCommunitygroupData(communitygroupvalues);

            if(updresult){


                startActivity(new Intent(ChannelGroupSelectionActivity.this,ChannelNavigationActivity.class));
            }

        } else if (groupSelradiotxt.equalsIgnoreCase("Group - 2") ||groupSelradiotxt.equalsIgnoreCase("\u0938\u092e\u0942\u0939 -2")) {


            groupSelSubmit.setEnabled(false);
            //generate randmom alphanumeric
            // create a character set
            String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            String numeric = "0123456789";
            alphabet= NetworkUtil.shuffle(alphabet);
            numeric=NetworkUtil.shuffle(numeric);
            //both group ids are shuffles of the same characters
            String finalalphaNumlse1 = alphabet.substring(0, 4) + numeric.substring(0, 2);
            finalalphaNumlse1=NetworkUtil.shuffle(finalalphaNumlse1);
            String finalalphaNumlse2 = alphabet.substring(0, 4) + numeric.substring(0, 2);
            finalalphaNumlse2=NetworkUtil.shuffle(finalalphaNumlse2);
            String finalalphaNumlsegroup1=timeinlong+"-"+userId+"-"+finalalphaNumlse1;
            String finalalphaNumlsegroup2=timeinlong+"-"+userId+"-"+finalalphaNumlse2;


            /*Insert Community Group Data for Group 1*/
            ContentValues communitygroupvaluesgrp1 = new ContentValues();
            communitygroupvaluesgrp1.put("group_id",finalalphaNumlsegroup1);
            communitygroupvaluesgrp1.put("community_id",offlineCommunityId);
            communitygroupvaluesgrp1.put("group_creator",userId);
            communitygroupvaluesgrp1.put("group_name",groupName1);
            communitygroupvaluesgrp1.put("group_type","1");
            communitygroupvaluesgrp1.put("ip_address",ip);
            communitygroupvaluesgrp1.put("group_status","1");
            // Rows for both groups are inserted before group_count is set to 2, so the count
            // changes only after both inserts have been attempted.
            db.insertCommunitygroupData(communitygroupvaluesgrp1);

            /*Insert Community Group Data for Group 2*/
            ContentValues communitygroupvaluesgrp2 = new ContentValues();
            communitygroupvaluesgrp2.put("group_id",finalalphaNumlsegroup2);
            communitygroupvaluesgrp2.put("community_id",offlineCommunityId);
            communitygroupvaluesgrp2.put("group_creator",userId);
            communitygroupvaluesgrp2.put("group_name",groupName2);
            communitygroupvaluesgrp2.put("group_type","1");
            communitygroupvaluesgrp2.put("ip_address",ip);
            communitygroupvaluesgrp2.put("group_status","1");
            db.insertCommunitygroupData(communitygroupvaluesgrp2);

            //update community
            ContentValues updatevaluescomm = new ContentValues();
            updatevaluescomm.put("group_count","2");
            boolean updresultcomm = db.updatecommunitydata(db.getWritableDatabase(),"channel_community",updatevaluescomm,offlineCommunityId);

            // If the community update reports failure, the screen stays where it is with the
            // submit button disabled.
            if(updresultcomm){


                startActivity(new Intent(ChannelGroupSelectionActivity.this,ChannelNavigationActivity.class));
            }

        }
    }
}
