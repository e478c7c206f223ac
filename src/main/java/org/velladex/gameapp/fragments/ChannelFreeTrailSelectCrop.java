/*
 * Shows one group's seven players, each with a choice between two crops. The facilitator can
 * correct a player's stored details, and on submit the code writes one crop row per player to the
 * local database and then opens the result screen. onCreateView parses the "gameJson" argument
 * into parallel lists of names, player ids, group ids and irrigation counts, reads the two crop
 * labels from the community's crop table, and wires the radio groups, edit icons and submit
 * button. gamecropsubmit reads the checked crop texts, splits the group's irrigation count among
 * the players in row order, deletes this round's rows with game_status 0 and inserts seven new
 * ones. The handlers read indexes 0 to 6 of the lists filled in onCreateView, so that method must
 * run and find at least seven members before any dialog or submit is used.
 */
package org.velladex.gameapp.fragments;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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
import org.velladex.gameapp.database.ChannelDataBaseHandler;
import org.velladex.gameapp.pojo.GroupPlayers;
import org.velladex.gameapp.common.SubmitDialog;

public class ChannelFreeTrailSelectCrop extends Fragment {
    /**
     * Name labels and error labels for the rows. p1name to p7name show entries 0 to 6 of ar.
     * p1error to p7error are shown by gamecropsubmit when their row has no crop, and the row's
     * radio listener hides them again once a button is checked.
     */
    private TextView p1name,p2name,p3name,p4name,p5name,p6name,p7name,p1error,p2error,p3error,p4error,p5error,p6error,p7error,p8error,p9error,p10error,p11error,p12error,p13error,p14error,freecropg1det;
    /**
     * cropRoundNumber first shows "Round No : " with the round from the arguments, and updateViews
     * then replaces it with the localized round label. g1amt is looked up only when an irrigation
     * count was parsed.
     */
    private TextView g1errormsg,g2errormsg,g1amt,cropRoundNumber;
    /**
     * Two buttons per player row: the first of each pair is labelled with cropA and the second
     * with cropB. Submit reads the checked button's text, so these labels are the values that are
     * classified and stored.
     */
    private RadioButton g1p1r1,g1p1r2,g1p2r1,g1p2r2,g1p3r1,g1p3r2,g1p4r1,g1p4r2,g1p5r1,g1p5r2,g1p6r1,g1p6r2,g1p7r1,g1p7r2;
    /**
     * Edit icons, one per row. A tap opens the name_edit dialog for the player at the same index
     * of idarray (p1 uses index 0, p7 uses index 6).
     */
    private ImageView p1croptrailnameEdit,p2croptrailnameEdit,p3croptrailnameEdit,p4croptrailnameEdit,p5croptrailnameEdit,p6croptrailnameEdit,p7croptrailnameEdit;
    /**
     * Raw JSON string from the "gameJson" argument. It is parsed once in onCreateView, and both
     * null and the literal text "null" skip parsing.
     */
    String gameamtjson;
    /**
     * g1_irr holds the first group's irrigation count parsed from al_irr in onCreateView. Submit
     * re-parses al_irr instead of reading this field.
     */
    int g1_irr,g2_irr,irr_bal,gram_bal;
    private Button gamecropsubmit;
    /**
     * Radio groups for rows 1 to 7. gamecropsubmit reads their checked ids, and each has a change
     * listener that hides the row's error label.
     */
    private RadioGroup p1rg,p2rg,p3rg,p4rg,p5rg,p6rg,p7rg;
    private RadioButton p1rb,p2rb,p3rb,p4rb,p5rb,p6rb,p7rb;
    /**
     * Text of the checked button per row, set during submit. These are fields, so a value from an
     * earlier submit stays until a later submit finds a checked button for that row.
     */
    private String p1radiotxt,p2radiotxt,p3radiotxt,p4radiotxt,p5radiotxt,p6radiotxt,p7radiotxt;
    /**
     * group_id is overwritten for each group in the JSON, so after parsing it holds the last
     * group's id. groupid_array keeps all of them in order.
     */
    private String group_id;
    /**
     * Full names ("first last") of the members of every group in JSON order. Indexes 0 to 6 feed
     * the seven name labels.
     */
    private ArrayList<String> ar=new ArrayList<>();
    /**
     * Player ids in the same order as ar. The edit dialogs, the player JSON and the inserted rows
     * use indexes 0 to 6.
     */
    private ArrayList<String> idarray=new ArrayList<>();
    /**
     * Group ids in JSON order. Only index 0 is used, for the group JSON and the community_group_id
     * column.
     */
    private ArrayList<String> groupid_array=new ArrayList<>();
    private String communityId,userId,communityName;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private ChannelDataBaseHandler db;
    private String selectLang,playerRoundNo;
    /**
     * Read from preferences. It selects the crop labels and scopes the delete of earlier rows, and
     * it is stored as community_id in each inserted crop row.
     */
    private String offlineCommunityId;
    private String netStatus;
    /**
     * Weights set during submit: 4 when the checked text is Wheat, 2 when it is Gram, 0 otherwise.
     * Only p1c1 to p7c1 are assigned, and they are summed into p1irrtotalcount.
     */
    private int p1c1,p2c1,p3c1,p4c1,p5c1,p6c1,p7c1,p8c1,p9c1,p10c1,p11c1,p12c1,p13c1,p14c1;
    /**
     * Irrigation as text, "2", "4" or "0", from the crop classification in submit. Only the first
     * seven are assigned, and each becomes that player's irrigation entry in the player JSON.
     */
    private String p1irrigation,p2irrigation,p3irrigation,p4irrigation,p5irrigation,p6irrigation,p7irrigation,p8irrigation,p9irrigation,p10irrigation,p11irrigation,p12irrigation,p13irrigation,p14irrigation;
    private int p1irrtotalcount;
    /**
     * Milliseconds at submit time. It prefixes all seven crop ids of one submit.
     */
    private Long timeinlong;
    /**
     * The two crop labels from the community's crop table. The loop in onCreateView keeps the last
     * row's values.
     */
    private String cropA,cropB;
    /**
     * Reset to 0 at the start of each submit and raised by one per successful insert. Only a value
     * of 7 opens the result screen.
     */
    int cropinsertCount;
    /**
     * no_of_irrigations of each group in JSON order, kept as strings. Index 0 is the budget shared
     * among the seven players on submit.
     */
    ArrayList<String> al_irr = new ArrayList<>();
    /**
     * The seven crop ids built for the current submit. Entry i becomes the crop_id of the row for
     * player i.
     */
    List<String> off_cropids = new ArrayList<>();
    private String gameAmt;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true); //to load a menu in this fragment
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_channel_free_trail_select_crop, container, false);
        // Placeholder title. updateViews at the end of this method replaces it with the localized
        // one.
        getActivity().setTitle("Crop choice decisions");
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        // Stored language choice. It picks "en" or "hn" at the end of this method and is rewritten
        // by the options menu.
        selectLang=preferences.getString("langselection","");
        // communityId, communityName and userId come from preferences. userId is stored as
        // facilitator_id, forms part of each crop id and selects the group rows read back after
        // insert.
        communityId=preferences.getString("communityId","");
        communityName=preferences.getString("communityName","");
        userId=preferences.getString("navuserid","");
        offlineCommunityId=preferences.getString("channelofflinecommunityId","");
        netStatus = NetworkUtil.getConnectivityStatusString(getActivity());
        // One database handler per created view. It serves the crop-label query, the edit dialogs
        // and all writes on submit.
        db = new ChannelDataBaseHandler(getActivity());
        gamecropsubmit =(Button) rootView.findViewById(R.id.gamecropsubmit);
        cropRoundNumber =(TextView) rootView.findViewById(R.id.cropRoundno);
        // The caller supplies "gameJson" and "channelroundNumber". Without a bundle gameamtjson
        // stays null, parsing is skipped and the name and id lists stay empty.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            gameamtjson = bundle.getString("gameJson");
            // The round number is kept as a string. It is used for the delete, the inserted rows,
            // the read-back query and the result JSON.
            playerRoundNo = bundle.getString("channelroundNumber");
            cropRoundNumber.setText("Round No : "+playerRoundNo);

        } else {
            Toast.makeText(getActivity(), "Net is Low", Toast.LENGTH_SHORT).show();
        }
        try {
            // The second check skips the literal text "null" as well as a real null, so neither
            // reaches the JSONObject constructor.
            if(gameamtjson!=null && !gameamtjson.equalsIgnoreCase("null")) {
                JSONObject response = new JSONObject(gameamtjson);
                // "groupdata" is an array of groups. The first loop collects only their irrigation
                // counts, and the second collects ids and members.
                JSONArray dataJsonArr = response.getJSONArray("groupdata");
                for (int i = 0; i < dataJsonArr.length(); i++) {
                    JSONObject irrJsonObj = dataJsonArr.getJSONObject(i);
                    // getString converts a numeric value to text, so a count sent as 6 is stored
                    // as "6" and parsed back later with Integer.parseInt.
                    String irrsobj = irrJsonObj.getString("no_of_irrigations");
                    al_irr.add(irrsobj);
                }
                Log.e("GameAmount-------",response.toString());
                // Members of every group are appended to the same lists, so with two groups of
                // seven, ar and idarray hold fourteen entries and the screen shows only the first
                // seven.
                for (int i = 0; i < dataJsonArr.length(); i++) {
                    JSONObject user = dataJsonArr.getJSONObject(i);
                    Log.e("GA---------------L", String.valueOf(dataJsonArr.length()));
                    group_id = user.getString("group_id");
                    groupid_array.add(group_id);
                    // "totalmembers" is read as a string and parsed again as a JSON array.
                    // getString turns a nested array into its JSON text, so both an embedded array
                    // and a string holding one are accepted.
                    String memberarray = user.getString("totalmembers");
                    JSONArray player = new JSONArray(memberarray);

                    for (int j = 0; j < player.length(); j++) {
                        JSONObject jsonObject = player.getJSONObject(j);
                        Log.e("GA 2---------------L", String.valueOf(player.length()));
                        GroupPlayers acModule = new GroupPlayers();
                        acModule.setPlayer_id(jsonObject.getString("player_id"));
                        acModule.setFirst_name(jsonObject.getString("first_name"));
                        acModule.setLast_name(jsonObject.getString("last_name"));
                        Log.e("GA ---names----------", jsonObject.getString("first_name"));
                        // Names are stored as "first last" with one space. The edit dialogs later
                        // write labels in the same form, using trimmed parts.
                        ar.add(jsonObject.getString("first_name") + " " + jsonObject.getString("last_name"));
                        idarray.add(jsonObject.getString("player_id"));
                    }
                }
            }

            else
               {
                   Log.e("Game null Amount-------", "Game amout is nulll");
                 }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // g1_irr and the label are set only when at least one group count was parsed. A count that
        // is not an integer is caught by the generic catch after the label has already been set.
        if(al_irr.size()>0) {
            try {
                g1amt = (TextView) rootView.findViewById(R.id.g1amt);
                TextView g1irr = (TextView) rootView.findViewById(R.id.g1irr);
                g1irr.setText("No.Of Irrigations : " + al_irr.get(0));
                g1_irr = Integer.parseInt(al_irr.get(0));
            } catch (Exception io) {

                io.printStackTrace();

            }
        }
        else
        {
            Log.e("Game null Amount-------", "amount is null");
        }
        p1name =(TextView) rootView.findViewById(R.id.player1name);
        p2name =(TextView) rootView.findViewById(R.id.player2name);
        p3name =(TextView) rootView.findViewById(R.id.player3name);
        p4name =(TextView) rootView.findViewById(R.id.player4name);
        p5name =(TextView) rootView.findViewById(R.id.player5name);
        p6name =(TextView) rootView.findViewById(R.id.player6name);
        p7name =(TextView) rootView.findViewById(R.id.player7name);
        p1error =(TextView) rootView.findViewById(R.id.p1croperror);
        p2error =(TextView) rootView.findViewById(R.id.p2croperror);
        p3error =(TextView) rootView.findViewById(R.id.p3croperror);
        p4error =(TextView) rootView.findViewById(R.id.p4croperror);
        p5error =(TextView) rootView.findViewById(R.id.p5croperror);
        p6error =(TextView) rootView.findViewById(R.id.p6croperror);
        p7error =(TextView) rootView.findViewById(R.id.p7croperror);
        p1rg =(RadioGroup) rootView.findViewById(R.id.player1rg);
        p2rg =(RadioGroup) rootView.findViewById(R.id.player2rg);
        p3rg =(RadioGroup) rootView.findViewById(R.id.player3rg);
        p4rg =(RadioGroup) rootView.findViewById(R.id.player4rg);
        p5rg =(RadioGroup) rootView.findViewById(R.id.player5rg);
        p6rg =(RadioGroup) rootView.findViewById(R.id.player6rg);
        p7rg =(RadioGroup) rootView.findViewById(R.id.player7rg);

        // Crop labels for the offline community. Each row overwrites cropA and cropB, so with
        // several rows the last one supplies the labels, and with none both stay null.
        Cursor cropcursor=db.getCommunitycropData(offlineCommunityId);
        if (cropcursor != null) {
            cropcursor.moveToFirst();
            for (int i = 0; i < cropcursor.getCount(); i++) {
                 cropA = cropcursor.getString(cropcursor.getColumnIndex("crop_A"));
                 cropB = cropcursor.getString(cropcursor.getColumnIndex("crop_B"));
                cropcursor.moveToNext();
            }
        }
        // The second pair onward are found by generic ids and the seventh by p7wheat and p7gram.
        // All fourteen only take their text from cropA and cropB.
        g1p1r1 = (RadioButton) rootView.findViewById(R.id.g1p1r1);
        g1p1r2 = (RadioButton) rootView.findViewById(R.id.g1p1r2);
        g1p2r1 = (RadioButton) rootView.findViewById(R.id.radioButton3);
        g1p2r2 = (RadioButton) rootView.findViewById(R.id.radioButton4);
        g1p3r1 = (RadioButton) rootView.findViewById(R.id.radioButton5);
        g1p3r2 = (RadioButton) rootView.findViewById(R.id.radioButton6);
        g1p4r1 = (RadioButton) rootView.findViewById(R.id.radioButton7);
        g1p4r2 = (RadioButton) rootView.findViewById(R.id.radioButton8);
        g1p5r1 = (RadioButton) rootView.findViewById(R.id.radioButton9);
        g1p5r2 = (RadioButton) rootView.findViewById(R.id.radioButton10);
        g1p6r1 = (RadioButton) rootView.findViewById(R.id.radioButton11);
        g1p6r2 = (RadioButton) rootView.findViewById(R.id.radioButton12);
        g1p7r1 = (RadioButton) rootView.findViewById(R.id.p7wheat);
        g1p7r2 = (RadioButton) rootView.findViewById(R.id.p7gram);
        // The first button of every pair shows cropA and the second cropB. Submit classifies these
        // texts, so changing the crop table changes the stored crop and irrigation values.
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
        g1p6r1.setText(cropA);
        g1p6r2.setText(cropB);
        g1p7r1.setText(cropA);
        g1p7r2.setText(cropB);
        p1croptrailnameEdit = (ImageView) rootView.findViewById(R.id.p1croptrailEdit);
        p2croptrailnameEdit = (ImageView) rootView.findViewById(R.id.p2croptrailEdit);
        p3croptrailnameEdit = (ImageView) rootView.findViewById(R.id.p3croptrailEdit);
        p4croptrailnameEdit = (ImageView) rootView.findViewById(R.id.p4croptrailEdit);
        p5croptrailnameEdit = (ImageView) rootView.findViewById(R.id.p5croptrailEdit);
        p6croptrailnameEdit = (ImageView) rootView.findViewById(R.id.p6croptrailEdit);
        p7croptrailnameEdit = (ImageView) rootView.findViewById(R.id.p7croptrailEdit);
        freecropg1det=(TextView) rootView.findViewById(R.id.freecropg1det);
        Log.e("Ar-Size" ,String.valueOf(ar.size()));

        // Rows 1 to 7 take entries 0 to 6 of ar, so the JSON must list at least seven members
        // across its groups before these calls.
        p1name.setText(ar.get(0));
        p2name.setText(ar.get(1));
        p3name.setText(ar.get(2));
        p4name.setText(ar.get(3));
        p5name.setText(ar.get(4));
        p6name.setText(ar.get(5));
        p7name.setText(ar.get(6));
        // Each row's listener only manages the row's error label. The chosen crop is read later by
        // gamecropsubmit, not kept from here.
        p1rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p1rb = (RadioButton)group.findViewById(checkedId);
                // RadioGroup reports -1 when its check is cleared. In that case a prompt toast is
                // shown, findViewById(-1) returns null, and the error label is left as it is.
                if(checkedId == -1)
                {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }

                // A found button means a crop is now checked, so the "Please Select Crop" label
                // set by a failed submit is hidden.
                if(null!=p1rb)
                {
                    p1error.setVisibility(View.GONE);
                }
            }
        });

        // Same handling for row 2: a checked button hides p2error, and a cleared group shows the
        // prompt toast.
        p2rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p2rb = (RadioButton)group.findViewById(checkedId);
                if(checkedId == -1)
                {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }

                if(null!=p2rb)
                {
                    p2error.setVisibility(View.GONE);
                }
            }
        });

        // Same handling for row 3 with p3error.
        p3rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p3rb = (RadioButton)group.findViewById(checkedId);
                if(checkedId == -1)
                {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }

                if(null!=p3rb)
                {
                    p3error.setVisibility(View.GONE);
                }
            }
        });

        // Same handling for row 4 with p4error.
        p4rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p4rb = (RadioButton)group.findViewById(checkedId);
                if(checkedId == -1)
                {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }

                if(null!=p4rb)
                {
                    p4error.setVisibility(View.GONE);
                }
            }
        });

        // Same handling for row 5 with p5error.
        p5rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p5rb = (RadioButton)group.findViewById(checkedId);
                if(checkedId == -1)
                {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }

                if(null!=p5rb)
                {
                    p5error.setVisibility(View.GONE);
                }
            }
        });

        // Same handling for row 6 with p6error.
        p6rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p6rb = (RadioButton)group.findViewById(checkedId);
                if(checkedId == -1)
                {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }

                if(null!=p6rb)
                {
                    p6error.setVisibility(View.GONE);
                }
            }
        });

        // Same handling for row 7 with p7error.
        p7rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p7rb = (RadioButton)group.findViewById(checkedId);
                if(checkedId == -1)
                {
                    Toast.makeText(getActivity(), "Please Select Crop", Toast.LENGTH_SHORT).show();
                }

                if(null!=p7rb)
                {
                    p7error.setVisibility(View.GONE);
                }
            }
        });

        // Edit dialog for player 1. It loads the stored row by idarray.get(0), checks the first
        // name and age, updates the channel_player table, and refreshes p1name.
        p1croptrailnameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // A non-cancelable dialog closes only through its buttons. Cancel dismisses it,
                // and Submit dismisses it after a successful update.
                builder.setCancelable(false);
                LayoutInflater inflater = getLayoutInflater();
                final View dialogLayout = inflater.inflate(R.layout.name_edit, null);
                final EditText fnameEdit = (EditText) dialogLayout.findViewById(R.id.fnameedittxt);
                final EditText lnameEdit = (EditText) dialogLayout.findViewById(R.id.lnameedittxt);
                final EditText ageEditTxt = (EditText) dialogLayout.findViewById(R.id.ageeditTxt);
                final EditText eduediTxt = (EditText) dialogLayout.findViewById(R.id.eduedittxt);
                final RadioGroup editMaleFemalerg = (RadioGroup) dialogLayout.findViewById(R.id.editmalefemalerg);
                final RadioButton editMaleradioButton = (RadioButton) dialogLayout.findViewById(R.id.maleeditradio);
                final RadioButton editFemaleradioButton = (RadioButton) dialogLayout.findViewById(R.id.femalediteradio);
                final TextView ageediterrTxt = (TextView) dialogLayout.findViewById(R.id.ageediterrorTxt);
                final TextView fnameeditErrTxt = (TextView) dialogLayout.findViewById(R.id.fnameediterrorTxt);
                // Stored details for the first player id. With several rows in the result, each
                // row overwrites the fields, so the last one shows; with none, the fields stay
                // empty and no gender is checked.
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(0));
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        fnameEdit.setText(jsonObject.getString("first_name"));
                        lnameEdit.setText(jsonObject.getString("last_name"));
                        ageEditTxt.setText(jsonObject.getString("age"));
                        String gender = jsonObject.getString("sex");
                        // Gender is matched case-insensitively against "Male". Any other stored
                        // value, including an empty one, checks the female button.
                        if (gender.equalsIgnoreCase("Male")) {
                            editMaleradioButton.setChecked(true);
                        } else {
                            editFemaleradioButton.setChecked(true);
                        }

                        eduediTxt.setText(jsonObject.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                // Live feedback while typing. The length check after the empty check can only be
                // true above 50, so a 51-character name gets the range message and 1 to 50 hide
                // the label.
                fnameEdit.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.length() == 0) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please Provide First Name");
                        } else if (s.length() < 1 || s.length() > 50) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                        } else {
                            fnameeditErrTxt.setVisibility(View.GONE);
                        }

                    }
                });
                // Live age check. A blank-but-not-empty entry such as three spaces has length 3,
                // trims to "", becomes "0" and shows the range message because 0 is below 14.
                ageEditTxt.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String av = ageEditTxt.getText().toString().trim();
                        if (av.equalsIgnoreCase("")) av = "0";
                        if (s.length() == 0) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Age is required");
                        } else if ((Double.parseDouble(av) < 14) || (Double.parseDouble(av) > 100)) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        } else {
                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });

                // Set up the buttons
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    // Runs the same checks as the watchers in a fixed order: first name empty,
                    // first name over 50, age empty, age outside 14 to 100. Only the first failing
                    // check reports, and the row is written only when all pass.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Here you get the input text from the Edittext
                        String av = ageEditTxt.getText().toString().trim();
                        String firstname = fnameEdit.getText().toString();
                        String ageValue = av;
                        // The "0" fallback is not reached for a blank age, because the isEmpty
                        // branch below catches it before any parse.
                        if (av.equalsIgnoreCase("")) ageValue = "0";
                        if (TextUtils.isEmpty(firstname)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if ((firstname.length() < 1) || (firstname.length() > 50)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(av)) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Age is required");
                            Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                        } else if ((Double.parseDouble(ageValue) < 14) || (Double.parseDouble(ageValue) > 100)) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        } else {
                            // Values are stored trimmed. Last name and education are taken as
                            // entered and not checked.
                            ContentValues values = new ContentValues();
                            values.put("first_name", fnameEdit.getText().toString().trim());
                            values.put("last_name", lnameEdit.getText().toString().trim());
                            values.put("age", ageEditTxt.getText().toString().trim());
                            values.put("highest_education", eduediTxt.getText().toString().trim());
                            // Reads the text of the checked gender button. One is checked here
                            // whenever the load above found a stored row for this player.
                            int selectedGenderId = editMaleFemalerg.getCheckedRadioButtonId();
                            RadioButton selectedGenderButton = (RadioButton) editMaleFemalerg.findViewById(selectedGenderId);
                            String gender = selectedGenderButton.getText().toString();
                            values.put("sex", gender);
                            // Writes to channel_player for the player at index 0. On success the
                            // row label shows the new trimmed name; on failure the dialog stays
                            // open with a "Not updated" toast.
                            if (db.updateplayerdata(db.getWritableDatabase(), "channel_player", values, idarray.get(0))) {
                                p1name.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                };
                builder.setPositiveButton("Submit", submitListener);
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(dialogLayout);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // Called after show() with the same submit listener. The listener dismisses the
                // dialog itself only after a successful update.
                SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
            }
        });
        // Edit dialog for player 2: same fields, checks and update as player 1's, bound to index 1
        // of idarray and to the p2name label.
        p2croptrailnameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);
                LayoutInflater inflater = getLayoutInflater();
                final View dialogLayout = inflater.inflate(R.layout.name_edit, null);
                final EditText fnameEdit = (EditText) dialogLayout.findViewById(R.id.fnameedittxt);
                final EditText lnameEdit = (EditText) dialogLayout.findViewById(R.id.lnameedittxt);
                final EditText ageEditTxt = (EditText) dialogLayout.findViewById(R.id.ageeditTxt);
                final EditText eduediTxt = (EditText) dialogLayout.findViewById(R.id.eduedittxt);
                final RadioGroup editMaleFemalerg = (RadioGroup) dialogLayout.findViewById(R.id.editmalefemalerg);
                final RadioButton editMaleradioButton = (RadioButton) dialogLayout.findViewById(R.id.maleeditradio);
                final RadioButton editFemaleradioButton = (RadioButton) dialogLayout.findViewById(R.id.femalediteradio);
                final TextView ageediterrTxt = (TextView) dialogLayout.findViewById(R.id.ageediterrorTxt);
                final TextView fnameeditErrTxt = (TextView) dialogLayout.findViewById(R.id.fnameediterrorTxt);
                // Loads the stored details of the second player id. The last returned row fills
                // the fields.
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(1));
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        fnameEdit.setText(jsonObject.getString("first_name"));
                        lnameEdit.setText(jsonObject.getString("last_name"));
                        ageEditTxt.setText(jsonObject.getString("age"));
                        String gender = jsonObject.getString("sex");
                        if (gender.equalsIgnoreCase("Male")) {
                            editMaleradioButton.setChecked(true);
                        } else {
                            editFemaleradioButton.setChecked(true);
                        }

                        eduediTxt.setText(jsonObject.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                fnameEdit.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.length() == 0) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please Provide First Name");
                        } else if (s.length() < 1 || s.length() > 50) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                        } else {
                            fnameeditErrTxt.setVisibility(View.GONE);
                        }

                    }
                });
                ageEditTxt.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String av = ageEditTxt.getText().toString().trim();
                        if (av.equalsIgnoreCase("")) av = "0";
                        if (s.length() == 0) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Age is required");
                        } else if ((Double.parseDouble(av) < 14) || (Double.parseDouble(av) > 100)) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        } else {
                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });

                // Set up the buttons
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Here you get the input text from the Edittext
                        String av = ageEditTxt.getText().toString().trim();
                        String firstname = fnameEdit.getText().toString();
                        String ageValue = av;
                        if (av.equalsIgnoreCase("")) ageValue = "0";
                        if (TextUtils.isEmpty(firstname)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if ((firstname.length() < 1) || (firstname.length() > 50)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(av)) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Age is required");
                            Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                        } else if ((Double.parseDouble(ageValue) < 14) || (Double.parseDouble(ageValue) > 100)) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("first_name", fnameEdit.getText().toString().trim());
                            values.put("last_name", lnameEdit.getText().toString().trim());
                            values.put("age", ageEditTxt.getText().toString().trim());
                            values.put("highest_education", eduediTxt.getText().toString().trim());
                            int selectedGenderId = editMaleFemalerg.getCheckedRadioButtonId();
                            RadioButton selectedGenderButton = (RadioButton) editMaleFemalerg.findViewById(selectedGenderId);
                            String gender = selectedGenderButton.getText().toString();
                            values.put("sex", gender);
                            // Updates channel_player for index 1 and refreshes p2name on success.
                            if (db.updateplayerdata(db.getWritableDatabase(), "channel_player", values, idarray.get(1))) {
                                p2name.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                };
                builder.setPositiveButton("Submit", submitListener);
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(dialogLayout);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
            }
        });
        // Edit dialog for player 3, bound to index 2 of idarray and to p3name, with the same
        // first-name and 14 to 100 age checks.
        p3croptrailnameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);
                LayoutInflater inflater = getLayoutInflater();
                final View dialogLayout = inflater.inflate(R.layout.name_edit, null);
                final EditText fnameEdit = (EditText) dialogLayout.findViewById(R.id.fnameedittxt);
                final EditText lnameEdit = (EditText) dialogLayout.findViewById(R.id.lnameedittxt);
                final EditText ageEditTxt = (EditText) dialogLayout.findViewById(R.id.ageeditTxt);
                final EditText eduediTxt = (EditText) dialogLayout.findViewById(R.id.eduedittxt);
                final RadioGroup editMaleFemalerg = (RadioGroup) dialogLayout.findViewById(R.id.editmalefemalerg);
                final RadioButton editMaleradioButton = (RadioButton) dialogLayout.findViewById(R.id.maleeditradio);
                final RadioButton editFemaleradioButton = (RadioButton) dialogLayout.findViewById(R.id.femalediteradio);
                final TextView ageediterrTxt = (TextView) dialogLayout.findViewById(R.id.ageediterrorTxt);
                final TextView fnameeditErrTxt = (TextView) dialogLayout.findViewById(R.id.fnameediterrorTxt);
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(2));
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        fnameEdit.setText(jsonObject.getString("first_name"));
                        lnameEdit.setText(jsonObject.getString("last_name"));
                        ageEditTxt.setText(jsonObject.getString("age"));
                        String gender = jsonObject.getString("sex");
                        if (gender.equalsIgnoreCase("Male")) {
                            editMaleradioButton.setChecked(true);
                        } else {
                            editFemaleradioButton.setChecked(true);
                        }

                        eduediTxt.setText(jsonObject.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                fnameEdit.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.length() == 0) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please Provide First Name");
                        } else if (s.length() < 1 || s.length() > 50) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                        } else {
                            fnameeditErrTxt.setVisibility(View.GONE);
                        }

                    }
                });
                ageEditTxt.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String av = ageEditTxt.getText().toString().trim();
                        if (av.equalsIgnoreCase("")) av = "0";
                        if (s.length() == 0) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Age is required");
                        } else if ((Double.parseDouble(av) < 14) || (Double.parseDouble(av) > 100)) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        } else {
                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });

                // Set up the buttons
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Here you get the input text from the Edittext
                        String av = ageEditTxt.getText().toString().trim();
                        String firstname = fnameEdit.getText().toString();
                        String ageValue = av;
                        if (av.equalsIgnoreCase("")) ageValue = "0";
                        if (TextUtils.isEmpty(firstname)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if ((firstname.length() < 1) || (firstname.length() > 50)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(av)) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Age is required");
                            Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                        } else if ((Double.parseDouble(ageValue) < 14) || (Double.parseDouble(ageValue) > 100)) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("first_name", fnameEdit.getText().toString().trim());
                            values.put("last_name", lnameEdit.getText().toString().trim());
                            values.put("age", ageEditTxt.getText().toString().trim());
                            values.put("highest_education", eduediTxt.getText().toString().trim());
                            int selectedGenderId = editMaleFemalerg.getCheckedRadioButtonId();
                            RadioButton selectedGenderButton = (RadioButton) editMaleFemalerg.findViewById(selectedGenderId);
                            String gender = selectedGenderButton.getText().toString();
                            values.put("sex", gender);
                            // Updates channel_player for index 2 and refreshes p3name on success.
                            if (db.updateplayerdata(db.getWritableDatabase(), "channel_player", values, idarray.get(2))) {
                                p3name.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                };
                builder.setPositiveButton("Submit", submitListener);
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(dialogLayout);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
            }
        });
        // Edit dialog for player 4, bound to index 3 of idarray and to p4name.
        p4croptrailnameEdit .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);
                LayoutInflater inflater = getLayoutInflater();
                final View dialogLayout = inflater.inflate(R.layout.name_edit, null);
                final EditText fnameEdit = (EditText) dialogLayout.findViewById(R.id.fnameedittxt);
                final EditText lnameEdit = (EditText) dialogLayout.findViewById(R.id.lnameedittxt);
                final EditText ageEditTxt = (EditText) dialogLayout.findViewById(R.id.ageeditTxt);
                final EditText eduediTxt = (EditText) dialogLayout.findViewById(R.id.eduedittxt);
                final RadioGroup editMaleFemalerg = (RadioGroup) dialogLayout.findViewById(R.id.editmalefemalerg);
                final RadioButton editMaleradioButton = (RadioButton) dialogLayout.findViewById(R.id.maleeditradio);
                final RadioButton editFemaleradioButton = (RadioButton) dialogLayout.findViewById(R.id.femalediteradio);
                final TextView ageediterrTxt = (TextView) dialogLayout.findViewById(R.id.ageediterrorTxt);
                final TextView fnameeditErrTxt = (TextView) dialogLayout.findViewById(R.id.fnameediterrorTxt);
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(3));
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        fnameEdit.setText(jsonObject.getString("first_name"));
                        lnameEdit.setText(jsonObject.getString("last_name"));
                        ageEditTxt.setText(jsonObject.getString("age"));
                        String gender = jsonObject.getString("sex");
                        if (gender.equalsIgnoreCase("Male")) {
                            editMaleradioButton.setChecked(true);
                        } else {
                            editFemaleradioButton.setChecked(true);
                        }

                        eduediTxt.setText(jsonObject.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                fnameEdit.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.length() == 0) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please Provide First Name");
                        } else if (s.length() < 1 || s.length() > 50) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                        } else {
                            fnameeditErrTxt.setVisibility(View.GONE);
                        }

                    }
                });
                ageEditTxt.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String av = ageEditTxt.getText().toString().trim();
                        if (av.equalsIgnoreCase("")) av = "0";
                        if (s.length() == 0) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Age is required");
                        } else if ((Double.parseDouble(av) < 14) || (Double.parseDouble(av) > 100)) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        } else {
                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });

                // Set up the buttons
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Here you get the input text from the Edittext
                        String av = ageEditTxt.getText().toString().trim();
                        String firstname = fnameEdit.getText().toString();
                        String ageValue = av;
                        if (av.equalsIgnoreCase("")) ageValue = "0";
                        if (TextUtils.isEmpty(firstname)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if ((firstname.length() < 1) || (firstname.length() > 50)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(av)) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Age is required");
                            Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                        } else if ((Double.parseDouble(ageValue) < 14) || (Double.parseDouble(ageValue) > 100)) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("first_name", fnameEdit.getText().toString().trim());
                            values.put("last_name", lnameEdit.getText().toString().trim());
                            values.put("age", ageEditTxt.getText().toString().trim());
                            values.put("highest_education", eduediTxt.getText().toString().trim());
                            int selectedGenderId = editMaleFemalerg.getCheckedRadioButtonId();
                            RadioButton selectedGenderButton = (RadioButton) editMaleFemalerg.findViewById(selectedGenderId);
                            String gender = selectedGenderButton.getText().toString();
                            values.put("sex", gender);
                            // Updates channel_player for index 3 and refreshes p4name on success.
                            if (db.updateplayerdata(db.getWritableDatabase(), "channel_player", values, idarray.get(3))) {
                                p4name.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                };
                builder.setPositiveButton("Submit", submitListener);
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(dialogLayout);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);

            }
        });
        // Edit dialog for player 5, bound to index 4 of idarray and to p5name.
        p5croptrailnameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);
                LayoutInflater inflater = getLayoutInflater();
                final View dialogLayout = inflater.inflate(R.layout.name_edit, null);
                final EditText fnameEdit = (EditText) dialogLayout.findViewById(R.id.fnameedittxt);
                final EditText lnameEdit = (EditText) dialogLayout.findViewById(R.id.lnameedittxt);
                final EditText ageEditTxt = (EditText) dialogLayout.findViewById(R.id.ageeditTxt);
                final EditText eduediTxt = (EditText) dialogLayout.findViewById(R.id.eduedittxt);
                final RadioGroup editMaleFemalerg = (RadioGroup) dialogLayout.findViewById(R.id.editmalefemalerg);
                final RadioButton editMaleradioButton = (RadioButton) dialogLayout.findViewById(R.id.maleeditradio);
                final RadioButton editFemaleradioButton = (RadioButton) dialogLayout.findViewById(R.id.femalediteradio);
                final TextView ageediterrTxt = (TextView) dialogLayout.findViewById(R.id.ageediterrorTxt);
                final TextView fnameeditErrTxt = (TextView) dialogLayout.findViewById(R.id.fnameediterrorTxt);
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(4));
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        fnameEdit.setText(jsonObject.getString("first_name"));
                        lnameEdit.setText(jsonObject.getString("last_name"));
                        ageEditTxt.setText(jsonObject.getString("age"));
                        String gender = jsonObject.getString("sex");
                        if (gender.equalsIgnoreCase("Male")) {
                            editMaleradioButton.setChecked(true);
                        } else {
                            editFemaleradioButton.setChecked(true);
                        }

                        eduediTxt.setText(jsonObject.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                fnameEdit.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.length() == 0) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please Provide First Name");
                        } else if (s.length() < 1 || s.length() > 50) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                        } else {
                            fnameeditErrTxt.setVisibility(View.GONE);
                        }

                    }
                });
                ageEditTxt.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String av = ageEditTxt.getText().toString().trim();
                        if (av.equalsIgnoreCase("")) av = "0";
                        if (s.length() == 0) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Age is required");
                        } else if ((Double.parseDouble(av) < 14) || (Double.parseDouble(av) > 100)) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        } else {
                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });

                // Set up the buttons
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Here you get the input text from the Edittext
                        String av = ageEditTxt.getText().toString().trim();
                        String firstname = fnameEdit.getText().toString();
                        String ageValue = av;
                        if (av.equalsIgnoreCase("")) ageValue = "0";
                        if (TextUtils.isEmpty(firstname)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if ((firstname.length() < 1) || (firstname.length() > 50)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(av)) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Age is required");
                            Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                        } else if ((Double.parseDouble(ageValue) < 14) || (Double.parseDouble(ageValue) > 100)) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("first_name", fnameEdit.getText().toString().trim());
                            values.put("last_name", lnameEdit.getText().toString().trim());
                            values.put("age", ageEditTxt.getText().toString().trim());
                            values.put("highest_education", eduediTxt.getText().toString().trim());
                            int selectedGenderId = editMaleFemalerg.getCheckedRadioButtonId();
                            RadioButton selectedGenderButton = (RadioButton) editMaleFemalerg.findViewById(selectedGenderId);
                            String gender = selectedGenderButton.getText().toString();
                            values.put("sex", gender);
                            // Updates channel_player for index 4 and refreshes p5name on success.
                            if (db.updateplayerdata(db.getWritableDatabase(), "channel_player", values, idarray.get(4))) {
                                p5name.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                };
                builder.setPositiveButton("Submit", submitListener);
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(dialogLayout);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
            }
        });
        // Edit dialog for player 6, bound to index 5 of idarray and to p6name.
        p6croptrailnameEdit .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);
                LayoutInflater inflater = getLayoutInflater();
                final View dialogLayout = inflater.inflate(R.layout.name_edit, null);
                final EditText fnameEdit = (EditText) dialogLayout.findViewById(R.id.fnameedittxt);
                final EditText lnameEdit = (EditText) dialogLayout.findViewById(R.id.lnameedittxt);
                final EditText ageEditTxt = (EditText) dialogLayout.findViewById(R.id.ageeditTxt);
                final EditText eduediTxt = (EditText) dialogLayout.findViewById(R.id.eduedittxt);
                final RadioGroup editMaleFemalerg = (RadioGroup) dialogLayout.findViewById(R.id.editmalefemalerg);
                final RadioButton editMaleradioButton = (RadioButton) dialogLayout.findViewById(R.id.maleeditradio);
                final RadioButton editFemaleradioButton = (RadioButton) dialogLayout.findViewById(R.id.femalediteradio);
                final TextView ageediterrTxt = (TextView) dialogLayout.findViewById(R.id.ageediterrorTxt);
                final TextView fnameeditErrTxt = (TextView) dialogLayout.findViewById(R.id.fnameediterrorTxt);
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(5));
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        fnameEdit.setText(jsonObject.getString("first_name"));
                        lnameEdit.setText(jsonObject.getString("last_name"));
                        ageEditTxt.setText(jsonObject.getString("age"));
                        String gender = jsonObject.getString("sex");
                        if (gender.equalsIgnoreCase("Male")) {
                            editMaleradioButton.setChecked(true);
                        } else {
                            editFemaleradioButton.setChecked(true);
                        }

                        eduediTxt.setText(jsonObject.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                fnameEdit.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.length() == 0) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please Provide First Name");
                        } else if (s.length() < 1 || s.length() > 50) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                        } else {
                            fnameeditErrTxt.setVisibility(View.GONE);
                        }

                    }
                });
                ageEditTxt.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String av = ageEditTxt.getText().toString().trim();
                        if (av.equalsIgnoreCase("")) av = "0";
                        if (s.length() == 0) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Age is required");
                        } else if ((Double.parseDouble(av) < 14) || (Double.parseDouble(av) > 100)) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        } else {
                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });

                // Set up the buttons
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Here you get the input text from the Edittext
                        String av = ageEditTxt.getText().toString().trim();
                        String firstname = fnameEdit.getText().toString();
                        String ageValue = av;
                        if (av.equalsIgnoreCase("")) ageValue = "0";
                        if (TextUtils.isEmpty(firstname)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if ((firstname.length() < 1) || (firstname.length() > 50)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(av)) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Age is required");
                            Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                        } else if ((Double.parseDouble(ageValue) < 14) || (Double.parseDouble(ageValue) > 100)) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("first_name", fnameEdit.getText().toString().trim());
                            values.put("last_name", lnameEdit.getText().toString().trim());
                            values.put("age", ageEditTxt.getText().toString().trim());
                            values.put("highest_education", eduediTxt.getText().toString().trim());
                            int selectedGenderId = editMaleFemalerg.getCheckedRadioButtonId();
                            RadioButton selectedGenderButton = (RadioButton) editMaleFemalerg.findViewById(selectedGenderId);
                            String gender = selectedGenderButton.getText().toString();
                            values.put("sex", gender);
                            // Updates channel_player for index 5 and refreshes p6name on success.
                            if (db.updateplayerdata(db.getWritableDatabase(), "channel_player", values, idarray.get(5))) {
                                p6name.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                };
                builder.setPositiveButton("Submit", submitListener);
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(dialogLayout);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
            }
        });
        // Edit dialog for player 7, bound to index 6 of idarray and to p7name.
        p7croptrailnameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);
                LayoutInflater inflater = getLayoutInflater();
                final View dialogLayout = inflater.inflate(R.layout.name_edit, null);
                final EditText fnameEdit = (EditText) dialogLayout.findViewById(R.id.fnameedittxt);
                final EditText lnameEdit = (EditText) dialogLayout.findViewById(R.id.lnameedittxt);
                final EditText ageEditTxt = (EditText) dialogLayout.findViewById(R.id.ageeditTxt);
                final EditText eduediTxt = (EditText) dialogLayout.findViewById(R.id.eduedittxt);
                final RadioGroup editMaleFemalerg = (RadioGroup) dialogLayout.findViewById(R.id.editmalefemalerg);
                final RadioButton editMaleradioButton = (RadioButton) dialogLayout.findViewById(R.id.maleeditradio);
                final RadioButton editFemaleradioButton = (RadioButton) dialogLayout.findViewById(R.id.femalediteradio);
                final TextView ageediterrTxt = (TextView) dialogLayout.findViewById(R.id.ageediterrorTxt);
                final TextView fnameeditErrTxt = (TextView) dialogLayout.findViewById(R.id.fnameediterrorTxt);
                JSONArray jsonArray = db.getEditPlayerName(idarray.get(6));
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        fnameEdit.setText(jsonObject.getString("first_name"));
                        lnameEdit.setText(jsonObject.getString("last_name"));
                        ageEditTxt.setText(jsonObject.getString("age"));
                        String gender = jsonObject.getString("sex");
                        if (gender.equalsIgnoreCase("Male")) {
                            editMaleradioButton.setChecked(true);
                        } else {
                            editFemaleradioButton.setChecked(true);
                        }

                        eduediTxt.setText(jsonObject.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                fnameEdit.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.length() == 0) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please Provide First Name");
                        } else if (s.length() < 1 || s.length() > 50) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                        } else {
                            fnameeditErrTxt.setVisibility(View.GONE);
                        }

                    }
                });
                ageEditTxt.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String av = ageEditTxt.getText().toString().trim();
                        if (av.equalsIgnoreCase("")) av = "0";
                        if (s.length() == 0) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Age is required");
                        } else if ((Double.parseDouble(av) < 14) || (Double.parseDouble(av) > 100)) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        } else {
                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });

                // Set up the buttons
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Here you get the input text from the Edittext
                        String av = ageEditTxt.getText().toString().trim();
                        String firstname = fnameEdit.getText().toString();
                        String ageValue = av;
                        if (av.equalsIgnoreCase("")) ageValue = "0";
                        if (TextUtils.isEmpty(firstname)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if ((firstname.length() < 1) || (firstname.length() > 50)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(av)) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Age is required");
                            Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                        } else if ((Double.parseDouble(ageValue) < 14) || (Double.parseDouble(ageValue) > 100)) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("first_name", fnameEdit.getText().toString().trim());
                            values.put("last_name", lnameEdit.getText().toString().trim());
                            values.put("age", ageEditTxt.getText().toString().trim());
                            values.put("highest_education", eduediTxt.getText().toString().trim());
                            int selectedGenderId = editMaleFemalerg.getCheckedRadioButtonId();
                            RadioButton selectedGenderButton = (RadioButton) editMaleFemalerg.findViewById(selectedGenderId);
                            String gender = selectedGenderButton.getText().toString();
                            values.put("sex", gender);
                            // Updates channel_player for index 6 and refreshes p7name on success.
                            if (db.updateplayerdata(db.getWritableDatabase(), "channel_player", values, idarray.get(6))) {
                                p7name.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                };
                builder.setPositiveButton("Submit", submitListener);
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setView(dialogLayout);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
            }
        });
        // The submit button runs gamecropsubmit. That method disables the button during an insert
        // attempt and enables it again afterwards.
        gamecropsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gamecropsubmit();
            }
        });

        // "English" in any letter case selects the en resources. Any other stored value selects
        // hn.
        if(selectLang.equalsIgnoreCase("English"))
        {
            updateViews("en");
        }
        else {
            updateViews("hn");
        }
        return rootView;

    }

    /**
     * Changes four texts: title, group details, round label and button caption. It takes them from
     * the resources of the context returned by LocaleHelper.setLocale. Player names, crop labels,
     * error labels and toasts are not changed.
     */
    private void updateViews(String languageCode) {
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.cropsel));
        freecropg1det.setText(resources.getString(R.string.amtg1det));
        // Rebuilds the round label from the localized prefix plus playerRoundNo. This replaces the
        // "Round No : " text set in onCreateView.
        cropRoundNumber.setText(resources.getString(R.string.trailroundcnt)+" "+playerRoundNo);
        gamecropsubmit.setText(resources.getString(R.string.subbtn));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.lang,menu);
        // Adds the lang menu to the host's action bar. The two items are handled in
        // onOptionsItemSelected.
        super.onCreateOptionsMenu(menu,menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // item1 stores Hindi and applies hn, and item2 stores English and applies en. commit
        // writes synchronously, so the next onCreateView reads the new choice. Other items go to
        // the superclass.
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
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Validates that all seven rows have a crop. It then builds per-player JSON, spends the
     * group's irrigation count in row order and inserts seven rows into channel_player_crop. When
     * all seven inserts succeed, it opens ChannelFreeTrailViewResult with the round data read back
     * from the database.
     */
    private void gamecropsubmit()
    {
        String ip;
        // The device's Wi-Fi IP, turned from WifiManager's int form into dotted text by Formatter.
        // It is stored in the ip_address column of each inserted row.
        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

        // Taken once, so the seven ids of one submit share the same millisecond prefix and differ
        // only in their last part.
        timeinlong=System.currentTimeMillis();
        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yy hh:mm");
        // Seven letter strings and seven digit strings come from NetworkUtil.shuffle.
        // substring(0,4) and substring(0,2) below need them to be at least four and two characters
        // long.
        String shuffledChars1 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String shuffledChars2 = NetworkUtil.shuffle("0123456789");
        String shuffledChars3= NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String shuffledChars4 = NetworkUtil.shuffle("0123456789");
        String shuffledChars5= NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String shuffledChars6= NetworkUtil.shuffle("0123456789");
        String shuffledChars7 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String shuffledChars8= NetworkUtil.shuffle("0123456789");
        String shuffledChars9= NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String shuffledChars10 = NetworkUtil.shuffle("0123456789");
        String shuffledChars11= NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String shuffledChars12 = NetworkUtil.shuffle("0123456789");
        String shuffledChars13= NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String shuffledChars14 = NetworkUtil.shuffle("0123456789");

        // Each id's last part joins four characters from a letter result with two from a digit
        // result and passes them through NetworkUtil.shuffle once more.
        String shuffle1 = shuffledChars1.substring(0,4)+shuffledChars2.substring(0,2);
        String shuffle2 = shuffledChars3.substring(0,4)+shuffledChars4.substring(0,2);
        String shuffle3 = shuffledChars5.substring(0,4)+shuffledChars6.substring(0,2);
        String shuffle4 = shuffledChars7.substring(0,4)+shuffledChars8.substring(0,2);
        String shuffle5 = shuffledChars9.substring(0,4)+shuffledChars10.substring(0,2);
        String shuffle6 = shuffledChars11.substring(0,4)+shuffledChars12.substring(0,2);
        String shuffle7 = shuffledChars13.substring(0,4)+shuffledChars14.substring(0,2);

        String shuffle1nd = NetworkUtil.shuffle(shuffle1);
        String shuffle2nd = NetworkUtil.shuffle(shuffle2);
        String shuffle3rd = NetworkUtil.shuffle(shuffle3);
        String shuffle4th = NetworkUtil.shuffle(shuffle4);
        String shuffle5th = NetworkUtil.shuffle(shuffle5);
        String shuffle6th = NetworkUtil.shuffle(shuffle6);
        String shuffle7th = NetworkUtil.shuffle(shuffle7);
        // Ids take the form millis, a dash, userId, a dash, then the shuffled part, with the same
        // millis and userId in all seven.
        String crop_idp1 =timeinlong+"-"+userId+"-"+shuffle1nd;
        String crop_idp2 =timeinlong+"-"+userId+"-"+shuffle2nd;
        String crop_idp3 =timeinlong+"-"+userId+"-"+shuffle3rd;
        String crop_idp4 =timeinlong+"-"+userId+"-"+shuffle4th;
        String crop_idp5 =timeinlong+"-"+userId+"-"+shuffle5th;
        String crop_idp6 =timeinlong+"-"+userId+"-"+shuffle6th;
        String crop_idp7 =timeinlong+"-"+userId+"-"+shuffle7th;
        // Clearing the ids and the counter first makes both belong to this submit only. Otherwise
        // a second tap would add ids after index 6 and count on from the last total.
        off_cropids.clear();
        cropinsertCount = 0;
        off_cropids.add(crop_idp1);
        off_cropids.add(crop_idp2);
        off_cropids.add(crop_idp3);
        off_cropids.add(crop_idp4);
        off_cropids.add(crop_idp5);
        off_cropids.add(crop_idp6);
        off_cropids.add(crop_idp7);

        // Reads row 1's checked button. Wheat gives weight 4, Gram gives 2 and any other text
        // gives 0; with nothing checked the earlier values of p1radiotxt and p1c1 stay.
        int selectIdg1p1 = p1rg.getCheckedRadioButtonId();
        p1rb = p1rg.findViewById(selectIdg1p1);
        if (p1rb != null) {
            p1radiotxt = p1rb.getText().toString();
            if(p1radiotxt.equalsIgnoreCase("Wheat"))
            {
                p1c1=4;
            }
            else if(p1radiotxt.equalsIgnoreCase("Gram"))
            {
                p1c1=2;
            }
            else{
                p1c1=0;
            }
        }
        // Same weighting for row 2.
        int selectIdg1p2 = p2rg.getCheckedRadioButtonId();
        p2rb = p2rg.findViewById(selectIdg1p2);
        if (p2rb != null) {
            p2radiotxt = p2rb.getText().toString();
            if(p2radiotxt.equalsIgnoreCase("Wheat"))
            {
                p2c1=4;
            }
            else if(p2radiotxt.equalsIgnoreCase("Gram"))
            {
                p2c1=2;
            }
            else{
                p2c1=0;
            }
        }

        // Same weighting for row 3.
        int selectIdg1p3 = p3rg.getCheckedRadioButtonId();
        p3rb = p3rg.findViewById(selectIdg1p3);
        if (p3rb != null) {
            p3radiotxt = p3rb.getText().toString();
            if(p3radiotxt.equalsIgnoreCase("Wheat"))
            {
                p3c1=4;
            }
            else if(p3radiotxt.equalsIgnoreCase("Gram"))
            {
                p3c1=2;
            }
            else{
                p3c1=0;
            }
        }

        // Same weighting for row 4.
        int selectIdg1p4 = p4rg.getCheckedRadioButtonId();
        p4rb = p4rg.findViewById(selectIdg1p4);
        if (p4rb != null) {
            p4radiotxt = p4rb.getText().toString();
            if(p4radiotxt.equalsIgnoreCase("Wheat"))
            {
                p4c1=4;
            }
            else if(p4radiotxt.equalsIgnoreCase("Gram"))
            {
                p4c1=2;
            }
            else{
                p4c1=0;
            }
        }

        // Same weighting for row 5.
        int selectIdg1p5 = p5rg.getCheckedRadioButtonId();
        p5rb = p5rg.findViewById(selectIdg1p5);
        if (p5rb != null) {
            p5radiotxt = p5rb.getText().toString();
            if(p5radiotxt.equalsIgnoreCase("Wheat"))
            {
                p5c1=4;
            }
            else if(p5radiotxt.equalsIgnoreCase("Gram"))
            {
                p5c1=2;
            }
            else{
                p5c1=0;
            }
        }

        // Same weighting for row 6.
        int selectIdg1p6 = p6rg.getCheckedRadioButtonId();
        p6rb = p6rg.findViewById(selectIdg1p6);
        if (p6rb != null) {
            p6radiotxt = p6rb.getText().toString();
            if(p6radiotxt.equalsIgnoreCase("Wheat"))
            {
                p6c1=4;
            }
            else if(p6radiotxt.equalsIgnoreCase("Gram"))
            {
                p6c1=2;
            }
            else{
                p6c1=0;
            }
        }
        // Same weighting for row 7.
        int selectIdg1p7 = p7rg.getCheckedRadioButtonId();
        p7rb = p7rg.findViewById(selectIdg1p7);
        if (p7rb != null) {
            p7radiotxt = p7rb.getText().toString();
            if(p7radiotxt.equalsIgnoreCase("Wheat"))
            {
                p7c1=4;
            }
            else if(p7radiotxt.equalsIgnoreCase("Gram"))
            {
                p7c1=2;
            }
            else{
                p7c1=0;
            }
        }
        // Sum of the seven weights. For example, three Wheat rows and four Gram rows give 3×4 +
        // 4×2 = 20.
        p1irrtotalcount = p1c1 + p2c1 + p3c1 +p4c1 +p5c1+p6c1+p7c1;

        // These seven checks run independently and show the label of every row without a crop, so
        // the user sees all missing rows at once.
        if (TextUtils.isEmpty(p1radiotxt)) {
            p1error.setVisibility(View.VISIBLE);
            p1error.setText("Please Select Crop");

        }
        if (TextUtils.isEmpty(p2radiotxt)) {
            p2error.setVisibility(View.VISIBLE);
            p2error.setText("Please Select Crop");

        }
        if (TextUtils.isEmpty(p3radiotxt)) {
            p3error.setVisibility(View.VISIBLE);
            p3error.setText("Please Select Crop");

        }
        if (TextUtils.isEmpty(p4radiotxt)) {
            p4error.setVisibility(View.VISIBLE);
            p4error.setText("Please Select Crop");

        }
        if (TextUtils.isEmpty(p5radiotxt)) {
            p5error.setVisibility(View.VISIBLE);
            p5error.setText("Please Select Crop");

        }
        if (TextUtils.isEmpty(p6radiotxt)) {
            p6error.setVisibility(View.VISIBLE);
            p6error.setText("Please Select Crop");

        }
        if (TextUtils.isEmpty(p7radiotxt)) {
            p7error.setVisibility(View.VISIBLE);
            p7error.setText("Please Select Crop");

        }
        // This chain decides whether to insert: the else branch runs only when none of the seven
        // texts is empty. With rows 2 and 5 empty, it stops at row 2 and nothing is written.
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

        else {

            // Disabled before any insert so a second tap cannot start another batch of seven rows.
            // It is enabled again once the attempt ends.
            gamecropsubmit.setEnabled(false);
            // From here all seven crop texts are non-empty, so the equalsIgnoreCase calls below
            // cannot meet a null.
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            try {
                // Classifies row 1's crop text without regard to case. Groundnut, Millet, Maize
                // and OtherA give "2"; Paddy, Sugarcane, Tomato and OtherB give "4"; any other
                // text, including Wheat and Gram, gives "0".
                if(p1radiotxt.equalsIgnoreCase("Groundnut") || p1radiotxt.equalsIgnoreCase("Millet")||p1radiotxt.equalsIgnoreCase("Maize") || p1radiotxt.equalsIgnoreCase("OtherA"))
                {
                    jsonObject.put("irrigation", "2");
                    jsonObject.put("cropvalue",p1radiotxt);
                    p1irrigation="2";
                }
                else if(p1radiotxt.equalsIgnoreCase("Paddy") || p1radiotxt.equalsIgnoreCase("Sugarcane")||p1radiotxt.equalsIgnoreCase("Tomato") || p1radiotxt.equalsIgnoreCase("OtherB"))
                {
                    jsonObject.put("irrigation", "4");
                    jsonObject.put("cropvalue",p1radiotxt);
                    p1irrigation="4";
                }
                else
                {
                    jsonObject.put("irrigation", "0");
                    jsonObject.put("cropvalue",p1radiotxt);
                    p1irrigation="0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Same classification for row 2 into p2irrigation.
            JSONObject jsonObject1 = new JSONObject();
            try {
                if(p2radiotxt.equalsIgnoreCase("Groundnut") || p2radiotxt.equalsIgnoreCase("Millet")||p2radiotxt.equalsIgnoreCase("Maize") || p2radiotxt.equalsIgnoreCase("OtherA"))
                {
                    jsonObject1.put("irrigation", "2");
                    jsonObject1.put("cropvalue",p2radiotxt);
                    p2irrigation="2";
                }
                else if(p2radiotxt.equalsIgnoreCase("Paddy") || p2radiotxt.equalsIgnoreCase("Sugarcane")||p2radiotxt.equalsIgnoreCase("Tomato") || p2radiotxt.equalsIgnoreCase("OtherB"))
                {
                    jsonObject1.put("irrigation", "4");
                    jsonObject1.put("cropvalue",p2radiotxt);
                    p2irrigation="4";
                }
                else
                {
                    jsonObject1.put("irrigation", "0");
                    jsonObject1.put("cropvalue",p2radiotxt);
                    p2irrigation="0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Same classification for row 3 into p3irrigation.
            JSONObject jsonObject2 = new JSONObject();
            try {
                if(p3radiotxt.equalsIgnoreCase("Groundnut") || p3radiotxt.equalsIgnoreCase("Millet")||p3radiotxt.equalsIgnoreCase("Maize") || p3radiotxt.equalsIgnoreCase("OtherA"))
                {
                    jsonObject2.put("irrigation", "2");
                    jsonObject2.put("cropvalue",p3radiotxt);
                    p3irrigation="2";
                }
                else if(p3radiotxt.equalsIgnoreCase("Paddy") || p3radiotxt.equalsIgnoreCase("Sugarcane")||p3radiotxt.equalsIgnoreCase("Tomato") || p3radiotxt.equalsIgnoreCase("OtherB"))
                {
                    jsonObject2.put("irrigation", "4");
                    jsonObject2.put("cropvalue",p3radiotxt);
                    p3irrigation="4";
                }
                else
                {
                    jsonObject2.put("irrigation", "0");
                    jsonObject2.put("cropvalue",p3radiotxt);
                    p3irrigation="0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Same classification for row 4 into p4irrigation.
            JSONObject jsonObject3 = new JSONObject();
            try {
                if(p4radiotxt.equalsIgnoreCase("Groundnut") || p4radiotxt.equalsIgnoreCase("Millet")||p4radiotxt.equalsIgnoreCase("Maize") || p4radiotxt.equalsIgnoreCase("OtherA"))
                {
                    jsonObject3.put("irrigation", "2");
                    jsonObject3.put("cropvalue",p4radiotxt);
                    p4irrigation="2";
                }
                else if(p4radiotxt.equalsIgnoreCase("Paddy") || p4radiotxt.equalsIgnoreCase("Sugarcane")||p4radiotxt.equalsIgnoreCase("Tomato") || p4radiotxt.equalsIgnoreCase("OtherB"))
                {
                    jsonObject3.put("irrigation", "4");
                    jsonObject3.put("cropvalue",p4radiotxt);
                    p4irrigation="4";
                }
                else
                {
                    jsonObject3.put("irrigation", "0");
                    jsonObject3.put("cropvalue",p4radiotxt);
                    p4irrigation="0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Same classification for row 5 into p5irrigation.
            JSONObject jsonObject4 = new JSONObject();
            try {
                if(p5radiotxt.equalsIgnoreCase("Groundnut") || p5radiotxt.equalsIgnoreCase("Millet")||p5radiotxt.equalsIgnoreCase("Maize") || p5radiotxt.equalsIgnoreCase("OtherA"))
                {
                    jsonObject4.put("irrigation", "2");
                    jsonObject4.put("cropvalue",p5radiotxt);
                    p5irrigation="2";
                }
                else if(p5radiotxt.equalsIgnoreCase("Paddy") || p5radiotxt.equalsIgnoreCase("Sugarcane")||p5radiotxt.equalsIgnoreCase("Tomato") || p5radiotxt.equalsIgnoreCase("OtherB"))
                {
                    jsonObject4.put("irrigation", "4");
                    jsonObject4.put("cropvalue",p5radiotxt);
                    p5irrigation="4";
                }
                else
                {
                    jsonObject4.put("irrigation", "0");
                    jsonObject4.put("cropvalue",p5radiotxt);
                    p5irrigation="0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Same classification for row 6 into p6irrigation.
            JSONObject jsonObject5 = new JSONObject();
            try {
                if(p6radiotxt.equalsIgnoreCase("Groundnut") || p6radiotxt.equalsIgnoreCase("Millet")||p6radiotxt.equalsIgnoreCase("Maize") || p6radiotxt.equalsIgnoreCase("OtherA"))
                {
                    jsonObject5.put("irrigation", "2");
                    jsonObject5.put("cropvalue",p6radiotxt);
                    p6irrigation="2";
                }
                else if(p6radiotxt.equalsIgnoreCase("Paddy") || p6radiotxt.equalsIgnoreCase("Sugarcane")||p6radiotxt.equalsIgnoreCase("Tomato") || p6radiotxt.equalsIgnoreCase("OtherB"))
                {
                    jsonObject5.put("irrigation", "4");
                    jsonObject5.put("cropvalue",p6radiotxt);
                    p6irrigation="4";
                }
                else
                {
                    jsonObject5.put("irrigation", "0");
                    jsonObject5.put("cropvalue",p6radiotxt);
                    p6irrigation="0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Same classification for row 7 into p7irrigation.
            JSONObject jsonObject6 = new JSONObject();
            try {
                if(p7radiotxt.equalsIgnoreCase("Groundnut") || p7radiotxt.equalsIgnoreCase("Millet")||p7radiotxt.equalsIgnoreCase("Maize") || p7radiotxt.equalsIgnoreCase("OtherA"))
                {
                    jsonObject6.put("irrigation", "2");
                    jsonObject6.put("cropvalue",p7radiotxt);
                    p7irrigation="2";
                }
                else if(p7radiotxt.equalsIgnoreCase("Paddy") || p7radiotxt.equalsIgnoreCase("Sugarcane")||p7radiotxt.equalsIgnoreCase("Tomato") || p7radiotxt.equalsIgnoreCase("OtherB"))
                {
                    jsonObject6.put("irrigation", "4");
                    jsonObject6.put("cropvalue",p7radiotxt);
                    p7irrigation="4";
                }
                else
                {
                    jsonObject6.put("irrigation", "0");
                    jsonObject6.put("cropvalue",p7radiotxt);
                    p7irrigation="0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // One object per row with the player id at the same index, positions "1.1" to "1.7",
            // the crop text and the classified irrigation. The insert loop reads them back in this
            // order.
            try {
                JSONObject player1 = new JSONObject();
                player1.put("player_id", idarray.get(0));
                player1.put("player_position", "1.1");
                player1.put("player_crop", p1radiotxt);
                player1.put("irrigation", p1irrigation);

                JSONObject player2 = new JSONObject();
                player2.put("player_id", idarray.get(1));
                player2.put("player_position", "1.2");
                player2.put("player_crop", p2radiotxt);
                player2.put("irrigation", p2irrigation);

                JSONObject player3 = new JSONObject();
                player3.put("player_id", idarray.get(2));
                player3.put("player_position", "1.3");
                player3.put("player_crop", p3radiotxt);
                player3.put("irrigation", p3irrigation);

                JSONObject player4 = new JSONObject();
                player4.put("player_id", idarray.get(3));
                player4.put("player_position", "1.4");
                player4.put("player_crop", p4radiotxt);
                player4.put("irrigation", p4irrigation);

                JSONObject player5 = new JSONObject();
                player5.put("player_id", idarray.get(4));
                player5.put("player_position", "1.5");
                player5.put("player_crop", p5radiotxt);
                player5.put("irrigation", p5irrigation);

                JSONObject player6 = new JSONObject();
                player6.put("player_id", idarray.get(5));
                player6.put("player_position", "1.6");
                player6.put("player_crop", p6radiotxt);
                player6.put("irrigation", p6irrigation);

                JSONObject player7 = new JSONObject();
                player7.put("player_id", idarray.get(6));
                player7.put("player_position", "1.7");
                player7.put("player_crop", p7radiotxt);
                player7.put("irrigation", p7irrigation);

                // Array order is row order, so the irrigation budget below is spent on player 1
                // first and player 7 last.
                JSONArray jsonArray1 = new JSONArray();
                jsonArray1.put(player1);
                jsonArray1.put(player2);
                jsonArray1.put(player3);
                jsonArray1.put(player4);
                jsonArray1.put(player5);
                jsonArray1.put(player6);
                jsonArray1.put(player7);
                JSONObject group1 = new JSONObject();
                // A missing group id or irrigation entry throws IndexOutOfBoundsException, which
                // this generic catch takes, leaving group1 partly filled while the rest of the
                // submit continues.
                try {
                    group1.put("group_id", groupid_array.get(0));
                    group1.put("totalirrigation",al_irr.get(0));
                    group1.put("player_data", jsonArray1);
                } catch (Exception e) {
                    e.printStackTrace();

                }
                jsonArray.put(group1);

                ContentValues values = new ContentValues();
                // With no parsed irrigation count no rows are deleted or inserted, cropinsertCount
                // stays 0 and the result screen does not open.
                if (al_irr.size() > 0) {
                    // Irrigations left for the group; handed out to the players in order
                    int iri = Integer.parseInt(al_irr.get(0));
                    // girv_irr and rounddammon are reused across iterations, and reqirr is reset
                    // in every iteration from the crop text.
                    int girv_irr = 0;
                    int rounddammon =0;

                    String player_id_v,player_position_v,player_crop_v,irrigation_v;
                    int reqirr=0;
                    // A submit again for this round, after Back, replaces the rows of the earlier one.
                    db.getWritableDatabase().delete("channel_player_crop", "community_id = ? and roundnumber = ? and game_status = ?", new String[]{offlineCommunityId, String.valueOf(playerRoundNo), "0"});
                    // Before this loop, the delete has removed this community's rows for the round
                    // with game_status "0". The loop then inserts one row per player, spending iri
                    // as it goes.
                    for (int i = 0; i < jsonArray1.length(); i++) {
                        JSONObject objfi = jsonArray1.getJSONObject(i);
                        player_id_v = objfi.getString("player_id");
                        player_position_v = objfi.getString("player_position");
                        player_crop_v = objfi.getString("player_crop");
                        irrigation_v = objfi.getString("irrigation");
                        // req_irrigation follows the Wheat/Gram weighting, while giv_irrigation
                        // comes from the classification above. The two can differ: Wheat stores
                        // req 4 with irrigation "0".
                        if(player_crop_v.equalsIgnoreCase("Wheat"))
                        {
                            reqirr=4;
                        }
                        else if(player_crop_v.equalsIgnoreCase("Gram"))
                        {
                            reqirr=2;
                        }
                        else
                        {
                            reqirr=0;
                        }

                        // Grants the full amount while the remaining count covers it. Example with
                        // iri 10 and four players classified "4": 4 (6 left), 4 (2 left), then the
                        // else branch gives 2 and leaves 0, and the fourth gets 0.
                        if (iri >= Integer.parseInt(irrigation_v)) {

                            girv_irr = Integer.parseInt(irrigation_v);
                            // dam_earning by granted count: 4 gives 15000, 2 gives 13000, and 1 or
                            // 0 give 0.
                            if (girv_irr == 4)
                            {
                                rounddammon=15000;

                            } else if (girv_irr == 2)
                            {
                                rounddammon=13000;

                            } else if ((girv_irr == 1) || (girv_irr == 0))
                            {
                                rounddammon=0;
                            }
                            // The same ContentValues is filled for every row. Each put replaces
                            // the previous player's value under the same key, so every insert
                            // carries a complete set of columns.
                            values.put("crop_id", off_cropids.get(i) );
                            values.put("community_id", offlineCommunityId);
                            values.put("facilitator_id", userId);
                            values.put("community_group_id", groupid_array.get(0));
                            values.put("roundnumber", playerRoundNo);
                            values.put("player_id", player_id_v);
                            values.put("player_position", player_position_v);
                            values.put("channel_player_crop", player_crop_v);
                            values.put("req_irrigation", reqirr);
                            values.put("giv_irrigation", irrigation_v);
                            values.put("dam_earning", rounddammon);
                                values.put("ip_address", ip);
                                values.put("game_status","0");
                                values.put("crop_status","1");
                            // Only a true result from insertplayerCropdata counts. A failed insert
                            // leaves the count below 7 and keeps this screen open.
                            Boolean isInserted = db.insertplayerCropdata(values);
                            if (isInserted == true) {
                                cropinsertCount=cropinsertCount+1;

                            }

                            // Deducts the granted amount. Because this branch needs iri to be at
                            // least the amount, iri stays zero or more.
                            iri = iri - Integer.parseInt(irrigation_v);
                        } else {
                            // Not enough left: this player gets the remainder
                            String iri_na = String.valueOf(iri);
                            // The remainder is granted instead. Example: 2 left against a request
                            // of "4" stores giv_irrigation "2" and dam_earning 13000.
                            if (Integer.parseInt(iri_na) == 4)
                            {
                                rounddammon=15000;

                            } else if (Integer.parseInt(iri_na) == 2)
                            {
                                rounddammon=13000;

                            } else if ((Integer.parseInt(iri_na) == 1) || (Integer.parseInt(iri_na) == 0))
                            {
                                rounddammon=0;
                            }
                                values.put("crop_id", off_cropids.get(i));
                                values.put("community_id", offlineCommunityId);
                                values.put("facilitator_id", userId);
                                values.put("community_group_id", groupid_array.get(0));
                                values.put("roundnumber", playerRoundNo);
                                values.put("player_id", player_id_v);
                                values.put("player_position", player_position_v);
                                values.put("channel_player_crop", player_crop_v);

                                values.put("req_irrigation", reqirr);
                                values.put("giv_irrigation", iri_na);
                                values.put("dam_earning", rounddammon);
                                    values.put("ip_address", ip);
                                    values.put("game_status","0");
                                    values.put("crop_status","1");
                                Boolean isInserted = db.insertplayerCropdata(values);
                                if (isInserted == true) {
                                    cropinsertCount=cropinsertCount+1;

                                }
                            // Nothing is left after the remainder. A later player classified "4"
                            // or "2" also lands here with 0, and one classified "0" takes the
                            // first branch with 0.
                            iri = 0;
                        }
                    }
                }

                List<String> chnlcommunity_group_list = new ArrayList<>();
                // Group ids for this community and facilitator. Only the first is used to read
                // back the round's crop rows for the result.
                Cursor channelcursor = db.getCommunitygroupnameidData(offlineCommunityId, userId);
                if (channelcursor != null) {
                    channelcursor.moveToFirst();
                    for (int i = 0; i < channelcursor.getCount(); i++) {
                        String chnlcommNmaeId = channelcursor.getString(channelcursor.getColumnIndex("group_id"));
                        String chnlcommName = channelcursor.getString(channelcursor.getColumnIndex("group_name"));
                        chnlcommunity_group_list.add(chnlcommNmaeId);
                        channelcursor.moveToNext();
                    }
                    Log.e("community idsss-->", String.valueOf(chnlcommunity_group_list.size()));
                }
                JSONObject g1group = new JSONObject();
                if(chnlcommunity_group_list.size() > 0)
                {
                    // Reads the stored crop rows of the first group for this round. If no group
                    // was found, g1group stays an empty object.
                    JSONArray g1jsonArray=db.getg1freeplayercropdata(chnlcommunity_group_list.get(0),playerRoundNo);
                    g1group.put("group_id", chnlcommunity_group_list.get(0));
                    g1group.put("group_name", "Group1");
                    g1group.put("totalmembersdata", g1jsonArray);
                }

                // Payload for the result screen: {"groupdata":[g1group],"roundnumber":round}. It
                // is passed as a string under "finalresult".
                JSONArray sendtoserver = new JSONArray();
                sendtoserver.put(g1group);
                JSONObject send = new JSONObject();

                send.put("groupdata", sendtoserver);
                send.put("roundnumber", playerRoundNo);
                // Seven counted inserts, one per position, are required before the result screen
                // opens.
                if (cropinsertCount == 7) {
                    // Seven successful inserts: the button is enabled and the result fragment
                    // replaces this one in channelframe_container.
                    Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                    gamecropsubmit.setEnabled(true);
                    Fragment freetrainresultFragment = new ChannelFreeTrailViewResult();
                    Bundle bundle = new Bundle();
                    bundle.putString("finalresult", send.toString());
                    freetrainresultFragment.setArguments(bundle);
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.channelframe_container, freetrainresultFragment);
                    // Adding to the back stack lets Back return here. A second submit for the same
                    // round then goes through the delete before the inserts.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }

            } catch (JSONException e) {
                // A JSONException from reading the player objects or building the payload ends the
                // attempt here without opening the result screen.
                e.printStackTrace();
            }
            // Runs after the try block finishes or its catch handles the exception, so the button
            // is usable again after a partial or failed insert count.
            gamecropsubmit.setEnabled(true);
        }

    }
}
