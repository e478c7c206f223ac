/*
 * Renders one round's summary screen from a JSON result passed in the fragment arguments.
 * onCreateView parses every group's members into parallel lists and copies the first seven, or
 * fourteen, into fixed rows of TextViews. It then works out group investment sums, group earning
 * sums and per-player totals by reading those TextViews back as integers. After the numbers are
 * filled, updateViews applies the stored language to the headings, and the options menu rewrites
 * that preference and relabels the screen at once. The button forwards the same JSON, the
 * variation type and the next round number to VariationCommentsFragment.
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
import org.velladex.gameapp.database.DataBaseHandler;

/**
 * Shows one round's result for one or two groups of seven players: per-player investment, crop, earnings
 * and total, plus group sums. The data comes from the "finalresult" JSON in the arguments, and the
 * button leads to VariationCommentsFragment with the next round number.
 */
public class ExclusionViewResultFragment extends Fragment {

    /**
     * Local database handle, created in onCreateView and queried once for the groups that match
     * the stored offline community and facilitator ids.
     */
    private DataBaseHandler db;
    private SharedPreferences preferences;
    /**
     * Assigned in onCreateView from the default preferences; onOptionsItemSelected commits the
     * language choice through it.
     */
    SharedPreferences.Editor editor;
    /**
     * Read from default preferences in onCreateView, each defaulting to an empty string when the
     * key is absent; offlineCommunityId and fecilatorId select the rows of the group query.
     */
    private String selectedLang,communityId,fecilatorId,offlineCommunityId;
    private String netstatus;
    /**
     * Raw result JSON from the arguments, kept so the button can pass it on unchanged to the next
     * fragment.
     */
    private String finalresultjson;
    private Button startAnthrRound;
    private TextView p1totalEar, p2totalEar, p3totalEar, p4totalEar, p5totalEar, p6totalEar, p7totalEar, p8totalEar, p9totalEar, p10totalEar, p11totalEar, p12totalEar, p13totalEar, p14totalEar, g1totalEar, g2totalEar;
    private TextView group1investtotal, group2investtotal, group1earningstotal, group2earningstotal, viewRoundNumber;
    /**
     * Round number as JSON text, null until a result is parsed; the button adds one to it, and
     * updateViews appends it to the localized round label.
     */
    private String playerRound;
    /**
     * Integer form of playerRound. It is parsed before any row is filled, so a non-numeric round
     * throws NumberFormatException out of onCreateView, which the JSONException catch does not
     * handle.
     */
    private int count;
    private TextView exclvg1results, exclvg2results, exclvg1total, exclvg2total;
    /**
     * Copied from the arguments and passed to the next fragment without being read here.
     */
    private String variationType;

    /**
     * These lists are fields. They are cleared before each parse, so a second parse on the same
     * instance refills them rather than appending after the first.
     */
    private ArrayList<String> name_array = new ArrayList<>();
    /**
     * Parallel to name_array: index i of the invest, crop, earnings and id lists describes the
     * same member, in JSON order of groups and then members.
     */
    private ArrayList<String> invest_array = new ArrayList<>();
    private ArrayList<String> crop_array = new ArrayList<>();
    private ArrayList<String> earnings_array = new ArrayList<>();
    /**
     * Gains an entry only for members that carry investment_amount, so its indices can fall behind
     * the other lists.
     */
    private ArrayList<String> nregaamt_array = new ArrayList<>();
    private ArrayList<String> id_array = new ArrayList<>();

    /**
     * Column headers for each group's table; updateViews sets their text from string resources in
     * the chosen language.
     */
    private TextView exclg1viewplayer, exclg1viewinvstment, exclg1viewcrop, exclg1viewtotear;
    private TextView exclg2viewplayer, exclg2viewinvstment, exclg2viewcrop, exclg2viewtotear;

