/*
 * Shows a per-round crop instruction screen for one or two groups, fills its labels from a
 * "groupdata" JSON passed in the arguments, and records a yes/no development choice per group in
 * the new_development table. onCreateView reads preferences and arguments, parses the JSON into
 * three lists, wires the radio groups and buttons, and then calls updateViews, which must come
 * last because it reads those lists and every label field. Each radio change stores the checked
 * button's text and calls updateViews again, so the irrigation label follows the choice. Skip and
 * OK both run newdevsubmit, which rewrites this round's rows, assembles a group summary and moves
 * on to NregaCropSelectFragment only when the number of inserted rows equals the group count. The
 * language menu stores "langselection" in the default shared preferences, which every updateViews
 * caller reads to pick "en" or "hn".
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
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.DataBaseHandler;

/**
 * Keeps the parsed group data, the radio choices and the preference handles in fields, so the
 * listeners created in onCreateView and the menu handler share them across calls.
 */
public class NewDevCropInstrFragment extends Fragment {
    /**
     * newdevcount counts rows inserted by the latest newdevsubmit; g1choice and g2choice hold 1
     * when that group's checked radio reads "Yes" (case ignored) and 0 otherwise.
     */
    private int newdevcount, g1choice, g2choice;
    private Button cropSkipBtn, cropOkBtn;
    private LinearLayout newDevSelG1LL, newDevSelG2LL;
    private TextView cropInvestTxt, commCropTxt;
    private RadioButton newdevg1rb, newdevg2rb, g1rb, g2rb;
    private Spinner newdevg1Spi, newdevg2spi;
    private RadioGroup g1newdevrg, g2newdevrg;
    private TextView newdevg1txt, newdevg2txt;
    /**
     * g1irryestxt and g2irryestxt stay null until a radio in that group is checked and then hold
     * the checked button's label text; groupCount is text from the database, and only "1" and "2"
     * change what is shown or when navigation happens.
     */
    private String g1devstr, g2devstr, g1irryestxt, g2irryestxt, playerRoundNo, userId, offlineCommunityId, selectedLang, variationType, groupCount;
    private TextView croptotalAmtg1, cropNoofIrrg1;
    private TextView croptotalAmtg2, cropNoofIrrg2;
    /**
     * Raw JSON from the "gameJson" argument; null or the literal text "null" means there is
     * nothing to parse.
     */
    private String gameamtjson;
    /**
     * Each list gains one entry per "groupdata" element that carries the matching key;
     * comm_group_id decides how many rows newdevsubmit writes (at most two), while crop_amt and
     * crop_irr feed the labels.
     */
    ArrayList<String> crop_irr = new ArrayList<>();
    ArrayList<String> crop_amt = new ArrayList<>();
    ArrayList<String> comm_group_id = new ArrayList<>();
    private DataBaseHandler db;
    /**
     * Taken once per submit and shared by both development ids, which therefore differ only in
     * their random suffix.
     */
    private Long timeinlong;
    private SharedPreferences preferences;
    /**
     * Editor on the default shared preferences; the menu handler writes "langselection" through
     * it.
     */
    SharedPreferences.Editor editor;

    /**
     * The framework rebuilds fragments through a public no-argument constructor, so data has to
     * arrive through setArguments rather than constructor parameters.
     */
    public NewDevCropInstrFragment() {

    }

