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
 * Crop selection for the ground water game. Checks that each player has chosen a crop,
 * packs the choices into JSON groups and stores them in the local database before
 * moving on to the round summary.
 */
public class GrWaterCropSelectionFragment extends Fragment {
    private String userId, playerRoundNo;

    /**
     * Error labels exist only for players 1 to 10. This method only ever makes them visible, so a
     * label shown on an earlier tap stays visible here.
     */
    private TextView p1error, p2error, p3error, p4error, p5error, p6error, p7error, p8error, p9error, p10error;

    /**
     * Chosen crop per player. TextUtils.isEmpty treats both null and "" as "not chosen".
     */
    private String p1radiotxt, p2radiotxt, p3radiotxt, p4radiotxt, p5radiotxt, p6radiotxt, p7radiotxt, p8radiotxt, p9radiotxt, p10radiotxt;
    private String p11radiotxt, p12radiotxt, p13radiotxt, p14radiotxt, p15radiotxt;

    /**
     * Water use per player. Only the values 1 and 3 pay a dam earning, and any other value earns
     * 0.
     */
    private int p1w1, p2w1, p3w1, p4w1, p5w1, p6w1, p7w1, p8w1, p9w1, p10w1, p11w1, p12w1, p13w1, p14w1, p15w1;

    private Button cropSelectSubmit;

    /**
     * Player ids in seat order. Indexes 0-4 are group 1, 5-9 are group 2 and 10-14 are group 3.
     * There must be at least 15 entries, or the packing step throws and nothing is stored.
     */
    private ArrayList<String> idarray = new ArrayList<String>();
    /**
     * Community group ids, where index 0, 1 and 2 belong to groups 1, 2 and 3. At least three
     * entries are required.
     */
    private ArrayList<String> groupid_array = new ArrayList<String>();

    /**
     * Crop row ids per group, indexed by slot 0-4 within the group. Each list needs at least five
     * entries.
     */
    private List<String> offlineg1idslist = new ArrayList<String>();
    private List<String> offlineg2idslist = new ArrayList<String>();
    private List<String> offlineg3idslist = new ArrayList<String>();

    private GroundWaterDataBaseHandler db;

    /**
     * Remaining water of groups 1 and 2 as decimal strings, with index 0 for group 1 and index 1
     * for group 2. Group 3's remaining water is never read.
     */
    private List<String> remwater_array = new ArrayList<String>();

    /**
     * Counts successful inserts and drops back to 0 on any failed one. This method never zeroes it
     * before starting, so a value left from an earlier call carries into this one.
     */
    int cropinsertCount;

    private String offlineCommunityId;

    /**
     * Stored unchanged in every crop row written here.
     */
    String ip;

