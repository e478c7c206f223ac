package org.velladex.gameapp.fragments;

import android.content.ContentValues;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.database.GroundWaterDataBaseHandler;

/**
 * Crop entry screen for a fifteen-player round. Players 1 to 5 form group 1, 6 to 10 group 2 and
 * 11 to 15 group 3. Each player's crop and water are written to the local ground water database.
 */
public class GrWaterCropSelectionFragment extends Fragment {
    private Button cropSelectSubmit;

    private TextView p1error, p2error, p3error, p4error, p5error;
    private TextView p11error, p12error, p13error, p14error, p15error;

    String ip;

    private ArrayList<String> idarray = new ArrayList<String>();
    private GroundWaterDataBaseHandler db;
    private ArrayList<String> groupid_array = new ArrayList<String>();

    /**
     * The crop chosen by each player, one field per position. An empty or null value counts as
     * "not chosen" in the checks below.
     */
    private String p1radiotxt, p2radiotxt, p3radiotxt, p4radiotxt, p5radiotxt, p6radiotxt, p7radiotxt, p8radiotxt, p9radiotxt, p10radiotxt, p11radiotxt, p12radiotxt, p13radiotxt, p14radiotxt, p15radiotxt;
    /**
     * The water value for each player. It is written to the database as "water_used" and decides
     * that player's earning.
     */
    private int p1w1, p2w1, p3w1, p4w1, p5w1, p6w1, p7w1, p8w1, p9w1, p10w1, p11w1, p12w1, p13w1, p14w1, p15w1;

    private String playerRoundNo, userId;

    private String offlineCommunityId;
    /**
     * Crop row ids for groups 1, 2 and 3. Row i of a group uses entry i as its "crop_id", so each
     * list needs at least five entries.
     */
    private List<String> offlineg1idslist = new ArrayList<String>();
    private List<String> offlineg2idslist = new ArrayList<String>();
    private List<String> offlineg3idslist = new ArrayList<String>();

    /**
     * Counts successful inserts. It is only ever incremented or set to 0, and a submit does not
     * reset it before starting.
     */
    int cropinsertCount;
    /**
     * Remaining water per group. Index 0 is group 1 and index 2 is group 3. Index 1 is never read,
     * because group 2's earnings do not depend on it.
     */
    private List<String> remwater_array = new ArrayList<String>();

