/*
 * Shows the players of one or two groups for a round, lets the facilitator correct each player's
 * stored details, and stores one chosen amount per player seat in the local database. onCreateView
 * reads the roster JSON from shared preferences, fills idarray in group-then-member order, and
 * shows each player's current name from the database. Seat n on screen, idarray index n-1, spinner
 * n and edit icon n all refer to the same player. exclusionSubmit turns the spinner choices into
 * records, replaces the round's stored amounts with them, and opens CropInstructionFragment only
 * when the expected row count was stored.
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.DataBaseHandler;
import org.velladex.gameapp.pojo.GroupPlayers;
import org.velladex.gameapp.common.SubmitDialog;

/**
 * Fragment with up to two fixed groups of seven seats. exclusionSubmit is reached only through the
 * button wired in onCreateView, and it reads idarray, groupid_array, groupCount, playerRoundNo and
 * db, all of which onCreateView sets first, so the order is always view creation before submit.
 */
public class VoteForExclusionFragment extends Fragment {

    /**
     * Containers for the group 1 and group 2 seats. onCreateView makes both visible for group
     * count "1"… only the first for "1", both for "2", and leaves the layout's own visibility for
     * any other count.
     */
    private LinearLayout voteAmtSelG1LL, voteAmtSelG2LL;
    /**
     * Amount spinners, one per seat: amtspi1 to amtspi7 feed positions 1.1 to 1.7 and amtspi8 to
     * amtspi14 feed positions 2.1 to 2.7. exclusionSubmit reads all fourteen on every submit, but
     * it only writes the last seven when a second group id was parsed.
     */
    private Spinner amtspi1, amtspi2, amtspi3, amtspi4, amtspi5, amtspi6, amtspi7, amtspi8, amtspi9,
            amtspi10, amtspi11, amtspi12, amtspi13, amtspi14;
    /**
     * Edit icons, one per seat. Icon n opens a dialog that loads and updates the player at idarray
     * index n-1 and, after a successful update, rewrites the name TextView of the same seat.
     */
    private ImageView p1nameedit, p2nameedit, p3nameedit, p4nameedit, p5nameedit, p6nameedit, p7nameedit,
            p8nameedit, p9nameedit, p10nameedit, p11nameedit, p12nameedit, p13nameedit,
            p14nameedit;
    /**
     * Round label and the two group headings; updateViews fills all three from the resources of
     * the chosen language.
     */
    private TextView roundcountTxt, g1details, g2details;
    /**
     * Submit button. updateViews localizes its text, and exclusionSubmit turns it off while it
     * builds and stores a batch.
     */
    private Button exclusionSubmit;

