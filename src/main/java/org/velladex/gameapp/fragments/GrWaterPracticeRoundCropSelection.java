/*
 * Records one practice round of crop choices for a group of five players, stores one row per
 * player in the local groundwater database, and then hands a round summary to
 * GrWaterPracticeRoundSummary. onCreateView reads the facilitator id, offline community id,
 * group-player JSON and language from the default shared preferences. It then loads the
 * community's two crop names and fills five radio groups and five name labels. The submit button
 * runs practicecropSubmit, which turns each choice into water units and checks that all five
 * players have chosen. It then deletes this round's rows that have game_status 0, inserts five
 * rows and builds the summary JSON. The chosen texts and water values are kept in fields, so they
 * carry over between taps.
 */
package org.velladex.gameapp.fragments;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import org.velladex.gameapp.pojo.GroupPlayers;

public class GrWaterPracticeRoundCropSelection extends Fragment {

    private Button practicecropSubBtn;
    private GroundWaterDataBaseHandler db;
    /**
     * Player ids in the order they appear in the group JSON; index i is the player shown in row
     * i+1, who is saved with position 1.(i+1).
     */
    private ArrayList<String> idarray = new ArrayList<>();
    /**
     * Gets one entry for each group object that has a group_id; only index 0 is used when saving.
     */
    private ArrayList<String> groupid_array = new ArrayList<>();
    /**
     * Display names, each a first name, a space and a last name, kept parallel to idarray.
     */
    private ArrayList<String> ar = new ArrayList<>();
    private RadioGroup p1rg, p2rg, p3rg, p4rg, p5rg;
    private RadioButton g1p1r1, g1p1r2, g1p2r1, g1p2r2, g1p3r1, g1p3r2, g1p4r1, g1p4r2, g1p5r1, g1p5r2;
    private RadioButton p1rb, p2rb, p3rb, p4rb, p5rb;
    private String p1radiotxt, p2radiotxt, p3radiotxt, p4radiotxt, p5radiotxt, userId, group_id, playerRoundNo;
    private String offlineCommunityId, communityId, communityName, groupPlayers, cropA, cropB;
    private TextView roundCount, freecropg1det, roundnotxt;
    /**
     * Water units for each player's choice, set to 3 or 1 in practicecropSubmit; they start at 0
     * and keep their last value across taps.
     */
    private int p1w1, p2w1, p3w1, p4w1, p5w1;
    private TextView p1error, p2error, p3error, p4error, p5error;
    private SharedPreferences preferences;
private String selectLang;


    private SharedPreferences.Editor editor;//editor for preference

