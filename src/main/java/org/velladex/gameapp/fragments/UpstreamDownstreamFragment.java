/*
 * Shows one round's investment screen for fourteen players in two groups of seven. Each player
 * picks an amount from a spinner, and the screen saves one amount row per player to the local
 * database. onCreateView parses the group roster saved in preferences, looks up each player's
 * current name in the database, and wires an edit image on each row to a dialog that edits and
 * saves that player's details. The submit button calls updownsubmitbtn, which stages fourteen JSON
 * rows, clears the round's earlier rows, inserts the new ones and opens the next screen only when
 * all fourteen inserts succeed. The dialogs and the submit path both index the player id list by
 * row position.
 */
package org.velladex.gameapp.fragments;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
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
 * The roster lists are filled in onCreateView and read later by the dialogs and by submit, so they
 * must be filled before any of those click handlers runs.
 */
public class UpstreamDownstreamFragment extends Fragment {

    /**
     * Counts the rows that insertAmountdata reported as inserted during the current submit. It is
     * reset to 0 at the start of each submit and compared with 14 at its end.
     */
    int amountinsertcount;
    /**
     * One spinner per player row, numbered 1 to 14 in roster order. Spinners 1 to 7 pair with
     * group one and 8 to 14 with group two, and the selected item's text becomes that player's
     * amount.
     */
    private Spinner updownamtspi1, updownamtspi2, updownamtspi3, updownamtspi4, updownamtspi5, updownamtspi6, updownamtspi7,
            updownamtspi8, updownamtspi9, updownamtspi10, updownamtspi11, updownamtspi12, updownamtspi13, updownamtspi14;
    List<String> comgroupidslist = new ArrayList<>();
    /**
     * amtgroup1txt, amtgroup2txt and amtRoundCounttxt are the header texts that updateViews
     * rewrites whenever the language changes.
     */
    private TextView roundCount, amtgroup1txt, amtgroup2txt, amtRoundCounttxt;
    /**
     * One edit image per row. Image n opens a dialog for idarray.get(n - 1) and, after a
     * successful save, writes the new name back to the matching name label.
     */
    private ImageView p1nameedit, p2nameedit, p3nameedit, p4nameedit, p5nameedit, p6nameedit, p7nameedit, p8nameedit,
            p9nameedit, p10nameedit, p11nameedit, p12nameedit, p13nameedit, p14nameedit;
    private Button updownSubmit;
    /**
     * First and last names as read from the roster JSON, in roster order. The labels show the
     * database names collected in afterchangenameList instead.
     */
    private ArrayList<String> fnamearray = new ArrayList<>();
    private ArrayList<String> lnamearray = new ArrayList<>();
    /**
     * Display names fetched from the database for each id in idarray, formatted as first name, a
     * space, then last name. Index k lines up with idarray index k only while every id returns
     * exactly one row.
     */
    private ArrayList<String> afterchangenameList = new ArrayList<>();
    private ArrayList<String> amountList = new ArrayList<>();
    /**
     * Player ids in roster order, group after group. The code treats index 0 to 6 as group one and
     * 7 to 13 as group two, which matches the spinner, label and edit image numbering.
     */
    private ArrayList<String> idarray = new ArrayList<>();
    /**
     * Group ids in roster order. Submit tags rows 1 to 7 with index 0 and rows 8 to 14 with index
     * 1.
     */
    private ArrayList<String> groupid_array= new ArrayList<>();
    /**
     * Supplies the language, user id, community id and roster. The paired editor below writes the
     * language chosen from the options menu.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * Database helper created in onCreateView. The name lookups, player updates, the delete of old
     * amounts and the amount inserts all go through it.
     */
    DataBaseHandler db;
    /**
     * playerRoundNo and variationType come from the fragment arguments and are passed on to the
     * next screen. The other strings come from default shared preferences and are empty when
     * unset.
     */
    private String playerRoundNo , variationType, selectLang, userId, offlineCommunityId, group_id, groupPlayers;
    /**
     * Submit time in milliseconds. It is taken once per submit and shared by all fourteen amount
     * ids of that submit.
     */
    private Long timeinlong;
    /**
     * Selected spinner text for each player, captured at submit time. playeramt n belongs to
     * player row n and to spinner n.
     */
    private String playeramt1,playeramt2, playeramt3,playeramt4,playeramt5,playeramt6,playeramt7,playeramt8,playeramt9,
            playeramt10,playeramt11,playeramt12,playeramt13,playeramt14;
    /**
     * Receives the first player's amount id on each submit, so entries accumulate across submits
     * for the life of this fragment instance.
     */
    private List<String> offlineidslist = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the framework does not invoke this fragment's onCreateOptionsMenu, and
        // the language items never reach the menu.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot set to false because the fragment manager attaches the
        // returned view itself.
        View rootview = inflater.inflate(R.layout.fragment_upstream_downstream, container, false);
        // Temporary title. updateViews, called at the end of this method, replaces it with the
        // localized string.
        getActivity().setTitle("Investment Decisions");
        // A new helper is made on each view creation. The anonymous listeners below reach it
        // through the field, so they always use the newest helper.
        db = new DataBaseHandler(getActivity());

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        // Mapped at the end of this method: "English" in any letter case selects "en", and
        // anything else, including the empty default, selects "hn".
        selectLang = preferences.getString("langselection", "");
        userId = preferences.getString("navuserid", "");
        // Written into every amount row, and also used with the round number to scope the delete
        // of earlier rows.
        offlineCommunityId = preferences.getString("offlinecommunityId", "");
        // Roster JSON. With the empty default, new JSONObject throws, which skips the name and
        // dialog setup below but still wires the submit button.
        groupPlayers = preferences.getString("offlinegroupplayers","");
        Bundle bundle = getArguments();

        // Arguments may be absent. Then the round number and variation stay null, the round label
        // shows "null", and the delete at submit receives the text "null".
        if (bundle != null) {
            playerRoundNo = bundle.getString("roundNumber");
            variationType = bundle.getString("variationtype");
        }
        // Bound before the try block, so the submit wiring after the catch works even when roster
        // parsing fails.
        updownSubmit = (Button) rootview.findViewById(R.id.updownsubmit);


        // Spinner ids run from updownamountspi1 to updownamountspi14 and are bound in row order,
        // so spinner n is read as player n's amount at submit.
        updownamtspi1 = (Spinner) rootview.findViewById(R.id.updownamountspi1);
        updownamtspi2 = (Spinner) rootview.findViewById(R.id.updownamountspi2);
        updownamtspi3 = (Spinner) rootview.findViewById(R.id.updownamountspi3);
        updownamtspi4 = (Spinner) rootview.findViewById(R.id.updownamountspi4);
        updownamtspi5 = (Spinner) rootview.findViewById(R.id.updownamountspi5);
        updownamtspi6 = (Spinner) rootview.findViewById(R.id.updownamountspi6);
        updownamtspi7 = (Spinner) rootview.findViewById(R.id.updownamountspi7);
        updownamtspi8 = (Spinner) rootview.findViewById(R.id.updownamountspi8);
        updownamtspi9 = (Spinner) rootview.findViewById(R.id.updownamountspi9);
        updownamtspi10 = (Spinner) rootview.findViewById(R.id.updownamountspi10);
        updownamtspi11 = (Spinner) rootview.findViewById(R.id.updownamountspi11);
        updownamtspi12 = (Spinner) rootview.findViewById(R.id.updownamountspi12);
        updownamtspi13 = (Spinner) rootview.findViewById(R.id.updownamountspi13);
        updownamtspi14 = (Spinner) rootview.findViewById(R.id.updownamountspi14);

        // The edit images are bound here but only get click listeners inside the try block, after
        // the roster has parsed and names have loaded.
        p1nameedit=(ImageView) rootview.findViewById(R.id.updownp1edit);
        p2nameedit=(ImageView) rootview.findViewById(R.id.updownp2edit);
        p3nameedit=(ImageView) rootview.findViewById(R.id.updownp3edit);
        p4nameedit=(ImageView) rootview.findViewById(R.id.updownp4edit);
        p5nameedit=(ImageView) rootview.findViewById(R.id.updownp5edit);
        p6nameedit=(ImageView) rootview.findViewById(R.id.updownp6edit);
        p7nameedit=(ImageView) rootview.findViewById(R.id.updownp7edit);
        p8nameedit=(ImageView) rootview.findViewById(R.id.updownp8edit);
        p9nameedit=(ImageView) rootview.findViewById(R.id.updownp9edit);
        p10nameedit=(ImageView) rootview.findViewById(R.id.updownp10edit);
        p11nameedit=(ImageView) rootview.findViewById(R.id.updownp11edit);
        p12nameedit=(ImageView) rootview.findViewById(R.id.updownp12edit);
        p13nameedit=(ImageView) rootview.findViewById(R.id.updownp13edit);
        p14nameedit=(ImageView) rootview.findViewById(R.id.updownp14edit);

        // Group one's name labels are locals that are never reassigned, so the dialog listeners
        // below can capture them and set a player's new name after a save.
        TextView updownG1p1nametxt = (TextView) rootview.findViewById(R.id.updowng1p1);
        TextView updownG1p2nametxt = (TextView) rootview.findViewById(R.id.updowng1p2);
        TextView updownG1p3nametxt = (TextView) rootview.findViewById(R.id.updowng1p3);
        TextView updownG1p4nametxt = (TextView) rootview.findViewById(R.id.updowng1p4);
        TextView updownG1p5nametxt = (TextView) rootview.findViewById(R.id.updowng1p5);
        TextView updownG1p6nametxt = (TextView) rootview.findViewById(R.id.updowng1p6);
        TextView updownG1p7nametxt = (TextView) rootview.findViewById(R.id.updowng1p7);

        // Group two's label ids run updowng2p1 to updowng2p7, while the variable names keep the
        // overall numbering 8 to 14 used by idarray and the spinners.
        TextView updownG2p8nametxt = (TextView) rootview.findViewById(R.id.updowng2p1);
        TextView updownG2p9nametxt = (TextView) rootview.findViewById(R.id.updowng2p2);
        TextView updownG2p10nametxt = (TextView) rootview.findViewById(R.id.updowng2p3);
        TextView updownG2p11nametxt = (TextView) rootview.findViewById(R.id.updowng2p4);
        TextView updownG2p12nametxt = (TextView) rootview.findViewById(R.id.updowng2p5);
        TextView updownG2p13nametxt = (TextView) rootview.findViewById(R.id.updowng2p6);
        TextView updownG2p14nametxt = (TextView) rootview.findViewById(R.id.updowng2p7);


        // Bound here because updateViews, called at the end of this method, writes into them.
        amtgroup1txt = (TextView)rootview.findViewById(R.id.updowngr1det);
        amtgroup2txt = (TextView)rootview.findViewById(R.id.updowngr2det);
        amtRoundCounttxt=(TextView)rootview.findViewById(R.id.updownroundcount);

