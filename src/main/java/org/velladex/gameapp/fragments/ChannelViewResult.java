/*
 * Shows the summary of one round of the channel game for the community stored offline on the
 * device, with one or two groups of up to seven players each. onCreateView reads the round number
 * from the fragment arguments and the ids it needs from default shared preferences. It asks
 * ChannelDataBaseHandler for the group ids and each group's per-player rows, wraps them in a JSON
 * object and unpacks that into three parallel lists, which fill the player rows and group totals.
 * The one action button advances after round 1 or round 6 and opens the discussion screen after
 * any other round. updateViews relabels everything in English or Hindi and relies on count and
 * playerRound, which onCreateView sets first.
 */
package org.velladex.gameapp.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.inputmethodservice.Keyboard;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.CustomKeyboardView;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.ChannelDataBaseHandler;

/**
 * Keeps view references and parsed player data in fields so that updateViews and the button
 * listeners, which run after onCreateView returns, can reach them.
 */
public class ChannelViewResult extends Fragment {
    /**
     * Heading and column-label views for the two group tables; updateViews writes their localized
     * text.
     */
    private TextView g1results,g2results,g1total,g2total,viewRoundNumber,g1viewplayer,g2viewplayer,g1viewinvstment,g2viewinvstment,
            g1viewcrop,g2viewcrop,g1viewtotear,g2viewtotear;

    Spinner switchLang;
    /**
     * Created anew in each onCreateView; it supplies the group count, the group ids and the
     * per-player round rows.
     */
    private ChannelDataBaseHandler db;
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Read once in onCreateView; playerRound comes from the arguments and is then overwritten with
     * the same value read back out of g1g2totaljson.
     */
    private String selectedLang,communityId,fecilatorId,offlineCommunityId,groupCount,netstatus,playerRound;
    /**
     * Per-player and group total views. Rows 1 to 7 belong to group 1 and rows 8 to 14 to group 2,
     * which matches the order in which players are appended to the lists below.
     */
    private TextView group1investtotal,group2investtotal,group1earningstotal,group2earningstotal,
            p1totalEar,p2totalEar,p3totalEar,p4totalEar,p5totalEar,p6totalEar,p7totalEar,p8totalEar,
            p9totalEar,p10totalEar,p11totalEar,p12totalEar,p13totalEar,p14totalEar,g1totalEar,g2totalEar,
            player1crop, player2crop, player3crop, player4crop, player5crop, player6crop, player7crop, player8crop, player9crop, player10crop,
            player11crop, player12crop, player13crop, player14crop, player1earnings, player2earnings, player3earnings, player4earnings,
            player5earnings, player6earnings, player7earnings, player8earnings, player9earnings, player10earnings,
            player11earnings, player12earnings, player13earnings, player14earnings;

    /**
     * Containers for each group's table; their visibility follows groupCount.
     */
    private LinearLayout viewresultG1LL, viewresultG2LL;
    /**
     * The onCreateView locals with these names hide these fields, so the names and investments
     * that method shows and sums come from TextViews, not from these strings.
     */
    private String player1investment, player2investment, player3investment, player4investment,
            player5investment, player6investment, player7investment, player8investment, player9investment, player10investment,
            player11investment, player12investment, player13investment, player14investment;
    private String player1name, player2name, player3name, player4name, player5name, player6name, player7name, player8name, player9name, player10name,
            player11name, player12name, player13name, player14name;
    /**
     * Parallel lists where index i holds one player's full name, crop and earnings, with group 1's
     * members first and then group 2's; the tables below read them by fixed index.
     */
    private ArrayList<String> name_array = new ArrayList<>();
    private ArrayList<String> crop_array = new ArrayList<>();
    private ArrayList<String> earnings_array = new ArrayList<>();
    CustomKeyboardView mKeyboardView;
    private Keyboard mKeyboard;
    /**
     * Holds groupdata, roundnumber and questions; onCreateView builds it and then immediately
     * reads it back to fill the lists.
     */
    JSONObject g1g2totaljson;
    /**
     * Starts empty, is stored under questions, and is read back unchanged and only logged.
     */
    JSONArray questionsarray = new JSONArray();
    /**
     * Round number as an int; it selects the button's label and target in onCreateView and again
     * in updateViews, so it must be set before updateViews runs.
     */
    int count;
    private ArrayAdapter<CharSequence> langAdapter;
    /**
     * A single button whose label and click target depend on count; see the three branches in
     * onCreateView.
     */
    private Button startAnthrRound;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks the host to call onCreateOptionsMenu so this fragment's language menu is shown.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        final View rootView = inflater.inflate(R.layout.fragment_channel_view_result, container, false);
        // A provisional title; updateViews at the end of this method replaces it with the
        // localized heading.
        getActivity().setTitle("Round Summary");


