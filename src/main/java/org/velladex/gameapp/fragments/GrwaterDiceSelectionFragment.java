/*
 * Records one water dice result per community group for the current round, then moves on to crop
 * selection. onCreateView loads the group count and the ordered group ids of the offline
 * community, shows one, two or three spinner rows to match the count, and applies the saved
 * language. On submit, diceSelSubmit generates an id per group and inserts one row for each shown
 * group, pairing the n-th spinner with the n-th group id; only when every insert reports success
 * does it open GrWaterCropSelectionFragment with the same round number, otherwise it stays here
 * with a failure toast.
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
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.GroundWaterDataBaseHandler;

public class GrwaterDiceSelectionFragment extends Fragment{

    TextView diceSelRoundNumber,group1diceselTxt,group2diceselTxt,group3diceselTxt;
    Button diceSelSubmitBtn;
    Spinner group1diceselSpi,group2diceselSpi,group3diceselSpi;
    /**
     * groupCount is the string read from the database for this community; the values 1, 2 and 3
     * decide both which rows are visible and how many rows a submit writes.
     */
    String playerRoundNo,groupCount;
    GroundWaterDataBaseHandler db;
    /**
     * offlineCommunityId keys every read, delete and insert on this screen; userId is stored as
     * the facilitator id and embedded in each dice id.
     */
    private String communityId,offlineCommunityId,userId;
    LinearLayout diceSelG1Layout,diceSelG2Layout,diceSelG3Layout;
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private String finalresultjson;
    String selectLang;
    /**
     * Holds the three ids generated by the latest submit; index i is used for group i+1, and ids
     * beyond the group count are not written.
     */
    private List<String>diceid_array=new ArrayList<>();
    /**
     * Count of inserts that returned true in the current submit; navigation requires it to equal
     * the group count.
     */
    int rescount;
    /**
     * Group ids in cursor order: position 0 pairs with the first spinner, 1 with the second and 2
     * with the third.
     */
    List<String> comgroupids=new ArrayList<>();
    /**
     * Millisecond time captured once per submit and shared by all three ids.
     */
    private Long timeinlong;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootview = inflater.inflate(R.layout.fragment_grwater_dice_selection, container, false);
        getActivity().setTitle("Dice Selection");
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        // The database handler is created with the view and used by every query, delete and insert
        // below.
        db=new GroundWaterDataBaseHandler(getActivity());
        communityId = preferences.getString("communityId", "");
        userId = preferences.getString("navuserid","");
        offlineCommunityId = preferences.getString("grofflinecommunityId", "");
        selectLang = preferences.getString("langselection", "");

        Bundle args = getArguments();
        if (args != null) {
            playerRoundNo = args.getString("roundNumber");
            // The arguments bundle is kept, so a later read of it on this instance finds the same
            // round number.
        }

        // Loaded before the layouts are looked up because the visibility branch below depends on
        // it.
        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);

        group1diceselTxt=(TextView)rootview.findViewById(R.id.grg1diceselTxt);
        group2diceselTxt=(TextView)rootview.findViewById(R.id.grg2diceselTxt);
        group3diceselTxt=(TextView)rootview.findViewById(R.id.grg3diceselTxt);
        diceSelRoundNumber=(TextView)rootview.findViewById(R.id.diceselRoundNumber);

        group1diceselSpi=(Spinner)rootview.findViewById(R.id.grg1diceSelspi);
        group2diceselSpi=(Spinner)rootview.findViewById(R.id.grg2diceSelspi);
        group3diceselSpi=(Spinner)rootview.findViewById(R.id.grg3diceSelspi);

        diceSelG1Layout=(LinearLayout) rootview.findViewById(R.id.grG1diceSelLL);
        diceSelG2Layout=(LinearLayout) rootview.findViewById(R.id.grG2diceSelLL);
        diceSelG3Layout=(LinearLayout)rootview.findViewById(R.id.grG3diceSelLL);

        diceSelSubmitBtn=(Button)rootview.findViewById(R.id.diceSelsubmitbtn);

        // A value outside 1, 2 and 3 matches none of these branches, leaving the three layouts as
        // inflated.
        if (groupCount.equalsIgnoreCase("1")){
            diceSelG1Layout.setVisibility(View.VISIBLE);
            diceSelG2Layout.setVisibility(View.GONE);
            diceSelG3Layout.setVisibility(View.GONE);
        } else if (groupCount.equalsIgnoreCase("2")){
            diceSelG1Layout.setVisibility(View.VISIBLE);
            diceSelG2Layout.setVisibility(View.VISIBLE);
            diceSelG3Layout.setVisibility(View.GONE);
        } else if (groupCount.equalsIgnoreCase("3")){
            diceSelG1Layout.setVisibility(View.VISIBLE);
            diceSelG2Layout.setVisibility(View.VISIBLE);
            diceSelG3Layout.setVisibility(View.VISIBLE);
        }

        try {
            // Rows are filtered by offline community and facilitator; their order fixes which
            // group each spinner value is stored under, so a submit with two groups needs at least
            // two ids here.
            Cursor communitygroupnameidData = db.getCommunitygroupnameidData( offlineCommunityId,userId);
            if (communitygroupnameidData != null) {
                communitygroupnameidData.moveToFirst();
                // Bounded by getCount after moveToFirst, so an empty cursor adds no ids and each
                // row adds exactly one.
                for (int i = 0; i<communitygroupnameidData.getCount(); i++) {
                    String groupId = communitygroupnameidData.getString(communitygroupnameidData.getColumnIndex("group_id"));
                    String groupname = communitygroupnameidData.getString(communitygroupnameidData.getColumnIndex("group_name"));
                    comgroupids.add(groupId);
                    communitygroupnameidData.moveToNext();
                }
                Log.e("community idsss-->",String.valueOf(comgroupids.size()));
            }
        } catch (Exception e) {
            // A failure while reading is only printed; ids added before it stay in the list and
            // the screen still loads.
            e.printStackTrace();
        }

        diceSelSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diceSelSubmit();
            }
        });

        // English selects en; every other value, including an unset preference, selects hn.
        if(selectLang.equalsIgnoreCase("English")){
            updateViews("en");
        } else {
            updateViews("hn");
        }

        return rootview;
    }

    //Action bar options menu
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }

    //update views method
    private void updateViews(String languageCode) {

        // Builds a context for the chosen locale through LocaleHelper and re-reads all labels from
        // its resources, replacing the fixed title set earlier in onCreateView.
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.headdiceres));
        // The round line appends the round number to the localized prefix with one space, e.g.
        // prefix P and round 3 give P 3.
        diceSelRoundNumber.setText(resources.getString(R.string.amtroundcnt)+" "+playerRoundNo);
        diceSelSubmitBtn.setText(resources.getString(R.string.subbtn));
        group1diceselTxt.setText(resources.getString(R.string.g1diceres));
        group2diceselTxt.setText(resources.getString(R.string.g2diceres));
        group3diceselTxt.setText(resources.getString(R.string.g3diceres));

    }


    //onOptionsItemSeleted method
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.item1:
                // Saved synchronously before relabelling, so later screens read the same choice.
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

    private void diceSelSubmit(){

        // All three spinners are read even when fewer groups are shown; only the values of shown
        // groups are written.
        String group1DiceValue= group1diceselSpi.getSelectedItem().toString();
        String group2DiceValue= group2diceselSpi.getSelectedItem().toString();
        String group3DiceValue= group3diceselSpi.getSelectedItem().toString();

        // The Wi-Fi address is fetched through the application context and stored in every row;
        // without a Wi-Fi connection it is 0, which formats as 0.0.0.0.
        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

        String RANDOM_STRING_1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String RANDOM_NUM_1 = "0123456789";
        String RANDOM_STRING_2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String RANDOM_NUM_2 = "0123456789";
        String RANDOM_STRING_3 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String RANDOM_NUM_3 = "0123456789";

        // Each id gets its own NetworkUtil.shuffle calls on the alphabet and the digits, so the
        // three random parts are produced separately.
        String RANDOM_STRING_11 = NetworkUtil.shuffle(RANDOM_STRING_1);
        String RANDOM_NUM_11 = NetworkUtil.shuffle(RANDOM_NUM_1);

        String RANDOM_STRING_22 = NetworkUtil.shuffle(RANDOM_STRING_2);
        String RANDOM_NUM_22 = NetworkUtil.shuffle(RANDOM_NUM_2);

        String RANDOM_STRING_33 = NetworkUtil.shuffle(RANDOM_STRING_3);
        String RANDOM_NUM_33 = NetworkUtil.shuffle(RANDOM_NUM_3);

        // The first four characters of the letter string and the first two of the digit string,
        // each after NetworkUtil.shuffle, form a six-character part, e.g. QXBA plus 73 gives
        // QXBA73, which passes through shuffle once more below.
        String Rand1 = RANDOM_STRING_11.substring(0, 4) + RANDOM_NUM_11.substring(0, 2);
        String Rand2 = RANDOM_STRING_22.substring(0, 4) + RANDOM_NUM_22.substring(0, 2);
        String Rand3 = RANDOM_STRING_33.substring(0, 4) + RANDOM_NUM_33.substring(0, 2);

        String RandFULL1 = NetworkUtil.shuffle(Rand1);
        String RandFULL2 = NetworkUtil.shuffle(Rand2);
        String RandFULL3 = NetworkUtil.shuffle(Rand3);

        // Taken once so all three ids share one time prefix and differ only in their random part.
        timeinlong = System.currentTimeMillis();

        // Ids take the form time-userId-random, e.g. a time of 1234, user 5 and part 7XQ3BA give
        // 1234-5-7XQ3BA.
        String diceid1=timeinlong+"-"+userId+"-"+RandFULL1;
        String diceid2=timeinlong+"-"+userId+"-"+RandFULL2;
        String diceid3=timeinlong+"-"+userId+"-"+RandFULL3;

        // Both are reset so ids and counts from an earlier submit never carry into this one.
        diceid_array.clear();
        rescount = 0;
        // A submit again for this round, after Back or a failed insert, replaces the rows of the
        // earlier one.
        db.getWritableDatabase().delete("groundwater_dice_selection", "community_id = ? and roundnumber = ?", new String[]{offlineCommunityId, String.valueOf(playerRoundNo)});
        // All three ids are added whatever the group count, keeping indexes 0 to 2 valid for every
        // branch.
        diceid_array.add(diceid1);
        diceid_array.add(diceid2);
        diceid_array.add(diceid3);

        // One group: one row, built from the first spinner, the first id and the first group id.
        if(groupCount.equalsIgnoreCase("1")){

            ContentValues dicevalues=new ContentValues();
            dicevalues.put("water_dice_ID",diceid_array.get(0));
            dicevalues.put("community_id",offlineCommunityId);
            dicevalues.put("facilitator_id",userId);
            dicevalues.put("community_group_id",comgroupids.get(0));
            dicevalues.put("water_dice_value",group1DiceValue);
            dicevalues.put("roundnumber",playerRoundNo);
            dicevalues.put("ip_address",ip);
            // game_status and water_status are written as 1 on every row this screen inserts.
            dicevalues.put("game_status","1");
            dicevalues.put("water_status","1");

            // The boolean returned by insertplayerDicedata is the only success signal; a false
            // result leaves rescount unchanged.
            Boolean inseredornot= db.insertplayerDicedata(dicevalues);
            if(inseredornot == true){
                rescount++;
            }

            // Navigation happens only after the single insert succeeded; otherwise the failure
            // toast shows and the user can submit again from this screen.
            if(rescount==1){
                Toast.makeText(getActivity()," Data inserted Successfully ",Toast.LENGTH_SHORT).show();
                Fragment fragment = new GrWaterCropSelectionFragment();
                // replacing the fragment
                Bundle args = new Bundle();
                args.putString("roundNumber", playerRoundNo);
                fragment.setArguments(args);
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.grframe_container, fragment);
                // With the transaction on the back stack, Back returns to this screen, where a new
                // submit starts again from the delete above.
                ft.addToBackStack(null);
                ft.commit();
            } else {
                Toast.makeText(getActivity()," Data not inserted Successfully ",Toast.LENGTH_SHORT).show();
            }

        } else if(groupCount.equalsIgnoreCase("2")){
            ContentValues dicevalues=new ContentValues();
            dicevalues.put("water_dice_ID",diceid_array.get(0));
            dicevalues.put("community_id",offlineCommunityId);
            dicevalues.put("facilitator_id",userId);
            dicevalues.put("community_group_id",comgroupids.get(0));
            dicevalues.put("water_dice_value",group1DiceValue);
            dicevalues.put("roundnumber",playerRoundNo);
            dicevalues.put("ip_address",ip);
            dicevalues.put("game_status","1");
            dicevalues.put("water_status","1");
            // The second row is inserted even if the first failed, so rescount counts each insert
            // separately.
            Boolean inseredornot= db.insertplayerDicedata(dicevalues);

            if(inseredornot ==true ){
                rescount++;
            }

            ContentValues dicevalues2=new ContentValues();
            dicevalues2.put("water_dice_ID",diceid_array.get(1));
            dicevalues2.put("community_id",offlineCommunityId);
            dicevalues2.put("facilitator_id",userId);
            dicevalues2.put("community_group_id",comgroupids.get(1));
            dicevalues2.put("water_dice_value",group2DiceValue);
            dicevalues2.put("roundnumber",playerRoundNo);
            dicevalues2.put("ip_address",ip);
            dicevalues2.put("game_status","1");
            dicevalues2.put("water_status","1");
            Boolean inseredornot2= db.insertplayerDicedata(dicevalues2);

            if(inseredornot2 ==true ){
                rescount++;
            }

            // Both inserts must succeed; with one success out of two, rescount is 1, the failure
            // toast shows and the stored row stays until the next submit deletes it.
            if(rescount==2){
                Toast.makeText(getActivity()," Data inserted Successfully ",Toast.LENGTH_SHORT).show();
                Fragment fragment = new GrWaterCropSelectionFragment();
                // replacing the fragment
                Bundle args = new Bundle();
                args.putString("roundNumber", playerRoundNo);
                fragment.setArguments(args);
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.grframe_container, fragment);
                ft.addToBackStack(null);
                ft.commit();
            } else {
                Toast.makeText(getActivity()," Data not inserted Successfully ",Toast.LENGTH_SHORT).show();
            }


        } else if(groupCount.equalsIgnoreCase("3")){
            ContentValues dicevalues=new ContentValues();
            dicevalues.put("water_dice_ID",diceid_array.get(0));
            dicevalues.put("community_id",offlineCommunityId);
            dicevalues.put("facilitator_id",userId);
            dicevalues.put("community_group_id",comgroupids.get(0));
            dicevalues.put("water_dice_value",group1DiceValue);
            dicevalues.put("roundnumber",playerRoundNo);
            dicevalues.put("ip_address",ip);
            dicevalues.put("game_status","1");
            dicevalues.put("water_status","1");
            Boolean inseredornot= db.insertplayerDicedata(dicevalues);

            if(inseredornot ==true ){
                rescount++;
            }

            ContentValues dicevalues2=new ContentValues();
            dicevalues2.put("water_dice_ID",diceid_array.get(1));
            dicevalues2.put("community_id",offlineCommunityId);
            dicevalues2.put("facilitator_id",userId);
            dicevalues2.put("community_group_id",comgroupids.get(1));
            dicevalues2.put("water_dice_value",group2DiceValue);
            dicevalues2.put("roundnumber",playerRoundNo);
            dicevalues2.put("ip_address",ip);
            dicevalues2.put("game_status","1");
            dicevalues2.put("water_status","1");
            Boolean inseredornot2= db.insertplayerDicedata(dicevalues2);

            if(inseredornot2 ==true ){
                rescount++;
            }

            ContentValues dicevalues3=new ContentValues();
            dicevalues3.put("water_dice_ID",diceid_array.get(2));
            dicevalues3.put("community_id",offlineCommunityId);
            dicevalues3.put("facilitator_id",userId);
            dicevalues3.put("community_group_id",comgroupids.get(2));
            dicevalues3.put("water_dice_value",group3DiceValue);
            dicevalues3.put("roundnumber",playerRoundNo);
            dicevalues3.put("ip_address",ip);
            dicevalues3.put("game_status","1");
            dicevalues3.put("water_status","1");
            Boolean inseredornot3= db.insertplayerDicedata(dicevalues3);

            if(inseredornot3 ==true ){
                rescount++;
            }

            // Only rescount 3 moves on; for example two successes and one failure give 2 and keep
            // the user here.
            if(rescount==3){
                Toast.makeText(getActivity()," Data inserted Successfully ",Toast.LENGTH_SHORT).show();
                Fragment fragment = new GrWaterCropSelectionFragment();
                // replacing the fragment
                Bundle args = new Bundle();
                args.putString("roundNumber", playerRoundNo);
                fragment.setArguments(args);
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.grframe_container, fragment);
                ft.addToBackStack(null);
                ft.commit();
            } else {
                Toast.makeText(getActivity()," Data not inserted Successfully ",Toast.LENGTH_SHORT).show();
            }

        }

    }
}
