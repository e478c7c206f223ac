/*
 * Shows the revised results of one game round for up to two groups of seven players, works out
 * each player's total from earnings, investment and exclusion charges, and saves those totals to
 * the local database before moving on. onCreateView does it all in one pass. It reads the round
 * JSON from the fragment arguments, fills the fixed rows of the layout, asks DataBaseHandler for
 * exclude choices and group ids, builds one JSON record per player, and wires the single button
 * whose click inserts the records and replaces this fragment. updateViews then rewrites the
 * visible labels in the chosen language, and the options menu can switch that language later. The
 * field revviewcount and a "saved" mark on each record let a failed insert be retried on a later
 * click without writing the other rows twice.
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
import org.velladex.gameapp.database.DataBaseHandler;

/**
 * Keeps view references and per-round numbers in fields because the button listeners built in
 * onCreateView read several of them, such as nextroundcount, variationType, database and
 * revviewcount, after that method has returned.
 */
public class ExclRevisedViewResultFragment extends Fragment {

    /**
     * Totals-row cells for each group and the round label; the group 2 totals are written only
     * when the parsed lists hold more than seven entries.
     */
    private TextView group1investtotal, group2investtotal, group1earningstotal, group2earningstotal, exclviewRoundNumber;
    /**
     * Number of players in each group whose stored exclude choice is "1"; each such player adds
     * 500 to the charge taken from that group's players who are not in the database's exclude
     * list. Both are reset to 0 before each parse so a rebuilt view does not add to old counts.
     */
    private int excludeg1count = 0, excludeg2count = 0;
    /**
     * The two group tables; their visibility follows groupCount, "1" hiding the second one.
     */
    private LinearLayout exclviewResG1LL, exclviewResG2LL;

    /**
     * Parallel lists filled from the round JSON in member order, so index i in each list refers to
     * the same player; indices 0 to 6 feed the group 1 rows and 7 to 13 the group 2 rows.
     */
    private ArrayList<String> name_array = new ArrayList<>();
    private ArrayList<String> invest_array = new ArrayList<>();
    private ArrayList<String> crop_array = new ArrayList<>();
    private ArrayList<String> earnings_array = new ArrayList<>();
    /**
     * Filled only for members whose JSON carries investment_amount, so it can be shorter than the
     * other lists and its indices need not line up with theirs.
     */
    private ArrayList<String> nregaamt_array = new ArrayList<>();
    /**
     * Player ids in the same order as the name list; they drive the per-player exclude lookup, the
     * exemption check against the exclude list, and the player_id of every saved record.
     */
    private ArrayList<String> id_array = new ArrayList<>();
    /**
     * Group ids in the order of the JSON groupdata entries; entry 0 and entry 1 are the keys for
     * the exclude-list lookups of group 1 and group 2.
     */
    private ArrayList<String> groupid_array = new ArrayList<>();
    /**
     * One exclude choice per id_array entry, in the same order, as returned by
     * database.getExcludechoice.
     */
    private ArrayList<String> exclude_array = new ArrayList<>();

    /**
     * The only action button; its text, visibility and click destination depend on groupCount and
     * on whether the next round is 12.
     */
    private Button exclstartAnthrRound;
    /**
     * Heading and label cells whose text is set by updateViews in the selected language.
     */
    private TextView exclg1details, exclg2details, g1exclplayer, g1exclinvstment, g1exclcrop, g1excltotalear, g1excltotal,
            g2exclplayer, g2exclinvstment, g2exclcrop, g2excltotalear, g2excltotal;

    /**
     * Crop cells for the fourteen player rows, filled from crop_array.
     */
    private TextView player1crop, player2crop, player3crop, player4crop, player5crop, player6crop, player7crop, player8crop, player9crop, player10crop,
            player11crop, player12crop, player13crop, player14crop;

    /**
     * Earnings cells; their text is written from earnings_array and then parsed back as integers
     * for the group sums and the player totals.
     */
    private TextView player1earnings, player2earnings, player3earnings, player4earnings, player5earnings, player6earnings, player7earnings,
            player8earnings, player9earnings, player10earnings, player11earnings, player12earnings, player13earnings, player14earnings;

    /**
     * Per-player and per-group total-earnings cells, written after all totals are computed.
     */
    private TextView p1totalEar, p2totalEar, p3totalEar, p4totalEar, p5totalEar, p6totalEar, p7totalEar,
            p8totalEar, p9totalEar, p10totalEar, p11totalEar, p12totalEar, p13totalEar, p14totalEar,
            g1totalEar, g2totalEar;

    /**
     * playerRound comes from the JSON "roundnumber" and stays null when parsing fails before it;
     * the save path returns early in that case. finalresultjson and variationType come from the
     * fragment arguments, and variationType is copied into each record and into the next
     * fragment's arguments.
     */
    private String playerRound, fecilatorId, offlineCommunityId, communityId, selectedLang, finalresultjson, variationType;
    /**
     * Group count as text from the database; only "1" and "2" are handled by the visibility and
     * button branches.
     */
    String groupCount;
    /**
     * One timestamp taken per view creation and used as the prefix of every record id built in
     * that pass.
     */
    private Long timeinlong;
    private SharedPreferences preferences;
    /**
     * Editor used by the options menu to store the language choice under "langselection".
     */
    SharedPreferences.Editor editor;

    /**
     * Group ids read from the database cursor in cursor order; entry 0 is stored as the group of
     * players 1 to 7 and entry 1 as the group of players 8 to 14.
     */
    List<String> comgroupids;
    /**
     * nextroundcount is the shown round plus one; revviewcount counts rows inserted across button
     * clicks and is raised only by a successful insert.
     */
    private int nextroundcount, revviewcount;

    private DataBaseHandler database;
    /**
     * Sums of the seven per-player totals of group 1 and of group 2.
     */
    int p1to7totear, p8to14totear;

    /**
     * Per-player totals in row order; computed once in onCreateView and copied into the saved
     * records as excl_rev_amt.
     */
    int p1totear, p2totear, p3totear, p4totear, p5totear, p6totear, p7totear, p8totear, p9totear,
            p10totear, p11totear, p12totear, p13totear, p14totear;

