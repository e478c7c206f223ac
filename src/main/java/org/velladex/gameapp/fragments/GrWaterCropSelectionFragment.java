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
import android.content.Context;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import androidx.fragment.app.FragmentManager;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.common.SubmitDialog;

/**
 * This fragment only handles the language menu: picking an entry saves the language to preferences
 * and refreshes the views.
 */
/**
 * Screen where each player in up to three groups of five chooses between crop A and crop B for the
 * current round. It also lets the facilitator edit a player's details, and decides from last
 * round's remaining water which groups still play or whether the game moves to its summary.
 */
/**
 * The class helps in selecting the crops by the players
 */
/**
 * Crop selection for the ground water game. Checks that each player has chosen a crop,
 * packs the choices into JSON groups and stores them in the local database before
 * moving on to the round summary.
 */
/**
 * Crop entry screen for a fifteen-player round. Players 1 to 5 form group 1, 6 to 10 group 2 and
 * 11 to 15 group 3. Each player's crop and water are written to the local ground water database.
 */
// Validation and saving of the crop choices for the fifteen players in three groups,
// the refreshing of the labels for a chosen language, and the fragment attach and detach hooks.
public class GrWaterCropSelectionFragment extends Fragment {

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * Disabled while rows are being written, and re-enabled once cropSubBtn ends, whatever the
     * insert total.
     */
    private Button cropSelectSubmit;
    /**
     * insertplayerCropdata returns a Boolean that is unboxed in the if checks below. A null result
     * would throw NullPointerException inside the surrounding try.
     */
    private GroundWaterDataBaseHandler db;
    /**
     * Player ids in the order they appear in the group JSON. Index i belongs to label t(i+1) and
     * edit icon p(i+1).
     */
    /**
     * Index i holds the player id for slot i + 1. Lookups need at least 5, 10 or 15 entries for
     * one, two or three groups. A shorter list throws IndexOutOfBoundsException, which the
     * surrounding try catches after the button has already been disabled.
     */
    /**
     * Player ids in seat order. Indexes 0-4 are group 1, 5-9 are group 2 and 10-14 are group 3.
     * There must be at least 15 entries, or the packing step throws and nothing is stored.
     */
    /**
     * Player ids in seat order, five per group; fifteen entries are read when saving.
     */
    /**
     * Display names read back from the database for each id in idarray, in the same order.
     */
    /**
     * In the count 6 and count 1 paths, the number of ids here decides which groups are validated
     * and written. Index 0, 1 and 2 are stored as community_group_id for groups 1, 2 and 3.
     */
    /**
     * Community group ids, where index 0, 1 and 2 belong to groups 1, 2 and 3. At least three
     * entries are required.
     */
    /**
     * Group ids for groups 1, 2 and 3, in that order.
     */
    private ArrayList<String> idarray = new ArrayList<>(), afterchangenameList=new ArrayList<String>(), groupid_array= new ArrayList<String>() , ar=new ArrayList<String>();
    /**
     * The round number parsed from the arguments.
     */
    /**
     * count selects the path in cropSubBtn: 6 and 1 use full rates, other values above 1 use the
     * remaining-water rules, and anything else only shows the error labels. cropinsertCount is the
     * running total of successful inserts that is compared with 5, 10 or 15.
     */
    /**
     * Counts successful inserts and drops back to 0 on any failed one. cropSubBtn zeroes it
     * before starting, so no value from an earlier call carries into this one.
     */
    /**
     * Counts successful inserts. It is only ever incremented or set to 0, and a submit resets it
     * before starting.
     */
    /**
     * Counts successful inserts and is reset to 0 by any failed insert; the summary opens only at
     * 15.
     */
    int count, cropinsertCount;
    /**
     * ip is refreshed from Wi-Fi on each submit. groupCount is matched as the text "1", "2" or
     * "3". Any other text skips navigation in the count 6 and count 1 paths, and does nothing at
     * all in the count above 1 path. A null groupCount throws NullPointerException when one of
     * those comparisons is reached.
     */
    /**
     * Stored unchanged in every crop row written here.
     */
    String groupCount,ip;
    private TextView group1dettxt, group2dettxt, group3dettxt, roundCount;
    private LinearLayout g1cropLayout, g2cropLayout, g3cropLayout;
    /**
     * Each list receives five generated ids per submit. Index i is used as crop_id for the player
     * at slot i of that group.
     */
    /**
     * Crop row ids per group, indexed by slot 0-4 within the group. Each list needs at least five
     * entries.
     */
    /**
     * Crop row ids for groups 1, 2 and 3. Row i of a group uses entry i as its "crop_id", so each
     * list needs at least five entries.
     */
    /**
     * Crop ids for the five group 1 players, in seat order; the lists for groups 2 and 3 follow
     * the same rule.
     */
    /**
     * Remaining water per group from the previous round, with index 0 for group 1.
     */
    /**
     * These are numeric strings parsed with Integer.parseInt. Index 0 is read for group 1 and
     * index 1 for group 2. The thresholds used are the open range 10 to 20, 10 or less, and 20 or
     * more.
     */
    /**
     * Remaining water of groups 1 and 2 as decimal strings, with index 0 for group 1 and index 1
     * for group 2. Group 3's remaining water is never read.
     */
    /**
     * Remaining water per group. Index 0 is group 1 and index 2 is group 3. Index 1 is never read,
     * because group 2's earnings do not depend on it.
     */
    private List<String> offlineg1idslist = new ArrayList<String>(), offlineg2idslist = new ArrayList<String>(),offlineg3idslist = new ArrayList<String>(),remwater_array = new ArrayList<>();
    /**
     * Written unchanged into the community_id column of every row inserted here. This method only
     * reads it.
     */
    private String offlineCommunityId, selectLang, playerRoundNo, communityId, communityName, userId, group_id, groupPlayers, cropA, cropB;
    /**
     * These are water weights of 0, 1 or 3 for slots 1-15. Each is set only when its slot's radio
     * group has a checked button; otherwise it keeps its previous value (0 on a new instance).
     */
    /**
     * Water use per player. Only the values 1 and 3 pay a dam earning, and any other value earns
     * 0.
     */
    /**
     * The water value for each player. It is written to the database as "water_used" and decides
     * that player's earning.
     */
    /**
     * Water count per player, in the same seat order as idarray. Only 1 and 3 set a new dam
     * earning.
     */
    private int p1w1, p2w1, p3w1, p4w1, p5w1, p6w1, p7w1, p8w1, p9w1, p10w1, p11w1, p12w1, p13w1, p14w1, p15w1;
    private Button finalresultBtn;
    /**
     * This single timestamp is the prefix of all fifteen ids generated in one submit.
     */
    private Long timeinlong;
    private RadioGroup p1rg, p2rg, p3rg, p4rg, p5rg, p6rg, p7rg, p8rg, p9rg, p10rg, p11rg, p12rg, p13rg, p14rg, p15rg;
    private RadioButton p1rb, p2rb, p3rb, p4rb, p5rb, p6rb, p7rb, p8rb, p9rb, p10rb, p11rb, p12rb, p13rb, p14rb, p15rb;
    private RadioButton g1p1r1, g1p1r2, g1p2r1, g1p2r2, g1p3r1, g1p3r2, g1p4r1, g1p4r2, g1p5r1, g1p5r2;
    private RadioButton g2p1r1, g2p1r2, g2p2r1, g2p2r2, g2p3r1, g2p3r2, g2p4r1, g2p4r2, g2p5r1, g2p5r2;
    private RadioButton g3p1r1, g3p1r2, g3p2r1, g3p2r2, g3p3r1, g3p3r2, g3p4r1, g3p4r2, g3p5r1, g3p5r2;
    /**
     * These hold the label of each slot's checked radio button. They stay null until a selection
     * is made, persist across submits, and are replaced with "No Crop" by some remaining-water
     * branches.
     */
    /**
     * Chosen crop per player. TextUtils.isEmpty treats both null and "" as "not chosen".
     */
    /**
     * The crop chosen by each player, one field per position. An empty or null value counts as
     * "not chosen" in the checks below.
     */
    private String p1radiotxt, p2radiotxt, p3radiotxt, p4radiotxt, p5radiotxt, p6radiotxt, p7radiotxt, p8radiotxt, p9radiotxt, p10radiotxt, p11radiotxt, p12radiotxt, p13radiotxt, p14radiotxt, p15radiotxt;
    private ImageView p1cropNameEdit, p2cropNameEdit, p3cropNameEdit, p4cropNameEdit, p5cropNameEdit, p6cropNameEdit, p7cropNameEdit, p8cropNameEdit, p9cropNameEdit, p10cropNameEdit, p11cropNameEdit, p12cropNameEdit, p13cropNameEdit, p14cropNameEdit, p15cropNameEdit;
    /**
     * These labels are made visible and given text here but are never hidden again in this method,
     * so a message stays on screen after the slot is filled.
     */
    /**
     * Error labels exist only for players 1 to 10. This method only ever makes them visible, so a
     * label shown on an earlier tap stays visible here.
     */
    private TextView p1error, p2error, p3error, p4error, p5error, p6error, p7error, p8error, p9error, p10error, p11error, p12error, p13error, p14error, p15error;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag, onCreateOptionsMenu is never called and the language menu does not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item1:
                // The editor field must already be assigned when a menu item is picked, or this
                // line throws. The stored name ("Hindi") and the code passed to updateViews ("hn")
                // are separate values and must be changed together.
                editor.putString("langselection", "Hindi");
                // commit() writes synchronously, so the saved choice is on disk before updateViews
                // redraws the screen.
                editor.commit();
                updateViews("hn");
                return true;
            case R.id.item2:
                editor.putString("langselection", "English");
                editor.commit();
                updateViews("en");
                return true;
            default:
                // Items other than the two language entries go to the default handling, which
                // returns false when nothing else consumes them.
                return super.onOptionsItemSelected(item);
        }
    }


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


        idarray.clear();
        afterchangenameList.clear();
        groupid_array.clear();
        ar.clear();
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
                final EditText eduEdittext = (EditText) dialogView.findViewById(R.id.eduedittxt);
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
                        eduEdittext.setText(jsonObject1.getString("highest_education"));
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
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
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
                            updatePlayerData.put("highest_education", eduEdittext.getText().toString().trim());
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
                };
                dialog.setPositiveButton("Submit", submitListener);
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
                SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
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
                final EditText eduEdittext = (EditText) dialogView.findViewById(R.id.eduedittxt);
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
                        eduEdittext.setText(jsonObject1.getString("highest_education"));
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
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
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
                            updatePlayerData.put("highest_education", eduEdittext.getText().toString().trim());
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
                };
                dialog.setPositiveButton("Submit", submitListener);
                //set cancel button
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
                SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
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
                final EditText eduEdittext = (EditText) dialogView.findViewById(R.id.eduedittxt);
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
                        eduEdittext.setText(jsonObject1.getString("highest_education"));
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
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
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
                            updatePlayerData.put("highest_education", eduEdittext.getText().toString().trim());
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
                };
                dialog.setPositiveButton("Submit", submitListener);
                //set cancel button
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
                SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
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
                final EditText eduEdittext = (EditText) dialogView.findViewById(R.id.eduedittxt);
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
                        eduEdittext.setText(jsonObject1.getString("highest_education"));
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
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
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
                            updatePlayerData.put("highest_education", eduEdittext.getText().toString().trim());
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
                };
                dialog.setPositiveButton("Submit", submitListener);
                //set cancel button
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
                SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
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
                final EditText eduEdittext = (EditText) dialogView.findViewById(R.id.eduedittxt);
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
                        eduEdittext.setText(jsonObject1.getString("highest_education"));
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
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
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
                            updatePlayerData.put("highest_education", eduEdittext.getText().toString().trim());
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
                };
                dialog.setPositiveButton("Submit", submitListener);
                //set cancel button
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
                SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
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
                final EditText eduEdittext = (EditText) dialogView.findViewById(R.id.eduedittxt);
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
                        eduEdittext.setText(jsonObject1.getString("highest_education"));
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
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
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
                            updatePlayerData.put("highest_education", eduEdittext.getText().toString().trim());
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
                };
                dialog.setPositiveButton("Submit", submitListener);
                //set cancel button
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
                SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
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
                final EditText eduEdittext = (EditText) dialogView.findViewById(R.id.eduedittxt);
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
                        eduEdittext.setText(jsonObject1.getString("highest_education"));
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
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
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
                            updatePlayerData.put("highest_education", eduEdittext.getText().toString().trim());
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
                };
                dialog.setPositiveButton("Submit", submitListener);
                //set cancel button
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
                SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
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
                final EditText eduEdittext = (EditText) dialogView.findViewById(R.id.eduedittxt);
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
                        eduEdittext.setText(jsonObject1.getString("highest_education"));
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
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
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
                            updatePlayerData.put("highest_education", eduEdittext.getText().toString().trim());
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
                };
                dialog.setPositiveButton("Submit", submitListener);
                //set cancel button
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
                SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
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
                final EditText eduEdittext = (EditText) dialogView.findViewById(R.id.eduedittxt);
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
                        eduEdittext.setText(jsonObject1.getString("highest_education"));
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
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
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
                            updatePlayerData.put("highest_education", eduEdittext.getText().toString().trim());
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
                };
                dialog.setPositiveButton("Submit", submitListener);
                //set cancel button
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
                SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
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
                final EditText eduEdittext = (EditText) dialogView.findViewById(R.id.eduedittxt);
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
                        eduEdittext.setText(jsonObject1.getString("highest_education"));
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
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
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
                            updatePlayerData.put("highest_education", eduEdittext.getText().toString().trim());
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
                };
                dialog.setPositiveButton("Submit", submitListener);
                //set cancel button
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
                SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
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
                final EditText eduEdittext = (EditText) dialogView.findViewById(R.id.eduedittxt);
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
                        eduEdittext.setText(jsonObject1.getString("highest_education"));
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
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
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
                            updatePlayerData.put("highest_education", eduEdittext.getText().toString().trim());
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
                };
                dialog.setPositiveButton("Submit", submitListener);
                //set cancel button
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
                SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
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
                final EditText eduEdittext = (EditText) dialogView.findViewById(R.id.eduedittxt);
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
                        eduEdittext.setText(jsonObject1.getString("highest_education"));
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
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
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
                            updatePlayerData.put("highest_education", eduEdittext.getText().toString().trim());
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
                };
                dialog.setPositiveButton("Submit", submitListener);
                //set cancel button
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
                SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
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
                final EditText eduEdittext = (EditText) dialogView.findViewById(R.id.eduedittxt);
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
                        eduEdittext.setText(jsonObject1.getString("highest_education"));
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
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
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
                            updatePlayerData.put("highest_education", eduEdittext.getText().toString().trim());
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
                };
                dialog.setPositiveButton("Submit", submitListener);
                //set cancel button
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
                SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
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
                final EditText eduEdittext = (EditText) dialogView.findViewById(R.id.eduedittxt);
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
                        eduEdittext.setText(jsonObject1.getString("highest_education"));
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
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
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
                            updatePlayerData.put("highest_education", eduEdittext.getText().toString().trim());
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
                };
                dialog.setPositiveButton("Submit", submitListener);
                //set cancel button
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
                SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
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
                final EditText eduEdittext = (EditText) dialogView.findViewById(R.id.eduedittxt);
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
                        eduEdittext.setText(jsonObject1.getString("highest_education"));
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
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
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
                            updatePlayerData.put("highest_education", eduEdittext.getText().toString().trim());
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
                };
                dialog.setPositiveButton("Submit", submitListener);
                //set cancel button
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(dialogView);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
                SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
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

    /**
     * Handles one crop submit. It reads up to fifteen radio groups (five slots per group), flags
     * slots with no crop, and then writes one row per player with a water weight and an earning
     * whose rates depend on count and the remaining water. When the insert total matches the group
     * count (5, 10 or 15), it opens the round summary. getActivity() must be non-null, so this
     * must only run while the fragment is attached.
     */
    private void cropSubBtn() {
        // The application context is used for the Wi-Fi service, so the lookup does not hold on to
        // the activity.
        WifiManager wifi = (WifiManager)    getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        ip = Formatter.formatIpAddress(wifi.getConnectionInfo().getIpAddress());
        timeinlong = System.currentTimeMillis();
        cropinsertCount = 0;
        // A submit again for this round, after Back or a failed insert, replaces the rows of the
        // earlier one.
        db.getWritableDatabase().delete("groundwater_player_crop", "community_id = ? and roundnumber = ? and game_status = ?", new String[]{offlineCommunityId, String.valueOf(playerRoundNo), "1"});

        // Each slot gets a letter source and a digit source. The substring calls below need at
        // least four letters and two digits from these results, or they throw
        // StringIndexOutOfBoundsException.
        String gen1 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String gen1no = NetworkUtil.shuffle("0123456789");

        String gen2 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String gen2no = NetworkUtil.shuffle("0123456789");

        String gen3 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String gen3no = NetworkUtil.shuffle("0123456789");

        String gen4 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String gen4no = NetworkUtil.shuffle("0123456789");

        String gen5 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String gen5no = NetworkUtil.shuffle("0123456789");

        String gen6 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String gen6no = NetworkUtil.shuffle("0123456789");

        String gen7 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String gen7no = NetworkUtil.shuffle("0123456789");

        String gen8 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String gen8no = NetworkUtil.shuffle("0123456789");

        String gen9 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String gen9no = NetworkUtil.shuffle("0123456789");

        String gen10 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String gen10no = NetworkUtil.shuffle("0123456789");

        String gen11 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String gen11no = NetworkUtil.shuffle("0123456789");

        String gen12 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String gen12no = NetworkUtil.shuffle("0123456789");

        String gen13 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String gen13no = NetworkUtil.shuffle("0123456789");

        String gen14 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String gen14no = NetworkUtil.shuffle("0123456789");

        String gen15 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String gen15no = NetworkUtil.shuffle("0123456789");

        // Each tail is four letters plus two digits passed through shuffle once more. The result
        // has six characters, for example letters "QWER" and digits "58" combined into a string
        // such as "W5QR8E".
        String shuffleString = NetworkUtil.shuffle(gen1.substring(0, 4) + gen1no.substring(0, 2));
        String shuffleString2 = NetworkUtil.shuffle(gen2.substring(0, 4) + gen2no.substring(0, 2));
        String shuffleString3 = NetworkUtil.shuffle(gen3.substring(0, 4) + gen3no.substring(0, 2));
        String shuffleString4 = NetworkUtil.shuffle(gen4.substring(0, 4) + gen4no.substring(0, 2));
        String shuffleString5 = NetworkUtil.shuffle(gen5.substring(0, 4) + gen5no.substring(0, 2));
        String shuffleString6 = NetworkUtil.shuffle(gen6.substring(0, 4) + gen6no.substring(0, 2));
        String shuffleString7 = NetworkUtil.shuffle(gen7.substring(0, 4) + gen7no.substring(0, 2));
        String shuffleString8 = NetworkUtil.shuffle(gen8.substring(0, 4) + gen8no.substring(0, 2));
        String shuffleString9 = NetworkUtil.shuffle(gen9.substring(0, 4) + gen9no.substring(0, 2));
        String shuffleString10 = NetworkUtil.shuffle(gen10.substring(0, 4) + gen10no.substring(0, 2));
        String shuffleString11 = NetworkUtil.shuffle(gen11.substring(0, 4) + gen11no.substring(0, 2));
        String shuffleString12 = NetworkUtil.shuffle(gen12.substring(0, 4) + gen12no.substring(0, 2));
        String shuffleString13 = NetworkUtil.shuffle(gen13.substring(0, 4) + gen13no.substring(0, 2));
        String shuffleString14 = NetworkUtil.shuffle(gen14.substring(0, 4) + gen14no.substring(0, 2));
        String shuffleString15 = NetworkUtil.shuffle(gen10.substring(0, 4) + gen10no.substring(0, 2));

        // Ids have the form "<millis>-<userId>-<six-character tail>". Within one submit, only the
        // tail differs between the fifteen ids. A null userId is concatenated as the text "null".
        String generatedId1 = timeinlong+ "-" +userId+ "-" +shuffleString;
        String generatedId2 = timeinlong+ "-" +userId+ "-" +shuffleString2;
        String generatedId3 = timeinlong+ "-" +userId+ "-" +shuffleString3;
        String generatedId4 = timeinlong+ "-" +userId+ "-" +shuffleString4;
        String generatedId5 = timeinlong+ "-" +userId+ "-" +shuffleString5;
        String generatedId6 = timeinlong+ "-" +userId+ "-" +shuffleString6;
        String generatedId7 = timeinlong+ "-" +userId+ "-" +shuffleString7;
        String generatedId8 = timeinlong+ "-" +userId+ "-" +shuffleString8;
        String generatedId9 = timeinlong+ "-" +userId+ "-" +shuffleString9;
        String generatedId10 = timeinlong+ "-" +userId+ "-" +shuffleString10;
        String generatedId11 = timeinlong+ "-" +userId+ "-" +shuffleString11;
        String generatedId12 = timeinlong+ "-" +userId+ "-" +shuffleString12;
        String generatedId13 = timeinlong+ "-" +userId+ "-" +shuffleString13;
        String generatedId14 = timeinlong+ "-" +userId+ "-" +shuffleString14;
        String generatedId15 = timeinlong+ "-" +userId+ "-" +shuffleString15;

        // The id lists are fields and are cleared on every call. The insert loops read them
        // with get(0) to get(4), so each submit uses its own ids.
        offlineg1idslist.clear();
        offlineg2idslist.clear();
        offlineg3idslist.clear();
        offlineg1idslist.add(generatedId1);
        offlineg1idslist.add(generatedId2);
        offlineg1idslist.add(generatedId3);
        offlineg1idslist.add(generatedId4);
        offlineg1idslist.add(generatedId5);

        // Group 2 ids are used as crop_id for slots 6-10.
        offlineg2idslist.add(generatedId6);
        offlineg2idslist.add(generatedId7);
        offlineg2idslist.add(generatedId8);
        offlineg2idslist.add(generatedId9);
        offlineg2idslist.add(generatedId10);

        // Group 3 ids are used as crop_id for slots 11-15.
        offlineg3idslist.add(generatedId11);
        offlineg3idslist.add(generatedId12);
        offlineg3idslist.add(generatedId13);
        offlineg3idslist.add(generatedId14);
        offlineg3idslist.add(generatedId15);

        // getCheckedRadioButtonId returns -1 when nothing is checked, and findViewById(-1) returns
        // null. In that case the null check below skips the slot, and p1radiotxt and p1w1 keep
        // their earlier values.
        int selectedId1 = p1rg.getCheckedRadioButtonId();
        p1rb = p1rg.findViewById(selectedId1);


        if (p1rb != null)
        {
            // The button label is stored verbatim as player_crop, so renaming a button changes
            // both the stored crop name and the weight lookup below.
            p1radiotxt = p1rb.getText().toString() ;

            // The weight is 3 for these four labels, compared ignoring case only. A label with
            // extra spaces or different wording falls through to 0.
            if(p1radiotxt.equalsIgnoreCase("Paddy") || p1radiotxt.equalsIgnoreCase("Sugarcane") || p1radiotxt.equalsIgnoreCase("Tomato") || p1radiotxt.equalsIgnoreCase("OtherB"))
            {
                p1w1 = 3;

            }
            else if(p1radiotxt.equalsIgnoreCase("Groundnut") || p1radiotxt.equalsIgnoreCase("Millet") || p1radiotxt.equalsIgnoreCase("Maize") || p1radiotxt.equalsIgnoreCase("OtherA"))
            {
                // Weight 1 applies to these four labels.
                p1w1 = 1;

            }
            else
            {
                // Any label outside both lists gives weight 0. In most full-rate loops, weight 0
                // means the earning is carried from the previous row.
                p1w1 = 0;
            }
        }

        // Slot 2 uses the same lookup and weight mapping as slot 1. A slot with nothing checked
        // keeps its previous values.
        int selectedId2 = p2rg.getCheckedRadioButtonId();
        p2rb = p2rg.findViewById(selectedId2);


        if (p2rb != null)
        {
            p2radiotxt = p2rb.getText().toString() ;
            if(p2radiotxt.equalsIgnoreCase("Paddy") || p2radiotxt.equalsIgnoreCase("Sugarcane") || p2radiotxt.equalsIgnoreCase("Tomato") || p2radiotxt.equalsIgnoreCase("OtherB"))
            {
                p2w1 = 3;

            }
            else  if(p2radiotxt.equalsIgnoreCase("Groundnut") || p2radiotxt.equalsIgnoreCase("Millet") || p2radiotxt.equalsIgnoreCase("Maize") || p2radiotxt.equalsIgnoreCase("OtherA"))
            {
                p2w1 = 1;

            }
            else
            {
                p2w1 = 0;
            }
        }

        // Slot 3 follows the same mapping of 3, 1 or 0.
        int selectedId3 = p3rg.getCheckedRadioButtonId();
        p3rb = p3rg.findViewById(selectedId3);


        if (p3rb != null)
        {
            p3radiotxt = p3rb.getText().toString() ;

            if(p3radiotxt.equalsIgnoreCase("Paddy") || p3radiotxt.equalsIgnoreCase("Sugarcane") || p3radiotxt.equalsIgnoreCase("Tomato") || p3radiotxt.equalsIgnoreCase("OtherB"))
            {
                p3w1 = 3;
            }
            else if(p3radiotxt.equalsIgnoreCase("Groundnut") || p3radiotxt.equalsIgnoreCase("Millet") || p3radiotxt.equalsIgnoreCase("Maize") || p3radiotxt.equalsIgnoreCase("OtherA"))
            {
                p3w1 = 1;

            }
            else
            {
                p3w1 = 0;
            }
        }

        // Slot 4 follows the same mapping of 3, 1 or 0.
        int selectedId4 = p4rg.getCheckedRadioButtonId();
        p4rb = p4rg.findViewById(selectedId4);


        if (p4rb != null)
        {
            p4radiotxt = p4rb.getText().toString() ;

            if(p4radiotxt.equalsIgnoreCase("Paddy") || p4radiotxt.equalsIgnoreCase("Sugarcane") || p4radiotxt.equalsIgnoreCase("Tomato") || p4radiotxt.equalsIgnoreCase("OtherB"))
            {
                p4w1 = 3;
            }
            else if(p4radiotxt.equalsIgnoreCase("Groundnut") || p4radiotxt.equalsIgnoreCase("Millet") || p4radiotxt.equalsIgnoreCase("Maize") || p4radiotxt.equalsIgnoreCase("OtherA"))
            {
                p4w1 = 1;

            }
            else
            {
                p4w1 = 0;
            }
        }

        // Slot 5 completes group 1. Its weight and label are read by every branch below.
        int selectedId5 = p5rg.getCheckedRadioButtonId();
        p5rb = p5rg.findViewById(selectedId5);


        if (p5rb != null)
        {
            p5radiotxt = p5rb.getText().toString() ;
            if(p5radiotxt.equalsIgnoreCase("Paddy") || p5radiotxt.equalsIgnoreCase("Sugarcane") || p5radiotxt.equalsIgnoreCase("Tomato") || p5radiotxt.equalsIgnoreCase("OtherB"))
            {
                p5w1 = 3;
            }
            else if(p5radiotxt.equalsIgnoreCase("Groundnut") || p5radiotxt.equalsIgnoreCase("Millet") || p5radiotxt.equalsIgnoreCase("Maize") || p5radiotxt.equalsIgnoreCase("OtherA"))
            {
                p5w1 = 1;
            }
            else
            {
                p5w1 = 0;
            }
        }

        // Slots 6-10 feed group 2. They are read even when only one group exists, but are only
        // used when a second group is written.
        int selectedId6 = p6rg.getCheckedRadioButtonId();
        p6rb = p6rg.findViewById(selectedId6);


        if (p6rb != null)
        {
            p6radiotxt = p6rb.getText().toString() ;
            if(p6radiotxt.equalsIgnoreCase("Paddy") || p6radiotxt.equalsIgnoreCase("Sugarcane") || p6radiotxt.equalsIgnoreCase("Tomato") || p6radiotxt.equalsIgnoreCase("OtherB"))
            {
                p6w1 = 3;
            }
            else if(p6radiotxt.equalsIgnoreCase("Groundnut") || p6radiotxt.equalsIgnoreCase("Millet") || p6radiotxt.equalsIgnoreCase("Maize") || p6radiotxt.equalsIgnoreCase("OtherA"))
            {
                p6w1 = 1;

            }
            else
            {
                p6w1 = 0;
            }
        }

        int selectedId7 = p7rg.getCheckedRadioButtonId();
        p7rb = p7rg.findViewById(selectedId7);


        if (p7rb != null)
        {
            p7radiotxt = p7rb.getText().toString() ;
            if(p7radiotxt.equalsIgnoreCase("Paddy") || p7radiotxt.equalsIgnoreCase("Sugarcane") || p7radiotxt.equalsIgnoreCase("Tomato") || p7radiotxt.equalsIgnoreCase("OtherB"))
            {
                p7w1 = 3;
            }
            else if(p7radiotxt.equalsIgnoreCase("Groundnut") || p7radiotxt.equalsIgnoreCase("Millet") || p7radiotxt.equalsIgnoreCase("Maize") || p7radiotxt.equalsIgnoreCase("OtherA"))
            {
                p7w1 = 1;

            }
            else
            {
                p7w1 = 0;
            }
        }

        int selectedId8 = p8rg.getCheckedRadioButtonId();
        p8rb = p8rg.findViewById(selectedId8);


        if (p8rb != null)
        {
            p8radiotxt = p8rb.getText().toString() ;
            if(p8radiotxt.equalsIgnoreCase("Paddy") || p8radiotxt.equalsIgnoreCase("Sugarcane") || p8radiotxt.equalsIgnoreCase("Tomato") || p8radiotxt.equalsIgnoreCase("OtherB"))
            {
                p8w1 = 3;
            }
            else if(p8radiotxt.equalsIgnoreCase("Groundnut") || p8radiotxt.equalsIgnoreCase("Millet") || p8radiotxt.equalsIgnoreCase("Maize") || p8radiotxt.equalsIgnoreCase("OtherA"))
            {
                p8w1 = 1;

            }
            else
            {
                p8w1 = 0;
            }
        }

        int selectedId9 = p9rg.getCheckedRadioButtonId();
        p9rb = p9rg.findViewById(selectedId9);


        if (p9rb != null)
        {
            p9radiotxt = p9rb.getText().toString() ;
            if(p9radiotxt.equalsIgnoreCase("Paddy") || p9radiotxt.equalsIgnoreCase("Sugarcane") || p9radiotxt.equalsIgnoreCase("Tomato") || p9radiotxt.equalsIgnoreCase("OtherB"))
            {
                p9w1 = 3;
            }
            else if(p9radiotxt.equalsIgnoreCase("Groundnut") || p9radiotxt.equalsIgnoreCase("Millet") || p9radiotxt.equalsIgnoreCase("Maize") || p9radiotxt.equalsIgnoreCase("OtherA"))
            {
                p9w1 = 1;

            }
            else
            {
                p9w1 = 0;
            }
        }

        // Slot 10 completes group 2.
        int selectedId10 = p10rg.getCheckedRadioButtonId();
        p10rb = p10rg.findViewById(selectedId10);


        if (p10rb != null)
        {
            p10radiotxt = p10rb.getText().toString() ;
            if(p10radiotxt.equalsIgnoreCase("Paddy") || p10radiotxt.equalsIgnoreCase("Sugarcane") || p10radiotxt.equalsIgnoreCase("Tomato") || p10radiotxt.equalsIgnoreCase("OtherB"))
            {
                p10w1 = 3;
            }
            else if(p10radiotxt.equalsIgnoreCase("Groundnut") || p10radiotxt.equalsIgnoreCase("Millet") || p10radiotxt.equalsIgnoreCase("Maize") || p10radiotxt.equalsIgnoreCase("OtherA"))
            {
                p10w1 = 1;

            }
            else
            {
                p10w1 = 0;
            }
        }

        // Slots 11-15 feed group 3. Only the count 6 and count 1 paths below read them directly.
        int selectedId11 = p11rg.getCheckedRadioButtonId();
        p11rb = p11rg.findViewById(selectedId11);


        if (p11rb != null)
        {
            p11radiotxt = p11rb.getText().toString() ;
            if(p11radiotxt.equalsIgnoreCase("Paddy") || p11radiotxt.equalsIgnoreCase("Sugarcane") || p11radiotxt.equalsIgnoreCase("Tomato") || p11radiotxt.equalsIgnoreCase("OtherB"))
            {
                p11w1 = 3;

            }
            else if(p11radiotxt.equalsIgnoreCase("Groundnut") || p11radiotxt.equalsIgnoreCase("Millet") || p11radiotxt.equalsIgnoreCase("Maize") || p11radiotxt.equalsIgnoreCase("OtherA"))
            {
                p11w1 = 1;

            }
            else
            {
                p11w1 = 0;
            }
        }

        int selectedId12 = p12rg.getCheckedRadioButtonId();
        p12rb = p12rg.findViewById(selectedId12);


        if (p12rb != null)
        {
            p12radiotxt = p12rb.getText().toString() ;
            if(p12radiotxt.equalsIgnoreCase("Paddy") || p12radiotxt.equalsIgnoreCase("Sugarcane") || p12radiotxt.equalsIgnoreCase("Tomato") || p12radiotxt.equalsIgnoreCase("OtherB"))
            {
                p12w1 = 3;

            }
            else if(p12radiotxt.equalsIgnoreCase("Groundnut") || p12radiotxt.equalsIgnoreCase("Millet") || p12radiotxt.equalsIgnoreCase("Maize") || p12radiotxt.equalsIgnoreCase("OtherA"))
            {
                p12w1 = 1;

            }
            else
            {
                p12w1 = 0;
            }
        }

        int selectedId13 = p13rg.getCheckedRadioButtonId();
        p13rb = p13rg.findViewById(selectedId13);


        if (p13rb != null)
        {
            p13radiotxt = p13rb.getText().toString() ;
            if(p13radiotxt.equalsIgnoreCase("Paddy") || p13radiotxt.equalsIgnoreCase("Sugarcane") || p13radiotxt.equalsIgnoreCase("Tomato") || p13radiotxt.equalsIgnoreCase("OtherB"))
            {
                p13w1 = 3;
            }
            else if(p13radiotxt.equalsIgnoreCase("Groundnut") || p13radiotxt.equalsIgnoreCase("Millet") || p13radiotxt.equalsIgnoreCase("Maize") || p13radiotxt.equalsIgnoreCase("OtherA"))
            {
                p13w1 = 1;

            }
            else
            {
                p13w1 = 0;
            }
        }

        int selectedId14 = p14rg.getCheckedRadioButtonId();
        p14rb = p14rg.findViewById(selectedId14);


        if (p14rb != null)
        {
            p14radiotxt = p14rb.getText().toString() ;
            if(p14radiotxt.equalsIgnoreCase("Paddy") || p14radiotxt.equalsIgnoreCase("Sugarcane") || p14radiotxt.equalsIgnoreCase("Tomato") || p14radiotxt.equalsIgnoreCase("OtherB"))
            {
                p14w1 = 3;
            }
            else if(p14radiotxt.equalsIgnoreCase("Groundnut") || p14radiotxt.equalsIgnoreCase("Millet") || p14radiotxt.equalsIgnoreCase("Maize") || p14radiotxt.equalsIgnoreCase("OtherA"))
            {
                p14w1 = 1;

            }
            else
            {
                p14w1 = 0;
            }
        }

        // Slot 15 completes group 3.
        int selectedId15 = p15rg.getCheckedRadioButtonId();
        p15rb = p15rg.findViewById(selectedId15);


        if (p15rb != null)
        {
            p15radiotxt = p15rb.getText().toString() ;
            if(p15radiotxt.equalsIgnoreCase("Paddy") || p15radiotxt.equalsIgnoreCase("Sugarcane") || p15radiotxt.equalsIgnoreCase("Tomato") || p15radiotxt.equalsIgnoreCase("OtherB"))
            {
                p15w1 = 3;
            }
            else if(p15radiotxt.equalsIgnoreCase("Groundnut") || p15radiotxt.equalsIgnoreCase("Millet") || p15radiotxt.equalsIgnoreCase("Maize") || p15radiotxt.equalsIgnoreCase("OtherA"))
            {
                p15w1 = 1;

            }
            else
            {
                p15w1 = 0;
            }
        }


        // This pass flags every empty slot among all fifteen. It does not look at count or
        // groupid_array and does not stop the submit; the branches below decide whether anything
        // is written.
        if (TextUtils.isEmpty(p1radiotxt))
        {
            p1error.setVisibility(View.VISIBLE);
            p1error.setText("Please Select Crop");

        }

        if (TextUtils.isEmpty(p2radiotxt))
        {
            p2error.setVisibility(View.VISIBLE);
            p2error.setText("Please Select Crop");

        }

        if (TextUtils.isEmpty(p3radiotxt))
        {
            p3error.setVisibility(View.VISIBLE);
            p3error.setText("Please Select Crop");

        }

        if (TextUtils.isEmpty(p4radiotxt))
        {
            p4error.setVisibility(View.VISIBLE);
            p4error.setText("Please Select Crop");

        }

        if (TextUtils.isEmpty(p5radiotxt))
        {
            p5error.setVisibility(View.VISIBLE);
            p5error.setText("Please Select Crop");

        }

        if (TextUtils.isEmpty(p6radiotxt))
        {
            p6error.setVisibility(View.VISIBLE);
            p6error.setText("Please Select Crop");

        }

        if (TextUtils.isEmpty(p7radiotxt))
        {
            p7error.setVisibility(View.VISIBLE);
            p7error.setText("Please Select Crop");

        }

        if (TextUtils.isEmpty(p8radiotxt))
        {
            p8error.setVisibility(View.VISIBLE);
            p8error.setText("Please Select Crop");

        }

        if (TextUtils.isEmpty(p9radiotxt))
        {
            p9error.setVisibility(View.VISIBLE);
            p9error.setText("Please Select Crop");

        }

        if (TextUtils.isEmpty(p10radiotxt))
        {
            p10error.setVisibility(View.VISIBLE);
            p10error.setText("Please Select Crop");

        }

        if (TextUtils.isEmpty(p11radiotxt))
        {
            p11error.setVisibility(View.VISIBLE);
            p11error.setText("Please Select Crop");

        }

        if (TextUtils.isEmpty(p12radiotxt))
        {
            p12error.setVisibility(View.VISIBLE);
            p12error.setText("Please Select Crop");

        }

        if (TextUtils.isEmpty(p13radiotxt))
        {
            p13error.setVisibility(View.VISIBLE);
            p13error.setText("Please Select Crop");

        }

        if (TextUtils.isEmpty(p14radiotxt))
        {
            p14error.setVisibility(View.VISIBLE);
            p14error.setText("Please Select Crop");

        }

        if (TextUtils.isEmpty(p15radiotxt))
        {
            p15error.setVisibility(View.VISIBLE);
            p15error.setText("Please Select Crop");

        }

        // The value 6 is tested before the "count > 1" branch further down, so a count of 6 never
        // reaches the remaining-water rules. It takes the same full-rate path as a count of 1. A
        // count of 0 or below matches no branch, so a submit then only shows the error labels set
        // above.
        if (count == 6) {
            // The else-if chain stops at the first empty required slot and flags only that one.
            // Slots 6-10 count as required only when groupid_array has more than one id, and slots
            // 11-15 only when it has more than two.
            if (TextUtils.isEmpty(p1radiotxt))
            {
                p1error.setVisibility(View.VISIBLE);
                p1error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p2radiotxt))
            {
                p2error.setVisibility(View.VISIBLE);
                p2error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p3radiotxt))
            {
                p3error.setVisibility(View.VISIBLE);
                p3error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p4radiotxt))
            {
                p4error.setVisibility(View.VISIBLE);
                p4error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p5radiotxt))
            {
                p5error.setVisibility(View.VISIBLE);
                p5error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p6radiotxt) && groupid_array.size() > 1)
            {
                p6error.setVisibility(View.VISIBLE);
                p6error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p7radiotxt) && groupid_array.size() > 1)
            {
                p7error.setVisibility(View.VISIBLE);
                p7error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p8radiotxt) && groupid_array.size() > 1)
            {
                p8error.setVisibility(View.VISIBLE);
                p8error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p9radiotxt) && groupid_array.size() > 1)
            {
                p9error.setVisibility(View.VISIBLE);
                p9error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p10radiotxt) && groupid_array.size() > 1)
            {
                p10error.setVisibility(View.VISIBLE);
                p10error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p11radiotxt) && groupid_array.size() > 2)
            {
                p11error.setVisibility(View.VISIBLE);
                p11error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p12radiotxt) && groupid_array.size() > 2)
            {
                p12error.setVisibility(View.VISIBLE);
                p12error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p13radiotxt) && groupid_array.size() > 2)
            {
                p13error.setVisibility(View.VISIBLE);
                p13error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p14radiotxt) && groupid_array.size() > 2)
            {
                p14error.setVisibility(View.VISIBLE);
                p14error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p15radiotxt) && groupid_array.size() > 2)
            {
                p15error.setVisibility(View.VISIBLE);
                p15error.setText("Please Select Crop");

            }
            else
            {
                // The button is disabled before the try and is enabled again once cropSubBtn
                // ends, also when anything in the try throws or the insert total misses its
                // target.
                cropSelectSubmit.setEnabled(false);

                JSONArray cropGropArray = new JSONArray();

                try {

                    // The keys set here are read back by name in the insert loops below, so they
                    // must stay in step. "player_position" is written as "<group>.<slot>", so
                    // "1.1" to "1.5" are group 1.
                    JSONObject cropobj = new JSONObject();
                    cropobj.put("player_id", idarray.get(0));
                    cropobj.put("player_position", "1.1");
                    cropobj.put("player_crop", p1radiotxt);
                    // The water weight goes in as an int and comes back out through getString as
                    // text such as "3", which the loops then parse with Integer.parseInt.
                    cropobj.put("water", p1w1);

                    JSONObject cropobj1 = new JSONObject();
                    cropobj1.put("player_id", idarray.get(1));
                    cropobj1.put("player_position", "1.2");
                    cropobj1.put("player_crop", p2radiotxt);
                    cropobj1.put("water", p2w1);

                    JSONObject cropobj2 = new JSONObject();
                    cropobj2.put("player_id", idarray.get(2));
                    cropobj2.put("player_position", "1.3");
                    cropobj2.put("player_crop", p3radiotxt);
                    cropobj2.put("water", p3w1);

                    JSONObject cropobj3 = new JSONObject();
                    cropobj3.put("player_id", idarray.get(3));
                    cropobj3.put("player_position", "1.4");
                    cropobj3.put("player_crop", p4radiotxt);
                    cropobj3.put("water", p4w1);

                    JSONObject cropobj4 = new JSONObject();
                    cropobj4.put("player_id", idarray.get(4));
                    cropobj4.put("player_position", "1.5");
                    cropobj4.put("player_crop", p5radiotxt);
                    cropobj4.put("water", p5w1);

                    // The order matters: the row at index i pairs with offlineg1idslist.get(i) in
                    // the loop below.
                    JSONArray cropDetailsArray = new JSONArray();
                    cropDetailsArray.put(cropobj);
                    cropDetailsArray.put(cropobj1);
                    cropDetailsArray.put(cropobj2);
                    cropDetailsArray.put(cropobj3);
                    cropDetailsArray.put(cropobj4);


                    JSONObject cropGrpobj = new JSONObject();
                    try {
                        // This inner catch only logs the error. With an empty groupid_array,
                        // execution continues here but then throws again at the community_group_id
                        // lookup, where the outer catch handles it.
                        cropGrpobj.put("group_id", groupid_array.get(0));

                        cropGrpobj.put("player_data", cropDetailsArray);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    cropGropArray.put(cropGrpobj);


                    JSONArray cropDetailsArray1 = new JSONArray();
                    // Group 2 objects are built only when there is more than one group id.
                    // Otherwise cropDetailsArray1 stays empty and its insert loop writes nothing.
                    if (groupid_array.size() > 1) {
                        JSONObject cropobj5 = new JSONObject();
                        // Reaching this point needs at least ten entries in idarray.
                        cropobj5.put("player_id", idarray.get(5));
                        cropobj5.put("player_position", "2.1");
                        cropobj5.put("player_crop", p6radiotxt);
                        cropobj5.put("water", p6w1);

                        JSONObject cropobj6 = new JSONObject();
                        cropobj6.put("player_id", idarray.get(6));
                        cropobj6.put("player_position", "2.2");
                        cropobj6.put("player_crop", p7radiotxt);
                        cropobj6.put("water", p7w1);

                        JSONObject cropobj7 = new JSONObject();
                        cropobj7.put("player_id", idarray.get(7));
                        cropobj7.put("player_position", "2.3");
                        cropobj7.put("player_crop", p8radiotxt);
                        cropobj7.put("water", p8w1);

                        JSONObject cropobj8 = new JSONObject();
                        cropobj8.put("player_id", idarray.get(8));
                        cropobj8.put("player_position", "2.4");
                        cropobj8.put("player_crop", p9radiotxt);
                        cropobj8.put("water", p9w1);

                        JSONObject cropobj9 = new JSONObject();
                        cropobj9.put("player_id", idarray.get(9));
                        cropobj9.put("player_position", "2.5");
                        cropobj9.put("player_crop", p10radiotxt);
                        cropobj9.put("water", p10w1);

                        cropDetailsArray1.put(cropobj5);
                        cropDetailsArray1.put(cropobj6);
                        cropDetailsArray1.put(cropobj7);
                        cropDetailsArray1.put(cropobj8);
                        cropDetailsArray1.put(cropobj9);


                        JSONObject cropGrpobj1 = new JSONObject();
                        try {
                            cropGrpobj1.put("group_id", groupid_array.get(1));

                            cropGrpobj1.put("player_data", cropDetailsArray1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        cropGropArray.put(cropGrpobj1);

                    }

                    JSONArray cropDetailsArray2 = new JSONArray();
                    // Group 3 is written only with more than two group ids, and needs fifteen
                    // entries in idarray.
                    if (groupid_array.size() > 2) {
                        JSONObject cropobj10 = new JSONObject();
                        cropobj10.put("player_id", idarray.get(10));
                        cropobj10.put("player_position", "3.1");
                        cropobj10.put("player_crop", p11radiotxt);
                        cropobj10.put("water", p11w1);

                        JSONObject cropobj11 = new JSONObject();
                        cropobj11.put("player_id", idarray.get(11));
                        cropobj11.put("player_position", "3.2");
                        cropobj11.put("player_crop", p12radiotxt);
                        cropobj11.put("water", p12w1);

                        JSONObject cropobj12 = new JSONObject();
                        cropobj12.put("player_id", idarray.get(12));
                        cropobj12.put("player_position", "3.3");
                        cropobj12.put("player_crop", p13radiotxt);
                        cropobj12.put("water", p13w1);

                        JSONObject cropobj13 = new JSONObject();
                        cropobj13.put("player_id", idarray.get(13));
                        cropobj13.put("player_position", "3.4");
                        cropobj13.put("player_crop", p14radiotxt);
                        cropobj13.put("water", p14w1);

                        JSONObject cropobj14 = new JSONObject();
                        cropobj14.put("player_id", idarray.get(14));
                        cropobj14.put("player_position", "3.5");
                        cropobj14.put("player_crop", p15radiotxt);
                        cropobj14.put("water", p15w1);

                        cropDetailsArray2.put(cropobj10);
                        cropDetailsArray2.put(cropobj11);
                        cropDetailsArray2.put(cropobj12);
                        cropDetailsArray2.put(cropobj13);
                        cropDetailsArray2.put(cropobj14);


                        JSONObject cropGrpobj2 = new JSONObject();
                        try {
                            cropGrpobj2.put("group_id", groupid_array.get(2));

                            cropGrpobj2.put("player_data", cropDetailsArray2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        cropGropArray.put(cropGrpobj2);

                    }

                    // The same ContentValues object is passed for every row. All thirteen keys are
                    // put again before each insert, so no key keeps a value from an earlier
                    // player.
                    ContentValues cropdata = new ContentValues();
                    // These are the full-rate earnings for all three groups. Each later group
                    // starts from the previous group's last value.
                    int dam1 = 0, dam2 = 0, dam3 = 0;
                    //  #########  group 1  ##################

                    for (int i = 0; i < cropDetailsArray.length(); i++) {
                        JSONObject cropDataObj = cropDetailsArray.getJSONObject(i);
                        String playerId = cropDataObj.getString("player_id");
                        String playerPosition = cropDataObj.getString("player_position");
                        String playerCrop = cropDataObj.getString("player_crop");
                        String playerWater = cropDataObj.getString("water");

                        // Full-rate earnings are: water 1 gives 200 and water 3 gives 500. Water 0
                        // matches neither branch, so dam1 keeps the previous row's value (0 before
                        // the first row). For example, Paddy, Millet, an unlisted label, Paddy,
                        // Maize store 500, 200, 200, 500, 200.
                        if (Integer.parseInt(playerWater) == 1)
                            dam1 = 200;
                        else if (Integer.parseInt(playerWater) == 3)
                            dam1 = 500;

                        // crop_id is the i-th group 1 id, so the id order follows the slot order.
                        cropdata.put("crop_id", offlineg1idslist.get(i));
                        cropdata.put("community_id", offlineCommunityId);
                        cropdata.put("facilitator_id", userId);
                        // This lookup throws when groupid_array is empty, which sends control to
                        // the outer catch with the button disabled.
                        cropdata.put("community_group_id", groupid_array.get(0));
                        cropdata.put("roundnumber", playerRoundNo);
                        cropdata.put("player_id", playerId);
                        cropdata.put("player_position", playerPosition);
                        cropdata.put("player_crop", playerCrop);
                        // The stored water value is the text form of 0, 1 or 3.
                        cropdata.put("water_used", playerWater);
                        cropdata.put("dam_earning", dam1);
                        cropdata.put("ip_address", ip);
                        cropdata.put("game_status", "1");
                        cropdata.put("crop_status", "1");

                        // One row is written per player. A false result resets the counter below
                        // instead of stopping the loop.
                        Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                        if (croprowInsert) {
                            // Any failed insert sets the running total back to 0, and later
                            // successes count up from there. For example, five group 1 inserts
                            // where the third fails end at 2 (1, 2, 0, 1, 2), not 4, so the check
                            // against 5 below does not match. The field is cleared at the
                            // start of cropSubBtn, so the targets of 5, 10 and 15 line up.
                            cropinsertCount++;
                        } else {
                            cropinsertCount = 0;
                        }
                    }

                    // the earning carries over from the previous group
                    dam2 = dam1;
                    // Because dam2 starts from group 1's last earning, a player with water 0 at
                    // the top of group 2 is stored with that carried value. Rows with water 1 or 3
                    // overwrite it with 200 or 500.
                    for (int i = 0; i < cropDetailsArray1.length(); i++) {
                        JSONObject cropDataObj = cropDetailsArray1.getJSONObject(i);
                        String playerId = cropDataObj.getString("player_id");
                        String playerPosition = cropDataObj.getString("player_position");
                        String playerCrop = cropDataObj.getString("player_crop");
                        String playerWater = cropDataObj.getString("water");

                        if (Integer.parseInt(playerWater) == 1)
                            dam2 = 200;
                        else if (Integer.parseInt(playerWater) == 3)
                            dam2 = 500;

                        // Group 2 rows take ids from offlineg2idslist in slot order 6-10.
                        cropdata.put("crop_id", offlineg2idslist.get(i));
                        cropdata.put("community_id", offlineCommunityId);
                        cropdata.put("facilitator_id", userId);
                        // Index 1 exists here because this loop only has rows when there is more
                        // than one group id.
                        cropdata.put("community_group_id", groupid_array.get(1));
                        cropdata.put("roundnumber", playerRoundNo);
                        cropdata.put("player_id", playerId);
                        cropdata.put("player_position", playerPosition);
                        cropdata.put("player_crop", playerCrop);
                        cropdata.put("water_used", playerWater);
                        cropdata.put("dam_earning", dam2);
                        cropdata.put("ip_address", ip);
                        cropdata.put("game_status", "1");
                        cropdata.put("crop_status", "1");

                        Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                        if (croprowInsert) {
                            cropinsertCount++;
                        } else {
                            cropinsertCount = 0;
                        }
                    }


                    // Group 3 starts from group 2's last earning. With no group 2 rows, that is
                    // group 1's last earning.
                    dam3 = dam2;
                    for (int i = 0; i < cropDetailsArray2.length(); i++) {
                        JSONObject cropDataObj = cropDetailsArray2.getJSONObject(i);
                        String playerId = cropDataObj.getString("player_id");
                        String playerPosition = cropDataObj.getString("player_position");
                        String playerCrop = cropDataObj.getString("player_crop");
                        String playerWater = cropDataObj.getString("water");

                        if (Integer.parseInt(playerWater) == 1)
                            dam3 = 200;
                        else if (Integer.parseInt(playerWater) == 3)
                            dam3 = 500;

                        // Group 3 rows take ids from offlineg3idslist in slot order 11-15.
                        cropdata.put("crop_id", offlineg3idslist.get(i));
                        cropdata.put("community_id", offlineCommunityId);
                        cropdata.put("facilitator_id", userId);
                        cropdata.put("community_group_id", groupid_array.get(2));
                        cropdata.put("roundnumber", playerRoundNo);
                        cropdata.put("player_id", playerId);
                        cropdata.put("player_position", playerPosition);
                        cropdata.put("player_crop", playerCrop);
                        cropdata.put("water_used", playerWater);
                        cropdata.put("dam_earning", dam3);
                        cropdata.put("ip_address", ip);
                        cropdata.put("game_status", "1");
                        cropdata.put("crop_status", "1");

                        Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                        if (croprowInsert) {
                            cropinsertCount++;
                        } else {
                            cropinsertCount = 0;
                        }
                    }



                    // groupCount is compared as text and has to agree with the number of ids in
                    // groupid_array. For example, with two group ids but groupCount "1", ten rows
                    // are inserted, the total of 10 never equals 5, and the screen stays put.
                    if (groupCount.equalsIgnoreCase("1"))
                    {
                        // The target is 5: one group of five rows, all inserted after any earlier
                        // failure.
                        if(cropinsertCount == 5)
                        {
                            // Re-enabled just before leaving, so the button is usable again if the
                            // back stack returns here.
                            Toast.makeText(getActivity(),"Crop Inserted Successfully",Toast.LENGTH_SHORT).show();
                            cropSelectSubmit.setEnabled(true);

                            // The round summary receives the round number as text under
                            // "roundNumber".
                            Fragment fragment = new GrWaterRoundSummaryFragment();
                            Bundle args = new Bundle();
                            args.putString("roundNumber", playerRoundNo);
                            fragment.setArguments(args);
                            // addToBackStack(null) lets back return to this screen, where the
                            // field values and the counter from this submit remain.
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.grframe_container, fragment);
                            ft.addToBackStack(null);
                            ft.commit();
                        }

                    }
                    else if (groupCount.equalsIgnoreCase("2"))
                    {
                        // The target is 10 for two groups: all ten rows must be inserted after any
                        // earlier failure.
                        if(cropinsertCount == 10)
                        {
                            Toast.makeText(getActivity(),"Crop Inserted Successfully",Toast.LENGTH_SHORT).show();
                            cropSelectSubmit.setEnabled(true);

                            Fragment fragment = new GrWaterRoundSummaryFragment();
                            Bundle args = new Bundle();
                            args.putString("roundNumber", playerRoundNo);
                            fragment.setArguments(args);
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.grframe_container, fragment);
                            ft.addToBackStack(null);
                            ft.commit();
                        }

                    }
                    else if (groupCount.equalsIgnoreCase("3"))
                    {
                        // The target is 15 for three groups. It cannot be reached unless
                        // groupid_array has three ids, since group 3 rows are only written then.
                        if(cropinsertCount == 15)
                        {
                            Toast.makeText(getActivity(),"Crop Inserted Successfully",Toast.LENGTH_SHORT).show();
                            cropSelectSubmit.setEnabled(true);

                            Fragment fragment = new GrWaterRoundSummaryFragment();
                            Bundle args = new Bundle();
                            args.putString("roundNumber", playerRoundNo);
                            fragment.setArguments(args);
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.grframe_container, fragment);
                            ft.addToBackStack(null);
                            ft.commit();
                        }

                    }




                } catch (Exception e) {
                    // JSONException, IndexOutOfBoundsException, NumberFormatException and
                    // NullPointerException from anything above all end here. Only a stack trace is
                    // printed; the button is enabled again at the end of cropSubBtn.
                    e.printStackTrace();
                }

            }

        } else if (count == 1)
        {
            // A count of 1 runs the same checks, rows and 200/500 earnings as a count of 6. A
            // change to either block has to be repeated in the other.
            if (TextUtils.isEmpty(p1radiotxt))
            {
                p1error.setVisibility(View.VISIBLE);
                p1error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p2radiotxt))
            {
                p2error.setVisibility(View.VISIBLE);
                p2error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p3radiotxt))
            {
                p3error.setVisibility(View.VISIBLE);
                p3error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p4radiotxt))
            {
                p4error.setVisibility(View.VISIBLE);
                p4error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p5radiotxt))
            {
                p5error.setVisibility(View.VISIBLE);
                p5error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p6radiotxt) && groupid_array.size() > 1)
            {
                p6error.setVisibility(View.VISIBLE);
                p6error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p7radiotxt) && groupid_array.size() > 1)
            {
                p7error.setVisibility(View.VISIBLE);
                p7error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p8radiotxt) && groupid_array.size() > 1)
            {
                p8error.setVisibility(View.VISIBLE);
                p8error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p9radiotxt) && groupid_array.size() > 1)
            {
                p9error.setVisibility(View.VISIBLE);
                p9error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p10radiotxt) && groupid_array.size() > 1)
            {
                p10error.setVisibility(View.VISIBLE);
                p10error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p11radiotxt) && groupid_array.size() > 2)
            {
                p11error.setVisibility(View.VISIBLE);
                p11error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p12radiotxt) && groupid_array.size() > 2)
            {
                p12error.setVisibility(View.VISIBLE);
                p12error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p13radiotxt) && groupid_array.size() > 2)
            {
                p13error.setVisibility(View.VISIBLE);
                p13error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p14radiotxt) && groupid_array.size() > 2)
            {
                p14error.setVisibility(View.VISIBLE);
                p14error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p15radiotxt) && groupid_array.size() > 2)
            {
                p15error.setVisibility(View.VISIBLE);
                p15error.setText("Please Select Crop");

            }
            else
            {
                // This is disabled before the try, just as in the count 6 block.
                cropSelectSubmit.setEnabled(false);

                JSONArray cropGropArray = new JSONArray();

                try {

                    JSONObject cropobj = new JSONObject();
                    cropobj.put("player_id", idarray.get(0));
                    cropobj.put("player_position", "1.1");
                    cropobj.put("player_crop", p1radiotxt);
                    cropobj.put("water", p1w1);

                    JSONObject cropobj1 = new JSONObject();
                    cropobj1.put("player_id", idarray.get(1));
                    cropobj1.put("player_position", "1.2");
                    cropobj1.put("player_crop", p2radiotxt);
                    cropobj1.put("water", p2w1);

                    JSONObject cropobj2 = new JSONObject();
                    cropobj2.put("player_id", idarray.get(2));
                    cropobj2.put("player_position", "1.3");
                    cropobj2.put("player_crop", p3radiotxt);
                    cropobj2.put("water", p3w1);

                    JSONObject cropobj3 = new JSONObject();
                    cropobj3.put("player_id", idarray.get(3));
                    cropobj3.put("player_position", "1.4");
                    cropobj3.put("player_crop", p4radiotxt);
                    cropobj3.put("water", p4w1);

                    JSONObject cropobj4 = new JSONObject();
                    cropobj4.put("player_id", idarray.get(4));
                    cropobj4.put("player_position", "1.5");
                    cropobj4.put("player_crop", p5radiotxt);
                    cropobj4.put("water", p5w1);

                    JSONArray cropDetailsArray = new JSONArray();
                    cropDetailsArray.put(cropobj);
                    cropDetailsArray.put(cropobj1);
                    cropDetailsArray.put(cropobj2);
                    cropDetailsArray.put(cropobj3);
                    cropDetailsArray.put(cropobj4);


                    JSONObject cropGrpobj = new JSONObject();
                    try {
                        cropGrpobj.put("group_id", groupid_array.get(0));

                        cropGrpobj.put("player_data", cropDetailsArray);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    cropGropArray.put(cropGrpobj);


                    JSONArray cropDetailsArray1 = new JSONArray();
                    if (groupid_array.size() > 1) {
                        JSONObject cropobj5 = new JSONObject();
                        cropobj5.put("player_id", idarray.get(5));
                        cropobj5.put("player_position", "2.1");
                        cropobj5.put("player_crop", p6radiotxt);
                        cropobj5.put("water", p6w1);

                        JSONObject cropobj6 = new JSONObject();
                        cropobj6.put("player_id", idarray.get(6));
                        cropobj6.put("player_position", "2.2");
                        cropobj6.put("player_crop", p7radiotxt);
                        cropobj6.put("water", p7w1);

                        JSONObject cropobj7 = new JSONObject();
                        cropobj7.put("player_id", idarray.get(7));
                        cropobj7.put("player_position", "2.3");
                        cropobj7.put("player_crop", p8radiotxt);
                        cropobj7.put("water", p8w1);

                        JSONObject cropobj8 = new JSONObject();
                        cropobj8.put("player_id", idarray.get(8));
                        cropobj8.put("player_position", "2.4");
                        cropobj8.put("player_crop", p9radiotxt);
                        cropobj8.put("water", p9w1);

                        JSONObject cropobj9 = new JSONObject();
                        cropobj9.put("player_id", idarray.get(9));
                        cropobj9.put("player_position", "2.5");
                        cropobj9.put("player_crop", p10radiotxt);
                        cropobj9.put("water", p10w1);

                        cropDetailsArray1.put(cropobj5);
                        cropDetailsArray1.put(cropobj6);
                        cropDetailsArray1.put(cropobj7);
                        cropDetailsArray1.put(cropobj8);
                        cropDetailsArray1.put(cropobj9);


                        JSONObject cropGrpobj1 = new JSONObject();
                        try {
                            cropGrpobj1.put("group_id", groupid_array.get(1));

                            cropGrpobj1.put("player_data", cropDetailsArray1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        cropGropArray.put(cropGrpobj1);

                    }

                    JSONArray cropDetailsArray2 = new JSONArray();
                    if (groupid_array.size() > 2) {
                        JSONObject cropobj10 = new JSONObject();
                        cropobj10.put("player_id", idarray.get(10));
                        cropobj10.put("player_position", "3.1");
                        cropobj10.put("player_crop", p11radiotxt);
                        cropobj10.put("water", p11w1);

                        JSONObject cropobj11 = new JSONObject();
                        cropobj11.put("player_id", idarray.get(11));
                        cropobj11.put("player_position", "3.2");
                        cropobj11.put("player_crop", p12radiotxt);
                        cropobj11.put("water", p12w1);

                        JSONObject cropobj12 = new JSONObject();
                        cropobj12.put("player_id", idarray.get(12));
                        cropobj12.put("player_position", "3.3");
                        cropobj12.put("player_crop", p13radiotxt);
                        cropobj12.put("water", p13w1);

                        JSONObject cropobj13 = new JSONObject();
                        cropobj13.put("player_id", idarray.get(13));
                        cropobj13.put("player_position", "3.4");
                        cropobj13.put("player_crop", p14radiotxt);
                        cropobj13.put("water", p14w1);

                        JSONObject cropobj14 = new JSONObject();
                        cropobj14.put("player_id", idarray.get(14));
                        cropobj14.put("player_position", "3.5");
                        cropobj14.put("player_crop", p15radiotxt);
                        cropobj14.put("water", p15w1);

                        cropDetailsArray2.put(cropobj10);
                        cropDetailsArray2.put(cropobj11);
                        cropDetailsArray2.put(cropobj12);
                        cropDetailsArray2.put(cropobj13);
                        cropDetailsArray2.put(cropobj14);


                        JSONObject cropGrpobj2 = new JSONObject();
                        try {
                            cropGrpobj2.put("group_id", groupid_array.get(2));

                            cropGrpobj2.put("player_data", cropDetailsArray2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        cropGropArray.put(cropGrpobj2);

                    }

                    // These are the same full-rate earnings with carry-over as in the count 6
                    // block.
                    ContentValues cropdata = new ContentValues();
                    int dam1 = 0, dam2 = 0, dam3 = 0;
                    //  #########  group 1  ##################

                    for (int i = 0; i < cropDetailsArray.length(); i++) {
                        JSONObject cropDataObj = cropDetailsArray.getJSONObject(i);
                        String playerId = cropDataObj.getString("player_id");
                        String playerPosition = cropDataObj.getString("player_position");
                        String playerCrop = cropDataObj.getString("player_crop");
                        String playerWater = cropDataObj.getString("water");

                        if (Integer.parseInt(playerWater) == 1)
                            dam1 = 200;
                        else if (Integer.parseInt(playerWater) == 3)
                            dam1 = 500;

                        cropdata.put("crop_id", offlineg1idslist.get(i));
                        cropdata.put("community_id", offlineCommunityId);
                        cropdata.put("facilitator_id", userId);
                        cropdata.put("community_group_id", groupid_array.get(0));
                        cropdata.put("roundnumber", playerRoundNo);
                        cropdata.put("player_id", playerId);
                        cropdata.put("player_position", playerPosition);
                        cropdata.put("player_crop", playerCrop);
                        cropdata.put("water_used", playerWater);
                        cropdata.put("dam_earning", dam1);
                        cropdata.put("ip_address", ip);
                        cropdata.put("game_status", "1");
                        cropdata.put("crop_status", "1");

                        // Here too, a failed insert resets the total to 0 and the loop continues.
                        Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                        if (croprowInsert) {
                            cropinsertCount++;
                        } else {
                            cropinsertCount = 0;
                        }
                    }

                    // the earning carries over from the previous group
                    dam2 = dam1;
                    for (int i = 0; i < cropDetailsArray1.length(); i++) {
                        JSONObject cropDataObj = cropDetailsArray1.getJSONObject(i);
                        String playerId = cropDataObj.getString("player_id");
                        String playerPosition = cropDataObj.getString("player_position");
                        String playerCrop = cropDataObj.getString("player_crop");
                        String playerWater = cropDataObj.getString("water");

                        if (Integer.parseInt(playerWater) == 1)
                            dam2 = 200;
                        else if (Integer.parseInt(playerWater) == 3)
                            dam2 = 500;

                        cropdata.put("crop_id", offlineg2idslist.get(i));
                        cropdata.put("community_id", offlineCommunityId);
                        cropdata.put("facilitator_id", userId);
                        cropdata.put("community_group_id", groupid_array.get(1));
                        cropdata.put("roundnumber", playerRoundNo);
                        cropdata.put("player_id", playerId);
                        cropdata.put("player_position", playerPosition);
                        cropdata.put("player_crop", playerCrop);
                        cropdata.put("water_used", playerWater);
                        cropdata.put("dam_earning", dam2);
                        cropdata.put("ip_address", ip);
                        cropdata.put("game_status", "1");
                        cropdata.put("crop_status", "1");

                        Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                        if (croprowInsert) {
                            cropinsertCount++;
                        } else {
                            cropinsertCount = 0;
                        }
                    }


                    dam3 = dam2;
                    for (int i = 0; i < cropDetailsArray2.length(); i++) {
                        JSONObject cropDataObj = cropDetailsArray2.getJSONObject(i);
                        String playerId = cropDataObj.getString("player_id");
                        String playerPosition = cropDataObj.getString("player_position");
                        String playerCrop = cropDataObj.getString("player_crop");
                        String playerWater = cropDataObj.getString("water");

                        if (Integer.parseInt(playerWater) == 1)
                            dam3 = 200;
                        else if (Integer.parseInt(playerWater) == 3)
                            dam3 = 500;

                        cropdata.put("crop_id", offlineg3idslist.get(i));
                        cropdata.put("community_id", offlineCommunityId);
                        cropdata.put("facilitator_id", userId);
                        cropdata.put("community_group_id", groupid_array.get(2));
                        cropdata.put("roundnumber", playerRoundNo);
                        cropdata.put("player_id", playerId);
                        cropdata.put("player_position", playerPosition);
                        cropdata.put("player_crop", playerCrop);
                        cropdata.put("water_used", playerWater);
                        cropdata.put("dam_earning", dam3);
                        cropdata.put("ip_address", ip);
                        cropdata.put("game_status", "1");
                        cropdata.put("crop_status", "1");

                        Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                        if (croprowInsert) {
                            cropinsertCount++;
                        } else {
                            cropinsertCount = 0;
                        }
                    }

                    // The targets are again 5, 10 or 15, chosen by groupCount rather than by how
                    // many groups were written.
                    if (groupCount.equalsIgnoreCase("1"))
                    {
                        if(cropinsertCount == 5)
                        {
                            Toast.makeText(getActivity(),"Crop Inserted Successfully",Toast.LENGTH_SHORT).show();
                            cropSelectSubmit.setEnabled(true);

                            Fragment fragment = new GrWaterRoundSummaryFragment();
                            Bundle args = new Bundle();
                            args.putString("roundNumber", playerRoundNo);
                            fragment.setArguments(args);
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.grframe_container, fragment);
                            ft.addToBackStack(null);
                            ft.commit();
                        }

                    }
                    else if (groupCount.equalsIgnoreCase("2"))
                    {
                        if(cropinsertCount == 10)
                        {
                            Toast.makeText(getActivity(),"Crop Inserted Successfully",Toast.LENGTH_SHORT).show();
                            cropSelectSubmit.setEnabled(true);

                            Fragment fragment = new GrWaterRoundSummaryFragment();
                            Bundle args = new Bundle();
                            args.putString("roundNumber", playerRoundNo);
                            fragment.setArguments(args);
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.grframe_container, fragment);
                            ft.addToBackStack(null);
                            ft.commit();
                        }

                    }
                    else if (groupCount.equalsIgnoreCase("3"))
                    {
                        if(cropinsertCount == 15)
                        {
                            Toast.makeText(getActivity(),"Crop Inserted Successfully",Toast.LENGTH_SHORT).show();
                            cropSelectSubmit.setEnabled(true);

                            Fragment fragment = new GrWaterRoundSummaryFragment();
                            Bundle args = new Bundle();
                            args.putString("roundNumber", playerRoundNo);
                            fragment.setArguments(args);
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.grframe_container, fragment);
                            ft.addToBackStack(null);
                            ft.commit();
                        }

                    }




                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


        }

        else if (count > 1)
        {
            // This block handles a count above 1 other than 6. groupCount picks the group layout:
            // "1" and "2" are handled here, "3" is delegated, and other values do nothing.
            if (groupCount.equalsIgnoreCase("1"))
            {
                // Remaining water strictly between 10 and 20 switches group 1 to the reduced rates
                // (0 and 300). Values of 10 or less and values of 20 or more both go to the
                // full-rate else branch. For example, "15" gives reduced rates, while "10" and
                // "20" give full rates. This parse runs outside any try, so a non-numeric entry or
                // an empty list throws out of cropSubBtn.
                if ((Integer.parseInt(remwater_array.get(0)) > 10) && (Integer.parseInt(remwater_array.get(0)) < 20))
                {
                    // Only slots 1-5 are required for one group. Slots 6-15 are not looked at
                    // here.
                    if (TextUtils.isEmpty(p1radiotxt))
                    {
                        p1error.setVisibility(View.VISIBLE);
                        p1error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p2radiotxt))
                    {
                        p2error.setVisibility(View.VISIBLE);
                        p2error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p3radiotxt))
                    {
                        p3error.setVisibility(View.VISIBLE);
                        p3error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p4radiotxt))
                    {
                        p4error.setVisibility(View.VISIBLE);
                        p4error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p5radiotxt))
                    {
                        p5error.setVisibility(View.VISIBLE);
                        p5error.setText("Please Select Crop");

                    }
                    else
                    {
                        // If idarray has fewer than five entries, the exception is caught below
                        // with the button still disabled.
                        cropSelectSubmit.setEnabled(false);

                        JSONArray cropGropArray = new JSONArray();

                        try {

                            JSONObject cropobj = new JSONObject();
                            cropobj.put("player_id", idarray.get(0));
                            cropobj.put("player_position", "1.1");
                            cropobj.put("player_crop", p1radiotxt);
                            cropobj.put("water", p1w1);

                            JSONObject cropobj1 = new JSONObject();
                            cropobj1.put("player_id", idarray.get(1));
                            cropobj1.put("player_position", "1.2");
                            cropobj1.put("player_crop", p2radiotxt);
                            cropobj1.put("water", p2w1);

                            JSONObject cropobj2 = new JSONObject();
                            cropobj2.put("player_id", idarray.get(2));
                            cropobj2.put("player_position", "1.3");
                            cropobj2.put("player_crop", p3radiotxt);
                            cropobj2.put("water", p3w1);

                            JSONObject cropobj3 = new JSONObject();
                            cropobj3.put("player_id", idarray.get(3));
                            cropobj3.put("player_position", "1.4");
                            cropobj3.put("player_crop", p4radiotxt);
                            cropobj3.put("water", p4w1);

                            JSONObject cropobj4 = new JSONObject();
                            cropobj4.put("player_id", idarray.get(4));
                            cropobj4.put("player_position", "1.5");
                            cropobj4.put("player_crop", p5radiotxt);
                            cropobj4.put("water", p5w1);

                            JSONArray cropDetailsArray = new JSONArray();
                            cropDetailsArray.put(cropobj);
                            cropDetailsArray.put(cropobj1);
                            cropDetailsArray.put(cropobj2);
                            cropDetailsArray.put(cropobj3);
                            cropDetailsArray.put(cropobj4);


                            // Only group 1 is written on this path, so only offlineg1idslist and
                            // groupid_array.get(0) are read.
                            ContentValues cropdata = new ContentValues();
                            int dam1 = 0;
                            //  #########  group 1  ##################

                            for (int i = 0; i < cropDetailsArray.length(); i++) {
                                JSONObject cropDataObj = cropDetailsArray.getJSONObject(i);
                                String playerId = cropDataObj.getString("player_id");
                                String playerPosition = cropDataObj.getString("player_position");
                                String playerCrop = cropDataObj.getString("player_crop");
                                String playerWater = cropDataObj.getString("water");

                                // Reduced earnings are: water 1 gives 0 and water 3 gives 300. As
                                // in the full-rate loops, water 0 leaves dam1 as the previous row
                                // set it.
                                if (Integer.parseInt(playerWater) == 1)
                                    dam1 = 0;
                                else if (Integer.parseInt(playerWater) == 3)
                                    dam1 = 300;

                                cropdata.put("crop_id", offlineg1idslist.get(i));
                                cropdata.put("community_id", offlineCommunityId);
                                cropdata.put("facilitator_id", userId);
                                cropdata.put("community_group_id", groupid_array.get(0));
                                cropdata.put("roundnumber", playerRoundNo);
                                cropdata.put("player_id", playerId);
                                cropdata.put("player_position", playerPosition);
                                cropdata.put("player_crop", playerCrop);
                                cropdata.put("water_used", playerWater);
                                cropdata.put("dam_earning", dam1);
                                cropdata.put("ip_address", ip);
                                cropdata.put("game_status", "1");
                                cropdata.put("crop_status", "1");

                                Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                if (croprowInsert) {
                                    cropinsertCount++;
                                } else {
                                    cropinsertCount = 0;
                                }
                            }

                            // Five rows are the target. A failure on any row leaves the total
                            // below 5, so the screen stays.
                            if (cropinsertCount == 5)
                            {
                                Toast.makeText(getActivity(),"Crop Inserted Successfully",Toast.LENGTH_SHORT).show();
                                cropSelectSubmit.setEnabled(true);

                                Fragment fragment = new GrWaterRoundSummaryFragment();
                                Bundle args = new Bundle();
                                args.putString("roundNumber", playerRoundNo);
                                fragment.setArguments(args);
                                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                ft.replace(R.id.grframe_container, fragment);
                                ft.addToBackStack(null);
                                ft.commit();
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
                else
                {
                    // This else covers both a remaining value of 10 or less and one of 20 or more,
                    // and both use the full rates.
                    if (TextUtils.isEmpty(p1radiotxt))
                    {
                        p1error.setVisibility(View.VISIBLE);
                        p1error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p2radiotxt))
                    {
                        p2error.setVisibility(View.VISIBLE);
                        p2error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p3radiotxt))
                    {
                        p3error.setVisibility(View.VISIBLE);
                        p3error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p4radiotxt))
                    {
                        p4error.setVisibility(View.VISIBLE);
                        p4error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p5radiotxt))
                    {
                        p5error.setVisibility(View.VISIBLE);
                        p5error.setText("Please Select Crop");

                    }
                    else
                    {
                        cropSelectSubmit.setEnabled(false);

                        JSONArray cropGropArray = new JSONArray();

                        try {

                            JSONObject cropobj = new JSONObject();
                            cropobj.put("player_id", idarray.get(0));
                            cropobj.put("player_position", "1.1");
                            cropobj.put("player_crop", p1radiotxt);
                            cropobj.put("water", p1w1);

                            JSONObject cropobj1 = new JSONObject();
                            cropobj1.put("player_id", idarray.get(1));
                            cropobj1.put("player_position", "1.2");
                            cropobj1.put("player_crop", p2radiotxt);
                            cropobj1.put("water", p2w1);

                            JSONObject cropobj2 = new JSONObject();
                            cropobj2.put("player_id", idarray.get(2));
                            cropobj2.put("player_position", "1.3");
                            cropobj2.put("player_crop", p3radiotxt);
                            cropobj2.put("water", p3w1);

                            JSONObject cropobj3 = new JSONObject();
                            cropobj3.put("player_id", idarray.get(3));
                            cropobj3.put("player_position", "1.4");
                            cropobj3.put("player_crop", p4radiotxt);
                            cropobj3.put("water", p4w1);

                            JSONObject cropobj4 = new JSONObject();
                            cropobj4.put("player_id", idarray.get(4));
                            cropobj4.put("player_position", "1.5");
                            cropobj4.put("player_crop", p5radiotxt);
                            cropobj4.put("water", p5w1);

                            JSONArray cropDetailsArray = new JSONArray();
                            cropDetailsArray.put(cropobj);
                            cropDetailsArray.put(cropobj1);
                            cropDetailsArray.put(cropobj2);
                            cropDetailsArray.put(cropobj3);
                            cropDetailsArray.put(cropobj4);


                            ContentValues cropdata = new ContentValues();
                            int dam1 = 0;
                            //  #########  group 1  ##################

                            for (int i = 0; i < cropDetailsArray.length(); i++) {
                                JSONObject cropDataObj = cropDetailsArray.getJSONObject(i);
                                String playerId = cropDataObj.getString("player_id");
                                String playerPosition = cropDataObj.getString("player_position");
                                String playerCrop = cropDataObj.getString("player_crop");
                                String playerWater = cropDataObj.getString("water");

                                // Full rates apply here: 200 for water 1 and 500 for water 3, with
                                // water 0 carrying the previous row's value.
                                if (Integer.parseInt(playerWater) == 1)
                                    dam1 = 200;
                                else if (Integer.parseInt(playerWater) == 3)
                                    dam1 = 500;

                                cropdata.put("crop_id", offlineg1idslist.get(i));
                                cropdata.put("community_id", offlineCommunityId);
                                cropdata.put("facilitator_id", userId);
                                cropdata.put("community_group_id", groupid_array.get(0));
                                cropdata.put("roundnumber", playerRoundNo);
                                cropdata.put("player_id", playerId);
                                cropdata.put("player_position", playerPosition);
                                cropdata.put("player_crop", playerCrop);
                                cropdata.put("water_used", playerWater);
                                cropdata.put("dam_earning", dam1);
                                cropdata.put("ip_address", ip);
                                cropdata.put("game_status", "1");
                                cropdata.put("crop_status", "1");

                                Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                if (croprowInsert) {
                                    cropinsertCount++;
                                } else {
                                    cropinsertCount = 0;
                                }
                            }

                            // The target is 5, as in the reduced-rate branch above.
                            if (cropinsertCount == 5)
                            {
                                Toast.makeText(getActivity(),"Crop Inserted Successfully",Toast.LENGTH_SHORT).show();
                                cropSelectSubmit.setEnabled(true);

                                Fragment fragment = new GrWaterRoundSummaryFragment();
                                Bundle args = new Bundle();
                                args.putString("roundNumber", playerRoundNo);
                                fragment.setArguments(args);
                                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                ft.replace(R.id.grframe_container, fragment);
                                ft.addToBackStack(null);
                                ft.commit();
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

            }
            else  if (groupCount.equalsIgnoreCase("2"))
            {
                // This branch is taken when both groups have remaining water strictly between 10
                // and 20, so both use reduced rates. For example, "12" and "18" qualify, but "12"
                // and "20" do not.
                if (((Integer.parseInt(remwater_array.get(0)) > 10) && (Integer.parseInt(remwater_array.get(0)) < 20) && ((Integer.parseInt(remwater_array.get(1)) > 10) && (Integer.parseInt(remwater_array.get(1)) < 20))))
                {
                    // All ten slots are required when both groups are in the reduced range.
                    if (TextUtils.isEmpty(p1radiotxt))
                    {
                        p1error.setVisibility(View.VISIBLE);
                        p1error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p2radiotxt))
                    {
                        p2error.setVisibility(View.VISIBLE);
                        p2error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p3radiotxt))
                    {
                        p3error.setVisibility(View.VISIBLE);
                        p3error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p4radiotxt))
                    {
                        p4error.setVisibility(View.VISIBLE);
                        p4error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p5radiotxt))
                    {
                        p5error.setVisibility(View.VISIBLE);
                        p5error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p6radiotxt))
                    {
                        p6error.setVisibility(View.VISIBLE);
                        p6error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p7radiotxt))
                    {
                        p7error.setVisibility(View.VISIBLE);
                        p7error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p8radiotxt))
                    {
                        p8error.setVisibility(View.VISIBLE);
                        p8error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p9radiotxt))
                    {
                        p9error.setVisibility(View.VISIBLE);
                        p9error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p10radiotxt))
                    {
                        p10error.setVisibility(View.VISIBLE);
                        p10error.setText("Please Select Crop");

                    }
                    else
                    {
                        cropSelectSubmit.setEnabled(false);

                        JSONArray cropGropArray = new JSONArray();

                        try {

                            JSONObject cropobj = new JSONObject();
                            cropobj.put("player_id", idarray.get(0));
                            cropobj.put("player_position", "1.1");
                            cropobj.put("player_crop", p1radiotxt);
                            cropobj.put("water", p1w1);

                            JSONObject cropobj1 = new JSONObject();
                            cropobj1.put("player_id", idarray.get(1));
                            cropobj1.put("player_position", "1.2");
                            cropobj1.put("player_crop", p2radiotxt);
                            cropobj1.put("water", p2w1);

                            JSONObject cropobj2 = new JSONObject();
                            cropobj2.put("player_id", idarray.get(2));
                            cropobj2.put("player_position", "1.3");
                            cropobj2.put("player_crop", p3radiotxt);
                            cropobj2.put("water", p3w1);

                            JSONObject cropobj3 = new JSONObject();
                            cropobj3.put("player_id", idarray.get(3));
                            cropobj3.put("player_position", "1.4");
                            cropobj3.put("player_crop", p4radiotxt);
                            cropobj3.put("water", p4w1);

                            JSONObject cropobj4 = new JSONObject();
                            cropobj4.put("player_id", idarray.get(4));
                            cropobj4.put("player_position", "1.5");
                            cropobj4.put("player_crop", p5radiotxt);
                            cropobj4.put("water", p5w1);

                            JSONArray cropDetailsArray = new JSONArray();
                            cropDetailsArray.put(cropobj);
                            cropDetailsArray.put(cropobj1);
                            cropDetailsArray.put(cropobj2);
                            cropDetailsArray.put(cropobj3);
                            cropDetailsArray.put(cropobj4);


                            // Group 2 objects are built without checking groupid_array, so on this
                            // path idarray needs ten entries and groupid_array two.
                            JSONObject cropobj5 = new JSONObject();
                            cropobj5.put("player_id", idarray.get(5));
                            cropobj5.put("player_position", "2.1");
                            cropobj5.put("player_crop", p6radiotxt);
                            cropobj5.put("water", p6w1);

                            JSONObject cropobj6 = new JSONObject();
                            cropobj6.put("player_id", idarray.get(6));
                            cropobj6.put("player_position", "2.2");
                            cropobj6.put("player_crop", p7radiotxt);
                            cropobj6.put("water", p7w1);

                            JSONObject cropobj7 = new JSONObject();
                            cropobj7.put("player_id", idarray.get(7));
                            cropobj7.put("player_position", "2.3");
                            cropobj7.put("player_crop", p8radiotxt);
                            cropobj7.put("water", p8w1);

                            JSONObject cropobj8 = new JSONObject();
                            cropobj8.put("player_id", idarray.get(8));
                            cropobj8.put("player_position", "2.4");
                            cropobj8.put("player_crop", p9radiotxt);
                            cropobj8.put("water", p9w1);

                            JSONObject cropobj9 = new JSONObject();
                            cropobj9.put("player_id", idarray.get(9));
                            cropobj9.put("player_position", "2.5");
                            cropobj9.put("player_crop", p10radiotxt);
                            cropobj9.put("water", p10w1);


                            JSONArray cropDetailsArray1 = new JSONArray();

                            cropDetailsArray1.put(cropobj5);
                            cropDetailsArray1.put(cropobj6);
                            cropDetailsArray1.put(cropobj7);
                            cropDetailsArray1.put(cropobj8);
                            cropDetailsArray1.put(cropobj9);


                            ContentValues cropdata = new ContentValues();
                            int dam1 = 0, dam2 = 0;
                            //  #########  group 1  ##################

                            for (int i = 0; i < cropDetailsArray.length(); i++) {
                                JSONObject cropDataObj = cropDetailsArray.getJSONObject(i);
                                String playerId = cropDataObj.getString("player_id");
                                String playerPosition = cropDataObj.getString("player_position");
                                String playerCrop = cropDataObj.getString("player_crop");
                                String playerWater = cropDataObj.getString("water");

                                // Group 1 uses reduced rates: 1 gives 0 and 3 gives 300.
                                if (Integer.parseInt(playerWater) == 1)
                                    dam1 = 0;
                                else if (Integer.parseInt(playerWater) == 3)
                                    dam1 = 300;

                                cropdata.put("crop_id", offlineg1idslist.get(i));
                                cropdata.put("community_id", offlineCommunityId);
                                cropdata.put("facilitator_id", userId);
                                cropdata.put("community_group_id", groupid_array.get(0));
                                cropdata.put("roundnumber", playerRoundNo);
                                cropdata.put("player_id", playerId);
                                cropdata.put("player_position", playerPosition);
                                cropdata.put("player_crop", playerCrop);
                                cropdata.put("water_used", playerWater);
                                cropdata.put("dam_earning", dam1);
                                cropdata.put("ip_address", ip);
                                cropdata.put("game_status", "1");
                                cropdata.put("crop_status", "1");

                                Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                if (croprowInsert) {
                                    cropinsertCount++;
                                } else {
                                    cropinsertCount = 0;
                                }
                            }

                            // the earning carries over from the previous group
                            dam2 = dam1;
                            for (int i = 0; i < cropDetailsArray1.length(); i++) {
                                JSONObject cropDataObj = cropDetailsArray1.getJSONObject(i);
                                String playerId = cropDataObj.getString("player_id");
                                String playerPosition = cropDataObj.getString("player_position");
                                String playerCrop = cropDataObj.getString("player_crop");
                                String playerWater = cropDataObj.getString("water");

                                // Group 2 also uses reduced rates. After the carry-over, only
                                // water 0 keeps the previous value.
                                if (Integer.parseInt(playerWater) == 1)
                                    dam2 = 0;
                                else if (Integer.parseInt(playerWater) == 3)
                                    dam2 = 300;

                                cropdata.put("crop_id", offlineg2idslist.get(i));
                                cropdata.put("community_id", offlineCommunityId);
                                cropdata.put("facilitator_id", userId);
                                cropdata.put("community_group_id", groupid_array.get(1));
                                cropdata.put("roundnumber", playerRoundNo);
                                cropdata.put("player_id", playerId);
                                cropdata.put("player_position", playerPosition);
                                cropdata.put("player_crop", playerCrop);
                                cropdata.put("water_used", playerWater);
                                cropdata.put("dam_earning", dam2);
                                cropdata.put("ip_address", ip);
                                cropdata.put("game_status", "1");
                                cropdata.put("crop_status", "1");

                                Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                if (croprowInsert) {
                                    cropinsertCount++;
                                } else {
                                    cropinsertCount = 0;
                                }
                            }


                            // The target is 10 rows for the two groups together.
                            if (cropinsertCount == 10)
                            {
                                Toast.makeText(getActivity(),"Crop Inserted Successfully",Toast.LENGTH_SHORT).show();
                                cropSelectSubmit.setEnabled(true);

                                Fragment fragment = new GrWaterRoundSummaryFragment();
                                Bundle args = new Bundle();
                                args.putString("roundNumber", playerRoundNo);
                                fragment.setArguments(args);
                                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                ft.replace(R.id.grframe_container, fragment);
                                ft.addToBackStack(null);
                                ft.commit();
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }
                else
                {
                    // Group 1 is in the reduced range and group 2 has 10 or less, so group 2 is
                    // recorded as "No Crop" and only group 1's selections are checked. For
                    // example, "15" and "8" land here.
                    if ((Integer.parseInt(remwater_array.get(0)) > 10) && (Integer.parseInt(remwater_array.get(0)) < 20) && (Integer.parseInt(remwater_array.get(1)) <= 10)) {
                        // Only slots 1-5 are validated; slots 6-10 may be empty on this path.
                        if (TextUtils.isEmpty(p1radiotxt))
                        {
                            p1error.setVisibility(View.VISIBLE);
                            p1error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p2radiotxt))
                        {
                            p2error.setVisibility(View.VISIBLE);
                            p2error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p3radiotxt))
                        {
                            p3error.setVisibility(View.VISIBLE);
                            p3error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p4radiotxt))
                        {
                            p4error.setVisibility(View.VISIBLE);
                            p4error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p5radiotxt))
                        {
                            p5error.setVisibility(View.VISIBLE);
                            p5error.setText("Please Select Crop");

                        }
                        else
                        {
                            // This is disabled before the "No Crop" overwrite and the try.
                            cropSelectSubmit.setEnabled(false);

                            JSONArray cropGropArray = new JSONArray();

                            // These assignments change the fields themselves, not just this
                            // submit's rows. On a later submit, slots 6-10 hold text, so
                            // TextUtils.isEmpty no longer flags them and they pass validation as
                            // filled.
                            p6radiotxt = "No Crop";
                            p7radiotxt = "No Crop";
                            p8radiotxt = "No Crop";
                            p9radiotxt = "No Crop";
                            p10radiotxt = "No Crop";

                            try {

                                JSONObject cropobj = new JSONObject();
                                cropobj.put("player_id", idarray.get(0));
                                cropobj.put("player_position", "1.1");
                                cropobj.put("player_crop", p1radiotxt);
                                cropobj.put("water", p1w1);

                                JSONObject cropobj1 = new JSONObject();
                                cropobj1.put("player_id", idarray.get(1));
                                cropobj1.put("player_position", "1.2");
                                cropobj1.put("player_crop", p2radiotxt);
                                cropobj1.put("water", p2w1);

                                JSONObject cropobj2 = new JSONObject();
                                cropobj2.put("player_id", idarray.get(2));
                                cropobj2.put("player_position", "1.3");
                                cropobj2.put("player_crop", p3radiotxt);
                                cropobj2.put("water", p3w1);

                                JSONObject cropobj3 = new JSONObject();
                                cropobj3.put("player_id", idarray.get(3));
                                cropobj3.put("player_position", "1.4");
                                cropobj3.put("player_crop", p4radiotxt);
                                cropobj3.put("water", p4w1);

                                JSONObject cropobj4 = new JSONObject();
                                cropobj4.put("player_id", idarray.get(4));
                                cropobj4.put("player_position", "1.5");
                                cropobj4.put("player_crop", p5radiotxt);
                                cropobj4.put("water", p5w1);

                                JSONArray cropDetailsArray = new JSONArray();
                                cropDetailsArray.put(cropobj);
                                cropDetailsArray.put(cropobj1);
                                cropDetailsArray.put(cropobj2);
                                cropDetailsArray.put(cropobj3);
                                cropDetailsArray.put(cropobj4);


                                JSONObject cropobj5 = new JSONObject();
                                cropobj5.put("player_id", idarray.get(5));
                                cropobj5.put("player_position", "2.1");
                                // Only the crop text is forced. The water value still comes from
                                // p6w1, which holds whatever slot 6's radio group last produced (0
                                // if it was never checked). A row can therefore hold "No Crop"
                                // beside water 3 and an earning of 500.
                                cropobj5.put("player_crop", "No Crop");
                                cropobj5.put("water", p6w1);

                                JSONObject cropobj6 = new JSONObject();
                                cropobj6.put("player_id", idarray.get(6));
                                cropobj6.put("player_position", "2.2");
                                cropobj6.put("player_crop", "No Crop");
                                cropobj6.put("water", p7w1);

                                JSONObject cropobj7 = new JSONObject();
                                cropobj7.put("player_id", idarray.get(7));
                                cropobj7.put("player_position", "2.3");
                                cropobj7.put("player_crop", "No Crop");
                                cropobj7.put("water", p8w1);

                                JSONObject cropobj8 = new JSONObject();
                                cropobj8.put("player_id", idarray.get(8));
                                cropobj8.put("player_position", "2.4");
                                cropobj8.put("player_crop", "No Crop");
                                cropobj8.put("water", p9w1);

                                JSONObject cropobj9 = new JSONObject();
                                cropobj9.put("player_id", idarray.get(9));
                                cropobj9.put("player_position", "2.5");
                                cropobj9.put("player_crop", "No Crop");
                                cropobj9.put("water", p10w1);


                                JSONArray cropDetailsArray1 = new JSONArray();

                                cropDetailsArray1.put(cropobj5);
                                cropDetailsArray1.put(cropobj6);
                                cropDetailsArray1.put(cropobj7);
                                cropDetailsArray1.put(cropobj8);
                                cropDetailsArray1.put(cropobj9);


                                // Each group's earning is computed separately here; there is no
                                // carry between the two loops.
                                ContentValues cropdata = new ContentValues();
                                int dam1 = 0, dam2 = 0;
                                //  #########  group 1  ##################

                                for (int i = 0; i < cropDetailsArray.length(); i++) {
                                    JSONObject cropDataObj = cropDetailsArray.getJSONObject(i);
                                    String playerId = cropDataObj.getString("player_id");
                                    String playerPosition = cropDataObj.getString("player_position");
                                    String playerCrop = cropDataObj.getString("player_crop");
                                    String playerWater = cropDataObj.getString("water");

                                    // Unlike most loops in this method, this mapping has an
                                    // explicit else, so water 0 stores 0 here instead of carrying
                                    // the previous row's earning.
                                    if (Integer.parseInt(playerWater) == 1)
                                        dam1 = 0;
                                    else if (Integer.parseInt(playerWater) == 3)
                                        dam1 = 300;
                                    else
                                        dam1 = 0;

                                    cropdata.put("crop_id", offlineg1idslist.get(i));
                                    cropdata.put("community_id", offlineCommunityId);
                                    cropdata.put("facilitator_id", userId);
                                    cropdata.put("community_group_id", groupid_array.get(0));
                                    cropdata.put("roundnumber", playerRoundNo);
                                    cropdata.put("player_id", playerId);
                                    cropdata.put("player_position", playerPosition);
                                    cropdata.put("player_crop", playerCrop);
                                    cropdata.put("water_used", playerWater);
                                    cropdata.put("dam_earning", dam1);
                                    cropdata.put("ip_address", ip);
                                    cropdata.put("game_status", "1");
                                    cropdata.put("crop_status", "1");

                                    Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                    if (croprowInsert) {
                                        cropinsertCount++;
                                    } else {
                                        cropinsertCount = 0;
                                    }
                                }

                                // There is no carry-over before this loop. dam2 starts at 0 and
                                // the else below resets it on every row, so each group 2 row gets
                                // 200, 500 or 0 from its own water value alone.
                                for (int i = 0; i < cropDetailsArray1.length(); i++) {
                                    JSONObject cropDataObj = cropDetailsArray1.getJSONObject(i);
                                    String playerId = cropDataObj.getString("player_id");
                                    String playerPosition = cropDataObj.getString("player_position");
                                    String playerCrop = cropDataObj.getString("player_crop");
                                    String playerWater = cropDataObj.getString("water");

                                    if (Integer.parseInt(playerWater) == 1)
                                        dam2 = 200;
                                    else if (Integer.parseInt(playerWater) == 3)
                                        dam2 = 500;
                                    else
                                        dam2 = 0;

                                    // Group 2 rows are still inserted, with "No Crop" as the crop
                                    // and their own crop_ids, so the target stays at 10.
                                    cropdata.put("crop_id", offlineg2idslist.get(i));
                                    cropdata.put("community_id", offlineCommunityId);
                                    cropdata.put("facilitator_id", userId);
                                    cropdata.put("community_group_id", groupid_array.get(1));
                                    cropdata.put("roundnumber", playerRoundNo);
                                    cropdata.put("player_id", playerId);
                                    cropdata.put("player_position", playerPosition);
                                    cropdata.put("player_crop", playerCrop);
                                    cropdata.put("water_used", playerWater);
                                    cropdata.put("dam_earning", dam2);
                                    cropdata.put("ip_address", ip);
                                    cropdata.put("game_status", "1");
                                    cropdata.put("crop_status", "1");

                                    Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                    if (croprowInsert) {
                                        cropinsertCount++;
                                    } else {
                                        cropinsertCount = 0;
                                    }
                                }


                                // Ten rows are needed even though group 2 was not chosen by the
                                // players.
                                if (cropinsertCount == 10) {
                                    Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                                    cropSelectSubmit.setEnabled(true);

                                    Fragment fragment = new GrWaterRoundSummaryFragment();
                                    Bundle args = new Bundle();
                                    args.putString("roundNumber", playerRoundNo);
                                    fragment.setArguments(args);
                                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                    ft.replace(R.id.grframe_container, fragment);
                                    ft.addToBackStack(null);
                                    ft.commit();
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }


                    }
                    else if ((Integer.parseInt(remwater_array.get(0)) > 10) && (Integer.parseInt(remwater_array.get(0)) < 20))
                    {
                        // This branch is reached with group 1 strictly between 10 and 20 and group
                        // 2 at 20 or more (group 2 at 10 or less is taken above). Group 1 uses
                        // reduced rates and group 2 full rates. For example, "15" and "25" give
                        // Paddy 300 in group 1 and Paddy 500 in group 2. All ten slots are
                        // required.
                        if (TextUtils.isEmpty(p1radiotxt))
                        {
                            p1error.setVisibility(View.VISIBLE);
                            p1error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p2radiotxt))
                        {
                            p2error.setVisibility(View.VISIBLE);
                            p2error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p3radiotxt))
                        {
                            p3error.setVisibility(View.VISIBLE);
                            p3error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p4radiotxt))
                        {
                            p4error.setVisibility(View.VISIBLE);
                            p4error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p5radiotxt))
                        {
                            p5error.setVisibility(View.VISIBLE);
                            p5error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p6radiotxt))
                        {
                            p6error.setVisibility(View.VISIBLE);
                            p6error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p7radiotxt))
                        {
                            p7error.setVisibility(View.VISIBLE);
                            p7error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p8radiotxt))
                        {
                            p8error.setVisibility(View.VISIBLE);
                            p8error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p9radiotxt))
                        {
                            p9error.setVisibility(View.VISIBLE);
                            p9error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p10radiotxt))
                        {
                            p10error.setVisibility(View.VISIBLE);
                            p10error.setText("Please Select Crop");

                        }
                        else
                        {
                            cropSelectSubmit.setEnabled(false);

                            JSONArray cropGropArray = new JSONArray();

                            try {

                                JSONObject cropobj = new JSONObject();
                                cropobj.put("player_id", idarray.get(0));
                                cropobj.put("player_position", "1.1");
                                cropobj.put("player_crop", p1radiotxt);
                                cropobj.put("water", p1w1);

                                JSONObject cropobj1 = new JSONObject();
                                cropobj1.put("player_id", idarray.get(1));
                                cropobj1.put("player_position", "1.2");
                                cropobj1.put("player_crop", p2radiotxt);
                                cropobj1.put("water", p2w1);

                                JSONObject cropobj2 = new JSONObject();
                                cropobj2.put("player_id", idarray.get(2));
                                cropobj2.put("player_position", "1.3");
                                cropobj2.put("player_crop", p3radiotxt);
                                cropobj2.put("water", p3w1);

                                JSONObject cropobj3 = new JSONObject();
                                cropobj3.put("player_id", idarray.get(3));
                                cropobj3.put("player_position", "1.4");
                                cropobj3.put("player_crop", p4radiotxt);
                                cropobj3.put("water", p4w1);

                                JSONObject cropobj4 = new JSONObject();
                                cropobj4.put("player_id", idarray.get(4));
                                cropobj4.put("player_position", "1.5");
                                cropobj4.put("player_crop", p5radiotxt);
                                cropobj4.put("water", p5w1);

                                JSONArray cropDetailsArray = new JSONArray();
                                cropDetailsArray.put(cropobj);
                                cropDetailsArray.put(cropobj1);
                                cropDetailsArray.put(cropobj2);
                                cropDetailsArray.put(cropobj3);
                                cropDetailsArray.put(cropobj4);


                                JSONObject cropobj5 = new JSONObject();
                                cropobj5.put("player_id", idarray.get(5));
                                cropobj5.put("player_position", "2.1");
                                cropobj5.put("player_crop", p6radiotxt);
                                cropobj5.put("water", p6w1);

                                JSONObject cropobj6 = new JSONObject();
                                cropobj6.put("player_id", idarray.get(6));
                                cropobj6.put("player_position", "2.2");
                                cropobj6.put("player_crop", p7radiotxt);
                                cropobj6.put("water", p7w1);

                                JSONObject cropobj7 = new JSONObject();
                                cropobj7.put("player_id", idarray.get(7));
                                cropobj7.put("player_position", "2.3");
                                cropobj7.put("player_crop", p8radiotxt);
                                cropobj7.put("water", p8w1);

                                JSONObject cropobj8 = new JSONObject();
                                cropobj8.put("player_id", idarray.get(8));
                                cropobj8.put("player_position", "2.4");
                                cropobj8.put("player_crop", p9radiotxt);
                                cropobj8.put("water", p9w1);

                                JSONObject cropobj9 = new JSONObject();
                                cropobj9.put("player_id", idarray.get(9));
                                cropobj9.put("player_position", "2.5");
                                cropobj9.put("player_crop", p10radiotxt);
                                cropobj9.put("water", p10w1);


                                JSONArray cropDetailsArray1 = new JSONArray();

                                cropDetailsArray1.put(cropobj5);
                                cropDetailsArray1.put(cropobj6);
                                cropDetailsArray1.put(cropobj7);
                                cropDetailsArray1.put(cropobj8);
                                cropDetailsArray1.put(cropobj9);


                                ContentValues cropdata = new ContentValues();
                                int dam1 = 0, dam2 = 0;
                                //  #########  group 1  ##################

                                for (int i = 0; i < cropDetailsArray.length(); i++) {
                                    JSONObject cropDataObj = cropDetailsArray.getJSONObject(i);
                                    String playerId = cropDataObj.getString("player_id");
                                    String playerPosition = cropDataObj.getString("player_position");
                                    String playerCrop = cropDataObj.getString("player_crop");
                                    String playerWater = cropDataObj.getString("water");

                                    // Group 1 uses reduced rates: 1 gives 0 and 3 gives 300.
                                    if (Integer.parseInt(playerWater) == 1)
                                        dam1 = 0;
                                    else if (Integer.parseInt(playerWater) == 3)
                                        dam1 = 300;

                                    cropdata.put("crop_id", offlineg1idslist.get(i));
                                    cropdata.put("community_id", offlineCommunityId);
                                    cropdata.put("facilitator_id", userId);
                                    cropdata.put("community_group_id", groupid_array.get(0));
                                    cropdata.put("roundnumber", playerRoundNo);
                                    cropdata.put("player_id", playerId);
                                    cropdata.put("player_position", playerPosition);
                                    cropdata.put("player_crop", playerCrop);
                                    cropdata.put("water_used", playerWater);
                                    cropdata.put("dam_earning", dam1);
                                    cropdata.put("ip_address", ip);
                                    cropdata.put("game_status", "1");
                                    cropdata.put("crop_status", "1");

                                    Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                    if (croprowInsert) {
                                        cropinsertCount++;
                                    } else {
                                        cropinsertCount = 0;
                                    }
                                }

                                // the earning carries over from the previous group
                                dam2 = dam1;
                                for (int i = 0; i < cropDetailsArray1.length(); i++) {
                                    JSONObject cropDataObj = cropDetailsArray1.getJSONObject(i);
                                    String playerId = cropDataObj.getString("player_id");
                                    String playerPosition = cropDataObj.getString("player_position");
                                    String playerCrop = cropDataObj.getString("player_crop");
                                    String playerWater = cropDataObj.getString("water");

                                    // Group 2 uses full rates: 1 gives 200 and 3 gives 500. Water
                                    // 0 keeps the value carried from group 1.
                                    if (Integer.parseInt(playerWater) == 1)
                                        dam2 = 200;
                                    else if (Integer.parseInt(playerWater) == 3)
                                        dam2 = 500;

                                    cropdata.put("crop_id", offlineg2idslist.get(i));
                                    cropdata.put("community_id", offlineCommunityId);
                                    cropdata.put("facilitator_id", userId);
                                    cropdata.put("community_group_id", groupid_array.get(1));
                                    cropdata.put("roundnumber", playerRoundNo);
                                    cropdata.put("player_id", playerId);
                                    cropdata.put("player_position", playerPosition);
                                    cropdata.put("player_crop", playerCrop);
                                    cropdata.put("water_used", playerWater);
                                    cropdata.put("dam_earning", dam2);
                                    cropdata.put("ip_address", ip);
                                    cropdata.put("game_status", "1");
                                    cropdata.put("crop_status", "1");

                                    Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                    if (croprowInsert) {
                                        cropinsertCount++;
                                    } else {
                                        cropinsertCount = 0;
                                    }
                                }


                                // The target is 10 for both groups together.
                                if (cropinsertCount == 10) {
                                    Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                                    cropSelectSubmit.setEnabled(true);

                                    Fragment fragment = new GrWaterRoundSummaryFragment();
                                    Bundle args = new Bundle();
                                    args.putString("roundNumber", playerRoundNo);
                                    fragment.setArguments(args);
                                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                    ft.replace(R.id.grframe_container, fragment);
                                    ft.addToBackStack(null);
                                    ft.commit();
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                    else if  ((Integer.parseInt(remwater_array.get(1)) > 10) && (Integer.parseInt(remwater_array.get(1)) < 20) && (Integer.parseInt(remwater_array.get(0)) <= 10)) {

                        // This branch handles group 2 strictly between 10 and 20 with group 1 at
                        // 10 or less. Group 1 is recorded as "No Crop" and only slots 6-10 are
                        // validated. For example, "7" and "14" land here.
                        if (TextUtils.isEmpty(p6radiotxt))
                        {
                            p6error.setVisibility(View.VISIBLE);
                            p6error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p7radiotxt))
                        {
                            p7error.setVisibility(View.VISIBLE);
                            p7error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p8radiotxt))
                        {
                            p8error.setVisibility(View.VISIBLE);
                            p8error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p9radiotxt))
                        {
                            p9error.setVisibility(View.VISIBLE);
                            p9error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p10radiotxt))
                        {
                            p10error.setVisibility(View.VISIBLE);
                            p10error.setText("Please Select Crop");

                        }
                        else
                        {
                            // This is disabled before slots 1-5 are overwritten.
                            cropSelectSubmit.setEnabled(false);

                            JSONArray cropGropArray = new JSONArray();

                            // After this, slots 1-5 count as filled on any later submit, because
                            // their text fields are no longer empty.
                            p1radiotxt = "No Crop";
                            p2radiotxt = "No Crop";
                            p3radiotxt = "No Crop";
                            p4radiotxt = "No Crop";
                            p5radiotxt = "No Crop";

                            try {

                                JSONObject cropobj = new JSONObject();
                                cropobj.put("player_id", idarray.get(0));
                                cropobj.put("player_position", "1.1");
                                // The crop text is forced, but water comes from p1w1, whatever
                                // slot 1's radio group last set (0 if it was never checked).
                                cropobj.put("player_crop", "No Crop");
                                cropobj.put("water", p1w1);

                                JSONObject cropobj1 = new JSONObject();
                                cropobj1.put("player_id", idarray.get(1));
                                cropobj1.put("player_position", "1.2");
                                cropobj1.put("player_crop", "No Crop");
                                cropobj1.put("water", p2w1);

                                JSONObject cropobj2 = new JSONObject();
                                cropobj2.put("player_id", idarray.get(2));
                                cropobj2.put("player_position", "1.3");
                                cropobj2.put("player_crop", "No Crop");
                                cropobj2.put("water", p3w1);

                                JSONObject cropobj3 = new JSONObject();
                                cropobj3.put("player_id", idarray.get(3));
                                cropobj3.put("player_position", "1.4");
                                cropobj3.put("player_crop", "No Crop");
                                cropobj3.put("water", p4w1);

                                JSONObject cropobj4 = new JSONObject();
                                cropobj4.put("player_id", idarray.get(4));
                                cropobj4.put("player_position", "1.5");
                                cropobj4.put("player_crop", "No Crop");
                                cropobj4.put("water", p5w1);

                                JSONArray cropDetailsArray = new JSONArray();
                                cropDetailsArray.put(cropobj);
                                cropDetailsArray.put(cropobj1);
                                cropDetailsArray.put(cropobj2);
                                cropDetailsArray.put(cropobj3);
                                cropDetailsArray.put(cropobj4);


                                JSONObject cropobj5 = new JSONObject();
                                cropobj5.put("player_id", idarray.get(5));
                                cropobj5.put("player_position", "2.1");
                                cropobj5.put("player_crop", p6radiotxt);
                                cropobj5.put("water", p6w1);

                                JSONObject cropobj6 = new JSONObject();
                                cropobj6.put("player_id", idarray.get(6));
                                cropobj6.put("player_position", "2.2");
                                cropobj6.put("player_crop", p7radiotxt);
                                cropobj6.put("water", p7w1);

                                JSONObject cropobj7 = new JSONObject();
                                cropobj7.put("player_id", idarray.get(7));
                                cropobj7.put("player_position", "2.3");
                                cropobj7.put("player_crop", p8radiotxt);
                                cropobj7.put("water", p8w1);

                                JSONObject cropobj8 = new JSONObject();
                                cropobj8.put("player_id", idarray.get(8));
                                cropobj8.put("player_position", "2.4");
                                cropobj8.put("player_crop", p9radiotxt);
                                cropobj8.put("water", p9w1);

                                JSONObject cropobj9 = new JSONObject();
                                cropobj9.put("player_id", idarray.get(9));
                                cropobj9.put("player_position", "2.5");
                                cropobj9.put("player_crop", p10radiotxt);
                                cropobj9.put("water", p10w1);


                                JSONArray cropDetailsArray1 = new JSONArray();

                                cropDetailsArray1.put(cropobj5);
                                cropDetailsArray1.put(cropobj6);
                                cropDetailsArray1.put(cropobj7);
                                cropDetailsArray1.put(cropobj8);
                                cropDetailsArray1.put(cropobj9);


                                ContentValues cropdata = new ContentValues();
                                int dam1 = 0, dam2 = 0;
                                //  #########  group 1  ##################

                                for (int i = 0; i < cropDetailsArray.length(); i++) {
                                    JSONObject cropDataObj = cropDetailsArray.getJSONObject(i);
                                    String playerId = cropDataObj.getString("player_id");
                                    String playerPosition = cropDataObj.getString("player_position");
                                    String playerCrop = cropDataObj.getString("player_crop");
                                    String playerWater = cropDataObj.getString("water");

                                    // The full-rate mapping is applied to the "No Crop" rows, so
                                    // their earnings follow p1w1-p5w1. Without an else, water 0
                                    // keeps the previous value.
                                    if (Integer.parseInt(playerWater) == 1)
                                        dam1 = 200;
                                    else if (Integer.parseInt(playerWater) == 3)
                                        dam1 = 500;

                                    cropdata.put("crop_id", offlineg1idslist.get(i));
                                    cropdata.put("community_id", offlineCommunityId);
                                    cropdata.put("facilitator_id", userId);
                                    cropdata.put("community_group_id", groupid_array.get(0));
                                    cropdata.put("roundnumber", playerRoundNo);
                                    cropdata.put("player_id", playerId);
                                    cropdata.put("player_position", playerPosition);
                                    cropdata.put("player_crop", playerCrop);
                                    cropdata.put("water_used", playerWater);
                                    cropdata.put("dam_earning", dam1);
                                    cropdata.put("ip_address", ip);
                                    cropdata.put("game_status", "1");
                                    cropdata.put("crop_status", "1");

                                    Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                    if (croprowInsert) {
                                        cropinsertCount++;
                                    } else {
                                        cropinsertCount = 0;
                                    }
                                }

                                // the earning carries over from the previous group
                                dam2 = dam1;
                                for (int i = 0; i < cropDetailsArray1.length(); i++) {
                                    JSONObject cropDataObj = cropDetailsArray1.getJSONObject(i);
                                    String playerId = cropDataObj.getString("player_id");
                                    String playerPosition = cropDataObj.getString("player_position");
                                    String playerCrop = cropDataObj.getString("player_crop");
                                    String playerWater = cropDataObj.getString("water");

                                    // Group 2 uses reduced rates: 1 gives 0 and 3 gives 300.
                                    if (Integer.parseInt(playerWater) == 1)
                                        dam2 = 0;
                                    else if (Integer.parseInt(playerWater) == 3)
                                        dam2 = 300;

                                    cropdata.put("crop_id", offlineg2idslist.get(i));
                                    cropdata.put("community_id", offlineCommunityId);
                                    cropdata.put("facilitator_id", userId);
                                    cropdata.put("community_group_id", groupid_array.get(1));
                                    cropdata.put("roundnumber", playerRoundNo);
                                    cropdata.put("player_id", playerId);
                                    cropdata.put("player_position", playerPosition);
                                    cropdata.put("player_crop", playerCrop);
                                    cropdata.put("water_used", playerWater);
                                    cropdata.put("dam_earning", dam2);
                                    cropdata.put("ip_address", ip);
                                    cropdata.put("game_status", "1");
                                    cropdata.put("crop_status", "1");

                                    Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                    if (croprowInsert) {
                                        cropinsertCount++;
                                    } else {
                                        cropinsertCount = 0;
                                    }
                                }


                                // The target is 10: five forced rows plus five selected rows.
                                if (cropinsertCount == 10) {
                                    Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                                    cropSelectSubmit.setEnabled(true);

                                    Fragment fragment = new GrWaterRoundSummaryFragment();
                                    Bundle args = new Bundle();
                                    args.putString("roundNumber", playerRoundNo);
                                    fragment.setArguments(args);
                                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                    ft.replace(R.id.grframe_container, fragment);
                                    ft.addToBackStack(null);
                                    ft.commit();
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                    else if ((Integer.parseInt(remwater_array.get(1)) > 10) && (Integer.parseInt(remwater_array.get(1)) < 20))
                    {
                        // This branch is reached with group 2 strictly between 10 and 20 and group
                        // 1 at 20 or more. Group 1 uses full rates and group 2 reduced rates. For
                        // example, "25" and "15" land here. All ten slots are required.
                        if (TextUtils.isEmpty(p1radiotxt))
                        {
                            p1error.setVisibility(View.VISIBLE);
                            p1error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p2radiotxt))
                        {
                            p2error.setVisibility(View.VISIBLE);
                            p2error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p3radiotxt))
                        {
                            p3error.setVisibility(View.VISIBLE);
                            p3error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p4radiotxt))
                        {
                            p4error.setVisibility(View.VISIBLE);
                            p4error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p5radiotxt))
                        {
                            p5error.setVisibility(View.VISIBLE);
                            p5error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p6radiotxt))
                        {
                            p6error.setVisibility(View.VISIBLE);
                            p6error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p7radiotxt))
                        {
                            p7error.setVisibility(View.VISIBLE);
                            p7error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p8radiotxt))
                        {
                            p8error.setVisibility(View.VISIBLE);
                            p8error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p9radiotxt))
                        {
                            p9error.setVisibility(View.VISIBLE);
                            p9error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p10radiotxt))
                        {
                            p10error.setVisibility(View.VISIBLE);
                            p10error.setText("Please Select Crop");

                        }
                        else
                        {
                            cropSelectSubmit.setEnabled(false);

                            JSONArray cropGropArray = new JSONArray();

                            try {

                                JSONObject cropobj = new JSONObject();
                                cropobj.put("player_id", idarray.get(0));
                                cropobj.put("player_position", "1.1");
                                cropobj.put("player_crop", p1radiotxt);
                                cropobj.put("water", p1w1);

                                JSONObject cropobj1 = new JSONObject();
                                cropobj1.put("player_id", idarray.get(1));
                                cropobj1.put("player_position", "1.2");
                                cropobj1.put("player_crop", p2radiotxt);
                                cropobj1.put("water", p2w1);

                                JSONObject cropobj2 = new JSONObject();
                                cropobj2.put("player_id", idarray.get(2));
                                cropobj2.put("player_position", "1.3");
                                cropobj2.put("player_crop", p3radiotxt);
                                cropobj2.put("water", p3w1);

                                JSONObject cropobj3 = new JSONObject();
                                cropobj3.put("player_id", idarray.get(3));
                                cropobj3.put("player_position", "1.4");
                                cropobj3.put("player_crop", p4radiotxt);
                                cropobj3.put("water", p4w1);

                                JSONObject cropobj4 = new JSONObject();
                                cropobj4.put("player_id", idarray.get(4));
                                cropobj4.put("player_position", "1.5");
                                cropobj4.put("player_crop", p5radiotxt);
                                cropobj4.put("water", p5w1);

                                JSONArray cropDetailsArray = new JSONArray();
                                cropDetailsArray.put(cropobj);
                                cropDetailsArray.put(cropobj1);
                                cropDetailsArray.put(cropobj2);
                                cropDetailsArray.put(cropobj3);
                                cropDetailsArray.put(cropobj4);


                                JSONObject cropobj5 = new JSONObject();
                                cropobj5.put("player_id", idarray.get(5));
                                cropobj5.put("player_position", "2.1");
                                cropobj5.put("player_crop", p6radiotxt);
                                cropobj5.put("water", p6w1);

                                JSONObject cropobj6 = new JSONObject();
                                cropobj6.put("player_id", idarray.get(6));
                                cropobj6.put("player_position", "2.2");
                                cropobj6.put("player_crop", p7radiotxt);
                                cropobj6.put("water", p7w1);

                                JSONObject cropobj7 = new JSONObject();
                                cropobj7.put("player_id", idarray.get(7));
                                cropobj7.put("player_position", "2.3");
                                cropobj7.put("player_crop", p8radiotxt);
                                cropobj7.put("water", p8w1);

                                JSONObject cropobj8 = new JSONObject();
                                cropobj8.put("player_id", idarray.get(8));
                                cropobj8.put("player_position", "2.4");
                                cropobj8.put("player_crop", p9radiotxt);
                                cropobj8.put("water", p9w1);

                                JSONObject cropobj9 = new JSONObject();
                                cropobj9.put("player_id", idarray.get(9));
                                cropobj9.put("player_position", "2.5");
                                cropobj9.put("player_crop", p10radiotxt);
                                cropobj9.put("water", p10w1);


                                JSONArray cropDetailsArray1 = new JSONArray();

                                cropDetailsArray1.put(cropobj5);
                                cropDetailsArray1.put(cropobj6);
                                cropDetailsArray1.put(cropobj7);
                                cropDetailsArray1.put(cropobj8);
                                cropDetailsArray1.put(cropobj9);


                                ContentValues cropdata = new ContentValues();
                                int dam1 = 0, dam2 = 0;
                                //  #########  group 1  ##################

                                for (int i = 0; i < cropDetailsArray.length(); i++) {
                                    JSONObject cropDataObj = cropDetailsArray.getJSONObject(i);
                                    String playerId = cropDataObj.getString("player_id");
                                    String playerPosition = cropDataObj.getString("player_position");
                                    String playerCrop = cropDataObj.getString("player_crop");
                                    String playerWater = cropDataObj.getString("water");

                                    // Group 1 uses full rates: 200 for water 1 and 500 for water
                                    // 3.
                                    if (Integer.parseInt(playerWater) == 1)
                                        dam1 = 200;
                                    else if (Integer.parseInt(playerWater) == 3)
                                        dam1 = 500;

                                    cropdata.put("crop_id", offlineg1idslist.get(i));
                                    cropdata.put("community_id", offlineCommunityId);
                                    cropdata.put("facilitator_id", userId);
                                    cropdata.put("community_group_id", groupid_array.get(0));
                                    cropdata.put("roundnumber", playerRoundNo);
                                    cropdata.put("player_id", playerId);
                                    cropdata.put("player_position", playerPosition);
                                    cropdata.put("player_crop", playerCrop);
                                    cropdata.put("water_used", playerWater);
                                    cropdata.put("dam_earning", dam1);
                                    cropdata.put("ip_address", ip);
                                    cropdata.put("game_status", "1");
                                    cropdata.put("crop_status", "1");

                                    Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                    if (croprowInsert) {
                                        cropinsertCount++;
                                    } else {
                                        cropinsertCount = 0;
                                    }
                                }

                                // the earning carries over from the previous group
                                dam2 = dam1;
                                for (int i = 0; i < cropDetailsArray1.length(); i++) {
                                    JSONObject cropDataObj = cropDetailsArray1.getJSONObject(i);
                                    String playerId = cropDataObj.getString("player_id");
                                    String playerPosition = cropDataObj.getString("player_position");
                                    String playerCrop = cropDataObj.getString("player_crop");
                                    String playerWater = cropDataObj.getString("water");

                                    // Group 2 uses reduced rates. After the carry-over, water 0
                                    // takes group 1's last earning.
                                    if (Integer.parseInt(playerWater) == 1)
                                        dam2 = 0;
                                    else if (Integer.parseInt(playerWater) == 3)
                                        dam2 = 300;

                                    cropdata.put("crop_id", offlineg2idslist.get(i));
                                    cropdata.put("community_id", offlineCommunityId);
                                    cropdata.put("facilitator_id", userId);
                                    cropdata.put("community_group_id", groupid_array.get(1));
                                    cropdata.put("roundnumber", playerRoundNo);
                                    cropdata.put("player_id", playerId);
                                    cropdata.put("player_position", playerPosition);
                                    cropdata.put("player_crop", playerCrop);
                                    cropdata.put("water_used", playerWater);
                                    cropdata.put("dam_earning", dam2);
                                    cropdata.put("ip_address", ip);
                                    cropdata.put("game_status", "1");
                                    cropdata.put("crop_status", "1");

                                    Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                    if (croprowInsert) {
                                        cropinsertCount++;
                                    } else {
                                        cropinsertCount = 0;
                                    }
                                }


                                // The target is 10 rows.
                                if (cropinsertCount == 10) {
                                    Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                                    cropSelectSubmit.setEnabled(true);

                                    Fragment fragment = new GrWaterRoundSummaryFragment();
                                    Bundle args = new Bundle();
                                    args.putString("roundNumber", playerRoundNo);
                                    fragment.setArguments(args);
                                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                    ft.replace(R.id.grframe_container, fragment);
                                    ft.addToBackStack(null);
                                    ft.commit();
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    else if ((Integer.parseInt(remwater_array.get(0)) <= 10)) {

                        // This branch handles group 1 at 10 or less when group 2 is not strictly
                        // between 10 and 20. Group 1 is recorded as "No Crop" and only slots 6-10
                        // are required. Group 2 is written at full rates even when its own value
                        // is also 10 or less, as with "5" and "6".
                        if (TextUtils.isEmpty(p6radiotxt))
                        {
                            p6error.setVisibility(View.VISIBLE);
                            p6error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p7radiotxt))
                        {
                            p7error.setVisibility(View.VISIBLE);
                            p7error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p8radiotxt))
                        {
                            p8error.setVisibility(View.VISIBLE);
                            p8error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p9radiotxt))
                        {
                            p9error.setVisibility(View.VISIBLE);
                            p9error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p10radiotxt))
                        {
                            p10error.setVisibility(View.VISIBLE);
                            p10error.setText("Please Select Crop");

                        }
                        else
                        {
                            // This is disabled before the forced overwrite of slots 1-5.
                            cropSelectSubmit.setEnabled(false);

                            JSONArray cropGropArray = new JSONArray();

                            // These overwrite the slot 1-5 fields, so on later submits those slots
                            // pass validation as filled.
                            p1radiotxt = "No Crop";
                            p2radiotxt = "No Crop";
                            p3radiotxt = "No Crop";
                            p4radiotxt = "No Crop";
                            p5radiotxt = "No Crop";

                            try {

                                JSONObject cropobj = new JSONObject();
                                cropobj.put("player_id", idarray.get(0));
                                cropobj.put("player_position", "1.1");
                                cropobj.put("player_crop", "No Crop");
                                cropobj.put("water", p1w1);

                                JSONObject cropobj1 = new JSONObject();
                                cropobj1.put("player_id", idarray.get(1));
                                cropobj1.put("player_position", "1.2");
                                cropobj1.put("player_crop", "No Crop");
                                cropobj1.put("water", p2w1);

                                JSONObject cropobj2 = new JSONObject();
                                cropobj2.put("player_id", idarray.get(2));
                                cropobj2.put("player_position", "1.3");
                                cropobj2.put("player_crop", "No Crop");
                                cropobj2.put("water", p3w1);

                                JSONObject cropobj3 = new JSONObject();
                                cropobj3.put("player_id", idarray.get(3));
                                cropobj3.put("player_position", "1.4");
                                cropobj3.put("player_crop", "No Crop");
                                cropobj3.put("water", p4w1);

                                JSONObject cropobj4 = new JSONObject();
                                cropobj4.put("player_id", idarray.get(4));
                                cropobj4.put("player_position", "1.5");
                                cropobj4.put("player_crop", "No Crop");
                                cropobj4.put("water", p5w1);

                                JSONArray cropDetailsArray = new JSONArray();
                                cropDetailsArray.put(cropobj);
                                cropDetailsArray.put(cropobj1);
                                cropDetailsArray.put(cropobj2);
                                cropDetailsArray.put(cropobj3);
                                cropDetailsArray.put(cropobj4);


                                JSONObject cropobj5 = new JSONObject();
                                cropobj5.put("player_id", idarray.get(5));
                                cropobj5.put("player_position", "2.1");
                                cropobj5.put("player_crop", p6radiotxt);
                                cropobj5.put("water", p6w1);

                                JSONObject cropobj6 = new JSONObject();
                                cropobj6.put("player_id", idarray.get(6));
                                cropobj6.put("player_position", "2.2");
                                cropobj6.put("player_crop", p7radiotxt);
                                cropobj6.put("water", p7w1);

                                JSONObject cropobj7 = new JSONObject();
                                cropobj7.put("player_id", idarray.get(7));
                                cropobj7.put("player_position", "2.3");
                                cropobj7.put("player_crop", p8radiotxt);
                                cropobj7.put("water", p8w1);

                                JSONObject cropobj8 = new JSONObject();
                                cropobj8.put("player_id", idarray.get(8));
                                cropobj8.put("player_position", "2.4");
                                cropobj8.put("player_crop", p9radiotxt);
                                cropobj8.put("water", p9w1);

                                JSONObject cropobj9 = new JSONObject();
                                cropobj9.put("player_id", idarray.get(9));
                                cropobj9.put("player_position", "2.5");
                                cropobj9.put("player_crop", p10radiotxt);
                                cropobj9.put("water", p10w1);


                                JSONArray cropDetailsArray1 = new JSONArray();

                                cropDetailsArray1.put(cropobj5);
                                cropDetailsArray1.put(cropobj6);
                                cropDetailsArray1.put(cropobj7);
                                cropDetailsArray1.put(cropobj8);
                                cropDetailsArray1.put(cropobj9);


                                ContentValues cropdata = new ContentValues();
                                int dam1 = 0, dam2 = 0;
                                //  #########  group 1  ##################

                                for (int i = 0; i < cropDetailsArray.length(); i++) {
                                    JSONObject cropDataObj = cropDetailsArray.getJSONObject(i);
                                    String playerId = cropDataObj.getString("player_id");
                                    String playerPosition = cropDataObj.getString("player_position");
                                    String playerCrop = cropDataObj.getString("player_crop");
                                    String playerWater = cropDataObj.getString("water");

                                    // The forced group 1 rows use full rates on p1w1-p5w1. A
                                    // weight of 1 or 3 left from earlier selections still stores
                                    // 200 or 500.
                                    if (Integer.parseInt(playerWater) == 1)
                                        dam1 = 200;
                                    else if (Integer.parseInt(playerWater) == 3)
                                        dam1 = 500;

                                    cropdata.put("crop_id", offlineg1idslist.get(i));
                                    cropdata.put("community_id", offlineCommunityId);
                                    cropdata.put("facilitator_id", userId);
                                    cropdata.put("community_group_id", groupid_array.get(0));
                                    cropdata.put("roundnumber", playerRoundNo);
                                    cropdata.put("player_id", playerId);
                                    cropdata.put("player_position", playerPosition);
                                    cropdata.put("player_crop", playerCrop);
                                    cropdata.put("water_used", playerWater);
                                    cropdata.put("dam_earning", dam1);
                                    cropdata.put("ip_address", ip);
                                    cropdata.put("game_status", "1");
                                    cropdata.put("crop_status", "1");

                                    Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                    if (croprowInsert) {
                                        cropinsertCount++;
                                    } else {
                                        cropinsertCount = 0;
                                    }
                                }

                                // the earning carries over from the previous group
                                dam2 = dam1;
                                for (int i = 0; i < cropDetailsArray1.length(); i++) {
                                    JSONObject cropDataObj = cropDetailsArray1.getJSONObject(i);
                                    String playerId = cropDataObj.getString("player_id");
                                    String playerPosition = cropDataObj.getString("player_position");
                                    String playerCrop = cropDataObj.getString("player_crop");
                                    String playerWater = cropDataObj.getString("water");

                                    // Group 2 uses full rates, with water 0 carrying group 1's
                                    // last earning.
                                    if (Integer.parseInt(playerWater) == 1)
                                        dam2 = 200;
                                    else if (Integer.parseInt(playerWater) == 3)
                                        dam2 = 500;

                                    cropdata.put("crop_id", offlineg2idslist.get(i));
                                    cropdata.put("community_id", offlineCommunityId);
                                    cropdata.put("facilitator_id", userId);
                                    cropdata.put("community_group_id", groupid_array.get(1));
                                    cropdata.put("roundnumber", playerRoundNo);
                                    cropdata.put("player_id", playerId);
                                    cropdata.put("player_position", playerPosition);
                                    cropdata.put("player_crop", playerCrop);
                                    cropdata.put("water_used", playerWater);
                                    cropdata.put("dam_earning", dam2);
                                    cropdata.put("ip_address", ip);
                                    cropdata.put("game_status", "1");
                                    cropdata.put("crop_status", "1");

                                    Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                    if (croprowInsert) {
                                        cropinsertCount++;
                                    } else {
                                        cropinsertCount = 0;
                                    }
                                }


                                // The target is 10 rows for the two groups together.
                                if (cropinsertCount == 10) {
                                    Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                                    cropSelectSubmit.setEnabled(true);

                                    Fragment fragment = new GrWaterRoundSummaryFragment();
                                    Bundle args = new Bundle();
                                    args.putString("roundNumber", playerRoundNo);
                                    fragment.setArguments(args);
                                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                    ft.replace(R.id.grframe_container, fragment);
                                    ft.addToBackStack(null);
                                    ft.commit();
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    }

                    else if ((Integer.parseInt(remwater_array.get(1)) <= 10))
                    {

                        // This branch is reached only with group 1 at 20 or more and group 2 at 10
                        // or less. Group 2 is recorded as "No Crop" and only slots 1-5 are
                        // required. For example, "25" and "4" land here.
                        if (TextUtils.isEmpty(p1radiotxt))
                        {
                            p1error.setVisibility(View.VISIBLE);
                            p1error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p2radiotxt))
                        {
                            p2error.setVisibility(View.VISIBLE);
                            p2error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p3radiotxt))
                        {
                            p3error.setVisibility(View.VISIBLE);
                            p3error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p4radiotxt))
                        {
                            p4error.setVisibility(View.VISIBLE);
                            p4error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p5radiotxt))
                        {
                            p5error.setVisibility(View.VISIBLE);
                            p5error.setText("Please Select Crop");

                        }
                        else
                        {
                            // This is disabled before slots 6-10 are overwritten.
                            cropSelectSubmit.setEnabled(false);

                            JSONArray cropGropArray = new JSONArray();

                            // After this, slots 6-10 count as filled on later submits.
                            p6radiotxt = "No Crop";
                            p7radiotxt = "No Crop";
                            p8radiotxt = "No Crop";
                            p9radiotxt = "No Crop";
                            p10radiotxt = "No Crop";

                            try {

                                JSONObject cropobj = new JSONObject();
                                cropobj.put("player_id", idarray.get(0));
                                cropobj.put("player_position", "1.1");
                                cropobj.put("player_crop", p1radiotxt);
                                cropobj.put("water", p1w1);

                                JSONObject cropobj1 = new JSONObject();
                                cropobj1.put("player_id", idarray.get(1));
                                cropobj1.put("player_position", "1.2");
                                cropobj1.put("player_crop", p2radiotxt);
                                cropobj1.put("water", p2w1);

                                JSONObject cropobj2 = new JSONObject();
                                cropobj2.put("player_id", idarray.get(2));
                                cropobj2.put("player_position", "1.3");
                                cropobj2.put("player_crop", p3radiotxt);
                                cropobj2.put("water", p3w1);

                                JSONObject cropobj3 = new JSONObject();
                                cropobj3.put("player_id", idarray.get(3));
                                cropobj3.put("player_position", "1.4");
                                cropobj3.put("player_crop", p4radiotxt);
                                cropobj3.put("water", p4w1);

                                JSONObject cropobj4 = new JSONObject();
                                cropobj4.put("player_id", idarray.get(4));
                                cropobj4.put("player_position", "1.5");
                                cropobj4.put("player_crop", p5radiotxt);
                                cropobj4.put("water", p5w1);

                                JSONArray cropDetailsArray = new JSONArray();
                                cropDetailsArray.put(cropobj);
                                cropDetailsArray.put(cropobj1);
                                cropDetailsArray.put(cropobj2);
                                cropDetailsArray.put(cropobj3);
                                cropDetailsArray.put(cropobj4);


                                JSONObject cropobj5 = new JSONObject();
                                cropobj5.put("player_id", idarray.get(5));
                                cropobj5.put("player_position", "2.1");
                                // The crop text is forced, but water comes from p6w1, whatever
                                // slot 6's radio group last set.
                                cropobj5.put("player_crop", "No Crop");
                                cropobj5.put("water", p6w1);

                                JSONObject cropobj6 = new JSONObject();
                                cropobj6.put("player_id", idarray.get(6));
                                cropobj6.put("player_position", "2.2");
                                cropobj6.put("player_crop", "No Crop");
                                cropobj6.put("water", p7w1);

                                JSONObject cropobj7 = new JSONObject();
                                cropobj7.put("player_id", idarray.get(7));
                                cropobj7.put("player_position", "2.3");
                                cropobj7.put("player_crop", "No Crop");
                                cropobj7.put("water", p8w1);

                                JSONObject cropobj8 = new JSONObject();
                                cropobj8.put("player_id", idarray.get(8));
                                cropobj8.put("player_position", "2.4");
                                cropobj8.put("player_crop", "No Crop");
                                cropobj8.put("water", p9w1);

                                JSONObject cropobj9 = new JSONObject();
                                cropobj9.put("player_id", idarray.get(9));
                                cropobj9.put("player_position", "2.5");
                                cropobj9.put("player_crop", "No Crop");
                                cropobj9.put("water", p10w1);


                                JSONArray cropDetailsArray1 = new JSONArray();

                                cropDetailsArray1.put(cropobj5);
                                cropDetailsArray1.put(cropobj6);
                                cropDetailsArray1.put(cropobj7);
                                cropDetailsArray1.put(cropobj8);
                                cropDetailsArray1.put(cropobj9);


                                ContentValues cropdata = new ContentValues();
                                int dam1 = 0, dam2 = 0;
                                //  #########  group 1  ##################

                                for (int i = 0; i < cropDetailsArray.length(); i++) {
                                    JSONObject cropDataObj = cropDetailsArray.getJSONObject(i);
                                    String playerId = cropDataObj.getString("player_id");
                                    String playerPosition = cropDataObj.getString("player_position");
                                    String playerCrop = cropDataObj.getString("player_crop");
                                    String playerWater = cropDataObj.getString("water");

                                    // Full rates apply, with an explicit reset to 0 for water 0,
                                    // so no value carries between rows.
                                    if (Integer.parseInt(playerWater) == 1)
                                        dam1 = 200;
                                    else if (Integer.parseInt(playerWater) == 3)
                                        dam1 = 500;
                                    else
                                        dam1 = 0;

                                    cropdata.put("crop_id", offlineg1idslist.get(i));
                                    cropdata.put("community_id", offlineCommunityId);
                                    cropdata.put("facilitator_id", userId);
                                    cropdata.put("community_group_id", groupid_array.get(0));
                                    cropdata.put("roundnumber", playerRoundNo);
                                    cropdata.put("player_id", playerId);
                                    cropdata.put("player_position", playerPosition);
                                    cropdata.put("player_crop", playerCrop);
                                    cropdata.put("water_used", playerWater);
                                    cropdata.put("dam_earning", dam1);
                                    cropdata.put("ip_address", ip);
                                    cropdata.put("game_status", "1");
                                    cropdata.put("crop_status", "1");

                                    Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                    if (croprowInsert) {
                                        cropinsertCount++;
                                    } else {
                                        cropinsertCount = 0;
                                    }
                                }

                                // There is no carry-over before this loop. Each group 2 row gets
                                // 200, 500 or 0 from its own water value.
                                for (int i = 0; i < cropDetailsArray1.length(); i++) {
                                    JSONObject cropDataObj = cropDetailsArray1.getJSONObject(i);
                                    String playerId = cropDataObj.getString("player_id");
                                    String playerPosition = cropDataObj.getString("player_position");
                                    String playerCrop = cropDataObj.getString("player_crop");
                                    String playerWater = cropDataObj.getString("water");

                                    if (Integer.parseInt(playerWater) == 1)
                                        dam2 = 200;
                                    else if (Integer.parseInt(playerWater) == 3)
                                        dam2 = 500;
                                    else
                                        dam2 = 0;

                                    cropdata.put("crop_id", offlineg2idslist.get(i));
                                    cropdata.put("community_id", offlineCommunityId);
                                    cropdata.put("facilitator_id", userId);
                                    cropdata.put("community_group_id", groupid_array.get(1));
                                    cropdata.put("roundnumber", playerRoundNo);
                                    cropdata.put("player_id", playerId);
                                    cropdata.put("player_position", playerPosition);
                                    cropdata.put("player_crop", playerCrop);
                                    cropdata.put("water_used", playerWater);
                                    cropdata.put("dam_earning", dam2);
                                    cropdata.put("ip_address", ip);
                                    cropdata.put("game_status", "1");
                                    cropdata.put("crop_status", "1");

                                    Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                    if (croprowInsert) {
                                        cropinsertCount++;
                                    } else {
                                        cropinsertCount = 0;
                                    }
                                }


                                // The target is 10: five selected rows plus five forced rows.
                                if (cropinsertCount == 10) {
                                    Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                                    cropSelectSubmit.setEnabled(true);

                                    Fragment fragment = new GrWaterRoundSummaryFragment();
                                    Bundle args = new Bundle();
                                    args.putString("roundNumber", playerRoundNo);
                                    fragment.setArguments(args);
                                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                    ft.replace(R.id.grframe_container, fragment);
                                    ft.addToBackStack(null);
                                    ft.commit();
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                    else
                    {
                        // This branch is reached when both groups have 20 or more, for example
                        // "25" and "30". Both groups use full rates and all ten slots are
                        // required.
                        if (TextUtils.isEmpty(p1radiotxt))
                        {
                            p1error.setVisibility(View.VISIBLE);
                            p1error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p2radiotxt))
                        {
                            p2error.setVisibility(View.VISIBLE);
                            p2error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p3radiotxt))
                        {
                            p3error.setVisibility(View.VISIBLE);
                            p3error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p4radiotxt))
                        {
                            p4error.setVisibility(View.VISIBLE);
                            p4error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p5radiotxt))
                        {
                            p5error.setVisibility(View.VISIBLE);
                            p5error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p6radiotxt))
                        {
                            p6error.setVisibility(View.VISIBLE);
                            p6error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p7radiotxt))
                        {
                            p7error.setVisibility(View.VISIBLE);
                            p7error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p8radiotxt))
                        {
                            p8error.setVisibility(View.VISIBLE);
                            p8error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p9radiotxt))
                        {
                            p9error.setVisibility(View.VISIBLE);
                            p9error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p10radiotxt))
                        {
                            p10error.setVisibility(View.VISIBLE);
                            p10error.setText("Please Select Crop");

                        }
                        else
                        {
                            cropSelectSubmit.setEnabled(false);

                            JSONArray cropGropArray = new JSONArray();

                            try {

                                JSONObject cropobj = new JSONObject();
                                cropobj.put("player_id", idarray.get(0));
                                cropobj.put("player_position", "1.1");
                                cropobj.put("player_crop", p1radiotxt);
                                cropobj.put("water", p1w1);

                                JSONObject cropobj1 = new JSONObject();
                                cropobj1.put("player_id", idarray.get(1));
                                cropobj1.put("player_position", "1.2");
                                cropobj1.put("player_crop", p2radiotxt);
                                cropobj1.put("water", p2w1);

                                JSONObject cropobj2 = new JSONObject();
                                cropobj2.put("player_id", idarray.get(2));
                                cropobj2.put("player_position", "1.3");
                                cropobj2.put("player_crop", p3radiotxt);
                                cropobj2.put("water", p3w1);

                                JSONObject cropobj3 = new JSONObject();
                                cropobj3.put("player_id", idarray.get(3));
                                cropobj3.put("player_position", "1.4");
                                cropobj3.put("player_crop", p4radiotxt);
                                cropobj3.put("water", p4w1);

                                JSONObject cropobj4 = new JSONObject();
                                cropobj4.put("player_id", idarray.get(4));
                                cropobj4.put("player_position", "1.5");
                                cropobj4.put("player_crop", p5radiotxt);
                                cropobj4.put("water", p5w1);

                                JSONArray cropDetailsArray = new JSONArray();
                                cropDetailsArray.put(cropobj);
                                cropDetailsArray.put(cropobj1);
                                cropDetailsArray.put(cropobj2);
                                cropDetailsArray.put(cropobj3);
                                cropDetailsArray.put(cropobj4);


                                JSONObject cropobj5 = new JSONObject();
                                cropobj5.put("player_id", idarray.get(5));
                                cropobj5.put("player_position", "2.1");
                                cropobj5.put("player_crop", p6radiotxt);
                                cropobj5.put("water", p6w1);

                                JSONObject cropobj6 = new JSONObject();
                                cropobj6.put("player_id", idarray.get(6));
                                cropobj6.put("player_position", "2.2");
                                cropobj6.put("player_crop", p7radiotxt);
                                cropobj6.put("water", p7w1);

                                JSONObject cropobj7 = new JSONObject();
                                cropobj7.put("player_id", idarray.get(7));
                                cropobj7.put("player_position", "2.3");
                                cropobj7.put("player_crop", p8radiotxt);
                                cropobj7.put("water", p8w1);

                                JSONObject cropobj8 = new JSONObject();
                                cropobj8.put("player_id", idarray.get(8));
                                cropobj8.put("player_position", "2.4");
                                cropobj8.put("player_crop", p9radiotxt);
                                cropobj8.put("water", p9w1);

                                JSONObject cropobj9 = new JSONObject();
                                cropobj9.put("player_id", idarray.get(9));
                                cropobj9.put("player_position", "2.5");
                                cropobj9.put("player_crop", p10radiotxt);
                                cropobj9.put("water", p10w1);


                                JSONArray cropDetailsArray1 = new JSONArray();

                                cropDetailsArray1.put(cropobj5);
                                cropDetailsArray1.put(cropobj6);
                                cropDetailsArray1.put(cropobj7);
                                cropDetailsArray1.put(cropobj8);
                                cropDetailsArray1.put(cropobj9);


                                ContentValues cropdata = new ContentValues();
                                int dam1 = 0, dam2 = 0;
                                //  #########  group 1  ##################

                                for (int i = 0; i < cropDetailsArray.length(); i++) {
                                    JSONObject cropDataObj = cropDetailsArray.getJSONObject(i);
                                    String playerId = cropDataObj.getString("player_id");
                                    String playerPosition = cropDataObj.getString("player_position");
                                    String playerCrop = cropDataObj.getString("player_crop");
                                    String playerWater = cropDataObj.getString("water");

                                    // Group 1 uses full rates, with water 0 keeping the previous
                                    // row's earning.
                                    if (Integer.parseInt(playerWater) == 1)
                                        dam1 = 200;
                                    else if (Integer.parseInt(playerWater) == 3)
                                        dam1 = 500;

                                    cropdata.put("crop_id", offlineg1idslist.get(i));
                                    cropdata.put("community_id", offlineCommunityId);
                                    cropdata.put("facilitator_id", userId);
                                    cropdata.put("community_group_id", groupid_array.get(0));
                                    cropdata.put("roundnumber", playerRoundNo);
                                    cropdata.put("player_id", playerId);
                                    cropdata.put("player_position", playerPosition);
                                    cropdata.put("player_crop", playerCrop);
                                    cropdata.put("water_used", playerWater);
                                    cropdata.put("dam_earning", dam1);
                                    cropdata.put("ip_address", ip);
                                    cropdata.put("game_status", "1");
                                    cropdata.put("crop_status", "1");

                                    Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                    if (croprowInsert) {
                                        cropinsertCount++;
                                    } else {
                                        cropinsertCount = 0;
                                    }
                                }

                                // the earning carries over from the previous group
                                dam2 = dam1;
                                for (int i = 0; i < cropDetailsArray1.length(); i++) {
                                    JSONObject cropDataObj = cropDetailsArray1.getJSONObject(i);
                                    String playerId = cropDataObj.getString("player_id");
                                    String playerPosition = cropDataObj.getString("player_position");
                                    String playerCrop = cropDataObj.getString("player_crop");
                                    String playerWater = cropDataObj.getString("water");

                                    // Group 2 uses full rates, starting from group 1's last
                                    // earning.
                                    if (Integer.parseInt(playerWater) == 1)
                                        dam2 = 200;
                                    else if (Integer.parseInt(playerWater) == 3)
                                        dam2 = 500;

                                    cropdata.put("crop_id", offlineg2idslist.get(i));
                                    cropdata.put("community_id", offlineCommunityId);
                                    cropdata.put("facilitator_id", userId);
                                    cropdata.put("community_group_id", groupid_array.get(1));
                                    cropdata.put("roundnumber", playerRoundNo);
                                    cropdata.put("player_id", playerId);
                                    cropdata.put("player_position", playerPosition);
                                    cropdata.put("player_crop", playerCrop);
                                    cropdata.put("water_used", playerWater);
                                    cropdata.put("dam_earning", dam2);
                                    cropdata.put("ip_address", ip);
                                    cropdata.put("game_status", "1");
                                    cropdata.put("crop_status", "1");

                                    Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                    if (croprowInsert) {
                                        cropinsertCount++;
                                    } else {
                                        cropinsertCount = 0;
                                    }
                                }


                                // The target is 10 rows for the two groups together.
                                if (cropinsertCount == 10) {
                                    Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                                    cropSelectSubmit.setEnabled(true);

                                    Fragment fragment = new GrWaterRoundSummaryFragment();
                                    Bundle args = new Bundle();
                                    args.putString("roundNumber", playerRoundNo);
                                    fragment.setArguments(args);
                                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                    ft.replace(R.id.grframe_container, fragment);
                                    ft.addToBackStack(null);
                                    ft.commit();
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    }
                }
            }
            else  if (groupCount.equalsIgnoreCase("3"))
            {
               // For three groups with a count above 1, the whole rest of the step is
               // group3validations(). Nothing else in this branch runs after it. The ids built
               // above and the current cropinsertCount are left as they are for that call to use.
               group3validations();
            }
        }
        cropSelectSubmit.setEnabled(true);
    }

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
            // Disabled before any row is written, and enabled again once cropSubBtn ends, also
            // after a failed insert or an exception.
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
                    Boolean croprowInsert = db.insertplayerCropdata(localstorage_crop_contentvalues);

                    // With all 15 inserts succeeding the count ends at 15. If the 7th insert
                    // fails, the count resets to 0 and ends at 8, so the round summary is not
                    // opened.
                    if (croprowInsert == true) {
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

                        Boolean croprowInsert = db.insertplayerCropdata(localstorage_crop_contentvalues);

                        if (croprowInsert == true) {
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

                        Boolean croprowInsert = db.insertplayerCropdata(localstorage_crop_contentvalues);

                        if (croprowInsert == true) {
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

                            Boolean croprowInsert = db.insertplayerCropdata(localstorage_crop_contentvalues);

                            if (croprowInsert == true) {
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

                            Boolean croprowInsert = db.insertplayerCropdata(localstorage_crop_contentvalues);

                            if (croprowInsert == true) {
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

                                Boolean croprowInsert = db.insertplayerCropdata(localstorage_crop_contentvalues);

                                if (croprowInsert == true) {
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

                                Boolean croprowInsert = db.insertplayerCropdata(localstorage_crop_contentvalues);

                                if (croprowInsert == true) {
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

                                Boolean croprowInsert = db.insertplayerCropdata(localstorage_crop_contentvalues);

                                if (croprowInsert == true) {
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

                                Boolean croprowInsert = db.insertplayerCropdata(localstorage_crop_contentvalues);

                                if (croprowInsert == true) {
                                    cropinsertCount++;
                                } else {

                                    cropinsertCount = 0;
                                }

                            }

                            // Same exit as the other branches. Below 15, the screen stays put with
                            // no message shown.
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
                // with no toast and no navigation.
                e.printStackTrace();
            }
        }
    }

    /*
     * Checks that groups 1 and 3 have chosen crops, sets group 2 to "No Crop" and stores
     * all fifteen players' crops in the local database; once all are stored the round
     * summary is shown. Earnings depend on each group's remaining water.
     */
    private void group2leftvalidations() {

        // Checks run one at a time in player order, so only the first missing crop gets an error
        // message. Players 6 to 10 are not checked because their crop is overwritten below.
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
        } else if (TextUtils.isEmpty(p11radiotxt)) {
            p11error.setVisibility(View.VISIBLE);
            p11error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p12radiotxt)) {
            p12error.setVisibility(View.VISIBLE);
            p12error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p13radiotxt)) {
            p13error.setVisibility(View.VISIBLE);
            p13error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p14radiotxt)) {
            p14error.setVisibility(View.VISIBLE);
            p14error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p15radiotxt)) {
            p15error.setVisibility(View.VISIBLE);
            p15error.setText("Please Select Crop");
        } else {
            // Disabled before any insert so a second tap cannot store the same round twice. It is
            // turned back on once cropSubBtn ends.
            cropSelectSubmit.setEnabled(false);
            JSONArray group2_array = new JSONArray();
            JSONArray group1_array = new JSONArray();
            JSONArray group3_array = new JSONArray();

            // Group 2 always records "No Crop", whatever was selected for players 6 to 10. Their
            // water values are still stored and still decide their earnings.
            p6radiotxt = "No Crop";
            p7radiotxt = "No Crop";
            p8radiotxt = "No Crop";
            p9radiotxt = "No Crop";
            p10radiotxt = "No Crop";

            /* Insert the ground water crop data into the SQLite database */
            try {
                JSONObject p1json = new JSONObject();
                // idarray is read by position. Indices 0 to 4 belong to group 1, 5 to 9 to group 2
                // and 10 to 14 to group 3, so it needs at least fifteen entries or the catch below
                // ends the submit.
                p1json.put("player_id", idarray.get(0));
                // Positions use the form "group.seat", so "1.1" to "1.5" mark group 1.
                p1json.put("player_position", "1.1");
                p1json.put("player_crop", p1radiotxt);
                // The water value goes in as an int and is read back with getString, so 3 becomes
                // "3". That string is parsed back to an int for the earning and stored as text in
                // "water_used".
                p1json.put("water", p1w1);

                JSONObject p2json = new JSONObject();
                p2json.put("player_id", idarray.get(1));
                p2json.put("player_position", "1.2");
                p2json.put("player_crop", p2radiotxt);
                p2json.put("water", p2w1);

                JSONObject p3json = new JSONObject();
                p3json.put("player_id", idarray.get(2));
                p3json.put("player_position", "1.3");
                p3json.put("player_crop", p3radiotxt);
                p3json.put("water", p3w1);

                JSONObject p4json = new JSONObject();
                p4json.put("player_id", idarray.get(3));
                p4json.put("player_position", "1.4");
                p4json.put("player_crop", p4radiotxt);
                p4json.put("water", p4w1);

                JSONObject p5json = new JSONObject();
                p5json.put("player_id", idarray.get(4));
                p5json.put("player_position", "1.5");
                p5json.put("player_crop", p5radiotxt);
                p5json.put("water", p5w1);
                group1_array.put(p1json);
                group1_array.put(p2json);
                group1_array.put(p3json);
                group1_array.put(p4json);
                group1_array.put(p5json);

                JSONObject p6json = new JSONObject();
                p6json.put("player_id", idarray.get(5));
                p6json.put("player_position", "2.1");
                p6json.put("player_crop", p6radiotxt);
                p6json.put("water", p6w1);


                JSONObject p7json = new JSONObject();
                p7json.put("player_id", idarray.get(6));
                p7json.put("player_position", "2.2");
                p7json.put("player_crop", p7radiotxt);
                p7json.put("water", p7w1);

                JSONObject p8json = new JSONObject();
                p8json.put("player_id", idarray.get(7));
                p8json.put("player_position", "2.3");
                p8json.put("player_crop", p8radiotxt);
                p8json.put("water", p8w1);

                JSONObject p9json = new JSONObject();
                p9json.put("player_id", idarray.get(8));
                p9json.put("player_position", "2.4");
                p9json.put("player_crop", p9radiotxt);
                p9json.put("water", p9w1);

                JSONObject p10json = new JSONObject();
                p10json.put("player_id", idarray.get(9));
                p10json.put("player_position", "2.5");
                p10json.put("player_crop", p10radiotxt);
                p10json.put("water", p10w1);
                group2_array.put(p6json);
                group2_array.put(p7json);
                group2_array.put(p8json);
                group2_array.put(p9json);
                group2_array.put(p10json);

                JSONObject p11json = new JSONObject();
                p11json.put("player_id", idarray.get(10));
                p11json.put("player_position", "3.1");
                p11json.put("player_crop", p11radiotxt);
                p11json.put("water", p11w1);

                JSONObject p12json = new JSONObject();
                p12json.put("player_id", idarray.get(11));
                p12json.put("player_position", "3.2");
                p12json.put("player_crop", p12radiotxt);
                p12json.put("water", p12w1);

                JSONObject p13json = new JSONObject();
                p13json.put("player_id", idarray.get(12));
                p13json.put("player_position", "3.3");
                p13json.put("player_crop", p13radiotxt);
                p13json.put("water", p13w1);

                JSONObject p14json = new JSONObject();
                p14json.put("player_id", idarray.get(13));
                p14json.put("player_position", "3.4");
                p14json.put("player_crop", p14radiotxt);
                p14json.put("water", p14w1);

                JSONObject p15json = new JSONObject();
                p15json.put("player_id", idarray.get(14));
                p15json.put("player_position", "3.5");
                p15json.put("player_crop", p15radiotxt);
                p15json.put("water", p15w1);

                group3_array.put(p11json);
                group3_array.put(p12json);
                group3_array.put(p13json);
                group3_array.put(p14json);
                group3_array.put(p15json);
                // This one ContentValues object is reused for every row. Each loop must put every
                // key on every pass; a key set in only one loop would carry its old value into
                // later rows.
                ContentValues groundWaterContentValues = new ContentValues();
                int earning;
                // Group 2 is stored first and always earns at the full rate. Its rows do not
                // depend on remaining water.
                for (int i = 0; i < group2_array.length(); i++) {
                    final JSONObject row = group2_array.getJSONObject(i);
                    String player_id = row.getString("player_id");
                    String player_position = row.getString("player_position");
                    String player_crop = row.getString("player_crop");
                    String water_used = row.getString("water");
                    // Water 1 earns 200, water 3 earns 500 and any other value earns 0. For
                    // example, "3" gives 500 and "2" gives 0.
                    earning = ((Integer.parseInt(water_used) == 1) ? 200 : (Integer.parseInt(water_used) == 3) ? 500 : 0);

                    // Group 2 rows take their ids from offlineg2idslist and their group id from
                    // groupid_array index 1.
                    groundWaterContentValues.put("crop_id", offlineg2idslist.get(i));
                    groundWaterContentValues.put("community_id", offlineCommunityId);
                    groundWaterContentValues.put("facilitator_id", userId);
                    groundWaterContentValues.put("community_group_id", groupid_array.get(1));
                    groundWaterContentValues.put("roundnumber", playerRoundNo);
                    groundWaterContentValues.put("player_id", player_id);
                    groundWaterContentValues.put("player_position", player_position);
                    groundWaterContentValues.put("player_crop", player_crop);
                    groundWaterContentValues.put("water_used", water_used);
                    groundWaterContentValues.put("dam_earning", earning);
                    groundWaterContentValues.put("ip_address", ip);
                    groundWaterContentValues.put("game_status", "1");
                    groundWaterContentValues.put("crop_status", "1");
                    // A true result adds one to the count. A false result sets the count back to
                    // 0, so the earlier rows in this submit no longer count toward fifteen.
                    Boolean insertData = db.insertplayerCropdata(groundWaterContentValues);
                    if (insertData == true) {
                        cropinsertCount++;
                    } else {
                        cropinsertCount = 0;
                    }
                }
            // A group counts as low when its remaining water is strictly between 10 and 20, that
            // is 11 to 19. A value of exactly 10 or 20 uses the full rate. The four branches cover
            // both groups low, only group 1 low, only group 3 low, and neither.
            if(Integer.parseInt(remwater_array.get(0))>10 && Integer.parseInt(remwater_array.get(0))<20 && Integer.parseInt(remwater_array.get(2))>10 && Integer.parseInt(remwater_array.get(2))<20) {
                for (int i = 0; i < group1_array.length(); i++) {
                    final JSONObject row = group1_array.getJSONObject(i);
                    String player_id = row.getString("player_id");
                    String player_position = row.getString("player_position");
                    String player_crop = row.getString("player_crop");
                    String water_used = row.getString("water");
                    // Reduced rate for a low group: water 1 earns 0 and water 3 earns 300. For
                    // example, with remaining water 15, water "3" earns 300 where the full rate
                    // would give 500.
                    earning = ((Integer.parseInt(water_used) == 1) ? 0 : (Integer.parseInt(water_used) == 3) ? 300 : 0);
                    groundWaterContentValues.put("crop_id", offlineg1idslist.get(i));
                    groundWaterContentValues.put("community_id", offlineCommunityId);
                    groundWaterContentValues.put("facilitator_id", userId);
                    // Group 1 rows use groupid_array index 0, and group 3 rows use index 2, so the
                    // array needs three entries.
                    groundWaterContentValues.put("community_group_id", groupid_array.get(0));
                    groundWaterContentValues.put("roundnumber", playerRoundNo);
                    groundWaterContentValues.put("player_id", player_id);
                    groundWaterContentValues.put("player_position", player_position);
                    groundWaterContentValues.put("player_crop", player_crop);
                    groundWaterContentValues.put("water_used", water_used);
                    groundWaterContentValues.put("dam_earning", earning);
                    groundWaterContentValues.put("ip_address", ip);
                    groundWaterContentValues.put("game_status", "1");
                    groundWaterContentValues.put("crop_status", "1");
                    Boolean insertData = db.insertplayerCropdata(groundWaterContentValues);
                    if (insertData == true) {
                        cropinsertCount++;
                    } else {
                        cropinsertCount = 0;
                    }
                }

                // Group 3 is also low in this branch, so it gets the same reduced rate as group 1.
                for (int i = 0; i < group3_array.length(); i++) {
                    final JSONObject row1 = group3_array.getJSONObject(i);
                    String player_id = row1.getString("player_id");
                    String player_position = row1.getString("player_position");
                    String player_crop = row1.getString("player_crop");
                    String water_used = row1.getString("water");
                    earning = ((Integer.parseInt(water_used) == 1) ? 0 : (Integer.parseInt(water_used) == 3) ? 300 : 0);
                    groundWaterContentValues.put("crop_id", offlineg3idslist.get(i));
                    groundWaterContentValues.put("community_id", offlineCommunityId);
                    groundWaterContentValues.put("facilitator_id", userId);
                    groundWaterContentValues.put("community_group_id", groupid_array.get(2));
                    groundWaterContentValues.put("roundnumber", playerRoundNo);
                    groundWaterContentValues.put("player_id", player_id);
                    groundWaterContentValues.put("player_position", player_position);
                    groundWaterContentValues.put("player_crop", player_crop);
                    groundWaterContentValues.put("water_used", water_used);
                    groundWaterContentValues.put("dam_earning", earning);
                    groundWaterContentValues.put("ip_address", ip);
                    groundWaterContentValues.put("game_status", "1");
                    groundWaterContentValues.put("crop_status", "1");
                    Boolean insertData = db.insertplayerCropdata(groundWaterContentValues);
                    if (insertData == true) {
                        cropinsertCount++;
                    } else {
                        cropinsertCount = 0;
                    }
                }

                // Fifteen means one counted insert per player across all three groups: 5 from
                // group 2, then 5 from group 1 and 5 from group 3. If the count differs, no screen
                // change happens.
                if (cropinsertCount == 15) {
                    Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                    cropSelectSubmit.setEnabled(true);
                    Fragment fragment = new GrWaterRoundSummaryFragment();
                    Bundle bundle = new Bundle();
                    // The summary screen reads the round under the key "roundNumber".
                    bundle.putString("roundNumber", playerRoundNo);
                    fragment.setArguments(bundle);

                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    // getActivity() must not be null here. The summary replaces this screen inside
                    // grframe_container.
                    fragmentTransaction.replace(R.id.grframe_container, fragment);
                    // Added to the back stack so pressing back returns from the summary to this
                    // screen.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            }
            else if((Integer.parseInt(remwater_array.get(0))>10  && Integer.parseInt(remwater_array.get(0))<20)){
                for (int i = 0; i < group1_array.length(); i++) {
                    final JSONObject row = group1_array.getJSONObject(i);
                    String player_id = row.getString("player_id");
                    String player_position = row.getString("player_position");
                    String player_crop = row.getString("player_crop");
                    String water_used = row.getString("water");
                    earning = ((Integer.parseInt(water_used) == 1) ? 0 : (Integer.parseInt(water_used) == 3) ? 300 : 0);
                    groundWaterContentValues.put("crop_id", offlineg1idslist.get(i));
                    groundWaterContentValues.put("community_id", offlineCommunityId);
                    groundWaterContentValues.put("facilitator_id", userId);
                    groundWaterContentValues.put("community_group_id", groupid_array.get(0));
                    groundWaterContentValues.put("roundnumber", playerRoundNo);
                    groundWaterContentValues.put("player_id", player_id);
                    groundWaterContentValues.put("player_position", player_position);
                    groundWaterContentValues.put("player_crop", player_crop);
                    groundWaterContentValues.put("water_used", water_used);
                    groundWaterContentValues.put("dam_earning", earning);
                    groundWaterContentValues.put("ip_address", ip);
                    groundWaterContentValues.put("game_status", "1");
                    groundWaterContentValues.put("crop_status", "1");
                    Boolean insertData = db.insertplayerCropdata(groundWaterContentValues);
                    if (insertData == true) {
                        cropinsertCount++;
                    } else {
                        cropinsertCount = 0;
                    }
                }

                for (int i = 0; i < group3_array.length(); i++) {
                    final JSONObject row1 = group3_array.getJSONObject(i);
                    String player_id = row1.getString("player_id");
                    String player_position = row1.getString("player_position");
                    String player_crop = row1.getString("player_crop");
                    String water_used = row1.getString("water");
                    // Full rate for group 3 because its remaining water is outside 11 to 19. For
                    // example, remaining water 20 with water "3" earns 500.
                    earning = ((Integer.parseInt(water_used) == 1) ? 200 : (Integer.parseInt(water_used) == 3) ? 500 : 0);
                    groundWaterContentValues.put("crop_id", offlineg3idslist.get(i));
                    groundWaterContentValues.put("community_id", offlineCommunityId);
                    groundWaterContentValues.put("facilitator_id", userId);
                    groundWaterContentValues.put("community_group_id", groupid_array.get(2));
                    groundWaterContentValues.put("roundnumber", playerRoundNo);
                    groundWaterContentValues.put("player_id", player_id);
                    groundWaterContentValues.put("player_position", player_position);
                    groundWaterContentValues.put("player_crop", player_crop);
                    groundWaterContentValues.put("water_used", water_used);
                    groundWaterContentValues.put("dam_earning", earning);
                    groundWaterContentValues.put("ip_address", ip);
                    groundWaterContentValues.put("game_status", "1");
                    groundWaterContentValues.put("crop_status", "1");
                    Boolean insertData = db.insertplayerCropdata(groundWaterContentValues);
                    if (insertData == true) {
                        cropinsertCount++;
                    } else {
                        cropinsertCount = 0;
                    }
                }
                if (cropinsertCount == 15) {
                    Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                    cropSelectSubmit.setEnabled(true);
                    Fragment fragment = new GrWaterRoundSummaryFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("roundNumber", playerRoundNo);
                    fragment.setArguments(bundle);

                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.grframe_container, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            }
            else if((Integer.parseInt(remwater_array.get(2))>10  && Integer.parseInt(remwater_array.get(2))<20)){
                for (int i = 0; i < group1_array.length(); i++) {
                    final JSONObject row = group1_array.getJSONObject(i);
                    String player_id = row.getString("player_id");
                    String player_position = row.getString("player_position");
                    String player_crop = row.getString("player_crop");
                    String water_used = row.getString("water");
                    // Full rate for group 1 in this branch: water 1 earns 200 and water 3 earns
                    // 500.
                    earning = ((Integer.parseInt(water_used) == 1) ? 200 : (Integer.parseInt(water_used) == 3) ? 500 : 0);
                    groundWaterContentValues.put("crop_id", offlineg1idslist.get(i));
                    groundWaterContentValues.put("community_id", offlineCommunityId);
                    groundWaterContentValues.put("facilitator_id", userId);
                    groundWaterContentValues.put("community_group_id", groupid_array.get(0));
                    groundWaterContentValues.put("roundnumber", playerRoundNo);
                    groundWaterContentValues.put("player_id", player_id);
                    groundWaterContentValues.put("player_position", player_position);
                    groundWaterContentValues.put("player_crop", player_crop);
                    groundWaterContentValues.put("water_used", water_used);
                    groundWaterContentValues.put("dam_earning", earning);
                    groundWaterContentValues.put("ip_address", ip);
                    groundWaterContentValues.put("game_status", "1");
                    groundWaterContentValues.put("crop_status", "1");
                    Boolean insertData = db.insertplayerCropdata(groundWaterContentValues);
                    if (insertData == true) {
                        cropinsertCount++;
                    } else {
                        cropinsertCount = 0;
                    }
                }

                for (int i = 0; i < group3_array.length(); i++) {
                    final JSONObject row1 = group3_array.getJSONObject(i);
                    String player_id = row1.getString("player_id");
                    String player_position = row1.getString("player_position");
                    String player_crop = row1.getString("player_crop");
                    String water_used = row1.getString("water");
                    // Reduced rate for group 3: water 1 earns 0 and water 3 earns 300.
                    earning = ((Integer.parseInt(water_used) == 1) ? 0 : (Integer.parseInt(water_used) == 3) ? 300 : 0);
                    groundWaterContentValues.put("crop_id", offlineg3idslist.get(i));
                    groundWaterContentValues.put("community_id", offlineCommunityId);
                    groundWaterContentValues.put("facilitator_id", userId);
                    groundWaterContentValues.put("community_group_id", groupid_array.get(2));
                    groundWaterContentValues.put("roundnumber", playerRoundNo);
                    groundWaterContentValues.put("player_id", player_id);
                    groundWaterContentValues.put("player_position", player_position);
                    groundWaterContentValues.put("player_crop", player_crop);
                    groundWaterContentValues.put("water_used", water_used);
                    groundWaterContentValues.put("dam_earning", earning);
                    groundWaterContentValues.put("ip_address", ip);
                    groundWaterContentValues.put("game_status", "1");
                    groundWaterContentValues.put("crop_status", "1");
                    Boolean insertData = db.insertplayerCropdata(groundWaterContentValues);
                    if (insertData == true) {
                        cropinsertCount++;
                    } else {
                        cropinsertCount = 0;
                    }
                }
                if (cropinsertCount == 15) {
                    Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                    cropSelectSubmit.setEnabled(true);
                    Fragment fragment = new GrWaterRoundSummaryFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("roundNumber", playerRoundNo);
                    fragment.setArguments(bundle);

                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.grframe_container, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }

            }
            else{
                for (int i = 0; i < group1_array.length(); i++) {
                    final JSONObject row = group1_array.getJSONObject(i);
                    String player_id = row.getString("player_id");
                    String player_position = row.getString("player_position");
                    String player_crop = row.getString("player_crop");
                    String water_used = row.getString("water");
                    earning = ((Integer.parseInt(water_used) == 1) ? 200 : (Integer.parseInt(water_used) == 3) ? 500 : 0);
                    groundWaterContentValues.put("crop_id", offlineg1idslist.get(i));
                    groundWaterContentValues.put("community_id", offlineCommunityId);
                    groundWaterContentValues.put("facilitator_id", userId);
                    groundWaterContentValues.put("community_group_id", groupid_array.get(0));
                    groundWaterContentValues.put("roundnumber", playerRoundNo);
                    groundWaterContentValues.put("player_id", player_id);
                    groundWaterContentValues.put("player_position", player_position);
                    groundWaterContentValues.put("player_crop", player_crop);
                    groundWaterContentValues.put("water_used", water_used);
                    groundWaterContentValues.put("dam_earning", earning);
                    groundWaterContentValues.put("ip_address", ip);
                    groundWaterContentValues.put("game_status", "1");
                    groundWaterContentValues.put("crop_status", "1");
                    Boolean insertData = db.insertplayerCropdata(groundWaterContentValues);
                    if (insertData == true) {
                        cropinsertCount++;
                    } else {
                        cropinsertCount = 0;
                    }
                }
                for (int i = 0; i < group3_array.length(); i++) {
                    final JSONObject row1 = group3_array.getJSONObject(i);
                    String player_id = row1.getString("player_id");
                    String player_position = row1.getString("player_position");
                    String player_crop = row1.getString("player_crop");
                    String water_used = row1.getString("water");
                    earning = ((Integer.parseInt(water_used) == 1) ? 200 : (Integer.parseInt(water_used) == 3) ? 500 : 0);
                    groundWaterContentValues.put("crop_id", offlineg3idslist.get(i));
                    groundWaterContentValues.put("community_id", offlineCommunityId);
                    groundWaterContentValues.put("facilitator_id", userId);
                    groundWaterContentValues.put("community_group_id", groupid_array.get(2));
                    groundWaterContentValues.put("roundnumber", playerRoundNo);
                    groundWaterContentValues.put("player_id", player_id);
                    groundWaterContentValues.put("player_position", player_position);
                    groundWaterContentValues.put("player_crop", player_crop);
                    groundWaterContentValues.put("water_used", water_used);
                    groundWaterContentValues.put("dam_earning", earning);
                    groundWaterContentValues.put("ip_address", ip);
                    groundWaterContentValues.put("game_status", "1");
                    groundWaterContentValues.put("crop_status", "1");
                    Boolean insertData = db.insertplayerCropdata(groundWaterContentValues);
                    if (insertData == true) {
                        cropinsertCount++;
                    } else {
                        cropinsertCount = 0;
                    }
                }
                if (cropinsertCount == 15) {
                    Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                    cropSelectSubmit.setEnabled(true);
                    Fragment fragment = new GrWaterRoundSummaryFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("roundNumber", playerRoundNo);
                    fragment.setArguments(bundle);

                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.grframe_container, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }

            }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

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

            // The button is enabled again once cropSubBtn ends, also after a failed insert or an
            // exception in the try block.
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

    /**
     * Three groups from round 2 on. The remaining water of the last round (remwater_array, index
     * 0-2 for groups 1-3) decides which groups play, as onCreateView decides which group layouts
     * it shows: a group at 10 or less plays no crop this round. Group 3 out goes to
     * group3leftvalidations, group 2 out to group2leftvalidations, all three at 20 or more to
     * group3singlevalidation. The other cases (group 1 out, a single group left, or a group
     * strictly between 10 and 20 while all three play) are checked and stored here with the same
     * rules: checks in seat order for the groups that play, "No Crop" for a group that does not,
     * reduced rates (water 3 earns 300, water 1 nothing) for a group strictly between 10 and 20,
     * full rates (200 and 500) otherwise, and the round summary once all fifteen rows are in.
     */
    private void group3validations() {
        int g1water = Integer.parseInt(remwater_array.get(0));
        int g2water = Integer.parseInt(remwater_array.get(1));
        int g3water = Integer.parseInt(remwater_array.get(2));
        if (g3water <= 10 && g1water > 10 && g2water > 10) {
            group3leftvalidations();
            return;
        }
        if (g2water <= 10 && g1water > 10 && g3water > 10) {
            group2leftvalidations();
            return;
        }
        if (g1water >= 20 && g2water >= 20 && g3water >= 20) {
            group3singlevalidation();
            return;
        }

        int[] groupWater = {g1water, g2water, g3water};
        String[] crops = {p1radiotxt, p2radiotxt, p3radiotxt, p4radiotxt, p5radiotxt, p6radiotxt, p7radiotxt, p8radiotxt, p9radiotxt, p10radiotxt, p11radiotxt, p12radiotxt, p13radiotxt, p14radiotxt, p15radiotxt};
        int[] waters = {p1w1, p2w1, p3w1, p4w1, p5w1, p6w1, p7w1, p8w1, p9w1, p10w1, p11w1, p12w1, p13w1, p14w1, p15w1};
        TextView[] errors = {p1error, p2error, p3error, p4error, p5error, p6error, p7error, p8error, p9error, p10error, p11error, p12error, p13error, p14error, p15error};
        for (int i = 0; i < 15; i++) {
            if (groupWater[i / 5] > 10 && TextUtils.isEmpty(crops[i])) {
                errors[i].setVisibility(View.VISIBLE);
                errors[i].setText("Please Select Crop");
                return;
            }
        }

        cropSelectSubmit.setEnabled(false);
        List<List<String>> cropIds = new ArrayList<>();
        cropIds.add(offlineg1idslist);
        cropIds.add(offlineg2idslist);
        cropIds.add(offlineg3idslist);
        try {
            ContentValues cropdata = new ContentValues();
            for (int i = 0; i < 15; i++) {
                int group = i / 5;
                int damEarning = 0;
                if (groupWater[group] > 10 && groupWater[group] < 20) {
                    if (waters[i] == 3)
                        damEarning = 300;
                } else if (waters[i] == 1) {
                    damEarning = 200;
                } else if (waters[i] == 3) {
                    damEarning = 500;
                }
                cropdata.put("crop_id", cropIds.get(group).get(i % 5));
                cropdata.put("community_id", offlineCommunityId);
                cropdata.put("facilitator_id", userId);
                cropdata.put("community_group_id", groupid_array.get(group));
                cropdata.put("roundnumber", playerRoundNo);
                cropdata.put("player_id", idarray.get(i));
                cropdata.put("player_position", (group + 1) + "." + (i % 5 + 1));
                cropdata.put("player_crop", groupWater[group] > 10 ? crops[i] : "No Crop");
                cropdata.put("water_used", String.valueOf(waters[i]));
                cropdata.put("dam_earning", damEarning);
                cropdata.put("ip_address", ip);
                cropdata.put("game_status", "1");
                cropdata.put("crop_status", "1");
                if (db.insertplayerCropdata(cropdata))
                    cropinsertCount++;
                else
                    cropinsertCount = 0;
            }

            if (cropinsertCount == 15) {
                Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                cropSelectSubmit.setEnabled(true);

                Fragment fragment = new GrWaterRoundSummaryFragment();
                Bundle args = new Bundle();
                args.putString("roundNumber", playerRoundNo);
                fragment.setArguments(args);
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.grframe_container, fragment);
                ft.addToBackStack(null);
                ft.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
