/*
 * Runs a form screen that collects one player's profile and survey answers, checks them, and saves
 * them offline for the community whose id is held in preferences. onCreateView reads preferences
 * and the database, fills the group spinner, and attaches live validators to the text fields and
 * radio groups. Either submit button calls addPlayerSubmit, which checks every field again and
 * inserts a player row and a group-user row. It then bumps the saved player count and opens
 * GrDownloadPdfFragment once the count reaches five per group. updateViews and the options menu
 * switch every label between English and Hindi resources.
 */
package org.velladex.gameapp.fragments;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.GeneralNameHelper;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.GroundWaterDataBaseHandler;
import org.velladex.gameapp.pojo.SelectPojo;

public class GrWaterAddPlayer extends Fragment {
    /**
     * Database helper created in onCreateView. It supplies the group list, the group count and
     * per-group player counts, and takes the player and group-user inserts.
     */
    private GroundWaterDataBaseHandler mydb;
    private SharedPreferences preferences;
    /**
     * All of these are plain strings read from preferences or set by the spinner listener.
     * communitygroup_id and communitygroup_name stay null until the spinner reports a selection.
     */
    private String selectedLang, communityId, offlineCommunityId, userId, addPlayerCount, communitygroup_id, communitygroup_name;
    /**
     * Overwritten on each submit with the current epoch milliseconds. It becomes the leading part
     * of both generated row ids.
     */
    private Long timeinlong;
    /**
     * offlinePlayerCount starts from the saved count when the view is created and goes up by one
     * per insert made here. It, not addCount, is what gets written back to graddplayerscount.
     */
    private int addCount, offlinePlayerCount = 0;
    private TextView watertabletxt, agreeTxt, firstNameTxt, selGroupTxt, lastNameTxt, ageTxt, sexTxt, profilePhnumtxt, educationTxt, roleTxt, roleYestxt, lastyearTxt, lastyearcropTxt, lastyearirrigationtxt, pfnameerror, plnameerror, pageerror, propherror, peducationerror, pgendererror, pwhichroleerror, howmuchlanderror, lastyearcroperror, playerCounttxt, playersCount, lastyearirrigationerror;
    private EditText profilefname, profilelname, profileage, prophNum, roleYes, profileEducation, lastyearLandedttxt, lastyearCropedttxt, lastyearirrigationedttxt;
    private RadioGroup malefemaleradiogroup, profilerolerg, last10yearswaterrg, agreedisagreerg;
    private RadioButton maleradiorb, femaleradiorb, malefemaleradiobtn, roleyesrb, rolenorb, roleYesNoradiobtn, last10yearsradiobtn, hasfallenrb, unchangedrb, risenrb, agreerb, disagreerb, agreedisagreebtn;
    private LinearLayout roleYesLayout;
    private String malefemaleradiotxt, roleyesnoradiotxt, last10yearsradiotxt, agreedisagreeradiotxt;
    private Button playersubmitUp, playersubmitDown;
    /**
     * Accepts an optional plus sign followed by exactly twelve digits. For example, "+91" followed
     * by ten digits is thirteen characters long and matches.
     */
    final String phonepattern = "^[+]?[0-9]{12,12}$";
    /**
     * Editor shared by the options menu, which saves the language, and addPlayerSubmit, which
     * saves the running player count.
     */
    SharedPreferences.Editor editor;

    /* Group Module  */
    private Spinner groupSelSpinner;
    /**
     * Filled in the same order as the spinner entries, so a spinner position indexes straight into
     * this list.
     */
    private List<SelectPojo> groupList;
    /**
     * Number of groups in the community as a string. addPlayerSubmit compares it with "1", "2" or
     * "3" to choose the player total that triggers navigation.
     */
    String groupCount;
    /**
     * Static, so the starting count stays readable from other classes after this fragment is gone.
     * It is set only when the view is created, not after each insert.
     */
    public static int addedPlayerCount;