        // These lists are fields, so they are cleared before refilling. Otherwise a second
        // onCreateView on the same instance, as after Back from the next screen, would append a
        // second copy of the roster after the first.
        groupid_array.clear();
        fnamearray.clear();
        lnamearray.clear();
        idarray.clear();
        afterchangenameList.clear();
        try {
            // Expected shape: an object holding a groupsdata array. Each element has a group_id
            // and a totalmembers value, and totalmembers is a JSON array of player objects.
            JSONObject jsonObject = new JSONObject(groupPlayers);
            // getJSONArray throws JSONException when groupsdata is missing, and that ends the
            // whole setup at the outer catch.
            JSONArray jsonArray = jsonObject.getJSONArray("groupsdata");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jObject = jsonArray.getJSONObject(i);
                Log.e("GA---------------L",String.valueOf(jsonArray.length()));
                // getString turns a JSON null into the text "null", so a null group id reaches the
                // list as that string.
                group_id = jObject.getString("group_id");
                if (group_id.equals(null) && groupid_array.equals("null")) {
                    groupid_array.add("0");
                } else {
                    groupid_array.add(group_id);
                }

                // totalmembers is read as a string and parsed again. This works whether it arrives
                // as encoded text or as a nested array, because getString renders a nested array
                // back to text.
                String totalmemberid = jObject.getString("totalmembers");
                JSONArray jsonarray2 = new JSONArray(totalmemberid);
                // Players are appended group after group, which gives idarray its order of group
                // one followed by group two.
                for (int j = 0; j < jsonarray2.length(); j++) {
                    JSONObject obj = jsonarray2.getJSONObject(j);

                    Log.e("GA 2---------------L",String.valueOf(jsonarray2.length()));
                    GroupPlayers groupPlayers = new GroupPlayers();
                    groupPlayers.setPlayer_id(obj.getString("player_id"));
                    groupPlayers.setFirst_name(obj.getString("first_name"));
                    groupPlayers.setLast_name(obj.getString("last_name"));
                    Log.e("GA ---names----------",obj.getString("first_name"));
                    // The three lists grow together, one entry per player, so index k in each
                    // refers to the same player.
                    fnamearray.add(obj.getString("first_name"));
                    lnamearray.add(obj.getString("last_name"));
                    idarray.add(obj.getString("player_id"));
                }
            }
            // Second pass: names are taken from the database rather than the roster, so a name
            // saved earlier through these dialogs appears on screen.
            for (int k=0;k<idarray.size();k++) {
                // Looked up by player id. An id with no row adds no name, and every later name
                // then lands one label earlier.
                JSONArray getPlayerName = db.getEditPlayerName(idarray.get(k));
                for (int l = 0; l < getPlayerName.length(); l++) {
                    // A row missing first_name or last_name is skipped here, and the remaining
                    // lookups still run.
                    try {
                        JSONObject jsonObject1 = getPlayerName.getJSONObject(l);
                        afterchangenameList.add(jsonObject1.getString("first_name") + " " + jsonObject1.getString("last_name"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Labels are filled by fixed position, so at least fourteen names are needed. get(k)
            // past the end of the list throws IndexOutOfBoundsException.
            updownG1p1nametxt.setText(afterchangenameList.get(0));
            updownG1p2nametxt.setText(afterchangenameList.get(1));
            updownG1p3nametxt.setText(afterchangenameList.get(2));
            updownG1p4nametxt.setText(afterchangenameList.get(3));
            updownG1p5nametxt.setText(afterchangenameList.get(4));
            updownG1p6nametxt.setText(afterchangenameList.get(5));
            updownG1p7nametxt.setText(afterchangenameList.get(6));
            // Label 8 is the first label of group two and shows idarray index 7.
            updownG2p8nametxt.setText(afterchangenameList.get(7));
            updownG2p9nametxt.setText(afterchangenameList.get(8));
            updownG2p10nametxt.setText(afterchangenameList.get(9));
            updownG2p11nametxt.setText(afterchangenameList.get(10));
            updownG2p12nametxt.setText(afterchangenameList.get(11));
            updownG2p13nametxt.setText(afterchangenameList.get(12));
            updownG2p14nametxt.setText(afterchangenameList.get(13));

            // Each of the fourteen edit images gets its own copy of this dialog. The copies differ
            // only in the id index they edit and the label they update; this one uses index 0 and
            // group one's first label.
            p1nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is not cancelable, so tapping outside it or pressing Back leaves
                    // it open, and only its two buttons close it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    // A fresh form is inflated on each click, so no text carries over from an
                    // earlier edit of any player.
                    View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText fnameEdit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);

                    // Read when Submit is pressed, to take the saved sex value from whichever
                    // button is checked.
                    RadioGroup maleFemalerg = (RadioGroup)dialogView. findViewById(R.id.editmalefemalerg);
                    final RadioButton malerButton = (RadioButton)dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradiobutton = (RadioButton)dialogView.findViewById(R.id.femalediteradio);

                    // Kept as a local and never reassigned, so both the age watcher and the submit
                    // listener can capture it.
                    TextView ageediterrTxt = (TextView)dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView)dialogView.findViewById(R.id.fnameediterrorTxt);

                    // Read again at click time rather than from afterchangenameList, so the form
                    // shows the latest saved values, including an edit saved moments before.
                    JSONArray getPlayerName = db.getEditPlayerName(idarray.get(0));
                    // With several rows the fields end up holding the last row's values. With
                    // none, the form stays blank and no sex button is checked.
                    for (int i = 0; i < getPlayerName.length(); i++) {
                        try {
                            JSONObject jsonObject = getPlayerName.getJSONObject(i);
                            fnameEdit.setText(jsonObject.getString("first_name"));
                            lnameEdit.setText(jsonObject.getString("last_name"));
                            ageEditTxt.setText(jsonObject.getString("age"));
                            // Any value other than "Male", in any letter case, checks the female
                            // button, so exactly one button is checked whenever a row was read.
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                                malerButton.setChecked(true);
                            } else {
                                femaleradiobutton.setChecked(true);
                            }
                            // A row missing a key throws at that key. Fields set before it keep
                            // their values, and the fields after it stay empty.
                            eduediTxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Live feedback only: this watcher changes the error text but never blocks
                    // Submit, which repeats its own checks.
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Works on the untrimmed text. "   " passes here with length 3, but
                            // Submit trims it to empty and refuses it.
                            if (s.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");

                            } else {
                                // The lower bound always holds in this branch, so only the upper
                                // bound of 50 matters: 51 characters show the length message.
                                if (s.length() >= 1 && s.length() <= 50) {
                                    fnameeditErrTxt.setVisibility(View.GONE);

                                } else {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                }
                            }
                        }
                    });
                    // Added after the prefill, so loading a saved age does not run this check.
                    // Only later typing does.
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // An empty field counts as "0", and "0" is exempt from the range test,
                            // so clearing the age hides the error instead of showing it.
                            String ageValue = ageEditTxt.getText().toString().trim();
                            if (ageValue.equalsIgnoreCase(""))
                                ageValue = "0";
                            // Example: "13" gives 13.0, which is below 14, so the message shows;
                            // "14" and "100" pass; "100.5" is above 100 and fails; "00" is not the
                            // literal "0", so it is tested as 0.0 and fails.
                            if (!ageValue.equalsIgnoreCase("0") && (Double.parseDouble(ageValue) < 14.0 || Double.parseDouble(ageValue) > 100.0)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please enter age between 14 to 100");

                            } else {
                                ageediterrTxt.setVisibility(View.GONE);

                            }

                        }
                    });
                    // Held in a variable so the same listener serves as the positive button and is
                    // also handed to SubmitDialog.keepOpenOnSubmit with the shown dialog.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The "0" substitute is only used for checking. The value saved later
                            // is read from the field again, so an empty age is stored as an empty
                            // string.
                            String ageValue = ageEditTxt.getText().toString().trim();
                            String fname = fnameEdit.getText().toString().trim();
                            if (ageValue.equalsIgnoreCase(""))
                                ageValue = "0";
                            // Checks run in order: first name empty, then first name length, then
                            // age. Only the first failure is reported, with both an inline message
                            // and a toast.
                            if (TextUtils.isEmpty(fname)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                // Runs on trimmed text, so "  Ann  " counts as 3 characters and
                                // saves as "Ann".
                                if (fname.length() >= 1 && fname.length() <= 50) {

                                    // Same rule as the watcher: empty or "0" skips the range test,
                                    // so this dialog can save with no age at all.
                                    if (!ageValue.equalsIgnoreCase("0") && (Double.parseDouble(ageValue) < 14.0 || Double.parseDouble(ageValue) > 100.0)) {
                                        ageediterrTxt.setVisibility(View.VISIBLE);
                                        ageediterrTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Column values are trimmed field text, except sex, which
                                        // is the checked button's label as shown on screen.
                                        ContentValues edit = new ContentValues();
                                        edit.put("first_name", fnameEdit.getText().toString().trim());
                                        edit.put("last_name", lnameEdit.getText().toString().trim());
                                        edit.put("age", ageEditTxt.getText().toString().trim());
                                        edit.put("highest_education", eduediTxt.getText().toString().trim());
                                        // Relies on one button being checked.
                                        // getCheckedRadioButtonId returns -1 when none is, and the
                                        // prefill checks a button only when the database returned
                                        // a row.
                                        int malefemalId = maleFemalerg.getCheckedRadioButtonId();
                                        RadioButton genderradioButton1 = (RadioButton) maleFemalerg.findViewById(malefemalId);
                                        edit.put("sex", genderradioButton1.getText().toString());

                                        // The update is keyed on idarray index 0. The database is
                                        // opened for writing on each save, and the result decides
                                        // whether the dialog closes.
                                        if (db.updateplayerdata(db.getWritableDatabase(), "player", edit, idarray.get(0))) {
                                            // The label is rebuilt from the form rather than
                                            // reloaded, in the same "first last" form the initial
                                            // load used.
                                            updownG1p1nametxt.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                            Toast.makeText(getActivity(), " Updated Successfully", Toast.LENGTH_SHORT).show();
                                            // On a validation failure the dialog stays open
                                            // with the toast.
                                            dialog.dismiss();
                                        } else {
                                            // A failed update does not dismiss the dialog, so the
                                            // entries remain for another try.
                                            Toast.makeText(getActivity(), " Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                    Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    // The listener object given to the Submit button here is the same one passed
                    // to keepOpenOnSubmit below.
                    builder.setPositiveButton("Submit", submitListener);

                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel writes nothing, and the label keeps its current text.
                            dialog.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    // builder.show creates and displays the dialog and returns it. That dialog and
                    // the submit listener are then passed to SubmitDialog.keepOpenOnSubmit.
                    SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);
                }
            });
            // Second row: edits idarray index 1 and group one's second label. Unlike the other
            // rows, its submit requires an age.
            p2nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    // The form layout is the same name_edit used by every row, so its field ids
                    // are identical across all fourteen dialogs.
                    View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText fnameEdit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);

                    RadioGroup maleFemalerg = (RadioGroup)dialogView. findViewById(R.id.editmalefemalerg);
                    final RadioButton malerButton = (RadioButton)dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradiobutton = (RadioButton)dialogView.findViewById(R.id.femalediteradio);

                    TextView ageediterrTxt = (TextView)dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView)dialogView.findViewById(R.id.fnameediterrorTxt);

                    // Index 1 is the second player of group one, the same position whose name
                    // filled the second label at load time.
                    JSONArray getPlayerName = db.getEditPlayerName(idarray.get(1));
                    for (int i = 0; i < getPlayerName.length(); i++) {
                        try {
                            JSONObject jsonObject = getPlayerName.getJSONObject(i);
                            fnameEdit.setText(jsonObject.getString("first_name"));
                            lnameEdit.setText(jsonObject.getString("last_name"));
                            ageEditTxt.setText(jsonObject.getString("age"));
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                                malerButton.setChecked(true);
                            } else {
                                femaleradiobutton.setChecked(true);
                            }
                            eduediTxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    // Same watcher as the first row: empty shows the required message, and more
                    // than 50 characters shows the length message.
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");

                            } else {
                                if (s.length() >= 1 && s.length() <= 50) {
                                    fnameeditErrTxt.setVisibility(View.GONE);

                                } else {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                }
                            }
                        }
                    });

                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String ageValue = ageEditTxt.getText().toString().trim();
                            if (ageValue.equalsIgnoreCase(""))
                                ageValue = "0";
                            // The watcher still exempts an empty field, so the "Age is required"
                            // error appears only after Submit is pressed.
                            if (!ageValue.equalsIgnoreCase("0") && (Double.parseDouble(ageValue) < 14.0 || Double.parseDouble(ageValue) > 100.0)) {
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
                            // The raw age text stays in age for the required check. ageValue holds
                            // the "0" substitute used for parsing.
                            String age = ageEditTxt.getText().toString().trim();
                            String fname = fnameEdit.getText().toString().trim();
                            // ageValue starts as the raw text and becomes "0" only when the field
                            // is empty.
                            String ageValue = age;
                            if (age.equalsIgnoreCase("")) {
                                ageValue = "0";
                            }
                            // The first name is checked before age, so with both fields empty only
                            // the first-name error and toast appear.
                            if (TextUtils.isEmpty(fname)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                if (fname.length() >= 1 && fname.length() <= 50) {

                                    // Checked on the raw text, so this dialog refuses an empty age
                                    // that the other rows accept.
                                    if (TextUtils.isEmpty(age)) {
                                        ageediterrTxt.setVisibility(View.VISIBLE);
                                        ageediterrTxt.setText("Age is required");
                                        Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                                    } else {

                                        // No exemption for "0" here: "0" parses to 0.0, which is
                                        // below 14, and is refused. "14" through "100" pass.
                                        if (Double.parseDouble(ageValue) < 14.0 || Double.parseDouble(ageValue) > 100.0) {
                                            ageediterrTxt.setVisibility(View.VISIBLE);
                                            ageediterrTxt.setText("Please provide age between 14 to 100");
                                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                        } else {
                                            // Reached only with a first name of 1 to 50 characters
                                            // and an age from 14 to 100.
                                            ContentValues edit = new ContentValues();
                                            edit.put("first_name", fnameEdit.getText().toString().trim());
                                            edit.put("last_name", lnameEdit.getText().toString().trim());
                                            edit.put("age", ageEditTxt.getText().toString().trim());
                                            edit.put("highest_education", eduediTxt.getText().toString().trim());
                                            int malefemalId = maleFemalerg.getCheckedRadioButtonId();
                                            RadioButton genderradioButton1 = (RadioButton) maleFemalerg.findViewById(malefemalId);
                                            edit.put("sex", genderradioButton1.getText().toString());

                                            // Saved against idarray index 1, then shown on group
                                            // one's second label.
                                            if (db.updateplayerdata(db.getWritableDatabase(), "player", edit, idarray.get(1))) {
                                                updownG1p2nametxt.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                                Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                // Reached only after a successful update. Every
                                                // earlier exit leaves the dialog open.
                                                dialog.dismiss();
                                            } else {
                                                Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                            }

                                        }
                                    }
                                } else {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                    Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    builder.setPositiveButton("Submit", submitListener);

                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The Cancel handler dismisses directly, and no validation runs on
                            // this path.
                            dialog.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    // The same show and keepOpenOnSubmit pairing as the other rows, so validation
                    // failures behave alike apart from the age rule.
                    SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);
                }
            });
            // Third row: idarray index 2 and group one's third label. It uses the same checks as
            // the first row, with an empty age allowed.
            p3nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText fnameEdit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);

                    RadioGroup maleFemalerg = (RadioGroup)dialogView. findViewById(R.id.editmalefemalerg);
                    final RadioButton malerButton = (RadioButton)dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradiobutton = (RadioButton)dialogView.findViewById(R.id.femalediteradio);

                    TextView ageediterrTxt = (TextView)dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView)dialogView.findViewById(R.id.fnameediterrorTxt);

                    // The query runs on the main thread at click time, before the dialog appears.
                    JSONArray getPlayerName = db.getEditPlayerName(idarray.get(2));
                    for (int i = 0; i < getPlayerName.length(); i++) {
                        try {
                            JSONObject jsonObject = getPlayerName.getJSONObject(i);
                            fnameEdit.setText(jsonObject.getString("first_name"));
                            lnameEdit.setText(jsonObject.getString("last_name"));
                            ageEditTxt.setText(jsonObject.getString("age"));
                            // The saved sex text is compared ignoring case, so "MALE" and "male"
                            // both check the male button.
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                                malerButton.setChecked(true);
                            } else {
                                femaleradiobutton.setChecked(true);
                            }
                            eduediTxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Example: typing a name and then deleting every character shows
                            // "Please Provide First Name" again.
                            if (s.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");

                            } else {
                                if (s.length() >= 1 && s.length() <= 50) {
                                    fnameeditErrTxt.setVisibility(View.GONE);

                                } else {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                }
                            }
                        }
                    });
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The field is read directly rather than through s; both refer to the
                            // same text at this point.
                            String ageValue = ageEditTxt.getText().toString().trim();
                            if (ageValue.equalsIgnoreCase(""))
                                ageValue = "0";
                            // Example: "7" shows the range message; deleting it back to empty
                            // hides the message again.
                            if (!ageValue.equalsIgnoreCase("0") && (Double.parseDouble(ageValue) < 14.0 || Double.parseDouble(ageValue) > 100.0)) {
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
                            String ageValue = ageEditTxt.getText().toString().trim();
                            String fname = fnameEdit.getText().toString().trim();
                            if (ageValue.equalsIgnoreCase(""))
                                ageValue = "0";
                            // TextUtils.isEmpty on the trimmed text treats a name made only of
                            // spaces as missing.
                            if (TextUtils.isEmpty(fname)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                if (fname.length() >= 1 && fname.length() <= 50) {

                                    // Example: first name "Ann" with an empty age. The length
                                    // check passes, the age becomes "0" and skips the range test,
                                    // and the row is saved with an empty age.
                                    if (!ageValue.equalsIgnoreCase("0") && (Double.parseDouble(ageValue) < 14.0 || Double.parseDouble(ageValue) > 100.0)) {
                                        ageediterrTxt.setVisibility(View.VISIBLE);
                                        ageediterrTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Last name and education are saved with no checks, so
                                        // they may be empty or any length.
                                        ContentValues edit = new ContentValues();
                                        edit.put("first_name", fnameEdit.getText().toString().trim());
                                        edit.put("last_name", lnameEdit.getText().toString().trim());
                                        edit.put("age", ageEditTxt.getText().toString().trim());
                                        edit.put("highest_education", eduediTxt.getText().toString().trim());
                                        int malefemalId = maleFemalerg.getCheckedRadioButtonId();
                                        RadioButton genderradioButton1 = (RadioButton) maleFemalerg.findViewById(malefemalId);
                                        edit.put("sex", genderradioButton1.getText().toString());

                                        // Index 2 here must stay paired with the label on the next
                                        // line; changing one without the other would save one
                                        // player and relabel another.
                                        if (db.updateplayerdata(db.getWritableDatabase(), "player", edit, idarray.get(2))) {
                                            // Only this row's label changes; the other labels and
                                            // the spinners are left as they are.
                                            updownG1p3nametxt.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            // This toast is the only signal of a failed write; the
                                            // form keeps what was typed.
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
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
                    // The dialog is shown and returned in one call, and keepOpenOnSubmit receives
                    // it straight away.
                    SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);
                }
            });
            // Fourth row: idarray index 3 and group one's fourth label.
            p4nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText fnameEdit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);

                    // The radio group is a local that is never reassigned, so the submit listener
                    // can read it later without the final keyword.
                    RadioGroup maleFemalerg = (RadioGroup)dialogView. findViewById(R.id.editmalefemalerg);
                    final RadioButton malerButton = (RadioButton)dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradiobutton = (RadioButton)dialogView.findViewById(R.id.femalediteradio);

                    TextView ageediterrTxt = (TextView)dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView)dialogView.findViewById(R.id.fnameediterrorTxt);

                    // Index 3 is the fourth entry of the roster order built in onCreateView.
                    JSONArray getPlayerName = db.getEditPlayerName(idarray.get(3));
                    for (int i = 0; i < getPlayerName.length(); i++) {
                        try {
                            JSONObject jsonObject = getPlayerName.getJSONObject(i);
                            fnameEdit.setText(jsonObject.getString("first_name"));
                            lnameEdit.setText(jsonObject.getString("last_name"));
                            ageEditTxt.setText(jsonObject.getString("age"));
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                                malerButton.setChecked(true);
                            } else {
                                femaleradiobutton.setChecked(true);
                            }
                            // Education is shown exactly as stored, and no watcher checks it.
                            eduediTxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");

                            } else {
                                // The 50-character bound counts UTF-16 characters, as
                                // String.length does, not on-screen letters.
                                if (s.length() >= 1 && s.length() <= 50) {
                                    fnameeditErrTxt.setVisibility(View.GONE);

                                } else {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                }
                            }
                        }
                    });
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String ageValue = ageEditTxt.getText().toString().trim();
                            if (ageValue.equalsIgnoreCase(""))
                                ageValue = "0";
                            // Example: "14" hides the message, while "14.5" also passes because
                            // parseDouble accepts decimals.
                            if (!ageValue.equalsIgnoreCase("0") && (Double.parseDouble(ageValue) < 14.0 || Double.parseDouble(ageValue) > 100.0)) {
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
                            String ageValue = ageEditTxt.getText().toString().trim();
                            String fname = fnameEdit.getText().toString().trim();
                            if (ageValue.equalsIgnoreCase(""))
                                ageValue = "0";
                            // The same order of checks as the first row: empty name, then name
                            // length, then age.
                            if (TextUtils.isEmpty(fname)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                if (fname.length() >= 1 && fname.length() <= 50) {

                                    // Example: "101" gives 101.0, which is above 100, so this
                                    // branch shows the message and toast and keeps the dialog
                                    // open.
                                    if (!ageValue.equalsIgnoreCase("0") && (Double.parseDouble(ageValue) < 14.0 || Double.parseDouble(ageValue) > 100.0)) {
                                        ageediterrTxt.setVisibility(View.VISIBLE);
                                        ageediterrTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues edit = new ContentValues();
                                        edit.put("first_name", fnameEdit.getText().toString().trim());
                                        edit.put("last_name", lnameEdit.getText().toString().trim());
                                        edit.put("age", ageEditTxt.getText().toString().trim());
                                        edit.put("highest_education", eduediTxt.getText().toString().trim());
                                        int malefemalId = maleFemalerg.getCheckedRadioButtonId();
                                        RadioButton genderradioButton1 = (RadioButton) maleFemalerg.findViewById(malefemalId);
                                        // The stored text is the button's label, so it follows
                                        // whatever the layout shows on that button.
                                        edit.put("sex", genderradioButton1.getText().toString());

                                        // The update targets idarray index 3; the boolean it
                                        // returns decides between dismissal and the "Not updated"
                                        // toast.
                                        if (db.updateplayerdata(db.getWritableDatabase(), "player", edit, idarray.get(3))) {
                                            // The fourth label of group one is rewritten with the
                                            // trimmed first and last names joined by one space.
                                            updownG1p4nametxt.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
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
                    // Each click builds a new dialog with its own listeners, so two opens in a row
                    // do not share any state.
                    SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);
                }
            });
            // Fifth row: idarray index 4 and group one's fifth label.
            p5nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // Not cancelable, so an unsaved edit can only be dropped through the Cancel
                    // button.
                    builder.setCancelable(false);
                    View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText fnameEdit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);

                    RadioGroup maleFemalerg = (RadioGroup)dialogView. findViewById(R.id.editmalefemalerg);
                    final RadioButton malerButton = (RadioButton)dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradiobutton = (RadioButton)dialogView.findViewById(R.id.femalediteradio);

                    TextView ageediterrTxt = (TextView)dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView)dialogView.findViewById(R.id.fnameediterrorTxt);

                    // Index 4 is the fifth player of group one.
                    JSONArray getPlayerName = db.getEditPlayerName(idarray.get(4));
                    for (int i = 0; i < getPlayerName.length(); i++) {
                        try {
                            JSONObject jsonObject = getPlayerName.getJSONObject(i);
                            fnameEdit.setText(jsonObject.getString("first_name"));
                            lnameEdit.setText(jsonObject.getString("last_name"));
                            // Age is stored and shown as text; no conversion happens on load.
                            ageEditTxt.setText(jsonObject.getString("age"));
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                                malerButton.setChecked(true);
                            } else {
                                femaleradiobutton.setChecked(true);
                            }
                            eduediTxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Only the error label's visibility and text change here; the entered
                            // name itself is never altered.
                            if (s.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");

                            } else {
                                if (s.length() >= 1 && s.length() <= 50) {
                                    fnameeditErrTxt.setVisibility(View.GONE);

                                } else {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                }
                            }
                        }
                    });
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String ageValue = ageEditTxt.getText().toString().trim();
                            if (ageValue.equalsIgnoreCase(""))
                                ageValue = "0";
                            // "0" typed by hand is treated the same as an empty field and passes.
                            if (!ageValue.equalsIgnoreCase("0") && (Double.parseDouble(ageValue) < 14.0 || Double.parseDouble(ageValue) > 100.0)) {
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
                            String ageValue = ageEditTxt.getText().toString().trim();
                            String fname = fnameEdit.getText().toString().trim();
                            if (ageValue.equalsIgnoreCase(""))
                                ageValue = "0";
                            // The raw age field is read only through ageValue for the checks; the
                            // save below reads the field again.
                            if (TextUtils.isEmpty(fname)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                // Example: a 50-character name passes, and 51 characters reach the
                                // else branch with its length message and toast.
                                if (fname.length() >= 1 && fname.length() <= 50) {

                                    if (!ageValue.equalsIgnoreCase("0") && (Double.parseDouble(ageValue) < 14.0 || Double.parseDouble(ageValue) > 100.0)) {
                                        ageediterrTxt.setVisibility(View.VISIBLE);
                                        ageediterrTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues edit = new ContentValues();
                                        edit.put("first_name", fnameEdit.getText().toString().trim());
                                        edit.put("last_name", lnameEdit.getText().toString().trim());
                                        // The education field goes to the highest_education column
                                        // as trimmed free text.
                                        edit.put("age", ageEditTxt.getText().toString().trim());
                                        edit.put("highest_education", eduediTxt.getText().toString().trim());
                                        int malefemalId = maleFemalerg.getCheckedRadioButtonId();
                                        RadioButton genderradioButton1 = (RadioButton) maleFemalerg.findViewById(malefemalId);
                                        edit.put("sex", genderradioButton1.getText().toString());

                                        // Writes to the player table for idarray index 4 only.
                                        if (db.updateplayerdata(db.getWritableDatabase(), "player", edit, idarray.get(4))) {
                                            // After a successful save this label differs from
                                            // afterchangenameList, which still holds the name read
                                            // at load.
                                            updownG1p5nametxt.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                    Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    builder.setPositiveButton("Submit", submitListener);

                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        // Cancel closes the dialog without touching the database or the label.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);
                }
            });
            // Sixth row: idarray index 5 and group one's sixth label.
            p6nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    // The layout is inflated with no parent, and setView attaches it to the dialog
                    // further down.
                    View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText fnameEdit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);

                    RadioGroup maleFemalerg = (RadioGroup)dialogView. findViewById(R.id.editmalefemalerg);
                    final RadioButton malerButton = (RadioButton)dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradiobutton = (RadioButton)dialogView.findViewById(R.id.femalediteradio);

                    TextView ageediterrTxt = (TextView)dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView)dialogView.findViewById(R.id.fnameediterrorTxt);

                    // Index 5 is the sixth player of group one.
                    JSONArray getPlayerName = db.getEditPlayerName(idarray.get(5));
                    for (int i = 0; i < getPlayerName.length(); i++) {
                        try {
                            JSONObject jsonObject = getPlayerName.getJSONObject(i);
                            fnameEdit.setText(jsonObject.getString("first_name"));
                            lnameEdit.setText(jsonObject.getString("last_name"));
                            ageEditTxt.setText(jsonObject.getString("age"));
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                                malerButton.setChecked(true);
                            } else {
                                femaleradiobutton.setChecked(true);
                            }
                            // The education value is set last, so a row missing only that key
                            // still fills the name, age and sex fields.
                            eduediTxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");

                            } else {
                                if (s.length() >= 1 && s.length() <= 50) {
                                    fnameeditErrTxt.setVisibility(View.GONE);

                                } else {
                                    // Reached only above 50 characters, because the empty case is
                                    // handled first.
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                }
                            }
                        }
                    });
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String ageValue = ageEditTxt.getText().toString().trim();
                            if (ageValue.equalsIgnoreCase(""))
                                ageValue = "0";
                            // Example: "250" gives 250.0, which is above 100, so the message
                            // shows.
                            if (!ageValue.equalsIgnoreCase("0") && (Double.parseDouble(ageValue) < 14.0 || Double.parseDouble(ageValue) > 100.0)) {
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
                            String ageValue = ageEditTxt.getText().toString().trim();
                            String fname = fnameEdit.getText().toString().trim();
                            if (ageValue.equalsIgnoreCase(""))
                                ageValue = "0";
                            if (TextUtils.isEmpty(fname)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                // Both bounds are checked again here, independent of what the
                                // watcher last displayed.
                                if (fname.length() >= 1 && fname.length() <= 50) {

                                    if (!ageValue.equalsIgnoreCase("0") && (Double.parseDouble(ageValue) < 14.0 || Double.parseDouble(ageValue) > 100.0)) {
                                        ageediterrTxt.setVisibility(View.VISIBLE);
                                        ageediterrTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues edit = new ContentValues();
                                        edit.put("first_name", fnameEdit.getText().toString().trim());
                                        edit.put("last_name", lnameEdit.getText().toString().trim());
                                        // Saves the age field's trimmed text rather than ageValue,
                                        // so "0" typed by hand is saved as "0" and an empty field
                                        // as "".
                                        edit.put("age", ageEditTxt.getText().toString().trim());
                                        edit.put("highest_education", eduediTxt.getText().toString().trim());
                                        int malefemalId = maleFemalerg.getCheckedRadioButtonId();
                                        RadioButton genderradioButton1 = (RadioButton) maleFemalerg.findViewById(malefemalId);
                                        edit.put("sex", genderradioButton1.getText().toString());

                                        // Writes to the player table for idarray index 5.
                                        if (db.updateplayerdata(db.getWritableDatabase(), "player", edit, idarray.get(5))) {
                                            // The sixth label of group one shows the saved name
                                            // straight away.
                                            updownG1p6nametxt.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                    Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    builder.setPositiveButton("Submit", submitListener);

                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The dismiss call is explicit; nothing else happens on Cancel.
                            dialog.dismiss();
                        }
                    });
                    builder.setView(dialogView);
                    SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);
                }
            });
            // Seventh row: idarray index 6, the last player of group one and the last label in
            // that group.
            p7nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText fnameEdit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);

                    // The group id and both button ids come from the shared name_edit layout.
                    RadioGroup maleFemalerg = (RadioGroup)dialogView. findViewById(R.id.editmalefemalerg);
                    final RadioButton malerButton = (RadioButton)dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradiobutton = (RadioButton)dialogView.findViewById(R.id.femalediteradio);

                    TextView ageediterrTxt = (TextView)dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView)dialogView.findViewById(R.id.fnameediterrorTxt);

                    // Index 6 is the highest index that belongs to group one.
                    JSONArray getPlayerName = db.getEditPlayerName(idarray.get(6));
                    for (int i = 0; i < getPlayerName.length(); i++) {
                        try {
                            JSONObject jsonObject = getPlayerName.getJSONObject(i);
                            fnameEdit.setText(jsonObject.getString("first_name"));
                            lnameEdit.setText(jsonObject.getString("last_name"));
                            ageEditTxt.setText(jsonObject.getString("age"));
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                                malerButton.setChecked(true);
                            } else {
                                femaleradiobutton.setChecked(true);
                            }
                            eduediTxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            // A JSONException on one row is printed and the loop moves on to the
                            // next row, if there is one.
                            e.printStackTrace();
                        }

                    }

                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");

                            } else {
                                // Example: a 10-character name hides the error label.
                                if (s.length() >= 1 && s.length() <= 50) {
                                    fnameeditErrTxt.setVisibility(View.GONE);

                                } else {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                }
                            }
                        }
                    });
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String ageValue = ageEditTxt.getText().toString().trim();
                            if (ageValue.equalsIgnoreCase(""))
                                ageValue = "0";
                            // Only text other than "0" is parsed, so an empty field never reaches
                            // parseDouble.
                            if (!ageValue.equalsIgnoreCase("0") && (Double.parseDouble(ageValue) < 14.0 || Double.parseDouble(ageValue) > 100.0)) {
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
                            String ageValue = ageEditTxt.getText().toString().trim();
                            // Read again at click time, so the value checked is exactly what is
                            // shown in the field.
                            String fname = fnameEdit.getText().toString().trim();
                            if (ageValue.equalsIgnoreCase(""))
                                ageValue = "0";
                            if (TextUtils.isEmpty(fname)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                if (fname.length() >= 1 && fname.length() <= 50) {

                                    // Example: "15" lies between 14 and 100 and passes, so the
                                    // save below runs.
                                    if (!ageValue.equalsIgnoreCase("0") && (Double.parseDouble(ageValue) < 14.0 || Double.parseDouble(ageValue) > 100.0)) {
                                        ageediterrTxt.setVisibility(View.VISIBLE);
                                        ageediterrTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues edit = new ContentValues();
                                        edit.put("first_name", fnameEdit.getText().toString().trim());
                                        edit.put("last_name", lnameEdit.getText().toString().trim());
                                        edit.put("age", ageEditTxt.getText().toString().trim());
                                        // The education text is saved even when it is empty.
                                        edit.put("highest_education", eduediTxt.getText().toString().trim());
                                        int malefemalId = maleFemalerg.getCheckedRadioButtonId();
                                        RadioButton genderradioButton1 = (RadioButton) maleFemalerg.findViewById(malefemalId);
                                        edit.put("sex", genderradioButton1.getText().toString());

                                        // Writes to the player table for idarray index 6.
                                        if (db.updateplayerdata(db.getWritableDatabase(), "player", edit, idarray.get(6))) {
                                            // The seventh label of group one is rewritten from the
                                            // form.
                                            updownG1p7nametxt.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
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
                    // Called right after show, so Submit follows this listener from the first
                    // press.
                    SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);
                }
            });
            // Eighth row, the first of group two: idarray index 7 and the group two label named
            // updownG2p8nametxt after its overall position.
            p8nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText fnameEdit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);

                    RadioGroup maleFemalerg = (RadioGroup)dialogView. findViewById(R.id.editmalefemalerg);
                    final RadioButton malerButton = (RadioButton)dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradiobutton = (RadioButton)dialogView.findViewById(R.id.femalediteradio);

                    TextView ageediterrTxt = (TextView)dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView)dialogView.findViewById(R.id.fnameediterrorTxt);

                    // Index 7 starts group two in roster order, just as spinner 8 does at submit.
                    JSONArray getPlayerName = db.getEditPlayerName(idarray.get(7));
                    for (int i = 0; i < getPlayerName.length(); i++) {
                        try {
                            JSONObject jsonObject = getPlayerName.getJSONObject(i);
                            fnameEdit.setText(jsonObject.getString("first_name"));
                            lnameEdit.setText(jsonObject.getString("last_name"));
                            ageEditTxt.setText(jsonObject.getString("age"));
                            // A stored sex other than "Male" checks the female button.
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                                malerButton.setChecked(true);
                            } else {
                                femaleradiobutton.setChecked(true);
                            }
                            eduediTxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The empty check comes first, so a cleared field shows the required
                            // message rather than the length message.
                            if (s.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");

                            } else {
                                if (s.length() >= 1 && s.length() <= 50) {
                                    fnameeditErrTxt.setVisibility(View.GONE);

                                } else {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                }
                            }
                        }
                    });
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String ageValue = ageEditTxt.getText().toString().trim();
                            if (ageValue.equalsIgnoreCase(""))
                                ageValue = "0";
                            // Example: "99" passes, while "100.01" fails because it is above 100.
                            if (!ageValue.equalsIgnoreCase("0") && (Double.parseDouble(ageValue) < 14.0 || Double.parseDouble(ageValue) > 100.0)) {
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
                            String ageValue = ageEditTxt.getText().toString().trim();
                            String fname = fnameEdit.getText().toString().trim();
                            if (ageValue.equalsIgnoreCase(""))
                                ageValue = "0";
                            if (TextUtils.isEmpty(fname)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                // Example: "Ravi" is 4 characters and passes, so the age check
                                // follows.
                                if (fname.length() >= 1 && fname.length() <= 50) {

                                    if (!ageValue.equalsIgnoreCase("0") && (Double.parseDouble(ageValue) < 14.0 || Double.parseDouble(ageValue) > 100.0)) {
                                        ageediterrTxt.setVisibility(View.VISIBLE);
                                        ageediterrTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues edit = new ContentValues();
                                        edit.put("first_name", fnameEdit.getText().toString().trim());
                                        edit.put("last_name", lnameEdit.getText().toString().trim());
                                        edit.put("age", ageEditTxt.getText().toString().trim());
                                        edit.put("highest_education", eduediTxt.getText().toString().trim());
                                        int malefemalId = maleFemalerg.getCheckedRadioButtonId();
                                        RadioButton genderradioButton1 = (RadioButton) maleFemalerg.findViewById(malefemalId);
                                        edit.put("sex", genderradioButton1.getText().toString());

                                        // Writes to the player table for idarray index 7.
                                        if (db.updateplayerdata(db.getWritableDatabase(), "player", edit, idarray.get(7))) {
                                            // Group two's first label takes the saved name.
                                            updownG2p8nametxt.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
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
                    // Same show and keepOpenOnSubmit pairing as every other row.
                    SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);
                }
            });
            // Ninth row: idarray index 8 and group two's second label.
            p9nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText fnameEdit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);

                    RadioGroup maleFemalerg = (RadioGroup)dialogView. findViewById(R.id.editmalefemalerg);
                    final RadioButton malerButton = (RadioButton)dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradiobutton = (RadioButton)dialogView.findViewById(R.id.femalediteradio);

                    TextView ageediterrTxt = (TextView)dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView)dialogView.findViewById(R.id.fnameediterrorTxt);

                    // Index 8 is the second player of group two.
                    JSONArray getPlayerName = db.getEditPlayerName(idarray.get(8));
                    for (int i = 0; i < getPlayerName.length(); i++) {
                        try {
                            JSONObject jsonObject = getPlayerName.getJSONObject(i);
                            fnameEdit.setText(jsonObject.getString("first_name"));
                            lnameEdit.setText(jsonObject.getString("last_name"));
                            ageEditTxt.setText(jsonObject.getString("age"));
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                                malerButton.setChecked(true);
                            } else {
                                femaleradiobutton.setChecked(true);
                            }
                            // Education, like the other fields, is set with no watcher attached.
                            eduediTxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");

                            } else {
                                // Example: one character shows no error, because 1 meets the lower
                                // bound.
                                if (s.length() >= 1 && s.length() <= 50) {
                                    fnameeditErrTxt.setVisibility(View.GONE);

                                } else {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                }
                            }
                        }
                    });
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String ageValue = ageEditTxt.getText().toString().trim();
                            if (ageValue.equalsIgnoreCase(""))
                                ageValue = "0";
                            // Example: an empty field becomes "0", skips parsing, and the error
                            // label is hidden.
                            if (!ageValue.equalsIgnoreCase("0") && (Double.parseDouble(ageValue) < 14.0 || Double.parseDouble(ageValue) > 100.0)) {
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
                            String ageValue = ageEditTxt.getText().toString().trim();
                            String fname = fnameEdit.getText().toString().trim();
                            if (ageValue.equalsIgnoreCase(""))
                                ageValue = "0";
                            // A first name of spaces only fails here, even if the watcher showed
                            // no error while typing.
                            if (TextUtils.isEmpty(fname)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                if (fname.length() >= 1 && fname.length() <= 50) {

                                    if (!ageValue.equalsIgnoreCase("0") && (Double.parseDouble(ageValue) < 14.0 || Double.parseDouble(ageValue) > 100.0)) {
                                        ageediterrTxt.setVisibility(View.VISIBLE);
                                        ageediterrTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues edit = new ContentValues();
                                        edit.put("first_name", fnameEdit.getText().toString().trim());
                                        edit.put("last_name", lnameEdit.getText().toString().trim());
                                        edit.put("age", ageEditTxt.getText().toString().trim());
                                        edit.put("highest_education", eduediTxt.getText().toString().trim());
                                        int malefemalId = maleFemalerg.getCheckedRadioButtonId();
                                        RadioButton genderradioButton1 = (RadioButton) maleFemalerg.findViewById(malefemalId);
                                        // The checked button's label is read at save time, so
                                        // switching the selection just before Submit is honored.
                                        edit.put("sex", genderradioButton1.getText().toString());

                                        // Writes to the player table for idarray index 8.
                                        if (db.updateplayerdata(db.getWritableDatabase(), "player", edit, idarray.get(8))) {
                                            // Group two's second label takes the saved name.
                                            updownG2p9nametxt.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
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
                    // The dialog returned by show is the one passed to keepOpenOnSubmit.
                    SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);
                }
            });
            // Tenth row: idarray index 9 and group two's third label.
            p10nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText fnameEdit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);

                    RadioGroup maleFemalerg = (RadioGroup)dialogView. findViewById(R.id.editmalefemalerg);
                    final RadioButton malerButton = (RadioButton)dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradiobutton = (RadioButton)dialogView.findViewById(R.id.femalediteradio);

                    TextView ageediterrTxt = (TextView)dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView)dialogView.findViewById(R.id.fnameediterrorTxt);

                    // Index 9 is the third player of group two.
                    JSONArray getPlayerName = db.getEditPlayerName(idarray.get(9));
                    for (int i = 0; i < getPlayerName.length(); i++) {
                        try {
                            JSONObject jsonObject = getPlayerName.getJSONObject(i);
                            fnameEdit.setText(jsonObject.getString("first_name"));
                            lnameEdit.setText(jsonObject.getString("last_name"));
                            ageEditTxt.setText(jsonObject.getString("age"));
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                                malerButton.setChecked(true);
                            } else {
                                femaleradiobutton.setChecked(true);
                            }
                            // Each field is filled in turn, so a missing key stops the rest of
                            // that row's fields from filling.
                            eduediTxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Feedback happens after each edit, using the full current text.
                            if (s.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");

                            } else {
                                if (s.length() >= 1 && s.length() <= 50) {
                                    fnameeditErrTxt.setVisibility(View.GONE);

                                } else {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                }
                            }
                        }
                    });
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String ageValue = ageEditTxt.getText().toString().trim();
                            if (ageValue.equalsIgnoreCase(""))
                                ageValue = "0";
                            // Example: "30" passes and "3" fails, since 3.0 is below 14.
                            if (!ageValue.equalsIgnoreCase("0") && (Double.parseDouble(ageValue) < 14.0 || Double.parseDouble(ageValue) > 100.0)) {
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
                            String ageValue = ageEditTxt.getText().toString().trim();
                            String fname = fnameEdit.getText().toString().trim();
                            if (ageValue.equalsIgnoreCase(""))
                                ageValue = "0";
                            if (TextUtils.isEmpty(fname)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                // The toast repeats the inline error so it is seen even when the
                                // error label is scrolled out of view.
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                if (fname.length() >= 1 && fname.length() <= 50) {

                                    // An empty age passes here, unlike in the second row's dialog.
                                    if (!ageValue.equalsIgnoreCase("0") && (Double.parseDouble(ageValue) < 14.0 || Double.parseDouble(ageValue) > 100.0)) {
                                        ageediterrTxt.setVisibility(View.VISIBLE);
                                        ageediterrTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues edit = new ContentValues();
                                        edit.put("first_name", fnameEdit.getText().toString().trim());
                                        edit.put("last_name", lnameEdit.getText().toString().trim());
                                        edit.put("age", ageEditTxt.getText().toString().trim());
                                        edit.put("highest_education", eduediTxt.getText().toString().trim());
                                        int malefemalId = maleFemalerg.getCheckedRadioButtonId();
                                        RadioButton genderradioButton1 = (RadioButton) maleFemalerg.findViewById(malefemalId);
                                        edit.put("sex", genderradioButton1.getText().toString());

                                        // Writes to the player table for idarray index 9.
                                        if (db.updateplayerdata(db.getWritableDatabase(), "player", edit, idarray.get(9))) {
                                            // Group two's third label takes the saved name.
                                            updownG2p10nametxt.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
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
                    SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);
                }
            });
            // Eleventh row: idarray index 10 and group two's fourth label.
            p11nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText fnameEdit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);

                    RadioGroup maleFemalerg = (RadioGroup)dialogView. findViewById(R.id.editmalefemalerg);
                    final RadioButton malerButton = (RadioButton)dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradiobutton = (RadioButton)dialogView.findViewById(R.id.femalediteradio);

                    TextView ageediterrTxt = (TextView)dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView)dialogView.findViewById(R.id.fnameediterrorTxt);

                    // Index 10 is the fourth player of group two.
                    JSONArray getPlayerName = db.getEditPlayerName(idarray.get(10));
                    for (int i = 0; i < getPlayerName.length(); i++) {
                        try {
                            JSONObject jsonObject = getPlayerName.getJSONObject(i);
                            fnameEdit.setText(jsonObject.getString("first_name"));
                            lnameEdit.setText(jsonObject.getString("last_name"));
                            ageEditTxt.setText(jsonObject.getString("age"));
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                                // Exactly one of the two buttons is checked after a row loads, so
                                // Submit finds a checked id.
                                malerButton.setChecked(true);
                            } else {
                                femaleradiobutton.setChecked(true);
                            }
                            eduediTxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Example: selecting all the text and cutting it shows the required
                            // message.
                            if (s.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");

                            } else {
                                if (s.length() >= 1 && s.length() <= 50) {
                                    fnameeditErrTxt.setVisibility(View.GONE);

                                } else {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                }
                            }
                        }
                    });
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String ageValue = ageEditTxt.getText().toString().trim();
                            if (ageValue.equalsIgnoreCase(""))
                                ageValue = "0";
                            // The same rule as the submit check, so what the label shows while
                            // typing agrees with what Submit decides.
                            if (!ageValue.equalsIgnoreCase("0") && (Double.parseDouble(ageValue) < 14.0 || Double.parseDouble(ageValue) > 100.0)) {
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
                            String ageValue = ageEditTxt.getText().toString().trim();
                            String fname = fnameEdit.getText().toString().trim();
                            if (ageValue.equalsIgnoreCase(""))
                                ageValue = "0";
                            // On this failure the name error label is shown with text that differs
                            // slightly in case from the watcher's.
                            if (TextUtils.isEmpty(fname)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                if (fname.length() >= 1 && fname.length() <= 50) {

                                    // Example: "45" passes and the ContentValues below are built.
                                    if (!ageValue.equalsIgnoreCase("0") && (Double.parseDouble(ageValue) < 14.0 || Double.parseDouble(ageValue) > 100.0)) {
                                        ageediterrTxt.setVisibility(View.VISIBLE);
                                        ageediterrTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues edit = new ContentValues();
                                        edit.put("first_name", fnameEdit.getText().toString().trim());
                                        edit.put("last_name", lnameEdit.getText().toString().trim());
                                        edit.put("age", ageEditTxt.getText().toString().trim());
                                        edit.put("highest_education", eduediTxt.getText().toString().trim());
                                        int malefemalId = maleFemalerg.getCheckedRadioButtonId();
                                        RadioButton genderradioButton1 = (RadioButton) maleFemalerg.findViewById(malefemalId);
                                        edit.put("sex", genderradioButton1.getText().toString());

                                        // Writes to the player table for idarray index 10.
                                        if (db.updateplayerdata(db.getWritableDatabase(), "player", edit, idarray.get(10))) {
                                            // Group two's fourth label takes the saved name.
                                            updownG2p11nametxt.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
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
                    SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);
                }
            });
            // Twelfth row: idarray index 11 and group two's fifth label.
            p12nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText fnameEdit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);

                    RadioGroup maleFemalerg = (RadioGroup)dialogView. findViewById(R.id.editmalefemalerg);
                    final RadioButton malerButton = (RadioButton)dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradiobutton = (RadioButton)dialogView.findViewById(R.id.femalediteradio);

                    TextView ageediterrTxt = (TextView)dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView)dialogView.findViewById(R.id.fnameediterrorTxt);

                    // Index 11 is the fifth player of group two.
                    JSONArray getPlayerName = db.getEditPlayerName(idarray.get(11));
                    for (int i = 0; i < getPlayerName.length(); i++) {
                        try {
                            JSONObject jsonObject = getPlayerName.getJSONObject(i);
                            fnameEdit.setText(jsonObject.getString("first_name"));
                            lnameEdit.setText(jsonObject.getString("last_name"));
                            ageEditTxt.setText(jsonObject.getString("age"));
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                                // The female button is checked for any stored value that is not
                                // "Male", including an empty one.
                                malerButton.setChecked(true);
                            } else {
                                femaleradiobutton.setChecked(true);
                            }
                            eduediTxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");

                            } else {
                                // Example: 50 characters pass and 51 show "First name must be
                                // between 1 to 50 characters".
                                if (s.length() >= 1 && s.length() <= 50) {
                                    fnameeditErrTxt.setVisibility(View.GONE);

                                } else {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                }
                            }
                        }
                    });
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String ageValue = ageEditTxt.getText().toString().trim();
                            if (ageValue.equalsIgnoreCase(""))
                                ageValue = "0";
                            // Example: "14" is the lowest accepted value and "13.9" fails.
                            if (!ageValue.equalsIgnoreCase("0") && (Double.parseDouble(ageValue) < 14.0 || Double.parseDouble(ageValue) > 100.0)) {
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
                            String ageValue = ageEditTxt.getText().toString().trim();
                            String fname = fnameEdit.getText().toString().trim();
                            if (ageValue.equalsIgnoreCase(""))
                                ageValue = "0";
                            // Example: an empty name shows the required message and a toast, and
                            // the dialog stays open.
                            if (TextUtils.isEmpty(fname)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                if (fname.length() >= 1 && fname.length() <= 50) {

                                    if (!ageValue.equalsIgnoreCase("0") && (Double.parseDouble(ageValue) < 14.0 || Double.parseDouble(ageValue) > 100.0)) {
                                        ageediterrTxt.setVisibility(View.VISIBLE);
                                        ageediterrTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues edit = new ContentValues();
                                        edit.put("first_name", fnameEdit.getText().toString().trim());
                                        edit.put("last_name", lnameEdit.getText().toString().trim());
                                        edit.put("age", ageEditTxt.getText().toString().trim());
                                        edit.put("highest_education", eduediTxt.getText().toString().trim());
                                        // If no button were checked, getCheckedRadioButtonId would
                                        // return -1 and no button could be looked up from it.
                                        int malefemalId = maleFemalerg.getCheckedRadioButtonId();
                                        RadioButton genderradioButton1 = (RadioButton) maleFemalerg.findViewById(malefemalId);
                                        edit.put("sex", genderradioButton1.getText().toString());

                                        // Writes to the player table for idarray index 11.
                                        if (db.updateplayerdata(db.getWritableDatabase(), "player", edit, idarray.get(11))) {
                                            // Group two's fifth label takes the saved name.
                                            updownG2p12nametxt.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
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
                    SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);
                }
            });
            // Thirteenth row: idarray index 12 and group two's sixth label.
            p13nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText fnameEdit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);

                    RadioGroup maleFemalerg = (RadioGroup)dialogView. findViewById(R.id.editmalefemalerg);
                    final RadioButton malerButton = (RadioButton)dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradiobutton = (RadioButton)dialogView.findViewById(R.id.femalediteradio);

                    TextView ageediterrTxt = (TextView)dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView)dialogView.findViewById(R.id.fnameediterrorTxt);

                    // Index 12 is the sixth player of group two.
                    JSONArray getPlayerName = db.getEditPlayerName(idarray.get(12));
                    for (int i = 0; i < getPlayerName.length(); i++) {
                        try {
                            JSONObject jsonObject = getPlayerName.getJSONObject(i);
                            fnameEdit.setText(jsonObject.getString("first_name"));
                            lnameEdit.setText(jsonObject.getString("last_name"));
                            ageEditTxt.setText(jsonObject.getString("age"));
                            // The comparison ignores case but not surrounding spaces, so " Male"
                            // checks the female button.
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                                malerButton.setChecked(true);
                            } else {
                                femaleradiobutton.setChecked(true);
                            }
                            eduediTxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");

                            } else {
                                // Example: 12 characters hide the error.
                                if (s.length() >= 1 && s.length() <= 50) {
                                    fnameeditErrTxt.setVisibility(View.GONE);

                                } else {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                }
                            }
                        }
                    });
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String ageValue = ageEditTxt.getText().toString().trim();
                            if (ageValue.equalsIgnoreCase(""))
                                ageValue = "0";
                            // Example: "100" is the highest accepted value, and "101" shows the
                            // message.
                            if (!ageValue.equalsIgnoreCase("0") && (Double.parseDouble(ageValue) < 14.0 || Double.parseDouble(ageValue) > 100.0)) {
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
                            String ageValue = ageEditTxt.getText().toString().trim();
                            String fname = fnameEdit.getText().toString().trim();
                            if (ageValue.equalsIgnoreCase(""))
                                ageValue = "0";
                            if (TextUtils.isEmpty(fname)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                // The length is taken after trimming, so leading and trailing
                                // spaces do not count toward 50.
                                if (fname.length() >= 1 && fname.length() <= 50) {

                                    // Example: an age of "60" with a valid name reaches the save.
                                    if (!ageValue.equalsIgnoreCase("0") && (Double.parseDouble(ageValue) < 14.0 || Double.parseDouble(ageValue) > 100.0)) {
                                        ageediterrTxt.setVisibility(View.VISIBLE);
                                        ageediterrTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues edit = new ContentValues();
                                        edit.put("first_name", fnameEdit.getText().toString().trim());
                                        edit.put("last_name", lnameEdit.getText().toString().trim());
                                        edit.put("age", ageEditTxt.getText().toString().trim());
                                        edit.put("highest_education", eduediTxt.getText().toString().trim());
                                        int malefemalId = maleFemalerg.getCheckedRadioButtonId();
                                        RadioButton genderradioButton1 = (RadioButton) maleFemalerg.findViewById(malefemalId);
                                        edit.put("sex", genderradioButton1.getText().toString());

                                        // Writes to the player table for idarray index 12.
                                        if (db.updateplayerdata(db.getWritableDatabase(), "player", edit, idarray.get(12))) {
                                            // Group two's sixth label takes the saved name.
                                            updownG2p13nametxt.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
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
                    SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);
                }
            });
            // Fourteenth and last row: idarray index 13 and group two's seventh label. It is the
            // highest index the roster must supply.
            p14nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);
                    final EditText fnameEdit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);

                    RadioGroup maleFemalerg = (RadioGroup)dialogView. findViewById(R.id.editmalefemalerg);
                    final RadioButton malerButton = (RadioButton)dialogView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleradiobutton = (RadioButton)dialogView.findViewById(R.id.femalediteradio);

                    TextView ageediterrTxt = (TextView)dialogView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView)dialogView.findViewById(R.id.fnameediterrorTxt);

                    // Index 13 is the last player of group two.
                    JSONArray getPlayerName = db.getEditPlayerName(idarray.get(13));
                    for (int i = 0; i < getPlayerName.length(); i++) {
                        try {
                            JSONObject jsonObject = getPlayerName.getJSONObject(i);
                            fnameEdit.setText(jsonObject.getString("first_name"));
                            lnameEdit.setText(jsonObject.getString("last_name"));
                            ageEditTxt.setText(jsonObject.getString("age"));
                            // The male button is checked only when the stored text equals "Male"
                            // ignoring case.
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                                malerButton.setChecked(true);
                            } else {
                                femaleradiobutton.setChecked(true);
                            }
                            eduediTxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Example: deleting the last character shows the required message.
                            if (s.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");

                            } else {
                                if (s.length() >= 1 && s.length() <= 50) {
                                    fnameeditErrTxt.setVisibility(View.GONE);

                                } else {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                }
                            }
                        }
                    });
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String ageValue = ageEditTxt.getText().toString().trim();
                            if (ageValue.equalsIgnoreCase(""))
                                ageValue = "0";
                            // Example: "2" shows the message because 2.0 is below 14.
                            if (!ageValue.equalsIgnoreCase("0") && (Double.parseDouble(ageValue) < 14.0 || Double.parseDouble(ageValue) > 100.0)) {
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
                            String ageValue = ageEditTxt.getText().toString().trim();
                            String fname = fnameEdit.getText().toString().trim();
                            if (ageValue.equalsIgnoreCase(""))
                                ageValue = "0";
                            // Example: a name of spaces only is refused with "Please provide first
                            // name".
                            if (TextUtils.isEmpty(fname)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                if (fname.length() >= 1 && fname.length() <= 50) {

                                    // Example: an empty age becomes "0" and passes, so this row
                                    // can be saved without an age.
                                    if (!ageValue.equalsIgnoreCase("0") && (Double.parseDouble(ageValue) < 14.0 || Double.parseDouble(ageValue) > 100.0)) {
                                        ageediterrTxt.setVisibility(View.VISIBLE);
                                        ageediterrTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues edit = new ContentValues();
                                        edit.put("first_name", fnameEdit.getText().toString().trim());
                                        edit.put("last_name", lnameEdit.getText().toString().trim());
                                        edit.put("age", ageEditTxt.getText().toString().trim());
                                        edit.put("highest_education", eduediTxt.getText().toString().trim());
                                        int malefemalId = maleFemalerg.getCheckedRadioButtonId();
                                        RadioButton genderradioButton1 = (RadioButton) maleFemalerg.findViewById(malefemalId);
                                        edit.put("sex", genderradioButton1.getText().toString());

                                        // Writes to the player table for idarray index 13.
                                        if (db.updateplayerdata(db.getWritableDatabase(), "player", edit, idarray.get(13))) {
                                            // Group two's seventh label takes the saved name.
                                            updownG2p14nametxt.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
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
                    // As with every row, Submit reaches this same listener object.
                    SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);
                }
            });

        } catch (JSONException e) {
            // Any JSONException in parsing or in the name lookups lands here. All later setup
            // inside the try is skipped, including the edit image listeners.
            e.printStackTrace();
        }


        // Wired outside the try, so submit stays available even when the roster failed to parse.
        // In that case submit finds an empty groupid_array and stages no rows.
        updownSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updownsubmitbtn();
            }
        });

        // Runs last so every text view it writes has already been bound above.
        if (selectLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }
        return rootview;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the language items to the host menu; onOptionsItemSelected below reacts to their
        // ids.
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // item1 stores "Hindi" and item2 stores "English". commit writes synchronously, so the
        // next onCreateView reads the new choice.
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
        }
        // Any other item goes to the default handling, which does not consume it.
        return super.onOptionsItemSelected(item);
    }

    private void updateViews(String languageCode) {
        // LocaleHelper.setLocale returns a Context whose resources supply the strings. Only these
        // five texts change; player names and spinner entries stay as they are.
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.amtsel));
        amtgroup1txt.setText(resources.getString(R.string.amtg1det));
        amtgroup2txt.setText(resources.getString(R.string.amtg2det));
        // Example: with round "3" the label reads the localized round text, a space, then 3. A
        // null round shows "null".
        amtRoundCounttxt.setText(resources.getString(R.string.amtroundcnt) + " " + playerRoundNo);
        updownSubmit.setText(resources.getString(R.string.subbtn));
    }

    private void updownsubmitbtn() {
        // WIFI_SERVICE is requested from the application context. The address is only recorded in
        // each amount row.
        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // getIpAddress packs the address into an int. The value 0, as when there is no Wi-Fi
        // connection, formats as all zeros.
        int ipAddress = wifiInfo.getIpAddress();
        String ip = Formatter.formatIpAddress(ipAddress);
        // The button is disabled before any row is written and is re-enabled once the attempt
        // ends. This blocks a second tap from writing a second set of rows for the same round.
        updownSubmit.setEnabled(false);
        // Reset so a count from an earlier submit never adds to this one.
        amountinsertcount = 0;
        // Taken once, so all fourteen amount ids in this submit share the same millisecond prefix.
        timeinlong = System.currentTimeMillis();
        SimpleDateFormat sfd = new SimpleDateFormat("MM/dd/yy hh:mm");
        // Letter and digit sources: each odd and even pair supplies one player's id, so every id
        // is built from its own calls to shuffle.
        String pattern = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String pattern2 = "0123456789";
        String pattern3 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String pattern4 = "0123456789";
        String pattern5 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String pattern6 = "0123456789";
        String pattern7 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String pattern8 = "0123456789";
        String pattern9 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String pattern10 = "0123456789";
        String pattern11 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String pattern12 = "0123456789";
        String pattern13 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String pattern14 = "0123456789";
        String pattern15 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String pattern16 = "0123456789";
        String pattern17 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String pattern18 = "0123456789";
        String pattern19 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String pattern20 = "0123456789";
        String pattern21 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String pattern22 = "0123456789";
        String pattern23 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String pattern24 = "0123456789";
        String pattern25 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String pattern26 = "0123456789";
        String pattern27 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String pattern28 = "0123456789";
        // Each id is four shuffled letters and two shuffled digits, shuffled together
        String p1idone = NetworkUtil.shuffle(pattern);
        String p1idTwo = NetworkUtil.shuffle(pattern2);
        // substring(0, 4) and substring(0, 2) need shuffle to return at least four and two
        // characters. The six joined characters are then shuffled again.
        String p1id = NetworkUtil.shuffle(p1idone.substring(0, 4) + p1idTwo.substring(0, 2));
        String p2idone=NetworkUtil.shuffle(pattern3);
        String p2idTwo=NetworkUtil.shuffle(pattern4);
        String p2id = NetworkUtil.shuffle(p2idone.substring(0, 4) + p2idTwo.substring(0, 2));
        String p3idone = NetworkUtil.shuffle(pattern5);
        String p3idTwo = NetworkUtil.shuffle(pattern6);
        String p3id = NetworkUtil.shuffle(p3idone.substring(0, 4) + p3idTwo.substring(0, 2));
        String p4idone = NetworkUtil.shuffle(pattern7);
        String p4idTwo = NetworkUtil.shuffle(pattern8);
        String p4id = NetworkUtil.shuffle(p4idone.substring(0, 4) + p4idTwo.substring(0, 2));
        String p5idone = NetworkUtil.shuffle(pattern9);
        String p5idTwo = NetworkUtil.shuffle(pattern10);
        String p5id = NetworkUtil.shuffle(p5idone.substring(0, 4) + p5idTwo.substring(0, 2));
        String p6idone = NetworkUtil.shuffle(pattern11);
        String p6idTwo = NetworkUtil.shuffle(pattern12);
        String p6id = NetworkUtil.shuffle(p6idone.substring(0, 4) + p6idTwo.substring(0, 2));
        String p7idone = NetworkUtil.shuffle(pattern13);
        String p7idTwo = NetworkUtil.shuffle(pattern14);
        String p7id = NetworkUtil.shuffle(p7idone.substring(0, 4) + p7idTwo.substring(0, 2));
        String p8idone = NetworkUtil.shuffle(pattern15);
        String p8idTwo = NetworkUtil.shuffle(pattern16);
        String p8id = NetworkUtil.shuffle(p8idone.substring(0, 4) + p8idTwo.substring(0, 2));
        String p9idone = NetworkUtil.shuffle(pattern17);
        String p9idTwo = NetworkUtil.shuffle(pattern18);
        String p9id = NetworkUtil.shuffle(p9idone.substring(0, 4) + p9idTwo.substring(0, 2));
        String p10idone = NetworkUtil.shuffle(pattern19);
        String p10idTwo = NetworkUtil.shuffle(pattern20);
        String p10id = NetworkUtil.shuffle(p10idone.substring(0, 4) + p10idTwo.substring(0, 2));
        String p11idone = NetworkUtil.shuffle(pattern21);
        String p11idTwo = NetworkUtil.shuffle(pattern22);
        String p11id = NetworkUtil.shuffle(p11idone.substring(0, 4) + p11idTwo.substring(0, 2));
        String p12idone = NetworkUtil.shuffle(pattern23);
        String p12idTwo = NetworkUtil.shuffle(pattern24);
        String p12id = NetworkUtil.shuffle(p12idone.substring(0, 4) + p12idTwo.substring(0, 2));
        String p13idone = NetworkUtil.shuffle(pattern25);
        String p13idTwo = NetworkUtil.shuffle(pattern26);
        String p13id = NetworkUtil.shuffle(p13idone.substring(0, 4) + p13idTwo.substring(0, 2));
        String p14idone = NetworkUtil.shuffle(pattern27);
        String p14idTwo = NetworkUtil.shuffle(pattern28);
        String p14id = NetworkUtil.shuffle(p14idone.substring(0, 4) + p14idTwo.substring(0, 2));
        // Amount id layout: millis, a hyphen, the user id, a hyphen, then the six-character id.
        // For example, millis 12345 and user 7 give 12345-7-K3QZ8A. The fourteen ids differ only
        // in their last part.
        String p1uni = timeinlong + "-" + userId + "-" + p1id;
        String p2uni = timeinlong + "-" + userId + "-" + p2id;
        String p3uni = timeinlong + "-" + userId + "-" + p3id;
        String p4uni = timeinlong + "-" + userId + "-" + p4id;
        String p5uni = timeinlong + "-" + userId + "-" + p5id;
        String p6uni = timeinlong + "-" + userId + "-" + p6id;
        String p7uni = timeinlong + "-" + userId + "-" + p7id;
        String p8uni = timeinlong + "-" + userId + "-" + p8id;
        String p9uni = timeinlong + "-" + userId + "-" + p9id;
        String p10uni = timeinlong + "-" + userId + "-" + p10id;
        String p11uni = timeinlong + "-" + userId + "-" + p11id;
        String p12uni = timeinlong + "-" + userId + "-" + p12id;
        String p13uni = timeinlong + "-" + userId + "-" + p13id;
        String p14uni = timeinlong + "-" + userId + "-" + p14id;

        // Only the first player's id is recorded here, once per press of submit.
        offlineidslist.add(p1uni);

        // Each spinner's selected item is turned into text and stored as is, with no parsing, as
        // that player's amount.
        playeramt1 = updownamtspi1.getSelectedItem().toString();
        playeramt2 = updownamtspi2.getSelectedItem().toString();
        playeramt3 = updownamtspi3.getSelectedItem().toString();
        playeramt4 = updownamtspi4.getSelectedItem().toString();
        playeramt5 = updownamtspi5.getSelectedItem().toString();
        playeramt6 = updownamtspi6.getSelectedItem().toString();
        playeramt7 = updownamtspi7.getSelectedItem().toString();
        playeramt8 = updownamtspi8.getSelectedItem().toString();
        playeramt9 = updownamtspi9.getSelectedItem().toString();
        playeramt10 = updownamtspi10.getSelectedItem().toString();
        playeramt11 = updownamtspi11.getSelectedItem().toString();
        playeramt12 = updownamtspi12.getSelectedItem().toString();
        playeramt13 = updownamtspi13.getSelectedItem().toString();
        playeramt14 = updownamtspi14.getSelectedItem().toString();

        // Rows are staged as JSON objects first; the insert loop below reads them back field by
        // field.
        JSONArray jsonArray = new JSONArray();
        try {
        // Rows 8 to 14 read index 1, so the roster must have two groups and fourteen players. With
        // no groups parsed, nothing is staged, yet the delete below still runs and clears the
        // round's earlier rows.
        if(groupid_array.size() > 0) {
            JSONObject onjPlayer1 = new JSONObject();
            // amount_id is the per-row key built above; community, facilitator and round repeat on
            // all fourteen rows.
            onjPlayer1.put("amount_id",p1uni);
            onjPlayer1.put("community_id",offlineCommunityId);
            onjPlayer1.put("facilitator_id",userId);
            // put with a null value removes the key instead of throwing. So a null round makes
            // getString below throw for every row, each row is skipped, the count stays 0 and the
            // screen does not move on.
            onjPlayer1.put("roundnumber",playerRoundNo);
            // Rows 1 to 7 take the first group's id.
            onjPlayer1.put("group_id",groupid_array.get(0));
            onjPlayer1.put("player_id",idarray.get(0));
            // Position text is the group number, a dot, then the seat number: 1.1 to 1.7 for group
            // one and 2.1 to 2.7 for group two.
            onjPlayer1.put("player_position","1.1");
            onjPlayer1.put("player_amount",playeramt1);

            JSONObject onjPlayer2 = new JSONObject();
            onjPlayer2.put("amount_id",p2uni);
            onjPlayer2.put("community_id",offlineCommunityId);
            onjPlayer2.put("facilitator_id",userId);
            onjPlayer2.put("roundnumber",playerRoundNo);
            onjPlayer2.put("group_id",groupid_array.get(0));
            onjPlayer2.put("player_id",idarray.get(1));
            onjPlayer2.put("player_position","1.2");
            onjPlayer2.put("player_amount",playeramt2);

            JSONObject onjPlayer3 = new JSONObject();
            onjPlayer3.put("amount_id",p3uni);
            onjPlayer3.put("community_id",offlineCommunityId);
            onjPlayer3.put("facilitator_id",userId);
            onjPlayer3.put("roundnumber",playerRoundNo);
            onjPlayer3.put("group_id",groupid_array.get(0));
            onjPlayer3.put("player_id",idarray.get(2));
            onjPlayer3.put("player_position","1.3");
            onjPlayer3.put("player_amount",playeramt3);

            JSONObject onjPlayer4 = new JSONObject();
            onjPlayer4.put("amount_id",p4uni);
            onjPlayer4.put("community_id",offlineCommunityId);
            onjPlayer4.put("facilitator_id",userId);
            onjPlayer4.put("roundnumber",playerRoundNo);
            onjPlayer4.put("group_id",groupid_array.get(0));
            onjPlayer4.put("player_id",idarray.get(3));
            onjPlayer4.put("player_position","1.4");
            onjPlayer4.put("player_amount",playeramt4);

            JSONObject onjPlayer5 = new JSONObject();
            onjPlayer5.put("amount_id",p5uni);
            onjPlayer5.put("community_id",offlineCommunityId);
            onjPlayer5.put("facilitator_id",userId);
            onjPlayer5.put("roundnumber",playerRoundNo);
            onjPlayer5.put("group_id",groupid_array.get(0));
            onjPlayer5.put("player_id",idarray.get(4));
            onjPlayer5.put("player_position","1.5");
            onjPlayer5.put("player_amount",playeramt5);

            JSONObject onjPlayer6 = new JSONObject();
            onjPlayer6.put("amount_id",p6uni);
            onjPlayer6.put("community_id",offlineCommunityId);
            onjPlayer6.put("facilitator_id",userId);
            onjPlayer6.put("roundnumber",playerRoundNo);
            onjPlayer6.put("group_id",groupid_array.get(0));
            onjPlayer6.put("player_id",idarray.get(5));
            onjPlayer6.put("player_position","1.6");
            onjPlayer6.put("player_amount",playeramt6);

            JSONObject onjPlayer7 = new JSONObject();
            onjPlayer7.put("amount_id",p7uni);
            onjPlayer7.put("community_id",offlineCommunityId);
            onjPlayer7.put("facilitator_id",userId);
            onjPlayer7.put("roundnumber",playerRoundNo);
            onjPlayer7.put("group_id",groupid_array.get(0));
            onjPlayer7.put("player_id",idarray.get(6));
            onjPlayer7.put("player_position","1.7");
            onjPlayer7.put("player_amount",playeramt7);

            JSONObject onjPlayer8 = new JSONObject();
            onjPlayer8.put("amount_id",p8uni);
            onjPlayer8.put("community_id",offlineCommunityId);
            onjPlayer8.put("facilitator_id",userId);
            onjPlayer8.put("roundnumber",playerRoundNo);
            // Group two starts here, with group index 1 and idarray index 7.
            onjPlayer8.put("group_id",groupid_array.get(1));
            onjPlayer8.put("player_id",idarray.get(7));
            onjPlayer8.put("player_position","2.1");
            onjPlayer8.put("player_amount",playeramt8);

            JSONObject onjPlayer9 = new JSONObject();
            onjPlayer9.put("amount_id",p9uni);
            onjPlayer9.put("community_id",offlineCommunityId);
            onjPlayer9.put("facilitator_id",userId);
            onjPlayer9.put("roundnumber",playerRoundNo);
            onjPlayer9.put("group_id",groupid_array.get(1));
            onjPlayer9.put("player_id",idarray.get(8));
            onjPlayer9.put("player_position","2.2");
            onjPlayer9.put("player_amount",playeramt9);

            JSONObject onjPlayer10 = new JSONObject();
            onjPlayer10.put("amount_id",p10uni);
            onjPlayer10.put("community_id",offlineCommunityId);
            onjPlayer10.put("facilitator_id",userId);
            onjPlayer10.put("roundnumber",playerRoundNo);
            onjPlayer10.put("group_id",groupid_array.get(1));
            onjPlayer10.put("player_id",idarray.get(9));
            onjPlayer10.put("player_position","2.3");
            onjPlayer10.put("player_amount",playeramt10);

            JSONObject onjPlayer11 = new JSONObject();
            onjPlayer11.put("amount_id",p11uni);
            onjPlayer11.put("community_id",offlineCommunityId);
            onjPlayer11.put("facilitator_id",userId);
            onjPlayer11.put("roundnumber",playerRoundNo);
            onjPlayer11.put("group_id",groupid_array.get(1));
            onjPlayer11.put("player_id",idarray.get(10));
            onjPlayer11.put("player_position","2.4");
            onjPlayer11.put("player_amount",playeramt11);

            JSONObject onjPlayer12 = new JSONObject();
            onjPlayer12.put("amount_id",p12uni);
            onjPlayer12.put("community_id",offlineCommunityId);
            onjPlayer12.put("facilitator_id",userId);
            onjPlayer12.put("roundnumber",playerRoundNo);
            onjPlayer12.put("group_id",groupid_array.get(1));
            onjPlayer12.put("player_id",idarray.get(11));
            onjPlayer12.put("player_position","2.5");
            onjPlayer12.put("player_amount",playeramt12);

            JSONObject onjPlayer13 = new JSONObject();
            onjPlayer13.put("amount_id",p13uni);
            onjPlayer13.put("community_id",offlineCommunityId);
            onjPlayer13.put("facilitator_id",userId);
            onjPlayer13.put("roundnumber",playerRoundNo);
            onjPlayer13.put("group_id",groupid_array.get(1));
            onjPlayer13.put("player_id",idarray.get(12));
            onjPlayer13.put("player_position","2.6");
            onjPlayer13.put("player_amount",playeramt13);

            JSONObject onjPlayer14 = new JSONObject();
            onjPlayer14.put("amount_id",p14uni);
            onjPlayer14.put("community_id",offlineCommunityId);
            onjPlayer14.put("facilitator_id",userId);
            onjPlayer14.put("roundnumber",playerRoundNo);
            onjPlayer14.put("group_id",groupid_array.get(1));
            onjPlayer14.put("player_id",idarray.get(13));
            onjPlayer14.put("player_position","2.7");
            onjPlayer14.put("player_amount",playeramt14);

            // Appended in row order, so array index i holds player row i + 1.
            jsonArray.put(onjPlayer1);
            jsonArray.put(onjPlayer2);
            jsonArray.put(onjPlayer3);
            jsonArray.put(onjPlayer4);
            jsonArray.put(onjPlayer5);
            jsonArray.put(onjPlayer6);
            jsonArray.put(onjPlayer7);
            jsonArray.put(onjPlayer8);
            jsonArray.put(onjPlayer9);
            jsonArray.put(onjPlayer10);
            jsonArray.put(onjPlayer11);
            jsonArray.put(onjPlayer12);
            jsonArray.put(onjPlayer13);
            jsonArray.put(onjPlayer14);
        }
        } catch (JSONException e) {
            // A failure here leaves jsonArray with whatever had been appended before it. Since the
            // appends follow all the object building, that is none of the rows.
            e.printStackTrace();
        }

       // Rows are inserted one by one, with no shared transaction. If one row fails, the others
       // stay written, and a row whose JSON field cannot be read is skipped without being counted.
       // A submit again for this round, after Back, replaces the rows of the earlier one.
       db.getWritableDatabase().delete("player_amount", "community_id = ? and roundnumber = ?", new String[]{offlineCommunityId, String.valueOf(playerRoundNo)});
       // An empty array makes this loop a no-op, leaving the count at 0.
       for (int i=0;i<jsonArray.length();i++) {
           // A new ContentValues for each row, so no column carries over from the row before.
           ContentValues values = new ContentValues();
           try {
               JSONObject object = jsonArray.getJSONObject(i);
               // getString throws for a missing key, so one absent field drops the whole row
               // uncounted.
               String amountId = object.getString("amount_id");
               String com_id = object.getString("community_id");
               String facilitator_id = object.getString("facilitator_id");
               String roundno = object.getString("roundnumber");
               String comGroupID = object.getString("group_id");
               String playerId = object.getString("player_id");
               String playePos = object.getString("player_position");
               String playerAmt = object.getString("player_amount");

               values.put("amount_id",amountId);
               values.put("player_id",playerId);
               values.put("player_position",playePos);
               values.put("community_id",com_id);
               values.put("facilitator_id", facilitator_id);
               // The JSON group_id goes into the community_group_id column; this is the only place
               // where key and column names differ.
               values.put("community_group_id",comGroupID);
               values.put("roundnumber",roundno);
               values.put("player_amount",playerAmt);
               // The same address goes into all fourteen rows, since it was read once at the start
               // of this submit.
               values.put("ip_address", ip);
               // Both status columns are written as the text "1" on every new row.
               values.put("game_status", "1");
               values.put("amount_status", "1");

               // The helper reports each insert's outcome; true adds to the count, and anything
               // else shows one toast for that row.
               Boolean insert = db.insertAmountdata(values);

               // Example: 13 inserts succeed and 1 fails, giving one toast and a count of 13, so
               // the screen stays and the button is enabled again.
               if (insert == true){
                   amountinsertcount++;
               }else {
                   Toast.makeText(getActivity(),"Amount is not inserted", Toast.LENGTH_SHORT).show();
               }
           } catch (JSONException e) {
               e.printStackTrace();
           }
       }

        // Only a full set of 14 moves on. Any shortfall keeps the user here, with the rows already
        // written still in the table.
        if (amountinsertcount == 14) {
            Toast.makeText(getActivity(),"Amount Inserted Successfully", Toast.LENGTH_SHORT).show();
            updownSubmit.setEnabled(true);
            // Round number and variation are passed unchanged, so the next screen continues the
            // same round.
            Fragment fragment = new CropInstructionFragment();
            Bundle bundle = new Bundle();
            bundle.putString("roundNumber", playerRoundNo);
            bundle.putString("variationtype",variationType);
            fragment.setArguments(bundle);
            FragmentTransaction ftt = getActivity().getSupportFragmentManager().beginTransaction();
            // Replaces whatever fills frame_container. addToBackStack lets Back return here, and
            // this view is then rebuilt through onCreateView.
            ftt.replace(R.id.frame_container, fragment);
            ftt.addToBackStack(null);
            ftt.commit();

        }
        // Enabled on both paths. After a successful move, the button belongs to a view that is
        // being replaced.
        updownSubmit.setEnabled(true);

    }

    @Override
    public void onAttach(Context context) {
        // Only forwards to the superclass; the fragment keeps no reference of its own to the
        // context.
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        // Only calls the superclass; fields such as db and the roster lists are kept until the
        // instance is discarded.
        super.onDetach();
    }
}
