/*
 * Shows the water left after a practice round of the groundwater game, built from a JSON round
 * result passed in the "grfinalresult" argument. onCreateView reads the members of every group and
 * counts how many used 1 or 3 units of water. In round 1 it subtracts that use from a starting
 * level of 50. In any other round it subtracts it from the previous round's stored level plus 5.
 * The continue button saves the new level as a row through GroundWaterDataBaseHandler, then opens
 * the next practice crop selection after round 1 or the real game's crop selection otherwise.
 * updateViews relabels the screen in English or Hindi from the saved "langselection" preference,
 * and the options menu changes that preference.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.GroundWaterDataBaseHandler;

public class GrPracticewaterLevelFragment extends Fragment {
    private TextView viewRoundNumber,watersuccedingtxt,groupnameTxt,wateravailableTxt,
            waterlevltxt,nextwateravailableTxt,nextwaterlevltxt,group1nameTxt,
            watertxt1,watertxt2,askquestiontxt,watertxt3,watertxt4,watertxt5;
    private Button practiceWaterlevelcontBtn;
    private GroundWaterDataBaseHandler db;
    /**
     * count holds the parsed round number and chooses both the water formula and the button's
     * target; cropAcount and cropBcount count members that used 1 and 3 units; waterLeft is the
     * computed level that the click listeners read when they build the row.
     */
    int count,cropAcount,cropBcount,waterLeft;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * finalresultjson is the raw argument; userId and offlineComminityId come from preferences and
     * are stored with the row; community_group_id ends up holding only the id of the last group in
     * the JSON.
     */
    private String finalresultjson, userId,community_group_id,selectedLang,offlineComminityId, playerRound;
    /**
     * The four lists get one entry per member across all groups, in the same order, so index i in
     * each list refers to the same member.
     */
    private ArrayList<String> name_array = new ArrayList<String>();
    private ArrayList<String> water_array = new ArrayList<String>();
    private ArrayList<String> crop_array = new ArrayList<String>();
    private ArrayList<String> earnings_array = new ArrayList<String>();
    private Long timeinlong;

    public GrPracticewaterLevelFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gr_practicewater_level, container, false);
        getActivity().setTitle("Water level summary");
        practiceWaterlevelcontBtn = (Button) view.findViewById(R.id.waterlevelpracticecontinueBtn);
        db = new GroundWaterDataBaseHandler(getActivity());
        viewRoundNumber = (TextView) view.findViewById(R.id.pra1waterroundno);
        waterlevltxt = (TextView) view.findViewById(R.id.prarnd1waterlevel);
        nextwaterlevltxt = (TextView) view.findViewById(R.id.prarnd1nextwaterlevel);
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        userId = preferences.getString("navuserid", "");
        offlineComminityId = preferences.getString("grofflinecommunityId", "");
        selectedLang = preferences.getString("langselection", "");


        watersuccedingtxt = (TextView) view.findViewById(R.id.watersuccedingtxt);
        groupnameTxt = (TextView) view.findViewById(R.id.watergrouptxt);
        wateravailableTxt = (TextView) view.findViewById(R.id.wateravailabletxt);
        nextwateravailableTxt = (TextView) view.findViewById(R.id.nextwateravailabletxt);
        group1nameTxt = (TextView) view.findViewById(R.id.watergroup1txt);
        watertxt1 = (TextView) view.findViewById(R.id.watertxt1);
        watertxt2 = (TextView) view.findViewById(R.id.watertxt2);
        askquestiontxt = (TextView) view.findViewById(R.id.askquetxt);
        watertxt3 = (TextView) view.findViewById(R.id.watertxt3);
        watertxt4 = (TextView) view.findViewById(R.id.watertxt4);
        watertxt5 = (TextView) view.findViewById(R.id.watertxt5);

        // Without arguments finalresultjson stays null, the parse below is skipped, and count
        // keeps its default of 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            finalresultjson = arguments.getString("grfinalresult");
            Log.e("final Resulttt-->", finalresultjson);
        }


        // The lists are instance fields that outlive the view; a fragment returning from the back
        // stack runs onCreateView again, so without clearing, members would be counted twice.
        name_array.clear();
        crop_array.clear();
        water_array.clear();
        earnings_array.clear();
        JSONObject roundobject = null;
        try {
            // Guards against both a missing argument and the literal text "null", which JSONObject
            // could not parse as an object.
            if (finalresultjson != null && !finalresultjson.equalsIgnoreCase("null")) {
                roundobject = new JSONObject(finalresultjson);
                JSONArray overalldata = roundobject.getJSONArray("groupdata");
                playerRound = roundobject.getString("roundnumber");
                count = Integer.parseInt(playerRound);
                // This English label is later replaced by the localized one in updateViews.
                viewRoundNumber.setText("Round No: " + playerRound);
                for (int k = 0; k < overalldata.length(); k++) {
                    String totalmembers = null;
                    JSONObject groupobject = overalldata.getJSONObject(k);
                    // Overwritten for each group, so after the loop it keeps the id of the last
                    // group, and that is the id the button saves.
                    community_group_id = groupobject.getString("group_id");
                    totalmembers = groupobject.getString("totalmembersdata");
                    // totalmembersdata holds a JSON array encoded as a string, so it is parsed a
                    // second time rather than read with getJSONArray.
                    JSONArray memberarray = new JSONArray(totalmembers);
                    for (int i = 0; i < memberarray.length(); i++) {
                        JSONObject obj = memberarray.getJSONObject(i);

                        name_array.add(obj.getString("first_name") + " " + obj.getString("last_name"));
                        crop_array.add(obj.getString("player_crop"));
                        water_array.add(obj.getString("water_used"));
                        earnings_array.add(obj.getString("dam_earning"));

                    }
                }
            }
        } catch (JSONException e) {
            // A parse error keeps the members collected so far and falls through to the water
            // calculation with those counts.
            e.printStackTrace();
        }


        // Reset because the fields persist between view creations; only an exact "1" or "3" is
        // counted, so any other water_used value adds nothing to the use below.
        cropAcount = 0;
        cropBcount = 0;
        for (int i = 0; i < water_array.size(); i++) {

            if (water_array.get(i).equalsIgnoreCase("1")) {
                cropAcount += 1;

            } else if (water_array.get(i).equalsIgnoreCase("3")) {

                cropBcount += 1;


            }
        }


        // Example for round 1 with members using 1, 3, 3 and 1: cropAcount is 2, cropBcount is 2,
        // use is 2 + 6 = 8, so waterLeft is 50 - 8 = 42 and the next level shown is 47.
        if (count == 1) {
            waterLeft = (50 - ((cropAcount * 1) + (cropBcount * 3)));
            waterlevltxt.setText(String.valueOf(waterLeft));
            // The next level adds the same refill of 5 that the later-round branch adds before
            // subtracting use.
            nextwaterlevltxt.setText(String.valueOf(waterLeft + 5));
        } else {
            // Looks up the level saved for the previous round under the same offline community id;
            // it must be a numeric string for parseInt. Continuing the example, round 2 with a
            // saved 42 and the same use gives 42 + 5 - 8 = 39.
            String lastwater = db.getlastwaterData(offlineComminityId, String.valueOf(count - 1));
            int lastwaterint = Integer.parseInt(lastwater);
            waterLeft = (lastwaterint + 5 - ((cropAcount * 1) + (cropBcount * 3)));
            waterlevltxt.setText(String.valueOf(waterLeft));
            nextwaterlevltxt.setText(String.valueOf(waterLeft + 5));
        }


        // The device's Wi-Fi IPv4 address, formatted as dotted text, is stored with the row.
        final WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        final String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        // The row id has the form "<current millis>-<userId>-<six characters>", built from four
        // letters and two digits taken from NetworkUtil.shuffle results. It is computed once per
        // view, so repeated clicks in the same view reuse the same id.
        timeinlong = System.currentTimeMillis();
        String alpha = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numeric = NetworkUtil.shuffle("0123456789");
        String alphanumberric = alpha.substring(0, 4) + numeric.substring(0, 2);
        String alphaNUm = NetworkUtil.shuffle(alphanumberric);
        final String offline_water_Id = String.valueOf(timeinlong) + "-" + String.valueOf(userId) + "-" + String.valueOf(alphaNUm);


        // After practice round 1 the button leads to another practice round; after any other round
        // it starts the real game.
        if (count == 1) {
            practiceWaterlevelcontBtn.setVisibility(View.VISIBLE);
            practiceWaterlevelcontBtn.setText("Start Practice round " + String.valueOf(Integer.parseInt(playerRound) + 1));
            practiceWaterlevelcontBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // game_status "0" and water_status "1" are fixed values; waterLeft and
                    // community_group_id are read from the fields at click time.
                    ContentValues value = new ContentValues();
                    value.put("water_left_ID", offline_water_Id);
                    value.put("community_id", offlineComminityId);
                    value.put("facilitator_id", userId);
                    value.put("community_group_id", community_group_id);
                    value.put("water_left", waterLeft);
                    value.put("roundnumber", playerRound);
                    value.put("ip_address", ip);
                    value.put("game_status", "0");
                    value.put("water_status", "1");

                    Boolean isInserted = db.insertplayerWaterdata(value);
                    // Navigation happens only after a successful insert; on failure a toast is
                    // shown and the user stays here and can press again.
                    if (isInserted == true) {

                        Toast.makeText(getActivity(), " Water level inserted Successfully ", Toast.LENGTH_SHORT).show();

                        Fragment nextfragment = new GrWaterPracticeRoundCropSelection();
                        Bundle bundle = new Bundle();
                        // The next practice round is this round plus one, so "1" becomes "2".
                        bundle.putString("roundNumber", String.valueOf(Integer.parseInt(playerRound) + 1));
                        nextfragment.setArguments(bundle);

                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.grframe_container, nextfragment);
                        // Adding to the back stack lets Back return to this summary, which
                        // rebuilds its view and recomputes from the same arguments.
                        transaction.addToBackStack(null);
                        transaction.commit();
                    } else {
                        Toast.makeText(getActivity(), " Water level not inserted Successfully ", Toast.LENGTH_SHORT).show();
                    }

                }
            });


        } else {
            practiceWaterlevelcontBtn.setVisibility(View.VISIBLE);
            practiceWaterlevelcontBtn.setText("Start Real Game");
            practiceWaterlevelcontBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ContentValues value = new ContentValues();
                    value.put("water_left_ID", offline_water_Id);
                    value.put("community_id", offlineComminityId);
                    value.put("facilitator_id", userId);
                    value.put("community_group_id", community_group_id);
                    value.put("water_left", waterLeft);
                    value.put("roundnumber", playerRound);
                    value.put("ip_address", ip);
                    value.put("game_status", "0");
                    value.put("water_status", "1");

                    Boolean isInserted = db.insertplayerWaterdata(value);
                    if (isInserted == true) {

                        Toast.makeText(getActivity(), " Water level inserted Successfully ", Toast.LENGTH_SHORT).show();

                        // The real game starts its own numbering at round 1, however many practice
                        // rounds ran before.
                        Fragment nextfragment = new GrWaterCropSelectionFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("roundNumber", String.valueOf(1));
                        nextfragment.setArguments(bundle);

                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.grframe_container, nextfragment);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    } else {
                        Toast.makeText(getActivity(), " Water level not inserted Successfully ", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }

        // Any saved value other than "English", including the empty default, selects Hindi. This
        // runs last so the localized texts replace the English literals set above.
        if(selectedLang.equalsIgnoreCase("English")){
            updateViews("en");
        }else{
            updateViews("hn");
        }
        return view;

    }
    /**
     * Resolves strings through a context whose locale LocaleHelper sets to langCode, then
     * reapplies the title, every label, the round line and the button text. The button text again
     * depends on count, as in onCreateView. It writes to views bound in onCreateView, so it must
     * not run before them.
     */
    private void updateViews(String langCode) {
        Context context = LocaleHelper.setLocale(getActivity(), langCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.waterlevelsummary));
        watersuccedingtxt.setText(resources.getString(R.string.watersucceding));
        groupnameTxt.setText(resources.getString(R.string.watergroup));
        wateravailableTxt.setText(resources.getString(R.string.watercurrent));
        nextwateravailableTxt.setText(resources.getString(R.string.watersucceding));
        group1nameTxt.setText(resources.getString(R.string.cropgroup1));
        watertxt1.setText(resources.getString(R.string.watertxt1));
        watertxt2.setText(resources.getString(R.string.watertxt2));
        askquestiontxt.setText(resources.getString(R.string.askquest));
        watertxt3.setText(resources.getString(R.string.watertxt3));
        watertxt4.setText(resources.getString(R.string.watertxt4));
        watertxt5.setText(resources.getString(R.string.watertxt5));
        viewRoundNumber.setText(resources.getString(R.string.trailroundcnt)+" "+playerRound);
        if (count == 1) {
            practiceWaterlevelcontBtn.setVisibility(View.VISIBLE);
            practiceWaterlevelcontBtn.setText(resources.getString(R.string.viewsubbtn)+" " + String.valueOf(Integer.parseInt(playerRound) + 1));
        }else {
            practiceWaterlevelcontBtn.setVisibility(View.VISIBLE);
            practiceWaterlevelcontBtn.setText(resources.getString(R.string.realgame));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * item1 saves "Hindi" and item2 saves "English" with a synchronous commit, so the choice is
     * stored before the views are relabeled and is what the next onCreateView reads.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
