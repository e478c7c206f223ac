/*
 * Shows the players of one or two groups of seven for one round. The facilitator can correct each
 * player's details in a dialog, then store one chosen amount per player before moving to the next
 * screen. onCreateView reads the community, user and group JSON from shared preferences and fills
 * idarray and groupid_array from it. It then shows each player's name as saved in the local
 * database and wires an edit dialog to each name slot. Index i of idarray, afterchangenameList and
 * the spinner numbered i+1 all refer to the same seat: 0 to 6 are group one, 7 to 13 group two.
 * exclusionSubmit relies on these lists from onCreateView and writes one row per seat before
 * opening ExclusionGroupInvestment.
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
import org.velladex.gameapp.database.DamMaintenanceDataBaseHandler;
import org.velladex.gameapp.pojo.GroupPlayers;
import org.velladex.gameapp.common.SubmitDialog;

/**
 * Fragment for one round's amount choices. Its fields are shared between onCreateView, which fills
 * the player lists and views, and exclusionSubmit, which reads them back. Because fields outlive a
 * rebuilt view, the lists are cleared before each refill.
 */
public class DamVoteForExclusionFragment extends Fragment {
    /**
     * Editor on the default preferences. onOptionsItemSelected writes the chosen language through
     * it with commit, so the value is on disk before the next view is built.
     */
    private SharedPreferences.Editor editor;
    /**
     * Default shared preferences. They supply the language, facilitator id, community id and the
     * group JSON that drives the whole screen.
     */
    private SharedPreferences preferences;
    /**
     * Language name read from preferences. Only an exact, case-insensitive "English" selects the
     * "en" resources; any other value, the empty default included, selects "hn".
     */
    private String selectLang;

    /**
     * Group detail captions and the round label. updateViews rewrites all three whenever the
     * language changes.
     */
    private TextView g1details, g2details, roundcountTxt;
    /**
     * Containers for the group-one and group-two amount rows. Their visibility follows the group
     * count stored for the community.
     */
    private LinearLayout voteAmtSelG1LL, voteAmtSelG2LL;
    /**
     * Amount pickers, one per seat. amtspi1 to amtspi7 serve group one (positions 1.1 to 1.7) and
     * amtspi8 to amtspi14 serve group two (2.1 to 2.7). exclusionSubmit reads the text of each
     * selected item.
     */
    private Spinner amtspi1, amtspi2, amtspi3, amtspi4, amtspi5, amtspi6, amtspi7, amtspi8,
            amtspi9, amtspi10, amtspi11, amtspi12, amtspi13, amtspi14;
   /**
    * Edit icons, one per seat. A click on the icon numbered n opens a dialog for idarray index n-1
    * and, on a successful save, renames the matching label.
    */
   private ImageView p1nameedit, p2nameedit, p3nameedit, p4nameedit, p5nameedit, p6nameedit,
            p7nameedit, p8nameedit, p9nameedit, p10nameedit, p11nameedit, p12nameedit, p13nameedit, p14nameedit;
   /**
    * Submit button. exclusionSubmit turns it off while the rows are written and back on
    * afterwards.
    */
   private Button exclusionSubmit;


    /**
     * playerRoundNo comes from the arguments and is written into every stored row. playeramt1 to
     * playeramt14 hold the spinner selections taken at the moment of submit.
     */
    private String playerRoundNo, playeramt1, playeramt2, playeramt3, playeramt4, playeramt5, playeramt6,
            playeramt7, playeramt8, playeramt9, playeramt10, playeramt11, playeramt12, playeramt13, playeramt14;


    /**
     * First names from the group JSON, kept in the same order as idarray.
     */
    private ArrayList<String> fnamearray = new ArrayList<>();
    /**
     * Last names from the group JSON, kept in the same order as idarray.
     */
    private ArrayList<String> lnamearray = new ArrayList<>();
    /**
     * Display names as stored in the database, one "first last" entry per returned row. The seat
     * labels are filled from this list by index.
     */
    private ArrayList<String> afterchangenameList = new ArrayList<>();
    private ArrayList<String> amountList  = new ArrayList<>();
    /**
     * Player ids in JSON order across all groups. Index 0 to 6 is group one and 7 to 13 is group
     * two; the edit dialogs and the stored rows both use these positions.
     */
    private ArrayList<String> idarray  = new ArrayList<>();
    /**
     * One entry per group object that carries group_id, with "0" put in place of a JSON null. Its
     * size decides whether exclusionSubmit writes seven rows or fourteen.
     */
    private ArrayList<String> groupid_array  = new ArrayList<>();

    /**
     * offlineCommunityId and userId come from preferences and go into every stored row.
     * groupPlayers is the raw group JSON text. variationType is passed on unchanged to the next
     * screen.
     */
    private String offlineCommunityId, userId, groupPlayers, group_id,variationType;
    /**
     * Group count as text, read from the database for the community. Only "1" and "2" are acted
     * on, both for visibility and for the success check after submit.
     */
    String groupCount;
    /**
     * Local database handler, created in onCreateView. It serves name lookups, player updates, the
     * group count and amount inserts.
     */
    DamMaintenanceDataBaseHandler db;


    /**
     * Number of rows the latest submit inserted successfully. It is reset at the start of each
     * submit and compared with 7 or 14 at the end.
     */
    int amountinsertcount;
    /**
     * Millisecond time taken once per submit. All fourteen amount ids of that submit share it as
     * their prefix.
     */
    private Long timeinlong;
    /**
     * Receives the first amount id of each submit. It is never cleared here, so it keeps growing
     * across submits while the fragment instance lives.
     */
    private List<String> offlineidslist = new ArrayList<String>();


