/*
 * Shows one investment round for seven players, lets the facilitator correct each player's stored
 * details, and saves one amount per player before opening the crop step. onCreateView parses the
 * offlinegroupplayers preference JSON into parallel name and id lists. It fills seven name rows,
 * from that JSON in round 1 and from the player table in later rounds, and gives each row's edit
 * icon a dialog that updates the player table. The submit button calls gameSubmit, which replaces
 * this round's pending player_amount rows with seven new ones and turns the first group's total
 * into an irrigation count. When all seven inserts succeed, it passes the result JSON to
 * FreeTrailCropInstrFragment; idarray and groupid_array must already be filled by onCreateView.
 */
package org.velladex.gameapp.fragments;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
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
 * Needs a roundNumber argument. Its layout supplies seven rows, each with a spinner, a name label
 * and an edit icon, and onCreateView wires them one by one by id, so the row count is fixed at
 * seven throughout.
 */
public class FreetrailSelectGameAmount extends Fragment {
    /**
     * Created in onCreateView from the activity. Every read and write in this class goes through
     * this one handler, including the updates made by the seven edit dialogs and all the work in
     * gameSubmit.
     */
    private DataBaseHandler db;

    /**
     * Amount pickers in row order. gameSubmit reads each selected item as text, so every spinner
     * must hold a selection when submit is pressed.
     */
    private Spinner amtspi1, amtspi2, amtspi3, amtspi4, amtspi5, amtspi6, amtspi7;
    /**
     * Edit icon N opens a form for the player at idarray index N-1 and, after a successful save,
     * relabels the matching name row.
     */
    private ImageView p1trailnameEdit, p2trailnameEdit, p3trailnameEdit, p4trailnameEdit, p5trailnameEdit, p6trailnameEdit, p7trailnameEdit;
    private Button amtSubmitBtn;
    /**
     * Display names in the form first name, space, last name, in the order players appear across
     * all groups of the preference JSON. They are used for the row labels in round 1 only.
     */
    private ArrayList<String> ar = new ArrayList<String>();
    /**
     * Names read back from the player table, one per row returned for each id in idarray. They
     * label the rows after round 1, so edits saved in an earlier round show up.
     */
    private ArrayList<String> afterchangenameList = new ArrayList<String>();
    private ArrayList<String> amountList = new ArrayList<String>();
    /**
     * Player ids kept in step with ar. Index 0 to 6 ties one id to a name row, an edit dialog and
     * an amount record with position 1.1 to 1.7.
     */
    private ArrayList<String> idarray = new ArrayList<String>();
    /**
     * One entry per group object in the preference JSON, in JSON order. gameSubmit files every
     * amount row under entry 0 only.
     */
    private ArrayList<String> groupid_array = new ArrayList<String>();
    /**
     * Milliseconds taken once per submit and shared by all seven amount ids built in that submit.
     */
    private Long timeinlong;
    private TextView roundCount, amtfreeg1text;
    /**
     * Copied from default preferences in onCreateView: userId from navuserid, offlineCommunityId
     * from offlinecommunityId, and groupPlayers as the raw JSON text from offlinegroupplayers. A
     * missing key gives an empty string, not null.
     */
    private String groupPlayers, offlineCommunityId, userId;
    /**
     * playerRoundNo comes from the roundNumber argument and is compared with "1" to pick the name
     * source. group_id ends up holding the id of the last group read by the parsing loop.
     */
    private String playerRoundNo, group_id;
    /**
     * Selected spinner texts, refreshed at each submit and written as player_amount for positions
     * 1.1 to 1.7.
     */
    private String playeramt1, playeramt2, playeramt3, playeramt4, playeramt5, playeramt6, playeramt7;
    /**
     * Counts successful amount inserts and is compared with 7 before moving on. It is set back to
     * 0 at the start of each submit.
     */
    int amountinsertcount;
    /**
     * Default shared preferences. The same store supplies the language, user, community and player
     * list, and receives the language choice from the menu.
     */
    private SharedPreferences preferences;
    /**
     * Opened once from preferences. The language menu writes langselection through it and commits
     * at once.
     */
    private SharedPreferences.Editor editor;
    private String communityId, communityName, selectLang;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the system never calls onCreateOptionsMenu for this fragment, so the
        // language menu would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        final View rootView = inflater.inflate(R.layout.fragment_freetrail_select_game_amount, container, false);
        // updateViews, called a few lines below, sets the title again from the localized
        // resources.
        getActivity().setTitle("Investment Decisions");

        // A new handler each time the view is built. The edit dialogs and gameSubmit both use this
        // instance through the field.
        db = new DataBaseHandler(getActivity());
        amtSubmitBtn = (Button) rootView.findViewById(R.id.gamesubmitbtn1);
        amtspi1 = (Spinner) rootView.findViewById(R.id.amountspi1);
        amtspi2 = (Spinner) rootView.findViewById(R.id.amountspi2);
        amtspi3 = (Spinner) rootView.findViewById(R.id.amountspi3);
        amtspi4 = (Spinner) rootView.findViewById(R.id.amountspi4);
        amtspi5 = (Spinner) rootView.findViewById(R.id.amountspi5);
        amtspi6 = (Spinner) rootView.findViewById(R.id.amountspi6);
        amtspi7 = (Spinner) rootView.findViewById(R.id.amountspi7);
        // The labels are local finals because the dialog listeners below capture them, so they can
        // relabel a row after a successful update.
        final TextView g1p1 = (TextView) rootView.findViewById(R.id.g1p1);
        final TextView g1p2 = (TextView) rootView.findViewById(R.id.g1p2);
        final TextView g1p3 = (TextView) rootView.findViewById(R.id.g1p3);
        final TextView g1p4 = (TextView) rootView.findViewById(R.id.g1p4);
        final TextView g1p5 = (TextView) rootView.findViewById(R.id.g1p5);
        final TextView g1p6 = (TextView) rootView.findViewById(R.id.g1p6);
        final TextView g1p7 = (TextView) rootView.findViewById(R.id.g1p7);
        p1trailnameEdit = (ImageView) rootView.findViewById(R.id.p1trailedit);
        p2trailnameEdit = (ImageView) rootView.findViewById(R.id.p2trailedit);
        p3trailnameEdit = (ImageView) rootView.findViewById(R.id.p3trailedit);
        p4trailnameEdit = (ImageView) rootView.findViewById(R.id.p4trailedit);
        p5trailnameEdit = (ImageView) rootView.findViewById(R.id.p5trailedit);
        p6trailnameEdit = (ImageView) rootView.findViewById(R.id.p6trailedit);
        p7trailnameEdit = (ImageView) rootView.findViewById(R.id.p7trailedit);
        roundCount = (TextView) rootView.findViewById(R.id.roundcount);
        amtfreeg1text = (TextView) rootView.findViewById(R.id.freetramtg1det);

