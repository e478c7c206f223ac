/*
 * Builds the group investment screen for one game round. It reads the round and variation from the
 * fragment arguments, asks DamMaintenanceDataBaseHandler for the community's groups and their
 * stored totals, and turns each total into a complete-income band. onCreateView packs each group's
 * amount, income and member list into one JSON object, then unpacks it into parallel lists of
 * amounts, incomes, group ids and player names and ids held in fields. updateViews shows those
 * lists in the chosen language. okorskipsubmit divides each group's income by seven, replaces the
 * round's earning rows with one row per player, and opens a result fragment once every row is
 * inserted, while the options menu stores a language choice and relabels the screen.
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
 * The fields hold state shared by the three main paths. onCreateView fills them from the
 * arguments, preferences and database, updateViews only reads them, and okorskipsubmit reads them
 * to build earning rows. The instance survives while it sits on the back stack, so the list fields
 * keep their contents between view creations unless they are cleared.
 */
public class DamGroupInvestmentFragment extends Fragment {

    /**
     * Created in onCreateView for the host activity. Every group lookup, amount query, member
     * query, the earnings delete and each earnings insert go through this handler.
     */
    private DamMaintenanceDataBaseHandler db;
    /**
     * Group count for the offline community, read as text from the handler. "1" shows only the
     * group 1 row and makes okorskipsubmit wait for 7 inserts. "2" shows both rows and waits for
     * 14. Any other text leaves the layout rows as inflated and never opens a result screen.
     */
    String groupCount;
    /**
     * Round number as text from the "damroundNumber" argument. It is compared as text and parsed
     * with Integer.parseInt in many places, so it must hold a decimal integer. It is also passed
     * to every amount and member query and written into each earning row.
     */
    private String playerRoundNo;
    /**
     * Instruction texts, headings and buttons. They are found in onCreateView and relabelled by
     * updateViews, which needs them set before it runs.
     */
    private TextView cropInvestTxt, commCropTxt, cropgrouphead, cropgrinvstment, cropgrirr, cropgrhead1, cropgrhead2;
    private Button cropOkBtn, cropSkipBtn;
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Amount and income views for each group. Group 1's pair shows index 0 of crop_amt and
     * crop_irr, and group 2's pair shows index 1.
     */
    private TextView croptotalAmtg1, croptotalAmtg2;
    private TextView cropNoofIrrg1, cropNoofIrrg2;
    /**
     * Complete-income strings, one per group entry that carried a "groupinvestment" key, in JSON
     * order. Entries are added in the same loop step as crop_amt, so index 0 of both lists is
     * Group1 and index 1 is Group2.
     */
    ArrayList<String> crop_irr = new ArrayList<String>();
    /**
     * Investment amounts as strings, parallel to crop_irr. updateViews shows index 0 and index 1,
     * and okorskipsubmit uses only the list's size, as the test that any group produced an amount.
     */
    ArrayList<String> crop_amt = new ArrayList<String>();
    private LinearLayout cropInstrG1LL, cropInstrG2LL;
    /**
     * Holds {"groupdata": [...]} with one object per group. Whichever variation branch runs
     * rebuilds it on every onCreateView, and only the parsing loop right after reads it.
     */
    JSONObject g1g2totaldata;
    /**
     * Player ids from every group's member array, flattened in order with Group1's players first.
     * okorskipsubmit reads indexes 0 to 6 for group 1 and 7 to 13 for group 2, so it expects seven
     * members per group, in that order.
     */
    private ArrayList<String> idarray = new ArrayList<String>();
    /**
     * Group ids as read from the JSON, index 0 for Group1 and 1 for Group2. okorskipsubmit builds
     * group 1 rows when the list has at least one entry and adds group 2 rows when it has at least
     * two.
     */
    private ArrayList<String> groupid_array = new ArrayList<String>();
    /**
     * Counts from getg1nregacount for the two groups, used only in variation "1". They start at 0
     * and are replaced only when the count query returns a row.
     */
    private int nregag1count = 0;
    private int nregag2count = 0;
    private ArrayList<String> fnamearray = new ArrayList<String>();
    private ArrayList<String> lnamearray = new ArrayList<String>();
    /**
     * Language, community id and user id, read from default shared preferences in onCreateView.
     * The community and user ids select the groups, scope the earnings delete, and fill
     * community_id and facilitator_id in every row.
     */
    private String selectedLang, offlineCommunityId, userId;
    private String group_id;
    /**
     * Per-player earnings for group 1 and group 2: each group's complete income divided by 7 with
     * integer division. An income of 70000 gives 10000 on each of that group's seven rows.
     */
    private int g1player_saving = 0;
    private int g2player_saving = 0;
    /**
     * Number of earning inserts that returned true during the current submit. It is reset to 0 at
     * the start of okorskipsubmit and compared with 7 or 14 before navigating.
     */
    int amountinsertcount;
    /**
     * Variation from the optional "damvariationtype" argument. "1" adds 2000 per counted player
     * before banding. "3" bands round 7 plainly and applies the multi-round rules to rounds 8 to
     * 11. Any other value bands the raw total.
     */
    private String variationType;
    private String selectLang;
    /**
     * Millisecond clock taken once per submit. It starts every earning id built in that submit, so
     * all rows of one submit share this prefix.
     */
    private Long timeinlong;