    /**
     * Per-player rows numbered 1 to 14 across both groups: 1 to 7 belong to group 1 and 8 to 14 to
     * group 2.
     */
    private TextView player1crop, player2crop, player3crop, player4crop, player5crop, player6crop, player7crop, player8crop, player9crop, player10crop, player11crop, player12crop, player13crop, player14crop;
    private TextView player1earnings, player2earnings, player3earnings, player4earnings, player5earnings, player6earnings, player7earnings, player8earnings, player9earnings, player10earnings, player11earnings, player12earnings, player13earnings, player14earnings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call the fragment's onCreateOptionsMenu is never invoked, so the language
        // menu would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_exclusion_view_result, container, false);
        // A first title only; updateViews, called later in this method, replaces it with the
        // localized heading.
        getActivity().setTitle("Round Summary");

        startAnthrRound = (Button) rootView.findViewById(R.id.exclviewstartAnotherId);

        db = new DataBaseHandler(getActivity());
        netstatus = NetworkUtil.getConnectivityStatusString(getActivity());

        exclvg1results = (TextView) rootView.findViewById(R.id.exclviewg1results);
        exclvg2results = (TextView) rootView.findViewById(R.id.exclviewg2res);
        exclvg1total = (TextView) rootView.findViewById(R.id.exclresp1total);
        exclvg2total = (TextView) rootView.findViewById(R.id.exclresp2total);

        exclg1viewplayer = (TextView) rootView.findViewById(R.id.exclviewplayer);
        exclg1viewinvstment = (TextView) rootView.findViewById(R.id.exclviewinvest);
        exclg1viewcrop = (TextView) rootView.findViewById(R.id.exclviewcrop);
        exclg1viewtotear = (TextView) rootView.findViewById(R.id.exclviewtotear);

        exclg2viewplayer = (TextView) rootView.findViewById(R.id.exclg2player);
        exclg2viewinvstment = (TextView) rootView.findViewById(R.id.exclg2invst);
        exclg2viewcrop = (TextView) rootView.findViewById(R.id.exclg2viewcrop);
        exclg2viewtotear = (TextView) rootView.findViewById(R.id.exclg2vietotear);

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Kept as a field because onOptionsItemSelected later commits language changes through it.
        editor = preferences.edit();

        // Only the text English, in any case, later selects English; the empty default and any
        // other value fall to the hn branch.
        selectedLang = preferences.getString("langselection", "");
        communityId = preferences.getString("communityId", "");
        fecilatorId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("offlinecommunityId", "");

        // The name and investment views are locals, while the crop, earning and total views are
        // fields.
        TextView p1nametxt = (TextView) rootView.findViewById(R.id.exclp1name);
        TextView p2nametxt = (TextView) rootView.findViewById(R.id.exclp2name);
        TextView p3nametxt = (TextView) rootView.findViewById(R.id.exclp3name);
        TextView p4nametxt = (TextView) rootView.findViewById(R.id.exclp4name);
        TextView p5nametxt = (TextView) rootView.findViewById(R.id.exclp5name);
        TextView p6nametxt = (TextView) rootView.findViewById(R.id.exclp6name);
        TextView p7nametxt = (TextView) rootView.findViewById(R.id.exclp7name);
        TextView p8nametxt = (TextView) rootView.findViewById(R.id.exclp8name);
        TextView p9nametxt = (TextView) rootView.findViewById(R.id.exclp9name);
        TextView p10nametxt = (TextView) rootView.findViewById(R.id.exclp10name);
        TextView p11nametxt = (TextView) rootView.findViewById(R.id.exclp11name);
        TextView p12nametxt = (TextView) rootView.findViewById(R.id.exclp12name);
        TextView p13nametxt = (TextView) rootView.findViewById(R.id.exclp13name);
        TextView p14nametxt = (TextView) rootView.findViewById(R.id.exclp14name);

