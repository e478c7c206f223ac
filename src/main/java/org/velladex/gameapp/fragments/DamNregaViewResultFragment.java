/*
 * Builds the end-of-round summary screen for a two-group investment game. It reads the community's
 * group ids from the local database, loads each group's player records for the round, and wraps
 * them in one JSON object. It then fills a fixed grid of fourteen player rows, seven per group,
 * with names, investments and computed total earnings. How each total is computed depends on the
 * variation type passed in the fragment arguments. updateViews relabels the headers in the chosen
 * language, both at the end of onCreateView and from the options menu. The button hands the next
 * round number, the variation and the JSON to DamVariationCommentsFragment.
 */
package org.velladex.gameapp.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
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
import org.velladex.gameapp.database.DamMaintenanceDataBaseHandler;

/**
 * Fragment whose work is all done in onCreateView. The player lists it fills there are read back,
 * by index, in the same call to set the grid text.
 */
public class DamNregaViewResultFragment extends Fragment {
    /**
     * Database handler created in onCreateView. It supplies the group count, the group ids and the
     * per-group player rows for the round.
     */
    private DamMaintenanceDataBaseHandler db;
    private String netstatus;
    private Button startAnthrRound;
    /**
     * communityId and fecilatorId come from default shared preferences. fecilatorId is passed with
     * the offline community id when group ids are looked up. playerRound is the round number
     * string from the fragment arguments; it is parsed as an int when the summary is built and
     * when the next round is started.
     */
    private String communityId, fecilatorId,playerRound;
    /**
     * Offline community id from preferences. It is the key for both the group count and the group
     * id lookup.
     */
    private String offlineCommunityId;
    /**
     * Group count as text. Only "1" and "2" change which group layouts are visible.
     */
    String groupCount;
    private String selectedLang;
    private TextView group1investtotal, group2investtotal, viewRoundNumber;
    /**
     * Earnings cells for each player row and group total. Rows 1 to 7 take the first seven players
     * loaded, rows 8 to 14 the next seven.
     */
    private TextView p1totalEar, p2totalEar, p3totalEar, p4totalEar, p5totalEar, p6totalEar, p7totalEar, p8totalEar, p9totalEar, p10totalEar, p11totalEar, p12totalEar, p13totalEar, p14totalEar, g1totalEar, g2totalEar;

