/*
 * Builds the end-of-round summary screen for one or two groups from locally stored game data. It
 * reads the language, community and facilitator ids from shared preferences and takes the round
 * number from the fragment arguments. It then queries the database for the community's groups,
 * each group's invested total and its member rows. Each group goes into a JSON object with an
 * income tier, and that JSON is parsed back into flat lists that fill fourteen fixed rows, seven
 * per group. The button leads to the next round after round 1 and to discussion otherwise.
 * updateViews relabels the screen in the chosen language, and the options menu switches and saves
 * that language.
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
import org.velladex.gameapp.database.DamMaintenanceDataBaseHandler;

/**
 * Screen that shows per-player investments and totals for one round; all work happens in
 * onCreateView, and updateViews must run after it because it reads count and playerRound, which
 * onCreateView sets.
 */
public class DamViewResultFragment extends Fragment{

    /**
     * Header and column-label views that updateViews fills with localized text; group 2's labels
     * live inside viewresultG2LL.
     */
    private TextView g1results,g2results,g1total,g2total,g1viewplayer,g1viewinvstment,g1viewcrop,g1viewtotear,g2viewplayer,g2viewinvstment,g2viewcrop,g2viewtotear;
    private LinearLayout viewresultG1LL,viewresultG2LL;
    private Button startAnthrRound;
    private DamMaintenanceDataBaseHandler db;