    /*
     * Checks that groups 1 and 3 have chosen crops, sets group 2 to "No Crop" and stores
     * all fifteen players' crops in the local database; once all are stored the round
     * summary is shown. Earnings depend on each group's remaining water.
     */
    private void group2leftvalidations() {

        // Checks run one at a time in player order, so only the first missing crop gets an error
        // message. Players 6 to 10 are not checked because their crop is overwritten below.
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
        } else if (TextUtils.isEmpty(p5radiotxt)) {
            p5error.setVisibility(View.VISIBLE);
            p5error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p11radiotxt)) {
            p11error.setVisibility(View.VISIBLE);
            p11error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p12radiotxt)) {
            p12error.setVisibility(View.VISIBLE);
            p12error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p13radiotxt)) {
            p13error.setVisibility(View.VISIBLE);
            p13error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p14radiotxt)) {
            p14error.setVisibility(View.VISIBLE);
            p14error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p15radiotxt)) {
            p15error.setVisibility(View.VISIBLE);
            p15error.setText("Please Select Crop");
        } else {
            // Disabled before any insert so a second tap cannot store the same round twice. It is
            // turned back on only when all fifteen rows are counted.
            cropSelectSubmit.setEnabled(false);
            JSONArray g2left_array = new JSONArray();
            JSONArray g1right_array = new JSONArray();
            JSONArray g2right_array = new JSONArray();

            // Group 2 always records "No Crop", whatever was selected for players 6 to 10. Their
            // water values are still stored and still decide their earnings.
            p6radiotxt = "No Crop";
            p7radiotxt = "No Crop";
            p8radiotxt = "No Crop";
            p9radiotxt = "No Crop";
            p10radiotxt = "No Crop";

            /* Insert the ground water crop data into the SQLite database */
            try {
                JSONObject p1json = new JSONObject();
                // idarray is read by position. Indices 0 to 4 belong to group 1, 5 to 9 to group 2
                // and 10 to 14 to group 3, so it needs at least fifteen entries or the catch below
                // ends the submit.
                p1json.put("player_id", idarray.get(0));
                // Positions use the form "group.seat", so "1.1" to "1.5" mark group 1.
                p1json.put("player_position", "1.1");
                p1json.put("player_crop", p1radiotxt);
                // The water value goes in as an int and is read back with getString, so 3 becomes
                // "3". That string is parsed back to an int for the earning and stored as text in
                // "water_used".
                p1json.put("water", p1w1);

                JSONObject p2json = new JSONObject();
                p2json.put("player_id", idarray.get(1));
                p2json.put("player_position", "1.2");
                p2json.put("player_crop", p2radiotxt);
                p2json.put("water", p2w1);

                JSONObject p3json = new JSONObject();
                p3json.put("player_id", idarray.get(2));
                p3json.put("player_position", "1.3");
                p3json.put("player_crop", p3radiotxt);
                p3json.put("water", p3w1);

                JSONObject p4json = new JSONObject();
                p4json.put("player_id", idarray.get(3));
                p4json.put("player_position", "1.4");
                p4json.put("player_crop", p4radiotxt);
                p4json.put("water", p4w1);

                JSONObject p5json = new JSONObject();
                p5json.put("player_id", idarray.get(4));
                p5json.put("player_position", "1.5");
                p5json.put("player_crop", p5radiotxt);
                p5json.put("water", p5w1);
                g1right_array.put(p1json);
                g1right_array.put(p2json);
                g1right_array.put(p3json);
                g1right_array.put(p4json);
                g1right_array.put(p5json);

                JSONObject p6json = new JSONObject();
                p6json.put("player_id", idarray.get(5));
                p6json.put("player_position", "2.1");
                p6json.put("player_crop", p6radiotxt);
                p6json.put("water", p6w1);


                JSONObject p7json = new JSONObject();
                p7json.put("player_id", idarray.get(6));
                p7json.put("player_position", "2.2");
                p7json.put("player_crop", p7radiotxt);
                p7json.put("water", p7w1);

                JSONObject p8json = new JSONObject();
                p8json.put("player_id", idarray.get(7));
                p8json.put("player_position", "2.3");
                p8json.put("player_crop", p8radiotxt);
                p8json.put("water", p8w1);

                JSONObject p9json = new JSONObject();
                p9json.put("player_id", idarray.get(8));
                p9json.put("player_position", "2.4");
                p9json.put("player_crop", p9radiotxt);
                p9json.put("water", p9w1);

                JSONObject p10json = new JSONObject();
                p10json.put("player_id", idarray.get(9));
                p10json.put("player_position", "2.5");
                p10json.put("player_crop", p10radiotxt);
                p10json.put("water", p10w1);
                g2left_array.put(p6json);
                g2left_array.put(p7json);
                g2left_array.put(p8json);
                g2left_array.put(p9json);
                g2left_array.put(p10json);

                JSONObject p11json = new JSONObject();
                p11json.put("player_id", idarray.get(10));
                p11json.put("player_position", "3.1");
                p11json.put("player_crop", p11radiotxt);
                p11json.put("water", p11w1);

                JSONObject p12json = new JSONObject();
                p12json.put("player_id", idarray.get(11));
                p12json.put("player_position", "3.2");
                p12json.put("player_crop", p12radiotxt);
                p12json.put("water", p12w1);

                JSONObject p13json = new JSONObject();
                p13json.put("player_id", idarray.get(12));
                p13json.put("player_position", "3.3");
                p13json.put("player_crop", p13radiotxt);
                p13json.put("water", p13w1);

                JSONObject p14json = new JSONObject();
                p14json.put("player_id", idarray.get(13));
                p14json.put("player_position", "3.4");
                p14json.put("player_crop", p14radiotxt);
                p14json.put("water", p14w1);

                JSONObject p15json = new JSONObject();
                p15json.put("player_id", idarray.get(14));
                p15json.put("player_position", "3.5");
                p15json.put("player_crop", p15radiotxt);
                p15json.put("water", p15w1);

                g2right_array.put(p11json);
                g2right_array.put(p12json);
                g2right_array.put(p13json);
                g2right_array.put(p14json);
                g2right_array.put(p15json);
                // This one ContentValues object is reused for every row. Each loop must put every
                // key on every pass; a key set in only one loop would carry its old value into
                // later rows.
                ContentValues groundWaterContentValues = new ContentValues();
                int earning;
                // Group 2 is stored first and always earns at the full rate. Its rows do not
                // depend on remaining water.
                for (int i = 0; i < g2left_array.length(); i++) {
                    final JSONObject row = g2left_array.getJSONObject(i);
                    String player_id = row.getString("player_id");
                    String player_position = row.getString("player_position");
                    String player_crop = row.getString("player_crop");
                    String water_used = row.getString("water");
                    // Water 1 earns 200, water 3 earns 500 and any other value earns 0. For
                    // example, "3" gives 500 and "2" gives 0.
                    earning = ((Integer.parseInt(water_used) == 1) ? 200 : (Integer.parseInt(water_used) == 3) ? 500 : 0);

                    // Group 2 rows take their ids from offlineg2idslist and their group id from
                    // groupid_array index 1.
                    groundWaterContentValues.put("crop_id", offlineg2idslist.get(i));
                    groundWaterContentValues.put("community_id", offlineCommunityId);
                    groundWaterContentValues.put("facilitator_id", userId);
                    groundWaterContentValues.put("community_group_id", groupid_array.get(1));
                    groundWaterContentValues.put("roundnumber", playerRoundNo);
                    groundWaterContentValues.put("player_id", player_id);
                    groundWaterContentValues.put("player_position", player_position);
                    groundWaterContentValues.put("player_crop", player_crop);
                    groundWaterContentValues.put("water_used", water_used);
                    groundWaterContentValues.put("dam_earning", earning);
                    groundWaterContentValues.put("ip_address", ip);
                    groundWaterContentValues.put("game_status", "1");
                    groundWaterContentValues.put("crop_status", "1");
                    // A true result adds one to the count. A false result sets the count back to
                    // 0, so the earlier rows in this submit no longer count toward fifteen.
                    Boolean insertData = db.insertplayerCropdata(groundWaterContentValues);
                    if (insertData == true) {
                        cropinsertCount++;
                    } else {
                        cropinsertCount = 0;
                    }
                }
            // A group counts as low when its remaining water is strictly between 10 and 20, that
            // is 11 to 19. A value of exactly 10 or 20 uses the full rate. The four branches cover
            // both groups low, only group 1 low, only group 3 low, and neither.
            if(Integer.parseInt(remwater_array.get(0))>10 && Integer.parseInt(remwater_array.get(0))<20 && Integer.parseInt(remwater_array.get(2))>10 && Integer.parseInt(remwater_array.get(2))<20) {
                for (int i = 0; i < g1right_array.length(); i++) {
                    final JSONObject row = g1right_array.getJSONObject(i);
                    String player_id = row.getString("player_id");
                    String player_position = row.getString("player_position");
                    String player_crop = row.getString("player_crop");
                    String water_used = row.getString("water");
                    // Reduced rate for a low group: water 1 earns 0 and water 3 earns 300. For
                    // example, with remaining water 15, water "3" earns 300 where the full rate
                    // would give 500.
                    earning = ((Integer.parseInt(water_used) == 1) ? 0 : (Integer.parseInt(water_used) == 3) ? 300 : 0);
                    groundWaterContentValues.put("crop_id", offlineg1idslist.get(i));
                    groundWaterContentValues.put("community_id", offlineCommunityId);
                    groundWaterContentValues.put("facilitator_id", userId);
                    // Group 1 rows use groupid_array index 0, and group 3 rows use index 2, so the
                    // array needs three entries.
                    groundWaterContentValues.put("community_group_id", groupid_array.get(0));
                    groundWaterContentValues.put("roundnumber", playerRoundNo);
                    groundWaterContentValues.put("player_id", player_id);
                    groundWaterContentValues.put("player_position", player_position);
                    groundWaterContentValues.put("player_crop", player_crop);
                    groundWaterContentValues.put("water_used", water_used);
                    groundWaterContentValues.put("dam_earning", earning);
                    groundWaterContentValues.put("ip_address", ip);
                    groundWaterContentValues.put("game_status", "1");
                    groundWaterContentValues.put("crop_status", "1");
                    Boolean insertData = db.insertplayerCropdata(groundWaterContentValues);
                    if (insertData == true) {
                        cropinsertCount++;
                    } else {
                        cropinsertCount = 0;
                    }
                }

                // Group 3 is also low in this branch, so it gets the same reduced rate as group 1.
                for (int i = 0; i < g2right_array.length(); i++) {
                    final JSONObject row1 = g2right_array.getJSONObject(i);
                    String player_id = row1.getString("player_id");
                    String player_position = row1.getString("player_position");
                    String player_crop = row1.getString("player_crop");
                    String water_used = row1.getString("water");
                    earning = ((Integer.parseInt(water_used) == 1) ? 0 : (Integer.parseInt(water_used) == 3) ? 300 : 0);
                    groundWaterContentValues.put("crop_id", offlineg3idslist.get(i));
                    groundWaterContentValues.put("community_id", offlineCommunityId);
                    groundWaterContentValues.put("facilitator_id", userId);
                    groundWaterContentValues.put("community_group_id", groupid_array.get(2));
                    groundWaterContentValues.put("roundnumber", playerRoundNo);
                    groundWaterContentValues.put("player_id", player_id);
                    groundWaterContentValues.put("player_position", player_position);
                    groundWaterContentValues.put("player_crop", player_crop);
                    groundWaterContentValues.put("water_used", water_used);
                    groundWaterContentValues.put("dam_earning", earning);
                    groundWaterContentValues.put("ip_address", ip);
                    groundWaterContentValues.put("game_status", "1");
                    groundWaterContentValues.put("crop_status", "1");
                    Boolean insertData = db.insertplayerCropdata(groundWaterContentValues);
                    if (insertData == true) {
                        cropinsertCount++;
                    } else {
                        cropinsertCount = 0;
                    }
                }

                // Fifteen means one counted insert per player across all three groups: 5 from
                // group 2, then 5 from group 1 and 5 from group 3. If the count differs, no screen
                // change happens and the button stays disabled.
                if (cropinsertCount == 15) {
                    Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                    cropSelectSubmit.setEnabled(true);
                    Fragment fragment = new GrWaterRoundSummaryFragment();
                    Bundle bundle = new Bundle();
                    // The summary screen reads the round under the key "roundNumber".
                    bundle.putString("roundNumber", playerRoundNo);
                    fragment.setArguments(bundle);

                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    // getActivity() must not be null here. The summary replaces this screen inside
                    // grframe_container.
                    fragmentTransaction.replace(R.id.grframe_container, fragment);
                    // Added to the back stack so pressing back returns from the summary to this
                    // screen.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            }
            else if((Integer.parseInt(remwater_array.get(0))>10  && Integer.parseInt(remwater_array.get(0))<20)){
                for (int i = 0; i < g1right_array.length(); i++) {
                    final JSONObject row = g1right_array.getJSONObject(i);
                    String player_id = row.getString("player_id");
                    String player_position = row.getString("player_position");
                    String player_crop = row.getString("player_crop");
                    String water_used = row.getString("water");
                    earning = ((Integer.parseInt(water_used) == 1) ? 0 : (Integer.parseInt(water_used) == 3) ? 300 : 0);
                    groundWaterContentValues.put("crop_id", offlineg1idslist.get(i));
                    groundWaterContentValues.put("community_id", offlineCommunityId);
                    groundWaterContentValues.put("facilitator_id", userId);
                    groundWaterContentValues.put("community_group_id", groupid_array.get(0));
                    groundWaterContentValues.put("roundnumber", playerRoundNo);
                    groundWaterContentValues.put("player_id", player_id);
                    groundWaterContentValues.put("player_position", player_position);
                    groundWaterContentValues.put("player_crop", player_crop);
                    groundWaterContentValues.put("water_used", water_used);
                    groundWaterContentValues.put("dam_earning", earning);
                    groundWaterContentValues.put("ip_address", ip);
                    groundWaterContentValues.put("game_status", "1");
                    groundWaterContentValues.put("crop_status", "1");
                    Boolean insertData = db.insertplayerCropdata(groundWaterContentValues);
                    if (insertData == true) {
                        cropinsertCount++;
                    } else {
                        cropinsertCount = 0;
                    }
                }

                for (int i = 0; i < g2right_array.length(); i++) {
                    final JSONObject row1 = g2right_array.getJSONObject(i);
                    String player_id = row1.getString("player_id");
                    String player_position = row1.getString("player_position");
                    String player_crop = row1.getString("player_crop");
                    String water_used = row1.getString("water");
                    // Full rate for group 3 because its remaining water is outside 11 to 19. For
                    // example, remaining water 20 with water "3" earns 500.
                    earning = ((Integer.parseInt(water_used) == 1) ? 200 : (Integer.parseInt(water_used) == 3) ? 500 : 0);
                    groundWaterContentValues.put("crop_id", offlineg3idslist.get(i));
                    groundWaterContentValues.put("community_id", offlineCommunityId);
                    groundWaterContentValues.put("facilitator_id", userId);
                    groundWaterContentValues.put("community_group_id", groupid_array.get(2));
                    groundWaterContentValues.put("roundnumber", playerRoundNo);
                    groundWaterContentValues.put("player_id", player_id);
                    groundWaterContentValues.put("player_position", player_position);
                    groundWaterContentValues.put("player_crop", player_crop);
                    groundWaterContentValues.put("water_used", water_used);
                    groundWaterContentValues.put("dam_earning", earning);
                    groundWaterContentValues.put("ip_address", ip);
                    groundWaterContentValues.put("game_status", "1");
                    groundWaterContentValues.put("crop_status", "1");
                    Boolean insertData = db.insertplayerCropdata(groundWaterContentValues);
                    if (insertData == true) {
                        cropinsertCount++;
                    } else {
                        cropinsertCount = 0;
                    }
                }
                if (cropinsertCount == 15) {
                    Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                    cropSelectSubmit.setEnabled(true);
                    Fragment fragment = new GrWaterRoundSummaryFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("roundNumber", playerRoundNo);
                    fragment.setArguments(bundle);

                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.grframe_container, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            }
            else if((Integer.parseInt(remwater_array.get(2))>10  && Integer.parseInt(remwater_array.get(2))<20)){
                for (int i = 0; i < g1right_array.length(); i++) {
                    final JSONObject row = g1right_array.getJSONObject(i);
                    String player_id = row.getString("player_id");
                    String player_position = row.getString("player_position");
                    String player_crop = row.getString("player_crop");
                    String water_used = row.getString("water");
                    // Full rate for group 1 in this branch: water 1 earns 200 and water 3 earns
                    // 500.
                    earning = ((Integer.parseInt(water_used) == 1) ? 200 : (Integer.parseInt(water_used) == 3) ? 500 : 0);
                    groundWaterContentValues.put("crop_id", offlineg1idslist.get(i));
                    groundWaterContentValues.put("community_id", offlineCommunityId);
                    groundWaterContentValues.put("facilitator_id", userId);
                    groundWaterContentValues.put("community_group_id", groupid_array.get(0));
                    groundWaterContentValues.put("roundnumber", playerRoundNo);
                    groundWaterContentValues.put("player_id", player_id);
                    groundWaterContentValues.put("player_position", player_position);
                    groundWaterContentValues.put("player_crop", player_crop);
                    groundWaterContentValues.put("water_used", water_used);
                    groundWaterContentValues.put("dam_earning", earning);
                    groundWaterContentValues.put("ip_address", ip);
                    groundWaterContentValues.put("game_status", "1");
                    groundWaterContentValues.put("crop_status", "1");
                    Boolean insertData = db.insertplayerCropdata(groundWaterContentValues);
                    if (insertData == true) {
                        cropinsertCount++;
                    } else {
                        cropinsertCount = 0;
                    }
                }

                for (int i = 0; i < g2right_array.length(); i++) {
                    final JSONObject row1 = g2right_array.getJSONObject(i);
                    String player_id = row1.getString("player_id");
                    String player_position = row1.getString("player_position");
                    String player_crop = row1.getString("player_crop");
                    String water_used = row1.getString("water");
                    // Reduced rate for group 3: water 1 earns 0 and water 3 earns 300.
                    earning = ((Integer.parseInt(water_used) == 1) ? 0 : (Integer.parseInt(water_used) == 3) ? 300 : 0);
                    groundWaterContentValues.put("crop_id", offlineg3idslist.get(i));
                    groundWaterContentValues.put("community_id", offlineCommunityId);
                    groundWaterContentValues.put("facilitator_id", userId);
                    groundWaterContentValues.put("community_group_id", groupid_array.get(2));
                    groundWaterContentValues.put("roundnumber", playerRoundNo);
                    groundWaterContentValues.put("player_id", player_id);
                    groundWaterContentValues.put("player_position", player_position);
                    groundWaterContentValues.put("player_crop", player_crop);
                    groundWaterContentValues.put("water_used", water_used);
                    groundWaterContentValues.put("dam_earning", earning);
                    groundWaterContentValues.put("ip_address", ip);
                    groundWaterContentValues.put("game_status", "1");
                    groundWaterContentValues.put("crop_status", "1");
                    Boolean insertData = db.insertplayerCropdata(groundWaterContentValues);
                    if (insertData == true) {
                        cropinsertCount++;
                    } else {
                        cropinsertCount = 0;
                    }
                }
                if (cropinsertCount == 15) {
                    Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                    cropSelectSubmit.setEnabled(true);
                    Fragment fragment = new GrWaterRoundSummaryFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("roundNumber", playerRoundNo);
                    fragment.setArguments(bundle);

                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.grframe_container, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }

            }
            else{
                for (int i = 0; i < g1right_array.length(); i++) {
                    final JSONObject row = g1right_array.getJSONObject(i);
                    String player_id = row.getString("player_id");
                    String player_position = row.getString("player_position");
                    String player_crop = row.getString("player_crop");
                    String water_used = row.getString("water");
                    earning = ((Integer.parseInt(water_used) == 1) ? 200 : (Integer.parseInt(water_used) == 3) ? 500 : 0);
                    groundWaterContentValues.put("crop_id", offlineg1idslist.get(i));
                    groundWaterContentValues.put("community_id", offlineCommunityId);
                    groundWaterContentValues.put("facilitator_id", userId);
                    groundWaterContentValues.put("community_group_id", groupid_array.get(0));
                    groundWaterContentValues.put("roundnumber", playerRoundNo);
                    groundWaterContentValues.put("player_id", player_id);
                    groundWaterContentValues.put("player_position", player_position);
                    groundWaterContentValues.put("player_crop", player_crop);
                    groundWaterContentValues.put("water_used", water_used);
                    groundWaterContentValues.put("dam_earning", earning);
                    groundWaterContentValues.put("ip_address", ip);
                    groundWaterContentValues.put("game_status", "1");
                    groundWaterContentValues.put("crop_status", "1");
                    Boolean insertData = db.insertplayerCropdata(groundWaterContentValues);
                    if (insertData == true) {
                        cropinsertCount++;
                    } else {
                        cropinsertCount = 0;
                    }
                }
                for (int i = 0; i < g2right_array.length(); i++) {
                    final JSONObject row1 = g2right_array.getJSONObject(i);
                    String player_id = row1.getString("player_id");
                    String player_position = row1.getString("player_position");
                    String player_crop = row1.getString("player_crop");
                    String water_used = row1.getString("water");
                    earning = ((Integer.parseInt(water_used) == 1) ? 200 : (Integer.parseInt(water_used) == 3) ? 500 : 0);
                    groundWaterContentValues.put("crop_id", offlineg3idslist.get(i));
                    groundWaterContentValues.put("community_id", offlineCommunityId);
                    groundWaterContentValues.put("facilitator_id", userId);
                    groundWaterContentValues.put("community_group_id", groupid_array.get(2));
                    groundWaterContentValues.put("roundnumber", playerRoundNo);
                    groundWaterContentValues.put("player_id", player_id);
                    groundWaterContentValues.put("player_position", player_position);
                    groundWaterContentValues.put("player_crop", player_crop);
                    groundWaterContentValues.put("water_used", water_used);
                    groundWaterContentValues.put("dam_earning", earning);
                    groundWaterContentValues.put("ip_address", ip);
                    groundWaterContentValues.put("game_status", "1");
                    groundWaterContentValues.put("crop_status", "1");
                    Boolean insertData = db.insertplayerCropdata(groundWaterContentValues);
                    if (insertData == true) {
                        cropinsertCount++;
                    } else {
                        cropinsertCount = 0;
                    }
                }
                if (cropinsertCount == 15) {
                    Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                    cropSelectSubmit.setEnabled(true);
                    Fragment fragment = new GrWaterRoundSummaryFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("roundNumber", playerRoundNo);
                    fragment.setArguments(bundle);

                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.grframe_container, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }

            }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