    /**
     * JSON of the round's groups and player rows. It stays null if building it throws a
     * JSONException, and it is serialized into the next fragment's arguments when the button is
     * pressed.
     */
    JSONObject g1g2totaljson = null;
    private String finalresultjson, variationType;
    /**
     * Parallel per-player lists, filled in load order: all of group 1's members first, then group
     * 2's. The same index in each list refers to the same player.
     */
    private ArrayList<String> name_array = new ArrayList<>();
    private ArrayList<String> invest_array = new ArrayList<>();
    private ArrayList<String> crop_array = new ArrayList<>();
    private ArrayList<String> earnings_array = new ArrayList<>();
    /**
     * Filled only for player rows that carry investment_amount. Its indexes line up with the other
     * lists only when every row has that key, which the variation 1 totals rely on.
     */
    private ArrayList<String> nregaamt_array = new ArrayList<>();
    /**
     * Holds the round number parsed from playerRound during the summary build.
     */
    private int count;
    private LinearLayout nregaviewresultG1LL,nregaviewresultG2LL;
    /**
     * Preferences are read in onCreateView. The editor writes the language choice from the options
     * menu.
     */
    private SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Header labels and column titles that updateViews sets from localized resources.
     */
    private TextView g1results,g2results,g1total,g2total,nregag1viewplayer,nregag1viewinvstment,nregag1viewcrop,nregag1viewtotear,nregag2viewplayer,nregag2viewinvstment,nregag2viewcrop,nregag2viewtotear;
    /**
     * Turns on the options menu, so that onCreateOptionsMenu and onOptionsItemSelected are called
     * for this fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }
    /**
     * Builds the whole summary in one pass. It looks up views, reads preferences and arguments,
     * loads data into JSON, flattens the JSON into the lists, fills the grid, applies the
     * language, and wires the button. Each step uses fields set by the one before, so the order
     * matters.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_dam_nrega_view_result, container, false);
        // Fixed English title. updateViews at the end of this method replaces it with the
        // localized heading.
        getActivity().setTitle("Round Summary");
        db = new DamMaintenanceDataBaseHandler(getActivity());
        startAnthrRound = (Button) rootView.findViewById(R.id.damnregastartAnotherId);
        netstatus = NetworkUtil
                .getConnectivityStatusString(getActivity());

        g1results = (TextView)rootView.findViewById(R.id.damnregaviewg1results);
        g2results = (TextView)rootView.findViewById(R.id.damnregaviewg2res);
        g1total = (TextView)rootView.findViewById(R.id.damnregaresp1total);
        g2total = (TextView)rootView.findViewById(R.id.damnregaresp2total);

        nregag1viewplayer = (TextView)rootView.findViewById(R.id.damnregaviewplayer);
        nregag1viewinvstment = (TextView)rootView.findViewById(R.id.damnregaviewinvest);
        nregag1viewcrop = (TextView)rootView.findViewById(R.id.damnregaviewcrop);
        nregag1viewtotear = (TextView)rootView.findViewById(R.id.damnregaviewtotear);

        nregag2viewplayer = (TextView)rootView.findViewById(R.id.damnregag2player);
        nregag2viewinvstment = (TextView)rootView.findViewById(R.id.damnregag2invst);
        nregag2viewcrop = (TextView)rootView.findViewById(R.id.damnregag2viewcrop);
        nregag2viewtotear = (TextView)rootView.findViewById(R.id.damnregag2vietotear);

        nregaviewresultG1LL = (LinearLayout)rootView.findViewById(R.id.damnregaviewresG1LL);
        nregaviewresultG2LL = (LinearLayout)rootView.findViewById(R.id.damnregaviewresG2LL);


        // Keys read here: langselection for the label language, communityId, navuserid as the
        // facilitator id, and damofflinecommunityId, which keys both database lookups below.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = sharedPreferences.edit();
        selectedLang = sharedPreferences.getString("langselection","");
        communityId = sharedPreferences.getString("communityId", "");
        fecilatorId = sharedPreferences.getString("navuserid", "");
        offlineCommunityId = sharedPreferences.getString("damofflinecommunityId", "");
        // Depends on offlineCommunityId being read first. The returned string decides how many
        // group sections are visible.
        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);
        // "1" shows only the group 1 section and hides group 2. "2" shows both. Any other value
        // leaves the visibility set in the layout.
        if (groupCount.equalsIgnoreCase("1")) {

            nregaviewresultG1LL.setVisibility(View.VISIBLE);
            nregaviewresultG2LL.setVisibility(View.GONE);
        } else if (groupCount.equalsIgnoreCase("2")) {

            nregaviewresultG1LL.setVisibility(View.VISIBLE);
            nregaviewresultG2LL.setVisibility(View.VISIBLE);
        }
        // Per-row name cells. Row n shows name_array entry n-1 once the data is loaded.
        TextView p1name = (TextView) rootView.findViewById(R.id.damresp1name);
        TextView p2name = (TextView) rootView.findViewById(R.id.damresp2name);
        TextView p3name = (TextView) rootView.findViewById(R.id.damresp3name);
        TextView p4name = (TextView) rootView.findViewById(R.id.damresp4name);
        TextView p5name = (TextView) rootView.findViewById(R.id.damresp5name);
        TextView p6name = (TextView) rootView.findViewById(R.id.damresp6name);
        TextView p7name = (TextView) rootView.findViewById(R.id.damresp7name);
        TextView p8name = (TextView) rootView.findViewById(R.id.damresp8name);
        TextView p9name = (TextView) rootView.findViewById(R.id.damresp9name);
        TextView p10name = (TextView) rootView.findViewById(R.id.damresp10name);
        TextView p11name = (TextView) rootView.findViewById(R.id.damresp11name);
        TextView p12name = (TextView) rootView.findViewById(R.id.damresp12name);
        TextView p13name = (TextView) rootView.findViewById(R.id.damresp13name);
        TextView p14name = (TextView) rootView.findViewById(R.id.damresp14name);

        // Per-row investment cells. Their text is parsed back as integers for the group sums and
        // for every earnings formula.
        TextView p1invest = (TextView) rootView.findViewById(R.id.damresp1invest);
        TextView p2invest = (TextView) rootView.findViewById(R.id.damresp2invest);
        TextView p3invest = (TextView) rootView.findViewById(R.id.damresp3invest);
        TextView p4invest = (TextView) rootView.findViewById(R.id.damresp4invest);
        TextView p5invest = (TextView) rootView.findViewById(R.id.damresp5invest);
        TextView p6invest = (TextView) rootView.findViewById(R.id.damresp6invest);
        TextView p7invest = (TextView) rootView.findViewById(R.id.damresp7invest);
        TextView p8invest = (TextView) rootView.findViewById(R.id.damresp8invest);
        TextView p9invest = (TextView) rootView.findViewById(R.id.damresp9invest);
        TextView p10invest = (TextView) rootView.findViewById(R.id.damresp10invest);
        TextView p11invest = (TextView) rootView.findViewById(R.id.damresp11invest);
        TextView p12invest = (TextView) rootView.findViewById(R.id.damresp12invest);
        TextView p13invest = (TextView) rootView.findViewById(R.id.damresp13invest);
        TextView p14invest = (TextView) rootView.findViewById(R.id.damresp14invest);

        // Group investment totals. Each is the sum of its seven rows' investments.
        group1investtotal = (TextView) rootView.findViewById(R.id.damresp1investtotal);
        group2investtotal = (TextView) rootView.findViewById(R.id.damresp2investtotal);

        p1totalEar = (TextView) rootView.findViewById(R.id.damp1totalear);
        p2totalEar = (TextView) rootView.findViewById(R.id.damp2totalear);
        p3totalEar = (TextView) rootView.findViewById(R.id.damp3totalear);
        p4totalEar = (TextView) rootView.findViewById(R.id.damp4totalear);
        p5totalEar = (TextView) rootView.findViewById(R.id.damp5totalear);
        p6totalEar = (TextView) rootView.findViewById(R.id.damp6totalear);
        p7totalEar = (TextView) rootView.findViewById(R.id.damp7totalear);
        p8totalEar = (TextView) rootView.findViewById(R.id.damp8totalear);
        p9totalEar = (TextView) rootView.findViewById(R.id.damp9totalear);
        p10totalEar = (TextView) rootView.findViewById(R.id.damp10totalear);
        p11totalEar = (TextView) rootView.findViewById(R.id.damp11totalear);
        p12totalEar = (TextView) rootView.findViewById(R.id.damp12totalear);
        p13totalEar = (TextView) rootView.findViewById(R.id.damp13totalear);
        p14totalEar = (TextView) rootView.findViewById(R.id.damresp14totalear);

        // Group earnings totals. Each is the sum of its seven rows' computed earnings.
        g1totalEar = (TextView) rootView.findViewById(R.id.damg1totalear);
        g2totalEar = (TextView) rootView.findViewById(R.id.damg2totalear);

        // Round label. It first shows "Round No: " plus the round, then the localized prefix from
        // updateViews.
        viewRoundNumber = (TextView) rootView.findViewById(R.id.damnregaviewroundno);
        // The round number and variation type are copied into fields. The arguments are kept, so a
        // view rebuilt on a turned screen reads them again.
        final Bundle getBundle = this.getArguments();
        // With no arguments, variationType and playerRound stay null.
        if (getBundle != null) {

            variationType = getArguments().getString("damvariationtype");
            playerRound = getArguments().getString("damroundNumber");
        }
        //Get the player entered amount and crop data
        try {
            // Group ids in the order the cursor returns them. Index 0 becomes Group1 and index 1
            // becomes Group2 in the JSON and in the grid.
            List<String> g1g2communityId = new ArrayList<>();
            Cursor cursor = db.getCommunitygroupnameidData(offlineCommunityId, fecilatorId);
            if (cursor != null) {
                // Positions on the first row, then steps forward once per counted row. An empty
                // cursor gives zero passes and an empty list.
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {
                    // group_name is read but not kept; only the id goes into the list.
                    String datavalue = cursor.getString(cursor.getColumnIndex("group_id"));
                    String datavalue2 = cursor.getString(cursor.getColumnIndex("group_name"));
                    g1g2communityId.add(datavalue);
                    cursor.moveToNext();
                }
                Log.e("community idsss-->", String.valueOf(g1g2communityId.size()));
            }


            // Both arrays start as null. If variationType matches none of the branches, both stay
            // null and the JSON gets no member data.
            JSONArray grouponedata = null;
            JSONArray grouptwodata = null;
                // Variation 1 is the only branch that loads rows through getg1nregaplayercropdata.
                // It is also the only variation whose totals later read investment_amount.
                // Variations 2 to 6 all use getg1playercropdata.
                if (variationType.equalsIgnoreCase("1")) {
                    grouponedata = db.getg1nregaplayercropdata(g1g2communityId.get(0), playerRound);
                    // The second group is queried only when the cursor gave at least two ids, so
                    // with one group grouptwodata stays null.
                    if (g1g2communityId.size() > 1) {
                        grouptwodata = db.getg1nregaplayercropdata(g1g2communityId.get(1), playerRound);
                    }
                } else if (variationType.equalsIgnoreCase("2")) {
                    grouponedata = db.getg1playercropdata(g1g2communityId.get(0), playerRound);
                    if (g1g2communityId.size() > 1) {
                        grouptwodata = db.getg1playercropdata(g1g2communityId.get(1), playerRound);
                    }
                } else if (variationType.equalsIgnoreCase("5")) {
                    grouponedata = db.getg1playercropdata(g1g2communityId.get(0), playerRound);
                    if (g1g2communityId.size() > 1) {
                        grouptwodata = db.getg1playercropdata(g1g2communityId.get(1), playerRound);
                    }
                } else if (variationType.equalsIgnoreCase("4")) {
                    grouponedata = db.getg1playercropdata(g1g2communityId.get(0), playerRound);
                    if (g1g2communityId.size() > 1) {
                        grouptwodata = db.getg1playercropdata(g1g2communityId.get(1), playerRound);
                    }
                } else if (variationType.equalsIgnoreCase("3")) {
                    grouponedata = db.getg1playercropdata(g1g2communityId.get(0), playerRound);
                    if (g1g2communityId.size() > 1) {
                        grouptwodata = db.getg1playercropdata(g1g2communityId.get(1), playerRound);
                    }
                } else if (variationType.equalsIgnoreCase("6")) {
                    grouponedata = db.getg1playercropdata(g1g2communityId.get(0), playerRound);
                    if (g1g2communityId.size() > 1) {
                        grouptwodata = db.getg1playercropdata(g1g2communityId.get(1), playerRound);
                    }
                }

            // Resulting shape:
            // {"groupdata":[{"group_id":id,"group_name":"Group1","totalmembersdata":[...]},...],"roundnumber":round}.
            // With org.json, putting a null value removes the key, so a group with no loaded data
            // has no totalmembersdata entry.
            JSONObject groupfiledatainnerjson = new JSONObject();
            groupfiledatainnerjson.put("group_id",g1g2communityId.get(0));
            groupfiledatainnerjson.put("group_name","Group1");
            groupfiledatainnerjson.put("totalmembersdata",grouponedata);
            JSONArray groupfiledatajson = new JSONArray();
            groupfiledatajson.put(groupfiledatainnerjson);

            JSONObject groupfiledatainnerjsontwo = new JSONObject();
            // The Group2 entry is added to groupdata only when a second id exists, so groupdata
            // holds one or two entries.
            if(g1g2communityId.size()>1) {
                groupfiledatainnerjsontwo.put("group_id", g1g2communityId.get(1));
                groupfiledatainnerjsontwo.put("group_name", "Group2");
                groupfiledatainnerjsontwo.put("totalmembersdata", grouptwodata);
                groupfiledatajson.put(groupfiledatainnerjsontwo);
            }
            // Assigned only after every put has succeeded. A JSONException earlier leaves the
            // field null.
            g1g2totaljson = new JSONObject();
            g1g2totaljson.put("groupdata",groupfiledatajson);
            g1g2totaljson.put("roundnumber",playerRound);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // A built object always has its two keys, so its length is 2 here.
            if (g1g2totaljson.length() > 0) {
                JSONArray g1g2totaljsonarray = g1g2totaljson.getJSONArray("groupdata");
                // parseInt throws NumberFormatException for a non-numeric round string. The
                // JSONException handler below does not catch that exception.
                count = Integer.parseInt(playerRound);
                viewRoundNumber.setText("Round No: " + playerRound);
                Log.e("Round Numberr--->", playerRound);
                // Walks groups in JSON order, so group 1's members are appended to the lists
                // before group 2's.
                for (int i = 0; i < g1g2totaljsonarray.length(); i++) {
                    JSONObject obj2 = g1g2totaljsonarray.getJSONObject(i);
                    // Groups whose member array was null have no totalmembersdata key and add
                    // nothing to the lists.
                    if (obj2.has("totalmembersdata")) {

                        // getString returns the array's JSON text, which is parsed again into a
                        // separate JSONArray for reading.
                        String dataobject = obj2.getString("totalmembersdata");
                        JSONArray bb = new JSONArray(dataobject);
                        for (int j = 0; j < bb.length(); j++) {
                            JSONObject obj4 = bb.getJSONObject(j);
                            // Shown name is first_name and last_name joined by one space. For
                            // example, "Asha" and "Devi" give "Asha Devi".
                            name_array.add(obj4.getString("first_name")+" "+ obj4.getString("last_name"));
                            // player_amount and player_earning are kept as strings and parsed only
                            // when the totals are computed.
                            invest_array.add(obj4.getString("player_amount"));
                            earnings_array.add(obj4.getString("player_earning"));
                            if(obj4.has("investment_amount"))
                            {
                                nregaamt_array.add(obj4.getString("investment_amount"));
                            }

                        }

                    }
                }
                // Reads indexes 0 to 6 whenever any player loaded, so the first group is expected
                // to supply exactly seven rows. Rows 8 to 14 are read only when the combined list
                // holds more than seven names.
                if (name_array.size() > 0) {
                    p1name.setText(name_array.get(0));
                    p2name.setText(name_array.get(1));
                    p3name.setText(name_array.get(2));
                    p4name.setText(name_array.get(3));
                    p5name.setText(name_array.get(4));
                    p6name.setText(name_array.get(5));
                    p7name.setText(name_array.get(6));
                    if (name_array.size() > 7) {
                        p8name.setText(name_array.get(7));
                        p9name.setText(name_array.get(8));
                        p10name.setText(name_array.get(9));
                        p11name.setText(name_array.get(10));
                        p12name.setText(name_array.get(11));
                        p13name.setText(name_array.get(12));
                        p14name.setText(name_array.get(13));
                    }
                    // Values go into the cells first and are parsed back from the cell text below.
                    // The displayed text is therefore the value that gets summed.
                    p1invest.setText(invest_array.get(0));
                    p2invest.setText(invest_array.get(1));
                    p3invest.setText(invest_array.get(2));
                    p4invest.setText(invest_array.get(3));
                    p5invest.setText(invest_array.get(4));
                    p6invest.setText(invest_array.get(5));
                    p7invest.setText(invest_array.get(6));
                    int p1invst = 0;
                    int p2invst = 0;
                    int p3invst = 0;
                    int p4invst = 0;
                    int p5invst = 0;
                    int p6invst = 0;
                    int p7invst = 0;
                    p1invst = Integer.parseInt(p1invest.getText().toString());
                    p2invst = Integer.parseInt(p2invest.getText().toString());
                    p3invst = Integer.parseInt(p3invest.getText().toString());
                    p4invst = Integer.parseInt(p4invest.getText().toString());
                    p5invst = Integer.parseInt(p5invest.getText().toString());
                    p6invst = Integer.parseInt(p6invest.getText().toString());
                    p7invst = Integer.parseInt(p7invest.getText().toString());
                    // Example: investments 1000, 500, 0, 2000, 1500, 800 and 200 give a group 1
                    // total of 6000.
                    int g1totalinvest = p1invst + p2invst + p3invst + p4invst + p5invst + p6invst + p7invst;
                    group1investtotal.setText("" + g1totalinvest);
                    // Group 2 rows and total are filled only when the investment list has more
                    // than seven entries, that is, when a second group's members were loaded.
                    if (invest_array.size() > 7) {
                        int p8invst = 0;
                        int p9invst = 0;
                        int p10invst = 0;
                        int p11invst = 0;
                        int p12invst = 0;
                        int p13invst = 0;
                        int p14invst = 0;
                        p8invest.setText(invest_array.get(7));
                        p9invest.setText(invest_array.get(8));
                        p10invest.setText(invest_array.get(9));
                        p11invest.setText(invest_array.get(10));
                        p12invest.setText(invest_array.get(11));
                        p13invest.setText(invest_array.get(12));
                        p14invest.setText(invest_array.get(13));
                        p8invst = Integer.parseInt(p8invest.getText().toString());
                        p9invst = Integer.parseInt(p9invest.getText().toString());
                        p10invst = Integer.parseInt(p10invest.getText().toString());
                        p11invst = Integer.parseInt(p11invest.getText().toString());
                        p12invst = Integer.parseInt(p12invest.getText().toString());
                        p13invst = Integer.parseInt(p13invest.getText().toString());
                        p14invst = Integer.parseInt(p14invest.getText().toString());
                        // Same seven-row sum for rows 8 to 14, written to the group 2 investment
                        // cell.
                        int g2totalinvest = p8invst + p9invst + p10invst + p11invst + p12invst + p13invst + p14invst;
                        group2investtotal.setText("" + g2totalinvest);
                    }
                    // Variation 1: each player's total is earning + (4000 - investment -
                    // investment_amount). For example, earning 3000, investment 1000 and
                    // investment_amount 500 give 3000 + 4000 - 1000 - 500 = 5500.
                    if (variationType.equalsIgnoreCase("1")) {
                        int Plyr1ana = 0;
                        int Plyr2ana = 0;
                        int Plyr3ana = 0;
                        int Plyr4ana = 0;
                        int Plyr5ana = 0;
                        int Plyr6ana = 0;
                        int Plyr7ana = 0;
                        int Plyr8ana = 0;
                        int Plyr9ana = 0;
                        int Plyr10ana = 0;
                        int Plyr11ana = 0;
                        int Plyr12ana = 0;
                        int Plyr13ana = 0;
                        int Plyr14ana = 0;
                        int g1totalEarning = 0;
                        int g2totalEarning = 0;
                        // Reads nregaamt_array at the same index as the earnings, so each player
                        // row must carry investment_amount for this branch to find a value for
                        // every row.
                        Plyr1ana = (Integer.parseInt(earnings_array.get(0)) + ((4000) - Integer.parseInt(p1invest.getText().toString())-Integer.parseInt(nregaamt_array.get(0))));
                        Plyr2ana = (Integer.parseInt(earnings_array.get(1)) + ((4000) - Integer.parseInt(p2invest.getText().toString())-Integer.parseInt(nregaamt_array.get(1))));
                        Plyr3ana = (Integer.parseInt(earnings_array.get(2)) + ((4000) - Integer.parseInt(p3invest.getText().toString())-Integer.parseInt(nregaamt_array.get(2))));
                        Plyr4ana = (Integer.parseInt(earnings_array.get(3)) + ((4000) - Integer.parseInt(p4invest.getText().toString())-Integer.parseInt(nregaamt_array.get(3))));
                        Plyr5ana = (Integer.parseInt(earnings_array.get(4)) + ((4000) - Integer.parseInt(p5invest.getText().toString())-Integer.parseInt(nregaamt_array.get(4))));
                        Plyr6ana = (Integer.parseInt(earnings_array.get(5)) + ((4000) - Integer.parseInt(p6invest.getText().toString())-Integer.parseInt(nregaamt_array.get(5))));
                        Plyr7ana = (Integer.parseInt(earnings_array.get(6)) + ((4000) - Integer.parseInt(p7invest.getText().toString())-Integer.parseInt(nregaamt_array.get(6))));
                        p1totalEar.setText("" + Plyr1ana);
                        p2totalEar.setText("" + Plyr2ana);
                        p3totalEar.setText("" + Plyr3ana);
                        p4totalEar.setText("" + Plyr4ana);
                        p5totalEar.setText("" + Plyr5ana);
                        p6totalEar.setText("" + Plyr6ana);
                        p7totalEar.setText("" + Plyr7ana);
                        // Group 1 earnings total. For example, seven rows of 5500 each give 38500.
                        g1totalEarning = Plyr1ana + Plyr2ana + Plyr3ana + Plyr4ana + Plyr5ana + Plyr6ana + Plyr7ana;
                        g1totalEar.setText("" + g1totalEarning);

                        // Group 2 totals are computed only when more than seven earnings were
                        // loaded. Otherwise the group 2 cells keep their layout text.
                        if (earnings_array.size() > 7) {
                            Plyr8ana = (Integer.parseInt(earnings_array.get(7)) + ((4000) - Integer.parseInt(p8invest.getText().toString())-Integer.parseInt(nregaamt_array.get(7))));
                            Plyr9ana = (Integer.parseInt(earnings_array.get(8)) + ((4000) - Integer.parseInt(p9invest.getText().toString())-Integer.parseInt(nregaamt_array.get(8))));
                            Plyr10ana = (Integer.parseInt(earnings_array.get(9)) + ((4000) - Integer.parseInt(p10invest.getText().toString())-Integer.parseInt(nregaamt_array.get(9))));
                            Plyr11ana = (Integer.parseInt(earnings_array.get(10)) + ((4000) - Integer.parseInt(p11invest.getText().toString())-Integer.parseInt(nregaamt_array.get(10))));
                            Plyr12ana = (Integer.parseInt(earnings_array.get(11)) + ((4000) - Integer.parseInt(p12invest.getText().toString())-Integer.parseInt(nregaamt_array.get(11))));
                            Plyr13ana = (Integer.parseInt(earnings_array.get(12)) + ((4000) - Integer.parseInt(p13invest.getText().toString())-Integer.parseInt(nregaamt_array.get(12))));
                            Plyr14ana = (Integer.parseInt(earnings_array.get(13)) + ((4000) - Integer.parseInt(p14invest.getText().toString())-Integer.parseInt(nregaamt_array.get(13))));
                            p8totalEar.setText("" + Plyr8ana);
                            p9totalEar.setText("" + Plyr9ana);
                            p10totalEar.setText("" + Plyr10ana);
                            p11totalEar.setText("" + Plyr11ana);
                            p12totalEar.setText("" + Plyr12ana);
                            p13totalEar.setText("" + Plyr13ana);
                            p14totalEar.setText("" + Plyr14ana);

                            g2totalEarning = Plyr8ana + Plyr9ana + Plyr10ana + Plyr11ana + Plyr12ana + Plyr13ana + Plyr14ana;
                            g2totalEar.setText("" + g2totalEarning);
                        }
                    } else if (variationType.equalsIgnoreCase("2")) {
                        int Plyr1ana = 0;
                        int Plyr2ana = 0;
                        int Plyr3ana = 0;
                        int Plyr4ana = 0;
                        int Plyr5ana = 0;
                        int Plyr6ana = 0;
                        int Plyr7ana = 0;
                        int Plyr8ana = 0;
                        int Plyr9ana = 0;
                        int Plyr10ana = 0;
                        int Plyr11ana = 0;
                        int Plyr12ana = 0;
                        int Plyr13ana = 0;
                        int Plyr14ana = 0;
                        int g1totalEarning = 0;
                        int g2totalEarning = 0;
                        Plyr1ana = (Integer.parseInt(earnings_array.get(0)) + ((4000) - Integer.parseInt(p1invest.getText().toString())));
                        Plyr2ana = (Integer.parseInt(earnings_array.get(1)) + ((4000) - Integer.parseInt(p2invest.getText().toString())));
                        Plyr3ana = (Integer.parseInt(earnings_array.get(2)) + ((4000) - Integer.parseInt(p3invest.getText().toString())));
                        Plyr4ana = (Integer.parseInt(earnings_array.get(3)) + ((4000) - Integer.parseInt(p4invest.getText().toString())));
                        Plyr5ana = (Integer.parseInt(earnings_array.get(4)) + ((4000) - Integer.parseInt(p5invest.getText().toString())));
                        Plyr6ana = (Integer.parseInt(earnings_array.get(5)) + ((4000) - Integer.parseInt(p6invest.getText().toString())));
                        Plyr7ana = (Integer.parseInt(earnings_array.get(6)) + ((4000) - Integer.parseInt(p7invest.getText().toString())));
                        p1totalEar.setText("" + Plyr1ana);
                        p2totalEar.setText("" + Plyr2ana);
                        p3totalEar.setText("" + Plyr3ana);
                        p4totalEar.setText("" + Plyr4ana);
                        p5totalEar.setText("" + Plyr5ana);
                        p6totalEar.setText("" + Plyr6ana);
                        p7totalEar.setText("" + Plyr7ana);
                        g1totalEarning = Plyr1ana + Plyr2ana + Plyr3ana + Plyr4ana + Plyr5ana + Plyr6ana + Plyr7ana;
                        g1totalEar.setText("" + g1totalEarning);

                        // Rows 8 to 14 use the same 4000-based formula. Their sum goes to the
                        // group 2 earnings total.
                        if (earnings_array.size() > 7) {
                            Plyr8ana = (Integer.parseInt(earnings_array.get(7)) + ((4000) - Integer.parseInt(p8invest.getText().toString())));
                            Plyr9ana = (Integer.parseInt(earnings_array.get(8)) + ((4000) - Integer.parseInt(p9invest.getText().toString())));
                            Plyr10ana = (Integer.parseInt(earnings_array.get(9)) + ((4000) - Integer.parseInt(p10invest.getText().toString())));
                            Plyr11ana = (Integer.parseInt(earnings_array.get(10)) + ((4000) - Integer.parseInt(p11invest.getText().toString())));
                            Plyr12ana = (Integer.parseInt(earnings_array.get(11)) + ((4000) - Integer.parseInt(p12invest.getText().toString())));
                            Plyr13ana = (Integer.parseInt(earnings_array.get(12)) + ((4000) - Integer.parseInt(p13invest.getText().toString())));
                            Plyr14ana = (Integer.parseInt(earnings_array.get(13)) + ((4000) - Integer.parseInt(p14invest.getText().toString())));
                            p8totalEar.setText("" + Plyr8ana);
                            p9totalEar.setText("" + Plyr9ana);
                            p10totalEar.setText("" + Plyr10ana);
                            p11totalEar.setText("" + Plyr11ana);
                            p12totalEar.setText("" + Plyr12ana);
                            p13totalEar.setText("" + Plyr13ana);
                            p14totalEar.setText("" + Plyr14ana);

                            g2totalEarning = Plyr8ana + Plyr9ana + Plyr10ana + Plyr11ana + Plyr12ana + Plyr13ana + Plyr14ana;
                            g2totalEar.setText("" + g2totalEarning);
                        }
                    } else if (variationType.equalsIgnoreCase("3")) {
                        int Plyr1ana = 0;
                        int Plyr2ana = 0;
                        int Plyr3ana = 0;
                        int Plyr4ana = 0;
                        int Plyr5ana = 0;
                        int Plyr6ana = 0;
                        int Plyr7ana = 0;
                        int Plyr8ana = 0;
                        int Plyr9ana = 0;
                        int Plyr10ana = 0;
                        int Plyr11ana = 0;
                        int Plyr12ana = 0;
                        int Plyr13ana = 0;
                        int Plyr14ana = 0;
                        int g1totalEarning = 0;
                        int g2totalEarning = 0;
                        Plyr1ana = (Integer.parseInt(earnings_array.get(0)) + ((4000) - Integer.parseInt(p1invest.getText().toString())));
                        Plyr2ana = (Integer.parseInt(earnings_array.get(1)) + ((4000) - Integer.parseInt(p2invest.getText().toString())));
                        Plyr3ana = (Integer.parseInt(earnings_array.get(2)) + ((4000) - Integer.parseInt(p3invest.getText().toString())));
                        Plyr4ana = (Integer.parseInt(earnings_array.get(3)) + ((4000) - Integer.parseInt(p4invest.getText().toString())));
                        Plyr5ana = (Integer.parseInt(earnings_array.get(4)) + ((4000) - Integer.parseInt(p5invest.getText().toString())));
                        Plyr6ana = (Integer.parseInt(earnings_array.get(5)) + ((4000) - Integer.parseInt(p6invest.getText().toString())));
                        Plyr7ana = (Integer.parseInt(earnings_array.get(6)) + ((4000) - Integer.parseInt(p7invest.getText().toString())));
                        p1totalEar.setText("" + Plyr1ana);
                        p2totalEar.setText("" + Plyr2ana);
                        p3totalEar.setText("" + Plyr3ana);
                        p4totalEar.setText("" + Plyr4ana);
                        p5totalEar.setText("" + Plyr5ana);
                        p6totalEar.setText("" + Plyr6ana);
                        p7totalEar.setText("" + Plyr7ana);
                        g1totalEarning = Plyr1ana + Plyr2ana + Plyr3ana + Plyr4ana + Plyr5ana + Plyr6ana + Plyr7ana;
                        g1totalEar.setText("" + g1totalEarning);

                        // Group 2 rows for variation 3 repeat the 4000-based formula when more
                        // than seven players loaded.
                        if (earnings_array.size() > 7) {
                            Plyr8ana = (Integer.parseInt(earnings_array.get(7)) + ((4000) - Integer.parseInt(p8invest.getText().toString())));
                            Plyr9ana = (Integer.parseInt(earnings_array.get(8)) + ((4000) - Integer.parseInt(p9invest.getText().toString())));
                            Plyr10ana = (Integer.parseInt(earnings_array.get(9)) + ((4000) - Integer.parseInt(p10invest.getText().toString())));
                            Plyr11ana = (Integer.parseInt(earnings_array.get(10)) + ((4000) - Integer.parseInt(p11invest.getText().toString())));
                            Plyr12ana = (Integer.parseInt(earnings_array.get(11)) + ((4000) - Integer.parseInt(p12invest.getText().toString())));
                            Plyr13ana = (Integer.parseInt(earnings_array.get(12)) + ((4000) - Integer.parseInt(p13invest.getText().toString())));
                            Plyr14ana = (Integer.parseInt(earnings_array.get(13)) + ((4000) - Integer.parseInt(p14invest.getText().toString())));
                            p8totalEar.setText("" + Plyr8ana);
                            p9totalEar.setText("" + Plyr9ana);
                            p10totalEar.setText("" + Plyr10ana);
                            p11totalEar.setText("" + Plyr11ana);
                            p12totalEar.setText("" + Plyr12ana);
                            p13totalEar.setText("" + Plyr13ana);
                            p14totalEar.setText("" + Plyr14ana);

                            g2totalEarning = Plyr8ana + Plyr9ana + Plyr10ana + Plyr11ana + Plyr12ana + Plyr13ana + Plyr14ana;
                            g2totalEar.setText("" + g2totalEarning);
                        }
                    } else if (variationType.equalsIgnoreCase("4")) {
                        int Plyr1ana = 0;
                        int Plyr2ana = 0;
                        int Plyr3ana = 0;
                        int Plyr4ana = 0;
                        int Plyr5ana = 0;
                        int Plyr6ana = 0;
                        int Plyr7ana = 0;
                        int Plyr8ana = 0;
                        int Plyr9ana = 0;
                        int Plyr10ana = 0;
                        int Plyr11ana = 0;
                        int Plyr12ana = 0;
                        int Plyr13ana = 0;
                        int Plyr14ana = 0;
                        int g1totalEarning = 0;
                        int g2totalEarning = 0;
                        Plyr1ana = (Integer.parseInt(earnings_array.get(0)) + ((4000) - Integer.parseInt(p1invest.getText().toString())));
                        Plyr2ana = (Integer.parseInt(earnings_array.get(1)) + ((4000) - Integer.parseInt(p2invest.getText().toString())));
                        Plyr3ana = (Integer.parseInt(earnings_array.get(2)) + ((4000) - Integer.parseInt(p3invest.getText().toString())));
                        Plyr4ana = (Integer.parseInt(earnings_array.get(3)) + ((4000) - Integer.parseInt(p4invest.getText().toString())));
                        Plyr5ana = (Integer.parseInt(earnings_array.get(4)) + ((4000) - Integer.parseInt(p5invest.getText().toString())));
                        Plyr6ana = (Integer.parseInt(earnings_array.get(5)) + ((4000) - Integer.parseInt(p6invest.getText().toString())));
                        Plyr7ana = (Integer.parseInt(earnings_array.get(6)) + ((4000) - Integer.parseInt(p7invest.getText().toString())));
                        p1totalEar.setText("" + Plyr1ana);
                        p2totalEar.setText("" + Plyr2ana);
                        p3totalEar.setText("" + Plyr3ana);
                        p4totalEar.setText("" + Plyr4ana);
                        p5totalEar.setText("" + Plyr5ana);
                        p6totalEar.setText("" + Plyr6ana);
                        p7totalEar.setText("" + Plyr7ana);
                        g1totalEarning = Plyr1ana + Plyr2ana + Plyr3ana + Plyr4ana + Plyr5ana + Plyr6ana + Plyr7ana;
                        g1totalEar.setText("" + g1totalEarning);

                        // Group 2 rows for variation 4, under the same condition and formula as
                        // the group 1 rows.
                        if (earnings_array.size() > 7) {
                            Plyr8ana = (Integer.parseInt(earnings_array.get(7)) + ((4000) - Integer.parseInt(p8invest.getText().toString())));
                            Plyr9ana = (Integer.parseInt(earnings_array.get(8)) + ((4000) - Integer.parseInt(p9invest.getText().toString())));
                            Plyr10ana = (Integer.parseInt(earnings_array.get(9)) + ((4000) - Integer.parseInt(p10invest.getText().toString())));
                            Plyr11ana = (Integer.parseInt(earnings_array.get(10)) + ((4000) - Integer.parseInt(p11invest.getText().toString())));
                            Plyr12ana = (Integer.parseInt(earnings_array.get(11)) + ((4000) - Integer.parseInt(p12invest.getText().toString())));
                            Plyr13ana = (Integer.parseInt(earnings_array.get(12)) + ((4000) - Integer.parseInt(p13invest.getText().toString())));
                            Plyr14ana = (Integer.parseInt(earnings_array.get(13)) + ((4000) - Integer.parseInt(p14invest.getText().toString())));
                            p8totalEar.setText("" + Plyr8ana);
                            p9totalEar.setText("" + Plyr9ana);
                            p10totalEar.setText("" + Plyr10ana);
                            p11totalEar.setText("" + Plyr11ana);
                            p12totalEar.setText("" + Plyr12ana);
                            p13totalEar.setText("" + Plyr13ana);
                            p14totalEar.setText("" + Plyr14ana);

                            g2totalEarning = Plyr8ana + Plyr9ana + Plyr10ana + Plyr11ana + Plyr12ana + Plyr13ana + Plyr14ana;
                            g2totalEar.setText("" + g2totalEarning);
                        }

                    } else if (variationType.equalsIgnoreCase("5")) {
                        int Plyr1ana = 0;
                        int Plyr2ana = 0;
                        int Plyr3ana = 0;
                        int Plyr4ana = 0;
                        int Plyr5ana = 0;
                        int Plyr6ana = 0;
                        int Plyr7ana = 0;
                        int Plyr8ana = 0;
                        int Plyr9ana = 0;
                        int Plyr10ana = 0;
                        int Plyr11ana = 0;
                        int Plyr12ana = 0;
                        int Plyr13ana = 0;
                        int Plyr14ana = 0;
                        int g1totalEarning = 0;
                        int g2totalEarning = 0;
                        Plyr1ana = (Integer.parseInt(earnings_array.get(0)) + ((6000) - Integer.parseInt(p1invest.getText().toString())));
                        Plyr2ana = (Integer.parseInt(earnings_array.get(1)) + ((2500) - Integer.parseInt(p2invest.getText().toString())));
                        Plyr3ana = (Integer.parseInt(earnings_array.get(2)) + ((2500) - Integer.parseInt(p3invest.getText().toString())));
                        Plyr4ana = (Integer.parseInt(earnings_array.get(3)) + ((2500) - Integer.parseInt(p4invest.getText().toString())));
                        Plyr5ana = (Integer.parseInt(earnings_array.get(4)) + ((2500) - Integer.parseInt(p5invest.getText().toString())));
                        Plyr6ana = (Integer.parseInt(earnings_array.get(5)) + ((2500) - Integer.parseInt(p6invest.getText().toString())));
                        Plyr7ana = (Integer.parseInt(earnings_array.get(6)) + ((2500) - Integer.parseInt(p7invest.getText().toString())));
                        p1totalEar.setText("" + Plyr1ana);
                        p2totalEar.setText("" + Plyr2ana);
                        p3totalEar.setText("" + Plyr3ana);
                        p4totalEar.setText("" + Plyr4ana);
                        p5totalEar.setText("" + Plyr5ana);
                        p6totalEar.setText("" + Plyr6ana);
                        p7totalEar.setText("" + Plyr7ana);
                        g1totalEarning = Plyr1ana + Plyr2ana + Plyr3ana + Plyr4ana + Plyr5ana + Plyr6ana + Plyr7ana;
                        g1totalEar.setText("" + g1totalEarning);

                        if (earnings_array.size() > 7) {
                            // Row 8 is the first row of group 2, so it takes the 6000 base,
                            // matching row 1 in group 1. Rows 9 to 14 use 2500.
                            Plyr8ana = (Integer.parseInt(earnings_array.get(7)) + ((6000) - Integer.parseInt(p8invest.getText().toString())));
                            Plyr9ana = (Integer.parseInt(earnings_array.get(8)) + ((2500) - Integer.parseInt(p9invest.getText().toString())));
                            Plyr10ana = (Integer.parseInt(earnings_array.get(9)) + ((2500) - Integer.parseInt(p10invest.getText().toString())));
                            Plyr11ana = (Integer.parseInt(earnings_array.get(10)) + ((2500) - Integer.parseInt(p11invest.getText().toString())));
                            Plyr12ana = (Integer.parseInt(earnings_array.get(11)) + ((2500) - Integer.parseInt(p12invest.getText().toString())));
                            Plyr13ana = (Integer.parseInt(earnings_array.get(12)) + ((2500) - Integer.parseInt(p13invest.getText().toString())));
                            Plyr14ana = (Integer.parseInt(earnings_array.get(13)) + ((2500) - Integer.parseInt(p14invest.getText().toString())));
                            p8totalEar.setText("" + Plyr8ana);
                            p9totalEar.setText("" + Plyr9ana);
                            p10totalEar.setText("" + Plyr10ana);
                            p11totalEar.setText("" + Plyr11ana);
                            p12totalEar.setText("" + Plyr12ana);
                            p13totalEar.setText("" + Plyr13ana);
                            p14totalEar.setText("" + Plyr14ana);

                            g2totalEarning = Plyr8ana + Plyr9ana + Plyr10ana + Plyr11ana + Plyr12ana + Plyr13ana + Plyr14ana;
                            g2totalEar.setText("" + g2totalEarning);
                        }
                    }
                    else if (variationType.equalsIgnoreCase("6")) {
                        int Plyr1ana = 0;
                        int Plyr2ana = 0;
                        int Plyr3ana = 0;
                        int Plyr4ana = 0;
                        int Plyr5ana = 0;
                        int Plyr6ana = 0;
                        int Plyr7ana = 0;
                        int Plyr8ana = 0;
                        int Plyr9ana = 0;
                        int Plyr10ana = 0;
                        int Plyr11ana = 0;
                        int Plyr12ana = 0;
                        int Plyr13ana = 0;
                        int Plyr14ana = 0;
                        int g1totalEarning = 0;
                        int g2totalEarning = 0;
                        Plyr1ana = (Integer.parseInt(earnings_array.get(0)) + ((4000) - Integer.parseInt(p1invest.getText().toString())));
                        Plyr2ana = (Integer.parseInt(earnings_array.get(1)) + ((4000) - Integer.parseInt(p2invest.getText().toString())));
                        Plyr3ana = (Integer.parseInt(earnings_array.get(2)) + ((4000) - Integer.parseInt(p3invest.getText().toString())));
                        Plyr4ana = (Integer.parseInt(earnings_array.get(3)) + ((4000) - Integer.parseInt(p4invest.getText().toString())));
                        Plyr5ana = (Integer.parseInt(earnings_array.get(4)) + ((4000) - Integer.parseInt(p5invest.getText().toString())));
                        Plyr6ana = (Integer.parseInt(earnings_array.get(5)) + ((4000) - Integer.parseInt(p6invest.getText().toString())));
                        Plyr7ana = (Integer.parseInt(earnings_array.get(6)) + ((4000) - Integer.parseInt(p7invest.getText().toString())));
                        p1totalEar.setText("" + Plyr1ana);
                        p2totalEar.setText("" + Plyr2ana);
                        p3totalEar.setText("" + Plyr3ana);
                        p4totalEar.setText("" + Plyr4ana);
                        p5totalEar.setText("" + Plyr5ana);
                        p6totalEar.setText("" + Plyr6ana);
                        p7totalEar.setText("" + Plyr7ana);
                        g1totalEarning = Plyr1ana + Plyr2ana + Plyr3ana + Plyr4ana + Plyr5ana + Plyr6ana + Plyr7ana;
                        g1totalEar.setText("" + g1totalEarning);

                        // Group 2 rows for variation 6, computed when more than seven players
                        // loaded.
                        if (earnings_array.size() > 7) {
                            Plyr8ana = (Integer.parseInt(earnings_array.get(7)) + ((4000) - Integer.parseInt(p8invest.getText().toString())));
                            Plyr9ana = (Integer.parseInt(earnings_array.get(8)) + ((4000) - Integer.parseInt(p9invest.getText().toString())));
                            Plyr10ana = (Integer.parseInt(earnings_array.get(9)) + ((4000) - Integer.parseInt(p10invest.getText().toString())));
                            Plyr11ana = (Integer.parseInt(earnings_array.get(10)) + ((4000) - Integer.parseInt(p11invest.getText().toString())));
                            Plyr12ana = (Integer.parseInt(earnings_array.get(11)) + ((4000) - Integer.parseInt(p12invest.getText().toString())));
                            Plyr13ana = (Integer.parseInt(earnings_array.get(12)) + ((4000) - Integer.parseInt(p13invest.getText().toString())));
                            Plyr14ana = (Integer.parseInt(earnings_array.get(13)) + ((4000) - Integer.parseInt(p14invest.getText().toString())));
                            p8totalEar.setText("" + Plyr8ana);
                            p9totalEar.setText("" + Plyr9ana);
                            p10totalEar.setText("" + Plyr10ana);
                            p11totalEar.setText("" + Plyr11ana);
                            p12totalEar.setText("" + Plyr12ana);
                            p13totalEar.setText("" + Plyr13ana);
                            p14totalEar.setText("" + Plyr14ana);

                            g2totalEarning = Plyr8ana + Plyr9ana + Plyr10ana + Plyr11ana + Plyr12ana + Plyr13ana + Plyr14ana;
                            g2totalEar.setText("" + g2totalEarning);
                        }
                    }

                    // Logs the flattened groupdata array after the grid is filled.
                    Log.e("Resulttttt----->", g1g2totaljsonarray.toString());

                }
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }

        // Only "English", compared without case, selects "en". Anything else, including the empty
        // default when no choice is stored, selects "hn".
        if(selectedLang.equalsIgnoreCase("English"))
        {
            updateViews("en");
        }
        else
        {
            updateViews("hn");
        }


        // The button opens the comments screen for the next round. The click reads playerRound,
        // variationType and g1g2totaljson as they stand after this method ran.
        startAnthrRound.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Fragment Frag = new DamVariationCommentsFragment();
                Bundle bundle = new Bundle();
                // Next round number is the current one plus one. For example, "3" becomes "4".
                bundle.putString("damroundNumber", String.valueOf(Integer.parseInt(playerRound)+1));
                bundle.putString("damvariationtype",variationType);
                // Passes the serialized groups-and-players JSON built above as damfinalresult.
                bundle.putString("damfinalresult",g1g2totaljson.toString());
                Frag.setArguments(bundle);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Replaces the content of damframe_container. Adding the transaction to the back
                // stack lets Back return to this summary.
                transaction.replace(R.id.damframe_container, Frag);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
        return rootView;
    }

    /**
     * Inflates the language menu, whose two items are handled in onOptionsItemSelected.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }

    /**
     * item1 stores "Hindi" and relabels in "hn". item2 stores "English" and relabels in "en".
     * commit writes the choice synchronously, so the next onCreateView reads it at once. Returning
     * true marks the item as handled; other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item1:
                editor.putString("langselection", "Hindi");// Storing string
                editor.commit(); // commit changes
                updateViews("hn");
                return true;
            case R.id.item2:
                editor.putString("langselection", "English");// Storing string
                editor.commit(); // commit changes
                updateViews("en");
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Relabels text only; the numbers and names are not recomputed. LocaleHelper.setLocale returns
     * a Context whose Resources give strings for the requested language code. Those strings set
     * the title, the group headings, both groups' column titles and the button text.
     */
    private void updateViews(String languageCode) {
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.viewresulthead));
        g1results.setText(resources.getString(R.string.viewg1res));
        g2results.setText(resources.getString(R.string.viewg2res));
        g1total.setText(resources.getString(R.string.viewg1tot));
        g2total.setText(resources.getString(R.string.viewg2tot));
        // Rebuilds the round label as the localized prefix, a space and playerRound. This replaces
        // the "Round No: " text set when the summary was loaded.
        viewRoundNumber.setText(resources.getString(R.string.amtroundcnt)+" "+ playerRound);
        startAnthrRound.setText(resources.getString(R.string.viewdiscussion));
        nregag1viewplayer.setText(resources.getString(R.string.viewplayer));
        nregag1viewinvstment.setText(resources.getString(R.string.viewinvst));
        nregag1viewcrop.setText(resources.getString(R.string.viewcrop));
        nregag1viewtotear.setText(resources.getString(R.string.viewtotear));
        // Group 2 column titles are set even when its section is hidden, so they are already
        // correct if it is shown later.
        nregag2viewplayer.setText(resources.getString(R.string.viewplayer));
        nregag2viewinvstment.setText(resources.getString(R.string.viewinvst));
        nregag2viewcrop.setText(resources.getString(R.string.viewcrop));
        nregag2viewtotear.setText(resources.getString(R.string.viewtotear));
    }
}
