/*
 * Shows the summary of one practice round from a JSON string passed in the fragment arguments
 * under "finalresult". onCreateView binds the table views and flattens every group's members into
 * four parallel lists. It then fills seven player rows, computes the investment, earnings and
 * per-player totals, and calls updateViews to replace the headings and button text with strings in
 * the saved language. The round number parsed from the JSON, held in playerRound and count,
 * decides whether the button opens the next practice round or the real game, both here and in
 * updateViews. The options menu saves the chosen language to shared preferences and calls
 * updateViews again.
 */
package org.velladex.gameapp.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.DataBaseHandler;

/**
 * Reads its round data only from getArguments, so whoever creates it must set a bundle holding
 * "finalresult" before it is shown.
 */
public class FreeTrailViewResult extends Fragment {

    private EditText commentText;
    private Button commentSubmitBtn, startAnthrRound;
    private DataBaseHandler db;
    /**
     * Editor on the default shared preferences; onOptionsItemSelected uses it to save the language
     * choice.
     */
    SharedPreferences.Editor editor;
    private SharedPreferences preferences;
    private TextView player1crop, player2crop, player3crop, player4crop, player5crop, player6crop, player7crop,
            player1earnings, player2earnings, player3earnings, player4earnings, player5earnings, player6earnings, player7earnings;
    /**
     * These four lists are parallel: index i in each holds the name, investment, crop and dam
     * earning of the same member, ordered by group and then by member within the group.
     */
    private ArrayList<String> name_array = new ArrayList<>();
    private ArrayList<String> invest_array = new ArrayList<>();
    private ArrayList<String> crop_array = new ArrayList<>();
    private ArrayList<String> earnings_array = new ArrayList<>();
    /**
     * playerRound keeps the round number as text from the JSON, and it stays null when no result
     * string was passed.
     */
    private String fecilatorId, finalresultjson, netStatus, playerRound, offlineCommunityId, netstatus,selectedLang;
    private TextView g1totalEar, p1totalEar, p2totalEar, p3totalEar, p4totalEar, p5totalEar, p6totalEar, p7totalEar, viewRoundNumber, freeviewg1res, freeviewg1total, trailplayer, trailinvstment, trailcrop, trailtotear,roundSummInstr;
    private View commentLayout;
    private Long timeinlong;
    List<String> group1ids_list = new ArrayList<>();
    List<String> group2ids_list = new ArrayList<>();
    private String communityId;
    private TextView group1earningstotal, group2earningstotal, group1investtotal, group2investtotal;
    private String groupName1 = "Group1", groupName2 = "Group2";
    private JSONArray grouponearray = new JSONArray();
    private JSONArray grouptwoarray = new JSONArray();
    List<String> comgroupidslist = new ArrayList<>();
    List<String> comgroup2idslist = new ArrayList<>();
    String lastCommunitygroupid, lastCommunitygroup2id;
    /**
     * Integer form of playerRound. It stays 0 when no result was parsed, so updateViews then takes
     * the real-game branch.
     */
    int count;

