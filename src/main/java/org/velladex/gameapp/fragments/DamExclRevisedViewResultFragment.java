/*
 * Shows a round's revised results for one or two groups of seven players and stores each player's
 * revised amount in the local database before moving on to the next screen. onCreateView parses
 * the round JSON passed in the arguments and looks up each player's stored exclusion choice. It
 * computes each player's total as earnings plus 4000 minus investment, less 500 per exclusion vote
 * in the group for players who are not on the database's exclusion list for that group and round.
 * It then builds one JSON row per player with a generated ID and wires the single button: a click
 * clears the round's earlier rows, inserts the new ones, and navigates only when the number of
 * successful inserts matches the group count (7 or 14). Totals and rows are computed once per
 * view, and updateViews relabels the screen in the chosen language at the end of view creation and
 * whenever the menu switches language.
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
import android.widget.TextView;
import android.widget.Toast;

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

/**
 * Fragment for the revised round summary. Nearly all the work happens in onCreateView, which fills
 * the table, computes totals, prepares the rows to store and attaches the button's click
 * behaviour. The options menu and updateViews handle the language switch and change texts only.
 */
public class DamExclRevisedViewResultFragment extends Fragment {


    private TextView exclg1details,exclg2details;
    /**
     * Per-player revised total cells: p1 to p7 sit in the first group's table and p8 to p14 in the
     * second's, filled from p1totear to p14totear.
     */
    private TextView p1totalEar,p2totalEar,p3totalEar,p4totalEar,p5totalEar,p6totalEar,p7totalEar;
    private TextView p8totalEar,p9totalEar,p10totalEar,p11totalEar,p12totalEar,p13totalEar,p14totalEar;
    /**
     * Cells for each group's summed revised total; g1totalEar shows p1to7totear and g2totalEar
     * shows p8to14totear.
     */
    private TextView g1totalEar,g2totalEar;
    /**
     * The one action button; its label, target screen and insert count threshold are all chosen in
     * onCreateView from groupCount and nextroundcount.
     */
    private Button exclstartAnthrRound;

    /**
     * Preferences supply the language, facilitator ID and offline community ID; editor is kept as
     * a field so the menu can write a new language choice back.
     */
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private String selectedLang,fecilatorId,communityId,offlineCommunityId;
    /**
     * Group total labels, whose text is set only by updateViews.
     */
    private TextView g1excltotal,g2excltotal;

    /**
     * Cells for each group's summed investment, computed by parsing the investment texts back
     * after they are set.
     */
    private TextView group1investtotal,group2investtotal;
    private TextView group1earningstotal,group2earningstotal;

    /**
     * Group IDs read from the community's database rows for this facilitator; index 0 labels each
     * first-group row to store and index 1 each second-group row.
     */
    List<String> comgroupids;
    /**
     * Parallel lists built from the round JSON: the same index in id_array, name_array,
     * invest_array and earnings_array refers to the same member, and indexes 0 to 6 are treated as
     * the first group and 7 to 13 as the second.
     */
    private ArrayList<String> name_array = new ArrayList<String>();
    private ArrayList<String> invest_array = new ArrayList<String>();
    private ArrayList<String> crop_array = new ArrayList<String>();
    private ArrayList<String> earnings_array = new ArrayList<String>();
    private ArrayList<String> nregaamt_array = new ArrayList<String>();
    private ArrayList<String> id_array = new ArrayList<String>();
    /**
     * Group IDs from the JSON in the order they appear; entries 0 and 1 select the group whose
     * exclusion list is queried for that group's players.
     */
    private ArrayList<String> groupid_array = new ArrayList<String>();
    /**
     * Stored exclusion choice per member, aligned with id_array; an entry equal to "1", in any
     * case, counts as one vote for its group.
     */
    private ArrayList<String> exclude_array = new ArrayList<String>();

    /**
     * Column header labels of both tables, rewritten by updateViews.
     */
    private TextView g2exclplayer,g2exclinvstment,g2exclcrop,g2excltotalear;
    private TextView g1exclplayer,g1exclinvstment,g1exclcrop,g1excltotalear;
    /**
     * The round after the one shown. A value of 12 switches the button to the aggregate result
     * path. It is set only when the JSON carries a round number, so otherwise it keeps the value
     * it already holds, 0 in a new instance.
     */
    private int nextroundcount;
    /**
     * Raw round JSON from the argument key damfinalresult; the literal text "null" is treated like
     * a missing value.
     */
    private String finalresultjson;
    /**
     * Round line above the table, first set to "Round No: " plus the round and later replaced by
     * the localized text in updateViews.
     */
    private TextView exclviewRoundNumber;
    private LinearLayout exclviewResG1LL,exclviewResG2LL;

    /**
     * Group count of the offline community as text; only "1" and "2" select a table layout and a
     * button path.
     */
    String groupCount;
    /**
     * Database handler used for the group count, exclusion choices and lists, the community
     * groups, the inserts and the delete before them.
     */
    private DamMaintenanceDataBaseHandler database;
    /**
     * Creation time in milliseconds, shared as the prefix of every row ID generated in this view.
     */
    private Long timeinlong;
    /**
     * Number of members per group whose stored exclusion choice is "1"; each vote takes 500 from
     * every player of that group who is not on the exclusion list.
     */
    private int excludeg1count,excludeg2count;
    /**
     * Round number text from the JSON. It is shown on screen, stored in each row, used for the
     * exclusion query, and used to delete the round's earlier rows.
     */
    private String playerRound;
    /**
     * Revised totals per player, written both to the table and into the rows to store. As int
     * fields they start at 0, so with a single group p8totear to p14totear stay 0 and the second
     * group's total shows 0.
     */
    int p1totear,p2totear,p3totear,p4totear,p5totear,p6totear,p7totear,p8totear,p9totear,p10totear,p11totear,p12totear,p13totear,p14totear;
    int p1to7totear,p8to14totear;
    /**
     * Successful inserts counted in the latest click.
     */
    private int revviewcount;

    /**
     * Variation key from the arguments; copied into every row and passed on to the next fragment.
     */
    private String variationType;