        TextView p1invstmtxt = (TextView) rootView.findViewById(R.id.exclp1invest);
        TextView p2invstmtxt = (TextView) rootView.findViewById(R.id.exclp2invest);
        TextView p3invstmtxt = (TextView) rootView.findViewById(R.id.exclp3invest);
        TextView p4invstmtxt = (TextView) rootView.findViewById(R.id.exclp4invest);
        TextView p5invstmtxt = (TextView) rootView.findViewById(R.id.exclp5invest);
        TextView p6invstmtxt = (TextView) rootView.findViewById(R.id.exclp6invest);
        TextView p7invstmtxt = (TextView) rootView.findViewById(R.id.exclp7invest);
        TextView p8invstmtxt = (TextView) rootView.findViewById(R.id.exclp8invest);
        TextView p9invstmtxt = (TextView) rootView.findViewById(R.id.exclp9invest);
        TextView p10invstmtxt = (TextView) rootView.findViewById(R.id.exclp10invest);
        TextView p11invstmtxt = (TextView) rootView.findViewById(R.id.exclp11invest);
        TextView p12invstmtxt = (TextView) rootView.findViewById(R.id.exclp12invest);
        TextView p13invstmtxt = (TextView) rootView.findViewById(R.id.exclp13invest);
        TextView p14invstmtxt = (TextView) rootView.findViewById(R.id.exclp14invest);

        player1crop = (TextView) rootView.findViewById(R.id.exclp1crop);
        player2crop = (TextView) rootView.findViewById(R.id.exclp2crop);
        player3crop = (TextView) rootView.findViewById(R.id.exclp3crop);
        player4crop = (TextView) rootView.findViewById(R.id.exclp4crop);
        player5crop = (TextView) rootView.findViewById(R.id.exclp5crop);
        player6crop = (TextView) rootView.findViewById(R.id.exclp6crop);
        player7crop = (TextView) rootView.findViewById(R.id.exclp7crop);
        player8crop = (TextView) rootView.findViewById(R.id.exclp8crop);
        player9crop = (TextView) rootView.findViewById(R.id.exclp9crop);
        player10crop = (TextView) rootView.findViewById(R.id.exclp10crop);
        player11crop = (TextView) rootView.findViewById(R.id.exclp11crop);
        player12crop = (TextView) rootView.findViewById(R.id.exclp12crop);
        player13crop = (TextView) rootView.findViewById(R.id.exclp13crop);
        player14crop = (TextView) rootView.findViewById(R.id.exclp14crop);

        player1earnings = (TextView) rootView.findViewById(R.id.exclp1ear);
        player2earnings = (TextView) rootView.findViewById(R.id.exclp2ear);
        player3earnings = (TextView) rootView.findViewById(R.id.exclp3ear);
        player4earnings = (TextView) rootView.findViewById(R.id.exclp4ear);
        player5earnings = (TextView) rootView.findViewById(R.id.exclp5ear);
        player6earnings = (TextView) rootView.findViewById(R.id.exclp6ear);
        player7earnings = (TextView) rootView.findViewById(R.id.exclp7ear);
        player8earnings = (TextView) rootView.findViewById(R.id.exclp8ear);
        player9earnings = (TextView) rootView.findViewById(R.id.exclp9ear);
        player10earnings = (TextView) rootView.findViewById(R.id.exclp10ear);
        player11earnings = (TextView) rootView.findViewById(R.id.exclp11ear);
        player12earnings = (TextView) rootView.findViewById(R.id.exclp12ear);
        player13earnings = (TextView) rootView.findViewById(R.id.exclp13ear);
        player14earnings = (TextView) rootView.findViewById(R.id.exclp14ear);

        group1investtotal = (TextView) rootView.findViewById(R.id.exclp1investtotal);
        group2investtotal = (TextView) rootView.findViewById(R.id.exclp2investtotal);

        group1earningstotal = (TextView) rootView.findViewById(R.id.exclp1eartotal);
        group2earningstotal = (TextView) rootView.findViewById(R.id.exclp2eartotal);

