package org.velladex.gameapp.fragments;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.database.GroundWaterDataBaseHandler;

// Validation and saving of the crop choices for the fifteen players in three groups,
// the refreshing of the labels for a chosen language, and the fragment attach and detach hooks.
public class GrWaterCropSelectionFragment extends Fragment {

    /**
     * Player ids in seat order, five per group; fifteen entries are read when saving.
     */
    private ArrayList<String> idarray = new ArrayList<>();
    private TextView p1error, p2error, p3error, p4error, p5error, p6error, p7error, p8error, p9error,
            p10error, p11error, p12error, p13error, p14error, p15error, roundCount;
    private TextView group1dettxt, group2dettxt, group3dettxt;
    /**
     * Counts successful inserts and is reset to 0 by any failed insert; the summary opens only at
     * 15.
     */
    int cropinsertCount;
    private String userId,  playerRoundNo, offlineCommunityId;
    String ip;
    private Button cropSelectSubmit, finalresultBtn;
    private GroundWaterDataBaseHandler db;

    /**
     * Water count per player, in the same seat order as idarray. Only 1 and 3 set a new dam
     * earning.
     */
    private int p1w1, p2w1, p3w1, p4w1, p5w1, p6w1, p7w1, p8w1, p9w1, p10w1, p11w1, p12w1, p13w1, p14w1, p15w1;
    private String p1radiotxt, p2radiotxt, p3radiotxt, p4radiotxt, p5radiotxt, p6radiotxt, p7radiotxt,p8radiotxt,
            p9radiotxt,p10radiotxt,p11radiotxt,p12radiotxt, p13radiotxt, p14radiotxt, p15radiotxt;

    /**
     * Group ids for groups 1, 2 and 3, in that order.
     */
    private ArrayList<String> groupid_array = new ArrayList<>();
    /**
     * Crop ids for the five group 1 players, in seat order; the lists for groups 2 and 3 follow
     * the same rule.
     */
    private List<String> offlineg1idslist = new ArrayList<>();
    private  List<String> offlineg2idslist = new ArrayList<>();
    private  List<String> offlineg3idslist = new ArrayList<>();


