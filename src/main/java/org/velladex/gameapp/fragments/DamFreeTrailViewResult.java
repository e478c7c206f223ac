/*
 * Shows the summary of one practice round: each member's name and investment from the game JSON
 * passed in the arguments, each member's earnings, and the group totals. onCreateView binds the
 * views, reads the round number and the JSON, fills the table for seven members and then calls
 * updateViews to apply strings for the saved language. The round number decides where the single
 * button leads. After round 1 it opens the amount screen for the next practice round, and after
 * any other round it opens the real game's instruction screen with round "1". The language menu
 * saves the choice under "langselection" and applies the strings again.
 */
package org.velladex.gameapp.fragments;

import android.content.Context;
import android.content.SharedPreferences;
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
 * A simple {@link Fragment} subclass.
 */
public class DamFreeTrailViewResult extends Fragment
{
    /**
     * finalresultjson and playerRound come from the arguments. total_investment and
     * complete_income are overwritten for each groupdata element, so they end up holding the last
     * element's values.
     */
    private String finalresultjson, selectedLang, playerRound,complete_income,total_investment;
    String lastCommunitygroupid,lastCommunitygroup2id;
    private TextView viewRoundNumber;
    private Button startAnthrRound;
    private String fecilatorId, communityId, offlineCommunityId, netStatus;
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private DamMaintenanceDataBaseHandler db;
    /**
     * name_array and invest_array are parallel: entry i is the i-th member across all groups in
     * JSON order. Because they are fields, a repeated onCreateView on the same instance appends to
     * them again, and indexes 0 to 6 still show the first members read.
     */
    private ArrayList<String> name_array=new ArrayList<String>();
    private ArrayList<String> invest_array=new ArrayList<String>();
    private ArrayList<String> crop_array=new ArrayList<String>();
    private ArrayList<String> earnings_array=new ArrayList<String>();
    List<String> group1ids_list=new ArrayList<>();
    List<String> group2ids_list=new ArrayList<>();
    private String groupName1="Group1",groupName2="Group2";
    private JSONArray grouponearray = new JSONArray();
    private JSONArray grouptwoarray = new JSONArray();
    List<String> comgroupidslist=new ArrayList<>();
    List<String> comgroup2idslist=new ArrayList<>();
    private Long timeinlong;
    /**
     * The amount every member receives, chosen from the total_investment tier.
     */
    private int player_saving;
    /**
     * The parsed round number. updateViews reads it again to choose the button text.
     */
    int count;
    private TextView g1totalEar,group1investtotal,p1totalEar,p2totalEar,p3totalEar,p4totalEar,p5totalEar,p6totalEar,p7totalEar,trailplayer,trailinvstment,trailcrop,trailtotear,freeviewg1res,freeviewg1total,roundSummInstr;
    public DamFreeTrailViewResult()
    {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Enables the language menu handled by onCreateOptionsMenu and onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view =inflater.inflate(R.layout.fragment_dam_free_trail_view_result, container, false);
        getActivity().setTitle("Round Summary");

        startAnthrRound=(Button)view.findViewById(R.id.damfreestartAnotherId);
        trailplayer=(TextView)view.findViewById(R.id.damtrailplayer);
        trailinvstment=(TextView)view.findViewById(R.id.damtrailinvstment);
        trailcrop=(TextView)view.findViewById(R.id.damtrailcrop);
        trailtotear=(TextView)view.findViewById(R.id.damtrailtotear);

        //initailizing db
        db = new DamMaintenanceDataBaseHandler(getActivity());
        // Read user preference
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The editor is created once and reused by the menu handler.
        editor = preferences.edit();
        offlineCommunityId = preferences.getString("damofflinecommunityId", "");

        // checking netconnectivity
        netStatus = NetworkUtil.getConnectivityStatusString(getActivity());
        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        String ipAddress = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
        // Read user preference
        fecilatorId = preferences.getString("navuserid", "");
        // The default is "", so anything other than "English" selects Hindi strings.
        selectedLang = preferences.getString("langselection", "");

        TextView g1pname1=(TextView)view.findViewById(R.id.damresp1name);
        TextView g1pname2=(TextView)view.findViewById(R.id.damresp2name);
        TextView g1pname3=(TextView)view.findViewById(R.id.damresp3name);
        TextView g1pname4=(TextView)view.findViewById(R.id.damresp4name);
        TextView g1pname5=(TextView)view.findViewById(R.id.damresp5name);
        TextView g1pname6=(TextView)view.findViewById(R.id.damresp6name);
        TextView g1pname7=(TextView)view.findViewById(R.id.damresp7name);




        TextView g1p1invest=(TextView)view.findViewById(R.id.damresp1invest);
        TextView g1p2invest=(TextView)view.findViewById(R.id.damresp2invest);
        TextView g1p3invest=(TextView)view.findViewById(R.id.damresp3invest);
        TextView g1p4invest=(TextView)view.findViewById(R.id.damresp4invest);
        TextView g1p5invest=(TextView)view.findViewById(R.id.damresp5invest);
        TextView g1p6invest=(TextView)view.findViewById(R.id.damresp6invest);
        TextView g1p7invest=(TextView)view.findViewById(R.id.damresp7invest);


        group1investtotal=(TextView)view.findViewById(R.id.damresp1investtotal);

        p1totalEar=(TextView)view.findViewById(R.id.damp1totalear);
        p2totalEar=(TextView)view.findViewById(R.id.damp2totalear);
        p3totalEar=(TextView)view.findViewById(R.id.damp3totalear);
        p4totalEar=(TextView)view.findViewById(R.id.damp4totalear);
        p5totalEar=(TextView)view.findViewById(R.id.damp5totalear);
        p6totalEar=(TextView)view.findViewById(R.id.damp6totalear);
        p7totalEar=(TextView)view.findViewById(R.id.damp7totalear);
        g1totalEar=(TextView)view.findViewById(R.id.damg1totalear);



        viewRoundNumber=(TextView)view.findViewById(R.id.damviewroundno);
        freeviewg1res=(TextView)view.findViewById(R.id.damfreeviewg1res);
        freeviewg1total=(TextView)view.findViewById(R.id.damresp1total);
        roundSummInstr=(TextView)view.findViewById(R.id.damroundSumminstr);

        Bundle bundle=getArguments();
        if(bundle!=null)
        {
            finalresultjson=bundle.getString("damgameJson");
            Log.e("final Resulttt-->",String.valueOf(finalresultjson));
            playerRound=bundle.getString("damroundNumber");


        }
        // Requires a numeric damroundNumber argument. Integer.parseInt throws
        // NumberFormatException for null, which is the case when there are no arguments, and for
        // non-numeric text.
        count=Integer.parseInt(playerRound);
        // updateViews later replaces this with the localized prefix.
        viewRoundNumber.setText("Round No: "+playerRound);
        // Only round 1 leads to another practice round. Any other number, such as 2, leads to the
        // real game.
        if(count==1)
        {
            startAnthrRound.setVisibility(View.VISIBLE);
            // For playerRound "1" this reads "Start Practice round 2". updateViews replaces it
            // with localized text but keeps the click listener.
            startAnthrRound.setText("Start Practice round"+" "+String.valueOf(Integer.parseInt(playerRound)+1));

            startAnthrRound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    DamFreeTrailSelectGameAmount freeTrailSelectGameAmount=new DamFreeTrailSelectGameAmount();
                    Bundle bundle=new Bundle();
                    // The next round receives only its number and no game JSON.
                    bundle.putString("damroundNumber",String.valueOf(Integer.parseInt(playerRound)+1));

                    freeTrailSelectGameAmount.setArguments(bundle);
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

                    transaction.replace(R.id.damframe_container, freeTrailSelectGameAmount);
                    transaction.addToBackStack(null);

                    transaction.commit();
                }
            });
        }
        else {
            startAnthrRound.setVisibility(View.VISIBLE);
            startAnthrRound.setText("Start Real Game");
            startAnthrRound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    DamAmountInvestmentInstFragment fragment = new DamAmountInvestmentInstFragment();
                    Bundle bundle = new Bundle();
                    // The real game starts counting rounds again at "1".
                    bundle.putString("damroundNumber", "1");
                    fragment.setArguments(bundle);
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

                    transaction.replace(R.id.damframe_container, fragment);
                    transaction.addToBackStack(null);

                    transaction.commit();
                }
            });

        }


        try
        {
            // The literal text "null" is treated the same as a missing JSON string.
            if(finalresultjson!=null && !finalresultjson.equalsIgnoreCase("null"))
            {
                JSONObject jRoot = new JSONObject(finalresultjson);
                JSONArray  jArrGame = jRoot.getJSONArray("groupdata");
                for (int i = 0; i < jArrGame.length(); i++)
                {
                    JSONObject jsonObj = jArrGame.getJSONObject(i);
                    JSONObject jGroupInvest=jsonObj.getJSONObject("groupinvestment");
                    total_investment=jGroupInvest.getString("amount");
                    complete_income=jsonObj.getString("complete_income");
                    // totalmembers is read as text and parsed again. JSONObject.getString returns
                    // an array's JSON text, so this works for a nested array and for a string that
                    // holds array JSON.
                    String totalmember=jsonObj.getString("totalmembers");
                    JSONArray jArrmember = new JSONArray(totalmember);
                    String memeber=null;
                    for (int k = 0; k < jArrmember.length(); k++)
                    {
                        JSONObject jsonObject1=jArrmember.getJSONObject(k);
                        // Each member needs first_name, last_name and player_amount. A missing key
                        // throws JSONException and jumps to the catch, leaving earlier members in
                        // the lists but skipping the display block.
                        memeber=jsonObject1.getString("first_name");
                        String lastname=jsonObject1.getString("last_name");
                        name_array.add(memeber+" "+lastname);
                        invest_array.add(jsonObject1.getString("player_amount"));

                    }
                }
                Log.e("GameAmount-------",jRoot.toString());
                // Names and amounts are filled from indexes 0 to 6, so this block runs only with at
                // least seven members. Members after the seventh are not shown.
                if(name_array.size()>6)
                {
                    g1pname1.setText(name_array.get(0));
                    g1pname2.setText(name_array.get(1));
                    g1pname3.setText(name_array.get(2));
                    g1pname4.setText(name_array.get(3));
                    g1pname5.setText(name_array.get(4));
                    g1pname6.setText(name_array.get(5));
                    g1pname7.setText(name_array.get(6));


                    g1p1invest.setText(invest_array.get(0));
                    g1p2invest.setText(invest_array.get(1));
                    g1p3invest.setText(invest_array.get(2));
                    g1p4invest.setText(invest_array.get(3));
                    g1p5invest.setText(invest_array.get(4));
                    g1p6invest.setText(invest_array.get(5));
                    g1p7invest.setText(invest_array.get(6));



                    // Sums the seven amounts by reading back the text just set. Each amount must
                    // parse as an int, otherwise NumberFormatException is thrown, and the
                    // JSONException handler below does not catch it. For example, seven
                    // investments of 2000 give 14000.
                    int g1_invest=Integer.parseInt(g1p1invest.getText().toString())+Integer.parseInt(g1p2invest.getText().toString())+Integer.parseInt(g1p3invest.getText().toString())+Integer.parseInt(g1p4invest.getText().toString())+Integer.parseInt(g1p5invest.getText().toString())+Integer.parseInt(g1p6invest.getText().toString())+Integer.parseInt(g1p7invest.getText().toString());

                    int g1totalear,p1_totalear,p2_totalear,p3_totalear,p4_totalear,p5_totalear,p6_totalear,p7_totalear;

                    group1investtotal.setText(String.valueOf(g1_invest));

                    // The tier comes from total_investment in the JSON, which is the last group's
                    // amount, not from g1_invest computed above. For example, "21000" is not below
                    // 14000, is not in [14000, 20000), and is in [20000, 28000), so player_saving
                    // becomes 10000.
                    if(Integer.parseInt(total_investment)<14000)
                    {
                        player_saving=0;
                    }else if(Integer.parseInt(total_investment)>=14000 && Integer.parseInt(total_investment)<20000)
                    {
                        player_saving=2000;
                    }else if(Integer.parseInt(total_investment)>=20000 && Integer.parseInt(total_investment)<28000)
                    {
                        player_saving=10000;
                    }else if(Integer.parseInt(total_investment)>=28000)
                    {
                        player_saving=14000;
                    }



                    // Each player's earnings are the saving plus 4000 minus their own investment.
                    // With a saving of 10000 and an investment of 3000 the result is 11000. An
                    // investment above 4000 lowers the result below the saving.
                    p1_totalear=player_saving+(4000-Integer.parseInt(g1p1invest.getText().toString()));
                    p2_totalear=player_saving+(4000-Integer.parseInt(g1p2invest.getText().toString()));
                    p3_totalear=player_saving+(4000-Integer.parseInt(g1p3invest.getText().toString()));
                    p4_totalear=player_saving+(4000-Integer.parseInt(g1p4invest.getText().toString()));
                    p5_totalear=player_saving+(4000-Integer.parseInt(g1p5invest.getText().toString()));
                    p6_totalear=player_saving+(4000-Integer.parseInt(g1p6invest.getText().toString()));
                    p7_totalear=player_saving+(4000-Integer.parseInt(g1p7invest.getText().toString()));


                    p1totalEar.setText(String.valueOf(p1_totalear));
                    p2totalEar.setText(String.valueOf(p2_totalear));
                    p3totalEar.setText(String.valueOf(p3_totalear));
                    p4totalEar.setText(String.valueOf(p4_totalear));
                    p5totalEar.setText(String.valueOf(p5_totalear));
                    p6totalEar.setText(String.valueOf(p6_totalear));
                    p7totalEar.setText(String.valueOf(p7_totalear));

                    // The sum equals 7 × player_saving + 28000 − g1_invest. For example, a saving
                    // of 10000 and g1_invest of 21000 give 70000 + 28000 − 21000 = 77000.
                    g1totalear=p1_totalear+p2_totalear+p3_totalear+p4_totalear+p5_totalear+p6_totalear+p7_totalear;
                    g1totalEar.setText(String.valueOf(g1totalear));


                    Log.e("Resulttttt----->",jArrGame.toString());

                }

            }
            else {
                Log.e("Game null Amount-------","Game amout is nulll");
            }

        } catch (JSONException e)
        {
            e.printStackTrace();
        }

        // This call replaces the hardcoded title, round label and button text with localized ones.
        if(selectedLang.equalsIgnoreCase("English"))
        {
            updateViews("en");}
        else {
            updateViews("hn");
        }
        return  view;
    }
    /**
     * Sets only text and visibility. The button's click listener stays the one attached in
     * onCreateView, so changing the language never changes where the button leads.
     */
    private void updateViews(String lang)
    {
        Context context =LocaleHelper.setLocale(getActivity(), lang);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.viewresulthead));
        roundSummInstr.setText(resources.getString(R.string.damroundsummInstr));
        trailplayer.setText(resources.getString(R.string.viewplayer));
        trailinvstment.setText(resources.getString(R.string.viewinvst));
        trailcrop.setText(resources.getString(R.string.viewcrop));
        trailtotear.setText(resources.getString(R.string.viewtotear));
        freeviewg1res.setText(resources.getString(R.string.viewg1res));
        freeviewg1total.setText(resources.getString(R.string.viewg1tot));
        viewRoundNumber.setText(resources.getString(R.string.trailroundcnt)+" "+playerRound);

        if(count==1)
        {
            startAnthrRound.setVisibility(View.VISIBLE);
            // Same rule as in onCreateView: round 1 shows the next practice round number, and
            // every other round shows the real game text.
            startAnthrRound.setText(resources.getString(R.string.viewsubbtn)+" "+String.valueOf(Integer.parseInt(playerRound)+1));

        }
        else {

            startAnthrRound.setVisibility(View.VISIBLE);
            startAnthrRound.setText(resources.getString(R.string.realgame));

        }
    }

    // Inflate menu item
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.lang, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }
    // Menu icons click
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            case R.id.item1:
                // commit writes synchronously, so other screens that read "langselection" get the
                // new choice.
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
}
