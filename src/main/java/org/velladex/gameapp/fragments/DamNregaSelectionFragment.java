/*
 * Collects a Yes or No answer for one round of the dam game from up to fourteen players in two
 * groups of seven, and saves one investment row per player to the local database. onCreateView
 * reads the facilitator, community, roster and language from shared preferences, labels the player
 * slots with names looked up in the database, and shows one or both group panels. A tap on submit
 * calls amountsubmit, which reads every radio group and builds JSON rows keyed by a
 * time-and-random id. It then replaces this round's earlier rows in dam_player_investment and,
 * when the insert count matches the group count, opens DamNregaVariationFragment with the same
 * round and variation.
 */
package org.velladex.gameapp.fragments;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.DamMaintenanceDataBaseHandler;

/**
 * Keeps its roster lists, answers and counters in fields of the fragment instance, so they outlive
 * a rebuilt view and carry from one submit to the next unless a method resets them.
 */
public class DamNregaSelectionFragment extends Fragment {


    /**
     * Opened in onCreateView and used for the group count, the name lookups, the delete of old
     * rows and each insert.
     */
    private DamMaintenanceDataBaseHandler db;
    private LinearLayout nregaSelG1LL, nregaSelG2LL;
    private Button nregaSubbtn;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * Read from default shared preferences in onCreateView; a missing key yields the empty string.
     */
    private String userId, offlineCommunityId, groupPlayers, selectedLang;
    private String totalGameData, playerRound, variationType;
    /**
     * Text returned by the database for this community; only "1" and "2" change the layout or
     * allow navigation after a submit.
     */
    String groupCount;
    private TextView g1p1name, g1p2name, g1p3name, g1p4name, g1p5name, g1p6name, g1p7name, g2p1name, g2p2name, g2p3name, g2p4name, g2p5name, g2p6name, g2p7name,nregag1dettxt,nregag2dettxt;
    /**
     * Text of the checked button for each of the fourteen rows, kept from the last submit that
     * found a button checked in that row.
     */
    private String nregap1, nregap2, nregap3, nregap4, nregap5, nregap6, nregap7, nregap8, nregap9, nregap10, nregap11, nregap12, nregap13, nregap14;
    private RadioGroup nregaselp1rg, nregaselp2rg, nregaselp3rg, nregaselp4rg, nregaselp5rg, nregaselp6rg, nregaselp7rg, nregaselp8rg, nregaselp9rg, nregaselp10rg, nregaselp11rg, nregaselp12rg, nregaselp13rg, nregaselp14rg;
    private TextView nregaroundCount;
    /**
     * Roster names in the order they appear in groupsdata; the slot labels take their text from
     * afterchangenameList instead.
     */
    private ArrayList<String> name_array = new ArrayList<>();
    /**
     * Names looked up in the database per player id, in id_array order; entry k labels player slot
     * k+1, so slots 1 to 7 are group one and 8 to 14 are group two.
     */
    private ArrayList<String> afterchangenameList = new ArrayList<>();
    /**
     * Player ids in roster order; indexes 0 to 6 feed the group one rows in amountsubmit and 7 to
     * 13 the group two rows.
     */
    private ArrayList<String> id_array = new ArrayList<>();
    /**
     * One entry per group object that has a group_id; index 0 and 1 give the ids of the two
     * groups, and the list's size decides how many rows amountsubmit builds.
     */
    private ArrayList<String> groupid_array = new ArrayList<>();
    private List<String> offlineidslist = new ArrayList<>();
    private ArrayList<String> amountList = new ArrayList<>();
    /**
     * Add one for each Yes answer found in rows 1 to 7 and rows 8 to 14 respectively.
     */
    private int nregag1count = 0, nregag2count = 0;
    private Long timeinlong;
    /**
     * For player k, npk becomes 1 and playeramtk 1000 after a Yes, and both become 0 after any
     * other answer; as fields, a row with no checked button keeps the value from an earlier
     * submit, or 0 if there was none.
     */
    private int np1, playeramt1, np2, playeramt2, np3, playeramt3,np4, playeramt4, np5, playeramt5, np6, playeramt6, np7, playeramt7, np8, playeramt8, np9, playeramt9, np10, playeramt10, np11, playeramt11, np12, playeramt12, np13, playeramt13, np14, playeramt14;
    /**
     * Rows inserted by the current submit; compared with 7 or 14 to decide whether to move on.
     */
    private int nregainsertcount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment gets neither onCreateOptionsMenu nor
        // onOptionsItemSelected, and the language menu would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dam_nrega_selection, container, false);
        // This English title shows only until updateViews, at the end of this method, sets the
        // localized one.
        getActivity().setTitle("Investment for NREGA");
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("damofflinecommunityId", "");
        groupPlayers = preferences.getString("damofflinegroupplayers", "");
        selectedLang = preferences.getString("langselection", "");
        // A new handler is made each time the view is built, so it is created before any database
        // call below.
        db = new DamMaintenanceDataBaseHandler(getActivity());
        // The round number and variation type are copied into fields. The arguments are kept, so
        // a view rebuilt on a turned screen reads them again.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            playerRound = arguments.getString("damroundNumber");
            variationType = arguments.getString("damvariationtype");
        }
        // Must be read before the panel visibility is chosen just below.
        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);
        // Fields outlive the view, so when the view is built again, for example on return from the
        // back stack, these lists would otherwise hold every player twice and break the
        // index-based lookups that follow.
        groupid_array.clear();
        id_array.clear();
        name_array.clear();
        afterchangenameList.clear();
        nregaSubbtn = rootView.findViewById(R.id.damnregasubmit);
        nregaroundCount = rootView.findViewById(R.id.damnregaroundcount);
        nregag1dettxt=rootView.findViewById(R.id.damnregag1det);
        nregag2dettxt=rootView.findViewById(R.id.damnregag2det);
        nregaSelG1LL = rootView.findViewById(R.id.damnregaselG1LL);
        nregaSelG2LL = rootView.findViewById(R.id.damnregaselG2LL);
        // Any other count leaves both panels as the layout declares them.
        if (groupCount.equalsIgnoreCase("1")) {
            nregaSelG1LL.setVisibility(View.VISIBLE);
            nregaSelG2LL.setVisibility(View.GONE);
        } else if (groupCount.equalsIgnoreCase("2")) {
            nregaSelG1LL.setVisibility(View.VISIBLE);
            nregaSelG2LL.setVisibility(View.VISIBLE);
        }

        try {
            // An empty preference makes the JSONObject constructor throw, which the catch below
            // absorbs and leaves all lists empty; the literal text "null" is skipped without an
            // exception.
            if (groupPlayers != null && !(groupPlayers.equalsIgnoreCase("null"))) {
                JSONObject objresult = new JSONObject(groupPlayers);
                // Expects an object whose groupsdata array holds one object per group, each with
                // group_id and totalmembers; members are appended in array order, so the first
                // group's players come first.
                JSONArray jsonArray = objresult.getJSONArray("groupsdata");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject objresult1 = jsonArray.getJSONObject(i);
                    if (objresult1.has("group_id")) {
                        String groupId = objresult1.getString("group_id");
                        // getString returns a JSON null as the text "null", so both forms map to
                        // group id "0".
                        if (groupId == null || groupId.equals("null")) {
                            groupid_array.add("0");
                        } else {
                            groupid_array.add(groupId);
                        }
                    }
                    if (objresult1.has("totalmembers")) {
                        // totalmembers is read as text and parsed again, so it works whether the
                        // value is a nested array or a string holding array JSON.
                        String totalmembers = objresult1.getString("totalmembers");
                        JSONArray jsonMembers = new JSONArray(totalmembers);
                        for (int j = 0; j < jsonMembers.length(); j++) {
                            JSONObject objchild1 = jsonMembers.getJSONObject(j);
                            // A member lacking first_name, last_name or player_id throws, which
                            // ends parsing of every remaining member and group but keeps what was
                            // added so far.
                            String fName = objchild1.getString("first_name");
                            String lName = objchild1.getString("last_name");
                            // For example first_name X and last_name Y give the label "X Y".
                            String fullName = fName + " " + lName;
                            name_array.add(fullName);
                            id_array.add(objchild1.getString("player_id"));
                        }
                    }
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Labels use the names the database returns for each player id rather than the roster
        // names parsed above.
        if (id_array.size() > 0) {
            for (int i = 0; i < id_array.size(); i++) {
                String tempId = id_array.get(i);
                JSONArray editjArray = db.getEditPlayerName(tempId);
                // Every row returned for an id is appended, so an id with two rows adds two names
                // and moves each later label one slot down, while an id with no rows moves them
                // one slot up.
                for (int j = 0; j < editjArray.length(); j++) {
                    JSONObject editobj = null;
                    try {
                        editobj = editjArray.getJSONObject(j);
                        String firstName = editobj.getString("first_name");
                        String lastName = editobj.getString("last_name");
                        String fullName = firstName + " " + lastName;
                        afterchangenameList.add(fullName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }


        g1p1name = rootView.findViewById(R.id.damnregag1p1);
        g1p2name = rootView.findViewById(R.id.damnregag1p2);
        g1p3name = rootView.findViewById(R.id.damnregag1p3);
        g1p4name = rootView.findViewById(R.id.damnregag1p4);
        g1p5name = rootView.findViewById(R.id.damnregag1p5);
        g1p6name = rootView.findViewById(R.id.damnregag1p6);
        g1p7name = rootView.findViewById(R.id.damnregag1p7);
        g2p1name = rootView.findViewById(R.id.damnregag2p1);
        g2p2name = rootView.findViewById(R.id.damnregag2p2);
        g2p3name = rootView.findViewById(R.id.damnregag2p3);
        g2p4name = rootView.findViewById(R.id.damnregag2p4);
        g2p5name = rootView.findViewById(R.id.damnregag2p5);
        g2p6name = rootView.findViewById(R.id.damnregag2p6);
        g2p7name = rootView.findViewById(R.id.damnregag2p7);

        nregaselp1rg = rootView.findViewById(R.id.damnregaselp1rg);
        nregaselp2rg = rootView.findViewById(R.id.damnregaselp2rg);
        nregaselp3rg = rootView.findViewById(R.id.damnregaselp3rg);
        nregaselp4rg = rootView.findViewById(R.id.damnregaselp4rg);
        nregaselp5rg = rootView.findViewById(R.id.damnregaselp5rg);
        nregaselp6rg = rootView.findViewById(R.id.damnregaselp6rg);
        nregaselp7rg = rootView.findViewById(R.id.damnregaselp7rg);
        nregaselp8rg = rootView.findViewById(R.id.damnregaselp8rg);
        nregaselp9rg = rootView.findViewById(R.id.damnregaselp9rg);
        nregaselp10rg = rootView.findViewById(R.id.damnregaselp10rg);
        nregaselp11rg = rootView.findViewById(R.id.damnregaselp11rg);
        nregaselp12rg = rootView.findViewById(R.id.damnregaselp12rg);
        nregaselp13rg = rootView.findViewById(R.id.damnregaselp13rg);
        nregaselp14rg = rootView.findViewById(R.id.damnregaselp14rg);

        // Once any name exists, indexes 0 to 6 are read without a size check, so the list needs at
        // least seven names; more than seven fills the second panel, which then needs fourteen.
        if (afterchangenameList.size() > 0) {
            g1p1name.setText(afterchangenameList.get(0));
            g1p2name.setText(afterchangenameList.get(1));
            g1p3name.setText(afterchangenameList.get(2));
            g1p4name.setText(afterchangenameList.get(3));
            g1p5name.setText(afterchangenameList.get(4));
            g1p6name.setText(afterchangenameList.get(5));
            g1p7name.setText(afterchangenameList.get(6));
            if (afterchangenameList.size() > 7) {
                g2p1name.setText(afterchangenameList.get(7));
                g2p2name.setText(afterchangenameList.get(8));
                g2p3name.setText(afterchangenameList.get(9));
                g2p4name.setText(afterchangenameList.get(10));
                g2p5name.setText(afterchangenameList.get(11));
                g2p6name.setText(afterchangenameList.get(12));
                g2p7name.setText(afterchangenameList.get(13));
            }
        }

        // All reading, saving and navigation happen inside amountsubmit, on the main thread that
        // delivers the click.
        nregaSubbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amountsubmit();
            }
        });
        // Any stored value other than English, including the empty default, selects the "hn"
        // resources.
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }
        return rootView;
    }

    // Languages Translation methods are implemented
    private void updateViews(String languageCode) {
        // LocaleHelper returns a context for the chosen code, and every string below is read from
        // that context's resources.
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.nregaselection));
        // For round 3 the label reads the localized prefix followed by " 3"; with no arguments it
        // ends in "null".
        nregaroundCount.setText(resources.getString(R.string.amtroundcnt) + " " + playerRound);
        nregag1dettxt.setText(resources.getString(R.string.amtg1det));
        nregag2dettxt.setText(resources.getString(R.string.amtg2det));
        nregaSubbtn.setText(resources.getString(R.string.subbtn));
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Adds the lang menu, whose item1 and item2 entries are handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // item1 stores Hindi and item2 English under langselection, the key onCreateView reads, so
        // the choice also holds the next time a view is built.
        switch (item.getItemId()) {
            case R.id.item1:
                editor.putString("langselection", "Hindi");
                // commit writes synchronously, so the stored choice is in place before the labels
                // are refreshed.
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
     * Runs on each submit tap: reads the device address and time, makes fourteen ids, reads the
     * fourteen radio groups, builds seven or fourteen JSON rows, clears this community's rows for
     * the round, inserts the new rows and navigates only on a full count.
     */
    private void amountsubmit() {

        // The Wi-Fi service is taken from the application context so the lookup does not hold on
        // to the activity.
        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        // One timestamp is shared by all fourteen ids, so within a submit they differ only in
        // their random suffix.
        timeinlong = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy hh:mm");
        // Fourteen letter strings and fourteen digit strings are passed through
        // NetworkUtil.shuffle, one pair per player id.
        String shuffleString1 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String shuffleString2 = NetworkUtil.shuffle("0123456789");
        String shuffleString11 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String shuffleString22 = NetworkUtil.shuffle("0123456789");
        String shuffleString111 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String shuffleString222 = NetworkUtil.shuffle("0123456789");
        String shuffleString1111 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String shuffleString2222 = NetworkUtil.shuffle("0123456789");
        String shuffleString11111 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String shuffleString22222 = NetworkUtil.shuffle("0123456789");
        String shuffleString11112 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String shuffleString22223 = NetworkUtil.shuffle("0123456789");
        String shuffleString11113 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String shuffleString22224 = NetworkUtil.shuffle("0123456789");
        String shuffleString22225 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String shuffleString22226 = NetworkUtil.shuffle("0123456789");
        String shuffleString22227 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String shuffleString22228 = NetworkUtil.shuffle("0123456789");
        String shuffleString22229 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String shuffleString222210 = NetworkUtil.shuffle("0123456789");
        String shuffleString222211 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String shuffleString222212 = NetworkUtil.shuffle("0123456789");
        String shuffleString222213 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String shuffleString222214 = NetworkUtil.shuffle("0123456789");
        String shuffleString222215 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String shuffleString222216 = NetworkUtil.shuffle("0123456789");
        String shuffleString222217 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String shuffleString222218 = NetworkUtil.shuffle("0123456789");

        // Each suffix joins the first four characters of a letter result with the first two of a
        // digit result and passes those six characters through shuffle again; substring throws if
        // a result is shorter than four or two characters.
        String randomStr1 = NetworkUtil.shuffle(shuffleString1.substring(0, 4) + shuffleString2.substring(0, 2));
        String randomStr2 = NetworkUtil.shuffle(shuffleString11.substring(0, 4) + shuffleString22.substring(0, 2));
        String randomStr3 = NetworkUtil.shuffle(shuffleString111.substring(0, 4) + shuffleString222.substring(0, 2));
        String randomStr4 = NetworkUtil.shuffle(shuffleString1111.substring(0, 4) + shuffleString2222.substring(0, 2));
        String randomStr5 = NetworkUtil.shuffle(shuffleString11111.substring(0, 4) + shuffleString22222.substring(0, 2));
        String randomStr6 = NetworkUtil.shuffle(shuffleString11112.substring(0, 4) + shuffleString22223.substring(0, 2));
        String randomStr7 = NetworkUtil.shuffle(shuffleString11113.substring(0, 4) + shuffleString22224.substring(0, 2));
        String randomStr8 = NetworkUtil.shuffle(shuffleString22225.substring(0, 4) + shuffleString22226.substring(0, 2));
        String randomStr9 = NetworkUtil.shuffle(shuffleString22227.substring(0, 4) + shuffleString22228.substring(0, 2));
        String randomStr10 = NetworkUtil.shuffle(shuffleString22229.substring(0, 4) + shuffleString222210.substring(0, 2));
        String randomStr11 = NetworkUtil.shuffle(shuffleString222211.substring(0, 4) + shuffleString222212.substring(0, 2));
        String randomStr12 = NetworkUtil.shuffle(shuffleString222213.substring(0, 4) + shuffleString222214.substring(0, 2));
        String randomStr13 = NetworkUtil.shuffle(shuffleString222215.substring(0, 4) + shuffleString222216.substring(0, 2));
        String randomStr14 = NetworkUtil.shuffle(shuffleString222217.substring(0, 4) + shuffleString222218.substring(0, 2));

        // Each key is time, dash, facilitator id, dash, suffix; for example time 5000 and user 42
        // give "5000-42-" followed by the six-character suffix.
        String offlineKey1 = timeinlong + "-" + userId + "-" + randomStr1;
        String offlineKey2 = timeinlong + "-" + userId + "-" + randomStr2;
        String offlineKey3 = timeinlong + "-" + userId + "-" + randomStr3;
        String offlineKey4 = timeinlong + "-" + userId + "-" + randomStr4;
        String offlineKey5 = timeinlong + "-" + userId + "-" + randomStr5;
        String offlineKey6 = timeinlong + "-" + userId + "-" + randomStr6;
        String offlineKey7 = timeinlong + "-" + userId + "-" + randomStr7;
        String offlineKey8 = timeinlong + "-" + userId + "-" + randomStr8;
        String offlineKey9 = timeinlong + "-" + userId + "-" + randomStr9;
        String offlineKey10 = timeinlong + "-" + userId + "-" + randomStr10;
        String offlineKey11 = timeinlong + "-" + userId + "-" + randomStr11;
        String offlineKey12 = timeinlong + "-" + userId + "-" + randomStr12;
        String offlineKey13 = timeinlong + "-" + userId + "-" + randomStr13;
        String offlineKey14= timeinlong + "-" + userId + "-" + randomStr14;
        offlineidslist.add(offlineKey1);
        // An unchecked group returns -1, for which findViewById gives null, so the branch is
        // skipped and np1 and playeramt1 keep their earlier values.
        int groupselectedId = nregaselp1rg.getCheckedRadioButtonId();
        RadioButton radioButton = nregaselp1rg.findViewById(groupselectedId);
        if (radioButton != null) {
            nregap1 = radioButton.getText().toString();
            // Only button text equal to Yes, ignoring case, counts as a choice to invest; any
            // other text records 0 for both choice and amount.
            if (nregap1.equalsIgnoreCase("Yes")) {
                nregag1count = nregag1count + 1;
                np1 = 1;
                playeramt1=1000;
            } else {
                np1 = 0;
                playeramt1=0;
            }
        }
        // Rows 2 to 7 repeat the same reading for group one, and each Yes adds to nregag1count.
        int groupselectid1 = nregaselp2rg.getCheckedRadioButtonId();
        RadioButton radioButton1 = nregaselp2rg.findViewById(groupselectid1);
        if (radioButton1 != null) {
            nregap2 = radioButton1.getText().toString();
            if (nregap2.equalsIgnoreCase("Yes")) {
                nregag1count = nregag1count + 1;
                np2 = 1;
                playeramt2=1000;
            } else {
                np2 = 0;
                playeramt2=0;
            }
        }
        int groupselectid2 = nregaselp3rg.getCheckedRadioButtonId();
        RadioButton radioButton2 = nregaselp3rg.findViewById(groupselectid2);
        if (radioButton2 != null) {
            nregap3 = radioButton2.getText().toString();
            if (nregap3.equalsIgnoreCase("Yes")) {
                nregag1count = nregag1count + 1;
                np3 = 1;
                playeramt3=1000;
            } else {
                np3 = 0;
                playeramt3=0;
            }
        }
        int groupselectid3 = nregaselp4rg.getCheckedRadioButtonId();
        RadioButton radioButton3 = nregaselp4rg.findViewById(groupselectid3);
        if (radioButton3 != null) {
            nregap4 = radioButton3.getText().toString();
            if (nregap4.equalsIgnoreCase("Yes")) {
                nregag1count = nregag1count + 1;
                np4 = 1;
                playeramt4=1000;
            } else {
                np4 = 0;
                playeramt4=0;
            }
        }
        int groupselectid4 = nregaselp5rg.getCheckedRadioButtonId();
        RadioButton radioButton4 = nregaselp5rg.findViewById(groupselectid4);
        if (radioButton4 != null) {
            nregap5 = radioButton4.getText().toString();
            if (nregap5.equalsIgnoreCase("Yes")) {
                nregag1count = nregag1count + 1;
                np5 = 1;
                playeramt5=1000;
            } else {
                np5 = 0;
                playeramt5=0;
            }
        }
        int groupselectid5 = nregaselp6rg.getCheckedRadioButtonId();
        RadioButton radioButton5 = nregaselp6rg.findViewById(groupselectid5);
        if (radioButton5 != null) {
            nregap6 = radioButton5.getText().toString();
            if (nregap6.equalsIgnoreCase("Yes")) {
                nregag1count = nregag1count + 1;
                np6 = 1;
                playeramt6=1000;
            } else {
                np6 = 0;
                playeramt6=0;
            }
        }
        int groupselectid6 = nregaselp7rg.getCheckedRadioButtonId();
        RadioButton radioButton6 = nregaselp7rg.findViewById(groupselectid6);
        if (radioButton6 != null) {
            nregap7 = radioButton6.getText().toString();
            if (nregap7.equalsIgnoreCase("Yes")) {
                nregag1count = nregag1count + 1;
                np7 = 1;
                playeramt7=1000;
            } else {
                np7 = 0;
                playeramt7=0;
            }
        }
        // Rows 8 to 14 belong to group two and add to nregag2count instead.
        int groupselectid7 = nregaselp8rg.getCheckedRadioButtonId();
        RadioButton radioButton7 = nregaselp8rg.findViewById(groupselectid7);
        if (radioButton7 != null) {
            nregap8 = radioButton7.getText().toString();
            if (nregap8.equalsIgnoreCase("Yes")) {
                nregag2count = nregag2count + 1;
                np8 = 1;
                playeramt8=1000;
            } else {
                np8 = 0;
                playeramt8=0;
            }
        }
        int groupselectid8 = nregaselp9rg.getCheckedRadioButtonId();
        RadioButton radioButton8 = nregaselp9rg.findViewById(groupselectid8);
        if (radioButton8 != null) {
            nregap9 = radioButton8.getText().toString();
            if (nregap9.equalsIgnoreCase("Yes")) {
                nregag2count = nregag2count + 1;
                np9 = 1;
                playeramt9=1000;
            } else {
                np9 = 0;
                playeramt9=0;
            }
        }
        int groupselectid9 = nregaselp10rg.getCheckedRadioButtonId();
        RadioButton radioButton9 = nregaselp10rg.findViewById(groupselectid9);
        if (radioButton9 != null) {
            nregap10 = radioButton9.getText().toString();
            if (nregap10.equalsIgnoreCase("Yes")) {
                nregag2count = nregag2count + 1;
                np10 = 1;
                playeramt10=1000;
            } else {
                np10 = 0;
                playeramt10=0;
            }
        }
        int groupselectid10 = nregaselp11rg.getCheckedRadioButtonId();
        RadioButton radioButton10 = nregaselp11rg.findViewById(groupselectid10);
        if (radioButton10 != null) {
            nregap11 = radioButton10.getText().toString();
            if (nregap11.equalsIgnoreCase("Yes")) {
                nregag2count = nregag2count + 1;
                np11 = 1;
                playeramt11=1000;
            } else {
                np11 = 0;
                playeramt11=0;
            }
        }
        int groupselectid11 = nregaselp12rg.getCheckedRadioButtonId();
        RadioButton radioButton11 = nregaselp12rg.findViewById(groupselectid11);
        if (radioButton11 != null) {
            nregap12 = radioButton11.getText().toString();
            if (nregap12.equalsIgnoreCase("Yes")) {
                nregag2count = nregag2count + 1;
                np12 = 1;
                playeramt12=1000;
            } else {
                np12 = 0;
                playeramt12=0;
            }
        }

        int groupselectid12 = nregaselp13rg.getCheckedRadioButtonId();
        RadioButton radioButton12 = nregaselp13rg.findViewById(groupselectid12);
        if (radioButton12 != null) {
            nregap13 = radioButton12.getText().toString();
            if (nregap13.equalsIgnoreCase("Yes")) {
                nregag2count = nregag2count + 1;
                np13 = 1;
                playeramt13=1000;
            } else {
                np13 = 0;
                playeramt13=0;
            }
        }
        int groupselectid13 = nregaselp14rg.getCheckedRadioButtonId();
        RadioButton radioButton13 = nregaselp14rg.findViewById(groupselectid13);
        if (radioButton13 != null) {
            nregap14 = radioButton13.getText().toString();
            if (nregap14.equalsIgnoreCase("Yes")) {
                nregag2count = nregag2count + 1;
                np14 = 1;
                playeramt14=1000;
            } else {
                np14 = 0;
                playeramt14=0;
            }
        }

        // The button is disabled from here on and enabled again once the rows have been handled,
        // so a partial insert leaves it usable for another try.
        nregaSubbtn.setEnabled(false);
        JSONObject jObject1;
        JSONObject jObject2;
        JSONObject jObject3;
        JSONObject jObject4;
        JSONObject jObject5;
        JSONObject jObject6;
        JSONObject jObject7;
        JSONObject jObject8;
        JSONObject jObject9;
        JSONObject jObject10;
        JSONObject jObject11;
        JSONObject jObject12;
        JSONObject jObject13;
        JSONObject jObject14;

        // Rows are built from groupid_array and id_array, with the answers read above as choice
        // and amount.
        JSONArray jArray = new JSONArray();
        try {
            // With no group ids, jArray stays empty and nothing is inserted, while the delete
            // below still removes this round's stored rows.
            if (groupid_array.size() > 0) {
                jObject1 = new JSONObject();
                jObject1.put("investment_id", offlineKey1);
                jObject1.put("variation_id", variationType);
                // Player slot k uses id_array index k-1; with fewer than seven ids, or fewer than
                // fourteen when a second group id exists, get throws IndexOutOfBoundsException,
                // which this catch does not handle.
                jObject1.put("player_id", id_array.get(0));
                // Position text is group number, dot, slot, so "1.3" is the third player of group
                // one; it is stored as given.
                jObject1.put("player_position", "1.1");
                jObject1.put("community_id", offlineCommunityId);
                jObject1.put("facilitator_id", userId);
                // All seven rows of group one take the first group id, which is "0" when the
                // roster's id was null.
                jObject1.put("group_id", groupid_array.get(0));
                jObject1.put("roundnumber", playerRound);
                jObject1.put("player_choice", np1);
                jObject1.put("player_amount", playeramt1);

                jObject2 = new JSONObject();
                jObject2.put("investment_id", offlineKey2);
                jObject2.put("variation_id", variationType);
                jObject2.put("player_id", id_array.get(1));
                jObject2.put("player_position", "1.2");
                jObject2.put("community_id", offlineCommunityId);
                jObject2.put("facilitator_id", userId);
                jObject2.put("group_id", groupid_array.get(0));
                jObject2.put("roundnumber", playerRound);
                jObject2.put("player_choice", np2);
                jObject2.put("player_amount", playeramt2);

                jObject3 = new JSONObject();
                jObject3.put("investment_id", offlineKey3);
                jObject3.put("variation_id", variationType);
                jObject3.put("player_id", id_array.get(2));
                jObject3.put("player_position", "1.3");
                jObject3.put("community_id", offlineCommunityId);
                jObject3.put("facilitator_id", userId);
                jObject3.put("group_id", groupid_array.get(0));
                jObject3.put("roundnumber", playerRound);
                jObject3.put("player_choice", np3);
                jObject3.put("player_amount", playeramt3);

                jObject4 = new JSONObject();
                jObject4.put("investment_id", offlineKey4);
                jObject4.put("variation_id", variationType);
                jObject4.put("player_id", id_array.get(3));
                jObject4.put("player_position", "1.4");
                jObject4.put("community_id", offlineCommunityId);
                jObject4.put("facilitator_id", userId);
                jObject4.put("group_id", groupid_array.get(0));
                jObject4.put("roundnumber", playerRound);
                jObject4.put("player_choice", np4);
                jObject4.put("player_amount", playeramt4);

                jObject5 = new JSONObject();
                jObject5.put("investment_id", offlineKey5);
                jObject5.put("variation_id", variationType);
                jObject5.put("player_id", id_array.get(4));
                jObject5.put("player_position", "1.5");
                jObject5.put("community_id", offlineCommunityId);
                jObject5.put("facilitator_id", userId);
                jObject5.put("group_id", groupid_array.get(0));
                jObject5.put("roundnumber", playerRound);
                jObject5.put("player_choice", np5);
                jObject5.put("player_amount", playeramt5);

                jObject6 = new JSONObject();
                jObject6.put("investment_id", offlineKey6);
                jObject6.put("variation_id", variationType);
                jObject6.put("player_id", id_array.get(5));
                jObject6.put("player_position", "1.6");
                jObject6.put("community_id", offlineCommunityId);
                jObject6.put("facilitator_id", userId);
                jObject6.put("group_id", groupid_array.get(0));
                jObject6.put("roundnumber", playerRound);
                jObject6.put("player_choice", np6);
                jObject6.put("player_amount", playeramt6);

                jObject7 = new JSONObject();
                jObject7.put("investment_id", offlineKey7);
                jObject7.put("variation_id", variationType);
                jObject7.put("player_id", id_array.get(6));
                jObject7.put("player_position", "1.7");
                jObject7.put("community_id", offlineCommunityId);
                jObject7.put("facilitator_id", userId);
                jObject7.put("group_id", groupid_array.get(0));
                jObject7.put("roundnumber", playerRound);
                jObject7.put("player_choice", np7);
                jObject7.put("player_amount", playeramt7);

                // The objects are appended only after all seven are built, so insert order follows
                // slots 1.1 to 1.7.
                jArray.put(jObject1);
                jArray.put(jObject2);
                jArray.put(jObject3);
                jArray.put(jObject4);
                jArray.put(jObject5);
                jArray.put(jObject6);
                jArray.put(jObject7);

                // Whether group two's rows are built depends on how many group ids the roster
                // gave, while the navigation check below compares the insert count with the number
                // groupCount implies.
                if (groupid_array.size() > 1) {
                    jObject8 = new JSONObject();
                    jObject8.put("investment_id", offlineKey8);
                    jObject8.put("variation_id", variationType);
                    jObject8.put("player_id", id_array.get(7));
                    jObject8.put("player_position", "2.1");
                    jObject8.put("community_id", offlineCommunityId);
                    jObject8.put("facilitator_id", userId);
                    // All seven rows of group two take the second group id.
                    jObject8.put("group_id", groupid_array.get(1));
                    jObject8.put("roundnumber", playerRound);
                    jObject8.put("player_choice", np8);
                    jObject8.put("player_amount", playeramt8);

                    jObject9 = new JSONObject();
                    jObject9.put("investment_id", offlineKey9);
                    jObject9.put("variation_id", variationType);
                    jObject9.put("player_id", id_array.get(8));
                    jObject9.put("player_position", "2.2");
                    jObject9.put("community_id", offlineCommunityId);
                    jObject9.put("facilitator_id", userId);
                    jObject9.put("group_id", groupid_array.get(1));
                    jObject9.put("roundnumber", playerRound);
                    jObject9.put("player_choice", np9);
                    jObject9.put("player_amount", playeramt9);

                    jObject10 = new JSONObject();
                    jObject10.put("investment_id", offlineKey10);
                    jObject10.put("variation_id", variationType);
                    jObject10.put("player_id", id_array.get(9));
                    jObject10.put("player_position", "2.3");
                    jObject10.put("community_id", offlineCommunityId);
                    jObject10.put("facilitator_id", userId);
                    jObject10.put("group_id", groupid_array.get(1));
                    jObject10.put("roundnumber", playerRound);
                    jObject10.put("player_choice", np10);
                    jObject10.put("player_amount", playeramt10);

                    jObject11 = new JSONObject();
                    jObject11.put("investment_id", offlineKey11);
                    jObject11.put("variation_id", variationType);
                    jObject11.put("player_id", id_array.get(10));
                    jObject11.put("player_position", "2.4");
                    jObject11.put("community_id", offlineCommunityId);
                    jObject11.put("facilitator_id", userId);
                    jObject11.put("group_id", groupid_array.get(1));
                    jObject11.put("roundnumber", playerRound);
                    jObject11.put("player_choice", np11);
                    jObject11.put("player_amount", playeramt11);

                    jObject12 = new JSONObject();
                    jObject12.put("investment_id", offlineKey12);
                    jObject12.put("variation_id", variationType);
                    jObject12.put("player_id", id_array.get(11));
                    jObject12.put("player_position", "2.5");
                    jObject12.put("community_id", offlineCommunityId);
                    jObject12.put("facilitator_id", userId);
                    jObject12.put("group_id", groupid_array.get(1));
                    jObject12.put("roundnumber", playerRound);
                    jObject12.put("player_choice", np12);
                    jObject12.put("player_amount", playeramt12);

                    jObject13 = new JSONObject();
                    jObject13.put("investment_id", offlineKey13);
                    jObject13.put("variation_id", variationType);
                    jObject13.put("player_id", id_array.get(12));
                    jObject13.put("player_position", "2.6");
                    jObject13.put("community_id", offlineCommunityId);
                    jObject13.put("facilitator_id", userId);
                    jObject13.put("group_id", groupid_array.get(1));
                    jObject13.put("roundnumber", playerRound);
                    jObject13.put("player_choice", np13);
                    jObject13.put("player_amount", playeramt13);

                    jObject14 = new JSONObject();
                    jObject14.put("investment_id", offlineKey14);
                    jObject14.put("variation_id", variationType);
                    jObject14.put("player_id", id_array.get(13));
                    jObject14.put("player_position", "2.7");
                    jObject14.put("community_id", offlineCommunityId);
                    jObject14.put("facilitator_id", userId);
                    jObject14.put("group_id", groupid_array.get(1));
                    jObject14.put("roundnumber", playerRound);
                    jObject14.put("player_choice", np14);
                    jObject14.put("player_amount", playeramt14);

                    jArray.put(jObject8);
                    jArray.put(jObject9);
                    jArray.put(jObject10);
                    jArray.put(jObject11);
                    jArray.put(jObject12);
                    jArray.put(jObject13);
                    jArray.put(jObject14);

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ContentValues contentValues = null;
        // Reset on each submit so the check below counts only this submit's inserts.
        nregainsertcount = 0;
        // Every value is read back with getString, so the integer choice and amount are stored as
        // text. For example, 1 becomes "1" and 1000 becomes "1000". A row that fails to parse is
        // skipped without a message. A failed insert shows a toast but does not stop the remaining
        // rows.
        // A submit again for this round, after Back, replaces the rows of the earlier one.
        db.getWritableDatabase().delete("dam_player_investment", "community_id = ? and roundnumber = ?", new String[]{offlineCommunityId, String.valueOf(playerRound)});
        // One ContentValues per row, filled from the JSON object, with names changed where the
        // table's columns differ.
        for (int i = 0; i < jArray.length(); i++) {
            contentValues = new ContentValues();
            try {
                JSONObject obj = jArray.getJSONObject(i);
                String investId = obj.getString("investment_id");
                String variationId = obj.getString("variation_id");
                String playerId = obj.getString("player_id");
                String playerPosition = obj.getString("player_position");
                String communityId = obj.getString("community_id");
                String faciliatorId = obj.getString("facilitator_id");
                String groupId = obj.getString("group_id");
                String roundnumber = obj.getString("roundnumber");
                String playerChoice = obj.getString("player_choice");
                String playerAmount = obj.getString("player_amount");
                contentValues.put("investment_id", investId);
                contentValues.put("variation_id", variationId);
                contentValues.put("player_id", playerId);
                contentValues.put("player_position", playerPosition);
                contentValues.put("community_id", communityId);
                contentValues.put("facilitator_id", faciliatorId);
                // The JSON group_id goes into the community_group_id column, and player_amount
                // further down into investment_amount.
                contentValues.put("community_group_id", groupId);
                contentValues.put("roundnumber", roundnumber);
                contentValues.put("player_choice", playerChoice);
                contentValues.put("investment_amount", playerAmount);
                // Every row of the submit carries the address read at the start of the method.
                contentValues.put("ip_address", ip);
                // Each new row is stored with investment_status "1".
                contentValues.put("investment_status", "1");
                // The handler's boolean result decides whether the row is counted, and a false
                // result shows a toast for that row.
                Boolean isInserted = db.insertNregadata(contentValues);
                if(isInserted)
                {
                    nregainsertcount++;
                }else
                {
                    Toast.makeText(getActivity(), "Nrega is not inserted", Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // Seven inserts finish a one-group round and fourteen a two-group round; any shortfall
        // stays on this screen, and the delete above lets a retry start from an empty round.
        if(groupCount.equalsIgnoreCase("1"))
        {
            if(nregainsertcount == 7)
            {
                Toast.makeText(getActivity(), "Nrega Inserted Successfully", Toast.LENGTH_SHORT).show();
                nregaSubbtn.setEnabled(true);
                // The next screen gets the same round number and variation under the argument keys
                // this fragment itself reads.
                Fragment newFragment = new DamNregaVariationFragment();
                Bundle args = new Bundle();
                args.putString("damroundNumber", playerRound);
                args.putString("damvariationtype", variationType);
                newFragment.setArguments(args);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.damframe_container, newFragment);
                // Adding to the back stack lets Back return here, where a new submit replaces the
                // rows stored for this round.
                transaction.addToBackStack(null);
                transaction.commit();
            }
        }
        else if(groupCount.equalsIgnoreCase("2"))
        {
            if(nregainsertcount == 14)
            {
                Toast.makeText(getActivity(), "Nrega Inserted Successfully", Toast.LENGTH_SHORT).show();
                nregaSubbtn.setEnabled(true);
                Fragment newFragment = new DamNregaVariationFragment();
                Bundle args = new Bundle();
                args.putString("damroundNumber", playerRound);
                args.putString("damvariationtype", variationType);
                newFragment.setArguments(args);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.damframe_container, newFragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        }
        // Reached on every path that does not throw, including after navigation is committed, so a
        // failed or partial submit can be tried again.
        nregaSubbtn.setEnabled(true);
    }

}
