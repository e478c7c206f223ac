/*
 * Shows one round's group investment totals and complete income and, on OK or Skip, writes one
 * earnings row per listed player into the local database, then opens a result screen. onCreateView
 * queries the community's groups, each group's summed investment and member list, maps each sum to
 * an income slab, and flattens the result into the field lists crop_amt, crop_irr, groupid_array
 * and idarray. updateViews shows those lists with localized labels. okorskipsubmit reads the same
 * lists, so it depends on onCreateView having run; it clears the round's earlier rows, pays
 * players a seventh of their group's income (zero for players excluded the round before, outside
 * round 7) and navigates only when every insert succeeded.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.DamMaintenanceDataBaseHandler;
import org.velladex.gameapp.pojo.GroupPlayers;

/**
 * The fields carry the state that onCreateView prepares and okorskipsubmit consumes. Nothing is
 * saved in instance state, so when the view is built again the four lists the submit reads are
 * cleared and refilled from the database before either button can be tapped.
 */
public class ExclusionGroupInvestment extends Fragment {

    /**
     * Label and value views bound in onCreateView. updateViews sets the label texts, and
     * croptotalAmtg1/g2 and cropNoofIrrg1/g2 show the investment amount and complete income of the
     * first and second group.
     */
    private TextView cropgrouphead, cropgrinvstment, cropgrirr,cropgrhead1,cropgrhead2,cropInvestTxt,
            croptotalAmtg1,cropNoofIrrg1, croptotalAmtg2,cropNoofIrrg2,commCropTxt;

    private LinearLayout cropInstrG1LL, cropInstrG2LL;

    private Button cropSkipBtn,cropOkBtn;
    /**
     * Group count of the offline community as the database returns it, compared as the text "1" or
     * "2". It decides whether the second group's panel shows and whether a submit needs 7 or 14
     * inserted rows before moving on; any other value leaves the panels as inflated and never
     * navigates.
     */
    String groupCount;
    /**
     * playerRoundNo comes from the "damroundNumber" argument and is parsed with Integer.parseInt
     * wherever a round range is tested, so it must hold digits. userId and offlineCommunityId come
     * from default preferences and go into every earnings row. group_id is overwritten by each
     * parsed group and ends up holding the last one.
     */
    private String variationType,playerRoundNo,userId,group_id, offlineCommunityId;
    /**
     * Holds the single key "groupdata", whose array always has two objects, the first group then
     * the second. An object stays empty when that group was not found, and the parse loop then
     * adds nothing for it.
     */
    JSONObject g1g2totaldata;
    /**
     * Investment amount of each group as text, index 0 for the first group and 1 for the second,
     * in the same order as groupid_array; updateViews shows these values.
     */
    ArrayList<String> crop_amt = new ArrayList<String>();
    /**
     * Complete income of each group as text, aligned with crop_amt. okorskipsubmit parses each
     * entry with Integer.parseInt and divides it by 7 for one player's share, so entries must be
     * whole numbers, which holds here because they come from the slab values 0, 14000, 70000 or
     * 98000.
     */
    ArrayList<String> crop_irr = new ArrayList<String>();
    private DamMaintenanceDataBaseHandler db;
    /**
     * Player ids of both groups in parse order: the first group's members, then the second's.
     * okorskipsubmit maps indices 0 to 6 to positions 1.1 to 1.7 and indices 7 to 13 to positions
     * 2.1 to 2.7, so this order decides which player gets which position.
     */
    private ArrayList<String> idarray = new ArrayList<String>();

    private SharedPreferences preferences;
    SharedPreferences.Editor editor;

    private String selectLang,selectedLang;
    /**
     * Group ids in the order the database cursor returned them; index 0 is labelled Group1 and
     * index 1 Group2, and the size of this list decides how many sets of seven rows okorskipsubmit
     * builds.
     */
    private ArrayList<String> groupid_array = new ArrayList<String>();
    private int nregag1count = 0;
    private int nregag2count = 0;

    /**
     * Set once per submit and used as the common first part of every earning id of that submit, so
     * the ids of one submit differ only in their token part.
     */
    private Long timeinlong;

    /**
     * First and last names of each parsed member, appended in the same order as idarray.
     */
    private ArrayList<String> fnamearray = new ArrayList<String>();
    private ArrayList<String> lnamearray = new ArrayList<String>();
    /**
     * Per-player share of each group. The round 7 path sets each once per submit; the other path
     * rewrites it for every row, to 0 for an excluded player and to the group's complete income
     * divided by 7 otherwise, so its value at any row is only that row's earning.
     */
    private int g1player_saving = 0;
    private int g2player_saving = 0;

    /**
     * Counts successful earning inserts of the current submit; it is reset before the inserts.
     */
    int amountinsertcount;

