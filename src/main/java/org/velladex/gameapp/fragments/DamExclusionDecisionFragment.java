/*
 * Shows the players of one or two groups for a round and stores a Yes or No exclusion choice for
 * each in the local database. onCreateView parses the round's result JSON from the arguments into
 * three parallel lists of group ids, member names and member ids. It puts up to fourteen names on
 * fixed labels and hides the second group's block when the community has one group. On submit,
 * excludeSubmit reads the fourteen radio groups into fields, builds one JSON object per slot,
 * clears this community's rows for the round and inserts one row per object. When the inserted
 * count is seven per group it opens DamExclRevisedViewResultFragment with the same arguments,
 * while the language menu and updateViews relabel the screen in between.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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

/**
 * Slot order is the same across the layout, the lists and the rows. Slot k (1 to 14) pairs the
 * k-th name label, radio group excludepkrg, field expk and entry k-1 of id_array, with slots 1 to
 * 7 in the first group and 8 to 14 in the second.
 */
public class DamExclusionDecisionFragment extends Fragment {

    /**
     * Round label and the two group headers; updateViews replaces their text with strings from the
     * chosen locale.
     */
    private TextView viewRoundNumber,excludeg1det,excludeg2det;
    private TextView excludeg1p1name,excludeg1p2name,excludeg1p3name,excludeg1p4name,excludeg1p5name,excludeg1p6name,
            excludeg1p7name;
    private TextView excludeg2p1name,excludeg2p2name,excludeg2p3name,excludeg2p4name,excludeg2p5name,excludeg2p6name,
            excludeg2p7name;

    private Button excldesubbtn;
    /**
     * Blocks for the first and second group, shown or hidden from groupCount when the view is
     * built.
     */
    private LinearLayout excludeDecisionG1LL,excludeDecisionG2LL;
    /**
     * Fourteen Yes/No groups in slot order, 1 to 7 for the first group and 8 to 14 for the second.
     */
    private RadioGroup excludep1rg,excludep2rg,excludep3rg,excludep4rg,excludep5rg,excludep6rg,excludep7rg,
            excludep8rg,excludep9rg,excludep10rg,excludep11rg,excludep12rg,excludep13rg,excludep14rg;
    /**
     * Exclusion choices: 1 when the checked button's text is Yes in any letter case, otherwise 0.
     * They are fields, so a slot with nothing checked keeps the value from the previous submit, or
     * 0 on the first one.
     */
    private int exp1,exp2,exp3,exp4,exp5,exp6,exp7,exp8,exp9,exp10,exp11,exp12,exp13,exp14;
    /**
     * Counts the rows the database handler reported as inserted during the current submit; this
     * count decides whether the screen moves on.
     */
    private int exclude_choice_count;
    /**
     * resultjson and variationType come in as arguments and are passed on unchanged. pNradiotxt
     * holds the label of the button last read for slot N.
     */
    private String userId, variationType, playerRound, resultjson, offlineCommunityId, selectedLang,
            p1radiotxt, p2radiotxt, p3radiotxt, p4radiotxt, p5radiotxt, p6radiotxt, p7radiotxt, p8radiotxt, p9radiotxt,
            p10radiotxt, p11radiotxt, p12radiotxt, p13radiotxt, p14radiotxt;
    /**
     * Number of groups in the offline community, as text, read once per view. Only "1" and "2" are
     * acted on.
     */
    String groupCount;
    /**
     * Filled in the order members appear in groupdata, so indexes 0 to 6 belong to the first group
     * and 7 to 13 to the second. id_array runs parallel to it, index for index.
     */
    private ArrayList<String> name_array = new ArrayList<>();
    private ArrayList<String> id_array = new ArrayList<>();
    /**
     * One entry per groupdata element that has a group_id key. This list's size, not groupCount,
     * decides how many row objects excludeSubmit builds.
     */
    private ArrayList<String> groupid_array = new ArrayList<>();
    /**
     * Created per view and used for the group count, the delete, the inserts and the group query.
     */
    private DamMaintenanceDataBaseHandler db;
    /**
     * Millisecond time of the latest submit, used at the start of every exclusion id made in it.
     */
    private Long timeinlong;