        // The empty-string defaults mean a missing key yields "" here. For groupPlayers that text
        // cannot be parsed, which the catch at the end of setup handles.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        selectLang= preferences.getString("langselection", "");
        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("offlinecommunityId", "");
        // groupPlayers must be JSON text holding a groupsdata array. If parsing fails, the catch
        // below logs the error, the labels stay as the layout has them, the edit icons get no
        // listeners, and only the submit button is wired.
        groupPlayers = preferences.getString("offlinegroupplayers", "");

        // The roundNumber argument must be supplied. playerRoundNo is used through
        // equalsIgnoreCase below and in updateViews, and without the argument it stays null.
        Bundle received = getArguments();
        if (received != null) {
            playerRoundNo = received.getString("roundNumber");
        }

        // Only "English", in any case, selects "en". Any other stored value, including the empty
        // default, selects "hn". This runs after the views and playerRoundNo are set, because
        // updateViews writes into roundCount and amtSubmitBtn and shows the round number.
        if(selectLang.equalsIgnoreCase("English")){
            updateViews("en");
        }else{
            updateViews("hn");
        }

        try {
            // Expected shape: an object with a groupsdata array; each element has group_id and
            // totalmembers, and each member has player_id, first_name and last_name. A missing key
            // makes getString throw JSONException and ends the remaining setup in this try.
            JSONObject jsonObject = new JSONObject(groupPlayers);
            JSONArray jsonArray = jsonObject.getJSONArray("groupsdata");

            // These lists are fields, and a fragment kept on the back stack keeps its fields when
            // its view is rebuilt. The loops below only append, so the lists are cleared first to
            // avoid doubling the names and ids.
            groupid_array.clear();
            ar.clear();
            idarray.clear();
            afterchangenameList.clear();
            // Players from every group go into one flat list. For example, with two groups of
            // four, ar holds eight names; the labels take the first seven, and idarray index 7 is
            // never used here.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jobject = jsonArray.getJSONObject(i);
                Log.e("GA---------------L", String.valueOf(jsonArray.length()));
                group_id = jobject.getString("group_id");

                if (group_id.equals(null) && groupid_array.equals("null")) {
                    groupid_array.add("0");
                } else {
                    groupid_array.add(group_id);
                }

                // The member list is read as text and parsed again as a JSONArray on the next
                // line. Each member then adds one name and one id.
                String totalplayers = jobject.getString("totalmembers");
                JSONArray jsonArray1 = new JSONArray(totalplayers);

                for (int j = 0; j < jsonArray1.length(); j++) {
                    JSONObject jobject2 = jsonArray1.getJSONObject(j);
                    Log.e("GA 2---------------L", String.valueOf(jsonArray1.length()));
                    GroupPlayers dataSet = new GroupPlayers();
                    dataSet.setPlayer_id(jobject2.getString("player_id"));
                    dataSet.setFirst_name(jobject2.getString("first_name"));
                    dataSet.setLast_name(jobject2.getString("last_name"));
                    Log.e("GA ---names----------", jobject2.getString("first_name"));
                    // ar and idarray are appended in the same step, so the same index always names
                    // the same player in both lists.
                    ar.add(jobject2.getString("first_name") + " " + jobject2.getString("last_name"));
                    idarray.add(jobject2.getString("player_id"));

                }
            }

            Log.e("Ar-Size", String.valueOf(ar.size()));

            // Round 1 labels come straight from the preference JSON. At least seven names are
            // needed for indexes 0 to 6, and names past the seventh are not shown.
            if (playerRoundNo.equalsIgnoreCase("1")) {
                Log.e("Ar-Size", String.valueOf(ar.size()));
                g1p1.setText(ar.get(0));
                g1p2.setText(ar.get(1));
                g1p3.setText(ar.get(2));
                g1p4.setText(ar.get(3));
                g1p5.setText(ar.get(4));
                g1p6.setText(ar.get(5));
                g1p7.setText(ar.get(6));
            }else {
                // Later rounds ask the database for each id in turn, so a name changed through an
                // edit dialog in an earlier round appears here. Every row returned adds one name,
                // in idarray order.
                for (int i = 0; i < idarray.size(); i++) {
                    JSONArray editplayerNameData = db.getEditPlayerName(idarray.get(i));
                    for (int j = 0; j < editplayerNameData.length(); j++) {
                        try {
                            JSONObject js = editplayerNameData.getJSONObject(j);
                            afterchangenameList.add(js.getString("first_name") + " " + js.getString("last_name"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Label N matches player N only when each id yields exactly one row. For example,
                // if the first id returned no row, g1p1 would show the second player's name.
                g1p1.setText(afterchangenameList.get(0));
                g1p2.setText(afterchangenameList.get(1));
                g1p3.setText(afterchangenameList.get(2));
                g1p4.setText(afterchangenameList.get(3));
                g1p5.setText(afterchangenameList.get(4));
                g1p6.setText(afterchangenameList.get(5));
                g1p7.setText(afterchangenameList.get(6));
            }

            // Icon 1 edits the player at idarray index 0. A new dialog layout is inflated on each
            // tap, so text typed into a cancelled dialog does not carry over to the next one.
            p1trailnameEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // With cancelable false, Back and touches outside the dialog do not close it.
                    // Only Submit or Cancel act on it.
                    builder.setCancelable(false);
                    // The parent is null because the builder attaches this layout through setView
                    // further down.
                    View dialogLayout = getLayoutInflater().inflate(R.layout.name_edit, null);

                    final EditText fnameEdit = (EditText) dialogLayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialogLayout.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialogLayout.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialogLayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editMaleFemalerg = (RadioGroup) dialogLayout.findViewById(R.id.editmalefemalerg);
                    RadioButton editmaleradio = (RadioButton) dialogLayout.findViewById(R.id.maleeditradio);
                    RadioButton editfemaleradio = (RadioButton) dialogLayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt = (TextView) dialogLayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView) dialogLayout.findViewById(R.id.fnameediterrorTxt);

                    // Prefills the form from the stored player row. With several rows the last one
                    // wins; with none, the fields stay empty and neither radio button is checked
                    // by this code.
                    JSONArray editplayerdata = db.getEditPlayerName(idarray.get(0));
                    for (int i = 0; i < editplayerdata.length(); i++) {
                        try {
                            JSONObject playerobject = editplayerdata.getJSONObject(i);
                            fnameEdit.setText(playerobject.getString("first_name"));
                            lnameEdit.setText(playerobject.getString("last_name"));
                            ageEditTxt.setText(playerobject.getString("age"));
                            // Any stored sex other than "Male", in any case, checks the female
                            // button. That includes an empty value.
                            if (playerobject.getString("sex").equalsIgnoreCase("Male")) {
                                editmaleradio.setChecked(true);
                            } else {
                                editfemaleradio.setChecked(true);
                            }
                            // Each field is filled in turn, so a JSONException on a later key
                            // still leaves the earlier fields filled. The exception is only
                            // printed.
                            eduediTxt.setText(playerobject.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    //First Name edittext functionality
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Live hint only: it shows or hides the message and never blocks
                            // typing or submit. It counts the untrimmed text, so two spaces hide
                            // the message here, while submit trims them and rejects the name.
                            // Above 50 characters the length message is shown.
                            if (s.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");
                            } else {
                                if (s.length() < 1 || s.length() > 50) {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                } else {
                                    fnameeditErrTxt.setVisibility(View.GONE);
                                }
                            }

                        }
                    });

                    //Age Edittext functionality
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Empty counts as "0", and "0" skips the range test, so an empty field
                            // shows no error. For example, "12" shows the message and "45" hides
                            // it. The value is parsed as a double, so "14.5" is also accepted.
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

                    // Checks run in this order: empty first name, first name length, then age. The
                    // first failure shows its message and a toast and stops, and only a form that
                    // passes all three is written to the database.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The "0" substitution serves only the range check. The stored age is
                            // the trimmed field text, so an empty age is saved as an empty string.
                            String age = ageEditTxt.getText().toString().trim();
                            String firstName = fnameEdit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }

                            // firstName is trimmed, unlike the text the watcher counts, so a name
                            // of only spaces is refused here.
                            if (TextUtils.isEmpty(firstName)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                if (firstName.length() < 1 || firstName.length() > 50) {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                    Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                } else {
                                    if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                        ageediterrTxt.setVisibility(View.VISIBLE);
                                        ageediterrTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues contentValues = new ContentValues();
                                        contentValues.put("first_name", fnameEdit.getText().toString().trim());
                                        contentValues.put("last_name", lnameEdit.getText().toString().trim());
                                        contentValues.put("age", ageEditTxt.getText().toString().trim());
                                        contentValues.put("highest_education", eduediTxt.getText().toString().trim());
                                        // A radio button must be checked. With none,
                                        // getCheckedRadioButtonId returns -1, and no view is found
                                        // for that id.
                                        int checkedId = editMaleFemalerg.getCheckedRadioButtonId();
                                        RadioButton rb = (RadioButton) editMaleFemalerg.findViewById(checkedId);
                                        contentValues.put("sex", rb.getText().toString());

                                        // Writes the five fields to the player table for idarray
                                        // index 0. The returned flag decides whether the label
                                        // changes and whether the dialog closes.
                                        boolean updatePlayer = db.updateplayerdata(db.getWritableDatabase(), "player", contentValues, idarray.get(0));
                                        if (updatePlayer == true) {
                                            // Relabels row 1 in the same first name, space, last
                                            // name format used when the lists were built. Later
                                            // rounds will read the same values back from the
                                            // table.
                                            g1p1.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            // dismiss is called only here, after a successful
                                            // update. A failed check or a failed update leaves the
                                            // form open with what was typed.
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }

                                    }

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
                    builder.setView(dialogLayout);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // Called after show, with the same listener that setPositiveButton received.
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);
                }
            });