        p1totalEar = (TextView) rootView.findViewById(R.id.exclp1totalear);
        p2totalEar = (TextView) rootView.findViewById(R.id.exclp2totalear);
        p3totalEar = (TextView) rootView.findViewById(R.id.exclp3totalear);
        p4totalEar = (TextView) rootView.findViewById(R.id.exclp4totalear);
        p5totalEar = (TextView) rootView.findViewById(R.id.exclp5totalear);
        p6totalEar = (TextView) rootView.findViewById(R.id.exclp6totalear);
        p7totalEar = (TextView) rootView.findViewById(R.id.exclp7totalear);
        p8totalEar = (TextView) rootView.findViewById(R.id.exclp8totalear);
        p9totalEar = (TextView) rootView.findViewById(R.id.exclp9totalear);
        p10totalEar = (TextView) rootView.findViewById(R.id.exclp10totalear);
        p11totalEar = (TextView) rootView.findViewById(R.id.exclp11totalear);
        p12totalEar = (TextView) rootView.findViewById(R.id.exclp12totalear);
        p13totalEar = (TextView) rootView.findViewById(R.id.exclp13totalear);
        p14totalEar = (TextView) rootView.findViewById(R.id.exclp14totalear);

        g1totalEar = (TextView) rootView.findViewById(R.id.exclg1totalear);
        g2totalEar = (TextView) rootView.findViewById(R.id.exclg2totalear);

        viewRoundNumber = (TextView) rootView.findViewById(R.id.exclviewroundno);

