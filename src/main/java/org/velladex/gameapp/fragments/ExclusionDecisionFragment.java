/*
 * Shows the players of one round next to a Yes/No radio group each, and stores the facilitator's
 * choices in the local player_exclusion table. The player data comes from a JSON result passed in
 * the fragment arguments. onCreateView parses that JSON into three parallel lists (names, player
 * ids, group ids) and fills up to two groups of seven name rows. It shows one or both groups based
 * on the community's group count read from the database. On submit, excludeSubmit turns each radio
 * choice into 1 or 0, builds one JSON row per player, deletes the round's earlier rows and inserts
 * the new ones, and opens ExclRevisedViewResultFragment only if the insert count matches seven
 * rows per group.
 */
package org.velladex.gameapp.fragments;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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

/**
 * Keeps all screen state in fields so that onCreateView, the menu handlers and excludeSubmit share
 * it. The lists and the choice values outlive a single submit on the same instance.
 */
public class ExclusionDecisionFragment extends Fragment {

  private Button excldesubbtn;
  private SharedPreferences preferences;
  /**
   * Created once in onCreateView and reused by onOptionsItemSelected to store the language choice.
   */
  private SharedPreferences.Editor editor;
  private DataBaseHandler db;
  /**
   * resultjson and variationType come from the arguments, playerRound from the JSON's roundnumber.
   * userId and offlineCommunityId come from the default shared preferences, with "" when missing,
   * and are written to every row as facilitator_id and community_id.
   */
  private String selectedLang,userId,variationType,resultjson,playerRound,offlineCommunityId;
  /**
   * Compared as the text "1" or "2". Any other value leaves both group layouts as the layout file
   * set them and keeps excludeSubmit from navigating.
   */
  String groupCount;
  private LinearLayout excludeDecisionG1LL,excludeDecisionG2LL;
  private TextView viewRoundNumber,excludeg1p1name,excludeg1p2name,excludeg1p3name,excludeg1p4name,excludeg1p5name,
      excludeg1p6name,excludeg1p7name,excludeg1det,excludeg2det;
  private TextView excludeg2p1name,excludeg2p2name,excludeg2p3name,excludeg2p4name,excludeg2p5name,excludeg2p6name,excludeg2p7name;
  /**
   * Groups 1 to 7 belong to the first group's name rows and 8 to 14 to the second's, matching
   * id_array indexes 0 to 13.
   */
  private RadioGroup excludep1rg,excludep2rg,excludep3rg,excludep4rg,excludep5rg,excludep6rg,excludep7rg,excludep8rg,excludep9rg,excludep10rg,
      excludep11rg,excludep12rg,excludep13rg,excludep14rg;
  /**
   * One choice per radio group: 1 for a checked button whose text is Yes, ignoring case, and 0 for
   * any other checked button. As int fields they start at 0.
   */
  private int exp1,exp2,exp3,exp4,exp5,exp6,exp7,exp8,exp9,exp10,exp11,exp12,exp13,exp14;
  private String p1radiotxt,p2radiotxt,p3radiotxt,p4radiotxt,p5radiotxt,p6radiotxt,p7radiotxt,p8radiotxt,p9radiotxt,p10radiotxt,
      p11radiotxt,p12radiotxt,p13radiotxt,p14radiotxt;
  /**
   * Compared with 7 or 14 after the inserts to decide whether to move to the next screen.
   */
  private int excludecount;
  /**
   * Milliseconds since the epoch at submit time, shared by all fourteen exclusion ids built in one
   * submit.
   */
  private Long timeinlong;



  /**
   * Filled in JSON order across all groups, so index i of name_array and of id_array is the same
   * member. The eighth member read, at index 7, lands in the second group's first row.
   */
  private ArrayList<String> name_array = new ArrayList<>();
  private ArrayList<String> id_array = new ArrayList<>();
  /**
   * Gets one entry per groupdata element that has a group_id. Its size, not groupCount, decides
   * how many rows excludeSubmit builds.
   */
  private ArrayList<String> groupid_array = new ArrayList<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needed so the host calls onCreateOptionsMenu and onOptionsItemSelected on this fragment for
    // the language menu.
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View rootView = inflater
        .inflate(R.layout.fragment_exclusion_decision, container, false);

    // Overwritten by updateViews at the end of onCreateView with the localized heading.
    getActivity().setTitle("Exclusion Decision");

    preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
    editor = preferences.edit();
    userId = preferences.getString("navuserid", "");
    offlineCommunityId = preferences.getString("offlinecommunityId", "");

    db = new DataBaseHandler(getActivity());
    selectedLang = preferences.getString("langselection", "");
    // Read before the views are bound because it picks which group layouts are visible below. In
    // excludeSubmit it also sets the insert count needed to navigate.
    groupCount = db.getGroupCountfromCommunity(offlineCommunityId);