    private SharedPreferences preferences;
    /**
     * Editor kept as a field so onOptionsItemSelected can save the language choice without opening
     * a new one.
     */
    SharedPreferences.Editor editor;
    private TextView viewRoundNumber,group1investtotal,group2investtotal,group1earningstotal,group2earningstotal,p1totalEar,p2totalEar,p3totalEar,p4totalEar,p5totalEar,p6totalEar,p7totalEar,p8totalEar,p9totalEar,p10totalEar,p11totalEar,p12totalEar,p13totalEar,p14totalEar,g1totalEar,g2totalEar;
    /**
     * Round number as text from the "damroundNumber" argument; the click listeners and updateViews
     * parse it again each time they need the next or current round.
     */
    private String playerRound;
    /**
     * Parsed round number; 1 selects the "start next round" button, any other value selects the
     * discussion button, both here and in updateViews.
     */
    int count;
    /**
     * Wrapper holding a "groupdata" array of the two group objects, which the display code reads
     * back.
     */
    JSONObject g1g2totaldata;
    String groupCount;
    private String complete_income_str,total_investment;
    private String offlineCommunityId,fecilatorId,selectedLang,communityId,netstatus;
    /**
     * Parallel lists filled in group order, so indices 0 to 6 belong to group 1 and 7 to 13 to
     * group 2.
     */
    private ArrayList<String> name_array = new ArrayList<>();
    private ArrayList<String> invest_array = new ArrayList<>();
    private ArrayList<String> savings_array = new ArrayList<>();
    private ArrayList<String> crop_array = new ArrayList<>();
    private ArrayList<String> earnings_array = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dam_view_result, container, false);
        getActivity().setTitle("Round Summary");
        startAnthrRound = (Button)rootView.findViewById(R.id.damstartAnotherId);
        // A new database handler is made on every view creation; every later query in this method
        // goes through it.
        db= new DamMaintenanceDataBaseHandler(getActivity());
        g1results = (TextView) rootView.findViewById(R.id.viewg1results);
        g2results = (TextView) rootView.findViewById(R.id.viewg2res);
        g1total = (TextView) rootView.findViewById(R.id.resp1total);
        g2total = (TextView) rootView.findViewById(R.id.resp2total);
        g1viewplayer = (TextView) rootView.findViewById(R.id.viewplayer);
        g1viewinvstment = (TextView) rootView.findViewById(R.id.viewplayerinvstment);
        g1viewcrop = (TextView) rootView.findViewById(R.id.viewplayercrop);
        g1viewtotear = (TextView) rootView.findViewById(R.id.viewplayertotear);
        g2viewplayer = (TextView) rootView.findViewById(R.id.g2viewplayer);
        g2viewinvstment = (TextView) rootView.findViewById(R.id.g2viewinvstment);
        g2viewcrop = (TextView) rootView.findViewById(R.id.g2viewcrop);
        g2viewtotear = (TextView) rootView.findViewById(R.id.g2viewtotear);
        viewresultG1LL = (LinearLayout)rootView.findViewById(R.id.damviewresultG1LL);
        viewresultG2LL = (LinearLayout)rootView.findViewById(R.id.damviewresultG2LL);

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        selectedLang = preferences.getString("langselection","");
        communityId = preferences.getString("communityId", "");
        fecilatorId = preferences.getString("navuserid","");
        /*offline*/
        offlineCommunityId = preferences.getString("damofflinecommunityId","");
        // Group count arrives as text; a value other than "1" or "2" leaves both result panels
        // with the visibility set in the layout.
        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);
        if(groupCount.equalsIgnoreCase("1")){
            viewresultG1LL.setVisibility(View.VISIBLE);
            viewresultG2LL.setVisibility(View.GONE);
        }else if (groupCount.equalsIgnoreCase("2")){
            viewresultG1LL.setVisibility(View.VISIBLE);
            viewresultG2LL.setVisibility(View.VISIBLE);
        }
        final TextView resp1name = (TextView) rootView.findViewById(R.id.resp1name);
        final TextView resp2name = (TextView) rootView.findViewById(R.id.resp2name);
        final TextView resp3name = (TextView) rootView.findViewById(R.id.resp3name);
        final TextView resp4name = (TextView) rootView.findViewById(R.id.resp4name);
        final TextView resp5name = (TextView) rootView.findViewById(R.id.resp5name);
        final TextView resp6name = (TextView) rootView.findViewById(R.id.resp6name);
        final TextView resp7name = (TextView) rootView.findViewById(R.id.resp7name);
        final TextView resp8name = (TextView) rootView.findViewById(R.id.resp8name);
        final TextView resp9name = (TextView) rootView.findViewById(R.id.resp9name);
        final TextView resp10name = (TextView) rootView.findViewById(R.id.resp10name);
        final TextView resp11name = (TextView) rootView.findViewById(R.id.resp11name);
        final TextView resp12name = (TextView) rootView.findViewById(R.id.resp12name);
        final TextView resp13name = (TextView) rootView.findViewById(R.id.resp13name);
        final TextView resp14name = (TextView) rootView.findViewById(R.id.resp14name);

        final TextView resp1invest = (TextView) rootView.findViewById(R.id.resp1invest);
        final TextView resp2invest = (TextView) rootView.findViewById(R.id.resp2invest);
        final TextView resp3invest = (TextView) rootView.findViewById(R.id.resp3invest);
        final TextView resp4invest = (TextView) rootView.findViewById(R.id.resp4invest);
        final TextView resp5invest = (TextView) rootView.findViewById(R.id.resp5invest);
        final TextView resp6invest = (TextView) rootView.findViewById(R.id.resp6invest);
        final TextView resp7invest = (TextView) rootView.findViewById(R.id.resp7invest);
        final TextView resp8invest = (TextView) rootView.findViewById(R.id.resp8invest);
        final TextView resp9invest = (TextView) rootView.findViewById(R.id.resp9invest);
        final TextView resp10invest = (TextView) rootView.findViewById(R.id.resp10invest);
        final TextView resp11invest = (TextView) rootView.findViewById(R.id.resp11invest);
        final TextView resp12invest = (TextView) rootView.findViewById(R.id.resp12invest);
        final TextView resp13invest = (TextView) rootView.findViewById(R.id.resp13invest);
        final TextView resp14invest = (TextView) rootView.findViewById(R.id.resp14invest);
        group1investtotal = (TextView) rootView.findViewById(R.id.resp1investtotal);
        group2investtotal = (TextView) rootView.findViewById(R.id.resp2investtotal);

        group1earningstotal = (TextView) rootView.findViewById(R.id.resp1eartotal);
        group2earningstotal = (TextView) rootView.findViewById(R.id.resp2eartotal);
        p1totalEar = (TextView) rootView.findViewById(R.id.p1totalear);
        p2totalEar = (TextView) rootView.findViewById(R.id.p2totalear);
        p3totalEar = (TextView) rootView.findViewById(R.id.p3totalear);
        p4totalEar = (TextView) rootView.findViewById(R.id.p4totalear);
        p5totalEar = (TextView) rootView.findViewById(R.id.p5totalear);
        p6totalEar = (TextView) rootView.findViewById(R.id.p6totalear);
        p7totalEar = (TextView) rootView.findViewById(R.id.p7totalear);
        p8totalEar = (TextView) rootView.findViewById(R.id.p8totalear);
        p9totalEar = (TextView) rootView.findViewById(R.id.p9totalear);
        p10totalEar = (TextView) rootView.findViewById(R.id.p10totalear);
        p11totalEar = (TextView) rootView.findViewById(R.id.p11totalear);
        p12totalEar = (TextView) rootView.findViewById(R.id.p12totalear);
        p13totalEar = (TextView) rootView.findViewById(R.id.p13totalear);
        p14totalEar = (TextView) rootView.findViewById(R.id.p14totalear);

        g1totalEar = (TextView) rootView.findViewById(R.id.g1totalear);
        g2totalEar = (TextView)rootView.findViewById(R.id.g2totalear);


        viewRoundNumber = (TextView) rootView.findViewById(R.id.viewroundno);
        // The round number must be present and numeric, since later code parses it with
        // Integer.parseInt.
        Bundle bundle = getArguments();
        if (bundle != null) {
            playerRound = bundle.getString("damroundNumber");
            // The arguments are kept, so a view rebuilt on a turned screen reads the round again.

        }

        JSONObject group1jsonObject;
        JSONObject group2jsonObject;
        // Group ids in cursor order; the first becomes "Group1" and the second "Group2", and any
        // further ids are ignored.
        List<String> groupId = new ArrayList<String>();
        Integer total_amount = 0;
        Integer complete_income = 0;
        Cursor groupscursor = db.getCommunitygroupnameidData(offlineCommunityId,fecilatorId);
        if(groupscursor!=null){
            groupscursor.moveToFirst();
            // Walks every row once, moving the cursor forward after each read so each group_id is
            // added in order.
            for (int i = 0; i < groupscursor.getCount(); i++) {
                String survey_id = groupscursor.getString(groupscursor.getColumnIndex("group_id"));
                groupscursor.getString(groupscursor.getColumnIndex("group_name"));
                groupId.add(survey_id);
                groupscursor.moveToNext();
            }

            Log.e("community idsss-->", String.valueOf(groupId.size()));
        }

         group1jsonObject = new JSONObject();
         group2jsonObject = new JSONObject();
        JSONArray p1innerarray = null;
        JSONArray p2innerarray = null;
        // Group 1 is built only when at least one group exists; otherwise group1jsonObject stays
        // an empty object.
        if(groupId.size() >0) {
            // The invested total is the first column of the first row; an empty cursor counts as
            // 0, which falls in the lowest income tier.
            Cursor totalamountcursor = db.getg1totalamount(groupId.get(0),playerRound);
            if (totalamountcursor.moveToFirst()) {
                total_amount = totalamountcursor.getInt(0);

            } else {
                total_amount = 0;
            }
            // Income tier depends on the total amount the group invested
            if (total_amount < 14000) {
                complete_income = 0;
            }else if (total_amount >= 14000 && total_amount < 20000) {
                complete_income = 14000;
            }else if (total_amount >= 20000 && total_amount < 28000) {
                // Example: a total of 21000 fails the first two tests and lands here, giving
                // 70000; exactly 28000 reaches the 98000 tier, and 13999 gives 0.
                complete_income = 70000;
            }else if (total_amount >= 28000){
                complete_income = 98000;
            }
             // Member rows for the group and round; later code reads first_name, last_name,
             // player_amount and player_earning from each entry.
             p1innerarray = db.getviewresrealg1totalamount(groupId.get(0),playerRound);
            JSONObject groupjsonobject = new JSONObject();
            try {
                groupjsonobject.put("amount", total_amount);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                group1jsonObject.put("group_id", groupId.get(0));
                group1jsonObject.put("group_name", "Group1");
                // The amount is nested in its own object so the reading loop can get it by the
                // "groupinvestment" key.
                group1jsonObject.put("groupinvestment", groupjsonobject);
                group1jsonObject.put("complete_income", String.valueOf(complete_income));
                group1jsonObject.put("totalmembers", p1innerarray);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        Log.e("total amount--->",String.valueOf(total_amount));
        Log.e("Group1total dataaaa--->",group1jsonObject.toString());



        // Group 2 is built the same way only when a second group id exists, reusing the same total
        // query with the second id.
        if(groupId.size() >1) {
            Cursor totalamountcursor = db.getg1totalamount(groupId.get(1),playerRound);
            Integer group2_total_amount;
            if (totalamountcursor.moveToFirst()) {
                group2_total_amount = totalamountcursor.getInt(0);

            } else {
                group2_total_amount = 0;
            }
            // Same cutoffs as group 1; complete_income is reused, so group 1's value is
            // overwritten only after it has already been stored in group1jsonObject.
            if (group2_total_amount < 14000) {
                complete_income = 0;
            }else if (group2_total_amount >= 14000 && group2_total_amount < 20000) {
                complete_income = 14000;
            }else if (group2_total_amount >= 20000 && group2_total_amount < 28000) {
                complete_income = 70000;
            }else if (group2_total_amount >= 28000){
                complete_income = 98000;
            }
             p2innerarray = db.getviewresrealg1totalamount(groupId.get(1),playerRound);
            JSONObject groupjsonobject = new JSONObject();
            try {
                groupjsonobject.put("amount", group2_total_amount);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                group2jsonObject.put("group_id", groupId.get(1));
                group2jsonObject.put("group_name", "Group2");
                group2jsonObject.put("groupinvestment", groupjsonobject);
                group2jsonObject.put("complete_income", String.valueOf(complete_income));
                group2jsonObject.put("totalmembers", p2innerarray);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        Log.e("total amount--->",String.valueOf(total_amount));
        Log.e("Group1total dataaaa--->",group2jsonObject.toString());


        JSONArray groupjsonArray = new JSONArray();
        // Both objects are always added, so with one group the second entry is an empty object
        // that the reading loop skips.
        groupjsonArray.put(group1jsonObject);
        groupjsonArray.put(group2jsonObject);
        g1g2totaldata = new JSONObject();
        try {
            g1g2totaldata.put("groupdata", groupjsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // After the put above the wrapper holds one key, so this test passes whenever that put
            // succeeded.
            if(g1g2totaldata.length() > 0) {
                JSONArray resultarray = g1g2totaldata.getJSONArray("groupdata");
               // count and the button choice depend on the argument; round 1 offers the next
               // round, later rounds go to discussion.
               count = Integer.parseInt(playerRound);
                viewRoundNumber.setText("Round No: "+ playerRound);
                if (count == 1) {
                    startAnthrRound.setVisibility(View.VISIBLE);
                    // For round 1 the label reads "Start Round 2"; updateViews later swaps it for
                    // the localized text.
                    startAnthrRound.setText("Start Round " + String.valueOf(Integer.parseInt(playerRound) + 1));
                    startAnthrRound.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DamAmountInvestmentInstFragment fragment1 = new DamAmountInvestmentInstFragment();
                            Bundle args = new Bundle();
                            // The next fragment receives round + 1 under the same argument key
                            // this fragment reads.
                            args.putString("damroundNumber", String.valueOf(Integer.parseInt(playerRound) + 1));
                            fragment1.setArguments(args);
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            // Replacing the container and adding to the back stack lets Back
                            // return to this summary.
                            transaction.replace(R.id.damframe_container, fragment1);
                            transaction.addToBackStack(null);
                            transaction.commit();

                        }
                    });
                }else {
                    startAnthrRound.setVisibility(View.VISIBLE);
                    startAnthrRound.setText("Continue with Discussion");
                    startAnthrRound.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle args = new Bundle();
                            // The discussion screen gets the current round unchanged.
                            args.putString("damroundNumber", String.valueOf(Integer.parseInt(playerRound)));
                            DamCommentsFragment fragment = new DamCommentsFragment();
                            fragment.setArguments(args);
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.damframe_container, fragment);
                            transaction.addToBackStack(null);
                            transaction.commit();


                        }
                    });
                }
                Log.e("Round Numberr--->",playerRound);

                // A view rebuilt on this instance fills the lists again, so they start empty.
                savings_array.clear();
                name_array.clear();
                invest_array.clear();
                earnings_array.clear();
                // Unpacks each group object back into the flat lists, group 1 first, so list order
                // matches row order.
                for (int i = 0; i < resultarray.length(); i++) {
                    JSONObject jobj = resultarray.getJSONObject(i);
                    // Each key is checked separately, so an empty group object contributes
                    // nothing.
                    if (jobj.has("groupinvestment")) {

                       JSONObject groupobj = jobj.getJSONObject("groupinvestment");
                        // The amount was stored as a number; getString returns it as text.
                        total_investment = groupobj.getString("amount");
                        savings_array.add(total_investment);

                    }
                    if (jobj.has("complete_income")) {

                         // Overwritten for each group that has the key, so after the loop it holds
                         // the last non-empty group's income tier.
                         complete_income_str = jobj.getString("complete_income");

                    }
                    if (jobj.has("totalmembers")) {

                       // The member array is read back as text and parsed into a new JSONArray
                       // before walking its entries.
                       String totalmemberstring = jobj.getString("totalmembers");
                        JSONArray totalmemberairray = new JSONArray(totalmemberstring);
                        for(int j=0;j<totalmemberairray.length();j++){
                            JSONObject resultobj = totalmemberairray.getJSONObject(j);
                            // Display name is first and last name joined by one space;
                            // invest_array and earnings_array get one entry per member in the same
                            // order.
                            name_array.add(resultobj.getString("first_name") + " " + resultobj.getString("last_name"));
                            invest_array.add(resultobj.getString("player_amount"));
                            earnings_array.add(resultobj.getString("player_earning"));
                        }
                    }
                }
                // Once any member exists, at least seven entries are required, since rows 1 to 7
                // are filled without further size checks.
                if(name_array.size()>0){
                    resp1name.setText(name_array.get(0));
                    resp2name.setText(name_array.get(1));
                    resp3name.setText(name_array.get(2));
                    resp4name.setText(name_array.get(3));
                    resp5name.setText(name_array.get(4));
                    resp6name.setText(name_array.get(5));
                    resp7name.setText(name_array.get(6));
                    // More than seven entries means a second group; indices up to 13 are then
                    // read, so fourteen entries are needed.
                    if(name_array.size()>7){
                        resp8name.setText(name_array.get(7));
                        resp9name.setText(name_array.get(8));
                        resp10name.setText(name_array.get(9));
                        resp11name.setText(name_array.get(10));
                        resp12name.setText(name_array.get(11));
                        resp13name.setText(name_array.get(12));
                        resp14name.setText(name_array.get(13));
                    }
                    resp1invest.setText(invest_array.get(0));
                    resp2invest.setText(invest_array.get(1));
                    resp3invest.setText(invest_array.get(2));
                    resp4invest.setText(invest_array.get(3));
                    resp5invest.setText(invest_array.get(4));
                    resp6invest.setText(invest_array.get(5));
                    resp7invest.setText(invest_array.get(6));
                    // Group totals are parsed back from the text just set, so each player_amount
                    // must be a plain integer string.
                    int grp1j = Integer.parseInt(resp1invest.getText().toString());
                    int grp2j = Integer.parseInt(resp2invest.getText().toString());
                    int grp3j = Integer.parseInt(resp3invest.getText().toString());
                    int grp4j = Integer.parseInt(resp4invest.getText().toString());
                    int grp5j = Integer.parseInt(resp5invest.getText().toString());
                    int grp6j = Integer.parseInt(resp6invest.getText().toString());
                    int grp7j = Integer.parseInt(resp7invest.getText().toString());
                    // Example: investments 1000, 500, 0, 2000, 1500, 4000 and 3000 give a group 1
                    // total of 12000.
                    int sumfg1 = grp1j+grp2j+grp3j+grp4j+grp5j+grp6j+grp7j;
                    group1investtotal.setText(String.valueOf(sumfg1));
                    // Group 2's total is shown only when the list reaches past index 6.
                    if(invest_array.size()>7){
                        resp8invest.setText(invest_array.get(7));
                        resp9invest.setText(invest_array.get(8));
                        resp10invest.setText(invest_array.get(9));
                        resp11invest.setText(invest_array.get(10));
                        resp12invest.setText(invest_array.get(11));
                        resp13invest.setText(invest_array.get(12));
                        resp14invest.setText(invest_array.get(13));
                        int grp8j = Integer.parseInt(resp8invest.getText().toString());
                        int grp9j = Integer.parseInt(resp9invest.getText().toString());
                        int grp10j = Integer.parseInt(resp10invest.getText().toString());
                        int grp11j = Integer.parseInt(resp11invest.getText().toString());
                        int grp12j = Integer.parseInt(resp12invest.getText().toString());
                        int grp13j = Integer.parseInt(resp13invest.getText().toString());
                        int grp14j = Integer.parseInt(resp14invest.getText().toString());
                        int sumfg2 = grp8j+grp9j+grp10j+grp11j+grp12j+grp13j+grp14j;
                        group2investtotal.setText(String.valueOf(sumfg2));
                    }


                    // Earnings use the same index layout as investments, so earnings_array must be
                    // at least as long as the rows it fills.
                    if(earnings_array.size()>0){
                        int total_grp1earnings;
                        int total_grp2earnings;

                        // Each player's total is their earning plus what was kept from the 4000 endowment
                        int p1invtsearning = Integer.parseInt(earnings_array.get(0));
                        // Example: a player who invested 1500 keeps 4000 − 1500 = 2500; with a
                        // player_earning of 2000 the row shows 4500.
                        int p1invtsearn = 4000 - Integer.parseInt(resp1invest.getText().toString());
                        int p1invtsearningsum = p1invtsearn+p1invtsearning;

                        int p2invtsearning = Integer.parseInt(earnings_array.get(1));
                        int p2invtsearn = 4000 - Integer.parseInt(resp2invest.getText().toString());
                        int p2invtsearningsum = p2invtsearn+p2invtsearning;

                        int p3invtsearning = Integer.parseInt(earnings_array.get(2));
                        int p3invtsearn = 4000 - Integer.parseInt(resp3invest.getText().toString());
                        int p3invtsearningsum = p3invtsearn+p3invtsearning;

                        int p4invtsearning = Integer.parseInt(earnings_array.get(3));
                        int p4invtsearn = 4000 - Integer.parseInt(resp4invest.getText().toString());
                        int p4invtsearningsum = p4invtsearn+p4invtsearning;

                        int p5invtsearning = Integer.parseInt(earnings_array.get(4));
                        int p5invtsearn = 4000 - Integer.parseInt(resp5invest.getText().toString());
                        int p5invtsearningsum = p5invtsearn+p5invtsearning;

                        int p6invtsearning = Integer.parseInt(earnings_array.get(5));
                        int p6invtsearn = 4000 - Integer.parseInt(resp6invest.getText().toString());
                        int p6invtsearningsum = p6invtsearn+p6invtsearning;

                        int p7invtsearning = Integer.parseInt(earnings_array.get(6));
                        int p7invtsearn = 4000 - Integer.parseInt(resp7invest.getText().toString());
                        int p7invtsearningsum = p7invtsearn+p7invtsearning;


                        p1totalEar.setText(String.valueOf(p1invtsearningsum));
                        p2totalEar.setText(String.valueOf(p2invtsearningsum));
                        p3totalEar.setText(String.valueOf(p3invtsearningsum));
                        p4totalEar.setText(String.valueOf(p4invtsearningsum));
                        p5totalEar.setText(String.valueOf(p5invtsearningsum));
                        p6totalEar.setText(String.valueOf(p6invtsearningsum));
                        p7totalEar.setText(String.valueOf(p7invtsearningsum));

                        // The group 1 total is the sum of the seven player totals, each already
                        // including the kept part of the 4000.
                        total_grp1earnings = p1invtsearningsum+p2invtsearningsum+p3invtsearningsum+p4invtsearningsum+p5invtsearningsum+p6invtsearningsum+p7invtsearningsum;
                        g1totalEar.setText(String.valueOf(total_grp1earnings));
                        // Group 2 rows 8 to 14 follow the same formula, but only when earnings
                        // exist beyond index 6.
                        if(earnings_array.size()>7){
                            int p8invtsearning = Integer.parseInt(earnings_array.get(7));
                            int p8invtsearn = 4000 - Integer.parseInt(resp8invest.getText().toString());
                            int p8invtsearningsum = p8invtsearn+p8invtsearning;

                            int p9invtsearning = Integer.parseInt(earnings_array.get(8));
                            int p9invtsearn = 4000 - Integer.parseInt(resp9invest.getText().toString());
                            int p9invtsearningsum = p9invtsearn+p9invtsearning;

                            int p10invtsearning = Integer.parseInt(earnings_array.get(9));
                            int p10invtsearn = 4000 - Integer.parseInt(resp10invest.getText().toString());
                            int p10invtsearningsum = p10invtsearn+p10invtsearning;

                            int p11invtsearning = Integer.parseInt(earnings_array.get(10));
                            int p11invtsearn = 4000 - Integer.parseInt(resp11invest.getText().toString());
                            int p11invtsearningsum = p11invtsearn+p11invtsearning;

                            int p12invtsearning = Integer.parseInt(earnings_array.get(11));
                            int p12invtsearn = 4000 - Integer.parseInt(resp12invest.getText().toString());
                            int p12invtsearningsum = p12invtsearn+p12invtsearning;

                            int p13invtsearning = Integer.parseInt(earnings_array.get(12));
                            int p13invtsearn = 4000 - Integer.parseInt(resp13invest.getText().toString());
                            int p13invtsearningsum = p13invtsearn+p13invtsearning;

                            int p14invtsearning = Integer.parseInt(earnings_array.get(13));
                            int p14invtsearn = 4000 - Integer.parseInt(resp14invest.getText().toString());
                            int p14invtsearningsum = p14invtsearn+p14invtsearning;


                            p8totalEar.setText(String.valueOf(p8invtsearningsum));
                            p9totalEar.setText(String.valueOf(p9invtsearningsum));
                            p10totalEar.setText(String.valueOf(p10invtsearningsum));
                            p11totalEar.setText(String.valueOf(p11invtsearningsum));
                            p12totalEar.setText(String.valueOf(p12invtsearningsum));
                            p13totalEar.setText(String.valueOf(p13invtsearningsum));
                            p14totalEar.setText(String.valueOf(p14invtsearningsum));

                            total_grp2earnings = p8invtsearningsum+p9invtsearningsum+p10invtsearningsum+p11invtsearningsum+p12invtsearningsum+p13invtsearningsum+p14invtsearningsum;
                            g2totalEar.setText(String.valueOf(total_grp2earnings));
                        }
                    }

                Log.e("Resulttttt----->", resultarray.toString());

                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only the stored value "English" selects English; any other value, including an empty
        // default, selects "hn".
        if(selectedLang.equalsIgnoreCase("English")){
            updateViews("en");
        }else{
            updateViews("hn");
        }

        return  rootView;
    }

    /**
     * Applies one language to the title, headers, round label and button; called once at the end
     * of onCreateView and again from the language menu.
     */
    private void updateViews(String lang) {
        // Strings are read from the context LocaleHelper returns, not from the fragment's own
        // resources.
        Context context = LocaleHelper.setLocale(getActivity(), lang);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.viewresulthead));
        g1results.setText(resources.getString(R.string.viewg1res));
        g2results.setText(resources.getString(R.string.viewg2res));
        g1total.setText(resources.getString(R.string.viewg1tot));
        g2total.setText(resources.getString(R.string.viewg2tot));
        // Replaces the English "Round No:" prefix set in onCreateView with the localized one.
        viewRoundNumber.setText(resources.getString(R.string.amtroundcnt) + " " + playerRound);
        g1viewplayer.setText(resources.getString(R.string.viewplayer));
        g1viewinvstment.setText(resources.getString(R.string.viewinvst));
        g1viewcrop.setText(resources.getString(R.string.viewcrop));
        g1viewtotear.setText(resources.getString(R.string.viewtotear));
        g2viewplayer.setText(resources.getString(R.string.viewplayer));
        g2viewinvstment.setText(resources.getString(R.string.viewinvst));
        g2viewcrop.setText(resources.getString(R.string.viewcrop));
        g2viewtotear.setText(resources.getString(R.string.viewtotear));
        // Only the label changes here; the click listener set in onCreateView stays as it was.
        if (count == 1) {
            startAnthrRound.setVisibility(View.VISIBLE);
            // English puts the round number after both words, giving a label built from both
            // strings followed by "2" for round 1.
            if (lang.equalsIgnoreCase("en")) {
                startAnthrRound.setText(resources.getString(R.string.realviewsubbtn) +" "+ resources.getString(R.string.realviewsubbtn1) + " " + String.valueOf(Integer.parseInt(playerRound) + 1));
            } else if (lang.equalsIgnoreCase("hn")) {
                // Hindi places the number between the two strings to fit that word order.
                startAnthrRound.setText(resources.getString(R.string.realviewsubbtn) +" "+ String.valueOf(Integer.parseInt(playerRound) + 1) +" "+ resources.getString(R.string.realviewsubbtn1));
            }
        } else {
            startAnthrRound.setVisibility(View.VISIBLE);
            startAnthrRound.setText(resources.getString(R.string.viewdiscussion));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each choice is saved first, so the next onCreateView starts in the same language, and
        // then applied at once.
        switch (item.getItemId()) {
            case R.id.item1:
                editor.putString("langselection","Hindi");
                // commit writes the choice synchronously before the views are relabeled.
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
}
