/*
 * Shows the summary of a practice round from a JSON string passed in the fragment arguments under
 * "finalresult". onCreateView binds the views and parses the round number and each member's name,
 * crop and earnings into three parallel lists. It fills a seven-row table and its totals from
 * those lists. It then wires one button whose target depends on the round, and labels everything
 * in the stored language through updateViews. The options menu saves a new language under
 * "langselection" and calls updateViews again, which reads playerRound and count as parsing left
 * them.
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
 * Keeps the bound views and the parsed result as fields so the click listeners, updateViews and
 * the menu handler can reach them after onCreateView returns.
 */
public class ChannelFreeTrailViewResult extends Fragment {
    private Button startAnthrRound;
    private TextView player1earnings, player2earnings, player3earnings, player4earnings, player5earnings, player6earnings, player7earnings;
    private TextView g1totalEar, p1totalEar, p2totalEar, p3totalEar, p4totalEar, p5totalEar, p6totalEar, p7totalEar;
    private TextView player1crop, player2crop, player3crop, player4crop, player5crop, player6crop, player7crop;
    private TextView group1investtotal, group2investtotal, group1earningstotal, group2earningstotal;
    private String communityId;
    private TextView trailplayer, trailinvstment,trailcrop,trailtotear, freeviewg1res, freeviewg1total, viewRoundNumber, roundSummInstr;
    /**
     * Raw result text from the arguments; it stays null when no arguments were given, and parsing
     * is then skipped.
     */
    private String finalresultjson;
    /**
     * The three lists are appended to in onCreateView and never cleared, and index k refers to the
     * same member in each of them.
     */
    private ArrayList<String> name_array = new ArrayList<>();
    private ArrayList<String> crop_array = new ArrayList<String>();
    private ArrayList<String> earnings_array = new ArrayList<>();
    /**
     * Round number exactly as the JSON gives it under "roundnumber". The click listener and
     * updateViews both read it later.
     */
    private String  playerRound;
    private EditText commentText;
    private View commentLayout;
    private Button commentSubmitBtn;
    private String fecilatorId, selectedLang, netstatus, offlineCommunityId, netStatus;
    private Long timeinlong;
    private DataBaseHandler db;
    /**
     * Parsed round number, where 1 selects the practice-round path. It keeps its default of 0 when
     * no result was parsed, so updateViews then shows the real-game label.
     */
    int count;
    String lastCommunitygroupid, lastCommunitygroup2id;

    private String groupName1 = "Group1", groupName2 = "Group2";
    private JSONArray grouponearray = new JSONArray(), grouptwoarray = new JSONArray();
    List<String> group1ids_list = new ArrayList<>();
    List<String> group2ids_list = new ArrayList<>();
    List<String> comgroupidslist = new ArrayList<>();
    List<String> comgroup2idslist = new ArrayList<>();
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, which is
     * why the result arrives through setArguments rather than a constructor.
     */
    public ChannelFreeTrailViewResult() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the framework never asks the fragment for its menu, so the language
        // items would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_channel_free_trail_view_result, container, false);
        // Temporary English title; updateViews replaces it with the localized one at the end of
        // onCreateView.
        getActivity().setTitle("Round Summary");
        // Changes the process default locale and the activity's base resource configuration. The
        // labels set in updateViews are read instead from the resources of the context
        // LocaleHelper returns.
        Locale locale = new Locale("hi_IN");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getActivity().getBaseContext().getResources().updateConfiguration(config,
                getActivity().getBaseContext().getResources().getDisplayMetrics());

        startAnthrRound = (Button) view.findViewById(R.id.freestartAnotherId);
        commentText = (EditText)view.findViewById(R.id.viewrsultedtxt);
        commentSubmitBtn= (Button)view.findViewById(R.id.viewrescommentbtn);
        trailplayer = (TextView) view.findViewById(R.id.trailplayer);
        trailinvstment = (TextView) view.findViewById(R.id.trailinvstment);
        trailcrop= (TextView) view.findViewById(R.id.trailcrop);
        trailtotear = (TextView) view.findViewById(R.id.trailtotear);

