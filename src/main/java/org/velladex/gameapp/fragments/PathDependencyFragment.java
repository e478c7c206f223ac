/*
 * Runs one round's amount entry for up to two groups of seven players. It reads the group members
 * from a JSON string in shared preferences and shows each player's name as stored in the local
 * SQLite database. Each of the 14 seats can be edited through a dialog that writes back to the
 * player table. onCreateView must run before any click, because it fills the shared lists idArray,
 * newnameArray and groupIdArray, which the dialogs and pathSubmit read by fixed index: seats 1–7
 * are indexes 0–6 and seats 8–14 are indexes 7–13. On submit, pathSubmit replaces the stored
 * amounts for this community and round with one row per seat, then opens CropInstructionFragment
 * only when the number of inserts matches the group count.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.DataBaseHandler;
import org.velladex.gameapp.pojo.GroupPlayers;
import org.velladex.gameapp.common.SubmitDialog;

public class PathDependencyFragment extends Fragment {
    /**
     * Community key read from preferences. It selects the group count, is written into each amount
     * row, and is one half of the filter used to delete the round's earlier rows.
     */
    private String offlinecommunityId;
    /**
     * Default shared preferences of the activity. They supply the user, community, group JSON and
     * language, and the menu writes the language choice back.
     */
    private SharedPreferences preferences;
    /**
     * A single editor is taken on each view build. The language menu writes langselection through
     * it and commits at once.
     */
    private SharedPreferences.Editor editor;
    /**
     * Read from the "navuserid" preference. It is stored as facilitator_id on every amount row and
     * forms the middle part of each generated amount id.
     */
    private String userId;
    /**
     * JSON text from the "offlinegroupplayers" preference. It must hold a "groupsdata" array; the
     * empty default makes the JSONObject constructor throw, which skips name loading and the edit
     * dialogs.
     */
    private String groupPlayers;
    /**
     * Overwritten for each group object while parsing. After the loop it holds the last group's
     * id; pathSubmit reads groupIdArray, not this field.
     */
    private String group_id;
    /**
     * Language name saved by the menu. Only "English", ignoring case, selects "en"; any other
     * value, including the empty default, selects "hn".
     */
    private String selectLang;
    /**
     * Database helper created again on each view build. It provides the group count, the stored
     * player rows, player updates, and amount inserts and deletes.
     */
    DataBaseHandler db;
    /**
     * These lists are fields that onCreateView clears and refills on each build of the view, so
     * index reads such as newnameArray.get(0) and idArray.get(0) follow the latest load.
     */
    private ArrayList<String> fnameArray = new ArrayList<>();
    private ArrayList<String> lnameArray = new ArrayList<>();
    private ArrayList<String> newnameArray = new ArrayList<>();
    /**
     * Player ids in the order of the JSON, group by group. Index 0–6 are seats 1–7 of group one
     * and index 7–13 are seats 1–7 of group two; the dialogs and pathSubmit read these positions
     * directly.
     */
    private ArrayList<String> idArray = new ArrayList<>();
    /**
     * One entry per group object that has a group_id key, in array order. Its size decides whether
     * pathSubmit builds zero, seven or fourteen rows.
     */
    private ArrayList<String> groupIdArray = new ArrayList<>();
    /**
     * One amount spinner per seat: amtspi1–7 for group one and amtspi8–14 for group two.
     * pathSubmit reads the selected item of all fourteen on every press.
     */
    private Spinner amtspi1, amtspi2, amtspi3, amtspi4, amtspi5, amtspi6, amtspi7, amtspi8, amtspi9, amtspi10, amtspi11, amtspi12, amtspi13, amtspi14;
    /**
     * The round label, followed by the two group headings that updateViews relabels.
     */
    private TextView roundCount, g1details, g2details;
    /**
     * Starts pathSubmit. That method turns the button off while rows are inserted and back on
     * afterwards.
     */
    private Button pathSubmitBtn;
    /**
     * Milliseconds taken at the start of each submit. The same value prefixes all fourteen amount
     * ids from that press.
     */
    private Long timeinlong;
    /**
     * Group count for the community as text. "1" or "2" decides which layouts are visible and
     * whether 7 or 14 successful inserts open the next screen; any other value does neither.
     */
    String groupCount;
    /**
     * Edit icons, one per seat. pN opens the player dialog for idArray index N-1 and updates the
     * name shown for that seat.
     */
    private ImageView p1nameedit, p2nameedit, p3nameedit, p4nameedit, p5nameedit, p6nameedit, p7nameedit, p8nameedit,
            p9nameedit, p10nameedit, p11nameedit, p12nameedit, p13nameedit, p14nameedit;
    /**
     * Number of successful inserts in the latest submit; see the insert loop in pathSubmit.
     */
    private int amountinsertCount;
    /**
     * Selected spinner values, kept as text for the JSON rows and parsed as integers after the
     * inserts.
     */
    private String playeramt1, playeramt2, playeramt3, playeramt4, playeramt5, playeramt6, playeramt7, playeramt8, playeramt9,
            playeramt10, playeramt11, playeramt12, playeramt13, playeramt14;
    /**
     * Taken from the arguments and passed on unchanged to CropInstructionFragment.
     */
    private String variationType;
    /**
     * Round number from the arguments. It goes into the round label, into every amount row, into
     * the delete filter and into the next fragment's arguments.
     */
    private String playerRoundNo;
    /**
     * Containers for the two groups' amount rows, shown or hidden according to groupCount.
     */
    private LinearLayout pathDepAmtSelG1LL, pathDepAmtSelG2LL;
    private JSONObject g1g2totaldata;
    private String communityId;
    private String communityName;

    /**
     * Calling setHasOptionsMenu(true) here is what makes the framework call onCreateOptionsMenu
     * and onOptionsItemSelected for this fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Builds the screen in a fixed order: preferences and database, group visibility, language
     * labels, view lookups, arguments, and then player names and the fourteen edit dialogs inside
     * one try block. A JSONException while parsing skips everything left in that try, including
     * every edit-icon listener. The submit listener sits after the try, so it is attached either
     * way.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_path_dependency, container, false);

        // This title is replaced right away, because updateViews below sets a localized title from
        // resources.
        getActivity().setTitle("Investment Decision");

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        // A new helper each time the view is built. Everything below that touches the database
        // goes through this instance.
        db = new DataBaseHandler(getActivity());

        // Each read falls back to an empty string, so a missing key gives "" rather than null.
        userId = preferences.getString("navuserid", "");
        offlinecommunityId = preferences.getString("offlinecommunityId", "");
        groupPlayers = preferences.getString("offlinegroupplayers", "");
        selectLang = preferences.getString("langselection", "");
        // Read before the visibility switch and kept in a field, because pathSubmit compares its
        // insert count against it later.
        groupCount = db.getGroupCountfromCommunity(offlinecommunityId);
        pathSubmitBtn = (Button) rootView.findViewById(R.id.pathsubmit);
        roundCount = (TextView) rootView.findViewById(R.id.pathroundcount);
        g1details = (TextView) rootView.findViewById(R.id.pathg1amtdet);
        g2details = (TextView) rootView.findViewById(R.id.pathg2amtdet);
        pathDepAmtSelG1LL = (LinearLayout) rootView.findViewById(R.id.pathDepAmtSelG1LL);
        pathDepAmtSelG2LL = (LinearLayout) rootView.findViewById(R.id.pathDepAmtSelG2LL);

        // With "1" only group one's amounts show. With "2" both show. Any other value leaves the
        // visibility set in the layout file.
        if (groupCount.equalsIgnoreCase("1")) {
            pathDepAmtSelG1LL.setVisibility(LinearLayout.VISIBLE);
            pathDepAmtSelG2LL.setVisibility(LinearLayout.GONE);
        } else if (groupCount.equalsIgnoreCase("2")) {
            pathDepAmtSelG1LL.setVisibility(LinearLayout.VISIBLE);
            pathDepAmtSelG2LL.setVisibility(LinearLayout.VISIBLE);

        }


        // updateViews writes to g1details, g2details, roundCount and pathSubmitBtn, so it has to
        // run after those are found above. On a first build playerRoundNo is still null at this
        // point, and the round text it sets is replaced once the arguments are read.
        if (selectLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }

        // The spinners are looked up on every build, so the fields always point at the current
        // view's widgets.
        amtspi1 = (Spinner) rootView.findViewById(R.id.pathamtspi1);
        amtspi2 = (Spinner) rootView.findViewById(R.id.pathamtspi2);
        amtspi3 = (Spinner) rootView.findViewById(R.id.pathamtspi3);
        amtspi4 = (Spinner) rootView.findViewById(R.id.pathamtspi4);
        amtspi5 = (Spinner) rootView.findViewById(R.id.pathamtspi5);
        amtspi6 = (Spinner) rootView.findViewById(R.id.pathamtspi6);
        amtspi7 = (Spinner) rootView.findViewById(R.id.pathamtspi7);
        amtspi8 = (Spinner) rootView.findViewById(R.id.pathamtspi8);
        amtspi9 = (Spinner) rootView.findViewById(R.id.pathamtspi9);
        amtspi10 = (Spinner) rootView.findViewById(R.id.pathamtspi10);
        amtspi11 = (Spinner) rootView.findViewById(R.id.pathamtspi11);
        amtspi12 = (Spinner) rootView.findViewById(R.id.pathamtspi12);
        amtspi13 = (Spinner) rootView.findViewById(R.id.pathamtspi13);
        amtspi14 = (Spinner) rootView.findViewById(R.id.pathamtspi14);


        // The edit icons for the fourteen seats. Their listeners are set further down, inside the
        // try block, so a parsing failure leaves them without any action.
        p1nameedit = (ImageView) rootView.findViewById(R.id.p1pathnameedit);
        p2nameedit = (ImageView) rootView.findViewById(R.id.p2pathnameedit);
        p3nameedit = (ImageView) rootView.findViewById(R.id.p3pathnameedit);
        p4nameedit = (ImageView) rootView.findViewById(R.id.p4pathnameedit);
        p5nameedit = (ImageView) rootView.findViewById(R.id.p5pathnameedit);
        p6nameedit = (ImageView) rootView.findViewById(R.id.p6pathnameedit);
        p7nameedit = (ImageView) rootView.findViewById(R.id.p7pathnameedit);
        p8nameedit = (ImageView) rootView.findViewById(R.id.p8pathnameedit);
        p9nameedit = (ImageView) rootView.findViewById(R.id.p9pathnameedit);
        p10nameedit = (ImageView) rootView.findViewById(R.id.p10pathnameedit);
        p11nameedit = (ImageView) rootView.findViewById(R.id.p11pathnameedit);
        p12nameedit = (ImageView) rootView.findViewById(R.id.p12pathnameedit);
        p13nameedit = (ImageView) rootView.findViewById(R.id.p13pathnameedit);
        p14nameedit = (ImageView) rootView.findViewById(R.id.p14pathnameedit);

        // Local name labels for group one. The anonymous listeners below capture these locals,
        // which Java allows because they are never reassigned.
        TextView group1player1 = (TextView) rootView.findViewById(R.id.pathg1p1);
        TextView group1player2 = (TextView) rootView.findViewById(R.id.pathg1p2);
        TextView group1player3 = (TextView) rootView.findViewById(R.id.pathg1p3);
        TextView group1player4 = (TextView) rootView.findViewById(R.id.pathg1p4);
        TextView group1player5 = (TextView) rootView.findViewById(R.id.pathg1p5);
        TextView group1player6 = (TextView) rootView.findViewById(R.id.pathg1p6);
        TextView group1player7 = (TextView) rootView.findViewById(R.id.pathg1p7);

        // Group two's labels use ids pathg2p1 to pathg2p7, while the variable names continue the
        // seat count from 8 to 14.
        TextView group2player8 = (TextView) rootView.findViewById(R.id.pathg2p1);
        TextView group2player9 = (TextView) rootView.findViewById(R.id.pathg2p2);
        TextView group2player10 = (TextView) rootView.findViewById(R.id.pathg2p3);
        TextView group2player11 = (TextView) rootView.findViewById(R.id.pathg2p4);
        TextView group2player12 = (TextView) rootView.findViewById(R.id.pathg2p5);
        TextView group2player13 = (TextView) rootView.findViewById(R.id.pathg2p6);
        TextView group2player14 = (TextView) rootView.findViewById(R.id.pathg2p7);

        // With no arguments, playerRoundNo and variationType keep whatever values they held
        // before, which is null on a first build, and the round label keeps the text from
        // updateViews.
        Bundle bundle1 = this.getArguments();
        if (bundle1 != null) {
            playerRoundNo = bundle1.getString("roundNumber");
            variationType = bundle1.getString("variationtype");
            // This hard-coded English label replaces the localized round text that updateViews set
            // just above.
            roundCount.setText("Round No : " + playerRoundNo);
            // The arguments are kept, so a view rebuilt on this same instance, for example after
            // returning from the back stack, or on a turned screen reads playerRoundNo and
            // variationType again.
        }

        try {

            fnameArray.clear();
            lnameArray.clear();
            newnameArray.clear();
            idArray.clear();
            groupIdArray.clear();
            // The expected shape is an object whose "groupsdata" array lists groups, each with an
            // optional group_id and a totalmembers list of players.
            JSONObject object = new JSONObject(groupPlayers);
            JSONArray array = object.getJSONArray("groupsdata");
            // Groups are visited in array order, so the first group's players take the lower
            // indexes in every list.
            for (int i = 0; i < array.length(); i++) {
                JSONObject dataObject = array.getJSONObject(i);

                // A group object without group_id still adds its players but adds nothing to
                // groupIdArray, so pathSubmit would pair a different group id, or none, with those
                // seats.
                if (dataObject.has("group_id")) {
                    group_id = dataObject.getString("group_id");
                    if (group_id.equals(null) && groupIdArray.equals("null")) {
                        groupIdArray.add("0");
                    } else {
                        groupIdArray.add(group_id);
                    }
                }
                // totalmembers is read as text and parsed again as an array, so its value must be
                // JSON array text.
                String groupmem = "";
                if (dataObject.has("totalmembers")) {
                    groupmem = dataObject.getString("totalmembers");
                    JSONArray playerarray = new JSONArray(groupmem);
                    // Each member must have player_id, first_name and last_name. A missing key
                    // throws JSONException, which ends all parsing, and the outer catch then skips
                    // the rest of the setup.
                    for (int j = 0; j < playerarray.length(); j++) {
                        JSONObject innerobject = playerarray.getJSONObject(j);
                        Log.e("GA 2---------------L", String.valueOf(playerarray.length()));
                        GroupPlayers players = new GroupPlayers();
                        players.setPlayer_id(innerobject.getString("player_id"));
                        players.setFirst_name(innerobject.getString("first_name"));
                        players.setLast_name(innerobject.getString("last_name"));
                        Log.e("GA ---names----------", innerobject.getString("first_name"));
                        // The three lists are appended together, so index i in each refers to the
                        // same member.
                        fnameArray.add(innerobject.getString("first_name"));
                        lnameArray.add(innerobject.getString("last_name"));
                        idArray.add(innerobject.getString("player_id"));
                    }
                }
            }
            // Names shown on screen come from the database lookup for each id, not from the JSON,
            // so edits saved earlier through the dialogs show on the next build. For example, a
            // stored row with first_name "X" and last_name "Y" adds "X Y".
            for (int i = 0; i < idArray.size(); i++) {
                // Every row the lookup returns adds one name. Index i of newnameArray matches
                // idArray index i only while each id yields exactly one row; an id with no row
                // moves later names down one place.
                JSONArray editArray = db.getEditPlayerName(idArray.get(i));
                for (int j = 0; j < editArray.length(); j++) {
                    // A row missing either name key is skipped by this inner catch without
                    // stopping the other rows or the other ids.
                    try {
                        JSONObject obj = editArray.getJSONObject(j);
                        String firstName = obj.getString("first_name");
                        String lastName = obj.getString("last_name");
                        String name = firstName + " " + lastName;

                        newnameArray.add(name);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // At least seven names are required here. With fewer, get throws
            // IndexOutOfBoundsException, which is not a JSONException, so it leaves onCreateView
            // uncaught.
            group1player1.setText(newnameArray.get(0));
            group1player2.setText(newnameArray.get(1));
            group1player3.setText(newnameArray.get(2));
            group1player4.setText(newnameArray.get(3));
            group1player5.setText(newnameArray.get(4));
            group1player6.setText(newnameArray.get(5));
            group1player7.setText(newnameArray.get(6));

            // The guard checks only for more than seven names but then reads up to index 13. So
            // the list must hold exactly seven names or at least fourteen; eight to thirteen names
            // throw IndexOutOfBoundsException.
            if (newnameArray.size() > 7) {
                group2player8.setText(newnameArray.get(7));
                group2player9.setText(newnameArray.get(8));
                group2player10.setText(newnameArray.get(9));
                group2player11.setText(newnameArray.get(10));
                group2player12.setText(newnameArray.get(11));
                group2player13.setText(newnameArray.get(12));
                group2player14.setText(newnameArray.get(13));
            }

            // Seat 1 of group one, which is idArray index 0. Each click builds a new dialog with
            // new views and watchers, so nothing carries over from an earlier opening. The
            // thirteen listeners after this one follow the same steps and differ only in the index
            // read and the label updated.
            p1nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is built on getActivity(), so the click is only handled correctly
                    // while the fragment is attached.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // With setCancelable(false), the back key and touches outside do not close the
                    // dialog. Only Cancel, or Submit after a successful update, closes it.
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    // The layout is inflated with no parent because the AlertDialog provides the
                    // container. As a result, layout parameters on the layout's root are ignored.
                    View dialogView = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameedit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageedit = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText eduedit = (EditText) dialogView.findViewById(R.id.eduedittxt);
                    final RadioGroup malefemaleedit = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleradioedit = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradioedit = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                    final TextView ageediterrorTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameediterrorTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);
                    // Prefill reads the stored row or rows for player index 0. If there are
                    // several rows, each overwrites the fields and the last one wins. With none,
                    // the fields stay blank and neither radio button is checked.
                    JSONArray editarray = db.getEditPlayerName(idArray.get(0));
                    for (int k = 0; k < editarray.length(); k++) {
                        try {
                            // Fields are filled in order: first name, last name, age, sex,
                            // education. A missing key throws at that point, so for that row the
                            // fields after it keep their earlier content.
                            JSONObject editclick = editarray.getJSONObject(k);
                            fnameedit.setText(editclick.getString("first_name"));
                            lnameedit.setText(editclick.getString("last_name"));
                            ageedit.setText(editclick.getString("age"));
                            // Any stored value other than "Male", compared without case, checks
                            // the female button, so an empty or unknown value shows as female.
                            if (editclick.getString("sex").equalsIgnoreCase("Male")) {
                                maleradioedit.setChecked(true);
                            } else {
                                femaleradioedit.setChecked(true);
                            }
                            eduedit.setText(editclick.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // This watcher only shows or hides the error text while the user types. It
                    // never blocks Submit, which checks the name again on its own.
                    fnameedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The length here counts the raw text, spaces included. For example,
                            // two spaces have length 2 and clear the error, but Submit trims them
                            // to empty and rejects the name.
                            if (s.length() == 0) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please Provide First Name");
                            } else {
                                // The branch above already handled zero, so here only the upper
                                // limit can fail. A 51-character entry shows the range message; 50
                                // clears it.
                                if (s.length() >= 1 && s.length() <= 50) {
                                    fnameediterrorTxt.setVisibility(View.GONE);
                                } else {
                                    fnameediterrorTxt.setVisibility(View.VISIBLE);
                                    fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                }
                            }
                        }
                    });
                    // The age watcher only toggles the error text. Submit repeats the same range
                    // check before writing anything.
                    ageedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Blank input becomes "0", which means not given and skips the range
                            // check.
                            String editage = ageedit.getText().toString().trim();
                            if (editage.equalsIgnoreCase("")) {
                                editage = "0";
                            }
                            // Only the exact text "0" skips the check. "00" parses to 0.0, which
                            // is below 14, so it shows the error. "13" also shows the error, "14"
                            // and "100" clear it, and "100.5" shows it. Non-numeric text such as
                            // "1a" makes Double.parseDouble throw NumberFormatException, and
                            // nothing here catches it.
                            if (!editage.equalsIgnoreCase("0") && (Double.parseDouble(editage) < 14 || Double.parseDouble(editage) > 100)) {
                                ageediterrorTxt.setVisibility(View.VISIBLE);
                                ageediterrorTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });
                    // Kept in a local variable because it is passed twice: to setPositiveButton,
                    // and to SubmitDialog.keepOpenOnSubmit after the dialog is shown.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Checks run in this order: empty first name, then name length, then
                            // age. The first failure shows its message and a toast and writes
                            // nothing.
                            String age = ageedit.getText().toString().trim();
                            String fname = fnameedit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            // The name is trimmed before this test, so a name made only of spaces
                            // counts as empty and is rejected here.
                            if (TextUtils.isEmpty(fname)) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                // After trimming and the empty test, the name can only fail here
                                // by being longer than 50 characters, yet the toast in that branch
                                // still asks for a first name.
                                if (fname.length() >= 1 && fname.length() <= 50) {
                                    // The same rule as the watcher: an empty age, changed to "0"
                                    // above, passes, while 120 or 10 fail with both the inline
                                    // message and a toast.
                                    if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                        ageediterrorTxt.setVisibility(View.VISIBLE);
                                        ageediterrorTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Opens the writable database and passes it to
                                        // updateplayerdata together with the table name "player",
                                        // the new values and the player id at index 0.
                                        SQLiteDatabase database = db.getWritableDatabase();
                                        ContentValues values = new ContentValues();
                                        // Values are read again from the fields and trimmed. Age
                                        // is stored as its raw trimmed text, so an empty age is
                                        // saved as an empty string, not the "0" used for the
                                        // check.
                                        values.put("first_name", fnameedit.getText().toString().trim());
                                        values.put("last_name", lnameedit.getText().toString().trim());
                                        values.put("age", ageedit.getText().toString().trim());
                                        values.put("highest_education", eduedit.getText().toString().trim());
                                        // getCheckedRadioButtonId returns -1 when nothing is
                                        // checked, and findViewById(-1) then returns null. So a
                                        // sex must be selected before Submit; the prefill checks
                                        // one whenever a stored row was read.
                                        int radioid = malefemaleedit.getCheckedRadioButtonId();
                                        RadioButton radioButton = (RadioButton) malefemaleedit.findViewById(radioid);
                                        // The button's label text is what gets stored, and the
                                        // prefill compares that text with "Male" the next time the
                                        // dialog opens.
                                        values.put("sex", radioButton.getText().toString());
                                        // A true result means the helper reports the row as
                                        // updated. Only then does the screen label change.
                                        boolean b = db.updateplayerdata(database, "player", values, idArray.get(0));
                                        if (b) {
                                            // Only this label changes. newnameArray keeps the old
                                            // text until the next view build reads the names from
                                            // the database again. The last name is never
                                            // validated, so an empty one leaves a trailing space,
                                            // as in "X ".
                                            group1player1.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                            Toast.makeText(getActivity(), " Updated Successfully", Toast.LENGTH_SHORT).show();
                                            // The dialog is dismissed only on success. On a false
                                            // result the toast shows and the dialog stays open
                                            // with the typed values still in place.
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), " Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    fnameediterrorTxt.setVisibility(View.VISIBLE);
                                    fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                    Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    // The positive button carries the validating listener. Every failing branch
                    // returns without dismissing.
                    builder.setPositiveButton("Submit", submitListener);
                    // Cancel closes the dialog without writing, and the typed values are lost.
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // The body is set before create() so it becomes part of the built dialog.
                    builder.setView(dialogView);
                    AlertDialog ad = builder.create();
                    ad.show();
                    // Called after show(), because an AlertDialog creates its buttons only once it
                    // is shown, so SubmitDialog receives the dialog with its buttons in place.
                    SubmitDialog.keepOpenOnSubmit(ad, submitListener);
                }
            });

            // Seat 2 of group one, at idArray index 1. A click needs at least two ids loaded, or
            // get throws IndexOutOfBoundsException.
            p2nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogView = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameedit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageedit = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText eduedit = (EditText) dialogView.findViewById(R.id.eduedittxt);
                    final RadioGroup malefemaleedit = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleradioedit = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradioedit = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                    final TextView ageediterrorTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameediterrorTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);
                    // Stored details for player index 1 prefill the dialog. The dialog then edits
                    // that player's row even if the on-screen label shows a different name because
                    // newnameArray was shifted.
                    JSONArray editarray = db.getEditPlayerName(idArray.get(1));
                    for (int k = 0; k < editarray.length(); k++) {
                        try {
                            JSONObject editclick = editarray.getJSONObject(k);
                            fnameedit.setText(editclick.getString("first_name"));
                            lnameedit.setText(editclick.getString("last_name"));
                            ageedit.setText(editclick.getString("age"));
                            // The same rule as seat 1: "male" or "MALE" also checks the male
                            // button, and anything else checks female.
                            if (editclick.getString("sex").equalsIgnoreCase("Male")) {
                                maleradioedit.setChecked(true);
                            } else {
                                femaleradioedit.setChecked(true);
                            }
                            eduedit.setText(editclick.getString("highest_education"));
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
                            // An empty field shows the "Please Provide First Name" message as soon
                            // as the last character is deleted.
                            if (s.length() == 0) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please Provide First Name");
                            } else {
                                if (s.length() >= 1 && s.length() <= 50) {
                                    fnameediterrorTxt.setVisibility(View.GONE);
                                } else {
                                    fnameediterrorTxt.setVisibility(View.VISIBLE);
                                    fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                }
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
                            String editage = ageedit.getText().toString().trim();
                            if (editage.equalsIgnoreCase("")) {
                                editage = "0";
                            }
                            // The age range is 14 to 100 inclusive. For example "99" clears the
                            // message, and "101" or "5" show it.
                            if (!editage.equalsIgnoreCase("0") && (Double.parseDouble(editage) < 14 || Double.parseDouble(editage) > 100)) {
                                ageediterrorTxt.setVisibility(View.VISIBLE);
                                ageediterrorTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageedit.getText().toString().trim();
                            String fname = fnameedit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                if (fname.length() >= 1 && fname.length() <= 50) {
                                    // An age that fails here keeps the dialog open with the inline
                                    // error visible, so the user can correct it without typing the
                                    // other fields again.
                                    if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                        ageediterrorTxt.setVisibility(View.VISIBLE);
                                        ageediterrorTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        SQLiteDatabase database = db.getWritableDatabase();
                                        ContentValues values = new ContentValues();
                                        values.put("first_name", fnameedit.getText().toString().trim());
                                        values.put("last_name", lnameedit.getText().toString().trim());
                                        values.put("age", ageedit.getText().toString().trim());
                                        values.put("highest_education", eduedit.getText().toString().trim());
                                        int radioid = malefemaleedit.getCheckedRadioButtonId();
                                        RadioButton radioButton = (RadioButton) malefemaleedit.findViewById(radioid);
                                        // This seat's sex is written as the checked button's text.
                                        // If no button is checked, the null lookup above throws
                                        // before any update.
                                        values.put("sex", radioButton.getText().toString());
                                        // The update targets idArray index 1, matching the row
                                        // used for the prefill.
                                        boolean b = db.updateplayerdata(database, "player", values, idArray.get(1));
                                        if (b) {
                                            // The second label of group one shows the trimmed
                                            // first and last names joined by one space.
                                            group1player2.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    fnameediterrorTxt.setVisibility(View.VISIBLE);
                                    fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                    Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    // The same Submit listener, which stays open on validation failure and
                    // dismisses only after a successful update.
                    builder.setPositiveButton("Submit", submitListener);
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    AlertDialog ad = builder.create();
                    ad.show();
                    SubmitDialog.keepOpenOnSubmit(ad, submitListener);
                }
            });

            // Seat 3 of group one, at idArray index 2. It updates group1player3 when the save
            // succeeds.
            p3nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogView = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameedit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageedit = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText eduedit = (EditText) dialogView.findViewById(R.id.eduedittxt);
                    final RadioGroup malefemaleedit = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleradioedit = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradioedit = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                    final TextView ageediterrorTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameediterrorTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);
                    // The row for player index 2 fills the fields before the watchers are
                    // attached, so the prefill text does not trigger the error messages.
                    JSONArray editarray = db.getEditPlayerName(idArray.get(2));
                    for (int k = 0; k < editarray.length(); k++) {
                        try {
                            JSONObject editclick = editarray.getJSONObject(k);
                            fnameedit.setText(editclick.getString("first_name"));
                            lnameedit.setText(editclick.getString("last_name"));
                            ageedit.setText(editclick.getString("age"));
                            if (editclick.getString("sex").equalsIgnoreCase("Male")) {
                                maleradioedit.setChecked(true);
                            } else {
                                femaleradioedit.setChecked(true);
                            }
                            eduedit.setText(editclick.getString("highest_education"));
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
                            if (s.length() == 0) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please Provide First Name");
                            } else {
                                // For this seat too, a name of 1 to 50 characters hides the error
                                // and a longer one shows the range message while typing.
                                if (s.length() >= 1 && s.length() <= 50) {
                                    fnameediterrorTxt.setVisibility(View.GONE);
                                } else {
                                    fnameediterrorTxt.setVisibility(View.VISIBLE);
                                    fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                }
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
                            String editage = ageedit.getText().toString().trim();
                            if (editage.equalsIgnoreCase("")) {
                                editage = "0";
                            }
                            // Blank becomes "0" and passes. "13.9" fails and "14.0" passes,
                            // because the comparison is done on the parsed double.
                            if (!editage.equalsIgnoreCase("0") && (Double.parseDouble(editage) < 14 || Double.parseDouble(editage) > 100)) {
                                ageediterrorTxt.setVisibility(View.VISIBLE);
                                ageediterrorTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageedit.getText().toString().trim();
                            String fname = fnameedit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                if (fname.length() >= 1 && fname.length() <= 50) {
                                    if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                        ageediterrorTxt.setVisibility(View.VISIBLE);
                                        ageediterrorTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        SQLiteDatabase database = db.getWritableDatabase();
                                        ContentValues values = new ContentValues();
                                        values.put("first_name", fnameedit.getText().toString().trim());
                                        values.put("last_name", lnameedit.getText().toString().trim());
                                        values.put("age", ageedit.getText().toString().trim());
                                        values.put("highest_education", eduedit.getText().toString().trim());
                                        int radioid = malefemaleedit.getCheckedRadioButtonId();
                                        // The checked button is looked up inside the RadioGroup by
                                        // the id it reports.
                                        RadioButton radioButton = (RadioButton) malefemaleedit.findViewById(radioid);
                                        values.put("sex", radioButton.getText().toString());
                                        // idArray index 2 is the third member of the first group
                                        // in the JSON order.
                                        boolean b = db.updateplayerdata(database, "player", values, idArray.get(2));
                                        if (b) {
                                            // After a successful save, the label for seat 3 shows
                                            // the new name at once, without another database read.
                                            group1player3.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    fnameediterrorTxt.setVisibility(View.VISIBLE);
                                    fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                    Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    builder.setPositiveButton("Submit", submitListener);
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel dismisses the dialog and leaves the stored row for this seat
                            // as it was.
                            dialog.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    AlertDialog ad = builder.create();
                    ad.show();
                    SubmitDialog.keepOpenOnSubmit(ad, submitListener);
                }
            });

            // Seat 4 of group one, at idArray index 3. It needs at least four ids loaded and
            // updates group1player4.
            p4nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogView = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameedit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageedit = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText eduedit = (EditText) dialogView.findViewById(R.id.eduedittxt);
                    final RadioGroup malefemaleedit = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleradioedit = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradioedit = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                    final TextView ageediterrorTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameediterrorTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);
                    // If the lookup for index 3 returns no rows, the loop body never runs, and the
                    // user fills a blank form with no sex preselected.
                    JSONArray editarray = db.getEditPlayerName(idArray.get(3));
                    for (int k = 0; k < editarray.length(); k++) {
                        try {
                            JSONObject editclick = editarray.getJSONObject(k);
                            fnameedit.setText(editclick.getString("first_name"));
                            lnameedit.setText(editclick.getString("last_name"));
                            ageedit.setText(editclick.getString("age"));
                            if (editclick.getString("sex").equalsIgnoreCase("Male")) {
                                maleradioedit.setChecked(true);
                            } else {
                                femaleradioedit.setChecked(true);
                            }
                            eduedit.setText(editclick.getString("highest_education"));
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
                            if (s.length() == 0) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please Provide First Name");
                            } else {
                                // As with the other seats, the message here is only a hint; Submit
                                // applies its own trimmed-length check.
                                if (s.length() >= 1 && s.length() <= 50) {
                                    fnameediterrorTxt.setVisibility(View.GONE);
                                } else {
                                    fnameediterrorTxt.setVisibility(View.VISIBLE);
                                    fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                }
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
                            String editage = ageedit.getText().toString().trim();
                            if (editage.equalsIgnoreCase("")) {
                                editage = "0";
                            }
                            // Only the exact text "0" counts as not given. For example "0.0"
                            // parses to 0.0 and shows the error.
                            if (!editage.equalsIgnoreCase("0") && (Double.parseDouble(editage) < 14 || Double.parseDouble(editage) > 100)) {
                                ageediterrorTxt.setVisibility(View.VISIBLE);
                                ageediterrorTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageedit.getText().toString().trim();
                            String fname = fnameedit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                if (fname.length() >= 1 && fname.length() <= 50) {
                                    // If the age is outside 14 to 100, both the inline message and
                                    // a toast appear and nothing is written.
                                    if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                        ageediterrorTxt.setVisibility(View.VISIBLE);
                                        ageediterrorTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        SQLiteDatabase database = db.getWritableDatabase();
                                        ContentValues values = new ContentValues();
                                        values.put("first_name", fnameedit.getText().toString().trim());
                                        values.put("last_name", lnameedit.getText().toString().trim());
                                        values.put("age", ageedit.getText().toString().trim());
                                        values.put("highest_education", eduedit.getText().toString().trim());
                                        int radioid = malefemaleedit.getCheckedRadioButtonId();
                                        RadioButton radioButton = (RadioButton) malefemaleedit.findViewById(radioid);
                                        values.put("sex", radioButton.getText().toString());
                                        // Writes to the player table row for idArray index 3.
                                        boolean b = db.updateplayerdata(database, "player", values, idArray.get(3));
                                        if (b) {
                                            // The fourth label of group one is refreshed from the
                                            // typed fields only after the helper reports success.
                                            group1player4.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    fnameediterrorTxt.setVisibility(View.VISIBLE);
                                    fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                    Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    builder.setPositiveButton("Submit", submitListener);
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    AlertDialog ad = builder.create();
                    ad.show();
                    // SubmitDialog receives the shown dialog and the same listener that was given
                    // to the positive button.
                    SubmitDialog.keepOpenOnSubmit(ad, submitListener);
                }
            });

            // Seat 5 of group one, at idArray index 4. It updates group1player5 when the save
            // succeeds.
            p5nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogView = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameedit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageedit = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText eduedit = (EditText) dialogView.findViewById(R.id.eduedittxt);
                    final RadioGroup malefemaleedit = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleradioedit = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradioedit = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                    final TextView ageediterrorTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameediterrorTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);
                    // Prefill for player index 4. Several stored rows would overwrite one another,
                    // and the last row read wins.
                    JSONArray editarray = db.getEditPlayerName(idArray.get(4));
                    for (int k = 0; k < editarray.length(); k++) {
                        try {
                            JSONObject editclick = editarray.getJSONObject(k);
                            fnameedit.setText(editclick.getString("first_name"));
                            lnameedit.setText(editclick.getString("last_name"));
                            ageedit.setText(editclick.getString("age"));
                            if (editclick.getString("sex").equalsIgnoreCase("Male")) {
                                maleradioedit.setChecked(true);
                            } else {
                                femaleradioedit.setChecked(true);
                            }
                            eduedit.setText(editclick.getString("highest_education"));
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
                            if (s.length() == 0) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please Provide First Name");
                            } else {
                                // Lengths 1 to 50 hide the error. The zero case is handled by the
                                // branch above.
                                if (s.length() >= 1 && s.length() <= 50) {
                                    fnameediterrorTxt.setVisibility(View.GONE);
                                } else {
                                    fnameediterrorTxt.setVisibility(View.VISIBLE);
                                    fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                }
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
                            String editage = ageedit.getText().toString().trim();
                            if (editage.equalsIgnoreCase("")) {
                                editage = "0";
                            }
                            // The same watcher rule: for example "15" clears the message and "150"
                            // shows it.
                            if (!editage.equalsIgnoreCase("0") && (Double.parseDouble(editage) < 14 || Double.parseDouble(editage) > 100)) {
                                ageediterrorTxt.setVisibility(View.VISIBLE);
                                ageediterrorTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageedit.getText().toString().trim();
                            String fname = fnameedit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                if (fname.length() >= 1 && fname.length() <= 50) {
                                    if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                        ageediterrorTxt.setVisibility(View.VISIBLE);
                                        ageediterrorTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Each successful Submit opens the writable database again
                                        // through the helper before updating.
                                        SQLiteDatabase database = db.getWritableDatabase();
                                        ContentValues values = new ContentValues();
                                        values.put("first_name", fnameedit.getText().toString().trim());
                                        values.put("last_name", lnameedit.getText().toString().trim());
                                        values.put("age", ageedit.getText().toString().trim());
                                        values.put("highest_education", eduedit.getText().toString().trim());
                                        int radioid = malefemaleedit.getCheckedRadioButtonId();
                                        RadioButton radioButton = (RadioButton) malefemaleedit.findViewById(radioid);
                                        values.put("sex", radioButton.getText().toString());
                                        // Updates the row for idArray index 4 with the five
                                        // collected values.
                                        boolean b = db.updateplayerdata(database, "player", values, idArray.get(4));
                                        if (b) {
                                            // Only the on-screen label for seat 5 changes. The
                                            // newnameArray list is not touched.
                                            group1player5.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    fnameediterrorTxt.setVisibility(View.VISIBLE);
                                    fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                    Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    builder.setPositiveButton("Submit", submitListener);
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    AlertDialog ad = builder.create();
                    ad.show();
                    SubmitDialog.keepOpenOnSubmit(ad, submitListener);
                }
            });
            // Seat 6 of group one, at idArray index 5. It needs six ids loaded and updates
            // group1player6.
            p6nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogView = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameedit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageedit = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText eduedit = (EditText) dialogView.findViewById(R.id.eduedittxt);
                    final RadioGroup malefemaleedit = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleradioedit = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradioedit = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                    final TextView ageediterrorTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameediterrorTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);
                    // Reads the stored details for player index 5. The education field is filled
                    // last, so it is the first field left unset if an earlier key is missing.
                    JSONArray editarray = db.getEditPlayerName(idArray.get(5));
                    for (int k = 0; k < editarray.length(); k++) {
                        try {
                            JSONObject editclick = editarray.getJSONObject(k);
                            fnameedit.setText(editclick.getString("first_name"));
                            lnameedit.setText(editclick.getString("last_name"));
                            ageedit.setText(editclick.getString("age"));
                            // The male button is checked only when the stored sex equals "Male"
                            // ignoring case; otherwise the female button is checked.
                            if (editclick.getString("sex").equalsIgnoreCase("Male")) {
                                maleradioedit.setChecked(true);
                            } else {
                                femaleradioedit.setChecked(true);
                            }
                            eduedit.setText(editclick.getString("highest_education"));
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
                            if (s.length() == 0) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please Provide First Name");
                            } else {
                                if (s.length() >= 1 && s.length() <= 50) {
                                    fnameediterrorTxt.setVisibility(View.GONE);
                                } else {
                                    fnameediterrorTxt.setVisibility(View.VISIBLE);
                                    fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                }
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
                            String editage = ageedit.getText().toString().trim();
                            if (editage.equalsIgnoreCase("")) {
                                editage = "0";
                            }
                            // The same 14 to 100 range as Submit, so the message shown while
                            // typing matches what Submit will accept.
                            if (!editage.equalsIgnoreCase("0") && (Double.parseDouble(editage) < 14 || Double.parseDouble(editage) > 100)) {
                                ageediterrorTxt.setVisibility(View.VISIBLE);
                                ageediterrorTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageedit.getText().toString().trim();
                            String fname = fnameedit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                if (fname.length() >= 1 && fname.length() <= 50) {
                                    if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                        ageediterrorTxt.setVisibility(View.VISIBLE);
                                        ageediterrorTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        SQLiteDatabase database = db.getWritableDatabase();
                                        ContentValues values = new ContentValues();
                                        // Name, age and education are stored trimmed. The sex
                                        // value comes from the button label.
                                        values.put("first_name", fnameedit.getText().toString().trim());
                                        values.put("last_name", lnameedit.getText().toString().trim());
                                        values.put("age", ageedit.getText().toString().trim());
                                        values.put("highest_education", eduedit.getText().toString().trim());
                                        int radioid = malefemaleedit.getCheckedRadioButtonId();
                                        RadioButton radioButton = (RadioButton) malefemaleedit.findViewById(radioid);
                                        values.put("sex", radioButton.getText().toString());
                                        // Writes the row for idArray index 5.
                                        boolean b = db.updateplayerdata(database, "player", values, idArray.get(5));
                                        if (b) {
                                            // The sixth label of group one shows the saved first
                                            // and last names.
                                            group1player6.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    fnameediterrorTxt.setVisibility(View.VISIBLE);
                                    fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                    Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    builder.setPositiveButton("Submit", submitListener);
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    AlertDialog ad = builder.create();
                    ad.show();
                    SubmitDialog.keepOpenOnSubmit(ad, submitListener);
                }
            });
            // Seat 7 of group one, at idArray index 6, the last seat of the first group. It
            // updates group1player7.
            p7nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogView = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameedit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageedit = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText eduedit = (EditText) dialogView.findViewById(R.id.eduedittxt);
                    final RadioGroup malefemaleedit = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleradioedit = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradioedit = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                    final TextView ageediterrorTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameediterrorTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);
                    // Index 6 is the seventh id appended while parsing, which is the last member
                    // of the first group when that group lists seven players.
                    JSONArray editarray = db.getEditPlayerName(idArray.get(6));
                    for (int k = 0; k < editarray.length(); k++) {
                        try {
                            JSONObject editclick = editarray.getJSONObject(k);
                            fnameedit.setText(editclick.getString("first_name"));
                            lnameedit.setText(editclick.getString("last_name"));
                            ageedit.setText(editclick.getString("age"));
                            if (editclick.getString("sex").equalsIgnoreCase("Male")) {
                                maleradioedit.setChecked(true);
                            } else {
                                femaleradioedit.setChecked(true);
                            }
                            eduedit.setText(editclick.getString("highest_education"));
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
                            if (s.length() == 0) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please Provide First Name");
                            } else {
                                // Once the name has at least one character, only lengths above 50
                                // bring the message back.
                                if (s.length() >= 1 && s.length() <= 50) {
                                    fnameediterrorTxt.setVisibility(View.GONE);
                                } else {
                                    fnameediterrorTxt.setVisibility(View.VISIBLE);
                                    fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                }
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
                            String editage = ageedit.getText().toString().trim();
                            if (editage.equalsIgnoreCase("")) {
                                editage = "0";
                            }
                            // Blank or "0" hides the message. Any other number outside 14 to 100
                            // shows it.
                            if (!editage.equalsIgnoreCase("0") && (Double.parseDouble(editage) < 14 || Double.parseDouble(editage) > 100)) {
                                ageediterrorTxt.setVisibility(View.VISIBLE);
                                ageediterrorTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageedit.getText().toString().trim();
                            String fname = fnameedit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                if (fname.length() >= 1 && fname.length() <= 50) {
                                    if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                        ageediterrorTxt.setVisibility(View.VISIBLE);
                                        ageediterrorTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        SQLiteDatabase database = db.getWritableDatabase();
                                        ContentValues values = new ContentValues();
                                        values.put("first_name", fnameedit.getText().toString().trim());
                                        values.put("last_name", lnameedit.getText().toString().trim());
                                        values.put("age", ageedit.getText().toString().trim());
                                        values.put("highest_education", eduedit.getText().toString().trim());
                                        int radioid = malefemaleedit.getCheckedRadioButtonId();
                                        RadioButton radioButton = (RadioButton) malefemaleedit.findViewById(radioid);
                                        values.put("sex", radioButton.getText().toString());
                                        // Writes the row for idArray index 6, the seventh member.
                                        boolean b = db.updateplayerdata(database, "player", values, idArray.get(6));
                                        if (b) {
                                            // Refreshes the last label of group one after a
                                            // successful update.
                                            group1player7.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    fnameediterrorTxt.setVisibility(View.VISIBLE);
                                    fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                    Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    builder.setPositiveButton("Submit", submitListener);
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    AlertDialog ad = builder.create();
                    ad.show();
                    // The same call order as the other seats: show first, then hand the dialog to
                    // SubmitDialog.
                    SubmitDialog.keepOpenOnSubmit(ad, submitListener);
                }
            });
            // Seat 1 of group two, at idArray index 7. A click needs at least eight ids loaded, or
            // get throws IndexOutOfBoundsException; that is the case when only one group was
            // parsed.
            p8nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogView = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameedit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageedit = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText eduedit = (EditText) dialogView.findViewById(R.id.eduedittxt);
                    final RadioGroup malefemaleedit = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleradioedit = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradioedit = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                    final TextView ageediterrorTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameediterrorTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);
                    // Index 7 is the first id of the second group in the JSON order, so this
                    // dialog edits that group's first member.
                    JSONArray editarray = db.getEditPlayerName(idArray.get(7));
                    for (int k = 0; k < editarray.length(); k++) {
                        try {
                            JSONObject editclick = editarray.getJSONObject(k);
                            fnameedit.setText(editclick.getString("first_name"));
                            lnameedit.setText(editclick.getString("last_name"));
                            ageedit.setText(editclick.getString("age"));
                            if (editclick.getString("sex").equalsIgnoreCase("Male")) {
                                maleradioedit.setChecked(true);
                            } else {
                                femaleradioedit.setChecked(true);
                            }
                            eduedit.setText(editclick.getString("highest_education"));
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
                            if (s.length() == 0) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please Provide First Name");
                            } else {
                                // The same live name check as group one's seats.
                                if (s.length() >= 1 && s.length() <= 50) {
                                    fnameediterrorTxt.setVisibility(View.GONE);
                                } else {
                                    fnameediterrorTxt.setVisibility(View.VISIBLE);
                                    fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                }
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
                            String editage = ageedit.getText().toString().trim();
                            if (editage.equalsIgnoreCase("")) {
                                editage = "0";
                            }
                            // For example "16" clears the age message and "-5" shows it, since -5
                            // is below 14.
                            if (!editage.equalsIgnoreCase("0") && (Double.parseDouble(editage) < 14 || Double.parseDouble(editage) > 100)) {
                                ageediterrorTxt.setVisibility(View.VISIBLE);
                                ageediterrorTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageedit.getText().toString().trim();
                            String fname = fnameedit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                if (fname.length() >= 1 && fname.length() <= 50) {
                                    if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                        ageediterrorTxt.setVisibility(View.VISIBLE);
                                        ageediterrorTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        SQLiteDatabase database = db.getWritableDatabase();
                                        ContentValues values = new ContentValues();
                                        values.put("first_name", fnameedit.getText().toString().trim());
                                        values.put("last_name", lnameedit.getText().toString().trim());
                                        values.put("age", ageedit.getText().toString().trim());
                                        values.put("highest_education", eduedit.getText().toString().trim());
                                        int radioid = malefemaleedit.getCheckedRadioButtonId();
                                        RadioButton radioButton = (RadioButton) malefemaleedit.findViewById(radioid);
                                        values.put("sex", radioButton.getText().toString());
                                        // Writes the row for idArray index 7.
                                        boolean b = db.updateplayerdata(database, "player", values, idArray.get(7));
                                        if (b) {
                                            // group2player8 is the label with id pathg2p1, the
                                            // first seat of group two.
                                            group2player8.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    fnameediterrorTxt.setVisibility(View.VISIBLE);
                                    fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                    Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    builder.setPositiveButton("Submit", submitListener);
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    AlertDialog ad = builder.create();
                    ad.show();
                    SubmitDialog.keepOpenOnSubmit(ad, submitListener);
                }
            });
            // Seat 2 of group two, at idArray index 8. It updates group2player9, the label with id
            // pathg2p2.
            p9nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogView = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameedit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageedit = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText eduedit = (EditText) dialogView.findViewById(R.id.eduedittxt);
                    final RadioGroup malefemaleedit = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleradioedit = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradioedit = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                    final TextView ageediterrorTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameediterrorTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);
                    // Prefill for player index 8. With no stored row the form starts empty.
                    JSONArray editarray = db.getEditPlayerName(idArray.get(8));
                    for (int k = 0; k < editarray.length(); k++) {
                        try {
                            JSONObject editclick = editarray.getJSONObject(k);
                            fnameedit.setText(editclick.getString("first_name"));
                            lnameedit.setText(editclick.getString("last_name"));
                            ageedit.setText(editclick.getString("age"));
                            if (editclick.getString("sex").equalsIgnoreCase("Male")) {
                                maleradioedit.setChecked(true);
                            } else {
                                femaleradioedit.setChecked(true);
                            }
                            eduedit.setText(editclick.getString("highest_education"));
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
                            if (s.length() == 0) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please Provide First Name");
                            } else {
                                // A length of 1 to 50 hides the message. Submit trims before its
                                // own check.
                                if (s.length() >= 1 && s.length() <= 50) {
                                    fnameediterrorTxt.setVisibility(View.GONE);
                                } else {
                                    fnameediterrorTxt.setVisibility(View.VISIBLE);
                                    fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                }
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
                            String editage = ageedit.getText().toString().trim();
                            if (editage.equalsIgnoreCase("")) {
                                editage = "0";
                            }
                            // "14" is the lowest age that clears the message and "100" the
                            // highest.
                            if (!editage.equalsIgnoreCase("0") && (Double.parseDouble(editage) < 14 || Double.parseDouble(editage) > 100)) {
                                ageediterrorTxt.setVisibility(View.VISIBLE);
                                ageediterrorTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageedit.getText().toString().trim();
                            String fname = fnameedit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                if (fname.length() >= 1 && fname.length() <= 50) {
                                    if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                        ageediterrorTxt.setVisibility(View.VISIBLE);
                                        ageediterrorTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        SQLiteDatabase database = db.getWritableDatabase();
                                        ContentValues values = new ContentValues();
                                        values.put("first_name", fnameedit.getText().toString().trim());
                                        values.put("last_name", lnameedit.getText().toString().trim());
                                        values.put("age", ageedit.getText().toString().trim());
                                        values.put("highest_education", eduedit.getText().toString().trim());
                                        int radioid = malefemaleedit.getCheckedRadioButtonId();
                                        RadioButton radioButton = (RadioButton) malefemaleedit.findViewById(radioid);
                                        values.put("sex", radioButton.getText().toString());
                                        // Writes the row for idArray index 8.
                                        boolean b = db.updateplayerdata(database, "player", values, idArray.get(8));
                                        if (b) {
                                            // Refreshes the second label of group two after a
                                            // successful save.
                                            group2player9.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    fnameediterrorTxt.setVisibility(View.VISIBLE);
                                    fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                    Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    builder.setPositiveButton("Submit", submitListener);
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    AlertDialog ad = builder.create();
                    ad.show();
                    SubmitDialog.keepOpenOnSubmit(ad, submitListener);
                }
            });
            // Seat 3 of group two, at idArray index 9. It updates group2player10, the label with
            // id pathg2p3.
            p10nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogView = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameedit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageedit = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText eduedit = (EditText) dialogView.findViewById(R.id.eduedittxt);
                    final RadioGroup malefemaleedit = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleradioedit = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradioedit = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                    final TextView ageediterrorTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameediterrorTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);
                    // The row read for index 9 also sets the sex buttons and education before the
                    // watchers are added.
                    JSONArray editarray = db.getEditPlayerName(idArray.get(9));
                    for (int k = 0; k < editarray.length(); k++) {
                        try {
                            JSONObject editclick = editarray.getJSONObject(k);
                            fnameedit.setText(editclick.getString("first_name"));
                            lnameedit.setText(editclick.getString("last_name"));
                            ageedit.setText(editclick.getString("age"));
                            if (editclick.getString("sex").equalsIgnoreCase("Male")) {
                                maleradioedit.setChecked(true);
                            } else {
                                femaleradioedit.setChecked(true);
                            }
                            eduedit.setText(editclick.getString("highest_education"));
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
                            if (s.length() == 0) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please Provide First Name");
                            } else {
                                // The same 50-character upper limit as every other seat.
                                if (s.length() >= 1 && s.length() <= 50) {
                                    fnameediterrorTxt.setVisibility(View.GONE);
                                } else {
                                    fnameediterrorTxt.setVisibility(View.VISIBLE);
                                    fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                }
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
                            String editage = ageedit.getText().toString().trim();
                            if (editage.equalsIgnoreCase("")) {
                                editage = "0";
                            }
                            // Text like "20" passes and "200" fails; blank passes as not given.
                            if (!editage.equalsIgnoreCase("0") && (Double.parseDouble(editage) < 14 || Double.parseDouble(editage) > 100)) {
                                ageediterrorTxt.setVisibility(View.VISIBLE);
                                ageediterrorTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageedit.getText().toString().trim();
                            String fname = fnameedit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                if (fname.length() >= 1 && fname.length() <= 50) {
                                    if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                        ageediterrorTxt.setVisibility(View.VISIBLE);
                                        ageediterrorTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        SQLiteDatabase database = db.getWritableDatabase();
                                        ContentValues values = new ContentValues();
                                        values.put("first_name", fnameedit.getText().toString().trim());
                                        values.put("last_name", lnameedit.getText().toString().trim());
                                        values.put("age", ageedit.getText().toString().trim());
                                        values.put("highest_education", eduedit.getText().toString().trim());
                                        int radioid = malefemaleedit.getCheckedRadioButtonId();
                                        RadioButton radioButton = (RadioButton) malefemaleedit.findViewById(radioid);
                                        values.put("sex", radioButton.getText().toString());
                                        // Writes the row for idArray index 9.
                                        boolean b = db.updateplayerdata(database, "player", values, idArray.get(9));
                                        if (b) {
                                            // Updates the third label of group two with the saved
                                            // name.
                                            group2player10.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    fnameediterrorTxt.setVisibility(View.VISIBLE);
                                    fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                    Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    builder.setPositiveButton("Submit", submitListener);
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    AlertDialog ad = builder.create();
                    ad.show();
                    SubmitDialog.keepOpenOnSubmit(ad, submitListener);
                }
            });
            // Seat 4 of group two, at idArray index 10. It updates group2player11.
            p11nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogView = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameedit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageedit = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText eduedit = (EditText) dialogView.findViewById(R.id.eduedittxt);
                    final RadioGroup malefemaleedit = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleradioedit = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradioedit = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                    final TextView ageediterrorTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameediterrorTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);
                    // Stored details for player index 10 fill the form; if a key is missing, the
                    // fields after it stay blank.
                    JSONArray editarray = db.getEditPlayerName(idArray.get(10));
                    for (int k = 0; k < editarray.length(); k++) {
                        try {
                            JSONObject editclick = editarray.getJSONObject(k);
                            fnameedit.setText(editclick.getString("first_name"));
                            lnameedit.setText(editclick.getString("last_name"));
                            ageedit.setText(editclick.getString("age"));
                            if (editclick.getString("sex").equalsIgnoreCase("Male")) {
                                maleradioedit.setChecked(true);
                            } else {
                                femaleradioedit.setChecked(true);
                            }
                            eduedit.setText(editclick.getString("highest_education"));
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
                            if (s.length() == 0) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please Provide First Name");
                            } else {
                                // The live name message clears at lengths 1 to 50.
                                if (s.length() >= 1 && s.length() <= 50) {
                                    fnameediterrorTxt.setVisibility(View.GONE);
                                } else {
                                    fnameediterrorTxt.setVisibility(View.VISIBLE);
                                    fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                }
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
                            String editage = ageedit.getText().toString().trim();
                            if (editage.equalsIgnoreCase("")) {
                                editage = "0";
                            }
                            // The range check parses the text as a double, so decimals such as
                            // "30.5" are accepted.
                            if (!editage.equalsIgnoreCase("0") && (Double.parseDouble(editage) < 14 || Double.parseDouble(editage) > 100)) {
                                ageediterrorTxt.setVisibility(View.VISIBLE);
                                ageediterrorTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageedit.getText().toString().trim();
                            String fname = fnameedit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                if (fname.length() >= 1 && fname.length() <= 50) {
                                    if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                        ageediterrorTxt.setVisibility(View.VISIBLE);
                                        ageediterrorTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        SQLiteDatabase database = db.getWritableDatabase();
                                        ContentValues values = new ContentValues();
                                        values.put("first_name", fnameedit.getText().toString().trim());
                                        values.put("last_name", lnameedit.getText().toString().trim());
                                        values.put("age", ageedit.getText().toString().trim());
                                        values.put("highest_education", eduedit.getText().toString().trim());
                                        int radioid = malefemaleedit.getCheckedRadioButtonId();
                                        RadioButton radioButton = (RadioButton) malefemaleedit.findViewById(radioid);
                                        values.put("sex", radioButton.getText().toString());
                                        // Writes the row for idArray index 10.
                                        boolean b = db.updateplayerdata(database, "player", values, idArray.get(10));
                                        if (b) {
                                            // The label with id pathg2p4 shows the new name after
                                            // success.
                                            group2player11.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    fnameediterrorTxt.setVisibility(View.VISIBLE);
                                    fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                    Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    builder.setPositiveButton("Submit", submitListener);
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    AlertDialog ad = builder.create();
                    ad.show();
                    SubmitDialog.keepOpenOnSubmit(ad, submitListener);
                }
            });
            // Seat 5 of group two, at idArray index 11. It updates group2player12.
            p12nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogView = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameedit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageedit = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText eduedit = (EditText) dialogView.findViewById(R.id.eduedittxt);
                    final RadioGroup malefemaleedit = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleradioedit = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradioedit = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                    final TextView ageediterrorTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameediterrorTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);
                    // Prefill for player index 11 from the local player table.
                    JSONArray editarray = db.getEditPlayerName(idArray.get(11));
                    for (int k = 0; k < editarray.length(); k++) {
                        try {
                            JSONObject editclick = editarray.getJSONObject(k);
                            fnameedit.setText(editclick.getString("first_name"));
                            lnameedit.setText(editclick.getString("last_name"));
                            ageedit.setText(editclick.getString("age"));
                            if (editclick.getString("sex").equalsIgnoreCase("Male")) {
                                maleradioedit.setChecked(true);
                            } else {
                                femaleradioedit.setChecked(true);
                            }
                            eduedit.setText(editclick.getString("highest_education"));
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
                            if (s.length() == 0) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please Provide First Name");
                            } else {
                                // As elsewhere, this only toggles the message and does not affect
                                // whether Submit writes.
                                if (s.length() >= 1 && s.length() <= 50) {
                                    fnameediterrorTxt.setVisibility(View.GONE);
                                } else {
                                    fnameediterrorTxt.setVisibility(View.VISIBLE);
                                    fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                }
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
                            String editage = ageedit.getText().toString().trim();
                            if (editage.equalsIgnoreCase("")) {
                                editage = "0";
                            }
                            // "0" and blank pass, and anything from 14 to 100 passes; other
                            // numbers show the message.
                            if (!editage.equalsIgnoreCase("0") && (Double.parseDouble(editage) < 14 || Double.parseDouble(editage) > 100)) {
                                ageediterrorTxt.setVisibility(View.VISIBLE);
                                ageediterrorTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageedit.getText().toString().trim();
                            String fname = fnameedit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                if (fname.length() >= 1 && fname.length() <= 50) {
                                    if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                        ageediterrorTxt.setVisibility(View.VISIBLE);
                                        ageediterrorTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        SQLiteDatabase database = db.getWritableDatabase();
                                        ContentValues values = new ContentValues();
                                        values.put("first_name", fnameedit.getText().toString().trim());
                                        values.put("last_name", lnameedit.getText().toString().trim());
                                        values.put("age", ageedit.getText().toString().trim());
                                        values.put("highest_education", eduedit.getText().toString().trim());
                                        int radioid = malefemaleedit.getCheckedRadioButtonId();
                                        RadioButton radioButton = (RadioButton) malefemaleedit.findViewById(radioid);
                                        values.put("sex", radioButton.getText().toString());
                                        // Writes the row for idArray index 11.
                                        boolean b = db.updateplayerdata(database, "player", values, idArray.get(11));
                                        if (b) {
                                            // The label with id pathg2p5 is refreshed from the
                                            // typed values.
                                            group2player12.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    fnameediterrorTxt.setVisibility(View.VISIBLE);
                                    fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                    Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    builder.setPositiveButton("Submit", submitListener);
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    AlertDialog ad = builder.create();
                    ad.show();
                    SubmitDialog.keepOpenOnSubmit(ad, submitListener);
                }
            });
            // Seat 6 of group two, at idArray index 12. It updates group2player13.
            p13nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogView = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameedit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageedit = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText eduedit = (EditText) dialogView.findViewById(R.id.eduedittxt);
                    final RadioGroup malefemaleedit = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleradioedit = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradioedit = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                    final TextView ageediterrorTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameediterrorTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);
                    // Reads player index 12. If several rows return, the last one fills the form.
                    JSONArray editarray = db.getEditPlayerName(idArray.get(12));
                    for (int k = 0; k < editarray.length(); k++) {
                        try {
                            JSONObject editclick = editarray.getJSONObject(k);
                            fnameedit.setText(editclick.getString("first_name"));
                            lnameedit.setText(editclick.getString("last_name"));
                            ageedit.setText(editclick.getString("age"));
                            if (editclick.getString("sex").equalsIgnoreCase("Male")) {
                                maleradioedit.setChecked(true);
                            } else {
                                femaleradioedit.setChecked(true);
                            }
                            eduedit.setText(editclick.getString("highest_education"));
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
                            if (s.length() == 0) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please Provide First Name");
                            } else {
                                // Names of 1 to 50 characters clear the live message.
                                if (s.length() >= 1 && s.length() <= 50) {
                                    fnameediterrorTxt.setVisibility(View.GONE);
                                } else {
                                    fnameediterrorTxt.setVisibility(View.VISIBLE);
                                    fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                }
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
                            String editage = ageedit.getText().toString().trim();
                            if (editage.equalsIgnoreCase("")) {
                                editage = "0";
                            }
                            // For example "45" clears the message and "13" shows it.
                            if (!editage.equalsIgnoreCase("0") && (Double.parseDouble(editage) < 14 || Double.parseDouble(editage) > 100)) {
                                ageediterrorTxt.setVisibility(View.VISIBLE);
                                ageediterrorTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageedit.getText().toString().trim();
                            String fname = fnameedit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                if (fname.length() >= 1 && fname.length() <= 50) {
                                    if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                        ageediterrorTxt.setVisibility(View.VISIBLE);
                                        ageediterrorTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        SQLiteDatabase database = db.getWritableDatabase();
                                        ContentValues values = new ContentValues();
                                        values.put("first_name", fnameedit.getText().toString().trim());
                                        values.put("last_name", lnameedit.getText().toString().trim());
                                        values.put("age", ageedit.getText().toString().trim());
                                        values.put("highest_education", eduedit.getText().toString().trim());
                                        int radioid = malefemaleedit.getCheckedRadioButtonId();
                                        RadioButton radioButton = (RadioButton) malefemaleedit.findViewById(radioid);
                                        values.put("sex", radioButton.getText().toString());
                                        // Writes the row for idArray index 12.
                                        boolean b = db.updateplayerdata(database, "player", values, idArray.get(12));
                                        if (b) {
                                            // The label with id pathg2p6 shows the new name after
                                            // success.
                                            group2player13.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    fnameediterrorTxt.setVisibility(View.VISIBLE);
                                    fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                    Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    builder.setPositiveButton("Submit", submitListener);
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    AlertDialog ad = builder.create();
                    ad.show();
                    SubmitDialog.keepOpenOnSubmit(ad, submitListener);
                }
            });
            // Seat 7 of group two, at idArray index 13, the last seat. It needs all fourteen ids
            // loaded and updates group2player14.
            p14nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogView = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameedit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageedit = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText eduedit = (EditText) dialogView.findViewById(R.id.eduedittxt);
                    final RadioGroup malefemaleedit = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleradioedit = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradioedit = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                    final TextView ageediterrorTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameediterrorTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);
                    // Index 13 is the fourteenth id parsed, the last member of the second group.
                    JSONArray editarray = db.getEditPlayerName(idArray.get(13));
                    for (int k = 0; k < editarray.length(); k++) {
                        try {
                            JSONObject editclick = editarray.getJSONObject(k);
                            fnameedit.setText(editclick.getString("first_name"));
                            lnameedit.setText(editclick.getString("last_name"));
                            ageedit.setText(editclick.getString("age"));
                            if (editclick.getString("sex").equalsIgnoreCase("Male")) {
                                maleradioedit.setChecked(true);
                            } else {
                                femaleradioedit.setChecked(true);
                            }
                            eduedit.setText(editclick.getString("highest_education"));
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
                            if (s.length() == 0) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please Provide First Name");
                            } else {
                                // The same live check: 1 to 50 characters hide the message.
                                if (s.length() >= 1 && s.length() <= 50) {
                                    fnameediterrorTxt.setVisibility(View.GONE);
                                } else {
                                    fnameediterrorTxt.setVisibility(View.VISIBLE);
                                    fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                }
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
                            String editage = ageedit.getText().toString().trim();
                            if (editage.equalsIgnoreCase("")) {
                                editage = "0";
                            }
                            // The same live age check: "100" clears the message and "100.1" shows
                            // it.
                            if (!editage.equalsIgnoreCase("0") && (Double.parseDouble(editage) < 14 || Double.parseDouble(editage) > 100)) {
                                ageediterrorTxt.setVisibility(View.VISIBLE);
                                ageediterrorTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageedit.getText().toString().trim();
                            String fname = fnameedit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                if (fname.length() >= 1 && fname.length() <= 50) {
                                    if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                        ageediterrorTxt.setVisibility(View.VISIBLE);
                                        ageediterrorTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        SQLiteDatabase database = db.getWritableDatabase();
                                        ContentValues values = new ContentValues();
                                        values.put("first_name", fnameedit.getText().toString().trim());
                                        values.put("last_name", lnameedit.getText().toString().trim());
                                        values.put("age", ageedit.getText().toString().trim());
                                        values.put("highest_education", eduedit.getText().toString().trim());
                                        int radioid = malefemaleedit.getCheckedRadioButtonId();
                                        RadioButton radioButton = (RadioButton) malefemaleedit.findViewById(radioid);
                                        values.put("sex", radioButton.getText().toString());
                                        // Writes the row for idArray index 13.
                                        boolean b = db.updateplayerdata(database, "player", values, idArray.get(13));
                                        if (b) {
                                            // The label with id pathg2p7 shows the saved name.
                                            group2player14.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    fnameediterrorTxt.setVisibility(View.VISIBLE);
                                    fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                    Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    builder.setPositiveButton("Submit", submitListener);
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    AlertDialog ad = builder.create();
                    ad.show();
                    SubmitDialog.keepOpenOnSubmit(ad, submitListener);
                }
            });
        } catch (JSONException e) {
            // Parsing errors are only printed. Every step after the failing line in the try,
            // including all edit-icon listeners not yet set, is skipped.
            e.printStackTrace();
        }


        // Attached outside the try, so the button works even when parsing failed. pathSubmit then
        // finds groupIdArray empty and builds no rows.
        pathSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pathSubmit();
            }
        });

        // The view is returned whether or not the player data loaded.
        return rootView;
    }

    /**
     * Runs only because onCreate called setHasOptionsMenu(true). It adds the language items from
     * R.menu.lang to the activity's menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * item1 stores "Hindi" and switches to "hn"; item2 stores "English" and switches to "en". The
     * stored text is read back as selectLang on the next view build, where anything but "English"
     * maps to "hn".
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item1:
                editor.putString("langselection", "Hindi");
                // commit() writes synchronously, so the choice is already saved when updateViews
                // runs and before any later view build reads it.
                editor.commit();
                updateViews("hn");
                return true;
            case R.id.item2:
                editor.putString("langselection", "English");
                editor.commit();
                updateViews("en");
                return true;
            // Unhandled items go to the superclass, which reports them as not handled by this
            // fragment.
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Relabels only the title, the two group headings, the round label and the submit button,
     * using strings resolved in the given language. Player names and spinner entries are left as
     * they are.
     */
    private void updateViews(String languageCode) {
        // LocaleHelper returns a context set to the requested language. Strings are read from that
        // context's resources rather than from the fragment's own.
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.amtsel));

        g1details.setText(resources.getString(R.string.amtg1det));
        g2details.setText(resources.getString(R.string.amtg2det));
        // The round label is the localized text, a space, and playerRoundNo. Java string
        // concatenation writes a null number as "null", which is what a first build shows here
        // until the arguments branch replaces the label.
        roundCount.setText(resources.getString(R.string.amtroundcnt) + " " + playerRoundNo);
        pathSubmitBtn.setText(resources.getString(R.string.subbtn));
    }

    /**
     * Generates an amount id per seat, reads every spinner, builds up to fourteen JSON rows, and
     * deletes this round's stored amounts before inserting the rows. It then opens the next screen
     * only when the number of successful inserts equals 7 for one group or 14 for two.
     */
    private void pathSubmit() {

        // The Wi-Fi service is taken from the application context, as Android advises for
        // WifiManager, so the manager does not hold on to the activity.
        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ipwifi = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        // One timestamp for the whole press, so the fourteen ids share a prefix and differ only in
        // their random suffixes.
        timeinlong = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy hh:mm");
        // Each seat gets its own four letters, the first four characters of a shuffled alphabet,
        // plus two digits from a shuffled digit string; this pair is for seat 1.
        String value = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String playerAmntId1 = NetworkUtil.shuffle(value);
        String player1 = playerAmntId1.substring(0, 4);
        String valuenum1 = "0123456789";
        String sample1 = NetworkUtil.shuffle(valuenum1);
        String player1num = sample1.substring(0, 2);
        // Seat 2 draws again from the same alphabet, so the letters here are independent of seat
        // 1's.
        String playerAmountId2 = NetworkUtil.shuffle(value);
        String player2 = playerAmountId2.substring(0, 4);
        String valuenum2 = "0123456789";
        String sample2 = NetworkUtil.shuffle(valuenum2);
        String player2num = sample2.substring(0, 2);
        String playerAmountId3 = NetworkUtil.shuffle(value);
        // The variable name palyer3 is used as written in the suffix for seat 3 below.
        String palyer3 = playerAmountId3.substring(0, 4);
        String valuenum3 = "0123456789";
        String sample3 = NetworkUtil.shuffle(valuenum3);
        String player3num = sample3.substring(0, 2);
        String playerAmountId4 = NetworkUtil.shuffle(value);
        String player4 = playerAmountId4.substring(0, 4);
        String valuenum4 = "0123456789";
        String sample4 = NetworkUtil.shuffle(valuenum4);
        String player4num = sample4.substring(0, 2);
        String playerAmountId5 = NetworkUtil.shuffle(value);
        String player5 = playerAmountId5.substring(0, 4);
        String valuenum5 = "0123456789";
        String sample5 = NetworkUtil.shuffle(valuenum5);
        String player5num = sample5.substring(0, 2);
        String playerAmountId6 = NetworkUtil.shuffle(value);
        String player6 = playerAmountId6.substring(0, 4);
        String valuenum6 = "0123456789";
        String sample6 = NetworkUtil.shuffle(valuenum6);
        String player6num = sample6.substring(0, 2);
        String playerAmountId7 = NetworkUtil.shuffle(value);
        String player7 = playerAmountId7.substring(0, 4);
        String valuenum7 = "0123456789";
        String sample7 = NetworkUtil.shuffle(valuenum7);
        String player7num = sample7.substring(0, 2);
        // Seats 8 to 14 get suffixes even when only one group exists; those ids go unused when no
        // second group row is built.
        String playerAmountId8 = NetworkUtil.shuffle(value);
        String player8 = playerAmountId8.substring(0, 4);
        String valuenum8 = "0123456789";
        String sample8 = NetworkUtil.shuffle(valuenum8);
        String player8num = sample8.substring(0, 2);
        String playerAmountId9 = NetworkUtil.shuffle(value);
        String player9 = playerAmountId9.substring(0, 4);
        String valuenum9 = "0123456789";
        String sample9 = NetworkUtil.shuffle(valuenum9);
        String player9num = sample9.substring(0, 2);
        String playerAmountId10 = NetworkUtil.shuffle(value);
        String player10 = playerAmountId10.substring(0, 4);
        String valuenum10 = "0123456789";
        String sample10 = NetworkUtil.shuffle(valuenum10);
        String player10num = sample10.substring(0, 2);
        String playerAmountId11 = NetworkUtil.shuffle(value);
        String player11 = playerAmountId11.substring(0, 4);
        String valuenum11 = "0123456789";
        String sample11 = NetworkUtil.shuffle(valuenum11);
        String player11num = sample11.substring(0, 2);
        String playerAmountId12 = NetworkUtil.shuffle(value);
        String player12 = playerAmountId12.substring(0, 4);
        String valuenum12 = "0123456789";
        String sample12 = NetworkUtil.shuffle(valuenum12);
        String player12num = sample12.substring(0, 2);
        String playerAmountId13 = NetworkUtil.shuffle(value);
        String player13 = playerAmountId13.substring(0, 4);
        String valuenum13 = "0123456789";
        String sample13 = NetworkUtil.shuffle(valuenum13);
        String player13num = sample13.substring(0, 2);
        String playerAmountId14 = NetworkUtil.shuffle(value);
        String player14 = playerAmountId14.substring(0, 4);
        String valuenum14 = "0123456789";
        String sample14 = NetworkUtil.shuffle(valuenum14);
        String player14num = sample14.substring(0, 2);

        // The four letters and two digits of each seat are shuffled together once more to form
        // that seat's suffix.
        String g1playeramtId1 = NetworkUtil.shuffle(player1 + player1num);
        String g1playeramtId2 = NetworkUtil.shuffle(player2 + player2num);
        String g1playeramtId3 = NetworkUtil.shuffle(palyer3 + player3num);
        String g1playeramtId4 = NetworkUtil.shuffle(player4 + player4num);
        String g1playeramtId5 = NetworkUtil.shuffle(player5 + player5num);
        String g1playeramtId6 = NetworkUtil.shuffle(player6 + player6num);
        String g1playeramtId7 = NetworkUtil.shuffle(player7 + player7num);
        String g1playeramtId8 = NetworkUtil.shuffle(player8 + player8num);
        String g1playeramtId9 = NetworkUtil.shuffle(player9 + player9num);
        String g1playeramtId10 = NetworkUtil.shuffle(player10 + player10num);
        String g1playeramtId11 = NetworkUtil.shuffle(player11 + player11num);
        String g1playeramtId12 = NetworkUtil.shuffle(player12 + player12num);
        String g1playeramtId13 = NetworkUtil.shuffle(player13 + player13num);
        String g1playeramtId14 = NetworkUtil.shuffle(player14 + player14num);

        // Each amount id is the timestamp, a dash, the user id, a dash and the seat's shuffled
        // suffix. For example, a timestamp of 1000 and user id "7" give "1000-7-" followed by the
        // shuffled letters and digits.
        final String g1amtId1 = timeinlong + "-" + userId + "-" + g1playeramtId1;
        final String g1amtId2 = timeinlong + "-" + userId + "-" + g1playeramtId2;
        final String g1amtId3 = timeinlong + "-" + userId + "-" + g1playeramtId3;
        final String g1amtId4 = timeinlong + "-" + userId + "-" + g1playeramtId4;
        final String g1amtId5 = timeinlong + "-" + userId + "-" + g1playeramtId5;
        final String g1amtId6 = timeinlong + "-" + userId + "-" + g1playeramtId6;
        final String g1amtId7 = timeinlong + "-" + userId + "-" + g1playeramtId7;
        final String g1amtId8 = timeinlong + "-" + userId + "-" + g1playeramtId8;
        final String g1amtId9 = timeinlong + "-" + userId + "-" + g1playeramtId9;
        final String g1amtId10 = timeinlong + "-" + userId + "-" + g1playeramtId10;
        final String g1amtId11 = timeinlong + "-" + userId + "-" + g1playeramtId11;
        final String g1amtId12 = timeinlong + "-" + userId + "-" + g1playeramtId12;
        final String g1amtId13 = timeinlong + "-" + userId + "-" + g1playeramtId13;
        final String g1amtId14 = timeinlong + "-" + userId + "-" + g1playeramtId14;
        // All fourteen spinners are read on every press, including group two's when that layout is
        // hidden. Each spinner must have a selected item, or getSelectedItem() returns null and
        // toString() throws.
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

        // Rows are added group one first, seats 1 to 7, then group two, seats 1 to 7, so the loop
        // below inserts them in seat order.
        JSONArray jsonArray = new JSONArray();
        try {
            // Row count follows groupIdArray, not groupCount: no group ids give no rows, one gives
            // seven, two or more give fourteen. The seven group-one rows also need idArray to hold
            // at least seven ids.
            if (groupIdArray.size() > 0) {
                // Every row carries the same community, facilitator and round, plus its own amount
                // id, group id, player id, position and selected amount.
                JSONObject gr1_object_player1 = new JSONObject();
                gr1_object_player1.put("amount_id", g1amtId1);
                gr1_object_player1.put("community_id", offlinecommunityId);
                gr1_object_player1.put("facilitator_id", userId);
                gr1_object_player1.put("roundnumber", playerRoundNo);
                // All seven group-one rows use the first group id, and player ids come from
                // idArray indexes 0 to 6 in seat order.
                gr1_object_player1.put("group_id", groupIdArray.get(0));
                gr1_object_player1.put("player_id", idArray.get(0));
                // The position is the group number, a dot, and the seat number, so "1.1" is group
                // one, seat one.
                gr1_object_player1.put("player_position", "1.1");
                gr1_object_player1.put("player_amount", playeramt1);
                JSONObject gr1_object_player2 = new JSONObject();
                gr1_object_player2.put("amount_id", g1amtId2);
                gr1_object_player2.put("community_id", offlinecommunityId);
                gr1_object_player2.put("facilitator_id", userId);
                gr1_object_player2.put("roundnumber", playerRoundNo);
                gr1_object_player2.put("group_id", groupIdArray.get(0));
                gr1_object_player2.put("player_id", idArray.get(1));
                gr1_object_player2.put("player_position", "1.2");
                gr1_object_player2.put("player_amount", playeramt2);
                JSONObject gr1_object_player3 = new JSONObject();
                gr1_object_player3.put("amount_id", g1amtId3);
                gr1_object_player3.put("community_id", offlinecommunityId);
                gr1_object_player3.put("facilitator_id", userId);
                gr1_object_player3.put("roundnumber", playerRoundNo);
                gr1_object_player3.put("group_id", groupIdArray.get(0));
                gr1_object_player3.put("player_id", idArray.get(2));
                gr1_object_player3.put("player_position", "1.3");
                gr1_object_player3.put("player_amount", playeramt3);
                JSONObject gr1_object_player4 = new JSONObject();
                gr1_object_player4.put("amount_id", g1amtId4);
                gr1_object_player4.put("community_id", offlinecommunityId);
                gr1_object_player4.put("facilitator_id", userId);
                gr1_object_player4.put("roundnumber", playerRoundNo);
                gr1_object_player4.put("group_id", groupIdArray.get(0));
                gr1_object_player4.put("player_id", idArray.get(3));
                gr1_object_player4.put("player_position", "1.4");
                gr1_object_player4.put("player_amount", playeramt4);
                JSONObject gr1_object_player5 = new JSONObject();
                gr1_object_player5.put("amount_id", g1amtId5);
                gr1_object_player5.put("community_id", offlinecommunityId);
                gr1_object_player5.put("facilitator_id", userId);
                gr1_object_player5.put("roundnumber", playerRoundNo);
                gr1_object_player5.put("group_id", groupIdArray.get(0));
                gr1_object_player5.put("player_id", idArray.get(4));
                gr1_object_player5.put("player_position", "1.5");
                gr1_object_player5.put("player_amount", playeramt5);

                JSONObject gr1_object_player6 = new JSONObject();
                gr1_object_player6.put("amount_id", g1amtId6);
                gr1_object_player6.put("community_id", offlinecommunityId);
                gr1_object_player6.put("facilitator_id", userId);
                gr1_object_player6.put("roundnumber", playerRoundNo);
                gr1_object_player6.put("group_id", groupIdArray.get(0));
                gr1_object_player6.put("player_id", idArray.get(5));
                gr1_object_player6.put("player_position", "1.6");
                gr1_object_player6.put("player_amount", playeramt6);
                JSONObject gr1_object_player7 = new JSONObject();
                gr1_object_player7.put("amount_id", g1amtId7);
                gr1_object_player7.put("community_id", offlinecommunityId);
                gr1_object_player7.put("facilitator_id", userId);
                gr1_object_player7.put("roundnumber", playerRoundNo);
                gr1_object_player7.put("group_id", groupIdArray.get(0));
                gr1_object_player7.put("player_id", idArray.get(6));
                gr1_object_player7.put("player_position", "1.7");
                gr1_object_player7.put("player_amount", playeramt7);
                // The seven objects are added only after all of them are built, so the array holds
                // group one's rows in order 1.1 to 1.7.
                jsonArray.put(gr1_object_player1);
                jsonArray.put(gr1_object_player2);
                jsonArray.put(gr1_object_player3);
                jsonArray.put(gr1_object_player4);
                jsonArray.put(gr1_object_player5);
                jsonArray.put(gr1_object_player6);
                jsonArray.put(gr1_object_player7);
                // The second group's rows need a second group id and idArray entries up to index
                // 13.
                if (groupIdArray.size() > 1) {
                    JSONObject gr2_object_player1 = new JSONObject();
                    // Seat 8's id variable, g1amtId8, supplies the amount id for group two's first
                    // seat.
                    gr2_object_player1.put("amount_id", g1amtId8);
                    gr2_object_player1.put("community_id", offlinecommunityId);
                    gr2_object_player1.put("facilitator_id", userId);
                    gr2_object_player1.put("roundnumber", playerRoundNo);
                    // Group two's rows all use the second group id, with player ids from idArray
                    // indexes 7 to 13.
                    gr2_object_player1.put("group_id", groupIdArray.get(1));
                    gr2_object_player1.put("player_id", idArray.get(7));
                    // Positions "2.1" to "2.7" mark group two, seats one to seven.
                    gr2_object_player1.put("player_position", "2.1");
                    gr2_object_player1.put("player_amount", playeramt8);
                    JSONObject gr2_object_player2 = new JSONObject();
                    gr2_object_player2.put("amount_id", g1amtId9);
                    gr2_object_player2.put("community_id", offlinecommunityId);
                    gr2_object_player2.put("facilitator_id", userId);
                    gr2_object_player2.put("roundnumber", playerRoundNo);
                    gr2_object_player2.put("group_id", groupIdArray.get(1));
                    gr2_object_player2.put("player_id", idArray.get(8));
                    gr2_object_player2.put("player_position", "2.2");
                    gr2_object_player2.put("player_amount", playeramt9);
                    JSONObject gr2_object_player3 = new JSONObject();
                    gr2_object_player3.put("amount_id", g1amtId10);
                    gr2_object_player3.put("community_id", offlinecommunityId);
                    gr2_object_player3.put("facilitator_id", userId);
                    gr2_object_player3.put("roundnumber", playerRoundNo);
                    gr2_object_player3.put("group_id", groupIdArray.get(1));
                    gr2_object_player3.put("player_id", idArray.get(9));
                    gr2_object_player3.put("player_position", "2.3");
                    gr2_object_player3.put("player_amount", playeramt10);
                    JSONObject gr2_object_player4 = new JSONObject();
                    gr2_object_player4.put("amount_id", g1amtId11);
                    gr2_object_player4.put("community_id", offlinecommunityId);
                    gr2_object_player4.put("facilitator_id", userId);
                    gr2_object_player4.put("roundnumber", playerRoundNo);
                    gr2_object_player4.put("group_id", groupIdArray.get(1));
                    gr2_object_player4.put("player_id", idArray.get(10));
                    gr2_object_player4.put("player_position", "2.4");
                    gr2_object_player4.put("player_amount", playeramt11);
                    JSONObject gr2_object_player5 = new JSONObject();
                    gr2_object_player5.put("amount_id", g1amtId12);
                    gr2_object_player5.put("community_id", offlinecommunityId);
                    gr2_object_player5.put("facilitator_id", userId);
                    gr2_object_player5.put("roundnumber", playerRoundNo);
                    gr2_object_player5.put("group_id", groupIdArray.get(1));
                    gr2_object_player5.put("player_id", idArray.get(11));
                    gr2_object_player5.put("player_position", "2.5");
                    gr2_object_player5.put("player_amount", playeramt12);
                    JSONObject gr2_object_player6 = new JSONObject();
                    gr2_object_player6.put("amount_id", g1amtId13);
                    gr2_object_player6.put("community_id", offlinecommunityId);
                    gr2_object_player6.put("facilitator_id", userId);
                    gr2_object_player6.put("roundnumber", playerRoundNo);
                    gr2_object_player6.put("group_id", groupIdArray.get(1));
                    gr2_object_player6.put("player_id", idArray.get(12));
                    gr2_object_player6.put("player_position", "2.6");
                    gr2_object_player6.put("player_amount", playeramt13);
                    JSONObject gr2_object_player7 = new JSONObject();
                    gr2_object_player7.put("amount_id", g1amtId14);
                    gr2_object_player7.put("community_id", offlinecommunityId);
                    gr2_object_player7.put("facilitator_id", userId);
                    gr2_object_player7.put("roundnumber", playerRoundNo);
                    gr2_object_player7.put("group_id", groupIdArray.get(1));
                    gr2_object_player7.put("player_id", idArray.get(13));
                    gr2_object_player7.put("player_position", "2.7");
                    gr2_object_player7.put("player_amount", playeramt14);
                    // Added after group one's rows, so group two fills positions 7 to 13 of the
                    // array.
                    jsonArray.put(gr2_object_player1);
                    jsonArray.put(gr2_object_player2);
                    jsonArray.put(gr2_object_player3);
                    jsonArray.put(gr2_object_player4);
                    jsonArray.put(gr2_object_player5);
                    jsonArray.put(gr2_object_player6);
                    jsonArray.put(gr2_object_player7);

                }
            }
        } catch (JSONException e) {
            // A failure here is only printed. The delete and insert steps that follow still run on
            // whatever rows the array already holds.
            e.printStackTrace();
        }
        amountinsertCount = 0;
        // A submit again for this round, after Back or a failed insert, replaces the rows of the
        // earlier one.
        db.getWritableDatabase().delete("player_amount", "community_id = ? and roundnumber = ?", new String[]{offlinecommunityId, String.valueOf(playerRoundNo)});
        for (int i = 0; i < jsonArray.length(); i++) {
            // The button is disabled as soon as there is at least one row to write, and is turned
            // back on once the loop ends. With zero rows it is never disabled, and nothing below
            // navigates.
            pathSubmitBtn.setEnabled(false);
            // Each row gets a new ContentValues built from the JSON object at that position.
            ContentValues contentValues = new ContentValues();
            try {
                // Every key read back here was put as a string above, so getString returns that
                // text.
                JSONObject object = jsonArray.getJSONObject(i);
                String g1amountId = object.getString("amount_id");
                String suCommunityid = object.getString("community_id");
                String facilitatorId = object.getString("facilitator_id");
                String p_roundnumber = object.getString("roundnumber");
                String group_id = object.getString("group_id");
                String player_id = object.getString("player_id");
                String player_position = object.getString("player_position");

                String player_amount = object.getString("player_amount");
                contentValues.put("amount_id", g1amountId);
                contentValues.put("player_id", player_id);
                contentValues.put("player_position", player_position);
                contentValues.put("community_id", suCommunityid);
                contentValues.put("facilitator_id", facilitatorId);
                // The JSON key group_id is stored in the column community_group_id.
                contentValues.put("community_group_id", group_id);
                contentValues.put("roundnumber", p_roundnumber);
                contentValues.put("player_amount", player_amount);
                // The Wi-Fi address read at the start of this press is saved on every row.
                contentValues.put("ip_address", ipwifi);
                // Both status columns are set to "1" for every inserted row.
                contentValues.put("game_status", "1");
                contentValues.put("amount_status", "1");
                // The helper reports whether the row was inserted, and only a true result raises
                // the count.
                boolean boolean_value = db.insertAmountdata(contentValues);
                if (boolean_value == true) {
                    // amountinsertCount is reset before this loop, so the 7 and 14 checks below
                    // compare the count from this press alone.
                    amountinsertCount++;
                } else {
                    // One toast per failed row, so two failed inserts show two toasts.
                    Toast.makeText(getActivity(), "Amount is not inserted", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                // A row that cannot be read from the JSON is skipped without a toast and without
                // counting, so the expected total of 7 or 14 is then missed.
                e.printStackTrace();
            }
        }
        pathSubmitBtn.setEnabled(true);
        // These parses run after the rows are already written. A selected item that is not an
        // integer throws NumberFormatException here, before the navigation checks below.
        Integer playernewamt1 = Integer.parseInt(playeramt1);
        Integer playernewamt2 = Integer.parseInt(playeramt2);
        Integer playernewamt3 = Integer.parseInt(playeramt3);
        Integer playernewamt4 = Integer.parseInt(playeramt4);
        Integer playernewamt5 = Integer.parseInt(playeramt5);
        Integer playernewamt6 = Integer.parseInt(playeramt6);
        Integer playernewamt7 = Integer.parseInt(playeramt7);
        Integer playernewamt8 = Integer.parseInt(playeramt8);
        Integer playernewamt9 = Integer.parseInt(playeramt9);
        Integer playernewamt10 = Integer.parseInt(playeramt10);
        Integer playernewamt11 = Integer.parseInt(playeramt11);
        Integer playernewamt12 = Integer.parseInt(playeramt12);
        Integer playernewamt13 = Integer.parseInt(playeramt13);
        Integer playernewamt14 = Integer.parseInt(playeramt14);

        if (groupCount.equalsIgnoreCase("1")) {
            // One group means seven rows. For example, a press in which all seven inserts succeed
            // moves the count from 0 to 7 and opens CropInstructionFragment. A press with one
            // failed insert leaves the count at 6, and the screen stays with the button enabled.
            if (amountinsertCount == 7) {
                Toast.makeText(getActivity(), "Amount Inserted Successfully", Toast.LENGTH_SHORT).show();
                // The button is already on again here after the insert loop.
                pathSubmitBtn.setEnabled(true);
                // The next fragment gets the round number and variation type under the same keys
                // this fragment reads from its own arguments.
                CropInstructionFragment fragment = new CropInstructionFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("roundNumber", playerRoundNo);
                bundle1.putString("variationtype", variationType);
                fragment.setArguments(bundle1);
                // replace plus addToBackStack(null) lets Back return to this fragment. Its view is
                // then rebuilt through onCreateView, with the effects noted on the kept
                // arguments and the field lists.
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frame_container, fragment);
                transaction.addToBackStack(null);
                // commit() schedules the transaction rather than applying it at once. Committing
                // after the activity has saved its state throws IllegalStateException.
                transaction.commit();

            }
        } else if (groupCount.equalsIgnoreCase("2")) {
            // For example, thirteen successes and one failed insert leave the count at 13, so the
            // user stays here with the button enabled and can press again; the next press deletes
            // this round's rows first.
            if (amountinsertCount == 14) {
                Toast.makeText(getActivity(), "Amount Inserted Successfully", Toast.LENGTH_SHORT).show();
                pathSubmitBtn.setEnabled(true);
                // The same hand-off as the one-group case: round number and variation type go to
                // CropInstructionFragment.
                CropInstructionFragment fragment = new CropInstructionFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("roundNumber", playerRoundNo);
                bundle1.putString("variationtype", variationType);
                fragment.setArguments(bundle1);
                // Also added to the back stack, so Back returns here and the view is built again.
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frame_container, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        }
    }

    /**
     * Adds nothing beyond the superclass. The getActivity() calls in the rest of this class rely
     * on the fragment being attached between this call and onDetach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Only forwards to the superclass. After it returns, getActivity() gives null, so no click
     * handler above should run once the fragment is detached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }
}
