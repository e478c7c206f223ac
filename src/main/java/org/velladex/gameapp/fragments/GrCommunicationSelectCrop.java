/*
 * Records one round of crop choices for ten players in two groups of five and stores one row per
 * player in the local database. onCreateView loads the two crop names, the player names and IDs
 * from a JSON string in shared preferences and, after round 11, both groups' remaining water from
 * the previous round, which decides which group panels and which button show. Pressing submit runs
 * cropSubBtn: it clears this round's rows, reads every radio group, checks the required choices,
 * inserts ten rows with a dam earning set by round and water, and on ten successes opens the round
 * summary.
 */
package org.velladex.gameapp.fragments;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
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
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.GroundWaterDataBaseHandler;
import org.velladex.gameapp.pojo.GroupPlayers;

/**
 * All screen state lives in fields, so values can outlast a single submit press. p1radiotxt to
 * p10radiotxt and p1w1 to p10w1 are written only when a radio button is checked, when a known crop
 * name is matched or when a branch fills in "No Crop", and nothing resets them. Players 1 to 5
 * belong to group 1 and players 6 to 10 to group 2 throughout, matching indexes 0 to 4 and 5 to 9
 * of idarray and ar.
 */
public class GrCommunicationSelectCrop extends Fragment {

    /**
     * Created in onCreateView and used for the community's crop names, the previous round's
     * remaining water, the delete that clears this round and the ten row inserts.
     */
    private GroundWaterDataBaseHandler db;
    private TextView roundCount;
    /**
     * Round number exactly as it arrives in the arguments. It is parsed into count, written
     * unchanged into the roundnumber column of every row and handed to the round summary under the
     * same key.
     */
    private String playerRoundNo;
    private SharedPreferences preferences;
    /**
     * Obtained in onCreateView, so it stays null until the view exists. onOptionsItemSelected
     * writes the language choice through it.
     */
    private SharedPreferences.Editor editor;
    /**
     * Stored language choice. Only the value "English", in any letter case, selects English
     * labels; the empty default or "Hindi" leads to the Hindi code.
     */
    private String selectedLang;

    /**
     * Value of the navuserid preference, empty when unset. It fills the facilitator_id column and
     * forms the middle part of every crop ID built in cropSubBtn.
     */
    private String userId;
    /**
     * Crop text per player, taken from the checked radio button's label. TextUtils.isEmpty treats
     * both null and an empty label as no choice. Some branches of cropSubBtn overwrite one group's
     * five values with "No Crop", and those values remain in the fields afterwards.
     */
    private String p1radiotxt,p2radiotxt,p3radiotxt,p4radiotxt, p5radiotxt, p6radiotxt, p7radiotxt,p8radiotxt,p9radiotxt, p10radiotxt;
    /**
     * Community key read from preferences. It selects the crop names and the water data, filters
     * the delete at the start of a press and fills the community_id column.
     */
    private String offlineCommunityId;
    private String communityName;
    private String communityId;
    /**
     * JSON text from preferences with a groupsdata array; each entry carries group_id and a
     * totalmembers string that itself holds a JSON array of players with player_id, first_name and
     * last_name.
     */
    private String groupPlayers;

    /**
     * Water use per player: 3 for Paddy, Sugarcane or Tomato and 1 for Groundnut, Millet or Maize,
     * compared without case. Any other label leaves the value as it was, which is 0 until a known
     * crop is first read for that player.
     */
    private int p1w1,p2w1,p3w1,p4w1,p5w1,p6w1,p7w1,p8w1,p9w1,p10w1;
    /**
     * Crop names shown on every player's first and second radio button. On the first load they
     * stay null when the community has no crop row.
     */
    private String cropA,cropB;

    private RadioButton g1p1r1,g1p1r2,g1p2r1,g1p2r2,g1p3r1,g1p3r2,g1p4r1,g1p4r2,g1p5r1,g1p5r2;
    private RadioButton g2p1r1,g2p1r2,g2p2r1,g2p2r2,g2p3r1,g2p3r2,g2p4r1,g2p4r2,g2p5r1,g2p5r2;
    /**
     * One radio group per player; the checked button in each supplies that player's crop text in
     * cropSubBtn.
     */
    private RadioGroup p1rg,p2rg,p3rg,p4rg,p5rg,p6rg,p7rg,p8rg,p9rg,p10rg;
    private RadioButton p1rb,p2rb,p3rb,p4rb,p5rb,p6rb,p7rb,p8rb,p9rb,p10rb;
    /**
     * cropSelectSubmit runs cropSubBtn. finalresultBtn opens the game summary and is made visible
     * only when both groups are below 10 after round 11.
     */
    private Button cropSelectSubmit,finalresultBtn;
    /**
     * Per-player error labels, made visible with "Please Select Crop" when that player's crop text
     * is empty at submit time.
     */
    private TextView p1error,p2error,p3error,p4error,p5error,p6error,p7error,p8error,p9error,p10error;
    /**
     * count holds the round number. cropinsertCount counts successful inserts and is cleared
     * when a press starts.
     */
    int count,cropinsertCount;

    /**
     * Player IDs in the order the JSON lists them, all groups flattened: indexes 0 to 4 feed
     * positions 1.1 to 1.5 and 5 to 9 feed 2.1 to 2.5. The list is never cleared, so a second
     * onCreateView on the same instance appends again, and indexes 0 to 9 still hold the first
     * load.
     */
    private ArrayList<String> idarray = new ArrayList<>();
    /**
     * Group IDs in JSON order; entry 0 is written into group 1 rows and entry 1 into group 2 rows.
     */
    private ArrayList<String> groupid_array = new ArrayList<>();
    /**
     * Display names built as first name, a space and last name, in the same order as idarray.
     */
    private ArrayList<String> ar = new ArrayList<>();
    private List<String> offlineg1idslist = new ArrayList<>();
    private List<String> offlineg2idslist = new ArrayList<>();
    /**
     * Remaining water of the previous round as text, entry 0 for group 1 and entry 1 for group 2.
     * It is filled only when count is above 11, and cropSubBtn reads it only in that case, parsing
     * each entry with Integer.parseInt on every comparison.
     */
    private List<String> remwater_array = new ArrayList<>();
    private String group_id;
    /**
     * Submit time in milliseconds, taken once per press and shared as the first part of all ten
     * crop IDs of that press.
     */
    private Long timeinlong;
    /**
     * Panels holding each group's radio groups; a panel is hidden when that group's remaining
     * water is below 10.
     */
    private LinearLayout g1cropLayout,g2cropLayout;
    private TextView group1dettxt,group2dettxt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call the fragment's onCreateOptionsMenu is never invoked, so the language
        // menu would not appear in the app bar.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The lang menu supplies item1 and item2, which onOptionsItemSelected maps to Hindi and
        // English.
        inflater.inflate(R.menu.lang, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each language item stores its choice first and then redraws the labels, so the next
        // onCreateView starts in the same language.
        switch (item.getItemId()) {
            case R.id.item1:
                // The stored text is read back at the next onCreateView, where any value other
                // than "English" leads to the Hindi code, so "Hindi" takes effect by reaching the
                // else branch there.
                editor.putString("langselection","Hindi");
                // commit writes synchronously, so the choice is saved before the labels are
                // redrawn.
                editor.commit();
                updateViews("hn");
                return true;
            case R.id.item2:
                editor.putString("langselection","English");
                editor.commit();
                updateViews("en");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The framework recreates fragments through this no-argument constructor, so the round number
     * reaches the screen only through the roundNumber argument.
     */
    public GrCommunicationSelectCrop() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_gr_communication_select_crop, container, false);
        // This fixed title lasts only until updateViews runs at the end of onCreateView and
        // replaces it with the cropsel string.
        getActivity().setTitle("Crop choice decisions");
        db = new GroundWaterDataBaseHandler(getActivity());

        cropSelectSubmit = (Button) view.findViewById(R.id.grcropselSubBtn);
        finalresultBtn = (Button) view.findViewById(R.id.grcropfinalSubBtn);

        g1cropLayout = (LinearLayout) view.findViewById(R.id.grGroup1cropLayout);
        g2cropLayout = (LinearLayout) view.findViewById(R.id.grGroup2cropLayout);

        group1dettxt = (TextView) view.findViewById(R.id.grcommcropgroup1dettxt);
        group2dettxt = (TextView) view.findViewById(R.id.grcommcropgroup2dettxt);

        TextView ap1 = (TextView) view.findViewById(R.id.grg1p1);
        TextView ap2 = (TextView) view.findViewById(R.id.grg1p2);
        TextView ap3 = (TextView) view.findViewById(R.id.grg1p3);
        TextView ap4 = (TextView) view.findViewById(R.id.grg1p4);
        TextView ap5 = (TextView) view.findViewById(R.id.grg1p5);
        TextView cp1 = (TextView) view.findViewById(R.id.grg2p1);
        TextView cp2 = (TextView) view.findViewById(R.id.grg2p2);
        TextView cp3 = (TextView) view.findViewById(R.id.grg2p3);
        TextView cp4 = (TextView) view.findViewById(R.id.grg2p4);
        TextView cp5 = (TextView) view.findViewById(R.id.grg2p5);
        roundCount = (TextView) view.findViewById(R.id.gramtroundcount);
        // All four preference reads default to an empty string. An empty player JSON makes the
        // parse below throw JSONException, which is only logged, so no names show and the ID lists
        // stay empty.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        userId = preferences.getString("navuserid","");
        offlineCommunityId = preferences.getString("grofflinecommunityId","");
        groupPlayers = preferences.getString("grofflinegroupplayers","");
        selectedLang = preferences.getString("langselection","");

        // Without arguments playerRoundNo stays null and the round label keeps its layout text
        // until updateViews runs.
        Bundle bundle = this.getArguments();
        if(bundle!=null ){
            playerRoundNo = bundle.getString("roundNumber");
            roundCount.setText("Round No : "+playerRoundNo);
        }

        // The round must arrive as decimal digits: Integer.parseInt throws on null or any other
        // text, and nothing here catches it. count then drives both the panel setup below and the
        // branch chosen in cropSubBtn.
        count = Integer.parseInt(playerRoundNo);
        p1rg = (RadioGroup) view.findViewById(R.id.grplayer1rg);
        p2rg = (RadioGroup) view.findViewById(R.id.grplayer2rg);
        p3rg = (RadioGroup) view.findViewById(R.id.grplayer3rg);
        p4rg = (RadioGroup) view.findViewById(R.id.grplayer4rg);
        p5rg = (RadioGroup) view.findViewById(R.id.grplayer5rg);
        p6rg = (RadioGroup) view.findViewById(R.id.grplayer6rg);
        p7rg = (RadioGroup) view.findViewById(R.id.grplayer7rg);
        p8rg = (RadioGroup) view.findViewById(R.id.grplayer8rg);
        p9rg = (RadioGroup) view.findViewById(R.id.grplayer9rg);
        p10rg = (RadioGroup) view.findViewById(R.id.grplayer10rg);

        // Every row of the cursor overwrites cropA and cropB, so the last row wins. With no rows
        // or a null cursor they keep their earlier values, null on the first load.
        Cursor cropData = db.getCommunitycropData(offlineCommunityId);
        if (cropData != null) {
            cropData.moveToFirst();
            for (int j = 0; j < cropData.getCount(); j++) {
                // getColumnIndex looks the crop_A and crop_B columns up by name on each pass, so
                // the query must return columns with exactly these names.
                cropA = cropData.getString(cropData.getColumnIndex("crop_A"));
                cropB = cropData.getString(cropData.getColumnIndex("crop_B"));
                cropData.moveToNext();
            }
        }

        g1p1r1 = (RadioButton) view.findViewById(R.id.grg1p1r1);
        g1p1r2 = (RadioButton) view.findViewById(R.id.grg1p1r2);
        g1p2r1 = (RadioButton) view.findViewById(R.id.grg1p2r1);
        g1p2r2 = (RadioButton) view.findViewById(R.id.grg1p2r2);
        g1p3r1 = (RadioButton) view.findViewById(R.id.grg1p3r1);
        g1p3r2 = (RadioButton) view.findViewById(R.id.grg1p3r2);
        g1p4r1 = (RadioButton) view.findViewById(R.id.grg1p4r1);
        g1p4r2 = (RadioButton) view.findViewById(R.id.grg1p4r2);
        g1p5r1 = (RadioButton) view.findViewById(R.id.grg1p5r1);
        g1p5r2 = (RadioButton) view.findViewById(R.id.grg1p5r2);

        g2p1r1 = (RadioButton) view.findViewById(R.id.grg2p1r1);
        g2p1r2 = (RadioButton) view.findViewById(R.id.grg2p1r2);
        g2p2r1 = (RadioButton) view.findViewById(R.id.grg2p2r1);
        g2p2r2 = (RadioButton) view.findViewById(R.id.grg2p2r2);
        g2p3r1 = (RadioButton) view.findViewById(R.id.grg2p3r1);
        g2p3r2 = (RadioButton) view.findViewById(R.id.grg2p3r2);
        g2p4r1 = (RadioButton) view.findViewById(R.id.grg2p4r1);
        g2p4r2 = (RadioButton) view.findViewById(R.id.grg2p4r2);
        g2p5r1 = (RadioButton) view.findViewById(R.id.grg2p5r1);
        g2p5r2 = (RadioButton) view.findViewById(R.id.grg2p5r2);

        // Every player's first button shows cropA and the second shows cropB.
        // TextView.setText(null) shows an empty label, which cropSubBtn reads as no choice, so
        // with no crop row no submit can pass its checks. The water rule also matches only when
        // these names are among its six.
        g1p1r1.setText(cropA);g1p1r2.setText(cropB);g1p2r1.setText(cropA);g1p2r2.setText(cropB);g1p3r1.setText(cropA);g1p3r2.setText(cropB);
        g1p4r1.setText(cropA);g1p4r2.setText(cropB);g1p5r1.setText(cropA);g1p5r2.setText(cropB);
        g2p1r1.setText(cropA);g2p1r2.setText(cropB);g2p2r1.setText(cropA);g2p2r2.setText(cropB);g2p3r1.setText(cropA);g2p3r2.setText(cropB);
        g2p4r1.setText(cropA);g2p4r2.setText(cropB);g2p5r1.setText(cropA);g2p5r2.setText(cropB);

        // Error labels are found here but start with whatever visibility the layout gives them;
        // cropSubBtn only ever makes them visible.
        p1error = (TextView) view.findViewById(R.id.grp1croperror);p2error = (TextView) view.findViewById(R.id.grp2croperror);p3error = (TextView) view.findViewById(R.id.grp3croperror);
        p4error = (TextView) view.findViewById(R.id.grp4croperror);p5error = (TextView) view.findViewById(R.id.grp5croperror);p6error = (TextView) view.findViewById(R.id.grp6croperror);
        p7error = (TextView) view.findViewById(R.id.grp7croperror);p8error = (TextView) view.findViewById(R.id.grp8croperror);p9error = (TextView) view.findViewById(R.id.grp9croperror);p10error = (TextView) view.findViewById(R.id.grp10croperror);

        // Round 11 shows both panels. Rounds below 11 change no visibility here and keep the
        // layout's defaults. Later rounds decide from the previous round's remaining water.
        if (count == 11) {
            g1cropLayout.setVisibility(View.VISIBLE);
            g2cropLayout.setVisibility(View.VISIBLE);
        } else if (count > 11) {
            // Looks up the round before this one; for example round 14 reads round 13's entry. The
            // result needs at least two numeric entries, since both indexes are parsed at once
            // below.
            remwater_array = db.getreallastwaterData(offlineCommunityId,String.valueOf(count-1));
            // Both groups below 10 end data entry: both panels go, submit is hidden and only the
            // final result button remains. A value of exactly 10 counts as not below 10.
            if (Integer.parseInt(remwater_array.get(0)) < 10 && Integer.parseInt(remwater_array.get(1)) < 10) {
                // both groups
                g1cropLayout.setVisibility(View.GONE);
                g2cropLayout.setVisibility(View.GONE);
                finalresultBtn.setVisibility(View.VISIBLE);
                cropSelectSubmit.setVisibility(View.GONE);
            } else if (Integer.parseInt(remwater_array.get(0)) < 10) {
                // Group 1
                g1cropLayout.setVisibility(View.GONE);
                // Only group 1's panel is hidden; group 2's keeps the layout's visibility, and
                // submit stays available for group 2's choices.
                finalresultBtn.setVisibility(View.GONE);
                cropSelectSubmit.setVisibility(View.VISIBLE);
            } else if (Integer.parseInt(remwater_array.get(1)) < 10) {
                // Group 2
                g2cropLayout.setVisibility(View.GONE);
                // Mirror of the case above: group 2's panel is hidden while group 1 can still
                // choose.
                finalresultBtn.setVisibility(View.GONE);
                cropSelectSubmit.setVisibility(View.VISIBLE);
            } else {
                // Both groups at 10 or more: both panels show and submit takes the place of the
                // final result button.
                g1cropLayout.setVisibility(View.VISIBLE);
                g2cropLayout.setVisibility(View.VISIBLE);
                finalresultBtn.setVisibility(View.GONE);
                cropSelectSubmit.setVisibility(View.VISIBLE);
            }

        }

        // Malformed JSON or a missing key throws JSONException, which the handler below only logs,
        // leaving later labels unset and the ID lists short.
        try {
            JSONObject nameObj = new JSONObject(groupPlayers);
            JSONArray mainArray = nameObj.getJSONArray("groupsdata");

            for (int i = 0; i < mainArray.length(); i++) {
                JSONObject jsonObj = mainArray.getJSONObject(i);
                // Logs the number of groups on every pass of the loop, at error level.
                Log.e("GA---------------L", String.valueOf(mainArray.length()));

                // Group IDs are collected in array order, so the JSON must list group 1 before
                // group 2 for the rows to carry the right group.
                group_id = jsonObj.getString("group_id");
                if (group_id.equals(null) && groupid_array.equals("null")) {
                    groupid_array.add("0");
                } else {
                    groupid_array.add(group_id);
                }


                // totalmembers is read as a string and parsed a second time, so the stored value
                // must be JSON array text.
                String totalMembersData = jsonObj.getString("totalmembers");
                JSONArray playersArray = new JSONArray(totalMembersData);

                // Players of each group are appended in turn, so the first group's players take
                // the lowest indexes.
                for (int j = 0; j < playersArray.length(); j++) {
                    JSONObject playerInfo = playersArray.getJSONObject(j);
                    Log.e("GA 2---------------L", String.valueOf(playersArray.length()));
                    GroupPlayers players = new GroupPlayers();
                    players.setPlayer_id(playerInfo.getString("player_id"));
                    players.setFirst_name(playerInfo.getString("first_name"));
                    players.setLast_name(playerInfo.getString("last_name"));
                    Log.e("GA ---names----------", playerInfo.getString("first_name"));
                    String playerName = playerInfo.getString("first_name") + " " + playerInfo.getString("last_name");
                    // Names and IDs are appended in step, so ar.get(k) and idarray.get(k) describe
                    // the same player for every k.
                    ar.add(playerName);
                    idarray.add(playerInfo.getString("player_id"));
                }

            }
            Log.e("Ar-Size", String.valueOf(ar.size()));
            // Labels take entries 0 to 4 for group 1 and 5 to 9 for group 2, so the JSON must hold
            // at least ten players, five per group, in that order. With fewer, get throws
            // IndexOutOfBoundsException, which the JSONException handler below does not catch.
            ap1.setText(ar.get(0));
            ap2.setText(ar.get(1));
            ap3.setText(ar.get(2));
            ap4.setText(ar.get(3));
            ap5.setText(ar.get(4));
            cp1.setText(ar.get(5));
            cp2.setText(ar.get(6));
            cp3.setText(ar.get(7));
            cp4.setText(ar.get(8));
            cp5.setText(ar.get(9));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each tap runs the whole submit path synchronously on the main thread, database work
        // included.
        cropSelectSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropSubBtn();
            }
        });

        // Leaves the crop screen for the game summary; this button is visible only when both
        // groups were below 10 after the previous round.
        finalresultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cropSelectSubmit.setEnabled(true);
                Fragment fragment=new GrWaterGameSummary();
                Bundle bundle=new Bundle();
                // The bundle is empty, so the game summary receives no round number.
                fragment.setArguments(bundle);
                FragmentTransaction transaction= getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.grframe_container,fragment);
                // Added to the back stack, so Back returns here and onCreateView runs again on
                // this same fragment instance.
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });



        // Runs last so the localized title and labels replace the fixed texts set above. Any
        // stored value other than "English" selects "hn".
        if (selectedLang.equalsIgnoreCase("English")){
            updateViews("en");
        }else {
            updateViews("hn");
        }
        return view;
    }

    /**
     * Applies a language code, "en" or "hn", through LocaleHelper and reads strings from the
     * resources of the context it returns. Only the title, round label, group headings and button
     * texts change; crop names and player names come from data and stay as loaded.
     */
    private void updateViews(String languageCode) {
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.cropsel));
        // Rebuilds the round label from the localized prefix and playerRoundNo, so it also
        // overwrites the "Round No" text set from the arguments.
        roundCount.setText(resources.getString(R.string.amtroundcnt)+" "+playerRoundNo);
        finalresultBtn.setText(resources.getString(R.string.aggreres));
        group1dettxt.setText(resources.getString(R.string.amtg1det));
        group2dettxt.setText(resources.getString(R.string.amtg2det));
        cropSelectSubmit.setText(resources.getString(R.string.subbtn));

    }


