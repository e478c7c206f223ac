/*
 * Collects one player's profile on a form, checks it field by field, and stores it offline as a
 * player row plus a group-membership row in the local database. onCreateView reads the
 * facilitator, the community and the running player count from default SharedPreferences, fills
 * the group spinner from the database, and wires text watchers and radio listeners that show or
 * hide per-field error views as the user edits. Both submit buttons call addPlayerSubmit, which
 * reads every input again, runs an ordered chain of checks, inserts the rows, raises the stored
 * count and, once the count reaches 7 for one group or 14 for two, replaces this screen with
 * DamDownloadPdfFragment. updateViews relabels the form in English or Hindi, and the options menu
 * can run it again.
 */
package org.velladex.gameapp.fragments;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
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
import org.velladex.gameapp.database.DamMaintenanceDataBaseHandler;
import org.velladex.gameapp.pojo.SelectPojo;

/**
 * Fields hold the view references, the last radio captions read and the running count;
 * onCreateView fills all of them, and addPlayerSubmit and updateViews are only reached through
 * listeners and menu handlers that onCreateView or the menu set up afterwards.
 */
public class DamAddPlayer extends Fragment {

    private String selectedLang;
    private SharedPreferences preferences;
    /**
     * One editor persists both the language choice and the player count; each write is followed by
     * commit, so the value is saved before the next read.
     */
    SharedPreferences.Editor editor;
    String netstatus;
    Handler mHandler;


    /**
     * Group id and name pairs loaded for the offline community; spinner positions index straight
     * into this list.
     */
    private List<SelectPojo> groupList;
    private Spinner groupSelSpinner;

    /**
     * Running number of players added for this community, seeded from "damaddplayerscount" and
     * raised by one after each successful player insert.
     */
    private int addCount;
    /**
     * All database reads and writes here use offlineCommunityId, while userId is stored as the
     * facilitator and built into the generated ids.
     */
    private String communityId, communityName,addPlayerCount, userId,offlineCommunityId;
    private DamMaintenanceDataBaseHandler mydb;

    /**
     * Number of groups in the community, as the database returns it, compared as the strings "1"
     * and "2" to pick the player total (7 or 14) that ends data entry.
     */
    String groupCount;
    private RadioGroup malefemaleradiogroup, profilerolerg, profileVolentoryrg, profileLast3yearsrg, agreedisagreerg;
    private RadioButton malefemaleradiobtn, roleYesNoradiobtn, volentoryYesNoradiobtn, last3YearsYesNoradiobtn, agreedisagreebtn, maleradio, femaleradio, agreeRadio,
            disagreeRadio, roleYesRadio, roleNoradio, volentoryyesRadio, volentoryNoRadio, last3yearsYesRadio, last3yearsNoRadio;

    private TextView selGroupTxt, playersCount,profileFarmerstxt,profileIrrigationdamtxt,playerDatatxt,profileRoletxt, roleYestxt,
            profileTwelvetxt,profilevolentarytxt,playerCounttxt,profilefnametxt,profilelnametxt,profileagetxt,profilesextxt,profilePhnumtxt,profileEducationtxt,
            profileinvesttodamtxt,profileLabortxt,profileMoneytxt,operatedLandtxt,agreedisagreetxt;

    private EditText profilefname,profilelname,profileage,profileEducation,prophNum,roleYes,profileLabor,profileMoney,profileFarmers,profileOperatedLand ;
    /**
     * Sections revealed only while the role answer or the voluntary answer is Yes.
     */
    private LinearLayout roleYesLayout,volentoryYesLayout;

    /**
     * Per-field error views, shown or hidden by the watchers and by the submit checks; their text
     * is set at the moment they are shown.
     */
    private TextView pfnameerror, plnameerror, pageerror,pgendererror,propherror,peducationerror,pwhichroleerror,pvolentoryradioerror,proleerror,
    plaborerror,pmoneyerror,plast3yearsradioerror,phowmanyfarerror,poperatedlanderror;
    private Button profilesubmit,profileSubmit1;
    /**
     * Optional leading plus followed by exactly twelve digits, so "+91" plus a ten-digit number,
     * for example "+919876543210" (13 characters), matches, while "+91987654321", with eleven
     * digits after the plus, does not.
     */
    final String phonepattern = "^[+]?[0-9]{12,12}$";
    /**
     * Milliseconds at the latest submit; it prefixes both generated ids, so rows from separate
     * submits get different ids.
     */
    private Long timeinlong;

    /**
     * Caption text of the checked button in each radio group, captured during submit; because
     * these are fields, a value stays set from one submit to the next until a later read replaces
     * it.
     */
    private String malefemaleradiotxt,roleyesnoradiotxt,volentaryyesnoradiotxt,last3yearsyesnoradiotxt,agreedisagreeradiotxt;
    /**
     * Set by the spinner's selection listener; the id goes into the group-user row, and the name
     * decides which group's member count is checked against the limit of seven.
     */
    private String communitygroup_id,communitygroup_name;
    /**
     * Static copy of the stored player count, taken when the view is created, so it can be read
     * without an instance.
     */
    public static int addedPlayerCount;


