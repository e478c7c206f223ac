/*
 * Shows the results of one game round for up to two groups of seven players. onCreateView reads a
 * JSON result string and a variation code from the fragment arguments and flattens every group's
 * members into parallel lists. It fills fixed name, investment, crop and earnings cells from those
 * lists, then computes per-player and per-group totals with a formula chosen by the variation
 * code. Label texts are then set in English or Hindi through updateViews, which the options menu
 * also calls to switch language. The button hands the next round number, the variation and the
 * same JSON to a comments fragment.
 */
package org.velladex.gameapp.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.DataBaseHandler;

/**
 * Keeps every cell as a field or local found once in onCreateView, so the parsing code and
 * updateViews write to the same views. Cell slots 1 to 7 feed the first-group totals and slots 8
 * to 14 feed the second-group totals.
 */
public class NregaViewResultFragment extends Fragment {
    /**
     * Header and total labels. g1totalEar and g2totalEar show the sum of the seven per-player
     * totals of each group. viewRoundNumber is written twice: first with a fixed label during
     * parsing, then with the localised label in updateViews.
     */
    private TextView g1results, g2results,g1total,g2total, viewRoundNumber,
            p1totalEar, p2totalEar, p3totalEar, p4totalEar, p5totalEar, p6totalEar, p7totalEar, p8totalEar, p9totalEar, p10totalEar,
            p11totalEar, p12totalEar, p13totalEar, p14totalEar, g1totalEar, g2totalEar;
    /**
     * Containers for the two group tables. Their visibility follows the group count stored for the
     * offline community.
     */
    private LinearLayout nregaviewresultG1LL, nregaviewresultG2LL;
    /**
     * Button that moves on to the comments fragment for the next round.
     */
    private Button startAnthrRound;
    /**
     * finalresultjson and variationType come from the fragment arguments and are passed on
     * unchanged when the button is pressed. The other strings are read from preferences or from
     * the network helper in onCreateView.
     */
    private String communityId, fecilatorId, netstatus, offlineCommunityId, finalresultjson, variationType;
    /**
     * Group count kept as text and compared with "1" and "2" to decide which tables are shown.
     */
    String groupCount;
    /**
     * Column headers of both tables. Only updateViews writes them, so they always follow the
     * chosen language.
     */
    private TextView nregag1viewplayer, nregag1viewinvstment, nregag1viewcrop, nregag1viewtotear,
            nregag2viewplayer, nregag2viewinvstment, nregag2viewcrop, nregag2viewtotear;