    /**
     * setHasOptionsMenu(true) makes the framework call onCreateOptionsMenu and
     * onOptionsItemSelected for this fragment; without it the language menu would not show.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }

    /**
     * Builds the whole screen in one pass: preferences and arguments, JSON parsing, names,
     * investments and totals, rows to store, then the button's label and target. The order matters
     * because the rows use the totals and playerRound, the button path uses nextroundcount derived
     * from playerRound, and updateViews must run last to replace the hard-coded English texts.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_dam_excl_revised_view_result, container, false);
        // Provisional title; updateViews sets the localized one at the end of this method.
        getActivity().setTitle("Revised Round Summary");
        // Missing preference keys come back as empty strings; an empty language falls into the
        // non-English branch at the end of this method.
        preferences= PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor=preferences.edit();
        database=new DamMaintenanceDataBaseHandler(getActivity());
        selectedLang=preferences.getString("langselection","");
        communityId=preferences.getString("communityId","");
        fecilatorId=preferences.getString("navuserid","");
        offlineCommunityId=preferences.getString("damofflinecommunityId","");
        // The group count decides which tables are visible, which button path is wired, and
        // whether 7 or 14 successful inserts are needed to leave the screen.
        groupCount=database.getGroupCountfromCommunity(offlineCommunityId);

        // Headers, row cells and totals are looked up once here; updateViews later rewrites only
        // the header texts, never the cell values.
        exclstartAnthrRound=(Button)root.findViewById(R.id.damexclstartAnotherId);
        exclg1details = (TextView) root.findViewById(R.id.damrevviewg1results);
        exclg2details = (TextView) root.findViewById(R.id.damrevviewg2res);
        g1exclplayer = (TextView) root.findViewById(R.id.damrevviewplayer);
        g1exclinvstment = (TextView) root.findViewById(R.id.damrevviewinvest);
        g1exclcrop = (TextView) root.findViewById(R.id.damrevviewcrop);
        g1excltotalear = (TextView) root.findViewById(R.id.damrevviewtotear);
        g1excltotal = (TextView) root.findViewById(R.id.damrevexclresp1total);
        exclviewResG1LL=(LinearLayout)root.findViewById(R.id.damexclviewResG1LL);
        exclviewResG2LL=(LinearLayout)root.findViewById(R.id.damexclviewResG2LL);
        g2exclplayer = (TextView) root.findViewById(R.id.damrevg2player);
        g2exclinvstment = (TextView) root.findViewById(R.id.damrevg2invst);
        g2exclcrop = (TextView) root.findViewById(R.id.damrevg2viewcrop);
        g2excltotalear = (TextView) root.findViewById(R.id.damrevg2vietotear);
        g2excltotal = (TextView) root.findViewById(R.id.damrevexclresp2total);

        //.........player name text views............
        TextView p1name = (TextView) root.findViewById(R.id.damrevexclp1name);
        TextView p2name = (TextView) root.findViewById(R.id.damrevexclp2name);
        TextView p3name = (TextView) root.findViewById(R.id.damrevexclp3name);
        TextView p4name = (TextView) root.findViewById(R.id.damrevexclp4name);
        TextView p5name = (TextView) root.findViewById(R.id.damrevexclp5name);
        TextView p6name = (TextView) root.findViewById(R.id.damrevexclp6name);
        TextView p7name = (TextView) root.findViewById(R.id.damrevexclp7name);

        TextView p8name = (TextView) root.findViewById(R.id.damrevexclp8name);
        TextView p9name = (TextView) root.findViewById(R.id.damrevexclp9name);
        TextView p10name = (TextView) root.findViewById(R.id.damrevexclp10name);
        TextView p11name = (TextView) root.findViewById(R.id.damrevexclp11name);
        TextView p12name = (TextView) root.findViewById(R.id.damrevexclp12name);
        TextView p13name = (TextView) root.findViewById(R.id.damrevexclp13name);
        TextView p14name = (TextView) root.findViewById(R.id.damrevexclp14name);

        //..........Players investment text views.........................
        TextView p1invst = (TextView) root.findViewById(R.id.damrevexclp1invest);
        // Investment cells are filled from invest_array and then read back and parsed to sum each
        // group's investment and each player's remainder of 4000.
        TextView p2invst = (TextView) root.findViewById(R.id.damrevexclp2invest);
        TextView p3invst = (TextView) root.findViewById(R.id.damrevexclp3invest);
        TextView p4invst = (TextView) root.findViewById(R.id.damrevexclp4invest);
        TextView p5invst = (TextView) root.findViewById(R.id.damrevexclp5invest);
        TextView p6invst = (TextView) root.findViewById(R.id.damrevexclp6invest);
        TextView p7invst = (TextView) root.findViewById(R.id.damrevexclp7invest);

        TextView p8invst = (TextView) root.findViewById(R.id.damrevexclp8invest);
        final TextView p9invst = (TextView) root.findViewById(R.id.damrevexclp9invest);
        final TextView p10invst = (TextView) root.findViewById(R.id.damrevexclp10invest);
        final TextView p11invst = (TextView) root.findViewById(R.id.damrevexclp11invest);
        final TextView p12invst = (TextView) root.findViewById(R.id.damrevexclp12invest);
        final TextView p13invst = (TextView) root.findViewById(R.id.damrevexclp13invest);
        final TextView p14invst = (TextView) root.findViewById(R.id.damrevexclp14invest);

        //...........Total Earning player wise........
        p1totalEar = (TextView) root.findViewById(R.id.damrevexclp1totalear);
        p2totalEar = (TextView) root.findViewById(R.id.damrevexclp2totalear);
        p3totalEar = (TextView) root.findViewById(R.id.damrevexclp3totalear);
        p4totalEar = (TextView) root.findViewById(R.id.damrevexclp4totalear);
        p5totalEar = (TextView) root.findViewById(R.id.damrevexclp5totalear);
        p6totalEar = (TextView) root.findViewById(R.id.damrevexclp6totalear);
        p7totalEar = (TextView) root.findViewById(R.id.damrevexclp7totalear);

         p8totalEar = (TextView) root.findViewById(R.id.damrevexclp8totalear);
         p9totalEar = (TextView) root.findViewById(R.id.damrevexclp9totalear);
         p10totalEar = (TextView) root.findViewById(R.id.damrevexclp10totalear);
         p11totalEar = (TextView) root.findViewById(R.id.damrevexclp11totalear);
         p12totalEar = (TextView) root.findViewById(R.id.damrevexclp12totalear);
         p13totalEar = (TextView) root.findViewById(R.id.damrevexclp13totalear);
         p14totalEar = (TextView) root.findViewById(R.id.damrevexclp14totalear);

        //.......Group total.............
        g1totalEar = (TextView)root.findViewById(R.id.damrevexclg1totalear);
        g2totalEar=(TextView)root.findViewById(R.id.damrevexclg2totalear);
        group1investtotal=(TextView)root.findViewById(R.id.damrevexclp1investtotal);
        group2investtotal=(TextView)root.findViewById(R.id.damrevexclp2investtotal);
        group1earningstotal=(TextView)root.findViewById(R.id.damrevexclp1eartotal);
        group2earningstotal=(TextView)root.findViewById(R.id.damrevexclp2eartotal);
        exclviewRoundNumber=(TextView)root.findViewById(R.id.damrevviewroundno);
        //.........get the arguments.................
        Bundle args = getArguments();
        // Without arguments, finalresultjson stays null and the parsing block below is skipped,
        // leaving the table empty and no rows to store.
        if (args != null) {
            finalresultjson = args.getString("damfinalresult");
            // The variation key is read from the same bundle and later copied into each row and
            // into the next fragment's arguments.
            variationType=args.getString("damvariationtype");
            Log.e("final Resulttt-->",String.valueOf(finalresultjson));
           // The arguments are kept, so a view rebuilt on a turned screen reads both keys again.
        }

        // Only the first group's table is shown for one group, and both are shown for two; any
        // other count leaves the visibility set in the layout.
        if (groupCount.equalsIgnoreCase("1"))
        {
            exclviewResG1LL.setVisibility(View.VISIBLE);
            exclviewResG2LL.setVisibility(View.GONE);
        }
        else if (groupCount.equalsIgnoreCase("2"))
        {
            exclviewResG1LL.setVisibility(View.VISIBLE);
            exclviewResG2LL.setVisibility(View.VISIBLE);
        }
        //..............json parsings................
        try{
            // A view rebuilt on this instance parses the kept arguments again, so the lists and
            // vote counts start empty rather than doubling.
            name_array.clear();
            invest_array.clear();
            earnings_array.clear();
            nregaamt_array.clear();
            id_array.clear();
            groupid_array.clear();
            exclude_array.clear();
            // The vote counts are fields and are incremented below, so they must start from zero
            // before each parse.
            excludeg1count = 0;
            excludeg2count = 0;
            // The literal text "null" is treated like a missing argument; in either case
            // playerRound stays null and comgroupids is not created, so no rows are built.
            if (finalresultjson!=null&&!finalresultjson.equalsIgnoreCase("null")){
                JSONObject jsonObject = new JSONObject(finalresultjson);
                // groupdata and roundnumber are required: if either is missing, getJSONArray or
                // getString throws JSONException, which ends the rest of this block at the catch.
                JSONArray jsonArray = jsonObject.getJSONArray("groupdata");
                playerRound = jsonObject.getString("roundnumber");
                // This English round line is replaced by the localized one in updateViews.
                exclviewRoundNumber.setText("Round No: "+playerRound);
                Log.e("Round Numberr--->",playerRound);
                        // Each groupdata entry may carry a group_id and a totalmembersdata list.
                        // Members are appended in order, so the first entry's seven members take
                        // indexes 0 to 6 and the second's take 7 to 13.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);

                            // An entry without group_id adds nothing here, which shifts any later
                            // group ID down one index in groupid_array.
                            if (object.has("group_id")) {
                                String groupId = object.getString("group_id");
                                groupid_array.add(groupId);
                            }

                            // The member list is read as text and parsed into its own array before
                            // its members are walked.
                            if (object.has("totalmembersdata")) {
                                String player_data = object.getString("totalmembersdata");
                                JSONArray jsonmemdata = new JSONArray(player_data);
                                for (int j =0;j<jsonmemdata.length();j++){
                                    JSONObject object1= jsonmemdata.getJSONObject(j);
                                    // player_id, first_name, last_name, player_amount and
                                    // player_earning are required for each member; a missing one
                                    // throws and abandons the rest of the parse.
                                    id_array.add(object1.getString("player_id"));
                                    // The display name is the first and last name joined by one
                                    // space.
                                    name_array.add(object1.getString("first_name")+" "+object1.getString("last_name"));
                                    invest_array.add(object1.getString("player_amount"));
                                    earnings_array.add(object1.getString("player_earning"));
                                    if (object1.has("investment_amount")){
                                        nregaamt_array.add(object1.getString("investment_amount"));
                                    }
                                }
                            }
                        }
                        // Looks up each member's stored exclusion choice by player ID, one
                        // database call per member, keeping exclude_array aligned with id_array.
                        if (id_array.size()>0){
                            for (int i = 0; i < id_array.size(); i++) {
                                String excludechoice = database.getExcludechoice(id_array.get(i));
                                exclude_array.add(excludechoice);
                            }
                        }


                        if (exclude_array.size()>0){

                            // Votes are counted over fixed index ranges: 0 to 6 for the first
                            // group, and 7 to 13 only when more than seven choices exist. Example:
                            // choices "1","0","1","0","0","0","0" give excludeg1count 2.
                            for (int i = 0; i <7; i++) {
                                if (exclude_array.get(i).equalsIgnoreCase("1")) {
                                    excludeg1count++;
                                }
                            }
                            if (exclude_array.size()>7) {
                                for (int i = 7; i < 14; i++) {
                                    if (exclude_array.get(i).equalsIgnoreCase("1")) {
                                        excludeg2count++;
                                    }
                                }
                            }
                        }

                // Group IDs come from the community's database rows for this facilitator, in
                // cursor order, not from the JSON; they become the group_id of each row to store.
                comgroupids=new ArrayList<>();
                Cursor cursor = database.getCommunitygroupnameidData(offlineCommunityId, fecilatorId);
                if (cursor!=null)
                {
                    // moveToFirst followed by getCount steps visits each row once; an empty cursor
                    // leaves comgroupids empty, so later no rows are built.
                    cursor.moveToFirst();
                    for (int i =0;i<cursor.getCount();i++){
                        String comgroupid = cursor.getString(cursor.getColumnIndex("group_id"));
                        cursor.getString(cursor.getColumnIndex("group_name"));
                        comgroupids.add(comgroupid);
                        cursor.moveToNext();
                    }
                    Log.e("community idsss-->",String.valueOf(comgroupids.size()));
                }

                // Once any member exists, display and totals read the first seven entries; the
                // second group's cells and totals are filled only when more than seven were read.
                if (name_array.size()>0){

                    p1name.setText(name_array.get(0));
                    p2name.setText(name_array.get(1));
                    p3name.setText(name_array.get(2));
                    p4name.setText(name_array.get(3));
                    p5name.setText(name_array.get(4));
                    p6name.setText(name_array.get(5));
                    p7name.setText(name_array.get(6));
                    // Second-group names are written only when an eighth member exists; otherwise
                    // those cells keep the layout's text.
                    if (name_array.size()>7){
                        p8name.setText(name_array.get(7));
                        p9name.setText(name_array.get(8));
                        p10name.setText(name_array.get(9));
                        p11name.setText(name_array.get(10));
                        p12name.setText(name_array.get(11));
                        p13name.setText(name_array.get(12));
                        p14name.setText(name_array.get(13));
                    }

                    p1invst.setText(invest_array.get(0));
                    p2invst.setText(invest_array.get(1));
                    p3invst.setText(invest_array.get(2));
                    p4invst.setText(invest_array.get(3));
                    p5invst.setText(invest_array.get(4));
                    p6invst.setText(invest_array.get(5));
                    p7invst.setText(invest_array.get(6));

                    // Sums the first group's seven investments by parsing the texts just set; for
                    // example 500, 1000, 0, 2000, 1500, 500 and 1000 give 6500.
                    int g1total = (Integer.parseInt(p1invst.getText().toString()) + Integer.parseInt(p2invst.getText().toString())
                            + Integer.parseInt(p3invst.getText().toString()) + Integer.parseInt(p4invst.getText().toString())
                            + Integer.parseInt(p5invst.getText().toString()) + Integer.parseInt(p6invst.getText().toString()) + Integer.parseInt(p7invst.getText().toString()));
                    group1investtotal.setText(String.valueOf(g1total));

                    // The second group's investments and their sum are shown only when more than
                    // seven investments were read.
                    if (invest_array.size()>7) {
                        p8invst.setText(invest_array.get(7));
                        p9invst.setText(invest_array.get(8));
                        p10invst.setText(invest_array.get(9));
                        p11invst.setText(invest_array.get(10));
                        p12invst.setText(invest_array.get(11));
                        p13invst.setText(invest_array.get(12));
                        p14invst.setText(invest_array.get(13));

                        // Same sum for the second group's seven investments, parsed back from the
                        // cells just filled.
                        int g2total = (Integer.parseInt(p8invst.getText().toString()) + Integer.parseInt(p9invst.getText().toString()) + Integer.parseInt(p10invst.getText().toString())
                                + Integer.parseInt(p11invst.getText().toString()) + Integer.parseInt(p12invst.getText().toString()) + Integer.parseInt(p13invst.getText().toString())
                                + Integer.parseInt(p14invst.getText().toString()));
                        group2investtotal.setText(String.valueOf(g2total));
                    }

                    // Taken when the first group has any vote; the database list for this group
                    // and round decides who keeps the full amount. Example: earnings 1200,
                    // investment 1500, two votes: a listed player gets 1200 + (4000 - 1500) =
                    // 3700, any other player gets 3700 - 1000 = 2700.
                    if (excludeg1count>=1){
                       ArrayList<String> bankarray=new ArrayList<>();

                        // The round number is parsed to an int for the exclusion list query of
                        // this group.
                        int round_count = Integer.parseInt(playerRound);
                        if(groupid_array.size()>0)
                        {
                         // Without a group ID from the JSON, the list stays empty, so every player
                         // of the group takes the deduction.
                         bankarray = database.getExcludePlayerid(groupid_array.get(0), round_count);
                        }

                        // players not in the returned list lose 500 per exclusion vote in the group
                        int finalexcludamt=excludeg1count*500;
                        // Membership is tested by player ID text, so the list must hold IDs in the
                        // same form as player_id in the JSON.
                        if (bankarray.contains(id_array.get(0))) {
                            p1totear = Integer.parseInt(earnings_array.get(0))+(4000 - Integer.parseInt(p1invst.getText().toString()));
                        } else {
                            p1totear = Integer.parseInt(earnings_array.get(0))+(4000 - Integer.parseInt(p1invst.getText().toString())) - finalexcludamt;
                        }

                        if (bankarray.contains(id_array.get(1))) {
                            p2totear = Integer.parseInt(earnings_array.get(1))+(4000 - Integer.parseInt(p2invst.getText().toString()));
                        } else {
                            p2totear = Integer.parseInt(earnings_array.get(1))+(4000 - Integer.parseInt(p2invst.getText().toString())) - finalexcludamt;
                        }
                        if (bankarray.contains(id_array.get(2))) {
                            p3totear = Integer.parseInt(earnings_array.get(2))+(4000 - Integer.parseInt(p3invst.getText().toString()));
                        } else {
                            p3totear = Integer.parseInt(earnings_array.get(2))+(4000 - Integer.parseInt(p3invst.getText().toString())) - finalexcludamt;
                        }
                        if (bankarray.contains(id_array.get(3))) {
                            p4totear = Integer.parseInt(earnings_array.get(3))+(4000 - Integer.parseInt(p4invst.getText().toString()));
                        } else {
                            p4totear = Integer.parseInt(earnings_array.get(3))+(4000 - Integer.parseInt(p4invst.getText().toString())) - finalexcludamt;
                        }
                        if (bankarray.contains(id_array.get(4))) {
                            p5totear = Integer.parseInt(earnings_array.get(4))+(4000 - Integer.parseInt(p5invst.getText().toString()));
                        } else {
                            p5totear = Integer.parseInt(earnings_array.get(4))+(4000 - Integer.parseInt(p5invst.getText().toString())) - finalexcludamt;
                        }
                        if (bankarray.contains(id_array.get(5))) {
                            p6totear = Integer.parseInt(earnings_array.get(5))+(4000 - Integer.parseInt(p6invst.getText().toString()));
                        } else {
                            p6totear = Integer.parseInt(earnings_array.get(5))+(4000 - Integer.parseInt(p6invst.getText().toString())) - finalexcludamt;
                        }
                        if (bankarray.contains(id_array.get(6))) {
                            p7totear = Integer.parseInt(earnings_array.get(6))+(4000 - Integer.parseInt(p7invst.getText().toString()));
                        } else {
                            p7totear = Integer.parseInt(earnings_array.get(6))+(4000 - Integer.parseInt(p7invst.getText().toString())) - finalexcludamt;
                        }

                    }
                    else {
                        // No votes in the first group: each player gets earnings plus what is left
                        // of 4000 after investment, e.g. 1200 + (4000 - 1500) = 3700.
                        p1totear = Integer.parseInt(earnings_array.get(0))+(4000-Integer.parseInt(p1invst.getText().toString()));
                        p2totear = Integer.parseInt(earnings_array.get(1))+(4000-Integer.parseInt(p2invst.getText().toString()));
                        p3totear = Integer.parseInt(earnings_array.get(2))+(4000-Integer.parseInt(p3invst.getText().toString()));
                        p4totear = Integer.parseInt(earnings_array.get(3))+(4000-Integer.parseInt(p4invst.getText().toString()));
                        p5totear = Integer.parseInt(earnings_array.get(4))+(4000-Integer.parseInt(p5invst.getText().toString()));
                        p6totear = Integer.parseInt(earnings_array.get(5))+(4000-Integer.parseInt(p6invst.getText().toString()));
                         p7totear = Integer.parseInt(earnings_array.get(6))+(4000-Integer.parseInt(p7invst.getText().toString()));
                    }

                    // The group total is the sum of the seven revised totals, with any deductions
                    // included.
                    p1to7totear = p1totear + p2totear + p3totear + p4totear + p5totear + p6totear + p7totear;

                    // The second group mirrors the first, using groupid_array index 1,
                    // excludeg2count and members 7 to 13.
                    if (excludeg2count>=1) {
                        ArrayList<String> bankarray=new ArrayList<>();

                        int round_count = Integer.parseInt(playerRound);
                        // With only one JSON group ID, the list stays empty and all seven
                        // second-group players lose excludeg2count times 500.
                        if(groupid_array.size()>1)
                        {
                            bankarray = database.getExcludePlayerid(groupid_array.get(1), round_count);
                        }
                        int finalexcludamt=excludeg2count*500;
                        if (bankarray.contains(id_array.get(7))) {
                            p8totear = Integer.parseInt(earnings_array.get(7))+(4000-Integer.parseInt(p8invst.getText().toString()));
                        } else {
                            p8totear = Integer.parseInt(earnings_array.get(7))+(4000-Integer.parseInt(p8invst.getText().toString())) - finalexcludamt;
                        }
                        if (bankarray.contains(id_array.get(8))) {
                            p9totear = Integer.parseInt(earnings_array.get(8))+(4000-Integer.parseInt(p9invst.getText().toString()));
                        } else {
                            p9totear = Integer.parseInt(earnings_array.get(8))+(4000-Integer.parseInt(p9invst.getText().toString())) - finalexcludamt;
                        }
                        if (bankarray.contains(id_array.get(9))) {
                            p10totear = Integer.parseInt(earnings_array.get(9))+(4000-Integer.parseInt(p10invst.getText().toString()));
                        } else {
                            p10totear = Integer.parseInt(earnings_array.get(9))+(4000-Integer.parseInt(p10invst.getText().toString())) - finalexcludamt;
                        }
                        if (bankarray.contains(id_array.get(10))) {
                            p11totear = Integer.parseInt(earnings_array.get(10))+(4000-Integer.parseInt(p11invst.getText().toString()));
                        } else {
                            p11totear = Integer.parseInt(earnings_array.get(10))+(4000-Integer.parseInt(p11invst.getText().toString())) - finalexcludamt;
                        }
                        if (bankarray.contains(id_array.get(11))) {
                            p12totear = Integer.parseInt(earnings_array.get(11))+(4000-Integer.parseInt(p12invst.getText().toString()));
                        } else {
                            p12totear = Integer.parseInt(earnings_array.get(11))+(4000-Integer.parseInt(p12invst.getText().toString())) - finalexcludamt;
                        }
                        if (bankarray.contains(id_array.get(12))) {
                            p13totear = Integer.parseInt(earnings_array.get(12))+(4000-Integer.parseInt(p13invst.getText().toString()));
                        } else {
                            p13totear = Integer.parseInt(earnings_array.get(12))+(4000-Integer.parseInt(p13invst.getText().toString())) - finalexcludamt;
                        }
                        if (bankarray.contains(id_array.get(13))) {
                            p14totear = Integer.parseInt(earnings_array.get(13))+(4000-Integer.parseInt(p14invst.getText().toString()));
                        } else {
                            p14totear = Integer.parseInt(earnings_array.get(13))+(4000-Integer.parseInt(p14invst.getText().toString())) - finalexcludamt;
                        }

                    }
                    else{
                        // Guarded so that a single group leaves p8totear to p14totear at their
                        // current values.
                        if (earnings_array.size()>7){
                        p8totear = Integer.parseInt(earnings_array.get(7))+(4000-Integer.parseInt(p8invst.getText().toString()));
                        p9totear = Integer.parseInt(earnings_array.get(8))+(4000-Integer.parseInt(p9invst.getText().toString()));
                        p10totear = Integer.parseInt(earnings_array.get(9))+(4000-Integer.parseInt(p10invst.getText().toString()));
                         p11totear = Integer.parseInt(earnings_array.get(10))+(4000-Integer.parseInt(p11invst.getText().toString()));
                        p12totear = Integer.parseInt(earnings_array.get(11))+(4000-Integer.parseInt(p12invst.getText().toString()));
                        p13totear = Integer.parseInt(earnings_array.get(12))+(4000-Integer.parseInt(p13invst.getText().toString()));
                        p14totear = Integer.parseInt(earnings_array.get(13))+(4000-Integer.parseInt(p14invst.getText().toString()));
                        }
                    }
                    // This sum is 0 for a single group in a new instance, since the second-group
                    // totals were never set.
                    p8to14totear = p8totear + p9totear + p10totear + p11totear + p12totear + p13totear + p14totear;

                    // Totals are written as plain integers; the second group's cells receive
                    // values even when its table is hidden.
                    p1totalEar.setText(String.valueOf(p1totear));
                    p2totalEar.setText(String.valueOf(p2totear));
                    p3totalEar.setText(String.valueOf(p3totear));
                    p4totalEar.setText(String.valueOf(p4totear));
                    p5totalEar.setText(String.valueOf(p5totear));
                    p6totalEar.setText(String.valueOf(p6totear));
                    p7totalEar.setText(String.valueOf(p7totear));
                    p8totalEar.setText(String.valueOf(p8totear));
                    p9totalEar.setText(String.valueOf(p9totear));
                    p10totalEar.setText(String.valueOf(p10totear));
                    p11totalEar.setText(String.valueOf(p11totear));
                    p12totalEar.setText(String.valueOf(p12totear));
                    p13totalEar.setText(String.valueOf(p13totear));
                    p14totalEar.setText(String.valueOf(p14totear));
                    // Group totals go to the per-group cells, separate from the investment totals
                    // set earlier.
                    g1totalEar.setText(String.valueOf(p1to7totear));
                    g2totalEar.setText(String.valueOf(p8to14totear));

                    Log.e("Resulttttt----->",jsonArray.toString());
                }
            }
        }
        catch (JSONException e)
        {e.printStackTrace();}

         // nextroundcount is one past the shown round; for example, round 11 gives 12, which
         // selects the aggregate path below.
         if (playerRound != null) {
             nextroundcount = Integer.parseInt(playerRound)+1;
         }


        // The Wi-Fi address is read once here and stored in every inserted row, formatted as
        // dotted text by Formatter.formatIpAddress.
        final WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        final String formatedIpAddress = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
        // One timestamp for all rows, so the generated IDs of this view share a prefix and differ
        // in their six-character tail.
        timeinlong = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy hh:mm");
        //............Random revised view ID generation...................
        String AlphaNumericString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String Numbers = "0123456789";
        String ran1 = NetworkUtil.shuffle(AlphaNumericString);
        String ran2 = NetworkUtil.shuffle(Numbers);
        String ran3 = NetworkUtil.shuffle(AlphaNumericString);
        String ran4 = NetworkUtil.shuffle(Numbers);
        String ran5 = NetworkUtil.shuffle(AlphaNumericString);
        String ran6 = NetworkUtil.shuffle(Numbers);
        String ran7 = NetworkUtil.shuffle(AlphaNumericString);
        String ran8 = NetworkUtil.shuffle(Numbers);
        String ran9 = NetworkUtil.shuffle(AlphaNumericString);
        String ran10 = NetworkUtil.shuffle(Numbers);
        String ran11 = NetworkUtil.shuffle(AlphaNumericString);
        String ran12 = NetworkUtil.shuffle(Numbers);
        String ran13 = NetworkUtil.shuffle(AlphaNumericString);
        String ran14 = NetworkUtil.shuffle(Numbers);
        String ran15 = NetworkUtil.shuffle(AlphaNumericString);
        String ran16 = NetworkUtil.shuffle(Numbers);
        String ran17 = NetworkUtil.shuffle(AlphaNumericString);
        String ran18 = NetworkUtil.shuffle(Numbers);
        String ran19 = NetworkUtil.shuffle(AlphaNumericString);
        String ran20 = NetworkUtil.shuffle(Numbers);
        String ran21 = NetworkUtil.shuffle(AlphaNumericString);
        String ran22 = NetworkUtil.shuffle(Numbers);
        String ran23 = NetworkUtil.shuffle(AlphaNumericString);
        String ran24 = NetworkUtil.shuffle(Numbers);
        String ran25 = NetworkUtil.shuffle(AlphaNumericString);
        String ran26 = NetworkUtil.shuffle(Numbers);
        String ran27 = NetworkUtil.shuffle(AlphaNumericString);
        String ran28 = NetworkUtil.shuffle(Numbers);


        // The four letters and two digits are joined and passed through NetworkUtil.shuffle again
        // to form the six-character tail of a first-group ID.
        String playervar1 = NetworkUtil.shuffle(ran1.substring(0, 4) + ran2.substring(0, 2));
        String playervar2 = NetworkUtil.shuffle(ran3.substring(0, 4) + ran4.substring(0, 2));
        String playervar3 = NetworkUtil.shuffle(ran5.substring(0, 4) + ran6.substring(0, 2));
        String playervar4 = NetworkUtil.shuffle(ran7.substring(0, 4) + ran8.substring(0, 2));
        String playervar5 = NetworkUtil.shuffle(ran9.substring(0, 4) + ran10.substring(0, 2));
        String playervar6 = NetworkUtil.shuffle(ran11.substring(0, 4) + ran12.substring(0, 2));
        String playervar7 = NetworkUtil.shuffle(ran13.substring(0, 4) + ran14.substring(0, 2));

        // Row IDs take the form millis-facilitatorId-tail; with facilitator ID 42, for instance,
        // the text is the timestamp, then -42-, then the tail.
        String finalpvar1 = timeinlong + "-" + fecilatorId + "-"+playervar1;
        String finalpvar2 = timeinlong + "-" + fecilatorId + "-"+playervar2;
        String finalpvar3 = timeinlong + "-" + fecilatorId + "-"+playervar3;
        String finalpvar4 = timeinlong + "-" + fecilatorId + "-"+playervar4;
        String finalpvar5 = timeinlong + "-" + fecilatorId + "-"+playervar5;
        String finalpvar6 = timeinlong + "-" + fecilatorId + "-"+playervar6;
        String finalpvar7 = timeinlong + "-" + fecilatorId + "-"+playervar7;


        // Tails for the second group are built even with one group but are used only when
        // comgroupids has a second entry.
        String playervar8 = NetworkUtil.shuffle(ran15.substring(0, 4) + ran16.substring(0, 2));
        String playervar9 = NetworkUtil.shuffle(ran17.substring(0, 4) + ran18.substring(0, 2));
        String playervar10 = NetworkUtil.shuffle(ran19.substring(0, 4) + ran20.substring(0, 2));
        String playervar11 = NetworkUtil.shuffle(ran21.substring(0, 4) + ran22.substring(0, 2));
        String playervar12 = NetworkUtil.shuffle(ran23.substring(0, 4) + ran24.substring(0, 2));
        String playervar13 = NetworkUtil.shuffle(ran25.substring(0, 4) + ran26.substring(0, 2));
        String playervar14 = NetworkUtil.shuffle(ran27.substring(0, 4) + ran28.substring(0, 2));


        String finalpvar8 = timeinlong + "-" + fecilatorId + "-"+playervar8;
        String finalpvar9 = timeinlong + "-" + fecilatorId + "-"+playervar9;
        String finalpvar10 = timeinlong + "-" + fecilatorId + "-"+playervar10;
        String finalpvar11 = timeinlong + "-" + fecilatorId + "-"+playervar11;
        String finalpvar12 = timeinlong + "-" + fecilatorId + "-"+playervar12;
        String finalpvar13 = timeinlong + "-" + fecilatorId + "-"+playervar13;
        String finalpvar14 = timeinlong + "-" + fecilatorId + "-"+playervar14;

        // Rows to store, in order: first group at 0 to 6, then the second group at 7 to 13. The
        // click listeners read this array, so a click stores the values computed when the view was
        // built.
        JSONArray mainplayerjsonArray = new JSONArray();
        JSONObject player1Json,player2Json,player3Json,player4Json,player5Json,player6Json,player7Json;
        JSONObject player8Json,player9Json,player10Json,player11Json,player12Json,player13Json,player14Json;
        try {
         // Rows are built only when the community has at least one group in the database;
         // otherwise the array stays empty and any click ends with zero inserts and a toast.
         if (comgroupids!=null&&comgroupids.size()>0){
            player1Json = new JSONObject();
            player1Json.put("excl_rev_id", finalpvar1);
            player1Json.put("variation_id", variationType);
            // player_id comes from the JSON member at the same index while group_id comes from the
            // first database group, so the two sources are paired by position only.
            player1Json.put("player_id", id_array.get(0));
            player1Json.put("community_id", offlineCommunityId);
            player1Json.put("facilitator_id", fecilatorId);
            player1Json.put("group_id", comgroupids.get(0));
            player1Json.put("roundnumber", playerRound);
            // excl_rev_amt is put as an int and is later read back with getString, which yields
            // its decimal text for the insert.
            player1Json.put("excl_rev_amt", p1totear);

            player2Json = new JSONObject();
            player2Json.put("excl_rev_id", finalpvar2);
            player2Json.put("variation_id", variationType);
            player2Json.put("player_id", id_array.get(1));
            player2Json.put("community_id", offlineCommunityId);
            player2Json.put("facilitator_id", fecilatorId);
            player2Json.put("group_id", comgroupids.get(0));
            player2Json.put("roundnumber", playerRound);
            player2Json.put("excl_rev_amt", p2totear);

            player3Json = new JSONObject();
            player3Json.put("excl_rev_id", finalpvar3);
            player3Json.put("variation_id", variationType);
            player3Json.put("player_id", id_array.get(2));
            player3Json.put("community_id", offlineCommunityId);
            player3Json.put("facilitator_id", fecilatorId);
            player3Json.put("group_id", comgroupids.get(0));
            player3Json.put("roundnumber", playerRound);
            player3Json.put("excl_rev_amt", p3totear);

            player4Json = new JSONObject();
            player4Json.put("excl_rev_id", finalpvar4);
            player4Json.put("variation_id", variationType);
            player4Json.put("player_id", id_array.get(3));
            player4Json.put("community_id", offlineCommunityId);
            player4Json.put("facilitator_id", fecilatorId);
            player4Json.put("group_id", comgroupids.get(0));
            player4Json.put("roundnumber", playerRound);
            player4Json.put("excl_rev_amt", p4totear);

            player5Json = new JSONObject();
            player5Json.put("excl_rev_id", finalpvar5);
            player5Json.put("variation_id", variationType);
            player5Json.put("player_id", id_array.get(4));
            player5Json.put("community_id", offlineCommunityId);
            player5Json.put("facilitator_id", fecilatorId);
            player5Json.put("group_id", comgroupids.get(0));
            player5Json.put("roundnumber", playerRound);
            player5Json.put("excl_rev_amt", p5totear);

            player6Json = new JSONObject();
            player6Json.put("excl_rev_id", finalpvar6);
            player6Json.put("variation_id", variationType);
            player6Json.put("player_id", id_array.get(5));
            player6Json.put("community_id", offlineCommunityId);
            player6Json.put("facilitator_id", fecilatorId);
            player6Json.put("group_id", comgroupids.get(0));
            player6Json.put("roundnumber", playerRound);
            player6Json.put("excl_rev_amt", p6totear);

            player7Json = new JSONObject();
            player7Json.put("excl_rev_id", finalpvar7);
            player7Json.put("variation_id", variationType);
            player7Json.put("player_id", id_array.get(6));
            player7Json.put("community_id", offlineCommunityId);
            player7Json.put("facilitator_id", fecilatorId);
            player7Json.put("group_id", comgroupids.get(0));
            player7Json.put("roundnumber", playerRound);
            player7Json.put("excl_rev_amt", p7totear);

            // The first group's rows are appended before any second-group rows, keeping index
            // order aligned with id_array.
            mainplayerjsonArray.put(player1Json);
            mainplayerjsonArray.put(player2Json);
            mainplayerjsonArray.put(player3Json);
            mainplayerjsonArray.put(player4Json);
            mainplayerjsonArray.put(player5Json);
            mainplayerjsonArray.put(player6Json);
            mainplayerjsonArray.put(player7Json);
             // Second-group rows are added only when the database returned a second group;
             // id_array then needs at least 14 entries.
             if (comgroupids.size()>1){
                 player8Json = new JSONObject();
                 player8Json.put("excl_rev_id", finalpvar8);
                 player8Json.put("variation_id", variationType);
                 player8Json.put("player_id", id_array.get(7));
                 player8Json.put("community_id", offlineCommunityId);
                 player8Json.put("facilitator_id", fecilatorId);
                 player8Json.put("group_id", comgroupids.get(1));
                 player8Json.put("roundnumber", playerRound);
                 player8Json.put("excl_rev_amt", p8totear);

                 player9Json = new JSONObject();
                 player9Json.put("excl_rev_id", finalpvar9);
                 player9Json.put("variation_id", variationType);
                 player9Json.put("player_id", id_array.get(8));
                 player9Json.put("community_id", offlineCommunityId);
                 player9Json.put("facilitator_id", fecilatorId);
                 player9Json.put("group_id", comgroupids.get(1));
                 player9Json.put("roundnumber", playerRound);
                 player9Json.put("excl_rev_amt", p9totear);

                 player10Json = new JSONObject();
                 player10Json.put("excl_rev_id", finalpvar10);
                 player10Json.put("variation_id", variationType);
                 player10Json.put("player_id", id_array.get(9));
                 player10Json.put("community_id", offlineCommunityId);
                 player10Json.put("facilitator_id", fecilatorId);
                 player10Json.put("group_id", comgroupids.get(1));
                 player10Json.put("roundnumber", playerRound);
                 player10Json.put("excl_rev_amt", p10totear);

                 player11Json = new JSONObject();
                 player11Json.put("excl_rev_id", finalpvar11);
                 player11Json.put("variation_id", variationType);
                 player11Json.put("player_id", id_array.get(10));
                 player11Json.put("community_id", offlineCommunityId);
                 player11Json.put("facilitator_id", fecilatorId);
                 player11Json.put("group_id", comgroupids.get(1));
                 player11Json.put("roundnumber", playerRound);
                 player11Json.put("excl_rev_amt", p11totear);

                 player12Json = new JSONObject();
                 player12Json.put("excl_rev_id", finalpvar12);
                 player12Json.put("variation_id", variationType);
                 player12Json.put("player_id", id_array.get(11));
                 player12Json.put("community_id", offlineCommunityId);
                 player12Json.put("facilitator_id", fecilatorId);
                 player12Json.put("group_id", comgroupids.get(1));
                 player12Json.put("roundnumber", playerRound);
                 player12Json.put("excl_rev_amt", p12totear);

                 player13Json = new JSONObject();
                 player13Json.put("excl_rev_id", finalpvar13);
                 player13Json.put("variation_id", variationType);
                 player13Json.put("player_id", id_array.get(12));
                 player13Json.put("community_id", offlineCommunityId);
                 player13Json.put("facilitator_id", fecilatorId);
                 player13Json.put("group_id", comgroupids.get(1));
                 player13Json.put("roundnumber", playerRound);
                 player13Json.put("excl_rev_amt", p13totear);

                 player14Json = new JSONObject();
                 player14Json.put("excl_rev_id", finalpvar14);
                 player14Json.put("variation_id", variationType);
                 player14Json.put("player_id", id_array.get(13));
                 player14Json.put("community_id", offlineCommunityId);
                 player14Json.put("facilitator_id", fecilatorId);
                 player14Json.put("group_id", comgroupids.get(1));
                 player14Json.put("roundnumber", playerRound);
                 player14Json.put("excl_rev_amt", p14totear);

                 mainplayerjsonArray.put(player8Json);
                 mainplayerjsonArray.put(player9Json);
                 mainplayerjsonArray.put(player10Json);
                 mainplayerjsonArray.put(player11Json);
                 mainplayerjsonArray.put(player12Json);
                 mainplayerjsonArray.put(player13Json);
                 mainplayerjsonArray.put(player14Json);
             }

        }
        }
        catch (JSONException e) {
            e.printStackTrace();}

        // Four button setups, by group count and by whether the next round is 12: the last path
        // goes to the game summary, any other to the exclusion vote, each after storing the rows.
        // The label set here is replaced by updateViews at the end of this method.
        if (groupCount.equalsIgnoreCase("1")){
            // nextroundcount 12 means the shown round is 11, so this click leads to the aggregate
            // summary instead of another round.
            if (nextroundcount == 12) {

                exclstartAnthrRound.setVisibility(View.VISIBLE);
                exclstartAnthrRound.setText("View Aggregate Result");

                exclstartAnthrRound.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clearing first makes a repeated click replace the round's rows instead
                        // of adding to them, and starts the count again.
                        startRoundInserts();
                        for (int i = 0; i < mainplayerjsonArray.length(); i++) {
                            ContentValues contentValues = new ContentValues();
                            try {
                                // Each stored row is copied field by field. The JSON key group_id
                                // goes into the column community_group_id, and the IP address and
                                // status "1" are added here rather than taken from the JSON.
                                JSONObject jsonObject = mainplayerjsonArray.getJSONObject(i);

                                String excl_rev_id = jsonObject.getString("excl_rev_id");
                                String vartion_id = jsonObject.getString("variation_id");
                                String player_id = jsonObject.getString("player_id");
                                String community_id = jsonObject.getString("community_id");
                                String facilitator_id = jsonObject.getString("facilitator_id");
                                String group_id = jsonObject.getString("group_id");
                                String roundnumber = jsonObject.getString("roundnumber");
                                String excl_rev_amt = jsonObject.getString("excl_rev_amt");


                                contentValues.put("excl_rev_id", excl_rev_id);
                                contentValues.put("variation_id", vartion_id);
                                contentValues.put("player_id", player_id);
                                contentValues.put("community_id",community_id);
                                contentValues.put("facilitator_id", facilitator_id);
                                contentValues.put("community_group_id", group_id);
                                contentValues.put("roundnumber", roundnumber);
                                contentValues.put("excl_rev_amt", excl_rev_amt);
                                contentValues.put("ip_address", formatedIpAddress);
                                contentValues.put("excl_rev_status", "1");
                                // The count rises only for inserts that report success; a failure
                                // shows a short toast for that row and the loop moves on to the
                                // next.
                                if (database.insertRevisedExcludedata(contentValues)) {
                                    ++revviewcount;
                                } else {
                                    Toast.makeText(getActivity(), "Revised view result not inserted", Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e) {
                                // A row with a missing key is skipped without counting, which also
                                // keeps the total below the threshold.
                                e.printStackTrace();
                            }
                        }
                        // revviewcount is reset before the inserts, so this compares the
                        // successful inserts of this click. It navigates only when that count is
                        // exactly 7, one row per group-one player.
                        if (revviewcount == 7) {
                            // The summary screen receives the next round number and the variation;
                            // replace with addToBackStack lets Back return to this summary.
                            Fragment fragment = new DamGameSummaryFragment();
                            Bundle args = new Bundle();
                            args.putString("damroundNumber", String.valueOf(nextroundcount));
                            args.putString("damvariationtype", variationType);
                            fragment.setArguments(args);
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.damframe_container, fragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        } else {
                            // Rows that did go in stay stored; a later click removes them through
                            // startRoundInserts before inserting again.
                            Toast.makeText(getActivity(), "Amount is not inserted", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                // Not the last round: the button starts round nextroundcount, and its click leads
                // to the exclusion vote screen.
                exclstartAnthrRound.setVisibility(View.VISIBLE);
                exclstartAnthrRound.setText("Start Round " + nextroundcount);

                exclstartAnthrRound.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startRoundInserts();
                        for (int i = 0; i < mainplayerjsonArray.length(); i++) {
                            ContentValues contentValues = new ContentValues();
                            try {
                                JSONObject jsonObject = mainplayerjsonArray.getJSONObject(i);

                                String excl_rev_id = jsonObject.getString("excl_rev_id");
                                String vartion_id = jsonObject.getString("variation_id");
                                String player_id = jsonObject.getString("player_id");
                                String community_id = jsonObject.getString("community_id");
                                String facilitator_id = jsonObject.getString("facilitator_id");
                                String group_id = jsonObject.getString("group_id");
                                String roundnumber = jsonObject.getString("roundnumber");
                                String excl_rev_amt = jsonObject.getString("excl_rev_amt");


                                contentValues.put("excl_rev_id", excl_rev_id);
                                contentValues.put("variation_id", vartion_id);
                                contentValues.put("player_id", player_id);
                                contentValues.put("community_id",community_id);
                                contentValues.put("facilitator_id", facilitator_id);
                                contentValues.put("community_group_id", group_id);
                                contentValues.put("roundnumber", roundnumber);
                                contentValues.put("excl_rev_amt", excl_rev_amt);
                                contentValues.put("ip_address", formatedIpAddress);
                                contentValues.put("excl_rev_status", "1");
                                if (database.insertRevisedExcludedata(contentValues)) {
                                    ++revviewcount;
                                } else {
                                    Toast.makeText(getActivity(), "Revised view result not inserted", Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (revviewcount == 7) {
                            // The next round begins with the exclusion vote screen, given the next
                            // round number and the variation.
                            Fragment fragment = new DamVoteForExclusionFragment();
                            Bundle args = new Bundle();
                            args.putString("damroundNumber", String.valueOf(nextroundcount));
                            args.putString("damvariationtype", variationType);
                            fragment.setArguments(args);
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.damframe_container, fragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        } else {
                            Toast.makeText(getActivity(), "Amount is not inserted", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }
        else if (groupCount.equalsIgnoreCase("2")){
            // Two groups: the same two paths, but all 14 rows must be stored before the screen
            // changes.
            if (nextroundcount == 12) {

                exclstartAnthrRound.setVisibility(View.VISIBLE);
                exclstartAnthrRound.setText("View Aggregate Result");

                exclstartAnthrRound.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startRoundInserts();
                        for (int i = 0; i < mainplayerjsonArray.length(); i++) {
                            ContentValues contentValues = new ContentValues();
                            try {
                                JSONObject jsonObject = mainplayerjsonArray.getJSONObject(i);

                                String excl_rev_id = jsonObject.getString("excl_rev_id");
                                String vartion_id = jsonObject.getString("variation_id");
                                String player_id = jsonObject.getString("player_id");
                                String community_id = jsonObject.getString("community_id");
                                String facilitator_id = jsonObject.getString("facilitator_id");
                                String group_id = jsonObject.getString("group_id");
                                String roundnumber = jsonObject.getString("roundnumber");
                                String excl_rev_amt = jsonObject.getString("excl_rev_amt");


                                contentValues.put("excl_rev_id", excl_rev_id);
                                contentValues.put("variation_id", vartion_id);
                                contentValues.put("player_id", player_id);
                                contentValues.put("community_id",community_id);
                                contentValues.put("facilitator_id", facilitator_id);
                                contentValues.put("community_group_id", group_id);
                                contentValues.put("roundnumber", roundnumber);
                                contentValues.put("excl_rev_amt", excl_rev_amt);
                                contentValues.put("ip_address", formatedIpAddress);
                                contentValues.put("excl_rev_status", "1");
                                // With two groups each of the 14 rows is inserted and counted the
                                // same way as for one group.
                                if (database.insertRevisedExcludedata(contentValues)) {
                                    ++revviewcount;
                                } else {
                                    Toast.makeText(getActivity(), "Revised view result not inserted", Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // With two groups, navigation needs exactly 14 successful inserts counted
                        // in this click, one per player across both groups.
                        if (revviewcount == 14) {
                            // The two-group final round also ends in the game summary, with the
                            // same arguments.
                            Fragment fragment = new DamGameSummaryFragment();
                            Bundle args = new Bundle();
                            args.putString("damroundNumber", String.valueOf(nextroundcount));
                            args.putString("damvariationtype", variationType);
                            fragment.setArguments(args);
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.damframe_container, fragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        } else {
                            Toast.makeText(getActivity(), "Amount is not inserted", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                // Two groups, not the last round: the button starts round nextroundcount.
                exclstartAnthrRound.setVisibility(View.VISIBLE);
                exclstartAnthrRound.setText("Start Round " + nextroundcount);

                exclstartAnthrRound.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startRoundInserts();
                        for (int i = 0; i < mainplayerjsonArray.length(); i++) {
                            ContentValues contentValues = new ContentValues();
                            try {
                                JSONObject jsonObject = mainplayerjsonArray.getJSONObject(i);

                                String excl_rev_id = jsonObject.getString("excl_rev_id");
                                String vartion_id = jsonObject.getString("variation_id");
                                String player_id = jsonObject.getString("player_id");
                                String community_id = jsonObject.getString("community_id");
                                String facilitator_id = jsonObject.getString("facilitator_id");
                                String group_id = jsonObject.getString("group_id");
                                String roundnumber = jsonObject.getString("roundnumber");
                                String excl_rev_amt = jsonObject.getString("excl_rev_amt");


                                contentValues.put("excl_rev_id", excl_rev_id);
                                contentValues.put("variation_id", vartion_id);
                                contentValues.put("player_id", player_id);
                                contentValues.put("community_id",community_id);
                                contentValues.put("facilitator_id", facilitator_id);
                                contentValues.put("community_group_id", group_id);
                                contentValues.put("roundnumber", roundnumber);
                                contentValues.put("excl_rev_amt", excl_rev_amt);
                                contentValues.put("ip_address", formatedIpAddress);
                                contentValues.put("excl_rev_status", "1");
                                if (database.insertRevisedExcludedata(contentValues)) {
                                    ++revviewcount;
                                } else {
                                    Toast.makeText(getActivity(), "Revised view result not inserted", Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // All 14 rows stored: on to the exclusion vote for the next round.
                        if (revviewcount == 14) {
                            Fragment fragment = new DamVoteForExclusionFragment();
                            Bundle args = new Bundle();
                            args.putString("damroundNumber", String.valueOf(nextroundcount));
                            args.putString("damvariationtype", variationType);
                            fragment.setArguments(args);
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.damframe_container, fragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        } else {
                            Toast.makeText(getActivity(), "Amount is not inserted", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }


        // Only the exact preference "English", in any case, selects "en"; an empty or any other
        // value selects "hn". This runs last so its localized title, round line and button label
        // replace the texts set above.
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }
            return root;
        }

    /**
     * Starts a click's inserts: revviewcount from zero, and the round's rows of an earlier click
     * (a submit again after Back) deleted so that this click replaces them.
     */
    private void startRoundInserts() {
        revviewcount = 0;
        // The delete matches community and round but not group, so it clears both groups' rows for
        // the round; a null playerRound is bound as the text "null".
        database.getWritableDatabase().delete("dam_excl_revised_view_result", "community_id = ? and roundnumber = ?", new String[]{offlineCommunityId, String.valueOf(playerRound)});
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the language menu whose item1 and item2 are handled in onOptionsItemSelected.
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each item saves its language name with a synchronous commit, so the next view creation
        // reads it, and relabels this screen at once without recomputing any values.
        switch (item.getItemId()) {
            case R.id.item1:
                editor.putString("langselection","Hindi");
                editor.commit();
                updateViews("hn");
                return true;
            case R.id.item2:
                editor.putString("langselection","English");
                editor.commit();
                updateViews("en");

                return true;
        }
        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Rewrites the title, headers, round line and button label from the resources of the context
     * that LocaleHelper.setLocale returns for the given code; it changes text only, never values
     * or click behaviour.
     */
    private void updateViews(String languageCode) {
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.revisedviewresulthead));
        exclg1details.setText(resources.getString(R.string.viewg1res));
        exclg2details.setText(resources.getString(R.string.viewg2res));
        g1excltotal.setText(resources.getString(R.string.viewg1tot));
        g2excltotal.setText(resources.getString(R.string.viewg2tot));