    /**
     * Refilled in onCreateView. fnamearray, lnamearray and idarray grow together, one entry per
     * member in load order. afterchangenameList holds "first last" built from the database per id,
     * and groupid_array holds one entry per group carrying group_id.
     */
    private ArrayList<String> fnamearray = new ArrayList<>(), lnamearray = new ArrayList<>(),
            afterchangenameList = new ArrayList<>(), idarray = new ArrayList<>(),
            groupid_array = new ArrayList<>();
    /**
     * Read from the fragment arguments under "variationtype" and handed on unchanged to
     * CropInstructionFragment under the same key; this class does not otherwise use it.
     */
    private String variationType;
    /**
     * Created anew in each onCreateView from the host activity. The edit dialogs and
     * exclusionSubmit both call it, so they depend on onCreateView having run on this instance.
     */
    DataBaseHandler db;
    /**
     * Default shared preferences of the app. onCreateView reads the language, user, community and
     * roster from it, and the editor below writes the language picked in the options menu.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * Values read from preferences in onCreateView, each falling back to an empty string.
     * selectLang chooses the language, userId goes into every amount id and record,
     * offlineCommunityId selects the group count and scopes the round's stored amounts, and
     * groupPlayers holds the roster JSON. group_id keeps the last group id parsed from that
     * roster.
     */
    private String group_id, groupPlayers, selectLang, userId, offlineCommunityId;
    /**
     * Receives the first amount id of each submit batch.
     */
    private List<String> offlineidslist = new ArrayList<>();
    /**
     * Spinner selections as text, refreshed at the start of each exclusionSubmit in seat order.
     * playerRoundNo comes from the arguments and feeds the round label, every record, the delete
     * that clears the round, and the next fragment's arguments.
     */
    private String playeramt1, playeramt2, playeramt3, playeramt4, playeramt5, playeramt6,
            playeramt7, playeramt8, playeramt9, playeramt10, playeramt11, playeramt12,
            playeramt13, playeramt14, playerRoundNo;
    /**
     * Group count stored for offlineCommunityId, kept as text. It is compared with "1" and "2" to
     * pick the visible containers and to decide whether a submit stored a full batch: 7 rows for
     * "1", 14 rows for "2".
     */
    String groupCount;
    /**
     * Milliseconds at the start of the current submit. All fourteen amount ids of one batch share
     * it as their prefix.
     */
    private Long timeinlong;
    /**
     * Rows stored by the current submit. It is set to 0 at the start of exclusionSubmit and
     * compared with 7 or 14 at its end.
     */
    int amountinsertcount;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called, and the language menu would not appear.
        setHasOptionsMenu(true);

    }

    /**
     * Builds the screen in a fixed order: find views, read preferences, apply the language, read
     * the arguments, set group visibility, parse the roster, show stored names, wire the fourteen
     * edit dialogs, then wire the submit button. The roster steps share one try block, so a
     * JSONException there skips every later roster step and all edit wiring, while the submit
     * button is still wired after the catch.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        final View rootView = inflater.inflate(R.layout.fragment_vote_for_exclusion, container, false);
        // updateViews runs a few lines below and sets the title from the amtsel string, so the
        // title the user ends up seeing comes from the resources.
        getActivity().setTitle("Investment Decision");
        // A new handler for every view creation; the dialogs and the submit path reach the
        // database through this field.
        db = new DataBaseHandler(getActivity());

        voteAmtSelG1LL = (LinearLayout) rootView.findViewById(R.id.voteAmtSelG1LL);
        voteAmtSelG2LL = (LinearLayout) rootView.findViewById(R.id.voteAmtSelG2LL);
        amtspi1 = (Spinner) rootView.findViewById(R.id.voteamountspi1);
        amtspi2 = (Spinner) rootView.findViewById(R.id.voteamountspi2);
        amtspi3 = (Spinner) rootView.findViewById(R.id.voteamountspi3);
        amtspi4 = (Spinner) rootView.findViewById(R.id.voteamountspi4);
        amtspi5 = (Spinner) rootView.findViewById(R.id.voteamountspi5);
        amtspi6 = (Spinner) rootView.findViewById(R.id.voteamountspi6);
        amtspi7 = (Spinner) rootView.findViewById(R.id.voteamountspi7);
        amtspi8 = (Spinner) rootView.findViewById(R.id.voteamountspi8);
        amtspi9 = (Spinner) rootView.findViewById(R.id.voteamountspi9);
        amtspi10 = (Spinner) rootView.findViewById(R.id.voteamountspi10);
        amtspi11= (Spinner) rootView.findViewById(R.id.voteamountspi11);
        amtspi12 = (Spinner) rootView.findViewById(R.id.voteamountspi12);
        amtspi13 = (Spinner) rootView.findViewById(R.id.voteamountspi13);
        amtspi14 = (Spinner) rootView.findViewById(R.id.voteamountspi14);
        p1nameedit = (ImageView) rootView.findViewById(R.id.votep1edit);
        p2nameedit = (ImageView) rootView.findViewById(R.id.votep2edit);
        p3nameedit = (ImageView) rootView.findViewById(R.id.votep3edit);
        p4nameedit = (ImageView) rootView.findViewById(R.id.votep4edit);
        p5nameedit = (ImageView) rootView.findViewById(R.id.votep5edit);
        p6nameedit = (ImageView) rootView.findViewById(R.id.votep6edit);
        p7nameedit = (ImageView) rootView.findViewById(R.id.votep7edit);
        p8nameedit = (ImageView) rootView.findViewById(R.id.votep8edit);
        p9nameedit = (ImageView) rootView.findViewById(R.id.votep9edit);
        p10nameedit = (ImageView) rootView.findViewById(R.id.votep10edit);
        p11nameedit = (ImageView) rootView.findViewById(R.id.votep11edit);
        p12nameedit = (ImageView) rootView.findViewById(R.id.votep12edit);
        p13nameedit = (ImageView) rootView.findViewById(R.id.votep13edit);
        p14nameedit = (ImageView) rootView.findViewById(R.id.votep14edit);
        // The name views are final locals because the anonymous edit listeners capture them to
        // show an updated name. They are not stored in fields, so nothing outside onCreateView can
        // change them.
        final TextView g1p1 = (TextView) rootView.findViewById(R.id.voteg1p1);
        final TextView g1p2 = (TextView) rootView.findViewById(R.id.voteg1p2);
        final TextView g1p3 = (TextView) rootView.findViewById(R.id.voteg1p3);
        final TextView g1p4 = (TextView) rootView.findViewById(R.id.voteg1p4);
        final TextView g1p5 = (TextView) rootView.findViewById(R.id.voteg1p5);
        final TextView g1p6 = (TextView) rootView.findViewById(R.id.voteg1p6);
        final TextView g1p7 = (TextView) rootView.findViewById(R.id.voteg1p7);
        final TextView g2p1 = (TextView) rootView.findViewById(R.id.voteg2p1);
        final TextView g2p2 = (TextView) rootView.findViewById(R.id.voteg2p2);
        final TextView g2p3 = (TextView) rootView.findViewById(R.id.voteg2p3);
        final TextView g2p4 = (TextView) rootView.findViewById(R.id.voteg2p4);
        final TextView g2p5 = (TextView) rootView.findViewById(R.id.voteg2p5);
        final TextView g2p6 = (TextView) rootView.findViewById(R.id.voteg2p6);
        final TextView g2p7 = (TextView) rootView.findViewById(R.id.voteg2p7);
        roundcountTxt = (TextView) rootView.findViewById(R.id.voteroundcount);
        g1details = (TextView) rootView.findViewById(R.id.voteforexclugr1det);
        g2details = (TextView) rootView.findViewById(R.id.voteforexclugr2det);
        // Each preference falls back to an empty string when missing. An empty offlinegroupplayers
        // makes the JSONObject constructor throw, which jumps to the catch at the end of the
        // roster block.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        selectLang = preferences.getString("langselection", "");
        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("offlinecommunityId", "");
        groupPlayers = preferences.getString("offlinegroupplayers", "");

        exclusionSubmit = (Button) rootView.findViewById(R.id.exclusionSubmit);
        // Only the value English, compared ignoring case, loads English texts; any other value,
        // including the empty default and the Hindi value written by the menu, loads "hn". This
        // runs before the arguments are read, so playerRoundNo is still null while updateViews
        // builds the round label.
        if (selectLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }

        // A missing key yields null for either value. A null round number is then shown in the
        // label, written into each record, and passed to the next fragment.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            playerRoundNo = bundle.getString("roundNumber");
            // This English literal replaces the localized round label that updateViews wrote
            // above. The localized form comes back only after a language is picked from the menu.
            // Example: round "3" shows "Round No : 3".
            roundcountTxt.setText("Round No : " + playerRoundNo);
            variationType = bundle.getString("variationtype");
            // The arguments are kept, so a view rebuilt on this instance or on a turned screen
            // reads both values again.

        }

        // The count comes back as text, and the checks here and in exclusionSubmit compare it with
        // "1" and "2" only.
        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);
        if (groupCount.equalsIgnoreCase("1")) {
            voteAmtSelG1LL.setVisibility(View.VISIBLE);
            voteAmtSelG2LL.setVisibility(View.GONE);
        } else if (groupCount.equalsIgnoreCase("2")) {
            voteAmtSelG1LL.setVisibility(View.VISIBLE);
            voteAmtSelG2LL.setVisibility(View.VISIBLE);
        }


        // All five lists are cleared first, so a second onCreateView on the same instance, for
        // example after returning from the back stack, does not append a second roster behind the
        // first and shift every seat index.
        try {
            groupid_array.clear();
            fnamearray.clear();
            lnamearray.clear();
            idarray.clear();
            afterchangenameList.clear();
            // Expected roster shape: an object whose groupsdata array holds one object per group,
            // each of which may carry group_id and totalmembers.
            JSONObject groupPlayersobject = new JSONObject(groupPlayers);
            JSONArray jsonArray = groupPlayersobject.getJSONArray("groupsdata");
            // Groups are visited in array order. With seven members each, the first group's
            // members take idarray indices 0 to 6 and the second group's take 7 to 13; a group of
            // any other size shifts every later seat.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject allgroupsobject = jsonArray.getJSONObject(i);
                Log.e("GA---------------L", String.valueOf(jsonArray.length()));

                // A group object without group_id adds nothing to groupid_array, so
                // groupid_array.size() can be smaller than the number of groups, and
                // exclusionSubmit writes records for fewer groups.
                if (allgroupsobject.has("group_id")) {
                    group_id = allgroupsobject.getString("group_id");//get group id from jsonobject
                    if (group_id.equals(null) && groupid_array.equals("null")) {
                        groupid_array.add("0");

                    } else {
                        // Each group with a group_id adds its value in the order of the groups
                        // array; exclusionSubmit uses index 0 for positions 1.x and index 1 for
                        // positions 2.x.
                        groupid_array.add(group_id);

                    }

                }
                if (allgroupsobject.has("totalmembers")) {
                    // totalmembers is read as text and parsed again, so either a nested JSON array
                    // or a string holding an array is accepted.
                    String jsonarray2 = allgroupsobject.getString("totalmembers");
                    JSONArray jsonArray2 = new JSONArray(jsonarray2);
                    for (int j = 0; j < jsonArray2.length(); j++) {
                        // Each member needs player_id, first_name and last_name. A missing key
                        // throws JSONException and abandons the whole roster block, including any
                        // groups not yet read.
                        JSONObject member = jsonArray2.getJSONObject(j);
                        Log.e("GA 2---------------L", String.valueOf(jsonArray2.length()));
                        GroupPlayers groupPlayer = new GroupPlayers();
                        groupPlayer.setPlayer_id(member.getString("player_id"));
                        groupPlayer.setFirst_name(member.getString("first_name"));
                        groupPlayer.setLast_name(member.getString("last_name"));
                        Log.e("GA ---names----------", member.getString("first_name"));
                        // The three adds keep fnamearray, lnamearray and idarray the same length
                        // and aligned index by index.
                        fnamearray.add(member.getString("first_name"));
                        lnamearray.add(member.getString("last_name"));
                        idarray.add(member.getString("player_id"));

                    }


                }


            }
            // Names shown on screen come from the database, not from the roster JSON, so edits
            // saved earlier through the dialogs show up here.
            for (int i = 0; i < idarray.size(); i++) {
                // One lookup per id, in idarray order. Names stay aligned with seats only while
                // each lookup returns exactly one row.
                JSONArray afterchangeeditname = db.getEditPlayerName(idarray.get(i));
                // Each returned row appends one name. A player with no row appends nothing and one
                // with two rows appends two, so every later name lands on a different seat. A row
                // that fails to parse is logged and adds no entry.
                for (int o = 0; o < afterchangeeditname.length(); o++) {
                    try {
                        JSONObject afterchangededitobj = afterchangeeditname.getJSONObject(o);
                        // The name is first name, one space, last name; an empty last name leaves
                        // the first name followed by a trailing space.
                        String afterchange = afterchangededitobj.getString("first_name") + " " + afterchangededitobj.getString("last_name");
                        afterchangenameList.add(afterchange);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Group 1 needs at least seven names here. get on a shorter list throws
            // IndexOutOfBoundsException, which is not a JSONException and so is not caught by this
            // block.
            g1p1.setText(afterchangenameList.get(0));
            g1p2.setText(afterchangenameList.get(1));
            g1p3.setText(afterchangenameList.get(2));
            g1p4.setText(afterchangenameList.get(3));
            g1p5.setText(afterchangenameList.get(4));
            g1p6.setText(afterchangenameList.get(5));
            g1p7.setText(afterchangenameList.get(6));




            // For G2 if present
            if (afterchangenameList.size() > 7) {
                // The guard admits any list longer than seven names, while these lines read up to
                // index 13, so the second group is expected to add seven names too. With seven or
                // fewer names the group 2 views keep the layout's text.
                g2p1.setText(afterchangenameList.get(7));
                g2p2.setText(afterchangenameList.get(8));
                g2p3.setText(afterchangenameList.get(9));
                g2p4.setText(afterchangenameList.get(10));
                g2p5.setText(afterchangenameList.get(11));
                g2p6.setText(afterchangenameList.get(12));
                g2p7.setText(afterchangenameList.get(13));

            }
            //Click listeners for name edit
            p1nameedit.setOnClickListener(new View.OnClickListener() {
                // Builds a new dialog on each tap, so typed text and error states from an earlier
                // tap are not carried over. Loads the player at idarray index 0, group 1 seat 1,
                // pre-fills the form from the database, checks input while typing, and on Submit
                // writes the form back to that player's row and shows the new name in g1p1.
                @Override
                public void onClick(View v) {
                    // The builder takes the host activity as context; the dialog's views come from
                    // the name_edit layout set below.
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
                    // Back and taps outside the dialog do not close it; only Cancel or a
                    // successful update dismiss it.
                    alertBuilder.setCancelable(false);
                    // Inflated without a parent because setView below attaches the form to the
                    // dialog.
                    final View edtview = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText editfname = (EditText) edtview.findViewById(R.id.fnameedittxt);
                    final EditText editlname = (EditText) edtview.findViewById(R.id.lnameedittxt);
                    final EditText editage = (EditText) edtview.findViewById(R.id.ageeditTxt);
                    final EditText editedu = (EditText) edtview.findViewById(R.id.eduedittxt);
                    final RadioGroup editgen = (RadioGroup) edtview.findViewById(R.id.editmalefemalerg);
                    final RadioButton mradiobtnedt = (RadioButton) edtview.findViewById(R.id.maleeditradio);
                    final RadioButton fradiobtnedt = (RadioButton) edtview.findViewById(R.id.femalediteradio);
                    final TextView ageerrtxt = (TextView) edtview.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrtxt = (TextView) edtview.findViewById(R.id.fnameediterrorTxt);
                    // idarray is read when the icon is tapped, not when the listener is created,
                    // so the field's contents at that moment decide which player is loaded.
                    JSONArray editplayerarray = db.getEditPlayerName(idarray.get(0));
                    // With several rows each one overwrites the form and the last wins. With no
                    // rows the fields stay empty and neither radio button is checked.
                    for (int i = 0; i < editplayerarray.length(); i++) {
                        try {

                            // A row missing a key throws inside this try, so the fields set before
                            // that key keep the row's values and the rest stay as they were; a row
                            // without age, for example, fills both names and nothing after them.
                            JSONObject str = editplayerarray.getJSONObject(i);
                            editfname.setText(str.getString("first_name"));
                            editlname.setText(str.getString("last_name"));
                            editage.setText(str.getString("age"));
                            // Compared with Male ignoring case; any other value, including an
                            // empty one, checks the female button.
                            if (str.getString("sex").equalsIgnoreCase("Male")) {
                                mradiobtnedt.setChecked(true);
                            } else {
                                fradiobtnedt.setChecked(true);
                            }
                            editedu.setText(str.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }

                /* Edit text change listeners*/
                    editfname.addTextChangedListener(new TextWatcher() {

                        // Only afterTextChanged does work; the other two callbacks are required by
                        // TextWatcher. The watcher is attached after the form was pre-filled, so
                        // the pre-fill does not trigger it and no error shows until the user
                        // edits.
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Checks the untrimmed length. Two spaces count as length 2 and hide
                            // the message, although Submit trims them to empty and rejects the
                            // name. Lengths 1 to 50 hide the message; 51 or more show the range
                            // message.
                            if (s.length() == 0) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerrtxt.setVisibility(View.GONE);

                            } else {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            }

                        }
                    });

                    editage.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // Empty counts as age 0 and passes. Any other text must parse as a number
                        // from 14 to 100 inclusive. Examples: "13" shows the message, "14" and
                        // "100" hide it, "100.5" shows it.
                        @Override
                        public void afterTextChanged(Editable s) {
                            String ePage = editage.getText().toString().trim();
                            if (ePage.equalsIgnoreCase("")) {
                                ePage = "0";
                            }
                            // Parsing as a double accepts decimals, so "14.5" passes. The literals
                            // 14 and 100 are the inclusive bounds used again in the Submit check.
                            if (!ePage.equalsIgnoreCase("0") && (Double.parseDouble(ePage) < Double.parseDouble("14") || Double.parseDouble(ePage) > Double.parseDouble("100"))) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageerrtxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Kept in a final local because the same instance goes to the positive button
                    // and to keepOpenOnSubmit.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Both fields are read and trimmed at tap time rather than relying on
                            // what the watchers last showed.
                            String epage = editage.getText().toString().trim();
                            String fname = editfname.getText().toString().trim();
                            if (epage.equalsIgnoreCase("")) {
                                epage = "0";
                            }
                            // Order of checks: empty name, then name length, then age. The first
                            // failure shows its message and a toast and writes nothing.
                            if (TextUtils.isEmpty(fname)) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length() >= 1 && fname.length() <= 50) {
                                // Same inclusive bounds as the watcher: 13 and 101 are rejected,
                                // 14, 100 and a blank field are accepted. The wording here says
                                // provide where the watcher says enter.
                                if (!epage.equalsIgnoreCase("0") && (Double.parseDouble(epage) < Double.parseDouble("14") || Double.parseDouble(epage) > Double.parseDouble("100"))) {
                                    ageerrtxt.setVisibility(View.VISIBLE);
                                    ageerrtxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Keys are the player columns passed to updateplayerdata. Last
                                    // name and education are stored without any check, so either
                                    // may be empty.
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", editfname.getText().toString().trim());
                                    values.put("last_name", editlname.getText().toString().trim());
                                    values.put("age", editage.getText().toString().trim());
                                    values.put("highest_education", editedu.getText().toString().trim());
                                    // getCheckedRadioButtonId returns the id of the button chosen
                                    // in this dialog, and findViewById on the group turns it back
                                    // into the button whose label is read.
                                    int selecteditradio = editgen.getCheckedRadioButtonId();
                                    RadioButton editradioButton = (RadioButton) editgen.findViewById(selecteditradio);
                                    // The stored sex is the button's on-screen label, which is the
                                    // text the loader compares with Male the next time this dialog
                                    // opens.
                                    values.put("sex", editradioButton.getText().toString());


                                    // Opens a writable database for the update and passes the
                                    // table, the values and the player id at index 0, the same
                                    // index used for loading, so the form updates the player it
                                    // showed.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(0))) {
                                        // Only g1p1 changes; afterchangenameList keeps the name
                                        // read when the view was created.
                                        g1p1.setText(editfname.getText().toString().trim() + " " + editlname.getText().toString().trim());
                                        Toast.makeText(getActivity(), " Updated Successfully", Toast.LENGTH_SHORT).show();
                                        // Dismissal happens here and on no other path of this
                                        // listener, so each failure leaves the dialog and its
                                        // error text on screen.
                                        dialog.dismiss();
                                    } else {
                                        // The form stays open with the user's input, so Submit can
                                        // be pressed again.
                                        Toast.makeText(getActivity(), " Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Reached for a trimmed first name longer than 50 characters. The
                                // field message states the range while the toast asks for a first
                                // name.
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }

                        }
                    };
                    // Buttons and the view are all set on the builder before create(); the order
                    // among these calls does not matter.
                    alertBuilder.setPositiveButton("Submit", submitListener);
                    // Closes without writing anything. Unsaved edits are lost, since the next tap
                    // builds a fresh form from the database.
                    alertBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }

                    });

                    alertBuilder.setView(edtview);

                    // create() and show() put the dialog on screen; keepOpenOnSubmit then receives
                    // the shown dialog together with the same submit listener.
                    AlertDialog dialog = alertBuilder.create();
                    dialog.show();
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);


                }
            });

            // Same flow as the first seat, bound to idarray index 1 and g1p2. Each of the fourteen
            // listeners carries its own copy of the form logic, so a change to validation or to
            // the stored columns has to be made in every copy.
            p2nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fresh builder per tap, using the activity as context.
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
                    alertBuilder.setCancelable(false);
                    // The form layout is shared by all fourteen dialogs; only the player index and
                    // the name view to refresh differ.
                    final View edtview = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText editfname = (EditText) edtview.findViewById(R.id.fnameedittxt);
                    final EditText editlname = (EditText) edtview.findViewById(R.id.lnameedittxt);
                    final EditText editage = (EditText) edtview.findViewById(R.id.ageeditTxt);
                    final EditText editedu = (EditText) edtview.findViewById(R.id.eduedittxt);
                    final RadioGroup editgen = (RadioGroup) edtview.findViewById(R.id.editmalefemalerg);
                    final RadioButton mradiobtnedt = (RadioButton) edtview.findViewById(R.id.maleeditradio);
                    final RadioButton fradiobtnedt = (RadioButton) edtview.findViewById(R.id.femalediteradio);
                    final TextView ageerrtxt = (TextView) edtview.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrtxt = (TextView) edtview.findViewById(R.id.fnameediterrorTxt);
                    // Index 1 is group 1, seat 2. If the first group has fewer than two members,
                    // the player shown here belongs to another seat.
                    JSONArray editplayerarray = db.getEditPlayerName(idarray.get(1));
                    // An empty result leaves the form blank; Submit then needs a first name and a
                    // chosen sex before it can write.
                    for (int i = 0; i < editplayerarray.length(); i++) {
                        try {

                            // Each row is read with getString, which fails on a missing key and
                            // sends that row to the catch below.
                            JSONObject str = editplayerarray.getJSONObject(i);
                            editfname.setText(str.getString("first_name"));
                            editlname.setText(str.getString("last_name"));
                            editage.setText(str.getString("age"));
                            // A stored label that differs from Male only in case still checks the
                            // male button.
                            if (str.getString("sex").equalsIgnoreCase("Male")) {
                                mradiobtnedt.setChecked(true);
                            } else {
                                fradiobtnedt.setChecked(true);
                            }
                            editedu.setText(str.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }

                /* Edit text change listeners*/
                    editfname.addTextChangedListener(new TextWatcher() {

                        // Empty hook required by TextWatcher.
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // Runs after each edit of the first name, whether typed, deleted or
                        // pasted.
                        @Override
                        public void afterTextChanged(Editable s) {
                            // Message for length 0, hidden for 1 to 50, range message above 50. A
                            // name of exactly 50 characters hides it.
                            if (s.length() == 0) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerrtxt.setVisibility(View.GONE);

                            } else {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            }

                        }
                    });

                    editage.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // Reads the field again rather than s; both hold the same text at this
                        // point.
                        @Override
                        public void afterTextChanged(Editable s) {
                            // Trimming before the check means " 20 " is read as 20.
                            String ePage = editage.getText().toString().trim();
                            if (ePage.equalsIgnoreCase("")) {
                                ePage = "0";
                            }
                            // Blank and "0" skip the range test; any other value outside 14 to 100
                            // shows the message.
                            if (!ePage.equalsIgnoreCase("0") && (Double.parseDouble(ePage) < Double.parseDouble("14") || Double.parseDouble(ePage) > Double.parseDouble("100"))) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageerrtxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Every check reads this dialog's own views, captured as final locals when the
                    // dialog was built.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Values are taken from the views when Submit is pressed.
                            String epage = editage.getText().toString().trim();
                            String fname = editfname.getText().toString().trim();
                            // Blank age becomes "0" only for the check below.
                            if (epage.equalsIgnoreCase("")) {
                                epage = "0";
                            }
                            // TextUtils.isEmpty treats the trimmed empty string as missing.
                            if (TextUtils.isEmpty(fname)) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length() >= 1 && fname.length() <= 50) {
                                // Age rule of the Submit path; a failure leaves the dialog open
                                // and shows a toast.
                                if (!epage.equalsIgnoreCase("0") && (Double.parseDouble(epage) < Double.parseDouble("14") || Double.parseDouble(epage) > Double.parseDouble("100"))) {
                                    ageerrtxt.setVisibility(View.VISIBLE);
                                    ageerrtxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Column values come straight from the trimmed fields; age
                                    // keeps its text form.
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", editfname.getText().toString().trim());
                                    values.put("last_name", editlname.getText().toString().trim());
                                    values.put("age", editage.getText().toString().trim());
                                    values.put("highest_education", editedu.getText().toString().trim());
                                    // The chosen radio button is found by id inside the group so
                                    // its label can be stored.
                                    int selecteditradio = editgen.getCheckedRadioButtonId();
                                    RadioButton editradioButton = (RadioButton) editgen.findViewById(selecteditradio);
                                    values.put("sex", editradioButton.getText().toString());


                                    // Writes to the row of idarray index 1; on a true result only
                                    // g1p2 changes.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(1))) {
                                        // Shows first and last name joined by one space, matching
                                        // the format used when the screen was built.
                                        g1p2.setText(editfname.getText().toString().trim() + " " + editlname.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        // Success is the one path in this listener that closes the
                                        // dialog.
                                        dialog.dismiss();
                                    } else {
                                        // A false result from the update keeps the form open for
                                        // another try.
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // A trimmed first name over 50 characters ends here.
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }

                        }
                    };
                    // Submit uses the listener built above; Cancel has its own.
                    alertBuilder.setPositiveButton("Submit", submitListener);
                    // Cancel writes nothing and closes the dialog.
                    alertBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }

                    });

                    alertBuilder.setView(edtview);

                    // The dialog is created from the builder only after every button and the view
                    // were set.
                    AlertDialog dialog = alertBuilder.create();
                    dialog.show();
                    // Called after show() with the same listener that the positive button holds.
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);


                }
            });

            // Third seat of group 1: loads and updates idarray index 2 and rewrites g1p3 on
            // success.
            p3nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
                    alertBuilder.setCancelable(false);
                    final View edtview = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText editfname = (EditText) edtview.findViewById(R.id.fnameedittxt);
                    final EditText editlname = (EditText) edtview.findViewById(R.id.lnameedittxt);
                    final EditText editage = (EditText) edtview.findViewById(R.id.ageeditTxt);
                    final EditText editedu = (EditText) edtview.findViewById(R.id.eduedittxt);
                    final RadioGroup editgen = (RadioGroup) edtview.findViewById(R.id.editmalefemalerg);
                    final RadioButton mradiobtnedt = (RadioButton) edtview.findViewById(R.id.maleeditradio);
                    final RadioButton fradiobtnedt = (RadioButton) edtview.findViewById(R.id.femalediteradio);
                    final TextView ageerrtxt = (TextView) edtview.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrtxt = (TextView) edtview.findViewById(R.id.fnameediterrorTxt);
                    // The form reads the database, not afterchangenameList, so a player edited
                    // earlier in this session appears with the edited values.
                    JSONArray editplayerarray = db.getEditPlayerName(idarray.get(2));
                    // One pass per returned row; with several rows the last one fills the form.
                    for (int i = 0; i < editplayerarray.length(); i++) {
                        try {

                            // A row that lacks a key is logged by the catch, and the loop moves on
                            // to the next row.
                            JSONObject str = editplayerarray.getJSONObject(i);
                            editfname.setText(str.getString("first_name"));
                            editlname.setText(str.getString("last_name"));
                            editage.setText(str.getString("age"));
                            // Any stored value other than Male, in any case, checks the female
                            // button.
                            if (str.getString("sex").equalsIgnoreCase("Male")) {
                                mradiobtnedt.setChecked(true);
                            } else {
                                fradiobtnedt.setChecked(true);
                            }
                            editedu.setText(str.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }

                /* Edit text change listeners*/
                    editfname.addTextChangedListener(new TextWatcher() {

                        // Empty hook required by TextWatcher.
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // Length is counted before trimming.
                        @Override
                        public void afterTextChanged(Editable s) {
                            // Example: 51 characters show the range message, 50 hide it, 0 show
                            // the message asking for a first name.
                            if (s.length() == 0) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerrtxt.setVisibility(View.GONE);

                            } else {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            }

                        }
                    });

                    editage.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // Attached after the pre-fill, so a stored age shows no message until the
                        // field is edited.
                        @Override
                        public void afterTextChanged(Editable s) {
                            // Leading and trailing spaces are dropped before the check.
                            String ePage = editage.getText().toString().trim();
                            if (ePage.equalsIgnoreCase("")) {
                                ePage = "0";
                            }
                            // Bounds are inclusive: 14 and 100 pass, 13.9 and 100.1 fail.
                            if (!ePage.equalsIgnoreCase("0") && (Double.parseDouble(ePage) < Double.parseDouble("14") || Double.parseDouble(ePage) > Double.parseDouble("100"))) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageerrtxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    // The listener returns early in effect on each failed check, since every
                    // branch ends without a write.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Trimmed age text, used only for the check.
                            String epage = editage.getText().toString().trim();
                            String fname = editfname.getText().toString().trim();
                            if (epage.equalsIgnoreCase("")) {
                                epage = "0";
                            }
                            // An empty trimmed first name shows both the field message and a
                            // toast.
                            if (TextUtils.isEmpty(fname)) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length() >= 1 && fname.length() <= 50) {
                                // Ages 13 and 101 are rejected with a toast; 0 or blank are
                                // accepted.
                                if (!epage.equalsIgnoreCase("0") && (Double.parseDouble(epage) < Double.parseDouble("14") || Double.parseDouble(epage) > Double.parseDouble("100"))) {
                                    ageerrtxt.setVisibility(View.VISIBLE);
                                    ageerrtxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Built only after all checks passed, so a rejected form
                                    // writes nothing.
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", editfname.getText().toString().trim());
                                    values.put("last_name", editlname.getText().toString().trim());
                                    // The trimmed age text is stored as typed, so a blank field
                                    // stores an empty age rather than 0.
                                    values.put("age", editage.getText().toString().trim());
                                    values.put("highest_education", editedu.getText().toString().trim());
                                    // Reads the id of the button the user left checked in this
                                    // dialog.
                                    int selecteditradio = editgen.getCheckedRadioButtonId();
                                    RadioButton editradioButton = (RadioButton) editgen.findViewById(selecteditradio);
                                    values.put("sex", editradioButton.getText().toString());


                                    // idarray index 2 again, the same index used for loading, so
                                    // the row written is the one shown.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(2))) {
                                        // Only g1p3 changes on screen; afterchangenameList keeps
                                        // its value.
                                        g1p3.setText(editfname.getText().toString().trim() + " " + editlname.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        // The only dismissal in this listener, reached after a
                                        // successful update.
                                        dialog.dismiss();
                                    } else {
                                        // A false result keeps the form and its input on screen.
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // A first name longer than 50 characters after trimming ends here.
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }

                        }
                    };
                    // Submit and Cancel are both set before create().
                    alertBuilder.setPositiveButton("Submit", submitListener);
                    alertBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }

                    });

                    // The form becomes the dialog's content here.
                    alertBuilder.setView(edtview);

                    // create() and show() come before keepOpenOnSubmit receives the dialog.
                    AlertDialog dialog = alertBuilder.create();
                    dialog.show();
                    // Receives the shown dialog and the same submit listener.
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);


                }
            });

            // Fourth seat of group 1: idarray index 3 and g1p4.
            p4nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
                    alertBuilder.setCancelable(false);
                    final View edtview = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText editfname = (EditText) edtview.findViewById(R.id.fnameedittxt);
                    final EditText editlname = (EditText) edtview.findViewById(R.id.lnameedittxt);
                    final EditText editage = (EditText) edtview.findViewById(R.id.ageeditTxt);
                    final EditText editedu = (EditText) edtview.findViewById(R.id.eduedittxt);
                    final RadioGroup editgen = (RadioGroup) edtview.findViewById(R.id.editmalefemalerg);
                    final RadioButton mradiobtnedt = (RadioButton) edtview.findViewById(R.id.maleeditradio);
                    final RadioButton fradiobtnedt = (RadioButton) edtview.findViewById(R.id.femalediteradio);
                    final TextView ageerrtxt = (TextView) edtview.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrtxt = (TextView) edtview.findViewById(R.id.fnameediterrorTxt);
                    // Read at tap time, so the current idarray decides which player opens.
                    JSONArray editplayerarray = db.getEditPlayerName(idarray.get(3));
                    // No rows leaves the form empty and no radio button checked.
                    for (int i = 0; i < editplayerarray.length(); i++) {
                        try {

                            // A parse failure on one row leaves the fields set before the failing
                            // key in place.
                            JSONObject str = editplayerarray.getJSONObject(i);
                            editfname.setText(str.getString("first_name"));
                            editlname.setText(str.getString("last_name"));
                            // Age is shown as stored. A stored age outside 14 to 100 shows no
                            // message at first, since the watcher is added later, but Submit still
                            // rejects it.
                            editage.setText(str.getString("age"));
                            // Case is ignored when matching Male.
                            if (str.getString("sex").equalsIgnoreCase("Male")) {
                                mradiobtnedt.setChecked(true);
                            } else {
                                fradiobtnedt.setChecked(true);
                            }
                            editedu.setText(str.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }

                /* Edit text change listeners*/
                    editfname.addTextChangedListener(new TextWatcher() {

                        // Empty hook required by TextWatcher.
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // The message updates after each change to the first name.
                        @Override
                        public void afterTextChanged(Editable s) {
                            // Two spaces give length 2 here and hide the message, while Submit
                            // trims them and rejects the name.
                            if (s.length() == 0) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerrtxt.setVisibility(View.GONE);

                            } else {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            }

                        }
                    });

                    editage.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // Blank text counts as age 0, which this watcher accepts.
                        @Override
                        public void afterTextChanged(Editable s) {
                            String ePage = editage.getText().toString().trim();
                            if (ePage.equalsIgnoreCase("")) {
                                ePage = "0";
                            }
                            // Decimal input such as "14.5" is accepted by the double parse.
                            if (!ePage.equalsIgnoreCase("0") && (Double.parseDouble(ePage) < Double.parseDouble("14") || Double.parseDouble(ePage) > Double.parseDouble("100"))) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageerrtxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Holds the Submit logic for this seat; it is shared by the button and
                    // keepOpenOnSubmit.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Trimmed text is what the checks below use.
                            String epage = editage.getText().toString().trim();
                            String fname = editfname.getText().toString().trim();
                            // The "0" substitute makes a blank age pass the range check.
                            if (epage.equalsIgnoreCase("")) {
                                epage = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length() >= 1 && fname.length() <= 50) {
                                // Same inclusive 14 to 100 rule as the watcher, applied again at
                                // submit time.
                                if (!epage.equalsIgnoreCase("0") && (Double.parseDouble(epage) < Double.parseDouble("14") || Double.parseDouble(epage) > Double.parseDouble("100"))) {
                                    ageerrtxt.setVisibility(View.VISIBLE);
                                    ageerrtxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    // The values go to the player table through updateplayerdata.
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", editfname.getText().toString().trim());
                                    values.put("last_name", editlname.getText().toString().trim());
                                    // The age text is stored as typed after trimming; a blank
                                    // field stores an empty value.
                                    values.put("age", editage.getText().toString().trim());
                                    values.put("highest_education", editedu.getText().toString().trim());
                                    // The checked radio button's id is looked up in the group.
                                    int selecteditradio = editgen.getCheckedRadioButtonId();
                                    RadioButton editradioButton = (RadioButton) editgen.findViewById(selecteditradio);
                                    values.put("sex", editradioButton.getText().toString());


                                    // Writes the row of idarray index 3, the same player the form
                                    // loaded.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(3))) {
                                        // On success the seat shows "first last" from the
                                        // submitted fields.
                                        g1p4.setText(editfname.getText().toString().trim() + " " + editlname.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        // The dialog closes only after a successful update.
                                        dialog.dismiss();
                                    } else {
                                        // The form stays open after a failed update so the user
                                        // can retry.
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // A trimmed first name longer than 50 characters is rejected here.
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }

                        }
                    };
                    // Submit calls the listener built above.
                    alertBuilder.setPositiveButton("Submit", submitListener);
                    // Cancel discards the form without writing.
                    alertBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }

                    });

                    alertBuilder.setView(edtview);

                    // create() builds the dialog from the builder's settings before it is shown.
                    AlertDialog dialog = alertBuilder.create();
                    dialog.show();
                    // Receives the dialog after show().
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);


                }
            });

            // Fifth seat of group 1: idarray index 4 and g1p5.
            p5nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
                    alertBuilder.setCancelable(false);
                    final View edtview = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText editfname = (EditText) edtview.findViewById(R.id.fnameedittxt);
                    final EditText editlname = (EditText) edtview.findViewById(R.id.lnameedittxt);
                    final EditText editage = (EditText) edtview.findViewById(R.id.ageeditTxt);
                    final EditText editedu = (EditText) edtview.findViewById(R.id.eduedittxt);
                    final RadioGroup editgen = (RadioGroup) edtview.findViewById(R.id.editmalefemalerg);
                    final RadioButton mradiobtnedt = (RadioButton) edtview.findViewById(R.id.maleeditradio);
                    final RadioButton fradiobtnedt = (RadioButton) edtview.findViewById(R.id.femalediteradio);
                    final TextView ageerrtxt = (TextView) edtview.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrtxt = (TextView) edtview.findViewById(R.id.fnameediterrorTxt);
                    // The player id at index 4 selects the rows that pre-fill the form.
                    JSONArray editplayerarray = db.getEditPlayerName(idarray.get(4));
                    // With several rows the last one wins; with none the fields stay empty.
                    for (int i = 0; i < editplayerarray.length(); i++) {
                        try {

                            // Each row is handled in its own try, so a bad row does not stop later
                            // rows.
                            JSONObject str = editplayerarray.getJSONObject(i);
                            editfname.setText(str.getString("first_name"));
                            editlname.setText(str.getString("last_name"));
                            // Age is shown as stored text; no check runs during pre-fill.
                            editage.setText(str.getString("age"));
                            // The male button is checked only for a value equal to Male ignoring
                            // case.
                            if (str.getString("sex").equalsIgnoreCase("Male")) {
                                mradiobtnedt.setChecked(true);
                            } else {
                                fradiobtnedt.setChecked(true);
                            }
                            editedu.setText(str.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }

                /* Edit text change listeners*/
                    editfname.addTextChangedListener(new TextWatcher() {

                        // Empty hook required by TextWatcher.
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // Updates the first-name message after every edit.
                        @Override
                        public void afterTextChanged(Editable s) {
                            // Length 0 shows the request for a first name; 1 to 50 hide the
                            // message.
                            if (s.length() == 0) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerrtxt.setVisibility(View.GONE);

                            } else {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            }

                        }
                    });

                    editage.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // Runs on every edit of the age field.
                        @Override
                        public void afterTextChanged(Editable s) {
                            String ePage = editage.getText().toString().trim();
                            if (ePage.equalsIgnoreCase("")) {
                                ePage = "0";
                            }
                            // Blank and "0" skip the range test; other values outside 14 to 100
                            // show the message.
                            if (!ePage.equalsIgnoreCase("0") && (Double.parseDouble(ePage) < Double.parseDouble("14") || Double.parseDouble(ePage) > Double.parseDouble("100"))) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageerrtxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Same Submit logic as the other seats, bound to index 4.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Age is read and trimmed when Submit is pressed.
                            String epage = editage.getText().toString().trim();
                            String fname = editfname.getText().toString().trim();
                            // Blank age passes the check as 0.
                            if (epage.equalsIgnoreCase("")) {
                                epage = "0";
                            }
                            // The empty-name check comes first.
                            if (TextUtils.isEmpty(fname)) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length() >= 1 && fname.length() <= 50) {
                                // Age outside 14 to 100, other than blank or 0, is rejected with a
                                // toast.
                                if (!epage.equalsIgnoreCase("0") && (Double.parseDouble(epage) < Double.parseDouble("14") || Double.parseDouble(epage) > Double.parseDouble("100"))) {
                                    ageerrtxt.setVisibility(View.VISIBLE);
                                    ageerrtxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Built only after the name and age checks pass.
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", editfname.getText().toString().trim());
                                    values.put("last_name", editlname.getText().toString().trim());
                                    // The stored age is the trimmed text, so blank stays blank.
                                    values.put("age", editage.getText().toString().trim());
                                    values.put("highest_education", editedu.getText().toString().trim());
                                    // The chosen button is found through its id in the group.
                                    int selecteditradio = editgen.getCheckedRadioButtonId();
                                    RadioButton editradioButton = (RadioButton) editgen.findViewById(selecteditradio);
                                    // The stored value is the button's label.
                                    values.put("sex", editradioButton.getText().toString());


                                    // Writes to the row of idarray index 4.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(4))) {
                                        // Refreshes g1p5 with first and last name joined by one
                                        // space.
                                        g1p5.setText(editfname.getText().toString().trim() + " " + editlname.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        // Closes the dialog after a successful update.
                                        dialog.dismiss();
                                    } else {
                                        // Shows a toast and keeps the form open when the update
                                        // returns false.
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // A first name longer than 50 characters ends here.
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }

                        }
                    };
                    // Submit uses the shared listener.
                    alertBuilder.setPositiveButton("Submit", submitListener);
                    alertBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }

                    });

                    // The form is set as the dialog's content.
                    alertBuilder.setView(edtview);

                    // The dialog is created from the builder before it is shown.
                    AlertDialog dialog = alertBuilder.create();
                    dialog.show();
                    // Receives the shown dialog and the same listener.
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);


                }
            });

            // Sixth seat of group 1: idarray index 5 and g1p6.
            p6nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
                    alertBuilder.setCancelable(false);
                    final View edtview = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText editfname = (EditText) edtview.findViewById(R.id.fnameedittxt);
                    final EditText editlname = (EditText) edtview.findViewById(R.id.lnameedittxt);
                    final EditText editage = (EditText) edtview.findViewById(R.id.ageeditTxt);
                    final EditText editedu = (EditText) edtview.findViewById(R.id.eduedittxt);
                    final RadioGroup editgen = (RadioGroup) edtview.findViewById(R.id.editmalefemalerg);
                    final RadioButton mradiobtnedt = (RadioButton) edtview.findViewById(R.id.maleeditradio);
                    final RadioButton fradiobtnedt = (RadioButton) edtview.findViewById(R.id.femalediteradio);
                    final TextView ageerrtxt = (TextView) edtview.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrtxt = (TextView) edtview.findViewById(R.id.fnameediterrorTxt);
                    // Rows for the player at index 5 pre-fill the form.
                    JSONArray editplayerarray = db.getEditPlayerName(idarray.get(5));
                    // Each returned row overwrites the fields in turn.
                    for (int i = 0; i < editplayerarray.length(); i++) {
                        try {

                            // A row missing a key stops filling at that key.
                            JSONObject str = editplayerarray.getJSONObject(i);
                            editfname.setText(str.getString("first_name"));
                            editlname.setText(str.getString("last_name"));
                            editage.setText(str.getString("age"));
                            // Any value other than Male, in any case, checks the female button.
                            if (str.getString("sex").equalsIgnoreCase("Male")) {
                                mradiobtnedt.setChecked(true);
                            } else {
                                fradiobtnedt.setChecked(true);
                            }
                            editedu.setText(str.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }

                /* Edit text change listeners*/
                    editfname.addTextChangedListener(new TextWatcher() {

                        // Empty hook required by TextWatcher.
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // Shows or hides the first-name message after each edit.
                        @Override
                        public void afterTextChanged(Editable s) {
                            // Untrimmed length: lengths 1 to 50 pass, 0 and 51 or more show a
                            // message.
                            if (s.length() == 0) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerrtxt.setVisibility(View.GONE);

                            } else {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            }

                        }
                    });

                    editage.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // Checks the age after each edit.
                        @Override
                        public void afterTextChanged(Editable s) {
                            String ePage = editage.getText().toString().trim();
                            if (ePage.equalsIgnoreCase("")) {
                                ePage = "0";
                            }
                            // Inclusive bounds: 14 and 100 hide the message.
                            if (!ePage.equalsIgnoreCase("0") && (Double.parseDouble(ePage) < Double.parseDouble("14") || Double.parseDouble(ePage) > Double.parseDouble("100"))) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageerrtxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Submit logic for seat 1.6.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // The age is read at the moment Submit is pressed.
                            String epage = editage.getText().toString().trim();
                            String fname = editfname.getText().toString().trim();
                            if (epage.equalsIgnoreCase("")) {
                                epage = "0";
                            }
                            // The trimmed first name must not be empty.
                            if (TextUtils.isEmpty(fname)) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length() >= 1 && fname.length() <= 50) {
                                // Rejects ages outside 14 to 100 unless blank or 0.
                                if (!epage.equalsIgnoreCase("0") && (Double.parseDouble(epage) < Double.parseDouble("14") || Double.parseDouble(epage) > Double.parseDouble("100"))) {
                                    ageerrtxt.setVisibility(View.VISIBLE);
                                    ageerrtxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    // One ContentValues per Submit press.
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", editfname.getText().toString().trim());
                                    values.put("last_name", editlname.getText().toString().trim());
                                    // The stored age is text exactly as typed after trimming.
                                    values.put("age", editage.getText().toString().trim());
                                    values.put("highest_education", editedu.getText().toString().trim());
                                    // Reads which radio button is checked.
                                    int selecteditradio = editgen.getCheckedRadioButtonId();
                                    RadioButton editradioButton = (RadioButton) editgen.findViewById(selecteditradio);
                                    values.put("sex", editradioButton.getText().toString());


                                    // Updates the row of idarray index 5.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(5))) {
                                        // Shows the new name in g1p6 only.
                                        g1p6.setText(editfname.getText().toString().trim() + " " + editlname.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        // Closes the dialog on success.
                                        dialog.dismiss();
                                    } else {
                                        // A failed update keeps the form open.
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // First names longer than 50 characters after trimming are
                                // rejected here.
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }

                        }
                    };
                    // Submit uses the listener built above.
                    alertBuilder.setPositiveButton("Submit", submitListener);
                    // Cancel closes without writing.
                    alertBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }

                    });

                    // Attaches the form to the dialog.
                    alertBuilder.setView(edtview);

                    // Creates the dialog from the builder.
                    AlertDialog dialog = alertBuilder.create();
                    dialog.show();
                    // Receives the dialog after show().
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);


                }
            });

            // Last seat of group 1: idarray index 6 and g1p7.
            p7nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
                    alertBuilder.setCancelable(false);
                    final View edtview = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText editfname = (EditText) edtview.findViewById(R.id.fnameedittxt);
                    final EditText editlname = (EditText) edtview.findViewById(R.id.lnameedittxt);
                    final EditText editage = (EditText) edtview.findViewById(R.id.ageeditTxt);
                    final EditText editedu = (EditText) edtview.findViewById(R.id.eduedittxt);
                    final RadioGroup editgen = (RadioGroup) edtview.findViewById(R.id.editmalefemalerg);
                    final RadioButton mradiobtnedt = (RadioButton) edtview.findViewById(R.id.maleeditradio);
                    final RadioButton fradiobtnedt = (RadioButton) edtview.findViewById(R.id.femalediteradio);
                    final TextView ageerrtxt = (TextView) edtview.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrtxt = (TextView) edtview.findViewById(R.id.fnameediterrorTxt);
                    // Index 6 is the last group 1 seat; with a first group of eight, a group 1
                    // member would fall on a group 2 seat instead.
                    JSONArray editplayerarray = db.getEditPlayerName(idarray.get(6));
                    // Rows are applied in order; the last one stays in the form.
                    for (int i = 0; i < editplayerarray.length(); i++) {
                        try {

                            // A row missing a key leaves the later fields unfilled.
                            JSONObject str = editplayerarray.getJSONObject(i);
                            editfname.setText(str.getString("first_name"));
                            editlname.setText(str.getString("last_name"));
                            editage.setText(str.getString("age"));
                            // Male matches ignoring case; anything else checks the female button.
                            if (str.getString("sex").equalsIgnoreCase("Male")) {
                                mradiobtnedt.setChecked(true);
                            } else {
                                fradiobtnedt.setChecked(true);
                            }
                            editedu.setText(str.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }

                /* Edit text change listeners*/
                    editfname.addTextChangedListener(new TextWatcher() {

                        // Empty hook required by TextWatcher.
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // Runs after each change to the first name.
                        @Override
                        public void afterTextChanged(Editable s) {
                            // Length 0 shows a request for a first name; 1 to 50 are accepted.
                            if (s.length() == 0) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerrtxt.setVisibility(View.GONE);

                            } else {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            }

                        }
                    });

                    editage.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // Checks the age after every edit.
                        @Override
                        public void afterTextChanged(Editable s) {
                            String ePage = editage.getText().toString().trim();
                            if (ePage.equalsIgnoreCase("")) {
                                ePage = "0";
                            }
                            // A blank field counts as 0 and passes.
                            if (!ePage.equalsIgnoreCase("0") && (Double.parseDouble(ePage) < Double.parseDouble("14") || Double.parseDouble(ePage) > Double.parseDouble("100"))) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageerrtxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Submit logic for seat 1.7.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Age is trimmed before the check.
                            String epage = editage.getText().toString().trim();
                            String fname = editfname.getText().toString().trim();
                            if (epage.equalsIgnoreCase("")) {
                                epage = "0";
                            }
                            // An empty first name shows a message and a toast.
                            if (TextUtils.isEmpty(fname)) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length() >= 1 && fname.length() <= 50) {
                                // Age outside 14 to 100, other than blank or 0, shows a message
                                // and a toast.
                                if (!epage.equalsIgnoreCase("0") && (Double.parseDouble(epage) < Double.parseDouble("14") || Double.parseDouble(epage) > Double.parseDouble("100"))) {
                                    ageerrtxt.setVisibility(View.VISIBLE);
                                    ageerrtxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Collects the columns to update.
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", editfname.getText().toString().trim());
                                    values.put("last_name", editlname.getText().toString().trim());
                                    // Stores the trimmed age text; blank stays blank.
                                    values.put("age", editage.getText().toString().trim());
                                    values.put("highest_education", editedu.getText().toString().trim());
                                    // Finds the checked radio button.
                                    int selecteditradio = editgen.getCheckedRadioButtonId();
                                    RadioButton editradioButton = (RadioButton) editgen.findViewById(selecteditradio);
                                    values.put("sex", editradioButton.getText().toString());


                                    // Writes the row of idarray index 6.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(6))) {
                                        // Only g1p7 changes on screen.
                                        g1p7.setText(editfname.getText().toString().trim() + " " + editlname.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        // Closes the dialog on success.
                                        dialog.dismiss();
                                    } else {
                                        // Keeps the form open after a failed update.
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Rejects first names longer than 50 characters after trimming.
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }

                        }
                    };
                    // Submit uses the shared listener.
                    alertBuilder.setPositiveButton("Submit", submitListener);
                    // Cancel closes without writing.
                    alertBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }

                    });

                    // Attaches the form to the dialog.
                    alertBuilder.setView(edtview);

                    // Creates the dialog.
                    AlertDialog dialog = alertBuilder.create();
                    dialog.show();
                    // Receives the shown dialog.
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);


                }
            });

            // First seat of group 2: idarray index 7 and g2p1. Expects idarray to hold at least
            // eight ids, which a roster with two groups of seven provides.
            p8nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
                    alertBuilder.setCancelable(false);
                    final View edtview = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText editfname = (EditText) edtview.findViewById(R.id.fnameedittxt);
                    final EditText editlname = (EditText) edtview.findViewById(R.id.lnameedittxt);
                    final EditText editage = (EditText) edtview.findViewById(R.id.ageeditTxt);
                    final EditText editedu = (EditText) edtview.findViewById(R.id.eduedittxt);
                    final RadioGroup editgen = (RadioGroup) edtview.findViewById(R.id.editmalefemalerg);
                    final RadioButton mradiobtnedt = (RadioButton) edtview.findViewById(R.id.maleeditradio);
                    final RadioButton fradiobtnedt = (RadioButton) edtview.findViewById(R.id.femalediteradio);
                    final TextView ageerrtxt = (TextView) edtview.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrtxt = (TextView) edtview.findViewById(R.id.fnameediterrorTxt);
                    // Index 7 is the first id after the seven group 1 members.
                    JSONArray editplayerarray = db.getEditPlayerName(idarray.get(7));
                    // An empty result leaves the form blank.
                    for (int i = 0; i < editplayerarray.length(); i++) {
                        try {

                            // A bad row is logged by the catch below.
                            JSONObject str = editplayerarray.getJSONObject(i);
                            editfname.setText(str.getString("first_name"));
                            editlname.setText(str.getString("last_name"));
                            editage.setText(str.getString("age"));
                            // The comparison with Male ignores case.
                            if (str.getString("sex").equalsIgnoreCase("Male")) {
                                mradiobtnedt.setChecked(true);
                            } else {
                                fradiobtnedt.setChecked(true);
                            }
                            editedu.setText(str.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }

                /* Edit text change listeners*/
                    editfname.addTextChangedListener(new TextWatcher() {

                        // Empty hook required by TextWatcher.
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // Shows or hides the first-name message after each edit.
                        @Override
                        public void afterTextChanged(Editable s) {
                            // Lengths 1 to 50 hide the message.
                            if (s.length() == 0) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerrtxt.setVisibility(View.GONE);

                            } else {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            }

                        }
                    });

                    editage.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // Checks the age after each edit.
                        @Override
                        public void afterTextChanged(Editable s) {
                            String ePage = editage.getText().toString().trim();
                            if (ePage.equalsIgnoreCase("")) {
                                ePage = "0";
                            }
                            // Bounds 14 and 100 are inclusive.
                            if (!ePage.equalsIgnoreCase("0") && (Double.parseDouble(ePage) < Double.parseDouble("14") || Double.parseDouble(ePage) > Double.parseDouble("100"))) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageerrtxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Submit logic for seat 2.1.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Age is read when Submit is pressed.
                            String epage = editage.getText().toString().trim();
                            String fname = editfname.getText().toString().trim();
                            if (epage.equalsIgnoreCase("")) {
                                epage = "0";
                            }
                            // An empty name is the first check.
                            if (TextUtils.isEmpty(fname)) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length() >= 1 && fname.length() <= 50) {
                                // Ages outside 14 to 100 are rejected unless blank or 0.
                                if (!epage.equalsIgnoreCase("0") && (Double.parseDouble(epage) < Double.parseDouble("14") || Double.parseDouble(epage) > Double.parseDouble("100"))) {
                                    ageerrtxt.setVisibility(View.VISIBLE);
                                    ageerrtxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Columns for the update.
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", editfname.getText().toString().trim());
                                    values.put("last_name", editlname.getText().toString().trim());
                                    // The trimmed age text is stored as typed.
                                    values.put("age", editage.getText().toString().trim());
                                    values.put("highest_education", editedu.getText().toString().trim());
                                    // Reads the checked radio button's id.
                                    int selecteditradio = editgen.getCheckedRadioButtonId();
                                    RadioButton editradioButton = (RadioButton) editgen.findViewById(selecteditradio);
                                    values.put("sex", editradioButton.getText().toString());


                                    // Updates the row of idarray index 7, the same player shown in
                                    // the form.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(7))) {
                                        // Only g2p1 changes on screen.
                                        g2p1.setText(editfname.getText().toString().trim() + " " + editlname.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        // Closes the dialog after a successful update.
                                        dialog.dismiss();
                                    } else {
                                        // Keeps the form open after a failed update.
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Rejects first names longer than 50 characters.
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }

                        }
                    };
                    // Submit uses the shared listener.
                    alertBuilder.setPositiveButton("Submit", submitListener);
                    // Cancel closes without writing.
                    alertBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }

                    });

                    // Attaches the form to the dialog.
                    alertBuilder.setView(edtview);

                    // Creates the dialog.
                    AlertDialog dialog = alertBuilder.create();
                    dialog.show();
                    // Receives the shown dialog.
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);


                }
            });

            // Second seat of group 2: idarray index 8 and g2p2.
            p9nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
                    alertBuilder.setCancelable(false);
                    final View edtview = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText editfname = (EditText) edtview.findViewById(R.id.fnameedittxt);
                    final EditText editlname = (EditText) edtview.findViewById(R.id.lnameedittxt);
                    final EditText editage = (EditText) edtview.findViewById(R.id.ageeditTxt);
                    final EditText editedu = (EditText) edtview.findViewById(R.id.eduedittxt);
                    final RadioGroup editgen = (RadioGroup) edtview.findViewById(R.id.editmalefemalerg);
                    final RadioButton mradiobtnedt = (RadioButton) edtview.findViewById(R.id.maleeditradio);
                    final RadioButton fradiobtnedt = (RadioButton) edtview.findViewById(R.id.femalediteradio);
                    final TextView ageerrtxt = (TextView) edtview.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrtxt = (TextView) edtview.findViewById(R.id.fnameediterrorTxt);
                    // Index 8 needs a roster of at least nine members.
                    JSONArray editplayerarray = db.getEditPlayerName(idarray.get(8));
                    // The last returned row fills the form.
                    for (int i = 0; i < editplayerarray.length(); i++) {
                        try {

                            // A row missing a key stops filling at that key.
                            JSONObject str = editplayerarray.getJSONObject(i);
                            editfname.setText(str.getString("first_name"));
                            editlname.setText(str.getString("last_name"));
                            editage.setText(str.getString("age"));
                            // Male matches ignoring case; anything else checks the female button.
                            if (str.getString("sex").equalsIgnoreCase("Male")) {
                                mradiobtnedt.setChecked(true);
                            } else {
                                fradiobtnedt.setChecked(true);
                            }
                            editedu.setText(str.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }

                /* Edit text change listeners*/
                    editfname.addTextChangedListener(new TextWatcher() {

                        // Empty hook required by TextWatcher.
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // Updates the first-name message after each edit.
                        @Override
                        public void afterTextChanged(Editable s) {
                            // Length 0 shows a request for a first name.
                            if (s.length() == 0) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerrtxt.setVisibility(View.GONE);

                            } else {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            }

                        }
                    });

                    editage.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // Checks the age after each edit.
                        @Override
                        public void afterTextChanged(Editable s) {
                            String ePage = editage.getText().toString().trim();
                            if (ePage.equalsIgnoreCase("")) {
                                ePage = "0";
                            }
                            // Blank or 0 skip the range test.
                            if (!ePage.equalsIgnoreCase("0") && (Double.parseDouble(ePage) < Double.parseDouble("14") || Double.parseDouble(ePage) > Double.parseDouble("100"))) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageerrtxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Submit logic for seat 2.2.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Age is trimmed before the check.
                            String epage = editage.getText().toString().trim();
                            String fname = editfname.getText().toString().trim();
                            if (epage.equalsIgnoreCase("")) {
                                epage = "0";
                            }
                            // The empty-name check comes first.
                            if (TextUtils.isEmpty(fname)) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length() >= 1 && fname.length() <= 50) {
                                // Ages outside 14 to 100 are rejected.
                                if (!epage.equalsIgnoreCase("0") && (Double.parseDouble(epage) < Double.parseDouble("14") || Double.parseDouble(epage) > Double.parseDouble("100"))) {
                                    ageerrtxt.setVisibility(View.VISIBLE);
                                    ageerrtxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Columns for the update.
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", editfname.getText().toString().trim());
                                    values.put("last_name", editlname.getText().toString().trim());
                                    // A blank age is stored as blank.
                                    values.put("age", editage.getText().toString().trim());
                                    values.put("highest_education", editedu.getText().toString().trim());
                                    // Reads the checked radio button's id.
                                    int selecteditradio = editgen.getCheckedRadioButtonId();
                                    RadioButton editradioButton = (RadioButton) editgen.findViewById(selecteditradio);
                                    values.put("sex", editradioButton.getText().toString());


                                    // Updates the row of idarray index 8.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(8))) {
                                        // Refreshes g2p2 only.
                                        g2p2.setText(editfname.getText().toString().trim() + " " + editlname.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        // Closes the dialog on success.
                                        dialog.dismiss();
                                    } else {
                                        // Keeps the form open on failure.
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Rejects first names longer than 50 characters.
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }

                        }
                    };
                    // Submit uses the shared listener.
                    alertBuilder.setPositiveButton("Submit", submitListener);
                    alertBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }

                    });

                    // Attaches the form to the dialog.
                    alertBuilder.setView(edtview);

                    // Creates the dialog.
                    AlertDialog dialog = alertBuilder.create();
                    dialog.show();
                    // Receives the shown dialog.
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);


                }
            });

            // Third seat of group 2: idarray index 9 and g2p3.
            p10nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
                    alertBuilder.setCancelable(false);
                    final View edtview = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText editfname = (EditText) edtview.findViewById(R.id.fnameedittxt);
                    final EditText editlname = (EditText) edtview.findViewById(R.id.lnameedittxt);
                    final EditText editage = (EditText) edtview.findViewById(R.id.ageeditTxt);
                    final EditText editedu = (EditText) edtview.findViewById(R.id.eduedittxt);
                    final RadioGroup editgen = (RadioGroup) edtview.findViewById(R.id.editmalefemalerg);
                    final RadioButton mradiobtnedt = (RadioButton) edtview.findViewById(R.id.maleeditradio);
                    final RadioButton fradiobtnedt = (RadioButton) edtview.findViewById(R.id.femalediteradio);
                    final TextView ageerrtxt = (TextView) edtview.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrtxt = (TextView) edtview.findViewById(R.id.fnameediterrorTxt);
                    // Index 9 needs a roster of at least ten members.
                    JSONArray editplayerarray = db.getEditPlayerName(idarray.get(9));
                    // Rows are applied in order; the last one stays.
                    for (int i = 0; i < editplayerarray.length(); i++) {
                        try {

                            // A bad row is logged and skipped.
                            JSONObject str = editplayerarray.getJSONObject(i);
                            editfname.setText(str.getString("first_name"));
                            editlname.setText(str.getString("last_name"));
                            editage.setText(str.getString("age"));
                            // The comparison with Male ignores case.
                            if (str.getString("sex").equalsIgnoreCase("Male")) {
                                mradiobtnedt.setChecked(true);
                            } else {
                                fradiobtnedt.setChecked(true);
                            }
                            editedu.setText(str.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }

                /* Edit text change listeners*/
                    editfname.addTextChangedListener(new TextWatcher() {

                        // Empty hook required by TextWatcher.
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // Updates the first-name message after each edit.
                        @Override
                        public void afterTextChanged(Editable s) {
                            // Lengths 1 to 50 are accepted.
                            if (s.length() == 0) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerrtxt.setVisibility(View.GONE);

                            } else {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            }

                        }
                    });

                    editage.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // Checks the age after each edit.
                        @Override
                        public void afterTextChanged(Editable s) {
                            String ePage = editage.getText().toString().trim();
                            if (ePage.equalsIgnoreCase("")) {
                                ePage = "0";
                            }
                            // Bounds 14 and 100 are inclusive.
                            if (!ePage.equalsIgnoreCase("0") && (Double.parseDouble(ePage) < Double.parseDouble("14") || Double.parseDouble(ePage) > Double.parseDouble("100"))) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageerrtxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Submit logic for seat 2.3.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Age is read when Submit is pressed.
                            String epage = editage.getText().toString().trim();
                            String fname = editfname.getText().toString().trim();
                            if (epage.equalsIgnoreCase("")) {
                                epage = "0";
                            }
                            // An empty first name is rejected first.
                            if (TextUtils.isEmpty(fname)) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length() >= 1 && fname.length() <= 50) {
                                // Ages outside 14 to 100 are rejected unless blank or 0.
                                if (!epage.equalsIgnoreCase("0") && (Double.parseDouble(epage) < Double.parseDouble("14") || Double.parseDouble(epage) > Double.parseDouble("100"))) {
                                    ageerrtxt.setVisibility(View.VISIBLE);
                                    ageerrtxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Columns for the update.
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", editfname.getText().toString().trim());
                                    values.put("last_name", editlname.getText().toString().trim());
                                    // The trimmed age text is stored.
                                    values.put("age", editage.getText().toString().trim());
                                    values.put("highest_education", editedu.getText().toString().trim());
                                    // Reads the checked radio button's id.
                                    int selecteditradio = editgen.getCheckedRadioButtonId();
                                    RadioButton editradioButton = (RadioButton) editgen.findViewById(selecteditradio);
                                    values.put("sex", editradioButton.getText().toString());


                                    // Updates the row of idarray index 9.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(9))) {
                                        // Refreshes g2p3 only.
                                        g2p3.setText(editfname.getText().toString().trim() + " " + editlname.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        // Closes the dialog on success.
                                        dialog.dismiss();
                                    } else {
                                        // Keeps the form open on failure.
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Rejects first names longer than 50 characters.
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }

                        }
                    };
                    // Submit uses the shared listener.
                    alertBuilder.setPositiveButton("Submit", submitListener);
                    alertBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }

                    });

                    // Attaches the form to the dialog.
                    alertBuilder.setView(edtview);

                    // Creates the dialog.
                    AlertDialog dialog = alertBuilder.create();
                    dialog.show();
                    // Receives the shown dialog.
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);



                }
            });

            // Fourth seat of group 2: idarray index 10 and g2p4.
            p11nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
                    alertBuilder.setCancelable(false);
                    final View edtview = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText editfname = (EditText) edtview.findViewById(R.id.fnameedittxt);
                    final EditText editlname = (EditText) edtview.findViewById(R.id.lnameedittxt);
                    final EditText editage = (EditText) edtview.findViewById(R.id.ageeditTxt);
                    final EditText editedu = (EditText) edtview.findViewById(R.id.eduedittxt);
                    final RadioGroup editgen = (RadioGroup) edtview.findViewById(R.id.editmalefemalerg);
                    final RadioButton mradiobtnedt = (RadioButton) edtview.findViewById(R.id.maleeditradio);
                    final RadioButton fradiobtnedt = (RadioButton) edtview.findViewById(R.id.femalediteradio);
                    final TextView ageerrtxt = (TextView) edtview.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrtxt = (TextView) edtview.findViewById(R.id.fnameediterrorTxt);
                    // Index 10 needs a roster of at least eleven members.
                    JSONArray editplayerarray = db.getEditPlayerName(idarray.get(10));
                    // The last returned row fills the form.
                    for (int i = 0; i < editplayerarray.length(); i++) {
                        try {

                            // A row missing a key stops filling at that key.
                            JSONObject str = editplayerarray.getJSONObject(i);
                            editfname.setText(str.getString("first_name"));
                            editlname.setText(str.getString("last_name"));
                            editage.setText(str.getString("age"));
                            // Male matches ignoring case.
                            if (str.getString("sex").equalsIgnoreCase("Male")) {
                                mradiobtnedt.setChecked(true);
                            } else {
                                fradiobtnedt.setChecked(true);
                            }
                            editedu.setText(str.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }

                /* Edit text change listeners*/
                    editfname.addTextChangedListener(new TextWatcher() {

                        // Empty hook required by TextWatcher.
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // Updates the first-name message after each edit.
                        @Override
                        public void afterTextChanged(Editable s) {
                            // Length 0 shows a request for a first name.
                            if (s.length() == 0) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerrtxt.setVisibility(View.GONE);

                            } else {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            }

                        }
                    });

                    editage.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // Checks the age after each edit.
                        @Override
                        public void afterTextChanged(Editable s) {
                            String ePage = editage.getText().toString().trim();
                            if (ePage.equalsIgnoreCase("")) {
                                ePage = "0";
                            }
                            // Blank or 0 skip the range test.
                            if (!ePage.equalsIgnoreCase("0") && (Double.parseDouble(ePage) < Double.parseDouble("14") || Double.parseDouble(ePage) > Double.parseDouble("100"))) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageerrtxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Submit logic for seat 2.4.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Age is trimmed before the check.
                            String epage = editage.getText().toString().trim();
                            String fname = editfname.getText().toString().trim();
                            if (epage.equalsIgnoreCase("")) {
                                epage = "0";
                            }
                            // The empty-name check comes first.
                            if (TextUtils.isEmpty(fname)) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length() >= 1 && fname.length() <= 50) {
                                // Ages outside 14 to 100 are rejected.
                                if (!epage.equalsIgnoreCase("0") && (Double.parseDouble(epage) < Double.parseDouble("14") || Double.parseDouble(epage) > Double.parseDouble("100"))) {
                                    ageerrtxt.setVisibility(View.VISIBLE);
                                    ageerrtxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Columns for the update.
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", editfname.getText().toString().trim());
                                    values.put("last_name", editlname.getText().toString().trim());
                                    // A blank age is stored as blank.
                                    values.put("age", editage.getText().toString().trim());
                                    values.put("highest_education", editedu.getText().toString().trim());
                                    // Reads the checked radio button's id.
                                    int selecteditradio = editgen.getCheckedRadioButtonId();
                                    RadioButton editradioButton = (RadioButton) editgen.findViewById(selecteditradio);
                                    values.put("sex", editradioButton.getText().toString());


                                    // Updates the row of idarray index 10.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(10))) {
                                        // Refreshes g2p4 only.
                                        g2p4.setText(editfname.getText().toString().trim() + " " + editlname.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        // Closes the dialog on success.
                                        dialog.dismiss();
                                    } else {
                                        // Keeps the form open on failure.
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Rejects first names longer than 50 characters.
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }

                        }
                    };
                    // Submit uses the shared listener.
                    alertBuilder.setPositiveButton("Submit", submitListener);
                    alertBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }

                    });

                    // Attaches the form to the dialog.
                    alertBuilder.setView(edtview);

                    // Creates the dialog.
                    AlertDialog dialog = alertBuilder.create();
                    dialog.show();
                    // Receives the shown dialog.
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);


                }
            });

            // Fifth seat of group 2: idarray index 11 and g2p5.
            p12nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
                    alertBuilder.setCancelable(false);
                    final View edtview = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText editfname = (EditText) edtview.findViewById(R.id.fnameedittxt);
                    final EditText editlname = (EditText) edtview.findViewById(R.id.lnameedittxt);
                    final EditText editage = (EditText) edtview.findViewById(R.id.ageeditTxt);
                    final EditText editedu = (EditText) edtview.findViewById(R.id.eduedittxt);
                    final RadioGroup editgen = (RadioGroup) edtview.findViewById(R.id.editmalefemalerg);
                    final RadioButton mradiobtnedt = (RadioButton) edtview.findViewById(R.id.maleeditradio);
                    final RadioButton fradiobtnedt = (RadioButton) edtview.findViewById(R.id.femalediteradio);
                    final TextView ageerrtxt = (TextView) edtview.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrtxt = (TextView) edtview.findViewById(R.id.fnameediterrorTxt);
                    // Index 11 needs a roster of at least twelve members.
                    JSONArray editplayerarray = db.getEditPlayerName(idarray.get(11));
                    // Rows are applied in order; the last one stays.
                    for (int i = 0; i < editplayerarray.length(); i++) {
                        try {

                            // A bad row is logged and skipped.
                            JSONObject str = editplayerarray.getJSONObject(i);
                            editfname.setText(str.getString("first_name"));
                            editlname.setText(str.getString("last_name"));
                            editage.setText(str.getString("age"));
                            // The comparison with Male ignores case.
                            if (str.getString("sex").equalsIgnoreCase("Male")) {
                                mradiobtnedt.setChecked(true);
                            } else {
                                fradiobtnedt.setChecked(true);
                            }
                            editedu.setText(str.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }

                /* Edit text change listeners*/
                    editfname.addTextChangedListener(new TextWatcher() {

                        // Empty hook required by TextWatcher.
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // Updates the first-name message after each edit.
                        @Override
                        public void afterTextChanged(Editable s) {
                            // Lengths 1 to 50 are accepted.
                            if (s.length() == 0) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerrtxt.setVisibility(View.GONE);

                            } else {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            }

                        }
                    });

                    editage.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // Checks the age after each edit.
                        @Override
                        public void afterTextChanged(Editable s) {
                            String ePage = editage.getText().toString().trim();
                            if (ePage.equalsIgnoreCase("")) {
                                ePage = "0";
                            }
                            // Bounds 14 and 100 are inclusive.
                            if (!ePage.equalsIgnoreCase("0") && (Double.parseDouble(ePage) < Double.parseDouble("14") || Double.parseDouble(ePage) > Double.parseDouble("100"))) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageerrtxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Submit logic for seat 2.5.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Age is read when Submit is pressed.
                            String epage = editage.getText().toString().trim();
                            String fname = editfname.getText().toString().trim();
                            if (epage.equalsIgnoreCase("")) {
                                epage = "0";
                            }
                            // An empty first name is rejected first.
                            if (TextUtils.isEmpty(fname)) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length() >= 1 && fname.length() <= 50) {
                                // Ages outside 14 to 100 are rejected unless blank or 0.
                                if (!epage.equalsIgnoreCase("0") && (Double.parseDouble(epage) < Double.parseDouble("14") || Double.parseDouble(epage) > Double.parseDouble("100"))) {
                                    ageerrtxt.setVisibility(View.VISIBLE);
                                    ageerrtxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Columns for the update.
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", editfname.getText().toString().trim());
                                    values.put("last_name", editlname.getText().toString().trim());
                                    // The trimmed age text is stored.
                                    values.put("age", editage.getText().toString().trim());
                                    values.put("highest_education", editedu.getText().toString().trim());
                                    // Reads the checked radio button's id.
                                    int selecteditradio = editgen.getCheckedRadioButtonId();
                                    RadioButton editradioButton = (RadioButton) editgen.findViewById(selecteditradio);
                                    values.put("sex", editradioButton.getText().toString());


                                    // Updates the row of idarray index 11.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(11))) {
                                        // Refreshes g2p5 only.
                                        g2p5.setText(editfname.getText().toString().trim() + " " + editlname.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        // Closes the dialog on success.
                                        dialog.dismiss();
                                    } else {
                                        // Keeps the form open on failure.
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Rejects first names longer than 50 characters.
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }

                        }
                    };
                    // Submit uses the shared listener.
                    alertBuilder.setPositiveButton("Submit", submitListener);
                    alertBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }

                    });

                    // Attaches the form to the dialog.
                    alertBuilder.setView(edtview);

                    // Creates the dialog.
                    AlertDialog dialog = alertBuilder.create();
                    dialog.show();
                    // Receives the shown dialog.
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);



                }
            });

            // Sixth seat of group 2: idarray index 12 and g2p6.
            p13nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
                    alertBuilder.setCancelable(false);
                    final View edtview = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText editfname = (EditText) edtview.findViewById(R.id.fnameedittxt);
                    final EditText editlname = (EditText) edtview.findViewById(R.id.lnameedittxt);
                    final EditText editage = (EditText) edtview.findViewById(R.id.ageeditTxt);
                    final EditText editedu = (EditText) edtview.findViewById(R.id.eduedittxt);
                    final RadioGroup editgen = (RadioGroup) edtview.findViewById(R.id.editmalefemalerg);
                    final RadioButton mradiobtnedt = (RadioButton) edtview.findViewById(R.id.maleeditradio);
                    final RadioButton fradiobtnedt = (RadioButton) edtview.findViewById(R.id.femalediteradio);
                    final TextView ageerrtxt = (TextView) edtview.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrtxt = (TextView) edtview.findViewById(R.id.fnameediterrorTxt);
                    // Index 12 needs a roster of at least thirteen members.
                    JSONArray editplayerarray = db.getEditPlayerName(idarray.get(12));
                    // The last returned row fills the form.
                    for (int i = 0; i < editplayerarray.length(); i++) {
                        try {

                            // A row missing a key stops filling at that key.
                            JSONObject str = editplayerarray.getJSONObject(i);
                            editfname.setText(str.getString("first_name"));
                            editlname.setText(str.getString("last_name"));
                            editage.setText(str.getString("age"));
                            // Male matches ignoring case.
                            if (str.getString("sex").equalsIgnoreCase("Male")) {
                                mradiobtnedt.setChecked(true);
                            } else {
                                fradiobtnedt.setChecked(true);
                            }
                            editedu.setText(str.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }

                /* Edit text change listeners*/
                    editfname.addTextChangedListener(new TextWatcher() {

                        // Empty hook required by TextWatcher.
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // Updates the first-name message after each edit.
                        @Override
                        public void afterTextChanged(Editable s) {
                            // Length 0 shows a request for a first name.
                            if (s.length() == 0) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerrtxt.setVisibility(View.GONE);

                            } else {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            }

                        }
                    });

                    editage.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // Checks the age after each edit.
                        @Override
                        public void afterTextChanged(Editable s) {
                            String ePage = editage.getText().toString().trim();
                            if (ePage.equalsIgnoreCase("")) {
                                ePage = "0";
                            }
                            // Blank or 0 skip the range test.
                            if (!ePage.equalsIgnoreCase("0") && (Double.parseDouble(ePage) < Double.parseDouble("14") || Double.parseDouble(ePage) > Double.parseDouble("100"))) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageerrtxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Submit logic for seat 2.6.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Age is trimmed before the check.
                            String epage = editage.getText().toString().trim();
                            String fname = editfname.getText().toString().trim();
                            if (epage.equalsIgnoreCase("")) {
                                epage = "0";
                            }
                            // The empty-name check comes first.
                            if (TextUtils.isEmpty(fname)) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length() >= 1 && fname.length() <= 50) {
                                // Ages outside 14 to 100 are rejected.
                                if (!epage.equalsIgnoreCase("0") && (Double.parseDouble(epage) < Double.parseDouble("14") || Double.parseDouble(epage) > Double.parseDouble("100"))) {
                                    ageerrtxt.setVisibility(View.VISIBLE);
                                    ageerrtxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Columns for the update.
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", editfname.getText().toString().trim());
                                    values.put("last_name", editlname.getText().toString().trim());
                                    // A blank age is stored as blank.
                                    values.put("age", editage.getText().toString().trim());
                                    values.put("highest_education", editedu.getText().toString().trim());
                                    // Reads the checked radio button's id.
                                    int selecteditradio = editgen.getCheckedRadioButtonId();
                                    RadioButton editradioButton = (RadioButton) editgen.findViewById(selecteditradio);
                                    values.put("sex", editradioButton.getText().toString());


                                    // Updates the row of idarray index 12.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(12))) {
                                        // Refreshes g2p6 only.
                                        g2p6.setText(editfname.getText().toString().trim() + " " + editlname.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        // Closes the dialog on success.
                                        dialog.dismiss();
                                    } else {
                                        // Keeps the form open on failure.
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Rejects first names longer than 50 characters.
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }

                        }
                    };
                    // Submit uses the shared listener.
                    alertBuilder.setPositiveButton("Submit", submitListener);
                    alertBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }

                    });

                    // Attaches the form to the dialog.
                    alertBuilder.setView(edtview);

                    // Creates the dialog.
                    AlertDialog dialog = alertBuilder.create();
                    dialog.show();
                    // Receives the shown dialog.
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);


                }
            });

            // Last seat of group 2: idarray index 13 and g2p7, the fourteenth and final seat.
            p14nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
                    alertBuilder.setCancelable(false);
                    final View edtview = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText editfname = (EditText) edtview.findViewById(R.id.fnameedittxt);
                    final EditText editlname = (EditText) edtview.findViewById(R.id.lnameedittxt);
                    final EditText editage = (EditText) edtview.findViewById(R.id.ageeditTxt);
                    final EditText editedu = (EditText) edtview.findViewById(R.id.eduedittxt);
                    final RadioGroup editgen = (RadioGroup) edtview.findViewById(R.id.editmalefemalerg);
                    final RadioButton mradiobtnedt = (RadioButton) edtview.findViewById(R.id.maleeditradio);
                    final RadioButton fradiobtnedt = (RadioButton) edtview.findViewById(R.id.femalediteradio);
                    final TextView ageerrtxt = (TextView) edtview.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrtxt = (TextView) edtview.findViewById(R.id.fnameediterrorTxt);
                    // Index 13 needs the full fourteen-member roster.
                    JSONArray editplayerarray = db.getEditPlayerName(idarray.get(13));
                    // Rows are applied in order; the last one stays.
                    for (int i = 0; i < editplayerarray.length(); i++) {
                        try {

                            // A bad row is logged and skipped.
                            JSONObject str = editplayerarray.getJSONObject(i);
                            editfname.setText(str.getString("first_name"));
                            editlname.setText(str.getString("last_name"));
                            editage.setText(str.getString("age"));
                            // The comparison with Male ignores case.
                            if (str.getString("sex").equalsIgnoreCase("Male")) {
                                mradiobtnedt.setChecked(true);
                            } else {
                                fradiobtnedt.setChecked(true);
                            }
                            editedu.setText(str.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }

                /* Edit text change listeners*/
                    editfname.addTextChangedListener(new TextWatcher() {

                        // Empty hook required by TextWatcher.
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // Updates the first-name message after each edit.
                        @Override
                        public void afterTextChanged(Editable s) {
                            // Lengths 1 to 50 are accepted.
                            if (s.length() == 0) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please Provide First Name");
                            } else if (s.length() >= 1 && s.length() <= 50) {
                                fnameerrtxt.setVisibility(View.GONE);

                            } else {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            }

                        }
                    });

                    editage.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // Checks the age after each edit.
                        @Override
                        public void afterTextChanged(Editable s) {
                            String ePage = editage.getText().toString().trim();
                            if (ePage.equalsIgnoreCase("")) {
                                ePage = "0";
                            }
                            // Bounds 14 and 100 are inclusive.
                            if (!ePage.equalsIgnoreCase("0") && (Double.parseDouble(ePage) < Double.parseDouble("14") || Double.parseDouble(ePage) > Double.parseDouble("100"))) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageerrtxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Submit logic for seat 2.7.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Age is read when Submit is pressed.
                            String epage = editage.getText().toString().trim();
                            String fname = editfname.getText().toString().trim();
                            if (epage.equalsIgnoreCase("")) {
                                epage = "0";
                            }
                            // An empty first name is rejected first.
                            if (TextUtils.isEmpty(fname)) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length() >= 1 && fname.length() <= 50) {
                                // Ages outside 14 to 100 are rejected unless blank or 0.
                                if (!epage.equalsIgnoreCase("0") && (Double.parseDouble(epage) < Double.parseDouble("14") || Double.parseDouble(epage) > Double.parseDouble("100"))) {
                                    ageerrtxt.setVisibility(View.VISIBLE);
                                    ageerrtxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Columns for the update.
                                    ContentValues values = new ContentValues();
                                    values.put("first_name", editfname.getText().toString().trim());
                                    values.put("last_name", editlname.getText().toString().trim());
                                    // The trimmed age text is stored.
                                    values.put("age", editage.getText().toString().trim());
                                    values.put("highest_education", editedu.getText().toString().trim());
                                    // Reads the checked radio button's id.
                                    int selecteditradio = editgen.getCheckedRadioButtonId();
                                    RadioButton editradioButton = (RadioButton) editgen.findViewById(selecteditradio);
                                    values.put("sex", editradioButton.getText().toString());


                                    // Updates the row of idarray index 13.
                                    if (db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(13))) {
                                        // Refreshes g2p7 only.
                                        g2p7.setText(editfname.getText().toString().trim() + " " + editlname.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        // Closes the dialog on success.
                                        dialog.dismiss();
                                    } else {
                                        // Keeps the form open on failure.
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Rejects first names longer than 50 characters.
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }

                        }
                    };
                    // Submit uses the shared listener.
                    alertBuilder.setPositiveButton("Submit", submitListener);
                    alertBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }

                    });

                    // Attaches the form to the dialog.
                    alertBuilder.setView(edtview);

                    // Creates the dialog.
                    AlertDialog dialog = alertBuilder.create();
                    dialog.show();
                    // Receives the shown dialog.
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);


                }
            });

        } catch (JSONException e) {
            // Reached for missing or malformed roster JSON and for members that lack a required
            // key. Every step after the failure is skipped, so the edit icons not yet wired do
            // nothing when tapped.
            e.printStackTrace();
        }


        // Wired outside the roster try block, so the button responds even when the roster failed
        // to parse; exclusionSubmit then finds the lists as they were left.
        exclusionSubmit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                exclusionSubmit();
            }
        });


        // The view is returned with all listeners attached; the names shown are the database
        // values read above.
        return rootView;
    }

    /**
     * Adds the language menu to the activity's options menu; it is called because onCreate turned
     * the options menu on.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Handles the two language items: each stores the choice, commits it, and reapplies the texts
     * at once. Any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // Stores Hindi; since onCreateView treats every value other than English as Hindi, the
            // next view creation also loads "hn".
            case R.id.item1:
                editor.putString("langselection", "Hindi");
                // commit returns after the change is written, so a later onCreateView reads the
                // new choice.
                editor.commit();
                updateViews("hn");
                return true;

            // Stores English, the one value onCreateView maps to "en".
            case R.id.item2:
                editor.putString("langselection", "English");
                editor.commit();
                updateViews("en");
                return true;



            // Items not handled here fall through to the default handling.
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Loads five texts from the resources of the context that LocaleHelper.setLocale returns for
     * "en" or "hn". Only the title, the two group headings, the round label and the submit text
     * change; player names and dialog texts stay as they are.
     */
    private void updateViews(String languageToLoad) {
        // The returned context is used for lookups instead of the fragment's own resources.
        Context context = LocaleHelper.setLocale(getActivity(), languageToLoad);
        Resources resources = context.getResources();
        // Overwrites the English title set in onCreateView.
        getActivity().setTitle(resources.getString(R.string.amtsel));
        g1details.setText(resources.getString(R.string.amtg1det));
        g2details.setText(resources.getString(R.string.amtg2det));
        // Example: with playerRoundNo "3" the label is the amtroundcnt text, one space, then 3.
        roundcountTxt.setText(resources.getString(R.string.amtroundcnt) + " " + playerRoundNo);
        exclusionSubmit.setText(resources.getString(R.string.subbtn));

    }

    /**
     * Runs on the UI thread from the submit button. It reads the Wi-Fi IP, turns the button off,
     * builds fourteen amount ids, reads every spinner, builds seven records per group found,
     * clears the round's stored amounts, inserts the records while counting successes, then turns
     * the button back on and moves on if the count matches the group count.
     */
    private void exclusionSubmit() {

        //GET IP
        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // getIpAddress gives the IPv4 address as an int, and formatIpAddress turns it into dotted
        // text; without a Wi-Fi connection the int is 0 and the text is 0.0.0.0. The same address
        // goes on every row of the batch.
        String ip_address = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

        // Disabled first so a second tap cannot start another batch while this one runs. It is
        // re-enabled once the batch has been written.
        exclusionSubmit.setEnabled(false);
        // Reset per submit so a repeated tap counts only its own rows.
        amountinsertcount = 0;
        // Taken once, so every id in this batch has the same millisecond prefix and differs only
        // in its suffix.
        timeinlong = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy hh:mm");


        //Random amount id
        String cap = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        // Each of the fourteen suffixes uses its own pair of shuffled strings, cap and num for the
        // first id through cap13 and num13 for the fourteenth.
        String num = NetworkUtil.shuffle("0123456789");
        String cap1 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String num1 = NetworkUtil.shuffle("0123456789");
        String cap2 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String num2 = NetworkUtil.shuffle("0123456789");
        String cap3 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String num3 = NetworkUtil.shuffle("0123456789");
        String cap4 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String num4 = NetworkUtil.shuffle("0123456789");
        String cap5 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String num5 = NetworkUtil.shuffle("0123456789");
        String cap6 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String num6 = NetworkUtil.shuffle("0123456789");
        String cap7 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String num7 = NetworkUtil.shuffle("0123456789");
        String cap8 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String num8 = NetworkUtil.shuffle("0123456789");
        String cap9 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String num9 = NetworkUtil.shuffle("0123456789");
        String cap10 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String num10 = NetworkUtil.shuffle("0123456789");
        String cap11 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String num11 = NetworkUtil.shuffle("0123456789");
        String cap12 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String num12 = NetworkUtil.shuffle("0123456789");
        String cap13 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String num13 = NetworkUtil.shuffle("0123456789");

        // Each suffix is the first four characters of a shuffled alphabet joined to the first two
        // of a shuffled digit string, then shuffled again: six characters in all. substring needs
        // at least four and two characters in those strings.
        String sec = NetworkUtil.shuffle(cap.substring(0, 4) + num.substring(0, 2));
        String sec1 = NetworkUtil.shuffle(cap1.substring(0, 4) + num1.substring(0, 2));
        String sec2 = NetworkUtil.shuffle(cap2.substring(0, 4) + num2.substring(0, 2));
        String sec3 = NetworkUtil.shuffle(cap3.substring(0, 4) + num3.substring(0, 2));
        String sec4 = NetworkUtil.shuffle(cap4.substring(0, 4) + num4.substring(0, 2));
        String sec5 = NetworkUtil.shuffle(cap5.substring(0, 4) + num5.substring(0, 2));
        String sec6 = NetworkUtil.shuffle(cap6.substring(0, 4) + num6.substring(0, 2));
        String sec7 = NetworkUtil.shuffle(cap7.substring(0, 4) + num7.substring(0, 2));
        String sec8 = NetworkUtil.shuffle(cap8.substring(0, 4) + num8.substring(0, 2));
        String sec9 = NetworkUtil.shuffle(cap9.substring(0, 4) + num9.substring(0, 2));
        String sec10 = NetworkUtil.shuffle(cap10.substring(0, 4) + num10.substring(0, 2));
        String sec11 = NetworkUtil.shuffle(cap11.substring(0, 4) + num11.substring(0, 2));
        String sec12 = NetworkUtil.shuffle(cap12.substring(0, 4) + num12.substring(0, 2));
        String sec13 = NetworkUtil.shuffle(cap13.substring(0, 4) + num13.substring(0, 2));


        // Id format: milliseconds, a dash, userId, a dash, the six-character suffix. Example:
        // milliseconds 1000, user u1 and suffix AB12CD give 1000-u1-AB12CD.
        String offlineamountid_val1 = timeinlong + "-" + userId + "-" + sec;
        String offlineamountid_val2 = timeinlong + "-" + userId + "-" + sec1;
        String offlineamountid_val3 = timeinlong + "-" + userId + "-" + sec2;
        String offlineamountid_val4 = timeinlong + "-" + userId + "-" + sec3;
        String offlineamountid_val5 = timeinlong + "-" + userId + "-" + sec4;
        String offlineamountid_val6 = timeinlong + "-" + userId + "-" + sec5;
        String offlineamountid_val7 = timeinlong + "-" + userId + "-" + sec6;
        String offlineamountid_val8 = timeinlong + "-" + userId + "-" + sec7;
        String offlineamountid_val9 = timeinlong + "-" + userId + "-" + sec8;
        String offlineamountid_val10 = timeinlong + "-" + userId + "-" + sec9;
        String offlineamountid_val11 = timeinlong + "-" + userId + "-" + sec10;
        String offlineamountid_val12 = timeinlong + "-" + userId + "-" + sec11;
        String offlineamountid_val13 = timeinlong + "-" + userId + "-" + sec12;
        String offlineamountid_val14 = timeinlong + "-" + userId + "-" + sec13;


        // Only the first id of each batch is added, and the list is not cleared, so it gains one
        // entry per tap.
        offlineidslist.add(offlineamountid_val1);

        // Every spinner is read, including the group 2 ones when that container is hidden. The
        // text of the selected item becomes the stored amount.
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

        // Records are collected in seat order, 1.1 to 1.7 then 2.1 to 2.7, which is also the
        // insert order below.
        JSONArray array = new JSONArray();
        try {

            // How many groups get written depends on groupid_array, not on groupCount. With no
            // group id at all the array stays empty, nothing is inserted, and the count stays 0.
            if (groupid_array.size() > 0) {
                JSONObject submit1val = new JSONObject();
                submit1val.put("amount_id", offlineamountid_val1);
                submit1val.put("community_id", offlineCommunityId);
                submit1val.put("facilitator_id", userId);
                submit1val.put("roundnumber", playerRoundNo);
                // All group 1 records take groupid_array index 0; this pairing relies on the first
                // group holding idarray indices 0 to 6.
                submit1val.put("group_id", groupid_array.get(0));
                submit1val.put("player_id", idarray.get(0));
                // Position is the group number, a dot and the seat number, stored as text.
                submit1val.put("player_position", "1.1");
                // The amount is the spinner text read above, not a number.
                submit1val.put("player_amount", playeramt1);


                JSONObject submit2val = new JSONObject();
                submit2val.put("amount_id", offlineamountid_val2);
                submit2val.put("community_id", offlineCommunityId);
                submit2val.put("facilitator_id", userId);
                submit2val.put("roundnumber", playerRoundNo);
                submit2val.put("group_id", groupid_array.get(0));
                submit2val.put("player_id", idarray.get(1));
                submit2val.put("player_position", "1.2");
                submit2val.put("player_amount", playeramt2);

                JSONObject submit3val = new JSONObject();
                submit3val.put("amount_id", offlineamountid_val3);
                submit3val.put("community_id", offlineCommunityId);
                submit3val.put("facilitator_id", userId);
                submit3val.put("roundnumber", playerRoundNo);
                submit3val.put("group_id", groupid_array.get(0));
                submit3val.put("player_id", idarray.get(2));
                submit3val.put("player_position", "1.3");
                submit3val.put("player_amount", playeramt3);

                JSONObject submit4val = new JSONObject();
                submit4val.put("amount_id", offlineamountid_val4);
                submit4val.put("community_id", offlineCommunityId);
                submit4val.put("facilitator_id", userId);
                submit4val.put("roundnumber", playerRoundNo);
                submit4val.put("group_id", groupid_array.get(0));
                submit4val.put("player_id", idarray.get(3));
                submit4val.put("player_position", "1.4");
                submit4val.put("player_amount", playeramt4);


                JSONObject submit5val = new JSONObject();
                submit5val.put("amount_id", offlineamountid_val5);
                submit5val.put("community_id", offlineCommunityId);
                submit5val.put("facilitator_id", userId);
                submit5val.put("roundnumber", playerRoundNo);
                submit5val.put("group_id", groupid_array.get(0));
                submit5val.put("player_id", idarray.get(4));
                submit5val.put("player_position", "1.5");
                submit5val.put("player_amount", playeramt5);


                JSONObject submit6val = new JSONObject();
                submit6val.put("amount_id", offlineamountid_val6);
                submit6val.put("community_id", offlineCommunityId);
                submit6val.put("facilitator_id", userId);
                submit6val.put("roundnumber", playerRoundNo);
                submit6val.put("group_id", groupid_array.get(0));
                submit6val.put("player_id", idarray.get(5));
                submit6val.put("player_position", "1.6");
                submit6val.put("player_amount", playeramt6);

                JSONObject submit7val = new JSONObject();
                submit7val.put("amount_id", offlineamountid_val7);
                submit7val.put("community_id", offlineCommunityId);
                submit7val.put("facilitator_id", userId);
                submit7val.put("roundnumber", playerRoundNo);
                submit7val.put("group_id", groupid_array.get(0));
                submit7val.put("player_id", idarray.get(6));
                submit7val.put("player_position", "1.7");
                submit7val.put("player_amount", playeramt7);


                // The seven group 1 records enter the array only after all seven were built.
                array.put(submit1val);
                array.put(submit2val);
                array.put(submit3val);
                array.put(submit4val);
                array.put(submit5val);
                array.put(submit6val);
                array.put(submit7val);

                // Group 2 is written only when a second group id was parsed; it then reads idarray
                // indices 7 to 13, which need a fourteen-member roster.
                if (groupid_array.size() > 1) {
                    JSONObject submit8val = new JSONObject();
                    submit8val.put("amount_id", offlineamountid_val8);
                    submit8val.put("community_id", offlineCommunityId);
                    submit8val.put("facilitator_id", userId);
                    submit8val.put("roundnumber", playerRoundNo);
                    // Group 2 records take groupid_array index 1.
                    submit8val.put("group_id", groupid_array.get(1));
                    submit8val.put("player_id", idarray.get(7));
                    // Positions 2.1 to 2.7 match spinners amtspi8 to amtspi14.
                    submit8val.put("player_position", "2.1");
                    submit8val.put("player_amount", playeramt8);

                    JSONObject submit9val = new JSONObject();
                    submit9val.put("amount_id", offlineamountid_val9);
                    submit9val.put("community_id", offlineCommunityId);
                    submit9val.put("facilitator_id", userId);
                    submit9val.put("roundnumber", playerRoundNo);
                    submit9val.put("group_id", groupid_array.get(1));
                    submit9val.put("player_id", idarray.get(8));
                    submit9val.put("player_position", "2.2");
                    submit9val.put("player_amount", playeramt9);

                    JSONObject submit10val = new JSONObject();
                    submit10val.put("amount_id", offlineamountid_val10);
                    submit10val.put("community_id", offlineCommunityId);
                    submit10val.put("facilitator_id", userId);
                    submit10val.put("roundnumber", playerRoundNo);
                    submit10val.put("group_id", groupid_array.get(1));
                    submit10val.put("player_id", idarray.get(9));
                    submit10val.put("player_position", "2.3");
                    submit10val.put("player_amount", playeramt10);

                    JSONObject submit11val = new JSONObject();
                    submit11val.put("amount_id", offlineamountid_val11);
                    submit11val.put("community_id", offlineCommunityId);
                    submit11val.put("facilitator_id", userId);
                    submit11val.put("roundnumber", playerRoundNo);
                    submit11val.put("group_id", groupid_array.get(1));
                    submit11val.put("player_id", idarray.get(10));
                    submit11val.put("player_position", "2.4");
                    submit11val.put("player_amount", playeramt11);

                    JSONObject submit12val = new JSONObject();
                    submit12val.put("amount_id", offlineamountid_val12);
                    submit12val.put("community_id", offlineCommunityId);
                    submit12val.put("facilitator_id", userId);
                    submit12val.put("roundnumber", playerRoundNo);
                    submit12val.put("group_id", groupid_array.get(1));
                    submit12val.put("player_id", idarray.get(11));
                    submit12val.put("player_position", "2.5");
                    submit12val.put("player_amount", playeramt12);

                    JSONObject submit13val = new JSONObject();
                    submit13val.put("amount_id", offlineamountid_val13);
                    submit13val.put("community_id", offlineCommunityId);
                    submit13val.put("facilitator_id", userId);
                    submit13val.put("roundnumber", playerRoundNo);
                    submit13val.put("group_id", groupid_array.get(1));
                    submit13val.put("player_id", idarray.get(12));
                    submit13val.put("player_position", "2.6");
                    submit13val.put("player_amount", playeramt13);

                    JSONObject submit14val = new JSONObject();
                    submit14val.put("amount_id", offlineamountid_val14);
                    submit14val.put("community_id", offlineCommunityId);
                    submit14val.put("facilitator_id", userId);
                    submit14val.put("roundnumber", playerRoundNo);
                    submit14val.put("group_id", groupid_array.get(1));
                    submit14val.put("player_id", idarray.get(13));
                    submit14val.put("player_position", "2.7");
                    submit14val.put("player_amount", playeramt14);

                    // Added after group 1, so stored rows keep seat order.
                    array.put(submit8val);
                    array.put(submit9val);
                    array.put(submit10val);
                    array.put(submit11val);
                    array.put(submit12val);
                    array.put(submit13val);
                    array.put(submit14val);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each record is read back from JSON into ContentValues. The column community_group_id
        // receives the JSON key group_id, while the other keys keep their names.
        // A submit again for this round, after Back, replaces the rows of the earlier one.
        db.getWritableDatabase().delete("player_amount", "community_id = ? and roundnumber = ?", new String[]{offlineCommunityId, String.valueOf(playerRoundNo)});
        // One insert per record. A failed insert shows a toast and is not counted, and the loop
        // goes on with the next record.
        for (int i = 0; i < array.length(); i++) {
            // Reset for each record so no value carries over from the previous seat.
            String amountid = null, communityid = null, facilitatorid = null, roundno = null, grid = null, plid = null, plamtPos = null, plamt = null;


            // A fresh ContentValues per record, so no column leaks from the previous row.
            ContentValues values = new ContentValues();
            try {
                JSONObject object = array.getJSONObject(i);
                amountid = object.getString("amount_id");//Assign amount_id to String
                communityid = object.getString("community_id");
                facilitatorid = object.getString("facilitator_id");
                // If playerRoundNo was null, put removed the roundnumber key when the record was
                // built, so getString throws here and that record is skipped without an insert or
                // a toast.
                roundno = object.getString("roundnumber");
                // The group id is read under group_id and stored below in community_group_id.
                grid = object.getString("group_id");
                plid = object.getString("player_id");
                plamtPos = object.getString("player_position");
                plamt = object.getString("player_amount");
                values.put("amount_id", amountid);
                values.put("player_id", plid);
                values.put("player_position", plamtPos);
                values.put("community_id", communityid);
                values.put("facilitator_id", facilitatorid);
                values.put("community_group_id", grid);
                values.put("roundnumber", roundno);
                values.put("player_amount", plamt);
                // The IP is added here rather than in the JSON records; every row of one batch
                // gets the same address.
                values.put("ip_address", ip_address);
                // Both status columns get the constant "1" on every row.
                values.put("game_status", "1");
                values.put("amount_status", "1");
                // Only a true result counts toward the total that decides navigation.
                boolean ins_val = db.insertAmountdata(values);
                if (ins_val == true) {
                    amountinsertcount++;
                } else {
                    Toast.makeText(getActivity(), "Amount is not inserted", Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }


        }


        // Advances only when the count of stored rows matches the group count from the database:
        // exactly 7 for "1" and exactly 14 for "2". With any other count the button is enabled
        // again and the screen does not change.
        exclusionSubmit.setEnabled(true);
        // Uses the stored group count, not the number of groups parsed. With count "1" and two
        // parsed groups, fourteen rows are stored and the screen stays.
        if(groupCount.equalsIgnoreCase("1")){
            // Seven stored rows for one group opens the next screen.
            if(amountinsertcount == 7){
                Toast.makeText(getActivity(),"Amount Inserted Successfully", Toast.LENGTH_SHORT).show();
                exclusionSubmit.setEnabled(true);
                // The next fragment gets the two argument keys this fragment reads, so round
                // number and variation type pass through unchanged.
                Fragment fragment = new CropInstructionFragment();
                Bundle args = new Bundle();
                args.putString("roundNumber", playerRoundNo);
                args.putString("variationtype", variationType);
                fragment.setArguments(args);
                // Uses the host activity's fragment manager to swap the content of
                // frame_container.
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frame_container, fragment);
                // Adding to the back stack lets Back bring this screen back with a freshly built
                // view.
                transaction.addToBackStack(null);
                transaction.commit();

            }
        } else if(groupCount.equalsIgnoreCase("2")){
            // Two-group case: all fourteen records must have been stored.
            if(amountinsertcount == 14){
                Toast.makeText(getActivity(),"Amount Inserted Successfully", Toast.LENGTH_SHORT).show();
                exclusionSubmit.setEnabled(true);
                // Same hand-off as the one-group case, with the same two arguments.
                Fragment fragment = new CropInstructionFragment();
                Bundle args = new Bundle();
                args.putString("roundNumber", playerRoundNo);
                args.putString("variationtype", variationType);
                fragment.setArguments(args);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frame_container, fragment);
                transaction.addToBackStack(null);
                transaction.commit();

            }
        }

    }

    /**
     * Only delegates to the superclass; nothing from the context is kept here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }



    /**
     * Only delegates to the superclass; no state is released here.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }

}
