/*
 * Shows one round of a group game with fixed slots for fourteen players, seven per group, lets the
 * facilitator correct a player's stored details, and writes each player's chosen amount to the
 * local database. onCreateView reads the language, facilitator id, offline community id and
 * serialized player list from the default SharedPreferences and the round number from the
 * arguments. From these it builds idarray, the ordered player ids that tie slot n, spinner n,
 * label n and edit icon n to position n-1. Each edit icon opens a dialog that reads and updates
 * one player row through the database handler. The submit button runs gamesubmitGroup1, which
 * deletes this round's stored amounts, inserts a row per slot in use and opens
 * DamGroupInvestmentFragment when the insert count matches the group count, while the options menu
 * stores a new language and relabels the screen through updateViews.
 */
package org.velladex.gameapp.fragments;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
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
import org.velladex.gameapp.pojo.GroupPlayers;
import org.velladex.gameapp.common.SubmitDialog;

/**
 * Keeps its working data in instance fields: onCreateView fills them, and gamesubmitGroup1 and the
 * edit dialogs read them later, so a submit relies on the player parsing in onCreateView having
 * got through. Whether the second group takes part is read in two ways, from the group count the
 * database returns and from idarray holding more than seven ids. The submit path needs both to
 * agree before it moves on, because the row count it builds follows idarray while the count it
 * waits for follows the group count.
 */
public class DamSelectGameAmount extends Fragment {

    /**
     * Default SharedPreferences of the app, read in onCreateView for the language, the facilitator
     * id stored under navuserid, the offline community id and the player list JSON; each of those
     * reads falls back to an empty string when its key is absent.
     */
    private SharedPreferences preferences;
    /**
     * Editor on the same preferences. The menu handlers put the chosen language on it and call
     * commit, which writes synchronously, so the next onCreateView already reads the new value
     * under langselection.
     */
    private SharedPreferences.Editor editor;
    /**
     * Database handler created anew in each onCreateView with the activity as context. It answers
     * the group count query and the player row queries, takes the updates from the edit dialogs
     * and receives the amount rows written on submit.
     */
    DamMaintenanceDataBaseHandler db;
    /**
     * One amount choice per slot, numbered like the labels: amtspi1 to amtspi7 belong to the first
     * group and amtspi8 to amtspi14 to the second. At submit the selected item's text is stored as
     * the amount as it stands, with no parsing or range check in this class.
     */
    private Spinner amtspi1,amtspi2,amtspi3,amtspi4,amtspi5,amtspi6,amtspi7,amtspi8,amtspi9,amtspi10,amtspi11,amtspi12,amtspi13,amtspi14;
    /**
     * userId, offlineCommunityId, groupPlayers and selectLang come from preferences; playerRoundNo
     * comes from the damroundNumber argument and stays null when the fragment has no arguments.
     * group_id is scratch space for the parse loop and ends holding the id of the last group that
     * loop read.
     */
    private String userId,communityId,groupPlayers,communityName,group_id,playerRoundNo,offlineCommunityId,netStatus,selectLang,groupName1 = "Group1",groupName2 = "Group2";
    private int roundNumber;
    /**
     * gamesubmitgroup1 is the one Button given a listener here; it runs gamesubmitGroup1, and its
     * label comes from the language strings applied in updateViews.
     */
    private Button gamesubmitgroup1,gamesubmitgroup2,savepdfBtn;
    /**
     * Row containers for the two groups; onCreateView hides the second when the database reports
     * one group and shows both for two.
     */
    private LinearLayout amountSelG1LL,amountSelG2LL;
    private JSONArray grouponearray = new JSONArray();
    private JSONArray grouptwoarray = new JSONArray();
    /**
     * Edit icons in slot order; icon n opens a dialog for the player at position n-1 of idarray
     * and, after a successful save, writes the corrected name back to label n.
     */
    private ImageView p1nameedit,p2nameedit,p3nameedit,p4nameedit,p5nameedit,p6nameedit,p7nameedit,
            p8nameedit,p9nameedit,p10nameedit,p11nameedit,p12nameedit,p13nameedit,p14nameedit;
    /**
     * Field default is 0. Only gamesubmitGroup1 changes it here: it sets it back to zero, then adds
     * one per successful insert.
     */
    int amountinsertcount;
    /**
     * Milliseconds since the epoch, taken once per submit press. All fourteen amount ids built in
     * that press start with this same number followed by the facilitator id, so the rows of one
     * press share that prefix.
     */
    private Long timeinlong;
    /**
     * roundCount shows the round number from the arguments; the other three are headings whose
     * text updateViews fills from the strings of the chosen language.
     */
    private TextView roundCount,amtgroup1txt,amtgroup2txt,amtRoundCounttxt;
    List<String> comgroupidslist = new ArrayList<>();
    List<String> comgroup2idslist = new ArrayList<>();
    /**
     * First and last names as the player list gives them, filled beside idarray in the same step;
     * the labels on screen take their text from afterchangenameList instead, which is read from
     * the database.
     */
    private ArrayList<String> fnamearray = new ArrayList<>();
    private ArrayList<String> lnamearray = new ArrayList<>();
    /**
     * One display name per database row found for the ids, written as first name, a space and last
     * name. It is read by slot index, so it lines up with idarray when each id yields exactly one
     * row.
     */
    private ArrayList<String> afterchangenameList = new ArrayList<>();
    private ArrayList<String> amountList  = new ArrayList<>();
    /**
     * Player ids in the order of groupsdata and then of each group's members. Position n-1 is the
     * player of slot n, and a size above seven is what switches on the second group's labels,
     * spinner reads and amount rows.
     */
    private ArrayList<String> idarray = new ArrayList<>();
    /**
     * One group id per groupsdata entry, in the same order; position 0 goes into the first seven
     * amount rows and position 1 into rows eight to fourteen.
     */
    private ArrayList<String> groupid_array = new ArrayList<>();
    private List<String> offlineidslist = new ArrayList<>();
    /**
     * groupCount is the text the database returns for the community's group count; the code acts
     * only on "1" and "2", compared ignoring case, both when showing the containers and when
     * deciding how many inserts a submit needs.
     */
    String groupCount,lastCommunitygroupid,lastCommunitygroup2id;
    /**
     * Selected amount text per slot from the latest submit. The fields for slots eight to fourteen
     * are written only when idarray holds more than seven ids and otherwise keep their earlier
     * value, null until first set.
     */
    private String playeramt1,playeramt2,playeramt3,playeramt4,playeramt5,playeramt6,playeramt7,playeramt8,playeramt9
            ,playeramt10,playeramt11,playeramt12,playeramt13,playeramt14;

