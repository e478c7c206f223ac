/*
 * Shows one round's amount choices for one or two groups of seven players and saves them to the
 * local database. onCreateView reads the groups and players from a JSON preference, shows each
 * player's name as stored in the database, and gives every name an edit dialog that checks the
 * fields and updates that player's row. Index k in idarray ties together label t(k+1), edit icon
 * p(k+1)nameedit, spinner amtspi(k+1) and the amount row written for that player. onCreateView
 * must fill the lists before any dialog or pathSubmit reads them. pathSubmit deletes and rewrites
 * the round's rows, then opens DamGroupInvestmentFragment when the stored count matches
 * groupCount.
 */
package org.velladex.gameapp.fragments;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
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
 * Most state lives in fields that onCreateView sets and click handlers read later, so the handlers
 * assume onCreateView has finished. An example of the index link: idarray index 9 is the third
 * player of group 2. It is shown in t10, edited through p10nameedit, priced by amtspi10 and saved
 * with position 2.3.
 */
public class DamPathDependencyFragment extends Fragment {
    /**
     * Default shared preferences, read in each onCreateView for navuserid, damofflinecommunityId,
     * damofflinegroupplayers and langselection. A missing key reads as an empty string.
     */
    private SharedPreferences preferences;
    /**
     * Editor on preferences, used only by the language menu to write langselection. It is created
     * in onCreateView, so the menu handler relies on that having run first.
     */
    private SharedPreferences.Editor editor;
    /**
     * Local database helper, created again in each onCreateView. It supplies the group count and
     * stored names, updates player rows from the edit dialogs, and stores the amount rows in
     * pathSubmit.
     */
    private DamMaintenanceDataBaseHandler db;
    private Button pathSubmitBtn;
    /**
     * roundCount shows the round number, and g1details and g2details show the two group headings.
     * updateViews rewrites all three on each language change.
     */
    private TextView roundCount,g1details,g2details;
    /**
     * userId comes from the navuserid preference and is written as facilitator_id and into every
     * amount id. variationType comes from the arguments and is only passed on to the next
     * fragment.
     */
    private String userId,variationType;
    /**
     * Round number as text from the damroundNumber argument. It is null when the fragment has no
     * arguments, and updateViews then shows it as the text null after the round label.
     */
    private String playerRoundNo;
    private JSONObject g1g2totaldata;
    private String offlineCommunityId,communityId,communityName;
    /**
     * Containers for the two groups' rows. onCreateView shows the second one only when groupCount
     * is "2".
     */
    private LinearLayout pathDepAmtSelG1LL,pathDepAmtSelG2LL;
    /**
     * groupPlayers holds the raw JSON text from damofflinegroupplayers, selectLang the stored
     * language name, and group_id the last group id read while parsing.
     */
    private String groupPlayers,selectLang, group_id;
    /**
     * Number of groups, as text, from the database. "1" and "2" choose the layouts and the row
     * total needed to move on. Any other value matches neither branch, here or in pathSubmit.
     */
    String groupCount;
    /**
     * One amount spinner per player slot, 1 to 7 for group 1 and 8 to 14 for group 2. pathSubmit
     * reads all fourteen on every submit, whether they are visible or not.
     */
    private Spinner amtspi1, amtspi2, amtspi3, amtspi4, amtspi5, amtspi6, amtspi7, amtspi8, amtspi9, amtspi10, amtspi11,
            amtspi12, amtspi13, amtspi14;

    /**
     * Edit icons that open the name dialog for the player in the same slot. p1nameedit edits
     * idarray index 0 and p14nameedit edits index 13.
     */
    private ImageView p1nameedit,p2nameedit,p3nameedit,p4nameedit,p5nameedit,p6nameedit,p7nameedit,p8nameedit,p9nameedit,
            p10nameedit,p11nameedit,p12nameedit,p13nameedit,p14nameedit;

    private Long timeinlong;
    /**
     * First and last names in the order read from the JSON, group by group and member by member.
     * They line up with idarray, but the dialogs read names from the database instead.
     */
    private  ArrayList<String> fnamearray =new ArrayList<>();
    private ArrayList<String> lnamearray =new ArrayList<>();
    /**
     * Display names of the form "first last" from the database, one per row returned for each id.
     * They fill labels t1 to t14 once. A later edit changes only the label, not this list.
     */
    private ArrayList<String> afterchangenameList = new ArrayList<String>();
    /**
     * Player ids in JSON order across all groups. With seven players a group, indexes 0 to 6 are
     * group 1 and indexes 7 to 13 are group 2.
     */
    private ArrayList<String> idarray =new ArrayList<>();
    /**
     * Text of each selected spinner entry. Every pathSubmit call refreshes these, and they are
     * used both for the rows and for the integer parse at the end of that method.
     */
    private String playeramt1,playeramt2,playeramt3,playeramt4,playeramt5,playeramt6,playeramt7,playeramt8
            ,playeramt9,playeramt10,playeramt11,playeramt12,playeramt13,playeramt14;

