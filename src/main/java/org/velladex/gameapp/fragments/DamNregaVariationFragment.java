/*
 * Shows the players of one or two groups for a round, lets the facilitator edit each player's
 * details, and stores one chosen amount per player in the local database. onCreateView reads the
 * community, user and language settings, loads each group's members into parallel lists of names,
 * choices and player ids, and fills fixed slots, seven per group, in list order. Fourteen edit
 * icons each open a dialog bound to one list index and write changes back through the database
 * handler. The submit button calls amountsubmit, which rebuilds this round's amount rows from the
 * fourteen spinners. When the insert count matches the group count, it opens the group investment
 * screen with the same round and variation.
 */
package org.velladex.gameapp.fragments;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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
import org.velladex.gameapp.common.SubmitDialog;

/**
 * Keeps its state in fields that onCreateView fills and that click handlers read later. The lists
 * name_array, id_array and nrega_array share one index per player, and groupid_array holds one id
 * per group found. Slot k of the screen, from 0 to 13, stands for index k of these lists in every
 * handler. Indexes 0–6 are shown under group 1 and 7–13 under group 2.
 */
public class DamNregaVariationFragment extends Fragment {
    /**
     * Name labels for the fourteen slots. The g1 labels show list indexes 0–6 and the g2 labels
     * indexes 7–13. Each edit dialog rewrites only its own label, and only after the database
     * update reports success.
     */
    private TextView g1p1name, g1p2name, g1p3name, g1p4name, g1p5name, g1p6name, g1p7name;
    private TextView g2p1name, g2p2name, g2p3name, g2p4name, g2p5name, g2p6name, g2p7name;
    /**
     * Edit icons. pN opens the dialog for list index N−1, so p1–p7 edit the first group's slots
     * and p8–p14 the second group's. Each icon reads the player id at its index when clicked, not
     * when the listener is attached.
     */
    private ImageView p1nameedit, p2nameedit, p3nameedit, p4nameedit, p5nameedit, p6nameedit, p7nameedit;
    private ImageView p8nameedit, p9nameedit, p10nameedit, p11nameedit, p12nameedit, p13nameedit, p14nameedit;
    /**
     * Shows the localized round caption followed by the round number taken from the fragment
     * arguments. updateViews sets it.
     */
    private TextView nregaroundCount;
    /**
     * Amount spinners in slot order. amountsubmit copies the selected text of namtspiN into
     * playeramtN, which becomes the stored amount for list index N−1 at position group.seat.
     */
    private Spinner namtspi1, namtspi2, namtspi3, namtspi4, namtspi5, namtspi6, namtspi7;
    private Spinner namtspi8, namtspi9, namtspi10, namtspi11, namtspi12, namtspi13, namtspi14;
    private Button nregaSubbtn;
    /**
     * Selected spinner texts. They are overwritten at the start of each submit, before any row is
     * built, so they reflect the spinners at the moment Submit was pressed.
     */
    private String playeramt1, playeramt2, playeramt3, playeramt4, playeramt5, playeramt6, playeramt7;
    private String playeramt8, playeramt9, playeramt10, playeramt11, playeramt12, playeramt13, playeramt14;
    /**
     * userId and offlineCommunityId come from shared preferences with an empty-string default.
     * playerRound and variationType come from the fragment arguments, and both are passed on
     * unchanged to the next screen.
     */
    private String userId, playerRound, offlineCommunityId, variationType;
    private TextView nregag1amtdettxt,nregag2amtdettxt;
    /**
     * Database handler created in onCreateView with the activity as context. Every query, update,
     * delete and insert in this fragment goes through this one object.
     */
    private DamMaintenanceDataBaseHandler db;
    private String totalGameData;
    /**
     * Containers for the two groups' rows. Their visibility is set once per onCreateView from
     * groupCount.
     */
    private LinearLayout nregaVarG1LL, nregaVarG2LL;
    private List<String> offlineidslist;
    private String selectedLang;
    /**
     * Preference editor kept for the language menu, which stores the chosen language through it.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;
    private ArrayList<String> amountList = new ArrayList<>();
    /**
     * Number of groups in the community as text, read once per onCreateView from the database.
     * Only "1" and "2" change container visibility. They also decide how many successful inserts a
     * submit needs before it moves on.
     */
    String groupCount;
    private String nregap1;
    private String nregap2;
    private String nregap3;
    private String nregap4;
    private String nregap5;
    private String nregap6;
    private String nregap7;
    private String nregap8;
    private String nregap9;
    private String nregap10;
    private String nregap11;
    private String nregap12;
    private String nregap13;
    private String nregap14;
    private Long timeinlong;
    /**
     * Counts of players whose stored choice equals "1", one count per group. They are added to in
     * onCreateView and written to the log.
     */
    private int nregag1count = 0;
    private int nregag2count = 0;
    List<Integer> amtlist;
    List<Integer> afternregaamtlist;

    public DamNregaVariationFragment() {
        // Required empty public constructor
    }

    /**
     * Parallel per-player lists built in onCreateView. Entry i of name_array, id_array and
     * nrega_array describes the same player. Players are appended group by group, so the first
     * group's members take the lowest indexes.
     */
    private ArrayList<String> name_array = new ArrayList<>();
    private ArrayList<String> id_array = new ArrayList<>();
    /**
     * One id for each group object that carries a group_id key, in group order. Index 0 tags the
     * rows built for seats 1.x and index 1 the rows for seats 2.x.
     */
    private ArrayList<String> groupid_array = new ArrayList<>();
    private ArrayList<String> nrega_array = new ArrayList<>();
    /**
     * This counts successful amount inserts and is compared with 7 or 14 to decide whether to move
     * on. It is a field and amountsubmit sets it back to 0 at the start of every submit.
     */
    private int amountinsertcount;


