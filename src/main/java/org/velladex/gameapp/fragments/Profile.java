/*
 * Collects one player's survey answers for the community stored under offlinecommunityId, checks
 * them, and saves each accepted player locally as a player row plus a group-user row. onCreateView
 * reads community, user, language and the running player count from default SharedPreferences,
 * loads the community's groups into the spinner, wires live checks on the inputs, and then applies
 * the saved language through updateViews. Both submit buttons call addPlayerSubmit, which repeats
 * the checks in a fixed order, writes the rows through DataBaseHandler, raises and persists the
 * count, and calls cleardata to reset the form. After a successful save, once the count reaches
 * the capacity for the community's group count, it opens DownloadPdfFragment.
 */
package org.velladex.gameapp.fragments;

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
import org.velladex.gameapp.database.DataBaseHandler;
import org.velladex.gameapp.pojo.SelectPojo;

public class Profile extends Fragment {
    private EditText profilefname, profilelname, profileage, prophNum, profileEducation, roleYes, profileLabor, profileMoney, profileFarmers, profileOperatedLand;
    private Button profilesubmit, profileSubmit1;
    private TextView profilefnametxt, profilelnametxt, profileagetxt, profilesextxt, profilePhnumtxt, profileEducationtxt, profileRoletxt, roleYestxt, profilevolentarytxt,
            profileinvesttodamtxt, profileLabortxt, profileMoneytxt, profileIrrigationdamtxt, profileFarmerstxt, operatedLandtxt, agreedisagreetxt, playerCounttxt, playersCount, playerDatatxt, selGroupTxt, profileTwelvetxt;
    private TextView pfnameerror, plnameerror, pageerror, pgendererror, propherror, peducationerror, proleerror, pwhichroleerror, pvolentoryradioerror, plast3yearsradioerror, plaborerror,
            pmoneyerror, phowmanyfarerror, poperatedlanderror;
    private RadioGroup malefemaleradiogroup, profilerolerg, profileVolentoryrg, profileLast3yearsrg, agreedisagreerg;
    private RadioButton maleradio, femaleradio, last3yearsYesRadio, last3yearsNoRadio, roleYesRadio, roleNoradio, volentoryYesNoradiobtn, last3YearsYesNoradiobtn,
            agreedisagreebtn, volentoryyesRadio, volentoryNoRadio, malefemaleradiobtn, roleYesNoradiobtn, agreeRadio, disagreeRadio;
    private int malecheckedId, rolecheckedId, voluntarycheckedId, last3yearscheckedId;
    private String malefemaleradiotxt, roleyesnoradiotxt, volentaryyesnoradiotxt, last3yearsyesnoradiotxt, agreedisagreeradiotxt,
            communityId, communityName, userId, addPlayerCount, offlineCommunityId,selectedLang,communitygroup_id,communitygroup_name;
    /**
     * An optional leading plus and then exactly twelve digits, so the fixed +91 prefix and a
     * ten-digit number give 13 characters in all, for example +919876543210.
     */
    final String phonepattern = "^[+]?[0-9]{12,12}$";
    private DataBaseHandler mydb;
    SharedPreferences.Editor editor;
    private SharedPreferences preferences;
    private Long timeinlong;
    /**
     * offlinePlayerCount starts from the saved addplayerscount value and rises by one on each
     * successful insert; it is written back to preferences and is also what the group-full
     * navigation checks.
     */
    private int addCount,offlinePlayerCount=0;
    private int playercount;
    private LinearLayout roleYesLayout, volentoryYesLayout;
    /**
     * A static copy of the player count as read when the view was created; it is not changed again
     * when players are added here.
     */
    public static int addedPlayerCount;
    private Spinner groupSelSpinner;

    Handler mHandler;
    String netstatus,groupCount;


/**
 * Holds one entry per parsed community group, in the order the database returned them; spinner
 * positions are used directly as indexes into this list.
 */
private List<SelectPojo> groupList;


private final Runnable m_Runnable = new Runnable()
{
    public void run()

    {
        Profile.this.mHandler.postDelayed(m_Runnable, 3000);
        netstatus= NetworkUtil.getConnectivityStatusString(getContext());

    }

};