    /**
     * One entry per group object that has a group_id, in JSON order. A value read as the text null
     * is stored as "0". Its size decides how many groups of rows pathSubmit builds.
     */
    private ArrayList<String> groupid_array = new ArrayList<>();
    /**
     * Number of amount rows inserted successfully by the current submit press. pathSubmit resets
     * it before inserting and moves on only when the total is exactly 7 or 14.
     */
    private int amountinsertCount=0;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment. Values arrive
     * through setArguments instead.
     */
    public DamPathDependencyFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is never invoked, and the language menu never
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dam_path_dependency, container, false);
        // This title lasts only a moment, because updateViews runs further down and sets the title
        // from the amtsel string.
        getActivity().setTitle("Investment Decision");
        // Preferences and the database helper are set up first, because the group count, the ids
        // and the player list all come from them.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        db = new DamMaintenanceDataBaseHandler(getActivity());
        // An empty string is used when the key is absent. userId then forms an empty segment in
        // every amount id, giving "<millis>--<six chars>".
        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("damofflinecommunityId", "");

        groupPlayers = preferences.getString("damofflinegroupplayers", "");
        selectLang = preferences.getString("langselection", "");
        // Read for the community id just loaded. It must be read before the visibility switch
        // below, and it is kept for the row-count check in pathSubmit.
        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);
        pathSubmitBtn = (Button) view.findViewById(R.id.dampathsubmit);
        roundCount = (TextView) view.findViewById(R.id.dampathroundcount);
        g1details = (TextView) view.findViewById(R.id.dampathg1amtdet);
        g2details = (TextView) view.findViewById(R.id.dampathg2amtdet);
        pathDepAmtSelG1LL = (LinearLayout) view.findViewById(R.id.dampathDepAmtSelG1LL);
        pathDepAmtSelG2LL = (LinearLayout) view.findViewById(R.id.dampathDepAmtSelG2LL);
        // One group hides the second group's container and two groups show both. Any other value
        // leaves both visibilities untouched.
        if(groupCount.equalsIgnoreCase("1"))
        {
            pathDepAmtSelG1LL.setVisibility(View.VISIBLE);
            pathDepAmtSelG2LL.setVisibility(View.GONE);

        }
        else if(groupCount.equalsIgnoreCase("2"))
        {
            pathDepAmtSelG1LL.setVisibility(View.VISIBLE);
            pathDepAmtSelG2LL.setVisibility(View.VISIBLE);

        }

        // Spinner N supplies the amount for slot N. That gives positions 1.1 to 1.7 for spinners 1
        // to 7 and 2.1 to 2.7 for spinners 8 to 14 in pathSubmit.
        amtspi1 = (Spinner) view.findViewById(R.id.dampathamtspi1);
        amtspi2 = (Spinner) view.findViewById(R.id.dampathamtspi2);
        amtspi3 = (Spinner) view.findViewById(R.id.dampathamtspi3);
        amtspi4 = (Spinner) view.findViewById(R.id.dampathamtspi4);
        amtspi5 = (Spinner) view.findViewById(R.id.dampathamtspi5);
        amtspi6 = (Spinner) view.findViewById(R.id.dampathamtspi6);
        amtspi7 = (Spinner) view.findViewById(R.id.dampathamtspi7);
        amtspi8 = (Spinner) view.findViewById(R.id.dampathamtspi8);
        amtspi9 = (Spinner) view.findViewById(R.id.dampathamtspi9);
        amtspi10 = (Spinner) view.findViewById(R.id.dampathamtspi10);
        amtspi11 = (Spinner) view.findViewById(R.id.dampathamtspi11);
        amtspi12 = (Spinner) view.findViewById(R.id.dampathamtspi12);
        amtspi13 = (Spinner) view.findViewById(R.id.dampathamtspi13);
        amtspi14 = (Spinner) view.findViewById(R.id.dampathamtspi14);

        // Each icon gets its own click listener further down, and each listener is bound to one
        // fixed idarray index.
        p1nameedit = (ImageView) view.findViewById(R.id.damp1pathnameedit);
        p2nameedit = (ImageView) view.findViewById(R.id.damp2pathnameedit);
        p3nameedit = (ImageView) view.findViewById(R.id.damp3pathnameedit);
        p4nameedit = (ImageView) view.findViewById(R.id.damp4pathnameedit);
        p5nameedit = (ImageView) view.findViewById(R.id.damp5pathnameedit);
        p6nameedit = (ImageView) view.findViewById(R.id.damp6pathnameedit);
        p7nameedit = (ImageView) view.findViewById(R.id.damp7pathnameedit);

        p8nameedit = (ImageView) view.findViewById(R.id.damp8pathnameedit);
        p9nameedit = (ImageView) view.findViewById(R.id.damp9pathnameedit);
        p10nameedit = (ImageView) view.findViewById(R.id.damp10pathnameedit);
        p11nameedit = (ImageView) view.findViewById(R.id.damp11pathnameedit);
        p12nameedit = (ImageView) view.findViewById(R.id.damp12pathnameedit);
        p13nameedit = (ImageView) view.findViewById(R.id.damp13pathnameedit);
        p14nameedit = (ImageView) view.findViewById(R.id.damp14pathnameedit);


        // The labels are final locals so the anonymous dialog listeners can capture them and
        // refresh a name after a save.
        final TextView t1 = (TextView) view.findViewById(R.id.dampathg1p1);
        final TextView t2 = (TextView) view.findViewById(R.id.dampathg1p2);
        final TextView t3 = (TextView) view.findViewById(R.id.dampathg1p3);
        final TextView t4 = (TextView) view.findViewById(R.id.dampathg1p4);
        final TextView t5 = (TextView) view.findViewById(R.id.dampathg1p5);
        final TextView t6 = (TextView) view.findViewById(R.id.dampathg1p6);
        final TextView t7 = (TextView) view.findViewById(R.id.dampathg1p7);


        // The second group's seven labels are filled only when more than seven names were loaded.
        final TextView t8 = (TextView) view.findViewById(R.id.dampathg2p1);
        final TextView t9 = (TextView) view.findViewById(R.id.dampathg2p2);
        final TextView t10 = (TextView) view.findViewById(R.id.dampathg2p3);
        final TextView t11 = (TextView) view.findViewById(R.id.dampathg2p4);
        final TextView t12 = (TextView) view.findViewById(R.id.dampathg2p5);
        final TextView t13 = (TextView) view.findViewById(R.id.dampathg2p6);
        final TextView t14 = (TextView) view.findViewById(R.id.dampathg2p7);

        // The arguments carry the round number and the variation type, and they are read here on
        // every view creation.
        Bundle bundle = this.getArguments();

        // Without arguments both values stay null. The round label is still rewritten by
        // updateViews below.
        if (bundle != null) {
            playerRoundNo = bundle.getString("damroundNumber");
            variationType = bundle.getString("damvariationtype");
            // This text is replaced right away, when updateViews sets the round label again from a
            // localized string.
            roundCount.setText("Round No : " + playerRoundNo);
            // The arguments are kept so the same values are read again when the view is recreated.

        }
        // Only a case-insensitive "English" selects "en". Anything else selects "hn", including
        // the empty default and the "Hindi" written by the menu.
        if(selectLang.equalsIgnoreCase("English"))
        {
            updateViews("en");
        }
        else
        {
            updateViews("hn");
        }
        // A JSONException from any step inside, such as empty or malformed preference text, skips
        // the rest of the block. No name is shown and no edit icon gets a listener. The submit
        // listener is set after the catch, so it is still attached.
        try {
            // These lists are fields, and onCreateView runs again when the fragment returns from
            // the back stack. Emptying them first keeps every id and name from being added twice.
            groupid_array.clear();
            idarray.clear();
            fnamearray.clear();
            lnamearray.clear();
            afterchangenameList.clear();
            // Expected shape: an object with a groupsdata array, where each entry holds group_id
            // and totalmembers.
            JSONObject jsonObject = new JSONObject(groupPlayers);
            JSONArray getgroupdata = jsonObject.getJSONArray("groupsdata");
            // Groups are read in array order, and that order fixes which group is group 1 and
            // which is group 2 everywhere else in this class.
            for (int j = 0; j < getgroupdata.length(); j++) {
                JSONObject player = getgroupdata.getJSONObject(j);
                Log.e("GA---------------L", String.valueOf(getgroupdata.length()));

                // A group without group_id adds nothing to groupid_array, but its players still go
                // into idarray. That changes the number of row groups pathSubmit builds.
                if (player.has("group_id")) {
                    group_id = player.getString("group_id");
                    // org.json's getString returns the text "null" for a JSON null, so that text
                    // is mapped to "0" as the group id.
                    if(group_id == null || group_id.equals("null"))
                    {
                        groupid_array.add("0");

                    }
                    else
                    {
                        groupid_array.add(group_id);
                    }
                }

                // A group without totalmembers contributes no players, which shifts every later
                // player down one group of slots.
                if (player.has("totalmembers")) {
                    // getString also returns the JSON text of a nested array. So totalmembers
                    // works whether it holds an array or a string containing one, and the
                    // JSONArray constructor parses either form.
                    String subdata = player.getString("totalmembers");
                    JSONArray subarray = new JSONArray(subdata);
                    for (int k = 0; k < subarray.length(); k++) {
                        JSONObject playerdata = subarray.getJSONObject(k);
                        Log.e("GA 2---------------L", String.valueOf(subarray.length()));

                        // Inside this loop, the local name groupPlayers refers to a GroupPlayers
                        // object and hides the string field of the same name.
                        GroupPlayers groupPlayers = new GroupPlayers();
                        // Each member must have player_id, first_name and last_name. A missing key
                        // throws and ends the whole parse through the outer catch.
                        groupPlayers.setPlayer_id(playerdata.getString("player_id"));
                        groupPlayers.setFirst_name(playerdata.getString("first_name"));
                        groupPlayers.setLast_name(playerdata.getString("last_name"));
                        Log.e("GA ---names----------", playerdata.getString("first_name"));
                        // The three lists grow together, so index k in each one refers to the same
                        // member.
                        fnamearray.add(playerdata.getString("first_name"));
                        lnamearray.add(playerdata.getString("last_name"));
                        idarray.add(playerdata.getString("player_id"));

                    }
                }

            }

            // The names shown are read fresh from the database for each id, so edits saved earlier
            // through the dialogs appear here instead of the JSON names.
            for (int k = 0; k < idarray.size(); k++) {
                // Each returned row adds one name, so positions match idarray only when every id
                // yields exactly one row. A JSONException on one row is printed and skipped, and
                // that name is left out.
                JSONArray jsonArray2 = db.getEditPlayerName(idarray.get(k));
                for (int j = 0; j < jsonArray2.length(); j++) {
                    try {
                        JSONObject obj = jsonArray2.getJSONObject(j);
                        afterchangenameList.add(obj.getString("first_name") + " " + obj.getString("last_name"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Seven names are needed here. With fewer, get throws IndexOutOfBoundsException, which
            // the JSONException catch does not handle.
            t1.setText(afterchangenameList.get(0));
            t2.setText(afterchangenameList.get(1));
            t3.setText(afterchangenameList.get(2));
            t4.setText(afterchangenameList.get(3));
            t5.setText(afterchangenameList.get(4));
            t6.setText(afterchangenameList.get(5));
            t7.setText(afterchangenameList.get(6));

            // A second group is taken to be full. Any list size from 8 to 13 reaches an index that
            // does not exist.
            if (afterchangenameList.size() > 7) {
                t8.setText(afterchangenameList.get(7));
                t9.setText(afterchangenameList.get(8));
                t10.setText(afterchangenameList.get(9));
                t11.setText(afterchangenameList.get(10));
                t12.setText(afterchangenameList.get(11));
                t13.setText(afterchangenameList.get(12));
                t14.setText(afterchangenameList.get(13));
            }

            // Opens a dialog for idarray index 0, the first player of group 1. A stored edit
            // rewrites label t1.
            p1nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // The back key and outside taps do not close the dialog. It ends only through
                    // Cancel, or through Submit after a stored update.
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    // A fresh layout is inflated on every click, so no text or error state carries
                    // over between openings. A null parent works because the dialog supplies the
                    // container.
                    final View dialoglayout = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameEdit = (EditText) dialoglayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialoglayout.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialoglayout.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialoglayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editMaleFemalerg = (RadioGroup) dialoglayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleRadio = (RadioButton) dialoglayout.findViewById(R.id.maleeditradio);
                    final RadioButton femaleRadio = (RadioButton) dialoglayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt = (TextView) dialoglayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView) dialoglayout.findViewById(R.id.fnameediterrorTxt);

                    // The fields are filled from the database rather than from the JSON lists, so
                    // they show the latest saved values.
                    JSONArray jsonArray2 = db.getEditPlayerName(idarray.get(0));
                    // Each row overwrites the fields, so with several rows the last one wins. With
                    // no rows the fields stay blank and neither radio button is checked.
                    for (int j = 0; j < jsonArray2.length(); j++) {
                        try {
                            JSONObject jsonObject = jsonArray2.getJSONObject(j);
                            fnameEdit.setText(jsonObject.getString("first_name"));
                            lnameEdit.setText(jsonObject.getString("last_name"));
                            ageEditTxt.setText(jsonObject.getString("age"));
                            // The comparison ignores case, so Male, male and MALE all check the
                            // male button. Every other value, including Female or an empty string,
                            // checks the female button.
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male"))
                                maleRadio.setChecked(true);
                            else
                                femaleRadio.setChecked(true);
                            eduediTxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // The watchers are added after the prefill, so loading the stored name does
                    // not run them. They react only to typing.
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // This counts the raw length before trimming. A name of only spaces
                            // hides the error here, but Submit trims it to empty and rejects it.
                            // Lengths 1 to 50 clear the error, and 51 or more show it.
                            if (s.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameeditErrTxt.setVisibility(View.GONE);

                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    // A live age hint. It shows the error text but blocks nothing, because Submit
                    // repeats the check itself.
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // An empty field is treated as "0", and the exact text "0" passes, so
                            // leaving age blank is accepted.
                            String value = ageEditTxt.getText().toString().trim();
                            if (value.equalsIgnoreCase(""))
                                value = "0";

                            // The range is 14 to 100 inclusive, compared as a decimal. "13" shows
                            // the error, "14" and "100" clear it, and "100.5" shows it. "00" is
                            // not the text "0", so it parses to 0 and shows the error.
                            if (!(value.equalsIgnoreCase("0")) && (Double.parseDouble(value) < 14 || Double.parseDouble(value) > 100)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");

                            } else {
                                ageediterrTxt.setVisibility(View.GONE);

                            }

                        }
                    });

                    // Checks run in this order: first name present, first name at most 50 trimmed
                    // characters, then age in range. The database is written only when all three
                    // pass. On a rejected submit the dialog stays open with its error text and
                    // the toast.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // value is used only for checking. The stored age below is read from
                            // the field again, so a blank age is saved as an empty string, not
                            // "0".
                            String value = ageEditTxt.getText().toString().trim();
                            String firstName = fnameEdit.getText().toString().trim();
                            if (value.equalsIgnoreCase("")) {
                                value = "0";
                            }
                            // isEmpty on the trimmed text catches both an empty field and one
                            // holding only spaces.
                            if (TextUtils.isEmpty(firstName)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (firstName.length() >= 1 && firstName.length() <= 50) {
                                // The bounds are the same as the live hint: "14.5" passes and
                                // "101" fails. Only "0" or a blank field skips the range test.
                                if (!(value.equalsIgnoreCase("0")) && (Double.parseDouble(value) < 14 || Double.parseDouble(value) > 100)) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {

                                    // Every stored field is trimmed. The last name and education
                                    // may be empty, since nothing checks them.
                                    ContentValues cv1 = new ContentValues();
                                    cv1.put("first_name", fnameEdit.getText().toString().trim());
                                    cv1.put("last_name", lnameEdit.getText().toString().trim());
                                    cv1.put("age", ageEditTxt.getText().toString().trim());
                                    cv1.put("highest_education", eduediTxt.getText().toString().trim());
                                    // A radio button must be checked here. The prefill checks one
                                    // whenever a row was read, and inside a RadioGroup the user
                                    // can switch the choice but not clear it.
                                    int editsexid = editMaleFemalerg.getCheckedRadioButtonId();
                                    // The stored sex is the button's label text, while the prefill
                                    // compares against "Male". The male button's label must read
                                    // Male for the choice to come back on the next opening.
                                    String edituserType = ((RadioButton) editMaleFemalerg.findViewById(editsexid)).getText().toString();
                                    cv1.put("sex", edituserType);
                                    // Writes the dam_player row for idarray index 0. On success
                                    // only t1 changes, and the name lists built in onCreateView
                                    // keep their old values.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", cv1, idarray.get(0))) {
                                        t1.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), " Updated Successfully", Toast.LENGTH_SHORT).show();
                                        // The dialog closes only after a stored update, so its
                                        // entries stay in place when the update reports failure.
                                        dialog.dismiss();
                                    } else
                                        Toast.makeText(getActivity(), " Not updated", Toast.LENGTH_SHORT).show();

                                }
                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }
                    };
                    // The same listener object is passed to keepOpenOnSubmit below, so both use
                    // one set of checks.
                    builder.setPositiveButton("Submit", submitListener);

                    // Cancel closes without writing. Anything typed is lost, because the next
                    // click inflates a new layout.
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // The view is set on the builder before create, so the built dialog contains
                    // these fields.
                    builder.setView(dialoglayout);

                    // create builds a new dialog from the builder's settings on each click.
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // Called only after show(), because an AlertDialog's buttons exist only once
                    // it is shown. It gets the same listener given to Submit.
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);
                }
            });
            // Edits idarray index 1, the second player of group 1. A stored update rewrites only
            // t2.
            p2nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // Not cancelable, so it closes only through Cancel or through a Submit whose
                    // update returns true.
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    // Inflated on each click. A dialog that is opened, cancelled and opened again
                    // shows the database values, not the abandoned edits.
                    final View dialoglayout = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameEdit = (EditText) dialoglayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialoglayout.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialoglayout.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialoglayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editMaleFemalerg = (RadioGroup) dialoglayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleRadio = (RadioButton) dialoglayout.findViewById(R.id.maleeditradio);
                    final RadioButton femaleRadio = (RadioButton) dialoglayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt = (TextView) dialoglayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView) dialoglayout.findViewById(R.id.fnameediterrorTxt);

                    // Asks getEditPlayerName for index 1's id. idarray must hold at least two ids,
                    // which the label step above already required.
                    JSONArray jsonArray2 = db.getEditPlayerName(idarray.get(1));
                    // A row missing a key throws at that key. The fields set before it stay filled
                    // and the rest stay blank, so a row without age fills only the two names.
                    for (int j = 0; j < jsonArray2.length(); j++) {
                        try {
                            JSONObject jsonObject = jsonArray2.getJSONObject(j);
                            fnameEdit.setText(jsonObject.getString("first_name"));
                            lnameEdit.setText(jsonObject.getString("last_name"));
                            ageEditTxt.setText(jsonObject.getString("age"));
                            // Only the text Male, in any case, selects the male button. A row
                            // storing Female, F or nothing selects female.
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male"))
                                maleRadio.setChecked(true);
                            else
                                femaleRadio.setChecked(true);
                            eduediTxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Registered after setText, so the stored name never triggers the first-name
                    // error when the dialog opens.
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Example: typing 50 characters hides the error and the 51st shows it.
                            // Deleting everything shows the empty-name message.
                            if (s.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameeditErrTxt.setVisibility(View.GONE);

                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    // Gives feedback while typing only. Whether anything is saved is decided by
                    // the Submit checks.
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The text is trimmed first, so " 30 " is checked as 30.
                            String value = ageEditTxt.getText().toString().trim();
                            if (value.equalsIgnoreCase(""))
                                value = "0";

                            // Decimal bounds: 13.9 shows the error. "14.0" is not "0" and parses
                            // to 14, so it passes. 100.0 passes and 100.1 fails.
                            if (!(value.equalsIgnoreCase("0")) && (Double.parseDouble(value) < 14 || Double.parseDouble(value) > 100)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");

                            } else {
                                ageediterrTxt.setVisibility(View.GONE);

                            }

                        }
                    });

                    // Reads the fields only at click time, so whatever was typed last is what gets
                    // checked and stored.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A blank age becomes "0" for checking only.
                            String value = ageEditTxt.getText().toString().trim();
                            String firstName = fnameEdit.getText().toString().trim();
                            if (value.equalsIgnoreCase("")) {
                                value = "0";
                            }
                            // A first name of only spaces counts as empty, because firstName was
                            // trimmed.
                            if (TextUtils.isEmpty(firstName)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (firstName.length() >= 1 && firstName.length() <= 50) {
                                // Reached only for names of 1 to 50 trimmed characters. The >= 1
                                // part always holds once the isEmpty test has failed.
                                if (!(value.equalsIgnoreCase("0")) && (Double.parseDouble(value) < 14 || Double.parseDouble(value) > 100)) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Uses the same names, first_name through highest_education,
                                    // that the prefill reads from getEditPlayerName, so the next
                                    // opening shows these values.
                                    ContentValues cv1 = new ContentValues();
                                    cv1.put("first_name", fnameEdit.getText().toString().trim());
                                    cv1.put("last_name", lnameEdit.getText().toString().trim());
                                    cv1.put("age", ageEditTxt.getText().toString().trim());
                                    cv1.put("highest_education", eduediTxt.getText().toString().trim());
                                    // getCheckedRadioButtonId gives the checked button's id, and
                                    // findViewById on the group turns it back into that button so
                                    // its label can be read.
                                    int editsexid = editMaleFemalerg.getCheckedRadioButtonId();
                                    String edituserType = ((RadioButton) editMaleFemalerg.findViewById(editsexid)).getText().toString();
                                    cv1.put("sex", edituserType);
                                    // Returns true when the update is stored. t2 then shows the
                                    // trimmed first and last names joined by one space, so first
                                    // "A" with last "" gives "A ".
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", cv1, idarray.get(1))) {
                                        t2.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }
                    };
                    // Passed both to the builder and to keepOpenOnSubmit below.
                    builder.setPositiveButton("Submit", submitListener);

                    // A plain dismiss, with nothing written.
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setView(dialoglayout);
                    // Built and shown only on a click. No field keeps the dialog, so it lives only
                    // as long as it is open.
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // Comes after show(), when the dialog's buttons exist.
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);

                }
            });
            // Dialog for idarray index 2, the third player of group 1. A stored update refreshes
            // t3.
            p3nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // Back and outside-tap cancellation is off, so an accidental tap does not drop
                    // the edits.
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    // name_edit supplies the first and last name, age, education, the sex group
                    // and the two error texts used below.
                    final View dialoglayout = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameEdit = (EditText) dialoglayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialoglayout.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialoglayout.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialoglayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editMaleFemalerg = (RadioGroup) dialoglayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleRadio = (RadioButton) dialoglayout.findViewById(R.id.maleeditradio);
                    final RadioButton femaleRadio = (RadioButton) dialoglayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt = (TextView) dialoglayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView) dialoglayout.findViewById(R.id.fnameediterrorTxt);

                    // The id is looked up again on each click rather than cached, so edits from
                    // any earlier dialog show.
                    JSONArray jsonArray2 = db.getEditPlayerName(idarray.get(2));
                    for (int j = 0; j < jsonArray2.length(); j++) {
                        try {
                            JSONObject jsonObject = jsonArray2.getJSONObject(j);
                            fnameEdit.setText(jsonObject.getString("first_name"));
                            lnameEdit.setText(jsonObject.getString("last_name"));
                            ageEditTxt.setText(jsonObject.getString("age"));
                            // Example: a stored "male" checks the male button. A stored "Male "
                            // with a trailing space does not match and checks female.
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male"))
                                maleRadio.setChecked(true);
                            else
                                femaleRadio.setChecked(true);
                            eduediTxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Only afterTextChanged acts. The other two callbacks are empty but are
                    // required by TextWatcher.
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The length here is untrimmed: "A" hides the error, and 51 characters
                            // show the range message.
                            if (s.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameeditErrTxt.setVisibility(View.GONE);

                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    // Shows the age error as the field changes, and hides it again once the text
                    // is blank, "0", or between 14 and 100.
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String value = ageEditTxt.getText().toString().trim();
                            if (value.equalsIgnoreCase(""))
                                value = "0";

                            // Worked case: "7" parses to 7, which is below 14, so the error shows.
                            // "-5" shows it too.
                            if (!(value.equalsIgnoreCase("0")) && (Double.parseDouble(value) < 14 || Double.parseDouble(value) > 100)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");

                            } else {
                                ageediterrTxt.setVisibility(View.GONE);

                            }

                        }
                    });

                    // Holds the checks that gate the database write for slot 3.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String value = ageEditTxt.getText().toString().trim();
                            String firstName = fnameEdit.getText().toString().trim();
                            // Substituting "0" lets a blank age pass the range test below.
                            if (value.equalsIgnoreCase("")) {
                                value = "0";
                            }
                            if (TextUtils.isEmpty(firstName)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (firstName.length() >= 1 && firstName.length() <= 50) {
                                // Example: a trimmed age of "100" passes and goes on to the
                                // update. "0.0" is not the text "0", so it parses to 0 and is
                                // rejected.
                                if (!(value.equalsIgnoreCase("0")) && (Double.parseDouble(value) < 14 || Double.parseDouble(value) > 100)) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    // The row is rebuilt from the current fields, so all five
                                    // columns are written even when only one changed.
                                    ContentValues cv1 = new ContentValues();
                                    cv1.put("first_name", fnameEdit.getText().toString().trim());
                                    cv1.put("last_name", lnameEdit.getText().toString().trim());
                                    cv1.put("age", ageEditTxt.getText().toString().trim());
                                    cv1.put("highest_education", eduediTxt.getText().toString().trim());
                                    // The checked id resolves to a button in this dialog's own
                                    // group, and its label becomes the sex value.
                                    int editsexid = editMaleFemalerg.getCheckedRadioButtonId();
                                    String edituserType = ((RadioButton) editMaleFemalerg.findViewById(editsexid)).getText().toString();
                                    cv1.put("sex", edituserType);
                                    // Updates the row for idarray index 2. On false the toast
                                    // shows and the dialog stays as it is.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", cv1, idarray.get(2))) {
                                        t3.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }
                    };
                    // Submit runs submitListener, and the later keepOpenOnSubmit call gets this
                    // same listener.
                    builder.setPositiveButton("Submit", submitListener);

                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setView(dialoglayout);

                    // create and show run on every click, so each click gives a new dialog.
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // Needs the dialog to be showing, which is why it comes after show().
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);

                }
            });

            // Edits idarray index 3, the fourth player of group 1. t4 is the label refreshed.
            p4nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // setCancelable(false) stops both the back key and outside touches from
                    // closing the dialog.
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    final View dialoglayout = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameEdit = (EditText) dialoglayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialoglayout.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialoglayout.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialoglayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editMaleFemalerg = (RadioGroup) dialoglayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleRadio = (RadioButton) dialoglayout.findViewById(R.id.maleeditradio);
                    final RadioButton femaleRadio = (RadioButton) dialoglayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt = (TextView) dialoglayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView) dialoglayout.findViewById(R.id.fnameediterrorTxt);

                    // The lookup uses idarray index 3. Each dialog is tied to one fixed index
                    // written into its listener.
                    JSONArray jsonArray2 = db.getEditPlayerName(idarray.get(3));
                    for (int j = 0; j < jsonArray2.length(); j++) {
                        try {
                            JSONObject jsonObject = jsonArray2.getJSONObject(j);
                            fnameEdit.setText(jsonObject.getString("first_name"));
                            lnameEdit.setText(jsonObject.getString("last_name"));
                            ageEditTxt.setText(jsonObject.getString("age"));
                            // Any stored value other than Male, in some case, checks female, so a
                            // row with sex unset opens as female.
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male"))
                                maleRadio.setChecked(true);
                            else
                                femaleRadio.setChecked(true);
                            eduediTxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // This watcher is added after the fields are filled. A dialog opened with a
                    // stored 60-character name therefore shows no error until the text changes.
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Empty text shows the missing-name message, 1 to 50 characters hide
                            // any message, and more shows the length message.
                            if (s.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameeditErrTxt.setVisibility(View.GONE);
                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    // Age hint for this dialog. It reads the field itself rather than the Editable
                    // passed in, and both hold the same text.
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String value = ageEditTxt.getText().toString().trim();
                            if (value.equalsIgnoreCase(""))
                                value = "0";

                            // The bounds are inclusive: 14 and 100 clear the error, 13 and 101
                            // show it, and blank or "0" clears it.
                            if (!(value.equalsIgnoreCase("0")) && (Double.parseDouble(value) < 14 || Double.parseDouble(value) > 100)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");

                            } else {
                                ageediterrTxt.setVisibility(View.GONE);

                            }

                        }
                    });

                    // Submit handler for slot 4, checked against the same rules as every other
                    // slot.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String value = ageEditTxt.getText().toString().trim();
                            String firstName = fnameEdit.getText().toString().trim();
                            if (value.equalsIgnoreCase("")) {
                                value = "0";
                            }
                            // First check: a trimmed empty name sets the error text and the toast,
                            // and stops here.
                            if (TextUtils.isEmpty(firstName)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (firstName.length() >= 1 && firstName.length() <= 50) {
                                // The second check runs only for a valid name. "15" passes, and
                                // "120" fails with the age message and toast.
                                if (!(value.equalsIgnoreCase("0")) && (Double.parseDouble(value) < 14 || Double.parseDouble(value) > 100)) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Values are trimmed before storing, so " 45 " is saved as
                                    // "45".
                                    ContentValues cv1 = new ContentValues();
                                    cv1.put("first_name", fnameEdit.getText().toString().trim());
                                    cv1.put("last_name", lnameEdit.getText().toString().trim());
                                    cv1.put("age", ageEditTxt.getText().toString().trim());
                                    cv1.put("highest_education", eduediTxt.getText().toString().trim());
                                    // The label of the checked button, such as the male button's
                                    // text, is what gets stored as sex.
                                    int editsexid = editMaleFemalerg.getCheckedRadioButtonId();
                                    String edituserType = ((RadioButton) editMaleFemalerg.findViewById(editsexid)).getText().toString();
                                    cv1.put("sex", edituserType);
                                    // A true result updates t4 and closes the dialog. False keeps
                                    // it open with a toast.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", cv1, idarray.get(3))) {
                                        t4.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }
                    };
                    // Submit's listener is the shared submitListener that is also handed to
                    // keepOpenOnSubmit.
                    builder.setPositiveButton("Submit", submitListener);

                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setView(dialoglayout);

                    // Built on each tap of p4nameedit, so two quick taps can open two dialogs for
                    // the same player.
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // Receives the shown dialog and the Submit listener.
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);

                }
            });

            // Dialog for idarray index 4, the fifth player of group 1, which writes back to t5.
            p5nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    // Inflated with a null parent each time. The dialog's setView supplies the
                    // container.
                    final View dialoglayout = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameEdit = (EditText) dialoglayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialoglayout.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialoglayout.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialoglayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editMaleFemalerg = (RadioGroup) dialoglayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleRadio = (RadioButton) dialoglayout.findViewById(R.id.maleeditradio);
                    final RadioButton femaleRadio = (RadioButton) dialoglayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt = (TextView) dialoglayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView) dialoglayout.findViewById(R.id.fnameediterrorTxt);

                    // Reads the current dam_player data for index 4's id, and each row found
                    // overwrites the fields in turn.
                    JSONArray jsonArray2 = db.getEditPlayerName(idarray.get(4));
                    for (int j = 0; j < jsonArray2.length(); j++) {
                        try {
                            JSONObject jsonObject = jsonArray2.getJSONObject(j);
                            fnameEdit.setText(jsonObject.getString("first_name"));
                            lnameEdit.setText(jsonObject.getString("last_name"));
                            ageEditTxt.setText(jsonObject.getString("age"));
                            // The comparison ignores case only, so surrounding spaces make a
                            // stored value miss Male.
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male"))
                                maleRadio.setChecked(true);
                            else
                                femaleRadio.setChecked(true);
                            eduediTxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Runs on each keystroke after the dialog opens. The prefill's setText calls
                    // came earlier and are not seen.
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Example: after all the text is deleted, the message asks for a first
                            // name. Typing one character hides it.
                            if (s.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameeditErrTxt.setVisibility(View.GONE);

                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    // The age watcher is registered after the prefill, for the same reason as the
                    // name watcher.
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String value = ageEditTxt.getText().toString().trim();
                            if (value.equalsIgnoreCase(""))
                                value = "0";

                            // Example: "13" is not zero and is below 14, so the error shows. "14"
                            // hides it.
                            if (!(value.equalsIgnoreCase("0")) && (Double.parseDouble(value) < 14 || Double.parseDouble(value) > 100)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");

                            } else {
                                ageediterrTxt.setVisibility(View.GONE);

                            }

                        }
                    });

                    // Submit logic for slot 5.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String value = ageEditTxt.getText().toString().trim();
                            String firstName = fnameEdit.getText().toString().trim();
                            if (value.equalsIgnoreCase("")) {
                                value = "0";
                            }
                            // A trimmed empty name gives the error text and toast, and nothing is
                            // written.
                            if (TextUtils.isEmpty(firstName)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (firstName.length() >= 1 && firstName.length() <= 50) {
                                // The age check sits inside the valid-name branch. With a blank
                                // age, value is "0" and the write goes ahead.
                                if (!(value.equalsIgnoreCase("0")) && (Double.parseDouble(value) < 14 || Double.parseDouble(value) > 100)) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {

                                    // Writes five columns. The player id is passed separately to
                                    // updateplayerdata as the row to change.
                                    ContentValues cv1 = new ContentValues();
                                    cv1.put("first_name", fnameEdit.getText().toString().trim());
                                    cv1.put("last_name", lnameEdit.getText().toString().trim());
                                    cv1.put("age", ageEditTxt.getText().toString().trim());
                                    cv1.put("highest_education", eduediTxt.getText().toString().trim());
                                    // Takes the checked radio id from the group. -1 would mean
                                    // none is checked, which the prefill rules out whenever a row
                                    // exists.
                                    int editsexid = editMaleFemalerg.getCheckedRadioButtonId();
                                    String edituserType = ((RadioButton) editMaleFemalerg.findViewById(editsexid)).getText().toString();
                                    cv1.put("sex", edituserType);
                                    // A stored update for index 4 refreshes t5 with the trimmed
                                    // names and closes the dialog.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", cv1, idarray.get(4))) {
                                        t5.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }
                    };
                    // Submit is bound to submitListener.
                    builder.setPositiveButton("Submit", submitListener);

                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setView(dialoglayout);

                    // Each tap builds a new AlertDialog from this builder.
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // Called after show(), once the dialog's buttons have been created.
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);

                }
            });

            // Edits idarray index 5, the sixth player of group 1. Its label is t6.
            p6nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // Only the two buttons can end this dialog.
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    // A new layout for each opening, so error texts start hidden or as the layout
                    // sets them, not as the last dialog left them.
                    final View dialoglayout = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameEdit = (EditText) dialoglayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialoglayout.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialoglayout.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialoglayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editMaleFemalerg = (RadioGroup) dialoglayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleRadio = (RadioButton) dialoglayout.findViewById(R.id.maleeditradio);
                    final RadioButton femaleRadio = (RadioButton) dialoglayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt = (TextView) dialoglayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView) dialoglayout.findViewById(R.id.fnameediterrorTxt);

                    // The lookup for index 5's id. Values saved by an earlier dialog for this
                    // player appear here.
                    JSONArray jsonArray2 = db.getEditPlayerName(idarray.get(5));
                    // Zero rows leave every field blank and neither radio button checked. Pressing
                    // Submit with a valid name then reaches the radio lookup with nothing checked.
                    for (int j = 0; j < jsonArray2.length(); j++) {
                        try {
                            JSONObject jsonObject = jsonArray2.getJSONObject(j);
                            fnameEdit.setText(jsonObject.getString("first_name"));
                            lnameEdit.setText(jsonObject.getString("last_name"));
                            ageEditTxt.setText(jsonObject.getString("age"));
                            // Example: a stored "MALE" checks male through the case-insensitive
                            // match.
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male"))
                                maleRadio.setChecked(true);
                            else
                                femaleRadio.setChecked(true);
                            eduediTxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Watches the first-name field only after the stored name was set.
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // A 50-character name is still within range. Adding one more character
                            // shows the 1-to-50 message.
                            if (s.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameeditErrTxt.setVisibility(View.GONE);

                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    // The age hint shows or hides ageediterrTxt without affecting Submit.
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Reads the whole field, trimmed. An empty result stands for "0".
                            String value = ageEditTxt.getText().toString().trim();
                            if (value.equalsIgnoreCase(""))
                                value = "0";

                            // "99.9" passes, because it is not "0" and lies within 14 to 100.
                            // "100.01" fails.
                            if (!(value.equalsIgnoreCase("0")) && (Double.parseDouble(value) < 14 || Double.parseDouble(value) > 100)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");

                            } else {
                                ageediterrTxt.setVisibility(View.GONE);

                            }

                        }
                    });

                    // Submit handler for slot 6.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Both texts are read fresh on each press, so a corrected value is
                            // picked up on the next press without reopening.
                            String value = ageEditTxt.getText().toString().trim();
                            String firstName = fnameEdit.getText().toString().trim();
                            if (value.equalsIgnoreCase("")) {
                                value = "0";
                            }
                            // An empty trimmed name shows the error and toast, and returns without
                            // writing.
                            if (TextUtils.isEmpty(firstName)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (firstName.length() >= 1 && firstName.length() <= 50) {
                                // For a valid name, an out-of-range age sets the error and toast.
                                // For example, "12" is rejected.
                                if (!(value.equalsIgnoreCase("0")) && (Double.parseDouble(value) < 14 || Double.parseDouble(value) > 100)) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {

                                    // Builds the update from the current fields. Education is
                                    // stored as typed, trimmed and unchecked.
                                    ContentValues cv1 = new ContentValues();
                                    cv1.put("first_name", fnameEdit.getText().toString().trim());
                                    cv1.put("last_name", lnameEdit.getText().toString().trim());
                                    cv1.put("age", ageEditTxt.getText().toString().trim());
                                    cv1.put("highest_education", eduediTxt.getText().toString().trim());
                                    // Uses the checked button in this dialog's RadioGroup to
                                    // choose the sex text.
                                    int editsexid = editMaleFemalerg.getCheckedRadioButtonId();
                                    String edituserType = ((RadioButton) editMaleFemalerg.findViewById(editsexid)).getText().toString();
                                    cv1.put("sex", edituserType);
                                    // The update for index 5. On true, t6 gets the new name and
                                    // the dialog closes.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", cv1, idarray.get(5))) {
                                        t6.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        // Reached only after a stored update.
                                        dialog.dismiss();
                                    } else
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();

                                }
                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }
                    };
                    // Submit uses the shared listener.
                    builder.setPositiveButton("Submit", submitListener);

                    // Cancel writes nothing and simply dismisses.
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setView(dialoglayout);

                    // A new dialog object for this click.
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // Runs once the dialog is showing, with the Submit listener.
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);

                }
            });

            // Dialog for idarray index 6, the seventh and last player of group 1. It refreshes t7.
            p7nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // Cannot be cancelled by the back key or by touching outside.
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    // name_edit is inflated afresh, with no parent, for every tap.
                    final View dialoglayout = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameEdit = (EditText) dialoglayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialoglayout.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialoglayout.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialoglayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editMaleFemalerg = (RadioGroup) dialoglayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleRadio = (RadioButton) dialoglayout.findViewById(R.id.maleeditradio);
                    final RadioButton femaleRadio = (RadioButton) dialoglayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt = (TextView) dialoglayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView) dialoglayout.findViewById(R.id.fnameediterrorTxt);

                    // Looks up index 6's id, the last one that one group provides.
                    JSONArray jsonArray2 = db.getEditPlayerName(idarray.get(6));
                    // For each row returned, names, age, sex and education are copied in that
                    // order. The first missing key stops the copy for that row.
                    for (int j = 0; j < jsonArray2.length(); j++) {
                        try {
                            JSONObject jsonObject = jsonArray2.getJSONObject(j);
                            fnameEdit.setText(jsonObject.getString("first_name"));
                            lnameEdit.setText(jsonObject.getString("last_name"));
                            ageEditTxt.setText(jsonObject.getString("age"));
                            // A stored "Female" fails the Male match and checks the female button.
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male"))
                                maleRadio.setChecked(true);
                            else
                                femaleRadio.setChecked(true);
                            eduediTxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Attached after the stored text is in place, so it reacts only to the user's
                    // changes.
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // For example, a name cut down to nothing shows "Please Provide First
                            // Name".
                            if (s.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameeditErrTxt.setVisibility(View.GONE);

                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    // Live age feedback for slot 7.
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The trimmed text, with a blank field read as "0".
                            String value = ageEditTxt.getText().toString().trim();
                            if (value.equalsIgnoreCase(""))
                                value = "0";

                            // "14" is the lowest accepted age and "100" the highest. "0" is let
                            // through as no age.
                            if (!(value.equalsIgnoreCase("0")) && (Double.parseDouble(value) < 14 || Double.parseDouble(value) > 100)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");

                            } else {
                                ageediterrTxt.setVisibility(View.GONE);

                            }

                        }
                    });

                    // Submit handler for slot 7.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The age read here is only compared. The stored age comes from the
                            // field again.
                            String value = ageEditTxt.getText().toString().trim();
                            String firstName = fnameEdit.getText().toString().trim();
                            if (value.equalsIgnoreCase("")) {
                                value = "0";
                            }
                            // An empty trimmed name blocks the save.
                            if (TextUtils.isEmpty(firstName)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (firstName.length() >= 1 && firstName.length() <= 50) {
                                // A valid name with age "101" shows the age message and toast, and
                                // nothing is written.
                                if (!(value.equalsIgnoreCase("0")) && (Double.parseDouble(value) < 14 || Double.parseDouble(value) > 100)) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    // The column values come straight from the trimmed fields.
                                    ContentValues cv1 = new ContentValues();
                                    cv1.put("first_name", fnameEdit.getText().toString().trim());
                                    cv1.put("last_name", lnameEdit.getText().toString().trim());
                                    cv1.put("age", ageEditTxt.getText().toString().trim());
                                    cv1.put("highest_education", eduediTxt.getText().toString().trim());
                                    // The checked id must belong to one of the two buttons, which
                                    // holds once the prefill has checked one.
                                    int editsexid = editMaleFemalerg.getCheckedRadioButtonId();
                                    String edituserType = ((RadioButton) editMaleFemalerg.findViewById(editsexid)).getText().toString();
                                    cv1.put("sex", edituserType);
                                    // The update for index 6. t7 shows the new "first last" on
                                    // success.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", cv1, idarray.get(6))) {
                                        t7.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        // Closed only after success.
                                        dialog.dismiss();
                                    } else
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }
                    };
                    // Submit is wired to submitListener.
                    builder.setPositiveButton("Submit", submitListener);

                    // Cancel dismisses without saving.
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setView(dialoglayout);

                    // Built and shown per tap.
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // Called after show, with the shown dialog.
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);

                }
            });

            // Edits idarray index 7, the first player of group 2. It needs an eighth id, which
            // exists only when a second group was read, and it refreshes t8.
            p8nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // The dialog is not cancelable.
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    // Fresh inflation, so nothing from a group 1 dialog carries into this one.
                    final View dialoglayout = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameEdit = (EditText) dialoglayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialoglayout.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialoglayout.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialoglayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editMaleFemalerg = (RadioGroup) dialoglayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleRadio = (RadioButton) dialoglayout.findViewById(R.id.maleeditradio);
                    final RadioButton femaleRadio = (RadioButton) dialoglayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt = (TextView) dialoglayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView) dialoglayout.findViewById(R.id.fnameediterrorTxt);

                    // Looks up the id at index 7. With only one group loaded, idarray has seven
                    // entries and this get throws IndexOutOfBoundsException.
                    JSONArray jsonArray2 = db.getEditPlayerName(idarray.get(7));
                    // The prefill overwrites per row, so the last row found decides what is shown.
                    for (int j = 0; j < jsonArray2.length(); j++) {
                        try {
                            JSONObject jsonObject = jsonArray2.getJSONObject(j);
                            fnameEdit.setText(jsonObject.getString("first_name"));
                            lnameEdit.setText(jsonObject.getString("last_name"));
                            ageEditTxt.setText(jsonObject.getString("age"));
                            // The male button is checked only for a case-insensitive Male.
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male"))
                                maleRadio.setChecked(true);
                            else
                                femaleRadio.setChecked(true);
                            eduediTxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Added after the prefill, so the opening state shows no name error.
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Untrimmed count: two spaces count as length 2 and hide the message,
                            // although Submit will reject them.
                            if (s.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameeditErrTxt.setVisibility(View.GONE);

                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    // The age watcher for slot 8.
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // A blank field reads as "0".
                            String value = ageEditTxt.getText().toString().trim();
                            if (value.equalsIgnoreCase(""))
                                value = "0";

                            // Example: "50" clears the error and "150" shows it.
                            if (!(value.equalsIgnoreCase("0")) && (Double.parseDouble(value) < 14 || Double.parseDouble(value) > 100)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");

                            } else {
                                ageediterrTxt.setVisibility(View.GONE);

                            }

                        }
                    });

                    // Submit handler for slot 8.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The trimmed age and first name are read at press time.
                            String value = ageEditTxt.getText().toString().trim();
                            String firstName = fnameEdit.getText().toString().trim();
                            if (value.equalsIgnoreCase("")) {
                                value = "0";
                            }
                            // A blank or all-space name is rejected first.
                            if (TextUtils.isEmpty(firstName)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (firstName.length() >= 1 && firstName.length() <= 50) {
                                // The age range is checked only after the name passed. "13.5"
                                // fails and "14" passes.
                                if (!(value.equalsIgnoreCase("0")) && (Double.parseDouble(value) < 14 || Double.parseDouble(value) > 100)) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    // The update values for the second group's first player.
                                    ContentValues cv1 = new ContentValues();
                                    cv1.put("first_name", fnameEdit.getText().toString().trim());
                                    cv1.put("last_name", lnameEdit.getText().toString().trim());
                                    cv1.put("age", ageEditTxt.getText().toString().trim());
                                    cv1.put("highest_education", eduediTxt.getText().toString().trim());
                                    // The chosen button's id resolves inside this dialog's group.
                                    int editsexid = editMaleFemalerg.getCheckedRadioButtonId();
                                    String edituserType = ((RadioButton) editMaleFemalerg.findViewById(editsexid)).getText().toString();
                                    cv1.put("sex", edituserType);
                                    // Updates the row for idarray index 7 and, on success, shows
                                    // the new name in t8.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", cv1, idarray.get(7))) {
                                        t8.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        // Only a stored update closes the dialog.
                                        dialog.dismiss();
                                    } else
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }

                        }
                    };
                    // Submit is tied to the listener also passed to keepOpenOnSubmit.
                    builder.setPositiveButton("Submit", submitListener);

                    // Cancel closes with nothing written.
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setView(dialoglayout);

                    // One new dialog per tap.
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // Follows show() so the shown dialog is passed.
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);

                }
            });

            // Dialog for idarray index 8, the second player of group 2. It writes back to t9 and
            // needs a second group to be loaded.
            p9nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // Not closable by back or by an outside touch.
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    // Inflated without a parent on every tap.
                    final View dialoglayout = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameEdit = (EditText) dialoglayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialoglayout.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialoglayout.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialoglayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editMaleFemalerg = (RadioGroup) dialoglayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleRadio = (RadioButton) dialoglayout.findViewById(R.id.maleeditradio);
                    final RadioButton femaleRadio = (RadioButton) dialoglayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt = (TextView) dialoglayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView) dialoglayout.findViewById(R.id.fnameediterrorTxt);

                    // Reads the stored row for index 8's id.
                    JSONArray jsonArray2 = db.getEditPlayerName(idarray.get(8));
                    // Each row's values replace the previous ones in the fields.
                    for (int j = 0; j < jsonArray2.length(); j++) {
                        try {
                            JSONObject jsonObject = jsonArray2.getJSONObject(j);
                            fnameEdit.setText(jsonObject.getString("first_name"));
                            lnameEdit.setText(jsonObject.getString("last_name"));
                            ageEditTxt.setText(jsonObject.getString("age"));
                            // A value such as "Male" checks male. Anything else falls to female.
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male"))
                                maleRadio.setChecked(true);
                            else
                                femaleRadio.setChecked(true);
                            eduediTxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Registered after the prefill, so only edits trigger it.
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Example: a 10-character name hides the message, and clearing it
                            // shows the empty-name text.
                            if (s.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameeditErrTxt.setVisibility(View.GONE);

                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    // The age feedback watcher for slot 9.
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Trimmed text, where blank means "0".
                            String value = ageEditTxt.getText().toString().trim();
                            if (value.equalsIgnoreCase(""))
                                value = "0";

                            // "30" clears the error and "10" shows it.
                            if (!(value.equalsIgnoreCase("0")) && (Double.parseDouble(value) < 14 || Double.parseDouble(value) > 100)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");

                            } else {
                                ageediterrTxt.setVisibility(View.GONE);

                            }

                        }
                    });

                    // Submit handler for slot 9.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The same field text the watcher saw, read again at press time.
                            String value = ageEditTxt.getText().toString().trim();
                            String firstName = fnameEdit.getText().toString().trim();
                            if (value.equalsIgnoreCase("")) {
                                value = "0";
                            }
                            // An empty trimmed name shows the error and stops.
                            if (TextUtils.isEmpty(firstName)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (firstName.length() >= 1 && firstName.length() <= 50) {
                                // The range check for valid names. "100" is accepted and "100.2"
                                // is rejected.
                                if (!(value.equalsIgnoreCase("0")) && (Double.parseDouble(value) < 14 || Double.parseDouble(value) > 100)) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {

                                    // The five columns written for this player.
                                    ContentValues cv1 = new ContentValues();
                                    cv1.put("first_name", fnameEdit.getText().toString().trim());
                                    cv1.put("last_name", lnameEdit.getText().toString().trim());
                                    cv1.put("age", ageEditTxt.getText().toString().trim());
                                    cv1.put("highest_education", eduediTxt.getText().toString().trim());
                                    // The sex text is taken from the checked button's label.
                                    int editsexid = editMaleFemalerg.getCheckedRadioButtonId();
                                    String edituserType = ((RadioButton) editMaleFemalerg.findViewById(editsexid)).getText().toString();
                                    cv1.put("sex", edituserType);
                                    // Writes the row for idarray index 8. On success t9 shows the
                                    // updated name.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", cv1, idarray.get(8))) {
                                        t9.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        // Dismissed only when the update reported success.
                                        dialog.dismiss();
                                    } else
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();

                                }
                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }
                    };
                    // Submit uses the shared listener object.
                    builder.setPositiveButton("Submit", submitListener);

                    // Cancel closes without saving.
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setView(dialoglayout);

                    // Created and shown on this tap.
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // Handed the showing dialog and its Submit listener.
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);

                }
            });

            // Edits idarray index 9, the third player of group 2, with t9's neighbour t10 as its
            // label.
            p10nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // The dialog ignores back presses and outside taps.
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    // Each tap inflates a new copy of name_edit.
                    final View dialoglayout = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameEdit = (EditText) dialoglayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialoglayout.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialoglayout.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialoglayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editMaleFemalerg = (RadioGroup) dialoglayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleRadio = (RadioButton) dialoglayout.findViewById(R.id.maleeditradio);
                    final RadioButton femaleRadio = (RadioButton) dialoglayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt = (TextView) dialoglayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView) dialoglayout.findViewById(R.id.fnameediterrorTxt);

                    // Reads index 9's stored values.
                    JSONArray jsonArray2 = db.getEditPlayerName(idarray.get(9));
                    // With several rows the last one fills the fields. With none they stay blank.
                    for (int j = 0; j < jsonArray2.length(); j++) {
                        try {
                            JSONObject jsonObject = jsonArray2.getJSONObject(j);
                            fnameEdit.setText(jsonObject.getString("first_name"));
                            lnameEdit.setText(jsonObject.getString("last_name"));
                            ageEditTxt.setText(jsonObject.getString("age"));
                            // A stored value of "male" in any case checks male.
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male"))
                                maleRadio.setChecked(true);
                            else
                                femaleRadio.setChecked(true);
                            eduediTxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Added after filling the fields, so the opening text raises no error.
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // For example, 51 characters show "First name must be between 1 to 50
                            // characters".
                            if (s.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameeditErrTxt.setVisibility(View.GONE);

                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    // Age feedback for slot 10.
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Blank is read as "0" and accepted.
                            String value = ageEditTxt.getText().toString().trim();
                            if (value.equalsIgnoreCase(""))
                                value = "0";

                            // "18" passes. "8" is non-zero and below 14, so it fails.
                            if (!(value.equalsIgnoreCase("0")) && (Double.parseDouble(value) < 14 || Double.parseDouble(value) > 100)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");

                            } else {
                                ageediterrTxt.setVisibility(View.GONE);

                            }

                        }
                    });

                    // Submit handler for slot 10.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Read at press time and trimmed.
                            String value = ageEditTxt.getText().toString().trim();
                            String firstName = fnameEdit.getText().toString().trim();
                            if (value.equalsIgnoreCase("")) {
                                value = "0";
                            }
                            // An empty trimmed name is rejected with the error text and toast.
                            if (TextUtils.isEmpty(firstName)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (firstName.length() >= 1 && firstName.length() <= 50) {
                                // Age checked after the name. "65" passes and "200" fails.
                                if (!(value.equalsIgnoreCase("0")) && (Double.parseDouble(value) < 14 || Double.parseDouble(value) > 100)) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    // The trimmed values to store.
                                    ContentValues cv1 = new ContentValues();
                                    cv1.put("first_name", fnameEdit.getText().toString().trim());
                                    cv1.put("last_name", lnameEdit.getText().toString().trim());
                                    cv1.put("age", ageEditTxt.getText().toString().trim());
                                    cv1.put("highest_education", eduediTxt.getText().toString().trim());
                                    // The id of the checked radio button in this group.
                                    int editsexid = editMaleFemalerg.getCheckedRadioButtonId();
                                    String edituserType = ((RadioButton) editMaleFemalerg.findViewById(editsexid)).getText().toString();
                                    cv1.put("sex", edituserType);
                                    // Updates index 9's row. t10 shows the trimmed "first last" on
                                    // success.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", cv1, idarray.get(9))) {
                                        t10.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        // Closed only after a successful update.
                                        dialog.dismiss();
                                    } else
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }
                    };
                    // Submit is wired to submitListener.
                    builder.setPositiveButton("Submit", submitListener);

                    // Cancel dismisses without a write.
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setView(dialoglayout);

                    // A fresh dialog per tap.
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // Called with the dialog already shown.
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);

                }
            });

            // Dialog for idarray index 10, the fourth player of group 2. It refreshes t11.
            p11nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // Not cancelable by back or outside touch.
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    // A new layout on every tap.
                    final View dialoglayout = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameEdit = (EditText) dialoglayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialoglayout.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialoglayout.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialoglayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editMaleFemalerg = (RadioGroup) dialoglayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleRadio = (RadioButton) dialoglayout.findViewById(R.id.maleeditradio);
                    final RadioButton femaleRadio = (RadioButton) dialoglayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt = (TextView) dialoglayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView) dialoglayout.findViewById(R.id.fnameediterrorTxt);

                    // Looks up the id at index 10, which exists only when a second group was
                    // loaded.
                    JSONArray jsonArray2 = db.getEditPlayerName(idarray.get(10));
                    // Each row fills the fields in turn.
                    for (int j = 0; j < jsonArray2.length(); j++) {
                        try {
                            JSONObject jsonObject = jsonArray2.getJSONObject(j);
                            fnameEdit.setText(jsonObject.getString("first_name"));
                            lnameEdit.setText(jsonObject.getString("last_name"));
                            ageEditTxt.setText(jsonObject.getString("age"));
                            // Male in any case checks the male button, and anything else checks
                            // female.
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male"))
                                maleRadio.setChecked(true);
                            else
                                femaleRadio.setChecked(true);
                            eduediTxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Set after the prefill, so it only sees edits.
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // An empty name shows the missing-name text, and 1 to 50 characters
                            // hide it.
                            if (s.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameeditErrTxt.setVisibility(View.GONE);

                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    // Age feedback for slot 11.
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Trimmed age text, with empty read as "0".
                            String value = ageEditTxt.getText().toString().trim();
                            if (value.equalsIgnoreCase(""))
                                value = "0";

                            // "14" passes and "13.99" fails.
                            if (!(value.equalsIgnoreCase("0")) && (Double.parseDouble(value) < 14 || Double.parseDouble(value) > 100)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");

                            } else {
                                ageediterrTxt.setVisibility(View.GONE);

                            }

                        }
                    });

                    // Submit handler for slot 11.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The current age and first name, trimmed.
                            String value = ageEditTxt.getText().toString().trim();
                            String firstName = fnameEdit.getText().toString().trim();
                            if (value.equalsIgnoreCase("")) {
                                value = "0";
                            }
                            // A blank trimmed name shows the error and toast.
                            if (TextUtils.isEmpty(firstName)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (firstName.length() >= 1 && firstName.length() <= 50) {
                                // Valid names go on to the age check. "101" fails.
                                if (!(value.equalsIgnoreCase("0")) && (Double.parseDouble(value) < 14 || Double.parseDouble(value) > 100)) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {

                                    // The five columns for the update.
                                    ContentValues cv1 = new ContentValues();
                                    cv1.put("first_name", fnameEdit.getText().toString().trim());
                                    cv1.put("last_name", lnameEdit.getText().toString().trim());
                                    cv1.put("age", ageEditTxt.getText().toString().trim());
                                    cv1.put("highest_education", eduediTxt.getText().toString().trim());
                                    // The checked button's id, used to read its label.
                                    int editsexid = editMaleFemalerg.getCheckedRadioButtonId();
                                    String edituserType = ((RadioButton) editMaleFemalerg.findViewById(editsexid)).getText().toString();
                                    cv1.put("sex", edituserType);
                                    // Updates index 10's row. On success t11 shows the new name.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", cv1, idarray.get(10))) {
                                        t11.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        // Closed after a stored update only.
                                        dialog.dismiss();
                                    } else
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();

                                }
                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }
                    };
                    // Submit is bound to submitListener.
                    builder.setPositiveButton("Submit", submitListener);

                    // Cancel closes without a write.
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setView(dialoglayout);

                    // Created and shown on each tap.
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // Given the shown dialog and the Submit listener.
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);


                }
            });

            // Edits idarray index 11, the fifth player of group 2. Its label is t12.
            p12nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // The dialog cannot be dismissed by back or by an outside touch.
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    // A fresh name_edit layout per tap.
                    final View dialoglayout = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameEdit = (EditText) dialoglayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialoglayout.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialoglayout.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialoglayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editMaleFemalerg = (RadioGroup) dialoglayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleRadio = (RadioButton) dialoglayout.findViewById(R.id.maleeditradio);
                    final RadioButton femaleRadio = (RadioButton) dialoglayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt = (TextView) dialoglayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView) dialoglayout.findViewById(R.id.fnameediterrorTxt);

                    // Reads index 11's stored values.
                    JSONArray jsonArray2 = db.getEditPlayerName(idarray.get(11));
                    // The last row returned decides the field contents.
                    for (int j = 0; j < jsonArray2.length(); j++) {
                        try {
                            JSONObject jsonObject = jsonArray2.getJSONObject(j);
                            fnameEdit.setText(jsonObject.getString("first_name"));
                            lnameEdit.setText(jsonObject.getString("last_name"));
                            ageEditTxt.setText(jsonObject.getString("age"));
                            // Only a case-insensitive Male checks male.
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male"))
                                maleRadio.setChecked(true);
                            else
                                femaleRadio.setChecked(true);
                            eduediTxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Registered after the stored name is set.
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // For example, a one-character name is within 1 to 50 and hides the
                            // message.
                            if (s.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameeditErrTxt.setVisibility(View.GONE);

                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    // Age feedback for slot 12.
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The field's trimmed text.
                            String value = ageEditTxt.getText().toString().trim();

                            if (value.equalsIgnoreCase(""))
                                value = "0";

                            // "70" clears the error and "0.5" shows it, since "0.5" is not the
                            // text "0" and is below 14.
                            if (!(value.equalsIgnoreCase("0")) && (Double.parseDouble(value) < 14 || Double.parseDouble(value) > 100)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");

                            } else {
                                ageediterrTxt.setVisibility(View.GONE);

                            }

                        }
                    });

                    // Submit handler for slot 12.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Age and first name are trimmed at press time.
                            String value = ageEditTxt.getText().toString().trim();
                            String firstName = fnameEdit.getText().toString().trim();
                            if (value.equalsIgnoreCase("")) {
                                value = "0";
                            }
                            // Empty names are stopped here.
                            if (TextUtils.isEmpty(firstName)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (firstName.length() >= 1 && firstName.length() <= 50) {
                                // The age must be blank, "0", or between 14 and 100. "13" is
                                // rejected.
                                if (!(value.equalsIgnoreCase("0")) && (Double.parseDouble(value) < 14 || Double.parseDouble(value) > 100)) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {

                                    // The values for the update, all trimmed.
                                    ContentValues cv1 = new ContentValues();
                                    cv1.put("first_name", fnameEdit.getText().toString().trim());
                                    cv1.put("last_name", lnameEdit.getText().toString().trim());
                                    cv1.put("age", ageEditTxt.getText().toString().trim());
                                    cv1.put("highest_education", eduediTxt.getText().toString().trim());
                                    // Finds the checked radio button's id.
                                    int editsexid = editMaleFemalerg.getCheckedRadioButtonId();
                                    String edituserType = ((RadioButton) editMaleFemalerg.findViewById(editsexid)).getText().toString();
                                    cv1.put("sex", edituserType);
                                    // Updates index 11's row. t12 shows the new "first last" when
                                    // it succeeds.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", cv1, idarray.get(11))) {
                                        t12.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        // Dismissed only on success.
                                        dialog.dismiss();
                                    } else
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }
                    };
                    // Submit uses the shared listener.
                    builder.setPositiveButton("Submit", submitListener);

                    // Cancel closes with no write.
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setView(dialoglayout);

                    // One dialog per tap.
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // Called after the dialog is showing.
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);

                }
            });

            // Dialog for idarray index 12, the sixth player of group 2. It refreshes t13.
            p13nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // Not cancelable.
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    // Inflated anew on each tap.
                    final View dialoglayout = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameEdit = (EditText) dialoglayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialoglayout.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialoglayout.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialoglayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editMaleFemalerg = (RadioGroup) dialoglayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleRadio = (RadioButton) dialoglayout.findViewById(R.id.maleeditradio);
                    final RadioButton femaleRadio = (RadioButton) dialoglayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt = (TextView) dialoglayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView) dialoglayout.findViewById(R.id.fnameediterrorTxt);

                    // Looks up the id at index 12.
                    JSONArray jsonArray2 = db.getEditPlayerName(idarray.get(12));
                    // The fields take the values of each row in turn.
                    for (int j = 0; j < jsonArray2.length(); j++) {
                        try {
                            JSONObject jsonObject = jsonArray2.getJSONObject(j);
                            fnameEdit.setText(jsonObject.getString("first_name"));
                            lnameEdit.setText(jsonObject.getString("last_name"));
                            ageEditTxt.setText(jsonObject.getString("age"));
                            // Male, ignoring case, checks male. Otherwise female is checked.
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male"))
                                maleRadio.setChecked(true);
                            else
                                femaleRadio.setChecked(true);
                            eduediTxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Added after the prefill, so the initial text triggers nothing.
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Clearing the field shows the empty-name text, and 51 or more
                            // characters show the range text.
                            if (s.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameeditErrTxt.setVisibility(View.GONE);

                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    // Age feedback for slot 13.
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Trimmed age, where blank means "0".
                            String value = ageEditTxt.getText().toString().trim();
                            if (value.equalsIgnoreCase(""))
                                value = "0";

                            // "14.0" passes and "13.0" fails.
                            if (!(value.equalsIgnoreCase("0")) && (Double.parseDouble(value) < 14 || Double.parseDouble(value) > 100)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");

                            } else {
                                ageediterrTxt.setVisibility(View.GONE);

                            }

                        }
                    });

                    // Submit handler for slot 13.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Read fresh on each press.
                            String value = ageEditTxt.getText().toString().trim();
                            String firstName = fnameEdit.getText().toString().trim();
                            if (value.equalsIgnoreCase("")) {
                                value = "0";
                            }
                            // An empty trimmed name is rejected.
                            if (TextUtils.isEmpty(firstName)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (firstName.length() >= 1 && firstName.length() <= 50) {
                                // Age is checked for valid names. "99" passes.
                                if (!(value.equalsIgnoreCase("0")) && (Double.parseDouble(value) < 14 || Double.parseDouble(value) > 100)) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {

                                    // The update values for this player.
                                    ContentValues cv1 = new ContentValues();
                                    cv1.put("first_name", fnameEdit.getText().toString().trim());
                                    cv1.put("last_name", lnameEdit.getText().toString().trim());
                                    cv1.put("age", ageEditTxt.getText().toString().trim());
                                    cv1.put("highest_education", eduediTxt.getText().toString().trim());
                                    // The id of the checked sex button.
                                    int editsexid = editMaleFemalerg.getCheckedRadioButtonId();
                                    String edituserType = ((RadioButton) editMaleFemalerg.findViewById(editsexid)).getText().toString();
                                    cv1.put("sex", edituserType);
                                    // Updates index 12's row. On success t13 shows the new name.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", cv1, idarray.get(12))) {
                                        t13.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        // Closed only after a stored update.
                                        dialog.dismiss();
                                    } else
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();

                                }
                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }
                    };
                    // Submit is bound to the shared listener.
                    builder.setPositiveButton("Submit", submitListener);

                    // Cancel closes without saving.
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setView(dialoglayout);


                    // Created and shown per tap.
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // Receives the shown dialog and the listener.
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);

                }
            });

            // Edits idarray index 13, the seventh and last player of group 2. t14 is refreshed,
            // and this needs the full fourteen ids.
            p14nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // Back and outside taps cannot close it.
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    // A fresh layout on each tap.
                    final View dialoglayout = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameEdit = (EditText) dialoglayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialoglayout.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialoglayout.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialoglayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editMaleFemalerg = (RadioGroup) dialoglayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleRadio = (RadioButton) dialoglayout.findViewById(R.id.maleeditradio);
                    final RadioButton femaleRadio = (RadioButton) dialoglayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt = (TextView) dialoglayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView) dialoglayout.findViewById(R.id.fnameediterrorTxt);

                    // Reads index 13's stored values. idarray must hold fourteen ids.
                    JSONArray jsonArray2 = db.getEditPlayerName(idarray.get(13));
                    // Each row found overwrites the fields.
                    for (int j = 0; j < jsonArray2.length(); j++) {
                        try {
                            JSONObject jsonObject = jsonArray2.getJSONObject(j);
                            fnameEdit.setText(jsonObject.getString("first_name"));
                            lnameEdit.setText(jsonObject.getString("last_name"));
                            ageEditTxt.setText(jsonObject.getString("age"));
                            // A case-insensitive Male checks male, and everything else checks
                            // female.
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male"))
                                maleRadio.setChecked(true);
                            else
                                femaleRadio.setChecked(true);
                            eduediTxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Set after the stored name is written into the field.
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // An empty name shows the request for a first name, and 1 to 50
                            // characters hide it.
                            if (s.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameeditErrTxt.setVisibility(View.GONE);

                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);

                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    // Age feedback for slot 14.
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Trimmed age text, with a blank field read as "0".
                            String value = ageEditTxt.getText().toString().trim();
                            if (value.equalsIgnoreCase(""))
                                value = "0";

                            // "100" clears the error and "100.5" shows it.
                            if (!(value.equalsIgnoreCase("0")) && (Double.parseDouble(value) < 14 || Double.parseDouble(value) > 100)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");

                            } else {
                                ageediterrTxt.setVisibility(View.GONE);

                            }

                        }
                    });

                    // Submit handler for slot 14.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Trimmed values read at press time.
                            String value = ageEditTxt.getText().toString().trim();
                            String firstName = fnameEdit.getText().toString().trim();
                            if (value.equalsIgnoreCase("")) {
                                value = "0";
                            }
                            // A blank trimmed name is rejected.
                            if (TextUtils.isEmpty(firstName)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (firstName.length() >= 1 && firstName.length() <= 50) {
                                // The age range is checked for valid names. "20" passes.
                                if (!(value.equalsIgnoreCase("0")) && (Double.parseDouble(value) < 14 || Double.parseDouble(value) > 100)) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {

                                    // The five trimmed columns to write.
                                    ContentValues cv1 = new ContentValues();
                                    cv1.put("first_name", fnameEdit.getText().toString().trim());
                                    cv1.put("last_name", lnameEdit.getText().toString().trim());
                                    cv1.put("age", ageEditTxt.getText().toString().trim());
                                    cv1.put("highest_education", eduediTxt.getText().toString().trim());
                                    // The checked button's id in this dialog's group.
                                    int editsexid = editMaleFemalerg.getCheckedRadioButtonId();
                                    String edituserType = ((RadioButton) editMaleFemalerg.findViewById(editsexid)).getText().toString();
                                    cv1.put("sex", edituserType);

                                    // Updates index 13's row. On success t14 shows the new "first
                                    // last".
                                    if (db.updateplayerdata(db.getWritableDatabase(), "dam_player", cv1, idarray.get(13))) {
                                        t14.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();

                                        // Dismissed only after the update succeeded.
                                        dialog.dismiss();

                                    } else
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();

                                }
                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }
                    };
                    // Submit uses the shared listener.
                    builder.setPositiveButton("Submit", submitListener);

                    // Cancel closes without a write.
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setView(dialoglayout);

                    // A new dialog per tap.
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // Called with the dialog already shown.
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Every tap runs pathSubmit directly. This listener is set even when the player parse
        // above failed.
        pathSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pathSubmit();
            }
        });

        return view;
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the lang menu, whose item1 and item2 switch the language.
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu,inflater);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // item1 stores Hindi and applies "hn", and item2 stores English and applies "en". commit
        // writes synchronously, so the next onCreateView reads the new choice.
        int menuid = item.getItemId();
        switch(menuid){
            case R.id.item1 :
                editor.putString("langselection", "Hindi");
                editor.commit();
                updateViews("hn");
                return true;

            case R.id.item2 :
                editor.putString("langselection", "English");
                editor.commit();
                updateViews("en");
                return true;

            // Other items get the default handling.
            default: return super.onOptionsItemSelected(item);
        }
    }
    private void updateViews(String languageCode) {
        // Takes the Context returned by LocaleHelper.setLocale for the code and reads strings from
        // its resources. Only the title, the two group headings, the round label and the button
        // text change. Player names are left alone.
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.amtsel));
        g1details.setText(resources.getString(R.string.amtg1det));
        g2details.setText(resources.getString(R.string.amtg2det));
        // The round label is the localized prefix, a space, then playerRoundNo, so round "3" gives
        // the prefix followed by " 3". A null round shows as "null".
        roundCount.setText(resources.getString(R.string.amtroundcnt)+" "+playerRoundNo);
        pathSubmitBtn.setText(resources.getString(R.string.subbtn));

    }
    /**
     * Builds one amount row per loaded player and deletes this community's rows for the round. It
     * then inserts the new rows, and opens DamGroupInvestmentFragment only when the stored count
     * matches groupCount. All values come from fields set in onCreateView and from the spinners at
     * call time.
     */
    private void pathSubmit() {
        // The device's Wi-Fi address is stored with every row as ip_address.
        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // formatIpAddress turns the int into dotted form. Without a Wi-Fi connection the int is 0,
        // which gives 0.0.0.0.
        String ipAddress = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        // One timestamp, shared by all fourteen ids of this press.
        timeinlong = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy hh:mm");

        // Fourteen separate letter and digit strings are each passed through NetworkUtil.shuffle,
        // one pair for each player slot.
        String alphabet1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String number1 = "0123456789";

        String shalphabet1 = NetworkUtil.shuffle(alphabet1);
        String shnumber1 = NetworkUtil.shuffle(number1);
        String alphabet2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String number2 = "0123456789";

        String shalphabet2 = NetworkUtil.shuffle(alphabet2);
        String shnumber2 = NetworkUtil.shuffle(number2);
        String alphabet3 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String number3 = "0123456789";

        String shalphabet3 = NetworkUtil.shuffle(alphabet3);
        String shnumber3 = NetworkUtil.shuffle(number3);
        String alphabet4 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String number4 = "0123456789";

        String shalphabet4 = NetworkUtil.shuffle(alphabet4);
        String shnumber4 = NetworkUtil.shuffle(number4);

        String alphabet5 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String number5 = "0123456789";

        String shalphabet5 = NetworkUtil.shuffle(alphabet5);
        String shnumber5 = NetworkUtil.shuffle(number5);
        String alphabet6 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String number6 = "0123456789";

        String shalphabet6 = NetworkUtil.shuffle(alphabet6);
        String shnumber6 = NetworkUtil.shuffle(number6);
        String alphabet7 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String number7 = "0123456789";

        String shalphabet7 = NetworkUtil.shuffle(alphabet7);
        String shnumber7 = NetworkUtil.shuffle(number7);


        // Pairs 8 to 14 serve the second group's ids, and they are built even when only one group
        // exists.
        String alphabet8 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String number8 = "0123456789";

        String shalphabet8 = NetworkUtil.shuffle(alphabet8);
        String shnumber8 = NetworkUtil.shuffle(number8);
        String alphabet9 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String number9 = "0123456789";

        String shalphabet9 = NetworkUtil.shuffle(alphabet9);
        String shnumber9 = NetworkUtil.shuffle(number9);
        String alphabet10 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String number10 = "0123456789";

        String shalphabet10 = NetworkUtil.shuffle(alphabet10);
        String shnumber10 = NetworkUtil.shuffle(number10);
        String alphabet11 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String number11 = "0123456789";

        String shalphabet11 = NetworkUtil.shuffle(alphabet11);
        String shnumber11 = NetworkUtil.shuffle(number11);


        String alphabet12 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String number12 = "0123456789";

        String shalphabet12 = NetworkUtil.shuffle(alphabet12);
        String shnumber12 = NetworkUtil.shuffle(number12);
        String alphabet13 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String number13 = "0123456789";

        String shalphabet13 = NetworkUtil.shuffle(alphabet13);
        String shnumber13 = NetworkUtil.shuffle(number13);
        String alphabet14 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String number14 = "0123456789";

        String shalphabet14 = NetworkUtil.shuffle(alphabet14);
        String shnumber14 = NetworkUtil.shuffle(number14);

        // Each suffix takes four characters from the letter result and two from the digit result,
        // then shuffles them together into six characters. substring(0, 4) and substring(0, 2)
        // need the shuffled strings to be at least that long.
        String mixalphabetnumber1 = shalphabet1.substring(0, 4) + shnumber1.substring(0, 2);
        String shmixalphabetnumber1 = NetworkUtil.shuffle(mixalphabetnumber1);

        String mixalphabetnumber2 = shalphabet2.substring(0, 4) + shnumber2.substring(0, 2);
        String shmixalphabetnumber2 = NetworkUtil.shuffle(mixalphabetnumber2);
        String mixalphabetnumber3 = shalphabet3.substring(0, 4) + shnumber3.substring(0, 2);
        String shmixalphabetnumber3 = NetworkUtil.shuffle(mixalphabetnumber3);
        String mixalphabetnumber4 = shalphabet4.substring(0, 4) + shnumber4.substring(0, 2);
        String shmixalphabetnumber4 = NetworkUtil.shuffle(mixalphabetnumber4);

        String mixalphabetnumber5 = shalphabet5.substring(0, 4) + shnumber5.substring(0, 2);
        String shmixalphabetnumber5 = NetworkUtil.shuffle(mixalphabetnumber5);

        String mixalphabetnumber6 = shalphabet6.substring(0, 4) + shnumber6.substring(0, 2);
        String shmixalphabetnumber6 = NetworkUtil.shuffle(mixalphabetnumber6);
        String mixalphabetnumber7 = shalphabet7.substring(0, 4) + shnumber7.substring(0, 2);
        String shmixalphabetnumber7 = NetworkUtil.shuffle(mixalphabetnumber7);

        // Suffixes 8 to 14 follow the same recipe for the second group.
        String mixalphabetnumber8 = shalphabet8.substring(0, 4) + shnumber8.substring(0, 2);
        String shmixalphabetnumber8 = NetworkUtil.shuffle(mixalphabetnumber8);

        String mixalphabetnumber9 = shalphabet9.substring(0, 4) + shnumber9.substring(0, 2);
        String shmixalphabetnumber9 = NetworkUtil.shuffle(mixalphabetnumber9);

        String mixalphabetnumber10 = shalphabet10.substring(0, 4) + shnumber10.substring(0, 2);
        String shmixalphabetnumber10 = NetworkUtil.shuffle(mixalphabetnumber10);
        String mixalphabetnumber11 = shalphabet11.substring(0, 4) + shnumber11.substring(0, 2);
        String shmixalphabetnumber11 = NetworkUtil.shuffle(mixalphabetnumber11);

        String mixalphabetnumber12 = shalphabet12.substring(0, 4) + shnumber12.substring(0, 2);
        String shmixalphabetnumber12 = NetworkUtil.shuffle(mixalphabetnumber12);

        String mixalphabetnumber13 = shalphabet13.substring(0, 4) + shnumber13.substring(0, 2);
        String shmixalphabetnumber13 = NetworkUtil.shuffle(mixalphabetnumber13);

        String mixalphabetnumber14 = shalphabet14.substring(0, 4) + shnumber14.substring(0, 2);
        String shmixalphabetnumber14 = NetworkUtil.shuffle(mixalphabetnumber14);


        // Id shape: <millis>-<userId>-<six chars>. All rows share the same millis and userId, so
        // the six-character suffix is what separates them.
        String amountId1 = timeinlong + "-" + userId + "-" + shmixalphabetnumber1;
        String amountId2 = timeinlong + "-" + userId + "-" + shmixalphabetnumber2;
        String amountId3 = timeinlong + "-" + userId + "-" + shmixalphabetnumber3;
        String amountId4 = timeinlong + "-" + userId + "-" + shmixalphabetnumber4;
        String amountId5 = timeinlong + "-" + userId + "-" + shmixalphabetnumber5;
        String amountId6 = timeinlong + "-" + userId + "-" + shmixalphabetnumber6;
        String amountId7 = timeinlong + "-" + userId + "-" + shmixalphabetnumber7;
        String amountId8 = timeinlong + "-" + userId + "-" + shmixalphabetnumber8;
        String amountId9 = timeinlong + "-" + userId + "-" + shmixalphabetnumber9;
        String amountId10 = timeinlong + "-" + userId + "-" + shmixalphabetnumber10;
        String amountId11 = timeinlong + "-" + userId + "-" + shmixalphabetnumber11;
        String amountId12 = timeinlong + "-" + userId + "-" + shmixalphabetnumber12;
        String amountId13 = timeinlong + "-" + userId + "-" + shmixalphabetnumber13;
        String amountId14 = timeinlong + "-" + userId + "-" + shmixalphabetnumber14;

        // All fourteen spinners are read, hidden ones included. getSelectedItem returns the chosen
        // entry and toString gives its text.
        playeramt1 = amtspi1.getSelectedItem().toString();
        playeramt2 = amtspi2.getSelectedItem().toString();
        playeramt3 = amtspi3.getSelectedItem().toString();
        playeramt4 = amtspi4.getSelectedItem().toString();
        playeramt5 = amtspi5.getSelectedItem().toString();
        playeramt6 = amtspi6.getSelectedItem().toString();
        playeramt7 = amtspi7.getSelectedItem().toString();
        playeramt8 = amtspi8.getSelectedItem().toString();
        playeramt9 = amtspi9.getSelectedItem().toString();
        playeramt10 = amtspi10.getSelectedItem().toString();
        playeramt11 = amtspi11.getSelectedItem().toString();
        playeramt12 = amtspi12.getSelectedItem().toString();
        playeramt13 = amtspi13.getSelectedItem().toString();
        playeramt14 = amtspi14.getSelectedItem().toString();
        // The rows are gathered as JSON first and copied into ContentValues in the loop below.
        JSONArray amountArray = new JSONArray();
        try {

            // Group 1 rows are built when at least one group id was read. How many row groups are
            // built follows groupid_array, not groupCount.
            if (groupid_array.size() > 0) {
                JSONObject jsonObject = new JSONObject();
                // Row for slot 1: group_id from groupid_array index 0, player from idarray index
                // 0, and the amount from amtspi1.
                jsonObject.put("amount_id", amountId1);
                jsonObject.put("community_id", offlineCommunityId);
                jsonObject.put("facilitator_id", userId);
                jsonObject.put("roundnumber", playerRoundNo);
                jsonObject.put("group_id", groupid_array.get(0));
                jsonObject.put("player_id", idarray.get(0));
                // Positions are group.member text, 1.1 to 1.7 for the first group.
                jsonObject.put("player_position", "1.1");
                jsonObject.put("player_amount", playeramt1);

                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("amount_id", amountId2);
                jsonObject1.put("community_id", offlineCommunityId);
                jsonObject1.put("facilitator_id", userId);
                jsonObject1.put("roundnumber", playerRoundNo);
                jsonObject1.put("group_id", groupid_array.get(0));
                jsonObject1.put("player_id", idarray.get(1));
                jsonObject1.put("player_position", "1.2");
                jsonObject1.put("player_amount", playeramt2);

                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("amount_id", amountId3);
                jsonObject2.put("community_id", offlineCommunityId);
                jsonObject2.put("facilitator_id", userId);
                jsonObject2.put("roundnumber", playerRoundNo);
                jsonObject2.put("group_id", groupid_array.get(0));
                jsonObject2.put("player_id", idarray.get(2));
                jsonObject2.put("player_position", "1.3");
                jsonObject2.put("player_amount", playeramt3);

                JSONObject jsonObject3 = new JSONObject();
                jsonObject3.put("amount_id", amountId4);
                jsonObject3.put("community_id", offlineCommunityId);
                jsonObject3.put("facilitator_id", userId);
                jsonObject3.put("roundnumber", playerRoundNo);
                jsonObject3.put("group_id", groupid_array.get(0));
                jsonObject3.put("player_id", idarray.get(3));
                jsonObject3.put("player_position", "1.4");
                jsonObject3.put("player_amount", playeramt4);

                JSONObject jsonObject4 = new JSONObject();
                jsonObject4.put("amount_id", amountId5);
                jsonObject4.put("community_id", offlineCommunityId);
                jsonObject4.put("facilitator_id", userId);
                jsonObject4.put("roundnumber", playerRoundNo);
                jsonObject4.put("group_id", groupid_array.get(0));
                jsonObject4.put("player_id", idarray.get(4));
                jsonObject4.put("player_position", "1.5");
                jsonObject4.put("player_amount", playeramt5);

                JSONObject jsonObject5 = new JSONObject();
                jsonObject5.put("amount_id", amountId6);
                jsonObject5.put("community_id", offlineCommunityId);
                jsonObject5.put("facilitator_id", userId);
                jsonObject5.put("roundnumber", playerRoundNo);
                jsonObject5.put("group_id", groupid_array.get(0));
                jsonObject5.put("player_id", idarray.get(5));
                jsonObject5.put("player_position", "1.6");
                jsonObject5.put("player_amount", playeramt6);

                JSONObject jsonObject6 = new JSONObject();
                jsonObject6.put("amount_id", amountId7);
                jsonObject6.put("community_id", offlineCommunityId);
                jsonObject6.put("facilitator_id", userId);
                jsonObject6.put("roundnumber", playerRoundNo);
                jsonObject6.put("group_id", groupid_array.get(0));
                jsonObject6.put("player_id", idarray.get(6));
                jsonObject6.put("player_position", "1.7");
                jsonObject6.put("player_amount", playeramt7);

                // Appended in slot order, so amountArray indexes 0 to 6 are slots 1 to 7.
                amountArray.put(jsonObject);
                amountArray.put(jsonObject1);
                amountArray.put(jsonObject2);
                amountArray.put(jsonObject3);
                amountArray.put(jsonObject4);
                amountArray.put(jsonObject5);
                amountArray.put(jsonObject6);
            }
            // The second group's rows are built only when a second group id exists. They use
            // groupid_array index 1 and idarray indexes 7 to 13.
            if (groupid_array.size() > 1) {

                JSONObject jsonObject7 = new JSONObject();
                jsonObject7.put("amount_id", amountId8);
                jsonObject7.put("community_id", offlineCommunityId);
                jsonObject7.put("facilitator_id", userId);
                jsonObject7.put("roundnumber", playerRoundNo);
                jsonObject7.put("group_id", groupid_array.get(1));
                jsonObject7.put("player_id", idarray.get(7));
                // Positions run 2.1 to 2.7. For example, jsonObject9 carries idarray index 9,
                // position 2.3 and the amount from amtspi10.
                jsonObject7.put("player_position", "2.1");
                jsonObject7.put("player_amount", playeramt8);

                JSONObject jsonObject8 = new JSONObject();
                jsonObject8.put("amount_id", amountId9);
                jsonObject8.put("community_id", offlineCommunityId);
                jsonObject8.put("facilitator_id", userId);
                jsonObject8.put("roundnumber", playerRoundNo);
                jsonObject8.put("group_id", groupid_array.get(1));
                jsonObject8.put("player_id", idarray.get(8));
                jsonObject8.put("player_position", "2.2");
                jsonObject8.put("player_amount", playeramt9);

                JSONObject jsonObject9 = new JSONObject();
                jsonObject9.put("amount_id", amountId10);
                jsonObject9.put("community_id", offlineCommunityId);
                jsonObject9.put("facilitator_id", userId);
                jsonObject9.put("roundnumber", playerRoundNo);
                jsonObject9.put("group_id", groupid_array.get(1));
                jsonObject9.put("player_id", idarray.get(9));
                jsonObject9.put("player_position", "2.3");
                jsonObject9.put("player_amount", playeramt10);

                JSONObject jsonObject10 = new JSONObject();
                jsonObject10.put("amount_id", amountId11);
                jsonObject10.put("community_id", offlineCommunityId);
                jsonObject10.put("facilitator_id", userId);
                jsonObject10.put("roundnumber", playerRoundNo);
                jsonObject10.put("group_id", groupid_array.get(1));
                jsonObject10.put("player_id", idarray.get(10));
                jsonObject10.put("player_position", "2.4");
                jsonObject10.put("player_amount", playeramt11);

                JSONObject jsonObject11 = new JSONObject();
                jsonObject11.put("amount_id", amountId12);
                jsonObject11.put("community_id", offlineCommunityId);
                jsonObject11.put("facilitator_id", userId);
                jsonObject11.put("roundnumber", playerRoundNo);
                jsonObject11.put("group_id", groupid_array.get(1));
                jsonObject11.put("player_id", idarray.get(11));
                jsonObject11.put("player_position", "2.5");
                jsonObject11.put("player_amount", playeramt12);

                JSONObject jsonObject12 = new JSONObject();
                jsonObject12.put("amount_id", amountId13);
                jsonObject12.put("community_id", offlineCommunityId);
                jsonObject12.put("facilitator_id", userId);
                jsonObject12.put("roundnumber", playerRoundNo);
                jsonObject12.put("group_id", groupid_array.get(1));
                jsonObject12.put("player_id", idarray.get(12));
                jsonObject12.put("player_position", "2.6");
                jsonObject12.put("player_amount", playeramt13);

                JSONObject jsonObject13 = new JSONObject();
                jsonObject13.put("amount_id", amountId14);
                jsonObject13.put("community_id", offlineCommunityId);
                jsonObject13.put("facilitator_id", userId);
                jsonObject13.put("roundnumber", playerRoundNo);
                jsonObject13.put("group_id", groupid_array.get(1));
                jsonObject13.put("player_id", idarray.get(13));
                jsonObject13.put("player_position", "2.7");
                jsonObject13.put("player_amount", playeramt14);

                // These become amountArray indexes 7 to 13.
                amountArray.put(jsonObject7);
                amountArray.put(jsonObject8);
                amountArray.put(jsonObject9);
                amountArray.put(jsonObject10);
                amountArray.put(jsonObject11);
                amountArray.put(jsonObject12);
                amountArray.put(jsonObject13);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        amountinsertCount = 0;
        // A submit again for this round, after Back, replaces the rows of the earlier one.
        db.getWritableDatabase().delete("dam_player_amount", "community_id = ? and roundnumber = ?", new String[]{offlineCommunityId, String.valueOf(playerRoundNo)});
        // Loops over whatever rows were built: 7 for one group id, 14 for two, and none if
        // groupid_array is empty.
        for (int i = 0; i < amountArray.length(); i++) {

            // The button is disabled on every pass to block another press while rows are being
            // written. It is enabled again once the loop ends.
            pathSubmitBtn.setEnabled(false);

            // A new ContentValues for each row, so no column carries over from one row to the
            // next.
            ContentValues cv = new ContentValues();
            try {

                // Reads back the row just built. A JSONException here skips that row's insert
                // without counting it.
                JSONObject jsonObject = amountArray.getJSONObject(i);
                String amountId = jsonObject.getString("amount_id");
                String communityId = jsonObject.getString("community_id");
                String facilitatorId = jsonObject.getString("facilitator_id");
                String roundNumber = jsonObject.getString("roundnumber");
                String groupId = jsonObject.getString("group_id");
                String playerId = jsonObject.getString("player_id");
                String playerPosition = jsonObject.getString("player_position");
                String playerAmount = jsonObject.getString("player_amount");

                // Two column names differ from the JSON keys: group_id goes to community_group_id,
                // and player_amount goes to dam_player_amount.
                cv.put("amount_id", amountId);
                cv.put("player_id", playerId);
                cv.put("player_position", playerPosition);
                cv.put("community_id", communityId);
                cv.put("facilitator_id", facilitatorId);
                cv.put("community_group_id", groupId);
                cv.put("roundnumber", roundNumber);
                cv.put("dam_player_amount", playerAmount);
                // Every row of this press stores the same address.
                cv.put("ip_address", ipAddress);
                // game_status and amount_status are both written as "1" on every new row.
                cv.put("game_status", "1");
                cv.put("amount_status", "1");

                // insertAmountdata reports success as a boolean, and only true adds to the count.
                boolean isInserted = db.insertAmountdata(cv);
                if (isInserted)
                {
                    // Counts the rows stored by this press; see its declaration.
                    amountinsertCount++;



                } else
                {
                    // A failure re-enables the button and shows a toast, but the loop carries on
                    // with the remaining rows. One failure out of 7 leaves 6 rows stored and a
                    // count of 6.
                    pathSubmitBtn.setEnabled(true);
                    Toast.makeText(getActivity(),"Amount is not inserted",Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Enabled again after the loop, whatever the outcome.
        pathSubmitBtn.setEnabled(true);
        // Each selected amount must be integer text, the second group's seven included, or
        // parseInt throws NumberFormatException before the navigation check.
        int a1 = Integer.parseInt(playeramt1);
        int a2 = Integer.parseInt(playeramt2);
        int a3 = Integer.parseInt(playeramt3);
        int a4 = Integer.parseInt(playeramt4);
        int a5 = Integer.parseInt(playeramt5);
        int a6 = Integer.parseInt(playeramt6);
        int a7 = Integer.parseInt(playeramt7);

        int a8 = Integer.parseInt(playeramt8);
        int a9 = Integer.parseInt(playeramt9);
        int a10 = Integer.parseInt(playeramt10);
        int a11 = Integer.parseInt(playeramt11);
        int a12 = Integer.parseInt(playeramt12);
        int a13 = Integer.parseInt(playeramt13);
        int a14 = Integer.parseInt(playeramt14);



        // Moving on needs this press's count to equal exactly 7 for one group. Any other total,
        // from a failed insert, leaves the screen as it is with no further message.
        if (groupCount.equalsIgnoreCase("1"))
        {
            if (amountinsertCount == 7) {
                Toast.makeText(getActivity(), "Amount Inserted Successfully", Toast.LENGTH_SHORT).show();
                pathSubmitBtn.setEnabled(true);

                // The next screen gets the same round number and variation type, under the same
                // keys this fragment reads.
                Fragment fragment1 = new DamGroupInvestmentFragment();
                Bundle bundle = new Bundle();
                bundle.putString("damroundNumber", playerRoundNo);
                bundle.putString("damvariationtype", variationType);
                fragment1.setArguments(bundle);

                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Replaces the content of damframe_container. addToBackStack lets Back return to
                // this screen, where onCreateView runs again.
                fragmentTransaction.replace(R.id.damframe_container, fragment1);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            }
        }
        else if(groupCount.equalsIgnoreCase("2")) {
            // Two groups need all 14 rows of this press stored. With 13 stored the screen stays as
            // it is, and the failure toast has already been shown.
            if (amountinsertCount == 14) {
                Toast.makeText(getActivity(), "Amount Inserted Successfully", Toast.LENGTH_SHORT).show();
                pathSubmitBtn.setEnabled(true);
                Fragment fragment1 = new DamGroupInvestmentFragment();
                Bundle bundle = new Bundle();
                bundle.putString("damroundNumber", playerRoundNo);
                bundle.putString("damvariationtype", variationType);
                fragment1.setArguments(bundle);

                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.damframe_container, fragment1);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            }
        }
    }
}