    /**
     * Runs once per fragment instance, before any view exists. It creates the list fields and
     * turns on the options menu, so onCreateOptionsMenu is called and the language items appear.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offlineidslist = new ArrayList<>();
        amtlist = new ArrayList<>();
        afternregaamtlist = new ArrayList<>();
        setHasOptionsMenu(true);
    }



    /**
     * Builds the screen in order: settings, group data, slot labels, choice counts, edit dialogs,
     * submit button, then the chosen language. It runs again whenever the view is rebuilt, for
     * example on Back from the screen opened after a submit.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dam_nrega_variation, container, false);
        // This literal title lasts only until updateViews runs at the end of this method and
        // replaces it with the localized one.
        getActivity().setTitle("Investment Decisions");
        //getting userId, community and language from SharedPreferences
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The editor is stored in a field because onOptionsItemSelected writes the language choice
        // through it later.
        editor = preferences.edit();
        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("damofflinecommunityId", "");
        // A missing language setting gives the empty default. The check at the end of this method
        // then falls into its non-English branch and uses "hn".
        selectedLang = preferences.getString("langselection", "");
        db = new DamMaintenanceDataBaseHandler(getActivity());

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            playerRound = bundle.getString("damroundNumber");
            variationType = bundle.getString("damvariationtype");
            // The arguments are kept, so a view rebuilt on a turned screen reads the round and
            // variation again.
        }
        // Read before the containers are toggled. A value other than "1" or "2", compared ignoring
        // case, leaves both containers as the layout file sets them.
        groupCount =db.getGroupCountfromCommunity(offlineCommunityId);
        nregaSubbtn = (Button)v.findViewById(R.id.damnregasubmit);
        nregaroundCount=(TextView)v.findViewById(R.id.damnregaroundcount);
        nregag1amtdettxt = (TextView)v.findViewById(R.id.damnregag1amtdet);
        nregag2amtdettxt = (TextView)v.findViewById(R.id.damnregag2amtdet);
        nregaVarG1LL = (LinearLayout) v.findViewById(R.id.damnregaVarG1LL);
        nregaVarG2LL = (LinearLayout) v.findViewById(R.id.damnregaVarG2LL);

        if(groupCount.equalsIgnoreCase("1")){
            nregaVarG1LL.setVisibility(View.VISIBLE);
            nregaVarG2LL.setVisibility(View.GONE);
        }else if(groupCount.equalsIgnoreCase("2")){
            nregaVarG1LL.setVisibility(View.VISIBLE);
            nregaVarG2LL.setVisibility(View.VISIBLE);
        }

        List<String> communitygroupids = new ArrayList<>();
        // Cleared because these lists are fields that outlive the view. When onCreateView runs
        // again, for example after Back, the same list objects would otherwise get a second copy
        // of every player and shift all indexes.
        name_array.clear();
        id_array.clear();
        groupid_array.clear();
        nrega_array.clear();

        // Each cursor row yields one group id, taken in cursor order. The first id becomes Group1
        // below and the second Group2. Only group_id is kept for later steps.
        Cursor cc = db.getCommunitygroupnameidData(offlineCommunityId,userId);
        if (cc != null) {
            // moveToFirst sits on row 0 and the loop moves forward once per row for getCount rows,
            // so each row is read once. With zero rows the body does not run and no group data is
            // loaded.
            cc.moveToFirst();
            for (int i = 0; i < cc.getCount(); i++) {
                String id = cc.getString(cc.getColumnIndex("group_id"));
                String name = cc.getString(cc.getColumnIndex("group_name"));
                communitygroupids.add(id);
                cc.moveToNext();
            }
            Log.e("community idsss-->", String.valueOf(communitygroupids.size()));
        }


        JSONArray groupMembers;
        // m stays 0, so the two blocks below read ids 0 and 1 of communitygroupids. A third id, if
        // the query returned one, is not read.
        int m = 0;
        JSONObject totalgroup1jo = new JSONObject();
        JSONObject totalgroup2jo = new JSONObject();

        if(communitygroupids.size() > m){
            // Fetches this group's members for the current round as a JSON array. Each element
            // must have first_name, last_name, player_choice and player_id for the parsing loop
            // below. A missing key throws there and ends the parsing.
            groupMembers = db.getg1datawithnrega(communitygroupids.get(m),playerRound);
            try {

                totalgroup1jo.put("group_id", communitygroupids.get(m));
                totalgroup1jo.put("group_name", "Group1");
                totalgroup1jo.put("totalmembers", groupMembers);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Log.e("Group1total dataaaa--->",totalgroup1jo.toString());

        // Runs only when a second group id exists. Otherwise totalgroup2jo stays empty and adds
        // neither a group id nor players later.
        if(communitygroupids.size() > m+1){
            groupMembers = db.getg1datawithnrega(communitygroupids.get(m+1),playerRound);
            try {

                totalgroup2jo.put("group_id", communitygroupids.get(m+1));
                totalgroup2jo.put("group_name", "Group2");
                totalgroup2jo.put("totalmembers", groupMembers);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.e("Group1total dataaaa--->",totalgroup2jo.toString());

        JSONArray jsonArrayPackage1 = new JSONArray();

        // Both objects are added even when empty, so the loop below sees two entries. An empty
        // entry has neither key and adds nothing to the lists.
        jsonArrayPackage1.put(totalgroup1jo);
        jsonArrayPackage1.put(totalgroup2jo);

        JSONObject jsonObjectPackage = new JSONObject();

        try {
            jsonObjectPackage.put("groupdata", jsonArrayPackage1);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        try {
            if (jsonObjectPackage.length() > 0) {
                JSONArray jsonArray = jsonObjectPackage.getJSONArray("groupdata");
                JSONObject jsonObj;
                if (jsonArray != null && jsonArray.length() > 0) {

                    // Walks the group objects in order, appending the group id and then every
                    // member. The first group's players therefore take the lowest indexes. For
                    // example, 7 and 7 members give indexes 0–6 and 7–13. With 6 and 7 members,
                    // group 2's first member lands at index 6 and shows under group 1.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        jsonObj = jsonArray.getJSONObject(i);

                        if (jsonObj.has("group_id")) {
                            String group_id = jsonObj.getString("group_id");

                            if (group_id.equals(null) && group_id.equals("null")) {

                                groupid_array.add("0");
                            } else {
                                groupid_array.add(group_id);
                            }
                    }
                        if (jsonObj.has("totalmembers")) {
                            // getString on a key holding a JSONArray returns that array's JSON
                            // text. The text is parsed back into a JSONArray here.
                            String jsnValue = jsonObj.getString("totalmembers");
                            JSONArray totalArray = new JSONArray(jsnValue);

                            for (int j = 0; j < totalArray.length(); j++) {
                                JSONObject tdata = totalArray.getJSONObject(j);
                                // First and last names are joined with one space, so a blank last
                                // name leaves a trailing space in the label.
                                name_array.add(tdata.getString("first_name") + " " + tdata.getString("last_name"));
                                // player_choice is kept as text. The counting blocks below compare
                                // it with "1", ignoring case.
                                nrega_array.add(tdata.getString("player_choice"));
                                id_array.add(tdata.getString("player_id"));
                            }

                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        g1p1name = (TextView) v.findViewById(R.id.damnregag1p1);
        g1p2name = (TextView) v.findViewById(R.id.damnregag1p2);
        g1p3name = (TextView) v.findViewById(R.id.damnregag1p3);
        g1p4name = (TextView) v.findViewById(R.id.damnregag1p4);
        g1p5name = (TextView) v.findViewById(R.id.damnregag1p5);
        g1p6name = (TextView) v.findViewById(R.id.damnregag1p6);
        g1p7name = (TextView) v.findViewById(R.id.damnregag1p7);
        g2p1name = (TextView) v.findViewById(R.id.damnregag2p1);
        g2p2name = (TextView) v.findViewById(R.id.damnregag2p2);
        g2p3name = (TextView) v.findViewById(R.id.damnregag2p3);
        g2p4name = (TextView) v.findViewById(R.id.damnregag2p4);
        g2p5name = (TextView) v.findViewById(R.id.damnregag2p5);
        g2p6name = (TextView) v.findViewById(R.id.damnregag2p6);
        g2p7name = (TextView) v.findViewById(R.id.damnregag2p7);

        // The fourteen spinners are looked up here but nothing in this method sets their entries.
        // amountsubmit reads whatever item each one has selected.
        namtspi1 = (Spinner) v.findViewById(R.id.dampamtspi1);
        namtspi2 = (Spinner) v.findViewById(R.id.dampamtspi2);
        namtspi3 = (Spinner) v.findViewById(R.id.dampamtspi3);
        namtspi4 = (Spinner) v.findViewById(R.id.dampamtspi4);
        namtspi5 = (Spinner) v.findViewById(R.id.dampamtspi5);
        namtspi6 = (Spinner) v.findViewById(R.id.dampamtspi6);
        namtspi7 = (Spinner) v.findViewById(R.id.dampamtspi7);
        namtspi8 = (Spinner) v.findViewById(R.id.dampamtspi8);
        namtspi9 = (Spinner) v.findViewById(R.id.dampamtspi9);
        namtspi10 = (Spinner) v.findViewById(R.id.dampamtspi10);
        namtspi11 = (Spinner) v.findViewById(R.id.dampamtspi11);
        namtspi12 = (Spinner) v.findViewById(R.id.dampamtspi12);
        namtspi13 = (Spinner) v.findViewById(R.id.dampamtspi13);
        namtspi14 = (Spinner) v.findViewById(R.id.dampamtspi14);

        p1nameedit = (ImageView)v.findViewById(R.id.damp1nrnameedit);
        p2nameedit = (ImageView)v.findViewById(R.id.damp2nrnameedit);
        p3nameedit = (ImageView)v.findViewById(R.id.damp3nrnameedit);
        p4nameedit = (ImageView)v.findViewById(R.id.damp4nrnameedit);
        p5nameedit = (ImageView)v.findViewById(R.id.damp5nrnameedit);
        p6nameedit = (ImageView)v.findViewById(R.id.damp6nrnameedit);
        p7nameedit = (ImageView)v.findViewById(R.id.damp7nrnameedit);
        p8nameedit = (ImageView)v.findViewById(R.id.damp8nrnameedit);
        p9nameedit = (ImageView)v.findViewById(R.id.damp9nrnameedit);
        p10nameedit = (ImageView)v.findViewById(R.id.damp10nrnameedit);
        p11nameedit = (ImageView)v.findViewById(R.id.damp11nrnameedit);
        p12nameedit = (ImageView)v.findViewById(R.id.damp12nrnameedit);
        p13nameedit = (ImageView)v.findViewById(R.id.damp13nrnameedit);
        p14nameedit = (ImageView)v.findViewById(R.id.damp14nrnameedit);

        // Labels are filled seven at a time. Group 1's labels are filled only when at least seven
        // names exist, and group 2's only when fourteen exist.
        if(name_array.size() > 6){
            g1p1name.setText(name_array.get(0));
            g1p2name.setText(name_array.get(1));
            g1p3name.setText(name_array.get(2));
            g1p4name.setText(name_array.get(3));
            g1p5name.setText(name_array.get(4));
            g1p6name.setText(name_array.get(5));
            g1p7name.setText(name_array.get(6));
            if(name_array.size() > 13){
                g2p1name.setText(name_array.get(7));
                g2p2name.setText(name_array.get(8));
                g2p3name.setText(name_array.get(9));
                g2p4name.setText(name_array.get(10));
                g2p5name.setText(name_array.get(11));
                g2p6name.setText(name_array.get(12));
                g2p7name.setText(name_array.get(13));
            }
        }
        // Group 1 is counted only when at least seven choices exist. A choice counts when it
        // equals "1", ignoring case. For example, choices 1,0,1,1,0,0,1 give nregag1count 4.
        if(nrega_array.size() > 6){
            if(nrega_array.get(0).equalsIgnoreCase("1")){
                nregag1count++;
            }
            if(nrega_array.get(1).equalsIgnoreCase("1")){
                nregag1count++;
            }
            if(nrega_array.get(2).equalsIgnoreCase("1")){
                nregag1count++;
            }
            if(nrega_array.get(3).equalsIgnoreCase("1")){
                nregag1count++;
            }
            if(nrega_array.get(4).equalsIgnoreCase("1")){
                nregag1count++;
            }
            if(nrega_array.get(5).equalsIgnoreCase("1")){
                nregag1count++;
            }
            if(nrega_array.get(6).equalsIgnoreCase("1")){
                nregag1count++;
            }
        }
        // Group 2 is counted only when fourteen choices exist.
        if(nrega_array.size() > 13){
            if(nrega_array.get(7).equalsIgnoreCase("1")){
                nregag2count++;
            }
            if(nrega_array.get(8).equalsIgnoreCase("1")){
                nregag2count++;
            }
            if(nrega_array.get(9).equalsIgnoreCase("1")){
                nregag2count++;
            }
            if(nrega_array.get(10).equalsIgnoreCase("1")){
                nregag2count++;
            }
            if(nrega_array.get(11).equalsIgnoreCase("1")){
                nregag2count++;
            }
            if(nrega_array.get(12).equalsIgnoreCase("1")){
                nregag2count++;
            }
            if(nrega_array.get(13).equalsIgnoreCase("1")){
                nregag2count++;
            }
        }

        Log.e("nregag1count-->", String.valueOf(nregag1count));
        Log.e("nregag2count-->", String.valueOf(nregag2count));

        //Name Details Editing
        try {
            // Opens an edit dialog for the player at list index 0, the first seat of group 1. A
            // new dialog view is inflated on every click, so nothing typed in an earlier dialog
            // carries over.
            p1nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // With setCancelable(false), Back and touches outside the dialog do not close
                    // it. Only the Submit and Cancel buttons act on it.
                    builder.setCancelable(false);
                    // The name_edit layout is shared by all fourteen dialogs. Every dialog looks
                    // up the same view ids inside its own freshly inflated copy.
                    final View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText fnameedit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameedit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageedit = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText edueditTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);
                    final RadioGroup malefemale = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                    final RadioButton edimale = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton edifemale = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                    final TextView ageederrorTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrorTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);

                    // Loads this player's stored details by id. Each element of the returned array
                    // overwrites the fields, so with several elements the last wins. With none,
                    // the fields stay empty and no sex button is checked.
                    final JSONArray editname=db.getEditPlayerName(id_array.get(0));
                    for (int n = 0; n < editname.length(); n++) {
                        try {
                            JSONObject c = editname.getJSONObject(n);

                            fnameedit.setText(c.getString("first_name"));
                            lnameedit.setText(c.getString("last_name"));
                            ageedit.setText(c.getString("age"));

                            // Any sex value other than "Male", compared ignoring case, checks the
                            // female button. That includes an empty value.
                            if(c.getString("sex").equalsIgnoreCase("Male")){
                                edimale.setChecked(true);
                            }else{
                                edifemale.setChecked(true);
                            }
                            edueditTxt.setText(c.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Live check on the first name as it is typed. It only shows or hides the
                    // error label and does not block Submit.
                    fnameedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Uses the untrimmed length, while Submit trims first. For example,
                            // two spaces pass here with length 2, but Submit rejects them as an
                            // empty name. A 51-character name shows the length message.
                            if (s.length() == 0) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please Provide First Name");
                            } else if (s.length() >=1 && s.length()<= 50) {
                                fnameerrorTxt.setVisibility(View.GONE);
                            } else {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    ageedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // An empty or all-space age counts as "0", and exactly "0" means no
                            // age, so the error is hidden. Other text is parsed as a double. 13
                            // shows the error, 14 and 100 pass, and 100.5 shows it. "00" shows it
                            // too, because it is not the string "0" and parses to 0.
                            String ageedittext = ageedit.getText().toString().trim();
                            if (ageedittext.equalsIgnoreCase("")) {
                                ageedittext = "0";
                            }

                            if (ageedittext.equalsIgnoreCase("0")) {
                                ageederrorTxt.setVisibility(View.GONE);
                            } else if (Double.parseDouble(ageedittext) < 14 || Double.parseDouble(ageedittext) > 100) {
                                ageederrorTxt.setVisibility(View.VISIBLE);
                                ageederrorTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageederrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });


                    // Validates and saves when Submit is pressed. Checks run in order: first name
                    // present, trimmed first name length from 1 to 50, then age. The same listener
                    // object is passed to SubmitDialog.keepOpenOnSubmit after the dialog is shown.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            String ageedittext = ageedit.getText().toString().trim();
                            String fna = fnameedit.getText().toString().trim();
                            // The empty-to-"0" mapping applies only to the checks. The value saved
                            // is still the field's own trimmed text.
                            if (ageedittext.equalsIgnoreCase("")) {
                                ageedittext = "0";
                            }

                            // TextUtils.isEmpty on the trimmed name treats a name of only spaces
                            // as missing. The label and a toast are shown and nothing is written.
                            if (TextUtils.isEmpty(fna)) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fna.length() >=1 && fna.length()<= 50) {
                                // No age given, so the details are saved without a range check.
                                // The stored age is the field's trimmed text, which means an empty
                                // field stores an empty string, not "0".
                                if (ageedittext.equalsIgnoreCase("0")) {
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", fnameedit.getText().toString().trim());
                                    values.put("last_name", lnameedit.getText().toString().trim());
                                    values.put("age", ageedit.getText().toString().trim());
                                    values.put("highest_education", edueditTxt.getText().toString().trim());

                                    // The checked button's own label is stored as the sex. The
                                    // prefill loop checks one of the two buttons whenever the
                                    // player's details were found.
                                    int selectedId = malefemale.getCheckedRadioButtonId();
                                    final RadioButton radioButton = (RadioButton) malefemale.findViewById(selectedId);
                                    values.put("sex", radioButton.getText().toString());
                                    // Writes the values to this player's dam_player row, keyed by
                                    // the id at list index 0. The label changes and the dialog is
                                    // dismissed only when the handler reports success. A failure
                                    // shows only a toast.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", values, id_array.get(0))) {
                                        // The new label is first name, one space, last name, the
                                        // same form onCreateView built. For example, "X" and "Y"
                                        // give "X Y".
                                        g1p1name.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                        Toast.makeText(getActivity(), " Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialogInterface.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), " Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (Double.parseDouble(ageedittext) < 14 || Double.parseDouble(ageedittext) > 100) {

                                    ageederrorTxt.setVisibility(View.VISIBLE);
                                    ageederrorTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    // Leaves the handler right after the messages, before anything
                                    // is saved.
                                    return;
                                } else {
                                    // Reached only with an age from 14 to 100 by value. The text
                                    // saved is exactly what was typed, trimmed, so "1e2" passes as
                                    // 100 and is stored as "1e2".
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", fnameedit.getText().toString().trim());
                                    values.put("last_name", lnameedit.getText().toString().trim());
                                    values.put("age", ageedit.getText().toString().trim());
                                    values.put("highest_education", edueditTxt.getText().toString().trim());

                                    int selectedId = malefemale.getCheckedRadioButtonId();
                                    final RadioButton radioButton = (RadioButton) malefemale.findViewById(selectedId);
                                    values.put("sex", radioButton.getText().toString());
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", values, id_array.get(0))) {
                                        g1p1name.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                        Toast.makeText(getActivity(), " Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialogInterface.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), " Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // A trimmed first name longer than 50 characters lands here. The
                                // label explains the length, the toast asks for a first name, and
                                // nothing is saved.
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }

                    };
                    // Submit runs the listener above. Cancel below only dismisses, so any edits in
                    // the fields are dropped.
                    builder.setPositiveButton("Submit", submitListener);
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    // The inflated view becomes the dialog body before create(), so the fields
                    // filled above are what the dialog shows.
                    builder.setView(dialogView);
                    AlertDialog b = builder.create();
                    b.show();
                    // Called after show() with the same listener that was given to
                    // setPositiveButton.
                    SubmitDialog.keepOpenOnSubmit(b, submitListener);
                }
            });

            // Same dialog as the first seat, but bound to list index 1 and label g1p2name. Its
            // rule for a missing age differs from the other seats.
            p2nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    final View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText fnameedit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameedit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageedit = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText edueditTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);
                    final RadioGroup malefemale = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                    final RadioButton edimale = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton edifemale = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                    final TextView ageederrorTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrorTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);

                    // Prefills from the stored details of the id at list index 1. An empty result
                    // leaves all fields blank and neither sex button checked.
                    final JSONArray editname=db.getEditPlayerName(id_array.get(1));
                    for (int n = 0; n < editname.length(); n++) {
                        try {
                            JSONObject c = editname.getJSONObject(n);

                            fnameedit.setText(c.getString("first_name"));
                            lnameedit.setText(c.getString("last_name"));
                            ageedit.setText(c.getString("age"));

                            if(c.getString("sex").equalsIgnoreCase("Male")){
                                edimale.setChecked(true);
                            }else{
                                edifemale.setChecked(true);
                            }
                            edueditTxt.setText(c.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    fnameedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Same live check as the other seats, on the untrimmed text. Reaching
                            // 50 characters hides the error; the 51st shows the length message.
                            if (s.length() == 0) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please Provide First Name");
                            } else if (s.length() >=1 && s.length()<= 50) {
                                fnameerrorTxt.setVisibility(View.GONE);
                            } else {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    ageedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The live check hides the error for an empty age. On this seat,
                            // however, Submit refuses an empty age, so the label gives no warning
                            // before the refusal.
                            String ageedittext = ageedit.getText().toString().trim();
                            if (ageedittext.equalsIgnoreCase("")) {
                                ageedittext = "0";
                            }

                            if (ageedittext.equalsIgnoreCase("0")) {
                                ageederrorTxt.setVisibility(View.GONE);
                            } else if (Double.parseDouble(ageedittext) < 14 || Double.parseDouble(ageedittext) > 100) {
                                ageederrorTxt.setVisibility(View.VISIBLE);
                                ageederrorTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageederrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });


                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Unlike the other seats, the age here is not mapped to "0" before the
                            // checks. An empty field reaches the age-required branch below instead
                            // of being saved.
                            String ageedittext = ageedit.getText().toString().trim();
                            String fna = fnameedit.getText().toString().trim();
                            // A blank or space-only first name is rejected first, so the age
                            // checks below run only for a usable name.
                            if (TextUtils.isEmpty(fna)) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fna.length() >=1 && fna.length()<= 50) {
                                // this player's age is required
                                if (TextUtils.isEmpty(ageedittext)) {
                                    // An empty age sets the label to the required message and
                                    // shows a toast asking for a proper age. Nothing is saved.
                                    ageederrorTxt.setVisibility(View.VISIBLE);
                                    ageederrorTxt.setText("Age is required");
                                    Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                                } else if (Double.parseDouble(ageedittext) < 14 || Double.parseDouble(ageedittext) > 100) {

                                    // Age present but outside 14 to 100, for example 13 or 101,
                                    // shows the range message and a toast. Nothing is saved.
                                    ageederrorTxt.setVisibility(View.VISIBLE);
                                    ageederrorTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Reached only with a non-empty age from 14 to 100 by value,
                                    // so on this seat the stored age text always parses to a
                                    // number in that range.
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", fnameedit.getText().toString().trim());
                                    values.put("last_name", lnameedit.getText().toString().trim());
                                    values.put("age", ageedit.getText().toString().trim());
                                    values.put("highest_education", edueditTxt.getText().toString().trim());

                                    int selectedId = malefemale.getCheckedRadioButtonId();
                                    final RadioButton radioButton = (RadioButton) malefemale.findViewById(selectedId);
                                    values.put("sex", radioButton.getText().toString());
                                    // Updates the row for the id at list index 1. On success the
                                    // second label of group 1 shows the new name and the dialog is
                                    // dismissed; on failure only the toast appears.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", values, id_array.get(1))) {
                                        g1p2name.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialogInterface.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Trimmed first name over 50 characters. The error label shows the
                                // length rule while the toast asks for a first name.
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }

                    };
                    builder.setPositiveButton("Submit", submitListener);
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    AlertDialog b = builder.create();
                    b.show();
                    // Handed the shown dialog and the Submit listener, matching the other thirteen
                    // seats.
                    SubmitDialog.keepOpenOnSubmit(b, submitListener);
                }
            });

            // Edit dialog for list index 2, shown as the third seat of group 1. It rewrites label
            // g1p3name on success.
            p3nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    final View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText fnameedit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameedit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageedit = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText edueditTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);
                    final RadioGroup malefemale = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                    final RadioButton edimale = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton edifemale = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                    final TextView ageederrorTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrorTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);

                    // Prefills from the details stored under the id at list index 2. Each returned
                    // element overwrites the fields in turn.
                    final JSONArray editname=db.getEditPlayerName(id_array.get(2));
                    for (int n = 0; n < editname.length(); n++) {
                        try {
                            JSONObject c = editname.getJSONObject(n);

                            fnameedit.setText(c.getString("first_name"));
                            lnameedit.setText(c.getString("last_name"));
                            ageedit.setText(c.getString("age"));

                            if(c.getString("sex").equalsIgnoreCase("Male")){
                                edimale.setChecked(true);
                            }else{
                                edifemale.setChecked(true);
                            }
                            edueditTxt.setText(c.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    fnameedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The first-name label updates on every edit. An empty field shows the
                            // request for a first name, and 1 to 50 characters hide it.
                            if (s.length() == 0) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please Provide First Name");
                            } else if (s.length() >=1 && s.length()<= 50) {
                                fnameerrorTxt.setVisibility(View.GONE);
                            } else {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    ageedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Trims the age text before checking. Three spaces become empty, then
                            // "0", and the error is hidden as for a blank age.
                            String ageedittext = ageedit.getText().toString().trim();
                            if (ageedittext.equalsIgnoreCase("")) {
                                ageedittext = "0";
                            }

                            if (ageedittext.equalsIgnoreCase("0")) {
                                ageederrorTxt.setVisibility(View.GONE);
                            } else if (Double.parseDouble(ageedittext) < 14 || Double.parseDouble(ageedittext) > 100) {
                                ageederrorTxt.setVisibility(View.VISIBLE);
                                ageederrorTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageederrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });


                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Submit for list index 2 follows the first seat's rules: empty age
                            // counts as "0" and saves without a range check, and other ages must
                            // be 14 to 100.
                            String ageedittext = ageedit.getText().toString().trim();
                            String fna = fnameedit.getText().toString().trim();
                            if (ageedittext.equalsIgnoreCase("")) {
                                ageedittext = "0";
                            }

                            if (TextUtils.isEmpty(fna)) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fna.length() >=1 && fna.length()<= 50) {
                                // No age: the other fields are saved along with the empty or "0"
                                // age text as typed.
                                if (ageedittext.equalsIgnoreCase("0")) {
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", fnameedit.getText().toString().trim());
                                    values.put("last_name", lnameedit.getText().toString().trim());
                                    values.put("age", ageedit.getText().toString().trim());
                                    values.put("highest_education", edueditTxt.getText().toString().trim());

                                    int selectedId = malefemale.getCheckedRadioButtonId();
                                    final RadioButton radioButton = (RadioButton) malefemale.findViewById(selectedId);
                                    values.put("sex", radioButton.getText().toString());
                                    // The update targets the player id at list index 2. Only a
                                    // true result relabels g1p3name and dismisses the dialog.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", values, id_array.get(2))) {
                                        g1p3name.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialogInterface.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (Double.parseDouble(ageedittext) < 14 || Double.parseDouble(ageedittext) > 100) {

                                    // Out-of-range age for the third seat, for example 7. The
                                    // label and toast repeat the 14 to 100 rule, and the return
                                    // ends the handler before anything is saved.
                                    ageederrorTxt.setVisibility(View.VISIBLE);
                                    ageederrorTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    return;
                                } else {
                                    // In-range age, for example 30, saves all five fields for
                                    // index 2 in one update call.
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", fnameedit.getText().toString().trim());
                                    values.put("last_name", lnameedit.getText().toString().trim());
                                    values.put("age", ageedit.getText().toString().trim());
                                    values.put("highest_education", edueditTxt.getText().toString().trim());

                                    int selectedId = malefemale.getCheckedRadioButtonId();
                                    final RadioButton radioButton = (RadioButton) malefemale.findViewById(selectedId);
                                    values.put("sex", radioButton.getText().toString());
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", values, id_array.get(2))) {
                                        g1p3name.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialogInterface.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Name longer than 50 characters after trimming. Nothing is
                                // written for list index 2.
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }

                    };
                    builder.setPositiveButton("Submit", submitListener);
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    AlertDialog b = builder.create();
                    b.show();
                    // Registered after show(), like every seat's dialog.
                    SubmitDialog.keepOpenOnSubmit(b, submitListener);
                }
            });

            // Edit dialog for list index 3, the fourth seat of group 1. A successful save rewrites
            // label g1p4name.
            p4nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    final View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText fnameedit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameedit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageedit = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText edueditTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);
                    final RadioGroup malefemale = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                    final RadioButton edimale = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton edifemale = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                    final TextView ageederrorTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrorTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);

                    // Stored details for the id at list index 3 fill the five fields. If no
                    // details come back, the fields remain empty.
                    final JSONArray editname=db.getEditPlayerName(id_array.get(3));
                    for (int n = 0; n < editname.length(); n++) {
                        try {
                            JSONObject c = editname.getJSONObject(n);

                            fnameedit.setText(c.getString("first_name"));
                            lnameedit.setText(c.getString("last_name"));
                            ageedit.setText(c.getString("age"));

                            if(c.getString("sex").equalsIgnoreCase("Male")){
                                edimale.setChecked(true);
                            }else{
                                edifemale.setChecked(true);
                            }
                            edueditTxt.setText(c.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    fnameedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Length is counted before trimming, so a leading space counts toward
                            // the 50-character limit in this live check only.
                            if (s.length() == 0) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please Provide First Name");
                            } else if (s.length() >=1 && s.length()<= 50) {
                                fnameerrorTxt.setVisibility(View.GONE);
                            } else {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    ageedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Empty counts as "0" and hides the error. "60" passes, and "5" and
                            // "150" show the range message.
                            String ageedittext = ageedit.getText().toString().trim();
                            if (ageedittext.equalsIgnoreCase("")) {
                                ageedittext = "0";
                            }

                            if (ageedittext.equalsIgnoreCase("0")) {
                                ageederrorTxt.setVisibility(View.GONE);
                            } else if (Double.parseDouble(ageedittext) < 14 || Double.parseDouble(ageedittext) > 100) {
                                ageederrorTxt.setVisibility(View.VISIBLE);
                                ageederrorTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageederrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });


                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Submit for list index 3. Age text is trimmed, and empty becomes "0"
                            // for the checks only.
                            String ageedittext = ageedit.getText().toString().trim();
                            String fna = fnameedit.getText().toString().trim();
                            if (ageedittext.equalsIgnoreCase("")) {
                                ageedittext = "0";
                            }

                            if (TextUtils.isEmpty(fna)) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fna.length() >=1 && fna.length()<= 50) {
                                // Age "0" or empty: saves without a range check, storing the
                                // field's trimmed text as the age.
                                if (ageedittext.equalsIgnoreCase("0")) {
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", fnameedit.getText().toString().trim());
                                    values.put("last_name", lnameedit.getText().toString().trim());
                                    values.put("age", ageedit.getText().toString().trim());
                                    values.put("highest_education", edueditTxt.getText().toString().trim());

                                    int selectedId = malefemale.getCheckedRadioButtonId();
                                    final RadioButton radioButton = (RadioButton) malefemale.findViewById(selectedId);
                                    values.put("sex", radioButton.getText().toString());
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", values, id_array.get(3))) {
                                        g1p4name.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialogInterface.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (Double.parseDouble(ageedittext) < 14 || Double.parseDouble(ageedittext) > 100) {

                                    // Out-of-range age for the fourth seat shows the range message
                                    // and toast. No return follows, but this branch is the last
                                    // step, so the handler ends here without saving.
                                    ageederrorTxt.setVisibility(View.VISIBLE);
                                    ageederrorTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Age from 14 to 100 by value, for example "25": all five
                                    // values for index 3 are written in one update.
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", fnameedit.getText().toString().trim());
                                    values.put("last_name", lnameedit.getText().toString().trim());
                                    values.put("age", ageedit.getText().toString().trim());
                                    values.put("highest_education", edueditTxt.getText().toString().trim());

                                    int selectedId = malefemale.getCheckedRadioButtonId();
                                    final RadioButton radioButton = (RadioButton) malefemale.findViewById(selectedId);
                                    values.put("sex", radioButton.getText().toString());
                                    // The row updated is keyed by the id at list index 3. Success
                                    // relabels g1p4name with the new first and last name.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", values, id_array.get(3))) {
                                        g1p4name.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialogInterface.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // An over-long first name after trimming keeps the dialog's
                                // contents unchanged and writes nothing.
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }

                    };
                    builder.setPositiveButton("Submit", submitListener);
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    AlertDialog b = builder.create();
                    b.show();
                    // Same order as the other seats: create, show, then keepOpenOnSubmit with the
                    // Submit listener.
                    SubmitDialog.keepOpenOnSubmit(b, submitListener);
                }
            });

            // Edit dialog for list index 4, the fifth seat of group 1. A successful save rewrites
            // label g1p5name.
            p5nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    final View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText fnameedit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameedit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageedit = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText edueditTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);
                    final RadioGroup malefemale = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                    final RadioButton edimale = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton edifemale = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                    final TextView ageederrorTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrorTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);

                    // Loads the stored details of the id at list index 4. A sex of "male" in any
                    // case checks the male button.
                    final JSONArray editname=db.getEditPlayerName(id_array.get(4));
                    for (int n = 0; n < editname.length(); n++) {
                        try {
                            JSONObject c = editname.getJSONObject(n);

                            fnameedit.setText(c.getString("first_name"));
                            lnameedit.setText(c.getString("last_name"));
                            ageedit.setText(c.getString("age"));

                            if(c.getString("sex").equalsIgnoreCase("Male")){
                                edimale.setChecked(true);
                            }else{
                                edifemale.setChecked(true);
                            }
                            edueditTxt.setText(c.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    fnameedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Live name check for this seat, on untrimmed text. It shows the
                            // first-name request when the field is cleared.
                            if (s.length() == 0) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please Provide First Name");
                            } else if (s.length() >=1 && s.length()<= 50) {
                                fnameerrorTxt.setVisibility(View.GONE);
                            } else {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    ageedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Empty age counts as "0", which hides the error. Decimal ages are
                            // judged by value, so "99.5" passes and "100.1" fails.
                            String ageedittext = ageedit.getText().toString().trim();
                            if (ageedittext.equalsIgnoreCase("")) {
                                ageedittext = "0";
                            }

                            if (ageedittext.equalsIgnoreCase("0")) {
                                ageederrorTxt.setVisibility(View.GONE);
                            } else if (Double.parseDouble(ageedittext) < 14 || Double.parseDouble(ageedittext) > 100) {
                                ageederrorTxt.setVisibility(View.VISIBLE);
                                ageederrorTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageederrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });


                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Submit for list index 4 reads the age and first name and trims both
                            // before the checks.
                            String ageedittext = ageedit.getText().toString().trim();
                            String fna = fnameedit.getText().toString().trim();
                            if (ageedittext.equalsIgnoreCase("")) {
                                ageedittext = "0";
                            }

                            if (TextUtils.isEmpty(fna)) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fna.length() >=1 && fna.length()<= 50) {
                                // Blank or "0" age: saved without checking the range, with the age
                                // column set to the trimmed field text.
                                if (ageedittext.equalsIgnoreCase("0")) {
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", fnameedit.getText().toString().trim());
                                    values.put("last_name", lnameedit.getText().toString().trim());
                                    values.put("age", ageedit.getText().toString().trim());
                                    values.put("highest_education", edueditTxt.getText().toString().trim());

                                    int selectedId = malefemale.getCheckedRadioButtonId();
                                    final RadioButton radioButton = (RadioButton) malefemale.findViewById(selectedId);
                                    values.put("sex", radioButton.getText().toString());
                                    // Update keyed by the id at list index 4. Only success changes
                                    // g1p5name and closes the dialog.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", values, id_array.get(4))) {
                                        g1p5name.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialogInterface.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (Double.parseDouble(ageedittext) < 14 || Double.parseDouble(ageedittext) > 100) {

                                    // Age outside 14 to 100 for the fifth seat: the error label
                                    // and toast are shown and nothing is saved.
                                    ageederrorTxt.setVisibility(View.VISIBLE);
                                    ageederrorTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    // In range, for example "14", the lowest accepted age: all
                                    // five fields are saved for index 4.
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", fnameedit.getText().toString().trim());
                                    values.put("last_name", lnameedit.getText().toString().trim());
                                    values.put("age", ageedit.getText().toString().trim());
                                    values.put("highest_education", edueditTxt.getText().toString().trim());

                                    int selectedId = malefemale.getCheckedRadioButtonId();
                                    final RadioButton radioButton = (RadioButton) malefemale.findViewById(selectedId);
                                    values.put("sex", radioButton.getText().toString());
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", values, id_array.get(4))) {
                                        g1p5name.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialogInterface.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Over-long first name for the fifth seat. The length message
                                // shows and no update is made.
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }

                    };
                    builder.setPositiveButton("Submit", submitListener);
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    AlertDialog b = builder.create();
                    b.show();
                    // The Submit listener is also handed to SubmitDialog.keepOpenOnSubmit once the
                    // dialog is on screen.
                    SubmitDialog.keepOpenOnSubmit(b, submitListener);
                }
            });

            // Edit dialog for list index 5, the sixth seat of group 1. A successful save rewrites
            // label g1p6name.
            p6nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    final View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText fnameedit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameedit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageedit = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText edueditTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);
                    final RadioGroup malefemale = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                    final RadioButton edimale = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton edifemale = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                    final TextView ageederrorTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrorTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);

                    // Prefills from the details stored under the id at list index 5. Missing
                    // details leave every field blank.
                    final JSONArray editname=db.getEditPlayerName(id_array.get(5));
                    for (int n = 0; n < editname.length(); n++) {
                        try {
                            JSONObject c = editname.getJSONObject(n);

                            fnameedit.setText(c.getString("first_name"));
                            lnameedit.setText(c.getString("last_name"));
                            ageedit.setText(c.getString("age"));

                            if(c.getString("sex").equalsIgnoreCase("Male")){
                                edimale.setChecked(true);
                            }else{
                                edifemale.setChecked(true);
                            }
                            edueditTxt.setText(c.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    fnameedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Live first-name check for this seat. Clearing the field shows the
                            // request and 1 to 50 characters hide it.
                            if (s.length() == 0) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please Provide First Name");
                            } else if (s.length() >=1 && s.length()<= 50) {
                                fnameerrorTxt.setVisibility(View.GONE);
                            } else {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    ageedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Same age rule while typing: blank is "0" and hidden. Text such as
                            // "abc" is handed to Double.parseDouble like any other text.
                            String ageedittext = ageedit.getText().toString().trim();
                            if (ageedittext.equalsIgnoreCase("")) {
                                ageedittext = "0";
                            }

                            if (ageedittext.equalsIgnoreCase("0")) {
                                ageederrorTxt.setVisibility(View.GONE);
                            } else if (Double.parseDouble(ageedittext) < 14 || Double.parseDouble(ageedittext) > 100) {
                                ageederrorTxt.setVisibility(View.VISIBLE);
                                ageederrorTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageederrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });


                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Submit for list index 5. Blank age becomes "0" before the checks, as
                            // for most seats.
                            String ageedittext = ageedit.getText().toString().trim();
                            String fna = fnameedit.getText().toString().trim();
                            if (ageedittext.equalsIgnoreCase("")) {
                                ageedittext = "0";
                            }
                            if (TextUtils.isEmpty(fna)) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fna.length() >=1 && fna.length()<= 50) {
                                // No age: saves name, education, sex and the raw age text for
                                // index 5 without a range check.
                                if (ageedittext.equalsIgnoreCase("0")) {
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", fnameedit.getText().toString().trim());
                                    values.put("last_name", lnameedit.getText().toString().trim());
                                    values.put("age", ageedit.getText().toString().trim());
                                    values.put("highest_education", edueditTxt.getText().toString().trim());

                                    int selectedId = malefemale.getCheckedRadioButtonId();
                                    final RadioButton radioButton = (RadioButton) malefemale.findViewById(selectedId);
                                    values.put("sex", radioButton.getText().toString());
                                    // Update for the id at list index 5. On success g1p6name shows
                                    // the new name and the dialog is dismissed.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", values, id_array.get(5))) {
                                        g1p6name.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialogInterface.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (Double.parseDouble(ageedittext) < 14 || Double.parseDouble(ageedittext) > 100) {

                                    // Age below 14 or above 100 for the sixth seat: messages only,
                                    // no write.
                                    ageederrorTxt.setVisibility(View.VISIBLE);
                                    ageederrorTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", fnameedit.getText().toString().trim());
                                    values.put("last_name", lnameedit.getText().toString().trim());
                                    values.put("age", ageedit.getText().toString().trim());
                                    values.put("highest_education", edueditTxt.getText().toString().trim());

                                    int selectedId = malefemale.getCheckedRadioButtonId();
                                    final RadioButton radioButton = (RadioButton) malefemale.findViewById(selectedId);
                                    values.put("sex", radioButton.getText().toString());
                                    // Same update as the no-age path, reached with an age from 14
                                    // to 100. Success relabels g1p6name.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", values, id_array.get(5))) {
                                        g1p6name.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialogInterface.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Trimmed first name over 50 characters for the sixth seat.
                                // Nothing is written.
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }

                    };
                    builder.setPositiveButton("Submit", submitListener);
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    AlertDialog b = builder.create();
                    b.show();
                    // keepOpenOnSubmit receives the shown dialog and the Submit listener, as in
                    // the other seats.
                    SubmitDialog.keepOpenOnSubmit(b, submitListener);
                }
            });

            // Edit dialog for list index 6, the last seat of group 1. A successful save rewrites
            // label g1p7name.
            p7nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    final View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText fnameedit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameedit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageedit = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText edueditTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);
                    final RadioGroup malefemale = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                    final RadioButton edimale = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton edifemale = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                    final TextView ageederrorTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrorTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);

                    // Details for the id at list index 6 prefill the dialog. Education and names
                    // are set as stored, without trimming.
                    final JSONArray editname=db.getEditPlayerName(id_array.get(6));
                    for (int n = 0; n < editname.length(); n++) {
                        try {
                            JSONObject c = editname.getJSONObject(n);

                            fnameedit.setText(c.getString("first_name"));
                            lnameedit.setText(c.getString("last_name"));
                            ageedit.setText(c.getString("age"));

                            if(c.getString("sex").equalsIgnoreCase("Male")){
                                edimale.setChecked(true);
                            }else{
                                edifemale.setChecked(true);
                            }
                            edueditTxt.setText(c.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    fnameedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Live first-name check for the seventh seat. The error text switches
                            // between the empty and the length message.
                            if (s.length() == 0) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please Provide First Name");
                            } else if (s.length() >=1 && s.length()<= 50) {
                                fnameerrorTxt.setVisibility(View.GONE);
                            } else {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    ageedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Age typed as "100" hides the error and "101" shows it. Both bounds,
                            // 14 and 100, are accepted.
                            String ageedittext = ageedit.getText().toString().trim();
                            if (ageedittext.equalsIgnoreCase("")) {
                                ageedittext = "0";
                            }

                            if (ageedittext.equalsIgnoreCase("0")) {
                                ageederrorTxt.setVisibility(View.GONE);
                            } else if (Double.parseDouble(ageedittext) < 14 || Double.parseDouble(ageedittext) > 100) {
                                ageederrorTxt.setVisibility(View.VISIBLE);
                                ageederrorTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageederrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });


                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Submit for list index 6. Trimmed blank age becomes "0" for the
                            // checks.
                            String ageedittext = ageedit.getText().toString().trim();
                            String fna = fnameedit.getText().toString().trim();
                            if (ageedittext.equalsIgnoreCase("")) {
                                ageedittext = "0";
                            }

                            if (TextUtils.isEmpty(fna)) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fna.length() >=1 && fna.length()<= 50) {
                                // No age: the update runs without a range check, and the stored
                                // age is whatever trimmed text the field holds.
                                if (ageedittext.equalsIgnoreCase("0")) {
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", fnameedit.getText().toString().trim());
                                    values.put("last_name", lnameedit.getText().toString().trim());
                                    values.put("age", ageedit.getText().toString().trim());
                                    values.put("highest_education", edueditTxt.getText().toString().trim());

                                    int selectedId = malefemale.getCheckedRadioButtonId();
                                    final RadioButton radioButton = (RadioButton) malefemale.findViewById(selectedId);
                                    values.put("sex", radioButton.getText().toString());
                                    // Update keyed by the id at list index 6. Success relabels
                                    // g1p7name.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", values, id_array.get(6))) {
                                        g1p7name.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialogInterface.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (Double.parseDouble(ageedittext) < 14 || Double.parseDouble(ageedittext) > 100) {

                                    // Age outside the range for the seventh seat shows the
                                    // messages and saves nothing.
                                    ageederrorTxt.setVisibility(View.VISIBLE);
                                    ageederrorTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", fnameedit.getText().toString().trim());
                                    values.put("last_name", lnameedit.getText().toString().trim());
                                    values.put("age", ageedit.getText().toString().trim());
                                    values.put("highest_education", edueditTxt.getText().toString().trim());

                                    int selectedId = malefemale.getCheckedRadioButtonId();
                                    final RadioButton radioButton = (RadioButton) malefemale.findViewById(selectedId);
                                    values.put("sex", radioButton.getText().toString());
                                    // In-range age path for index 6. The result of the update
                                    // decides between the success and failure toasts.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", values, id_array.get(6))) {
                                        g1p7name.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialogInterface.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // First name too long after trimming. The dialog's fields are left
                                // as typed and no row changes.
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }

                    };
                    builder.setPositiveButton("Submit", submitListener);
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    AlertDialog b = builder.create();
                    b.show();
                    // Last dialog of group 1. It is wired like the others, with the shown dialog
                    // passed to keepOpenOnSubmit.
                    SubmitDialog.keepOpenOnSubmit(b, submitListener);
                }
            });


            // Edit dialog for list index 7, the first seat of group 2. A successful save rewrites
            // label g2p1name. Its live age check differs from the other seats.
            p8nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    final View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText fnameedit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameedit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageedit = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText edueditTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);
                    final RadioGroup malefemale = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                    final RadioButton edimale = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton edifemale = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                    final TextView ageederrorTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrorTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);

                    // Loads the stored details of the id at list index 7. This index holds a
                    // group-2 player only when the first group supplied exactly seven.
                    final JSONArray editname=db.getEditPlayerName(id_array.get(7));
                    for (int n = 0; n < editname.length(); n++) {
                        try {
                            JSONObject c = editname.getJSONObject(n);

                            fnameedit.setText(c.getString("first_name"));
                            lnameedit.setText(c.getString("last_name"));
                            ageedit.setText(c.getString("age"));

                            if(c.getString("sex").equalsIgnoreCase("Male")){
                                edimale.setChecked(true);
                            }else{
                                edifemale.setChecked(true);
                            }
                            edueditTxt.setText(c.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    fnameedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Live first-name check for the second group's first seat. It behaves
                            // like the group-1 seats.
                            if (s.length() == 0) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please Provide First Name");
                            } else if (s.length() >=1 && s.length()<= 50) {
                                fnameerrorTxt.setVisibility(View.GONE);
                            } else {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    ageedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Blank age becomes "0" here too, but this seat's live check has no
                            // separate "0" case. The value is tested against the range directly.
                            String ageedittext = ageedit.getText().toString().trim();
                            if (ageedittext.equalsIgnoreCase("")) {
                                ageedittext = "0";
                            }

                            // Because "0" is below 14, an empty age shows the range error while
                            // typing on this seat. Submit still saves it as no age.
                            if (Double.parseDouble(ageedittext) < 14 || Double.parseDouble(ageedittext) > 100) {
                                ageederrorTxt.setVisibility(View.VISIBLE);
                                ageederrorTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageederrorTxt.setVisibility(View.GONE);
                            }

                        }
                    });


                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Submit for list index 7 uses the common rules: blank age counts as
                            // "0" and is saved without a range check.
                            String ageedittext = ageedit.getText().toString().trim();
                            String fna = fnameedit.getText().toString().trim();
                            if (ageedittext.equalsIgnoreCase("")) {
                                ageedittext = "0";
                            }

                            if (TextUtils.isEmpty(fna)) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fna.length() >=1 && fna.length()<= 50) {
                                // No age: the row for index 7 is updated with the trimmed age
                                // text, which may be empty.
                                if (ageedittext.equalsIgnoreCase("0")) {
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", fnameedit.getText().toString().trim());
                                    values.put("last_name", lnameedit.getText().toString().trim());
                                    values.put("age", ageedit.getText().toString().trim());
                                    values.put("highest_education", edueditTxt.getText().toString().trim());

                                    int selectedId = malefemale.getCheckedRadioButtonId();
                                    final RadioButton radioButton = (RadioButton) malefemale.findViewById(selectedId);
                                    values.put("sex", radioButton.getText().toString());
                                    // Update keyed by the id at list index 7. On success the first
                                    // label of group 2, g2p1name, shows the new name.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", values, id_array.get(7))) {
                                        g2p1name.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialogInterface.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (Double.parseDouble(ageedittext) < 14 || Double.parseDouble(ageedittext) > 100) {

                                    // Age outside 14 to 100 for this seat: the label and toast
                                    // repeat the range and nothing is saved.
                                    ageederrorTxt.setVisibility(View.VISIBLE);
                                    ageederrorTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", fnameedit.getText().toString().trim());
                                    values.put("last_name", lnameedit.getText().toString().trim());
                                    values.put("age", ageedit.getText().toString().trim());
                                    values.put("highest_education", edueditTxt.getText().toString().trim());

                                    int selectedId = malefemale.getCheckedRadioButtonId();
                                    final RadioButton radioButton = (RadioButton) malefemale.findViewById(selectedId);
                                    values.put("sex", radioButton.getText().toString());
                                    // In-range age for index 7: same update and relabel as the
                                    // no-age path.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", values, id_array.get(7))) {
                                        g2p1name.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialogInterface.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Trimmed first name over 50 characters for this seat. Nothing is
                                // written.
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }

                    };
                    builder.setPositiveButton("Submit", submitListener);
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    AlertDialog b = builder.create();
                    b.show();
                    // As for every seat, keepOpenOnSubmit is given the shown dialog and the Submit
                    // listener.
                    SubmitDialog.keepOpenOnSubmit(b, submitListener);
                }
            });

            // Edit dialog for list index 8, the second seat of group 2. A successful save rewrites
            // label g2p2name.
            p9nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    final View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText fnameedit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameedit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageedit = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText edueditTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);
                    final RadioGroup malefemale = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                    final RadioButton edimale = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton edifemale = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                    final TextView ageederrorTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrorTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);

                    // Prefills from the id at list index 8. The last element returned, if several,
                    // decides each field.
                    final JSONArray editname=db.getEditPlayerName(id_array.get(8));
                    for (int n = 0; n < editname.length(); n++) {
                        try {
                            JSONObject c = editname.getJSONObject(n);

                            fnameedit.setText(c.getString("first_name"));
                            lnameedit.setText(c.getString("last_name"));
                            ageedit.setText(c.getString("age"));

                            if(c.getString("sex").equalsIgnoreCase("Male")){
                                edimale.setChecked(true);
                            }else{
                                edifemale.setChecked(true);
                            }
                            edueditTxt.setText(c.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    fnameedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Live first-name check for this seat. The trailing-space case counts
                            // toward length here but is trimmed on Submit.
                            if (s.length() == 0) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please Provide First Name");
                            } else if (s.length() >=1 && s.length()<= 50) {
                                fnameerrorTxt.setVisibility(View.GONE);
                            } else {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    ageedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Blank age is treated as "0" and hides the error. "45" passes and "8"
                            // shows the range message.
                            String ageedittext = ageedit.getText().toString().trim();
                            if (ageedittext.equalsIgnoreCase("")) {
                                ageedittext = "0";
                            }

                            if (ageedittext.equalsIgnoreCase("0")) {
                                ageederrorTxt.setVisibility(View.GONE);
                            } else if (Double.parseDouble(ageedittext) < 14 || Double.parseDouble(ageedittext) > 100) {
                                ageederrorTxt.setVisibility(View.VISIBLE);
                                ageederrorTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageederrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });


                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Submit for list index 8 maps a blank age to "0" for the checks only.
                            String ageedittext = ageedit.getText().toString().trim();
                            String fna = fnameedit.getText().toString().trim();
                            if (ageedittext.equalsIgnoreCase("")) {
                                ageedittext = "0";
                            }

                            if (TextUtils.isEmpty(fna)) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fna.length() >=1 && fna.length()<= 50) {
                                // No age: saves index 8's details without a range check, storing
                                // the raw trimmed age text.
                                if (ageedittext.equalsIgnoreCase("0")) {
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", fnameedit.getText().toString().trim());
                                    values.put("last_name", lnameedit.getText().toString().trim());
                                    values.put("age", ageedit.getText().toString().trim());
                                    values.put("highest_education", edueditTxt.getText().toString().trim());

                                    int selectedId = malefemale.getCheckedRadioButtonId();
                                    final RadioButton radioButton = (RadioButton) malefemale.findViewById(selectedId);
                                    values.put("sex", radioButton.getText().toString());
                                    // Update keyed by the id at list index 8. Success relabels
                                    // g2p2name and dismisses.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", values, id_array.get(8))) {
                                        g2p2name.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialogInterface.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (Double.parseDouble(ageedittext) < 14 || Double.parseDouble(ageedittext) > 100) {

                                    // Out-of-range age for this seat: the range message and toast
                                    // are shown and nothing is saved.
                                    ageederrorTxt.setVisibility(View.VISIBLE);
                                    ageederrorTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", fnameedit.getText().toString().trim());
                                    values.put("last_name", lnameedit.getText().toString().trim());
                                    values.put("age", ageedit.getText().toString().trim());
                                    values.put("highest_education", edueditTxt.getText().toString().trim());

                                    int selectedId = malefemale.getCheckedRadioButtonId();
                                    final RadioButton radioButton = (RadioButton) malefemale.findViewById(selectedId);
                                    values.put("sex", radioButton.getText().toString());
                                    // Age from 14 to 100 by value: index 8 is updated and, on
                                    // success, relabeled.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", values, id_array.get(8))) {
                                        g2p2name.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialogInterface.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Over-long trimmed first name for this seat. No update is made.
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }

                    };
                    builder.setPositiveButton("Submit", submitListener);
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    AlertDialog b = builder.create();
                    b.show();
                    // Registered after show() with the same Submit listener, like all other seats.
                    SubmitDialog.keepOpenOnSubmit(b, submitListener);
                }
            });

            // Edit dialog for list index 9, the third seat of group 2. A successful save rewrites
            // label g2p3name.
            p10nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    final View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText fnameedit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameedit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageedit = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText edueditTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);
                    final RadioGroup malefemale = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                    final RadioButton edimale = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton edifemale = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                    final TextView ageederrorTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrorTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);

                    // Stored details for the id at list index 9 fill the fields. A sex value other
                    // than "Male" checks female.
                    final JSONArray editname=db.getEditPlayerName(id_array.get(9));
                    for (int n = 0; n < editname.length(); n++) {
                        try {
                            JSONObject c = editname.getJSONObject(n);

                            fnameedit.setText(c.getString("first_name"));
                            lnameedit.setText(c.getString("last_name"));
                            ageedit.setText(c.getString("age"));

                            if(c.getString("sex").equalsIgnoreCase("Male")){
                                edimale.setChecked(true);
                            }else{
                                edifemale.setChecked(true);
                            }
                            edueditTxt.setText(c.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    fnameedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Live name check for this seat. It hides the error for any text from
                            // 1 to 50 characters, spaces included.
                            if (s.length() == 0) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please Provide First Name");
                            } else if (s.length() >=1 && s.length()<= 50) {
                                fnameerrorTxt.setVisibility(View.GONE);
                            } else {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    ageedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Typing "0" hides the age error because it counts as no age. "0.0"
                            // does not equal "0", so it parses to 0 and shows the error.
                            String ageedittext = ageedit.getText().toString().trim();
                            if (ageedittext.equalsIgnoreCase("")) {
                                ageedittext = "0";
                            }

                            if (ageedittext.equalsIgnoreCase("0")) {
                                ageederrorTxt.setVisibility(View.GONE);
                            } else if (Double.parseDouble(ageedittext) < 14 || Double.parseDouble(ageedittext) > 100) {
                                ageederrorTxt.setVisibility(View.VISIBLE);
                                ageederrorTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageederrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });


                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Submit for list index 9, with the common blank-as-"0" age rule.
                            String ageedittext = ageedit.getText().toString().trim();
                            String fna = fnameedit.getText().toString().trim();
                            if (ageedittext.equalsIgnoreCase("")) {
                                ageedittext = "0";
                            }

                            if (TextUtils.isEmpty(fna)) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fna.length() >=1 && fna.length()<= 50) {
                                // No age for index 9: saved without a range check, the age column
                                // taking the field's trimmed text.
                                if (ageedittext.equalsIgnoreCase("0")) {
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", fnameedit.getText().toString().trim());
                                    values.put("last_name", lnameedit.getText().toString().trim());
                                    values.put("age", ageedit.getText().toString().trim());
                                    values.put("highest_education", edueditTxt.getText().toString().trim());

                                    int selectedId = malefemale.getCheckedRadioButtonId();
                                    final RadioButton radioButton = (RadioButton) malefemale.findViewById(selectedId);
                                    values.put("sex", radioButton.getText().toString());
                                    // Update for the id at list index 9. Success relabels g2p3name
                                    // with first and last name.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", values, id_array.get(9))) {
                                        g2p3name.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialogInterface.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (Double.parseDouble(ageedittext) < 14 || Double.parseDouble(ageedittext) > 100) {

                                    // Age outside 14 to 100 for this seat shows both messages and
                                    // stops without saving.
                                    ageederrorTxt.setVisibility(View.VISIBLE);
                                    ageederrorTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", fnameedit.getText().toString().trim());
                                    values.put("last_name", lnameedit.getText().toString().trim());
                                    values.put("age", ageedit.getText().toString().trim());
                                    values.put("highest_education", edueditTxt.getText().toString().trim());

                                    int selectedId = malefemale.getCheckedRadioButtonId();
                                    final RadioButton radioButton = (RadioButton) malefemale.findViewById(selectedId);
                                    values.put("sex", radioButton.getText().toString());
                                    // In-range age path for index 9, such as "70". It uses the
                                    // same update call and relabel.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", values, id_array.get(9))) {
                                        g2p3name.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialogInterface.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Trimmed first name over 50 characters for this seat. Nothing is
                                // saved.
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }

                    };
                    builder.setPositiveButton("Submit", submitListener);
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    AlertDialog b = builder.create();
                    b.show();
                    // The Submit listener goes to keepOpenOnSubmit after the dialog appears.
                    SubmitDialog.keepOpenOnSubmit(b, submitListener);
                }
            });

            // Edit dialog for list index 10, the fourth seat of group 2. A successful save
            // rewrites label g2p4name.
            p11nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    final View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText fnameedit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameedit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageedit = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText edueditTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);
                    final RadioGroup malefemale = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                    final RadioButton edimale = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton edifemale = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                    final TextView ageederrorTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrorTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);

                    // Prefills from the details stored for the id at list index 10. An empty
                    // result leaves the dialog blank.
                    final JSONArray editname = db.getEditPlayerName(id_array.get(10));
                    for (int n = 0; n < editname.length(); n++) {
                        try {
                            JSONObject c = editname.getJSONObject(n);

                            fnameedit.setText(c.getString("first_name"));
                            lnameedit.setText(c.getString("last_name"));
                            ageedit.setText(c.getString("age"));

                            if (c.getString("sex").equalsIgnoreCase("Male")) {
                                edimale.setChecked(true);
                            } else {
                                edifemale.setChecked(true);
                            }
                            edueditTxt.setText(c.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    fnameedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Live first-name check for this seat, on untrimmed text, with the
                            // same 1 to 50 bounds.
                            if (s.length() == 0) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerrorTxt.setVisibility(View.GONE);
                            } else {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    ageedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Blank age counts as "0" and hides the error. "13" shows the range
                            // message and "14" hides it.
                            String ageedittext = ageedit.getText().toString().trim();
                            if (ageedittext.equalsIgnoreCase("")) {
                                ageedittext = "0";
                            }

                            if (ageedittext.equalsIgnoreCase("0")) {
                                ageederrorTxt.setVisibility(View.GONE);
                            } else if (Double.parseDouble(ageedittext) < 14 || Double.parseDouble(ageedittext) > 100) {
                                ageederrorTxt.setVisibility(View.VISIBLE);
                                ageederrorTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageederrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });


                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Submit for list index 10. Both the age and the first name are
                            // trimmed before the checks.
                            String ageedittext = ageedit.getText().toString().trim();
                            String fna = fnameedit.getText().toString().trim();
                            if (ageedittext.equalsIgnoreCase("")) {
                                ageedittext = "0";
                            }

                            if (TextUtils.isEmpty(fna)) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fna.length() >=1 && fna.length()<= 50) {
                                // No age: updates index 10 without a range check, storing the
                                // trimmed age text as it is.
                                if (ageedittext.equalsIgnoreCase("0")) {
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", fnameedit.getText().toString().trim());
                                    values.put("last_name", lnameedit.getText().toString().trim());
                                    values.put("age", ageedit.getText().toString().trim());
                                    values.put("highest_education", edueditTxt.getText().toString().trim());

                                    int selectedId = malefemale.getCheckedRadioButtonId();
                                    final RadioButton radioButton = (RadioButton) malefemale.findViewById(selectedId);
                                    values.put("sex", radioButton.getText().toString());
                                    // Update keyed by the id at list index 10. On success g2p4name
                                    // shows the new name.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", values, id_array.get(10))) {
                                        g2p4name.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialogInterface.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (Double.parseDouble(ageedittext) < 14 || Double.parseDouble(ageedittext) > 100) {

                                    // Out-of-range age for this seat: messages only, no database
                                    // write.
                                    ageederrorTxt.setVisibility(View.VISIBLE);
                                    ageederrorTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", fnameedit.getText().toString().trim());
                                    values.put("last_name", lnameedit.getText().toString().trim());
                                    values.put("age", ageedit.getText().toString().trim());
                                    values.put("highest_education", edueditTxt.getText().toString().trim());

                                    int selectedId = malefemale.getCheckedRadioButtonId();
                                    final RadioButton radioButton = (RadioButton) malefemale.findViewById(selectedId);
                                    values.put("sex", radioButton.getText().toString());
                                    // In-range age for index 10: the same update, with success and
                                    // failure reported by toast.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", values, id_array.get(10))) {
                                        g2p4name.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialogInterface.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // First name too long after trimming for this seat. Nothing is
                                // written.
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }

                    };
                    builder.setPositiveButton("Submit", submitListener);
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    AlertDialog b = builder.create();
                    b.show();
                    // keepOpenOnSubmit is given the shown dialog and Submit listener, in the same
                    // order as the other seats.
                    SubmitDialog.keepOpenOnSubmit(b, submitListener);
                }
            });

            // Edit dialog for list index 11, the fifth seat of group 2. A successful save rewrites
            // label g2p5name.
            p12nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    final View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText fnameedit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameedit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageedit = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText edueditTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);
                    final RadioGroup malefemale = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                    final RadioButton edimale = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton edifemale = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                    final TextView ageederrorTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrorTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);

                    // Loads the stored details of the id at list index 11 into the five inputs.
                    final JSONArray editname = db.getEditPlayerName(id_array.get(11));
                    for (int n = 0; n < editname.length(); n++) {
                        try {
                            JSONObject c = editname.getJSONObject(n);

                            fnameedit.setText(c.getString("first_name"));
                            lnameedit.setText(c.getString("last_name"));
                            ageedit.setText(c.getString("age"));

                            if (c.getString("sex").equalsIgnoreCase("Male")) {
                                edimale.setChecked(true);
                            } else {
                                edifemale.setChecked(true);
                            }
                            edueditTxt.setText(c.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    fnameedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Live first-name check for this seat. It gives the same two messages
                            // as the others.
                            if (s.length() == 0) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please Provide First Name");
                            } else if (s.length() >=1 && s.length()<= 50) {
                                fnameerrorTxt.setVisibility(View.GONE);
                            } else {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    ageedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Blank age is read as "0" and the error is hidden. "55" passes and
                            // "250" shows the message.
                            String ageedittext = ageedit.getText().toString().trim();
                            if (ageedittext.equalsIgnoreCase("")) {
                                ageedittext = "0";
                            }

                            if (ageedittext.equalsIgnoreCase("0")) {
                                ageederrorTxt.setVisibility(View.GONE);
                            } else if (Double.parseDouble(ageedittext) < 14 || Double.parseDouble(ageedittext) > 100) {
                                ageederrorTxt.setVisibility(View.VISIBLE);
                                ageederrorTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageederrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });


                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Submit for list index 11, where a blank age counts as "0" for the
                            // checks.
                            String ageedittext = ageedit.getText().toString().trim();
                            String fna = fnameedit.getText().toString().trim();
                            if (ageedittext.equalsIgnoreCase("")) {
                                ageedittext = "0";
                            }

                            if (TextUtils.isEmpty(fna)) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fna.length() >=1 && fna.length()<= 50) {
                                // No age: saves for index 11 without a range check, with the
                                // trimmed age text stored.
                                if (ageedittext.equalsIgnoreCase("0")) {
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", fnameedit.getText().toString().trim());
                                    values.put("last_name", lnameedit.getText().toString().trim());
                                    values.put("age", ageedit.getText().toString().trim());
                                    values.put("highest_education", edueditTxt.getText().toString().trim());

                                    int selectedId = malefemale.getCheckedRadioButtonId();
                                    final RadioButton radioButton = (RadioButton) malefemale.findViewById(selectedId);
                                    values.put("sex", radioButton.getText().toString());
                                    // Update keyed by the id at list index 11. Success relabels
                                    // g2p5name and dismisses the dialog.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", values, id_array.get(11))) {
                                        g2p5name.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialogInterface.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (Double.parseDouble(ageedittext) < 14 || Double.parseDouble(ageedittext) > 100) {

                                    // Age outside the range for this seat: the label and toast are
                                    // shown and nothing is saved.
                                    ageederrorTxt.setVisibility(View.VISIBLE);
                                    ageederrorTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", fnameedit.getText().toString().trim());
                                    values.put("last_name", lnameedit.getText().toString().trim());
                                    values.put("age", ageedit.getText().toString().trim());
                                    values.put("highest_education", edueditTxt.getText().toString().trim());

                                    int selectedId = malefemale.getCheckedRadioButtonId();
                                    final RadioButton radioButton = (RadioButton) malefemale.findViewById(selectedId);
                                    values.put("sex", radioButton.getText().toString());
                                    // In-range age for index 11: the update runs and the label
                                    // changes only on success.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", values, id_array.get(11))) {
                                        g2p5name.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialogInterface.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Over-long trimmed first name for this seat. No database change.
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }

                    };
                    builder.setPositiveButton("Submit", submitListener);
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    AlertDialog b = builder.create();
                    b.show();
                    // Same final step as every seat: keepOpenOnSubmit with the shown dialog and
                    // listener.
                    SubmitDialog.keepOpenOnSubmit(b, submitListener);
                }
            });

            // Edit dialog for list index 12, the sixth seat of group 2. A successful save rewrites
            // label g2p6name.
            p13nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    final View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText fnameedit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameedit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageedit = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText edueditTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);
                    final RadioGroup malefemale = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                    final RadioButton edimale = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton edifemale = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                    final TextView ageederrorTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrorTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);

                    // Prefills from the id at list index 12. Names, age and education are shown as
                    // stored.
                    final JSONArray editname = db.getEditPlayerName(id_array.get(12));
                    for (int n = 0; n < editname.length(); n++) {
                        try {
                            JSONObject c = editname.getJSONObject(n);

                            fnameedit.setText(c.getString("first_name"));
                            lnameedit.setText(c.getString("last_name"));
                            ageedit.setText(c.getString("age"));

                            if (c.getString("sex").equalsIgnoreCase("Male")) {
                                edimale.setChecked(true);
                            } else {
                                edifemale.setChecked(true);
                            }
                            edueditTxt.setText(c.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    fnameedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Live first-name check for this seat. Clearing the field shows the
                            // request for a first name.
                            if (s.length() == 0) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerrorTxt.setVisibility(View.GONE);
                            } else {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    ageedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Blank age becomes "0" and hides the error. Values such as "20.5" are
                            // judged by value and pass.
                            String ageedittext = ageedit.getText().toString().trim();
                            if (ageedittext.equalsIgnoreCase("")) {
                                ageedittext = "0";
                            }

                            if (ageedittext.equalsIgnoreCase("0")) {
                                ageederrorTxt.setVisibility(View.GONE);
                            } else if (Double.parseDouble(ageedittext) < 14 || Double.parseDouble(ageedittext) > 100) {
                                ageederrorTxt.setVisibility(View.VISIBLE);
                                ageederrorTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageederrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });


                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Submit for list index 12 follows the common order: name, name
                            // length, then age.
                            String ageedittext = ageedit.getText().toString().trim();
                            String fna = fnameedit.getText().toString().trim();
                            if (ageedittext.equalsIgnoreCase("")) {
                                ageedittext = "0";
                            }

                            if (TextUtils.isEmpty(fna)) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fna.length() >=1 && fna.length()<= 50) {
                                // No age: updates index 12 without a range check, keeping the
                                // trimmed age text.
                                if (ageedittext.equalsIgnoreCase("0")) {
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", fnameedit.getText().toString().trim());
                                    values.put("last_name", lnameedit.getText().toString().trim());
                                    values.put("age", ageedit.getText().toString().trim());
                                    values.put("highest_education", edueditTxt.getText().toString().trim());

                                    int selectedId = malefemale.getCheckedRadioButtonId();
                                    final RadioButton radioButton = (RadioButton) malefemale.findViewById(selectedId);
                                    values.put("sex", radioButton.getText().toString());
                                    // Update keyed by the id at list index 12. Success relabels
                                    // g2p6name.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", values, id_array.get(12))) {
                                        g2p6name.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialogInterface.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (Double.parseDouble(ageedittext) < 14 || Double.parseDouble(ageedittext) > 100) {

                                    // Age outside 14 to 100 for this seat shows both messages and
                                    // saves nothing.
                                    ageederrorTxt.setVisibility(View.VISIBLE);
                                    ageederrorTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", fnameedit.getText().toString().trim());
                                    values.put("last_name", lnameedit.getText().toString().trim());
                                    values.put("age", ageedit.getText().toString().trim());
                                    values.put("highest_education", edueditTxt.getText().toString().trim());

                                    int selectedId = malefemale.getCheckedRadioButtonId();
                                    final RadioButton radioButton = (RadioButton) malefemale.findViewById(selectedId);
                                    values.put("sex", radioButton.getText().toString());
                                    // In-range age for index 12: the same update and relabel as
                                    // the no-age path.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", values, id_array.get(12))) {
                                        g2p6name.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialogInterface.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Trimmed first name over 50 characters for this seat. No update
                                // is made.
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }

                    };
                    builder.setPositiveButton("Submit", submitListener);
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    AlertDialog b = builder.create();
                    b.show();
                    // The Submit listener is passed to keepOpenOnSubmit after show(), as in the
                    // other seats.
                    SubmitDialog.keepOpenOnSubmit(b, submitListener);
                }
            });

            // Edit dialog for list index 13, the last seat of group 2. A successful save rewrites
            // label g2p7name. This seat needs id_array to hold at least fourteen entries.
            p14nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    final View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText fnameedit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameedit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageedit = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText edueditTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);
                    final RadioGroup malefemale = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                    final RadioButton edimale = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton edifemale = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                    final TextView ageederrorTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrorTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);

                    // Details for the id at list index 13 prefill the fields. The final element,
                    // if several, wins.
                    final JSONArray editname = db.getEditPlayerName(id_array.get(13));
                    for (int n = 0; n < editname.length(); n++) {
                        try {
                            JSONObject c = editname.getJSONObject(n);

                            fnameedit.setText(c.getString("first_name"));
                            lnameedit.setText(c.getString("last_name"));
                            ageedit.setText(c.getString("age"));

                            if (c.getString("sex").equalsIgnoreCase("Male")) {
                                edimale.setChecked(true);
                            } else {
                                edifemale.setChecked(true);
                            }
                            edueditTxt.setText(c.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    fnameedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Live first-name check for the last seat. It uses the same bounds and
                            // messages as the rest.
                            if (s.length() == 0) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerrorTxt.setVisibility(View.GONE);
                            } else {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    ageedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Blank age counts as "0" with no error. "100" passes, and "100.01"
                            // and "12" show the range message.
                            String ageedittext = ageedit.getText().toString().trim();
                            if (ageedittext.equalsIgnoreCase("")) {
                                ageedittext = "0";
                            }

                            if (ageedittext.equalsIgnoreCase("0")) {
                                ageederrorTxt.setVisibility(View.GONE);
                            } else if (Double.parseDouble(ageedittext) < 14 || Double.parseDouble(ageedittext) > 100) {
                                ageederrorTxt.setVisibility(View.VISIBLE);
                                ageederrorTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageederrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });


                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Submit for list index 13, with the blank-as-"0" age rule for the
                            // checks.
                            String ageedittext = ageedit.getText().toString().trim();
                            String fna = fnameedit.getText().toString().trim();
                            if (ageedittext.equalsIgnoreCase("")) {
                                ageedittext = "0";
                            }

                            if (TextUtils.isEmpty(fna)) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fna.length() >=1 && fna.length()<= 50) {
                                // No age: saves index 13's details without a range check, storing
                                // the trimmed age text.
                                if (ageedittext.equalsIgnoreCase("0")) {
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", fnameedit.getText().toString().trim());
                                    values.put("last_name", lnameedit.getText().toString().trim());
                                    values.put("age", ageedit.getText().toString().trim());
                                    values.put("highest_education", edueditTxt.getText().toString().trim());

                                    int selectedId = malefemale.getCheckedRadioButtonId();
                                    final RadioButton radioButton = (RadioButton) malefemale.findViewById(selectedId);
                                    values.put("sex", radioButton.getText().toString());
                                    // Update keyed by the id at list index 13. On success g2p7name
                                    // shows the new name and the dialog closes.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", values, id_array.get(13))) {
                                        g2p7name.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialogInterface.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (Double.parseDouble(ageedittext) < 14 || Double.parseDouble(ageedittext) > 100) {

                                    // Out-of-range age for the last seat: messages only, and
                                    // nothing is saved.
                                    ageederrorTxt.setVisibility(View.VISIBLE);
                                    ageederrorTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", fnameedit.getText().toString().trim());
                                    values.put("last_name", lnameedit.getText().toString().trim());
                                    values.put("age", ageedit.getText().toString().trim());
                                    values.put("highest_education", edueditTxt.getText().toString().trim());

                                    int selectedId = malefemale.getCheckedRadioButtonId();
                                    final RadioButton radioButton = (RadioButton) malefemale.findViewById(selectedId);
                                    values.put("sex", radioButton.getText().toString());
                                    // In-range age for index 13: all five fields are written in
                                    // one update call.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", values, id_array.get(13))) {
                                        g2p7name.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialogInterface.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // First name over 50 characters after trimming for the last seat.
                                // Nothing is written.
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }

                    };
                    builder.setPositiveButton("Submit", submitListener);
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    AlertDialog b = builder.create();
                    b.show();
                    // Last of the fourteen dialogs. It is wired the same way as the rest.
                    SubmitDialog.keepOpenOnSubmit(b, submitListener);
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while attaching the listeners reach here. They are printed
            // and onCreateView goes on to wire the submit button.
            e.printStackTrace();
        }
        //Name Details Editing Ends

        //Submit Amount Values
        nregaSubbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press runs the whole submit on the main thread before returning, so the
                // screen does not respond until the rows are handled.
                amountsubmit();
            }
        });




        // Exactly "English", ignoring case, picks "en". Every other stored value, including the
        // menu's "Hindi" and the empty default, picks "hn".
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }
        return v;
    }

    /**
     * Gets a context whose resources use the given language code from LocaleHelper. It sets the
     * title, round caption, both group headers and the button text from it. Player names and
     * spinner entries are left unchanged.
     */
    private void updateViews(String languageCode) {
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.amtsel));
        // Caption, a space, then the round number. With no arguments, playerRound is null and Java
        // string joining makes the text end in "null".
        nregaroundCount.setText(resources.getString(R.string.amtroundcnt) + " " + playerRound);
        nregag1amtdettxt.setText(resources.getString(R.string.amtg1det));
        nregag2amtdettxt.setText(resources.getString(R.string.amtg2det));
        nregaSubbtn.setText(resources.getString(R.string.subbtn));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the language menu. Its item1 and item2 are handled in onOptionsItemSelected.
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // item1 stores "Hindi" and item2 "English", then relabels the screen at once. Any other
        // item goes to the superclass.
        switch (item.getItemId()) {
            case R.id.item1:
                editor.putString("langselection", "Hindi");
                // commit writes the preference before returning. The next onCreateView therefore
                // reads the new language.
                editor.commit();
                updateViews("hn");
                return true;

            case R.id.item2:
                editor.putString("langselection", "English");
                editor.commit();
                updateViews("en");
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


    //Submit Method
    private void amountsubmit(){
        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wInfo = wifiManager.getConnectionInfo();

        String ip = Formatter.formatIpAddress(wInfo.getIpAddress());

        // The button is disabled before any work starts and enabled again once the rows have
        // been handled.
        nregaSubbtn.setEnabled(false);
        amountinsertcount = 0;

        // One millisecond timestamp for the whole submit. All fourteen ids share it and userId,
        // and differ only in their last part.
        timeinlong = System.currentTimeMillis();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yy hh:mm");
        // Each letter and digit pair feeds one id. The first four characters of the letter string
        // and the first two of the digit string are joined below, so each returned string must
        // have at least four and two characters.
        String c1 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String d1 = NetworkUtil.shuffle("0123456789");
        String c2 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String d2 = NetworkUtil.shuffle("0123456789");
        String c3 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String d3 = NetworkUtil.shuffle("0123456789");
        String c4 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String d4 = NetworkUtil.shuffle("0123456789");
        String c5 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String d5 = NetworkUtil.shuffle("0123456789");
        String c6 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String d6 = NetworkUtil.shuffle("0123456789");
        String c7 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String d7 = NetworkUtil.shuffle("0123456789");
        String c8 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String d8 = NetworkUtil.shuffle("0123456789");
        String c9 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String d9 = NetworkUtil.shuffle("0123456789");
        String c10 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String d10 = NetworkUtil.shuffle("0123456789");
        String c11 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String d11 = NetworkUtil.shuffle("0123456789");
        String c12 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String d12 = NetworkUtil.shuffle("0123456789");
        String c13 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String d13 = NetworkUtil.shuffle("0123456789");
        String c14 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String d14 = NetworkUtil.shuffle("0123456789");

        //Shuffled the Alphabets and Numbers

        String StrId1= NetworkUtil.shuffle(c1.substring(0, 4) + d1.substring(0, 2));
        // Each part is four letters plus two digits, passed to shuffle once more. Every id below
        // is built the same way from its own pair.
        String StrId2= NetworkUtil.shuffle(c2.substring(0, 4) + d2.substring(0, 2));
        String StrId3= NetworkUtil.shuffle(c3.substring(0, 4) + d3.substring(0, 2));
        String StrId4= NetworkUtil.shuffle(c4.substring(0, 4) + d4.substring(0, 2));
        String StrId5= NetworkUtil.shuffle(c5.substring(0, 4) + d5.substring(0, 2));
        String StrId6= NetworkUtil.shuffle(c6.substring(0, 4) + d6.substring(0, 2));
        String StrId7= NetworkUtil.shuffle(c7.substring(0, 4) + d7.substring(0, 2));
        String StrId8= NetworkUtil.shuffle(c8.substring(0, 4) + d8.substring(0, 2));
        String StrId9= NetworkUtil.shuffle(c9.substring(0, 4) + d9.substring(0, 2));
        String StrId10= NetworkUtil.shuffle(c10.substring(0, 4) + d10.substring(0, 2));
        String StrId11= NetworkUtil.shuffle(c11.substring(0, 4) + d11.substring(0, 2));
        String StrId12= NetworkUtil.shuffle(c12.substring(0, 4) + d12.substring(0, 2));
        String StrId13= NetworkUtil.shuffle(c13.substring(0, 4) + d13.substring(0, 2));
        String StrId14= NetworkUtil.shuffle(c14.substring(0, 4) + d14.substring(0, 2));

        // Ids take the form millis-userId-part. For example, with userId "42", an id is the submit
        // time in milliseconds, then "-42-", then the shuffled six-character part.
        String offline_id_string1 = timeinlong + "-" + userId + "-" + StrId1;
        String offline_id_string2 = timeinlong + "-" + userId + "-" + StrId2;
        String offline_id_string3 = timeinlong + "-" + userId + "-" + StrId3;
        String offline_id_string4 = timeinlong + "-" + userId + "-" + StrId4;
        String offline_id_string5 = timeinlong + "-" + userId + "-" + StrId5;
        String offline_id_string6 = timeinlong + "-" + userId + "-" + StrId6;
        String offline_id_string7 = timeinlong + "-" + userId + "-" + StrId7;
        String offline_id_string8 = timeinlong + "-" + userId + "-" + StrId8;
        String offline_id_string9 = timeinlong + "-" + userId + "-" + StrId9;
        String offline_id_string10 = timeinlong + "-" + userId + "-" + StrId10;
        String offline_id_string11 = timeinlong + "-" + userId + "-" + StrId11;
        String offline_id_string12 = timeinlong + "-" + userId + "-" + StrId12;
        String offline_id_string13 = timeinlong + "-" + userId + "-" + StrId13;
        String offline_id_string14 = timeinlong + "-" + userId + "-" + StrId14;

        offlineidslist.add(offline_id_string1);

        // All fourteen spinners are read even when one group is shown. The second seven values are
        // used only when the second group's rows are built.
        playeramt1 = namtspi1.getSelectedItem().toString();
        playeramt2 = namtspi2.getSelectedItem().toString();
        playeramt3 = namtspi3.getSelectedItem().toString();
        playeramt4 = namtspi4.getSelectedItem().toString();
        playeramt5 = namtspi5.getSelectedItem().toString();
        playeramt6 = namtspi6.getSelectedItem().toString();
        playeramt7 = namtspi7.getSelectedItem().toString();

        playeramt8 = namtspi8.getSelectedItem().toString();
        playeramt9 = namtspi9.getSelectedItem().toString();
        playeramt10 = namtspi10.getSelectedItem().toString();
        playeramt11 = namtspi11.getSelectedItem().toString();
        playeramt12 = namtspi12.getSelectedItem().toString();
        playeramt13 = namtspi13.getSelectedItem().toString();
        playeramt14 = namtspi14.getSelectedItem().toString();

        JSONArray insert_amount_ja=new JSONArray();

        try{
            // With no group ids, or fewer than seven players, no rows are built, so the loop below
            // inserts nothing and the count stays as it was.
            if(groupid_array.size() > 0 && id_array.size() > 6) {
                // Group 1 rows: list indexes 0–6 at positions 1.1 to 1.7, each tagged with
                // groupid_array.get(0), the round, the community and the facilitator.
                JSONObject insert_groupormg_jo = new JSONObject();
                insert_groupormg_jo.put("amount_id", offline_id_string1);
                insert_groupormg_jo.put("community_id", offlineCommunityId);
                insert_groupormg_jo.put("facilitator_id", userId);
                insert_groupormg_jo.put("roundnumber", playerRound);
                insert_groupormg_jo.put("group_id", groupid_array.get(0));
                insert_groupormg_jo.put("player_id", id_array.get(0));
                // Positions are text of the form group.seat. For example, list index 3 is seat 4
                // of group 1, so it is stored as "1.4".
                insert_groupormg_jo.put("player_position", "1.1");
                insert_groupormg_jo.put("player_amount", playeramt1);

                JSONObject insert_groupormg_jo1 = new JSONObject();
                insert_groupormg_jo1.put("amount_id", offline_id_string2);
                insert_groupormg_jo1.put("community_id", offlineCommunityId);
                insert_groupormg_jo1.put("facilitator_id", userId);
                insert_groupormg_jo1.put("roundnumber", playerRound);
                insert_groupormg_jo1.put("group_id", groupid_array.get(0));
                insert_groupormg_jo1.put("player_id", id_array.get(1));
                insert_groupormg_jo1.put("player_position", "1.2");
                insert_groupormg_jo1.put("player_amount", playeramt2);

                JSONObject insert_groupormg_jo2 = new JSONObject();
                insert_groupormg_jo2.put("amount_id", offline_id_string3);
                insert_groupormg_jo2.put("community_id", offlineCommunityId);
                insert_groupormg_jo2.put("facilitator_id", userId);
                insert_groupormg_jo2.put("roundnumber", playerRound);
                insert_groupormg_jo2.put("group_id", groupid_array.get(0));
                insert_groupormg_jo2.put("player_id", id_array.get(2));
                insert_groupormg_jo2.put("player_position", "1.3");
                insert_groupormg_jo2.put("player_amount", playeramt3);

                JSONObject insert_groupormg_jo3 = new JSONObject();
                insert_groupormg_jo3.put("amount_id", offline_id_string4);
                insert_groupormg_jo3.put("community_id", offlineCommunityId);
                insert_groupormg_jo3.put("facilitator_id", userId);
                insert_groupormg_jo3.put("roundnumber", playerRound);
                insert_groupormg_jo3.put("group_id", groupid_array.get(0));
                insert_groupormg_jo3.put("player_id", id_array.get(3));
                insert_groupormg_jo3.put("player_position", "1.4");
                insert_groupormg_jo3.put("player_amount", playeramt4);

                JSONObject insert_groupormg_jo4 = new JSONObject();
                insert_groupormg_jo4.put("amount_id", offline_id_string5);
                insert_groupormg_jo4.put("community_id", offlineCommunityId);
                insert_groupormg_jo4.put("facilitator_id", userId);
                insert_groupormg_jo4.put("roundnumber", playerRound);
                insert_groupormg_jo4.put("group_id", groupid_array.get(0));
                insert_groupormg_jo4.put("player_id", id_array.get(4));
                insert_groupormg_jo4.put("player_position", "1.5");
                insert_groupormg_jo4.put("player_amount", playeramt5);

                JSONObject insert_groupormg_jo5 = new JSONObject();
                insert_groupormg_jo5.put("amount_id", offline_id_string6);
                insert_groupormg_jo5.put("community_id", offlineCommunityId);
                insert_groupormg_jo5.put("facilitator_id", userId);
                insert_groupormg_jo5.put("roundnumber", playerRound);
                insert_groupormg_jo5.put("group_id", groupid_array.get(0));
                insert_groupormg_jo5.put("player_id", id_array.get(5));
                insert_groupormg_jo5.put("player_position", "1.6");
                insert_groupormg_jo5.put("player_amount", playeramt6);

                JSONObject insert_groupormg_jo6 = new JSONObject();
                insert_groupormg_jo6.put("amount_id", offline_id_string7);
                insert_groupormg_jo6.put("community_id", offlineCommunityId);
                insert_groupormg_jo6.put("facilitator_id", userId);
                insert_groupormg_jo6.put("roundnumber", playerRound);
                insert_groupormg_jo6.put("group_id", groupid_array.get(0));
                insert_groupormg_jo6.put("player_id", id_array.get(6));
                insert_groupormg_jo6.put("player_position", "1.7");
                insert_groupormg_jo6.put("player_amount", playeramt7);
                // The seven objects are appended only after all are built, in seat order, so the
                // insert loop writes seat 1.1 first. An exception while building leaves this whole
                // group out, never part of it.
                insert_amount_ja.put(insert_groupormg_jo);
                insert_amount_ja.put(insert_groupormg_jo1);
                insert_amount_ja.put(insert_groupormg_jo2);
                insert_amount_ja.put(insert_groupormg_jo3);
                insert_amount_ja.put(insert_groupormg_jo4);
                insert_amount_ja.put(insert_groupormg_jo5);
                insert_amount_ja.put(insert_groupormg_jo6);

                // Group 2 rows need a second group id and at least fourteen players. With one
                // group, or with 13 players, only the seven group-1 rows are built.
                if(groupid_array.size() > 1 && id_array.size() > 13) {
                    // List indexes 7–13 map to positions 2.1–2.7, each tagged with
                    // groupid_array.get(1).
                    JSONObject insert_groupormg1_jo = new JSONObject();
                    insert_groupormg1_jo.put("amount_id", offline_id_string8);
                    insert_groupormg1_jo.put("community_id", offlineCommunityId);
                    insert_groupormg1_jo.put("facilitator_id", userId);
                    insert_groupormg1_jo.put("roundnumber", playerRound);
                    insert_groupormg1_jo.put("group_id", groupid_array.get(1));
                    insert_groupormg1_jo.put("player_id", id_array.get(7));
                    insert_groupormg1_jo.put("player_position", "2.1");
                    insert_groupormg1_jo.put("player_amount", playeramt8);

                    JSONObject insert_groupormg1_jo1 = new JSONObject();
                    insert_groupormg1_jo1.put("amount_id", offline_id_string9);
                    insert_groupormg1_jo1.put("community_id", offlineCommunityId);
                    insert_groupormg1_jo1.put("facilitator_id", userId);
                    insert_groupormg1_jo1.put("roundnumber", playerRound);
                    insert_groupormg1_jo1.put("group_id", groupid_array.get(1));
                    insert_groupormg1_jo1.put("player_id", id_array.get(8));
                    insert_groupormg1_jo1.put("player_position", "2.2");
                    insert_groupormg1_jo1.put("player_amount", playeramt9);

                    JSONObject insert_groupormg1_jo2 = new JSONObject();
                    insert_groupormg1_jo2.put("amount_id", offline_id_string10);
                    insert_groupormg1_jo2.put("community_id", offlineCommunityId);
                    insert_groupormg1_jo2.put("facilitator_id", userId);
                    insert_groupormg1_jo2.put("roundnumber", playerRound);
                    insert_groupormg1_jo2.put("group_id", groupid_array.get(1));
                    insert_groupormg1_jo2.put("player_id", id_array.get(9));
                    insert_groupormg1_jo2.put("player_position", "2.3");
                    insert_groupormg1_jo2.put("player_amount", playeramt10);

                    JSONObject insert_groupormg1_jo3 = new JSONObject();
                    insert_groupormg1_jo3.put("amount_id", offline_id_string11);
                    insert_groupormg1_jo3.put("community_id", offlineCommunityId);
                    insert_groupormg1_jo3.put("facilitator_id", userId);
                    insert_groupormg1_jo3.put("roundnumber", playerRound);
                    insert_groupormg1_jo3.put("group_id", groupid_array.get(1));
                    insert_groupormg1_jo3.put("player_id", id_array.get(10));
                    insert_groupormg1_jo3.put("player_position", "2.4");
                    insert_groupormg1_jo3.put("player_amount", playeramt11);

                    JSONObject insert_groupormg1_jo4 = new JSONObject();
                    insert_groupormg1_jo4.put("amount_id", offline_id_string12);
                    insert_groupormg1_jo4.put("community_id", offlineCommunityId);
                    insert_groupormg1_jo4.put("facilitator_id", userId);
                    insert_groupormg1_jo4.put("roundnumber", playerRound);
                    insert_groupormg1_jo4.put("group_id", groupid_array.get(1));
                    insert_groupormg1_jo4.put("player_id", id_array.get(11));
                    insert_groupormg1_jo4.put("player_position", "2.5");
                    insert_groupormg1_jo4.put("player_amount", playeramt12);

                    JSONObject insert_groupormg1_jo5 = new JSONObject();
                    insert_groupormg1_jo5.put("amount_id", offline_id_string13);
                    insert_groupormg1_jo5.put("community_id", offlineCommunityId);
                    insert_groupormg1_jo5.put("facilitator_id", userId);
                    insert_groupormg1_jo5.put("roundnumber", playerRound);
                    insert_groupormg1_jo5.put("group_id", groupid_array.get(1));
                    insert_groupormg1_jo5.put("player_id", id_array.get(12));
                    insert_groupormg1_jo5.put("player_position", "2.6");
                    insert_groupormg1_jo5.put("player_amount", playeramt13);

                    JSONObject insert_groupormg1_jo6 = new JSONObject();
                    insert_groupormg1_jo6.put("amount_id", offline_id_string14);
                    insert_groupormg1_jo6.put("community_id", offlineCommunityId);
                    insert_groupormg1_jo6.put("facilitator_id", userId);
                    insert_groupormg1_jo6.put("roundnumber", playerRound);
                    insert_groupormg1_jo6.put("group_id", groupid_array.get(1));
                    insert_groupormg1_jo6.put("player_id", id_array.get(13));
                    insert_groupormg1_jo6.put("player_position", "2.7");
                    insert_groupormg1_jo6.put("player_amount", playeramt14);

                    // Appended after all seven second-group objects exist, so this group too goes
                    // in whole or not at all.
                    insert_amount_ja.put(insert_groupormg1_jo);
                    insert_amount_ja.put(insert_groupormg1_jo1);
                    insert_amount_ja.put(insert_groupormg1_jo2);
                    insert_amount_ja.put(insert_groupormg1_jo3);
                    insert_amount_ja.put(insert_groupormg1_jo4);
                    insert_amount_ja.put(insert_groupormg1_jo5);
                    insert_amount_ja.put(insert_groupormg1_jo6);
                }
            }
        } catch (JSONException e) {
            // An error here ends the building step. Groups already appended to insert_amount_ja
            // are still inserted below.
            e.printStackTrace();
        }

        // Copies each JSON row into a database row. If reading one row fails, only that row is
        // skipped.
        // A submit again for this round, after Back, replaces the rows of the earlier one.
        db.getWritableDatabase().delete("dam_player_amount", "community_id = ? and roundnumber = ?", new String[]{offlineCommunityId, String.valueOf(playerRound)});
        // The delete just above runs even when no rows were built. A submit with fewer than seven
        // players therefore clears this round's stored amounts and adds none.
        for(int i = 0; i < insert_amount_ja.length(); i++){
            ContentValues values = new ContentValues();
            try {
                JSONObject jsobj = insert_amount_ja.getJSONObject(i);
                String amountid = jsobj.getString("amount_id");
                String communityid = jsobj.getString("community_id");
                String facilitatorid = jsobj.getString("facilitator_id");
                String roundnumber = jsobj.getString("roundnumber");
                String groupid = jsobj.getString("group_id");
                String player_id = jsobj.getString("player_id");
                String player_pos = jsobj.getString("player_position");
                String player_amt = jsobj.getString("player_amount");

                // JSON keys map to differently named columns: group_id becomes community_group_id
                // and player_amount becomes dam_player_amount.
                values.put("amount_id", amountid);
                values.put("player_id", player_id);
                values.put("player_position", player_pos);
                values.put("community_id", communityid);
                values.put("facilitator_id" ,facilitatorid);
                values.put("community_group_id", groupid);
                values.put("roundnumber" ,roundnumber);
                values.put("dam_player_amount", player_amt);

                // Every row of one submit gets the same address text and the status values "1".
                values.put("ip_address", ip);
                values.put("game_status", "1");
                values.put("amount_status", "1");

                // insertAmountdata reports success per row, and only true adds to the count. A
                // false shows a toast and re-enables the button, and the loop goes on with the
                // next row.
                boolean amtInsert = db.insertAmountdata(values);

                if (amtInsert) {
                    amountinsertcount++;
                } else {
                    Toast.makeText(getActivity(), "Amount is not inserted", Toast.LENGTH_SHORT).show();
                    nregaSubbtn.setEnabled(true);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // Re-enabled on every path, including when the count check below does not match and
        // nothing navigates.
        nregaSubbtn.setEnabled(true);

        // The screen moves on only on an exact count: 7 for one group, 14 for two. With 6 of 7
        // rows inserted, nothing navigates and the button is enabled again for another submit.
        if(groupCount.equalsIgnoreCase("1")){
            // One group needs exactly seven successful inserts. For example, one failed row gives
            // 6, so this screen stays. A further submit deletes this round's rows first and tries
            // all seven again.
            if (amountinsertcount == 7) {
                Toast.makeText(getActivity(), "Amount Inserted Successfully", Toast.LENGTH_SHORT).show();
                nregaSubbtn.setEnabled(true);
                // The next screen receives the same round and variation keys that this fragment
                // read from its own arguments.
                Fragment fragment = new DamGroupInvestmentFragment();
                Bundle bundle = new Bundle();
                bundle.putString("damroundNumber", playerRound);
                bundle.putString("damvariationtype", variationType);
                fragment.setArguments(bundle);
                FragmentTransaction trans = getActivity().getSupportFragmentManager().beginTransaction();
                // replace swaps this fragment out of damframe_container, and addToBackStack
                // records the transaction. Back restores this fragment and runs onCreateView
                // again.
                trans.replace(R.id.damframe_container, fragment);
                trans.addToBackStack(null);
                trans.commit();
            }
        }else if(groupCount.equalsIgnoreCase("2")){
            // Two groups need exactly fourteen inserts. If the second group's rows were not built,
            // only 7 are inserted and this screen stays.
            if (amountinsertcount == 14) {
                Toast.makeText(getActivity(), "Amount Inserted Successfully", Toast.LENGTH_SHORT).show();
                nregaSubbtn.setEnabled(true);
                Fragment fragment = new DamGroupInvestmentFragment();
                Bundle bundle = new Bundle();
                bundle.putString("damroundNumber", playerRound);
                bundle.putString("damvariationtype", variationType);
                fragment.setArguments(bundle);
                FragmentTransaction trans = getActivity().getSupportFragmentManager().beginTransaction();
                trans.replace(R.id.damframe_container, fragment);
                trans.addToBackStack(null);
                trans.commit();
            }
        }
    }


}
