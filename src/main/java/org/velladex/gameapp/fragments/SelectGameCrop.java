/*
 * Runs one round's crop decisions from the local database. It reads the community's group ids,
 * turns each group's invested total for the round into an irrigation allowance, and builds a
 * groupdata JSON object that is at once parsed back into index-aligned lists of allowances,
 * amounts, group ids, player names and player ids. Seat k on screen (views 1 to 14) is entry k-1
 * of the player lists, with group one's members first. Submit reads each seat's checked crop label
 * and maps it to an irrigation need, then hands out each group's allowance seat by seat until it
 * runs out; it writes one player_crop row per seat and opens a results screen once the expected
 * row count is reached. A pencil icon beside each seat opens a dialog that rewrites that player's
 * profile row, and a menu switches labels between English and Hindi.
 */
package org.velladex.gameapp.fragments;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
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
import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import androidx.fragment.app.FragmentTransaction;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import java.text.SimpleDateFormat;
import org.velladex.gameapp.common.SubmitDialog;

/**
 * Crop-choice screen for one round. It shows each group's invested total and the irrigation count
 * derived from it. It lists up to two groups of seven players, each with a two-crop radio choice,
 * and opens a profile edit dialog per player.
 *
 * Crop entry screen for one round. It holds up to fourteen players in two groups of seven, turns
 * each chosen crop into an irrigation need, shares each group's total water among its players in
 * seat order, and saves one row per player to the local database before opening the round's
 * results.
 */
public class SelectGameCrop extends Fragment {
//for offline
    private DataBaseHandler db;

    // UI elements
    private TextView cropRoundNumber;
    /**
     * Caption beside the round number. Its text is written only by updateViews, so it follows the
     * chosen language rather than the layout's default.
     */
    private TextView cropRoundCounttxt;
    /**
     * Group headings for the two seat panels, filled from localized strings in updateViews each
     * time the language is applied.
     */
    private TextView cropgroup1txt, cropgroup2txt;
    /**
     * Invested-amount labels. onCreateView first sets them with an English prefix, and updateViews
     * then rewrites them with the localized prefix followed by the same amount from al_amt.
     */
    private TextView g1amt, g2amt;
    /**
     * Containers for each group's seven seats. The second is set to GONE when the community has
     * one group, which also hides that panel's crop buttons, error texts and edit icons.
     */
    private LinearLayout selectCropG1LL, selectCropG2LL;
    /**
     * Submit button. gamecropsubmit disables it while rows are being written and enables it again
     * at the end of that branch, whichever way the save went.
     */
    private Button gamecropsubmit;
    private TextView g1errormsg, g2errormsg;

    // ImageViews
    private ImageView p1cropNameEdit, p2cropNameEdit, p3cropNameEdit, p4cropNameEdit, p5cropNameEdit,
            p6cropNameEdit, p7cropNameEdit, p8cropNameEdit, p9cropNameEdit, p10cropNameEdit,
            p11cropNameEdit, p12cropNameEdit, p13cropNameEdit, p14cropNameEdit;

    // TextViews
    private TextView p1name, p2name, p3name, p4name, p5name, p6name, p7name,
            p8name, p9name, p10name, p11name, p12name, p13name, p14name;

    // RadioButtons
    private RadioButton g1p1r1, g1p1r2, g1p2r1, g1p2r2, g1p3r1, g1p3r2, g1p4r1, g1p4r2, g1p5r1, g1p5r2,
            g1p6r1, g1p6r2, g1p7r1, g1p7r2, p1rb, p2rb, p3rb, p4rb, p5rb, p6rb, p7rb, p8rb, p9rb,
            p10rb, p11rb, p12rb, p13rb, p14rb, g2p1r1, g2p1r2, g2p2r1, g2p2r2, g2p3r1, g2p3r2, g2p4r1,
            g2p4r2, g2p5r1, g2p5r2, g2p6r1, g2p6r2, g2p7r1, g2p7r2;

    // RadioGroups
    private RadioGroup p1rg, p2rg, p3rg, p4rg, p5rg, p6rg, p7rg, p8rg, p9rg, p10rg, p11rg, p12rg, p13rg, p14rg;

    // TextViews
    private TextView p1error, p2error, p3error, p4error, p5error, p6error, p7error, p8error,
            p9error, p10error, p11error, p12error, p13error, p14error;

    // Values
    private String p1irrigation, p2irrigation, p3irrigation, p4irrigation, p5irrigation, p6irrigation, p7irrigation,
            p8irrigation, p9irrigation, p10irrigation, p11irrigation, p12irrigation, p13irrigation, p14irrigation;
    /**
     * Text of each seat's checked crop button, captured on submit. Each stays null until its seat
     * has a checked button, which is what the empty checks in gamecropsubmit test, and it keeps
     * its last value across later submits because it is only reassigned when a button is found.
     */
    private String p1radiotxt, p2radiotxt, p3radiotxt, p4radiotxt, p5radiotxt, p6radiotxt, p7radiotxt, p8radiotxt,
            p9radiotxt, p10radiotxt, p11radiotxt, p12radiotxt, p13radiotxt, p14radiotxt;
    private int p1c1, p2c1, p3c1, p4c1, p5c1, p6c1, p7c1, p8c1, p9c1, p10c1, p11c1, p12c1, p13c1, p14c1;

    /**
     * Labels for the two crop buttons of every seat, taken from the community's crop table. These
     * labels are what gamecropsubmit reads back and matches against crop names when it derives
     * each seat's irrigation need.
     */
    private String cropA, cropB;
    /**
     * Number of player_crop rows inserted by the latest submit. It is reset to 0 before the
     * inserts and compared with the expected row count before any results screen opens.
     */
    int cropinsertCount;

    //For Shared Prefs
    private SharedPreferences preferences;
    /**
     * Editor used by the language menu to persist the choice that onCreateView reads back under
     * langselection on the next build.
     */
    private SharedPreferences.Editor editor;

    /**
     * Overwritten with each parsed group id, so after parsing it holds the last group's id;
     * groupid_array keeps all of them in group order.
     */
    private String group_id;
    /**
     * Facilitator id from preferences. It is stored as facilitator_id on every saved row, sent in
     * the group member request, and embedded between dashes in every crop id.
     */
    private String userId;
    /**
     * Connectivity description, read when the view is built and refreshed on each resume.
     */
    private String netStatus;
    /**
     * Server-side community id, placed only in the group member request body. Every local query
     * and saved row in this screen uses offlineCommunityId instead.
     */
    private String communityId;

    /**
     * Full display names, first and last joined by one space, in seat order: group one's members,
     * then group two's. Index k feeds the name label of seat k+1.
     */
    private ArrayList<String> ar = new ArrayList<String>();
    /**
     * Player ids parallel to ar. Index k is seat k+1; the edit dialogs, the crop rows and the
     * device suffix of each crop id all read it by that index.
     */
    private ArrayList<String> idarray = new ArrayList<>();
    /**
     * Group ids in the order of the groupdata array: group one, then group two when it exists.
     */
    //to get group id
    private ArrayList<String> groupid_array = new ArrayList<>();

    /**
     * Irrigation allowance per group as decimal text, index 0 for group one and 1 for group two.
     * The save loops parse these with Integer.parseInt, and the values come only from the bands 0,
     * 4, 10 and 14.
     */
    ArrayList<String> al_irr = new ArrayList<>();
    /**
     * Invested amount per group as text, in the same group order as al_irr. It has one entry when
     * the community has one group, because the empty second group object adds nothing.
     */
    ArrayList<String> al_amt = new ArrayList<>();

    JSONArray questionsarray = new JSONArray();

    /**
     * Round number text from the fragment arguments. It is used in the total-amount query, in crop
     * ids, in saved rows, and in Integer.parseInt when the results screen is chosen, so it must
     * hold an integer string by the time a submit succeeds.
     */
    private String playerRoundNo;
    private String communityName;

    private String gameAmt;
    /**
     * Local community key used by every database lookup on this screen and written as community_id
     * on each saved crop row; the delete before saving also filters on it.
     */
    private String offlineCommunityId;
    /**
     * Crop ids for group one's seats in seat order, rebuilt on each submit. The save loop reads
     * entry cst for seat cst, so this order must match the order of g1.
     */
    private List<String> offlineg1idslist = new ArrayList<>();
    /**
     * Crop ids for group two's seats, filled only when more than seven player ids exist; otherwise
     * it stays empty after the clear in gamecropsubmit.
     */
    private List<String> offlineg2idslist = new ArrayList<>();

    /**
     * Group count as text from the local database. Only "1" and "2" change panel visibility, and
     * only those two values let a successful save open a results screen.
     */
    String groupCount;
    private Long timeinlong;

    int irr_bal;
    int gram_bal;

    /**
     * Stored language choice. "English" in any letter case gives English labels; every other
     * value, the empty default included, gives Hindi labels.
     */
    private String selectLang;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the fragment takes part in the options menu; without it onCreateOptionsMenu is
        // not called and the language items never appear.
        setHasOptionsMenu(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_game_crop, container, false);
        // Temporary title; updateViews replaces it with the localized string near the end of this
        // method.
        getActivity().setTitle("Crop Choice decisions");
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        communityId = preferences.getString("communityId", "");
        communityName = preferences.getString("communityName", "");
        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("offlinecommunityId", "");
        editor = preferences.edit();
        selectLang = preferences.getString("langselection", "");
        // Connectivity text read once while building the view; onResume refreshes it when the
        // fragment comes back to the foreground.
        netStatus = NetworkUtil.getConnectivityStatusString(getActivity());
        // One database helper serves all lookups, profile edits, the delete and the crop inserts
        // on this screen.
        db = new DataBaseHandler(getActivity());

        gamecropsubmit = view.findViewById(R.id.gamecropsubmit);
        cropRoundNumber = view.findViewById(R.id.cropRoundno);
        selectCropG1LL = view.findViewById(R.id.selectCropG1LL);
        selectCropG2LL = view.findViewById(R.id.selectCropG2LL);
        // The round number comes only from the caller's arguments. When they are missing the toast
        // below is shown and building continues with playerRoundNo still null, which the
        // total-amount queries then receive.
        Bundle bundle1 = this.getArguments();
        if (bundle1 != null) {
            playerRoundNo = bundle1.getString("roundNumber");
            cropRoundNumber.setText(playerRoundNo);
            // The arguments are kept, so a view rebuilt on a turned screen reads the round again.
        } else {
            Toast.makeText(getActivity(), "Net is Low", Toast.LENGTH_SHORT).show();
        }