        db = new DataBaseHandler(getActivity());
        // The editor is kept as a field because only the menu handler writes through it.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        offlineCommunityId = preferences.getString("channelofflinecommunityId", "");
        netStatus = NetworkUtil.getConnectivityStatusString(getActivity());
        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        fecilatorId = preferences.getString("navuserid", "");
        // Defaults to an empty string, so with no stored choice the check at the end falls to the
        // "hn" branch.
        selectedLang = preferences.getString("langselection", "");

        final TextView player1name = (TextView) view.findViewById(R.id.resp1name);
        final TextView player2name = (TextView) view.findViewById(R.id.resp2name);
        final TextView player3name = (TextView) view.findViewById(R.id.resp3name);
        final TextView player4name = (TextView) view.findViewById(R.id.resp4name);
        final TextView player5name = (TextView) view.findViewById(R.id.resp5name);
        final TextView player6name = (TextView) view.findViewById(R.id.resp6name);
        final TextView player7name = (TextView) view.findViewById(R.id.resp7name);

        final TextView player1invest = (TextView) view.findViewById(R.id.resp1invest);
        final TextView player2invest = (TextView) view.findViewById(R.id.resp2invest);
        final TextView player3invest = (TextView) view.findViewById(R.id.resp3invest);
        final TextView player4invest = (TextView) view.findViewById(R.id.resp4invest);
        final TextView player5invest = (TextView) view.findViewById(R.id.resp5invest);
        final TextView player6invest = (TextView) view.findViewById(R.id.resp6invest);
        final TextView player7invest = (TextView) view.findViewById(R.id.resp7invest);

        player1crop = (TextView) view.findViewById(R.id.resp1crop);
        player2crop = (TextView) view.findViewById(R.id.resp2crop);
        player3crop = (TextView) view.findViewById(R.id.resp3crop);
        player4crop = (TextView) view.findViewById(R.id.resp4crop);
        player5crop = (TextView) view.findViewById(R.id.resp5crop);
        player6crop = (TextView) view.findViewById(R.id.resp6crop);
        player7crop = (TextView) view.findViewById(R.id.resp7crop);

        player1earnings = (TextView) view.findViewById(R.id.resp1ear);
        player2earnings = (TextView) view.findViewById(R.id.resp2ear);
        player3earnings = (TextView) view.findViewById(R.id.resp3ear);
        player4earnings = (TextView) view.findViewById(R.id.resp4ear);
        player5earnings = (TextView) view.findViewById(R.id.resp5ear);
        player6earnings = (TextView) view.findViewById(R.id.resp6ear);
        player7earnings = (TextView) view.findViewById(R.id.resp7ear);

        group1investtotal = (TextView) view.findViewById(R.id.resp1investtotal);
        group2investtotal = (TextView) view.findViewById(R.id.resp2investtotal);
        group1earningstotal = (TextView) view.findViewById(R.id.resp1eartotal);
        group2earningstotal = (TextView) view.findViewById(R.id.resp2eartotal);

        p1totalEar = (TextView) view.findViewById(R.id.p1totalear);
        p2totalEar = (TextView) view.findViewById(R.id.p2totalear);
        p3totalEar = (TextView) view.findViewById(R.id.p3totalear);
        p4totalEar = (TextView) view.findViewById(R.id.p4totalear);
        p5totalEar = (TextView) view.findViewById(R.id.p5totalear);
        p6totalEar = (TextView) view.findViewById(R.id.p6totalear);
        p7totalEar = (TextView) view.findViewById(R.id.p7totalear);
        g1totalEar = (TextView) view.findViewById(R.id.g1totalear);

        viewRoundNumber = (TextView) view.findViewById(R.id.viewroundno);
        freeviewg1res= (TextView) view.findViewById(R.id.freeviewg1res);
        freeviewg1total = (TextView) view.findViewById(R.id.resp1total);

      roundSummInstr= (TextView) view.findViewById(R.id.roundSumminstr);

        // With no arguments, finalresultjson stays null and the try block below does nothing.
        Bundle args = getArguments();
        if (args != null) {
            finalresultjson = args.getString("finalresult");
            Log.e("final Resulttt-->", String.valueOf(finalresultjson));
        }

