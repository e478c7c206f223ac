/*
 * Shows one round's crop-choice form for a community of one or two groups of seven player slots.
 * On submit it writes each player's crop, irrigation share and dam earning to the local
 * player_crop table. onCreateView reads the round and variation from the arguments, turns each
 * group's round earnings into an irrigation budget, and fills the names, crop buttons and amount
 * labels. cropsubmit reads the fourteen radio groups, validates them, shares each group's budget
 * among its players in slot order, and opens NregaViewResultDecisionFragment when the insert count
 * is complete. The lists that onCreateView fills, indexed by group and by slot, are what
 * cropsubmit reads.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import org.velladex.gameapp.database.DataBaseHandler;
import org.velladex.gameapp.pojo.GroupPlayers;

/**
 * All state sits in fields, so onCreateView must run before cropsubmit, which reads the lists,
 * crop labels and views that onCreateView fills. Group 1 takes player slots 1 to 7 and group 2
 * takes slots 8 to 14. This holds in the views, the lists and the JSON built on submit.
 */
public class ExcludeCropSelectFragment extends Fragment {
    /**
     * Both come from the default SharedPreferences in onCreateView: userId from "navuserid" and
     * offlineCommunityId from "offlinecommunityId", each defaulting to an empty string. The
     * community id keys every database query here and the delete before inserting. userId goes
     * into each crop_id and into facilitator_id.
     */
    private String userId, offlineCommunityId;
    private TextView playerroundtxt, investedg1amtTxt, investedg2amtTxt, nregag1cropdettxt, nregag2cropdettxt;
    private LinearLayout excludeCropSelG1LL, excludeCropSelG2LL;
    /**
     * cropA and cropB are the two labels each slot offers and come from the community's crop row.
     * The irrigation rules in cropsubmit compare the picked label against fixed crop names, so a
     * label outside those names counts as wanting 0. selectedLang is the stored language, read
     * once when the view is built.
     */
    private String selectedLang, cropA, cropB;
    private Button nregacropSubbtn;
    /**
     * playerRoundNo comes from the "roundNumber" argument and is parsed as an int in cropsubmit.
     * groupCount is read from the database as text. Only "1" or "2" change the layout, and only
     * they let a submit reach the result screen.
     */
    String playerRoundNo,group_id,groupCount;
    /**
     * al_irr and al_amt hold one text entry per group, index 0 for group 1 and index 1 for group
     * 2: the irrigation budget and the round earnings. cropsubmit parses the al_irr entry as an
     * int to seed each group's allocation. It also copies that entry into the group summary JSON.
     */
    ArrayList<String> al_irr = new ArrayList<>();
    ArrayList<String> al_amt = new ArrayList<>();
    /**
     * Created in onCreateView with the activity as its context. It serves every query and insert
     * in this class, including those in cropsubmit.
     */
    private DataBaseHandler db;
    /**
     * One generated crop_id per player: group 1 slots in offlineg1idslist, group 2 slots in
     * offlineg2idslist. cropsubmit refills both lists, and the insert loops read them at the same
     * index as the player JSON arrays.
     */
    private List<String> offlineg1idslist = new ArrayList<>();
    private List<String> offlineg2idslist = new ArrayList<>();

    /**
     * The editor is taken once from these preferences and reused by the language menu. The menu
     * commits "langselection" through it.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * idarray and ar are parallel lists of player ids and full names, group 1 members first and
     * then group 2, so position i is slot i+1 in both. groupid_array holds the group ids in that
     * same group order. ar's size is also what the submit path checks to tell whether a second
     * group is in play.
     */
    private ArrayList<String> idarray = new ArrayList<>();
    private ArrayList<String> groupid_array = new ArrayList<>();
    private ArrayList<String> ar = new ArrayList<>();
    /**
     * Holds the round's questions, loaded after a complete insert and handed to the result screen
     * under "questions".
     */
    JSONArray questionsarray= new JSONArray();
    private TextView ncropg1p1name,ncropg1p2name,ncropg1p3name,ncropg1p4name,ncropg1p5name,ncropg1p6name,ncropg1p7name;
    private TextView ncropg2p1name,ncropg2p2name,ncropg2p3name,ncropg2p4name,ncropg2p5name,ncropg2p6name,ncropg2p7name;
    /**
     * One RadioGroup per slot: ncropp1rg to ncropp7rg belong to group 1 and ncropp8rg to
     * ncropp14rg belong to group 2. The pNrb fields hold whichever button was found checked in
     * that slot during the last submit.
     */
    private RadioGroup ncropp1rg,ncropp2rg,ncropp3rg,ncropp4rg,ncropp5rg,ncropp6rg,ncropp7rg;
    private RadioGroup  ncropp8rg,ncropp9rg,ncropp10rg,ncropp11rg,ncropp12rg,ncropp13rg,ncropp14rg;
    private RadioButton p1rb,p2rb,p3rb,p4rb,p5rb,p6rb,p7rb,p8rb,p9rb,p10rb,p11rb,p12rb,p13rb,p14rb;
    /**
     * Two buttons per slot. The first shows cropA and the second shows cropB. Their layout ids
     * follow no single pattern, so onCreateView binds each one by its own id.
     */
    private RadioButton g1p1r1,g1p1r2,g1p2r1,g1p2r2,g1p3r1,g1p3r2,g1p4r1,g1p4r2,g1p5r1,g1p5r2,g1p6r1,g1p6r2,g1p7r1,g1p7r2,g2p1r1,g2p1r2,g2p2r1,g2p2r2,g2p3r1,g2p3r2,g2p4r1,g2p4r2,g2p5r1,g2p5r2,g2p6r1,g2p6r2,g2p7r1,g2p7r2;
    private TextView g1amt,g2amt,g1errormsg,g2errormsg;
    private TextView p1error,p2error,p3error,p4error,p5error,p6error,p7error,p8error,p9error,p10error,p11error,p12error,
            p13error,p14error;
    /**
     * Millisecond time taken at the start of each submit. It is the leading part of every crop_id
     * made by that submit, so all ids from one submit share this prefix.
     */
    private Long timeinlong;
    /**
     * pNradiotxt is the label of the button checked in slot N, read on submit. The validation
     * treats a null or empty value as "no crop chosen". The same text is stored as player_crop.
     */
    private String p1radiotxt,p2radiotxt,p3radiotxt,p4radiotxt,p5radiotxt,p6radiotxt,p7radiotxt,p8radiotxt,p9radiotxt,p10radiotxt,p11radiotxt,p12radiotxt,p13radiotxt,p14radiotxt;
    private int p1c1,p2c1,p3c1,p4c1,p5c1,p6c1,p7c1,p8c1,p9c1,p10c1,p11c1,p12c1,p13c1,p14c1;
    /**
     * pNirrigation is the irrigation that slot N's crop wants, "4", "2" or "0" as text. cropsubmit
     * sets it from the crop label and copies it into that slot's JSON entry, from which the insert
     * loops read it back.
     */
    private String p1irrigation,p2irrigation,p3irrigation,p4irrigation,p5irrigation,p6irrigation,p7irrigation,p8irrigation,p9irrigation,p10irrigation, p11irrigation,p12irrigation,p13irrigation, p14irrigation;
    /**
     * Counts rows that insertplayerCropdata reported as written during the current submit. It is
     * reset to 0 just before the inserts and compared with 7 or 14 afterwards.
     */
    private int cropinsertCount;
    private int p2irrtotalcount, p1irrtotalcount;
    /**
     * Variation code from the "variationtype" argument. After a complete insert it picks which
     * crop-data query fills the result screen, and it is passed on to that screen unchanged.
     */
    private String variationType;