            // Same form as icon 1, bound to idarray index 1 and label g1p2. The index used for the
            // prefill and the index used in the update must stay equal, or one player's row would
            // receive another's details.
            p2trailnameEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    View dialogLayout = getLayoutInflater().inflate(R.layout.name_edit, null);

                    final EditText fnameEdit = (EditText) dialogLayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialogLayout.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialogLayout.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialogLayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editMaleFemalerg = (RadioGroup) dialogLayout.findViewById(R.id.editmalefemalerg);
                    RadioButton editmaleradio = (RadioButton) dialogLayout.findViewById(R.id.maleeditradio);
                    RadioButton editfemaleradio = (RadioButton) dialogLayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt = (TextView) dialogLayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView) dialogLayout.findViewById(R.id.fnameediterrorTxt);

                    // Index 1 is the second player in the flat list built from the preference
                    // JSON. That player need not belong to the first group.
                    JSONArray editplayerdata = db.getEditPlayerName(idarray.get(1));
                    for (int i = 0; i < editplayerdata.length(); i++) {
                        try {
                            JSONObject playerobject = editplayerdata.getJSONObject(i);
                            fnameEdit.setText(playerobject.getString("first_name"));
                            lnameEdit.setText(playerobject.getString("last_name"));
                            ageEditTxt.setText(playerobject.getString("age"));
                            if (playerobject.getString("sex").equalsIgnoreCase("Male")) {
                                editmaleradio.setChecked(true);
                            } else {
                                editfemaleradio.setChecked(true);
                            }
                            eduediTxt.setText(playerobject.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    //First Name edittext functionality
                    fnameEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // As in the first dialog, this listener only toggles the message. A
                            // name of exactly 50 characters hides it, and 51 shows it.
                            if (s.length() == 0) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please Provide First Name");
                            } else {
                                if (s.length() < 1 || s.length() > 50) {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                } else {
                                    fnameeditErrTxt.setVisibility(View.GONE);
                                }
                            }

                        }
                    });

                    //Age Edittext functionality
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String age = ageEditTxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            // A typed "0" is treated like an empty field and hides the message.
                            // "00" parses to 0 but is not the text "0", so it shows the message.
                            if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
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
                            String age = ageEditTxt.getText().toString().trim();
                            String firstName = fnameEdit.getText().toString().trim();
                            // An empty age becomes "0", which the range check lets through. 100
                            // passes and 100.5 does not, since the test is strictly greater than
                            // 100.
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(firstName)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                if (firstName.length() < 1 || firstName.length() > 50) {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                    Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                } else {
                                    if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                        ageediterrTxt.setVisibility(View.VISIBLE);
                                        ageediterrTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues contentValues = new ContentValues();
                                        contentValues.put("first_name", fnameEdit.getText().toString().trim());
                                        contentValues.put("last_name", lnameEdit.getText().toString().trim());
                                        contentValues.put("age", ageEditTxt.getText().toString().trim());
                                        contentValues.put("highest_education", eduediTxt.getText().toString().trim());
                                        int checkedId = editMaleFemalerg.getCheckedRadioButtonId();
                                        RadioButton rb = (RadioButton) editMaleFemalerg.findViewById(checkedId);
                                        contentValues.put("sex", rb.getText().toString());

                                        // Updates the player at idarray index 1 only. The result
                                        // controls the relabel of g1p2 and the dismiss below.
                                        boolean updatePlayer = db.updateplayerdata(db.getWritableDatabase(), "player", contentValues, idarray.get(1));
                                        if (updatePlayer == true) {
                                            // On success, the second label shows the trimmed names
                                            // joined by one space.
                                            g1p2.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }

                                    }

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
                    builder.setView(dialogLayout);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);
                }
            });

            // Third row: idarray index 2 and label g1p3. The checks are the same as in the first
            // dialog.
            p3trailnameEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    View dialogLayout = getLayoutInflater().inflate(R.layout.name_edit, null);

                    final EditText fnameEdit = (EditText) dialogLayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialogLayout.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialogLayout.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialogLayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editMaleFemalerg = (RadioGroup) dialogLayout.findViewById(R.id.editmalefemalerg);
                    RadioButton editmaleradio = (RadioButton) dialogLayout.findViewById(R.id.maleeditradio);
                    RadioButton editfemaleradio = (RadioButton) dialogLayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt = (TextView) dialogLayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView) dialogLayout.findViewById(R.id.fnameediterrorTxt);

                    // If the lookup returns nothing, the form opens blank, and submit then needs a
                    // first name typed and a sex chosen before it can save.
                    JSONArray editplayerdata = db.getEditPlayerName(idarray.get(2));
                    for (int i = 0; i < editplayerdata.length(); i++) {
                        try {
                            JSONObject playerobject = editplayerdata.getJSONObject(i);
                            fnameEdit.setText(playerobject.getString("first_name"));
                            lnameEdit.setText(playerobject.getString("last_name"));
                            ageEditTxt.setText(playerobject.getString("age"));
                            if (playerobject.getString("sex").equalsIgnoreCase("Male")) {
                                editmaleradio.setChecked(true);
                            } else {
                                editfemaleradio.setChecked(true);
                            }
                            eduediTxt.setText(playerobject.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    //First Name edittext functionality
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
                            } else {
                                if (s.length() < 1 || s.length() > 50) {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                } else {
                                    fnameeditErrTxt.setVisibility(View.GONE);
                                }
                            }

                        }
                    });

                    //Age Edittext functionality
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String age = ageEditTxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            // With "13" the message shows, and with "14" it hides. Both bounds, 14
                            // and 100, are allowed.
                            if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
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
                            String age = ageEditTxt.getText().toString().trim();
                            String firstName = fnameEdit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(firstName)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                // After trimming, isEmpty has already refused zero length, so this
                                // test fails only above 50 characters. For example, 51 characters
                                // show the length message and a toast.
                                if (firstName.length() < 1 || firstName.length() > 50) {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                    Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                } else {
                                    if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                        ageediterrTxt.setVisibility(View.VISIBLE);
                                        ageediterrTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues contentValues = new ContentValues();
                                        contentValues.put("first_name", fnameEdit.getText().toString().trim());
                                        contentValues.put("last_name", lnameEdit.getText().toString().trim());
                                        contentValues.put("age", ageEditTxt.getText().toString().trim());
                                        contentValues.put("highest_education", eduediTxt.getText().toString().trim());
                                        int checkedId = editMaleFemalerg.getCheckedRadioButtonId();
                                        RadioButton rb = (RadioButton) editMaleFemalerg.findViewById(checkedId);
                                        contentValues.put("sex", rb.getText().toString());

                                        // Saves the third player's details under idarray index 2.
                                        boolean updatePlayer = db.updateplayerdata(db.getWritableDatabase(), "player", contentValues, idarray.get(2));
                                        if (updatePlayer == true) {
                                            // Only the third label changes. Labels for other rows
                                            // are untouched even if they show the same player.
                                            g1p3.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }

                                    }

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
                    builder.setView(dialogLayout);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);
                }
            });

            // Fourth row: idarray index 3 and label g1p4. The checks are the same as in the first
            // dialog.
            p4trailnameEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    View dialogLayout = getLayoutInflater().inflate(R.layout.name_edit, null);

                    final EditText fnameEdit = (EditText) dialogLayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialogLayout.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialogLayout.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialogLayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editMaleFemalerg = (RadioGroup) dialogLayout.findViewById(R.id.editmalefemalerg);
                    RadioButton editmaleradio = (RadioButton) dialogLayout.findViewById(R.id.maleeditradio);
                    RadioButton editfemaleradio = (RadioButton) dialogLayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt = (TextView) dialogLayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView) dialogLayout.findViewById(R.id.fnameediterrorTxt);

                    // Prefills from the fourth id in idarray. With several returned rows, the last
                    // row's values remain in the fields.
                    JSONArray editplayerdata = db.getEditPlayerName(idarray.get(3));
                    for (int i = 0; i < editplayerdata.length(); i++) {
                        try {
                            JSONObject playerobject = editplayerdata.getJSONObject(i);
                            fnameEdit.setText(playerobject.getString("first_name"));
                            lnameEdit.setText(playerobject.getString("last_name"));
                            ageEditTxt.setText(playerobject.getString("age"));
                            if (playerobject.getString("sex").equalsIgnoreCase("Male")) {
                                editmaleradio.setChecked(true);
                            } else {
                                editfemaleradio.setChecked(true);
                            }
                            eduediTxt.setText(playerobject.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    //First Name edittext functionality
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
                            } else {
                                if (s.length() < 1 || s.length() > 50) {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                } else {
                                    fnameeditErrTxt.setVisibility(View.GONE);
                                }
                            }

                        }
                    });

                    //Age Edittext functionality
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String age = ageEditTxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            // An age like "100" hides the message, and "101" shows it. Decimal
                            // text is compared as a number, so "99.9" also hides it.
                            if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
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
                            String age = ageEditTxt.getText().toString().trim();
                            String firstName = fnameEdit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(firstName)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                if (firstName.length() < 1 || firstName.length() > 50) {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                    Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Reached only with a first name of 1 to 50 trimmed
                                    // characters. An empty or "0" age passes; any other value must
                                    // lie from 14 to 100.
                                    if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                        ageediterrTxt.setVisibility(View.VISIBLE);
                                        ageediterrTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues contentValues = new ContentValues();
                                        contentValues.put("first_name", fnameEdit.getText().toString().trim());
                                        contentValues.put("last_name", lnameEdit.getText().toString().trim());
                                        contentValues.put("age", ageEditTxt.getText().toString().trim());
                                        contentValues.put("highest_education", eduediTxt.getText().toString().trim());
                                        int checkedId = editMaleFemalerg.getCheckedRadioButtonId();
                                        RadioButton rb = (RadioButton) editMaleFemalerg.findViewById(checkedId);
                                        contentValues.put("sex", rb.getText().toString());

                                        // Passes the table name "player", the new values and the
                                        // fourth id. What counts as success is decided inside
                                        // DataBaseHandler.
                                        boolean updatePlayer = db.updateplayerdata(db.getWritableDatabase(), "player", contentValues, idarray.get(3));
                                        if (updatePlayer == true) {
                                            // Relabels row 4 only after a true result. A false
                                            // result leaves the old label and shows "Not updated".
                                            g1p4.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }

                                    }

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
                    builder.setView(dialogLayout);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);
                }
            });

            // Fifth row: idarray index 4 and label g1p5. Its submit check on age is stricter than
            // in the other six dialogs.
            p5trailnameEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    View dialogLayout = getLayoutInflater().inflate(R.layout.name_edit, null);

                    final EditText fnameEdit = (EditText) dialogLayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialogLayout.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialogLayout.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialogLayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editMaleFemalerg = (RadioGroup) dialogLayout.findViewById(R.id.editmalefemalerg);
                    RadioButton editmaleradio = (RadioButton) dialogLayout.findViewById(R.id.maleeditradio);
                    RadioButton editfemaleradio = (RadioButton) dialogLayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt = (TextView) dialogLayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView) dialogLayout.findViewById(R.id.fnameediterrorTxt);

                    // Prefills from the fifth id in idarray, in the same way as the other rows.
                    JSONArray editplayerdata = db.getEditPlayerName(idarray.get(4));
                    for (int i = 0; i < editplayerdata.length(); i++) {
                        try {
                            JSONObject playerobject = editplayerdata.getJSONObject(i);
                            fnameEdit.setText(playerobject.getString("first_name"));
                            lnameEdit.setText(playerobject.getString("last_name"));
                            ageEditTxt.setText(playerobject.getString("age"));
                            if (playerobject.getString("sex").equalsIgnoreCase("Male")) {
                                editmaleradio.setChecked(true);
                            } else {
                                editfemaleradio.setChecked(true);
                            }
                            eduediTxt.setText(playerobject.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    //First Name edittext functionality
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
                            } else {
                                if (s.length() < 1 || s.length() > 50) {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                } else {
                                    fnameeditErrTxt.setVisibility(View.GONE);
                                }
                            }

                        }
                    });

                    //Age Edittext functionality
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String age = ageEditTxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            // This watcher still hides the message for an empty field or "0". So
                            // for those two inputs the live hint shows nothing while submit
                            // refuses the value.
                            if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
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
                            String age = ageEditTxt.getText().toString().trim();
                            String firstName = fnameEdit.getText().toString().trim();
                            // ageValue keeps the substituted "0" apart from age, so the emptiness
                            // test below still sees what was actually typed.
                            String ageValue;
                            if (age.equalsIgnoreCase("")) {
                                ageValue = "0";
                            } else {
                                ageValue = age;
                            }
                            if (TextUtils.isEmpty(firstName)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                if (firstName.length() < 1 || firstName.length() > 50) {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                    Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Here an empty age is refused with its own message, and "0"
                                    // gets no exemption: it reaches the range test and fails,
                                    // since 0 is below 14. So "", "0" and "13" are all rejected,
                                    // and "14" passes.
                                    if (TextUtils.isEmpty(age)) {
                                        ageediterrTxt.setVisibility(View.VISIBLE);
                                        ageediterrTxt.setText("Age is required");
                                        Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                                    } else if (Double.parseDouble(ageValue) < 14 || Double.parseDouble(ageValue) > 100) {
                                        ageediterrTxt.setVisibility(View.VISIBLE);
                                        ageediterrTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues contentValues = new ContentValues();
                                        contentValues.put("first_name", fnameEdit.getText().toString().trim());
                                        contentValues.put("last_name", lnameEdit.getText().toString().trim());
                                        contentValues.put("age", ageEditTxt.getText().toString().trim());
                                        contentValues.put("highest_education", eduediTxt.getText().toString().trim());
                                        int checkedId = editMaleFemalerg.getCheckedRadioButtonId();
                                        RadioButton rb = (RadioButton) editMaleFemalerg.findViewById(checkedId);
                                        contentValues.put("sex", rb.getText().toString());

                                        // Saves under idarray index 4. The stored age is the
                                        // trimmed text, which by this point is never empty.
                                        boolean updatePlayer = db.updateplayerdata(db.getWritableDatabase(), "player", contentValues, idarray.get(4));
                                        if (updatePlayer == true) {
                                            // Relabels row 5 with the trimmed names. The dialog
                                            // closes only on this path.
                                            g1p5.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }

                                    }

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
                    builder.setView(dialogLayout);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);
                }
            });

            // Sixth row: idarray index 5 and label g1p6. Its checks match rows 1 to 4 and 7, which
            // let an empty age through.
            p6trailnameEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    View dialogLayout = getLayoutInflater().inflate(R.layout.name_edit, null);

                    final EditText fnameEdit = (EditText) dialogLayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialogLayout.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialogLayout.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialogLayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editMaleFemalerg = (RadioGroup) dialogLayout.findViewById(R.id.editmalefemalerg);
                    RadioButton editmaleradio = (RadioButton) dialogLayout.findViewById(R.id.maleeditradio);
                    RadioButton editfemaleradio = (RadioButton) dialogLayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt = (TextView) dialogLayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView) dialogLayout.findViewById(R.id.fnameediterrorTxt);

                    // Prefills from the sixth id. If the stored sex is missing from the row,
                    // getString throws, and the remaining fields after it stay unfilled.
                    JSONArray editplayerdata = db.getEditPlayerName(idarray.get(5));
                    for (int i = 0; i < editplayerdata.length(); i++) {
                        try {
                            JSONObject playerobject = editplayerdata.getJSONObject(i);
                            fnameEdit.setText(playerobject.getString("first_name"));
                            lnameEdit.setText(playerobject.getString("last_name"));
                            ageEditTxt.setText(playerobject.getString("age"));
                            if (playerobject.getString("sex").equalsIgnoreCase("Male")) {
                                editmaleradio.setChecked(true);
                            } else {
                                editfemaleradio.setChecked(true);
                            }
                            eduediTxt.setText(playerobject.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    //First Name edittext functionality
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
                            } else {
                                if (s.length() < 1 || s.length() > 50) {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                } else {
                                    fnameeditErrTxt.setVisibility(View.GONE);
                                }
                            }

                        }
                    });

                    //Age Edittext functionality
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String age = ageEditTxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            // Same rule as the other rows: an empty field or "0" hides the
                            // message, and values outside 14 to 100 show it.
                            if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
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
                            String age = ageEditTxt.getText().toString().trim();
                            String firstName = fnameEdit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(firstName)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                if (firstName.length() < 1 || firstName.length() > 50) {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                    Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                } else {
                                    // An empty age was turned into "0" above and so skips this
                                    // range test. It is then stored as an empty string.
                                    if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                        ageediterrTxt.setVisibility(View.VISIBLE);
                                        ageediterrTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues contentValues = new ContentValues();
                                        contentValues.put("first_name", fnameEdit.getText().toString().trim());
                                        contentValues.put("last_name", lnameEdit.getText().toString().trim());
                                        contentValues.put("age", ageEditTxt.getText().toString().trim());
                                        contentValues.put("highest_education", eduediTxt.getText().toString().trim());
                                        int checkedId = editMaleFemalerg.getCheckedRadioButtonId();
                                        RadioButton rb = (RadioButton) editMaleFemalerg.findViewById(checkedId);
                                        contentValues.put("sex", rb.getText().toString());

                                        // Saves under idarray index 5. A mismatch between this
                                        // index and the prefill index would write one player's
                                        // form onto another player.
                                        boolean updatePlayer = db.updateplayerdata(db.getWritableDatabase(), "player", contentValues, idarray.get(5));
                                        if (updatePlayer == true) {
                                            // Relabels row 6 after a successful update.
                                            g1p6.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }

                                    }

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
                    builder.setView(dialogLayout);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);

                }
            });

            // Seventh row: idarray index 6, the last index the seven labels and amount records
            // reach.
            p7trailnameEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    View dialogLayout = getLayoutInflater().inflate(R.layout.name_edit, null);

                    final EditText fnameEdit = (EditText) dialogLayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameEdit = (EditText) dialogLayout.findViewById(R.id.lnameedittxt);
                    final EditText ageEditTxt = (EditText) dialogLayout.findViewById(R.id.ageeditTxt);
                    final EditText eduediTxt = (EditText) dialogLayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editMaleFemalerg = (RadioGroup) dialogLayout.findViewById(R.id.editmalefemalerg);
                    RadioButton editmaleradio = (RadioButton) dialogLayout.findViewById(R.id.maleeditradio);
                    RadioButton editfemaleradio = (RadioButton) dialogLayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrTxt = (TextView) dialogLayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameeditErrTxt = (TextView) dialogLayout.findViewById(R.id.fnameediterrorTxt);

                    // Prefills from the seventh id. A player past the seventh in idarray has no
                    // row and no dialog on this screen.
                    JSONArray editplayerdata = db.getEditPlayerName(idarray.get(6));
                    for (int i = 0; i < editplayerdata.length(); i++) {
                        try {
                            JSONObject playerobject = editplayerdata.getJSONObject(i);
                            fnameEdit.setText(playerobject.getString("first_name"));
                            lnameEdit.setText(playerobject.getString("last_name"));
                            ageEditTxt.setText(playerobject.getString("age"));
                            if (playerobject.getString("sex").equalsIgnoreCase("Male")) {
                                editmaleradio.setChecked(true);
                            } else {
                                editfemaleradio.setChecked(true);
                            }
                            eduediTxt.setText(playerobject.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    //First Name edittext functionality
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
                            } else {
                                if (s.length() < 1 || s.length() > 50) {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                } else {
                                    fnameeditErrTxt.setVisibility(View.GONE);
                                }
                            }

                        }
                    });

                    //Age Edittext functionality
                    ageEditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String age = ageEditTxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            // Same live rule as the other rows. The hint is advisory, and the
                            // submit listener below runs its own checks.
                            if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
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
                            String age = ageEditTxt.getText().toString().trim();
                            String firstName = fnameEdit.getText().toString().trim();
                            if (age.equalsIgnoreCase("")) {
                                age = "0";
                            }
                            if (TextUtils.isEmpty(firstName)) {
                                fnameeditErrTxt.setVisibility(View.VISIBLE);
                                fnameeditErrTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else {
                                if (firstName.length() < 1 || firstName.length() > 50) {
                                    fnameeditErrTxt.setVisibility(View.VISIBLE);
                                    fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                                    Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                } else {
                                    if (!age.equalsIgnoreCase("0") && (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                                        ageediterrTxt.setVisibility(View.VISIBLE);
                                        ageediterrTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues contentValues = new ContentValues();
                                        contentValues.put("first_name", fnameEdit.getText().toString().trim());
                                        contentValues.put("last_name", lnameEdit.getText().toString().trim());
                                        contentValues.put("age", ageEditTxt.getText().toString().trim());
                                        contentValues.put("highest_education", eduediTxt.getText().toString().trim());
                                        // The sex saved is the checked button's visible text, so
                                        // the stored value follows the layout's wording in the
                                        // current language.
                                        int checkedId = editMaleFemalerg.getCheckedRadioButtonId();
                                        RadioButton rb = (RadioButton) editMaleFemalerg.findViewById(checkedId);
                                        contentValues.put("sex", rb.getText().toString());

                                        // Saves the seventh player's details under idarray index
                                        // 6.
                                        boolean updatePlayer = db.updateplayerdata(db.getWritableDatabase(), "player", contentValues, idarray.get(6));
                                        if (updatePlayer == true) {
                                            // On success, only row 7 is relabelled.
                                            g1p7.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }

                                    }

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
                    builder.setView(dialogLayout);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);

                }
            });

        } catch (JSONException e) {
            // A JSON error anywhere above skips the rest of the labels and edit listeners. Lists
            // already filled keep what they read before the error.
            e.printStackTrace();
        }

        // Registered after the catch, so submit works even when the player JSON fails to parse.
        // With no group id read, gameSubmit then builds no records and does not advance.
        amtSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gameSubmit();
            }
        });

        return rootView;

    }

    /**
     * Reads strings from the Context that LocaleHelper.setLocale returns for langcode, so the
     * texts change language without rebuilding the fragment. Called from onCreateView and from the
     * language menu.
     */
    private void updateViews(String langcode) {
        Context context = LocaleHelper.setLocale(getActivity(), langcode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.amtsel));
        // For example, with round "2" this shows the localized round text, a space, then 2.
        roundCount.setText(resources.getString(R.string.trailroundcnt) + " " + playerRoundNo);
        amtfreeg1text.setText(resources.getString(R.string.amtg1det));
        amtSubmitBtn.setText(resources.getString(R.string.subbtn));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Inflates the lang menu. Its item1 and item2 are handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item1:
                // commit writes at once, so the choice is stored before updateViews runs and is
                // read back by onCreateView the next time the view is built.
                editor.putString("langselection", "Hindi");
                editor.commit();
                updateViews("hn");
                return true;
            // Stores "English", the only value onCreateView maps to "en".
            case R.id.item2:
                editor.putString("langselection", "English");
                editor.commit();
                updateViews("en");
                return true;
            default:
                // Any other item goes to the default handling, which returns false when nothing
                // else uses it.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Runs on the main thread at each tap of the submit button. It builds seven amount records,
     * replaces this round's pending rows with them, and recomputes the first group's total and
     * irrigation count. The screen moves on only if all seven inserts succeed.
     */
    private void gameSubmit() {
        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ipAddress = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
        // Disabled before any work, so a second tap cannot start another submit while this one
        // runs. It is enabled again once the attempt ends.
        amtSubmitBtn.setEnabled(false);
        amountinsertcount = 0;
        // Taken once per submit, so the seven ids share their first part and differ only in their
        // random six-character tail.
        timeinlong = System.currentTimeMillis();
        SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd/yy hh:mm");

        //Generating AmountId
        String scrambledstring1 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        // Each pair gives a shuffled alphabet and shuffled digits. Only the first four letters and
        // first two digits are taken, so substring needs at least that many characters back from
        // NetworkUtil.shuffle.
        String scrambledstring2 = NetworkUtil.shuffle("0123456789");

        String scrambledstring3 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String scrambledstring4 = NetworkUtil.shuffle("0123456789");

        String scrambledstring5 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String scrambledstring6 = NetworkUtil.shuffle("0123456789");

        String scrambledstring7 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String scrambledstring8 = NetworkUtil.shuffle("0123456789");

        String scrambledstring9 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String scrambledstring10 = NetworkUtil.shuffle("0123456789");

        String scrambledstring11 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String scrambledstring12 = NetworkUtil.shuffle("0123456789");

        String scrambledstring13 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String scrambledstring14 = NetworkUtil.shuffle("0123456789");

        // Each token joins four letters and two digits and shuffles them again, so the digits can
        // land anywhere in the six characters.
        String scrambledstring21 = NetworkUtil.shuffle(scrambledstring1.substring(0, 4) + scrambledstring2.substring(0, 2));
        String scrambledstring22 = NetworkUtil.shuffle(scrambledstring3.substring(0, 4) + scrambledstring4.substring(0, 2));
        String scrambledstring23 = NetworkUtil.shuffle(scrambledstring5.substring(0, 4) + scrambledstring6.substring(0, 2));
        String scrambledstring24 = NetworkUtil.shuffle(scrambledstring7.substring(0, 4) + scrambledstring8.substring(0, 2));
        String scrambledstring25 = NetworkUtil.shuffle(scrambledstring9.substring(0, 4) + scrambledstring10.substring(0, 2));
        String scrambledstring26 = NetworkUtil.shuffle(scrambledstring11.substring(0, 4) + scrambledstring12.substring(0, 2));
        String scrambledstring27 = NetworkUtil.shuffle(scrambledstring13.substring(0, 4) + scrambledstring14.substring(0, 2));

        // Id layout: milliseconds, hyphen, userId, hyphen, token. With an empty userId the id
        // still contains both hyphens, side by side.
        String amountId1 = timeinlong + "-" + userId + "-" + scrambledstring21;
        String amountId2 = timeinlong + "-" + userId + "-" + scrambledstring22;
        String amountId3 = timeinlong + "-" + userId + "-" + scrambledstring23;
        String amountId4 = timeinlong + "-" + userId + "-" + scrambledstring24;
        String amountId5 = timeinlong + "-" + userId + "-" + scrambledstring25;
        String amountId6 = timeinlong + "-" + userId + "-" + scrambledstring26;
        String amountId7 = timeinlong + "-" + userId + "-" + scrambledstring27;

        // Each spinner must have a selection, because getSelectedItem returns null on an empty
        // spinner. The selected item is stored as its text.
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

        JSONArray amountJsonArray = new JSONArray();
        // With no group id there are no records: the array stays empty, the loop below inserts
        // nothing, and the counter stays 0, so the screen does not advance.
        if (groupid_array.size() > 0) {
            JSONObject amtjsonobj1 = new JSONObject();
            try {
                amtjsonobj1.put("amount_id", amountId1);
                amtjsonobj1.put("community_id", offlineCommunityId);
                amtjsonobj1.put("facilitator_id", userId);
                amtjsonobj1.put("roundnumber", playerRoundNo);
                // All seven players are filed under the first group id, whichever group object
                // they came from in the JSON.
                amtjsonobj1.put("group_id", groupid_array.get(0));
                amtjsonobj1.put("player_id", idarray.get(0));
                // Positions run from "1.1" to "1.7" in row order. Each one pairs with the spinner
                // and idarray entry of the same row.
                amtjsonobj1.put("player_position", "1.1");
                amtjsonobj1.put("player_amount", playeramt1);

                JSONObject amtjsonobj2 = new JSONObject();
                amtjsonobj2.put("amount_id", amountId2);
                amtjsonobj2.put("community_id", offlineCommunityId);
                amtjsonobj2.put("facilitator_id", userId);
                amtjsonobj2.put("roundnumber", playerRoundNo);
                amtjsonobj2.put("group_id", groupid_array.get(0));
                amtjsonobj2.put("player_id", idarray.get(1));
                amtjsonobj2.put("player_position", "1.2");
                amtjsonobj2.put("player_amount", playeramt2);

                JSONObject amtjsonobj3 = new JSONObject();
                amtjsonobj3.put("amount_id", amountId3);
                amtjsonobj3.put("community_id", offlineCommunityId);
                amtjsonobj3.put("facilitator_id", userId);
                amtjsonobj3.put("roundnumber", playerRoundNo);
                amtjsonobj3.put("group_id", groupid_array.get(0));
                amtjsonobj3.put("player_id", idarray.get(2));
                amtjsonobj3.put("player_position", "1.3");
                amtjsonobj3.put("player_amount", playeramt3);

                JSONObject amtjsonobj4 = new JSONObject();
                amtjsonobj4.put("amount_id", amountId4);
                amtjsonobj4.put("community_id", offlineCommunityId);
                amtjsonobj4.put("facilitator_id", userId);
                amtjsonobj4.put("roundnumber", playerRoundNo);
                amtjsonobj4.put("group_id", groupid_array.get(0));
                amtjsonobj4.put("player_id", idarray.get(3));
                amtjsonobj4.put("player_position", "1.4");
                amtjsonobj4.put("player_amount", playeramt4);

                JSONObject amtjsonobj5 = new JSONObject();
                amtjsonobj5.put("amount_id", amountId5);
                amtjsonobj5.put("community_id", offlineCommunityId);
                amtjsonobj5.put("facilitator_id", userId);
                amtjsonobj5.put("roundnumber", playerRoundNo);
                amtjsonobj5.put("group_id", groupid_array.get(0));
                amtjsonobj5.put("player_id", idarray.get(4));
                amtjsonobj5.put("player_position", "1.5");
                amtjsonobj5.put("player_amount", playeramt5);

                JSONObject amtjsonobj6 = new JSONObject();
                amtjsonobj6.put("amount_id", amountId6);
                amtjsonobj6.put("community_id", offlineCommunityId);
                amtjsonobj6.put("facilitator_id", userId);
                amtjsonobj6.put("roundnumber", playerRoundNo);
                amtjsonobj6.put("group_id", groupid_array.get(0));
                amtjsonobj6.put("player_id", idarray.get(5));
                amtjsonobj6.put("player_position", "1.6");
                amtjsonobj6.put("player_amount", playeramt6);

                JSONObject amtjsonobj7 = new JSONObject();
                amtjsonobj7.put("amount_id", amountId7);
                amtjsonobj7.put("community_id", offlineCommunityId);
                amtjsonobj7.put("facilitator_id", userId);
                amtjsonobj7.put("roundnumber", playerRoundNo);
                amtjsonobj7.put("group_id", groupid_array.get(0));
                amtjsonobj7.put("player_id", idarray.get(6));
                amtjsonobj7.put("player_position", "1.7");
                amtjsonobj7.put("player_amount", playeramt7);

                // The seven objects are added only after all of them are built, so an exception
                // while building leaves the array empty rather than partly filled.
                amountJsonArray.put(amtjsonobj1);
                amountJsonArray.put(amtjsonobj2);
                amountJsonArray.put(amtjsonobj3);
                amountJsonArray.put(amtjsonobj4);
                amountJsonArray.put(amtjsonobj5);
                amountJsonArray.put(amtjsonobj6);
                amountJsonArray.put(amtjsonobj7);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // Each object is read back into table columns, and group_id goes into the
        // community_group_id column. Every row gets game_status "0" and amount_status "1".
        // A submit again for this round, after Back, replaces the rows of the earlier one.
        db.getWritableDatabase().delete("player_amount", "community_id = ? and roundnumber = ? and game_status = ?", new String[]{offlineCommunityId, String.valueOf(playerRoundNo), "0"});
        // Each JSON record is read back field by field into ContentValues. A missing key throws,
        // and the catch skips only that record, leaving the counter short of seven.
        for (int i = 0; i < amountJsonArray.length(); i++) {
            try {
                ContentValues contentValues = new ContentValues();
                JSONObject object = amountJsonArray.getJSONObject(i);
                String amountId = object.getString("amount_id");
                String communityid = object.getString("community_id");
                String facilitatorId = object.getString("facilitator_id");
                String roundnumer = object.getString("roundnumber");
                String groupid = object.getString("group_id");
                String playerid = object.getString("player_id");
                String playerposition = object.getString("player_position");
                String playeramount = object.getString("player_amount");

                contentValues.put("amount_id", amountId);
                contentValues.put("player_id", playerid);
                contentValues.put("player_position", playerposition);
                contentValues.put("community_id", communityid);
                contentValues.put("facilitator_id", facilitatorId);
                contentValues.put("community_group_id", groupid);
                contentValues.put("roundnumber", roundnumer);
                contentValues.put("player_amount", playeramount);
                // ip_address is not in the JSON; it comes from the value read at the start of this
                // method.
                contentValues.put("ip_address", ipAddress);
                contentValues.put("game_status", "0");
                contentValues.put("amount_status", "1");

                // Each true result raises the counter. A failed insert shows one toast per record,
                // so three failures show three toasts.
                Boolean inserted = db.insertAmountdata(contentValues);

                if (inserted) {
                    amountinsertcount++;
                } else {
                    Toast.makeText(getActivity(), "Amount is not inserted", Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        //Total total calculation
        String a = null;
        // Collects the group ids for this community and facilitator. Only the first is used below.
        List<String> communityid = new ArrayList<>();
        Cursor getcommunityid = db.getCommunitygroupnameidData(offlineCommunityId, userId);
        // A null cursor leaves the list empty. The totals are then skipped, and the result carries
        // an empty group object.
        if (getcommunityid != null) {
            // moveToFirst followed by getCount steps of moveToNext visits each row once. An empty
            // cursor runs zero steps.
            getcommunityid.moveToFirst();
            for (int i = 0;i < getcommunityid.getCount(); i++) {
                a = getcommunityid.getString(getcommunityid.getColumnIndex("group_id"));
                String b = getcommunityid.getString(getcommunityid.getColumnIndex("group_name"));
                communityid.add(a);
                getcommunityid.moveToNext();
            }
            Log.e("community idsss-->", String.valueOf(communityid.size()));
        }


        // Both start at 0, which is what the result carries when no group is found or the total
        // query returns no row.
        Integer totalinvestamount = 0,irrigated = 0;
        JSONObject groupDet = new JSONObject();
        if(communityid.size()>0){
            // Reads the first column of the first row for the first group id and this round. The
            // query runs after the inserts above, so this submit's rows are already in the table.
            Cursor gettotalamountg1 = db.getg1freetotalamount(communityid.get(0),playerRoundNo);
            if(gettotalamountg1.moveToFirst()){
                totalinvestamount = gettotalamountg1.getInt(0);
            }

            // Below 14000 the count stays 0; 14000 to 19999 gives 4, 20000 to 27999 gives 10, and
            // 28000 and up gives 14. For example, seven amounts of 3000 total 21000, which gives
            // 10.
            if(totalinvestamount >= 14000){
                if(totalinvestamount >= 14000 && totalinvestamount < 20000){
                    irrigated = 4;
                }else if(totalinvestamount >= 20000 && totalinvestamount < 28000){
                    irrigated = 10;
                }else if(totalinvestamount >= 28000){
                    irrigated = 14;
                }
            }

            // Member data for the first group, placed unchanged under totalmembers.
            JSONArray totalplayerJArray = db.getg1totaldata(communityid.get(0));
            JSONObject groupamountJsonobj = new JSONObject();
            try {
                // The total is wrapped in its own object under the key amount.
                groupamountJsonobj.put("amount",totalinvestamount);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            try {
                groupDet.put("group_id",communityid.get(0));
                // The name is always the fixed text "Group1"; the group_name column read above is
                // not used.
                groupDet.put("group_name","Group1");
                groupDet.put("groupinvestment",groupamountJsonobj);
                // The irrigation count is sent as text, for example "10", while the amount stays a
                // number.
                groupDet.put("no_of_irrigations", String.valueOf(irrigated));
                groupDet.put("totalmembers",totalplayerJArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        Log.e("total amount--->", String.valueOf(totalinvestamount));
        Log.e("Group1total dataaaa--->", groupDet.toString());

        // Result shape: an object whose groupdata array holds the single group object. This text
        // is what the next screen receives as gameJson.
        JSONObject totalObject = new JSONObject();
        JSONArray totalJarray = new JSONArray();
        totalJarray.put(groupDet);
        try {
            totalObject.put("groupdata",totalJarray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("total dataaaa--->", totalObject.toString());

        // The move to the next screen happens only when the counter equals exactly seven. The
        // counter is reset at the start of each submit. The button was disabled at the start of
        // this method and is re-enabled at its end, so with fewer than seven inserts it can be
        // pressed again.
        if (amountinsertcount == 7) {
            Toast.makeText(getActivity(), "Amount Inserted Successfully", Toast.LENGTH_SHORT).show();
            amtSubmitBtn.setEnabled(true);

            // The next screen receives the result under gameJson and the round under roundNumber,
            // the same key this fragment reads from its own arguments.
            Fragment newFragment = new FreeTrailCropInstrFragment();
            Bundle bundle = new Bundle();
            bundle.putString("gameJson", totalObject.toString());
            bundle.putString("roundNumber", playerRoundNo);
            newFragment.setArguments(bundle);
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame_container, newFragment);
            // addToBackStack keeps this fragment, so Back returns to it, and its fields, including
            // the lists filled in onCreateView, are still there.
            transaction.addToBackStack(null);
            transaction.commit();

        }
        amtSubmitBtn.setEnabled(true);
    }

    @Override
    public void onAttach(Context context) {
        // Only the default behaviour. Nothing is taken from the context here; the activity is
        // reached through getActivity where needed.
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        // Only the default behaviour. No listener or database handle is released here.
        super.onDetach();
    }

}