    public GrWaterAddPlayer() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment would not take part in the options menu, and the language
        // items would never appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_gr_water_add_player, container, false);
        // Temporary title; updateViews replaces it with the localized profile heading before the
        // view is returned.
        getActivity().setTitle("Player’s Information");
        mydb = new GroundWaterDataBaseHandler(getActivity());
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        userId = preferences.getString("navuserid", "");
        selectedLang = preferences.getString("langselection", "");
        offlineCommunityId = preferences.getString("grofflinecommunityId", "");
        // Stored as a string, so an empty value means no players have been counted yet. It is
        // parsed further down.
        addPlayerCount = preferences.getString("graddplayerscount", "");
        /* Code is for grouping module */
        groupCount = mydb.getGroupCountfromCommunity(offlineCommunityId);
        JSONArray jsonArray = mydb.getCommunitygroupIdData(offlineCommunityId);
        groupList = new ArrayList<>();
        // An entry that lacks group_id or group_name throws inside the try and is skipped. In that
        // case groupList ends up shorter than the JSON array.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String community_group_id = jsonObject.getString("group_id");
                final String community_group_name = jsonObject.getString("group_name");
                groupList.add(new SelectPojo(community_group_id, community_group_name));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        playersubmitUp = (Button) view.findViewById(R.id.grprofilesubmit1);
        playersubmitDown = (Button) view.findViewById(R.id.grprofilesubmit);
        selGroupTxt = (TextView) view.findViewById(R.id.grselectGrouptxt);
        firstNameTxt = (TextView) view.findViewById(R.id.grprofnametxt);
        lastNameTxt = (TextView) view.findViewById(R.id.grprolnametxt);
        ageTxt = (TextView) view.findViewById(R.id.grproagetxt);
        sexTxt = (TextView) view.findViewById(R.id.grprosextxt);
        profilePhnumtxt = (TextView) view.findViewById(R.id.grprophnumtxt);
        educationTxt = (TextView) view.findViewById(R.id.grproeducationtxt);
        roleTxt = (TextView) view.findViewById(R.id.grproroletxt);
        roleYestxt = (TextView) view.findViewById(R.id.grroleyestxt);
        lastyearTxt = (TextView) view.findViewById(R.id.howmuchlandtxt);
        lastyearcropTxt = (TextView) view.findViewById(R.id.lastyearcroptxt);
        lastyearirrigationtxt = (TextView) view.findViewById(R.id.lastyearirrigationtxt);
        watertabletxt = (TextView) view.findViewById(R.id.tenyearswatertabletxt);
        agreeTxt = (TextView) view.findViewById(R.id.gragreetxt);
        roleYesLayout = (LinearLayout) view.findViewById(R.id.grroleyeslayout);
        malefemaleradiogroup = (RadioGroup) view.findViewById(R.id.grmalefemalerg);
        profilerolerg = (RadioGroup) view.findViewById(R.id.grroleradiogroup);
        last10yearswaterrg = (RadioGroup) view.findViewById(R.id.tenyearswatertablerg);
        agreedisagreerg = (RadioGroup) view.findViewById(R.id.gragreedisagreerg);
        pfnameerror = (TextView) view.findViewById(R.id.grplayerfnameerror);
        plnameerror = (TextView) view.findViewById(R.id.grplayerlnameerror);
        pageerror = (TextView) view.findViewById(R.id.grplayerageerror);
        pgendererror = (TextView) view.findViewById(R.id.grplayermaleerror);
        propherror = (TextView) view.findViewById(R.id.grplayerpherror);
        peducationerror = (TextView) view.findViewById(R.id.grplayereduerror);
        pwhichroleerror = (TextView) view.findViewById(R.id.grplayerwhichroleerror);
        howmuchlanderror = (TextView) view.findViewById(R.id.howmuchlanderror);
        lastyearcroperror = (TextView) view.findViewById(R.id.lastyearcroperror);
        lastyearirrigationerror = (TextView) view.findViewById(R.id.lastyearirrigationerror);
        profilefname = (EditText) view.findViewById(R.id.grprofname);
        profilelname = (EditText) view.findViewById(R.id.grprolname);
        profileage = (EditText) view.findViewById(R.id.grproage);
        prophNum = (EditText) view.findViewById(R.id.grprophnumedtTxt);
        roleYes = (EditText) view.findViewById(R.id.grroleyes);
        profileEducation = (EditText) view.findViewById(R.id.grproeducation);
        lastyearLandedttxt = (EditText) view.findViewById(R.id.howmuchlandedttxt);
        lastyearCropedttxt = (EditText) view.findViewById(R.id.lastyearcropedttxt);
        lastyearirrigationedttxt = (EditText) view.findViewById(R.id.lastyearirrigationedttxt);
        playerCounttxt = (TextView) view.findViewById(R.id.noofplayersadded);
        playersCount = (TextView) view.findViewById(R.id.playercounttxt);
        maleradiorb = (RadioButton) view.findViewById(R.id.grmaleradio);
        femaleradiorb = (RadioButton) view.findViewById(R.id.grfemaleradio);
        roleyesrb = (RadioButton) view.findViewById(R.id.grroleyesradio);
        rolenorb = (RadioButton) view.findViewById(R.id.grrolenoradio);
        hasfallenrb = (RadioButton) view.findViewById(R.id.hasfallenrb);
        unchangedrb = (RadioButton) view.findViewById(R.id.isunchangedrb);
        risenrb = (RadioButton) view.findViewById(R.id.hasrisenrb);
        agreerb = (RadioButton) view.findViewById(R.id.gragreeradio);
        disagreerb = (RadioButton) view.findViewById(R.id.grdisagreeradio);
        groupSelSpinner = (Spinner) view.findViewById(R.id.grgroupSpinner);
        // The spinner shows the names taken from groupList. The selection listener depends on
        // those names keeping groupList's order.
        ArrayAdapter gr = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, GeneralNameHelper.getSelectNamesList(groupList));
        groupSelSpinner.setAdapter(gr);
        groupSelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Uses the spinner position as an index into groupList. The id and name chosen
                // here decide which group's count is checked and which group the new player is
                // linked to.
                communitygroup_id = groupList.get(position).getSelectlabel();
                communitygroup_name = groupList.get(position).getSelectvalue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // An empty saved count starts the tally at 0. Otherwise the saved string is parsed, so "7"
        // shows 7 and seeds both counters with 7.
        if (addPlayerCount.equalsIgnoreCase("")) {
            addCount = 0;
            playersCount.setText(String.valueOf(addCount));
            addedPlayerCount = addCount;
        } else {
            addCount = Integer.parseInt(addPlayerCount);
            playersCount.setText(String.valueOf(addCount));
            addedPlayerCount = addCount;
        }
        // offlinePlayerCount continues from the saved total, so players added in an earlier visit
        // count toward the group limit.
        offlinePlayerCount = addCount;
        // Appends a coloured asterisk to mark the field as required. updateViews later rebuilds
        // this label from the string resource rather than from the current text, so the marker is
        // not added twice.
        firstNameTxt.setText(Html.fromHtml("<font color='#000000'> </font>" + firstNameTxt.getText().toString() + "<a><font color='#ff0000'> * </font></a>"));
        profilefname.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Live check: an empty field shows the "provide" message, 1 to 50 characters hide
                // the error, and 51 or more show the range message.
                if (s.length() == 0) {
                    pfnameerror.setVisibility(View.VISIBLE);
                    pfnameerror.setText("Please Provide First Name");
                } else if (s.length() >= 1 && s.length() <= 50) {
                    pfnameerror.setVisibility(View.GONE);

                } else {
                    pfnameerror.setVisibility(View.VISIBLE);
                    pfnameerror.setText("First name must be between 1 to 50 characters");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        profilelname.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if ((s.length() > 0 && s.length() < 1)
                        || s.length() > 50) {
                    plnameerror.setVisibility(View.VISIBLE);
                    plnameerror.setText("Last name must be between 2 to 50 characters");
                } else {
                    plnameerror.setVisibility(View.GONE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        profileage.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty age is treated as 0 here, so clearing the field shows the range error
                // at once. Any text that is not a number makes Double.parseDouble throw.
                String agecal = profileage.getText().toString().trim();
                if (agecal.equalsIgnoreCase("")) {
                    agecal = "0";
                }
                // Accepts 14 through 100 inclusive. For example, 13 or 101 shows the error, while
                // 14 and 100 hide it.
                if ((Double.parseDouble(agecal) < 14) || Double.parseDouble(agecal) > 100) {
                    pageerror.setVisibility(View.VISIBLE);
                    pageerror.setText("Please enter age between 14 to 100");
                } else {
                    pageerror.setVisibility(View.GONE);
                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        // Builds the fixed dialling prefix "+91". The field starts with it, and the cursor is
        // placed after it.
        String ccode = String.format("+%s", "91");
        prophNum.setText(ccode);
        prophNum.setInputType(InputType.TYPE_CLASS_PHONE);
        Selection.setSelection(prophNum.getText(), prophNum.getText().length());
        prophNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Restores the prefix whenever an edit removes any part of it, for example
                // deleting down to "+9". The reset text starts with the prefix, so the setText
                // call that re-fires this watcher does not reset again.
                if (!s.toString().startsWith(ccode)) {
                    prophNum.setText(ccode);
                    Selection.setSelection(prophNum.getText(), prophNum.getText().length());

                }
            }
        });
        // Second watcher on the same field. Both watchers run after every edit, including the
        // prefix reset above.
        prophNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                List errorList = new ArrayList();
                // ccode is always "+91" in this method, so the phone check below runs on every
                // edit.
                if (ccode.equalsIgnoreCase("+91")) {
                    if ((s.length() > 13)
                            && Pattern.matches(phonepattern, s)) {
                        propherror.setVisibility(View.VISIBLE);
                        propherror.setText("Please provide a Proper Phone Number");

                    } else if ((s.length() > 3)
                            && !Pattern.matches(phonepattern, s)) {
                        propherror.setVisibility(View.VISIBLE);
                        propherror.setText("Please provide a Proper Phone Number");

                    } else {
                        propherror.setVisibility(View.GONE);
                    }
                }

            }
        });
        profileEducation.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if ((s.length() > 0 && s.length() < 1)
                        || s.length() > 50) {
                    peducationerror.setVisibility(View.VISIBLE);
                    peducationerror.setText("Education must be between 1 to 50 digits");
                } else {
                    peducationerror.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        profilerolerg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Stores the checked button in the shared field as well. addPlayerSubmit later
                // reads the checked button again from the group itself.
                roleYesNoradiobtn = (RadioButton) group.findViewById(checkedId);
                // Choosing Yes shows the role input and clears it. Choosing No clears the input
                // and hides it, so a hidden role name is never submitted.
                if (checkedId == R.id.grroleyesradio) {
                    roleYesLayout.setVisibility(View.VISIBLE);
                    roleYes.setText("");
                    // Role names need 2 to 50 characters. An empty field asks for a role, and a
                    // single character shows the range message.
                    roleYes.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.length() == 0) {
                                pwhichroleerror.setVisibility(View.VISIBLE);
                                pwhichroleerror.setText("Please provide role");
                            } else if (s.length() >= 2 && s.length() <= 50) {
                                pwhichroleerror.setVisibility(View.GONE);

                            } else {
                                pwhichroleerror.setVisibility(View.VISIBLE);
                                pwhichroleerror.setText("Role name must be between 2 to 50 characters");
                            }

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }
                    });
                } else if (checkedId == R.id.grrolenoradio) {
                    roleYes.setText("");
                    roleYesLayout.setVisibility(View.GONE);
                }
            }
        });
        // Both submit buttons run the same handler. addPlayerSubmit disables the pair together
        // while an insert is in progress.
        playersubmitUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPlayerSubmit();
            }
        });
        playersubmitDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPlayerSubmit();
            }
        });
        // Only the exact language value "English" (ignoring case) selects English. Any other saved
        // value, including an empty one, selects Hindi.
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }
        return view;
    }

    private void updateViews(String languageCode) {
        // Every label is read from resources of the context returned for the chosen locale, not
        // from the fragment's own resources. This is how the labels switch language without
        // recreating the view.
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.profilehead));
        firstNameTxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.regfname) + "<a><font color='#ff0000'> * </font></a>"));
        selGroupTxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.selectgrouptxt) + "<a><font color='#ff0000'> * </font></a>"));
        ageTxt.setText(resources.getString(R.string.proage));
        sexTxt.setText(resources.getString(R.string.progender));
        profilePhnumtxt.setText(resources.getString(R.string.profilephnum));
        educationTxt.setText(resources.getString(R.string.profileed));
        lastNameTxt.setText(resources.getString(R.string.reglname));
        roleTxt.setText(resources.getString(R.string.profilerole));
        roleYestxt.setText(resources.getString(R.string.proroleyestxt));
        lastyearTxt.setText(resources.getString(R.string.lastyear));
        lastyearcropTxt.setText(resources.getString(R.string.lastyearcrop));
        lastyearirrigationtxt.setText(resources.getString(R.string.lastyearirrigation));
        watertabletxt.setText(resources.getString(R.string.watertable));
        agreeTxt.setText(resources.getString(R.string.agreetxt));
        // Radio labels change with the language. That is why addPlayerSubmit maps the label text
        // in either language back to fixed English values before saving.
        maleradiorb.setText(resources.getString(R.string.promalegen));
        femaleradiorb.setText(resources.getString(R.string.profemalegen));
        agreerb.setText(resources.getString(R.string.agree));
        disagreerb.setText(resources.getString(R.string.disagree));
        roleyesrb.setText(resources.getString(R.string.proroleyes));
        rolenorb.setText(resources.getString(R.string.proroleno));
        hasfallenrb.setText(resources.getString(R.string.hasfallen));
        unchangedrb.setText(resources.getString(R.string.unchanged));
        risenrb.setText(resources.getString(R.string.hasrisen));
        playerCounttxt.setText(resources.getString(R.string.playersaddedtxt));
        playersubmitUp.setText(resources.getString(R.string.subbtn));
        playersubmitDown.setText(resources.getString(R.string.subbtn));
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
                // The choice is saved before the labels are redrawn, so the next onCreateView
                // picks the same language.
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

    private void addPlayerSubmit() {
        // Reads the device's current Wi-Fi IP address in dotted form. It is stored with both the
        // player row and the group-user row.
        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        Log.e("Player Ippp-->", ip);
        timeinlong = System.currentTimeMillis();
        SimpleDateFormat formatter = new SimpleDateFormat();
        String str1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String str2 = NetworkUtil.shuffle(str1);
        String numStr1 = "0123456789";
        String shuffleStr1 = NetworkUtil.shuffle(numStr1);
        String str3 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String shuffstr3 = NetworkUtil.shuffle(str3);
        String numStr2 = "0123456789";
        String shuffleStr2 = NetworkUtil.shuffle(numStr2);
        // Each id suffix takes four characters from a shuffled alphabet and two from shuffled
        // digits, then shuffles them together again. The player id and the group-user id get
        // separate suffixes but share the timestamp and the user id.
        String random = NetworkUtil.shuffle(str2.substring(0, 4) + shuffleStr1.substring(0, 2));
        String secondrandom = NetworkUtil.shuffle(shuffstr3.substring(0, 4) + shuffleStr2.substring(0, 2));
        Log.e("Random Id-->", random);
        final String playerId = timeinlong + "-" + userId + "-" + random;
        final String groupuserId = timeinlong + "-" + userId + "-" + secondrandom;
        // getCurrentFocus may return null when no view has focus. The resulting exception is
        // caught, so hiding the keyboard never stops the submit.
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String fname = profilefname.getText().toString().trim();
        String lname = profilelname.getText().toString().trim();
        String age = profileage.getText().toString().trim();
        String phnum = prophNum.getText().toString().trim();
        String education = profileEducation.getText().toString().trim();
        String roleName = roleYes.getText().toString().trim();
        String howmuchland = lastyearLandedttxt.getText().toString().trim();
        String lastyearcrop = lastyearCropedttxt.getText().toString().trim();
        String lastyearirrigation = lastyearirrigationedttxt.getText().toString().trim();
        // An empty age is validated as 0 but stored as entered
        String ageValue = age;
        if (age.equalsIgnoreCase("")) {
            ageValue = "0";
        }
        // Only the count of the group whose name matches is looked up. The other two stay "0", so
        // only the selected group's limit is checked below.
        String communityGroup1Count = "0";
        String communityGroup2Count = "0";
        String communityGroup3Count = "0";
        if ("Group1".equalsIgnoreCase(communitygroup_name)) {
            communityGroup1Count = mydb.getGroupUserCount(offlineCommunityId, communitygroup_id);
        } else if ("Group2".equalsIgnoreCase(communitygroup_name)) {
            communityGroup2Count = mydb.getGroupUserCount(offlineCommunityId, communitygroup_id);
        } else if ("Group3".equalsIgnoreCase(communitygroup_name)) {
            communityGroup3Count = mydb.getGroupUserCount(offlineCommunityId, communitygroup_id);
        }
        // Each radio text field is set only when a button is checked. Otherwise it keeps the value
        // from an earlier submit, because these are fields, not locals.
        int intselectId = malefemaleradiogroup.getCheckedRadioButtonId();
        malefemaleradiobtn = (RadioButton) malefemaleradiogroup.findViewById(intselectId);
        if (malefemaleradiobtn != null) {
            malefemaleradiotxt = malefemaleradiobtn.getText().toString();
        } else {
            pgendererror.setVisibility(View.VISIBLE);
            pgendererror.setText("Please select gender");
        }
        int roleIntId = profilerolerg.getCheckedRadioButtonId();
        roleYesNoradiobtn = (RadioButton) profilerolerg.findViewById(roleIntId);
        if (roleYesNoradiobtn != null) {
            roleyesnoradiotxt = roleYesNoradiobtn.getText().toString();
        }
        int last10yrsroleIntId = last10yearswaterrg.getCheckedRadioButtonId();
        last10yearsradiobtn = (RadioButton) last10yearswaterrg.findViewById(last10yrsroleIntId);
        if (last10yearsradiobtn != null) {
            last10yearsradiotxt = last10yearsradiobtn.getText().toString();
        }
        int agreeIntId = agreedisagreerg.getCheckedRadioButtonId();
        agreedisagreebtn = (RadioButton) agreedisagreerg.findViewById(agreeIntId);
        if (agreedisagreebtn != null) {
            agreedisagreeradiotxt = agreedisagreebtn.getText().toString();
        }
        // Permission is 1 only when the checked label equals "Agree", ignoring case. Every other
        // label, or no selection, leaves it at 0.
        int dataPermission = 0;
        if ("Agree".equalsIgnoreCase(agreedisagreeradiotxt)) {
            dataPermission = 1;
        } else if ("Disagree".equalsIgnoreCase(agreedisagreeradiotxt)) {
            dataPermission = 0;
        }
        // Checks run in a fixed order and stop at the first failure, so only one error is reported
        // per tap and nothing is saved until every check passes.
        if (TextUtils.isEmpty(fname)) {
            pfnameerror.setVisibility(View.VISIBLE);
            pfnameerror.setText("Please provide first name");
            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
        } else if (fname.length() >= 1 && fname.length() <= 50) {

            if ((lname.length() > 0 && lname.length() < 1)
                    || lname.length() > 50) {
                plnameerror.setVisibility(View.VISIBLE);
                plnameerror.setText("Last name must be between 2 to 50 characters");
            } else if ((!TextUtils.isEmpty(age) && Double.parseDouble(ageValue) < 14) || Double.parseDouble(ageValue) > 100) {

                pageerror.setVisibility(View.VISIBLE);
                pageerror.setText("Please provide age between 14 to 100");
                Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();

            } else if (TextUtils.isEmpty(malefemaleradiotxt)) {
                pgendererror.setVisibility(View.VISIBLE);
                pgendererror.setText("Please select gender");
                Toast.makeText(getActivity(), "Please Select Gender", Toast.LENGTH_SHORT).show();
            } else if ((phnum.length() > 13)
                    && Pattern.matches(phonepattern, phnum)) {
                propherror.setVisibility(View.VISIBLE);
                propherror.setText("Please provide a Proper Phone Number");

            } else if ((phnum.length() > 3)
                    && !Pattern.matches(phonepattern, phnum)) {
                propherror.setVisibility(View.VISIBLE);
                propherror.setText("Please provide a Proper Phone Number");

            } else if ((education.length() > 0 && education.length() < 1)
                    || education.length() > 50) {
                peducationerror.setVisibility(View.VISIBLE);
                peducationerror.setText("Education must be between 1 to 50 digits");
            } else if (roleyesrb.isChecked() && TextUtils.isEmpty(roleName)) {
                pwhichroleerror.setVisibility(View.VISIBLE);
                pwhichroleerror.setText("Please provide role name");
                Toast.makeText(getActivity(), "Please provide role name", Toast.LENGTH_SHORT).show();
            } else if ((roleyesrb.isChecked() && roleName.length() < 2) || roleName.length() > 50) {
                pwhichroleerror.setVisibility(View.VISIBLE);
                pwhichroleerror.setText("Role must be between 2 to 50 characters");
                Toast.makeText(getActivity(), "Role must be between 2 to 50 characters", Toast.LENGTH_SHORT).show();
            }
            /* Group count Validation */
            else if (Integer.parseInt(communityGroup1Count) >= 5) {
                Toast.makeText(getActivity(), "Group 1 has already 5 players. Please Select Another Group ", Toast.LENGTH_SHORT).show();
            } else if (Integer.parseInt(communityGroup2Count) >= 5) {
                Toast.makeText(getActivity(), "Group 2 has already 5 players. Please Select Another Group ", Toast.LENGTH_SHORT).show();
            } else if (Integer.parseInt(communityGroup3Count) >= 5) {
                Toast.makeText(getActivity(), "Group 3 has already 5 players. Please Select Another Group ", Toast.LENGTH_SHORT).show();
            } else {
                // Disabling both buttons stops a second tap from inserting the same form twice
                // while the inserts run.
                playersubmitUp.setEnabled(false);
                playersubmitDown.setEnabled(false);
                String sex, role, last10yr;
                // The saved value is always the English word. The label may be either the English
                // word or the Hindi counterpart listed here, and a label outside these pairs is
                // saved as null.
                if (malefemaleradiotxt.equalsIgnoreCase("Male") || malefemaleradiotxt.equalsIgnoreCase("पुरुष")) {
                    sex = "Male";
                } else if (malefemaleradiotxt.equalsIgnoreCase("Female") || malefemaleradiotxt.equalsIgnoreCase("महिला")) {
                    sex = "Female";
                } else {
                    sex = null;
                }
                if ("Yes".equalsIgnoreCase(roleyesnoradiotxt) || "हाँ".equalsIgnoreCase(roleyesnoradiotxt)) {
                    role = "Yes";
                } else if ("No".equalsIgnoreCase(roleyesnoradiotxt) || "नहीं".equalsIgnoreCase(roleyesnoradiotxt)) {
                    role = "No";
                } else {
                    role = null;
                }
                if ("Has fallen".equalsIgnoreCase(last10yearsradiotxt) || "गिर गया है".equalsIgnoreCase(last10yearsradiotxt)) {
                    last10yr = "Has fallen";
                } else if ("Is unchanged".equalsIgnoreCase(last10yearsradiotxt) || "अपरिवर्तित है".equalsIgnoreCase(last10yearsradiotxt)) {
                    last10yr = "Is unchanged";
                } else if ("Has Risen".equalsIgnoreCase(last10yearsradiotxt) || "बढा है".equalsIgnoreCase(last10yearsradiotxt)) {
                    last10yr = "Has Risen";
                } else {
                    last10yr = null;
                }


                // Column keys must match the player table used by insertPlayerData.
                // data_permission is stored as a number, while player_status is stored as the
                // string "1".
                ContentValues insertPlayers = new ContentValues();
                insertPlayers.put("player_id", playerId);
                insertPlayers.put("community_id", offlineCommunityId);
                insertPlayers.put("facilitator_id", userId);
                insertPlayers.put("first_name", fname);
                insertPlayers.put("last_name", lname);
                insertPlayers.put("age", age);
                insertPlayers.put("phone_number", phnum);
                insertPlayers.put("sex", sex);
                insertPlayers.put("highest_education", education);
                insertPlayers.put("role", role);
                insertPlayers.put("role_name", roleName);
                insertPlayers.put("land_household", howmuchland);
                insertPlayers.put("last_year_crop", lastyearcrop);
                insertPlayers.put("source_of_water", lastyearirrigation);
                insertPlayers.put("water_table", last10yr);
                insertPlayers.put("data_permission", dataPermission);
                insertPlayers.put("ip_address", ip);
                insertPlayers.put("player_status", "1");


                // The player row is inserted first. The group-user row that follows links the same
                // playerId to the selected group id.
                Boolean inserPlayers = mydb.insertPlayerData(insertPlayers);
                ContentValues values = new ContentValues();
                try {
                    values.put("groupuser_id", groupuserId);
                    values.put("community_id", offlineCommunityId);
                    values.put("communitygroup_id", communitygroup_id);
                    values.put("player_id", playerId);
                    values.put("ip_address", ip);
                    values.put("groupuser_status", "1");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mydb.insertgroupUserData(values);
                // On success the form is reset and the count is raised by one, saved to
                // preferences and shown. On failure only the buttons are re-enabled, so the
                // entered data stays for another try.
                if (inserPlayers) {
                    cleardata();
                    playersubmitDown.setEnabled(true);
                    playersubmitUp.setEnabled(true);
                    offlinePlayerCount++;
                    editor.putString("graddplayerscount", String.valueOf(offlinePlayerCount));
                    editor.commit();
                    playersCount.setText(String.valueOf(offlinePlayerCount));

                    Toast.makeText(getActivity(), " Player Inserted Successfully ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "Player is not Inserted", Toast.LENGTH_SHORT).show();
                    playersubmitDown.setEnabled(true);
                    playersubmitUp.setEnabled(true);
                }
                // Navigation happens once the player count reaches 5 players per group, for
                // example 10 for 2 groups. The count must equal that number exactly, and it only
                // changes on a successful insert.
                if (groupCount.equalsIgnoreCase("1")) {
                    if (offlinePlayerCount == 5) {
                        // The next screen receives roundNumber "1" and replaces this fragment in
                        // the container. Because the transaction is added to the back stack, Back
                        // returns to this form.
                        Fragment fragment = new GrDownloadPdfFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("roundNumber", "1");
                        fragment.setArguments(bundle);
                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.grframe_container, fragment);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                } else if (groupCount.equalsIgnoreCase("2")) {
                    if (offlinePlayerCount == 10) {
                        Fragment fragment = new GrDownloadPdfFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("roundNumber", "1");
                        fragment.setArguments(bundle);
                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.grframe_container, fragment);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                } else if (groupCount.equalsIgnoreCase("3")) {
                    if (offlinePlayerCount == 15) {
                        Fragment fragment = new GrDownloadPdfFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("roundNumber", "1");
                        fragment.setArguments(bundle);
                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.grframe_container, fragment);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                }

            }
        } else {
            // Reached only when the trimmed first name has more than 50 characters. Empty names
            // are caught by the first branch.
            pfnameerror.setVisibility(View.VISIBLE);
            pfnameerror.setText("First name must be between 1 to 50 characters");
            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Resets the form after a successful insert. The phone field is left alone, so its "+91"
     * prefix stays in place.
     */
    private void cleardata() {
        // Setting the first name and age to empty fires their watchers, which show the "provide"
        // and age errors. The setVisibility(GONE) calls below run afterwards and hide those errors
        // again, so that order must be kept.
        profilefname.setText("");
        profilelname.setText("");
        profileage.setText("");
        profileEducation.setText("");
        roleYes.setText("");
        lastyearLandedttxt.setText("");
        lastyearCropedttxt.setText("");
        lastyearirrigationedttxt.setText("");
        // Restores the default answers: male, no role, water table fallen and agree. Checking No
        // also fires the role listener, which hides the role input.
        malefemaleradiogroup.check(R.id.grmaleradio);
        profilerolerg.check(R.id.grrolenoradio);
        last10yearswaterrg.check(R.id.hasfallenrb);
        agreedisagreerg.check(R.id.gragreeradio);
        pfnameerror.setVisibility(View.GONE);
        pageerror.setVisibility(View.GONE);
        peducationerror.setVisibility(View.GONE);
        lastyearcroperror.setVisibility(View.GONE);
        lastyearirrigationerror.setVisibility(View.GONE);
        howmuchlanderror.setVisibility(View.GONE);
        // Puts the cursor back in the first name field, ready for the next player.
        profilefname.requestFocus();
    }

    @Override
    public void onAttach(Context context) {
        // Only calls through to the superclass. No state is set up here.
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