        startAnthrRound = (Button) rootView.findViewById(R.id.channelstartAnotherId);
        netstatus = NetworkUtil.getConnectivityStatusString(getActivity());

        db = new ChannelDataBaseHandler(getActivity());

        viewresultG1LL = (LinearLayout) rootView.findViewById(R.id.channelviewresultG1LL);
        viewresultG2LL = (LinearLayout) rootView.findViewById(R.id.channelviewresultG2LL);
        g1results = (TextView) rootView.findViewById(R.id.channelviewg1results);
        g2results = (TextView) rootView.findViewById(R.id.channelviewg2res);
        g1total = (TextView) rootView.findViewById(R.id.channelresp1total);
        g2total = (TextView) rootView.findViewById(R.id.channelresp2total);
        g1viewplayer = (TextView) rootView.findViewById(R.id.channelviewplayer);
        g1viewinvstment = (TextView) rootView.findViewById(R.id.channelviewplayerinvstment);
        g1viewcrop = (TextView) rootView.findViewById(R.id.channelviewplayercrop);
        g1viewtotear = (TextView) rootView.findViewById(R.id.channelviewplayertotear);
        g2viewplayer = (TextView) rootView.findViewById(R.id.channelg2viewplayer);
        g2viewinvstment = (TextView) rootView.findViewById(R.id.channelg2viewinvstment);
        g2viewcrop = (TextView) rootView.findViewById(R.id.channelg2viewcrop);
        g2viewtotear = (TextView) rootView.findViewById(R.id.channelg2viewtotear);


        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        // Missing preferences default to an empty string; an empty langselection falls into the
        // Hindi branch at the end of this method.
        selectedLang = preferences.getString("langselection", "");
        communityId = preferences.getString("communityId", "");
        fecilatorId = preferences.getString("navuserid", "");
        // The offline community id keys both the group count here and the group id lookup below.
        offlineCommunityId = preferences.getString("channelofflinecommunityId", "");