    /**
     * Parallel lists filled in member order across all groups, so index i points at the same
     * player in each list. Indexes 0 to 6 feed the first table and 7 to 13 the second.
     */
    private ArrayList<String> name_array = new ArrayList<>();
    private ArrayList<String> invest_array = new ArrayList<>();
    private ArrayList<String> crop_array = new ArrayList<>();
    private ArrayList<String> earnings_array = new ArrayList<>();
    /**
     * Gets an entry only for members that carry an investment_amount key, so it can be shorter
     * than the other lists. Only variation 1 reads it.
     */
    private ArrayList<String> nregaamt_array = new ArrayList<>();
    /**
     * Crop cells are display only. Nothing reads their text back.
     */
    private TextView player1crop, player2crop, player3crop, player4crop, player5crop, player6crop, player7crop;
    private TextView player8crop, player9crop, player10crop, player11crop, player12crop, player13crop, player14crop;
    /**
     * Earnings cells are read back with Integer.parseInt for the group sums and the per-player
     * totals, so the text put here must be a plain integer.
     */
    private TextView player1earnings, player2earnings, player3earnings, player4earnings, player5earnings, player6earnings, player7earnings;
    private TextView player8earnings, player9earnings, player10earnings, player11earnings, player12earnings, player13earnings, player14earnings;
    /**
     * Group sums of the investment and earnings columns. They are written as decimal text from the
     * int sums.
     */
    private TextView group1investtotal, group2investtotal, group1earningstotal, group2earningstotal;
    /**
     * Round number as received in the JSON. It is shown in the header and incremented by the
     * button for the next round.
     */
    private String playerRound;
    /**
     * Integer form of playerRound, parsed as soon as the round number is read.
     */
    private int count;
    private SharedPreferences preferences;
    /**
     * Created once in onCreateView and reused by the menu handler to save the language choice.
     */
    SharedPreferences.Editor editor;
    /**
     * Stored language name. "English" selects en, and any other value, including the empty
     * default, selects hn.
     */
    private String selectedLang;
    /**
     * Database helper. This fragment uses it only to look up the group count.
     */
    private DataBaseHandler db;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setHasOptionsMenu(true) makes the host call onCreateOptionsMenu and
        // onOptionsItemSelected for this fragment, and the language menu depends on that.
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_nrega_view_result, container, false);
        // Placeholder title. updateViews replaces it with the localised string later in this
        // method.
        getActivity().setTitle("Round Summary");
        startAnthrRound = (Button) v.findViewById(R.id.startAnotherId);
        netstatus = NetworkUtil.getConnectivityStatusString(getActivity());
        db = new DataBaseHandler(getActivity());
        // The group headings and total labels found here get their text only from updateViews.
        g1results = (TextView) v.findViewById(R.id.nregaviewg1results);
        g2results = (TextView) v.findViewById(R.id.nregaviewg2res);
        g1total = (TextView) v.findViewById(R.id.nregaresp1total);
        g2total = (TextView) v.findViewById(R.id.nregaresp2total);
        nregag1viewplayer = (TextView) v.findViewById(R.id.nregaviewplayer);
        nregag1viewinvstment = (TextView) v.findViewById(R.id.nregaviewinvest);
        nregag1viewcrop = (TextView) v.findViewById(R.id.nregaviewcrop);
        nregag1viewtotear = (TextView) v.findViewById(R.id.nregaviewtotear);
        nregag2viewplayer = (TextView) v.findViewById(R.id.nregag2player);
        nregag2viewinvstment = (TextView) v.findViewById(R.id.nregag2invst);
        nregag2viewcrop = (TextView) v.findViewById(R.id.nregag2viewcrop);
        nregag2viewtotear = (TextView) v.findViewById(R.id.nregag2vietotear);
        // Default shared preferences, the same store the menu handler writes the language into.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        // Missing keys fall back to the empty string, so the equalsIgnoreCase calls below always
        // get a non-null receiver for the language.
        selectedLang = preferences.getString("langselection", "");
        communityId = preferences.getString("communityId", "");
        fecilatorId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("offlinecommunityId", "");
        // Looked up with the offline community id, not with communityId. The result decides which
        // table layouts stay visible.
        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);
        // Name and investment cells are locals because only this method fills and reads them. The
        // click listener below does not touch them.
        TextView player1name = (TextView) v.findViewById(R.id.resp1name);
        TextView player2name = (TextView) v.findViewById(R.id.resp2name);
        TextView player3name = (TextView) v.findViewById(R.id.resp3name);
        TextView player4name = (TextView) v.findViewById(R.id.resp4name);
        TextView player5name = (TextView) v.findViewById(R.id.resp5name);
        TextView player6name = (TextView) v.findViewById(R.id.resp6name);
        TextView player7name = (TextView) v.findViewById(R.id.resp7name);
        TextView player8name = (TextView) v.findViewById(R.id.resp8name);
        TextView player9name = (TextView) v.findViewById(R.id.resp9name);
        TextView player10name = (TextView) v.findViewById(R.id.resp10name);
        TextView player11name = (TextView) v.findViewById(R.id.resp11name);
        TextView player12name = (TextView) v.findViewById(R.id.resp12name);
        TextView player13name = (TextView) v.findViewById(R.id.resp13name);
        TextView player14name = (TextView) v.findViewById(R.id.resp14name);
        TextView player1investments = (TextView) v.findViewById(R.id.resp1invest);
        TextView player2investments = (TextView) v.findViewById(R.id.resp2invest);
        TextView player3investments = (TextView) v.findViewById(R.id.resp3invest);
        TextView player4investments = (TextView) v.findViewById(R.id.resp4invest);
        TextView player5investments = (TextView) v.findViewById(R.id.resp5invest);
        TextView player6investments = (TextView) v.findViewById(R.id.resp6invest);
        TextView player7investments = (TextView) v.findViewById(R.id.resp7invest);
        TextView player8investments = (TextView) v.findViewById(R.id.resp8invest);
        TextView player9investments = (TextView) v.findViewById(R.id.resp9invest);
        TextView player10investments = (TextView) v.findViewById(R.id.resp10invest);
        TextView player11investments = (TextView) v.findViewById(R.id.resp11invest);
        TextView player12investments = (TextView) v.findViewById(R.id.resp12invest);
        TextView player13investments = (TextView) v.findViewById(R.id.resp13invest);
        TextView player14investments = (TextView) v.findViewById(R.id.resp14invest);
        // Crop cells for slots 1 to 14, filled straight from crop_array.
        player1crop = (TextView) v.findViewById(R.id.resp1crop);
        player2crop = (TextView) v.findViewById(R.id.resp2crop);
        player3crop = (TextView) v.findViewById(R.id.resp3crop);
        player4crop = (TextView) v.findViewById(R.id.resp4crop);
        player5crop = (TextView) v.findViewById(R.id.resp5crop);
        player6crop = (TextView) v.findViewById(R.id.resp6crop);
        player7crop = (TextView) v.findViewById(R.id.resp7crop);
        player8crop = (TextView) v.findViewById(R.id.resp8crop);
        player9crop = (TextView) v.findViewById(R.id.resp9crop);
        player10crop = (TextView) v.findViewById(R.id.resp10crop);
        player11crop = (TextView) v.findViewById(R.id.resp11crop);
        player12crop = (TextView) v.findViewById(R.id.resp12crop);
        player13crop = (TextView) v.findViewById(R.id.resp13crop);
        player14crop = (TextView) v.findViewById(R.id.resp14crop);
        // Earnings cells for slots 1 to 14. Their text is parsed back for every total below.
        player1earnings = (TextView) v.findViewById(R.id.resp1ear);
        player2earnings = (TextView) v.findViewById(R.id.resp2ear);
        player3earnings = (TextView) v.findViewById(R.id.resp3ear);
        player4earnings = (TextView) v.findViewById(R.id.resp4ear);
        player5earnings = (TextView) v.findViewById(R.id.resp5ear);
        player6earnings = (TextView) v.findViewById(R.id.resp6ear);
        player7earnings = (TextView) v.findViewById(R.id.resp7ear);
        player8earnings = (TextView) v.findViewById(R.id.resp8ear);
        player9earnings = (TextView) v.findViewById(R.id.resp9ear);
        player10earnings = (TextView) v.findViewById(R.id.resp10ear);
        player11earnings = (TextView) v.findViewById(R.id.resp11ear);
        player12earnings = (TextView) v.findViewById(R.id.resp12ear);
        player13earnings = (TextView) v.findViewById(R.id.resp13ear);
        player14earnings = (TextView) v.findViewById(R.id.resp14ear);
        // Group sums of the investment and earnings columns. The second-group cells are written
        // only when more than seven players were read.
        group1investtotal = (TextView) v.findViewById(R.id.resp1investtotal);
        group2investtotal = (TextView) v.findViewById(R.id.resp2investtotal);
        group1earningstotal = (TextView) v.findViewById(R.id.resp1eartotal);
        group2earningstotal = (TextView) v.findViewById(R.id.resp2eartotal);
        // Per-player total-earnings cells. The variation branch below fills them.
        p1totalEar = (TextView) v.findViewById(R.id.p1totalear);
        p2totalEar = (TextView) v.findViewById(R.id.p2totalear);
        p3totalEar = (TextView) v.findViewById(R.id.p3totalear);
        p4totalEar = (TextView) v.findViewById(R.id.p4totalear);
        p5totalEar = (TextView) v.findViewById(R.id.p5totalear);
        p6totalEar = (TextView) v.findViewById(R.id.p6totalear);
        p7totalEar = (TextView) v.findViewById(R.id.p7totalear);
        p8totalEar = (TextView) v.findViewById(R.id.p8totalear);
        p9totalEar = (TextView) v.findViewById(R.id.p9totalear);
        p10totalEar = (TextView) v.findViewById(R.id.p10totalear);
        p11totalEar = (TextView) v.findViewById(R.id.p11totalear);
        p12totalEar = (TextView) v.findViewById(R.id.p12totalear);
        p13totalEar = (TextView) v.findViewById(R.id.p13totalear);
        p14totalEar = (TextView) v.findViewById(R.id.p14totalear);

        // Group sums of the per-player totals, one for each table.
        g1totalEar = (TextView) v.findViewById(R.id.g1totalear);
        g2totalEar = (TextView) v.findViewById(R.id.g2totalear);

        nregaviewresultG1LL = (LinearLayout) v.findViewById(R.id.nregaviewresG1LL);
        nregaviewresultG2LL = (LinearLayout) v.findViewById(R.id.nregaviewresG2LL);
        // With "1" only the first table shows, and with "2" both show. Any other value leaves each
        // layout at the visibility set in the XML.
        if (groupCount.equalsIgnoreCase("1")) {
            nregaviewresultG1LL.setVisibility(View.VISIBLE);
            nregaviewresultG2LL.setVisibility(View.GONE);
        } else if (groupCount.equalsIgnoreCase("2")) {
            nregaviewresultG1LL.setVisibility(View.VISIBLE);
            nregaviewresultG2LL.setVisibility(View.VISIBLE);
        }

        // Round label, first set during parsing and then overwritten by updateViews.
        viewRoundNumber = (TextView) v.findViewById(R.id.nregaviewroundno);
        // Arguments are null when the fragment is created without them. finalresultjson and
        // variationType then stay null, and the parsing block below is skipped.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
             finalresultjson = bundle.getString("finalresult");
            variationType = bundle.getString("variationtype");
            Log.e("final Resulttt-->", finalresultjson);
            // The arguments are kept, so a view rebuilt on a turned screen reads them again.
        }

        try {
            // Skips both a missing string and the literal text "null". In either case every cell
            // keeps its layout text.
            if (finalresultjson != null && !finalresultjson.equalsIgnoreCase("null")) {
                JSONObject jsonObject = new JSONObject(finalresultjson);
                // Without a groupdata key nothing is added to the lists, so the size check further
                // down leaves every cell as it is.
                if (jsonObject.has("groupdata")) {
                    JSONArray groupDataArray = jsonObject.getJSONArray("groupdata");
                    // getJSONArray throws if questions is missing. Parsing then ends in the catch
                    // before any cell is filled. The array itself is only logged.
                    JSONArray questionArray = jsonObject.getJSONArray("questions");
                    Log.e("questions arrayy", questionArray.toString());
                    // roundnumber is read as text and must parse as an int. A non-numeric value
                    // makes parseInt throw NumberFormatException, which the catch below does not
                    // cover.
                    playerRound = jsonObject.getString("roundnumber");
                    count = Integer.parseInt(playerRound);
                    // Fixed label. updateViews replaces it with the localised round label after
                    // parsing.
                    viewRoundNumber.setText("Round No: " + playerRound);
                    Log.e("Round Numberr--->", playerRound);

                    // Groups are walked in array order and members in order inside each group.
                    // With two groups of seven, the first group fills indexes 0 to 6 and the
                    // second fills 7 to 13.
                    for (int i = 0; i < groupDataArray.length(); i++) {
                        JSONObject groupObj = groupDataArray.getJSONObject(i);
                        // The member list is fetched as a string and parsed again into a JSONArray
                        // before its entries are read.
                        String totalMembers = groupObj.getString("totalmembersdata");
                        JSONArray membersArray = new JSONArray(totalMembers);

                        for (int k = 0; k < membersArray.length(); k++) {
                            JSONObject membersObj = membersArray.getJSONObject(k);
                            // Full name is first and last name joined by one space. getString
                            // throws if either key is absent, which ends the parse in the catch.
                            name_array.add(membersObj.getString("first_name") + " " + membersObj.getString("last_name"));
                            // Amounts are kept as text and are only turned into numbers later,
                            // when the cells are read back.
                            invest_array.add(membersObj.getString("player_amount"));
                            crop_array.add(membersObj.getString("player_crop"));
                            // dam_earning supplies the earnings column that every total below
                            // starts from.
                            earnings_array.add(membersObj.getString("dam_earning"));

                            // The key is optional, so this list can fall out of step with the
                            // other four when some members lack it.
                            if (membersObj.has("investment_amount")) {
                                nregaamt_array.add(membersObj.getString("investment_amount"));

                            }


                        }


                    }
                }

                    // Once any member was read, slots 1 to 7 are filled without further checks, so
                    // the data is expected to hold at least seven players. Slots 8 to 14 are
                    // filled only when more than seven are present.
                    if(name_array.size() > 0 ){
                        player1name.setText(name_array.get(0));
                        player2name.setText(name_array.get(1));
                        player3name.setText(name_array.get(2));
                        player4name.setText(name_array.get(3));
                        player5name.setText(name_array.get(4));
                        player6name.setText(name_array.get(5));
                        player7name.setText(name_array.get(6));
                        // Second-table names, written only when an eighth player exists.
                        if (name_array.size() > 7) {
                            player8name.setText(name_array.get(7));
                            player9name.setText(name_array.get(8));
                            player10name.setText(name_array.get(9));
                            player11name.setText(name_array.get(10));
                            player12name.setText(name_array.get(11));
                            player13name.setText(name_array.get(12));
                            player14name.setText(name_array.get(13));
                        }
                        // First-table investments. The same text is parsed back just below for the
                        // group sum.
                        player1investments.setText(invest_array.get(0));
                        player2investments.setText(invest_array.get(1));
                        player3investments.setText(invest_array.get(2));
                        player4investments.setText(invest_array.get(3));
                        player5investments.setText(invest_array.get(4));
                        player6investments.setText(invest_array.get(5));
                        player7investments.setText(invest_array.get(6));
                        // Sums the text just written to the cells rather than the list values,
                        // which are the same strings. Example: investments 500, 1000, 0, 2000,
                        // 1500, 500 and 1000 give 6500.
                        int investment1total = Integer.parseInt(player1investments.getText().toString()) +
                                Integer.parseInt(player2investments.getText().toString()) +
                                Integer.parseInt(player3investments.getText().toString()) +
                                Integer.parseInt(player4investments.getText().toString()) +
                                Integer.parseInt(player5investments.getText().toString()) +
                                Integer.parseInt(player6investments.getText().toString()) +
                                Integer.parseInt(player7investments.getText().toString());
                        group1investtotal.setText(String.valueOf(investment1total));
                        // Checks invest_array's own size. The four lists gain one entry each per
                        // member, so the size checks on names, investments, crops and earnings all
                        // agree.
                        if (invest_array.size() > 7) {
                            player8investments.setText(invest_array.get(7));
                            player9investments.setText(invest_array.get(8));
                            player10investments.setText(invest_array.get(9));
                            player11investments.setText(invest_array.get(10));
                            player12investments.setText(invest_array.get(11));
                            player13investments.setText(invest_array.get(12));
                            player14investments.setText(invest_array.get(13));

                            // Second-group sum over slots 8 to 14, computed the same way as the
                            // first-group sum.
                            int investment2total = Integer.parseInt(player8investments.getText().toString()) + Integer.parseInt(player9investments.getText().toString()) +

                                    Integer.parseInt(player10investments.getText().toString()) +

                                    Integer.parseInt(player11investments.getText().toString()) +

                                    Integer.parseInt(player12investments.getText().toString()) +

                                    Integer.parseInt(player13investments.getText().toString()) +

                                    Integer.parseInt(player14investments.getText().toString());
                            group2investtotal.setText(String.valueOf(investment2total));
                        }

                        // Crop text is copied as received. No total uses it.
                        player1crop.setText(crop_array.get(0));
                        player2crop.setText(crop_array.get(1));
                        player3crop.setText(crop_array.get(2));
                        player4crop.setText(crop_array.get(3));
                        player5crop.setText(crop_array.get(4));
                        player6crop.setText(crop_array.get(5));
                        player7crop.setText(crop_array.get(6));

                        // Same threshold as the other columns, so the second-table crops appear
                        // together with the second-table names.
                        if (crop_array.size() > 7) {

                            player8crop.setText(crop_array.get(7));
                            player9crop.setText(crop_array.get(8));
                            player10crop.setText(crop_array.get(9));
                            player11crop.setText(crop_array.get(10));
                            player12crop.setText(crop_array.get(11));
                            player13crop.setText(crop_array.get(12));
                            player14crop.setText(crop_array.get(13));


                        }

                        // First-table earnings. These cells are the source for both the earnings
                        // sum and the per-player totals.
                        player1earnings.setText(earnings_array.get(0));
                        player2earnings.setText(earnings_array.get(1));
                        player3earnings.setText(earnings_array.get(2));
                        player4earnings.setText(earnings_array.get(3));
                        player5earnings.setText(earnings_array.get(4));
                        player6earnings.setText(earnings_array.get(5));
                        player7earnings.setText(earnings_array.get(6));
                        // Example: earnings 1000, 2000, 1500, 0, 500, 3000 and 1000 give 9000 for
                        // the first group.
                        int earnings1total = Integer.parseInt(player1earnings.getText().toString()) +
                                Integer.parseInt(player2earnings.getText().toString()) +
                                Integer.parseInt(player3earnings.getText().toString()) +
                                Integer.parseInt(player4earnings.getText().toString()) +
                                Integer.parseInt(player5earnings.getText().toString()) +
                                Integer.parseInt(player6earnings.getText().toString()) +
                                Integer.parseInt(player7earnings.getText().toString());
                        group1earningstotal.setText(String.valueOf(earnings1total));

                        // Second-table earnings and their sum, shown only when an eighth player
                        // exists.
                        if (earnings_array.size() > 7) {
                            player8earnings.setText(earnings_array.get(7));
                            player9earnings.setText(earnings_array.get(8));
                            player10earnings.setText(earnings_array.get(9));
                            player11earnings.setText(earnings_array.get(10));
                            player12earnings.setText(earnings_array.get(11));
                            player13earnings.setText(earnings_array.get(12));
                            player14earnings.setText(earnings_array.get(13));
                            int earnings2total = Integer.parseInt(player8earnings.getText().toString()) + Integer.parseInt(player9earnings.getText().toString()) +
                                    Integer.parseInt(player10earnings.getText().toString()) +

                                    Integer.parseInt(player11earnings.getText().toString()) +

                                    Integer.parseInt(player12earnings.getText().toString()) +

                                    Integer.parseInt(player13earnings.getText().toString()) +

                                    Integer.parseInt(player14earnings.getText().toString());
                            group2earningstotal.setText(String.valueOf(earnings2total));
                        }

                        // variationType must be non-null here. Each code from 1 to 6 picks the
                        // per-player formula for the total-earnings column. Any other code leaves
                        // that column and both group totals untouched.
                        if (variationType.equalsIgnoreCase("1")) {
                            int p1earn = Integer.parseInt(player1earnings.getText().toString());
                            // Variation 1 adds the earnings to 4000 less both the investment and
                            // the member's investment_amount. Example: earnings 3000, investment
                            // 1500 and investment_amount 500 give 3000 + (4000 - 1500 - 500) =
                            // 5000. nregaamt_array is read by the same index as the other lists.
                            int p1totalearn = p1earn + (4000 - Integer.parseInt(player1investments.getText().toString()) - Integer.parseInt(nregaamt_array.get(0)));
                            int p2earn = Integer.parseInt(player2earnings.getText().toString());
                            int p2totalearn = p2earn + (4000 - Integer.parseInt(player2investments.getText().toString()) - Integer.parseInt(nregaamt_array.get(1)));
                            int p3earn = Integer.parseInt(player3earnings.getText().toString());
                            int p3totalearn = p3earn + (4000 - Integer.parseInt(player3investments.getText().toString()) - Integer.parseInt(nregaamt_array.get(2)));
                            int p4earn = Integer.parseInt(player4earnings.getText().toString());
                            int p4totalearn = p4earn + (4000 - Integer.parseInt(player4investments.getText().toString()) - Integer.parseInt(nregaamt_array.get(3)));
                            int p5earn = Integer.parseInt(player5earnings.getText().toString());
                            int p5totalearn = p5earn + (4000 - Integer.parseInt(player5investments.getText().toString()) - Integer.parseInt(nregaamt_array.get(4)));
                            int p6earn = Integer.parseInt(player6earnings.getText().toString());
                            int p6totalearn = p6earn + (4000 - Integer.parseInt(player6investments.getText().toString()) - Integer.parseInt(nregaamt_array.get(5)));
                            int p7earn = Integer.parseInt(player7earnings.getText().toString());
                            int p7totalearn = p7earn + (4000 - Integer.parseInt(player7investments.getText().toString()) - Integer.parseInt(nregaamt_array.get(6)));

                            // Players 8 to 14 start at zero. They are computed and shown only
                            // inside the size check below.
                            int p8earn = 0;
                            int p8totalearn = 0;
                            int p9earn = 0;
                            int p9totalearn = 0;

                            int p10earn = 0;
                            int p10totalearn = 0;
                            int p11earn = 0;
                            int p11totalearn = 0;
                            int p12earn = 0;
                            int p12totalearn = 0;
                            int p13earn = 0;
                            int p13totalearn = 0;
                            int p14earn = 0;
                            int p14totalearn = 0;

                            // The first-table totals are written before the second group is looked
                            // at, so they appear even when only one group exists.
                            p1totalEar.setText(String.valueOf(p1totalearn));
                            p2totalEar.setText(String.valueOf(p2totalearn));
                            p3totalEar.setText(String.valueOf(p3totalearn));
                            p4totalEar.setText(String.valueOf(p4totalearn));
                            p5totalEar.setText(String.valueOf(p5totalearn));
                            p6totalEar.setText(String.valueOf(p6totalearn));
                            p7totalEar.setText(String.valueOf(p7totalearn));

                            // Example: seven players with a total of 5000 each give 35000 for the
                            // first group.
                            int g1totalEarnings = p1totalearn + p2totalearn + p3totalearn + p4totalearn + p5totalearn + p6totalearn + p7totalearn;
                            g1totalEar.setText(String.valueOf(g1totalEarnings));

                            // Same threshold as the cell filling above, so the second-group totals
                            // are computed only when its cells were filled.
                            if (earnings_array.size() > 7) {
                                p8earn = Integer.parseInt(player8earnings.getText().toString());
                                // Same variation 1 formula for the second group, reading
                                // nregaamt_array at indexes 7 to 13.
                                p8totalearn = p8earn + (4000 - Integer.parseInt(player8investments.getText().toString()) - Integer.parseInt(nregaamt_array.get(7)));

                                p9earn = Integer.parseInt(player9earnings.getText().toString());
                                p9totalearn = p9earn + (4000 - Integer.parseInt(player9investments.getText().toString()) - Integer.parseInt(nregaamt_array.get(8)));

                                p10earn = Integer.parseInt(player10earnings.getText().toString());
                                p10totalearn = p10earn + (4000 - Integer.parseInt(player10investments.getText().toString()) - Integer.parseInt(nregaamt_array.get(9)));

                                p11earn = Integer.parseInt(player11earnings.getText().toString());
                                p11totalearn = p11earn + (4000 - Integer.parseInt(player11investments.getText().toString()) - Integer.parseInt(nregaamt_array.get(10)));

                                p12earn = Integer.parseInt(player12earnings.getText().toString());
                                p12totalearn = p12earn + (4000 - Integer.parseInt(player12investments.getText().toString()) - Integer.parseInt(nregaamt_array.get(11)));

                                p13earn = Integer.parseInt(player13earnings.getText().toString());
                                p13totalearn = p13earn + (4000 - Integer.parseInt(player13investments.getText().toString()) - Integer.parseInt(nregaamt_array.get(12)));

                                p14earn = Integer.parseInt(player14earnings.getText().toString());
                                p14totalearn = p14earn + (4000 - Integer.parseInt(player14investments.getText().toString()) - Integer.parseInt(nregaamt_array.get(13)));

                                p8totalEar.setText(String.valueOf(p8totalearn));
                                p9totalEar.setText(String.valueOf(p9totalearn));
                                p10totalEar.setText(String.valueOf(p10totalearn));
                                p11totalEar.setText(String.valueOf(p11totalearn));
                                p12totalEar.setText(String.valueOf(p12totalearn));
                                p13totalEar.setText(String.valueOf(p13totalearn));
                                p14totalEar.setText(String.valueOf(p14totalearn));

                                // Second-group total as the sum of slots 8 to 14.
                                int g2totalEarnings = p8totalearn + p9totalearn + p10totalearn + p11totalearn + p12totalearn + p13totalearn + p14totalearn;
                                g2totalEar.setText(String.valueOf(g2totalEarnings));
                            }

                        } else if (variationType.equalsIgnoreCase("2")) {
                            // Variations 2, 3, 4 and 6 share one formula: earnings plus what is
                            // left of 4000 after the investment, with no investment_amount
                            // deduction. Example: earnings 2500 and investment 1000 give 2500 +
                            // (4000 - 1000) = 5500.
                            int p1earn = Integer.parseInt(player1earnings.getText().toString());
                            int p1totalearn = p1earn + (4000 - Integer.parseInt(player1investments.getText().toString()));
                            int p2earn = Integer.parseInt(player2earnings.getText().toString());
                            int p2totalearn = p2earn + (4000 - Integer.parseInt(player2investments.getText().toString()));
                            int p3earn = Integer.parseInt(player3earnings.getText().toString());
                            int p3totalearn = p3earn + (4000 - Integer.parseInt(player3investments.getText().toString()));
                            int p4earn = Integer.parseInt(player4earnings.getText().toString());
                            int p4totalearn = p4earn + (4000 - Integer.parseInt(player4investments.getText().toString()));
                            int p5earn = Integer.parseInt(player5earnings.getText().toString());
                            int p5totalearn = p5earn + (4000 - Integer.parseInt(player5investments.getText().toString()));
                            int p6earn = Integer.parseInt(player6earnings.getText().toString());
                            int p6totalearn = p6earn + (4000 - Integer.parseInt(player6investments.getText().toString()));
                            int p7earn = Integer.parseInt(player7earnings.getText().toString());
                            int p7totalearn = p7earn + (4000 - Integer.parseInt(player7investments.getText().toString()));

                            // Zero until the size check below finds a second group.
                            int p8earn = 0;
                            int p8totalearn = 0;
                            int p9earn = 0;
                            int p9totalearn = 0;

                            int p10earn = 0;
                            int p10totalearn = 0;
                            int p11earn = 0;
                            int p11totalearn = 0;
                            int p12earn = 0;
                            int p12totalearn = 0;
                            int p13earn = 0;
                            int p13totalearn = 0;
                            int p14earn = 0;
                            int p14totalearn = 0;

                            // First-group totals are shown at once, and the second group follows
                            // only if present.
                            p1totalEar.setText(String.valueOf(p1totalearn));
                            p2totalEar.setText(String.valueOf(p2totalearn));
                            p3totalEar.setText(String.valueOf(p3totalearn));
                            p4totalEar.setText(String.valueOf(p4totalearn));
                            p5totalEar.setText(String.valueOf(p5totalearn));
                            p6totalEar.setText(String.valueOf(p6totalearn));
                            p7totalEar.setText(String.valueOf(p7totalearn));

                            // Sum of the seven first-group totals, in the same way as in variation
                            // 1.
                            int g1totalEarnings = p1totalearn + p2totalearn + p3totalearn + p4totalearn + p5totalearn + p6totalearn + p7totalearn;
                            g1totalEar.setText(String.valueOf(g1totalEarnings));

                            // Second-group totals use the same 4000 formula as the first group.
                            if (earnings_array.size() > 7) {
                                p8earn = Integer.parseInt(player8earnings.getText().toString());
                                p8totalearn = p8earn + (4000 - Integer.parseInt(player8investments.getText().toString()));

                                p9earn = Integer.parseInt(player9earnings.getText().toString());
                                p9totalearn = p9earn + (4000 - Integer.parseInt(player9investments.getText().toString()));

                                p10earn = Integer.parseInt(player10earnings.getText().toString());
                                p10totalearn = p10earn + (4000 - Integer.parseInt(player10investments.getText().toString()));

                                p11earn = Integer.parseInt(player11earnings.getText().toString());
                                p11totalearn = p11earn + (4000 - Integer.parseInt(player11investments.getText().toString()));

                                p12earn = Integer.parseInt(player12earnings.getText().toString());
                                p12totalearn = p12earn + (4000 - Integer.parseInt(player12investments.getText().toString()));

                                p13earn = Integer.parseInt(player13earnings.getText().toString());
                                p13totalearn = p13earn + (4000 - Integer.parseInt(player13investments.getText().toString()));

                                p14earn = Integer.parseInt(player14earnings.getText().toString());
                                p14totalearn = p14earn + (4000 - Integer.parseInt(player14investments.getText().toString()));

                                p8totalEar.setText(String.valueOf(p8totalearn));
                                p9totalEar.setText(String.valueOf(p9totalearn));
                                p10totalEar.setText(String.valueOf(p10totalearn));
                                p11totalEar.setText(String.valueOf(p11totalearn));
                                p12totalEar.setText(String.valueOf(p12totalearn));
                                p13totalEar.setText(String.valueOf(p13totalearn));
                                p14totalEar.setText(String.valueOf(p14totalearn));

                                // Second-group total as the sum of slots 8 to 14.
                                int g2totalEarnings = p8totalearn + p9totalearn + p10totalearn + p11totalearn + p12totalearn + p13totalearn + p14totalearn;
                                g2totalEar.setText(String.valueOf(g2totalEarnings));
                            }

                        } else if (variationType.equalsIgnoreCase("3")) {
                            // Same 4000-minus-investment formula as variation 2. Only the code
                            // that selects the branch differs.
                            int p1earn = Integer.parseInt(player1earnings.getText().toString());
                            int p1totalearn = p1earn + (4000 - Integer.parseInt(player1investments.getText().toString()));
                            int p2earn = Integer.parseInt(player2earnings.getText().toString());
                            int p2totalearn = p2earn + (4000 - Integer.parseInt(player2investments.getText().toString()));
                            int p3earn = Integer.parseInt(player3earnings.getText().toString());
                            int p3totalearn = p3earn + (4000 - Integer.parseInt(player3investments.getText().toString()));
                            int p4earn = Integer.parseInt(player4earnings.getText().toString());
                            int p4totalearn = p4earn + (4000 - Integer.parseInt(player4investments.getText().toString()));
                            int p5earn = Integer.parseInt(player5earnings.getText().toString());
                            int p5totalearn = p5earn + (4000 - Integer.parseInt(player5investments.getText().toString()));
                            int p6earn = Integer.parseInt(player6earnings.getText().toString());
                            int p6totalearn = p6earn + (4000 - Integer.parseInt(player6investments.getText().toString()));
                            int p7earn = Integer.parseInt(player7earnings.getText().toString());
                            int p7totalearn = p7earn + (4000 - Integer.parseInt(player7investments.getText().toString()));

                            int p8earn = 0;
                            int p8totalearn = 0;
                            int p9earn = 0;
                            int p9totalearn = 0;

                            int p10earn = 0;
                            int p10totalearn = 0;
                            int p11earn = 0;
                            int p11totalearn = 0;
                            int p12earn = 0;
                            int p12totalearn = 0;
                            int p13earn = 0;
                            int p13totalearn = 0;
                            int p14earn = 0;
                            int p14totalearn = 0;

                            // Writes the first-group totals before checking for a second group.
                            p1totalEar.setText(String.valueOf(p1totalearn));
                            p2totalEar.setText(String.valueOf(p2totalearn));
                            p3totalEar.setText(String.valueOf(p3totalearn));
                            p4totalEar.setText(String.valueOf(p4totalearn));
                            p5totalEar.setText(String.valueOf(p5totalearn));
                            p6totalEar.setText(String.valueOf(p6totalearn));
                            p7totalEar.setText(String.valueOf(p7totalearn));

                            int g1totalEarnings = p1totalearn + p2totalearn + p3totalearn + p4totalearn + p5totalearn + p6totalearn + p7totalearn;
                            g1totalEar.setText(String.valueOf(g1totalEarnings));


                            // Second group, computed only when more than seven earnings were read.
                            if (earnings_array.size() > 7) {
                                p8earn = Integer.parseInt(player8earnings.getText().toString());
                                p8totalearn = p8earn + (4000 - Integer.parseInt(player8investments.getText().toString()));

                                p9earn = Integer.parseInt(player9earnings.getText().toString());
                                p9totalearn = p9earn + (4000 - Integer.parseInt(player9investments.getText().toString()));

                                p10earn = Integer.parseInt(player10earnings.getText().toString());
                                p10totalearn = p10earn + (4000 - Integer.parseInt(player10investments.getText().toString()));

                                p11earn = Integer.parseInt(player11earnings.getText().toString());
                                p11totalearn = p11earn + (4000 - Integer.parseInt(player11investments.getText().toString()));

                                p12earn = Integer.parseInt(player12earnings.getText().toString());
                                p12totalearn = p12earn + (4000 - Integer.parseInt(player12investments.getText().toString()));

                                p13earn = Integer.parseInt(player13earnings.getText().toString());
                                p13totalearn = p13earn + (4000 - Integer.parseInt(player13investments.getText().toString()));

                                p14earn = Integer.parseInt(player14earnings.getText().toString());
                                p14totalearn = p14earn + (4000 - Integer.parseInt(player14investments.getText().toString()));

                                p8totalEar.setText(String.valueOf(p8totalearn));
                                p9totalEar.setText(String.valueOf(p9totalearn));
                                p10totalEar.setText(String.valueOf(p10totalearn));
                                p11totalEar.setText(String.valueOf(p11totalearn));
                                p12totalEar.setText(String.valueOf(p12totalearn));
                                p13totalEar.setText(String.valueOf(p13totalearn));
                                p14totalEar.setText(String.valueOf(p14totalearn));

                                // Second-group sum of the per-player totals.
                                int g2totalEarnings = p8totalearn + p9totalearn + p10totalearn + p11totalearn + p12totalearn + p13totalearn + p14totalearn;
                                g2totalEar.setText(String.valueOf(g2totalEarnings));
                            }
                        } else if (variationType.equalsIgnoreCase("4")) {
                            // Same 4000-minus-investment formula as variation 2.
                            int p1earn = Integer.parseInt(player1earnings.getText().toString());
                            int p1totalearn = p1earn + (4000 - Integer.parseInt(player1investments.getText().toString()));
                            int p2earn = Integer.parseInt(player2earnings.getText().toString());
                            int p2totalearn = p2earn + (4000 - Integer.parseInt(player2investments.getText().toString()));
                            int p3earn = Integer.parseInt(player3earnings.getText().toString());
                            int p3totalearn = p3earn + (4000 - Integer.parseInt(player3investments.getText().toString()));
                            int p4earn = Integer.parseInt(player4earnings.getText().toString());
                            int p4totalearn = p4earn + (4000 - Integer.parseInt(player4investments.getText().toString()));
                            int p5earn = Integer.parseInt(player5earnings.getText().toString());
                            int p5totalearn = p5earn + (4000 - Integer.parseInt(player5investments.getText().toString()));
                            int p6earn = Integer.parseInt(player6earnings.getText().toString());
                            int p6totalearn = p6earn + (4000 - Integer.parseInt(player6investments.getText().toString()));
                            int p7earn = Integer.parseInt(player7earnings.getText().toString());
                            int p7totalearn = p7earn + (4000 - Integer.parseInt(player7investments.getText().toString()));

                            int p8earn = 0;
                            int p8totalearn = 0;
                            int p9earn = 0;
                            int p9totalearn = 0;

                            int p10earn = 0;
                            int p10totalearn = 0;
                            int p11earn = 0;
                            int p11totalearn = 0;
                            int p12earn = 0;
                            int p12totalearn = 0;
                            int p13earn = 0;
                            int p13totalearn = 0;
                            int p14earn = 0;
                            int p14totalearn = 0;

                            // First-group totals are shown before the second group is checked.
                            p1totalEar.setText(String.valueOf(p1totalearn));
                            p2totalEar.setText(String.valueOf(p2totalearn));
                            p3totalEar.setText(String.valueOf(p3totalearn));
                            p4totalEar.setText(String.valueOf(p4totalearn));
                            p5totalEar.setText(String.valueOf(p5totalearn));
                            p6totalEar.setText(String.valueOf(p6totalearn));
                            p7totalEar.setText(String.valueOf(p7totalearn));

                            int g1totalEarnings = p1totalearn + p2totalearn + p3totalearn + p4totalearn + p5totalearn + p6totalearn + p7totalearn;
                            g1totalEar.setText(String.valueOf(g1totalEarnings));

                            // Second group, computed only when more than seven earnings were read.
                            if (earnings_array.size() > 7) {
                                p8earn = Integer.parseInt(player8earnings.getText().toString());
                                p8totalearn = p8earn + (4000 - Integer.parseInt(player8investments.getText().toString()));

                                p9earn = Integer.parseInt(player9earnings.getText().toString());
                                p9totalearn = p9earn + (4000 - Integer.parseInt(player9investments.getText().toString()));

                                p10earn = Integer.parseInt(player10earnings.getText().toString());
                                p10totalearn = p10earn + (4000 - Integer.parseInt(player10investments.getText().toString()));

                                p11earn = Integer.parseInt(player11earnings.getText().toString());
                                p11totalearn = p11earn + (4000 - Integer.parseInt(player11investments.getText().toString()));

                                p12earn = Integer.parseInt(player12earnings.getText().toString());
                                p12totalearn = p12earn + (4000 - Integer.parseInt(player12investments.getText().toString()));

                                p13earn = Integer.parseInt(player13earnings.getText().toString());
                                p13totalearn = p13earn + (4000 - Integer.parseInt(player13investments.getText().toString()));

                                p14earn = Integer.parseInt(player14earnings.getText().toString());
                                p14totalearn = p14earn + (4000 - Integer.parseInt(player14investments.getText().toString()));

                                p8totalEar.setText(String.valueOf(p8totalearn));
                                p9totalEar.setText(String.valueOf(p9totalearn));
                                p10totalEar.setText(String.valueOf(p10totalearn));
                                p11totalEar.setText(String.valueOf(p11totalearn));
                                p12totalEar.setText(String.valueOf(p12totalearn));
                                p13totalEar.setText(String.valueOf(p13totalearn));
                                p14totalEar.setText(String.valueOf(p14totalearn));

                                // Second-group sum of the per-player totals.
                                int g2totalEarnings = p8totalearn + p9totalearn + p10totalearn + p11totalearn + p12totalearn + p13totalearn + p14totalearn;
                                g2totalEar.setText(String.valueOf(g2totalEarnings));
                            }
                        } else if (variationType.equalsIgnoreCase("5")) {
                            // Variation 5 counts player 1 and player 8, the first slot of each
                            // group, against 6000 and every other slot against 2500. Example:
                            // player 1 with earnings 2000 and investment 3000 gets 2000 + 3000 =
                            // 5000. Player 2 with earnings 1000 and investment 500 gets 1000 +
                            // 2000 = 3000.
                            int p1earn = Integer.parseInt(player1earnings.getText().toString());
                            int p1totalearn = p1earn + (6000 - Integer.parseInt(player1investments.getText().toString()));
                            int p2earn = Integer.parseInt(player2earnings.getText().toString());
                            int p2totalearn = p2earn + (2500 - Integer.parseInt(player2investments.getText().toString()));
                            int p3earn = Integer.parseInt(player3earnings.getText().toString());
                            int p3totalearn = p3earn + (2500 - Integer.parseInt(player3investments.getText().toString()));
                            int p4earn = Integer.parseInt(player4earnings.getText().toString());
                            int p4totalearn = p4earn + (2500 - Integer.parseInt(player4investments.getText().toString()));
                            int p5earn = Integer.parseInt(player5earnings.getText().toString());
                            int p5totalearn = p5earn + (2500 - Integer.parseInt(player5investments.getText().toString()));
                            int p6earn = Integer.parseInt(player6earnings.getText().toString());
                            int p6totalearn = p6earn + (2500 - Integer.parseInt(player6investments.getText().toString()));
                            int p7earn = Integer.parseInt(player7earnings.getText().toString());
                            int p7totalearn = p7earn + (2500 - Integer.parseInt(player7investments.getText().toString()));

                            // These zeros are overwritten straight away, because this branch
                            // computes the second group unconditionally.
                            int p8earn = 0;
                            int p8totalearn = 0;
                            int p9earn = 0;
                            int p9totalearn = 0;

                            int p10earn = 0;
                            int p10totalearn = 0;
                            int p11earn = 0;
                            int p11totalearn = 0;
                            int p12earn = 0;
                            int p12totalearn = 0;
                            int p13earn = 0;
                            int p13totalearn = 0;
                            int p14earn = 0;
                            int p14totalearn = 0;

                            // Unlike the other branches, slots 8 to 14 are computed here without a
                            // size check. They are read from the second-table cells, so this
                            // variation relies on fourteen players being present.
                            p8earn = Integer.parseInt(player8earnings.getText().toString());
                            p8totalearn = p8earn + (6000 - Integer.parseInt(player8investments.getText().toString()));

                            p9earn = Integer.parseInt(player9earnings.getText().toString());
                            p9totalearn = p9earn + (2500 - Integer.parseInt(player9investments.getText().toString()));

                            p10earn = Integer.parseInt(player10earnings.getText().toString());
                            p10totalearn = p10earn + (2500 - Integer.parseInt(player10investments.getText().toString()));

                            p11earn = Integer.parseInt(player11earnings.getText().toString());
                            p11totalearn = p11earn + (2500 - Integer.parseInt(player11investments.getText().toString()));

                            p12earn = Integer.parseInt(player12earnings.getText().toString());
                            p12totalearn = p12earn + (2500 - Integer.parseInt(player12investments.getText().toString()));

                            p13earn = Integer.parseInt(player13earnings.getText().toString());
                            p13totalearn = p13earn + (2500 - Integer.parseInt(player13investments.getText().toString()));

                            p14earn = Integer.parseInt(player14earnings.getText().toString());
                            p14totalearn = p14earn + (2500 - Integer.parseInt(player14investments.getText().toString()));


                            // All fourteen totals are written together, after both groups are
                            // computed.
                            p1totalEar.setText(String.valueOf(p1totalearn));
                            p2totalEar.setText(String.valueOf(p2totalearn));
                            p3totalEar.setText(String.valueOf(p3totalearn));
                            p4totalEar.setText(String.valueOf(p4totalearn));
                            p5totalEar.setText(String.valueOf(p5totalearn));
                            p6totalEar.setText(String.valueOf(p6totalearn));
                            p7totalEar.setText(String.valueOf(p7totalearn));
                            p8totalEar.setText(String.valueOf(p8totalearn));
                            p9totalEar.setText(String.valueOf(p9totalearn));
                            p10totalEar.setText(String.valueOf(p10totalearn));
                            p11totalEar.setText(String.valueOf(p11totalearn));
                            p12totalEar.setText(String.valueOf(p12totalearn));
                            p13totalEar.setText(String.valueOf(p13totalearn));
                            p14totalEar.setText(String.valueOf(p14totalearn));

                            // Example: player 1 at 5000 and six others at 3000 each give 23000 for
                            // the first group.
                            int g1totalEarnings = p1totalearn + p2totalearn + p3totalearn + p4totalearn + p5totalearn + p6totalearn + p7totalearn;
                            int g2totalEarnings = p8totalearn + p9totalearn + p10totalearn + p11totalearn + p12totalearn + p13totalearn + p14totalearn;
                            g1totalEar.setText(String.valueOf(g1totalEarnings));
                            g2totalEar.setText(String.valueOf(g2totalEarnings));

                        } else if (variationType.equalsIgnoreCase("6")) {
                            // Same 4000-minus-investment formula as variation 2.
                            int p1earn = Integer.parseInt(player1earnings.getText().toString());
                            int p1totalearn = p1earn + (4000 - Integer.parseInt(player1investments.getText().toString()));
                            int p2earn = Integer.parseInt(player2earnings.getText().toString());
                            int p2totalearn = p2earn + (4000 - Integer.parseInt(player2investments.getText().toString()));
                            int p3earn = Integer.parseInt(player3earnings.getText().toString());
                            int p3totalearn = p3earn + (4000 - Integer.parseInt(player3investments.getText().toString()));
                            int p4earn = Integer.parseInt(player4earnings.getText().toString());
                            int p4totalearn = p4earn + (4000 - Integer.parseInt(player4investments.getText().toString()));
                            int p5earn = Integer.parseInt(player5earnings.getText().toString());
                            int p5totalearn = p5earn + (4000 - Integer.parseInt(player5investments.getText().toString()));
                            int p6earn = Integer.parseInt(player6earnings.getText().toString());
                            int p6totalearn = p6earn + (4000 - Integer.parseInt(player6investments.getText().toString()));
                            int p7earn = Integer.parseInt(player7earnings.getText().toString());
                            int p7totalearn = p7earn + (4000 - Integer.parseInt(player7investments.getText().toString()));

                            int p8earn = 0;
                            int p8totalearn = 0;
                            int p9earn = 0;
                            int p9totalearn = 0;

                            int p10earn = 0;
                            int p10totalearn = 0;
                            int p11earn = 0;
                            int p11totalearn = 0;
                            int p12earn = 0;
                            int p12totalearn = 0;
                            int p13earn = 0;
                            int p13totalearn = 0;
                            int p14earn = 0;
                            int p14totalearn = 0;

                            // First-group totals are shown before the second group is checked.
                            p1totalEar.setText(String.valueOf(p1totalearn));
                            p2totalEar.setText(String.valueOf(p2totalearn));
                            p3totalEar.setText(String.valueOf(p3totalearn));
                            p4totalEar.setText(String.valueOf(p4totalearn));
                            p5totalEar.setText(String.valueOf(p5totalearn));
                            p6totalEar.setText(String.valueOf(p6totalearn));
                            p7totalEar.setText(String.valueOf(p7totalearn));

                            int g1totalEarnings = p1totalearn + p2totalearn + p3totalearn + p4totalearn + p5totalearn + p6totalearn + p7totalearn;
                            g1totalEar.setText(String.valueOf(g1totalEarnings));
                            // Second group, computed only when more than seven earnings were read.
                            if (earnings_array.size() > 7) {
                                p8earn = Integer.parseInt(player8earnings.getText().toString());
                                p8totalearn = p8earn + (4000 - Integer.parseInt(player8investments.getText().toString()));

                                p9earn = Integer.parseInt(player9earnings.getText().toString());
                                p9totalearn = p9earn + (4000 - Integer.parseInt(player9investments.getText().toString()));

                                p10earn = Integer.parseInt(player10earnings.getText().toString());
                                p10totalearn = p10earn + (4000 - Integer.parseInt(player10investments.getText().toString()));

                                p11earn = Integer.parseInt(player11earnings.getText().toString());
                                p11totalearn = p11earn + (4000 - Integer.parseInt(player11investments.getText().toString()));

                                p12earn = Integer.parseInt(player12earnings.getText().toString());
                                p12totalearn = p12earn + (4000 - Integer.parseInt(player12investments.getText().toString()));

                                p13earn = Integer.parseInt(player13earnings.getText().toString());
                                p13totalearn = p13earn + (4000 - Integer.parseInt(player13investments.getText().toString()));

                                p14earn = Integer.parseInt(player14earnings.getText().toString());
                                p14totalearn = p14earn + (4000 - Integer.parseInt(player14investments.getText().toString()));

                                p8totalEar.setText(String.valueOf(p8totalearn));
                                p9totalEar.setText(String.valueOf(p9totalearn));
                                p10totalEar.setText(String.valueOf(p10totalearn));
                                p11totalEar.setText(String.valueOf(p11totalearn));
                                p12totalEar.setText(String.valueOf(p12totalearn));
                                p13totalEar.setText(String.valueOf(p13totalearn));
                                p14totalEar.setText(String.valueOf(p14totalearn));

                                // Second-group sum of the per-player totals.
                                int g2totalEarnings = p8totalearn + p9totalearn + p10totalearn + p11totalearn + p12totalearn + p13totalearn + p14totalearn;
                                g2totalEar.setText(String.valueOf(g2totalEarnings));
                            }
                        }
                    }

            }
        } catch (JSONException e) {
            // Only JSONException is caught. It is printed, the cells filled before the failure
            // keep their values, and the rest of the method still runs.
            e.printStackTrace();
        }
        // Runs after parsing because updateViews rewrites the round label with playerRound. Any
        // stored language other than English selects Hindi.
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }

        // The listener reads the fields playerRound, variationType and finalresultjson when
        // clicked, not when it is set.
        startAnthrRound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new comments fragment is built on each click, with its own argument bundle.
                Fragment var = new VariationCommentsFragment();
                Bundle varbundle = new Bundle();
                // playerRound is parsed again and incremented, so round "3" is passed on as "4".
                varbundle.putString("roundNumber", String.valueOf(Integer.parseInt(playerRound) + 1));
                // The variation code is passed on unchanged, so the next screen uses the same rule
                // set.
                varbundle.putString("variationtype", variationType);
                // The same result JSON travels on, so the next fragment can rebuild from it.
                varbundle.putString("finalresult", finalresultjson);
                var.setArguments(varbundle);

                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Replaces whatever is in frame_container, this fragment included, with the
                // comments fragment.
                fragmentTransaction.replace(R.id.frame_container, var);
                // Back pops this transaction and shows this fragment again, running onCreateView
                // once more.
                fragmentTransaction.addToBackStack(null);
                // commit schedules the transaction on the main thread. It does not take effect
                // inside this call.
                fragmentTransaction.commit();
            }
        });

        // The button listener holds the fragment through its fields while the view lives.
        return v;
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
        // Only the two language items are handled here. Every other item goes to the base class.
        switch (item.getItemId()) {
            case R.id.item1:

                // Hindi is saved under langselection before relabelling, so the next onCreateView
                // starts in the same language. commit writes synchronously.
                editor.putString("langselection", "Hindi");
                editor.commit();
                updateViews("hn");
                return true;
            case R.id.item2:
                // English is saved the same way and relabels the screen with the en resources.
                editor.putString("langselection", "English");
                editor.commit();
                updateViews("en");
                return true;
            default:
                // Returning the base result leaves unhandled items to the activity or other
                // fragments.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Builds a context for the chosen locale through LocaleHelper and reads every label from its
     * resources. Only the texts set here change language, while names, amounts and totals stay as
     * they are. The view fields must already be set by onCreateView.
     */
    private void updateViews(String languageCode) {
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        // Replaces the placeholder title set in onCreateView.
        getActivity().setTitle(resources.getString(R.string.viewresulthead));
        g1results.setText(resources.getString(R.string.viewg1res));
        g2results.setText(resources.getString(R.string.viewg2res));
        g1total.setText(resources.getString(R.string.viewg1tot));
        g2total.setText(resources.getString(R.string.viewg2tot));
        // Replaces the fixed round label written during parsing. playerRound is appended as is, so
        // it shows whatever text the JSON held.
        viewRoundNumber.setText(resources.getString(R.string.amtroundcnt) + " " + playerRound);
        // Button caption, which leads to the comments fragment.
        startAnthrRound.setText(resources.getString(R.string.viewdiscussion));
        // First-table column headers.
        nregag1viewplayer.setText(resources.getString(R.string.viewplayer));
        nregag1viewinvstment.setText(resources.getString(R.string.viewinvst));
        nregag1viewcrop.setText(resources.getString(R.string.viewcrop));
        nregag1viewtotear.setText(resources.getString(R.string.viewtotear));
        // Second-table headers are set even when that table is hidden.
        nregag2viewplayer.setText(resources.getString(R.string.viewplayer));
        nregag2viewinvstment.setText(resources.getString(R.string.viewinvst));
        nregag2viewcrop.setText(resources.getString(R.string.viewcrop));
        nregag2viewtotear.setText(resources.getString(R.string.viewtotear));

    }

    /**
     * Only delegates to the base class. No context is kept here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Only delegates to the base class. No reference is cleared here.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }
}