    /**
     * Checks the fifteen crop choices in seat order and shows the error only for the first empty
     * one. Nothing is saved until all fifteen are set. Then it builds one row per player, inserts
     * all fifteen, and opens the round summary only when every insert succeeded.
     */
    private void group3singlevalidation(){
        if(TextUtils.isEmpty(p1radiotxt)){
            p1error.setVisibility(View.VISIBLE);
            p1error.setText("Please Select Crop");
        }
        else if(TextUtils.isEmpty(p2radiotxt)){
            p2error.setVisibility(View.VISIBLE);
            p2error.setText("Please Select Crop");
        }
        else if(TextUtils.isEmpty(p3radiotxt)){
            p3error.setVisibility(View.VISIBLE);
            p3error.setText("Please Select Crop");
        }
        else if(TextUtils.isEmpty(p4radiotxt)){
            p4error.setVisibility(View.VISIBLE);
            p4error.setText("Please Select Crop");
        }
        else if(TextUtils.isEmpty(p5radiotxt)){
            p5error.setVisibility(View.VISIBLE);
            p5error.setText("Please Select Crop");
        }
        else if(TextUtils.isEmpty(p6radiotxt)){
            p6error.setVisibility(View.VISIBLE);
            p6error.setText("Please Select Crop");
        }
        else if(TextUtils.isEmpty(p7radiotxt)){
            p7error.setVisibility(View.VISIBLE);
            p7error.setText("Please Select Crop");
        }
        else if(TextUtils.isEmpty(p8radiotxt)){
            p8error.setVisibility(View.VISIBLE);
            p8error.setText("Please Select Crop");
        }
        else if(TextUtils.isEmpty(p9radiotxt)){
            p9error.setVisibility(View.VISIBLE);
            p9error.setText("Please Select Crop");
        }
        else if(TextUtils.isEmpty(p10radiotxt)){
            p10error.setVisibility(View.VISIBLE);
            p10error.setText("Please Select Crop");
        }
        else if(TextUtils.isEmpty(p11radiotxt)){
            p11error.setVisibility(View.VISIBLE);
            p11error.setText("Please Select Crop");
        }
        else if(TextUtils.isEmpty(p12radiotxt)){
            p12error.setVisibility(View.VISIBLE);
            p12error.setText("Please Select Crop");
        }
        else if(TextUtils.isEmpty(p13radiotxt)){
            p13error.setVisibility(View.VISIBLE);
            p13error.setText("Please Select Crop");
        }
        else if(TextUtils.isEmpty(p14radiotxt)){
            p14error.setVisibility(View.VISIBLE);
            p14error.setText("Please Select Crop");
        }
        else if(TextUtils.isEmpty(p15radiotxt)){
            p15error.setVisibility(View.VISIBLE);
            p15error.setText("Please Select Crop");
        }
        else {

            // The button is enabled again only on the path where the count reaches 15. A failed
            // insert or an exception in the try block leaves it disabled.
            cropSelectSubmit.setEnabled(false);
            JSONArray group1cropSelect = new JSONArray();
            JSONArray group2cropSelect = new JSONArray();
            JSONArray group3cropSelect = new JSONArray();

            // Any exception thrown inside this block is only printed. Rows inserted before it stay
            // in the database, and no summary opens.
            try
            {
                JSONObject group1obj1 = new JSONObject();
                // idarray must hold at least fifteen ids. Indexes 0-4 are group 1, 5-9 are group 2
                // and 10-14 are group 3. A position is "group.seat", so "2.3" is the third player
                // of group 2.
                group1obj1.put("player_id",idarray.get(0));
                group1obj1.put("player_position","1.1");
                group1obj1.put("player_crop",p1radiotxt);
                group1obj1.put("water",p1w1);

                JSONObject group1obj2 = new JSONObject();
                group1obj2.put("player_id",idarray.get(1));
                group1obj2.put("player_position","1.2");
                group1obj2.put("player_crop",p2radiotxt);
                group1obj2.put("water",p2w1);

                JSONObject group1obj3 = new JSONObject();
                group1obj3.put("player_id",idarray.get(2));
                group1obj3.put("player_position","1.3");
                group1obj3.put("player_crop",p3radiotxt);
                group1obj3.put("water",p3w1);

                JSONObject group1obj4 = new JSONObject();
                group1obj4.put("player_id",idarray.get(3));
                group1obj4.put("player_position","1.4");
                group1obj4.put("player_crop",p4radiotxt);
                group1obj4.put("water",p4w1);

                JSONObject group1obj5 = new JSONObject();
                group1obj5.put("player_id",idarray.get(4));
                group1obj5.put("player_position","1.5");
                group1obj5.put("player_crop",p5radiotxt);
                group1obj5.put("water",p5w1);

                group1cropSelect.put(group1obj1);
                group1cropSelect.put(group1obj2);
                group1cropSelect.put(group1obj3);
                group1cropSelect.put(group1obj4);
                group1cropSelect.put(group1obj5);

                JSONObject group2obj1 = new JSONObject();
                group2obj1.put("player_id", idarray.get(5));
                group2obj1.put("player_position", "2.1");
                group2obj1.put("player_crop", p6radiotxt);
                group2obj1.put("water",p6w1);

                JSONObject group2obj2 = new JSONObject();
                group2obj2.put("player_id",idarray.get(6));
                group2obj2.put("player_position","2.2");
                group2obj2.put("player_crop",p7radiotxt);
                group2obj2.put("water",p7w1);

                JSONObject group2obj3 = new JSONObject();
                group2obj3.put("player_id",idarray.get(7));
                group2obj3.put("player_position","2.3");
                group2obj3.put("player_crop",p8radiotxt);
                group2obj3.put("water",p8w1);

                JSONObject group2obj4 = new JSONObject();
                group2obj4.put("player_id",idarray.get(8));
                group2obj4.put("player_position","2.4");
                group2obj4.put("player_crop",p9radiotxt);
                group2obj4.put("water",p9w1);

                JSONObject group2obj5 = new JSONObject();
                group2obj5.put("player_id",idarray.get(9));
                group2obj5.put("player_position","2.5");
                group2obj5.put("player_crop",p10radiotxt);
                group2obj5.put("water",p10w1);

                group2cropSelect.put(group2obj1);
                group2cropSelect.put(group2obj2);
                group2cropSelect.put(group2obj3);
                group2cropSelect.put(group2obj4);
                group2cropSelect.put(group2obj5);

                JSONObject group3obj1 = new JSONObject();
                group3obj1.put("player_id", idarray.get(10));
                group3obj1.put("player_position", "3.1");
                group3obj1.put("player_crop", p11radiotxt);
                group3obj1.put("water",p11w1);

                JSONObject group3obj2 = new JSONObject();
                group3obj2.put("player_id",idarray.get(11));
                group3obj2.put("player_position","3.2");
                group3obj2.put("player_crop",p12radiotxt);
                group3obj2.put("water",p12w1);

                JSONObject group3obj3 = new JSONObject();
                group3obj3.put("player_id",idarray.get(12));
                group3obj3.put("player_position","3.3");
                group3obj3.put("player_crop",p13radiotxt);
                group3obj3.put("water",p13w1);

                JSONObject group3obj4 = new JSONObject();
                group3obj4.put("player_id",idarray.get(13));
                group3obj4.put("player_position","3.4");
                group3obj4.put("player_crop",p14radiotxt);
                group3obj4.put("water",p14w1);

                JSONObject group3obj5 = new JSONObject();
                group3obj5.put("player_id",idarray.get(14));
                group3obj5.put("player_position","3.5");
                group3obj5.put("player_crop",p15radiotxt);
                group3obj5.put("water",p15w1);

                group3cropSelect.put(group3obj1);
                group3cropSelect.put(group3obj2);
                group3cropSelect.put(group3obj3);
                group3cropSelect.put(group3obj4);
                group3cropSelect.put(group3obj5);


                ContentValues contentValues = new ContentValues();

                // Shared by all three groups; keeps its last value when the water count is neither 1 nor 3
                int damearning = 0;

                for(int i = 0; i< group1cropSelect.length();i++)
                {
                    JSONObject group1cropSelectdata = group1cropSelect.getJSONObject(i);

                    String group1playerid = group1cropSelectdata.getString("player_id");
                    String group1playeposition = group1cropSelectdata.getString("player_position");
                    String group1playercrop = group1cropSelectdata.getString("player_crop");
                    // "water" was put as an int. getString returns its text, for example "3",
                    // which is parsed for the earning and stored as text in water_used.
                    String group1watercount = group1cropSelectdata.getString("water");

                    // For example, counts of 3 then 2 store 500 for both players, and a first
                    // count of 2 stores 0.
                    if(Integer.parseInt(group1watercount) == 1)
                    {
                        damearning = 200;
                    }
                    else if(Integer.parseInt(group1watercount) == 3)
                    {
                        damearning = 500;
                    }

                    // offlineg1idslist is matched to players by index and needs at least five
                    // entries. A shorter list throws here, after the earlier rows of this save are
                    // already inserted.
                    contentValues.put("crop_id",offlineg1idslist.get(i));
                    contentValues.put("community_id",offlineCommunityId);
                    contentValues.put("facilitator_id",userId);
                    // Indexes 0, 1 and 2 of groupid_array give the ids of groups 1, 2 and 3, so it
                    // needs three entries.
                    contentValues.put("community_group_id",groupid_array.get(0));
                    contentValues.put("roundnumber",playerRoundNo);
                    contentValues.put("player_id",group1playerid);
                    contentValues.put("player_position",group1playeposition);
                    contentValues.put("player_crop",group1playercrop);
                    contentValues.put("water_used",group1watercount);
                    contentValues.put("dam_earning",damearning);
                    contentValues.put("ip_address",ip);
                    contentValues.put("game_status","1");
                    contentValues.put("crop_status","1");

                    // The same ContentValues is reused for every row. Every key is written again
                    // on each pass, so no value from the previous player carries into this row.
                    Boolean checkinsert = db.insertplayerCropdata(contentValues);
                    if(checkinsert)
                        cropinsertCount++;
                    else
                        cropinsertCount=0;
                }

                for(int j = 0; j< group2cropSelect.length();j++)
                {
                    JSONObject group2cropSelectdata = group2cropSelect.getJSONObject(j);

                    String group2playerid = group2cropSelectdata.getString("player_id");
                    String group2playeposition = group2cropSelectdata.getString("player_position");
                    String group2playercrop = group2cropSelectdata.getString("player_crop");
                    String group2watercount = group2cropSelectdata.getString("water");

                    if(Integer.parseInt(group2watercount)==1)
                    {
                        damearning = 200;
                    }
                    else if(Integer.parseInt(group2watercount)==3)
                    {
                        damearning = 500;
                    }

                    contentValues.put("crop_id",offlineg2idslist.get(j));
                    contentValues.put("community_id",offlineCommunityId);
                    contentValues.put("facilitator_id",userId);
                    contentValues.put("community_group_id",groupid_array.get(1));
                    contentValues.put("roundnumber",playerRoundNo);
                    contentValues.put("player_id",group2playerid);
                    contentValues.put("player_position",group2playeposition);
                    contentValues.put("player_crop",group2playercrop);
                    contentValues.put("water_used",group2watercount);
                    contentValues.put("dam_earning",damearning);
                    contentValues.put("ip_address",ip);
                    contentValues.put("game_status","1");
                    contentValues.put("crop_status","1");

                    Boolean checkinsert1 = db.insertplayerCropdata(contentValues);
                    if(checkinsert1)
                        cropinsertCount++;
                    else
                        cropinsertCount = 0;
                }

                for(int k = 0; k< group3cropSelect.length();k++)
                {
                    JSONObject group3cropSelectdata = group3cropSelect.getJSONObject(k);

                    String group3playerid = group3cropSelectdata.getString("player_id");
                    String group3playeposition = group3cropSelectdata.getString("player_position");
                    String group3playercrop = group3cropSelectdata.getString("player_crop");
                    String group3watercount = group3cropSelectdata.getString("water");

                    if(Integer.parseInt(group3watercount)==1)
                    {
                        damearning = 200;
                    }
                    else if(Integer.parseInt(group3watercount)==3)
                    {
                        damearning = 500;
                    }

                    contentValues.put("crop_id",offlineg3idslist.get(k));
                    contentValues.put("community_id",offlineCommunityId);
                    contentValues.put("facilitator_id",userId);
                    contentValues.put("community_group_id",groupid_array.get(2));
                    contentValues.put("roundnumber",playerRoundNo);
                    contentValues.put("player_id",group3playerid);
                    contentValues.put("player_position",group3playeposition);
                    contentValues.put("player_crop",group3playercrop);
                    contentValues.put("water_used",group3watercount);
                    contentValues.put("dam_earning",damearning);
                    contentValues.put("ip_address",ip);
                    contentValues.put("game_status","1");
                    contentValues.put("crop_status","1");

                    Boolean checkinsert2 = db.insertplayerCropdata(contentValues);

                    if(checkinsert2)
                        cropinsertCount++;
                    else
                        cropinsertCount = 0;
                }

                // Only fifteen successful inserts in a row reach 15, for example 5 + 5 + 5. Any
                // failed insert resets the count to 0, and the rows after it cannot reach 15
                // within this call. The count is a field and is not zeroed in this method, so it
                // starts from whatever earlier calls left.
                if(cropinsertCount == 15)
                {
                    Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                    cropSelectSubmit.setEnabled(true);

                    Fragment grWaterResult = new GrWaterRoundSummaryFragment();
                    Bundle bundle = new Bundle();
                    // The summary receives the round under the key "roundNumber".
                    bundle.putString("roundNumber",playerRoundNo);
                    grWaterResult.setArguments(bundle);
                    // getActivity() is used without a check, so this needs the fragment to be
                    // attached.
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.grframe_container,grWaterResult);
                    // Adding to the back stack lets Back return to this selection screen from the
                    // summary.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            }

            catch (Exception ex) { ex.printStackTrace(); }
        }
    }


    private void updateViews(String languageCode)
    {
        // Labels are read through the resources of the context returned for languageCode, so they
        // follow that language.
        Context context = LocaleHelper.setLocale(getActivity(),languageCode);
        Resources resources = context.getResources();

        getActivity().setTitle(resources.getString(R.string.cropsel));
        // The round is shown after the label and a space, for example the label followed by " 2".
        roundCount.setText(resources.getString(R.string.amtroundcnt) + " " + playerRoundNo);
        finalresultBtn.setText(resources.getString(R.string.aggreres));
        group1dettxt.setText(resources.getString(R.string.amtg1det));
        group2dettxt.setText(resources.getString(R.string.amtg2det));
        group3dettxt.setText(resources.getString(R.string.amtg3det));
        cropSelectSubmit.setText(resources.getString(R.string.subbtn));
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
