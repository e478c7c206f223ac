/*
 * Shows a practice round's results, read from a JSON string passed in the arguments under
 * "grfinalresult". It lists each member's name, crop, water used and earning, then totals water
 * and earnings for the group. onCreateView flattens the members of every entry in "groupdata" into
 * four parallel lists. It fills a fixed five-row table from their first five entries and sums
 * those rows. The button forwards the same JSON text to GrPracticewaterLevelFragment. updateViews
 * labels the headers in the language stored under "langselection", and the options menu switches
 * and stores that language.
 */
package org.velladex.gameapp.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.wifi.WifiInfo;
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
import org.velladex.gameapp.database.GroundWaterDataBaseHandler;

public class GrWaterPracticeRoundSummary extends Fragment {
    private TextView p1totalEar, p2totalEar, p3totalEar, p4totalEar, p5totalEar;
    private TextView player1crop, player2crop, player3crop, player4crop, player5crop;
    private TextView player1water, player2water, player3water, player4water, player5water;
    private TextView g1waterTot, g1totEarning;
    private TextView viewRoundNumber;
    private TextView trailplayer, trailcrop, trailwater, trailtotear, freeviewg1total, freeviewg1res, group1freeresult;
    private String fecilatorId;
    int count;
    /**
     * These four lists run in parallel: index i in each holds one member's name, crop, water used
     * and earning, in the order the members appear in the JSON.
     */
    private ArrayList<String> name_array = new ArrayList<>();
    private ArrayList<String> crop_array = new ArrayList<>();
    private ArrayList<String> water_array = new ArrayList<>();
    private ArrayList<String> earnings_array = new ArrayList<>();
    List<String> comgroupidslist = new ArrayList<>();
    private String finalresultjson;
    private String playerRound;
    private Button practicesummSubBtn;
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private String offlineCommunityId;
    private String communityId;
    private String netStatus;

    private GroundWaterDataBaseHandler db;
    private String selectedLang;

