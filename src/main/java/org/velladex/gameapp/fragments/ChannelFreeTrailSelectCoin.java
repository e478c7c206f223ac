/*
 * Records the facilitator's Head or Tail coin choice for a round of the channel free trial and
 * hands the result to the crop instructions screen. onCreateView reads the user, community and
 * group list from shared preferences and the round number from the arguments, filling
 * groupid_array before any submit. coinSubmit builds one coin row for the first group and replaces
 * any row with game_status "0" for the same community and round in the local database. It then
 * reads the stored choice back to derive an irrigation count and packs that into groupdata JSON.
 * It navigates to ChannelFreeTrailCropInstrFragment only when that single insert succeeded.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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

public class ChannelFreeTrailSelectCoin extends Fragment {

    private Button coinSubmitBtn;
    private RadioButton coinHead, coinTail;
    private RadioButton coinSelectRadioBtn;
    private TextView roundCount, amtfreeg1text, group1text;
    private RadioGroup coinSelectRg;
    /**
     * Submit time in milliseconds; it leads the generated coin id.
     */
    private Long timeinlong;
    /**
     * Text of the checked radio button; if none is checked, it keeps the value from an earlier
     * submit, or null on the first.
     */
    String coinResult;
    private String selectedLang;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private ChannelDataBaseHandler db;
    private String playeramt1, offlineCommunityId, groupPlayers, userId;
    /**
     * Group ids from the groupsdata preference JSON, with the text "null" stored as "0";
     * coinSubmit uses only index 0.
     */
    private ArrayList<String> groupid_array = new ArrayList<String>();
    private String playerRoundNo;
    private String selectLang;
    /**
     * Successful inserts in the current submit. Navigation happens only when it is exactly 1,
     * and it is reset at the start of each submit.
     */
    int amountinsertcount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_channel_free_trail_select_coin, container, false);
        getActivity().setTitle("Coin Result");

        // Created once per view; coinSubmit uses it for the delete, the insert and the group
        // lookups.
        db = new ChannelDataBaseHandler(getActivity());

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("channelofflinecommunityId", "");
        // JSON text expected to hold a groupsdata array; it is parsed below into groupid_array.
        groupPlayers = preferences.getString("channelofflinegroupplayers", "");
        selectLang = preferences.getString("langselection", "");

        coinSubmitBtn = (Button) v.findViewById(R.id.channelfreetrailcoinSubmit);
        roundCount = (TextView) v.findViewById(R.id.coinfreeroundcount);
        amtfreeg1text = (TextView) v.findViewById(R.id.coinfreetramtg1det);
        group1text = (TextView) v.findViewById(R.id.group1coinTxt);
        coinSelectRg = (RadioGroup) v.findViewById(R.id.freecoinRg);
        coinHead = (RadioButton) v.findViewById(R.id.freecoinHeadRb);
        coinTail = (RadioButton) v.findViewById(R.id.freecoinTailRb);

        // Each tap runs a full coinSubmit; a repeated tap for the same round replaces the earlier
        // row because of the delete inside coinSubmit.
        coinSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                coinSubmit();

            }
        });

        Bundle bundle = this.getArguments();

        if (bundle != null) {

            playerRoundNo = bundle.getString("channelroundNumber");

        }

        try {

            // Any parse failure, including an empty preference string, is caught below and leaves
            // groupid_array with the entries added before the failure.
            JSONObject obj = new JSONObject(groupPlayers);
            JSONArray jsonArr = obj.getJSONArray("groupsdata");
            for (int i = 0; i < jsonArr.length(); i++) {

                JSONObject jsonObj = jsonArr.getJSONObject(i);

                Log.e("GA---------------L",String.valueOf(jsonArr.length()));

                String groupid = jsonObj.getString("group_id");
                // A JSON null comes back from getString as the text "null" and is stored here as
                // "0".
                if (groupid.equals(null) || groupid.equals("null")) {

                    groupid_array.add("0");

                } else {

                    groupid_array.add(groupid);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same rule as the other channel screens: only the stored value "English" gives en, and
        // everything else gives hn.
        if (selectLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }
        return v;
    }

    private void updateViews(String language) {

        // LocaleHelper supplies a context in the requested language, so the labels change in
        // place.
        Context context = LocaleHelper.setLocale(getActivity(), language);
        Resources resources = context.getResources();
            // The round label is the translated prefix, a space, then the round number, for
            // example "... 2" for round 2.
            roundCount.setText(resources.getString(R.string.trailroundcnt)+" "+ playerRoundNo);
        amtfreeg1text.setText(resources.getString(R.string.amtg1det));
        coinSubmitBtn.setText(resources.getString(R.string.subbtn));

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // item1 saves Hindi and item2 saves English before relabeling, so later screens open in
        // the same language.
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

    private void coinSubmit() {

        // IPv4 address of the current Wi-Fi connection, formatted as dotted text by
        // Formatter.formatIpAddress; it is saved with the coin row.
        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ipAddress = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        timeinlong = System.currentTimeMillis();
        amountinsertcount = 0;

        // The random part of the coin id takes the first four characters of the shuffled alphabet
        // and the first two of the shuffled digits, then shuffles those six together.
        String charset1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String s1 = NetworkUtil.shuffle(charset1);

        String charset2 = "0123456789";
        String s2 = NetworkUtil.shuffle(charset2);

        String s3 = s1.substring(0, 4) + s2.substring(0, 2);
        String coinId = NetworkUtil.shuffle(s3);

        // The id has the shape <millis>-<userId>-<six characters>, so ids from one user differ by
        // time and by the random part.
        String generatedcoinid = timeinlong + "-" + userId + "-" + coinId;

        // When nothing is checked, getCheckedRadioButtonId returns -1, findViewById returns null,
        // and the null check leaves coinResult unchanged.
        int selectedId = coinSelectRg.getCheckedRadioButtonId();
        coinSelectRadioBtn = (RadioButton) coinSelectRg.findViewById(selectedId);
        if (null != coinSelectRadioBtn) {
            coinResult = coinSelectRadioBtn.getText().toString();
        }

        JSONArray freeTrailCoinArray = new JSONArray();
        try {

            // Only the first group gets a row, so at most one insert happens per submit.
            if (groupid_array.size() > 0) {

                JSONObject coinJobject = new JSONObject();
                coinJobject.put("coin_id", generatedcoinid);
                coinJobject.put("community_id", offlineCommunityId);
                coinJobject.put("facilitator_id", userId);
                coinJobject.put("community_group_id", groupid_array.get(0));
                coinJobject.put("roundnumber", playerRoundNo);
                coinJobject.put("coin_choice", coinResult);

                freeTrailCoinArray.put(coinJobject);

            }

            // A submit again for this round, after Back, replaces the rows of the earlier one.
            db.getWritableDatabase().delete("channel_coin_result", "community_id = ? and roundnumber = ? and game_status = ?", new String[]{offlineCommunityId, String.valueOf(playerRoundNo), "0"});
            // Each row goes through JSON and back into ContentValues; ip_address, game_status "0"
            // and coin_status "1" are added here. game_status "0" matches the delete filter above,
            // so the row stays replaceable by a later submit.
            for (int i = 0; i < freeTrailCoinArray.length(); i++) {

                ContentValues values = new ContentValues();

                try {

                    JSONObject jsonObj = freeTrailCoinArray.getJSONObject(i);
                    String coinid = jsonObj.getString("coin_id");
                    String communityid = jsonObj.getString("community_id");
                    String facilatorid = jsonObj.getString("facilitator_id");
                    String communitygroupid = jsonObj.getString("community_group_id");
                    String rounumberid = jsonObj.getString("roundnumber");
                    String chooseType = jsonObj.getString("coin_choice");

                    values.put("coin_id", coinid);
                    values.put("community_id", communityid);
                    values.put("facilitator_id", facilatorid);
                    values.put("community_group_id", communitygroupid);
                    values.put("roundnumber", rounumberid);
                    values.put("coin_choice", chooseType);
                    values.put("ip_address", ipAddress);
                    values.put("game_status", "0");
                    values.put("coin_status", "1");

                    // A failed insert shows a toast and leaves the count at 0, which stops
                    // navigation at the end.
                    Boolean status = db.insertAmountdata(values);
                    if (status) {

                        amountinsertcount = amountinsertcount + 1;

                    } else {
                        Toast.makeText(getActivity(), "Nrega is not inserted", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            List<String> community_array = new ArrayList<String>();

            // Group ids for this community and facilitator from the local table; only the first
            // one is used below.
            Cursor c = db.getCommunitygroupnameidData(offlineCommunityId, userId);
            if (c != null) {
                c.moveToFirst();
                // moveToFirst before the loop and moveToNext on each pass walk every row once,
                // with getCount bounding the loop.
                for (int i = 0; i < c.getCount(); i++) {

                    String groupname_id = c.getString(c.getColumnIndex("group_id"));
                    String groupname = c.getString(c.getColumnIndex("group_name"));
                    community_array.add(groupname_id);
                    c.moveToNext();
                }
                Log.e("community idsss-->", String.valueOf(community_array.size()));
            }
            // These defaults stand when either list is empty: g1obj then stays empty but is still
            // wrapped in groupdata.
            int noofirrigations = 0;
            String Fresult = "0";
            JSONArray g1array = null;
            JSONObject g1obj = new JSONObject();

            if (groupid_array.size() > 0 && community_array.size() > 0) {

                // Reads coin_choice from the first row of the cursor for the first group and this
                // round; Fresult keeps "0" when the cursor has no row.
                Cursor total = db.getg1freetotalamount(community_array.get(0), playerRoundNo);
                if (total.moveToFirst()) {
                    Fresult = total.getString(total.getColumnIndex("coin_choice"));
                }

                // Head maps to 14 irrigations, Tail to 20, and anything else, including "0", to 0.
                // For example, a stored "Tail" gives no_of_irrigations "20". The comparison
                // ignores case.
                if (Fresult.equalsIgnoreCase("Head")) {
                    noofirrigations = 14;
                } else if (Fresult.equalsIgnoreCase("Tail")) {
                    noofirrigations = 20;
                }

                // Member data for the first group is placed under totalmembers.
                g1array = db.getg1totaldata(community_array.get(0));

                JSONObject g1groupinvest = new JSONObject();
                try {
                    g1groupinvest.put("amount", Fresult);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    // These keys are what ChannelFreeTrailCropInstrFragment reads, and it needs
                    // no_of_irrigations in each groupdata entry.
                    g1obj.put("group_id", community_array.get(0));
                    g1obj.put("group_name", "Group1");
                    g1obj.put("no_of_irrigations", String.valueOf(noofirrigations));
                    g1obj.put("totalmembers", g1array);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            Log.e("total amount--->", String.valueOf(Fresult));
            Log.e("Group1total dataaaa--->", g1obj.toString());

            JSONArray csalljsonarr = new JSONArray();
            csalljsonarr.put(g1obj);

            // Final shape: {groupdata:[{group_id, group_name, no_of_irrigations, totalmembers}]}.
            JSONObject csgamejson = new JSONObject();
            try {
                csgamejson.put("groupdata", csalljsonarr);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Log.e("total dataaaa--->", csgamejson.toString());

            // A count of exactly 1 means the single first-group row was saved; otherwise the
            // screen stays where it is.
            if (amountinsertcount == 1) {

                Toast.makeText(getActivity(), "Amount Inserted Successfully", Toast.LENGTH_SHORT).show();
                coinSubmitBtn.setEnabled(true);
                Fragment freeTrailCropInstrFrag = new ChannelFreeTrailCropInstrFragment();
                Bundle args = new Bundle();
                // The crop instructions screen receives this JSON as gameJson and the round as
                // channelroundNumber, and passes both on to crop selection.
                args.putString("gameJson", csgamejson.toString());
                args.putString("channelroundNumber", playerRoundNo);
                freeTrailCropInstrFrag.setArguments(args);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.channelframe_container, freeTrailCropInstrFrag);
                // The back stack entry lets Back return here, where a new submit replaces this
                // round's row.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