        try {
            // Rejects both a missing value and the literal text "null" in any letter case, since
            // either would fail in the JSONObject constructor.
            if (finalresultjson != null && !finalresultjson.equalsIgnoreCase("null")) {
                JSONObject jsonObject = new JSONObject(finalresultjson);
                JSONArray resultJsonArray = jsonObject.getJSONArray("groupdata");
                playerRound = jsonObject.getString("roundnumber");
                // A round number that is not integer text throws NumberFormatException, which the
                // JSONException catch below does not handle.
                count=Integer.parseInt(playerRound);
                viewRoundNumber.setText("Round No: " + playerRound);
                // For example, round 1 labels the button "Start Practice round 2" and opens the
                // practice coin screen with round "2". Round 2 or any other value labels it "Start
                // Real Game" and starts the real game at round "1".
                if(count==1){
                    startAnthrRound.setVisibility(View.VISIBLE);
                    startAnthrRound.setText("Start Practice round " + String.valueOf(Integer.parseInt(playerRound) + 1));
                    startAnthrRound.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Fragment selectcoin = new ChannelFreeTrailSelectCoin();
                            Bundle bundle = new Bundle();
                            // The next round number is computed again from the field at click time
                            // rather than captured as a number.
                            bundle.putString("channelroundNumber", String.valueOf(Integer.parseInt(playerRound) + 1));
                            selectcoin.setArguments(bundle);
                            FragmentTransaction fragmentTxz = getActivity().getSupportFragmentManager().beginTransaction();
                            // Replacing the content of the shared container and adding to the back
                            // stack means Back returns to this summary.
                            fragmentTxz.replace(R.id.channelframe_container, selectcoin);
                            fragmentTxz.addToBackStack(null);
                            fragmentTxz.commit();
                        }
                    });
                }
                else {

                    startAnthrRound.setVisibility(View.VISIBLE);
                    startAnthrRound.setText("Start Real Game");
                    startAnthrRound.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The real game always restarts its own numbering at round "1",
                            // whatever practice round came before.
                            Fragment nxtRound = new ChannelSelectCoinFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("channelroundNumber", "1");
                            nxtRound.setArguments(bundle);
                            FragmentTransaction fragmentTxz = getActivity().getSupportFragmentManager().beginTransaction();
                            fragmentTxz.replace(R.id.channelframe_container, nxtRound);
                            fragmentTxz.addToBackStack(null);
                            fragmentTxz.commit();
                        }
                    });

                }

                Log.e("Round Numberr--->" , playerRound);

                // Groups are walked in array order and members within each group in order. A group
                // of four followed by a group of three therefore fills indexes 0–3 and then 4–6.
                for (int l = 0; l < resultJsonArray.length(); l++) {
                    // "totalmembersdata" holds a JSON array encoded as a string, so it is read
                    // with getString and parsed a second time.
                    String groupData = resultJsonArray.getJSONObject(l).getString("totalmembersdata");
                    JSONArray membersArray = new JSONArray(groupData);
                    for (int k = 0; k < membersArray.length(); k++) {
                        JSONObject membersObj = membersArray.getJSONObject(k);
                        // The name joins first and last name with one space. Crop and earnings are
                        // read with getString, which also turns numeric JSON values into text.
                        name_array.add(membersObj.getString("first_name") + " " + membersObj.getString("last_name"));
                        crop_array.add(membersObj.getString("player_crop"));
                        earnings_array.add(membersObj.getString("dam_earning"));

                    }

                }
                // The rows read indexes 0 to 6, so a result with fewer than seven members in total
                // skips the table, and members past the seventh are not shown. The three lists
                // stay the same length because each member adds to all three at once.
                if (name_array.size() >= 7) {
                    player1name.setText(name_array.get(0));
                    player2name.setText(name_array.get(1));
                    player3name.setText(name_array.get(2));
                    player4name.setText(name_array.get(3));
                    player5name.setText(name_array.get(4));
                    player6name.setText(name_array.get(5));
                    player7name.setText(name_array.get(6));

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

                    // The sum is rebuilt by parsing the text just put into the views, so every
                    // earning must be plain integer text. For example, 10, 20, 0, 5, 15, 30 and 20
                    // give 100. A sum beyond the int range wraps around without an error.
                    int total1 = Integer.parseInt(player1earnings.getText().toString()) + Integer.parseInt(player2earnings.getText().toString()) +
                            Integer.parseInt(player3earnings.getText().toString()) + Integer.parseInt(player4earnings.getText().toString()) +
                            Integer.parseInt(player5earnings.getText().toString()) + Integer.parseInt(player6earnings.getText().toString()) +
                            Integer.parseInt(player7earnings.getText().toString());

                    group1earningstotal.setText(String.valueOf(total1));

                    // The same seven texts are parsed again, so the per-player total cells show
                    // the earnings normalized by parseInt; a value of "07" is shown as "7".
                    int earr1= Integer.parseInt(player1earnings.getText().toString());
                    int earr2= Integer.parseInt(player2earnings.getText().toString());
                    int earr3= Integer.parseInt(player3earnings.getText().toString());
                    int earr4= Integer.parseInt(player4earnings.getText().toString());
                    int earr5= Integer.parseInt(player5earnings.getText().toString());
                    int earr6= Integer.parseInt(player6earnings.getText().toString());
                    int earr7= Integer.parseInt(player7earnings.getText().toString());

                    p1totalEar.setText(String.valueOf(earr1));
                    p2totalEar.setText(String.valueOf(earr2));
                    p3totalEar.setText(String.valueOf(earr3));
                    p4totalEar.setText(String.valueOf(earr4));
                    p5totalEar.setText(String.valueOf(earr5));
                    p6totalEar.setText(String.valueOf(earr6));
                    p7totalEar.setText(String.valueOf(earr7));

                    // This is the same sum as total1, written to the second total cell.
                    int totalar= earr1 + earr2+ earr3 + earr4 + earr5 + earr6 + earr7;
                    g1totalEar.setText(String.valueOf(totalar));
                    Log.e("Resulttttt----->", resultJsonArray.toString());


                }

            }

        }catch(JSONException e){
            // A malformed result only prints the stack trace. Rows already set before the failure
            // keep their text, and the method still goes on to relabel the views.
            e.printStackTrace();

        }
        // Only the exact word "English", ignoring case, picks "en"; every other stored value,
        // including "Hindi" and an empty string, picks "hn".
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }
        return view;
    }
    /**
     * Relabels headers, title, round label and button text from the resources of the context
     * LocaleHelper builds for the given code. It does not touch the button's click listener, so
     * only the label changes with the language. The round label here replaces the "Round No: "
     * text set during parsing. With count 1 and playerRound "1", the button reads the localized
     * viewsubbtn text followed by " 2".
     */
    private void updateViews(String languageCode) {
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();

        getActivity().setTitle(resources.getString(R.string.viewresulthead));
        roundSummInstr.setText(resources.getString(R.string.roundsummInstr));
        trailplayer.setText(resources.getString(R.string.viewplayer));
        trailinvstment.setText(resources.getString(R.string.viewinvst));
        trailcrop.setText(resources.getString(R.string.viewcrop));
        trailtotear.setText(resources.getString(R.string.viewtotear));
        freeviewg1res.setText(resources.getString(R.string.viewg1res));
        freeviewg1total.setText(resources.getString(R.string.viewg1tot));

        viewRoundNumber.setText(resources.getString(R.string.trailroundcnt) + " " + playerRound);
        // This repeats the round test from onCreateView so the localized label agrees with the
        // listener chosen there.
        if(count==1){
            startAnthrRound.setVisibility(View.VISIBLE);
            startAnthrRound.setText(resources.getString(R.string.viewsubbtn) + " " + String.valueOf(Integer.parseInt(playerRound) + 1));
        }
        else{
            startAnthrRound.setVisibility(View.VISIBLE);
            startAnthrRound.setText(resources.getString(R.string.realgame) );
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.lang, menu);
        // Calls the superclass after adding the language items, keeping any items it contributes.
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Language switch: store the choice and relabel the views
        switch (item.getItemId()) {
            // The choice is written with commit(), which saves it before relabeling, so
            // onCreateView reads it the next time this screen is built. Returning true marks the
            // item as handled.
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
            // Items other than the two language entries go to the default handling, which returns
            // false unless something else consumes them.
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