        //get final result
        Bundle arg = getArguments();
        // Without arguments the JSON stays null, the parse block is skipped, and the rows keep
        // their layout text.
        if (arg != null) {
            finalresultjson = arg.getString("finalresult");
            variationType = arg.getString("variationtype");
            Log.e("final Resulttt-->", String.valueOf(finalresultjson));
            // The arguments are kept, so a view rebuilt on a turned screen reads them again, and
            // the parse below runs on them again.
        }
        try {
            // A literal null text, in any case, is handled like an absent result.
            if (finalresultjson != null && !finalresultjson.equalsIgnoreCase("null")) {
                JSONObject jsonObject = new JSONObject(finalresultjson);
                // getJSONArray throws JSONException when groupdata or questions is missing, even
                // though questions is only logged; control then jumps to the catch with no row
                // filled.
                JSONArray groupdataarray = jsonObject.getJSONArray("groupdata");
                JSONArray questionsarray = jsonObject.getJSONArray("questions");
                Log.e("questions arrayy", questionsarray.toString());
                // Android's getString coerces a numeric roundnumber to text, and Integer.parseInt
                // then requires a whole number.
                playerRound = jsonObject.getString("roundnumber");
                count = Integer.parseInt(playerRound);
                // This plain label is overwritten after the parse by updateViews, which uses a
                // localized prefix.
                viewRoundNumber.setText("Round No: " + playerRound);

                Log.e("Round Numberr--->", playerRound);

                // A view rebuilt on this instance parses the kept arguments again, so the lists
                // start empty rather than doubling.
                name_array.clear();
                invest_array.clear();
                crop_array.clear();
                earnings_array.clear();
                id_array.clear();
                nregaamt_array.clear();
                // Groups are read in JSON order, and each group's members are appended in turn.
                // With two groups of seven, the first group fills indices 0 to 6 and the second
                // fills 7 to 13.
                for (int i = 0; i < groupdataarray.length(); i++) {
                    JSONObject newgroupobj = groupdataarray.getJSONObject(i);
                    // totalmembersdata is read as a string and parsed again. The value may
                    // therefore be a nested array, which getString turns into its JSON text, or an
                    // array already encoded as a string.
                    String groupsarray = newgroupobj.getString("totalmembersdata");
                    JSONArray totalmemdataarray = new JSONArray(groupsarray);
                    for (int j = 0; j < totalmemdataarray.length(); j++) {
                        JSONObject totalmemdataobj = totalmemdataarray.getJSONObject(j);

                        String fname = totalmemdataobj.getString("first_name");
                        String lname = totalmemdataobj.getString("last_name");
                        // First and last name are joined with one space; a member missing either
                        // field throws JSONException before any of its values are added.
                        String name = fname + " " + lname;

                        String invst = totalmemdataobj.getString("player_amount");
                        String crop = totalmemdataobj.getString("player_crop");
                        String earnings = totalmemdataobj.getString("dam_earning");
                        String id = totalmemdataobj.getString("player_id");
                        // All five lists gain one entry per member together, so they keep the same
                        // length, and the size checks below on name_array guard reads from each of
                        // them.
                        name_array.add(name);
                        invest_array.add(invst);
                        crop_array.add(crop);
                        earnings_array.add(earnings);
                        id_array.add(id);

                        if (totalmemdataobj.has("investment_amount")) {
                            String invst_amt = totalmemdataobj.getString("investment_amount");
                            nregaamt_array.add(invst_amt);
                        }
                    }
                }

                List<String> communityids = new ArrayList<>();
                // Rows for the stored offline community and facilitator; a null cursor skips the
                // loop entirely.
                Cursor communitygroupnameidData = db.getCommunitygroupnameidData(offlineCommunityId,fecilatorId);
                if(communitygroupnameidData !=null){
                    // moveToFirst positions the cursor on row 0, and the loop then runs getCount
                    // times, advancing one row per pass.
                    communitygroupnameidData.moveToFirst();
                    for(int i =0;i<communitygroupnameidData.getCount();i++){
                        String groupid = communitygroupnameidData.getString(communitygroupnameidData.getColumnIndex("group_id"));
                        communitygroupnameidData.getString(communitygroupnameidData.getColumnIndex("group_name"));
                        communityids.add(groupid);
                        communitygroupnameidData.moveToNext();
                    }

                    Log.e("community idsss-->",String.valueOf(communityids.size()));
                }




                // The first seven members fill group 1's rows, and members 8 to 14 fill group 2's
                // only when fourteen were read, so a one-group result shows group 1 alone.
                // Members beyond the fourteenth are ignored.
                if (name_array.size() >= 7) {
                    p1nametxt.setText(name_array.get(0));
                    p2nametxt.setText(name_array.get(1));
                    p3nametxt.setText(name_array.get(2));
                    p4nametxt.setText(name_array.get(3));
                    p5nametxt.setText(name_array.get(4));
                    p6nametxt.setText(name_array.get(5));
                    p7nametxt.setText(name_array.get(6));
                    // Each later block that touches rows 8 to 14 repeats this size check, so a
                    // result with 7 to 13 members fills only group 1.
                    if (name_array.size() >= 14) {
                        p8nametxt.setText(name_array.get(7));
                        p9nametxt.setText(name_array.get(8));
                        p10nametxt.setText(name_array.get(9));
                        p11nametxt.setText(name_array.get(10));
                        p12nametxt.setText(name_array.get(11));
                        p13nametxt.setText(name_array.get(12));
                        p14nametxt.setText(name_array.get(13));
                    }

                    p1invstmtxt.setText(invest_array.get(0));
                    p2invstmtxt.setText(invest_array.get(1));
                    p3invstmtxt.setText(invest_array.get(2));
                    p4invstmtxt.setText(invest_array.get(3));
                    p5invstmtxt.setText(invest_array.get(4));
                    p6invstmtxt.setText(invest_array.get(5));
                    p7invstmtxt.setText(invest_array.get(6));
                    if (name_array.size() >= 14) {
                        p8invstmtxt.setText(invest_array.get(7));
                        p9invstmtxt.setText(invest_array.get(8));
                        p10invstmtxt.setText(invest_array.get(9));
                        p11invstmtxt.setText(invest_array.get(10));
                        p12invstmtxt.setText(invest_array.get(11));
                        p13invstmtxt.setText(invest_array.get(12));
                        p14invstmtxt.setText(invest_array.get(13));
                    }

                    // The sum is read back from the TextViews just filled, so it equals entries 0
                    // to 6 of invest_array; for example 500, 1000, 0, 2000, 1500, 3000 and 1000
                    // give 9000. Text that is not an integer throws NumberFormatException, which
                    // is not caught here.
                    int g1invstsum = Integer.parseInt(p1invstmtxt.getText().toString()) + Integer.parseInt(p2invstmtxt.getText().toString()) + Integer.parseInt(p3invstmtxt.getText().toString())
                            + Integer.parseInt(p4invstmtxt.getText().toString()) + Integer.parseInt(p5invstmtxt.getText().toString()) + Integer.parseInt(p6invstmtxt.getText().toString()) + Integer.parseInt(p7invstmtxt.getText().toString());

                    if (name_array.size() >= 14) {
                        // Group 2's investment sum uses entries 7 to 13 in the same way, and only
                        // when fourteen members were read.
                        int g2invstsum = Integer.parseInt(p8invstmtxt.getText().toString()) + Integer.parseInt(p9invstmtxt.getText().toString()) + Integer.parseInt(p10invstmtxt.getText().toString())
                                + Integer.parseInt(p11invstmtxt.getText().toString()) + Integer.parseInt(p12invstmtxt.getText().toString()) + Integer.parseInt(p13invstmtxt.getText().toString()) + Integer.parseInt(p14invstmtxt.getText().toString());
                        group2investtotal.setText(String.valueOf(g2invstsum));
                    }
                    // Group 1's investment total is set whether or not a second group exists.
                    group1investtotal.setText(String.valueOf(g1invstsum));

                    player1crop.setText(crop_array.get(0));
                    player2crop.setText(crop_array.get(1));
                    player3crop.setText(crop_array.get(2));
                    player4crop.setText(crop_array.get(3));
                    player5crop.setText(crop_array.get(4));
                    player6crop.setText(crop_array.get(5));
                    player7crop.setText(crop_array.get(6));

                    if (name_array.size() >= 14) {
                        player8crop.setText(crop_array.get(7));
                        player9crop.setText(crop_array.get(8));
                        player10crop.setText(crop_array.get(9));
                        player11crop.setText(crop_array.get(10));
                        player12crop.setText(crop_array.get(11));
                        player13crop.setText(crop_array.get(12));
                        player14crop.setText(crop_array.get(13));
                    }

                    player1earnings.setText(earnings_array.get(0));
                    player2earnings.setText(earnings_array.get(1));
                    player3earnings.setText(earnings_array.get(2));
                    player4earnings.setText(earnings_array.get(3));
                    player5earnings.setText(earnings_array.get(4));
                    player6earnings.setText(earnings_array.get(5));
                    player7earnings.setText(earnings_array.get(6));

                    if (name_array.size() >= 14) {
                        player8earnings.setText(earnings_array.get(7));
                        player9earnings.setText(earnings_array.get(8));
                        player10earnings.setText(earnings_array.get(9));
                        player11earnings.setText(earnings_array.get(10));
                        player12earnings.setText(earnings_array.get(11));
                        player13earnings.setText(earnings_array.get(12));
                        player14earnings.setText(earnings_array.get(13));
                    }

                    // Group earning sums are read back from the earnings views, just as the
                    // investment sums are read from the investment views.
                    int g1earningssum = Integer.parseInt(player1earnings.getText().toString()) + Integer.parseInt(player2earnings.getText().toString()) + Integer.parseInt(player3earnings.getText().toString())
                            + Integer.parseInt(player4earnings.getText().toString()) + Integer.parseInt(player5earnings.getText().toString()) + Integer.parseInt(player6earnings.getText().toString()) + Integer.parseInt(player7earnings.getText().toString());

                    if (name_array.size() >= 14) {
                        int g2earningssum = Integer.parseInt(player8earnings.getText().toString()) + Integer.parseInt(player9earnings.getText().toString()) + Integer.parseInt(player10earnings.getText().toString())
                                + Integer.parseInt(player11earnings.getText().toString()) + Integer.parseInt(player12earnings.getText().toString()) + Integer.parseInt(player13earnings.getText().toString()) + Integer.parseInt(player14earnings.getText().toString());
                        group2earningstotal.setText(String.valueOf(g2earningssum));
                    }
                    group1earningstotal.setText(String.valueOf(g1earningssum));

                    // total earnings = crop earnings plus the part of 3000 not invested
                    int p1totalercal = Integer.parseInt(player1earnings.getText().toString()) + (3000 - Integer.parseInt(p1invstmtxt.getText().toString()));
                    // Example: player 2 with earnings 1500 and investment 1000 gets 1500 + (3000 -
                    // 1000) = 3500. Investing all 3000 leaves only the earnings, and an investment
                    // above 3000 makes the total smaller than the earnings.
                    int p2totalercal = Integer.parseInt(player2earnings.getText().toString()) + (3000 - Integer.parseInt(p2invstmtxt.getText().toString()));
                    int p3totalercal = Integer.parseInt(player3earnings.getText().toString()) + (3000 - Integer.parseInt(p3invstmtxt.getText().toString()));
                    int p4totalercal = Integer.parseInt(player4earnings.getText().toString()) + (3000 - Integer.parseInt(p4invstmtxt.getText().toString()));
                    int p5totalercal = Integer.parseInt(player5earnings.getText().toString()) + (3000 - Integer.parseInt(p5invstmtxt.getText().toString()));
                    int p6totalercal = Integer.parseInt(player6earnings.getText().toString()) + (3000 - Integer.parseInt(p6invstmtxt.getText().toString()));
                    int p7totalercal = Integer.parseInt(player7earnings.getText().toString()) + (3000 - Integer.parseInt(p7invstmtxt.getText().toString()));

                    if (name_array.size() >= 14) {
                        // Players 8 to 14 get their totals by the same formula, inside the
                        // fourteen-member check, so their labels keep the layout text for a
                        // one-group result.
                        int p8totalercal = Integer.parseInt(player8earnings.getText().toString()) + (3000 - Integer.parseInt(p8invstmtxt.getText().toString()));
                        int p9totalercal = Integer.parseInt(player9earnings.getText().toString()) + (3000 - Integer.parseInt(p9invstmtxt.getText().toString()));
                        int p10totalercal = Integer.parseInt(player10earnings.getText().toString()) + (3000 - Integer.parseInt(p10invstmtxt.getText().toString()));
                        int p11totalercal = Integer.parseInt(player11earnings.getText().toString()) + (3000 - Integer.parseInt(p11invstmtxt.getText().toString()));
                        int p12totalercal = Integer.parseInt(player12earnings.getText().toString()) + (3000 - Integer.parseInt(p12invstmtxt.getText().toString()));
                        int p13totalercal = Integer.parseInt(player13earnings.getText().toString()) + (3000 - Integer.parseInt(p13invstmtxt.getText().toString()));
                        int p14totalercal = Integer.parseInt(player14earnings.getText().toString()) + (3000 - Integer.parseInt(p14invstmtxt.getText().toString()));
                        int g1totalercal = p8totalercal + p9totalercal + p10totalercal + p11totalercal + p12totalercal + p13totalercal + p14totalercal;

                        p8totalEar.setText(String.valueOf(p8totalercal));
                        p9totalEar.setText(String.valueOf(p9totalercal));
                        p10totalEar.setText(String.valueOf(p10totalercal));
                        p11totalEar.setText(String.valueOf(p11totalercal));
                        p12totalEar.setText(String.valueOf(p12totalercal));
                        p13totalEar.setText(String.valueOf(p13totalercal));
                        p14totalEar.setText(String.valueOf(p14totalercal));
                        g2totalEar.setText(String.valueOf(g1totalercal));
                    }
                    int g2totalercal = p1totalercal + p2totalercal + p3totalercal + p4totalercal + p5totalercal + p6totalercal + p7totalercal;


                    // The totals for players 1 to 7 are shown in every result with at least seven
                    // members.
                    p1totalEar.setText(String.valueOf(p1totalercal));
                    p2totalEar.setText(String.valueOf(p2totalercal));
                    p3totalEar.setText(String.valueOf(p3totalercal));
                    p4totalEar.setText(String.valueOf(p4totalercal));
                    p5totalEar.setText(String.valueOf(p5totalercal));
                    p6totalEar.setText(String.valueOf(p6totalercal));
                    p7totalEar.setText(String.valueOf(p7totalercal));

                    // The names are crossed: g2totalercal sums players 1 to 7 and g1totalercal
                    // sums players 8 to 14. So group 1's total label shows the players 1 to 7 sum,
                    // and group 2's label, set above, shows the players 8 to 14 sum.
                    g1totalEar.setText(String.valueOf(g2totalercal));

                    // Logged only after every row has been filled; a parse failure earlier never
                    // reaches this line.
                    Log.e("Resulttttt----->", groupdataarray.toString());

                }
            }
        } catch (JSONException e) {
            // Only JSON errors land here. The stack trace is printed and the view is still
            // returned, with the rows unfilled and possibly the round label already set.
            e.printStackTrace();
        }