    private SharedPreferences preferences;
    /**
     * Shared with onOptionsItemSelected, which stores the language picked from the menu.
     */
    private SharedPreferences.Editor editor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu below is not invoked and the language menu does
        // not appear.
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_dam_exclusion_decision, container, false);
        // Temporary title; updateViews at the end of this method replaces it with the localized
        // string.
        getActivity().setTitle("Exclusion Decision");

        // The user id, the offline community id and the language choice all come from the app's
        // default preferences.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();

        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("damofflinecommunityId", "");
        db = new DamMaintenanceDataBaseHandler(getActivity());
        // Defaults to empty, which the language check below treats as not English, so it takes the
        // hn branch.
        selectedLang = preferences.getString("langselection", "");

        // Queried on each view creation. The returned text drives block visibility here and the
        // row count that excludeSubmit requires before moving on.
        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);

        excldesubbtn = view.findViewById(R.id.damexcldecsubmit);
        excludeg1det = view.findViewById(R.id.damexcludeg1det);
        excludeg2det = view.findViewById(R.id.damexcludeg2det);

        excludeDecisionG1LL = view.findViewById(R.id.damexcldesG1LL);
        excludeDecisionG2LL = view.findViewById(R.id.damexcldesG2LL);

        excludeg1p1name = view.findViewById(R.id.damexclg1p1);
        excludeg1p2name = view.findViewById(R.id.damexclg1p2);
        excludeg1p3name = view.findViewById(R.id.damexclg1p3);
        excludeg1p4name = view.findViewById(R.id.damexclg1p4);
        excludeg1p5name = view.findViewById(R.id.damexclg1p5);
        excludeg1p6name = view.findViewById(R.id.damexclg1p6);
        excludeg1p7name = view.findViewById(R.id.damexclg1p7);


        excludeg2p1name = view.findViewById(R.id.damexclg2p1);
        excludeg2p2name = view.findViewById(R.id.damexclg2p2);
        excludeg2p3name = view.findViewById(R.id.damexclg2p3);
        excludeg2p4name = view.findViewById(R.id.damexclg2p4);
        excludeg2p5name = view.findViewById(R.id.damexclg2p5);
        excludeg2p6name = view.findViewById(R.id.damexclg2p6);
        excludeg2p7name = view.findViewById(R.id.damexclg2p7);


        excludep1rg = view.findViewById(R.id.damexclp1rg);
        excludep2rg = view.findViewById(R.id.damexclp2rg);
        excludep3rg = view.findViewById(R.id.damexclp3rg);
        excludep4rg = view.findViewById(R.id.damexclp4rg);
        excludep5rg = view.findViewById(R.id.damexclp5rg);
        excludep6rg = view.findViewById(R.id.damexclp6rg);
        excludep7rg = view.findViewById(R.id.damexclp7rg);
        excludep8rg = view.findViewById(R.id.damexclp8rg);
        excludep9rg = view.findViewById(R.id.damexclp9rg);
        excludep10rg = view.findViewById(R.id.damexclp10rg);
        excludep11rg = view.findViewById(R.id.damexclp11rg);
        excludep12rg = view.findViewById(R.id.damexclp12rg);
        excludep13rg = view.findViewById(R.id.damexclp13rg);
        excludep14rg = view.findViewById(R.id.damexclp14rg);

        viewRoundNumber = view.findViewById(R.id.damexcldecroundtxt);

        // The caller passes the round's result JSON and the variation type under these two keys.
        // excludeSubmit hands the same two values to the next screen under the same keys.
        Bundle args = getArguments();
        if (args != null) {
            resultjson = args.getString("damfinalresult");
            variationType = args.getString("damvariationtype");
            Log.e("final Resulttt-->", resultjson);
            // The arguments are kept, so a view rebuilt on a turned screen reads them again.
        }

        // Any value other than 1 or 2 leaves both blocks as the layout defines them.
        if (groupCount.equalsIgnoreCase("1")) {

            excludeDecisionG1LL.setVisibility(View.VISIBLE);
            excludeDecisionG2LL.setVisibility(View.GONE);

        } else if (groupCount.equalsIgnoreCase("2")) {

            excludeDecisionG1LL.setVisibility(View.VISIBLE);
            excludeDecisionG2LL.setVisibility(View.VISIBLE);

        }

        try {

            // A missing argument or the literal text null skips parsing. The lists then stay
            // empty, so excludeSubmit builds no rows and the count stays 0.
            if(resultjson!=null && !resultjson.equalsIgnoreCase("null") ) {
                JSONObject Resultjsonobj = new JSONObject(resultjson);
                // Expected shape: an object with roundnumber and a groupdata array whose elements
                // carry group_id and totalmembersdata.
                JSONArray Resultjsonarray = Resultjsonobj.getJSONArray("groupdata");
                // roundnumber is kept as text and reused for the label, for every row, and for the
                // delete filter on submit.
                playerRound = Resultjsonobj.getString("roundnumber");
                viewRoundNumber.setText("Round No: " + playerRound);
                Log.e("Round Numberr--->", playerRound);
                // onCreateView can run again on the same fragment object, for example after
                // returning from the next screen through the back stack. Clearing first keeps a
                // rebuild from appending a second copy and shifting every index.
                name_array.clear();
                id_array.clear();
                groupid_array.clear();
                for (int i = 0; i < Resultjsonarray.length(); i++) {
                    JSONObject e = Resultjsonarray.getJSONObject(i);
                    if (e.has("group_id")) {
                        String groupid = e.getString("group_id");
                        // getString turns a JSON null into the text null, so that text, like the
                        // word null itself, is stored as "0".
                        if (groupid == null || groupid.equals("null")) {
                            groupid_array.add("0");
                        } else {
                            groupid_array.add(groupid);
                        }

                    }


                    if (e.has("totalmembersdata")) {
                        // Reading the value as text and parsing it again accepts both a nested
                        // array and a string holding array JSON, since getString returns an
                        // array's JSON text.
                        String totalmembersdata = e.getString("totalmembersdata");
                        JSONArray totalmembersdata1 = new JSONArray(totalmembersdata);
                        for (int j = 0; j < totalmembersdata1.length(); j++) {
                            JSONObject e1 = totalmembersdata1.getJSONObject(j);
                            // Each name is first name, a space and last name. id_array gets the
                            // player_id at the same index, so label k and row k refer to the same
                            // member.
                            name_array.add(e1.getString("first_name") + " " + e1.getString("last_name"));
                            id_array.add(e1.getString("player_id"));
                        }

                    }

                }


                // Once any name exists, indexes 0 to 6 are read without a further check, so a
                // non-empty list is expected to hold at least seven members.
                if (name_array.size() > 0) {

                    excludeg1p1name.setText(name_array.get(0));
                    excludeg1p2name.setText(name_array.get(1));
                    excludeg1p3name.setText(name_array.get(2));
                    excludeg1p4name.setText(name_array.get(3));
                    excludeg1p5name.setText(name_array.get(4));
                    excludeg1p6name.setText(name_array.get(5));
                    excludeg1p7name.setText(name_array.get(6));

                    // Only a list longer than seven fills the second block, which reads up to
                    // index 13. With one group, those labels keep the layout's text.
                    if (name_array.size() > 7) {


                        excludeg2p1name.setText(name_array.get(7));
                        excludeg2p2name.setText(name_array.get(8));
                        excludeg2p3name.setText(name_array.get(9));
                        excludeg2p4name.setText(name_array.get(10));
                        excludeg2p5name.setText(name_array.get(11));
                        excludeg2p6name.setText(name_array.get(12));
                        excludeg2p7name.setText(name_array.get(13));
                    }

                    Log.e("Resulttttt----->", Resultjsonarray.toString());

                }

            }
        } catch (JSONException e) {
            // A parse failure is only logged. Lists filled up to that point stay as they are and
            // the screen is still shown.
            e.printStackTrace();
        }

        // The click runs excludeSubmit on the main thread, so its database writes and navigation
        // happen there.
        excldesubbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                excludeSubmit();
            }
        });

        // Runs after parsing so updateViews can append the parsed round number. It overwrites the
        // title and the Round No label set above.
        if (selectedLang.equalsIgnoreCase("English")) {

            updateViews("en");
        } else {
            updateViews("hn");
        }

        return view;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Adds the lang menu to the activity's options menu. Its item1 and item2 entries are
        // handled in onOptionsItemSelected.
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // commit writes the choice synchronously before the relabel, so the next onCreateView
            // reads the same language back and applies it again.
            case R.id.item1:

                editor.putString("langselection", "Hindi");
                editor.commit();
                updateViews("hn");
                return true;

            // Stores English, which onCreateView maps to the en code on the next rebuild.
            case R.id.item2:
                editor.putString("langselection", "English");
                editor.commit();

                updateViews("en");

                return true;
            // Other items go to the default handling, so the activity can act on them.
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Builds a context for the language code through LocaleHelper and reads strings from its
     * resources. Only the title, the submit button, the two group headers and the round label
     * change. Player names and radio button labels are not set here.
     */
    private void updateViews(String languageCode) {
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.exclusionDesHead));
        excldesubbtn.setText(resources.getString(R.string.subbtn));
        excludeg1det.setText(resources.getString(R.string.amtg1det));
        excludeg2det.setText(resources.getString(R.string.amtg2det));
        // The label becomes the localized prefix, a space and playerRound. For round 3 it ends in
        // " 3".
        viewRoundNumber.setText(resources.getString(R.string.amtroundcnt) + " " + playerRound);

    }

    /**
     * Reads all fourteen radio groups, builds up to fourteen row objects, rewrites this round's
     * rows for the community, and opens the next screen only when the expected number was
     * inserted.
     */
    private void excludeSubmit() {
        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // getIpAddress gives the Wi-Fi address as an int, and formatIpAddress turns it into dotted
        // text. The same address is stored in every row of this submit.
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        timeinlong = System.currentTimeMillis();
        final SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy hh:mm");

        // Every id of one submit shares this prefix: the current millisecond count, a dash, then
        // the user id.
        String excludeIdPrefix1 = timeinlong +"-"+ userId;
        // A letter string and a digit string are fed to NetworkUtil.shuffle, and each of the
        // fourteen ids draws its own pair of results.
        String rondomVal1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String rondomNo1 = "0123456789";
        String randomVal1 = NetworkUtil.shuffle(rondomVal1);
        String randomNo1 = NetworkUtil.shuffle(rondomNo1);
        String randomVal2 = NetworkUtil.shuffle(rondomVal1);
        String randomNo2 = NetworkUtil.shuffle(rondomNo1);
        String randomVal3 = NetworkUtil.shuffle(rondomVal1);
        String randomNo3 = NetworkUtil.shuffle(rondomNo1);
        String randomVal4 = NetworkUtil.shuffle(rondomVal1);
        String randomNo4 = NetworkUtil.shuffle(rondomNo1);
        String randomVal5 = NetworkUtil.shuffle(rondomVal1);
        String randomNo5 = NetworkUtil.shuffle(rondomNo1);
        String randomVal6 = NetworkUtil.shuffle(rondomVal1);
        String randomNo6 = NetworkUtil.shuffle(rondomNo1);
        String randomVal7 = NetworkUtil.shuffle(rondomVal1);
        String randomNo7 = NetworkUtil.shuffle(rondomNo1);
        String randomVal8 = NetworkUtil.shuffle(rondomVal1);
        String randomNo8 = NetworkUtil.shuffle(rondomNo1);
        String randomVal9 = NetworkUtil.shuffle(rondomVal1);
        String randomNo9 = NetworkUtil.shuffle(rondomNo1);
        String randomVal10 = NetworkUtil.shuffle(rondomVal1);
        String randomNo10 = NetworkUtil.shuffle(rondomNo1);
        String randomVal11 = NetworkUtil.shuffle(rondomVal1);
        String randomNo11 = NetworkUtil.shuffle(rondomNo1);
        String randomVal12 = NetworkUtil.shuffle(rondomVal1);
        String randomNo12 = NetworkUtil.shuffle(rondomNo1);
        String randomVal13 = NetworkUtil.shuffle(rondomVal1);
        String randomNo13 = NetworkUtil.shuffle(rondomNo1);
        String randomVal14 = NetworkUtil.shuffle(rondomVal1);
        String randomNo14 = NetworkUtil.shuffle(rondomNo1);
        // Each suffix joins the first four characters of a letter result with the first two of a
        // digit result, then passes that text through NetworkUtil.shuffle again.
        String finalVal1 = NetworkUtil.shuffle(randomVal1.substring(0, 4) + randomNo1.substring(0, 2));
        String finalVal2 = NetworkUtil.shuffle(randomVal2.substring(0, 4) + randomNo2.substring(0, 2));
        String finalVal3 = NetworkUtil.shuffle(randomVal3.substring(0, 4) + randomNo3.substring(0, 2));
        String finalVal4 = NetworkUtil.shuffle(randomVal4.substring(0, 4) + randomNo4.substring(0, 2));
        String finalVal5 = NetworkUtil.shuffle(randomVal5.substring(0, 4) + randomNo5.substring(0, 2));
        String finalVal6 = NetworkUtil.shuffle(randomVal6.substring(0, 4) + randomNo6.substring(0, 2));
        String finalVal7 = NetworkUtil.shuffle(randomVal7.substring(0, 4) + randomNo7.substring(0, 2));
        String finalVal8 = NetworkUtil.shuffle(randomVal8.substring(0, 4) + randomNo8.substring(0, 2));
        String finalVal9 = NetworkUtil.shuffle(randomVal9.substring(0, 4) + randomNo9.substring(0, 2));
        String finalVal10 = NetworkUtil.shuffle(randomVal10.substring(0, 4) + randomNo10.substring(0, 2));
        String finalVal11 = NetworkUtil.shuffle(randomVal11.substring(0, 4) + randomNo11.substring(0, 2));
        String finalVal12 = NetworkUtil.shuffle(randomVal12.substring(0, 4) + randomNo12.substring(0, 2));
        String finalVal13 = NetworkUtil.shuffle(randomVal13.substring(0, 4) + randomNo13.substring(0, 2));
        String finalVal14 = NetworkUtil.shuffle(randomVal14.substring(0, 4) + randomNo14.substring(0, 2));
        // Id k reads prefix, dash, suffix k. With user id 42, it is the millisecond count, then
        // -42-, then suffix k.
        String excludeId1 = excludeIdPrefix1 + "-" + finalVal1;
        String excludeId2 = excludeIdPrefix1 + "-" + finalVal2;
        String excludeId3 = excludeIdPrefix1 + "-" + finalVal3;
        String excludeId4 = excludeIdPrefix1 + "-" + finalVal4;
        String excludeId5 = excludeIdPrefix1 + "-" + finalVal5;
        String excludeId6 = excludeIdPrefix1 + "-" + finalVal6;
        String excludeId7 = excludeIdPrefix1 + "-" + finalVal7;
        String excludeId8 = excludeIdPrefix1 + "-" + finalVal8;
        String excludeId9 = excludeIdPrefix1 + "-" + finalVal9;
        String excludeId10 = excludeIdPrefix1 + "-" + finalVal10;
        String excludeId11 = excludeIdPrefix1 + "-" + finalVal11;
        String excludeId12 = excludeIdPrefix1 + "-" + finalVal12;
        String excludeId13 = excludeIdPrefix1 + "-" + finalVal13;
        String excludeId14 = excludeIdPrefix1 + "-" + finalVal14;

        // getCheckedRadioButtonId returns -1 when nothing is checked, so findViewById finds no
        // button and exp1 keeps its earlier value. The same pattern repeats for slots 2 to 14.
        int selectedId1 = excludep1rg.getCheckedRadioButtonId();
        RadioButton radiobuttonp1 = (RadioButton) excludep1rg.findViewById(selectedId1);
        if (radiobuttonp1 != null) {
            p1radiotxt = radiobuttonp1.getText().toString();
            // Only the label text decides the value, compared with Yes ignoring case. Every other
            // label gives 0.
            if (p1radiotxt.equalsIgnoreCase("Yes")) {
                exp1 = 1;
            } else {
                exp1 = 0;
            }

        }

        int selectedId2 = excludep2rg.getCheckedRadioButtonId();
        RadioButton radiobuttonp2 = (RadioButton) excludep2rg.findViewById(selectedId2);
        if (radiobuttonp2 != null) {
            p2radiotxt = radiobuttonp2.getText().toString();
            if (p2radiotxt.equalsIgnoreCase("Yes")) {
                exp2 = 1;
            } else {
                exp2 = 0;
            }

        }


        int selectedId3 = excludep3rg.getCheckedRadioButtonId();
        RadioButton radiobuttonp3 = (RadioButton) excludep3rg.findViewById(selectedId3);
        if (radiobuttonp3 != null) {
            p3radiotxt = radiobuttonp3.getText().toString();
            if (p3radiotxt.equalsIgnoreCase("Yes")) {
                exp3 = 1;
            } else {
                exp3 = 0;
            }

        }


        int selectedId4 = excludep4rg.getCheckedRadioButtonId();
        RadioButton radiobuttonp4 = (RadioButton) excludep4rg.findViewById(selectedId4);
        if (radiobuttonp4 != null) {
            p4radiotxt = radiobuttonp4.getText().toString();
            if (p4radiotxt.equalsIgnoreCase("Yes")) {
                exp4 = 1;
            } else {
                exp4 = 0;
            }

        }


        int selectedId5 = excludep5rg.getCheckedRadioButtonId();
        RadioButton radiobuttonp5 = (RadioButton) excludep5rg.findViewById(selectedId5);
        if (radiobuttonp5 != null) {
            p5radiotxt = radiobuttonp5.getText().toString();
            if (p5radiotxt.equalsIgnoreCase("Yes")) {
                exp5 = 1;
            } else {
                exp5 = 0;
            }

        }

        int selectedId6 = excludep6rg.getCheckedRadioButtonId();
        RadioButton radiobuttonp6 = (RadioButton) excludep6rg.findViewById(selectedId6);
        if (radiobuttonp6 != null) {
            p6radiotxt = radiobuttonp6.getText().toString();
            if (p6radiotxt.equalsIgnoreCase("Yes")) {
                exp6 = 1;
            } else {
                exp6 = 0;
            }

        }


        int selectedId7 = excludep7rg.getCheckedRadioButtonId();
        RadioButton radiobuttonp7 = (RadioButton) excludep7rg.findViewById(selectedId7);
        if (radiobuttonp7 != null) {
            p7radiotxt = radiobuttonp7.getText().toString();
            if (p7radiotxt.equalsIgnoreCase("Yes")) {
                exp7 = 1;
            } else {
                exp7 = 0;
            }

        }

        int selectedId8 = excludep8rg.getCheckedRadioButtonId();
        RadioButton radiobuttonp8 = (RadioButton) excludep8rg.findViewById(selectedId8);
        if (radiobuttonp8 != null) {
            p8radiotxt = radiobuttonp8.getText().toString();
            if (p8radiotxt.equalsIgnoreCase("Yes")) {
                exp8 = 1;
            } else {
                exp8 = 0;
            }

        }

        int selectedId9 = excludep9rg.getCheckedRadioButtonId();
        RadioButton radiobuttonp9 = (RadioButton) excludep9rg.findViewById(selectedId9);
        if (radiobuttonp9 != null) {
            p9radiotxt = radiobuttonp9.getText().toString();
            if (p9radiotxt.equalsIgnoreCase("Yes")) {
                exp9 = 1;
            } else {
                exp9 = 0;
            }

        }

        int selectedId10 = excludep10rg.getCheckedRadioButtonId();
        RadioButton radiobuttonp10 = (RadioButton) excludep10rg.findViewById(selectedId10);
        if (radiobuttonp10 != null) {
            p10radiotxt = radiobuttonp10.getText().toString();
            if (p10radiotxt.equalsIgnoreCase("Yes")) {
                exp10 = 1;
            } else {
                exp10 = 0;
            }

        }

        int selectedId11 = excludep11rg.getCheckedRadioButtonId();
        RadioButton radiobuttonp11 = (RadioButton) excludep11rg.findViewById(selectedId11);
        if (radiobuttonp11 != null) {
            p11radiotxt = radiobuttonp11.getText().toString();
            if (p11radiotxt.equalsIgnoreCase("Yes")) {
                exp11 = 1;
            } else {
                exp11 = 0;
            }

        }

        int selectedId12 = excludep12rg.getCheckedRadioButtonId();
        RadioButton radiobuttonp12 = (RadioButton) excludep12rg.findViewById(selectedId12);
        if (radiobuttonp12 != null) {
            p12radiotxt = radiobuttonp12.getText().toString();
            if (p12radiotxt.equalsIgnoreCase("Yes")) {
                exp12 = 1;
            } else {
                exp12 = 0;
            }

        }

        int selectedId13 = excludep13rg.getCheckedRadioButtonId();
        RadioButton radiobuttonp13 = (RadioButton) excludep13rg.findViewById(selectedId13);
        if (radiobuttonp13 != null) {
            p13radiotxt = radiobuttonp13.getText().toString();
            if (p13radiotxt.equalsIgnoreCase("Yes")) {
                exp13 = 1;
            } else {
                exp13 = 0;
            }

        }

        int selectedId14 = excludep14rg.getCheckedRadioButtonId();
        RadioButton radiobuttonp14 = (RadioButton) excludep14rg.findViewById(selectedId14);
        if (radiobuttonp14 != null) {
            p14radiotxt = radiobuttonp14.getText().toString();
            if (p14radiotxt.equalsIgnoreCase("Yes")) {
                exp14 = 1;
            } else {
                exp14 = 0;
            }

        }

        // The button is disabled while rows are written and enabled again once the attempt ends.
        excldesubbtn.setEnabled(false);
        // Reset on each submit so the count reflects only this attempt's inserts.
        exclude_choice_count = 0;
        JSONArray jsonArray = new JSONArray();

        try {
            // An empty group list means no row objects, so the count stays 0 and the screen does
            // not move on.
            if (groupid_array.size() > 0) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("exclusion_id", excludeId1);
                jsonObject.put("variation_id", variationType);
                jsonObject.put("player_id", id_array.get(0));
                // Positions read group.member. Position 1.1 takes id_array index 0 and group id
                // index 0, and the other six in this block share that group id.
                jsonObject.put("player_position", "1.1");
                jsonObject.put("community_id", offlineCommunityId);
                jsonObject.put("facilitator_id", userId);
                jsonObject.put("group_id", groupid_array.get(0));
                jsonObject.put("roundnumber", playerRound);
                jsonObject.put("exclusion_choice", exp1);

                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("exclusion_id", excludeId2);
                jsonObject2.put("variation_id", variationType);
                jsonObject2.put("player_id", id_array.get(1));
                jsonObject2.put("player_position", "1.2");
                jsonObject2.put("community_id", offlineCommunityId);
                jsonObject2.put("facilitator_id", userId);
                jsonObject2.put("group_id", groupid_array.get(0));
                jsonObject2.put("roundnumber", playerRound);
                jsonObject2.put("exclusion_choice", exp2);


                JSONObject jsonObject3 = new JSONObject();
                jsonObject3.put("exclusion_id", excludeId3);
                jsonObject3.put("variation_id", variationType);
                jsonObject3.put("player_id", id_array.get(2));
                jsonObject3.put("player_position", "1.3");
                jsonObject3.put("community_id", offlineCommunityId);
                jsonObject3.put("facilitator_id", userId);
                jsonObject3.put("group_id", groupid_array.get(0));
                jsonObject3.put("roundnumber", playerRound);
                jsonObject3.put("exclusion_choice", exp3);


                JSONObject jsonObject4 = new JSONObject();
                jsonObject4.put("exclusion_id", excludeId4);
                jsonObject4.put("variation_id", variationType);
                jsonObject4.put("player_id", id_array.get(3));
                jsonObject4.put("player_position", "1.4");
                jsonObject4.put("community_id", offlineCommunityId);
                jsonObject4.put("facilitator_id", userId);
                jsonObject4.put("group_id", groupid_array.get(0));
                jsonObject4.put("roundnumber", playerRound);
                jsonObject4.put("exclusion_choice", exp4);

                JSONObject jsonObject5 = new JSONObject();
                jsonObject5.put("exclusion_id", excludeId5);
                jsonObject5.put("variation_id", variationType);
                jsonObject5.put("player_id", id_array.get(4));
                jsonObject5.put("player_position", "1.5");
                jsonObject5.put("community_id", offlineCommunityId);
                jsonObject5.put("facilitator_id", userId);
                jsonObject5.put("group_id", groupid_array.get(0));
                jsonObject5.put("roundnumber", playerRound);
                jsonObject5.put("exclusion_choice", exp5);

                JSONObject jsonObject6 = new JSONObject();
                jsonObject6.put("exclusion_id", excludeId6);
                jsonObject6.put("variation_id", variationType);
                jsonObject6.put("player_id", id_array.get(5));
                jsonObject6.put("player_position", "1.6");
                jsonObject6.put("community_id", offlineCommunityId);
                jsonObject6.put("facilitator_id", userId);
                jsonObject6.put("group_id", groupid_array.get(0));
                jsonObject6.put("roundnumber", playerRound);
                jsonObject6.put("exclusion_choice", exp6);

                JSONObject jsonObject7 = new JSONObject();
                jsonObject7.put("exclusion_id", excludeId7);
                jsonObject7.put("variation_id", variationType);
                jsonObject7.put("player_id", id_array.get(6));
                jsonObject7.put("player_position", "1.7");
                jsonObject7.put("community_id", offlineCommunityId);
                jsonObject7.put("facilitator_id", userId);
                jsonObject7.put("group_id", groupid_array.get(0));
                jsonObject7.put("roundnumber", playerRound);
                jsonObject7.put("exclusion_choice", exp7);

                // Objects are added only after all seven of the block are built, in slot order, so
                // rows are inserted from 1.1 through 1.7 and then from 2.1 through 2.7.
                jsonArray.put(jsonObject);
                jsonArray.put(jsonObject2);
                jsonArray.put(jsonObject3);
                jsonArray.put(jsonObject4);
                jsonArray.put(jsonObject5);
                jsonArray.put(jsonObject6);
                jsonArray.put(jsonObject7);

                // A second group id adds seven rows with group_id from index 1. The id_array index
                // is (group - 1) × 7 + (member - 1), so position 2.3 reads index 9.
                if (groupid_array.size() > 1) {
                    JSONObject jsonObject8 = new JSONObject();
                    jsonObject8.put("exclusion_id", excludeId8);
                    jsonObject8.put("variation_id", variationType);
                    jsonObject8.put("player_id", id_array.get(7));
                    jsonObject8.put("player_position", "2.1");
                    jsonObject8.put("community_id", offlineCommunityId);
                    jsonObject8.put("facilitator_id", userId);
                    jsonObject8.put("group_id", groupid_array.get(1));
                    jsonObject8.put("roundnumber", playerRound);
                    jsonObject8.put("exclusion_choice", exp8);

                    JSONObject jsonObject9 = new JSONObject();
                    jsonObject9.put("exclusion_id", excludeId9);
                    jsonObject9.put("variation_id", variationType);
                    jsonObject9.put("player_id", id_array.get(8));
                    jsonObject9.put("player_position", "2.2");
                    jsonObject9.put("community_id", offlineCommunityId);
                    jsonObject9.put("facilitator_id", userId);
                    jsonObject9.put("group_id", groupid_array.get(1));
                    jsonObject9.put("roundnumber", playerRound);
                    jsonObject9.put("exclusion_choice", exp9);

                    JSONObject jsonObject10 = new JSONObject();
                    jsonObject10.put("exclusion_id", excludeId10);
                    jsonObject10.put("variation_id", variationType);
                    jsonObject10.put("player_id", id_array.get(9));
                    jsonObject10.put("player_position", "2.3");
                    jsonObject10.put("community_id", offlineCommunityId);
                    jsonObject10.put("facilitator_id", userId);
                    jsonObject10.put("group_id", groupid_array.get(1));
                    jsonObject10.put("roundnumber", playerRound);
                    jsonObject10.put("exclusion_choice", exp10);

                    JSONObject jsonObject11 = new JSONObject();
                    jsonObject11.put("exclusion_id", excludeId11);
                    jsonObject11.put("variation_id", variationType);
                    jsonObject11.put("player_id", id_array.get(10));
                    jsonObject11.put("player_position", "2.4");
                    jsonObject11.put("community_id", offlineCommunityId);
                    jsonObject11.put("facilitator_id", userId);
                    jsonObject11.put("group_id", groupid_array.get(1));
                    jsonObject11.put("roundnumber", playerRound);
                    jsonObject11.put("exclusion_choice", exp11);

                    JSONObject jsonObject12 = new JSONObject();
                    jsonObject12.put("exclusion_id", excludeId12);
                    jsonObject12.put("variation_id", variationType);
                    jsonObject12.put("player_id", id_array.get(11));
                    jsonObject12.put("player_position", "2.5");
                    jsonObject12.put("community_id", offlineCommunityId);
                    jsonObject12.put("facilitator_id", userId);
                    jsonObject12.put("group_id", groupid_array.get(1));
                    jsonObject12.put("roundnumber", playerRound);
                    jsonObject12.put("exclusion_choice", exp12);

                    JSONObject jsonObject13 = new JSONObject();
                    jsonObject13.put("exclusion_id", excludeId13);
                    jsonObject13.put("variation_id", variationType);
                    jsonObject13.put("player_id", id_array.get(12));
                    jsonObject13.put("player_position", "2.6");
                    jsonObject13.put("community_id", offlineCommunityId);
                    jsonObject13.put("facilitator_id", userId);
                    jsonObject13.put("group_id", groupid_array.get(1));
                    jsonObject13.put("roundnumber", playerRound);
                    jsonObject13.put("exclusion_choice", exp13);

                    JSONObject jsonObject14 = new JSONObject();
                    jsonObject14.put("exclusion_id", excludeId14);
                    jsonObject14.put("variation_id", variationType);
                    jsonObject14.put("player_id", id_array.get(13));
                    jsonObject14.put("player_position", "2.7");
                    jsonObject14.put("community_id", offlineCommunityId);
                    jsonObject14.put("facilitator_id", userId);
                    jsonObject14.put("group_id", groupid_array.get(1));
                    jsonObject14.put("roundnumber", playerRound);
                    jsonObject14.put("exclusion_choice", exp14);

                    jsonArray.put(jsonObject8);
                    jsonArray.put(jsonObject9);
                    jsonArray.put(jsonObject10);
                    jsonArray.put(jsonObject11);
                    jsonArray.put(jsonObject12);
                    jsonArray.put(jsonObject13);
                    jsonArray.put(jsonObject14);
                }

            }

        } catch (JSONException e1) {
            // A failure while building leaves in the array only the blocks that were completed
            // before it, and the inserts below run on those.
            e1.printStackTrace();
        }

        // Each built object is read back field by field, so every value reaches the database as a
        // string. exclusion_choice becomes "0" or "1" and the JSON key group_id is written to the
        // column community_group_id. A JSONException on one row skips only that row, and the loop
        // goes on with the next.
        // A submit again for this round, after Back, replaces the rows of the earlier one.
        db.getWritableDatabase().delete("dam_player_exclusion", "community_id = ? and roundnumber = ?", new String[]{offlineCommunityId, String.valueOf(playerRound)});
        for (int i = 0; i < jsonArray.length(); i++) {
            ContentValues values = new ContentValues();

            try {
                // getString throws when a key is absent, and JSONObject.put with a null value
                // stores no key. A null variationType or playerRound therefore makes every row
                // fail here, and nothing is inserted.
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                String excludeId = jsonObj.getString("exclusion_id");
                String variationId = jsonObj.getString("variation_id");
                String playerId = jsonObj.getString("player_id");
                String playerPosition = jsonObj.getString("player_position");
                String communityId = jsonObj.getString("community_id");
                String facilitatorId = jsonObj.getString("facilitator_id");
                String communityGroupId = jsonObj.getString("group_id");
                String roundnumber = jsonObj.getString("roundnumber");
                String exclusionChoice = jsonObj.getString("exclusion_choice");

                values.put("exclusion_id", excludeId);
                values.put("variation_id", variationId);
                values.put("player_id", playerId);
                values.put("player_position", playerPosition);
                values.put("community_id", communityId);
                values.put("facilitator_id", facilitatorId);
                values.put("community_group_id", communityGroupId);
                values.put("roundnumber", roundnumber);
                values.put("exclusion_choice", exclusionChoice);
                // ip and the status 1 are added here, not in the JSON objects, so every row of
                // this submit carries the same two values.
                values.put("ip_address", ip);
                values.put("exclusion_status", "1");

                // Only a true result counts. A false one shows a short toast, and the loop
                // continues with the next row.
                if (db.insertExcludedata(values)) {
                    exclude_choice_count++;
                } else
                    Toast.makeText(getActivity(), "Nrega is not inserted", Toast.LENGTH_SHORT).show();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Moving on needs exactly seven inserted rows for one group or fourteen for two. With
        // groupCount 1 and two group ids in the result, fourteen rows are inserted, the count is
        // 14 rather than 7, and the screen stays.
        if(groupCount.equalsIgnoreCase("1")){
            if(exclude_choice_count == 7) {

                List<String> communitygroupidlist = new ArrayList<>();
                // Reads this community's groups for the user. The list built from the cursor is
                // only logged.
                Cursor communitygroupid = db.getCommunitygroupnameidData(offlineCommunityId, userId);
                if (communitygroupid != null) {
                    // moveToFirst followed by getCount steps of moveToNext visits each row once.
                    // An empty cursor runs no step.
                    communitygroupid.moveToFirst();
                    for (int i = 0; i < communitygroupid.getCount(); i++) {
                        String groupId = communitygroupid.getString(communitygroupid.getColumnIndex("group_id"));
                        String groupname = communitygroupid.getString(communitygroupid.getColumnIndex("group_name"));
                        communitygroupidlist.add(groupId);
                        communitygroupid.moveToNext();
                    }
                    Log.e("community idsss-->", String.valueOf(communitygroupidlist.size()));
                }

                excldesubbtn.setEnabled(true);
                // The next screen gets the same result JSON and variation type under the same keys
                // this fragment read.
                Fragment revisedViewResultFragment = new DamExclRevisedViewResultFragment();
                Bundle args = new Bundle();
                args.putString("damfinalresult",resultjson);
                args.putString("damvariationtype",variationType);
                revisedViewResultFragment.setArguments(args);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Replacing inside damframe_container and adding to the back stack lets Back
                // return here, where onCreateView rebuilds the view from the kept arguments.
                fragmentTransaction.replace(R.id.damframe_container, revisedViewResultFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        }else if(groupCount.equalsIgnoreCase("2")) {
            // Same group query and navigation as the one-group branch, but fourteen inserted rows
            // are required.
            if(exclude_choice_count == 14) {

                List<String> communitygroupidlist = new ArrayList<>();
                Cursor communitygroupid = db.getCommunitygroupnameidData(offlineCommunityId, userId);
                if (communitygroupid != null) {
                    communitygroupid.moveToFirst();
                    for (int i = 0; i < communitygroupid.getCount(); i++) {
                        String groupId = communitygroupid.getString(communitygroupid.getColumnIndex("group_id"));
                        String groupname = communitygroupid.getString(communitygroupid.getColumnIndex("group_name"));
                        communitygroupidlist.add(groupId);
                        communitygroupid.moveToNext();
                    }
                    Log.e("community idsss-->", String.valueOf(communitygroupidlist.size()));
                }

                excldesubbtn.setEnabled(true);
                Fragment revisedViewResultFragment = new DamExclRevisedViewResultFragment();
                Bundle args = new Bundle();
                args.putString("damfinalresult",resultjson);
                args.putString("damvariationtype",variationType);
                revisedViewResultFragment.setArguments(args);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.damframe_container, revisedViewResultFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        }
        excldesubbtn.setEnabled(true);

    }
}