    public DamAddPlayer() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns on the options menu that holds the language switch built in onCreateOptionsMenu
        // and handled in onOptionsItemSelected.
        setHasOptionsMenu(true);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.fragment_dam_add_player, container, false);
        // Temporary title; updateViews at the end of this method replaces it with the localized
        // profilehead string.
        getActivity().setTitle("Player’s Information");

        //buttons
        profilesubmit = (Button) rootView.findViewById(R.id.damprofilesubmit);
        // Both buttons share one handler, addPlayerSubmit, so either one submits the same form.
        profileSubmit1 = (Button) rootView.findViewById(R.id.damprofilesubmit1);


        //taking sharedpreferences
        preferences= PreferenceManager.getDefaultSharedPreferences(getActivity());
        // A missing key reads as the empty string; an empty count is treated as zero further down,
        // and an empty language falls through to Hindi.
        editor = preferences.edit();
        communityId = preferences.getString("communityId", "");
        communityName = preferences.getString("communityName", "");
        userId= preferences.getString("navuserid","");
        addPlayerCount= preferences.getString("damaddplayerscount","");
        offlineCommunityId= preferences.getString("damofflinecommunityId","");
        selectedLang= preferences.getString("langselection","");


        //taking db and getting group details based on the community which facilitator is selected
        mydb=new DamMaintenanceDataBaseHandler(getActivity());
        // groupCount fixes how many players complete data entry, and the JSON array for the same
        // community feeds the spinner.
        groupCount=mydb.getGroupCountfromCommunity(offlineCommunityId);
        JSONArray communitygroupIdData = mydb.getCommunitygroupIdData(offlineCommunityId);
        groupList = new ArrayList<SelectPojo>();
        for (int i = 0; i < communitygroupIdData.length(); i++) {
            JSONObject resultObject = null;
            try {
                // Each element must carry the string fields group_id and group_name; an element
                // missing either one throws, is logged and is left out, so the spinner shows one
                // group fewer.
                resultObject = communitygroupIdData.getJSONObject(i);
                String group_id = resultObject.getString("group_id");
                String group_name = resultObject.getString("group_name");
                //adding to array list
                groupList.add(new SelectPojo(group_id, group_name));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        //radio groups
        malefemaleradiogroup = (RadioGroup) rootView.findViewById(R.id.dammalefemalerg);
        profilerolerg = (RadioGroup) rootView.findViewById(R.id.damroleradiogroup);
        profileVolentoryrg = (RadioGroup) rootView.findViewById(R.id.damvolentaryrg);
        profileLast3yearsrg = (RadioGroup) rootView.findViewById(R.id.damlast3yearsradiogroup);
        agreedisagreerg=(RadioGroup)rootView.findViewById(R.id.damagreedisagreerg);


        //spinner
        groupSelSpinner = (Spinner) rootView.findViewById(R.id.damgroupSpinner);
        // The spinner shows names built from groupList, and onItemSelected maps a position back
        // through groupList.get, so the adapter's list has to keep groupList's order and length.
        ArrayAdapter<String> groupAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, GeneralNameHelper.getSelectNamesList(groupList));
        groupSelSpinner.setAdapter(groupAdapter);
        groupSelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // The id and name come from the groupList entry at the chosen position;
                // addPlayerSubmit uses the id for the database lookup and the name to match Group1
                // or Group2.
                communitygroup_id = groupList.get(arg2).getSelectlabel();
                communitygroup_name = groupList.get(arg2).getSelectvalue();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });


        //errors
        pfnameerror = (TextView) rootView.findViewById(R.id.damplayerfnameerror);
        plnameerror = (TextView) rootView.findViewById(R.id.damplayerlnameerror);
        pageerror = (TextView) rootView.findViewById(R.id.damplayerageerror);
        pgendererror = (TextView) rootView.findViewById(R.id.damplayermaleerror);
        propherror = (TextView) rootView.findViewById(R.id.damplayerpherror);
        peducationerror = (TextView) rootView.findViewById(R.id.damplayereduerror);
        proleerror = (TextView) rootView.findViewById(R.id.damplayerroleerror);
        pwhichroleerror = (TextView) rootView.findViewById(R.id.damplayerwhichroleerror);
        pvolentoryradioerror = (TextView) rootView.findViewById(R.id.damplayervoluntoryerror);
        plaborerror = (TextView) rootView.findViewById(R.id.damlaborerror);
        pmoneyerror = (TextView) rootView.findViewById(R.id.dammoneyerror);
        plast3yearsradioerror = (TextView) rootView.findViewById(R.id.damplayerlast3yearserror);
        phowmanyfarerror = (TextView) rootView.findViewById(R.id.damhowmanyfarerror);
        poperatedlanderror = (TextView) rootView.findViewById(R.id.damoperatedlanderror);


        //linear layouts
        roleYesLayout = (LinearLayout) rootView.findViewById(R.id.damroleyeslayout);
        volentoryYesLayout = (LinearLayout) rootView.findViewById(R.id.damvolentaryyeslayout);


        //text views
        selGroupTxt = (TextView) rootView.findViewById(R.id.damselectGrouptxt);
        profilefnametxt = (TextView) rootView.findViewById(R.id.damprofnametxt);
        profilelnametxt = (TextView) rootView.findViewById(R.id.damprolnametxt);
        profileagetxt = (TextView) rootView.findViewById(R.id.damproagetxt);
        profilesextxt = (TextView) rootView.findViewById(R.id.damprosextxt);
        profilePhnumtxt = (TextView) rootView.findViewById(R.id.damprophnumtxt);
        profileEducationtxt = (TextView) rootView.findViewById(R.id.damproeducationtxt);
        profileRoletxt = (TextView) rootView.findViewById(R.id.damproroletxt);
        roleYestxt = (TextView) rootView.findViewById(R.id.damroleyestxt);
        profilevolentarytxt=(TextView)rootView.findViewById(R.id.damprovolentarytxt);
        profileinvesttodamtxt=(TextView)rootView.findViewById(R.id.damtwelvetxt);
        profileLabortxt=(TextView)rootView.findViewById(R.id.damprolabortxt);
        profileMoneytxt=(TextView)rootView.findViewById(R.id.dampromoneytxt);
        profileIrrigationdamtxt=(TextView)rootView.findViewById(R.id.damirrigationdamtxt);
        profileFarmerstxt=(TextView)rootView.findViewById(R.id.damprofarmerstxt);
        operatedLandtxt=(TextView)rootView.findViewById(R.id.damoperatedlandtxt);
        agreedisagreetxt=(TextView)rootView.findViewById(R.id.damagreetxt);

        //players added count
        playerCounttxt=(TextView)rootView.findViewById(R.id.damnoofplayersadded);
        playersCount = (TextView) rootView.findViewById(R.id.damplayercounttxt);
        playerDatatxt=(TextView)rootView.findViewById(R.id.damplayerDatatxt);

        // An empty stored count means no players added yet. addedPlayerCount is set from the same value in
        // both branches.
        if (addPlayerCount.equalsIgnoreCase("")) {
            addCount = 0;
            playersCount.setText(String.valueOf(addCount));
            addedPlayerCount = addCount;
        } else {
            // A stored "5", for example, shows 5 here, and the next successful insert writes "6"
            // back.
            addCount = Integer.parseInt(addPlayerCount);
            playersCount.setText(String.valueOf(addCount));
            addedPlayerCount = addCount;
        }

          /*Radio Buttons*/
        maleradio = (RadioButton) rootView.findViewById(R.id.dammaleradio);
        femaleradio = (RadioButton) rootView.findViewById(R.id.damfemaleradio);
        agreeRadio = (RadioButton) rootView.findViewById(R.id.damagreeradio);
        disagreeRadio = (RadioButton) rootView.findViewById(R.id.damdisagreeradio);
        roleYesRadio = (RadioButton) rootView.findViewById(R.id.damroleyesradio);
        roleNoradio = (RadioButton) rootView.findViewById(R.id.damrolenoradio);
        volentoryyesRadio = (RadioButton) rootView.findViewById(R.id.damvolentaryyesradio);
        volentoryNoRadio = (RadioButton) rootView.findViewById(R.id.damvoluntarynoradio);
        last3yearsYesRadio = (RadioButton) rootView.findViewById(R.id.damlast3yearsyesradio);
        last3yearsNoRadio = (RadioButton) rootView.findViewById(R.id.damlast3yearsnoradio);

        // Hard-coded English labels with a red asterisk marking required fields; updateViews
        // replaces them when it runs at the end of this method.
        profilefnametxt.setText(Html.fromHtml("<font color='#000000'> </font>First Name" + "<a><font color='#ff0000'> * </font></a>"));
        agreedisagreetxt.setText(Html.fromHtml("<font color='#000000'> </font>Do you agree that the data collected during the exercise will be used for data analyses? No individual information will be shared. Report will only include aggregated information. " + "<a><font color='#ff0000'> * </font></a>"));

        //edit text
        profilefname = (EditText) rootView.findViewById(R.id.damprofname);
        profilelname = (EditText) rootView.findViewById(R.id.damprolname);
        profileage = (EditText) rootView.findViewById(R.id.damproage);
        profileEducation = (EditText) rootView.findViewById(R.id.damproeducation);
        prophNum = (EditText) rootView.findViewById(R.id.damprophnumedtTxt);
        roleYes = (EditText) rootView.findViewById(R.id.damroleyes);
        profileLabor=(EditText) rootView.findViewById(R.id.damprolabor);
        profileMoney=(EditText) rootView.findViewById(R.id.dampromoney);
        profileFarmers=(EditText) rootView.findViewById(R.id.damprofarmers);
        profileOperatedLand=(EditText) rootView.findViewById(R.id.damoperatedland);

        profilefname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {

                // An empty first name shows the error at once; 1 to 50 characters clears it, and
                // anything longer, such as 51 characters, shows the length message.
                if (s.length() == 0) {
                    pfnameerror.setVisibility(View.VISIBLE);
                    pfnameerror.setText("Please Provide First Name");
                } else if (s.length() >= 1 && s.length() <= 50) {
                    pfnameerror.setVisibility(View.GONE);

                }else {
                    pfnameerror.setVisibility(View.VISIBLE);
                    pfnameerror.setText("First name must be between 1 to 50 characters");
                }
            }
        });

        profilelname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.length() > 0 && s.length() < 1 || s.length() > 50) {
                    plnameerror.setVisibility(View.VISIBLE);
                    plnameerror.setText("Last name must be between 2 to 50 characters");
                } else {
                    plnameerror.setVisibility(View.GONE);
                }
            }
        });

        profileage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // A blank age is treated as 0, so it falls below 14 and shows the range message
                // while the field is empty; "13" shows it, "14" through "100" clear it, and "101"
                // shows it again.
                String Age= profileage.getText().toString().trim();
                if(Age.equalsIgnoreCase("")){
                    Age="0";
                }
                if ((Double.parseDouble(Age) < 14 || Double.parseDouble(Age) > 100)) {
                    pageerror.setVisibility(View.VISIBLE);
                    pageerror.setText("Please enter age between 14 to 100");
                } else {
                    pageerror.setVisibility(View.GONE);
                }
            }
        });

        // The country code is fixed, so rs is always "+91": the code without its plus sign is
        // wrapped again with "+%s".
        final String ccode="+91";
        final String ccode1=ccode.substring(1);
        String rs = String.format("+%s", ccode1);
        prophNum.setText(rs);
        // Phone keyboard, with the cursor placed after the prefix so typing continues after "+91".
        prophNum.setInputType(InputType.TYPE_CLASS_PHONE);
        Selection.setSelection(prophNum.getText(), prophNum.getText().length());
        // keeps the country code prefix in the phone field
        prophNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // If an edit removes or changes the "+91" prefix, the whole field is reset to
                // "+91" and the cursor moves to the end; the reset fires this watcher again, but
                // the text now starts with the prefix, so it stops there.
                if (!s.toString().startsWith(rs)) {
                    prophNum.setText(rs);
                    Selection.setSelection(prophNum.getText(), prophNum.getText().length());
                }
            }
        });
        prophNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                List<String> otpList = new ArrayList<String>();
                // With only "+91" in the field (length 3) no error shows, so the number is
                // optional; once anything follows the prefix the whole text must match
                // phonepattern, and "+9198765", for example, shows the error until ten digits
                // follow the code.
                if (ccode.equalsIgnoreCase("+91")) {
                    if (s.length() > 13 && Pattern.matches(phonepattern, s)) {
                        propherror.setVisibility(View.VISIBLE);
                        propherror.setText("Please provide a Proper Phone Number");
                    } else if (s.length() > 3 && !Pattern.matches(phonepattern, s)) {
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.length() > 0 && s.length() < 1 || s.length() > 50) {
                    peducationerror.setVisibility(View.VISIBLE);
                    peducationerror.setText("Education must be between 1 to 50 digits");
                } else {
                    peducationerror.setVisibility(View.GONE);
                }
            }
        });

        profileFarmers.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This field and the operated-land field only flag empty text; any non-empty
                // content clears their error.
                if (s.length() == 0) {
                    phowmanyfarerror.setVisibility(View.VISIBLE);
                    phowmanyfarerror.setText("Please provide value");
                } else {
                    phowmanyfarerror.setVisibility(View.GONE);
                }
            }
        });

        profileOperatedLand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    poperatedlanderror.setVisibility(View.VISIBLE);
                    poperatedlanderror.setText("Please provide value");
                } else {
                    poperatedlanderror.setVisibility(View.GONE);
                }
            }
        });

        //gender-malefemale
        malefemaleradiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // With the checked id, findViewById returns null when the selection is cleared
                // (checkedId -1), so the gender error is hidden only for a real choice.
                malefemaleradiobtn = group.findViewById(checkedId);
                if (malefemaleradiobtn != null) {
                    pgendererror.setVisibility(View.GONE);

                }

            }
        });


        //on radio button clicklistener for any role information to given -yes or no
        profilerolerg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                roleYesNoradiobtn = group.findViewById(checkedId);

                // Choosing Yes reveals the role-name field, empties it and attaches a watcher that
                // requires 2 to 50 characters; a one-letter role such as "A" shows the length
                // message.
                if (checkedId == R.id.damroleyesradio) {
                    roleYesLayout.setVisibility(View.VISIBLE);
                    roleYes.setText("");

                    roleYes.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.length() == 0) {
                                pwhichroleerror.setVisibility(View.VISIBLE);
                                pwhichroleerror.setText("Please provide role");
                            } else if (s.length() >= 2 && s.length() <= 50) {
                                pwhichroleerror.setVisibility(View.GONE);

                            }else {
                                pwhichroleerror.setVisibility(View.VISIBLE);
                                pwhichroleerror.setText("Role name must be between 2 to 50 characters");
                            }
                        }
                    });

                }
                // Choosing No empties the role name before hiding it, so a role typed earlier is
                // not saved with a No answer.
                if (checkedId == R.id.damrolenoradio) {
                    roleYes.setText("");
                    roleYesLayout.setVisibility(View.GONE);
                }
                if (roleYesNoradiobtn != null) {
                    proleerror.setVisibility(View.GONE);
                }
            }
        });

        //on radio button clicklistener for Voluntary - yes or no
        profileVolentoryrg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                volentoryYesNoradiobtn = group.findViewById(checkedId);
                //if radio button is in yes state--display volentory yes layout
                if (checkedId == R.id.damvolentaryyesradio) {
                    // Yes reveals the labor and money fields and attaches watchers that flag them
                    // when they are empty; both fields are then emptied, so earlier values do not
                    // carry over.
                    volentoryYesLayout.setVisibility(View.VISIBLE);

                    profileMoney.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.length() == 0) {
                                pmoneyerror.setVisibility(View.VISIBLE);
                                pmoneyerror.setText("Please provide money");
                            } else {
                                pmoneyerror.setVisibility(View.GONE);
                            }
                        }
                    });

                    profileLabor.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.length() == 0) {
                                plaborerror.setVisibility(View.VISIBLE);
                                plaborerror.setText("Please provide labor count");
                            } else {
                                plaborerror.setVisibility(View.GONE);
                            }
                        }
                    });
                    profileLabor.setText("");
                    profileMoney.setText("");
                }
                // No empties labor and money and hides them, so the saved row holds empty strings
                // for both.
                if (checkedId == R.id.damvoluntarynoradio) {
                    profileLabor.setText("");
                    profileMoney.setText("");
                    volentoryYesLayout.setVisibility(View.GONE);
                }
                if (volentoryYesNoradiobtn != null) {
                    pvolentoryradioerror.setVisibility(View.GONE);
                }
            }
        });


        // on radio button clicklistener for did you get water for irrigation
        profileLast3yearsrg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                last3YearsYesNoradiobtn = group.findViewById(checkedId);

                if (last3YearsYesNoradiobtn != null) {
                    plast3yearsradioerror.setVisibility(View.GONE);

                }
            }
        });

        //when submit button clicked
        profilesubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPlayerSubmit();
            }
        });
        //when submit button clicked
        profileSubmit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPlayerSubmit();
            }
        });


        // Any stored language other than "English", including an unset one, renders the form in
        // Hindi.
        if(selectedLang.equalsIgnoreCase("English")){
            updateViews("en");
        }else{
            updateViews("hn");
        }
        return rootView;
    }

    /*menu for selction of language */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the language menu; its item1 and item2 are handled in onOptionsItemSelected.
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each choice is committed to "langselection" before relabeling, so the next onCreateView
        // opens in the same language; item1 selects Hindi ("hn") and item2 English ("en").
        switch (item.getItemId()) {
            case R.id.item1:
                editor.putString("langselection","Hindi");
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

    /*setting selected language changes to activity*/
    private void updateViews(String languageCode) {
        // LocaleHelper.setLocale returns a context whose resources resolve strings for the given
        // code; every label, radio caption and button text is reset from it, so a switch takes
        // effect without recreating the view.
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.profilehead));
        profilefnametxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.regfname) + "<a><font color='#ff0000'> * </font></a>"));
        selGroupTxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.selectgrouptxt) + "<a><font color='#ff0000'> * </font></a>"));
        profileagetxt.setText(resources.getString(R.string.proage));
        profilesextxt.setText(resources.getString(R.string.progender));
        profileEducationtxt.setText(resources.getString(R.string.profileed));
        profilelnametxt.setText(resources.getString(R.string.reglname));
        profilePhnumtxt.setText(resources.getString(R.string.profilephnum));
        profileRoletxt.setText(resources.getString(R.string.profilerole));
        roleYestxt.setText(resources.getString(R.string.proroleyestxt));
        profilevolentarytxt.setText(resources.getString(R.string.provoltxt));
        profileinvesttodamtxt.setText(resources.getString(R.string.provolyestxt));
        profileLabortxt.setText(resources.getString(R.string.provolyeslabor));
        profileMoneytxt.setText(resources.getString(R.string.provolyesmoney));
        profileIrrigationdamtxt.setText(resources.getString(R.string.proirrdam));
        profileFarmerstxt.setText(resources.getString(R.string.profartxt));
        operatedLandtxt.setText(resources.getString(R.string.prooperland));
        agreedisagreetxt.setText(resources.getString(R.string.agreetxt));
        // Radio captions are also the values read back on submit, so the gender and Yes/No
        // mappings in addPlayerSubmit must list every caption these strings can produce, in both
        // languages.
        maleradio.setText(resources.getString(R.string.promalegen));
        femaleradio.setText(resources.getString(R.string.profemalegen));
        agreeRadio.setText(resources.getString(R.string.agree));
        disagreeRadio.setText(resources.getString(R.string.disagree));
        roleYesRadio.setText(resources.getString(R.string.proroleyes));
        roleNoradio.setText(resources.getString(R.string.proroleno));
        volentoryyesRadio.setText(resources.getString(R.string.proroleyes));
        volentoryNoRadio.setText(resources.getString(R.string.proroleno));
        last3yearsYesRadio.setText(resources.getString(R.string.proroleyes));
        last3yearsNoRadio.setText(resources.getString(R.string.proroleno));
        playerCounttxt.setText(resources.getString(R.string.playersaddedtxt));
        playerDatatxt.setText(resources.getString(R.string.playerdatatxt));
        profilesubmit.setText(resources.getString(R.string.subbtn));
        profileSubmit1.setText(resources.getString(R.string.subbtn));





    }
    /**
     * Player count after the latest successful insert, continuing from the stored count read when
     * the view is created. This value is written back to "damaddplayerscount" and compared with
     * 7 or 14.
     */
    private int offlinePlayerCount=0;
    /**
     * Reads the form, validates it in a fixed order and stops at the first failure, marking only
     * that field; when every check passes it writes the player row and its group-user row, updates
     * the running count and may move on to DamDownloadPdfFragment.
     */
    private void addPlayerSubmit() {

        WifiManager wm = (WifiManager)getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The device's Wi-Fi IPv4 address as dotted text, stored in both rows;
        // Formatter.formatIpAddress takes the int that WifiInfo.getIpAddress returns.
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        Log.e("Player Ippp-->",ip);

        // One timestamp is shared by the player id and the group-user id of this submit.
        timeinlong = System.currentTimeMillis();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateformatter = new SimpleDateFormat();
        String groupemeletter = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String groupemenumber = "0123456789";
        String uname = NetworkUtil.shuffle(groupemeletter);
        String unumber = NetworkUtil.shuffle(groupemenumber);
        String cluname = NetworkUtil.shuffle(groupemeletter);
        String clunumber = NetworkUtil.shuffle(groupemenumber);
        // Each random part joins the first four characters of NetworkUtil.shuffle applied to the
        // alphabet with the first two of it applied to the digits, and the result goes through
        // shuffle once more; the player id and the group-user id each get their own draws.
        String groupemename = uname.substring(0, 4) + unumber.substring(0, 2);
        String clustergroupname = cluname.substring(0, 4) + clunumber.substring(0, 2);
        String randomemename = NetworkUtil.shuffle(groupemename);
        String randomgroupemename = NetworkUtil.shuffle(clustergroupname);
        Log.e("Random Id-->",randomemename);
        // Ids take the form timestamp-userId-random; with userId "42", for example, a player id
        // reads "<millis>-42-<random>", and the group-user id shares the timestamp and user but
        // has its own random tail.
        String playerid=timeinlong + "-" + userId+ "-" + randomemename;
        String groupUserId=timeinlong + "-" + userId+ "-" + randomgroupemename;

        try {
            // Hiding the keyboard needs a focused view; when none has focus, getCurrentFocus
            // returns null, and the exception that follows is caught and logged so the submit
            // continues.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }


       /*getting user input*/
        String prfname= profilefname.getText().toString().trim();
        // Every text input is trimmed, so a name made only of spaces counts as empty in the checks
        // below.
        String prlname=profilelname.getText().toString().trim();
        String prage=profileage.getText().toString().trim();
        String prpnumber=prophNum.getText().toString().trim();
        String preducation=profileEducation.getText().toString().trim();
        String prrole=roleYes.getText().toString().trim();
        String prlabor=profileLabor.getText().toString().trim();
        String prmoney=profileMoney.getText().toString().trim();
        String proirrdam=profileFarmers.getText().toString().trim();
        String prooperland=profileOperatedLand.getText().toString().trim();


        // empty age is validated as 0
        String ageValue=prage;
        // Only the numeric range check uses 0 for a blank age; the stored age is the raw text, so
        // a blank age is saved as an empty string.
        if(prage.equalsIgnoreCase("")){
            ageValue="0";
        }
        /*getting radio button values*/
        malefemaleradiobtn = malefemaleradiogroup.findViewById(malefemaleradiogroup.getCheckedRadioButtonId());
        if (malefemaleradiobtn != null) {
            malefemaleradiotxt = malefemaleradiobtn.getText().toString();
        }
        else {
            // The gender error is raised here as well as in the chain below, because the chain
            // stops at the first failing field, which may come before gender.
            pgendererror.setVisibility(View.VISIBLE);
            pgendererror.setText("Please select gender");
        }

        roleYesNoradiobtn = profilerolerg.findViewById(profilerolerg.getCheckedRadioButtonId());
        if (roleYesNoradiobtn != null) {
            roleyesnoradiotxt = roleYesNoradiobtn.getText().toString();

        }


        volentoryYesNoradiobtn = profileVolentoryrg.findViewById(profileVolentoryrg.getCheckedRadioButtonId());
        if (volentoryYesNoradiobtn != null) {
            volentaryyesnoradiotxt = volentoryYesNoradiobtn.getText().toString();

        }

        last3YearsYesNoradiobtn = profileLast3yearsrg.findViewById(profileLast3yearsrg.getCheckedRadioButtonId());
        if (last3YearsYesNoradiobtn != null) {
            last3yearsyesnoradiotxt = last3YearsYesNoradiobtn.getText().toString();

        }

        /*getting agree or disagree radiobutton clicks*/
        agreedisagreebtn=agreedisagreerg.findViewById(agreedisagreerg.getCheckedRadioButtonId());
        if(agreedisagreebtn!=null){
            agreedisagreeradiotxt=agreedisagreebtn.getText().toString();
        }
        // "Agree" or its Hindi caption gives 1; "Disagree", its caption or no selection at all
        // leaves 0.
        int dataPermission=0;
        if("Agree".equalsIgnoreCase(agreedisagreeradiotxt)||"सहमत".equalsIgnoreCase(agreedisagreeradiotxt)){
            dataPermission=1;
        }else if("Disagree".equalsIgnoreCase(agreedisagreeradiotxt)||"असहमत".equalsIgnoreCase(agreedisagreeradiotxt)){
            dataPermission=0;
        }

        // Only the count for the group chosen in the spinner is fetched, and the other count stays
        // "0"; choosing Group2 when it already has "7" members, for example, trips only the Group
        // 2 message.
        String group1CountIntValue="0";
        String group2CountIntValue="0";
        /*getting group1 and group2 counts*/
        if(communitygroup_name.equalsIgnoreCase("Group1")){
            String group1Countvalue=mydb.getGroupUserCount(offlineCommunityId,communitygroup_id);
            group1CountIntValue=group1Countvalue;
        }else if(communitygroup_name.equalsIgnoreCase("Group2")){
            String group2Countvalue=mydb.getGroupUserCount(offlineCommunityId,communitygroup_id);
            group2CountIntValue=group2Countvalue;
        }


        /*validations checks*/
        if (TextUtils.isEmpty(prfname)) {
            // Each check is an else-if, so only the first failing field gets its message; the
            // order is first name, last name, age, phone, gender, education, role answer and name,
            // voluntary answer with labor and money, irrigation answer, then group limits.
            pfnameerror.setVisibility(View.VISIBLE);
            pfnameerror.setText("Please provide first name");
            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
        }
        else if(!(prfname.length() >= 1 && prfname.length() <= 50)){
            pfnameerror.setVisibility(View.VISIBLE);
            pfnameerror.setText("First name must be between 1 to 50 characters");
            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
        }
        else if (prlname.length() > 0 && prlname.length() < 1 || prlname.length() > 50) {
            plnameerror.setVisibility(View.VISIBLE);
            plnameerror.setText("Last name must be between 2 to 50 characters");

        }
       else if (!TextUtils.isEmpty(prage) && Double.parseDouble(ageValue) < 14 || Double.parseDouble(ageValue) > 100) {
            // Java groups the condition as (age given and below 14) or above 100, so a blank age,
            // read as 0, passes, while "13" and "101" both fail.
            pageerror.setVisibility(View.VISIBLE);
            pageerror.setText("Please provide age between 14 to 100");
            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
        }else if (prpnumber.length() > 13 && Pattern.matches(phonepattern, prpnumber)) {
            propherror.setVisibility(View.VISIBLE);
            propherror.setText("Please provide a Proper Phone Number");
        } else if (prpnumber.length() > 3 && !Pattern.matches(phonepattern, prpnumber)) {
            // The phone passes when it is just "+91" or fully matches phonepattern, the same rule
            // the field's watcher applies.
            propherror.setVisibility(View.VISIBLE);
            propherror.setText("Please provide a Proper Phone Number");

        }else if(TextUtils.isEmpty(malefemaleradiotxt)){
            pgendererror.setVisibility(View.VISIBLE);
            pgendererror.setText("Please select gender");
            Toast.makeText(getActivity(), "Please Select Gender", Toast.LENGTH_SHORT).show();
        }
        else if (preducation.length() > 0 && preducation.length() < 1 || preducation.length() > 50) {
            peducationerror.setVisibility(View.VISIBLE);
            peducationerror.setText("Education must be between 1 to 50 digits");

       }
        else if(TextUtils.isEmpty(roleyesnoradiotxt)){
            proleerror.setVisibility(View.VISIBLE);
            proleerror.setText("Please select an option");
        }
        else if (isYes(roleyesnoradiotxt) && TextUtils.isEmpty(prrole)) {
                    // A role name is required only when the role answer is Yes in either language,
                    // tested through isYes.
                    pwhichroleerror.setVisibility(View.VISIBLE);
                    pwhichroleerror.setText("Please provide role name");
                }else if (isYes(roleyesnoradiotxt) && prrole.length() < 2 || prrole.length() > 50) {
                    pwhichroleerror.setVisibility(View.VISIBLE);
                    pwhichroleerror.setText("Role must be between 2 to 50 characters");
                }
        else if(TextUtils.isEmpty(volentaryyesnoradiotxt)){
            pvolentoryradioerror.setVisibility(View.VISIBLE);
            pvolentoryradioerror.setText("Please select an option");
        }
        else if (isYes(volentaryyesnoradiotxt) && TextUtils.isEmpty(prlabor)) {
                    // Labor and then money are required only when the voluntary answer is Yes.
                    plaborerror.setVisibility(View.VISIBLE);
                    plaborerror.setText("Please provide labor count");
                }
                else if (isYes(volentaryyesnoradiotxt) && TextUtils.isEmpty(prmoney)) {
                    pmoneyerror.setVisibility(View.VISIBLE);
                    pmoneyerror.setText("Please provide money");
                }
        else if(TextUtils.isEmpty(last3yearsyesnoradiotxt)){
            plast3yearsradioerror.setVisibility(View.VISIBLE);
            plast3yearsradioerror.setText("Please select an option");
        }
        else if(Integer.parseInt( group1CountIntValue) >= 7){
                    // Each group holds at most 7 players; a full group blocks the insert, and the
                    // message points to the other group. The count arrives from getGroupUserCount
                    // as a string and is parsed here.
                    Toast.makeText(getActivity(), "Group 1 has already 7 players. Please Select Group 2 ", Toast.LENGTH_SHORT).show();
                }else if(Integer.parseInt( group2CountIntValue) >= 7){
                    Toast.makeText(getActivity(), "Group 2 has already 7 players. Please Select Group 1 ", Toast.LENGTH_SHORT).show();
                }
                else {
                    // The first button is disabled while the rows are written and enabled again in
                    // both outcomes below.
                    profilesubmit.setEnabled(false);
                    //getting male female radio button data
                    String sex=null;
                    // Captions are mapped back to fixed English values, so stored rows do not
                    // depend on the display language; a caption that matches neither list leaves
                    // the value null.
                    if(malefemaleradiotxt.equalsIgnoreCase("Male")||malefemaleradiotxt.equalsIgnoreCase("पुरुष")){
                        sex="Male";
                    }else if(malefemaleradiotxt.equalsIgnoreCase("Female")||malefemaleradiotxt.equalsIgnoreCase("महिला")){
                        sex="Female";
                    }
                    //getting yes or no values for role selection
                    String role=null;
                    if(roleyesnoradiotxt.equalsIgnoreCase("Yes")||roleyesnoradiotxt.equalsIgnoreCase("हाँ")){
                        role="Yes";
                    }else if(roleyesnoradiotxt.equalsIgnoreCase("No")||roleyesnoradiotxt.equalsIgnoreCase("नहीं")){
                        role="No";
                    }
                    //getting yes or no voluntarily
                    String voluntary=null;
                    if(volentaryyesnoradiotxt.equalsIgnoreCase("Yes")||volentaryyesnoradiotxt.equalsIgnoreCase("हाँ")){
                        voluntary="Yes";
                    }else if(volentaryyesnoradiotxt.equalsIgnoreCase("No")||volentaryyesnoradiotxt.equalsIgnoreCase("नहीं")){
                        voluntary="No";
                    }
                    //getting last 3 years yes or no for irrigation
                    String waterForIrrigation=null;
                    if(last3yearsyesnoradiotxt.equalsIgnoreCase("Yes")||last3yearsyesnoradiotxt.equalsIgnoreCase("हाँ")){
                        waterForIrrigation="Yes";
                    }else if(last3yearsyesnoradiotxt.equalsIgnoreCase("No")||last3yearsyesnoradiotxt.equalsIgnoreCase("नहीं")){
                        waterForIrrigation="No";
                    }



                    // Text answers are stored as the trimmed strings, data_permission as the int 0
                    // or 1, and player_status as "1".
                    ContentValues cv = new ContentValues();
                    cv.put("player_id", String.valueOf(playerid));
                    cv.put("community_id",offlineCommunityId);
                    cv.put("facilitator_id", userId);
                    cv.put("first_name", prfname);
                    cv.put("last_name",prlname);
                    cv.put("age", prage);
                    cv.put("sex", sex);
                    cv.put("phone_number", prpnumber);
                    cv.put("highest_education", preducation);
                    cv.put("role", role);
                    cv.put("role_name",prrole);
                    cv.put("voluntary",voluntary);
                    cv.put("labor",prlabor);
                    cv.put("money",prmoney);
                    cv.put("water_for_irrigation",waterForIrrigation);
                    cv.put("land_between_your_and_dam", proirrdam);
                    cv.put("operated_land", prooperland);
                    cv.put("data_permission", dataPermission);
                    cv.put("ip_address",ip);
                    cv.put("player_status","1");

                    // The Boolean result decides below whether the form is reset and the count
                    // advanced.
                    Boolean pl = mydb.insertPlayerData(cv);


                    // The group-user row links playerid to the spinner's group in the same
                    // community and is written right after the player row.
                    ContentValues cnv =new ContentValues();
                    try {
                        cnv.put("groupuser_id", String.valueOf(groupUserId));
                        cnv.put("community_id", offlineCommunityId);
                        cnv.put("communitygroup_id", communitygroup_id);
                        cnv.put("player_id", String.valueOf(playerid));
                        cnv.put("ip_address",ip);
                        cnv.put("groupuser_status","1");
                    }catch (Exception e){
                        e.printStackTrace();
                    }




                    mydb.insertgroupUserData(cnv);



                    if(pl) {

                        // On success the form is reset first, then the new count is committed to
                        // "damaddplayerscount" so a reopened form continues from it; a stored "6",
                        // for example, becomes "7".
                        cleardata();
                        profilesubmit.setEnabled(true);
                        addCount=addCount+1;
                        offlinePlayerCount=addCount;
                        editor.putString("damaddplayerscount",String.valueOf(offlinePlayerCount));
                        editor.commit();
                        playersCount.setText(String.valueOf(offlinePlayerCount));
                        Toast.makeText(getActivity(), " Player Inserted Successfully ", Toast.LENGTH_SHORT).show();

                    }else{
                        Toast.makeText(getActivity(), "Player is not Inserted", Toast.LENGTH_SHORT).show();
                        profilesubmit.setEnabled(true);
                    }


                    // With one group the round ends at 7 players and with two at 14; reaching
                    // exactly that count replaces this fragment in damframe_container with
                    // DamDownloadPdfFragment, passing damroundNumber "1", and adds the transaction
                    // to the back stack so Back returns here. With groupCount "2", the insert that
                    // moves the count from 13 to 14 triggers it.
                    if(groupCount.equalsIgnoreCase("1")){
                    if (offlinePlayerCount==7) {
                        Fragment newFragment = new DamDownloadPdfFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("damroundNumber", "1");
                        newFragment.setArguments(bundle);
                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.damframe_container, newFragment);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                    }else if(groupCount.equalsIgnoreCase("2")){
                        if (offlinePlayerCount==14) {
                            Fragment newFragment = new DamDownloadPdfFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("damroundNumber", "1");
                            newFragment.setArguments(bundle);
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.damframe_container, newFragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        }
                    }

                    String firstname;
                    Cursor cur = mydb.getAllPlayer(); //getting all player data from db
                    if(cur!=null) {
                        cur.moveToFirst();
                        for (int i = 0; i < cur.getCount(); i++) {

                            firstname = cur.getString(cur.getColumnIndex("first_name"));
                            cur.moveToNext();
                        }
                    }
                }
    }

    /**
     * Resets the form for the next player: empties every text input except the phone field,
     * selects default answers (male, no role, not voluntary, no irrigation, agree), hides the
     * conditional sections and several error views, and focuses first name.
     */
    private void cleardata() {
        profilefname.setText("");
        profilelname.setText("");
        profileage.setText("");
        profileEducation.setText("");
        roleYes.setText("");
        profileLabor.setText("");
        profileMoney.setText("");
        profileFarmers.setText("");
        profileOperatedLand.setText("");
        profilefname.setText("");
        // Checking the defaults fires the radio listeners, so role No and voluntary No clear and
        // hide their sections; because captions are read at submit, the next submit sees these
        // defaults unless the user changes them.
        malefemaleradiogroup.check(R.id.dammaleradio);
        profilerolerg.check(R.id.damrolenoradio);
        profileVolentoryrg.check(R.id.damvoluntarynoradio);
        profileLast3yearsrg.check(R.id.damlast3yearsnoradio);
        agreedisagreerg.check(R.id.damagreeradio);
        roleYesLayout.setVisibility(View.GONE);
        volentoryYesLayout.setVisibility(View.GONE);
        // These hides run after the fields are emptied above, because emptying first name, age,
        // farmers and operated land fires their watchers, which show errors for empty text.
        pfnameerror.setVisibility(View.GONE);
        pageerror.setVisibility(View.GONE);
        peducationerror.setVisibility(View.GONE);
        phowmanyfarerror.setVisibility(View.GONE);
        poperatedlanderror.setVisibility(View.GONE);
        profilefname.requestFocus();

    }

    /**
     * True for the English or Hindi Yes caption, ignoring case; null gives false, because
     * equalsIgnoreCase called on a constant returns false for a null argument.
     */
    private static boolean isYes(String value) {
        return "Yes".equalsIgnoreCase(value) || "हाँ".equalsIgnoreCase(value);
    }
}
