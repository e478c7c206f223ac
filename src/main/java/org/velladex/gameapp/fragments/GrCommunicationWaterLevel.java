/*
 * Shows how much water each of two groups has left after a round of the groundwater game. When the
 * button is pressed, it stores those two levels and moves to the next screen. onCreateView parses
 * the round's result JSON from the arguments and counts how many members of each group used 1 or 3
 * units. It then works out each group's level, starting from 50 in round 11 and from the previous
 * round's stored levels in later rounds. It builds two row ids and sets the button by round
 * number: the click deletes this round's earlier rows, inserts one row per group and navigates
 * only if both inserts succeed. updateViews relabels the screen in the chosen language, both when
 * the view is created and when the language menu is used.
 */
package org.velladex.gameapp.fragments;

import android.content.ContentValues;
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
import android.widget.Toast;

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

public class GrCommunicationWaterLevel extends Fragment {

    private Button waterlevelSubBtn;
    /**
     * Counts the successful inserts of the current click. The handlers move on only when it
     * reaches 2, one row per group.
     */
    int rescount;

    private TextView viewRoundNumber;
    private String finalresultjson;


    /**
     * Members of group 1 (entries 0 to 4 of water_array) whose water_used is "1"; g1cropBcount
     * counts those with "3". The g2 pair does the same for entries 5 to 9.
     */
    int g1cropAcount;
    int g1cropBcount;
    int g2cropAcount;
    int g2cropBcount;

    /**
     * Per-member lists, filled in JSON order with all groups one after another. The counting loops
     * treat entries 0 to 4 as group 1 and entries 5 to 9 as group 2.
     */
    private ArrayList<String> name_array = new ArrayList<String>();
    private ArrayList<String> water_array = new ArrayList<String>();
    private ArrayList<String> crop_array = new ArrayList<String>();
    private ArrayList<String> earnings_array = new ArrayList<String>();

    private TextView g1waterlevltxt,g1nextwaterlevltxt,g2waterleveltxt,g2nextwaterleveltxt;
    private TextView watersuccedingTxt,realGroupTxt,group1nameTxt,group2nameTxt,realh1water,realh2water;
    private TextView waterunitsTxt,nextwaterunitsTxt;

    private GroundWaterDataBaseHandler db;

    private String playerRound;
    /**
     * count is the round as an int. g1waterLeft and g2waterLeft are the groups' levels after this
     * round's use; they are shown on screen and stored.
     */
    int count,g1waterLeft,g2waterLeft;

    /**
     * The previous round's stored levels from the database, read as index 0 for group 1 and index
     * 1 for group 2.
     */
    private List<String> remwater_array = new ArrayList<String>();
    /**
     * Parallel lists: entry i of waterleft_array is stored under id entry i of waterid_array, with
     * group 1 first.
     */
    private List<String> waterleft_array = new ArrayList<String>();
    private List<String> waterid_array = new ArrayList<String>();

    /**
     * community_group_id ends up holding the group_id of the last group parsed, and both inserted
     * rows get that value.
     */
    private String userId,offlineComminityId,community_group_id;
    private Long timeinlong;

