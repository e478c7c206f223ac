/*
 * Collects one player's profile through a form, checks it while the user types and again on
 * submit, and stores it offline through ChannelDataBaseHandler along with a row tying the player
 * to a chosen community group. onCreateView reads the community, user, language and running player
 * count from default SharedPreferences, loads the community's groups into a spinner, binds views,
 * and attaches TextWatchers and radio listeners that show or hide the matching error TextViews.
 * Either submit button calls addPlayerSubmit, which builds ids, runs one ordered chain of checks,
 * inserts rows, clears the form and raises the stored count. Once that count reaches seven per
 * group, ChannelDownloadPdfFragment replaces this fragment.
 */
package org.velladex.gameapp.fragments;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
import org.velladex.gameapp.database.ChannelDataBaseHandler;
import org.velladex.gameapp.pojo.SelectPojo;

/**
 * Fragment that keeps its views, preferences editor and counters in fields, so the listeners made
 * in onCreateView and the helpers addPlayerSubmit, updateViews and cleardata can share them; those
 * helpers rely on onCreateView having bound every view first.
 */
public class ChannelAddPlayer extends Fragment {

    /**
     * Connectivity description from NetworkUtil, set in onCreateView and refreshed by m_Runnable.
     */
    String netstatus;
    /**
     * An optional leading plus followed by exactly twelve digits. With the fixed "+91" prefix a
     * full number is 13 characters, e.g. "+911234567890" matches, while "+91123456789" (eleven
     * digits) does not.
     */
    final String phonepattern = "^[+]?[0-9]{12,12}$";
    /**
     * Default shared preferences and the editor below; the editor is reused for the language
     * choice and the running player count, both written with commit.
     */
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private RadioButton agreedisagreebtn, agreeRadio, disagreeRadio;
    private RadioButton malefemaleradiobtn, maleradio, femaleradio;
    private RadioButton roleYesNoradiobtn, roleYesRadio, roleNoradio;
    private RadioButton volentoryYesNoradiobtn, volentoryyesRadio, volentoryNoRadio;
    private RadioButton last3YearsYesNoradiobtn, last3yearsYesRadio, last3yearsNoRadio;
    private RadioGroup malefemaleradiogroup, profilerolerg, agreedisagreerg, profileVolentoryrg, profileLast3yearsrg;
    private EditText profilefname, profilelname, profileage, prophNum, profileEducation, roleYes, profileLabor, profileMoney, profileFarmers, profileOperatedLand;
    private TextView plnameerror, pageerror, pgendererror, pfnameerror, propherror, peducationerror, proleerror, pwhichroleerror, pvolentoryradioerror, plaborerror, pmoneyerror, plast3yearsradioerror, phowmanyfarerror, poperatedlanderror;
    private LinearLayout roleYesLayout, volentoryYesLayout;
    private TextView profilefnametxt, profilelnametxt, profileEducationtxt, profileagetxt, profilesextxt, profilePhnumtxt, profileRoletxt, roleYestxt, profilevolentarytxt, profileinvesttodamtxt, profileLabortxt, profileMoneytxt, profileIrrigationdamtxt, profileFarmerstxt, operatedLandtxt, agreedisagreetxt;
    private Button profilesubmit, profileSubmit1;
    /**
     * Checked radio ids; the listeners store them as selections change, and addPlayerSubmit reads
     * them again from the groups before validating.
     */
    private int malecheckedId, rolecheckedId, voluntarycheckedId, last3yearscheckedId;
    /**
     * The radio texts hold the localized button labels, English or Hindi, which addPlayerSubmit
     * maps to fixed English values before storing; the ids and community name come from
     * preferences in onCreateView.
     */
    private String malefemaleradiotxt, roleyesnoradiotxt, volentaryyesnoradiotxt, last3yearsyesnoradiotxt, addPlayerCount, agreedisagreeradiotxt, userId, communityId, communityName, offlineCommunityId;
    /**
     * Stored player count parsed in onCreateView, 0 when the preference is empty.
     */
    private int addCount;
    private int playercount;
    /**
     * Static copy of the count read at start-up, set only in onCreateView.
     */
    public static int addedPlayerCount;
    /**
     * Running count of saved players: seeded from the stored preference, raised by one after each
     * successful insert, and compared with 7 or 14 to decide when to leave this form.
     */
    private int offlinePlayerCount = 0;
    private TextView playersCount, playerCounttxt, playerDatatxt;
    /**
     * Submit time in milliseconds, used as the leading part of both generated ids.
     */
    private Long timeinlong;
    /**
     * Groups of the offline community, in the same order as the spinner's labels, so a spinner
     * position indexes the same group here.
     */
    private List<SelectPojo> groupList;
    private Spinner groupSelSpinner;
    /**
     * Id and name of the spinner's current group; the name decides which group count is checked,
     * and the id is stored on the group-user row.
     */
    private String communitygroup_id, communitygroup_name;
    /**
     * Local database handler used to read group data and counts and to insert player and
     * group-user rows.
     */
    private ChannelDataBaseHandler mydb;
    /**
     * Number of groups in the community as text; "1" or "2" selects the 7 or 14 player total that
     * ends this form.
     */
    String groupCount;
    private String selectedLang;
    private TextView selGroupTxt;