        // Group count decides which seat panels are visible; any value other than "1" or "2"
        // leaves both panels as the layout declares them.
        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);
        if (groupCount.equalsIgnoreCase("1")) {
            selectCropG1LL.setVisibility(View.VISIBLE);
            selectCropG2LL.setVisibility(View.GONE);
        } else if (groupCount.equalsIgnoreCase("2")) {
            selectCropG1LL.setVisibility(View.VISIBLE);
            selectCropG2LL.setVisibility(View.VISIBLE);
        }
        List<String> list_groupid = new ArrayList<>();

        // Each row of this cursor is one group of the community for this facilitator. Ids are
        // collected in cursor order, and that order fixes which group becomes group one on screen
        // and in the saved rows.
        Cursor c = db.getCommunitygroupnameidData(offlineCommunityId, userId);
        if (c != null) {
            // On an empty cursor getCount is 0, so the loop body never runs even though the result
            // of moveToFirst is not checked.
            c.moveToFirst();
            for (int i = 0; i < c.getCount(); i++) {
                String groupid = c.getString(c.getColumnIndex("group_id"));
                c.getString(c.getColumnIndex("group_name"));
                list_groupid.add(groupid);
                c.moveToNext();
            }
            Log.e("community idsss-->", String.valueOf(list_groupid.size()));
        }

        //for local investment calculation//

        Integer irrigRes = 0;
        // Stays 0 when the query returns no row for this group and round, which then falls into
        // the lowest band.
        Integer groupTotalAmount = 0;
        JSONObject g1obj = new JSONObject();
        JSONObject g2obj = new JSONObject();
        JSONArray groupTotalDataobj;
        // Group one's object is filled only when at least one group id was found; otherwise g1obj
        // stays empty and the has() checks below skip it, leaving every derived list empty.
        if (list_groupid.size() > 0) {
            // The first column of the first row is taken as the group's total invested for the
            // round.
            Cursor cursor = db.getg1totalamount(list_groupid.get(0), playerRoundNo);
            if (cursor.moveToFirst()) {
                groupTotalAmount = cursor.getInt(0);
            }
            // Bands: under 14000 gives 0 (irrigRes keeps its initial 0), 14000 to 19999 gives 4,
            // 20000 to 27999 gives 10, and 28000 and up gives 14. Example: a total of 21500 skips
            // the first band, matches the second and yields 10 irrigations.
            if (groupTotalAmount >= 14000) {
                if (groupTotalAmount >= 14000 && groupTotalAmount < 20000) {
                    irrigRes = 4;
                } else if (groupTotalAmount >= 20000 && groupTotalAmount < 28000) {
                    irrigRes = 10;
                } else if (groupTotalAmount >= 28000) {
                    irrigRes = 14;
                }
            }
            //get list of players in groups//
            groupTotalDataobj = db.getg1totaldata(list_groupid.get(0));
            // The amount is wrapped in its own object because the parser below reads it as
            // groupinvestment.amount rather than as a top-level value.
            JSONObject jsonObject1 = new JSONObject();
            try {
                jsonObject1.put("amount", groupTotalAmount);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                // These keys must match the ones the parse loops test with has(): group_id,
                // groupinvestment, no_of_irrigations and totalmembers. Renaming one here silently
                // drops that value from the lists.
                g1obj.put("group_id", list_groupid.get(0));
                g1obj.put("group_name", "Group1");
                g1obj.put("groupinvestment", jsonObject1);
                // Stored as text; al_irr keeps it as a string and the save loops turn it back into
                // an int.
                g1obj.put("no_of_irrigations", String.valueOf(irrigRes));
                // totalmembers holds the member array itself; the parser reads it back through
                // getString and re-parses that text into an array.
                g1obj.put("totalmembers", groupTotalDataobj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Log.e("total amount--->", String.valueOf(groupTotalAmount));
        Log.e("Group1total dataaaa--->", g1obj.toString());

        // The second group is built only when a second id exists. irrigRes is shared with group
        // one, so every band is assigned explicitly here, including 0 below 14000, to avoid
        // inheriting group one's value.
        if (list_groupid.size() > 1) {
            Cursor cursor = db.getg1totalamount(list_groupid.get(1), playerRoundNo);
            Integer group2TotalAmount = 0;
            if (cursor.moveToFirst()) {
                group2TotalAmount = cursor.getInt(0);
            }
            // Same bands as group one. Example: 13999 gives 0, 14000 gives 4, 28000 gives 14.
            if (group2TotalAmount < 14000) {
                irrigRes = 0;
            } else if (group2TotalAmount >= 14000 && group2TotalAmount < 20000) {
                irrigRes = 4;
            } else if (group2TotalAmount >= 20000 && group2TotalAmount < 28000) {
                irrigRes = 10;
            } else if (group2TotalAmount >= 28000) {
                irrigRes = 14;
            }
            //get list of players in groups//
            groupTotalDataobj = db.getg1totaldata(list_groupid.get(1));
            JSONObject jsonObject2 = new JSONObject();
            try {
                // Group two's amount sits under the same groupinvestment.amount path that the
                // parser reads for group one.
                jsonObject2.put("amount", group2TotalAmount);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                g2obj.put("group_id", list_groupid.get(1));
                g2obj.put("group_name", "Group2");
                g2obj.put("groupinvestment", jsonObject2);
                g2obj.put("no_of_irrigations", String.valueOf(irrigRes));
                g2obj.put("totalmembers", groupTotalDataobj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Log.e("total amount--->", String.valueOf(groupTotalAmount));
        Log.e("Group1total dataaaa--->", g2obj.toString());

        // Both objects are always added, so groupdata has length 2 even for one group. The empty
        // second object fails every has() check, which keeps al_irr, al_amt and groupid_array at
        // one entry in that case.
        JSONArray jsonArrayData = new JSONArray();
        jsonArrayData.put(g1obj);
        jsonArrayData.put(g2obj);

        JSONObject totaldata = new JSONObject();
        try {
            totaldata.put("groupdata", jsonArrayData);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("total dataaaa--->", totaldata.toString());
        //end local calculation//

        al_irr.clear();
        al_amt.clear();
        groupid_array.clear();
        ar.clear();
        idarray.clear();
        try {
            // totaldata holds the groupdata key whenever the put above succeeded, so this test
            // passes in the normal path.
            if (totaldata.length() > 0) {
                JSONArray groupData = totaldata.getJSONArray("groupdata");
                // First pass collects the allowance and amount of each group. Entries land in
                // group order because groupdata lists group one before group two, and a group
                // object missing a key just adds nothing for it.
                for (int i = 0; i < groupData.length(); i++) {
                    JSONObject jsonObject = groupData.getJSONObject(i);
                    if (jsonObject.has("no_of_irrigations")) {
                        String irrigations = jsonObject.getString("no_of_irrigations");
                        al_irr.add(irrigations);
                    }
                    if (jsonObject.has("groupinvestment")) {
                        JSONObject jobje = jsonObject.getJSONObject("groupinvestment");
                        String amout = jobje.getString("amount");
                        al_amt.add(amout);
                    }
                }
                // Second pass collects group ids and flattens each group's members into ar and
                // idarray, group one's members before group two's, in the order getg1totaldata
                // returned them.
                for (int g = 0; g < groupData.length(); g++) {
                    JSONObject groupsObj = groupData.getJSONObject(g);
                    Log.e("GA---------------L", String.valueOf(groupData.length()));
                    if (groupsObj.has("group_id")) {
                        group_id = groupsObj.getString("group_id");
                        groupid_array.add(group_id);
                    }
                    if (groupsObj.has("totalmembers")) {
                        String member = groupsObj.getString("totalmembers");
                        // getString on an array value yields its JSON text, which new JSONArray
                        // turns back into an array of member objects.
                        JSONArray memberData = new JSONArray(member);
                        for (int i = 0; i < memberData.length(); i++) {
                            JSONObject jsonObject = memberData.getJSONObject(i);
                            Log.e("GA 2---------------L", String.valueOf(memberData.length()));

                            GroupPlayers groupPlayers = new GroupPlayers();
                            groupPlayers.setPlayer_id(jsonObject.getString("player_id"));
                            groupPlayers.setFirst_name(jsonObject.getString("first_name"));
                            groupPlayers.setLast_name(jsonObject.getString("last_name"));
                            Log.e("GA ---names----------", jsonObject.getString("first_name"));
                            // The display name joins first and last name with a single space; seat
                            // k later shows ar.get(k-1).
                            ar.add(jsonObject.getString("first_name") + " " + jsonObject.getString("last_name"));
                            // Ids stay index-aligned with ar because both are appended in the same
                            // iteration from the same member object.
                            idarray.add(jsonObject.getString("player_id"));
                        }
                    }
                }
            } else {
                Log.e("Game null Amount-------", "Game amout is nulll");
            }

        } catch (JSONException e1) {
            // A JSON error stops parsing at that point; the lists keep whatever entries were added
            // before it.
            e1.printStackTrace();
        }

        g1amt = view.findViewById(R.id.g1amt);
        // The irrigation labels are locals, so updateViews cannot reach them and they keep the
        // English prefix set below.
        TextView g1irr = view.findViewById(R.id.g1irr);

        g2amt = view.findViewById(R.id.g2amt);
        TextView g2irr = view.findViewById(R.id.g2irr);

        // Group one's labels are set when any amount was parsed, and group two's only when a
        // second amount exists, so a one-group community leaves the second panel's labels
        // untouched.
        if (al_amt.size() > 0) {
            try {
                g1amt.setText("Invested Amount : " + al_amt.get(0));
                g1irr.setText("No.Of Irrigations : " + al_irr.get(0));
                if (al_amt.size() > 1) {
                    g2amt.setText("Invested Amount : " + al_amt.get(1));
                    g2irr.setText("No.Of Irrigations : " + al_irr.get(1));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.e("Game null Amount-------", "amount is null");
        }
        p1name = view.findViewById(R.id.player1name);
        p2name = view.findViewById(R.id.player2name);
        p3name = view.findViewById(R.id.player3name);
        p4name = view.findViewById(R.id.player4name);
        p5name = view.findViewById(R.id.player5name);
        p6name = view.findViewById(R.id.player6name);
        p7name = view.findViewById(R.id.player7name);

        p8name = view.findViewById(R.id.player8name);
        p9name = view.findViewById(R.id.player9name);
        p10name = view.findViewById(R.id.player10name);
        p11name = view.findViewById(R.id.player11name);
        p12name = view.findViewById(R.id.player12name);
        p13name = view.findViewById(R.id.player13name);
        p14name = view.findViewById(R.id.player14name);

        p1error = view.findViewById(R.id.p1croperror);
        p2error = view.findViewById(R.id.p2croperror);
        p3error = view.findViewById(R.id.p3croperror);
        p4error = view.findViewById(R.id.p4croperror);
        p5error = view.findViewById(R.id.p5croperror);
        p6error = view.findViewById(R.id.p6croperror);
        p7error = view.findViewById(R.id.p7croperror);

        p8error = view.findViewById(R.id.p8croperror);
        p9error = view.findViewById(R.id.p9croperror);
        p10error = view.findViewById(R.id.p10croperror);
        p11error = view.findViewById(R.id.p11croperror);
        p12error = view.findViewById(R.id.p12croperror);
        p13error = view.findViewById(R.id.p13croperror);
        p14error = view.findViewById(R.id.p14croperror);

        g1errormsg = view.findViewById(R.id.g1irrerrormsg);
        g2errormsg = view.findViewById(R.id.g2irrerrormsg);

        p1rg = view.findViewById(R.id.player1rg);
        p2rg = view.findViewById(R.id.player2rg);
        p3rg = view.findViewById(R.id.player3rg);
        p4rg = view.findViewById(R.id.player4rg);
        p5rg = view.findViewById(R.id.player5rg);
        p6rg = view.findViewById(R.id.player6rg);
        p7rg = view.findViewById(R.id.player7rg);

        p8rg = view.findViewById(R.id.player8rg);
        p9rg = view.findViewById(R.id.player9rg);
        p10rg = view.findViewById(R.id.player10rg);
        p11rg = view.findViewById(R.id.player11rg);
        p12rg = view.findViewById(R.id.player12rg);
        p13rg = view.findViewById(R.id.player13rg);
        p14rg = view.findViewById(R.id.player14rg);

        //getting crop values
        Cursor cursorc = db.getCommunitycropData(offlineCommunityId);
        if (cursorc != null) {
            cursorc.moveToFirst();
            for (int i = 0; i < cursorc.getCount(); i++) {
                cropA = cursorc.getString(cursorc.getColumnIndex("crop_A"));
                cropB = cursorc.getString(cursorc.getColumnIndex("crop_B"));
                cursorc.moveToNext();
            }
        }

        g1p1r1 = view.findViewById(R.id.g1p1r1);
        g1p1r2 = view.findViewById(R.id.g1p1r2);
        // Seat two's buttons use the generic ids radioButton3 and radioButton4, and seats two to
        // six follow this numbering: seat n uses radioButton(2n-1) and radioButton(2n).
        g1p2r1 = view.findViewById(R.id.radioButton3);
        g1p2r2 = view.findViewById(R.id.radioButton4);
        g1p3r1 = view.findViewById(R.id.radioButton5);
        g1p3r2 = view.findViewById(R.id.radioButton6);
        g1p4r1 = view.findViewById(R.id.radioButton7);
        g1p4r2 = view.findViewById(R.id.radioButton8);
        g1p5r1 = view.findViewById(R.id.radioButton9);
        g1p5r2 = view.findViewById(R.id.radioButton10);
        g1p6r1 = view.findViewById(R.id.radioButton11);
        g1p6r2 = view.findViewById(R.id.radioButton12);
        // Seat seven and all of group two use ids with their own naming, but their text is
        // replaced just below with cropA and cropB like every other seat.
        g1p7r1 = view.findViewById(R.id.p7wheat);
        g1p7r2 = view.findViewById(R.id.p7gram);

        g2p1r1 = view.findViewById(R.id.p8wh);
        g2p1r2 = view.findViewById(R.id.p8gram);
        g2p2r1 = view.findViewById(R.id.p9wh);
        g2p2r2 = view.findViewById(R.id.p9gr);
        g2p3r1 = view.findViewById(R.id.p10wh);
        g2p3r2 = view.findViewById(R.id.p10gr);
        g2p4r1 = view.findViewById(R.id.p11wh);
        g2p4r2 = view.findViewById(R.id.p11gr);
        g2p5r1 = view.findViewById(R.id.p12wh);
        g2p5r2 = view.findViewById(R.id.p12gr);
        g2p6r1 = view.findViewById(R.id.p13wh);
        g2p6r2 = view.findViewById(R.id.p13gr);
        g2p7r1 = view.findViewById(R.id.p14wh);
        g2p7r2 = view.findViewById(R.id.p14gr);

        // The first button of every seat shows cropA and the second shows cropB. gamecropsubmit
        // reads this text back, so these labels are the crop names that get matched against the
        // irrigation table and saved.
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

        p1cropNameEdit = view.findViewById(R.id.p1cropnameEdit);
        p2cropNameEdit = view.findViewById(R.id.p2cropnameEdit);
        p3cropNameEdit = view.findViewById(R.id.p3cropnameEdit);
        p4cropNameEdit = view.findViewById(R.id.p4cropnameEdit);
        p5cropNameEdit = view.findViewById(R.id.p5cropnameEdit);
        p6cropNameEdit = view.findViewById(R.id.p6cropnameEdit);
        p7cropNameEdit = view.findViewById(R.id.p7cropnameEdit);

        p8cropNameEdit = view.findViewById(R.id.p8cropnameEdit);
        p9cropNameEdit = view.findViewById(R.id.p9cropnameEdit);
        p10cropNameEdit = view.findViewById(R.id.p10cropnameEdit);
        p11cropNameEdit = view.findViewById(R.id.p11cropnameEdit);
        p12cropNameEdit = view.findViewById(R.id.p12cropnameEdit);
        p13cropNameEdit = view.findViewById(R.id.p13cropnameEdit);
        p14cropNameEdit = view.findViewById(R.id.p14cropnameEdit);

        cropgroup1txt = view.findViewById(R.id.cropg1det);
        cropgroup2txt = view.findViewById(R.id.cropg2det);
        cropRoundCounttxt = view.findViewById(R.id.cropRoundnotxt);

        Log.e("Ar-Size", String.valueOf(ar.size()));
        // Seats one to seven need at least seven names in ar; group one's panel is shown for every
        // group count handled above, so these reads run on every build.
        p1name.setText(ar.get(0));
        p2name.setText(ar.get(1));
        p3name.setText(ar.get(2));
        p4name.setText(ar.get(3));
        p5name.setText(ar.get(4));
        p6name.setText(ar.get(5));
        p7name.setText(ar.get(6));

        //second group names, only when a second group exists
        if (ar.size() > 7) {
            p8name.setText(ar.get(7));
            p9name.setText(ar.get(8));
            p10name.setText(ar.get(9));
            p11name.setText(ar.get(10));
            p12name.setText(ar.get(11));
            p13name.setText(ar.get(12));
            p14name.setText(ar.get(13));
        }

        //groupA//
        p1rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p1rb = (RadioButton) group.findViewById(checkedId);
                // checkedId is -1 when the group's check is cleared, so the toast asks again for a
                // crop; findViewById(-1) then returns null and seat one's error text is left as it
                // is.
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                // Any checked button hides the error text that a failed submit may have shown for
                // seat one.
                if (p1rb != null) {
                    p1error.setVisibility(View.GONE);
                }
            }
        });
        p2rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p2rb = (RadioButton) group.findViewById(checkedId);
                // Seat two's group reports -1 only when its check is cleared, which prompts for a
                // crop again.
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                // A real selection on seat two hides its error line; the stored p2rb is read again
                // on submit anyway.
                if (p2rb != null) {
                    p2error.setVisibility(View.GONE);
                }
            }
        });
        p3rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p3rb = (RadioButton) group.findViewById(checkedId);
                // Same clear-check prompt for seat three; a null p3rb follows because no view has
                // id -1.
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                // Choosing either crop for seat three removes the error shown by an earlier failed
                // submit.
                if (p3rb != null) {
                    p3error.setVisibility(View.GONE);
                }
            }
        });
        p4rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p4rb = (RadioButton) group.findViewById(checkedId);

                // A cleared check on seat four prompts for a crop and leaves p4rb null.
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                // Seat four's error line goes away as soon as either crop button is checked.
                if (p4rb != null) {
                    p4error.setVisibility(View.GONE);
                }
            }
        });
        p5rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p5rb = (RadioButton) group.findViewById(checkedId);
                // Seat five prompts again when its selection is cleared.
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                // Seat five's error text hides on any checked button.
                if (p5rb != null) {
                    p5error.setVisibility(View.GONE);
                }
            }
        });
        p6rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p6rb = (RadioButton) group.findViewById(checkedId);
                // Seat six uses the same -1 test for a cleared group.
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                // A checked crop on seat six hides its error line.
                if (p6rb != null) {
                    p6error.setVisibility(View.GONE);
                }
            }
        });
        p7rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p7rb = (RadioButton) group.findViewById(checkedId);
                // Seat seven, the last of group one, prompts when cleared like the others.
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                // Seat seven's error hides once a crop is checked.
                if (p7rb != null) {
                    p7error.setVisibility(View.GONE);
                }
            }
        });

        //groupB//
        p8rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p8rb = (RadioButton) group.findViewById(checkedId);

                // Group two's listeners behave the same; their seats sit in the second panel,
                // which is hidden for one-group communities, so they only fire there when two
                // groups exist.
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                // Seat eight's error line, the first of group two, hides on any checked crop.
                if (p8rb != null) {
                    p8error.setVisibility(View.GONE);
                }
            }
        });
        p9rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p9rb = (RadioButton) group.findViewById(checkedId);

                // Seat nine prompts for a crop when its check is cleared.
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                // Checking a crop on seat nine removes its error text.
                if (p9rb != null) {
                    p9error.setVisibility(View.GONE);
                }
            }
        });
        p10rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p10rb = (RadioButton) group.findViewById(checkedId);
                // Seat ten uses the same -1 test.
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                // Seat ten's error line hides on selection.
                if (p10rb != null) {
                    p10error.setVisibility(View.GONE);
                }
            }
        });
        p11rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p11rb = (RadioButton) group.findViewById(checkedId);
                // Seat eleven prompts again after a cleared check.
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                // Seat eleven's error hides once a crop is chosen.
                if (p11rb != null) {
                    p11error.setVisibility(View.GONE);
                }
            }
        });
        p12rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p12rb = (RadioButton) group.findViewById(checkedId);
                // Seat twelve reports -1 only on a cleared group.
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                // A checked crop hides seat twelve's error.
                if (p12rb != null) {
                    p12error.setVisibility(View.GONE);
                }
            }
        });
        p13rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p13rb = (RadioButton) group.findViewById(checkedId);
                // Seat thirteen prompts when cleared.
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                // Seat thirteen's error text hides on any checked button.
                if (p13rb != null) {
                    p13error.setVisibility(View.GONE);
                }
            }
        });
        p14rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p14rb = (RadioButton) group.findViewById(checkedId);
                // Seat fourteen, the last of group two, prompts for a crop after a cleared check.
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                // Seat fourteen's error line hides when a crop is checked.
                if (p14rb != null) {
                    p14error.setVisibility(View.GONE);
                }
            }
        });

        // Runs after the lookups of cropgroup1txt, cropgroup2txt, cropRoundCounttxt, g1amt, g2amt
        // and the submit button, and after al_amt is filled; updateViews writes into all of them,
        // so moving this call above those lines would reach null views.
        if (selectLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }

        // Seat one's pencil edits the player at idarray index 0. Every seat's dialog below repeats
        // these steps with its own index and its own name label.
        p1cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new builder per click, tied to the hosting activity, so each opening gets a
                // fresh dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // Not cancelable, so back presses and outside taps leave it open; it closes
                // through Cancel or through a successful Submit, both of which call dismiss.
                builder.setCancelable(false);
                // A fresh layout per click, so each opening starts with new fields and new
                // watchers rather than ones left from an earlier dialog.
                View alertLayout = getLayoutInflater().inflate(R.layout.name_edit, null);
                final EditText fname_edit = alertLayout.findViewById(R.id.fnameedittxt);
                final EditText lname_edit = alertLayout.findViewById(R.id.lnameedittxt);
                final EditText age_edit = alertLayout.findViewById(R.id.ageeditTxt);
                final EditText edu_edit = alertLayout.findViewById(R.id.eduedittxt);
                final RadioGroup sex_edit = alertLayout.findViewById(R.id.editmalefemalerg);
                final RadioButton sex_male = alertLayout.findViewById(R.id.maleeditradio);
                final RadioButton sex_female = alertLayout.findViewById(R.id.femalediteradio);

                final TextView ageerrorTxt = alertLayout.findViewById(R.id.ageediterrorTxt);
                final TextView fnameerrTxt = alertLayout.findViewById(R.id.fnameediterrorTxt);

                // Prefills from the stored player row. If several rows come back the last one's
                // values remain in the fields; if none come back the fields stay blank and no sex
                // button is checked.
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(0));
                for (int j = 0; j < jsonArray.length(); j++) {
                    try {
                        JSONObject obj = jsonArray.getJSONObject(j);
                        fname_edit.setText(obj.getString("first_name"));
                        lname_edit.setText(obj.getString("last_name"));
                        age_edit.setText(obj.getString("age"));
                        String sex = obj.getString("sex");
                        // Any stored value other than Male, in any letter case, checks Female.
                        if (sex.equalsIgnoreCase("Male")) {
                            sex_male.setChecked(true);
                        } else {
                            sex_female.setChecked(true);
                        }
                        edu_edit.setText(obj.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                fname_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Live feedback only: empty text shows the required message, more than 50
                        // characters shows the length message, and 1 to 50 characters hides it.
                        // Nothing is saved from here.
                        if (editable.length() == 0) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("Please Provide First Name");
                        } else if (editable.length() < 1 || editable.length() > 50) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("First name must be between 1 to 50 characters");
                        } else {
                            fnameerrTxt.setVisibility(View.GONE);
                        }
                    }
                });

                age_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Empty text is mapped to "0" before parsing so Double.parseDouble never
                        // receives an empty string; the length test below still reports the empty
                        // case first.
                        String getAgeNo = age_edit.getText().toString().trim();
                        if (getAgeNo.equalsIgnoreCase("")) {
                            getAgeNo = "0";
                        }
                        if (editable.length() == 0) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Age is required");
                        } else if ((Double.parseDouble(getAgeNo) < 14 || Double.parseDouble(getAgeNo) > 100)) {
                            // Decimals are accepted by the range test: 13.5 shows this message,
                            // while 14, 20.5 and 100 pass.
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Please enter age between 14 to 100");
                        } else {
                            ageerrorTxt.setVisibility(View.GONE);
                        }
                    }
                });

                // Checks run in order first-name presence, first-name length, age presence, age
                // range, and the first failure shows its message and a toast; the row is updated
                // only when all four pass.
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The age is trimmed before its checks, so an age of only spaces counts as
                        // empty.
                        String getAgeNo = age_edit.getText().toString().trim();
                        String fname = fname_edit.getText().toString();
                        if (TextUtils.isEmpty(fname)) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (fname.length() < 1 || fname.length() > 50) {
                            // Names longer than 50 characters stop here; the inline text and the
                            // toast use different wording.
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(getAgeNo)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Age is required");
                            Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                        } else if ((Double.parseDouble(getAgeNo) < 14 || Double.parseDouble(getAgeNo) > 100)) {
                            // The submit range matches the watcher: 14 to 100 inclusive, compared
                            // as a double.
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        } else {
                            // Every saved text is trimmed; the label below is built from the same
                            // trimmed first and last name with one space, matching how
                            // onCreateView builds names.
                            ContentValues values = new ContentValues();
                            values.put("first_name", fname_edit.getText().toString().trim());
                            values.put("last_name", lname_edit.getText().toString().trim());
                            values.put("age", age_edit.getText().toString().trim());
                            values.put("highest_education", edu_edit.getText().toString().trim());
                            // Reads the label of the checked sex button, so one must be checked;
                            // the prefill checks one whenever a stored row was found.
                            RadioButton radioButtonid = (RadioButton) sex_edit.findViewById(sex_edit.getCheckedRadioButtonId());
                            String selsex = radioButtonid.getText().toString();
                            values.put("sex", selsex);
                            // The update targets the player table row for idarray index 0, and its
                            // boolean result decides between refreshing the label and a failure
                            // toast.
                            boolean flag = db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(0));
                            if (flag) {
                                // Only seat one's label changes; ar is not updated, so the
                                // in-memory name list keeps the old text until the view is
                                // rebuilt.
                                p1name.setText(fname_edit.getText().toString().trim() + " " + lname_edit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                // Dismissed only on success, so after a failed update the entries
                                // stay in place for another try.
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                };
                // The same listener object is set on the positive button and passed on after show,
                // so both paths run the identical checks.
                builder.setPositiveButton("Submit", submitListener);

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(alertLayout);
                // builder.show both creates and displays the dialog; the returned instance goes to
                // SubmitDialog.keepOpenOnSubmit together with the submit listener.
                SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);
            }
        });
        // Seat two's pencil edits idarray index 1 and writes the result back into p2name.
        p2cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same dialog setup as seat one, built fresh on each click.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);
                View alertLayout = getLayoutInflater().inflate(R.layout.name_edit, null);
                final EditText fname_edit = alertLayout.findViewById(R.id.fnameedittxt);
                final EditText lname_edit = alertLayout.findViewById(R.id.lnameedittxt);
                final EditText age_edit = alertLayout.findViewById(R.id.ageeditTxt);
                final EditText edu_edit = alertLayout.findViewById(R.id.eduedittxt);
                final RadioGroup sex_edit = alertLayout.findViewById(R.id.editmalefemalerg);
                final RadioButton sex_male = alertLayout.findViewById(R.id.maleeditradio);
                final RadioButton sex_female = alertLayout.findViewById(R.id.femalediteradio);

                final TextView ageerrorTxt = alertLayout.findViewById(R.id.ageediterrorTxt);
                final TextView fnameerrTxt = alertLayout.findViewById(R.id.fnameediterrorTxt);

                // Prefill source for seat two; the last row returned wins and an empty result
                // leaves the form blank.
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(1));
                for (int j = 0; j < jsonArray.length(); j++) {
                    try {
                        JSONObject obj = jsonArray.getJSONObject(j);
                        fname_edit.setText(obj.getString("first_name"));
                        lname_edit.setText(obj.getString("last_name"));
                        age_edit.setText(obj.getString("age"));
                        String sex = obj.getString("sex");
                        // Seat two's stored sex is Male in any case or else Female is checked.
                        if (sex.equalsIgnoreCase("Male")) {
                            sex_male.setChecked(true);
                        } else {
                            sex_female.setChecked(true);
                        }
                        edu_edit.setText(obj.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                fname_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Live first-name message for seat two: empty, over 50, or hidden for 1 to
                        // 50 characters.
                        if (editable.length() == 0) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("Please Provide First Name");
                        } else if (editable.length() < 1 || editable.length() > 50) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("First name must be between 1 to 50 characters");
                        } else {
                            fnameerrTxt.setVisibility(View.GONE);
                        }
                    }
                });

                age_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Empty age text becomes "0" before parsing so the live check never parses
                        // an empty string.
                        String getAgeNo = age_edit.getText().toString().trim();
                        if (getAgeNo.equalsIgnoreCase("")) {
                            getAgeNo = "0";
                        }
                        if (editable.length() == 0) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Age is required");
                        } else if ((Double.parseDouble(getAgeNo) < 14 || Double.parseDouble(getAgeNo) > 100)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Please enter age between 14 to 100");
                        } else {
                            ageerrorTxt.setVisibility(View.GONE);
                        }
                    }
                });

                // Seat two's submit runs the four checks in order and updates only when all pass.
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String getAgeNo = age_edit.getText().toString().trim();
                        String fname = fname_edit.getText().toString();
                        if (TextUtils.isEmpty(fname)) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (fname.length() < 1 || fname.length() > 50) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(getAgeNo)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Age is required");
                            Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                        } else if ((Double.parseDouble(getAgeNo) < 14 || Double.parseDouble(getAgeNo) > 100)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("first_name", fname_edit.getText().toString().trim());
                            values.put("last_name", lname_edit.getText().toString().trim());
                            values.put("age", age_edit.getText().toString().trim());
                            values.put("highest_education", edu_edit.getText().toString().trim());
                            // One sex button must be checked here; the label text of that button
                            // is what gets saved.
                            RadioButton radioButtonid = (RadioButton) sex_edit.findViewById(sex_edit.getCheckedRadioButtonId());
                            String selsex = radioButtonid.getText().toString();
                            values.put("sex", selsex);
                            // Updates the player row for idarray index 1; a false result keeps the
                            // dialog and its entries.
                            boolean flag = db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(1));
                            if (flag) {
                                // Seat two's label shows the trimmed first and last name joined by
                                // a space.
                                p2name.setText(fname_edit.getText().toString().trim() + " " + lname_edit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                // Closing happens only after a successful update.
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                };
                builder.setPositiveButton("Submit", submitListener);

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(alertLayout);
                SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);
            }
        });
        // Seat three's pencil edits idarray index 2 and refreshes p3name.
        p3cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);
                View alertLayout = getLayoutInflater().inflate(R.layout.name_edit, null);
                final EditText fname_edit = alertLayout.findViewById(R.id.fnameedittxt);
                final EditText lname_edit = alertLayout.findViewById(R.id.lnameedittxt);
                final EditText age_edit = alertLayout.findViewById(R.id.ageeditTxt);
                final EditText edu_edit = alertLayout.findViewById(R.id.eduedittxt);
                final RadioGroup sex_edit = alertLayout.findViewById(R.id.editmalefemalerg);
                final RadioButton sex_male = alertLayout.findViewById(R.id.maleeditradio);
                final RadioButton sex_female = alertLayout.findViewById(R.id.femalediteradio);

                final TextView ageerrorTxt = alertLayout.findViewById(R.id.ageediterrorTxt);
                final TextView fnameerrTxt = alertLayout.findViewById(R.id.fnameediterrorTxt);

                // Prefills seat three's form from the player row; several rows leave the last
                // one's values.
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(2));
                for (int j = 0; j < jsonArray.length(); j++) {
                    try {
                        JSONObject obj = jsonArray.getJSONObject(j);
                        fname_edit.setText(obj.getString("first_name"));
                        lname_edit.setText(obj.getString("last_name"));
                        age_edit.setText(obj.getString("age"));
                        String sex = obj.getString("sex");
                        // A stored value other than Male checks Female for seat three.
                        if (sex.equalsIgnoreCase("Male")) {
                            sex_male.setChecked(true);
                        } else {
                            sex_female.setChecked(true);
                        }
                        edu_edit.setText(obj.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                fname_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Seat three's live first-name check: 0 characters or more than 50 show a
                        // message.
                        if (editable.length() == 0) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("Please Provide First Name");
                        } else if (editable.length() < 1 || editable.length() > 50) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("First name must be between 1 to 50 characters");
                        } else {
                            fnameerrTxt.setVisibility(View.GONE);
                        }
                    }
                });

                age_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // The empty-to-"0" mapping keeps Double.parseDouble from receiving empty
                        // text.
                        String getAgeNo = age_edit.getText().toString().trim();
                        if (getAgeNo.equalsIgnoreCase("")) {
                            getAgeNo = "0";
                        }
                        if (editable.length() == 0) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Age is required");
                        } else if ((Double.parseDouble(getAgeNo) < 14 || Double.parseDouble(getAgeNo) > 100)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Please enter age between 14 to 100");
                        } else {
                            ageerrorTxt.setVisibility(View.GONE);
                        }
                    }
                });

                // Submit checks for seat three run in the fixed order name, name length, age, age
                // range.
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String getAgeNo = age_edit.getText().toString().trim();
                        String fname = fname_edit.getText().toString();
                        if (TextUtils.isEmpty(fname)) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (fname.length() < 1 || fname.length() > 50) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(getAgeNo)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Age is required");
                            Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                        } else if ((Double.parseDouble(getAgeNo) < 14 || Double.parseDouble(getAgeNo) > 100)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("first_name", fname_edit.getText().toString().trim());
                            values.put("last_name", lname_edit.getText().toString().trim());
                            values.put("age", age_edit.getText().toString().trim());
                            values.put("highest_education", edu_edit.getText().toString().trim());
                            // Saving seat three needs a checked sex button, whose label is stored.
                            RadioButton radioButtonid = (RadioButton) sex_edit.findViewById(sex_edit.getCheckedRadioButtonId());
                            String selsex = radioButtonid.getText().toString();
                            values.put("sex", selsex);
                            // Writes seat three's profile to the player row at idarray index 2.
                            boolean flag = db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(2));
                            if (flag) {
                                // Only this seat's label is refreshed; ar keeps the earlier name.
                                p3name.setText(fname_edit.getText().toString().trim() + " " + lname_edit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                };
                builder.setPositiveButton("Submit", submitListener);

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(alertLayout);
                SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);
            }
        });
        // Seat four's pencil edits idarray index 3 and refreshes p4name.
        p4cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);
                View alertLayout = getLayoutInflater().inflate(R.layout.name_edit, null);
                final EditText fname_edit = alertLayout.findViewById(R.id.fnameedittxt);
                final EditText lname_edit = alertLayout.findViewById(R.id.lnameedittxt);
                final EditText age_edit = alertLayout.findViewById(R.id.ageeditTxt);
                final EditText edu_edit = alertLayout.findViewById(R.id.eduedittxt);
                final RadioGroup sex_edit = alertLayout.findViewById(R.id.editmalefemalerg);
                final RadioButton sex_male = alertLayout.findViewById(R.id.maleeditradio);
                final RadioButton sex_female = alertLayout.findViewById(R.id.femalediteradio);

                final TextView ageerrorTxt = alertLayout.findViewById(R.id.ageediterrorTxt);
                final TextView fnameerrTxt = alertLayout.findViewById(R.id.fnameediterrorTxt);

                // Seat four's form is prefilled from the stored row, last row winning when several
                // match.
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(3));
                for (int j = 0; j < jsonArray.length(); j++) {
                    try {
                        JSONObject obj = jsonArray.getJSONObject(j);
                        fname_edit.setText(obj.getString("first_name"));
                        lname_edit.setText(obj.getString("last_name"));
                        age_edit.setText(obj.getString("age"));
                        String sex = obj.getString("sex");
                        // Male in any case checks the male button; anything else checks Female.
                        if (sex.equalsIgnoreCase("Male")) {
                            sex_male.setChecked(true);
                        } else {
                            sex_female.setChecked(true);
                        }
                        edu_edit.setText(obj.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                fname_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Live first-name feedback for seat four, hidden for 1 to 50 characters.
                        if (editable.length() == 0) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("Please Provide First Name");
                        } else if (editable.length() < 1 || editable.length() > 50) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("First name must be between 1 to 50 characters");
                        } else {
                            fnameerrTxt.setVisibility(View.GONE);
                        }
                    }
                });

                age_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Empty age becomes "0" before parsing, so the required message comes from
                        // the length test.
                        String getAgeNo = age_edit.getText().toString().trim();
                        if (getAgeNo.equalsIgnoreCase("")) {
                            getAgeNo = "0";
                        }
                        if (editable.length() == 0) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Age is required");
                        } else if ((Double.parseDouble(getAgeNo) < 14 || Double.parseDouble(getAgeNo) > 100)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Please enter age between 14 to 100");
                        } else {
                            ageerrorTxt.setVisibility(View.GONE);
                        }
                    }
                });

                // Seat four's submit applies the four checks in order before any write.
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String getAgeNo = age_edit.getText().toString().trim();
                        String fname = fname_edit.getText().toString();
                        if (TextUtils.isEmpty(fname)) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (fname.length() < 1 || fname.length() > 50) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(getAgeNo)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Age is required");
                            Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                        } else if ((Double.parseDouble(getAgeNo) < 14 || Double.parseDouble(getAgeNo) > 100)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("first_name", fname_edit.getText().toString().trim());
                            values.put("last_name", lname_edit.getText().toString().trim());
                            values.put("age", age_edit.getText().toString().trim());
                            values.put("highest_education", edu_edit.getText().toString().trim());
                            // A checked sex button is required; its label text is what gets saved.
                            RadioButton radioButtonid = (RadioButton) sex_edit.findViewById(sex_edit.getCheckedRadioButtonId());
                            String selsex = radioButtonid.getText().toString();
                            values.put("sex", selsex);
                            // Updates the player row for idarray index 3 and branches on the
                            // boolean result.
                            boolean flag = db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(3));
                            if (flag) {
                                // Seat four's label gets the trimmed full name on success.
                                p4name.setText(fname_edit.getText().toString().trim() + " " + lname_edit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                };
                builder.setPositiveButton("Submit", submitListener);

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(alertLayout);
                SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);
            }
        });
        // Seat five's pencil edits idarray index 4 and refreshes p5name.
        p5cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);
                View alertLayout = getLayoutInflater().inflate(R.layout.name_edit, null);
                final EditText fname_edit = alertLayout.findViewById(R.id.fnameedittxt);
                final EditText lname_edit = alertLayout.findViewById(R.id.lnameedittxt);
                final EditText age_edit = alertLayout.findViewById(R.id.ageeditTxt);
                final EditText edu_edit = alertLayout.findViewById(R.id.eduedittxt);
                final RadioGroup sex_edit = alertLayout.findViewById(R.id.editmalefemalerg);
                final RadioButton sex_male = alertLayout.findViewById(R.id.maleeditradio);
                final RadioButton sex_female = alertLayout.findViewById(R.id.femalediteradio);

                final TextView ageerrorTxt = alertLayout.findViewById(R.id.ageediterrorTxt);
                final TextView fnameerrTxt = alertLayout.findViewById(R.id.fnameediterrorTxt);

                // Prefill for seat five; no returned row means blank fields and no sex button
                // checked.
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(4));
                for (int j = 0; j < jsonArray.length(); j++) {
                    try {
                        JSONObject obj = jsonArray.getJSONObject(j);
                        fname_edit.setText(obj.getString("first_name"));
                        lname_edit.setText(obj.getString("last_name"));
                        age_edit.setText(obj.getString("age"));
                        String sex = obj.getString("sex");
                        // Female is checked for any stored value other than Male.
                        if (sex.equalsIgnoreCase("Male")) {
                            sex_male.setChecked(true);
                        } else {
                            sex_female.setChecked(true);
                        }
                        edu_edit.setText(obj.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                fname_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Seat five's first name shows a live message outside 1 to 50 characters.
                        if (editable.length() == 0) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("Please Provide First Name");
                        } else if (editable.length() < 1 || editable.length() > 50) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("First name must be between 1 to 50 characters");
                        } else {
                            fnameerrTxt.setVisibility(View.GONE);
                        }
                    }
                });

                age_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // The age watcher maps empty text to "0" so parsing always has a number to
                        // read.
                        String getAgeNo = age_edit.getText().toString().trim();
                        if (getAgeNo.equalsIgnoreCase("")) {
                            getAgeNo = "0";
                        }
                        if (editable.length() == 0) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Age is required");
                        } else if ((Double.parseDouble(getAgeNo) < 14 || Double.parseDouble(getAgeNo) > 100)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Please enter age between 14 to 100");
                        } else {
                            ageerrorTxt.setVisibility(View.GONE);
                        }
                    }
                });

                // Seat five's submit stops at the first failed check and shows its message.
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String getAgeNo = age_edit.getText().toString().trim();
                        String fname = fname_edit.getText().toString();
                        if (TextUtils.isEmpty(fname)) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (fname.length() < 1 || fname.length() > 50) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(getAgeNo)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Age is required");
                            Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                        } else if ((Double.parseDouble(getAgeNo) < 14 || Double.parseDouble(getAgeNo) > 100)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("first_name", fname_edit.getText().toString().trim());
                            values.put("last_name", lname_edit.getText().toString().trim());
                            values.put("age", age_edit.getText().toString().trim());
                            values.put("highest_education", edu_edit.getText().toString().trim());
                            // Needs a checked sex button, whose label is saved as sex.
                            RadioButton radioButtonid = (RadioButton) sex_edit.findViewById(sex_edit.getCheckedRadioButtonId());
                            String selsex = radioButtonid.getText().toString();
                            values.put("sex", selsex);
                            // Writes the player row for idarray index 4.
                            boolean flag = db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(4));
                            if (flag) {
                                // On success seat five's label shows the new trimmed name.
                                p5name.setText(fname_edit.getText().toString().trim() + " " + lname_edit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                };
                builder.setPositiveButton("Submit", submitListener);

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(alertLayout);
                SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);
            }
        });
        // Seat six's pencil edits idarray index 5 and refreshes p6name.
        p6cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);
                View alertLayout = getLayoutInflater().inflate(R.layout.name_edit, null);
                final EditText fname_edit = alertLayout.findViewById(R.id.fnameedittxt);
                final EditText lname_edit = alertLayout.findViewById(R.id.lnameedittxt);
                final EditText age_edit = alertLayout.findViewById(R.id.ageeditTxt);
                final EditText edu_edit = alertLayout.findViewById(R.id.eduedittxt);
                final RadioGroup sex_edit = alertLayout.findViewById(R.id.editmalefemalerg);
                final RadioButton sex_male = alertLayout.findViewById(R.id.maleeditradio);
                final RadioButton sex_female = alertLayout.findViewById(R.id.femalediteradio);

                final TextView ageerrorTxt = alertLayout.findViewById(R.id.ageediterrorTxt);
                final TextView fnameerrTxt = alertLayout.findViewById(R.id.fnameediterrorTxt);

                // Prefills seat six's form from its player row.
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(5));
                for (int j = 0; j < jsonArray.length(); j++) {
                    try {
                        JSONObject obj = jsonArray.getJSONObject(j);
                        fname_edit.setText(obj.getString("first_name"));
                        lname_edit.setText(obj.getString("last_name"));
                        age_edit.setText(obj.getString("age"));
                        String sex = obj.getString("sex");
                        // Seat six's sex defaults to Female for any value other than Male.
                        if (sex.equalsIgnoreCase("Male")) {
                            sex_male.setChecked(true);
                        } else {
                            sex_female.setChecked(true);
                        }
                        edu_edit.setText(obj.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                fname_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Live first-name message for seat six, hidden for 1 to 50 characters.
                        if (editable.length() == 0) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("Please Provide First Name");
                        } else if (editable.length() < 1 || editable.length() > 50) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("First name must be between 1 to 50 characters");
                        } else {
                            fnameerrTxt.setVisibility(View.GONE);
                        }
                    }
                });

                age_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Empty age is treated as "0" before the range parse.
                        String getAgeNo = age_edit.getText().toString().trim();
                        if (getAgeNo.equalsIgnoreCase("")) {
                            getAgeNo = "0";
                        }
                        if (editable.length() == 0) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Age is required");
                        } else if ((Double.parseDouble(getAgeNo) < 14 || Double.parseDouble(getAgeNo) > 100)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Please enter age between 14 to 100");
                        } else {
                            ageerrorTxt.setVisibility(View.GONE);
                        }
                    }
                });

                // Seat six's submit runs the name and age checks in order.
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String getAgeNo = age_edit.getText().toString().trim();
                        String fname = fname_edit.getText().toString();
                        if (TextUtils.isEmpty(fname)) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (fname.length() < 1 || fname.length() > 50) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(getAgeNo)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Age is required");
                            Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                        } else if ((Double.parseDouble(getAgeNo) < 14 || Double.parseDouble(getAgeNo) > 100)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("first_name", fname_edit.getText().toString().trim());
                            values.put("last_name", lname_edit.getText().toString().trim());
                            values.put("age", age_edit.getText().toString().trim());
                            values.put("highest_education", edu_edit.getText().toString().trim());
                            // Saving reads the label of the checked sex button, so one must be
                            // checked.
                            RadioButton radioButtonid = (RadioButton) sex_edit.findViewById(sex_edit.getCheckedRadioButtonId());
                            String selsex = radioButtonid.getText().toString();
                            values.put("sex", selsex);
                            // Updates the player row for idarray index 5.
                            boolean flag = db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(5));
                            if (flag) {
                                // Seat six's label is rebuilt from the trimmed names on success.
                                p6name.setText(fname_edit.getText().toString().trim() + " " + lname_edit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                };
                builder.setPositiveButton("Submit", submitListener);

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(alertLayout);
                SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);
            }
        });
        // Seat seven's pencil edits idarray index 6, the last seat of group one, and refreshes
        // p7name.
        p7cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);
                View alertLayout = getLayoutInflater().inflate(R.layout.name_edit, null);
                final EditText fname_edit = alertLayout.findViewById(R.id.fnameedittxt);
                final EditText lname_edit = alertLayout.findViewById(R.id.lnameedittxt);
                final EditText age_edit = alertLayout.findViewById(R.id.ageeditTxt);
                final EditText edu_edit = alertLayout.findViewById(R.id.eduedittxt);
                final RadioGroup sex_edit = alertLayout.findViewById(R.id.editmalefemalerg);
                final RadioButton sex_male = alertLayout.findViewById(R.id.maleeditradio);
                final RadioButton sex_female = alertLayout.findViewById(R.id.femalediteradio);

                final TextView ageerrorTxt = alertLayout.findViewById(R.id.ageediterrorTxt);
                final TextView fnameerrTxt = alertLayout.findViewById(R.id.fnameediterrorTxt);

                // Prefills seat seven's form; the last returned row supplies the values.
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(6));
                for (int j = 0; j < jsonArray.length(); j++) {
                    try {
                        JSONObject obj = jsonArray.getJSONObject(j);
                        fname_edit.setText(obj.getString("first_name"));
                        lname_edit.setText(obj.getString("last_name"));
                        age_edit.setText(obj.getString("age"));
                        String sex = obj.getString("sex");
                        // A stored value other than Male checks Female for seat seven.
                        if (sex.equalsIgnoreCase("Male")) {
                            sex_male.setChecked(true);
                        } else {
                            sex_female.setChecked(true);
                        }
                        edu_edit.setText(obj.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                fname_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Seat seven's live first-name check follows the same 1 to 50 rule.
                        if (editable.length() == 0) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("Please Provide First Name");
                        } else if (editable.length() < 1 || editable.length() > 50) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("First name must be between 1 to 50 characters");
                        } else {
                            fnameerrTxt.setVisibility(View.GONE);
                        }
                    }
                });

                age_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // The empty-to-"0" mapping keeps the parse off empty text.
                        String getAgeNo = age_edit.getText().toString().trim();
                        if (getAgeNo.equalsIgnoreCase("")) {
                            getAgeNo = "0";
                        }
                        if (editable.length() == 0) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Age is required");
                        } else if ((Double.parseDouble(getAgeNo) < 14 || Double.parseDouble(getAgeNo) > 100)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Please enter age between 14 to 100");
                        } else {
                            ageerrorTxt.setVisibility(View.GONE);
                        }
                    }
                });

                // Seat seven's submit validates name then age before writing.
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String getAgeNo = age_edit.getText().toString().trim();
                        String fname = fname_edit.getText().toString();
                        if (TextUtils.isEmpty(fname)) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (fname.length() < 1 || fname.length() > 50) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(getAgeNo)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Age is required");
                            Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                        } else if ((Double.parseDouble(getAgeNo) < 14 || Double.parseDouble(getAgeNo) > 100)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("first_name", fname_edit.getText().toString().trim());
                            values.put("last_name", lname_edit.getText().toString().trim());
                            values.put("age", age_edit.getText().toString().trim());
                            values.put("highest_education", edu_edit.getText().toString().trim());
                            // A checked sex button is required to read the saved sex label.
                            RadioButton radioButtonid = (RadioButton) sex_edit.findViewById(sex_edit.getCheckedRadioButtonId());
                            String selsex = radioButtonid.getText().toString();
                            values.put("sex", selsex);
                            // Writes the player row for idarray index 6.
                            boolean flag = db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(6));
                            if (flag) {
                                // Seat seven's label shows the trimmed full name after a
                                // successful update.
                                p7name.setText(fname_edit.getText().toString().trim() + " " + lname_edit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                };
                builder.setPositiveButton("Submit", submitListener);

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(alertLayout);
                SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);
            }
        });
        // Seat eight is group two's first seat and edits idarray index 7; its icon sits in the
        // second panel, which is shown only for two-group communities, where that index exists.
        p8cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);
                View alertLayout = getLayoutInflater().inflate(R.layout.name_edit, null);
                final EditText fname_edit = alertLayout.findViewById(R.id.fnameedittxt);
                final EditText lname_edit = alertLayout.findViewById(R.id.lnameedittxt);
                final EditText age_edit = alertLayout.findViewById(R.id.ageeditTxt);
                final EditText edu_edit = alertLayout.findViewById(R.id.eduedittxt);
                final RadioGroup sex_edit = alertLayout.findViewById(R.id.editmalefemalerg);
                final RadioButton sex_male = alertLayout.findViewById(R.id.maleeditradio);
                final RadioButton sex_female = alertLayout.findViewById(R.id.femalediteradio);

                final TextView ageerrorTxt = alertLayout.findViewById(R.id.ageediterrorTxt);
                final TextView fnameerrTxt = alertLayout.findViewById(R.id.fnameediterrorTxt);

                // Prefill for seat eight from its player row, last row winning.
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(7));
                for (int j = 0; j < jsonArray.length(); j++) {
                    try {
                        JSONObject obj = jsonArray.getJSONObject(j);
                        fname_edit.setText(obj.getString("first_name"));
                        lname_edit.setText(obj.getString("last_name"));
                        age_edit.setText(obj.getString("age"));
                        String sex = obj.getString("sex");
                        // Male in any case checks the male button for seat eight; otherwise
                        // Female.
                        if (sex.equalsIgnoreCase("Male")) {
                            sex_male.setChecked(true);
                        } else {
                            sex_female.setChecked(true);
                        }
                        edu_edit.setText(obj.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                fname_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Seat eight's live first-name message appears outside 1 to 50 characters.
                        if (editable.length() == 0) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("Please Provide First Name");
                        } else if (editable.length() < 1 || editable.length() > 50) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("First name must be between 1 to 50 characters");
                        } else {
                            fnameerrTxt.setVisibility(View.GONE);
                        }
                    }
                });

                age_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Empty age becomes "0" before parsing for seat eight.
                        String getAgeNo = age_edit.getText().toString().trim();
                        if (getAgeNo.equalsIgnoreCase("")) {
                            getAgeNo = "0";
                        }
                        if (editable.length() == 0) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Age is required");
                        } else if ((Double.parseDouble(getAgeNo) < 14 || Double.parseDouble(getAgeNo) > 100)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Please enter age between 14 to 100");
                        } else {
                            ageerrorTxt.setVisibility(View.GONE);
                        }
                    }
                });

                // Seat eight's submit applies the four checks in order.
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String getAgeNo = age_edit.getText().toString().trim();
                        String fname = fname_edit.getText().toString();
                        if (TextUtils.isEmpty(fname)) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (fname.length() < 1 || fname.length() > 50) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(getAgeNo)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Age is required");
                            Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                        } else if ((Double.parseDouble(getAgeNo) < 14 || Double.parseDouble(getAgeNo) > 100)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("first_name", fname_edit.getText().toString().trim());
                            values.put("last_name", lname_edit.getText().toString().trim());
                            values.put("age", age_edit.getText().toString().trim());
                            values.put("highest_education", edu_edit.getText().toString().trim());
                            // Saving needs a checked sex button, whose label is stored.
                            RadioButton radioButtonid = (RadioButton) sex_edit.findViewById(sex_edit.getCheckedRadioButtonId());
                            String selsex = radioButtonid.getText().toString();
                            values.put("sex", selsex);
                            // Writes the player row for idarray index 7.
                            boolean flag = db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(7));
                            if (flag) {
                                // Seat eight's label is refreshed with the trimmed name on
                                // success.
                                p8name.setText(fname_edit.getText().toString().trim() + " " + lname_edit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                };
                builder.setPositiveButton("Submit", submitListener);

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(alertLayout);
                SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);
            }
        });
        // Seat nine edits idarray index 8 in group two and refreshes p9name.
        p9cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);
                View alertLayout = getLayoutInflater().inflate(R.layout.name_edit, null);
                final EditText fname_edit = alertLayout.findViewById(R.id.fnameedittxt);
                final EditText lname_edit = alertLayout.findViewById(R.id.lnameedittxt);
                final EditText age_edit = alertLayout.findViewById(R.id.ageeditTxt);
                final EditText edu_edit = alertLayout.findViewById(R.id.eduedittxt);
                final RadioGroup sex_edit = alertLayout.findViewById(R.id.editmalefemalerg);
                final RadioButton sex_male = alertLayout.findViewById(R.id.maleeditradio);
                final RadioButton sex_female = alertLayout.findViewById(R.id.femalediteradio);

                final TextView ageerrorTxt = alertLayout.findViewById(R.id.ageediterrorTxt);
                final TextView fnameerrTxt = alertLayout.findViewById(R.id.fnameediterrorTxt);

                // Seat nine's form is prefilled from its stored row.
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(8));
                for (int j = 0; j < jsonArray.length(); j++) {
                    try {
                        JSONObject obj = jsonArray.getJSONObject(j);
                        fname_edit.setText(obj.getString("first_name"));
                        lname_edit.setText(obj.getString("last_name"));
                        age_edit.setText(obj.getString("age"));
                        String sex = obj.getString("sex");
                        // Seat nine's sex defaults to Female for any value other than Male.
                        if (sex.equalsIgnoreCase("Male")) {
                            sex_male.setChecked(true);
                        } else {
                            sex_female.setChecked(true);
                        }
                        edu_edit.setText(obj.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                fname_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Live first-name feedback for seat nine.
                        if (editable.length() == 0) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("Please Provide First Name");
                        } else if (editable.length() < 1 || editable.length() > 50) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("First name must be between 1 to 50 characters");
                        } else {
                            fnameerrTxt.setVisibility(View.GONE);
                        }
                    }
                });

                age_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Empty age text is read as "0" so the parse has a number.
                        String getAgeNo = age_edit.getText().toString().trim();
                        if (getAgeNo.equalsIgnoreCase("")) {
                            getAgeNo = "0";
                        }
                        if (editable.length() == 0) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Age is required");
                        } else if ((Double.parseDouble(getAgeNo) < 14 || Double.parseDouble(getAgeNo) > 100)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Please enter age between 14 to 100");
                        } else {
                            ageerrorTxt.setVisibility(View.GONE);
                        }
                    }
                });

                // Seat nine's submit stops at the first failed check.
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String getAgeNo = age_edit.getText().toString().trim();
                        String fname = fname_edit.getText().toString();
                        if (TextUtils.isEmpty(fname)) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (fname.length() < 1 || fname.length() > 50) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(getAgeNo)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Age is required");
                            Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                        } else if ((Double.parseDouble(getAgeNo) < 14 || Double.parseDouble(getAgeNo) > 100)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("first_name", fname_edit.getText().toString().trim());
                            values.put("last_name", lname_edit.getText().toString().trim());
                            values.put("age", age_edit.getText().toString().trim());
                            values.put("highest_education", edu_edit.getText().toString().trim());
                            // Requires a checked sex button to read the saved label.
                            RadioButton radioButtonid = (RadioButton) sex_edit.findViewById(sex_edit.getCheckedRadioButtonId());
                            String selsex = radioButtonid.getText().toString();
                            values.put("sex", selsex);
                            // Writes the player row for idarray index 8.
                            boolean flag = db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(8));
                            if (flag) {
                                // Seat nine's label shows the new trimmed name.
                                p9name.setText(fname_edit.getText().toString().trim() + " " + lname_edit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                };
                builder.setPositiveButton("Submit", submitListener);

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(alertLayout);
                SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);
            }
        });
        // Seat ten edits idarray index 9 in group two and refreshes p10name.
        p10cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);
                View alertLayout = getLayoutInflater().inflate(R.layout.name_edit, null);
                final EditText fname_edit = alertLayout.findViewById(R.id.fnameedittxt);
                final EditText lname_edit = alertLayout.findViewById(R.id.lnameedittxt);
                final EditText age_edit = alertLayout.findViewById(R.id.ageeditTxt);
                final EditText edu_edit = alertLayout.findViewById(R.id.eduedittxt);
                final RadioGroup sex_edit = alertLayout.findViewById(R.id.editmalefemalerg);
                final RadioButton sex_male = alertLayout.findViewById(R.id.maleeditradio);
                final RadioButton sex_female = alertLayout.findViewById(R.id.femalediteradio);

                final TextView ageerrorTxt = alertLayout.findViewById(R.id.ageediterrorTxt);
                final TextView fnameerrTxt = alertLayout.findViewById(R.id.fnameediterrorTxt);

                // Prefill for seat ten; empty results leave the form blank.
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(9));
                for (int j = 0; j < jsonArray.length(); j++) {
                    try {
                        JSONObject obj = jsonArray.getJSONObject(j);
                        fname_edit.setText(obj.getString("first_name"));
                        lname_edit.setText(obj.getString("last_name"));
                        age_edit.setText(obj.getString("age"));
                        String sex = obj.getString("sex");
                        // A stored value other than Male checks Female for seat ten.
                        if (sex.equalsIgnoreCase("Male")) {
                            sex_male.setChecked(true);
                        } else {
                            sex_female.setChecked(true);
                        }
                        edu_edit.setText(obj.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                fname_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Seat ten's live first-name check uses the 1 to 50 rule.
                        if (editable.length() == 0) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("Please Provide First Name");
                        } else if (editable.length() < 1 || editable.length() > 50) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("First name must be between 1 to 50 characters");
                        } else {
                            fnameerrTxt.setVisibility(View.GONE);
                        }
                    }
                });

                age_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Empty age is mapped to "0" before the live range parse.
                        String getAgeNo = age_edit.getText().toString().trim();
                        if (getAgeNo.equalsIgnoreCase("")) {
                            getAgeNo = "0";
                        }
                        if (editable.length() == 0) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Age is required");
                        } else if ((Double.parseDouble(getAgeNo) < 14 || Double.parseDouble(getAgeNo) > 100)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Please enter age between 14 to 100");
                        } else {
                            ageerrorTxt.setVisibility(View.GONE);
                        }
                    }
                });

                // Seat ten's submit validates in the fixed order before writing.
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String getAgeNo = age_edit.getText().toString().trim();
                        String fname = fname_edit.getText().toString();
                        if (TextUtils.isEmpty(fname)) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (fname.length() < 1 || fname.length() > 50) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(getAgeNo)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Age is required");
                            Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                        } else if ((Double.parseDouble(getAgeNo) < 14 || Double.parseDouble(getAgeNo) > 100)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("first_name", fname_edit.getText().toString().trim());
                            values.put("last_name", lname_edit.getText().toString().trim());
                            values.put("age", age_edit.getText().toString().trim());
                            values.put("highest_education", edu_edit.getText().toString().trim());
                            // A checked sex button supplies the saved label.
                            RadioButton radioButtonid = (RadioButton) sex_edit.findViewById(sex_edit.getCheckedRadioButtonId());
                            String selsex = radioButtonid.getText().toString();
                            values.put("sex", selsex);
                            // Writes the player row for idarray index 9.
                            boolean flag = db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(9));
                            if (flag) {
                                // Seat ten's label gets the trimmed full name on success.
                                p10name.setText(fname_edit.getText().toString().trim() + " " + lname_edit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                };
                builder.setPositiveButton("Submit", submitListener);

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(alertLayout);
                SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);
            }
        });
        // Seat eleven edits idarray index 10 in group two and refreshes p11name.
        p11cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);
                View alertLayout = getLayoutInflater().inflate(R.layout.name_edit, null);
                final EditText fname_edit = alertLayout.findViewById(R.id.fnameedittxt);
                final EditText lname_edit = alertLayout.findViewById(R.id.lnameedittxt);
                final EditText age_edit = alertLayout.findViewById(R.id.ageeditTxt);
                final EditText edu_edit = alertLayout.findViewById(R.id.eduedittxt);
                final RadioGroup sex_edit = alertLayout.findViewById(R.id.editmalefemalerg);
                final RadioButton sex_male = alertLayout.findViewById(R.id.maleeditradio);
                final RadioButton sex_female = alertLayout.findViewById(R.id.femalediteradio);

                final TextView ageerrorTxt = alertLayout.findViewById(R.id.ageediterrorTxt);
                final TextView fnameerrTxt = alertLayout.findViewById(R.id.fnameediterrorTxt);

                // Prefills seat eleven from its player row.
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(10));
                for (int j = 0; j < jsonArray.length(); j++) {
                    try {
                        JSONObject obj = jsonArray.getJSONObject(j);
                        fname_edit.setText(obj.getString("first_name"));
                        lname_edit.setText(obj.getString("last_name"));
                        age_edit.setText(obj.getString("age"));
                        String sex = obj.getString("sex");
                        // Female is checked unless the stored value is Male in any case.
                        if (sex.equalsIgnoreCase("Male")) {
                            sex_male.setChecked(true);
                        } else {
                            sex_female.setChecked(true);
                        }
                        edu_edit.setText(obj.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                fname_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Live first-name message for seat eleven outside 1 to 50 characters.
                        if (editable.length() == 0) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("Please Provide First Name");
                        } else if (editable.length() < 1 || editable.length() > 50) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("First name must be between 1 to 50 characters");
                        } else {
                            fnameerrTxt.setVisibility(View.GONE);
                        }
                    }
                });

                age_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Empty age becomes "0" so the live parse never sees empty text.
                        String getAgeNo = age_edit.getText().toString().trim();
                        if (getAgeNo.equalsIgnoreCase("")) {
                            getAgeNo = "0";
                        }
                        if (editable.length() == 0) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Age is required");
                        } else if ((Double.parseDouble(getAgeNo) < 14 || Double.parseDouble(getAgeNo) > 100)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Please enter age between 14 to 100");
                        } else {
                            ageerrorTxt.setVisibility(View.GONE);
                        }
                    }
                });

                // Seat eleven's submit runs name and age checks in order.
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String getAgeNo = age_edit.getText().toString().trim();
                        String fname = fname_edit.getText().toString();
                        if (TextUtils.isEmpty(fname)) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (fname.length() < 1 || fname.length() > 50) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(getAgeNo)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Age is required");
                            Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                        } else if ((Double.parseDouble(getAgeNo) < 14 || Double.parseDouble(getAgeNo) > 100)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("first_name", fname_edit.getText().toString().trim());
                            values.put("last_name", lname_edit.getText().toString().trim());
                            values.put("age", age_edit.getText().toString().trim());
                            values.put("highest_education", edu_edit.getText().toString().trim());
                            // Needs a checked sex button, whose label is saved.
                            RadioButton radioButtonid = (RadioButton) sex_edit.findViewById(sex_edit.getCheckedRadioButtonId());
                            String selsex = radioButtonid.getText().toString();
                            values.put("sex", selsex);
                            // Writes the player row for idarray index 10.
                            boolean flag = db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(10));
                            if (flag) {
                                // Seat eleven's label shows the trimmed name after a successful
                                // update.
                                p11name.setText(fname_edit.getText().toString().trim() + " " + lname_edit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                };
                builder.setPositiveButton("Submit", submitListener);

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(alertLayout);
                SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);
            }
        });
        // Seat twelve edits idarray index 11 in group two and refreshes p12name.
        p12cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);
                View alertLayout = getLayoutInflater().inflate(R.layout.name_edit, null);
                final EditText fname_edit = alertLayout.findViewById(R.id.fnameedittxt);
                final EditText lname_edit = alertLayout.findViewById(R.id.lnameedittxt);
                final EditText age_edit = alertLayout.findViewById(R.id.ageeditTxt);
                final EditText edu_edit = alertLayout.findViewById(R.id.eduedittxt);
                final RadioGroup sex_edit = alertLayout.findViewById(R.id.editmalefemalerg);
                final RadioButton sex_male = alertLayout.findViewById(R.id.maleeditradio);
                final RadioButton sex_female = alertLayout.findViewById(R.id.femalediteradio);

                final TextView ageerrorTxt = alertLayout.findViewById(R.id.ageediterrorTxt);
                final TextView fnameerrTxt = alertLayout.findViewById(R.id.fnameediterrorTxt);

                // Prefill for seat twelve, last row winning.
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(11));
                for (int j = 0; j < jsonArray.length(); j++) {
                    try {
                        JSONObject obj = jsonArray.getJSONObject(j);
                        fname_edit.setText(obj.getString("first_name"));
                        lname_edit.setText(obj.getString("last_name"));
                        age_edit.setText(obj.getString("age"));
                        String sex = obj.getString("sex");
                        // Seat twelve's sex defaults to Female for any value other than Male.
                        if (sex.equalsIgnoreCase("Male")) {
                            sex_male.setChecked(true);
                        } else {
                            sex_female.setChecked(true);
                        }
                        edu_edit.setText(obj.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                fname_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Live first-name feedback for seat twelve.
                        if (editable.length() == 0) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("Please Provide First Name");
                        } else if (editable.length() < 1 || editable.length() > 50) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("First name must be between 1 to 50 characters");
                        } else {
                            fnameerrTxt.setVisibility(View.GONE);
                        }
                    }
                });

                age_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Empty age text is treated as "0" before the range parse.
                        String getAgeNo = age_edit.getText().toString().trim();
                        if (getAgeNo.equalsIgnoreCase("")) {
                            getAgeNo = "0";
                        }
                        if (editable.length() == 0) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Age is required");
                        } else if ((Double.parseDouble(getAgeNo) < 14 || Double.parseDouble(getAgeNo) > 100)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Please enter age between 14 to 100");
                        } else {
                            ageerrorTxt.setVisibility(View.GONE);
                        }
                    }
                });

                // Seat twelve's submit applies the four checks before writing.
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String getAgeNo = age_edit.getText().toString().trim();
                        String fname = fname_edit.getText().toString();
                        if (TextUtils.isEmpty(fname)) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (fname.length() < 1 || fname.length() > 50) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(getAgeNo)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Age is required");
                            Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                        } else if ((Double.parseDouble(getAgeNo) < 14 || Double.parseDouble(getAgeNo) > 100)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("first_name", fname_edit.getText().toString().trim());
                            values.put("last_name", lname_edit.getText().toString().trim());
                            values.put("age", age_edit.getText().toString().trim());
                            values.put("highest_education", edu_edit.getText().toString().trim());
                            // A checked sex button is required for the saved label.
                            RadioButton radioButtonid = (RadioButton) sex_edit.findViewById(sex_edit.getCheckedRadioButtonId());
                            String selsex = radioButtonid.getText().toString();
                            values.put("sex", selsex);
                            // Writes the player row for idarray index 11.
                            boolean flag = db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(11));
                            if (flag) {
                                // Seat twelve's label is rebuilt from the trimmed names.
                                p12name.setText(fname_edit.getText().toString().trim() + " " + lname_edit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                };
                builder.setPositiveButton("Submit", submitListener);

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(alertLayout);
                SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);
            }
        });
        // Seat thirteen edits idarray index 12 in group two and refreshes p13name.
        p13cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);
                View alertLayout = getLayoutInflater().inflate(R.layout.name_edit, null);
                final EditText fname_edit = alertLayout.findViewById(R.id.fnameedittxt);
                final EditText lname_edit = alertLayout.findViewById(R.id.lnameedittxt);
                final EditText age_edit = alertLayout.findViewById(R.id.ageeditTxt);
                final EditText edu_edit = alertLayout.findViewById(R.id.eduedittxt);
                final RadioGroup sex_edit = alertLayout.findViewById(R.id.editmalefemalerg);
                final RadioButton sex_male = alertLayout.findViewById(R.id.maleeditradio);
                final RadioButton sex_female = alertLayout.findViewById(R.id.femalediteradio);

                final TextView ageerrorTxt = alertLayout.findViewById(R.id.ageediterrorTxt);
                final TextView fnameerrTxt = alertLayout.findViewById(R.id.fnameediterrorTxt);

                // Prefills seat thirteen's form from its stored row.
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(12));
                for (int j = 0; j < jsonArray.length(); j++) {
                    try {
                        JSONObject obj = jsonArray.getJSONObject(j);
                        fname_edit.setText(obj.getString("first_name"));
                        lname_edit.setText(obj.getString("last_name"));
                        age_edit.setText(obj.getString("age"));
                        String sex = obj.getString("sex");
                        // Male in any case checks the male button; otherwise Female.
                        if (sex.equalsIgnoreCase("Male")) {
                            sex_male.setChecked(true);
                        } else {
                            sex_female.setChecked(true);
                        }
                        edu_edit.setText(obj.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                fname_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Seat thirteen's live first-name check follows the 1 to 50 rule.
                        if (editable.length() == 0) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("Please Provide First Name");
                        } else if (editable.length() < 1 || editable.length() > 50) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("First name must be between 1 to 50 characters");
                        } else {
                            fnameerrTxt.setVisibility(View.GONE);
                        }
                    }
                });

                age_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Empty age becomes "0" before parsing.
                        String getAgeNo = age_edit.getText().toString().trim();
                        if (getAgeNo.equalsIgnoreCase("")) {
                            getAgeNo = "0";
                        }
                        if (editable.length() == 0) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Age is required");
                        } else if ((Double.parseDouble(getAgeNo) < 14 || Double.parseDouble(getAgeNo) > 100)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Please enter age between 14 to 100");
                        } else {
                            ageerrorTxt.setVisibility(View.GONE);
                        }
                    }
                });

                // Seat thirteen's submit stops at the first failed check.
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String getAgeNo = age_edit.getText().toString().trim();
                        String fname = fname_edit.getText().toString();
                        if (TextUtils.isEmpty(fname)) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (fname.length() < 1 || fname.length() > 50) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(getAgeNo)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Age is required");
                            Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                        } else if ((Double.parseDouble(getAgeNo) < 14 || Double.parseDouble(getAgeNo) > 100)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("first_name", fname_edit.getText().toString().trim());
                            values.put("last_name", lname_edit.getText().toString().trim());
                            values.put("age", age_edit.getText().toString().trim());
                            values.put("highest_education", edu_edit.getText().toString().trim());
                            // Saving reads the checked sex button's label, so one must be checked.
                            RadioButton radioButtonid = (RadioButton) sex_edit.findViewById(sex_edit.getCheckedRadioButtonId());
                            String selsex = radioButtonid.getText().toString();
                            values.put("sex", selsex);
                            // Writes the player row for idarray index 12.
                            boolean flag = db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(12));
                            if (flag) {
                                // Seat thirteen's label shows the new trimmed name on success.
                                p13name.setText(fname_edit.getText().toString().trim() + " " + lname_edit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                };
                builder.setPositiveButton("Submit", submitListener);

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(alertLayout);
                SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);
            }
        });
        // Seat fourteen, the last of group two, edits idarray index 13 and refreshes p14name.
        p14cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);
                View alertLayout = getLayoutInflater().inflate(R.layout.name_edit, null);
                final EditText fname_edit = alertLayout.findViewById(R.id.fnameedittxt);
                final EditText lname_edit = alertLayout.findViewById(R.id.lnameedittxt);
                final EditText age_edit = alertLayout.findViewById(R.id.ageeditTxt);
                final EditText edu_edit = alertLayout.findViewById(R.id.eduedittxt);
                final RadioGroup sex_edit = alertLayout.findViewById(R.id.editmalefemalerg);
                final RadioButton sex_male = alertLayout.findViewById(R.id.maleeditradio);
                final RadioButton sex_female = alertLayout.findViewById(R.id.femalediteradio);

                final TextView ageerrorTxt = alertLayout.findViewById(R.id.ageediterrorTxt);
                final TextView fnameerrTxt = alertLayout.findViewById(R.id.fnameediterrorTxt);

                // Prefill for seat fourteen from its player row.
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(13));
                for (int j = 0; j < jsonArray.length(); j++) {
                    try {
                        JSONObject obj = jsonArray.getJSONObject(j);
                        fname_edit.setText(obj.getString("first_name"));
                        lname_edit.setText(obj.getString("last_name"));
                        age_edit.setText(obj.getString("age"));
                        String sex = obj.getString("sex");
                        // Seat fourteen's sex defaults to Female for any value other than Male.
                        if (sex.equalsIgnoreCase("Male")) {
                            sex_male.setChecked(true);
                        } else {
                            sex_female.setChecked(true);
                        }
                        edu_edit.setText(obj.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                fname_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Live first-name message for seat fourteen outside 1 to 50 characters.
                        if (editable.length() == 0) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("Please Provide First Name");
                        } else if (editable.length() < 1 || editable.length() > 50) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("First name must be between 1 to 50 characters");
                        } else {
                            fnameerrTxt.setVisibility(View.GONE);
                        }
                    }
                });

                age_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Empty age is mapped to "0" so the live parse has a number.
                        String getAgeNo = age_edit.getText().toString().trim();
                        if (getAgeNo.equalsIgnoreCase("")) {
                            getAgeNo = "0";
                        }
                        if (editable.length() == 0) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Age is required");
                        } else if ((Double.parseDouble(getAgeNo) < 14 || Double.parseDouble(getAgeNo) > 100)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Please enter age between 14 to 100");
                        } else {
                            ageerrorTxt.setVisibility(View.GONE);
                        }
                    }
                });

                // Seat fourteen's submit validates name then age before writing.
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String getAgeNo = age_edit.getText().toString().trim();
                        String fname = fname_edit.getText().toString();
                        if (TextUtils.isEmpty(fname)) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (fname.length() < 1 || fname.length() > 50) {
                            fnameerrTxt.setVisibility(View.VISIBLE);
                            fnameerrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(getAgeNo)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Age is required");
                            Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                        } else if ((Double.parseDouble(getAgeNo) < 14 || Double.parseDouble(getAgeNo) > 100)) {
                            ageerrorTxt.setVisibility(View.VISIBLE);
                            ageerrorTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("first_name", fname_edit.getText().toString().trim());
                            values.put("last_name", lname_edit.getText().toString().trim());
                            values.put("age", age_edit.getText().toString().trim());
                            values.put("highest_education", edu_edit.getText().toString().trim());
                            // A checked sex button supplies the saved label.
                            RadioButton radioButtonid = (RadioButton) sex_edit.findViewById(sex_edit.getCheckedRadioButtonId());
                            String selsex = radioButtonid.getText().toString();
                            values.put("sex", selsex);
                            // Writes the player row for idarray index 13.
                            boolean flag = db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(13));
                            if (flag) {
                                // Seat fourteen's label shows the trimmed full name after a
                                // successful update.
                                p14name.setText(fname_edit.getText().toString().trim() + " " + lname_edit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                };
                builder.setPositiveButton("Submit", submitListener);

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(alertLayout);
                SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);
            }
        });
        // The button calls gamecropsubmit directly, so reading, validation, inserts and navigation
        // all happen on the main thread during the tap.
        gamecropsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gamecropsubmit();
            }
        });
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the two language items, item1 and item2, that onOptionsItemSelected handles.
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // item1 stores Hindi and item2 stores English. commit writes synchronously, so a view
        // built right afterwards reads the new choice.
        switch (item.getItemId()) {
            case R.id.item1:
                //hindi lang//
                editor.putString("langselection", "Hindi");
                editor.commit();
                // Relabels the visible views at once without rebuilding the fragment; the
                // irrigation labels are locals and keep their text.
                updateViews("hn");
                return true;
            case R.id.item2:
                //english lang//
                editor.putString("langselection", "English");
                editor.commit();
                updateViews("en");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    //Changing language of the views//
    private void updateViews(String languageToLoad) {
        // Strings are read from the resources of the context that LocaleHelper.setLocale returns
        // for the given code, "en" or "hn" as passed in this class.
        Resources resources = LocaleHelper.setLocale(getActivity(), languageToLoad).getResources();

        getActivity().setTitle(resources.getString(R.string.cropsel));
        cropgroup1txt.setText(resources.getString(R.string.amtg1det));
        cropgroup2txt.setText(resources.getString(R.string.amtg2det));
        cropRoundCounttxt.setText(resources.getString(R.string.amtroundcnt));
        gamecropsubmit.setText(resources.getString(R.string.subbtn));

        // g1amt is written first, so with one group it gets the localized text and the missing
        // second entry throws inside the try, leaving g2amt as it was.
        if (al_amt.size() > 0) {
            try {
                g1amt.setText(resources.getString(R.string.investamt) + " " + al_amt.get(0));
                g2amt.setText(resources.getString(R.string.investamt) + " " + al_amt.get(1));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.e("Game null Amount-------", "amount is null");
        }
    }

    /**
     * Runs in four stages on each tap: build a crop id for every seat, read each seat's checked
     * crop, check that every shown seat has one, then map crops to needs, share each group's
     * allowance in seat order and insert the rows, opening a results screen only when the insert
     * count matches.
     */
    private void gamecropsubmit() {
        String ip_address = null;
        // The device's Wi-Fi address is saved as ip_address on every row written by this submit.
        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // formatIpAddress takes the IPv4 int from WifiInfo; when Wi-Fi has no address that int is
        // 0 and the text is 0.0.0.0.
        ip_address = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

        // One timestamp is shared by every crop id in this submission. The ids of different
        // players differ only in the random code and device suffix.
        timeinlong = System.currentTimeMillis();

        SimpleDateFormat sdfd = new SimpleDateFormat("MM/dd/yy hh:mm");

        String AlphaGen1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";//ALPHABETS  FOR INSERT CROP
        String numGen1 = "0123456789";//DIGITS 0 TO 9 FOR INSERT CROP
        String AlphaGen2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";//ALPHABETS FOR INSERT CROP
        String numGen2 = "0123456789"; // DIGITS 0 TO 9
        String AlphaGen3 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";//ALPHABETS FOR INSERT CROP
        String numGen3 = "0123456789"; //DIGITS 0 TO 9
        String AlphaGen4 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";//ALPHABETS FOR INSERT CROP
        String numGen4 = "0123456789"; //DIGITS 0 TO 9
        String AlphaGen5 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";//ALPHABETS FOR INSERT CROP
        String numGen5 = "0123456789"; //DIGITS 0 TO 9
        String AlphaGen6 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";//ALPHABETS FOR INSERT CROP
        String numGen6 = "0123456789"; //DIGITS 0 TO 9
        String AlphaGen7 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";//ALPHABETS FOR INSERT CROP
        String numGen7 = "0123456789";//DIGITS 0 TO 9
        String AlphaGen8 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";//ALPHABETS FOR INSERT CROP
        String numGen8 = "0123456789"; //DIGITS 0 TO 9
        String AlphaGen9 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";//ALPHABETS FOR INSERT CROP
        String numGen9 = "0123456789"; //DIGITS 0 TO 9
        String AlphaGen10 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";//ALPHABETS FOR INSERT CROP
        String numGen10 = "0123456789"; //DIGITS 0 TO 9
        String AlphaGen11 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";//ALPHABETS FOR INSERT CROP
        String numGen11 = "0123456789"; //DIGITS 0 TO 9
        String AlphaGen12 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";//ALPHABETS FOR INSERT CROP
        String numGen12 = "0123456789"; //DIGITS 0 TO 9
        String AlphaGen13 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";//ALPHABETS FOR INSERT CROP
        String numGen13 = "0123456789"; //DIGITS 0 TO 9
        String AlphaGen14 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";//ALPHABETS FOR INSERT CROP
        String numGen14 = "0123456789"; //DIGITS 0 TO 9

        // One device suffix per player id, taken as the third dash-separated part; an id "a-b-c"
        // gives "c". Each id needs at least two dashes, or split leaves no index 2. The list stays
        // index-aligned with idarray.
        ArrayList<String> deviceid_array = new ArrayList<String>();
        for (int d = 0; d < idarray.size(); d++) {
            String devicesplit[] = idarray.get(d).split("-");
            deviceid_array.add(devicesplit[2]);
        }

        // Each random code is built from the first four characters of one NetworkUtil.shuffle
        // result over letters and the first two of another over digits, and the joined six
        // characters go through shuffle again. The substrings need the inner results to be at
        // least 4 and 2 characters long.
        String randomCode1 = NetworkUtil.shuffle(NetworkUtil.shuffle(AlphaGen1).substring(0, 4) + NetworkUtil.shuffle(numGen1).substring(0, 2));
        String randomCode2 = NetworkUtil.shuffle(NetworkUtil.shuffle(AlphaGen2).substring(0, 4) + NetworkUtil.shuffle(numGen2).substring(0, 2));
        String randomCode3 = NetworkUtil.shuffle(NetworkUtil.shuffle(AlphaGen3).substring(0, 4) + NetworkUtil.shuffle(numGen3).substring(0, 2));
        String randomCode4 = NetworkUtil.shuffle(NetworkUtil.shuffle(AlphaGen4).substring(0, 4) + NetworkUtil.shuffle(numGen4).substring(0, 2));
        String randomCode5 = NetworkUtil.shuffle(NetworkUtil.shuffle(AlphaGen5).substring(0, 4) + NetworkUtil.shuffle(numGen5).substring(0, 2));
        String randomCode6 = NetworkUtil.shuffle(NetworkUtil.shuffle(AlphaGen6).substring(0, 4) + NetworkUtil.shuffle(numGen6).substring(0, 2));
        String randomCode7 = NetworkUtil.shuffle(NetworkUtil.shuffle(AlphaGen7).substring(0, 4) + NetworkUtil.shuffle(numGen7).substring(0, 2));
        String randomCode8 = NetworkUtil.shuffle(NetworkUtil.shuffle(AlphaGen8).substring(0, 4) + NetworkUtil.shuffle(numGen8).substring(0, 2));
        String randomCode9 = NetworkUtil.shuffle(NetworkUtil.shuffle(AlphaGen9).substring(0, 4) + NetworkUtil.shuffle(numGen9).substring(0, 2));
        String randomCode10 = NetworkUtil.shuffle(NetworkUtil.shuffle(AlphaGen10).substring(0, 4) + NetworkUtil.shuffle(numGen10).substring(0, 2));
        String randomCode11 = NetworkUtil.shuffle(NetworkUtil.shuffle(AlphaGen11).substring(0, 4) + NetworkUtil.shuffle(numGen11).substring(0, 2));
        String randomCode12 = NetworkUtil.shuffle(NetworkUtil.shuffle(AlphaGen12).substring(0, 4) + NetworkUtil.shuffle(numGen12).substring(0, 2));
        String randomCode13 = NetworkUtil.shuffle(NetworkUtil.shuffle(AlphaGen13).substring(0, 4) + NetworkUtil.shuffle(numGen13).substring(0, 2));
        String randomCode14 = NetworkUtil.shuffle(NetworkUtil.shuffle(AlphaGen14).substring(0, 4) + NetworkUtil.shuffle(numGen14).substring(0, 2));

        // Crop id layout: time, "-", userId, "-", then random code, round number and device suffix
        // joined with no separator. Example: userId "7", round "3" and device suffix "5" give
        // "<millis>-7-<six chars>35". deviceid_array must have at least seven entries here.
        String cropid1 = (timeinlong + "-" + userId + "-" + randomCode1 + playerRoundNo + deviceid_array.get(0));
        String cropid2 = (timeinlong + "-" + userId + "-" + randomCode2 + playerRoundNo + deviceid_array.get(1));
        String cropid3 = (timeinlong + "-" + userId + "-" + randomCode3 + playerRoundNo + deviceid_array.get(2));
        String cropid4 = (timeinlong + "-" + userId + "-" + randomCode4 + playerRoundNo + deviceid_array.get(3));
        String cropid5 = (timeinlong + "-" + userId + "-" + randomCode5 + playerRoundNo + deviceid_array.get(4));
        String cropid6 = (timeinlong + "-" + userId + "-" + randomCode6 + playerRoundNo + deviceid_array.get(5));
        String cropid7 = (timeinlong + "-" + userId + "-" + randomCode7 + playerRoundNo + deviceid_array.get(6));
        // The id lists are rebuilt on each submit, so entry i belongs to player i of this one.
        offlineg1idslist.clear();
        offlineg2idslist.clear();
        //storing it to the arraylist to save in offline database
        offlineg1idslist.add(cropid1);
        offlineg1idslist.add(cropid2);
        offlineg1idslist.add(cropid3);
        offlineg1idslist.add(cropid4);
        offlineg1idslist.add(cropid5);
        offlineg1idslist.add(cropid6);
        offlineg1idslist.add(cropid7);

        // Group two's ids are built only when more than seven player ids were parsed; for one
        // group offlineg2idslist stays empty after the clear above. deviceid_array has the same
        // size as idarray, so this matches the idarray test further down.
        if (deviceid_array.size() > 7) {
            String cropid8 = (timeinlong + "-" + userId + "-" + randomCode8 + playerRoundNo + deviceid_array.get(7));
            String cropid9 = (timeinlong + "-" + userId + "-" + randomCode9 + playerRoundNo + deviceid_array.get(8));
            String cropid10 = (timeinlong + "-" + userId + "-" + randomCode10 + playerRoundNo + deviceid_array.get(9));
            String cropid11 = (timeinlong + "-" + userId + "-" + randomCode11 + playerRoundNo + deviceid_array.get(10));
            String cropid12 = (timeinlong + "-" + userId + "-" + randomCode12 + playerRoundNo + deviceid_array.get(11));
            String cropid13 = (timeinlong + "-" + userId + "-" + randomCode13 + playerRoundNo + deviceid_array.get(12));
            String cropid14 = (timeinlong + "-" + userId + "-" + randomCode14 + playerRoundNo + deviceid_array.get(13));

            //storing it to the arraylist to save in offline database
            offlineg2idslist.add(cropid8);
            offlineg2idslist.add(cropid9);
            offlineg2idslist.add(cropid10);
            offlineg2idslist.add(cropid11);
            offlineg2idslist.add(cropid12);
            offlineg2idslist.add(cropid13);
            offlineg2idslist.add(cropid14);
        }

        // The checked id is looked up again instead of trusting p1rb from the listener. With
        // nothing checked the id is -1, findViewById returns null, and p1radiotxt keeps its
        // previous value, which is null until the first selection.
        int selectedposition1 = p1rg.getCheckedRadioButtonId();
        p1rb = p1rg.findViewById(selectedposition1);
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

        // Seat two's checked label is read the same way; with no selection p2radiotxt is left
        // unchanged.
        int selectedposition2 = p2rg.getCheckedRadioButtonId();
        p2rb = p2rg.findViewById(selectedposition2);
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

        // Seat three's checked label is captured into p3radiotxt when a button is checked.
        int selectedposition3 = p3rg.getCheckedRadioButtonId();
        p3rb = p3rg.findViewById(selectedposition3);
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


        // Seat four is read the same way; a null button leaves p4radiotxt as it was.
        int selectedposition4 = p4rg.getCheckedRadioButtonId();
        p4rb = p4rg.findViewById(selectedposition4);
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
        // Seat five's label is copied from whichever of its two buttons is checked.
        int selectedposition5 = p5rg.getCheckedRadioButtonId();
        p5rb = p5rg.findViewById(selectedposition5);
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

        // Seat six's checked label becomes p6radiotxt.
        int selectedposition6 = p6rg.getCheckedRadioButtonId();
        p6rb = p6rg.findViewById(selectedposition6);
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

        // Seat seven closes group one's reads.
        int selectedposition7 = p7rg.getCheckedRadioButtonId();
        p7rb = p7rg.findViewById(selectedposition7);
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

        // Group two's seats are read the same way; when the second panel is hidden nothing is
        // checked there and p8radiotxt to p14radiotxt stay null.
        int selectedposition8 = p8rg.getCheckedRadioButtonId();
        p8rb = p8rg.findViewById(selectedposition8);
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

        // Seat nine's label is captured only when one of its buttons is checked.
        int selectedposition9 = p9rg.getCheckedRadioButtonId();
        p9rb = p9rg.findViewById(selectedposition9);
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

        // Seat ten's checked label becomes p10radiotxt.
        int selectedposition10 = p10rg.getCheckedRadioButtonId();
        p10rb = p10rg.findViewById(selectedposition10);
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

        // Seat eleven is read the same way.
        int selectedposition11 = p11rg.getCheckedRadioButtonId();
        p11rb = p11rg.findViewById(selectedposition11);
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

        // Seat twelve's label is copied from its checked button.
        int selectedposition12 = p12rg.getCheckedRadioButtonId();
        p12rb = p12rg.findViewById(selectedposition12);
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

        // Seat thirteen's checked label becomes p13radiotxt.
        int selectedposition13 = p13rg.getCheckedRadioButtonId();
        p13rb = p13rg.findViewById(selectedposition13);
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

        // Seat fourteen closes group two's reads.
        int selectedposition14 = p14rg.getCheckedRadioButtonId();
        p14rb = p14rg.findViewById(selectedposition14);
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

        // This first pass flags every seat without a crop, group two's included; for a one-group
        // community those flags land in the hidden panel and are not seen.
        if (TextUtils.isEmpty(p1radiotxt)) {
            p1error.setVisibility(View.VISIBLE);
            p1error.setText("Please Select Crop");
        }
        // Seat two gets its error line when no crop label was captured.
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
        // Seat seven's flag ends group one's pass.
        if (TextUtils.isEmpty(p7radiotxt)) {
            p7error.setVisibility(View.VISIBLE);
            p7error.setText("Please Select Crop");
        }

        // Group two's flags are set regardless of group count, since this pass does not look at
        // ar.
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

        // This chain decides whether to save. It stops at the first seat without a crop, and seats
        // eight to fourteen count only when ar holds more than seven names, so a one-group
        // community reaches the save branch with their crops still null.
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

        } else if (TextUtils.isEmpty(p8radiotxt) && ar.size() > 7) {
            p8error.setVisibility(View.VISIBLE);
            p8error.setText("Please Select Crop");

        } else if (TextUtils.isEmpty(p9radiotxt) && ar.size() > 7) {
            p9error.setVisibility(View.VISIBLE);
            p9error.setText("Please Select Crop");

        } else if (TextUtils.isEmpty(p10radiotxt) && ar.size() > 7) {
            p10error.setVisibility(View.VISIBLE);
            p10error.setText("Please Select Crop");

        } else if (TextUtils.isEmpty(p11radiotxt) && ar.size() > 7) {
            p11error.setVisibility(View.VISIBLE);
            p11error.setText("Please Select Crop");

        } else if (TextUtils.isEmpty(p12radiotxt) && ar.size() > 7) {
            p12error.setVisibility(View.VISIBLE);
            p12error.setText("Please Select Crop");

        } else if (TextUtils.isEmpty(p13radiotxt) && ar.size() > 7) {
            p13error.setVisibility(View.VISIBLE);
            p13error.setText("Please Select Crop");

        } else if (TextUtils.isEmpty(p14radiotxt) && ar.size() > 7) {
            p14error.setVisibility(View.VISIBLE);
            p14error.setText("Please Select Crop");

        } else {
            // The button is disabled before any rows are saved so a second tap cannot insert the
            // same round twice. It is turned back on once the insert count has been checked.
            gamecropsubmit.setEnabled(false);
            // Collects one object per group with group_id, totalirrigation and player_data, built
            // from g1 and g2 below.
            JSONArray jsonarray = new JSONArray();
            JSONObject jsonObject = new JSONObject();

            try {
                // Need table: Groundnut, Millet, Maize and OtherA need 2 irrigations; Paddy,
                // Sugarcane, Tomato and OtherB need 4; any other label needs 0. Matching ignores
                // case, so a label "paddy" gives "4". The need is kept as text in p1irrigation for
                // the crop rows.
                if (p1radiotxt.equalsIgnoreCase("Groundnut") || p1radiotxt.equalsIgnoreCase("Millet") ||
                        p1radiotxt.equalsIgnoreCase("Maize") || p1radiotxt.equalsIgnoreCase("OtherA")) {
                    jsonObject.put("irrigation", "2");
                    jsonObject.put("cropvalue", p1radiotxt);
                    p1irrigation = "2";
                } else if (p1radiotxt.equalsIgnoreCase("Paddy") || p1radiotxt.equalsIgnoreCase("Sugarcane") || p1radiotxt.equalsIgnoreCase("Tomato") || p1radiotxt.equalsIgnoreCase("OtherB")) {
                    jsonObject.put("irrigation", "4");
                    jsonObject.put("cropvalue", p1radiotxt);
                    p1irrigation = "4";
                } else {
                    jsonObject.put("irrigation", "0");
                    jsonObject.put("cropvalue", p1radiotxt);
                    p1irrigation = "0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject1 = new JSONObject();
            try {
                // Seat two uses the same table; a label such as Maize sets p2irrigation to "2".
                if (p2radiotxt.equalsIgnoreCase("Groundnut") || p2radiotxt.equalsIgnoreCase("Millet") ||
                        p2radiotxt.equalsIgnoreCase("Maize") || p2radiotxt.equalsIgnoreCase("OtherA")) {
                    jsonObject1.put("irrigation", "2");
                    jsonObject1.put("cropvalue", p2radiotxt);
                    p2irrigation = "2";
                } else if (p2radiotxt.equalsIgnoreCase("Paddy") || p2radiotxt.equalsIgnoreCase("Sugarcane") || p2radiotxt.equalsIgnoreCase("Tomato") || p2radiotxt.equalsIgnoreCase("OtherB")) {
                    jsonObject1.put("irrigation", "4");
                    jsonObject1.put("cropvalue", p2radiotxt);
                    p2irrigation = "4";
                } else {
                    jsonObject1.put("irrigation", "0");
                    jsonObject1.put("cropvalue", p2radiotxt);
                    p2irrigation = "0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject2 = new JSONObject();
            try {
                // Seat three's need: a label outside both lists, such as one not named in the
                // table, gives "0".
                if (p3radiotxt.equalsIgnoreCase("Groundnut") || p3radiotxt.equalsIgnoreCase("Millet") ||
                        p3radiotxt.equalsIgnoreCase("Maize") || p3radiotxt.equalsIgnoreCase("OtherA")) {
                    jsonObject2.put("irrigation", "2");
                    jsonObject2.put("cropvalue", p3radiotxt);
                    p3irrigation = "2";
                } else if (p3radiotxt.equalsIgnoreCase("Paddy") || p3radiotxt.equalsIgnoreCase("Sugarcane") || p3radiotxt.equalsIgnoreCase("Tomato") || p3radiotxt.equalsIgnoreCase("OtherB")) {
                    jsonObject2.put("irrigation", "4");
                    jsonObject2.put("cropvalue", p3radiotxt);
                    p3irrigation = "4";
                } else {
                    jsonObject2.put("irrigation", "0");
                    jsonObject2.put("cropvalue", p3radiotxt);
                    p3irrigation = "0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject3 = new JSONObject();
            try {
                // Seat four maps Sugarcane or Tomato to "4" like the others.
                if (p4radiotxt.equalsIgnoreCase("Groundnut") || p4radiotxt.equalsIgnoreCase("Millet") ||
                        p4radiotxt.equalsIgnoreCase("Maize") || p4radiotxt.equalsIgnoreCase("OtherA")) {
                    jsonObject3.put("irrigation", "2");
                    jsonObject3.put("cropvalue", p4radiotxt);
                    p4irrigation = "2";
                } else if (p4radiotxt.equalsIgnoreCase("Paddy") || p4radiotxt.equalsIgnoreCase("Sugarcane") || p4radiotxt.equalsIgnoreCase("Tomato") || p4radiotxt.equalsIgnoreCase("OtherB")) {
                    jsonObject3.put("irrigation", "4");
                    jsonObject3.put("cropvalue", p4radiotxt);
                    p4irrigation = "4";
                } else {
                    jsonObject3.put("irrigation", "0");
                    jsonObject3.put("cropvalue", p4radiotxt);
                    p4irrigation = "0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject4 = new JSONObject();
            try {
                // Seat five's need follows the same three outcomes, 2, 4 or 0.
                if (p5radiotxt.equalsIgnoreCase("Groundnut") || p5radiotxt.equalsIgnoreCase("Millet") ||
                        p5radiotxt.equalsIgnoreCase("Maize") || p5radiotxt.equalsIgnoreCase("OtherA")) {
                    jsonObject4.put("irrigation", "2");
                    jsonObject4.put("cropvalue", p5radiotxt);
                    p5irrigation = "2";
                } else if (p5radiotxt.equalsIgnoreCase("Paddy") || p5radiotxt.equalsIgnoreCase("Sugarcane") || p5radiotxt.equalsIgnoreCase("Tomato") || p5radiotxt.equalsIgnoreCase("OtherB")) {
                    jsonObject4.put("irrigation", "4");
                    jsonObject4.put("cropvalue", p5radiotxt);
                    p5irrigation = "4";
                } else {
                    jsonObject4.put("irrigation", "0");
                    jsonObject4.put("cropvalue", p5radiotxt);
                    p5irrigation = "0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject5 = new JSONObject();
            try {
                // Seat six's label is matched without case against both lists.
                if (p6radiotxt.equalsIgnoreCase("Groundnut") || p6radiotxt.equalsIgnoreCase("Millet") ||
                        p6radiotxt.equalsIgnoreCase("Maize") || p6radiotxt.equalsIgnoreCase("OtherA")) {
                    jsonObject5.put("irrigation", "2");
                    jsonObject5.put("cropvalue", p6radiotxt);
                    p6irrigation = "2";
                } else if (p6radiotxt.equalsIgnoreCase("Paddy") || p6radiotxt.equalsIgnoreCase("Sugarcane") || p6radiotxt.equalsIgnoreCase("Tomato") || p6radiotxt.equalsIgnoreCase("OtherB")) {
                    jsonObject5.put("irrigation", "4");
                    jsonObject5.put("cropvalue", p6radiotxt);
                    p6irrigation = "4";
                } else {
                    jsonObject5.put("irrigation", "0");
                    jsonObject5.put("cropvalue", p6radiotxt);
                    p6irrigation = "0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject6 = new JSONObject();
            try {
                // Seat seven's need completes group one; all seven are non-null here because the
                // chain above required each label.
                if (p7radiotxt.equalsIgnoreCase("Groundnut") || p7radiotxt.equalsIgnoreCase("Millet") ||
                        p7radiotxt.equalsIgnoreCase("Maize") || p7radiotxt.equalsIgnoreCase("OtherA")) {
                    jsonObject6.put("irrigation", "2");
                    jsonObject6.put("cropvalue", p7radiotxt);
                    p7irrigation = "2";
                } else if (p7radiotxt.equalsIgnoreCase("Paddy") || p7radiotxt.equalsIgnoreCase("Sugarcane") || p7radiotxt.equalsIgnoreCase("Tomato") || p7radiotxt.equalsIgnoreCase("OtherB")) {
                    jsonObject6.put("irrigation", "4");
                    jsonObject6.put("cropvalue", p7radiotxt);
                    p7irrigation = "4";
                } else {
                    jsonObject6.put("irrigation", "0");
                    jsonObject6.put("cropvalue", p7radiotxt);
                    p7irrigation = "0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject7 = new JSONObject();
            try {
                // Group two's labels can be null when their seats are hidden, so the matching runs
                // only on a chosen label; with null, p8irrigation is not reassigned and group
                // two's rows are not built.
                if (p8radiotxt != null) {
                    if (p8radiotxt.equalsIgnoreCase("Groundnut") || p8radiotxt.equalsIgnoreCase("Millet") ||
                            p8radiotxt.equalsIgnoreCase("Maize") || p8radiotxt.equalsIgnoreCase("OtherA")) {
                        jsonObject7.put("irrigation", "2");
                        jsonObject7.put("cropvalue", p8radiotxt);
                        p8irrigation = "2";
                    } else if (p8radiotxt.equalsIgnoreCase("Paddy") || p8radiotxt.equalsIgnoreCase("Sugarcane") || p8radiotxt.equalsIgnoreCase("Tomato") || p8radiotxt.equalsIgnoreCase("OtherB")) {
                        jsonObject7.put("irrigation", "4");
                        jsonObject7.put("cropvalue", p8radiotxt);
                        p8irrigation = "4";
                    } else {
                        jsonObject7.put("irrigation", "0");
                        jsonObject7.put("cropvalue", p8radiotxt);
                        p8irrigation = "0";
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject8 = new JSONObject();
            try {
                // Seat nine's need, computed only when a label was captured.
                if (p9radiotxt != null) {
                    if (p9radiotxt.equalsIgnoreCase("Groundnut") || p9radiotxt.equalsIgnoreCase("Millet") ||
                            p9radiotxt.equalsIgnoreCase("Maize") || p9radiotxt.equalsIgnoreCase("OtherA")) {
                        jsonObject8.put("irrigation", "2");
                        jsonObject8.put("cropvalue", p9radiotxt);
                        p9irrigation = "2";
                    } else if (p9radiotxt.equalsIgnoreCase("Paddy") || p9radiotxt.equalsIgnoreCase("Sugarcane") || p9radiotxt.equalsIgnoreCase("Tomato") || p9radiotxt.equalsIgnoreCase("OtherB")) {
                        jsonObject8.put("irrigation", "4");
                        jsonObject8.put("cropvalue", p9radiotxt);
                        p9irrigation = "4";
                    } else {
                        jsonObject8.put("irrigation", "0");
                        jsonObject8.put("cropvalue", p9radiotxt);
                        p9irrigation = "0";
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject9 = new JSONObject();
            try {
                // Seat ten's need uses the same null guard and table.
                if (p10radiotxt != null) {
                    if (p10radiotxt.equalsIgnoreCase("Groundnut") || p10radiotxt.equalsIgnoreCase("Millet") ||
                            p10radiotxt.equalsIgnoreCase("Maize") || p10radiotxt.equalsIgnoreCase("OtherA")) {
                        jsonObject9.put("irrigation", "2");
                        jsonObject9.put("cropvalue", p10radiotxt);
                        p10irrigation = "2";
                    } else if (p10radiotxt.equalsIgnoreCase("Paddy") || p10radiotxt.equalsIgnoreCase("Sugarcane") || p10radiotxt.equalsIgnoreCase("Tomato") || p10radiotxt.equalsIgnoreCase("OtherB")) {
                        jsonObject9.put("irrigation", "4");
                        jsonObject9.put("cropvalue", p10radiotxt);
                        p10irrigation = "4";
                    } else {
                        jsonObject9.put("irrigation", "0");
                        jsonObject9.put("cropvalue", p10radiotxt);
                        p10irrigation = "0";
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject10 = new JSONObject();
            try {
                // Seat eleven's need: 2, 4 or 0 from its label.
                if (p11radiotxt != null) {
                    if (p11radiotxt.equalsIgnoreCase("Groundnut") || p11radiotxt.equalsIgnoreCase("Millet") ||
                            p11radiotxt.equalsIgnoreCase("Maize") || p11radiotxt.equalsIgnoreCase("OtherA")) {
                        jsonObject10.put("irrigation", "2");
                        jsonObject10.put("cropvalue", p11radiotxt);
                        p11irrigation = "2";
                    } else if (p11radiotxt.equalsIgnoreCase("Paddy") || p11radiotxt.equalsIgnoreCase("Sugarcane") || p11radiotxt.equalsIgnoreCase("Tomato") || p11radiotxt.equalsIgnoreCase("OtherB")) {
                        jsonObject10.put("irrigation", "4");
                        jsonObject10.put("cropvalue", p11radiotxt);
                        p11irrigation = "4";
                    } else {
                        jsonObject10.put("irrigation", "0");
                        jsonObject10.put("cropvalue", p11radiotxt);
                        p11irrigation = "0";
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject11 = new JSONObject();
            try {
                // Seat twelve's need uses the same table.
                if (p12radiotxt != null) {
                    if (p12radiotxt.equalsIgnoreCase("Groundnut") || p12radiotxt.equalsIgnoreCase("Millet") ||
                            p12radiotxt.equalsIgnoreCase("Maize") || p12radiotxt.equalsIgnoreCase("OtherA")) {
                        jsonObject11.put("irrigation", "2");
                        jsonObject11.put("cropvalue", p12radiotxt);
                        p12irrigation = "2";
                    } else if (p12radiotxt.equalsIgnoreCase("Paddy") || p12radiotxt.equalsIgnoreCase("Sugarcane") || p12radiotxt.equalsIgnoreCase("Tomato") || p12radiotxt.equalsIgnoreCase("OtherB")) {
                        jsonObject11.put("irrigation", "4");
                        jsonObject11.put("cropvalue", p12radiotxt);
                        p12irrigation = "4";
                    } else {
                        jsonObject11.put("irrigation", "0");
                        jsonObject11.put("cropvalue", p12radiotxt);
                        p12irrigation = "0";
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject12 = new JSONObject();
            try {
                // Seat thirteen's need is computed only for a chosen label.
                if (p13radiotxt != null) {
                    if (p13radiotxt.equalsIgnoreCase("Groundnut") || p13radiotxt.equalsIgnoreCase("Millet") ||
                            p13radiotxt.equalsIgnoreCase("Maize") || p13radiotxt.equalsIgnoreCase("OtherA")) {
                        jsonObject12.put("irrigation", "2");
                        jsonObject12.put("cropvalue", p13radiotxt);
                        p13irrigation = "2";
                    } else if (p13radiotxt.equalsIgnoreCase("Paddy") || p13radiotxt.equalsIgnoreCase("Sugarcane") || p13radiotxt.equalsIgnoreCase("Tomato") || p13radiotxt.equalsIgnoreCase("OtherB")) {
                        jsonObject12.put("irrigation", "4");
                        jsonObject12.put("cropvalue", p13radiotxt);
                        p13irrigation = "4";
                    } else {
                        jsonObject12.put("irrigation", "0");
                        jsonObject12.put("cropvalue", p13radiotxt);
                        p13irrigation = "0";
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject13 = new JSONObject();
            try {
                // Seat fourteen's need completes group two.
                if (p14radiotxt != null) {
                    if (p14radiotxt.equalsIgnoreCase("Groundnut") || p14radiotxt.equalsIgnoreCase("Millet") ||
                            p14radiotxt.equalsIgnoreCase("Maize") || p14radiotxt.equalsIgnoreCase("OtherA")) {
                        jsonObject13.put("irrigation", "2");
                        jsonObject13.put("cropvalue", p14radiotxt);
                        p14irrigation = "2";
                    } else if (p14radiotxt.equalsIgnoreCase("Paddy") || p14radiotxt.equalsIgnoreCase("Sugarcane") || p14radiotxt.equalsIgnoreCase("Tomato") || p14radiotxt.equalsIgnoreCase("OtherB")) {
                        jsonObject13.put("irrigation", "4");
                        jsonObject13.put("cropvalue", p14radiotxt);
                        p14irrigation = "4";
                    } else {
                        jsonObject13.put("irrigation", "0");
                        jsonObject13.put("cropvalue", p14radiotxt);
                        p14irrigation = "0";
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                // Seats one to seven read idarray indexes 0 to 6, so seven player ids must exist
                // whenever this branch runs.
                JSONObject crop1 = new JSONObject();
                crop1.put("player_id", idarray.get(0));
                // player_position is group then seat, "1.1" to "1.7" for group one and "2.1" to
                // "2.7" for group two, and it is saved unchanged on each row.
                crop1.put("player_position", "1.1");
                crop1.put("player_crop", p1radiotxt);
                // This is the seat's need, not what it receives; the save loop decides the amount
                // given from the group's remaining water.
                crop1.put("irrigation", p1irrigation);

                // Seat two's entry pairs idarray index 1 with its crop label and need.
                JSONObject crop2 = new JSONObject();
                crop2.put("player_id", idarray.get(1));
                crop2.put("player_position", "1.2");
                crop2.put("player_crop", p2radiotxt);
                crop2.put("irrigation", p2irrigation);

                // Seat three's entry uses idarray index 2.
                JSONObject crop3 = new JSONObject();
                crop3.put("player_id", idarray.get(2));
                crop3.put("player_position", "1.3");
                crop3.put("player_crop", p3radiotxt);
                crop3.put("irrigation", p3irrigation);

                // Seat four's entry uses idarray index 3.
                JSONObject crop4 = new JSONObject();
                crop4.put("player_id", idarray.get(3));
                crop4.put("player_position", "1.4");
                crop4.put("player_crop", p4radiotxt);
                crop4.put("irrigation", p4irrigation);

                // Seat five's entry uses idarray index 4.
                JSONObject crop5 = new JSONObject();
                crop5.put("player_id", idarray.get(4));
                crop5.put("player_position", "1.5");
                crop5.put("player_crop", p5radiotxt);
                crop5.put("irrigation", p5irrigation);

                // Seat six's entry uses idarray index 5.
                JSONObject crop6 = new JSONObject();
                crop6.put("player_id", idarray.get(5));
                crop6.put("player_position", "1.6");
                crop6.put("player_crop", p6radiotxt);
                crop6.put("irrigation", p6irrigation);

                // Seat seven's entry uses idarray index 6.
                JSONObject crop7 = new JSONObject();
                crop7.put("player_id", idarray.get(6));
                crop7.put("player_position", "1.7");
                crop7.put("player_crop", p7radiotxt);
                crop7.put("irrigation", p7irrigation);

                // g1's order is seat order, and that is the order in which the group's allowance
                // is handed out below.
                JSONArray g1 = new JSONArray();
                g1.put(crop1);
                g1.put(crop2);
                g1.put(crop3);
                g1.put(crop4);
                g1.put(crop5);
                g1.put(crop6);
                g1.put(crop7);

                //Object for the group
                JSONObject g1obj = new JSONObject();
                try {
                    // group_id and totalirrigation come from index 0 of the lists parsed in
                    // onCreateView; an exception here is only logged and the rows are still saved
                    // from g1.
                    g1obj.put("group_id", groupid_array.get(0).toString());
                    g1obj.put("totalirrigation", al_irr.get(0).toString());
                    g1obj.put("player_data", g1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                jsonarray.put(g1obj);

                JSONArray g2 = new JSONArray();
                // Group two's entries exist only with more than seven player ids; otherwise g2
                // stays empty and its save loop never iterates.
                if (idarray.size() > 7) {
                    // Seat eight is group two's first seat and reads idarray index 7.
                    JSONObject crop8 = new JSONObject();
                    crop8.put("player_id", idarray.get(7));
                    crop8.put("player_position", "2.1");
                    crop8.put("player_crop", p8radiotxt);
                    crop8.put("irrigation", p8irrigation);

                    // Seat nine's entry uses idarray index 8 and position "2.2".
                    JSONObject crop9 = new JSONObject();
                    crop9.put("player_id", idarray.get(8));
                    crop9.put("player_position", "2.2");
                    crop9.put("player_crop", p9radiotxt);
                    crop9.put("irrigation", p9irrigation);

                    // Seat ten's entry uses idarray index 9.
                    JSONObject crop10 = new JSONObject();
                    crop10.put("player_id", idarray.get(9));
                    crop10.put("player_position", "2.3");
                    crop10.put("player_crop", p10radiotxt);
                    crop10.put("irrigation", p10irrigation);

                    // Seat eleven's entry uses idarray index 10.
                    JSONObject crop11 = new JSONObject();
                    crop11.put("player_id", idarray.get(10));
                    crop11.put("player_position", "2.4");
                    crop11.put("player_crop", p11radiotxt);
                    crop11.put("irrigation", p11irrigation);

                    // Seat twelve's entry uses idarray index 11.
                    JSONObject crop12 = new JSONObject();
                    crop12.put("player_id", idarray.get(11));
                    crop12.put("player_position", "2.5");
                    crop12.put("player_crop", p12radiotxt);
                    crop12.put("irrigation", p12irrigation);

                    // Seat thirteen's entry uses idarray index 12.
                    JSONObject crop13 = new JSONObject();
                    crop13.put("player_id", idarray.get(12));
                    crop13.put("player_position", "2.6");
                    crop13.put("player_crop", p13radiotxt);
                    crop13.put("irrigation", p13irrigation);

                    // Seat fourteen's entry uses idarray index 13 and position "2.7".
                    JSONObject crop14 = new JSONObject();
                    crop14.put("player_id", idarray.get(13));
                    crop14.put("player_position", "2.7");
                    crop14.put("player_crop", p14radiotxt);
                    crop14.put("irrigation", p14irrigation);


                    g2.put(crop8);
                    g2.put(crop9);
                    g2.put(crop10);
                    g2.put(crop11);
                    g2.put(crop12);
                    g2.put(crop13);
                    g2.put(crop14);

                    //Object for the group
                    JSONObject g2obj = new JSONObject();
                    try {
                        // Group two's id and allowance come from index 1 of the parsed lists,
                        // which exist when a second group was found.
                        g2obj.put("group_id", groupid_array.get(1).toString());
                        g2obj.put("totalirrigation", al_irr.get(1).toString());
                        g2obj.put("player_data", g2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    jsonarray.put(g2obj);
                }


                //Save crop in database
                cropinsertCount = 0;
                // A submit again for this round, after Back, replaces the rows of the earlier one.
                db.getWritableDatabase().delete("player_crop", "community_id = ? and roundnumber = ? and game_status = ?", new String[]{offlineCommunityId, String.valueOf(playerRoundNo), "1"});
                // Holds the current seat's need recomputed from its label, saved as
                // req_irrigation; group two's loop reuses the same variable.
                int irrireqg1_var2 = 0;
                // dam earning carries over between players and from group 1 to group 2
                int damcharg1 = 0;
                // One ContentValues is reused for every row; each insert puts every key again, so
                // no value from the previous seat carries into the next.
                ContentValues values = new ContentValues();

                // Group one is saved only when an allowance was parsed for it.
                if (al_irr.size() > 0) {
                    // irrigativalg1 is the water left for the group; it starts at the allowance
                    // (0, 4, 10 or 14) and falls as seats are served.
                    int irrigativalg1 = Integer.parseInt(al_irr.get(0));

                    // Seats are served in order: a seat whose need fits takes all of it, the first
                    // seat that does not fit takes what is left, and later seats find 0. Example
                    // with 10: Paddy takes 4 (6 left), Groundnut 2 (4 left), Paddy 4 (0 left), the
                    // next Paddy gets 0.
                    for (int cst = 0; cst < g1.length(); cst++) {
                        JSONObject cropg1 = g1.getJSONObject(cst);
                        String playeridg1 = cropg1.getString("player_id");
                        String playerpositiong1 = cropg1.getString("player_position");
                        String playercropg1 = cropg1.getString("player_crop");
                        String irrigationg1 = cropg1.getString("irrigation");

                       // req_irrigation repeats the label-to-need table used above, so it equals
                       // the irrigation string parsed below for every seat.
                       if (playercropg1.equalsIgnoreCase("Paddy") || playercropg1.equalsIgnoreCase("Sugarcane") || playercropg1.equalsIgnoreCase("Tomato") || playercropg1.equalsIgnoreCase("OtherB")) {
                            irrireqg1_var2 = 4;
                        } else if (playercropg1.equalsIgnoreCase("Groundnut") || playercropg1.equalsIgnoreCase("Millet") || playercropg1.equalsIgnoreCase("Maize") || playercropg1.equalsIgnoreCase("OtherA")) {
                            irrireqg1_var2 = 2;
                        } else {
                            irrireqg1_var2 = 0;
                        }

                        // A seat with need 0 always fits, even with no water left, and is recorded
                        // with 0 given.
                        if (irrigativalg1 >= Integer.parseInt(irrigationg1)) {
                            // dam_earning follows the amount given: 4 gives 15000, 2 gives 13000,
                            // 1 or 0 gives 0.
                            if (Integer.parseInt(irrigationg1) == 4) {
                                damcharg1 = 15000;
                            } else if (Integer.parseInt(irrigationg1) == 2) {
                                damcharg1 = 13000;
                            } else if (Integer.parseInt(irrigationg1) == 1 || Integer.parseInt(irrigationg1) == 0) {
                                damcharg1 = 0;
                            }

                            // The crop id at the seat's index keeps ids and seats paired, because
                            // offlineg1idslist was filled in seat order.
                            values.put("crop_id", offlineg1idslist.get(cst));
                            values.put("community_id", offlineCommunityId);
                            values.put("facilitator_id", userId);
                            values.put("community_group_id", groupid_array.get(0).toString());
                            values.put("roundnumber", playerRoundNo);
                            values.put("player_id", playeridg1);
                            values.put("player_position", playerpositiong1);
                            values.put("player_crop", playercropg1);
                            values.put("req_irrigation", irrireqg1_var2);
                            values.put("giv_irrigation", irrigationg1);
                            values.put("dam_earning", damcharg1);
                            values.put("ip_address", ip_address);
                            values.put("game_status", "1");
                            values.put("crop_status", "1");

                            // Each successful insert counts toward the total checked before
                            // navigation; a failed insert leaves the count short and no results
                            // screen opens.
                            Boolean insertcrop = db.insertplayerCropdata(values);

                            if(insertcrop){
                                cropinsertCount = cropinsertCount+1;
                            }

                            // Only the fitting branch subtracts. Allowances and needs are all
                            // even, so the remainder stays even and never drops below 0.
                            irrigativalg1 = irrigativalg1 - Integer.parseInt(irrigationg1);
                        } else {
                            //To save it in database for group 1 based on group total irrigation
                            String irrigivg2_var2_not_matched = String.valueOf(irrigativalg1);
                            // Earning uses the same bands as the fitting branch; a leftover
                            // outside those bands would keep damcharg1 from the previous seat.
                            if (Integer.parseInt(irrigivg2_var2_not_matched) == 4) {
                                damcharg1 = 15000;
                            } else if (Integer.parseInt(irrigivg2_var2_not_matched) == 2) {
                                damcharg1 = 13000;
                            } else if (Integer.parseInt(irrigivg2_var2_not_matched) == 1 || Integer.parseInt(irrigivg2_var2_not_matched) == 0) {
                                damcharg1 = 0;
                            }

                            values.put("crop_id", offlineg1idslist.get(cst));
                            values.put("community_id", offlineCommunityId);
                            values.put("facilitator_id", userId);
                            values.put("community_group_id", groupid_array.get(0).toString());
                            values.put("roundnumber", playerRoundNo);
                            values.put("player_id", playeridg1);
                            values.put("player_position", playerpositiong1);
                            values.put("player_crop", playercropg1);
                            values.put("req_irrigation", irrireqg1_var2);
                            // giv_irrigation records the leftover, which here is less than
                            // req_irrigation.
                            values.put("giv_irrigation", irrigivg2_var2_not_matched);
                            values.put("dam_earning", damcharg1);
                            values.put("ip_address", ip_address);
                            values.put("game_status", "1");
                            values.put("crop_status", "1");

                            Boolean insertcrop = db.insertplayerCropdata(values);
                            if(insertcrop){
                                cropinsertCount = cropinsertCount+1;
                            }

                            // Everything left went to this seat, so later seats with a need of 2
                            // or 4 receive 0.
                            irrigativalg1 = 0;
                        }
                    }
                }


                // Group two's loop runs when a second allowance exists and serves g2 in the same
                // way; with one group al_irr has one entry and g2 is empty, so both guards agree.
                if (al_irr.size() > 1) {
                    // Group two starts from its own allowance; no water carries over from group
                    // one.
                    int irrigativalg2 = Integer.parseInt(al_irr.get(1));
                    // Starts from group one's last earning, which the branches below replace on
                    // the first seat since every reachable amount given is 0, 2 or 4.
                    int damcharg2 = damcharg1;

                    for (int cst = 0; cst < g2.length(); cst++) {
                        JSONObject cropg2 = g2.getJSONObject(cst);
                        String playeridg2 = cropg2.getString("player_id");
                        String playerpositiong2 = cropg2.getString("player_position");
                        String playercropg2 = cropg2.getString("player_crop");
                        String irrigationg2 = cropg2.getString("irrigation");

                        if (playercropg2.equalsIgnoreCase("Paddy") || playercropg2.equalsIgnoreCase("Sugarcane") || playercropg2.equalsIgnoreCase("Tomato") || playercropg2.equalsIgnoreCase("OtherB")) {
                            irrireqg1_var2 = 4;
                        } else if (playercropg2.equalsIgnoreCase("Groundnut") || playercropg2.equalsIgnoreCase("Millet") || playercropg2.equalsIgnoreCase("Maize") || playercropg2.equalsIgnoreCase("OtherA")) {
                            irrireqg1_var2 = 2;
                        } else {
                            irrireqg1_var2 = 0;
                        }

                        // Same fit test as group one; a zero-need seat always fits.
                        if (irrigativalg2 >= Integer.parseInt(irrigationg2)) {
                            if (Integer.parseInt(irrigationg2) == 4) {
                                damcharg2 = 15000;
                            } else if (Integer.parseInt(irrigationg2) == 2) {
                                damcharg2 = 13000;
                            } else if (Integer.parseInt(irrigationg2) == 1 || Integer.parseInt(irrigationg2) == 0) {
                                damcharg2 = 0;
                            }

                            // offlineg2idslist has seven ids whenever g2 has seven seats, since
                            // both depend on more than seven player ids.
                            values.put("crop_id", offlineg2idslist.get(cst));
                            values.put("community_id", offlineCommunityId);
                            values.put("facilitator_id", userId);
                            values.put("community_group_id", groupid_array.get(1).toString());
                            values.put("roundnumber", playerRoundNo);
                            values.put("player_id", playeridg2);
                            values.put("player_position", playerpositiong2);
                            values.put("player_crop", playercropg2);
                            values.put("req_irrigation", irrireqg1_var2);
                            values.put("giv_irrigation", irrigationg2);
                            values.put("dam_earning", damcharg2);
                            values.put("ip_address", ip_address);
                            values.put("game_status", "1");
                            values.put("crop_status", "1");

                            // Successful group two inserts add to the same counter as group one's.
                            Boolean insertcrop = db.insertplayerCropdata(values);
                            if(insertcrop){
                                cropinsertCount = cropinsertCount+1;
                            }

                            // Remaining water for group two falls by exactly the need just given.
                            irrigativalg2 = irrigativalg2 - Integer.parseInt(irrigationg2);
                        } else {
                            //To save it in database for group 2 based on group total irrigation
                            String irrigivg3_var2_not_matched = String.valueOf(irrigativalg2);
                            if (Integer.parseInt(irrigivg3_var2_not_matched) == 4) {
                                damcharg2 = 15000;
                            } else if (Integer.parseInt(irrigivg3_var2_not_matched) == 2) {
                                damcharg2 = 13000;
                            } else if (Integer.parseInt(irrigivg3_var2_not_matched) == 1 || Integer.parseInt(irrigivg3_var2_not_matched) == 0) {
                                damcharg2 = 0;
                            }

                            values.put("crop_id", offlineg2idslist.get(cst));
                            values.put("community_id", offlineCommunityId);
                            values.put("facilitator_id", userId);
                            values.put("community_group_id", groupid_array.get(1).toString());
                            values.put("roundnumber", playerRoundNo);
                            values.put("player_id", playeridg2);
                            values.put("player_position", playerpositiong2);
                            values.put("player_crop", playercropg2);
                            values.put("req_irrigation", irrireqg1_var2);
                            values.put("giv_irrigation", irrigivg3_var2_not_matched);
                            values.put("dam_earning", damcharg2);
                            values.put("ip_address", ip_address);
                            values.put("game_status", "1");
                            values.put("crop_status", "1");

                            Boolean insertcrop = db.insertplayerCropdata(values);
                            if(insertcrop){
                                cropinsertCount = cropinsertCount+1;
                            }

                            // Group two's water is used up after this seat.
                            irrigativalg2 = 0;
                        }
                    }
                }


                //Open the results screen once all crop rows are inserted

                if (groupCount.equalsIgnoreCase("1")) {
                    // Rounds 3 and later open ViewResultDecisionFragment; rounds 1 and 2 open
                    // ViewResults. Both receive the round number under roundNumber, as this screen
                    // did.
                    if (Integer.parseInt(playerRoundNo) > 2) {
                        if (cropinsertCount == g1.length()) {
                            Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                            gamecropsubmit.setEnabled(true);
                            Fragment fragment = new ViewResultDecisionFragment();
                            Bundle args = new Bundle();
                            args.putString("roundNumber", playerRoundNo);
                            fragment.setArguments(args);
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.frame_container, fragment);
                            // Added to the back stack so Back returns here; a new submit for the
                            // round then replaces the saved rows through the delete above.
                            ft.addToBackStack(null);
                            ft.commit();
                        }
                    }else{
                        // Rounds 1 and 2 for one group still need all seven inserts before
                        // ViewResults opens.
                        if (cropinsertCount == g1.length()) {
                            Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                            gamecropsubmit.setEnabled(true);
                            Fragment fragment = new ViewResults();
                            Bundle args = new Bundle();
                            args.putString("roundNumber", playerRoundNo);
                            fragment.setArguments(args);
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.frame_container, fragment);
                            ft.addToBackStack(null);
                            ft.commit();
                        }
                    }
                } else if (groupCount.equalsIgnoreCase("2")) {
                    if (Integer.parseInt(playerRoundNo) > 2) {
                        // Fourteen is seven seats in each of two groups.
                        if (cropinsertCount == 14) {
                            Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                            gamecropsubmit.setEnabled(true);
                            Fragment fragment = new ViewResultDecisionFragment();
                            Bundle args = new Bundle();
                            args.putString("roundNumber", playerRoundNo);
                            fragment.setArguments(args);
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.frame_container, fragment);
                            ft.addToBackStack(null);
                            ft.commit();
                        }
                    }else{
                        // Early rounds for two groups use the same count of 14 before ViewResults
                        // opens.
                        if (cropinsertCount == 14) {
                            Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                            gamecropsubmit.setEnabled(true);
                            Fragment fragment = new ViewResults();
                            Bundle args = new Bundle();
                            args.putString("roundNumber", playerRoundNo);
                            fragment.setArguments(args);
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.frame_container, fragment);
                            ft.addToBackStack(null);
                            ft.commit();
                        }
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached on every path through the save branch, including a JSON error, so the button
            // is usable again whether or not the screen changed.
            gamecropsubmit.setEnabled(true);
        }
    }

    //Requests the group member list for this round from the server
    // and passes the response to the callback
    private void gamedetailslistapicall(final CallBack cb) {
        // The request body names the purpose and scopes it to the server community id, the
        // facilitator and the round.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("purpose", "groupmember");
            jsonObject.put("community_id", communityId);
            jsonObject.put("facilitator_id", userId);
            jsonObject.put("roundnumber", playerRoundNo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new Volley queue is created on each call, and the request is delivered through it.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        String AddDetailsURL = "http://203.0.113.10/game_test/api/auth/groupmember";

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, AddDetailsURL, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("onResponse", "response ==" + response.toString());
                        // Only the success path reaches the callback; errors end in the log and a
                        // toast below, and onFail is not called by this method.
                        cb.onSuccess(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("error", "Error: " + error.getMessage());
                // The error text from Volley is appended directly to the toast.
                Toast.makeText(getActivity(), "Error Occured" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        );
        // 10000 ms initial timeout, with Volley's default retry count and backoff multiplier.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Result hook for gamedetailslistapicall: onSuccess receives the parsed response object;
     * onFail takes a message string.
     */
    public interface CallBack {
        void onSuccess(JSONObject response);

        void onFail(String message);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed each time the fragment returns to the foreground, so netStatus reflects the
        // connection at that moment.
        netStatus = NetworkUtil.getConnectivityStatusString(getActivity());
    }
}
