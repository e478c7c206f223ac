/*
 * Shows the group-investment instructions for one crop round. It reads the round number and
 * variation from the fragment arguments, looks up the community's groups in the local database,
 * and turns each group's invested amount for the round into a number of irrigations. The per-group
 * results are built into a JSON object under "groupdata", then flattened into the crop_amt and
 * crop_irr lists that updateViews writes into the group 1 and group 2 rows. updateViews also sets
 * every label from locale-specific resources, and it runs again whenever the language is changed
 * from the options menu or the spinner; the choice is saved under "langselection". The skip and OK
 * buttons both replace this fragment with the next crop-selection screen, which is chosen by round
 * and variation.
 */
package org.velladex.gameapp.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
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
import org.velladex.gameapp.database.DataBaseHandler;

/**
 * A single fragment that does all of its data work inside onCreateView, so the groups' amounts and
 * irrigation counts are computed once, each time the view is built. The fields below carry that
 * result, the views and the language state between onCreateView, updateViews, the options menu and
 * the spinner listener.
 */
public class CropInstructionFragment extends Fragment {

    /**
     * Two alternative instruction texts. Exactly one is made visible, based on the round number,
     * both in onCreateView and again in updateViews.
     */
    private TextView cropInvestTxt, commCropTxt;
    /**
     * Language picker, filled from languages by InitialSetUpUI. Its listener calls updateViews, so
     * it must be set up only after every view that updateViews touches has been found.
     */
    Spinner cropSpinner;
    private SharedPreferences preferences;
    /**
     * Shared editor over the default preferences, used to save "langselection" from both the
     * options menu and the spinner listener.
     */
    SharedPreferences.Editor editor;
    /**
     * userId and offlineCommunityId come from preferences and choose which community groups the
     * database lookups return. variationType comes from the arguments and picks the irrigation
     * rule and the next screen.
     */
    private String userId, offlineCommunityId, variationType;
    private Button cropSkipBtn, cropOkBtn;
    private DataBaseHandler db;
    /**
     * Language name read once from preferences when the view is built ("English" or "Hindi"); an
     * empty default is treated as not English. It is not updated when the user changes language
     * later.
     */
    private String selectedLang;
    /**
     * Round number kept as a string, because it is passed straight to the database queries and to
     * the next fragment's arguments. Every numeric comparison parses it, so it must hold a decimal
     * integer.
     */
    private String playerRoundNo;
    /**
     * Spinner entries; their order fixes the positions (0 is Hindi, 1 is English) that
     * InitialSetUpUI finds with getPosition.
     */
    private static final String[] languages = {"Hindi", "English"};

    private TextView cropgrouphead, cropgrinvstment, cropgrirr;
    private TextView cropgrhead1, cropgrhead2;

    private TextView croptotalAmtg1, croptotalAmtg2;
    private TextView cropNoofIrrg1, cropNoofIrrg2;
    /**
     * Result of the per-group calculation: {"groupdata":[group objects]}, each object holding
     * group_id, group_name, groupinvestment.amount, no_of_irrigations and totalmembers. Only
     * onCreateView reads it, to fill the two lists below.
     */
    JSONObject g1g2totaldata;
    /**
     * Irrigation counts and amounts as strings, one entry per group object that carried the key.
     * Index 0 feeds the group 1 row and index 1 the group 2 row in updateViews.
     */
    ArrayList<String> crop_irr = new ArrayList<>();
    ArrayList<String> crop_amt = new ArrayList<>();

    /**
     * Containers for the group 1 and group 2 rows; which ones are visible depends on groupCount.
     */
    private LinearLayout cropInstrG1LL, cropInstrG2LL;