    /**
     * Registers for an options menu so onCreateOptionsMenu is called and the language menu
     * appears.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Builds the whole screen in order: reads preferences and the group count, binds views, parses
     * the round JSON and computes totals, and then, only when a round number was parsed, builds
     * the records, wires the button and applies the language. Any step that reads a field set by
     * an earlier step depends on this order.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, as the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_excl_revised_view_result, container, false);
        // Placeholder title; updateViews replaces it with the localized heading at the end of this
        // method.
        getActivity().setTitle("Revised Round Summary");

        // Default shared preferences hold the login and language values read just below; all four
        // default to an empty string when unset.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();

        // Instantiate an object of the class
        database = new DataBaseHandler(getActivity());
        // An empty or unknown language value takes the non-English branch at the end, so
        // updateViews gets "hn".
        selectedLang = preferences.getString("langselection", "");
        communityId = preferences.getString("communityId", "");
        fecilatorId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("offlinecommunityId", "");
        // Group count for the offline community, compared as text with "1" and "2" for table
        // visibility and for the insert cap of 7 or 14 rows.
        groupCount = database.getGroupCountfromCommunity(offlineCommunityId);

        exclstartAnthrRound = (Button) rootView.findViewById(R.id.exclstartAnotherId);
        exclg1details = (TextView) rootView.findViewById(R.id.revviewg1results);
        exclg2details = (TextView) rootView.findViewById(R.id.revviewg2res);

        g1exclplayer = (TextView) rootView.findViewById(R.id.revviewplayer);
        g1exclinvstment = (TextView) rootView.findViewById(R.id.revviewinvest);
        g1exclcrop = (TextView) rootView.findViewById(R.id.revviewcrop);
        g1excltotalear = (TextView) rootView.findViewById(R.id.revviewtotear);
        g1excltotal = (TextView) rootView.findViewById(R.id.revexclresp1total);

        exclviewResG1LL = (LinearLayout) rootView.findViewById(R.id.exclviewResG1LL);
        exclviewResG2LL = (LinearLayout) rootView.findViewById(R.id.exclviewResG2LL);

        g2exclplayer = (TextView) rootView.findViewById(R.id.revg2player);
        g2exclinvstment = (TextView) rootView.findViewById(R.id.revg2invst);
        g2exclcrop = (TextView) rootView.findViewById(R.id.revg2viewcrop);
        g2excltotalear = (TextView) rootView.findViewById(R.id.revg2vietotear);
        g2excltotal = (TextView) rootView.findViewById(R.id.revexclresp2total);

        // Name and investment cells are locals because only this method writes and reads them; the
        // investment text written below is parsed back for the arithmetic.
        TextView player1name = (TextView) rootView.findViewById(R.id.revexclp1name);
        TextView player2name = (TextView) rootView.findViewById(R.id.revexclp2name);
        TextView player3name = (TextView) rootView.findViewById(R.id.revexclp3name);
        TextView player4name = (TextView) rootView.findViewById(R.id.revexclp4name);
        TextView player5name = (TextView) rootView.findViewById(R.id.revexclp5name);
        TextView player6name = (TextView) rootView.findViewById(R.id.revexclp6name);
        TextView player7name = (TextView) rootView.findViewById(R.id.revexclp7name);
        TextView player8name = (TextView) rootView.findViewById(R.id.revexclp8name);
        TextView player9name = (TextView) rootView.findViewById(R.id.revexclp9name);
        TextView player10name = (TextView) rootView.findViewById(R.id.revexclp10name);
        TextView player11name = (TextView) rootView.findViewById(R.id.revexclp11name);
        TextView player12name = (TextView) rootView.findViewById(R.id.revexclp12name);
        TextView player13name = (TextView) rootView.findViewById(R.id.revexclp13name);
        TextView player14name = (TextView) rootView.findViewById(R.id.revexclp14name);

        TextView player1invest = (TextView) rootView.findViewById(R.id.revexclp1invest);
        TextView player2invest = (TextView) rootView.findViewById(R.id.revexclp2invest);
        TextView player3invest = (TextView) rootView.findViewById(R.id.revexclp3invest);
        TextView player4invest = (TextView) rootView.findViewById(R.id.revexclp4invest);
        TextView player5invest = (TextView) rootView.findViewById(R.id.revexclp5invest);
        TextView player6invest = (TextView) rootView.findViewById(R.id.revexclp6invest);
        TextView player7invest = (TextView) rootView.findViewById(R.id.revexclp7invest);
        TextView player8invest = (TextView) rootView.findViewById(R.id.revexclp8invest);
        TextView player9invest = (TextView) rootView.findViewById(R.id.revexclp9invest);
        TextView player10invest = (TextView) rootView.findViewById(R.id.revexclp10invest);
        TextView player11invest = (TextView) rootView.findViewById(R.id.revexclp11invest);
        TextView player12invest = (TextView) rootView.findViewById(R.id.revexclp12invest);
        TextView player13invest = (TextView) rootView.findViewById(R.id.revexclp13invest);
        TextView player14invest = (TextView) rootView.findViewById(R.id.revexclp14invest);

        // Crop and earnings cells are fields, filled here and written during the parse below.
        player1crop = (TextView) rootView.findViewById(R.id.revexclp1crop);
        player2crop = (TextView) rootView.findViewById(R.id.revexclp2crop);
        player3crop = (TextView) rootView.findViewById(R.id.revexclp3crop);
        player4crop = (TextView) rootView.findViewById(R.id.revexclp4crop);
        player5crop = (TextView) rootView.findViewById(R.id.revexclp5crop);
        player6crop = (TextView) rootView.findViewById(R.id.revexclp6crop);
        player7crop = (TextView) rootView.findViewById(R.id.revexclp7crop);
        player8crop = (TextView) rootView.findViewById(R.id.revexclp8crop);
        player9crop = (TextView) rootView.findViewById(R.id.revexclp9crop);
        player10crop = (TextView) rootView.findViewById(R.id.revexclp10crop);
        player11crop = (TextView) rootView.findViewById(R.id.revexclp11crop);
        player12crop = (TextView) rootView.findViewById(R.id.revexclp12crop);
        player13crop = (TextView) rootView.findViewById(R.id.revexclp13crop);
        player14crop = (TextView) rootView.findViewById(R.id.revexclp14crop);

        player1earnings = (TextView) rootView.findViewById(R.id.revexclp1ear);
        player2earnings = (TextView) rootView.findViewById(R.id.revexclp2ear);
        player3earnings = (TextView) rootView.findViewById(R.id.revexclp3ear);
        player4earnings = (TextView) rootView.findViewById(R.id.revexclp4ear);
        player5earnings = (TextView) rootView.findViewById(R.id.revexclp5ear);
        player6earnings = (TextView) rootView.findViewById(R.id.revexclp6ear);
        player7earnings = (TextView) rootView.findViewById(R.id.revexclp7ear);
        player8earnings = (TextView) rootView.findViewById(R.id.revexclp8ear);
        player9earnings = (TextView) rootView.findViewById(R.id.revexclp9ear);
        player10earnings = (TextView) rootView.findViewById(R.id.revexclp10ear);
        player11earnings = (TextView) rootView.findViewById(R.id.revexclp11ear);
        player12earnings = (TextView) rootView.findViewById(R.id.revexclp12ear);
        player13earnings = (TextView) rootView.findViewById(R.id.revexclp13ear);
        player14earnings = (TextView) rootView.findViewById(R.id.revexclp14ear);

        // Fourteen per-player total cells, each receiving one of the p1totear to p14totear values.
        p1totalEar = (TextView) rootView.findViewById(R.id.revexclp1totalear);
        p2totalEar = (TextView) rootView.findViewById(R.id.revexclp2totalear);
        p3totalEar = (TextView) rootView.findViewById(R.id.revexclp3totalear);
        p4totalEar = (TextView) rootView.findViewById(R.id.revexclp4totalear);
        p5totalEar = (TextView) rootView.findViewById(R.id.revexclp5totalear);
        p6totalEar = (TextView) rootView.findViewById(R.id.revexclp6totalear);
        p7totalEar = (TextView) rootView.findViewById(R.id.revexclp7totalear);
        p8totalEar = (TextView) rootView.findViewById(R.id.revexclp8totalear);
        p9totalEar = (TextView) rootView.findViewById(R.id.revexclp9totalear);
        p10totalEar = (TextView) rootView.findViewById(R.id.revexclp10totalear);
        p11totalEar = (TextView) rootView.findViewById(R.id.revexclp11totalear);
        p12totalEar = (TextView) rootView.findViewById(R.id.revexclp12totalear);
        p13totalEar = (TextView) rootView.findViewById(R.id.revexclp13totalear);
        p14totalEar = (TextView) rootView.findViewById(R.id.revexclp14totalear);

        // Group total-earnings cells, fed from p1to7totear and p8to14totear.
        g1totalEar = (TextView) rootView.findViewById(R.id.revexclg1totalear);
        g2totalEar = (TextView) rootView.findViewById(R.id.revexclg2totalear);

        // Investment and earnings totals per group, written only after each group's rows are
        // filled.
        group1investtotal = (TextView) rootView.findViewById(R.id.revexclp1investtotal);
        group2investtotal = (TextView) rootView.findViewById(R.id.revexclp2investtotal);
        group1earningstotal = (TextView) rootView.findViewById(R.id.revexclp1eartotal);
        group2earningstotal = (TextView) rootView.findViewById(R.id.revexclp2eartotal);

        exclviewRoundNumber = (TextView) rootView.findViewById(R.id.revviewroundno);
        // Without arguments both finalresultjson and variationType stay null, the parse block is
        // skipped, and the method returns at the round-number check.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            finalresultjson = arguments.getString("finalresult");
            variationType = arguments.getString("variationtype");
            Log.e("final Resulttt-->", String.valueOf(finalresultjson));
            // The arguments are kept, so a view rebuilt on a turned screen reads them again.
        }

        // A groupCount of "1" hides the group 2 table and "2" shows both; any other value leaves
        // visibility as inflated.
        if (groupCount.equalsIgnoreCase("1")) {
            exclviewResG1LL.setVisibility(View.VISIBLE);
            exclviewResG2LL.setVisibility(View.GONE);
        } else if (groupCount.equalsIgnoreCase("2")) {
            exclviewResG1LL.setVisibility(View.VISIBLE);
            exclviewResG2LL.setVisibility(View.VISIBLE);
        }

        // A JSONException anywhere in this block jumps straight to the catch, leaving the cells
        // filled so far and any fields already set, including playerRound if it was reached.
        try {

            // Skips both a missing argument and the literal text "null".
            if (finalresultjson != null && !finalresultjson.equalsIgnoreCase("null")) {
                JSONObject object = new JSONObject(finalresultjson);
                // groupdata and questions are fetched before roundnumber, so if either array is
                // missing the exception fires before playerRound is set and the save path is not
                // taken.
                JSONArray groupdata = object.getJSONArray("groupdata");
                JSONArray questions = object.getJSONArray("questions");
                Log.e("questions arrayy", questions.toString());
                playerRound = object.getString("roundnumber");
                // Interim label; updateViews later rewrites it with a localized prefix and the
                // same round number.
                exclviewRoundNumber.setText("Round No: " + playerRound);
                Log.e("Round Numberr--->", playerRound);

                // A view rebuilt on this instance parses the kept arguments again, so the lists
                // and exclude counts start empty rather than doubling.
                groupid_array.clear();
                id_array.clear();
                name_array.clear();
                invest_array.clear();
                crop_array.clear();
                earnings_array.clear();
                nregaamt_array.clear();
                exclude_array.clear();
                excludeg1count = 0;
                excludeg2count = 0;
                // Groups are read in array order and each group's members are appended in turn, so
                // the members of the first group take the lowest indices of every list.
                for (int i = 0; i < groupdata.length(); i++) {
                    JSONObject jsonObject = groupdata.getJSONObject(i);

                    // group_id is optional; a group without it leaves no entry, which shifts the
                    // later group's id to index 0 of groupid_array.
                    if (jsonObject.has("group_id")) {
                        String group_id = jsonObject.getString("group_id");
                        groupid_array.add(group_id);
                    }

                    if (jsonObject.has("totalmembersdata")) {
                        // The member list is taken as text and parsed again into an array before
                        // its entries are read.
                        String totalmembersdata = jsonObject.getString("totalmembersdata");

                        JSONArray totalmembers = new JSONArray(totalmembersdata);
                        for (int j = 0; j < totalmembers.length(); j++) {
                            JSONObject obj1 = totalmembers.getJSONObject(j);

                            // player_id, first_name, last_name, player_amount, player_crop and
                            // dam_earning are required; getString throws JSONException when any of
                            // them is absent, ending the whole parse.
                            String player_id = obj1.getString("player_id");
                            id_array.add(player_id);

                            String firstname = obj1.getString("first_name");
                            String lastname = obj1.getString("last_name");
                            // The full name joins both parts with one space, so first_name "A" and
                            // last_name "B" give "A B".
                            name_array.add(firstname + " " + lastname);

                            String investment = obj1.getString("player_amount");
                            invest_array.add(investment);

                            String crop = obj1.getString("player_crop");
                            crop_array.add(crop);

                            String earnings = obj1.getString("dam_earning");
                            earnings_array.add(earnings);

                            // investment_amount is read only when present.
                            if (obj1.has("investment_amount")) {
                                String nregaamt = obj1.getString("investment_amount");
                                nregaamt_array.add(nregaamt);
                            }

                        }

                    }
                }

                // One database lookup per player in id order, so exclude_array lines up with
                // id_array.
                if (id_array.size() > 0) {
                    for (int i = 0; i < id_array.size(); i++) {
                        String excludechoice = database.getExcludechoice(id_array.get(i));
                        exclude_array.add(excludechoice);

                    }
                }
                // The first seven choices belong to group 1; for example choices
                // "1","0","1","0","0","0","0" give excludeg1count 2. The loop expects at least
                // seven entries whenever the list is not empty.
                if (exclude_array.size() > 0) {
                    for (int k = 0; k < 7; k++) {
                        if (exclude_array.get(k).equalsIgnoreCase("1")) {
                            excludeg1count++;
                        }

                    }

                    // Choices 7 to 13 belong to group 2 and are counted only when the list is
                    // longer than seven.
                    if (exclude_array.size() > 7) {
                        for (int l = 7; l < 14; l++) {
                            if (exclude_array.get(l).equalsIgnoreCase("1")) {
                                excludeg2count++;
                            }

                        }
                    }
                }

                // Rebuilt on each view creation so a rebuilt view does not append duplicate ids.
                comgroupids = new ArrayList<>();
                Cursor cursor = database.getCommunitygroupnameidData(offlineCommunityId, fecilatorId);
                // After moveToFirst the loop steps getCount times, collecting group_id from each
                // row in cursor order; with a null cursor the list stays empty and no records are
                // built later.
                if (cursor != null) {
                    cursor.moveToFirst();
                    for (int i = 0; i < cursor.getCount(); i++) {
                        String groupid = cursor.getString(cursor.getColumnIndex("group_id"));
                        String groupname = cursor.getString(cursor.getColumnIndex("group_name"));
                        comgroupids.add(groupid);
                        cursor.moveToNext();
                    }
                    Log.e("community idsss-->", String.valueOf(comgroupids.size()));
                }

                // Nothing is filled when no members were parsed; otherwise the first seven entries
                // of every list are read, so a non-empty list needs at least seven players.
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

                    // Investment text is written first and then parsed back below.
                    player1invest.setText(invest_array.get(0));
                    player2invest.setText(invest_array.get(1));
                    player3invest.setText(invest_array.get(2));
                    player4invest.setText(invest_array.get(3));
                    player5invest.setText(invest_array.get(4));
                    player6invest.setText(invest_array.get(5));
                    player7invest.setText(invest_array.get(6));

                    // Group 1 investment is the integer sum of the seven cells; for example six
                    // players at 1000 and one at 500 give 6500. Text that is not an integer throws
                    // NumberFormatException here.
                    int g1invest = Integer.parseInt(player1invest.getText().toString()) + Integer.parseInt(player2invest.getText().toString())
                            + Integer.parseInt(player3invest.getText().toString()) +
                            Integer.parseInt(player4invest.getText().toString()) + Integer.parseInt(player5invest.getText().toString())
                            + Integer.parseInt(player6invest.getText().toString()) +
                            Integer.parseInt(player7invest.getText().toString());
                    group1investtotal.setText(String.valueOf(g1invest));

                    // Group 2 cells and its investment total are filled only when more than seven
                    // investments were parsed.
                    if (invest_array.size() > 7) {
                        player8invest.setText(invest_array.get(7));
                        player9invest.setText(invest_array.get(8));
                        player10invest.setText(invest_array.get(9));
                        player11invest.setText(invest_array.get(10));
                        player12invest.setText(invest_array.get(11));
                        player13invest.setText(invest_array.get(12));
                        player14invest.setText(invest_array.get(13));

                        int g2invest = Integer.parseInt(player8invest.getText().toString()) + Integer.parseInt(player9invest.getText().toString())
                                + Integer.parseInt(player10invest.getText().toString()) +
                                Integer.parseInt(player11invest.getText().toString()) + Integer.parseInt(player12invest.getText().toString())
                                + Integer.parseInt(player13invest.getText().toString()) +
                                Integer.parseInt(player14invest.getText().toString());
                        group2investtotal.setText(String.valueOf(g2invest));

                    }

                    // Crop values are shown as given and take no part in the arithmetic.
                    player1crop.setText(crop_array.get(0));
                    player2crop.setText(crop_array.get(1));
                    player3crop.setText(crop_array.get(2));
                    player4crop.setText(crop_array.get(3));
                    player5crop.setText(crop_array.get(4));
                    player6crop.setText(crop_array.get(5));
                    player7crop.setText(crop_array.get(6));

                    player1earnings.setText(earnings_array.get(0));
                    player2earnings.setText(earnings_array.get(1));
                    player3earnings.setText(earnings_array.get(2));
                    player4earnings.setText(earnings_array.get(3));
                    player5earnings.setText(earnings_array.get(4));
                    player6earnings.setText(earnings_array.get(5));
                    player7earnings.setText(earnings_array.get(6));

                    // Group 1 earnings total is the integer sum of the seven earnings cells,
                    // parsed back from the text just written.
                    int g1earn = Integer.parseInt(player1earnings.getText().toString()) + Integer.parseInt(player2earnings.getText().toString())
                            + Integer.parseInt(player3earnings.getText().toString()) +
                            Integer.parseInt(player4earnings.getText().toString()) + Integer.parseInt(player5earnings.getText().toString())
                            + Integer.parseInt(player6earnings.getText().toString()) +
                            Integer.parseInt(player7earnings.getText().toString());
                    group1earningstotal.setText(String.valueOf(g1earn));

                    // Crop and earnings rows for group 2 are filled under separate size checks on
                    // their own lists.
                    if (crop_array.size() > 7) {
                        player8crop.setText(crop_array.get(7));
                        player9crop.setText(crop_array.get(8));
                        player10crop.setText(crop_array.get(9));
                        player11crop.setText(crop_array.get(10));
                        player12crop.setText(crop_array.get(11));
                        player13crop.setText(crop_array.get(12));
                        player14crop.setText(crop_array.get(13));
                    }
                    // The group 2 earnings total is written only with the group 2 earnings rows.
                    if (earnings_array.size() > 7) {
                        player8earnings.setText(earnings_array.get(7));
                        player9earnings.setText(earnings_array.get(8));
                        player10earnings.setText(earnings_array.get(9));
                        player11earnings.setText(earnings_array.get(10));
                        player12earnings.setText(earnings_array.get(11));
                        player13earnings.setText(earnings_array.get(12));
                        player14earnings.setText(earnings_array.get(13));

                        int g2earn = Integer.parseInt(player8earnings.getText().toString()) + Integer.parseInt(player9earnings.getText().toString())
                                + Integer.parseInt(player10earnings.getText().toString()) +
                                Integer.parseInt(player11earnings.getText().toString()) + Integer.parseInt(player12earnings.getText().toString())
                                + Integer.parseInt(player13earnings.getText().toString()) +
                                Integer.parseInt(player14earnings.getText().toString());
                        group2earningstotal.setText(String.valueOf(g2earn));
                    }

                    // With no exclude choice of "1" in group 1, each total is earnings plus (4000
                    // minus investment); for example earnings 1200 and investment 1500 give 1200 +
                    // 2500 = 3700.
                    if (excludeg1count < 1) {
                        p1totear = Integer.parseInt(player1earnings.getText().toString()) + (4000 - Integer.parseInt(player1invest.getText().toString()));
                        p2totear = Integer.parseInt(player2earnings.getText().toString()) + (4000 - Integer.parseInt(player2invest.getText().toString()));
                        p3totear = Integer.parseInt(player3earnings.getText().toString()) + (4000 - Integer.parseInt(player3invest.getText().toString()));
                        p4totear = Integer.parseInt(player4earnings.getText().toString()) + (4000 - Integer.parseInt(player4invest.getText().toString()));
                        p5totear = Integer.parseInt(player5earnings.getText().toString()) + (4000 - Integer.parseInt(player5invest.getText().toString()));
                        p6totear = Integer.parseInt(player6earnings.getText().toString()) + (4000 - Integer.parseInt(player6invest.getText().toString()));
                        p7totear = Integer.parseInt(player7earnings.getText().toString()) + (4000 - Integer.parseInt(player7invest.getText().toString()));
                    } else if (excludeg1count >= 1) {

                        // Stays empty when no group id was parsed, in which case every group 1
                        // player pays the charge.
                        ArrayList<String> eliminateplayerid = new ArrayList();
                        int excluderoundnocount = Integer.parseInt(playerRound);

                        if (groupid_array.size() > 0) {
                            // Asks the database for the player ids linked to the first group and
                            // this round; those players keep the uncharged total.
                            eliminateplayerid = database.getExcludePlayerid(groupid_array.get(0), excluderoundnocount);
                        }
                        // The charge grows with the number of "1" choices in the group; for
                        // example 2 such choices give 2 × 500 = 1000.
                        int excludecharges = excludeg1count * 500;

                        // Each row compares its own id with the list: a listed player gets
                        // earnings plus (4000 minus investment), any other player gets the same
                        // less the charge. With earnings 1200, investment 1500 and a charge of
                        // 1000, the totals are 3700 and 2700.
                        if(eliminateplayerid.contains(id_array.get(0))) {
                            p1totear = Integer.parseInt(player1earnings.getText().toString()) + (4000 - Integer.parseInt(player1invest.getText().toString()));
                        } else {
                            p1totear = Integer.parseInt(player1earnings.getText().toString()) + (4000 - Integer.parseInt(player1invest.getText().toString())) - excludecharges;
                        }
                        if(eliminateplayerid.contains(id_array.get(1))) {
                            p2totear = Integer.parseInt(player2earnings.getText().toString()) + (4000 - Integer.parseInt(player2invest.getText().toString()));
                        } else {
                            p2totear = Integer.parseInt(player2earnings.getText().toString()) + (4000 - Integer.parseInt(player2invest.getText().toString())) - excludecharges;
                        }
                        if(eliminateplayerid.contains(id_array.get(2))) {
                            p3totear = Integer.parseInt(player3earnings.getText().toString()) + (4000 - Integer.parseInt(player3invest.getText().toString()));
                        } else {
                            p3totear = Integer.parseInt(player3earnings.getText().toString()) + (4000 - Integer.parseInt(player3invest.getText().toString())) - excludecharges;
                        }
                        if(eliminateplayerid.contains(id_array.get(3))) {
                            p4totear = Integer.parseInt(player4earnings.getText().toString()) + (4000 - Integer.parseInt(player4invest.getText().toString()));
                        } else {
                            p4totear = Integer.parseInt(player4earnings.getText().toString()) + (4000 - Integer.parseInt(player4invest.getText().toString())) - excludecharges;
                        }
                        if(eliminateplayerid.contains(id_array.get(4))) {
                            p5totear = Integer.parseInt(player5earnings.getText().toString()) + (4000 - Integer.parseInt(player5invest.getText().toString()));
                        } else {
                            p5totear = Integer.parseInt(player5earnings.getText().toString()) + (4000 - Integer.parseInt(player5invest.getText().toString())) - excludecharges;
                        }
                        if(eliminateplayerid.contains(id_array.get(5))) {
                            p6totear = Integer.parseInt(player6earnings.getText().toString()) + (4000 - Integer.parseInt(player6invest.getText().toString()));
                        } else {
                            p6totear = Integer.parseInt(player6earnings.getText().toString()) + (4000 - Integer.parseInt(player6invest.getText().toString())) - excludecharges;
                        }
                        if(eliminateplayerid.contains(id_array.get(6))) {
                            p7totear = Integer.parseInt(player7earnings.getText().toString()) + (4000 - Integer.parseInt(player7invest.getText().toString()));
                        } else {
                            p7totear = Integer.parseInt(player7earnings.getText().toString()) + (4000 - Integer.parseInt(player7invest.getText().toString())) - excludecharges;
                        }

                    }

                    // Group 1 total is the sum of the seven per-player totals just computed,
                    // whichever branch set them.
                    p1to7totear = p1totear + p2totear + p3totear + p4totear + p5totear + p6totear + p7totear;

                    // The group 2 totals use the same formula on rows 8 to 14 and their count from
                    // the second half of exclude_array.
                    if (excludeg2count < 1) {
                        p8totear = Integer.parseInt(player8earnings.getText().toString()) + (4000 - Integer.parseInt(player8invest.getText().toString()));
                        p9totear = Integer.parseInt(player9earnings.getText().toString()) + (4000 - Integer.parseInt(player9invest.getText().toString()));
                        p10totear = Integer.parseInt(player10earnings.getText().toString()) + (4000 - Integer.parseInt(player10invest.getText().toString()));
                        p11totear = Integer.parseInt(player11earnings.getText().toString()) + (4000 - Integer.parseInt(player11invest.getText().toString()));
                        p12totear = Integer.parseInt(player12earnings.getText().toString()) + (4000 - Integer.parseInt(player12invest.getText().toString()));
                        p13totear = Integer.parseInt(player13earnings.getText().toString()) + (4000 - Integer.parseInt(player13invest.getText().toString()));
                        p14totear = Integer.parseInt(player14earnings.getText().toString()) + (4000 - Integer.parseInt(player14invest.getText().toString()));

                    } else if (excludeg2count >= 1) {

                        // Stays empty unless a second group id was parsed, in which case every
                        // group 2 player pays the charge.
                        ArrayList<String> eliminateplayerid = new ArrayList();
                        int excluderoundnocount = Integer.parseInt(playerRound);

                        if (groupid_array.size() > 1) {
                            // Exclude ids for the second group and this round; players in this
                            // list keep the uncharged total.
                            eliminateplayerid = database.getExcludePlayerid(groupid_array.get(1), excluderoundnocount);

                        }
                        // Same rule as group 1: the group 2 count of "1" choices times 500.
                        int excludecharges = excludeg2count * 500;

                        // Rows 8 to 14 use id_array indices 7 to 13, so these checks need all
                        // fourteen players parsed.
                        if(eliminateplayerid.contains(id_array.get(7))) {
                            p8totear = Integer.parseInt(player8earnings.getText().toString()) + (4000 - Integer.parseInt(player8invest.getText().toString()));
                        } else {
                            p8totear = Integer.parseInt(player8earnings.getText().toString()) + (4000 - Integer.parseInt(player8invest.getText().toString())) - excludecharges;
                        }
                        if(eliminateplayerid.contains(id_array.get(8))) {
                            p9totear = Integer.parseInt(player9earnings.getText().toString()) + (4000 - Integer.parseInt(player9invest.getText().toString()));
                        } else {
                            p9totear = Integer.parseInt(player9earnings.getText().toString()) + (4000 - Integer.parseInt(player9invest.getText().toString())) - excludecharges;
                        }
                        if(eliminateplayerid.contains(id_array.get(9))) {
                            p10totear = Integer.parseInt(player10earnings.getText().toString()) + (4000 - Integer.parseInt(player10invest.getText().toString()));
                        } else {
                            p10totear = Integer.parseInt(player10earnings.getText().toString()) + (4000 - Integer.parseInt(player10invest.getText().toString())) - excludecharges;
                        }
                        if(eliminateplayerid.contains(id_array.get(10))) {
                            p11totear = Integer.parseInt(player11earnings.getText().toString()) + (4000 - Integer.parseInt(player11invest.getText().toString()));
                        } else {
                            p11totear = Integer.parseInt(player11earnings.getText().toString()) + (4000 - Integer.parseInt(player11invest.getText().toString())) - excludecharges;
                        }
                        if(eliminateplayerid.contains(id_array.get(11))) {
                            p12totear = Integer.parseInt(player12earnings.getText().toString()) + (4000 - Integer.parseInt(player12invest.getText().toString()));
                        } else {
                            p12totear = Integer.parseInt(player12earnings.getText().toString()) + (4000 - Integer.parseInt(player12invest.getText().toString())) - excludecharges;
                        }
                        if(eliminateplayerid.contains(id_array.get(12))) {
                            p13totear = Integer.parseInt(player13earnings.getText().toString()) + (4000 - Integer.parseInt(player13invest.getText().toString()));
                        } else {
                            p13totear = Integer.parseInt(player13earnings.getText().toString()) + (4000 - Integer.parseInt(player13invest.getText().toString())) - excludecharges;
                        }
                        if(eliminateplayerid.contains(id_array.get(13))) {
                            p14totear = Integer.parseInt(player14earnings.getText().toString()) + (4000 - Integer.parseInt(player14invest.getText().toString()));
                        } else {
                            p14totear = Integer.parseInt(player14earnings.getText().toString()) + (4000 - Integer.parseInt(player14invest.getText().toString())) - excludecharges;
                        }
                    }

                    // Group 2 total is the sum of the seven group 2 per-player totals.
                    p8to14totear = p8totear + p9totear + p10totear + p11totear + p12totear + p13totear + p14totear;

                    // All fourteen total cells are written together after both groups are
                    // computed.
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

                    // Group totals come from the summed per-player totals, which already include
                    // any exclusion charge.
                    g1totalEar.setText(String.valueOf(p1to7totear));
                    g2totalEar.setText(String.valueOf(p8to14totear));

                    Log.e("Resulttttt----->", groupdata.toString());

                }

            }
        } catch (JSONException e) {
            // On a parse failure the stack trace is printed and the screen keeps whatever was
            // filled before the failure.
            e.printStackTrace();
        }

        // Without a round number there is nothing to save or start, so the screen stays as inflated.
        if (playerRound == null) {
            return rootView;
        }
        // The next round decides the button: round "11" gives 12, which selects the final branch
        // leading to the game summary; any other value offers the next round.
        nextroundcount = Integer.parseInt(playerRound) + 1;
        // The device's Wi-Fi IPv4 address, held as an int by WifiInfo, is turned into dotted text
        // by Formatter and stored in every saved row.
        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

        // Taken once here, so all fourteen record ids share the same millisecond prefix and differ
        // only in their random part.
        timeinlong = System.currentTimeMillis();
        SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd/yy hh:mm");

        String alphab1, num1, alphab2, num2, alphab3, num3, alphab4, num4, alphab5, num5,
                alphab6, num6, alphab7, num7, alphab8, num8, alphab9, num9, alphab10, num10,
                alphab11, num11, alphab12, num12, alphab13, num13, alphab14, num14;

        // Each player gets its own letter string and digit string passed through
        // NetworkUtil.shuffle to build a random part.
        alphab1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String alphabeti1 = NetworkUtil.shuffle(alphab1);
        num1 = "0123456789";
        String alphanumer1 = NetworkUtil.shuffle(num1);

        alphab2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String alphabeti2 = NetworkUtil.shuffle(alphab2);
        num2 = "0123456789";
        String alphanumer2 = NetworkUtil.shuffle(num2);

        alphab3 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String alphabeti3 = NetworkUtil.shuffle(alphab3);
        num3 = "0123456789";
        String alphanumer3 = NetworkUtil.shuffle(num3);

        alphab4 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String alphabeti4 = NetworkUtil.shuffle(alphab4);
        num4 = "0123456789";
        String alphanumer4 = NetworkUtil.shuffle(num4);

        alphab5 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String alphabeti5 = NetworkUtil.shuffle(alphab5);
        num5 = "0123456789";
        String alphanumer5 = NetworkUtil.shuffle(num5);

        alphab6 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String alphabeti6 = NetworkUtil.shuffle(alphab6);
        num6 = "0123456789";
        String alphanumer6 = NetworkUtil.shuffle(num6);

        alphab7 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String alphabeti7 = NetworkUtil.shuffle(alphab7);
        num7 = "0123456789";
        String alphanumer7 = NetworkUtil.shuffle(num7);

        alphab8 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String alphabeti8 = NetworkUtil.shuffle(alphab8);
        num8 = "0123456789";
        String alphanumer8 = NetworkUtil.shuffle(num8);

        alphab9 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String alphabeti9 = NetworkUtil.shuffle(alphab9);
        num9 = "0123456789";
        String alphanumer9 = NetworkUtil.shuffle(num9);

        alphab10 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String alphabeti10 = NetworkUtil.shuffle(alphab10);
        num10 = "0123456789";
        String alphanumer10 = NetworkUtil.shuffle(num10);

        alphab11 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String alphabeti11 = NetworkUtil.shuffle(alphab11);
        num11 = "0123456789";
        String alphanumer11 = NetworkUtil.shuffle(num11);

        alphab12 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String alphabeti12 = NetworkUtil.shuffle(alphab12);
        num12 = "0123456789";
        String alphanumer12 = NetworkUtil.shuffle(num12);

        alphab13 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String alphabeti13 = NetworkUtil.shuffle(alphab13);
        num13 = "0123456789";
        String alphanumer13 = NetworkUtil.shuffle(num13);

        alphab14 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String alphabeti14 = NetworkUtil.shuffle(alphab14);
        num14 = "0123456789";
        String alphanumer14 = NetworkUtil.shuffle(num14);


        // Each random part is the first four characters of that player's letter string plus the
        // first two of its digit string, six characters in all.
        String real_id_p1 = alphabeti1.substring(0, 4) + alphanumer1.substring(0, 2);
        String real_id_p2 = alphabeti2.substring(0, 4) + alphanumer2.substring(0, 2);
        String real_id_p3 = alphabeti3.substring(0, 4) + alphanumer3.substring(0, 2);
        String real_id_p4 = alphabeti4.substring(0, 4) + alphanumer4.substring(0, 2);
        String real_id_p5 = alphabeti5.substring(0, 4) + alphanumer5.substring(0, 2);
        String real_id_p6 = alphabeti6.substring(0, 4) + alphanumer6.substring(0, 2);
        String real_id_p7 = alphabeti7.substring(0, 4) + alphanumer7.substring(0, 2);
        String real_id_p8 = alphabeti8.substring(0, 4) + alphanumer8.substring(0, 2);
        String real_id_p9 = alphabeti9.substring(0, 4) + alphanumer9.substring(0, 2);
        String real_id_p10 = alphabeti10.substring(0, 4) + alphanumer10.substring(0, 2);
        String real_id_p11 = alphabeti11.substring(0, 4) + alphanumer11.substring(0, 2);
        String real_id_p12 = alphabeti12.substring(0, 4) + alphanumer12.substring(0, 2);
        String real_id_p13 = alphabeti13.substring(0, 4) + alphanumer13.substring(0, 2);
        String real_id_p14 = alphabeti14.substring(0, 4) + alphanumer14.substring(0, 2);

        // The six-character part goes through NetworkUtil.shuffle once more before it is used.
        final String g_number_p1 = NetworkUtil.shuffle(real_id_p1);
        final String g_number_p2 = NetworkUtil.shuffle(real_id_p2);
        final String g_number_p3 = NetworkUtil.shuffle(real_id_p3);
        final String g_number_p4 = NetworkUtil.shuffle(real_id_p4);
        final String g_number_p5 = NetworkUtil.shuffle(real_id_p5);
        final String g_number_p6 = NetworkUtil.shuffle(real_id_p6);
        final String g_number_p7 = NetworkUtil.shuffle(real_id_p7);
        final String g_number_p8 = NetworkUtil.shuffle(real_id_p8);
        final String g_number_p9 = NetworkUtil.shuffle(real_id_p9);
        final String g_number_p10 = NetworkUtil.shuffle(real_id_p10);
        final String g_number_p11 = NetworkUtil.shuffle(real_id_p11);
        final String g_number_p12 = NetworkUtil.shuffle(real_id_p12);
        final String g_number_p13 = NetworkUtil.shuffle(real_id_p13);
        final String g_number_p14 = NetworkUtil.shuffle(real_id_p14);

        // A record id is the timestamp, the facilitator id and the random part joined by "-"; ids
        // built in one pass differ only after the second "-".
        final String excl_rev_id_p1 = timeinlong + "-" + fecilatorId + "-" + g_number_p1;
        final String excl_rev_id_p2 = timeinlong + "-" + fecilatorId + "-" + g_number_p2;
        final String excl_rev_id_p3 = timeinlong + "-" + fecilatorId + "-" + g_number_p3;
        final String excl_rev_id_p4 = timeinlong + "-" + fecilatorId + "-" + g_number_p4;
        final String excl_rev_id_p5 = timeinlong + "-" + fecilatorId + "-" + g_number_p5;
        final String excl_rev_id_p6 = timeinlong + "-" + fecilatorId + "-" + g_number_p6;
        final String excl_rev_id_p7 = timeinlong + "-" + fecilatorId + "-" + g_number_p7;
        final String excl_rev_id_p8 = timeinlong + "-" + fecilatorId + "-" + g_number_p8;
        final String excl_rev_id_p9 = timeinlong + "-" + fecilatorId + "-" + g_number_p9;
        final String excl_rev_id_p10 = timeinlong + "-" + fecilatorId + "-" + g_number_p10;
        final String excl_rev_id_p11 = timeinlong + "-" + fecilatorId + "-" + g_number_p11;
        final String excl_rev_id_p12 = timeinlong + "-" + fecilatorId + "-" + g_number_p12;
        final String excl_rev_id_p13 = timeinlong + "-" + fecilatorId + "-" + g_number_p13;
        final String excl_rev_id_p14 = timeinlong + "-" + fecilatorId + "-" + g_number_p14;

        // Built once per view creation and final so the button listeners can read and mark its
        // entries; it stays empty when no group ids were read from the database.
        final JSONArray mainplayerjsonArray = new JSONArray();
        try {

            // With no database group ids no records are built, so a click inserts nothing and
            // shows the "not inserted" message.
            if (comgroupids.size() > 0) {

                // Player 1 object
                JSONObject jsonObject = new JSONObject();
                // Each record carries its id, the variation, the player, the community, the
                // facilitator, the group, the round and the computed total.
                jsonObject.put("excl_rev_id", excl_rev_id_p1);
                jsonObject.put("variation_id", variationType);
                jsonObject.put("player_id", id_array.get(0));
                jsonObject.put("community_id", offlineCommunityId);
                jsonObject.put("facilitator_id", fecilatorId);
                // The group id saved with group 1 players is the first id from the database
                // cursor, not the one from the JSON groupdata.
                jsonObject.put("group_id", comgroupids.get(0));
                jsonObject.put("roundnumber", playerRound);
                // The total is put as an int; the click handler reads it back with getString,
                // which yields its decimal text, for example "3700".
                jsonObject.put("excl_rev_amt", p1totear);

                // Player 2 object
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("excl_rev_id", excl_rev_id_p2);
                jsonObject1.put("variation_id", variationType);
                jsonObject1.put("player_id", id_array.get(1));
                jsonObject1.put("community_id", offlineCommunityId);
                jsonObject1.put("facilitator_id", fecilatorId);
                jsonObject1.put("group_id", comgroupids.get(0));
                jsonObject1.put("roundnumber", playerRound);
                jsonObject1.put("excl_rev_amt", p2totear);

                // player 3 object
                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("excl_rev_id", excl_rev_id_p3);
                jsonObject2.put("variation_id", variationType);
                jsonObject2.put("player_id", id_array.get(2));
                jsonObject2.put("community_id", offlineCommunityId);
                jsonObject2.put("facilitator_id", fecilatorId);
                jsonObject2.put("group_id", comgroupids.get(0));
                jsonObject2.put("roundnumber", playerRound);
                jsonObject2.put("excl_rev_amt", p3totear);

                // Player 4 object
                JSONObject jsonObject3 = new JSONObject();
                jsonObject3.put("excl_rev_id", excl_rev_id_p4);
                jsonObject3.put("variation_id", variationType);
                jsonObject3.put("player_id", id_array.get(3));
                jsonObject3.put("community_id", offlineCommunityId);
                jsonObject3.put("facilitator_id", fecilatorId);
                jsonObject3.put("group_id", comgroupids.get(0));
                jsonObject3.put("roundnumber", playerRound);
                jsonObject3.put("excl_rev_amt", p4totear);

                // Player 5 object
                JSONObject jsonObject4 = new JSONObject();
                jsonObject4.put("excl_rev_id", excl_rev_id_p5);
                jsonObject4.put("variation_id", variationType);
                jsonObject4.put("player_id", id_array.get(4));
                jsonObject4.put("community_id", offlineCommunityId);
                jsonObject4.put("facilitator_id", fecilatorId);
                jsonObject4.put("group_id", comgroupids.get(0));
                jsonObject4.put("roundnumber", playerRound);
                jsonObject4.put("excl_rev_amt", p5totear);

                // Player 6 object
                JSONObject jsonObject5 = new JSONObject();
                jsonObject5.put("excl_rev_id", excl_rev_id_p6);
                jsonObject5.put("variation_id", variationType);
                jsonObject5.put("player_id", id_array.get(5));
                jsonObject5.put("community_id", offlineCommunityId);
                jsonObject5.put("facilitator_id", fecilatorId);
                jsonObject5.put("group_id", comgroupids.get(0));
                jsonObject5.put("roundnumber", playerRound);
                jsonObject5.put("excl_rev_amt", p6totear);

                // player 7 object
                JSONObject jsonObject6 = new JSONObject();
                jsonObject6.put("excl_rev_id", excl_rev_id_p7);
                jsonObject6.put("variation_id", variationType);
                jsonObject6.put("player_id", id_array.get(6));
                jsonObject6.put("community_id", offlineCommunityId);
                jsonObject6.put("facilitator_id", fecilatorId);
                jsonObject6.put("group_id", comgroupids.get(0));
                jsonObject6.put("roundnumber", playerRound);
                jsonObject6.put("excl_rev_amt", p7totear);

                // Group 1 records are appended first, so with a cap of 7 inserts the one-group
                // branches save exactly these seven.
                mainplayerjsonArray.put(jsonObject);
                mainplayerjsonArray.put(jsonObject1);
                mainplayerjsonArray.put(jsonObject2);
                mainplayerjsonArray.put(jsonObject3);
                mainplayerjsonArray.put(jsonObject4);
                mainplayerjsonArray.put(jsonObject5);
                mainplayerjsonArray.put(jsonObject6);

                // Group 2 records are built only when the database returned a second group id, and
                // they read id_array indices 7 to 13.
                if (comgroupids.size() > 1) {

                    // Player 8 object
                    JSONObject jsonObject7 = new JSONObject();
                    jsonObject7.put("excl_rev_id", excl_rev_id_p8);
                    jsonObject7.put("variation_id", variationType);
                    jsonObject7.put("player_id", id_array.get(7));
                    jsonObject7.put("community_id", offlineCommunityId);
                    jsonObject7.put("facilitator_id", fecilatorId);
                    // Group 2 players take the second database group id.
                    jsonObject7.put("group_id", comgroupids.get(1));
                    jsonObject7.put("roundnumber", playerRound);
                    jsonObject7.put("excl_rev_amt", p8totear);


                    // Player 9 object
                    JSONObject jsonObject8 = new JSONObject();
                    jsonObject8.put("excl_rev_id", excl_rev_id_p9);
                    jsonObject8.put("variation_id", variationType);
                    jsonObject8.put("player_id", id_array.get(8));
                    jsonObject8.put("community_id", offlineCommunityId);
                    jsonObject8.put("facilitator_id", fecilatorId);
                    jsonObject8.put("group_id", comgroupids.get(1));
                    jsonObject8.put("roundnumber", playerRound);
                    jsonObject8.put("excl_rev_amt", p9totear);


                    // Player 10 object
                    JSONObject jsonObject9 = new JSONObject();
                    jsonObject9.put("excl_rev_id", excl_rev_id_p10);
                    jsonObject9.put("variation_id", variationType);
                    jsonObject9.put("player_id", id_array.get(9));
                    jsonObject9.put("community_id", offlineCommunityId);
                    jsonObject9.put("facilitator_id", fecilatorId);
                    jsonObject9.put("group_id", comgroupids.get(1));
                    jsonObject9.put("roundnumber", playerRound);
                    jsonObject9.put("excl_rev_amt", p10totear);

                    // Player 11 object
                    JSONObject jsonObject10 = new JSONObject();
                    jsonObject10.put("excl_rev_id", excl_rev_id_p11);
                    jsonObject10.put("variation_id", variationType);
                    jsonObject10.put("player_id", id_array.get(10));
                    jsonObject10.put("community_id", offlineCommunityId);
                    jsonObject10.put("facilitator_id", fecilatorId);
                    jsonObject10.put("group_id", comgroupids.get(1));
                    jsonObject10.put("roundnumber", playerRound);
                    jsonObject10.put("excl_rev_amt", p11totear);


                    // Player 12 object
                    JSONObject jsonObject11 = new JSONObject();
                    jsonObject11.put("excl_rev_id", excl_rev_id_p12);
                    jsonObject11.put("variation_id", variationType);
                    jsonObject11.put("player_id", id_array.get(11));
                    jsonObject11.put("community_id", offlineCommunityId);
                    jsonObject11.put("facilitator_id", fecilatorId);
                    jsonObject11.put("group_id", comgroupids.get(1));
                    jsonObject11.put("roundnumber", playerRound);
                    jsonObject11.put("excl_rev_amt", p12totear);


                    // Player 13 object
                    JSONObject jsonObject12 = new JSONObject();
                    jsonObject12.put("excl_rev_id", excl_rev_id_p13);
                    jsonObject12.put("variation_id", variationType);
                    jsonObject12.put("player_id", id_array.get(12));
                    jsonObject12.put("community_id", offlineCommunityId);
                    jsonObject12.put("facilitator_id", fecilatorId);
                    jsonObject12.put("group_id", comgroupids.get(1));
                    jsonObject12.put("roundnumber", playerRound);
                    jsonObject12.put("excl_rev_amt", p13totear);


                    // Player 14 object
                    JSONObject jsonObject13 = new JSONObject();
                    jsonObject13.put("excl_rev_id", excl_rev_id_p14);
                    jsonObject13.put("variation_id", variationType);
                    jsonObject13.put("player_id", id_array.get(13));
                    jsonObject13.put("community_id", offlineCommunityId);
                    jsonObject13.put("facilitator_id", fecilatorId);
                    jsonObject13.put("group_id", comgroupids.get(1));
                    jsonObject13.put("roundnumber", playerRound);
                    jsonObject13.put("excl_rev_amt", p14totear);


                    // Appended after the group 1 records, giving fourteen entries in row order.
                    mainplayerjsonArray.put(jsonObject7);
                    mainplayerjsonArray.put(jsonObject8);
                    mainplayerjsonArray.put(jsonObject9);
                    mainplayerjsonArray.put(jsonObject10);
                    mainplayerjsonArray.put(jsonObject11);
                    mainplayerjsonArray.put(jsonObject12);
                    mainplayerjsonArray.put(jsonObject13);
                }

            }

        } catch (JSONException e) {
            // A failure while building records leaves the array holding the entries appended
            // before it.
            e.printStackTrace();
        }

        // Four button setups: one group or two, each split by whether the next round is 12; they
        // share one save procedure and differ only in the insert cap and the destination fragment.
        if (groupCount.equalsIgnoreCase("1")) {
            // In the final round the button leads to GameSummary instead of the next round's
            // voting screen.
            if (nextroundcount == 12) {
                exclstartAnthrRound.setVisibility(View.VISIBLE);
                // Interim text; updateViews replaces it with a localized string chosen by the same
                // nextroundcount test.
                exclstartAnthrRound.setText("View Aggregate Result");

                // Each click walks all records and inserts those not yet saved, then moves on only
                // if the running count has reached the group cap.
                exclstartAnthrRound.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for(int i=0;i<mainplayerjsonArray.length();i++) {
                            // A fresh set of column values per record; the JSON group_id is stored
                            // under the community_group_id column.
                            ContentValues value = new ContentValues();
                            try {
                                JSONObject jsonObject = mainplayerjsonArray.getJSONObject(i);

                                String excl_rev_id = jsonObject.getString("excl_rev_id");
                                String variation_id = jsonObject.getString("variation_id");
                                String player_id = jsonObject.getString("player_id");
                                String community_id = jsonObject.getString("community_id");
                                String facilitator_id = jsonObject.getString("facilitator_id");
                                String group_id = jsonObject.getString("group_id");
                                String roundnumber = jsonObject.getString("roundnumber");
                                String excl_rev_amt = jsonObject.getString("excl_rev_amt");

                                value.put("excl_rev_id", excl_rev_id);
                                value.put("variation_id", variation_id);
                                value.put("player_id", player_id);
                                value.put("community_id", community_id);
                                value.put("facilitator_id", facilitator_id);
                                value.put("community_group_id", group_id);
                                value.put("roundnumber", roundnumber);
                                value.put("excl_rev_amt", excl_rev_amt);
                                // Every row in one pass gets the same IP address, captured when
                                // the view was created.
                                value.put("ip_address", ip);
                                // Every row is stored with status "1".
                                value.put("excl_rev_status", "1");

                                // A record is skipped once seven rows have been inserted in total
                                // or when it was saved on an earlier click. For example, if the
                                // fourth insert fails, the next click skips records 1 to 3,
                                // retries record 4 and continues from there.
                                if (revviewcount >= 7 || jsonObject.optBoolean("saved")) {
                                    continue;
                                }
                                // On success the count rises and the record is marked saved so
                                // later clicks skip it; on failure a message is shown and the
                                // record stays unsaved for the next click.
                                Boolean insertrevisedexclude = database.insertRevisedExcludedata(value);
                                if (insertrevisedexclude) {
                                    revviewcount = revviewcount + 1;
                                    jsonObject.put("saved", true);
                                } else {
                                    Toast.makeText(getActivity(), "Revised view result not inserted", Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Navigation needs exactly seven successful inserts across all clicks;
                        // otherwise a message is shown and the user can click again to retry the
                        // rows that failed.
                        if(revviewcount == 7) {
                            // The summary screen gets the next round number as text and the
                            // variation type.
                            Fragment fragment = new GameSummary();
                            Bundle args = new Bundle();
                            args.putString("roundNumber", String.valueOf(nextroundcount));
                            args.putString("variationtype", variationType);
                            fragment.setArguments(args);
                            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                            // Replacing the container and adding to the back stack means Back
                            // returns to this screen.
                            fragmentTransaction.replace(R.id.frame_container, fragment);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        } else {
                            // Shown when some of the seven rows are still unsaved after this
                            // click.
                            Toast.makeText(getActivity(), "Amount is not inserted", Toast.LENGTH_SHORT).show();
                        }


                    }
                });


            } else {

                // Interim text; updateViews replaces it with localized words plus the same round
                // number.
                exclstartAnthrRound.setVisibility(View.VISIBLE);
                exclstartAnthrRound.setText("Start Round " + nextroundcount);

                // Same save procedure as the final-round branch, with a cap of seven; on
                // completion it opens the exclusion vote for the next round.
                exclstartAnthrRound.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for(int i=0;i<mainplayerjsonArray.length();i++) {
                            ContentValues value = new ContentValues();
                            try {
                                JSONObject jsonObject = mainplayerjsonArray.getJSONObject(i);

                                String excl_rev_id = jsonObject.getString("excl_rev_id");
                                String variation_id = jsonObject.getString("variation_id");
                                String player_id = jsonObject.getString("player_id");
                                String community_id = jsonObject.getString("community_id");
                                String facilitator_id = jsonObject.getString("facilitator_id");
                                String group_id = jsonObject.getString("group_id");
                                String roundnumber = jsonObject.getString("roundnumber");
                                String excl_rev_amt = jsonObject.getString("excl_rev_amt");

                                value.put("excl_rev_id", excl_rev_id);
                                value.put("variation_id", variation_id);
                                value.put("player_id", player_id);
                                value.put("community_id", community_id);
                                value.put("facilitator_id", facilitator_id);
                                value.put("community_group_id", group_id);
                                value.put("roundnumber", roundnumber);
                                value.put("excl_rev_amt", excl_rev_amt);
                                value.put("ip_address", ip);
                                value.put("excl_rev_status", "1");

                                if (revviewcount >= 7 || jsonObject.optBoolean("saved")) {
                                    continue;
                                }
                                Boolean insertrevisedexclude = database.insertRevisedExcludedata(value);
                                if (insertrevisedexclude) {
                                    revviewcount = revviewcount + 1;
                                    jsonObject.put("saved", true);
                                } else {
                                    Toast.makeText(getActivity(), "Revised view result not inserted", Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Only when all seven rows are saved does the next round's exclusion vote
                        // open, with the next round number and the variation type.
                        if(revviewcount == 7) {
                            // The voting screen receives the next round number as text, matching
                            // the button label.
                            Fragment fragment = new VoteForExclusionFragment();
                            Bundle args = new Bundle();
                            args.putString("roundNumber", String.valueOf(nextroundcount));
                            args.putString("variationtype", variationType);
                            fragment.setArguments(args);
                            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.frame_container, fragment);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        } else {
                            Toast.makeText(getActivity(), "Amount is not inserted", Toast.LENGTH_SHORT).show();
                        }


                    }
                });

            }


        } else if (groupCount.equalsIgnoreCase("2")) {

            // Two groups in the final round: up to fourteen rows are saved before opening the game
            // summary.
            if (nextroundcount == 12) {
                exclstartAnthrRound.setVisibility(View.VISIBLE);
                exclstartAnthrRound.setText("View Aggregate Result");

                // Same save loop as the one-group branches, with the cap raised to fourteen for
                // two full groups.
                exclstartAnthrRound.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for(int i=0;i<mainplayerjsonArray.length();i++) {
                            ContentValues value = new ContentValues();
                            try {
                                JSONObject jsonObject = mainplayerjsonArray.getJSONObject(i);

                                String excl_rev_id = jsonObject.getString("excl_rev_id");
                                String variation_id = jsonObject.getString("variation_id");
                                String player_id = jsonObject.getString("player_id");
                                String community_id = jsonObject.getString("community_id");
                                String facilitator_id = jsonObject.getString("facilitator_id");
                                String group_id = jsonObject.getString("group_id");
                                String roundnumber = jsonObject.getString("roundnumber");
                                String excl_rev_amt = jsonObject.getString("excl_rev_amt");

                                value.put("excl_rev_id", excl_rev_id);
                                value.put("variation_id", variation_id);
                                value.put("player_id", player_id);
                                value.put("community_id", community_id);
                                value.put("facilitator_id", facilitator_id);
                                value.put("community_group_id", group_id);
                                value.put("roundnumber", roundnumber);
                                value.put("excl_rev_amt", excl_rev_amt);
                                value.put("ip_address", ip);
                                value.put("excl_rev_status", "1");

                                // Skips records already saved on an earlier click and everything
                                // once fourteen rows have been inserted.
                                if (revviewcount >= 14 || jsonObject.optBoolean("saved")) {
                                    continue;
                                }
                                // A failed insert leaves its record unmarked so the next click
                                // retries only that record.
                                Boolean insertrevisedexclude = database.insertRevisedExcludedata(value);
                                if (insertrevisedexclude) {
                                    revviewcount = revviewcount + 1;
                                    jsonObject.put("saved", true);
                                } else {
                                    Toast.makeText(getActivity(), "Revised view result not inserted", Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Opens the summary only after fourteen successful inserts in total; for
                        // example thirteen on the first click and the retried one on the second.
                        if(revviewcount == 14) {
                            Fragment fragment = new GameSummary();
                            Bundle args = new Bundle();
                            args.putString("roundNumber", String.valueOf(nextroundcount));
                            args.putString("variationtype", variationType);
                            fragment.setArguments(args);
                            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.frame_container, fragment);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        } else {
                            Toast.makeText(getActivity(), "Amount is not inserted", Toast.LENGTH_SHORT).show();
                        }



                    }
                });

            } else {
                // Two groups, not the final round: saves up to fourteen rows and then opens the
                // next round's exclusion vote.
                exclstartAnthrRound.setVisibility(View.VISIBLE);
                exclstartAnthrRound.setText("Start Round " + nextroundcount);

                // Same save loop as the other branches, with a cap of fourteen and the vote screen
                // as destination.
                exclstartAnthrRound.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for(int i=0;i<mainplayerjsonArray.length();i++) {
                            ContentValues value = new ContentValues();
                            try {
                                JSONObject jsonObject = mainplayerjsonArray.getJSONObject(i);

                                String excl_rev_id = jsonObject.getString("excl_rev_id");
                                String variation_id = jsonObject.getString("variation_id");
                                String player_id = jsonObject.getString("player_id");
                                String community_id = jsonObject.getString("community_id");
                                String facilitator_id = jsonObject.getString("facilitator_id");
                                String group_id = jsonObject.getString("group_id");
                                String roundnumber = jsonObject.getString("roundnumber");
                                String excl_rev_amt = jsonObject.getString("excl_rev_amt");

                                value.put("excl_rev_id", excl_rev_id);
                                value.put("variation_id", variation_id);
                                value.put("player_id", player_id);
                                value.put("community_id", community_id);
                                value.put("facilitator_id", facilitator_id);
                                value.put("community_group_id", group_id);
                                value.put("roundnumber", roundnumber);
                                value.put("excl_rev_amt", excl_rev_amt);
                                value.put("ip_address", ip);
                                value.put("excl_rev_status", "1");

                                // Each record is inserted at most once across clicks, and nothing
                                // is written once the fourteen-row cap is reached.
                                if (revviewcount >= 14 || jsonObject.optBoolean("saved")) {
                                    continue;
                                }
                                Boolean insertrevisedexclude = database.insertRevisedExcludedata(value);
                                if (insertrevisedexclude) {
                                    revviewcount = revviewcount + 1;
                                    jsonObject.put("saved", true);
                                } else {
                                    Toast.makeText(getActivity(), "Revised view result not inserted", Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Moves on only when all fourteen rows are stored, passing the next round
                        // number and the variation type.
                        if(revviewcount == 14) {
                            Fragment fragment = new VoteForExclusionFragment();
                            Bundle args = new Bundle();
                            args.putString("roundNumber", String.valueOf(nextroundcount));
                            args.putString("variationtype", variationType);
                            fragment.setArguments(args);
                            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.frame_container, fragment);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        } else {
                            Toast.makeText(getActivity(), "Amount is not inserted", Toast.LENGTH_SHORT).show();
                        }



                    }
                });

            }

        }

        // Exactly "English" in any letter case selects "en"; every other stored value, including
        // the empty default, selects "hn". This call must stay last, as it overwrites the interim
        // title, round label and button text set above.
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }

        return rootView;

    }

    /**
     * Adds the language menu to the activity's options menu; its two items are handled in
     * onOptionsItemSelected.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * item1 stores "Hindi" and item2 stores "English" under "langselection", writing at once with
     * commit, then relabels the screen; other items go to the default handling.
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
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Sets the locale through LocaleHelper and uses the returned context's resources, so every
     * label below comes from the chosen language's strings. It rewrites only labels, never cell
     * values or totals.
     */
    private void updateViews(String languageCode) {
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.revisedviewresulthead));

        exclg1details.setText(resources.getString(R.string.viewg1res));
        exclg2details.setText(resources.getString(R.string.viewg2res));
        g1excltotal.setText(resources.getString(R.string.viewg1tot));
        g2excltotal.setText(resources.getString(R.string.viewg2tot));

        // Builds the round label from the localized prefix and the round number parsed in
        // onCreateView.
        exclviewRoundNumber.setText(resources.getString(R.string.amtroundcnt) + " " + playerRound);

        // Uses the same nextroundcount test as the button setup, so the localized label matches
        // where the click leads.
        if (nextroundcount == 12) {
            exclstartAnthrRound.setText(resources.getString(R.string.twoto6disscussion));
        } else {
            // The non-final label joins two localized strings and the next round number with
            // single spaces.
            exclstartAnthrRound.setText(resources.getString(R.string.realviewsubbtn) + " " +
                    resources.getString(R.string.realviewsubbtn1) + " " + nextroundcount);
        }

        // Both group tables get the same column headings.
        g1exclplayer.setText(resources.getString(R.string.viewplayer));
        g1exclinvstment.setText(resources.getString(R.string.viewinvst));
        g1exclcrop.setText(resources.getString(R.string.viewcrop));
        g1excltotalear.setText(resources.getString(R.string.viewtotear));

        g2exclplayer.setText(resources.getString(R.string.viewplayer));
        g2exclinvstment.setText(resources.getString(R.string.viewinvst));
        g2exclcrop.setText(resources.getString(R.string.viewcrop));
        g2excltotalear.setText(resources.getString(R.string.viewtotear));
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
