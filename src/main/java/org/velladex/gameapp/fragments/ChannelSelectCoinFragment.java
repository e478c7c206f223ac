/*
 * Records a Head or Tail coin result for each group of an offline community in the current round,
 * then opens the crop instruction screen with a summary. onCreateView reads the user, community
 * and group data from the default SharedPreferences. It shows one or two group selectors depending
 * on the group count stored in the channel database, and collects the group ids from the stored
 * groupsdata JSON. On submit, coinSubmit replaces each group's row for the round in
 * channel_coin_result, reads the stored choices back to work out an irrigation count per group,
 * and moves on only when every expected insert succeeded. The language menu saves a new language
 * and relabels the views through updateViews.
 */
package org.velladex.gameapp.fragments;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.wifi.WifiInfo;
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
import org.velladex.gameapp.database.ChannelDataBaseHandler;

/**
 * Expects fragment arguments holding channelroundNumber, which the start game screen supplies and
 * which is passed on unchanged to the crop instruction screen.
 */
public class ChannelSelectCoinFragment extends Fragment {

    private RadioGroup coinSelectG1Rg,coinSelectG2Rg;
    private RadioButton coinSelectG1RadioBtn, coinSelectG2RadioBtn,g1coinHeadRb,g1coinTailRb,g2coinHeadRb,g2coinTailRb;
    private Button coinSubmitBtn;
    private TextView roundCount,amtg1text,group1text,amtg2text,group2text;

    private ChannelDataBaseHandler db;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private LinearLayout coinSelG1LL,coinSelG2LL;

    /**
     * The community's group count as text from the database; only "1" and "2" change the layout or
     * let a submit move on.
     */
    String groupCount;

    /**
     * playerRoundNo comes from the fragment arguments; the ids and the groupPlayers JSON come from
     * SharedPreferences in onCreateView.
     */
    private String playerRoundNo,userId,offlineCommunityId,groupPlayers, selectLang;
    private Long timeinlong;
    /**
     * Group ids in the order of the stored groupsdata array, with a JSON null id kept as "0". Its
     * size, not groupCount, decides how many coin records a submit builds.
     */
    private ArrayList<String> groupid_array = new ArrayList<String>();
    private String playeramt1, selectedLang;
    /**
     * Counts the successful inserts of one submit; coinSubmit resets it at its start and compares
     * it with groupCount to decide whether to move on.
     */
    int amountinsertcount;

    /**
     * setHasOptionsMenu is what makes the fragment receive onCreateOptionsMenu and
     * onOptionsItemSelected for the language menu.
     */
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment

        View v = inflater.inflate(R.layout.fragment_channel_select_coin, container, false);

        getActivity().setTitle("Coin Result");
        db = new ChannelDataBaseHandler(getActivity());
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();

        // A missing key falls back to an empty string. An empty groupPlayers makes the JSON parse
        // below throw; the exception is caught, and groupid_array stays empty.
        userId = preferences.getString("navuserid","");
        offlineCommunityId = preferences.getString("channelofflinecommunityId","");
        groupPlayers = preferences.getString("channelofflinegroupplayers","");

        selectLang = preferences.getString("langselection","");
        coinSubmitBtn = (Button)v.findViewById(R.id.channelcoinSubmit);
        roundCount = (TextView)v.findViewById(R.id.coinroundcount);
        amtg1text = (TextView)v.findViewById(R.id.coinamtg1det);
        group1text = (TextView)v.findViewById(R.id.realgroup1coinTxt);
        amtg2text = (TextView)v.findViewById(R.id.coinamtg2det);
        group2text = (TextView)v.findViewById(R.id.realgroup2coinTxt);

        coinSelectG1Rg = (RadioGroup)v.findViewById(R.id.group1coinRg);
        coinSelectG2Rg = (RadioGroup)v.findViewById(R.id.group2coinRg);

        g1coinHeadRb = (RadioButton)v.findViewById(R.id.g1coinHeadRb);
        g1coinTailRb = (RadioButton)v.findViewById(R.id.g1coinTailRb);
        g2coinHeadRb = (RadioButton)v.findViewById(R.id.g2coinHeadRb);
        g2coinTailRb = (RadioButton)v.findViewById(R.id.g2coinTailRb);

        coinSelG1LL = (LinearLayout)v.findViewById(R.id.coinG1selLL);
        coinSelG2LL = (LinearLayout)v.findViewById(R.id.coinG2selLL);

