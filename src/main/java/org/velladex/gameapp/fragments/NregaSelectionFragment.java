/*
 * Records, for up to two groups of seven players, each player's Yes or No choice for one round,
 * and stores one row per player in the local database. onCreateView reads the user, community,
 * roster and language from default shared preferences and the round and variation from the
 * fragment arguments. It then shows one or two group panels and fills the name labels from a
 * database lookup of each roster id. Tapping submit runs amountsubmit, which turns each checked
 * radio button into a choice and an amount, builds the rows in roster order, deletes this
 * community's rows for the round and inserts the new ones. Only when the expected number went in
 * does it open NregaVariationFragment with the same round and variation. The language menu
 * rewrites the stored language and relabels the fixed texts.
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
import org.velladex.gameapp.database.DataBaseHandler;

/**
 * Player slots are fixed by position: slots 1 to 7 use roster indexes 0 to 6, radio groups 1 to 7
 * and positions 1.1 to 1.7. Slots 8 to 14 use indexes 7 to 13, radio groups 8 to 14 and positions
 * 2.1 to 2.7. The roster must therefore list all seven members of the first group before those of
 * the second.
 */
public class NregaSelectionFragment extends Fragment {

    /**
     * Read from the database rather than from the roster JSON; only "1" and "2" change panel
     * visibility, and they decide whether 7 or 14 inserted rows are needed to move on.
     */
    String groupCount;
    /**
     * Name labels for the fourteen slots (g1 for the first group, g2 for the second), plus the two
     * group headings and the round line that updateViews relabels.
     */
    private TextView g1p1name,g1p2name,g1p3name,g1p4name,g1p5name,g1p6name,g1p7name,
            g2p1name,g2p2name,g2p3name,g2p4name,g2p5name,g2p6name,g2p7name,
            nregag1dettxt,nregag2dettxt,nregaroundCount;

    //radiobuttons
    private RadioGroup nregaselp1rg,nregaselp2rg,nregaselp3rg,nregaselp4rg,nregaselp5rg,nregaselp6rg,
            nregaselp7rg,nregaselp8rg,nregaselp9rg,nregaselp10rg,nregaselp11rg,nregaselp12rg,nregaselp13rg,
            nregaselp14rg;

    //strings for participants
    private String nregap1,nregap2,nregap3,nregap4,nregap5,nregap6,nregap7,
            nregap8,nregap9,nregap10,nregap11,nregap12,nregap13,nregap14;

    //submit button
    private Button nregaSubbtn;

    /**
     * Full names from the preference roster, flattened across groups in the order they appear;
     * rebuilt on every onCreateView.
     */
    private ArrayList<String> name_array = new ArrayList<>();
    /**
     * Display names fetched from the database for each roster id; every entry a lookup returns is
     * appended, so its size can differ from id_array's.
     */
    private ArrayList<String> afterchangenameList = new ArrayList<>();
    /**
     * Player ids in roster order; index i becomes the player_id of slot i+1 on submit.
     */
    private ArrayList<String> id_array = new ArrayList<>();
    /**
     * One entry per roster group that has a group_id key; its size decides whether the first block
     * of rows, the second, or both are built.
     */
    private ArrayList<String> groupid_array = new ArrayList<>();
    /**
     * Receives the first player's investment id on each submit, so it grows by one per tap.
     */
    private List<String> offlineidslist = new ArrayList<>();
    private ArrayList<String> amountList = new ArrayList<>();
    /**
     * Created in onCreateView and used for the group count, the name lookup, the round delete and
     * the inserts.
     */
    private DataBaseHandler db;
    // shared preferences
    private SharedPreferences preferences;
    /**
     * Editor on the same preferences; the language menu writes through it.
     */
    private SharedPreferences.Editor editor;
    /**
     * Set once per view creation: user id, community id, roster JSON and language come from
     * preferences; round and variation come from the arguments.
     */
    private String userId,offlineCommunityId,groupPlayers,selectedLang,
            playerRound,variationType,totalGameData;
    /**
     * Millisecond clock taken at each submit and shared by all fourteen investment ids of that
     * submit.
     */
    private Long timeinlong;
    /**
     * np holds the choice (1 for Yes, 0 otherwise) and playeramt the amount (1000 or 0) for each
     * slot. The g1 and g2 counters add one per Yes in slots 1 to 7 and 8 to 14. Being fields, all
     * of these keep their values between taps.
     */
    private int np1,np2,np3,np4,np5,np6,np7,np8,np9,np10,np11,np12,np13,np14,nregag1count,nregag2count,
            playeramt1,playeramt2,playeramt3,playeramt4,playeramt5,playeramt6,playeramt7,playeramt8,playeramt9,playeramt10,
            playeramt11,playeramt12,playeramt13,playeramt14;
    /**
     * Rows inserted during the current submit; compared with 7 or 14 to decide whether to advance.
     */
    private int nregainsertcount;
    /**
     * Panels for the first and second group; their visibility follows groupCount.
     */
    private LinearLayout nregaSelG1LL,nregaSelG2LL;