    /**
     * setHasOptionsMenu(true) makes the host call onCreateOptionsMenu and onOptionsItemSelected
     * below; without it the language menu would not appear.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Re-applies every visible text in the given language, using the Resources obtained from
     * LocaleHelper.setLocale, and chooses the title and instruction text from the round number the
     * same way onCreateView does. It reads crop_amt, crop_irr and both radio texts, so it must run
     * after the view fields are found and the JSON is parsed; each call recomputes the labels from
     * scratch.
     */
    private void updateViews(String languageCode) {
        Resources res = LocaleHelper.setLocale(getActivity(), languageCode).getResources();

        // Round "1" (case ignored) shows the investment text, rounds 2 to 6 show the community
        // text (so "4" takes the middle branch), and anything else, such as "7", takes the last
        // branch.
        if (playerRoundNo.equalsIgnoreCase("1")) {
            getActivity().setTitle(res.getString(R.string.cropchoicehead1));
            cropInvestTxt.setVisibility(View.VISIBLE);
            commCropTxt.setVisibility(View.GONE);
        } else if (Integer.parseInt(playerRoundNo) > 1 && Integer.parseInt(playerRoundNo) < 7) {
            getActivity().setTitle(res.getString(R.string.cropchoicehead2));
            commCropTxt.setVisibility(View.VISIBLE);
            cropInvestTxt.setVisibility(View.GONE);
        } else {
            getActivity().setTitle(res.getString(R.string.newdevcropinstr));
            cropInvestTxt.setVisibility(View.VISIBLE);
            commCropTxt.setVisibility(View.GONE);
        }
        cropInvestTxt.setText(res.getString(R.string.newdevcropbullted_list));
        commCropTxt.setText(res.getString(R.string.commcropinstr));
        cropSkipBtn.setText(res.getString(R.string.skip));
        cropOkBtn.setText(res.getString(R.string.ok));
        newdevg1txt.setText(res.getString(R.string.newdevtxt));
        newdevg2txt.setText(res.getString(R.string.newdevtxt));
        // With no parsed amounts the group labels keep whatever text they had, and only a log line
        // is written.
        if (crop_amt.size() > 0) {
            try {
                croptotalAmtg1.setText(res.getString(R.string.group1Invstment) + " " + crop_amt.get(0));
                // A stored irrigation count of "1" is displayed as 0; any other value, for example
                // "10", is displayed unchanged.
                if (crop_irr.get(0).equalsIgnoreCase("1")) {
                    cropNoofIrrg1.setText(res.getString(R.string.group1irr) + " 0");
                } else {
                    cropNoofIrrg1.setText(res.getString(R.string.group1irr) + " " + crop_irr.get(0));
                }
                // Group 2 labels are filled only when a second amount was parsed, so with one
                // group they keep their layout text.
                if (crop_amt.size() > 1) {
                    croptotalAmtg2.setText(res.getString(R.string.group2Invstment) + " " + crop_amt.get(1));
                    if (crop_irr.get(1).equalsIgnoreCase("1")) {
                        cropNoofIrrg2.setText(res.getString(R.string.group2irr) + " 0");
                    } else {
                        cropNoofIrrg2.setText(res.getString(R.string.group2irr) + " " + crop_irr.get(1));
                    }
                }
                // The radio choice overrides the JSON value: a label reading "Yes" shows 14, and
                // "No" falls back to the JSON value with the same "1" to 0 rule; a label with any
                // other text leaves the earlier value in place.
                if (g1irryestxt != null) {
                    if (g1irryestxt.equalsIgnoreCase("Yes")) {
                        cropNoofIrrg1.setText(res.getString(R.string.group1irr) + " 14");
                    } else if (g1irryestxt.equalsIgnoreCase("No")) {
                        if (crop_irr.get(0).equalsIgnoreCase("1")) {
                            cropNoofIrrg1.setText(res.getString(R.string.group1irr) + " 0");
                        } else {
                            cropNoofIrrg1.setText(res.getString(R.string.group1irr) + " " + crop_irr.get(0));
                        }

                    }
                }

                if (g2irryestxt != null) {
                    if (g2irryestxt.equalsIgnoreCase("Yes")) {
                        cropNoofIrrg2.setText(res.getString(R.string.group2irr) + " 14");
                    } else if (g2irryestxt.equalsIgnoreCase("No") && crop_irr.size() > 1) {
                        if (crop_irr.get(1).equalsIgnoreCase("1")) {
                            cropNoofIrrg2.setText(res.getString(R.string.group2irr) + " 0");
                        } else {
                            cropNoofIrrg2.setText(res.getString(R.string.group2irr) + " " + crop_irr.get(1));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.e("Game null Amount-------", "amount is null");
        }
    }

    /**
     * Builds the view in a fixed order: preferences and arguments, group count, view lookups,
     * hard-coded English titles, JSON parsing, listeners, and finally updateViews, which replaces
     * those English titles with localized strings.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_new_dev_crop_instr, container, false);
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();

        db = new DataBaseHandler(getActivity());
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        // The user id goes into every development id and row, and the community id filters both
        // the group count and the rows deleted on submit; missing keys give empty strings.
        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("offlinecommunityId","");
        selectedLang = preferences.getString("langselection", "");

        Bundle arguments = this.getArguments();
        // Without arguments the three fields keep whatever this instance already held (null on a
        // first creation), and only a toast is shown.
        if (arguments != null) {
            gameamtjson = arguments.getString("gameJson");
            playerRoundNo = arguments.getString("roundNumber");
            variationType = arguments.getString("variationtype");
            // The arguments are kept, so a view rebuilt on this instance or on a turned screen
            // reads the JSON, the round and the variation type again.
        } else {
            Toast.makeText(getActivity(), "Net is Low", Toast.LENGTH_SHORT).show();
        }

        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);
        cropInvestTxt = (TextView) rootView.findViewById(R.id.investCropinstr);
        commCropTxt = (TextView) rootView.findViewById(R.id.commCropinstr);
        newdevg1Spi = (Spinner) rootView.findViewById(R.id.g1newdevspi);
        newdevg2spi = (Spinner) rootView.findViewById(R.id.g2newdevspi);
        g1newdevrg = (RadioGroup) rootView.findViewById(R.id.g1newdevyesnorg);
        g2newdevrg = (RadioGroup) rootView.findViewById(R.id.g2newdevyesnorg);
        newdevg1txt= (TextView) rootView.findViewById(R.id.g1newdev);
        newdevg2txt= (TextView) rootView.findViewById(R.id.g2newdev);
        newDevSelG1LL = (LinearLayout) rootView.findViewById(R.id.newDevSelG1LL);
        newDevSelG2LL = (LinearLayout) rootView.findViewById(R.id.newDevSelG2LL);

        // A group count other than "1" or "2" leaves both selection rows at their layout
        // visibility.
        if(groupCount.equalsIgnoreCase("1")){
            newDevSelG1LL.setVisibility(View.VISIBLE);
            newDevSelG2LL.setVisibility(View.GONE);
        }else if(groupCount.equalsIgnoreCase("2")){
            newDevSelG1LL.setVisibility(View.VISIBLE);
            newDevSelG2LL.setVisibility(View.VISIBLE);
        }

        // These English titles are temporary, because the updateViews call at the end of this
        // method overwrites the title and the visibility with localized resources.
        if (playerRoundNo.equalsIgnoreCase("1")) {
            getActivity().setTitle("Group Investment");
            cropInvestTxt.setVisibility(View.VISIBLE);
            commCropTxt.setVisibility(View.GONE);
        } else if (Integer.parseInt(playerRoundNo) > 1 && Integer.parseInt(playerRoundNo) < 7) {
            getActivity().setTitle("Instructions for Facilitation");
            commCropTxt.setVisibility(View.VISIBLE);
            cropInvestTxt.setVisibility(View.GONE);
        } else {
            getActivity().setTitle("Dice Result and Group Investment");
            cropInvestTxt.setVisibility(View.VISIBLE);
            commCropTxt.setVisibility(View.GONE);
        }
        cropSkipBtn = (Button) rootView.findViewById(R.id.cropskipbtn);
        cropOkBtn = (Button) rootView.findViewById(R.id.cropokbtn);
        croptotalAmtg1 = (TextView) rootView.findViewById(R.id.cropGameamtg1);
        cropNoofIrrg1 = (TextView) rootView.findViewById(R.id.cropnoofIrrg1);
        croptotalAmtg2 = (TextView) rootView.findViewById(R.id.cropGameamtg2);
        cropNoofIrrg2 = (TextView) rootView.findViewById(R.id.cropnoofIrrg2);

        // The lists are fields, so clearing them before parsing keeps a view recreated on the same
        // instance from appending a second copy of each group.
        comm_group_id.clear();
        crop_amt.clear();
        crop_irr.clear();
        try {
            // Both a missing argument and the literal text "null" skip parsing, leaving all three
            // lists empty.
            if (gameamtjson != null && !gameamtjson.equalsIgnoreCase("null")) {
                JSONObject jObject = new JSONObject(gameamtjson);
                // For
                // {"groupdata":[{"group_id":"g","groupinvestment":{"amount":"15000"},"no_of_irrigations":"4"}]}
                // the lists become ["g"], ["15000"] and ["4"]; a missing "groupdata" key throws
                // before any entry is added.
                JSONArray jsonArray = jObject.getJSONArray("groupdata");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject explrObject = jsonArray.getJSONObject(i);
                    if (explrObject.has("group_id")) {
                        String group_id = explrObject.getString("group_id");
                        comm_group_id.add(group_id);
                    }
                    if (explrObject.has("groupinvestment")) {
                        JSONObject group_amt = explrObject.getJSONObject("groupinvestment");
                        String crpamt = group_amt.getString("amount");
                        crop_amt.add(crpamt);
                    }
                    if (explrObject.has("no_of_irrigations")) {
                        String noofirgs = explrObject.getString("no_of_irrigations");
                        crop_irr.add(noofirgs);
                    }
                }
                Log.e("GameAmount-------", jObject.toString());
            } else {
                Log.e("Game null Amount-------", "Game amout is nulll");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each listener stores the checked button's text, re-reads "langselection" so that a menu
        // change made in the meantime is honoured, and redraws through updateViews; an empty or
        // non-English setting selects "hn".
        g1newdevrg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.g1newdevyesradio) {
                    g1rb = (RadioButton) group.findViewById(checkedId);
                    g1irryestxt = g1rb.getText().toString();
                    selectedLang = preferences.getString("langselection", "");
                    if (selectedLang.equalsIgnoreCase("English")) {
                        updateViews("en");
                    } else {
                        updateViews("hn");
                    }
                } else if (checkedId == R.id.g1newdevnoradio) {
                    g1rb = (RadioButton) group.findViewById(checkedId);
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

        // Same steps as the group 1 listener, writing g2irryestxt instead.
        g2newdevrg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.g2newdevyesradio) {
                    g2rb = (RadioButton) group.findViewById(checkedId);
                    g2irryestxt = g2rb.getText().toString();
                    selectedLang = preferences.getString("langselection", "");
                    if (selectedLang.equalsIgnoreCase("English")) {
                        updateViews("en");
                    } else {
                        updateViews("hn");
                    }

                } else if (checkedId == R.id.genewdevnoradio) {
                    g2rb = (RadioButton) group.findViewById(checkedId);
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

        // Skip and OK run the same newdevsubmit, so skipping records the radio choices exactly as
        // OK does.
        cropSkipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                newdevsubmit();
            }
        });
        cropOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                newdevsubmit();
            }
        });

        // Runs last because updateViews touches the buttons, labels and lists set up above; with
        // no stored language the empty string selects "hn".
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }

        return rootView;
    }

    /**
     * Turns the radio choices into at most two new_development rows for this community and round,
     * then recomputes each group's investment and irrigation summary from the database, and
     * navigates forward when the insert count matches groupCount. Rows are first built as JSON and
     * then copied into ContentValues.
     */
    private void newdevsubmit() {
        final WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The Wi-Fi connection's address, formatted as dotted IPv4 text, is stored in every row of
        // this submit.
        final String ip_address = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        timeinlong = System.currentTimeMillis();
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"; //alphabet
        String newnumber = "0123456789";// numeric
        String alphaa = NetworkUtil.shuffle(alphabet);
        String alphabb = NetworkUtil.shuffle(newnumber);
        String alphacc = NetworkUtil.shuffle(alphabet);
        String alphadd = NetworkUtil.shuffle(newnumber);
        // Each suffix joins the first four characters of a NetworkUtil.shuffle result over the
        // letters with the first two of one over the digits, and passes the result through
        // NetworkUtil.shuffle again; separate calls give the two ids separate suffixes.
        String random_num = NetworkUtil.shuffle(alphaa.substring(0, 4) + alphabb.substring(0, 2));
        String random_num2 = NetworkUtil.shuffle(alphacc.substring(0, 4) + alphadd.substring(0, 2));

        // With timeinlong 1234 and userId "42", both ids start with "1234-42-" and differ only
        // after the second hyphen.
        String developmentid1 = timeinlong + "-" + userId + "-" + random_num;
        String developmentid2 = timeinlong + "-" + userId + "-" + random_num2;

        // The choice comes from the checked button's label, so g1choice is 1 only when that label
        // reads "Yes" ignoring case, and 0 for any other label.
        int selectedId = g1newdevrg.getCheckedRadioButtonId();
        newdevg1rb = (RadioButton) g1newdevrg.findViewById(selectedId);
        String g1str = newdevg1rb.getText().toString();
        if (g1str != null) {
            if (g1str.equalsIgnoreCase("Yes")) {
                g1choice = 1;
            } else {
                g1choice = 0;
            }
        }

        // Group 2 is read the same way even when only one group is shown; its value is used only
        // when a second group id was parsed.
        int selectedId2 = g2newdevrg.getCheckedRadioButtonId();
        newdevg2rb = (RadioButton) g2newdevrg.findViewById(selectedId2);
        String g2str = newdevg2rb.getText().toString();
        if (g2str != null) {
            if (g2str.equalsIgnoreCase("Yes")) {
                g2choice = 1;
            } else {
                g2choice = 0;
            }
        }
        // One object per parsed group id in list order, taking at most the first two; variation_id
        // is the fixed text "2".
        JSONArray newdev_arr = new JSONArray();
        try {
            if (comm_group_id.size()>0) {
                JSONObject group1 = new JSONObject();
                group1.put("development_id", developmentid1);
                group1.put("variation_id", "2");
                group1.put("community_id", offlineCommunityId);
                group1.put("facilitator_id", userId);
                group1.put("group_id", comm_group_id.get(0));
                group1.put("roundnumber", playerRoundNo);
                group1.put("development_choice", g1choice);
                newdev_arr.put(group1);
                if(comm_group_id.size()>1) {
                    JSONObject group2 = new JSONObject();
                    group2.put("development_id", developmentid2);
                    group2.put("variation_id", "2");
                    group2.put("community_id", offlineCommunityId);
                    group2.put("facilitator_id", userId);
                    group2.put("group_id", comm_group_id.get(1));
                    group2.put("roundnumber", playerRoundNo);
                    group2.put("development_choice", g2choice);
                    newdev_arr.put(group2);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("main playerr--->", newdev_arr.toString());

        boolean insertstatus;
        newdevcount = 0;
        // A submit again for this round, after Back or a failed insert, replaces the rows of the
        // earlier one.
        db.getWritableDatabase().delete("new_development", "community_id = ? and roundnumber = ?", new String[]{offlineCommunityId, String.valueOf(playerRoundNo)});
        // Each JSON object becomes one row; development_choice was put as an int, but getString
        // returns it as "1" or "0", and group_id goes into the community_group_id column. A
        // JSONException skips that row without counting it.
        for (int j = 0; j < newdev_arr.length(); j++) {
            String developmentid, vari_id, c_id, fac_id, gid, round, d_choice;
            ContentValues cv = new ContentValues();
            try {
                JSONObject groupNreg = newdev_arr.getJSONObject(j);
                developmentid = groupNreg.getString("development_id");
                vari_id = groupNreg.getString("variation_id");
                c_id = groupNreg.getString("community_id");
                fac_id = groupNreg.getString("facilitator_id");
                gid = groupNreg.getString("group_id");
                round = groupNreg.getString("roundnumber");
                d_choice = groupNreg.getString("development_choice");
                cv.put("development_id", developmentid);
                cv.put("variation_id", vari_id);
                cv.put("community_id", c_id);
                cv.put("facilitator_id", fac_id);
                cv.put("community_group_id", gid);
                cv.put("roundnumber", round);
                cv.put("development_choice", d_choice);
                cv.put("ip_address", ip_address);
                cv.put("development_status", "1");
                insertstatus = db.insertnewdevdata(cv);
                if (insertstatus) {
                    // newdevcount is reset before the inserts, so it counts this submit only,
                    // and navigation below needs it to equal the group count exactly.
                    newdevcount++;
                } else {
                    // A failed insert is only reported by a toast, and the count stays short, so
                    // the screen stays in place and a later submit rewrites the round.
                    Toast.makeText(getActivity(), "Nrega is not inserted", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Group ids come from the database for this community and user, in cursor order and
        // independently of the ids parsed from gameJson; indexes 0 and 1 become Group1 and Group2
        // below.
        List<String> communitygroupids = new ArrayList<>();
        Cursor groupdetaisl = db.getCommunitygroupnameidData(offlineCommunityId,userId);
        if (groupdetaisl !=null) {
            groupdetaisl.moveToFirst();
            for (int a = 0; a < groupdetaisl.getCount(); a++) {
                String key_comm_id = groupdetaisl.getString(groupdetaisl.getColumnIndex("group_id"));
                groupdetaisl.getString(groupdetaisl.getColumnIndex("group_name"));
                communitygroupids.add(key_comm_id);
                groupdetaisl.moveToNext();
            }
            Log.e("community idsss-->", String.valueOf(communitygroupids.size()));
        }

        int totalinvestment, totalinvestment2;
        String noofirrigation = "";
        JSONArray gpmemarry;
        JSONObject groups1 = new JSONObject();
        JSONObject groups2 = new JSONObject();

        if (communitygroupids.size() > 0) {

            // The first column of the first row is taken as the total, and an empty cursor counts
            // as 0.
            Cursor cursor = db.getg1totalamount(communitygroupids.get(0),playerRoundNo);
            if (cursor.moveToFirst()) {
                totalinvestment = cursor.getInt(0);
            } else {
                totalinvestment = 0;
            }

            // A "Yes" label forces "14"; otherwise the total picks a tier: below 14000 gives "0",
            // 14000 to 19999 gives "4", 20000 to 27999 gives "10", and 28000 or more gives "14". A
            // total of 15000 with "No" therefore yields "4".
            if (g1str.equalsIgnoreCase("Yes")) {
                noofirrigation = "14";
            } else {
                if (totalinvestment < 14000) {
                    noofirrigation = "0";
                }
                else if (totalinvestment >= 14000 && totalinvestment < 20000) {
                    noofirrigation = "4";
                }
                else if (totalinvestment >= 20000 && totalinvestment < 28000) {
                    noofirrigation = "10";
                }
                else if (totalinvestment >= 28000) {
                    noofirrigation = "14";
                }
            }
            gpmemarry = db.getg1totaldata(communitygroupids.get(0));

            // groups1 follows the same "groupdata" element shape that onCreateView parses
            // (group_id, groupinvestment.amount, no_of_irrigations), plus group_name and
            // totalmembers.
            JSONObject grpinvmap = new JSONObject();
            try {
                grpinvmap.put("amount",totalinvestment);
            }catch (JSONException e){
                e.printStackTrace();
            }
            try {
                groups1.put("group_id", communitygroupids.get(0));
                groups1.put("group_name", "Group1");
                groups1.put("groupinvestment", grpinvmap);
                groups1.put("no_of_irrigations", String.valueOf(noofirrigation));
                groups1.put("totalmembers", gpmemarry);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // With no group ids the total is 0 and groups1 stays an empty object.
            totalinvestment = 0;
            noofirrigation = String.valueOf(totalinvestment);
        }

        Log.e("total amount--->", String.valueOf(totalinvestment));
        Log.e("Group1total dataaaa--->", groups1.toString());
        if (communitygroupids.size() >1) {

            // Same steps for the second id; noofirrigation is reused, so it now holds group 2's
            // tier.
            Cursor cursor = db.getg1totalamount(communitygroupids.get(1),playerRoundNo);
            if (cursor.moveToFirst()) {
                totalinvestment2 = cursor.getInt(0);
            } else {
                totalinvestment2 = 0;
            }

            if (g2str.equalsIgnoreCase("Yes")) {
                noofirrigation = "14";
            } else {
                if (totalinvestment2 < 14000) {
                    noofirrigation = "0";
                } else if (totalinvestment2 >= 14000 && totalinvestment2 < 20000) {
                    noofirrigation = "4";
                } else if (totalinvestment2 >= 20000 && totalinvestment2 < 28000) {
                    noofirrigation = "10";
                } else if (totalinvestment2 >= 28000) {
                    noofirrigation = "14";
                }
            }
            gpmemarry = db.getg1totaldata(communitygroupids.get(1));

            JSONObject grpinvmap = new JSONObject();
            try {
                grpinvmap.put("amount",totalinvestment2);
            }catch (JSONException e){
                e.printStackTrace();
            }
            try {
                groups2.put("group_id", communitygroupids.get(1));
                groups2.put("group_name", "Group2");
                groups2.put("groupinvestment", grpinvmap);
                groups2.put("no_of_irrigations", String.valueOf(noofirrigation));
                groups2.put("totalmembers", gpmemarry);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Log.e("total amount--->", String.valueOf(totalinvestment));
        Log.e("Group1total dataaaa--->", groups2.toString());

        // The array always holds two entries, and with fewer than two group ids the missing ones
        // are empty objects.
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(groups1);
        jsonArray.put(groups2);

        JSONObject approveobj = new JSONObject();
        try {
            approveobj.put("groupdata", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("total dataaaa--->", approveobj.toString());

        // Navigation needs the insert count to equal the group count exactly, so groupCount "2"
        // with only one parsed group id never moves on, and any other groupCount never navigates.
        if(groupCount.equalsIgnoreCase("1")){
            if (newdevcount == 1) {
                Toast.makeText(getActivity(), "New Development Inserted Successfully", Toast.LENGTH_SHORT).show();
                // The next fragment gets the round and the variation type; String.valueOf turns a
                // null variationType into the text "null".
                Fragment frag = new NregaCropSelectFragment();
                Bundle args = new Bundle();
                args.putString("roundNumber", playerRoundNo);
                args.putString("variationtype", String.valueOf(variationType));
                frag.setArguments(args);

                FragmentManager manager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(
                        R.id.frame_container,
                        frag
                );
                // Back returns to this fragment, which then reads its arguments again.
                transaction.addToBackStack(null);
                transaction.commit();
            }
        } else if(groupCount.equalsIgnoreCase("2")){
            if (newdevcount == 2) {
                Toast.makeText(getActivity(), "New Development Inserted Successfully", Toast.LENGTH_SHORT).show();
                Fragment frag = new NregaCropSelectFragment();
                Bundle args = new Bundle();
                args.putString("roundNumber", playerRoundNo);
                args.putString("variationtype", String.valueOf(variationType));
                frag.setArguments(args);

                FragmentManager manager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(
                        R.id.frame_container,
                        frag
                );
                transaction.addToBackStack(null);
                transaction.commit();
            }
        }
    }

    /**
     * Adds the language menu, which appears only because onCreate enabled the options menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }

    /**
     * item1 stores "Hindi" and item2 stores "English"; commit writes synchronously before
     * updateViews, and the stored value is what later radio changes and the next onCreateView
     * read. Other items fall through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