        // The round line is rebuilt from playerRound, replacing the English "Round No:" text set
        // while parsing.
        exclviewRoundNumber.setText(resources.getString(R.string.amtroundcnt)+" "+playerRound);
        // Uses the same threshold as the listener choice in onCreateView, so the label matches
        // where the click leads.
        if (nextroundcount == 12) {
            exclstartAnthrRound.setText(resources.getString(R.string.twoto6disscussion));
        }
        else {
            // Joins two resource strings and the next round number with spaces; a next round of 5,
            // for example, ends the label with " 5".
            exclstartAnthrRound.setText(resources.getString(R.string.realviewsubbtn) + " " + resources.getString(R.string.realviewsubbtn1) + " " + (nextroundcount));
        }

        // Both groups' column headers get the same strings, even when the second table is hidden.
        g1exclplayer.setText(resources.getString(R.string.viewplayer));
        g1exclinvstment.setText(resources.getString(R.string.viewinvst));
        g1exclcrop.setText(resources.getString(R.string.viewcrop));
        g1excltotalear.setText(resources.getString(R.string.viewtotear));

        g2exclplayer.setText(resources.getString(R.string.viewplayer));
        g2exclinvstment.setText(resources.getString(R.string.viewinvst));
        g2exclcrop.setText(resources.getString(R.string.viewcrop));
        g2excltotalear.setText(resources.getString(R.string.viewtotear));

    }
    }