    /**
     * Fragments are rebuilt by the framework through a public no-argument constructor, so inputs
     * such as the round number arrive through setArguments and are read back in onCreateView.
     */
    public DamSelectGameAmount() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu is not invoked, and the two
        // language items from the lang menu resource would not be added.
        setHasOptionsMenu(true);
    }

    /**
     * Builds the screen in a fixed order: views are looked up first, because updateViews writes
     * into the heading and button views; the group count is read before the containers are shown
     * or hidden; the player list is parsed before labels are set and edit dialogs attached. The
     * submit listener is attached after the parse block and outside its try, so the button is
     * wired even when the player JSON fails to parse.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; container only supplies layout parameters for the root here.
        View rootView = inflater.inflate(R.layout.fragment_dam_select_game_amount, container, false);
        // Set title bar
        getActivity().setTitle("Investment Decisions");

        //initiate the database
        db = new DamMaintenanceDataBaseHandler(getActivity());

        // Looked up this early because updateViews, called further down, sets its text; a lookup
        // placed after that call would leave the field null when updateViews runs.
        gamesubmitgroup1 = (Button)rootView.findViewById(R.id.damgamesubmitbtn1);


        // Preferences and editor are fetched again in each onCreateView, so values other screens
        // changed since the last visit, such as the community id or the player list, are read
        // afresh.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        // An empty default means no language was stored. Further down anything other than English,
        // ignoring case, selects the hn strings, so a first visit with nothing stored shows Hindi.
        selectLang = preferences.getString("langselection", "");
        // Facilitator id; it is stored in the facilitator_id column of each amount row and forms
        // the middle part of every amount id built on submit.
        userId = preferences.getString("navuserid", "");
        // Key of the community whose group count is queried here and whose amount rows for this
        // round are deleted and rewritten on submit.
        offlineCommunityId = preferences.getString("damofflinecommunityId", "");
        // JSON text expected to hold a groupsdata array. When the key is absent the text cannot be
        // parsed as an object, and the whole player block inside the try below is skipped.
        groupPlayers = preferences.getString("damofflinegroupplayers", "");

        // Shows the round number; its text is set only when arguments exist, otherwise it keeps
        // what the layout gives it.
        roundCount = (TextView)rootView.findViewById(R.id.damamtroundcount);

        // The round number arrives as the string damroundNumber. It labels the screen, is stored
        // as roundnumber in every amount row, selects the rows deleted on resubmit and is parsed
        // as an integer to pick the variation type passed on.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            playerRoundNo = bundle.getString("damroundNumber");
            roundCount.setText(playerRoundNo);

        }

        // Queried with the offline community id before the containers are shown, and kept in the
        // field for gamesubmitGroup1, which compares it again to decide how many successful
        // inserts it waits for.
        groupCount=db.getGroupCountfromCommunity(offlineCommunityId);


        amountSelG1LL =(LinearLayout)rootView.findViewById(R.id.damamountSelG1LL);
        amountSelG2LL =(LinearLayout)rootView.findViewById(R.id.damamountSelG2LL);

        //Spinner elements foreR ALL Players
        amtspi1 = (Spinner) rootView.findViewById(R.id.damamountspi1);
        // All fourteen spinners are looked up whatever the group count, so the second group's
        // spinners exist as fields even when their container is hidden.
        amtspi2 = (Spinner) rootView.findViewById(R.id.damamountspi2);
        amtspi3 = (Spinner) rootView.findViewById(R.id.damamountspi3);
        amtspi4 = (Spinner) rootView.findViewById(R.id.damamountspi4);
        amtspi5 = (Spinner) rootView.findViewById(R.id.damamountspi5);
        amtspi6 = (Spinner) rootView.findViewById(R.id.damamountspi6);
        amtspi7 = (Spinner) rootView.findViewById(R.id.damamountspi7);
        amtspi8 = (Spinner) rootView.findViewById(R.id.damamountspi8);
        amtspi9 = (Spinner) rootView.findViewById(R.id.damamountspi9);
        amtspi10 = (Spinner) rootView.findViewById(R.id.damamountspi10);
        amtspi11 = (Spinner) rootView.findViewById(R.id.damamountspi11);
        amtspi12 = (Spinner) rootView.findViewById(R.id.damamountspi12);
        amtspi13 = (Spinner) rootView.findViewById(R.id.damamountspi13);
        amtspi14 = (Spinner) rootView.findViewById(R.id.damamountspi14);


        //Edit elements foreR ALL Players

         p1nameedit = (ImageView) rootView.findViewById(R.id.damp1edit);
         // Fourteen edit icons found in slot order; their click listeners are attached inside the
         // player parse block below, after the names have been placed.
         p2nameedit = (ImageView) rootView.findViewById(R.id.damp2edit);
         p3nameedit = (ImageView) rootView.findViewById(R.id.damp3edit);
         p4nameedit = (ImageView) rootView.findViewById(R.id.damp4edit);
         p5nameedit = (ImageView) rootView.findViewById(R.id.damp5edit);
         p6nameedit = (ImageView) rootView.findViewById(R.id.damp6edit);
         p7nameedit = (ImageView) rootView.findViewById(R.id.damp7edit);
         p8nameedit = (ImageView) rootView.findViewById(R.id.damp8edit);
         p9nameedit = (ImageView) rootView.findViewById(R.id.damp9edit);
         p10nameedit = (ImageView) rootView.findViewById(R.id.damp10edit);
         p11nameedit = (ImageView) rootView.findViewById(R.id.damp11edit);
         p12nameedit = (ImageView) rootView.findViewById(R.id.damp12edit);
         p13nameedit = (ImageView) rootView.findViewById(R.id.damp13edit);
         p14nameedit = (ImageView) rootView.findViewById(R.id.damp14edit);


        //Entered Name elements for ALL players
        final TextView t1 = (TextView)rootView.findViewById(R.id.damg1p1);
        // Labels t1 to t7 sit in the first group, ids damg1p1 to damg1p7, and t8 to t14 in the
        // second. They are final so the dialog listeners created below can capture them and
        // rewrite a name after an update.
        final TextView t2 = (TextView)rootView.findViewById(R.id.damg1p2);
        final TextView t3 = (TextView)rootView.findViewById(R.id.damg1p3);
        final TextView t4 = (TextView)rootView.findViewById(R.id.damg1p4);
        final TextView t5 = (TextView)rootView.findViewById(R.id.damg1p5);
        final TextView t6 = (TextView)rootView.findViewById(R.id.damg1p6);
        final TextView t7 = (TextView)rootView.findViewById(R.id.damg1p7);
        final TextView t8 = (TextView)rootView.findViewById(R.id.damg2p1);
        final TextView t9 = (TextView)rootView.findViewById(R.id.damg2p2);
        final TextView t10 = (TextView)rootView.findViewById(R.id.damg2p3);
        final TextView t11 = (TextView)rootView.findViewById(R.id.damg2p4);
        final TextView t12 = (TextView)rootView.findViewById(R.id.damg2p5);
        final TextView t13 = (TextView)rootView.findViewById(R.id.damg2p6);
        final TextView t14 = (TextView)rootView.findViewById(R.id.damg2p7);

        //getViews
        amtgroup1txt = (TextView)rootView.findViewById(R.id.damamtgroup1dettxt);
        // Headings for the second group and the round counter, looked up before updateViews is
        // called, since that method sets their text.
        amtgroup2txt = (TextView)rootView.findViewById(R.id.damamtgroup2dettxt);
        amtRoundCounttxt = (TextView)rootView.findViewById(R.id.damamtroundcounttxt);

        // With "1" the second group's container is set GONE, so it takes no space in the layout;
        // with "2" both show; any other value leaves the visibility the layout defines.
        if (groupCount.equalsIgnoreCase("1")){
            amountSelG1LL.setVisibility(View.VISIBLE);
            amountSelG2LL.setVisibility(View.GONE);
        }else if(groupCount.equalsIgnoreCase("2")){
            amountSelG1LL.setVisibility(View.VISIBLE);
            amountSelG2LL.setVisibility(View.VISIBLE);

        }

        // Chooses the strings for the stored language: a stored English, in any letter case, gives
        // en, while Hindi, an empty value or any other text gives hn.
        if (selectLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }


        // onCreateView runs again when the user comes back to this fragment from the back stack,
        // while the instance and its lists survive. Without clearing, the lists would grow by a
        // second copy, and labels read by index would show the names read on the first visit
        // rather than the current ones.
        groupid_array.clear();
        fnamearray.clear();
        lnamearray.clear();
        idarray.clear();
        afterchangenameList.clear();
        try {
            // Expected shape: an object whose groupsdata array holds one object per group with
            // group_id and totalmembers, each member having player_id, first_name and last_name. A
            // missing key or malformed text throws JSONException, which jumps to the catch at the
            // end and leaves labels and edit icons unset.
            JSONObject groupdatajsonobj = new JSONObject(groupPlayers);
            JSONArray groupdatajsonArray = groupdatajsonobj.getJSONArray("groupsdata");


            // Groups are read in array order, so the first group's members take idarray positions
            // from 0 upward and the next group's members follow directly after.
            for (int i =0;i < groupdatajsonArray.length(); i++){


                JSONObject innjsonobj = groupdatajsonArray.getJSONObject(i);
                Log.e("GA---------------L", String.valueOf(groupdatajsonArray.length()));
                // getString gives the text null for a JSON null value, and a number is returned as
                // its text, so group_id is a string in all cases.
                group_id = innjsonobj.getString("group_id");

                if (group_id.equals("null") && groupid_array.equals("null")){
                    groupid_array.add("0");

                }else{
                    groupid_array.add(group_id);

                }
                // totalmembers is taken as text and parsed again, so it works whether the member
                // list arrives as a nested array or as a string holding array JSON.
                String dataArry = innjsonobj.getString("totalmembers");
                JSONArray jsonArray = new JSONArray(dataArry);
                // Members are appended in their listed order; with seven members per group this
                // places the first group at positions 0 to 6 and the second at 7 to 13, the layout
                // that the fixed slot indexes assume.
                for (int j = 0; j < jsonArray.length(); j++){
                    JSONObject jsonObject1 = jsonArray.getJSONObject(j);
                    Log.e("GA 2---------------L", String.valueOf(jsonArray.length()));

                    GroupPlayers groupPlayers = new GroupPlayers();

                    groupPlayers.setPlayer_id(jsonObject1.getString("player_id"));
                    groupPlayers.setFirst_name(jsonObject1.getString("first_name"));
                    groupPlayers.setLast_name(jsonObject1.getString("last_name"));
                    Log.e("GA ---names----------", jsonObject1.getString("first_name"));
                    // The three lists receive one entry per member in the same step, keeping them
                    // index-aligned: position k of idarray, fnamearray and lnamearray describe the
                    // same member.
                    fnamearray.add(jsonObject1.getString("first_name"));
                    lnamearray.add(jsonObject1.getString("last_name"));
                    idarray.add(jsonObject1.getString("player_id"));

                }
            }
            //here the values for edit button players
            for (int i = 0; i < idarray.size(); i++){

                // Names are read back from the player table by id rather than taken from the
                // preference JSON, so corrections saved through the edit dialogs show on the next
                // visit.
                JSONArray jsonArray1 = db.getEditPlayerName(idarray.get(i));

                // An id yielding two rows adds two names and pushes every later label one slot
                // along; an id yielding none moves every later name one slot back, so the label no
                // longer matches its edit icon.
                for (int j = 0; j< jsonArray1.length(); j++){
                    try {
                        JSONObject row = jsonArray1.getJSONObject(j);
                        // Display form is first name, one space, last name; an empty last name
                        // leaves a trailing space, for example first name A with no last name
                        // shows as "A ".
                        afterchangenameList.add(row.getString("first_name") + " " + row.getString("last_name"));

                    } catch (JSONException e) {
                        // A row lacking one of the two keys is logged and skipped, so no name is
                        // added for it and later names move one slot back.
                        e.printStackTrace();
                    }
                }
            }
            // Slots one to seven are filled unconditionally, so this point needs at least seven
            // names in afterchangenameList.
            t1.setText(afterchangenameList.get(0));
            t2.setText(afterchangenameList.get(1));
            t3.setText(afterchangenameList.get(2));
            t4.setText(afterchangenameList.get(3));
            t5.setText(afterchangenameList.get(4));
            t6.setText(afterchangenameList.get(5));
            t7.setText(afterchangenameList.get(6));
            // The second group's labels are filled only when more than seven ids were parsed; they
            // then need names up to index 13.
            if (idarray.size() > 7){
                t8.setText(afterchangenameList.get(7));
                t9.setText(afterchangenameList.get(8));
                t10.setText(afterchangenameList.get(9));
                t11.setText(afterchangenameList.get(10));
                t12.setText(afterchangenameList.get(11));
                t13.setText(afterchangenameList.get(12));
                t14.setText(afterchangenameList.get(13));
            }

            // The edit dialogs are only wired up once the player list was read successfully
            p1nameedit.setOnClickListener(new View.OnClickListener() {
                // Each click builds a new builder and inflates a fresh name_edit layout, so text
                // typed into a dialog that was cancelled does not carry over; the form starts from
                // the stored row of the player in slot one, idarray position 0.
                @Override
                public void onClick(View view) {

                    // Not cancelable: Back and touches outside the dialog do not close it, so it
                    // ends through Submit or Cancel.
                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    alertDialog.setCancelable(false);

                    LayoutInflater inflater = getLayoutInflater();
                    // Inflated with no parent, so the root's layout parameters are not applied
                    // until setView hands the view to the dialog.
                    final View editTextlayout = inflater.inflate(R.layout.name_edit, null);

                    // These views are local to this click and are captured by the watchers and the
                    // Submit listener below, which read them when the user acts.
                    final EditText fnameTxt = (EditText)editTextlayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameTxt = (EditText)editTextlayout.findViewById(R.id.lnameedittxt);
                    final EditText ageTxt = (EditText)editTextlayout.findViewById(R.id.ageeditTxt);
                    final EditText eduTxt = (EditText)editTextlayout.findViewById(R.id.eduedittxt);
                    final RadioGroup rgsex = (RadioGroup)editTextlayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton rbmale = (RadioButton)editTextlayout.findViewById(R.id.maleeditradio);
                    final RadioButton rbfemale = (RadioButton)editTextlayout.findViewById(R.id.femalediteradio);
                    final TextView ageerr = (TextView)editTextlayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerr = (TextView)editTextlayout.findViewById(R.id.fnameediterrorTxt);

                    // Queries the player row for slot one at the moment the dialog opens, so the
                    // form shows any update made earlier through this icon.
                    JSONArray jsonArray1 = db.getEditPlayerName(idarray.get(0));
                    // If the query returns several rows, the fields end with the last row's
                    // values; with none, the fields keep the layout's text and neither sex button
                    // is checked by this code.
                    for (int i=0; i < jsonArray1.length(); i++) {

                        try {
                            JSONObject row = jsonArray1.getJSONObject(i);
                            fnameTxt.setText(row.getString("first_name"));
                            lnameTxt.setText(row.getString("last_name"));
                            ageTxt.setText(row.getString("age"));
                            // Any sex text other than Male in some letter case, for example Female
                            // or an empty string, checks the female button.
                            if (row.getString("sex").equalsIgnoreCase("Male")){
                                rbmale.setChecked(true);
                            }else{
                                rbfemale.setChecked(true);
                            }


                            eduTxt.setText(row.getString("highest_education"));

                        } catch (JSONException e) {
                            // A row lacking one of the keys stops filling at that key; fields
                            // already set from it keep their text, and later rows are still tried.
                            e.printStackTrace();
                        }

                    }

                    // The watchers are attached after the loaded values are placed, so the loaded
                    // name and age do not trigger them; the labels first react to an edit by the
                    // user.
                    fnameTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Counts the raw text, so a name of three spaces has length 3 and
                            // hides the label, yet Submit trims it to empty and rejects it.
                            // Fifty-one characters or more shows the range message.
                            if (s.length() == 0) {
                                fnameerr.setVisibility(View.VISIBLE);
                                fnameerr.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerr.setVisibility(View.GONE);
                            } else {
                                fnameerr.setVisibility(View.VISIBLE);
                                fnameerr.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    ageTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Reads the whole field rather than s; both hold the same text here.
                            // An empty field becomes 0, which counts as no age given and hides the
                            // label.
                            String agevalstr = ageTxt.getText().toString().trim();
                            if (agevalstr.equalsIgnoreCase("")) {
                                agevalstr = "0";
                            }
                            // Parsed as a double, so decimals such as 20.5 are accepted when they
                            // fall within the range.
                            Double ageval = Double.parseDouble(agevalstr);
                            // Accepts the exact text 0 or a value from 14 to 100 inclusive: 13
                            // shows the label, 14 and 100 hide it, 100.1 shows it. The text 00 is
                            // not the string 0 and parses to 0.0, below 14, so it shows the label.
                            if ((agevalstr.equalsIgnoreCase("0")) || !(ageval < 14 || ageval > 100.0)) {
                                ageerr.setVisibility(View.GONE);


                            } else {
                                ageerr.setVisibility(View.VISIBLE);
                                ageerr.setText("Please enter age between 14 to 100");

                            }
                        }
                    });

                    // The player id is fixed when the dialog opens and captured by the Submit
                    // listener, so the update targets the player who was in slot one at that
                    // moment.
                    final String finalP1idstr = idarray.get(0);
                    // One listener object serves as the positive button on the builder and is also
                    // handed, with the shown dialog, to SubmitDialog.keepOpenOnSubmit.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                                // On a validation failure the dialog stays open with the Toast
                                // and the error label set beside it.
                                public void onClick(DialogInterface supdialog, int which) {

                                    // An empty age becomes 0 only for the check below; the value
                                    // stored comes from the field itself.
                                    String valueageTxt = ageTxt.getText().toString().trim();
                                    String valuefnameTxt = fnameTxt.getText().toString().trim();
                                    if (valueageTxt.equalsIgnoreCase("")) {
                                        valueageTxt = "0";

                                    }
                                    // Checked after trimming, so spaces alone count as no first
                                    // name.
                                    if (TextUtils.isEmpty(valuefnameTxt)) {
                                        fnameerr.setVisibility(View.VISIBLE);
                                        fnameerr.setText("Please provide first name");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();

                                    } else if (valuefnameTxt.length() >= 1 && valuefnameTxt.length() <= 50) {

                                        // Same age rule as the watcher, applied to the trimmed
                                        // text: 45 passes, 13.5 fails, an empty field passes as 0.
                                        // Anything is written only when both the name and the age
                                        // pass.
                                        if (valueageTxt.equalsIgnoreCase("0") || !(Double.parseDouble(valueageTxt) < 14.0 || Double.parseDouble(valueageTxt) > 100.0)) {

                                            // Columns are filled by reading the fields again and
                                            // trimming them, not from the strings checked above.
                                            ContentValues playerupdatevalues = new ContentValues();
                                            playerupdatevalues.put("first_name", fnameTxt.getText().toString().trim());
                                            playerupdatevalues.put("last_name", lnameTxt.getText().toString().trim());
                                            // The age column gets the trimmed field text, so an
                                            // empty age is stored as an empty string, not as the 0
                                            // used in the check.
                                            playerupdatevalues.put("age", ageTxt.getText().toString().trim());
                                            playerupdatevalues.put("highest_education", eduTxt.getText().toString().trim());
                                            // The sex column receives the checked button's
                                            // displayed label text, which the loader above
                                            // compares with Male ignoring case.
                                            int selectId = rgsex.getCheckedRadioButtonId();
                                            RadioButton radioButton = (RadioButton) rgsex.findViewById(selectId);
                                            playerupdatevalues.put("sex", radioButton.getText().toString());

                                            // A writable database is passed to updateplayerdata
                                            // with the dam_player table, the new values and the
                                            // captured id; its boolean result decides what the
                                            // dialog does next.
                                            SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();

                                            boolean playertabupdatestaus = db.updateplayerdata(sqLiteDatabase, "dam_player", playerupdatevalues, finalP1idstr);

                                            if (playertabupdatestaus) {

                                                // On success only label t1 is rewritten, as first
                                                // name, space, last name; afterchangenameList keeps
                                                // the name read when the screen was built.
                                                t1.setText(fnameTxt.getText().toString().trim() + " " + lnameTxt.getText().toString().trim());
                                                Toast.makeText(getActivity(), " Updated Successfully", Toast.LENGTH_SHORT).show();
                                                // Dismissed only after a successful update; the
                                                // failure branch shows its Toast and leaves the
                                                // dialog as it is.
                                                supdialog.dismiss();
                                            } else {
                                                Toast.makeText(getActivity(), " Not updated", Toast.LENGTH_SHORT).show();
                                            }

                                        } else {
                                            ageerr.setVisibility(View.VISIBLE);
                                            ageerr.setText("Please provide age between 14 to 100");
                                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                        }

                                    } else {
                                        fnameerr.setVisibility(View.VISIBLE);
                                        fnameerr.setText("First name must be between 1 to 50 characters");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            };
                    alertDialog.setPositiveButton("Submit", submitListener);

                    // Setting Negative "Cancel" Button
                    alertDialog.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {

                                // Cancel dismisses without writing anything; values typed so far
                                // are lost because the next click inflates a new layout.
                                public void onClick(DialogInterface cancelEffortDialog, int which) {

                                    // on pressing cancel button
                                    cancelEffortDialog.dismiss();
                                }
                            });

                    // The form view must be set before show, so that the dialog show creates
                    // contains it.
                    alertDialog.setView(editTextlayout);
                    // show creates and displays the dialog and returns it; that instance and the
                    // Submit listener are handed to SubmitDialog.keepOpenOnSubmit.
                    SubmitDialog.keepOpenOnSubmit(alertDialog.show(), submitListener);
                }
            });

            // Slot two handler: the same dialog as slot one, bound to idarray position 1 and label
            // t2. The fourteen icon handlers are separate copies, so a change made to one does not
            // reach the others.
            p2nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    alertDialog.setCancelable(false);

                    LayoutInflater inflater = getLayoutInflater();
                    final View editTextlayout = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameTxt = (EditText)editTextlayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameTxt = (EditText)editTextlayout.findViewById(R.id.lnameedittxt);
                    final EditText ageTxt = (EditText)editTextlayout.findViewById(R.id.ageeditTxt);
                    final EditText eduTxt = (EditText)editTextlayout.findViewById(R.id.eduedittxt);
                    final RadioGroup rgsex = (RadioGroup)editTextlayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton rbmale = (RadioButton)editTextlayout.findViewById(R.id.maleeditradio);
                    final RadioButton rbfemale = (RadioButton)editTextlayout.findViewById(R.id.femalediteradio);
                    final TextView ageerr = (TextView)editTextlayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerr = (TextView)editTextlayout.findViewById(R.id.fnameediterrorTxt);

                    // Loads the stored row of the second player; position 1 is filled once the
                    // player list named at least two members.
                    JSONArray jsonArray1 = db.getEditPlayerName(idarray.get(1));
                    for (int i=0; i < jsonArray1.length(); i++) {

                        try {
                            JSONObject row = jsonArray1.getJSONObject(i);
                            fnameTxt.setText(row.getString("first_name"));
                            lnameTxt.setText(row.getString("last_name"));
                            ageTxt.setText(row.getString("age"));
                            // The stored sex decides the initial radio choice; the loaded age is
                            // placed without being checked against the 14 to 100 range until the
                            // user edits it or presses Submit.
                            if (row.getString("sex").equalsIgnoreCase("Male")){
                                rbmale.setChecked(true);
                            }else{
                                rbfemale.setChecked(true);
                            }


                            eduTxt.setText(row.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    fnameTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.length() == 0) {
                                fnameerr.setVisibility(View.VISIBLE);
                                fnameerr.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerr.setVisibility(View.GONE);
                            } else {
                                fnameerr.setVisibility(View.VISIBLE);
                                fnameerr.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    ageTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String agevalstr = ageTxt.getText().toString().trim();
                            if (agevalstr.equalsIgnoreCase("")) {
                                agevalstr = "0";
                            }
                            // Trace for this form: typing 9 shows the range label, adding 0 to
                            // make 90 hides it, and clearing the field hides it again because
                            // empty stands for 0.
                            Double ageval = Double.parseDouble(agevalstr);
                            if ((agevalstr.equalsIgnoreCase("0")) || !(ageval < 14 || ageval > 100.0)) {
                                ageerr.setVisibility(View.GONE);


                            } else {
                                ageerr.setVisibility(View.VISIBLE);
                                ageerr.setText("Please enter age between 14 to 100");

                            }
                        }
                    });

                    // Captures the id of the second player for the update, the same id whose row
                    // filled the form when the dialog opened.
                    final String finalP2idstr = idarray.get(1);
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface supdialog, int which) {

                                    String valueageTxt  = ageTxt.getText().toString().trim();
                                    String valuefnameTxt = fnameTxt.getText().toString().trim();
                                    if (valueageTxt.equalsIgnoreCase("")) {
                                        valueageTxt = "0";

                                    }
                                    if (TextUtils.isEmpty(valuefnameTxt)) {
                                        fnameerr.setVisibility(View.VISIBLE);
                                        fnameerr.setText("Please provide first name");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();

                                    } else if (valuefnameTxt.length() >= 1 && valuefnameTxt.length() <= 50) {

                                        // The age is validated only after the first name has
                                        // passed; with both wrong, only the name error and its
                                        // Toast appear on this press.
                                        if (valueageTxt.equalsIgnoreCase("0") || !(Double.parseDouble(valueageTxt) < 14.0 || Double.parseDouble(valueageTxt) > 100.0)) {

                                            ContentValues playerupdatevalues = new ContentValues();
                                            playerupdatevalues.put("first_name", fnameTxt.getText().toString().trim());
                                            playerupdatevalues.put("last_name", lnameTxt.getText().toString().trim());
                                            playerupdatevalues.put("age", ageTxt.getText().toString().trim());
                                            playerupdatevalues.put("highest_education", eduTxt.getText().toString().trim());
                                            int selectId = rgsex.getCheckedRadioButtonId();
                                            RadioButton radioButton = (RadioButton) rgsex.findViewById(selectId);
                                            // A RadioButton's text is whatever the name_edit
                                            // layout gives it, so the stored sex follows that
                                            // label exactly.
                                            playerupdatevalues.put("sex", radioButton.getText().toString());

                                            SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();

                                            boolean playertabupdatestaus = db.updateplayerdata(sqLiteDatabase, "dam_player", playerupdatevalues, finalP2idstr);

                                            if (playertabupdatestaus) {

                                                // Rewrites label t2, the second position of the
                                                // first group, with the saved name.
                                                t2.setText(fnameTxt.getText().toString().trim() + " " + lnameTxt.getText().toString().trim());
                                                Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                supdialog.dismiss();
                                            } else {
                                                Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                            }

                                        } else {
                                            ageerr.setVisibility(View.VISIBLE);
                                            ageerr.setText("Please provide age between 14 to 100");
                                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                        }

                                    } else {
                                        fnameerr.setVisibility(View.VISIBLE);
                                        fnameerr.setText("First name must be between 1 to 50 characters");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            };
                    alertDialog.setPositiveButton("Submit", submitListener);

                    // Setting Negative "Cancel" Button
                    alertDialog.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface cancelEffortDialog, int which) {

                                    // on pressing cancel button
                                    cancelEffortDialog.dismiss();
                                }
                            });

                    alertDialog.setView(editTextlayout);
                    SubmitDialog.keepOpenOnSubmit(alertDialog.show(), submitListener);
                }
            });
            // Slot three handler, idarray position 2 and label t3, built the same way as slot one.
            p3nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    alertDialog.setCancelable(false);

                    LayoutInflater inflater = getLayoutInflater();
                    final View editTextlayout = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameTxt = (EditText)editTextlayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameTxt = (EditText)editTextlayout.findViewById(R.id.lnameedittxt);
                    final EditText ageTxt = (EditText)editTextlayout.findViewById(R.id.ageeditTxt);
                    final EditText eduTxt = (EditText)editTextlayout.findViewById(R.id.eduedittxt);
                    final RadioGroup rgsex = (RadioGroup)editTextlayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton rbmale = (RadioButton)editTextlayout.findViewById(R.id.maleeditradio);
                    final RadioButton rbfemale = (RadioButton)editTextlayout.findViewById(R.id.femalediteradio);
                    final TextView ageerr = (TextView)editTextlayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerr = (TextView)editTextlayout.findViewById(R.id.fnameediterrorTxt);

                    // Reads the third player's row each time the dialog opens, so a change saved
                    // earlier shows here.
                    JSONArray jsonArray1 = db.getEditPlayerName(idarray.get(2));
                    for (int i=0; i < jsonArray1.length(); i++) {

                        try {
                            JSONObject row = jsonArray1.getJSONObject(i);
                            fnameTxt.setText(row.getString("first_name"));
                            lnameTxt.setText(row.getString("last_name"));
                            ageTxt.setText(row.getString("age"));
                            if (row.getString("sex").equalsIgnoreCase("Male")){
                                rbmale.setChecked(true);
                            }else{
                                rbfemale.setChecked(true);
                            }


                            eduTxt.setText(row.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    // Trace: a 50-character name hides the label; a 51st character shows the range
                    // message until one character is deleted again.
                    fnameTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.length() == 0) {
                                fnameerr.setVisibility(View.VISIBLE);
                                fnameerr.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerr.setVisibility(View.GONE);
                            } else {
                                fnameerr.setVisibility(View.VISIBLE);
                                fnameerr.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    ageTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String agevalstr = ageTxt.getText().toString().trim();
                            if (agevalstr.equalsIgnoreCase("")) {
                                agevalstr = "0";
                            }
                            Double ageval = Double.parseDouble(agevalstr);
                            // A negative value fails the range too: -5 parses to -5.0, below 14,
                            // so the label shows.
                            if ((agevalstr.equalsIgnoreCase("0")) || !(ageval < 14 || ageval > 100.0)) {
                                ageerr.setVisibility(View.GONE);


                            } else {
                                ageerr.setVisibility(View.VISIBLE);
                                ageerr.setText("Please enter age between 14 to 100");

                            }
                        }
                    });

                    // Position 2 is captured so the Submit listener keeps pointing at the third
                    // player for as long as the dialog stays open.
                    final String finalP3idstr = idarray.get(2);
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface supdialog, int which) {

                                    String valueageTxt  = ageTxt.getText().toString().trim();
                                    String valuefnameTxt = fnameTxt.getText().toString().trim();
                                    if (valueageTxt.equalsIgnoreCase("")) {
                                        valueageTxt = "0";

                                    }
                                    if (TextUtils.isEmpty(valuefnameTxt)) {
                                        fnameerr.setVisibility(View.VISIBLE);
                                        fnameerr.setText("Please provide first name");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();

                                    } else if (valuefnameTxt.length() >= 1 && valuefnameTxt.length() <= 50) {

                                        // The age text is parsed once per bound; both parses of
                                        // the same text give the same value, so the check reads as
                                        // a single range test from 14 to 100.
                                        if (valueageTxt.equalsIgnoreCase("0") || !(Double.parseDouble(valueageTxt) < 14.0 || Double.parseDouble(valueageTxt) > 100.0)) {

                                            ContentValues playerupdatevalues = new ContentValues();
                                            playerupdatevalues.put("first_name", fnameTxt.getText().toString().trim());
                                            playerupdatevalues.put("last_name", lnameTxt.getText().toString().trim());
                                            playerupdatevalues.put("age", ageTxt.getText().toString().trim());
                                            playerupdatevalues.put("highest_education", eduTxt.getText().toString().trim());
                                            // getCheckedRadioButtonId returns the id of the
                                            // checked button, and findViewById on the group turns
                                            // it back into that button so its label can be read.
                                            int selectId = rgsex.getCheckedRadioButtonId();
                                            RadioButton radioButton = (RadioButton) rgsex.findViewById(selectId);
                                            playerupdatevalues.put("sex", radioButton.getText().toString());

                                            SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();

                                            boolean playertabupdatestaus = db.updateplayerdata(sqLiteDatabase, "dam_player", playerupdatevalues, finalP3idstr);

                                            if (playertabupdatestaus) {

                                                // Label t3 gets the new name only after
                                                // updateplayerdata reported success.
                                                t3.setText(fnameTxt.getText().toString().trim() + " " + lnameTxt.getText().toString().trim());
                                                Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                supdialog.dismiss();
                                            } else {
                                                Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                            }

                                        } else {
                                            ageerr.setVisibility(View.VISIBLE);
                                            ageerr.setText("Please provide age between 14 to 100");
                                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                        }

                                    } else {
                                        fnameerr.setVisibility(View.VISIBLE);
                                        fnameerr.setText("First name must be between 1 to 50 characters");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            };
                    alertDialog.setPositiveButton("Submit", submitListener);

                    // Setting Negative "Cancel" Button
                    alertDialog.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface cancelEffortDialog, int which) {

                                    // on pressing cancel button
                                    cancelEffortDialog.dismiss();
                                }
                            });

                    alertDialog.setView(editTextlayout);
                    SubmitDialog.keepOpenOnSubmit(alertDialog.show(), submitListener);
                }
            });
            // Slot four handler, idarray position 3 and label t4.
            p4nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    alertDialog.setCancelable(false);

                    LayoutInflater inflater = getLayoutInflater();
                    final View editTextlayout = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameTxt = (EditText)editTextlayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameTxt = (EditText)editTextlayout.findViewById(R.id.lnameedittxt);
                    final EditText ageTxt = (EditText)editTextlayout.findViewById(R.id.ageeditTxt);
                    final EditText eduTxt = (EditText)editTextlayout.findViewById(R.id.eduedittxt);
                    final RadioGroup rgsex = (RadioGroup)editTextlayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton rbmale = (RadioButton)editTextlayout.findViewById(R.id.maleeditradio);
                    final RadioButton rbfemale = (RadioButton)editTextlayout.findViewById(R.id.femalediteradio);
                    final TextView ageerr = (TextView)editTextlayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerr = (TextView)editTextlayout.findViewById(R.id.fnameediterrorTxt);

                    // The row for the fourth player fills the form; without a row the fields keep
                    // the layout's text.
                    JSONArray jsonArray1 = db.getEditPlayerName(idarray.get(3));
                    for (int i=0; i < jsonArray1.length(); i++) {

                        try {
                            JSONObject row = jsonArray1.getJSONObject(i);
                            fnameTxt.setText(row.getString("first_name"));
                            lnameTxt.setText(row.getString("last_name"));
                            ageTxt.setText(row.getString("age"));
                            // The comparison ignores case, so MALE and male also check the male
                            // button.
                            if (row.getString("sex").equalsIgnoreCase("Male")){
                                rbmale.setChecked(true);
                            }else{
                                rbfemale.setChecked(true);
                            }


                            eduTxt.setText(row.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    fnameTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.length() == 0) {
                                fnameerr.setVisibility(View.VISIBLE);
                                fnameerr.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerr.setVisibility(View.GONE);
                            } else {
                                fnameerr.setVisibility(View.VISIBLE);
                                fnameerr.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    ageTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String agevalstr = ageTxt.getText().toString().trim();
                            if (agevalstr.equalsIgnoreCase("")) {
                                agevalstr = "0";
                            }
                            // Example for the bounds: 14.0 and 100.0 are inclusive, so 14 hides
                            // the label while 13.99 shows it.
                            Double ageval = Double.parseDouble(agevalstr);
                            if ((agevalstr.equalsIgnoreCase("0")) || !(ageval < 14 || ageval > 100.0)) {
                                ageerr.setVisibility(View.GONE);


                            } else {
                                ageerr.setVisibility(View.VISIBLE);
                                ageerr.setText("Please enter age between 14 to 100");

                            }
                        }
                    });

                    // Captured as a final local so the anonymous Submit listener can use it after
                    // this click handler has returned.
                    final String finalP4idstr = idarray.get(3);
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface supdialog, int which) {

                                    String valueageTxt  = ageTxt.getText().toString().trim();
                                    String valuefnameTxt = fnameTxt.getText().toString().trim();
                                    if (valueageTxt.equalsIgnoreCase("")) {
                                        valueageTxt = "0";

                                    }
                                    if (TextUtils.isEmpty(valuefnameTxt)) {
                                        fnameerr.setVisibility(View.VISIBLE);
                                        fnameerr.setText("Please provide first name");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();

                                    } else if (valuefnameTxt.length() >= 1 && valuefnameTxt.length() <= 50) {

                                        // A rejected age keeps both fields as typed and sets the
                                        // age label and Toast; no database call happens.
                                        if (valueageTxt.equalsIgnoreCase("0") || !(Double.parseDouble(valueageTxt) < 14.0 || Double.parseDouble(valueageTxt) > 100.0)) {

                                            ContentValues playerupdatevalues = new ContentValues();
                                            playerupdatevalues.put("first_name", fnameTxt.getText().toString().trim());
                                            playerupdatevalues.put("last_name", lnameTxt.getText().toString().trim());
                                            playerupdatevalues.put("age", ageTxt.getText().toString().trim());
                                            playerupdatevalues.put("highest_education", eduTxt.getText().toString().trim());
                                            int selectId = rgsex.getCheckedRadioButtonId();
                                            RadioButton radioButton = (RadioButton) rgsex.findViewById(selectId);
                                            playerupdatevalues.put("sex", radioButton.getText().toString());

                                            SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();

                                            boolean playertabupdatestaus = db.updateplayerdata(sqLiteDatabase, "dam_player", playerupdatevalues, finalP4idstr);

                                            if (playertabupdatestaus) {

                                                // Label t4 shows first name, a space and last name
                                                // after a successful save.
                                                t4.setText(fnameTxt.getText().toString().trim() + " " + lnameTxt.getText().toString().trim());
                                                Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                supdialog.dismiss();
                                            } else {
                                                Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                            }

                                        } else {
                                            ageerr.setVisibility(View.VISIBLE);
                                            ageerr.setText("Please provide age between 14 to 100");
                                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                        }

                                    } else {
                                        fnameerr.setVisibility(View.VISIBLE);
                                        fnameerr.setText("First name must be between 1 to 50 characters");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            };
                    alertDialog.setPositiveButton("Submit", submitListener);

                    // Setting Negative "Cancel" Button
                    alertDialog.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface cancelEffortDialog, int which) {

                                    // on pressing cancel button
                                    cancelEffortDialog.dismiss();
                                }
                            });

                    // The layout is attached just before show; the dialog created by show then
                    // contains it.
                    alertDialog.setView(editTextlayout);
                    SubmitDialog.keepOpenOnSubmit(alertDialog.show(), submitListener);
                }
            });
            // Slot five handler, idarray position 4 and label t5.
            p5nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    alertDialog.setCancelable(false);

                    LayoutInflater inflater = getLayoutInflater();
                    final View editTextlayout = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameTxt = (EditText)editTextlayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameTxt = (EditText)editTextlayout.findViewById(R.id.lnameedittxt);
                    final EditText ageTxt = (EditText)editTextlayout.findViewById(R.id.ageeditTxt);
                    final EditText eduTxt = (EditText)editTextlayout.findViewById(R.id.eduedittxt);
                    final RadioGroup rgsex = (RadioGroup)editTextlayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton rbmale = (RadioButton)editTextlayout.findViewById(R.id.maleeditradio);
                    final RadioButton rbfemale = (RadioButton)editTextlayout.findViewById(R.id.femalediteradio);
                    final TextView ageerr = (TextView)editTextlayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerr = (TextView)editTextlayout.findViewById(R.id.fnameediterrorTxt);

                    // Fifth player's stored row, read fresh on each opening of the dialog.
                    JSONArray jsonArray1 = db.getEditPlayerName(idarray.get(4));
                    for (int i=0; i < jsonArray1.length(); i++) {

                        try {
                            JSONObject row = jsonArray1.getJSONObject(i);
                            fnameTxt.setText(row.getString("first_name"));
                            lnameTxt.setText(row.getString("last_name"));
                            ageTxt.setText(row.getString("age"));
                            if (row.getString("sex").equalsIgnoreCase("Male")){
                                rbmale.setChecked(true);
                            }else{
                                rbfemale.setChecked(true);
                            }


                            eduTxt.setText(row.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    fnameTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.length() == 0) {
                                fnameerr.setVisibility(View.VISIBLE);
                                fnameerr.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerr.setVisibility(View.GONE);
                            } else {
                                fnameerr.setVisibility(View.VISIBLE);
                                fnameerr.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    ageTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String agevalstr = ageTxt.getText().toString().trim();
                            if (agevalstr.equalsIgnoreCase("")) {
                                agevalstr = "0";
                            }
                            // Trace: 65 parses to 65.0, within 14 to 100, so the label hides; 150
                            // parses to 150.0, above 100, so it shows.
                            Double ageval = Double.parseDouble(agevalstr);
                            if ((agevalstr.equalsIgnoreCase("0")) || !(ageval < 14 || ageval > 100.0)) {
                                ageerr.setVisibility(View.GONE);


                            } else {
                                ageerr.setVisibility(View.VISIBLE);
                                ageerr.setText("Please enter age between 14 to 100");

                            }
                        }
                    });

                    // Fixed to position 4 when this dialog opens.
                    final String finalP5idstr = idarray.get(4);
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface supdialog, int which) {

                                    String valueageTxt  = ageTxt.getText().toString().trim();
                                    String valuefnameTxt = fnameTxt.getText().toString().trim();
                                    if (valueageTxt.equalsIgnoreCase("")) {
                                        valueageTxt = "0";

                                    }
                                    // The trimmed first name is tested for emptiness before its
                                    // length, and the length test also uses the trimmed text: a
                                    // 52-character entry that trims to 48 passes.
                                    if (TextUtils.isEmpty(valuefnameTxt)) {
                                        fnameerr.setVisibility(View.VISIBLE);
                                        fnameerr.setText("Please provide first name");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();

                                    } else if (valuefnameTxt.length() >= 1 && valuefnameTxt.length() <= 50) {

                                        if (valueageTxt.equalsIgnoreCase("0") || !(Double.parseDouble(valueageTxt) < 14.0 || Double.parseDouble(valueageTxt) > 100.0)) {

                                            ContentValues playerupdatevalues = new ContentValues();
                                            playerupdatevalues.put("first_name", fnameTxt.getText().toString().trim());
                                            playerupdatevalues.put("last_name", lnameTxt.getText().toString().trim());
                                            // Education is stored as trimmed text with no check;
                                            // an empty field stores an empty string.
                                            playerupdatevalues.put("age", ageTxt.getText().toString().trim());
                                            playerupdatevalues.put("highest_education", eduTxt.getText().toString().trim());
                                            int selectId = rgsex.getCheckedRadioButtonId();
                                            RadioButton radioButton = (RadioButton) rgsex.findViewById(selectId);
                                            playerupdatevalues.put("sex", radioButton.getText().toString());

                                            SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();

                                            boolean playertabupdatestaus = db.updateplayerdata(sqLiteDatabase, "dam_player", playerupdatevalues, finalP5idstr);

                                            if (playertabupdatestaus) {

                                                // Label t5 is the fifth position of the first group.
                                                t5.setText(fnameTxt.getText().toString().trim() + " " + lnameTxt.getText().toString().trim());
                                                Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                supdialog.dismiss();
                                            } else {
                                                Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                            }

                                        } else {
                                            ageerr.setVisibility(View.VISIBLE);
                                            ageerr.setText("Please provide age between 14 to 100");
                                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                        }

                                    } else {
                                        fnameerr.setVisibility(View.VISIBLE);
                                        fnameerr.setText("First name must be between 1 to 50 characters");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            };
                    alertDialog.setPositiveButton("Submit", submitListener);

                    // Setting Negative "Cancel" Button
                    alertDialog.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface cancelEffortDialog, int which) {

                                    // on pressing cancel button
                                    cancelEffortDialog.dismiss();
                                }
                            });

                    alertDialog.setView(editTextlayout);
                    SubmitDialog.keepOpenOnSubmit(alertDialog.show(), submitListener);
                }
            });
            // Slot six handler, idarray position 5 and label t6.
            p6nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    alertDialog.setCancelable(false);

                    LayoutInflater inflater = getLayoutInflater();
                    final View editTextlayout = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameTxt = (EditText)editTextlayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameTxt = (EditText)editTextlayout.findViewById(R.id.lnameedittxt);
                    final EditText ageTxt = (EditText)editTextlayout.findViewById(R.id.ageeditTxt);
                    final EditText eduTxt = (EditText)editTextlayout.findViewById(R.id.eduedittxt);
                    final RadioGroup rgsex = (RadioGroup)editTextlayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton rbmale = (RadioButton)editTextlayout.findViewById(R.id.maleeditradio);
                    final RadioButton rbfemale = (RadioButton)editTextlayout.findViewById(R.id.femalediteradio);
                    final TextView ageerr = (TextView)editTextlayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerr = (TextView)editTextlayout.findViewById(R.id.fnameediterrorTxt);

                    // Sixth player's stored row fills the form.
                    JSONArray jsonArray1 = db.getEditPlayerName(idarray.get(5));
                    for (int i=0; i < jsonArray1.length(); i++) {

                        try {
                            JSONObject row = jsonArray1.getJSONObject(i);
                            fnameTxt.setText(row.getString("first_name"));
                            lnameTxt.setText(row.getString("last_name"));
                            ageTxt.setText(row.getString("age"));
                            if (row.getString("sex").equalsIgnoreCase("Male")){
                                rbmale.setChecked(true);
                            }else{
                                rbfemale.setChecked(true);
                            }


                            eduTxt.setText(row.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    fnameTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.length() == 0) {
                                fnameerr.setVisibility(View.VISIBLE);
                                fnameerr.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerr.setVisibility(View.GONE);
                            } else {
                                fnameerr.setVisibility(View.VISIBLE);
                                fnameerr.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    ageTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String agevalstr = ageTxt.getText().toString().trim();
                            if (agevalstr.equalsIgnoreCase("")) {
                                agevalstr = "0";
                            }
                            Double ageval = Double.parseDouble(agevalstr);
                            // The test reads as: hide the label when the text is exactly 0, or
                            // when the value is neither below 14 nor above 100.
                            if ((agevalstr.equalsIgnoreCase("0")) || !(ageval < 14 || ageval > 100.0)) {
                                ageerr.setVisibility(View.GONE);


                            } else {
                                ageerr.setVisibility(View.VISIBLE);
                                ageerr.setText("Please enter age between 14 to 100");

                            }
                        }
                    });

                    // Fixed to position 5, the sixth player, for the Submit listener below.
                    final String finalP6idstr = idarray.get(5);
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface supdialog, int which) {

                                    String valueageTxt  = ageTxt.getText().toString().trim();
                                    String valuefnameTxt = fnameTxt.getText().toString().trim();
                                    if (valueageTxt.equalsIgnoreCase("")) {
                                        valueageTxt = "0";

                                    }
                                    if (TextUtils.isEmpty(valuefnameTxt)) {
                                        fnameerr.setVisibility(View.VISIBLE);
                                        fnameerr.setText("Please provide first name");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();

                                    } else if (valuefnameTxt.length() >= 1 && valuefnameTxt.length() <= 50) {

                                        if (valueageTxt.equalsIgnoreCase("0") || !(Double.parseDouble(valueageTxt) < 14.0 || Double.parseDouble(valueageTxt) > 100.0)) {

                                            ContentValues playerupdatevalues = new ContentValues();
                                            playerupdatevalues.put("first_name", fnameTxt.getText().toString().trim());
                                            playerupdatevalues.put("last_name", lnameTxt.getText().toString().trim());
                                            // Last name is stored as typed after trimming and is
                                            // not validated, so it may be empty.
                                            playerupdatevalues.put("age", ageTxt.getText().toString().trim());
                                            playerupdatevalues.put("highest_education", eduTxt.getText().toString().trim());
                                            int selectId = rgsex.getCheckedRadioButtonId();
                                            RadioButton radioButton = (RadioButton) rgsex.findViewById(selectId);
                                            playerupdatevalues.put("sex", radioButton.getText().toString());

                                            SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();

                                            // The update writes to table dam_player for the row of
                                            // the sixth player's id.
                                            boolean playertabupdatestaus = db.updateplayerdata(sqLiteDatabase, "dam_player", playerupdatevalues, finalP6idstr);

                                            if (playertabupdatestaus) {

                                                // t6 is rewritten; the name held in
                                                // afterchangenameList at position 5 stays as read
                                                // when the screen was built.
                                                t6.setText(fnameTxt.getText().toString().trim() + " " + lnameTxt.getText().toString().trim());
                                                Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                supdialog.dismiss();
                                            } else {
                                                Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                            }

                                        } else {
                                            ageerr.setVisibility(View.VISIBLE);
                                            ageerr.setText("Please provide age between 14 to 100");
                                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                        }

                                    } else {
                                        fnameerr.setVisibility(View.VISIBLE);
                                        fnameerr.setText("First name must be between 1 to 50 characters");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            };
                    alertDialog.setPositiveButton("Submit", submitListener);

                    // Setting Negative "Cancel" Button
                    alertDialog.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface cancelEffortDialog, int which) {

                                    // on pressing cancel button
                                    cancelEffortDialog.dismiss();
                                }
                            });

                    alertDialog.setView(editTextlayout);
                    SubmitDialog.keepOpenOnSubmit(alertDialog.show(), submitListener);
                }
            });
            // Slot seven handler, idarray position 6 and label t7, the last slot of the first
            // group.
            p7nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    alertDialog.setCancelable(false);

                    LayoutInflater inflater = getLayoutInflater();
                    final View editTextlayout = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameTxt = (EditText)editTextlayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameTxt = (EditText)editTextlayout.findViewById(R.id.lnameedittxt);
                    final EditText ageTxt = (EditText)editTextlayout.findViewById(R.id.ageeditTxt);
                    final EditText eduTxt = (EditText)editTextlayout.findViewById(R.id.eduedittxt);
                    final RadioGroup rgsex = (RadioGroup)editTextlayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton rbmale = (RadioButton)editTextlayout.findViewById(R.id.maleeditradio);
                    final RadioButton rbfemale = (RadioButton)editTextlayout.findViewById(R.id.femalediteradio);
                    final TextView ageerr = (TextView)editTextlayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerr = (TextView)editTextlayout.findViewById(R.id.fnameediterrorTxt);

                    // Position 6 is the last of the seven entries that the label filling above
                    // already requires, so it is present whenever the labels were set.
                    JSONArray jsonArray1 = db.getEditPlayerName(idarray.get(6));
                    for (int i=0; i < jsonArray1.length(); i++) {

                        try {
                            JSONObject row = jsonArray1.getJSONObject(i);
                            fnameTxt.setText(row.getString("first_name"));
                            lnameTxt.setText(row.getString("last_name"));
                            ageTxt.setText(row.getString("age"));
                            if (row.getString("sex").equalsIgnoreCase("Male")){
                                rbmale.setChecked(true);
                            }else{
                                rbfemale.setChecked(true);
                            }


                            eduTxt.setText(row.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    fnameTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.length() == 0) {
                                fnameerr.setVisibility(View.VISIBLE);
                                fnameerr.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerr.setVisibility(View.GONE);
                            } else {
                                fnameerr.setVisibility(View.VISIBLE);
                                fnameerr.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    ageTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String agevalstr = ageTxt.getText().toString().trim();
                            if (agevalstr.equalsIgnoreCase("")) {
                                agevalstr = "0";
                            }
                            Double ageval = Double.parseDouble(agevalstr);
                            // Example: 14 hides the label, 101 shows it, and an empty field hides
                            // it.
                            if ((agevalstr.equalsIgnoreCase("0")) || !(ageval < 14 || ageval > 100.0)) {
                                ageerr.setVisibility(View.GONE);


                            } else {
                                ageerr.setVisibility(View.VISIBLE);
                                ageerr.setText("Please enter age between 14 to 100");

                            }
                        }
                    });

                    // Fixed to position 6 when the dialog opens.
                    final String finalP7idstr = idarray.get(6);
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface supdialog, int which) {

                                    String valueageTxt  = ageTxt.getText().toString().trim();
                                    String valuefnameTxt = fnameTxt.getText().toString().trim();
                                    if (valueageTxt.equalsIgnoreCase("")) {
                                        valueageTxt = "0";

                                    }
                                    if (TextUtils.isEmpty(valuefnameTxt)) {
                                        fnameerr.setVisibility(View.VISIBLE);
                                        fnameerr.setText("Please provide first name");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();

                                    } else if (valuefnameTxt.length() >= 1 && valuefnameTxt.length() <= 50) {

                                        // The same bounds as the watcher, so a value the watcher
                                        // accepted also passes here, and the reverse.
                                        if (valueageTxt.equalsIgnoreCase("0") || !(Double.parseDouble(valueageTxt) < 14.0 || Double.parseDouble(valueageTxt) > 100.0)) {

                                            ContentValues playerupdatevalues = new ContentValues();
                                            playerupdatevalues.put("first_name", fnameTxt.getText().toString().trim());
                                            playerupdatevalues.put("last_name", lnameTxt.getText().toString().trim());
                                            playerupdatevalues.put("age", ageTxt.getText().toString().trim());
                                            playerupdatevalues.put("highest_education", eduTxt.getText().toString().trim());
                                            int selectId = rgsex.getCheckedRadioButtonId();
                                            RadioButton radioButton = (RadioButton) rgsex.findViewById(selectId);
                                            playerupdatevalues.put("sex", radioButton.getText().toString());

                                            SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();

                                            boolean playertabupdatestaus = db.updateplayerdata(sqLiteDatabase, "dam_player", playerupdatevalues, finalP7idstr);

                                            if (playertabupdatestaus) {

                                                // t7 closes the first group's labels; the second
                                                // group's labels start at t8.
                                                t7.setText(fnameTxt.getText().toString().trim() + " " + lnameTxt.getText().toString().trim());
                                                Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                supdialog.dismiss();
                                            } else {
                                                Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                            }

                                        } else {
                                            ageerr.setVisibility(View.VISIBLE);
                                            ageerr.setText("Please provide age between 14 to 100");
                                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                        }

                                    } else {
                                        fnameerr.setVisibility(View.VISIBLE);
                                        fnameerr.setText("First name must be between 1 to 50 characters");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            };
                    alertDialog.setPositiveButton("Submit", submitListener);

                    // Setting Negative "Cancel" Button
                    alertDialog.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface cancelEffortDialog, int which) {

                                    // on pressing cancel button
                                    cancelEffortDialog.dismiss();
                                }
                            });

                    alertDialog.setView(editTextlayout);
                    SubmitDialog.keepOpenOnSubmit(alertDialog.show(), submitListener);
                }
            });
            // Slot eight handler, the first slot of the second group: idarray position 7 and label
            // t8. It is attached whatever the number of ids; position 7 is filled only when the
            // player list named more than seven members.
            p8nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    alertDialog.setCancelable(false);

                    LayoutInflater inflater = getLayoutInflater();
                    final View editTextlayout = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameTxt = (EditText)editTextlayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameTxt = (EditText)editTextlayout.findViewById(R.id.lnameedittxt);
                    final EditText ageTxt = (EditText)editTextlayout.findViewById(R.id.ageeditTxt);
                    final EditText eduTxt = (EditText)editTextlayout.findViewById(R.id.eduedittxt);
                    final RadioGroup rgsex = (RadioGroup)editTextlayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton rbmale = (RadioButton)editTextlayout.findViewById(R.id.maleeditradio);
                    final RadioButton rbfemale = (RadioButton)editTextlayout.findViewById(R.id.femalediteradio);
                    final TextView ageerr = (TextView)editTextlayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerr = (TextView)editTextlayout.findViewById(R.id.fnameediterrorTxt);

                    // Loads the row of the first player of the second group.
                    JSONArray jsonArray1 = db.getEditPlayerName(idarray.get(7));
                    for (int i=0; i < jsonArray1.length(); i++) {

                        try {
                            JSONObject row = jsonArray1.getJSONObject(i);
                            fnameTxt.setText(row.getString("first_name"));
                            lnameTxt.setText(row.getString("last_name"));
                            ageTxt.setText(row.getString("age"));
                            if (row.getString("sex").equalsIgnoreCase("Male")){
                                rbmale.setChecked(true);
                            }else{
                                rbfemale.setChecked(true);
                            }


                            eduTxt.setText(row.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    fnameTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.length() == 0) {
                                fnameerr.setVisibility(View.VISIBLE);
                                fnameerr.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerr.setVisibility(View.GONE);
                            } else {
                                fnameerr.setVisibility(View.VISIBLE);
                                fnameerr.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    ageTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String agevalstr = ageTxt.getText().toString().trim();
                            if (agevalstr.equalsIgnoreCase("")) {
                                agevalstr = "0";
                            }
                            // Trace: 40 parses to 40.0, inside the range, so the label hides.
                            Double ageval = Double.parseDouble(agevalstr);
                            if ((agevalstr.equalsIgnoreCase("0")) || !(ageval < 14 || ageval > 100.0)) {
                                ageerr.setVisibility(View.GONE);


                            } else {
                                ageerr.setVisibility(View.VISIBLE);
                                ageerr.setText("Please enter age between 14 to 100");

                            }
                        }
                    });

                    // Fixed to position 7, the first player of the second group.
                    final String finalP8idstr = idarray.get(7);
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface supdialog, int which) {

                                    String valueageTxt  = ageTxt.getText().toString().trim();
                                    String valuefnameTxt = fnameTxt.getText().toString().trim();
                                    if (valueageTxt.equalsIgnoreCase("")) {
                                        valueageTxt = "0";

                                    }
                                    if (TextUtils.isEmpty(valuefnameTxt)) {
                                        fnameerr.setVisibility(View.VISIBLE);
                                        fnameerr.setText("Please provide first name");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();

                                    } else if (valuefnameTxt.length() >= 1 && valuefnameTxt.length() <= 50) {

                                        // Same age rule as the other slots; the second group is
                                        // validated no differently from the first.
                                        if (valueageTxt.equalsIgnoreCase("0") || !(Double.parseDouble(valueageTxt) < 14.0 || Double.parseDouble(valueageTxt) > 100.0)) {

                                            ContentValues playerupdatevalues = new ContentValues();
                                            playerupdatevalues.put("first_name", fnameTxt.getText().toString().trim());
                                            playerupdatevalues.put("last_name", lnameTxt.getText().toString().trim());
                                            playerupdatevalues.put("age", ageTxt.getText().toString().trim());
                                            playerupdatevalues.put("highest_education", eduTxt.getText().toString().trim());
                                            int selectId = rgsex.getCheckedRadioButtonId();
                                            RadioButton radioButton = (RadioButton) rgsex.findViewById(selectId);
                                            playerupdatevalues.put("sex", radioButton.getText().toString());

                                            SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();

                                            boolean playertabupdatestaus = db.updateplayerdata(sqLiteDatabase, "dam_player", playerupdatevalues, finalP8idstr);

                                            if (playertabupdatestaus) {

                                                // t8 sits in the second group's container, which is
                                                // hidden when the group count is 1.
                                                t8.setText(fnameTxt.getText().toString().trim() + " " + lnameTxt.getText().toString().trim());
                                                Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                supdialog.dismiss();
                                            } else {
                                                Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                            }

                                        } else {
                                            ageerr.setVisibility(View.VISIBLE);
                                            ageerr.setText("Please provide age between 14 to 100");
                                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                        }

                                    } else {
                                        fnameerr.setVisibility(View.VISIBLE);
                                        fnameerr.setText("First name must be between 1 to 50 characters");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            };
                    alertDialog.setPositiveButton("Submit", submitListener);

                    // Setting Negative "Cancel" Button
                    alertDialog.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface cancelEffortDialog, int which) {

                                    // on pressing cancel button
                                    cancelEffortDialog.dismiss();
                                }
                            });

                    alertDialog.setView(editTextlayout);
                    SubmitDialog.keepOpenOnSubmit(alertDialog.show(), submitListener);
                }
            });
            // Slot nine handler, idarray position 8 and label t9.
            p9nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    alertDialog.setCancelable(false);

                    LayoutInflater inflater = getLayoutInflater();
                    final View editTextlayout = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameTxt = (EditText)editTextlayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameTxt = (EditText)editTextlayout.findViewById(R.id.lnameedittxt);
                    final EditText ageTxt = (EditText)editTextlayout.findViewById(R.id.ageeditTxt);
                    final EditText eduTxt = (EditText)editTextlayout.findViewById(R.id.eduedittxt);
                    final RadioGroup rgsex = (RadioGroup)editTextlayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton rbmale = (RadioButton)editTextlayout.findViewById(R.id.maleeditradio);
                    final RadioButton rbfemale = (RadioButton)editTextlayout.findViewById(R.id.femalediteradio);
                    final TextView ageerr = (TextView)editTextlayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerr = (TextView)editTextlayout.findViewById(R.id.fnameediterrorTxt);

                    // Second group's second player, read fresh on each opening.
                    JSONArray jsonArray1 = db.getEditPlayerName(idarray.get(8));
                    for (int i=0; i < jsonArray1.length(); i++) {

                        try {
                            JSONObject row = jsonArray1.getJSONObject(i);
                            fnameTxt.setText(row.getString("first_name"));
                            lnameTxt.setText(row.getString("last_name"));
                            ageTxt.setText(row.getString("age"));
                            if (row.getString("sex").equalsIgnoreCase("Male")){
                                rbmale.setChecked(true);
                            }else{
                                rbfemale.setChecked(true);
                            }


                            eduTxt.setText(row.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    fnameTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // An empty field shows the first name prompt right away while typing;
                            // the same check is repeated on Submit.
                            if (s.length() == 0) {
                                fnameerr.setVisibility(View.VISIBLE);
                                fnameerr.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerr.setVisibility(View.GONE);
                            } else {
                                fnameerr.setVisibility(View.VISIBLE);
                                fnameerr.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    ageTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String agevalstr = ageTxt.getText().toString().trim();
                            if (agevalstr.equalsIgnoreCase("")) {
                                agevalstr = "0";
                            }
                            Double ageval = Double.parseDouble(agevalstr);
                            if ((agevalstr.equalsIgnoreCase("0")) || !(ageval < 14 || ageval > 100.0)) {
                                ageerr.setVisibility(View.GONE);


                            } else {
                                ageerr.setVisibility(View.VISIBLE);
                                ageerr.setText("Please enter age between 14 to 100");

                            }
                        }
                    });

                    // Fixed to position 8 when the dialog opens.
                    final String finalP9idstr = idarray.get(8);
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface supdialog, int which) {

                                    String valueageTxt  = ageTxt.getText().toString().trim();
                                    String valuefnameTxt = fnameTxt.getText().toString().trim();
                                    if (valueageTxt.equalsIgnoreCase("")) {
                                        valueageTxt = "0";

                                    }
                                    if (TextUtils.isEmpty(valuefnameTxt)) {
                                        fnameerr.setVisibility(View.VISIBLE);
                                        fnameerr.setText("Please provide first name");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();

                                    } else if (valuefnameTxt.length() >= 1 && valuefnameTxt.length() <= 50) {

                                        if (valueageTxt.equalsIgnoreCase("0") || !(Double.parseDouble(valueageTxt) < 14.0 || Double.parseDouble(valueageTxt) > 100.0)) {

                                            ContentValues playerupdatevalues = new ContentValues();
                                            playerupdatevalues.put("first_name", fnameTxt.getText().toString().trim());
                                            playerupdatevalues.put("last_name", lnameTxt.getText().toString().trim());
                                            playerupdatevalues.put("age", ageTxt.getText().toString().trim());
                                            playerupdatevalues.put("highest_education", eduTxt.getText().toString().trim());
                                            int selectId = rgsex.getCheckedRadioButtonId();
                                            RadioButton radioButton = (RadioButton) rgsex.findViewById(selectId);
                                            playerupdatevalues.put("sex", radioButton.getText().toString());

                                            SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();

                                            boolean playertabupdatestaus = db.updateplayerdata(sqLiteDatabase, "dam_player", playerupdatevalues, finalP9idstr);

                                            if (playertabupdatestaus) {

                                                // t9 is the second label of the second group.
                                                t9.setText(fnameTxt.getText().toString().trim() + " " + lnameTxt.getText().toString().trim());
                                                Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                supdialog.dismiss();
                                            } else {
                                                Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                            }

                                        } else {
                                            ageerr.setVisibility(View.VISIBLE);
                                            ageerr.setText("Please provide age between 14 to 100");
                                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                        }

                                    } else {
                                        fnameerr.setVisibility(View.VISIBLE);
                                        fnameerr.setText("First name must be between 1 to 50 characters");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            };
                    alertDialog.setPositiveButton("Submit", submitListener);

                    // Setting Negative "Cancel" Button
                    alertDialog.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface cancelEffortDialog, int which) {

                                    // on pressing cancel button
                                    cancelEffortDialog.dismiss();
                                }
                            });

                    alertDialog.setView(editTextlayout);
                    SubmitDialog.keepOpenOnSubmit(alertDialog.show(), submitListener);
                }
            });
            // Slot ten handler, idarray position 9 and label t10.
            p10nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    alertDialog.setCancelable(false);

                    LayoutInflater inflater = getLayoutInflater();
                    final View editTextlayout = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameTxt = (EditText)editTextlayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameTxt = (EditText)editTextlayout.findViewById(R.id.lnameedittxt);
                    final EditText ageTxt = (EditText)editTextlayout.findViewById(R.id.ageeditTxt);
                    final EditText eduTxt = (EditText)editTextlayout.findViewById(R.id.eduedittxt);
                    final RadioGroup rgsex = (RadioGroup)editTextlayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton rbmale = (RadioButton)editTextlayout.findViewById(R.id.maleeditradio);
                    final RadioButton rbfemale = (RadioButton)editTextlayout.findViewById(R.id.femalediteradio);
                    final TextView ageerr = (TextView)editTextlayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerr = (TextView)editTextlayout.findViewById(R.id.fnameediterrorTxt);

                    // Reads the row of the third player of the second group, the player stored
                    // with position 2.3.
                    JSONArray jsonArray1 = db.getEditPlayerName(idarray.get(9));
                    for (int i=0; i < jsonArray1.length(); i++) {

                        try {
                            JSONObject row = jsonArray1.getJSONObject(i);
                            fnameTxt.setText(row.getString("first_name"));
                            lnameTxt.setText(row.getString("last_name"));
                            ageTxt.setText(row.getString("age"));
                            if (row.getString("sex").equalsIgnoreCase("Male")){
                                rbmale.setChecked(true);
                            }else{
                                rbfemale.setChecked(true);
                            }


                            eduTxt.setText(row.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    fnameTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.length() == 0) {
                                fnameerr.setVisibility(View.VISIBLE);
                                fnameerr.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerr.setVisibility(View.GONE);
                            } else {
                                fnameerr.setVisibility(View.VISIBLE);
                                fnameerr.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    ageTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String agevalstr = ageTxt.getText().toString().trim();
                            if (agevalstr.equalsIgnoreCase("")) {
                                agevalstr = "0";
                            }
                            // Trace: 99.5 parses to 99.5, within the range, so the label hides;
                            // 100.5 shows it.
                            Double ageval = Double.parseDouble(agevalstr);
                            if ((agevalstr.equalsIgnoreCase("0")) || !(ageval < 14 || ageval > 100.0)) {
                                ageerr.setVisibility(View.GONE);


                            } else {
                                ageerr.setVisibility(View.VISIBLE);
                                ageerr.setText("Please enter age between 14 to 100");

                            }
                        }
                    });

                    // Fixed to position 9 when the dialog opens.
                    final String finalP10idstr = idarray.get(9);
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface supdialog, int which) {

                                    String valueageTxt  = ageTxt.getText().toString().trim();
                                    String valuefnameTxt = fnameTxt.getText().toString().trim();
                                    if (valueageTxt.equalsIgnoreCase("")) {
                                        valueageTxt = "0";

                                    }
                                    if (TextUtils.isEmpty(valuefnameTxt)) {
                                        fnameerr.setVisibility(View.VISIBLE);
                                        fnameerr.setText("Please provide first name");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();

                                    } else if (valuefnameTxt.length() >= 1 && valuefnameTxt.length() <= 50) {

                                        if (valueageTxt.equalsIgnoreCase("0") || !(Double.parseDouble(valueageTxt) < 14.0 || Double.parseDouble(valueageTxt) > 100.0)) {

                                            ContentValues playerupdatevalues = new ContentValues();
                                            playerupdatevalues.put("first_name", fnameTxt.getText().toString().trim());
                                            playerupdatevalues.put("last_name", lnameTxt.getText().toString().trim());
                                            playerupdatevalues.put("age", ageTxt.getText().toString().trim());
                                            playerupdatevalues.put("highest_education", eduTxt.getText().toString().trim());
                                            int selectId = rgsex.getCheckedRadioButtonId();
                                            RadioButton radioButton = (RadioButton) rgsex.findViewById(selectId);
                                            playerupdatevalues.put("sex", radioButton.getText().toString());

                                            SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();

                                            // Updates the dam_player row of the tenth player.
                                            boolean playertabupdatestaus = db.updateplayerdata(sqLiteDatabase, "dam_player", playerupdatevalues, finalP10idstr);

                                            if (playertabupdatestaus) {

                                                // t10 is the third label of the second group.
                                                t10.setText(fnameTxt.getText().toString().trim() + " " + lnameTxt.getText().toString().trim());
                                                Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                supdialog.dismiss();
                                            } else {
                                                Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                            }

                                        } else {
                                            ageerr.setVisibility(View.VISIBLE);
                                            ageerr.setText("Please provide age between 14 to 100");
                                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                        }

                                    } else {
                                        fnameerr.setVisibility(View.VISIBLE);
                                        fnameerr.setText("First name must be between 1 to 50 characters");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            };
                    alertDialog.setPositiveButton("Submit", submitListener);

                    // Setting Negative "Cancel" Button
                    alertDialog.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface cancelEffortDialog, int which) {

                                    // on pressing cancel button
                                    cancelEffortDialog.dismiss();
                                }
                            });

                    alertDialog.setView(editTextlayout);
                    SubmitDialog.keepOpenOnSubmit(alertDialog.show(), submitListener);
                }
            });
            // Slot eleven handler, idarray position 10 and label t11.
            p11nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    alertDialog.setCancelable(false);

                    LayoutInflater inflater = getLayoutInflater();
                    final View editTextlayout = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameTxt = (EditText)editTextlayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameTxt = (EditText)editTextlayout.findViewById(R.id.lnameedittxt);
                    final EditText ageTxt = (EditText)editTextlayout.findViewById(R.id.ageeditTxt);
                    final EditText eduTxt = (EditText)editTextlayout.findViewById(R.id.eduedittxt);
                    final RadioGroup rgsex = (RadioGroup)editTextlayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton rbmale = (RadioButton)editTextlayout.findViewById(R.id.maleeditradio);
                    final RadioButton rbfemale = (RadioButton)editTextlayout.findViewById(R.id.femalediteradio);
                    final TextView ageerr = (TextView)editTextlayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerr = (TextView)editTextlayout.findViewById(R.id.fnameediterrorTxt);

                    // Reads the row of the fourth player of the second group, the player stored
                    // with position 2.4.
                    JSONArray jsonArray1 = db.getEditPlayerName(idarray.get(10));
                    for (int i=0; i < jsonArray1.length(); i++) {

                        try {
                            JSONObject row = jsonArray1.getJSONObject(i);
                            fnameTxt.setText(row.getString("first_name"));
                            lnameTxt.setText(row.getString("last_name"));
                            ageTxt.setText(row.getString("age"));
                            if (row.getString("sex").equalsIgnoreCase("Male")){
                                rbmale.setChecked(true);
                            }else{
                                rbfemale.setChecked(true);
                            }


                            eduTxt.setText(row.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    fnameTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.length() == 0) {
                                fnameerr.setVisibility(View.VISIBLE);
                                fnameerr.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerr.setVisibility(View.GONE);
                            } else {
                                fnameerr.setVisibility(View.VISIBLE);
                                fnameerr.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    ageTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String agevalstr = ageTxt.getText().toString().trim();
                            if (agevalstr.equalsIgnoreCase("")) {
                                agevalstr = "0";
                            }
                            Double ageval = Double.parseDouble(agevalstr);
                            // Example: 30 passes and hides the label; 12 fails and shows the
                            // message to enter an age between 14 and 100.
                            if ((agevalstr.equalsIgnoreCase("0")) || !(ageval < 14 || ageval > 100.0)) {
                                ageerr.setVisibility(View.GONE);


                            } else {
                                ageerr.setVisibility(View.VISIBLE);
                                ageerr.setText("Please enter age between 14 to 100");

                            }
                        }
                    });

                    // Fixed to position 10 when the dialog opens.
                    final String finalP11idstr = idarray.get(10);
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface supdialog, int which) {

                                    String valueageTxt  = ageTxt.getText().toString().trim();
                                    String valuefnameTxt = fnameTxt.getText().toString().trim();
                                    if (valueageTxt.equalsIgnoreCase("")) {
                                        valueageTxt = "0";

                                    }
                                    if (TextUtils.isEmpty(valuefnameTxt)) {
                                        fnameerr.setVisibility(View.VISIBLE);
                                        fnameerr.setText("Please provide first name");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();

                                    } else if (valuefnameTxt.length() >= 1 && valuefnameTxt.length() <= 50) {

                                        // Only when this check passes are the values gathered and
                                        // written; both failure branches leave the player row
                                        // untouched.
                                        if (valueageTxt.equalsIgnoreCase("0") || !(Double.parseDouble(valueageTxt) < 14.0 || Double.parseDouble(valueageTxt) > 100.0)) {

                                            ContentValues playerupdatevalues = new ContentValues();
                                            playerupdatevalues.put("first_name", fnameTxt.getText().toString().trim());
                                            playerupdatevalues.put("last_name", lnameTxt.getText().toString().trim());
                                            playerupdatevalues.put("age", ageTxt.getText().toString().trim());
                                            playerupdatevalues.put("highest_education", eduTxt.getText().toString().trim());
                                            int selectId = rgsex.getCheckedRadioButtonId();
                                            RadioButton radioButton = (RadioButton) rgsex.findViewById(selectId);
                                            playerupdatevalues.put("sex", radioButton.getText().toString());

                                            SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();

                                            boolean playertabupdatestaus = db.updateplayerdata(sqLiteDatabase, "dam_player", playerupdatevalues, finalP11idstr);

                                            if (playertabupdatestaus) {

                                                // t11 is the fourth label of the second group.
                                                t11.setText(fnameTxt.getText().toString().trim() + " " + lnameTxt.getText().toString().trim());
                                                Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                supdialog.dismiss();
                                            } else {
                                                Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                            }

                                        } else {
                                            ageerr.setVisibility(View.VISIBLE);
                                            ageerr.setText("Please provide age between 14 to 100");
                                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                        }

                                    } else {
                                        fnameerr.setVisibility(View.VISIBLE);
                                        fnameerr.setText("First name must be between 1 to 50 characters");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            };
                    alertDialog.setPositiveButton("Submit", submitListener);

                    // Setting Negative "Cancel" Button
                    alertDialog.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface cancelEffortDialog, int which) {

                                    // on pressing cancel button
                                    cancelEffortDialog.dismiss();
                                }
                            });

                    alertDialog.setView(editTextlayout);
                    SubmitDialog.keepOpenOnSubmit(alertDialog.show(), submitListener);
                }
            });
            // Slot twelve handler, idarray position 11 and label t12.
            p12nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    alertDialog.setCancelable(false);

                    LayoutInflater inflater = getLayoutInflater();
                    final View editTextlayout = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameTxt = (EditText)editTextlayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameTxt = (EditText)editTextlayout.findViewById(R.id.lnameedittxt);
                    final EditText ageTxt = (EditText)editTextlayout.findViewById(R.id.ageeditTxt);
                    final EditText eduTxt = (EditText)editTextlayout.findViewById(R.id.eduedittxt);
                    final RadioGroup rgsex = (RadioGroup)editTextlayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton rbmale = (RadioButton)editTextlayout.findViewById(R.id.maleeditradio);
                    final RadioButton rbfemale = (RadioButton)editTextlayout.findViewById(R.id.femalediteradio);
                    final TextView ageerr = (TextView)editTextlayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerr = (TextView)editTextlayout.findViewById(R.id.fnameediterrorTxt);

                    // Reads the row of the fifth player of the second group, the player stored
                    // with position 2.5.
                    JSONArray jsonArray1 = db.getEditPlayerName(idarray.get(11));
                    for (int i=0; i < jsonArray1.length(); i++) {

                        try {
                            JSONObject row = jsonArray1.getJSONObject(i);
                            fnameTxt.setText(row.getString("first_name"));
                            lnameTxt.setText(row.getString("last_name"));
                            ageTxt.setText(row.getString("age"));
                            if (row.getString("sex").equalsIgnoreCase("Male")){
                                rbmale.setChecked(true);
                            }else{
                                rbfemale.setChecked(true);
                            }


                            eduTxt.setText(row.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    fnameTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.length() == 0) {
                                fnameerr.setVisibility(View.VISIBLE);
                                fnameerr.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerr.setVisibility(View.GONE);
                            } else {
                                fnameerr.setVisibility(View.VISIBLE);
                                fnameerr.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    ageTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String agevalstr = ageTxt.getText().toString().trim();
                            if (agevalstr.equalsIgnoreCase("")) {
                                agevalstr = "0";
                            }
                            Double ageval = Double.parseDouble(agevalstr);
                            // Example: 75 hides the label; 7 shows it, since it is below 14 and
                            // not the exact text 0.
                            if ((agevalstr.equalsIgnoreCase("0")) || !(ageval < 14 || ageval > 100.0)) {
                                ageerr.setVisibility(View.GONE);


                            } else {
                                ageerr.setVisibility(View.VISIBLE);
                                ageerr.setText("Please enter age between 14 to 100");

                            }
                        }
                    });

                    // Fixed to position 11 when the dialog opens.
                    final String finalP12idstr = idarray.get(11);
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface supdialog, int which) {

                                    String valueageTxt  = ageTxt.getText().toString().trim();
                                    String valuefnameTxt = fnameTxt.getText().toString().trim();
                                    if (valueageTxt.equalsIgnoreCase("")) {
                                        valueageTxt = "0";

                                    }
                                    if (TextUtils.isEmpty(valuefnameTxt)) {
                                        fnameerr.setVisibility(View.VISIBLE);
                                        fnameerr.setText("Please provide first name");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();

                                    } else if (valuefnameTxt.length() >= 1 && valuefnameTxt.length() <= 50) {

                                        if (valueageTxt.equalsIgnoreCase("0") || !(Double.parseDouble(valueageTxt) < 14.0 || Double.parseDouble(valueageTxt) > 100.0)) {

                                            ContentValues playerupdatevalues = new ContentValues();
                                            playerupdatevalues.put("first_name", fnameTxt.getText().toString().trim());
                                            playerupdatevalues.put("last_name", lnameTxt.getText().toString().trim());
                                            playerupdatevalues.put("age", ageTxt.getText().toString().trim());
                                            playerupdatevalues.put("highest_education", eduTxt.getText().toString().trim());
                                            int selectId = rgsex.getCheckedRadioButtonId();
                                            RadioButton radioButton = (RadioButton) rgsex.findViewById(selectId);
                                            playerupdatevalues.put("sex", radioButton.getText().toString());

                                            SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();

                                            boolean playertabupdatestaus = db.updateplayerdata(sqLiteDatabase, "dam_player", playerupdatevalues, finalP12idstr);

                                            if (playertabupdatestaus) {

                                                // t12 is the fifth label of the second group.
                                                t12.setText(fnameTxt.getText().toString().trim() + " " + lnameTxt.getText().toString().trim());
                                                Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                supdialog.dismiss();
                                            } else {
                                                Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                            }

                                        } else {
                                            ageerr.setVisibility(View.VISIBLE);
                                            ageerr.setText("Please provide age between 14 to 100");
                                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                        }

                                    } else {
                                        fnameerr.setVisibility(View.VISIBLE);
                                        fnameerr.setText("First name must be between 1 to 50 characters");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            };
                    alertDialog.setPositiveButton("Submit", submitListener);

                    // Setting Negative "Cancel" Button
                    alertDialog.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface cancelEffortDialog, int which) {

                                    // on pressing cancel button
                                    cancelEffortDialog.dismiss();
                                }
                            });

                    alertDialog.setView(editTextlayout);
                    SubmitDialog.keepOpenOnSubmit(alertDialog.show(), submitListener);
                }
            });
            // Slot thirteen handler, idarray position 12 and label t13.
            p13nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    alertDialog.setCancelable(false);

                    LayoutInflater inflater = getLayoutInflater();
                    final View editTextlayout = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameTxt = (EditText)editTextlayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameTxt = (EditText)editTextlayout.findViewById(R.id.lnameedittxt);
                    final EditText ageTxt = (EditText)editTextlayout.findViewById(R.id.ageeditTxt);
                    final EditText eduTxt = (EditText)editTextlayout.findViewById(R.id.eduedittxt);
                    final RadioGroup rgsex = (RadioGroup)editTextlayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton rbmale = (RadioButton)editTextlayout.findViewById(R.id.maleeditradio);
                    final RadioButton rbfemale = (RadioButton)editTextlayout.findViewById(R.id.femalediteradio);
                    final TextView ageerr = (TextView)editTextlayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerr = (TextView)editTextlayout.findViewById(R.id.fnameediterrorTxt);

                    // Reads the row of the sixth player of the second group, the player stored
                    // with position 2.6.
                    JSONArray jsonArray1 = db.getEditPlayerName(idarray.get(12));
                    for (int i=0; i < jsonArray1.length(); i++) {

                        try {
                            JSONObject row = jsonArray1.getJSONObject(i);
                            fnameTxt.setText(row.getString("first_name"));
                            lnameTxt.setText(row.getString("last_name"));
                            ageTxt.setText(row.getString("age"));
                            if (row.getString("sex").equalsIgnoreCase("Male")){
                                rbmale.setChecked(true);
                            }else{
                                rbfemale.setChecked(true);
                            }


                            eduTxt.setText(row.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    fnameTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.length() == 0) {
                                fnameerr.setVisibility(View.VISIBLE);
                                fnameerr.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerr.setVisibility(View.GONE);
                            } else {
                                fnameerr.setVisibility(View.VISIBLE);
                                fnameerr.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    ageTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String agevalstr = ageTxt.getText().toString().trim();
                            if (agevalstr.equalsIgnoreCase("")) {
                                agevalstr = "0";
                            }
                            Double ageval = Double.parseDouble(agevalstr);
                            // Example: 18 hides the label; 200 shows it, as it is above 100.
                            if ((agevalstr.equalsIgnoreCase("0")) || !(ageval < 14 || ageval > 100.0)) {
                                ageerr.setVisibility(View.GONE);


                            } else {
                                ageerr.setVisibility(View.VISIBLE);
                                ageerr.setText("Please enter age between 14 to 100");

                            }
                        }
                    });

                    // Fixed to position 12 when the dialog opens.
                    final String finalP13idstr = idarray.get(12);
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface supdialog, int which) {

                                    String valueageTxt  = ageTxt.getText().toString().trim();
                                    String valuefnameTxt = fnameTxt.getText().toString().trim();
                                    if (valueageTxt.equalsIgnoreCase("")) {
                                        valueageTxt = "0";

                                    }
                                    if (TextUtils.isEmpty(valuefnameTxt)) {
                                        fnameerr.setVisibility(View.VISIBLE);
                                        fnameerr.setText("Please provide first name");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();

                                    } else if (valuefnameTxt.length() >= 1 && valuefnameTxt.length() <= 50) {

                                        if (valueageTxt.equalsIgnoreCase("0") || !(Double.parseDouble(valueageTxt) < 14.0 || Double.parseDouble(valueageTxt) > 100.0)) {

                                            ContentValues playerupdatevalues = new ContentValues();
                                            playerupdatevalues.put("first_name", fnameTxt.getText().toString().trim());
                                            playerupdatevalues.put("last_name", lnameTxt.getText().toString().trim());
                                            playerupdatevalues.put("age", ageTxt.getText().toString().trim());
                                            playerupdatevalues.put("highest_education", eduTxt.getText().toString().trim());
                                            int selectId = rgsex.getCheckedRadioButtonId();
                                            RadioButton radioButton = (RadioButton) rgsex.findViewById(selectId);
                                            playerupdatevalues.put("sex", radioButton.getText().toString());

                                            SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();

                                            boolean playertabupdatestaus = db.updateplayerdata(sqLiteDatabase, "dam_player", playerupdatevalues, finalP13idstr);

                                            if (playertabupdatestaus) {

                                                // t13 is the sixth label of the second group.
                                                t13.setText(fnameTxt.getText().toString().trim() + " " + lnameTxt.getText().toString().trim());
                                                Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                supdialog.dismiss();
                                            } else {
                                                Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                            }

                                        } else {
                                            ageerr.setVisibility(View.VISIBLE);
                                            ageerr.setText("Please provide age between 14 to 100");
                                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                        }

                                    } else {
                                        fnameerr.setVisibility(View.VISIBLE);
                                        fnameerr.setText("First name must be between 1 to 50 characters");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            };
                    alertDialog.setPositiveButton("Submit", submitListener);

                    // Setting Negative "Cancel" Button
                    alertDialog.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface cancelEffortDialog, int which) {

                                    // on pressing cancel button
                                    cancelEffortDialog.dismiss();
                                }
                            });

                    alertDialog.setView(editTextlayout);
                    SubmitDialog.keepOpenOnSubmit(alertDialog.show(), submitListener);
                }
            });
            // Slot fourteen handler, idarray position 13 and label t14, the last slot on the
            // screen.
            p14nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    alertDialog.setCancelable(false);

                    LayoutInflater inflater = getLayoutInflater();
                    final View editTextlayout = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameTxt = (EditText)editTextlayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameTxt = (EditText)editTextlayout.findViewById(R.id.lnameedittxt);
                    final EditText ageTxt = (EditText)editTextlayout.findViewById(R.id.ageeditTxt);
                    final EditText eduTxt = (EditText)editTextlayout.findViewById(R.id.eduedittxt);
                    final RadioGroup rgsex = (RadioGroup)editTextlayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton rbmale = (RadioButton)editTextlayout.findViewById(R.id.maleeditradio);
                    final RadioButton rbfemale = (RadioButton)editTextlayout.findViewById(R.id.femalediteradio);
                    final TextView ageerr = (TextView)editTextlayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerr = (TextView)editTextlayout.findViewById(R.id.fnameediterrorTxt);

                    // Reads the row of the seventh player of the second group, the player stored
                    // with position 2.7.
                    JSONArray jsonArray1 = db.getEditPlayerName(idarray.get(13));
                    for (int i=0; i < jsonArray1.length(); i++) {

                        try {
                            JSONObject row = jsonArray1.getJSONObject(i);
                            fnameTxt.setText(row.getString("first_name"));
                            lnameTxt.setText(row.getString("last_name"));
                            ageTxt.setText(row.getString("age"));
                            if (row.getString("sex").equalsIgnoreCase("Male")){
                                rbmale.setChecked(true);
                            }else{
                                rbfemale.setChecked(true);
                            }


                            eduTxt.setText(row.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    fnameTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.length() == 0) {
                                fnameerr.setVisibility(View.VISIBLE);
                                fnameerr.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerr.setVisibility(View.GONE);
                            } else {
                                fnameerr.setVisibility(View.VISIBLE);
                                fnameerr.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    ageTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String agevalstr = ageTxt.getText().toString().trim();
                            if (agevalstr.equalsIgnoreCase("")) {
                                agevalstr = "0";
                            }
                            Double ageval = Double.parseDouble(agevalstr);
                            // Example: 55 hides the label; 13 shows it.
                            if ((agevalstr.equalsIgnoreCase("0")) || !(ageval < 14 || ageval > 100.0)) {
                                ageerr.setVisibility(View.GONE);


                            } else {
                                ageerr.setVisibility(View.VISIBLE);
                                ageerr.setText("Please enter age between 14 to 100");

                            }
                        }
                    });

                    // Fixed to position 13, the highest index any slot uses.
                    final String finalP14idstr = idarray.get(13);
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface supdialog, int which) {

                                    String valueageTxt  = ageTxt.getText().toString().trim();
                                    String valuefnameTxt = fnameTxt.getText().toString().trim();
                                    if (valueageTxt.equalsIgnoreCase("")) {
                                        valueageTxt = "0";

                                    }
                                    if (TextUtils.isEmpty(valuefnameTxt)) {
                                        fnameerr.setVisibility(View.VISIBLE);
                                        fnameerr.setText("Please provide first name");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();

                                    } else if (valuefnameTxt.length() >= 1 && valuefnameTxt.length() <= 50) {

                                        if (valueageTxt.equalsIgnoreCase("0") || !(Double.parseDouble(valueageTxt) < 14.0 || Double.parseDouble(valueageTxt) > 100.0)) {

                                            ContentValues playerupdatevalues = new ContentValues();
                                            playerupdatevalues.put("first_name", fnameTxt.getText().toString().trim());
                                            playerupdatevalues.put("last_name", lnameTxt.getText().toString().trim());
                                            playerupdatevalues.put("age", ageTxt.getText().toString().trim());
                                            playerupdatevalues.put("highest_education", eduTxt.getText().toString().trim());
                                            int selectId = rgsex.getCheckedRadioButtonId();
                                            RadioButton radioButton = (RadioButton) rgsex.findViewById(selectId);
                                            playerupdatevalues.put("sex", radioButton.getText().toString());

                                            SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();

                                            boolean playertabupdatestaus = db.updateplayerdata(sqLiteDatabase, "dam_player", playerupdatevalues, finalP14idstr);

                                            if (playertabupdatestaus) {

                                                // t14 is the last label of the second group.
                                                t14.setText(fnameTxt.getText().toString().trim() + " " + lnameTxt.getText().toString().trim());
                                                Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                supdialog.dismiss();
                                            } else {
                                                Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                            }

                                        } else {
                                            ageerr.setVisibility(View.VISIBLE);
                                            ageerr.setText("Please provide age between 14 to 100");
                                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                        }

                                    } else {
                                        fnameerr.setVisibility(View.VISIBLE);
                                        fnameerr.setText("First name must be between 1 to 50 characters");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            };
                    alertDialog.setPositiveButton("Submit", submitListener);

                    // Setting Negative "Cancel" Button
                    alertDialog.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface cancelEffortDialog, int which) {

                                    // on pressing cancel button
                                    cancelEffortDialog.dismiss();
                                }
                            });

                    alertDialog.setView(editTextlayout);
                    // As in the other slots, show returns the dialog that is then passed with the
                    // Submit listener to SubmitDialog.keepOpenOnSubmit.
                    SubmitDialog.keepOpenOnSubmit(alertDialog.show(), submitListener);
                }
            });

        }catch (JSONException e) {
            e.printStackTrace();
        }

        // The click runs the whole submit on the main thread: the delete, the inserts and the
        // count check finish before the click returns.
        gamesubmitgroup1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gamesubmitGroup1();
            }
        });


        return rootView;
    }

    /**
     * Adds the language items from the lang menu resource; it is called because setHasOptionsMenu
     * was set in onCreate.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
    /**
     * item1 and item2 each store a language and relabel the screen at once; other items are passed
     * to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.item1:

                // The stored text Hindi is not English, so the next onCreateView also picks hn;
                // updateViews applies it now without rebuilding the screen.
                editor.putString("langselection", "Hindi");
                // commit writes synchronously and returns whether it succeeded; the result is not
                // checked.
                editor.commit();
                updateViews("hn");
                return true;
            case R.id.item2:
                // Stores English, the one value that onCreateView maps to en.
                editor.putString("langselection", "English");
                editor.commit();
                updateViews("en");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Reads the title, the second group heading, the round heading, the submit label and the first
     * group heading from the resources of the context LocaleHelper returns for languageCode. It
     * writes into view fields, so it can run only after onCreateView has looked them up; player
     * names and spinner items are not touched.
     */
    private void updateViews(String languageCode) {
        // Strings are read from the resources of the returned context rather than from the
        // activity's own.
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        // Replaces the title set at the start of onCreateView.
        getActivity().setTitle(resources.getString(R.string.amtsel));
        amtgroup1txt.setText(resources.getString(R.string.amtg1det));
        amtgroup2txt.setText(resources.getString(R.string.amtg2det));
        amtRoundCounttxt.setText(resources.getString(R.string.amtroundcnt));
        gamesubmitgroup1.setText(resources.getString(R.string.subbtn));

    }

    /**
     * Builds one amount row per slot in use from the spinners, replaces this community's stored
     * rows for the round, inserts the new ones and counts the successes; with 7 for one group or
     * 14 for two it moves on to DamGroupInvestmentFragment. It reads idarray, groupid_array,
     * groupCount, offlineCommunityId, userId and playerRoundNo as onCreateView left them.
     */
    private void gamesubmitGroup1(){
        // The Wi-Fi service is taken from the application context; its connection info gives the
        // device address stored with each row.
        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // getIpAddress returns the address as an int and formatIpAddress writes it as dotted text;
        // with no address the int is 0 and the text is 0.0.0.0. The same text is stored in every
        // row of the press.
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

        // The button is disabled before any row is written and enabled again once the rows have
        // been handled, whatever the outcome.
        gamesubmitgroup1.setEnabled(false);
        amountinsertcount = 0;
//        offline timestamp
        timeinlong = System.currentTimeMillis();
        SimpleDateFormat ssdt = new SimpleDateFormat("MM/dd/yy hh:mm");

//GeneratingID
        String upperCaseLetters1 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        // One pair of shuffle calls per slot, fourteen pairs in all, each on the 26 capital
        // letters and on the ten digits, made whether one group or two take part.
        String numbers1 = NetworkUtil.shuffle("0123456789");
        String upperCaseLetters2 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numbers2 = NetworkUtil.shuffle("0123456789");
        String upperCaseLetters3 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numbers3 = NetworkUtil.shuffle("0123456789");
        String upperCaseLetters4 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numbers4 = NetworkUtil.shuffle("0123456789");
        String upperCaseLetters5 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numbers5 = NetworkUtil.shuffle("0123456789");
        String upperCaseLetters6 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numbers6 = NetworkUtil.shuffle("0123456789");
        String upperCaseLetters7 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numbers7 = NetworkUtil.shuffle("0123456789");
        String upperCaseLetters8 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numbers8 = NetworkUtil.shuffle("0123456789");
        String upperCaseLetters9 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numbers9 = NetworkUtil.shuffle("0123456789");
        String upperCaseLetters10 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numbers10 = NetworkUtil.shuffle("0123456789");
        String upperCaseLetters11 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numbers11 = NetworkUtil.shuffle("0123456789");
        String upperCaseLetters12 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numbers12 = NetworkUtil.shuffle("0123456789");
        String upperCaseLetters13 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numbers13 = NetworkUtil.shuffle("0123456789");
        String upperCaseLetters14 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numbers14 = NetworkUtil.shuffle("0123456789");

// build a random string
        String idStr1 = upperCaseLetters1.substring(0, 4) + numbers1.substring(0, 2);
        // Each code takes four characters from the start of a letter result and two from the start
        // of a digit result, six in all; the results must be at least that long for substring to
        // succeed.
        String idStr2 = upperCaseLetters2.substring(0, 4) + numbers2.substring(0, 2);
        String idStr3 = upperCaseLetters3.substring(0, 4) + numbers3.substring(0, 2);
        String idStr4 = upperCaseLetters4.substring(0, 4) + numbers4.substring(0, 2);
        String idStr5 = upperCaseLetters5.substring(0, 4) + numbers5.substring(0, 2);
        String idStr6 = upperCaseLetters6.substring(0, 4) + numbers6.substring(0, 2);
        String idStr7 = upperCaseLetters7.substring(0, 4) + numbers7.substring(0, 2);
        String idStr8 = upperCaseLetters8.substring(0, 4) + numbers8.substring(0, 2);
        String idStr9 = upperCaseLetters9.substring(0, 4) + numbers9.substring(0, 2);
        String idStr10 = upperCaseLetters10.substring(0, 4) + numbers10.substring(0, 2);
        String idStr11 = upperCaseLetters11.substring(0, 4) + numbers11.substring(0, 2);
        String idStr12 = upperCaseLetters12.substring(0, 4) + numbers12.substring(0, 2);
        String idStr13 = upperCaseLetters13.substring(0, 4) + numbers13.substring(0, 2);
        String idStr14 = upperCaseLetters14.substring(0, 4) + numbers14.substring(0, 2);

        //amount  id
        final String offlinegroupgameid1 = NetworkUtil.shuffle(idStr1);
        // The six-character code goes through NetworkUtil.shuffle once more before it is used in
        // the amount id.
        final String offlinegroupgameid2 = NetworkUtil.shuffle(idStr2);
        final String offlinegroupgameid3 = NetworkUtil.shuffle(idStr3);
        final String offlinegroupgameid4 = NetworkUtil.shuffle(idStr4);
        final String offlinegroupgameid5 = NetworkUtil.shuffle(idStr5);
        final String offlinegroupgameid6 = NetworkUtil.shuffle(idStr6);
        final String offlinegroupgameid7 = NetworkUtil.shuffle(idStr7);
        final String offlinegroupgameid8 = NetworkUtil.shuffle(idStr8);
        final String offlinegroupgameid9 = NetworkUtil.shuffle(idStr9);
        final String offlinegroupgameid10 = NetworkUtil.shuffle(idStr10);
        final String offlinegroupgameid11 = NetworkUtil.shuffle(idStr11);
        final String offlinegroupgameid12 = NetworkUtil.shuffle(idStr12);
        final String offlinegroupgameid13 = NetworkUtil.shuffle(idStr13);
        final String offlinegroupgameid14 = NetworkUtil.shuffle(idStr14);

        // Amount id form: milliseconds, hyphen, facilitator id, hyphen, code. With timeinlong
        // 5000, userId 42 and code QK3ZP7 this gives 5000-42-QK3ZP7; all fourteen ids share the
        // part before the last hyphen.
        final String offlineamountid1 = timeinlong + "-" + userId + "-" + offlinegroupgameid1;
        final String offlineamountid2 = timeinlong + "-" + userId + "-" + offlinegroupgameid2;
        final String offlineamountid3 = timeinlong + "-" + userId + "-" + offlinegroupgameid3;
        final String offlineamountid4 = timeinlong + "-" + userId + "-" + offlinegroupgameid4;
        final String offlineamountid5 = timeinlong + "-" + userId + "-" + offlinegroupgameid5;
        final String offlineamountid6 = timeinlong + "-" + userId + "-" + offlinegroupgameid6;
        final String offlineamountid7 = timeinlong + "-" + userId + "-" + offlinegroupgameid7;
        final String offlineamountid8 = timeinlong + "-" + userId + "-" + offlinegroupgameid8;
        final String offlineamountid9 = timeinlong + "-" + userId + "-" + offlinegroupgameid9;
        final String offlineamountid10 = timeinlong + "-" + userId + "-" + offlinegroupgameid10;
        final String offlineamountid11 = timeinlong + "-" + userId + "-" + offlinegroupgameid11;
        final String offlineamountid12= timeinlong + "-" + userId + "-" + offlinegroupgameid12;
        final String offlineamountid13 = timeinlong + "-" + userId + "-" + offlinegroupgameid13;
        final String offlineamountid14 = timeinlong + "-" + userId + "-" + offlinegroupgameid14;

        offlineidslist.add(offlineamountid1);
        //amount register


        playeramt1= amtspi1.getSelectedItem().toString();
        // Slots two to seven are read without checking the number of ids; toString gives the
        // item's text, which becomes the stored amount.
        playeramt2= amtspi2.getSelectedItem().toString();
        playeramt3= amtspi3.getSelectedItem().toString();
        playeramt4= amtspi4.getSelectedItem().toString();
        playeramt5= amtspi5.getSelectedItem().toString();
        playeramt6= amtspi6.getSelectedItem().toString();
        playeramt7= amtspi7.getSelectedItem().toString();
        // The second group's spinners are read only when more than seven ids were parsed, matching
        // the rows built below.
        if(idarray.size() > 7) {
            playeramt8 = amtspi8.getSelectedItem().toString();
            playeramt9 = amtspi9.getSelectedItem().toString();
            playeramt10 = amtspi10.getSelectedItem().toString();
            playeramt11 = amtspi11.getSelectedItem().toString();
            playeramt12 = amtspi12.getSelectedItem().toString();
            playeramt13 = amtspi13.getSelectedItem().toString();
            playeramt14 = amtspi14.getSelectedItem().toString();

        }
        // A new array each press, so rows from an earlier press are not written again.
        JSONArray amountdataarray = new JSONArray();
        try {
            // With no group id parsed the array stays empty: the delete below still runs, nothing
            // is inserted, the count stays 0 and the screen does not move on.
            if (groupid_array.size() > 0) {
                // Row for slot one: the first player id, the first group's id and the amount
                // chosen in amtspi1, with the community, facilitator and round of this screen.
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("amount_id", offlineamountid1);
                jsonObject1.put("community_id", offlineCommunityId);
                jsonObject1.put("facilitator_id", userId);
                jsonObject1.put("roundnumber",playerRoundNo);
                jsonObject1.put("group_id", groupid_array.get(0));
                jsonObject1.put("player_id", idarray.get(0));
                // Position text is group number, dot, slot within the group: 1.1 to 1.7 here and
                // 2.1 to 2.7 below, so 2.3 is the third player of the second group, idarray
                // position 9.
                jsonObject1.put("player_position", "1.1");
                jsonObject1.put("player_amount", playeramt1);



                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("amount_id", offlineamountid2);
                jsonObject2.put("community_id", offlineCommunityId);
                jsonObject2.put("facilitator_id", userId);
                jsonObject2.put("roundnumber",playerRoundNo);
                jsonObject2.put("group_id", groupid_array.get(0));
                jsonObject2.put("player_id", idarray.get(1));
                jsonObject2.put("player_position", "1.2");

                jsonObject2.put("player_amount", playeramt2);


                JSONObject jsonObject3 = new JSONObject();
                jsonObject3.put("amount_id",  offlineamountid3);
                jsonObject3.put("community_id", offlineCommunityId);
                jsonObject3.put("facilitator_id", userId);
                jsonObject3.put("roundnumber",playerRoundNo);
                jsonObject3.put("group_id", groupid_array.get(0));
                jsonObject3.put("player_id",idarray.get(2));
                jsonObject3.put("player_position", "1.3");

                jsonObject3.put("player_amount", playeramt3);


                JSONObject jsonObject4 = new JSONObject();
                jsonObject4.put("amount_id", offlineamountid4);
                jsonObject4.put("community_id", offlineCommunityId);
                jsonObject4.put("facilitator_id", userId);
                jsonObject4.put("roundnumber",playerRoundNo);
                jsonObject4.put("group_id", groupid_array.get(0));
                jsonObject4.put("player_id",idarray.get(3));
                jsonObject4.put("player_position", "1.4");
                jsonObject4.put("player_amount", playeramt4);


                JSONObject jsonObject5 = new JSONObject();
                jsonObject5.put("amount_id",  offlineamountid5);
                jsonObject5.put("community_id", offlineCommunityId);
                jsonObject5.put("facilitator_id", userId);
                jsonObject5.put("roundnumber",playerRoundNo);
                jsonObject5.put("group_id", groupid_array.get(0));
                jsonObject5.put("player_id", idarray.get(4));
                jsonObject5.put("player_position", "1.5");

                jsonObject5.put("player_amount", playeramt5);


                JSONObject jsonObject6 = new JSONObject();
                jsonObject6.put("amount_id",  offlineamountid6);
                jsonObject6.put("community_id", offlineCommunityId);
                jsonObject6.put("facilitator_id", userId);
                jsonObject6.put("roundnumber", playerRoundNo);
                jsonObject6.put("group_id", groupid_array.get(0));
                jsonObject6.put("player_id",idarray.get(5));
                jsonObject6.put("player_position", "1.6");

                jsonObject6.put("player_amount", playeramt6);


                JSONObject jsonObject7 = new JSONObject();
                jsonObject7.put("amount_id",  offlineamountid7);
                jsonObject7.put("community_id", offlineCommunityId);
                jsonObject7.put("facilitator_id", userId);
                jsonObject7.put("roundnumber",playerRoundNo);
                jsonObject7.put("group_id", groupid_array.get(0));
                jsonObject7.put("player_id",idarray.get(6));
                jsonObject7.put("player_position", "1.7");

                jsonObject7.put("player_amount", playeramt7);


                // Rows are appended only after all seven objects are built, in slot order, so the
                // array order follows idarray.
                amountdataarray.put(jsonObject1);
                amountdataarray.put(jsonObject2);
                amountdataarray.put(jsonObject3);
                amountdataarray.put(jsonObject4);
                amountdataarray.put(jsonObject5);
                amountdataarray.put(jsonObject6);
                amountdataarray.put(jsonObject7);

                // Second group rows need more than seven ids and a second entry in groupid_array,
                // since they take group id position 1.
                if (idarray.size() > 7) {
                    JSONObject jsonObject8 = new JSONObject();
                    jsonObject8.put("amount_id", offlineamountid8);
                    jsonObject8.put("community_id", offlineCommunityId);
                    jsonObject8.put("facilitator_id", userId);
                    jsonObject8.put("roundnumber", playerRoundNo);
                    // Rows eight to fourteen take the second group's id, position 1 of
                    // groupid_array.
                    jsonObject8.put("group_id", groupid_array.get(1));
                    jsonObject8.put("player_id", idarray.get(7));
                    jsonObject8.put("player_position", "2.1");
                    jsonObject8.put("player_amount", playeramt8);


                    JSONObject jsonObject9 = new JSONObject();
                    jsonObject9.put("amount_id", offlineamountid9);
                    jsonObject9.put("community_id", offlineCommunityId);
                    jsonObject9.put("facilitator_id", userId);
                    jsonObject9.put("roundnumber", playerRoundNo);
                    jsonObject9.put("group_id", groupid_array.get(1));
                    jsonObject9.put("player_id", idarray.get(8));
                    jsonObject9.put("player_position", "2.2");
                    jsonObject9.put("player_amount", playeramt9);


                    JSONObject jsonObject10 = new JSONObject();
                    jsonObject10.put("amount_id",  offlineamountid10);
                    jsonObject10.put("community_id", offlineCommunityId);
                    jsonObject10.put("facilitator_id", userId);
                    jsonObject10.put("roundnumber", playerRoundNo);
                    jsonObject10.put("group_id", groupid_array.get(1));
                    jsonObject10.put("player_id", idarray.get(9));
                    jsonObject10.put("player_position", "2.3");
                    jsonObject10.put("player_amount", playeramt10);


                    JSONObject jsonObject11 = new JSONObject();
                    jsonObject11.put("amount_id", offlineamountid11);
                    jsonObject11.put("community_id", offlineCommunityId);
                    jsonObject11.put("facilitator_id", userId);
                    jsonObject11.put("roundnumber", playerRoundNo);
                    jsonObject11.put("group_id", groupid_array.get(1));
                    jsonObject11.put("player_id", idarray.get(10));
                    jsonObject11.put("player_position", "2.4");

                    jsonObject11.put("player_amount", playeramt11);


                    JSONObject jsonObject12 = new JSONObject();
                    jsonObject12.put("amount_id", offlineamountid12);
                    jsonObject12.put("community_id", offlineCommunityId);
                    jsonObject12.put("facilitator_id", userId);
                    jsonObject12.put("roundnumber", playerRoundNo);
                    jsonObject12.put("group_id", groupid_array.get(1));
                    jsonObject12.put("player_id", idarray.get(11));
                    jsonObject12.put("player_position", "2.5");

                    jsonObject12.put("player_amount", playeramt12);


                    JSONObject jsonObject13 = new JSONObject();
                    jsonObject13.put("amount_id",  offlineamountid13);
                    jsonObject13.put("community_id", offlineCommunityId);
                    jsonObject13.put("facilitator_id", userId);
                    jsonObject13.put("roundnumber",playerRoundNo);
                    jsonObject13.put("group_id", groupid_array.get(1));
                    jsonObject13.put("player_id", idarray.get(12));
                    jsonObject13.put("player_position", "2.6");

                    jsonObject13.put("player_amount", playeramt13);


                    JSONObject jsonObject14 = new JSONObject();
                    jsonObject14.put("amount_id", offlineamountid14);
                    jsonObject14.put("community_id", offlineCommunityId);
                    jsonObject14.put("facilitator_id", userId);
                    jsonObject14.put("roundnumber",playerRoundNo);
                    jsonObject14.put("group_id", groupid_array.get(1));
                    jsonObject14.put("player_id", idarray.get(13));
                    jsonObject14.put("player_position", "2.7");

                    jsonObject14.put("player_amount", playeramt14);




                    // Appended after the first group's rows, so array index k holds the row of
                    // idarray position k.
                    amountdataarray.put(jsonObject8);
                    amountdataarray.put(jsonObject9);
                    amountdataarray.put(jsonObject10);
                    amountdataarray.put(jsonObject11);
                    amountdataarray.put(jsonObject12);
                    amountdataarray.put(jsonObject13);
                    amountdataarray.put(jsonObject14);
                }
            }
        } catch (JSONException e) {
            // A JSONException is printed and the array keeps the rows appended before it; the
            // insert loop works with whatever is there.
            e.printStackTrace();
        }


        // Rows are written one at a time with no surrounding transaction. A failure on one row
        // shows a Toast and the loop carries on, so a press can leave some of its rows stored and
        // others not.
        // A submit again for this round, after Back, replaces the rows of the earlier one.
        db.getWritableDatabase().delete("dam_player_amount", "community_id = ? and roundnumber = ? and game_status = ?", new String[]{offlineCommunityId, String.valueOf(playerRoundNo), "1"});
        // One insert per array entry, in array order; the count grows only for inserts that report
        // success.
        for (int i = 0; i < amountdataarray.length(); i++) {
            ContentValues amountregistration = new ContentValues();

            try {

                JSONObject jsonObject = amountdataarray.getJSONObject(i);

                // Fields are read back by the keys used when building; a key that was never put
                // throws JSONException and skips this row's insert.
                String amtId = jsonObject.getString("amount_id");
                String amtcommunityId = jsonObject.getString("community_id");
                String amtfacilId = jsonObject.getString("facilitator_id");
                String amtroundnumber = jsonObject.getString("roundnumber");
                String amtcommunitygroupid = jsonObject.getString("group_id");
                String amtgroupplayerid = jsonObject.getString("player_id");
                String  amtplayerpos= jsonObject.getString("player_position");
                String amtamount= jsonObject.getString("player_amount");

                // JSON keys map to columns under different names in two places: group_id goes to
                // community_group_id and player_amount to dam_player_amount.
                amountregistration.put("amount_id",amtId);
                amountregistration.put("player_id", amtgroupplayerid);
                amountregistration.put("player_position", amtplayerpos);
                amountregistration.put("community_id", amtcommunityId);
                amountregistration.put("facilitator_id", amtfacilId);
                amountregistration.put("community_group_id", amtcommunitygroupid);
                amountregistration.put("roundnumber", amtroundnumber);
                amountregistration.put("dam_player_amount", amtamount);

                // The address text from the start of the press, shared by every row.
                amountregistration.put("ip_address", ip);
                // game_status 1 matches the delete filter above, so a later submit for the same
                // community and round removes these rows before writing its own.
                amountregistration.put("game_status", "1");
                amountregistration.put("amount_status", "1");

                // insertAmountdata returns a Boolean; a true result counts the row.
                Boolean storedamountregister = db.insertAmountdata(amountregistration);
                if (storedamountregister) {

                    amountinsertcount++;

                } else {
                    // One Toast per failed row, so three failures queue three messages.
                    Toast.makeText(getActivity(), "Amount is not inserted", Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }


        }

        // Decides the expected count from the group count read in onCreateView; a value other than
        // 1 or 2 means no navigation.
        if (groupCount.equalsIgnoreCase("1")){


            // amountinsertcount counts the successful inserts of this press. Navigation needs
            // exactly 7 here.
            if(amountinsertcount==7)
            {
                // The round text from the arguments is parsed as an integer to choose the
                // variation type.
                int gameround=Integer.parseInt(playerRoundNo);
                String damvariationtype="";
                // Rounds below 7 pass variation type 0 and later ones 6: round 6 gives 0, round 7
                // gives 6.
                if (gameround < 7){
                    damvariationtype="0";
                }else{
                    damvariationtype = "6";
                }


                Toast.makeText(getActivity(), "Amount Inserted Successfully", Toast.LENGTH_SHORT).show();
                gamesubmitgroup1.setEnabled(true);

                // A new DamGroupInvestmentFragment receives the variation type and the same round
                // text under damroundNumber.
                Fragment fragment = new DamGroupInvestmentFragment();
                Bundle args = new Bundle();
                args.putString("damvariationtype", damvariationtype);
                args.putString("damroundNumber", playerRoundNo);
                fragment.setArguments(args);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Replaces the content of damframe_container, so this fragment's view is destroyed
                // while the instance stays on the back stack.
                transaction.replace(R.id.damframe_container, fragment);
                // With the back stack entry, Back returns here and onCreateView runs again,
                // rebuilding the lists from preferences and the database.
                transaction.addToBackStack(null);
                // commit schedules the transaction; the switch happens after this method returns.
                transaction.commit();
            }
        }else  if (groupCount.equalsIgnoreCase("2")){



           // Two groups need exactly 14 successful inserts, counted the same way as above. Seven
           // rows from a one-group player list never reach this number.
           if(amountinsertcount==14)
           {
               // Same variation rule as for one group; the two branches differ only in the count
               // they wait for.
               int gameround=Integer.parseInt(playerRoundNo);
               String damvariationtype="";
               if (gameround < 7){
                   damvariationtype="0";
               }else{
                   damvariationtype = "6";
               }

               Toast.makeText(getActivity(), "Amount Inserted Successfully", Toast.LENGTH_SHORT).show();
               gamesubmitgroup1.setEnabled(true);
               // Same destination and arguments as the one-group branch, so the next screen
               // receives no group count from here.
               Fragment fragment = new DamGroupInvestmentFragment();
               Bundle args = new Bundle();
               args.putString("damvariationtype", damvariationtype);
               args.putString("damroundNumber", playerRoundNo);
               fragment.setArguments(args);
               FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
               transaction.replace(R.id.damframe_container, fragment);
               transaction.addToBackStack(null);
               transaction.commit();

           }
        }
        // When the count falls short, the button is enabled here so the press can be repeated;
        // apart from the per-row Toasts, nothing tells the user why the screen stayed.
        gamesubmitgroup1.setEnabled(true);
    }
}