    excldesubbtn = (Button) rootView.findViewById(R.id.excldecsubmit);
    excludeg1det = (TextView)rootView.findViewById(R.id.excludeg1det);
    excludeg2det = (TextView)rootView.findViewById(R.id.excludeg2det);
    excludeDecisionG1LL = (LinearLayout)rootView.findViewById(R.id.excldesG1LL);
    excludeDecisionG2LL = (LinearLayout)rootView.findViewById(R.id.excldesG2LL);
    excludeg1p1name = (TextView)rootView.findViewById(R.id.exclg1p1);
    excludeg1p2name = (TextView)rootView.findViewById(R.id.exclg1p2);
    excludeg1p3name = (TextView)rootView.findViewById(R.id.exclg1p3);
    excludeg1p4name = (TextView)rootView.findViewById(R.id.exclg1p4);
    excludeg1p5name = (TextView)rootView.findViewById(R.id.exclg1p5);
    excludeg1p6name = (TextView)rootView.findViewById(R.id.exclg1p6);
    excludeg1p7name = (TextView)rootView.findViewById(R.id.exclg1p7);

    excludeg2p1name = (TextView)rootView.findViewById(R.id.exclg2p1);
    excludeg2p2name = (TextView)rootView.findViewById(R.id.exclg2p2);
    excludeg2p3name = (TextView)rootView.findViewById(R.id.exclg2p3);
    excludeg2p4name = (TextView)rootView.findViewById(R.id.exclg2p4);
    excludeg2p5name = (TextView)rootView.findViewById(R.id.exclg2p5);
    excludeg2p6name = (TextView)rootView.findViewById(R.id.exclg2p6);
    excludeg2p7name = (TextView)rootView.findViewById(R.id.exclg2p7);

    excludep1rg = (RadioGroup)rootView.findViewById(R.id.exclp1rg);
    excludep2rg = (RadioGroup)rootView.findViewById(R.id.exclp2rg);
    excludep3rg = (RadioGroup)rootView.findViewById(R.id.exclp3rg);
    excludep4rg = (RadioGroup)rootView.findViewById(R.id.exclp4rg);
    excludep5rg = (RadioGroup)rootView.findViewById(R.id.exclp5rg);
    excludep6rg = (RadioGroup)rootView.findViewById(R.id.exclp6rg);
    excludep7rg = (RadioGroup)rootView.findViewById(R.id.exclp7rg);

    excludep8rg = (RadioGroup)rootView.findViewById(R.id.exclp8rg);
    excludep9rg = (RadioGroup)rootView.findViewById(R.id.exclp9rg);
    excludep10rg = (RadioGroup)rootView.findViewById(R.id.exclp10rg);
    excludep11rg = (RadioGroup)rootView.findViewById(R.id.exclp11rg);
    excludep12rg = (RadioGroup)rootView.findViewById(R.id.exclp12rg);
    excludep13rg = (RadioGroup)rootView.findViewById(R.id.exclp13rg);
    excludep14rg = (RadioGroup)rootView.findViewById(R.id.exclp14rg);
    viewRoundNumber = (TextView)rootView.findViewById(R.id.excldecroundtxt);

    // Without arguments resultjson stays null, so parsing is skipped and the lists stay empty.
    Bundle b = getArguments();

    if(b != null){
      resultjson = b.getString("finalresult");
      variationType = b.getString("variationtype");
      Log.e("final Resulttt-->",resultjson);
      // The arguments are kept, so a view rebuilt on a turned screen reads them again.
    }

    // One group hides the second group's layout; two groups show both.
    if(groupCount.equalsIgnoreCase("1")){
      excludeDecisionG1LL.setVisibility(View.VISIBLE);
      excludeDecisionG2LL.setVisibility(View.GONE);

    }else if(groupCount.equalsIgnoreCase("2")){
      excludeDecisionG1LL.setVisibility(View.VISIBLE);
      excludeDecisionG2LL.setVisibility(View.VISIBLE);
    }

