/*
 * Lets the player create one or two groups for the offline dam community whose id is stored under
 * damofflinecommunityId, writing the group rows and the community's group_count through
 * DamMaintenanceDataBaseHandler. onCreate reads the language, user id and community id from the
 * default SharedPreferences and labels the views through updateViews, and the options menu
 * switches and stores the language. damsubmit, which takes the clicked View, matches the checked
 * radio button's label, builds an id for each group and opens DamNavigationActivity only when the
 * community update reports success.
 */
package org.velladex.gameapp.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.common.UserSessionManager;
import org.velladex.gameapp.database.DamMaintenanceDataBaseHandler;

public class DamGroupSelectionActivity extends AppCompatActivity {
    Toolbar toolbar;
    private String selectedLang;
    private TextView groupSelTxt;
    /**
     * userId and offlineCommunityId come from preferences in onCreate and go into every group row;
     * communityId, playerRoundNo and communityName are not set in this class.
     */
    private String offlineCommunityId, userId, communityId, playerRoundNo, communityName;
    private DamMaintenanceDataBaseHandler db;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private UserSessionManager session;
    private Button groupSelSubmit;
    private RadioGroup groupSelectRg;
    private RadioButton groupSelRadioBtn, group1Rb, group2Rb;
    /**
     * groupSelradiotxt keeps the last read label between taps; group rows always store the English
     * names Group1 and Group2, whatever language is shown.
     */
    private String groupSelradiotxt = "", groupName1 = "Group1", groupName2 = "Group2";
    /**
     * Read once per submit, so in the two-group case both ids share the same millisecond prefix.
     */
    private Long timeinlong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dam_group_selection);
        toolbar = findViewById(R.id.toolbar);
        // updateViews at the end of onCreate replaces this title with the localized one.
        toolbar.setTitle("Group Selection");
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        // The back arrow finishes this activity without writing anything.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_backspace_white_18dp));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setSupportActionBar(toolbar);
        db = new DamMaintenanceDataBaseHandler(this);
        session = new UserSessionManager(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();
        selectedLang = preferences.getString("langselection", "");
        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("damofflinecommunityId", "");
        groupSelectRg = findViewById(R.id.damgroupSelRg);
        groupSelTxt = findViewById(R.id.damgroupSelTxt);
        group1Rb=findViewById(R.id.damgroup1rb);
        group2Rb=findViewById(R.id.damgroup2rb);
        groupSelSubmit = findViewById(R.id.damgroupSelSubbtn);
        // Any stored value other than English, including the empty default on first run, selects
        // the hn resources.
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.lang, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item1:
                // commit stores the choice synchronously, so the language read in onCreate next
                // time matches what is shown now.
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
        // Only these five views are relabelled; the labels come from the resources of the context
        // LocaleHelper returns for the given code.
        Context context = LocaleHelper.setLocale(this, languageCode);
        Resources resources = context.getResources();
        toolbar.setTitle(resources.getString(R.string.groupselhead));
        groupSelTxt.setText(resources.getString(R.string.groupseltxt));
        group1Rb.setText(resources.getString(R.string.group1));
        group2Rb.setText(resources.getString(R.string.group2));
        groupSelSubmit.setText(resources.getString(R.string.subbtn));
    }
    public void damsubmit(View view) {
        timeinlong = System.currentTimeMillis();
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // getIpAddress returns an int; when the device has no Wi-Fi address it is 0 and the stored
        // string becomes 0.0.0.0.
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        int radioUserId = groupSelectRg.getCheckedRadioButtonId();
        groupSelRadioBtn = groupSelectRg.findViewById(radioUserId);
        // With no button checked the label keeps its previous value, which starts as the empty
        // string, so neither branch below runs and nothing is written.
        if (null != groupSelRadioBtn) {
            groupSelradiotxt = groupSelRadioBtn.getText().toString();
        }
        // Matching is on the displayed text, so these literals must equal the group1 and group2
        // resource strings in both languages or the submit does nothing.
        if (groupSelradiotxt.equalsIgnoreCase("Group - 1") || groupSelradiotxt.equalsIgnoreCase("समूह -1")) {
            // Disabled before any write so repeated taps cannot insert duplicate groups; it is not
            // re-enabled here, even when the update fails.
            groupSelSubmit.setEnabled(false);
            String alphabetString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            String alphaShuf = NetworkUtil.shuffle(alphabetString);
            String digitString = "0123456789";
            String digitShuf = NetworkUtil.shuffle(digitString);
            // The key takes the first four characters of the shuffled alphabet result and the
            // first two of the shuffled digits, then shuffles those six together.
            String alphakey = alphaShuf.substring(0, 4);
            String digkey = digitShuf.substring(0, 2);
            String shuffled = NetworkUtil.shuffle(alphakey + digkey);
            // The id is millis-userId-key; for example, with userId 42 and key Q3XK7B it becomes
            // the current milliseconds followed by -42-Q3XK7B.
            String grpId = timeinlong + "-" + userId + "-" + shuffled;
            ContentValues damcommvalues = new ContentValues();
            damcommvalues.put("group_count", "1");
            SQLiteDatabase writableDb = this.db.getWritableDatabase();
            // Here the community count is updated before the group insert; navigation depends only
            // on this update, and the insert's result is not checked.
            boolean communityUpdated = db.updatecommunitydata(writableDb, "dam_community", damcommvalues, offlineCommunityId);
            ContentValues damgrpvalues1 = new ContentValues();
            damgrpvalues1.put("group_id", grpId );
            damgrpvalues1.put("community_id", offlineCommunityId);
            damgrpvalues1.put("group_creator", userId);
            damgrpvalues1.put("group_name", groupName1);
            damgrpvalues1.put("group_type", "1");
            damgrpvalues1.put("ip_address", ip);
            damgrpvalues1.put("group_status", "1");
            this.db.insertCommunitygroupData(damgrpvalues1);
            // startActivity without finish keeps this screen on the back stack under
            // DamNavigationActivity.
            if (communityUpdated) {
                Intent local = new Intent(DamGroupSelectionActivity.this, DamNavigationActivity.class);
                startActivity(local);
            }


        } else if (groupSelradiotxt.equalsIgnoreCase("Group - 2") || groupSelradiotxt.equalsIgnoreCase("समूह -2")) {

            groupSelSubmit.setEnabled(false);
            String alphabetString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            String alphaShuf = NetworkUtil.shuffle(alphabetString);
            String digitString = "0123456789";
            String digitShuf = NetworkUtil.shuffle(digitString);
            String alphakey = alphaShuf.substring(0, 4);
            String digkey = digitShuf.substring(0, 2);
            String shuffled = NetworkUtil.shuffle(alphakey + digkey);
            String grpId = timeinlong + "-" + userId + "-" + shuffled;


            // The second id differs from the first only in its shuffled key, since both use the
            // same timestamp and user id.
            String alphabetString1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            String alphaShuf1 = NetworkUtil.shuffle(alphabetString1);
            String digitString1 = "0123456789";
            String digitShuf1 = NetworkUtil.shuffle(digitString1);
            String alphakey1 = alphaShuf1.substring(0, 4);
            String digkey1 = digitShuf1.substring(0, 2);
            String shuffled1 = NetworkUtil.shuffle(alphakey1 + digkey1);
            String grpId1 = timeinlong + "-" + userId + "-" + shuffled1;
            // Both groups get group_type 1 and group_status 1, and only the name differs besides
            // the id.
            ContentValues damgrpvalues1 = new ContentValues();
            damgrpvalues1.put("group_id", grpId);
            damgrpvalues1.put("community_id", offlineCommunityId);
            damgrpvalues1.put("group_creator", userId);
            damgrpvalues1.put("group_name", groupName1);
            damgrpvalues1.put("group_type", "1");
            damgrpvalues1.put("ip_address", ip);
            damgrpvalues1.put("group_status", "1");
            this.db.insertCommunitygroupData(damgrpvalues1);
            ContentValues damgrpvalues2 = new ContentValues();
            damgrpvalues2.put("group_id", grpId1);
            damgrpvalues2.put("community_id", offlineCommunityId);
            damgrpvalues2.put("group_creator", userId);
            damgrpvalues2.put("group_name", groupName2);
            damgrpvalues2.put("group_type", "1");
            damgrpvalues2.put("ip_address", ip);
            damgrpvalues2.put("group_status", "1");
            this.db.insertCommunitygroupData(damgrpvalues2);
            // In this branch both group rows are inserted before the community's group_count is
            // set to 2, the reverse of the one-group order.
            ContentValues damcommvalues = new ContentValues();
            damcommvalues.put("group_count", "2");
            SQLiteDatabase writableDb = this.db.getWritableDatabase();
            boolean communityUpdated = db.updatecommunitydata(writableDb, "dam_community", damcommvalues, offlineCommunityId);
            if (communityUpdated) {
                Intent local = new Intent(DamGroupSelectionActivity.this, DamNavigationActivity.class);
                startActivity(local);
            }
        }
    }
}
