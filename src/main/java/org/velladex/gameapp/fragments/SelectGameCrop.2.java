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

/**
 * Crop-choice screen for one round. It shows each group's invested total and the irrigation count
 * derived from it. It lists up to two groups of seven players, each with a two-crop radio choice,
 * and opens a profile edit dialog per player.
 */
public class SelectGameCrop extends Fragment {
    /**
     * cropA and cropB hold the two crop labels that every player's radio pair shares.
     * playerRoundNo is the round this screen is built for.
     */
    private String communityId, communityName, userId, selectLang, offlineCommunityId, playerRoundNo, cropA, cropB;
    /**
     * One RadioGroup per player slot. p1 to p7 belong to group one and p8 to p14 to group two.
     */
    private RadioGroup p1rg, p2rg, p3rg, p4rg, p5rg, p6rg, p7rg, p8rg,
            p9rg, p10rg, p11rg, p12rg, p13rg, p14rg;
    /**
     * pNrb holds the button currently checked in player N's group, or null once that group's check
     * is cleared. Each gXpYr1/gXpYr2 pair is the crop-A and crop-B button for player Y of group X.
     */
    private RadioButton p1rb, p2rb, p3rb, p4rb, p5rb, p6rb, p7rb, p8rb,
            p9rb, p10rb, p11rb, p12rb, p13rb, p14rb, g1p1r1, g1p1r2, g1p2r1,
            g1p2r2, g1p3r1, g1p3r2, g1p4r1, g1p4r2, g1p5r1, g1p5r2, g1p6r1,
            g1p6r2, g1p7r1, g1p7r2, g2p1r1, g2p1r2, g2p2r1, g2p2r2, g2p3r1,
            g2p3r2, g2p4r1, g2p4r2, g2p5r1, g2p5r2, g2p6r1, g2p6r2, g2p7r1, g2p7r2;
    private Button gamecropsubmit;
    private TextView g1amt, g2amt;
    private LinearLayout selectCropG1LL, selectCropG2LL;
    /**
     * pNname shows player N's name as "first last". pNerror is hidden as soon as that player picks
     * a crop.
     */
    private TextView p1name, p2name, p3name, p4name, p5name, p6name, p7name, p8name
            , p9name, p10name, p11name, p12name, p13name, p14name, p1error, p2error, p3error,
            p4error, p5error, p6error, p7error, p8error, p9error, p10error, p11error, p12error,
            p13error, p14error, g1errormsg, g2errormsg, cropgroup1txt, cropgroup2txt,
            cropRoundNumber, cropRoundCounttxt;
    private DataBaseHandler db;
    /**
     * The edit icon in slot N opens the profile dialog for the player at index N-1 of idarray.
     */
    private ImageView p1cropNameEdit, p2cropNameEdit,
            p3cropNameEdit, p4cropNameEdit, p5cropNameEdit, p6cropNameEdit, p7cropNameEdit, p8cropNameEdit,
            p9cropNameEdit, p10cropNameEdit, p11cropNameEdit, p12cropNameEdit, p13cropNameEdit,
            p14cropNameEdit;

    private String group_id, netStatus;
    /**
     * Display names in group order, with group one's members first. Index i here and index i in
     * idarray always refer to the same player.
     */
    private ArrayList<String> ar = new ArrayList<>();
    /**
     * Player ids, added right after each name in ar, so position i names and identifies the same
     * player.
     */
    private ArrayList<String> idarray = new ArrayList<>();
    /**
     * Group ids in the order of the groupdata array: group one, then group two when it exists.
     */
    private ArrayList<String> groupid_array = new ArrayList<>();
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * Irrigation counts and invested amounts per group as strings: index 0 for group one, index 1
     * for group two. Both are filled from the same group objects, so they line up by index.
     */
    ArrayList<String> al_irr = new ArrayList<>();
    ArrayList<String> al_amt = new ArrayList<>();
    /**
     * Group count for the community, compared as the text "1" or "2".
     */
    String groupCount;