    try {

      // Skips parsing both when no result was passed and when the argument holds the text null.
      if(resultjson != null && !resultjson.equalsIgnoreCase("null")){

        JSONObject jobj = new JSONObject(resultjson);
        // If groupdata or roundnumber is missing, a JSONException jumps to the catch below before
        // the lists are cleared or any name is set.
        JSONArray jarr = jobj.getJSONArray("groupdata");
        playerRound = jobj.getString("roundnumber");
        // Replaced shortly after by updateViews, which writes the localized label followed by the
        // same round number.
        viewRoundNumber.setText(("Round No: " + playerRound));
        Log.e("Round Numberr--->", playerRound);
        // Cleared because the fragment instance, and with it these lists, can outlive its view. A
        // rebuilt view would otherwise append a second copy of every member and group id.
        name_array.clear();
        id_array.clear();
        groupid_array.clear();

        for (int i = 0; i < jarr.length(); i++) {
          JSONObject jo = jarr.getJSONObject(i);

          // An element without group_id adds no entry, so groupid_array can hold fewer entries
          // than there are groupdata elements.
          if(jo.has("group_id")){
            String group_id = jo.getString("group_id");
            if(group_id.equals(null) && groupid_array.equals("null")){
              groupid_array.add("0");
            }else{
              groupid_array.add(group_id);
            }

          }

          // The members value is read as text and parsed again. This works whether it holds a
          // nested array or a string containing array JSON.
          if(jo.has("totalmembersdata")){
            String totalmembers = jo.getString("totalmembersdata");
            JSONArray obj2 = new JSONArray(totalmembers);
            for (int k = 0; k < obj2.length(); k++) {
              JSONObject memberdata = obj2.getJSONObject(k);
              String firstname = memberdata.getString("first_name");
              String lastname = memberdata.getString("last_name");
              // Joins the two name parts with one space, so first_name "A" and last_name "B" show
              // as "A B".
              name_array.add(firstname + " " + lastname);
              String playerid = memberdata.getString("player_id");
              id_array.add(playerid);

            }
          }
        }

        // Fills group 1's seven rows from indexes 0 to 6. When more than seven members were read,
        // it fills group 2's rows from indexes 7 to 13; members past the fourteenth are not shown.
        if (name_array.size() > 0) {
          excludeg1p1name.setText(name_array.get(0));
          excludeg1p2name.setText(name_array.get(1));
          excludeg1p3name.setText(name_array.get(2));
          excludeg1p4name.setText(name_array.get(3));
          excludeg1p5name.setText(name_array.get(4));
          excludeg1p6name.setText(name_array.get(5));
          excludeg1p7name.setText(name_array.get(6));

          if (name_array.size() > 7) {

            excludeg2p1name.setText(name_array.get(7));
            excludeg2p2name.setText(name_array.get(8));
            excludeg2p3name.setText(name_array.get(9));
            excludeg2p4name.setText(name_array.get(10));
            excludeg2p5name.setText(name_array.get(11));
            excludeg2p6name.setText(name_array.get(12));
            excludeg2p7name.setText(name_array.get(13));

          }

        }

      }

    } catch (JSONException e1) {
      // JSON errors are only printed, and the screen is still returned with whatever was set
      // before the error.
      e1.printStackTrace();
    }