    /**
     * Applies a language by getting a localized Context from LocaleHelper.setLocale and reading
     * every label from its Resources, so choosing a language from the menu relabels the screen in
     * place without rebuilding it. The code is "en" or "hn" as passed by onCreateView and
     * onOptionsItemSelected. It also redisplays the group values from crop_amt and crop_irr, so it
     * must run after onCreateView has filled those lists.
     */
    private void updateViews(String selectLanguage) {
        Context context = LocaleHelper.setLocale(getActivity(), selectLanguage);
        final Resources resources = context.getResources();

        // The round decides which instruction block shows: round 1 and rounds 7 and above show the
        // investment instructions, rounds 2 to 6 the communication instructions. For example "4"
        // parses to 4, which is above 1 and below 7, so commCropTxt shows. The title resource is
        // the same in all three branches.
        if(playerRoundNo.equalsIgnoreCase("1")) {
            getActivity().setTitle(resources.getString(R.string.cropchoicehead1));
            cropInvestTxt.setVisibility(View.VISIBLE);
            commCropTxt.setVisibility(View.GONE);
        }else if(Integer.parseInt(playerRoundNo)>1 && Integer.parseInt(playerRoundNo)<7) {
            getActivity().setTitle(resources.getString(R.string.cropchoicehead1));
            commCropTxt.setVisibility(View.VISIBLE);
            cropInvestTxt.setVisibility(View.GONE);
        }else {
            getActivity().setTitle(resources.getString(R.string.cropchoicehead1));
            cropInvestTxt.setVisibility(View.VISIBLE);
            commCropTxt.setVisibility(View.GONE);
        }
        // Both instruction texts are set every time, the hidden one too, so each carries the
        // current language whichever of them is visible.
        cropInvestTxt.setText(resources.getString(R.string.damcropbullted_list));
        commCropTxt.setText(resources.getString(R.string.damcommcropinstr));

        cropgrouphead.setText(resources.getString(R.string.cropgrouphead));
        cropgrinvstment.setText(resources.getString(R.string.viewinvst));
        cropgrirr.setText(resources.getString(R.string.complete_incpme));
        cropgrhead1.setText(resources.getString(R.string.cropgroup1));
        cropgrhead2.setText(resources.getString(R.string.cropgroup2));

        cropSkipBtn.setText(resources.getString(R.string.skip));
        cropOkBtn.setText(resources.getString(R.string.ok));

        // Values are shown only when at least one group was parsed, and the second group's pair
        // only when a second amount exists. The index reads are wrapped, so if crop_irr were
        // shorter the exception is printed and the remaining fields keep their previous text.
        if(crop_amt.size()>0) {
            try {
                croptotalAmtg1.setText(crop_amt.get(0));
                cropNoofIrrg1.setText(crop_irr.get(0));

                if(crop_amt.size()>1){
                    croptotalAmtg2.setText(crop_amt.get(1));
                    cropNoofIrrg2.setText(crop_irr.get(1));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            Log.e("Game null Amount-------","amount is null");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for options menu callbacks, so the language menu added in onCreateOptionsMenu
        // appears while this fragment is shown.
        setHasOptionsMenu(true);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Builds the whole screen state in one pass: reads preferences and arguments, queries the
        // groups and their totals, builds the grouped JSON, flattens it into the field lists,
        // wires the buttons and finally applies the language. All of this database work runs on
        // the main thread each time the view is created.
        View root = inflater.inflate(R.layout.fragment_exclusion_group_investment, container, false);

        getActivity().setTitle("Group Investment");
        cropSkipBtn = (Button) root.findViewById(R.id.damdemocropskipbtn);
        cropOkBtn = (Button) root.findViewById(R.id.damdemocropokbtn);

        // Default shared preferences hold the language choice, the facilitator id and the offline
        // community id; the editor is kept in a field so onOptionsItemSelected can store a new
        // language.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();

        db = new DamMaintenanceDataBaseHandler(getActivity());

        // An absent key yields the empty string, which later does not match "English", so the "hn"
        // resources are used.
        selectedLang = preferences.getString("langselection","");
        userId = preferences.getString("navuserid","");
        offlineCommunityId = preferences.getString("damofflinecommunityId", "");
        Bundle bundle = getArguments();
        // Without arguments the round and variation fields keep their previous values, null on a
        // fresh fragment, and only a toast is shown.
        if (bundle != null) {
            playerRoundNo = bundle.getString("damroundNumber");
            if(bundle.containsKey("damvariationtype")){
                variationType = bundle.getString("damvariationtype");
            }

            // The round number and variation type are copied into fields, and everything
            // afterwards reads the fields. The arguments are kept, so a view rebuilt on a turned
            // screen reads them again.
        }else{
            Toast.makeText(getActivity(), "Net is Low", Toast.LENGTH_SHORT).show();
        }
        // Looked up once per view creation and reused by okorskipsubmit to decide how many
        // inserted rows count as a complete submit.
        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);

        cropInvestTxt = (TextView) root.findViewById(R.id.daminvestCropinstr);
        commCropTxt = (TextView) root.findViewById(R.id.damcommCropinstr);
        cropgrouphead = (TextView) root.findViewById(R.id.damcropgrouphead);
        cropgrinvstment = (TextView)root.findViewById(R.id.damcropgrinvstment);
        cropgrirr = (TextView) root.findViewById(R.id.damcropgrirr);
        cropgrhead1 = (TextView) root.findViewById(R.id.damcropgrhead1);
        cropgrhead2 = (TextView) root.findViewById(R.id.damcropgrouphead2);

        cropInstrG1LL = (LinearLayout) root.findViewById(R.id.exclcropInstG1LL);
        cropInstrG2LL = (LinearLayout) root.findViewById(R.id.exclcropInstG2LL);
        // "1" shows only the first group's panel and "2" shows both; the comparison ignores case,
        // and any other value leaves both panels as defined in the layout.
        if(groupCount.equalsIgnoreCase("1")){
            cropInstrG1LL.setVisibility(View.VISIBLE);
            cropInstrG2LL.setVisibility(View.GONE);
        }else if(groupCount.equalsIgnoreCase("2")){
            cropInstrG1LL.setVisibility(View.VISIBLE);
            cropInstrG2LL.setVisibility(View.VISIBLE);
        }

        // These English titles are replaced by the localized title when updateViews runs at the
        // end of this method, so they show only until then. The instruction visibility repeats the
        // round ranges used in updateViews.
        if(playerRoundNo.equalsIgnoreCase("1")) {
            getActivity().setTitle("Group Investment");
            cropInvestTxt.setVisibility(View.VISIBLE);
            commCropTxt.setVisibility(View.GONE);
        }else if(Integer.parseInt(playerRoundNo)>1 && Integer.parseInt(playerRoundNo)<7) {
            getActivity().setTitle("Instructions for Facilitation");
            commCropTxt.setVisibility(View.VISIBLE);
            cropInvestTxt.setVisibility(View.GONE);
        }else {
            getActivity().setTitle("Group Investment");
            cropInvestTxt.setVisibility(View.VISIBLE);
            commCropTxt.setVisibility(View.GONE);
        }
        croptotalAmtg1 = (TextView) root.findViewById(R.id.damcropGameamtg1);
        cropNoofIrrg1 = (TextView) root.findViewById(R.id.damcropnoofIrrg1);
        croptotalAmtg2 = (TextView) root.findViewById(R.id.damcropGameamtg2);
        cropNoofIrrg2 = (TextView) root.findViewById(R.id.damcropnoofIrrg2);

        // Collects the group ids for this community and facilitator in cursor order; the first row
        // becomes Group1 and the second Group2, and further rows are read but not used below.
        // group_name is read and discarded. When the query returns null the list stays empty and
        // no group totals are computed.
        List<String> grouparraylist = new ArrayList<String>();
        Cursor c2 = db.getCommunitygroupnameidData(offlineCommunityId, userId);
        if (c2 != null) {
            c2.moveToFirst();
            for (int i = 0; i < c2.getCount(); i++) {
                String gr_id = c2.getString(c2.getColumnIndex("group_id"));
                c2.getString(c2.getColumnIndex("group_name"));
                grouparraylist.add(gr_id);
                c2.moveToNext();
            }
            Log.e("community idsss-->",""+grouparraylist.size());

        }
        // Both start at 0 and stay 0 when no group exists. decision is reused for the second
        // group, and totalamount is logged twice but only ever holds the first group's sum.
        Integer totalamount = 0, decision = 0;
        JSONArray groupdata = null;
        JSONObject g1totaldata = new JSONObject(), g2totaldata = new JSONObject();
        if(grouparraylist.size()>0){
            // The first column of the first row is taken as the group's summed investment for this
            // round; an empty result counts as 0, which falls in the lowest slab.
            Cursor cursor = db.getg1totalamount(grouparraylist.get(0), playerRoundNo);
            if (cursor.moveToFirst()) {
                totalamount = cursor.getInt(0);
            }else{
                totalamount = 0;
            }

            // complete income depends on the investment slab reached
            if (totalamount < 14000) {
                decision = 0;
            } else if (totalamount >= 14000 && totalamount < 20000) {
                // Worked values: 13999 gives 0, 15000 gives 14000, 20000 gives 70000, and 28000 or
                // more gives 98000. Each lower bound is inclusive, so exactly 14000 already
                // reaches the first paying slab.
                decision = 14000;
            }else if(totalamount >= 20000 && totalamount < 28000) {
                decision = 70000;
            }else if(totalamount >= 28000) {
                decision = 98000;
            }else{
                decision=0;
            }
            // Member list of the group for this round; each entry is read later for player_id,
            // first_name and last_name. If this returns null, JSONObject.put removes the key, so
            // the parse loop finds no "totalmembers" and adds no player ids for the group.
            groupdata = db.getrealg1totalamount(grouparraylist.get(0), playerRoundNo);
            JSONObject jobj = new JSONObject();
            try {
                // The amount is wrapped in its own object under "amount"; the parse loop reads it
                // with getString and gets the number as text, so 15000 becomes "15000".
                jobj.put("amount", totalamount);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                // Group object layout the parse loop expects: group_id, a fixed display name, the
                // groupinvestment object, complete_income as text and the member array under
                // totalmembers.
                g1totaldata.put("group_id", grouparraylist.get(0));
                g1totaldata.put("group_name", "Group1");
                g1totaldata.put("groupinvestment",jobj);
                g1totaldata.put("complete_income", String.valueOf(decision));
                g1totaldata.put("totalmembers", groupdata);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        Log.e("total amount--->",String.valueOf(totalamount));
        Log.e("Group1total dataaaa--->",g1totaldata.toString());

        // The second group is handled like the first, but only when the cursor returned at least
        // two groups; otherwise g2totaldata stays an empty object.
        if(grouparraylist.size()>1){
            Cursor cursorg2 = db.getg1totalamount(grouparraylist.get(1), playerRoundNo);
            Integer g2totalamount;
            if (cursorg2.moveToFirst()) {
                g2totalamount = cursorg2.getInt(0);
            }else{
                g2totalamount = 0;
            }
            // Same slabs as the first group. The four conditions cover every integer, so decision
            // is set here in every case and never keeps the first group's value.
            if (g2totalamount < 14000) {
                decision = 0;
            } else if (g2totalamount >= 14000 && g2totalamount < 20000) {
                decision = 14000;
            } else if(g2totalamount >= 20000 && g2totalamount < 28000) {
                decision = 70000;
            }else if(g2totalamount >= 28000) {
                decision = 98000;
            }
            groupdata = db.getrealg1totalamount(grouparraylist.get(1), playerRoundNo);
            JSONObject jobj = new JSONObject();
            try {
                jobj.put("amount", g2totalamount);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                g2totaldata.put("group_id", grouparraylist.get(1));
                g2totaldata.put("group_name", "Group2");
                g2totaldata.put("groupinvestment",jobj);
                g2totaldata.put("complete_income", String.valueOf(decision));
                g2totaldata.put("totalmembers", groupdata);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        Log.e("total amount--->",String.valueOf(totalamount));
        Log.e("Group1total dataaaa--->",g2totaldata.toString());

        // Both objects are added even when empty, so the array always has two entries; the loop
        // below relies on its has() checks to skip an empty one.
        JSONArray groupdataarray = new JSONArray();
        groupdataarray.put(g1totaldata);
        groupdataarray.put(g2totaldata);
        g1g2totaldata = new JSONObject();
        try {
            g1g2totaldata.put("groupdata", groupdataarray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Cleared before parsing so a rebuilt view does not append to the previous build's values,
        // and index 0 and 1 keep meaning the first and second group.
        groupid_array.clear();
        crop_amt.clear();
        crop_irr.clear();
        idarray.clear();
        try {
            // length() counts keys, and "groupdata" was just put, so this branch runs whenever
            // that put succeeded.
            if(g1g2totaldata.length()>0){
                JSONArray dataArray = g1g2totaldata.getJSONArray("groupdata");
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject jsonObject = dataArray.getJSONObject(i);
                    if(jsonObject.has("group_id")){
                        // Each group's id is appended in array order; an empty object has no
                        // group_id and adds nothing, which keeps groupid_array aligned with
                        // crop_amt and crop_irr.
                        group_id = jsonObject.getString("group_id");
                        if(group_id.equals(null)&&group_id.equals("null")){
                            groupid_array.add("0");
                        }else {
                            groupid_array.add(group_id);
                        }
                    }
                    if(jsonObject.has("groupinvestment")){
                        JSONObject jsonObject1 = jsonObject.getJSONObject("groupinvestment");
                        String invstment = jsonObject1.getString("amount");
                        crop_amt.add(invstment);
                    }
                    if(jsonObject.has("complete_income")){
                        String complete_income = jsonObject.getString("complete_income");
                        crop_irr.add(complete_income);
                    }
                    // totalmembers holds a JSONArray; getString returns its JSON text, which is
                    // parsed back into an array here. Each member object must have player_id,
                    // first_name and last_name, or getString throws and the outer catch stops
                    // parsing everything after it.
                    if(jsonObject.has("totalmembers")){
                        String players = jsonObject.getString("totalmembers");
                        JSONArray playerarray = new JSONArray(players);
                        for (int j = 0; j < playerarray.length(); j++) {
                            JSONObject jsonObject2 = playerarray.getJSONObject(j);
                            Log.e("GA 2---------------L", String.valueOf(playerarray.length()));

                            GroupPlayers players1 = new GroupPlayers();
                            players1.setPlayer_id(jsonObject2.getString("player_id"));
                            players1.setFirst_name(jsonObject2.getString("first_name"));
                            players1.setLast_name(jsonObject2.getString("last_name"));
                            Log.e("GA ---names----------",jsonObject2.getString("first_name"));

                            fnamearray.add(jsonObject2.getString("first_name"));
                            lnamearray.add(jsonObject2.getString("last_name"));
                            // idarray is the only player list okorskipsubmit reads; its order
                            // follows the member arrays, the first group's members before the
                            // second's.
                            idarray.add(jsonObject2.getString("player_id"));

                        }

                    }
                }
            }else{
                Log.e("Game null Amount-------","Game amout is nulll");
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }



        // Skip and OK run the same submit, so both write the round's earnings rows and move on in
        // the same way.
        cropSkipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                okorskipsubmit();

            }
        });

        cropOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                okorskipsubmit();
            }
        });


        // Only the text "English", ignoring case, selects English; any other stored value, the
        // empty string included, selects the "hn" resources.
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }



        return root;
    }

    /**
     * Writes this round's earnings for every listed player and navigates on full success. It first
     * removes rows already stored for this community and round, builds fourteen earning ids, then
     * either pays each player an equal seventh of the group's complete income (round 7) or pays
     * that share only to players not excluded in the previous round (other rounds). It reads
     * groupid_array, idarray and crop_irr as onCreateView filled them.
     */
    private void okorskipsubmit() {

        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        String ipString = Formatter.formatIpAddress(ip);


        // Both buttons are disabled before any rows are written, so a second tap cannot insert
        // another set of earnings. They are re-enabled once the attempt ends.
        cropOkBtn.setEnabled(false);
        cropSkipBtn.setEnabled(false);
        amountinsertcount = 0;
        // A submit again for this round, after Back, replaces the rows of the earlier one.
        db.getWritableDatabase().delete("dam_player_earnings", "community_id = ? and roundnumber = ?", new String[]{offlineCommunityId, String.valueOf(playerRoundNo)});

        timeinlong = System.currentTimeMillis();

        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yy hh:mm");
        // Fourteen letter strings and fourteen digit strings are prepared, one pair for each
        // possible row, whether or not a second group exists; each one passes through
        // NetworkUtil.shuffle.
        String Alpha1 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String Numeric1 = NetworkUtil.shuffle("0123456789");
        String Alpha2 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String Numeric2 = NetworkUtil.shuffle("0123456789");
        String Alpha3 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String Numeric3 = NetworkUtil.shuffle("0123456789");
        String Alpha4 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String Numeric4 = NetworkUtil.shuffle("0123456789");
        String Alpha5 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String Numeric5 = NetworkUtil.shuffle("0123456789");
        String Alpha6 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String Numeric6 = NetworkUtil.shuffle("0123456789");
        String Alpha7 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String Numeric7 = NetworkUtil.shuffle("0123456789");
        String Alpha8 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String Numeric8 = NetworkUtil.shuffle("0123456789");
        String Alpha9 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String Numeric9 = NetworkUtil.shuffle("0123456789");
        String Alpha10 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String Numeric10 = NetworkUtil.shuffle("0123456789");
        String Alpha11 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String Numeric11 = NetworkUtil.shuffle("0123456789");
        String Alpha12 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String Numeric12 = NetworkUtil.shuffle("0123456789");
        String Alpha13 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String Numeric13 = NetworkUtil.shuffle("0123456789");
        String Alpha14 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String Numeric14 = NetworkUtil.shuffle("0123456789");
        // Each token joins the first four characters of a letter string with the first two of a
        // digit string, six characters in all, and passes through NetworkUtil.shuffle again before
        // use.
        String encryptedOne1 = Alpha1.substring(0, 4) + Numeric1.substring(0, 2);
        String encrypted1 = NetworkUtil.shuffle(encryptedOne1);
        String encryptedOne2 = Alpha2.substring(0, 4) + Numeric2.substring(0, 2);
        String encrypted2 = NetworkUtil.shuffle(encryptedOne2);
        String encryptedOne3 = Alpha3.substring(0, 4) + Numeric3.substring(0, 2);
        String encrypted3 = NetworkUtil.shuffle(encryptedOne3);
        String encryptedOne4 = Alpha4.substring(0, 4) + Numeric4.substring(0, 2);
        String encrypted4 = NetworkUtil.shuffle(encryptedOne4);
        String encryptedOne5 = Alpha5.substring(0, 4) + Numeric5.substring(0, 2);
        String encrypted5 = NetworkUtil.shuffle(encryptedOne5);
        String encryptedOne6 = Alpha6.substring(0, 4) + Numeric6.substring(0, 2);
        String encrypted6 = NetworkUtil.shuffle(encryptedOne6);
        String encryptedOne7 = Alpha7.substring(0, 4) + Numeric7.substring(0, 2);
        String encrypted7 = NetworkUtil.shuffle(encryptedOne7);
        String encryptedOne8 = Alpha8.substring(0, 4) + Numeric8.substring(0, 2);
        String encrypted8 = NetworkUtil.shuffle(encryptedOne8);
        String encryptedOne9 = Alpha9.substring(0, 4) + Numeric9.substring(0, 2);
        String encrypted9 = NetworkUtil.shuffle(encryptedOne9);
        String encryptedOne10 = Alpha10.substring(0, 4) + Numeric10.substring(0, 2);
        String encrypted10 = NetworkUtil.shuffle(encryptedOne10);
        String encryptedOne11 = Alpha11.substring(0, 4) + Numeric11.substring(0, 2);
        String encrypted11 = NetworkUtil.shuffle(encryptedOne11);
        String encryptedOne12 = Alpha12.substring(0, 4) + Numeric12.substring(0, 2);
        String encrypted12 = NetworkUtil.shuffle(encryptedOne12);
        String encryptedOne13 = Alpha13.substring(0, 4) + Numeric13.substring(0, 2);
        String encrypted13 = NetworkUtil.shuffle(encryptedOne13);
        String encryptedOne14 = Alpha14.substring(0, 4) + Numeric14.substring(0, 2);
        String encrypted14 = NetworkUtil.shuffle(encryptedOne14);
        // Earning id layout is timeinlong-userId-token. Ids 1 to 7 go to the first group's
        // positions 1.1 to 1.7 and ids 8 to 14 to the second group's 2.1 to 2.7.
        String earningid_one_1 = timeinlong + "-" + userId + "-" + encrypted1;
        String earningid_one_2 = timeinlong + "-" + userId + "-" + encrypted2;
        String earningid_one_3 = timeinlong + "-" + userId + "-" + encrypted3;
        String earningid_one_4 = timeinlong + "-" + userId + "-" + encrypted4;
        String earningid_one_5 = timeinlong + "-" + userId + "-" + encrypted5;
        String earningid_one_6 = timeinlong + "-" + userId + "-" + encrypted6;
        String earningid_one_7 = timeinlong + "-" + userId + "-" + encrypted7;
        String earningid_one_8 = timeinlong + "-" + userId + "-" + encrypted8;
        String earningid_one_9 = timeinlong + "-" + userId + "-" + encrypted9;
        String earningid_one_10 = timeinlong + "-" + userId + "-" + encrypted10;
        String earningid_one_11 = timeinlong + "-" + userId + "-" + encrypted11;
        String earningid_one_12 = timeinlong + "-" + userId + "-" + encrypted12;
        String earningid_one_13 = timeinlong + "-" + userId + "-" + encrypted13;
        String earningid_one_14 = timeinlong + "-" + userId + "-" + encrypted14;

        // Round 7 pays every listed player the same share and does not look up exclusions; nothing
        // is written when no group amount was parsed, so the count stays 0 and no navigation
        // follows.
        if(playerRoundNo.equalsIgnoreCase("7")){
            if (crop_amt.size() > 0) {
                if (crop_irr.size() > 0) {
                    // Integer division gives each of the seven players an equal share, for example
                    // 70000 / 7 = 10000 and 98000 / 7 = 14000; a share keeps its previous field
                    // value when the group has no complete income entry.
                    g1player_saving = Integer.parseInt(crop_irr.get(0)) / 7;
                }
                if (crop_irr.size() > 1) {
                    g2player_saving = Integer.parseInt(crop_irr.get(1)) / 7;
                }

                JSONArray earnings = new JSONArray();
                try{
                    // Rows are built only when at least one group id exists, and the first group's
                    // rows need idarray indices 0 to 6. The seven objects are added to earnings
                    // only after all seven are built, so a JSONException while building them
                    // leaves the array empty.
                    if(groupid_array.size()>0) {
                        JSONObject object1 = new JSONObject();
                        object1.put("earning_id", earningid_one_1);
                        object1.put("community_id", offlineCommunityId);
                        object1.put("facilitator_id", userId);
                        object1.put("roundnumber", playerRoundNo);
                        object1.put("group_id", groupid_array.get(0));
                        object1.put("player_id", idarray.get(0));
                        // player_position joins group number and seat, 1.1 to 1.7 for the first
                        // group; the earning is put as an int and read back below as text.
                        object1.put("player_position", "1.1");
                        object1.put("player_earning", g1player_saving);

                        JSONObject object2 = new JSONObject();
                        object2.put("earning_id", earningid_one_2);
                        object2.put("community_id", offlineCommunityId);
                        object2.put("facilitator_id", userId);
                        object2.put("roundnumber", playerRoundNo);
                        object2.put("group_id", groupid_array.get(0));
                        object2.put("player_id", idarray.get(1));
                        object2.put("player_position", "1.2");
                        object2.put("player_earning", g1player_saving);

                        JSONObject object3 = new JSONObject();
                        object3.put("earning_id", earningid_one_3);
                        object3.put("community_id", offlineCommunityId);
                        object3.put("facilitator_id", userId);
                        object3.put("roundnumber", playerRoundNo);
                        object3.put("group_id", groupid_array.get(0));
                        object3.put("player_id", idarray.get(2));
                        object3.put("player_position", "1.3");
                        object3.put("player_earning", g1player_saving);

                        JSONObject object4 = new JSONObject();
                        object4.put("earning_id", earningid_one_4);
                        object4.put("community_id", offlineCommunityId);
                        object4.put("facilitator_id", userId);
                        object4.put("roundnumber", playerRoundNo);
                        object4.put("group_id", groupid_array.get(0));
                        object4.put("player_id", idarray.get(3));
                        object4.put("player_position", "1.4");
                        object4.put("player_earning", g1player_saving);

                        JSONObject object5 = new JSONObject();
                        object5.put("earning_id", earningid_one_5);
                        object5.put("community_id", offlineCommunityId);
                        object5.put("facilitator_id", userId);
                        object5.put("roundnumber", playerRoundNo);
                        object5.put("group_id", groupid_array.get(0));
                        object5.put("player_id", idarray.get(4));
                        object5.put("player_position", "1.5");
                        object5.put("player_earning", g1player_saving);

                        JSONObject object6 = new JSONObject();
                        object6.put("earning_id", earningid_one_6);
                        object6.put("community_id", offlineCommunityId);
                        object6.put("facilitator_id", userId);
                        object6.put("roundnumber", playerRoundNo);
                        object6.put("group_id", groupid_array.get(0));
                        object6.put("player_id", idarray.get(5));
                        object6.put("player_position", "1.6");
                        object6.put("player_earning", g1player_saving);

                        JSONObject object7 = new JSONObject();
                        object7.put("earning_id", earningid_one_7);
                        object7.put("community_id", offlineCommunityId);
                        object7.put("facilitator_id", userId);
                        object7.put("roundnumber", playerRoundNo);
                        object7.put("group_id", groupid_array.get(0));
                        object7.put("player_id", idarray.get(6));
                        object7.put("player_position", "1.7");
                        object7.put("player_earning", g1player_saving);

                        earnings.put(object1);
                        earnings.put(object2);
                        earnings.put(object3);
                        earnings.put(object4);
                        earnings.put(object5);
                        earnings.put(object6);
                        earnings.put(object7);
                        // The second group's seven rows are added only when a second group id was
                        // parsed, using idarray indices 7 to 13 and g2player_saving; the first
                        // group's rows are already in earnings by then.
                        if(groupid_array.size()>1) {
                            JSONObject object8 = new JSONObject();
                            object8.put("earning_id", earningid_one_8);
                            object8.put("community_id", offlineCommunityId);
                            object8.put("facilitator_id", userId);
                            object8.put("roundnumber", playerRoundNo);
                            object8.put("group_id", groupid_array.get(1));
                            object8.put("player_id", idarray.get(7));
                            object8.put("player_position", "2.1");
                            object8.put("player_earning", g2player_saving);

                            JSONObject object9 = new JSONObject();
                            object9.put("earning_id", earningid_one_9);
                            object9.put("community_id", offlineCommunityId);
                            object9.put("facilitator_id", userId);
                            object9.put("roundnumber", playerRoundNo);
                            object9.put("group_id", groupid_array.get(1));
                            object9.put("player_id", idarray.get(8));
                            object9.put("player_position", "2.2");
                            object9.put("player_earning", g2player_saving);

                            JSONObject object10 = new JSONObject();
                            object10.put("earning_id", earningid_one_10);
                            object10.put("community_id", offlineCommunityId);
                            object10.put("facilitator_id", userId);
                            object10.put("roundnumber", playerRoundNo);
                            object10.put("group_id", groupid_array.get(1));
                            object10.put("player_id", idarray.get(9));
                            object10.put("player_position", "2.3");
                            object10.put("player_earning", g2player_saving);

                            JSONObject object11 = new JSONObject();
                            object11.put("earning_id", earningid_one_11);
                            object11.put("community_id", offlineCommunityId);
                            object11.put("facilitator_id", userId);
                            object11.put("roundnumber", playerRoundNo);
                            object11.put("group_id", groupid_array.get(1));
                            object11.put("player_id", idarray.get(10));
                            object11.put("player_position", "2.4");
                            object11.put("player_earning", g2player_saving);

                            JSONObject object12 = new JSONObject();
                            object12.put("earning_id", earningid_one_12);
                            object12.put("community_id", offlineCommunityId);
                            object12.put("facilitator_id", userId);
                            object12.put("roundnumber", playerRoundNo);
                            object12.put("group_id", groupid_array.get(1));
                            object12.put("player_id", idarray.get(11));
                            object12.put("player_position", "2.5");
                            object12.put("player_earning", g2player_saving);

                            JSONObject object13 = new JSONObject();
                            object13.put("earning_id", earningid_one_13);
                            object13.put("community_id", offlineCommunityId);
                            object13.put("facilitator_id", userId);
                            object13.put("roundnumber", playerRoundNo);
                            object13.put("group_id", groupid_array.get(1));
                            object13.put("player_id", idarray.get(12));
                            object13.put("player_position", "2.6");
                            object13.put("player_earning", g2player_saving);

                            JSONObject object14 = new JSONObject();
                            object14.put("earning_id", earningid_one_14);
                            object14.put("community_id", offlineCommunityId);
                            object14.put("facilitator_id", userId);
                            object14.put("roundnumber", playerRoundNo);
                            object14.put("group_id", groupid_array.get(1));
                            object14.put("player_id", idarray.get(13));
                            object14.put("player_position", "2.7");
                            object14.put("player_earning", g2player_saving);

                            earnings.put(object8);
                            earnings.put(object9);
                            earnings.put(object10);
                            earnings.put(object11);
                            earnings.put(object12);
                            earnings.put(object13);
                            earnings.put(object14);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Each built row is read back out of the JSON and copied into ContentValues with
                // the ip address and status flags; a failed insert shows a toast and is not
                // counted.
                for (int i = 0; i < earnings.length(); i++) {
                    ContentValues cv2 = new ContentValues();
                    try {
                        JSONObject earningObject = earnings.getJSONObject(i);
                        String earning_id = earningObject.getString("earning_id");
                        String community_id = earningObject.getString("community_id");
                        String faciltator_id = earningObject.getString("facilitator_id");
                        String roundnumber = earningObject.getString("roundnumber");
                        String group_id = earningObject.getString("group_id");
                        String player_id = earningObject.getString("player_id");
                        String player_position = earningObject.getString("player_position");
                        // getString on the int earning yields its decimal text, so 10000 becomes
                        // "10000", and that text is what the row stores in player_earning.
                        String player_earning = earningObject.getString("player_earning");

                        cv2.put("earning_id",earning_id);
                        cv2.put("player_id",player_id);
                        cv2.put("player_position",player_position);
                        cv2.put("community_id",community_id);
                        cv2.put("facilitator_id",faciltator_id);
                        cv2.put("community_group_id",group_id);
                        cv2.put("roundnumber",roundnumber);
                        cv2.put("player_earning",player_earning);
                        // The group id is stored under community_group_id, and game_status and
                        // earning_status are both written as "1" for every row from this screen.
                        cv2.put("ip_address",ipString);
                        cv2.put("game_status","1");
                        cv2.put("earning_status", "1");
                        // insertEarningsdata reports success as a Boolean; only true increments
                        // amountinsertcount, and that count alone decides navigation after the
                        // loops.
                        Boolean l2 = db.insertEarningsdata(cv2);
                        if (l2) {
                            amountinsertcount++;
                        }else{
                            Toast.makeText(getActivity(), "Amount is not inserted", Toast.LENGTH_SHORT).show();
                        }

                    }catch (JSONException e){
                        e.printStackTrace();
                    }

                }
            }
        }else {
            // Rounds other than 7 build the two groups' rows in separate arrays without an earning
            // value, because the earning is decided per player in the insert loops from the
            // previous round's exclusions.
            JSONArray ginsertgroup1 = new JSONArray();
            JSONArray ginsertgroup2 = new JSONArray();

            try {
                // Same row layout and idarray indices as the round 7 path: the first group's seven
                // rows go into ginsertgroup1 and, when a second group exists, seven more into
                // ginsertgroup2.
                if (groupid_array.size() > 0) {
                    JSONObject object1 = new JSONObject();
                    object1.put("earning_id", earningid_one_1);
                    object1.put("community_id", offlineCommunityId);
                    object1.put("facilitator_id", userId);
                    object1.put("roundnumber", playerRoundNo);
                    object1.put("group_id", groupid_array.get(0));
                    object1.put("player_id", idarray.get(0));
                    object1.put("player_position", "1.1");

                    JSONObject object2 = new JSONObject();
                    object2.put("earning_id", earningid_one_2);
                    object2.put("community_id", offlineCommunityId);
                    object2.put("facilitator_id", userId);
                    object2.put("roundnumber", playerRoundNo);
                    object2.put("group_id", groupid_array.get(0));
                    object2.put("player_id", idarray.get(1));
                    object2.put("player_position", "1.2");

                    JSONObject object3 = new JSONObject();
                    object3.put("earning_id", earningid_one_3);
                    object3.put("community_id", offlineCommunityId);
                    object3.put("facilitator_id", userId);
                    object3.put("roundnumber", playerRoundNo);
                    object3.put("group_id", groupid_array.get(0));
                    object3.put("player_id", idarray.get(2));
                    object3.put("player_position", "1.3");

                    JSONObject object4 = new JSONObject();
                    object4.put("earning_id", earningid_one_4);
                    object4.put("community_id", offlineCommunityId);
                    object4.put("facilitator_id", userId);
                    object4.put("roundnumber", playerRoundNo);
                    object4.put("group_id", groupid_array.get(0));
                    object4.put("player_id", idarray.get(3));
                    object4.put("player_position", "1.4");

                    JSONObject object5 = new JSONObject();
                    object5.put("earning_id", earningid_one_5);
                    object5.put("community_id", offlineCommunityId);
                    object5.put("facilitator_id", userId);
                    object5.put("roundnumber", playerRoundNo);
                    object5.put("group_id", groupid_array.get(0));
                    object5.put("player_id", idarray.get(4));
                    object5.put("player_position", "1.5");

                    JSONObject object6 = new JSONObject();
                    object6.put("earning_id", earningid_one_6);
                    object6.put("community_id", offlineCommunityId);
                    object6.put("facilitator_id", userId);
                    object6.put("roundnumber", playerRoundNo);
                    object6.put("group_id", groupid_array.get(0));
                    object6.put("player_id", idarray.get(5));
                    object6.put("player_position", "1.6");

                    JSONObject object7 = new JSONObject();
                    object7.put("earning_id", earningid_one_7);
                    object7.put("community_id", offlineCommunityId);
                    object7.put("facilitator_id", userId);
                    object7.put("roundnumber", playerRoundNo);
                    object7.put("group_id", groupid_array.get(0));
                    object7.put("player_id", idarray.get(6));
                    object7.put("player_position", "1.7");

                    ginsertgroup1.put(object1);
                    ginsertgroup1.put(object2);
                    ginsertgroup1.put(object3);
                    ginsertgroup1.put(object4);
                    ginsertgroup1.put(object5);
                    ginsertgroup1.put(object6);
                    ginsertgroup1.put(object7);
                    if (groupid_array.size() > 1) {
                        JSONObject object21 = new JSONObject();
                        object21.put("earning_id", earningid_one_8);
                        object21.put("community_id", offlineCommunityId);
                        object21.put("facilitator_id", userId);
                        object21.put("roundnumber", playerRoundNo);
                        object21.put("group_id", groupid_array.get(1));
                        object21.put("player_id", idarray.get(7));
                        object21.put("player_position", "2.1");

                        JSONObject object22 = new JSONObject();
                        object22.put("earning_id", earningid_one_9);
                        object22.put("community_id", offlineCommunityId);
                        object22.put("facilitator_id", userId);
                        object22.put("roundnumber", playerRoundNo);
                        object22.put("group_id", groupid_array.get(1));
                        object22.put("player_id", idarray.get(8));
                        object22.put("player_position", "2.2");

                        JSONObject object23 = new JSONObject();
                        object23.put("earning_id", earningid_one_10);
                        object23.put("community_id", offlineCommunityId);
                        object23.put("facilitator_id", userId);
                        object23.put("roundnumber", playerRoundNo);
                        object23.put("group_id", groupid_array.get(1));
                        object23.put("player_id", idarray.get(9));
                        object23.put("player_position", "2.3");

                        JSONObject object24 = new JSONObject();
                        object24.put("earning_id", earningid_one_11);
                        object24.put("community_id", offlineCommunityId);
                        object24.put("facilitator_id", userId);
                        object24.put("roundnumber", playerRoundNo);
                        object24.put("group_id", groupid_array.get(1));
                        object24.put("player_id", idarray.get(10));
                        object24.put("player_position", "2.4");

                        JSONObject object25 = new JSONObject();
                        object25.put("earning_id", earningid_one_12);
                        object25.put("community_id", offlineCommunityId);
                        object25.put("facilitator_id", userId);
                        object25.put("roundnumber", playerRoundNo);
                        object25.put("group_id", groupid_array.get(1));
                        object25.put("player_id", idarray.get(11));
                        object25.put("player_position", "2.5");

                        JSONObject object26 = new JSONObject();
                        object26.put("earning_id", earningid_one_13);
                        object26.put("community_id", offlineCommunityId);
                        object26.put("facilitator_id", userId);
                        object26.put("roundnumber", playerRoundNo);
                        object26.put("group_id", groupid_array.get(1));
                        object26.put("player_id", idarray.get(12));
                        object26.put("player_position", "2.6");

                        JSONObject object27 = new JSONObject();
                        object27.put("earning_id", earningid_one_14);
                        object27.put("community_id", offlineCommunityId);
                        object27.put("facilitator_id", userId);
                        object27.put("roundnumber", playerRoundNo);
                        object27.put("group_id", groupid_array.get(1));
                        object27.put("player_id", idarray.get(13));
                        object27.put("player_position", "2.7");

                        ginsertgroup2.put(object21);
                        ginsertgroup2.put(object22);
                        ginsertgroup2.put(object23);
                        ginsertgroup2.put(object24);
                        ginsertgroup2.put(object25);
                        ginsertgroup2.put(object26);
                        ginsertgroup2.put(object27);

                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Each first-group row fetches the first group's exclusion list for the previous
            // round, then writes either 0 or the group's share.
            for (int i = 0; i < ginsertgroup1.length(); i++) {
                ContentValues cv2 = new ContentValues();
                try {
                    JSONObject earningObject = ginsertgroup1.getJSONObject(i);
                    String earning_id = earningObject.getString("earning_id");
                    String community_id = earningObject.getString("community_id");
                    String faciltator_id = earningObject.getString("facilitator_id");
                    String roundnumber = earningObject.getString("roundnumber");
                    String group_id = earningObject.getString("group_id");
                    String player_id = earningObject.getString("player_id");
                    String player_position = earningObject.getString("player_position");
                    ArrayList<String> player_id_array = new ArrayList<String>();

                    // The exclusion list belongs to the previous round, so round 3 looks up round
                    // 2 and round 1 looks up round 0. The list is fetched again for every row,
                    // though it depends only on group and round.
                    int previous_round_no = Integer.parseInt(playerRoundNo);
                    int rn = previous_round_no - 1;
                    // players excluded in the previous round earn nothing
                    if (groupid_array.size() > 0) {
                        player_id_array = db.getExcludePlayerid(groupid_array.get(0), rn);
                    }

                    // Three cases: the player is on a non-empty exclusion list and earns 0; the
                    // list is non-empty but omits the player, who earns crop_irr[0] / 7; or the
                    // list is empty and the player also earns that share. With complete income
                    // 14000, an excluded player gets 0 and every other player gets 2000.
                    if (player_id_array.size() > 0) {
                        if (player_id_array.contains(player_id)) {
                            // The shared field is set to 0 here, so a following non-excluded row
                            // must recompute the share, which the other two branches do whenever
                            // crop_irr has an entry.
                            g1player_saving = 0;
                            cv2.put("earning_id", earning_id);
                            cv2.put("player_id", player_id);
                            cv2.put("player_position", player_position);
                            cv2.put("community_id", community_id);
                            cv2.put("facilitator_id", faciltator_id);
                            cv2.put("community_group_id", group_id);
                            cv2.put("roundnumber", roundnumber);
                            cv2.put("player_earning", g1player_saving);
                            cv2.put("ip_address", ipString);
                            cv2.put("game_status", "1");
                            cv2.put("earning_status", "1");
                            Boolean l2 = db.insertEarningsdata(cv2);
                            if (l2) {
                                amountinsertcount++;
                            } else {
                                Toast.makeText(getActivity(), "Amount is not inserted", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (crop_irr.size() > 0) {
                                g1player_saving = Integer.parseInt(crop_irr.get(0)) / 7;
                            }
                            cv2.put("earning_id", earning_id);
                            cv2.put("player_id", player_id);
                            cv2.put("player_position", player_position);
                            cv2.put("community_id", community_id);
                            cv2.put("facilitator_id", faciltator_id);
                            cv2.put("community_group_id", group_id);
                            cv2.put("roundnumber", roundnumber);
                            cv2.put("player_earning", g1player_saving);
                            cv2.put("ip_address", ipString);
                            cv2.put("game_status", "1");
                            cv2.put("earning_status", "1");
                            Boolean l2 = db.insertEarningsdata(cv2);
                            if (l2) {
                                amountinsertcount++;
                            } else {
                                Toast.makeText(getActivity(), "Amount is not inserted", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        if (crop_irr.size() > 0) {
                            g1player_saving = Integer.parseInt(crop_irr.get(0)) / 7;
                        }
                        cv2.put("earning_id", earning_id);
                        cv2.put("player_id", player_id);
                        cv2.put("player_position", player_position);
                        cv2.put("community_id", community_id);
                        cv2.put("facilitator_id", faciltator_id);
                        cv2.put("community_group_id", group_id);
                        cv2.put("roundnumber", roundnumber);
                        cv2.put("player_earning", g1player_saving);
                        cv2.put("ip_address", ipString);
                        cv2.put("game_status", "1");
                        cv2.put("earning_status", "1");
                        Boolean l2 = db.insertEarningsdata(cv2);
                        if (l2) {
                            amountinsertcount++;
                        } else {
                            Toast.makeText(getActivity(), "Amount is not inserted", Toast.LENGTH_SHORT).show();
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            // Second-group rows follow the same three cases, using the second group's exclusion
            // list for the previous round and crop_irr[1] / 7 as the share.
            for (int i = 0; i < ginsertgroup2.length(); i++) {
                ContentValues cv2 = new ContentValues();
                try {
                    JSONObject earningObject = ginsertgroup2.getJSONObject(i);
                    String earning_id = earningObject.getString("earning_id");
                    String community_id = earningObject.getString("community_id");
                    String faciltator_id = earningObject.getString("facilitator_id");
                    String roundnumber = earningObject.getString("roundnumber");
                    String group_id = earningObject.getString("group_id");
                    String player_id = earningObject.getString("player_id");
                    String player_position = earningObject.getString("player_position");
                    ArrayList<String> player_id_array = new ArrayList<String>();

                    int previous_round_no = Integer.parseInt(playerRoundNo);
                    int rn = previous_round_no - 1;
                    if (groupid_array.size() > 0) {
                        // The lookup uses the second group id, which exists whenever this loop
                        // runs, since ginsertgroup2 gets rows only when groupid_array has two
                        // entries.
                        player_id_array = db.getExcludePlayerid(groupid_array.get(1), rn);
                    }

                    if (player_id_array.size() > 0) {

                        if (player_id_array.contains(player_id)) {
                            // An excluded player's row is written with 0 rather than skipped, so
                            // the count can still reach 14 when every insert succeeds.
                            g2player_saving = 0;
                            cv2.put("earning_id", earning_id);
                            cv2.put("player_id", player_id);
                            cv2.put("player_position", player_position);
                            cv2.put("community_id", community_id);
                            cv2.put("facilitator_id", faciltator_id);
                            cv2.put("community_group_id", group_id);
                            cv2.put("roundnumber", roundnumber);
                            cv2.put("player_earning", g2player_saving);
                            cv2.put("ip_address", ipString);
                            cv2.put("game_status", "1");
                            cv2.put("earning_status", "1");
                            Boolean l3 = db.insertEarningsdata(cv2);
                            if (l3) {
                                amountinsertcount++;
                            } else {
                                Toast.makeText(getActivity(), "Amount is not inserted", Toast.LENGTH_SHORT).show();
                            }
                        } else {

                            if (crop_irr.size() > 1) {
                                g2player_saving = Integer.parseInt(crop_irr.get(1)) / 7;
                            }
                            cv2.put("earning_id", earning_id);
                            cv2.put("player_id", player_id);
                            cv2.put("player_position", player_position);
                            cv2.put("community_id", community_id);
                            cv2.put("facilitator_id", faciltator_id);
                            cv2.put("community_group_id", group_id);
                            cv2.put("roundnumber", roundnumber);
                            cv2.put("player_earning", g2player_saving);
                            cv2.put("ip_address", ipString);
                            cv2.put("game_status", "1");
                            cv2.put("earning_status", "1");
                            Boolean l3 = db.insertEarningsdata(cv2);
                            if (l3) {
                                amountinsertcount++;
                            } else {
                                Toast.makeText(getActivity(), "Amount is not inserted", Toast.LENGTH_SHORT).show();
                            }
                        }

                    } else {
                        if (crop_irr.size() > 1) {
                            g2player_saving = Integer.parseInt(crop_irr.get(1)) / 7;
                        }
                        cv2.put("earning_id", earning_id);
                        cv2.put("player_id", player_id);
                        cv2.put("player_position", player_position);
                        cv2.put("community_id", community_id);
                        cv2.put("facilitator_id", faciltator_id);
                        cv2.put("community_group_id", group_id);
                        cv2.put("roundnumber", roundnumber);
                        cv2.put("player_earning", g2player_saving);
                        cv2.put("ip_address", ipString);
                        cv2.put("game_status", "1");
                        cv2.put("earning_status", "1");
                        Boolean l2 = db.insertEarningsdata(cv2);
                        if (l2) {
                            amountinsertcount++;
                        } else {
                            Toast.makeText(getActivity(), "Amount is not inserted", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

        // Only the counts "1" and "2" are handled; any other group count writes rows but never
        // navigates.
        if(groupCount.equalsIgnoreCase("1")){
            // amountinsertcount counts the rows of this submit. Navigation happens only when it
            // equals exactly 7 for one group or 14 for two. Any failed insert leaves it short,
            // and then the buttons are enabled again without moving on.
            if (amountinsertcount == 7) {
                // Rounds 1 to 6 go to DamViewResultFragment with variation type "0"; inside this
                // branch the round is below 7, so the inner test picks 0 each time.
                if ((Integer.parseInt(playerRoundNo) > 0) && (Integer.parseInt(playerRoundNo) < 7)) {
                    int variation_type;
                    if (Integer.parseInt(playerRoundNo) < 7) {
                        variation_type = 0;
                    } else {
                        variation_type = 6;
                    }
                    cropOkBtn.setEnabled(true);
                    cropSkipBtn.setEnabled(true);

                    final Fragment viewResultFragment = new DamViewResultFragment();

                    // The arguments use the same keys this fragment reads, damroundNumber and
                    // damvariationtype.
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("damroundNumber", playerRoundNo);
                    bundle1.putString("damvariationtype", String.valueOf(variation_type));

                    viewResultFragment.setArguments(bundle1);

                    // replace swaps this fragment out of damframe_container and addToBackStack
                    // keeps it, so Back returns here and a new submit first removes this round's
                    // rows.
                    FragmentTransaction gameXFragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    gameXFragmentTransaction.replace(R.id.damframe_container, viewResultFragment);
                    gameXFragmentTransaction.addToBackStack(null);
                    gameXFragmentTransaction.commit();

                } else if (Integer.parseInt(playerRoundNo) >= 7) {
                    // Round 7 and later go to DamNregaViewResultDecisionFragment with this
                    // fragment's own variation type; both branches pass the same fragment type and
                    // arguments whether or not the type is "4". Rounds 0 and below match neither
                    // range and do not navigate.
                    if (variationType.equalsIgnoreCase("4")) {
                        cropOkBtn.setEnabled(true);
                        cropSkipBtn.setEnabled(true);
                        final Fragment nregaFragment = new DamNregaViewResultDecisionFragment();

                        Bundle bundle2 = new Bundle();
                        bundle2.putString("damroundNumber", playerRoundNo);
                        bundle2.putString("damvariationtype", variationType);
                        nregaFragment.setArguments(bundle2);

                        FragmentTransaction gameXFragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        gameXFragmentTransaction.replace(R.id.damframe_container, nregaFragment);
                        gameXFragmentTransaction.addToBackStack(null);
                        gameXFragmentTransaction.commit();
                    }else {
                        cropOkBtn.setEnabled(true);
                        cropSkipBtn.setEnabled(true);
                        final Fragment viewResultFragment = new DamNregaViewResultDecisionFragment();

                        Bundle bundle1 = new Bundle();
                        bundle1.putString("damroundNumber", playerRoundNo);
                        bundle1.putString("damvariationtype", variationType);

                        viewResultFragment.setArguments(bundle1);

                        FragmentTransaction gameXFragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        gameXFragmentTransaction.replace(R.id.damframe_container, viewResultFragment);
                        gameXFragmentTransaction.addToBackStack(null);
                        gameXFragmentTransaction.commit();
                    }
                }
            }

        }else if(groupCount.equalsIgnoreCase("2")){
            // Two groups follow the same routing as one group, but only after all fourteen rows
            // were inserted.
            if (amountinsertcount == 14) {
                if ((Integer.parseInt(playerRoundNo) > 0) && (Integer.parseInt(playerRoundNo) < 7)) {
                    int variation_type;
                    if (Integer.parseInt(playerRoundNo) < 7) {
                        variation_type = 0;
                    } else {
                        variation_type = 6;
                    }
                    cropOkBtn.setEnabled(true);
                    cropSkipBtn.setEnabled(true);

                    final Fragment viewResultFragment = new DamViewResultFragment();

                    Bundle bundle1 = new Bundle();
                    bundle1.putString("damroundNumber", playerRoundNo);
                    bundle1.putString("damvariationtype", String.valueOf(variation_type));

                    viewResultFragment.setArguments(bundle1);

                    FragmentTransaction gameXFragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    gameXFragmentTransaction.replace(R.id.damframe_container, viewResultFragment);
                    gameXFragmentTransaction.addToBackStack(null);
                    gameXFragmentTransaction.commit();

                } else if (Integer.parseInt(playerRoundNo) >= 7) {
                    if (variationType.equalsIgnoreCase("4")) {
                        cropOkBtn.setEnabled(true);
                        cropSkipBtn.setEnabled(true);
                        final Fragment nregaFragment = new DamNregaViewResultDecisionFragment();

                        Bundle bundle2 = new Bundle();
                        bundle2.putString("damroundNumber", playerRoundNo);
                        bundle2.putString("damvariationtype", variationType);
                        nregaFragment.setArguments(bundle2);

                        FragmentTransaction gameXFragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        gameXFragmentTransaction.replace(R.id.damframe_container, nregaFragment);
                        gameXFragmentTransaction.addToBackStack(null);
                        gameXFragmentTransaction.commit();
                    }else {
                        cropOkBtn.setEnabled(true);
                        cropSkipBtn.setEnabled(true);
                        final Fragment viewResultFragment = new DamNregaViewResultDecisionFragment();

                        Bundle bundle1 = new Bundle();
                        bundle1.putString("damroundNumber", playerRoundNo);
                        bundle1.putString("damvariationtype", variationType);

                        viewResultFragment.setArguments(bundle1);

                        FragmentTransaction gameXFragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        gameXFragmentTransaction.replace(R.id.damframe_container, viewResultFragment);
                        gameXFragmentTransaction.addToBackStack(null);
                        gameXFragmentTransaction.commit();
                    }
                }
            }
        }
        // Buttons are enabled again on every path, after a commit too, so a short count leaves the
        // screen usable for another try.
        cropOkBtn.setEnabled(true);
        cropSkipBtn.setEnabled(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Adds the language choices from the lang menu resource to the activity's options menu.
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // item1 stores "Hindi" and item2 "English" under the preference onCreateView reads, then
        // relabels the screen at once. commit writes synchronously, so the choice is saved before
        // updateViews runs; other items fall through to the default handling.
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

        }
        return super.onOptionsItemSelected(item);
    }
}
