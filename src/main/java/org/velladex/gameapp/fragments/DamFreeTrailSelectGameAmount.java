/*
 * Shows a group of seven players as fixed seats, lets the facilitator pick an investment amount
 * for each seat from seven spinners, and saves those amounts as rows of the local amount table.
 * onCreateView reads the group JSON from shared preferences and fills the parallel lists ar,
 * idarray and groupid_array. It labels the seats either from that JSON (round 1) or from the
 * player table (later rounds), and wires one edit dialog per seat that updates that player's
 * details through the database handler. The submit button calls gameSubmit, which builds one row
 * per seat at positions "1.1" to "1.7", deletes earlier rows of the same community and round with
 * game_status "0", inserts the new rows and reads the first group's total back from the database.
 * Only when all seven inserts succeed does it hand that total as JSON, with the round number, to
 * DamFreeTrailGroupInvestment. The language menu rewrites the "langselection" preference and
 * relabels the screen through updateViews.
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
 *  Lets the facilitator choose the investment amount of each player of the group
 *  and stores the submitted amounts through the offline database handler.
 */
public class DamFreeTrailSelectGameAmount extends Fragment {

    /**
     * roundCount shows the localized round label followed by playerRoundNo, and amtfreeg1text
     * shows a localized description string. Both are written only in updateViews, so they must be
     * looked up in onCreateView before updateViews is first called, or that call would dereference
     * null fields.
     */
    private TextView roundCount, amtfreeg1text;


    private String communityId;

    private String communityName;

    /**
     * Handler created in onCreateView and used for every database access in this class: reading
     * player details, updating a player, deleting and inserting amount rows, and reading group ids
     * and totals. A writable database is requested from it at each write rather than being kept in
     * a field.
     */
    private DamMaintenanceDataBaseHandler db;

    /**
     * Round number as a string, taken from the "damroundNumber" argument. It decides whether seat
     * names come from the preference JSON (when it equals "1", ignoring case) or from the
     * database. It is also written into every amount row, used in the delete filter and the total
     * query, and passed on unchanged to the next screen. It stays null if the fragment has no
     * arguments bundle.
     */
    private String playerRoundNo;
    /**
     * Set from System.currentTimeMillis() at the start of each submit. All seven amount ids built
     * in one submit start with this same value, so rows from one submit share a prefix and differ
     * only in their random suffix.
     */
    private Long timeinlong;

    /**
     * Text of the selected item of spinners 1 to 7, captured at submit. playeramtN becomes
     * player_amount of the row at position "1.N", so the spinner order decides which seat gets
     * which amount.
     */
    private String playeramt1, playeramt2, playeramt3, playeramt4, playeramt5, playeramt6, playeramt7;

    /**
     * offlineCommunityId, userId and selectLang come from default shared preferences under
     * "damofflinecommunityId", "navuserid" and "langselection", each defaulting to an empty
     * string. group_id is overwritten for each parsed group. userId is written as facilitator_id
     * and is also embedded in every amount id.
     */
    private String offlineCommunityId, group_id, userId, selectLang;

    /**
     * Raw JSON text read from "damofflinegroupplayers". The parser expects an object with a
     * "groupsdata" array whose entries carry "group_id" and "totalmembers", the latter holding
     * players with "player_id", "first_name" and "last_name". Inside the member loop a local
     * variable of the same name shadows this field.
     */
    private String groupPlayers;

    /**
     * Spinner N holds the amount for seat N. No adapter is set in this class, so the choices come
     * from how the spinners are set up outside it; whatever the selected item's toString returns
     * is what gets stored as the amount.
     */
    private Spinner amtspi1, amtspi2, amtspi3, amtspi4, amtspi5, amtspi6, amtspi7;
    /**
     * Submit button that starts gameSubmit. gameSubmit disables it while it works and enables it
     * again before deciding whether to navigate, and updateViews replaces its label with the
     * localized text.
     */
    private Button amtSubmitBtn;

    /**
     * Display names "first last" in the order groups and their members appear in the preference
     * JSON. Index i is seat i+1 and always pairs with idarray index i, because both lists are
     * appended in the same loop iteration.
     */
    private ArrayList<String> ar = new ArrayList<>();
    private SharedPreferences preferences;

    /**
     * Single editor taken from preferences and reused by every language menu selection; each
     * change is written with commit, which saves synchronously before the screen is relabeled.
     */
    private SharedPreferences.Editor editor;

    /**
     * Used only for rounds other than 1: one "first last" entry per row that getEditPlayerName
     * returns, walked in idarray order. It is cleared at the start of each onCreateView so a
     * recreated view does not append a second copy of the names.
     */
    private ArrayList<String> afterchangenameList = new ArrayList<>();

    /**
     * Number of successful inserts in the current submit. gameSubmit resets it to 0 before
     * inserting, increments it once per insert that returns true, and navigates only when it
     * reaches exactly 7.
     */
    int amountinsertcount;

    private ArrayList<String> amountList = new ArrayList<>();

    /**
     * Player ids, parallel to ar. Index i is read by the seat i+1 edit dialog, both to prefill and
     * to update that player, and it becomes player_id of the amount row at position "1.(i+1)".
     */
    private ArrayList<String> idarray = new ArrayList<>();
    /**
     * One entry per group in the preference JSON, in order. Only index 0 is ever read, as the
     * group id of all seven amount rows. When the list is empty, gameSubmit builds no rows at all.
     */
    private ArrayList<String> groupid_array=new ArrayList<>();



    /**
     * Edit icon N opens the player-details dialog for seat N. Each icon's listener is attached
     * inside the JSON try block of onCreateView, so a parse failure leaves all icons without a
     * click action.
     */
    private ImageView p1trailnameEdit, p2trailnameEdit, p3trailnameEdit, p4trailnameEdit, p5trailnameEdit, p6trailnameEdit,
            p7trailnameEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for the fragment to take part in the options menu; without it
        // onCreateOptionsMenu and onOptionsItemSelected would not be called and the language
        // switch would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment machinery attaches the returned
        // view to the container itself; attaching here as well would add the view twice.
        View rootView = inflater.inflate(R.layout.fragment_dam_free_trail_select_game_amount, container, false);
        //Setting the title
        getActivity().setTitle("Investment Decisions");

        // Looked up before updateViews runs, since updateViews sets this button's text; the
        // hard-coded title set just before is replaced by the localized title in that same call.
        amtSubmitBtn = (Button) rootView.findViewById(R.id.damgamesubmitbtn1);
        /******Creating DamMaintenanceDataBaseHandler Class Object******/
        db = new DamMaintenanceDataBaseHandler(getActivity());

        // Spinners are kept in fields because gameSubmit, which runs later from the button
        // listener, reads their selections.
        amtspi1 = (Spinner) rootView.findViewById(R.id.damamountspi1);
        amtspi2 = (Spinner) rootView.findViewById(R.id.damamountspi2);
        amtspi3 = (Spinner) rootView.findViewById(R.id.damamountspi3);
        amtspi4 = (Spinner) rootView.findViewById(R.id.damamountspi4);
        amtspi5 = (Spinner) rootView.findViewById(R.id.damamountspi5);
        amtspi6 = (Spinner) rootView.findViewById(R.id.damamountspi6);
        amtspi7 = (Spinner) rootView.findViewById(R.id.damamountspi7);

        // Seat labels are final locals because each edit dialog's submit listener captures one of
        // them and rewrites it with the new "first last" name after a successful database update.
        final TextView t1 = (TextView) rootView.findViewById(R.id.damg1p1);
        final TextView t2 = (TextView) rootView.findViewById(R.id.damg1p2);
        final TextView t3 = (TextView) rootView.findViewById(R.id.damg1p3);
        final TextView t4 = (TextView) rootView.findViewById(R.id.damg1p4);
        final TextView t5 = (TextView) rootView.findViewById(R.id.damg1p5);
        final TextView t6 = (TextView) rootView.findViewById(R.id.damg1p6);
        final TextView t7 = (TextView) rootView.findViewById(R.id.damg1p7);