    /**
     * Counts the successful inserts of the current submit; the summary screen opens only when it
     * reaches 5.
     */
    int cropinsertCount;
    /**
     * The five generated crop ids in player order, so loop index i in the insert pairs with player
     * i+1.
     */
    List<String> off_cropids = new ArrayList<>();//array for cropid
    private Long timeinlong;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, which adds the language menu handled in
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_gr_water_practice_round_crop_selection, container, false);
        // This title is replaced straight away by updateViews, which sets the localized cropsel
        // string.
        getActivity().setTitle("Crop choice decisions");
        db = new GroundWaterDataBaseHandler(getActivity());//database
        practicecropSubBtn = view.findViewById(R.id.grcropselpracticeSubBtn);//submit button
        TextView grg1p1 = view.findViewById(R.id.grg1p1);//g1p1
        TextView grg1p2 = view.findViewById(R.id.grg1p2);//g1p2
        TextView grg1p3 = view.findViewById(R.id.grg1p3);//g1p3
        TextView grg1p4 = view.findViewById(R.id.grg1p4);//g1p4
        TextView grg1p5 = view.findViewById(R.id.grg1p5);//g1p5
        roundCount = view.findViewById(R.id.grcroproundcount);
        freecropg1det= view.findViewById(R.id.grcropfreegroup1dettxt);
        roundnotxt = view.findViewById(R.id.grcroproundcounttxt);

        preferences= PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor =preferences.edit();

        // With the empty defaults, a missing preference gives an empty string rather than null; an
        // empty facilitator id then leaves an empty middle part in every crop id.
        userId = preferences.getString("navuserid", "");//for facilitator user id
        offlineCommunityId = preferences.getString("grofflinecommunityId", "");//for offline community id
        groupPlayers= preferences.getString("grofflinegroupplayers","");//get group player data
        selectLang =preferences.getString("langselection","");
        Bundle bundle = this.getArguments(); //get current round number from previous fragment
        if (bundle != null) {
            // Without arguments playerRoundNo stays null and is used as it is for the delete, the
            // inserts and the summary JSON.
            playerRoundNo =  bundle.getString("roundNumber");
            roundCount.setText(playerRoundNo);
        }
        // Any stored value other than English, including the empty default, selects the hn
        // resources; updateViews must run after the button and the two text views above are found,
        // because it writes to them.
        if (selectLang.equalsIgnoreCase("English")){

            updateViews("en");
        }else {
            updateViews("hn");
        }

        // Each row overwrites cropA and cropB, so the last row of the cursor decides the two crop
        // names; with no rows both stay null.
        Cursor cropCursor = db.getCommunitycropData(offlineCommunityId);
        if (cropCursor != null) {
            cropCursor.moveToFirst();
            for (int i=0; i < cropCursor.getCount(); i++)
            {
                cropA = cropCursor.getString(cropCursor.getColumnIndex("crop_A"));
                cropB = cropCursor.getString(cropCursor.getColumnIndex("crop_B"));
                cropCursor.moveToNext();
            }
        }

        p1rg = view.findViewById(R.id.grplayer1rg);
        p2rg = view.findViewById(R.id.grplayer2rg);
        p3rg = view.findViewById(R.id.grplayer3rg);
        p4rg = view.findViewById(R.id.grplayer4rg);
        p5rg = view.findViewById(R.id.grplayer5rg);

        g1p1r1 = view.findViewById(R.id.grg1p1r1);
        g1p1r2 = view.findViewById(R.id.grg1p1r2);
        g1p2r1 = view.findViewById(R.id.grg1p2r1);
        g1p2r2 = view.findViewById(R.id.grg1p2r2);
        g1p3r1 = view.findViewById(R.id.grg1p3r1);
        g1p3r2 = view.findViewById(R.id.grg1p3r2);
        g1p4r1 = view.findViewById(R.id.grg1p4r1);
        g1p4r2 = view.findViewById(R.id.grg1p4r2);
        g1p5r1 = view.findViewById(R.id.grg1p5r1);
        g1p5r2 = view.findViewById(R.id.grg1p5r2);

        // Each player's first button shows crop A and the second shows crop B, so the submitted
        // crop text is one of these two names, and its water units depend on whether that name is
        // in the lists in practicecropSubmit.
        g1p1r1.setText(cropA);
        g1p1r2.setText(cropB);
        g1p2r1.setText(cropA);
        g1p2r2.setText(cropB);
        g1p3r1.setText(cropA);
        g1p3r2.setText(cropB);
        g1p4r1.setText(cropA);
        g1p4r2.setText(cropB);
        g1p5r1.setText(cropA);
        g1p5r2.setText(cropB);

        p1error = view.findViewById(R.id.grp1croperror);
        p2error = view.findViewById(R.id.grp2croperror);
        p3error = view.findViewById(R.id.grp3croperror);
        p4error = view.findViewById(R.id.grp4croperror);
        p5error = view.findViewById(R.id.grp5croperror);

        try {
            //get player data
            JSONObject jsonObject = new JSONObject(groupPlayers);
            JSONArray jsonArray = jsonObject.getJSONArray("groupsdata");
            for (int i = 0; i < jsonArray.length(); i++) {
                //Getting json objects
                JSONObject obj = jsonArray.getJSONObject(i);
                Log.e("GA---------------L",String.valueOf(jsonArray.length()));
                if (obj.has("group_id")) {
                    group_id = obj.getString("group_id");
                    // A literal "null" group id is stored as 0.
                    if (group_id.equals(null) || group_id.equals("null")) {
                        groupid_array.add("0");
                    } else {
                        groupid_array.add(group_id);
                    }
                }
                if (obj.has("totalmembers")) {
                    //  array for assigning player data.
                    String totalPlayers = obj.getString("totalmembers");
                    JSONArray tolarray = new JSONArray(totalPlayers);
                    for (int j = 0; j < tolarray.length(); j++) {
                        JSONObject jsonObject1 = tolarray.getJSONObject(j);
                        Log.e("GA 2---------------L",String.valueOf(tolarray.length()));
                        GroupPlayers groupPlayer = new GroupPlayers();
                        groupPlayer.setPlayer_id(jsonObject1.getString("player_id"));
                        groupPlayer.setFirst_name(jsonObject1.getString("first_name"));
                        groupPlayer.setLast_name(jsonObject1.getString("last_name"));
                        Log.e("GA ---names----------",jsonObject1.getString("first_name"));
                        // Names and ids from all groups go into one list each, so with several
                        // groups the five rows show the first five members overall.
                        ar.add(jsonObject1.getString("first_name") + " " + jsonObject1.getString("last_name"));//fetch player names in array
                        idarray.add(jsonObject1.getString("player_id"));
                    }
                }
            }
            Log.e("Ar-Size", String.valueOf(ar.size()));
            // Fewer than five members in total makes get throw IndexOutOfBoundsException, which
            // the JSONException catch below does not handle.
            grg1p1.setText(ar.get(0));//assign playernames to textfiled
            grg1p2.setText(ar.get(1));
            grg1p3.setText(ar.get(2));
            grg1p4.setText(ar.get(3));
            grg1p5.setText(ar.get(4));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        practicecropSubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                practicecropSubmit();//submit crop data locally
            }
        });
        return  view;
    }

    //method to submit crop data
    private void practicecropSubmit() {

        // The device's Wi-Fi address, in dotted form, is saved as ip_address on every row.
        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ipAddress = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

        // One timestamp is shared by all five ids, so they differ only in their six-character
        // suffix.
        timeinlong = System.currentTimeMillis();
        String p1aplha = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String p1numeric = "0123456789";
        String p1random = NetworkUtil.shuffle(p1aplha);
        String p1randomnum = NetworkUtil.shuffle(p1numeric);
        String p2aplha = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String p2numeric = "0123456789";
        String p2random = NetworkUtil.shuffle(p2aplha);
        String p2randomnum = NetworkUtil.shuffle(p2numeric);
        String p3aplha = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String p3numeric = "0123456789";
        String p3random = NetworkUtil.shuffle(p3aplha);
        String p3randomnum = NetworkUtil.shuffle(p3numeric);
        String p4aplha = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String p4numeric = "0123456789";
        String p4random = NetworkUtil.shuffle(p4aplha);
        String p4randomnum = NetworkUtil.shuffle(p4numeric);
        String p5aplha = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String p5numeric = "0123456789";
        String p5random = NetworkUtil.shuffle(p5aplha);
        String p5randomnum = NetworkUtil.shuffle(p5numeric);

        // Each suffix joins the first four characters of the shuffled alphabet string and the
        // first two of the shuffled digit string, then shuffles those six together.
        String p1id = p1random.substring(0, 4) + p1randomnum.substring(0, 2);
        String p1mid = NetworkUtil.shuffle(p1id);
        String p2id = p2random.substring(0, 4) + p2randomnum.substring(0, 2);
        String p2mid = NetworkUtil.shuffle(p2id);
        String p3id = p3random.substring(0, 4) + p3randomnum.substring(0, 2);
        String p3mid = NetworkUtil.shuffle(p3id);
        String p4id = p4random.substring(0, 4) + p4randomnum.substring(0, 2);
        String p4mid = NetworkUtil.shuffle(p4id);
        String p5id = p5random.substring(0, 4) + p5randomnum.substring(0, 2);
        String p5mid = NetworkUtil.shuffle(p5id);

        // Crop id layout: the millisecond timestamp, the facilitator id and the six-character
        // suffix, joined by hyphens.
        String off_p1cropid = timeinlong + "-" + userId + "-" + p1mid; //crop id
        String off_p2cropid = timeinlong + "-" + userId + "-" + p2mid; //crop id
        String off_p3cropid= timeinlong + "-" + userId + "-" + p3mid; //crop id
        String off_p4cropid = timeinlong + "-" + userId + "-" + p4mid; //crop id
        String off_p5cropid= timeinlong + "-" + userId + "-" + p5mid; //crop id

        // Cleared first because the list is a field, and a second tap would otherwise append five
        // more ids after the old ones.
        off_cropids.clear();
        off_cropids.add(off_p1cropid);
        off_cropids.add(off_p2cropid);
        off_cropids.add(off_p3cropid);
        off_cropids.add(off_p4cropid);
        off_cropids.add(off_p5cropid);

        //read each player's crop choice; high-water crops use 3 units, the others 1
        p1rb = p1rg.findViewById(p1rg.getCheckedRadioButtonId());
        // With nothing checked the lookup returns null, and the player's text and water keep their
        // previous values, which are null and 0 until a choice has been made.
        if(p1rb!=null) {
            p1radiotxt = p1rb.getText().toString();
            // Matching ignores case; a crop name found in neither list leaves p1w1 unchanged, so
            // on a first submit such a player is saved with water 0.
            if(p1radiotxt.equalsIgnoreCase("Paddy") || p1radiotxt.equalsIgnoreCase("Sugarcane")
                    || p1radiotxt.equalsIgnoreCase("Tomato") || p1radiotxt.equalsIgnoreCase("OtherB")){
                 p1w1 = 3;
            } else if (p1radiotxt.equalsIgnoreCase("Groundnut") || p1radiotxt.equalsIgnoreCase("Millet")
                    || p1radiotxt.equalsIgnoreCase("Maize") || p1radiotxt.equalsIgnoreCase("OtherA")) {
                 p1w1 = 1;
            }
        }

        // Players 2 to 5 repeat the player 1 mapping, each with its own radio group, text and
        // water field.
        p2rb = p2rg.findViewById(p2rg.getCheckedRadioButtonId());
        if(p2rb!=null) {
            p2radiotxt = p2rb.getText().toString();
            if(p2radiotxt.equalsIgnoreCase("Paddy") || p2radiotxt.equalsIgnoreCase("Sugarcane")
                    || p2radiotxt.equalsIgnoreCase("Tomato") || p2radiotxt.equalsIgnoreCase("OtherB")){
                p2w1 = 3;
            } else if (p2radiotxt.equalsIgnoreCase("Groundnut") || p2radiotxt.equalsIgnoreCase("Millet")
                    || p2radiotxt.equalsIgnoreCase("Maize") || p2radiotxt.equalsIgnoreCase("OtherA")) {
                p2w1 = 1;
            }
        }

        p3rb = p3rg.findViewById(p3rg.getCheckedRadioButtonId());
        if(p3rb!=null) {
            p3radiotxt = p3rb.getText().toString();
            if(p3radiotxt.equalsIgnoreCase("Paddy") || p3radiotxt.equalsIgnoreCase("Sugarcane")
                    || p3radiotxt.equalsIgnoreCase("Tomato") || p3radiotxt.equalsIgnoreCase("OtherB")){
                p3w1 = 3;
            } else if (p3radiotxt.equalsIgnoreCase("Groundnut") || p3radiotxt.equalsIgnoreCase("Millet")
                    || p3radiotxt.equalsIgnoreCase("Maize") || p3radiotxt.equalsIgnoreCase("OtherA")) {
                p3w1 = 1;
            }
        }

        p4rb = p4rg.findViewById(p4rg.getCheckedRadioButtonId());
        if(p4rb!=null) {
            p4radiotxt = p4rb.getText().toString();
            if(p4radiotxt.equalsIgnoreCase("Paddy") || p4radiotxt.equalsIgnoreCase("Sugarcane")
                    || p4radiotxt.equalsIgnoreCase("Tomato") || p4radiotxt.equalsIgnoreCase("OtherB")){
                p4w1 = 3;
            } else if (p4radiotxt.equalsIgnoreCase("Groundnut") || p4radiotxt.equalsIgnoreCase("Millet")
                    || p4radiotxt.equalsIgnoreCase("Maize") || p4radiotxt.equalsIgnoreCase("OtherA")) {
                p4w1 = 1;
            }
        }

        p5rb = p5rg.findViewById(p5rg.getCheckedRadioButtonId());
        if(p5rb!=null) {
            p5radiotxt = p5rb.getText().toString();
            if(p5radiotxt.equalsIgnoreCase("Paddy") || p5radiotxt.equalsIgnoreCase("Sugarcane")
                    || p5radiotxt.equalsIgnoreCase("Tomato") || p5radiotxt.equalsIgnoreCase("OtherB")){
                p5w1 = 3;
            } else if (p5radiotxt.equalsIgnoreCase("Groundnut") || p5radiotxt.equalsIgnoreCase("Millet")
                    || p5radiotxt.equalsIgnoreCase("Maize") || p5radiotxt.equalsIgnoreCase("OtherA")) {
                p5w1 = 1;
            }
        }

       //validate radio
        if (TextUtils.isEmpty(p1radiotxt)) {
            // This pass marks every unselected player at once, not only the first one.
            p1error.setVisibility(View.VISIBLE);
            p1error.setText("Please Select Crop");
        }
        if (TextUtils.isEmpty(p2radiotxt)) {
            p2error.setVisibility(View.VISIBLE);
            p2error.setText("Please Select Crop");
        }
        if (TextUtils.isEmpty(p3radiotxt)) {
            p3error.setVisibility(View.VISIBLE);
            p3error.setText("Please Select Crop");
        }
        if (TextUtils.isEmpty(p4radiotxt)) {
            p4error.setVisibility(View.VISIBLE);
            p4error.setText("Please Select Crop");
        }
        if (TextUtils.isEmpty(p5radiotxt)) {
            p5error.setVisibility(View.VISIBLE);
            p5error.setText("Please Select Crop");
        }

        // The final else, which saves, is reached only when all five players have a non-empty crop
        // text.
        if (TextUtils.isEmpty(p1radiotxt)) {
            p1error.setVisibility(View.VISIBLE);
            p1error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p2radiotxt)) {
            p2error.setVisibility(View.VISIBLE);
            p2error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p3radiotxt)) {
            p3error.setVisibility(View.VISIBLE);
            p3error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p4radiotxt)) {
            p4error.setVisibility(View.VISIBLE);
            p4error.setText("Please Select Crop");
        }
        else if (TextUtils.isEmpty(p5radiotxt)) {
            p5error.setVisibility(View.VISIBLE);
            p5error.setText("Please Select Crop");
        }
        else {


            // This keeps a second tap from inserting the rows twice. The button is enabled again
            // once the rows have been handled, whatever the outcome.
            practicecropSubBtn.setEnabled(false);
            JSONArray roundcropjsonarray = new JSONArray();
            try {
                //player data

                JSONObject p1jsonobject = new JSONObject();
                // idarray must hold at least five ids; positions 1.1 to 1.5 tie player n of group
                // 1 to the nth row on screen.
                p1jsonobject.put("player_id",idarray.get(0));
                p1jsonobject.put("player_position","1.1");
                p1jsonobject.put("player_crop",p1radiotxt);
                p1jsonobject.put("water",p1w1);

                JSONObject p2jsonobject = new JSONObject();
                p2jsonobject.put("player_id",idarray.get(1));
                p2jsonobject.put("player_position","1.2");
                p2jsonobject.put("player_crop",p2radiotxt);
                p2jsonobject.put("water",p2w1);

                JSONObject p3jsonobject = new JSONObject();
                p3jsonobject.put("player_id",idarray.get(2));
                p3jsonobject.put("player_position","1.3");
                p3jsonobject.put("player_crop",p3radiotxt);
                p3jsonobject.put("water",p3w1);

                JSONObject p4jsonobject = new JSONObject();
                p4jsonobject.put("player_id",idarray.get(3));
                p4jsonobject.put("player_position","1.4");
                p4jsonobject.put("player_crop",p4radiotxt);
                p4jsonobject.put("water",p4w1);

                JSONObject p5jsonobject = new JSONObject();
                p5jsonobject.put("player_id",idarray.get(4));
                p5jsonobject.put("player_position","1.5");
                p5jsonobject.put("player_crop",p5radiotxt);
                p5jsonobject.put("water",p5w1);

                // parray keeps the players in screen order, so index i in the insert loop lines up
                // with off_cropids.get(i).
                JSONArray parray =new JSONArray();
                parray.put(p1jsonobject);
                parray.put(p2jsonobject);
                parray.put(p3jsonobject);
                parray.put(p4jsonobject);
                parray.put(p5jsonobject);

                //group data

                JSONObject gjsonobj = new JSONObject();
                try {
                    // Only the first group's id is used, for all five players.
                    gjsonobj.put("group_id",groupid_array.get(0));
                    gjsonobj.put("player_data",parray);
                } catch (Exception e){
                    e.printStackTrace();
                }
                roundcropjsonarray.put(gjsonobj);

                Cursor groupCursor;
                // Declared outside the loop, so a water value other than 1 or 3 reuses the
                // previous player's earning, or 0 for the first player.
                int g1p1dam=0;

                // One ContentValues is reused for every row; each key is put again on each pass,
                // so no value is left over from the previous player.
                ContentValues practicecontentValues = new ContentValues();
                cropinsertCount = 0;
                // A submit again for this round, after Back or a failed insert, replaces the rows
                // of the earlier one.
                db.getWritableDatabase().delete("groundwater_player_crop", "community_id = ? and roundnumber = ? and game_status = ?", new String[]{offlineCommunityId, String.valueOf(playerRoundNo), "0"});

                for(int i=0;i<parray.length();i++) {
                    JSONObject jsonObject = parray.getJSONObject(i);
                    String p1off_playerid = jsonObject.getString("player_id");
                    String g1off_position = jsonObject.getString("player_position");
                    String g1p1crop = jsonObject.getString("player_crop");
                    String w1 = jsonObject.getString("water");
                    // Earnings follow water use: 1 unit gives 200 and 3 units give 500. For
                    // example, a Paddy choice stores water_used 3 and dam_earning 500.
                    if (Integer.parseInt(w1) == 1) {

                        g1p1dam =200;
                    } else
                    if (Integer.parseInt(w1) == 3) {

                        g1p1dam =500;
                    }

                    practicecontentValues.put("crop_id", off_cropids.get(i));
                    practicecontentValues.put("community_id", offlineCommunityId);
                    practicecontentValues.put("facilitator_id", userId);

                        practicecontentValues.put("community_group_id", groupid_array.get(0));


                    practicecontentValues.put("roundnumber", playerRoundNo);
                    practicecontentValues.put("player_id", p1off_playerid);
                    practicecontentValues.put("player_position", g1off_position);
                    practicecontentValues.put("player_crop", g1p1crop);
                    practicecontentValues.put("water_used", w1);
                    practicecontentValues.put("dam_earning", g1p1dam);
                    practicecontentValues.put("ip_address", ipAddress);
                    practicecontentValues.put("game_status", "0");
                    practicecontentValues.put("crop_status", "1");
                    //insert data locally

                    Boolean croplocalinsert =db.insertplayerCropdata(practicecontentValues);
                    if (croplocalinsert)
                    {
                        cropinsertCount++;

                    } else {
                        cropinsertCount=0;
                    }
                }

                List<String> off_group_id =new ArrayList<>();
                // Group ids for this community and facilitator; the summary uses the first one, so
                // a null or empty cursor makes get(0) throw.
                groupCursor = db.getCommunitygrouptrailnameidData(offlineCommunityId,userId);//Get Offline Community group and trail data local
                if (groupCursor != null) {
                    groupCursor.moveToFirst();

                    for (int i = 0; i < groupCursor.getCount(); i++) {

                        String grpid = groupCursor.getString(groupCursor.getColumnIndex("group_id"));
                        String grpname = groupCursor.getString(groupCursor.getColumnIndex("group_name"));
                        off_group_id.add(grpid);
                        groupCursor.moveToNext();
                    }
                    Log.e("community idsss-->",String.valueOf(off_group_id.size()));
                }

                // Reads back the stored crops of the first group for this round to fill the
                // summary.
                JSONArray g1jsonArray = db.getg1freeplayercropdata(off_group_id.get(0),playerRoundNo);

                // The summary holds a groupdata array with one object (group_id, group_name fixed
                // to Group1, totalmembersdata) plus the roundnumber, and is passed as a string
                // under grfinalresult.
                JSONObject g1jsonObject = new JSONObject();
                g1jsonObject.put("group_id",off_group_id.get(0));
                g1jsonObject.put("group_name","Group1");
                g1jsonObject.put("totalmembersdata",g1jsonArray);

                JSONArray g1jsonsArray = new JSONArray();
                g1jsonsArray.put(g1jsonObject);

                JSONObject ojson = new JSONObject();
                ojson.put("groupdata",g1jsonsArray);
                ojson.put("roundnumber",playerRoundNo);

                // When fewer than five rows were inserted, the user stays on this screen and no
                // message is shown.
                if(cropinsertCount==5) {
                    Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                    practicecropSubBtn.setEnabled(true);
                    Fragment fragment = new GrWaterPracticeRoundSummary();
                    Bundle bundle = new Bundle();
                    bundle.putString("grfinalresult", ojson.toString());  //send round result to summary fragment
                    fragment.setArguments(bundle);

                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.grframe_container,  fragment);
                    // Adding to the back stack lets Back return to this crop screen.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                Log.e("g1 player data-->",g1jsonArray.toString());
                Log.e("g1 jaa--->",g1jsonsArray.toString());
                Log.e("g1 jaa--->",ojson.toString());


            } catch (JSONException e) {
                // A JSON error stops at the failing step; rows already inserted stay in the table
                // and no summary opens.
                e.printStackTrace();
            }
            practicecropSubBtn.setEnabled(true);

        }
    }

    //change the languages
    private void updateViews(String languageCode){
        // Strings come from the context that LocaleHelper returns for the code, so only the title,
        // round label, group detail text and button text change; player names and crop names stay
        // as they are.
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();

        getActivity().setTitle( resources.getString(R.string.cropsel));
        roundnotxt.setText(resources.getString(R.string.trailroundcnt));
        freecropg1det.setText(resources.getString(R.string.amtg1det));
        practicecropSubBtn.setText(resources.getString(R.string.subbtn));

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // item1 and item2 of this menu are handled in onOptionsItemSelected.
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu,inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item1:
                // commit writes synchronously, so the choice is already stored when onCreateView
                // next reads langselection.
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
    public void onAttach(Context context) {
        // Nothing is set up here; editor and the database handler are created in onCreateView, so
        // the menu handlers depend on the view having been created first.
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