/**
 * Handles one submit press from start to end: builds ten crop IDs, reads all ten radio groups,
 * marks empty choices, then picks one branch by count and, after round 11, by both groups'
 * remaining water. Each branch checks the players it needs, builds per-player JSON, inserts ten
 * rows and opens the round summary only when all ten inserts report success. The submit button is
 * enabled again at the end.
 */
private void cropSubBtn(){
    /// ip-address
    WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    // The Wi-Fi address is stored in the ip_address column of every row of this press.
    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
    int ipAddress = wifiInfo.getIpAddress();
    // getIpAddress gives an int that Formatter.formatIpAddress turns into dotted IPv4 text;
    // without a Wi-Fi address the int is 0 and the text reads 0.0.0.0.
    String ipAddr = Formatter.formatIpAddress(ipAddress);
    // One timestamp serves all ten IDs, so the IDs of one press differ only in their last part.
    timeinlong = System.currentTimeMillis();
    cropinsertCount = 0;
    // A submit again for this round, after Back or a failed insert, replaces the rows of the
    // earlier one.
    db.getWritableDatabase().delete("groundwater_player_crop", "community_id = ? and roundnumber = ? and game_status = ?", new String[]{offlineCommunityId, String.valueOf(playerRoundNo), "1"});
    // Each ID draws its letters and its digits from separate NetworkUtil.shuffle results.
    final String cshuffle = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    final String nshuffle = NetworkUtil.shuffle("0123456789");
    final String cshuffle2 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    final String nshuffle2 = NetworkUtil.shuffle("0123456789");
    final String cshuffle3 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    final String nshuffle3 = NetworkUtil.shuffle("0123456789");
    final String cshuffle4 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    final String nshuffle4 = NetworkUtil.shuffle("0123456789");
    final String cshuffle5 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    final String nshuffle5 = NetworkUtil.shuffle("0123456789");
    final String cshuffle6 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    final String nshuffle6 = NetworkUtil.shuffle("0123456789");
    final String cshuffle7 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    final String nshuffle7 = NetworkUtil.shuffle("0123456789");
    final String cshuffle8 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    final String nshuffle8 = NetworkUtil.shuffle("0123456789");
    final String cshuffle9 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    final String nshuffle9 = NetworkUtil.shuffle("0123456789");
    final String cshuffle10 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    final String nshuffle10 = NetworkUtil.shuffle("0123456789");

    // substring(0,4) and substring(0,2) need results of at least four and two characters; the ID
    // part is four letters followed by two digits before the next step.
    String cropId1 = cshuffle.substring(0,4) + nshuffle.substring(0,2);
    String cropId2 = cshuffle2.substring(0,4) + nshuffle2.substring(0,2);
    String cropId3 = cshuffle3.substring(0,4) + nshuffle3.substring(0,2);
    String cropId4 = cshuffle4.substring(0,4) + nshuffle4.substring(0,2);
    String cropId5 = cshuffle5.substring(0,4) + nshuffle5.substring(0,2);
    String cropId6 = cshuffle6.substring(0,4) + nshuffle6.substring(0,2);
    String cropId7 = cshuffle7.substring(0,4) + nshuffle7.substring(0,2);
    String cropId8 = cshuffle8.substring(0,4) + nshuffle8.substring(0,2);
    String cropId9 = cshuffle9.substring(0,4) + nshuffle9.substring(0,2);
    String cropId10 = cshuffle10.substring(0,4) + nshuffle10.substring(0,2);

    // The six-character part is passed through NetworkUtil.shuffle once more before it is used.
    String ncropId1 = NetworkUtil.shuffle(cropId1);
    String ncropId2 = NetworkUtil.shuffle(cropId2);
    String ncropId3 = NetworkUtil.shuffle(cropId3);
    String ncropId4 = NetworkUtil.shuffle(cropId4);
    String ncropId5 = NetworkUtil.shuffle(cropId5);
    String ncropId6 = NetworkUtil.shuffle(cropId6);
    String ncropId7 = NetworkUtil.shuffle(cropId7);
    String ncropId8 = NetworkUtil.shuffle(cropId8);
    String ncropId9 = NetworkUtil.shuffle(cropId9);
    String ncropId10 = NetworkUtil.shuffle(cropId10);

    // An ID reads timestamp, hyphen, userId, hyphen, then the six-character part; with userId u7
    // and timestamp 1234 it looks like 1234-u7- followed by six characters. An empty userId leaves
    // two hyphens side by side.
    String finalcropId1 = timeinlong+"-"+userId+"-"+ncropId1;
    String finalcropId2 = timeinlong+"-"+userId+"-"+ncropId2;
    String finalcropId3 = timeinlong+"-"+userId+"-"+ncropId3;
    String finalcropId4 = timeinlong+"-"+userId+"-"+ncropId4;
    String finalcropId5 = timeinlong+"-"+userId+"-"+ncropId5;
    String finalcropId6 = timeinlong+"-"+userId+"-"+ncropId6;
    String finalcropId7 = timeinlong+"-"+userId+"-"+ncropId7;
    String finalcropId8 = timeinlong+"-"+userId+"-"+ncropId8;
    String finalcropId9 = timeinlong+"-"+userId+"-"+ncropId9;
    String finalcropId10 = timeinlong+"-"+userId+"-"+ncropId10;

    // Ten IDs are appended per press: the first five feed group 1 rows and the next five group 2.
    // Both lists are fields that are cleared on each press, so the insert loops read this press's
    // IDs at indexes 0 to 4.
    offlineg1idslist.clear();
    offlineg2idslist.clear();
    offlineg1idslist.add(finalcropId1);
    offlineg1idslist.add(finalcropId2);
    offlineg1idslist.add(finalcropId3);
    offlineg1idslist.add(finalcropId4);
    offlineg1idslist.add(finalcropId5);
    offlineg2idslist.add(finalcropId6);
    offlineg2idslist.add(finalcropId7);
    offlineg2idslist.add(finalcropId8);
    offlineg2idslist.add(finalcropId9);
    offlineg2idslist.add(finalcropId10);

    // getCheckedRadioButtonId returns -1 when nothing is checked, and findViewById(-1) returns
    // null, so an unchecked player keeps whatever text and water earlier presses left in the
    // fields.
    int selectedId = p1rg.getCheckedRadioButtonId();
    p1rb = (RadioButton) p1rg.findViewById(selectedId);
    if (null != p1rb){
        p1radiotxt = p1rb.getText().toString();
        // Water 3 for Paddy, Sugarcane or Tomato and 1 for Groundnut, Millet or Maize. A checked
        // label outside these six still sets p1radiotxt but leaves p1w1 unchanged, 0 if never set.
        if (p1radiotxt.equalsIgnoreCase("Paddy") || p1radiotxt.equalsIgnoreCase("Sugarcane") || p1radiotxt.equalsIgnoreCase("Tomato")) {
            p1w1 = 3;
        } else if(p1radiotxt.equalsIgnoreCase("Groundnut") || p1radiotxt.equalsIgnoreCase("Millet") || p1radiotxt.equalsIgnoreCase("Maize")){
            p1w1 = 1;
        }
    }

    // Players 2 to 5 follow the same steps, each writing only its own text and water fields.
    int selectedId2 = p2rg.getCheckedRadioButtonId();
    p2rb = (RadioButton) p2rg.findViewById(selectedId2);
    if (null != p2rb){
        p2radiotxt = p2rb.getText().toString();
        if (p2radiotxt.equalsIgnoreCase("Paddy") || p2radiotxt.equalsIgnoreCase("Sugarcane") || p2radiotxt.equalsIgnoreCase("Tomato")) {
            p2w1 = 3;
        } else if(p2radiotxt.equalsIgnoreCase("Groundnut") || p2radiotxt.equalsIgnoreCase("Millet") || p2radiotxt.equalsIgnoreCase("Maize")){
            p2w1 = 1;
        }}

    int selectedId3 = p3rg.getCheckedRadioButtonId();
    p3rb = (RadioButton) p3rg.findViewById(selectedId3);
    if (null != p3rb){
        p3radiotxt = p3rb.getText().toString();
        if (p3radiotxt.equalsIgnoreCase("Paddy") || p3radiotxt.equalsIgnoreCase("Sugarcane") || p3radiotxt.equalsIgnoreCase("Tomato")) {
            p3w1 = 3;
        } else if(p3radiotxt.equalsIgnoreCase("Groundnut") || p3radiotxt.equalsIgnoreCase("Millet") || p3radiotxt.equalsIgnoreCase("Maize")){
                p3w1 = 1;
                }}

    int selectedId4 = p4rg.getCheckedRadioButtonId();
    p4rb = (RadioButton) p4rg.findViewById(selectedId4);
    if (null != p4rb){
        p4radiotxt = p4rb.getText().toString();
        if (p4radiotxt.equalsIgnoreCase("Paddy") || p4radiotxt.equalsIgnoreCase("Sugarcane") || p4radiotxt.equalsIgnoreCase("Tomato")) {
            p4w1 = 3;
        } else if(p4radiotxt.equalsIgnoreCase("Groundnut") || p4radiotxt.equalsIgnoreCase("Millet") || p4radiotxt.equalsIgnoreCase("Maize")){
            p4w1 = 1;
                }}

    int selectedId5 = p5rg.getCheckedRadioButtonId();
    p5rb = (RadioButton) p5rg.findViewById(selectedId5);
    if (null != p5rb){
        p5radiotxt = p5rb.getText().toString();
        if (p5radiotxt.equalsIgnoreCase("Paddy") || p5radiotxt.equalsIgnoreCase("Sugarcane") || p5radiotxt.equalsIgnoreCase("Tomato")) {
            p5w1 = 3;
        } else if(p5radiotxt.equalsIgnoreCase("Groundnut") || p5radiotxt.equalsIgnoreCase("Millet") || p5radiotxt.equalsIgnoreCase("Maize")){
            p5w1 = 1;
                }}

    // Players 6 to 10 are read the same way; their radio groups sit in group 2's panel, which may
    // be hidden and then leaves them unchecked.
    int selectedId6 = p6rg.getCheckedRadioButtonId();
    p6rb = (RadioButton) p6rg.findViewById(selectedId6);
    if (null != p6rb){
        p6radiotxt = p6rb.getText().toString();
        if (p6radiotxt.equalsIgnoreCase("Paddy") || p6radiotxt.equalsIgnoreCase("Sugarcane") || p6radiotxt.equalsIgnoreCase("Tomato")) {
            p6w1 = 3;
        } else if(p6radiotxt.equalsIgnoreCase("Groundnut") || p6radiotxt.equalsIgnoreCase("Millet") || p6radiotxt.equalsIgnoreCase("Maize")){
            p6w1 = 1;
                }}

    int selectedId7 = p7rg.getCheckedRadioButtonId();
    p7rb = (RadioButton) p7rg.findViewById(selectedId7);
    if (null != p7rb){
        p7radiotxt = p7rb.getText().toString();
        if (p7radiotxt.equalsIgnoreCase("Paddy") || p7radiotxt.equalsIgnoreCase("Sugarcane") || p7radiotxt.equalsIgnoreCase("Tomato")) {
            p7w1 = 3;
        } else if(p7radiotxt.equalsIgnoreCase("Groundnut") || p7radiotxt.equalsIgnoreCase("Millet") || p7radiotxt.equalsIgnoreCase("Maize")){
            p7w1 = 1;
                }}

    int selectedId8 = p8rg.getCheckedRadioButtonId();
    p8rb = (RadioButton) p8rg.findViewById(selectedId8);
    if (null != p8rb){
        p8radiotxt = p8rb.getText().toString();
        if (p8radiotxt.equalsIgnoreCase("Paddy") || p8radiotxt.equalsIgnoreCase("Sugarcane") || p8radiotxt.equalsIgnoreCase("Tomato")) {
            p8w1 = 3;
        } else if(p8radiotxt.equalsIgnoreCase("Groundnut") || p8radiotxt.equalsIgnoreCase("Millet") || p8radiotxt.equalsIgnoreCase("Maize")){
            p8w1 = 1;
                }}

    int selectedId9 = p9rg.getCheckedRadioButtonId();
    p9rb = (RadioButton) p9rg.findViewById(selectedId9);
    if (null != p9rb){
        p9radiotxt = p9rb.getText().toString();
        if (p9radiotxt.equalsIgnoreCase("Paddy") || p9radiotxt.equalsIgnoreCase("Sugarcane") || p9radiotxt.equalsIgnoreCase("Tomato")) {
            p9w1 = 3;
        } else if(p9radiotxt.equalsIgnoreCase("Groundnut") || p9radiotxt.equalsIgnoreCase("Millet") || p9radiotxt.equalsIgnoreCase("Maize")){
            p9w1 = 1;
                }}

    int selectedId10 = p10rg.getCheckedRadioButtonId();
    p10rb = (RadioButton) p10rg.findViewById(selectedId10);
    if (null != p10rb){
        p10radiotxt = p10rb.getText().toString();
        if (p10radiotxt.equalsIgnoreCase("Paddy") || p10radiotxt.equalsIgnoreCase("Sugarcane") || p10radiotxt.equalsIgnoreCase("Tomato")) {
            p10w1 = 3;
        } else if(p10radiotxt.equalsIgnoreCase("Groundnut") || p10radiotxt.equalsIgnoreCase("Millet") || p10radiotxt.equalsIgnoreCase("Maize")){
            p10w1 = 1;
                }}


    // First pass: every player whose crop text is empty gets a visible error, whichever branch
    // follows. The branch checks below only decide whether to insert, and stop at the first empty
    // player.
    if (TextUtils.isEmpty(p1radiotxt)){
        p1error.setVisibility(View.VISIBLE);
        p1error.setText("Please Select Crop");}
    if (TextUtils.isEmpty(p2radiotxt)){
        p2error.setVisibility(View.VISIBLE);
        p2error.setText("Please Select Crop");}
    if (TextUtils.isEmpty(p3radiotxt)){
        p3error.setVisibility(View.VISIBLE);
        p3error.setText("Please Select Crop");}
    if (TextUtils.isEmpty(p4radiotxt)){
        p4error.setVisibility(View.VISIBLE);
        p4error.setText("Please Select Crop");}
    if (TextUtils.isEmpty(p5radiotxt)){
        p5error.setVisibility(View.VISIBLE);
        p5error.setText("Please Select Crop");}
    if (TextUtils.isEmpty(p6radiotxt)){
        p6error.setVisibility(View.VISIBLE);
        p6error.setText("Please Select Crop");}
    if (TextUtils.isEmpty(p7radiotxt)){
        p7error.setVisibility(View.VISIBLE);
        p7error.setText("Please Select Crop");}
    if (TextUtils.isEmpty(p8radiotxt)){
        p8error.setVisibility(View.VISIBLE);
        p8error.setText("Please Select Crop");}
    if (TextUtils.isEmpty(p9radiotxt)){
        p9error.setVisibility(View.VISIBLE);
        p9error.setText("Please Select Crop");}
    if (TextUtils.isEmpty(p10radiotxt)){
        p10error.setVisibility(View.VISIBLE);
        p10error.setText("Please Select Crop");}

    // Round 11 needs all ten choices. Rounds below 11 match neither this nor the count > 11
    // branch, so such a press ends after the delete and the error labels without inserting
    // anything.
    if(count == 11){
        // Walks players 1 to 10 in order; one empty choice blocks all ten inserts.
        if (TextUtils.isEmpty(p1radiotxt)){
            p1error.setVisibility(View.VISIBLE);
            p1error.setText("Please Select Crop");
        }else if (TextUtils.isEmpty(p2radiotxt)){
            p2error.setVisibility(View.VISIBLE);
            p2error.setText("Please Select Crop");
        }else if (TextUtils.isEmpty(p3radiotxt)){
            p3error.setVisibility(View.VISIBLE);
            p3error.setText("Please Select Crop");
        }else if (TextUtils.isEmpty(p4radiotxt)){
            p4error.setVisibility(View.VISIBLE);
            p4error.setText("Please Select Crop");
        }else if (TextUtils.isEmpty(p5radiotxt)){
            p5error.setVisibility(View.VISIBLE);
            p5error.setText("Please Select Crop");
        }else if (TextUtils.isEmpty(p6radiotxt)){
            p6error.setVisibility(View.VISIBLE);
            p6error.setText("Please Select Crop");}
        else if (TextUtils.isEmpty(p7radiotxt)){
            p7error.setVisibility(View.VISIBLE);
            p7error.setText("Please Select Crop");}
        else if (TextUtils.isEmpty(p8radiotxt)){
            p8error.setVisibility(View.VISIBLE);
            p8error.setText("Please Select Crop");}
        else if (TextUtils.isEmpty(p9radiotxt)){
            p9error.setVisibility(View.VISIBLE);
            p9error.setText("Please Select Crop");}
        else if (TextUtils.isEmpty(p10radiotxt)){
            p10error.setVisibility(View.VISIBLE);
            p10error.setText("Please Select Crop");
        }else{
            // Disabled before the inserts so a second tap cannot write the round again during this
            // press. It is re-enabled once the press ends.
            cropSelectSubmit.setEnabled(false);
            JSONArray cropgroup = new JSONArray();
            try {
                // Each player object holds the ID at that player's index, a position written as
                // group and slot, the crop text and the water number.
                JSONObject p1Obj = new JSONObject();
                p1Obj.put("player_id",idarray.get(0));
                p1Obj.put("player_position","1.1");
                p1Obj.put("player_crop",p1radiotxt);
                // water is stored as an int; the loops below read it with getString, which gives
                // its decimal text, and Integer.parseInt turns that back into a number.
                p1Obj.put("water",p1w1);

                JSONObject p2Obj = new JSONObject();
                p2Obj.put("player_id",idarray.get(1));
                p2Obj.put("player_position","1.2");
                p2Obj.put("player_crop",p2radiotxt);
                p2Obj.put("water",p2w1);

                JSONObject p3Obj = new JSONObject();
                p3Obj.put("player_id",idarray.get(2));
                p3Obj.put("player_position","1.3");
                p3Obj.put("player_crop",p3radiotxt);
                p3Obj.put("water",p3w1);

                JSONObject p4Obj = new JSONObject();
                p4Obj.put("player_id",idarray.get(3));
                p4Obj.put("player_position","1.4");
                p4Obj.put("player_crop",p4radiotxt);
                p4Obj.put("water",p4w1);

                JSONObject p5Obj = new JSONObject();
                p5Obj.put("player_id",idarray.get(4));
                p5Obj.put("player_position","1.5");
                p5Obj.put("player_crop",p5radiotxt);
                p5Obj.put("water",p5w1);

                JSONArray p1p5cropstatus = new JSONArray();
                p1p5cropstatus.put(p1Obj);
                p1p5cropstatus.put(p2Obj);
                p1p5cropstatus.put(p3Obj);
                p1p5cropstatus.put(p4Obj);
                p1p5cropstatus.put(p5Obj);

                JSONObject groupAObj = new JSONObject();
                // An empty groupid_array is caught here and only logged; the row loop reads entry
                // 0 again and that failure reaches the outer handler.
                try {
                    groupAObj.put("group_id", groupid_array.get(0));
                    groupAObj.put("player_data", p1p5cropstatus);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Group 2 objects take idarray entries 5 to 9 and positions 2.1 to 2.5.
                JSONObject p6Obj = new JSONObject();
                p6Obj.put("player_id",idarray.get(5));
                p6Obj.put("player_position","2.1");
                p6Obj.put("player_crop",p6radiotxt);
                p6Obj.put("water",p6w1);

                JSONObject p7Obj = new JSONObject();
                p7Obj.put("player_id",idarray.get(6));
                p7Obj.put("player_position","2.2");
                p7Obj.put("player_crop",p7radiotxt);
                p7Obj.put("water",p7w1);

                JSONObject p8Obj = new JSONObject();
                p8Obj.put("player_id",idarray.get(7));
                p8Obj.put("player_position","2.3");
                p8Obj.put("player_crop",p8radiotxt);
                p8Obj.put("water",p8w1);

                JSONObject p9Obj = new JSONObject();
                p9Obj.put("player_id",idarray.get(8));
                p9Obj.put("player_position","2.4");
                p9Obj.put("player_crop",p9radiotxt);
                p9Obj.put("water",p9w1);

                JSONObject p10Obj = new JSONObject();
                p10Obj.put("player_id",idarray.get(9));
                p10Obj.put("player_position","2.5");
                p10Obj.put("player_crop",p10radiotxt);
                p10Obj.put("water",p10w1);

                JSONArray p6p10cropstatus = new JSONArray();
                p6p10cropstatus.put(p6Obj);
                p6p10cropstatus.put(p7Obj);
                p6p10cropstatus.put(p8Obj);
                p6p10cropstatus.put(p9Obj);
                p6p10cropstatus.put(p10Obj);

                JSONObject groupBObj = new JSONObject();
                try {
                    groupBObj.put("group_id", groupid_array.get(1));
                    groupBObj.put("player_data", p6p10cropstatus);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                cropgroup.put(groupAObj);
                cropgroup.put(groupBObj);

                /// Insert one row per player
                ContentValues values = new ContentValues();
                // earningpoint is declared once before both loops and set only for water 1 or 3,
                // so any other water, such as 0 for an unmatched crop name, keeps the previous
                // row's earning, or 0 on the first row.
                int earningpoint = 0;
                for (int i = 0; i < p1p5cropstatus.length(); i++)
                {
                    JSONObject jsonObjectPlayer = p1p5cropstatus.getJSONObject(i);
                    String playeridS = jsonObjectPlayer.getString("player_id");
                    String playerpositionS = jsonObjectPlayer.getString("player_position");
                    String playercropS= jsonObjectPlayer.getString("player_crop");
                    // The loop reads back the values it just put into the objects, so each row
                    // mirrors its JSON object.
                    String waterusedS = jsonObjectPlayer.getString("water");
                    //// Dam earning from the water used


                    int wus = Integer.parseInt(waterusedS);
                    if (wus == 1){
                        earningpoint = 200;
                    }else if (Integer.parseInt(waterusedS) == 3){
                        earningpoint = 500;
                    }


                    // Row i of group 1 takes ID i of this press, so each of the ten rows gets its
                    // own ID.
                    values.put("crop_id", offlineg1idslist.get(i));
                    values.put("community_id", offlineCommunityId);
                    values.put("facilitator_id", userId);
                    // Group 1 rows carry groupid_array entry 0; group 2 rows below carry entry 1.
                    values.put("community_group_id", groupid_array.get(0));
                    values.put("roundnumber", playerRoundNo);
                    values.put("player_id", playeridS);
                    values.put("player_position", playerpositionS);
                    values.put("player_crop", playercropS);
                    values.put("water_used", waterusedS);
                    values.put("dam_earning", earningpoint);
                    values.put("ip_address", ipAddr);
                    // game_status 1 matches the filter of the delete at the start, which lets a
                    // later press of the same round replace these rows.
                    values.put("game_status", "1");
                    values.put("crop_status", "1");

                    // cropinsertCount is a field. Each successful insert adds 1, a failed insert
                    // sets it to 0, and it is cleared at the start of a press. The check below
                    // needs exactly 10. For example, ten successes from 0 give 10, but a failure
                    // on the third row followed by seven successes gives 7, and the screen stays.
                    if (db.insertplayerCropdata(values)){
                        cropinsertCount = cropinsertCount+1;
                    }else {
                        cropinsertCount = 0;
                    }

                }

                // Group 2 rows repeat the same steps with offlineg2idslist and groupid_array entry
                // 1, and keep adding to cropinsertCount from group 1.
                for (int i = 0; i < p6p10cropstatus.length(); i++)
                {
                    JSONObject jsonObjectPlayer = p6p10cropstatus.getJSONObject(i);
                    String playeridS = jsonObjectPlayer.getString("player_id");
                    String playerpositionS = jsonObjectPlayer.getString("player_position");
                    String playercropS= jsonObjectPlayer.getString("player_crop");
                    String waterusedS = jsonObjectPlayer.getString("water");
                    //// Dam earning from the water used

                    if (Integer.parseInt(waterusedS) == 1){
                        earningpoint = 200;
                    }else if (Integer.parseInt(waterusedS) == 3){
                        earningpoint = 500;
                    }

                    values.put("crop_id", offlineg2idslist.get(i));
                    values.put("community_id", offlineCommunityId);
                    values.put("facilitator_id", userId);
                    values.put("community_group_id", groupid_array.get(1));
                    values.put("roundnumber", playerRoundNo);
                    values.put("player_id", playeridS);
                    values.put("player_position", playerpositionS);
                    values.put("player_crop", playercropS);
                    values.put("water_used", waterusedS);
                    values.put("dam_earning", earningpoint);
                    values.put("ip_address", ipAddr);
                    values.put("game_status", "1");
                    values.put("crop_status", "1");

                    if (db.insertplayerCropdata(values)){
                        cropinsertCount = cropinsertCount+1;
                    }else {
                        cropinsertCount = 0;
                    }

                }

                // All ten rows went in, so submit is re-enabled and the round summary opens for
                // the same round number. Any other count leaves this screen in place.
                if(cropinsertCount == 10){
                    Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                    cropSelectSubmit.setEnabled(true);
                    Fragment fragment=new GrCommunicationRoundSummery();
                    Bundle bundle=new Bundle();
                    bundle.putString("roundNumber",playerRoundNo);
                    fragment.setArguments(bundle);
                    FragmentTransaction transaction= getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.grframe_container,fragment);
                    // Added to the back stack, so Back returns to a fresh view of this screen,
                    // where a new submit replaces the round's rows through the delete.
                    transaction.addToBackStack(null);
                    transaction.commit();
                }

            } catch (Exception e){
                // Any exception here, such as a missing player or group index, is only logged, and
                // submit is enabled again once the press ends.
                e.printStackTrace();
            }
        }
    }else if(count > 11) {

     // Both groups strictly between 10 and 20: all ten players need a crop and both groups earn by
     // the lower rule. Bounds are exclusive, so a value of exactly 10 or 20 falls through to later
     // branches; for example 15 and 20 does not match here.
     if(Integer.parseInt(remwater_array.get(0)) > 10 && Integer.parseInt(remwater_array.get(0)) < 20 && Integer.parseInt(remwater_array.get(1)) > 10 && Integer.parseInt(remwater_array.get(1)) < 20) {
         // Walks players 1 to 10 and stops at the first empty choice, so one missing crop blocks
         // every insert.
         if (TextUtils.isEmpty(p1radiotxt)) {
             p1error.setVisibility(View.VISIBLE);
             p1error.setText("Please Select Crop");
         } else if (TextUtils.isEmpty(p2radiotxt)) {
             p2error.setVisibility(View.VISIBLE);
             p2error.setText("Please Select Crop");
         } else if (TextUtils.isEmpty(p3radiotxt)) {
             p3error.setVisibility(View.VISIBLE);
             p3error.setText("Please Select Crop");
         } else if (TextUtils.isEmpty(p4radiotxt)) {
             p4error.setVisibility(View.VISIBLE);
             p4error.setText("Please Select Crop");
         } else if (TextUtils.isEmpty(p5radiotxt)) {
             p5error.setVisibility(View.VISIBLE);
             p5error.setText("Please Select Crop");
         } else if (TextUtils.isEmpty(p6radiotxt)) {
             p6error.setVisibility(View.VISIBLE);
             p6error.setText("Please Select Crop");
         } else if (TextUtils.isEmpty(p7radiotxt)) {
             p7error.setVisibility(View.VISIBLE);
             p7error.setText("Please Select Crop");
         } else if (TextUtils.isEmpty(p8radiotxt)) {
             p8error.setVisibility(View.VISIBLE);
             p8error.setText("Please Select Crop");
         } else if (TextUtils.isEmpty(p9radiotxt)) {
             p9error.setVisibility(View.VISIBLE);
             p9error.setText("Please Select Crop");
         } else if (TextUtils.isEmpty(p10radiotxt)) {
             p10error.setVisibility(View.VISIBLE);
             p10error.setText("Please Select Crop");
         } else {
             cropSelectSubmit.setEnabled(false);
             // From here the steps match the round 11 branch except for the earning values.
             JSONArray cropgroup = new JSONArray();
             try {
                 JSONObject p1Obj = new JSONObject();
                 p1Obj.put("player_id", idarray.get(0));
                 p1Obj.put("player_position", "1.1");
                 p1Obj.put("player_crop", p1radiotxt);
                 p1Obj.put("water", p1w1);

                 JSONObject p2Obj = new JSONObject();
                 p2Obj.put("player_id", idarray.get(1));
                 p2Obj.put("player_position", "1.2");
                 p2Obj.put("player_crop", p2radiotxt);
                 p2Obj.put("water", p2w1);

                 JSONObject p3Obj = new JSONObject();
                 p3Obj.put("player_id", idarray.get(2));
                 p3Obj.put("player_position", "1.3");
                 p3Obj.put("player_crop", p3radiotxt);
                 p3Obj.put("water", p3w1);

                 JSONObject p4Obj = new JSONObject();
                 p4Obj.put("player_id", idarray.get(3));
                 p4Obj.put("player_position", "1.4");
                 p4Obj.put("player_crop", p4radiotxt);
                 p4Obj.put("water", p4w1);

                 JSONObject p5Obj = new JSONObject();
                 p5Obj.put("player_id", idarray.get(4));
                 p5Obj.put("player_position", "1.5");
                 p5Obj.put("player_crop", p5radiotxt);
                 p5Obj.put("water", p5w1);

                 JSONArray p1p5cropstatus = new JSONArray();
                 p1p5cropstatus.put(p1Obj);
                 p1p5cropstatus.put(p2Obj);
                 p1p5cropstatus.put(p3Obj);
                 p1p5cropstatus.put(p4Obj);
                 p1p5cropstatus.put(p5Obj);

                 JSONObject groupAObj = new JSONObject();
                 try {
                     groupAObj.put("group_id", groupid_array.get(0));
                     groupAObj.put("player_data", p1p5cropstatus);

                 } catch (Exception e) {
                     e.printStackTrace();
                 }

                 JSONObject p6Obj = new JSONObject();
                 p6Obj.put("player_id", idarray.get(5));
                 p6Obj.put("player_position", "2.1");
                 p6Obj.put("player_crop", p6radiotxt);
                 p6Obj.put("water", p6w1);

                 JSONObject p7Obj = new JSONObject();
                 p7Obj.put("player_id", idarray.get(6));
                 p7Obj.put("player_position", "2.2");
                 p7Obj.put("player_crop", p7radiotxt);
                 p7Obj.put("water", p7w1);

                 JSONObject p8Obj = new JSONObject();
                 p8Obj.put("player_id", idarray.get(7));
                 p8Obj.put("player_position", "2.3");
                 p8Obj.put("player_crop", p8radiotxt);
                 p8Obj.put("water", p8w1);

                 JSONObject p9Obj = new JSONObject();
                 p9Obj.put("player_id", idarray.get(8));
                 p9Obj.put("player_position", "2.4");
                 p9Obj.put("player_crop", p9radiotxt);
                 p9Obj.put("water", p9w1);

                 JSONObject p10Obj = new JSONObject();
                 p10Obj.put("player_id", idarray.get(9));
                 p10Obj.put("player_position", "2.5");
                 p10Obj.put("player_crop", p10radiotxt);
                 p10Obj.put("water", p10w1);

                 JSONArray p6p10cropstatus = new JSONArray();
                 p6p10cropstatus.put(p6Obj);
                 p6p10cropstatus.put(p7Obj);
                 p6p10cropstatus.put(p8Obj);
                 p6p10cropstatus.put(p9Obj);
                 p6p10cropstatus.put(p10Obj);

                 JSONObject groupBObj = new JSONObject();
                 try {
                     groupBObj.put("group_id", groupid_array.get(1));
                     groupBObj.put("player_data", p6p10cropstatus);

                 } catch (Exception e) {
                     e.printStackTrace();
                 }

                 cropgroup.put(groupAObj);
                 cropgroup.put(groupBObj);

                 /// Insert one row per player
                 ContentValues values = new ContentValues();
                 int earningpoint = 0;
                 for (int i = 0; i < p1p5cropstatus.length(); i++) {
                     JSONObject jsonObjectPlayer = p1p5cropstatus.getJSONObject(i);
                     String playeridS = jsonObjectPlayer.getString("player_id");
                     String playerpositionS = jsonObjectPlayer.getString("player_position");
                     String playercropS = jsonObjectPlayer.getString("player_crop");
                     String waterusedS = jsonObjectPlayer.getString("water");
                     //// Dam earning from the water used


                     int wus = Integer.parseInt(waterusedS);
                     // With both groups between 10 and 20, water 1 earns 0 and water 3 earns 300;
                     // a Paddy grower stores 300 and a Maize grower 0.
                     if (wus == 1) {
                         earningpoint = 0;
                     } else if (Integer.parseInt(waterusedS) == 3) {
                         earningpoint = 300;
                     }


                     // Group 1 rows again take IDs 0 to 4 of this press and group 1's ID.
                     values.put("crop_id", offlineg1idslist.get(i));
                     values.put("community_id", offlineCommunityId);
                     values.put("facilitator_id", userId);
                     values.put("community_group_id", groupid_array.get(0));
                     values.put("roundnumber", playerRoundNo);
                     values.put("player_id", playeridS);
                     values.put("player_position", playerpositionS);
                     values.put("player_crop", playercropS);
                     values.put("water_used", waterusedS);
                     values.put("dam_earning", earningpoint);
                     values.put("ip_address", ipAddr);
                     values.put("game_status", "1");
                     values.put("crop_status", "1");

                     if (db.insertplayerCropdata(values)) {
                         cropinsertCount = cropinsertCount + 1;
                     } else {
                         cropinsertCount = 0;
                     }

                 }

                 for (int i = 0; i < p6p10cropstatus.length(); i++) {
                     JSONObject jsonObjectPlayer = p6p10cropstatus.getJSONObject(i);
                     String playeridS = jsonObjectPlayer.getString("player_id");
                     String playerpositionS = jsonObjectPlayer.getString("player_position");
                     String playercropS = jsonObjectPlayer.getString("player_crop");
                     String waterusedS = jsonObjectPlayer.getString("water");
                     //// Dam earning from the water used

                     if (Integer.parseInt(waterusedS) == 1) {
                         // Group 2 follows the same 0 or 300 rule in this branch; other water
                         // repeats the previous row's earning.
                         earningpoint = 0;
                     } else if (Integer.parseInt(waterusedS) == 3) {
                         earningpoint = 300;
                     }

                     values.put("crop_id", offlineg2idslist.get(i));
                     values.put("community_id", offlineCommunityId);
                     values.put("facilitator_id", userId);
                     values.put("community_group_id", groupid_array.get(1));
                     values.put("roundnumber", playerRoundNo);
                     values.put("player_id", playeridS);
                     values.put("player_position", playerpositionS);
                     values.put("player_crop", playercropS);
                     values.put("water_used", waterusedS);
                     values.put("dam_earning", earningpoint);
                     values.put("ip_address", ipAddr);
                     values.put("game_status", "1");
                     values.put("crop_status", "1");

                     if (db.insertplayerCropdata(values)) {
                         cropinsertCount = cropinsertCount + 1;
                     } else {
                         cropinsertCount = 0;
                     }

                 }

                 // Ten successes are needed here as in every branch, and the count starts from 0
                 // on each press.
                 if (cropinsertCount == 10) {
                     Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                     cropSelectSubmit.setEnabled(true);
                     Fragment fragment = new GrCommunicationRoundSummery();
                     Bundle bundle = new Bundle();
                     bundle.putString("roundNumber", playerRoundNo);
                     fragment.setArguments(bundle);
                     FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                     transaction.replace(R.id.grframe_container, fragment);
                     transaction.addToBackStack(null);
                     transaction.commit();
                 }

             } catch (Exception e) {
                 e.printStackTrace();
             }
         }
     }else if (Integer.parseInt(remwater_array.get(0)) > 10 && Integer.parseInt(remwater_array.get(0)) < 20) {
         // Group 1 between 10 and 20 while group 2 is below 10: only players 1 to 5 are checked,
         // and group 2's panel was hidden when the screen opened.
         if(Integer.parseInt(remwater_array.get(1)) < 10) {
               // Group 1 has little water left, group 2 has run out
             if (TextUtils.isEmpty(p1radiotxt)) {
                 p1error.setVisibility(View.VISIBLE);
                 p1error.setText("Please Select Crop");
             } else if (TextUtils.isEmpty(p2radiotxt)) {
                 p2error.setVisibility(View.VISIBLE);
                 p2error.setText("Please Select Crop");
             } else if (TextUtils.isEmpty(p3radiotxt)) {
                 p3error.setVisibility(View.VISIBLE);
                 p3error.setText("Please Select Crop");
             } else if (TextUtils.isEmpty(p4radiotxt)) {
                 p4error.setVisibility(View.VISIBLE);
                 p4error.setText("Please Select Crop");
             } else if (TextUtils.isEmpty(p5radiotxt)) {
                 p5error.setVisibility(View.VISIBLE);
                 p5error.setText("Please Select Crop");
             } else  {
                 cropSelectSubmit.setEnabled(false);
                 JSONArray cropgroup = new JSONArray();
                 // Group 2 rows are still written, with "No Crop" as the crop, so the press
                 // reaches the ten inserts the check needs. Their water comes from p6w1 to p10w1,
                 // which stay 0 unless a known crop was read for them before.
                 p6radiotxt = "No Crop";
                 p7radiotxt = "No Crop";
                 p8radiotxt = "No Crop";
                 p9radiotxt = "No Crop";
                 p10radiotxt = "No Crop";
                 try {
                     JSONObject p1Obj = new JSONObject();
                     p1Obj.put("player_id", idarray.get(0));
                     p1Obj.put("player_position", "1.1");
                     p1Obj.put("player_crop", p1radiotxt);
                     p1Obj.put("water", p1w1);

                     JSONObject p2Obj = new JSONObject();
                     p2Obj.put("player_id", idarray.get(1));
                     p2Obj.put("player_position", "1.2");
                     p2Obj.put("player_crop", p2radiotxt);
                     p2Obj.put("water", p2w1);

                     JSONObject p3Obj = new JSONObject();
                     p3Obj.put("player_id", idarray.get(2));
                     p3Obj.put("player_position", "1.3");
                     p3Obj.put("player_crop", p3radiotxt);
                     p3Obj.put("water", p3w1);

                     JSONObject p4Obj = new JSONObject();
                     p4Obj.put("player_id", idarray.get(3));
                     p4Obj.put("player_position", "1.4");
                     p4Obj.put("player_crop", p4radiotxt);
                     p4Obj.put("water", p4w1);

                     JSONObject p5Obj = new JSONObject();
                     p5Obj.put("player_id", idarray.get(4));
                     p5Obj.put("player_position", "1.5");
                     p5Obj.put("player_crop", p5radiotxt);
                     p5Obj.put("water", p5w1);

                     JSONArray p1p5cropstatus = new JSONArray();
                     p1p5cropstatus.put(p1Obj);
                     p1p5cropstatus.put(p2Obj);
                     p1p5cropstatus.put(p3Obj);
                     p1p5cropstatus.put(p4Obj);
                     p1p5cropstatus.put(p5Obj);

                     JSONObject groupAObj = new JSONObject();
                     try {
                         groupAObj.put("group_id", groupid_array.get(0));
                         groupAObj.put("player_data", p1p5cropstatus);

                     } catch (Exception e) {
                         e.printStackTrace();
                     }

                     JSONObject p6Obj = new JSONObject();
                     p6Obj.put("player_id", idarray.get(5));
                     p6Obj.put("player_position", "2.1");
                     p6Obj.put("player_crop", p6radiotxt);
                     p6Obj.put("water", p6w1);

                     JSONObject p7Obj = new JSONObject();
                     p7Obj.put("player_id", idarray.get(6));
                     p7Obj.put("player_position", "2.2");
                     p7Obj.put("player_crop", p7radiotxt);
                     p7Obj.put("water", p7w1);

                     JSONObject p8Obj = new JSONObject();
                     p8Obj.put("player_id", idarray.get(7));
                     p8Obj.put("player_position", "2.3");
                     p8Obj.put("player_crop", p8radiotxt);
                     p8Obj.put("water", p8w1);

                     JSONObject p9Obj = new JSONObject();
                     p9Obj.put("player_id", idarray.get(8));
                     p9Obj.put("player_position", "2.4");
                     p9Obj.put("player_crop", p9radiotxt);
                     p9Obj.put("water", p9w1);

                     JSONObject p10Obj = new JSONObject();
                     p10Obj.put("player_id", idarray.get(9));
                     p10Obj.put("player_position", "2.5");
                     p10Obj.put("player_crop", p10radiotxt);
                     p10Obj.put("water", p10w1);

                     JSONArray p6p10cropstatus = new JSONArray();
                     p6p10cropstatus.put(p6Obj);
                     p6p10cropstatus.put(p7Obj);
                     p6p10cropstatus.put(p8Obj);
                     p6p10cropstatus.put(p9Obj);
                     p6p10cropstatus.put(p10Obj);

                     JSONObject groupBObj = new JSONObject();
                     try {
                         groupBObj.put("group_id", groupid_array.get(1));
                         groupBObj.put("player_data", p6p10cropstatus);

                     } catch (Exception e) {
                         e.printStackTrace();
                     }

                     cropgroup.put(groupAObj);
                     cropgroup.put(groupBObj);

                     /// Insert one row per player
                     ContentValues values = new ContentValues();
                     int earningpoint = 0;
                     for (int i = 0; i < p1p5cropstatus.length(); i++) {
                         JSONObject jsonObjectPlayer = p1p5cropstatus.getJSONObject(i);
                         String playeridS = jsonObjectPlayer.getString("player_id");
                         String playerpositionS = jsonObjectPlayer.getString("player_position");
                         String playercropS = jsonObjectPlayer.getString("player_crop");
                         String waterusedS = jsonObjectPlayer.getString("water");
                         //// Dam earning from the water used


                         int wus = Integer.parseInt(waterusedS);
                         // Group 1 earns 300 only for water 3; water 1 or any other value, such as
                         // 0, gives 0. Both loops in this branch set a value for every water, so
                         // nothing carries over between rows.
                         if (wus == 1 || Integer.parseInt(waterusedS) != 3) {
                             earningpoint = 0;
                         } else {
                             earningpoint = 300;
                         }


                         values.put("crop_id", offlineg1idslist.get(i));
                         values.put("community_id", offlineCommunityId);
                         values.put("facilitator_id", userId);
                         values.put("community_group_id", groupid_array.get(0));
                         values.put("roundnumber", playerRoundNo);
                         values.put("player_id", playeridS);
                         values.put("player_position", playerpositionS);
                         values.put("player_crop", playercropS);
                         values.put("water_used", waterusedS);
                         values.put("dam_earning", earningpoint);
                         values.put("ip_address", ipAddr);
                         values.put("game_status", "1");
                         values.put("crop_status", "1");

                         if (db.insertplayerCropdata(values)) {
                             cropinsertCount = cropinsertCount + 1;
                         } else {
                             cropinsertCount = 0;
                         }

                     }

                     for (int i = 0; i < p6p10cropstatus.length(); i++) {
                         JSONObject jsonObjectPlayer = p6p10cropstatus.getJSONObject(i);
                         String playeridS = jsonObjectPlayer.getString("player_id");
                         String playerpositionS = jsonObjectPlayer.getString("player_position");
                         String playercropS = jsonObjectPlayer.getString("player_crop");
                         String waterusedS = jsonObjectPlayer.getString("water");
                         //// Dam earning from the water used

                         if (Integer.parseInt(waterusedS) == 1) {
                             // Group 2 uses 200 for water 1, 500 for water 3 and 0 otherwise, so
                             // "No Crop" rows with water 0 store 0.
                             earningpoint = 200;
                         } else if (Integer.parseInt(waterusedS) == 3) {
                             earningpoint = 500;
                         } else {
                             earningpoint = 0;
                         }

                         values.put("crop_id", offlineg2idslist.get(i));
                         values.put("community_id", offlineCommunityId);
                         values.put("facilitator_id", userId);
                         values.put("community_group_id", groupid_array.get(1));
                         values.put("roundnumber", playerRoundNo);
                         values.put("player_id", playeridS);
                         values.put("player_position", playerpositionS);
                         values.put("player_crop", playercropS);
                         values.put("water_used", waterusedS);
                         values.put("dam_earning", earningpoint);
                         values.put("ip_address", ipAddr);
                         values.put("game_status", "1");
                         values.put("crop_status", "1");

                         if (db.insertplayerCropdata(values)) {
                             cropinsertCount = cropinsertCount + 1;
                         } else {
                             cropinsertCount = 0;
                         }

                     }

                     if (cropinsertCount == 10) {
                         Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                         cropSelectSubmit.setEnabled(true);
                         Fragment fragment = new GrCommunicationRoundSummery();
                         Bundle bundle = new Bundle();
                         bundle.putString("roundNumber", playerRoundNo);
                         fragment.setArguments(bundle);
                         FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                         transaction.replace(R.id.grframe_container, fragment);
                         transaction.addToBackStack(null);
                         transaction.commit();
                     }

                 } catch (Exception e) {
                     e.printStackTrace();
                 }


             }
         }else if (TextUtils.isEmpty(p1radiotxt)) {
             // Reached when group 1 is between 10 and 20 and group 2 is exactly 10, or 20 or more;
             // all ten players are then required, walked in order.
             p1error.setVisibility(View.VISIBLE);
             p1error.setText("Please Select Crop");
         } else if (TextUtils.isEmpty(p2radiotxt)) {
             p2error.setVisibility(View.VISIBLE);
             p2error.setText("Please Select Crop");
         } else if (TextUtils.isEmpty(p3radiotxt)) {
             p3error.setVisibility(View.VISIBLE);
             p3error.setText("Please Select Crop");
         } else if (TextUtils.isEmpty(p4radiotxt)) {
             p4error.setVisibility(View.VISIBLE);
             p4error.setText("Please Select Crop");
         } else if (TextUtils.isEmpty(p5radiotxt)) {
             p5error.setVisibility(View.VISIBLE);
             p5error.setText("Please Select Crop");
         } else if (TextUtils.isEmpty(p6radiotxt)) {
             p6error.setVisibility(View.VISIBLE);
             p6error.setText("Please Select Crop");
         } else if (TextUtils.isEmpty(p7radiotxt)) {
             p7error.setVisibility(View.VISIBLE);
             p7error.setText("Please Select Crop");
         } else if (TextUtils.isEmpty(p8radiotxt)) {
             p8error.setVisibility(View.VISIBLE);
             p8error.setText("Please Select Crop");
         } else if (TextUtils.isEmpty(p9radiotxt)) {
             p9error.setVisibility(View.VISIBLE);
             p9error.setText("Please Select Crop");
         } else if (TextUtils.isEmpty(p10radiotxt)) {
             p10error.setVisibility(View.VISIBLE);
             p10error.setText("Please Select Crop");
         } else {
             cropSelectSubmit.setEnabled(false);
             JSONArray cropgroup = new JSONArray();
             // All ten players are written with their own choices in this case.
             try {
                 JSONObject p1Obj = new JSONObject();
                 p1Obj.put("player_id", idarray.get(0));
                 p1Obj.put("player_position", "1.1");
                 p1Obj.put("player_crop", p1radiotxt);
                 p1Obj.put("water", p1w1);

                 JSONObject p2Obj = new JSONObject();
                 p2Obj.put("player_id", idarray.get(1));
                 p2Obj.put("player_position", "1.2");
                 p2Obj.put("player_crop", p2radiotxt);
                 p2Obj.put("water", p2w1);

                 JSONObject p3Obj = new JSONObject();
                 p3Obj.put("player_id", idarray.get(2));
                 p3Obj.put("player_position", "1.3");
                 p3Obj.put("player_crop", p3radiotxt);
                 p3Obj.put("water", p3w1);

                 JSONObject p4Obj = new JSONObject();
                 p4Obj.put("player_id", idarray.get(3));
                 p4Obj.put("player_position", "1.4");
                 p4Obj.put("player_crop", p4radiotxt);
                 p4Obj.put("water", p4w1);

                 JSONObject p5Obj = new JSONObject();
                 p5Obj.put("player_id", idarray.get(4));
                 p5Obj.put("player_position", "1.5");
                 p5Obj.put("player_crop", p5radiotxt);
                 p5Obj.put("water", p5w1);

                 JSONArray p1p5cropstatus = new JSONArray();
                 p1p5cropstatus.put(p1Obj);
                 p1p5cropstatus.put(p2Obj);
                 p1p5cropstatus.put(p3Obj);
                 p1p5cropstatus.put(p4Obj);
                 p1p5cropstatus.put(p5Obj);

                 JSONObject groupAObj = new JSONObject();
                 try {
                     groupAObj.put("group_id", groupid_array.get(0));
                     groupAObj.put("player_data", p1p5cropstatus);

                 } catch (Exception e) {
                     e.printStackTrace();
                 }

                 JSONObject p6Obj = new JSONObject();
                 p6Obj.put("player_id", idarray.get(5));
                 p6Obj.put("player_position", "2.1");
                 p6Obj.put("player_crop", p6radiotxt);
                 p6Obj.put("water", p6w1);

                 JSONObject p7Obj = new JSONObject();
                 p7Obj.put("player_id", idarray.get(6));
                 p7Obj.put("player_position", "2.2");
                 p7Obj.put("player_crop", p7radiotxt);
                 p7Obj.put("water", p7w1);

                 JSONObject p8Obj = new JSONObject();
                 p8Obj.put("player_id", idarray.get(7));
                 p8Obj.put("player_position", "2.3");
                 p8Obj.put("player_crop", p8radiotxt);
                 p8Obj.put("water", p8w1);

                 JSONObject p9Obj = new JSONObject();
                 p9Obj.put("player_id", idarray.get(8));
                 p9Obj.put("player_position", "2.4");
                 p9Obj.put("player_crop", p9radiotxt);
                 p9Obj.put("water", p9w1);

                 JSONObject p10Obj = new JSONObject();
                 p10Obj.put("player_id", idarray.get(9));
                 p10Obj.put("player_position", "2.5");
                 p10Obj.put("player_crop", p10radiotxt);
                 p10Obj.put("water", p10w1);

                 JSONArray p6p10cropstatus = new JSONArray();
                 p6p10cropstatus.put(p6Obj);
                 p6p10cropstatus.put(p7Obj);
                 p6p10cropstatus.put(p8Obj);
                 p6p10cropstatus.put(p9Obj);
                 p6p10cropstatus.put(p10Obj);

                 JSONObject groupBObj = new JSONObject();
                 try {
                     groupBObj.put("group_id", groupid_array.get(1));
                     groupBObj.put("player_data", p6p10cropstatus);

                 } catch (Exception e) {
                     e.printStackTrace();
                 }

                 cropgroup.put(groupAObj);
                 cropgroup.put(groupBObj);

                 /// Insert one row per player
                 ContentValues values = new ContentValues();
                 int earningpoint = 0;
                 for (int i = 0; i < p1p5cropstatus.length(); i++) {
                     JSONObject jsonObjectPlayer = p1p5cropstatus.getJSONObject(i);
                     String playeridS = jsonObjectPlayer.getString("player_id");
                     String playerpositionS = jsonObjectPlayer.getString("player_position");
                     String playercropS = jsonObjectPlayer.getString("player_crop");
                     String waterusedS = jsonObjectPlayer.getString("water");
                     //// Dam earning from the water used


                     int wus = Integer.parseInt(waterusedS);
                     // Group 1, between 10 and 20, earns 0 for water 1 and 300 for water 3; with
                     // group 1 at 15 and group 2 at 25, a Sugarcane grower in group 1 stores 300.
                     if (wus == 1) {
                         earningpoint = 0;
                     } else if (Integer.parseInt(waterusedS) == 3) {
                         earningpoint = 300;
                     }


                     values.put("crop_id", offlineg1idslist.get(i));
                     values.put("community_id", offlineCommunityId);
                     values.put("facilitator_id", userId);
                     values.put("community_group_id", groupid_array.get(0));
                     values.put("roundnumber", playerRoundNo);
                     values.put("player_id", playeridS);
                     values.put("player_position", playerpositionS);
                     values.put("player_crop", playercropS);
                     values.put("water_used", waterusedS);
                     values.put("dam_earning", earningpoint);
                     values.put("ip_address", ipAddr);
                     values.put("game_status", "1");
                     values.put("crop_status", "1");

                     if (db.insertplayerCropdata(values)) {
                         cropinsertCount = cropinsertCount + 1;
                     } else {
                         cropinsertCount = 0;
                     }

                 }

                 for (int i = 0; i < p6p10cropstatus.length(); i++) {
                     JSONObject jsonObjectPlayer = p6p10cropstatus.getJSONObject(i);
                     String playeridS = jsonObjectPlayer.getString("player_id");
                     String playerpositionS = jsonObjectPlayer.getString("player_position");
                     String playercropS = jsonObjectPlayer.getString("player_crop");
                     String waterusedS = jsonObjectPlayer.getString("water");
                     //// Dam earning from the water used

                     if (Integer.parseInt(waterusedS) == 1) {
                         // Group 2, at 10 or at 20 and above here, keeps 200 and 500; the same
                         // Sugarcane choice in group 2 stores 500.
                         earningpoint = 200;
                     } else if (Integer.parseInt(waterusedS) == 3) {
                         earningpoint = 500;
                     }

                     values.put("crop_id", offlineg2idslist.get(i));
                     values.put("community_id", offlineCommunityId);
                     values.put("facilitator_id", userId);
                     values.put("community_group_id", groupid_array.get(1));
                     values.put("roundnumber", playerRoundNo);
                     values.put("player_id", playeridS);
                     values.put("player_position", playerpositionS);
                     values.put("player_crop", playercropS);
                     values.put("water_used", waterusedS);
                     values.put("dam_earning", earningpoint);
                     values.put("ip_address", ipAddr);
                     values.put("game_status", "1");
                     values.put("crop_status", "1");

                     if (db.insertplayerCropdata(values)) {
                         cropinsertCount = cropinsertCount + 1;
                     } else {
                         cropinsertCount = 0;
                     }

                 }

                 // On fewer than ten successes no message appears and the screen stays; the next
                 // press deletes whatever rows did go in.
                 if (cropinsertCount == 10) {
                     Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                     cropSelectSubmit.setEnabled(true);
                     Fragment fragment = new GrCommunicationRoundSummery();
                     Bundle bundle = new Bundle();
                     bundle.putString("roundNumber", playerRoundNo);
                     fragment.setArguments(bundle);
                     FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                     transaction.replace(R.id.grframe_container, fragment);
                     transaction.addToBackStack(null);
                     transaction.commit();
                 }

             } catch (Exception e) {
                 e.printStackTrace();
             }
         }
     }else if (Integer.parseInt(remwater_array.get(1)) > 10 && Integer.parseInt(remwater_array.get(1)) < 20) {
      // Group 2 between 10 and 20 while group 1 is below 10: only players 6 to 10 are checked, the
      // case above with the groups swapped.
      if(Integer.parseInt(remwater_array.get(0)) < 10){
          if (TextUtils.isEmpty(p6radiotxt)) {
              p6error.setVisibility(View.VISIBLE);
              p6error.setText("Please Select Crop");
          } else if (TextUtils.isEmpty(p7radiotxt)) {
              p7error.setVisibility(View.VISIBLE);
              p7error.setText("Please Select Crop");
          } else if (TextUtils.isEmpty(p8radiotxt)) {
              p8error.setVisibility(View.VISIBLE);
              p8error.setText("Please Select Crop");
          } else if (TextUtils.isEmpty(p9radiotxt)) {
              p9error.setVisibility(View.VISIBLE);
              p9error.setText("Please Select Crop");
          } else if (TextUtils.isEmpty(p10radiotxt)) {
              p10error.setVisibility(View.VISIBLE);
              p10error.setText("Please Select Crop");
          } else {
              cropSelectSubmit.setEnabled(false);
              JSONArray cropgroup = new JSONArray();
              // Group 1 rows are written with "No Crop" and the water in p1w1 to p5w1, which is 0
              // unless a known crop was read for those players earlier.
              p1radiotxt = "No Crop";
              p2radiotxt = "No Crop";
              p3radiotxt = "No Crop";
              p4radiotxt = "No Crop";
              p5radiotxt = "No Crop";
              try {
                  JSONObject p1Obj = new JSONObject();
                  p1Obj.put("player_id", idarray.get(0));
                  p1Obj.put("player_position", "1.1");
                  p1Obj.put("player_crop", p1radiotxt);
                  p1Obj.put("water", p1w1);

                  JSONObject p2Obj = new JSONObject();
                  p2Obj.put("player_id", idarray.get(1));
                  p2Obj.put("player_position", "1.2");
                  p2Obj.put("player_crop", p2radiotxt);
                  p2Obj.put("water", p2w1);

                  JSONObject p3Obj = new JSONObject();
                  p3Obj.put("player_id", idarray.get(2));
                  p3Obj.put("player_position", "1.3");
                  p3Obj.put("player_crop", p3radiotxt);
                  p3Obj.put("water", p3w1);

                  JSONObject p4Obj = new JSONObject();
                  p4Obj.put("player_id", idarray.get(3));
                  p4Obj.put("player_position", "1.4");
                  p4Obj.put("player_crop", p4radiotxt);
                  p4Obj.put("water", p4w1);

                  JSONObject p5Obj = new JSONObject();
                  p5Obj.put("player_id", idarray.get(4));
                  p5Obj.put("player_position", "1.5");
                  p5Obj.put("player_crop", p5radiotxt);
                  p5Obj.put("water", p5w1);

                  JSONArray p1p5cropstatus = new JSONArray();
                  p1p5cropstatus.put(p1Obj);
                  p1p5cropstatus.put(p2Obj);
                  p1p5cropstatus.put(p3Obj);
                  p1p5cropstatus.put(p4Obj);
                  p1p5cropstatus.put(p5Obj);

                  JSONObject groupAObj = new JSONObject();
                  try {
                      groupAObj.put("group_id", groupid_array.get(0));
                      groupAObj.put("player_data", p1p5cropstatus);

                  } catch (Exception e) {
                      e.printStackTrace();
                  }

                  JSONObject p6Obj = new JSONObject();
                  p6Obj.put("player_id", idarray.get(5));
                  p6Obj.put("player_position", "2.1");
                  p6Obj.put("player_crop", p6radiotxt);
                  p6Obj.put("water", p6w1);

                  JSONObject p7Obj = new JSONObject();
                  p7Obj.put("player_id", idarray.get(6));
                  p7Obj.put("player_position", "2.2");
                  p7Obj.put("player_crop", p7radiotxt);
                  p7Obj.put("water", p7w1);

                  JSONObject p8Obj = new JSONObject();
                  p8Obj.put("player_id", idarray.get(7));
                  p8Obj.put("player_position", "2.3");
                  p8Obj.put("player_crop", p8radiotxt);
                  p8Obj.put("water", p8w1);

                  JSONObject p9Obj = new JSONObject();
                  p9Obj.put("player_id", idarray.get(8));
                  p9Obj.put("player_position", "2.4");
                  p9Obj.put("player_crop", p9radiotxt);
                  p9Obj.put("water", p9w1);

                  JSONObject p10Obj = new JSONObject();
                  p10Obj.put("player_id", idarray.get(9));
                  p10Obj.put("player_position", "2.5");
                  p10Obj.put("player_crop", p10radiotxt);
                  p10Obj.put("water", p10w1);

                  JSONArray p6p10cropstatus = new JSONArray();
                  p6p10cropstatus.put(p6Obj);
                  p6p10cropstatus.put(p7Obj);
                  p6p10cropstatus.put(p8Obj);
                  p6p10cropstatus.put(p9Obj);
                  p6p10cropstatus.put(p10Obj);

                  JSONObject groupBObj = new JSONObject();
                  try {
                      groupBObj.put("group_id", groupid_array.get(1));
                      groupBObj.put("player_data", p6p10cropstatus);

                  } catch (Exception e) {
                      e.printStackTrace();
                  }

                  cropgroup.put(groupAObj);
                  cropgroup.put(groupBObj);

                  /// Insert one row per player
                  ContentValues values = new ContentValues();
                  int earningpoint = 0;
                  for (int i = 0; i < p1p5cropstatus.length(); i++) {
                      JSONObject jsonObjectPlayer = p1p5cropstatus.getJSONObject(i);
                      String playeridS = jsonObjectPlayer.getString("player_id");
                      String playerpositionS = jsonObjectPlayer.getString("player_position");
                      String playercropS = jsonObjectPlayer.getString("player_crop");
                      String waterusedS = jsonObjectPlayer.getString("water");
                      //// Dam earning from the water used


                      int wus = Integer.parseInt(waterusedS);
                      // Group 1 keeps 200 and 500 for water 1 and 3 here. When every "No Crop"
                      // player has water 0 neither case matches, and earningpoint stays at its
                      // starting 0.
                      if (wus == 1) {
                          earningpoint = 200;
                      } else if (Integer.parseInt(waterusedS) == 3) {
                          earningpoint = 500;
                      }


                      values.put("crop_id", offlineg1idslist.get(i));
                      values.put("community_id", offlineCommunityId);
                      values.put("facilitator_id", userId);
                      values.put("community_group_id", groupid_array.get(0));
                      values.put("roundnumber", playerRoundNo);
                      values.put("player_id", playeridS);
                      values.put("player_position", playerpositionS);
                      values.put("player_crop", playercropS);
                      values.put("water_used", waterusedS);
                      values.put("dam_earning", earningpoint);
                      values.put("ip_address", ipAddr);
                      values.put("game_status", "1");
                      values.put("crop_status", "1");

                      if (db.insertplayerCropdata(values)) {
                          cropinsertCount = cropinsertCount + 1;
                      } else {
                          cropinsertCount = 0;
                      }

                  }

                  for (int i = 0; i < p6p10cropstatus.length(); i++) {
                      JSONObject jsonObjectPlayer = p6p10cropstatus.getJSONObject(i);
                      String playeridS = jsonObjectPlayer.getString("player_id");
                      String playerpositionS = jsonObjectPlayer.getString("player_position");
                      String playercropS = jsonObjectPlayer.getString("player_crop");
                      String waterusedS = jsonObjectPlayer.getString("water");
                      //// Dam earning from the water used

                      if (Integer.parseInt(waterusedS) == 1) {
                          // Group 2, between 10 and 20, earns 0 for water 1 and 300 for water 3; a
                          // group 2 water outside 1 and 3 repeats the last value set.
                          earningpoint = 0;
                      } else if (Integer.parseInt(waterusedS) == 3) {
                          earningpoint = 300;
                      }

                      values.put("crop_id", offlineg2idslist.get(i));
                      values.put("community_id", offlineCommunityId);
                      values.put("facilitator_id", userId);
                      values.put("community_group_id", groupid_array.get(1));
                      values.put("roundnumber", playerRoundNo);
                      values.put("player_id", playeridS);
                      values.put("player_position", playerpositionS);
                      values.put("player_crop", playercropS);
                      values.put("water_used", waterusedS);
                      values.put("dam_earning", earningpoint);
                      values.put("ip_address", ipAddr);
                      values.put("game_status", "1");
                      values.put("crop_status", "1");

                      if (db.insertplayerCropdata(values)) {
                          cropinsertCount = cropinsertCount + 1;
                      } else {
                          cropinsertCount = 0;
                      }

                  }

                  if (cropinsertCount == 10) {
                      Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                      cropSelectSubmit.setEnabled(true);
                      Fragment fragment = new GrCommunicationRoundSummery();
                      Bundle bundle = new Bundle();
                      bundle.putString("roundNumber", playerRoundNo);
                      fragment.setArguments(bundle);
                      FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                      transaction.replace(R.id.grframe_container, fragment);
                      transaction.addToBackStack(null);
                      transaction.commit();
                  }

              } catch (Exception e) {
                  e.printStackTrace();
              }
          }
      }else if (TextUtils.isEmpty(p1radiotxt)) {
          // Group 2 between 10 and 20 and group 1 exactly 10, or 20 or more: all ten players are
          // required.
          p1error.setVisibility(View.VISIBLE);
          p1error.setText("Please Select Crop");
      } else if (TextUtils.isEmpty(p2radiotxt)) {
          p2error.setVisibility(View.VISIBLE);
          p2error.setText("Please Select Crop");
      } else if (TextUtils.isEmpty(p3radiotxt)) {
          p3error.setVisibility(View.VISIBLE);
          p3error.setText("Please Select Crop");
      } else if (TextUtils.isEmpty(p4radiotxt)) {
          p4error.setVisibility(View.VISIBLE);
          p4error.setText("Please Select Crop");
      } else if (TextUtils.isEmpty(p5radiotxt)) {
          p5error.setVisibility(View.VISIBLE);
          p5error.setText("Please Select Crop");
      } else if (TextUtils.isEmpty(p6radiotxt)) {
          p6error.setVisibility(View.VISIBLE);
          p6error.setText("Please Select Crop");
      } else if (TextUtils.isEmpty(p7radiotxt)) {
          p7error.setVisibility(View.VISIBLE);
          p7error.setText("Please Select Crop");
      } else if (TextUtils.isEmpty(p8radiotxt)) {
          p8error.setVisibility(View.VISIBLE);
          p8error.setText("Please Select Crop");
      } else if (TextUtils.isEmpty(p9radiotxt)) {
          p9error.setVisibility(View.VISIBLE);
          p9error.setText("Please Select Crop");
      } else if (TextUtils.isEmpty(p10radiotxt)) {
          p10error.setVisibility(View.VISIBLE);
          p10error.setText("Please Select Crop");
      } else {
          // All ten players are written with their own choices; only the earnings differ between
          // the groups.
          cropSelectSubmit.setEnabled(false);
          JSONArray cropgroup = new JSONArray();
          try {
              JSONObject p1Obj = new JSONObject();
              p1Obj.put("player_id", idarray.get(0));
              p1Obj.put("player_position", "1.1");
              p1Obj.put("player_crop", p1radiotxt);
              p1Obj.put("water", p1w1);

              JSONObject p2Obj = new JSONObject();
              p2Obj.put("player_id", idarray.get(1));
              p2Obj.put("player_position", "1.2");
              p2Obj.put("player_crop", p2radiotxt);
              p2Obj.put("water", p2w1);

              JSONObject p3Obj = new JSONObject();
              p3Obj.put("player_id", idarray.get(2));
              p3Obj.put("player_position", "1.3");
              p3Obj.put("player_crop", p3radiotxt);
              p3Obj.put("water", p3w1);

              JSONObject p4Obj = new JSONObject();
              p4Obj.put("player_id", idarray.get(3));
              p4Obj.put("player_position", "1.4");
              p4Obj.put("player_crop", p4radiotxt);
              p4Obj.put("water", p4w1);

              JSONObject p5Obj = new JSONObject();
              p5Obj.put("player_id", idarray.get(4));
              p5Obj.put("player_position", "1.5");
              p5Obj.put("player_crop", p5radiotxt);
              p5Obj.put("water", p5w1);

              JSONArray p1p5cropstatus = new JSONArray();
              p1p5cropstatus.put(p1Obj);
              p1p5cropstatus.put(p2Obj);
              p1p5cropstatus.put(p3Obj);
              p1p5cropstatus.put(p4Obj);
              p1p5cropstatus.put(p5Obj);

              JSONObject groupAObj = new JSONObject();
              try {
                  groupAObj.put("group_id", groupid_array.get(0));
                  groupAObj.put("player_data", p1p5cropstatus);

              } catch (Exception e) {
                  e.printStackTrace();
              }

              JSONObject p6Obj = new JSONObject();
              p6Obj.put("player_id", idarray.get(5));
              p6Obj.put("player_position", "2.1");
              p6Obj.put("player_crop", p6radiotxt);
              p6Obj.put("water", p6w1);

              JSONObject p7Obj = new JSONObject();
              p7Obj.put("player_id", idarray.get(6));
              p7Obj.put("player_position", "2.2");
              p7Obj.put("player_crop", p7radiotxt);
              p7Obj.put("water", p7w1);

              JSONObject p8Obj = new JSONObject();
              p8Obj.put("player_id", idarray.get(7));
              p8Obj.put("player_position", "2.3");
              p8Obj.put("player_crop", p8radiotxt);
              p8Obj.put("water", p8w1);

              JSONObject p9Obj = new JSONObject();
              p9Obj.put("player_id", idarray.get(8));
              p9Obj.put("player_position", "2.4");
              p9Obj.put("player_crop", p9radiotxt);
              p9Obj.put("water", p9w1);

              JSONObject p10Obj = new JSONObject();
              p10Obj.put("player_id", idarray.get(9));
              p10Obj.put("player_position", "2.5");
              p10Obj.put("player_crop", p10radiotxt);
              p10Obj.put("water", p10w1);

              JSONArray p6p10cropstatus = new JSONArray();
              p6p10cropstatus.put(p6Obj);
              p6p10cropstatus.put(p7Obj);
              p6p10cropstatus.put(p8Obj);
              p6p10cropstatus.put(p9Obj);
              p6p10cropstatus.put(p10Obj);

              JSONObject groupBObj = new JSONObject();
              try {
                  groupBObj.put("group_id", groupid_array.get(1));
                  groupBObj.put("player_data", p6p10cropstatus);

              } catch (Exception e) {
                  e.printStackTrace();
              }

              cropgroup.put(groupAObj);
              cropgroup.put(groupBObj);

              /// Insert one row per player
              ContentValues values = new ContentValues();
              int earningpoint = 0;
              for (int i = 0; i < p1p5cropstatus.length(); i++) {
                  JSONObject jsonObjectPlayer = p1p5cropstatus.getJSONObject(i);
                  String playeridS = jsonObjectPlayer.getString("player_id");
                  String playerpositionS = jsonObjectPlayer.getString("player_position");
                  String playercropS = jsonObjectPlayer.getString("player_crop");
                  String waterusedS = jsonObjectPlayer.getString("water");
                  //// Dam earning from the water used


                  int wus = Integer.parseInt(waterusedS);
                  // Group 1 earns 200 or 500 here while group 2 below earns 0 or 300; with group 1
                  // at 30 and group 2 at 12, a Millet grower in group 1 stores 200 and one in
                  // group 2 stores 0.
                  if (wus == 1) {
                      earningpoint = 200;
                  } else if (Integer.parseInt(waterusedS) == 3) {
                      earningpoint = 500;
                  }


                  values.put("crop_id", offlineg1idslist.get(i));
                  values.put("community_id", offlineCommunityId);
                  values.put("facilitator_id", userId);
                  values.put("community_group_id", groupid_array.get(0));
                  values.put("roundnumber", playerRoundNo);
                  values.put("player_id", playeridS);
                  values.put("player_position", playerpositionS);
                  values.put("player_crop", playercropS);
                  values.put("water_used", waterusedS);
                  values.put("dam_earning", earningpoint);
                  values.put("ip_address", ipAddr);
                  values.put("game_status", "1");
                  values.put("crop_status", "1");

                  if (db.insertplayerCropdata(values)) {
                      cropinsertCount = cropinsertCount + 1;
                  } else {
                      cropinsertCount = 0;
                  }

              }

              for (int i = 0; i < p6p10cropstatus.length(); i++) {
                  JSONObject jsonObjectPlayer = p6p10cropstatus.getJSONObject(i);
                  String playeridS = jsonObjectPlayer.getString("player_id");
                  String playerpositionS = jsonObjectPlayer.getString("player_position");
                  String playercropS = jsonObjectPlayer.getString("player_crop");
                  String waterusedS = jsonObjectPlayer.getString("water");
                  //// Dam earning from the water used

                  if (Integer.parseInt(waterusedS) == 1) {
                      // The lower rule applies to group 2, the group between 10 and 20.
                      earningpoint = 0;
                  } else if (Integer.parseInt(waterusedS) == 3) {
                      earningpoint = 300;
                  }

                  values.put("crop_id", offlineg2idslist.get(i));
                  values.put("community_id", offlineCommunityId);
                  values.put("facilitator_id", userId);
                  values.put("community_group_id", groupid_array.get(1));
                  values.put("roundnumber", playerRoundNo);
                  values.put("player_id", playeridS);
                  values.put("player_position", playerpositionS);
                  values.put("player_crop", playercropS);
                  values.put("water_used", waterusedS);
                  values.put("dam_earning", earningpoint);
                  values.put("ip_address", ipAddr);
                  values.put("game_status", "1");
                  values.put("crop_status", "1");

                  if (db.insertplayerCropdata(values)) {
                      cropinsertCount = cropinsertCount + 1;
                  } else {
                      cropinsertCount = 0;
                  }

              }

              if (cropinsertCount == 10) {
                  Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                  cropSelectSubmit.setEnabled(true);
                  Fragment fragment = new GrCommunicationRoundSummery();
                  Bundle bundle = new Bundle();
                  bundle.putString("roundNumber", playerRoundNo);
                  fragment.setArguments(bundle);
                  FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                  transaction.replace(R.id.grframe_container, fragment);
                  transaction.addToBackStack(null);
                  transaction.commit();
              }

          } catch (Exception e) {
              e.printStackTrace();
          }
      }
     }else if (Integer.parseInt(remwater_array.get(0)) < 10) {
      // Group 1 has run out of water
      if (TextUtils.isEmpty(p6radiotxt)) {
          // Group 1 below 10 and group 2 not strictly between 10 and 20: only players 6 to 10 are
          // checked. When group 2 is also below 10 the screen hid submit on opening.
          p6error.setVisibility(View.VISIBLE);
          p6error.setText("Please Select Crop");
      } else if (TextUtils.isEmpty(p7radiotxt)) {
          p7error.setVisibility(View.VISIBLE);
          p7error.setText("Please Select Crop");
      } else if (TextUtils.isEmpty(p8radiotxt)) {
          p8error.setVisibility(View.VISIBLE);
          p8error.setText("Please Select Crop");
      } else if (TextUtils.isEmpty(p9radiotxt)) {
          p9error.setVisibility(View.VISIBLE);
          p9error.setText("Please Select Crop");
      } else if (TextUtils.isEmpty(p10radiotxt)) {
          p10error.setVisibility(View.VISIBLE);
          p10error.setText("Please Select Crop");
      } else {
          cropSelectSubmit.setEnabled(false);
          JSONArray cropgroup = new JSONArray();
          // Group 1 is written as "No Crop" with whatever water p1w1 to p5w1 hold.
          p1radiotxt = "No Crop";
          p2radiotxt = "No Crop";
          p3radiotxt = "No Crop";
          p4radiotxt = "No Crop";
          p5radiotxt = "No Crop";
          try {
              JSONObject p1Obj = new JSONObject();
              p1Obj.put("player_id", idarray.get(0));
              p1Obj.put("player_position", "1.1");
              p1Obj.put("player_crop", p1radiotxt);
              p1Obj.put("water", p1w1);

              JSONObject p2Obj = new JSONObject();
              p2Obj.put("player_id", idarray.get(1));
              p2Obj.put("player_position", "1.2");
              p2Obj.put("player_crop", p2radiotxt);
              p2Obj.put("water", p2w1);

              JSONObject p3Obj = new JSONObject();
              p3Obj.put("player_id", idarray.get(2));
              p3Obj.put("player_position", "1.3");
              p3Obj.put("player_crop", p3radiotxt);
              p3Obj.put("water", p3w1);

              JSONObject p4Obj = new JSONObject();
              p4Obj.put("player_id", idarray.get(3));
              p4Obj.put("player_position", "1.4");
              p4Obj.put("player_crop", p4radiotxt);
              p4Obj.put("water", p4w1);

              JSONObject p5Obj = new JSONObject();
              p5Obj.put("player_id", idarray.get(4));
              p5Obj.put("player_position", "1.5");
              p5Obj.put("player_crop", p5radiotxt);
              p5Obj.put("water", p5w1);

              JSONArray p1p5cropstatus = new JSONArray();
              p1p5cropstatus.put(p1Obj);
              p1p5cropstatus.put(p2Obj);
              p1p5cropstatus.put(p3Obj);
              p1p5cropstatus.put(p4Obj);
              p1p5cropstatus.put(p5Obj);

              JSONObject groupAObj = new JSONObject();
              try {
                  groupAObj.put("group_id", groupid_array.get(0));
                  groupAObj.put("player_data", p1p5cropstatus);

              } catch (Exception e) {
                  e.printStackTrace();
              }

              JSONObject p6Obj = new JSONObject();
              p6Obj.put("player_id", idarray.get(5));
              p6Obj.put("player_position", "2.1");
              p6Obj.put("player_crop", p6radiotxt);
              p6Obj.put("water", p6w1);

              JSONObject p7Obj = new JSONObject();
              p7Obj.put("player_id", idarray.get(6));
              p7Obj.put("player_position", "2.2");
              p7Obj.put("player_crop", p7radiotxt);
              p7Obj.put("water", p7w1);

              JSONObject p8Obj = new JSONObject();
              p8Obj.put("player_id", idarray.get(7));
              p8Obj.put("player_position", "2.3");
              p8Obj.put("player_crop", p8radiotxt);
              p8Obj.put("water", p8w1);

              JSONObject p9Obj = new JSONObject();
              p9Obj.put("player_id", idarray.get(8));
              p9Obj.put("player_position", "2.4");
              p9Obj.put("player_crop", p9radiotxt);
              p9Obj.put("water", p9w1);

              JSONObject p10Obj = new JSONObject();
              p10Obj.put("player_id", idarray.get(9));
              p10Obj.put("player_position", "2.5");
              p10Obj.put("player_crop", p10radiotxt);
              p10Obj.put("water", p10w1);

              JSONArray p6p10cropstatus = new JSONArray();
              p6p10cropstatus.put(p6Obj);
              p6p10cropstatus.put(p7Obj);
              p6p10cropstatus.put(p8Obj);
              p6p10cropstatus.put(p9Obj);
              p6p10cropstatus.put(p10Obj);

              JSONObject groupBObj = new JSONObject();
              try {
                  groupBObj.put("group_id", groupid_array.get(1));
                  groupBObj.put("player_data", p6p10cropstatus);

              } catch (Exception e) {
                  e.printStackTrace();
              }

              cropgroup.put(groupAObj);
              cropgroup.put(groupBObj);

              /// Insert one row per player
              ContentValues values = new ContentValues();
              int earningpoint = 0;
              for (int i = 0; i < p1p5cropstatus.length(); i++) {
                  JSONObject jsonObjectPlayer = p1p5cropstatus.getJSONObject(i);
                  String playeridS = jsonObjectPlayer.getString("player_id");
                  String playerpositionS = jsonObjectPlayer.getString("player_position");
                  String playercropS = jsonObjectPlayer.getString("player_crop");
                  String waterusedS = jsonObjectPlayer.getString("water");
                  //// Dam earning from the water used


                  int wus = Integer.parseInt(waterusedS);
                  // Both groups keep 200 and 500 in this branch. When all five group 1 rows have
                  // water 0, they all store the starting 0.
                  if (wus == 1) {
                      earningpoint = 200;
                  } else if (Integer.parseInt(waterusedS) == 3) {
                      earningpoint = 500;
                  }


                  values.put("crop_id", offlineg1idslist.get(i));
                  values.put("community_id", offlineCommunityId);
                  values.put("facilitator_id", userId);
                  values.put("community_group_id", groupid_array.get(0));
                  values.put("roundnumber", playerRoundNo);
                  values.put("player_id", playeridS);
                  values.put("player_position", playerpositionS);
                  values.put("player_crop", playercropS);
                  values.put("water_used", waterusedS);
                  values.put("dam_earning", earningpoint);
                  values.put("ip_address", ipAddr);
                  values.put("game_status", "1");
                  values.put("crop_status", "1");

                  if (db.insertplayerCropdata(values)) {
                      cropinsertCount = cropinsertCount + 1;
                  } else {
                      cropinsertCount = 0;
                  }

              }

              for (int i = 0; i < p6p10cropstatus.length(); i++) {
                  JSONObject jsonObjectPlayer = p6p10cropstatus.getJSONObject(i);
                  String playeridS = jsonObjectPlayer.getString("player_id");
                  String playerpositionS = jsonObjectPlayer.getString("player_position");
                  String playercropS = jsonObjectPlayer.getString("player_crop");
                  String waterusedS = jsonObjectPlayer.getString("water");
                  //// Dam earning from the water used

                  if (Integer.parseInt(waterusedS) == 1) {
                      // Group 2 earns 200 for water 1 and 500 for water 3; a row with other water
                      // repeats the earning of the row before it, which can be a group 1 row.
                      earningpoint = 200;
                  } else if (Integer.parseInt(waterusedS) == 3) {
                      earningpoint = 500;
                  }

                  values.put("crop_id", offlineg2idslist.get(i));
                  values.put("community_id", offlineCommunityId);
                  values.put("facilitator_id", userId);
                  values.put("community_group_id", groupid_array.get(1));
                  values.put("roundnumber", playerRoundNo);
                  values.put("player_id", playeridS);
                  values.put("player_position", playerpositionS);
                  values.put("player_crop", playercropS);
                  values.put("water_used", waterusedS);
                  values.put("dam_earning", earningpoint);
                  values.put("ip_address", ipAddr);
                  values.put("game_status", "1");
                  values.put("crop_status", "1");

                  if (db.insertplayerCropdata(values)) {
                      cropinsertCount = cropinsertCount + 1;
                  } else {
                      cropinsertCount = 0;
                  }

              }

              if (cropinsertCount == 10) {
                  Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                  cropSelectSubmit.setEnabled(true);
                  Fragment fragment = new GrCommunicationRoundSummery();
                  Bundle bundle = new Bundle();
                  bundle.putString("roundNumber", playerRoundNo);
                  fragment.setArguments(bundle);
                  FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                  transaction.replace(R.id.grframe_container, fragment);
                  transaction.addToBackStack(null);
                  transaction.commit();
              }

          } catch (Exception e) {
              e.printStackTrace();
          }
      }
     }else if (Integer.parseInt(remwater_array.get(1)) < 10) {
      // Group 2 has run out of water
      if (TextUtils.isEmpty(p1radiotxt)) {
          // Group 2 below 10 and group 1 exactly 10, or 20 or more: only players 1 to 5 are
          // checked, since group 1 below 10 was taken by the branch above.
          p1error.setVisibility(View.VISIBLE);
          p1error.setText("Please Select Crop");
      } else if (TextUtils.isEmpty(p2radiotxt)) {
          p2error.setVisibility(View.VISIBLE);
          p2error.setText("Please Select Crop");
      } else if (TextUtils.isEmpty(p3radiotxt)) {
          p3error.setVisibility(View.VISIBLE);
          p3error.setText("Please Select Crop");
      } else if (TextUtils.isEmpty(p4radiotxt)) {
          p4error.setVisibility(View.VISIBLE);
          p4error.setText("Please Select Crop");
      } else if (TextUtils.isEmpty(p5radiotxt)) {
          p5error.setVisibility(View.VISIBLE);
          p5error.setText("Please Select Crop");
      } else {
          cropSelectSubmit.setEnabled(false);
          JSONArray cropgroup = new JSONArray();
          // Group 2 rows are filled with "No Crop" and the water in p6w1 to p10w1.
          p6radiotxt = "No Crop";
          p7radiotxt = "No Crop";
          p8radiotxt = "No Crop";
          p9radiotxt = "No Crop";
          p10radiotxt = "No Crop";
          try {
              JSONObject p1Obj = new JSONObject();
              p1Obj.put("player_id", idarray.get(0));
              p1Obj.put("player_position", "1.1");
              p1Obj.put("player_crop", p1radiotxt);
              p1Obj.put("water", p1w1);

              JSONObject p2Obj = new JSONObject();
              p2Obj.put("player_id", idarray.get(1));
              p2Obj.put("player_position", "1.2");
              p2Obj.put("player_crop", p2radiotxt);
              p2Obj.put("water", p2w1);

              JSONObject p3Obj = new JSONObject();
              p3Obj.put("player_id", idarray.get(2));
              p3Obj.put("player_position", "1.3");
              p3Obj.put("player_crop", p3radiotxt);
              p3Obj.put("water", p3w1);

              JSONObject p4Obj = new JSONObject();
              p4Obj.put("player_id", idarray.get(3));
              p4Obj.put("player_position", "1.4");
              p4Obj.put("player_crop", p4radiotxt);
              p4Obj.put("water", p4w1);

              JSONObject p5Obj = new JSONObject();
              p5Obj.put("player_id", idarray.get(4));
              p5Obj.put("player_position", "1.5");
              p5Obj.put("player_crop", p5radiotxt);
              p5Obj.put("water", p5w1);

              JSONArray p1p5cropstatus = new JSONArray();
              p1p5cropstatus.put(p1Obj);
              p1p5cropstatus.put(p2Obj);
              p1p5cropstatus.put(p3Obj);
              p1p5cropstatus.put(p4Obj);
              p1p5cropstatus.put(p5Obj);

              JSONObject groupAObj = new JSONObject();
              try {
                  groupAObj.put("group_id", groupid_array.get(0));
                  groupAObj.put("player_data", p1p5cropstatus);

              } catch (Exception e) {
                  e.printStackTrace();
              }

              JSONObject p6Obj = new JSONObject();
              p6Obj.put("player_id", idarray.get(5));
              p6Obj.put("player_position", "2.1");
              p6Obj.put("player_crop", p6radiotxt);
              p6Obj.put("water", p6w1);

              JSONObject p7Obj = new JSONObject();
              p7Obj.put("player_id", idarray.get(6));
              p7Obj.put("player_position", "2.2");
              p7Obj.put("player_crop", p7radiotxt);
              p7Obj.put("water", p7w1);

              JSONObject p8Obj = new JSONObject();
              p8Obj.put("player_id", idarray.get(7));
              p8Obj.put("player_position", "2.3");
              p8Obj.put("player_crop", p8radiotxt);
              p8Obj.put("water", p8w1);

              JSONObject p9Obj = new JSONObject();
              p9Obj.put("player_id", idarray.get(8));
              p9Obj.put("player_position", "2.4");
              p9Obj.put("player_crop", p9radiotxt);
              p9Obj.put("water", p9w1);

              JSONObject p10Obj = new JSONObject();
              p10Obj.put("player_id", idarray.get(9));
              p10Obj.put("player_position", "2.5");
              p10Obj.put("player_crop", p10radiotxt);
              p10Obj.put("water", p10w1);

              JSONArray p6p10cropstatus = new JSONArray();
              p6p10cropstatus.put(p6Obj);
              p6p10cropstatus.put(p7Obj);
              p6p10cropstatus.put(p8Obj);
              p6p10cropstatus.put(p9Obj);
              p6p10cropstatus.put(p10Obj);

              JSONObject groupBObj = new JSONObject();
              try {
                  groupBObj.put("group_id", groupid_array.get(1));
                  groupBObj.put("player_data", p6p10cropstatus);

              } catch (Exception e) {
                  e.printStackTrace();
              }

              cropgroup.put(groupAObj);
              cropgroup.put(groupBObj);

              /// Insert one row per player
              ContentValues values = new ContentValues();
              int earningpoint = 0;
              for (int i = 0; i < p1p5cropstatus.length(); i++) {
                  JSONObject jsonObjectPlayer = p1p5cropstatus.getJSONObject(i);
                  String playeridS = jsonObjectPlayer.getString("player_id");
                  String playerpositionS = jsonObjectPlayer.getString("player_position");
                  String playercropS = jsonObjectPlayer.getString("player_crop");
                  String waterusedS = jsonObjectPlayer.getString("water");
                  //// Dam earning from the water used

                  if (Integer.parseInt(waterusedS) == 1) {
                      // Both loops here set 0 for any water other than 1 or 3, so no earning
                      // carries over between rows; group 2's "No Crop" rows with water 0 store 0.
                      earningpoint = 200;
                  } else if (Integer.parseInt(waterusedS) == 3) {
                      earningpoint = 500;
                  } else {
                      earningpoint = 0;
                  }

                  values.put("crop_id", offlineg1idslist.get(i));
                  values.put("community_id", offlineCommunityId);
                  values.put("facilitator_id", userId);
                  values.put("community_group_id", groupid_array.get(0));
                  values.put("roundnumber", playerRoundNo);
                  values.put("player_id", playeridS);
                  values.put("player_position", playerpositionS);
                  values.put("player_crop", playercropS);
                  values.put("water_used", waterusedS);
                  values.put("dam_earning", earningpoint);
                  values.put("ip_address", ipAddr);
                  values.put("game_status", "1");
                  values.put("crop_status", "1");

                  if (db.insertplayerCropdata(values)) {
                      cropinsertCount = cropinsertCount + 1;
                  } else {
                      cropinsertCount = 0;
                  }

              }

              for (int i = 0; i < p6p10cropstatus.length(); i++) {
                  JSONObject jsonObjectPlayer = p6p10cropstatus.getJSONObject(i);
                  String playeridS = jsonObjectPlayer.getString("player_id");
                  String playerpositionS = jsonObjectPlayer.getString("player_position");
                  String playercropS = jsonObjectPlayer.getString("player_crop");
                  String waterusedS = jsonObjectPlayer.getString("water");
                  //// Dam earning from the water used

                  if (Integer.parseInt(waterusedS) == 1) {
                      // Group 2 uses the same 200, 500 or 0 values as group 1 here.
                      earningpoint = 200;
                  } else if (Integer.parseInt(waterusedS) == 3) {
                      earningpoint = 500;
                  } else {
                      earningpoint = 0;
                  }

                  values.put("crop_id", offlineg2idslist.get(i));
                  values.put("community_id", offlineCommunityId);
                  values.put("facilitator_id", userId);
                  values.put("community_group_id", groupid_array.get(1));
                  values.put("roundnumber", playerRoundNo);
                  values.put("player_id", playeridS);
                  values.put("player_position", playerpositionS);
                  values.put("player_crop", playercropS);
                  values.put("water_used", waterusedS);
                  values.put("dam_earning", earningpoint);
                  values.put("ip_address", ipAddr);
                  values.put("game_status", "1");
                  values.put("crop_status", "1");

                  if (db.insertplayerCropdata(values)) {
                      cropinsertCount = cropinsertCount + 1;
                  } else {
                      cropinsertCount = 0;
                  }

              }

              if (cropinsertCount == 10) {
                  Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                  cropSelectSubmit.setEnabled(true);
                  Fragment fragment = new GrCommunicationRoundSummery();
                  Bundle bundle = new Bundle();
                  bundle.putString("roundNumber", playerRoundNo);
                  fragment.setArguments(bundle);
                  FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                  transaction.replace(R.id.grframe_container, fragment);
                  transaction.addToBackStack(null);
                  transaction.commit();
              }

          } catch (Exception e) {
              e.printStackTrace();
          }
      }
     }else if (TextUtils.isEmpty(p1radiotxt)) {
      // Neither group is below 10 or strictly between 10 and 20, so each is exactly 10, or 20 or
      // more; for example 10 and 35 land here. All ten players are required.
      p1error.setVisibility(View.VISIBLE);
      p1error.setText("Please Select Crop");
    } else if (TextUtils.isEmpty(p2radiotxt)) {
      p2error.setVisibility(View.VISIBLE);
      p2error.setText("Please Select Crop");
    } else if (TextUtils.isEmpty(p3radiotxt)) {
      p3error.setVisibility(View.VISIBLE);
      p3error.setText("Please Select Crop");
    } else if (TextUtils.isEmpty(p4radiotxt)) {
      p4error.setVisibility(View.VISIBLE);
      p4error.setText("Please Select Crop");
    } else if (TextUtils.isEmpty(p5radiotxt)) {
      p5error.setVisibility(View.VISIBLE);
      p5error.setText("Please Select Crop");
    } else if (TextUtils.isEmpty(p6radiotxt)) {
      p6error.setVisibility(View.VISIBLE);
      p6error.setText("Please Select Crop");
    } else if (TextUtils.isEmpty(p7radiotxt)) {
      p7error.setVisibility(View.VISIBLE);
      p7error.setText("Please Select Crop");
    } else if (TextUtils.isEmpty(p8radiotxt)) {
      p8error.setVisibility(View.VISIBLE);
      p8error.setText("Please Select Crop");
    } else if (TextUtils.isEmpty(p9radiotxt)) {
      p9error.setVisibility(View.VISIBLE);
      p9error.setText("Please Select Crop");
    } else if (TextUtils.isEmpty(p10radiotxt)) {
      p10error.setVisibility(View.VISIBLE);
      p10error.setText("Please Select Crop");
    } else {
      // From here the steps and earnings match the round 11 branch.
      cropSelectSubmit.setEnabled(false);
      JSONArray cropgroup = new JSONArray();
      try {
        JSONObject p1Obj = new JSONObject();
        p1Obj.put("player_id", idarray.get(0));
        p1Obj.put("player_position", "1.1");
        p1Obj.put("player_crop", p1radiotxt);
        p1Obj.put("water", p1w1);

        JSONObject p2Obj = new JSONObject();
        p2Obj.put("player_id", idarray.get(1));
        p2Obj.put("player_position", "1.2");
        p2Obj.put("player_crop", p2radiotxt);
        p2Obj.put("water", p2w1);

        JSONObject p3Obj = new JSONObject();
        p3Obj.put("player_id", idarray.get(2));
        p3Obj.put("player_position", "1.3");
        p3Obj.put("player_crop", p3radiotxt);
        p3Obj.put("water", p3w1);

        JSONObject p4Obj = new JSONObject();
        p4Obj.put("player_id", idarray.get(3));
        p4Obj.put("player_position", "1.4");
        p4Obj.put("player_crop", p4radiotxt);
        p4Obj.put("water", p4w1);

        JSONObject p5Obj = new JSONObject();
        p5Obj.put("player_id", idarray.get(4));
        p5Obj.put("player_position", "1.5");
        p5Obj.put("player_crop", p5radiotxt);
        p5Obj.put("water", p5w1);

        JSONArray p1p5cropstatus = new JSONArray();
        p1p5cropstatus.put(p1Obj);
        p1p5cropstatus.put(p2Obj);
        p1p5cropstatus.put(p3Obj);
        p1p5cropstatus.put(p4Obj);
        p1p5cropstatus.put(p5Obj);

        JSONObject groupAObj = new JSONObject();
        try {
          groupAObj.put("group_id", groupid_array.get(0));
          groupAObj.put("player_data", p1p5cropstatus);

        } catch (Exception e) {
          e.printStackTrace();
        }

        JSONObject p6Obj = new JSONObject();
        p6Obj.put("player_id", idarray.get(5));
        p6Obj.put("player_position", "2.1");
        p6Obj.put("player_crop", p6radiotxt);
        p6Obj.put("water", p6w1);

        JSONObject p7Obj = new JSONObject();
        p7Obj.put("player_id", idarray.get(6));
        p7Obj.put("player_position", "2.2");
        p7Obj.put("player_crop", p7radiotxt);
        p7Obj.put("water", p7w1);

        JSONObject p8Obj = new JSONObject();
        p8Obj.put("player_id", idarray.get(7));
        p8Obj.put("player_position", "2.3");
        p8Obj.put("player_crop", p8radiotxt);
        p8Obj.put("water", p8w1);

        JSONObject p9Obj = new JSONObject();
        p9Obj.put("player_id", idarray.get(8));
        p9Obj.put("player_position", "2.4");
        p9Obj.put("player_crop", p9radiotxt);
        p9Obj.put("water", p9w1);

        JSONObject p10Obj = new JSONObject();
        p10Obj.put("player_id", idarray.get(9));
        p10Obj.put("player_position", "2.5");
        p10Obj.put("player_crop", p10radiotxt);
        p10Obj.put("water", p10w1);

        JSONArray p6p10cropstatus = new JSONArray();
        p6p10cropstatus.put(p6Obj);
        p6p10cropstatus.put(p7Obj);
        p6p10cropstatus.put(p8Obj);
        p6p10cropstatus.put(p9Obj);
        p6p10cropstatus.put(p10Obj);

        JSONObject groupBObj = new JSONObject();
        try {
          groupBObj.put("group_id", groupid_array.get(1));
          groupBObj.put("player_data", p6p10cropstatus);

        } catch (Exception e) {
          e.printStackTrace();
        }

        cropgroup.put(groupAObj);
        cropgroup.put(groupBObj);

        /// Insert one row per player
        ContentValues values = new ContentValues();
        int earningpoint = 0;
        for (int i = 0; i < p1p5cropstatus.length(); i++) {
          JSONObject jsonObjectPlayer = p1p5cropstatus.getJSONObject(i);
          String playeridS = jsonObjectPlayer.getString("player_id");
          String playerpositionS = jsonObjectPlayer.getString("player_position");
          String playercropS = jsonObjectPlayer.getString("player_crop");
          String waterusedS = jsonObjectPlayer.getString("water");
          //// Dam earning from the water used


          int wus = Integer.parseInt(waterusedS);
          // Water 1 earns 200 and water 3 earns 500 for group 1; other water repeats the previous
          // row's earning.
          if (wus == 1) {
            earningpoint = 200;
          } else if (Integer.parseInt(waterusedS) == 3) {
            earningpoint = 500;
          }


          values.put("crop_id", offlineg1idslist.get(i));
          values.put("community_id", offlineCommunityId);
          values.put("facilitator_id", userId);
          values.put("community_group_id", groupid_array.get(0));
          values.put("roundnumber", playerRoundNo);
          values.put("player_id", playeridS);
          values.put("player_position", playerpositionS);
          values.put("player_crop", playercropS);
          values.put("water_used", waterusedS);
          values.put("dam_earning", earningpoint);
          values.put("ip_address", ipAddr);
          values.put("game_status", "1");
          values.put("crop_status", "1");

          if (db.insertplayerCropdata(values)) {
            cropinsertCount = cropinsertCount + 1;
          } else {
            cropinsertCount = 0;
          }

        }

        for (int i = 0; i < p6p10cropstatus.length(); i++) {
          JSONObject jsonObjectPlayer = p6p10cropstatus.getJSONObject(i);
          String playeridS = jsonObjectPlayer.getString("player_id");
          String playerpositionS = jsonObjectPlayer.getString("player_position");
          String playercropS = jsonObjectPlayer.getString("player_crop");
          String waterusedS = jsonObjectPlayer.getString("water");
          //// Dam earning from the water used

          if (Integer.parseInt(waterusedS) == 1) {
            // Group 2 uses the same 200 and 500 values, continuing from group 1's last earning
            // when water is neither 1 nor 3.
            earningpoint = 200;
          } else if (Integer.parseInt(waterusedS) == 3) {
            earningpoint = 500;
          }

          values.put("crop_id", offlineg2idslist.get(i));
          values.put("community_id", offlineCommunityId);
          values.put("facilitator_id", userId);
          values.put("community_group_id", groupid_array.get(1));
          values.put("roundnumber", playerRoundNo);
          values.put("player_id", playeridS);
          values.put("player_position", playerpositionS);
          values.put("player_crop", playercropS);
          values.put("water_used", waterusedS);
          values.put("dam_earning", earningpoint);
          values.put("ip_address", ipAddr);
          values.put("game_status", "1");
          values.put("crop_status", "1");

          if (db.insertplayerCropdata(values)) {
            cropinsertCount = cropinsertCount + 1;
          } else {
            cropinsertCount = 0;
          }

        }

        // Any count other than 10 leaves the screen open with no message; rows that did go in stay
        // until the next press deletes them.
        if (cropinsertCount == 10) {
          Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
          cropSelectSubmit.setEnabled(true);
          Fragment fragment = new GrCommunicationRoundSummery();
          Bundle bundle = new Bundle();
          bundle.putString("roundNumber", playerRoundNo);
          fragment.setArguments(bundle);
          FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
          transaction.replace(R.id.grframe_container, fragment);
          transaction.addToBackStack(null);
          transaction.commit();
        }

      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
    // Runs after every press: one stopped by an empty crop, one below round 11, one ended in a
    // handler, and one that committed the summary transaction, whose replace takes effect later
    // because commit is asynchronous.
    cropSelectSubmit.setEnabled(true);
}

    /**
     * Adds nothing to the base lifecycle; everything that needs the activity is set up in
     * onCreateView.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Releases nothing beyond the base class; db, the views and the lists stay referenced by the
     * fields.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }

}
