/*
 * Shows a per-round summary for a two-group water game: the name, crop, water used and earnings of
 * five players in each group, plus each group's water and earnings totals. onCreateView reads the
 * user id, community id and language from default shared preferences and the round number from the
 * fragment arguments, then looks up the community's group ids. It asks the database handler for
 * each group's member rows for that round and packs them into one JSON object. That object fills
 * the screen and is handed to GrCommunicationWaterLevel when the button is pressed. updateViews
 * relabels the headings in the chosen language and reads count and rescount, so it must run after
 * both are set.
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
import org.velladex.gameapp.database.GroundWaterDataBaseHandler;

/**
 * Shows ten fixed player rows: the first five belong to the first group id returned by the
 * database, the last five to the second.
 */
public class GrCommunicationRoundSummery extends Fragment {
    private SharedPreferences preferences;
    /**
     * Created in onCreateView, so the language menu handler relies on the view having been built
     * first.
     */
    private SharedPreferences.Editor editor;
    private Button startAnotherId;
    /**
     * The four lists are filled in step, first group then second, so index 0 to 4 is group one and
     * 5 to 9 is group two. They are never cleared, so a second onCreateView on the same instance
     * appends after the earlier entries.
     */
    private ArrayList<String> name_array = new ArrayList<>();
    private ArrayList<String> water_array = new ArrayList<>();
    private ArrayList<String> crop_array = new ArrayList<>();
    private ArrayList<String> earnings_array = new ArrayList<>();
    private String playerRoundNo, selectedLang;
    /**
     * count is the parsed round number and rescount is the next round (count + 1); both are read
     * by updateViews.
     */
    int count, rescount;
    private GroundWaterDataBaseHandler db;
    private String userId;
    private String offlineCommunityId;
    /**
     * Column and section headings that updateViews rewrites in the selected language.
     */
    private TextView g1player, g1crop, g1water, g1income, g1result, g2player, g2crop, g2water, g2income, g2result, g1restotal, g2restotal;
    private TextView player1water, player2water, player3water, player4water, player5water, player6water, player7water, player8water, player9water, player10water;
    private TextView player1crop, player2crop, player3crop, player4crop, player5crop, player6crop, player7crop, player8crop, player9crop, player10crop;
    private LinearLayout g1viewresultLayout, g2viewresultLayout;
    private TextView p1totalEar, p2totalEar, p3totalEar, p4totalEar, p5totalEar, g1waterTot, g1totEarning, p6totalEar, p7totalEar, p8totalEar, p9totalEar, p10totalEar, g2waterTot, g2totEarning;
    public GrCommunicationRoundSummery() {
        // Required empty public constructor
    }
    List<String> comgroupidslist = new ArrayList<>();
    private TextView roundCount;
    /**
     * Replaced by the database result for the previous round: index 0 is read for group one and
     * index 1 for group two.
     */
    private List<String> remwater_array = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the language menu does not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // item1 saves "Hindi" and relabels with "hn"; item2 saves "English" and relabels with
        // "en". commit writes synchronously, so the choice is stored before the next onCreateView
        // reads langselection. Returning true marks the selection as handled.
        switch (id) {
            case R.id.item1:
                editor.putString("langselection", "Hindi");
                editor.commit();
                updateViews("hn");
                return (true);
            case R.id.item2:
                editor.putString("langselection", "English");
                editor.commit();
                updateViews("en");
                return (true);
        }
        return (super.onOptionsItemSelected(item));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootview = inflater.inflate(R.layout.fragment_gr_communication_round_summery, container, false);
        // This title is replaced by the localized one when updateViews runs at the end of this
        // method.
        getActivity().setTitle("Round Summary");
        db = new GroundWaterDataBaseHandler(getActivity());
        startAnotherId = (Button) rootview.findViewById(R.id.grstartAnotherId);
        roundCount = (TextView) rootview.findViewById(R.id.grrealviewroundno);
        g1result = (TextView) rootview.findViewById(R.id.grcommviewg1results);
        g2result = (TextView) rootview.findViewById(R.id.grcommviewg2res);
        g1player = (TextView) rootview.findViewById(R.id.grcommviewplayer);
        g1crop = (TextView) rootview.findViewById(R.id.grcommviewplayercrop);
        g1water = (TextView) rootview.findViewById(R.id.grcommviewplayerwater);
        g1income = (TextView) rootview.findViewById(R.id.grcommviewplayertotear);
        g2player = (TextView) rootview.findViewById(R.id.grg2commviewplayer);
        g2crop = (TextView) rootview.findViewById(R.id.grg2commviewcrop);
        g2water = (TextView) rootview.findViewById(R.id.grg2commviewwater);
        g2income = (TextView) rootview.findViewById(R.id.grg2commviewtotear);
        g1restotal = (TextView) rootview.findViewById(R.id.grg1commresp1total);
        g2restotal = (TextView) rootview.findViewById(R.id.grg2commresp2total);
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        // Missing keys come back as empty strings and are passed as-is to the database queries.
        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("grofflinecommunityId", "");
        selectedLang = preferences.getString("langselection", "");
        Bundle bundle = this.getArguments();
        // The round number argument is required: without it playerRoundNo stays null and
        // Integer.parseInt below throws.
        if (bundle != null) {
            playerRoundNo = bundle.getString("roundNumber");
            roundCount.setText(playerRoundNo);
        }
        count = Integer.parseInt(playerRoundNo);
        List<String> grcommunity_idlist = new ArrayList<>();
        Cursor commdata = db.getCommunitygroupnameidData(offlineCommunityId, userId);
        if (commdata != null) {
            // Walks every row of the cursor after moving to the first one and keeps only the group
            // ids, in cursor order.
            commdata.moveToFirst();
            for (int k = 0; k < commdata.getCount(); k++) {
                String groupid = commdata.getString(commdata.getColumnIndex("group_id"));
                String groupname = commdata.getString(commdata.getColumnIndex("group_name"));
                grcommunity_idlist.add(groupid);
                commdata.moveToNext();
            }
            Log.e("community idsss-->", String.valueOf(grcommunity_idlist.size()));
        }

