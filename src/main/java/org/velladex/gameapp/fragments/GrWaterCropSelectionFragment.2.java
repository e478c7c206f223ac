package org.velladex.gameapp.fragments;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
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
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.database.GroundWaterDataBaseHandler;
import org.velladex.gameapp.pojo.GroupPlayers;

/**
 * Screen where each player in up to three groups of five chooses between crop A and crop B for the
 * current round. It also lets the facilitator edit a player's details, and decides from last
 * round's remaining water which groups still play or whether the game moves to its summary.
 */
public class GrWaterCropSelectionFragment extends Fragment {

    private RadioButton g1p1r1, g1p1r2, g1p2r1, g1p2r2, g1p3r1, g1p3r2, g1p4r1, g1p4r2, g1p5r1, g1p5r2, g2p1r1, g2p1r2, g2p2r1, g2p2r2, g2p3r1, g2p3r2, g2p4r1, g2p4r2, g2p5r1, g2p5r2, g3p1r1, g3p1r2, g3p2r1, g3p2r2;
    private RadioButton g3p3r1, g3p3r2, g3p4r1, g3p4r2, g3p5r1, g3p5r2;
    private String userId, offlineCommunityId, groupPlayers, group_id;
    private SharedPreferences preferences;
    private String cropA, cropB;
    private String playerRoundNo;
    private TextView roundCount;
    /**
     * Player ids in the order they appear in the group JSON. Index i belongs to label t(i+1) and
     * edit icon p(i+1).
     */
    private ArrayList<String> idarray = new ArrayList<>();
    /**
     * Display names read back from the database for each id in idarray, in the same order.
     */
    private ArrayList<String> afterchangenameList = new ArrayList<>();
    private ArrayList<String> groupid_array = new ArrayList<>();
    private ArrayList<String> ar = new ArrayList<>();
    private RadioButton p1rb, p2rb, p3rb, p4rb, p5rb, p6rb, p7rb, p8rb, p9rb, p10rb;
    private RadioButton p11rb, p12rb, p13rb, p14rb, p15rb;
    private TextView group1dettxt, group2dettxt, group3dettxt, p1error, p2error, p3error, p4error, p5error, p6error, p7error, p8error, p9error, p10error;
    private TextView p11error, p12error, p13error, p14error, p15error;
    /**
     * The round number parsed from the arguments.
     */
    int count;
    String groupCount;
    private GroundWaterDataBaseHandler db;
    private RadioGroup p1rg;
    private RadioGroup p2rg;
    private RadioGroup p3rg;
    private RadioGroup p4rg;
    private RadioGroup p5rg;
    private RadioGroup p6rg;
    private RadioGroup p7rg;
    private RadioGroup p8rg;
    private RadioGroup p9rg;
    private RadioGroup p10rg;
    private RadioGroup p11rg;
    private RadioGroup p12rg;
    private RadioGroup p13rg;
    private RadioGroup p14rg;
    private RadioGroup p15rg;
    private ImageView p1cropNameEdit, p2cropNameEdit, p3cropNameEdit, p4cropNameEdit, p5cropNameEdit, p6cropNameEdit, p7cropNameEdit, p8cropNameEdit, p9cropNameEdit, p10cropNameEdit;
    private ImageView p11cropNameEdit, p12cropNameEdit, p13cropNameEdit, p14cropNameEdit, p15cropNameEdit;
    private LinearLayout g1cropLayout, g2cropLayout, g3cropLayout;
    private Button cropSelectSubmit, finalresultBtn;
    private String selectLang;
    private SharedPreferences.Editor editor;
    /**
     * Remaining water per group from the previous round, with index 0 for group 1.
     */
    private List<String> remwater_array = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gr_water_crop_selection, container, false);

        // The title is set in English before the language is applied. updateViews below does not
        // receive it.
        getActivity().setTitle("Crop choice decisions");

        db = new GroundWaterDataBaseHandler(getActivity());
        cropSelectSubmit = (Button) view.findViewById(R.id.grcropselSubBtn);
        finalresultBtn = (Button) view.findViewById(R.id.grcropfinalSubBtn);
        g1cropLayout = (LinearLayout) view.findViewById(R.id.grGroup1cropLayout);
        g2cropLayout = (LinearLayout) view.findViewById(R.id.grGroup2cropLayout);
        g3cropLayout = (LinearLayout) view.findViewById(R.id.grGroup3cropLayout);
        group1dettxt = (TextView) view.findViewById(R.id.grcropgroup1dettxt);
        group2dettxt = (TextView) view.findViewById(R.id.grcropgroup2dettxt);
        group3dettxt = (TextView) view.findViewById(R.id.grcropgroup3dettxt);
        final TextView t1 = (TextView) view.findViewById(R.id.grg1p1);
        final TextView t2 = (TextView) view.findViewById(R.id.grg1p2);
        final TextView t3 = (TextView) view.findViewById(R.id.grg1p3);
        final TextView t4 = (TextView) view.findViewById(R.id.grg1p4);
        final TextView t5 = (TextView) view.findViewById(R.id.grg1p5);
        final TextView t6 = (TextView) view.findViewById(R.id.grg2p1);
        final TextView t7 = (TextView) view.findViewById(R.id.grg2p2);
        final TextView t8 = (TextView) view.findViewById(R.id.grg2p3);
        final TextView t9 = (TextView) view.findViewById(R.id.grg2p4);
        final TextView t10 = (TextView) view.findViewById(R.id.grg2p5);
        final TextView t11 = (TextView) view.findViewById(R.id.grg3p1);
        final TextView t12 = (TextView) view.findViewById(R.id.grg3p2);
        final TextView t13 = (TextView) view.findViewById(R.id.grg3p3);
        final TextView t14 = (TextView) view.findViewById(R.id.grg3p4);
        final TextView t15 = (TextView) view.findViewById(R.id.grg3p5);

        // Shows "Round No : " followed by the round number when arguments are present.
        roundCount = (TextView) view.findViewById(R.id.gramtroundcount);


        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        // Each preference defaults to an empty string when unset. An empty offline community id is
        // passed as is to the database lookups below.
        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("grofflinecommunityId", "");
        groupPlayers = preferences.getString("grofflinegroupplayers", "");
        selectLang = preferences.getString("langselection", "");


        // Without arguments, playerRoundNo stays null and the round label keeps its layout text.
        Bundle bundle = getArguments();
        if (bundle != null) {
            playerRoundNo = bundle.getString("roundNumber");
            roundCount.setText("Round No : " + playerRoundNo);
        }

        // The number of groups in this community, as text ("1" to "3"). The visibility branches
        // below compare against it.
        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);
        // The round number arrives as text in the "roundNumber" argument and drives every branch
        // below. It must be a whole number; a missing or non-numeric value makes parseInt throw
        // before any view is set up.
        count = Integer.parseInt(playerRoundNo);

        // Only a stored value equal to "English", ignoring case, selects "en". Every other value,
        // including the empty default, selects "hn".
        if (selectLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }


        p1rg = (RadioGroup) view.findViewById(R.id.grplayer1rg);
        p2rg = (RadioGroup) view.findViewById(R.id.grplayer2rg);
        p3rg = (RadioGroup) view.findViewById(R.id.grplayer3rg);
        p4rg = (RadioGroup) view.findViewById(R.id.grplayer4rg);
        p5rg = (RadioGroup) view.findViewById(R.id.grplayer5rg);
        p6rg = (RadioGroup) view.findViewById(R.id.grplayer6rg);
        p7rg = (RadioGroup) view.findViewById(R.id.grplayer7rg);
        p8rg = (RadioGroup) view.findViewById(R.id.grplayer8rg);
        p9rg = (RadioGroup) view.findViewById(R.id.grplayer9rg);
        p10rg = (RadioGroup) view.findViewById(R.id.grplayer10rg);
        p11rg = (RadioGroup) view.findViewById(R.id.grplayer11rg);
        p12rg = (RadioGroup) view.findViewById(R.id.grplayer12rg);
        p13rg = (RadioGroup) view.findViewById(R.id.grplayer13rg);
        p14rg = (RadioGroup) view.findViewById(R.id.grplayer14rg);
        p15rg = (RadioGroup) view.findViewById(R.id.grplayer15rg);

        p1cropNameEdit = (ImageView) view.findViewById(R.id.grp1edit);
        p2cropNameEdit = (ImageView) view.findViewById(R.id.grp2edit);
        p3cropNameEdit = (ImageView) view.findViewById(R.id.grp3edit);
        p4cropNameEdit = (ImageView) view.findViewById(R.id.grp4edit);
        p5cropNameEdit = (ImageView) view.findViewById(R.id.grp5edit);
        p6cropNameEdit = (ImageView) view.findViewById(R.id.grp6edit);
        p7cropNameEdit = (ImageView) view.findViewById(R.id.grp7edit);
        p8cropNameEdit = (ImageView) view.findViewById(R.id.grp8edit);
        p9cropNameEdit = (ImageView) view.findViewById(R.id.grp9edit);
        p10cropNameEdit = (ImageView) view.findViewById(R.id.grp10edit);
        p11cropNameEdit = (ImageView) view.findViewById(R.id.grp11edit);
        p12cropNameEdit = (ImageView) view.findViewById(R.id.grp12edit);
        p13cropNameEdit = (ImageView) view.findViewById(R.id.grp13edit);
        p14cropNameEdit = (ImageView) view.findViewById(R.id.grp14edit);
        p15cropNameEdit = (ImageView) view.findViewById(R.id.grp15edit);

        // Only crop_A and crop_B from the last row are kept, because each pass overwrites the
        // previous one. With no rows both stay null.
        Cursor communitycropData = db.getCommunitycropData(offlineCommunityId);
        if (communitycropData != null) {
            communitycropData.moveToFirst();
            for (int i = 0; i < communitycropData.getCount(); i++) {
                cropA = communitycropData.getString(communitycropData.getColumnIndex("crop_A"));
                cropB = communitycropData.getString(communitycropData.getColumnIndex("crop_B"));
                communitycropData.moveToNext();
            }

        }

        g1p1r1 = (RadioButton) view.findViewById(R.id.grg1p1r1);
        g1p1r2 = (RadioButton) view.findViewById(R.id.grg1p1r2);
        g1p2r1 = (RadioButton) view.findViewById(R.id.grg1p2r1);
        g1p2r2 = (RadioButton) view.findViewById(R.id.grg1p2r2);
        g1p3r1 = (RadioButton) view.findViewById(R.id.grg1p3r1);
        g1p3r2 = (RadioButton) view.findViewById(R.id.grg1p3r2);
        g1p4r1 = (RadioButton) view.findViewById(R.id.grg1p4r1);
        g1p4r2 = (RadioButton) view.findViewById(R.id.grg1p4r2);
        g1p5r1 = (RadioButton) view.findViewById(R.id.grg1p5r1);
        g1p5r2 = (RadioButton) view.findViewById(R.id.grg1p5r2);

        g2p1r1 = (RadioButton) view.findViewById(R.id.grg2p1r1);
        g2p1r2 = (RadioButton) view.findViewById(R.id.grg2p1r2);
        g2p2r1 = (RadioButton) view.findViewById(R.id.grg2p2r1);
        g2p2r2 = (RadioButton) view.findViewById(R.id.grg2p2r2);
        g2p3r1 = (RadioButton) view.findViewById(R.id.grg2p3r1);
        g2p3r2 = (RadioButton) view.findViewById(R.id.grg2p3r2);
        g2p4r1 = (RadioButton) view.findViewById(R.id.grg2p4r1);
        g2p4r2 = (RadioButton) view.findViewById(R.id.grg2p4r2);
        g2p5r1 = (RadioButton) view.findViewById(R.id.grg2p5r1);
        g2p5r2 = (RadioButton) view.findViewById(R.id.grg2p5r2);

        g3p1r1 = (RadioButton) view.findViewById(R.id.grg3p1r1);
        g3p1r2 = (RadioButton) view.findViewById(R.id.grg3p1r2);
        g3p2r1 = (RadioButton) view.findViewById(R.id.grg3p2r1);
        g3p2r2 = (RadioButton) view.findViewById(R.id.grg3p2r2);
        g3p3r1 = (RadioButton) view.findViewById(R.id.grg3p3r1);
        g3p3r2 = (RadioButton) view.findViewById(R.id.grg3p3r2);
        g3p4r1 = (RadioButton) view.findViewById(R.id.grg3p4r1);
        g3p4r2 = (RadioButton) view.findViewById(R.id.grg3p4r2);
        g3p5r1 = (RadioButton) view.findViewById(R.id.grg3p5r1);
        g3p5r2 = (RadioButton) view.findViewById(R.id.grg3p5r2);

        // Every player sees the same pair. The first button of each player is crop A and the
        // second is crop B.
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

        g3p1r1.setText(cropA);
        g3p1r2.setText(cropB);
        g3p2r1.setText(cropA);
        g3p2r2.setText(cropB);
        g3p3r1.setText(cropA);
        g3p3r2.setText(cropB);
        g3p4r1.setText(cropA);
        g3p4r2.setText(cropB);
        g3p5r1.setText(cropA);
        g3p5r2.setText(cropB);


        // Add Crop choice error textviews
        p1error = (TextView) view.findViewById(R.id.grp1croperror);
        p2error = (TextView) view.findViewById(R.id.grp2croperror);
        p3error = (TextView) view.findViewById(R.id.grp3croperror);
        p4error = (TextView) view.findViewById(R.id.grp4croperror);
        p5error = (TextView) view.findViewById(R.id.grp5croperror);
        p6error = (TextView) view.findViewById(R.id.grp6croperror);
        p7error = (TextView) view.findViewById(R.id.grp7croperror);
        p8error = (TextView) view.findViewById(R.id.grp8croperror);
        p9error = (TextView) view.findViewById(R.id.grp9croperror);
        p10error = (TextView) view.findViewById(R.id.grp10croperror);
        p11error = (TextView) view.findViewById(R.id.grp11croperror);
        p12error = (TextView) view.findViewById(R.id.grp12croperror);
        p13error = (TextView) view.findViewById(R.id.grp13croperror);
        p14error = (TextView) view.findViewById(R.id.grp14croperror);
        p15error = (TextView) view.findViewById(R.id.grp15croperror);



        // Round 1 shows every group present without looking at water, because no earlier round
        // exists. The final result button is left at its layout visibility.
        if (count == 1) {
            cropSelectSubmit.setVisibility(View.VISIBLE);
            // groupCount is compared as text. Values other than "1", "2" or "3" match no branch
            // and leave the group layouts as the layout file sets them.
            if (groupCount.equalsIgnoreCase("1")) {
                g1cropLayout.setVisibility(View.VISIBLE);
                g2cropLayout.setVisibility(View.GONE);
                g3cropLayout.setVisibility(View.GONE);
            } else if (groupCount.equalsIgnoreCase("2")) {
                g1cropLayout.setVisibility(View.VISIBLE);
                g2cropLayout.setVisibility(View.VISIBLE);
                g3cropLayout.setVisibility(View.GONE);
            } else if (groupCount.equalsIgnoreCase("3")) {
                g1cropLayout.setVisibility(View.VISIBLE);
                g2cropLayout.setVisibility(View.VISIBLE);
                g3cropLayout.setVisibility(View.VISIBLE);
            }
        }else if (count == 6) {
            cropSelectSubmit.setVisibility(View.VISIBLE);
            if (groupCount.equalsIgnoreCase("1")) {
                g1cropLayout.setVisibility(View.VISIBLE);
                g2cropLayout.setVisibility(View.GONE);
                g3cropLayout.setVisibility(View.GONE);
            } else if (groupCount.equalsIgnoreCase("2")) {
                g1cropLayout.setVisibility(View.VISIBLE);
                g2cropLayout.setVisibility(View.VISIBLE);
                g3cropLayout.setVisibility(View.GONE);
            } else if (groupCount.equalsIgnoreCase("3")) {
                g1cropLayout.setVisibility(View.VISIBLE);
                g2cropLayout.setVisibility(View.VISIBLE);
                g3cropLayout.setVisibility(View.VISIBLE);
            }
        }




        else if (count > 1) {
            // Reads the remaining water recorded for the previous round: round 4 reads round 3's
            // values. One entry is expected per group, with index 0 for group 1, 1 for group 2 and
            // 2 for group 3. Each entry is parsed as a whole number, so the list must hold at
            // least as many entries as groupCount says.
            remwater_array=db.getreallastwaterData(offlineCommunityId,String.valueOf(count-1));

            if (groupCount.equalsIgnoreCase("1")) {

                g2cropLayout.setVisibility(View.GONE);
                g3cropLayout.setVisibility(View.GONE);
                // A group is out once its remaining water is 10 or less: 10 hides the group, 11
                // keeps it. With one group, reaching the limit ends the game. The final result
                // button then replaces the submit button.
                if (Integer.parseInt(remwater_array.get(0)) <= 10) {
                    g1cropLayout.setVisibility(View.GONE);
                    finalresultBtn.setVisibility(View.VISIBLE);
                    cropSelectSubmit.setVisibility(View.GONE);
                } else {
                    g1cropLayout.setVisibility(View.VISIBLE);
                    finalresultBtn.setVisibility(View.GONE);
                    cropSelectSubmit.setVisibility(View.VISIBLE);
                }

            } else if (groupCount.equalsIgnoreCase("2")) {

                // Both groups at or below 10 ends the game. This case has to be tested before the
                // two single-group cases below, or either of those would catch it and still show
                // the submit button.
                if (Integer.parseInt(remwater_array.get(0)) <= 10 && Integer.parseInt(remwater_array.get(1)) <= 10) {
                    g1cropLayout.setVisibility(View.GONE);
                    g2cropLayout.setVisibility(View.GONE);
                    g3cropLayout.setVisibility(View.GONE);
                    finalresultBtn.setVisibility(View.VISIBLE);
                    cropSelectSubmit.setVisibility(View.GONE);
                } else if (Integer.parseInt(remwater_array.get(0)) <= 10) {
                    g1cropLayout.setVisibility(View.GONE);
                    g2cropLayout.setVisibility(View.VISIBLE);
                    g3cropLayout.setVisibility(View.GONE);
                    finalresultBtn.setVisibility(View.GONE);
                    cropSelectSubmit.setVisibility(View.VISIBLE);
                } else if (Integer.parseInt(remwater_array.get(1)) <= 10) {
                    g1cropLayout.setVisibility(View.VISIBLE);
                    g2cropLayout.setVisibility(View.GONE);
                    g3cropLayout.setVisibility(View.GONE);
                    finalresultBtn.setVisibility(View.GONE);
                    cropSelectSubmit.setVisibility(View.VISIBLE);
                } else {
                    g1cropLayout.setVisibility(View.VISIBLE);
                    g2cropLayout.setVisibility(View.VISIBLE);
                    g3cropLayout.setVisibility(View.GONE);
                    finalresultBtn.setVisibility(View.GONE);
                    cropSelectSubmit.setVisibility(View.VISIBLE);
                }

            } else if (groupCount.equalsIgnoreCase("3")) {

                // With three groups the checks run from most groups out to fewest: all three, then
                // each pair, then each single group, then none. The order matters. If the
                // single-group checks came first, a round where groups 1 and 2 are both at 10
                // would match "group 1 only" and wrongly keep group 2 visible.
                if (Integer.parseInt(remwater_array.get(0)) <= 10 && Integer.parseInt(remwater_array.get(1)) <= 10 && Integer.parseInt(remwater_array.get(2)) <= 10) {
                    g1cropLayout.setVisibility(View.GONE);
                    g2cropLayout.setVisibility(View.GONE);
                    g3cropLayout.setVisibility(View.GONE);
                    finalresultBtn.setVisibility(View.VISIBLE);
                    cropSelectSubmit.setVisibility(View.GONE);
                } else if (Integer.parseInt(remwater_array.get(0)) <= 10 && Integer.parseInt(remwater_array.get(1)) <= 10) {
                    g1cropLayout.setVisibility(View.GONE);
                    g2cropLayout.setVisibility(View.GONE);
                    g3cropLayout.setVisibility(View.VISIBLE);
                    finalresultBtn.setVisibility(View.GONE);
                    cropSelectSubmit.setVisibility(View.VISIBLE);
                } else if (Integer.parseInt(remwater_array.get(0)) <= 10 && Integer.parseInt(remwater_array.get(2)) <= 10) {
                    g1cropLayout.setVisibility(View.GONE);
                    g2cropLayout.setVisibility(View.VISIBLE);
                    g3cropLayout.setVisibility(View.GONE);
                    finalresultBtn.setVisibility(View.GONE);
                    cropSelectSubmit.setVisibility(View.VISIBLE);
                } else if (Integer.parseInt(remwater_array.get(1)) <= 10 && Integer.parseInt(remwater_array.get(2)) <= 10) {
                    g1cropLayout.setVisibility(View.VISIBLE);
                    g2cropLayout.setVisibility(View.GONE);
                    g3cropLayout.setVisibility(View.GONE);
                    finalresultBtn.setVisibility(View.GONE);
                    cropSelectSubmit.setVisibility(View.VISIBLE);
                } else if (Integer.parseInt(remwater_array.get(0)) <= 10) {
                    g1cropLayout.setVisibility(View.GONE);
                    g2cropLayout.setVisibility(View.VISIBLE);
                    g3cropLayout.setVisibility(View.VISIBLE);
                    finalresultBtn.setVisibility(View.GONE);
                    cropSelectSubmit.setVisibility(View.VISIBLE);
                } else if (Integer.parseInt(remwater_array.get(1)) <= 10) {
                    g1cropLayout.setVisibility(View.VISIBLE);
                    g2cropLayout.setVisibility(View.GONE);
                    g3cropLayout.setVisibility(View.VISIBLE);
                    finalresultBtn.setVisibility(View.GONE);
                    cropSelectSubmit.setVisibility(View.VISIBLE);
                } else if (Integer.parseInt(remwater_array.get(2)) <= 10) {
                    g1cropLayout.setVisibility(View.VISIBLE);
                    g2cropLayout.setVisibility(View.VISIBLE);
                    g3cropLayout.setVisibility(View.GONE);
                    finalresultBtn.setVisibility(View.GONE);
                    cropSelectSubmit.setVisibility(View.VISIBLE);
                } else {
                    g1cropLayout.setVisibility(View.VISIBLE);
                    g2cropLayout.setVisibility(View.VISIBLE);
                    g3cropLayout.setVisibility(View.VISIBLE);
                    finalresultBtn.setVisibility(View.GONE);
                    cropSelectSubmit.setVisibility(View.VISIBLE);
                }
            }

        }


        try {
            // The "grofflinegroupplayers" preference holds JSON with a "groupsdata" array of
            // groups. When it is empty, this constructor throws JSONException, the handler at the
            // end catches it, and every player label keeps its layout text.
            JSONObject jsonObject = new JSONObject(groupPlayers);
            JSONArray groupsdata = jsonObject.getJSONArray("groupsdata");
            for (int i = 0; i < groupsdata.length(); i++) {
                JSONObject jsonObject1 = groupsdata.getJSONObject(i);
                Log.e("GA---------------L", String.valueOf(groupsdata.length()));

                // Groups without "group_id" add nothing to groupid_array, so that list can be
                // shorter than groupsdata.
                boolean group_flag = jsonObject1.has("group_id");
                if (group_flag == true) {

                    group_id = jsonObject1.getString("group_id");
                    if (group_id.equals(null) && group_id.equals("null")) {
                        groupid_array.add("0");
                    } else {
                        groupid_array.add(group_id);
                    }
                }

                // Players are collected across all groups in JSON order. idarray index 0 to 4 is
                // group 1, 5 to 9 is group 2 and 10 to 14 is group 3, matching t1 to t15 and the
                // fifteen edit icons.
                boolean totalmember = jsonObject1.has("totalmembers");
                if (totalmember == true) {

                    // getString returns the text form of "totalmembers" whether it holds a JSON
                    // array or a string of JSON, and re-parsing accepts both.
                    String totalmembers = jsonObject1.getString("totalmembers");
                    JSONArray players = new JSONArray(totalmembers);
                    for (int j = 0; j < players.length(); j++) {
                        JSONObject jsonObject2 = players.getJSONObject(j);
                        Log.e("GA 2---------------L", String.valueOf(players.length()));

                        GroupPlayers groupPlayers = new GroupPlayers();
                        groupPlayers.setPlayer_id(jsonObject2.getString("player_id"));
                        groupPlayers.setFirst_name(jsonObject2.getString("first_name"));
                        groupPlayers.setLast_name(jsonObject2.getString("last_name"));
                        Log.e("GA ---names----------", jsonObject2.getString("first_name"));
                        ar.add(jsonObject2.getString("first_name") + " " + jsonObject2.getString("last_name"));
                        // idarray positions are the link between this list, the name labels and
                        // the edit dialogs. Dialog k reads and writes idarray.get(k - 1).
                        idarray.add(jsonObject2.getString("player_id"));

                    }

                }
            }
            Log.e("Ar-Size", String.valueOf(ar.size()));

            // The labels show the names stored in the database for each player id, not the names
            // from the preference JSON. That way an edit saved in an earlier visit appears here.
            // Each id adds one entry per row returned, so labels line up with idarray only when
            // every id yields exactly one row.
            for (int i = 0; i < idarray.size(); i++) {
                JSONArray editPlayerName = db.getEditPlayerName(idarray.get(i));
                for (int j = 0; j < editPlayerName.length(); j++) {
                    try {
                        JSONObject jsonObject1 = editPlayerName.getJSONObject(j);
                        // Built as first name, a space, then last name. This is the same format
                        // the edit dialogs write back into the labels after a successful update.
                        afterchangenameList.add(jsonObject1.getString("first_name") + " " + jsonObject1.getString("last_name"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // The first five names are read without a size check, so at least five entries are
            // required. A shorter list throws IndexOutOfBoundsException, which the JSONException
            // handler below does not catch.
            t1.setText(afterchangenameList.get(0));
            t2.setText(afterchangenameList.get(1));
            t3.setText(afterchangenameList.get(2));
            t4.setText(afterchangenameList.get(3));
            t5.setText(afterchangenameList.get(4));
            // Players are laid out five per group. More than five names is taken to mean group 2
            // is full, so indexes 5 to 9 must all exist.
            if (afterchangenameList.size() > 5) {
                t6.setText(afterchangenameList.get(5));
                t7.setText(afterchangenameList.get(6));
                t8.setText(afterchangenameList.get(7));
                t9.setText(afterchangenameList.get(8));
                t10.setText(afterchangenameList.get(9));
            }
            // More than ten names is taken to mean group 3 is full, with indexes 10 to 14.
            if (afterchangenameList.size() > 10) {
                t11.setText(afterchangenameList.get(10));
                t12.setText(afterchangenameList.get(11));
                t13.setText(afterchangenameList.get(12));
                t14.setText(afterchangenameList.get(13));
                t15.setText(afterchangenameList.get(14));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //Radio button listener
        p1rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Holds the button now checked for player 1. When the group is cleared, checkedId
                // is -1, this becomes null and the toast asks for a choice.
                p1rb = (RadioButton) group.findViewById(checkedId);
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop",
                            Toast.LENGTH_SHORT).show();
                }

                // Hides the player's crop error as soon as any crop is picked. Clearing the group
                // does not bring the error back.
                if (null != p1rb) {
                    p1error.setVisibility(View.GONE);
                }

            }
        });

        p2rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Same as player 1, for player 2 of group 1.
                p2rb = (RadioButton) group.findViewById(checkedId);
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop",
                            Toast.LENGTH_SHORT).show();
                }

                if (null != p2rb) {
                    p2error.setVisibility(View.GONE);
                }

            }
        });

        p3rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Same as player 1, for player 3 of group 1.
                p3rb = (RadioButton) group.findViewById(checkedId);
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop",
                            Toast.LENGTH_SHORT).show();
                }

                if (null != p3rb) {
                    p3error.setVisibility(View.GONE);
                }

            }
        });

        p4rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Same as player 1, for player 4 of group 1.
                p4rb = (RadioButton) group.findViewById(checkedId);
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop",
                            Toast.LENGTH_SHORT).show();
                }

                if (null != p4rb) {
                    p4error.setVisibility(View.GONE);
                }

            }
        });

        p5rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Same as player 1, for player 5 of group 1.
                p5rb = (RadioButton) group.findViewById(checkedId);
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop",
                            Toast.LENGTH_SHORT).show();
                }

                if (null != p5rb) {
                    p5error.setVisibility(View.GONE);
                }
            }
        });

        p6rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Player 6 is the first player of group 2.
                p6rb = (RadioButton) group.findViewById(checkedId);
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop",
                            Toast.LENGTH_SHORT).show();
                }

                if (null != p6rb) {
                    p6error.setVisibility(View.GONE);
                }

            }
        });

        p7rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Player 7, the second player of group 2.
                p7rb = (RadioButton) group.findViewById(checkedId);
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop",
                            Toast.LENGTH_SHORT).show();
                }

                if (null != p7rb) {
                    p7error.setVisibility(View.GONE);
                }

            }
        });

        p8rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Player 8, the third player of group 2.
                p8rb = (RadioButton) group.findViewById(checkedId);
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop",
                            Toast.LENGTH_SHORT).show();
                }

                if (null != p8rb) {
                    p8error.setVisibility(View.GONE);
                }

            }
        });

        p9rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Player 9, the fourth player of group 2.
                p9rb = (RadioButton) group.findViewById(checkedId);
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop",
                            Toast.LENGTH_SHORT).show();
                }

                if (null != p9rb) {
                    p9error.setVisibility(View.GONE);
                }

            }
        });

        p10rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Player 10, the last player of group 2.
                p10rb = (RadioButton) group.findViewById(checkedId);
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop",
                            Toast.LENGTH_SHORT).show();
                }

                if (null != p10rb) {
                    p10error.setVisibility(View.GONE);
                }

            }
        });

        p11rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Player 11 is the first player of group 3.
                p11rb = (RadioButton) group.findViewById(checkedId);
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop",
                            Toast.LENGTH_SHORT).show();
                }

                if (null != p11rb) {
                    p11error.setVisibility(View.GONE);
                }

            }
        });

        p12rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Player 12, the second player of group 3.
                p12rb = (RadioButton) group.findViewById(checkedId);
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop",
                            Toast.LENGTH_SHORT).show();
                }

                if (null != p12rb) {
                    p12error.setVisibility(View.GONE);
                }

            }
        });

        p13rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Player 13, the third player of group 3.
                p13rb = (RadioButton) group.findViewById(checkedId);
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop",
                            Toast.LENGTH_SHORT).show();
                }

                if (null != p13rb) {
                    p13error.setVisibility(View.GONE);
                }

            }
        });

        p14rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Player 14, the fourth player of group 3.
                p14rb = (RadioButton) group.findViewById(checkedId);
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop",
                            Toast.LENGTH_SHORT).show();
                }

                if (null != p14rb) {
                    p14error.setVisibility(View.GONE);
                }

            }
        });


        p15rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Player 15, the last player of group 3.
                p15rb = (RadioButton) group.findViewById(checkedId);
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "Please Select Crop",
                            Toast.LENGTH_SHORT).show();
                }

                if (null != p15rb) {
                    p15error.setVisibility(View.GONE);
                }

            }
        });


        // Opens the detail editor for player 1 (idarray index 0, label t1). The fourteen listeners
        // below repeat this dialog and differ only in that index and label.
        p1cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                // The back key and outside touches do not close the dialog; only Submit and Cancel
                // do.
                dialog.setCancelable(false);
                // Inflated without a parent. setView near the end attaches it to the dialog.
                final View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);


                final EditText fnameEdittext = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                final EditText lnameedittext = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                final EditText ageedittext = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                final EditText equalEdittext = (EditText) dialogView.findViewById(R.id.eduedittxt);
                final RadioGroup maleFemalerg = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                final RadioButton maleRadiobtn = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                final RadioButton femaleRadiobtn = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                final TextView ageerrtxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                final TextView fnameerrtxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);


                // Prefills the fields from the stored player row. If several rows come back, the
                // last one wins. With none, the fields start empty and neither sex option is
                // checked.
                JSONArray editPlayerName = db.getEditPlayerName(idarray.get(0));
                for (int i = 0; i < editPlayerName.length(); i++) {
                    try {
                        JSONObject jsonObject1 = editPlayerName.getJSONObject(i);
                        fnameEdittext.setText(jsonObject1.getString("first_name"));
                        lnameedittext.setText(jsonObject1.getString("last_name"));
                        ageedittext.setText(jsonObject1.getString("age"));
                        // Any stored sex other than "Male", ignoring case, checks the female
                        // option.
                        if (jsonObject1.getString("sex").equalsIgnoreCase("Male")) {
                            maleRadiobtn.setChecked(true);
                        } else {
                            femaleRadiobtn.setChecked(true);
                        }
                        equalEdittext.setText(jsonObject1.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                fnameEdittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Live check on the first name. Empty shows one message, 1 to 50
                        // characters clears the error, and 51 or more shows the length message.
                        if(s.length()==0){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("Please Provide First Name");
                        }else if (s.length() >= 1 && s.length() <= 50){
                            fnameerrtxt.setVisibility(View.GONE);
                        }else{
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("First name must be between 1 to 50 characters");
                        }
                    }
                });

                ageedittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // An empty age field is treated as "0", which counts as no age given and
                        // is accepted.
                        String age = ageedittext.getText().toString().trim();
                        if (age.equalsIgnoreCase("")) {
                            age = "0";
                        }
                        // Accepted ages are exactly "0" or numbers from 14 to 100 inclusive. For
                        // example, 13 shows the error, while 14 and 100 clear it, and 100.5 shows
                        // it again. Only the literal "0" is exempt, so "00" parses to 0 and fails
                        // the range.
                        if (age.equalsIgnoreCase("0") || !(Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                            ageerrtxt.setVisibility(View.GONE);
                        } else {
                            ageerrtxt.setVisibility(View.VISIBLE);
                            ageerrtxt.setText("Please enter age between 14 to 100");
                        }
                    }
                });


                //set update button
                dialog.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The same empty-to-"0" substitution as the live check. It only affects
                        // validation; the stored age comes from the field itself.
                        String age1 = ageedittext.getText().toString().trim();
                        String fn = fnameEdittext.getText().toString();
                        if (age1.equalsIgnoreCase("")) {
                            age1 = "0";
                        }

                        // The first name checks run before the age check, so a bad name shows only
                        // the name message even when the age is also out of range.
                        if (TextUtils.isEmpty(fn)){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }else if (!(fn.length() >= 1 && fn.length() <= 50)){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }else if (age1.equalsIgnoreCase("0")|| !(Double.parseDouble(age1) < 14 || Double.parseDouble(age1) > 100)) {ContentValues updatePlayerData = new ContentValues();
                            updatePlayerData.put("first_name", fnameEdittext.getText().toString().trim());
                            updatePlayerData.put("last_name", lnameedittext.getText().toString().trim());
                            // The raw trimmed field text is stored, so an empty age field is saved
                            // as empty rather than as "0".
                            updatePlayerData.put("age", ageedittext.getText().toString().trim());
                            updatePlayerData.put("highest_education", equalEdittext.getText().toString().trim());
                            // The stored sex is the checked button's label text. The prefill above
                            // compares against "Male", so the label and the stored values must
                            // agree.
                            RadioButton mr = (RadioButton) maleFemalerg.findViewById(maleFemalerg.getCheckedRadioButtonId());
                            updatePlayerData.put("sex", mr.getText().toString());
                            SQLiteDatabase grdb = db.getWritableDatabase();
                            // Updates the groundwater_player row for idarray index 0. The same
                            // index is read in the prefill above, so the two must change together.
                            boolean updateplayer = db.updateplayerdata(grdb, "groundwater_player", updatePlayerData, idarray.get(0));
                            if (updateplayer) {
                                // Refreshes the label in the same "first last" format used when
                                // the labels were first filled.
                                t1.setText(fnameEdittext.getText().toString().trim() + " " + lnameedittext.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            // Reached only when the name is valid and the age is outside 14 to
                            // 100.
                            ageerrtxt.setVisibility(View.VISIBLE);
                            ageerrtxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                //set cancel button
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Closes without saving. Fields edited in the dialog are discarded.
                        dialog.dismiss();
                    }
                });
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
            }
        });

        // Detail editor for player 2, using idarray index 1 and label t2.
        p2cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setCancelable(false);
                final View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);


                final EditText fnameEdittext = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                final EditText lnameedittext = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                final EditText ageedittext = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                final EditText equalEdittext = (EditText) dialogView.findViewById(R.id.eduedittxt);
                final RadioGroup maleFemalerg = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                final RadioButton maleRadiobtn = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                final RadioButton femaleRadiobtn = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                final TextView ageerrtxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                final TextView fnameerrtxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);


                // Prefill for idarray index 1; it must match the update below.
                JSONArray editPlayerName = db.getEditPlayerName(idarray.get(1));
                for (int i = 0; i < editPlayerName.length(); i++) {
                    try {
                        JSONObject jsonObject1 = editPlayerName.getJSONObject(i);
                        fnameEdittext.setText(jsonObject1.getString("first_name"));
                        lnameedittext.setText(jsonObject1.getString("last_name"));
                        ageedittext.setText(jsonObject1.getString("age"));
                        if (jsonObject1.getString("sex").equalsIgnoreCase("Male")) {
                            maleRadiobtn.setChecked(true);
                        } else {
                            femaleRadiobtn.setChecked(true);
                        }
                        equalEdittext.setText(jsonObject1.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                fnameEdittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if(s.length()==0){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("Please Provide First Name");
                        }else if (s.length() >= 1 && s.length() <= 50){
                            fnameerrtxt.setVisibility(View.GONE);
                        }else{
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("First name must be between 1 to 50 characters");
                        }
                    }
                });

                ageedittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String age = ageedittext.getText().toString().trim();
                        if (age.equalsIgnoreCase("")) {
                            age = "0";
                        }
                        if (age.equalsIgnoreCase("0") || !(Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                            ageerrtxt.setVisibility(View.GONE);
                        } else {
                            ageerrtxt.setVisibility(View.VISIBLE);
                            ageerrtxt.setText("Please enter age between 14 to 100");
                        }
                    }
                });


                //set update button
                dialog.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String age1 = ageedittext.getText().toString().trim();
                        String fn = fnameEdittext.getText().toString();
                        if (age1.equalsIgnoreCase("")) {
                            age1 = "0";
                        }

                        if (TextUtils.isEmpty(fn)){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }else if (!(fn.length() >= 1 && fn.length() <= 50)){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }else if (age1.equalsIgnoreCase("0")|| !(Double.parseDouble(age1) < 14 || Double.parseDouble(age1) > 100)) {ContentValues updatePlayerData = new ContentValues();
                            updatePlayerData.put("first_name", fnameEdittext.getText().toString().trim());
                            updatePlayerData.put("last_name", lnameedittext.getText().toString().trim());
                            updatePlayerData.put("age", ageedittext.getText().toString().trim());
                            updatePlayerData.put("highest_education", equalEdittext.getText().toString().trim());
                            RadioButton mr = (RadioButton) maleFemalerg.findViewById(maleFemalerg.getCheckedRadioButtonId());
                            updatePlayerData.put("sex", mr.getText().toString());
                            SQLiteDatabase grdb = db.getWritableDatabase();
                            // Saves to idarray index 1 and refreshes t2.
                            boolean updateplayer = db.updateplayerdata(grdb, "groundwater_player", updatePlayerData, idarray.get(1));
                            if (updateplayer) {
                                t2.setText(fnameEdittext.getText().toString().trim() + " " + lnameedittext.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            ageerrtxt.setVisibility(View.VISIBLE);
                            ageerrtxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                //set cancel button
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
            }
        });

        // Detail editor for player 3, using idarray index 2 and label t3.
        p3cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setCancelable(false);
                final View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);


                final EditText fnameEdittext = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                final EditText lnameedittext = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                final EditText ageedittext = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                final EditText equalEdittext = (EditText) dialogView.findViewById(R.id.eduedittxt);
                final RadioGroup maleFemalerg = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                final RadioButton maleRadiobtn = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                final RadioButton femaleRadiobtn = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                final TextView ageerrtxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                final TextView fnameerrtxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);


                // Prefill for idarray index 2; it must match the update below.
                JSONArray editPlayerName = db.getEditPlayerName(idarray.get(2));
                for (int i = 0; i < editPlayerName.length(); i++) {
                    try {
                        JSONObject jsonObject1 = editPlayerName.getJSONObject(i);
                        fnameEdittext.setText(jsonObject1.getString("first_name"));
                        lnameedittext.setText(jsonObject1.getString("last_name"));
                        ageedittext.setText(jsonObject1.getString("age"));
                        if (jsonObject1.getString("sex").equalsIgnoreCase("Male")) {
                            maleRadiobtn.setChecked(true);
                        } else {
                            femaleRadiobtn.setChecked(true);
                        }
                        equalEdittext.setText(jsonObject1.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                fnameEdittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if(s.length()==0){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("Please Provide First Name");
                        }else if (s.length() >= 1 && s.length() <= 50){
                            fnameerrtxt.setVisibility(View.GONE);
                        }else{
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("First name must be between 1 to 50 characters");
                        }
                    }
                });

                ageedittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String age = ageedittext.getText().toString().trim();
                        if (age.equalsIgnoreCase("")) {
                            age = "0";
                        }
                        if (age.equalsIgnoreCase("0") || !(Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                            ageerrtxt.setVisibility(View.GONE);
                        } else {
                            ageerrtxt.setVisibility(View.VISIBLE);
                            ageerrtxt.setText("Please enter age between 14 to 100");
                        }
                    }
                });


                //set update button
                dialog.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String age1 = ageedittext.getText().toString().trim();
                        String fn = fnameEdittext.getText().toString();
                        if (age1.equalsIgnoreCase("")) {
                            age1 = "0";
                        }

                        if (TextUtils.isEmpty(fn)){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }else if (!(fn.length() >= 1 && fn.length() <= 50)){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }else if (age1.equalsIgnoreCase("0")|| !(Double.parseDouble(age1) < 14 || Double.parseDouble(age1) > 100)) {ContentValues updatePlayerData = new ContentValues();
                            updatePlayerData.put("first_name", fnameEdittext.getText().toString().trim());
                            updatePlayerData.put("last_name", lnameedittext.getText().toString().trim());
                            updatePlayerData.put("age", ageedittext.getText().toString().trim());
                            updatePlayerData.put("highest_education", equalEdittext.getText().toString().trim());
                            RadioButton mr = (RadioButton) maleFemalerg.findViewById(maleFemalerg.getCheckedRadioButtonId());
                            updatePlayerData.put("sex", mr.getText().toString());
                            SQLiteDatabase grdb = db.getWritableDatabase();
                            // Saves to idarray index 2 and refreshes t3.
                            boolean updateplayer = db.updateplayerdata(grdb, "groundwater_player", updatePlayerData, idarray.get(2));
                            if (updateplayer) {
                                t3.setText(fnameEdittext.getText().toString().trim() + " " + lnameedittext.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            ageerrtxt.setVisibility(View.VISIBLE);
                            ageerrtxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                //set cancel button
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
            }
        });

        // Detail editor for player 4, using idarray index 3 and label t4.
        p4cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setCancelable(false);
                final View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);


                final EditText fnameEdittext = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                final EditText lnameedittext = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                final EditText ageedittext = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                final EditText equalEdittext = (EditText) dialogView.findViewById(R.id.eduedittxt);
                final RadioGroup maleFemalerg = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                final RadioButton maleRadiobtn = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                final RadioButton femaleRadiobtn = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                final TextView ageerrtxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                final TextView fnameerrtxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);


                // Prefill for idarray index 3; it must match the update below.
                JSONArray editPlayerName = db.getEditPlayerName(idarray.get(3));
                for (int i = 0; i < editPlayerName.length(); i++) {
                    try {
                        JSONObject jsonObject1 = editPlayerName.getJSONObject(i);
                        fnameEdittext.setText(jsonObject1.getString("first_name"));
                        lnameedittext.setText(jsonObject1.getString("last_name"));
                        ageedittext.setText(jsonObject1.getString("age"));
                        if (jsonObject1.getString("sex").equalsIgnoreCase("Male")) {
                            maleRadiobtn.setChecked(true);
                        } else {
                            femaleRadiobtn.setChecked(true);
                        }
                        equalEdittext.setText(jsonObject1.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                fnameEdittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if(s.length()==0){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("Please Provide First Name");
                        }else if (s.length() >= 1 && s.length() <= 50){
                            fnameerrtxt.setVisibility(View.GONE);
                        }else{
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("First name must be between 1 to 50 characters");
                        }
                    }
                });

                ageedittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String age = ageedittext.getText().toString().trim();
                        if (age.equalsIgnoreCase("")) {
                            age = "0";
                        }
                        if (age.equalsIgnoreCase("0") || !(Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                            ageerrtxt.setVisibility(View.GONE);
                        } else {
                            ageerrtxt.setVisibility(View.VISIBLE);
                            ageerrtxt.setText("Please enter age between 14 to 100");
                        }
                    }
                });


                //set update button
                dialog.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String age1 = ageedittext.getText().toString().trim();
                        String fn = fnameEdittext.getText().toString();
                        if (age1.equalsIgnoreCase("")) {
                            age1 = "0";
                        }

                        if (TextUtils.isEmpty(fn)){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }else if (!(fn.length() >= 1 && fn.length() <= 50)){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }else if (age1.equalsIgnoreCase("0")|| !(Double.parseDouble(age1) < 14 || Double.parseDouble(age1) > 100)) {ContentValues updatePlayerData = new ContentValues();
                            updatePlayerData.put("first_name", fnameEdittext.getText().toString().trim());
                            updatePlayerData.put("last_name", lnameedittext.getText().toString().trim());
                            updatePlayerData.put("age", ageedittext.getText().toString().trim());
                            updatePlayerData.put("highest_education", equalEdittext.getText().toString().trim());
                            RadioButton mr = (RadioButton) maleFemalerg.findViewById(maleFemalerg.getCheckedRadioButtonId());
                            updatePlayerData.put("sex", mr.getText().toString());
                            SQLiteDatabase grdb = db.getWritableDatabase();
                            // Saves to idarray index 3 and refreshes t4.
                            boolean updateplayer = db.updateplayerdata(grdb, "groundwater_player", updatePlayerData, idarray.get(3));
                            if (updateplayer) {
                                t4.setText(fnameEdittext.getText().toString().trim() + " " + lnameedittext.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            ageerrtxt.setVisibility(View.VISIBLE);
                            ageerrtxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                //set cancel button
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
            }
        });

        // Detail editor for player 5, the last of group 1, using idarray index 4 and label t5.
        p5cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setCancelable(false);
                final View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);


                final EditText fnameEdittext = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                final EditText lnameedittext = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                final EditText ageedittext = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                final EditText equalEdittext = (EditText) dialogView.findViewById(R.id.eduedittxt);
                final RadioGroup maleFemalerg = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                final RadioButton maleRadiobtn = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                final RadioButton femaleRadiobtn = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                final TextView ageerrtxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                final TextView fnameerrtxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);


                // Prefill for idarray index 4; it must match the update below.
                JSONArray editPlayerName = db.getEditPlayerName(idarray.get(4));
                for (int i = 0; i < editPlayerName.length(); i++) {
                    try {
                        JSONObject jsonObject1 = editPlayerName.getJSONObject(i);
                        fnameEdittext.setText(jsonObject1.getString("first_name"));
                        lnameedittext.setText(jsonObject1.getString("last_name"));
                        ageedittext.setText(jsonObject1.getString("age"));
                        if (jsonObject1.getString("sex").equalsIgnoreCase("Male")) {
                            maleRadiobtn.setChecked(true);
                        } else {
                            femaleRadiobtn.setChecked(true);
                        }
                        equalEdittext.setText(jsonObject1.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                fnameEdittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if(s.length()==0){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("Please Provide First Name");
                        }else if (s.length() >= 1 && s.length() <= 50){
                            fnameerrtxt.setVisibility(View.GONE);
                        }else{
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("First name must be between 1 to 50 characters");
                        }
                    }
                });

                ageedittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String age = ageedittext.getText().toString().trim();
                        if (age.equalsIgnoreCase("")) {
                            age = "0";
                        }
                        if (age.equalsIgnoreCase("0") || !(Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                            ageerrtxt.setVisibility(View.GONE);
                        } else {
                            ageerrtxt.setVisibility(View.VISIBLE);
                            ageerrtxt.setText("Please enter age between 14 to 100");
                        }
                    }
                });


                //set update button
                dialog.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String age1 = ageedittext.getText().toString().trim();
                        String fn = fnameEdittext.getText().toString();
                        if (age1.equalsIgnoreCase("")) {
                            age1 = "0";
                        }

                        if (TextUtils.isEmpty(fn)){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }else if (!(fn.length() >= 1 && fn.length() <= 50)){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }else if (age1.equalsIgnoreCase("0")|| !(Double.parseDouble(age1) < 14 || Double.parseDouble(age1) > 100)) {ContentValues updatePlayerData = new ContentValues();
                            updatePlayerData.put("first_name", fnameEdittext.getText().toString().trim());
                            updatePlayerData.put("last_name", lnameedittext.getText().toString().trim());
                            updatePlayerData.put("age", ageedittext.getText().toString().trim());
                            updatePlayerData.put("highest_education", equalEdittext.getText().toString().trim());
                            RadioButton mr = (RadioButton) maleFemalerg.findViewById(maleFemalerg.getCheckedRadioButtonId());
                            updatePlayerData.put("sex", mr.getText().toString());
                            SQLiteDatabase grdb = db.getWritableDatabase();
                            // Saves to idarray index 4 and refreshes t5.
                            boolean updateplayer = db.updateplayerdata(grdb, "groundwater_player", updatePlayerData, idarray.get(4));
                            if (updateplayer) {
                                t5.setText(fnameEdittext.getText().toString().trim() + " " + lnameedittext.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            ageerrtxt.setVisibility(View.VISIBLE);
                            ageerrtxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                //set cancel button
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
            }
        });

        // Detail editor for player 6, the first of group 2, using idarray index 5 and label t6. It
        // needs more than five players in idarray.
        p6cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setCancelable(false);
                final View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);


                final EditText fnameEdittext = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                final EditText lnameedittext = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                final EditText ageedittext = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                final EditText equalEdittext = (EditText) dialogView.findViewById(R.id.eduedittxt);
                final RadioGroup maleFemalerg = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                final RadioButton maleRadiobtn = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                final RadioButton femaleRadiobtn = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                final TextView ageerrtxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                final TextView fnameerrtxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);


                // Prefill for idarray index 5; it must match the update below.
                JSONArray editPlayerName = db.getEditPlayerName(idarray.get(5));
                for (int i = 0; i < editPlayerName.length(); i++) {
                    try {
                        JSONObject jsonObject1 = editPlayerName.getJSONObject(i);
                        fnameEdittext.setText(jsonObject1.getString("first_name"));
                        lnameedittext.setText(jsonObject1.getString("last_name"));
                        ageedittext.setText(jsonObject1.getString("age"));
                        if (jsonObject1.getString("sex").equalsIgnoreCase("Male")) {
                            maleRadiobtn.setChecked(true);
                        } else {
                            femaleRadiobtn.setChecked(true);
                        }
                        equalEdittext.setText(jsonObject1.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                fnameEdittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if(s.length()==0){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("Please Provide First Name");
                        }else if (s.length() >= 1 && s.length() <= 50){
                            fnameerrtxt.setVisibility(View.GONE);
                        }else{
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("First name must be between 1 to 50 characters");
                        }
                    }
                });

                ageedittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String age = ageedittext.getText().toString().trim();
                        if (age.equalsIgnoreCase("")) {
                            age = "0";
                        }
                        if (age.equalsIgnoreCase("0") || !(Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                            ageerrtxt.setVisibility(View.GONE);
                        } else {
                            ageerrtxt.setVisibility(View.VISIBLE);
                            ageerrtxt.setText("Please enter age between 14 to 100");
                        }
                    }
                });


                //set update button
                dialog.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String age1 = ageedittext.getText().toString().trim();
                        String fn = fnameEdittext.getText().toString();
                        if (age1.equalsIgnoreCase("")) {
                            age1 = "0";
                        }

                        if (TextUtils.isEmpty(fn)){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }else if (!(fn.length() >= 1 && fn.length() <= 50)){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }else if (age1.equalsIgnoreCase("0")|| !(Double.parseDouble(age1) < 14 || Double.parseDouble(age1) > 100)) {ContentValues updatePlayerData = new ContentValues();
                            updatePlayerData.put("first_name", fnameEdittext.getText().toString().trim());
                            updatePlayerData.put("last_name", lnameedittext.getText().toString().trim());
                            updatePlayerData.put("age", ageedittext.getText().toString().trim());
                            updatePlayerData.put("highest_education", equalEdittext.getText().toString().trim());
                            RadioButton mr = (RadioButton) maleFemalerg.findViewById(maleFemalerg.getCheckedRadioButtonId());
                            updatePlayerData.put("sex", mr.getText().toString());
                            SQLiteDatabase grdb = db.getWritableDatabase();
                            // Saves to idarray index 5 and refreshes t6.
                            boolean updateplayer = db.updateplayerdata(grdb, "groundwater_player", updatePlayerData, idarray.get(5));
                            if (updateplayer) {
                                t6.setText(fnameEdittext.getText().toString().trim() + " " + lnameedittext.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            ageerrtxt.setVisibility(View.VISIBLE);
                            ageerrtxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                //set cancel button
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
            }
        });

        // Detail editor for player 7, using idarray index 6 and label t7.
        p7cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setCancelable(false);
                final View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);


                final EditText fnameEdittext = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                final EditText lnameedittext = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                final EditText ageedittext = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                final EditText equalEdittext = (EditText) dialogView.findViewById(R.id.eduedittxt);
                final RadioGroup maleFemalerg = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                final RadioButton maleRadiobtn = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                final RadioButton femaleRadiobtn = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                final TextView ageerrtxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                final TextView fnameerrtxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);


                // Prefill for idarray index 6; it must match the update below.
                JSONArray editPlayerName = db.getEditPlayerName(idarray.get(6));
                for (int i = 0; i < editPlayerName.length(); i++) {
                    try {
                        JSONObject jsonObject1 = editPlayerName.getJSONObject(i);
                        fnameEdittext.setText(jsonObject1.getString("first_name"));
                        lnameedittext.setText(jsonObject1.getString("last_name"));
                        ageedittext.setText(jsonObject1.getString("age"));
                        if (jsonObject1.getString("sex").equalsIgnoreCase("Male")) {
                            maleRadiobtn.setChecked(true);
                        } else {
                            femaleRadiobtn.setChecked(true);
                        }
                        equalEdittext.setText(jsonObject1.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                fnameEdittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if(s.length()==0){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("Please Provide First Name");
                        }else if (s.length() >= 1 && s.length() <= 50){
                            fnameerrtxt.setVisibility(View.GONE);
                        }else{
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("First name must be between 1 to 50 characters");
                        }
                    }
                });

                ageedittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String age = ageedittext.getText().toString().trim();
                        if (age.equalsIgnoreCase("")) {
                            age = "0";
                        }
                        if (age.equalsIgnoreCase("0") || !(Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                            ageerrtxt.setVisibility(View.GONE);
                        } else {
                            ageerrtxt.setVisibility(View.VISIBLE);
                            ageerrtxt.setText("Please enter age between 14 to 100");
                        }
                    }
                });


                //set update button
                dialog.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String age1 = ageedittext.getText().toString().trim();
                        String fn = fnameEdittext.getText().toString();
                        if (age1.equalsIgnoreCase("")) {
                            age1 = "0";
                        }

                        if (TextUtils.isEmpty(fn)){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }else if (!(fn.length() >= 1 && fn.length() <= 50)){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }else if (age1.equalsIgnoreCase("0")|| !(Double.parseDouble(age1) < 14 || Double.parseDouble(age1) > 100)) {ContentValues updatePlayerData = new ContentValues();
                            updatePlayerData.put("first_name", fnameEdittext.getText().toString().trim());
                            updatePlayerData.put("last_name", lnameedittext.getText().toString().trim());
                            updatePlayerData.put("age", ageedittext.getText().toString().trim());
                            updatePlayerData.put("highest_education", equalEdittext.getText().toString().trim());
                            RadioButton mr = (RadioButton) maleFemalerg.findViewById(maleFemalerg.getCheckedRadioButtonId());
                            updatePlayerData.put("sex", mr.getText().toString());
                            SQLiteDatabase grdb = db.getWritableDatabase();
                            // Saves to idarray index 6 and refreshes t7.
                            boolean updateplayer = db.updateplayerdata(grdb, "groundwater_player", updatePlayerData, idarray.get(6));
                            if (updateplayer) {
                                t7.setText(fnameEdittext.getText().toString().trim() + " " + lnameedittext.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            ageerrtxt.setVisibility(View.VISIBLE);
                            ageerrtxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                //set cancel button
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
            }
        });

        // Detail editor for player 8, using idarray index 7 and label t8.
        p8cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setCancelable(false);
                final View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);


                final EditText fnameEdittext = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                final EditText lnameedittext = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                final EditText ageedittext = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                final EditText equalEdittext = (EditText) dialogView.findViewById(R.id.eduedittxt);
                final RadioGroup maleFemalerg = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                final RadioButton maleRadiobtn = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                final RadioButton femaleRadiobtn = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                final TextView ageerrtxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                final TextView fnameerrtxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);


                // Prefill for idarray index 7; it must match the update below.
                JSONArray editPlayerName = db.getEditPlayerName(idarray.get(7));
                for (int i = 0; i < editPlayerName.length(); i++) {
                    try {
                        JSONObject jsonObject1 = editPlayerName.getJSONObject(i);
                        fnameEdittext.setText(jsonObject1.getString("first_name"));
                        lnameedittext.setText(jsonObject1.getString("last_name"));
                        ageedittext.setText(jsonObject1.getString("age"));
                        if (jsonObject1.getString("sex").equalsIgnoreCase("Male")) {
                            maleRadiobtn.setChecked(true);
                        } else {
                            femaleRadiobtn.setChecked(true);
                        }
                        equalEdittext.setText(jsonObject1.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                fnameEdittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if(s.length()==0){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("Please Provide First Name");
                        }else if (s.length() >= 1 && s.length() <= 50){
                            fnameerrtxt.setVisibility(View.GONE);
                        }else{
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("First name must be between 1 to 50 characters");
                        }
                    }
                });

                ageedittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String age = ageedittext.getText().toString().trim();
                        if (age.equalsIgnoreCase("")) {
                            age = "0";
                        }
                        if (age.equalsIgnoreCase("0") || !(Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                            ageerrtxt.setVisibility(View.GONE);
                        } else {
                            ageerrtxt.setVisibility(View.VISIBLE);
                            ageerrtxt.setText("Please enter age between 14 to 100");
                        }
                    }
                });


                //set update button
                dialog.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String age1 = ageedittext.getText().toString().trim();
                        String fn = fnameEdittext.getText().toString();
                        if (age1.equalsIgnoreCase("")) {
                            age1 = "0";
                        }

                        if (TextUtils.isEmpty(fn)){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }else if (!(fn.length() >= 1 && fn.length() <= 50)){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }else if (age1.equalsIgnoreCase("0")|| !(Double.parseDouble(age1) < 14 || Double.parseDouble(age1) > 100)) {ContentValues updatePlayerData = new ContentValues();
                            updatePlayerData.put("first_name", fnameEdittext.getText().toString().trim());
                            updatePlayerData.put("last_name", lnameedittext.getText().toString().trim());
                            updatePlayerData.put("age", ageedittext.getText().toString().trim());
                            updatePlayerData.put("highest_education", equalEdittext.getText().toString().trim());
                            RadioButton mr = (RadioButton) maleFemalerg.findViewById(maleFemalerg.getCheckedRadioButtonId());
                            updatePlayerData.put("sex", mr.getText().toString());
                            SQLiteDatabase grdb = db.getWritableDatabase();
                            // Saves to idarray index 7 and refreshes t8.
                            boolean updateplayer = db.updateplayerdata(grdb, "groundwater_player", updatePlayerData, idarray.get(7));
                            if (updateplayer) {
                                t8.setText(fnameEdittext.getText().toString().trim() + " " + lnameedittext.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            ageerrtxt.setVisibility(View.VISIBLE);
                            ageerrtxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                //set cancel button
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
            }
        });

        // Detail editor for player 9, using idarray index 8 and label t9.
        p9cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setCancelable(false);
                final View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);


                final EditText fnameEdittext = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                final EditText lnameedittext = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                final EditText ageedittext = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                final EditText equalEdittext = (EditText) dialogView.findViewById(R.id.eduedittxt);
                final RadioGroup maleFemalerg = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                final RadioButton maleRadiobtn = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                final RadioButton femaleRadiobtn = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                final TextView ageerrtxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                final TextView fnameerrtxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);


                // Prefill for idarray index 8; it must match the update below.
                JSONArray editPlayerName = db.getEditPlayerName(idarray.get(8));
                for (int i = 0; i < editPlayerName.length(); i++) {
                    try {
                        JSONObject jsonObject1 = editPlayerName.getJSONObject(i);
                        fnameEdittext.setText(jsonObject1.getString("first_name"));
                        lnameedittext.setText(jsonObject1.getString("last_name"));
                        ageedittext.setText(jsonObject1.getString("age"));
                        if (jsonObject1.getString("sex").equalsIgnoreCase("Male")) {
                            maleRadiobtn.setChecked(true);
                        } else {
                            femaleRadiobtn.setChecked(true);
                        }
                        equalEdittext.setText(jsonObject1.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                fnameEdittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if(s.length()==0){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("Please Provide First Name");
                        }else if (s.length() >= 1 && s.length() <= 50){
                            fnameerrtxt.setVisibility(View.GONE);
                        }else{
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("First name must be between 1 to 50 characters");
                        }
                    }
                });

                ageedittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String age = ageedittext.getText().toString().trim();
                        if (age.equalsIgnoreCase("")) {
                            age = "0";
                        }
                        if (age.equalsIgnoreCase("0") || !(Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                            ageerrtxt.setVisibility(View.GONE);
                        } else {
                            ageerrtxt.setVisibility(View.VISIBLE);
                            ageerrtxt.setText("Please enter age between 14 to 100");
                        }
                    }
                });


                //set update button
                dialog.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String age1 = ageedittext.getText().toString().trim();
                        String fn = fnameEdittext.getText().toString();
                        if (age1.equalsIgnoreCase("")) {
                            age1 = "0";
                        }

                        if (TextUtils.isEmpty(fn)){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }else if (!(fn.length() >= 1 && fn.length() <= 50)){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }else if (age1.equalsIgnoreCase("0")|| !(Double.parseDouble(age1) < 14 || Double.parseDouble(age1) > 100)) {ContentValues updatePlayerData = new ContentValues();
                            updatePlayerData.put("first_name", fnameEdittext.getText().toString().trim());
                            updatePlayerData.put("last_name", lnameedittext.getText().toString().trim());
                            updatePlayerData.put("age", ageedittext.getText().toString().trim());
                            updatePlayerData.put("highest_education", equalEdittext.getText().toString().trim());
                            RadioButton mr = (RadioButton) maleFemalerg.findViewById(maleFemalerg.getCheckedRadioButtonId());
                            updatePlayerData.put("sex", mr.getText().toString());
                            SQLiteDatabase grdb = db.getWritableDatabase();
                            // Saves to idarray index 8 and refreshes t9.
                            boolean updateplayer = db.updateplayerdata(grdb, "groundwater_player", updatePlayerData, idarray.get(8));
                            if (updateplayer) {
                                t9.setText(fnameEdittext.getText().toString().trim() + " " + lnameedittext.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            ageerrtxt.setVisibility(View.VISIBLE);
                            ageerrtxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                //set cancel button
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
            }
        });

        // Detail editor for player 10, the last of group 2, using idarray index 9 and label t10.
        p10cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setCancelable(false);
                final View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);


                final EditText fnameEdittext = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                final EditText lnameedittext = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                final EditText ageedittext = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                final EditText equalEdittext = (EditText) dialogView.findViewById(R.id.eduedittxt);
                final RadioGroup maleFemalerg = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                final RadioButton maleRadiobtn = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                final RadioButton femaleRadiobtn = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                final TextView ageerrtxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                final TextView fnameerrtxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);


                // Prefill for idarray index 9; it must match the update below.
                JSONArray editPlayerName = db.getEditPlayerName(idarray.get(9));
                for (int i = 0; i < editPlayerName.length(); i++) {
                    try {
                        JSONObject jsonObject1 = editPlayerName.getJSONObject(i);
                        fnameEdittext.setText(jsonObject1.getString("first_name"));
                        lnameedittext.setText(jsonObject1.getString("last_name"));
                        ageedittext.setText(jsonObject1.getString("age"));
                        if (jsonObject1.getString("sex").equalsIgnoreCase("Male")) {
                            maleRadiobtn.setChecked(true);
                        } else {
                            femaleRadiobtn.setChecked(true);
                        }
                        equalEdittext.setText(jsonObject1.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                fnameEdittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if(s.length()==0){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("Please Provide First Name");
                        }else if (s.length() >= 1 && s.length() <= 50){
                            fnameerrtxt.setVisibility(View.GONE);
                        }else{
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("First name must be between 1 to 50 characters");
                        }
                    }
                });

                ageedittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String age = ageedittext.getText().toString().trim();
                        if (age.equalsIgnoreCase("")) {
                            age = "0";
                        }
                        if (age.equalsIgnoreCase("0") || !(Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                            ageerrtxt.setVisibility(View.GONE);
                        } else {
                            ageerrtxt.setVisibility(View.VISIBLE);
                            ageerrtxt.setText("Please enter age between 14 to 100");
                        }
                    }
                });


                //set update button
                dialog.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String age1 = ageedittext.getText().toString().trim();
                        String fn = fnameEdittext.getText().toString();
                        if (age1.equalsIgnoreCase("")) {
                            age1 = "0";
                        }

                        if (TextUtils.isEmpty(fn)){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }else if (!(fn.length() >= 1 && fn.length() <= 50)){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }else if (age1.equalsIgnoreCase("0")|| !(Double.parseDouble(age1) < 14 || Double.parseDouble(age1) > 100)) {ContentValues updatePlayerData = new ContentValues();
                            updatePlayerData.put("first_name", fnameEdittext.getText().toString().trim());
                            updatePlayerData.put("last_name", lnameedittext.getText().toString().trim());
                            updatePlayerData.put("age", ageedittext.getText().toString().trim());
                            updatePlayerData.put("highest_education", equalEdittext.getText().toString().trim());
                            RadioButton mr = (RadioButton) maleFemalerg.findViewById(maleFemalerg.getCheckedRadioButtonId());
                            updatePlayerData.put("sex", mr.getText().toString());
                            SQLiteDatabase grdb = db.getWritableDatabase();
                            // Saves to idarray index 9 and refreshes t10.
                            boolean updateplayer = db.updateplayerdata(grdb, "groundwater_player", updatePlayerData, idarray.get(9));
                            if (updateplayer) {
                                t10.setText(fnameEdittext.getText().toString().trim() + " " + lnameedittext.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            ageerrtxt.setVisibility(View.VISIBLE);
                            ageerrtxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                //set cancel button
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
            }
        });

        // Detail editor for player 11, the first of group 3, using idarray index 10 and label t11.
        // It needs more than ten players in idarray.
        p11cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setCancelable(false);
                final View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);


                final EditText fnameEdittext = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                final EditText lnameedittext = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                final EditText ageedittext = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                final EditText equalEdittext = (EditText) dialogView.findViewById(R.id.eduedittxt);
                final RadioGroup maleFemalerg = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                final RadioButton maleRadiobtn = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                final RadioButton femaleRadiobtn = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                final TextView ageerrtxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                final TextView fnameerrtxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);


                // Prefill for idarray index 10; it must match the update below.
                JSONArray editPlayerName = db.getEditPlayerName(idarray.get(10));
                for (int i = 0; i < editPlayerName.length(); i++) {
                    try {
                        JSONObject jsonObject1 = editPlayerName.getJSONObject(i);
                        fnameEdittext.setText(jsonObject1.getString("first_name"));
                        lnameedittext.setText(jsonObject1.getString("last_name"));
                        ageedittext.setText(jsonObject1.getString("age"));
                        if (jsonObject1.getString("sex").equalsIgnoreCase("Male")) {
                            maleRadiobtn.setChecked(true);
                        } else {
                            femaleRadiobtn.setChecked(true);
                        }
                        equalEdittext.setText(jsonObject1.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                fnameEdittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if(s.length()==0){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("Please Provide First Name");
                        }else if (s.length() >= 1 && s.length() <= 50){
                            fnameerrtxt.setVisibility(View.GONE);
                        }else{
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("First name must be between 1 to 50 characters");
                        }
                    }
                });

                ageedittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String age = ageedittext.getText().toString().trim();
                        if (age.equalsIgnoreCase("")) {
                            age = "0";
                        }
                        if (age.equalsIgnoreCase("0") || !(Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                            ageerrtxt.setVisibility(View.GONE);
                        } else {
                            ageerrtxt.setVisibility(View.VISIBLE);
                            ageerrtxt.setText("Please enter age between 14 to 100");
                        }
                    }
                });


                //set update button
                dialog.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String age1 = ageedittext.getText().toString().trim();
                        String fn = fnameEdittext.getText().toString();
                        if (age1.equalsIgnoreCase("")) {
                            age1 = "0";
                        }

                        if (TextUtils.isEmpty(fn)){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }else if (!(fn.length() >= 1 && fn.length() <= 50)){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }else if (age1.equalsIgnoreCase("0")|| !(Double.parseDouble(age1) < 14 || Double.parseDouble(age1) > 100)) {ContentValues updatePlayerData = new ContentValues();
                            updatePlayerData.put("first_name", fnameEdittext.getText().toString().trim());
                            updatePlayerData.put("last_name", lnameedittext.getText().toString().trim());
                            updatePlayerData.put("age", ageedittext.getText().toString().trim());
                            updatePlayerData.put("highest_education", equalEdittext.getText().toString().trim());
                            RadioButton mr = (RadioButton) maleFemalerg.findViewById(maleFemalerg.getCheckedRadioButtonId());
                            updatePlayerData.put("sex", mr.getText().toString());
                            SQLiteDatabase grdb = db.getWritableDatabase();
                            // Saves to idarray index 10 and refreshes t11.
                            boolean updateplayer = db.updateplayerdata(grdb, "groundwater_player", updatePlayerData, idarray.get(10));
                            if (updateplayer) {
                                t11.setText(fnameEdittext.getText().toString().trim() + " " + lnameedittext.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            ageerrtxt.setVisibility(View.VISIBLE);
                            ageerrtxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                //set cancel button
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
            }
        });

        // Detail editor for player 12, using idarray index 11 and label t12.
        p12cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setCancelable(false);
                final View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);


                final EditText fnameEdittext = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                final EditText lnameedittext = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                final EditText ageedittext = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                final EditText equalEdittext = (EditText) dialogView.findViewById(R.id.eduedittxt);
                final RadioGroup maleFemalerg = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                final RadioButton maleRadiobtn = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                final RadioButton femaleRadiobtn = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                final TextView ageerrtxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                final TextView fnameerrtxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);


                // Prefill for idarray index 11; it must match the update below.
                JSONArray editPlayerName = db.getEditPlayerName(idarray.get(11));
                for (int i = 0; i < editPlayerName.length(); i++) {
                    try {
                        JSONObject jsonObject1 = editPlayerName.getJSONObject(i);
                        fnameEdittext.setText(jsonObject1.getString("first_name"));
                        lnameedittext.setText(jsonObject1.getString("last_name"));
                        ageedittext.setText(jsonObject1.getString("age"));
                        if (jsonObject1.getString("sex").equalsIgnoreCase("Male")) {
                            maleRadiobtn.setChecked(true);
                        } else {
                            femaleRadiobtn.setChecked(true);
                        }
                        equalEdittext.setText(jsonObject1.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                fnameEdittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if(s.length()==0){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("Please Provide First Name");
                        }else if (s.length() >= 1 && s.length() <= 50){
                            fnameerrtxt.setVisibility(View.GONE);
                        }else{
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("First name must be between 1 to 50 characters");
                        }
                    }
                });

                ageedittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String age = ageedittext.getText().toString().trim();
                        if (age.equalsIgnoreCase("")) {
                            age = "0";
                        }
                        if (age.equalsIgnoreCase("0") || !(Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                            ageerrtxt.setVisibility(View.GONE);
                        } else {
                            ageerrtxt.setVisibility(View.VISIBLE);
                            ageerrtxt.setText("Please enter age between 14 to 100");
                        }
                    }
                });


                //set update button
                dialog.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String age1 = ageedittext.getText().toString().trim();
                        String fn = fnameEdittext.getText().toString();
                        if (age1.equalsIgnoreCase("")) {
                            age1 = "0";
                        }

                        if (TextUtils.isEmpty(fn)){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }else if (!(fn.length() >= 1 && fn.length() <= 50)){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }else if (age1.equalsIgnoreCase("0")|| !(Double.parseDouble(age1) < 14 || Double.parseDouble(age1) > 100)) {ContentValues updatePlayerData = new ContentValues();
                            updatePlayerData.put("first_name", fnameEdittext.getText().toString().trim());
                            updatePlayerData.put("last_name", lnameedittext.getText().toString().trim());
                            updatePlayerData.put("age", ageedittext.getText().toString().trim());
                            updatePlayerData.put("highest_education", equalEdittext.getText().toString().trim());
                            RadioButton mr = (RadioButton) maleFemalerg.findViewById(maleFemalerg.getCheckedRadioButtonId());
                            updatePlayerData.put("sex", mr.getText().toString());
                            SQLiteDatabase grdb = db.getWritableDatabase();
                            // Saves to idarray index 11 and refreshes t12.
                            boolean updateplayer = db.updateplayerdata(grdb, "groundwater_player", updatePlayerData, idarray.get(11));
                            if (updateplayer) {
                                t12.setText(fnameEdittext.getText().toString().trim() + " " + lnameedittext.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            ageerrtxt.setVisibility(View.VISIBLE);
                            ageerrtxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                //set cancel button
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
            }
        });

        // Detail editor for player 13, using idarray index 12 and label t13.
        p13cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setCancelable(false);
                final View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);


                final EditText fnameEdittext = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                final EditText lnameedittext = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                final EditText ageedittext = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                final EditText equalEdittext = (EditText) dialogView.findViewById(R.id.eduedittxt);
                final RadioGroup maleFemalerg = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                final RadioButton maleRadiobtn = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                final RadioButton femaleRadiobtn = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                final TextView ageerrtxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                final TextView fnameerrtxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);


                // Prefill for idarray index 12; it must match the update below.
                JSONArray editPlayerName = db.getEditPlayerName(idarray.get(12));
                for (int i = 0; i < editPlayerName.length(); i++) {
                    try {
                        JSONObject jsonObject1 = editPlayerName.getJSONObject(i);
                        fnameEdittext.setText(jsonObject1.getString("first_name"));
                        lnameedittext.setText(jsonObject1.getString("last_name"));
                        ageedittext.setText(jsonObject1.getString("age"));
                        if (jsonObject1.getString("sex").equalsIgnoreCase("Male")) {
                            maleRadiobtn.setChecked(true);
                        } else {
                            femaleRadiobtn.setChecked(true);
                        }
                        equalEdittext.setText(jsonObject1.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                fnameEdittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if(s.length()==0){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("Please Provide First Name");
                        }else if (s.length() >= 1 && s.length() <= 50){
                            fnameerrtxt.setVisibility(View.GONE);
                        }else{
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("First name must be between 1 to 50 characters");
                        }
                    }
                });

                ageedittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String age = ageedittext.getText().toString().trim();
                        if (age.equalsIgnoreCase("")) {
                            age = "0";
                        }
                        if (age.equalsIgnoreCase("0") || !(Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                            ageerrtxt.setVisibility(View.GONE);
                        } else {
                            ageerrtxt.setVisibility(View.VISIBLE);
                            ageerrtxt.setText("Please enter age between 14 to 100");
                        }
                    }
                });


                //set update button
                dialog.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String age1 = ageedittext.getText().toString().trim();
                        String fn = fnameEdittext.getText().toString();
                        if (age1.equalsIgnoreCase("")) {
                            age1 = "0";
                        }

                        if (TextUtils.isEmpty(fn)){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }else if (!(fn.length() >= 1 && fn.length() <= 50)){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }else if (age1.equalsIgnoreCase("0")|| !(Double.parseDouble(age1) < 14 || Double.parseDouble(age1) > 100)) {ContentValues updatePlayerData = new ContentValues();
                            updatePlayerData.put("first_name", fnameEdittext.getText().toString().trim());
                            updatePlayerData.put("last_name", lnameedittext.getText().toString().trim());
                            updatePlayerData.put("age", ageedittext.getText().toString().trim());
                            updatePlayerData.put("highest_education", equalEdittext.getText().toString().trim());
                            RadioButton mr = (RadioButton) maleFemalerg.findViewById(maleFemalerg.getCheckedRadioButtonId());
                            updatePlayerData.put("sex", mr.getText().toString());
                            SQLiteDatabase grdb = db.getWritableDatabase();
                            // Saves to idarray index 12 and refreshes t13.
                            boolean updateplayer = db.updateplayerdata(grdb, "groundwater_player", updatePlayerData, idarray.get(12));
                            if (updateplayer) {
                                t13.setText(fnameEdittext.getText().toString().trim() + " " + lnameedittext.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            ageerrtxt.setVisibility(View.VISIBLE);
                            ageerrtxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                //set cancel button
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
            }
        });

        // Detail editor for player 14, using idarray index 13 and label t14.
        p14cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setCancelable(false);
                final View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);


                final EditText fnameEdittext = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                final EditText lnameedittext = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                final EditText ageedittext = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                final EditText equalEdittext = (EditText) dialogView.findViewById(R.id.eduedittxt);
                final RadioGroup maleFemalerg = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                final RadioButton maleRadiobtn = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                final RadioButton femaleRadiobtn = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                final TextView ageerrtxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                final TextView fnameerrtxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);


                // Prefill for idarray index 13; it must match the update below.
                JSONArray editPlayerName = db.getEditPlayerName(idarray.get(13));
                for (int i = 0; i < editPlayerName.length(); i++) {
                    try {
                        JSONObject jsonObject1 = editPlayerName.getJSONObject(i);
                        fnameEdittext.setText(jsonObject1.getString("first_name"));
                        lnameedittext.setText(jsonObject1.getString("last_name"));
                        ageedittext.setText(jsonObject1.getString("age"));
                        if (jsonObject1.getString("sex").equalsIgnoreCase("Male")) {
                            maleRadiobtn.setChecked(true);
                        } else {
                            femaleRadiobtn.setChecked(true);
                        }
                        equalEdittext.setText(jsonObject1.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                fnameEdittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if(s.length()==0){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("Please Provide First Name");
                        }else if (s.length() >= 1 && s.length() <= 50){
                            fnameerrtxt.setVisibility(View.GONE);
                        }else{
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("First name must be between 1 to 50 characters");
                        }
                    }
                });

                ageedittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String age = ageedittext.getText().toString().trim();
                        if (age.equalsIgnoreCase("")) {
                            age = "0";
                        }
                        if (age.equalsIgnoreCase("0") || !(Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                            ageerrtxt.setVisibility(View.GONE);
                        } else {
                            ageerrtxt.setVisibility(View.VISIBLE);
                            ageerrtxt.setText("Please enter age between 14 to 100");
                        }
                    }
                });


                //set update button
                dialog.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String age1 = ageedittext.getText().toString().trim();
                        String fn = fnameEdittext.getText().toString();
                        if (age1.equalsIgnoreCase("")) {
                            age1 = "0";
                        }

                        if (TextUtils.isEmpty(fn)){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }else if (!(fn.length() >= 1 && fn.length() <= 50)){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }else if (age1.equalsIgnoreCase("0")|| !(Double.parseDouble(age1) < 14 || Double.parseDouble(age1) > 100)) {ContentValues updatePlayerData = new ContentValues();
                            updatePlayerData.put("first_name", fnameEdittext.getText().toString().trim());
                            updatePlayerData.put("last_name", lnameedittext.getText().toString().trim());
                            updatePlayerData.put("age", ageedittext.getText().toString().trim());
                            updatePlayerData.put("highest_education", equalEdittext.getText().toString().trim());
                            RadioButton mr = (RadioButton) maleFemalerg.findViewById(maleFemalerg.getCheckedRadioButtonId());
                            updatePlayerData.put("sex", mr.getText().toString());
                            SQLiteDatabase grdb = db.getWritableDatabase();
                            // Saves to idarray index 13 and refreshes t14.
                            boolean updateplayer = db.updateplayerdata(grdb, "groundwater_player", updatePlayerData, idarray.get(13));
                            if (updateplayer) {
                                t14.setText(fnameEdittext.getText().toString().trim() + " " + lnameedittext.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            ageerrtxt.setVisibility(View.VISIBLE);
                            ageerrtxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                //set cancel button
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
            }
        });

        // Detail editor for player 15, the last of group 3, using idarray index 14 and label t15.
        p15cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setCancelable(false);
                final View dialogView = getLayoutInflater().inflate(R.layout.name_edit, null);


                final EditText fnameEdittext = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                final EditText lnameedittext = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                final EditText ageedittext = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                final EditText equalEdittext = (EditText) dialogView.findViewById(R.id.eduedittxt);
                final RadioGroup maleFemalerg = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                final RadioButton maleRadiobtn = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                final RadioButton femaleRadiobtn = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                final TextView ageerrtxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                final TextView fnameerrtxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);


                // Prefill for idarray index 14; it must match the update below.
                JSONArray editPlayerName = db.getEditPlayerName(idarray.get(14));
                for (int i = 0; i < editPlayerName.length(); i++) {
                    try {
                        JSONObject jsonObject1 = editPlayerName.getJSONObject(i);
                        fnameEdittext.setText(jsonObject1.getString("first_name"));
                        lnameedittext.setText(jsonObject1.getString("last_name"));
                        ageedittext.setText(jsonObject1.getString("age"));
                        if (jsonObject1.getString("sex").equalsIgnoreCase("Male")) {
                            maleRadiobtn.setChecked(true);
                        } else {
                            femaleRadiobtn.setChecked(true);
                        }
                        equalEdittext.setText(jsonObject1.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                fnameEdittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if(s.length()==0){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("Please Provide First Name");
                        }else if (s.length() >= 1 && s.length() <= 50){
                            fnameerrtxt.setVisibility(View.GONE);
                        }else{
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("First name must be between 1 to 50 characters");
                        }
                    }
                });

                ageedittext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String age = ageedittext.getText().toString().trim();
                        if (age.equalsIgnoreCase("")) {
                            age = "0";
                        }
                        if (age.equalsIgnoreCase("0") || !(Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100)) {
                            ageerrtxt.setVisibility(View.GONE);
                        } else {
                            ageerrtxt.setVisibility(View.VISIBLE);
                            ageerrtxt.setText("Please enter age between 14 to 100");
                        }
                    }
                });


                //set update button
                dialog.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String age1 = ageedittext.getText().toString().trim();
                        String fn = fnameEdittext.getText().toString();
                        if (age1.equalsIgnoreCase("")) {
                            age1 = "0";
                        }

                        if (TextUtils.isEmpty(fn)){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }else if (!(fn.length() >= 1 && fn.length() <= 50)){
                            fnameerrtxt.setVisibility(View.VISIBLE);
                            fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }else if (age1.equalsIgnoreCase("0")|| !(Double.parseDouble(age1) < 14 || Double.parseDouble(age1) > 100)) {ContentValues updatePlayerData = new ContentValues();
                            updatePlayerData.put("first_name", fnameEdittext.getText().toString().trim());
                            updatePlayerData.put("last_name", lnameedittext.getText().toString().trim());
                            updatePlayerData.put("age", ageedittext.getText().toString().trim());
                            updatePlayerData.put("highest_education", equalEdittext.getText().toString().trim());
                            RadioButton mr = (RadioButton) maleFemalerg.findViewById(maleFemalerg.getCheckedRadioButtonId());
                            updatePlayerData.put("sex", mr.getText().toString());
                            SQLiteDatabase grdb = db.getWritableDatabase();
                            // Saves to idarray index 14 and refreshes t15.
                            boolean updateplayer = db.updateplayerdata(grdb, "groundwater_player", updatePlayerData, idarray.get(14));
                            if (updateplayer) {
                                t15.setText(fnameEdittext.getText().toString().trim() + " " + lnameedittext.getText().toString().trim());
                                Toast.makeText(getActivity(), "Name updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Name not updated", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            ageerrtxt.setVisibility(View.VISIBLE);
                            ageerrtxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                //set cancel button
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
            }
        });

        cropSelectSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Crop choices are collected and saved by cropSubBtn. The pNrb fields set by the
                // listeners above hold each player's latest pick.
                cropSubBtn();
            }
        });

        finalresultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-enabled before navigating, so the submit button is usable if this screen is
                // shown again from the back stack.
                cropSelectSubmit.setEnabled(true);
                // The button only navigates for rounds 2 to 15. In round 1 or past 15 the click
                // does nothing beyond re-enabling the submit button.
                if (count > 1 && count <= 15) {
                    Fragment fragment = new GrWaterGameSummary();
                    Bundle bundle=new Bundle();
                    // The summary always receives "15" as its round number, whatever round the
                    // game ended in.
                    bundle.putString("roundNumber","15");
                    fragment.setArguments(bundle);
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.grframe_container, fragment);
                    // Added to the back stack, so pressing back returns to this screen.
                    transaction.addToBackStack(null);
                    transaction.commit();
                }

            }
        });

        // The view is returned with all listeners attached. Visibility has already been decided
        // for this round.
        return view;
    }

}