    /**
     * Number of groups in the community as the database returns it, compared as the text "1" or
     * "2".
     */
    String groupCount;
    /**
     * Counts of NREGA members in groups 1 and 2. Only the variation "1" path sets them; each
     * member adds 2000 to that group's amount before the irrigation tiers are applied.
     */
    private int nregag1count= 0;
    private int nregag2count = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for the framework to call onCreateOptionsMenu and onOptionsItemSelected, which
        // provide the language menu.
        setHasOptionsMenu(true);
    }

    /**
     * Re-labels every view in the language whose code is given ("en" or "hn"), using the resources
     * of the Context that LocaleHelper.setLocale returns, and writes the computed group amounts
     * and irrigation counts. It reads views that are found in onCreateView and the lists that
     * onCreateView fills, so it is valid only after onCreateView has reached its final calls.
     */
    private void updateViews(String languageToLoad) {
        Context context = LocaleHelper.setLocale(getActivity(), languageToLoad);

        Resources resources = context.getResources();
        // Round 1 and rounds 7 and up (also 0 or negative) show the investment text. Rounds 2 to 6
        // show the community-crop text. The title is the same resource in every branch.
        if (playerRoundNo.equalsIgnoreCase("1")) {
            getActivity().setTitle(resources.getString(R.string.cropchoicehead1));
            cropInvestTxt.setVisibility(View.VISIBLE);
            commCropTxt.setVisibility(View.GONE);

        } else if ((Integer.parseInt(playerRoundNo) > 1) && (Integer.parseInt(playerRoundNo)) < 7) {
            getActivity().setTitle(resources.getString(R.string.cropchoicehead1));
            commCropTxt.setVisibility(View.VISIBLE);
            cropInvestTxt.setVisibility(View.GONE);

        } else {
            getActivity().setTitle(resources.getString(R.string.cropchoicehead1));
            cropInvestTxt.setVisibility(View.VISIBLE);
            commCropTxt.setVisibility(View.GONE);

        }
        // Both instruction texts are refreshed even though one is hidden, so switching visibility
        // later needs no further text update.
        cropInvestTxt.setText(resources.getString(R.string.cropbullted_list));
        commCropTxt.setText(resources.getString(R.string.commcropinstr));
        cropgrouphead.setText(resources.getString(R.string.cropgrouphead));
        cropgrinvstment.setText(resources.getString(R.string.viewinvst));
        cropgrirr.setText(resources.getString(R.string.cropgroupirr));
        cropgrhead1.setText(resources.getString(R.string.cropgroup1));
        cropgrhead2.setText(resources.getString(R.string.cropgroup2));
        cropSkipBtn.setText(resources.getString(R.string.skip));
        cropOkBtn.setText(resources.getString(R.string.ok));

        // An empty crop_amt means no group object produced an amount, for example when the
        // community has no groups. The row then keeps its layout text and only a log line is
        // written.
        if (crop_amt.size() > 0) {
            try {
                croptotalAmtg1.setText(crop_amt.get(0));

                // A stored irrigation count of "1" is displayed as "0"; any other value is shown
                // as is. The tiers used here produce only 0, 4, 10 or 14. The try block catches an
                // index error if crop_irr is shorter than crop_amt.
                if(crop_irr.get(0).equalsIgnoreCase("1")) {
                    cropNoofIrrg1.setText("0");
                } else {
                    cropNoofIrrg1.setText(crop_irr.get(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.e("Game null Amount-------", "amount is null");
        }

        // The group 2 row is filled only when a second amount exists, which happens only if the
        // community returned at least two group ids.
        if (crop_amt.size() > 1) {
            try {
                croptotalAmtg2.setText(crop_amt.get(1));
                if(crop_irr.get(1).equalsIgnoreCase("1")) {
                    cropNoofIrrg2.setText(" 0");
                }
                else {
                    cropNoofIrrg2.setText(crop_irr.get(1));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the screen in a fixed order. It reads preferences and arguments, finds the views,
     * computes each group's amount and irrigations into g1g2totaldata, flattens that into crop_amt
     * and crop_irr, and wires the buttons. It then sets up the spinner and finally calls
     * updateViews, which depends on all the earlier steps. The arguments must contain
     * "roundNumber" as a numeric string and "variationtype".
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_crop_instruction, container, false);
        // The same default preferences hold the logged-in user id, the offline community id and
        // the language choice.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        db = new DataBaseHandler(getActivity());

        // Any stored value other than "English" (case ignored), including the empty default, leads
        // to the "hn" resources at the end of this method.
        selectedLang = preferences.getString("langselection", "");

        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("offlinecommunityId", "");

        // "roundNumber" is always read. "variationtype" is read only when present; otherwise
        // variationType keeps whatever value it already had.
        Bundle args = getArguments();
        if (args != null) {
            playerRoundNo = args.getString("roundNumber");
            if (args.containsKey("variationtype")) {
                variationType = args.getString("variationtype");
            }
            // The arguments are kept, so a view rebuilt on a turned screen reads them again.
        } else {
            // Without arguments only a short toast is shown, and playerRoundNo and variationType
            // are not set here.
            Toast.makeText(getActivity(), "Net is Low", Toast.LENGTH_SHORT).show();
        }

        // The group count controls only which rows are visible. The amounts themselves come from
        // the group ids looked up per variation below.
        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);

        cropInvestTxt = rootView.findViewById(R.id.investCropinstr);
        commCropTxt = rootView.findViewById(R.id.commCropinstr);
        cropSpinner = rootView.findViewById(R.id.cropspinner);

        cropgrouphead = rootView.findViewById(R.id.cropgrouphead);
        cropgrinvstment = rootView.findViewById(R.id.cropgrinvstment);
        cropgrirr = rootView.findViewById(R.id.cropgrirr);
        cropgrhead1 = rootView.findViewById(R.id.cropgrhead1);
        cropgrhead2 = rootView.findViewById(R.id.cropgrouphead2);

        cropInstrG1LL = rootView.findViewById(R.id.cropInstG1LL);
        cropInstrG2LL = rootView.findViewById(R.id.cropInstG2LL);

        // For "1" only the group 1 row is shown; for "2" both are. Any other value leaves both
        // rows as the layout defines them.
        if (groupCount.equalsIgnoreCase("1")) {
            cropInstrG1LL.setVisibility(View.VISIBLE);
            cropInstrG2LL.setVisibility(View.GONE);
        } else if (groupCount.equalsIgnoreCase("2")) {
            cropInstrG1LL.setVisibility(View.VISIBLE);
            cropInstrG2LL.setVisibility(View.VISIBLE);
        }


        // These literal English titles are shown only until updateViews runs at the end of this
        // method and replaces them with the localized cropchoicehead1 string.
        if (playerRoundNo.equalsIgnoreCase("1")) {
            getActivity().setTitle("Group Investment");
            cropInvestTxt.setVisibility(View.VISIBLE);
            commCropTxt.setVisibility(View.GONE);

        } else if ((Integer.parseInt(playerRoundNo) > 1) && (Integer.parseInt(playerRoundNo)) < 7) {
            getActivity().setTitle("Instructions for Facilitation");
            commCropTxt.setVisibility(View.VISIBLE);
            cropInvestTxt.setVisibility(View.GONE);

        } else {
            getActivity().setTitle("Group Investment");
            cropInvestTxt.setVisibility(View.VISIBLE);
            commCropTxt.setVisibility(View.GONE);

        }
        // The buttons and value views are found before the calculation, but the values are written
        // into them only later by updateViews.
        cropSkipBtn = rootView.findViewById(R.id.cropskipbtn);
        cropOkBtn = rootView.findViewById(R.id.cropokbtn);
        croptotalAmtg1 = rootView.findViewById(R.id.cropGameamtg1);
        cropNoofIrrg1 = rootView.findViewById(R.id.cropnoofIrrg1);
        croptotalAmtg2 = rootView.findViewById(R.id.cropGameamtg2);
        cropNoofIrrg2 = rootView.findViewById(R.id.cropnoofIrrg2);

        // Three calculation paths. Variation "1" adds the NREGA bonus to the round's amount. Every
        // variation other than "1" and "3" uses the plain tiers. Variation "3" uses the plain
        // tiers in round 7 and history-based thresholds in rounds 8 to 11.
        if (variationType.equalsIgnoreCase("1")) {

            // The cursor's rows are read in order: the first group_id becomes Group1 and the
            // second Group2, and any further ids are never read by the code below.
            List<String> groupids = new ArrayList<String>();
            Cursor cid = db.getCommunitygroupnameidData(offlineCommunityId, userId);

            if (cid != null) {

                // moveToFirst positions the cursor on the first row, and the loop then reads
                // exactly getCount rows, advancing once per pass; with zero rows the loop body
                // never runs.
                cid.moveToFirst();

                for (int i = 0; i < cid.getCount(); i++) {

                    String groupidValue = cid.getString(cid.getColumnIndex("group_id"));
                    String groupnameValue = cid.getString(cid.getColumnIndex("group_name"));
                    groupids.add(groupidValue);
                    cid.moveToNext();
                }
                Log.e("community idsss-->", String.valueOf(groupids.size()));
            }

            // Integer wrappers start at 0, so a group whose queries return no row gets an amount
            // of 0 and 0 irrigations.
            Integer groupaTotalAmount = 0, noofirr = 0;
            JSONObject g1groupjobj = new JSONObject();
            JSONObject g2groupjobj = new JSONObject();

            // With no group ids, g1groupjobj stays empty. The parsing step later skips it because
            // it has no "groupinvestment" key.
            if(groupids.size() > 0) {
                // Column 0 of the first row is taken as the group's invested amount for this
                // round; an empty cursor leaves the amount at 0.
                Cursor g1cropamt = db.getg1totalamount(groupids.get(0), playerRoundNo);
                if (g1cropamt.moveToFirst()) {
                    groupaTotalAmount = g1cropamt.getInt(0);
                }

                // The NREGA count for the same group and round is stored in the field nregag1count
                // and is added on top of the invested amount.
                Cursor nregaCursor = db.getg1nregacount(groupids.get(0), playerRoundNo);
                if (nregaCursor.moveToFirst()) {
                    nregag1count = nregaCursor.getInt(0);
                }

                // each NREGA member adds 2000 to the group investment
                Integer totalWithNrega = groupaTotalAmount + (nregag1count * 2000);

                // investment tiers give 4, 10 or 14 irrigations
                if (totalWithNrega >= 14000) {
                    // Worked example: 12000 invested with one NREGA member gives 12000 + 2000 =
                    // 14000, which falls in [14000, 20000) and gives 4. With 13000 and four
                    // members the total is 21000, which gives 10. Anything below 14000 keeps 0.
                    if ((totalWithNrega >= 14000) && (totalWithNrega < 20000)) {
                        noofirr = 4;
                    } else if ((totalWithNrega >= 20000) && (totalWithNrega < 28000)) {
                        noofirr = 10;
                    } else if (totalWithNrega >= 28000) {
                        noofirr = 14;
                    }
                }

                // totalmembers is stored exactly as the database helper returns it for the group;
                // this screen never reads it back.
                JSONArray g1cropamtarry = db.getg1totaldata(groupids.get(0));
                try {
                    // The stored amount includes the NREGA bonus, so the displayed figure is the
                    // total, not the raw investment.
                    JSONObject InvestObj = new JSONObject();
                    InvestObj.put("amount", totalWithNrega);
                    try {
                        g1groupjobj.put("group_id", groupids.get(0));
                        g1groupjobj.put("group_name", "Group1");
                        g1groupjobj.put("groupinvestment", InvestObj);
                        g1groupjobj.put("no_of_irrigations", String.valueOf(noofirr));
                        g1groupjobj.put("totalmembers", g1cropamtarry);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            Log.e("total amount--->", String.valueOf(groupaTotalAmount));
            Log.e("Group1total dataaaa--->", g1groupjobj.toString());

            // Group 2 uses the same rule on the second id. Its NREGA count goes to nregag2count,
            // and its results go to g2groupjobj.
            if (groupids.size() > 1) {

                Integer groupbTotalAmount = 0, noofirr2 = 0;
                Cursor g1cropamt = db.getg1totalamount(groupids.get(1), playerRoundNo);
                if (g1cropamt.moveToFirst()) {
                    groupbTotalAmount = g1cropamt.getInt(0);
                }

                Cursor nregaCursor = db.getg1nregacount(groupids.get(1), playerRoundNo);
                if (nregaCursor.moveToFirst()) {
                    nregag2count = nregaCursor.getInt(0);
                }

                Integer totalWithNrega = groupbTotalAmount + (nregag2count * 2000);
                if (totalWithNrega >= 14000) {
                    if ((totalWithNrega >= 14000) && (totalWithNrega < 20000)) {
                        noofirr2 = 4;
                    } else if ((totalWithNrega >= 20000) && (totalWithNrega < 28000)) {
                        noofirr2 = 10;
                    } else if (totalWithNrega >= 28000) {
                        noofirr2 = 14;
                    }
                }

                JSONArray g1cropamtarry2 = db.getg1totaldata(groupids.get(1));
                try {
                    JSONObject InvestObj2 = new JSONObject();
                    InvestObj2.put("amount", totalWithNrega);
                    try {
                        g2groupjobj.put("group_id", groupids.get(1));
                        g2groupjobj.put("group_name", "Group2");
                        g2groupjobj.put("groupinvestment", InvestObj2);
                        g2groupjobj.put("no_of_irrigations", String.valueOf(noofirr2));
                        g2groupjobj.put("totalmembers", g1cropamtarry2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            Log.e("total amount--->", String.valueOf(groupaTotalAmount));
            Log.e("Group1total dataaaa--->", g2groupjobj.toString());


            // Both objects are always put in the array, even when empty, so "groupdata" has two
            // entries in this path. An empty entry adds nothing to crop_amt or crop_irr.
            JSONArray finalarry = new JSONArray();
            finalarry.put(g1groupjobj);
            finalarry.put(g2groupjobj);

            g1g2totaldata = new JSONObject();
            try {
                g1g2totaldata.put("groupdata", finalarry);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Log.e("total dataaaa--->", g1g2totaldata.toString());
        }
        else if (!variationType.equalsIgnoreCase("3")) {

            // Reached for every variation except "1" and "3". Groups are collected the same way,
            // but the irrigation tier is applied to the raw round amount with no NREGA bonus.
            List<String> groupids = new ArrayList<String>();
            Cursor cid = db.getCommunitygroupnameidData(offlineCommunityId, userId);

            if (cid != null) {

                cid.moveToFirst();

                for (int i = 0; i < cid.getCount(); i++) {

                    String groupidValue = cid.getString(cid.getColumnIndex("group_id"));
                    String groupnameValue = cid.getString(cid.getColumnIndex("group_name"));
                    groupids.add(groupidValue);
                    cid.moveToNext();
                }

                Log.e("community idsss-->", String.valueOf(groupids.size()));
            }

            Integer groupaTotalAmount = 0, noofirr = 0;
            JSONObject g1groupjobj = new JSONObject();
            JSONObject g2groupjobj = new JSONObject();

            // Same two-group structure as the variation "1" path, minus the NREGA lookup. A
            // missing first group leaves g1groupjobj empty.
            if(groupids.size() > 0) {
                Cursor g1cropamt = db.getg1totalamount(groupids.get(0), playerRoundNo);
                if (g1cropamt.moveToFirst()) {
                    groupaTotalAmount = g1cropamt.getInt(0);
                }
                // Worked example: 19999 gives 4, 20000 gives 10, 28000 or more gives 14, and 13999
                // keeps the initial 0.
                if (groupaTotalAmount >= 14000) {
                    if ((groupaTotalAmount >= 14000) && (groupaTotalAmount < 20000)) {
                        noofirr = 4;
                    } else if ((groupaTotalAmount >= 20000) && (groupaTotalAmount < 28000)) {
                        noofirr = 10;
                    } else if (groupaTotalAmount >= 28000) {
                        noofirr = 14;
                    }
                }

                JSONArray g1cropamtarry = db.getg1totaldata(groupids.get(0));
                try {
                    JSONObject InvestObj = new JSONObject();
                    InvestObj.put("amount", groupaTotalAmount);
                    try {
                        g1groupjobj.put("group_id", groupids.get(0));
                        g1groupjobj.put("group_name", "Group1");
                        g1groupjobj.put("groupinvestment", InvestObj);
                        g1groupjobj.put("no_of_irrigations", String.valueOf(noofirr));
                        g1groupjobj.put("totalmembers", g1cropamtarry);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            Log.e("total amount--->", String.valueOf(groupaTotalAmount));
            Log.e("Group1total dataaaa--->", g1groupjobj.toString());

            // The second group, when present, follows the identical rule and fills g2groupjobj.
            if (groupids.size() > 1) {

                Integer groupbTotalAmount = 0, noofirr2 = 0;
                Cursor g1cropamt = db.getg1totalamount(groupids.get(1), playerRoundNo);
                if (g1cropamt.moveToFirst()) {
                    groupbTotalAmount = g1cropamt.getInt(0);
                }
                if (groupbTotalAmount >= 14000) {
                    if ((groupbTotalAmount >= 14000) && (groupbTotalAmount < 20000)) {
                        noofirr2 = 4;
                    } else if ((groupbTotalAmount >= 20000) && (groupbTotalAmount < 28000)) {
                        noofirr2 = 10;
                    } else if (groupbTotalAmount >= 28000) {
                        noofirr2 = 14;
                    }
                }

                JSONArray g1cropamtarry2 = db.getg1totaldata(groupids.get(1));
                try {
                    JSONObject InvestObj2 = new JSONObject();
                    InvestObj2.put("amount", groupbTotalAmount);
                    try {
                        g2groupjobj.put("group_id", groupids.get(1));
                        g2groupjobj.put("group_name", "Group2");
                        g2groupjobj.put("groupinvestment", InvestObj2);
                        g2groupjobj.put("no_of_irrigations", String.valueOf(noofirr2));
                        g2groupjobj.put("totalmembers", g1cropamtarry2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            Log.e("total amount--->", String.valueOf(groupaTotalAmount));
            Log.e("Group1total dataaaa--->", g2groupjobj.toString());


            // As in the other plain path, the final array always contains two objects, possibly
            // empty.
            JSONArray finalarry = new JSONArray();
            finalarry.put(g1groupjobj);
            finalarry.put(g2groupjobj);

            g1g2totaldata = new JSONObject();
            try {
                g1g2totaldata.put("groupdata", finalarry);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Log.e("total dataaaa--->", g1g2totaldata.toString());
        }
        else {

            // Variation "3". Group ids are collected first; the rule then depends on the round:
            // plain tiers for round 7, history-based tiers for rounds 8 to 11.
            List<String> groupids = new ArrayList<String>();
            Cursor cid = db.getCommunitygroupnameidData(offlineCommunityId, userId);

            if (cid != null) {

                cid.moveToFirst();

                for (int i = 0; i < cid.getCount(); i++) {

                    String groupidValue = cid.getString(cid.getColumnIndex("group_id"));
                    String groupnameValue = cid.getString(cid.getColumnIndex("group_name"));
                    groupids.add(groupidValue);
                    cid.moveToNext();
                }
                Log.e("community idsss-->", String.valueOf(groupids.size()));
            }

            // Round 7 has no earlier rounds in this scheme, so both groups use the plain
            // 14000/20000/28000 tiers on that round's amount alone.
            if(Integer.parseInt(playerRoundNo) == 7) {
                Integer groupaTotalAmount = 0, noofirr = 0;
                JSONObject g1groupjobj = new JSONObject();
                JSONObject g2groupjobj = new JSONObject();

                if (groupids.size() > 0) {
                    Cursor g1cropamt = db.getg1totalamount(groupids.get(0), playerRoundNo);
                    if (g1cropamt.moveToFirst()) {
                        groupaTotalAmount = g1cropamt.getInt(0);
                    }
                    if (groupaTotalAmount >= 14000) {
                        if ((groupaTotalAmount >= 14000) && (groupaTotalAmount < 20000)) {
                            noofirr = 4;
                        } else if ((groupaTotalAmount >= 20000) && (groupaTotalAmount < 28000)) {
                            noofirr = 10;
                        } else if (groupaTotalAmount >= 28000) {
                            noofirr = 14;
                        }
                    }

                    JSONArray g1cropamtarry = db.getg1totaldata(groupids.get(0));
                    try {
                        JSONObject InvestObj = new JSONObject();
                        InvestObj.put("amount", groupaTotalAmount);
                        try {
                            g1groupjobj.put("group_id", groupids.get(0));
                            g1groupjobj.put("group_name", "Group1");
                            g1groupjobj.put("groupinvestment", InvestObj);
                            g1groupjobj.put("no_of_irrigations", String.valueOf(noofirr));
                            g1groupjobj.put("totalmembers", g1cropamtarry);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                Log.e("total amount--->", String.valueOf(groupaTotalAmount));
                Log.e("Group1total dataaaa--->", g1groupjobj.toString());

                // Second group for round 7, again only when at least two ids were found.
                if (groupids.size() > 1) {

                    Integer groupbTotalAmount = 0, noofirr2 = 0;
                    Cursor g1cropamt = db.getg1totalamount(groupids.get(1), playerRoundNo);
                    if (g1cropamt.moveToFirst()) {
                        groupbTotalAmount = g1cropamt.getInt(0);
                    }
                    if (groupbTotalAmount >= 14000) {
                        if ((groupbTotalAmount >= 14000) && (groupbTotalAmount < 20000)) {
                            noofirr2 = 4;
                        } else if ((groupbTotalAmount >= 20000) && (groupbTotalAmount < 28000)) {
                            noofirr2 = 10;
                        } else if (groupbTotalAmount >= 28000) {
                            noofirr2 = 14;
                        }
                    }

                    JSONArray g2cropamtarry2 = db.getg1totaldata(groupids.get(1));
                    try {
                        JSONObject InvestObj2 = new JSONObject();
                        InvestObj2.put("amount", groupbTotalAmount);
                        try {
                            g2groupjobj.put("group_id", groupids.get(1));
                            g2groupjobj.put("group_name", "Group2");
                            g2groupjobj.put("groupinvestment", InvestObj2);
                            g2groupjobj.put("no_of_irrigations", String.valueOf(noofirr2));
                            g2groupjobj.put("totalmembers", g2cropamtarry2);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                Log.e("total amount--->", String.valueOf(groupaTotalAmount));
                Log.e("Group1total dataaaa--->", g2groupjobj.toString());


                // As in the other paths, two objects are always appended here, possibly empty.
                JSONArray finalarry = new JSONArray();
                finalarry.put(g1groupjobj);
                finalarry.put(g2groupjobj);

                g1g2totaldata = new JSONObject();
                try {
                    g1g2totaldata.put("groupdata", finalarry);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Log.e("total dataaaa--->", g1g2totaldata.toString());
            } else {
                // Rounds other than 7 under variation "3". Only rounds 8, 9, 10 and 11 have
                // branches. For any other round none match, so noofirr stays 0 and InvestObj stays
                // null. Every branch reads groupids.get(0), so this path expects at least one
                // group id.
                Integer noofirr = 0;
                JSONObject InvestObj = null;

                // Per-round amounts of the group being evaluated, each defaulting to 0 when its
                // query returns no row. The same variables are reused, after a reset, for group 2.
                Integer g1r7camt = 0, g1r8camt = 0, g1r9camt = 0, g1r10camt = 0, g1r11camt = 0;

                // strong investment in the earlier rounds lowers the thresholds to 8000/10000/14000
                if (playerRoundNo.equalsIgnoreCase("8")) {


                    // Round 8 looks back only at round 7: an amount of at least 15000 in round 7
                    // qualifies the group for the lower tiers in round 8.
                    Cursor g1r7c = db.getg1totalamount(groupids.get(0), "7");
                    if (g1r7c.moveToFirst()) {
                        g1r7camt = g1r7c.getInt(0);
                    }

                    Cursor g1r8c = db.getg1totalamount(groupids.get(0), playerRoundNo);
                    if (g1r8c.moveToFirst()) {
                        g1r8camt = g1r8c.getInt(0);
                    }

                    // Worked example: round 7 = 16000 and round 8 = 9000 gives 4 under the lower
                    // tiers, whereas the same 9000 after a round 7 of 12000 falls under 14000 in
                    // the default tiers and keeps 0.
                    if (g1r7camt >= 15000) {

                        if (g1r8camt >= 8000) {
                            if ((g1r8camt >= 8000) && (g1r8camt < 10000)) {
                                noofirr = 4;
                            } else if ((g1r8camt >= 10000) && (g1r8camt < 14000)) {
                                noofirr = 10;
                            }
                            else if (g1r8camt >= 14000) {
                                noofirr = 14;
                            }
                        } else {
                            noofirr = 0;
                        }
                    } else {

                        // Default tiers when the history condition fails. Amounts below 14000
                        // leave noofirr at its initial 0.
                        if (g1r8camt >= 14000) {
                            if ((g1r8camt >= 14000) && (g1r8camt < 20000)) {
                                noofirr = 4;
                            } else if ((g1r8camt >= 20000) && (g1r8camt < 28000)) {
                                noofirr = 10;
                            } else if (g1r8camt >= 28000) {
                                noofirr = 14;
                            }
                        }
                    }

                    // The stored amount is the current round's amount only; earlier rounds affect
                    // just the tier choice.
                    InvestObj = new JSONObject();
                    try {
                        InvestObj.put("amount", g1r8camt);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if (playerRoundNo.equalsIgnoreCase("9")) {

                    // Round 9 reads rounds 7, 8 and 9 for the first group. The first group id must
                    // exist, as in every branch of this path.
                    Cursor g1r7c = db.getg1totalamount(groupids.get(0), "7");
                    if (g1r7c.moveToFirst()) {
                        g1r7camt = g1r7c.getInt(0);
                    }

                    Cursor g1r8c = db.getg1totalamount(groupids.get(0), "8");
                    if (g1r8c.moveToFirst()) {
                        g1r8camt = g1r8c.getInt(0);
                    }

                    Cursor g1r9c = db.getg1totalamount(groupids.get(0), playerRoundNo);
                    if (g1r9c.moveToFirst()) {
                        g1r9camt = g1r9c.getInt(0);
                    }

                    // The branches are tried in order, and each one is a qualifying streak that
                    // ends at the previous round. The streak starts with 15000 or more in some
                    // round and needs 14000 or more in every later round up to round 8. Example:
                    // round 7 = 15000, round 8 = 14000 and round 9 = 10000 takes the first branch
                    // and gives 10.
                    if ((g1r7camt >= 15000) && (g1r8camt >= 14000)) {
                        if (g1r9camt >= 8000) {
                            if ((g1r9camt >= 8000) && (g1r9camt < 10000)) {
                                noofirr = 4;
                            } else if ((g1r9camt >= 10000) && (g1r9camt < 14000)) {
                                noofirr = 10;
                            }
                            else if (g1r9camt >= 14000) {
                                noofirr = 14;
                            }
                        } else {
                            noofirr = 0;
                        }
                    } else if ((g1r8camt >= 15000)) {

                        // A streak that starts in round 8 only, at 15000 or more, because round 7
                        // failed the first condition.
                        if (g1r9camt >= 8000) {
                            if ((g1r9camt >= 8000) && (g1r9camt < 10000)) {
                                noofirr = 4;
                            } else if ((g1r9camt >= 10000) && (g1r9camt < 14000)) {
                                noofirr = 10;
                            }
                            else if (g1r9camt >= 14000) {
                                noofirr = 14;
                            }
                        } else {
                            noofirr = 0;
                        }
                    } else {

                        // No qualifying streak, so the default tiers apply; round 9 = 10000 here
                        // gives 0.
                        if (g1r9camt >= 14000) {
                            if ((g1r9camt >= 14000) && (g1r9camt < 20000)) {
                                noofirr = 4;
                            } else if ((g1r9camt >= 20000) && (g1r9camt < 28000)) {
                                noofirr = 10;
                            } else if (g1r9camt >= 28000) {
                                noofirr = 14;
                            }
                        }
                    }

                    InvestObj = new JSONObject();
                    try {
                        InvestObj.put("amount", g1r9camt);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (playerRoundNo.equalsIgnoreCase("10")) {

                    // Round 10 reads rounds 7 to 10. The cascade below has one more possible
                    // streak start than round 9.
                    Cursor g1r7c = db.getg1totalamount(groupids.get(0), "7");
                    if (g1r7c.moveToFirst()) {
                        g1r7camt = g1r7c.getInt(0);
                    }

                    Cursor g1r8c = db.getg1totalamount(groupids.get(0), "8");
                    if (g1r8c.moveToFirst()) {
                        g1r8camt = g1r8c.getInt(0);
                    }

                    Cursor g1r9c = db.getg1totalamount(groupids.get(0), "9");
                    if (g1r9c.moveToFirst()) {
                        g1r9camt = g1r9c.getInt(0);
                    }

                    Cursor g1r10c = db.getg1totalamount(groupids.get(0), playerRoundNo);
                    if (g1r10c.moveToFirst()) {
                        g1r10camt = g1r10c.getInt(0);
                    }

                    // Streak starting in round 7: round 7 needs 15000 or more, and rounds 8 and 9
                    // need 14000 or more. The later branches start at round 8 and then round 9,
                    // each needing 15000 at its start.
                    if ((g1r7camt >= 15000) && (g1r8camt >= 14000) && (g1r9camt >= 14000)) {

                        if (g1r10camt >= 8000) {
                            if ((g1r10camt >= 8000) && (g1r10camt < 10000)) {
                                noofirr = 4;
                            } else if ((g1r10camt >= 10000) && (g1r10camt < 14000)) {
                                noofirr = 10;
                            }
                            else if (g1r10camt >= 14000) {
                                noofirr = 14;
                            }
                        } else {
                            noofirr = 0;
                        }
                    } else if ((g1r8camt >= 15000) && (g1r9camt >= 14000)) {

                        if (g1r10camt >= 8000) {
                            if ((g1r10camt >= 8000) && (g1r10camt < 10000)) {
                                noofirr = 4;
                            } else if ((g1r10camt >= 10000) && (g1r10camt < 14000)) {
                                noofirr = 10;
                            }
                            else if (g1r10camt >= 14000) {
                                noofirr = 14;
                            }
                        } else {
                            noofirr = 0;
                        }
                    } else if ((g1r9camt >= 15000)) {

                        if (g1r10camt >= 8000) {
                            if ((g1r10camt >= 8000) && (g1r10camt < 10000)) {
                                noofirr = 4;
                            } else if ((g1r10camt >= 10000) && (g1r10camt < 14000)) {
                                noofirr = 10;
                            }
                            else if (g1r10camt >= 14000) {
                                noofirr = 14;
                            }
                        } else {
                            noofirr = 0;
                        }
                    } else {

                        if (g1r10camt >= 14000) {
                            if ((g1r10camt >= 14000) && (g1r10camt < 20000)) {
                                noofirr = 4;
                            } else if ((g1r10camt >= 20000) && (g1r10camt < 28000)) {
                                noofirr = 10;
                            } else if (g1r10camt >= 28000) {
                                noofirr = 14;
                            }
                        }
                    }

                    // Only round 10's amount is stored as the group's investment.
                    InvestObj = new JSONObject();
                    try {
                        InvestObj.put("amount", g1r10camt);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (playerRoundNo.equalsIgnoreCase("11")) {
                    // Round 11 reads rounds 7 to 11 and checks four possible streak starts, round
                    // 7 through round 10, before falling back to the default tiers.
                    Cursor g1r7c = db.getg1totalamount(groupids.get(0), "7");
                    if (g1r7c.moveToFirst()) {
                        g1r7camt = g1r7c.getInt(0);
                    }

                    Cursor g1r8c = db.getg1totalamount(groupids.get(0), "8");
                    if (g1r8c.moveToFirst()) {
                        g1r8camt = g1r8c.getInt(0);
                    }

                    Cursor g1r9c = db.getg1totalamount(groupids.get(0), "9");
                    if (g1r9c.moveToFirst()) {
                        g1r9camt = g1r9c.getInt(0);
                    }

                    Cursor g1r10c = db.getg1totalamount(groupids.get(0), "10");
                    if (g1r10c.moveToFirst()) {
                        g1r10camt = g1r10c.getInt(0);
                    }

                    Cursor g1r11c = db.getg1totalamount(groupids.get(0), playerRoundNo);
                    if (g1r11c.moveToFirst()) {
                        g1r11camt = g1r11c.getInt(0);
                    }

                    // Worked example: round 7 = 10000, round 8 = 15000, round 9 = 14000, round 10
                    // = 14500, round 11 = 12000. The first branch fails on round 7, and the second
                    // passes, so 12000 falls in [10000, 14000) and gives 10. The default tiers
                    // would give 0.
                    if ((g1r7camt >= 15000) && (g1r8camt >= 14000) && (g1r9camt >= 14000) && (g1r10camt >= 14000)) {

                        if (g1r11camt >= 8000) {
                            if ((g1r11camt >= 8000) && (g1r11camt < 10000)) {
                                noofirr = 4;
                            } else if ((g1r11camt >= 10000) && (g1r11camt < 14000)) {
                                noofirr = 10;
                            }
                            else if (g1r11camt >= 14000) {
                                noofirr = 14;
                            }
                        } else {
                            noofirr = 0;
                        }
                    } else if ((g1r8camt >= 15000) && (g1r9camt >= 14000) && (g1r10camt >= 14000)) {

                        if (g1r11camt >= 8000) {
                            if ((g1r11camt >= 8000) && (g1r11camt < 10000)) {
                                noofirr = 4;
                            } else if ((g1r11camt >= 10000) && (g1r11camt < 14000)) {
                                noofirr = 10;
                            }
                            else if (g1r11camt >= 14000) {
                                noofirr = 14;
                            }
                        } else {
                            noofirr = 0;
                        }
                    } else if ((g1r9camt >= 15000) && (g1r10camt >= 14000)) {

                        if (g1r11camt >= 8000) {
                            if ((g1r11camt >= 8000) && (g1r11camt < 10000)) {
                                noofirr = 4;
                            } else if ((g1r11camt >= 10000) && (g1r11camt < 14000)) {
                                noofirr = 10;
                            }
                            else if (g1r11camt >= 14000) {
                                noofirr = 14;
                            }
                        } else {
                            noofirr = 0;
                        }
                    } else if ((g1r10camt >= 15000)) {

                        if (g1r11camt >= 8000) {
                            if ((g1r11camt >= 8000) && (g1r11camt < 10000)) {
                                noofirr = 4;
                            } else if ((g1r11camt >= 10000) && (g1r11camt < 14000)) {
                                noofirr = 10;
                            }
                            else if (g1r11camt >= 14000) {
                                noofirr = 14;
                            }
                        } else {
                            noofirr = 0;
                        }
                    } else {

                        if (g1r11camt >= 14000) {
                            if ((g1r11camt >= 14000) && (g1r11camt < 20000)) {
                                noofirr = 4;
                            } else if ((g1r11camt >= 20000) && (g1r11camt < 28000)) {
                                noofirr = 10;
                            } else if (g1r11camt >= 28000) {
                                noofirr = 14;
                            }
                        }
                    }

                    // For rounds outside 8 to 11, no branch runs and InvestObj is still null at
                    // this point.
                    InvestObj = new JSONObject();
                    try {
                        InvestObj.put("amount", g1r11camt);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Unlike the other paths, only a real group object is added here: group 1 always,
                // group 2 only when a second id exists, so "groupdata" holds one or two entries.
                JSONObject group1obj = new JSONObject();
                JSONArray g1cropranodata = db.getg1totaldata(groupids.get(0));
                try {
                    group1obj.put("group_id", groupids.get(0));
                    group1obj.put("group_name", "Group1");
                    group1obj.put("groupinvestment", InvestObj);
                    group1obj.put("no_of_irrigations", String.valueOf(noofirr));
                    group1obj.put("totalmembers", g1cropranodata);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // jArray is built up directly, so its order (group 1 first) is the order that
                // crop_amt and crop_irr follow.
                JSONArray jArray = new JSONArray();
                jArray.put(group1obj);

                if (groupids.size() > 1) {
                    // values missing for group 2 count as 0
                    g1r7camt = 0; g1r8camt = 0; g1r9camt = 0; g1r10camt = 0; g1r11camt = 0;
                    // Group 2 repeats group 1's round-by-round rules on the second id, including
                    // the same streak conditions and thresholds.
                    if (playerRoundNo.equalsIgnoreCase("8")) {

                        // These reuse the same round variables as group 1, reset to 0 above, so no
                        // amounts carry over. Every branch below sets noofirr explicitly, including 0
                        // under the threshold, so group 2's irrigation count never inherits group
                        // 1's.
                        Cursor g1r7c = db.getg1totalamount(groupids.get(1), "7");
                        if (g1r7c.moveToFirst()) {
                            g1r7camt = g1r7c.getInt(0);
                        }

                        Cursor g1r8c = db.getg1totalamount(groupids.get(1), playerRoundNo);
                        if (g1r8c.moveToFirst()) {
                            g1r8camt = g1r8c.getInt(0);
                        }

                        // Worked example for group 2: round 7 = 15000 and round 8 = 14000 take the
                        // lower tiers and give 14, while the default tiers would give only 4 for
                        // 14000.
                        if (g1r7camt >= 15000) {
                            if (g1r8camt >= 8000) {
                                if ((g1r8camt >= 8000) && (g1r8camt < 10000)) {
                                    noofirr = 4;
                                } else if ((g1r8camt >= 10000) && (g1r8camt < 14000)) {
                                    noofirr = 10;
                                }
                                else if (g1r8camt >= 14000) {
                                    noofirr = 14;
                                }
                            } else {
                                noofirr = 0;
                            }
                        } else {

                            if (g1r8camt >= 14000) {
                                if ((g1r8camt >= 14000) && (g1r8camt < 20000)) {
                                    noofirr = 4;
                                } else if ((g1r8camt >= 20000) && (g1r8camt < 28000)) {
                                    noofirr = 10;
                                } else if (g1r8camt >= 28000) {
                                    noofirr = 14;
                                }
                            } else {
                                noofirr = 0;
                            }
                        }

                        // InvestObj and noofirr are overwritten here, but group1obj was already
                        // filled, so group 1's values are unaffected.
                        InvestObj = new JSONObject();
                        try {
                            InvestObj.put("amount", g1r8camt);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else if (playerRoundNo.equalsIgnoreCase("9")) {
                        // Round 9 for group 2: reads rounds 7 to 9 of the second id, with the same
                        // cascade as group 1.
                        Cursor g1r7c = db.getg1totalamount(groupids.get(1), "7");
                        if (g1r7c.moveToFirst()) {
                            g1r7camt = g1r7c.getInt(0);
                        }

                        Cursor g1r8c = db.getg1totalamount(groupids.get(1), "8");
                        if (g1r8c.moveToFirst()) {
                            g1r8camt = g1r8c.getInt(0);
                        }

                        Cursor g1r9c = db.getg1totalamount(groupids.get(1), playerRoundNo);
                        if (g1r9c.moveToFirst()) {
                            g1r9camt = g1r9c.getInt(0);
                        }

                        // Same ordering as for group 1: the longest streak (starting in round 7)
                        // is tested before the one starting in round 8, then the default tiers.
                        if ((g1r7camt >= 15000) && (g1r8camt >= 14000)) {
                            if (g1r9camt >= 8000) {
                                if ((g1r9camt >= 8000) && (g1r9camt < 10000)) {
                                    noofirr = 4;
                                } else if ((g1r9camt >= 10000) && (g1r9camt < 14000)) {
                                    noofirr = 10;
                                }
                                else if (g1r9camt >= 14000) {
                                    noofirr = 14;
                                }
                            } else {
                                noofirr = 0;
                            }
                        } else if ((g1r8camt >= 15000)) {

                            if (g1r9camt >= 8000) {
                                if ((g1r9camt >= 8000) && (g1r9camt < 10000)) {
                                    noofirr = 4;
                                } else if ((g1r9camt >= 10000) && (g1r9camt < 14000)) {
                                    noofirr = 10;
                                }
                                else if (g1r9camt >= 14000) {
                                    noofirr = 14;
                                }
                            } else {
                                noofirr = 0;
                            }
                        } else {

                            if (g1r9camt >= 14000) {
                                if ((g1r9camt >= 14000) && (g1r9camt < 20000)) {
                                    noofirr = 4;
                                } else if ((g1r9camt >= 20000) && (g1r9camt < 28000)) {
                                    noofirr = 10;
                                } else if (g1r9camt >= 28000) {
                                    noofirr = 14;
                                }
                            } else {
                                noofirr = 0;
                            }
                        }

                        InvestObj = new JSONObject();
                        try {
                            InvestObj.put("amount", g1r9camt);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (playerRoundNo.equalsIgnoreCase("10")) {
                        // Round 10 for group 2: reads rounds 7 to 10 of the second id.
                        Cursor g1r7c = db.getg1totalamount(groupids.get(1), "7");
                        if (g1r7c.moveToFirst()) {
                            g1r7camt = g1r7c.getInt(0);
                        }

                        Cursor g1r8c = db.getg1totalamount(groupids.get(1), "8");
                        if (g1r8c.moveToFirst()) {
                            g1r8camt = g1r8c.getInt(0);
                        }

                        Cursor g1r9c = db.getg1totalamount(groupids.get(1), "9");
                        if (g1r9c.moveToFirst()) {
                            g1r9camt = g1r9c.getInt(0);
                        }

                        Cursor g1r10c = db.getg1totalamount(groupids.get(1), playerRoundNo);
                        if (g1r10c.moveToFirst()) {
                            g1r10camt = g1r10c.getInt(0);
                        }

                        // Three streak starts (rounds 7, 8, 9), then the default tiers, matching
                        // group 1's round 10 rules.
                        if ((g1r7camt >= 15000) && (g1r8camt >= 14000) && (g1r9camt >= 14000)) {

                            if (g1r10camt >= 8000) {
                                if ((g1r10camt >= 8000) && (g1r10camt < 10000)) {
                                    noofirr = 4;
                                } else if ((g1r10camt >= 10000) && (g1r10camt < 14000)) {
                                    noofirr = 10;
                                }
                                else if (g1r10camt >= 14000) {
                                    noofirr = 14;
                                }
                            } else {
                                noofirr = 0;
                            }
                        } else if ((g1r8camt >= 15000) && (g1r9camt >= 14000)) {

                            if (g1r10camt >= 8000) {
                                if ((g1r10camt >= 8000) && (g1r10camt < 10000)) {
                                    noofirr = 4;
                                } else if ((g1r10camt >= 10000) && (g1r10camt < 14000)) {
                                    noofirr = 10;
                                }
                                else if (g1r10camt >= 14000) {
                                    noofirr = 14;
                                }
                            } else {
                                noofirr = 0;
                            }
                        } else if ((g1r9camt >= 15000)) {

                            if (g1r10camt >= 8000) {
                                if ((g1r10camt >= 8000) && (g1r10camt < 10000)) {
                                    noofirr = 4;
                                } else if ((g1r10camt >= 10000) && (g1r10camt < 14000)) {
                                    noofirr = 10;
                                }
                                else if (g1r10camt >= 14000) {
                                    noofirr = 14;
                                }
                            } else {
                                noofirr = 0;
                            }
                        } else {

                            if (g1r10camt >= 14000) {
                                if ((g1r10camt >= 14000) && (g1r10camt < 20000)) {
                                    noofirr = 4;
                                } else if ((g1r10camt >= 20000) && (g1r10camt < 28000)) {
                                    noofirr = 10;
                                } else if (g1r10camt >= 28000) {
                                    noofirr = 14;
                                }
                            } else {
                                noofirr = 0;
                            }
                        }

                        InvestObj = new JSONObject();
                        try {
                            InvestObj.put("amount", g1r10camt);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (playerRoundNo.equalsIgnoreCase("11")) {
                        // Round 11 for group 2: reads rounds 7 to 11 of the second id.
                        Cursor g1r7c = db.getg1totalamount(groupids.get(1), "7");
                        if (g1r7c.moveToFirst()) {
                            g1r7camt = g1r7c.getInt(0);
                        }

                        Cursor g1r8c = db.getg1totalamount(groupids.get(1), "8");
                        if (g1r8c.moveToFirst()) {
                            g1r8camt = g1r8c.getInt(0);
                        }

                        Cursor g1r9c = db.getg1totalamount(groupids.get(1), "9");
                        if (g1r9c.moveToFirst()) {
                            g1r9camt = g1r9c.getInt(0);
                        }

                        Cursor g1r10c = db.getg1totalamount(groupids.get(1), "10");
                        if (g1r10c.moveToFirst()) {
                            g1r10camt = g1r10c.getInt(0);
                        }

                        Cursor g1r11c = db.getg1totalamount(groupids.get(1), playerRoundNo);
                        if (g1r11c.moveToFirst()) {
                            g1r11camt = g1r11c.getInt(0);
                        }

                        // Four streak starts (rounds 7 to 10), then the default tiers, identical
                        // to group 1's round 11 cascade.
                        if ((g1r7camt >= 15000) && (g1r8camt >= 14000) && (g1r9camt >= 14000) && (g1r10camt >= 14000)) {

                            if (g1r11camt >= 8000) {
                                if ((g1r11camt >= 8000) && (g1r11camt < 10000)) {
                                    noofirr = 4;
                                } else if ((g1r11camt >= 10000) && (g1r11camt < 14000)) {
                                    noofirr = 10;
                                }
                                else if (g1r11camt >= 14000) {
                                    noofirr = 14;
                                }
                            } else {
                                noofirr = 0;
                            }
                        } else if ((g1r8camt >= 15000) && (g1r9camt >= 14000) && (g1r10camt >= 14000)) {

                            if (g1r11camt >= 8000) {
                                if ((g1r11camt >= 8000) && (g1r11camt < 10000)) {
                                    noofirr = 4;
                                } else if ((g1r11camt >= 10000) && (g1r11camt < 14000)) {
                                    noofirr = 10;
                                }
                                else if (g1r11camt >= 14000) {
                                    noofirr = 14;
                                }
                            } else {
                                noofirr = 0;
                            }
                        } else if ((g1r9camt >= 15000) && (g1r10camt >= 14000)) {

                            if (g1r11camt >= 8000) {
                                if ((g1r11camt >= 8000) && (g1r11camt < 10000)) {
                                    noofirr = 4;
                                } else if ((g1r11camt >= 10000) && (g1r11camt < 14000)) {
                                    noofirr = 10;
                                }
                                else if (g1r11camt >= 14000) {
                                    noofirr = 14;
                                }
                            } else {
                                noofirr = 0;
                            }
                        } else if ((g1r10camt >= 15000)) {

                            if (g1r11camt >= 8000) {
                                if ((g1r11camt >= 8000) && (g1r11camt < 10000)) {
                                    noofirr = 4;
                                } else if ((g1r11camt >= 10000) && (g1r11camt < 14000)) {
                                    noofirr = 10;
                                }
                                else if (g1r11camt >= 14000) {
                                    noofirr = 14;
                                }
                            } else {
                                noofirr = 0;
                            }
                        } else {

                            if (g1r11camt >= 14000) {
                                if ((g1r11camt >= 14000) && (g1r11camt < 20000)) {
                                    noofirr = 4;
                                } else if ((g1r11camt >= 20000) && (g1r11camt < 28000)) {
                                    noofirr = 10;
                                } else if (g1r11camt >= 28000) {
                                    noofirr = 14;
                                }
                            } else {
                                noofirr = 0;
                            }
                        }

                        InvestObj = new JSONObject();
                        try {
                            InvestObj.put("amount", g1r11camt);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Member data for the second group is fetched only now, after its irrigation
                    // count is known.
                    JSONArray g1cropranodata2 = db.getg1totaldata(groupids.get(1));
                    JSONObject group2obj = new JSONObject();
                    try {
                        group2obj.put("group_id", groupids.get(1));
                        group2obj.put("group_name", "Group2");
                        group2obj.put("groupinvestment", InvestObj);
                        group2obj.put("no_of_irrigations", String.valueOf(noofirr));
                        group2obj.put("totalmembers", g1cropranodata2);
                        // group2obj is appended inside the try, so it is added only if all of its
                        // keys were stored.
                        jArray.put(group2obj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // In the history path g1g2totaldata is replaced here; in the other paths it is
                // replaced where their arrays are finished.
                g1g2totaldata = new JSONObject();
                try {
                    g1g2totaldata.put("groupdata", jArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Flattens the groups in array order into crop_amt and crop_irr. getString("amount") turns
        // the stored integer into its decimal text. Example: amounts 21000 and 9000 become "21000"
        // and "9000" at indexes 0 and 1. A JSONException stops the loop, keeping whatever entries
        // were already added.
        try {
            if(g1g2totaldata.length() > 0) {
                JSONArray getDataArray = g1g2totaldata.getJSONArray("groupdata");

                for (int j = 0; j < getDataArray.length(); j++) {

                    JSONObject obj = getDataArray.getJSONObject(j);
                    // Empty group objects from the plain paths have neither key and are skipped,
                    // so a missing group 1 would move group 2's values to index 0.
                    if(obj.has("groupinvestment")) {
                        String amount =  obj.getJSONObject("groupinvestment").getString("amount");
                        crop_amt.add(amount);
                    }

                    if(obj.has("no_of_irrigations")) {
                        String irrigation =  obj.getString("no_of_irrigations");
                        crop_irr.add(irrigation);
                    }
                }
            } else {
                // A JSONObject with no keys means no path stored "groupdata"; the lists stay as
                // they were.
                Log.e("Game null Amount-------","Game amout is nulll");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Rounds 1 to 6 always lead to SelectGameCrop with variation "0", whatever variation this
        // screen was opened with. Skip and OK do exactly the same thing.
        if (Integer.parseInt(playerRoundNo) > 0 && Integer.parseInt(playerRoundNo) < 7) {
            cropSkipBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The new fragment gets its own Bundle carrying the round number as a string,
                    // the same form this fragment expects.
                    Fragment fragment = new SelectGameCrop();
                    Bundle args = new Bundle();
                    args.putString("roundNumber", playerRoundNo);
                    args.putString("variationtype", "0");
                    fragment.setArguments(args);
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    // replace together with addToBackStack lets the back button return to this
                    // instructions screen.
                    ft.replace(R.id.frame_container, fragment);
                    ft.addToBackStack(null);
                    ft.commit();
                }
            });

            cropOkBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Fragment fragment = new SelectGameCrop();
                    Bundle args = new Bundle();
                    args.putString("roundNumber", playerRoundNo);
                    args.putString("variationtype", "0");
                    fragment.setArguments(args);
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.replace(R.id.frame_container, fragment);
                    ft.addToBackStack(null);
                    ft.commit();
                }
            });

        } else if (Integer.parseInt(playerRoundNo) >= 7) {

            // Round 7 and later: variation "4" continues to ExcludeCropSelectFragment and every
            // other variation to NregaCropSelectFragment, and both pass this screen's
            // variationType on. Rounds below 1 get no click listeners at all.
            if (variationType.equalsIgnoreCase("4")) {

                cropSkipBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Fragment fragment = new ExcludeCropSelectFragment();
                        Bundle args = new Bundle();
                        args.putString("roundNumber", playerRoundNo);
                        args.putString("variationtype", variationType);
                        fragment.setArguments(args);
                        FragmentManager fm = getActivity().getSupportFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        ft.replace(R.id.frame_container, fragment);
                        ft.addToBackStack(null);
                        ft.commit();
                    }
                });

                cropOkBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Fragment fragment = new ExcludeCropSelectFragment();
                        Bundle args = new Bundle();
                        args.putString("roundNumber", playerRoundNo);
                        args.putString("variationtype", variationType);
                        fragment.setArguments(args);
                        FragmentManager fm = getActivity().getSupportFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        ft.replace(R.id.frame_container, fragment);
                        ft.addToBackStack(null);
                        ft.commit();
                    }
                });
            } else {
                // Non-"4" variations at round 7 or later continue to NregaCropSelectFragment with
                // the same round and variation.
                cropSkipBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Fragment fragment = new NregaCropSelectFragment();
                        Bundle args = new Bundle();
                        args.putString("roundNumber", playerRoundNo);
                        args.putString("variationtype", variationType);
                        fragment.setArguments(args);
                        FragmentManager fm = getActivity().getSupportFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        ft.replace(R.id.frame_container, fragment);
                        ft.addToBackStack(null);
                        ft.commit();
                    }
                });

                cropOkBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Fragment fragment = new NregaCropSelectFragment();
                        Bundle args = new Bundle();
                        args.putString("roundNumber", playerRoundNo);
                        args.putString("variationtype", variationType);
                        fragment.setArguments(args);
                        FragmentManager fm = getActivity().getSupportFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        ft.replace(R.id.frame_container, fragment);
                        ft.addToBackStack(null);
                        ft.commit();
                    }
                });
            }
        }
        // Must come after cropSpinner is found, and before updateViews, whose result would
        // otherwise be redone when the spinner first reports a selection.
        InitialSetUpUI();

        // The final relabel runs after crop_amt and crop_irr are filled, so the group rows show
        // the computed values. Any stored choice other than English uses "hn".
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Inflates the language menu, whose item1 and item2 are handled in onOptionsItemSelected.
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // item1 selects Hindi and item2 selects English. The choice is saved before relabeling, so
        // the next screen built reads the new language. Any other item goes to the superclass.
        switch (item.getItemId()) {
            case R.id.item1:
                editor.putString("langselection", "Hindi");
                // commit writes synchronously and returns only after the value is stored.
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
     * The spinner's initial position comes from the saved preference, matched against the entries
     * of languages.
     */
    public void InitialSetUpUI() {

        // Adapter over the fixed languages array, with the platform's simple spinner layouts for
        // the closed view and the dropdown.
        ArrayAdapter aa = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, languages);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //Setting the ArrayAdapter data on the Spinner
        cropSpinner.setAdapter(aa);
        // Matches the language read at view creation against the entries. An exact "Hindi" or
        // "English" gives position 0 or 1.
        int spinnerPosition = aa.getPosition(selectedLang);
        //set the default according to value
        cropSpinner.setSelection(spinnerPosition);
        // The listener is attached after setSelection, and it saves and applies whatever item the
        // spinner then reports as selected.
        cropSpinner.setOnItemSelectedListener(new mySpinnerListener());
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
     * Spinner callback that saves the selected language under "langselection" and relabels the
     * screen. It compares against the selectedLang field, which keeps the value read in
     * onCreateView.
     */
    class mySpinnerListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

            // The spinner's current item, which is one of the two languages entries.
            String selectedLang1 = cropSpinner.getSelectedItem().toString();
            // When the item equals the original preference, that same language is written again
            // and applied. Both branches end up storing and applying the spinner's item.
            if (selectedLang1.equalsIgnoreCase(selectedLang)) {

                if (selectedLang.equalsIgnoreCase("English")) {
                    editor.putString("langselection", "English");
                    editor.commit();
                    updateViews("en");
                } else if (selectedLang.equalsIgnoreCase("Hindi")) {
                    editor.putString("langselection", "Hindi");
                    editor.commit();
                    updateViews("hn");
                }
            } else {
                // Differing item: the newly chosen language is saved and applied. "English" maps
                // to "en" and "Hindi" to "hn".
                if (selectedLang1.equalsIgnoreCase("English")) {
                    editor.putString("langselection", "English");
                    editor.commit();
                    updateViews("en");
                } else if (selectedLang1.equalsIgnoreCase("Hindi")) {
                    editor.putString("langselection", "Hindi");
                    editor.commit();
                    updateViews("hn");
                }
            }

        }

        /**
         * Nothing is changed when the spinner reports no selection; the last applied language
         * stays.
         */
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
}
