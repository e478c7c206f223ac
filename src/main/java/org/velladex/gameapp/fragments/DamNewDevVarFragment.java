/*
 * Collects one round's investment amounts for up to fourteen players split into two groups of
 * seven, stores them in the local database and then opens DamNewDevCropInstrFragment. onCreateView
 * reads the round from the arguments and parses the roster JSON kept in shared preferences into a
 * player id list and a group id list. It fills the name labels from a database lookup and wires
 * fourteen edit icons to dialogs that rewrite a player's row in dam_player. Slot N (edit icon pN,
 * amount picker N, name label) always refers to id_array index N-1, where indexes 0-6 belong to
 * the first group and 7-13 to the second. newdevamtsub reads the pickers, replaces the round's
 * rows in dam_player_amount, totals each group, assigns an income tier and passes a summary JSON
 * onward only when every expected row was inserted.
 */
package org.velladex.gameapp.fragments;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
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
import org.velladex.gameapp.common.SubmitDialog;

public class DamNewDevVarFragment extends Fragment {
    /**
     * Containers for the first and second group's amount rows. onCreateView shows both when the
     * community's group count is "2", and only the first when it is "1".
     */
    private LinearLayout newDevAmtSelG2LL, newDevAmtSelG1LL;
    /**
     * newdevamtRoundCount shows the round and the two det views caption the groups. The fourteen
     * name labels follow slot order: g1p1-g1p7 take afterchangenameList entries 0-6 and g2p1-g2p7
     * take entries 7-13. An edit dialog overwrites its own label after a successful database
     * update.
     */
    private TextView newdevamtRoundCount, newdevAmtg1det, newdevAmtg2det, newdevamtg1p1, newdevamtg1p2, newdevamtg1p3, newdevamtg1p4, newdevamtg1p5, newdevamtg1p6, newdevamtg1p7, newdevamtg2p1, newdevamtg2p2, newdevamtg2p3, newdevamtg2p4, newdevamtg2p5, newdevamtg2p6, newdevamtg2p7;
    /**
     * Local database handler created in onCreateView. The edit dialogs read and update players
     * through it, and newdevamtsub writes amount rows and reads group totals through it, so it
     * must exist before any click is handled.
     */
    private DamMaintenanceDataBaseHandler db;
    /**
     * Edit icons for the fourteen slots. Icon pN opens a dialog for the player at id_array index
     * N-1 and writes the new name into that slot's label.
     */
    private ImageView p1nameedit, p2nameedit, p3nameedit, p4nameedit, p5nameedit, p6nameedit, p7nameedit, p8nameedit, p9nameedit, p10nameedit, p11nameedit, p12nameedit, p13nameedit, p14nameedit;
    /**
     * Full names built from the roster JSON as first_name, a space and last_name, in roster order.
     * The labels are filled from afterchangenameList rather than from this list.
     */
    private ArrayList<String> name_array = new ArrayList<String>();
    /**
     * Names as returned by the database lookup, appended once per returned row for each id in
     * id_array order. Labels read this list by index, so slot N shows player N-1 only when each
     * lookup returns exactly one row.
     */
    private ArrayList<String> afterchangenameList = new ArrayList<String>();
    /**
     * Player ids in roster order, with every member of the first group object before those of the
     * second. For two groups of seven, indexes 0-6 are group one and 7-13 are group two. The
     * dialogs and the amount records read fixed indexes from this list.
     */
    private ArrayList<String> id_array = new ArrayList<String>();
    /**
     * One entry per roster group object that has a group_id key, with "null" replaced by "0".
     * newdevamtsub writes entry 0 into the first seven records and entry 1 into the next seven.
     */
    private ArrayList<String> groupid_array = new ArrayList<String>();
    /**
     * Amount pickers for the fourteen slots. Pickers 1-7 feed positions 1.1-1.7 and pickers 8-14
     * feed positions 2.1-2.7 in newdevamtsub.
     */
    private Spinner newdevamtSpi1, newdevamtSpi2, newdevamtSpi3, newdevamtSpi4, newdevamtSpi5, newdevamtSpi6, newdevamtSpi7, newdevamtSpi8, newdevamtSpi9, newdevamtSpi10, newdevamtSpi11, newdevamtSpi12, newdevamtSpi13, newdevamtSpi14;
    /**
     * Each picker's selected item as text. These are captured at the start of a submission and
     * written unchanged as player_amount.
     */
    private String newdevamt1, newdevamt2, newdevamt3, newdevamt4, newdevamt5, newdevamt6, newdevamt7, newdevamt8, newdevamt9, newdevamt10, newdevamt11, newdevamt12, newdevamt13, newdevamt14;
    private Spinner newdevg1Spi;
    private Spinner newdevg2spi;
    /**
     * Round number taken from the "damroundNumber" argument; it stays null when the fragment has
     * no arguments. It appears in the header, is stored in every amount row, selects the rows to
     * delete and total, and is passed on to the next fragment.
     */
    private String playerRound;
    /**
     * userId ("navuserid") becomes facilitator_id and the middle part of each amount_id.
     * offlineCommunityId scopes the group count, the delete and the group lookup. groupPlayers
     * holds the roster JSON parsed in onCreateView. Each of the three is an empty string when its
     * preference is missing.
     */
    private String userId, offlineCommunityId, groupPlayers;
    /**
     * Milliseconds taken once per submission. All fourteen amount ids of one submit therefore
     * share the same prefix and differ only in their last part.
     */
    private Long timeinlong;
    private Button newdevSubbtn;
    /**
     * Default shared preferences of the activity; they supply the ids, the roster JSON and the
     * language choice.
     */
    private SharedPreferences preferences;
    /**
     * Editor used only by the language menu; its changes are written with commit().
     */
    private SharedPreferences.Editor editor;
    /**
     * Counts successful amount inserts for the current submission.
     */
    int amountinsertcount;
    /**
     * Variation from the "damvariationtype" argument, passed untouched to the next fragment.
     * String.valueOf at that point turns a null into the text "null".
     */
    private String variationType;
    /**
     * selectedLang picks the strings applied at the end of onCreateView: "English" gives en, and
     * any other value, including an empty one, gives hn. groupCount is the text the database
     * returns for the community. A value of "1" or "2" decides which sections are visible and how
     * many inserts newdevamtsub expects before moving on.
     */
    private String selectedLang, groupCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the fragment for the options menu, so onCreateOptionsMenu adds the language
        // items and onOptionsItemSelected receives their taps.
        setHasOptionsMenu(true);
    }

    /**
     * Builds the screen in a fixed order: arguments and preferences, section visibility, roster
     * parsing, name lookup, view binding, labels, the fourteen edit dialogs, the submit handler
     * and finally the language. Labels need the name lookup, and the dialogs and submit need
     * id_array, so the parsing steps cannot move below them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_dam_new_dev_var, container, false);

        // Temporary title; updateViews at the end of this method replaces it with a localized
        // string.
        getActivity().setTitle("Investment Decisions");
        Bundle extras = this.getArguments();
        // Without arguments, playerRound and variationType keep their current values, which are
        // null on a new instance.
        if (extras != null) {
            playerRound = extras.getString("damroundNumber");
            variationType = extras.getString("damvariationtype");
        }
        // A new handler is made on every view creation, including when the fragment returns from
        // the back stack.
        db = new DamMaintenanceDataBaseHandler(getActivity());
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();

        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("damofflinecommunityId", "");
        groupPlayers = preferences.getString("damofflinegroupplayers", "");
        selectedLang = preferences.getString("langselection", "");
        // The result must be a non-null string, because equalsIgnoreCase is called on it below and
        // again in newdevamtsub.
        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);

        newdevSubbtn = (Button) rootView.findViewById(R.id.damnewdevSubmit);

        newdevamtRoundCount = (TextView) rootView.findViewById(R.id.damnewdevamtroundcount);
        newdevAmtg1det = (TextView) rootView.findViewById(R.id.damnewdevamtg1det);
        newdevAmtg2det = (TextView) rootView.findViewById(R.id.damnewdevamtg2det);

        newDevAmtSelG1LL = (LinearLayout) rootView.findViewById(R.id.damnewDevamtSelG1LL);
        newDevAmtSelG2LL = (LinearLayout) rootView.findViewById(R.id.damnewDevamtSelG2LL);

        // Any count other than "1" or "2" leaves both sections with the visibility declared in the
        // layout.
        if (groupCount.equalsIgnoreCase("1")) {
            newDevAmtSelG1LL.setVisibility(View.VISIBLE);
            newDevAmtSelG2LL.setVisibility(View.GONE);
        } else if (groupCount.equalsIgnoreCase("2")) {
            newDevAmtSelG1LL.setVisibility(View.VISIBLE);
            newDevAmtSelG2LL.setVisibility(View.VISIBLE);
        }

        // Plain header shown until updateViews sets the localized prefix in front of the same
        // round number.
        newdevamtRoundCount.setText("Round No : " + playerRound);

        // A fragment kept on the back stack keeps its fields while its view is rebuilt. Clearing
        // here stops a second pass from appending a second copy of every player, name and group.
        name_array.clear();
        id_array.clear();
        groupid_array.clear();
        afterchangenameList.clear();

        try {
            // The literal text "null" is skipped like a missing value. An empty string passes this
            // test but fails in the JSONObject constructor, lands in the catch, and leaves all
            // lists empty.
            if (groupPlayers != null && !groupPlayers.equalsIgnoreCase("null")) {

                JSONObject groupObject = new JSONObject(groupPlayers);

                // Expects an object whose "groupsdata" array holds one object per group, in the
                // order the groups are numbered on screen.
                JSONArray groupsArray = groupObject.getJSONArray("groupsdata");

                for (int i = 0; i < groupsArray.length(); i++) {
                    JSONObject obj = groupsArray.getJSONObject(i);

                    if (obj.has("group_id")) {
                        // org.json returns the text "null" for a JSON null, and that text is
                        // stored as "0" so the group id written later is a number.
                        String gid = obj.getString("group_id");
                        if (gid.equals(null) || gid.equals("null")) {
                            groupid_array.add("0");
                        } else {
                            groupid_array.add(gid);
                        }
                    }
                    if (obj.has("totalmembers")) {
                        // The member list is read as JSON text and parsed again into an array.
                        // Each member adds one name and one id, which keeps the two lists aligned
                        // by index.
                        String totalmembers = obj.getString("totalmembers");
                        JSONArray nameArray = new JSONArray(totalmembers);
                        for (int k = 0; k < nameArray.length(); k++) {
                            JSONObject membrObj = nameArray.getJSONObject(k);
                            // A member missing first_name, last_name or player_id throws here and
                            // ends the whole parse, so later members and groups are not added.
                            name_array.add(membrObj.getString("first_name") + " " + membrObj.getString("last_name"));
                            id_array.add(membrObj.getString("player_id"));
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (id_array.size() > 0) {
            for (int i = 0; i < id_array.size(); i++) {
                // Looks up each player's stored record by id; the names on screen come from this
                // lookup, not from the roster JSON.
                JSONArray afterchangename = db.getEditPlayerName(id_array.get(i));
                // Every object in the result adds one name. If an id returns zero rows, later
                // names move one slot earlier; if it returns two rows, they move one slot later.
                for (int a = 0; a < afterchangename.length(); a++) {
                    try {
                        JSONObject namenew = afterchangename.getJSONObject(a);
                        String fname = namenew.getString("first_name");
                        String lname = namenew.getString("last_name");
                        String playername = fname + " " + lname;
                        afterchangenameList.add(playername);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Group one name labels, slots 1-7.
        newdevamtg1p1 = (TextView) rootView.findViewById(R.id.damg1newdevamtp1);
        newdevamtg1p2 = (TextView) rootView.findViewById(R.id.damg1newdevamtp2);
        newdevamtg1p3 = (TextView) rootView.findViewById(R.id.damg1newdevamtp3);
        newdevamtg1p4 = (TextView) rootView.findViewById(R.id.damg1newdevamtp4);
        newdevamtg1p5 = (TextView) rootView.findViewById(R.id.damg1newdevamtp5);
        newdevamtg1p6 = (TextView) rootView.findViewById(R.id.damg1newdevamtp6);
        newdevamtg1p7 = (TextView) rootView.findViewById(R.id.damg1newdevamtp7);

        // Group two name labels, slots 8-14.
        newdevamtg2p1 = (TextView) rootView.findViewById(R.id.damg2newdevamtp1);
        newdevamtg2p2 = (TextView) rootView.findViewById(R.id.damg2newdevamtp2);
        newdevamtg2p3 = (TextView) rootView.findViewById(R.id.damg2newdevamtp3);
        newdevamtg2p4 = (TextView) rootView.findViewById(R.id.damg2newdevamtp4);
        newdevamtg2p5 = (TextView) rootView.findViewById(R.id.damg2newdevamtp5);
        newdevamtg2p6 = (TextView) rootView.findViewById(R.id.damg2newdevamtp6);
        newdevamtg2p7 = (TextView) rootView.findViewById(R.id.damg2newdevamtp7);

        // Amount pickers 1-14 in slot order. newdevamtsub reads all fourteen, whatever the group
        // count.
        newdevamtSpi1 = (Spinner) rootView.findViewById(R.id.damnewdevamountspi1);
        newdevamtSpi2 = (Spinner) rootView.findViewById(R.id.damnewdevamountspi2);
        newdevamtSpi3 = (Spinner) rootView.findViewById(R.id.damnewdevamountspi3);
        newdevamtSpi4 = (Spinner) rootView.findViewById(R.id.damnewdevamountspi4);
        newdevamtSpi5 = (Spinner) rootView.findViewById(R.id.damnewdevamountspi5);
        newdevamtSpi6 = (Spinner) rootView.findViewById(R.id.damnewdevamountspi6);
        newdevamtSpi7 = (Spinner) rootView.findViewById(R.id.damnewdevamountspi7);
        newdevamtSpi8 = (Spinner) rootView.findViewById(R.id.damnewdevamountspi8);
        newdevamtSpi9 = (Spinner) rootView.findViewById(R.id.damnewdevamountspi9);
        newdevamtSpi10 = (Spinner) rootView.findViewById(R.id.damnewdevamountspi10);
        newdevamtSpi11 = (Spinner) rootView.findViewById(R.id.damnewdevamountspi11);
        newdevamtSpi12 = (Spinner) rootView.findViewById(R.id.damnewdevamountspi12);
        newdevamtSpi13 = (Spinner) rootView.findViewById(R.id.damnewdevamountspi13);
        newdevamtSpi14 = (Spinner) rootView.findViewById(R.id.damnewdevamountspi14);

        // Needs at least seven looked-up names. With fewer, get throws IndexOutOfBoundsException
        // outside any try, and view creation ends.
        newdevamtg1p1.setText(afterchangenameList.get(0));
        newdevamtg1p2.setText(afterchangenameList.get(1));
        newdevamtg1p3.setText(afterchangenameList.get(2));
        newdevamtg1p4.setText(afterchangenameList.get(3));
        newdevamtg1p5.setText(afterchangenameList.get(4));
        newdevamtg1p6.setText(afterchangenameList.get(5));
        newdevamtg1p7.setText(afterchangenameList.get(6));

        // The second group's labels are filled only when more than seven names exist. Entries 7-13
        // are then all read, so the list must hold fourteen names; for example, ten names would
        // fail at get(10).
        if (afterchangenameList.size() > 7) {
            newdevamtg2p1.setText(afterchangenameList.get(7));
            newdevamtg2p2.setText(afterchangenameList.get(8));
            newdevamtg2p3.setText(afterchangenameList.get(9));
            newdevamtg2p4.setText(afterchangenameList.get(10));
            newdevamtg2p5.setText(afterchangenameList.get(11));
            newdevamtg2p6.setText(afterchangenameList.get(12));
            newdevamtg2p7.setText(afterchangenameList.get(13));
        }

        // Edit icons in slot order; icon N edits id_array index N-1.
        p1nameedit = (ImageView) rootView.findViewById(R.id.damp1newdevedit);
        p2nameedit = (ImageView) rootView.findViewById(R.id.damp2newdevedit);
        p3nameedit = (ImageView) rootView.findViewById(R.id.damp3newdevedit);
        p4nameedit = (ImageView) rootView.findViewById(R.id.damp4newdevedit);
        p5nameedit = (ImageView) rootView.findViewById(R.id.damp5newdevedit);
        p6nameedit = (ImageView) rootView.findViewById(R.id.damp6newdevedit);
        p7nameedit = (ImageView) rootView.findViewById(R.id.damp7newdevedit);
        p8nameedit = (ImageView) rootView.findViewById(R.id.damp8newdevedit);
        p9nameedit = (ImageView) rootView.findViewById(R.id.damp9newdevedit);
        p10nameedit = (ImageView) rootView.findViewById(R.id.damp10newdevedit);
        p11nameedit = (ImageView) rootView.findViewById(R.id.damp11newdevedit);
        p12nameedit = (ImageView) rootView.findViewById(R.id.damp12newdevedit);
        p13nameedit = (ImageView) rootView.findViewById(R.id.damp13newdevedit);
        p14nameedit = (ImageView) rootView.findViewById(R.id.damp14newdevedit);
        // This catch covers only the registration of the listeners below. Exceptions raised later
        // inside a running dialog are not caught here.
        try {
            // Slot 1 edits the player at id_array index 0 and, on success, renames label
            // newdevamtg1p1. The other thirteen listeners repeat this flow with their own index
            // and label.
            p1nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final EditText fnameEdit, lnameEdit, ageEditTxt, eduediTxt;
                    AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
                    // With cancelling disabled, the back key and touches outside do not close the
                    // dialog; only its buttons can.
                    adb.setCancelable(false);
                    // A fresh layout is inflated on each tap, so every opening starts from the
                    // stored values rather than from text typed in an earlier opening.
                    View layout = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final RadioGroup editMaleFemalerg;
                    RadioButton maleeditradio, femalediteradio;
                    fnameEdit = (EditText) layout.findViewById(R.id.fnameedittxt);
                    lnameEdit = (EditText) layout.findViewById(R.id.lnameedittxt);
                    ageEditTxt = (EditText) layout.findViewById(R.id.ageeditTxt);
                    eduediTxt = (EditText) layout.findViewById(R.id.eduedittxt);

                    editMaleFemalerg = (RadioGroup) layout.findViewById(R.id.editmalefemalerg);
                    maleeditradio = (RadioButton) layout.findViewById(R.id.maleeditradio);
                    femalediteradio = (RadioButton) layout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt, fnameeditErrTxt;
                    ageediterrTxt = (TextView) layout.findViewById(R.id.ageediterrorTxt);
                    fnameeditErrTxt = (TextView) layout.findViewById(R.id.fnameediterrorTxt);

                    // Prefills the fields from the stored record for this id. With several rows
                    // the last one wins; with none, the fields stay empty and no sex button is
                    // checked.
                    JSONArray beforeeditname = db.getEditPlayerName(id_array.get(0));
                    for (int i = 0; i < beforeeditname.length(); i++) {
                        try {
                            JSONObject obj = beforeeditname.getJSONObject(i);
                            fnameEdit.setText(obj.getString("first_name"));
                            lnameEdit.setText(obj.getString("last_name"));
                            ageEditTxt.setText(obj.getString("age"));
                            String sex = obj.getString("sex");
                            // Any stored sex other than "Male" in some letter case, including an
                            // empty value, checks the female button.
                            if (sex.equalsIgnoreCase("Male")) {
                                maleeditradio.setChecked(true);
                            } else {
                                femalediteradio.setChecked(true);
                            }
                            eduediTxt.setText(obj.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The watchers are attached after the prefill, so loading the stored values
                    // shows no message. This hint uses the untrimmed length: "" shows the
                    // missing-name text, 51 characters show the length text, and 1 to 50
                    // characters hide it.
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            if (editable.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");
                            } else if (editable.length() < 1 || editable.length() > 50) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            } else {
                                fnameeditErrTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Live age hint. A blank field is treated as "0" and accepted; any other text
                    // is read as a double and must lie in 14..100 inclusive.
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            String age = ageEditTxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            // "13" shows the message, "14" and "100" hide it, and "100.5" shows
                            // it. "00" also shows it, because only the exact text "0" is exempt
                            // and 0.0 is below 14.
                            if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrTxt.setVisibility(View.GONE);
                            }
                        }
                    });
                    // Submit handler: checks the trimmed first name, then the age, and writes to
                    // the database only when both pass. Each failure shows the inline message and
                    // a toast and leaves the dialog up.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageEditTxt.getText().toString().trim();
                            String fname = fnameEdit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            // Trimming makes a name of only spaces count as empty here, even
                            // though the live hint hid its message. For example, "  " passes the
                            // hint but is rejected now.
                            if (TextUtils.isEmpty(fname)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length() < 1 || fname.length() > 50) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                // The age rule matches the live hint, so a value that shows no
                                // hint also passes here, and a blank age is accepted.
                                if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    ContentValues cv = new ContentValues();
                                    // Columns written to the dam_player row. Each value is the
                                    // trimmed field text, read again from the views.
                                    cv.put("first_name", fnameEdit.getText().toString().trim());
                                    cv.put("last_name", lnameEdit.getText().toString().trim());
                                    // The trimmed age text is stored as it is, so a blank age is
                                    // saved as an empty string. The "0" substitution affects only
                                    // the range check.
                                    cv.put("age", ageEditTxt.getText().toString().trim());
                                    cv.put("highest_education", eduediTxt.getText().toString().trim());
                                    // get selected radio button from radioGroup
                                    int selectedId = editMaleFemalerg.getCheckedRadioButtonId();
                                    // find the radiobutton by returned id
                                    RadioButton radioSexButton = (RadioButton) editMaleFemalerg.findViewById(selectedId);
                                    // Stores the checked button's label text. The prefill later
                                    // compares that text with "Male", so the layout's label
                                    // strings decide what round-trips correctly.
                                    cv.put("sex", radioSexButton.getText().toString());
                                    SQLiteDatabase db1 = db.getWritableDatabase();
                                    // Updates the dam_player row for this slot's player id through
                                    // a writable database opened here. The returned Boolean
                                    // decides which branch runs.
                                    Boolean updatechk1 = db.updateplayerdata(db1, "dam_player", cv, id_array.get(0));
                                    // On success only the visible label changes;
                                    // afterchangenameList keeps the old name until the view is
                                    // built again.
                                    if (updatechk1) {
                                        newdevamtg1p1.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), " Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        // On failure the listener does not dismiss the dialog, so
                                        // the entries stay available for another attempt.
                                        Toast.makeText(getActivity(), " Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    };
                    adb.setPositiveButton("Submit", submitListener);
                    // Cancel closes the dialog without writing anything, and the typed fields are
                    // discarded with it.
                    adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // The view is set before show(), because show() builds the dialog from the
                    // builder's state at that moment.
                    adb.setView(layout);
                    // The dialog returned by show() and the same submit listener are passed to
                    // SubmitDialog.keepOpenOnSubmit. The listener dismisses the dialog itself only
                    // after a successful update.
                    SubmitDialog.keepOpenOnSubmit(adb.show(), submitListener);
                }
            });

            // Slot 2 uses the same dialog as slot 1, bound to id_array index 1 and label
            // newdevamtg1p2. It needs the roster to hold at least two ids.
            p2nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final EditText fnameEdit, lnameEdit, ageEditTxt, eduediTxt;
                    AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
                    adb.setCancelable(false);
                    View layout = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final RadioGroup editMaleFemalerg;
                    RadioButton maleeditradio, femalediteradio;
                    fnameEdit = (EditText) layout.findViewById(R.id.fnameedittxt);
                    lnameEdit = (EditText) layout.findViewById(R.id.lnameedittxt);
                    ageEditTxt = (EditText) layout.findViewById(R.id.ageeditTxt);
                    eduediTxt = (EditText) layout.findViewById(R.id.eduedittxt);

                    editMaleFemalerg = (RadioGroup) layout.findViewById(R.id.editmalefemalerg);
                    maleeditradio = (RadioButton) layout.findViewById(R.id.maleeditradio);
                    femalediteradio = (RadioButton) layout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt, fnameeditErrTxt;
                    ageediterrTxt = (TextView) layout.findViewById(R.id.ageediterrorTxt);
                    fnameeditErrTxt = (TextView) layout.findViewById(R.id.fnameediterrorTxt);

                    // Loads the second player's stored record; the last row returned fills the
                    // fields.
                    JSONArray beforeeditname = db.getEditPlayerName(id_array.get(1));
                    for (int i = 0; i < beforeeditname.length(); i++) {
                        try {
                            JSONObject obj = beforeeditname.getJSONObject(i);
                            fnameEdit.setText(obj.getString("first_name"));
                            lnameEdit.setText(obj.getString("last_name"));
                            ageEditTxt.setText(obj.getString("age"));
                            String sex = obj.getString("sex");
                            // "Male" in any letter case selects the male button; anything else
                            // selects the female one.
                            if (sex.equalsIgnoreCase("Male")) {
                                maleeditradio.setChecked(true);
                            } else {
                                femalediteradio.setChecked(true);
                            }
                            eduediTxt.setText(obj.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // First-name hint based on raw length: 0 shows one message, more than
                            // 50 shows the other, and 1 to 50 shows none.
                            if (editable.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");
                            } else if (editable.length() < 1 || editable.length() > 50) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            } else {
                                fnameeditErrTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Age hint: a blank field counts as "0" and passes. For example, "15"
                            // passes and "120" shows the range message.
                            String age = ageEditTxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrTxt.setVisibility(View.GONE);
                            }
                        }
                    });
                    // Checks run in order: empty name, name length, then age. The update runs only
                    // when all three pass.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageEditTxt.getText().toString().trim();
                            String fname = fnameEdit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length() < 1 || fname.length() > 50) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                // Uses the same 14 to 100 inclusive range as the hint; "14" passes
                                // and "13.9" fails.
                                if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    ContentValues cv = new ContentValues();
                                    cv.put("first_name", fnameEdit.getText().toString().trim());
                                    cv.put("last_name", lnameEdit.getText().toString().trim());
                                    // A blank age is stored as an empty string, not as "0".
                                    cv.put("age", ageEditTxt.getText().toString().trim());
                                    cv.put("highest_education", eduediTxt.getText().toString().trim());
                                    // get selected radio button from radioGroup
                                    int selectedId = editMaleFemalerg.getCheckedRadioButtonId();
                                    // find the radiobutton by returned id
                                    RadioButton radioSexButton = (RadioButton) editMaleFemalerg.findViewById(selectedId);
                                    cv.put("sex", radioSexButton.getText().toString());
                                    SQLiteDatabase db1 = db.getWritableDatabase();
                                    // Writes the edited values into dam_player for the player id
                                    // at index 1.
                                    Boolean updatechk1 = db.updateplayerdata(db1, "dam_player", cv, id_array.get(1));
                                    if (updatechk1) {
                                        // Refreshes slot 2's label with the trimmed first and last
                                        // names joined by one space. With an empty last name, the
                                        // label ends in a space.
                                        newdevamtg1p2.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    };
                    adb.setPositiveButton("Submit", submitListener);
                    adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    adb.setView(layout);
                    // Shows the dialog and hands it, with the submit listener, to
                    // SubmitDialog.keepOpenOnSubmit.
                    SubmitDialog.keepOpenOnSubmit(adb.show(), submitListener);
                }
            });

            // Slot 3 dialog: reads and writes the player at id_array index 2 and renames
            // newdevamtg1p3. The roster must hold at least three ids.
            p3nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final EditText fnameEdit, lnameEdit, ageEditTxt, eduediTxt;
                    AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
                    adb.setCancelable(false);
                    View layout = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final RadioGroup editMaleFemalerg;
                    RadioButton maleeditradio, femalediteradio;
                    fnameEdit = (EditText) layout.findViewById(R.id.fnameedittxt);
                    lnameEdit = (EditText) layout.findViewById(R.id.lnameedittxt);
                    ageEditTxt = (EditText) layout.findViewById(R.id.ageeditTxt);
                    eduediTxt = (EditText) layout.findViewById(R.id.eduedittxt);

                    editMaleFemalerg = (RadioGroup) layout.findViewById(R.id.editmalefemalerg);
                    maleeditradio = (RadioButton) layout.findViewById(R.id.maleeditradio);
                    femalediteradio = (RadioButton) layout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt, fnameeditErrTxt;
                    ageediterrTxt = (TextView) layout.findViewById(R.id.ageediterrorTxt);
                    fnameeditErrTxt = (TextView) layout.findViewById(R.id.fnameediterrorTxt);

                    // Prefill for the third player. Each returned row overwrites the fields, so
                    // the last row is what the user sees.
                    JSONArray beforeeditname = db.getEditPlayerName(id_array.get(2));
                    for (int i = 0; i < beforeeditname.length(); i++) {
                        try {
                            JSONObject obj = beforeeditname.getJSONObject(i);
                            fnameEdit.setText(obj.getString("first_name"));
                            lnameEdit.setText(obj.getString("last_name"));
                            ageEditTxt.setText(obj.getString("age"));
                            String sex = obj.getString("sex");
                            // Only "Male", ignoring case, checks the male button; "male" does too,
                            // while "M" checks the female button.
                            if (sex.equalsIgnoreCase("Male")) {
                                maleeditradio.setChecked(true);
                            } else {
                                femalediteradio.setChecked(true);
                            }
                            eduediTxt.setText(obj.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Raw-length first-name check: a 60-character name shows the 1-to-50
                            // message, and a 10-character name hides it.
                            if (editable.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");
                            } else if (editable.length() < 1 || editable.length() > 50) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            } else {
                                fnameeditErrTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // The age hint works on trimmed text. "  " trims to blank, becomes "0"
                            // and hides the message.
                            String age = ageEditTxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrTxt.setVisibility(View.GONE);
                            }
                        }
                    });
                    // Submit for slot 3 writes nothing unless the trimmed first name has 1 to 50
                    // characters and the age is blank, "0", or between 14 and 100.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageEditTxt.getText().toString().trim();
                            String fname = fnameEdit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length() < 1 || fname.length() > 50) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                // Rejects values such as "9" and "101" with an inline message and
                                // a toast.
                                if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    ContentValues cv = new ContentValues();
                                    cv.put("first_name", fnameEdit.getText().toString().trim());
                                    cv.put("last_name", lnameEdit.getText().toString().trim());
                                    // The age column receives the trimmed text as typed; for
                                    // example, "  30 " is stored as "30".
                                    cv.put("age", ageEditTxt.getText().toString().trim());
                                    cv.put("highest_education", eduediTxt.getText().toString().trim());
                                    // get selected radio button from radioGroup
                                    int selectedId = editMaleFemalerg.getCheckedRadioButtonId();
                                    // find the radiobutton by returned id
                                    RadioButton radioSexButton = (RadioButton) editMaleFemalerg.findViewById(selectedId);
                                    cv.put("sex", radioSexButton.getText().toString());
                                    SQLiteDatabase db1 = db.getWritableDatabase();
                                    // The update is keyed by the player id at index 2.
                                    Boolean updatechk1 = db.updateplayerdata(db1, "dam_player", cv, id_array.get(2));
                                    if (updatechk1) {
                                        // Slot 3's label gets the new trimmed names joined with a
                                        // space.
                                        newdevamtg1p3.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    };
                    adb.setPositiveButton("Submit", submitListener);
                    adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    adb.setView(layout);
                    // Shows the dialog, then registers it with SubmitDialog.keepOpenOnSubmit
                    // together with the slot 3 submit listener.
                    SubmitDialog.keepOpenOnSubmit(adb.show(), submitListener);
                }
            });

            // Slot 4: edit dialog for id_array index 3, which updates label newdevamtg1p4 on
            // success.
            p4nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final EditText fnameEdit, lnameEdit, ageEditTxt, eduediTxt;
                    AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
                    adb.setCancelable(false);
                    View layout = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final RadioGroup editMaleFemalerg;
                    RadioButton maleeditradio, femalediteradio;
                    fnameEdit = (EditText) layout.findViewById(R.id.fnameedittxt);
                    lnameEdit = (EditText) layout.findViewById(R.id.lnameedittxt);
                    ageEditTxt = (EditText) layout.findViewById(R.id.ageeditTxt);
                    eduediTxt = (EditText) layout.findViewById(R.id.eduedittxt);

                    editMaleFemalerg = (RadioGroup) layout.findViewById(R.id.editmalefemalerg);
                    maleeditradio = (RadioButton) layout.findViewById(R.id.maleeditradio);
                    femalediteradio = (RadioButton) layout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt, fnameeditErrTxt;
                    ageediterrTxt = (TextView) layout.findViewById(R.id.ageediterrorTxt);
                    fnameeditErrTxt = (TextView) layout.findViewById(R.id.fnameediterrorTxt);

                    // Reads the fourth player's record to prefill name, age, sex and education.
                    JSONArray beforeeditname = db.getEditPlayerName(id_array.get(3));
                    for (int i = 0; i < beforeeditname.length(); i++) {
                        try {
                            JSONObject obj = beforeeditname.getJSONObject(i);
                            fnameEdit.setText(obj.getString("first_name"));
                            lnameEdit.setText(obj.getString("last_name"));
                            ageEditTxt.setText(obj.getString("age"));
                            String sex = obj.getString("sex");
                            if (sex.equalsIgnoreCase("Male")) {
                                maleeditradio.setChecked(true);
                            } else {
                                femalediteradio.setChecked(true);
                            }
                            eduediTxt.setText(obj.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Empty text shows the missing-name message; a length of 51 or more
                            // shows the range message.
                            if (editable.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");
                            } else if (editable.length() < 1 || editable.length() > 50) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            } else {
                                fnameeditErrTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // A blank age passes as "0" and "45" passes, while "7" shows the
                            // message.
                            String age = ageEditTxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrTxt.setVisibility(View.GONE);
                            }
                        }
                    });
                    // Slot 4 submit: the name checks run before the age check, so when both are
                    // wrong only the name message appears.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageEditTxt.getText().toString().trim();
                            String fname = fnameEdit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length() < 1 || fname.length() > 50) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                // Inclusive bounds: 14 and 100 pass, while 13 and 101 fail.
                                if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    ContentValues cv = new ContentValues();
                                    cv.put("first_name", fnameEdit.getText().toString().trim());
                                    cv.put("last_name", lnameEdit.getText().toString().trim());
                                    // Education is stored as trimmed free text without any check.
                                    cv.put("age", ageEditTxt.getText().toString().trim());
                                    cv.put("highest_education", eduediTxt.getText().toString().trim());
                                    // get selected radio button from radioGroup
                                    int selectedId = editMaleFemalerg.getCheckedRadioButtonId();
                                    // find the radiobutton by returned id
                                    RadioButton radioSexButton = (RadioButton) editMaleFemalerg.findViewById(selectedId);
                                    cv.put("sex", radioSexButton.getText().toString());
                                    SQLiteDatabase db1 = db.getWritableDatabase();
                                    // Updates dam_player for the id at index 3.
                                    Boolean updatechk1 = db.updateplayerdata(db1, "dam_player", cv, id_array.get(3));
                                    if (updatechk1) {
                                        // Success changes only slot 4's label and then dismisses
                                        // the dialog.
                                        newdevamtg1p4.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    };
                    adb.setPositiveButton("Submit", submitListener);
                    adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    adb.setView(layout);
                    // Shows the slot 4 dialog and registers it with SubmitDialog.keepOpenOnSubmit.
                    SubmitDialog.keepOpenOnSubmit(adb.show(), submitListener);
                }
            });

            // Slot 5: dialog for id_array index 4 and label newdevamtg1p5.
            p5nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final EditText fnameEdit, lnameEdit, ageEditTxt, eduediTxt;
                    AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
                    adb.setCancelable(false);
                    View layout = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final RadioGroup editMaleFemalerg;
                    RadioButton maleeditradio, femalediteradio;
                    fnameEdit = (EditText) layout.findViewById(R.id.fnameedittxt);
                    lnameEdit = (EditText) layout.findViewById(R.id.lnameedittxt);
                    ageEditTxt = (EditText) layout.findViewById(R.id.ageeditTxt);
                    eduediTxt = (EditText) layout.findViewById(R.id.eduedittxt);

                    editMaleFemalerg = (RadioGroup) layout.findViewById(R.id.editmalefemalerg);
                    maleeditradio = (RadioButton) layout.findViewById(R.id.maleeditradio);
                    femalediteradio = (RadioButton) layout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt, fnameeditErrTxt;
                    ageediterrTxt = (TextView) layout.findViewById(R.id.ageediterrorTxt);
                    fnameeditErrTxt = (TextView) layout.findViewById(R.id.fnameediterrorTxt);

                    // Prefills from the fifth player's stored record; if there is no row, all
                    // fields stay blank.
                    JSONArray beforeeditname = db.getEditPlayerName(id_array.get(4));
                    for (int i = 0; i < beforeeditname.length(); i++) {
                        try {
                            JSONObject obj = beforeeditname.getJSONObject(i);
                            fnameEdit.setText(obj.getString("first_name"));
                            lnameEdit.setText(obj.getString("last_name"));
                            ageEditTxt.setText(obj.getString("age"));
                            String sex = obj.getString("sex");
                            // Sex prefill: anything other than "Male" in any letter case selects
                            // the female button.
                            if (sex.equalsIgnoreCase("Male")) {
                                maleeditradio.setChecked(true);
                            } else {
                                femalediteradio.setChecked(true);
                            }
                            eduediTxt.setText(obj.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Live first-name feedback; the message hides once the untrimmed
                            // length is between 1 and 50.
                            if (editable.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");
                            } else if (editable.length() < 1 || editable.length() > 50) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            } else {
                                fnameeditErrTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Trimmed age, with blank replaced by "0" before the range test, so ""
                            // hides the message.
                            String age = ageEditTxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrTxt.setVisibility(View.GONE);
                            }
                        }
                    });
                    // Slot 5 submit; a rejected entry keeps the dialog open so it can be
                    // corrected.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageEditTxt.getText().toString().trim();
                            String fname = fnameEdit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length() < 1 || fname.length() > 50) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                // Ages outside 14 to 100 are refused. "99.9" is accepted because
                                // the check parses a double.
                                if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    ContentValues cv = new ContentValues();
                                    cv.put("first_name", fnameEdit.getText().toString().trim());
                                    // The last name has no checks and may be stored empty.
                                    cv.put("last_name", lnameEdit.getText().toString().trim());
                                    cv.put("age", ageEditTxt.getText().toString().trim());
                                    cv.put("highest_education", eduediTxt.getText().toString().trim());
                                    // get selected radio button from radioGroup
                                    int selectedId = editMaleFemalerg.getCheckedRadioButtonId();
                                    // find the radiobutton by returned id
                                    RadioButton radioSexButton = (RadioButton) editMaleFemalerg.findViewById(selectedId);
                                    cv.put("sex", radioSexButton.getText().toString());
                                    SQLiteDatabase db1 = db.getWritableDatabase();
                                    // Updates dam_player at the id of index 4.
                                    Boolean updatechk1 = db.updateplayerdata(db1, "dam_player", cv, id_array.get(4));
                                    if (updatechk1) {
                                        // Refreshes the slot 5 label after a successful write.
                                        newdevamtg1p5.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    };
                    adb.setPositiveButton("Submit", submitListener);
                    adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    adb.setView(layout);
                    // Presents the slot 5 dialog and passes it to SubmitDialog.keepOpenOnSubmit.
                    SubmitDialog.keepOpenOnSubmit(adb.show(), submitListener);
                }
            });

            // Slot 6: dialog for id_array index 5 and label newdevamtg1p6.
            p6nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final EditText fnameEdit, lnameEdit, ageEditTxt, eduediTxt;
                    AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
                    adb.setCancelable(false);
                    View layout = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final RadioGroup editMaleFemalerg;
                    RadioButton maleeditradio, femalediteradio;
                    fnameEdit = (EditText) layout.findViewById(R.id.fnameedittxt);
                    lnameEdit = (EditText) layout.findViewById(R.id.lnameedittxt);
                    ageEditTxt = (EditText) layout.findViewById(R.id.ageeditTxt);
                    eduediTxt = (EditText) layout.findViewById(R.id.eduedittxt);

                    editMaleFemalerg = (RadioGroup) layout.findViewById(R.id.editmalefemalerg);
                    maleeditradio = (RadioButton) layout.findViewById(R.id.maleeditradio);
                    femalediteradio = (RadioButton) layout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt, fnameeditErrTxt;
                    ageediterrTxt = (TextView) layout.findViewById(R.id.ageediterrorTxt);
                    fnameeditErrTxt = (TextView) layout.findViewById(R.id.fnameediterrorTxt);

                    // Reads the sixth player's stored record into the fields.
                    JSONArray beforeeditname = db.getEditPlayerName(id_array.get(5));
                    for (int i = 0; i < beforeeditname.length(); i++) {
                        try {
                            JSONObject obj = beforeeditname.getJSONObject(i);
                            fnameEdit.setText(obj.getString("first_name"));
                            lnameEdit.setText(obj.getString("last_name"));
                            ageEditTxt.setText(obj.getString("age"));
                            String sex = obj.getString("sex");
                            if (sex.equalsIgnoreCase("Male")) {
                                maleeditradio.setChecked(true);
                            } else {
                                femalediteradio.setChecked(true);
                            }
                            eduediTxt.setText(obj.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // First-name hint: 0 characters and more than 50 characters give
                            // different texts.
                            if (editable.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");
                            } else if (editable.length() < 1 || editable.length() > 50) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            } else {
                                fnameeditErrTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Age hint: the exact text "0" is allowed as the blank marker, but
                            // "0.0" is different text and shows the message.
                            String age = ageEditTxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrTxt.setVisibility(View.GONE);
                            }
                        }
                    });
                    // Slot 6 submit runs validation and then one update; a failure shows a toast
                    // and leaves the dialog up.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageEditTxt.getText().toString().trim();
                            String fname = fnameEdit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length() < 1 || fname.length() > 50) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                // Uses the same inclusive 14 to 100 test as the hint.
                                if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    ContentValues cv = new ContentValues();
                                    cv.put("first_name", fnameEdit.getText().toString().trim());
                                    cv.put("last_name", lnameEdit.getText().toString().trim());
                                    // A blank age is saved as "", because the stored value is read
                                    // again from the field.
                                    cv.put("age", ageEditTxt.getText().toString().trim());
                                    cv.put("highest_education", eduediTxt.getText().toString().trim());
                                    // get selected radio button from radioGroup
                                    int selectedId = editMaleFemalerg.getCheckedRadioButtonId();
                                    // find the radiobutton by returned id
                                    RadioButton radioSexButton = (RadioButton) editMaleFemalerg.findViewById(selectedId);
                                    cv.put("sex", radioSexButton.getText().toString());
                                    SQLiteDatabase db1 = db.getWritableDatabase();
                                    // Writes the row for the id at index 5.
                                    Boolean updatechk1 = db.updateplayerdata(db1, "dam_player", cv, id_array.get(5));
                                    if (updatechk1) {
                                        // Slot 6's label shows the saved first and last name.
                                        newdevamtg1p6.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    };
                    adb.setPositiveButton("Submit", submitListener);
                    adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    adb.setView(layout);
                    // Shows slot 6's dialog and hands it to SubmitDialog.keepOpenOnSubmit.
                    SubmitDialog.keepOpenOnSubmit(adb.show(), submitListener);
                }
            });

            // Slot 7, the last of the first group: dialog for id_array index 6 and label
            // newdevamtg1p7.
            p7nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final EditText fnameEdit, lnameEdit, ageEditTxt, eduediTxt;
                    AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
                    adb.setCancelable(false);
                    View layout = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final RadioGroup editMaleFemalerg;
                    RadioButton maleeditradio, femalediteradio;
                    fnameEdit = (EditText) layout.findViewById(R.id.fnameedittxt);
                    lnameEdit = (EditText) layout.findViewById(R.id.lnameedittxt);
                    ageEditTxt = (EditText) layout.findViewById(R.id.ageeditTxt);
                    eduediTxt = (EditText) layout.findViewById(R.id.eduedittxt);

                    editMaleFemalerg = (RadioGroup) layout.findViewById(R.id.editmalefemalerg);
                    maleeditradio = (RadioButton) layout.findViewById(R.id.maleeditradio);
                    femalediteradio = (RadioButton) layout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt, fnameeditErrTxt;
                    ageediterrTxt = (TextView) layout.findViewById(R.id.ageediterrorTxt);
                    fnameeditErrTxt = (TextView) layout.findViewById(R.id.fnameediterrorTxt);

                    // Prefills from the seventh player's record.
                    JSONArray beforeeditname = db.getEditPlayerName(id_array.get(6));
                    for (int i = 0; i < beforeeditname.length(); i++) {
                        try {
                            JSONObject obj = beforeeditname.getJSONObject(i);
                            fnameEdit.setText(obj.getString("first_name"));
                            lnameEdit.setText(obj.getString("last_name"));
                            ageEditTxt.setText(obj.getString("age"));
                            String sex = obj.getString("sex");
                            // "Male" or "male" selects the male button; any other text selects
                            // female.
                            if (sex.equalsIgnoreCase("Male")) {
                                maleeditradio.setChecked(true);
                            } else {
                                femalediteradio.setChecked(true);
                            }
                            eduediTxt.setText(obj.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // First-name message logic on the raw, untrimmed text.
                            if (editable.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");
                            } else if (editable.length() < 1 || editable.length() > 50) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            } else {
                                fnameeditErrTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Age hint: "14" hides the message and "12" shows it.
                            String age = ageEditTxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrTxt.setVisibility(View.GONE);
                            }
                        }
                    });
                    // Slot 7 submit listener; it writes only when both the name and the age pass.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageEditTxt.getText().toString().trim();
                            String fname = fnameEdit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length() < 1 || fname.length() > 50) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                // The range check runs again at submit, since the hint does not
                                // block typing.
                                if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    ContentValues cv = new ContentValues();
                                    cv.put("first_name", fnameEdit.getText().toString().trim());
                                    cv.put("last_name", lnameEdit.getText().toString().trim());
                                    // The trimmed age text is stored exactly as typed.
                                    cv.put("age", ageEditTxt.getText().toString().trim());
                                    cv.put("highest_education", eduediTxt.getText().toString().trim());
                                    // get selected radio button from radioGroup
                                    int selectedId = editMaleFemalerg.getCheckedRadioButtonId();
                                    // find the radiobutton by returned id
                                    RadioButton radioSexButton = (RadioButton) editMaleFemalerg.findViewById(selectedId);
                                    cv.put("sex", radioSexButton.getText().toString());
                                    SQLiteDatabase db1 = db.getWritableDatabase();
                                    // Updates the row for the id at index 6.
                                    Boolean updatechk1 = db.updateplayerdata(db1, "dam_player", cv, id_array.get(6));
                                    if (updatechk1) {
                                        // Refreshes the slot 7 label.
                                        newdevamtg1p7.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    };
                    adb.setPositiveButton("Submit", submitListener);
                    adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    adb.setView(layout);
                    // Shows the slot 7 dialog and registers it with SubmitDialog.keepOpenOnSubmit.
                    SubmitDialog.keepOpenOnSubmit(adb.show(), submitListener);
                }
            });

            // Slot 8, the first slot of the second group: dialog for id_array index 7 and label
            // newdevamtg2p1. It needs at least eight ids; with a seven-member roster, get(7)
            // throws when this icon is tapped.
            p8nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final EditText fnameEdit, lnameEdit, ageEditTxt, eduediTxt;
                    AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
                    adb.setCancelable(false);
                    View layout = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final RadioGroup editMaleFemalerg;
                    RadioButton maleeditradio, femalediteradio;
                    fnameEdit = (EditText) layout.findViewById(R.id.fnameedittxt);
                    lnameEdit = (EditText) layout.findViewById(R.id.lnameedittxt);
                    ageEditTxt = (EditText) layout.findViewById(R.id.ageeditTxt);
                    eduediTxt = (EditText) layout.findViewById(R.id.eduedittxt);

                    editMaleFemalerg = (RadioGroup) layout.findViewById(R.id.editmalefemalerg);
                    maleeditradio = (RadioButton) layout.findViewById(R.id.maleeditradio);
                    femalediteradio = (RadioButton) layout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt, fnameeditErrTxt;
                    ageediterrTxt = (TextView) layout.findViewById(R.id.ageediterrorTxt);
                    fnameeditErrTxt = (TextView) layout.findViewById(R.id.fnameediterrorTxt);

                    // Prefills from the eighth player's stored record.
                    JSONArray beforeeditname = db.getEditPlayerName(id_array.get(7));
                    for (int i = 0; i < beforeeditname.length(); i++) {
                        try {
                            JSONObject obj = beforeeditname.getJSONObject(i);
                            fnameEdit.setText(obj.getString("first_name"));
                            lnameEdit.setText(obj.getString("last_name"));
                            ageEditTxt.setText(obj.getString("age"));
                            String sex = obj.getString("sex");
                            // A stored "MALE" checks the male button, because the comparison
                            // ignores case.
                            if (sex.equalsIgnoreCase("Male")) {
                                maleeditradio.setChecked(true);
                            } else {
                                femalediteradio.setChecked(true);
                            }
                            eduediTxt.setText(obj.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Live first-name hint on untrimmed text, so leading spaces count
                            // toward the 50-character limit here.
                            if (editable.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");
                            } else if (editable.length() < 1 || editable.length() > 50) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            } else {
                                fnameeditErrTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Age hint: "65" hides the message and "150" shows it.
                            String age = ageEditTxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrTxt.setVisibility(View.GONE);
                            }
                        }
                    });
                    // Slot 8 submit listener; the trimmed name is checked before the age.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageEditTxt.getText().toString().trim();
                            String fname = fnameEdit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length() < 1 || fname.length() > 50) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                // The age must be blank, "0", or between 14 and 100 for the update
                                // to run.
                                if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    ContentValues cv = new ContentValues();
                                    cv.put("first_name", fnameEdit.getText().toString().trim());
                                    cv.put("last_name", lnameEdit.getText().toString().trim());
                                    // Stores the trimmed age text; a blank field becomes an empty
                                    // column value.
                                    cv.put("age", ageEditTxt.getText().toString().trim());
                                    cv.put("highest_education", eduediTxt.getText().toString().trim());
                                    // get selected radio button from radioGroup
                                    int selectedId = editMaleFemalerg.getCheckedRadioButtonId();
                                    // find the radiobutton by returned id
                                    RadioButton radioSexButton = (RadioButton) editMaleFemalerg.findViewById(selectedId);
                                    cv.put("sex", radioSexButton.getText().toString());
                                    SQLiteDatabase db1 = db.getWritableDatabase();
                                    // Updates dam_player for the player id at index 7.
                                    Boolean updatechk1 = db.updateplayerdata(db1, "dam_player", cv, id_array.get(7));
                                    if (updatechk1) {
                                        // Slot 8's label takes the saved name.
                                        newdevamtg2p1.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    };
                    adb.setPositiveButton("Submit", submitListener);
                    adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    adb.setView(layout);
                    // Shows the slot 8 dialog and registers it with SubmitDialog.keepOpenOnSubmit.
                    SubmitDialog.keepOpenOnSubmit(adb.show(), submitListener);
                }
            });

            // Slot 9: dialog for id_array index 8 and label newdevamtg2p2.
            p9nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final EditText fnameEdit, lnameEdit, ageEditTxt, eduediTxt;
                    AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
                    adb.setCancelable(false);
                    View layout = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final RadioGroup editMaleFemalerg;
                    RadioButton maleeditradio, femalediteradio;
                    fnameEdit = (EditText) layout.findViewById(R.id.fnameedittxt);
                    lnameEdit = (EditText) layout.findViewById(R.id.lnameedittxt);
                    ageEditTxt = (EditText) layout.findViewById(R.id.ageeditTxt);
                    eduediTxt = (EditText) layout.findViewById(R.id.eduedittxt);

                    editMaleFemalerg = (RadioGroup) layout.findViewById(R.id.editmalefemalerg);
                    maleeditradio = (RadioButton) layout.findViewById(R.id.maleeditradio);
                    femalediteradio = (RadioButton) layout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt, fnameeditErrTxt;
                    ageediterrTxt = (TextView) layout.findViewById(R.id.ageediterrorTxt);
                    fnameeditErrTxt = (TextView) layout.findViewById(R.id.fnameediterrorTxt);

                    // Prefill for the ninth player; if several rows come back, the last one is
                    // shown.
                    JSONArray beforeeditname = db.getEditPlayerName(id_array.get(8));
                    for (int i = 0; i < beforeeditname.length(); i++) {
                        try {
                            JSONObject obj = beforeeditname.getJSONObject(i);
                            fnameEdit.setText(obj.getString("first_name"));
                            lnameEdit.setText(obj.getString("last_name"));
                            ageEditTxt.setText(obj.getString("age"));
                            String sex = obj.getString("sex");
                            if (sex.equalsIgnoreCase("Male")) {
                                maleeditradio.setChecked(true);
                            } else {
                                femalediteradio.setChecked(true);
                            }
                            eduediTxt.setText(obj.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // A first name of 0 characters gets the missing-name text; more than
                            // 50 gets the range text.
                            if (editable.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");
                            } else if (editable.length() < 1 || editable.length() > 50) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            } else {
                                fnameeditErrTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Age hint: blank passes as "0", "20" passes and "10" fails.
                            String age = ageEditTxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrTxt.setVisibility(View.GONE);
                            }
                        }
                    });
                    // Slot 9 submit: validate, write, and update the label only on success.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageEditTxt.getText().toString().trim();
                            String fname = fnameEdit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length() < 1 || fname.length() > 50) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                // Values such as "13" or "101" are refused here, with a toast.
                                if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    ContentValues cv = new ContentValues();
                                    cv.put("first_name", fnameEdit.getText().toString().trim());
                                    cv.put("last_name", lnameEdit.getText().toString().trim());
                                    // Education text is trimmed and stored without validation.
                                    cv.put("age", ageEditTxt.getText().toString().trim());
                                    cv.put("highest_education", eduediTxt.getText().toString().trim());
                                    // get selected radio button from radioGroup
                                    int selectedId = editMaleFemalerg.getCheckedRadioButtonId();
                                    // find the radiobutton by returned id
                                    RadioButton radioSexButton = (RadioButton) editMaleFemalerg.findViewById(selectedId);
                                    cv.put("sex", radioSexButton.getText().toString());
                                    SQLiteDatabase db1 = db.getWritableDatabase();
                                    // Updates the row for the id at index 8.
                                    Boolean updatechk1 = db.updateplayerdata(db1, "dam_player", cv, id_array.get(8));
                                    if (updatechk1) {
                                        // Refreshes slot 9's label with the trimmed names.
                                        newdevamtg2p2.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    };
                    adb.setPositiveButton("Submit", submitListener);
                    adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    adb.setView(layout);
                    // Shows the slot 9 dialog and passes it to SubmitDialog.keepOpenOnSubmit.
                    SubmitDialog.keepOpenOnSubmit(adb.show(), submitListener);
                }
            });

            // Slot 10: dialog for id_array index 9 and label newdevamtg2p3.
            p10nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final EditText fnameEdit, lnameEdit, ageEditTxt, eduediTxt;
                    AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
                    adb.setCancelable(false);
                    View layout = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final RadioGroup editMaleFemalerg;
                    RadioButton maleeditradio, femalediteradio;
                    fnameEdit = (EditText) layout.findViewById(R.id.fnameedittxt);
                    lnameEdit = (EditText) layout.findViewById(R.id.lnameedittxt);
                    ageEditTxt = (EditText) layout.findViewById(R.id.ageeditTxt);
                    eduediTxt = (EditText) layout.findViewById(R.id.eduedittxt);

                    editMaleFemalerg = (RadioGroup) layout.findViewById(R.id.editmalefemalerg);
                    maleeditradio = (RadioButton) layout.findViewById(R.id.maleeditradio);
                    femalediteradio = (RadioButton) layout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt, fnameeditErrTxt;
                    ageediterrTxt = (TextView) layout.findViewById(R.id.ageediterrorTxt);
                    fnameeditErrTxt = (TextView) layout.findViewById(R.id.fnameediterrorTxt);

                    // Reads the tenth player's stored record.
                    JSONArray beforeeditname = db.getEditPlayerName(id_array.get(9));
                    for (int i = 0; i < beforeeditname.length(); i++) {
                        try {
                            JSONObject obj = beforeeditname.getJSONObject(i);
                            fnameEdit.setText(obj.getString("first_name"));
                            lnameEdit.setText(obj.getString("last_name"));
                            ageEditTxt.setText(obj.getString("age"));
                            String sex = obj.getString("sex");
                            // Any stored sex other than "Male" in some case, such as "Female" or
                            // "", checks the female button.
                            if (sex.equalsIgnoreCase("Male")) {
                                maleeditradio.setChecked(true);
                            } else {
                                femalediteradio.setChecked(true);
                            }
                            eduediTxt.setText(obj.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // First-name hint: lengths from 1 to 50 hide the message.
                            if (editable.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");
                            } else if (editable.length() < 1 || editable.length() > 50) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            } else {
                                fnameeditErrTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Age hint on trimmed text: " 30 " passes and " 3 " shows the message.
                            String age = ageEditTxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrTxt.setVisibility(View.GONE);
                            }
                        }
                    });
                    // Slot 10 submit listener.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageEditTxt.getText().toString().trim();
                            String fname = fnameEdit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length() < 1 || fname.length() > 50) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                // Age outside 14..100 shows both the inline message and a toast,
                                // and stops the update.
                                if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    ContentValues cv = new ContentValues();
                                    cv.put("first_name", fnameEdit.getText().toString().trim());
                                    cv.put("last_name", lnameEdit.getText().toString().trim());
                                    // Stores the trimmed age text.
                                    cv.put("age", ageEditTxt.getText().toString().trim());
                                    cv.put("highest_education", eduediTxt.getText().toString().trim());
                                    // get selected radio button from radioGroup
                                    int selectedId = editMaleFemalerg.getCheckedRadioButtonId();
                                    // find the radiobutton by returned id
                                    RadioButton radioSexButton = (RadioButton) editMaleFemalerg.findViewById(selectedId);
                                    cv.put("sex", radioSexButton.getText().toString());
                                    SQLiteDatabase db1 = db.getWritableDatabase();
                                    // Updates dam_player for the id at index 9.
                                    Boolean updatechk1 = db.updateplayerdata(db1, "dam_player", cv, id_array.get(9));
                                    if (updatechk1) {
                                        // Slot 10's label shows the new name.
                                        newdevamtg2p3.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    };
                    adb.setPositiveButton("Submit", submitListener);
                    adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    adb.setView(layout);
                    // Shows the slot 10 dialog and registers it with
                    // SubmitDialog.keepOpenOnSubmit.
                    SubmitDialog.keepOpenOnSubmit(adb.show(), submitListener);
                }
            });

            // Slot 11: dialog for id_array index 10 and label newdevamtg2p4.
            p11nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final EditText fnameEdit, lnameEdit, ageEditTxt, eduediTxt;
                    AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
                    adb.setCancelable(false);
                    View layout = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final RadioGroup editMaleFemalerg;
                    RadioButton maleeditradio, femalediteradio;
                    fnameEdit = (EditText) layout.findViewById(R.id.fnameedittxt);
                    lnameEdit = (EditText) layout.findViewById(R.id.lnameedittxt);
                    ageEditTxt = (EditText) layout.findViewById(R.id.ageeditTxt);
                    eduediTxt = (EditText) layout.findViewById(R.id.eduedittxt);

                    editMaleFemalerg = (RadioGroup) layout.findViewById(R.id.editmalefemalerg);
                    maleeditradio = (RadioButton) layout.findViewById(R.id.maleeditradio);
                    femalediteradio = (RadioButton) layout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt, fnameeditErrTxt;
                    ageediterrTxt = (TextView) layout.findViewById(R.id.ageediterrorTxt);
                    fnameeditErrTxt = (TextView) layout.findViewById(R.id.fnameediterrorTxt);

                    // Prefills from the eleventh player's record.
                    JSONArray beforeeditname = db.getEditPlayerName(id_array.get(10));
                    for (int i = 0; i < beforeeditname.length(); i++) {
                        try {
                            JSONObject obj = beforeeditname.getJSONObject(i);
                            fnameEdit.setText(obj.getString("first_name"));
                            lnameEdit.setText(obj.getString("last_name"));
                            ageEditTxt.setText(obj.getString("age"));
                            String sex = obj.getString("sex");
                            if (sex.equalsIgnoreCase("Male")) {
                                maleeditradio.setChecked(true);
                            } else {
                                femalediteradio.setChecked(true);
                            }
                            eduediTxt.setText(obj.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // The first-name hint messages depend only on the raw length.
                            if (editable.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");
                            } else if (editable.length() < 1 || editable.length() > 50) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            } else {
                                fnameeditErrTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Age hint: exactly "0" or blank passes, and "5" fails.
                            String age = ageEditTxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrTxt.setVisibility(View.GONE);
                            }
                        }
                    });
                    // Slot 11 submit; name checks run first, then age.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageEditTxt.getText().toString().trim();
                            String fname = fnameEdit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length() < 1 || fname.length() > 50) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                // Inclusive 14..100 range; "100" passes and "100.1" fails.
                                if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    ContentValues cv = new ContentValues();
                                    cv.put("first_name", fnameEdit.getText().toString().trim());
                                    cv.put("last_name", lnameEdit.getText().toString().trim());
                                    // Stores the trimmed age text, which can be empty.
                                    cv.put("age", ageEditTxt.getText().toString().trim());
                                    cv.put("highest_education", eduediTxt.getText().toString().trim());
                                    // get selected radio button from radioGroup
                                    int selectedId = editMaleFemalerg.getCheckedRadioButtonId();
                                    // find the radiobutton by returned id
                                    RadioButton radioSexButton = (RadioButton) editMaleFemalerg.findViewById(selectedId);
                                    cv.put("sex", radioSexButton.getText().toString());
                                    SQLiteDatabase db1 = db.getWritableDatabase();
                                    // Updates the row for the id at index 10.
                                    Boolean updatechk1 = db.updateplayerdata(db1, "dam_player", cv, id_array.get(10));
                                    if (updatechk1) {
                                        // Refreshes slot 11's label.
                                        newdevamtg2p4.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    };
                    adb.setPositiveButton("Submit", submitListener);
                    adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    adb.setView(layout);
                    // Shows the slot 11 dialog and passes it to SubmitDialog.keepOpenOnSubmit.
                    SubmitDialog.keepOpenOnSubmit(adb.show(), submitListener);
                }
            });

            // Slot 12: dialog for id_array index 11 and label newdevamtg2p5.
            p12nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final EditText fnameEdit, lnameEdit, ageEditTxt, eduediTxt;
                    AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
                    adb.setCancelable(false);
                    View layout = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final RadioGroup editMaleFemalerg;
                    RadioButton maleeditradio, femalediteradio;
                    fnameEdit = (EditText) layout.findViewById(R.id.fnameedittxt);
                    lnameEdit = (EditText) layout.findViewById(R.id.lnameedittxt);
                    ageEditTxt = (EditText) layout.findViewById(R.id.ageeditTxt);
                    eduediTxt = (EditText) layout.findViewById(R.id.eduedittxt);

                    editMaleFemalerg = (RadioGroup) layout.findViewById(R.id.editmalefemalerg);
                    maleeditradio = (RadioButton) layout.findViewById(R.id.maleeditradio);
                    femalediteradio = (RadioButton) layout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt, fnameeditErrTxt;
                    ageediterrTxt = (TextView) layout.findViewById(R.id.ageediterrorTxt);
                    fnameeditErrTxt = (TextView) layout.findViewById(R.id.fnameediterrorTxt);

                    // Reads the twelfth player's stored record into the fields.
                    JSONArray beforeeditname = db.getEditPlayerName(id_array.get(11));
                    for (int i = 0; i < beforeeditname.length(); i++) {
                        try {
                            JSONObject obj = beforeeditname.getJSONObject(i);
                            fnameEdit.setText(obj.getString("first_name"));
                            lnameEdit.setText(obj.getString("last_name"));
                            ageEditTxt.setText(obj.getString("age"));
                            String sex = obj.getString("sex");
                            // "Male" in any letter case selects the male button; otherwise the
                            // female button is checked.
                            if (sex.equalsIgnoreCase("Male")) {
                                maleeditradio.setChecked(true);
                            } else {
                                femalediteradio.setChecked(true);
                            }
                            eduediTxt.setText(obj.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // First-name hint on untrimmed length.
                            if (editable.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");
                            } else if (editable.length() < 1 || editable.length() > 50) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            } else {
                                fnameeditErrTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Age hint: "18" hides the message and "200" shows it.
                            String age = ageEditTxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrTxt.setVisibility(View.GONE);
                            }
                        }
                    });
                    // Slot 12 submit listener.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageEditTxt.getText().toString().trim();
                            String fname = fnameEdit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length() < 1 || fname.length() > 50) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                // The update is skipped when the age is outside 14 to 100.
                                if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    ContentValues cv = new ContentValues();
                                    cv.put("first_name", fnameEdit.getText().toString().trim());
                                    cv.put("last_name", lnameEdit.getText().toString().trim());
                                    // Trimmed age text goes into the age column.
                                    cv.put("age", ageEditTxt.getText().toString().trim());
                                    cv.put("highest_education", eduediTxt.getText().toString().trim());
                                    // get selected radio button from radioGroup
                                    int selectedId = editMaleFemalerg.getCheckedRadioButtonId();
                                    // find the radiobutton by returned id
                                    RadioButton radioSexButton = (RadioButton) editMaleFemalerg.findViewById(selectedId);
                                    cv.put("sex", radioSexButton.getText().toString());
                                    SQLiteDatabase db1 = db.getWritableDatabase();
                                    // Updates dam_player for the id at index 11.
                                    Boolean updatechk1 = db.updateplayerdata(db1, "dam_player", cv, id_array.get(11));
                                    if (updatechk1) {
                                        // Slot 12's label shows the saved name.
                                        newdevamtg2p5.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    };
                    adb.setPositiveButton("Submit", submitListener);
                    adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    adb.setView(layout);
                    // Shows the slot 12 dialog and registers it with
                    // SubmitDialog.keepOpenOnSubmit.
                    SubmitDialog.keepOpenOnSubmit(adb.show(), submitListener);
                }
            });

            // Slot 13: dialog for id_array index 12 and label newdevamtg2p6.
            p13nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final EditText fnameEdit, lnameEdit, ageEditTxt, eduediTxt;
                    AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
                    adb.setCancelable(false);
                    View layout = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final RadioGroup editMaleFemalerg;
                    RadioButton maleeditradio, femalediteradio;
                    fnameEdit = (EditText) layout.findViewById(R.id.fnameedittxt);
                    lnameEdit = (EditText) layout.findViewById(R.id.lnameedittxt);
                    ageEditTxt = (EditText) layout.findViewById(R.id.ageeditTxt);
                    eduediTxt = (EditText) layout.findViewById(R.id.eduedittxt);

                    editMaleFemalerg = (RadioGroup) layout.findViewById(R.id.editmalefemalerg);
                    maleeditradio = (RadioButton) layout.findViewById(R.id.maleeditradio);
                    femalediteradio = (RadioButton) layout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt, fnameeditErrTxt;
                    ageediterrTxt = (TextView) layout.findViewById(R.id.ageediterrorTxt);
                    fnameeditErrTxt = (TextView) layout.findViewById(R.id.fnameediterrorTxt);

                    // Prefills from the thirteenth player's record.
                    JSONArray beforeeditname = db.getEditPlayerName(id_array.get(12));
                    for (int i = 0; i < beforeeditname.length(); i++) {
                        try {
                            JSONObject obj = beforeeditname.getJSONObject(i);
                            fnameEdit.setText(obj.getString("first_name"));
                            lnameEdit.setText(obj.getString("last_name"));
                            ageEditTxt.setText(obj.getString("age"));
                            String sex = obj.getString("sex");
                            if (sex.equalsIgnoreCase("Male")) {
                                maleeditradio.setChecked(true);
                            } else {
                                femalediteradio.setChecked(true);
                            }
                            eduediTxt.setText(obj.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // The missing-name text shows for 0 characters and the length text for
                            // more than 50.
                            if (editable.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");
                            } else if (editable.length() < 1 || editable.length() > 50) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            } else {
                                fnameeditErrTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Age hint: blank counts as "0" and passes; "14" passes and "13"
                            // fails.
                            String age = ageEditTxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrTxt.setVisibility(View.GONE);
                            }
                        }
                    });
                    // Slot 13 submit listener; it writes only after both checks pass.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageEditTxt.getText().toString().trim();
                            String fname = fnameEdit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length() < 1 || fname.length() > 50) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                // Rejected ages show a toast and keep the dialog.
                                if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    ContentValues cv = new ContentValues();
                                    cv.put("first_name", fnameEdit.getText().toString().trim());
                                    cv.put("last_name", lnameEdit.getText().toString().trim());
                                    // Stores the trimmed age text.
                                    cv.put("age", ageEditTxt.getText().toString().trim());
                                    cv.put("highest_education", eduediTxt.getText().toString().trim());
                                    // get selected radio button from radioGroup
                                    int selectedId = editMaleFemalerg.getCheckedRadioButtonId();
                                    // find the radiobutton by returned id
                                    RadioButton radioSexButton = (RadioButton) editMaleFemalerg.findViewById(selectedId);
                                    cv.put("sex", radioSexButton.getText().toString());
                                    SQLiteDatabase db1 = db.getWritableDatabase();
                                    // Updates the row for the id at index 12.
                                    Boolean updatechk1 = db.updateplayerdata(db1, "dam_player", cv, id_array.get(12));
                                    if (updatechk1) {
                                        // Refreshes slot 13's label.
                                        newdevamtg2p6.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    };
                    adb.setPositiveButton("Submit", submitListener);
                    adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    adb.setView(layout);
                    // Shows the slot 13 dialog and passes it to SubmitDialog.keepOpenOnSubmit.
                    SubmitDialog.keepOpenOnSubmit(adb.show(), submitListener);
                }
            });

            // Slot 14, the last slot: dialog for id_array index 13 and label newdevamtg2p7. It
            // needs all fourteen ids.
            p14nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final EditText fnameEdit, lnameEdit, ageEditTxt, eduediTxt;
                    AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
                    adb.setCancelable(false);
                    View layout = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final RadioGroup editMaleFemalerg;
                    RadioButton maleeditradio, femalediteradio;
                    fnameEdit = (EditText) layout.findViewById(R.id.fnameedittxt);
                    lnameEdit = (EditText) layout.findViewById(R.id.lnameedittxt);
                    ageEditTxt = (EditText) layout.findViewById(R.id.ageeditTxt);
                    eduediTxt = (EditText) layout.findViewById(R.id.eduedittxt);

                    editMaleFemalerg = (RadioGroup) layout.findViewById(R.id.editmalefemalerg);
                    maleeditradio = (RadioButton) layout.findViewById(R.id.maleeditradio);
                    femalediteradio = (RadioButton) layout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt, fnameeditErrTxt;
                    ageediterrTxt = (TextView) layout.findViewById(R.id.ageediterrorTxt);
                    fnameeditErrTxt = (TextView) layout.findViewById(R.id.fnameediterrorTxt);

                    // Reads the fourteenth player's stored record.
                    JSONArray beforeeditname = db.getEditPlayerName(id_array.get(13));
                    for (int i = 0; i < beforeeditname.length(); i++) {
                        try {
                            JSONObject obj = beforeeditname.getJSONObject(i);
                            fnameEdit.setText(obj.getString("first_name"));
                            lnameEdit.setText(obj.getString("last_name"));
                            ageEditTxt.setText(obj.getString("age"));
                            String sex = obj.getString("sex");
                            // Sex prefill: "Male" in any case checks male; anything else checks
                            // female.
                            if (sex.equalsIgnoreCase("Male")) {
                                maleeditradio.setChecked(true);
                            } else {
                                femalediteradio.setChecked(true);
                            }
                            eduediTxt.setText(obj.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // First-name hint on raw text length.
                            if (editable.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");
                            } else if (editable.length() < 1 || editable.length() > 50) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            } else {
                                fnameeditErrTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Age hint: "50" passes and "0.5" shows the message.
                            String age = ageEditTxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrTxt.setVisibility(View.GONE);
                            }
                        }
                    });
                    // Slot 14 submit listener.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageEditTxt.getText().toString().trim();
                            String fname = fnameEdit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length() < 1 || fname.length() > 50) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                // Uses the same 14 to 100 inclusive test as the other slots.
                                if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    ContentValues cv = new ContentValues();
                                    cv.put("first_name", fnameEdit.getText().toString().trim());
                                    cv.put("last_name", lnameEdit.getText().toString().trim());
                                    // Stores the trimmed age text.
                                    cv.put("age", ageEditTxt.getText().toString().trim());
                                    cv.put("highest_education", eduediTxt.getText().toString().trim());
                                    // get selected radio button from radioGroup
                                    int selectedId = editMaleFemalerg.getCheckedRadioButtonId();
                                    // find the radiobutton by returned id
                                    RadioButton radioSexButton = (RadioButton) editMaleFemalerg.findViewById(selectedId);
                                    cv.put("sex", radioSexButton.getText().toString());
                                    SQLiteDatabase db1 = db.getWritableDatabase();
                                    // Updates dam_player for the id at index 13.
                                    Boolean updatechk1 = db.updateplayerdata(db1, "dam_player", cv, id_array.get(13));
                                    if (updatechk1) {
                                        // Slot 14's label shows the saved name.
                                        newdevamtg2p7.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    };
                    adb.setPositiveButton("Submit", submitListener);
                    adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    adb.setView(layout);
                    // Shows the slot 14 dialog and registers it with
                    // SubmitDialog.keepOpenOnSubmit.
                    SubmitDialog.keepOpenOnSubmit(adb.show(), submitListener);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        newdevSubbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap runs one full submission.
                newdevamtsub();
            }
        });

        // Only "English", ignoring case, loads en; every other value, including the empty default,
        // loads hn.
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }
        return rootView;
    }

    /**
     * Reloads the visible texts from the resources that LocaleHelper.setLocale returns for the
     * given language code, so the strings follow that code rather than the device setting. It is
     * called at the end of onCreateView and from the language menu, and it needs the views bound
     * first.
     */
    private void updateViews(String languageToLoad) {
        Resources resources = LocaleHelper.setLocale(getActivity(), languageToLoad).getResources();

        getActivity().setTitle(resources.getString(R.string.amtsel));
        // Replaces the plain "Round No : " header with the localized label, a space and the round.
        newdevamtRoundCount.setText(resources.getString(R.string.amtroundcnt) + " " + playerRound);
        newdevAmtg1det.setText(resources.getString(R.string.amtg1det));
        newdevAmtg2det.setText(resources.getString(R.string.amtg2det));
        newdevSubbtn.setText(resources.getString(R.string.subbtn));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the language items handled in onOptionsItemSelected.
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // item1 saves "Hindi" and applies hn; item2 saves "English" and applies en. commit()
        // writes synchronously, so the next onCreateView reads the new choice.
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
                // Other items go to the default handling.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Runs one submission: reads the device IP and the fourteen pickers, builds one JSON record
     * per player, replaces this round's stored rows and counts successful inserts. It then totals
     * each group from the database and opens DamNewDevCropInstrFragment only when the count
     * matches the group count. It depends on onCreateView having filled id_array, groupid_array
     * and the views.
     */
    private void newdevamtsub() {
        // The Wi-Fi address is read through the application context, formatted as dotted text, and
        // stored as ip_address on each row.
        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        // Disabled before any work so repeated taps cannot insert the same round twice. It is
        // enabled again once the attempt ends.
        newdevSubbtn.setEnabled(false);
        // Taken once, so every amount_id built below starts with the same number.
        timeinlong = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yy hh:mm");
        // Twenty-eight NetworkUtil.shuffle results alternate the letter set and the digit set. The
        // pairs (str1, str2) through (str27, str28) feed iid1 through iid14.
        String str1 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String str2 = NetworkUtil.shuffle("0123456789");
        String str3 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String str4 = NetworkUtil.shuffle("0123456789");
        String str5 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String str6 = NetworkUtil.shuffle("0123456789");
        String str7 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String str8 = NetworkUtil.shuffle("0123456789");
        String str9 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String str10 = NetworkUtil.shuffle("0123456789");
        String str11 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String str12 = NetworkUtil.shuffle("0123456789");
        String str13 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String str14 = NetworkUtil.shuffle("0123456789");
        String str15 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String str16 = NetworkUtil.shuffle("0123456789");
        String str17 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String str18 = NetworkUtil.shuffle("0123456789");
        String str19 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String str20 = NetworkUtil.shuffle("0123456789");
        String str21 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String str22 = NetworkUtil.shuffle("0123456789");
        String str23 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String str24 = NetworkUtil.shuffle("0123456789");
        String str25 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String str26 = NetworkUtil.shuffle("0123456789");
        String str27 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String str28 = NetworkUtil.shuffle("0123456789");

        // Each iid joins the first four characters of a letter result and the first two of a digit
        // result, six characters in all, and passes them through NetworkUtil.shuffle again.
        // substring needs those results to be at least four and two characters long.
        String iid1 = NetworkUtil.shuffle(str1.substring(0, 4) + str2.substring(0, 2));
        String iid2 = NetworkUtil.shuffle(str3.substring(0, 4) + str4.substring(0, 2));
        String iid3 = NetworkUtil.shuffle(str5.substring(0, 4) + str6.substring(0, 2));
        String iid4 = NetworkUtil.shuffle(str7.substring(0, 4) + str8.substring(0, 2));
        String iid5 = NetworkUtil.shuffle(str9.substring(0, 4) + str10.substring(0, 2));
        String iid6 = NetworkUtil.shuffle(str11.substring(0, 4) + str12.substring(0, 2));
        String iid7 = NetworkUtil.shuffle(str13.substring(0, 4) + str14.substring(0, 2));

        String iid8 = NetworkUtil.shuffle(str15.substring(0, 4) + str16.substring(0, 2));
        String iid9 = NetworkUtil.shuffle(str17.substring(0, 4) + str18.substring(0, 2));
        String iid10 = NetworkUtil.shuffle(str19.substring(0, 4) + str20.substring(0, 2));
        String iid11 = NetworkUtil.shuffle(str21.substring(0, 4) + str22.substring(0, 2));
        String iid12 = NetworkUtil.shuffle(str23.substring(0, 4) + str24.substring(0, 2));
        String iid13 = NetworkUtil.shuffle(str25.substring(0, 4) + str26.substring(0, 2));
        String iid14 = NetworkUtil.shuffle(str27.substring(0, 4) + str28.substring(0, 2));

        // An amount id is millis, userId and iid joined by hyphens; with timeinlong 123456, userId
        // "9" and iid "QK4TZ1" it is "123456-9-QK4TZ1". g1amtid1-7 go to slots 1-7.
        String g1amtid1 = timeinlong + "-" + userId + "-" + iid1;
        String g1amtid2 = timeinlong + "-" + userId + "-" + iid2;
        String g1amtid3 = timeinlong + "-" + userId + "-" + iid3;
        String g1amtid4 = timeinlong + "-" + userId + "-" + iid4;
        String g1amtid5 = timeinlong + "-" + userId + "-" + iid5;
        String g1amtid6 = timeinlong + "-" + userId + "-" + iid6;
        String g1amtid7 = timeinlong + "-" + userId + "-" + iid7;

        // g2amtid1-7 use iid8-14 and go to slots 8-14; they are built even when only one group
        // exists.
        String g2amtid1 = timeinlong + "-" + userId + "-" + iid8;
        String g2amtid2 = timeinlong + "-" + userId + "-" + iid9;
        String g2amtid3 = timeinlong + "-" + userId + "-" + iid10;
        String g2amtid4 = timeinlong + "-" + userId + "-" + iid11;
        String g2amtid5 = timeinlong + "-" + userId + "-" + iid12;
        String g2amtid6 = timeinlong + "-" + userId + "-" + iid13;
        String g2amtid7 = timeinlong + "-" + userId + "-" + iid14;

        // All fourteen pickers are read whatever the group count. Each needs a selected item,
        // because toString is called on it.
        newdevamt1 = newdevamtSpi1.getSelectedItem().toString();
        newdevamt2 = newdevamtSpi2.getSelectedItem().toString();
        newdevamt3 = newdevamtSpi3.getSelectedItem().toString();
        newdevamt4 = newdevamtSpi4.getSelectedItem().toString();
        newdevamt5 = newdevamtSpi5.getSelectedItem().toString();
        newdevamt6 = newdevamtSpi6.getSelectedItem().toString();
        newdevamt7 = newdevamtSpi7.getSelectedItem().toString();
        newdevamt8 = newdevamtSpi8.getSelectedItem().toString();
        newdevamt9 = newdevamtSpi9.getSelectedItem().toString();
        newdevamt10 = newdevamtSpi10.getSelectedItem().toString();
        newdevamt11 = newdevamtSpi11.getSelectedItem().toString();
        newdevamt12 = newdevamtSpi12.getSelectedItem().toString();
        newdevamt13 = newdevamtSpi13.getSelectedItem().toString();
        newdevamt14 = newdevamtSpi14.getSelectedItem().toString();

        JSONArray groupamtjsonarray = new JSONArray();
        try {
            // No records are built when groupid_array is empty. The insert loop then runs zero
            // times and the count stays 0.
            if (groupid_array.size() > 0) {

                // Record for slot 1: first group id, id_array index 0, position "1.1" and picker
                // 1's amount. The community, facilitator and round fields are the same in every
                // record.
                JSONObject jsonlevelObject1 = new JSONObject();
                jsonlevelObject1.put("amount_id", g1amtid1);
                jsonlevelObject1.put("community_id", offlineCommunityId);
                jsonlevelObject1.put("facilitator_id", userId);
                jsonlevelObject1.put("roundnumber", playerRound);
                jsonlevelObject1.put("group_id", groupid_array.get(0));
                jsonlevelObject1.put("player_id", id_array.get(0));
                jsonlevelObject1.put("player_position", "1.1");
                jsonlevelObject1.put("player_amount", newdevamt1);

                // Slot 2: index 1, position "1.2", picker 2.
                JSONObject jsonlevelObject2 = new JSONObject();
                jsonlevelObject2.put("amount_id", g1amtid2);
                jsonlevelObject2.put("community_id", offlineCommunityId);
                jsonlevelObject2.put("facilitator_id", userId);
                jsonlevelObject2.put("roundnumber", playerRound);
                jsonlevelObject2.put("group_id", groupid_array.get(0));
                jsonlevelObject2.put("player_id", id_array.get(1));
                jsonlevelObject2.put("player_position", "1.2");
                jsonlevelObject2.put("player_amount", newdevamt2);

                JSONObject jsonlevelObject3 = new JSONObject();
                jsonlevelObject3.put("amount_id", g1amtid3);
                jsonlevelObject3.put("community_id", offlineCommunityId);
                jsonlevelObject3.put("facilitator_id", userId);
                jsonlevelObject3.put("roundnumber", playerRound);
                jsonlevelObject3.put("group_id", groupid_array.get(0));
                jsonlevelObject3.put("player_id", id_array.get(2));
                jsonlevelObject3.put("player_position", "1.3");
                jsonlevelObject3.put("player_amount", newdevamt3);

                JSONObject jsonlevelObject4 = new JSONObject();
                jsonlevelObject4.put("amount_id", g1amtid4);
                jsonlevelObject4.put("community_id", offlineCommunityId);
                jsonlevelObject4.put("facilitator_id", userId);
                jsonlevelObject4.put("roundnumber", playerRound);
                jsonlevelObject4.put("group_id", groupid_array.get(0));
                jsonlevelObject4.put("player_id", id_array.get(3));
                jsonlevelObject4.put("player_position", "1.4");
                jsonlevelObject4.put("player_amount", newdevamt4);

                JSONObject jsonlevelObject5 = new JSONObject();
                jsonlevelObject5.put("amount_id", g1amtid5);
                jsonlevelObject5.put("community_id", offlineCommunityId);
                jsonlevelObject5.put("facilitator_id", userId);
                jsonlevelObject5.put("roundnumber", playerRound);
                jsonlevelObject5.put("group_id", groupid_array.get(0));
                jsonlevelObject5.put("player_id", id_array.get(4));
                jsonlevelObject5.put("player_position", "1.5");
                jsonlevelObject5.put("player_amount", newdevamt5);

                JSONObject jsonlevelObject6 = new JSONObject();
                jsonlevelObject6.put("amount_id", g1amtid6);
                jsonlevelObject6.put("community_id", offlineCommunityId);
                jsonlevelObject6.put("facilitator_id", userId);
                jsonlevelObject6.put("roundnumber", playerRound);
                jsonlevelObject6.put("group_id", groupid_array.get(0));
                jsonlevelObject6.put("player_id", id_array.get(5));
                jsonlevelObject6.put("player_position", "1.6");
                jsonlevelObject6.put("player_amount", newdevamt6);

                // Slot 7 closes group one: index 6, position "1.7", picker 7. The seven group-one
                // records need id_array to hold at least seven ids.
                JSONObject jsonlevelObject7 = new JSONObject();
                jsonlevelObject7.put("amount_id", g1amtid7);
                jsonlevelObject7.put("community_id", offlineCommunityId);
                jsonlevelObject7.put("facilitator_id", userId);
                jsonlevelObject7.put("roundnumber", playerRound);
                jsonlevelObject7.put("group_id", groupid_array.get(0));
                jsonlevelObject7.put("player_id", id_array.get(6));
                jsonlevelObject7.put("player_position", "1.7");
                jsonlevelObject7.put("player_amount", newdevamt7);

                // Records are appended in slot order, which is also the order of the inserts.
                groupamtjsonarray.put(jsonlevelObject1);
                groupamtjsonarray.put(jsonlevelObject2);
                groupamtjsonarray.put(jsonlevelObject3);
                groupamtjsonarray.put(jsonlevelObject4);
                groupamtjsonarray.put(jsonlevelObject5);
                groupamtjsonarray.put(jsonlevelObject6);
                groupamtjsonarray.put(jsonlevelObject7);

                // The second group's records are added only when a second group id was parsed.
                // They read id_array indexes 7-13, so the roster must then hold fourteen ids.
                if (groupid_array.size() > 1) {
                    // Slot 8: second group id, index 7, position "2.1", picker 8.
                    JSONObject jsonlevelObject11 = new JSONObject();
                    jsonlevelObject11.put("amount_id", g2amtid1);
                    jsonlevelObject11.put("community_id", offlineCommunityId);
                    jsonlevelObject11.put("facilitator_id", userId);
                    jsonlevelObject11.put("roundnumber", playerRound);
                    jsonlevelObject11.put("group_id", groupid_array.get(1));
                    jsonlevelObject11.put("player_id", id_array.get(7));
                    jsonlevelObject11.put("player_position", "2.1");
                    jsonlevelObject11.put("player_amount", newdevamt8);

                    JSONObject jsonlevelObject12 = new JSONObject();
                    jsonlevelObject12.put("amount_id", g2amtid2);
                    jsonlevelObject12.put("community_id", offlineCommunityId);
                    jsonlevelObject12.put("facilitator_id", userId);
                    jsonlevelObject12.put("roundnumber", playerRound);
                    jsonlevelObject12.put("group_id", groupid_array.get(1));
                    jsonlevelObject12.put("player_id", id_array.get(8));
                    jsonlevelObject12.put("player_position", "2.2");
                    jsonlevelObject12.put("player_amount", newdevamt9);

                    JSONObject jsonlevelObject13 = new JSONObject();
                    jsonlevelObject13.put("amount_id", g2amtid3);
                    jsonlevelObject13.put("community_id", offlineCommunityId);
                    jsonlevelObject13.put("facilitator_id", userId);
                    jsonlevelObject13.put("roundnumber", playerRound);
                    jsonlevelObject13.put("group_id", groupid_array.get(1));
                    jsonlevelObject13.put("player_id", id_array.get(9));
                    jsonlevelObject13.put("player_position", "2.3");
                    jsonlevelObject13.put("player_amount", newdevamt10);

                    JSONObject jsonlevelObject14 = new JSONObject();
                    jsonlevelObject14.put("amount_id", g2amtid4);
                    jsonlevelObject14.put("community_id", offlineCommunityId);
                    jsonlevelObject14.put("facilitator_id", userId);
                    jsonlevelObject14.put("roundnumber", playerRound);
                    jsonlevelObject14.put("group_id", groupid_array.get(1));
                    jsonlevelObject14.put("player_id", id_array.get(10));
                    jsonlevelObject14.put("player_position", "2.4");
                    jsonlevelObject14.put("player_amount", newdevamt11);

                    JSONObject jsonlevelObject15 = new JSONObject();
                    jsonlevelObject15.put("amount_id", g2amtid5);
                    jsonlevelObject15.put("community_id", offlineCommunityId);
                    jsonlevelObject15.put("facilitator_id", userId);
                    jsonlevelObject15.put("roundnumber", playerRound);
                    jsonlevelObject15.put("group_id", groupid_array.get(1));
                    jsonlevelObject15.put("player_id", id_array.get(11));
                    jsonlevelObject15.put("player_position", "2.5");
                    jsonlevelObject15.put("player_amount", newdevamt12);

                    JSONObject jsonlevelObject16 = new JSONObject();
                    jsonlevelObject16.put("amount_id", g2amtid6);
                    jsonlevelObject16.put("community_id", offlineCommunityId);
                    jsonlevelObject16.put("facilitator_id", userId);
                    jsonlevelObject16.put("roundnumber", playerRound);
                    jsonlevelObject16.put("group_id", groupid_array.get(1));
                    jsonlevelObject16.put("player_id", id_array.get(12));
                    jsonlevelObject16.put("player_position", "2.6");
                    jsonlevelObject16.put("player_amount", newdevamt13);

                    // Slot 14: index 13, position "2.7", picker 14.
                    JSONObject jsonlevelObject17 = new JSONObject();
                    jsonlevelObject17.put("amount_id", g2amtid7);
                    jsonlevelObject17.put("community_id", offlineCommunityId);
                    jsonlevelObject17.put("facilitator_id", userId);
                    jsonlevelObject17.put("roundnumber", playerRound);
                    jsonlevelObject17.put("group_id", groupid_array.get(1));
                    jsonlevelObject17.put("player_id", id_array.get(13));
                    jsonlevelObject17.put("player_position", "2.7");
                    jsonlevelObject17.put("player_amount", newdevamt14);

                    // Group two's records follow group one's and become array entries 7-13.
                    groupamtjsonarray.put(jsonlevelObject11);
                    groupamtjsonarray.put(jsonlevelObject12);
                    groupamtjsonarray.put(jsonlevelObject13);
                    groupamtjsonarray.put(jsonlevelObject14);
                    groupamtjsonarray.put(jsonlevelObject15);
                    groupamtjsonarray.put(jsonlevelObject16);
                    groupamtjsonarray.put(jsonlevelObject17);
                }
            }
        } catch (JSONException e) {
            // A JSON error while building records leaves the method here, before the delete and
            // the inserts, so the stored rows for the round stay as they were.
            e.printStackTrace();
            return;
        }

        //storing data locally
        amountinsertcount = 0;
        // A submit again for this round, after Back, replaces the rows of the earlier one.
        db.getWritableDatabase().delete("dam_player_amount", "community_id = ? and roundnumber = ?", new String[]{offlineCommunityId, String.valueOf(playerRound)});
        // The outer catch at the end logs any runtime failure in the inserts, totals or
        // navigation, and the method falls through to re-enabling the button.
        try {
            for (int j = 0; j < groupamtjsonarray.length(); j++) {
                // Per-record try: a record that cannot be read is skipped and not counted, so the
                // expected total of 7 or 14 is then missed.
                try {
                    ContentValues cv = new ContentValues();
                    JSONObject jsonObject = groupamtjsonarray.getJSONObject(j);
                    String amountid = jsonObject.getString("amount_id");
                    String communityid = jsonObject.getString("community_id");
                    String facilitatorid = jsonObject.getString("facilitator_id");
                    String roundnumber = jsonObject.getString("roundnumber");
                    String groupid = jsonObject.getString("group_id");
                    String playerid = jsonObject.getString("player_id");
                    String position = jsonObject.getString("player_position");
                    String amount = jsonObject.getString("player_amount");
                    // JSON keys map to columns; group_id is written as community_group_id and
                    // player_amount as dam_player_amount.
                    cv.put("amount_id", amountid);
                    cv.put("player_id", playerid);
                    cv.put("player_position", position);
                    cv.put("community_id", communityid);
                    cv.put("facilitator_id", facilitatorid);
                    cv.put("community_group_id", groupid);
                    cv.put("roundnumber", roundnumber);
                    cv.put("dam_player_amount", amount);
                    cv.put("ip_address", ip);
                    // Both status columns are set to "1" on every new row.
                    cv.put("game_status", "1");
                    cv.put("amount_status", "1");
                    // insertAmountdata reports success per row, and each failure shows its own
                    // toast, so up to fourteen toasts can queue.
                    boolean flag = db.insertAmountdata(cv);
                    if (flag) {
                        amountinsertcount++;
                    } else {
                        Toast.makeText(getActivity(), "Amount is not inserted", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            List<String> groupsList = new ArrayList<>();

            // Group ids for this community and facilitator, in the cursor's order. That order, not
            // the roster order, decides which group is labelled Group1 below.
            Cursor maxgroupcnt = db.getCommunitygroupnameidData(offlineCommunityId, userId);
            // A null cursor leaves groupsList empty, so both totals are skipped and the summary
            // holds two empty objects.
            if (maxgroupcnt != null) {
                maxgroupcnt.moveToFirst();
                // After moveToFirst, the loop reads each of the getCount rows once. group_name is
                // read, but only group_id is kept.
                for (int i = 0; i < maxgroupcnt.getCount(); i++) {
                    String gid = maxgroupcnt.getString(maxgroupcnt.getColumnIndex("group_id"));
                    String gname = maxgroupcnt.getString(maxgroupcnt.getColumnIndex("group_name"));
                    groupsList.add(gid);
                    maxgroupcnt.moveToNext();
                }
                Log.e("community idsss-->", String.valueOf(groupsList.size()));
            }

            JSONObject g1totaldata = new JSONObject();
            JSONObject g2totaldata = new JSONObject();
            // amt1 keeps group one's total for logging; amt3 holds the income tier of the group
            // being processed.
            Integer amt1 = 0, amt3 = 0;

            if (groupsList.size() > 0) {
                Integer g1totalamt = 0;
                // The group's total for this round is the first column of the first row; with no
                // row, the total stays 0. The rows inserted above are already stored when this
                // runs.
                Cursor amt = db.getg1totalamount(groupsList.get(0), playerRound);
                if (amt.moveToFirst()) {
                    g1totalamt = amt.getInt(0);
                }
                // Income tiers by total: below 14000 gives 0, 14000-19999 gives 14000, 20000-27999
                // gives 70000, and 28000 or more gives 98000. For example, a total of 21000 yields
                // 70000, and 13999 yields 0.
                if (g1totalamt >= 14000) {
                    if (g1totalamt >= 14000 && g1totalamt < 20000) {
                        amt3 = 14000;
                    } else if (g1totalamt >= 20000 && g1totalamt < 28000) {
                        amt3 = 70000;
                    } else if (g1totalamt >= 28000) {
                        amt3 = 98000;
                    }
                }
                // Per-player data for this group and round, taken from the database and placed
                // under totalmembers.
                JSONArray g1playerdata = db.getrealg1totalamount(groupsList.get(0), playerRound);

                // groupinvestment is an object with the single key amount, which holds the numeric
                // total.
                JSONObject amtobj = new JSONObject();
                try {
                    amtobj.put("amount", g1totalamt);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    // Group one summary: id, the fixed name "Group1", the investment object, the
                    // tier as text and the member data.
                    g1totaldata.put("group_id", groupsList.get(0));
                    g1totaldata.put("group_name", "Group1");
                    g1totaldata.put("groupinvestment", amtobj);
                    g1totaldata.put("complete_income", String.valueOf(amt3));
                    g1totaldata.put("totalmembers", g1playerdata);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                amt1 = g1totalamt;
            }
            Log.e("total amount--->", String.valueOf(amt1));
            Log.e("Group1total dataaaa--->", g1totaldata.toString());

            // Second-group totals reuse getg1totalamount and getrealg1totalamount with the second
            // group id.
            if (groupsList.size() > 1) {
                Integer g2totalamt = 0;
                // Reset so that a second group totalling under 14000 gets tier 0 instead of
                // keeping group one's tier.
                amt3 = 0;
                Cursor amt = db.getg1totalamount(groupsList.get(1), playerRound);
                if (amt.moveToFirst()) {
                    g2totalamt = amt.getInt(0);
                }

                // Uses the same tier table as group one; for example, 28000 gives 98000 and 19999
                // gives 14000.
                if (g2totalamt >= 14000) {
                    if (g2totalamt >= 14000 && g2totalamt < 20000) {
                        amt3 = 14000;
                    } else if (g2totalamt >= 20000 && g2totalamt < 28000) {
                        amt3 = 70000;
                    } else if (g2totalamt >= 28000) {
                        amt3 = 98000;
                    }
                }
                JSONArray g2playerdata = db.getrealg1totalamount(groupsList.get(1), playerRound);

                JSONObject amtobj = new JSONObject();
                try {
                    amtobj.put("amount", g2totalamt);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    g2totaldata.put("group_id", groupsList.get(1));
                    // Group two summary, with the fixed name "Group2".
                    g2totaldata.put("group_name", "Group2");
                    g2totaldata.put("groupinvestment", amtobj);
                    g2totaldata.put("complete_income", String.valueOf(amt3));
                    g2totaldata.put("totalmembers", g2playerdata);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Log.e("total amount--->", String.valueOf(amt1));
            Log.e("Group1total dataaaa--->", g2totaldata.toString());

            // The summary array always has two entries; with one group, the second is an empty
            // object.
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(g1totaldata);
            jsonArray.put(g2totaldata);
            // Wrapped under groupdata and passed as text to the next fragment under the key
            // damgameJson.
            JSONObject overalltotaldata = new JSONObject();
            try {
                overalltotaldata.put("groupdata", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("total dataaaa--->", overalltotaldata.toString());

            //check group count
            if (groupCount.equalsIgnoreCase("1")) {
                // Navigation happens only when the insert count is exactly 7 for one group or 14
                // for two. amountinsertcount is reset before each submission's inserts. Any other
                // count leaves the screen in place with the button enabled again.
                if (amountinsertcount == 7) {
                    // One-group success path: the summary, the round and the variation go as
                    // string arguments to DamNewDevCropInstrFragment, which replaces this fragment
                    // in damframe_container.
                    Toast.makeText(getActivity(), "Amount Inserted Successfully", Toast.LENGTH_SHORT).show();
                    newdevSubbtn.setEnabled(true);
                    Fragment fragment = new DamNewDevCropInstrFragment();
                    Bundle args = new Bundle();
                    args.putString("damgameJson", overalltotaldata.toString());
                    args.putString("damroundNumber", playerRound);
                    args.putString("damvariationtype", String.valueOf(variationType));
                    fragment.setArguments(args);
                    FragmentTransaction fragmentTransaction =
                            getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.damframe_container, fragment);
                    // Adding the transaction to the back stack keeps this fragment, so Back
                    // returns to it.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }

            } else if (groupCount.equalsIgnoreCase("2")) {
                // Two-group success path, identical except that fourteen inserted rows are
                // required.
                if (amountinsertcount == 14) {

                    Toast.makeText(getActivity(), "Amount Inserted Successfully", Toast.LENGTH_SHORT).show();
                    newdevSubbtn.setEnabled(true);
                    Fragment fragment = new DamNewDevCropInstrFragment();
                    Bundle args = new Bundle();
                    args.putString("damgameJson", overalltotaldata.toString());
                    args.putString("damroundNumber", playerRound);
                    args.putString("damvariationtype", String.valueOf(variationType));
                    fragment.setArguments(args);
                    FragmentTransaction fragmentTransaction =
                            getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.damframe_container, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            }
        } catch (Exception e) {
            // Failures are only printed, and the method continues to the final line.
            e.printStackTrace();
        }
        // commit() only schedules the transaction, so this line runs while this view is still
        // attached, including after a successful submission.
        newdevSubbtn.setEnabled(true);
    }
}