    public GrWaterPracticeRoundSummary() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the language menu below is never created or dispatched to this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_gr_water_practice_round_summary, container, false);
        // This fixed title only shows until updateViews replaces it with the localized heading at
        // the end of onCreateView.
        getActivity().setTitle("Round Summary");

        // The button's label and click action are set further down, after the result JSON is
        // parsed.
        practicesummSubBtn = (Button) rootView.findViewById(R.id.grstartPracticeAnotherId);

        //Finding the player ids
        final TextView player1 = (TextView) rootView.findViewById(R.id.grresp1name);
        final TextView player2 = (TextView) rootView.findViewById(R.id.grresp2name);
        final TextView player3 = (TextView) rootView.findViewById(R.id.grresp3name);
        final TextView player4 = (TextView) rootView.findViewById(R.id.grresp4name);
        final TextView player5 = (TextView) rootView.findViewById(R.id.grresp5name);

        trailplayer = (TextView) rootView.findViewById(R.id.grfreeviewplayer);
        trailcrop = (TextView) rootView.findViewById(R.id.grfreeviewplayercrop);
        trailwater = (TextView) rootView.findViewById(R.id.grfreeviewplayerwater);
        trailtotear = (TextView) rootView.findViewById(R.id.grfreeviewplayertotear);
        freeviewg1total = (TextView) rootView.findViewById(R.id.grfreeresp1total);

        db = new GroundWaterDataBaseHandler(getActivity());

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        offlineCommunityId = preferences.getString("grofflinecommunityId", "");
        selectedLang = preferences.getString("langselection", "");

        netStatus = NetworkUtil.getConnectivityStatusString(getActivity());
        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        Formatter.formatIpAddress(ipAddress);
        fecilatorId = preferences.getString("navuserid", "");

        player1crop = (TextView) rootView.findViewById(R.id.grresp1crop);
        player2crop = (TextView) rootView.findViewById(R.id.grresp2crop);
        player3crop = (TextView) rootView.findViewById(R.id.grresp3crop);
        player4crop = (TextView) rootView.findViewById(R.id.grresp4crop);
        player5crop = (TextView) rootView.findViewById(R.id.grresp5crop);
        player1water = (TextView) rootView.findViewById(R.id.grresp1water);
        player2water = (TextView) rootView.findViewById(R.id.grresp2water);
        player3water = (TextView) rootView.findViewById(R.id.grresp3water);
        player4water = (TextView) rootView.findViewById(R.id.grresp4water);
        player5water = (TextView) rootView.findViewById(R.id.grresp5water);
        p1totalEar = (TextView) rootView.findViewById(R.id.grp1totalear);
        p2totalEar = (TextView) rootView.findViewById(R.id.grp2totalear);
        p3totalEar = (TextView) rootView.findViewById(R.id.grp3totalear);
        p4totalEar = (TextView) rootView.findViewById(R.id.grp4totalear);
        p5totalEar = (TextView) rootView.findViewById(R.id.grp5totalear);
        g1waterTot = (TextView) rootView.findViewById(R.id.grfreeresg1watertotal);
        g1totEarning = (TextView) rootView.findViewById(R.id.grfreeg1totalear);
        viewRoundNumber = (TextView) rootView.findViewById(R.id.grfreeviewroundno);
        group1freeresult = (TextView) rootView.findViewById(R.id.grfreeviewg1results);

        // reads back the round result from the previous fragment
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            finalresultjson = bundle.getString("grfinalresult");
            Log.e("final Resulttt-->", finalresultjson);
        }
        try{
            // A null argument, or the literal text "null", skips parsing entirely, leaving the
            // table and totals as the layout defines them.
            if (finalresultjson!=null && !finalresultjson.equalsIgnoreCase("null")) {
                JSONObject jsonObject = new JSONObject(finalresultjson);
                // Expected shape: an object with "roundnumber" and a "groupdata" array, where each
                // group holds "totalmembersdata", a member array.
                JSONArray jsonArray = jsonObject.getJSONArray("groupdata");
                playerRound = jsonObject.getString("roundnumber");
                count = Integer.parseInt(playerRound);
                viewRoundNumber.setText("Round No: "+playerRound);
                // Members of all groups go into one sequence; for example two groups of three
                // members give six entries, and the table shows group one's three plus group two's
                // first two.
                for (int j = 0; j < jsonArray.length(); j++) {
                    JSONObject jRec = jsonArray.getJSONObject(j);
                    String totalmembersdata = jRec.getString("totalmembersdata");
                    // The value is fetched as a string and parsed again, so it works whether it is
                    // stored as JSON text or as a nested array.
                    JSONArray group_array = new JSONArray(totalmembersdata);
                    for (int k = 0; k < group_array.length(); k++) {
                        JSONObject json = group_array.getJSONObject(k);
                        // First and last names are joined with one space for display.
                        name_array.add(json.getString("first_name")+" "+json.getString("last_name"));
                        crop_array.add(json.getString("player_crop"));
                        water_array.add(json.getString("water_used"));
                        earnings_array.add(json.getString("dam_earning"));
                    }
                }
                // The table is filled only when at least five members are present. Only indexes 0
                // to 4 are shown, and later members are left out of the table and the totals.
                if (name_array.size() >= 5) {
                    player1.setText(name_array.get(0));
                    player2.setText(name_array.get(1));
                    player3.setText(name_array.get(2));
                    player4.setText(name_array.get(3));
                    player5.setText(name_array.get(4));
                    player1crop.setText(crop_array.get(0));
                    player2crop.setText(crop_array.get(1));
                    player3crop.setText(crop_array.get(2));
                    player4crop.setText(crop_array.get(3));
                    player5crop.setText(crop_array.get(4));
                    player1water.setText(water_array.get(0));
                    player2water.setText(water_array.get(1));
                    player3water.setText(water_array.get(2));
                    player4water.setText(water_array.get(3));
                    player5water.setText(water_array.get(4));
                    // Calculating the water total
                    int totalWaterUsed = Integer.parseInt(player1water.getText().toString()) + Integer.parseInt(player2water.getText().toString()) + Integer.parseInt(player3water.getText().toString()) + Integer.parseInt(player4water.getText().toString()) + Integer.parseInt(player5water.getText().toString());
                    // The total is rendered back to text because TextView.setText with an int
                    // would be taken as a resource id.
                    g1waterTot.setText(String.valueOf(totalWaterUsed));
                    p1totalEar.setText(earnings_array.get(0));
                    p2totalEar.setText(earnings_array.get(1));
                    p3totalEar.setText(earnings_array.get(2));
                    p4totalEar.setText(earnings_array.get(3));
                    p5totalEar.setText(earnings_array.get(4));
                    //Calculating the economic
                    int g1totalEconomic = Integer.parseInt(p1totalEar.getText().toString()) + Integer.parseInt(p2totalEar.getText().toString()) + Integer.parseInt(p3totalEar.getText().toString()) + Integer.parseInt(p4totalEar.getText().toString()) + Integer.parseInt(p5totalEar.getText().toString());
                    g1totEarning.setText(String.valueOf(g1totalEconomic));
                    Log.e("Resulttttt----->", jsonArray.toString());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Passes the unchanged result JSON to the next screen under the same "grfinalresult" key,
        // so it can read the same round data.
        practicesummSubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment playerFragment = new GrPracticewaterLevelFragment();
                Bundle bundle = new Bundle();
                bundle.putString("grfinalresult", finalresultjson.toString());
                playerFragment.setArguments(bundle);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.grframe_container, playerFragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        // Any stored value other than a case-insensitive "English", including the empty default,
        // selects "hn".
        if(selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }
        return rootView;
    }

    /**
     * Reads every label from the Resources of the Context that LocaleHelper.setLocale returns for
     * the code, so all headers switch language together.
     */
    private void updateViews(String cd) {
        Context context = LocaleHelper.setLocale(getActivity(), cd);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.viewresulthead));
        trailplayer.setText(resources.getString(R.string.viewplayer));
        trailcrop.setText(resources.getString(R.string.viewcrop));
        trailwater.setText(resources.getString(R.string.viewwater));
        trailtotear.setText(resources.getString(R.string.income));
        group1freeresult.setText(resources.getString(R.string.viewg1res));
        freeviewg1total.setText(resources.getString(R.string.viewg1tot));
        // This replaces the "Round No: " text set while parsing with the localized label followed
        // by the round number.
        viewRoundNumber.setText(resources.getString(R.string.trailroundcnt)+ " " + playerRound);
        practicesummSubBtn.setText(resources.getString(R.string.watersucceding));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // item2 stores English and item1 stores Hindi with a synchronous commit, then relabels the
        // screen; returning true marks the item as handled.
        switch (item.getItemId())
        {
            case R.id.item2:
                editor.putString("langselection", "English");
                editor.commit();
                updateViews("en");
                return true;
            case  R.id.item1:
                editor.putString("langselection", "Hindi");
                editor.commit();
                updateViews("hn");
                return true;
            default:
                break;
        }

        // Any other menu item is left to the default handling.
        return super.onOptionsItemSelected(item);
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
