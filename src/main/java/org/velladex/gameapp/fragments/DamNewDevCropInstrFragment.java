/*
 * Shows a facilitator the investment total and income line of one or two player groups for a
 * round, read from a JSON string in the fragment arguments, and lets a yes or no be picked for
 * each group with radio buttons. onCreateView parses that JSON into per-group lists and a flat
 * list of player ids. updateViews, which redraws every label in the chosen language, and
 * newdevsubmit both read those fields afterwards. Each radio change stores the checked button's
 * text and redraws the labels, so the income line follows the choice at once. Both OK and Skip run
 * newdevsubmit. It stores one development row per group and seven earning rows per group in the
 * local database, then replaces this screen with one chosen from the round number and variation
 * type once the stored earning count matches the group count.
 */
package org.velladex.gameapp.fragments;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.DamMaintenanceDataBaseHandler;
import org.velladex.gameapp.pojo.GroupPlayers;

/**
 * One screen of the round flow. Its state lives in instance fields, so the fields outlive a view
 * that is torn down and rebuilt when the user comes back from the back stack.
 */
public class DamNewDevCropInstrFragment extends Fragment {


    /**
     * Both buttons have the same listener body, so Skip and OK store the same rows and lead to the
     * same next screen.
     */
    private Button cropSkipBtn, cropOkBtn;
    /**
     * The g1 views show group one's figures and the g2 views show group two's. cropInvestTxt and
     * commCropTxt are two instruction texts, and only one of them is visible at a time, depending
     * on the round.
     */
    private TextView croptotalAmtg1, cropNoofIrrg1, cropInvestTxt, croptotalAmtg2, cropNoofIrrg2, commCropTxt;
    /**
     * Local database helper built in onCreateView. It gives the group count and takes the
     * development and earning rows written on submit.
     */
    private DamMaintenanceDataBaseHandler db;
    /**
     * gameamtjson, the round number and variationType come from the fragment arguments.
     * g1irryestxt and g2irryestxt hold the text of the radio button last checked in each group and
     * stay null until one is checked.
     */
    private String gameamtjson, g1irryestxt, g2irryestxt, variationType;
    private SharedPreferences preferences;
    /**
     * Editor taken from the default preferences. The language menu writes the "langselection" key
     * through it.
     */
    SharedPreferences.Editor editor;
    private String selectedLang;
    /**
     * crop_irr and crop_amt are filled together, one entry per group that has a "groupinvestment"
     * object, so index 0 is group one and index 1 is group two.
     */
    ArrayList<String> crop_irr = new ArrayList<>();
    ArrayList<String> crop_amt = new ArrayList<>();
    /**
     * Group ids in the order they appear in "groupdata". Its size decides how many development and
     * earning rows newdevsubmit builds, one group or two.
     */
    ArrayList<String> comm_group_id = new ArrayList<>();
    /**
     * userId and offlineCommunityId come from preferences. They go into every stored row and, for
     * userId, into every generated id.
     */
    private String userId, offlineCommunityId, playerRoundNo;
    /**
     * Containers for each group's yes or no choice. The second one is hidden when the community
     * has a single group.
     */
    private LinearLayout newDevSelG1LL, newDevSelG2LL;
    private TextView newdevg1txt, newdevg2txt;
    private Spinner newdevg1Spi, newdevg2spi;
    /**
     * Development choice of each group as stored in the development rows: 1 when the checked
     * button reads "Yes", otherwise 0.
     */
    private int g1choice, g2choice;
    private RadioButton g1rb, g2rb, newdevg1rb, newdevg2rb;
    private RadioGroup g1newdevrg, g2newdevrg;
    /**
     * Number of groups in the community, read from the database as a string. Only "1" and "2"
     * change the layout and allow navigation after submit.
     */
    String groupCount;
    /**
     * The saving fields start at 0 and keep their last value between submits on the same instance.
     * newdevcount counts successful development inserts and is never reset.
     */
    private int newdevcount, g1player_saving = 0, g2player_saving = 0;
    /**
     * Reset to 0 before each submit's earning inserts. It is compared with 7 or 14 to decide
     * whether to move on.
     */
    int amountinsertcount;
    private String g1devstr, g2devstr;
    /**
     * One timestamp per submit. Every id built in that submit starts with it, so the ids of one
     * submit share the same prefix.
     */
    private Long timeinlong;