    public Profile() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called, and the language menu would not appear.
        setHasOptionsMenu(true);

    }

    /**
     * Builds the form in a fixed order: preferences and database first, then the group list and
     * spinner, then the views and watchers, and last the localized labels. updateViews needs every
     * label and button to be found already, so it must stay at the end.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        // This title only lasts until updateViews runs at the end of this method and sets the
        // localized heading.
        getActivity().setTitle("Player’s Information");
        netstatus = NetworkUtil.getConnectivityStatusString(getActivity());

        // The editor is kept in a field so that the language menu and addPlayerSubmit can write
        // back to the same preferences.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        communityId = preferences.getString("communityId", "");
        communityName = preferences.getString("communityName", "");
        userId = preferences.getString("navuserid", "");
        // The count is stored as a string; an empty value means no players have been added yet.
        addPlayerCount = preferences.getString("addplayerscount", "");
        offlineCommunityId = preferences.getString("offlinecommunityId", "");
        selectedLang = preferences.getString("langselection", "");

        mydb = new DataBaseHandler(getActivity());
        Log.e("Offline Community Id-->",offlineCommunityId);

        netstatus = NetworkUtil.getConnectivityStatusString(getActivity());

        // Compared later with "1" and "2" to decide whether 7 or 14 players complete the
        // community.
        groupCount=mydb.getGroupCountfromCommunity(offlineCommunityId);

        // Each group object must have group_id and group_name; a row missing either throws
        // JSONException, and that row is logged and skipped, so groupList can be shorter than the
        // array.
        JSONArray communitygroups = mydb.getCommunitygroupIdData(offlineCommunityId);
        groupList = new ArrayList<>();

        for (int i = 0; i < communitygroups.length(); i++) {
            try {
                JSONObject dataObject = communitygroups.getJSONObject(i);
                String group_id = dataObject.getString("group_id");
                String group_name = dataObject.getString("group_name");
                groupList.add(new SelectPojo(group_id, group_name));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        malefemaleradiogroup = (RadioGroup) rootView.findViewById(R.id.malefemalerg);
        profilerolerg = (RadioGroup) rootView.findViewById(R.id.roleradiogroup);
        profileVolentoryrg = (RadioGroup) rootView.findViewById(R.id.volentaryrg);
        profileLast3yearsrg = (RadioGroup) rootView.findViewById(R.id.last3yearsradiogroup);
        agreedisagreerg = (RadioGroup) rootView.findViewById(R.id.agreedisagreerg);

        groupSelSpinner =rootView.findViewById(R.id.groupSpinner);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, GeneralNameHelper.getSelectNamesList(groupList));
        groupSelSpinner.setAdapter(adapter);

        // Stores the chosen group's id and name by looking up the same position in groupList;
        // addPlayerSubmit reads the name to pick which group's player cap to check, and it saves
        // the id in the group-user row.
        groupSelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                communitygroup_id = groupList.get(arg2).getSelectlabel();
                communitygroup_name = groupList.get(arg2).getSelectvalue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });

        pfnameerror = (TextView) rootView.findViewById(R.id.playerfnameerror);
        plnameerror = (TextView) rootView.findViewById(R.id.playerlnameerror);
        pageerror = (TextView) rootView.findViewById(R.id.playerageerror);
        pgendererror = (TextView) rootView.findViewById(R.id.playermaleerror);
        propherror = (TextView) rootView.findViewById(R.id.playerpherror);
        peducationerror = (TextView) rootView.findViewById(R.id.playereduerror);
        proleerror = (TextView) rootView.findViewById(R.id.playerroleerror);
        pwhichroleerror = (TextView) rootView.findViewById(R.id.playerwhichroleerror);
        pvolentoryradioerror = (TextView) rootView.findViewById(R.id.playervoluntoryerror);
        plaborerror = (TextView) rootView.findViewById(R.id.laborerror);
        pmoneyerror = (TextView) rootView.findViewById(R.id.moneyerror);
        plast3yearsradioerror = (TextView) rootView.findViewById(R.id.playerlast3yearserror);
        phowmanyfarerror = (TextView) rootView.findViewById(R.id.howmanyfarerror);
        poperatedlanderror = (TextView) rootView.findViewById(R.id.operatedlanderror);
        roleYesLayout = (LinearLayout) rootView.findViewById(R.id.roleyeslayout);
        volentoryYesLayout = (LinearLayout) rootView.findViewById(R.id.volentaryyeslayout);

        selGroupTxt= rootView.findViewById(R.id.selectGrouptxt);
      profilefnametxt = rootView.findViewById(R.id.profnametxt);
        profilelnametxt = rootView.findViewById(R.id.prolnametxt);
        profileagetxt = rootView.findViewById(R.id.proagetxt);
        profilesextxt = rootView.findViewById(R.id.prosextxt);
        profilePhnumtxt = rootView.findViewById(R.id.prophnumtxt);
        profileEducationtxt = rootView.findViewById(R.id.proeducationtxt);
        profileRoletxt = rootView.findViewById(R.id.proroletxt);
        roleYestxt = rootView.findViewById(R.id.roleyestxt);
        profilevolentarytxt = rootView.findViewById(R.id.provolentarytxt);
        profileinvesttodamtxt = rootView.findViewById(R.id.twelvetxt);
        profileLabortxt = rootView.findViewById(R.id.prolabortxt);
        profileMoneytxt = rootView.findViewById(R.id.promoneytxt);
        profileIrrigationdamtxt = rootView.findViewById(R.id.irrigationdamtxt);
        profileFarmerstxt = rootView.findViewById(R.id.profarmerstxt);
        operatedLandtxt = rootView.findViewById(R.id.operatedlandtxt);
        agreedisagreetxt = rootView.findViewById(R.id.agreetxt);
        playerCounttxt = rootView.findViewById(R.id.noofplayersadded);
        playersCount = rootView.findViewById(R.id.playercounttxt);
        playerDatatxt = rootView.findViewById(R.id.playerDatatxt);


        // Empty preference means a fresh start at zero. Otherwise the saved number seeds both the
        // display and offlinePlayerCount. For example, a saved "5" shows 5, and the next
        // successful insert makes it 6.
        if (addPlayerCount.equalsIgnoreCase("")) {
            addCount = 0;
            playersCount.setText(String.valueOf(addCount));
            addedPlayerCount = addCount;

        } else {
            addCount = Integer.parseInt(addPlayerCount);
            offlinePlayerCount = addCount;
            playersCount.setText(String.valueOf(addCount));
            addedPlayerCount = addCount;
        }

        maleradio = (RadioButton) rootView.findViewById(R.id.maleradio);
        femaleradio = (RadioButton) rootView.findViewById(R.id.femaleradio);

        agreeRadio = (RadioButton) rootView.findViewById(R.id.agreeradio);
        disagreeRadio = (RadioButton) rootView.findViewById(R.id.disagreeradio);


        roleYesRadio = (RadioButton) rootView.findViewById(R.id.roleyesradio);
        roleNoradio = (RadioButton) rootView.findViewById(R.id.rolenoradio);
        volentoryyesRadio = (RadioButton) rootView.findViewById(R.id.volentaryyesradio);
        volentoryNoRadio = (RadioButton) rootView.findViewById(R.id.voluntarynoradio);
        last3yearsYesRadio = (RadioButton) rootView.findViewById(R.id.last3yearsyesradio);
        last3yearsNoRadio = (RadioButton) rootView.findViewById(R.id.last3yearsnoradio);
        // Both HTML labels put a red asterisk after the text to mark the field as required.
        // updateViews later replaces the first-name label with a localized version and the consent
        // label with a plain localized string.
        profilefnametxt.setText(Html.fromHtml("<font color='#000000'> </font>First Name<a><font color='#ff0000'> * </font></a>"));
        agreedisagreetxt.setText(Html.fromHtml("<font color='#000000'> </font>Do you agree that the data collected during the exercise will be used for data analyses? No individual information will be shared. Report will only include aggregated information. " +
                "<a><font color='#ff0000'> * </font></a>"));

        profilefname = (EditText) rootView.findViewById(R.id.profname);
        profilelname = (EditText) rootView.findViewById(R.id.prolname);
        profileage = (EditText) rootView.findViewById(R.id.proage);
        prophNum = (EditText) rootView.findViewById(R.id.prophnumedtTxt);
        profileEducation = (EditText) rootView.findViewById(R.id.proeducation);
        roleYes = (EditText) rootView.findViewById(R.id.roleyes);
        profileLabor = (EditText) rootView.findViewById(R.id.prolabor);
        profileMoney = (EditText) rootView.findViewById(R.id.promoney);
        profileFarmers = (EditText) rootView.findViewById(R.id.profarmers);


        profileOperatedLand = (EditText) rootView.findViewById(R.id.operatedland);

        profilefname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Live first-name check: empty shows a prompt, 1 to 50 characters hides the error,
                // and 51 or more shows the length message.
                if (editable.length() == 0) {
                    pfnameerror.setVisibility(View.VISIBLE);
                    pfnameerror.setText("Please Provide First Name");

                } else if (editable.length() >= 1 && editable.length() <= 50) {
                    pfnameerror.setVisibility(View.GONE);
                } else {
                    pfnameerror.setVisibility(View.VISIBLE);
                    pfnameerror.setText(("First name must be between 1 to 50 characters"));
                }
            }
        });
        profilelname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.length() > 0 && editable.length() < 1 || editable.length() > 50) {
                    plnameerror.setVisibility(View.VISIBLE);
                    plnameerror.setText("Last name must be between 2 to 50 characters");
                } else {
                    plnameerror.setVisibility(View.GONE);
                }
            }
        });
        profileage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty age is treated as 0 so that it shows the range error while typing. For
                // example, "13" shows the error, "14" hides it, and "101" shows it again.
                String age = profileage.getText().toString().trim();

                if (age.equalsIgnoreCase("")) {
                    age = "0";
                }

                if (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100) {
                    pageerror.setVisibility(View.VISIBLE);
                    pageerror.setText("Please enter age between 14 to 100");
                } else {
                    pageerror.setVisibility(View.GONE);
                }
            }
        });

        // Always +91; the phone field starts with this text and the cursor is put after it so
        // typing continues the number.
        final String ccode = String.format("+%s", "91");
        prophNum.setText(ccode);
        prophNum.setInputType(InputType.TYPE_CLASS_PHONE);
        Selection.setSelection(prophNum.getText(), prophNum.getText().length());
        // keep the country code prefix in the phone field
        prophNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit that removes or changes the prefix replaces the whole field with the
                // bare prefix. The nested setText call runs the watchers again, but the new text
                // starts with the prefix, so this does not repeat.
                if (!s.toString().startsWith(ccode)) {
                    prophNum.setText(ccode);
                    Selection.setSelection(prophNum.getText(), prophNum.getText().length());
                }
            }
        });


        // Registered after the prefix watcher, so it sees the text that results from the prefix
        // check.
        prophNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                ArrayList<String> arList = new ArrayList<String>();
                // ccode is fixed to +91 above, so this check always runs. Only the second branch
                // can show the error: text longer than the bare prefix that does not match
                // phonepattern. For example, "+9198765" (8 characters) shows the error, while
                // "+91" alone or "+919876543210" hides it.
                if (ccode.equalsIgnoreCase("+91")) {

                    if (editable.length() > 13 && Pattern.matches(phonepattern, editable)) {
                        propherror.setVisibility(View.VISIBLE);
                        propherror.setText("Please provide a Proper Phone Number");
                    } else if (editable.length() > 3 && !Pattern.matches(phonepattern, editable)) {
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.length() > 0 && editable.length() < 1 || editable.length() > 50) {
                    peducationerror.setVisibility(View.VISIBLE);
                    peducationerror.setText("Education must be between 1 to 50 digits");
                } else {
                    peducationerror.setVisibility(View.GONE);
                }
            }
        });
        // Shows a prompt whenever the farmers field is emptied; unlike the submit path, this is
        // only a visual hint.
        profileFarmers.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                if (editable.length() == 0) {
                    phowmanyfarerror.setVisibility(View.VISIBLE);
                    phowmanyfarerror.setText("Please provide value");
                } else {
                    phowmanyfarerror.setVisibility(View.GONE);
                }
            }
        });
        profileOperatedLand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    poperatedlanderror.setVisibility(View.VISIBLE);
                    poperatedlanderror.setText("Please provide value");
                } else {
                    poperatedlanderror.setVisibility(View.GONE);
                }
            }
        });
        // Any real selection in the gender group clears the gender error that addPlayerSubmit may
        // have shown.
        malefemaleradiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {

                malefemaleradiobtn = (RadioButton) group.findViewById(checkedId);

                if (null != malefemaleradiobtn)
                {
                    pgendererror.setVisibility(View.GONE);

                }
            }
        });
        profilerolerg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                roleYesNoradiobtn = (RadioButton) group.findViewById(checkedId);

                // Choosing Yes shows the role-name section and empties the field. The field is
                // cleared before the new watcher is attached, so this clearing does not trigger
                // that watcher's empty-role prompt.
                if (checkedId == R.id.roleyesradio) {
                    roleYesLayout.setVisibility(View.VISIBLE);
                    roleYes.setText("");
                    roleYes.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            if (editable.length() == 0) {
                                pwhichroleerror.setVisibility(View.VISIBLE);
                                pwhichroleerror.setText("Please provide role");

                            } else if (editable.length() >= 2 && editable.length() <= 50) {
                                pwhichroleerror.setVisibility(View.GONE);
                            } else {
                                pwhichroleerror.setVisibility(View.VISIBLE);
                                pwhichroleerror.setText("Role name must be between 2 to 50 characters");
                            }
                        }
                    });
                } else if (checkedId == R.id.rolenoradio) {
                    // Choosing No empties the role name as well, so a previously typed role is not
                    // saved with a No answer.
                    roleYes.setText("");
                    roleYesLayout.setVisibility(View.GONE);

                }
                // group.findViewById returns null when the checked id is -1, which happens when
                // the group is cleared; any other selection hides the role error.
                if (null != roleYesNoradiobtn) {
                    proleerror.setVisibility(View.GONE);

                }
            }
        });
        profileVolentoryrg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                volentoryYesNoradiobtn = (RadioButton) group.findViewById(checkedId);

                if (checkedId == R.id.volentaryyesradio) {
                    volentoryYesLayout.setVisibility(View.VISIBLE);
                    // Here the watchers are attached before both fields are cleared below.
                    // Clearing fires afterTextChanged with empty text, so the money and labor
                    // prompts appear as soon as Yes is chosen.
                    profileMoney.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            if (editable.length() == 0) {
                                pmoneyerror.setVisibility(View.VISIBLE);
                                pmoneyerror.setText("Please provide money");
                            } else {
                                pmoneyerror.setVisibility(View.GONE);
                            }
                        }
                    });
                    profileLabor.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            if (editable.length() == 0) {
                                plaborerror.setVisibility(View.VISIBLE);
                                plaborerror.setText("Please provide labor count");
                            } else {
                                plaborerror.setVisibility(View.GONE);
                            }
                        }
                    });
                    profileLabor.setText("");
                    profileMoney.setText("");

                } else if (checkedId == R.id.voluntarynoradio) {
                    // No clears the labor and money values, so values typed while Yes was chosen
                    // are not stored with a No answer.
                    profileLabor.setText("");
                    profileMoney.setText("");
                    volentoryYesLayout.setVisibility(View.GONE);


                }
                if (null != volentoryYesNoradiobtn) {
                    pvolentoryradioerror.setVisibility(View.GONE);

                }
            }
        });
        // Only hides the error on selection; the answer itself is read again from the group when
        // the form is submitted.
        profileLast3yearsrg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                last3YearsYesNoradiobtn = (RadioButton) group.findViewById(checkedId);

                if (null != last3YearsYesNoradiobtn) {
                    plast3yearsradioerror.setVisibility(View.GONE);

                }
            }
        });
        profilesubmit = (Button) rootView.findViewById(R.id.profilesubmit);
        profileSubmit1 = (Button) rootView.findViewById(R.id.profilesubmit1);
        // Both buttons run the same submit logic, but addPlayerSubmit disables and re-enables only
        // profilesubmit.
        profilesubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                addPlayerSubmit();

            }
        });
        profileSubmit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                addPlayerSubmit();

            }
        });

        // Any saved value other than English, including an empty one on first run, gives the Hindi
        // labels.
        if(selectedLang.equalsIgnoreCase("English"))
        {
            updateViews("en");
        }
        else
        {
            updateViews("hn");
        }

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
    /**
     * Each item saves the choice under langselection before relabelling, so the next onCreateView
     * restores the same language. item1 saves Hindi and applies "hn"; item2 saves English and
     * applies "en".
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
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

    /**
     * Gets a Resources object for the requested locale from the Context that LocaleHelper returns,
     * then relabels every prompt, radio button and button from it. The radio button texts set here
     * are later read back by addPlayerSubmit and matched against both the English words and the
     * Hindi words.
     */
    private void updateViews(String languageCode) {
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.profilehead));
        // Only the first-name and group labels keep the red asterisk; the other labels are set as
        // plain resource strings.
        profilefnametxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.regfname) + "<a><font color='#ff0000'> * </font></a>"));
        selGroupTxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.selectgrouptxt) + "<a><font color='#ff0000'> * </font></a>"));
        profileagetxt.setText(resources.getString(R.string.proage));
        profilesextxt.setText(resources.getString(R.string.progender));
        profileEducationtxt.setText(resources.getString(R.string.profileed));
        profilelnametxt.setText(resources.getString(R.string.reglname));
        profileRoletxt.setText(resources.getString(R.string.profilerole));
        profilePhnumtxt.setText(resources.getString(R.string.profilephnum));
        roleYestxt.setText(resources.getString(R.string.proroleyestxt));
        profilevolentarytxt.setText(resources.getString(R.string.provoltxt));
        profileinvesttodamtxt.setText(resources.getString(R.string.provolyestxt));
        profileLabortxt.setText(resources.getString(R.string.provolyeslabor));
        profileMoneytxt.setText(resources.getString(R.string.provolyesmoney));
        profileIrrigationdamtxt.setText(resources.getString(R.string.proirrdam));
        profileFarmerstxt.setText(resources.getString(R.string.profartxt));
        operatedLandtxt.setText(resources.getString(R.string.prooperland));
        agreedisagreetxt.setText(resources.getString(R.string.agreetxt));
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
     * Builds ids, reads the inputs, validates them, and on success saves the player and the group
     * link, then updates the count and may move to the next screen. A failed check shows only the
     * first problem found and returns without saving; the earlier phone check and gender check can
     * still show their own errors alongside it.
     */
    private void addPlayerSubmit() {

        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // formatIpAddress turns the Wi-Fi connection's integer IPv4 address into dotted text; this
        // value is stored with both rows.
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        Log.e("Player Ippp-->", ip);

        timeinlong = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat();
        // Four letters and two digits are taken from separate shuffled sets, and each
        // six-character mix is shuffled again. One such code goes into the player id and another
        // into the group-user id.
        String RCA1 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String RCA2 = NetworkUtil.shuffle("0123456789");

        String RCA3 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String RCA4 = NetworkUtil.shuffle("0123456789");


        RCA1 = RCA1.substring(0, 4);
        RCA2 = RCA2.substring(0, 2);
        RCA3 = RCA3.substring(0, 4);
        RCA4 = RCA4.substring(0, 2);

        String randomCode = NetworkUtil.shuffle(RCA1 + RCA2);
        String randomCodeGroupUserId = NetworkUtil.shuffle(RCA3 + RCA4);
        Log.e("Random Id-->", randomCode);

        // Both ids take the form millis-userId-code. The same timestamp and user are used for both
        // ids, and only the random code part differs between them.
        String gen_playerid = timeinlong + "-" + userId + "-" + randomCode;

        String gen_groupUserId = timeinlong + "-" + userId + "-" + randomCodeGroupUserId;

        try {

            // getCurrentFocus can be null when no view has focus, so the keyboard-hiding call is
            // wrapped and any failure is only logged.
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
        String whichRole = roleYes.getText().toString().trim();
        String labor = profileLabor.getText().toString().trim();
        String money = profileMoney.getText().toString().trim();
        String farmerswords = profileFarmers.getText().toString().trim();
        String OperatedLand = profileOperatedLand.getText().toString().trim();
        // The capacity count stays "0" for the group that was not chosen, so only the selected
        // group's size can block the insert below.
        String offlinegroup1PlayersCount="0";
        String offlinegroup2PlayersCount="0";

        // numeric age used for the range check; the stored age stays as entered
        String ageValue = age;
        // Empty age gives ageValue "0" for the numeric checks, while the empty string is what gets
        // stored.
        if(age.equalsIgnoreCase(""))
        {
            ageValue="0";
        }
        // Only the names Group1 and Group2, compared without regard to case, load a count from the
        // database. Other names leave both counts at "0" and skip the capacity check.
        if(communitygroup_name.equalsIgnoreCase("Group1")) {
            offlinegroup1PlayersCount = mydb.getGroupUserCount(offlineCommunityId,communitygroup_id);
        }
        else if(communitygroup_name.equalsIgnoreCase("Group2")) {
            offlinegroup2PlayersCount = mydb.getGroupUserCount(offlineCommunityId,communitygroup_id);

        }
        // getCheckedRadioButtonId returns -1 with nothing selected, findViewById then gives null,
        // and the gender error is shown at once. malefemaleradiotxt keeps its previous value in
        // that case.
        malecheckedId = malefemaleradiogroup.getCheckedRadioButtonId();
        malefemaleradiobtn = (RadioButton) malefemaleradiogroup
                .findViewById(malecheckedId);

        if (null != malefemaleradiobtn) {
            malefemaleradiotxt = malefemaleradiobtn.getText().toString();

        } else {
            pgendererror.setVisibility(View.VISIBLE);
            pgendererror.setText("Please select gender");
        }
        rolecheckedId = profilerolerg.getCheckedRadioButtonId();
        roleYesNoradiobtn = (RadioButton) profilerolerg
                .findViewById(rolecheckedId);
        if (null != roleYesNoradiobtn) {
            roleyesnoradiotxt = roleYesNoradiobtn.getText().toString();
        }
        voluntarycheckedId = profileVolentoryrg.getCheckedRadioButtonId();
        volentoryYesNoradiobtn = (RadioButton) profileVolentoryrg
                .findViewById(voluntarycheckedId);
        if (null != volentoryYesNoradiobtn) {
            volentaryyesnoradiotxt = volentoryYesNoradiobtn.getText().toString();
        }
        last3yearscheckedId = profileLast3yearsrg.getCheckedRadioButtonId();
        last3YearsYesNoradiobtn = (RadioButton) profileLast3yearsrg
                .findViewById(last3yearscheckedId);
        if (null != last3YearsYesNoradiobtn) {
            last3yearsyesnoradiotxt = last3YearsYesNoradiobtn.getText().toString();
        }

        // agree defaults to 0, and only the English Agree label or its Hindi counterpart turns it
        // into 1. This number is what data_permission stores.
        int agree = 0;
        agreedisagreebtn = (RadioButton) agreedisagreerg.findViewById(agreedisagreerg.getCheckedRadioButtonId());

        if (null != agreedisagreebtn) {
            agreedisagreeradiotxt = agreedisagreebtn.getText().toString();
        }
        if ((agreedisagreeradiotxt.equalsIgnoreCase("Agree")) || (agreedisagreeradiotxt.equalsIgnoreCase("सहमत"))) {
            agree = 1;
        } else if ((agreedisagreeradiotxt.equalsIgnoreCase("Disagree")) || agreedisagreeradiotxt.equalsIgnoreCase("असहमत")) {
            agree = 0;
        }

        // This phone check runs before the validation chain so the phone error state is refreshed
        // even when an earlier field fails first.
        if (phnum.length() > 13 && Pattern.matches(phonepattern, phnum)) {
            propherror.setVisibility(View.VISIBLE);
            propherror.setText("Please provide a Proper Phone Number");
        } else if (phnum.length() > 3 && !Pattern.matches(phonepattern, phnum)) {
            propherror.setVisibility(View.VISIBLE);
            propherror.setText("Please provide a Proper Phone Number");
        } else {
            propherror.setVisibility(View.GONE);

        }
        // The checks below form a single else-if chain. The first one that fails shows its error
        // and the method returns without inserting, so a user fixes one problem per tap.
        if (TextUtils.isEmpty(fname)) {
            pfnameerror.setVisibility(View.VISIBLE);
            pfnameerror.setText("Please provide first name");
            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
        }
        else if (fname.length() >= 1 && fname.length() <= 50)
        {
            if (lname.length() > 0 && lname.length() < 1 || lname.length() > 50) {
                plnameerror.setVisibility(View.VISIBLE);
                plnameerror.setText("Last name must be between 2 to 50 characters");
            }
            else if ((!TextUtils.isEmpty(age)&&Double.parseDouble(ageValue) < 14)||Double.parseDouble(ageValue) > 100) {
                pageerror.setVisibility(View.VISIBLE);
                pageerror.setText("Please provide age between 14 to 100");
                Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(malefemaleradiotxt)) {
                pgendererror.setVisibility(View.VISIBLE);
                pgendererror.setText("Please select gender");
                Toast.makeText(getActivity(), "Please Select Gender", Toast.LENGTH_SHORT).show();
            } else if (education.length() > 0 && education.length() < 1 || education.length() > 50) {
                peducationerror.setVisibility(View.VISIBLE);
                peducationerror.setText("Education must be between 1 to 50 digits");
            }

            else if (phnum.length() > 13 && Pattern.matches(phonepattern, phnum)) {
                propherror.setVisibility(View.VISIBLE);
                propherror.setText("Please provide a Proper Phone Number");
            } else if (phnum.length() > 3 && !Pattern.matches(phonepattern, phnum)) {
                propherror.setVisibility(View.VISIBLE);
                propherror.setText("Please provide a Proper Phone Number");
            }

            else if (roleYesRadio.isChecked() && TextUtils.isEmpty(whichRole)) {
                pwhichroleerror.setVisibility(View.VISIBLE);
                pwhichroleerror.setText("Please provide role name");
            }
            else if (roleYesRadio.isChecked() && whichRole.length()<2 || whichRole.length() > 50) {
                pwhichroleerror.setVisibility(View.VISIBLE);
                pwhichroleerror.setText("Role must be between 2 to 50 characters");
            } else if (volentoryyesRadio.isChecked() && TextUtils.isEmpty(labor)) {
                plaborerror.setVisibility(View.VISIBLE);
                plaborerror.setText("Please provide labor count");
            }
            else if (volentoryyesRadio.isChecked() && TextUtils.isEmpty(money)) {
                pmoneyerror.setVisibility(View.VISIBLE);
                pmoneyerror.setText("Please provide money");
            }
            else if(Integer.parseInt(offlinegroup1PlayersCount)>=7)
            {
                Toast.makeText(getActivity(), "Group 1 has already 7 players. Please Select Group 2 ", Toast.LENGTH_SHORT).show();

            }
            else if(Integer.parseInt(offlinegroup2PlayersCount)>=7)
            {
                Toast.makeText(getActivity(), "Group 2 has already 7 players. Please Select Group 1 ", Toast.LENGTH_SHORT).show();

            }
            else {
                // Disabled during the inserts and enabled again on both outcomes, so repeated taps
                // on this button cannot start a second insert of the same form.
                profilesubmit.setEnabled(false);

                // map the displayed (English or Hindi) radio texts to stored English values
                String sex = ((malefemaleradiotxt.equalsIgnoreCase("Male")) || (malefemaleradiotxt.equalsIgnoreCase("पुरुष"))) ? "Male" : ((malefemaleradiotxt.equalsIgnoreCase("Female"))) || (malefemaleradiotxt.equalsIgnoreCase("महिला")) ? "Female" : (null);
                // Like sex above, each yes/no answer is stored as Yes or No whichever language the
                // label was shown in, and null if the text matches neither.
                String role = (roleyesnoradiotxt.equalsIgnoreCase("Yes")) || (roleyesnoradiotxt.equalsIgnoreCase("हाँ")) ? "Yes" : ((roleyesnoradiotxt.equalsIgnoreCase("No")) || (roleyesnoradiotxt.equalsIgnoreCase("नहीं")) ? "No" : (null));
                String voluntary = (volentaryyesnoradiotxt.equalsIgnoreCase("Yes")) || (volentaryyesnoradiotxt.equalsIgnoreCase("हाँ")) ? "Yes" : ((volentaryyesnoradiotxt.equalsIgnoreCase("No")) || (volentaryyesnoradiotxt.equalsIgnoreCase("नहीं")) ? "No" : (null));
                String waterForIrrigation = (last3yearsyesnoradiotxt.equalsIgnoreCase("Yes")) || (last3yearsyesnoradiotxt.equalsIgnoreCase("हाँ")) ? "Yes" : ((last3yearsyesnoradiotxt.equalsIgnoreCase("No")) || (last3yearsyesnoradiotxt.equalsIgnoreCase("नहीं")) ? "No" : (null));
                // The column names are the keys DataBaseHandler.insertPlayerData receives. age,
                // labor and money are stored as the trimmed strings that were entered.
                ContentValues playeriInfo = new ContentValues();


                playeriInfo.put("player_id", gen_playerid);
                playeriInfo.put("community_id", offlineCommunityId);
                playeriInfo.put("facilitator_id", userId);
                playeriInfo.put("first_name", fname);
                playeriInfo.put("last_name", lname);
                playeriInfo.put("age", age);
                playeriInfo.put("sex", sex);
                playeriInfo.put("phone_number", phnum);
                playeriInfo.put("highest_education", education);
                playeriInfo.put("role", role);
                playeriInfo.put("role_name", whichRole);
                playeriInfo.put("voluntary", voluntary);
                playeriInfo.put("labor", labor);
                playeriInfo.put("money", money);
                playeriInfo.put("water_for_irrigation", waterForIrrigation);
                playeriInfo.put("land_between_your_and_dam", farmerswords);
                playeriInfo.put("operated_land", OperatedLand);
                playeriInfo.put("data_permission", agree);
                playeriInfo.put("ip_address", ip);
                // New player rows are saved with status "1".
                playeriInfo.put("player_status", "1");

                // Only this result decides whether the form resets and the count rises; the
                // group-user insert below has no effect on that.
                Boolean isPlayerInserted = mydb.insertPlayerData(playeriInfo);

                ContentValues groupuserIdInfo = new ContentValues();

                try {

                    groupuserIdInfo.put("groupuser_id", gen_groupUserId);
                    groupuserIdInfo.put("community_id", offlineCommunityId);
                    groupuserIdInfo.put("communitygroup_id", communitygroup_id);
                    groupuserIdInfo.put("player_id", gen_playerid);
                    groupuserIdInfo.put("ip_address", ip);
                    groupuserIdInfo.put("groupuser_status", "1");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This row links the new player id to the chosen community group, using its own
                // generated groupuser_id. It is inserted whatever the player insert returned.
                mydb.insertgroupUserData(groupuserIdInfo);

                // On success the form is reset first, then the count is raised, saved under
                // addplayerscount and shown. The next time this screen opens, it continues from
                // the saved number.
                if (isPlayerInserted) {
                    cleardata();
                    profilesubmit.setEnabled(true);
                    offlinePlayerCount++;

                    editor.putString("addplayerscount", String.valueOf(offlinePlayerCount));
                    editor.commit();
                    playersCount.setText(String.valueOf(offlinePlayerCount));
                    Toast.makeText(getActivity()," Player Inserted Successfully ", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(getActivity(), "Player is not Inserted", Toast.LENGTH_SHORT).show();
                    profilesubmit.setEnabled(true);

                }

                // once every group is full, move on to the PDF download screen
                if (groupCount.equalsIgnoreCase("1"))
                {
                    // Navigation fires only when the count is exactly equal to the capacity. For
                    // example, with one group the seventh successful insert opens the PDF screen,
                    // and later inserts do not open it again.
                    if(offlinePlayerCount==7)
                    {
                        // The next screen is given roundNumber "1". Replacing frame_container with
                        // addToBackStack lets Back return to this form.
                        Fragment newFragment = new DownloadPdfFragment();

                        Bundle bundle = new Bundle();
                        bundle.putString("roundNumber", "1");
                        newFragment.setArguments(bundle);

                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

                        transaction.replace(R.id.frame_container, newFragment);
                        transaction.addToBackStack(null);

                        transaction.commit();

                    }

                }
                else if(groupCount.equalsIgnoreCase("2"))
                {
                    // With two groups, the threshold is 14, that is 7 players in each group: the
                    // insert that moves the count from 13 to 14 opens the PDF screen.
                    if(offlinePlayerCount==14)
                    {
                        Fragment newFragment = new DownloadPdfFragment();

                        Bundle bundle = new Bundle();
                        bundle.putString("roundNumber", "1");
                        newFragment.setArguments(bundle);

                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

                        transaction.replace(R.id.frame_container, newFragment);
                        transaction.addToBackStack(null);

                        transaction.commit();

                    }

                }


                Cursor rs = mydb.getAllPlayer();

                if (rs != null) {
                    rs.moveToFirst();

                    for (int i = 0; i < rs.getCount(); i++) {
                        String fname2 = rs.getString(rs.getColumnIndex("first_name"));

                        rs.moveToNext();
                    }
                }
            }

        } else {
            // Reached only when the first name is longer than 50 characters, since the empty case
            // is handled first.
            pfnameerror.setVisibility(View.VISIBLE);
            pfnameerror.setText("First name must be between 1 to 50 characters");
            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the stored connectivity text each time the fragment returns to the foreground.
        netstatus= NetworkUtil.getConnectivityStatusString(getActivity());

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Resets the form after a successful insert. Clearing the fields fires their watchers, which
     * can show empty-field errors, so the error labels for first name, age, education, farmers and
     * operated land are hidden afterwards. The check() calls run the radio listeners, which clear
     * and hide the role and voluntary sections.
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
        // Clearing the phone field causes the prefix watcher to put +91 back, so the field is
        // ready for the next number.
        prophNum.setText("");


        // Sets the default answers: male, role No, voluntary No, last-three-years No and Agree.
        // Because of this, the remembered radio texts are never empty on the next submit.
        malefemaleradiogroup.check(R.id.maleradio);

        profilerolerg.check(R.id.rolenoradio);
        profileVolentoryrg.check(R.id.voluntarynoradio);

        profileLast3yearsrg.check(R.id.last3yearsnoradio);
        agreedisagreerg.check(R.id.agreeradio);

        roleYesLayout.setVisibility(View.GONE);
        volentoryYesLayout.setVisibility(View.GONE);

        // Hidden only after all the setText calls above, because those calls cause the watchers to
        // show these errors for the now-empty fields.
        pfnameerror.setVisibility(View.GONE);
        pageerror.setVisibility(View.GONE);

        peducationerror.setVisibility(View.GONE);
        phowmanyfarerror.setVisibility(View.GONE);
        poperatedlanderror.setVisibility(View.GONE);

        profilefname.requestFocus();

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