        // groupCount is compared as text with 1 and 2 below; any other value leaves both group
        // layouts as they were inflated.
        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);


        switchLang = (Spinner) rootView.findViewById(R.id.switchLang);
        mKeyboardView = (CustomKeyboardView) rootView.findViewById(R.id.keyboardView);
        // These name and investment locals hide the String fields with the same names and are only
        // read inside this method.
        final TextView player1name = (TextView) rootView.findViewById(R.id.channelresp1name);
        final TextView player2name = (TextView) rootView.findViewById(R.id.channelresp2name);
        final TextView player3name = (TextView) rootView.findViewById(R.id.channelresp3name);
        final TextView player4name = (TextView) rootView.findViewById(R.id.channelresp4name);
        final TextView player5name = (TextView) rootView.findViewById(R.id.channelresp5name);
        final TextView player6name = (TextView) rootView.findViewById(R.id.channelresp6name);
        final TextView player7name = (TextView) rootView.findViewById(R.id.channelresp7name);
        final TextView player8name = (TextView) rootView.findViewById(R.id.channelresp8name);
        final TextView player9name = (TextView) rootView.findViewById(R.id.channelresp9name);
        final TextView player10name = (TextView) rootView.findViewById(R.id.channelresp10name);
        final TextView player11name = (TextView) rootView.findViewById(R.id.channelresp11name);
        final TextView player12name = (TextView) rootView.findViewById(R.id.channelresp12name);
        final TextView player13name = (TextView) rootView.findViewById(R.id.channelresp13name);
        final TextView player14name = (TextView) rootView.findViewById(R.id.channelresp14name);

        // The investment views are never written by this fragment; the group investment total
        // below parses whatever text they hold.
        final TextView player1investment = (TextView) rootView.findViewById(R.id.channelresp1invest);
        final TextView player2investment = (TextView) rootView.findViewById(R.id.channelresp2invest);
        final TextView player3investment = (TextView) rootView.findViewById(R.id.channelresp3invest);
        final TextView player4investment = (TextView) rootView.findViewById(R.id.channelresp4invest);
        final TextView player5investment = (TextView) rootView.findViewById(R.id.channelresp5invest);
        final TextView player6investment = (TextView) rootView.findViewById(R.id.channelresp6invest);
        final TextView player7investment = (TextView) rootView.findViewById(R.id.channelresp7invest);
        final TextView player8investment = (TextView) rootView.findViewById(R.id.channelresp8invest);
        final TextView player9investment = (TextView) rootView.findViewById(R.id.channelresp9invest);
        final TextView player10investment = (TextView) rootView.findViewById(R.id.channelresp10invest);
        final TextView player11investment = (TextView) rootView.findViewById(R.id.channelresp11invest);
        final TextView player12investment = (TextView) rootView.findViewById(R.id.channelresp12invest);
        final TextView player13investment = (TextView) rootView.findViewById(R.id.channelresp13invest);
        final TextView player14investment = (TextView) rootView.findViewById(R.id.channelresp14invest);

        player1crop = (TextView) rootView.findViewById(R.id.channelresp1crop);
        player2crop = (TextView) rootView.findViewById(R.id.channelresp2crop);
        player3crop = (TextView) rootView.findViewById(R.id.channelresp3crop);
        player4crop = (TextView) rootView.findViewById(R.id.channelresp4crop);
        player5crop = (TextView) rootView.findViewById(R.id.channelresp5crop);
        player6crop = (TextView) rootView.findViewById(R.id.channelresp6crop);
        player7crop = (TextView) rootView.findViewById(R.id.channelresp7crop);
        player8crop = (TextView) rootView.findViewById(R.id.channelresp8crop);
        player9crop = (TextView) rootView.findViewById(R.id.channelresp9crop);
        player10crop = (TextView) rootView.findViewById(R.id.channelresp10crop);
        player11crop = (TextView) rootView.findViewById(R.id.channelresp11crop);
        player12crop = (TextView) rootView.findViewById(R.id.channelresp12crop);
        player13crop = (TextView) rootView.findViewById(R.id.channelresp13crop);
        player14crop = (TextView) rootView.findViewById(R.id.channelresp14crop);

        player1earnings = (TextView) rootView.findViewById(R.id.channelresp1ear);
        player2earnings = (TextView) rootView.findViewById(R.id.channelresp2ear);
        player3earnings = (TextView) rootView.findViewById(R.id.channelresp3ear);
        player4earnings = (TextView) rootView.findViewById(R.id.channelresp4ear);
        player5earnings = (TextView) rootView.findViewById(R.id.channelresp5ear);
        player6earnings = (TextView) rootView.findViewById(R.id.channelresp6ear);
        player7earnings = (TextView) rootView.findViewById(R.id.channelresp7ear);
        player8earnings = (TextView) rootView.findViewById(R.id.channelresp8ear);
        player9earnings = (TextView) rootView.findViewById(R.id.channelresp9ear);
        player10earnings = (TextView) rootView.findViewById(R.id.channelresp10ear);
        player11earnings = (TextView) rootView.findViewById(R.id.channelresp11ear);
        player12earnings = (TextView) rootView.findViewById(R.id.channelresp12ear);
        player13earnings = (TextView) rootView.findViewById(R.id.channelresp13ear);
        player14earnings = (TextView) rootView.findViewById(R.id.channelresp14ear);

        // Group investment and earnings totals, filled from sums of the per-player rows below.
        group1investtotal = (TextView) rootView.findViewById(R.id.channelresp1investtotal);
        group2investtotal = (TextView) rootView.findViewById(R.id.channelresp2investtotal);

        group1earningstotal = (TextView) rootView.findViewById(R.id.channelresp1eartotal);
        group2earningstotal = (TextView) rootView.findViewById(R.id.channelresp2eartotal);
        // Total-earnings column per player and per group, written from the same earnings values as
        // the earnings column.
        p1totalEar = (TextView) rootView.findViewById(R.id.channelp1totalear);
        p2totalEar = (TextView) rootView.findViewById(R.id.channelp2totalear);
        p3totalEar = (TextView) rootView.findViewById(R.id.channelp3totalear);
        p4totalEar = (TextView) rootView.findViewById(R.id.channelp4totalear);
        p5totalEar = (TextView) rootView.findViewById(R.id.channelp5totalear);
        p6totalEar = (TextView) rootView.findViewById(R.id.channelp6totalear);
        p7totalEar = (TextView) rootView.findViewById(R.id.channelp7totalear);
        p8totalEar = (TextView) rootView.findViewById(R.id.channelp8totalear);
        p9totalEar = (TextView) rootView.findViewById(R.id.channelp9totalear);
        p10totalEar = (TextView) rootView.findViewById(R.id.channelp10totalear);
        p11totalEar = (TextView) rootView.findViewById(R.id.channelp11totalear);
        p12totalEar = (TextView) rootView.findViewById(R.id.channelp12totalear);
        p13totalEar = (TextView) rootView.findViewById(R.id.channelp13totalear);
        p14totalEar = (TextView) rootView.findViewById(R.id.channelp14totalear);
        g1totalEar = (TextView) rootView.findViewById(R.id.channelg1totalear);
        g2totalEar = (TextView) rootView.findViewById(R.id.channelg2totalear);

        viewRoundNumber = (TextView) rootView.findViewById(R.id.channelviewroundno);

        // Without arguments playerRound stays null. JSONObject.put with a null value stores no
        // key, so roundnumber is then absent, reading it back throws JSONException and the tables
        // stay unfilled, while count stays 0.
        Bundle args2 = getArguments();
        if (args2 != null) {
            playerRound = args2.getString("channelroundNumber");
            // The arguments are kept, so a view rebuilt on a turned screen reads them again.
        }

        // Only the values 1 and 2 (case ignored) change visibility; with one group the second
        // table is hidden.
        if (groupCount.equalsIgnoreCase("1")) {

            viewresultG1LL.setVisibility(View.VISIBLE);
            viewresultG2LL.setVisibility(View.GONE);

        } else if (groupCount.equalsIgnoreCase("2")) {

            viewresultG1LL.setVisibility(View.VISIBLE);
            viewresultG2LL.setVisibility(View.VISIBLE);

        }
        // Collects the community's group ids in cursor order; the first becomes Group1 and the
        // second Group2.
        List<String> groupids = new ArrayList<String>();
        Cursor cursor = db.getCommunitygroupnameidData(offlineCommunityId, fecilatorId);
        if (cursor != null) {
            // The loop runs getCount times starting at the first row and reads one row per step;
            // with an empty cursor it never runs and groupids stays empty.
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {

                String group_id = cursor.getString(cursor.getColumnIndex("group_id"));
                String group_name = cursor.getString(cursor.getColumnIndex("group_name"));


                groupids.add(group_id);
                cursor.moveToNext();

            }
            Log.e("community idsss-->", String.valueOf(groupids.size()));

        }

        // Builds one JSON entry per group, at most two: group 1 always and group 2 only when a
        // second id exists. get(0) needs at least one group row; with none it throws
        // IndexOutOfBoundsException, which the JSON catch blocks do not catch.
        JSONObject groupobj = new JSONObject();
        JSONArray totalMembersData, totalMembersData2;
        JSONArray groupsData = new JSONArray();
        // Each call returns one group's per-player rows for this round; the keys read later are
        // first_name, last_name, player_crop and dam_earning.
        totalMembersData = db.getg1playercropdata(groupids.get(0), playerRound);
        if (groupids.size() > 1) {
            totalMembersData2 = db.getg1playercropdata(groupids.get(1), playerRound);
        } else {
            // This null is never stored, because the second entry is only added when a second id
            // exists.
            totalMembersData2 = null;
        }

        try {
            groupobj.put("group_id", groupids.get(0));
            // The group names are fixed labels here; the group_name column read from the cursor is
            // not used.
            groupobj.put("group_name", "Group1");
            groupobj.put("totalmembersdata", totalMembersData);
            groupsData.put(groupobj);

            if (groupids.size() > 1) {
                JSONObject groupobj1 = new JSONObject();
                groupobj1.put("group_id", groupids.get(1));
                groupobj1.put("group_name", "Group2");
                groupobj1.put("totalmembersdata", totalMembersData2);
                groupsData.put(groupobj1);
            }

            // questionsarray is still the empty array at this point.
            g1g2totaljson = new JSONObject();
            g1g2totaljson.put("groupdata", groupsData);
            g1g2totaljson.put("roundnumber", playerRound);
            g1g2totaljson.put("questions", questionsarray);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        try {
            if (g1g2totaljson.length() > 0) {

                if (g1g2totaljson.has("groupdata")) {
                    JSONArray groupArray = g1g2totaljson.getJSONArray("groupdata");
                    questionsarray = g1g2totaljson.getJSONArray("questions");
                    Log.e("questions arrayy",questionsarray.toString());
                    playerRound = g1g2totaljson.getString("roundnumber");
                    // Example: a round text of 3 gives count 3, which selects the discussion
                    // branch below.
                    count = Integer.parseInt(playerRound);

                    for (int i = 0; i < groupArray.length(); i++) {
                        JSONObject job1 = groupArray.getJSONObject(i);
                        // getString turns the stored JSONArray into its JSON text, which the next
                        // line parses back into an array.
                        String totalmembersdata = job1.getString("totalmembersdata");
                        JSONArray membersArray = new JSONArray(totalmembersdata);
                        // Appends members in row order, so group 1's players take indices 0 to 6
                        // and group 2's follow. A missing key throws JSONException, which jumps to
                        // the catch at the end and leaves every table unfilled.
                        for (int k = 0; k < membersArray.length(); k++) {
                            JSONObject job2 = membersArray.getJSONObject(k);
                            String firstname = job2.getString("first_name");
                            String lastname = job2.getString("last_name");
                            String playercrop = job2.getString("player_crop");
                            String earnings = job2.getString("dam_earning");
                            // First and last name joined by one space, so an empty last name
                            // leaves a trailing space.
                            String playername = firstname + " " + lastname;
                            name_array.add(playername);
                            crop_array.add(playercrop);
                            earnings_array.add(earnings);


                        }
                    }


                }

                // After round 1 the button opens ChannelSelectCoinFragment for the next round.
                // Example: playerRound 1 gives the label Start Round 2 and the argument 2.
                // updateViews at the end of this method replaces this English label.
                if (count == 1) {
                    startAnthrRound.setVisibility(View.VISIBLE);
                    startAnthrRound.setText("Start Round " + String.valueOf(Integer.parseInt(playerRound) + 1));
                    startAnthrRound.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            Fragment fragment = new ChannelSelectCoinFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("channelroundNumber", String.valueOf(Integer.parseInt(playerRound) + 1));
                            fragment.setArguments(bundle);
                            FragmentManager mFragmentManager = getActivity().getSupportFragmentManager();
                            // The target replaces this fragment in channelframe_container and goes
                            // on the back stack, so Back returns to this summary.
                            mFragmentManager.beginTransaction().replace(R.id.channelframe_container, fragment).addToBackStack(null).commit();

                        }
                    });

                } else if (count == 6) {
                    // After round 6 the button leads to ChannelGameSummary and passes 7 as the
                    // round number.
                    startAnthrRound.setVisibility(View.VISIBLE);
                    startAnthrRound.setText("Start Round " + String.valueOf(Integer.parseInt(playerRound) + 1));
                    startAnthrRound.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Fragment fragment = new ChannelGameSummary();
                            Bundle bundle = new Bundle();
                            bundle.putString("channelroundNumber", String.valueOf(Integer.parseInt(playerRound) + 1));
                            fragment.setArguments(bundle);
                            FragmentManager mFragmentManager = getActivity().getSupportFragmentManager();
                            mFragmentManager.beginTransaction().replace(R.id.channelframe_container, fragment).addToBackStack(null).commit();
                        }
                    });

                } else {
                    // Every other round goes to ChannelCommentsFragment with the same round
                    // number, not the next one.
                    startAnthrRound.setVisibility(View.VISIBLE);
                    startAnthrRound.setText("Continue with Discussion");
                    startAnthrRound.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            Bundle bundle = new Bundle();
                            bundle.putString("channelroundNumber", String.valueOf(Integer.parseInt(playerRound)));
                            Fragment fragment = new ChannelCommentsFragment();
                            fragment.setArguments(bundle);
                            FragmentManager mFragmentManager = getActivity().getSupportFragmentManager();
                            mFragmentManager.beginTransaction().replace(R.id.channelframe_container, fragment).addToBackStack(null).commit();

                        }
                    });
                }

                Log.e("Round Numberr--->", playerRound);
                // If there is any player at all, seven are read: indices 0 to 6 are used
                // unconditionally, and 7 to 13 only when there are more than seven names.
                if (name_array.size() > 0) {
                    player1name.setText(name_array.get(0));
                    player2name.setText(name_array.get(1));
                    player3name.setText(name_array.get(2));
                    player4name.setText(name_array.get(3));
                    player5name.setText(name_array.get(4));
                    player6name.setText(name_array.get(5));
                    player7name.setText(name_array.get(6));
                    if (name_array.size() > 7) {
                        player8name.setText(name_array.get(7));
                        player9name.setText(name_array.get(8));
                        player10name.setText(name_array.get(9));
                        player11name.setText(name_array.get(10));
                        player12name.setText(name_array.get(11));
                        player13name.setText(name_array.get(12));
                        player14name.setText(name_array.get(13));
                    }

                    // Group 1's investment total sums the integer text of the first seven
                    // investment views. Each must hold a whole number, or parseInt throws
                    // NumberFormatException, which the JSONException catch does not catch.
                    // Example: 10, 20, 0, 5, 5, 10 and 0 give 50.
                    int total1, total2, total3, total4, total5, total6, total7, totalinvestmentgrp;
                    total1 = Integer.parseInt(player1investment.getText().toString());
                    total2 = Integer.parseInt(player2investment.getText().toString());
                    total3 = Integer.parseInt(player3investment.getText().toString());
                    total4 = Integer.parseInt(player4investment.getText().toString());
                    total5 = Integer.parseInt(player5investment.getText().toString());
                    total6 = Integer.parseInt(player6investment.getText().toString());
                    total7 = Integer.parseInt(player7investment.getText().toString());
                    totalinvestmentgrp = total1 + total2 + total3 + total4 + total5 + total6 + total7;
                    group1investtotal.setText(String.valueOf(totalinvestmentgrp));

                    // Crop values are shown as given; unlike earnings they are never parsed, so
                    // any text is accepted.
                    player1crop.setText(crop_array.get(0));
                    player2crop.setText(crop_array.get(1));
                    player3crop.setText(crop_array.get(2));
                    player4crop.setText(crop_array.get(3));
                    player5crop.setText(crop_array.get(4));
                    player6crop.setText(crop_array.get(5));
                    player7crop.setText(crop_array.get(6));

                    if (crop_array.size() > 7) {
                        player8crop.setText(crop_array.get(7));
                        player9crop.setText(crop_array.get(8));
                        player10crop.setText(crop_array.get(9));
                        player11crop.setText(crop_array.get(10));
                        player12crop.setText(crop_array.get(11));
                        player13crop.setText(crop_array.get(12));
                        player14crop.setText(crop_array.get(13));

                    }

                    // Earnings are written first and then parsed back from the views, so each
                    // dam_earning value must be integer text. Example: 10, 20, 30, 0, 5, 5 and 10
                    // give a group 1 total of 80.
                    int total11, total22, total33, total44, total55, total66, total77;
                    player1earnings.setText(earnings_array.get(0));
                    player2earnings.setText(earnings_array.get(1));
                    player3earnings.setText(earnings_array.get(2));
                    player4earnings.setText(earnings_array.get(3));
                    player5earnings.setText(earnings_array.get(4));
                    player6earnings.setText(earnings_array.get(5));
                    player7earnings.setText(earnings_array.get(6));
                    total11 = Integer.parseInt(player1earnings.getText().toString());
                    total22 = Integer.parseInt(player2earnings.getText().toString());
                    total33 = Integer.parseInt(player3earnings.getText().toString());
                    total44 = Integer.parseInt(player4earnings.getText().toString());
                    total55 = Integer.parseInt(player5earnings.getText().toString());
                    total66 = Integer.parseInt(player6earnings.getText().toString());
                    total77 = Integer.parseInt(player7earnings.getText().toString());
                    int totalearningsgrp = total11 + total22 + total33 + total44 + total55 + total66 + total77;
                    group1earningstotal.setText(String.valueOf(totalearningsgrp));
                    // This check only proves that an eighth entry exists, yet indices up to 13 are
                    // read, so a second group is expected to have seven players.
                    if (earnings_array.size() > 7) {

                        int total88, total99, total1010, total1111, total1212, total1313, total1414;

                        player8earnings.setText(earnings_array.get(7));
                        player9earnings.setText(earnings_array.get(8));
                        player10earnings.setText(earnings_array.get(9));
                        player11earnings.setText(earnings_array.get(10));
                        player12earnings.setText(earnings_array.get(11));
                        player13earnings.setText(earnings_array.get(12));
                        player14earnings.setText(earnings_array.get(13));


                        total88 = Integer.parseInt(player8earnings.getText().toString());
                        total99 = Integer.parseInt(player9earnings.getText().toString());
                        total1010 = Integer.parseInt(player10earnings.getText().toString());
                        total1111 = Integer.parseInt(player11earnings.getText().toString());
                        total1212 = Integer.parseInt(player12earnings.getText().toString());
                        total1313 = Integer.parseInt(player13earnings.getText().toString());
                        total1414 = Integer.parseInt(player14earnings.getText().toString());
                        int totalearningsgrp2 = total88 + total99 + total1010 + total1111 + total1212 + total1313 + total1414;
                        group2earningstotal.setText(String.valueOf(totalearningsgrp2));

                    }


                    // Re-reads the same seven earnings to fill the total-earnings column, so
                    // p1totalEar to p7totalEar mirror the earnings column and g1totalEar equals
                    // group1earningstotal.
                    int p1, p2, p3, p4, p5, p6, p7;
                    p1 = Integer.parseInt(player1earnings.getText().toString());
                    p2 = Integer.parseInt(player2earnings.getText().toString());
                    p3 = Integer.parseInt(player3earnings.getText().toString());
                    p4 = Integer.parseInt(player4earnings.getText().toString());
                    p5 = Integer.parseInt(player5earnings.getText().toString());
                    p6 = Integer.parseInt(player6earnings.getText().toString());
                    p7 = Integer.parseInt(player7earnings.getText().toString());
                    p1totalEar.setText(String.valueOf(p1));
                    p2totalEar.setText(String.valueOf(p2));
                    p3totalEar.setText(String.valueOf(p3));
                    p4totalEar.setText(String.valueOf(p4));
                    p5totalEar.setText(String.valueOf(p5));
                    p6totalEar.setText(String.valueOf(p6));
                    p7totalEar.setText(String.valueOf(p7));
                    int g1ear = p1 + p2 + p3 + p4 + p5 + p6 + p7;
                    g1totalEar.setText(String.valueOf(g1ear));

                    // Same as above for players 8 to 14; g2totalEar ends up equal to
                    // group2earningstotal.
                    if (earnings_array.size() > 7) {
                        int p8, p9, p10, p11, p12, p13, p14;
                        p8 = Integer.parseInt(player8earnings.getText().toString());
                        p9 = Integer.parseInt(player9earnings.getText().toString());
                        p10 = Integer.parseInt(player10earnings.getText().toString());
                        p11 = Integer.parseInt(player11earnings.getText().toString());
                        p12 = Integer.parseInt(player12earnings.getText().toString());
                        p13 = Integer.parseInt(player13earnings.getText().toString());
                        p14 = Integer.parseInt(player14earnings.getText().toString());
                        p8totalEar.setText(String.valueOf(p8));
                        p9totalEar.setText(String.valueOf(p9));
                        p10totalEar.setText(String.valueOf(p10));
                        p11totalEar.setText(String.valueOf(p11));
                        p12totalEar.setText(String.valueOf(p12));
                        p13totalEar.setText(String.valueOf(p13));
                        p14totalEar.setText(String.valueOf(p14));
                        int g2ear = p8 + p9 + p10 + p11 + p12 + p13 + p14;
                        g2totalEar.setText(String.valueOf(g2ear));
                    }


                }

            }
        } catch (JSONException e) {
            // A JSONException from the read-back or from a member key lands here and keeps any
            // rows already filled; updateViews still runs afterwards.
            e.printStackTrace();
        }

        // Any selection other than English, including the empty default, loads Hindi. This call
        // overwrites the title and button label set above.
        if (selectedLang.equalsIgnoreCase("English")) {
            String languageToLoad = "en";
            updateViews(languageToLoad);
        } else {
            String languageToLoad = "hn";
            updateViews(languageToLoad);
        }

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the lang menu, whose item1 and item2 entries onOptionsItemSelected handles.
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        switch (item.getItemId()) {
            case R.id.item1:
                // item1 stores Hindi and item2 stores English; commit writes synchronously, so the
                // next onCreateView, which reads langselection, sees the new choice.
                editor.putString("langselection", "Hindi");
                editor.commit();
                String languageToLoad = "hn";
                updateViews(languageToLoad);

                return true;
            case R.id.item2:
                editor.putString("langselection", "English");
                editor.commit();
                String languageToLoad1 = "en";
                updateViews(languageToLoad1);

                return true;
            default:
                // Any other item goes to the default handling and is not consumed here.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Relabels the title, headings, round line and button using resources from a context that
     * LocaleHelper switched to the given locale. It reads playerRound and count, so it only works
     * after onCreateView has set them and bound the views.
     */
    private void updateViews(String languageToLoad) {
        Context context = LocaleHelper.setLocale(getActivity(), languageToLoad);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.viewresulthead));
        g1results.setText(resources.getString(R.string.viewg1res));
        g2results.setText(resources.getString(R.string.viewg2res));
        g1total.setText(resources.getString(R.string.viewg1tot));
        g2total.setText(resources.getString(R.string.viewg2tot));
        // Example: for round 3 the line is the amtroundcnt text, a space, then 3; a null
        // playerRound prints as null.
        viewRoundNumber.setText(resources.getString(R.string.amtroundcnt) + " " + playerRound);

        g1viewplayer.setText(resources.getString(R.string.viewplayer));
        g1viewinvstment.setText(resources.getString(R.string.viewinvst));
        g1viewcrop.setText(resources.getString(R.string.viewcrop));
        g1viewtotear.setText(resources.getString(R.string.viewtotear));

        g2viewplayer.setText(resources.getString(R.string.viewplayer));
        g2viewinvstment.setText(resources.getString(R.string.viewinvst));
        g2viewcrop.setText(resources.getString(R.string.viewcrop));
        g2viewtotear.setText(resources.getString(R.string.viewtotear));


        // The labels follow the same branches as onCreateView, but only the text changes here; the
        // click targets set there are kept.
        if (count == 1) {
            startAnthrRound.setVisibility(View.VISIBLE);
            if (languageToLoad.equalsIgnoreCase("en")) {
                // English puts the next round number after both strings, while Hindi puts it
                // between them. Example: round 1 gives realviewsubbtn, realviewsubbtn1, 2 in
                // English and realviewsubbtn, 2, realviewsubbtn1 in Hindi.
                startAnthrRound.setText(resources.getString(R.string.realviewsubbtn) + " " + resources.getString(R.string.realviewsubbtn1) + " " + String.valueOf(Integer.parseInt(playerRound) + 1));
            } else if (languageToLoad.equalsIgnoreCase("hn")) {
                startAnthrRound.setText(resources.getString(R.string.realviewsubbtn) + " " + String.valueOf(Integer.parseInt(playerRound) + 1) + " " + resources.getString(R.string.realviewsubbtn1));
            }
        } else if (count == 6) {
            startAnthrRound.setVisibility(View.VISIBLE);
            if (languageToLoad.equalsIgnoreCase("en")) {
                // Both languages use aggreres, so after relabeling the round 6 button no longer
                // shows a round number.
                startAnthrRound.setText(resources.getString(R.string.aggreres));
            } else if (languageToLoad.equalsIgnoreCase("hn")) {
                startAnthrRound.setText(resources.getString(R.string.aggreres));
            }
        } else {
            startAnthrRound.setVisibility(View.VISIBLE);
            // All other rounds, including 0 when onCreateView stopped before parsing the round,
            // show viewdiscussion.
            startAnthrRound.setText(resources.getString(R.string.viewdiscussion));

        }


    }

}