        //Changing styles and language;
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");

        } else {
            updateViews("hn");
        }



        startAnthrRound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment newFragment = new VariationCommentsFragment();
                Bundle bundle = new Bundle();
                // Example: roundnumber 3 sends roundNumber 4. playerRound is parsed again when the
                // button is clicked, not when the listener is set.
                bundle.putString("roundNumber", String.valueOf(Integer.parseInt(playerRound) + 1));
                bundle.putString("variationtype", variationType);
                // The same result JSON is forwarded, so the next fragment receives this round's
                // data along with the incremented round.
                bundle.putString("finalresult", finalresultjson);
                newFragment.setArguments(bundle);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Replaces whatever fragment is in frame_container within the activity's support
                // fragment manager.
                transaction.replace(R.id.frame_container, newFragment);
                // Added to the back stack so that Back returns to this summary. Its arguments are
                // kept, so a re-created view parses the result again.
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Adds the lang menu, whose item1 and item2 are handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item1:
                // Saved with commit, which writes synchronously, so a later onCreateView reads
                // Hindi; the visible labels are switched at once through updateViews.
                editor.putString("langselection", "Hindi");
                editor.commit();

                updateViews("hn");
                return true;
            case R.id.item2:
                // Same flow for English: stored as the exact text English, which the check in
                // onCreateView matches, then applied with code en.
                editor.putString("langselection", "English");
                editor.commit();

                updateViews("en");
                return true;
            default:
                // Other items go to the superclass, whose default Fragment implementation returns
                // false.
                return super.onOptionsItemSelected(item);
        }
    }

    private void updateViews(String languageCode) {
        // Strings are read from the resources of the Context returned by LocaleHelper.setLocale,
        // so every label below follows languageCode.
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        // Replaces the title set at the start of onCreateView.
        getActivity().setTitle(resources.getString(R.string.viewresulthead));
        exclvg1results.setText(resources.getString(R.string.viewg1res));
        exclvg2results.setText(resources.getString(R.string.viewg2res));

        exclvg1total.setText(resources.getString(R.string.viewg1tot));
        exclvg2total.setText(resources.getString(R.string.viewg2tot));
        // Rebuilds the round label from playerRound, so the current round stays visible after a
        // language switch from the menu.
        viewRoundNumber.setText(resources.getString(R.string.amtroundcnt) + " " + playerRound);
        startAnthrRound.setText(resources.getString(R.string.viewdiscussion));

        // Both group tables use the same header strings, so a language change relabels them
        // together.
        exclg1viewplayer.setText(resources.getString(R.string.viewplayer));
        exclg1viewinvstment.setText(resources.getString(R.string.viewinvst));
        exclg1viewcrop.setText(resources.getString(R.string.viewcrop));
        exclg1viewtotear.setText(resources.getString(R.string.viewtotear));

        exclg2viewplayer.setText(resources.getString(R.string.viewplayer));
        exclg2viewinvstment.setText(resources.getString(R.string.viewinvst));
        exclg2viewcrop.setText(resources.getString(R.string.viewcrop));
        exclg2viewtotear.setText(resources.getString(R.string.viewtotear));
    }

    @Override
    public void onAttach(Context context) {
        // Only delegates to the superclass; no reference to the context is kept here.
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        // Only delegates to the superclass; the fields set in onCreateView are left as they are.
        super.onDetach();
    }
}
