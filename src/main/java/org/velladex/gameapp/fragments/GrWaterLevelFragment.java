/*
 * Shows, for one round of a group water game, the water each of one to three groups holds after
 * its members' use and the level expected next round, then stores those levels and opens the next
 * screen. onCreateView reads the round and a JSON result from its arguments and tallies use from
 * members' water_used values. It derives levels from a start of 50, the prior round's stored
 * levels, and a refill of 5 or a stored dice value, then fills labels and parallel lists. The
 * submit handler writes one row per group and, if every insert succeeds, picks the next fragment
 * by round. updateViews and the options menu set the display language.
 */
package org.velladex.gameapp.fragments;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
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

/**
 * One instance handles one round screen. Its state lives in fields that onCreateView fills, and
 * the click listeners installed there read those same fields later. The lists a click stores are
 * therefore the ones computed when the view was last built, not values recomputed at click time.
 */
public class GrWaterLevelFragment extends Fragment {

    /**
     * Screen labels. Each g1/g2/g3 pair shows one group's current level and its next-round level,
     * and those texts are also read back when rows are built. The remaining labels are headings
     * whose text updateViews replaces with localized strings.
     */
    private TextView watersuccedingTxt, realGroupTxt, waterunitsTxt, nextwaterunitsTxt, group1nameTxt, group2nameTxt,
            group3nameTxt, realh1water, realh2water,
            viewRoundNumber, g1waterlevltxt, g2waterleveltxt, g3waterleveltxt, g1nextwaterlevltxt,g2nextwaterleveltxt,
            g3nextwaterleveltxt;
    private Button waterlevelSubBtn;
    /**
     * One row per group, for groups 1 to 3. The group count read from the database decides which
     * rows are visible, and only visible groups get levels computed.
     */
    private LinearLayout g1waterLL, g2waterLL, g3waterLL;

    /**
     * finalresultjson and playerRound come from the fragment arguments. userId, offlineComminityId
     * and selectedLang come from default shared preferences. community_group_id ends up holding
     * only the last group_id parsed.
     */
    private String finalresultjson,playerRound,userId,offlineComminityId,community_group_id, selectedLang;
    /**
     * The number of groups, kept as text from the database. Every branch compares it only against
     * "1", "2" and "3". Any other value computes no levels, and the submit handlers then store
     * nothing.
     */
    String groupCount;

    /**
     * Taken once per view build and placed at the front of all three row IDs, so the IDs of one
     * build share the same time stamp.
     */
    private Long timeinlong;
    private SharedPreferences preferences;
    /**
     * The editor is kept so the options menu can persist the language choice.
     */
    private SharedPreferences.Editor editor;

    private GroundWaterDataBaseHandler db;

    /**
     * group_id values in the order of the groupdata array. When rows are stored, index i here is
     * paired with index i of the level lists. The JSON's group order must therefore match the
     * g1/g2/g3 order of the levels.
     */
    List<String> comgroupids = new ArrayList<>();
    /**
     * Per-member lists filled in one pass over all groups, so group 1's members come first, then
     * group 2's, then group 3's. Of these four lists, the level calculation reads only
     * water_array.
     */
    private ArrayList<String> name_array = new ArrayList<String>();
    private ArrayList<String> water_array = new ArrayList<String>();
    private ArrayList<String> crop_array = new ArrayList<String>();
    private ArrayList<String> earnings_array = new ArrayList<String>();
    /**
     * Filled from the database only for rounds other than 1 and 6. Index i of remwater_array is
     * read as group i's level from the previous round. Index i of dice_res_array is group i's
     * refill, used only for rounds above 8.
     */
    private List<String> remwater_array = new ArrayList<String>();
    private List<String> dice_res_array = new ArrayList<String>();
    /**
     * Parallel per-group lists, with index 0 for group 1: the current level, and the next-round
     * level as shown on screen. Each ends up with one entry per visible group, and that size
     * bounds the insert loops.
     */
    private List<String> waterleft_array = new ArrayList<String>();
    private List<String> waterleftnext_array = new ArrayList<String>();
    /**
     * Always holds three IDs, one per possible group, whatever the group count.
     */
    private List<String> waterid_array = new ArrayList<String>();
    /**
     * count is the round as an int. rescount tallies successful inserts within one click. The crop
     * counters tally, per group, members whose water_used is "1" (A) and "3" (B). The gNwaterLeft
     * fields hold each group's computed current level.
     */
    int count,rescount,g1cropAcount,g1cropBcount,g2cropAcount,g2cropBcount,g3cropAcount,g3cropBcount,
            g1waterLeft,g2waterLeft,g3waterLeft;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this, onCreateOptionsMenu is not called for this fragment and the language menu
        // does not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_gr_water_level, container, false);
        // This English title holds only until updateViews, at the end of this method, sets the
        // localized title.
        getActivity().setTitle("Water level summary");
        waterlevelSubBtn = (Button) v.findViewById(R.id.waterlevelcontinueBtn);

        // Created again on every view build. The click handlers use this same instance for the
        // delete and the inserts.
        db = new GroundWaterDataBaseHandler(getActivity());
        viewRoundNumber = (TextView) v.findViewById(R.id.waterroundno);
        g1waterlevltxt = (TextView) v.findViewById(R.id.g1waterlevel);
        g1nextwaterlevltxt = (TextView) v.findViewById(R.id.g1nextwaterlevel);
        g2waterleveltxt = (TextView) v.findViewById(R.id.g2waterlevel);
        g2nextwaterleveltxt = (TextView) v.findViewById(R.id.g2nextwaterlevel);
        g3waterleveltxt = (TextView) v.findViewById(R.id.g3waterlevel);
        g3nextwaterleveltxt = (TextView) v.findViewById(R.id.g3nextwaterlevel);

        watersuccedingTxt = (TextView) v.findViewById(R.id.grrealsuccedingtxt);
        realGroupTxt = (TextView) v.findViewById(R.id.grrealGrouptxt);
        waterunitsTxt = (TextView) v.findViewById(R.id.grrealwaterunits);
        nextwaterunitsTxt = (TextView) v.findViewById(R.id.grrealnextwaterunits);
        group1nameTxt = (TextView) v.findViewById(R.id.grrealGroup1txt);
        group2nameTxt = (TextView) v.findViewById(R.id.grrealGroup2txt);
        group3nameTxt = (TextView) v.findViewById(R.id.grrealGroup3txt);
        realh1water = (TextView) v.findViewById(R.id.realh1water);
        realh2water = (TextView) v.findViewById(R.id.realh2water);

        g1waterLL = (LinearLayout) v.findViewById(R.id.g1waterll);
        g2waterLL = (LinearLayout) v.findViewById(R.id.g2waterll);
        g3waterLL = (LinearLayout) v.findViewById(R.id.g3waterll);

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();

        // Missing keys default to empty strings. userId goes into the row IDs and the facilitator
        // column. An empty selectedLang leads to Hindi labels, because only the value "English"
        // selects "en".
        userId = preferences.getString("navuserid", "");
        offlineComminityId = preferences.getString("grofflinecommunityId", "");
        selectedLang = preferences.getString("langselection", "");