    /**
     * Handler on which m_Runnable schedules its own next run.
     */
    Handler mHandler;

    /**
     * Registers for options-menu callbacks so that the language menu from onCreateOptionsMenu is
     * shown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Builds the form: reads saved state, fills the group spinner, binds views, wires every
     * validator and listener, and then applies the saved language through updateViews.
     */
    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_channel_add_player, container, false);
        // Placeholder title; updateViews at the end of this method replaces it with the localized
        // profilehead string.
        getActivity().setTitle("Player’s Information");

        netstatus = NetworkUtil.getConnectivityStatusString(getActivity());

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        // Each value falls back to an empty string when its key is absent, so later code compares
        // against "" rather than null.
        communityId = preferences.getString("communityId", "");
        communityName = preferences.getString("communityName", "");
        userId = preferences.getString("navuserid", "");
        // Count saved as text by addPlayerSubmit after each insert; reading it here resumes the
        // count when the fragment is created again.
        addPlayerCount = preferences.getString("channeladdplayerscount", "");
        // This offline community id keys every database read and write in this fragment.
        offlineCommunityId = preferences.getString("channelofflinecommunityId", "");
        selectedLang = preferences.getString("langselection", "");
        mydb = new ChannelDataBaseHandler(getActivity());

        Log.e("Offline Community Id-->", offlineCommunityId);

        netstatus = NetworkUtil.getConnectivityStatusString(getActivity());

        // Group count as text, compared later with "1" and "2".
        groupCount = mydb.getGroupCountfromCommunity(offlineCommunityId);

        // Each entry of the array is read for group_id and group_name; an entry missing either is
        // skipped by the catch below, so groupList and the spinner labels built from it stay
        // aligned.
        JSONArray communitygroupIdData = mydb.getCommunitygroupIdData(offlineCommunityId);
        groupList = new ArrayList<>();
        for (int i = 0; i < communitygroupIdData.length(); i++) {
            try {

                JSONObject jsonObject = communitygroupIdData.getJSONObject(i);

                String group_id = jsonObject.getString("group_id");
                String group_name = jsonObject.getString("group_name");
                groupList.add(new SelectPojo(group_id, group_name));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        malefemaleradiogroup = view.findViewById(R.id.channelmalefemalerg);
        profilerolerg = view.findViewById(R.id.channelroleradiogroup);
        profileVolentoryrg = view.findViewById(R.id.channelvolentaryrg);
        profileLast3yearsrg = view.findViewById(R.id.channellast3yearsradiogroup);
        agreedisagreerg = view.findViewById(R.id.channelagreedisagreerg);
        groupSelSpinner = view.findViewById(R.id.channelgroupSpinner);

        // Spinner labels come from GeneralNameHelper applied to groupList, so a position in the
        // spinner and the same index in groupList refer to the same group.
        ArrayAdapter<String> accountTypeAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_1, GeneralNameHelper.getSelectNamesList(groupList));
        groupSelSpinner.setAdapter(accountTypeAdapter);

        groupSelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // Copies both values of the SelectPojo at the chosen position into the fields that
                // addPlayerSubmit reads for the group limit and the group-user row.
                communitygroup_id = groupList.get(pos).getSelectlabel();

                communitygroup_name = groupList.get(pos).getSelectvalue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        pfnameerror = view.findViewById(R.id.channelplayerfnameerror);

        plnameerror = view.findViewById(R.id.channelplayerlnameerror);
        pageerror = view.findViewById(R.id.channelplayerageerror);
        pgendererror = view.findViewById(R.id.channelplayermaleerror);
        propherror = view.findViewById(R.id.channelplayerpherror);
        peducationerror = view.findViewById(R.id.channelplayereduerror);
        proleerror = view.findViewById(R.id.channelplayerroleerror);
        pwhichroleerror = view.findViewById(R.id.channelplayerwhichroleerror);
        pvolentoryradioerror = view.findViewById(R.id.channelplayervoluntoryerror);
        plaborerror = view.findViewById(R.id.channellaborerror);
        pmoneyerror = view.findViewById(R.id.channelmoneyerror);
        plast3yearsradioerror = view.findViewById(R.id.channelplayerlast3yearserror);
        phowmanyfarerror = view.findViewById(R.id.channelhowmanyfarerror);
        poperatedlanderror = view.findViewById(R.id.channeloperatedlanderror);

        roleYesLayout = view.findViewById(R.id.channelroleyeslayout);
        volentoryYesLayout = view.findViewById(R.id.channelvolentaryyeslayout);

        selGroupTxt = (TextView) view.findViewById(R.id.channelselectGrouptxt);

        profilefnametxt = (TextView) view.findViewById(R.id.channelprofnametxt);
        profilelnametxt = (TextView) view.findViewById(R.id.channelprolnametxt);
        profileagetxt = (TextView) view.findViewById(R.id.channelproagetxt);
        profilesextxt = (TextView) view.findViewById(R.id.channelprosextxt);
        profilePhnumtxt = (TextView) view.findViewById(R.id.channelprophnumtxt);
        profileEducationtxt = (TextView) view.findViewById(R.id.channelproeducationtxt);
        profileRoletxt = (TextView) view.findViewById(R.id.channelproroletxt);
        roleYestxt = (TextView) view.findViewById(R.id.channelroleyestxt);
        profilevolentarytxt = (TextView) view.findViewById(R.id.channelprovolentarytxt);
        profileinvesttodamtxt = (TextView) view.findViewById(R.id.channeltwelvetxt);
        profileLabortxt = (TextView) view.findViewById(R.id.channelprolabortxt);
        profileMoneytxt = (TextView) view.findViewById(R.id.channelpromoneytxt);
        profileIrrigationdamtxt = (TextView) view.findViewById(R.id.channelirrigationdamtxt);
        profileFarmerstxt = (TextView) view.findViewById(R.id.channelprofarmerstxt);
        operatedLandtxt = (TextView) view.findViewById(R.id.channeloperatedlandtxt);
        agreedisagreetxt = (TextView) view.findViewById(R.id.channelagreetxt);
        playerCounttxt = (TextView) view.findViewById(R.id.channelnoofplayersadded);
        playersCount = (TextView) view.findViewById(R.id.channelplayercounttxt);
        playerDatatxt = (TextView) view.findViewById(R.id.channelplayerDatatxt);

        // An empty preference means no players yet, so the count starts at 0. Otherwise the saved
        // text is parsed: a stored "5" gives 5 for addCount, offlinePlayerCount, addedPlayerCount
        // and the shown count.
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

        maleradio = (RadioButton) view.findViewById(R.id.channelmaleradio);
        femaleradio = (RadioButton) view.findViewById(R.id.channelfemaleradio);
        agreeRadio = (RadioButton) view.findViewById(R.id.channelagreeradio);
        disagreeRadio = (RadioButton) view.findViewById(R.id.channeldisagreeradio);
        roleYesRadio = (RadioButton) view.findViewById(R.id.channelroleyesradio);
        roleNoradio = (RadioButton) view.findViewById(R.id.channelrolenoradio);
        volentoryyesRadio = (RadioButton) view.findViewById(R.id.channelvolentaryyesradio);
        volentoryNoRadio = (RadioButton) view.findViewById(R.id.channelvoluntarynoradio);
        last3yearsYesRadio = (RadioButton) view.findViewById(R.id.channellast3yearsyesradio);
        last3yearsNoRadio = (RadioButton) view.findViewById(R.id.channellast3yearsnoradio);

        // The red asterisk marks a required field; updateViews later rebuilds the first-name label
        // from the localized string.
        profilefnametxt.setText(Html.fromHtml("<font color='#000000'> </font>First Name" + "<a><font color='#ff0000'> * </font></a>"));
        agreedisagreetxt.setText(Html.fromHtml("<font color='#000000'> </font>Do you agree that the data collected during the exercise will be used for data analyses? No individual information will be shared. Report will only include aggregated information. <a><font color='#ff0000'> * </font></a>"));

        profilefname = (EditText) view.findViewById(R.id.channelprofname);
        profilelname = (EditText) view.findViewById(R.id.channelprolname);
        profileage = (EditText) view.findViewById(R.id.channelproage);
        prophNum = (EditText) view.findViewById(R.id.channelprophnumedtTxt);
        profileEducation = (EditText) view.findViewById(R.id.channelproeducation);
        roleYes = (EditText) view.findViewById(R.id.channelroleyes);
        profileLabor = (EditText) view.findViewById(R.id.channelprolabor);
        profileMoney = (EditText) view.findViewById(R.id.channelpromoney);
        profileFarmers = (EditText) view.findViewById(R.id.channelprofarmers);
        profileOperatedLand = (EditText) view.findViewById(R.id.channeloperatedland);

        profilefname.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

                // Empty text shows the required message, more than 50 characters shows the length
                // message, and anything else hides the error.
                if (s.length() == 0) {
                    pfnameerror.setVisibility(View.VISIBLE);
                    pfnameerror.setText("Please Provide First Name");

                } else if (s.length() < 1 || s.length() > 50) {
                    pfnameerror.setVisibility(View.VISIBLE);
                    pfnameerror.setText("First name must be between 1 to 50 characters");
                } else {
                    pfnameerror.setVisibility(View.GONE);
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        profilelname.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

                // Only text longer than 50 characters shows this error; an empty last name is
                // accepted.
                if ((s.length() > 0 && s.length() < 1) || s.length() > 50) {
                    plnameerror.setVisibility(View.VISIBLE);
                    plnameerror.setText("Last name must be between 2 to 50 characters");

                } else {
                    plnameerror.setVisibility(View.GONE);
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        profileage.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

                // A blank age is read as 0 and so shows the range message. For example "13" and
                // "101" show it, while "14" to "100" hide it; the text is parsed as a double, so
                // "20.5" also passes.
                String age = profileage.getText().toString().trim();

                if (age.equalsIgnoreCase("")) {
                    age = "0";
                }

                if ((Double.parseDouble(age) < 14) || (Double.parseDouble(age) > 100)) {
                    pageerror.setVisibility(View.VISIBLE);
                    pageerror.setText("Please enter age between 14 to 100");

                } else {
                    pageerror.setVisibility(View.GONE);
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        // The "+91" prefix is put in the field and the cursor is moved after it, so typing begins
        // after the prefix.
        final String ccode = String.format("+%s", "91");
        prophNum.setText(ccode);
        prophNum.setInputType(InputType.TYPE_CLASS_PHONE);
        Selection.setSelection(prophNum.getText(), prophNum.getText().length());

        // Keeps the country code prefix in the phone field
        prophNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any edit that removes or alters the prefix resets the whole field to "+91", and
                // this also puts the prefix back after cleardata empties the field. The reset text
                // starts with the prefix, so the call that setText triggers again ends here.
                if (!s.toString().startsWith(ccode)) {
                    prophNum.setText(ccode);
                    Selection.setSelection(prophNum.getText(), prophNum.getText().length());
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        prophNum.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

                // Three characters or fewer (only the prefix) show no error; longer text must
                // match phonepattern. For example "+9112345" shows the message, and a full
                // 13-character number hides it.
                if (ccode.equalsIgnoreCase("+91")) {
                    if ((s.length() > 13) && (Pattern.matches(
                            phonepattern, s))) {
                        propherror.setVisibility(View.VISIBLE);
                        propherror.
                                setText("Please provide a Proper Phone Number");
                    } else if ((s.length() > 3) && (!Pattern.matches(
                            phonepattern, s))) {
                        propherror.setVisibility(View.VISIBLE);
                        propherror.
                                setText("Please provide a Proper Phone Number");
                    } else {
                        propherror.setVisibility(View.GONE);
                    }
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        profileEducation.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

                // Only more than 50 characters shows this message; an empty education is allowed.
                if ((s.length() > 0 && s.length() < 1) || s.length() > 50) {
                    peducationerror.setVisibility(View.VISIBLE);
                    peducationerror.setText("Education must be between 1 to 50 digits");

                } else {
                    peducationerror.setVisibility(View.GONE);
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        profileFarmers.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

                // This field and operated land below only check for emptiness; any non-empty text
                // hides the error.
                if (s.length() == 0) {
                    phowmanyfarerror.setVisibility(View.VISIBLE);
                    phowmanyfarerror.setText("Please provide value");

                } else {
                    phowmanyfarerror.setVisibility(View.GONE);
                }


            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        profileOperatedLand.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

                if (s.length() == 0) {
                    poperatedlanderror.setVisibility(View.VISIBLE);
                    poperatedlanderror.setText("Please provide value");

                } else {
                    poperatedlanderror.setVisibility(View.GONE);
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        malefemaleradiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Picking a gender hides the error that a submit without one left showing.
                malecheckedId = checkedId;
                malefemaleradiobtn = (RadioButton) group.findViewById(malecheckedId);

                if (malefemaleradiobtn != null) {

                    pgendererror.setVisibility(View.GONE);
                }
            }
        });

        profilerolerg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                rolecheckedId = checkedId;
                roleYesNoradiobtn = (RadioButton) group.findViewById(rolecheckedId);
                // Yes shows the role-name field, empties it and attaches a watcher that requires 2
                // to 50 characters; the field is emptied before that watcher is added, so the new
                // watcher shows no error for the clearing. No empties the field and hides it.
                if (rolecheckedId == R.id.channelroleyesradio) {
                    roleYesLayout.setVisibility(View.VISIBLE);
                    roleYes.setText("");

                    roleYes.addTextChangedListener(new TextWatcher() {
                        public void afterTextChanged(Editable s) {

                            if (s.length() == 0) {
                                pwhichroleerror.setVisibility(View.VISIBLE);
                                pwhichroleerror.setText("Please provide role");

                            } else if (s.length() < 2 || s.length() > 50) {
                                pwhichroleerror.setVisibility(View.VISIBLE);
                                pwhichroleerror.setText("Role name must be between 2 to 50 characters");
                            } else {
                                pwhichroleerror.setVisibility(View.GONE);
                            }

                        }

                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }
                    });
                } else if (rolecheckedId == R.id.channelrolenoradio) {
                    roleYes.setText("");
                    roleYesLayout.setVisibility(View.GONE);
                }

                if (roleYesNoradiobtn != null) {
                    proleerror.setVisibility(View.GONE);
                }

            }
        });

        profileVolentoryrg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                voluntarycheckedId = checkedId;
                volentoryYesNoradiobtn = (RadioButton) group.findViewById(voluntarycheckedId);
                // Yes shows the labor and money fields and attaches watchers that require both to
                // be non-empty. The fields are emptied after those watchers are added, so both
                // "please provide" messages appear at once until the user fills them in. No
                // empties both fields and hides the section.
                if (voluntarycheckedId == R.id.channelvolentaryyesradio) {
                    volentoryYesLayout.setVisibility(View.VISIBLE);

                    profileMoney.addTextChangedListener(new TextWatcher() {
                        public void afterTextChanged(Editable s) {

                            if (s.length() == 0) {
                                pmoneyerror.setVisibility(View.VISIBLE);
                                pmoneyerror.setText("Please provide money");

                            } else {
                                pmoneyerror.setVisibility(View.GONE);
                            }

                        }

                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }
                    });

                    profileLabor.addTextChangedListener(new TextWatcher() {
                        public void afterTextChanged(Editable s) {

                            if (s.length() == 0) {
                                plaborerror.setVisibility(View.VISIBLE);
                                plaborerror.setText("Please provide labor count");

                            } else {
                                plaborerror.setVisibility(View.GONE);
                            }

                        }

                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }
                    });

                    profileLabor.setText("");
                    profileMoney.setText("");
                } else if (voluntarycheckedId == R.id.channelvoluntarynoradio) {
                    profileLabor.setText("");
                    profileMoney.setText("");
                    volentoryYesLayout.setVisibility(View.GONE);
                }

                if (volentoryYesNoradiobtn != null) {
                    pvolentoryradioerror.setVisibility(View.GONE);
                }

            }
        });

        profileLast3yearsrg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only hides the error; addPlayerSubmit reads the choice again from the group.
                last3yearscheckedId = checkedId;
                last3YearsYesNoradiobtn = (RadioButton) group.findViewById(last3yearscheckedId);
                if (last3YearsYesNoradiobtn != null) {
                    plast3yearsradioerror.setVisibility(View.GONE);
                }
            }
        });

        profilesubmit = (Button) view.findViewById(R.id.channelprofilesubmit);
        profileSubmit1 = (Button) view.findViewById(R.id.channelprofilesubmit1);

        // Both buttons run the same submit path.
        profilesubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                addPlayerSubmit();
            }
        });

        profileSubmit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                addPlayerSubmit();
            }
        });

        // Only the saved value "English" (in any case) chooses English; an empty or any other
        // value, as on first launch, falls back to Hindi.
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }

        return view;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the language menu whose item1 and item2 are handled in onOptionsItemSelected.
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // item1 saves "Hindi" and item2 saves "English", the same texts onCreateView compares
        // against, and each relabels the form at once; commit writes synchronously before the
        // relabel.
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
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Gets a localized Context from LocaleHelper for the given code ("en" or "hn" here) and
     * rewrites the title and every question label, radio label and button text from its resources.
     * Entered text and radio selections stay as they are, but the radio labels change language,
     * which is why addPlayerSubmit accepts both English and Hindi labels.
     */
    private void updateViews(String languageCode) {
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();

        getActivity().setTitle(resources.getString(R.string.profilehead));

        profilefnametxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.regfname) + "<a><font color='#ff0000'> * </font></a>"));

        selGroupTxt.setText(Html.fromHtml("<font color='#000000'> </font>" + resources.getString(R.string.selectgrouptxt) + "<a><font color='#ff0000'> * </font></a>"));
        selGroupTxt.setText(resources.getString(R.string.selectgrouptxt));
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
     * Builds the ids, hides the keyboard, gathers the field values, then runs one if/else chain in
     * which the first failing check shows its error and stops. On success it inserts the player
     * and group-user rows, resets the form and raises the count, and reaching the total for the
     * group count opens ChannelDownloadPdfFragment.
     */
    private void addPlayerSubmit() {

        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        Log.e("Player Ippp-->", ip);

        // One timestamp is shared by both ids, so the player and group-user rows carry the same
        // time part.
        timeinlong = System.currentTimeMillis();

        SimpleDateFormat sdf = new SimpleDateFormat();

        String shuffledAlphabet = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String shuffledAlphabet1 = NetworkUtil.shuffle("0123456789");
        String shuffledAlphabet2 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String shuffledAlphabet3 = NetworkUtil.shuffle("0123456789");


        // Each six-character suffix joins the first four characters of a letter result and the
        // first two of a digit result from NetworkUtil.shuffle, then passes the joined string
        // through shuffle again.
        String combinedShuffledAlphabet = shuffledAlphabet.substring(0, 4) + shuffledAlphabet1.substring(0, 2);
        String combinedShuffledAlphabet1 = NetworkUtil.shuffle(combinedShuffledAlphabet);

        String combinedShuffledAlphabet2 = shuffledAlphabet2.substring(0, 4) + shuffledAlphabet3.substring(0, 2);
        String combinedShuffledAlphabet3 = NetworkUtil.shuffle(combinedShuffledAlphabet2);

        Log.e("Random Id-->", combinedShuffledAlphabet1);

        // Ids take the form <millis>-<userId>-<six characters>; the two suffixes are built
        // separately, so player_id and groupuser_id share everything before the last dash.
        String player_id = timeinlong + "-" + userId + "-" + combinedShuffledAlphabet1;

        String groupuser_id = timeinlong + "-" + userId + "-" + combinedShuffledAlphabet3;

        // getCurrentFocus returns null when no view has focus; the catch keeps that from stopping
        // the submit.
        try {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);

        } catch (Exception exc) {
            exc.printStackTrace();

        }

        // The texts are trimmed, so a name made only of spaces counts as empty in the checks
        // below.
        String channelprofilefname = profilefname.getText().toString().trim();
        String channelprofilelname = profilelname.getText().toString().trim();
        String channelprofileage = profileage.getText().toString().trim();
        String channelprofilephnum = prophNum.getText().toString().trim();
        String channelprofilEducation = profileEducation.getText().toString().trim();

        String channelroleyes = roleYes.getText().toString().trim();
        String channelprolabor = profileLabor.getText().toString().trim();
        String channelpromoney = profileMoney.getText().toString().trim();

        String channelprofarmers = profileFarmers.getText().toString().trim();
        String channeloperatedland = profileOperatedLand.getText().toString().trim();

        // Both counts default to "0" so the unselected group never blocks the submit; only the
        // selected group's count is read from the database.
        String group1Count = "0";
        String group2Count = "0";

        // Age used only for the range check; the stored age stays as entered
        String ageValue;
        if (channelprofileage.equalsIgnoreCase("")) {
            ageValue = "0";
        } else {
            ageValue = channelprofileage;
        }

        // Group names are matched as "Group1" and "Group2" ignoring case; a name that matches
        // neither leaves both counts at "0", so no limit applies.
        if (communitygroup_name.equalsIgnoreCase("Group1")) {
            group1Count = mydb.getGroupUserCount(offlineCommunityId, communitygroup_id);
        } else if (communitygroup_name.equalsIgnoreCase("Group2")) {
            group2Count = mydb.getGroupUserCount(offlineCommunityId, communitygroup_id);
        }

        // The selections are read again from the groups instead of relying on listener state;
        // gender also gets its error shown here, ahead of the validation chain.
        malecheckedId = malefemaleradiogroup.getCheckedRadioButtonId();
        malefemaleradiobtn = (RadioButton) malefemaleradiogroup.findViewById(malecheckedId);

        if (malefemaleradiobtn != null) {
            malefemaleradiotxt = malefemaleradiobtn.getText().toString();
        } else {
            pgendererror.setVisibility(View.VISIBLE);
            pgendererror.setText("Please select gender");
        }

        rolecheckedId = profilerolerg.getCheckedRadioButtonId();
        roleYesNoradiobtn = (RadioButton) profilerolerg.findViewById(rolecheckedId);
        if (roleYesNoradiobtn != null) {
            roleyesnoradiotxt = roleYesNoradiobtn.getText().toString();
        }

        voluntarycheckedId = profileVolentoryrg.getCheckedRadioButtonId();
        volentoryYesNoradiobtn = (RadioButton) profileVolentoryrg.findViewById(voluntarycheckedId);

        if (volentoryYesNoradiobtn != null) {
            volentaryyesnoradiotxt = volentoryYesNoradiobtn.getText().toString();
        }

        last3yearscheckedId = profileLast3yearsrg.getCheckedRadioButtonId();
        last3YearsYesNoradiobtn = (RadioButton) profileLast3yearsrg.findViewById(last3yearscheckedId);

        if (last3YearsYesNoradiobtn != null) {
            last3yearsyesnoradiotxt = last3YearsYesNoradiobtn.getText().toString();
        }

        // An unselected agreement group gives an empty string, which the check below treats as no
        // permission.
        int agreedisagreerbtncheckedId = agreedisagreerg.getCheckedRadioButtonId();
        agreedisagreebtn = (RadioButton) agreedisagreerg.findViewById(agreedisagreerbtncheckedId);

        if (agreedisagreebtn != null) {
            agreedisagreeradiotxt = agreedisagreebtn.getText().toString();
        } else {
            agreedisagreeradiotxt = "";
        }
        int data_permission = 0;

        // data_permission becomes 1 only when the label is "Agree" or its Hindi counterpart, in
        // any case; disagreement or no choice leaves it at 0.
        if (!agreedisagreeradiotxt.equalsIgnoreCase("Agree") && !agreedisagreeradiotxt.equalsIgnoreCase("सहमत")) {

            if (!agreedisagreeradiotxt.equalsIgnoreCase("Disagree")) {

                agreedisagreeradiotxt.equalsIgnoreCase("असहमत");

            }
        } else {
            data_permission = 1;

        }

        // The phone error is refreshed before the chain, so it matches the current text even when
        // an earlier check in the chain stops first.
        if ((channelprofilephnum.length() > 13) && (Pattern.matches(
                phonepattern, channelprofilephnum))) {
            propherror.setVisibility(View.VISIBLE);
            propherror.
                    setText("Please provide a Proper Phone Number");
        } else if ((channelprofilephnum.length() > 3) && (!Pattern.matches(
                phonepattern, channelprofilephnum))) {
            propherror.setVisibility(View.VISIBLE);
            propherror.
                    setText("Please provide a Proper Phone Number");
        } else {
            propherror.setVisibility(View.GONE);
        }

        // Chain order: first name, last name, age, gender, education, phone, role choice, role
        // name, labor, money, then group limits. Only the first failure is reported, so fixing one
        // error can reveal the next one on the following submit.
        if (TextUtils.isEmpty(channelprofilefname)) {
            pfnameerror.setVisibility(View.VISIBLE);
            pfnameerror.setText("Please provide first name");
            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
        } else if (channelprofilefname.length() < 1 || channelprofilefname.length() > 50) {
            pfnameerror.setVisibility(View.VISIBLE);
            pfnameerror.setText("First name must be between 1 to 50 characters");
            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
        } else if ((channelprofilelname.length() > 0 && channelprofilelname.length() < 1) || channelprofilelname.length() > 50) {
            plnameerror.setVisibility(View.VISIBLE);
            plnameerror.setText("Last name must be between 2 to 50 characters");
        } else if ((!TextUtils.isEmpty(channelprofileage)) && (Double.parseDouble(ageValue) < 14) || (Double.parseDouble(ageValue) > 100)) {
            pageerror.setVisibility(View.VISIBLE);
            pageerror.setText("Please provide age between 14 to 100");
            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();

        }  else if (TextUtils.isEmpty(malefemaleradiotxt)) {
            pgendererror.setVisibility(View.VISIBLE);
            pgendererror.setText("Please select gender");
            Toast.makeText(getActivity(), "Please Select Gender", Toast.LENGTH_SHORT).show();

        }   else if ((channelprofilEducation.length() > 0 && channelprofilEducation.length() < 1) || channelprofilEducation.length() > 50) {
            peducationerror.setVisibility(View.VISIBLE);
            peducationerror.setText("Education must be between 1 to 50 digits");
        } else if ((channelprofilephnum.length() > 13) && (Pattern.matches(
                phonepattern, channelprofilephnum))) {
            propherror.setVisibility(View.VISIBLE);
            propherror.
                    setText("Please provide a Proper Phone Number");
        } else if ((channelprofilephnum.length() > 3) && (!Pattern.matches(
                phonepattern, channelprofilephnum))) {
            propherror.setVisibility(View.VISIBLE);
            propherror.
                    setText("Please provide a Proper Phone Number");
        } else if (TextUtils.isEmpty(roleyesnoradiotxt)) {
            proleerror.setVisibility(View.VISIBLE);
            proleerror.setText("Please select role");

        } else if (rolecheckedId == R.id.channelroleyesradio && TextUtils.isEmpty(channelroleyes)) {
            pwhichroleerror.setVisibility(View.VISIBLE);
            pwhichroleerror.setText("Please provide role name");

        } else if ((rolecheckedId == R.id.channelroleyesradio && channelroleyes.length() < 2) || channelroleyes.length() > 50) {
            pwhichroleerror.setVisibility(View.VISIBLE);
            pwhichroleerror.setText("Role must be between 2 to 50 characters");

        } else if ((voluntarycheckedId == R.id.channelvolentaryyesradio && TextUtils.isEmpty(channelprolabor))) {
            plaborerror.setVisibility(View.VISIBLE);
            plaborerror.setText("Please provide labor count");

        }  else if ((voluntarycheckedId == R.id.channelvolentaryyesradio && TextUtils.isEmpty(channelpromoney))) {
            pmoneyerror.setVisibility(View.VISIBLE);
            pmoneyerror.setText("Please provide money");

        }  else if (Integer.parseInt(group1Count) >= 7) {
            Toast.makeText(getActivity(), "Group 1 has already 7 players. Please Select Group 2 ", Toast.LENGTH_SHORT).show();
        } else if (Integer.parseInt(group2Count) >= 7) {
            Toast.makeText(getActivity(), "Group 2 has already 7 players. Please Select Group 1 ", Toast.LENGTH_SHORT).show();
        } else {

            // Disabled during the insert and enabled again in both outcomes below.
            profilesubmit.setEnabled(false);

            String gender = null;

            // Labels may be English or Hindi depending on updateViews; each is mapped to a fixed
            // English value, and a label matching neither leaves null in that column.
            if (malefemaleradiotxt.equalsIgnoreCase("Male") || malefemaleradiotxt.equalsIgnoreCase("पुरुष")) {
                gender = "Male";
            } else if (malefemaleradiotxt.equalsIgnoreCase("Female") || malefemaleradiotxt.equalsIgnoreCase("महिला")) {
                gender = "Female";
            }

            String role = null;

            if (roleyesnoradiotxt.equalsIgnoreCase("Yes") || roleyesnoradiotxt.equalsIgnoreCase("हाँ")) {
                role = "Yes";
            } else if (roleyesnoradiotxt.equalsIgnoreCase("No") || roleyesnoradiotxt.equalsIgnoreCase("नहीं")) {
                role = "No";
            }

            String voluntary = null;

            if (volentaryyesnoradiotxt.equalsIgnoreCase("Yes") || volentaryyesnoradiotxt.equalsIgnoreCase("हाँ")) {
                voluntary = "Yes";
            } else if (volentaryyesnoradiotxt.equalsIgnoreCase("No") || volentaryyesnoradiotxt.equalsIgnoreCase("नहीं")) {
                voluntary = "No";
            }

            String water_for_irrigation = null;

            if (last3yearsyesnoradiotxt.equalsIgnoreCase("Yes") || last3yearsyesnoradiotxt.equalsIgnoreCase("हाँ")) {
                water_for_irrigation = "Yes";
            } else if (last3yearsyesnoradiotxt.equalsIgnoreCase("No") || last3yearsyesnoradiotxt.equalsIgnoreCase("नहीं")) {
                water_for_irrigation = "No";
            }

            // Player row: the texts are stored as entered, the phone number with its prefix, the
            // mapped English values for the radio answers, and player_status "1".
            ContentValues c1 = new ContentValues();
            c1.put("player_id", player_id);
            c1.put("community_id", offlineCommunityId);
            c1.put("facilitator_id", userId);
            c1.put("first_name", channelprofilefname);
            c1.put("last_name", channelprofilelname);
            c1.put("age", channelprofileage);
            c1.put("sex", gender);
            c1.put("phone_number", channelprofilephnum);
            c1.put("highest_education", channelprofilEducation);
            c1.put("role", role);
            c1.put("role_name", channelroleyes);
            c1.put("voluntary", voluntary);
            c1.put("labor", channelprolabor);
            c1.put("money", channelpromoney);
            c1.put("water_for_irrigation", water_for_irrigation);
            c1.put("land_between_your_and_dam", channelprofarmers);
            c1.put("operated_land", channeloperatedland);
            c1.put("data_permission", data_permission);
            c1.put("ip_address", ip);
            c1.put("player_status", "1");

            // The returned boolean decides the toast, the form reset and the count update below.
            Boolean isInsert = mydb.insertPlayerData(c1);

            // The group-user row links player_id to the selected communitygroup_id under its own
            // groupuser_id.
            ContentValues c2 = new ContentValues();
            try {
                c2.put("groupuser_id", groupuser_id);
                c2.put("community_id", offlineCommunityId);
                c2.put("communitygroup_id", communitygroup_id);
                c2.put("player_id", player_id);
                c2.put("ip_address", ip);
                c2.put("groupuser_status", "1");

            } catch (Exception e) {
                e.printStackTrace();
            }

            mydb.insertgroupUserData(c2);

            if (isInsert) {
                // cleardata returns every field and radio group to its default for the next player
                // before the count is updated.
                cleardata();

                profilesubmit.setEnabled(true);
                // For example a stored count of 6 becomes 7 here, and is then saved and shown.
                offlinePlayerCount = offlinePlayerCount + 1;

                // The count is stored as text under the key that onCreateView reads back into
                // addCount and addedPlayerCount.
                editor.putString("channeladdplayerscount", String.valueOf(offlinePlayerCount));
                editor.commit();

                playersCount.setText(String.valueOf(offlinePlayerCount));
                Toast.makeText(getActivity(), " Player Inserted Successfully ", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(getActivity(), "Player is not Inserted", Toast.LENGTH_SHORT).show();

                profilesubmit.setEnabled(true);
            }


            // One group ends after 7 players and two groups after 14, which is 7 per group to
            // match the limit checked above. The check uses the updated count, so it fires on the
            // submit that reaches the total, and ChannelDownloadPdfFragment receives round number
            // "1".
            if (groupCount.equalsIgnoreCase("1")) {

                if (offlinePlayerCount == 7) {
                    Fragment fragment = new ChannelDownloadPdfFragment();
                    Bundle bn = new Bundle();
                    bn.putString("channelroundNumber", "1");
                    fragment.setArguments(bn);
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    // Replacing inside channelframe_container and adding to the back stack lets
                    // back navigation return to this form.
                    ft.replace(R.id.channelframe_container, fragment);
                    ft.addToBackStack(null);
                    ft.commit();
                }

            } else if (groupCount.equalsIgnoreCase("2")) {

                if (offlinePlayerCount == 14) {
                    Fragment fragment = new ChannelDownloadPdfFragment();
                    Bundle bn = new Bundle();
                    bn.putString("channelroundNumber", "1");
                    fragment.setArguments(bn);
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.replace(R.id.channelframe_container, fragment);
                    ft.addToBackStack(null);
                    ft.commit();
                }
            }
        }
    }

    /**
     * Resets the inputs for the next player. Emptying prophNum fires the prefix watcher, which
     * puts "+91" back, and checking the No radios fires their listeners, which empty and hide the
     * role-name, labor and money fields.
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
        prophNum.setText("");
        // Defaults after a reset are Male, role No, voluntary No, last three years No and Agree,
        // so the next submit passes the radio checks unless the user changes them.
        malefemaleradiogroup.check(R.id.channelmaleradio);
        profilerolerg.check(R.id.channelrolenoradio);
        profileVolentoryrg.check(R.id.channelvoluntarynoradio);
        profileLast3yearsrg.check(R.id.channellast3yearsnoradio);
        agreedisagreerg.check(R.id.channelagreeradio);

        roleYesLayout.setVisibility(View.GONE);
        volentoryYesLayout.setVisibility(View.GONE);
        // These hides must follow the setText calls above, because emptying first name, age,
        // farmers and operated land makes their watchers show required messages.
        pfnameerror.setVisibility(View.GONE);
        pageerror.setVisibility(View.GONE);
        peducationerror.setVisibility(View.GONE);
        phowmanyfarerror.setVisibility(View.GONE);
        poperatedlanderror.setVisibility(View.GONE);
        // Focus returns to the first field for the next entry.
        profilefname.requestFocus();

    }


    /**
     * Each run first schedules itself on mHandler 3000 ms later and then refreshes netstatus, so
     * once posted it repeats every three seconds until it is removed with removeCallbacks.
     */
    final private Runnable m_Runnable = new Runnable() {
        public void run() {

            mHandler.postDelayed(m_Runnable, 3000);

            netstatus = NetworkUtil.getConnectivityStatusString(getContext());

        }
    };
}