    /**
     * Runs before the view exists. Only the options-menu flag is set here; everything else is done
     * in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //setting top bar menu visiblity true using this below line...
        setHasOptionsMenu(true);
    }

    /**
     * Builds the view and all state the submit needs. Steps: find the views, read preferences and
     * arguments, set group visibility from the database, apply the language, parse the group JSON
     * into idarray and groupid_array, fill the seat labels from the database, and attach fourteen
     * edit listeners. Any JSONException in the parse skips everything from that point to the end
     * of the try block.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dam_upstream_downstream, container, false);
        // updateViews, called further down, replaces this title with the localized R.string.amtsel
        // text.
        getActivity().setTitle("Investment Decision");
        // A new handler is made for each view build. The edit dialogs and exclusionSubmit all use
        // this one instance.
        db = new DamMaintenanceDataBaseHandler(getActivity());
        // Each picker is looked up once here; exclusionSubmit later reads the selection from the
        // picker for each of the fourteen seats.
        amtspi1 = (Spinner)v.findViewById(R.id.damvoteamountspi1);
        amtspi2 = (Spinner)v.findViewById(R.id.damvoteamountspi2);
        amtspi3 = (Spinner)v.findViewById(R.id.damvoteamountspi3);
        amtspi4 = (Spinner)v.findViewById(R.id.damvoteamountspi4);
        amtspi5 = (Spinner)v.findViewById(R.id.damvoteamountspi5);
        amtspi6 = (Spinner)v.findViewById(R.id.damvoteamountspi6);
        amtspi7 = (Spinner)v.findViewById(R.id.damvoteamountspi7);
        amtspi8 = (Spinner)v.findViewById(R.id.damvoteamountspi8);
        amtspi9 = (Spinner)v.findViewById(R.id.damvoteamountspi9);
        amtspi10 = (Spinner)v.findViewById(R.id.damvoteamountspi10);
        amtspi11 = (Spinner)v.findViewById(R.id.damvoteamountspi11);
        amtspi12 = (Spinner)v.findViewById(R.id.damvoteamountspi12);
        amtspi13 = (Spinner)v.findViewById(R.id.damvoteamountspi13);
        amtspi14 = (Spinner)v.findViewById(R.id.damvoteamountspi14);

        // The edit icons are kept as fields so each gets its own click listener after the player
        // ids are known.
        p1nameedit=(ImageView)v.findViewById(R.id.damvotep1edit);
        p2nameedit=(ImageView)v.findViewById(R.id.damvotep2edit);
        p3nameedit=(ImageView)v.findViewById(R.id.damvotep3edit);
        p4nameedit=(ImageView)v.findViewById(R.id.damvotep4edit);
        p5nameedit=(ImageView)v.findViewById(R.id.damvotep5edit);
        p6nameedit=(ImageView)v.findViewById(R.id.damvotep6edit);
        p7nameedit=(ImageView)v.findViewById(R.id.damvotep7edit);
        p8nameedit=(ImageView)v.findViewById(R.id.damvotep8edit);
        p9nameedit=(ImageView)v.findViewById(R.id.damvotep9edit);
        p10nameedit=(ImageView)v.findViewById(R.id.damvotep10edit);
        p11nameedit=(ImageView)v.findViewById(R.id.damvotep11edit);
        p12nameedit=(ImageView)v.findViewById(R.id.damvotep12edit);
        p13nameedit=(ImageView)v.findViewById(R.id.damvotep13edit);
        p14nameedit=(ImageView)v.findViewById(R.id.damvotep14edit);

        // The group-one labels stay local. They are only reached again by the edit listeners that
        // capture them.
        TextView g1p1=(TextView) v.findViewById(R.id.damvoteg1p1);
        TextView g1p2=(TextView) v.findViewById(R.id.damvoteg1p2);
        TextView g1p3=(TextView) v.findViewById(R.id.damvoteg1p3);
        TextView g1p4=(TextView) v.findViewById(R.id.damvoteg1p4);
        TextView g1p5=(TextView) v.findViewById(R.id.damvoteg1p5);
        TextView g1p6=(TextView) v.findViewById(R.id.damvoteg1p6);
        TextView g1p7=(TextView) v.findViewById(R.id.damvoteg1p7);
        // The group-two labels are final so the anonymous edit listeners can capture them.
        final TextView g2p1=(TextView) v.findViewById(R.id.damvoteg2p1);
        final TextView g2p2=(TextView) v.findViewById(R.id.damvoteg2p2);
        final TextView g2p3=(TextView) v.findViewById(R.id.damvoteg2p3);
        final TextView g2p4=(TextView) v.findViewById(R.id.damvoteg2p4);
        final TextView g2p5=(TextView) v.findViewById(R.id.damvoteg2p5);
        final TextView g2p6=(TextView) v.findViewById(R.id.damvoteg2p6);
        final TextView g2p7=(TextView) v.findViewById(R.id.damvoteg2p7);

        // These views are fields because updateViews rewrites their text after every language
        // change.
        roundcountTxt = (TextView) v.findViewById(R.id.damvoteroundcount);
        g1details = (TextView) v.findViewById(R.id.damvoteforexclugr1det);
        g2details = (TextView) v.findViewById(R.id.damvoteforexclugr2det);
        voteAmtSelG1LL = (LinearLayout) v.findViewById(R.id.damvoteAmtSelG1LL);
        voteAmtSelG2LL = (LinearLayout) v.findViewById(R.id.damvoteAmtSelG2LL);


        // The editor is created once and reused by onOptionsItemSelected.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        // read from shared preference......
        selectLang = preferences.getString("langselection", "");
        // Each of these three values defaults to the empty string when absent.
        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("damofflinecommunityId","");
        // An empty value here makes the JSONObject constructor below throw. The catch then skips
        // the name labels and all fourteen edit listeners, but the submit listener is still
        // attached because it sits after the try.
        groupPlayers = preferences.getString("damofflinegroupplayers","");

        exclusionSubmit = (Button) v.findViewById(R.id.damexclusionSubmit);


        // The arguments are kept, so a view rebuilt on a turned screen reads them again. The
        // round number and variation type read here are passed on unchanged on submit.
        Bundle bundle = this.getArguments();
        // Without arguments the round number and variation stay null and the label keeps its
        // layout text until updateViews runs.
        if (bundle != null) {
            playerRoundNo = bundle.getString("damroundNumber");
            // updateViews below overwrites this text with the localized prefix followed by the
            // same round number.
            roundcountTxt.setText("Round No : "+ playerRoundNo);
            variationType = bundle.getString("damvariationtype");
        }

        // The count is read again on every view build, so a change stored elsewhere shows up after
        // returning to this screen.
        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);
        // Any other value leaves both containers as the layout defines them and also matches
        // neither branch at the end of exclusionSubmit.
        if(groupCount.equalsIgnoreCase("1")){
            voteAmtSelG1LL.setVisibility(View.VISIBLE);
            voteAmtSelG2LL.setVisibility(View.GONE);
        }else if(groupCount.equalsIgnoreCase("2")){
            voteAmtSelG1LL.setVisibility(View.VISIBLE);
            voteAmtSelG2LL.setVisibility(View.VISIBLE);
        }

        // Example: a saved "Hindi" fails this test and loads "hn"; a saved "english" passes
        // because the comparison ignores case.
        if(selectLang.equalsIgnoreCase("English")){
            updateViews("en");
        }else{
            updateViews("hn");
        }



        try {
            // onCreateView runs again when the user returns here with Back, while the fields keep
            // their old contents. Clearing first keeps index 0 pointing at the first player;
            // without it the lists would grow and every index would shift.
            groupid_array.clear();
            fnamearray.clear();
            lnamearray.clear();
            idarray.clear();
            afterchangenameList.clear();
            // Expected shape: an object with a "groupsdata" array, where each element may carry
            // "group_id" and "totalmembers". A missing "groupsdata" throws and lands in the outer
            // catch.
            JSONObject jo = new JSONObject(groupPlayers);
            JSONArray offarray = jo.getJSONArray("groupsdata");
            // Groups are read in array order, so the first group's members take idarray positions
            // 0 to 6 and the second group's take 7 to 13.
            for (int i = 0; i < offarray.length(); i++) {
                JSONObject json = offarray.getJSONObject(i);
                // A group without "group_id" adds nothing to groupid_array. Its members are still
                // added below, so the two lists can then differ in size.
                if (json.has("group_id")) {
                    group_id = json.getString("group_id");
                    // org.json returns the text "null" from getString for a JSON null, so both
                    // tests are needed to catch that case. Example: {"group_id": null} adds "0".
                    if (group_id == null || group_id.equals("null")) {
                        groupid_array.add("0");
                    } else {
                        groupid_array.add(group_id);
                    }
                }
                if (json.has("totalmembers")) {
                    // getString returns the text of the value, which is then parsed as an array.
                    // Both a real JSON array and a string holding one therefore work here.
                    String members = json.getString("totalmembers");
                    JSONArray comarray = new JSONArray(members);
                    // Members are appended in array order. Any member lacking player_id,
                    // first_name or last_name throws and stops the whole parse.
                    for (int k = 0; k < comarray.length(); k++) {
                        JSONObject comjson = comarray.getJSONObject(k);
                        Log.e("GA 2---------------L", String.valueOf(comarray.length()));
                        GroupPlayers hq_players = new GroupPlayers();
                        hq_players.setPlayer_id(comjson.getString("player_id"));
                        hq_players.setFirst_name(comjson.getString("first_name"));
                        hq_players.setLast_name(comjson.getString("last_name"));
                        Log.e("GA ---names----------",comjson.getString("first_name"));

                        // The three lists grow together, one entry per member, so the same index
                        // addresses the same player in each.
                        fnamearray.add(comjson.getString("first_name"));
                        lnamearray.add(comjson.getString("last_name"));
                        idarray.add(comjson.getString("player_id"));
                    }
                }
            }
            // The labels show the names saved in the database rather than those in the JSON. An
            // edit saved earlier therefore appears after a rebuild.
            for (int j = 0; j < idarray.size(); j++) {
                // Every row returned for an id adds one entry. Example: two ids that each return
                // one row give entries "A B" and "C D" at indexes 0 and 1; an id with no rows adds
                // none.
                JSONArray editPlayerName = db.getEditPlayerName(idarray.get(j));
                for (int k = 0; k < editPlayerName.length(); k++) {
                    // A row missing a name field is skipped and logged; the loop continues with
                    // the next row.
                    try {
                        JSONObject json = editPlayerName.getJSONObject(k);
                        String fname = json.getString("first_name");
                        String lname = json.getString("last_name");
                        afterchangenameList.add(fname +" "+lname);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // The group-one labels take entries 0 to 6, so at least seven names must be present
            // here. Otherwise get throws, which the JSONException catch does not handle.
            g1p1.setText(afterchangenameList.get(0));
            g1p2.setText(afterchangenameList.get(1));
            g1p3.setText(afterchangenameList.get(2));
            g1p4.setText(afterchangenameList.get(3));
            g1p5.setText(afterchangenameList.get(4));
            g1p6.setText(afterchangenameList.get(5));
            g1p7.setText(afterchangenameList.get(6));

            // Group two is filled only when more than seven names exist. It then needs all of
            // entries 7 to 13.
            if(afterchangenameList.size()>7){
                g2p1.setText(afterchangenameList.get(7));
                g2p2.setText(afterchangenameList.get(8));
                g2p3.setText(afterchangenameList.get(9));
                g2p4.setText(afterchangenameList.get(10));
                g2p5.setText(afterchangenameList.get(11));
                g2p6.setText(afterchangenameList.get(12));
                g2p7.setText(afterchangenameList.get(13));

            }

          // Edit dialog for seat 1.1: idarray index 0, label g1p1. The dialog loads the stored
          // record, checks the input while typing and again on Submit, and writes through
          // updateplayerdata. The thirteen listeners that follow take the same steps with their
          // own index and label.
          p1nameedit.setOnClickListener(new View.OnClickListener() {
               @Override
              public void onClick(View view) {
                  // Each field is assigned once and captured by the anonymous watchers and the
                  // submit listener below.
                  final EditText fnameedit, lnameedit, ageedit, eduedit;
                  TextView fnameerrorTxt, ageerrorTxt;
                  RadioGroup maleFemalergroup;
                  RadioButton maleRadio, femaleRadio;

                  final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                  // Back and outside taps do not close the dialog; only its two buttons act.
                  alertDialogBuilder.setCancelable(false);
                  LayoutInflater editinflater = getLayoutInflater();
                  // The layout is inflated without a parent because setView below places it in the
                  // dialog.
                  View editview = editinflater.inflate(R.layout.name_edit, null);

                  fnameedit = (EditText) editview.findViewById(R.id.fnameedittxt);
                  lnameedit = (EditText) editview.findViewById(R.id.lnameedittxt);
                  ageedit = (EditText) editview.findViewById(R.id.ageeditTxt);
                  eduedit = (EditText) editview.findViewById(R.id.eduedittxt);

                  maleFemalergroup = (RadioGroup) editview.findViewById(R.id.editmalefemalerg);

                  maleRadio = (RadioButton) editview.findViewById(R.id.maleeditradio);
                  femaleRadio = (RadioButton) editview.findViewById(R.id.femalediteradio);

                  ageerrorTxt = (TextView) editview.findViewById(R.id.ageediterrorTxt);
                  fnameerrorTxt = (TextView) editview.findViewById(R.id.fnameediterrorTxt);


                  // The record is read when the icon is tapped, not when the screen is built, so a
                  // save made earlier in this session appears in the dialog.
                  JSONArray editPlayerName = db.getEditPlayerName(idarray.get(0));
                  // Each returned row overwrites the fields, so with several rows the last one
                  // wins. With none, the fields stay empty and no gender button is checked.
                  for (int k = 0; k < editPlayerName.length(); k++) {
                      try {
                          JSONObject json = editPlayerName.getJSONObject(k);
                          fnameedit.setText(json.getString("first_name"));
                          lnameedit.setText(json.getString("last_name"));
                          ageedit.setText(json.getString("age"));
                          String gender = json.getString("sex");
                          // Any stored value other than "Male" (case-insensitive) checks the
                          // female button.
                          if(gender.equalsIgnoreCase("Male")){
                              maleRadio.setChecked(true);
                          }else{
                              femaleRadio.setChecked(true);
                          }
                          // The fields are filled before the watchers are attached, so the prefill
                          // itself raises no error messages.
                          eduedit.setText(json.getString("highest_education"));

                      } catch (JSONException e) {
                          e.printStackTrace();
                      }
                  }
                  // Live check on the first name. It uses the raw length, while Submit checks the
                  // trimmed text.
                  fnameedit.addTextChangedListener(new TextWatcher() {
                      @Override
                      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                      }

                      @Override
                      public void onTextChanged(CharSequence s, int start, int before, int count) {

                      }

                      @Override
                      public void afterTextChanged(Editable s) {

                          // Example: clearing the field shows the missing-name message; typing 51
                          // characters shows the length message; 1 to 50 characters hide it.
                          if (s.length() == 0) {
                              fnameerrorTxt.setVisibility(View.VISIBLE);
                              fnameerrorTxt.setText("Please Provide First Name");
                          } else {
                              if (s.length() < 1 || s.length() > 50) {
                                  fnameerrorTxt.setVisibility(View.VISIBLE);
                                  fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                              } else {
                                  fnameerrorTxt.setVisibility(View.GONE);
                              }
                          }

                      }
                  });
                  // Live check on the age. An empty field counts as 0 and shows no error.
                  ageedit.addTextChangedListener(new TextWatcher() {

                      @Override
                      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                      }

                      @Override
                      public void onTextChanged(CharSequence s, int start, int before, int count) {

                      }

                      @Override
                      public void afterTextChanged(Editable s) {

                          // The field text is read here rather than the passed Editable; both hold
                          // the same content.
                          String ageStr = ageedit.getText().toString().trim();
                          if (ageStr.equalsIgnoreCase("")) {
                              ageStr = "0";
                          }
                          // The exact text "0" also skips the range test, so an age of zero is
                          // accepted.
                          if (ageStr.equalsIgnoreCase("0")) {
                              ageerrorTxt.setVisibility(View.GONE);
                          } else {
                              // The value is parsed as a decimal and must lie within 14 to 100
                              // inclusive. Example: "13.5" and "100.5" show the message; "14" and
                              // "100" hide it.
                              if (Double.parseDouble(ageStr) < 14 || Double.parseDouble(ageStr) > 100) {
                                  ageerrorTxt.setVisibility(View.VISIBLE);
                                  ageerrorTxt.setText("Please enter age between 14 to 100");
                              } else {
                                  ageerrorTxt.setVisibility(View.GONE);
                              }
                          }
                      }
                  });

                  // Validation on Submit runs in this order: trimmed first name present, at most
                  // 50 characters, then age either 0 or blank or within 14 to 100. Only when every
                  // check passes is the record written. Each failed check shows an inline message
                  // and a toast and writes nothing.
                  final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                              @Override
                              public void onClick(DialogInterface dialog, int which) {
                                  // Both values are trimmed before checking, so surrounding spaces
                                  // neither count toward length nor make a blank name pass.
                                  String ageStr = ageedit.getText().toString().trim();
                                  String fnameStr = fnameedit.getText().toString().trim();
                                  // The "0" replacement is for the checks only. The age stored
                                  // further down is the field's own trimmed text, so a blank age
                                  // is saved as an empty string.
                                  if (ageStr.equalsIgnoreCase("")) {
                                      ageStr = "0";
                                  }
                                  // Example: a name of only spaces trims to empty and is refused
                                  // here.
                                  if (TextUtils.isEmpty(fnameStr)) {
                                      fnameerrorTxt.setVisibility(View.VISIBLE);
                                      fnameerrorTxt.setText("Please provide first name");
                                      Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                  } else {
                                      // The lower bound can no longer fail after the empty check,
                                      // so only names longer than 50 trimmed characters reach this
                                      // message. The toast still shows the missing-name text.
                                      if (fnameStr.length() < 1 || fnameStr.length() > 50) {
                                          fnameerrorTxt.setVisibility(View.VISIBLE);
                                          fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                          Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                      } else {

                                          // A nonzero age goes through the range test; "0" or a
                                          // blank age goes straight to the update in the else
                                          // branch.
                                          if (!ageStr.equalsIgnoreCase("0")) {
                                              // Same bounds as the live watcher. Example: "120"
                                              // shows the message and toast and leaves the record
                                              // as it was.
                                              if (Double.parseDouble(ageStr) < 14 || Double.parseDouble(ageStr) > 100) {
                                                  ageerrorTxt.setVisibility(View.VISIBLE);
                                                  ageerrorTxt.setText("Please provide age between 14 to 100");
                                                  Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                              } else {
                                                  // updation code...

                                                  ContentValues cv = new ContentValues();
                                                  // The values are trimmed again when stored, so the
                                                  // database matches what was validated.
                                                  cv.put("first_name", fnameedit.getText().toString().trim());
                                                  cv.put("last_name", lnameedit.getText().toString().trim());
                                                  // Example: " 25 " is stored as "25".
                                                  cv.put("age", ageedit.getText().toString().trim());
                                                  cv.put("highest_education", eduedit.getText().toString().trim());
                                                  // The stored gender is the label text of the checked
                                                  // button. What the next prefill compares with "Male"
                                                  // is therefore whatever text the layout gives that
                                                  // button.
                                                  int radioId = maleFemalergroup.getCheckedRadioButtonId();
                                                  RadioButton radioButton = (RadioButton) maleFemalergroup.findViewById(radioId);
                                                  String radioBtnTxt = radioButton.getText().toString();
                                                  cv.put("sex",radioBtnTxt);
                                                  // Updates the dam_player record for idarray index 0
                                                  // and returns whether it succeeded.
                                                  boolean playerupdate = db.updateplayerdata(db.getWritableDatabase(),"dam_player",cv,idarray.get(0));
                                                  // The label and the dismiss happen only on success.
                                                  // A failed update shows a toast and leaves the
                                                  // dialog content as it was.
                                                  if (playerupdate){
                                                      // Only the on-screen label changes.
                                                      // afterchangenameList keeps the old name until the
                                                      // view is rebuilt and reads the database again.
                                                      g1p1.setText(fnameedit.getText().toString().trim() +" "+lnameedit.getText().toString().trim());
                                                      Toast.makeText(getActivity(), " Updated Successfully", Toast.LENGTH_SHORT).show();
                                                      dialog.dismiss();
                                                  }else{
                                                      // Nothing is retried; the user can press Submit
                                                      // again.
                                                      Toast.makeText(getActivity(), " Not updated", Toast.LENGTH_SHORT).show();
                                                  }
                                              }

                                          } else {
                                              // updation code...

                                              ContentValues cv = new ContentValues();
                                              // This branch stores the same fields as the in-range
                                              // branch. It covers an age of 0 or a blank age.
                                              cv.put("first_name", fnameedit.getText().toString().trim());
                                              cv.put("last_name", lnameedit.getText().toString().trim());
                                              // Example: a blank field stores "" here, not the "0"
                                              // used for checking.
                                              cv.put("age", ageedit.getText().toString().trim());
                                              cv.put("highest_education", eduedit.getText().toString().trim());
                                              // Same gender lookup as the in-range branch.
                                              int radioId = maleFemalergroup.getCheckedRadioButtonId();
                                              RadioButton radioButton = (RadioButton) maleFemalergroup.findViewById(radioId);
                                              String radioBtnTxt = radioButton.getText().toString();
                                              cv.put("sex",radioBtnTxt);

                                              // Same record, idarray index 0, as the in-range
                                              // branch.
                                              boolean playerupdate = db.updateplayerdata(db.getWritableDatabase(),"dam_player",cv,idarray.get(0));
                                              if (playerupdate){
                                                  // Seat 1.1's label takes the new name from the
                                                  // trimmed field texts.
                                                  g1p1.setText(fnameedit.getText().toString().trim() +" "+lnameedit.getText().toString().trim());
                                                  Toast.makeText(getActivity(), " Updated Successfully", Toast.LENGTH_SHORT).show();
                                                  dialog.dismiss();
                                              }else{
                                                  Toast.makeText(getActivity(), " Not updated", Toast.LENGTH_SHORT).show();
                                              }

                                          }
                                      }
                                  }

                              }
                          };
                  // The same listener object is passed to keepOpenOnSubmit after show.
                  alertDialogBuilder.setPositiveButton("Submit", submitListener);

                  // Cancel closes the dialog and drops anything typed; nothing is written.
                  alertDialogBuilder.setNegativeButton("Cancel",
                          new DialogInterface.OnClickListener() {
                              public void onClick(DialogInterface dialog, int id) {
                                  dialog.dismiss();
                              }
                          });
                  alertDialogBuilder.setView(editview);
                  // The builder is turned into a dialog and shown before the helper call, because
                  // AlertDialog creates its buttons only when shown.
                  AlertDialog alertDialog = alertDialogBuilder.create();
                  alertDialog.show();
                  // The helper receives the shown dialog and the same submit listener that
                  // setPositiveButton received.
                  SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
              }
          });
            // Edit dialog for seat 1.2: idarray index 1, label g1p2. It uses the same load, live
            // check, submit check and update as seat 1.1.
            p2nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The fields are assigned once and captured by the inner listeners.
                    final EditText fnameedit, lnameedit, ageedit, eduedit;
                    TextView fnameerrorTxt, ageerrorTxt;
                    RadioGroup maleFemalergroup;
                    RadioButton maleRadio, femaleRadio;

                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    // Only the Submit and Cancel buttons can close this dialog.
                    alertDialogBuilder.setCancelable(false);
                    LayoutInflater editinflater = getLayoutInflater();
                    // A fresh copy of name_edit is inflated on each tap, so no text carries over
                    // from an earlier opening.
                    View editview = editinflater.inflate(R.layout.name_edit, null);

                    fnameedit = (EditText) editview.findViewById(R.id.fnameedittxt);
                    lnameedit = (EditText) editview.findViewById(R.id.lnameedittxt);
                    ageedit = (EditText) editview.findViewById(R.id.ageeditTxt);
                    eduedit = (EditText) editview.findViewById(R.id.eduedittxt);

                    maleFemalergroup = (RadioGroup) editview.findViewById(R.id.editmalefemalerg);

                    maleRadio = (RadioButton) editview.findViewById(R.id.maleeditradio);
                    femaleRadio = (RadioButton) editview.findViewById(R.id.femalediteradio);

                    ageerrorTxt = (TextView) editview.findViewById(R.id.ageediterrorTxt);
                    fnameerrorTxt = (TextView) editview.findViewById(R.id.fnameediterrorTxt);


                    // The stored record for the second player is read at tap time.
                    JSONArray editPlayerName = db.getEditPlayerName(idarray.get(1));
                    // With several rows the last one fills the fields; with none, all fields stay
                    // empty and no gender button is checked.
                    for (int k = 0; k < editPlayerName.length(); k++) {
                        try {
                            JSONObject json = editPlayerName.getJSONObject(k);
                            fnameedit.setText(json.getString("first_name"));
                            lnameedit.setText(json.getString("last_name"));
                            ageedit.setText(json.getString("age"));
                            String gender = json.getString("sex");
                            // A stored "male" in any case checks the male button; every other
                            // value checks the female button.
                            if(gender.equalsIgnoreCase("Male")){
                                maleRadio.setChecked(true);
                            }else{
                                femaleRadio.setChecked(true);
                            }
                            eduedit.setText(json.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Attached after the prefill, so the loaded name triggers no message.
                    fnameedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            // Raw length is used: zero shows the missing-name message and more
                            // than 50 the length message.
                            if (s.length() == 0) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please Provide First Name");
                            } else {
                                if (s.length() < 1 || s.length() > 50) {
                                    fnameerrorTxt.setVisibility(View.VISIBLE);
                                    fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                } else {
                                    fnameerrorTxt.setVisibility(View.GONE);
                                }
                            }

                        }
                    });
                    // Age watcher for this dialog, attached after the stored age is loaded.
                    ageedit.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            String ageStr = ageedit.getText().toString().trim();
                            if (ageStr.equalsIgnoreCase("")) {
                                ageStr = "0";
                            }
                            // A blank field or the text "0" hides the message.
                            if (ageStr.equalsIgnoreCase("0")) {
                                ageerrorTxt.setVisibility(View.GONE);
                            } else {
                                // Example: "70" passes; "7" is below 14 and shows the message.
                                if (Double.parseDouble(ageStr) < 14 || Double.parseDouble(ageStr) > 100) {
                                    ageerrorTxt.setVisibility(View.VISIBLE);
                                    ageerrorTxt.setText("Please enter age between 14 to 100");
                                } else {
                                    ageerrorTxt.setVisibility(View.GONE);
                                }
                            }
                        }
                    });

                    // Submit handler for seat 1.2. It checks in the same order as seat 1.1 and
                    // writes through updateplayerdata only when all checks pass.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Both values are trimmed first, so spaces cannot pass the
                                    // name check or add to its length.
                                    String ageStr = ageedit.getText().toString().trim();
                                    String fnameStr = fnameedit.getText().toString().trim();
                                    // The "0" replacement only steers the checks; the stored age
                                    // is taken from the field again later.
                                    if (ageStr.equalsIgnoreCase("")) {
                                        ageStr = "0";
                                    }
                                    // A name of only spaces trims to empty and is refused here.
                                    if (TextUtils.isEmpty(fnameStr)) {
                                        fnameerrorTxt.setVisibility(View.VISIBLE);
                                        fnameerrorTxt.setText("Please provide first name");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Only a trimmed name over 50 characters can fail at this
                                        // point.
                                        if (fnameStr.length() < 1 || fnameStr.length() > 50) {
                                            fnameerrorTxt.setVisibility(View.VISIBLE);
                                            fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                        } else {

                                            // "0" or a blank age skips the range test and goes to
                                            // the else branch.
                                            if (!ageStr.equalsIgnoreCase("0")) {
                                                // Example: "14" passes; "101" is refused and nothing
                                                // is written.
                                                if (Double.parseDouble(ageStr) < 14 || Double.parseDouble(ageStr) > 100) {
                                                    ageerrorTxt.setVisibility(View.VISIBLE);
                                                    ageerrorTxt.setText("Please provide age between 14 to 100");
                                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    // updation code...
                                                    ContentValues cv = new ContentValues();
                                                    // Each column is filled from the trimmed field text.
                                                    cv.put("first_name", fnameedit.getText().toString().trim());
                                                    cv.put("last_name", lnameedit.getText().toString().trim());
                                                    // The age column receives the trimmed field text,
                                                    // which is empty when the field was left blank.
                                                    cv.put("age", ageedit.getText().toString().trim());
                                                    cv.put("highest_education", eduedit.getText().toString().trim());
                                                    // The checked button's label text becomes the stored
                                                    // gender.
                                                    int radioId = maleFemalergroup.getCheckedRadioButtonId();
                                                    RadioButton radioButton = (RadioButton) maleFemalergroup.findViewById(radioId);
                                                    String radioBtnTxt = radioButton.getText().toString();
                                                    cv.put("sex",radioBtnTxt);

                                                    // Writes the dam_player record for idarray index 1.
                                                    boolean playerupdate = db.updateplayerdata(db.getWritableDatabase(),"dam_player",cv,idarray.get(1));
                                                    // The label update and dismiss follow success only.
                                                    if (playerupdate){
                                                        // Seat 1.2's label is renamed in place;
                                                        // afterchangenameList keeps the old value until the
                                                        // view is rebuilt.
                                                        g1p2.setText(fnameedit.getText().toString().trim() +" "+lnameedit.getText().toString().trim());
                                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                        dialog.dismiss();
                                                    }else{
                                                        // A failed write leaves the dialog content and
                                                        // record unchanged.
                                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                                    }
                                                }

                                            } else {
                                                // updation code...
                                                ContentValues cv = new ContentValues();
                                                // Branch for an age of 0 or blank; same columns as
                                                // above.
                                                cv.put("first_name", fnameedit.getText().toString().trim());
                                                cv.put("last_name", lnameedit.getText().toString().trim());
                                                // A blank age is stored as an empty string here.
                                                cv.put("age", ageedit.getText().toString().trim());
                                                cv.put("highest_education", eduedit.getText().toString().trim());

                                                // Same gender lookup as the branch above.
                                                int radioId = maleFemalergroup.getCheckedRadioButtonId();
                                                RadioButton radioButton = (RadioButton) maleFemalergroup.findViewById(radioId);
                                                String radioBtnTxt = radioButton.getText().toString();

                                                cv.put("sex",radioBtnTxt);

                                                // Same record, idarray index 1.
                                                boolean playerupdate = db.updateplayerdata(db.getWritableDatabase(),"dam_player",cv,idarray.get(1));
                                                if (playerupdate){
                                                    // On success seat 1.2's label shows the new first
                                                    // and last name.
                                                    g1p2.setText(fnameedit.getText().toString().trim() +" "+lnameedit.getText().toString().trim());
                                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                    dialog.dismiss();
                                                }else{
                                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                                }

                                            }
                                        }
                                    }

                                }
                            };
                    // The same listener is passed again to keepOpenOnSubmit after show.
                    alertDialogBuilder.setPositiveButton("Submit", submitListener);

                    // Cancel drops the edits without writing.
                    alertDialogBuilder.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    alertDialogBuilder.setView(editview);
                    // Shown before the helper call, because AlertDialog has no buttons until then.
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                    // The helper gets the shown dialog and this seat's submit listener.
                    SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
                }
            });
            // Edit dialog for seat 1.3: idarray index 2, label g1p3. Same steps as the seats
            // before it.
            p3nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Fields assigned once for capture by the inner listeners.
                    final EditText fnameedit, lnameedit, ageedit, eduedit;
                    TextView fnameerrorTxt, ageerrorTxt;
                    RadioGroup maleFemalergroup;
                    RadioButton maleRadio, femaleRadio;

                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    // Back and outside taps are ignored.
                    alertDialogBuilder.setCancelable(false);
                    LayoutInflater editinflater = getLayoutInflater();
                    // The layout is inflated fresh each time the icon is tapped.
                    View editview = editinflater.inflate(R.layout.name_edit, null);

                    fnameedit = (EditText) editview.findViewById(R.id.fnameedittxt);
                    lnameedit = (EditText) editview.findViewById(R.id.lnameedittxt);
                    ageedit = (EditText) editview.findViewById(R.id.ageeditTxt);
                    eduedit = (EditText) editview.findViewById(R.id.eduedittxt);

                    maleFemalergroup = (RadioGroup) editview.findViewById(R.id.editmalefemalerg);

                    maleRadio = (RadioButton) editview.findViewById(R.id.maleeditradio);
                    femaleRadio = (RadioButton) editview.findViewById(R.id.femalediteradio);

                    ageerrorTxt = (TextView) editview.findViewById(R.id.ageediterrorTxt);
                    fnameerrorTxt = (TextView) editview.findViewById(R.id.fnameediterrorTxt);


                    // The third player's stored record is read when the icon is tapped.
                    JSONArray editPlayerName = db.getEditPlayerName(idarray.get(2));
                    // The last returned row wins; no rows leave the form empty.
                    for (int k = 0; k < editPlayerName.length(); k++) {
                        try {
                            JSONObject json = editPlayerName.getJSONObject(k);
                            fnameedit.setText(json.getString("first_name"));
                            lnameedit.setText(json.getString("last_name"));
                            ageedit.setText(json.getString("age"));
                            String gender = json.getString("sex");
                            // Example: "MALE" checks male, "Female" checks female, and an empty
                            // value also checks female.
                            if(gender.equalsIgnoreCase("Male")){
                                maleRadio.setChecked(true);
                            }else{
                                femaleRadio.setChecked(true);
                            }
                            eduedit.setText(json.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Watcher added after the prefill, so loading the stored name shows no error.
                    fnameedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            // Empty shows the missing-name text; 51 characters and up show the
                            // length text.
                            if (s.length() == 0) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please Provide First Name");
                            } else {
                                if (s.length() < 1 || s.length() > 50) {
                                    fnameerrorTxt.setVisibility(View.VISIBLE);
                                    fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                } else {
                                    fnameerrorTxt.setVisibility(View.GONE);
                                }
                            }

                        }
                    });
                    // Live age check, attached after the stored age is loaded.
                    ageedit.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            String ageStr = ageedit.getText().toString().trim();
                            if (ageStr.equalsIgnoreCase("")) {
                                ageStr = "0";
                            }
                            // Blank or exactly "0" counts as no age and hides the message.
                            if (ageStr.equalsIgnoreCase("0")) {
                                ageerrorTxt.setVisibility(View.GONE);
                            } else {
                                // Values from 14 to 100 inclusive are accepted; example "13" shows
                                // the message.
                                if (Double.parseDouble(ageStr) < 14 || Double.parseDouble(ageStr) > 100) {
                                    ageerrorTxt.setVisibility(View.VISIBLE);
                                    ageerrorTxt.setText("Please enter age between 14 to 100");
                                } else {
                                    ageerrorTxt.setVisibility(View.GONE);
                                }
                            }
                        }
                    });

                    // Submit handler for seat 1.3, with the same ordered checks as the earlier
                    // seats.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Trimmed texts are validated, so leading or trailing spaces
                                    // are ignored.
                                    String ageStr = ageedit.getText().toString().trim();
                                    String fnameStr = fnameedit.getText().toString().trim();
                                    // Blank becomes "0" for the checks only.
                                    if (ageStr.equalsIgnoreCase("")) {
                                        ageStr = "0";
                                    }
                                    // A name of only spaces is refused here.
                                    if (TextUtils.isEmpty(fnameStr)) {
                                        fnameerrorTxt.setVisibility(View.VISIBLE);
                                        fnameerrorTxt.setText("Please provide first name");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // At this point only names over 50 trimmed characters
                                        // fail.
                                        if (fnameStr.length() < 1 || fnameStr.length() > 50) {
                                            fnameerrorTxt.setVisibility(View.VISIBLE);
                                            fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                        } else {

                                            // A nonzero age must pass the range test; "0" or blank
                                            // goes to the else branch.
                                            if (!ageStr.equalsIgnoreCase("0")) {
                                                // Example: "100" passes, "100.1" is refused.
                                                if (Double.parseDouble(ageStr) < 14 || Double.parseDouble(ageStr) > 100) {
                                                    ageerrorTxt.setVisibility(View.VISIBLE);
                                                    ageerrorTxt.setText("Please provide age between 14 to 100");
                                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    // updation code...
                                                    ContentValues cv = new ContentValues();
                                                    // Columns are filled from trimmed texts.
                                                    cv.put("first_name", fnameedit.getText().toString().trim());
                                                    cv.put("last_name", lnameedit.getText().toString().trim());
                                                    // A blank age field stores an empty string.
                                                    cv.put("age", ageedit.getText().toString().trim());
                                                    cv.put("highest_education", eduedit.getText().toString().trim());
                                                    // The gender stored is the checked button's text.
                                                    int radioId = maleFemalergroup.getCheckedRadioButtonId();
                                                    RadioButton radioButton = (RadioButton) maleFemalergroup.findViewById(radioId);
                                                    String radioBtnTxt = radioButton.getText().toString();
                                                    cv.put("sex",radioBtnTxt);

                                                    // Writes the dam_player record for idarray index 2.
                                                    boolean playerupdate = db.updateplayerdata(db.getWritableDatabase(),"dam_player",cv,idarray.get(2));
                                                    // Label and dismiss only follow a successful write.
                                                    if (playerupdate) {
                                                        // Seat 1.3's label is renamed without touching
                                                        // afterchangenameList.
                                                        g1p3.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                        dialog.dismiss();
                                                    } else {
                                                        // On failure the form stays as typed.
                                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                                    }
                                                }

                                            } else {
                                                // updation code...
                                                ContentValues cv = new ContentValues();
                                                // Age 0 or blank branch, storing the same columns.
                                                cv.put("first_name", fnameedit.getText().toString().trim());
                                                cv.put("last_name", lnameedit.getText().toString().trim());
                                                // Stores "" when the age was left blank.
                                                cv.put("age", ageedit.getText().toString().trim());
                                                cv.put("highest_education", eduedit.getText().toString().trim());
                                                // Same checked-button lookup.
                                                int radioId = maleFemalergroup.getCheckedRadioButtonId();
                                                RadioButton radioButton = (RadioButton) maleFemalergroup.findViewById(radioId);
                                                String radioBtnTxt = radioButton.getText().toString();
                                                cv.put("sex",radioBtnTxt);
                                                // Same record, idarray index 2.
                                                boolean playerupdate = db.updateplayerdata(db.getWritableDatabase(),"dam_player",cv,idarray.get(2));
                                                if (playerupdate){
                                                    // Seat 1.3's label gets the new name on success.
                                                    g1p3.setText(fnameedit.getText().toString().trim() +" "+lnameedit.getText().toString().trim());
                                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                    dialog.dismiss();
                                                }else{
                                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }

                                }
                            };
                    // The same listener is handed to keepOpenOnSubmit after show.
                    alertDialogBuilder.setPositiveButton("Submit", submitListener);

                    // Cancel writes nothing.
                    alertDialogBuilder.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    alertDialogBuilder.setView(editview);
                    // Shown before the helper call so the buttons exist.
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                    // Helper call with this dialog and its submit listener.
                    SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
                }
            });
            // Edit dialog for seat 1.4: idarray index 3, label g1p4. Same sequence as the seats
            // above.
            p4nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Fields captured by the inner listeners.
                    final EditText fnameedit, lnameedit, ageedit, eduedit;
                    TextView fnameerrorTxt, ageerrorTxt;
                    RadioGroup maleFemalergroup;
                    RadioButton maleRadio, femaleRadio;

                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    // Only the buttons close this dialog.
                    alertDialogBuilder.setCancelable(false);
                    LayoutInflater editinflater = getLayoutInflater();
                    // A fresh form is inflated for each tap.
                    View editview = editinflater.inflate(R.layout.name_edit, null);

                    fnameedit = (EditText) editview.findViewById(R.id.fnameedittxt);
                    lnameedit = (EditText) editview.findViewById(R.id.lnameedittxt);
                    ageedit = (EditText) editview.findViewById(R.id.ageeditTxt);
                    eduedit = (EditText) editview.findViewById(R.id.eduedittxt);

                    maleFemalergroup = (RadioGroup) editview.findViewById(R.id.editmalefemalerg);

                    maleRadio = (RadioButton) editview.findViewById(R.id.maleeditradio);
                    femaleRadio = (RadioButton) editview.findViewById(R.id.femalediteradio);

                    ageerrorTxt = (TextView) editview.findViewById(R.id.ageediterrorTxt);
                    fnameerrorTxt = (TextView) editview.findViewById(R.id.fnameediterrorTxt);


                    // The fourth player's record is loaded at tap time.
                    JSONArray editPlayerName = db.getEditPlayerName(idarray.get(3));
                    // With several rows the last one fills the form.
                    for (int k = 0; k < editPlayerName.length(); k++) {
                        try {
                            JSONObject json = editPlayerName.getJSONObject(k);
                            fnameedit.setText(json.getString("first_name"));
                            lnameedit.setText(json.getString("last_name"));
                            ageedit.setText(json.getString("age"));
                            String gender = json.getString("sex");
                            // Anything other than "Male", in any case, selects female.
                            if(gender.equalsIgnoreCase("Male")){
                                maleRadio.setChecked(true);
                            }else{
                                femaleRadio.setChecked(true);
                            }
                            eduedit.setText(json.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Added after the prefill so no message shows on open.
                    fnameedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            // Raw length 0 shows the missing-name text; over 50 shows the length
                            // text.
                            if (s.length() == 0) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please Provide First Name");
                            } else {
                                if (s.length() < 1 || s.length() > 50) {
                                    fnameerrorTxt.setVisibility(View.VISIBLE);
                                    fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                } else {
                                    fnameerrorTxt.setVisibility(View.GONE);
                                }
                            }

                        }
                    });
                    // Live age check added after loading.
                    ageedit.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            String ageStr = ageedit.getText().toString().trim();
                            if (ageStr.equalsIgnoreCase("")) {
                                ageStr = "0";
                            }
                            // Blank or "0" hides the age message.
                            if (ageStr.equalsIgnoreCase("0")) {
                                ageerrorTxt.setVisibility(View.GONE);
                            } else {
                                // Example: "45" hides the message, "0.5" shows it.
                                if (Double.parseDouble(ageStr) < 14 || Double.parseDouble(ageStr) > 100) {
                                    ageerrorTxt.setVisibility(View.VISIBLE);
                                    ageerrorTxt.setText("Please enter age between 14 to 100");
                                } else {
                                    ageerrorTxt.setVisibility(View.GONE);
                                }
                            }
                        }
                    });

                    // Submit handler for seat 1.4, with ordered checks followed by the update.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The checks use trimmed text.
                                    String ageStr = ageedit.getText().toString().trim();
                                    String fnameStr = fnameedit.getText().toString().trim();
                                    // Blank is treated as "0" for the checks.
                                    if (ageStr.equalsIgnoreCase("")) {
                                        ageStr = "0";
                                    }
                                    // An all-space name is refused.
                                    if (TextUtils.isEmpty(fnameStr)) {
                                        fnameerrorTxt.setVisibility(View.VISIBLE);
                                        fnameerrorTxt.setText("Please provide first name");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Only over-long trimmed names fail here.
                                        if (fnameStr.length() < 1 || fnameStr.length() > 50) {
                                            fnameerrorTxt.setVisibility(View.VISIBLE);
                                            fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                        } else {

                                            // Nonzero ages go through the range test.
                                            if (!ageStr.equalsIgnoreCase("0")) {
                                                // Example: "14.0" passes, "13.99" fails.
                                                if (Double.parseDouble(ageStr) < 14 || Double.parseDouble(ageStr) > 100) {
                                                    ageerrorTxt.setVisibility(View.VISIBLE);
                                                    ageerrorTxt.setText("Please provide age between 14 to 100");
                                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    // updation code...
                                                    ContentValues cv = new ContentValues();
                                                    // Trimmed texts go into the columns.
                                                    cv.put("first_name", fnameedit.getText().toString().trim());
                                                    cv.put("last_name", lnameedit.getText().toString().trim());
                                                    // A blank age is stored as "".
                                                    cv.put("age", ageedit.getText().toString().trim());
                                                    cv.put("highest_education", eduedit.getText().toString().trim());
                                                    // Gender is taken from the checked button's text.
                                                    int radioId = maleFemalergroup.getCheckedRadioButtonId();
                                                    RadioButton radioButton = (RadioButton) maleFemalergroup.findViewById(radioId);
                                                    String radioBtnTxt = radioButton.getText().toString();
                                                    cv.put("sex",radioBtnTxt);

                                                    // Writes the dam_player record for idarray index 3.
                                                    boolean playerupdate = db.updateplayerdata(db.getWritableDatabase(),"dam_player",cv,idarray.get(3));
                                                    // Label and dismiss happen only on success.
                                                    if (playerupdate) {
                                                        // Seat 1.4's label is renamed; afterchangenameList
                                                        // keeps the old value.
                                                        g1p4.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                        dialog.dismiss();
                                                    } else {
                                                        // The form stays open as typed after a failed write.
                                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                                    }
                                                }

                                            } else {
                                                // updation code...
                                                ContentValues cv = new ContentValues();
                                                // Age 0 or blank branch with the same columns.
                                                cv.put("first_name", fnameedit.getText().toString().trim());
                                                cv.put("last_name", lnameedit.getText().toString().trim());
                                                // Stores the blank age text.
                                                cv.put("age", ageedit.getText().toString().trim());
                                                cv.put("highest_education", eduedit.getText().toString().trim());
                                                // Same gender lookup.
                                                int radioId = maleFemalergroup.getCheckedRadioButtonId();
                                                RadioButton radioButton = (RadioButton) maleFemalergroup.findViewById(radioId);
                                                String radioBtnTxt = radioButton.getText().toString();
                                                cv.put("sex",radioBtnTxt);

                                                // Same record, idarray index 3.
                                                boolean playerupdate = db.updateplayerdata(db.getWritableDatabase(),"dam_player",cv,idarray.get(3));
                                                if (playerupdate){
                                                    // On success, seat 1.4's label shows the new name.
                                                    g1p4.setText(fnameedit.getText().toString().trim() +" "+lnameedit.getText().toString().trim());
                                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                    dialog.dismiss();
                                                }else{
                                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }

                                }
                            };
                    // The same listener is reused by the helper after show.
                    alertDialogBuilder.setPositiveButton("Submit", submitListener);

                    // Cancel discards the edits.
                    alertDialogBuilder.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    alertDialogBuilder.setView(editview);
                    // Shown first, so the helper can reach the buttons.
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                    // The helper gets this dialog and its listener.
                    SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
                }
            });
            // Edit dialog for seat 1.5: idarray index 4, label g1p5. Same steps as the earlier
            // seats.
            p5nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Fields assigned once for the inner listeners.
                    final EditText fnameedit, lnameedit, ageedit, eduedit;
                    TextView fnameerrorTxt, ageerrorTxt;
                    RadioGroup maleFemalergroup;
                    RadioButton maleRadio, femaleRadio;

                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    // Outside taps and Back do not close it.
                    alertDialogBuilder.setCancelable(false);
                    LayoutInflater editinflater = getLayoutInflater();
                    // Each tap inflates a new form.
                    View editview = editinflater.inflate(R.layout.name_edit, null);

                    fnameedit = (EditText) editview.findViewById(R.id.fnameedittxt);
                    lnameedit = (EditText) editview.findViewById(R.id.lnameedittxt);
                    ageedit = (EditText) editview.findViewById(R.id.ageeditTxt);
                    eduedit = (EditText) editview.findViewById(R.id.eduedittxt);

                    maleFemalergroup = (RadioGroup) editview.findViewById(R.id.editmalefemalerg);

                    maleRadio = (RadioButton) editview.findViewById(R.id.maleeditradio);
                    femaleRadio = (RadioButton) editview.findViewById(R.id.femalediteradio);

                    ageerrorTxt = (TextView) editview.findViewById(R.id.ageediterrorTxt);
                    fnameerrorTxt = (TextView) editview.findViewById(R.id.fnameediterrorTxt);


                    // The fifth player's record is read when tapped.
                    JSONArray editPlayerName = db.getEditPlayerName(idarray.get(4));
                    // The last row wins; with no rows the form stays empty.
                    for (int k = 0; k < editPlayerName.length(); k++) {
                        try {
                            JSONObject json = editPlayerName.getJSONObject(k);
                            fnameedit.setText(json.getString("first_name"));
                            lnameedit.setText(json.getString("last_name"));
                            ageedit.setText(json.getString("age"));
                            String gender = json.getString("sex");
                            // A non-"Male" value checks female.
                            if(gender.equalsIgnoreCase("Male")){
                                maleRadio.setChecked(true);
                            }else{
                                femaleRadio.setChecked(true);
                            }
                            eduedit.setText(json.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The watcher starts after the prefill.
                    fnameedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            // Example: deleting every character shows "Please Provide First Name".
                            if (s.length() == 0) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please Provide First Name");
                            } else {
                                if (s.length() < 1 || s.length() > 50) {
                                    fnameerrorTxt.setVisibility(View.VISIBLE);
                                    fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                } else {
                                    fnameerrorTxt.setVisibility(View.GONE);
                                }
                            }

                        }
                    });
                    // Age watcher, started after the stored age is set.
                    ageedit.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            String ageStr = ageedit.getText().toString().trim();
                            if (ageStr.equalsIgnoreCase("")) {
                                ageStr = "0";
                            }
                            // Blank or "0" shows no age message.
                            if (ageStr.equalsIgnoreCase("0")) {
                                ageerrorTxt.setVisibility(View.GONE);
                            } else {
                                // Example: "99" is fine, "150" shows the message.
                                if (Double.parseDouble(ageStr) < 14 || Double.parseDouble(ageStr) > 100) {
                                    ageerrorTxt.setVisibility(View.VISIBLE);
                                    ageerrorTxt.setText("Please enter age between 14 to 100");
                                } else {
                                    ageerrorTxt.setVisibility(View.GONE);
                                }
                            }
                        }
                    });

                    // Submit handler for seat 1.5; it writes only after every check passes.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Values are trimmed before the checks.
                                    String ageStr = ageedit.getText().toString().trim();
                                    String fnameStr = fnameedit.getText().toString().trim();
                                    // Blank age becomes "0" for the checks only.
                                    if (ageStr.equalsIgnoreCase("")) {
                                        ageStr = "0";
                                    }
                                    // A blank or all-space name stops the save.
                                    if (TextUtils.isEmpty(fnameStr)) {
                                        fnameerrorTxt.setVisibility(View.VISIBLE);
                                        fnameerrorTxt.setText("Please provide first name");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Trimmed names longer than 50 characters stop the save.
                                        if (fnameStr.length() < 1 || fnameStr.length() > 50) {
                                            fnameerrorTxt.setVisibility(View.VISIBLE);
                                            fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                        } else {

                                            // Only a nonzero age is range-checked.
                                            if (!ageStr.equalsIgnoreCase("0")) {
                                                // Bounds are 14 and 100, both allowed.
                                                if (Double.parseDouble(ageStr) < 14 || Double.parseDouble(ageStr) > 100) {
                                                    ageerrorTxt.setVisibility(View.VISIBLE);
                                                    ageerrorTxt.setText("Please provide age between 14 to 100");
                                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    // updation code...
                                                    ContentValues cv = new ContentValues();
                                                    // Trimmed texts are stored.
                                                    cv.put("first_name", fnameedit.getText().toString().trim());
                                                    cv.put("last_name", lnameedit.getText().toString().trim());
                                                    // The stored age is the trimmed field text itself.
                                                    cv.put("age", ageedit.getText().toString().trim());
                                                    cv.put("highest_education", eduedit.getText().toString().trim());
                                                    // Gender comes from the checked button.
                                                    int radioId = maleFemalergroup.getCheckedRadioButtonId();
                                                    RadioButton radioButton = (RadioButton) maleFemalergroup.findViewById(radioId);
                                                    String radioBtnTxt = radioButton.getText().toString();
                                                    cv.put("sex",radioBtnTxt);

                                                    // Writes the dam_player record for idarray index 4.
                                                    boolean playerupdate = db.updateplayerdata(db.getWritableDatabase(),"dam_player",cv,idarray.get(4));
                                                    // A false result skips the label change and dismiss.
                                                    if (playerupdate) {
                                                        // Seat 1.5's label now shows the saved name.
                                                        g1p5.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                        dialog.dismiss();
                                                    } else {
                                                        // The record and form stay as they were after a
                                                        // failed write.
                                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                                    }
                                                }

                                            } else {
                                                // updation code...
                                                ContentValues cv = new ContentValues();
                                                // Age 0 or blank path with the same columns.
                                                cv.put("first_name", fnameedit.getText().toString().trim());
                                                cv.put("last_name", lnameedit.getText().toString().trim());
                                                // A blank age is saved as "".
                                                cv.put("age", ageedit.getText().toString().trim());
                                                cv.put("highest_education", eduedit.getText().toString().trim());
                                                // Same checked-button read.
                                                int radioId = maleFemalergroup.getCheckedRadioButtonId();
                                                RadioButton radioButton = (RadioButton) maleFemalergroup.findViewById(radioId);
                                                String radioBtnTxt = radioButton.getText().toString();
                                                cv.put("sex",radioBtnTxt);

                                                // Same record, idarray index 4.
                                                boolean playerupdate = db.updateplayerdata(db.getWritableDatabase(),"dam_player",cv,idarray.get(4));
                                                if (playerupdate){
                                                    // Seat 1.5's label is renamed on success.
                                                    g1p5.setText(fnameedit.getText().toString().trim() +" "+lnameedit.getText().toString().trim());
                                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                    dialog.dismiss();
                                                }else{
                                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }

                                }
                            };
                    // The helper receives this same listener.
                    alertDialogBuilder.setPositiveButton("Submit", submitListener);

                    // Cancel saves nothing.
                    alertDialogBuilder.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    alertDialogBuilder.setView(editview);
                    // Shown before the helper runs.
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                    // Helper call for this dialog.
                    SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
                }
            });

            // Edit dialog for seat 1.6: idarray index 5, label g1p6. Same sequence as the other
            // seats.
            p6nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Captured fields for the inner listeners.
                    final EditText fnameedit, lnameedit, ageedit, eduedit;
                    TextView fnameerrorTxt, ageerrorTxt;
                    RadioGroup maleFemalergroup;
                    RadioButton maleRadio, femaleRadio;

                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    // Only Submit or Cancel can close it.
                    alertDialogBuilder.setCancelable(false);
                    LayoutInflater editinflater = getLayoutInflater();
                    // The form is inflated fresh for each tap.
                    View editview = editinflater.inflate(R.layout.name_edit, null);

                    fnameedit = (EditText) editview.findViewById(R.id.fnameedittxt);
                    lnameedit = (EditText) editview.findViewById(R.id.lnameedittxt);
                    ageedit = (EditText) editview.findViewById(R.id.ageeditTxt);
                    eduedit = (EditText) editview.findViewById(R.id.eduedittxt);

                    maleFemalergroup = (RadioGroup) editview.findViewById(R.id.editmalefemalerg);

                    maleRadio = (RadioButton) editview.findViewById(R.id.maleeditradio);
                    femaleRadio = (RadioButton) editview.findViewById(R.id.femalediteradio);

                    ageerrorTxt = (TextView) editview.findViewById(R.id.ageediterrorTxt);
                    fnameerrorTxt = (TextView) editview.findViewById(R.id.fnameediterrorTxt);


                    // The sixth player's record is loaded at tap time.
                    JSONArray editPlayerName = db.getEditPlayerName(idarray.get(5));
                    // Several rows leave the last in the form; none leave it empty.
                    for (int k = 0; k < editPlayerName.length(); k++) {
                        try {
                            JSONObject json = editPlayerName.getJSONObject(k);
                            fnameedit.setText(json.getString("first_name"));
                            lnameedit.setText(json.getString("last_name"));
                            ageedit.setText(json.getString("age"));
                            String gender = json.getString("sex");
                            // Non-"Male" values select female.
                            if(gender.equalsIgnoreCase("Male")){
                                maleRadio.setChecked(true);
                            }else{
                                femaleRadio.setChecked(true);
                            }
                            eduedit.setText(json.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The watcher starts after the prefill, so no message appears on open.
                    fnameedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            // Zero length shows the missing-name text.
                            if (s.length() == 0) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please Provide First Name");
                            } else {
                                if (s.length() < 1 || s.length() > 50) {
                                    fnameerrorTxt.setVisibility(View.VISIBLE);
                                    fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                } else {
                                    fnameerrorTxt.setVisibility(View.GONE);
                                }
                            }

                        }
                    });
                    // Age watcher for seat 1.6.
                    ageedit.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            String ageStr = ageedit.getText().toString().trim();
                            if (ageStr.equalsIgnoreCase("")) {
                                ageStr = "0";
                            }
                            // Blank or "0" hides the message.
                            if (ageStr.equalsIgnoreCase("0")) {
                                ageerrorTxt.setVisibility(View.GONE);
                            } else {
                                // Example: "30" hides it, "-5" shows it.
                                if (Double.parseDouble(ageStr) < 14 || Double.parseDouble(ageStr) > 100) {
                                    ageerrorTxt.setVisibility(View.VISIBLE);
                                    ageerrorTxt.setText("Please enter age between 14 to 100");
                                } else {
                                    ageerrorTxt.setVisibility(View.GONE);
                                }
                            }
                        }
                    });

                    // Submit handler for seat 1.6, following the same order of checks.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Trimmed values are checked.
                                    String ageStr = ageedit.getText().toString().trim();
                                    String fnameStr = fnameedit.getText().toString().trim();
                                    // Blank becomes "0" only for the checks.
                                    if (ageStr.equalsIgnoreCase("")) {
                                        ageStr = "0";
                                    }
                                    // An empty trimmed name stops here.
                                    if (TextUtils.isEmpty(fnameStr)) {
                                        fnameerrorTxt.setVisibility(View.VISIBLE);
                                        fnameerrorTxt.setText("Please provide first name");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Over 50 trimmed characters stop here.
                                        if (fnameStr.length() < 1 || fnameStr.length() > 50) {
                                            fnameerrorTxt.setVisibility(View.VISIBLE);
                                            fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                        } else {

                                            // A nonzero age must be within range.
                                            if (!ageStr.equalsIgnoreCase("0")) {
                                                // Example: "14" saves, "12" does not.
                                                if (Double.parseDouble(ageStr) < 14 || Double.parseDouble(ageStr) > 100) {
                                                    ageerrorTxt.setVisibility(View.VISIBLE);
                                                    ageerrorTxt.setText("Please provide age between 14 to 100");
                                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    // updation code...
                                                    ContentValues cv = new ContentValues();
                                                    // Trimmed texts fill the columns.
                                                    cv.put("first_name", fnameedit.getText().toString().trim());
                                                    cv.put("last_name", lnameedit.getText().toString().trim());
                                                    // The age column gets the trimmed field text.
                                                    cv.put("age", ageedit.getText().toString().trim());
                                                    cv.put("highest_education", eduedit.getText().toString().trim());
                                                    // Gender is the checked button's text.
                                                    int radioId = maleFemalergroup.getCheckedRadioButtonId();
                                                    RadioButton radioButton = (RadioButton) maleFemalergroup.findViewById(radioId);
                                                    String radioBtnTxt = radioButton.getText().toString();
                                                    cv.put("sex",radioBtnTxt);

                                                    // Writes the dam_player record for idarray index 5.
                                                    boolean playerupdate = db.updateplayerdata(db.getWritableDatabase(),"dam_player",cv,idarray.get(5));
                                                    // The label and dismiss only follow success.
                                                    if (playerupdate) {
                                                        // Seat 1.6's label is updated in place.
                                                        g1p6.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                        dialog.dismiss();
                                                    } else {
                                                        // A failed write leaves everything as typed.
                                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                                    }
                                                }

                                            } else {
                                                // updation code...
                                                ContentValues cv = new ContentValues();
                                                // Age 0 or blank branch, same columns.
                                                cv.put("first_name", fnameedit.getText().toString().trim());
                                                cv.put("last_name", lnameedit.getText().toString().trim());
                                                // A blank age stores "".
                                                cv.put("age", ageedit.getText().toString().trim());
                                                cv.put("highest_education", eduedit.getText().toString().trim());
                                                // Same gender lookup.
                                                int radioId = maleFemalergroup.getCheckedRadioButtonId();
                                                RadioButton radioButton = (RadioButton) maleFemalergroup.findViewById(radioId);
                                                String radioBtnTxt = radioButton.getText().toString();
                                                cv.put("sex",radioBtnTxt);
                                                // Same record, idarray index 5.
                                                boolean playerupdate = db.updateplayerdata(db.getWritableDatabase(),"dam_player",cv,idarray.get(5));
                                                if (playerupdate){
                                                    // Seat 1.6's label is renamed on success.
                                                    g1p6.setText(fnameedit.getText().toString().trim() +" "+lnameedit.getText().toString().trim());
                                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                    dialog.dismiss();
                                                }else{
                                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }

                                }
                            };
                    // The same listener is passed to the helper after show.
                    alertDialogBuilder.setPositiveButton("Submit", submitListener);

                    // Cancel writes nothing.
                    alertDialogBuilder.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    alertDialogBuilder.setView(editview);
                    // The dialog is shown before the helper call.
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                    // Helper call with this seat's listener.
                    SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);

                }
            });
            // Edit dialog for seat 1.7: idarray index 6, label g1p7. This is the last seat of
            // group one.
            p7nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Fields captured by the listeners below.
                    final EditText fnameedit, lnameedit, ageedit, eduedit;
                    TextView fnameerrorTxt, ageerrorTxt;
                    RadioGroup maleFemalergroup;
                    RadioButton maleRadio, femaleRadio;

                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    // Back and outside taps are ignored.
                    alertDialogBuilder.setCancelable(false);
                    LayoutInflater editinflater = getLayoutInflater();
                    // A new form is inflated on each tap.
                    View editview = editinflater.inflate(R.layout.name_edit, null);
                    fnameedit = (EditText) editview.findViewById(R.id.fnameedittxt);
                    lnameedit = (EditText) editview.findViewById(R.id.lnameedittxt);
                    ageedit = (EditText) editview.findViewById(R.id.ageeditTxt);
                    eduedit = (EditText) editview.findViewById(R.id.eduedittxt);

                    maleFemalergroup = (RadioGroup) editview.findViewById(R.id.editmalefemalerg);

                    maleRadio = (RadioButton) editview.findViewById(R.id.maleeditradio);
                    femaleRadio = (RadioButton) editview.findViewById(R.id.femalediteradio);

                    ageerrorTxt = (TextView) editview.findViewById(R.id.ageediterrorTxt);
                    fnameerrorTxt = (TextView) editview.findViewById(R.id.fnameediterrorTxt);


                    // The seventh player's record is read when tapped.
                    JSONArray editPlayerName = db.getEditPlayerName(idarray.get(6));
                    // The last row wins; no rows give an empty form.
                    for (int k = 0; k < editPlayerName.length(); k++) {
                        try {
                            JSONObject json = editPlayerName.getJSONObject(k);
                            fnameedit.setText(json.getString("first_name"));
                            lnameedit.setText(json.getString("last_name"));
                            ageedit.setText(json.getString("age"));
                            String gender = json.getString("sex");
                            // Any value other than "Male" selects female.
                            if(gender.equalsIgnoreCase("Male")){
                                maleRadio.setChecked(true);
                            }else{
                                femaleRadio.setChecked(true);
                            }
                            eduedit.setText(json.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The watcher is added after the prefill.
                    fnameedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            // Length 0 shows the missing-name message; 51 or more shows the length
                            // message.
                            if (s.length() == 0) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please Provide First Name");
                            } else {
                                if (s.length() < 1 || s.length() > 50) {
                                    fnameerrorTxt.setVisibility(View.VISIBLE);
                                    fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                } else {
                                    fnameerrorTxt.setVisibility(View.GONE);
                                }
                            }

                        }
                    });
                    // Age watcher for seat 1.7.
                    ageedit.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            String ageStr = ageedit.getText().toString().trim();
                            if (ageStr.equalsIgnoreCase("")) {
                                ageStr = "0";
                            }
                            // Blank or "0" shows nothing.
                            if (ageStr.equalsIgnoreCase("0")) {
                                ageerrorTxt.setVisibility(View.GONE);
                            } else {
                                // Example: "100" passes, "101" shows the message.
                                if (Double.parseDouble(ageStr) < 14 || Double.parseDouble(ageStr) > 100) {
                                    ageerrorTxt.setVisibility(View.VISIBLE);
                                    ageerrorTxt.setText("Please enter age between 14 to 100");
                                } else {
                                    ageerrorTxt.setVisibility(View.GONE);
                                }
                            }
                        }
                    });

                    // Submit handler for seat 1.7; it saves only after all checks pass.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Trimmed values are checked.
                                    String ageStr = ageedit.getText().toString().trim();
                                    String fnameStr = fnameedit.getText().toString().trim();
                                    // Blank age counts as "0" for the checks.
                                    if (ageStr.equalsIgnoreCase("")) {
                                        ageStr = "0";
                                    }
                                    // A blank name is refused.
                                    if (TextUtils.isEmpty(fnameStr)) {
                                        fnameerrorTxt.setVisibility(View.VISIBLE);
                                        fnameerrorTxt.setText("Please provide first name");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Over-long trimmed names are refused.
                                        if (fnameStr.length() < 1 || fnameStr.length() > 50) {
                                            fnameerrorTxt.setVisibility(View.VISIBLE);
                                            fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                        } else {
                                            // Nonzero ages go through the range test.
                                            if (!ageStr.equalsIgnoreCase("0")) {
                                                // Example: "14.5" passes.
                                                if (Double.parseDouble(ageStr) < 14 || Double.parseDouble(ageStr) > 100) {
                                                    ageerrorTxt.setVisibility(View.VISIBLE);
                                                    ageerrorTxt.setText("Please provide age between 14 to 100");
                                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    // updation code...
                                                    ContentValues cv = new ContentValues();
                                                    // Trimmed texts are stored.
                                                    cv.put("first_name", fnameedit.getText().toString().trim());
                                                    cv.put("last_name", lnameedit.getText().toString().trim());
                                                    // A blank age stores "".
                                                    cv.put("age", ageedit.getText().toString().trim());
                                                    cv.put("highest_education", eduedit.getText().toString().trim());
                                                    // The checked button's text is stored as gender.
                                                    int radioId = maleFemalergroup.getCheckedRadioButtonId();
                                                    RadioButton radioButton = (RadioButton) maleFemalergroup.findViewById(radioId);
                                                    String radioBtnTxt = radioButton.getText().toString();
                                                    cv.put("sex",radioBtnTxt);

                                                    // Writes the dam_player record for idarray index 6.
                                                    boolean playerupdate = db.updateplayerdata(db.getWritableDatabase(),"dam_player",cv,idarray.get(6));
                                                    // Label and dismiss only on success.
                                                    if (playerupdate) {
                                                        // Seat 1.7's label is renamed; the cached name list
                                                        // is left unchanged.
                                                        g1p7.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                        dialog.dismiss();
                                                    } else {
                                                        // After a failure the form stays open as typed.
                                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                                    }
                                                }

                                            } else {
                                                // updation code...
                                                ContentValues cv = new ContentValues();
                                                // Age 0 or blank path with the same columns.
                                                cv.put("first_name", fnameedit.getText().toString().trim());
                                                cv.put("last_name", lnameedit.getText().toString().trim());
                                                // The blank age text is stored.
                                                cv.put("age", ageedit.getText().toString().trim());
                                                cv.put("highest_education", eduedit.getText().toString().trim());
                                                // Same gender read.
                                                int radioId = maleFemalergroup.getCheckedRadioButtonId();
                                                RadioButton radioButton = (RadioButton) maleFemalergroup.findViewById(radioId);
                                                String radioBtnTxt = radioButton.getText().toString();
                                                cv.put("sex",radioBtnTxt);

                                                // Same record, idarray index 6.
                                                boolean playerupdate = db.updateplayerdata(db.getWritableDatabase(),"dam_player",cv,idarray.get(6));
                                                if (playerupdate){
                                                    // Seat 1.7's label shows the new name.
                                                    g1p7.setText(fnameedit.getText().toString().trim() +" "+lnameedit.getText().toString().trim());
                                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                    dialog.dismiss();
                                                }else{
                                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }

                                }
                            };
                    // The same listener goes to the helper after show.
                    alertDialogBuilder.setPositiveButton("Submit", submitListener);

                    // Cancel drops the edits.
                    alertDialogBuilder.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    alertDialogBuilder.setView(editview);
                    // Shown before the helper call.
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                    // Helper call for seat 1.7.
                    SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
                }
            });

            // Edit dialog for seat 2.1: idarray index 7, label g2p1. It expects an eighth id,
            // which only a second group in the JSON supplies.
            p8nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Fields captured by the listeners.
                    final EditText fnameedit, lnameedit, ageedit, eduedit;
                    TextView fnameerrorTxt, ageerrorTxt;
                    RadioGroup maleFemalergroup;
                    RadioButton maleRadio, femaleRadio;

                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    // Only the buttons close this dialog.
                    alertDialogBuilder.setCancelable(false);
                    LayoutInflater editinflater = getLayoutInflater();
                    // A fresh form on each tap.
                    View editview = editinflater.inflate(R.layout.name_edit, null);

                    fnameedit = (EditText) editview.findViewById(R.id.fnameedittxt);
                    lnameedit = (EditText) editview.findViewById(R.id.lnameedittxt);
                    ageedit = (EditText) editview.findViewById(R.id.ageeditTxt);
                    eduedit = (EditText) editview.findViewById(R.id.eduedittxt);

                    maleFemalergroup = (RadioGroup) editview.findViewById(R.id.editmalefemalerg);

                    maleRadio = (RadioButton) editview.findViewById(R.id.maleeditradio);
                    femaleRadio = (RadioButton) editview.findViewById(R.id.femalediteradio);

                    ageerrorTxt = (TextView) editview.findViewById(R.id.ageediterrorTxt);
                    fnameerrorTxt = (TextView) editview.findViewById(R.id.fnameediterrorTxt);


                    // The eighth player's record is read at tap time.
                    JSONArray editPlayerName = db.getEditPlayerName(idarray.get(7));
                    // The last row wins; with no rows the form is empty.
                    for (int k = 0; k < editPlayerName.length(); k++) {
                        try {
                            JSONObject json = editPlayerName.getJSONObject(k);
                            fnameedit.setText(json.getString("first_name"));
                            lnameedit.setText(json.getString("last_name"));
                            ageedit.setText(json.getString("age"));
                            String gender = json.getString("sex");
                            // Non-"Male" values select female.
                            if(gender.equalsIgnoreCase("Male")){
                                maleRadio.setChecked(true);
                            }else{
                                femaleRadio.setChecked(true);
                            }
                            eduedit.setText(json.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The watcher starts after the prefill.
                    fnameedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            // Example: an empty field shows the missing-name text.
                            if (s.length() == 0) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please Provide First Name");
                            } else {
                                if (s.length() < 1 || s.length() > 50) {
                                    fnameerrorTxt.setVisibility(View.VISIBLE);
                                    fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                } else {
                                    fnameerrorTxt.setVisibility(View.GONE);
                                }
                            }

                        }
                    });
                    // Age watcher for seat 2.1.
                    ageedit.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            String ageStr = ageedit.getText().toString().trim();
                            if (ageStr.equalsIgnoreCase("")) {
                                ageStr = "0";
                            }
                            // Blank or "0" hides the message.
                            if (ageStr.equalsIgnoreCase("0")) {
                                ageerrorTxt.setVisibility(View.GONE);
                            } else {
                                // Example: "65" hides it, "200" shows it.
                                if (Double.parseDouble(ageStr) < 14 || Double.parseDouble(ageStr) > 100) {
                                    ageerrorTxt.setVisibility(View.VISIBLE);
                                    ageerrorTxt.setText("Please enter age between 14 to 100");
                                } else {
                                    ageerrorTxt.setVisibility(View.GONE);
                                }
                            }
                        }
                    });

                    // Submit handler for seat 2.1, with the same ordered checks as group one.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Trimmed values are checked.
                                    String ageStr = ageedit.getText().toString().trim();
                                    String fnameStr = fnameedit.getText().toString().trim();
                                    // Blank becomes "0" for the checks.
                                    if (ageStr.equalsIgnoreCase("")) {
                                        ageStr = "0";
                                    }
                                    // A blank name stops the save.
                                    if (TextUtils.isEmpty(fnameStr)) {
                                        fnameerrorTxt.setVisibility(View.VISIBLE);
                                        fnameerrorTxt.setText("Please provide first name");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Over-long trimmed names stop the save.
                                        if (fnameStr.length() < 1 || fnameStr.length() > 50) {
                                            fnameerrorTxt.setVisibility(View.VISIBLE);
                                            fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                        } else {

                                            // Nonzero ages are range-checked.
                                            if (!ageStr.equalsIgnoreCase("0")) {
                                                // Bounds 14 and 100 are both allowed.
                                                if (Double.parseDouble(ageStr) < 14 || Double.parseDouble(ageStr) > 100) {
                                                    ageerrorTxt.setVisibility(View.VISIBLE);
                                                    ageerrorTxt.setText("Please provide age between 14 to 100");
                                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    // updation code...
                                                    ContentValues cv = new ContentValues();
                                                    // Trimmed texts are stored.
                                                    cv.put("first_name", fnameedit.getText().toString().trim());
                                                    cv.put("last_name", lnameedit.getText().toString().trim());
                                                    // A blank age is stored as "".
                                                    cv.put("age", ageedit.getText().toString().trim());
                                                    cv.put("highest_education", eduedit.getText().toString().trim());
                                                    // Gender is the checked button's text.
                                                    int radioId = maleFemalergroup.getCheckedRadioButtonId();
                                                    RadioButton radioButton = (RadioButton) maleFemalergroup.findViewById(radioId);
                                                    String radioBtnTxt = radioButton.getText().toString();
                                                    cv.put("sex",radioBtnTxt);

                                                    // Writes the dam_player record for idarray index 7.
                                                    boolean playerupdate = db.updateplayerdata(db.getWritableDatabase(),"dam_player",cv,idarray.get(7));
                                                    // Success alone leads to the label change and
                                                    // dismiss.
                                                    if (playerupdate) {
                                                        // The first group-two label is renamed in place.
                                                        g2p1.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                        dialog.dismiss();
                                                    } else {
                                                        // A failed write keeps the form as typed.
                                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                                    }
                                                }

                                            } else {
                                                // updation code...
                                                ContentValues cv = new ContentValues();
                                                // Age 0 or blank branch, same columns.
                                                cv.put("first_name", fnameedit.getText().toString().trim());
                                                cv.put("last_name", lnameedit.getText().toString().trim());
                                                // Stores "" for a blank age.
                                                cv.put("age", ageedit.getText().toString().trim());
                                                cv.put("highest_education", eduedit.getText().toString().trim());
                                                // Same gender read.
                                                int radioId = maleFemalergroup.getCheckedRadioButtonId();
                                                RadioButton radioButton = (RadioButton) maleFemalergroup.findViewById(radioId);
                                                String radioBtnTxt = radioButton.getText().toString();
                                                cv.put("sex",radioBtnTxt);

                                                // Same record, idarray index 7.
                                                boolean playerupdate = db.updateplayerdata(db.getWritableDatabase(),"dam_player",cv,idarray.get(7));
                                                if (playerupdate){
                                                    // Seat 2.1's label shows the saved name.
                                                    g2p1.setText(fnameedit.getText().toString().trim() +" "+lnameedit.getText().toString().trim());
                                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                    dialog.dismiss();
                                                }else{
                                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }

                                }
                            };
                    // The helper gets the same listener after show.
                    alertDialogBuilder.setPositiveButton("Submit", submitListener);

                    // Cancel writes nothing.
                    alertDialogBuilder.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    alertDialogBuilder.setView(editview);
                    // Shown before the helper call.
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                    // Helper call for seat 2.1.
                    SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
                }
            });

            // Edit dialog for seat 2.2: idarray index 8, label g2p2. Same steps as the other
            // seats.
            p9nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Fields captured by the listeners.
                    final EditText fnameedit, lnameedit, ageedit, eduedit;
                    TextView fnameerrorTxt, ageerrorTxt;
                    RadioGroup maleFemalergroup;
                    RadioButton maleRadio, femaleRadio;

                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    // Back and outside taps do nothing.
                    alertDialogBuilder.setCancelable(false);
                    LayoutInflater editinflater = getLayoutInflater();
                    // A new form for every tap.
                    View editview = editinflater.inflate(R.layout.name_edit, null);

                    fnameedit = (EditText) editview.findViewById(R.id.fnameedittxt);
                    lnameedit = (EditText) editview.findViewById(R.id.lnameedittxt);
                    ageedit = (EditText) editview.findViewById(R.id.ageeditTxt);
                    eduedit = (EditText) editview.findViewById(R.id.eduedittxt);

                    maleFemalergroup = (RadioGroup) editview.findViewById(R.id.editmalefemalerg);

                    maleRadio = (RadioButton) editview.findViewById(R.id.maleeditradio);
                    femaleRadio = (RadioButton) editview.findViewById(R.id.femalediteradio);

                    ageerrorTxt = (TextView) editview.findViewById(R.id.ageediterrorTxt);
                    fnameerrorTxt = (TextView) editview.findViewById(R.id.fnameediterrorTxt);


                    // The ninth player's record is read when tapped.
                    JSONArray editPlayerName = db.getEditPlayerName(idarray.get(8));
                    // The last row fills the form; no rows leave it empty.
                    for (int k = 0; k < editPlayerName.length(); k++) {
                        try {
                            JSONObject json = editPlayerName.getJSONObject(k);
                            fnameedit.setText(json.getString("first_name"));
                            lnameedit.setText(json.getString("last_name"));
                            ageedit.setText(json.getString("age"));
                            String gender = json.getString("sex");
                            // Non-"Male" values select female.
                            if(gender.equalsIgnoreCase("Male")){
                                maleRadio.setChecked(true);
                            }else{
                                femaleRadio.setChecked(true);
                            }
                            eduedit.setText(json.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The watcher is added after the prefill.
                    fnameedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            // Length 0 shows the missing-name text.
                            if (s.length() == 0) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please Provide First Name");
                            } else {
                                if (s.length() < 1 || s.length() > 50) {
                                    fnameerrorTxt.setVisibility(View.VISIBLE);
                                    fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                } else {
                                    fnameerrorTxt.setVisibility(View.GONE);
                                }
                            }

                        }
                    });
                    // Age watcher for seat 2.2.
                    ageedit.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            String ageStr = ageedit.getText().toString().trim();
                            if (ageStr.equalsIgnoreCase("")) {
                                ageStr = "0";
                            }
                            // Blank or "0" hides the message.
                            if (ageStr.equalsIgnoreCase("0")) {
                                ageerrorTxt.setVisibility(View.GONE);
                            } else {
                                // Example: "14" passes, "13" fails.
                                if (Double.parseDouble(ageStr) < 14 || Double.parseDouble(ageStr) > 100) {
                                    ageerrorTxt.setVisibility(View.VISIBLE);
                                    ageerrorTxt.setText("Please enter age between 14 to 100");
                                } else {
                                    ageerrorTxt.setVisibility(View.GONE);
                                }
                            }
                        }
                    });

                    // Submit handler for seat 2.2, with the same ordered checks.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The checks use trimmed text.
                                    String ageStr = ageedit.getText().toString().trim();
                                    String fnameStr = fnameedit.getText().toString().trim();
                                    // Blank counts as "0" for the checks.
                                    if (ageStr.equalsIgnoreCase("")) {
                                        ageStr = "0";
                                    }
                                    // An empty trimmed name is refused.
                                    if (TextUtils.isEmpty(fnameStr)) {
                                        fnameerrorTxt.setVisibility(View.VISIBLE);
                                        fnameerrorTxt.setText("Please provide first name");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Names over 50 trimmed characters are refused.
                                        if (fnameStr.length() < 1 || fnameStr.length() > 50) {
                                            fnameerrorTxt.setVisibility(View.VISIBLE);
                                            fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                        } else {

                                            // Only nonzero ages are range-checked.
                                            if (!ageStr.equalsIgnoreCase("0")) {
                                                // Example: "100" passes.
                                                if (Double.parseDouble(ageStr) < 14 || Double.parseDouble(ageStr) > 100) {
                                                    ageerrorTxt.setVisibility(View.VISIBLE);
                                                    ageerrorTxt.setText("Please provide age between 14 to 100");
                                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    // updation code...
                                                    ContentValues cv = new ContentValues();
                                                    // Trimmed texts go into the columns.
                                                    cv.put("first_name", fnameedit.getText().toString().trim());
                                                    cv.put("last_name", lnameedit.getText().toString().trim());
                                                    // A blank age stores "".
                                                    cv.put("age", ageedit.getText().toString().trim());
                                                    cv.put("highest_education", eduedit.getText().toString().trim());
                                                    // Gender comes from the checked button's text.
                                                    int radioId = maleFemalergroup.getCheckedRadioButtonId();
                                                    RadioButton radioButton = (RadioButton) maleFemalergroup.findViewById(radioId);
                                                    String radioBtnTxt = radioButton.getText().toString();
                                                    cv.put("sex",radioBtnTxt);
                                                    // Writes the dam_player record for idarray index 8.
                                                    boolean playerupdate = db.updateplayerdata(db.getWritableDatabase(),"dam_player",cv,idarray.get(8));
                                                    // Only success renames the label and closes the
                                                    // dialog.
                                                    if (playerupdate){
                                                        // Seat 2.2's label is updated in place.
                                                        g2p2.setText(fnameedit.getText().toString().trim() +" "+lnameedit.getText().toString().trim());
                                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                        dialog.dismiss();
                                                    }else{
                                                        // A failed write leaves the form as typed.
                                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                                    }
                                                }

                                            } else {
                                                // updation code...
                                                ContentValues cv = new ContentValues();
                                                // Age 0 or blank path with the same columns.
                                                cv.put("first_name", fnameedit.getText().toString().trim());
                                                cv.put("last_name", lnameedit.getText().toString().trim());
                                                // A blank age is saved as "".
                                                cv.put("age", ageedit.getText().toString().trim());
                                                cv.put("highest_education", eduedit.getText().toString().trim());
                                                // Same gender read.
                                                int radioId = maleFemalergroup.getCheckedRadioButtonId();
                                                RadioButton radioButton = (RadioButton) maleFemalergroup.findViewById(radioId);
                                                String radioBtnTxt = radioButton.getText().toString();
                                                cv.put("sex",radioBtnTxt);
                                                // Same record, idarray index 8.
                                                boolean playerupdate = db.updateplayerdata(db.getWritableDatabase(),"dam_player",cv,idarray.get(8));
                                                if (playerupdate){
                                                    // Seat 2.2's label is renamed on success.
                                                    g2p2.setText(fnameedit.getText().toString().trim() +" "+lnameedit.getText().toString().trim());
                                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                    dialog.dismiss();
                                                }else{
                                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }

                                }
                            };
                    // The same listener is reused by the helper.
                    alertDialogBuilder.setPositiveButton("Submit", submitListener);

                    // Cancel discards the edits.
                    alertDialogBuilder.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    alertDialogBuilder.setView(editview);
                    // Shown before the helper call.
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                    // Helper call for seat 2.2.
                    SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
                }
            });
            // Edit dialog for seat 2.3: idarray index 9, label g2p3. Same steps as the seats
            // before it.
            p10nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Fields captured by the listeners.
                    final EditText fnameedit, lnameedit, ageedit, eduedit;
                    TextView fnameerrorTxt, ageerrorTxt;
                    RadioGroup maleFemalergroup;
                    RadioButton maleRadio, femaleRadio;

                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    // Only the buttons close this dialog.
                    alertDialogBuilder.setCancelable(false);
                    LayoutInflater editinflater = getLayoutInflater();
                    // A fresh form per tap.
                    View editview = editinflater.inflate(R.layout.name_edit, null);

                    fnameedit = (EditText) editview.findViewById(R.id.fnameedittxt);
                    lnameedit = (EditText) editview.findViewById(R.id.lnameedittxt);
                    ageedit = (EditText) editview.findViewById(R.id.ageeditTxt);
                    eduedit = (EditText) editview.findViewById(R.id.eduedittxt);

                    maleFemalergroup = (RadioGroup) editview.findViewById(R.id.editmalefemalerg);

                    maleRadio = (RadioButton) editview.findViewById(R.id.maleeditradio);
                    femaleRadio = (RadioButton) editview.findViewById(R.id.femalediteradio);

                    ageerrorTxt = (TextView) editview.findViewById(R.id.ageediterrorTxt);
                    fnameerrorTxt = (TextView) editview.findViewById(R.id.fnameediterrorTxt);


                    // The tenth player's record is read at tap time.
                    JSONArray editPlayerName = db.getEditPlayerName(idarray.get(9));
                    // The last row wins.
                    for (int k = 0; k < editPlayerName.length(); k++) {
                        try {
                            JSONObject json = editPlayerName.getJSONObject(k);
                            fnameedit.setText(json.getString("first_name"));
                            lnameedit.setText(json.getString("last_name"));
                            ageedit.setText(json.getString("age"));
                            String gender = json.getString("sex");
                            // Non-"Male" values select female.
                            if(gender.equalsIgnoreCase("Male")){
                                maleRadio.setChecked(true);
                            }else{
                                femaleRadio.setChecked(true);
                            }
                            eduedit.setText(json.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The watcher is attached after the prefill.
                    fnameedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            // Empty shows the missing-name text.
                            if (s.length() == 0) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please Provide First Name");
                            } else {
                                if (s.length() < 1 || s.length() > 50) {
                                    fnameerrorTxt.setVisibility(View.VISIBLE);
                                    fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                } else {
                                    fnameerrorTxt.setVisibility(View.GONE);
                                }
                            }

                        }
                    });
                    // Age watcher for seat 2.3.
                    ageedit.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            String ageStr = ageedit.getText().toString().trim();
                            if (ageStr.equalsIgnoreCase("")) {
                                ageStr = "0";
                            }
                            // Blank or "0" hides the message.
                            if (ageStr.equalsIgnoreCase("0")) {
                                ageerrorTxt.setVisibility(View.GONE);
                            } else {
                                // Example: "50" passes, "10" fails.
                                if (Double.parseDouble(ageStr) < 14 || Double.parseDouble(ageStr) > 100) {
                                    ageerrorTxt.setVisibility(View.VISIBLE);
                                    ageerrorTxt.setText("Please enter age between 14 to 100");
                                } else {
                                    ageerrorTxt.setVisibility(View.GONE);
                                }
                            }
                        }
                    });

                    // Submit handler for seat 2.3, with the same ordered checks.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Trimmed values are checked.
                                    String ageStr = ageedit.getText().toString().trim();
                                    String fnameStr = fnameedit.getText().toString().trim();
                                    // Blank becomes "0" for the checks.
                                    if (ageStr.equalsIgnoreCase("")) {
                                        ageStr = "0";
                                    }
                                    // A blank name is refused.
                                    if (TextUtils.isEmpty(fnameStr)) {
                                        fnameerrorTxt.setVisibility(View.VISIBLE);
                                        fnameerrorTxt.setText("Please provide first name");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Over-long trimmed names are refused.
                                        if (fnameStr.length() < 1 || fnameStr.length() > 50) {
                                            fnameerrorTxt.setVisibility(View.VISIBLE);
                                            fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                        } else {

                                            // Nonzero ages are range-checked.
                                            if (!ageStr.equalsIgnoreCase("0")) {
                                                // Example: "99.9" passes.
                                                if (Double.parseDouble(ageStr) < 14 || Double.parseDouble(ageStr) > 100) {
                                                    ageerrorTxt.setVisibility(View.VISIBLE);
                                                    ageerrorTxt.setText("Please provide age between 14 to 100");
                                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    // updation code...
                                                    ContentValues cv = new ContentValues();
                                                    // Trimmed texts are stored.
                                                    cv.put("first_name", fnameedit.getText().toString().trim());
                                                    cv.put("last_name", lnameedit.getText().toString().trim());
                                                    // A blank age stores "".
                                                    cv.put("age", ageedit.getText().toString().trim());
                                                    cv.put("highest_education", eduedit.getText().toString().trim());
                                                    // Gender is the checked button's text.
                                                    int radioId = maleFemalergroup.getCheckedRadioButtonId();
                                                    RadioButton radioButton = (RadioButton) maleFemalergroup.findViewById(radioId);
                                                    String radioBtnTxt = radioButton.getText().toString();
                                                    cv.put("sex",radioBtnTxt);

                                                    // Writes the dam_player record for idarray index 9.
                                                    boolean playerupdate = db.updateplayerdata(db.getWritableDatabase(),"dam_player",cv,idarray.get(9));
                                                    // The label change and dismiss follow success only.
                                                    if (playerupdate) {
                                                        // Seat 2.3's label is renamed in place.
                                                        g2p3.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                        dialog.dismiss();
                                                    } else {
                                                        // A failed write keeps the form.
                                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                                    }
                                                }

                                            } else {
                                                // updation code...
                                                ContentValues cv = new ContentValues();
                                                // Age 0 or blank branch, same columns.
                                                cv.put("first_name", fnameedit.getText().toString().trim());
                                                cv.put("last_name", lnameedit.getText().toString().trim());
                                                // Stores "" for a blank age.
                                                cv.put("age", ageedit.getText().toString().trim());
                                                cv.put("highest_education", eduedit.getText().toString().trim());
                                                // Same gender read.
                                                int radioId = maleFemalergroup.getCheckedRadioButtonId();
                                                RadioButton radioButton = (RadioButton) maleFemalergroup.findViewById(radioId);
                                                String radioBtnTxt = radioButton.getText().toString();
                                                cv.put("sex",radioBtnTxt);

                                                // Same record, idarray index 9.
                                                boolean playerupdate = db.updateplayerdata(db.getWritableDatabase(),"dam_player",cv,idarray.get(9));
                                                if (playerupdate){
                                                    // Seat 2.3's label shows the new name.
                                                    g2p3.setText(fnameedit.getText().toString().trim() +" "+lnameedit.getText().toString().trim());
                                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                    dialog.dismiss();
                                                }else{
                                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }

                                }
                            };
                    // The same listener is used by the helper.
                    alertDialogBuilder.setPositiveButton("Submit", submitListener);

                    // Cancel writes nothing.
                    alertDialogBuilder.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    alertDialogBuilder.setView(editview);
                    // Shown before the helper call.
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                    // Helper call for seat 2.3.
                    SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
                }
            });
            // Edit dialog for seat 2.4: idarray index 10, label g2p4. Same steps as the other
            // seats.
            p11nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Fields captured by the listeners.
                    final EditText fnameedit, lnameedit, ageedit, eduedit;
                    TextView fnameerrorTxt, ageerrorTxt;
                    RadioGroup maleFemalergroup;
                    RadioButton maleRadio, femaleRadio;

                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    // Back and outside taps are ignored.
                    alertDialogBuilder.setCancelable(false);
                    LayoutInflater editinflater = getLayoutInflater();
                    // A new form per tap.
                    View editview = editinflater.inflate(R.layout.name_edit, null);

                    fnameedit = (EditText) editview.findViewById(R.id.fnameedittxt);
                    lnameedit = (EditText) editview.findViewById(R.id.lnameedittxt);
                    ageedit = (EditText) editview.findViewById(R.id.ageeditTxt);
                    eduedit = (EditText) editview.findViewById(R.id.eduedittxt);
                    maleFemalergroup = (RadioGroup) editview.findViewById(R.id.editmalefemalerg);
                    maleRadio = (RadioButton) editview.findViewById(R.id.maleeditradio);
                    femaleRadio = (RadioButton) editview.findViewById(R.id.femalediteradio);
                    ageerrorTxt = (TextView) editview.findViewById(R.id.ageediterrorTxt);
                    fnameerrorTxt = (TextView) editview.findViewById(R.id.fnameediterrorTxt);


                    // The eleventh player's record is read when tapped.
                    JSONArray editPlayerName = db.getEditPlayerName(idarray.get(10));
                    // The last row fills the form.
                    for (int k = 0; k < editPlayerName.length(); k++) {
                        try {
                            JSONObject json = editPlayerName.getJSONObject(k);
                            fnameedit.setText(json.getString("first_name"));
                            lnameedit.setText(json.getString("last_name"));
                            ageedit.setText(json.getString("age"));
                            String gender = json.getString("sex");
                            // Non-"Male" values select female.
                            if(gender.equalsIgnoreCase("Male")){
                                maleRadio.setChecked(true);
                            }else{
                                femaleRadio.setChecked(true);
                            }
                            eduedit.setText(json.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The watcher is added after the prefill.
                    fnameedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            // Length 0 shows the missing-name text.
                            if (s.length() == 0) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please Provide First Name");
                            } else {
                                if (s.length() < 1 || s.length() > 50) {
                                    fnameerrorTxt.setVisibility(View.VISIBLE);
                                    fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                } else {
                                    fnameerrorTxt.setVisibility(View.GONE);
                                }
                            }

                        }
                    });
                    // Age watcher for seat 2.4.
                    ageedit.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            String ageStr = ageedit.getText().toString().trim();
                            if (ageStr.equalsIgnoreCase("")) {
                                ageStr = "0";
                            }
                            // Blank or "0" hides the message.
                            if (ageStr.equalsIgnoreCase("0")) {
                                ageerrorTxt.setVisibility(View.GONE);
                            } else {
                                // Example: "14" passes, "100.01" fails.
                                if (Double.parseDouble(ageStr) < 14 || Double.parseDouble(ageStr) > 100) {
                                    ageerrorTxt.setVisibility(View.VISIBLE);
                                    ageerrorTxt.setText("Please enter age between 14 to 100");
                                } else {
                                    ageerrorTxt.setVisibility(View.GONE);
                                }
                            }
                        }
                    });

                    // Submit handler for seat 2.4, with the same ordered checks.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Trimmed values are checked.
                                    String ageStr = ageedit.getText().toString().trim();
                                    String fnameStr = fnameedit.getText().toString().trim();
                                    // Blank counts as "0" for the checks.
                                    if (ageStr.equalsIgnoreCase("")) {
                                        ageStr = "0";
                                    }
                                    // A blank name is refused.
                                    if (TextUtils.isEmpty(fnameStr)) {
                                        fnameerrorTxt.setVisibility(View.VISIBLE);
                                        fnameerrorTxt.setText("Please provide first name");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Over-long trimmed names are refused.
                                        if (fnameStr.length() < 1 || fnameStr.length() > 50) {
                                            fnameerrorTxt.setVisibility(View.VISIBLE);
                                            fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                        } else {

                                            // Nonzero ages are range-checked.
                                            if (!ageStr.equalsIgnoreCase("0")) {
                                                // Example: "20" passes.
                                                if (Double.parseDouble(ageStr) < 14 || Double.parseDouble(ageStr) > 100) {
                                                    ageerrorTxt.setVisibility(View.VISIBLE);
                                                    ageerrorTxt.setText("Please provide age between 14 to 100");
                                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    // updation code...
                                                    ContentValues cv = new ContentValues();
                                                    // Trimmed texts are stored.
                                                    cv.put("first_name", fnameedit.getText().toString().trim());
                                                    cv.put("last_name", lnameedit.getText().toString().trim());
                                                    // A blank age stores "".
                                                    cv.put("age", ageedit.getText().toString().trim());
                                                    cv.put("highest_education", eduedit.getText().toString().trim());
                                                    // Gender is the checked button's text.
                                                    int radioId = maleFemalergroup.getCheckedRadioButtonId();
                                                    RadioButton radioButton = (RadioButton) maleFemalergroup.findViewById(radioId);
                                                    String radioBtnTxt = radioButton.getText().toString();
                                                    cv.put("sex",radioBtnTxt);

                                                    // Writes the dam_player record for idarray index 10.
                                                    boolean playerupdate = db.updateplayerdata(db.getWritableDatabase(),"dam_player",cv,idarray.get(10));
                                                    // Success alone updates the label and closes the
                                                    // dialog.
                                                    if (playerupdate) {
                                                        // Seat 2.4's label is renamed in place.
                                                        g2p4.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                        dialog.dismiss();
                                                    } else {
                                                        // A failed write leaves the form as typed.
                                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                                    }
                                                }

                                            } else {
                                                // updation code...
                                                ContentValues cv = new ContentValues();
                                                // Age 0 or blank path, same columns.
                                                cv.put("first_name", fnameedit.getText().toString().trim());
                                                cv.put("last_name", lnameedit.getText().toString().trim());
                                                // A blank age is stored as "".
                                                cv.put("age", ageedit.getText().toString().trim());
                                                cv.put("highest_education", eduedit.getText().toString().trim());
                                                // Same gender read.
                                                int radioId = maleFemalergroup.getCheckedRadioButtonId();
                                                RadioButton radioButton = (RadioButton) maleFemalergroup.findViewById(radioId);
                                                String radioBtnTxt = radioButton.getText().toString();
                                                cv.put("sex",radioBtnTxt);

                                                // Same record, idarray index 10.
                                                boolean playerupdate = db.updateplayerdata(db.getWritableDatabase(),"dam_player",cv,idarray.get(10));
                                                if (playerupdate){
                                                    // Seat 2.4's label shows the new name.
                                                    g2p4.setText(fnameedit.getText().toString().trim() +" "+lnameedit.getText().toString().trim());
                                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                    dialog.dismiss();
                                                }else{
                                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }

                                }
                            };
                    // The same listener goes to the helper.
                    alertDialogBuilder.setPositiveButton("Submit", submitListener);

                    // Cancel saves nothing.
                    alertDialogBuilder.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    alertDialogBuilder.setView(editview);
                    // Shown before the helper call.
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                    // Helper call for seat 2.4.
                    SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
                }
            });

            // Edit dialog for seat 2.5: idarray index 11, label g2p5. Same steps as the seats
            // before it.
            p12nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Fields captured by the listeners.
                    final EditText fnameedit, lnameedit, ageedit, eduedit;
                    TextView fnameerrorTxt, ageerrorTxt;
                    RadioGroup maleFemalergroup;
                    RadioButton maleRadio, femaleRadio;

                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    // Only Submit or Cancel closes it.
                    alertDialogBuilder.setCancelable(false);
                    LayoutInflater editinflater = getLayoutInflater();
                    // A fresh form per tap.
                    View editview = editinflater.inflate(R.layout.name_edit, null);

                    fnameedit = (EditText) editview.findViewById(R.id.fnameedittxt);
                    lnameedit = (EditText) editview.findViewById(R.id.lnameedittxt);
                    ageedit = (EditText) editview.findViewById(R.id.ageeditTxt);
                    eduedit = (EditText) editview.findViewById(R.id.eduedittxt);

                    maleFemalergroup = (RadioGroup) editview.findViewById(R.id.editmalefemalerg);

                    maleRadio = (RadioButton) editview.findViewById(R.id.maleeditradio);
                    femaleRadio = (RadioButton) editview.findViewById(R.id.femalediteradio);

                    ageerrorTxt = (TextView) editview.findViewById(R.id.ageediterrorTxt);
                    fnameerrorTxt = (TextView) editview.findViewById(R.id.fnameediterrorTxt);


                    // The twelfth player's record is read at tap time.
                    JSONArray editPlayerName = db.getEditPlayerName(idarray.get(11));
                    // The last row wins; no rows leave the form empty.
                    for (int k = 0; k < editPlayerName.length(); k++) {
                        try {
                            JSONObject json = editPlayerName.getJSONObject(k);
                            fnameedit.setText(json.getString("first_name"));
                            lnameedit.setText(json.getString("last_name"));
                            ageedit.setText(json.getString("age"));
                            String gender = json.getString("sex");
                            // Non-"Male" values select female.
                            if(gender.equalsIgnoreCase("Male")){
                                maleRadio.setChecked(true);
                            }else{
                                femaleRadio.setChecked(true);
                            }
                            eduedit.setText(json.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The watcher starts after the prefill.
                    fnameedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            // Empty shows the missing-name text.
                            if (s.length() == 0) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please Provide First Name");
                            } else {
                                if (s.length() < 1 || s.length() > 50) {
                                    fnameerrorTxt.setVisibility(View.VISIBLE);
                                    fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                } else {
                                    fnameerrorTxt.setVisibility(View.GONE);
                                }
                            }

                        }
                    });
                    // Age watcher for seat 2.5.
                    ageedit.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            String ageStr = ageedit.getText().toString().trim();
                            if (ageStr.equalsIgnoreCase("")) {
                                ageStr = "0";
                            }
                            // Blank or "0" hides the message.
                            if (ageStr.equalsIgnoreCase("0")) {
                                ageerrorTxt.setVisibility(View.GONE);
                            } else {
                                // Example: "80" passes, "5" fails.
                                if (Double.parseDouble(ageStr) < 14 || Double.parseDouble(ageStr) > 100) {
                                    ageerrorTxt.setVisibility(View.VISIBLE);
                                    ageerrorTxt.setText("Please enter age between 14 to 100");
                                } else {
                                    ageerrorTxt.setVisibility(View.GONE);
                                }
                            }
                        }
                    });

                    // Submit handler for seat 2.5, with the same ordered checks.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Trimmed values are checked.
                                    String ageStr = ageedit.getText().toString().trim();
                                    String fnameStr = fnameedit.getText().toString().trim();
                                    // Blank becomes "0" for the checks.
                                    if (ageStr.equalsIgnoreCase("")) {
                                        ageStr = "0";
                                    }
                                    // A blank name is refused.
                                    if (TextUtils.isEmpty(fnameStr)) {
                                        fnameerrorTxt.setVisibility(View.VISIBLE);
                                        fnameerrorTxt.setText("Please provide first name");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Over-long trimmed names are refused.
                                        if (fnameStr.length() < 1 || fnameStr.length() > 50) {
                                            fnameerrorTxt.setVisibility(View.VISIBLE);
                                            fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                        } else {

                                            // Nonzero ages are range-checked.
                                            if (!ageStr.equalsIgnoreCase("0")) {
                                                // Example: "14" passes.
                                                if (Double.parseDouble(ageStr) < 14 || Double.parseDouble(ageStr) > 100) {
                                                    ageerrorTxt.setVisibility(View.VISIBLE);
                                                    ageerrorTxt.setText("Please provide age between 14 to 100");
                                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    // updation code...
                                                    ContentValues cv = new ContentValues();
                                                    // Trimmed texts are stored.
                                                    cv.put("first_name", fnameedit.getText().toString().trim());
                                                    cv.put("last_name", lnameedit.getText().toString().trim());
                                                    // A blank age stores "".
                                                    cv.put("age", ageedit.getText().toString().trim());
                                                    cv.put("highest_education", eduedit.getText().toString().trim());
                                                    // Gender is the checked button's text.
                                                    int radioId = maleFemalergroup.getCheckedRadioButtonId();
                                                    RadioButton radioButton = (RadioButton) maleFemalergroup.findViewById(radioId);
                                                    String radioBtnTxt = radioButton.getText().toString();
                                                    cv.put("sex",radioBtnTxt);

                                                    // Writes the dam_player record for idarray index 11.
                                                    boolean playerupdate = db.updateplayerdata(db.getWritableDatabase(),"dam_player",cv,idarray.get(11));
                                                    // The label and dismiss follow success only.
                                                    if (playerupdate) {
                                                        // Seat 2.5's label is updated in place.
                                                        g2p5.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                        dialog.dismiss();
                                                    } else {
                                                        // A failed write keeps the form.
                                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                                    }
                                                }

                                            } else {
                                                // updation code...
                                                ContentValues cv = new ContentValues();
                                                // Age 0 or blank branch, same columns.
                                                cv.put("first_name", fnameedit.getText().toString().trim());
                                                cv.put("last_name", lnameedit.getText().toString().trim());
                                                // Stores "" for a blank age.
                                                cv.put("age", ageedit.getText().toString().trim());
                                                cv.put("highest_education", eduedit.getText().toString().trim());

                                                // Same gender read.
                                                int radioId = maleFemalergroup.getCheckedRadioButtonId();
                                                RadioButton radioButton = (RadioButton) maleFemalergroup.findViewById(radioId);
                                                String radioBtnTxt = radioButton.getText().toString();

                                                cv.put("sex",radioBtnTxt);

                                                // Same record, idarray index 11.
                                                boolean playerupdate = db.updateplayerdata(db.getWritableDatabase(),"dam_player",cv,idarray.get(11));
                                                if (playerupdate){
                                                    // Seat 2.5's label shows the new name.
                                                    g2p5.setText(fnameedit.getText().toString().trim() +" "+lnameedit.getText().toString().trim());
                                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                    dialog.dismiss();
                                                }else{
                                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }

                                }
                            };
                    // The same listener is used by the helper.
                    alertDialogBuilder.setPositiveButton("Submit", submitListener);

                    // Cancel writes nothing.
                    alertDialogBuilder.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    alertDialogBuilder.setView(editview);
                    // Shown before the helper call.
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                    // Helper call for seat 2.5.
                    SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
                }
            });
            // Edit dialog for seat 2.6: idarray index 12, label g2p6. Same steps as the other
            // seats.
            p13nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Fields captured by the listeners.
                    final EditText fnameedit, lnameedit, ageedit, eduedit;
                    TextView fnameerrorTxt, ageerrorTxt;
                    RadioGroup maleFemalergroup;
                    RadioButton maleRadio, femaleRadio;

                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    // Back and outside taps are ignored.
                    alertDialogBuilder.setCancelable(false);
                    LayoutInflater editinflater = getLayoutInflater();
                    // A new form per tap.
                    View editview = editinflater.inflate(R.layout.name_edit, null);

                    fnameedit = (EditText) editview.findViewById(R.id.fnameedittxt);
                    lnameedit = (EditText) editview.findViewById(R.id.lnameedittxt);
                    ageedit = (EditText) editview.findViewById(R.id.ageeditTxt);
                    eduedit = (EditText) editview.findViewById(R.id.eduedittxt);

                    maleFemalergroup = (RadioGroup) editview.findViewById(R.id.editmalefemalerg);

                    maleRadio = (RadioButton) editview.findViewById(R.id.maleeditradio);
                    femaleRadio = (RadioButton) editview.findViewById(R.id.femalediteradio);

                    ageerrorTxt = (TextView) editview.findViewById(R.id.ageediterrorTxt);
                    fnameerrorTxt = (TextView) editview.findViewById(R.id.fnameediterrorTxt);


                    // The thirteenth player's record is read when tapped.
                    JSONArray editPlayerName = db.getEditPlayerName(idarray.get(12));
                    // The last row fills the form.
                    for (int k = 0; k < editPlayerName.length(); k++) {
                        try {
                            JSONObject json = editPlayerName.getJSONObject(k);
                            fnameedit.setText(json.getString("first_name"));
                            lnameedit.setText(json.getString("last_name"));
                            ageedit.setText(json.getString("age"));
                            String gender = json.getString("sex");
                            // Non-"Male" values select female.
                            if(gender.equalsIgnoreCase("Male")){
                                maleRadio.setChecked(true);
                            }else{
                                femaleRadio.setChecked(true);
                            }
                            eduedit.setText(json.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The watcher is added after the prefill.
                    fnameedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            // Length 0 shows the missing-name text.
                            if (s.length() == 0) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please Provide First Name");
                            } else {
                                if (s.length() < 1 || s.length() > 50) {
                                    fnameerrorTxt.setVisibility(View.VISIBLE);
                                    fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                } else {
                                    fnameerrorTxt.setVisibility(View.GONE);
                                }
                            }

                        }
                    });
                    // Age watcher for seat 2.6.
                    ageedit.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            String ageStr = ageedit.getText().toString().trim();
                            if (ageStr.equalsIgnoreCase("")) {
                                ageStr = "0";
                            }
                            // Blank or "0" hides the message.
                            if (ageStr.equalsIgnoreCase("0")) {
                                ageerrorTxt.setVisibility(View.GONE);
                            } else {
                                // Example: "15" passes, "110" fails.
                                if (Double.parseDouble(ageStr) < 14 || Double.parseDouble(ageStr) > 100) {
                                    ageerrorTxt.setVisibility(View.VISIBLE);
                                    ageerrorTxt.setText("Please enter age between 14 to 100");
                                } else {
                                    ageerrorTxt.setVisibility(View.GONE);
                                }
                            }
                        }
                    });

                    // Submit handler for seat 2.6, with the same ordered checks.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Trimmed values are checked.
                                    String ageStr = ageedit.getText().toString().trim();
                                    String fnameStr = fnameedit.getText().toString().trim();
                                    // Blank counts as "0" for the checks.
                                    if (ageStr.equalsIgnoreCase("")) {
                                        ageStr = "0";
                                    }
                                    // A blank name is refused.
                                    if (TextUtils.isEmpty(fnameStr)) {
                                        fnameerrorTxt.setVisibility(View.VISIBLE);
                                        fnameerrorTxt.setText("Please provide first name");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Over-long trimmed names are refused.
                                        if (fnameStr.length() < 1 || fnameStr.length() > 50) {
                                            fnameerrorTxt.setVisibility(View.VISIBLE);
                                            fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                        } else {

                                            // Nonzero ages are range-checked.
                                            if (!ageStr.equalsIgnoreCase("0")) {
                                                // Example: "60" passes.
                                                if (Double.parseDouble(ageStr) < 14 || Double.parseDouble(ageStr) > 100) {
                                                    ageerrorTxt.setVisibility(View.VISIBLE);
                                                    ageerrorTxt.setText("Please provide age between 14 to 100");
                                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    // updation code...
                                                    ContentValues cv = new ContentValues();
                                                    // Trimmed texts are stored.
                                                    cv.put("first_name", fnameedit.getText().toString().trim());
                                                    cv.put("last_name", lnameedit.getText().toString().trim());
                                                    // A blank age stores "".
                                                    cv.put("age", ageedit.getText().toString().trim());
                                                    cv.put("highest_education", eduedit.getText().toString().trim());
                                                    // Gender is the checked button's text.
                                                    int radioId = maleFemalergroup.getCheckedRadioButtonId();
                                                    RadioButton radioButton = (RadioButton) maleFemalergroup.findViewById(radioId);
                                                    String radioBtnTxt = radioButton.getText().toString();
                                                    cv.put("sex",radioBtnTxt);

                                                    // Writes the dam_player record for idarray index 12.
                                                    boolean playerupdate = db.updateplayerdata(db.getWritableDatabase(),"dam_player",cv,idarray.get(12));
                                                    // Success alone updates the label and closes the
                                                    // dialog.
                                                    if (playerupdate) {
                                                        // Seat 2.6's label is renamed in place.
                                                        g2p6.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                        dialog.dismiss();
                                                    } else {
                                                        // A failed write leaves the form as typed.
                                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                                    }
                                                }

                                            } else {
                                                // updation code...
                                                ContentValues cv = new ContentValues();
                                                // Age 0 or blank path, same columns.
                                                cv.put("first_name", fnameedit.getText().toString().trim());
                                                cv.put("last_name", lnameedit.getText().toString().trim());
                                                // A blank age is stored as "".
                                                cv.put("age", ageedit.getText().toString().trim());
                                                cv.put("highest_education", eduedit.getText().toString().trim());
                                                // Same gender read.
                                                int radioId = maleFemalergroup.getCheckedRadioButtonId();
                                                RadioButton radioButton = (RadioButton) maleFemalergroup.findViewById(radioId);
                                                String radioBtnTxt = radioButton.getText().toString();
                                                cv.put("sex",radioBtnTxt);
                                                // Same record, idarray index 12.
                                                boolean playerupdate = db.updateplayerdata(db.getWritableDatabase(),"dam_player",cv,idarray.get(12));
                                                if (playerupdate){
                                                    // Seat 2.6's label shows the new name.
                                                    g2p6.setText(fnameedit.getText().toString().trim() +" "+lnameedit.getText().toString().trim());
                                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                    dialog.dismiss();
                                                }else{
                                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }

                                }
                            };
                    // The same listener goes to the helper.
                    alertDialogBuilder.setPositiveButton("Submit", submitListener);

                    // Cancel saves nothing.
                    alertDialogBuilder.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    alertDialogBuilder.setView(editview);
                    // Shown before the helper call.
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                    // Helper call for seat 2.6.
                    SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
                }
            });
            // Edit dialog for seat 2.7: idarray index 13, label g2p7. It is the last of the
            // fourteen and follows the same steps.
            p14nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Fields captured by the listeners.
                    final EditText fnameedit, lnameedit, ageedit, eduedit;
                    TextView fnameerrorTxt, ageerrorTxt;
                    RadioGroup maleFemalergroup;
                    RadioButton maleRadio, femaleRadio;

                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    // Only the buttons close this dialog.
                    alertDialogBuilder.setCancelable(false);
                    LayoutInflater editinflater = getLayoutInflater();
                    // A fresh form per tap.
                    View editview = editinflater.inflate(R.layout.name_edit, null);

                    fnameedit = (EditText) editview.findViewById(R.id.fnameedittxt);
                    lnameedit = (EditText) editview.findViewById(R.id.lnameedittxt);
                    ageedit = (EditText) editview.findViewById(R.id.ageeditTxt);
                    eduedit = (EditText) editview.findViewById(R.id.eduedittxt);

                    maleFemalergroup = (RadioGroup) editview.findViewById(R.id.editmalefemalerg);

                    maleRadio = (RadioButton) editview.findViewById(R.id.maleeditradio);
                    femaleRadio = (RadioButton) editview.findViewById(R.id.femalediteradio);

                    ageerrorTxt = (TextView) editview.findViewById(R.id.ageediterrorTxt);
                    fnameerrorTxt = (TextView) editview.findViewById(R.id.fnameediterrorTxt);


                    // The fourteenth player's record is read at tap time.
                    JSONArray editPlayerName = db.getEditPlayerName(idarray.get(13));
                    // The last row wins.
                    for (int k = 0; k < editPlayerName.length(); k++) {
                        try {
                            JSONObject json = editPlayerName.getJSONObject(k);
                            fnameedit.setText(json.getString("first_name"));
                            lnameedit.setText(json.getString("last_name"));
                            ageedit.setText(json.getString("age"));
                            String gender = json.getString("sex");
                            // Non-"Male" values select female.
                            if(gender.equalsIgnoreCase("Male")){
                                maleRadio.setChecked(true);
                            }else{
                                femaleRadio.setChecked(true);
                            }
                            eduedit.setText(json.getString("highest_education"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The watcher is attached after the prefill.
                    fnameedit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            // Empty shows the missing-name text.
                            if (s.length() == 0) {
                                fnameerrorTxt.setVisibility(View.VISIBLE);
                                fnameerrorTxt.setText("Please Provide First Name");
                            } else {
                                if (s.length() < 1 || s.length() > 50) {
                                    fnameerrorTxt.setVisibility(View.VISIBLE);
                                    fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                } else {
                                    fnameerrorTxt.setVisibility(View.GONE);
                                }
                            }

                        }
                    });
                    // Age watcher for seat 2.7.
                    ageedit.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            String ageStr = ageedit.getText().toString().trim();
                            if (ageStr.equalsIgnoreCase("")) {
                                ageStr = "0";
                            }
                            // Blank or "0" hides the message.
                            if (ageStr.equalsIgnoreCase("0")) {
                                ageerrorTxt.setVisibility(View.GONE);
                            } else {
                                // Example: "14" passes, "13.9" fails.
                                if (Double.parseDouble(ageStr) < 14 || Double.parseDouble(ageStr) > 100) {
                                    ageerrorTxt.setVisibility(View.VISIBLE);
                                    ageerrorTxt.setText("Please enter age between 14 to 100");
                                } else {
                                    ageerrorTxt.setVisibility(View.GONE);
                                }
                            }
                        }
                    });

                    // Submit handler for seat 2.7, with the same ordered checks.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Trimmed values are checked.
                                    String ageStr = ageedit.getText().toString().trim();
                                    String fnameStr = fnameedit.getText().toString().trim();
                                    // Blank becomes "0" for the checks.
                                    if (ageStr.equalsIgnoreCase("")) {
                                        ageStr = "0";
                                    }
                                    // A blank name is refused.
                                    if (TextUtils.isEmpty(fnameStr)) {
                                        fnameerrorTxt.setVisibility(View.VISIBLE);
                                        fnameerrorTxt.setText("Please provide first name");
                                        Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Over-long trimmed names are refused.
                                        if (fnameStr.length() < 1 || fnameStr.length() > 50) {
                                            fnameerrorTxt.setVisibility(View.VISIBLE);
                                            fnameerrorTxt.setText("First name must be between 1 to 50 characters");
                                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                                        } else {

                                            // Nonzero ages are range-checked.
                                            if (!ageStr.equalsIgnoreCase("0")) {
                                                // Example: "100" passes.
                                                if (Double.parseDouble(ageStr) < 14 || Double.parseDouble(ageStr) > 100) {
                                                    ageerrorTxt.setVisibility(View.VISIBLE);
                                                    ageerrorTxt.setText("Please provide age between 14 to 100");
                                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    // updation code...
                                                    ContentValues cv = new ContentValues();
                                                    // Trimmed texts are stored.
                                                    cv.put("first_name", fnameedit.getText().toString().trim());
                                                    cv.put("last_name", lnameedit.getText().toString().trim());
                                                    // A blank age stores "".
                                                    cv.put("age", ageedit.getText().toString().trim());
                                                    cv.put("highest_education", eduedit.getText().toString().trim());
                                                    // Gender is the checked button's text.
                                                    int radioId = maleFemalergroup.getCheckedRadioButtonId();
                                                    RadioButton radioButton = (RadioButton) maleFemalergroup.findViewById(radioId);
                                                    String radioBtnTxt = radioButton.getText().toString();
                                                    cv.put("sex",radioBtnTxt);

                                                    // Writes the dam_player record for idarray index 13.
                                                    boolean playerupdate = db.updateplayerdata(db.getWritableDatabase(),"dam_player",cv,idarray.get(13));
                                                    // The label and dismiss follow success only.
                                                    if (playerupdate) {
                                                        // The last group-two label is renamed in place.
                                                        g2p7.setText(fnameedit.getText().toString().trim() + " " + lnameedit.getText().toString().trim());
                                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                        dialog.dismiss();
                                                    } else {
                                                        // A failed write keeps the form.
                                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                                    }
                                                }

                                            } else {
                                                // updation code...
                                                ContentValues cv = new ContentValues();
                                                // Age 0 or blank branch, same columns.
                                                cv.put("first_name", fnameedit.getText().toString().trim());
                                                cv.put("last_name", lnameedit.getText().toString().trim());
                                                // Stores "" for a blank age.
                                                cv.put("age", ageedit.getText().toString().trim());
                                                cv.put("highest_education", eduedit.getText().toString().trim());
                                                // Same gender read.
                                                int radioId = maleFemalergroup.getCheckedRadioButtonId();
                                                RadioButton radioButton = (RadioButton) maleFemalergroup.findViewById(radioId);
                                                String radioBtnTxt = radioButton.getText().toString();
                                                cv.put("sex",radioBtnTxt);

                                                // Same record, idarray index 13.
                                                boolean playerupdate = db.updateplayerdata(db.getWritableDatabase(),"dam_player",cv,idarray.get(13));
                                                if (playerupdate){
                                                    // Seat 2.7's label shows the new name.
                                                    g2p7.setText(fnameedit.getText().toString().trim() +" "+lnameedit.getText().toString().trim());
                                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                                    dialog.dismiss();
                                                }else{
                                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }

                                }
                            };
                    // The same listener is used by the helper.
                    alertDialogBuilder.setPositiveButton("Submit", submitListener);

                    // Cancel writes nothing.
                    alertDialogBuilder.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    alertDialogBuilder.setView(editview);
                    // Shown before the helper call.
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                    // Helper call for seat 2.7.
                    SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
                }
            });

        } catch (JSONException e) {
            // A parse failure is only logged. The screen then keeps whatever labels it had, and
            // any edit icon not yet wired does nothing when tapped.
            e.printStackTrace();
        }


        // Attached outside the try, so Submit works even when the group JSON failed to parse.
        exclusionSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exclusionSubmit();
            }
        });



        // The view is returned with all listeners attached; the language texts were applied before
        // the names were filled.
        return v;
    }

    /**
     * Adds the language menu from R.menu.lang to the options menu enabled in onCreate.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Handles the language items. Each saves the choice with commit before relabeling, so the next
     * onCreateView reads the same language. Other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // item1 saves "Hindi", which fails the "English" test in onCreateView, so later builds
            // also load "hn".
            case R.id.item1:
                editor.putString("langselection","Hindi");
                editor.commit();
                updateViews("hn");
                return true;
            // item2 saves "English", which passes that test on later builds and loads "en".
            case R.id.item2:
                editor.putString("langselection","English");
                editor.commit();
                updateViews("en");
                return true;
        }

        return super.onOptionsItemSelected(item);
    }



    /**
     * Relabels the title, both group captions, the round label and the Submit button from
     * resources of the context LocaleHelper returns for the given code. Player names and spinner
     * items are not changed.
     */
    private void updateViews(String languageToLoad) {
        Context context = LocaleHelper.setLocale(getActivity(),languageToLoad);
        Resources resources = context.getResources();
        // This title replaces the fixed one set in onCreateView.
        getActivity().setTitle(resources.getString(R.string.amtsel));
        g1details.setText(resources.getString(R.string.amtg1det));
        g2details.setText(resources.getString(R.string.amtg2det));
        // Example: with round "3" the label reads the localized prefix followed by " 3".
        roundcountTxt.setText(resources.getString(R.string.amtroundcnt)+" " +playerRoundNo);
        exclusionSubmit.setText(resources.getString(R.string.subbtn));
    }