    /**
     * Builds the whole screen in one pass. It reads preferences, computes group investment
     * locally, fills names and crop labels, wires listeners, and then applies the saved language.
     * The later steps write to views and lists set up by the earlier ones, so the order matters.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_game_crop, container, false);
        // This title is temporary; updateViews replaces it with the localized string further down.
        getActivity().setTitle("Crop Choice decisions");
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        communityId = preferences.getString("communityId", "");
        communityName = preferences.getString("communityName", "");
        userId = preferences.getString("navuserid", "");
        // Every database lookup in this screen is keyed by the offline community id.
        offlineCommunityId = preferences.getString("offlinecommunityId", "");
        editor = preferences.edit();
        // Read once here; the menu handlers rewrite it when the language changes.
        selectLang = preferences.getString("langselection", "");
        netStatus = NetworkUtil.getConnectivityStatusString(getActivity());
        db = new DataBaseHandler(getActivity());

        gamecropsubmit = view.findViewById(R.id.gamecropsubmit);
        cropRoundNumber = view.findViewById(R.id.cropRoundno);
        selectCropG1LL = view.findViewById(R.id.selectCropG1LL);
        selectCropG2LL = view.findViewById(R.id.selectCropG2LL);
        Bundle bundle1 = this.getArguments();
        if (bundle1 != null) {
            // The round number arrives as a string argument and goes unchanged into the per-round
            // amount queries.
            playerRoundNo = bundle1.getString("roundNumber");
            cropRoundNumber.setText(playerRoundNo);
            // After this clear, a later onCreateView on the same instance finds a non-null but
            // empty bundle. getString then returns null, so playerRoundNo becomes null.
            bundle1.clear();
        } else {
            // With no arguments at all, playerRoundNo stays null and the amount queries below
            // receive a null round.
            Toast.makeText(getActivity(), "Net is Low", Toast.LENGTH_SHORT).show();
        }

        // Only "1" and "2" change visibility. Any other value leaves both group layouts as the XML
        // declares them.
        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);
        if (groupCount.equalsIgnoreCase("1")) {
            selectCropG1LL.setVisibility(View.VISIBLE);
            selectCropG2LL.setVisibility(View.GONE);
        } else if (groupCount.equalsIgnoreCase("2")) {
            selectCropG1LL.setVisibility(View.VISIBLE);
            selectCropG2LL.setVisibility(View.VISIBLE);
        }
        List<String> list_groupid = new ArrayList<>();

        // Group rows for this community and user. Their row order decides which group is treated
        // as group one.
        Cursor c = db.getCommunitygroupnameidData(offlineCommunityId, userId);
        if (c != null) {
            // moveToFirst followed by a loop bounded by getCount reads each row once; an empty
            // cursor adds nothing to list_groupid.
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
        Integer groupTotalAmount = 0;
        JSONObject g1obj = new JSONObject();
        JSONObject g2obj = new JSONObject();
        JSONArray groupTotalDataobj;
        // Group one is computed only when at least one group row was found. Otherwise g1obj stays
        // an empty object.
        if (list_groupid.size() > 0) {
            // Group one's investment total for this round, read from the first column. With no row
            // the total stays 0.
            Cursor cursor = db.getg1totalamount(list_groupid.get(0), playerRoundNo);
            if (cursor.moveToFirst()) {
                groupTotalAmount = cursor.getInt(0);
            }
            // Irrigation tiers from the group total: below 14000 gives 0, 14000 to 19999 gives 4,
            // 20000 to 27999 gives 10, and 28000 and above gives 14. For example, 15000 yields 4,
            // 19999 yields 4, 20000 yields 10, and exactly 28000 yields 14.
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
            // The amount is wrapped in its own object because the parsing loop reads it as
            // groupinvestment.amount, not as a top-level value.
            JSONObject jsonObject1 = new JSONObject();
            try {
                jsonObject1.put("amount", groupTotalAmount);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                // These key names must match the keys the parsing loop tests with has(). A renamed
                // key silently drops its value from al_irr, al_amt, ar or idarray.
                g1obj.put("group_id", list_groupid.get(0));
                g1obj.put("group_name", "Group1");
                g1obj.put("groupinvestment", jsonObject1);
                // Stored as text so the display lines can append it directly, e.g. "No.Of
                // Irrigations : 4".
                g1obj.put("no_of_irrigations", String.valueOf(irrigRes));
                g1obj.put("totalmembers", groupTotalDataobj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Log.e("total amount--->", String.valueOf(groupTotalAmount));
        Log.e("Group1total dataaaa--->", g1obj.toString());

        // Group two is computed only when a second group row was returned. Without one, g2obj
        // stays empty.
        if (list_groupid.size() > 1) {
            Cursor cursor = db.getg1totalamount(list_groupid.get(1), playerRoundNo);
            Integer group2TotalAmount = 0;
            if (cursor.moveToFirst()) {
                group2TotalAmount = cursor.getInt(0);
            }
            // Same tier table as group one, with every range spelled out: 13999 gives 0, 14000
            // gives 4, 27999 gives 10 and 28000 gives 14.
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
                jsonObject2.put("amount", group2TotalAmount);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                // Same keys as g1obj, so the parsing loop handles both groups the same way.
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

        // Both objects are always added to the array. An empty g2obj has none of the keys the
        // parser checks, so it contributes nothing, and al_amt ends with one entry per group
        // found.
        JSONArray jsonArrayDate = new JSONArray();
        jsonArrayDate.put(g1obj);
        jsonArrayDate.put(g2obj);

        JSONObject totaldata = new JSONObject();
        try {
            totaldata.put("groupdata", jsonArrayDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("total dataaaa--->", totaldata.toString());
        //end local calculation//

        try {
            // Parses back the structure built above into the flat lists the display code uses.
            if (totaldata.length() > 0) {
                JSONArray groupData = totaldata.getJSONArray("groupdata");
                // The first pass fills al_irr and al_amt in group order, so index 0 is group one.
                for (int i = 0; i < groupData.length(); i++) {
                    JSONObject jsonObject = groupData.getJSONObject(i);
                    if (jsonObject.has("no_of_irrigations")) {
                        String irrigations = jsonObject.getString("no_of_irrigations");
                        al_irr.add(irrigations);
                    }
                    if (jsonObject.has("groupinvestment")) {
                        JSONObject jobje = jsonObject.getJSONObject("groupinvestment");
                        // The amount was stored as an Integer. getString returns its text form, so
                        // 15000 becomes "15000".
                        String amout = jobje.getString("amount");
                        al_amt.add(amout);
                    }
                }
                // The second pass collects group ids and members. A failure here cannot affect
                // al_irr and al_amt, which are already complete.
                for (int g = 0; g < groupData.length(); g++) {
                    JSONObject groupsObj = groupData.getJSONObject(g);
                    Log.e("GA---------------L", String.valueOf(groupData.length()));
                    if (groupsObj.has("group_id")) {
                        // group_id ends up holding the id of the last group that had one.
                        group_id = groupsObj.getString("group_id");
                        groupid_array.add(group_id);
                    }
                    if (groupsObj.has("totalmembers")) {
                        // The members array is read back as its JSON text and parsed into a fresh
                        // JSONArray.
                        String member = groupsObj.getString("totalmembers");
                        JSONArray memberData = new JSONArray(member);
                        for (int i = 0; i < memberData.length(); i++) {
                            JSONObject jsonObject = memberData.getJSONObject(i);
                            Log.e("GA 2---------------L", String.valueOf(memberData.length()));

                            GroupPlayers groupPlayers = new GroupPlayers();
                            // A member without player_id, first_name or last_name throws
                            // JSONException. Parsing then stops, and only the members added so far
                            // remain.
                            groupPlayers.setPlayer_id(jsonObject.getString("player_id"));
                            groupPlayers.setFirst_name(jsonObject.getString("first_name"));
                            groupPlayers.setLast_name(jsonObject.getString("last_name"));
                            Log.e("GA ---names----------", jsonObject.getString("first_name"));
                            // The display name is "first last" with one space. The edit dialogs
                            // write the label back in this same form after an update.
                            ar.add(jsonObject.getString("first_name") + " " + jsonObject.getString("last_name"));
                            // Added directly after the name so ar and idarray keep the same index
                            // for the same player.
                            idarray.add(jsonObject.getString("player_id"));
                        }
                    }
                }
            } else {
                Log.e("Game null Amount-------", "Game amout is nulll");
            }

        } catch (JSONException e1) {
            // A JSONException anywhere in parsing ends it at that point. The lists keep whatever
            // was added before the failure.
            e1.printStackTrace();
        }

        g1amt = view.findViewById(R.id.g1amt);
        TextView g1irr = view.findViewById(R.id.g1irr);

        g2amt = view.findViewById(R.id.g2amt);
        TextView g2irr = view.findViewById(R.id.g2irr);

        // Group two's lines are set only when a second amount exists. al_irr is read at the same
        // index because both lists come from the same group objects.
        if (al_amt.size() > 0) {
            try {
                // These English labels are replaced for the amount lines only, when updateViews
                // runs below.
                g1amt.setText("Invested Amount : " + al_amt.get(0));
                g1irr.setText("No.Of Irrigations : " + al_irr.get(0));
                if (al_amt.size() > 1) {
                    g2amt.setText("Invested Amount : " + al_amt.get(1));
                    g2irr.setText("No.Of Irrigations : " + al_irr.get(1));
                }
            } catch (Exception e) {
                // Any exception here leaves the remaining lines with their layout text.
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
            // When there are several rows, the last row's crop_A and crop_B win. With no rows,
            // cropA and cropB stay null and the buttons show no text.
            cursorc.moveToFirst();
            for (int i = 0; i < cursorc.getCount(); i++) {
                cropA = cursorc.getString(cursorc.getColumnIndex("crop_A"));
                cropB = cursorc.getString(cursorc.getColumnIndex("crop_B"));
                cursorc.moveToNext();
            }
        }

        // The layout ids for these buttons follow different naming schemes. Each consecutive pair
        // is one player's crop-A and crop-B button, in player order.
        g1p1r1 = view.findViewById(R.id.g1p1r1);
        g1p1r2 = view.findViewById(R.id.g1p1r2);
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

        // Every player gets the same two labels: the first button of each pair shows cropA and the
        // second shows cropB.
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

        // Group two's buttons are labeled even when selectCropG2LL is hidden for a one-group
        // community.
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

        // The fourteen edit icons, in the same slot order as the names and radio groups.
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

        // These three headers must be looked up before updateViews runs, because updateViews sets
        // their text.
        cropgroup1txt = view.findViewById(R.id.cropg1det);
        cropgroup2txt = view.findViewById(R.id.cropg2det);
        cropRoundCounttxt = view.findViewById(R.id.cropRoundnotxt);

        // The size logged here is what decides whether the group-two block below fills its names.
        Log.e("Ar-Size", String.valueOf(ar.size()));
        // Names are assigned by position. Entries 0 to 6 go to group one's slots, so ar must hold
        // at least seven entries here or get throws IndexOutOfBoundsException.
        p1name.setText(ar.get(0));
        p2name.setText(ar.get(1));
        p3name.setText(ar.get(2));
        p4name.setText(ar.get(3));
        p5name.setText(ar.get(4));
        p6name.setText(ar.get(5));
        p7name.setText(ar.get(6));

        //second group names, only when a second group exists
        if (ar.size() > 7) {
            // Entries 7 to 13 fill group two's slots. Once the guard passes, every index up to 13
            // is read, so a second group is expected to bring seven members.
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
            // checkedId is -1 when the group's check is cleared. findViewById then finds no
            // button, p1rb becomes null, and the error label is left as it was.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p1rb = (RadioButton) group.findViewById(checkedId);
                // The toast only prompts the user; it does not show p1error.
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                // Any real selection hides this player's error. The field keeps the chosen button
                // so it can be read after the callback.
                if (p1rb != null) {
                    p1error.setVisibility(View.GONE);
                }
            }
        });
        p2rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Player two follows the same rules: a cleared group prompts, and a selection hides
            // p2error.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p2rb = (RadioButton) group.findViewById(checkedId);
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                if (p2rb != null) {
                    p2error.setVisibility(View.GONE);
                }
            }
        });
        p3rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Player three: a cleared check gives checkedId -1 and a null p3rb.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p3rb = (RadioButton) group.findViewById(checkedId);
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                if (p3rb != null) {
                    p3error.setVisibility(View.GONE);
                }
            }
        });
        p4rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Player four: p4rb tracks the checked crop button, or null.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p4rb = (RadioButton) group.findViewById(checkedId);

                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                if (p4rb != null) {
                    p4error.setVisibility(View.GONE);
                }
            }
        });
        p5rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Player five: selecting either crop hides p5error.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p5rb = (RadioButton) group.findViewById(checkedId);
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                if (p5rb != null) {
                    p5error.setVisibility(View.GONE);
                }
            }
        });
        p6rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Player six: the same clear-then-prompt behaviour as the other slots.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p6rb = (RadioButton) group.findViewById(checkedId);
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                if (p6rb != null) {
                    p6error.setVisibility(View.GONE);
                }
            }
        });
        p7rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Player seven is the last slot of group one.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p7rb = (RadioButton) group.findViewById(checkedId);
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                if (p7rb != null) {
                    p7error.setVisibility(View.GONE);
                }
            }
        });

        //groupB//
        p8rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Group two's listeners, slots 8 to 14, follow the same rules as group one. They are
            // wired even when the second group's layout is hidden.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p8rb = (RadioButton) group.findViewById(checkedId);

                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }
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

                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                if (p9rb != null) {
                    p9error.setVisibility(View.GONE);
                }
            }
        });
        p10rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Player ten: p10rb holds the checked button, or null after a clear.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p10rb = (RadioButton) group.findViewById(checkedId);
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }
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
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }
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
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }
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
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                if (p13rb != null) {
                    p13error.setVisibility(View.GONE);
                }
            }
        });
        p14rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Player fourteen is the last slot of group two.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p14rb = (RadioButton) group.findViewById(checkedId);
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                if (p14rb != null) {
                    p14error.setVisibility(View.GONE);
                }
            }
        });

        // Any saved value other than "English", including when no language was saved, loads the
        // "hn" resources. This runs last so every view and list updateViews writes to already
        // exists.
        if (selectLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }

        // Every edit icon opens the same kind of dialog. Only the idarray index and the name label
        // it refreshes differ.
        p1cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Not cancelable, so the dialog closes only through Submit or Cancel, not by back
                // press or an outside tap.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);
                // A fresh layout is inflated per click, so each opening starts from the stored
                // values rather than a previous dialog's edits.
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

                // idarray index 0 is player one, matching p1name.
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(0));
                // With several rows the last one fills the fields. With none, the fields stay
                // empty and neither sex button is checked.
                for (int j = 0; j < jsonArray.length(); j++) {
                    try {
                        JSONObject obj = jsonArray.getJSONObject(j);
                        fname_edit.setText(obj.getString("first_name"));
                        lname_edit.setText(obj.getString("last_name"));
                        age_edit.setText(obj.getString("age"));
                        String sex = obj.getString("sex");
                        // Case-insensitive match. Any other stored value checks the female button.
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

                // The watchers are added after the fields are pre-filled, so loading the stored
                // values does not trigger error messages.
                fname_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Live check: empty shows the required message, and over 50 characters
                        // shows the length message. Exactly 50 characters is accepted.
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
                        // Whitespace-only input trims to empty and is replaced by "0". That fails
                        // the range check rather than reaching parseDouble as an empty string; for
                        // example, "  " shows "between 14 to 100".
                        EditText editText = (EditText) age_edit;
                        String getAgeNo = editText.getText().toString().trim();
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

                // Checks run in order: first name, then age. The first failing check shows its
                // message and toast, and nothing is written.
                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EditText editText = (EditText) age_edit;
                        String getAgeNo = editText.getText().toString().trim();
                        // The first name is measured untrimmed here but stored trimmed below.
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
                            // All five profile fields are written in one update, each trimmed.
                            ContentValues values = new ContentValues();
                            values.put("first_name", fname_edit.getText().toString().trim());
                            values.put("last_name", lname_edit.getText().toString().trim());
                            values.put("age", age_edit.getText().toString().trim());
                            values.put("highest_education", edu_edit.getText().toString().trim());
                            // Reads the label of the checked sex button. The pre-fill checks one
                            // of the two whenever a stored row was found.
                            RadioButton radioButtonid = (RadioButton) sex_edit.findViewById(sex_edit.getCheckedRadioButtonId());
                            String selsex = radioButtonid.getText().toString();
                            values.put("sex", selsex);
                            // Updates the player row for idarray index 0. A false return leaves
                            // the label unchanged and reports the failure.
                            boolean flag = db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(0));
                            if (flag) {
                                // The label is rebuilt as "first last" to match how names were
                                // composed when the screen was built.
                                p1name.setText(fname_edit.getText().toString().trim() + " " + lname_edit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(alertLayout);
                builder.create().show();
            }
        });
        p2cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Player two's dialog. It follows the same validation and update rules as player
                // one's.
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

                // idarray index 1 is player two, matching p2name.
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(1));
                for (int j = 0; j < jsonArray.length(); j++) {
                    try {
                        JSONObject obj = jsonArray.getJSONObject(j);
                        fname_edit.setText(obj.getString("first_name"));
                        lname_edit.setText(obj.getString("last_name"));
                        age_edit.setText(obj.getString("age"));
                        String sex = obj.getString("sex");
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

                // Attached after the pre-fill so the stored values raise no errors on opening.
                fname_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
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
                        // Spaces alone become "0" and fall outside 14 to 100.
                        EditText editText = (EditText) age_edit;
                        String getAgeNo = editText.getText().toString().trim();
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

                // Name is checked before age; only when both pass is the row written.
                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EditText editText = (EditText) age_edit;
                        String getAgeNo = editText.getText().toString().trim();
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
                            RadioButton radioButtonid = (RadioButton) sex_edit.findViewById(sex_edit.getCheckedRadioButtonId());
                            String selsex = radioButtonid.getText().toString();
                            values.put("sex", selsex);
                            // Writes to idarray index 1; the p2name label changes only when the
                            // update reports success.
                            boolean flag = db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(1));
                            if (flag) {
                                // Same "first last" form as the names built from the database.
                                p2name.setText(fname_edit.getText().toString().trim() + " " + lname_edit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(alertLayout);
                builder.create().show();
            }
        });
        p3cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Player three's dialog, with the same rules.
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

                // idarray index 2 is player three.
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(2));
                for (int j = 0; j < jsonArray.length(); j++) {
                    try {
                        JSONObject obj = jsonArray.getJSONObject(j);
                        fname_edit.setText(obj.getString("first_name"));
                        lname_edit.setText(obj.getString("last_name"));
                        age_edit.setText(obj.getString("age"));
                        String sex = obj.getString("sex");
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

                // Pre-fill happens before this watcher exists, so no message appears on opening.
                fname_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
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
                        EditText editText = (EditText) age_edit;
                        String getAgeNo = editText.getText().toString().trim();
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

                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EditText editText = (EditText) age_edit;
                        String getAgeNo = editText.getText().toString().trim();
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
                            RadioButton radioButtonid = (RadioButton) sex_edit.findViewById(sex_edit.getCheckedRadioButtonId());
                            String selsex = radioButtonid.getText().toString();
                            values.put("sex", selsex);
                            // Row for idarray index 2; p3name is refreshed only on success.
                            boolean flag = db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(2));
                            if (flag) {
                                p3name.setText(fname_edit.getText().toString().trim() + " " + lname_edit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(alertLayout);
                builder.create().show();
            }
        });
        p4cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Player four's dialog, with the same rules.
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

                // idarray index 3 is player four.
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(3));
                for (int j = 0; j < jsonArray.length(); j++) {
                    try {
                        JSONObject obj = jsonArray.getJSONObject(j);
                        fname_edit.setText(obj.getString("first_name"));
                        lname_edit.setText(obj.getString("last_name"));
                        age_edit.setText(obj.getString("age"));
                        String sex = obj.getString("sex");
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

                // Added after the stored values are loaded.
                fname_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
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
                        EditText editText = (EditText) age_edit;
                        String getAgeNo = editText.getText().toString().trim();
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

                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EditText editText = (EditText) age_edit;
                        String getAgeNo = editText.getText().toString().trim();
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
                            RadioButton radioButtonid = (RadioButton) sex_edit.findViewById(sex_edit.getCheckedRadioButtonId());
                            String selsex = radioButtonid.getText().toString();
                            values.put("sex", selsex);
                            // Row for idarray index 3; p4name is refreshed only on success.
                            boolean flag = db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(3));
                            if (flag) {
                                p4name.setText(fname_edit.getText().toString().trim() + " " + lname_edit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(alertLayout);
                builder.create().show();
            }
        });
        p5cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Player five's dialog, with the same rules.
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

                // idarray index 4 is player five.
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(4));
                for (int j = 0; j < jsonArray.length(); j++) {
                    try {
                        JSONObject obj = jsonArray.getJSONObject(j);
                        fname_edit.setText(obj.getString("first_name"));
                        lname_edit.setText(obj.getString("last_name"));
                        age_edit.setText(obj.getString("age"));
                        String sex = obj.getString("sex");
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

                // Added after the stored values are loaded.
                fname_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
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
                        EditText editText = (EditText) age_edit;
                        String getAgeNo = editText.getText().toString().trim();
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

                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EditText editText = (EditText) age_edit;
                        String getAgeNo = editText.getText().toString().trim();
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
                            RadioButton radioButtonid = (RadioButton) sex_edit.findViewById(sex_edit.getCheckedRadioButtonId());
                            String selsex = radioButtonid.getText().toString();
                            values.put("sex", selsex);
                            // Row for idarray index 4; p5name is refreshed only on success.
                            boolean flag = db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(4));
                            if (flag) {
                                p5name.setText(fname_edit.getText().toString().trim() + " " + lname_edit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(alertLayout);
                builder.create().show();
            }
        });
        p6cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Player six's dialog, with the same rules.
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

                // idarray index 5 is player six.
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(5));
                for (int j = 0; j < jsonArray.length(); j++) {
                    try {
                        JSONObject obj = jsonArray.getJSONObject(j);
                        fname_edit.setText(obj.getString("first_name"));
                        lname_edit.setText(obj.getString("last_name"));
                        age_edit.setText(obj.getString("age"));
                        String sex = obj.getString("sex");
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

                // Added after the stored values are loaded.
                fname_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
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
                        EditText editText = (EditText) age_edit;
                        String getAgeNo = editText.getText().toString().trim();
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

                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EditText editText = (EditText) age_edit;
                        String getAgeNo = editText.getText().toString().trim();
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
                            RadioButton radioButtonid = (RadioButton) sex_edit.findViewById(sex_edit.getCheckedRadioButtonId());
                            String selsex = radioButtonid.getText().toString();
                            values.put("sex", selsex);
                            // Row for idarray index 5; p6name is refreshed only on success.
                            boolean flag = db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(5));
                            if (flag) {
                                p6name.setText(fname_edit.getText().toString().trim() + " " + lname_edit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(alertLayout);
                builder.create().show();
            }
        });
        p7cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Player seven's dialog: the last slot of group one.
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

                // idarray index 6 is player seven, the last member of group one.
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(6));
                for (int j = 0; j < jsonArray.length(); j++) {
                    try {
                        JSONObject obj = jsonArray.getJSONObject(j);
                        fname_edit.setText(obj.getString("first_name"));
                        lname_edit.setText(obj.getString("last_name"));
                        age_edit.setText(obj.getString("age"));
                        String sex = obj.getString("sex");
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

                // Added after the stored values are loaded.
                fname_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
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
                        EditText editText = (EditText) age_edit;
                        String getAgeNo = editText.getText().toString().trim();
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

                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EditText editText = (EditText) age_edit;
                        String getAgeNo = editText.getText().toString().trim();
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
                            RadioButton radioButtonid = (RadioButton) sex_edit.findViewById(sex_edit.getCheckedRadioButtonId());
                            String selsex = radioButtonid.getText().toString();
                            values.put("sex", selsex);
                            // Row for idarray index 6; p7name is refreshed only on success.
                            boolean flag = db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(6));
                            if (flag) {
                                p7name.setText(fname_edit.getText().toString().trim() + " " + lname_edit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(alertLayout);
                builder.create().show();
            }
        });
        p8cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Player eight's dialog: the first slot of group two.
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

                // idarray index 7 is the first member of group two. It exists only when ar held
                // more than seven entries.
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(7));
                for (int j = 0; j < jsonArray.length(); j++) {
                    try {
                        JSONObject obj = jsonArray.getJSONObject(j);
                        fname_edit.setText(obj.getString("first_name"));
                        lname_edit.setText(obj.getString("last_name"));
                        age_edit.setText(obj.getString("age"));
                        String sex = obj.getString("sex");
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

                // Added after the stored values are loaded.
                fname_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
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
                        EditText editText = (EditText) age_edit;
                        String getAgeNo = editText.getText().toString().trim();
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

                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EditText editText = (EditText) age_edit;
                        String getAgeNo = editText.getText().toString().trim();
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
                            RadioButton radioButtonid = (RadioButton) sex_edit.findViewById(sex_edit.getCheckedRadioButtonId());
                            String selsex = radioButtonid.getText().toString();
                            values.put("sex", selsex);
                            // Row for idarray index 7; p8name is refreshed only on success.
                            boolean flag = db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(7));
                            if (flag) {
                                p8name.setText(fname_edit.getText().toString().trim() + " " + lname_edit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(alertLayout);
                builder.create().show();
            }
        });
        p9cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Player nine's dialog, with the same rules.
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

                // idarray index 8 is player nine.
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(8));
                for (int j = 0; j < jsonArray.length(); j++) {
                    try {
                        JSONObject obj = jsonArray.getJSONObject(j);
                        fname_edit.setText(obj.getString("first_name"));
                        lname_edit.setText(obj.getString("last_name"));
                        age_edit.setText(obj.getString("age"));
                        String sex = obj.getString("sex");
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

                // Added after the stored values are loaded.
                fname_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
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
                        EditText editText = (EditText) age_edit;
                        String getAgeNo = editText.getText().toString().trim();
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

                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EditText editText = (EditText) age_edit;
                        String getAgeNo = editText.getText().toString().trim();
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
                            RadioButton radioButtonid = (RadioButton) sex_edit.findViewById(sex_edit.getCheckedRadioButtonId());
                            String selsex = radioButtonid.getText().toString();
                            values.put("sex", selsex);
                            // Row for idarray index 8; p9name is refreshed only on success.
                            boolean flag = db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(8));
                            if (flag) {
                                p9name.setText(fname_edit.getText().toString().trim() + " " + lname_edit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(alertLayout);
                builder.create().show();
            }
        });
        p10cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Player ten's dialog, with the same rules.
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

                // idarray index 9 is player ten.
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(9));
                for (int j = 0; j < jsonArray.length(); j++) {
                    try {
                        JSONObject obj = jsonArray.getJSONObject(j);
                        fname_edit.setText(obj.getString("first_name"));
                        lname_edit.setText(obj.getString("last_name"));
                        age_edit.setText(obj.getString("age"));
                        String sex = obj.getString("sex");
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

                // Added after the stored values are loaded.
                fname_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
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
                        EditText editText = (EditText) age_edit;
                        String getAgeNo = editText.getText().toString().trim();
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

                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EditText editText = (EditText) age_edit;
                        String getAgeNo = editText.getText().toString().trim();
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
                            RadioButton radioButtonid = (RadioButton) sex_edit.findViewById(sex_edit.getCheckedRadioButtonId());
                            String selsex = radioButtonid.getText().toString();
                            values.put("sex", selsex);
                            // Row for idarray index 9; p10name is refreshed only on success.
                            boolean flag = db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(9));
                            if (flag) {
                                p10name.setText(fname_edit.getText().toString().trim() + " " + lname_edit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(alertLayout);
                builder.create().show();
            }
        });
        p11cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Player eleven's dialog, with the same rules.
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

                // idarray index 10 is player eleven.
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(10));
                for (int j = 0; j < jsonArray.length(); j++) {
                    try {
                        JSONObject obj = jsonArray.getJSONObject(j);
                        fname_edit.setText(obj.getString("first_name"));
                        lname_edit.setText(obj.getString("last_name"));
                        age_edit.setText(obj.getString("age"));
                        String sex = obj.getString("sex");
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

                // Added after the stored values are loaded.
                fname_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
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
                        EditText editText = (EditText) age_edit;
                        String getAgeNo = editText.getText().toString().trim();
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

                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EditText editText = (EditText) age_edit;
                        String getAgeNo = editText.getText().toString().trim();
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
                            RadioButton radioButtonid = (RadioButton) sex_edit.findViewById(sex_edit.getCheckedRadioButtonId());
                            String selsex = radioButtonid.getText().toString();
                            values.put("sex", selsex);
                            // Row for idarray index 10; p11name is refreshed only on success.
                            boolean flag = db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(10));
                            if (flag) {
                                p11name.setText(fname_edit.getText().toString().trim() + " " + lname_edit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(alertLayout);
                builder.create().show();
            }
        });
        p12cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Player twelve's dialog, with the same rules.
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

                // idarray index 11 is player twelve.
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(11));
                for (int j = 0; j < jsonArray.length(); j++) {
                    try {
                        JSONObject obj = jsonArray.getJSONObject(j);
                        fname_edit.setText(obj.getString("first_name"));
                        lname_edit.setText(obj.getString("last_name"));
                        age_edit.setText(obj.getString("age"));
                        String sex = obj.getString("sex");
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

                // Added after the stored values are loaded.
                fname_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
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
                        EditText editText = (EditText) age_edit;
                        String getAgeNo = editText.getText().toString().trim();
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

                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EditText editText = (EditText) age_edit;
                        String getAgeNo = editText.getText().toString().trim();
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
                            RadioButton radioButtonid = (RadioButton) sex_edit.findViewById(sex_edit.getCheckedRadioButtonId());
                            String selsex = radioButtonid.getText().toString();
                            values.put("sex", selsex);
                            // Row for idarray index 11; p12name is refreshed only on success.
                            boolean flag = db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(11));
                            if (flag) {
                                p12name.setText(fname_edit.getText().toString().trim() + " " + lname_edit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(alertLayout);
                builder.create().show();
            }
        });
        p13cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Player thirteen's dialog, with the same rules.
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

                // idarray index 12 is player thirteen.
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(12));
                for (int j = 0; j < jsonArray.length(); j++) {
                    try {
                        JSONObject obj = jsonArray.getJSONObject(j);
                        fname_edit.setText(obj.getString("first_name"));
                        lname_edit.setText(obj.getString("last_name"));
                        age_edit.setText(obj.getString("age"));
                        String sex = obj.getString("sex");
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

                // Added after the stored values are loaded.
                fname_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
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
                        EditText editText = (EditText) age_edit;
                        String getAgeNo = editText.getText().toString().trim();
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

                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EditText editText = (EditText) age_edit;
                        String getAgeNo = editText.getText().toString().trim();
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
                            RadioButton radioButtonid = (RadioButton) sex_edit.findViewById(sex_edit.getCheckedRadioButtonId());
                            String selsex = radioButtonid.getText().toString();
                            values.put("sex", selsex);
                            // Row for idarray index 12; p13name is refreshed only on success.
                            boolean flag = db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(12));
                            if (flag) {
                                p13name.setText(fname_edit.getText().toString().trim() + " " + lname_edit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(alertLayout);
                builder.create().show();
            }
        });
        p14cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Player fourteen's dialog: the last slot of group two.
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

                // idarray index 13 is player fourteen, the last member of group two.
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(13));
                for (int j = 0; j < jsonArray.length(); j++) {
                    try {
                        JSONObject obj = jsonArray.getJSONObject(j);
                        fname_edit.setText(obj.getString("first_name"));
                        lname_edit.setText(obj.getString("last_name"));
                        age_edit.setText(obj.getString("age"));
                        String sex = obj.getString("sex");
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

                // Added after the stored values are loaded.
                fname_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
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
                        EditText editText = (EditText) age_edit;
                        String getAgeNo = editText.getText().toString().trim();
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

                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EditText editText = (EditText) age_edit;
                        String getAgeNo = editText.getText().toString().trim();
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
                            RadioButton radioButtonid = (RadioButton) sex_edit.findViewById(sex_edit.getCheckedRadioButtonId());
                            String selsex = radioButtonid.getText().toString();
                            values.put("sex", selsex);
                            // Row for idarray index 13; p14name is refreshed only on success.
                            boolean flag = db.updateplayerdata(db.getWritableDatabase(), "player", values, idarray.get(13));
                            if (flag) {
                                p14name.setText(fname_edit.getText().toString().trim() + " " + lname_edit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(alertLayout);
                builder.create().show();
            }
        });
        gamecropsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This calls the method named gamecropsubmit, not the button field of the same
                // name.
                gamecropsubmit();
            }
        });
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the language items that onOptionsItemSelected handles.
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.item1:
                //hindi lang//
                editor.putString("langselection", "Hindi");
                // commit writes synchronously, so the choice is stored before the views are
                // relabeled and is what onCreateView reads from langselection next time.
                editor.commit();
                // "hn" is the code this class pairs with the "Hindi" preference value.
                updateViews("hn");
                return true;
            case R.id.item2:
                //english lang//
                editor.putString("langselection", "English");
                // Stored as "English", the only value onCreateView maps to "en".
                editor.commit();
                updateViews("en");
                return true;
            default:
                // Items other than the two language entries go to the default handling.
                return super.onOptionsItemSelected(item);
        }
    }

    //Changing language of the views//
    private void updateViews(String languageToLoad) {
        // Resources come from a context that LocaleHelper has switched to the given code; this
        // class passes only "en" or "hn". The amount lines, round label, headers, submit button
        // and title are relabeled, while irrigation lines and player names keep their text.
        Resources resources = LocaleHelper.setLocale(getActivity(), languageToLoad).getResources();

        // Replaces the temporary title set at the start of onCreateView.
        getActivity().setTitle(resources.getString(R.string.cropsel));
        cropgroup1txt.setText(resources.getString(R.string.amtg1det));
        cropgroup2txt.setText(resources.getString(R.string.amtg2det));
        cropRoundCounttxt.setText(resources.getString(R.string.amtroundcnt));
        gamecropsubmit.setText(resources.getString(R.string.subbtn));

        // With one group, al_amt holds a single entry. g1amt is set first, then get(1) throws, and
        // the catch leaves g2amt with its earlier text.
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
}