        // Builds {"groupdata":[{group_id, group_name:"Group1", totalmembersdata:[...]}, {...
        // "Group2" ...}]}. Whichever id the cursor returned first is labelled Group1.
        JSONObject finalresult = new JSONObject();
        try {
            JSONArray groupone = db.getg1playercropdata(grcommunity_idlist.get(0), playerRoundNo);
            JSONArray grouptwo = db.getg1playercropdata(grcommunity_idlist.get(1), playerRoundNo);
            JSONObject groups1= new JSONObject();
            groups1.put("group_id", grcommunity_idlist.get(0));
            groups1.put("group_name", "Group1");
            groups1.put("totalmembersdata",groupone);
            JSONObject groups2= new JSONObject();
            groups2.put("group_id", grcommunity_idlist.get(1));
            groups2.put("group_name", "Group2");
            groups2.put("totalmembersdata",grouptwo);
            JSONArray groupdata = new JSONArray();
            groupdata.put(groups1);
            groupdata.put(groups2);
            finalresult.put("groupdata", groupdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The second group's rows use the layout's resp8 to resp12 views, mapped in order to
        // players six to ten.
        TextView resp1name = (TextView) rootview.findViewById(R.id.grg1resp1name);
        TextView resp2name = (TextView) rootview.findViewById(R.id.grg1resp2name);
        TextView resp3name = (TextView) rootview.findViewById(R.id.grg1resp3name);
        TextView resp4name = (TextView) rootview.findViewById(R.id.grg1resp4name);
        TextView resp5name = (TextView) rootview.findViewById(R.id.grg1resp5name);
        TextView resp6name = (TextView) rootview.findViewById(R.id.grg2resp8name);
        TextView resp7name = (TextView) rootview.findViewById(R.id.grg2resp9name);
        TextView resp8name = (TextView) rootview.findViewById(R.id.grg2resp10name);
        TextView resp9name = (TextView) rootview.findViewById(R.id.grg2resp11name);
        TextView resp10name = (TextView) rootview.findViewById(R.id.grg2resp12name);
        player1crop = (TextView) rootview.findViewById(R.id.grg1resp1crop);
        player2crop = (TextView) rootview.findViewById(R.id.grg1resp2crop);
        player3crop = (TextView) rootview.findViewById(R.id.grg1resp3crop);
        player4crop = (TextView) rootview.findViewById(R.id.grg1resp4crop);
        player5crop = (TextView) rootview.findViewById(R.id.grg1resp5crop);
        player6crop = (TextView) rootview.findViewById(R.id.grg2resp8crop);
        player7crop = (TextView) rootview.findViewById(R.id.grg2resp9crop);
        player8crop = (TextView) rootview.findViewById(R.id.grg2resp10crop);
        player9crop = (TextView) rootview.findViewById(R.id.grg2resp11crop);
        player10crop = (TextView) rootview.findViewById(R.id.grg2resp12crop);
        player1water = (TextView) rootview.findViewById(R.id.grg1resp1water);
        player2water = (TextView) rootview.findViewById(R.id.grg1resp2water);
        player3water = (TextView) rootview.findViewById(R.id.grg1resp3water);
        player4water = (TextView) rootview.findViewById(R.id.grg1resp4water);
        player5water = (TextView) rootview.findViewById(R.id.grg1resp5water);
        player6water = (TextView) rootview.findViewById(R.id.grg2resp8water);
        player7water = (TextView) rootview.findViewById(R.id.grg2resp9water);
        player8water = (TextView) rootview.findViewById(R.id.grg2resp10water);
        player9water = (TextView) rootview.findViewById(R.id.grg2resp11water);
        player10water = (TextView) rootview.findViewById(R.id.grg2resp12water);
        p1totalEar = (TextView) rootview.findViewById(R.id.grg1p1totalear);
        p2totalEar = (TextView) rootview.findViewById(R.id.grg1p2totalear);
        p3totalEar = (TextView) rootview.findViewById(R.id.grg1p3totalear);
        p4totalEar = (TextView) rootview.findViewById(R.id.grg1p4totalear);
        p5totalEar = (TextView) rootview.findViewById(R.id.grg1p5totalear);
        p6totalEar = (TextView) rootview.findViewById(R.id.grg2p8totalear);
        p7totalEar = (TextView) rootview.findViewById(R.id.grg2p9totalear);
        p8totalEar = (TextView) rootview.findViewById(R.id.grg2p10totalear);
        p9totalEar = (TextView) rootview.findViewById(R.id.grg2p11totalear);
        p10totalEar = (TextView) rootview.findViewById(R.id.grg2p12totalear);

        g1waterTot = (TextView) rootview.findViewById(R.id.grg1watertotal);
        g1totEarning = (TextView) rootview.findViewById(R.id.grg1totalear);
        g2waterTot = (TextView) rootview.findViewById(R.id.grg2totalwater);
        g2totEarning = (TextView) rootview.findViewById(R.id.grg2totalear);
        g1viewresultLayout = (LinearLayout) rootview.findViewById(R.id.grg1viewresultLayout);
        g2viewresultLayout = (LinearLayout) rootview.findViewById(R.id.grg2viewresultLayout);
        // At round 11 both result sections are shown. Below 11, the layouts keep the visibility
        // set in the XML.
        if (count==11){
            g1viewresultLayout.setVisibility(View.VISIBLE);
            g2viewresultLayout.setVisibility(View.VISIBLE);
        } else if (count > 11) {
            // Hide a group's results when the water left after the previous round is below 10 units
            remwater_array = db.getreallastwaterData(offlineCommunityId,String.valueOf(count - 1));
            // Example: at round 13 the query uses "12". If the result is ["8","15"], group one is
            // hidden. Because of the else-if, when both values are below 10, only group one is
            // hidden.
            if (Integer.parseInt(remwater_array.get(0)) < 10) {
                g1viewresultLayout.setVisibility(View.GONE);
            } else if (Integer.parseInt(remwater_array.get(1)) < 10) {
                g2viewresultLayout.setVisibility(View.GONE);
            } else {
                g1viewresultLayout.setVisibility(View.VISIBLE);
                g2viewresultLayout.setVisibility(View.VISIBLE);
            }
        }

        try {
            // The object is non-empty only when "groupdata" was added, which requires both group
            // queries to have succeeded.
            if(finalresult.length() > 0){
                JSONArray result = finalresult.getJSONArray("groupdata");
                count = Integer.parseInt(playerRoundNo);
                roundCount.setText("Round No: "+playerRoundNo);
                for (int i = 0; i < result.length(); i++) {
                    JSONObject finaldata = result.getJSONObject(i);
                    // Reads the stored array back as text and parses it again into a JSONArray.
                    JSONArray groupdata = new JSONArray(finaldata.getString("totalmembersdata"));

                    for (int j = 0; j < groupdata.length(); j++) {
                        JSONObject group = groupdata.getJSONObject(j);
                        // Every member object must have all five keys. A missing key throws
                        // JSONException and abandons the rest of the filling.
                        name_array.add(group.getString("first_name")+" "+group.getString("last_name"));
                        crop_array.add(group.getString("player_crop"));
                        water_array.add(group.getString("water_used"));

                        earnings_array.add(group.getString("dam_earning"));
                    }
                }

                // Ten rows are read unconditionally, so one to nine entries cause an
                // IndexOutOfBoundsException. The catch below handles only JSONException.
                if (name_array.size() > 0) {
                    resp1name.setText(name_array.get(0));
                    resp2name.setText(name_array.get(1));
                    resp3name.setText(name_array.get(2));
                    resp4name.setText(name_array.get(3));
                    resp5name.setText(name_array.get(4));
                    resp6name.setText(name_array.get(5));
                    resp7name.setText(name_array.get(6));
                    resp8name.setText(name_array.get(7));
                    resp9name.setText(name_array.get(8));
                    resp10name.setText(name_array.get(9));
                    player1crop.setText(crop_array.get(0));
                    player2crop.setText(crop_array.get(1));
                    player3crop.setText(crop_array.get(2));
                    player4crop.setText(crop_array.get(3));
                    player5crop.setText(crop_array.get(4));
                    player6crop.setText(crop_array.get(5));
                    player7crop.setText(crop_array.get(6));
                    player8crop.setText(crop_array.get(7));
                    player9crop.setText(crop_array.get(8));
                    player10crop.setText(crop_array.get(9));
                    player1water.setText(water_array.get(0));
                    player2water.setText(water_array.get(1));
                    player3water.setText(water_array.get(2));
                    player4water.setText(water_array.get(3));
                    player5water.setText(water_array.get(4));
                    player6water.setText(water_array.get(5));
                    player7water.setText(water_array.get(6));
                    player8water.setText(water_array.get(7));
                    player9water.setText(water_array.get(8));
                    player10water.setText(water_array.get(9));
                    // Totals are read back from the TextViews just filled, so each water value
                    // must be an integer string. Example: 3, 5, 0, 7, 5 gives a group total of 20.
                    int watersum1 = Integer.parseInt(player1water.getText().toString()) + Integer.parseInt(player2water.getText().toString()) + Integer.parseInt(player3water.getText().toString()) + Integer.parseInt(player4water.getText().toString()) + Integer.parseInt(player5water.getText().toString());
                    g1waterTot.setText(String.valueOf(watersum1));
                    int watersum2 = Integer.parseInt(player6water.getText().toString()) + Integer.parseInt(player7water.getText().toString()) + Integer.parseInt(player8water.getText().toString()) + Integer.parseInt(player9water.getText().toString()) + Integer.parseInt(player10water.getText().toString());
                    g2waterTot.setText(String.valueOf(watersum2));
                    p1totalEar.setText(earnings_array.get(0));
                    p2totalEar.setText(earnings_array.get(1));
                    p3totalEar.setText(earnings_array.get(2));
                    p4totalEar.setText(earnings_array.get(3));
                    p5totalEar.setText(earnings_array.get(4));
                    p6totalEar.setText(earnings_array.get(5));
                    p7totalEar.setText(earnings_array.get(6));
                    p8totalEar.setText(earnings_array.get(7));
                    p9totalEar.setText(earnings_array.get(8));
                    p10totalEar.setText(earnings_array.get(9));

                    // Same pattern for earnings. Example: 100, 120, 80, 90, 110 gives 500 for
                    // group one.
                    int earningsum1 = Integer.parseInt(p1totalEar.getText().toString()) + Integer.parseInt(p2totalEar.getText().toString()) + Integer.parseInt(p3totalEar.getText().toString()) + Integer.parseInt(p4totalEar.getText().toString()) + Integer.parseInt(p5totalEar.getText().toString());
                    int earningsum2 = Integer.parseInt(p6totalEar.getText().toString()) + Integer.parseInt(p7totalEar.getText().toString()) + Integer.parseInt(p8totalEar.getText().toString()) + Integer.parseInt(p9totalEar.getText().toString()) + Integer.parseInt(p10totalEar.getText().toString());
                    g1totEarning.setText(String.valueOf(earningsum1));
                    g2totEarning.setText(String.valueOf(earningsum2));

                    Log.e("Resulttttt----->",result.toString());
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Example: round 12 gives rescount 13, which updateViews appends to the button label.
        rescount = count+1;
        // These English labels are always overwritten, because updateViews runs next and sets the
        // button text in both of its branches.
        if (count == 20) {
            startAnotherId.setText("See remaining water units available ");
        }else {
            startAnotherId.setText("See water units available for Round " + rescount);
        }
        // Only "English", in any letter case, selects the English resources. Anything else,
        // including the empty default, selects "hn".
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }
        // Passes the JSON summary and the unchanged round number to the water level screen. The
        // replace is added to the back stack, so Back returns here and onCreateView runs again.
        startAnotherId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment nextfrag = new GrCommunicationWaterLevel();
                Bundle args = new Bundle();
                args.putString("grfinalresult", finalresult.toString());
                args.putString("roundNumber",playerRoundNo);
                nextfrag.setArguments(args);
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.grframe_container, nextfrag);
                ft.addToBackStack(null);
                ft.commit();
            }
        });
        return rootview;
    }
    /**
     * LocaleHelper.setLocale returns a context whose Resources supply the strings in the requested
     * language. The headings, activity title, round label and button text are all taken from it.
     * When count is 10, the button shows the bare string; otherwise it appends rescount, e.g.
     * count 12 gives the string followed by " 13".
     */
    private void updateViews(String languagecode) {
        Context context = LocaleHelper.setLocale(getActivity(), languagecode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.viewresulthead));
        g1player.setText(resources.getString(R.string.viewplayer));
        g1crop.setText(resources.getString(R.string.viewcrop));
        g1water.setText(resources.getString(R.string.viewwater));
        g1income.setText(resources.getString(R.string.income));
        g1result.setText(resources.getString(R.string.viewg1res));
        g1restotal.setText(resources.getString(R.string.viewg1tot));
        g2player.setText(resources.getString(R.string.viewplayer));
        g2crop.setText(resources.getString(R.string.viewcrop));
        g2water.setText(resources.getString(R.string.viewwater));
        g2income.setText(resources.getString(R.string.income));
        g2result.setText(resources.getString(R.string.viewg2res));
        g2restotal.setText(resources.getString(R.string.viewg2tot));
        roundCount.setText(resources.getString(R.string.amtroundcnt)+" "+playerRoundNo );
        if (count == 10) {
            startAnotherId.setText(resources.getString(R.string.watersucceding));
        } else {
            startAnotherId.setText(resources.getString(R.string.watersucceding)+" "+rescount);
        }
    }

    /**
     * Only defers to the Fragment implementation; no state depends on the attached context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Only defers to the Fragment implementation; the fields remain set after detaching.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }

}