    public FreeTrailViewResult() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the language menu does not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_free_trail_view_result, container, false);
        // This title, and the texts set below before updateViews runs, are overwritten by the
        // localized strings that updateViews sets at the end of this method.
        getActivity().setTitle("Round Summary");
        // Builds a Locale from this tag string, sets it as the process default and applies it to
        // the base context's resources. The labels themselves are read from the context that
        // LocaleHelper returns in updateViews.
        Locale locale = new Locale("hi_IN");
        locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getActivity().getBaseContext().getResources().updateConfiguration(config, getActivity().getBaseContext().getResources().getDisplayMetrics());
        startAnthrRound = view.findViewById(R.id.freestartAnotherId);
        commentText = view.findViewById(R.id.viewrsultedtxt);
        commentSubmitBtn = view.findViewById(R.id.viewrescommentbtn);

        trailplayer = view.findViewById(R.id.trailplayer);
        trailinvstment = view.findViewById(R.id.trailinvstment);
        trailcrop = view.findViewById(R.id.trailcrop);
        trailtotear = view.findViewById(R.id.trailtotear);

        db = new DataBaseHandler(getActivity());

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        offlineCommunityId = preferences.getString("offlinecommunityId", "");
        netStatus = NetworkUtil.getConnectivityStatusString(getActivity());

        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        fecilatorId = preferences.getString("navuserid", "");
        // "langselection" is written by onOptionsItemSelected as "Hindi" or "English", and it
        // picks the label language at the end of this method.
        selectedLang = preferences.getString("langselection", "");
        // The name and investment views are locals because only this method fills them.
        TextView resp1name = (TextView) view.findViewById(R.id.resp1name);
        TextView resp2name = (TextView) view.findViewById(R.id.resp2name);
        TextView resp3name = (TextView) view.findViewById(R.id.resp3name);
        TextView resp4name = (TextView) view.findViewById(R.id.resp4name);
        TextView resp5name = (TextView) view.findViewById(R.id.resp5name);
        TextView resp6name = (TextView) view.findViewById(R.id.resp6name);
        TextView resp7name = (TextView) view.findViewById(R.id.resp7name);

        TextView resp1invest = (TextView) view.findViewById(R.id.resp1invest);
        TextView resp2invest = (TextView) view.findViewById(R.id.resp2invest);
        TextView resp3invest = (TextView) view.findViewById(R.id.resp3invest);
        TextView resp4invest = (TextView) view.findViewById(R.id.resp4invest);
        TextView resp5invest = (TextView) view.findViewById(R.id.resp5invest);
        TextView resp6invest = (TextView) view.findViewById(R.id.resp6invest);
        TextView resp7invest = (TextView) view.findViewById(R.id.resp7invest);

        player1crop = view.findViewById(R.id.resp1crop);
        player2crop = view.findViewById(R.id.resp2crop);
        player3crop = view.findViewById(R.id.resp3crop);
        player4crop = view.findViewById(R.id.resp4crop);
        player5crop = view.findViewById(R.id.resp5crop);
        player6crop = view.findViewById(R.id.resp6crop);
        player7crop = view.findViewById(R.id.resp7crop);

        player1earnings = view.findViewById(R.id.resp1ear);
        player2earnings = view.findViewById(R.id.resp2ear);
        player3earnings = view.findViewById(R.id.resp3ear);
        player4earnings = view.findViewById(R.id.resp4ear);
        player5earnings = view.findViewById(R.id.resp5ear);
        player6earnings = view.findViewById(R.id.resp6ear);
        player7earnings = view.findViewById(R.id.resp7ear);

        group1investtotal = view.findViewById(R.id.resp1investtotal);
        group2investtotal = view.findViewById(R.id.resp2investtotal);
        group1earningstotal = view.findViewById(R.id.resp1eartotal);
        group2earningstotal = view.findViewById(R.id.resp2eartotal);

        p1totalEar = view.findViewById(R.id.p1totalear);
        p2totalEar = view.findViewById(R.id.p2totalear);
        p3totalEar = view.findViewById(R.id.p3totalear);
        p4totalEar = view.findViewById(R.id.p4totalear);
        p5totalEar = view.findViewById(R.id.p5totalear);
        p6totalEar = view.findViewById(R.id.p6totalear);
        p7totalEar = view.findViewById(R.id.p7totalear);
        g1totalEar = view.findViewById(R.id.g1totalear);
        viewRoundNumber = view.findViewById(R.id.viewroundno);
        freeviewg1res = view.findViewById(R.id.freeviewg1res);
        freeviewg1total = view.findViewById(R.id.resp1total);
        roundSummInstr = view.findViewById((R.id.roundSumminstr));

        // Without arguments, finalresultjson stays null and the table keeps whatever the layout
        // defines.
        Bundle bundle = getArguments();
        if (bundle != null) {
            finalresultjson = bundle.getString("finalresult");
            Log.e("final Resulttt-->", finalresultjson);
        }

        try {
            // Parsing is skipped both for a real null and for the literal text "null".
            if (finalresultjson != null && !finalresultjson.equalsIgnoreCase("null")) {
                JSONObject resultdetailsjsonobj = new JSONObject(finalresultjson);
                // The result must be an object with a "groupdata" array, a "questions" array and a
                // "roundnumber". A missing key throws JSONException, which skips everything after
                // it in this block. "questions" is only logged.
                JSONArray groupdeatilsarray = resultdetailsjsonobj.getJSONArray("groupdata");
                JSONArray finalquestionsArray = resultdetailsjsonobj.getJSONArray("questions");
                Log.e("questions arrayy", finalquestionsArray.toString());
                playerRound = resultdetailsjsonobj.getString("roundnumber");
                // A roundnumber that is not an integer string throws NumberFormatException, and
                // the handler below catches only JSONException.
                count = Integer.parseInt(playerRound);
                viewRoundNumber.setText("Round No: " + playerRound);
                // Round 1 offers one more practice round; any other value, such as 2, offers the
                // real game.
                if (count == 1) {
                    startAnthrRound.setVisibility(View.VISIBLE);
                    // For round "1", the button text becomes "Start Practice round 2".
                    startAnthrRound.setText("Start Practice round " + String.valueOf(Integer.parseInt(playerRound) + 1));
                    startAnthrRound.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Fragment fragment = new FreetrailSelectGameAmount();
                            Bundle bundle = new Bundle();
                            // The next round number is computed from playerRound when the button
                            // is clicked, so round 1 passes "2" to the game-amount screen.
                            bundle.putString("roundNumber", String.valueOf(Integer.parseInt(playerRound) + 1));
                            fragment.setArguments(bundle);
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            // Because the frame_container content is replaced and the transaction
                            // is added to the back stack, the back button returns to this summary.
                            transaction.replace(R.id.frame_container, fragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        }
                    });
                } else {
                    startAnthrRound.setVisibility(View.VISIBLE);
                    startAnthrRound.setText("Start Real Game");
                    startAnthrRound.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Fragment fragment = new AmtInstructionsFragment();
                            Bundle bundle = new Bundle();
                            // The real game always starts at round "1", whichever practice round
                            // led here.
                            bundle.putString("roundNumber", "1");
                            fragment.setArguments(bundle);
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.frame_container, fragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        }
                    });
                }
                Log.e("Round Numberr--->", playerRound);
                // Members of all groups are appended into the same lists, so the seven rows can
                // span more than one group.
                for (int i = 0; i < groupdeatilsarray.length(); i++) {
                    JSONObject groupdetailsobj = groupdeatilsarray.getJSONObject(i);
                    // "totalmembersdata" is read as a string and parsed again, so it must hold
                    // JSON array text. Each member needs first_name, last_name, player_amount,
                    // player_crop and dam_earning, or a JSONException ends the loop.
                    String Onegourparray = groupdetailsobj.getString("totalmembersdata");
                    JSONArray groupmembersarray = new JSONArray(Onegourparray);
                    for (int k = 0; k < groupmembersarray.length(); k++) {
                        JSONObject namesobj = groupmembersarray.getJSONObject(k);
                        // The display name is the first and last name joined by one space.
                        String name = namesobj.getString("first_name") + " " + namesobj.getString("last_name");
                        String invst = namesobj.getString("player_amount");
                        String crop = namesobj.getString("player_crop");
                        String earnings = namesobj.getString("dam_earning");
                        name_array.add(name);
                        invest_array.add(invst);
                        crop_array.add(crop);
                        earnings_array.add(earnings);

                    }

                }
                // Reads indices 0 to 6, so the rows are filled only when there are at least seven
                // members. Members past the seventh are not shown.
                if (name_array.size() >= 7) {

                    resp1name.setText(name_array.get(0));
                    resp2name.setText(name_array.get(1));
                    resp3name.setText(name_array.get(2));
                    resp4name.setText(name_array.get(3));
                    resp5name.setText(name_array.get(4));
                    resp6name.setText(name_array.get(5));
                    resp7name.setText(name_array.get(6));

                    resp1invest.setText(invest_array.get(0));
                    resp2invest.setText(invest_array.get(1));
                    resp3invest.setText(invest_array.get(2));
                    resp4invest.setText(invest_array.get(3));
                    resp5invest.setText(invest_array.get(4));
                    resp6invest.setText(invest_array.get(5));
                    resp7invest.setText(invest_array.get(6));
                    // The sums are parsed back from the text just set, so each player_amount must
                    // be an integer string, or parseInt throws NumberFormatException.
                    int p1 = Integer.parseInt(resp1invest.getText().toString());
                    int p2 = Integer.parseInt(resp2invest.getText().toString());
                    int p3 = Integer.parseInt(resp3invest.getText().toString());
                    int p4 = Integer.parseInt(resp4invest.getText().toString());
                    int p5 = Integer.parseInt(resp5invest.getText().toString());
                    int p6 = Integer.parseInt(resp6invest.getText().toString());
                    int p7 = Integer.parseInt(resp7invest.getText().toString());
                    int total = p1 + p2 + p3 + p4 + p5 + p6 + p7;
                    // The investment total is the plain sum of the seven amounts; for example,
                    // seven investments of 1500 show 10500.
                    group1investtotal.setText(String.valueOf(total));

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
                    // The same integer-string rule applies to each dam_earning value.
                    int g1 = Integer.parseInt(player1earnings.getText().toString());
                    int g2 = Integer.parseInt(player2earnings.getText().toString());
                    int g3 = Integer.parseInt(player3earnings.getText().toString());
                    int g4 = Integer.parseInt(player4earnings.getText().toString());
                    int g5 = Integer.parseInt(player5earnings.getText().toString());
                    int g6 = Integer.parseInt(player6earnings.getText().toString());
                    int g7 = Integer.parseInt(player7earnings.getText().toString());
                    int totalear = g1 + g2 + g3 + g4 + g5 + g6 + g7;
                    group1earningstotal.setText(String.valueOf(totalear));

                    // Each player's total is what remains of 4000 after their investment, plus
                    // their dam earning. For example, an investment of 1500 and an earning of 2000
                    // give (4000 - 1500) + 2000 = 4500.
                    int perplayer1 = (4000 - Integer.parseInt(resp1invest.getText().toString())) + Integer.parseInt(player1earnings.getText().toString());
                    int perplayer2 = (4000 - Integer.parseInt(resp2invest.getText().toString())) + Integer.parseInt(player2earnings.getText().toString());
                    int perplayer3 = (4000 - Integer.parseInt(resp3invest.getText().toString())) + Integer.parseInt(player3earnings.getText().toString());
                    int perplayer4 = (4000 - Integer.parseInt(resp4invest.getText().toString())) + Integer.parseInt(player4earnings.getText().toString());
                    int perplayer5 = (4000 - Integer.parseInt(resp5invest.getText().toString())) + Integer.parseInt(player5earnings.getText().toString());
                    int perplayer6 = (4000 - Integer.parseInt(resp6invest.getText().toString())) + Integer.parseInt(player6earnings.getText().toString());
                    int perplayer7 = (4000 - Integer.parseInt(resp7invest.getText().toString())) + Integer.parseInt(player7earnings.getText().toString());

                    p1totalEar.setText(String.valueOf(perplayer1));
                    p2totalEar.setText(String.valueOf(perplayer2));
                    p3totalEar.setText(String.valueOf(perplayer3));
                    p4totalEar.setText(String.valueOf(perplayer4));
                    p5totalEar.setText(String.valueOf(perplayer5));
                    p6totalEar.setText(String.valueOf(perplayer6));
                    p7totalEar.setText(String.valueOf(perplayer7));
                    // The group total is the sum of the seven per-player totals; seven players who
                    // each invest 1500 and earn 2000 give 7 × 4500 = 31500.
                    g1totalEar.setText(String.valueOf(perplayer1 + perplayer2 + perplayer3 + perplayer4 + perplayer5 + perplayer6 + perplayer7));

                    Log.e("Resulttttt----->", groupdeatilsarray.toString());

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Any saved value other than English, including the default read when nothing has been
        // saved, selects the "hn" strings.
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }

        return view;
    }

    /**
     * Rebuilds each translatable label from the resources of the context that
     * LocaleHelper.setLocale returns for languageCode. It relies on onCreateView having bound the
     * views and set playerRound and count. It runs at the end of onCreateView and again on each
     * language menu choice.
     */
    private void updateViews(String languageCode) {
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.viewresulthead));
        roundSummInstr.setText((resources.getString(R.string.roundsummInstr)));
        trailplayer.setText(resources.getString(R.string.viewplayer));
        trailinvstment.setText(resources.getString(R.string.viewinvst));
        trailcrop.setText(resources.getString(R.string.viewcrop));
        trailtotear.setText(resources.getString(R.string.viewtotear));
        freeviewg1res.setText(resources.getString(R.string.viewg1res));
        freeviewg1total.setText(resources.getString(R.string.viewg1tot));
        // Replaces the "Round No:" text set earlier with the localized label followed by the round
        // number.
        viewRoundNumber.setText(resources.getString(R.string.trailroundcnt) + " " + playerRound);
        if (count == 1) {
            startAnthrRound.setVisibility(View.VISIBLE);
            // Uses the same next-round arithmetic as the click handler, so round 1 shows the
            // localized label followed by 2. Only the text changes here; the click listeners set
            // in onCreateView stay in place.
            startAnthrRound.setText(resources.getString(R.string.viewsubbtn) + " " + String.valueOf(Integer.parseInt(playerRound) + 1));
        } else {
            startAnthrRound.setVisibility(View.VISIBLE);
            startAnthrRound.setText(resources.getString(R.string.realgame));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The lang menu supplies item1 and item2, which onOptionsItemSelected handles.
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // item1 saves "Hindi" and item2 saves "English", the values onCreateView compares against.
        // commit writes synchronously, so the choice is stored before the labels change.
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


}