        // Each press runs the whole submit again, so a second press replaces the rows of the first
        // for the same groups and round.
        coinSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coinSubmit();
            }
        });
        //Transferring round count from previous fragment

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            playerRoundNo = bundle.getString("channelroundNumber");
        }

        // Any value other than "1" or "2" leaves both selector layouts as the layout XML declares
        // them.
        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);
        if(groupCount.equalsIgnoreCase("1")){
            coinSelG1LL.setVisibility(View.VISIBLE);
            coinSelG2LL.setVisibility(View.GONE);
        }
        else if(groupCount.equalsIgnoreCase("2")){
            coinSelG1LL.setVisibility(View.VISIBLE);
            coinSelG2LL.setVisibility(View.VISIBLE);
        }

        // The field outlives the view, so clearing it keeps a recreated view from adding the same
        // ids twice.
        groupid_array.clear();
        try {
            JSONObject groupobject = new JSONObject(groupPlayers);

            JSONArray groupsdata = groupobject.getJSONArray("groupsdata");

            for(int i=0; i < groupsdata.length(); i++) {
                JSONObject currentgroupdata = groupsdata.getJSONObject(i);
                Log.e("GA---------------L", String.valueOf(groupsdata.length()));
                String currentgroupid = currentgroupdata.getString("group_id");
                // getString returns a JSON null as the text "null", so that case is matched by
                // value and stored as "0".
                if (currentgroupid == null || currentgroupid.equals("null")) {

                    currentgroupid = "0";
                    groupid_array.add(currentgroupid);
                } else {
                    groupid_array.add(currentgroupid);
                }

            }
        }
        catch(Exception ex){
            ex.printStackTrace();
        }

        // Any stored value except "English", including an empty one, selects the "hn" resources.
        if(selectLang.equalsIgnoreCase("English")) {
            updateViews("en");
        }
        else{
            updateViews("hn");
        }

        return v;
    }

    /**
     * Builds a context whose resources use the given language through LocaleHelper, then relabels
     * the round label, the group texts and the submit button. The round label appends
     * playerRoundNo, so the arguments must be read before this runs.
     */
    private void updateViews(String languageCode){
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();

        roundCount.setText(resources.getString(R.string.amtroundcnt)+" "+playerRoundNo);
        amtg1text.setText(resources.getString(R.string.amtg1det));
        amtg2text.setText(resources.getString(R.string.amtg2det));
        group1text.setText(resources.getString(R.string.coing1txt));
        group2text.setText(resources.getString(R.string.coing2txt));
        coinSubmitBtn.setText(resources.getString(R.string.subbtn));

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * commit writes synchronously, so the new language is stored before the views are relabeled:
     * item1 stores Hindi and uses "hn", item2 stores English and uses "en".
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        /**
         * Update language preferences at sharepreferences
         */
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

    /**
     * The counter starts at zero on every call, so only the inserts of this press decide whether
     * the screen moves on.
     */
    private void coinSubmit(){
        amountinsertcount = 0;

        // The device's Wi-Fi IPv4 address, formatted as dotted text, is stored with every row of
        // this submit.
        WifiManager wifimanager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifimanager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        String getipAddress = Formatter.formatIpAddress(ipAddress);
        String channelcoinId1,channelcoinId2;

        String CapitalCHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String NumberChars = "0123456789";

        // Both ids share this millisecond timestamp and the user id and differ only in their
        // six-character suffix, giving for user 42 something like <millis>-42-K3QZ7A.
        timeinlong = System.currentTimeMillis();

        // Each id draws its letters and digits from its own pair of shuffles, so the two suffixes
        // are built independently.
        String shuffledChars = NetworkUtil.shuffle(CapitalCHARS);
        String shuffledNumbers = NetworkUtil.shuffle(NumberChars);
        String shuffledChars1 = NetworkUtil.shuffle(CapitalCHARS);
        String shuffledNumbers1 = NetworkUtil.shuffle(NumberChars);

        // four letters and two digits, shuffled together
        String randomString = NetworkUtil.shuffle(shuffledChars.substring(0, 4) + shuffledNumbers.substring(0, 2));

        channelcoinId1 = timeinlong+ "-" + userId +"-"+randomString;

        String randomString1 = NetworkUtil.shuffle(shuffledChars1.substring(0, 4) + shuffledNumbers1.substring(0, 2));

        channelcoinId2 = timeinlong+ "-" + userId +"-"+randomString1;


        // radio buttons for group1 and group2

        int group1Id = coinSelectG1Rg.getCheckedRadioButtonId();
        // With nothing checked, the choice stays null. JSONObject.put with a null value leaves the
        // key out, so getString below throws for that record; the record is then not inserted, and
        // the submit does not move on.
        coinSelectG1RadioBtn = (RadioButton) coinSelectG1Rg.findViewById(group1Id);
        String group1val = null;
        if( coinSelectG1RadioBtn!=null)
            group1val =  coinSelectG1RadioBtn.getText().toString();



        // For a one-group community this selector is hidden, but it is read only if a second group
        // id exists.
        int group2Id = coinSelectG2Rg.getCheckedRadioButtonId();
        coinSelectG2RadioBtn = (RadioButton) coinSelectG2Rg.findViewById(group2Id);
        String group2val = null;
        if( coinSelectG2RadioBtn!=null)
            group2val =  coinSelectG2RadioBtn.getText().toString();



        JSONArray alldata = new JSONArray();

        try {

            // At most two records are built: the first group id is paired with group 1's selector
            // and the second with group 2's.
            if (groupid_array.size() > 0) {

                JSONObject jsonobject = new JSONObject();
                jsonobject.put("coin_id", channelcoinId1);
                jsonobject.put("community_id", offlineCommunityId);
                jsonobject.put("facilitator_id", userId);
                jsonobject.put("community_group_id", groupid_array.get(0));
                jsonobject.put("roundnumber", playerRoundNo);
                jsonobject.put("coin_choice", group1val);
                alldata.put(jsonobject);

            }

            if (groupid_array.size() > 1) {

                JSONObject jsonobject1 = new JSONObject();
                jsonobject1.put("coin_id", channelcoinId2);
                jsonobject1.put("community_id", offlineCommunityId);
                jsonobject1.put("facilitator_id", userId);
                jsonobject1.put("community_group_id", groupid_array.get(1));
                jsonobject1.put("roundnumber", playerRoundNo);
                jsonobject1.put("coin_choice", group2val);
                alldata.put(jsonobject1);
            }

            // Each record is copied into ContentValues along with the IP address and status flags
            // of "1". A JSONException skips only that record.
            for (int i = 0; i < alldata.length(); i++) {
                ContentValues cv = new ContentValues();

                try {

                    JSONObject singleval = alldata.getJSONObject(i);
                    String coinid = singleval.getString("coin_id");
                    String comniystyid = singleval.getString("community_id");
                    String faciltyid = singleval.getString("facilitator_id");
                    String grounid = singleval.getString("community_group_id");
                    String rndno = singleval.getString("roundnumber");
                    String coinval = singleval.getString("coin_choice");

                    cv.put("coin_id", coinid);
                    cv.put("community_id", comniystyid);
                    cv.put("facilitator_id", faciltyid);
                    cv.put("community_group_id", grounid);
                    cv.put("roundnumber", rndno );
                    cv.put("coin_choice", coinval);
                    cv.put("ip_address", getipAddress);
                    cv.put("game_status", "1");
                    cv.put("coin_status", "1");

                    // A row kept from an earlier submit of this round is replaced: one row per group and round.
                    db.getWritableDatabase().delete("channel_coin_result",
                            "community_group_id = ? and roundnumber = ? and game_status = 1", new String[]{grounid, rndno});
                    // A successful insert raises the counter. A failed one shows a toast, and the
                    // loop still goes on to the next group.
                    Boolean checkinsert =db.insertAmountdata(cv);

                    if (checkinsert == true) {
                        amountinsertcount++;
                    } else {
                        Toast.makeText(getActivity(), "Coin result is not inserted", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }// end of for loop
            // Group ids of this community and user from the database. The lookups below index this
            // list rather than groupid_array, so it needs at least as many entries as
            // groupid_array has. A null cursor leaves it empty.
            List<String> communitygroupidslist = new ArrayList<String>();
            Cursor communitygrouids = db.getCommunitygroupnameidData(offlineCommunityId, userId);
            if (communitygrouids != null) {

                communitygrouids.moveToFirst();
                for (int i = 0; i < communitygrouids.getCount(); i++) {
                    String groupId = communitygrouids.getString(communitygrouids.getColumnIndex("group_id"));
                    String groupName = communitygrouids.getString(communitygrouids.getColumnIndex("group_name"));
                    communitygroupidslist.add(groupId);
                    communitygrouids.moveToNext();
                }
                Log.e("community idsss-->", String.valueOf(communitygroupidslist.size()));

            }

            // "0" is kept when no stored coin row is found for a group, so such a group matches
            // neither Head nor Tail.
            String g1coinChoice = "0",g2coinChoice="0";

            // shared by both groups: group2 keeps group1's count unless its own choice is Head or Tail
            Integer irrigationsCount = 0;

            JSONObject group1object = new JSONObject();
            JSONObject group2object = new JSONObject();

            if(groupid_array.size() > 0) {

                // The choice is read back from the table instead of taken from group1val, so the
                // summary reflects what was actually stored for this group and round.
                Cursor g1amount = db.getg1realtotalamount(communitygroupidslist.get(0), playerRoundNo);

                if (g1amount.moveToFirst()) {

                    g1coinChoice = g1amount.getString(g1amount.getColumnIndex("coin_choice"));

                }

                // The comparison ignores case: Head sets 14 and Tail sets 20, and any other text
                // keeps the current count.
                if(g1coinChoice.equalsIgnoreCase("Head")){
                  irrigationsCount = 14;
                }
                else if(g1coinChoice.equalsIgnoreCase("Tail")){
                    irrigationsCount = 20;
                }

                // The group's member data comes from the database as a JSON array and is nested
                // under totalmembers.
                JSONArray grup1jsontotalmembers = db.getg1totaldata(communitygroupidslist.get(0));

                JSONObject totalpval = new JSONObject();
                try {
                    totalpval.put("amount", g1coinChoice);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // no_of_irrigations is stored as text, for example "14" after a stored Head.
                try {
                    group1object.put("group_id", communitygroupidslist.get(0));
                    group1object.put("group_name", "Group1");
                    group1object.put("no_of_irrigations", String.valueOf(irrigationsCount));
                    group1object.put("totalmembers", grup1jsontotalmembers);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }//end of g1 amount



            // Repeats the first group's steps with the second list entry, using the same two
            // database lookups.
            if(groupid_array.size() > 1) {
                Cursor g2amount = db.getg1realtotalamount(communitygroupidslist.get(1), playerRoundNo);

                if (g2amount.moveToFirst()) {

                    g2coinChoice = g2amount.getString(g2amount.getColumnIndex("coin_choice"));

                }


                // For example, Head for group 1 and Tail for group 2 give 14 and 20; if group 2
                // has no stored row, it takes group 1's 14.
                if(g2coinChoice.equalsIgnoreCase("Head")){
                    irrigationsCount = 14;
                }
                else if(g2coinChoice.equalsIgnoreCase("Tail")){
                    irrigationsCount = 20;
                }

                JSONArray grup2jsontotalmembers = db.getg1totaldata(communitygroupidslist.get(1));

                JSONObject totalg2val = new JSONObject();
                try {

                    totalg2val.put("amount", g2coinChoice);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    group2object.put("group_id", communitygroupidslist.get(1));
                    group2object.put("group_name", "Group2");
                    group2object.put("no_of_irrigations", String.valueOf(irrigationsCount));
                    group2object.put("totalmembers", grup2jsontotalmembers);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }//end of g2 amount
            Log.e("total amount--->", String.valueOf(g1coinChoice));
            Log.e("Group1total dataaaa--->",group1object.toString());
            // Both group objects are always added, so for one group the array ends with an empty
            // object.
            JSONArray groupsdata = new JSONArray();

            groupsdata.put(group1object);
            groupsdata.put(group2object);

            // Gives {"groupdata":[{group_id, group_name, no_of_irrigations, totalmembers}, ...]},
            // which is passed on as text under gameJson.
            JSONObject totalDataObject = new JSONObject();
            try {
                totalDataObject.put("groupdata", groupsdata);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("total dataaaa--->",totalDataObject.toString());
            // The screen moves on only when every expected row of this press was inserted: one row
            // for group count "1" and two for "2". Otherwise it stays here, so the user can submit
            // again, and the delete above replaces the earlier rows.
            if(groupCount.equalsIgnoreCase("1")){
                if(amountinsertcount==1){
                    Toast.makeText(getActivity(), "Amount Inserted Successfully", Toast.LENGTH_SHORT).show();
                    coinSubmitBtn.setEnabled(true);
                    ChannelCropInstrFragment startGame = new ChannelCropInstrFragment();
                    Bundle args = new Bundle();

                    args.putString("gameJson", totalDataObject.toString());
                    args.putString("channelroundNumber", playerRoundNo);
                    startGame.setArguments(args);
                    // replace together with addToBackStack lets Back return to this screen.
                    FragmentTransaction frmgr =getActivity().getSupportFragmentManager().beginTransaction();
                    frmgr.replace(R.id.channelframe_container, startGame);
                    frmgr.addToBackStack(null);
                    frmgr.commit();
                }
            }
            else if(groupCount.equalsIgnoreCase("2")){
                // The same hand-off as the one-group case, but it needs both inserts of this press
                // to have succeeded.
                if(amountinsertcount==2){
                    Toast.makeText(getActivity(), "Amount Inserted Successfully", Toast.LENGTH_SHORT).show();
                    coinSubmitBtn.setEnabled(true);
                    ChannelCropInstrFragment startGame = new ChannelCropInstrFragment();
                    Bundle args = new Bundle();

                    args.putString("gameJson", totalDataObject.toString());
                    args.putString("channelroundNumber", playerRoundNo);
                    startGame.setArguments(args);
                    FragmentTransaction frmgr =getActivity().getSupportFragmentManager().beginTransaction();
                    frmgr.replace(R.id.channelframe_container, startGame);
                    frmgr.addToBackStack(null);
                    frmgr.commit();
                }
            }

        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }

    }


}