    /**
     * Only turns on the options menu. Without setHasOptionsMenu(true), onCreateOptionsMenu and
     * onOptionsItemSelected are not called for this fragment and the language menu would not
     * appear. Views and data are set up later, in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }

    /**
     * Relabels every text view and button from the Resources of the Context that
     * LocaleHelper.setLocale returns for the given code, then copies the computed amounts and
     * incomes into the group rows. It runs last in onCreateView, after the lists are filled. The
     * language menu also calls it, and then it reuses the lists from the most recent onCreateView
     * without querying again.
     */
    private void updateViews(String languageCode) {
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        // The title is the same string in all three branches; only the instruction text changes.
        // Round "1" matches the text test without parsing. Rounds 2 to 6 show commCropTxt, and
        // anything else, such as "7" or "11", shows cropInvestTxt. For "4", parseInt gives 4, and
        // 4 > 1 and 4 < 7, so the communication text is shown.
        if (playerRoundNo.equalsIgnoreCase("1")) {
            getActivity().setTitle(resources.getString(R.string.cropchoicehead1));
            cropInvestTxt.setVisibility(View.VISIBLE);
            commCropTxt.setVisibility(View.GONE);
        } else if (Integer.parseInt(playerRoundNo) > 1 && Integer.parseInt(playerRoundNo) < 7) {
            getActivity().setTitle(resources.getString(R.string.cropchoicehead1));
            commCropTxt.setVisibility(View.VISIBLE);
            cropInvestTxt.setVisibility(View.GONE);
        } else {
            getActivity().setTitle(resources.getString(R.string.cropchoicehead1));
            cropInvestTxt.setVisibility(View.VISIBLE);
            commCropTxt.setVisibility(View.GONE);
        }
        cropInvestTxt.setText(resources.getString(R.string.damcropbullted_list));
        commCropTxt.setText(resources.getString(R.string.damcommcropinstr));
        cropgrouphead.setText(resources.getString(R.string.cropgrouphead));
        cropgrinvstment.setText(resources.getString(R.string.viewinvst));
        cropgrirr.setText(resources.getString(R.string.complete_incpme));
        cropgrhead1.setText(resources.getString(R.string.cropgroup1));
        cropgrhead2.setText(resources.getString(R.string.cropgroup2));
        cropSkipBtn.setText(resources.getString(R.string.skip));
        cropOkBtn.setText(resources.getString(R.string.ok));


        // Index 0 goes to the group 1 views and index 1 to the group 2 views. With only one entry,
        // the group 2 views keep whatever text they had. With none, the views are left as they
        // were and only a log line is written.
        if (crop_amt.size() > 0) {
            try {
                croptotalAmtg1.setText(crop_amt.get(0));
                cropNoofIrrg1.setText(crop_irr.get(0));
                if (crop_amt.size() > 1) {
                    croptotalAmtg2.setText(crop_amt.get(1));
                    cropNoofIrrg2.setText(crop_irr.get(1));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            Log.e("Game null Amount-------", "amount is null");
        }


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Preferences and the handler are set up before the arguments and the group count are
        // read, because the count query needs the community id stored under
        // "damofflinecommunityId". The editor is kept in a field for the language menu.
        View rootView = inflater.inflate(R.layout.fragment_dam_group_investment, container, false);
        getActivity().setTitle("Group Investment");
        cropSkipBtn = (Button) rootView.findViewById(R.id.damdemocropskipbtn);
        cropOkBtn = (Button) rootView.findViewById(R.id.damdemocropokbtn);
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        db = new DamMaintenanceDataBaseHandler(getActivity());
        // Missing preference keys fall back to the empty string. An empty language makes the check
        // at the end choose "hn", and an empty community id is passed to the queries unchanged.
        selectedLang = preferences.getString("langselection", "");
        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("damofflinecommunityId", "");

        // The arguments carry the round under "damroundNumber" and, optionally, the variation
        // under "damvariationtype". The variation is read only when its key is present. When there
        // are no arguments at all, a toast is shown instead.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            playerRoundNo = bundle.getString("damroundNumber");
            if (bundle.containsKey("damvariationtype")) {
                variationType = bundle.getString("damvariationtype");
            }
            // The arguments are kept so the same values are read again when the view is recreated.
        } else {
            Toast.makeText(getActivity(), "Net is Low", Toast.LENGTH_SHORT).show();
        }
        // Read once per view creation. The same value decides which group rows are visible here
        // and how many inserts okorskipsubmit waits for.
        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);

        cropInvestTxt = (TextView) rootView.findViewById(R.id.daminvestCropinstr);
        commCropTxt = (TextView) rootView.findViewById(R.id.damcommCropinstr);
        cropgrouphead = (TextView) rootView.findViewById(R.id.damcropgrouphead);
        cropgrinvstment = (TextView) rootView.findViewById(R.id.damcropgrinvstment);
        cropgrirr = (TextView) rootView.findViewById(R.id.damcropgrirr);
        cropgrhead1 = (TextView) rootView.findViewById(R.id.damcropgrhead1);
        cropgrhead2 = (TextView) rootView.findViewById(R.id.damcropgrouphead2);
        cropInstrG1LL = (LinearLayout) rootView.findViewById(R.id.damcropInstG1LL);
        cropInstrG2LL = (LinearLayout) rootView.findViewById(R.id.damcropInstG2LL);

        // "1" hides the group 2 block and "2" shows both. Other values leave the two LinearLayouts
        // as inflated.
        if (groupCount.equalsIgnoreCase("1")) {
            cropInstrG1LL.setVisibility(View.VISIBLE);
            cropInstrG2LL.setVisibility(View.GONE);
        } else if (groupCount.equalsIgnoreCase("2")) {
            cropInstrG1LL.setVisibility(View.VISIBLE);
            cropInstrG2LL.setVisibility(View.VISIBLE);
        }
        // These English titles are set first, but updateViews runs at the end of this method and
        // sets the title again from the cropchoicehead1 resource, so the resource string is what
        // remains. The visibility choices match the ones updateViews makes.
        if (playerRoundNo.equalsIgnoreCase("1")) {
            getActivity().setTitle("Group Investment");
            cropInvestTxt.setVisibility(View.VISIBLE);
            commCropTxt.setVisibility(View.GONE);
        } else if (Integer.parseInt(playerRoundNo) > 1 && Integer.parseInt(playerRoundNo) < 7) {
            getActivity().setTitle("Instructions for Facilitation");
            commCropTxt.setVisibility(View.VISIBLE);
            cropInvestTxt.setVisibility(View.GONE);
        } else {
            getActivity().setTitle("Group Investment");
            cropInvestTxt.setVisibility(View.VISIBLE);
            commCropTxt.setVisibility(View.GONE);
        }
        croptotalAmtg1 = (TextView) rootView.findViewById(R.id.damcropGameamtg1);
        cropNoofIrrg1 = (TextView) rootView.findViewById(R.id.damcropnoofIrrg1);
        croptotalAmtg2 = (TextView) rootView.findViewById(R.id.damcropGameamtg2);
        cropNoofIrrg2 = (TextView) rootView.findViewById(R.id.damcropnoofIrrg2);
        // Variation "1": each group's amount is its stored round total plus 2000 for every player
        // counted by getg1nregacount, and the sum is banded with the standard table. Two empty
        // objects start the JSON, so a group the community lacks stays {}.
        if (variationType.equalsIgnoreCase("1")) {
            List<String> ids = new ArrayList<>();
            // Group ids are collected in cursor order: the first id becomes Group1 and the second
            // Group2, and any later rows are collected but not used. A null cursor leaves the list
            // empty, and then neither group object is filled.
            Cursor c = db.getCommunitygroupnameidData(offlineCommunityId, userId);
            if (c != null) {
                c.moveToFirst();
                for (int j = 0; j < c.getCount(); j++) {
                    String grpid = c.getString(c.getColumnIndex("group_id"));
                    String groupname = c.getString(c.getColumnIndex("group_name"));
                    ids.add(grpid);
                    c.moveToNext();
                }
                Log.e("community idsss-->", String.valueOf(ids.size()));
            }

            // Totals start at 0, so a group whose amount query returns no row is banded as 0 and
            // gets an income of 0.
            Integer g1total_amount = 0;
            Integer g1irrig = 0, g1income = 0;
            JSONObject group1 = new JSONObject();
            JSONObject group2 = new JSONObject();

            if (ids.size() > 0) {
                Cursor cursor = db.getg1totalamount(ids.get(0), playerRoundNo);
                if (cursor.moveToFirst()) {
                    g1total_amount = cursor.getInt(0);
                }
                Cursor cursor1 = db.getg1nregacount(ids.get(0), playerRoundNo);
                if (cursor1.moveToFirst()) {
                    nregag1count = cursor1.getInt(0);
                }
                // Every NREGA player of the group adds 2000 to the investment
                Integer g1investment = g1total_amount + (nregag1count * 2000);

                // Standard banding: below 14000 gives 0, 14000 to 19999 gives 14000, 20000 to
                // 27999 gives 70000, and 28000 or more gives 98000. For example, a stored total of
                // 10000 with two counted players gives 10000 + 4000 = 14000 and an income of
                // 14000. A stored 15000 with three players gives 21000 and an income of 70000.
                if (g1investment < 14000) {
                    g1income = 0;
                } else if (g1investment >= 14000 && g1investment < 20000) {
                    g1income = 14000;
                } else if (g1investment >= 20000 && g1investment < 28000) {
                    g1income = 70000;
                } else if (g1investment >= 28000) {
                    g1income = 98000;
                }
            /*Array of JSONArray for players*/
                JSONArray g1totalmembers = db.getrealg1totalamount(ids.get(0), playerRoundNo);

                // The amount sits in its own object because the parsing loop reads it as
                // groupinvestment.amount. The value is the adjusted sum, not the raw stored total.
                JSONObject investdata = new JSONObject();
                try {
                    investdata.put("amount", g1investment);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            /*JSONObject of group1*/
                try {
                    // These five keys are the ones the parsing loop reads. complete_income is
                    // stored as a string, so crop_irr receives text that okorskipsubmit later
                    // turns back into a number with Integer.parseInt.
                    group1.put("group_id", ids.get(0));
                    group1.put("group_name", "Group1");
                    group1.put("groupinvestment", investdata);
                    group1.put("complete_income", String.valueOf(g1income));
                    group1.put("totalmembers", g1totalmembers);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Log.e("total amount--->", String.valueOf(g1total_amount));
            Log.e("Group1total dataaaa--->", group1.toString());
            // Group 2 reuses g1irrig for its amount and g1income for its income. Group 1's income
            // was already written into group1 as a string, so overwriting g1income here leaves
            // group 1's data unchanged.
            if (ids.size() > 1) {
                Cursor cursor = db.getg1totalamount(ids.get(1), playerRoundNo);
                if (cursor.moveToFirst()) {
                    g1irrig = cursor.getInt(0);
                }
                Cursor cursor1 = db.getg1nregacount(ids.get(1), playerRoundNo);
                if (cursor1.moveToFirst()) {
                    nregag2count = cursor1.getInt(0);
                }
                // Same adjustment as group 1, using the second group's count. A stored 12000 with
                // one counted player becomes 14000 and bands to 14000.
                g1irrig = g1irrig + (nregag2count * 2000);

                if (g1irrig < 14000) {
                    g1income = 0;
                } else if (g1irrig >= 14000 && g1irrig < 20000) {
                    g1income = 14000;
                } else if (g1irrig >= 20000 && g1irrig < 28000) {
                    g1income = 70000;
                } else if (g1irrig >= 28000) {
                    g1income = 98000;
                }


                JSONArray g2totalmembers = db.getrealg1totalamount(ids.get(1), playerRoundNo);

                JSONObject investdata1 = new JSONObject();
                try {
                    investdata1.put("amount", g1irrig);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    group2.put("group_id", ids.get(1));
                    group2.put("group_name", "Group2");
                    group2.put("groupinvestment", investdata1);
                    group2.put("complete_income", String.valueOf(g1income));
                    group2.put("totalmembers", g2totalmembers);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            Log.e("total amount--->", String.valueOf(g1total_amount));
            Log.e("Group1total dataaaa--->", group2.toString());

            // Both objects are always added, so groupdata holds two entries here. When the
            // community has only one group, the second entry is an empty object, and the parsing
            // loop skips it because it has none of the keys.
            JSONArray groupsArray = new JSONArray();
            groupsArray.put(group1);
            groupsArray.put(group2);
            g1g2totaldata = new JSONObject();
            try {
                g1g2totaldata.put("groupdata", groupsArray);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("total dataaaa--->", g1g2totaldata.toString());
        } else if (variationType.equalsIgnoreCase("3")) {
            List<String> ids = new ArrayList<>();
            Cursor c = db.getCommunitygroupnameidData(offlineCommunityId, userId);
            if (c != null) {
                c.moveToFirst();
                for (int j = 0; j < c.getCount(); j++) {
                    String grpid = c.getString(c.getColumnIndex("group_id"));
                    String groupname = c.getString(c.getColumnIndex("group_name"));
                    ids.add(grpid);
                    c.moveToNext();
                }
                Log.e("community idsss-->", String.valueOf(ids.size()));
            }
            // Unlike variation "1", no per-player amount is added here. A stored 27000 stays 27000
            // and bands to 70000, while the same total with one counted player would reach 29000
            // and band to 98000 in variation "1".
            if (Integer.parseInt(playerRoundNo) == 7) {
                Integer g1total_amount = 0;
                Integer g1irrig = 0, g1income = 0;
                JSONObject group1 = new JSONObject();
                JSONObject group2 = new JSONObject();
                if (ids.size() > 0) {
                    Cursor cursor = db.getg1totalamount(ids.get(0), playerRoundNo);
                    if (cursor.moveToFirst()) {
                        g1total_amount = cursor.getInt(0);
                    }

                    if (g1total_amount < 14000) {
                        g1income = 0;
                    } else if (g1total_amount >= 14000 && g1total_amount < 20000) {
                        g1income = 14000;
                    } else if (g1total_amount >= 20000 && g1total_amount < 28000) {
                        g1income = 70000;
                    } else if (g1total_amount >= 28000) {
                        g1income = 98000;
                    }
            /*Array of JSONArray for players*/
                    JSONArray g1totalmembers = db.getrealg1totalamount(ids.get(0), playerRoundNo);

                    JSONObject investdata = new JSONObject();
                    try {
                        investdata.put("amount", g1total_amount);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

            /*JSONObject of group1*/
                    try {
                        group1.put("group_id", ids.get(0));
                        group1.put("group_name", "Group1");
                        group1.put("groupinvestment", investdata);
                        group1.put("complete_income", String.valueOf(g1income));
                        group1.put("totalmembers", g1totalmembers);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                Log.e("total amount--->", String.valueOf(g1total_amount));
                Log.e("Group1total dataaaa--->", group1.toString());
                // Group 2 again reuses g1irrig and g1income. Group 1's values are already held by
                // group1, as a string and an object of its own.
                if (ids.size() > 1) {
                    Cursor cursor = db.getg1totalamount(ids.get(1), playerRoundNo);
                    if (cursor.moveToFirst()) {
                        g1irrig = cursor.getInt(0);
                    }
                    if (g1irrig < 14000) {
                        g1income = 0;
                    } else if (g1irrig >= 14000 && g1irrig < 20000) {
                        g1income = 14000;
                    } else if (g1irrig >= 20000 && g1irrig < 28000) {
                        g1income = 70000;
                    } else if (g1irrig >= 28000) {
                        g1income = 98000;
                    }


                    JSONArray g2totalmembers = db.getrealg1totalamount(ids.get(1), playerRoundNo);

                    JSONObject investdata1 = new JSONObject();
                    try {
                        investdata1.put("amount", g1irrig);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    try {
                        group2.put("group_id", ids.get(1));
                        group2.put("group_name", "Group2");
                        group2.put("groupinvestment", investdata1);
                        group2.put("complete_income", String.valueOf(g1income));
                        group2.put("totalmembers", g2totalmembers);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                Log.e("total amount--->", String.valueOf(g1total_amount));
                Log.e("Group1total dataaaa--->", group2.toString());

                JSONArray groupsArray = new JSONArray();
                groupsArray.put(group1);
                groupsArray.put(group2);
                g1g2totaldata = new JSONObject();
                try {
                    g1g2totaldata.put("groupdata", groupsArray);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.e("total dataaaa--->", g1g2totaldata.toString());
            } else {
                // Rounds 8 to 11 read every earlier total from round 7 up to the current round.
                // The current round uses a lower table when some earlier round from 7 on reached
                // 28000 and every round after it, up to the one before the current, reached 14000.
                // Otherwise it uses the standard table. Only the current round's total is reported
                // as the amount.
                Integer complete_income = 0;

                JSONObject group1 = new JSONObject();
                JSONObject investdata = null;

                // Each round total starts at 0. An earlier round with no row therefore fails every
                // 28000 and 14000 test, which leaves the group on the standard table.
                Integer groupr7roundamt1 = 0;
                Integer groupr8roundamt1 = 0;
                Integer groupr9roundamt1 = 0;
                Integer groupr10roundamt1 = 0;
                Integer groupr11roundamt1 = 0;

                // Round 8 has one qualifying history: round 7 at 28000 or more.
                if (playerRoundNo.equalsIgnoreCase("8")) {
                    Cursor cursor7 = db.getg1totalamount(ids.get(0), "7");
                    if (cursor7.moveToFirst()) {
                        groupr7roundamt1 = cursor7.getInt(0);
                    }

                    Cursor cursor8 = db.getg1totalamount(ids.get(0), playerRoundNo);
                    if (cursor8.moveToFirst()) {
                        groupr8roundamt1 = cursor8.getInt(0);
                    }
                /* Logic for complete condition for Group 1 */
                    if (groupr7roundamt1 >= 28000) {
                        // Lower table: below 8000 gives 0, 8000 to 9999 gives 14000, 10000 to
                        // 13999 gives 70000, and 14000 or more gives 98000. With round 7 at 30000
                        // and round 8 at 9000, the income is 14000. Had round 7 been 25000, the
                        // same 9000 would fall to the standard table and give 0.
                        if (groupr8roundamt1 < 8000) {
                            complete_income = 0;
                        } else if (groupr8roundamt1 >= 8000 && groupr8roundamt1 < 10000) {
                            complete_income = 14000;
                        } else if (groupr8roundamt1 >= 10000 && groupr8roundamt1 < 14000) {
                            complete_income = 70000;
                        } else if (groupr8roundamt1 >= 14000) {
                            complete_income = 98000;
                        }
                    } else {
                        // Standard table, with the same bands as round 7: the edges are 14000,
                        // 20000 and 28000.
                        if (groupr8roundamt1 < 14000) {
                            complete_income = 0;
                        } else if (groupr8roundamt1 >= 14000 && groupr8roundamt1 < 20000) {

                            complete_income = 14000;
                        } else if (groupr8roundamt1 >= 20000 && groupr8roundamt1 < 28000) {
                            complete_income = 70000;
                        } else if (groupr8roundamt1 >= 28000) {
                            complete_income = 98000;
                        }
                    }
                    // A fresh object each time. It holds the current round's raw total, and group1
                    // picks it up below.
                    investdata = new JSONObject();
                    try {
                        investdata.put("amount", groupr8roundamt1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (playerRoundNo.equalsIgnoreCase("9")) {
                    Cursor cursor7 = db.getg1totalamount(ids.get(0), "7");
                    if (cursor7.moveToFirst()) {
                        groupr7roundamt1 = cursor7.getInt(0);
                    }
                    Cursor cursor8 = db.getg1totalamount(ids.get(0), "8");
                    if (cursor8.moveToFirst()) {
                        groupr8roundamt1 = cursor8.getInt(0);
                    }

                    Cursor cursor9 = db.getg1totalamount(ids.get(0), playerRoundNo);
                    if (cursor9.moveToFirst()) {
                        groupr9roundamt1 = cursor9.getInt(0);
                    }
                /* Logic for complete condition for Group 1 */
                    if ((groupr7roundamt1 >= 28000) && (groupr8roundamt1 >= 14000)) {
                        if (groupr9roundamt1 < 8000) {
                            complete_income = 0;
                        } else if (groupr9roundamt1 >= 8000 && groupr9roundamt1 < 10000) {
                            complete_income = 14000;
                        } else if (groupr9roundamt1 >= 10000 && groupr9roundamt1 < 14000) {
                            complete_income = 70000;
                        } else if (groupr9roundamt1 >= 14000) {
                            complete_income = 98000;
                        }
                    } else if (groupr8roundamt1 >= 28000) {
                        // Reached when the first test fails but round 8 by itself reached 28000.
                        // With round 7 at 5000, round 8 at 30000 and round 9 at 12000, the first
                        // test fails on round 7 and this one passes. 12000 then falls in the 10000
                        // to 13999 band, for an income of 70000.
                        if (groupr9roundamt1 < 8000) {
                            complete_income = 0;
                        } else if (groupr9roundamt1 >= 8000 && groupr9roundamt1 < 10000) {
                            complete_income = 14000;
                        } else if (groupr9roundamt1 >= 10000 && groupr9roundamt1 < 14000) {
                            complete_income = 70000;
                        } else if (groupr9roundamt1 >= 14000) {
                            complete_income = 98000;
                        }
                    } else {
                        if (groupr9roundamt1 < 14000) {
                            complete_income = 0;
                        } else if (groupr9roundamt1 >= 14000 && groupr9roundamt1 < 20000) {

                            complete_income = 14000;
                        } else if (groupr9roundamt1 >= 20000 && groupr9roundamt1 < 28000) {
                            complete_income = 70000;
                        } else if (groupr9roundamt1 >= 28000) {
                            complete_income = 98000;
                        }
                    }
                    investdata = new JSONObject();
                    try {
                        investdata.put("amount", groupr9roundamt1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (playerRoundNo.equalsIgnoreCase("10")) {
                    Cursor cursor7 = db.getg1totalamount(ids.get(0), "7");
                    if (cursor7.moveToFirst()) {
                        groupr7roundamt1 = cursor7.getInt(0);
                    }
                    Cursor cursor8 = db.getg1totalamount(ids.get(0), "8");
                    if (cursor8.moveToFirst()) {
                        groupr8roundamt1 = cursor8.getInt(0);
                    }

                    Cursor cursor9 = db.getg1totalamount(ids.get(0), "9");
                    if (cursor9.moveToFirst()) {
                        groupr9roundamt1 = cursor9.getInt(0);
                    }
                    Cursor cursor10 = db.getg1totalamount(ids.get(0), playerRoundNo);
                    if (cursor10.moveToFirst()) {
                        groupr10roundamt1 = cursor10.getInt(0);
                    }
                /* Logic for complete condition for Group 1 */
                    if ((groupr7roundamt1 >= 28000) && (groupr8roundamt1 >= 14000) && (groupr9roundamt1 >= 14000)) {
                        if (groupr10roundamt1 < 8000) {
                            complete_income = 0;
                        } else if (groupr10roundamt1 >= 8000 && groupr10roundamt1 < 10000) {
                            complete_income = 14000;
                        } else if (groupr10roundamt1 >= 10000 && groupr10roundamt1 < 14000) {
                            complete_income = 70000;
                        } else if (groupr10roundamt1 >= 14000) {
                            complete_income = 98000;
                        }
                    } else if ((groupr8roundamt1 >= 28000) && (groupr9roundamt1 >= 14000)) {
                        if (groupr10roundamt1 < 8000) {
                            complete_income = 0;
                        } else if (groupr10roundamt1 >= 8000 && groupr10roundamt1 < 10000) {
                            complete_income = 14000;
                        } else if (groupr10roundamt1 >= 10000 && groupr10roundamt1 < 14000) {
                            complete_income = 70000;
                        } else if (groupr10roundamt1 >= 14000) {
                            complete_income = 98000;
                        }
                    } else if (groupr9roundamt1 >= 28000) {
                        // Round 9 at 28000 or more is enough on its own, because no other round
                        // before 10 needs checking.
                        if (groupr10roundamt1 < 8000) {
                            complete_income = 0;
                        } else if (groupr10roundamt1 >= 8000 && groupr10roundamt1 < 10000) {
                            complete_income = 14000;
                        } else if (groupr10roundamt1 >= 10000 && groupr10roundamt1 < 14000) {
                            complete_income = 70000;
                        } else if (groupr10roundamt1 >= 14000) {
                            complete_income = 98000;
                        }
                    } else {
                        if (groupr10roundamt1 < 14000) {
                            complete_income = 0;
                        } else if (groupr10roundamt1 >= 14000 && groupr10roundamt1 < 20000) {

                            complete_income = 14000;
                        } else if (groupr10roundamt1 >= 20000 && groupr10roundamt1 < 28000) {
                            complete_income = 70000;
                        } else if (groupr10roundamt1 >= 28000) {
                            complete_income = 98000;
                        }
                    }
                    investdata = new JSONObject();
                    try {
                        investdata.put("amount", groupr10roundamt1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (playerRoundNo.equalsIgnoreCase("11")) {
                    Cursor cursor7 = db.getg1totalamount(ids.get(0), "7");
                    if (cursor7.moveToFirst()) {
                        groupr7roundamt1 = cursor7.getInt(0);
                    }
                    Cursor cursor8 = db.getg1totalamount(ids.get(0), "8");
                    if (cursor8.moveToFirst()) {
                        groupr8roundamt1 = cursor8.getInt(0);
                    }

                    Cursor cursor9 = db.getg1totalamount(ids.get(0), "9");
                    if (cursor9.moveToFirst()) {
                        groupr9roundamt1 = cursor9.getInt(0);
                    }
                    Cursor cursor10 = db.getg1totalamount(ids.get(0), "10");
                    if (cursor10.moveToFirst()) {
                        groupr10roundamt1 = cursor10.getInt(0);
                    }

                    Cursor cursor11 = db.getg1totalamount(ids.get(0), playerRoundNo);
                    if (cursor11.moveToFirst()) {
                        groupr11roundamt1 = cursor11.getInt(0);
                    }
                /* Logic for complete condition for Group 1 */
                    if ((groupr7roundamt1 >= 28000) && (groupr8roundamt1 >= 14000) && (groupr9roundamt1 >= 14000) && (groupr10roundamt1 >= 14000)) {
                        if (groupr11roundamt1 < 8000) {
                            complete_income = 0;
                        } else if (groupr11roundamt1 >= 8000 && groupr11roundamt1 < 10000) {
                            complete_income = 14000;
                        } else if (groupr11roundamt1 >= 10000 && groupr11roundamt1 < 14000) {
                            complete_income = 70000;
                        } else if (groupr11roundamt1 >= 14000) {
                            complete_income = 98000;
                        }
                    } else if ((groupr8roundamt1 >= 28000) && (groupr9roundamt1 >= 14000) && (groupr10roundamt1 >= 14000)) {
                        if (groupr11roundamt1 < 8000) {
                            complete_income = 0;
                        } else if (groupr11roundamt1 >= 8000 && groupr11roundamt1 < 10000) {
                            complete_income = 14000;
                        } else if (groupr11roundamt1 >= 10000 && groupr11roundamt1 < 14000) {
                            complete_income = 70000;
                        } else if (groupr11roundamt1 >= 14000) {
                            complete_income = 98000;
                        }
                    } else if ((groupr9roundamt1 >= 28000) && (groupr10roundamt1 >= 14000)) {
                        if (groupr11roundamt1 < 8000) {
                            complete_income = 0;
                        } else if (groupr11roundamt1 >= 8000 && groupr11roundamt1 < 10000) {
                            complete_income = 14000;
                        } else if (groupr11roundamt1 >= 10000 && groupr11roundamt1 < 14000) {
                            complete_income = 70000;
                        } else if (groupr11roundamt1 >= 14000) {
                            complete_income = 98000;
                        }
                    } else if (groupr10roundamt1 >= 28000) {
                        // Round 10 at 28000 or more qualifies by itself, as the last round before
                        // 11.
                        if (groupr11roundamt1 < 8000) {
                            complete_income = 0;
                        } else if (groupr11roundamt1 >= 8000 && groupr11roundamt1 < 10000) {
                            complete_income = 14000;
                        } else if (groupr11roundamt1 >= 10000 && groupr11roundamt1 < 14000) {
                            complete_income = 70000;
                        } else if (groupr11roundamt1 >= 14000) {
                            complete_income = 98000;
                        }
                    } else {
                        if (groupr11roundamt1 < 14000) {
                            complete_income = 0;
                        } else if (groupr11roundamt1 >= 14000 && groupr11roundamt1 < 20000) {

                            complete_income = 14000;
                        } else if (groupr11roundamt1 >= 20000 && groupr11roundamt1 < 28000) {
                            complete_income = 70000;
                        } else if (groupr11roundamt1 >= 28000) {
                            complete_income = 98000;
                        }
                    }
                    investdata = new JSONObject();
                    try {
                        investdata.put("amount", groupr11roundamt1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            /* JSONObject of group1 */
                JSONArray g1totalmembers = db.getrealg1totalamount(ids.get(0), playerRoundNo);
                // Group1 is filled before any group 2 work. That work assigns a new object to
                // investdata and overwrites complete_income, but group1 keeps the object it was
                // given and the income as a string, so those later changes do not reach it. For a
                // round outside 8 to 11, investdata is still null. org.json's put with a null
                // value removes the key, so this group adds no amount or income to the lists
                // later.
                try {
                    group1.put("group_id", ids.get(0));
                    group1.put("group_name", "Group1");
                    group1.put("groupinvestment", investdata);
                    group1.put("complete_income", String.valueOf(complete_income));
                    group1.put("totalmembers", g1totalmembers);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Like Group 1, a Group 2 round total stays 0 when a round has no row
                Integer groupr8roundamt2 = 0;
                Integer groupr9roundamt2 = 0;
                Integer groupr10roundamt2 = 0;
                Integer groupr11roundamt2 = 0;

                JSONObject group2 = new JSONObject();
                // Group 2 runs only when a second id exists. It applies the same round rules to
                // ids.get(1), with its own round totals but the shared complete_income and
                // investdata variables.
                if (ids.size() > 1) {

                    if (playerRoundNo.equalsIgnoreCase("8")) {
                        // Like the later rounds, Group 2's round-7 total stays 0 when the second
                        // group has no round-7 row.
                        Integer groupr7roundamt2 = 0;
                        Cursor cursor7 = db.getg1totalamount(ids.get(1), "7");
                        if (cursor7.moveToFirst()) {
                            groupr7roundamt2 = cursor7.getInt(0);
                        }

                        Cursor cursor8 = db.getg1totalamount(ids.get(1), playerRoundNo);
                        if (cursor8.moveToFirst()) {
                            groupr8roundamt2 = cursor8.getInt(0);
                        }
                /* Logic for complete condition for Group 2 */
                        if (groupr7roundamt2 >= 28000) {
                            // Same lower table as group 1: with round 7 at 28000 and round 8 at
                            // 10000, the income is 70000.
                            if (groupr8roundamt2 < 8000) {
                                complete_income = 0;
                            } else if (groupr8roundamt2 >= 8000 && groupr8roundamt2 < 10000) {
                                complete_income = 14000;
                            } else if (groupr8roundamt2 >= 10000 && groupr8roundamt2 < 14000) {
                                complete_income = 70000;
                            } else if (groupr8roundamt2 >= 14000) {
                                complete_income = 98000;
                            }
                        } else {
                            if (groupr8roundamt2 < 14000) {
                                complete_income = 0;
                            } else if (groupr8roundamt2 >= 14000 && groupr8roundamt2 < 20000) {

                                complete_income = 14000;
                            } else if (groupr8roundamt2 >= 20000 && groupr8roundamt2 < 28000) {
                                complete_income = 70000;
                            } else if (groupr8roundamt2 >= 28000) {
                                complete_income = 98000;
                            }
                        }
                        investdata = new JSONObject();
                        try {
                            investdata.put("amount", groupr8roundamt2);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (playerRoundNo.equalsIgnoreCase("9")) {
                        Integer groupr7roundamt2 = 0;
                        Cursor cursor7 = db.getg1totalamount(ids.get(1), "7");
                        if (cursor7.moveToFirst()) {
                            groupr7roundamt2 = cursor7.getInt(0);
                        }
                        Cursor cursor8 = db.getg1totalamount(ids.get(1), "8");
                        if (cursor8.moveToFirst()) {
                            groupr8roundamt2 = cursor8.getInt(0);
                        }

                        Cursor cursor9 = db.getg1totalamount(ids.get(1), playerRoundNo);
                        if (cursor9.moveToFirst()) {
                            groupr9roundamt2 = cursor9.getInt(0);
                        }
                /* Logic for complete condition for Group 2 */
                        if (groupr7roundamt2 >= 28000 && groupr8roundamt2 >= 14000) {
                            // Lower table: a round-9 total of 7999 gives 0, and 8000 gives 14000.
                            if (groupr9roundamt2 < 8000) {
                                complete_income = 0;
                            } else if (groupr9roundamt2 >= 8000 && groupr9roundamt2 < 10000) {
                                complete_income = 14000;
                            } else if (groupr9roundamt2 >= 10000 && groupr9roundamt2 < 14000) {
                                complete_income = 70000;
                            } else if (groupr9roundamt2 >= 14000) {
                                complete_income = 98000;
                            }
                        } else if (groupr8roundamt2 >= 28000) {
                            if (groupr9roundamt2 < 8000) {
                                complete_income = 0;
                            } else if (groupr9roundamt2 >= 8000 && groupr9roundamt2 < 10000) {
                                complete_income = 14000;
                            } else if (groupr9roundamt2 >= 10000 && groupr9roundamt2 < 14000) {
                                complete_income = 70000;
                            } else if (groupr9roundamt2 >= 14000) {
                                complete_income = 98000;
                            }
                        } else {
                            if (groupr9roundamt2 < 14000) {
                                complete_income = 0;
                            } else if (groupr9roundamt2 >= 14000 && groupr9roundamt2 < 20000) {

                                complete_income = 14000;
                            } else if (groupr9roundamt2 >= 20000 && groupr9roundamt2 < 28000) {
                                complete_income = 70000;
                            } else if (groupr9roundamt2 >= 28000) {
                                complete_income = 98000;
                            }
                        }
                        investdata = new JSONObject();
                        try {
                            investdata.put("amount", groupr9roundamt2);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (playerRoundNo.equalsIgnoreCase("10")) {
                        Integer groupr7roundamt2 = 0;
                        Cursor cursor7 = db.getg1totalamount(ids.get(1), "7");
                        if (cursor7.moveToFirst()) {
                            groupr7roundamt2 = cursor7.getInt(0);
                        }
                        Cursor cursor8 = db.getg1totalamount(ids.get(1), "8");
                        if (cursor8.moveToFirst()) {
                            groupr8roundamt2 = cursor8.getInt(0);
                        }

                        Cursor cursor9 = db.getg1totalamount(ids.get(1), "9");
                        if (cursor9.moveToFirst()) {
                            groupr9roundamt2 = cursor9.getInt(0);
                        }
                        Cursor cursor10 = db.getg1totalamount(ids.get(1), playerRoundNo);
                        if (cursor10.moveToFirst()) {
                            groupr10roundamt2 = cursor10.getInt(0);
                        }
                /* Logic for complete condition for Group 2 */
                        if ((groupr7roundamt2 >= 28000) && (groupr8roundamt2 >= 14000) && (groupr9roundamt2 >= 14000)) {
                            if (groupr10roundamt2 < 8000) {
                                complete_income = 0;
                            } else if (groupr10roundamt2 >= 8000 && groupr10roundamt2 < 10000) {
                                complete_income = 14000;
                            } else if (groupr10roundamt2 >= 10000 && groupr10roundamt2 < 14000) {
                                complete_income = 70000;
                            } else if (groupr10roundamt2 >= 14000) {
                                complete_income = 98000;
                            }
                        } else if ((groupr8roundamt2 >= 28000) && (groupr9roundamt2 >= 14000)) {
                            if (groupr10roundamt2 < 8000) {
                                complete_income = 0;
                            } else if (groupr10roundamt2 >= 8000 && groupr10roundamt2 < 10000) {
                                complete_income = 14000;
                            } else if (groupr10roundamt2 >= 10000 && groupr10roundamt2 < 14000) {
                                complete_income = 70000;
                            } else if (groupr10roundamt2 >= 14000) {
                                complete_income = 98000;
                            }
                        } else if (groupr9roundamt2 >= 28000) {
                            if (groupr10roundamt2 < 8000) {
                                complete_income = 0;
                            } else if (groupr10roundamt2 >= 8000 && groupr10roundamt2 < 10000) {
                                complete_income = 14000;
                            } else if (groupr10roundamt2 >= 10000 && groupr10roundamt2 < 14000) {
                                complete_income = 70000;
                            } else if (groupr10roundamt2 >= 14000) {
                                complete_income = 98000;
                            }
                        } else {
                            if (groupr10roundamt2 < 14000) {
                                complete_income = 0;
                            } else if (groupr10roundamt2 >= 14000 && groupr10roundamt2 < 20000) {

                                complete_income = 14000;
                            } else if (groupr10roundamt2 >= 20000 && groupr10roundamt2 < 28000) {
                                complete_income = 70000;
                            } else if (groupr10roundamt2 >= 28000) {
                                complete_income = 98000;
                            }
                        }
                        investdata = new JSONObject();
                        try {
                            investdata.put("amount", groupr10roundamt2);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (playerRoundNo.equalsIgnoreCase("11")) {
                        Integer groupr7roundamt2 = 0;
                        Cursor cursor7 = db.getg1totalamount(ids.get(1), "7");
                        if (cursor7.moveToFirst()) {
                            groupr7roundamt2 = cursor7.getInt(0);
                        }
                        Cursor cursor8 = db.getg1totalamount(ids.get(1), "8");
                        if (cursor8.moveToFirst()) {
                            groupr8roundamt2 = cursor8.getInt(0);
                        }

                        Cursor cursor9 = db.getg1totalamount(ids.get(1), "9");
                        if (cursor9.moveToFirst()) {
                            groupr9roundamt2 = cursor9.getInt(0);
                        }
                        Cursor cursor10 = db.getg1totalamount(ids.get(1), "10");
                        if (cursor10.moveToFirst()) {
                            groupr10roundamt2 = cursor10.getInt(0);
                        }

                        Cursor cursor11 = db.getg1totalamount(ids.get(1), playerRoundNo);
                        if (cursor11.moveToFirst()) {
                            groupr11roundamt2 = cursor11.getInt(0);
                        }
                /* Logic for complete condition for Group 2 */
                        if ((groupr7roundamt2 >= 28000) && (groupr8roundamt2 >= 14000) && (groupr9roundamt2 >= 14000) && (groupr10roundamt2 >= 14000)) {
                            if (groupr11roundamt2 < 8000) {
                                complete_income = 0;
                            } else if (groupr11roundamt2 >= 8000 && groupr11roundamt2 < 10000) {
                                complete_income = 14000;
                            } else if (groupr11roundamt2 >= 10000 && groupr11roundamt2 < 14000) {
                                complete_income = 70000;
                            } else if (groupr11roundamt2 >= 14000) {
                                complete_income = 98000;
                            }
                        } else if ((groupr8roundamt2 >= 28000) && (groupr9roundamt2 >= 14000) && (groupr10roundamt2 >= 14000)) {
                            if (groupr11roundamt2 < 8000) {
                                complete_income = 0;
                            } else if (groupr11roundamt2 >= 8000 && groupr11roundamt2 < 10000) {
                                complete_income = 14000;
                            } else if (groupr11roundamt2 >= 10000 && groupr11roundamt2 < 14000) {
                                complete_income = 70000;
                            } else if (groupr11roundamt2 >= 14000) {
                                complete_income = 98000;
                            }
                        } else if ((groupr9roundamt2 >= 28000) && (groupr10roundamt2 >= 14000)) {
                            if (groupr11roundamt2 < 8000) {
                                complete_income = 0;
                            } else if (groupr11roundamt2 >= 8000 && groupr11roundamt2 < 10000) {
                                complete_income = 14000;
                            } else if (groupr11roundamt2 >= 10000 && groupr11roundamt2 < 14000) {
                                complete_income = 70000;
                            } else if (groupr11roundamt2 >= 14000) {
                                complete_income = 98000;
                            }
                        } else if (groupr10roundamt2 >= 28000) {
                            if (groupr11roundamt2 < 8000) {
                                complete_income = 0;
                            } else if (groupr11roundamt2 >= 8000 && groupr11roundamt2 < 10000) {
                                complete_income = 14000;
                            } else if (groupr11roundamt2 >= 10000 && groupr11roundamt2 < 14000) {
                                complete_income = 70000;
                            } else if (groupr11roundamt2 >= 14000) {
                                complete_income = 98000;
                            }
                        } else {
                            if (groupr11roundamt2 < 14000) {
                                complete_income = 0;
                            } else if (groupr11roundamt2 >= 14000 && groupr11roundamt2 < 20000) {

                                complete_income = 14000;
                            } else if (groupr11roundamt2 >= 20000 && groupr11roundamt2 < 28000) {
                                complete_income = 70000;
                            } else if (groupr11roundamt2 >= 28000) {
                                complete_income = 98000;
                            }
                        }
                        investdata = new JSONObject();
                        try {
                            investdata.put("amount", groupr11roundamt2);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }

        /*JSONarray of total group array*/

                JSONArray groupsArray = new JSONArray();
                // Group1 is always added. Group2 is added only when a second id exists, carrying
                // the investdata and complete_income its own round branch left behind. So in this
                // branch, unlike the others, groupdata holds a single entry for a one-group
                // community.
                groupsArray.put(group1);
                if (ids.size() > 1) {
                    JSONArray group2array = db.getrealg1totalamount(ids.get(1), playerRoundNo);
                    try {
                        group2.put("group_id", ids.get(1));
                        group2.put("group_name", "Group2");
                        group2.put("groupinvestment", investdata);
                        group2.put("complete_income", String.valueOf(complete_income));
                        group2.put("totalmembers", group2array);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    groupsArray.put(group2);
                }

                // The wrapper key matches what the parsing loop reads with
                // getJSONArray("groupdata").
                g1g2totaldata = new JSONObject();
                try {
                    g1g2totaldata.put("groupdata", groupsArray);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Any other variation: each group's raw total for the round is banded with the
            // standard table, with no per-player addition and no look at earlier rounds. A stored
            // 19999 gives 14000, and 20000 gives 70000.
            List<String> ids = new ArrayList<>();
            Cursor c = db.getCommunitygroupnameidData(offlineCommunityId, userId);
            if (c != null) {
                c.moveToFirst();
                for (int j = 0; j < c.getCount(); j++) {
                    String grpid = c.getString(c.getColumnIndex("group_id"));
                    String groupname = c.getString(c.getColumnIndex("group_name"));
                    ids.add(grpid);
                    c.moveToNext();
                }
                Log.e("community idsss-->", String.valueOf(ids.size()));
            }

            Integer g1total_amount = 0, g1income = 0;

            JSONObject group1 = new JSONObject();
            JSONObject group2 = new JSONObject();

            if (ids.size() > 0) {
                Cursor cursor = db.getg1totalamount(ids.get(0), playerRoundNo);
                if (cursor.moveToFirst()) {
                    g1total_amount = cursor.getInt(0);
                }

                if (g1total_amount < 14000) {
                    g1income = 0;
                } else if (g1total_amount >= 14000 && g1total_amount < 20000) {
                    g1income = 14000;
                } else if (g1total_amount >= 20000 && g1total_amount < 28000) {
                    g1income = 70000;
                } else if (g1total_amount >= 28000) {
                    g1income = 98000;
                }
            /*Array of JSONArray for players*/
                JSONArray g1totalmembers = db.getrealg1totalamount(ids.get(0), playerRoundNo);

                JSONObject investdata = new JSONObject();
                try {
                    investdata.put("amount", g1total_amount);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            /*JSONObject of group1*/
                try {
                    group1.put("group_id", ids.get(0));
                    group1.put("group_name", "Group1");
                    group1.put("groupinvestment", investdata);
                    group1.put("complete_income", String.valueOf(g1income));
                    group1.put("totalmembers", g1totalmembers);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Log.e("total amount--->", String.valueOf(g1total_amount));
            Log.e("Group1total dataaaa--->", group1.toString());

            // Group 2 has its own amount variable but shares g1income with group 1, whose income
            // was already written into group1 as a string.
            Integer g2total_amount = 0;
            if (ids.size() > 1) {
                Cursor cursor = db.getg1totalamount(ids.get(1), playerRoundNo);
                if (cursor.moveToFirst()) {
                    g2total_amount = cursor.getInt(0);
                }
                if (g2total_amount < 14000) {
                    g1income = 0;
                } else if (g2total_amount >= 14000 && g2total_amount < 20000) {
                    g1income = 14000;
                } else if (g2total_amount >= 20000 && g2total_amount < 28000) {
                    g1income = 70000;
                } else if (g2total_amount >= 28000) {
                    g1income = 98000;
                }
                JSONArray g2totalmembers = db.getrealg1totalamount(ids.get(1), playerRoundNo);

                JSONObject investdata = new JSONObject();
                try {
                    investdata.put("amount", g2total_amount);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    group2.put("group_id", ids.get(1));
                    group2.put("group_name", "Group2");
                    group2.put("groupinvestment", investdata);
                    group2.put("complete_income", String.valueOf(g1income));
                    group2.put("totalmembers", g2totalmembers);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Log.e("total amount--->", String.valueOf(g1total_amount));
            Log.e("Group1total dataaaa--->", group2.toString());
            // As in variation "1", both objects are always added, and the second may be empty.
            JSONArray groupsArray = new JSONArray();
            groupsArray.put(group1);
            groupsArray.put(group2);
            g1g2totaldata = new JSONObject();
            try {
                g1g2totaldata.put("groupdata", groupsArray);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        Log.e("total dataaaa--->", g1g2totaldata.toString());

        try {
            // The lists are cleared first because onCreateView runs again when this fragment comes
            // back from the back stack. Without the clear, the field lists would hold the earlier
            // entries followed by the new ones. One try wraps the whole loop, so a JSONException
            // in any entry stops parsing and leaves the lists partly filled.
            if (g1g2totaldata.length() > 0) {
                groupid_array.clear();
                crop_amt.clear();
                crop_irr.clear();
                fnamearray.clear();
                lnamearray.clear();
                idarray.clear();
                JSONArray g1g2array = g1g2totaldata.getJSONArray("groupdata");
                // Each group entry adds its id, its amount and income, and then one id and name
                // pair per member. An empty object, such as a missing second group, adds nothing.
                for (int l = 0; l < g1g2array.length(); l++) {
                    JSONObject g1g2object = g1g2array.getJSONObject(l);
                    if (g1g2object.has("group_id")) {
                        group_id = g1g2object.getString("group_id");
                        if (group_id.equals(null) && groupid_array.equals("null")) {
                            groupid_array.add("0");
                        } else {
                            groupid_array.add(group_id);
                        }
                    }
                    if (g1g2object.has("groupinvestment")) {
                        // getString turns the stored integer into text, so an amount of 14000 is
                        // kept as "14000". The income was already a string.
                        String amtdataobject = g1g2object.getJSONObject("groupinvestment").getString("amount");
                        crop_amt.add(amtdataobject);
                        String crop_irr_amt = g1g2object.getString("complete_income");
                        crop_irr.add(crop_irr_amt);
                    }
                    if (g1g2object.has("totalmembers")) {
                        // getString on an array value returns the array's JSON text, which is then
                        // parsed back into a JSONArray. Each member must carry player_id,
                        // first_name and last_name.
                        String playerinfoobject = g1g2object.getString("totalmembers");
                        JSONArray playerjson = new JSONArray(playerinfoobject);
                        for (int m = 0; m < playerjson.length(); m++) {
                            JSONObject playerobject = playerjson.getJSONObject(m);
                            Log.e("GA 2---------------L", String.valueOf(playerjson.length()));
                            GroupPlayers groupPlayers = new GroupPlayers();
                            groupPlayers.setPlayer_id(playerobject.getString("player_id"));
                            groupPlayers.setFirst_name(playerobject.getString("first_name"));
                            groupPlayers.setLast_name(playerobject.getString("last_name"));
                            Log.e("GA ---names----------", playerobject.getString("first_name"));
                            fnamearray.add(playerobject.getString("first_name"));
                            lnamearray.add(playerobject.getString("last_name"));
                            idarray.add(playerobject.getString("player_id"));
                        }
                    }
                }
            } else {
                Log.e("Game null Amount-------", "Game amout is nulll");
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        // Skip and OK run the same submit, so both buttons write earnings.
        cropSkipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                okorskipsubmit();
            }
        });

        cropOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                okorskipsubmit();
            }
        });
        // Only "English", in any letter case, selects "en". Every other value, including the empty
        // default, selects "hn".
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }

        return rootView;


    }

    /**
     * Writes this round's earnings and moves on. It builds one earning row per player, carrying
     * that group's income divided by seven, then deletes the community's existing rows for the
     * round and inserts the new ones one by one. A result fragment opens only when the count of
     * successful inserts equals 7 for one group or 14 for two.
     */
    private void okorskipsubmit() {

        // The device's Wi-Fi address is read once and formatted as dotted text by
        // Formatter.formatIpAddress. The same string goes into the ip_address column of every row.
        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ApIPAdress = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        // Disabling both buttons first stops a second tap from writing the same earnings again.
        // They are enabled again once the attempt ends.
        cropOkBtn.setEnabled(false);
        cropSkipBtn.setEnabled(false);
        // Reset so the count reflects only this attempt. A later tap after a failed attempt starts
        // again from 0, and its delete removes the rows the earlier attempt did insert.
        amountinsertcount = 0;
        // One clock value per submit. Every earning id below starts with it, so ids from the same
        // submit differ only in their final token.
        timeinlong = System.currentTimeMillis();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yy hh:mm");

        // Fourteen pairs are made on every submit, seven for group 1 rows and seven for group 2
        // rows, even when the community has only one group. Each pair passes the 26 capital
        // letters and the ten digits through NetworkUtil.shuffle.
        String newplayerresponseround1_id = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String newdigitresponseround1 = NetworkUtil.shuffle("0123456789");

        String newplayerresponseround2_id = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String newdigitresponseround2 = NetworkUtil.shuffle("0123456789");

        String newplayerresponseround3_id = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String newdigitresponseround3 = NetworkUtil.shuffle("0123456789");

        String newplayerresponseround4_id = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String newdigitresponseround4 = NetworkUtil.shuffle("0123456789");

        String newplayerresponseround5_id = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String newdigitresponseround5 = NetworkUtil.shuffle("0123456789");

        String newplayerresponseround6_id = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String newdigitresponseround6 = NetworkUtil.shuffle("0123456789");

        String newplayerresponseround7_id = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String newdigitresponseround7 = NetworkUtil.shuffle("0123456789");

        String newplayerresponseround8_id = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String newdigitresponseround8 = NetworkUtil.shuffle("0123456789");

        String newplayerresponseround9_id = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String newdigitresponseround9 = NetworkUtil.shuffle("0123456789");

        String newplayerresponseround10_id = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String newdigitresponseround10 = NetworkUtil.shuffle("0123456789");

        String newplayerresponseround11_id = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String newdigitresponseround11 = NetworkUtil.shuffle("0123456789");

        String newplayerresponseround12_id = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String newdigitresponseround12 = NetworkUtil.shuffle("0123456789");

        String newplayerresponseround13_id = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String newdigitresponseround13 = NetworkUtil.shuffle("0123456789");

        String newplayerresponseround14_id = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String newdigitresponseround14 = NetworkUtil.shuffle("0123456789");

        // Each token joins the first four characters of the letter result with the first two of
        // the digit result, six characters in all, and passes them through shuffle once more. The
        // substring calls need the results to be at least four and two characters long.
        String resp1round1 = newplayerresponseround1_id.substring(0, 4);
        String resp2round1 = newdigitresponseround1.substring(0, 2);
        String netmixletrdigitamt1 = resp1round1 + resp2round1;
        String newAgaDigitOrderround1 = NetworkUtil.shuffle(netmixletrdigitamt1);

        String resp1round2 = newplayerresponseround2_id.substring(0, 4);
        String resp2round2 = newdigitresponseround2.substring(0, 2);
        String netmixletrdigitamt2 = resp1round2 + resp2round2;
        String newAgaDigitOrderround2 = NetworkUtil.shuffle(netmixletrdigitamt2);

        String resp1round3 = newplayerresponseround3_id.substring(0, 4);
        String resp2round3 = newdigitresponseround3.substring(0, 2);
        String netmixletrdigitamt3 = resp1round3 + resp2round3;
        String newAgaDigitOrderround3 = NetworkUtil.shuffle(netmixletrdigitamt3);


        String resp1round4 = newplayerresponseround4_id.substring(0, 4);
        String resp2round4 = newdigitresponseround4.substring(0, 2);
        String netmixletrdigitamt4 = resp1round4 + resp2round4;
        String newAgaDigitOrderround4 = NetworkUtil.shuffle(netmixletrdigitamt4);


        String resp1round5 = newplayerresponseround5_id.substring(0, 4);
        String resp2round5 = newdigitresponseround5.substring(0, 2);
        String netmixletrdigitamt5 = resp1round5 + resp2round5;
        String newAgaDigitOrderround5 = NetworkUtil.shuffle(netmixletrdigitamt5);


        String resp1round6 = newplayerresponseround6_id.substring(0, 4);
        String resp2round6 = newdigitresponseround6.substring(0, 2);
        String netmixletrdigitamt6 = resp1round6 + resp2round6;
        String newAgaDigitOrderround6 = NetworkUtil.shuffle(netmixletrdigitamt6);


        String resp1round7 = newplayerresponseround7_id.substring(0, 4);
        String resp2round7 = newdigitresponseround7.substring(0, 2);
        String netmixletrdigitamt7 = resp1round7 + resp2round7;
        String newAgaDigitOrderround7 = NetworkUtil.shuffle(netmixletrdigitamt7);


        String resp1round8 = newplayerresponseround8_id.substring(0, 4);
        String resp2round8 = newdigitresponseround8.substring(0, 2);
        String netmixletrdigitamt8 = resp1round8 + resp2round8;
        String newAgaDigitOrderround8 = NetworkUtil.shuffle(netmixletrdigitamt8);


        String resp1round9 = newplayerresponseround9_id.substring(0, 4);
        String resp2round9 = newdigitresponseround9.substring(0, 2);
        String netmixletrdigitamt9 = resp1round9 + resp2round9;
        String newAgaDigitOrderround9 = NetworkUtil.shuffle(netmixletrdigitamt9);

        String resp1round10 = newplayerresponseround10_id.substring(0, 4);
        String resp2round10 = newdigitresponseround10.substring(0, 2);
        String netmixletrdigitamt10 = resp1round10 + resp2round10;
        String newAgaDigitOrderround10 = NetworkUtil.shuffle(netmixletrdigitamt10);

        String resp1round11 = newplayerresponseround11_id.substring(0, 4);
        String resp2round11 = newdigitresponseround11.substring(0, 2);
        String netmixletrdigitamt11 = resp1round11 + resp2round11;
        String newAgaDigitOrderround11 = NetworkUtil.shuffle(netmixletrdigitamt11);

        String resp1round12 = newplayerresponseround12_id.substring(0, 4);
        String resp2round12 = newdigitresponseround12.substring(0, 2);
        String netmixletrdigitamt12 = resp1round12 + resp2round12;
        String newAgaDigitOrderround12 = NetworkUtil.shuffle(netmixletrdigitamt12);

        String resp1round13 = newplayerresponseround13_id.substring(0, 4);
        String resp2round13 = newdigitresponseround13.substring(0, 2);
        String netmixletrdigitamt13 = resp1round13 + resp2round13;
        String newAgaDigitOrderround13 = NetworkUtil.shuffle(netmixletrdigitamt13);

        String resp1round14 = newplayerresponseround14_id.substring(0, 4);
        String resp2round14 = newdigitresponseround14.substring(0, 2);
        String netmixletrdigitamt14 = resp1round14 + resp2round14;
        String newAgaDigitOrderround14 = NetworkUtil.shuffle(netmixletrdigitamt14);


        // An id is the clock value, the user id and the token, joined by hyphens. With a clock
        // value of 1234 and user id "u7", it reads "1234-u7-" followed by the token. Ids 1 to 7 go
        // to group 1 rows and ids 8 to 14 to group 2 rows.
        String g1earnignid = timeinlong + "-" + userId + "-" + newAgaDigitOrderround1;
        String g2earnignid = timeinlong + "-" + userId + "-" + newAgaDigitOrderround2;
        String g3earnignid = timeinlong + "-" + userId + "-" + newAgaDigitOrderround3;
        String g4earnignid = timeinlong + "-" + userId + "-" + newAgaDigitOrderround4;
        String g5earnignid = timeinlong + "-" + userId + "-" + newAgaDigitOrderround5;
        String g6earnignid = timeinlong + "-" + userId + "-" + newAgaDigitOrderround6;
        String g7earnignid = timeinlong + "-" + userId + "-" + newAgaDigitOrderround7;

        String g8earnignid = timeinlong + "-" + userId + "-" + newAgaDigitOrderround8;
        String g9earnignid = timeinlong + "-" + userId + "-" + newAgaDigitOrderround9;
        String g10earnignid = timeinlong + "-" + userId + "-" + newAgaDigitOrderround10;
        String g11earnignid = timeinlong + "-" + userId + "-" + newAgaDigitOrderround11;
        String g12earnignid = timeinlong + "-" + userId + "-" + newAgaDigitOrderround12;
        String g13earnignid = timeinlong + "-" + userId + "-" + newAgaDigitOrderround13;
        String g14earnignid = timeinlong + "-" + userId + "-" + newAgaDigitOrderround14;

        // When no group produced an amount, nothing is deleted or inserted and the screen stays.
        // The buttons are enabled again at the end.
        if (crop_amt.size() > 0) {

            if (crop_irr.size() > 0) {
                // crop_irr holds the incomes as text. Integer division by 7 splits a group's
                // income over its seven rows, and every band divides evenly: 14000 gives 2000,
                // 70000 gives 10000 and 98000 gives 14000.
                g1player_saving = (Integer.parseInt(crop_irr.get(0))) / 7;
            }
            if (crop_irr.size() > 1) {
                g2player_saving = (Integer.parseInt(crop_irr.get(1))) / 7;
            }


            // Rows are added in position order, group 1 before group 2, and this order is also the
            // insert order.
            JSONArray playerjsonarray = new JSONArray();

            try {
                // Group 1 rows need one group id. They take player ids 0 to 6 and positions "1.1"
                // to "1.7", all with g1player_saving.
                if (groupid_array.size() > 0) {
                    JSONObject g1earninginfo = new JSONObject();
                    g1earninginfo.put("earning_id", g1earnignid);
                    g1earninginfo.put("community_id", offlineCommunityId);
                    g1earninginfo.put("facilitator_id", (userId));
                    g1earninginfo.put("roundnumber", (playerRoundNo));
                    g1earninginfo.put("group_id", (groupid_array.get(0)));
                    g1earninginfo.put("player_id", (idarray.get(0)));
                    g1earninginfo.put("player_position", ("1.1"));
                    g1earninginfo.put("player_earning", g1player_saving);

                    JSONObject g1earninginfo1 = new JSONObject();
                    g1earninginfo1.put("earning_id", g2earnignid);
                    g1earninginfo1.put("community_id", offlineCommunityId);
                    g1earninginfo1.put("facilitator_id", (userId));
                    g1earninginfo1.put("roundnumber", (playerRoundNo));
                    g1earninginfo1.put("group_id", (groupid_array.get(0)));
                    g1earninginfo1.put("player_id", (idarray.get(1)));
                    g1earninginfo1.put("player_position", ("1.2"));
                    g1earninginfo1.put("player_earning", g1player_saving);

                    JSONObject g1earninginfo2 = new JSONObject();
                    g1earninginfo2.put("earning_id", g3earnignid);
                    g1earninginfo2.put("community_id", offlineCommunityId);
                    g1earninginfo2.put("facilitator_id", (userId));
                    g1earninginfo2.put("roundnumber", (playerRoundNo));
                    g1earninginfo2.put("group_id", (groupid_array.get(0)));
                    g1earninginfo2.put("player_id", (idarray.get(2)));
                    g1earninginfo2.put("player_position", ("1.3"));
                    g1earninginfo2.put("player_earning", g1player_saving);


                    JSONObject g1earninginfo3 = new JSONObject();
                    g1earninginfo3.put("earning_id", g4earnignid);
                    g1earninginfo3.put("community_id", offlineCommunityId);
                    g1earninginfo3.put("facilitator_id", (userId));
                    g1earninginfo3.put("roundnumber", (playerRoundNo));
                    g1earninginfo3.put("group_id", (groupid_array.get(0)));
                    g1earninginfo3.put("player_id", (idarray.get(3)));
                    g1earninginfo3.put("player_position", ("1.4"));
                    g1earninginfo3.put("player_earning", g1player_saving);

                    JSONObject g1earninginfo4 = new JSONObject();
                    g1earninginfo4.put("earning_id", g5earnignid);
                    g1earninginfo4.put("community_id", offlineCommunityId);
                    g1earninginfo4.put("facilitator_id", (userId));
                    g1earninginfo4.put("roundnumber", (playerRoundNo));
                    g1earninginfo4.put("group_id", (groupid_array.get(0)));
                    g1earninginfo4.put("player_id", (idarray.get(4)));
                    g1earninginfo4.put("player_position", ("1.5"));
                    g1earninginfo4.put("player_earning", g1player_saving);

                    JSONObject g1earninginfo5 = new JSONObject();
                    g1earninginfo5.put("earning_id", g6earnignid);
                    g1earninginfo5.put("community_id", offlineCommunityId);
                    g1earninginfo5.put("facilitator_id", (userId));
                    g1earninginfo5.put("roundnumber", (playerRoundNo));
                    g1earninginfo5.put("group_id", (groupid_array.get(0)));
                    g1earninginfo5.put("player_id", (idarray.get(5)));
                    g1earninginfo5.put("player_position", ("1.6"));
                    g1earninginfo5.put("player_earning", g1player_saving);

                    JSONObject g1earninginfo6 = new JSONObject();
                    g1earninginfo6.put("earning_id", g7earnignid);
                    g1earninginfo6.put("community_id", offlineCommunityId);
                    g1earninginfo6.put("facilitator_id", (userId));
                    g1earninginfo6.put("roundnumber", (playerRoundNo));
                    g1earninginfo6.put("group_id", (groupid_array.get(0)));
                    g1earninginfo6.put("player_id", (idarray.get(6)));
                    g1earninginfo6.put("player_position", ("1.7"));
                    g1earninginfo6.put("player_earning", g1player_saving);

                    playerjsonarray.put(g1earninginfo);
                    playerjsonarray.put(g1earninginfo1);
                    playerjsonarray.put(g1earninginfo2);
                    playerjsonarray.put(g1earninginfo3);
                    playerjsonarray.put(g1earninginfo4);
                    playerjsonarray.put(g1earninginfo5);
                    playerjsonarray.put(g1earninginfo6);
                    // Group 2 rows take player ids 7 to 13 and positions "2.1" to "2.7", so group
                    // 1's seven members must come first in idarray. For two full groups this gives
                    // 14 rows.
                    if (groupid_array.size() > 1) {
                        JSONObject g2earninginfo = new JSONObject();
                        g2earninginfo.put("earning_id", g8earnignid);
                        g2earninginfo.put("community_id", offlineCommunityId);
                        g2earninginfo.put("facilitator_id", (userId));
                        g2earninginfo.put("roundnumber", (playerRoundNo));
                        g2earninginfo.put("group_id", (groupid_array.get(1)));
                        g2earninginfo.put("player_id", (idarray.get(7)));
                        g2earninginfo.put("player_position", ("2.1"));
                        g2earninginfo.put("player_earning", g2player_saving);

                        JSONObject g2earninginfo1 = new JSONObject();
                        g2earninginfo1.put("earning_id", g9earnignid);
                        g2earninginfo1.put("community_id", offlineCommunityId);
                        g2earninginfo1.put("facilitator_id", (userId));
                        g2earninginfo1.put("roundnumber", (playerRoundNo));
                        g2earninginfo1.put("group_id", (groupid_array.get(1)));
                        g2earninginfo1.put("player_id", (idarray.get(8)));
                        g2earninginfo1.put("player_position", ("2.2"));
                        g2earninginfo1.put("player_earning", g2player_saving);

                        JSONObject g2earninginfo2 = new JSONObject();
                        g2earninginfo2.put("earning_id", g10earnignid);
                        g2earninginfo2.put("community_id", offlineCommunityId);
                        g2earninginfo2.put("facilitator_id", (userId));
                        g2earninginfo2.put("roundnumber", (playerRoundNo));
                        g2earninginfo2.put("group_id", (groupid_array.get(1)));
                        g2earninginfo2.put("player_id", (idarray.get(9)));
                        g2earninginfo2.put("player_position", ("2.3"));
                        g2earninginfo2.put("player_earning", g2player_saving);

                        JSONObject g2earninginfo3 = new JSONObject();
                        g2earninginfo3.put("earning_id", g11earnignid);
                        g2earninginfo3.put("community_id", offlineCommunityId);
                        g2earninginfo3.put("facilitator_id", (userId));
                        g2earninginfo3.put("roundnumber", (playerRoundNo));
                        g2earninginfo3.put("group_id", (groupid_array.get(1)));
                        g2earninginfo3.put("player_id", (idarray.get(10)));
                        g2earninginfo3.put("player_position", ("2.4"));
                        g2earninginfo3.put("player_earning", g2player_saving);

                        JSONObject g2earninginfo4 = new JSONObject();
                        g2earninginfo4.put("earning_id", g12earnignid);
                        g2earninginfo4.put("community_id", offlineCommunityId);
                        g2earninginfo4.put("facilitator_id", (userId));
                        g2earninginfo4.put("roundnumber", (playerRoundNo));
                        g2earninginfo4.put("group_id", (groupid_array.get(1)));
                        g2earninginfo4.put("player_id", (idarray.get(11)));
                        g2earninginfo4.put("player_position", ("2.5"));
                        g2earninginfo4.put("player_earning", g2player_saving);

                        JSONObject g2earninginfo5 = new JSONObject();
                        g2earninginfo5.put("earning_id", g13earnignid);
                        g2earninginfo5.put("community_id", offlineCommunityId);
                        g2earninginfo5.put("facilitator_id", (userId));
                        g2earninginfo5.put("roundnumber", (playerRoundNo));
                        g2earninginfo5.put("group_id", (groupid_array.get(1)));
                        g2earninginfo5.put("player_id", (idarray.get(12)));
                        g2earninginfo5.put("player_position", ("2.6"));
                        g2earninginfo5.put("player_earning", g2player_saving);

                        JSONObject g2earninginfo6 = new JSONObject();
                        g2earninginfo6.put("earning_id", g14earnignid);
                        g2earninginfo6.put("community_id", offlineCommunityId);
                        g2earninginfo6.put("facilitator_id", (userId));
                        g2earninginfo6.put("roundnumber", (playerRoundNo));
                        g2earninginfo6.put("group_id", (groupid_array.get(1)));
                        g2earninginfo6.put("player_id", (idarray.get(13)));
                        g2earninginfo6.put("player_position", ("2.7"));
                        g2earninginfo6.put("player_earning", g2player_saving);
                        playerjsonarray.put(g2earninginfo);
                        playerjsonarray.put(g2earninginfo1);
                        playerjsonarray.put(g2earninginfo2);
                        playerjsonarray.put(g2earninginfo3);
                        playerjsonarray.put(g2earninginfo4);
                        playerjsonarray.put(g2earninginfo5);
                        playerjsonarray.put(g2earninginfo6);
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Each player's row is inserted separately, so a failed insert affects only that
            // player.
            // A submit again for this round, after Back, replaces the rows of the earlier one.
            db.getWritableDatabase().delete("dam_player_earnings", "community_id = ? and roundnumber = ?", new String[]{offlineCommunityId, String.valueOf(playerRoundNo)});
            // Each JSON row is copied column by column into ContentValues. getString turns the
            // integer earning into text, so 10000 becomes "10000".
            for (int i = 0; i < playerjsonarray.length(); i++) {
                ContentValues earningsvalues = new ContentValues();
                try {
                    JSONObject playerearningobj = playerjsonarray.getJSONObject(i);
                    String earning_id = playerearningobj.getString("earning_id");
                    String community_id = playerearningobj.getString("community_id");
                    String facilitator_id = playerearningobj.getString("facilitator_id");
                    String roundnumber = playerearningobj.getString("roundnumber");
                    String group_id = playerearningobj.getString("group_id");
                    String player_id = playerearningobj.getString("player_id");
                    String player_position = playerearningobj.getString("player_position");
                    String player_earning = playerearningobj.getString("player_earning");

                    earningsvalues.put("earning_id", earning_id);
                    earningsvalues.put("player_id", player_id);
                    earningsvalues.put("player_position", player_position);
                    earningsvalues.put("community_id", community_id);
                    earningsvalues.put("facilitator_id", facilitator_id);
                    // The JSON group_id is stored in the community_group_id column. ip_address,
                    // game_status and earning_status are not in the JSON and are added here, with
                    // both status columns set to "1" for every row.
                    earningsvalues.put("community_group_id", group_id);
                    earningsvalues.put("roundnumber", roundnumber);
                    earningsvalues.put("player_earning", player_earning);
                    earningsvalues.put("ip_address", ApIPAdress);
                    earningsvalues.put("game_status", "1");
                    earningsvalues.put("earning_status", "1");

                    //Inserting into game earnings
                    Boolean res = db.insertEarningsdata(earningsvalues);
                    // Only successful inserts are counted. A failed insert shows a toast and
                    // leaves the count below 7 or 14, so the screen does not move on.
                    if (res == true) {
                        amountinsertcount++;
                    } else {
                        Toast.makeText(getActivity(), "Amount is not inserted", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Navigation needs the exact insert count for the group count: 7 for "1" and 14 for
            // "2". If groupCount is "1" but rows were built for two groups, 14 successful inserts
            // give a count of 14, not 7, and the screen does not change.
            if (groupCount.equalsIgnoreCase("1")) {
                // Rounds above 2 and below 7 open DamViewResultDecisionFragment with variation
                // "0". Rounds 1 and 2 open DamViewResultFragment with "0". Round 7 and later open
                // DamNregaViewResultDecisionFragment and pass the current variation on. For
                // example, round 4 with all rows inserted opens the decision fragment.
                if (Integer.parseInt(playerRoundNo) > 2) {
                    if (amountinsertcount == 7) {
                        if (Integer.parseInt(playerRoundNo) > 0 && Integer.parseInt(playerRoundNo) < 7) {
                            String varvalue = "0";
                            if (Integer.parseInt(playerRoundNo) < 7) {
                                varvalue = "0";
                            } else {
                                varvalue = "6";
                            }

                            cropOkBtn.setEnabled(true);
                            cropSkipBtn.setEnabled(true);
                            Fragment fragment = new DamViewResultDecisionFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("damroundNumber", playerRoundNo);
                            bundle.putString("damvariationtype", varvalue);
                            fragment.setArguments(bundle);
                            // replace puts the result screen in damframe_container, and
                            // addToBackStack lets Back return here. The view is then created
                            // again, which reruns onCreateView and its clearing of the lists.
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.damframe_container, fragment);
                            ft.addToBackStack(null);
                            ft.commit();
                        } else if (Integer.parseInt(playerRoundNo) >= 7) {
                            cropOkBtn.setEnabled(true);
                            cropSkipBtn.setEnabled(true);
                            // variationType is passed on unchanged, so this screen receives "1",
                            // "3" or whatever came in. The screens for earlier rounds always
                            // receive "0".
                            Fragment fragment = new DamNregaViewResultDecisionFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("damroundNumber", playerRoundNo);
                            bundle.putString("damvariationtype", variationType);
                            fragment.setArguments(bundle);
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.damframe_container, fragment);
                            ft.addToBackStack(null);
                            ft.commit();
                        }
                    }
                } else {
                    if (amountinsertcount == 7) {
                        if (Integer.parseInt(playerRoundNo) > 0 && Integer.parseInt(playerRoundNo) < 7) {
                            String varvalue = "0";
                            if (Integer.parseInt(playerRoundNo) < 7) {
                                varvalue = "0";
                            } else {
                                varvalue = "6";
                            }

                            cropOkBtn.setEnabled(true);
                            cropSkipBtn.setEnabled(true);
                            // Rounds 1 and 2 go to DamViewResultFragment rather than the decision
                            // fragment used for rounds 3 to 6.
                            Fragment fragment = new DamViewResultFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("damroundNumber", playerRoundNo);
                            bundle.putString("damvariationtype", varvalue);
                            fragment.setArguments(bundle);
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.damframe_container, fragment);
                            ft.addToBackStack(null);
                            ft.commit();
                        } else if (Integer.parseInt(playerRoundNo) >= 7) {
                            cropOkBtn.setEnabled(true);
                            cropSkipBtn.setEnabled(true);
                            Fragment fragment = new DamNregaViewResultDecisionFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("damroundNumber", playerRoundNo);
                            bundle.putString("damvariationtype", variationType);
                            fragment.setArguments(bundle);
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.damframe_container, fragment);
                            ft.addToBackStack(null);
                            ft.commit();
                        }
                    }
                }
            } else if (groupCount.equalsIgnoreCase("2")) {
                // Same choice of result screen for two groups, with 14 inserts required.
                if (Integer.parseInt(playerRoundNo) > 2) {
                    if (amountinsertcount == 14) {
                        if (Integer.parseInt(playerRoundNo) > 0 && Integer.parseInt(playerRoundNo) < 7) {
                            String varvalue = "0";
                            if (Integer.parseInt(playerRoundNo) < 7) {
                                varvalue = "0";
                            } else {
                                varvalue = "6";
                            }

                            cropOkBtn.setEnabled(true);
                            cropSkipBtn.setEnabled(true);
                            Fragment fragment = new DamViewResultDecisionFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("damroundNumber", playerRoundNo);
                            bundle.putString("damvariationtype", varvalue);
                            fragment.setArguments(bundle);
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.damframe_container, fragment);
                            ft.addToBackStack(null);
                            ft.commit();
                        } else if (Integer.parseInt(playerRoundNo) >= 7) {
                            cropOkBtn.setEnabled(true);
                            cropSkipBtn.setEnabled(true);
                            Fragment fragment = new DamNregaViewResultDecisionFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("damroundNumber", playerRoundNo);
                            bundle.putString("damvariationtype", variationType);
                            fragment.setArguments(bundle);
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.damframe_container, fragment);
                            ft.addToBackStack(null);
                            ft.commit();
                        }
                    }
                } else {
                    if (amountinsertcount == 14) {
                        if (Integer.parseInt(playerRoundNo) > 0 && Integer.parseInt(playerRoundNo) < 7) {
                            String varvalue = "0";
                            if (Integer.parseInt(playerRoundNo) < 7) {
                                varvalue = "0";
                            } else {
                                varvalue = "6";
                            }

                            cropOkBtn.setEnabled(true);
                            cropSkipBtn.setEnabled(true);
                            Fragment fragment = new DamViewResultFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("damroundNumber", playerRoundNo);
                            bundle.putString("damvariationtype", varvalue);
                            fragment.setArguments(bundle);
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.damframe_container, fragment);
                            ft.addToBackStack(null);
                            ft.commit();
                        } else if (Integer.parseInt(playerRoundNo) >= 7) {
                            cropOkBtn.setEnabled(true);
                            cropSkipBtn.setEnabled(true);
                            Fragment fragment = new DamNregaViewResultDecisionFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("damroundNumber", playerRoundNo);
                            bundle.putString("damvariationtype", variationType);
                            fragment.setArguments(bundle);
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.damframe_container, fragment);
                            ft.addToBackStack(null);
                            ft.commit();
                        }
                    }
                }
            }
        }
        // The branches that navigate enable the buttons themselves. This pair covers every path
        // that stays on this screen, such as 13 successful inserts out of 14 or an empty crop_amt.
        cropOkBtn.setEnabled(true);
        cropSkipBtn.setEnabled(true);
    }
    /**
     * Inflates the lang menu, whose item1 and item2 are handled in onOptionsItemSelected.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // item1 saves "Hindi" and relabels with "hn"; item2 saves "English" and relabels with
        // "en". commit writes at once, so the next onCreateView reads the same choice. Relabelling
        // does not rerun the queries; the amounts already on screen are copied again. Other items
        // go to the superclass.
        switch (item.getItemId())
        {
            case R.id.item1:
                editor.putString("langselection", "Hindi");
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
}
