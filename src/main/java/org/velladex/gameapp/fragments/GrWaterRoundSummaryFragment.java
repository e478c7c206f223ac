/*
 * Shows the results of one round of a groundwater game for up to three groups of five players and
 * then opens the next screen. onCreateView reads the community and user ids from default shared
 * preferences and the round number from the arguments. It loads each group's per-player crop,
 * water and earnings rows into one JSON object, fills a fixed table from it and sums water and
 * earnings per group. Panel visibility depends on the round, the group count and the water each
 * group had left after the previous round. updateViews writes the localized labels, and the button
 * forwards the JSON and round number.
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
 * All state is filled once in onCreateView; the fields keep the views and per-round values that
 * updateViews and the button listener read afterwards.
 */
public class GrWaterRoundSummaryFragment extends Fragment {


    /**
     * Default shared preferences, also written by the language menu, so a language chosen there is
     * what onCreateView reads as langselection the next time it runs.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * Both come from preferences with an empty-string default and serve as keys for the database
     * queries below.
     */
    private String offlineCommunityId,userId;
    private Button startAnthrRoundBtn;
    /**
     * Header and label views for the three group panels; updateViews rewrites their text in the
     * chosen language.
     */
    private TextView g1result,g2result,g3result,g1player,g1crop,g1water,g1income,g2player,g2crop,g2water,g2income,g3player,g3crop,
            g3water,g3income,roundCount,g1restotal,g2restotal,g3restotal;

    /**
     * playerRoundNo keeps the round number as the string passed in the arguments; it feeds the
     * queries, the labels and the outgoing bundle, and is parsed into count. selectedLang picks
     * the locale for the first updateViews call.
     */
    private String playerRoundNo,selectedLang;


    /**
     * Parallel lists with one entry per player, filled group by group in the order the groups come
     * back from the database. Index 0 to 4 belongs to Group1, 5 to 9 to Group2 and 10 to 14 to
     * Group3, and the same index names the same player in all four lists.
     */
    private ArrayList<String> name_array = new ArrayList<>();
    private ArrayList<String> water_array = new ArrayList<>();
    private ArrayList<String> crop_array = new ArrayList<>();
    private ArrayList<String> earnings_array = new ArrayList<>();


    /**
     * Crop cells for table rows 1 to 15. player1 to player5 are bound to the Group1 rows, player6
     * to player10 to the Group2 rows with ids resp8 to resp12, and player11 to player15 to the
     * Group3 rows with ids resp15 to resp19.
     */
    private TextView player1crop,player2crop,player3crop,player4crop,player5crop,player6crop,player7crop,player8crop,player9crop,player10crop,
            player11crop,player12crop,player13crop,player14crop,player15crop;

    /**
     * Water cells, bound row for row like the crop cells; their text is also parsed back to
     * compute the group water totals.
     */
    private TextView player1water,player2water,player3water,player4water,player5water,player6water,player7water,player8water,player9water,player10water,
            player11water,player12water,player13water,player14water,player15water;

    /**
     * Earnings cells, bound row for row like the crop cells; their text is parsed back to compute
     * the group earnings totals.
     */
    private TextView p1totalEar,p2totalEar,p3totalEar,p4totalEar,p5totalEar,p6totalEar,p7totalEar,p8totalEar,p9totalEar,p10totalEar,
            p11totalEar,p12totalEar,p13totalEar,p14totalEar,p15totalEar;

    /**
     * Per-group sums of five water cells and five earnings cells, set right after those cells are
     * filled.
     */
    private TextView g1waterTot,g1totEarning,g2waterTot,g2totEarning,g3waterTot,g3totEarning;

    /**
     * One panel per group. Only the round-number and remaining-water checks in onCreateView change
     * their visibility.
     */
    private LinearLayout g1viewresultLayout,g2viewresultLayout,g3viewresultLayout;


    private GroundWaterDataBaseHandler db;
    /**
     * The round number as an int. It decides panel visibility, the button label and which fragment
     * the button opens.
     */
    int count;
    /**
     * Group count from the database, as text. Only "1", "2" and "3" change panel visibility; any
     * other value leaves the panels as the layout inflated them.
     */
    String groupCount;
    List<String> comgroupidslist = new ArrayList<>();

    /**
     * count + 1, shown on the button as the next round number in every round except 15.
     */
    int rescount;