    // Submitting runs entirely on the UI thread, including the database delete and inserts.
    excldesubbtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        excludeSubmit();
      }
    });

    // Any stored value other than English, including the empty default, selects the "hn"
    // resources.
    if (selectedLang.equalsIgnoreCase("English")) {
      updateViews("en");
    } else {
      updateViews("hn");
    }

    return rootView;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Adds the language menu, whose two items are handled in onOptionsItemSelected.
    inflater.inflate(R.menu.lang, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    switch (item.getItemId()) {
      // item1 stores Hindi and item2 stores English. commit writes synchronously, so the choice is
      // saved before the views are relabeled and is what the next onCreateView reads back.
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
        return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Relabels the heading, submit button, both group captions and the round line from a Context
   * whose locale LocaleHelper set to the given code. Player names and radio buttons keep their
   * text.
   */
  private void updateViews(String languageCode) {
    Context context = LocaleHelper.setLocale(getActivity(), languageCode);
    Resources resources = context.getResources();
    getActivity().setTitle(resources.getString(R.string.exclusionDesHead));
    excldesubbtn.setText(resources.getString(R.string.subbtn));
    excludeg1det.setText(resources.getString(R.string.amtg1det));
    excludeg2det.setText(resources.getString(R.string.amtg2det));
    // Uses playerRound as parsed; if no result was parsed it is still null, and the line ends with
    // the word null.
    viewRoundNumber.setText(resources.getString(R.string.amtroundcnt)+" "+playerRound);
  }

  /**
   * Reads all fourteen radio groups and builds rows for as many groups as groupid_array holds. It
   * then replaces the round's stored rows and moves on only if every row expected for groupCount
   * was inserted.
   */
  private void excludeSubmit() {

    WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
    timeinlong=System.currentTimeMillis();

    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy hh:mm");

    // Fourteen pairs of NetworkUtil.shuffle results, one for the letter string and one for the
    // digit string, one pair per possible player row.
    String A = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    String n = NetworkUtil.shuffle("0123456789");
    String A1 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    String n1 = NetworkUtil.shuffle("0123456789");
    String A2 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    String n2 = NetworkUtil.shuffle("0123456789");
    String A3 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    String n3 = NetworkUtil.shuffle("0123456789");
    String A4 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    String n4 = NetworkUtil.shuffle("0123456789");
    String A5 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    String n5 = NetworkUtil.shuffle("0123456789");
    String A6 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    String n6 = NetworkUtil.shuffle("0123456789");
    String A7 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    String n7 = NetworkUtil.shuffle("0123456789");
    String A8 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    String n8 = NetworkUtil.shuffle("0123456789");
    String A9 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    String n9 = NetworkUtil.shuffle("0123456789");
    String A10 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    String n10 = NetworkUtil.shuffle("0123456789");
    String A11 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    String n11 = NetworkUtil.shuffle("0123456789");
    String A12= NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    String n12= NetworkUtil.shuffle("0123456789");
    String A13= NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    String n13= NetworkUtil.shuffle("0123456789");

    // Each suffix passes the first four characters of a letter result plus the first two of a
    // digit result through NetworkUtil.shuffle once more.
    String suffix1 = NetworkUtil.shuffle(A.substring(0, 4) + n.substring(0, 2));
    String suffix2 = NetworkUtil.shuffle(A1.substring(0, 4) + n1.substring(0, 2));
    String suffix3 = NetworkUtil.shuffle(A2.substring(0, 4) + n2.substring(0, 2));
    String suffix4 = NetworkUtil.shuffle(A3.substring(0, 4) + n3.substring(0, 2));
    String suffix5 = NetworkUtil.shuffle(A4.substring(0, 4) + n4.substring(0, 2));
    String suffix6 = NetworkUtil.shuffle(A5.substring(0, 4) + n5.substring(0, 2));
    String suffix7 = NetworkUtil.shuffle(A6.substring(0, 4) + n6.substring(0, 2));
    String suffix8 = NetworkUtil.shuffle(A7.substring(0, 4) + n7.substring(0, 2));
    String suffix9 = NetworkUtil.shuffle(A8.substring(0, 4) + n8.substring(0, 2));
    String suffix10 = NetworkUtil.shuffle(A9.substring(0, 4) + n9.substring(0, 2));
    String suffix11 = NetworkUtil.shuffle(A10.substring(0, 4) + n10.substring(0, 2));
    String suffix12 = NetworkUtil.shuffle(A11.substring(0, 4) + n11.substring(0, 2));
    String suffix13 = NetworkUtil.shuffle(A12.substring(0, 4) + n12.substring(0, 2));
    String suffix14 = NetworkUtil.shuffle(A13.substring(0, 4) + n13.substring(0, 2));

    // With timeinlong 1000, userId 7 and suffix X the id is "1000-7-X". The ids of one submit
    // differ only in their suffix.
    String alpphaNumericString1 = timeinlong + "-" + userId + "-" + suffix1;
    String alpphaNumericString2 = timeinlong + "-" + userId + "-" + suffix2;
    String alpphaNumericString3 = timeinlong + "-" + userId + "-" + suffix3;
    String alpphaNumericString4 = timeinlong + "-" + userId + "-" + suffix4;
    String alpphaNumericString5 = timeinlong + "-" + userId + "-" + suffix5;
    String alpphaNumericString6 = timeinlong + "-" + userId + "-" + suffix6;
    String alpphaNumericString7 = timeinlong + "-" + userId + "-" + suffix7;
    String alpphaNumericString8 = timeinlong + "-" + userId + "-" + suffix8;
    String alpphaNumericString9 = timeinlong + "-" + userId + "-" + suffix9;
    String alpphaNumericString10 = timeinlong + "-" + userId + "-" + suffix10;
    String alpphaNumericString11 = timeinlong + "-" + userId + "-" + suffix11;
    String alpphaNumericString12 = timeinlong + "-" + userId + "-" + suffix12;
    String alpphaNumericString13 = timeinlong + "-" + userId + "-" + suffix13;
    String alpphaNumericString14 = timeinlong + "-" + userId + "-" + suffix14;


    // If no button is checked, the id is -1 and findViewById returns null. exp1 then keeps its
    // previous value: 0 on the first submit, or the earlier choice on a later submit from this
    // instance.
    int selectedId1 = excludep1rg.getCheckedRadioButtonId();
    RadioButton prb1 = (RadioButton) excludep1rg.findViewById(selectedId1);
    if(prb1 != null){
      p1radiotxt = prb1.getText().toString();
      // Compares the button's shown text, so any label other than Yes, in any letter case, counts
      // as 0.
      if(p1radiotxt.equalsIgnoreCase("Yes")){
        exp1 = 1;
      }else{
        exp1 = 0;
      }
    }

    // Groups 2 to 14 repeat the same steps, storing into exp2 to exp14 and p2radiotxt to
    // p14radiotxt.
    int selectedId2 = excludep2rg.getCheckedRadioButtonId();
    RadioButton prb2 = (RadioButton) excludep2rg.findViewById(selectedId2);

    if(prb2 != null){
      p2radiotxt = prb2.getText().toString();
      if(p2radiotxt.equalsIgnoreCase("Yes")){
        exp2 = 1;
      }else{
        exp2 = 0;
      }
    }

    int selectedId3 = excludep3rg.getCheckedRadioButtonId();
    RadioButton prb3 = (RadioButton) excludep3rg.findViewById(selectedId3);
    if(prb3 != null){
      p3radiotxt = prb3.getText().toString();
      if(p3radiotxt.equalsIgnoreCase("Yes")){
        exp3 = 1;
      }else{
        exp3 = 0;
      }
    }

    int selectedId4 = excludep4rg.getCheckedRadioButtonId();
    RadioButton prb4 = (RadioButton) excludep4rg.findViewById(selectedId4);

    if(prb4 != null){
      p4radiotxt = prb4.getText().toString();
      if(p4radiotxt.equalsIgnoreCase("Yes")){
        exp4 = 1;
      }else{
        exp4 = 0;
      }
    }

    int selectedId5 = excludep5rg.getCheckedRadioButtonId();

    RadioButton prb5 = (RadioButton) excludep5rg.findViewById(selectedId5);
    if(prb5 != null){
      p5radiotxt = prb5.getText().toString();
      if(p5radiotxt.equalsIgnoreCase("Yes")){
        exp5 = 1;
      }else{
        exp5 = 0;
      }
    }

    int selectedId6 = excludep6rg.getCheckedRadioButtonId();
    RadioButton prb6 = (RadioButton) excludep6rg.findViewById(selectedId6);
    if(prb6 != null){
      p6radiotxt = prb6.getText().toString();
      if(p6radiotxt.equalsIgnoreCase("Yes")){
        exp6 = 1;
      }else{
        exp6 = 0;
      }
    }

    int selectedId7 = excludep7rg.getCheckedRadioButtonId();
    RadioButton prb7 = (RadioButton) excludep7rg.findViewById(selectedId7);
    if(prb7 != null){
      p7radiotxt = prb7.getText().toString();
      if(p7radiotxt.equalsIgnoreCase("Yes")){
        exp7 = 1;
      }else{
        exp7 = 0;
      }
    }

    int selectedId8 = excludep8rg.getCheckedRadioButtonId();
    RadioButton prb8 = (RadioButton) excludep8rg.findViewById(selectedId8);
    if(prb8 != null){
      p8radiotxt = prb8.getText().toString();
      if(p8radiotxt.equalsIgnoreCase("Yes")){
        exp8 = 1;
      }else{
        exp8 = 0;
      }
    }

    int selectedId9 = excludep9rg.getCheckedRadioButtonId();
    RadioButton prb9 = (RadioButton) excludep9rg.findViewById(selectedId9);
    if(prb9 != null){
      p9radiotxt = prb9.getText().toString();
      if(p9radiotxt.equalsIgnoreCase("Yes")){
        exp9 = 1;
      }else{
        exp9 = 0;
      }
    }

    int selectedId10 = excludep10rg.getCheckedRadioButtonId();
    RadioButton prb10 = (RadioButton) excludep10rg.findViewById(selectedId10);
    if(prb10 != null){
      p10radiotxt = prb10.getText().toString();
      if(p10radiotxt.equalsIgnoreCase("Yes")){
        exp10 = 1;
      }else{
        exp10 = 0;
      }
    }

    int selectedId11 = excludep11rg.getCheckedRadioButtonId();
    RadioButton prb11 = (RadioButton) excludep11rg.findViewById(selectedId11);
    if(prb11 != null){
      p11radiotxt = prb11.getText().toString();
      if(p11radiotxt.equalsIgnoreCase("Yes")){
        exp11 = 1;
      }else{
        exp11 = 0;
      }
    }

    int selectedId12 = excludep12rg.getCheckedRadioButtonId();
    RadioButton prb12 = (RadioButton) excludep12rg.findViewById(selectedId12);
    if(prb12 != null){
      p12radiotxt = prb12.getText().toString();
      if(p12radiotxt.equalsIgnoreCase("Yes")){
        exp12 = 1;
      }else{
        exp12 = 0;
      }
    }

    int selectedId13 = excludep13rg.getCheckedRadioButtonId();
    RadioButton prb13 = (RadioButton) excludep13rg.findViewById(selectedId13);
    if(prb13 != null){
      p13radiotxt = prb13.getText().toString();
      if(p13radiotxt.equalsIgnoreCase("Yes")){
        exp13 = 1;
      }else{
        exp13 = 0;
      }
    }

    int selectedId14 = excludep14rg.getCheckedRadioButtonId();
    RadioButton prb14 = (RadioButton) excludep14rg.findViewById(selectedId14);
    if(prb14 != null){
      p14radiotxt = prb14.getText().toString();
      if(p14radiotxt.equalsIgnoreCase("Yes")){
        exp14 = 1;
      }else{
        exp14 = 0;
      }
    }

    // The button is disabled before any row is built and is enabled again once the attempt
    // ends.
    excldesubbtn.setEnabled(false);

    // Rows are built as JSON first and copied into ContentValues in the insert loop below.
    JSONArray jsonArray = new JSONArray();

    try {
      // With no group ids parsed the array stays empty, so nothing is inserted after the delete
      // and the count stays 0.
      if(groupid_array.size() > 0) {

        JSONObject jobj = new JSONObject();
        jobj.put("exclusion_id", alpphaNumericString1);
        jobj.put("variation_id",variationType);
        jobj.put("player_id", id_array.get(0));
        // Positions are written as group number and seat, so the third member of group 1 (player
        // index 2) gets "1.3".
        jobj.put("player_position", "1.1");
        jobj.put("community_id", offlineCommunityId);
        jobj.put("facilitator_id", userId);
        // All seven group 1 rows take group id index 0, player ids 0 to 6 and choices exp1 to
        // exp7.
        jobj.put("group_id", groupid_array.get(0));
        jobj.put("roundnumber", playerRound);
        jobj.put("exclusion_choice", exp1);
        jsonArray.put(jobj);

        JSONObject jobj1 = new JSONObject();
        jobj1.put("exclusion_id",alpphaNumericString2);
        jobj1.put("variation_id",variationType);
        jobj1.put("player_id",id_array.get(1));
        jobj1.put("player_position", "1.2");
        jobj1.put("community_id", offlineCommunityId);
        jobj1.put("facilitator_id", userId);
        jobj1.put("group_id", groupid_array.get(0));
        jobj1.put("roundnumber", playerRound);
        jobj1.put("exclusion_choice", exp2);
        jsonArray.put(jobj1);

        JSONObject jobj2 = new JSONObject();
        jobj2.put("exclusion_id",alpphaNumericString3);
        jobj2.put("variation_id",variationType);
        jobj2.put("player_id",id_array.get(2));
        jobj2.put("player_position", "1.3");
        jobj2.put("community_id", offlineCommunityId);
        jobj2.put("facilitator_id", userId);
        jobj2.put("group_id", groupid_array.get(0));
        jobj2.put("roundnumber", playerRound);
        jobj2.put("exclusion_choice", exp3);
        jsonArray.put(jobj2);

        JSONObject jobj3 = new JSONObject();
        jobj3.put("exclusion_id",alpphaNumericString4);
        jobj3.put("variation_id",variationType);
        jobj3.put("player_id",id_array.get(3));
        jobj3.put("player_position", "1.4");
        jobj3.put("community_id", offlineCommunityId);
        jobj3.put("facilitator_id", userId);
        jobj3.put("group_id", groupid_array.get(0));
        jobj3.put("roundnumber", playerRound);
        jobj3.put("exclusion_choice", exp4);
        jsonArray.put(jobj3);

        JSONObject jobj4 = new JSONObject();
        jobj4.put("exclusion_id",alpphaNumericString5);
        jobj4.put("variation_id",variationType);
        jobj4.put("player_id",id_array.get(4));
        jobj4.put("player_position", "1.5");
        jobj4.put("community_id", offlineCommunityId);
        jobj4.put("facilitator_id", userId);
        jobj4.put("group_id", groupid_array.get(0));
        jobj4.put("roundnumber", playerRound);
        jobj4.put("exclusion_choice", exp5);
        jsonArray.put(jobj4);

        JSONObject jobj5 = new JSONObject();
        jobj5.put("exclusion_id",alpphaNumericString6);
        jobj5.put("variation_id",variationType);
        jobj5.put("player_id",id_array.get(5));
        jobj5.put("player_position", "1.6");
        jobj5.put("community_id", offlineCommunityId);
        jobj5.put("facilitator_id", userId);
        jobj5.put("group_id", groupid_array.get(0));
        jobj5.put("roundnumber", playerRound);
        jobj5.put("exclusion_choice", exp6);
        jsonArray.put(jobj5);

        JSONObject jobj6 = new JSONObject();
        jobj6.put("exclusion_id",alpphaNumericString7);
        jobj6.put("variation_id",variationType);
        jobj6.put("player_id",id_array.get(6));
        jobj6.put("player_position", "1.7");
        jobj6.put("community_id", offlineCommunityId);
        jobj6.put("facilitator_id", userId);
        jobj6.put("group_id", groupid_array.get(0));
        jobj6.put("roundnumber", playerRound);
        jobj6.put("exclusion_choice", exp7);
        jsonArray.put(jobj6);

        // A second group id adds seven rows with player ids 7 to 13, group id index 1 and choices
        // exp8 to exp14. If groupCount is "2" but only one group id was parsed, only 7 rows are
        // built, so excludecount ends at 7 and the check for 14 fails.
        if(groupid_array.size() > 1) {

          JSONObject jobj_g2 = new JSONObject();
          jobj_g2.put("exclusion_id",alpphaNumericString8);
          jobj_g2.put("variation_id",variationType);
          jobj_g2.put("player_id",id_array.get(7));
          jobj_g2.put("player_position", "2.1");
          jobj_g2.put("community_id", offlineCommunityId);
          jobj_g2.put("facilitator_id", userId);
          jobj_g2.put("group_id", groupid_array.get(1));
          jobj_g2.put("roundnumber", playerRound);
          jobj_g2.put("exclusion_choice", exp8);
          jsonArray.put(jobj_g2);

          JSONObject jobj8 = new JSONObject();
          jobj8.put("exclusion_id",alpphaNumericString9);
          jobj8.put("variation_id",variationType);
          jobj8.put("player_id",id_array.get(8));
          jobj8.put("player_position", "2.2");
          jobj8.put("community_id", offlineCommunityId);
          jobj8.put("facilitator_id", userId);
          jobj8.put("group_id", groupid_array.get(1));
          jobj8.put("roundnumber", playerRound);
          jobj8.put("exclusion_choice", exp9);
          jsonArray.put(jobj8);

          JSONObject jobj9 = new JSONObject();
          jobj9.put("exclusion_id",alpphaNumericString10);
          jobj9.put("variation_id",variationType);
          jobj9.put("player_id",id_array.get(9));
          jobj9.put("player_position", "2.3");
          jobj9.put("community_id", offlineCommunityId);
          jobj9.put("facilitator_id", userId);
          jobj9.put("group_id", groupid_array.get(1));
          jobj9.put("roundnumber", playerRound);
          jobj9.put("exclusion_choice", exp10);
          jsonArray.put(jobj9);


          JSONObject jobj10 = new JSONObject();
          jobj10.put("exclusion_id",alpphaNumericString11);
          jobj10.put("variation_id",variationType);
          jobj10.put("player_id",id_array.get(10));
          jobj10.put("player_position", "2.4");
          jobj10.put("community_id", offlineCommunityId);
          jobj10.put("facilitator_id", userId);
          jobj10.put("group_id", groupid_array.get(1));
          jobj10.put("roundnumber", playerRound);
          jobj10.put("exclusion_choice", exp11);
          jsonArray.put(jobj10);

          JSONObject jobj11 = new JSONObject();
          jobj11.put("exclusion_id",alpphaNumericString12);
          jobj11.put("variation_id",variationType);
          jobj11.put("player_id",id_array.get(11));
          jobj11.put("player_position", "2.5");
          jobj11.put("community_id", offlineCommunityId);
          jobj11.put("facilitator_id", userId);
          jobj11.put("group_id", groupid_array.get(1));
          jobj11.put("roundnumber", playerRound);
          jobj11.put("exclusion_choice", exp12);
          jsonArray.put(jobj11);


          JSONObject jobj12 = new JSONObject();
          jobj12.put("exclusion_id",alpphaNumericString13);
          jobj12.put("variation_id",variationType);
          jobj12.put("player_id",id_array.get(12));
          jobj12.put("player_position", "2.6");
          jobj12.put("community_id", offlineCommunityId);
          jobj12.put("facilitator_id", userId);
          jobj12.put("group_id", groupid_array.get(1));
          jobj12.put("roundnumber", playerRound);
          jobj12.put("exclusion_choice", exp13);
          jsonArray.put(jobj12);


          JSONObject jobj13 = new JSONObject();
          jobj13.put("exclusion_id",alpphaNumericString14);
          jobj13.put("variation_id",variationType);
          jobj13.put("player_id",id_array.get(13));
          jobj13.put("player_position", "2.7");
          jobj13.put("community_id", offlineCommunityId);
          jobj13.put("facilitator_id", userId);
          jobj13.put("group_id", groupid_array.get(1));
          jobj13.put("roundnumber", playerRound);
          jobj13.put("exclusion_choice", exp14);
          jsonArray.put(jobj13);

        }

      }

    } catch (JSONException e) {
      // A JSONException from any put stops building, and the rows already added are still stored
      // below.
      e.printStackTrace();
    }

    excludecount = 0;
    // A submit again for this round, after Back, replaces the rows of the earlier one.
    db.getWritableDatabase().delete("player_exclusion", "community_id = ? and roundnumber = ?", new String[]{offlineCommunityId, String.valueOf(playerRound)});
    // Each row is read back from the JSON and copied into ContentValues. getString turns the int
    // choice into "1" or "0".
    for (int j = 0; j < jsonArray.length(); j++) {

      ContentValues newValues = new ContentValues();
      try {

        JSONObject jo = jsonArray.getJSONObject(j);
        String excnChoiceId = jo.getString("exclusion_id");
        String variationId = jo.getString("variation_id");
        String player_id = jo.getString("player_id");
        String playerposition = jo.getString("player_position");
        String community_id = jo.getString("community_id");
        String facilitator_id = jo.getString("facilitator_id");
        String group_id = jo.getString("group_id");
        String round_number = jo.getString("roundnumber");
        String exp_choice = jo.getString("exclusion_choice");

        newValues.put("exclusion_id", excnChoiceId);
        newValues.put("variation_id", variationId);
        newValues.put("player_id", player_id);
        newValues.put("player_position", playerposition);
        newValues.put("community_id", community_id);
        newValues.put("facilitator_id", facilitator_id);
        // The group id goes into the community_group_id column. ip_address and exclusion_status
        // "1" are added only here and are not part of the JSON rows.
        newValues.put("community_group_id", group_id);
        newValues.put("roundnumber", round_number);
        newValues.put("exclusion_choice", exp_choice);
        newValues.put("ip_address",ip);
        newValues.put("exclusion_status","1");

        // excludecount is a field. It counts successful inserts of the current submit and is
        // reset before this loop.
        boolean isExcl = db.insertExcludedata(newValues);
        // insertExcludedata reports success as a boolean, and only true adds to the count.
        if (isExcl) {
          excludecount++;
        } else {
          // Shows one toast per failed row. Each failure leaves excludecount below the expected
          // total, so the navigation check below fails.
          Toast.makeText(getActivity(), "Nrega is not inserted", Toast.LENGTH_SHORT).show();
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    // Moves on only when the inserts match seven rows per group for groupCount. Otherwise the
    // button is re-enabled at the end and the screen stays for another submit, which first deletes
    // the partial rows.
    if(groupCount.equalsIgnoreCase("1")) {
      if (excludecount == 7) {

        List<String> commids = new ArrayList<String>();

        // Walks the groups returned for this community and facilitator, collecting each group_id
        // only so their count can be logged.
        Cursor commData = db.getCommunitygroupnameidData(offlineCommunityId, userId);

        if (commData != null) {

          // moveToFirst before the loop and moveToNext after each row walk the cursor once over
          // its getCount rows.
          commData.moveToFirst();

          for (int m = 0; m < commData.getCount(); m++) {

            String commId = commData.getString(commData.getColumnIndex("group_id"));
            String commName = commData.getString(commData.getColumnIndex("group_name"));

            commids.add(commId);

            commData.moveToNext();

          }
          Log.e("community idsss-->", String.valueOf(commids.size()));

        }

        // Re-enabled before leaving, so the button works if Back returns to this view.
        excldesubbtn.setEnabled(true);

        // Passes the same result and variation to the next screen. addToBackStack lets Back return
        // here, where a new submit replaces the stored rows.
        Fragment fragment = new ExclRevisedViewResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("finalresult", resultjson);
        bundle.putString("variationtype", variationType);
        fragment.setArguments(bundle);
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.frame_container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
      }
    }else if(groupCount.equalsIgnoreCase("2")){
      // Same steps as the one-group branch, but it needs all 14 rows inserted.
      if(excludecount == 14) {

      List<String> commids = new ArrayList<String>();

      Cursor commData = db.getCommunitygroupnameidData(offlineCommunityId, userId);

      if (commData != null) {

        commData.moveToFirst();

        for (int m = 0; m < commData.getCount(); m++) {

          String commId = commData.getString(commData.getColumnIndex("group_id"));
          String commName = commData.getString(commData.getColumnIndex("group_name"));

          commids.add(commId);

          commData.moveToNext();

        }
        Log.e("community idsss-->", String.valueOf(commids.size()));

      }

      excldesubbtn.setEnabled(true);

      Fragment fragment = new ExclRevisedViewResultFragment();
      Bundle bundle = new Bundle();
      bundle.putString("finalresult", resultjson);
      bundle.putString("variationtype", variationType);
      fragment.setArguments(bundle);
      FragmentManager manager = getActivity().getSupportFragmentManager();
      FragmentTransaction transaction = manager.beginTransaction();
      transaction.replace(R.id.frame_container, fragment);
      transaction.addToBackStack(null);
      transaction.commit();
    }
    }
    // Runs on every path, including when the count check fails or groupCount is neither 1 nor 2.
    excldesubbtn.setEnabled(true);

  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

  }

  @Override
  public void onDetach() {
    super.onDetach();
  }
}