    /**
     * Public no-argument constructor, which the framework uses when it recreates the fragment.
     * Round and variation must therefore arrive through setArguments, not through a constructor.
     */
    public NregaSelectionFragment() {
        nregag1count = 0;
        nregag2count =0;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the framework does not call onCreateOptionsMenu for this fragment, and the
        // language menu would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container supplies only layout parameters; the framework attaches the returned view
        // itself.
        View v = inflater.inflate(R.layout.fragment_nrega_selection, container, false);
        // Placeholder title; the updateViews call at the end of this method replaces it with the
        // localized string.
        getActivity().setTitle("Investment for NREGA");

        // Each read defaults to an empty string when the key is missing, so none of these four
        // fields is null.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("offlinecommunityId","");
        groupPlayers = preferences.getString("offlinegroupplayers","");
        selectedLang = preferences.getString("langselection","");

        db = new DataBaseHandler(getActivity());

        Bundle bnd = getArguments();
        // If the fragment was created without arguments, playerRound and variationType stay null.
        if (bnd != null) {
            playerRound = bnd.getString("roundNumber");
            variationType = bnd.getString("variationtype");
            // The arguments are kept, so a view rebuilt on a turned screen reads them again.
            // playerRound and variationType carry the round number and variation for this screen
            // and for the one it opens next.
        }

        nregaSubbtn = (Button)v.findViewById(R.id.nregasubmit);
        nregaroundCount = (TextView)v.findViewById(R.id.nregaroundcount);
        nregag1dettxt = (TextView)v.findViewById(R.id.nregag1det);
        nregag2dettxt = (TextView)v.findViewById(R.id.nregag2det);
        nregaSelG1LL = (LinearLayout)v.findViewById(R.id.nregaselG1LL);
        nregaSelG2LL = (LinearLayout)v.findViewById(R.id.nregaselG2LL);

        // The count is taken from the community record, so panels and the later insert check
        // follow the database even if the roster JSON holds a different number of groups.
        groupCount=db.getGroupCountfromCommunity(offlineCommunityId);

        // Any value other than "1" or "2" leaves both panels as the layout defines them.
        if (groupCount.equalsIgnoreCase("1")){
            nregaSelG1LL.setVisibility(View.VISIBLE);
            nregaSelG2LL.setVisibility(View.GONE);
        }else if(groupCount.equalsIgnoreCase("2")){
            nregaSelG1LL.setVisibility(View.VISIBLE);
            nregaSelG2LL.setVisibility(View.VISIBLE);
        }

        // to display group's data from saved preferences
        groupid_array.clear();
        // The lists are fields that outlive the view. Returning here through Back calls
        // onCreateView again, so without clearing, the roster would be appended a second time and
        // the slot indexes would shift.
        name_array.clear();
        id_array.clear();
        afterchangenameList.clear();
        try {
            // The roster is stored as text. The literal "null" is skipped, while an empty string
            // makes the JSONObject constructor throw, which the catch below absorbs.
            if (groupPlayers != null && !groupPlayers.equalsIgnoreCase("null")){
                JSONObject jsonObj = new JSONObject(groupPlayers);
                if (jsonObj.has("groupsdata")){
                    JSONArray array_data = jsonObj.getJSONArray("groupsdata");
                    // Each element is one group; its members are appended after those of earlier
                    // groups, which is why index 7 is the first member of the second group.
                    for (int i=0; i<array_data.length(); i++){
                        JSONObject obj = array_data.getJSONObject(i);
                        if (obj.has("group_id")) {
                            String groupid = obj.getString("group_id");
                            // A group id stored as the text "null" is recorded as "0", so every
                            // group with the key still adds exactly one entry.
                            if (groupid.equals(null) || groupid.equals("null")) {
                                groupid = "0";
                                groupid_array.add(groupid);
                            } else {
                                groupid_array.add(groupid);
                            }
                        }
                        if (obj.has("totalmembers")){
                            String member_data = obj.getString("totalmembers");
                            // totalmembers is read as text and parsed again, which works whether
                            // the value is a nested array or a string holding one.
                            JSONArray array_member = new JSONArray(member_data);
                            for(int j=0; j<array_member.length(); j++){
                                JSONObject obj_member = array_member.getJSONObject(j);
                                // A name is first and last name joined by one space. A member
                                // missing any of the three keys throws, which stops parsing of
                                // every member and group after it.
                                name_array.add(obj_member.getString("first_name")+" "+obj_member.getString("last_name"));
                                id_array.add(obj_member.getString("player_id"));
                            }
                        }
                    }
                }
            }
        }catch (JSONException e) {
            // After a parse error the lists keep only what was added before it.
            e.printStackTrace();
        }
        //end display group data

        if (id_array.size()>0){
            for (int i=0;i<id_array.size();i++){
                // Each id is looked up on its own, and every object in the returned array adds a
                // name. An id with no match adds nothing, so later names move up one slot; for
                // example, a miss on the third id puts the fourth player's name on label 1.3.
                JSONArray checkName = db.getEditPlayerName(id_array.get(i));
                for (int j = 0; j < checkName.length(); j++) {
                    try {
                        JSONObject json = checkName.getJSONObject(j);
                        afterchangenameList.add(json.getString("first_name")+" "+json.getString("last_name"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        //xml mapping

        g1p1name=(TextView)v.findViewById(R.id.nregag1p1);
        g1p2name=(TextView)v.findViewById(R.id.nregag1p2);
        g1p3name=(TextView)v.findViewById(R.id.nregag1p3);
        g1p4name=(TextView)v.findViewById(R.id.nregag1p4);
        g1p5name=(TextView)v.findViewById(R.id.nregag1p5);
        g1p6name=(TextView)v.findViewById(R.id.nregag1p6);
        g1p7name=(TextView)v.findViewById(R.id.nregag1p7);
        g2p1name=(TextView)v.findViewById(R.id.nregag2p1);
        g2p2name=(TextView)v.findViewById(R.id.nregag2p2);
        g2p3name=(TextView)v.findViewById(R.id.nregag2p3);
        g2p4name=(TextView)v.findViewById(R.id.nregag2p4);
        g2p5name=(TextView)v.findViewById(R.id.nregag2p5);
        g2p6name=(TextView)v.findViewById(R.id.nregag2p6);
        g2p7name=(TextView)v.findViewById(R.id.nregag2p7);

        // Radio groups 1 to 14 line up with slots 1 to 14; amountsubmit reads them in that order.
        nregaselp1rg = (RadioGroup)v.findViewById(R.id.nregaselp1rg);
        nregaselp2rg = (RadioGroup)v.findViewById(R.id.nregaselp2rg);
        nregaselp3rg = (RadioGroup)v.findViewById(R.id.nregaselp3rg);
        nregaselp4rg = (RadioGroup)v.findViewById(R.id.nregaselp4rg);
        nregaselp5rg = (RadioGroup)v.findViewById(R.id.nregaselp5rg);
        nregaselp6rg = (RadioGroup)v.findViewById(R.id.nregaselp6rg);
        nregaselp7rg = (RadioGroup)v.findViewById(R.id.nregaselp7rg);
        nregaselp8rg = (RadioGroup)v.findViewById(R.id.nregaselp8rg);
        nregaselp9rg = (RadioGroup)v.findViewById(R.id.nregaselp9rg);
        nregaselp10rg = (RadioGroup)v.findViewById(R.id.nregaselp10rg);
        nregaselp11rg = (RadioGroup)v.findViewById(R.id.nregaselp11rg);
        nregaselp12rg = (RadioGroup)v.findViewById(R.id.nregaselp12rg);
        nregaselp13rg = (RadioGroup)v.findViewById(R.id.nregaselp13rg);
        nregaselp14rg = (RadioGroup)v.findViewById(R.id.nregaselp14rg);

        // Requires at least seven names whenever any exist, and fourteen once there are more than
        // seven; otherwise get throws IndexOutOfBoundsException.
        if (afterchangenameList.size()>0){
            g1p1name.setText(afterchangenameList.get(0));
            g1p2name.setText(afterchangenameList.get(1));
            g1p3name.setText(afterchangenameList.get(2));
            g1p4name.setText(afterchangenameList.get(3));
            g1p5name.setText(afterchangenameList.get(4));
            g1p6name.setText(afterchangenameList.get(5));
            g1p7name.setText(afterchangenameList.get(6));
            if(afterchangenameList.size()>7){
                g2p1name.setText(afterchangenameList.get(7));
                g2p2name.setText(afterchangenameList.get(8));
                g2p3name.setText(afterchangenameList.get(9));
                g2p4name.setText(afterchangenameList.get(10));
                g2p5name.setText(afterchangenameList.get(11));
                g2p6name.setText(afterchangenameList.get(12));
                g2p7name.setText(afterchangenameList.get(13));
            }
        }
        //end xml mapping

        nregaSubbtn.setOnClickListener(v1 -> amountsubmit());

        // Only the word English, in any letter case, selects "en"; an empty or any other stored
        // value falls back to "hn". The submit listener set just above calls amountsubmit on the
        // main thread.
        if (selectedLang.equalsIgnoreCase("English")){
            updateViews("en");
        }else {
            updateViews("hn");
        }

        return v;
    }

    /**
     * Relabels only the fixed texts: the title, the round line, the two group headings and the
     * submit button. Player names and radio labels are not touched.
     */
    private void updateViews(String languageCode) {
        // Strings are read from the resources of the context LocaleHelper returns, so they come
        // out in the requested language. For example, with round "2" the round line is the
        // amtroundcnt text, a space, then 2.
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();

        getActivity().setTitle(resources.getString(R.string.nregaselection));
        nregaroundCount.setText(resources.getString(R.string.amtroundcnt) +" "+ playerRound);
        nregag1dettxt.setText(resources.getString(R.string.amtg1det));
        nregag2dettxt.setText(resources.getString(R.string.amtg2det));
        nregaSubbtn.setText(resources.getString(R.string.subbtn));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the language choices from R.menu.lang; this is called because onCreate enabled the
        // options menu.
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // item1 stores Hindi and relabels with "hn"; item2 stores English and relabels with "en".
        // Other items go to the superclass.
        switch (item.getItemId()) {
            case R.id.item1:
                // commit writes synchronously, so the next onCreateView already reads the new
                // language, including after returning through Back.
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    /**
     * Does all its work synchronously on the main thread, including the database delete and
     * inserts. It moves on only if the insert count matches the group count exactly; on any other
     * outcome the user stays on this screen and the button is enabled again.
     */
    private void amountsubmit(){
        // to get IP address of device
        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The int from the Wi-Fi connection is rendered as dotted IPv4 text. When there is no
        // Wi-Fi connection the int is 0 and the text is 0.0.0.0.
        String ipAddress = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
        // end

        timeinlong = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy hh:mm");

        // creation of random 6 character alpha-numeric code for each player
        //investment_id
        String player1invid = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ") ;
        // Each player gets a shuffled alphabet and a shuffled digit string; only the first four
        // letters and the first two digits are used below.
        String player1invid2 = NetworkUtil.shuffle("0123456789");

        String player2invid = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String player2invid2 = NetworkUtil.shuffle("0123456789");

        String player3invid = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String player3invid2 = NetworkUtil.shuffle("0123456789");

        String player4invid = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String player4invid2 = NetworkUtil.shuffle("0123456789");

        String player5invid = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String player5invid2 = NetworkUtil.shuffle("0123456789");

        String player6invid = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String player6invid2 = NetworkUtil.shuffle("0123456789");

        String player7invid = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String player7invid2 = NetworkUtil.shuffle("0123456789");

        String player8invid = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String player8invid2 = NetworkUtil.shuffle("0123456789");

        String player9invid = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String player9invid2 = NetworkUtil.shuffle("0123456789");

        String player10invid = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String player10invid2 = NetworkUtil.shuffle("0123456789");

        String player11invid = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String player11invid2 = NetworkUtil.shuffle("0123456789");

        String player12invid = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String player12invid2 = NetworkUtil.shuffle("0123456789");

        String player13invid = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String player13invid2 = NetworkUtil.shuffle("0123456789");

        String player14invid = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String player14invid2 = NetworkUtil.shuffle("0123456789");
        // end

        //investment_id
        String player1investmentId = NetworkUtil.shuffle(player1invid.substring(0, 4) + player1invid2.substring(0, 2));
        // The four letters and two digits are joined and passed through shuffle again to form the
        // six-character code. For example, letters QWER and digits 57 give the input QWER57.
        String player2investmentId = NetworkUtil.shuffle(player2invid.substring(0, 4) + player2invid2.substring(0, 2));
        String player3investmentId = NetworkUtil.shuffle(player3invid.substring(0, 4) + player3invid2.substring(0, 2));
        String player4investmentId = NetworkUtil.shuffle(player4invid.substring(0, 4) + player4invid2.substring(0, 2));
        String player5investmentId = NetworkUtil.shuffle(player5invid.substring(0, 4) + player5invid2.substring(0, 2));
        String player6investmentId = NetworkUtil.shuffle(player6invid.substring(0, 4) + player6invid2.substring(0, 2));
        String player7investmentId = NetworkUtil.shuffle(player7invid.substring(0, 4) + player7invid2.substring(0, 2));
        String player8investmentId = NetworkUtil.shuffle(player8invid.substring(0, 4) + player8invid2.substring(0, 2));
        String player9investmentId = NetworkUtil.shuffle(player9invid.substring(0, 4) + player9invid2.substring(0, 2));
        String player10investmentId = NetworkUtil.shuffle(player10invid.substring(0, 4) + player10invid2.substring(0, 2));
        String player11investmentId = NetworkUtil.shuffle(player11invid.substring(0, 4) + player11invid2.substring(0, 2));
        String player12investmentId = NetworkUtil.shuffle(player12invid.substring(0, 4) + player12invid2.substring(0, 2));
        String player13investmentId = NetworkUtil.shuffle(player13invid.substring(0, 4) + player13invid2.substring(0, 2));
        String player14investmentId = NetworkUtil.shuffle(player14invid.substring(0, 4) + player14invid2.substring(0, 2));

        // An id is the submit time in milliseconds, the user id and the code, joined by hyphens,
        // for example 1234-7-QWER57. All fourteen ids share the same time and user, so only the
        // codes tell them apart.
        String offlineAuthId1 = (timeinlong+"-"+userId+"-"+player1investmentId);
        String offlineAuthId2 = (timeinlong+"-"+userId+"-"+player2investmentId);
        String offlineAuthId3 = (timeinlong+"-"+userId+"-"+player3investmentId);
        String offlineAuthId4 = (timeinlong+"-"+userId+"-"+player4investmentId);
        String offlineAuthId5 = (timeinlong+"-"+userId+"-"+player5investmentId);
        String offlineAuthId6 = (timeinlong+"-"+userId+"-"+player6investmentId);
        String offlineAuthId7 = (timeinlong+"-"+userId+"-"+player7investmentId);
        String offlineAuthId8 = (timeinlong+"-"+userId+"-"+player8investmentId);
        String offlineAuthId9 = (timeinlong+"-"+userId+"-"+player9investmentId);
        String offlineAuthId10 = (timeinlong+"-"+userId+"-"+player10investmentId);
        String offlineAuthId11 = (timeinlong+"-"+userId+"-"+player11investmentId);
        String offlineAuthId12 = (timeinlong+"-"+userId+"-"+player12investmentId);
        String offlineAuthId13 = (timeinlong+"-"+userId+"-"+player13investmentId);
        String offlineAuthId14 = (timeinlong+"-"+userId+"-"+player14investmentId);

        // Only the first player's id is collected, once per submit.
        offlineidslist.add(offlineAuthId1);

        // to get radio button values
        int selectedppt1ID=nregaselp1rg.getCheckedRadioButtonId();
        // getCheckedRadioButtonId returns -1 when nothing is checked, and findViewById then
        // returns null. In that case the slot's choice and amount keep their earlier values, which
        // are 0 on a fresh instance.
        RadioButton player1 = (RadioButton) nregaselp1rg.findViewById(selectedppt1ID);

        if(player1!= null){
            nregap1 = player1.getText().toString();
            // The match is on the shown label text, ignoring case; any label other than Yes counts
            // as a 0 choice with amount 0.
            if (nregap1.equalsIgnoreCase("Yes")){
                // Slots 1 to 7 add to nregag1count; the counter is only ever incremented, so it
                // totals Yes answers across every submit made by this instance.
                nregag1count++;
                np1 =1;
                playeramt1 = 1000;
            }else{
                np1 =0;
                playeramt1 = 0;
            }
        }

        int selectedppt2ID=nregaselp2rg.getCheckedRadioButtonId();
        RadioButton player2 = (RadioButton) nregaselp2rg.findViewById(selectedppt2ID);

        if(player2!= null){
            nregap2 = player2.getText().toString();
            if (nregap2.equalsIgnoreCase("Yes")){
                nregag1count++;
                np2 =1;
                playeramt2=1000;
            }else {
                np2 = 0;
                playeramt2=0;
            }
        }

        int selectedppt3ID=nregaselp3rg.getCheckedRadioButtonId();
        RadioButton player3 = (RadioButton) nregaselp3rg.findViewById(selectedppt3ID);

        if(player3!= null){
            nregap3 = player3.getText().toString();
            if (nregap3.equalsIgnoreCase("Yes")){
                nregag1count++;
                np3 =1;
                playeramt3=1000;
            }else {
                np3 = 0;
                playeramt3 = 0;
            }
        }

        int selectedppt4ID=nregaselp4rg.getCheckedRadioButtonId();
        RadioButton player4 = (RadioButton) nregaselp4rg.findViewById(selectedppt4ID);
        if(player4!= null){
            nregap4 = player4.getText().toString();
            if (nregap4.equalsIgnoreCase("Yes")){
                nregag1count++;
                np4 =1;
                playeramt4=1000;
            }else {
                np4 = 0;
                playeramt4 = 0;
            }
        }

        int selectedppt5ID=nregaselp5rg.getCheckedRadioButtonId();
        RadioButton player5 = (RadioButton) nregaselp5rg.findViewById(selectedppt5ID);
        if(player5!= null){
            nregap5 = player5.getText().toString();
            if (nregap5.equalsIgnoreCase("Yes")){
                nregag1count++;
                np5=1;
                playeramt5=1000;
            }else {
                np5 = 0;
                playeramt5 = 0;
            }
        }

        int selectedppt6ID=nregaselp6rg.getCheckedRadioButtonId();
        RadioButton player6 = (RadioButton) nregaselp6rg.findViewById(selectedppt6ID);
        if(player6!= null){
            nregap6 = player6.getText().toString();
            if (nregap6.equalsIgnoreCase("Yes")){
                nregag1count++;
                np6=1;
                playeramt6=1000;
            }else {
                np6 = 0;
                playeramt6 = 0;
            }
        }

        int selectedppt7ID=nregaselp7rg.getCheckedRadioButtonId();
        RadioButton player7 = (RadioButton) nregaselp7rg.findViewById(selectedppt7ID);
        if(player7!= null){
            nregap7 = player7.getText().toString();
            if (nregap7.equalsIgnoreCase("Yes")){
                nregag1count++;
                np7=1;
                playeramt7=1000;
            }else {
                np7 = 0;
                playeramt7 = 0;
            }
        }
        int selectedppt8ID=nregaselp8rg.getCheckedRadioButtonId();
        RadioButton player8 = (RadioButton) nregaselp8rg.findViewById(selectedppt8ID);
        // From slot 8 on, a Yes is counted toward the second group in nregag2count.
        if(player8!= null){
            nregap8 = player8.getText().toString();
            if (nregap8.equalsIgnoreCase("Yes")){
                nregag2count++;
                np8=1;
                playeramt8=1000;
            }else {
                np8 = 0;
                playeramt8 = 0;
            }
        }

        int selectedppt9ID=nregaselp9rg.getCheckedRadioButtonId();
        RadioButton player9 = (RadioButton) nregaselp9rg.findViewById(selectedppt9ID);
        if(player9!= null){
            nregap9 = player9.getText().toString();
            if (nregap9.equalsIgnoreCase("Yes")){
                nregag2count++;
                np9=1;
                playeramt9=1000;
            }else {
                np9 = 0;
                playeramt9 = 0;
            }
        }

        int selectedppt10ID=nregaselp10rg.getCheckedRadioButtonId();
        RadioButton player10 = (RadioButton) nregaselp10rg.findViewById(selectedppt10ID);
        if(player10!= null){
            nregap10 = player10.getText().toString();
            if (nregap10.equalsIgnoreCase("Yes")){
                nregag2count++;
                np10=1;
                playeramt10=1000;
            }else {
                np10 = 0;
                playeramt10 = 0;
            }
        }
        int selectedppt11ID=nregaselp11rg.getCheckedRadioButtonId();
        RadioButton player11 = (RadioButton) nregaselp11rg.findViewById(selectedppt11ID);

        if(player11!= null){
            nregap11 = player11.getText().toString();
            if (nregap11.equalsIgnoreCase("Yes")){
                nregag2count++;
                np11=1;
                playeramt11=1000;
            }else {
                np11 = 0;
                playeramt11=0;
            }
        }

        int selectedppt12ID=nregaselp12rg.getCheckedRadioButtonId();
        RadioButton player12 = (RadioButton) nregaselp12rg.findViewById(selectedppt12ID);

        if(player12!= null){
            nregap12 = player12.getText().toString();
            if (nregap12.equalsIgnoreCase("Yes")){
                nregag2count++;
                np12=1;
                playeramt12=1000;
            }else {
                np12 = 0;
                playeramt12 = 0;
            }
        }

        int selectedppt13ID=nregaselp13rg.getCheckedRadioButtonId();
        RadioButton player13 = (RadioButton) nregaselp13rg.findViewById(selectedppt13ID);
        if(player13!= null){
            nregap13 = player13.getText().toString();
            if (nregap13.equalsIgnoreCase("Yes")){
                nregag2count++;
                np13=1;
                playeramt13=1000;
            }else {
                np13 = 0;
                playeramt13 = 0;
            }
        }

        int selectedppt14ID=nregaselp14rg.getCheckedRadioButtonId();
        RadioButton player14 = (RadioButton) nregaselp14rg.findViewById(selectedppt14ID);
        if(player14!= null){
            nregap14 = player14.getText().toString();
            if (nregap14.equalsIgnoreCase("Yes")){
                nregag2count++;
                np14=1;
                playeramt14 = 1000;
            }else {
                np14 = 0;
                playeramt14 = 0;
            }
        }

        // The button is disabled before any rows are written, so a second tap cannot insert the
        // same round again. It is re-enabled once the attempt ends.
        nregaSubbtn.setEnabled(false);

            // Rows for both groups go into this one array in slot order: slots 1 to 7, then 8 to
            // 14.
            JSONArray g1Array = new JSONArray();
            try {
                // The first block needs at least one group id and seven player ids, and the second
                // needs two group ids and fourteen player ids. A shorter list throws
                // IndexOutOfBoundsException, which the JSONException handler below does not catch.
                if (groupid_array.size() > 0) {
                    JSONObject data1Group1 = new JSONObject();
                    data1Group1.put("investment_id", offlineAuthId1);
                    // If variationType or playerRound is null, put removes the key instead of
                    // storing it. Reading that key in the insert loop then throws, and that row is
                    // skipped without being counted.
                    data1Group1.put("variation_id", variationType);
                    data1Group1.put("player_id", id_array.get(0));
                    // A position is the group number, a dot, then the slot within the group: 1.1
                    // to 1.7 here and 2.1 to 2.7 in the second block.
                    data1Group1.put("player_position", "1.1");
                    data1Group1.put("community_id", offlineCommunityId);
                    data1Group1.put("facilitator_id", userId);
                    data1Group1.put("group_id", groupid_array.get(0));
                    data1Group1.put("roundnumber", playerRound);
                    data1Group1.put("player_choice", np1);
                    data1Group1.put("player_amount", playeramt1);

                    JSONObject data2Group1 = new JSONObject();
                    data2Group1.put("investment_id", offlineAuthId2);
                    data2Group1.put("variation_id", variationType);
                    data2Group1.put("player_id", id_array.get(1));
                    data2Group1.put("player_position", "1.2");
                    data2Group1.put("community_id", offlineCommunityId);
                    data2Group1.put("facilitator_id", userId);
                    data2Group1.put("group_id", groupid_array.get(0));
                    data2Group1.put("roundnumber", playerRound);
                    data2Group1.put("player_choice", np2);
                    data2Group1.put("player_amount", playeramt2);

                    JSONObject data3Group1 = new JSONObject();
                    data3Group1.put("investment_id", offlineAuthId3);
                    data3Group1.put("variation_id", variationType);
                    data3Group1.put("player_id", id_array.get(2));
                    data3Group1.put("player_position", "1.3");
                    data3Group1.put("community_id", offlineCommunityId);
                    data3Group1.put("facilitator_id", userId);
                    data3Group1.put("group_id", groupid_array.get(0));
                    data3Group1.put("roundnumber", playerRound);
                    data3Group1.put("player_choice", np3);
                    data3Group1.put("player_amount", playeramt3);

                    JSONObject data4Group1 = new JSONObject();
                    data4Group1.put("investment_id", offlineAuthId4);
                    data4Group1.put("variation_id", variationType);
                    data4Group1.put("player_id", id_array.get(3));
                    data4Group1.put("player_position", "1.4");
                    data4Group1.put("community_id", offlineCommunityId);
                    data4Group1.put("facilitator_id", userId);
                    data4Group1.put("group_id", groupid_array.get(0));
                    data4Group1.put("roundnumber", playerRound);
                    data4Group1.put("player_choice", np4);
                    data4Group1.put("player_amount", playeramt4);

                    JSONObject data5Group1 = new JSONObject();
                    data5Group1.put("investment_id", offlineAuthId5);
                    data5Group1.put("variation_id", variationType);
                    data5Group1.put("player_id", id_array.get(4));
                    data5Group1.put("player_position", "1.5");
                    data5Group1.put("community_id", offlineCommunityId);
                    data5Group1.put("facilitator_id", userId);
                    data5Group1.put("group_id", groupid_array.get(0));
                    data5Group1.put("roundnumber", playerRound);
                    data5Group1.put("player_choice", np5);
                    data5Group1.put("player_amount", playeramt5);

                    JSONObject data6Group1 = new JSONObject();
                    data6Group1.put("investment_id", offlineAuthId6);
                    data6Group1.put("variation_id", variationType);
                    data6Group1.put("player_id", id_array.get(5));
                    data6Group1.put("player_position", "1.6");
                    data6Group1.put("community_id", offlineCommunityId);
                    data6Group1.put("facilitator_id", userId);
                    data6Group1.put("group_id", groupid_array.get(0));
                    data6Group1.put("roundnumber", playerRound);
                    data6Group1.put("player_choice", np6);
                    data6Group1.put("player_amount", playeramt6);

                    JSONObject data7Group1 = new JSONObject();
                    data7Group1.put("investment_id", offlineAuthId7);
                    data7Group1.put("variation_id", variationType);
                    data7Group1.put("player_id", id_array.get(6));
                    data7Group1.put("player_position", "1.7");
                    data7Group1.put("community_id", offlineCommunityId);
                    data7Group1.put("facilitator_id", userId);
                    data7Group1.put("group_id", groupid_array.get(0));
                    data7Group1.put("roundnumber", playerRound);
                    data7Group1.put("player_choice", np7);
                    data7Group1.put("player_amount", playeramt7);

                    g1Array.put(data1Group1);
                    g1Array.put(data2Group1);
                    g1Array.put(data3Group1);
                    g1Array.put(data4Group1);
                    g1Array.put(data5Group1);
                    g1Array.put(data6Group1);
                    g1Array.put(data7Group1);

                }

                // Built only when the roster has a second group, whatever groupCount says.
                if (groupid_array.size() > 1) {
                    JSONObject data8Group2 = new JSONObject();
                    data8Group2.put("investment_id", offlineAuthId8);
                    data8Group2.put("variation_id", variationType);
                    data8Group2.put("player_id", id_array.get(7));
                    data8Group2.put("player_position", "2.1");
                    data8Group2.put("community_id", offlineCommunityId);
                    data8Group2.put("facilitator_id", userId);
                    data8Group2.put("group_id", groupid_array.get(1));
                    data8Group2.put("roundnumber", playerRound);
                    data8Group2.put("player_choice", np8);
                    data8Group2.put("player_amount", playeramt8);

                    JSONObject data9Group2 = new JSONObject();
                    data9Group2.put("investment_id", offlineAuthId9);
                    data9Group2.put("variation_id", variationType);
                    data9Group2.put("player_id", id_array.get(8));
                    data9Group2.put("player_position", "2.2");
                    data9Group2.put("community_id", offlineCommunityId);
                    data9Group2.put("facilitator_id", userId);
                    data9Group2.put("group_id", groupid_array.get(1));
                    data9Group2.put("roundnumber", playerRound);
                    data9Group2.put("player_choice", np9);
                    data9Group2.put("player_amount", playeramt9);

                    JSONObject data10Group2 = new JSONObject();
                    data10Group2.put("investment_id", offlineAuthId10);
                    data10Group2.put("variation_id", variationType);
                    data10Group2.put("player_id", id_array.get(9));
                    data10Group2.put("player_position", "2.3");
                    data10Group2.put("community_id", offlineCommunityId);
                    data10Group2.put("facilitator_id", userId);
                    data10Group2.put("group_id", groupid_array.get(1));
                    data10Group2.put("roundnumber", playerRound);
                    data10Group2.put("player_choice", np10);
                    data10Group2.put("player_amount", playeramt10);

                    JSONObject data11Group2 = new JSONObject();
                    data11Group2.put("investment_id", offlineAuthId11);
                    data11Group2.put("variation_id", variationType);
                    data11Group2.put("player_id", id_array.get(10));
                    data11Group2.put("player_position", "2.4");
                    data11Group2.put("community_id", offlineCommunityId);
                    data11Group2.put("facilitator_id", userId);
                    data11Group2.put("group_id", groupid_array.get(1));
                    data11Group2.put("roundnumber", playerRound);
                    data11Group2.put("player_choice", np11);
                    data11Group2.put("player_amount", playeramt11);

                    JSONObject data12Group2 = new JSONObject();
                    data12Group2.put("investment_id", offlineAuthId12);
                    data12Group2.put("variation_id", variationType);
                    data12Group2.put("player_id", id_array.get(11));
                    data12Group2.put("player_position", "2.5");
                    data12Group2.put("community_id", offlineCommunityId);
                    data12Group2.put("facilitator_id", userId);
                    data12Group2.put("group_id", groupid_array.get(1));
                    data12Group2.put("roundnumber", playerRound);
                    data12Group2.put("player_choice", np12);
                    data12Group2.put("player_amount", playeramt12);

                    JSONObject data13Group2 = new JSONObject();
                    data13Group2.put("investment_id", offlineAuthId13);
                    data13Group2.put("variation_id", variationType);
                    data13Group2.put("player_id", id_array.get(12));
                    data13Group2.put("player_position", "2.6");
                    data13Group2.put("community_id", offlineCommunityId);
                    data13Group2.put("facilitator_id", userId);
                    data13Group2.put("group_id", groupid_array.get(1));
                    data13Group2.put("roundnumber", playerRound);
                    data13Group2.put("player_choice", np13);
                    data13Group2.put("player_amount", playeramt13);

                    JSONObject data14Group2 = new JSONObject();
                    data14Group2.put("investment_id", offlineAuthId14);
                    data14Group2.put("variation_id", variationType);
                    data14Group2.put("player_id", id_array.get(13));
                    data14Group2.put("player_position", "2.7");
                    data14Group2.put("community_id", offlineCommunityId);
                    data14Group2.put("facilitator_id", userId);
                    data14Group2.put("group_id", groupid_array.get(1));
                    data14Group2.put("roundnumber", playerRound);
                    data14Group2.put("player_choice", np14);
                    data14Group2.put("player_amount", playeramt14);

                    g1Array.put(data8Group2);
                    g1Array.put(data9Group2);
                    g1Array.put(data10Group2);
                    g1Array.put(data11Group2);
                    g1Array.put(data12Group2);
                    g1Array.put(data13Group2);
                    g1Array.put(data14Group2);

                }

            } catch (JSONException e) {
                // After an error here, g1Array keeps only the rows already put: seven if the
                // second block failed, none if the first did.
                e.printStackTrace();
            }

        //sqllite insertion
                    nregainsertcount = 0;
                    // A submit again for this round, after Back, replaces the rows of the earlier one.
                    db.getWritableDatabase().delete("player_investment", "community_id = ? and roundnumber = ?", new String[]{offlineCommunityId, String.valueOf(playerRound)});
                    // Each JSON row is copied field by field into ContentValues. The keys group_id
                    // and player_amount are written to the columns community_group_id and
                    // investment_amount.
                    for (int i = 0; i < g1Array.length(); i++) {
                        ContentValues nregacv = new ContentValues();
                        try {
                            JSONObject rowobj = g1Array.getJSONObject(i);
                            String invstid = rowobj.getString("investment_id");
                            String varid = rowobj.getString("variation_id");
                            String plid = rowobj.getString("player_id");
                            String playposition = rowobj.getString("player_position");
                            String commid = rowobj.getString("community_id");
                            String facid = rowobj.getString("facilitator_id");
                            String groupid = rowobj.getString("group_id");
                            String roundnum = rowobj.getString("roundnumber");
                            // player_choice and player_amount were put as ints; getString returns
                            // them as text, so the columns receive "1" or "0" and "1000" or "0".
                            String playerchoice = rowobj.getString("player_choice");
                            String getaddedamt = rowobj.getString("player_amount");

                            nregacv.put("investment_id", invstid);
                            nregacv.put("variation_id", varid);
                            nregacv.put("player_id", plid);
                            nregacv.put("player_position", playposition);
                            nregacv.put("community_id", commid);
                            nregacv.put("facilitator_id", facid);
                            nregacv.put("community_group_id", groupid);
                            nregacv.put("roundnumber", roundnum);
                            nregacv.put("player_choice", playerchoice);
                            nregacv.put("investment_amount", getaddedamt);
                            // Every row of one submit carries the same address and
                            // investment_status "1".
                            nregacv.put("ip_address", ipAddress);
                            nregacv.put("investment_status", "1");
                            // Success is reported per row. A false shows a toast for that row and
                            // leaves the count short, so one failure out of seven keeps the screen
                            // from advancing.
                            Boolean isnregabvalue = db.insertNregadata(nregacv);

                            if (isnregabvalue) {
                                nregainsertcount += 1;
                            } else {
                                Toast.makeText(getActivity(), "Nrega is not inserted", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

        //proceed to next variation fragment
                if (groupCount.equalsIgnoreCase("1")){
                    // Advances only on an exact match. With group count "1" but two roster groups,
                    // 14 rows go in, the count is 14, and neither branch moves on.
                    if(nregainsertcount==7){
                        Toast.makeText(getActivity(),"Nrega Inserted Successfully",Toast.LENGTH_SHORT).show();
                        nregaSubbtn.setEnabled(true);
                        // The next screen receives the same round and variation under the same
                        // argument keys this fragment reads.
                        Fragment next = new NregaVariationFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("roundNumber",playerRound);
                        bundle.putString("variationtype",variationType);
                        next.setArguments(bundle);
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame_container, next);
                        // Adding to the back stack lets Back return here, where onCreateView
                        // rebuilds the view and reloads the roster.
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                }else if(groupCount.equalsIgnoreCase("2")){
                    if(nregainsertcount==14){
                        Toast.makeText(getActivity(),"Nrega Inserted Successfully",Toast.LENGTH_SHORT).show();
                        nregaSubbtn.setEnabled(true);
                        Fragment next = new NregaVariationFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("roundNumber",playerRound);
                        bundle.putString("variationtype",variationType);
                        next.setArguments(bundle);
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame_container, next);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                }
                // Runs on every path, so after a short count the button is usable again for
                // another try.
                nregaSubbtn.setEnabled(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