    /**
     * Turning on the options menu here is what makes the fragment's onCreateOptionsMenu and
     * onOptionsItemSelected take part, and they provide the language switch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }

    public ExcludeCropSelectFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the whole form in a fixed order: preferences and arguments first, then each group's
     * earnings and budget, then the lists the submit path depends on, then the views, crop labels
     * and names, and the chosen language last. Each step reads values set by the ones before it,
     * so the order has to stay as it is.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_exclude_crop_select, container, false);
        // A plain English title that updateViews replaces with the localized string at the end of
        // this method.
        getActivity().setTitle("Crop Choice decisions");
        // All three preference reads fall back to an empty string when the key is unset. An empty
        // langselection is not "English", so the view then uses the "hn" resources.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("offlinecommunityId", "");
        db = new DataBaseHandler(getActivity());
        selectedLang = preferences.getString("langselection", "");

        playerroundtxt = (TextView) rootView.findViewById(R.id.nregacropRoundno);
        investedg1amtTxt = (TextView) rootView.findViewById(R.id.nregag1amt);
        investedg2amtTxt = (TextView) rootView.findViewById(R.id.nregag2amt);
        nregag1cropdettxt = (TextView) rootView.findViewById(R.id.nregag1cropdet);
        nregag2cropdettxt = (TextView) rootView.findViewById(R.id.nregag2cropdet);
        excludeCropSelG1LL = (LinearLayout) rootView.findViewById(R.id.exclCropG1LL);
        excludeCropSelG2LL = (LinearLayout) rootView.findViewById(R.id.exclCropG2LL);


        // roundNumber and variationtype are both read as strings. The round label set here is
        // rewritten by updateViews with the localized prefix.
        Bundle bundleObj = getArguments();
        if (bundleObj != null) {
            playerRoundNo = bundleObj.getString("roundNumber");
            variationType = bundleObj.getString("variationtype");
            playerroundtxt.setText("Player Round No : " + playerRoundNo);
            // The arguments are kept, so a view rebuilt on a turned screen reads them again.
        } else {
            // Without arguments, playerRoundNo and variationType stay null. Only a short toast is
            // shown, and the rest of the method still runs.
            Toast.makeText(getActivity(), "Net is Low", Toast.LENGTH_SHORT).show();
        }
        //get community group count based on it show groupwise amount data
        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);
        if (groupCount.equalsIgnoreCase("1")) {
            excludeCropSelG1LL.setVisibility(View.VISIBLE);
            excludeCropSelG2LL.setVisibility(View.GONE);
        } else if (groupCount.equalsIgnoreCase("2")) {
            excludeCropSelG1LL.setVisibility(View.VISIBLE);
            excludeCropSelG2LL.setVisibility(View.VISIBLE);

        }
        // Group ids are kept in cursor order. Entry 0 becomes group 1 and fills slots 1 to 7, and
        // entry 1, when present, becomes group 2 and fills slots 8 to 14.
        List<String> communityGruopIds = new ArrayList<>();
        Cursor communityGroupIDData = db.getCommunitygroupnameidData(offlineCommunityId, userId);
        if (communityGroupIDData != null) {
            // The cursor is moved to the first row, and each pass reads the current row and then
            // advances, so getCount rows are read in order. With a null cursor the list stays
            // empty and neither group block below runs.
            communityGroupIDData.moveToFirst();

            for (int cg = 0; cg < communityGroupIDData.getCount(); cg++) {
                String groupId = communityGroupIDData.getString(communityGroupIDData.getColumnIndex("group_id"));
                String groupName = communityGroupIDData.getString(communityGroupIDData.getColumnIndex("group_name"));
                communityGruopIds.add(groupId);
                communityGroupIDData.moveToNext();
            }
            Log.e("community idsss-->", String.valueOf(communityGruopIds.size()));
        }

        // valueAmount is reused for both groups and is the amount that gets shown; totalAmount1
        // and totalAmount2 feed the budget bands. newGroupJSOnobj stays an empty object when there
        // is no group id, and that empty object is still added as element 0.
        Integer valueAmount = 0;
        Integer totalAmount1 = 0, totalAmount2 = 0;
        Integer Noofirr = 0;
        JSONObject newGroupJSOnobj = new JSONObject();
        JSONObject newG2Itemobj = new JSONObject();
        if (communityGruopIds.size() > 0) {
            //get the group 1 total data calculated based on group1 with game roundnuber
            Cursor communityG1amount = db.getg1totalamount(communityGruopIds.get(0), playerRoundNo);
            if (communityG1amount.moveToFirst()) {
                valueAmount = communityG1amount.getInt(0);
                totalAmount1 = valueAmount;

            } else {
                valueAmount = 0;
            }
            Noofirr = 0;

            //Based on group1 total earned amount should be calculate No.of irrigation
            if (totalAmount1 >= 14000) {
                if (totalAmount1 >= 14000 && totalAmount1 < 20000) {
                    Noofirr = 4;
                } else if (totalAmount1 >= 20000 && totalAmount1 < 28000) {
                    Noofirr = 10;
                } else if (totalAmount1 >= 28000) {
                    Noofirr = 14;
                }
            }
            //get the details of respective group players and investments details to fill in textviews
            JSONArray groupArrayobj = db.getg1totaldata(communityGruopIds.get(0));
            JSONObject groupinvestJSOnobj = new JSONObject();

            try {
                groupinvestJSOnobj.put("amount", valueAmount);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Each group object gets the same keys: group_id, a fixed display name, the amount
            // wrapped in groupinvestment, the budget as text, and the members. The parse passes
            // below look up these exact keys.
            JSONObject tempGroupobj = new JSONObject();
            try {
                tempGroupobj.put("group_id", communityGruopIds.get(0));
                tempGroupobj.put("group_name", "Group1");
                tempGroupobj.put("groupinvestment", groupinvestJSOnobj);
                tempGroupobj.put("no_of_irrigations", String.valueOf(Noofirr));
                tempGroupobj.put("totalmembers", groupArrayobj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            newGroupJSOnobj = tempGroupobj;
        }
        JSONArray groupdataarray = new JSONArray();
        // Group 1's object, even when empty, is always element 0. So group 2, when present, is
        // element 1, and that matches index 1 in al_irr, al_amt and groupid_array.
        groupdataarray.put(newGroupJSOnobj);

        Log.e("total amount--->", String.valueOf(valueAmount));
        Log.e("Group1total dataaaa--->", newGroupJSOnobj.toString());

        // Runs only when a second group id exists. It repeats the group 1 steps with the same
        // bands, so a total of 14000 gives a budget of 4, and a total of 13999 gives 0.
        if (communityGruopIds.size() > 1) {
            //get the group2 total earned amount based on group2Id and game roundnumber
            Cursor communityG1amount = db.getg1totalamount(communityGruopIds.get(1), playerRoundNo);
            if (communityG1amount.moveToFirst()) {
                valueAmount = communityG1amount.getInt(0);
                totalAmount2 = valueAmount;
            } else {
                valueAmount = 0;
            }
            Noofirr = 0;
            //Based on group2 total earned amount should be calculate No.of irrigation

            if (totalAmount2 >= 14000) {
                if (totalAmount2 >= 14000 && totalAmount2 < 20000) {
                    Noofirr = 4;
                } else if (totalAmount2 >= 20000 && totalAmount2 < 28000) {
                    Noofirr = 10;
                } else if (totalAmount2 >= 28000) {
                    Noofirr = 14;
                }
            }
            //get the details of respective group players and investments details to fill in textviews
            JSONArray groupArrayobj = db.getg1totaldata(communityGruopIds.get(1));
            JSONObject groupinvestJSOnobj = new JSONObject();

            try {
                groupinvestJSOnobj.put("amount", valueAmount);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject tempGroupobj = new JSONObject();
            try {
                tempGroupobj.put("group_id", communityGruopIds.get(1));
                tempGroupobj.put("group_name", "Group2");
                tempGroupobj.put("groupinvestment", groupinvestJSOnobj);
                tempGroupobj.put("no_of_irrigations", String.valueOf(Noofirr));
                tempGroupobj.put("totalmembers", groupArrayobj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            newG2Itemobj = tempGroupobj;
            // Only a second group adds a second element, so groupdataarray has one element for one
            // group id and two for two.
            groupdataarray.put(newG2Itemobj);
        }
        JSONObject totalObj = new JSONObject();
        try {
            totalObj.put("groupdata", groupdataarray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("total dataaaa--->", totalObj.toString());
        //collect irrigation counts, amounts, group ids and player names/ids from the group data
        al_irr.clear();
        al_amt.clear();
        groupid_array.clear();
        ar.clear();
        idarray.clear();
        try {
            // totalObj always holds the groupdata key at this point, so this test passes. An empty
            // group object has none of the keys checked below and adds nothing to any list.
            if(totalObj.length()>0) {
                JSONArray groupjsonarray = totalObj.getJSONArray("groupdata");
                // First pass: the budget and the amount of each group, both as text, in group
                // order.
                for (int a = 0; a < groupjsonarray.length(); a++) {
                    JSONObject gobj = groupjsonarray.getJSONObject(a);

                    if (gobj.has("no_of_irrigations")) {
                        String noofIrr = gobj.getString("no_of_irrigations");
                        al_irr.add(noofIrr);
                    }
                    if (gobj.has("groupinvestment")) {
                        JSONObject ginvestobj = gobj.getJSONObject("groupinvestment");
                        String amount = ginvestobj.getString("amount");
                        al_amt.add(amount);
                    }
                }
                JSONArray groupArray = totalObj.getJSONArray("groupdata");
                // Second pass: each group's id, then its members. Group 1's ids and names
                // therefore come before group 2's and line up with the slot views. The member
                // array is read back as a string and parsed again into a JSONArray.
                for (int g = 0; g < groupArray.length(); g++) {
                    JSONObject groupObj = groupArray.getJSONObject(g);
                    if (groupObj.has("group_id")) {
                        group_id = groupObj.getString("group_id");
                        groupid_array.add(group_id);
                    }
                    if (groupObj.has("totalmembers")) {
                        String groupMembers = groupObj.getString("totalmembers");
                        JSONArray groupMemberArray = new JSONArray(groupMembers);
                        for (int m = 0; m < groupMemberArray.length(); m++) {
                            JSONObject membersobj = groupMemberArray.getJSONObject(m);
                            Log.e("GA 2---------------L", String.valueOf(groupMemberArray.length()));
                            GroupPlayers gp = new GroupPlayers();
                            gp.setPlayer_id(membersobj.getString("player_id"));
                            gp.setFirst_name(membersobj.getString("first_name"));
                            gp.setLast_name(membersobj.getString("last_name"));

                            Log.e("GA ---names----------", membersobj.getString("first_name"));
                            // The label is the first and last name joined by one space. The player
                            // id goes into idarray at the same position, and cropsubmit later
                            // pairs them with slots by that shared position.
                            ar.add(membersobj.getString("first_name") + " " + membersobj.getString("last_name"));
                            idarray.add(membersobj.getString("player_id"));
                        }
                    }
                }
            }else{
                Log.e("Game null Amount-------", "Game amout is nulll");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TextView g1irrTxt = (TextView) rootView.findViewById(R.id.g1irr);
        TextView g2irrTxt = (TextView) rootView.findViewById(R.id.g2irr);
        // The amount labels are set only when at least one group was read, and the second group's
        // labels only when a second amount exists. updateViews later rewrites the amount labels
        // with the localized prefix, while the irrigation labels keep the text set here.
        if(al_amt.size()>0) {
            //gets the amount and number of irrigations reach to textviews
            try {
                investedg1amtTxt.setText("Invested Amount : " + al_amt.get(0));
                g1irrTxt.setText("No.Of Irrigations : " + al_irr.get(0));

                if (al_amt.size() > 1) {
                    investedg2amtTxt.setText("Invested Amount : " + al_amt.get(1));
                    g2irrTxt.setText("No.Of Irrigations : " + al_irr.get(1));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            Log.e("Game null Amount-------", "amount is null");
        }
        //Ids
        ncropg1p1name=(TextView)rootView.findViewById(R.id.ncropg1p1);
        ncropg1p2name=(TextView)rootView.findViewById(R.id.ncropg1p2);
        ncropg1p3name=(TextView)rootView.findViewById(R.id.ncropg1p3);
        ncropg1p4name=(TextView)rootView.findViewById(R.id.ncropg1p4);
        ncropg1p5name=(TextView)rootView.findViewById(R.id.ncropg1p5);
        ncropg1p6name=(TextView)rootView.findViewById(R.id.ncropg1p6);
        ncropg1p7name=(TextView)rootView.findViewById(R.id.ncropg1p7);
        ncropg2p1name=(TextView)rootView.findViewById(R.id.ncropg2p1);
        ncropg2p2name=(TextView)rootView.findViewById(R.id.ncropg2p2);
        ncropg2p3name=(TextView)rootView.findViewById(R.id.ncropg2p3);
        ncropg2p4name=(TextView)rootView.findViewById(R.id.ncropg2p4);
        ncropg2p5name=(TextView)rootView.findViewById(R.id.ncropg2p5);
        ncropg2p6name=(TextView)rootView.findViewById(R.id.ncropg2p6);
        ncropg2p7name=(TextView)rootView.findViewById(R.id.ncropg2p7);

        //radiogroup
        ncropp1rg=(RadioGroup)rootView.findViewById(R.id.ncropplayer1rg);
        ncropp2rg=(RadioGroup)rootView.findViewById(R.id.ncropplayer2rg);
        ncropp3rg=(RadioGroup)rootView.findViewById(R.id.ncropplayer3rg);
        ncropp4rg=(RadioGroup)rootView.findViewById(R.id.ncropplayer4rg);
        ncropp5rg=(RadioGroup)rootView.findViewById(R.id.ncropplayer5rg);
        ncropp6rg=(RadioGroup)rootView.findViewById(R.id.ncropplayer6rg);
        ncropp7rg=(RadioGroup)rootView.findViewById(R.id.ncropplayer7rg);
        ncropp8rg=(RadioGroup)rootView.findViewById(R.id.ncropplayer8rg);
        ncropp9rg=(RadioGroup)rootView.findViewById(R.id.ncropplayer9rg);
        ncropp10rg=(RadioGroup)rootView.findViewById(R.id.ncropplayer10rg);
        ncropp11rg=(RadioGroup)rootView.findViewById(R.id.ncropplayer11rg);
        ncropp12rg=(RadioGroup)rootView.findViewById(R.id.ncropplayer12rg);
        ncropp13rg=(RadioGroup)rootView.findViewById(R.id.ncropplayer13rg);
        ncropp14rg=(RadioGroup)rootView.findViewById(R.id.ncropplayer14rg);

        // Each slot has its own error label, which cropsubmit makes visible with a prompt when
        // that slot has no crop text.
        p1error=(TextView)rootView.findViewById(R.id.p1croperror);
        p2error=(TextView)rootView.findViewById(R.id.p2croperror);
        p3error=(TextView)rootView.findViewById(R.id.p3croperror);
        p4error=(TextView)rootView.findViewById(R.id.p4croperror);
        p5error=(TextView)rootView.findViewById(R.id.p5croperror);
        p6error=(TextView)rootView.findViewById(R.id.p6croperror);
        p7error=(TextView)rootView.findViewById(R.id.p7croperror);
        p8error=(TextView)rootView.findViewById(R.id.p8croperror);
        p9error=(TextView)rootView.findViewById(R.id.p9croperror);
        p10error=(TextView)rootView.findViewById(R.id.p10croperror);
        p11error=(TextView)rootView.findViewById(R.id.p11croperror);
        p12error=(TextView)rootView.findViewById(R.id.p12croperror);
        p13error=(TextView)rootView.findViewById(R.id.p13croperror);
        p14error=(TextView)rootView.findViewById(R.id.p14croperror);

        g1errormsg=(TextView)rootView.findViewById(R.id.g1irrerrormsg);
        g2errormsg=(TextView)rootView.findViewById(R.id.g2irrerrormsg);

        // The single submit button: cropsubmit disables it while writing and turns it back on
        // after comparing the insert count.
        nregacropSubbtn=(Button)rootView.findViewById(R.id.nregacropsubmit);

        //get the crop A crop B based on community id
        Cursor communityCrop = db.getCommunitycropData(offlineCommunityId);
        if (communityCrop != null) {
            communityCrop.moveToFirst();

            for (int c = 0; c < communityCrop.getCount(); c++) {
                cropA = communityCrop.getString(communityCrop.getColumnIndex("crop_A"));
                cropB = communityCrop.getString(communityCrop.getColumnIndex("crop_B"));
                communityCrop.moveToNext();
            }
        }
        //get the radio button ids to set the text
        g1p1r1 = (RadioButton) rootView.findViewById(R.id.g1p1r1);
        g1p1r2 = (RadioButton) rootView.findViewById(R.id.g1p1r2);
        g1p2r1 = (RadioButton) rootView.findViewById(R.id.radioButton3);
        g1p2r2 = (RadioButton) rootView.findViewById(R.id.radioButton4);
        g1p3r1 = (RadioButton) rootView.findViewById(R.id.radioButton5);
        g1p3r2 = (RadioButton) rootView.findViewById(R.id.radioButton6);
        g1p4r1 = (RadioButton) rootView.findViewById(R.id.radioButton7);
        g1p4r2 = (RadioButton) rootView.findViewById(R.id.radioButton8);
        g1p5r1 = (RadioButton) rootView.findViewById(R.id.radioButton9);
        g1p5r2 = (RadioButton) rootView.findViewById(R.id.radioButton10);
        g1p6r1 = (RadioButton) rootView.findViewById(R.id.radioButton11);
        g1p6r2 = (RadioButton) rootView.findViewById(R.id.radioButton12);
        g1p7r1 = (RadioButton) rootView.findViewById(R.id.p7wheat);
        g1p7r2 = (RadioButton) rootView.findViewById(R.id.p7gram);
        g2p1r1 = (RadioButton) rootView.findViewById(R.id.p8wh);
        g2p1r2 = (RadioButton) rootView.findViewById(R.id.p8gram);
        g2p2r1 = (RadioButton) rootView.findViewById(R.id.p9wh);
        g2p2r2 = (RadioButton) rootView.findViewById(R.id.p9gr);
        g2p3r1 = (RadioButton) rootView.findViewById(R.id.p10wh);
        g2p3r2 = (RadioButton) rootView.findViewById(R.id.p10gr);
        g2p4r1 = (RadioButton) rootView.findViewById(R.id.p11wh);
        g2p4r2 = (RadioButton) rootView.findViewById(R.id.p11gr);
        g2p5r1 = (RadioButton) rootView.findViewById(R.id.p12wh);
        g2p5r2 = (RadioButton) rootView.findViewById(R.id.p12gr);
        g2p6r1 = (RadioButton) rootView.findViewById(R.id.p13wh);
        g2p6r2 = (RadioButton) rootView.findViewById(R.id.p13gr);
        g2p7r1 = (RadioButton) rootView.findViewById(R.id.p14wh);
        g2p7r2 = (RadioButton) rootView.findViewById(R.id.p14gr);

        //set the cropA and cropB text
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
        g1p6r1.setText(cropA);
        g1p6r2.setText(cropB);
        g1p7r1.setText(cropA);
        g1p7r2.setText(cropB);
        g2p1r1.setText(cropA);
        g2p1r2.setText(cropB);
        g2p2r1.setText(cropA);
        g2p2r2.setText(cropB);
        g2p3r1.setText(cropA);
        g2p3r2.setText(cropB);
        g2p4r1.setText(cropA);
        g2p4r2.setText(cropB);
        g2p5r1.setText(cropA);
        g2p5r2.setText(cropB);
        g2p6r1.setText(cropA);
        g2p6r2.setText(cropB);
        g2p7r1.setText(cropA);
        g2p7r2.setText(cropB);
        // Group 1 labels take names 0 to 6 in the order they were collected, one per slot, so at
        // least seven names must have been collected.
        ncropg1p1name.setText(ar.get(0));
        ncropg1p2name.setText(ar.get(1));
        ncropg1p3name.setText(ar.get(2));
        ncropg1p4name.setText(ar.get(3));
        ncropg1p5name.setText(ar.get(4));
        ncropg1p6name.setText(ar.get(5));
        ncropg1p7name.setText(ar.get(6));
        // Group 2 labels are filled only when more than seven names exist. They read names 7 to
        // 13, seven more reads in all.
        if(ar.size()>7)
        {
            ncropg2p1name.setText(ar.get(7));
            ncropg2p2name.setText(ar.get(8));
            ncropg2p3name.setText(ar.get(9));
            ncropg2p4name.setText(ar.get(10));
            ncropg2p5name.setText(ar.get(11));
            ncropg2p6name.setText(ar.get(12));
            ncropg2p7name.setText(ar.get(13));
        }

        // The click runs cropsubmit directly, so validation, JSON building, the database writes
        // and the screen change all happen inside this one listener call.
        nregacropSubbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropsubmit();
            }
        });

        // Any stored language other than "English", compared ignoring case, picks the "hn"
        // resources. That includes the empty default.
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }
        return rootView;
    }
    /**
     * Relabels the fixed texts using resources from the context that LocaleHelper returns for the
     * code, so the strings come from that locale. It reads playerRoundNo and al_amt, so it must
     * run after onCreateView has set them. onCreateView calls it last, and the menu calls it
     * again.
     */
    private void updateViews(String languageCode) {
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.cropsel));

        //setting the text
        playerroundtxt.setText(resources.getString(R.string.amtroundcnt)+" "+playerRoundNo);
        nregag1cropdettxt.setText(resources.getString(R.string.amtg1det));
        nregag2cropdettxt.setText(resources.getString(R.string.amtg2det));
        nregacropSubbtn.setText(resources.getString(R.string.subbtn));
        // The amounts are relabelled only when onCreateView stored them, and index 1 is used only
        // when a second group's amount exists.
        if (al_amt.size() > 0) {
            try {
                investedg1amtTxt.setText(resources.getString(R.string.investamt)+" "+al_amt.get(0));
                if (al_amt.size() > 1) {
                    investedg2amtTxt.setText(resources.getString(R.string.investamt)+" "+al_amt.get(1));
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Adds the lang menu, whose item1 and item2 switch the language in onOptionsItemSelected.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.item1) {
            editor.putString("langselection", "Hindi");
            editor.commit();
            updateViews("hn");
            return true;
        } else if (itemId == R.id.item2) {
            editor.putString("langselection", "English");
            editor.commit();
            updateViews("en");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Handles one submit in five stages. It builds one crop_id per player, reads each slot's
     * checked crop, and checks that every slot in use has one. It builds per-group JSON of the
     * crops and the irrigation each player wants. Then it deletes this round's rows and inserts
     * one row per player with the irrigation granted and the dam earning. A full row count opens
     * the result screen.
     */
    private void cropsubmit() {
        //get wifi ipaddress
        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        // One timestamp per submit, shared as the prefix of all fourteen ids.
        timeinlong = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yy hh:mm");
        //shuffle the upper case letters and digits
        String alphabet = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        // Fourteen independently shuffled alphabets and digit strings, one pair per player slot,
        // feed the random tags tag1 to tag14.
        String numbers = NetworkUtil.shuffle("0123456789");
        String alphabet1 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numbers1 = NetworkUtil.shuffle("0123456789");
        String alphabet2 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numbers2 = NetworkUtil.shuffle("0123456789");
        String alphabet3 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numbers3 = NetworkUtil.shuffle("0123456789");
        String alphabet4 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numbers4 = NetworkUtil.shuffle("0123456789");
        String alphabet5 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numbers5 = NetworkUtil.shuffle("0123456789");
        String alphabet6 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numbers6 = NetworkUtil.shuffle("0123456789");
        String alphabet7 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numbers7 = NetworkUtil.shuffle("0123456789");
        String alphabet8 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numbers8 = NetworkUtil.shuffle("0123456789");
        String alphabet9 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numbers9 = NetworkUtil.shuffle("0123456789");
        String alphabet10 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numbers10 = NetworkUtil.shuffle("0123456789");
        String alphabet11 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numbers11 = NetworkUtil.shuffle("0123456789");
        String alphabet12 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numbers12 = NetworkUtil.shuffle("0123456789");
        String alphabet13 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numbers13 = NetworkUtil.shuffle("0123456789");

        // Each player id is split on "-" and its third part is kept, so every id needs at least
        // three dash-separated parts; an id "a-b-c" keeps "c". regplayeridl follows idarray's
        // order, so entry i belongs to slot i+1.
        ArrayList<String> regplayeridl = new ArrayList<>();
        for (int i = 0; i < idarray.size(); i++) {
            String nplayerid = idarray.get(i);
            String[] parts = nplayerid.split("-");
            String part3 = parts[2];
            regplayeridl.add(part3);
        }
        // Each tag takes the first four letters of one shuffled alphabet and the first two digits
        // of one shuffled digit string, then shuffles those six characters again. The result has
        // six characters, four letters and two digits. If the shuffles gave "KQXB" and "73", tag1
        // is some order of "KQXB73".
        String randomString = alphabet.substring(0, 4);
        String randomNumber = numbers.substring(0, 2);

        String neworderString = randomString + randomNumber;
        String tag1 = NetworkUtil.shuffle(neworderString);

        String randomString1 = alphabet1.substring(0, 4);
        String randomNumber1 = numbers1.substring(0, 2);

        String neworderString1 = randomString1 + randomNumber1;
        String tag2 = NetworkUtil.shuffle(neworderString1);

        String randomString2 = alphabet2.substring(0, 4);
        String randomNumber2 = numbers2.substring(0, 2);

        String neworderString2 = randomString2 + randomNumber2;
        String tag3 = NetworkUtil.shuffle(neworderString2);

        String randomString3 = alphabet3.substring(0, 4);
        String randomNumber3 = numbers3.substring(0, 2);

        String neworderString3 = randomString3 + randomNumber3;
        String tag4 = NetworkUtil.shuffle(neworderString3);

        String randomString4 = alphabet4.substring(0, 4);
        String randomNumber4 = numbers4.substring(0, 2);

        String neworderString4 = randomString4 + randomNumber4;
        String tag5 = NetworkUtil.shuffle(neworderString4);

        String randomString5 = alphabet5.substring(0, 4);
        String randomNumber5 = numbers5.substring(0, 2);

        String neworderString5 = randomString5 + randomNumber5;
        String tag6 = NetworkUtil.shuffle(neworderString5);

        String randomString6 = alphabet6.substring(0, 4);
        String randomNumber6 = numbers6.substring(0, 2);

        String neworderString6 = randomString6 + randomNumber6;
        String tag7 = NetworkUtil.shuffle(neworderString6);

        String randomString7 = alphabet7.substring(0, 4);
        String randomNumber7 = numbers7.substring(0, 2);

        String neworderString7 = randomString7 + randomNumber7;
        String tag8 = NetworkUtil.shuffle(neworderString7);

        String randomString8 = alphabet8.substring(0, 4);
        String randomNumber8 = numbers8.substring(0, 2);

        String neworderString8 = randomString8 + randomNumber8;
        String tag9 = NetworkUtil.shuffle(neworderString8);

        String randomString9 = alphabet9.substring(0, 4);
        String randomNumber9 = numbers9.substring(0, 2);

        String neworderString9 = randomString9 + randomNumber9;
        String tag10 = NetworkUtil.shuffle(neworderString9);

        String randomString10 = alphabet10.substring(0, 4);
        String randomNumber10 = numbers10.substring(0, 2);

        String neworderString10 = randomString10 + randomNumber10;
        String tag11 = NetworkUtil.shuffle(neworderString10);

        String randomString11 = alphabet11.substring(0, 4);
        String randomNumber11 = numbers11.substring(0, 2);

        String neworderString11 = randomString11 + randomNumber11;
        String tag12 = NetworkUtil.shuffle(neworderString11);

        String randomString12 = alphabet12.substring(0, 4);
        String randomNumber12 = numbers12.substring(0, 2);

        String neworderString12 = randomString12 + randomNumber12;
        String tag13 = NetworkUtil.shuffle(neworderString12);
        String randomString13 = alphabet13.substring(0, 4);
        String randomNumber13 = numbers13.substring(0, 2);

        String neworderString13 = randomString13 + randomNumber13;
        String tag14 = NetworkUtil.shuffle(neworderString13);

        // Each crop_id is the timestamp, a dash, userId, a dash, and then the tag, the round
        // number and the player's kept id part with no separators. For timestamp T, user U, tag K,
        // round 3 and part P, the id is "T-U-K3P". Group 1 ids use entries 0 to 6, so there must
        // be at least seven players.
        String idjoin1 = String.valueOf(timeinlong) + "-" + userId + "-" + tag1 + playerRoundNo + regplayeridl.get(0);
        String idjoin2 = String.valueOf(timeinlong) + "-" + userId + "-" + tag2 + playerRoundNo + regplayeridl.get(1);
        String idjoin3 = String.valueOf(timeinlong) + "-" + userId + "-" + tag3 + playerRoundNo + regplayeridl.get(2);
        String idjoin4 = String.valueOf(timeinlong) + "-" + userId + "-" + tag4 + playerRoundNo + regplayeridl.get(3);
        String idjoin5 = String.valueOf(timeinlong) + "-" + userId + "-" + tag5 + playerRoundNo + regplayeridl.get(4);
        String idjoin6 = String.valueOf(timeinlong) + "-" + userId + "-" + tag6 + playerRoundNo + regplayeridl.get(5);
        String idjoin7 = String.valueOf(timeinlong) + "-" + userId + "-" + tag7 + playerRoundNo + regplayeridl.get(6);
        // The id lists are rebuilt on each submit. The insert loops read them by player index, so
        // entry i belongs to player i.
        offlineg1idslist.clear();
        offlineg2idslist.clear();
        offlineg1idslist.add(idjoin1);
        offlineg1idslist.add(idjoin2);
        offlineg1idslist.add(idjoin3);
        offlineg1idslist.add(idjoin4);
        offlineg1idslist.add(idjoin5);
        offlineg1idslist.add(idjoin6);
        offlineg1idslist.add(idjoin7);
        // Group 2 ids are made only when more than seven player parts exist. This matches the
        // group 2 rows, which are built only when idarray has more than seven entries.
        if(regplayeridl.size()>7)
        {
            String idjoin8 = String.valueOf(timeinlong) + "-" + userId + "-" + tag8 + playerRoundNo + regplayeridl.get(7);
            String idjoin9 = String.valueOf(timeinlong) + "-" + userId + "-" + tag9 + playerRoundNo + regplayeridl.get(8);
            String idjoin10 = String.valueOf(timeinlong) + "-" + userId + "-" + tag10 + playerRoundNo + regplayeridl.get(9);
            String idjoin11 = String.valueOf(timeinlong) + "-" + userId + "-" + tag11 + playerRoundNo + regplayeridl.get(10);
            String idjoin12 = String.valueOf(timeinlong) + "-" + userId + "-" + tag12 + playerRoundNo + regplayeridl.get(11);
            String idjoin13 = String.valueOf(timeinlong) + "-" + userId + "-" + tag13 + playerRoundNo + regplayeridl.get(12);
            String idjoin14 = String.valueOf(timeinlong) + "-" + userId + "-" + tag14 + playerRoundNo + regplayeridl.get(13);
            offlineg2idslist.add(idjoin8);
            offlineg2idslist.add(idjoin9);
            offlineg2idslist.add(idjoin10);
            offlineg2idslist.add(idjoin11);
            offlineg2idslist.add(idjoin12);
            offlineg2idslist.add(idjoin13);
            offlineg2idslist.add(idjoin14);
        }
        //check which radio button checked and validate the not selected crop and set the irrigation value
        //1
        int sldid = ncropp1rg.getCheckedRadioButtonId();
        p1rb = (RadioButton) ncropp1rg.findViewById(sldid);
        if (p1rb != null) {
            p1radiotxt = p1rb.getText().toString();
            if (p1radiotxt.equalsIgnoreCase("Wheat")) {
                p1c1 = 4;
            } else if (p1radiotxt.equalsIgnoreCase("Gram")) {
                p1c1 = 2;
            } else {
                p1c1 = 0;
            }
        }
        //2
        int sldid1 = ncropp2rg.getCheckedRadioButtonId();
        p2rb = (RadioButton) ncropp2rg.findViewById(sldid1);
        if (p2rb != null) {
            p2radiotxt = p2rb.getText().toString();
            if (p2radiotxt.equalsIgnoreCase("Wheat")) {
                p2c1 = 4;
            } else if (p2radiotxt.equalsIgnoreCase("Gram")) {
                p2c1 = 2;
            } else {
                p2c1 = 0;
            }
        }
        //3
        int sldid2 = ncropp3rg.getCheckedRadioButtonId();
        p3rb = (RadioButton) ncropp3rg.findViewById(sldid2);
        if (p3rb != null) {
            p3radiotxt = p3rb.getText().toString();
            if (p3radiotxt.equalsIgnoreCase("Wheat")) {
                p3c1 = 4;
            } else if (p3radiotxt.equalsIgnoreCase("Gram")) {
                p3c1 = 2;
            } else {
                p3c1 = 0;
            }
        }
        //4
        int sldid3 = ncropp4rg.getCheckedRadioButtonId();
        p4rb = (RadioButton) ncropp4rg.findViewById(sldid3);
        if (p4rb != null) {
            p4radiotxt = p4rb.getText().toString();
            if (p4radiotxt.equalsIgnoreCase("Wheat")) {
                p4c1 = 4;
            } else if (p4radiotxt.equalsIgnoreCase("Gram")) {
                p4c1 = 2;
            } else {
                p4c1 = 0;
            }
        }
        //5
        int sldid4 = ncropp5rg.getCheckedRadioButtonId();
        p5rb = (RadioButton) ncropp5rg.findViewById(sldid4);
        if (p5rb != null) {
            p5radiotxt = p5rb.getText().toString();
            if (p5radiotxt.equalsIgnoreCase("Wheat")) {
                p5c1 = 4;
            } else if (p5radiotxt.equalsIgnoreCase("Gram")) {
                p5c1 = 2;
            } else {
                p5c1 = 0;
            }
        }
        //6
        int sldid5 = ncropp6rg.getCheckedRadioButtonId();
        p6rb = (RadioButton) ncropp6rg.findViewById(sldid5);
        if (p6rb != null) {
            p6radiotxt = p6rb.getText().toString();
            if (p6radiotxt.equalsIgnoreCase("Wheat")) {
                p6c1 = 4;
            } else if (p6radiotxt.equalsIgnoreCase("Gram")) {
                p6c1 = 2;
            } else {
                p6c1 = 0;
            }
        }
        //7
        int sldid6 = ncropp7rg.getCheckedRadioButtonId();
        p7rb = (RadioButton) ncropp7rg.findViewById(sldid6);
        if (p7rb != null) {
            p7radiotxt = p7rb.getText().toString();
            if (p7radiotxt.equalsIgnoreCase("Wheat")) {
                p7c1 = 4;
            } else if (p7radiotxt.equalsIgnoreCase("Gram")) {
                p7c1 = 2;
            } else {
                p7c1 = 0;
            }
        }
        //8
        int sldid7 = ncropp8rg.getCheckedRadioButtonId();
        p8rb = (RadioButton) ncropp8rg.findViewById(sldid7);
        if (p8rb != null) {
            p8radiotxt = p8rb.getText().toString();
            if (p8radiotxt.equalsIgnoreCase("Wheat")) {
                p8c1 = 4;
            } else if (p8radiotxt.equalsIgnoreCase("Gram")) {
                p8c1 = 2;
            } else {
                p8c1 = 0;
            }
        }
        //9
        int sldid8 = ncropp9rg.getCheckedRadioButtonId();
        p9rb = (RadioButton) ncropp9rg.findViewById(sldid8);
        if (p9rb != null) {
            p9radiotxt = p9rb.getText().toString();
            if (p9radiotxt.equalsIgnoreCase("Wheat")) {
                p9c1 = 4;
            } else if (p9radiotxt.equalsIgnoreCase("Gram")) {
                p9c1 = 2;
            } else {
                p9c1 = 0;
            }
        }
        //10
        int sldid9 = ncropp10rg.getCheckedRadioButtonId();
        p10rb = (RadioButton) ncropp10rg.findViewById(sldid9);
        if (p10rb != null) {
            p10radiotxt = p10rb.getText().toString();
            if (p10radiotxt.equalsIgnoreCase("Wheat")) {
                p10c1 = 4;
            } else if (p10radiotxt.equalsIgnoreCase("Gram")) {
                p10c1 = 2;
            } else {
                p10c1 = 0;
            }
        }
        //11
        int sldid10 = ncropp11rg.getCheckedRadioButtonId();
        p11rb = (RadioButton) ncropp11rg.findViewById(sldid10);
        if (p11rb != null) {
            p11radiotxt = p11rb.getText().toString();
            if (p11radiotxt.equalsIgnoreCase("Wheat")) {
                p11c1 = 4;
            } else if (p11radiotxt.equalsIgnoreCase("Gram")) {
                p11c1 = 2;
            } else {
                p11c1 = 0;
            }
        }
        //12
        int sldid11 = ncropp12rg.getCheckedRadioButtonId();
        p12rb = (RadioButton) ncropp12rg.findViewById(sldid11);
        if (p12rb != null) {
            p12radiotxt = p12rb.getText().toString();
            if (p12radiotxt.equalsIgnoreCase("Wheat")) {
                p12c1 = 4;
            } else if (p12radiotxt.equalsIgnoreCase("Gram")) {
                p12c1 = 2;
            } else {
                p12c1 = 0;
            }
        }
        //13
        int sldid12 = ncropp13rg.getCheckedRadioButtonId();
        p13rb = (RadioButton) ncropp13rg.findViewById(sldid12);
        if (p13rb != null) {
            p13radiotxt = p13rb.getText().toString();
            if (p13radiotxt.equalsIgnoreCase("Wheat")) {
                p13c1 = 4;
            } else if (p13radiotxt.equalsIgnoreCase("Gram")) {
                p13c1 = 2;
            } else {
                p13c1 = 0;
            }
        }
        //14
        int sldid13 = ncropp14rg.getCheckedRadioButtonId();
        p14rb = (RadioButton) ncropp14rg.findViewById(sldid13);
        if (p14rb != null) {
            p14radiotxt = p14rb.getText().toString();
            if (p14radiotxt.equalsIgnoreCase("Wheat")) {
                p14c1 = 4;
            } else if (p14radiotxt.equalsIgnoreCase("Gram")) {
                p14c1 = 2;
            } else {
                p14c1 = 0;
            }
        }
        // First pass: the error label is shown under each of the fourteen slots whose crop text is
        // null or empty, so several missing slots are marked at once. TextUtils.isEmpty treats
        // null and "" alike.
        if (TextUtils.isEmpty(p1radiotxt)) {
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
        if (TextUtils.isEmpty(p6radiotxt)) {
            p6error.setVisibility(View.VISIBLE);
            p6error.setText("Please Select Crop");
        }
        if (TextUtils.isEmpty(p7radiotxt)) {
            p7error.setVisibility(View.VISIBLE);
            p7error.setText("Please Select Crop");
        }
        if (TextUtils.isEmpty(p8radiotxt)) {
            p8error.setVisibility(View.VISIBLE);
            p8error.setText("Please Select Crop");
        }
        if (TextUtils.isEmpty(p9radiotxt)) {
            p9error.setVisibility(View.VISIBLE);
            p9error.setText("Please Select Crop");
        }
        if (TextUtils.isEmpty(p10radiotxt)) {
            p10error.setVisibility(View.VISIBLE);
            p10error.setText("Please Select Crop");
        }
        if (TextUtils.isEmpty(p11radiotxt)) {
            p11error.setVisibility(View.VISIBLE);
            p11error.setText("Please Select Crop");
        }
        if (TextUtils.isEmpty(p12radiotxt)) {
            p12error.setVisibility(View.VISIBLE);
            p12error.setText("Please Select Crop");
        }
        if (TextUtils.isEmpty(p13radiotxt)) {
            p13error.setVisibility(View.VISIBLE);
            p13error.setText("Please Select Crop");
        }
        if (TextUtils.isEmpty(p14radiotxt)) {
            p14error.setVisibility(View.VISIBLE);
            p14error.setText("Please Select Crop");
        }
        // Second pass decides whether to save. It stops at the first slot without text, and slots
        // 8 to 14 count only when more than seven names were collected. The final else runs only
        // when slots 1 to 7 all have text, and, with a second group, slots 8 to 14 too.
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
        } else if (TextUtils.isEmpty(p8radiotxt)&&ar.size()>7) {
            p8error.setVisibility(View.VISIBLE);
            p8error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p9radiotxt)&&ar.size()>7) {
            p9error.setVisibility(View.VISIBLE);
            p9error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p10radiotxt)&&ar.size()>7) {
            p10error.setVisibility(View.VISIBLE);
            p10error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p11radiotxt)&&ar.size()>7) {
            p11error.setVisibility(View.VISIBLE);
            p11error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p12radiotxt)&&ar.size()>7) {
            p12error.setVisibility(View.VISIBLE);
            p12error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p13radiotxt)&&ar.size()>7) {
            p13error.setVisibility(View.VISIBLE);
            p13error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p14radiotxt)&&ar.size()>7) {
            p14error.setVisibility(View.VISIBLE);
            p14error.setText("Please Select Crop");
        } else {
            // Disabled before writing. It is turned back on once the insert count has been
            // checked.
            nregacropSubbtn.setEnabled(false);
            //build the per-group player crop data and store it in the local database

            JSONArray groupArray = new JSONArray();
            JSONObject gnutobj = new JSONObject();
            // Wanted irrigation comes from the crop label, compared ignoring case. Groundnut,
            // Millet, Maize or OtherA want 2; Paddy, Sugarcane, Tomato or OtherB want 4; anything
            // else wants 0. So "paddy" gives 4 and "Wheat" gives 0. The result goes into the
            // slot's JSON and into pNirrigation, and slots 2 to 7 repeat this.
            try {
                if (p1radiotxt.equalsIgnoreCase("Groundnut") || p1radiotxt.equalsIgnoreCase("Millet") || p1radiotxt.equalsIgnoreCase("Maize") || p1radiotxt.equalsIgnoreCase("OtherA")) {
                    gnutobj.put("irrigation", "2");
                    gnutobj.put("cropvalue", p1radiotxt);
                    p1irrigation = "2";
                } else if (p1radiotxt.equalsIgnoreCase("Paddy") || p1radiotxt.equalsIgnoreCase("Sugarcane") || p1radiotxt.equalsIgnoreCase("Tomato") || p1radiotxt.equalsIgnoreCase("OtherB")) {
                    gnutobj.put("irrigation", "4");
                    gnutobj.put("cropvalue", p1radiotxt);
                    p1irrigation = "4";
                } else {
                    gnutobj.put("irrigation", "0");
                    gnutobj.put("cropvalue", p1radiotxt);
                    p1irrigation = "0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONObject millobj = new JSONObject();
            try {
                if (p2radiotxt.equalsIgnoreCase("Groundnut") || p2radiotxt.equalsIgnoreCase("Millet") || p2radiotxt.equalsIgnoreCase("Maize") || p2radiotxt.equalsIgnoreCase("OtherA")) {
                    millobj.put("irrigation", "2");
                    millobj.put("cropvalue", p2radiotxt);
                    p2irrigation = "2";

                } else if (p2radiotxt.equalsIgnoreCase("Paddy") || p2radiotxt.equalsIgnoreCase("Sugarcane") || p2radiotxt.equalsIgnoreCase("Tomato") || p2radiotxt.equalsIgnoreCase("OtherB")) {
                    millobj.put("irrigation", "4");
                    millobj.put("cropvalue", p2radiotxt);
                    p2irrigation = "4";
                } else {
                    millobj.put("irrigation", "0");
                    millobj.put("cropvalue", p2radiotxt);
                    p2irrigation = "0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONObject mazobj = new JSONObject();
            try {
                if (p3radiotxt.equalsIgnoreCase("Groundnut") || p3radiotxt.equalsIgnoreCase("Millet") || p3radiotxt.equalsIgnoreCase("Maize") || p3radiotxt.equalsIgnoreCase("OtherA")) {
                    mazobj.put("irrigation", "2");
                    mazobj.put("cropvalue", p3radiotxt);
                    p3irrigation = "2";

                } else if (p3radiotxt.equalsIgnoreCase("Paddy") || p3radiotxt.equalsIgnoreCase("Sugarcane") || p3radiotxt.equalsIgnoreCase("Tomato") || p3radiotxt.equalsIgnoreCase("OtherB")) {
                    mazobj.put("irrigation", "4");
                    mazobj.put("cropvalue", p3radiotxt);
                    p3irrigation = "4";

                } else {
                    mazobj.put("irrigation", "0");
                    mazobj.put("cropvalue", p3radiotxt);
                    p3irrigation = "0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONObject tomobj = new JSONObject();
            try {
                if (p4radiotxt.equalsIgnoreCase("Groundnut") || p4radiotxt.equalsIgnoreCase("Millet") || p4radiotxt.equalsIgnoreCase("Maize") || p4radiotxt.equalsIgnoreCase("OtherA")) {
                    tomobj.put("irrigation", "2");
                    tomobj.put("cropvalue", p4radiotxt);
                    p4irrigation = "2";

                } else if (p4radiotxt.equalsIgnoreCase("Paddy") || p4radiotxt.equalsIgnoreCase("Sugarcane") || p4radiotxt.equalsIgnoreCase("Tomato") || p4radiotxt.equalsIgnoreCase("OtherB")) {
                    tomobj.put("irrigation", "4");
                    tomobj.put("cropvalue", p4radiotxt);
                    p4irrigation = "4";
                } else {
                    tomobj.put("irrigation", "0");
                    tomobj.put("cropvalue", p4radiotxt);
                    p4irrigation = "0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONObject sugobj = new JSONObject();
            try {
                if (p5radiotxt.equalsIgnoreCase("Groundnut") || p5radiotxt.equalsIgnoreCase("Millet") || p5radiotxt.equalsIgnoreCase("Maize") || p5radiotxt.equalsIgnoreCase("OtherA")) {
                    sugobj.put("irrigation", "2");
                    sugobj.put("cropvalue", p5radiotxt);
                    p5irrigation = "2";
                } else if (p5radiotxt.equalsIgnoreCase("Paddy") || p5radiotxt.equalsIgnoreCase("Sugarcane") || p5radiotxt.equalsIgnoreCase("Tomato") || p5radiotxt.equalsIgnoreCase("OtherB")) {
                    sugobj.put("irrigation", "4");
                    sugobj.put("cropvalue", p5radiotxt);
                    p5irrigation = "4";
                } else {
                    sugobj.put("irrigation", "0");
                    sugobj.put("cropvalue", p5radiotxt);
                    p5irrigation = "0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONObject paddyobj = new JSONObject();
            try {
                if (p6radiotxt.equalsIgnoreCase("Groundnut") || p6radiotxt.equalsIgnoreCase("Millet") || p6radiotxt.equalsIgnoreCase("Maize") || p6radiotxt.equalsIgnoreCase("OtherA")) {
                    paddyobj.put("irrigation", "2");
                    paddyobj.put("cropvalue", p6radiotxt);
                    p6irrigation = "2";
                } else if (p6radiotxt.equalsIgnoreCase("Paddy") || p6radiotxt.equalsIgnoreCase("Sugarcane") || p6radiotxt.equalsIgnoreCase("Tomato") || p6radiotxt.equalsIgnoreCase("OtherB")) {
                    paddyobj.put("irrigation", "4");
                    paddyobj.put("cropvalue", p6radiotxt);
                    p6irrigation = "4";
                } else {
                    paddyobj.put("irrigation", "0");
                    paddyobj.put("cropvalue", p6radiotxt);
                    p6irrigation = "0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONObject othobj = new JSONObject();
            try {
                if (p7radiotxt.equalsIgnoreCase("Groundnut") || p7radiotxt.equalsIgnoreCase("Millet") || p7radiotxt.equalsIgnoreCase("Maize") || p7radiotxt.equalsIgnoreCase("OtherA")) {
                    othobj.put("irrigation", "2");
                    othobj.put("cropvalue", p7radiotxt);
                    p7irrigation = "2";
                } else if (p7radiotxt.equalsIgnoreCase("Paddy") || p7radiotxt.equalsIgnoreCase("Sugarcane") || p7radiotxt.equalsIgnoreCase("Tomato") || p7radiotxt.equalsIgnoreCase("OtherB")) {
                    othobj.put("irrigation", "4");
                    othobj.put("cropvalue", p7radiotxt);
                    p7irrigation = "4";
                } else {
                    othobj.put("irrigation", "0");
                    othobj.put("cropvalue", p7radiotxt);
                    p7irrigation = "0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject p8obj = new JSONObject();
            // Slots 8 to 14 are mapped only when their text is not null. With a null text the
            // object stays empty, and the slot's irrigation field keeps whatever value it had
            // before.
            try {
                if(p8radiotxt!=null) {
                    if (p8radiotxt.equalsIgnoreCase("Groundnut") || p8radiotxt.equalsIgnoreCase("Millet") || p8radiotxt.equalsIgnoreCase("Maize") || p8radiotxt.equalsIgnoreCase("OtherA")) {
                        p8obj.put("irrigation", "2");
                        p8obj.put("cropvalue", p8radiotxt);
                        p8irrigation = "2";
                    } else if (p8radiotxt.equalsIgnoreCase("Paddy") || p8radiotxt.equalsIgnoreCase("Sugarcane") || p8radiotxt.equalsIgnoreCase("Tomato") || p8radiotxt.equalsIgnoreCase("OtherB")) {
                        p8obj.put("irrigation", "4");
                        p8obj.put("cropvalue", p8radiotxt);
                        p8irrigation = "4";
                    } else {
                        p8obj.put("irrigation", "0");
                        p8obj.put("cropvalue", p8radiotxt);
                        p8irrigation = "0";
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONObject p9obj = new JSONObject();
            try {
                if(p9radiotxt!=null) {
                    if (p9radiotxt.equalsIgnoreCase("Groundnut") || p9radiotxt.equalsIgnoreCase("Millet") || p9radiotxt.equalsIgnoreCase("Maize") || p9radiotxt.equalsIgnoreCase("OtherA")) {
                        p9obj.put("irrigation", "2");
                        p9obj.put("cropvalue", p9radiotxt);
                        p9irrigation = "2";
                    } else if (p9radiotxt.equalsIgnoreCase("Paddy") || p9radiotxt.equalsIgnoreCase("Sugarcane") || p9radiotxt.equalsIgnoreCase("Tomato") || p9radiotxt.equalsIgnoreCase("OtherB")) {
                        p9obj.put("irrigation", "4");
                        p9obj.put("cropvalue", p9radiotxt);
                        p9irrigation = "4";
                    } else {
                        p9obj.put("irrigation", "0");
                        p9obj.put("cropvalue", p9radiotxt);
                        p9irrigation = "0";
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONObject p10obj = new JSONObject();
            try {
                if(p10radiotxt!=null) {
                    if (p10radiotxt.equalsIgnoreCase("Groundnut") || p10radiotxt.equalsIgnoreCase("Millet") || p10radiotxt.equalsIgnoreCase("Maize") || p10radiotxt.equalsIgnoreCase("OtherA")) {
                        p10obj.put("irrigation", "2");
                        p10obj.put("cropvalue", p10radiotxt);
                        p10irrigation = "2";
                    } else if (p10radiotxt.equalsIgnoreCase("Paddy") || p10radiotxt.equalsIgnoreCase("Sugarcane") || p10radiotxt.equalsIgnoreCase("Tomato") || p10radiotxt.equalsIgnoreCase("OtherB")) {
                        p10obj.put("irrigation", "4");
                        p10obj.put("cropvalue", p10radiotxt);
                        p10irrigation = "4";
                    } else {
                        p10obj.put("irrigation", "0");
                        p10obj.put("cropvalue", p10radiotxt);
                        p10irrigation = "0";
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONObject p11obj = new JSONObject();
            try {
                if(p11radiotxt!=null) {
                    if (p11radiotxt.equalsIgnoreCase("Groundnut") || p11radiotxt.equalsIgnoreCase("Millet") || p11radiotxt.equalsIgnoreCase("Maize") || p11radiotxt.equalsIgnoreCase("OtherA")) {
                        p11obj.put("irrigation", "2");
                        p11obj.put("cropvalue", p11radiotxt);
                        p11irrigation = "2";
                    } else if (p11radiotxt.equalsIgnoreCase("Paddy") || p11radiotxt.equalsIgnoreCase("Sugarcane") || p11radiotxt.equalsIgnoreCase("Tomato") || p11radiotxt.equalsIgnoreCase("OtherB")) {
                        p11obj.put("irrigation", "4");
                        p11obj.put("cropvalue", p11radiotxt);
                        p11irrigation = "4";
                    } else {
                        p11obj.put("irrigation", "0");
                        p11obj.put("cropvalue", p11radiotxt);
                        p11irrigation = "0";
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONObject p12obj = new JSONObject();
            try {
                if(p12radiotxt!=null) {
                    if (p12radiotxt.equalsIgnoreCase("Groundnut") || p12radiotxt.equalsIgnoreCase("Millet") || p12radiotxt.equalsIgnoreCase("Maize") || p12radiotxt.equalsIgnoreCase("OtherA")) {
                        p12obj.put("irrigation", "2");
                        p12obj.put("cropvalue", p12radiotxt);
                        p12irrigation = "2";
                    } else if (p12radiotxt.equalsIgnoreCase("Paddy") || p12radiotxt.equalsIgnoreCase("Sugarcane") || p12radiotxt.equalsIgnoreCase("Tomato") || p12radiotxt.equalsIgnoreCase("OtherB")) {
                        p12obj.put("irrigation", "4");
                        p12obj.put("cropvalue", p12radiotxt);
                        p12irrigation = "4";
                    } else {
                        p12obj.put("irrigation", "0");
                        p12obj.put("cropvalue", p12radiotxt);
                        p12irrigation = "0";
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONObject p13obj = new JSONObject();
            try {
                if(p13radiotxt!=null) {
                    if (p13radiotxt.equalsIgnoreCase("Groundnut") || p13radiotxt.equalsIgnoreCase("Millet") || p13radiotxt.equalsIgnoreCase("Maize") || p13radiotxt.equalsIgnoreCase("OtherA")) {
                        p13obj.put("irrigation", "2");
                        p13obj.put("cropvalue", p13radiotxt);
                        p13irrigation = "2";
                    } else if (p13radiotxt.equalsIgnoreCase("Paddy") || p13radiotxt.equalsIgnoreCase("Sugarcane") || p13radiotxt.equalsIgnoreCase("Tomato") || p13radiotxt.equalsIgnoreCase("OtherB")) {
                        p13obj.put("irrigation", "4");
                        p13obj.put("cropvalue", p13radiotxt);
                        p13irrigation = "4";
                    } else {
                        p13obj.put("irrigation", "0");
                        p13obj.put("cropvalue", p13radiotxt);
                        p13irrigation = "0";
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONObject p14obj = new JSONObject();
            try {
                if(p14radiotxt!=null) {
                    if (p14radiotxt.equalsIgnoreCase("Groundnut") || p14radiotxt.equalsIgnoreCase("Millet") || p14radiotxt.equalsIgnoreCase("Maize") || p14radiotxt.equalsIgnoreCase("OtherA")) {
                        p14obj.put("irrigation", "2");
                        p14obj.put("cropvalue", p14radiotxt);
                        p14irrigation = "2";
                    } else if (p14radiotxt.equalsIgnoreCase("Paddy") || p14radiotxt.equalsIgnoreCase("Sugarcane") || p14radiotxt.equalsIgnoreCase("Tomato") || p14radiotxt.equalsIgnoreCase("OtherB")) {
                        p14obj.put("irrigation", "4");
                        p14obj.put("cropvalue", p14radiotxt);
                        p14irrigation = "4";
                    } else {
                        p14obj.put("irrigation", "0");
                        p14obj.put("cropvalue", p14radiotxt);
                        p14irrigation = "0";
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Group 1 entries pair slot N with idarray entry N-1 and the position label "1.N", and
            // carry the crop text and the wanted irrigation. The order of these seven objects is
            // the order in which the group's budget is handed out.
            try {
                JSONObject x7obj = new JSONObject();
                x7obj.put("player_id", idarray.get(0));
                x7obj.put("player_position", "1.1");
                x7obj.put("player_crop", p1radiotxt);
                x7obj.put("irrigation",p1irrigation);
                JSONObject y7obj = new JSONObject();
                y7obj.put("player_id", idarray.get(1));
                y7obj.put("player_position", "1.2");
                y7obj.put("player_crop", p2radiotxt);
                y7obj.put("irrigation",p2irrigation);
                JSONObject z7obj = new JSONObject();
                z7obj.put("player_id", idarray.get(2));
                z7obj.put("player_position", "1.3");
                z7obj.put("player_crop", p3radiotxt);
                z7obj.put("irrigation",p3irrigation);
                JSONObject a7obj = new JSONObject();
                a7obj.put("player_id", idarray.get(3));
                a7obj.put("player_position", "1.4");
                a7obj.put("player_crop", p4radiotxt);
                a7obj.put("irrigation",p4irrigation);
                JSONObject b7obj = new JSONObject();
                b7obj.put("player_id", idarray.get(4));
                b7obj.put("player_position", "1.5");
                b7obj.put("player_crop", p5radiotxt);
                b7obj.put("irrigation",p5irrigation);
                JSONObject c7obj = new JSONObject();
                c7obj.put("player_id", idarray.get(5));
                c7obj.put("player_position", "1.6");
                c7obj.put("player_crop", p6radiotxt);
                c7obj.put("irrigation",p6irrigation);
                JSONObject d7obj = new JSONObject();
                d7obj.put("player_id", idarray.get(6));
                d7obj.put("player_position", "1.7");
                d7obj.put("player_crop", p7radiotxt);
                d7obj.put("irrigation",p7irrigation);

                JSONArray g1array = new JSONArray();
                g1array.put(x7obj);
                g1array.put(y7obj);
                g1array.put(z7obj);
                g1array.put(a7obj);
                g1array.put(b7obj);
                g1array.put(c7obj);
                g1array.put(d7obj);

                // Group 1's summary takes its group id and budget from index 0. A failure here is
                // only printed, and the submit goes on to the inserts.
                JSONObject groupobj = new JSONObject();
                try {
                    groupobj.put("group_id", groupid_array.get(0));
                    groupobj.put("totalirrigation", al_irr.get(0));
                    groupobj.put("player_data", g1array);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                groupArray.put(groupobj);
                // g2array stays empty when there are seven players or fewer, so the group 2 insert
                // loop writes no rows even when a second budget exists.
                JSONArray g2array = new JSONArray();
                if(idarray.size()>7)
                {
                    //group 2
                    JSONObject x8obj = new JSONObject();
                    // Group 2 entries use idarray entries 7 to 13 and the position labels "2.1" to
                    // "2.7", in slot order, which is also the order of allocation.
                    x8obj.put("player_id", idarray.get(7));
                    x8obj.put("player_position", "2.1");
                    x8obj.put("player_crop", p8radiotxt);
                    x8obj.put("irrigation",p8irrigation);
                    JSONObject y8obj = new JSONObject();
                    y8obj.put("player_id", idarray.get(8));
                    y8obj.put("player_position", "2.2");
                    y8obj.put("player_crop", p9radiotxt);
                    y8obj.put("irrigation",p9irrigation);
                    JSONObject z8obj = new JSONObject();
                    z8obj.put("player_id", idarray.get(9));
                    z8obj.put("player_position", "2.3");
                    z8obj.put("player_crop", p10radiotxt);
                    z8obj.put("irrigation",p10irrigation);
                    JSONObject a8obj = new JSONObject();
                    a8obj.put("player_id", idarray.get(10));
                    a8obj.put("player_position", "2.4");
                    a8obj.put("player_crop", p11radiotxt);
                    a8obj.put("irrigation",p11irrigation);

                    JSONObject b8obj = new JSONObject();
                    b8obj.put("player_id", idarray.get(11));
                    b8obj.put("player_position", "2.5");
                    b8obj.put("player_crop", p12radiotxt);
                    b8obj.put("irrigation",p12irrigation);

                    JSONObject c8obj = new JSONObject();
                    c8obj.put("player_id", idarray.get(12));
                    c8obj.put("player_position", "2.6");
                    c8obj.put("player_crop", p13radiotxt);
                    c8obj.put("irrigation",p13irrigation);
                    JSONObject d8obj = new JSONObject();
                    d8obj.put("player_id", idarray.get(13));
                    d8obj.put("player_position", "2.7");
                    d8obj.put("player_crop", p14radiotxt);
                    d8obj.put("irrigation",p14irrigation);
                    g2array.put(x8obj);
                    g2array.put(y8obj);
                    g2array.put(z8obj);
                    g2array.put(a8obj);
                    g2array.put(b8obj);
                    g2array.put(c8obj);
                    g2array.put(d8obj);

                    JSONObject group2obj = new JSONObject();
                    try {
                        group2obj.put("group_id", groupid_array.get(1));
                        group2obj.put("totalirrigation", al_irr.get(1));
                        group2obj.put("player_data", g2array);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    groupArray.put(group2obj);

                }
                // groupaminus is the budget left for the group being processed. It is set to that
                // group's al_irr value before each group's loop and only goes down during the
                // loop.
                int groupaminus;
                cropinsertCount = 0;
                // A submit again for this round, after Back, replaces the rows of the earlier one.
                db.getWritableDatabase().delete("player_crop", "community_id = ? and roundnumber = ?", new String[]{offlineCommunityId, String.valueOf(playerRoundNo)});


                // One ContentValues object is reused for every row. Each insert first puts the
                // same thirteen keys, so no value from the previous row carries over into the next
                // one.
                ContentValues cv = new ContentValues();

                // Round 7 skips the exclusion lookup, so every player's dam earning depends only
                // on the irrigation granted. Every other round first checks the previous round's
                // exclusion list.
                if (playerRoundNo.equalsIgnoreCase("7")) {
                    // damcal lives across the player loops. Budgets start at 0, 4, 10 or 14, and
                    // wanted amounts are 0, 2 or 4, so the remaining budget stays even and a short
                    // grant is 0 or 2. That way every granted amount lands on one of the earning
                    // cases listed.
                    int damcal = 0;

                        if (al_irr.size() > 0) {
                            int g1irr = Integer.parseInt(al_irr.get(0));
                            groupaminus = g1irr;
                            // Allocation walks the group's players in slot order. A player whose
                            // wanted irrigation fits in the remaining budget gets all of it, and
                            // the budget shrinks. Otherwise the player gets whatever is left, and
                            // the budget drops to 0. With a budget of 10 and wants of 4, 4, 4, 2,
                            // players one and two get 4 each, player three gets 2 and player four
                            // gets 0.
                            for (int t1g1 = 0; t1g1 < g1array.length(); t1g1++) {
                            JSONObject itemobj = g1array.getJSONObject(t1g1);
                            String player_id = itemobj.getString("player_id");
                            String player_crop = itemobj.getString("player_crop");
                            String giv_irrig = itemobj.getString("irrigation");
                            int req_irri;
                            // req_irrigation is worked out again from the crop label with the same
                            // name lists, so it equals the wanted amount. giv_irrigation holds
                            // what the budget actually granted.
                            if (player_crop.equalsIgnoreCase("Paddy") || player_crop.equalsIgnoreCase("Sugarcane") || player_crop.equalsIgnoreCase("Tomato") || player_crop.equalsIgnoreCase("OtherB")) {
                                req_irri = 4;
                            } else if (player_crop.equalsIgnoreCase("Groundnut") || player_crop.equalsIgnoreCase("Millet") || player_crop.equalsIgnoreCase("Maize") || player_crop.equalsIgnoreCase("OtherA")) {
                                req_irri = 2;
                            } else {
                                req_irri = 0;
                            }
                            if (groupaminus >= Integer.parseInt(giv_irrig))
                            {
                                // Earning from the granted amount: 4 gives 15000, 2 gives 13000,
                                // and 1 or 0 gives 0. In the example above, the first two players
                                // earn 15000 each, the third 13000 and the fourth 0.
                                if (Integer.parseInt(giv_irrig) == 4) {
                                    damcal = 15000;
                                } else if (Integer.parseInt(giv_irrig) == 2) {
                                    damcal = 13000;
                                } else if (Integer.parseInt(giv_irrig) == 1) {
                                    damcal = 0;
                                } else if (Integer.parseInt(giv_irrig) == 0) {
                                    damcal = 0;
                                }

                                // crop_id is taken from offlineg1idslist at the loop index, which
                                // ties each row and its id to the same slot.
                                cv.put("crop_id", offlineg1idslist.get(t1g1));
                                cv.put("community_id", offlineCommunityId);
                                cv.put("facilitator_id", userId);
                                cv.put("community_group_id", groupid_array.get(0));
                                cv.put("roundnumber", playerRoundNo);
                                cv.put("player_id", player_id);
                                cv.put("player_crop", player_crop);
                                cv.put("req_irrigation", req_irri);
                                cv.put("giv_irrigation", giv_irrig);
                                cv.put("dam_earning", damcal);
                                cv.put("ip_address", ip);
                                cv.put("game_status", "1");
                                cv.put("crop_status", "1");
                                // A row counts only when insertplayerCropdata returns true, and
                                // only counted rows let the final check reach 7 or 14.
                                boolean insert = db.insertplayerCropdata(cv);
                                if (insert) {
                                    cropinsertCount++;
                                }
                                // The budget is lowered by the full wanted amount. Once it reaches
                                // 0, only players wanting 0 still fit, and they get 0.
                                groupaminus = groupaminus - Integer.parseInt(giv_irrig);
                            } else {
                                // Short grant: the remaining budget, 0 or 2 here, is stored as the
                                // given irrigation and also priced. A player who wants 4 with 2
                                // left gets 2 and earns 13000.
                                String groupaminus1 = String.valueOf(groupaminus);
                                if (Integer.parseInt(groupaminus1) == 4) {
                                    damcal = 15000;
                                } else if (Integer.parseInt(groupaminus1) == 2) {
                                    damcal = 13000;
                                } else if (Integer.parseInt(groupaminus1) == 1) {
                                    damcal = 0;
                                } else if (Integer.parseInt(groupaminus1) == 0) {
                                    damcal = 0;
                                }

                                cv.put("crop_id", offlineg1idslist.get(t1g1));
                                cv.put("community_id", offlineCommunityId);
                                cv.put("facilitator_id", userId);
                                cv.put("community_group_id", groupid_array.get(0));
                                cv.put("roundnumber", playerRoundNo);
                                cv.put("player_id", player_id);
                                cv.put("player_crop", player_crop);
                                cv.put("req_irrigation", req_irri);
                                cv.put("giv_irrigation", groupaminus1);
                                cv.put("dam_earning", damcal);
                                cv.put("ip_address", ip);
                                cv.put("game_status", "1");
                                cv.put("crop_status", "1");

                                boolean insert = db.insertplayerCropdata(cv);
                                if (insert) {
                                    cropinsertCount++;
                                }
                                // After a short grant nothing is left for the players after this
                                // one.
                                groupaminus = 0;
                            }
                        }
                    }

                    // Group 2 uses index 1 of al_irr and groupid_array and the ids in
                    // offlineg2idslist. It repeats the group 1 rules with its own budget, starting
                    // fresh rather than from what group 1 left over.
                    if (al_irr.size() > 1) {
                        int g2irr = Integer.parseInt(al_irr.get(1));
                        groupaminus = g2irr;
                        for (int t1g2 = 0; t1g2 < g2array.length(); t1g2++) {
                            JSONObject itemobj = g2array.getJSONObject(t1g2);
                            String player_id = itemobj.getString("player_id");
                            String player_crop = itemobj.getString("player_crop");
                            String giv_irrig = itemobj.getString("irrigation");
                            int req_irri;
                            if (player_crop.equalsIgnoreCase("Paddy") || player_crop.equalsIgnoreCase("Sugarcane") || player_crop.equalsIgnoreCase("Tomato") || player_crop.equalsIgnoreCase("OtherB")) {
                                req_irri = 4;
                            } else if (player_crop.equalsIgnoreCase("Groundnut") || player_crop.equalsIgnoreCase("Millet") || player_crop.equalsIgnoreCase("Maize") || player_crop.equalsIgnoreCase("OtherA")) {
                                req_irri = 2;
                            } else {
                                req_irri = 0;
                            }
                            if (groupaminus >= Integer.parseInt(giv_irrig)) {
                                if (Integer.parseInt(giv_irrig) == 4) {
                                    damcal = 15000;
                                } else if (Integer.parseInt(giv_irrig) == 2) {
                                    damcal = 13000;
                                } else if (Integer.parseInt(giv_irrig) == 1) {
                                    damcal = 0;
                                } else if (Integer.parseInt(giv_irrig) == 0) {
                                    damcal = 0;
                                }
                                cv.put("crop_id", offlineg2idslist.get(t1g2));
                                cv.put("community_id", offlineCommunityId);
                                cv.put("facilitator_id", userId);
                                cv.put("community_group_id", groupid_array.get(1));
                                cv.put("roundnumber", playerRoundNo);
                                cv.put("player_id", player_id);
                                cv.put("player_crop", player_crop);
                                cv.put("req_irrigation", req_irri);
                                cv.put("giv_irrigation", giv_irrig);
                                cv.put("dam_earning", damcal);
                                cv.put("ip_address", ip);
                                cv.put("game_status", "1");
                                cv.put("crop_status", "1");

                                boolean insert = db.insertplayerCropdata(cv);
                                if (insert) {
                                    cropinsertCount++;
                                }
                                groupaminus = groupaminus - Integer.parseInt(giv_irrig);

                            } else {
                                String groupaminus1 = String.valueOf(groupaminus);
                                if (Integer.parseInt(groupaminus1) == 4) {
                                    damcal = 15000;
                                } else if (Integer.parseInt(groupaminus1) == 2) {
                                    damcal = 13000;
                                } else if (Integer.parseInt(groupaminus1) == 1) {
                                    damcal = 0;
                                } else if (Integer.parseInt(groupaminus1) == 0) {
                                    damcal = 0;
                                }
                                cv.put("crop_id", offlineg2idslist.get(t1g2));
                                cv.put("community_id", offlineCommunityId);
                                cv.put("facilitator_id", userId);
                                cv.put("community_group_id", groupid_array.get(1));
                                cv.put("roundnumber", playerRoundNo);
                                cv.put("player_id", player_id);
                                cv.put("player_crop", player_crop);
                                cv.put("req_irrigation", req_irri);
                                cv.put("giv_irrigation", groupaminus1);
                                cv.put("dam_earning", damcal);
                                cv.put("ip_address", ip);
                                cv.put("game_status", "1");
                                cv.put("crop_status", "1");

                                boolean insert = db.insertplayerCropdata(cv);
                                if (insert) {
                                    cropinsertCount++;
                                }
                                groupaminus = 0;
                            }
                        }
                    }

                } else {
                    // For rounds other than 7, each player is first checked against the exclusion
                    // list of the previous round, which for round 1 is round 0.
                    int damcal = 0;

                        if (al_irr.size() > 0) {
                            int g1irr = Integer.parseInt(al_irr.get(0));
                            groupaminus = g1irr;
                            for (int t1g1 = 0; t1g1 < g1array.length(); t1g1++) {
                            JSONObject itemobj = g1array.getJSONObject(t1g1);
                            String player_id = itemobj.getString("player_id");
                            String player_crop = itemobj.getString("player_crop");
                            String giv_irrig = itemobj.getString("irrigation");
                            int req_irri;
                            if (player_crop.equalsIgnoreCase("Paddy") || player_crop.equalsIgnoreCase("Sugarcane") || player_crop.equalsIgnoreCase("Tomato") || player_crop.equalsIgnoreCase("OtherB")) {
                                req_irri = 4;
                            } else if (player_crop.equalsIgnoreCase("Groundnut") || player_crop.equalsIgnoreCase("Millet") || player_crop.equalsIgnoreCase("Maize") || player_crop.equalsIgnoreCase("OtherA")) {
                                req_irri = 2;
                            } else {
                                req_irri = 0;
                            }

                            //players excluded in the previous round
                            int prevroundno = Integer.parseInt(playerRoundNo) - 1;
                            ArrayList<String> excludeplayerlist = new ArrayList<>();

                            if (groupid_array.size() > 0) {
                                excludeplayerlist = db.getExcludePlayerid(groupid_array.get(0), prevroundno);
                            }

                            // There are three cases: a non-empty list that holds the player, a
                            // non-empty list without the player, and an empty list. Only the first
                            // sets the earning to 0. The other two price the grant exactly as in
                            // round 7.
                            if (excludeplayerlist.size() > 0) {
                                if (excludeplayerlist.contains(player_id)) {
                                    //excluded players get no dam earning
                                    if (groupaminus >= Integer.parseInt(giv_irrig)) {
                                        if (Integer.parseInt(giv_irrig) == 4 || Integer.parseInt(giv_irrig) == 2
                                                || Integer.parseInt(giv_irrig) == 1 || Integer.parseInt(giv_irrig) == 0) {
                                            damcal = 0;
                                        }
                                        cv.put("crop_id", offlineg1idslist.get(t1g1));
                                        cv.put("community_id", offlineCommunityId);
                                        cv.put("facilitator_id", userId);
                                        cv.put("community_group_id", groupid_array.get(0));
                                        cv.put("roundnumber", playerRoundNo);
                                        cv.put("player_id", player_id);
                                        cv.put("player_crop", player_crop);
                                        cv.put("req_irrigation", req_irri);
                                        cv.put("giv_irrigation", giv_irrig);
                                        cv.put("dam_earning", damcal);
                                        cv.put("ip_address", ip);
                                        cv.put("game_status", "1");
                                        cv.put("crop_status", "1");

                                        boolean insert = db.insertplayerCropdata(cv);
                                        if (insert) {
                                            cropinsertCount++;
                                        }
                                        // The excluded player's full share still leaves the
                                        // budget, just as for any other player.
                                        groupaminus = groupaminus - Integer.parseInt(giv_irrig);
                                    } else {
                                        String groupaminus1 = String.valueOf(groupaminus);
                                        if (Integer.parseInt(groupaminus1) == 4 || Integer.parseInt(groupaminus1) == 2
                                                || Integer.parseInt(groupaminus1) == 1 || Integer.parseInt(groupaminus1) == 0) {
                                            damcal = 0;
                                        }

                                        cv.put("crop_id", offlineg1idslist.get(t1g1));
                                        cv.put("community_id", offlineCommunityId);
                                        cv.put("facilitator_id", userId);
                                        cv.put("community_group_id", groupid_array.get(0));
                                        cv.put("roundnumber", playerRoundNo);
                                        cv.put("player_id", player_id);
                                        cv.put("player_crop", player_crop);
                                        cv.put("req_irrigation", req_irri);
                                        cv.put("giv_irrigation", groupaminus1);
                                        cv.put("dam_earning", damcal);
                                        cv.put("ip_address", ip);
                                        cv.put("game_status", "1");
                                        cv.put("crop_status", "1");

                                        boolean insert = db.insertplayerCropdata(cv);
                                        if (insert) {
                                            cropinsertCount++;
                                        }
                                        // The short-grant case empties the budget here as well,
                                        // even though the excluded player earns nothing.
                                        groupaminus = 0;
                                    }
                                } else {
                                    // A player missing from a non-empty list is priced like any
                                    // round-7 player: 15000 for 4, 13000 for 2, and 0 otherwise.
                                    if (groupaminus >= Integer.parseInt(giv_irrig)) {
                                        if (Integer.parseInt(giv_irrig) == 4) {
                                            damcal = 15000;
                                        } else if (Integer.parseInt(giv_irrig) == 2) {
                                            damcal = 13000;
                                        } else if (Integer.parseInt(giv_irrig) == 1) {
                                            damcal = 0;
                                        } else if (Integer.parseInt(giv_irrig) == 0) {
                                            damcal = 0;
                                        }
                                        cv.put("crop_id", offlineg1idslist.get(t1g1));
                                        cv.put("community_id", offlineCommunityId);
                                        cv.put("facilitator_id", userId);
                                        cv.put("community_group_id", groupid_array.get(0));
                                        cv.put("roundnumber", playerRoundNo);
                                        cv.put("player_id", player_id);
                                        cv.put("player_crop", player_crop);
                                        cv.put("req_irrigation", req_irri);
                                        cv.put("giv_irrigation", giv_irrig);
                                        cv.put("dam_earning", damcal);
                                        cv.put("ip_address", ip);
                                        cv.put("game_status", "1");
                                        cv.put("crop_status", "1");

                                        boolean insert = db.insertplayerCropdata(cv);
                                        if (insert) {
                                            cropinsertCount++;
                                        }
                                        groupaminus = groupaminus - Integer.parseInt(giv_irrig);
                                    } else {
                                        String groupaminus1 = String.valueOf(groupaminus);
                                        if (Integer.parseInt(groupaminus1) == 4) {
                                            damcal = 15000;
                                        } else if (Integer.parseInt(groupaminus1) == 2) {
                                            damcal = 13000;
                                        } else if (Integer.parseInt(groupaminus1) == 1) {
                                            damcal = 0;
                                        } else if (Integer.parseInt(groupaminus1) == 0) {
                                            damcal = 0;
                                        }

                                        cv.put("crop_id", offlineg1idslist.get(t1g1));
                                        cv.put("community_id", offlineCommunityId);
                                        cv.put("facilitator_id", userId);
                                        cv.put("community_group_id", groupid_array.get(0));
                                        cv.put("roundnumber", playerRoundNo);
                                        cv.put("player_id", player_id);
                                        cv.put("player_crop", player_crop);
                                        cv.put("req_irrigation", req_irri);
                                        cv.put("giv_irrigation", groupaminus1);
                                        cv.put("dam_earning", damcal);
                                        cv.put("ip_address", ip);
                                        cv.put("game_status", "1");
                                        cv.put("crop_status", "1");

                                        boolean insert = db.insertplayerCropdata(cv);
                                        if (insert) {
                                            cropinsertCount++;
                                        }
                                        groupaminus = 0;
                                    }
                                }
                            } else {
                                // With no one excluded in the previous round, the rules match
                                // round 7 exactly: full grant when it fits, otherwise the
                                // remainder, priced by amount.
                                if (groupaminus >= Integer.parseInt(giv_irrig)) {
                                    if (Integer.parseInt(giv_irrig) == 4) {
                                        damcal = 15000;
                                    } else if (Integer.parseInt(giv_irrig) == 2) {
                                        damcal = 13000;
                                    } else if (Integer.parseInt(giv_irrig) == 1) {
                                        damcal = 0;
                                    } else if (Integer.parseInt(giv_irrig) == 0) {
                                        damcal = 0;
                                    }
                                    cv.put("crop_id", offlineg1idslist.get(t1g1));
                                    cv.put("community_id", offlineCommunityId);
                                    cv.put("facilitator_id", userId);
                                    cv.put("community_group_id", groupid_array.get(0));
                                    cv.put("roundnumber", playerRoundNo);
                                    cv.put("player_id", player_id);
                                    cv.put("player_crop", player_crop);
                                    cv.put("req_irrigation", req_irri);
                                    cv.put("giv_irrigation", giv_irrig);
                                    cv.put("dam_earning", damcal);
                                    cv.put("ip_address", ip);
                                    cv.put("game_status", "1");
                                    cv.put("crop_status", "1");

                                    boolean insert = db.insertplayerCropdata(cv);
                                    if (insert) {
                                        cropinsertCount++;
                                    }
                                    groupaminus = groupaminus - Integer.parseInt(giv_irrig);
                                } else {

                                    String groupaminus1 = String.valueOf(groupaminus);
                                    if (Integer.parseInt(groupaminus1) == 4) {
                                        damcal = 15000;
                                    } else if (Integer.parseInt(groupaminus1) == 2) {
                                        damcal = 13000;
                                    } else if (Integer.parseInt(groupaminus1) == 1) {
                                        damcal = 0;
                                    } else if (Integer.parseInt(groupaminus1) == 0) {
                                        damcal = 0;
                                    }

                                    cv.put("crop_id", offlineg1idslist.get(t1g1));
                                    cv.put("community_id", offlineCommunityId);
                                    cv.put("facilitator_id", userId);
                                    cv.put("community_group_id", groupid_array.get(0));
                                    cv.put("roundnumber", playerRoundNo);
                                    cv.put("player_id", player_id);
                                    cv.put("player_crop", player_crop);
                                    cv.put("req_irrigation", req_irri);
                                    cv.put("giv_irrigation", groupaminus1);
                                    cv.put("dam_earning", damcal);
                                    cv.put("ip_address", ip);
                                    cv.put("game_status", "1");
                                    cv.put("crop_status", "1");

                                    boolean insert = db.insertplayerCropdata(cv);
                                    if (insert) {
                                        cropinsertCount++;
                                    }
                                    groupaminus = 0;
                                }
                            }
                        }
                    }
                    // Group 2 in rounds other than 7 follows the group 1 steps with the second
                    // budget. It reads the previous round's exclusion list for groupid_array entry
                    // 1.
                    if (al_irr.size() > 1) {
                        int g2irr = Integer.parseInt(al_irr.get(1));
                        groupaminus = g2irr;
                        for (int t1g2 = 0; t1g2 < g2array.length(); t1g2++) {
                            JSONObject itemobj = g2array.getJSONObject(t1g2);
                            String player_id = itemobj.getString("player_id");
                            String player_crop = itemobj.getString("player_crop");
                            String giv_irrig = itemobj.getString("irrigation");
                            int req_irri;
                            if (player_crop.equalsIgnoreCase("Paddy") || player_crop.equalsIgnoreCase("Sugarcane") || player_crop.equalsIgnoreCase("Tomato") || player_crop.equalsIgnoreCase("OtherB")) {
                                req_irri = 4;
                            } else if (player_crop.equalsIgnoreCase("Groundnut") || player_crop.equalsIgnoreCase("Millet") || player_crop.equalsIgnoreCase("Maize") || player_crop.equalsIgnoreCase("OtherA")) {
                                req_irri = 2;
                            } else {
                                req_irri = 0;
                            }
                            //players excluded in the previous round
                            int prevroundno = Integer.parseInt(playerRoundNo) - 1;
                            ArrayList<String> excludeplayerlist = new ArrayList<>();

                            if (groupid_array.size() > 0) {
                                excludeplayerlist = db.getExcludePlayerid(groupid_array.get(1), prevroundno);
                            }

                            // The same three cases as group 1, applied to group 2's players and
                            // budget.
                            if (excludeplayerlist.size() > 0) {
                                if (excludeplayerlist.contains(player_id)) {
                                    //excluded players get no dam earning
                                    if (groupaminus >= Integer.parseInt(giv_irrig)) {
                                        if (Integer.parseInt(giv_irrig) == 4 || Integer.parseInt(giv_irrig) == 2
                                                || Integer.parseInt(giv_irrig) == 1 || Integer.parseInt(giv_irrig) == 0) {
                                            damcal = 0;
                                        }
                                        cv.put("crop_id", offlineg2idslist.get(t1g2));
                                        cv.put("community_id", offlineCommunityId);
                                        cv.put("facilitator_id", userId);
                                        cv.put("community_group_id", groupid_array.get(1));
                                        cv.put("roundnumber", playerRoundNo);
                                        cv.put("player_id", player_id);
                                        cv.put("player_crop", player_crop);
                                        cv.put("req_irrigation", req_irri);
                                        cv.put("giv_irrigation", giv_irrig);
                                        cv.put("dam_earning", damcal);
                                        cv.put("ip_address", ip);
                                        cv.put("game_status", "1");
                                        cv.put("crop_status", "1");
                                        boolean insert = db.insertplayerCropdata(cv);
                                        if (insert) {
                                            cropinsertCount++;
                                        }
                                        groupaminus = groupaminus - Integer.parseInt(giv_irrig);
                                    } else {
                                        String groupaminus1 = String.valueOf(groupaminus);
                                        if (Integer.parseInt(groupaminus1) == 4 || Integer.parseInt(groupaminus1) == 2
                                                || Integer.parseInt(groupaminus1) == 1 || Integer.parseInt(groupaminus1) == 0) {
                                            damcal = 0;
                                        }
                                        cv.put("crop_id", offlineg2idslist.get(t1g2));
                                        cv.put("community_id", offlineCommunityId);
                                        cv.put("facilitator_id", userId);
                                        cv.put("community_group_id", groupid_array.get(1));
                                        cv.put("roundnumber", playerRoundNo);
                                        cv.put("player_id", player_id);
                                        cv.put("player_crop", player_crop);
                                        cv.put("req_irrigation", req_irri);
                                        cv.put("giv_irrigation", groupaminus1);
                                        cv.put("dam_earning", damcal);
                                        cv.put("ip_address", ip);
                                        cv.put("game_status", "1");
                                        cv.put("crop_status", "1");
                                        boolean insert = db.insertplayerCropdata(cv);
                                        if (insert) {
                                            cropinsertCount++;
                                        }
                                        groupaminus = 0;
                                    }
                                } else {
                                    if (groupaminus >= Integer.parseInt(giv_irrig)) {
                                        if (Integer.parseInt(giv_irrig) == 4) {
                                            damcal = 15000;
                                        } else if (Integer.parseInt(giv_irrig) == 2) {
                                            damcal = 13000;
                                        } else if (Integer.parseInt(giv_irrig) == 1) {
                                            damcal = 0;
                                        } else if (Integer.parseInt(giv_irrig) == 0) {
                                            damcal = 0;
                                        }
                                        cv.put("crop_id", offlineg2idslist.get(t1g2));
                                        cv.put("community_id", offlineCommunityId);
                                        cv.put("facilitator_id", userId);
                                        cv.put("community_group_id", groupid_array.get(1));
                                        cv.put("roundnumber", playerRoundNo);
                                        cv.put("player_id", player_id);
                                        cv.put("player_crop", player_crop);
                                        cv.put("req_irrigation", req_irri);
                                        cv.put("giv_irrigation", giv_irrig);
                                        cv.put("dam_earning", damcal);
                                        cv.put("ip_address", ip);
                                        cv.put("game_status", "1");
                                        cv.put("crop_status", "1");
                                        boolean insert = db.insertplayerCropdata(cv);
                                        if (insert) {
                                            cropinsertCount++;
                                        }
                                        groupaminus = groupaminus - Integer.parseInt(giv_irrig);
                                    } else {
                                        String groupaminus1 = String.valueOf(groupaminus);
                                        if (Integer.parseInt(groupaminus1) == 4) {
                                            damcal = 15000;
                                        } else if (Integer.parseInt(groupaminus1) == 2) {
                                            damcal = 13000;
                                        } else if (Integer.parseInt(groupaminus1) == 1) {
                                            damcal = 0;
                                        } else if (Integer.parseInt(groupaminus1) == 0) {
                                            damcal = 0;
                                        }

                                        cv.put("crop_id", offlineg2idslist.get(t1g2));
                                        cv.put("community_id", offlineCommunityId);
                                        cv.put("facilitator_id", userId);
                                        cv.put("community_group_id", groupid_array.get(1));
                                        cv.put("roundnumber", playerRoundNo);
                                        cv.put("player_id", player_id);
                                        cv.put("player_crop", player_crop);
                                        cv.put("req_irrigation", req_irri);
                                        cv.put("giv_irrigation", groupaminus1);
                                        cv.put("dam_earning", damcal);
                                        cv.put("ip_address", ip);
                                        cv.put("game_status", "1");
                                        cv.put("crop_status", "1");
                                        boolean insert = db.insertplayerCropdata(cv);
                                        if (insert) {
                                            cropinsertCount++;
                                        }
                                        groupaminus = 0;
                                    }
                                }
                            } else {
                                if (groupaminus >= Integer.parseInt(giv_irrig)) {
                                    if (Integer.parseInt(giv_irrig) == 4) {
                                        damcal = 15000;
                                    } else if (Integer.parseInt(giv_irrig) == 2) {
                                        damcal = 13000;
                                    } else if (Integer.parseInt(giv_irrig) == 1) {
                                        damcal = 0;
                                    } else if (Integer.parseInt(giv_irrig) == 0) {
                                        damcal = 0;
                                    }

                                    cv.put("crop_id", offlineg2idslist.get(t1g2));
                                    cv.put("community_id", offlineCommunityId);
                                    cv.put("facilitator_id", userId);
                                    cv.put("community_group_id", groupid_array.get(1));
                                    cv.put("roundnumber", playerRoundNo);
                                    cv.put("player_id", player_id);
                                    cv.put("player_crop", player_crop);
                                    cv.put("req_irrigation", req_irri);
                                    cv.put("giv_irrigation", giv_irrig);
                                    cv.put("dam_earning", damcal);
                                    cv.put("ip_address", ip);
                                    cv.put("game_status", "1");
                                    cv.put("crop_status", "1");
                                    boolean insert = db.insertplayerCropdata(cv);
                                    if (insert) {
                                        cropinsertCount++;
                                    }
                                    groupaminus = groupaminus - Integer.parseInt(giv_irrig);
                                } else {


                                    String groupaminus1 = String.valueOf(groupaminus);
                                    if (Integer.parseInt(groupaminus1) == 4) {
                                        damcal = 15000;
                                    } else if (Integer.parseInt(groupaminus1) == 2) {
                                        damcal = 13000;
                                    } else if (Integer.parseInt(groupaminus1) == 1) {
                                        damcal = 0;
                                    } else if (Integer.parseInt(groupaminus1) == 0) {
                                        damcal = 0;
                                    }

                                    cv.put("crop_id", offlineg2idslist.get(t1g2));
                                    cv.put("community_id", offlineCommunityId);
                                    cv.put("facilitator_id", userId);
                                    cv.put("community_group_id", groupid_array.get(1));
                                    cv.put("roundnumber", playerRoundNo);
                                    cv.put("player_id", player_id);
                                    cv.put("player_crop", player_crop);
                                    cv.put("req_irrigation", req_irri);
                                    cv.put("giv_irrigation", groupaminus1);
                                    cv.put("dam_earning", damcal);
                                    cv.put("ip_address", ip);
                                    cv.put("game_status", "1");
                                    cv.put("crop_status", "1");
                                    boolean insert = db.insertplayerCropdata(cv);
                                    if (insert) {
                                        cropinsertCount++;
                                    }
                                    groupaminus = 0;
                                }
                            }
                        }
                    }

                }

                // groupCount decides how many rows a complete submit must have written: 7 for one
                // group, 14 for two. cropinsertCount is reset before the inserts, so the check
                // compares the rows written by this submit.
                if (groupCount.equalsIgnoreCase("1")) {
                    // Only a full write of seven rows moves on. Any other count turns the button
                    // back on and leaves the rows written so far, which the next submit deletes
                    // again before inserting.
                    if (cropinsertCount == 7) {
                        //collect the group ids and build the round result for the result screen
                        List<String> communityGruopIds = new ArrayList<>();
                        // Group ids are read again from the database in cursor order, the same
                        // order onCreateView used, so index 0 is still group 1.
                        Cursor communityGroupIDData = db.getCommunitygroupnameidData(offlineCommunityId, userId);
                        if (communityGroupIDData != null) {
                            communityGroupIDData.moveToFirst();

                            for (int cg = 0; cg < communityGroupIDData.getCount(); cg++) {
                                String groupId = communityGroupIDData.getString(communityGroupIDData.getColumnIndex("group_id"));
                                String groupName = communityGroupIDData.getString(communityGroupIDData.getColumnIndex("group_name"));
                                communityGruopIds.add(groupId);
                                communityGroupIDData.moveToNext();
                            }
                            Log.e("community idsss-->", String.valueOf(communityGruopIds.size()));
                        }

                        // The questions for the round being submitted are loaded, whatever its
                        // number.
                        if (Integer.parseInt(playerRoundNo) > 1) {
                            questionsarray = db.getQuestionsdata(playerRoundNo);
                        } else {
                            questionsarray = db.getQuestionsdata(playerRoundNo);
                        }
                        JSONArray g1jsonarray = null;
                        JSONArray g2jsonarray = null;
                        // variationType picks the query for each group's stored crop data. "1"
                        // uses getg1nregaplayercropdata, "2" to "6" use getg1playercropdata, and
                        // any other value leaves both arrays null. Group 2's data is fetched only
                        // when a second group id exists.
                        if (variationType.equalsIgnoreCase("1")) {
                            g1jsonarray = db.getg1nregaplayercropdata(communityGruopIds.get(0), playerRoundNo);
                            if (communityGruopIds.size() > 1) {
                                g2jsonarray = db.getg1nregaplayercropdata(communityGruopIds.get(1), playerRoundNo);
                            }
                        } else if (variationType.equalsIgnoreCase("2")) {
                            g1jsonarray = db.getg1playercropdata(communityGruopIds.get(0), playerRoundNo);
                            if (communityGruopIds.size() > 1) {
                                g2jsonarray = db.getg1playercropdata(communityGruopIds.get(1), playerRoundNo);
                            }
                        } else if (variationType.equalsIgnoreCase("5")) {
                            g1jsonarray = db.getg1playercropdata(communityGruopIds.get(0), playerRoundNo);
                            if (communityGruopIds.size() > 1) {
                                g2jsonarray = db.getg1playercropdata(communityGruopIds.get(1), playerRoundNo);
                            }
                        } else if (variationType.equalsIgnoreCase("4")) {
                            g1jsonarray = db.getg1playercropdata(communityGruopIds.get(0), playerRoundNo);
                            if (communityGruopIds.size() > 1) {
                                g2jsonarray = db.getg1playercropdata(communityGruopIds.get(1), playerRoundNo);
                            }
                        } else if (variationType.equalsIgnoreCase("3")) {
                            g1jsonarray = db.getg1playercropdata(communityGruopIds.get(0), playerRoundNo);
                            if (communityGruopIds.size() > 1) {
                                g2jsonarray = db.getg1playercropdata(communityGruopIds.get(1), playerRoundNo);
                            }
                        } else if (variationType.equalsIgnoreCase("6")) {
                            g1jsonarray = db.getg1playercropdata(communityGruopIds.get(0), playerRoundNo);
                            if (communityGruopIds.size() > 1) {
                                g2jsonarray = db.getg1playercropdata(communityGruopIds.get(1), playerRoundNo);
                            }
                        }

                        // The result object holds groupdata, with one entry per group carrying its
                        // id, display name and fetched crop data, plus the round number and the
                        // questions. The next screen receives it as one JSON string.
                        JSONObject g1totalObj = new JSONObject();
                        g1totalObj.put("group_id", communityGruopIds.get(0));
                        g1totalObj.put("group_name", "Group1");
                        g1totalObj.put("totalmembersdata", g1jsonarray);

                        JSONArray groupdataarray = new JSONArray();
                        groupdataarray.put(g1totalObj);

                        // A second group entry is added only when the database returns a second
                        // group id, keeping group 1 first.
                        if (communityGruopIds.size() > 1) {
                            JSONObject g2totalObj = new JSONObject();
                            g2totalObj.put("group_id", communityGruopIds.get(1));
                            g2totalObj.put("group_name", "Group2");
                            g2totalObj.put("totalmembersdata", g2jsonarray);
                            groupdataarray.put(g2totalObj);
                        }

                        JSONObject finalViewresultobj = new JSONObject();
                        finalViewresultobj.put("groupdata", groupdataarray);
                        finalViewresultobj.put("roundnumber", playerRoundNo);
                        finalViewresultobj.put("questions", questionsarray);

                        Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                        // The submit button is turned back on here, and also when the count does
                        // not match.
                        nregacropSubbtn.setEnabled(true);

                        // The result screen replaces this fragment in frame_container, and the
                        // transaction goes on the back stack. Back therefore returns here, where a
                        // new submit replaces this round's rows.
                        Fragment nregaresDecisionFragmentt = new NregaViewResultDecisionFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("finalresult", finalViewresultobj.toString());
                        bundle.getString("roundNumber", playerRoundNo);
                        // The variation is passed on as received, so the next screen sees the same
                        // code that picked the crop-data query.
                        bundle.putString("variationtype", variationType);
                        nregaresDecisionFragmentt.setArguments(bundle);
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame_container, nregaresDecisionFragmentt);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    } else {
                        nregacropSubbtn.setEnabled(true);
                    }
                } else if (groupCount.equalsIgnoreCase("2")) {
                    // With two groups, only a full write of fourteen rows moves on. This path
                    // reads entry 1 of the group id list without a size check, so the database
                    // must return two group ids.
                    if (cropinsertCount == 14) {
                        //collect the group ids and build the round result for the result screen
                        List<String> communityGruopIds = new ArrayList<>();
                        Cursor communityGroupIDData = db.getCommunitygroupnameidData(offlineCommunityId, userId);
                        if (communityGroupIDData != null) {
                            communityGroupIDData.moveToFirst();

                            for (int cg = 0; cg < communityGroupIDData.getCount(); cg++) {
                                String groupId = communityGroupIDData.getString(communityGroupIDData.getColumnIndex("group_id"));
                                String groupName = communityGroupIDData.getString(communityGroupIDData.getColumnIndex("group_name"));
                                communityGruopIds.add(groupId);
                                communityGroupIDData.moveToNext();
                            }
                            Log.e("community idsss-->", String.valueOf(communityGruopIds.size()));
                        }

                        if (Integer.parseInt(playerRoundNo) > 1) {
                            questionsarray = db.getQuestionsdata(playerRoundNo);
                        } else {
                            questionsarray = db.getQuestionsdata(playerRoundNo);
                        }
                        JSONArray g1jsonarray = null;
                        JSONArray g2jsonarray = null;
                        // The same choice of query by variation as in the one-group path, made
                        // here for both groups every time.
                        if (variationType.equalsIgnoreCase("1")) {
                            g1jsonarray = db.getg1nregaplayercropdata(communityGruopIds.get(0), playerRoundNo);
                            g2jsonarray = db.getg1nregaplayercropdata(communityGruopIds.get(1), playerRoundNo);
                        } else if (variationType.equalsIgnoreCase("2")) {
                            g1jsonarray = db.getg1playercropdata(communityGruopIds.get(0), playerRoundNo);
                            g2jsonarray = db.getg1playercropdata(communityGruopIds.get(1), playerRoundNo);
                        } else if (variationType.equalsIgnoreCase("5")) {
                            g1jsonarray = db.getg1playercropdata(communityGruopIds.get(0), playerRoundNo);
                            g2jsonarray = db.getg1playercropdata(communityGruopIds.get(1), playerRoundNo);
                        } else if (variationType.equalsIgnoreCase("4")) {
                            g1jsonarray = db.getg1playercropdata(communityGruopIds.get(0), playerRoundNo);
                            g2jsonarray = db.getg1playercropdata(communityGruopIds.get(1), playerRoundNo);
                        } else if (variationType.equalsIgnoreCase("3")) {
                            g1jsonarray = db.getg1playercropdata(communityGruopIds.get(0), playerRoundNo);
                            g2jsonarray = db.getg1playercropdata(communityGruopIds.get(1), playerRoundNo);
                        } else if (variationType.equalsIgnoreCase("6")) {
                            g1jsonarray = db.getg1playercropdata(communityGruopIds.get(0), playerRoundNo);
                            g2jsonarray = db.getg1playercropdata(communityGruopIds.get(1), playerRoundNo);
                        }

                        JSONObject g1totalObj = new JSONObject();
                        g1totalObj.put("group_id", communityGruopIds.get(0));
                        g1totalObj.put("group_name", "Group1");
                        g1totalObj.put("totalmembersdata", g1jsonarray);

                        JSONObject g2totalObj = new JSONObject();
                        g2totalObj.put("group_id", communityGruopIds.get(1));
                        g2totalObj.put("group_name", "Group2");
                        g2totalObj.put("totalmembersdata", g2jsonarray);

                        // Group 1 then group 2, the same order used everywhere else in this class.
                        JSONArray groupdataarray = new JSONArray();
                        groupdataarray.put(g1totalObj);
                        groupdataarray.put(g2totalObj);

                        JSONObject finalViewresultobj = new JSONObject();
                        finalViewresultobj.put("groupdata", groupdataarray);
                        finalViewresultobj.put("roundnumber", playerRoundNo);
                        finalViewresultobj.put("questions", questionsarray);

                        Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                        nregacropSubbtn.setEnabled(true);

                        // The same hand-off as in the one-group path: the result JSON as a string,
                        // the variation, and a replace that is added to the back stack.
                        Fragment nregaresultdecisionFragmentt = new NregaViewResultDecisionFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("finalresult", finalViewresultobj.toString());
                        bundle.getString("roundNumber", playerRoundNo);
                        bundle.putString("variationtype", variationType);
                        nregaresultdecisionFragmentt.setArguments(bundle);
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame_container, nregaresultdecisionFragmentt);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    } else {
                        // A short count turns the button back on, so the facilitator can submit
                        // again. That submit deletes this round's rows first.
                        nregacropSubbtn.setEnabled(true);
                    }
                }

            } catch (JSONException e) {
                // A JSONException at any point while building or inserting ends the submit with a
                // printed stack trace. Rows already inserted stay in the table.
                e.printStackTrace();
            }


        }
    }


    /**
     * Only passes the call to the base class; nothing from the context is stored here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Only passes the call to the base class; no field is cleared here.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }

}