    /**
     * Both are set in onCreateView. onOptionsItemSelected writes through editor, so the menu
     * relies on the view having been created first.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private String selectedLang;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this, onCreateOptionsMenu is not called and the language menu does not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item1:
                // commit writes synchronously, so the choice is saved before relabeling. The
                // stored word is what onCreateView compares with English the next time the view is
                // built.
                editor.putString("langselection","Hindi");
                editor.commit();
                updateViews("hn");
                return true;
            case R.id.item2:
                editor.putString("langselection","English");
                editor.commit();
                updateViews("en");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The lang menu supplies item1 (Hindi) and item2 (English), which onOptionsItemSelected
        // handles.
        inflater.inflate(R.menu.lang, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_gr_communication_water_level, container, false);

        // This English title is replaced by the localized one when updateViews runs at the end of
        // this method.
        getActivity().setTitle("Water level summary");

        waterlevelSubBtn=(Button)view.findViewById(R.id.waterlevelcontinueBtn);
        db=new GroundWaterDataBaseHandler(getActivity());

        viewRoundNumber=(TextView)view.findViewById(R.id.waterroundno);

        g1waterlevltxt=(TextView)view.findViewById(R.id.g1commwaterlevel);
        g1nextwaterlevltxt=(TextView)view.findViewById(R.id.g1commnextwaterlevel);

        g2waterleveltxt=(TextView)view.findViewById(R.id.g2commwaterlevel);
        g2nextwaterleveltxt=(TextView)view.findViewById(R.id.g2commnextwaterlevel);

        watersuccedingTxt=(TextView)view.findViewById(R.id.commwatersucc);
        realGroupTxt=(TextView)view.findViewById(R.id.commgroupnametxt);
        waterunitsTxt=(TextView)view.findViewById(R.id.commwaterusedtxt);
        nextwaterunitsTxt=(TextView)view.findViewById(R.id.commnextwaterusedtxt);

        group1nameTxt=(TextView)view.findViewById(R.id.commgroup1txt);
        group2nameTxt=(TextView)view.findViewById(R.id.commgroup2txt);

        realh1water=(TextView)view.findViewById(R.id.commwatertxt1);
        realh2water=(TextView)view.findViewById(R.id.commwatertxt2);

        // Missing keys come back as empty strings, so the user id, community id and language
        // default to "".
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();

        userId = preferences.getString("navuserid","");

        offlineComminityId=preferences.getString("grofflinecommunityId","");

        selectedLang = preferences.getString("langselection","");

        // The counters and lists are reset because the same fragment object can get a new view,
        // for example after returning through the back stack. Without the reset the lists would
        // grow on each pass and waterleft_array would hold more than two levels, so rescount could
        // never equal 2.
        g1cropAcount=0;
        g1cropBcount=0;
        g2cropAcount=0;
        g2cropBcount=0;
        rescount=0;
        name_array.clear();
        water_array.clear();
        crop_array.clear();
        earnings_array.clear();
        waterleft_array.clear();
        waterid_array.clear();

        Bundle bundle=getArguments();

        // With no arguments finalresultjson stays null and parsing is skipped. water_array is then
        // empty and the first counting loop throws IndexOutOfBoundsException.
        if (bundle!=null)
        {
            finalresultjson=bundle.getString("grfinalresult");
            Log.e("final Resulttt-->",finalresultjson);
            playerRound=bundle.getString("roundNumber");

        }

        try {

            // Skips both a missing value and the literal text null.
            if (finalresultjson!=null && !finalresultjson.equalsIgnoreCase("null")) {

                JSONObject jsonObject = new JSONObject(finalresultjson);

                JSONArray jsonArray = jsonObject.getJSONArray("groupdata");

                // Only JSONException is caught, so a missing or non-numeric round throws
                // NumberFormatException out of onCreateView.
                count=Integer.parseInt(playerRound);

                // This text is replaced by the localized label in updateViews.
                viewRoundNumber.setText("Round No: "+playerRound);

                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject c = jsonArray.getJSONObject(i);

                    community_group_id= c.getString("group_id");

                    String totalmemberdata = c.getString("totalmembersdata");

                    // totalmembersdata is read as text and parsed again, so it must hold JSON
                    // array text.
                    JSONArray jsonArray1 = new JSONArray(totalmemberdata);

                    for (int j = 0; j < jsonArray1.length(); j++) {

                        JSONObject d = jsonArray1.getJSONObject(j);

                        // Each member adds one entry to each of the four lists, so they stay
                        // index-aligned.
                        name_array.add(d.getString("first_name")+" "+d.getString("last_name"));

                        crop_array.add(d.getString("player_crop"));

                        water_array.add(d.getString("water_used"));

                        earnings_array.add(d.getString("dam_earning"));

                    }


                }
            }

        } catch (JSONException e) {

            e.printStackTrace();

        }


        // A water_used of "1" counts as one unit and "3" as three units in the level formulas
        // below; any other value adds nothing. Fewer than ten entries in total throws
        // IndexOutOfBoundsException.
        for (int i=0;i<5;i++)
        {
            if (water_array.get(i).equalsIgnoreCase("1"))
            {
                g1cropAcount++;
            }
            else if (water_array.get(i).equalsIgnoreCase("3"))
            {
                g1cropBcount++;
            }

        }


        // Same count for group 2, entries 5 to 9.
        for (int i=5;i<10;i++)
        {
            if (water_array.get(i).equalsIgnoreCase("1"))
            {
                g2cropAcount++;
            }
            else if (water_array.get(i).equalsIgnoreCase("3"))
            {
                g2cropBcount++;
            }

        }


        // Round 11 starts each group at 50. Example: two members at "1" and three at "3" give 50 -
        // (2 + 9) = 39, and the succeeding level shows 39 + 5 = 44.
        if (count==11)
        {
            g1waterLeft=50-((g1cropAcount*1)+(g1cropBcount*3));
            g1waterlevltxt.setText(String.valueOf(g1waterLeft));
            g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft+5));

            g2waterLeft=50-((g2cropAcount*1)+(g2cropBcount*3));
            g2waterleveltxt.setText(String.valueOf(g2waterLeft));
            g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft+5));

            waterleft_array.add(String.valueOf(g1waterLeft));

            waterleft_array.add(String.valueOf(g2waterLeft));
        }
        else {

            // Reads the levels stored for the previous round. The list needs at least two numeric
            // entries, or get and parseInt throw.
            remwater_array=db.getreallastwaterData(offlineComminityId, String.valueOf(count-1));

            // A group whose previous level was under 10 gets no refill, and its succeeding level
            // equals its current one. A group at 10 or more gets +5 before this round's use, and
            // its succeeding level shows another +5 only if the new level is 10 or more. Example:
            // previous 39 and 8, group 1 uses 11 and group 2 uses 5. That reaches the third
            // branch: group 1 is 44 - 11 = 33, shown next as 38; group 2 is 8 - 5 = 3, shown next
            // as 3.
            if (Integer.parseInt(remwater_array.get(0))<10 && Integer.parseInt(remwater_array.get(1))<10)
            {
                g1waterLeft= Integer.parseInt(remwater_array.get(0))-((g1cropAcount*1)+(g1cropBcount*3));
                g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));

                g2waterLeft= Integer.parseInt(remwater_array.get(1))-((g2cropAcount*1)+(g2cropBcount*3));
                g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));
            }
            else if (Integer.parseInt(remwater_array.get(0))<10) {

                g1waterLeft= Integer.parseInt(remwater_array.get(0))-((g1cropAcount*1)+(g1cropBcount*3));
                g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));

                g2waterLeft= (Integer.parseInt(remwater_array.get(1))+5)-((g2cropAcount*1)+(g2cropBcount*3));
                g2waterleveltxt.setText(String.valueOf(g2waterLeft));

                // The threshold is checked on the new level, not on the previous one.
                if (g2waterLeft<10)
                {
                    g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));
                }
                else {
                    g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft+5));
                }

            }
            else if (Integer.parseInt(remwater_array.get(1))<10)
            {
                g1waterLeft= (Integer.parseInt(remwater_array.get(0))+5)-((g1cropAcount*1)+(g1cropBcount*3));
                g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                if (g1waterLeft<10)
                {
                    g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));
                }
                else {
                    g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft+5));
                }

                g2waterLeft= Integer.parseInt(remwater_array.get(1))-((g2cropAcount*1)+(g2cropBcount*3));
                g2waterleveltxt.setText(String.valueOf(g2waterLeft));
                g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));

            }
            else {

                // Neither group was under 10, so both are refilled by 5 before this round's use is
                // subtracted.
                g1waterLeft= (Integer.parseInt(remwater_array.get(0))+5)-((g1cropAcount*1)+(g1cropBcount*3));
                g1waterlevltxt.setText(String.valueOf(g1waterLeft));
                if (g1waterLeft<10)
                {
                    g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft));
                }
                else {
                    g1nextwaterlevltxt.setText(String.valueOf(g1waterLeft+5));
                }


                g2waterLeft= (Integer.parseInt(remwater_array.get(1))+5)-((g2cropAcount*1)+(g2cropBcount*3));
                g2waterleveltxt.setText(String.valueOf(g2waterLeft));

                if (g2waterLeft<10)
                {
                    g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft));
                }
                else {
                    g2nextwaterleveltxt.setText(String.valueOf(g2waterLeft+5));
                }
            }

            // Added in group order, matching the order of waterid_array.
            waterleft_array.add(String.valueOf(g1waterLeft));

            waterleft_array.add(String.valueOf(g2waterLeft));
        }

        // The device's current Wi-Fi address, formatted by formatIpAddress as dotted IPv4 text, is
        // stored with each row.
        WifiManager wm = (WifiManager)getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

        // One timestamp is shared by both ids, so the two ids differ only in their random part.
        timeinlong=System.currentTimeMillis();

        // Each record id: time, user and 4 random letters plus 2 random digits, shuffled
        String res1= NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String res2= NetworkUtil.shuffle("0123456789");

        String res5= NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String res6= NetworkUtil.shuffle("0123456789");

        // Four letters and two digits are taken from the shuffled strings, then shuffled together
        // again, so the digits can fall anywhere in the six characters.
        String alphall=res1.substring(0,4)+res2.substring(0,2);

        String alpall2=res5.substring(0,4)+res6.substring(0,2);

        String alphars=NetworkUtil.shuffle(alphall);

        String alpha2=NetworkUtil.shuffle(alpall2);

        // The id has the form millis-userId-six characters, one id per group row.
        String player_water_id=timeinlong+"-"+userId+"-"+alphars;

        String player_water_id2=timeinlong+"-"+userId+"-"+alpha2;

        waterid_array.add(player_water_id);

        waterid_array.add(player_water_id2);


        // Rounds 11 to 19 and 21 to 29 go to GrCommentsFragment with the same round number. Round
        // 20 goes to GrWaterGameSummary and round 30 to GrWaterRoundonetotenFragment, each with
        // the next round number. Any other round gets no click listener.
        if (count>10 && count<20) {

            waterlevelSubBtn.setVisibility(View.VISIBLE);
            waterlevelSubBtn.setText("Start Round "+ (String.valueOf(Integer.parseInt(playerRound)+1)));

            waterlevelSubBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Must run before the loop. It resets rescount and removes this round's rows
                    // from an earlier click, so a second click does not leave four rows or count
                    // past 2.
                    startRoundInserts();
                    for (int i= 0 ; i < waterleft_array.size(); i++) {

                        ContentValues values = new ContentValues();

                        values.put("water_left_ID", waterid_array.get(i));

                        values.put("community_id", offlineComminityId);

                        values.put("facilitator_id", userId);

                        values.put("community_group_id", community_group_id);

                        values.put("water_left", waterleft_array.get(i));

                        // Stored as the level plus 5 for every group. The on-screen succeeding
                        // level applies the under-10 rule instead.
                        int afteradding=Integer.parseInt(waterleft_array.get(i))+5;

                        values.put("water_left_after_adding", afteradding);

                        values.put("roundnumber", playerRound);

                        values.put("ip_address", ip);

                        // game_status "1" is the value startRoundInserts matches when deleting, so
                        // these rows are replaced on a repeat click.
                        values.put("game_status", "1");

                        values.put("water_status", "1");

                        if (db.insertplayerWaterdata(values)) {
                            // rescount is reset before the inserts, so it counts this click's
                            // successes only.
                            rescount++;
                        }

                    }

                    // Navigation happens only when both group rows were inserted. Otherwise the
                    // user stays here and can press again.
                    if (rescount==2)
                    {
                        Toast.makeText(getActivity(), " Water level inserted Successfully ", Toast.LENGTH_SHORT).show();


                        // The comments screen receives the same round number, not the next one.
                        Fragment fragment=new GrCommentsFragment();


                        Bundle bundle=new Bundle();

                        bundle.putString("roundNumber",playerRound);

                        fragment.setArguments(bundle);

                        // replace with addToBackStack lets Back return here, which rebuilds the
                        // view through onCreateView on this same object.
                        FragmentTransaction fragmentTransaction1=getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction1.replace(R.id.grframe_container,fragment);
                        fragmentTransaction1.addToBackStack(null);
                        fragmentTransaction1.commit();
                    }
                    else {

                        Toast.makeText(getActivity(), " Water level not inserted Successfully ", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }
        else if (count==20)
        {
            // Round 20 ends a block of rounds. It inserts the rows the same way and then opens the
            // aggregate summary.
            waterlevelSubBtn.setVisibility(View.VISIBLE);
            waterlevelSubBtn.setText("View Aggregate Result ");

            waterlevelSubBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    startRoundInserts();
                    for (int i= 0 ; i < waterleft_array.size(); i++) {

                        ContentValues values = new ContentValues();

                        values.put("water_left_ID", waterid_array.get(i));

                        values.put("community_id", offlineComminityId);

                        values.put("facilitator_id", userId);

                        values.put("community_group_id", community_group_id);

                        values.put("water_left", waterleft_array.get(i));

                        int afteradding=Integer.parseInt(waterleft_array.get(i))+5;

                        values.put("water_left_after_adding", afteradding);

                        values.put("roundnumber", playerRound);

                        values.put("ip_address", ip);

                        values.put("game_status", "1");

                        values.put("water_status", "1");

                        if (db.insertplayerWaterdata(values)) {
                            rescount++;
                        }

                    }

                    if (rescount==2)
                    {
                        Toast.makeText(getActivity(), " Water level inserted Successfully ", Toast.LENGTH_SHORT).show();


                        // The summary receives the next round number, 21 when playerRound is 20.
                        Fragment fragment=new GrWaterGameSummary();
                        Bundle bundle=new Bundle();
                        bundle.putString("roundNumber",String.valueOf(Integer.parseInt(playerRound)+1));
                        fragment.setArguments(bundle);
                        FragmentTransaction fragmentTransaction1=getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction1.replace(R.id.grframe_container,fragment);
                        fragmentTransaction1.addToBackStack(null);
                        fragmentTransaction1.commit();
                    }
                    else {

                        Toast.makeText(getActivity(), " Water level not inserted Successfully ", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        else if (count>20 && count<30) {
            // Same handling as rounds 11 to 19.
            waterlevelSubBtn.setVisibility(View.VISIBLE);
            waterlevelSubBtn.setText("Start Round "+	(String.valueOf(Integer.parseInt(playerRound)+1)));

            waterlevelSubBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    startRoundInserts();
                    for (int i= 0 ; i < waterleft_array.size(); i++) {

                        ContentValues values = new ContentValues();

                        values.put("water_left_ID", waterid_array.get(i));

                        values.put("community_id", offlineComminityId);

                        values.put("facilitator_id", userId);

                        values.put("community_group_id", community_group_id);

                        values.put("water_left", waterleft_array.get(i));

                        int afteradding=Integer.parseInt(waterleft_array.get(i))+5;

                        values.put("water_left_after_adding", afteradding);

                        values.put("roundnumber", playerRound);

                        values.put("ip_address", ip);

                        values.put("game_status", "1");

                        values.put("water_status", "1");

                        if (db.insertplayerWaterdata(values)) {
                            rescount++;
                        }

                    }

                    if (rescount==2)
                    {
                        Toast.makeText(getActivity(), " Water level inserted Successfully ", Toast.LENGTH_SHORT).show();


                        Fragment fragment=new GrCommentsFragment();


                        Bundle bundle=new Bundle();

                        bundle.putString("roundNumber",playerRound);

                        fragment.setArguments(bundle);

                        FragmentTransaction fragmentTransaction1=getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction1.replace(R.id.grframe_container,fragment);
                        fragmentTransaction1.addToBackStack(null);
                        fragmentTransaction1.commit();
                    }
                    else {

                        Toast.makeText(getActivity(), " Water level not inserted Successfully ", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }
        else if (count==30)
        {
            // Round 30 inserts the rows the same way, then opens GrWaterRoundonetotenFragment with
            // round 31.
            waterlevelSubBtn.setVisibility(View.VISIBLE);
            waterlevelSubBtn.setText("View Aggregate Result ");

            waterlevelSubBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    startRoundInserts();
                    for (int i= 0 ; i < waterleft_array.size(); i++) {

                        ContentValues values = new ContentValues();

                        values.put("water_left_ID", waterid_array.get(i));

                        values.put("community_id", offlineComminityId);

                        values.put("facilitator_id", userId);

                        values.put("community_group_id", community_group_id);

                        values.put("water_left", waterleft_array.get(i));

                        int afteradding=Integer.parseInt(waterleft_array.get(i))+5;

                        values.put("water_left_after_adding", afteradding);

                        values.put("roundnumber", playerRound);

                        values.put("ip_address", ip);

                        values.put("game_status", "1");

                        values.put("water_status", "1");

                        if (db.insertplayerWaterdata(values)) {
                            rescount++;
                        }

                    }

                    if (rescount==2)
                    {
                        Toast.makeText(getActivity(), " Water level inserted Successfully ", Toast.LENGTH_SHORT).show();


                        Fragment fragment=new GrWaterRoundonetotenFragment();
                        Bundle bundle=new Bundle();
                        bundle.putString("roundNumber",String.valueOf(Integer.parseInt(playerRound)+1));
                        fragment.setArguments(bundle);
                        FragmentTransaction fragmentTransaction1=getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction1.replace(R.id.grframe_container,fragment);
                        fragmentTransaction1.addToBackStack(null);
                        fragmentTransaction1.commit();
                    }
                    else {

                        Toast.makeText(getActivity(), " Water level not inserted Successfully ", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        // The localized labels replace the English texts set above. Any stored value other than
        // English, including the empty default, selects Hindi.
        if(selectedLang.equalsIgnoreCase("English"))
        {
            updateViews("en");
        }
        else
        {
            updateViews("hn");
        }
        return view;
    }

    /**
     * Gets Resources for the language code through LocaleHelper and rewrites every label, the
     * title and the button text from them. The view fields must already be bound, so this can run
     * only after onCreateView has found them.
     */
    private void updateViews(String languageCode) {
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();

        getActivity().setTitle(resources.getString(R.string.waterlevelsummary));
        watersuccedingTxt.setText(resources.getString(R.string.watersucceding));
        realGroupTxt.setText(resources.getString(R.string.watergroup));
        waterunitsTxt.setText(resources.getString(R.string.watercurrent));
        nextwaterunitsTxt.setText(resources.getString(R.string.watersucceding));
        group1nameTxt.setText(resources.getString(R.string.cropgroup1));
        group2nameTxt.setText(resources.getString(R.string.cropgroup2));
        realh1water.setText(resources.getString(R.string.watertxt1));
        realh2water.setText(resources.getString(R.string.watertxt2));
        viewRoundNumber.setText(resources.getString(R.string.amtroundcnt)+" "+playerRound);
        // Below round 20 the button shows the next-round label, and at 20 it shows the aggregate
        // label. Above 20 the English text set in onCreateView stays, and the button is made
        // visible even for rounds that have no listener. parseInt(playerRound) throws if the round
        // argument was missing.
        if(count < 20 ) {
            waterlevelSubBtn.setVisibility(View.VISIBLE);
            waterlevelSubBtn.setText(resources.getString(R.string.realviewsubbtn)+" "+
                    resources.getString(R.string.realviewsubbtn1)+" "+(String.valueOf(Integer.parseInt(playerRound)+1)));
        } else if (count == 20) {
            waterlevelSubBtn.setVisibility(View.VISIBLE);
            waterlevelSubBtn.setText(resources.getString(R.string.aggreres));
        }

    }

    /**
     * Starts a click's inserts: rescount from zero, and the round's rows of an earlier click (a
     * submit again after Back or a failed insert) deleted so that this click replaces them.
     */
    private void startRoundInserts() {
        rescount=0;
        // The selection matches the community, round and game_status values that the inserts
        // write, so it removes both group rows of this round.
        db.getWritableDatabase().delete("groundwater_water_left", "community_id = ? and roundnumber = ? and game_status = ?", new String[]{offlineComminityId, String.valueOf(playerRound), "1"});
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