    /**
     * Writes one amount row per seat for this round and, if the success count matches the group
     * count, opens ExclusionGroupInvestment. It relies on the lists filled in onCreateView. Old
     * rows for the community and round are deleted before the new ones are inserted. Each row gets
     * its own generated amount id, the device's Wi-Fi address and the spinner choice for its seat.
     */
    private void exclusionSubmit(){
        // WIFI_SERVICE is read through the application context, so the service is not tied to this
        // activity.
        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(getActivity().WIFI_SERVICE);
        // The Wi-Fi address arrives as an int and is formatted as dotted text. The same text is
        // stored on every row of this submit.
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        // The button is disabled at the start of the submit and turned back on once the batch has
        // been written.
        exclusionSubmit.setEnabled(false);
        // The count starts from zero on every submit, so an earlier attempt does not add to this
        // one.
        amountinsertcount = 0;
        // All fourteen ids share this prefix; they differ only in their generated tails.
        timeinlong = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy hh:mm");

        // Fourteen copies of the uppercase alphabet, one per seat. Each copy is passed through
        // shuffle once and cut to its first four characters.
        String CAPAlphaChar = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String CAPAlphaChar1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String CAPAlphaChar2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String CAPAlphaChar3 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String CAPAlphaChar4 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String CAPAlphaChar5 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String CAPAlphaChar6 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String CAPAlphaChar7 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String CAPAlphaChar8 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String CAPAlphaChar9 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String CAPAlphaChar10 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String CAPAlphaChar11 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String CAPAlphaChar12 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String CAPAlphaChar13 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

        // Fourteen copies of the digits, one per seat. Each copy is passed through shuffle once
        // and cut to its first two characters.
        String NumericChar = "0123456789";
        String NumericChar1 = "0123456789";
        String NumericChar2 = "0123456789";
        String NumericChar3 = "0123456789";
        String NumericChar4 = "0123456789";
        String NumericChar5 = "0123456789";
        String NumericChar6 = "0123456789";
        String NumericChar7 = "0123456789";
        String NumericChar8 = "0123456789";
        String NumericChar9 = "0123456789";
        String NumericChar10 = "0123456789";
        String NumericChar11 = "0123456789";
        String NumericChar12 = "0123456789";
        String NumericChar13 = "0123456789";

        // Seat one's letter part: the first four characters of the shuffle result.
        CAPAlphaChar = NetworkUtil.shuffle(CAPAlphaChar);
        String strN = CAPAlphaChar.substring(0, 4);
        // Seat one's digit part: the first two characters of the shuffle result.
        NumericChar = NetworkUtil.shuffle(NumericChar);
        String strHash = NumericChar.substring(0, 2);
        // The remaining thirteen letter parts follow the same pattern, one copy each.
        CAPAlphaChar1 = NetworkUtil.shuffle(CAPAlphaChar1);
        String strN1 = CAPAlphaChar1.substring(0, 4);
        CAPAlphaChar2 = NetworkUtil.shuffle(CAPAlphaChar2);
        String strN2 = CAPAlphaChar2.substring(0, 4);
        CAPAlphaChar3 = NetworkUtil.shuffle(CAPAlphaChar3);
        String strN3= CAPAlphaChar3.substring(0, 4);
        CAPAlphaChar4 = NetworkUtil.shuffle(CAPAlphaChar4);
        String strN4 = CAPAlphaChar4.substring(0, 4);
        CAPAlphaChar5 = NetworkUtil.shuffle(CAPAlphaChar5);
        String strN5 = CAPAlphaChar5.substring(0, 4);
        CAPAlphaChar6 = NetworkUtil.shuffle(CAPAlphaChar6);
        String strN6 = CAPAlphaChar6.substring(0, 4);
        CAPAlphaChar7 = NetworkUtil.shuffle(CAPAlphaChar7);
        String strN7= CAPAlphaChar7.substring(0, 4);
        CAPAlphaChar8 = NetworkUtil.shuffle(CAPAlphaChar8);
        String strN8 = CAPAlphaChar8.substring(0, 4);
        CAPAlphaChar9 = NetworkUtil.shuffle(CAPAlphaChar9);
        String strN9 = CAPAlphaChar9.substring(0, 4);
        CAPAlphaChar10 = NetworkUtil.shuffle(CAPAlphaChar10);
        String strN10 = CAPAlphaChar10.substring(0, 4);
        CAPAlphaChar11 = NetworkUtil.shuffle(CAPAlphaChar11);
        String strN11= CAPAlphaChar11.substring(0, 4);
        CAPAlphaChar12 = NetworkUtil.shuffle(CAPAlphaChar12);
        String strN12 = CAPAlphaChar12.substring(0, 4);
        CAPAlphaChar13 = NetworkUtil.shuffle(CAPAlphaChar13);
        String strN13 = CAPAlphaChar13.substring(0, 4);

        // The remaining thirteen digit parts follow the same pattern.
        NumericChar1 = NetworkUtil.shuffle(NumericChar1);
        String strHash1 = NumericChar1.substring(0, 2);
        NumericChar2 = NetworkUtil.shuffle(NumericChar2);
        String strHash2 = NumericChar2.substring(0, 2);
        NumericChar3 = NetworkUtil.shuffle(NumericChar3);
        String strHash3 = NumericChar3.substring(0, 2);
        NumericChar4 = NetworkUtil.shuffle(NumericChar4);
        String strHash4 = NumericChar4.substring(0, 2);
        NumericChar5 = NetworkUtil.shuffle(NumericChar5);
        String strHash5 = NumericChar5.substring(0, 2);
        NumericChar6 = NetworkUtil.shuffle(NumericChar6);
        String strHash6 = NumericChar6.substring(0, 2);
        NumericChar7 = NetworkUtil.shuffle(NumericChar7);
        String strHash7 = NumericChar7.substring(0, 2);
        NumericChar8 = NetworkUtil.shuffle(NumericChar8);
        String strHash8 = NumericChar8.substring(0, 2);
        NumericChar9 = NetworkUtil.shuffle(NumericChar9);
        String strHash9 = NumericChar9.substring(0, 2);
        NumericChar10 = NetworkUtil.shuffle(NumericChar10);
        String strHash10 = NumericChar10.substring(0, 2);
        NumericChar11 = NetworkUtil.shuffle(NumericChar11);
        String strHash11 = NumericChar11.substring(0, 2);
        NumericChar12 = NetworkUtil.shuffle(NumericChar12);
        String strHash12 = NumericChar12.substring(0, 2);
        NumericChar13 = NetworkUtil.shuffle(NumericChar13);
        String strHash13 = NumericChar13.substring(0, 2);

        // Each seat's tail joins its four letters and two digits and passes the six characters
        // through shuffle again. full_groupid belongs to seat 1.1 and full_groupid13 to seat 2.7.
        String full_groupid = NetworkUtil.shuffle(strN + strHash);
        String full_groupid1 = NetworkUtil.shuffle(strN1 + strHash1);
        String full_groupid2 = NetworkUtil.shuffle(strN2 + strHash2);
        String full_groupid3 = NetworkUtil.shuffle(strN3 + strHash3);
        String full_groupid4 = NetworkUtil.shuffle(strN4 + strHash4);
        String full_groupid5 = NetworkUtil.shuffle(strN5 + strHash5);
        String full_groupid6 = NetworkUtil.shuffle(strN6 + strHash6);
        String full_groupid7 = NetworkUtil.shuffle(strN7 + strHash7);
        String full_groupid8 = NetworkUtil.shuffle(strN8 + strHash8);
        String full_groupid9 = NetworkUtil.shuffle(strN9 + strHash9);
        String full_groupid10 = NetworkUtil.shuffle(strN10 + strHash10);
        String full_groupid11 = NetworkUtil.shuffle(strN11 + strHash11);
        String full_groupid12 = NetworkUtil.shuffle(strN12 + strHash12);
        String full_groupid13 = NetworkUtil.shuffle(strN13 + strHash13);

        // Amount id format is time, facilitator id and tail joined by dashes. Example: time 5000,
        // userId "7" and tail "ZK3QB8" give "5000-7-ZK3QB8". gameid goes to seat 1.1 and gameid13
        // to seat 2.7.
        String gameid = timeinlong + "-" +userId +"-"+full_groupid;
        String gameid1 = timeinlong + "-" +userId +"-"+full_groupid1;
        String gameid2 = timeinlong + "-" +userId +"-"+full_groupid2;
        String gameid3 = timeinlong + "-" +userId +"-"+full_groupid3;
        String gameid4 = timeinlong + "-" +userId +"-"+full_groupid4;
        String gameid5 = timeinlong + "-" +userId +"-"+full_groupid5;
        String gameid6 = timeinlong + "-" +userId +"-"+full_groupid6;
        String gameid7 = timeinlong + "-" +userId +"-"+full_groupid7;
        String gameid8 = timeinlong + "-" +userId +"-"+full_groupid8;
        String gameid9 = timeinlong + "-" +userId +"-"+full_groupid9;
        String gameid10 = timeinlong + "-" +userId +"-"+full_groupid10;
        String gameid11 = timeinlong + "-" +userId +"-"+full_groupid11;
        String gameid12 = timeinlong + "-" +userId +"-"+full_groupid12;
        String gameid13 = timeinlong + "-" +userId +"-"+full_groupid13;

        // Only the first seat's id is kept in this list.
        offlineidslist.add(gameid);


        // Every spinner is read, including group two's when its container is hidden. Whether those
        // values are stored depends on groupid_array below.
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

        // Collects one object per seat in seat order, then feeds the insert loop.
        JSONArray aryjson = new JSONArray();

        try {
            // The number of rows follows the groups found in the JSON, not groupCount. No group
            // ids means no rows at all.
            if(groupid_array.size()>0){
                JSONObject obj1 = new JSONObject();
                obj1.put("amount_id", gameid);
                obj1.put("community_id", offlineCommunityId);
                obj1.put("facilitator_id", userId);
                obj1.put("roundnumber", playerRoundNo);
                // All of group one's rows take the first group id, which is "0" when the JSON had
                // null.
                obj1.put("group_id", groupid_array.get(0));
                obj1.put("player_id", idarray.get(0));
                // Position text is group number then seat number; group one uses 1.1 to 1.7.
                obj1.put("player_position","1.1");
                obj1.put("player_amount", playeramt1);

                JSONObject obj2 = new JSONObject();
                obj2.put("amount_id", gameid1);
                obj2.put("community_id", offlineCommunityId);
                obj2.put("facilitator_id", userId);
                obj2.put("roundnumber", playerRoundNo);
                obj2.put("group_id", groupid_array.get(0));
                obj2.put("player_id",idarray.get(1));
                obj2.put("player_position","1.2");
                obj2.put("player_amount",playeramt2);

                JSONObject obj3 = new JSONObject();
                obj3.put("amount_id", gameid2);
                obj3.put("community_id", offlineCommunityId);
                obj3.put("facilitator_id", userId);
                obj3.put("roundnumber", playerRoundNo);
                obj3.put("group_id", groupid_array.get(0));
                obj3.put("player_id",idarray.get(2));
                obj3.put("player_position","1.3");
                obj3.put("player_amount",playeramt3);

                JSONObject obj4 = new JSONObject();
                obj4.put("amount_id", gameid3);
                obj4.put("community_id", offlineCommunityId);
                obj4.put("facilitator_id", userId);
                obj4.put("roundnumber", playerRoundNo);
                obj4.put("group_id", groupid_array.get(0));
                obj4.put("player_id",idarray.get(3));
                obj4.put("player_position","1.4");
                obj4.put("player_amount",playeramt4);

                JSONObject obj5 = new JSONObject();
                obj5.put("amount_id", gameid4);
                obj5.put("community_id", offlineCommunityId);
                obj5.put("facilitator_id", userId);
                obj5.put("roundnumber", playerRoundNo);
                obj5.put("group_id", groupid_array.get(0));
                obj5.put("player_id",idarray.get(4));
                obj5.put("player_position","1.5");
                obj5.put("player_amount",playeramt5);

                JSONObject obj6 = new JSONObject();
                obj6.put("amount_id", gameid5);
                obj6.put("community_id", offlineCommunityId);
                obj6.put("facilitator_id", userId);
                obj6.put("roundnumber", playerRoundNo);
                obj6.put("group_id", groupid_array.get(0));
                obj6.put("player_id",idarray.get(5));
                obj6.put("player_position","1.6");
                obj6.put("player_amount",playeramt6);

                JSONObject obj7 = new JSONObject();
                obj7.put("amount_id", gameid6);
                obj7.put("community_id", offlineCommunityId);
                obj7.put("facilitator_id", userId);
                obj7.put("roundnumber", playerRoundNo);
                obj7.put("group_id", groupid_array.get(0));
                obj7.put("player_id",idarray.get(6));
                obj7.put("player_position","1.7");
                obj7.put("player_amount",playeramt7);

                // Group one's seven objects are appended in seat order before any of group two's.
                aryjson.put(obj1);
                aryjson.put(obj2);
                aryjson.put(obj3);
                aryjson.put(obj4);
                aryjson.put(obj5);
                aryjson.put(obj6);
                aryjson.put(obj7);

                // A second group id adds seats 2.1 to 2.7. These need idarray entries 7 to 13.
                if(groupid_array.size()>1){
                    JSONObject obj8 = new JSONObject();
                    obj8.put("amount_id", gameid7);
                    obj8.put("community_id", offlineCommunityId);
                    obj8.put("facilitator_id", userId);
                    obj8.put("roundnumber", playerRoundNo);
                    // Group two's rows take the second group id.
                    obj8.put("group_id", groupid_array.get(1));
                    obj8.put("player_id", idarray.get(7));
                    // Group two uses positions 2.1 to 2.7.
                    obj8.put("player_position","2.1");
                    obj8.put("player_amount", playeramt8);

                    JSONObject obj9 = new JSONObject();
                    obj9.put("amount_id", gameid8);
                    obj9.put("community_id", offlineCommunityId);
                    obj9.put("facilitator_id", userId);
                    obj9.put("roundnumber", playerRoundNo);
                    obj9.put("group_id", groupid_array.get(1));
                    obj9.put("player_id",idarray.get(8));
                    obj9.put("player_position","2.2");
                    obj9.put("player_amount",playeramt9);

                    JSONObject obj10 = new JSONObject();
                    obj10.put("amount_id", gameid9);
                    obj10.put("community_id", offlineCommunityId);
                    obj10.put("facilitator_id", userId);
                    obj10.put("roundnumber", playerRoundNo);
                    obj10.put("group_id", groupid_array.get(1));
                    obj10.put("player_id",idarray.get(9));
                    obj10.put("player_position","2.3");
                    obj10.put("player_amount",playeramt10);

                    JSONObject obj11 = new JSONObject();
                    obj11.put("amount_id", gameid10);
                    obj11.put("community_id", offlineCommunityId);
                    obj11.put("facilitator_id", userId);
                    obj11.put("roundnumber", playerRoundNo);
                    obj11.put("group_id", groupid_array.get(1));
                    obj11.put("player_id",idarray.get(10));
                    obj11.put("player_position","2.4");
                    obj11.put("player_amount",playeramt11);

                    JSONObject obj12 = new JSONObject();
                    obj12.put("amount_id", gameid11);
                    obj12.put("community_id", offlineCommunityId);
                    obj12.put("facilitator_id", userId);
                    obj12.put("roundnumber", playerRoundNo);
                    obj12.put("group_id", groupid_array.get(1));
                    obj12.put("player_id",idarray.get(11));
                    obj12.put("player_position","2.5");
                    obj12.put("player_amount",playeramt12);

                    JSONObject obj13 = new JSONObject();
                    obj13.put("amount_id", gameid12);
                    obj13.put("community_id", offlineCommunityId);
                    obj13.put("facilitator_id", userId);
                    obj13.put("roundnumber", playerRoundNo);
                    obj13.put("group_id", groupid_array.get(1));
                    obj13.put("player_id",idarray.get(12));
                    obj13.put("player_position","2.6");
                    obj13.put("player_amount",playeramt13);

                    JSONObject obj14 = new JSONObject();
                    obj14.put("amount_id", gameid13);
                    obj14.put("community_id", offlineCommunityId);
                    obj14.put("facilitator_id", userId);
                    obj14.put("roundnumber", playerRoundNo);
                    obj14.put("group_id", groupid_array.get(1));
                    obj14.put("player_id",idarray.get(13));
                    obj14.put("player_position","2.7");
                    obj14.put("player_amount",playeramt14);

                    // After this, the array holds fourteen objects for two groups or seven for
                    // one.
                    aryjson.put(obj8);
                    aryjson.put(obj9);
                    aryjson.put(obj10);
                    aryjson.put(obj11);
                    aryjson.put(obj12);
                    aryjson.put(obj13);
                    aryjson.put(obj14);
                }
            }

        } catch (JSONException e) {
            // A failure here is logged and the objects built so far are discarded. Only those
            // already appended reach the insert loop.
            e.printStackTrace();
        }

        // Each built object is read back into ContentValues column by column. A failed insert
        // shows a toast and the loop moves on to the next row.
        // A submit again for this round, after Back, replaces the rows of the earlier one.
        db.getWritableDatabase().delete("dam_player_amount", "community_id = ? and roundnumber = ?", new String[]{offlineCommunityId, String.valueOf(playerRoundNo)});
        // Inserts the collected objects one at a time and counts only the successful inserts.
        for (int ga = 0; ga < aryjson.length(); ga++) {
            JSONObject json2;
            try {
                // A put with a null value leaves the key out. If the arguments had no round
                // number, getString below throws for every object, and each one is skipped through
                // the catch.
                json2 = aryjson.getJSONObject(ga);
                ContentValues cv = new ContentValues();
                String aid = json2.getString("amount_id");
                String community_id = json2.getString("community_id");
                String facilitatorId = json2.getString("facilitator_id");

                String roundnumber = json2.getString("roundnumber");
                String group_id = json2.getString("group_id");
                String playerID = json2.getString("player_id");
                String playerPosition = json2.getString("player_position");
                String player_amount = json2.getString("player_amount");
                // Column names differ from the JSON keys in two places: group_id is stored as
                // community_group_id and player_amount as dam_player_amount.
                cv.put("amount_id",aid);
                cv.put("player_id",playerID);
                cv.put("player_position",playerPosition);
                cv.put("community_id",community_id);
                cv.put("facilitator_id",facilitatorId);
                cv.put("community_group_id",group_id);
                cv.put("roundnumber",roundnumber);
                cv.put("dam_player_amount",player_amount);
                // The same formatted Wi-Fi address goes on every row.
                cv.put("ip_address",ip);
                // Both status columns are set to "1" on every inserted row.
                cv.put("game_status","1");
                cv.put("amount_status","1");
                // A successful insert adds one to the count; a failure shows a toast and the loop
                // goes on.
                Boolean amountinsert = db.insertAmountdata(cv);
                if (amountinsert){
                    amountinsertcount++;
                }else{
                    Toast.makeText(getActivity(), "Amount is not inserted", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                // A row with a missing key is logged and not counted.
                e.printStackTrace();
            }
        }
        // The screen moves on only when the success count equals exactly 7 for one group or 14 for
        // two. Any other total leaves this screen showing, with the button enabled again.
        exclusionSubmit.setEnabled(true);
        // groupCount comes from the database while the number of rows comes from the JSON.
        // Example: a count of "2" with only one group in the JSON gives 7 inserts, which does not
        // equal 14, so the screen stays.
        if(groupCount.equalsIgnoreCase("1")){
            if(amountinsertcount==7){
                Toast.makeText(getActivity(), "Amount Inserted Successfully", Toast.LENGTH_SHORT).show();
                exclusionSubmit.setEnabled(true);
                // The next screen receives the same round and variation keys that this fragment
                // reads from its own arguments.
                Fragment newFragment=new ExclusionGroupInvestment();
                Bundle b = new Bundle();
                b.putString("damroundNumber",playerRoundNo);
                b.putString("damvariationtype",variationType);
                newFragment.setArguments(b);
                FragmentTransaction transaction= getActivity().getSupportFragmentManager().beginTransaction();
                // Replace whatever is in the fragment_container view with this fragment,
                // and add the transaction to the back stack so the user can navigate back
                transaction.replace(R.id.damframe_container, newFragment);
                // After Back the transaction is undone and onCreateView runs again, which is why
                // the lists are cleared before they are refilled.
                transaction.addToBackStack(null);
                // Commit the transaction
                transaction.commit();
            }
        }else if(groupCount.equalsIgnoreCase("2")){
            // Two groups need all fourteen inserts to succeed before the next screen opens.
            if(amountinsertcount==14){
                Toast.makeText(getActivity(), "Amount Inserted Successfully", Toast.LENGTH_SHORT).show();
                exclusionSubmit.setEnabled(true);
                // Same next screen and arguments as in the one-group case.
                Fragment newFragment=new ExclusionGroupInvestment();
                Bundle b = new Bundle();
                b.putString("damroundNumber",playerRoundNo);
                b.putString("damvariationtype",variationType);
                newFragment.setArguments(b);
                FragmentTransaction transaction= getActivity().getSupportFragmentManager().beginTransaction();
                // Replace whatever is in the fragment_container view with this fragment,
                // and add the transaction to the back stack so the user can navigate back
                transaction.replace(R.id.damframe_container, newFragment);
                // As with one group, Back from the next screen rebuilds this view from the stored
                // data.
                transaction.addToBackStack(null);
                // Commit the transaction
                transaction.commit();
            }
        }

    }





}