        p1trailnameEdit = (ImageView) rootView.findViewById(R.id.damp1trailedit);
        p2trailnameEdit = (ImageView) rootView.findViewById(R.id.damp2trailedit);
        p3trailnameEdit = (ImageView) rootView.findViewById(R.id.damp3trailedit);
        p4trailnameEdit = (ImageView) rootView.findViewById(R.id.damp4trailedit);
        p5trailnameEdit = (ImageView) rootView.findViewById(R.id.damp5trailedit);
        p6trailnameEdit = (ImageView) rootView.findViewById(R.id.damp6trailedit);
        p7trailnameEdit = (ImageView) rootView.findViewById(R.id.damp7trailedit);


        roundCount = (TextView) rootView.findViewById(R.id.damroundcount);
        amtfreeg1text = (TextView) rootView.findViewById(R.id.damfreetramtg1det);


        // Every key falls back to an empty string. An empty "damofflinegroupplayers" makes the
        // JSONObject constructor below throw JSONException, which is caught: seats keep their
        // layout text and the edit icons get no listeners, while the submit button is still wired.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        selectLang = preferences.getString("langselection", "");
        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("damofflinecommunityId", "");
        groupPlayers = preferences.getString("damofflinegroupplayers", "");


        // Arguments are read before updateViews because updateViews writes playerRoundNo into the
        // round label; reading them later would show "null" after the label.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            playerRoundNo = bundle.getString("damroundNumber");
        }

        // Only a stored value equal to "English" (any case) selects "en"; every other value,
        // including the empty default on first run, selects "hn".
        if (selectLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }

        // The fragment instance, and with it these list fields, survives while its view is
        // destroyed and rebuilt, for example when returning from the next screen through the back
        // stack. Clearing here keeps each list holding one pass of the JSON; without it the second
        // pass would append duplicates and name-to-seat lookups would still read the stale first
        // entries.
        groupid_array.clear();
        ar.clear();
        idarray.clear();
        afterchangenameList.clear();
        try {
            // Throws JSONException if the text is not an object with a "groupsdata" array; the
            // single catch at the end of this block then skips all labeling and all edit-icon
            // wiring.
            JSONObject jsonObject = new JSONObject(groupPlayers);
            JSONArray firstArray = jsonObject.getJSONArray("groupsdata");
            for (int i = 0; i < firstArray.length(); i++) { /*** Getting the Group details ***/
                JSONObject jsonObjectgroups = firstArray.getJSONObject(i);
                Log.e("GA---------------L", String.valueOf(firstArray.length()));

                // Overwritten for every group, so after the loop the field holds the id of the
                // last group in the JSON.
                group_id = jsonObjectgroups.getString("group_id");

                if(group_id.equals(null) && (groupid_array.equals("null"))){
                    String zero="0";
                    groupid_array.add(zero);
                } else {
                    groupid_array.add(group_id);
                }

                // "totalmembers" is read with getString and parsed again as a separate array.
                // Because getString turns a nested array value into its JSON text, this works
                // whether the value is stored as a JSON string or as a nested array.
                String totalmembers = jsonObjectgroups.getString("totalmembers");
                JSONArray playerJsonArray = new JSONArray(totalmembers);
                for (int j = 0; j < playerJsonArray.length(); j++) { /*** Getting the Group Players details ****/
                    JSONObject jsonObjectPlayers1 = playerJsonArray.getJSONObject(j);
                    Log.e("GA 2---------------L", String.valueOf(playerJsonArray.length()));
                    GroupPlayers groupPlayers = new GroupPlayers();
                    groupPlayers.setPlayer_id(jsonObjectPlayers1.getString("player_id"));
                    groupPlayers.setFirst_name(jsonObjectPlayers1.getString("first_name"));
                    groupPlayers.setLast_name(jsonObjectPlayers1.getString("last_name"));

                    Log.e("GA ---names----------", jsonObjectPlayers1.getString("first_name"));
                    // The name and the id of a member are appended in the same iteration, which is
                    // what keeps ar and idarray aligned index for index across all groups.
                    ar.add(jsonObjectPlayers1.getString("first_name") + " " + jsonObjectPlayers1.getString("last_name"));
                    idarray.add(jsonObjectPlayers1.getString("player_id"));

                }
            }

            Log.e("Ar-Size", String.valueOf(ar.size()));
            // Round "1" labels the seats straight from the preference JSON; any other round takes
            // names from the database. Seats read indices 0 to 6, so at least seven members must
            // be parsed; members beyond the seventh are not shown.
            if (playerRoundNo.equalsIgnoreCase("1")) {
                Log.e("Ar-Size", String.valueOf(ar.size()));

                t1.setText(ar.get(0));

                t2.setText(ar.get(1));

                t3.setText(ar.get(2));

                t4.setText(ar.get(3));

                t5.setText(ar.get(4));

                t6.setText(ar.get(5));

                t7.setText(ar.get(6));
            } else {
                // Later rounds look up each player id through getEditPlayerName so the seats show
                // the names currently held by the database, including any saved through the edit
                // dialogs below.
                for (int i = 0; i < idarray.size(); i++) {
                    JSONArray jsonArray = db.getEditPlayerName(idarray.get(i));
                    // Each returned row adds one name. If an id returns no row, later names shift
                    // up a seat; for example, nothing for index 2 would put the fourth player's
                    // name on seat 3. A row that fails to parse is skipped the same way.
                    for (int j = 0; j <jsonArray.length() ; j++) {
                        try {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(j);
                            afterchangenameList.add(jsonObject1.getString("first_name") + " " + jsonObject1.getString("last_name"));
                        } catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
                // Reads entries 0 to 6, so this branch also needs at least seven names in
                // afterchangenameList.
                t1.setText(afterchangenameList.get(0));

                t2.setText(afterchangenameList.get(1));

                t3.setText(afterchangenameList.get(2));

                t4.setText(afterchangenameList.get(3));

                t5.setText(afterchangenameList.get(4));

                t6.setText(afterchangenameList.get(5));

                t7.setText(afterchangenameList.get(6));

            }

            // Seat 1 edit: each click builds a fresh dialog, prefilled from the database for
            // idarray index 0. On a successful save it relabels t1 and closes; any validation or
            // update failure keeps it open with an error shown.
            p1trailnameEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertfirstname = new AlertDialog.Builder(getActivity());
                    // With cancelable false, neither Back nor a touch outside closes the dialog;
                    // only the Cancel button or a successful Submit does.
                    alertfirstname.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    // Inflated with no parent because the dialog adopts this view through setView
                    // further down.
                    final View dialoglay = inflater.inflate(R.layout.name_edit, null);


                    final EditText fnameEdit = (EditText) dialoglay.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialoglay.findViewById(R.id.lnameedittxt);

                    final EditText ageEditTxt = (EditText) dialoglay.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialoglay.findViewById(R.id.eduedittxt);
                    final RadioGroup editMaleFemalerg = (RadioGroup) dialoglay.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleradbutn=(RadioButton) dialoglay.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradbutn = (RadioButton) dialoglay.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt = (TextView) dialoglay.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView) dialoglay.findViewById(R.id.fnameediterrorTxt);

                    /*****Displaying Player name by fetching sqlite database using id*******/
                    JSONArray jsonArray = db.getEditPlayerName(idarray.get(0));
                    // Prefills the form from the rows returned for this player. With several rows
                    // the last one wins; a JSONException in one row stops that row partway,
                    // leaving fields already set in place.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            fnameEdit.setText(jsonObject1.getString("first_name"));
                            lnameEdit.setText(jsonObject1.getString("last_name"));
                            ageEditTxt.setText(jsonObject1.getString("age"));
                            // Only "Male" (any case) checks the male button; every other value,
                            // including an empty one, checks the female button, so one of the two
                            // is always selected after a row is read.
                            if(jsonObject1.getString("sex").equalsIgnoreCase("Male"))
                            {
                                maleradbutn.setChecked(true);
                            }else
                            {
                                femaleradbutn.setChecked(true);
                            }

                            eduediTxt.setText(jsonObject1.getString("highest_education"));

                        } catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    /******Validating first Name Edit text*****/
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Live hint only; it never blocks saving. It measures raw length
                            // including spaces, while submit trims first: "  " shows no hint here
                            // but submit rejects it as empty, and 51 characters show the length
                            // hint.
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
                    /****Validating the age*****/
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // An empty field is treated as "0", which skips the range check so no
                            // hint shows. Otherwise the value must be from 14 to 100 inclusive:
                            // "13" shows the hint, "14" and "100" hide it, "100.5" shows it.
                            String ageinput = ageEditTxt.getText().toString().trim();
                            if (ageinput.equalsIgnoreCase("")) {
                                ageinput = "0";
                            }
                            if (!ageinput.equalsIgnoreCase("0") && ((Double.parseDouble(ageinput) < 14) || (Double.parseDouble(ageinput) > 100))) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrTxt.setVisibility(View.GONE);
                            }
                        }
                    });
                    // Checks run in order: empty first name, then first name length 1 to 50 after
                    // trimming, then the age range, and only then the database update. Each
                    // failure shows the matching inline error and a toast and returns without
                    // closing the dialog.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String ageset = ageEditTxt.getText().toString().trim();
                            String fnameset = fnameEdit.getText().toString().trim();

                            // The "0" substitute is used only for the range check. The value saved
                            // below is re-read from the field, so an empty age is stored as an
                            // empty string, not "0".
                            if (ageset.equalsIgnoreCase("")) {
                                ageset = "0";
                            }

                            // fnameset is already trimmed, so a name of only spaces counts as
                            // empty here.
                            if (TextUtils.isEmpty(fnameset)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fnameset.length() >= 1 && fnameset.length() <= 50) {
                                // Example: "13" or "101" is rejected; "" (checked as "0"), "14"
                                // and "100" pass on to the update.
                                if (!ageset.equalsIgnoreCase("0") && ((Double.parseDouble(ageset) < 14) || (Double.parseDouble(ageset) > 100))) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    /***Edit name Updation in Database Table*/
                                    ContentValues values = new ContentValues();
                                    // Each text value is trimmed before saving; last name and
                                    // education may be empty since neither is validated.
                                    values.put("first_name",fnameEdit.getText().toString().trim());
                                    values.put("last_name",lnameEdit.getText().toString().trim());
                                    values.put("age",ageEditTxt.getText().toString().trim());
                                    values.put("highest_education",eduediTxt.getText().toString().trim());
                                    // Stores the visible label of the checked radio button, so the
                                    // stored value depends on the layout's label text; the prefill
                                    // compares that value against "Male" ignoring case.
                                    values.put("sex",((RadioButton)editMaleFemalerg.findViewById(editMaleFemalerg.getCheckedRadioButtonId())).getText().toString());

                                    SQLiteDatabase database = db.getWritableDatabase();
                                    // updateplayerdata receives the table name "dam_player", the
                                    // new values and the id at index 0. True relabels seat 1 and
                                    // closes the dialog; false shows "Not updated" and leaves the
                                    // dialog open for another try.
                                    if(db.updateplayerdata(database,"dam_player",values,idarray.get(0)))
                                    {
                                        // Uses the same "first last" format as ar, so the seat
                                        // reads just as it would after a reload.
                                        t1.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();

                                    }
                                    else{
                                        Toast.makeText(getActivity(),"Not updated",Toast.LENGTH_SHORT).show();
                                    }

                                }
                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }


                        }
                    };
                    // The same listener is given to the positive button and, after show, to
                    // keepOpenOnSubmit; the listener itself closes the dialog only after a
                    // successful update.
                    alertfirstname.setPositiveButton("Submit", submitListener);
                    alertfirstname.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertfirstname.setView(dialoglay);
                    AlertDialog d = alertfirstname.create();
                    // Shown before keepOpenOnSubmit is called because an AlertDialog's buttons are
                    // only created during show.
                    d.show();
                    SubmitDialog.keepOpenOnSubmit(d, submitListener);
                }
            });


            // Seat 2 edit: the same flow as seat 1, but it prefills and updates the player at
            // idarray index 1 and writes the new name into t2.
            p2trailnameEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new builder per click, so the form always starts from the database row
                    // rather than from text typed into an earlier dialog.
                    AlertDialog.Builder alertsecondnameedit = new AlertDialog.Builder(getActivity());
                    alertsecondnameedit.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    final View dialoglay = inflater.inflate(R.layout.name_edit, null);


                    final EditText fnameEdit = (EditText) dialoglay.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialoglay.findViewById(R.id.lnameedittxt);

                    final EditText ageEditTxt = (EditText) dialoglay.findViewById(R.id.ageeditTxt);

                    final EditText eduediTxt = (EditText) dialoglay.findViewById(R.id.eduedittxt);

                    // Not declared final, yet the submit listener can still read it because it is
                    // never reassigned, which Java allows for effectively final locals.
                    RadioGroup editMaleFemalerg = (RadioGroup) dialoglay.findViewById(R.id.editmalefemalerg);

                    final RadioButton maleradbutn=(RadioButton) dialoglay.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradbutn = (RadioButton) dialoglay.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt = (TextView) dialoglay.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView) dialoglay.findViewById(R.id.fnameediterrorTxt);


                    /*****Displaying Player name by fetching sqlite database using id*******/
                    JSONArray jsonArray = db.getEditPlayerName(idarray.get(1));
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            fnameEdit.setText(jsonObject1.getString("first_name"));
                            lnameEdit.setText(jsonObject1.getString("last_name"));
                            ageEditTxt.setText(jsonObject1.getString("age"));
                            if(jsonObject1.getString("sex").equalsIgnoreCase("Male"))
                            {
                                maleradbutn.setChecked(true);
                            }else
                            {
                                femaleradbutn.setChecked(true);
                            }

                            eduediTxt.setText(jsonObject1.getString("highest_education"));

                        } catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    /******Validating first Name Edit text*****/
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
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
                    /****Validating the age*****/
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String ageinput = ageEditTxt.getText().toString().trim();
                            if (ageinput.equalsIgnoreCase("")) {
                                ageinput = "0";
                            }
                            if (!ageinput.equalsIgnoreCase("0") && ((Double.parseDouble(ageinput) < 14) || (Double.parseDouble(ageinput) > 100))) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            String ageset = ageEditTxt.getText().toString().trim();
                            String fnameset = fnameEdit.getText().toString().trim();

                            // As in the other seats, an empty age becomes "0" only for the range
                            // test; the saved age is the raw trimmed field text.
                            if (ageset.equalsIgnoreCase("")) {
                                ageset = "0";
                            }

                            if (TextUtils.isEmpty(fnameset)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fnameset.length() >= 1 && fnameset.length() <= 50) {

                                if (!ageset.equalsIgnoreCase("0") && ((Double.parseDouble(ageset) < 14) || (Double.parseDouble(ageset) > 100))) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    /***Edit nameUpdating in Database Table*/
                                    ContentValues values = new ContentValues();
                                    values.put("first_name",fnameEdit.getText().toString().trim());
                                    values.put("last_name",lnameEdit.getText().toString().trim());
                                    values.put("age",ageEditTxt.getText().toString().trim());
                                    values.put("highest_education",eduediTxt.getText().toString().trim());
                                    values.put("sex",((RadioButton)editMaleFemalerg.findViewById(editMaleFemalerg.getCheckedRadioButtonId())).getText().toString());

                                    SQLiteDatabase database = db.getWritableDatabase();
                                    // The update targets idarray index 1, matching the prefill
                                    // above; the two indices must stay equal or one player's
                                    // details would be shown and another's overwritten.
                                    if(db.updateplayerdata(database,"dam_player",values,idarray.get(1))) {
                                        t2.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    }else{
                                        Toast.makeText(getActivity(),"Not updated",Toast.LENGTH_SHORT).show();
                                    }


                                }
                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }
                    };
                    alertsecondnameedit.setPositiveButton("Submit", submitListener);

                    alertsecondnameedit.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertsecondnameedit.setView(dialoglay);
                    AlertDialog d = alertsecondnameedit.create();
                    d.show();
                    SubmitDialog.keepOpenOnSubmit(d, submitListener);

                }
            });
            // Seat 3 edit: prefills and updates the player at idarray index 2 and relabels t3 on
            // success.
            p3trailnameEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AlertDialog.Builder alertsecondnameedit = new AlertDialog.Builder(getActivity());
                    alertsecondnameedit.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    final View dialoglay = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameEdit = (EditText) dialoglay.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialoglay.findViewById(R.id.lnameedittxt);

                    final EditText ageEditTxt = (EditText) dialoglay.findViewById(R.id.ageeditTxt);

                    final EditText eduediTxt = (EditText) dialoglay.findViewById(R.id.eduedittxt);

                    RadioGroup editMaleFemalerg = (RadioGroup) dialoglay.findViewById(R.id.editmalefemalerg);

                    final RadioButton maleradbutn=(RadioButton) dialoglay.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradbutn = (RadioButton) dialoglay.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt = (TextView) dialoglay.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView) dialoglay.findViewById(R.id.fnameediterrorTxt);

                    /*****Displaying Player name by fetching sqlite database using id*******/
                    JSONArray jsonArray = db.getEditPlayerName(idarray.get(2));
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            fnameEdit.setText(jsonObject1.getString("first_name"));
                            lnameEdit.setText(jsonObject1.getString("last_name"));
                            ageEditTxt.setText(jsonObject1.getString("age"));
                            if(jsonObject1.getString("sex").equalsIgnoreCase("Male"))
                            {
                                maleradbutn.setChecked(true);
                            }else
                            {
                                femaleradbutn.setChecked(true);
                            }

                            eduediTxt.setText(jsonObject1.getString("highest_education"));

                        } catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    /******Validating first Name Edit text*****/
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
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
                    /****Validating the age*****/
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            String ageinput = ageEditTxt.getText().toString().trim();
                            if (ageinput.equalsIgnoreCase("")) {
                                ageinput = "0";
                            }
                            // Example trace: typing "1" then "5" first shows the hint for 1 (below
                            // 14) and then hides it for 15, because the check runs after every
                            // change.
                            if (!ageinput.equalsIgnoreCase("0") && ((Double.parseDouble(ageinput) < 14) || (Double.parseDouble(ageinput) > 100))) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            String ageset = ageEditTxt.getText().toString().trim();
                            String fnameset = fnameEdit.getText().toString().trim();

                            if (ageset.equalsIgnoreCase("")) {
                                ageset = "0";
                            }

                            if (TextUtils.isEmpty(fnameset)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fnameset.length() >= 1 && fnameset.length() <= 50) {

                                // Same acceptance as the live hint: 0 (empty) or a value from 14
                                // to 100 inclusive passes.
                                if (!ageset.equalsIgnoreCase("0") && ((Double.parseDouble(ageset) < 14) || (Double.parseDouble(ageset) > 100))) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                     /***Edit nameUpdating in Database Table*/
                                    ContentValues values = new ContentValues();
                                    values.put("first_name",fnameEdit.getText().toString().trim());
                                    values.put("last_name",lnameEdit.getText().toString().trim());
                                    values.put("age",ageEditTxt.getText().toString().trim());
                                    values.put("highest_education",eduediTxt.getText().toString().trim());
                                    values.put("sex",((RadioButton)editMaleFemalerg.findViewById(editMaleFemalerg.getCheckedRadioButtonId())).getText().toString());

                                    SQLiteDatabase database = db.getWritableDatabase();
                                    // True relabels t3 and closes the dialog; false keeps the
                                    // dialog open with a toast, so the user may submit again.
                                    if(db.updateplayerdata(database,"dam_player",values,idarray.get(2)))
                                    {
                                        t3.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    }else{
                                        Toast.makeText(getActivity(),"Not updated",Toast.LENGTH_SHORT).show();
                                    }


                                }
                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }
                    };
                    alertsecondnameedit.setPositiveButton("Submit", submitListener);

                    alertsecondnameedit.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertsecondnameedit.setView(dialoglay);
                    AlertDialog d = alertsecondnameedit.create();
                    d.show();
                    SubmitDialog.keepOpenOnSubmit(d, submitListener);
                }
            });

            // Seat 4 edit: prefills and updates the player at idarray index 3 and relabels t4 on
            // success.
            p4trailnameEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertsecondnameedit = new AlertDialog.Builder(getActivity());
                    alertsecondnameedit.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    final View dialoglay = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameEdit = (EditText) dialoglay.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialoglay.findViewById(R.id.lnameedittxt);

                    final EditText ageEditTxt = (EditText) dialoglay.findViewById(R.id.ageeditTxt);

                    final EditText eduediTxt = (EditText) dialoglay.findViewById(R.id.eduedittxt);

                    RadioGroup editMaleFemalerg = (RadioGroup) dialoglay.findViewById(R.id.editmalefemalerg);

                    final RadioButton maleradbutn=(RadioButton) dialoglay.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradbutn = (RadioButton) dialoglay.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt = (TextView) dialoglay.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView) dialoglay.findViewById(R.id.fnameediterrorTxt);

                    /*****Displaying Player name by fetching sqlite database using id*******/
                    JSONArray jsonArray = db.getEditPlayerName(idarray.get(3));
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            fnameEdit.setText(jsonObject1.getString("first_name"));
                            lnameEdit.setText(jsonObject1.getString("last_name"));
                            ageEditTxt.setText(jsonObject1.getString("age"));
                            if(jsonObject1.getString("sex").equalsIgnoreCase("Male"))
                            {
                                maleradbutn.setChecked(true);
                            }else
                            {
                                femaleradbutn.setChecked(true);
                            }

                            eduediTxt.setText(jsonObject1.getString("highest_education"));

                        } catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    /******Validating first Name Edit text*****/
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // A deleted name shows "Please Provide First Name" at once; typing one
                            // character hides it again.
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
                    /****Validating the age*****/
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            String ageinput = ageEditTxt.getText().toString().trim();
                            if (ageinput.equalsIgnoreCase("")) {
                                ageinput = "0";
                            }
                            if (!ageinput.equalsIgnoreCase("0") && ((Double.parseDouble(ageinput) < 14) || (Double.parseDouble(ageinput) > 100))) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            String ageset = ageEditTxt.getText().toString().trim();
                            String fnameset = fnameEdit.getText().toString().trim();

                            if (ageset.equalsIgnoreCase("")) {
                                ageset = "0";
                            }

                            if (TextUtils.isEmpty(fnameset)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fnameset.length() >= 1 && fnameset.length() <= 50) {

                                // Uses the same rule as the other seats: an empty age is allowed,
                                // so seat 4 can be saved without an age.
                                if (!ageset.equalsIgnoreCase("0") && ((Double.parseDouble(ageset) < 14) || (Double.parseDouble(ageset) > 100))) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                     /***Edit nameUpdating in Database Table*/
                                    ContentValues values = new ContentValues();
                                    values.put("first_name",fnameEdit.getText().toString().trim());
                                    values.put("last_name",lnameEdit.getText().toString().trim());
                                    values.put("age",ageEditTxt.getText().toString().trim());
                                    values.put("highest_education",eduediTxt.getText().toString().trim());
                                    values.put("sex",((RadioButton)editMaleFemalerg.findViewById(editMaleFemalerg.getCheckedRadioButtonId())).getText().toString());

                                    SQLiteDatabase database = db.getWritableDatabase();
                                    // Index 3 here must match the prefill index above and the t4
                                    // label that is updated.
                                    if(db.updateplayerdata(database,"dam_player",values,idarray.get(3)))
                                    {
                                        t4.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    }else{
                                        Toast.makeText(getActivity(),"Not updated",Toast.LENGTH_SHORT).show();
                                    }


                                }
                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }
                    };
                    alertsecondnameedit.setPositiveButton("Submit", submitListener);

                    alertsecondnameedit.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertsecondnameedit.setView(dialoglay);
                    AlertDialog d = alertsecondnameedit.create();
                    d.show();
                    SubmitDialog.keepOpenOnSubmit(d, submitListener);
                }
            });

            // Seat 5 edit: prefills and updates the player at idarray index 4 and relabels t5.
            // Unlike every other seat, its submit refuses an empty age.
            p5trailnameEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertsecondnameedit = new AlertDialog.Builder(getActivity());
                    alertsecondnameedit.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    final View dialoglay = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameEdit = (EditText) dialoglay.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialoglay.findViewById(R.id.lnameedittxt);

                    final EditText ageEditTxt = (EditText) dialoglay.findViewById(R.id.ageeditTxt);

                    final EditText eduediTxt = (EditText) dialoglay.findViewById(R.id.eduedittxt);

                    RadioGroup editMaleFemalerg = (RadioGroup) dialoglay.findViewById(R.id.editmalefemalerg);

                    final RadioButton maleradbutn=(RadioButton) dialoglay.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradbutn = (RadioButton) dialoglay.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt = (TextView) dialoglay.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView) dialoglay.findViewById(R.id.fnameediterrorTxt);
                    /*****Displaying Player name by fetching sqlite database using id*******/
                    JSONArray jsonArray = db.getEditPlayerName(idarray.get(4));
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            fnameEdit.setText(jsonObject1.getString("first_name"));
                            lnameEdit.setText(jsonObject1.getString("last_name"));
                            ageEditTxt.setText(jsonObject1.getString("age"));
                            if(jsonObject1.getString("sex").equalsIgnoreCase("Male"))
                            {
                                maleradbutn.setChecked(true);
                            }else
                            {
                                femaleradbutn.setChecked(true);
                            }

                            eduediTxt.setText(jsonObject1.getString("highest_education"));

                        } catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    /******Validating first Name Edit text*****/
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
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
                    /****Validating the age*****/
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            String ageinput = ageEditTxt.getText().toString().trim();
                            if (ageinput.equalsIgnoreCase("")) {
                                ageinput = "0";
                            }
                            if (!ageinput.equalsIgnoreCase("0") && ((Double.parseDouble(ageinput) < 14) || (Double.parseDouble(ageinput) > 100))) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // ageset keeps the trimmed field text unchanged, while agevalue
                            // carries the "0" substitute, so the emptiness test and the range test
                            // below each see what they need.
                            String ageset = ageEditTxt.getText().toString().trim();
                            String fnameset = fnameEdit.getText().toString().trim();
                            String agevalue;

                            if (ageset.equalsIgnoreCase("")) {
                                agevalue = "0";
                            } else {
                                agevalue = ageset;
                            }

                            if (TextUtils.isEmpty(fnameset)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fnameset.length() >= 1 && fnameset.length() <= 50) {

                                // This player needs an age before the details can be saved
                                if (TextUtils.isEmpty(ageset)) {
                                    // An empty age is reported as "Age is required" and nothing is
                                    // saved. A non-empty value must then be from 14 to 100
                                    // inclusive: "20" is saved, "13" and "101" fall to the range
                                    // error below.
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Age is required");
                                    Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                                } else if (!(Double.parseDouble(agevalue) < 14) && !(Double.parseDouble(agevalue) > 100)) {
                                     /***Edit nameUpdating in Database Table*/
                                    ContentValues values = new ContentValues();
                                    // Reached only with a non-empty age from 14 to 100, so this
                                    // seat never stores an empty age.
                                    values.put("first_name",fnameEdit.getText().toString().trim());
                                    values.put("last_name",lnameEdit.getText().toString().trim());
                                    values.put("age",ageEditTxt.getText().toString().trim());
                                    values.put("highest_education",eduediTxt.getText().toString().trim());
                                    values.put("sex",((RadioButton)editMaleFemalerg.findViewById(editMaleFemalerg.getCheckedRadioButtonId())).getText().toString());

                                    SQLiteDatabase database = db.getWritableDatabase();
                                    // True relabels t5 and closes the dialog; false shows "Not
                                    // updated" and keeps it open.
                                    if(db.updateplayerdata(database,"dam_player",values,idarray.get(4)))
                                    {
                                        t5.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    }else{
                                        Toast.makeText(getActivity(),"Not updated",Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    // Range failure for seat 5, for example "13.9" or "100.1"; the
                                    // inline error and a toast are shown and the dialog stays
                                    // open.
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }
                    };
                    alertsecondnameedit.setPositiveButton("Submit", submitListener);

                    alertsecondnameedit.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertsecondnameedit.setView(dialoglay);
                    AlertDialog d = alertsecondnameedit.create();
                    d.show();
                    SubmitDialog.keepOpenOnSubmit(d, submitListener);
                }
            });

            // Seat 6 edit: prefills and updates the player at idarray index 5 and relabels t6 on
            // success.
            p6trailnameEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertsecondnameedit = new AlertDialog.Builder(getActivity());
                    alertsecondnameedit.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    final View dialoglay = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameEdit = (EditText) dialoglay.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialoglay.findViewById(R.id.lnameedittxt);

                    final EditText ageEditTxt = (EditText) dialoglay.findViewById(R.id.ageeditTxt);

                    final EditText eduediTxt = (EditText) dialoglay.findViewById(R.id.eduedittxt);

                    RadioGroup editMaleFemalerg = (RadioGroup) dialoglay.findViewById(R.id.editmalefemalerg);

                    final RadioButton maleradbutn=(RadioButton) dialoglay.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradbutn = (RadioButton) dialoglay.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt = (TextView) dialoglay.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView) dialoglay.findViewById(R.id.fnameediterrorTxt);

                    /*****Displaying Player name by fetching sqlite database using id*******/
                    JSONArray jsonArray = db.getEditPlayerName(idarray.get(5));
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            fnameEdit.setText(jsonObject1.getString("first_name"));
                            lnameEdit.setText(jsonObject1.getString("last_name"));
                            ageEditTxt.setText(jsonObject1.getString("age"));
                            if(jsonObject1.getString("sex").equalsIgnoreCase("Male"))
                            {
                                maleradbutn.setChecked(true);
                            }else
                            {
                                femaleradbutn.setChecked(true);
                            }

                            eduediTxt.setText(jsonObject1.getString("highest_education"));

                        } catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    /******Validating first Name Edit text*****/
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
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
                    /****Validating the age*****/
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            String ageinput = ageEditTxt.getText().toString().trim();
                            if (ageinput.equalsIgnoreCase("")) {
                                ageinput = "0";
                            }
                            if (!ageinput.equalsIgnoreCase("0") && ((Double.parseDouble(ageinput) < 14) || (Double.parseDouble(ageinput) > 100))) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            String ageset = ageEditTxt.getText().toString().trim();
                            String fnameset = fnameEdit.getText().toString().trim();

                            // Like seats 1 to 4 and 7, an empty age passes as "0" here and is
                            // stored as an empty string.
                            if (ageset.equalsIgnoreCase("")) {
                                ageset = "0";
                            }

                            if (TextUtils.isEmpty(fnameset)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fnameset.length() >= 1 && fnameset.length() <= 50) {

                                if (!ageset.equalsIgnoreCase("0") && ((Double.parseDouble(ageset) < 14) || (Double.parseDouble(ageset) > 100))) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                    /***Edit nameUpdating in Database Table*/
                                    ContentValues values = new ContentValues();
                                    values.put("first_name",fnameEdit.getText().toString().trim());
                                    values.put("last_name",lnameEdit.getText().toString().trim());
                                    values.put("age",ageEditTxt.getText().toString().trim());
                                    values.put("highest_education",eduediTxt.getText().toString().trim());
                                    values.put("sex",((RadioButton)editMaleFemalerg.findViewById(editMaleFemalerg.getCheckedRadioButtonId())).getText().toString());

                                    SQLiteDatabase database = db.getWritableDatabase();
                                    // Index 5 here must match the prefill index above and the t6
                                    // label.
                                    if(db.updateplayerdata(database,"dam_player",values,idarray.get(5)))
                                    {
                                        t6.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    }else{
                                        Toast.makeText(getActivity(),"Not updated",Toast.LENGTH_SHORT).show();
                                    }


                                }
                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }
                    };
                    alertsecondnameedit.setPositiveButton("Submit", submitListener);

                    alertsecondnameedit.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertsecondnameedit.setView(dialoglay);
                    AlertDialog d = alertsecondnameedit.create();
                    d.show();
                    SubmitDialog.keepOpenOnSubmit(d, submitListener);
                }
            });

            // Seat 7 edit: prefills and updates the player at idarray index 6, the last seat, and
            // relabels t7 on success.
            p7trailnameEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder sevennameedit = new AlertDialog.Builder(getActivity());
                    sevennameedit.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    final View dialoglay = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameEdit = (EditText) dialoglay.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialoglay.findViewById(R.id.lnameedittxt);

                    final EditText ageEditTxt = (EditText) dialoglay.findViewById(R.id.ageeditTxt);

                    final EditText eduediTxt = (EditText) dialoglay.findViewById(R.id.eduedittxt);

                    RadioGroup editMaleFemalerg = (RadioGroup) dialoglay.findViewById(R.id.editmalefemalerg);

                    final RadioButton maleradbutn=(RadioButton) dialoglay.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradbutn = (RadioButton) dialoglay.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt = (TextView) dialoglay.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView) dialoglay.findViewById(R.id.fnameediterrorTxt);


                    /*****Displaying Player name by fetching sqlite database using id*******/
                    JSONArray jsonArray = db.getEditPlayerName(idarray.get(6));
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            fnameEdit.setText(jsonObject1.getString("first_name"));
                            lnameEdit.setText(jsonObject1.getString("last_name"));
                            ageEditTxt.setText(jsonObject1.getString("age"));
                            if(jsonObject1.getString("sex").equalsIgnoreCase("Male"))
                            {
                                maleradbutn.setChecked(true);
                            }else
                            {
                                femaleradbutn.setChecked(true);
                            }

                            eduediTxt.setText(jsonObject1.getString("highest_education"));

                        } catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    /******Validating first Name Edit text*****/
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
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
                    /****Validating the age*****/
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            String ageinput = ageEditTxt.getText().toString().trim();
                            if (ageinput.equalsIgnoreCase("")) {
                                ageinput = "0";
                            }
                            if (!ageinput.equalsIgnoreCase("0") && ((Double.parseDouble(ageinput) < 14) || (Double.parseDouble(ageinput) > 100))) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageediterrTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            String ageset = ageEditTxt.getText().toString().trim();
                            String fnameset = fnameEdit.getText().toString().trim();

                            if (ageset.equalsIgnoreCase("")) {
                                ageset = "0";
                            }

                            if (TextUtils.isEmpty(fnameset)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fnameset.length() >= 1 && fnameset.length() <= 50) {

                                // Same age rule as seats 1 to 4 and 6: empty or 14 to 100
                                // inclusive.
                                if (!ageset.equalsIgnoreCase("0") && ((Double.parseDouble(ageset) < 14) || (Double.parseDouble(ageset) > 100))) {
                                    ageediterrTxt.setVisibility(View.VISIBLE);
                                    ageediterrTxt.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else {
                                        /***Edit nameUpdating in Database Table*/
                                    ContentValues values = new ContentValues();
                                    values.put("first_name",fnameEdit.getText().toString().trim());
                                    values.put("last_name",lnameEdit.getText().toString().trim());
                                    values.put("age",ageEditTxt.getText().toString().trim());
                                    values.put("highest_education",eduediTxt.getText().toString().trim());
                                    values.put("sex",((RadioButton)editMaleFemalerg.findViewById(editMaleFemalerg.getCheckedRadioButtonId())).getText().toString());

                                    SQLiteDatabase database = db.getWritableDatabase();
                                    // True relabels t7 and closes the dialog; false keeps it open
                                    // with a toast.
                                    if(db.updateplayerdata(database,"dam_player",values,idarray.get(6)))
                                    {
                                        t7.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    }else{
                                        Toast.makeText(getActivity(),"Not updated",Toast.LENGTH_SHORT).show();
                                    }


                                }
                            } else {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }
                    };
                    sevennameedit.setPositiveButton("Submit", submitListener);

                    sevennameedit.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    sevennameedit.setView(dialoglay);
                    AlertDialog d = sevennameedit.create();
                    d.show();
                    SubmitDialog.keepOpenOnSubmit(d, submitListener);
                }
            });

        } catch (JSONException e)
        {
            // Any JSON failure in the block only logs. Seats labeled before the failure keep their
            // text, and edit icons not yet reached keep no listener.
            e.printStackTrace();
        }

        // Attached outside the try block, so the button always responds. If parsing failed,
        // groupid_array is empty and gameSubmit inserts nothing and stays on this screen.
        amtSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gameSubmit();

            }
        });

        return rootView;
    }


    /**
     * Relabels the screen in one language. Called from onCreateView and from the menu, so it must
     * not run before the three views and playerRoundNo are set.
     */
    private void updateViews(String languageCode) {
        Context context;

        // Strings are read from the context LocaleHelper returns for the code, not from the
        // fragment's own resources, which is what lets a menu choice change the labels without
        // recreating the screen.
        context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        //Setting the title in the selected language
        getActivity().setTitle(resources.getString(R.string.amtsel));
        // Example: for round "3" the label becomes the localized round text, a space, then "3".
        roundCount.setText(resources.getString(R.string.trailroundcnt) + " " + playerRoundNo);
        amtfreeg1text.setText(resources.getString(R.string.amtg1det));
        amtSubmitBtn.setText(resources.getString(R.string.subbtn));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        //setting up the bar menu
        inflater.inflate(R.menu.lang, menu);
        // Inflates the language menu; its item1 and item2 are handled in onOptionsItemSelected.
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.item1:
                // Saved first so the next onCreateView picks the same language, then the current
                // labels are redrawn right away. item1 maps to "Hindi"/"hn", item2 to
                // "English"/"en"; any other item goes to the default handler.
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


    /**
     * Stores the seven spinner amounts as amount rows and, when all seven inserts succeed, opens
     * the group investment screen with the first group's total. Steps run in order: id generation,
     * row building, the delete of earlier rows, inserts, then the total query.
     */
    private void gameSubmit() {
        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        // Disabled before any work starts so a second tap cannot insert the seven rows again. It
        // is turned back on once the attempt ends.
        amtSubmitBtn.setEnabled(false);
        // Reset at each submit so a count left from an earlier attempt cannot reach the required
        // 7.
        amountinsertcount = 0;
        timeinlong = System.currentTimeMillis();
        SimpleDateFormat time = new SimpleDateFormat("MM/dd/yy hh:mm");

        /***Generating random Characters****/
        String randomStringg = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        // Each seat gets its own shuffled letter and digit strings, so the seven suffixes are
        // drawn independently of each other.
        String randomNumber = NetworkUtil.shuffle("0123456789");
        String randomStringg1 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String randomNumber1 = NetworkUtil.shuffle("0123456789");
        String randomStringg2 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String randomNumber2 = NetworkUtil.shuffle("0123456789");
        String randomStringg3 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String randomNumber3 = NetworkUtil.shuffle("0123456789");
        String randomStringg4 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String randomNumber4 = NetworkUtil.shuffle("0123456789");
        String randomStringg5 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String randomNumber5 = NetworkUtil.shuffle("0123456789");
        String randomStringg6 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String randomNumber6 = NetworkUtil.shuffle("0123456789");

        /****Mixing both randomstring and Numbers and creating final string*****/
        String finalrandomStrings = NetworkUtil.shuffle(randomStringg.substring(0, 4) + randomNumber.substring(0, 2));
        // Takes the first four characters of the letter string and the first two of the digit
        // string and shuffles that six-character text again; for example "QWER" plus "52" ends up
        // as those six characters in some order.
        String finalrandomStringss = NetworkUtil.shuffle(randomStringg1.substring(0, 4) + randomNumber1.substring(0, 2));
        String finalrandomStringss2 = NetworkUtil.shuffle(randomStringg2.substring(0, 4) + randomNumber2.substring(0, 2));
        String finalrandomStringss3 = NetworkUtil.shuffle(randomStringg3.substring(0, 4) + randomNumber3.substring(0, 2));
        String finalrandomStringss4 = NetworkUtil.shuffle(randomStringg4.substring(0, 4) + randomNumber4.substring(0, 2));
        String finalrandomStringss5 = NetworkUtil.shuffle(randomStringg5.substring(0, 4) + randomNumber5.substring(0, 2));
        String finalrandomStringss6 = NetworkUtil.shuffle(randomStringg6.substring(0, 4) + randomNumber6.substring(0, 2));


         /* Amount ids for the round amount data submission */
        String roundage = timeinlong + "-" + userId + "-" + finalrandomStrings;
        // Every id is timeinlong, userId and the seat's suffix joined by "-"; with timeinlong 1000
        // and userId "42", the id starts with "1000-42-". Only the suffix separates the seven ids
        // of one submit.
        String roundage1 = timeinlong + "-" + userId + "-" + finalrandomStringss;
        String roundage2 = timeinlong + "-" + userId + "-" + finalrandomStringss2;
        String roundage3 = timeinlong + "-" + userId + "-" + finalrandomStringss3;
        String roundage4 = timeinlong + "-" + userId + "-" + finalrandomStringss4;
        String roundage5 = timeinlong + "-" + userId + "-" + finalrandomStringss5;
        String roundage6 = timeinlong + "-" + userId + "-" + finalrandomStringss6;





        // The selected item's toString is taken as the amount text, so whatever the spinner holds
        // is stored without conversion or checking.
        playeramt1 = amtspi1.getSelectedItem().toString();
        playeramt2 = amtspi2.getSelectedItem().toString();
        playeramt3 = amtspi3.getSelectedItem().toString();
        playeramt4 = amtspi4.getSelectedItem().toString();
        playeramt5 = amtspi5.getSelectedItem().toString();
        playeramt6 = amtspi6.getSelectedItem().toString();
        playeramt7 = amtspi7.getSelectedItem().toString();

        amountList.add(playeramt1);
        amountList.add(playeramt2);
        amountList.add(playeramt3);
        amountList.add(playeramt4);
        amountList.add(playeramt5);
        amountList.add(playeramt6);
        amountList.add(playeramt7);

        JSONArray jsonArray = new JSONArray();
        // Rows are built only when at least one group was parsed; otherwise jsonArray stays empty,
        // no row is inserted and the count cannot reach 7.
        if (groupid_array.size() > 0) {
            JSONObject jsonObject = new JSONObject();
            try {
                // Each row carries the same community, facilitator, round and group (groupid_array
                // index 0) and differs only in amount id, player, position and amount. Reading
                // idarray indices 0 to 6 requires at least seven parsed players.
                jsonObject.put("amount_id", roundage);
                jsonObject.put("community_id", offlineCommunityId);
                jsonObject.put("facilitator_id", userId);
                jsonObject.put("roundnumber", playerRoundNo);
                jsonObject.put("group_id", groupid_array.get(0).toString()); /****For Getting Group id from group id array****/
                jsonObject.put("player_id",idarray.get(0).toString());
                // Left-to-right string concatenation gives the text "1.1" rather than an
                // arithmetic sum; the seven rows carry "1.1" to "1.7".
                jsonObject.put("player_position", 1 + "." + 1);
                jsonObject.put("player_amount", playeramt1);

                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("amount_id", roundage1);
                jsonObject1.put("community_id", offlineCommunityId);
                jsonObject1.put("facilitator_id", userId);
                jsonObject1.put("roundnumber", playerRoundNo);
                jsonObject1.put("group_id", groupid_array.get(0).toString());
                jsonObject1.put("player_id", idarray.get(1).toString());
                jsonObject1.put("player_position", 1 + "." + 2);
                jsonObject1.put("player_amount", playeramt2);


                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("amount_id", roundage2);
                jsonObject2.put("community_id", offlineCommunityId);
                jsonObject2.put("facilitator_id", userId);
                jsonObject2.put("roundnumber", playerRoundNo);
                jsonObject2.put("group_id", groupid_array.get(0).toString());
                jsonObject2.put("player_id", idarray.get(2).toString());
                jsonObject2.put("player_position", 1 + "." + 3);
                jsonObject2.put("player_amount", playeramt3);


                JSONObject jsonObject3 = new JSONObject();
                jsonObject3.put("amount_id", roundage3);
                jsonObject3.put("community_id", offlineCommunityId);
                jsonObject3.put("facilitator_id", userId);
                jsonObject3.put("roundnumber", playerRoundNo);
                jsonObject3.put("group_id", groupid_array.get(0).toString());
                jsonObject3.put("player_id", idarray.get(3).toString());
                jsonObject3.put("player_position", 1 + "." + 4);
                jsonObject3.put("player_amount", playeramt4);


                // Despite the variable names, jsonObject5 holds seat 5 and jsonObject4 holds seat
                // 6; the puts below add them in seat order.
                JSONObject jsonObject5 = new JSONObject();
                jsonObject5.put("amount_id", roundage4);
                jsonObject5.put("community_id", offlineCommunityId);
                jsonObject5.put("facilitator_id", userId);
                jsonObject5.put("roundnumber", playerRoundNo);
                jsonObject5.put("group_id", groupid_array.get(0).toString());
                jsonObject5.put("player_id", idarray.get(4).toString());
                jsonObject5.put("player_position", 1 + "." + 5);
                jsonObject5.put("player_amount", playeramt5);


                JSONObject jsonObject4 = new JSONObject();
                jsonObject4.put("amount_id", roundage5);
                jsonObject4.put("community_id", offlineCommunityId);
                jsonObject4.put("facilitator_id", userId);
                jsonObject4.put("roundnumber", playerRoundNo);
                jsonObject4.put("group_id", groupid_array.get(0).toString());
                jsonObject4.put("player_id", idarray.get(5).toString());
                jsonObject4.put("player_position", 1 + "." + 6);
                jsonObject4.put("player_amount", playeramt6);


                JSONObject jsonObject6 = new JSONObject();
                jsonObject6.put("amount_id", roundage6);
                jsonObject6.put("community_id", offlineCommunityId);
                jsonObject6.put("facilitator_id", userId);
                jsonObject6.put("roundnumber", playerRoundNo);
                jsonObject6.put("group_id", groupid_array.get(0).toString());
                jsonObject6.put("player_id", idarray.get(6).toString());
                jsonObject6.put("player_position", 1 + "." + 7);
                jsonObject6.put("player_amount", playeramt7);

                // All seven rows are added only after every field was set, so a JSONException
                // above leaves the array empty rather than partly filled.
                jsonArray.put(jsonObject);
                jsonArray.put(jsonObject1);
                jsonArray.put(jsonObject2);
                jsonArray.put(jsonObject3);
                jsonArray.put(jsonObject5);
                jsonArray.put(jsonObject4);
                jsonArray.put(jsonObject6);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }



        // Copies each prepared row into the amount table. A failed insert shows a toast and is not
        // counted. Rows that throw JSONException are skipped without a toast.
        // A submit again for this round, after Back, replaces the rows of the earlier one.
        db.getWritableDatabase().delete("dam_player_amount", "community_id = ? and roundnumber = ? and game_status = ?", new String[]{offlineCommunityId, String.valueOf(playerRoundNo), "0"});
        // Walks the prepared rows in seat order; each row is inserted on its own, so a failure in
        // one does not stop the rest.
        for (int i = 0; i < jsonArray.length(); i++) {


            JSONObject jsonObject = null;
            try {
                jsonObject = jsonArray.getJSONObject(i);
                String amount_id = jsonObject.getString("amount_id");
                String ffcomm_id = jsonObject.getString("community_id");
                String facilitator_id = jsonObject.getString("facilitator_id");
                String roundnumber = jsonObject.getString("roundnumber");
                String group_id = jsonObject.getString("group_id");
                String player_id = jsonObject.getString("player_id");
                String player_position = jsonObject.getString("player_position");
                String player_amount = jsonObject.getString("player_amount");


                // Maps row keys to table columns: group_id goes to community_group_id and
                // player_amount to dam_player_amount. game_status "0" matches the filter of the
                // delete above, which is what lets a later submit for this round replace these
                // rows.
                ContentValues contentValues = new ContentValues();
                contentValues.put("amount_id", amount_id);
                contentValues.put("player_id",player_id);
                contentValues.put("player_position",player_position);
                contentValues.put("community_id", ffcomm_id);
                contentValues.put("facilitator_id", facilitator_id);
                contentValues.put("community_group_id", group_id);
                contentValues.put("roundnumber",roundnumber);
                contentValues.put("dam_player_amount",player_amount);
                contentValues.put("ip_address",ip);
                contentValues.put("game_status", "0");
                contentValues.put("amount_status", "1");

                // Returns a Boolean that the if below unboxes; only a true result counts toward
                // the seven needed to continue.
                Boolean amountinsert = db.insertAmountdata(contentValues);
                if (amountinsert) {
                    amountinsertcount++;
                } else {
                    Toast.makeText(getActivity(),"Amount is not inserted",Toast.LENGTH_SHORT).show();
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // returnvalue stays 0 when no group is found or the total is below 14000.
        int g1totalg1 = 0;

        int returnvalue = 0;

        List<String> communitygroupid = new ArrayList<>();

        String trailcommid;
        // Rows of group ids and names for this community and user; only the ids are collected.
        Cursor cursor2 = db.getCommunitygrouptrailnameidData(offlineCommunityId, userId);

        if (cursor2 != null) {
            // Moves to the first row, then reads getCount rows, advancing after each, so every
            // returned group id is added in cursor order.
            cursor2.moveToFirst();
            for (int i = 0; i < cursor2.getCount(); i++) {
                trailcommid = cursor2.getString(cursor2.getColumnIndex("group_id"));
                String trailcommname = cursor2.getString(cursor2.getColumnIndex("group_name"));
                communitygroupid.add(trailcommid);
                cursor2.moveToNext();

            }

            Log.e("community idsss-->",String.valueOf(communitygroupid.size()));
        }

        JSONObject totalobject = null;
        JSONObject groupobject = new JSONObject();
        // Only the first group id is used for the total and member data passed on; when no group
        // id was found, groupobject stays an empty object.
        if (communitygroupid.size() > 0) {

            Cursor cursor1 = db.getg1freetotalamount(communitygroupid.get(0), playerRoundNo);
            // The total is the first column of the first row; an empty result leaves it at 0.
            if (cursor1.moveToFirst()) {
                g1totalg1 = cursor1.getInt(0);
            }

            // Maps the total to a fixed value by band: 14000 to 19999 gives 14000, 20000 to 27999
            // gives 70000, 28000 and above gives 98000. Example: a total of 21000 sets 70000;
            // 13999 leaves 0.
            if (g1totalg1 >= 14000) {
                if (g1totalg1 >= 14000 && g1totalg1 < 20000) {
                    returnvalue = 14000;
                } else if (g1totalg1 >= 20000 && g1totalg1 < 28000) {

                    returnvalue = 70000;
                } else if (g1totalg1 >= 28000) {
                    returnvalue = 98000;

                }
            }
            // Per-member data of the first group for this round, placed under "totalmembers" for
            // the next screen.
            JSONArray jsonData2 = db.getg1totaldata(communitygroupid.get(0), playerRoundNo);
            JSONObject currentPositionObj = new JSONObject();
            try {
                // The raw total is wrapped as {"amount": total} and nested under
                // "groupinvestment".
                currentPositionObj.put("amount", g1totalg1);
            } catch (JSONException e) {
                e.printStackTrace();
            }

                /* To get Total Details of First Group */
            try {
                groupobject.put("group_id", communitygroupid.get(0));
                // The group name is fixed to "Group1" whatever the group is called in the
                // database.
                groupobject.put("group_name", "Group1");
                groupobject.put("groupinvestment", currentPositionObj);
                // The banded value is stored as a string, not as a number.
                groupobject.put("complete_income", String.valueOf(returnvalue));
                groupobject.put("totalmembers", jsonData2);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        Log.e("total amount--->",String.valueOf(g1totalg1));
        Log.e("Group1total dataaaa--->",groupobject.toString());


        // Always one entry: either the first group's data or an empty object when no group was
        // found. The payload shape is {"groupdata":[ ... ]}.
        JSONArray groupsdataArray = new JSONArray();
        groupsdataArray.put(groupobject);
        totalobject = new JSONObject();

        try {
            totalobject.put("groupdata", groupsdataArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("total dataaaa--->",totalobject.toString());



        // Moves on to the group investment screen only when the counter is exactly 7, one
        // successful insert per seat. Any other count leaves the user on this screen with the
        // submit button enabled again.
        amtSubmitBtn.setEnabled(true);
        // At this point the button is enabled again whatever the outcome, and navigation happens
        // only when all seven rows were inserted.
        if (amountinsertcount == 7) {
            Toast.makeText(getActivity(), "Amount Inserted Successfully", Toast.LENGTH_SHORT).show();
            amtSubmitBtn.setEnabled(true);

            // The next screen receives the group payload under "damgameJson" and the unchanged
            // round under "damroundNumber".
            DamFreeTrailGroupInvestment fragment = new DamFreeTrailGroupInvestment();
            Bundle bundle = new Bundle();
            bundle.putString("damgameJson", totalobject.toString());
            bundle.putString("damroundNumber", playerRoundNo);
            fragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            // Replaces the content of damframe_container and records the transaction on the back
            // stack, so Back returns to this screen and rebuilds its view through onCreateView.
            fragmentTransaction.replace(R.id.damframe_container, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }
}