    // Players 11 to 15 get no crop; only the first ten selections are validated.
    private void group3leftvalidations() {
        // Checks run in seat order and stop at the first missing choice, so one tap reveals at
        // most one error label.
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
        } else if (TextUtils.isEmpty(p6radiotxt)) {
            p6error.setVisibility(View.VISIBLE);
            p6error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p7radiotxt)) {
            p7error.setVisibility(View.VISIBLE);
            p7error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p8radiotxt)) {
            p8error.setVisibility(View.VISIBLE);
            p8error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p9radiotxt)) {
            p9error.setVisibility(View.VISIBLE);
            p9error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p10radiotxt)) {
            p10error.setVisibility(View.VISIBLE);
            p10error.setText("Please Select Crop");
        } else {
            // Disabled before any row is written. Only the branch that reaches 15 inserts enables
            // it again, so a failed insert or an exception leaves it disabled.
            cropSelectSubmit.setEnabled(false);

            JSONArray ja1 = new JSONArray();

            // Group 3 is never offered a crop choice. These values are set before packing so its
            // five rows are stored with "No Crop" rather than null.
            p11radiotxt = "No Crop";
            p12radiotxt = "No Crop";
            p13radiotxt = "No Crop";
            p14radiotxt = "No Crop";
            p15radiotxt = "No Crop";

            try {
                // Position is "group.slot", for example "2.3" is the third seat of group 2. Water
                // goes in as an int, and getString later reads it back as its decimal text, for
                // example "3".
                JSONObject player1_json = new JSONObject();
                player1_json.put("player_id", idarray.get(0));
                player1_json.put("player_position", "1.1");
                player1_json.put("player_crop", p1radiotxt);
                player1_json.put("water", p1w1);

                JSONObject player2_json = new JSONObject();
                player2_json.put("player_id", idarray.get(1));
                player2_json.put("player_position", "1.2");
                player2_json.put("player_crop", p2radiotxt);
                player2_json.put("water", p2w1);

                JSONObject player3_json = new JSONObject();
                player3_json.put("player_id", idarray.get(2));
                player3_json.put("player_position", "1.3");
                player3_json.put("player_crop", p3radiotxt);
                player3_json.put("water", p3w1);

                JSONObject player4_json = new JSONObject();
                player4_json.put("player_id", idarray.get(3));
                player4_json.put("player_position", "1.4");
                player4_json.put("player_crop", p4radiotxt);
                player4_json.put("water", p4w1);

                JSONObject player5_json = new JSONObject();
                player5_json.put("player_id", idarray.get(4));
                player5_json.put("player_position", "1.5");
                player5_json.put("player_crop", p5radiotxt);
                player5_json.put("water", p5w1);


                // Array order matters, because the insert loops pair the element at index ot with
                // offlineg1idslist.get(ot) for the crop id.
                JSONArray group1_array = new JSONArray();
                group1_array.put(player1_json);
                group1_array.put(player2_json);
                group1_array.put(player3_json);
                group1_array.put(player4_json);
                group1_array.put(player5_json);


                JSONObject player6_json = new JSONObject();
                player6_json.put("player_id", idarray.get(5));
                player6_json.put("player_position", "2.1");
                player6_json.put("player_crop", p6radiotxt);
                player6_json.put("water", p6w1);

                JSONObject player7_json = new JSONObject();
                player7_json.put("player_id", idarray.get(6));
                player7_json.put("player_position", "2.2");
                player7_json.put("player_crop", p7radiotxt);
                player7_json.put("water", p7w1);

                JSONObject player8_json = new JSONObject();
                player8_json.put("player_id", idarray.get(7));
                player8_json.put("player_position", "2.3");
                player8_json.put("player_crop", p8radiotxt);
                player8_json.put("water", p8w1);

                JSONObject player9_json = new JSONObject();
                player9_json.put("player_id", idarray.get(8));
                player9_json.put("player_position", "2.4");
                player9_json.put("player_crop", p9radiotxt);
                player9_json.put("water", p9w1);

                JSONObject player10_json = new JSONObject();
                player10_json.put("player_id", idarray.get(9));
                player10_json.put("player_position", "2.5");
                player10_json.put("player_crop", p10radiotxt);
                player10_json.put("water", p10w1);

                JSONArray group2_array = new JSONArray();
                group2_array.put(player6_json);
                group2_array.put(player7_json);
                group2_array.put(player8_json);
                group2_array.put(player9_json);
                group2_array.put(player10_json);


                JSONObject player11_json = new JSONObject();
                player11_json.put("player_id", idarray.get(10));
                player11_json.put("player_position", "3.1");
                player11_json.put("player_crop", p11radiotxt);
                player11_json.put("water", p11w1);

                JSONObject player12_json = new JSONObject();
                player12_json.put("player_id", idarray.get(11));
                player12_json.put("player_position", "3.2");
                player12_json.put("player_crop", p12radiotxt);
                player12_json.put("water", p12w1);

                JSONObject player13_json = new JSONObject();
                player13_json.put("player_id", idarray.get(12));
                player13_json.put("player_position", "3.3");
                player13_json.put("player_crop", p13radiotxt);
                player13_json.put("water", p13w1);

                JSONObject player14_json = new JSONObject();
                player14_json.put("player_id", idarray.get(13));
                player14_json.put("player_position", "3.4");
                player14_json.put("player_crop", p14radiotxt);
                player14_json.put("water", p14w1);

                JSONObject player15_json = new JSONObject();
                player15_json.put("player_id", idarray.get(14));
                player15_json.put("player_position", "3.5");
                player15_json.put("player_crop", p15radiotxt);
                player15_json.put("water", p15w1);

                JSONArray group3_array = new JSONArray();
                group3_array.put(player11_json);
                group3_array.put(player12_json);
                group3_array.put(player13_json);
                group3_array.put(player14_json);
                group3_array.put(player15_json);

                // One ContentValues is reused for all 15 rows. Every row overwrites all thirteen
                // keys, so nothing carries over from the previous row. A key added to only one
                // loop would leak into every row inserted after it.
                ContentValues localstorage_crop_contentvalues = new ContentValues();

                // Group 3 is always inserted first and always at the full rate, whatever the
                // remaining water of groups 1 and 2.
                for (int ot = 0; ot < group3_array.length(); ot++) {
                    JSONObject playerObject = group3_array.getJSONObject(ot);
                    String playerID = playerObject.getString("player_id");
                    String playerPosition = playerObject.getString("player_position");
                    String playerCrop = playerObject.getString("player_crop");
                    String water = playerObject.getString("water");

                    int dam_value = 0;

                    // Full rate: water 1 earns 200, water 3 earns 500 and anything else earns 0. A
                    // value that is not a number throws NumberFormatException, which jumps to the
                    // catch and skips the remaining rows.
                    if (Integer.parseInt(water) == 1) {
                        dam_value = 200;
                    } else if (Integer.parseInt(water) == 3) {
                        dam_value = 500;
                    } else {
                        dam_value = 0;
                    }

                    // Indexes beyond the list sizes throw IndexOutOfBoundsException, which is
                    // handled by the same catch.
                    localstorage_crop_contentvalues.put("crop_id", offlineg3idslist.get(ot));
                    localstorage_crop_contentvalues.put("community_id", offlineCommunityId);
                    localstorage_crop_contentvalues.put("facilitator_id", userId);
                    localstorage_crop_contentvalues.put("community_group_id", groupid_array.get(2));
                    localstorage_crop_contentvalues.put("roundnumber", playerRoundNo);
                    localstorage_crop_contentvalues.put("player_id", playerID);
                    localstorage_crop_contentvalues.put("player_position", playerPosition);
                    localstorage_crop_contentvalues.put("player_crop", playerCrop);
                    localstorage_crop_contentvalues.put("water_used", water);
                    localstorage_crop_contentvalues.put("dam_earning", dam_value);
                    localstorage_crop_contentvalues.put("ip_address", ip);
                    localstorage_crop_contentvalues.put("game_status", "1");
                    localstorage_crop_contentvalues.put("crop_status", "1");

                    // Each row is inserted separately. Rows written before a failure or an
                    // exception stay stored, and this method does not remove them.
                    Boolean logdatains = db.insertplayerCropdata(localstorage_crop_contentvalues);

                    // With all 15 inserts succeeding the count ends at 15. If the 7th insert
                    // fails, the count resets to 0 and ends at 8, so the round summary is not
                    // opened.
                    if (logdatains == true) {
                        cropinsertCount++;
                    } else {

                        cropinsertCount = 0;
                    }

                }

                // A group whose remaining water is between 10 and 20 earns only 300 for water use 3
                if ((Integer.parseInt(remwater_array.get(0)) > 10 && Integer.parseInt(remwater_array.get(0)) < 20) && (Integer.parseInt(remwater_array.get(1)) > 10 && Integer.parseInt(remwater_array.get(1)) < 20)) {
                    // Both groups are strictly between 10 and 20, that is 11 to 19, so both use
                    // the reduced rate. A value of exactly 10 or 20 falls outside the range and
                    // gets the full rate.
                    for (int ot = 0; ot < group1_array.length(); ot++) {
                        JSONObject playerObject = group1_array.getJSONObject(ot);
                        String playerID = playerObject.getString("player_id");
                        String playerPosition = playerObject.getString("player_position");
                        String playerCrop = playerObject.getString("player_crop");
                        String water = playerObject.getString("water");

                        int dam_value = 0;

                        // Reduced rate: water 1 earns 0, water 3 earns 300 and anything else earns
                        // 0.
                        if (Integer.parseInt(water) == 1) {
                            dam_value = 0;
                        } else if (Integer.parseInt(water) == 3) {
                            dam_value = 300;
                        } else {
                            dam_value = 0;
                        }

                        localstorage_crop_contentvalues.put("crop_id", offlineg1idslist.get(ot));
                        localstorage_crop_contentvalues.put("community_id", offlineCommunityId);
                        localstorage_crop_contentvalues.put("facilitator_id", userId);
                        localstorage_crop_contentvalues.put("community_group_id", groupid_array.get(0));
                        localstorage_crop_contentvalues.put("roundnumber", playerRoundNo);
                        localstorage_crop_contentvalues.put("player_id", playerID);
                        localstorage_crop_contentvalues.put("player_position", playerPosition);
                        localstorage_crop_contentvalues.put("player_crop", playerCrop);
                        localstorage_crop_contentvalues.put("water_used", water);
                        localstorage_crop_contentvalues.put("dam_earning", dam_value);
                        localstorage_crop_contentvalues.put("ip_address", ip);
                        localstorage_crop_contentvalues.put("game_status", "1");
                        localstorage_crop_contentvalues.put("crop_status", "1");

                        Boolean logdatains = db.insertplayerCropdata(localstorage_crop_contentvalues);

                        if (logdatains == true) {
                            cropinsertCount++;
                        } else {

                            cropinsertCount = 0;
                        }

                    }

                    // Group 2 is in range too, so the same reduced rate applies.
                    for (int ot = 0; ot < group2_array.length(); ot++) {
                        JSONObject playerObject = group2_array.getJSONObject(ot);
                        String playerID = playerObject.getString("player_id");
                        String playerPosition = playerObject.getString("player_position");
                        String playerCrop = playerObject.getString("player_crop");
                        String water = playerObject.getString("water");

                        int dam_value = 0;

                        if (Integer.parseInt(water) == 1) {
                            dam_value = 0;
                        } else if (Integer.parseInt(water) == 3) {
                            dam_value = 300;
                        } else {
                            dam_value = 0;
                        }

                        localstorage_crop_contentvalues.put("crop_id", offlineg2idslist.get(ot));
                        localstorage_crop_contentvalues.put("community_id", offlineCommunityId);
                        localstorage_crop_contentvalues.put("facilitator_id", userId);
                        localstorage_crop_contentvalues.put("community_group_id", groupid_array.get(1));
                        localstorage_crop_contentvalues.put("roundnumber", playerRoundNo);
                        localstorage_crop_contentvalues.put("player_id", playerID);
                        localstorage_crop_contentvalues.put("player_position", playerPosition);
                        localstorage_crop_contentvalues.put("player_crop", playerCrop);
                        localstorage_crop_contentvalues.put("water_used", water);
                        localstorage_crop_contentvalues.put("dam_earning", dam_value);
                        localstorage_crop_contentvalues.put("ip_address", ip);
                        localstorage_crop_contentvalues.put("game_status", "1");
                        localstorage_crop_contentvalues.put("crop_status", "1");

                        Boolean logdatains = db.insertplayerCropdata(localstorage_crop_contentvalues);

                        if (logdatains == true) {
                            cropinsertCount++;
                        } else {

                            cropinsertCount = 0;
                        }

                    }

                    // 15 is five rows each for groups 3, 1 and 2. Any failed insert in the
                    // sequence keeps the count below this.
                    if (cropinsertCount == 15) {
                        Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                        // Enabled again before leaving, so the button works if the user returns
                        // through the back stack.
                        cropSelectSubmit.setEnabled(true);

                        Fragment fragment = new GrWaterRoundSummaryFragment();

                        Bundle args = new Bundle();
                        // The summary receives the round number as the same string it was stored
                        // with.
                        args.putString("roundNumber", playerRoundNo);
                        fragment.setArguments(args);


                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        // Replaces whatever is in grframe_container. addToBackStack(null) lets
                        // Back return to this selection screen.
                        transaction.replace(R.id.grframe_container, fragment);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }


                } else {
                    // Reached only when the two groups are not both in range. Here group 1 is in
                    // range and group 2 is not, so group 1 uses the reduced rate and group 2 the
                    // full rate.
                    if (Integer.parseInt(remwater_array.get(0)) > 10 && Integer.parseInt(remwater_array.get(0)) < 20) {
                        for (int ot = 0; ot < group1_array.length(); ot++) {
                            JSONObject playerObject = group1_array.getJSONObject(ot);
                            String playerID = playerObject.getString("player_id");
                            String playerPosition = playerObject.getString("player_position");
                            String playerCrop = playerObject.getString("player_crop");
                            String water = playerObject.getString("water");

                            int dam_value = 0;

                            // Group 1 in range: water 3 earns 300 and water 1 earns nothing.
                            if (Integer.parseInt(water) == 1) {
                                dam_value = 0;
                            } else if (Integer.parseInt(water) == 3) {
                                dam_value = 300;
                            } else {
                                dam_value = 0;
                            }

                            localstorage_crop_contentvalues.put("crop_id", offlineg1idslist.get(ot));
                            localstorage_crop_contentvalues.put("community_id", offlineCommunityId);
                            localstorage_crop_contentvalues.put("facilitator_id", userId);
                            localstorage_crop_contentvalues.put("community_group_id", groupid_array.get(0));
                            localstorage_crop_contentvalues.put("roundnumber", playerRoundNo);
                            localstorage_crop_contentvalues.put("player_id", playerID);
                            localstorage_crop_contentvalues.put("player_position", playerPosition);
                            localstorage_crop_contentvalues.put("player_crop", playerCrop);
                            localstorage_crop_contentvalues.put("water_used", water);
                            localstorage_crop_contentvalues.put("dam_earning", dam_value);
                            localstorage_crop_contentvalues.put("ip_address", ip);
                            localstorage_crop_contentvalues.put("game_status", "1");
                            localstorage_crop_contentvalues.put("crop_status", "1");

                            Boolean logdatains = db.insertplayerCropdata(localstorage_crop_contentvalues);

                            if (logdatains == true) {
                                cropinsertCount++;
                            } else {

                                cropinsertCount = 0;
                            }

                        }

                        for (int ot = 0; ot < group2_array.length(); ot++) {
                            JSONObject playerObject = group2_array.getJSONObject(ot);
                            String playerID = playerObject.getString("player_id");
                            String playerPosition = playerObject.getString("player_position");
                            String playerCrop = playerObject.getString("player_crop");
                            String water = playerObject.getString("water");

                            int dam_value = 0;

                            // Group 2 is outside 11-19 in this branch, so it keeps the full
                            // 200/500 rate.
                            if (Integer.parseInt(water) == 1) {
                                dam_value = 200;
                            } else if (Integer.parseInt(water) == 3) {
                                dam_value = 500;
                            } else {
                                dam_value = 0;
                            }

                            localstorage_crop_contentvalues.put("crop_id", offlineg2idslist.get(ot));
                            localstorage_crop_contentvalues.put("community_id", offlineCommunityId);
                            localstorage_crop_contentvalues.put("facilitator_id", userId);
                            localstorage_crop_contentvalues.put("community_group_id", groupid_array.get(1));
                            localstorage_crop_contentvalues.put("roundnumber", playerRoundNo);
                            localstorage_crop_contentvalues.put("player_id", playerID);
                            localstorage_crop_contentvalues.put("player_position", playerPosition);
                            localstorage_crop_contentvalues.put("player_crop", playerCrop);
                            localstorage_crop_contentvalues.put("water_used", water);
                            localstorage_crop_contentvalues.put("dam_earning", dam_value);
                            localstorage_crop_contentvalues.put("ip_address", ip);
                            localstorage_crop_contentvalues.put("game_status", "1");
                            localstorage_crop_contentvalues.put("crop_status", "1");

                            Boolean logdatains = db.insertplayerCropdata(localstorage_crop_contentvalues);

                            if (logdatains == true) {
                                cropinsertCount++;
                            } else {

                                cropinsertCount = 0;
                            }

                        }

                        // Same 15-row check as the first branch, as the three groups still add up
                        // to five rows each.
                        if (cropinsertCount == 15) {
                            Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                            cropSelectSubmit.setEnabled(true);


                            Fragment fragment = new GrWaterRoundSummaryFragment();

                            Bundle args = new Bundle();
                            args.putString("roundNumber", playerRoundNo);
                            fragment.setArguments(args);


                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.grframe_container, fragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        }


                    } else {
                        // Group 1 is out of range here. If group 2 is in range, only group 2 is
                        // reduced, for example remaining water 25 and 15.
                        if (Integer.parseInt(remwater_array.get(1)) > 10 && Integer.parseInt(remwater_array.get(1)) < 20) {
                            for (int ot = 0; ot < group1_array.length(); ot++) {
                                JSONObject playerObject = group1_array.getJSONObject(ot);
                                String playerID = playerObject.getString("player_id");
                                String playerPosition = playerObject.getString("player_position");
                                String playerCrop = playerObject.getString("player_crop");
                                String water = playerObject.getString("water");

                                int dam_value = 0;

                                // Group 1 is outside 11-19 in this branch, so it keeps the full
                                // rate.
                                if (Integer.parseInt(water) == 1) {
                                    dam_value = 200;
                                } else if (Integer.parseInt(water) == 3) {
                                    dam_value = 500;
                                } else {
                                    dam_value = 0;
                                }

                                localstorage_crop_contentvalues.put("crop_id", offlineg1idslist.get(ot));
                                localstorage_crop_contentvalues.put("community_id", offlineCommunityId);
                                localstorage_crop_contentvalues.put("facilitator_id", userId);
                                localstorage_crop_contentvalues.put("community_group_id", groupid_array.get(0));
                                localstorage_crop_contentvalues.put("roundnumber", playerRoundNo);
                                localstorage_crop_contentvalues.put("player_id", playerID);
                                localstorage_crop_contentvalues.put("player_position", playerPosition);
                                localstorage_crop_contentvalues.put("player_crop", playerCrop);
                                localstorage_crop_contentvalues.put("water_used", water);
                                localstorage_crop_contentvalues.put("dam_earning", dam_value);
                                localstorage_crop_contentvalues.put("ip_address", ip);
                                localstorage_crop_contentvalues.put("game_status", "1");
                                localstorage_crop_contentvalues.put("crop_status", "1");

                                Boolean logdatains = db.insertplayerCropdata(localstorage_crop_contentvalues);

                                if (logdatains == true) {
                                    cropinsertCount++;
                                } else {

                                    cropinsertCount = 0;
                                }

                            }

                            for (int ot = 0; ot < group2_array.length(); ot++) {
                                JSONObject playerObject = group2_array.getJSONObject(ot);
                                String playerID = playerObject.getString("player_id");
                                String playerPosition = playerObject.getString("player_position");
                                String playerCrop = playerObject.getString("player_crop");
                                String water = playerObject.getString("water");

                                int dam_value = 0;

                                // Group 2 in range: water 3 earns 300 and water 1 earns nothing.
                                if (Integer.parseInt(water) == 1) {
                                    dam_value = 0;
                                } else if (Integer.parseInt(water) == 3) {
                                    dam_value = 300;
                                } else {
                                    dam_value = 0;
                                }

                                localstorage_crop_contentvalues.put("crop_id", offlineg2idslist.get(ot));
                                localstorage_crop_contentvalues.put("community_id", offlineCommunityId);
                                localstorage_crop_contentvalues.put("facilitator_id", userId);
                                localstorage_crop_contentvalues.put("community_group_id", groupid_array.get(1));
                                localstorage_crop_contentvalues.put("roundnumber", playerRoundNo);
                                localstorage_crop_contentvalues.put("player_id", playerID);
                                localstorage_crop_contentvalues.put("player_position", playerPosition);
                                localstorage_crop_contentvalues.put("player_crop", playerCrop);
                                localstorage_crop_contentvalues.put("water_used", water);
                                localstorage_crop_contentvalues.put("dam_earning", dam_value);
                                localstorage_crop_contentvalues.put("ip_address", ip);
                                localstorage_crop_contentvalues.put("game_status", "1");
                                localstorage_crop_contentvalues.put("crop_status", "1");

                                Boolean logdatains = db.insertplayerCropdata(localstorage_crop_contentvalues);

                                if (logdatains == true) {
                                    cropinsertCount++;
                                } else {

                                    cropinsertCount = 0;
                                }

                            }

                            // Navigation happens only when all 15 inserts in this call, plus any
                            // count left over from before, total exactly 15.
                            if (cropinsertCount == 15) {
                                Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                                cropSelectSubmit.setEnabled(true);


                                Fragment fragment = new GrWaterRoundSummaryFragment();

                                Bundle args = new Bundle();
                                args.putString("roundNumber", playerRoundNo);
                                fragment.setArguments(args);


                                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                                transaction.replace(R.id.grframe_container, fragment);
                                transaction.addToBackStack(null);
                                transaction.commit();
                            }


                        } else {
                            // Neither group is strictly between 10 and 20, for example 8 and 20,
                            // so all fifteen rows use the full rate.
                            for (int ot = 0; ot < group1_array.length(); ot++) {
                                JSONObject playerObject = group1_array.getJSONObject(ot);
                                String playerID = playerObject.getString("player_id");
                                String playerPosition = playerObject.getString("player_position");
                                String playerCrop = playerObject.getString("player_crop");
                                String water = playerObject.getString("water");

                                int dam_value = 0;

                                if (Integer.parseInt(water) == 1) {
                                    dam_value = 200;
                                } else if (Integer.parseInt(water) == 3) {
                                    dam_value = 500;
                                } else {
                                    dam_value = 0;
                                }

                                localstorage_crop_contentvalues.put("crop_id", offlineg1idslist.get(ot));
                                localstorage_crop_contentvalues.put("community_id", offlineCommunityId);
                                localstorage_crop_contentvalues.put("facilitator_id", userId);
                                localstorage_crop_contentvalues.put("community_group_id", groupid_array.get(0));
                                localstorage_crop_contentvalues.put("roundnumber", playerRoundNo);
                                localstorage_crop_contentvalues.put("player_id", playerID);
                                localstorage_crop_contentvalues.put("player_position", playerPosition);
                                localstorage_crop_contentvalues.put("player_crop", playerCrop);
                                localstorage_crop_contentvalues.put("water_used", water);
                                localstorage_crop_contentvalues.put("dam_earning", dam_value);
                                localstorage_crop_contentvalues.put("ip_address", ip);
                                localstorage_crop_contentvalues.put("game_status", "1");
                                localstorage_crop_contentvalues.put("crop_status", "1");

                                Boolean logdatains = db.insertplayerCropdata(localstorage_crop_contentvalues);

                                if (logdatains == true) {
                                    cropinsertCount++;
                                } else {

                                    cropinsertCount = 0;
                                }

                            }

                            for (int ot = 0; ot < group2_array.length(); ot++) {
                                JSONObject playerObject = group2_array.getJSONObject(ot);
                                String playerID = playerObject.getString("player_id");
                                String playerPosition = playerObject.getString("player_position");
                                String playerCrop = playerObject.getString("player_crop");
                                String water = playerObject.getString("water");

                                int dam_value = 0;

                                if (Integer.parseInt(water) == 1) {
                                    dam_value = 200;
                                } else if (Integer.parseInt(water) == 3) {
                                    dam_value = 500;
                                } else {
                                    dam_value = 0;
                                }

                                localstorage_crop_contentvalues.put("crop_id", offlineg2idslist.get(ot));
                                localstorage_crop_contentvalues.put("community_id", offlineCommunityId);
                                localstorage_crop_contentvalues.put("facilitator_id", userId);
                                localstorage_crop_contentvalues.put("community_group_id", groupid_array.get(1));
                                localstorage_crop_contentvalues.put("roundnumber", playerRoundNo);
                                localstorage_crop_contentvalues.put("player_id", playerID);
                                localstorage_crop_contentvalues.put("player_position", playerPosition);
                                localstorage_crop_contentvalues.put("player_crop", playerCrop);
                                localstorage_crop_contentvalues.put("water_used", water);
                                localstorage_crop_contentvalues.put("dam_earning", dam_value);
                                localstorage_crop_contentvalues.put("ip_address", ip);
                                localstorage_crop_contentvalues.put("game_status", "1");
                                localstorage_crop_contentvalues.put("crop_status", "1");

                                Boolean logdatains = db.insertplayerCropdata(localstorage_crop_contentvalues);

                                if (logdatains == true) {
                                    cropinsertCount++;
                                } else {

                                    cropinsertCount = 0;
                                }

                            }

                            // Same exit as the other branches. Below 15, the screen stays put with
                            // the submit button disabled and no message shown.
                            if (cropinsertCount == 15) {
                                Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                                cropSelectSubmit.setEnabled(true);

                                Fragment fragment = new GrWaterRoundSummaryFragment();

                                Bundle args = new Bundle();
                                args.putString("roundNumber", playerRoundNo);
                                fragment.setArguments(args);


                                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                                transaction.replace(R.id.grframe_container, fragment);
                                transaction.addToBackStack(null);
                                transaction.commit();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any JSON, parse or index failure ends up here. Only a stack trace is printed,
                // with no toast, no navigation and no re-enabled button.
                e.printStackTrace();
            }
        }
    }
}