    /**
     * Parallel lists filled from each group's "totalmembers" array in order, so the players of
     * group one come first and then those of group two. newdevsubmit reads idarray by position 0
     * to 13.
     */
    private ArrayList<String> fnamearray = new ArrayList<>();
    private ArrayList<String> lnamearray = new ArrayList<>();
    private ArrayList<String> idarray = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for the fragment to get onCreateOptionsMenu and onOptionsItemSelected calls,
        // which drive the language switch.
        setHasOptionsMenu(true);
    }

    /**
     * Redraws every text on the screen from resources in the given language. It runs after parsing
     * in onCreateView, after each radio change and after each menu pick. It needs the views bound
     * and playerRoundNo set, so it must not run before onCreateView has finished those steps.
     */
    private void updateViews(String lang) {
        // The context returned by LocaleHelper supplies the resources, so every string below comes
        // from that context rather than from the activity's own resources.
        Context context = LocaleHelper.setLocale(getActivity(), lang);
        Resources resources = context.getResources();
        // Round "1" shows the investment text, rounds 2 to 6 show the other instruction text, and
        // anything else, including 7 and above, falls to the last branch with its own title.
        // playerRoundNo must parse as an integer for the middle test.
        if (playerRoundNo.equalsIgnoreCase("1")) {
            getActivity().setTitle(resources.getString(R.string.cropchoicehead1));
            cropInvestTxt.setVisibility(View.VISIBLE);
            commCropTxt.setVisibility(View.GONE);
        } else if ((Integer.parseInt(playerRoundNo) > 1) && (Integer.parseInt(playerRoundNo) < 7)) {
            getActivity().setTitle(resources.getString(R.string.cropchoicehead2));
            commCropTxt.setVisibility(View.VISIBLE);
            cropInvestTxt.setVisibility(View.GONE);
        } else {
            getActivity().setTitle(resources.getString(R.string.newdevcropinstr));
            cropInvestTxt.setVisibility(View.VISIBLE);
            commCropTxt.setVisibility(View.GONE);
        }
        // Both instruction texts are always reset, even the hidden one, so switching rounds or
        // languages never leaves a stale string behind.
        cropInvestTxt.setText(resources.getString(R.string.newdevcropbullted_list));
        commCropTxt.setText(resources.getString(R.string.commcropinstr));
        cropSkipBtn.setText(resources.getString(R.string.skip));
        cropOkBtn.setText(resources.getString(R.string.ok));
        newdevg1txt.setText(resources.getString(R.string.newdevtxt));
        newdevg2txt.setText(resources.getString(R.string.newdevtxt));
        // Without parsed amounts none of the figure labels are touched, and the layout's own texts
        // stay in place.
        if (crop_amt.size() > 0) {
            try {
                // For example, with crop_amt ["15000","9000"] group one's label reads the
                // group-one investment string, a space, then 15000.
                croptotalAmtg1.setText(resources.getString(R.string.group1Invstment) + " " + crop_amt.get(0));
                // An income value of "1" is shown as 0, and any other value is shown as it came.
                // With crop_irr ["1","4200"], group one shows 0 and group two shows 4200.
                if (crop_irr.get(0).equalsIgnoreCase("1")) {
                    cropNoofIrrg1.setText(resources.getString(R.string.complete_incpme) + " 0");
                } else {
                    cropNoofIrrg1.setText(resources.getString(R.string.complete_incpme) + " " + crop_irr.get(0));
                }
                // Group two's labels are filled only when a second amount was parsed, so a
                // one-group community leaves them unchanged.
                if (crop_amt.size() > 1) {
                    croptotalAmtg2.setText(resources.getString(R.string.group2Invstment) + " " + crop_amt.get(1));
                    if (crop_irr.get(1).equalsIgnoreCase("1")) {
                        cropNoofIrrg2.setText(resources.getString(R.string.complete_incpme) + " 0");
                    } else {
                        cropNoofIrrg2.setText(resources.getString(R.string.complete_incpme) + " " + crop_irr.get(1));
                    }
                }

                // A radio choice overrides the income line set just above. The text written here
                // uses ": " as its separator, unlike the plain space above. While no button is
                // checked the field is null and the earlier text stays.
                if (g1irryestxt != null) {
                    // "Yes" shows a fixed income figure whatever was parsed. "No" falls back to
                    // the parsed value with the same rule that "1" shows as 0.
                    if (g1irryestxt.equalsIgnoreCase("Yes")) {
                        cropNoofIrrg1.setText(resources.getString(R.string.complete_incpme) + ": 98000");
                    } else if (g1irryestxt.equalsIgnoreCase("No")) {
                        if (crop_irr.get(0).equalsIgnoreCase("1")) {
                            cropNoofIrrg1.setText(resources.getString(R.string.complete_incpme) + ": 0");
                        } else {
                            cropNoofIrrg1.setText(resources.getString(R.string.complete_incpme) + ": " + crop_irr.get(0));
                        }
                    }
                }
                // Same override for group two. On "No" it also checks that a second income value
                // exists before reading index 1.
                if (g2irryestxt != null) {
                    if (g2irryestxt.equalsIgnoreCase("Yes")) {
                        cropNoofIrrg2.setText(resources.getString(R.string.complete_incpme) + ": 98000");
                    } else if (g2irryestxt.equalsIgnoreCase("No")) {
                        if (crop_irr.size() > 1) {
                            if (crop_irr.get(1).equalsIgnoreCase("1")) {
                                cropNoofIrrg2.setText(resources.getString(R.string.complete_incpme) + ": 0");
                            } else {
                                cropNoofIrrg2.setText(resources.getString(R.string.complete_incpme) + " : " + crop_irr.get(1));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Reached when the JSON gave no amounts, or has not been parsed yet.
            Log.e("Game null Amount-------", "amount is null");
        }
    }

    /**
     * Builds the view, loads the stored user, community and language, reads the arguments, parses
     * the round JSON, wires the radio groups and buttons, and ends by drawing all texts in the
     * stored language.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dam_new_dev_crop_instr, container, false);
        // Preferences and editor are set up here, before any listener or menu callback can use
        // them.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        // The helper gets the hosting activity as its context, so it needs the fragment to be
        // attached, which holds during onCreateView.
        db = new DamMaintenanceDataBaseHandler(this.getActivity());
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        // Missing keys give an empty string, not null. An empty community id therefore still
        // reaches the group-count query.
        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("damofflinecommunityId", "");
        selectedLang = preferences.getString("langselection", "");
        // The returned count is a string and is compared as text below and in newdevsubmit.
        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);
        // The three argument keys are the same ones this class writes when it opens the next
        // screen.
        Bundle args1 = getArguments();
        if (args1 != null) {
            gameamtjson = args1.getString("damgameJson");
            playerRoundNo = args1.getString("damroundNumber");
            variationType = args1.getString("damvariationtype");
            // The arguments are kept so the same values are read again when the view is recreated.
        } else {
            // Without arguments the three fields stay null, and only a short toast is shown.
            Toast.makeText(getActivity(), "Net is Low", Toast.LENGTH_SHORT).show();
        }
        cropInvestTxt = (TextView) view.findViewById(R.id.daminvestCropinstr);
        commCropTxt = (TextView) view.findViewById(R.id.damcommCropinstr);
        newdevg1Spi = (Spinner) view.findViewById(R.id.damg1newdevspi);
        newdevg2spi = (Spinner) view.findViewById(R.id.damg2newdevspi);
        g1newdevrg = (RadioGroup) view.findViewById(R.id.damg1newdevyesnorg);
        g2newdevrg = (RadioGroup) view.findViewById(R.id.damg2newdevyesnorg);
        newdevg1txt = (TextView) view.findViewById(R.id.damg1newdev);
        newdevg2txt = (TextView) view.findViewById(R.id.damg2newdev);
        newDevSelG1LL = (LinearLayout) view.findViewById(R.id.damnewDevSelG1LL);
        newDevSelG2LL = (LinearLayout) view.findViewById(R.id.damnewDevSelG2LL);
        // With one group only group one's choice panel is shown. Any other count leaves both
        // panels as the layout defines them.
        if (groupCount.equalsIgnoreCase("1")) {
            newDevSelG1LL.setVisibility(View.VISIBLE);
            newDevSelG2LL.setVisibility(View.GONE);
        } else if (groupCount.equalsIgnoreCase("2")) {
            newDevSelG1LL.setVisibility(View.VISIBLE);
            newDevSelG2LL.setVisibility(View.VISIBLE);
        }


        // The plain English titles set here are replaced by the localized ones when updateViews
        // runs at the end of this method, so these are seen only if that call fails.
        if (playerRoundNo.equalsIgnoreCase("1")) {
            getActivity().setTitle("Group Investment");
            cropInvestTxt.setVisibility(View.VISIBLE);
            commCropTxt.setVisibility(View.GONE);
        } else if ((Integer.parseInt(playerRoundNo) > 1) && (Integer.parseInt(playerRoundNo) < 7)) {
            getActivity().setTitle("Instructions for Facilitation");
            commCropTxt.setVisibility(View.VISIBLE);
            cropInvestTxt.setVisibility(View.GONE);
        } else {
            getActivity().setTitle("Dice Result and Group Investment");
            cropInvestTxt.setVisibility(View.VISIBLE);
            commCropTxt.setVisibility(View.GONE);
        }
        // The buttons and figure labels are bound here, before the parsing block and the final
        // updateViews call that writes to them.
        cropSkipBtn = (Button) view.findViewById(R.id.damcropskipbtn);
        cropOkBtn = (Button) view.findViewById(R.id.damcropokbtn);
        croptotalAmtg1 = (TextView) view.findViewById(R.id.damcropGameamtg1);
        cropNoofIrrg1 = (TextView) view.findViewById(R.id.damcropnoofIrrg1);
        croptotalAmtg2 = (TextView) view.findViewById(R.id.damcropGameamtg2);
        cropNoofIrrg2 = (TextView) view.findViewById(R.id.damcropnoofIrrg2);
        try {
            // The literal string "null" is treated the same as a missing argument, and in both
            // cases the lists stay as they are.
            if ((gameamtjson != null) && (!gameamtjson.equalsIgnoreCase("null"))) {
                // Clearing first keeps a rebuilt view from appending the same groups and players a
                // second time to lists that live on the fragment instance.
                comm_group_id.clear();
                crop_amt.clear();
                crop_irr.clear();
                fnamearray.clear();
                lnamearray.clear();
                idarray.clear();
                // The expected shape is an object with a "groupdata" array. Each element may carry
                // "group_id", "groupinvestment" with "amount", "complete_income" and
                // "totalmembers". A JSONException stops the parsing and leaves the lists as far as
                // they got.
                JSONObject jsonObject = new JSONObject(gameamtjson);
                JSONArray jsonArray = jsonObject.getJSONArray("groupdata");
                // Elements are read in array order, and that order fixes which group is treated as
                // group one and which as group two everywhere else.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    // Each key is optional. A group without "group_id" still adds its amount and
                    // players, so the lists can lose their index alignment.
                    if (jsonObject1.has("group_id")) {
                        String group_id = jsonObject1.getString("group_id");
                        comm_group_id.add(group_id);
                    }
                    // The amount is read from the nested object, while "complete_income" comes
                    // from the group element itself. A missing "complete_income" throws after the
                    // amount was added, leaving crop_amt one entry longer.
                    if (jsonObject1.has("groupinvestment")) {
                        JSONObject investobj = jsonObject1.getJSONObject("groupinvestment");
                        String amount = investobj.getString("amount");
                        crop_amt.add(amount);
                        String completeStr = jsonObject1.getString("complete_income");
                        crop_irr.add(completeStr);
                    }
                    // "totalmembers" is read with getString and parsed again, so org.json's string
                    // coercion lets it be either a nested array or a string that holds array text.
                    if (jsonObject1.has("totalmembers")) {
                        String totalmember = jsonObject1.getString("totalmembers");
                        // For each member, player_id, first_name and last_name are required. A
                        // missing one throws and ends parsing for all later groups.
                        JSONArray jsonArray1 = new JSONArray(totalmember);
                        for (int j = 0; j < jsonArray1.length(); j++) {
                            JSONObject jsonObject2 = jsonArray1.getJSONObject(j);
                            Log.e("GA 2---------------L", String.valueOf(jsonArray1.length()));
                            GroupPlayers groupPlayers = new GroupPlayers();
                            groupPlayers.setPlayer_id(jsonObject2.getString("player_id"));
                            groupPlayers.setFirst_name(jsonObject2.getString("first_name"));
                            groupPlayers.setLast_name(jsonObject2.getString("last_name"));
                            Log.e("GA ---names----------", jsonObject2.getString("first_name"));
                            // Names and ids are appended in the same order, so one index refers to
                            // the same player in all three lists.
                            fnamearray.add(jsonObject2.getString("first_name"));
                            lnamearray.add(jsonObject2.getString("last_name"));
                            idarray.add(jsonObject2.getString("player_id"));
                        }
                    }

                }
                // Logs the whole round JSON after a successful parse.
                Log.e("GameAmount-------", jsonObject.toString());
            } else {
                Log.e("Game null Amount-------", "Game amout is nulll");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Any change in group one's choice records the checked button's text and redraws all
        // labels, so the income line switches between the fixed figure and the parsed value right
        // away.
        g1newdevrg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // The yes and no buttons run the same steps, and only the stored text differs.
                if (checkedId == R.id.damg1newdevyesradio) {
                    g1rb = (RadioButton) radioGroup.findViewById(checkedId);
                    // The button's visible text is stored, and later tests compare it
                    // case-insensitively with "Yes" and "No".
                    g1irryestxt = g1rb.getText().toString();

                    // The language preference is read again on each change, so a switch made
                    // through the menu is respected. Any value other than "English", including
                    // empty, selects "hn".
                    selectedLang = preferences.getString("langselection", "");
                    if (selectedLang.equalsIgnoreCase("English")) {
                        updateViews("en");
                    } else {
                        updateViews("hn");
                    }
                } else if (checkedId == R.id.damg1newdevnoradio) {
                    // Choosing no stores the button's text the same way, so the income line
                    // returns to the parsed value.
                    g1rb = (RadioButton) radioGroup.findViewById(checkedId);
                    g1irryestxt = g1rb.getText().toString();
                    selectedLang = preferences.getString("langselection", "");
                    if (selectedLang.equalsIgnoreCase("English")) {
                        updateViews("en");
                    } else {
                        updateViews("hn");
                    }
                }
            }
        });
        // Group two's listener is the same as group one's but uses its own radio ids and writes
        // g2irryestxt.
        g2newdevrg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.damg2newdevyesradio) {
                    g2rb = (RadioButton) radioGroup.findViewById(checkedId);
                    g2irryestxt = g2rb.getText().toString();
                    selectedLang = preferences.getString("langselection", "");
                    if (selectedLang.equalsIgnoreCase("English")) {
                        updateViews("en");
                    } else {
                        updateViews("hn");
                    }
                } else if (checkedId == R.id.damgenewdevnoradio) {
                    // Group two's no button stores its text just as group one's does.
                    g2rb = (RadioButton) radioGroup.findViewById(checkedId);
                    g2irryestxt = g2rb.getText().toString();
                    selectedLang = preferences.getString("langselection", "");
                    if (selectedLang.equalsIgnoreCase("English")) {
                        updateViews("en");
                    } else {
                        updateViews("hn");
                    }
                }
            }
        });

        // Skip does not bypass anything: it runs the same submit as OK, storing the current
        // choices.
        cropSkipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newdevsubmit();
            }
        });


        // OK runs the same submit as Skip.
        cropOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newdevsubmit();
            }
        });
        // This call runs last, after parsing, so the first drawing already shows the parsed
        // figures and the localized title.
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }
        return view;
    }

    /**
     * Builds the ids and rows for one submit, writes development rows, then earning rows, and
     * navigates if the earning count is right. Each call makes fresh ids, while the round's old
     * earning rows are deleted before the new ones are inserted.
     */
    private void newdevsubmit() {
        // The application context is used for the Wi-Fi service, and the address of the current
        // connection is stored in every row.
        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        String clientip = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
        // Taken once, so the two development ids and all fourteen earning ids of this submit share
        // the same time prefix.
        timeinlong = System.currentTimeMillis();
        // Each development id takes the first four characters of a shuffled alphabet and the first
        // two of shuffled digits, shuffles them again and puts the time and user id in front.
        String alphaCapitalcrop = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numbercrop = NetworkUtil.shuffle("0123456789");
        String alphaCapitalcrop1 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numbercrop1 = NetworkUtil.shuffle("0123456789");
        // The two ids use separate shuffles, so the random parts of the two groups' ids are built
        // independently.
        String stralphNum1 = alphaCapitalcrop.substring(0, 4) + numbercrop.substring(0, 2);
        String stralphNum2 = alphaCapitalcrop1.substring(0, 4) + numbercrop1.substring(0, 2);
        String final_stralphNum1 = NetworkUtil.shuffle(stralphNum1);
        String final_stralphNum2 = NetworkUtil.shuffle(stralphNum2);
        // The final form is the time in milliseconds, "-", the user id, "-", then the shuffled
        // characters.
        final_stralphNum1 = (timeinlong) + "-" + userId + "-" + final_stralphNum1;
        final_stralphNum2 = (timeinlong) + "-" + userId + "-" + final_stralphNum2;

        //newDevSelG1 radiobuttonID
        int g1SelectedId = g1newdevrg.getCheckedRadioButtonId();
        // The checked button of group one is read from the radio group itself, not from
        // g1irryestxt.
        newdevg1rb = (RadioButton) g1newdevrg.findViewById(g1SelectedId);
        // This local string, not the field of the same name, is what the savings step further down
        // tests.
        String g1devstr = newdevg1rb.getText().toString();
        // Only "Yes", in any letter case, gives choice 1, and every other text gives 0.
        if (g1devstr.equalsIgnoreCase("Yes")) {
            g1choice = 1;
        } else {
            g1choice = 0;
        }
        //newDevSelG2 radiobuttonID
        int g2SelectedId = g2newdevrg.getCheckedRadioButtonId();
        // Group two's choice is read the same way, from its own radio group.
        newdevg2rb = (RadioButton) g2newdevrg.findViewById(g2SelectedId);
        String g2devstr = newdevg2rb.getText().toString();
        if (g2devstr.equalsIgnoreCase("Yes")) {
            g2choice = 1;
        } else {
            g2choice = 0;
        }

        // The rows are first built as JSON objects and then copied into ContentValues in the loop
        // below.
        JSONArray developmentarray = new JSONArray();
        try {
            // With no group ids no development row is built, and the loop below does nothing.
            if (comm_group_id.size() > 0) {
                JSONObject obj2 = new JSONObject();
                obj2.put("development_id", final_stralphNum1);
                // The variation id written here is always the literal "2", whatever variationType
                // holds.
                obj2.put("variation_id", "2");
                obj2.put("community_id", offlineCommunityId);
                obj2.put("facilitator_id", userId);
                obj2.put("group_id", comm_group_id.get(0));
                obj2.put("roundnumber", playerRoundNo);
                // The choice goes in as a number and is read back with getString below, so it is
                // stored as "1" or "0".
                obj2.put("development_choice", g1choice);
                developmentarray.put(obj2);
                // A second row is added only when a second group id was parsed.
                if (comm_group_id.size() > 1) {
                    JSONObject obj3 = new JSONObject();
                    obj3.put("development_id", final_stralphNum2);
                    obj3.put("variation_id", "2");
                    obj3.put("community_id", offlineCommunityId);
                    obj3.put("facilitator_id", userId);
                    obj3.put("group_id", comm_group_id.get(1));
                    obj3.put("roundnumber", playerRoundNo);
                    obj3.put("development_choice", g2choice);
                    developmentarray.put(obj3);
                }
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        Log.e("main playerr--->", developmentarray.toString());
        // One database insert per development row. A failed insert shows a toast and the loop
        // carries on with the next row.
        for (int i = 0; i < developmentarray.length(); i++) {
            ContentValues developmentCv = new ContentValues();
            try {
                JSONObject playerobj = developmentarray.getJSONObject(i);
                String devepid = playerobj.getString("development_id");
                String devvac = playerobj.getString("variation_id");
                String devcomid = playerobj.getString("community_id");
                String devfacid = playerobj.getString("facilitator_id");
                String devgrpid = playerobj.getString("group_id");
                String devroun = playerobj.getString("roundnumber");
                // Reading with getString turns every value into text, so all columns get string
                // values.
                String devchoc = playerobj.getString("development_choice");

                developmentCv.put("development_id", devepid);
                developmentCv.put("variation_id", devvac);
                developmentCv.put("community_id", devcomid);
                developmentCv.put("facilitator_id", devfacid);
                // The JSON key "group_id" is written to the column "community_group_id".
                developmentCv.put("community_group_id", devgrpid);
                developmentCv.put("roundnumber", devroun);
                developmentCv.put("development_choice", devchoc);
                // The address formatted at the start of submit goes into each development row.
                developmentCv.put("ip_address", clientip);
                // Every development row gets status "1".
                developmentCv.put("development_status", "1");

                // Success is judged only by the Boolean this helper returns.
                Boolean nregaInsertRes = db.insertnewdevdata(developmentCv);
                if (nregaInsertRes) {
                    newdevcount = newdevcount + 1;
                } else {
                    Toast.makeText(getActivity(), "Nrega is not inserted", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        //Developement table data insertion end

        //player random id
        String alphaCapitalplayerid = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numberplayerid = NetworkUtil.shuffle("0123456789");
        // The same id pattern is repeated fourteen times below, once for each earning row: seven
        // for group one and seven for group two.
        String stralphNum3 = alphaCapitalplayerid.substring(0, 4) + numberplayerid.substring(0, 2);
        String final_stralphNum3 = NetworkUtil.shuffle(stralphNum3);

        String alphaCapitalplayerid2 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numberplayerid2 = NetworkUtil.shuffle("0123456789");
        String stralphNum4 = alphaCapitalplayerid2.substring(0, 4) + numberplayerid2.substring(0, 2);
        String final_stralphNum4 = NetworkUtil.shuffle(stralphNum4);

        String alphaCapitalplayerid3 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numberplayerid3 = NetworkUtil.shuffle("0123456789");
        String stralphNum5 = alphaCapitalplayerid3.substring(0, 4) + numberplayerid3.substring(0, 2);
        String final_stralphNum5 = NetworkUtil.shuffle(stralphNum5);

        String alphaCapitalplayerid4 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numberplayerid4 = NetworkUtil.shuffle("0123456789");
        String stralphNum6 = alphaCapitalplayerid4.substring(0, 4) + numberplayerid4.substring(0, 2);
        String final_stralphNum6 = NetworkUtil.shuffle(stralphNum6);

        String alphaCapitalplayerid5 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numberplayerid5 = NetworkUtil.shuffle("0123456789");
        String stralphNum7 = alphaCapitalplayerid5.substring(0, 4) + numberplayerid5.substring(0, 2);
        String final_stralphNum7 = NetworkUtil.shuffle(stralphNum7);

        String alphaCapitalplayerid6 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numberplayerid6 = NetworkUtil.shuffle("0123456789");
        String stralphNum8 = alphaCapitalplayerid6.substring(0, 4) + numberplayerid6.substring(0, 2);
        String final_stralphNum8 = NetworkUtil.shuffle(stralphNum8);

        String alphaCapitalplayerid7 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numberplayerid7 = NetworkUtil.shuffle("0123456789");
        String stralphNum9 = alphaCapitalplayerid7.substring(0, 4) + numberplayerid7.substring(0, 2);
        String final_stralphNum9 = NetworkUtil.shuffle(stralphNum9);

        String alphaCapitalplayerid8 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numberplayerid8 = NetworkUtil.shuffle("0123456789");
        String stralphNum10 = alphaCapitalplayerid8.substring(0, 4) + numberplayerid8.substring(0, 2);
        String final_stralphNum10 = NetworkUtil.shuffle(stralphNum10);

        String alphaCapitalplayerid9 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numberplayerid9 = NetworkUtil.shuffle("0123456789");
        String stralphNum11 = alphaCapitalplayerid9.substring(0, 4) + numberplayerid9.substring(0, 2);
        String final_stralphNum11 = NetworkUtil.shuffle(stralphNum11);

        String alphaCapitalplayerid10 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numberplayerid10 = NetworkUtil.shuffle("0123456789");
        String stralphNum12 = alphaCapitalplayerid10.substring(0, 4) + numberplayerid10.substring(0, 2);
        String final_stralphNum12 = NetworkUtil.shuffle(stralphNum12);

        String alphaCapitalplayerid11 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numberplayerid11 = NetworkUtil.shuffle("0123456789");
        String stralphNum13 = alphaCapitalplayerid11.substring(0, 4) + numberplayerid11.substring(0, 2);
        String final_stralphNum13 = NetworkUtil.shuffle(stralphNum13);

        String alphaCapitalplayerid12 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numberplayerid12 = NetworkUtil.shuffle("0123456789");
        String stralphNum14 = alphaCapitalplayerid12.substring(0, 4) + numberplayerid12.substring(0, 2);
        String final_stralphNum14 = NetworkUtil.shuffle(stralphNum14);

        String alphaCapitalplayerid13 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numberplayerid13 = NetworkUtil.shuffle("0123456789");
        String stralphNum15 = alphaCapitalplayerid13.substring(0, 4) + numberplayerid13.substring(0, 2);
        String final_stralphNum15 = NetworkUtil.shuffle(stralphNum15);

        String alphaCapitalplayerid14 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String numberplayerid14 = NetworkUtil.shuffle("0123456789");
        String stralphNum16 = alphaCapitalplayerid14.substring(0, 4) + numberplayerid14.substring(0, 2);
        String final_stralphNum16 = NetworkUtil.shuffle(stralphNum16);
        //player random id end
        final_stralphNum3 = (timeinlong) + "-" + userId + "-" + final_stralphNum3;
        final_stralphNum4 = (timeinlong) + "-" + userId + "-" + final_stralphNum4;
        final_stralphNum5 = (timeinlong) + "-" + userId + "-" + final_stralphNum5;
        final_stralphNum6 = (timeinlong) + "-" + userId + "-" + final_stralphNum6;
        final_stralphNum7 = (timeinlong) + "-" + userId + "-" + final_stralphNum7;
        final_stralphNum8 = (timeinlong) + "-" + userId + "-" + final_stralphNum8;
        final_stralphNum9 = (timeinlong) + "-" + userId + "-" + final_stralphNum9;
        final_stralphNum10 = (timeinlong) + "-" + userId + "-" + final_stralphNum10;
        final_stralphNum11 = (timeinlong) + "-" + userId + "-" + final_stralphNum11;
        final_stralphNum12 = (timeinlong) + "-" + userId + "-" + final_stralphNum12;
        final_stralphNum13 = (timeinlong) + "-" + userId + "-" + final_stralphNum13;
        final_stralphNum14 = (timeinlong) + "-" + userId + "-" + final_stralphNum14;
        final_stralphNum15 = (timeinlong) + "-" + userId + "-" + final_stralphNum15;
        final_stralphNum16 = (timeinlong) + "-" + userId + "-" + final_stralphNum16;
        // When no amounts were parsed, submit stops after the development rows and the screen
        // stays open.
        if (crop_amt.size() > 0) {
            //new dev player savings g1
            if (g1devstr != null) {
                // A group-one "Yes" gives a saving of 14000. "No" picks the saving from the
                // group's amount.
                if (g1devstr.equalsIgnoreCase("Yes")) {
                    g1player_saving = 14000;
                } else if (g1devstr.equalsIgnoreCase("No")) {
                    // Bands on the amount: below 14000 gives 0, 14000 to 19999 gives 2000, 20000
                    // to 27999 gives 10000, and 28000 or more gives 14000. For example, an amount
                    // of 21500 falls in the third band and gives 10000.
                    if (Integer.parseInt(crop_amt.get(0)) < 14000) {
                        g1player_saving = 0;
                    } else if ((Integer.parseInt(crop_amt.get(0)) >= 14000) && (Integer.parseInt(crop_amt.get(0)) < 20000)) {
                        // The amount must parse as an integer. Text like "21500.0" would throw
                        // NumberFormatException here.
                        g1player_saving = 2000;
                    } else if ((Integer.parseInt(crop_amt.get(0)) >= 20000) && (Integer.parseInt(crop_amt.get(0)) < 28000)) {
                        g1player_saving = 10000;
                    } else if (Integer.parseInt(crop_amt.get(0)) >= 28000) {
                        g1player_saving = 14000;
                    }
                }
            }
            //new dev player savings g2
            if (g2devstr != null) {
                // Group two uses the same rule, but only when a second amount exists. Otherwise
                // g2player_saving keeps its last value.
                if (g2devstr.equalsIgnoreCase("Yes")) {
                    g2player_saving = 14000;
                } else if (g2devstr.equalsIgnoreCase("No")) {
                    // Without a second amount the "No" case leaves group two's saving as it was.
                    if (crop_amt.size() > 1) {
                        if (Integer.parseInt(crop_amt.get(1)) < 14000) {
                            g2player_saving = 0;
                        } else if ((Integer.parseInt(crop_amt.get(1)) >= 14000) && (Integer.parseInt(crop_amt.get(1)) < 20000)) {
                            g2player_saving = 2000;
                        } else if ((Integer.parseInt(crop_amt.get(1)) >= 20000) && (Integer.parseInt(crop_amt.get(1)) < 28000)) {
                            g2player_saving = 10000;
                        } else if (Integer.parseInt(crop_amt.get(1)) >= 28000) {
                            g2player_saving = 14000;
                        }
                    }
                }
            }
            //player earning start
            amountinsertcount = 0;
            // Builds one earning object per player seat, and every player in a group gets that
            // group's saving.
            JSONArray playerarray = new JSONArray();
            try {
                // The group-one block reads idarray positions 0 to 6, so it expects seven players
                // listed for the first group.
                if (comm_group_id.size() > 0) {
                    // Every earning object carries the same community, facilitator and round. Only
                    // the id, group, player and position differ.
                    JSONObject g1obj = new JSONObject();
                    g1obj.put("earning_id", final_stralphNum3);
                    g1obj.put("community_id", offlineCommunityId);
                    g1obj.put("facilitator_id", userId);
                    g1obj.put("roundnumber", playerRoundNo);
                    g1obj.put("group_id", comm_group_id.get(0));
                    g1obj.put("player_id", idarray.get(0));
                    // Positions run "1.1" to "1.7" for group one and "2.1" to "2.7" for group two.
                    // They pair with idarray indexes 0 to 6 and 7 to 13.
                    g1obj.put("player_position", "1.1");
                    // The saving goes in as a number and, like the development choice, is read
                    // back as a string.
                    g1obj.put("player_earning", g1player_saving);

                    JSONObject g1obj2 = new JSONObject();
                    g1obj2.put("earning_id", final_stralphNum4);
                    g1obj2.put("community_id", offlineCommunityId);
                    g1obj2.put("facilitator_id", userId);
                    g1obj2.put("roundnumber", playerRoundNo);
                    g1obj2.put("group_id", comm_group_id.get(0));
                    g1obj2.put("player_id", idarray.get(1));
                    g1obj2.put("player_position", "1.2");
                    g1obj2.put("player_earning", g1player_saving);

                    JSONObject g1obj3 = new JSONObject();
                    g1obj3.put("earning_id", final_stralphNum5);
                    g1obj3.put("community_id", offlineCommunityId);
                    g1obj3.put("facilitator_id", userId);
                    g1obj3.put("roundnumber", playerRoundNo);
                    g1obj3.put("group_id", comm_group_id.get(0));
                    g1obj3.put("player_id", idarray.get(2));
                    g1obj3.put("player_position", "1.3");
                    g1obj3.put("player_earning", g1player_saving);

                    JSONObject g1obj4 = new JSONObject();
                    g1obj4.put("earning_id", final_stralphNum6);
                    g1obj4.put("community_id", offlineCommunityId);
                    g1obj4.put("facilitator_id", userId);
                    g1obj4.put("roundnumber", playerRoundNo);
                    g1obj4.put("group_id", comm_group_id.get(0));
                    g1obj4.put("player_id", idarray.get(3));
                    g1obj4.put("player_position", "1.4");
                    g1obj4.put("player_earning", g1player_saving);

                    JSONObject g1obj5 = new JSONObject();
                    g1obj5.put("earning_id", final_stralphNum7);
                    g1obj5.put("community_id", offlineCommunityId);
                    g1obj5.put("facilitator_id", userId);
                    g1obj5.put("roundnumber", playerRoundNo);
                    g1obj5.put("group_id", comm_group_id.get(0));
                    g1obj5.put("player_id", idarray.get(4));
                    g1obj5.put("player_position", "1.5");
                    g1obj5.put("player_earning", g1player_saving);

                    JSONObject g1obj6 = new JSONObject();
                    g1obj6.put("earning_id", final_stralphNum8);
                    g1obj6.put("community_id", offlineCommunityId);
                    g1obj6.put("facilitator_id", userId);
                    g1obj6.put("roundnumber", playerRoundNo);
                    g1obj6.put("group_id", comm_group_id.get(0));
                    g1obj6.put("player_id", idarray.get(5));
                    g1obj6.put("player_position", "1.6");
                    g1obj6.put("player_earning", g1player_saving);

                    JSONObject g1obj7 = new JSONObject();
                    g1obj7.put("earning_id", final_stralphNum9);
                    g1obj7.put("community_id", offlineCommunityId);
                    g1obj7.put("facilitator_id", userId);
                    g1obj7.put("roundnumber", playerRoundNo);
                    g1obj7.put("group_id", comm_group_id.get(0));
                    g1obj7.put("player_id", idarray.get(6));
                    g1obj7.put("player_position", "1.7");
                    g1obj7.put("player_earning", g1player_saving);

                    // Group one's seven objects are added in seat order, so the insert loop writes
                    // them in that order.
                    playerarray.put(g1obj);
                    playerarray.put(g1obj2);
                    playerarray.put(g1obj3);
                    playerarray.put(g1obj4);
                    playerarray.put(g1obj5);
                    playerarray.put(g1obj6);
                    playerarray.put(g1obj7);

                    // The group-two block reads idarray positions 7 to 13, so it relies on the
                    // second group's seven players following the first group's seven in
                    // "totalmembers".
                    if (comm_group_id.size() > 1) {
                        JSONObject g2obj1 = new JSONObject();
                        g2obj1.put("earning_id", final_stralphNum10);
                        g2obj1.put("community_id", offlineCommunityId);
                        g2obj1.put("facilitator_id", userId);
                        g2obj1.put("roundnumber", playerRoundNo);
                        g2obj1.put("group_id", comm_group_id.get(1));
                        // The first player of group two is index 7, right after group one's seven
                        // ids at 0 to 6.
                        g2obj1.put("player_id", idarray.get(7));
                        g2obj1.put("player_position", "2.1");
                        g2obj1.put("player_earning", g2player_saving);

                        JSONObject g2obj2 = new JSONObject();
                        g2obj2.put("earning_id", final_stralphNum11);
                        g2obj2.put("community_id", offlineCommunityId);
                        g2obj2.put("facilitator_id", userId);
                        g2obj2.put("roundnumber", playerRoundNo);
                        g2obj2.put("group_id", comm_group_id.get(1));
                        g2obj2.put("player_id", idarray.get(8));
                        g2obj2.put("player_position", "2.2");
                        g2obj2.put("player_earning", g2player_saving);

                        JSONObject g2obj3 = new JSONObject();
                        g2obj3.put("earning_id", final_stralphNum12);
                        g2obj3.put("community_id", offlineCommunityId);
                        g2obj3.put("facilitator_id", userId);
                        g2obj3.put("roundnumber", playerRoundNo);
                        g2obj3.put("group_id", comm_group_id.get(1));
                        g2obj3.put("player_id", idarray.get(9));
                        g2obj3.put("player_position", "2.3");
                        g2obj3.put("player_earning", g2player_saving);

                        JSONObject g2obj4 = new JSONObject();
                        g2obj4.put("earning_id", final_stralphNum13);
                        g2obj4.put("community_id", offlineCommunityId);
                        g2obj4.put("facilitator_id", userId);
                        g2obj4.put("roundnumber", playerRoundNo);
                        g2obj4.put("group_id", comm_group_id.get(1));
                        g2obj4.put("player_id", idarray.get(10));
                        g2obj4.put("player_position", "2.4");
                        g2obj4.put("player_earning", g2player_saving);

                        JSONObject g2obj5 = new JSONObject();
                        g2obj5.put("earning_id", final_stralphNum14);
                        g2obj5.put("community_id", offlineCommunityId);
                        g2obj5.put("facilitator_id", userId);
                        g2obj5.put("roundnumber", playerRoundNo);
                        g2obj5.put("group_id", comm_group_id.get(1));
                        g2obj5.put("player_id", idarray.get(11));
                        g2obj5.put("player_position", "2.5");
                        g2obj5.put("player_earning", g2player_saving);

                        JSONObject g2obj6 = new JSONObject();
                        g2obj6.put("earning_id", final_stralphNum15);
                        g2obj6.put("community_id", offlineCommunityId);
                        g2obj6.put("facilitator_id", userId);
                        g2obj6.put("roundnumber", playerRoundNo);
                        g2obj6.put("group_id", comm_group_id.get(1));
                        g2obj6.put("player_id", idarray.get(12));
                        g2obj6.put("player_position", "2.6");
                        g2obj6.put("player_earning", g2player_saving);

                        JSONObject g2obj7 = new JSONObject();
                        g2obj7.put("earning_id", final_stralphNum16);
                        g2obj7.put("community_id", offlineCommunityId);
                        g2obj7.put("facilitator_id", userId);
                        g2obj7.put("roundnumber", playerRoundNo);
                        g2obj7.put("group_id", comm_group_id.get(1));
                        g2obj7.put("player_id", idarray.get(13));
                        g2obj7.put("player_position", "2.7");
                        g2obj7.put("player_earning", g2player_saving);

                        // Group two's seven objects follow group one's, which gives fourteen
                        // earning rows for a two-group community.
                        playerarray.put(g2obj1);
                        playerarray.put(g2obj2);
                        playerarray.put(g2obj3);
                        playerarray.put(g2obj4);
                        playerarray.put(g2obj5);
                        playerarray.put(g2obj6);
                        playerarray.put(g2obj7);
                    }
                }
            } catch (JSONException e2) {
                // If a JSONException happens while building, the objects not yet added are lost.
                // The loop below then inserts fewer rows and the count check fails.
                e2.printStackTrace();
            }

            // Each earning object is copied into ContentValues, which add the IP address and fixed
            // status values of "1".
            // A submit again for this round, after Back, replaces the rows of the earlier one.
            db.getWritableDatabase().delete("dam_player_earnings", "community_id = ? and roundnumber = ?", new String[]{offlineCommunityId, String.valueOf(playerRoundNo)});
            // One insert per earning object. Each success raises amountinsertcount by one, and
            // each failure shows a toast.
            for (int i = 0; i < playerarray.length(); i++) {
                ContentValues earningCv = new ContentValues();
                try {
                    JSONObject playerobj1 = playerarray.getJSONObject(i);
                    // getString turns the numeric saving into text, so "player_earning" is stored
                    // as a string such as "10000".
                    String earningid = playerobj1.getString("earning_id");
                    String commuid = playerobj1.getString("community_id");
                    String facid = playerobj1.getString("facilitator_id");
                    String facround = playerobj1.getString("roundnumber");
                    String groupidd = playerobj1.getString("group_id");
                    String playerid = playerobj1.getString("player_id");
                    String playerpos = playerobj1.getString("player_position");
                    String playerearnin = playerobj1.getString("player_earning");

                    earningCv.put("earning_id", earningid);
                    earningCv.put("player_id", playerid);
                    earningCv.put("player_position", playerpos);
                    earningCv.put("community_id", commuid);
                    earningCv.put("facilitator_id", facid);
                    earningCv.put("community_group_id", groupidd);
                    earningCv.put("roundnumber", facround);
                    earningCv.put("player_earning", playerearnin);
                    // The address from the start of submit is stored with each earning too.
                    earningCv.put("ip_address", clientip);
                    earningCv.put("game_status", "1");
                    earningCv.put("earning_status", "1");

                    // Success here is judged only by the Boolean this helper returns.
                    Boolean uplodeData = db.insertEarningsdata(earningCv);
                    if (uplodeData) {
                        amountinsertcount = amountinsertcount + 1;
                    } else {
                        Toast.makeText(getActivity(), "Amount is not inserted", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The group-count string decides how many stored rows are required. If it is neither
            // "1" nor "2", no navigation happens.
            if (groupCount.equalsIgnoreCase("1")) {
                // amountinsertcount is reset before each submit's earning inserts, so it counts the
                // successful inserts of this submit. Navigation happens only
                // when the total is exactly 7 for one group, or exactly 14 for two groups.
                if (amountinsertcount == 7) {
                    // Rounds 1 to 6 go to the result screen, and round 7 and later go to a screen
                    // chosen by variationType. A round of 0 or below does not navigate.
                    if ((Integer.parseInt(playerRoundNo) > 0) && (Integer.parseInt(playerRoundNo) < 7)) {
                        // For rounds 1 to 6 the result screen gets "0" as its variation type, not
                        // the variationType this screen received.
                        String variToST = null;
                        if (Integer.parseInt(playerRoundNo) < 7) {
                            variToST = "0";
                        } else {
                            variToST = "6";
                        }
                        cropOkBtn.setEnabled(true);
                        cropSkipBtn.setEnabled(true);
                        // replace swaps this fragment out of the container and addToBackStack
                        // keeps it, so Back brings this screen back with its fields intact.
                        Fragment fragment = new DamViewResultFragment();
                        Bundle args = new Bundle();
                        // The round number is passed on unchanged, under the same key this screen
                        // reads.
                        args.putString("damroundNumber", playerRoundNo);
                        args.putString("damvariationtype", variToST);
                        fragment.setArguments(args);
                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.damframe_container, fragment);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    } else if ((Integer.parseInt(playerRoundNo) >= 7)) {
                        // Variation "4" leads to the crop exclusion screen. Any other variation
                        // leads to the decision screen. variationType must be non-null for this
                        // test.
                        if (variationType.equalsIgnoreCase("4")) {
                            cropOkBtn.setEnabled(true);
                            cropSkipBtn.setEnabled(true);
                            // The exclusion screen gets the round and the variation type exactly
                            // as this screen got them.
                            Fragment fragment = new ExcludeCropSelectFragment();
                            Bundle args = new Bundle();
                            args.putString("damroundNumber", playerRoundNo);
                            args.putString("damvariationtype", variationType);
                            fragment.setArguments(args);
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.damframe_container, fragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        } else {
                            cropOkBtn.setEnabled(true);
                            cropSkipBtn.setEnabled(true);
                            // For every variation other than "4", this screen receives the round
                            // and the same variation type.
                            Fragment fragment = new DamNregaViewResultDecisionFragment();
                            Bundle args = new Bundle();
                            args.putString("damroundNumber", playerRoundNo);
                            args.putString("damvariationtype", variationType);
                            fragment.setArguments(args);
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.damframe_container, fragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        }
                    }
                }
            } else if (groupCount.equalsIgnoreCase("2")) {
                // Two groups need all fourteen earning rows stored before the screen moves on. The
                // branches below match the one-group case.
                if (amountinsertcount == 14) {
                    // Same round split as for one group: rounds 1 to 6 go to the result screen
                    // with variation "0".
                    if ((Integer.parseInt(playerRoundNo) > 0) && (Integer.parseInt(playerRoundNo) < 7)) {
                        String variToST = null;
                        if (Integer.parseInt(playerRoundNo) < 7) {
                            variToST = "0";
                        } else {
                            variToST = "6";
                        }
                        cropOkBtn.setEnabled(true);
                        cropSkipBtn.setEnabled(true);
                        Fragment fragment = new DamViewResultFragment();
                        Bundle args = new Bundle();
                        args.putString("damroundNumber", playerRoundNo);
                        args.putString("damvariationtype", variToST);
                        fragment.setArguments(args);
                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.damframe_container, fragment);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    } else if ((Integer.parseInt(playerRoundNo) >= 7)) {
                        // From round 7 on, variation "4" again leads to the exclusion screen and
                        // any other value to the decision screen.
                        if (variationType.equalsIgnoreCase("4")) {
                            cropOkBtn.setEnabled(true);
                            cropSkipBtn.setEnabled(true);
                            Fragment fragment = new ExcludeCropSelectFragment();
                            Bundle args = new Bundle();
                            args.putString("damroundNumber", playerRoundNo);
                            args.putString("damvariationtype", variationType);
                            fragment.setArguments(args);
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.damframe_container, fragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        } else {
                            cropOkBtn.setEnabled(true);
                            cropSkipBtn.setEnabled(true);
                            Fragment fragment = new DamNregaViewResultDecisionFragment();
                            Bundle args = new Bundle();
                            args.putString("damroundNumber", playerRoundNo);
                            args.putString("damvariationtype", variationType);
                            fragment.setArguments(args);
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.damframe_container, fragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu from R.menu.lang carries the two language items handled below.
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each language item saves the choice and redraws at once. Other items go to the default
        // handling.
        switch (item.getItemId()) {
            case R.id.item1:
                // The stored names "Hindi" and "English" are what onCreateView and the radio
                // listeners read back. Only "English" maps to "en".
                editor.putString("langselection", "Hindi");
                // commit writes synchronously, so the next read of "langselection" in a radio
                // listener already sees the new value.
                editor.commit();
                // Redrawing right away shows the new language without rebuilding the view. The
                // texts depend on the current choices and parsed figures.
                updateViews("hn");
                return true;
            case R.id.item2:
                editor.putString("langselection", "English");
                editor.commit();
                updateViews("en");
                return true;
            default:
                // Items not handled here go to the default handling, and its result is returned.
                return super.onOptionsItemSelected(item);
        }
    }


}