        // The arguments carry the round under "roundNumber" and the JSON under "grfinalresult",
        // both as strings. Without arguments, both fields keep their earlier values and count is
        // not reparsed below.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            finalresultjson = bundle.getString("grfinalresult");
            Log.e("final Resulttt-->", finalresultjson);
            playerRound = bundle.getString("roundNumber");

        }

        // The group count is looked up by the community id from preferences, so the community must
        // already be stored. A null result would throw at the first comparison below.
        groupCount = db.getGroupCountfromCommunity(offlineComminityId);

        // The same instance can rebuild its view, so lists and counters start empty each time.
        comgroupids.clear(); name_array.clear(); water_array.clear(); crop_array.clear(); earnings_array.clear();
        waterleft_array.clear(); waterleftnext_array.clear(); waterid_array.clear();
        // Only the counters that the tallies below add to are reset here. rescount is reset in
        // each click handler instead.
        g1cropAcount = g1cropBcount = g2cropAcount = g2cropBcount = g3cropAcount = g3cropBcount = 0;

        try {

            // The literal text "null" is treated like a missing result. In either case nothing is
            // parsed, and the member and group lists stay empty.
            if (finalresultjson!=null && !finalresultjson.equalsIgnoreCase("null")) {

                // Expects an object whose "groupdata" array has one object per group, each
                // optionally carrying "group_id" and "totalmembersdata". A malformed document
                // throws JSONException, which is caught below, and the lists keep whatever was
                // added before the failure.
                JSONObject jsonObj = new JSONObject(finalresultjson);
                JSONArray groupData = jsonObj.getJSONArray("groupdata");

                // count is set only here, so it changes only when a result is present. playerRound
                // must be a decimal integer string. A NumberFormatException is not a
                // JSONException, so the catch below does not take it.
                count = Integer.parseInt(playerRound);
                // This text holds only until updateViews writes the localized round label with the
                // same number.
                viewRoundNumber.setText("Round No: " + playerRound);

                for (int i = 0; i < groupData.length(); i++) {
                    JSONObject groupObj = groupData.getJSONObject(i);

                    // A group without "group_id" adds no entry, which moves every later group's id
                    // to a lower index than its levels.
                    if (groupObj.has("group_id")) {
                        community_group_id = groupObj.getString("group_id");
                        comgroupids.add(community_group_id);
                    }

                    if (groupObj.has("totalmembersdata")) {
                        // "totalmembersdata" is read as a string and parsed again. getString turns
                        // a nested array into its text, so both a nested array and array text are
                        // accepted.
                        JSONArray membersData = new JSONArray(groupObj.getString("totalmembersdata"));

                        for (int j = 0; j < membersData.length(); j++) {
                            JSONObject memberObj = membersData.getJSONObject(j);
                            // Every member needs first_name, last_name, player_crop, water_used
                            // and dam_earning. A missing key throws and stops parsing at that
                            // member.
                            name_array.add(memberObj.getString("first_name") + " " + memberObj.getString("last_name"));
                            crop_array.add(memberObj.getString("player_crop"));
                            water_array.add(memberObj.getString("water_used"));
                            earnings_array.add(memberObj.getString("dam_earning"));
                        }
                    }

                }
            }


        } catch(JSONException e){
            // A parse failure is only printed. The method goes on with whatever was collected, so
            // the tallies below see partial lists.
            e.printStackTrace();
        }


          // Shows as many group rows as there are groups. A value other than "1" to "3" leaves all
          // three rows as the layout file sets them.
          if(groupCount.equals("1")) {

              g1waterLL.setVisibility(View.VISIBLE);
              g2waterLL.setVisibility(View.GONE);
              g3waterLL.setVisibility(View.GONE);
          } else if(groupCount.equals("2")){


              g1waterLL.setVisibility(View.VISIBLE);
              g2waterLL.setVisibility(View.VISIBLE);
              g3waterLL.setVisibility(View.GONE);

          } else if(groupCount.equals("3")){


              g1waterLL.setVisibility(View.VISIBLE);
              g2waterLL.setVisibility(View.VISIBLE);
              g3waterLL.setVisibility(View.VISIBLE);

          }


        // Group 1 is the first five members. A water_used of "1" counts as crop A and "3" as crop
        // B, and any other value counts toward neither. Indexes 0 to 4 are read unconditionally,
        // so at least five members must be present. Example: values 1, 3, 2, 1, 3 give A = 2 and B
        // = 2.
        for (int i = 0; i < 5; i++) {



            if(water_array.get(i).equalsIgnoreCase("1")){

                g1cropAcount += 1;


            } else if (water_array.get(i).equalsIgnoreCase("3")){

                g1cropBcount += 1;


            }

        }


        // Group 2 is members 5 to 9. The size check skips it for a five-member result, but once
        // entered the loop reads through index 9, so a second group must also bring five members.
        if (water_array.size() > 5) {

            for (int i = 5; i < 10; i++) {


                if (water_array.get(i).equalsIgnoreCase("1")) {

                    g2cropAcount += 1;


                } else if (water_array.get(i).equalsIgnoreCase("3")) {

                    g2cropBcount += 1;


                }


            }
        }

        // Group 3 is members 10 to 14, under the same rule: more than ten entries lets the loop
        // in, and it then reads through index 14.
        if (water_array.size() > 10) {

            for(int i=10; i < 15; i++){


                if(water_array.get(i).equalsIgnoreCase("1")){

                    g3cropAcount += 1;


                } else if (water_array.get(i).equalsIgnoreCase("3")){

                    g3cropBcount += 1;


                }

            }

        }

        // Round 1 starts every visible group from 50 units and ignores any stored level. Use costs
        // one unit per crop A member and three per crop B member. Example: water_used 1, 1, 3, 3,
        // 3 gives 2 + 9 = 11, so the level shown is 39 and the next level is 39 + 5 = 44.
        if (count == 1) {

            if(groupCount.equals("1")) {

                // In this branch the next level always adds the fixed refill of 5. There is no
                // check against 10 here, unlike the later rounds.
                g1waterLeft = 50 - (1 * g1cropAcount + 3 * g1cropBcount);
                g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft + 5));
                waterleft_array.add(String.valueOf(g1waterLeft));
                waterleftnext_array.add(String.valueOf(g1waterLeft + 5));
            }

            // These are separate ifs rather than an else chain, but the group count is a single
            // value, so at most one of them runs.
            if(groupCount.equals("2")) {

                g1waterLeft = 50 - (1 * g1cropAcount + 3 * g1cropBcount);
                g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft + 5));
                waterleft_array.add(String.valueOf(g1waterLeft));
                waterleftnext_array.add(String.valueOf(g1waterLeft + 5));

                g2waterLeft = 50 - (1 * g2cropAcount + 3 * g2cropBcount);
                g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft + 5));
                waterleft_array.add(String.valueOf(g2waterLeft));
                waterleftnext_array.add(String.valueOf(g2waterLeft + 5));
            }

            if(groupCount.equals("3")) {


                // With three groups, each group's level is computed alone from its own counters,
                // and the lists receive the values in group order 1, 2, 3.
                g1waterLeft = 50 - (1 * g1cropAcount + 3 * g1cropBcount);
                g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft + 5));
                waterleft_array.add(String.valueOf(g1waterLeft));
                waterleftnext_array.add(String.valueOf(g1waterLeft + 5));

                g2waterLeft = 50 - (1 * g2cropAcount + 3 * g2cropBcount);
                g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft + 5));
                waterleft_array.add(String.valueOf(g2waterLeft));
                waterleftnext_array.add(String.valueOf(g2waterLeft + 5));

                g3waterLeft = 50 - (1 * g3cropAcount + 3 * g3cropBcount);
                g3waterleveltxt.setText(String.valueOf(g3waterLeft));
                g3nextwaterleveltxt.setText(String.valueOf(g3waterLeft + 5));
                waterleft_array.add(String.valueOf(g3waterLeft));
                waterleftnext_array.add(String.valueOf(g3waterLeft + 5));
            }


        } else {

            // Round 6 repeats round 1's calculation exactly. Any round value of 6 reaching this
            // screen, whether in order after round 5 or through the jump the submit handler makes
            // when levels are low, starts again from 50 units per group.
            if(count==6){

                if(groupCount.equals("1")) {

                    g1waterLeft = 50 - (1 * g1cropAcount + 3 * g1cropBcount);
                    g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                    g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft + 5));
                    waterleft_array.add(String.valueOf(g1waterLeft));
                    waterleftnext_array.add(String.valueOf(g1waterLeft + 5));
                }

                if(groupCount.equals("2")) {



                    g1waterLeft = 50 - (1 * g1cropAcount + 3 * g1cropBcount);
                    g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                    g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft + 5));
                    waterleft_array.add(String.valueOf(g1waterLeft));
                    waterleftnext_array.add(String.valueOf(g1waterLeft + 5));

                    g2waterLeft = 50 - (1 * g2cropAcount + 3 * g2cropBcount);
                    g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                    g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft + 5));
                    waterleft_array.add(String.valueOf(g2waterLeft));
                    waterleftnext_array.add(String.valueOf(g2waterLeft + 5));
                }

                if(groupCount.equals("3")) {


                    g1waterLeft = 50 - (1 * g1cropAcount + 3 * g1cropBcount);
                    g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                    g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft + 5));
                    waterleft_array.add(String.valueOf(g1waterLeft));
                    waterleftnext_array.add(String.valueOf(g1waterLeft + 5));

                    g2waterLeft = 50 - (1 * g2cropAcount + 3 * g2cropBcount);
                    g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                    g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft + 5));
                    waterleft_array.add(String.valueOf(g2waterLeft));
                    waterleftnext_array.add(String.valueOf(g2waterLeft + 5));

                    g3waterLeft = 50 - (1 * g3cropAcount + 3 * g3cropBcount);
                    g3waterleveltxt.setText(String.valueOf(g3waterLeft));
                    g3nextwaterleveltxt.setText(String.valueOf(g3waterLeft + 5));
                    waterleft_array.add(String.valueOf(g3waterLeft));
                    waterleftnext_array.add(String.valueOf(g3waterLeft + 5));
                }


            }else{

                // Stored levels are fetched for the previous round (count - 1) and dice values for
                // this round, both by community. Both are parsed as integers by group index, so
                // each must hold at least as many numeric entries as there are groups.
                remwater_array = db.getreallastwaterData(offlineComminityId, String.valueOf(count-1));
                // Dice values are fetched for every round that reaches this branch, but the branch
                // for rounds up to 8 never reads them.
                dice_res_array = db.getrealwaterdiceData(offlineComminityId, String.valueOf(count));


                // Above round 8 each group refills by its stored dice value instead of 5. A group
                // whose previous level is 10 or less gets no refill: its level is previous minus
                // use, and next equals level. Otherwise level is previous plus dice minus use, and
                // next adds the dice again unless the new level is 10 or less. Example: previous
                // 20, dice 4, use 11 gives 13, next 17.
                if(Integer.parseInt(playerRound)>8){

                    if(groupCount.equals("1")) {

                        // Example of the low case: previous 9 with use 4 gives 5, and 5 is shown
                        // as both the current and the next level.
                        if(Integer.parseInt(remwater_array.get(0)) <= 10){

                            g1waterLeft = Integer.parseInt(remwater_array.get(0))  - (1 * g1cropAcount + 3 * g1cropBcount);
                            g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                            g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));

                        } else {

                            g1waterLeft = Integer.parseInt(remwater_array.get(0)) + Integer.parseInt(dice_res_array.get(0)) - (1 * g1cropAcount + 3 * g1cropBcount);
                            g1waterlevltxt.setText(String.valueOf(g1waterLeft));

                            // Dropping to 10 or below in this round stops the refill for the next
                            // level. Example: previous 12, dice 2, use 5 gives 9, so next stays 9.
                            if(g1waterLeft <= 10){

                                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));

                            } else {

                                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft + Integer.parseInt(dice_res_array.get(0))));

                            }

                        }

                        // The next level is read back from the label because each branch sets it
                        // differently; the label is the one value that all branches have set.
                        waterleft_array.add(String.valueOf(g1waterLeft));
                        waterleftnext_array.add(g1nextwaterlevltxt.getText().toString());

                    }

                    if(groupCount.equals("2")) {

                        // Four cases cover which of the two groups are at 10 or below. The
                        // both-low case must be tested first, because each single-group test would
                        // also match it.
                        if (Integer.parseInt(remwater_array.get(0)) <= 10 && Integer.parseInt(remwater_array.get(1)) <= 10) {


                            g1waterLeft = Integer.parseInt(remwater_array.get(0)) - (1 * g1cropAcount + 3 * g1cropBcount);
                            g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                            g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));


                            g2waterLeft = Integer.parseInt(remwater_array.get(1)) - (1 * g2cropAcount + 3 * g2cropBcount);
                            g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                            g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));


                        } else if (Integer.parseInt(remwater_array.get(0)) <= 10) {


                            // Only group 1 is low here. It keeps its previous level minus use,
                            // while group 2 adds dice value index 1.
                            g1waterLeft = Integer.parseInt(remwater_array.get(0)) - (1 * g1cropAcount + 3 * g1cropBcount);
                            g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                            g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));


                            g2waterLeft = Integer.parseInt(remwater_array.get(1)) + Integer.parseInt(dice_res_array.get(1)) - (1 * g2cropAcount + 3 * g2cropBcount);
                            g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                            if (g2waterLeft <= 10) {
                                g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));

                            } else {
                                g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft + Integer.parseInt(dice_res_array.get(1))));

                            }

                        } else if (Integer.parseInt(remwater_array.get(1)) <= 10) {



                            // Only group 2 is low on this path, so group 1 adds its dice value and
                            // may still fall to 10 or below.
                            g1waterLeft = Integer.parseInt(remwater_array.get(0)) + Integer.parseInt(dice_res_array.get(0)) - (1 * g1cropAcount + 3 * g1cropBcount);
                            g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                            if (g1waterLeft <= 10) {
                                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));

                            } else {
                                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft + Integer.parseInt(dice_res_array.get(0))));

                            }


                            g2waterLeft = Integer.parseInt(remwater_array.get(1)) - (1 * g2cropAcount + 3 * g2cropBcount);
                            g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                            g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));


                        } else {


                            // Neither group is low, so both add their dice value and apply the
                            // threshold to their own next level.
                            g1waterLeft = Integer.parseInt(remwater_array.get(0)) + Integer.parseInt(dice_res_array.get(0)) - (1 * g1cropAcount + 3 * g1cropBcount);
                            g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                            if (g1waterLeft <= 10) {

                                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));

                            } else {

                                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft + Integer.parseInt(dice_res_array.get(0))));

                            }


                            g2waterLeft = Integer.parseInt(remwater_array.get(1)) + Integer.parseInt(dice_res_array.get(1)) - (1 * g2cropAcount + 3 * g2cropBcount);
                            g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                            if (g2waterLeft <= 10) {

                                g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));

                            } else {
                                g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft + Integer.parseInt(dice_res_array.get(1))));
                            }

                        }


                        // Two entries go into each list, group 1 first, to line up with
                        // comgroupids when the rows are inserted.
                        waterleft_array.add(String.valueOf(g1waterLeft));
                        waterleft_array.add(String.valueOf(g2waterLeft));
                        waterleftnext_array.add(g1nextwaterlevltxt.getText().toString());
                        waterleftnext_array.add(g2nextwaterleveltxt.getText().toString());


                    }


                    if(groupCount.equals("3")) {


                        // Three groups give eight low/high combinations. The chain tests all three
                        // low first, then each pair, then each single group, and the final else
                        // handles none low. Every case applies the same per-group rule, so each
                        // group's result depends only on its own previous level, dice value and
                        // use.
                        if (Integer.parseInt(remwater_array.get(0)) <= 10 && Integer.parseInt(remwater_array.get(1)) <= 10 && Integer.parseInt(remwater_array.get(2)) <= 10) {

                            g1waterLeft = Integer.parseInt(remwater_array.get(0)) - (1 * g1cropAcount + 3 * g1cropBcount);
                            g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                            g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));

                            g2waterLeft = Integer.parseInt(remwater_array.get(1)) - (1 * g2cropAcount + 3 * g2cropBcount);
                            g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                            g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));

                            g3waterLeft = Integer.parseInt(remwater_array.get(2)) - (1 * g3cropAcount + 3 * g3cropBcount);
                            g3waterleveltxt.setText(String.valueOf(g3waterLeft));
                            g3nextwaterleveltxt.setText(String.valueOf(g3waterLeft));


                        } else if (Integer.parseInt(remwater_array.get(0)) <= 10 && Integer.parseInt(remwater_array.get(1)) <= 10) {

                            if (Integer.parseInt(remwater_array.get(2)) < 10) {
                                g1waterLeft = Integer.parseInt(remwater_array.get(0)) - (1 * g1cropAcount + 3 * g1cropBcount);
                                g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));

                                g2waterLeft = Integer.parseInt(remwater_array.get(1)) - (1 * g2cropAcount + 3 * g2cropBcount);
                                g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                                g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));

                                g3waterLeft = Integer.parseInt(remwater_array.get(2)) - (1 * g3cropAcount + 3 * g3cropBcount);
                                g3waterleveltxt.setText(String.valueOf(g3waterLeft));
                                g3nextwaterleveltxt.setText(String.valueOf(g3waterLeft));

                            } else {

                                // Reaching this point means group 3 is above 10, so only group 3
                                // adds its dice value. Groups 1 and 2 keep their previous level
                                // minus use.
                                g1waterLeft = Integer.parseInt(remwater_array.get(0)) - (1 * g1cropAcount + 3 * g1cropBcount);
                                g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));

                                g2waterLeft = Integer.parseInt(remwater_array.get(1)) - (1 * g2cropAcount + 3 * g2cropBcount);
                                g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                                g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));

                                g3waterLeft = (Integer.parseInt(remwater_array.get(2)) + Integer.parseInt(dice_res_array.get(2))) - (1 * g3cropAcount + 3 * g3cropBcount);
                                g3waterleveltxt.setText(String.valueOf(g3waterLeft));
                                if (g3waterLeft <= 10) {

                                    g3nextwaterleveltxt.setText(String.valueOf(g3waterLeft));

                                } else {

                                    g3nextwaterleveltxt.setText(String.valueOf(g3waterLeft + Integer.parseInt(dice_res_array.get(2))));

                                }


                            }


                        } else if (Integer.parseInt(remwater_array.get(1)) <= 10 && Integer.parseInt(remwater_array.get(2)) <= 10) {

                            // Groups 2 and 3 are both low here, so they take no refill. Group 1,
                            // which the first test showed to be above 10 on this path, is set
                            // below.
                            g2waterLeft = Integer.parseInt(remwater_array.get(1)) - (1 * g2cropAcount + 3 * g2cropBcount);
                            g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                            g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));
                            g3waterLeft = Integer.parseInt(remwater_array.get(2)) - (1 * g3cropAcount + 3 * g3cropBcount);
                            g3waterleveltxt.setText(String.valueOf(g3waterLeft));
                            g3nextwaterleveltxt.setText(String.valueOf(g3waterLeft));
                            if (Integer.parseInt(remwater_array.get(0)) <= 10) {
                                g1waterLeft = Integer.parseInt(remwater_array.get(0)) - (1 * g1cropAcount + 3 * g1cropBcount);
                                g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));

                            } else {


                                // Group 1 is above 10 on this path and adds dice value index 0.
                                // Example: previous 15, dice 3, use 9 gives 9, so next stays 9.
                                g1waterLeft = (Integer.parseInt(remwater_array.get(0)) + Integer.parseInt(dice_res_array.get(0))) - (1 * g1cropAcount + 3 * g1cropBcount);
                                g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                                if (g1waterLeft <= 10) {

                                    g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));

                                } else {



                                    g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft + Integer.parseInt(dice_res_array.get(0))));
                                }

                            }


                        } else if (Integer.parseInt(remwater_array.get(0)) <= 10 && Integer.parseInt(remwater_array.get(2)) <= 10) {


                            // Groups 1 and 3 are low and take no refill. Group 2 is set below.
                            g1waterLeft = Integer.parseInt(remwater_array.get(0)) - (1 * g1cropAcount + 3 * g1cropBcount);
                            g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                            g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));

                            g3waterLeft = Integer.parseInt(remwater_array.get(2)) - (1 * g3cropAcount + 3 * g3cropBcount);
                            g3waterleveltxt.setText(String.valueOf(g3waterLeft));
                            g3nextwaterleveltxt.setText(String.valueOf(g3waterLeft));


                            if (Integer.parseInt(remwater_array.get(1)) <= 10) {
                                g2waterLeft = Integer.parseInt(remwater_array.get(1)) - (1 * g2cropAcount + 3 * g2cropBcount);
                                g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                                g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));
                            } else {


                                // Group 2 is above 10 on this path, so it adds dice value index 1
                                // before use is taken off.
                                g2waterLeft = (Integer.parseInt(remwater_array.get(1)) + Integer.parseInt(dice_res_array.get(1))) - (1 * g2cropAcount + 3 * g2cropBcount);
                                g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                                if (g2waterLeft <= 10) {

                                    g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));

                                } else {



                                    g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft + Integer.parseInt(dice_res_array.get(1))));
                                }

                            }


                        } else if (Integer.parseInt(remwater_array.get(0)) <= 10) {


                            // Only group 1 is low here, so groups 2 and 3 both add their dice
                            // values.
                            g1waterLeft = Integer.parseInt(remwater_array.get(0)) - (1 * g1cropAcount + 3 * g1cropBcount);
                            g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                            g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));

                            g2waterLeft = Integer.parseInt(remwater_array.get(1)) + Integer.parseInt(dice_res_array.get(1)) - (1 * g2cropAcount + 3 * g2cropBcount);
                            g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                            if (g2waterLeft <= 10) {
                                g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));
                            } else {
                                g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft + Integer.parseInt(dice_res_array.get(1))));


                            }

                            g3waterLeft = Integer.parseInt(remwater_array.get(2)) + (Integer.parseInt(dice_res_array.get(2))) - (1 * g3cropAcount + 3 * g3cropBcount);
                            g3waterleveltxt.setText(String.valueOf(g3waterLeft));
                            if (g3waterLeft <= 10) {
                                g3nextwaterleveltxt.setText(String.valueOf(g3waterLeft));
                            } else {
                                g3nextwaterleveltxt.setText(String.valueOf(g3waterLeft + Integer.parseInt(dice_res_array.get(2))));

                            }


                        } else if (Integer.parseInt(remwater_array.get(1)) <= 10) {

                            // Only group 2 is low, so groups 1 and 3 refill by their dice values.
                            g1waterLeft = Integer.parseInt(remwater_array.get(0)) + Integer.parseInt(dice_res_array.get(0)) - (1 * g1cropAcount + 3 * g1cropBcount);
                            g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                            if (g1waterLeft <= 10) {
                                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));
                            } else {
                                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft + Integer.parseInt(dice_res_array.get(0))));

                            }


                            g2waterLeft = Integer.parseInt(remwater_array.get(1)) - (1 * g2cropAcount + 3 * g2cropBcount);
                            g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                            g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));

                            g3waterLeft = Integer.parseInt(remwater_array.get(2)) + Integer.parseInt(dice_res_array.get(2)) - (1 * g3cropAcount + 3 * g3cropBcount);
                            g3waterleveltxt.setText(String.valueOf(g3waterLeft));
                            if (g3waterLeft <= 10) {
                                g3nextwaterleveltxt.setText(String.valueOf(g3waterLeft));
                            } else {
                                g3nextwaterleveltxt.setText(String.valueOf(g3waterLeft + Integer.parseInt(dice_res_array.get(2))));

                            }

                        } else if (Integer.parseInt(remwater_array.get(2)) <= 10) {


                            // Only group 3 is low, so groups 1 and 2 refill by their dice values.
                            g1waterLeft = Integer.parseInt(remwater_array.get(0)) + Integer.parseInt(dice_res_array.get(0)) - (1 * g1cropAcount + 3 * g1cropBcount);
                            g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                            if (g1waterLeft <= 10) {
                                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));
                            } else {
                                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft + Integer.parseInt(dice_res_array.get(0))));

                            }

                            g2waterLeft = Integer.parseInt(remwater_array.get(1)) + Integer.parseInt(dice_res_array.get(1)) - (1 * g2cropAcount + 3 * g2cropBcount);
                            g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                            if (g2waterLeft <= 10) {
                                g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));
                            } else {
                                g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft + Integer.parseInt(dice_res_array.get(1))));

                            }

                            g3waterLeft = Integer.parseInt(remwater_array.get(2)) - (1 * g3cropAcount + 3 * g3cropBcount);
                            g3waterleveltxt.setText(String.valueOf(g3waterLeft));
                            g3nextwaterleveltxt.setText(String.valueOf(g3waterLeft));


                        } else {

                            // No group is at 10 or below, so all three add their dice values, and
                            // each next level adds the dice again unless the new level is 10 or
                            // less.
                            g1waterLeft = Integer.parseInt(remwater_array.get(0)) + Integer.parseInt(dice_res_array.get(0)) - (1 * g1cropAcount + 3 * g1cropBcount);
                            g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                            if (g1waterLeft <= 10) {

                                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));

                            } else {
                                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft + Integer.parseInt(dice_res_array.get(0))));

                            }

                            g2waterLeft = Integer.parseInt(remwater_array.get(1)) + Integer.parseInt(dice_res_array.get(1)) - (1 * g2cropAcount + 3 * g2cropBcount);
                            g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                            if (g2waterLeft <= 10) {

                                g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));

                            } else {

                                g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft + Integer.parseInt(dice_res_array.get(1))));

                            }

                            g3waterLeft = Integer.parseInt(remwater_array.get(2)) + Integer.parseInt(dice_res_array.get(2)) - (1 * g3cropAcount + 3 * g3cropBcount);
                            g3waterleveltxt.setText(String.valueOf(g3waterLeft));
                            if (g3waterLeft <= 10) {

                                g3nextwaterleveltxt.setText(String.valueOf(g3waterLeft));

                            } else {

                                g3nextwaterleveltxt.setText(String.valueOf(g3waterLeft + Integer.parseInt(dice_res_array.get(2))));

                            }

                        }


                        // Three entries go into each list in group order, matching the three
                        // comgroupids the insert loop pairs them with.
                        waterleft_array.add(String.valueOf(g1waterLeft));
                        waterleft_array.add(String.valueOf(g2waterLeft));
                        waterleft_array.add(String.valueOf(g3waterLeft));
                        waterleftnext_array.add(g1nextwaterlevltxt.getText().toString());
                        waterleftnext_array.add(g2nextwaterleveltxt.getText().toString());
                        waterleftnext_array.add(g3nextwaterleveltxt.getText().toString());

                    }




                } else {

                    // Rounds 2 to 5 and 7 to 8 use the same per-group rule as above, with a fixed
                    // refill of 5 instead of the dice value. Example: previous 44 with use 11
                    // gives 44 + 5 − 11 = 38, and next 38 + 5 = 43.
                    if(groupCount.equals("1")) {

                        if(Integer.parseInt(remwater_array.get(0)) <= 10){

                            g1waterLeft = Integer.parseInt(remwater_array.get(0))  - (1 * g1cropAcount + 3 * g1cropBcount);
                            g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                            g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));

                        } else {

                            // Example of the refill case: previous 12 with use 8 gives 12 + 5 − 8
                            // = 9. Since 9 is 10 or below, the next level stays 9 instead of 14.
                            g1waterLeft = Integer.parseInt(remwater_array.get(0)) + 5 - (1 * g1cropAcount + 3 * g1cropBcount);
                            g1waterlevltxt.setText(String.valueOf(g1waterLeft));

                            if(g1waterLeft <= 10){

                                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));

                            } else {

                                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft + 5));

                            }

                        }

                        waterleft_array.add(String.valueOf(g1waterLeft));
                        waterleftnext_array.add(g1nextwaterlevltxt.getText().toString());

                    }

                    if(groupCount.equals("2")) {

                        // This uses the same four-case order as the dice branch, with 5 wherever
                        // that branch adds a dice value.
                        if (Integer.parseInt(remwater_array.get(0)) <= 10 && Integer.parseInt(remwater_array.get(1)) <= 10) {


                            g1waterLeft = Integer.parseInt(remwater_array.get(0)) - (1 * g1cropAcount + 3 * g1cropBcount);
                            g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                            g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));


                            g2waterLeft = Integer.parseInt(remwater_array.get(1)) - (1 * g2cropAcount + 3 * g2cropBcount);
                            g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                            g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));


                        } else if (Integer.parseInt(remwater_array.get(0)) <= 10) {


                            g1waterLeft = Integer.parseInt(remwater_array.get(0)) - (1 * g1cropAcount + 3 * g1cropBcount);
                            g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                            g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));


                            // Only group 1 is low, so only group 2 adds the refill of 5.
                            g2waterLeft = Integer.parseInt(remwater_array.get(1)) + 5 - (1 * g2cropAcount + 3 * g2cropBcount);
                            g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                            if (g2waterLeft <= 10) {
                                g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));

                            } else {
                                g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft + 5));

                            }

                        } else if (Integer.parseInt(remwater_array.get(1)) <= 10) {



                            // Only group 2 is low on this path, so group 1 adds the refill of 5.
                            g1waterLeft = Integer.parseInt(remwater_array.get(0)) + 5 - (1 * g1cropAcount + 3 * g1cropBcount);
                            g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                            if (g1waterLeft <= 10) {
                                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));

                            } else {
                                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft + 5));

                            }


                            g2waterLeft = Integer.parseInt(remwater_array.get(1)) - (1 * g2cropAcount + 3 * g2cropBcount);
                            g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                            g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));


                        } else {


                            // Neither group is low, so both add 5 and then apply the threshold to
                            // their own next level.
                            g1waterLeft = Integer.parseInt(remwater_array.get(0)) + 5 - (1 * g1cropAcount + 3 * g1cropBcount);
                            g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                            if (g1waterLeft <= 10) {

                                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));

                            } else {

                                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft + 5));

                            }


                            g2waterLeft = Integer.parseInt(remwater_array.get(1)) + 5 - (1 * g2cropAcount + 3 * g2cropBcount);
                            g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                            if (g2waterLeft <= 10) {

                                g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));

                            } else {
                                g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft + 5));
                            }

                        }


                        // The two levels and the two next levels are appended in group order for
                        // the insert loop.
                        waterleft_array.add(String.valueOf(g1waterLeft));
                        waterleft_array.add(String.valueOf(g2waterLeft));
                        waterleftnext_array.add(g1nextwaterlevltxt.getText().toString());
                        waterleftnext_array.add(g2nextwaterleveltxt.getText().toString());


                    }


                    if(groupCount.equals("3")) {


                        // This is the same eight-case chain as the dice branch, with 5 in place of
                        // each dice value. A group's outcome depends only on whether its own
                        // previous level is 10 or less.
                        if (Integer.parseInt(remwater_array.get(0)) <= 10 && Integer.parseInt(remwater_array.get(1)) <= 10 && Integer.parseInt(remwater_array.get(2)) <= 10) {

                            g1waterLeft = Integer.parseInt(remwater_array.get(0)) - (1 * g1cropAcount + 3 * g1cropBcount);
                            g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                            g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));

                            g2waterLeft = Integer.parseInt(remwater_array.get(1)) - (1 * g2cropAcount + 3 * g2cropBcount);
                            g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                            g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));

                            g3waterLeft = Integer.parseInt(remwater_array.get(2)) - (1 * g3cropAcount + 3 * g3cropBcount);
                            g3waterleveltxt.setText(String.valueOf(g3waterLeft));
                            g3nextwaterleveltxt.setText(String.valueOf(g3waterLeft));


                        } else if (Integer.parseInt(remwater_array.get(0)) <= 10 && Integer.parseInt(remwater_array.get(1)) <= 10) {

                            if (Integer.parseInt(remwater_array.get(2)) <= 10) {
                                g1waterLeft = Integer.parseInt(remwater_array.get(0)) - (1 * g1cropAcount + 3 * g1cropBcount);
                                g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));

                                g2waterLeft = Integer.parseInt(remwater_array.get(1)) - (1 * g2cropAcount + 3 * g2cropBcount);
                                g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                                g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));

                                g3waterLeft = Integer.parseInt(remwater_array.get(2)) - (1 * g3cropAcount + 3 * g3cropBcount);
                                g3waterleveltxt.setText(String.valueOf(g3waterLeft));
                                g3nextwaterleveltxt.setText(String.valueOf(g3waterLeft));

                            } else {

                                // Group 3 is above 10 whenever this else is reached, so it alone
                                // adds 5 here.
                                g1waterLeft = Integer.parseInt(remwater_array.get(0)) - (1 * g1cropAcount + 3 * g1cropBcount);
                                g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));

                                g2waterLeft = Integer.parseInt(remwater_array.get(1)) - (1 * g2cropAcount + 3 * g2cropBcount);
                                g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                                g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));

                                g3waterLeft = (Integer.parseInt(remwater_array.get(2)) + 5) - (1 * g3cropAcount + 3 * g3cropBcount);
                                g3waterleveltxt.setText(String.valueOf(g3waterLeft));
                                if (g3waterLeft <= 10) {

                                    g3nextwaterleveltxt.setText(String.valueOf(g3waterLeft));

                                } else {
                                    g3nextwaterleveltxt.setText(String.valueOf(g3waterLeft + 5));
                                }


                            }


                        } else if (Integer.parseInt(remwater_array.get(1)) <= 10 && Integer.parseInt(remwater_array.get(2)) <= 10) {

                            // Groups 2 and 3 are low and keep their previous level minus use.
                            // Group 1 is handled below.
                            g2waterLeft = Integer.parseInt(remwater_array.get(1)) - (1 * g2cropAcount + 3 * g2cropBcount);
                            g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                            g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));
                            g3waterLeft = Integer.parseInt(remwater_array.get(2)) - (1 * g3cropAcount + 3 * g3cropBcount);
                            g3waterleveltxt.setText(String.valueOf(g3waterLeft));
                            g3nextwaterleveltxt.setText(String.valueOf(g3waterLeft));
                            if (Integer.parseInt(remwater_array.get(0)) <= 10) {
                                g1waterLeft = Integer.parseInt(remwater_array.get(0)) - (1 * g1cropAcount + 3 * g1cropBcount);
                                g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));

                            } else {


                                // Group 1 is above 10 on this path and adds 5. Example: previous
                                // 11 with use 3 gives 13, and next 18.
                                g1waterLeft = (Integer.parseInt(remwater_array.get(0)) + 5) - (1 * g1cropAcount + 3 * g1cropBcount);
                                g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                                if (g1waterLeft <= 10) {

                                    g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));

                                } else {
                                    g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft + 5));
                                }

                            }


                        } else if (Integer.parseInt(remwater_array.get(0)) <= 10 && Integer.parseInt(remwater_array.get(2)) <= 10) {


                            // Groups 1 and 3 are low and take no refill. Group 2 follows below.
                            g1waterLeft = Integer.parseInt(remwater_array.get(0)) - (1 * g1cropAcount + 3 * g1cropBcount);
                            g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                            g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));

                            g3waterLeft = Integer.parseInt(remwater_array.get(2)) - (1 * g3cropAcount + 3 * g3cropBcount);
                            g3waterleveltxt.setText(String.valueOf(g3waterLeft));
                            g3nextwaterleveltxt.setText(String.valueOf(g3waterLeft));


                            if (Integer.parseInt(remwater_array.get(1)) <= 10) {
                                g2waterLeft = Integer.parseInt(remwater_array.get(1)) - (1 * g2cropAcount + 3 * g2cropBcount);
                                g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                                g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));
                            } else {


                                // Group 2 is above 10 on this path and adds 5 before use is taken
                                // off.
                                g2waterLeft = (Integer.parseInt(remwater_array.get(1)) + 5) - (1 * g2cropAcount + 3 * g2cropBcount);
                                g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                                if (g2waterLeft <= 10) {

                                    g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));

                                } else {
                                    g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft + 5));
                                }

                            }


                        } else if (Integer.parseInt(remwater_array.get(0)) <= 10) {


                            // Only group 1 is low, so groups 2 and 3 each add 5.
                            g1waterLeft = Integer.parseInt(remwater_array.get(0)) - (1 * g1cropAcount + 3 * g1cropBcount);
                            g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                            g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));

                            g2waterLeft = (Integer.parseInt(remwater_array.get(1)) + 5) - (1 * g2cropAcount + 3 * g2cropBcount);
                            g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                            if (g2waterLeft <= 10) {
                                g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));
                            } else {
                                g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft + 5));

                            }

                            g3waterLeft = (Integer.parseInt(remwater_array.get(2)) + 5) - (1 * g3cropAcount + 3 * g3cropBcount);
                            g3waterleveltxt.setText(String.valueOf(g3waterLeft));
                            if (g3waterLeft <= 10) {
                                g3nextwaterleveltxt.setText(String.valueOf(g3waterLeft));
                            } else {
                                g3nextwaterleveltxt.setText(String.valueOf(g3waterLeft + 5));

                            }


                        } else if (Integer.parseInt(remwater_array.get(1)) <= 10) {

                            // Only group 2 is low, so groups 1 and 3 each add 5.
                            g1waterLeft = (Integer.parseInt(remwater_array.get(0)) + 5) - (1 * g1cropAcount + 3 * g1cropBcount);
                            g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                            if (g1waterLeft <= 10) {
                                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));
                            } else {
                                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft + 5));

                            }


                            g2waterLeft = Integer.parseInt(remwater_array.get(1)) - (1 * g2cropAcount + 3 * g2cropBcount);
                            g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                            g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));

                            g3waterLeft = (Integer.parseInt(remwater_array.get(2)) + 5) - (1 * g3cropAcount + 3 * g3cropBcount);
                            g3waterleveltxt.setText(String.valueOf(g3waterLeft));
                            if (g3waterLeft <= 10) {
                                g3nextwaterleveltxt.setText(String.valueOf(g3waterLeft));
                            } else {
                                g3nextwaterleveltxt.setText(String.valueOf(g3waterLeft + 5));

                            }

                        } else if (Integer.parseInt(remwater_array.get(2)) <= 10) {


                            // Only group 3 is low, so groups 1 and 2 each add 5.
                            g1waterLeft = (Integer.parseInt(remwater_array.get(0)) + 5) - (1 * g1cropAcount + 3 * g1cropBcount);
                            g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                            if (g1waterLeft <= 10) {
                                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));
                            } else {
                                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft + 5));

                            }

                            g2waterLeft = (Integer.parseInt(remwater_array.get(1)) + 5) - (1 * g2cropAcount + 3 * g2cropBcount);
                            g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                            if (g2waterLeft <= 10) {
                                g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));
                            } else {
                                g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft + 5));

                            }

                            g3waterLeft = Integer.parseInt(remwater_array.get(2)) - (1 * g3cropAcount + 3 * g3cropBcount);
                            g3waterleveltxt.setText(String.valueOf(g3waterLeft));
                            g3nextwaterleveltxt.setText(String.valueOf(g3waterLeft));


                        } else {

                            // No group is low, so all three add 5. Example: previous 30 with use
                            // 15 gives 20, and next 25.
                            g1waterLeft = (Integer.parseInt(remwater_array.get(0)) + 5) - (1 * g1cropAcount + 3 * g1cropBcount);
                            g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                            if (g1waterLeft <= 10) {

                                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));

                            } else {
                                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft + 5));

                            }

                            g2waterLeft = (Integer.parseInt(remwater_array.get(1)) + 5) - (1 * g2cropAcount + 3 * g2cropBcount);
                            g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                            if (g2waterLeft <= 10) {

                                g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));

                            } else {

                                g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft + 5));

                            }

                            g3waterLeft = (Integer.parseInt(remwater_array.get(2)) + 5) - (1 * g3cropAcount + 3 * g3cropBcount);
                            g3waterleveltxt.setText(String.valueOf(g3waterLeft));
                            if (g3waterLeft <= 10) {

                                g3nextwaterleveltxt.setText(String.valueOf(g3waterLeft));

                            } else {

                                g3nextwaterleveltxt.setText(String.valueOf(g3waterLeft + 5));

                            }

                        }


                        // Three entries go into each list, in group order.
                        waterleft_array.add(String.valueOf(g1waterLeft));
                        waterleft_array.add(String.valueOf(g2waterLeft));
                        waterleft_array.add(String.valueOf(g3waterLeft));
                        waterleftnext_array.add(g1nextwaterlevltxt.getText().toString());
                        waterleftnext_array.add(g2nextwaterleveltxt.getText().toString());
                        waterleftnext_array.add(g3nextwaterleveltxt.getText().toString());

                    }




                }

            }

        }



        // Reads the device's current Wi-Fi IPv4 address as dotted text, to be stored in every row.
        // It is read once, when the view is built, so a click stores the address of that moment.
        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

        // One time stamp serves all three IDs, so the IDs differ only in their suffixes.
        timeinlong= System.currentTimeMillis();

        // Each suffix takes the first four characters of a shuffled alphabet and the first two of
        // shuffled digits, then shuffles those six together. A separate pair of inputs per group
        // gives each group its own suffix.
        String helpletters = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String helpintegers = NetworkUtil.shuffle("0123456789");

        String helpletters1 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String helpintegers1 = NetworkUtil.shuffle("0123456789");

        String helpletters2 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String helpintegers2 = NetworkUtil.shuffle("0123456789");

        helpletters = NetworkUtil.shuffle(helpletters.substring(0, 4) + helpintegers.substring(0, 2));
        helpletters1 = NetworkUtil.shuffle(helpletters1.substring(0, 4) + helpintegers1.substring(0, 2));
        helpletters2 = NetworkUtil.shuffle(helpletters2.substring(0, 4) + helpintegers2.substring(0, 2));



        // The IDs take the form time-userId-suffix. All three are built even for fewer groups, and
        // the insert loop uses only as many as there are levels.
        String g1_rand = timeinlong+"-"+userId+"-"+helpletters;
        String g2_rand = timeinlong+"-"+userId+"-"+helpletters1;
        String g3_rand = timeinlong+"-"+userId+"-"+helpletters2;

        waterid_array.add(g1_rand);
        waterid_array.add(g2_rand);
        waterid_array.add(g3_rand);


        // Rounds below 15 get a button that stores the levels and continues the game. Round 15
        // gets one that stores the levels and opens the game summary. A higher round gets no click
        // handler here.
        if(count < 15) {

            waterlevelSubBtn.setVisibility(View.VISIBLE);
            // This English text holds only until updateViews sets the localized button text for
            // the same next round.
            waterlevelSubBtn.setText("Start Round " + String.valueOf(Integer.parseInt(playerRound) + 1));
            waterlevelSubBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {

                    // rescount restarts on every click, so a repeated tap counts only its own
                    // inserts.
                    rescount = 0;
                    // A submit again for this round, after Back or a failed insert, replaces
                    // the rows of the earlier one.
                    db.getWritableDatabase().delete("groundwater_water_left", "community_id = ? and roundnumber = ? and game_status = ?", new String[]{offlineComminityId, String.valueOf(playerRound), "1"});

                    // The three group-count branches differ only in how many successful inserts
                    // they require: one, two or three.
                    if (groupCount.equals("1")) {

                    // Writes one row per computed level, pairing index i of the ID, group id,
                    // level and next-level lists. comgroupids must therefore hold at least as many
                    // entries as there are levels.
                    for(int i = 0; i < waterleft_array.size(); i++){

                    ContentValues cv = new ContentValues();

                    cv.put("water_left_ID", waterid_array.get(i));
                    cv.put("community_id", offlineComminityId);
                    cv.put("facilitator_id", userId);
                    cv.put("community_group_id", comgroupids.get(i));
                    cv.put("water_left", waterleft_array.get(i));
                    cv.put("water_left_after_adding", waterleftnext_array.get(i));
                    cv.put("roundnumber", playerRound);
                    cv.put("ip_address", ip);
                    // game_status "1" is also what the delete above filters on, so these are the
                    // rows that a later submit of the same round replaces.
                    cv.put("game_status", "1");
                    cv.put("water_status", "1");
                    // The helper's result adds to rescount only when it is true.
                    Boolean chk = db.insertplayerWaterdata(cv);

                    if (chk) {

                        rescount = rescount + 1;
                    }
                }

                    // From round 6 on, a complete save opens GrCommentsFragment for the same
                    // round. Up to round 5, it opens crop selection for a following round.
                    if (count > 5) {


                        // Every insert must succeed. After a partial save only the failure toast
                        // shows, and rows already written stay until the next submit for this
                        // round deletes them.
                        if (rescount == 1) {

                            Toast.makeText(getActivity(), " Water level inserted Successfully ", Toast.LENGTH_SHORT).show();

                            Fragment grcomments = new GrCommentsFragment();

                            Bundle grbundle = new Bundle();

                            // The comments screen receives the current round, not the next one.
                            grbundle.putString("roundNumber", playerRound);
                            grcomments.setArguments(grbundle);

                            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();

                            fragmentTransaction.replace(R.id.grframe_container, grcomments);
                            // Adding the transaction to the back stack lets Back return to this
                            // screen, where submitting again replaces the saved rows.
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();

                        } else {

                            Toast.makeText(getActivity(), " Water level not inserted Successfully ", Toast.LENGTH_SHORT).show();
                        }

                    } else {

                    if (rescount == 1) {

                        Toast.makeText(getActivity(), " Water level inserted Successfully ", Toast.LENGTH_SHORT).show();

                        Fragment grcropselectionFrag = new GrWaterCropSelectionFragment();


                        Bundle grbundle = new Bundle();

                        // Round 1 always goes on to round 2. In rounds 2 to 5, a level of 10 or
                        // less for group 1 sends round 6, where levels restart at 50; otherwise
                        // the next round is sent. Example: round 3 with level 8 sends 6, and with
                        // level 20 sends 4.
                        if(Integer.parseInt(playerRound) == 1){

                            grbundle.putString("roundNumber", String.valueOf(Integer.parseInt(playerRound) + 1));

                        } else {

                            if(Integer.parseInt(waterleft_array.get(0)) <= 10){

                                grbundle.putString("roundNumber", String.valueOf(6));

                            } else {

                                grbundle.putString("roundNumber", String.valueOf(Integer.parseInt(playerRound) + 1));

                            }

                        }
                        grcropselectionFrag.setArguments(grbundle);

                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();

                        fragmentTransaction.replace(R.id.grframe_container, grcropselectionFrag);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();

                    } else {

                        Toast.makeText(getActivity(), " Water level not inserted Successfully ", Toast.LENGTH_SHORT).show();
                    }

                }

                    } else if (groupCount.equals("2")) {

                        // This is the same insert loop, run over two levels.
                        for(int i = 0; i < waterleft_array.size(); i++){

                            ContentValues cv = new ContentValues();

                            cv.put("water_left_ID", waterid_array.get(i));
                            cv.put("community_id", offlineComminityId);
                            cv.put("facilitator_id", userId);
                            cv.put("community_group_id", comgroupids.get(i));
                            cv.put("water_left", waterleft_array.get(i));
                            cv.put("water_left_after_adding", waterleftnext_array.get(i));
                            cv.put("roundnumber", playerRound);
                            cv.put("ip_address", ip);
                            cv.put("game_status", "1");
                            cv.put("water_status", "1");
                            Boolean chk = db.insertplayerWaterdata(cv);

                            if (chk) {

                                rescount = rescount + 1;
                            }
                        }

                        if (count > 5) {


                            if (rescount == 2) {

                                Toast.makeText(getActivity(), " Water level inserted Successfully ", Toast.LENGTH_SHORT).show();

                                Fragment grcomments = new GrCommentsFragment();

                                Bundle grbundle = new Bundle();

                                grbundle.putString("roundNumber", playerRound);
                                grcomments.setArguments(grbundle);

                                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();

                                fragmentTransaction.replace(R.id.grframe_container, grcomments);
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.commit();

                            } else {

                                Toast.makeText(getActivity(), " Water level not inserted Successfully ", Toast.LENGTH_SHORT).show();
                            }

                        } else {

                            if (rescount == 2) {

                                Toast.makeText(getActivity(), " Water level inserted Successfully ", Toast.LENGTH_SHORT).show();

                                Fragment grcropselectionFrag = new GrWaterCropSelectionFragment();

                                Bundle grbundle = new Bundle();

                                if(Integer.parseInt(playerRound) == 1){

                                    grbundle.putString("roundNumber", String.valueOf(Integer.parseInt(playerRound) + 1));

                                } else {

                                    // Both groups must be at 10 or below to jump to round 6. One
                                    // group above 10 keeps the ordinary next round.
                                    if((Integer.parseInt(waterleft_array.get(0)) <= 10) && (Integer.parseInt(waterleft_array.get(1)) <= 10)){

                                        grbundle.putString("roundNumber", String.valueOf(6));

                                    } else {

                                        grbundle.putString("roundNumber", String.valueOf(Integer.parseInt(playerRound) + 1));

                                    }

                                }


                                grcropselectionFrag.setArguments(grbundle);

                                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();

                                fragmentTransaction.replace(R.id.grframe_container, grcropselectionFrag);
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.commit();

                            } else {

                                Toast.makeText(getActivity(), " Water level not inserted Successfully ", Toast.LENGTH_SHORT).show();
                            }

                        }


                    } else if (groupCount.equals("3")) {

                        // This is the same insert loop, run over three levels.
                        for(int i = 0; i < waterleft_array.size(); i++){

                            ContentValues cv = new ContentValues();

                            cv.put("water_left_ID", waterid_array.get(i));
                            cv.put("community_id", offlineComminityId);
                            cv.put("facilitator_id", userId);
                            cv.put("community_group_id", comgroupids.get(i));
                            cv.put("water_left", waterleft_array.get(i));
                            cv.put("water_left_after_adding", waterleftnext_array.get(i));
                            cv.put("roundnumber", playerRound);
                            cv.put("ip_address", ip);
                            cv.put("game_status", "1");
                            cv.put("water_status", "1");
                            Boolean chk = db.insertplayerWaterdata(cv);

                            if (chk) {

                                rescount = rescount + 1;
                            }
                        }

                        if (count > 5) {


                            if (rescount == 3) {

                                Toast.makeText(getActivity(), " Water level inserted Successfully ", Toast.LENGTH_SHORT).show();

                                Fragment grcomments = new GrCommentsFragment();

                                Bundle grbundle = new Bundle();

                                grbundle.putString("roundNumber", playerRound);
                                grcomments.setArguments(grbundle);

                                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();

                                fragmentTransaction.replace(R.id.grframe_container, grcomments);
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.commit();

                            } else {

                                Toast.makeText(getActivity(), " Water level not inserted Successfully ", Toast.LENGTH_SHORT).show();
                            }

                        } else {

                            if (rescount == 3) {

                                Toast.makeText(getActivity(), " Water level inserted Successfully ", Toast.LENGTH_SHORT).show();

                                Fragment grcropselectionFrag = new GrWaterCropSelectionFragment();


                                Bundle grbundle = new Bundle();

                                if(Integer.parseInt(playerRound) == 1){

                                    grbundle.putString("roundNumber", String.valueOf(Integer.parseInt(playerRound) + 1));

                                } else {

                                    // All three groups must be at 10 or below to jump to round 6.
                                    // Example: levels 8, 9 and 12 send round + 1.
                                    if((Integer.parseInt(waterleft_array.get(0)) <= 10) && (Integer.parseInt(waterleft_array.get(1)) <= 10) && (Integer.parseInt(waterleft_array.get(2)) <= 10)){

                                        grbundle.putString("roundNumber", String.valueOf(6));

                                    } else {

                                        grbundle.putString("roundNumber", String.valueOf(Integer.parseInt(playerRound) + 1));

                                    }

                                }

                                grcropselectionFrag.setArguments(grbundle);

                                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();

                                fragmentTransaction.replace(R.id.grframe_container, grcropselectionFrag);
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.commit();

                            } else {

                                Toast.makeText(getActivity(), " Water level not inserted Successfully ", Toast.LENGTH_SHORT).show();
                            }

                        }


                    }


            }
    });

        } else if (count == 15){

        // This handler runs only for round 15. It uses the same delete and insert steps and the
        // same success counts, then opens the game summary.
        waterlevelSubBtn.setVisibility(View.VISIBLE);
        waterlevelSubBtn.setText("View Aggregate Result ");
        waterlevelSubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                // rescount restarts on every click here as well.
                rescount = 0;
                // A submit again for this round, after Back or a failed insert, replaces
                // the rows of the earlier one.
                db.getWritableDatabase().delete("groundwater_water_left", "community_id = ? and roundnumber = ? and game_status = ?", new String[]{offlineComminityId, String.valueOf(playerRound), "1"});

                if (groupCount.equals("1")) {

                for (int i = 0; i < waterleft_array.size(); i++) {

                    ContentValues cv = new ContentValues();

                    cv.put("water_left_ID", waterid_array.get(i));
                    cv.put("community_id", offlineComminityId);
                    cv.put("facilitator_id", userId);
                    cv.put("community_group_id", comgroupids.get(i));
                    cv.put("water_left", waterleft_array.get(i));
                    cv.put("water_left_after_adding", waterleftnext_array.get(i));
                    cv.put("roundnumber", playerRound);
                    cv.put("ip_address", ip);
                    cv.put("game_status", "1");
                    cv.put("water_status", "1");
                    Boolean chk = db.insertplayerWaterdata(cv);

                    if (chk) {

                        rescount = rescount + 1;
                    }
                }

                // The summary opens only when the single row was stored.
                if (rescount == 1) {

                    Toast.makeText(getActivity(), " Water level inserted Successfully ", Toast.LENGTH_SHORT).show();

                    Fragment waterroundsumaryFrag = new GrWaterGameSummary();

                    Bundle waterbundle = new Bundle();

                    // The summary receives the round after this one, which is 16, since this
                    // handler exists only for round 15.
                    waterbundle.putString("roundNumber", String.valueOf(Integer.parseInt(playerRound) + 1));
                    waterroundsumaryFrag.setArguments(waterbundle);

                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();

                    fragmentTransaction.replace(R.id.grframe_container, waterroundsumaryFrag);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                } else {

                    Toast.makeText(getActivity(), " Water level not inserted Successfully ", Toast.LENGTH_SHORT).show();
                }


            } else if (groupCount.equals("2")) {

            for (int i = 0; i < waterleft_array.size(); i++) {

                ContentValues cv = new ContentValues();

                cv.put("water_left_ID", waterid_array.get(i));
                cv.put("community_id", offlineComminityId);
                cv.put("facilitator_id", userId);
                cv.put("community_group_id", comgroupids.get(i));
                cv.put("water_left", waterleft_array.get(i));
                cv.put("water_left_after_adding", waterleftnext_array.get(i));
                cv.put("roundnumber", playerRound);
                cv.put("ip_address", ip);
                cv.put("game_status", "1");
                cv.put("water_status", "1");
                Boolean chk = db.insertplayerWaterdata(cv);

                if (chk) {

                    rescount = rescount + 1;
                }
            }

            // Both rows must be stored before the summary opens.
            if (rescount == 2) {

                Toast.makeText(getActivity(), " Water level inserted Successfully ", Toast.LENGTH_SHORT).show();

                Fragment waterroundsumaryFrag = new GrWaterGameSummary();

                Bundle waterbundle = new Bundle();

                waterbundle.putString("roundNumber", String.valueOf(Integer.parseInt(playerRound) + 1));
                waterroundsumaryFrag.setArguments(waterbundle);

                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();

                fragmentTransaction.replace(R.id.grframe_container, waterroundsumaryFrag);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            } else {

                Toast.makeText(getActivity(), " Water level not inserted Successfully ", Toast.LENGTH_SHORT).show();
            }


        } else if (groupCount.equals("3")) {

            for (int i = 0; i < waterleft_array.size(); i++) {

                ContentValues cv = new ContentValues();

                cv.put("water_left_ID", waterid_array.get(i));
                cv.put("community_id", offlineComminityId);
                cv.put("facilitator_id", userId);
                cv.put("community_group_id", comgroupids.get(i));
                cv.put("water_left", waterleft_array.get(i));
                cv.put("water_left_after_adding", waterleftnext_array.get(i));
                cv.put("roundnumber", playerRound);
                cv.put("ip_address", ip);
                cv.put("game_status", "1");
                cv.put("water_status", "1");

                Boolean chk = db.insertplayerWaterdata(cv);

                if (chk) {

                    rescount = rescount + 1;
                }
            }

            // All three rows must be stored before the summary opens.
            if (rescount == 3) {

                Toast.makeText(getActivity(), " Water level inserted Successfully ", Toast.LENGTH_SHORT).show();

                Fragment waterroundsumaryFrag = new GrWaterGameSummary();

                Bundle waterbundle = new Bundle();

                waterbundle.putString("roundNumber", String.valueOf(Integer.parseInt(playerRound) + 1));
                waterroundsumaryFrag.setArguments(waterbundle);

                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();

                fragmentTransaction.replace(R.id.grframe_container, waterroundsumaryFrag);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            } else {

                Toast.makeText(getActivity(), " Water level not inserted Successfully ", Toast.LENGTH_SHORT).show();
            }


        }

    }
});

}

        // Runs after the button is set up, so the headings, round label, title and button text all
        // end in the chosen language. Any value other than "English", including the empty default,
        // gives "hn".
        if (selectedLang.equalsIgnoreCase("English")) {

            updateViews("en");
        } else {
            updateViews("hn");
        }

        // The computed level labels keep their numbers. updateViews changes only headings, title,
        // round label and button text.
        return v;
    }


    /**
     * Applies the language through LocaleHelper and reads strings from the returned context's
     * resources, so labels change without recreating the fragment. It relies on the fields set in
     * onCreateView, so it must run only after the view exists.
     */
    private void updateViews(String languageCode) {

        Context context = LocaleHelper.setLocale(getActivity(), languageCode);

        Resources resources = context.getResources();

        // Replaces the English title set when the view was built.
        getActivity().setTitle(resources.getString(R.string.waterlevelsummary));
        watersuccedingTxt.setText(resources.getString(R.string.watersucceding));
        realGroupTxt.setText(resources.getString(R.string.watergroup));
        waterunitsTxt.setText(resources.getString(R.string.watercurrent));
        nextwaterunitsTxt.setText(resources.getString(R.string.watersucceding));
        group1nameTxt.setText(resources.getString(R.string.cropgroup1));
        group2nameTxt.setText(resources.getString(R.string.cropgroup2));
        group3nameTxt.setText(resources.getString(R.string.cropgroup3));
        realh1water.setText(resources.getString(R.string.watertxt1));
        realh2water.setText(resources.getString(R.string.watertxt2));
        // Rebuilds the round label from playerRound and the localized prefix.
        viewRoundNumber.setText(resources.getString(R.string.amtroundcnt) + " " + playerRound);

        // This repeats onCreateView's round test, so the button text matches the handler installed
        // there: the next round number below 15, and the aggregate-result label at 15.
        if(count < 15) {

            waterlevelSubBtn.setVisibility(View.VISIBLE);
            // Joins two localized strings with the next round number. Example: round 4 ends the
            // text with 5.
            waterlevelSubBtn.setText(resources.getString(R.string.realviewsubbtn) + " " + resources.getString(R.string.realviewsubbtn1) + " " +  String.valueOf(Integer.parseInt(playerRound) + 1));


        } else if (count == 15){

            waterlevelSubBtn.setVisibility(View.VISIBLE);
            waterlevelSubBtn.setText(resources.getString(R.string.aggreres));

        }


    }

    /**
     * Adds the language menu. This runs only because setHasOptionsMenu was called in onCreate.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * item1 selects Hindi and item2 English. commit writes the choice synchronously, so the next
     * view build reads it from preferences. Any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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

        } {
            return super.onOptionsItemSelected(item);
        }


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