    /**
     * Remaining water from the previous round, one numeric string per group, read by index 0 to 2
     * for Group1 to Group3.
     */
    private List<String> remwater_array = new ArrayList<>();



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the language menu built in onCreateOptionsMenu is not shown for this
        // fragment.
        setHasOptionsMenu(true);


    }

    /**
     * Binds every view, builds the round JSON, fills the table and totals, sets panel visibility,
     * localizes the labels and wires the button, in that order. The label step must come last
     * because it overwrites texts set earlier.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_gr_water_round_summary, container, false);

        // Placeholder title; updateViews replaces it with the localized heading before the view is
        // returned.
        getActivity().setTitle("Round Summary");


        // The handler is created per view and serves the group, member and remaining-water queries
        // below.
        db = new GroundWaterDataBaseHandler(getActivity());
        startAnthrRoundBtn = (Button)view.findViewById(R.id.grstartAnotherId);

        roundCount= (TextView)view.findViewById(R.id.grrealviewroundno);
        g1result =(TextView)view.findViewById(R.id.grviewg1results);
        g2result =(TextView)view.findViewById(R.id.grviewg2res);
        g3result =(TextView)view.findViewById(R.id.grviewg3res);
        g1player =(TextView)view.findViewById(R.id.grrealviewplayer);
        g1crop =(TextView)view.findViewById(R.id.grrealviewplayercrop);
        g1water =(TextView)view.findViewById(R.id.grrealviewplayerwater);
        g1income =(TextView)view.findViewById(R.id.grrealviewplayertotear);

        g2player =(TextView)view.findViewById(R.id.grg2viewplayer);
        g2crop =(TextView)view.findViewById(R.id.grg2viewcrop);
        g2water =(TextView)view.findViewById(R.id.grg2viewwater);
        g2income =(TextView)view.findViewById(R.id.grg2viewtotear);

        g3player =(TextView)view.findViewById(R.id.grg3viewplayer);
        g3crop =(TextView)view.findViewById(R.id.grg3viewcrop);
        g3water =(TextView)view.findViewById(R.id.grg3viewwater);
        g3income =(TextView)view.findViewById(R.id.grg3viewtotear);

        g1restotal =(TextView)view.findViewById(R.id.grg1resp1total);
        g2restotal =(TextView)view.findViewById(R.id.grg2resp2total);
        g3restotal =(TextView)view.findViewById(R.id.grg3resp3total);

        preferences= PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor =preferences.edit();

        userId =preferences.getString("navuserid","");
        offlineCommunityId =preferences.getString("grofflinecommunityId","");

        selectedLang =preferences.getString("langselection","");

        // The round number has to arrive here. count is parsed from playerRoundNo below, and
        // Integer.parseInt throws NumberFormatException when the argument is missing or is not a
        // decimal integer.
        Bundle grsdata =getArguments();
        if(grsdata!=null)
        {
            playerRoundNo = grsdata.getString("roundNumber");
            roundCount.setText(playerRoundNo);



        }


        // Read before the table is built because the visibility checks further down compare it
        // against "1", "2" and "3".
        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);


        count = Integer.parseInt(playerRoundNo);

        List<String> comgroupslist =new ArrayList<>();

        // Rows for this community and user. Group ids are collected in cursor order, and that
        // order decides which group is labelled Group1, Group2 and Group3 below.
        Cursor getgroupdata = db.getCommunitygroupnameidData(offlineCommunityId,userId);


        if(getgroupdata !=null)
        {
            // One moveToFirst and then one moveToNext per iteration, so each of the getCount rows
            // is read exactly once.
            getgroupdata.moveToFirst();
            for(int i = 0; i<getgroupdata.getCount() ; i++)
            {
                comgroupslist.add(getgroupdata.getString(getgroupdata.getColumnIndex("group_id")));

                String comgroupname = getgroupdata.getString(getgroupdata.getColumnIndex("group_name"));

                getgroupdata.moveToNext();
            }

            Log.e("community idsss-->", String.valueOf(comgroupslist.size()));

        }


        // Shape: {"groupdata":[{"group_id", "group_name", "totalmembersdata":[members]}, ...]},
        // with at most three group objects. The same object fills the table here and is handed to
        // the next fragment as text.
        JSONObject totaldata = new JSONObject();
        try {


            // Group1 is added without a size check. If the cursor returned no groups, get(0)
            // throws IndexOutOfBoundsException, the broad catch below absorbs it and totaldata
            // stays empty, so the table remains blank.
            JSONArray g1roundTotalDa = db.getg1playercropdata(comgroupslist.get(0),playerRoundNo);

            JSONObject g1roundTotala  =new JSONObject();
            g1roundTotala.put("group_id",comgroupslist.get(0));
            g1roundTotala.put("group_name","Group1");
            g1roundTotala.put("totalmembersdata",g1roundTotalDa);


            JSONArray jsonArray = new JSONArray();
            jsonArray.put(g1roundTotala);


            // Group2 and Group3 are added only when that many groups came back; any group after
            // the third is left out of the JSON.
            if(comgroupslist.size() >1) {
                JSONArray g2roundTotal = db.getg1playercropdata(comgroupslist.get(1), playerRoundNo);

                JSONObject g2roundTotPlayer = new JSONObject();
                g2roundTotPlayer.put("group_id", comgroupslist.get(1));
                g2roundTotPlayer.put("group_name", "Group2");
                g2roundTotPlayer.put("totalmembersdata", g2roundTotal);


                jsonArray.put(g2roundTotPlayer);

            }

            if(comgroupslist.size() >2) {

                JSONArray g3roundTotal = db.getg1playercropdata(comgroupslist.get(2), playerRoundNo);

                JSONObject g3roundTotPlayer = new JSONObject();
                g3roundTotPlayer.put("group_id", comgroupslist.get(2));
                g3roundTotPlayer.put("group_name", "Group3");
                g3roundTotPlayer.put("totalmembersdata", g3roundTotal);


                jsonArray.put(g3roundTotPlayer);

            }

            // The array is attached only after every group object is built, so any exception above
            // leaves totaldata with no keys at all.
            totaldata.put("groupdata",jsonArray);



        } catch (Exception e) {

            // A failure is only logged; the length check before the table fill turns an empty
            // totaldata into an empty table.
            e.printStackTrace();
        }



        // Name cells of the fixed table, five rows per group, matched to name_array by position.
        TextView g1resp1name = (TextView)view.findViewById(R.id.grg1resp1name);
        TextView g1resp2name = (TextView)view.findViewById(R.id.grg1resp2name);
        TextView g1resp3name = (TextView)view.findViewById(R.id.grg1resp3name);
        TextView g1resp4name = (TextView)view.findViewById(R.id.grg1resp4name);
        TextView g1resp5name = (TextView)view.findViewById(R.id.grg1resp5name);

        TextView g2resp8name = (TextView)view.findViewById(R.id.grg2resp8name);
        TextView g2resp9name = (TextView)view.findViewById(R.id.grg2resp9name);
        TextView g2resp10name = (TextView)view.findViewById(R.id.grg2resp10name);
        TextView g2resp11name = (TextView)view.findViewById(R.id.grg2resp11name);
        TextView g2resp12name = (TextView)view.findViewById(R.id.grg2resp12name);


        TextView g3resp15name = (TextView)view.findViewById(R.id.grg3resp15name);
        TextView g3resp16name = (TextView)view.findViewById(R.id.grg3resp16name);
        TextView g3resp17name = (TextView)view.findViewById(R.id.grg3resp17name);
        TextView g3resp18name = (TextView)view.findViewById(R.id.grg3resp18name);
        TextView g3resp19name = (TextView)view.findViewById(R.id.grg3resp19name);

        // Crop cells are bound in the same group order as the name cells, so crop_array index n
        // lands in the same row as name_array index n.
        player1crop = (TextView)view.findViewById(R.id.grg1resp1crop);
        player2crop = (TextView)view.findViewById(R.id.grg1resp2crop);
        player3crop = (TextView)view.findViewById(R.id.grg1resp3crop);
        player4crop = (TextView)view.findViewById(R.id.grg1resp4crop);
        player5crop = (TextView)view.findViewById(R.id.grg1resp5crop);

        player6crop = (TextView)view.findViewById(R.id.grg2resp8crop);
        player7crop = (TextView)view.findViewById(R.id.grg2resp9crop);
        player8crop = (TextView)view.findViewById(R.id.grg2resp10crop);
        player9crop = (TextView)view.findViewById(R.id.grg2resp11crop);
        player10crop = (TextView)view.findViewById(R.id.grg2resp12crop);

        player11crop = (TextView)view.findViewById(R.id.grg3resp15crop);
        player12crop = (TextView)view.findViewById(R.id.grg3resp16crop);
        player13crop = (TextView)view.findViewById(R.id.grg3resp17crop);
        player14crop = (TextView)view.findViewById(R.id.grg3resp18crop);
        player15crop = (TextView)view.findViewById(R.id.grg3resp19crop);

        // Water cells, bound in the same order as the name and crop cells.
        player1water = (TextView)view.findViewById(R.id.grg1resp1water);
        player2water= (TextView)view.findViewById(R.id.grg1resp2water);
        player3water = (TextView)view.findViewById(R.id.grg1resp3water);
        player4water = (TextView)view.findViewById(R.id.grg1resp4water);
        player5water = (TextView)view.findViewById(R.id.grg1resp5water);

        player6water = (TextView)view.findViewById(R.id.grg2resp8water);
        player7water= (TextView)view.findViewById(R.id.grg2resp9water);
        player8water = (TextView)view.findViewById(R.id.grg2resp10water);
        player9water = (TextView)view.findViewById(R.id.grg2resp11water);
        player10water = (TextView)view.findViewById(R.id.grg2resp12water);


        player11water = (TextView)view.findViewById(R.id.grg3resp15water);
        player12water= (TextView)view.findViewById(R.id.grg3resp16water);
        player13water = (TextView)view.findViewById(R.id.grg3resp17water);
        player14water = (TextView)view.findViewById(R.id.grg3resp18water);
        player15water = (TextView)view.findViewById(R.id.grg3resp19water);

        // Earnings cells, bound in the same order as the other columns.
        p1totalEar =(TextView)view.findViewById(R.id.grg1p1totalear);
        p2totalEar =(TextView)view.findViewById(R.id.grg1p2totalear);
        p3totalEar =(TextView)view.findViewById(R.id.grg1p3totalear);
        p4totalEar =(TextView)view.findViewById(R.id.grg1p4totalear);
        p5totalEar =(TextView)view.findViewById(R.id.grg1p5totalear);

        p6totalEar =(TextView)view.findViewById(R.id.grg2p8totalear);
        p7totalEar =(TextView)view.findViewById(R.id.grg2p9totalear);
        p8totalEar =(TextView)view.findViewById(R.id.grg2p10totalear);
        p9totalEar =(TextView)view.findViewById(R.id.grg2p11totalear);
        p10totalEar =(TextView)view.findViewById(R.id.grg2p12totalear);

        p11totalEar =(TextView)view.findViewById(R.id.grg3p15totalear);
        p12totalEar =(TextView)view.findViewById(R.id.grg3p16totalear);
        p13totalEar =(TextView)view.findViewById(R.id.grg3p17totalear);
        p14totalEar =(TextView)view.findViewById(R.id.grg3p18totalear);
        p15totalEar =(TextView)view.findViewById(R.id.grg3p19totalear);

        g1waterTot = (TextView)view.findViewById(R.id.grg1watertotal);
        g1totEarning = (TextView)view.findViewById(R.id.grg1totalear);

        g2waterTot = (TextView)view.findViewById(R.id.grg2totalwater);
        g2totEarning = (TextView)view.findViewById(R.id.grg2totalear);

        g3waterTot = (TextView)view.findViewById(R.id.grg3totalwater);
        g3totEarning = (TextView)view.findViewById(R.id.grg3totalear);

        // The three panels that the round and water checks below show or hide.
        g1viewresultLayout = (LinearLayout) view.findViewById(R.id.grg1viewresultLayout);
        g2viewresultLayout = (LinearLayout) view.findViewById(R.id.grg2viewresultLayout);
        g3viewresultLayout = (LinearLayout) view.findViewById(R.id.grg3viewresultLayout);

        // Rounds 1 and 6 ignore remaining water: panels are shown just for the number of groups.
        // For example, groupCount "2" shows Group1 and Group2 and hides Group3. Round 6 is tested
        // before the general count > 1 case, so it never reaches the water check.
        if (count == 1) {

            if (groupCount.equals("1")) {

                g1viewresultLayout.setVisibility(View.VISIBLE);
                g2viewresultLayout.setVisibility(View.GONE);
                g3viewresultLayout.setVisibility(View.GONE);
            } else if (groupCount.equals("2")) {

                g1viewresultLayout.setVisibility(View.VISIBLE);
                g2viewresultLayout.setVisibility(View.VISIBLE);
                g3viewresultLayout.setVisibility(View.GONE);
            } else if (groupCount.equals("3")) {

                g1viewresultLayout.setVisibility(View.VISIBLE);
                g2viewresultLayout.setVisibility(View.VISIBLE);
                g3viewresultLayout.setVisibility(View.VISIBLE);
            }

        } else if (count == 6) {

            if (groupCount.equals("1")) {

                g1viewresultLayout.setVisibility(View.VISIBLE);
                g2viewresultLayout.setVisibility(View.GONE);
                g3viewresultLayout.setVisibility(View.GONE);
            } else if (groupCount.equals("2")) {

                g1viewresultLayout.setVisibility(View.VISIBLE);
                g2viewresultLayout.setVisibility(View.VISIBLE);
                g3viewresultLayout.setVisibility(View.GONE);
            } else if (groupCount.equals("3")) {

                g1viewresultLayout.setVisibility(View.VISIBLE);
                g2viewresultLayout.setVisibility(View.VISIBLE);
                g3viewresultLayout.setVisibility(View.VISIBLE);
            }



        }
        else if(count > 1) {

            // Groups whose remaining water from the previous round is 10 or less are hidden
            remwater_array = db.getreallastwaterData(offlineCommunityId, String.valueOf((count - 1)));

            // With one group, a remaining-water value of "10" hides every panel and "11" shows
            // only Group1. The list needs at least as many entries as groupCount, because get
            // reads one index per group.
            if (groupCount.equals("1")) {

                int total = Integer.parseInt(remwater_array.get(0));

                if (total <= 10) {

                    g1viewresultLayout.setVisibility(View.GONE);
                    g2viewresultLayout.setVisibility(View.GONE);
                    g3viewresultLayout.setVisibility(View.GONE);

                }
                else {

                    g1viewresultLayout.setVisibility(View.VISIBLE);
                    g2viewresultLayout.setVisibility(View.GONE);
                    g3viewresultLayout.setVisibility(View.GONE);

                }


            } else if (groupCount.equals("2")) {

                // With two groups, the second entry is read whatever Group1's value. If
                // Group1 is at 10 or less, Group2 is shown only when its value is above 10.
                int total = Integer.parseInt(remwater_array.get(0));

                if (total <= 10) {

                    g1viewresultLayout.setVisibility(View.GONE);
                    g2viewresultLayout.setVisibility(Integer.parseInt(remwater_array.get(1)) <= 10 ? View.GONE : View.VISIBLE);
                    g3viewresultLayout.setVisibility(View.GONE);

                } else {

                    // Group1 is above 10 here and stays visible; Group2 follows its own value. For
                    // example, 14 and 9 show only Group1.
                    int total2 = Integer.parseInt(remwater_array.get(1));
                    if (total2 <= 10) {

                        g1viewresultLayout.setVisibility(View.VISIBLE);
                        g2viewresultLayout.setVisibility(View.GONE);
                        g3viewresultLayout.setVisibility(View.GONE);

                    } else {

                        g1viewresultLayout.setVisibility(View.VISIBLE);
                        g2viewresultLayout.setVisibility(View.VISIBLE);
                        g3viewresultLayout.setVisibility(View.GONE);

                    }


                }


            }

            else if (groupCount.equals("3")) {

                // With three groups and remaining water of 8, 15 and 4, only the Group2 layout
                // stays visible. If both of the first two groups are at 10 or less, Group3 is
                // shown only when its entry is above 10.
                int total = Integer.parseInt(remwater_array.get(0));


                // Across all eight cases below, each panel is visible exactly when its own entry
                // is above 10. The nested branches therefore give the same result as three
                // separate checks.
                if (total <= 10) {

                    int total2 = Integer.parseInt(remwater_array.get(1));

                    if (total2 <= 10) {

                        g1viewresultLayout.setVisibility(View.GONE);
                        g2viewresultLayout.setVisibility(View.GONE);
                        g3viewresultLayout.setVisibility(Integer.parseInt(remwater_array.get(2)) <= 10 ? View.GONE : View.VISIBLE);

                    } else {
                        int total3 = Integer.parseInt(remwater_array.get(2));

                        if (total3 <= 10) {

                            g1viewresultLayout.setVisibility(View.GONE);
                            g2viewresultLayout.setVisibility(View.VISIBLE);
                            g3viewresultLayout.setVisibility(View.GONE);

                        } else {

                            g1viewresultLayout.setVisibility(View.GONE);
                            g2viewresultLayout.setVisibility(View.VISIBLE);
                            g3viewresultLayout.setVisibility(View.VISIBLE);

                        }


                    }


                } else {

                    // Group1 is above 10 and stays visible, and Groups 2 and 3 each follow their
                    // own value. For example, 12, 5 and 20 show Group1 and Group3 and hide Group2.
                    int total2 = Integer.parseInt(remwater_array.get(1));

                    if (total2 <= 10) {

                        int total3 = Integer.parseInt(remwater_array.get(2));

                        if (total3 <= 10) {

                            g1viewresultLayout.setVisibility(View.VISIBLE);
                            g2viewresultLayout.setVisibility(View.GONE);
                            g3viewresultLayout.setVisibility(View.GONE);

                        } else {

                            g1viewresultLayout.setVisibility(View.VISIBLE);
                            g2viewresultLayout.setVisibility(View.GONE);
                            g3viewresultLayout.setVisibility(View.VISIBLE);

                        }


                    } else {

                        int total3 = Integer.parseInt(remwater_array.get(2));

                        if (total3 <= 10) {

                            g1viewresultLayout.setVisibility(View.VISIBLE);
                            g2viewresultLayout.setVisibility(View.VISIBLE);
                            g3viewresultLayout.setVisibility(View.GONE);

                        } else {

                            g1viewresultLayout.setVisibility(View.VISIBLE);
                            g2viewresultLayout.setVisibility(View.VISIBLE);
                            g3viewresultLayout.setVisibility(View.VISIBLE);

                        }


                    }


                }


            }

        }



        try {


            // totaldata holds one key when the build above succeeded and none otherwise, so this
            // test tells whether any group data was loaded.
            if(totaldata.length()>0) {

                JSONArray jsonArr = totaldata.getJSONArray("groupdata");

                count = Integer.parseInt(playerRoundNo);

                // This text is temporary; updateViews runs after this block and replaces it with
                // the localized round label.
                roundCount.setText("Round No: " + playerRoundNo);

                for(int j=0; j< jsonArr.length(); j++){

                    JSONObject jsonObj = jsonArr.getJSONObject(j);

                    if(jsonObj.has("totalmembersdata")){

                        // totalmembersdata was stored as a JSONArray. getString returns its JSON
                        // text, which is parsed back into an array here.
                        String arrJObject = jsonObj.getString("totalmembersdata");

                        JSONArray jsonArray = new JSONArray(arrJObject);

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject jobject = jsonArray.getJSONObject(i);

                            // getString throws JSONException when a member lacks any of these five
                            // keys; the catch at the end of this block then skips all remaining
                            // table filling.
                            name_array.add(jobject.getString("first_name") +" "+ jobject.getString("last_name"));
                            crop_array.add(jobject.getString("player_crop"));
                            water_array.add(jobject.getString("water_used"));
                            earnings_array.add(jobject.getString("dam_earning"));

                        }

                        }


                }

                // The block runs when there is at least one player, yet all five Group1 positions
                // are read. It relies on five entries per group, because Group2 and Group3 start
                // at the fixed positions 5 and 10.
                if (name_array.size() > 0) {

                    g1resp1name.setText(name_array.get(0));
                    g1resp2name.setText(name_array.get(1));
                    g1resp3name.setText(name_array.get(2));
                    g1resp4name.setText(name_array.get(3));
                    g1resp5name.setText(name_array.get(4));


                    if (name_array.size() > 5){

                        g2resp8name.setText(name_array.get(5));
                        g2resp9name.setText(name_array.get(6));
                        g2resp10name.setText(name_array.get(7));
                        g2resp11name.setText(name_array.get(8));
                        g2resp12name.setText(name_array.get(9));

                    }

                    if (name_array.size() > 10) {
                        g3resp15name.setText(name_array.get(10));
                        g3resp16name.setText(name_array.get(11));
                        g3resp17name.setText(name_array.get(12));
                        g3resp18name.setText(name_array.get(13));
                        g3resp19name.setText(name_array.get(14));

                    }

                    // The crops are written by the same position rule as the names, five per
                    // group.
                    player1crop.setText(crop_array.get(0));
                    player2crop.setText(crop_array.get(1));
                    player3crop.setText(crop_array.get(2));
                    player4crop.setText(crop_array.get(3));
                    player5crop.setText(crop_array.get(4));

                    if (crop_array.size() > 5){

                        player6crop.setText(crop_array.get(5));
                        player7crop.setText(crop_array.get(6));
                        player8crop.setText(crop_array.get(7));
                        player9crop.setText(crop_array.get(8));
                        player10crop.setText(crop_array.get(9));
                    }

                    if (crop_array.size() > 10) {

                        player11crop.setText(crop_array.get(10));
                        player12crop.setText(crop_array.get(11));
                        player13crop.setText(crop_array.get(12));
                        player14crop.setText(crop_array.get(13));
                        player15crop.setText(crop_array.get(14));

                    }


                    player1water.setText(water_array.get(0));
                    player2water.setText(water_array.get(1));
                    player3water.setText(water_array.get(2));
                    player4water.setText(water_array.get(3));
                    player5water.setText(water_array.get(4));

                    // The totals are parsed back from the cells just set, so each value must be
                    // integer text. For example, water of 3, 4, 5, 2 and 6 gives a Group1 total of
                    // 17.
                    int amtUsedVal1 = Integer.parseInt(player1water.getText().toString());
                    int amtUsedVa2 = Integer.parseInt(player2water.getText().toString());
                    int amtUsedVal3 = Integer.parseInt(player3water.getText().toString());
                    int amtUsedVal4 = Integer.parseInt(player4water.getText().toString());
                    int amtUsedVal5= Integer.parseInt(player5water.getText().toString());

                    int total = (amtUsedVal1 + amtUsedVa2 + amtUsedVal3 + amtUsedVal4 + amtUsedVal5);

                    g1waterTot.setText(String.valueOf(total));

                    // Group2's five water cells and their total are set only when a sixth entry
                    // exists.
                    if(water_array.size() > 5){

                        player6water.setText(water_array.get(5));
                        player7water.setText(water_array.get(6));
                        player8water.setText(water_array.get(7));
                        player9water.setText(water_array.get(8));
                        player10water.setText(water_array.get(9));

                        int amtUsedVal6 = Integer.parseInt(player6water.getText().toString());
                        int amtUsedVal7= Integer.parseInt(player7water.getText().toString());
                        int amtUsedVal8 = Integer.parseInt(player8water.getText().toString());
                        int amtUsedVal9 = Integer.parseInt(player9water.getText().toString());
                        int amtUsedVal10 = Integer.parseInt(player10water.getText().toString());

                        int total2gr = (amtUsedVal6 + amtUsedVal7 + amtUsedVal8 + amtUsedVal9 + amtUsedVal10);

                        g2waterTot.setText(String.valueOf(total2gr));

                    }

                    // Group3's water cells and total follow the same rule from position 10.
                    if (water_array.size() > 10) {

                        player11water.setText(water_array.get(10));
                        player12water.setText(water_array.get(11));
                        player13water.setText(water_array.get(12));
                        player14water.setText(water_array.get(13));
                        player15water.setText(water_array.get(14));

                        int amtUsedVal11 = Integer.parseInt(player11water.getText().toString());
                        int amtUsedVal12 = Integer.parseInt(player12water.getText().toString());
                        int amtUsedVal13 = Integer.parseInt(player13water.getText().toString());
                        int amtUsedVal14 = Integer.parseInt(player14water.getText().toString());
                        int amtUsedVal15 = Integer.parseInt(player15water.getText().toString());

                        int total3gr = (amtUsedVal11 + amtUsedVal12 + amtUsedVal13 + amtUsedVal14 + amtUsedVal15);

                        g3waterTot.setText(String.valueOf(total3gr));

                    }

                    p1totalEar.setText(earnings_array.get(0));
                    p2totalEar.setText(earnings_array.get(1));
                    p3totalEar.setText(earnings_array.get(2));
                    p4totalEar.setText(earnings_array.get(3));
                    p5totalEar.setText(earnings_array.get(4));


                    // Earnings are summed the same way. For example, 40, 25, 30, 0 and 15 give a
                    // Group1 earnings total of 110.
                    int amtUsedVal1v = Integer.parseInt(p1totalEar.getText().toString());
                    int amtUsedVa2v = Integer.parseInt(p2totalEar.getText().toString());
                    int amtUsedVal3v = Integer.parseInt(p3totalEar.getText().toString());
                    int amtUsedVal4v = Integer.parseInt(p4totalEar.getText().toString());
                    int amtUsedVal5v= Integer.parseInt(p5totalEar.getText().toString());

                    int totalt = (amtUsedVal1v + amtUsedVa2v + amtUsedVal3v + amtUsedVal4v + amtUsedVal5v);

                    g1totEarning.setText(String.valueOf(totalt));

                    // Group2's earnings and total are set only when a sixth entry exists, matching
                    // the water block.
                    if (earnings_array.size() > 5) {

                        p6totalEar.setText(earnings_array.get(5));
                        p7totalEar.setText(earnings_array.get(6));
                        p8totalEar.setText(earnings_array.get(7));
                        p9totalEar.setText(earnings_array.get(8));
                        p10totalEar.setText(earnings_array.get(9));
                        int amtUsedVal6v = Integer.parseInt(p6totalEar.getText().toString());
                        int amtUsedVal7v = Integer.parseInt(p7totalEar.getText().toString());
                        int amtUsedVal8v = Integer.parseInt(p8totalEar.getText().toString());
                        int amtUsedVal9v = Integer.parseInt(p9totalEar.getText().toString());
                        int amtUsedVal10v = Integer.parseInt(p10totalEar.getText().toString());

                        int total2grv = (amtUsedVal6v + amtUsedVal7v + amtUsedVal8v + amtUsedVal9v + amtUsedVal10v);

                        g2totEarning.setText(String.valueOf(total2grv));
                    }

                    // Group3's earnings and total are set only when an eleventh entry exists.
                    if (earnings_array.size() > 10) {

                        p11totalEar.setText(earnings_array.get(10));
                        p12totalEar.setText(earnings_array.get(11));
                        p13totalEar.setText(earnings_array.get(12));
                        p14totalEar.setText(earnings_array.get(13));
                        p15totalEar.setText(earnings_array.get(14));

                        int amtUsedVal11v = Integer.parseInt(p11totalEar.getText().toString());
                        int amtUsedVal12v = Integer.parseInt(p12totalEar.getText().toString());
                        int amtUsedVal13v = Integer.parseInt(p13totalEar.getText().toString());
                        int amtUsedVal14v = Integer.parseInt(p14totalEar.getText().toString());
                        int amtUsedVal15v = Integer.parseInt(p15totalEar.getText().toString());

                        int total3grv = (amtUsedVal11v + amtUsedVal12v + amtUsedVal13v + amtUsedVal14v + amtUsedVal15v);

                        g3totEarning.setText(String.valueOf(total3grv));

                    }

                    // Logs the whole group array after the table is filled, which helps to compare
                    // the shown values with the stored ones.
                    Log.e("Resulttttt----->",jsonArr.toString());

                }

            }


        }catch (JSONException e) {
            e.printStackTrace();
        }

        // Must be set before updateViews, which reads it for the button label. For example, round
        // 3 shows 4 as the next round.
        rescount = count + 1;


        // Any value other than English, including the empty default when no language was ever
        // chosen, selects the "hn" resources.
        if(selectedLang.equalsIgnoreCase("English"))
        {
            updateViews("en");
        }else
        {
            updateViews("hn");
        }


        // The listener reads count, playerRoundNo and totaldata when it is clicked. totaldata is
        // captured as built above, so an empty object is forwarded as "{}".
        startAnthrRoundBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Rounds 6 and later open GrWaterLevelDesicionFragment, and rounds up to 5 open
                // GrWaterLevelFragment. For example, round 5 goes to GrWaterLevelFragment and
                // round 6 to the other one, and both get the same two arguments.
                if (count > 5) {

                    Fragment fragment = new GrWaterLevelDesicionFragment();

                    Bundle bundle = new Bundle();
                    // The next fragment receives the round JSON as text under "grfinalresult",
                    // together with the unchanged round string.
                    bundle.putString("grfinalresult", totaldata.toString());
                    bundle.putString("roundNumber", playerRoundNo);
                    fragment.setArguments(bundle);
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                            .beginTransaction();


                    // replace swaps this fragment out of the container, and addToBackStack lets
                    // Back return to this summary.
                    transaction.replace(R.id.grframe_container, fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();


                } else {

                    Fragment fragment = new GrWaterLevelFragment();

                    Bundle bundle = new Bundle();
                    bundle.putString("grfinalresult", totaldata.toString());
                    bundle.putString("roundNumber", playerRoundNo);
                    fragment.setArguments(bundle);
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                            .beginTransaction();


                    transaction.replace(R.id.grframe_container, fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }


            }
        });



        return view;
    }


    /**
     * Rebuilds every localized label from a Context whose locale LocaleHelper set to lang. It runs
     * at the end of onCreateView and on each menu choice, so it may only touch views bound in
     * onCreateView and must run after count and rescount are set.
     */
    private void updateViews(String lang) {
        Context context = LocaleHelper.setLocale(getActivity(), lang);
        Resources resources = context.getResources();

        // Replaces the placeholder title set in onCreateView.
        getActivity().setTitle(resources.getString(R.string.viewresulthead));

        // The column headers use the same strings in all three panels; only the group heading and
        // total labels differ per group.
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

        g3player.setText(resources.getString(R.string.viewplayer));
        g3crop.setText(resources.getString(R.string.viewcrop));
        g3water.setText(resources.getString(R.string.viewwater));
        g3income.setText(resources.getString(R.string.income));
        g3result.setText(resources.getString(R.string.viewg3res));
        g3restotal.setText(resources.getString(R.string.viewg3tot));

        // Overwrites the "Round No: " text set while the table was filled. For example, round 4
        // shows the localized round label followed by " 4".
        roundCount.setText(resources.getString(R.string.amtroundcnt)+" "+ playerRoundNo);

        // In round 15 the button has no round number. In other rounds rescount is appended, so
        // round 7 shows the label plus " 8".
        if(count == 15)
        {
            startAnthrRoundBtn.setText(resources.getString(R.string.watersucceding));
        }else {
            startAnthrRoundBtn.setText(resources.getString(R.string.watersucceding) + " " + rescount);
        }


    }



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The language menu offers the two choices handled in onOptionsItemSelected.
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each choice is saved with commit, which writes synchronously, before the labels are
        // redrawn. The saved value is what onCreateView reads as langselection on its next run.
        switch(item.getItemId()) {
            case R.id.item1:

                // item1 stores "Hindi", which onCreateView later maps to "hn" because it is not
                // "English".
                editor.putString("langselection","Hindi");
                editor.commit();

                updateViews("hn");
                return true;
            case R.id.item2:

                // item2 stores "English", the one value that onCreateView maps to "en".
                editor.putString("langselection","English");
                editor.commit();

                updateViews("en");
                return true;
            default:
                // Other items, such as ones the activity adds, go to the default handling.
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
