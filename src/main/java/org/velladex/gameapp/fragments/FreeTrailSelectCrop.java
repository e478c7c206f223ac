/*
 * Runs the crop-choice screen for one round. It reads group data passed in as JSON and shows the
 * first seven players in that data, each with a two-crop radio choice. On submit it writes one
 * player_crop row per player, all under the first group's id, then opens FreeTrailViewResult with
 * a JSON summary. onCreateView fills the shared lists ar, idarray, groupid_array and al_irr and
 * the crop labels, and the edit dialogs, gamecropsubmit and updateViews all read those lists by
 * fixed index, so it must run first. Each pencil icon opens a dialog that validates and updates
 * one player's stored record. The options menu switches the labels between English and Hindi
 * through a stored preference.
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
import org.velladex.gameapp.database.DataBaseHandler;
import org.velladex.gameapp.pojo.GroupPlayers;
import org.velladex.gameapp.common.SubmitDialog;

public class FreeTrailSelectCrop extends Fragment {
    /**
     * Name labels for the seven player rows; p1name shows ar index 0, p2name index 1, and so on up
     * to p7name at index 6. The edit dialogs write the updated name back into the matching label.
     */
    private TextView p1name,p2name,p3name,p4name,p5name,p6name,p7name;
    /**
     * Pencil icons, one per player row. Each opens the edit dialog for the player id at the same
     * index in idarray.
     */
    private ImageView p1croptrailnameEdit,p2croptrailnameEdit,p3croptrailnameEdit,p4croptrailnameEdit,p5croptrailnameEdit,p6croptrailnameEdit,p7croptrailnameEdit;
    private Button gamecropsubmit;
    /**
     * cropRoundNumber shows the round number, and g1amt shows group 1's invested amount. p1error
     * to p7error show "Please Select Crop" under rows with no choice. freecropg1det receives the
     * amtg1det string in updateViews.
     */
    private TextView cropRoundNumber,g1amt,p1error,p2error,p3error,p4error,p5error,p6error,p7error,p8error,p9error,p10error,p11error,p12error,p13error,p14error,freecropg1det;
    /**
     * One radio group per player row. Each holds the two crop options, and the checked button's
     * text becomes that player's crop at submit.
     */
    private RadioGroup p1rg,p2rg,p3rg,p4rg,p5rg,p6rg,p7rg;
    /**
     * p1rb to p7rb hold the checked button of each group; the change listeners set them, and
     * gamecropsubmit sets them again. The g1pNr1 and g1pNr2 buttons are the two options of row N,
     * labelled with cropA and cropB.
     */
    private RadioButton p1rb,p2rb,p3rb,p4rb,p5rb,p6rb,p7rb,g1p1r1,g1p1r2,g1p2r1,g1p2r2,g1p3r1,g1p3r2,g1p4r1,g1p4r2,g1p5r1,g1p5r2,g1p6r1,g1p6r2,g1p7r1,g1p7r2;
    /**
     * Crop text taken from each row's checked button at submit. These are fields, so a row that
     * has no checked button at a later submit keeps whatever text an earlier submit stored.
     */
    private String p1radiotxt,p2radiotxt,p3radiotxt,p4radiotxt,p5radiotxt,p6radiotxt,p7radiotxt;
    /**
     * Irrigation class of each player's crop as a string: "2", "4" or "0". gamecropsubmit sets p1
     * to p7 and copies them into the per-player JSON objects.
     */
    private String p1irrigation,p2irrigation,p3irrigation,p4irrigation,p5irrigation,p6irrigation,p7irrigation,p8irrigation,p9irrigation,p10irrigation,p11irrigation,p12irrigation,p13irrigation,p14irrigation;
    /**
     * p1c1 to p7c1 are weights set at submit from the crop text: 4 for Wheat, 2 for Gram, 0
     * otherwise. p1irrtotalcount is their sum.
     */
    private int p8c1,p9c1,p10c1,p11c1,p12c1,p13c1,p14c1,p1c1,p2c1,p3c1,p4c1,p5c1,p6c1,p7c1,p1irrtotalcount,p2irrtotalcount;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * Values read from default SharedPreferences in onCreateView, each with "" as the default.
     * offlineCommunityId selects the crop names, the rows to delete and the group lookup; userId
     * becomes facilitator_id and part of each crop id. group_id ends up holding the last group id
     * parsed.
     */
    private String selectLang,communityId,communityName,userId,offlineCommunityId,netStatus,group_id;
    private TextView g1errormsg,g2errormsg;
    /**
     * Local database helper. The screen uses it to read crop names and player records, to update
     * players, to insert and delete player_crop rows, and to read questions and results.
     */
    private DataBaseHandler db;
    /**
     * Round number passed in the arguments as a string. It is shown on screen, stored in each row
     * and used to look up questions and results, and gamecropsubmit parses it as an int.
     */
    private String playerRoundNo;
    /**
     * Submit time in milliseconds. It starts every crop id built during the same submit, so all
     * seven ids share it.
     */
    private Long timeinlong;

    /**
     * Display names, "first last", in the order players appear across all groups of the JSON.
     * Index n pairs with idarray index n.
     */
    private ArrayList<String> ar=new ArrayList<String>();
    /**
     * Player ids in the same order as ar. Dialogs and submit read indices 0 to 6, so both lists
     * must hold at least seven entries.
     */
    private ArrayList<String> idarray=new ArrayList<String>();
    /**
     * Group ids in JSON order. Only index 0 is used, as the community_group_id of every row and in
     * the group object.
     */
    private ArrayList<String> groupid_array=new ArrayList<String>();

    /**
     * Per-group irrigation totals and invested amounts, kept as strings in JSON order. al_irr
     * index 0 is the irrigation budget handed out at submit.
     */
    ArrayList<String> al_irr=new ArrayList<>();
    ArrayList<String> al_amt=new ArrayList<>();
    int g1_irr,g2_irr,irr_bal,gram_bal;
    private String gameAmt;
    String gameamtjson;
    /**
     * Number of player_crop inserts that reported success during the current submit. It is
     * compared with 7 to decide whether to open the result screen.
     */
    int cropinsertCount;
    /**
     * Crop names from the community crop table. The last cursor row read wins, and both label
     * every row's two radio buttons.
     */
    private String cropA,cropB;
    /**
     * Seven crop ids for the current submit. Index j is written into the row of the player at g1pl
     * index j.
     */
    List<String> off_cropids=new ArrayList<String>();
    /**
     * Questions for the current round, loaded at submit and sent in the result JSON under
     * "questions".
     */
    JSONArray questionsarray=new JSONArray();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is not invoked for this fragment and the language
        // menu never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching, because the framework adds the returned view to the
        // container itself.
        View view=inflater.inflate(R.layout.fragment_free_trail_select_crop, container, false);
        // Temporary English title; updateViews at the end of onCreateView replaces it with the
        // localized string.
        getActivity().setTitle("Crop choice decisions");
        preferences= PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor=preferences.edit();
        selectLang=preferences.getString("langselection","");
        communityId=preferences.getString("communityId","");
        communityName=preferences.getString("communityName","");
        userId=preferences.getString("navuserid","");
        offlineCommunityId=preferences.getString("offlinecommunityId","");
        // The connectivity label is read once when the view is created; gamecropsubmit does not
        // read it again.
        netStatus= NetworkUtil.getConnectivityStatusString(getActivity());

        db=new DataBaseHandler(getActivity());
        gamecropsubmit=(Button)view.findViewById(R.id.gamecropsubmit);
        cropRoundNumber=(TextView)view.findViewById(R.id.cropRoundno);

        // Arguments carry "gameJson", the group data, and "roundNumber". Without arguments,
        // gameamtjson stays null, the parsing below is skipped and no player names are collected.
        Bundle b = this.getArguments();
        if(b!=null)
        {
            gameamtjson=b.getString("gameJson");
            playerRoundNo=b.getString("roundNumber");
            cropRoundNumber.setText("Round No : "+playerRoundNo);
        }else {
            Toast.makeText(getActivity(),"Net is Low",Toast.LENGTH_SHORT).show();
        }

        try {
            // Guards both a missing value and the literal text "null", which is how a serialized
            // null can arrive as a string.
            if(gameamtjson !=null && !gameamtjson.equalsIgnoreCase("null")) {
                JSONObject main_object = new JSONObject(gameamtjson);
                // First pass over groups: it collects each group's irrigation total and its
                // invested amount (from the nested groupinvestment object) into al_irr and al_amt,
                // in the same order as the groups.
                JSONArray groupdata_jarr = main_object.getJSONArray("groupdata");
                for (int ll = 0; ll < groupdata_jarr.length(); ll++) {

                    JSONObject jo_inside = groupdata_jarr.getJSONObject(ll);
                    String no_of_irrigations = jo_inside.getString("no_of_irrigations");
                    JSONObject groupinvestment = jo_inside.getJSONObject("groupinvestment");
                    String amount = groupinvestment.getString("amount");
                    al_irr.add(no_of_irrigations);
                    al_amt.add(amount);
                }
                Log.e("GameAmount-------", main_object.toString());
                // Second pass over the same array: it records group ids and flattens every group's
                // members into ar and idarray. Members of later groups follow those of earlier
                // ones, so indices 0 to 6 hold the first seven members overall.
                for (int ll = 0; ll < groupdata_jarr.length(); ll++) {

                    JSONObject jo_inside = groupdata_jarr.getJSONObject(ll);
                    Log.e("GA---------------L", String.valueOf(groupdata_jarr.length()));
                    group_id = jo_inside.getString("group_id");
                    groupid_array.add(group_id);
                    String totalmembers = jo_inside.getString("totalmembers");
                    // The members field is read as a string and parsed into its own JSONArray
                    // before the members are walked.
                    JSONArray total_members_jarr = new JSONArray(totalmembers);
                    for (int i = 0; i < total_members_jarr.length(); i++) {

                        JSONObject jsonObject = total_members_jarr.getJSONObject(i);
                        Log.e("GA 2---------------L", String.valueOf(total_members_jarr.length()));

                        GroupPlayers gp = new GroupPlayers();
                        gp.setPlayer_id(jsonObject.getString("player_id"));
                        gp.setFirst_name(jsonObject.getString("first_name"));
                        gp.setLast_name(jsonObject.getString("last_name"));
                        Log.e("GA ---names----------",jsonObject.getString("first_name"));
                        // Name and id are appended together, so ar and idarray stay aligned index
                        // by index.
                        ar.add(jsonObject.getString("first_name") + " " + jsonObject.getString("last_name"));
                        idarray.add(jsonObject.getString("player_id"));
                    }
                }
            }else{
                Log.e("Game null Amount-------","Game amout is nulll");
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        // Fills the labels for the first two groups. With only one group, al_amt.get(1) throws, so
        // group 1's labels are already set, the catch logs the error, and neither g1_irr nor
        // g2_irr is parsed.
        if(al_amt.size()>0){
            try {
                g1amt=(TextView)view.findViewById(R.id.g1amt);
                TextView g1irr=(TextView)view.findViewById(R.id.g1irr);
                g1amt.setText("Invested Amount : "+al_amt.get(0));
                g1irr.setText("No.Of Irrigations : "+al_irr.get(0));

                TextView g2amt=(TextView)view.findViewById(R.id.g2amt);
                TextView g2irr=(TextView)view.findViewById(R.id.g2irr);
                g2amt.setText("Invested Amount : "+al_amt.get(1));
                g2irr.setText("No.Of Irrigations : "+al_irr.get(1));
                // Group totals as ints; the parse only runs once both groups' labels have been
                // set.
                g1_irr=Integer.parseInt(al_irr.get(0));
                g2_irr=Integer.parseInt(al_irr.get(1));
            }catch (Exception e){
                e.printStackTrace();
            }

        }else{
            Log.e("Game null Amount-------","amount is null");
        }

        p1name= (TextView) view.findViewById(R.id.player1name);
        p2name= (TextView) view.findViewById(R.id.player2name);
        p3name= (TextView) view.findViewById(R.id.player3name);
        p4name= (TextView) view.findViewById(R.id.player4name);
        p5name= (TextView) view.findViewById(R.id.player5name);
        p6name= (TextView) view.findViewById(R.id.player6name);
        p7name= (TextView) view.findViewById(R.id.player7name);

        p1error=(TextView)view.findViewById(R.id.p1croperror);
        p2error=(TextView)view.findViewById(R.id.p2croperror);
        p3error=(TextView)view.findViewById(R.id.p3croperror);
        p4error=(TextView)view.findViewById(R.id.p4croperror);
        p5error=(TextView)view.findViewById(R.id.p5croperror);
        p6error=(TextView)view.findViewById(R.id.p6croperror);
        p7error=(TextView)view.findViewById(R.id.p7croperror);

        p1rg = (RadioGroup) view.findViewById(R.id.player1rg);
        p2rg=(RadioGroup)view.findViewById(R.id.player2rg);
        p3rg=(RadioGroup)view.findViewById(R.id.player3rg);
        p4rg=(RadioGroup)view.findViewById(R.id.player4rg);
        p5rg=(RadioGroup)view.findViewById(R.id.player5rg);
        p6rg=(RadioGroup)view.findViewById(R.id.player6rg);
        p7rg=(RadioGroup)view.findViewById(R.id.player7rg);

        // Walks every crop row for the community; each row overwrites cropA and cropB, so the last
        // row's names are used. With a null cursor both stay null.
        Cursor cropdata = db.getCommunitycropData(offlineCommunityId);
        if (cropdata != null) {
            cropdata.moveToFirst();
            for (int c = 0; c < cropdata.getCount(); c++) {
                cropA = cropdata.getString(cropdata.getColumnIndex("crop_A"));
                cropB = cropdata.getString(cropdata.getColumnIndex("crop_B"));
                cropdata.moveToNext();
            }
        }

        g1p1r1=(RadioButton)view.findViewById(R.id.g1p1r1);
        g1p1r2=(RadioButton)view.findViewById(R.id.g1p1r2);
        // Rows 2 to 6 use generic radioButton ids and row 7 uses its own ids, but each pair is
        // still the first and second option of that row.
        g1p2r1=(RadioButton)view.findViewById(R.id.radioButton3);
        g1p2r2=(RadioButton)view.findViewById(R.id.radioButton4);
        g1p3r1=(RadioButton)view.findViewById(R.id.radioButton5);
        g1p3r2=(RadioButton)view.findViewById(R.id.radioButton6);
        g1p4r1=(RadioButton)view.findViewById(R.id.radioButton7);
        g1p4r2=(RadioButton)view.findViewById(R.id.radioButton8);
        g1p5r1=(RadioButton)view.findViewById(R.id.radioButton9);
        g1p5r2=(RadioButton)view.findViewById(R.id.radioButton10);
        g1p6r1=(RadioButton)view.findViewById(R.id.radioButton11);
        g1p6r2=(RadioButton)view.findViewById(R.id.radioButton12);
        g1p7r1=(RadioButton)view.findViewById(R.id.p7wheat);
        g1p7r2=(RadioButton)view.findViewById(R.id.p7gram);


        // The option labels are the crop names themselves, so the text gamecropsubmit reads back
        // is a crop name. The irrigation class and the Wheat/Gram weights are chosen by matching
        // that name.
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

        p1croptrailnameEdit=(ImageView)view.findViewById(R.id.p1croptrailEdit);
        p2croptrailnameEdit=(ImageView)view.findViewById(R.id.p2croptrailEdit);
        p3croptrailnameEdit=(ImageView)view.findViewById(R.id.p3croptrailEdit);
        p4croptrailnameEdit=(ImageView)view.findViewById(R.id.p4croptrailEdit);
        p5croptrailnameEdit=(ImageView)view.findViewById(R.id.p5croptrailEdit);
        p6croptrailnameEdit=(ImageView)view.findViewById(R.id.p6croptrailEdit);
        p7croptrailnameEdit=(ImageView)view.findViewById(R.id.p7croptrailEdit);


        freecropg1det=(TextView)view.findViewById(R.id.freecropg1det);
        // The seven name labels read indices 0 to 6 of ar directly. With fewer than seven names,
        // get throws IndexOutOfBoundsException here and the rest of the setup does not run.
        Log.e("Ar-Size",String.valueOf(ar.size()));
        p1name.setText(ar.get(0));
        p2name.setText(ar.get(1));
        p3name.setText(ar.get(2));
        p4name.setText(ar.get(3));
        p5name.setText(ar.get(4));
        p6name.setText(ar.get(5));
        p7name.setText(ar.get(6));

        p1rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p1rb = (RadioButton) group.findViewById(checkedId);
                // RadioGroup reports -1 when its selection is cleared, for example by clearCheck,
                // so the toast asks for a crop again.
                if(checkedId == -1)
                {
                    Toast.makeText(getActivity(), "Please Select Crop" , Toast.LENGTH_SHORT).show();
                }
                // findViewById returns null for -1, so the error label is hidden only when a real
                // button is checked. Submit shows it again if the row is still empty.
                if (p1rb != null) {
                    p1error.setVisibility(View.GONE);
                }
            }
        });
        // Same behaviour as player 1's listener, applied to row 2's group, button field and error
        // label.
        p2rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p2rb = (RadioButton) group.findViewById(checkedId);
                if(checkedId == -1)
                {
                    Toast.makeText(getActivity(), "Please Select Crop" , Toast.LENGTH_SHORT).show();
                }
                if (p2rb != null) {
                    p2error.setVisibility(View.GONE);
                }
            }
        });
        // Row 3 listener; same logic as row 1.
        p3rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p3rb = (RadioButton) group.findViewById(checkedId);
                if(checkedId == -1)
                {
                    Toast.makeText(getActivity(), "Please Select Crop" , Toast.LENGTH_SHORT).show();
                }
                if (p3rb != null) {
                    p3error.setVisibility(View.GONE);
                }
            }
        });
        // Row 4 listener; same logic as row 1.
        p4rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p4rb = (RadioButton) group.findViewById(checkedId);
                if(checkedId == -1)
                {
                    Toast.makeText(getActivity(), "Please Select Crop" , Toast.LENGTH_SHORT).show();
                }
                if (p4rb != null) {
                    p4error.setVisibility(View.GONE);
                }
            }
        });
        // Row 5 listener; same logic as row 1.
        p5rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p5rb = (RadioButton) group.findViewById(checkedId);
                if(checkedId == -1)
                {
                    Toast.makeText(getActivity(), "Please Select Crop" , Toast.LENGTH_SHORT).show();
                }
                if (p5rb != null) {
                    p5error.setVisibility(View.GONE);
                }
            }
        });
        // Row 6 listener; same logic as row 1.
        p6rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p6rb = (RadioButton) group.findViewById(checkedId);
                if(checkedId == -1)
                {
                    Toast.makeText(getActivity(), "Please Select Crop" , Toast.LENGTH_SHORT).show();
                }
                if (p6rb != null) {
                    p6error.setVisibility(View.GONE);
                }
            }
        });
        // Row 7 listener; same logic as row 1.
        p7rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This will get the radiobutton that has changed in its check state
                p7rb = (RadioButton) group.findViewById(checkedId);
                if(checkedId == -1)
                {
                    Toast.makeText(getActivity(), "Please Select Crop" , Toast.LENGTH_SHORT).show();
                }
                if (p7rb != null) {
                    p7error.setVisibility(View.GONE);
                }
            }
        });
        /*****************************Player Details EDIT*********************/
        p1croptrailnameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a fresh dialog on each tap for the player at idarray index 0. The dialog
                // loads that player's stored record, lets the user edit it and writes it back.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // Not cancelable, so outside taps and Back do not close it; only Cancel, or a
                // Submit that passes every check, ends it.
                builder.setCancelable(false);
                LayoutInflater inflater = getLayoutInflater();
                // Inflated with a null parent because the AlertDialog hosts the view, attached
                // below with setView.
                final View dialogView = inflater.inflate(R.layout.name_edit, null);

                final EditText fnameEdit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                final EditText lnameEdit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                final EditText ageEditTxt = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                final EditText eduediTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);
                final RadioGroup editMaleFemalerg = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                final RadioButton maleRadio = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                final RadioButton femaleRadio = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                final TextView ageediterrTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                final TextView fnameeditErrTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);
                // Loads the stored record as a JSON array. If several rows come back, each one
                // overwrites the fields and the last one is shown; an empty array leaves the
                // fields blank.
                JSONArray editplayer = db.getEditPlayerName(idarray.get(0));
                for (int z = 0; z < editplayer.length(); z++) {
                    try {
                        JSONObject jsonObject = editplayer.getJSONObject(z);
                        fnameEdit.setText(jsonObject.getString("first_name"));
                        lnameEdit.setText(jsonObject.getString("last_name"));
                        ageEditTxt.setText(jsonObject.getString("age"));
                        // Any stored sex other than "Male", ignoring case, checks the female
                        // option, including an empty value.
                        if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                            maleRadio.setChecked(true);
                        } else {
                            femaleRadio.setChecked(true);
                        }
                        eduediTxt.setText(jsonObject.getString("highest_education"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Live check on the first name: an empty field shows "Please Provide First Name",
                // and more than 50 characters shows the range message. The length counts untrimmed
                // characters.
                fnameEdit.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                        if (s.length() == 0) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please Provide First Name");
                        } else if (s.length() >= 1 && s.length() <= 50) {
                            fnameeditErrTxt.setVisibility(View.GONE);
                        } else {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                    }
                });
                // Live check on age. An empty field reports that age is required. Otherwise the
                // trimmed text is parsed as a double and must lie in 14 to 100, so "14.5" passes
                // and "12" shows the range message. Text of only spaces has length above zero,
                // trims to "" and is read as "0", so it gets the range message.
                ageEditTxt.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                        String age = ageEditTxt.getText().toString().trim();
                        if (age.equalsIgnoreCase("")) {
                            age = "0";
                        }
                        if (s.length() == 0) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Age is required");
                        } else if (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        } else {
                            ageediterrTxt.setVisibility(View.GONE);
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                    }
                });
                // Checks run in a fixed order: first name, then age. The player row is updated
                // only when both pass; a failed check leaves the dialog open with the toast.
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Checks are repeated on submit because the live watchers only run on
                        // edits; a record loaded with a bad value would otherwise pass unchecked.
                        String age = ageEditTxt.getText().toString().trim();
                        String fname = fnameEdit.getText().toString();
                        String ageValue;
                        if (age.equalsIgnoreCase("")) {
                            ageValue = "0";
                        } else {
                            ageValue = age;
                        }
                        if (TextUtils.isEmpty(fname)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (fname.length() >= 1 && fname.length() <= 50) {

                            // An empty trimmed age is caught here first, so the "0" fallback in
                            // ageValue only applies when this branch is skipped.
                            if (TextUtils.isEmpty(age)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Age is required");
                                Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                            } else if (Double.parseDouble(ageValue) < 14 || Double.parseDouble(ageValue) > 100) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please provide age between 14 to 100");
                                Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                            } else {
                                // Only reached with a first name of 1 to 50 characters and an age
                                // in 14 to 100. Stored values are trimmed, while the length check
                                // above used the untrimmed first name.
                                ContentValues updatePlayerData = new ContentValues();
                                updatePlayerData.put("first_name", fnameEdit.getText().toString().trim());
                                updatePlayerData.put("last_name", lnameEdit.getText().toString().trim());
                                updatePlayerData.put("age", ageEditTxt.getText().toString().trim());
                                updatePlayerData.put("highest_education", eduediTxt.getText().toString().trim());
                                // Sex is added only when a radio is checked, so with neither
                                // checked the stored sex column is left as it was.
                                if (editMaleFemalerg.getCheckedRadioButtonId() != -1) {
                                    updatePlayerData.put("sex", ((RadioButton) editMaleFemalerg.findViewById(editMaleFemalerg.getCheckedRadioButtonId())).getText().toString());
                                }
                                // Updates the player table row matching idarray index 0; the
                                // boolean result decides between the success path and a "Not
                                // updated" toast.
                                boolean play_check = db.updateplayerdata(db.getWritableDatabase(), "player", updatePlayerData, idarray.get(0));
                                if (play_check) {
                                    // The label is rebuilt from the trimmed names, so an empty
                                    // last name leaves a trailing space after the first name.
                                    p1name.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            // Reached when the first name is longer than 50 characters, because
                            // the empty case was handled first.
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }
                    }
                };
                // Submit runs the validating listener; keepOpenOnSubmit is given that same
                // listener after show().
                builder.setPositiveButton("Submit", submitListener);
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel closes the dialog without touching the database or the name
                        // label.
                        dialog.dismiss();
                    }
                });
                builder.setView(dialogView);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
            }
        });
        p2croptrailnameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Player 2's edit dialog: the same flow as player 1's, but it loads and updates
                // idarray index 1 and writes the new name into p2name.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);
                LayoutInflater inflater = getLayoutInflater();
                final View dialogView = inflater.inflate(R.layout.name_edit, null);

                final EditText fnameEdit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                final EditText lnameEdit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                final EditText ageEditTxt = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                final EditText eduediTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);
                final RadioGroup editMaleFemalerg = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                final RadioButton maleRadio = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                final RadioButton femaleRadio = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                final TextView ageediterrTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                final TextView fnameeditErrTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);
                JSONArray editplayer = db.getEditPlayerName(idarray.get(1));
                for (int z = 0; z < editplayer.length(); z++) {
                    try {
                        JSONObject jsonObject = editplayer.getJSONObject(z);
                        fnameEdit.setText(jsonObject.getString("first_name"));
                        lnameEdit.setText(jsonObject.getString("last_name"));
                        ageEditTxt.setText(jsonObject.getString("age"));
                        if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                            maleRadio.setChecked(true);
                        } else {
                            femaleRadio.setChecked(true);
                        }
                        eduediTxt.setText(jsonObject.getString("highest_education"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                fnameEdit.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                        if (s.length() == 0) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please Provide First Name");
                        } else if (s.length() >= 1 && s.length() <= 50) {
                            fnameeditErrTxt.setVisibility(View.GONE);
                        } else {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                    }
                });
                ageEditTxt.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                        String age = ageEditTxt.getText().toString().trim();
                        if (age.equalsIgnoreCase("")) {
                            age = "0";
                        }
                        if (s.length() == 0) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Age is required");
                        } else if (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        } else {
                            ageediterrTxt.setVisibility(View.GONE);
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                    }
                });
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String age = ageEditTxt.getText().toString().trim();
                        String fname = fnameEdit.getText().toString();
                        String ageValue;
                        if (age.equalsIgnoreCase("")) {
                            ageValue = "0";
                        } else {
                            ageValue = age;
                        }
                        if (TextUtils.isEmpty(fname)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (fname.length() >= 1 && fname.length() <= 50) {

                            if (TextUtils.isEmpty(age)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Age is required");
                                Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                            } else if (Double.parseDouble(ageValue) < 14 || Double.parseDouble(ageValue) > 100) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please provide age between 14 to 100");
                                Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                            } else {
                                ContentValues updatePlayerData = new ContentValues();
                                updatePlayerData.put("first_name", fnameEdit.getText().toString().trim());
                                updatePlayerData.put("last_name", lnameEdit.getText().toString().trim());
                                updatePlayerData.put("age", ageEditTxt.getText().toString().trim());
                                updatePlayerData.put("highest_education", eduediTxt.getText().toString().trim());
                                if (editMaleFemalerg.getCheckedRadioButtonId() != -1) {
                                    updatePlayerData.put("sex", ((RadioButton) editMaleFemalerg.findViewById(editMaleFemalerg.getCheckedRadioButtonId())).getText().toString());
                                }
                                boolean play_check = db.updateplayerdata(db.getWritableDatabase(), "player", updatePlayerData, idarray.get(1));
                                if (play_check) {
                                    // On a successful update only row 2's label changes; ar keeps
                                    // the name it had when the screen was built.
                                    p2name.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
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
                builder.setView(dialogView);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
            }
        });
        p3croptrailnameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Player 3's edit dialog: it uses idarray index 2 and updates p3name; validation
                // and storage are the same as for player 1.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);
                LayoutInflater inflater = getLayoutInflater();
                final View dialogView = inflater.inflate(R.layout.name_edit, null);

                final EditText fnameEdit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                final EditText lnameEdit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                final EditText ageEditTxt = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                final EditText eduediTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);
                final RadioGroup editMaleFemalerg = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                final RadioButton maleRadio = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                final RadioButton femaleRadio = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                final TextView ageediterrTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                final TextView fnameeditErrTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);
                JSONArray editplayer = db.getEditPlayerName(idarray.get(2));
                for (int z = 0; z < editplayer.length(); z++) {
                    try {
                        JSONObject jsonObject = editplayer.getJSONObject(z);
                        fnameEdit.setText(jsonObject.getString("first_name"));
                        lnameEdit.setText(jsonObject.getString("last_name"));
                        ageEditTxt.setText(jsonObject.getString("age"));
                        if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                            maleRadio.setChecked(true);
                        } else {
                            femaleRadio.setChecked(true);
                        }
                        eduediTxt.setText(jsonObject.getString("highest_education"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                fnameEdit.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                        if (s.length() == 0) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please Provide First Name");
                        } else if (s.length() >= 1 && s.length() <= 50) {
                            fnameeditErrTxt.setVisibility(View.GONE);
                        } else {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                    }
                });
                ageEditTxt.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                        String age = ageEditTxt.getText().toString().trim();
                        if (age.equalsIgnoreCase("")) {
                            age = "0";
                        }
                        if (s.length() == 0) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Age is required");
                        } else if (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        } else {
                            ageediterrTxt.setVisibility(View.GONE);
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                    }
                });
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String age = ageEditTxt.getText().toString().trim();
                        String fname = fnameEdit.getText().toString();
                        String ageValue;
                        if (age.equalsIgnoreCase("")) {
                            ageValue = "0";
                        } else {
                            ageValue = age;
                        }
                        if (TextUtils.isEmpty(fname)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (fname.length() >= 1 && fname.length() <= 50) {

                            if (TextUtils.isEmpty(age)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Age is required");
                                Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                            } else if (Double.parseDouble(ageValue) < 14 || Double.parseDouble(ageValue) > 100) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please provide age between 14 to 100");
                                Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                            } else {
                                ContentValues updatePlayerData = new ContentValues();
                                updatePlayerData.put("first_name", fnameEdit.getText().toString().trim());
                                updatePlayerData.put("last_name", lnameEdit.getText().toString().trim());
                                updatePlayerData.put("age", ageEditTxt.getText().toString().trim());
                                updatePlayerData.put("highest_education", eduediTxt.getText().toString().trim());
                                if (editMaleFemalerg.getCheckedRadioButtonId() != -1) {
                                    updatePlayerData.put("sex", ((RadioButton) editMaleFemalerg.findViewById(editMaleFemalerg.getCheckedRadioButtonId())).getText().toString());
                                }
                                boolean play_check = db.updateplayerdata(db.getWritableDatabase(), "player", updatePlayerData, idarray.get(2));
                                if (play_check) {
                                    p3name.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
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
                builder.setView(dialogView);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
            }
        });
        p4croptrailnameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Player 4's edit dialog: it uses idarray index 3 and updates p4name.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);
                LayoutInflater inflater = getLayoutInflater();
                final View dialogView = inflater.inflate(R.layout.name_edit, null);

                final EditText fnameEdit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                final EditText lnameEdit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                final EditText ageEditTxt = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                final EditText eduediTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);
                final RadioGroup editMaleFemalerg = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                final RadioButton maleRadio = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                final RadioButton femaleRadio = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                final TextView ageediterrTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                final TextView fnameeditErrTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);
                JSONArray editplayer = db.getEditPlayerName(idarray.get(3));
                for (int z = 0; z < editplayer.length(); z++) {
                    try {
                        JSONObject jsonObject = editplayer.getJSONObject(z);
                        fnameEdit.setText(jsonObject.getString("first_name"));
                        lnameEdit.setText(jsonObject.getString("last_name"));
                        ageEditTxt.setText(jsonObject.getString("age"));
                        if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                            maleRadio.setChecked(true);
                        } else {
                            femaleRadio.setChecked(true);
                        }
                        eduediTxt.setText(jsonObject.getString("highest_education"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                fnameEdit.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                        if (s.length() == 0) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please Provide First Name");
                        } else if (s.length() >= 1 && s.length() <= 50) {
                            fnameeditErrTxt.setVisibility(View.GONE);
                        } else {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                    }
                });
                ageEditTxt.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                        String age = ageEditTxt.getText().toString().trim();
                        if (age.equalsIgnoreCase("")) {
                            age = "0";
                        }
                        if (s.length() == 0) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Age is required");
                        } else if (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        } else {
                            ageediterrTxt.setVisibility(View.GONE);
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                    }
                });
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String age = ageEditTxt.getText().toString().trim();
                        String fname = fnameEdit.getText().toString();
                        String ageValue;
                        if (age.equalsIgnoreCase("")) {
                            ageValue = "0";
                        } else {
                            ageValue = age;
                        }
                        if (TextUtils.isEmpty(fname)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (fname.length() >= 1 && fname.length() <= 50) {

                            if (TextUtils.isEmpty(age)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Age is required");
                                Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                            } else if (Double.parseDouble(ageValue) < 14 || Double.parseDouble(ageValue) > 100) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please provide age between 14 to 100");
                                Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                            } else {
                                ContentValues updatePlayerData = new ContentValues();
                                updatePlayerData.put("first_name", fnameEdit.getText().toString().trim());
                                updatePlayerData.put("last_name", lnameEdit.getText().toString().trim());
                                updatePlayerData.put("age", ageEditTxt.getText().toString().trim());
                                updatePlayerData.put("highest_education", eduediTxt.getText().toString().trim());
                                if (editMaleFemalerg.getCheckedRadioButtonId() != -1) {
                                    updatePlayerData.put("sex", ((RadioButton) editMaleFemalerg.findViewById(editMaleFemalerg.getCheckedRadioButtonId())).getText().toString());
                                }
                                boolean play_check = db.updateplayerdata(db.getWritableDatabase(), "player", updatePlayerData, idarray.get(3));
                                if (play_check) {
                                    p4name.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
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
                builder.setView(dialogView);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
            }
        });
        p5croptrailnameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Player 5's edit dialog: it uses idarray index 4 and updates p5name.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);
                LayoutInflater inflater = getLayoutInflater();
                final View dialogView = inflater.inflate(R.layout.name_edit, null);

                final EditText fnameEdit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                final EditText lnameEdit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                final EditText ageEditTxt = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                final EditText eduediTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);
                final RadioGroup editMaleFemalerg = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                final RadioButton maleRadio = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                final RadioButton femaleRadio = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                final TextView ageediterrTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                final TextView fnameeditErrTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);
                JSONArray editplayer = db.getEditPlayerName(idarray.get(4));
                for (int z = 0; z < editplayer.length(); z++) {
                    try {
                        JSONObject jsonObject = editplayer.getJSONObject(z);
                        fnameEdit.setText(jsonObject.getString("first_name"));
                        lnameEdit.setText(jsonObject.getString("last_name"));
                        ageEditTxt.setText(jsonObject.getString("age"));
                        if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                            maleRadio.setChecked(true);
                        } else {
                            femaleRadio.setChecked(true);
                        }
                        eduediTxt.setText(jsonObject.getString("highest_education"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                fnameEdit.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                        if (s.length() == 0) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please Provide First Name");
                        } else if (s.length() >= 1 && s.length() <= 50) {
                            fnameeditErrTxt.setVisibility(View.GONE);
                        } else {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                    }
                });
                ageEditTxt.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                        String age = ageEditTxt.getText().toString().trim();
                        if (age.equalsIgnoreCase("")) {
                            age = "0";
                        }
                        if (s.length() == 0) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Age is required");
                        } else if (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        } else {
                            ageediterrTxt.setVisibility(View.GONE);
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                    }
                });
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String age = ageEditTxt.getText().toString().trim();
                        String fname = fnameEdit.getText().toString();
                        String ageValue;
                        if (age.equalsIgnoreCase("")) {
                            ageValue = "0";
                        } else {
                            ageValue = age;
                        }
                        if (TextUtils.isEmpty(fname)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (fname.length() >= 1 && fname.length() <= 50) {

                            if (TextUtils.isEmpty(age)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Age is required");
                                Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                            } else if (Double.parseDouble(ageValue) < 14 || Double.parseDouble(ageValue) > 100) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please provide age between 14 to 100");
                                Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                            } else {
                                ContentValues updatePlayerData = new ContentValues();
                                updatePlayerData.put("first_name", fnameEdit.getText().toString().trim());
                                updatePlayerData.put("last_name", lnameEdit.getText().toString().trim());
                                updatePlayerData.put("age", ageEditTxt.getText().toString().trim());
                                updatePlayerData.put("highest_education", eduediTxt.getText().toString().trim());
                                if (editMaleFemalerg.getCheckedRadioButtonId() != -1) {
                                    updatePlayerData.put("sex", ((RadioButton) editMaleFemalerg.findViewById(editMaleFemalerg.getCheckedRadioButtonId())).getText().toString());
                                }
                                boolean play_check = db.updateplayerdata(db.getWritableDatabase(), "player", updatePlayerData, idarray.get(4));
                                if (play_check) {
                                    p5name.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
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
                builder.setView(dialogView);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
            }
        });
        p6croptrailnameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Player 6's edit dialog: it uses idarray index 5 and updates p6name.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);
                LayoutInflater inflater = getLayoutInflater();
                final View dialogView = inflater.inflate(R.layout.name_edit, null);

                final EditText fnameEdit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                final EditText lnameEdit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                final EditText ageEditTxt = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                final EditText eduediTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);
                final RadioGroup editMaleFemalerg = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                final RadioButton maleRadio = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                final RadioButton femaleRadio = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                final TextView ageediterrTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                final TextView fnameeditErrTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);
                JSONArray editplayer = db.getEditPlayerName(idarray.get(5));
                for (int z = 0; z < editplayer.length(); z++) {
                    try {
                        JSONObject jsonObject = editplayer.getJSONObject(z);
                        fnameEdit.setText(jsonObject.getString("first_name"));
                        lnameEdit.setText(jsonObject.getString("last_name"));
                        ageEditTxt.setText(jsonObject.getString("age"));
                        if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                            maleRadio.setChecked(true);
                        } else {
                            femaleRadio.setChecked(true);
                        }
                        eduediTxt.setText(jsonObject.getString("highest_education"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                fnameEdit.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                        if (s.length() == 0) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please Provide First Name");
                        } else if (s.length() >= 1 && s.length() <= 50) {
                            fnameeditErrTxt.setVisibility(View.GONE);
                        } else {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                    }
                });
                ageEditTxt.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                        String age = ageEditTxt.getText().toString().trim();
                        if (age.equalsIgnoreCase("")) {
                            age = "0";
                        }
                        if (s.length() == 0) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Age is required");
                        } else if (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        } else {
                            ageediterrTxt.setVisibility(View.GONE);
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                    }
                });
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String age = ageEditTxt.getText().toString().trim();
                        String fname = fnameEdit.getText().toString();
                        String ageValue;
                        if (age.equalsIgnoreCase("")) {
                            ageValue = "0";
                        } else {
                            ageValue = age;
                        }
                        if (TextUtils.isEmpty(fname)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (fname.length() >= 1 && fname.length() <= 50) {

                            if (TextUtils.isEmpty(age)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Age is required");
                                Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                            } else if (Double.parseDouble(ageValue) < 14 || Double.parseDouble(ageValue) > 100) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please provide age between 14 to 100");
                                Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                            } else {
                                ContentValues updatePlayerData = new ContentValues();
                                updatePlayerData.put("first_name", fnameEdit.getText().toString().trim());
                                updatePlayerData.put("last_name", lnameEdit.getText().toString().trim());
                                updatePlayerData.put("age", ageEditTxt.getText().toString().trim());
                                updatePlayerData.put("highest_education", eduediTxt.getText().toString().trim());
                                if (editMaleFemalerg.getCheckedRadioButtonId() != -1) {
                                    updatePlayerData.put("sex", ((RadioButton) editMaleFemalerg.findViewById(editMaleFemalerg.getCheckedRadioButtonId())).getText().toString());
                                }
                                boolean play_check = db.updateplayerdata(db.getWritableDatabase(), "player", updatePlayerData, idarray.get(5));
                                if (play_check) {
                                    p6name.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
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
                builder.setView(dialogView);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
            }
        });
        p7croptrailnameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Player 7's edit dialog: it uses idarray index 6 and updates p7name, the last
                // index the screen needs in idarray.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);
                LayoutInflater inflater = getLayoutInflater();
                final View dialogView = inflater.inflate(R.layout.name_edit, null);

                final EditText fnameEdit = (EditText) dialogView.findViewById(R.id.fnameedittxt);
                final EditText lnameEdit = (EditText) dialogView.findViewById(R.id.lnameedittxt);
                final EditText ageEditTxt = (EditText) dialogView.findViewById(R.id.ageeditTxt);
                final EditText eduediTxt = (EditText) dialogView.findViewById(R.id.eduedittxt);
                final RadioGroup editMaleFemalerg = (RadioGroup) dialogView.findViewById(R.id.editmalefemalerg);
                final RadioButton maleRadio = (RadioButton) dialogView.findViewById(R.id.maleeditradio);
                final RadioButton femaleRadio = (RadioButton) dialogView.findViewById(R.id.femalediteradio);
                final TextView ageediterrTxt = (TextView) dialogView.findViewById(R.id.ageediterrorTxt);
                final TextView fnameeditErrTxt = (TextView) dialogView.findViewById(R.id.fnameediterrorTxt);
                JSONArray editplayer = db.getEditPlayerName(idarray.get(6));
                for (int z = 0; z < editplayer.length(); z++) {
                    try {
                        JSONObject jsonObject = editplayer.getJSONObject(z);
                        fnameEdit.setText(jsonObject.getString("first_name"));
                        lnameEdit.setText(jsonObject.getString("last_name"));
                        ageEditTxt.setText(jsonObject.getString("age"));
                        if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                            maleRadio.setChecked(true);
                        } else {
                            femaleRadio.setChecked(true);
                        }
                        eduediTxt.setText(jsonObject.getString("highest_education"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                fnameEdit.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                        if (s.length() == 0) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please Provide First Name");
                        } else if (s.length() >= 1 && s.length() <= 50) {
                            fnameeditErrTxt.setVisibility(View.GONE);
                        } else {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                    }
                });
                ageEditTxt.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                        String age = ageEditTxt.getText().toString().trim();
                        if (age.equalsIgnoreCase("")) {
                            age = "0";
                        }
                        if (s.length() == 0) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Age is required");
                        } else if (Double.parseDouble(age) < 14 || Double.parseDouble(age) > 100) {
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        } else {
                            ageediterrTxt.setVisibility(View.GONE);
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                    }
                });
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String age = ageEditTxt.getText().toString().trim();
                        String fname = fnameEdit.getText().toString();
                        String ageValue;
                        if (age.equalsIgnoreCase("")) {
                            ageValue = "0";
                        } else {
                            ageValue = age;
                        }
                        if (TextUtils.isEmpty(fname)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        } else if (fname.length() >= 1 && fname.length() <= 50) {

                            if (TextUtils.isEmpty(age)) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Age is required");
                                Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                            } else if (Double.parseDouble(ageValue) < 14 || Double.parseDouble(ageValue) > 100) {
                                ageediterrTxt.setVisibility(View.VISIBLE);
                                ageediterrTxt.setText("Please provide age between 14 to 100");
                                Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                            } else {
                                ContentValues updatePlayerData = new ContentValues();
                                updatePlayerData.put("first_name", fnameEdit.getText().toString().trim());
                                updatePlayerData.put("last_name", lnameEdit.getText().toString().trim());
                                updatePlayerData.put("age", ageEditTxt.getText().toString().trim());
                                updatePlayerData.put("highest_education", eduediTxt.getText().toString().trim());
                                if (editMaleFemalerg.getCheckedRadioButtonId() != -1) {
                                    updatePlayerData.put("sex", ((RadioButton) editMaleFemalerg.findViewById(editMaleFemalerg.getCheckedRadioButtonId())).getText().toString());
                                }
                                boolean play_check = db.updateplayerdata(db.getWritableDatabase(), "player", updatePlayerData, idarray.get(6));
                                if (play_check) {
                                    p7name.setText(fnameEdit.getText().toString().trim() + " " + lnameEdit.getText().toString().trim());
                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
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
                builder.setView(dialogView);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                SubmitDialog.keepOpenOnSubmit(alertDialog, submitListener);
            }
        });



        gamecropsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All validation, storage and navigation for the round happen in gamecropsubmit.
                gamecropsubmit();
            }
        });
        // Only the exact preference "English", ignoring case, selects English; any other value,
        // including the "" default, selects the "hn" strings.
        if (selectLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }
        return view;
    }

    /**
     * Re-labels the screen in the given language. Strings come from the localized Resources
     * instead of the fragment's own getResources, so the change shows without recreating the
     * activity.
     */
    private void updateViews(String languageCode) {

        // LocaleHelper returns a Context whose resources match the requested language code, and
        // all strings below are read from it.
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.cropsel));
        freecropg1det.setText(resources.getString(R.string.amtg1det));
        // Replaces the English "Round No :" prefix set in onCreateView with the localized one,
        // keeping the same round number.
        cropRoundNumber.setText(resources.getString(R.string.trailroundcnt)+" "+playerRoundNo);
        gamecropsubmit.setText(resources.getString(R.string.subbtn));
        // Only group 1's amount label is re-localized; the group 2 labels and both irrigation
        // labels keep the English prefixes from onCreateView.
        if (al_amt.size() > 0) {
            try {
                g1amt.setText(resources.getString(R.string.investamt)+" "+al_amt.get(0));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else{
            Log.e("Game null Amount-------","amount is null");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // item1 stores "Hindi" and item2 stores "English". commit writes synchronously, so the
        // next onCreateView reads the new choice. Returning true marks the item as handled.
        if (id == R.id.item1) {
            editor.putString("langselection", "Hindi").commit();
            updateViews("hn");
            return true;
        }else if (id == R.id.item2) {
            editor.putString("langselection", "English").commit();
            updateViews("en");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Validates that all seven rows have a crop. It then builds per-player JSON, deletes this
     * round's earlier unfinished rows, inserts seven rows with given irrigation and earning, and
     * on seven successful inserts opens the result screen.
     */
    private void gamecropsubmit(){
        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        timeinlong=System.currentTimeMillis();
        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yy hh:mm");

        // Seven independent draws, one letter string and one digit string per player, so each
        // player gets its own code.
        String jj1 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String i1 = NetworkUtil.shuffle("0123456789");

        String jj2 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String i2 = NetworkUtil.shuffle("0123456789");

        String jj3 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String i3 = NetworkUtil.shuffle("0123456789");

        String jj4 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String i4 = NetworkUtil.shuffle("0123456789");

        String jj5 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String i5 = NetworkUtil.shuffle("0123456789");

        String jj6 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String i6 = NetworkUtil.shuffle("0123456789");

        String jj7 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String i7 = NetworkUtil.shuffle("0123456789");

        // Each code takes the first four characters of a letter result and the first two of a
        // digit result, and passes those six through shuffle again.
        String firstCrop=NetworkUtil.shuffle(jj1.substring(0, 4) + i1.substring(0, 2));
        String secondCrop=NetworkUtil.shuffle(jj2.substring(0, 4) + i2.substring(0, 2));
        String thirdCrop=NetworkUtil.shuffle(jj3.substring(0, 4) + i3.substring(0, 2));
        String fourthCrop=NetworkUtil.shuffle(jj4.substring(0, 4) + i4.substring(0, 2));
        String fifthCrop=NetworkUtil.shuffle(jj5.substring(0, 4) + i5.substring(0, 2));
        String sixthCrop=NetworkUtil.shuffle(jj6.substring(0, 4) + i6.substring(0, 2));
        String seventhCrop=NetworkUtil.shuffle(jj7.substring(0, 4) + i7.substring(0, 2));

        // Each crop id is the submit time, a dash, userId, a dash and the player's code. All seven
        // share the first two parts and differ only in the code.
        String firstCropString=timeinlong+"-"+userId+"-"+firstCrop;
        String secondCropString=timeinlong+"-"+userId+"-"+secondCrop;
        String thirdCropString=timeinlong+"-"+userId+"-"+thirdCrop;
        String fourthCropString=timeinlong+"-"+userId+"-"+fourthCrop;
        String fifthCropString=timeinlong+"-"+userId+"-"+fifthCrop;
        String sixthCropString=timeinlong+"-"+userId+"-"+sixthCrop;
        String seventhCropString=timeinlong+"-"+userId+"-"+seventhCrop;

        // Cleared first so that indices 0 to 6 always hold this submit's ids in player order, even
        // after an earlier submit.
        off_cropids.clear();
        off_cropids.add(firstCropString);
        off_cropids.add(secondCropString);
        off_cropids.add(thirdCropString);
        off_cropids.add(fourthCropString);
        off_cropids.add(fifthCropString);
        off_cropids.add(sixthCropString);
        off_cropids.add(seventhCropString);


        /**************************Radio Buttons Id'z *********************/
        int p1id=p1rg.getCheckedRadioButtonId();
        // With nothing checked, getCheckedRadioButtonId is -1 and findViewById returns null, so
        // the crop text and weight for that row are left untouched.
        p1rb=(RadioButton)p1rg.findViewById(p1id);

        if(p1rb!=null){
            p1radiotxt=p1rb.getText().toString();
            // Weight by crop name, ignoring case: Wheat gives 4, Gram gives 2 and any other name
            // gives 0.
            if(p1radiotxt.equalsIgnoreCase("Wheat")){
                p1c1=4;
            }else if(p1radiotxt.equalsIgnoreCase("Gram")){
                p1c1=2;
            }else{
                p1c1=0;
            }
        }
        // Rows 2 to 7 repeat the same lookup and weighting on their own groups.
        int p2id=p2rg.getCheckedRadioButtonId();
        p2rb=(RadioButton)p2rg.findViewById(p2id);

        if(p2rb!=null){
            p2radiotxt=p2rb.getText().toString();
            if(p2radiotxt.equalsIgnoreCase("Wheat")){
                p2c1=4;
            }else if(p2radiotxt.equalsIgnoreCase("Gram")){
                p2c1=2;
            }else{
                p2c1=0;
            }
        }
        int p3id=p3rg.getCheckedRadioButtonId();
        p3rb=(RadioButton)p3rg.findViewById(p3id);
        if(p3rb!=null){
            p3radiotxt=p3rb.getText().toString();
            if(p3radiotxt.equalsIgnoreCase("Wheat")){
                p3c1=4;
            }else if(p3radiotxt.equalsIgnoreCase("Gram")){
                p3c1=2;
            }else{
                p3c1=0;
            }
        }
        int p4id=p4rg.getCheckedRadioButtonId();
        p4rb=(RadioButton)p4rg.findViewById(p4id);
        if(p4rb!=null){
            p4radiotxt=p4rb.getText().toString();
            if(p4radiotxt.equalsIgnoreCase("Wheat")){
                p4c1=4;
            }else if(p4radiotxt.equalsIgnoreCase("Gram")){
                p4c1=2;
            }else{
                p4c1=0;
            }
        }
        int p5id=p5rg.getCheckedRadioButtonId();
        p5rb=(RadioButton)p5rg.findViewById(p5id);
        if(p5rb!=null){
            p5radiotxt=p5rb.getText().toString();
            if(p5radiotxt.equalsIgnoreCase("Wheat")){
                p5c1=4;
            }else if(p5radiotxt.equalsIgnoreCase("Gram")){
                p5c1=2;
            }else{
                p5c1=0;
            }
        }
        int p6id=p6rg.getCheckedRadioButtonId();
        p6rb=(RadioButton)p6rg.findViewById(p6id);
        if(p6rb!=null){
            p6radiotxt=p6rb.getText().toString();
            if(p6radiotxt.equalsIgnoreCase("Wheat")){
                p6c1=4;
            }else if(p6radiotxt.equalsIgnoreCase("Gram")){
                p6c1=2;
            }else{
                p6c1=0;
            }
        }
        int p7id=p7rg.getCheckedRadioButtonId();
        p7rb=(RadioButton)p7rg.findViewById(p7id);
        if(p7rb!=null){
            p7radiotxt=p7rb.getText().toString();
            if(p7radiotxt.equalsIgnoreCase("Wheat")){
                p7c1=4;
            }else if(p7radiotxt.equalsIgnoreCase("Gram")){
                p7c1=2;
            }else{
                p7c1=0;
            }
        }

        // Sum of the seven weights, for example four Wheat and three Gram give 4*4 + 3*2 = 22.
        p1irrtotalcount=p1c1+p2c1+p3c1+p4c1+p5c1+p6c1+p7c1;
        // First pass: each row without crop text shows its error, so every empty row is marked at
        // once, not just the first.
        if(TextUtils.isEmpty(p1radiotxt)){
            p1error.setVisibility(View.VISIBLE);
            p1error.setText("Please Select Crop");
        }if(TextUtils.isEmpty(p2radiotxt)){
            p2error.setVisibility(View.VISIBLE);
            p2error.setText("Please Select Crop");
        }if(TextUtils.isEmpty(p3radiotxt)){
            p3error.setVisibility(View.VISIBLE);
            p3error.setText("Please Select Crop");
        }if(TextUtils.isEmpty(p4radiotxt)){
            p4error.setVisibility(View.VISIBLE);
            p4error.setText("Please Select Crop");
        }if(TextUtils.isEmpty(p5radiotxt)){
            p5error.setVisibility(View.VISIBLE);
            p5error.setText("Please Select Crop");
        }if(TextUtils.isEmpty(p6radiotxt)){
            p6error.setVisibility(View.VISIBLE);
            p6error.setText("Please Select Crop");
        }if(TextUtils.isEmpty(p7radiotxt)){
            p7error.setVisibility(View.VISIBLE);
            p7error.setText("Please Select Crop");
        }


        // Second pass as an else-if chain: saving runs only in the final else, when all seven rows
        // have crop text.
        if(TextUtils.isEmpty(p1radiotxt)){
            p1error.setVisibility(View.VISIBLE);
            p1error.setText("Please Select Crop");
        }
        else if(TextUtils.isEmpty(p2radiotxt)){
            p2error.setVisibility(View.VISIBLE);
            p2error.setText("Please Select Crop");
        }
        else if(TextUtils.isEmpty(p3radiotxt)){
            p3error.setVisibility(View.VISIBLE);
            p3error.setText("Please Select Crop");
        }
        else if(TextUtils.isEmpty(p4radiotxt)){
            p4error.setVisibility(View.VISIBLE);
            p4error.setText("Please Select Crop");
        }
        else if(TextUtils.isEmpty(p5radiotxt)){
            p5error.setVisibility(View.VISIBLE);
            p5error.setText("Please Select Crop");
        }
        else if(TextUtils.isEmpty(p6radiotxt)){
            p6error.setVisibility(View.VISIBLE);
            p6error.setText("Please Select Crop");
        }
        else if(TextUtils.isEmpty(p7radiotxt)){
            p7error.setVisibility(View.VISIBLE);
            p7error.setText("Please Select Crop");
        }
        else{
            // The button is disabled while the rows are written, so a second tap cannot start
            // another insert run. It is enabled again once the insert count has been checked.
            gamecropsubmit.setEnabled(false);
            JSONArray gameplayerdetailsarray = new JSONArray();
            JSONObject p1_object=new JSONObject();
            try {
                // Irrigation class by crop name, ignoring case. Groundnut, Millet, Maize and
                // OtherA need "2"; Paddy, Sugarcane, Tomato and OtherB need "4"; any other name
                // needs "0". The class is stored both in the object and in p1irrigation.
                if(p1radiotxt.equalsIgnoreCase("Groundnut") || p1radiotxt.equalsIgnoreCase("Millet") || p1radiotxt.equalsIgnoreCase("Maize") || p1radiotxt.equalsIgnoreCase("OtherA")) {
                    p1_object.put("irrigation", "2");
                    p1_object.put("cropvalue", p1radiotxt);
                    p1irrigation="2";
                }else if(p1radiotxt.equalsIgnoreCase("Paddy") || p1radiotxt.equalsIgnoreCase("Sugarcane") || p1radiotxt.equalsIgnoreCase("Tomato") || p1radiotxt.equalsIgnoreCase("OtherB")){
                    p1_object.put("irrigation", "4");
                    p1_object.put("cropvalue", p1radiotxt);
                    p1irrigation="4";
                }else {
                    p1_object.put("irrigation", "0");
                    p1_object.put("cropvalue", p1radiotxt);
                    p1irrigation="0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Rows 2 to 7 use the same classification on their own crop text.
            JSONObject p2_object=new JSONObject();
            try {
                if(p2radiotxt.equalsIgnoreCase("Groundnut") || p2radiotxt.equalsIgnoreCase("Millet") || p2radiotxt.equalsIgnoreCase("Maize") || p2radiotxt.equalsIgnoreCase("OtherA")) {
                    p2_object.put("irrigation", "2");
                    p2_object.put("cropvalue", p2radiotxt);
                    p2irrigation="2";
                }else if(p2radiotxt.equalsIgnoreCase("Paddy") || p2radiotxt.equalsIgnoreCase("Sugarcane") || p2radiotxt.equalsIgnoreCase("Tomato") || p2radiotxt.equalsIgnoreCase("OtherB")){
                    p2_object.put("irrigation", "4");
                    p2_object.put("cropvalue", p2radiotxt);
                    p2irrigation="4";
                }
                else {
                    p2_object.put("irrigation", "0");
                    p2_object.put("cropvalue", p2radiotxt);
                    p2irrigation="0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONObject p3_object=new JSONObject();
            try {
                if(p3radiotxt.equalsIgnoreCase("Groundnut") || p3radiotxt.equalsIgnoreCase("Millet") || p3radiotxt.equalsIgnoreCase("Maize") || p3radiotxt.equalsIgnoreCase("OtherA")) {
                    p3_object.put("irrigation", "2");
                    p3_object.put("cropvalue", p3radiotxt);
                    p3irrigation="2";
                }else if(p3radiotxt.equalsIgnoreCase("Paddy") || p3radiotxt.equalsIgnoreCase("Sugarcane") || p3radiotxt.equalsIgnoreCase("Tomato") || p3radiotxt.equalsIgnoreCase("OtherB")){
                    p3_object.put("irrigation", "4");
                    p3_object.put("cropvalue", p3radiotxt);
                    p3irrigation="4";
                }
                else {
                    p3_object.put("irrigation", "0");
                    p3_object.put("cropvalue", p3radiotxt);
                    p3irrigation="0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONObject p4_object=new JSONObject();
            try {
                if(p4radiotxt.equalsIgnoreCase("Groundnut") || p4radiotxt.equalsIgnoreCase("Millet") || p4radiotxt.equalsIgnoreCase("Maize") || p4radiotxt.equalsIgnoreCase("OtherA")) {
                    p4_object.put("irrigation", "2");
                    p4_object.put("cropvalue", p4radiotxt);
                    p4irrigation="2";
                }else if(p4radiotxt.equalsIgnoreCase("Paddy") || p4radiotxt.equalsIgnoreCase("Sugarcane") || p4radiotxt.equalsIgnoreCase("Tomato") || p4radiotxt.equalsIgnoreCase("OtherB")){
                    p4_object.put("irrigation", "4");
                    p4_object.put("cropvalue", p4radiotxt);
                    p4irrigation="4";
                }
                else {
                    p4_object.put("irrigation", "0");
                    p4_object.put("cropvalue", p4radiotxt);
                    p4irrigation="0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONObject p5_object=new JSONObject();
            try {
                if(p5radiotxt.equalsIgnoreCase("Groundnut") || p5radiotxt.equalsIgnoreCase("Millet") || p5radiotxt.equalsIgnoreCase("Maize") || p5radiotxt.equalsIgnoreCase("OtherA")) {
                    p5_object.put("irrigation", "2");
                    p5_object.put("cropvalue", p5radiotxt);
                    p5irrigation="2";
                }else if(p5radiotxt.equalsIgnoreCase("Paddy") || p5radiotxt.equalsIgnoreCase("Sugarcane") || p5radiotxt.equalsIgnoreCase("Tomato") || p5radiotxt.equalsIgnoreCase("OtherB")){
                    p5_object.put("irrigation", "4");
                    p5_object.put("cropvalue", p5radiotxt);
                    p5irrigation="4";
                }
                else {
                    p5_object.put("irrigation", "0");
                    p5_object.put("cropvalue", p5radiotxt);
                    p5irrigation="0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONObject p6_object=new JSONObject();
            try {
                if(p6radiotxt.equalsIgnoreCase("Groundnut") || p6radiotxt.equalsIgnoreCase("Millet") || p6radiotxt.equalsIgnoreCase("Maize") || p6radiotxt.equalsIgnoreCase("OtherA")) {
                    p6_object.put("irrigation", "2");
                    p6_object.put("cropvalue", p6radiotxt);
                    p6irrigation="2";
                }else if(p6radiotxt.equalsIgnoreCase("Paddy") || p6radiotxt.equalsIgnoreCase("Sugarcane") || p6radiotxt.equalsIgnoreCase("Tomato") || p6radiotxt.equalsIgnoreCase("OtherB")){
                    p6_object.put("irrigation", "4");
                    p6_object.put("cropvalue", p6radiotxt);
                    p6irrigation="4";
                }
                else {
                    p6_object.put("irrigation", "0");
                    p6_object.put("cropvalue", p6radiotxt);
                    p6irrigation="0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONObject p7_object=new JSONObject();
            try {
                if(p7radiotxt.equalsIgnoreCase("Groundnut") || p7radiotxt.equalsIgnoreCase("Millet") || p7radiotxt.equalsIgnoreCase("Maize") || p7radiotxt.equalsIgnoreCase("OtherA")) {
                    p7_object.put("irrigation", "2");
                    p7_object.put("cropvalue", p7radiotxt);
                    p7irrigation="2";
                }else if(p7radiotxt.equalsIgnoreCase("Paddy") || p7radiotxt.equalsIgnoreCase("Sugarcane") || p7radiotxt.equalsIgnoreCase("Tomato") || p7radiotxt.equalsIgnoreCase("OtherB")){
                    p7_object.put("irrigation", "4");
                    p7_object.put("cropvalue", p7radiotxt);
                    p7irrigation="4";
                }
                else {
                    p7_object.put("irrigation", "0");
                    p7_object.put("cropvalue", p7radiotxt);
                    p7irrigation="0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                JSONObject g1p1 = new JSONObject();
                // Player order here fixes the seat order used when irrigation is handed out below:
                // 1.1 is served first and 1.7 last.
                g1p1.put("player_id", idarray.get(0));
                g1p1.put("player_position", "1.1");
                g1p1.put("player_crop", p1radiotxt);
                g1p1.put("irrigation", p1irrigation);

                JSONObject g1p2 = new JSONObject();
                g1p2.put("player_id", idarray.get(1));
                g1p2.put("player_position", "1.2");
                g1p2.put("player_crop", p2radiotxt);
                g1p2.put("irrigation", p2irrigation);

                JSONObject g1p3 = new JSONObject();
                g1p3.put("player_id", idarray.get(2));
                g1p3.put("player_position", "1.3");
                g1p3.put("player_crop", p3radiotxt);
                g1p3.put("irrigation", p3irrigation);

                JSONObject g1p4 = new JSONObject();
                g1p4.put("player_id", idarray.get(3));
                g1p4.put("player_position", "1.4");
                g1p4.put("player_crop", p4radiotxt);
                g1p4.put("irrigation", p4irrigation);

                JSONObject g1p5 = new JSONObject();
                g1p5.put("player_id", idarray.get(4));
                g1p5.put("player_position", "1.5");
                g1p5.put("player_crop", p5radiotxt);
                g1p5.put("irrigation", p5irrigation);

                JSONObject g1p6 = new JSONObject();
                g1p6.put("player_id", idarray.get(5));
                g1p6.put("player_position", "1.6");
                g1p6.put("player_crop", p6radiotxt);
                g1p6.put("irrigation", p6irrigation);


                JSONObject g1p7 = new JSONObject();
                g1p7.put("player_id", idarray.get(6));
                g1p7.put("player_position", "1.7");
                g1p7.put("player_crop", p7radiotxt);
                g1p7.put("irrigation", p7irrigation);

                // g1pl is the only list the insert loop walks, so its order decides both the crop
                // id each player gets and who receives water first.
                JSONArray g1pl = new JSONArray();
                g1pl.put(g1p1);
                g1pl.put(g1p2);
                g1pl.put(g1p3);
                g1pl.put(g1p4);
                g1pl.put(g1p5);
                g1pl.put(g1p6);
                g1pl.put(g1p7);

                // Has its own try, so a missing group id or irrigation total only leaves keys out
                // of this object and does not stop the inserts.
                JSONObject group1obj = new JSONObject();
                try {
                    group1obj.put("group_id",groupid_array.get(0));
                    group1obj.put("totalirrigation", al_irr.get(0));
                    group1obj.put("player_data", g1pl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                gameplayerdetailsarray.put(group1obj);

                // Reset for each submit so that the count compared with 7 covers only this
                // submit's inserts.
                cropinsertCount = 0;
                // A submit again for this round, after Back, replaces the rows of the earlier one.
                db.getWritableDatabase().delete("player_crop", "community_id = ? and roundnumber = ? and game_status = ?", new String[]{offlineCommunityId, String.valueOf(playerRoundNo), "0"});
                // One ContentValues is reused for every row. Both branches put the same fourteen
                // keys each time, so each insert carries only the current player's values.
                ContentValues ccropdata = new ContentValues();

                // With no irrigation totals from the JSON nothing is inserted, the count stays 0,
                // and the result screen is not opened.
                if(al_irr.size()>0){

                    // Group 1's irrigation total is the budget. It shrinks as each player in seat
                    // order is served.
                    int iirr = Integer.parseInt(al_irr.get(0));
                    // Earning carries over from the previous player when no rule below matches
                    int damResult=0;
                    for (int j = 0; j < g1pl.length(); j++) {

                        JSONObject playerObject = g1pl.getJSONObject(j);
                        String player_id = playerObject.getString("player_id");
                        String player_position = playerObject.getString("player_position");
                        String player_croppp = playerObject.getString("player_crop");
                        String irrigationnoo = playerObject.getString("irrigation");
                        int reqParseInt;
                        // Required irrigation by crop name, matching the class computed earlier,
                        // so req_irrigation and giv_irrigation agree whenever the budget covers
                        // the need.
                        if(player_croppp.equalsIgnoreCase("Paddy") || player_croppp.equalsIgnoreCase("Sugarcane") || player_croppp.equalsIgnoreCase("Tomato") || player_croppp.equalsIgnoreCase("OtherB")){
                            reqParseInt=4;
                        }else if(player_croppp.equalsIgnoreCase("Groundnut") || player_croppp.equalsIgnoreCase("Millet") || player_croppp.equalsIgnoreCase("Maize") || player_croppp.equalsIgnoreCase("OtherA")){
                            reqParseInt=2;
                        }else {
                            reqParseInt = 0;
                        }

                        // When the budget covers the need, the player gets the full class and the
                        // earning follows it: 4 gives 15000, 2 gives 13000, 0 gives 0. With budget
                        // 6 and classes 4, 2, 4: seat 1.1 gets 4 (15000, budget 2), 1.2 gets 2
                        // (13000, budget 0), and 1.3 falls to the short branch.
                        if (iirr >= Integer.parseInt(irrigationnoo)) {
                            if(Integer.parseInt(irrigationnoo)==4){
                                damResult=15000;
                            }else if(Integer.parseInt(irrigationnoo)==2){
                                damResult=13000;
                            }else if(Integer.parseInt(irrigationnoo)==1 || Integer.parseInt(irrigationnoo)==0){
                                damResult=0;
                            }

                            // The crop id comes from the same index as the player, and game_status
                            // "0" marks the rows that a later submit for this round deletes.
                            ccropdata.put("crop_id",off_cropids.get(j));
                            ccropdata.put("community_id", offlineCommunityId);
                            ccropdata.put("facilitator_id", userId);
                            ccropdata.put("community_group_id", groupid_array.get(0));
                            ccropdata.put("roundnumber", playerRoundNo);
                            ccropdata.put("player_id", player_id);
                            ccropdata.put("player_position", player_position);
                            ccropdata.put("player_crop", player_croppp);
                            ccropdata.put("req_irrigation", reqParseInt);
                            ccropdata.put("giv_irrigation", irrigationnoo);
                            ccropdata.put("dam_earning", damResult);
                            ccropdata.put("ip_address", ip);
                            ccropdata.put("game_status", "0");
                            ccropdata.put("crop_status", "1");
                            // Only inserts that report success are counted; a failed insert still
                            // uses up budget, but the count will fall short of 7.
                            Boolean plcropdata = db.insertplayerCropdata(ccropdata);
                            if (plcropdata) {
                                cropinsertCount++;
                            }
                            // The full class is subtracted, so a class of 0 leaves the budget
                            // unchanged for the next seat.
                            iirr = iirr - Integer.parseInt(irrigationnoo);
                        } else {
                            // When the budget falls short, the player gets whatever remains and
                            // the earning follows that remainder. With budget 2 and a need of 4:
                            // given "2", earning 13000. With 1 or 0 left, the earning is 0. With 3
                            // left no rule matches, so the earning stays at the previous seat's
                            // value.
                            String sIRR=String.valueOf(iirr);
                            if(Integer.parseInt(sIRR)==4){
                                damResult=15000;
                            }else if(Integer.parseInt(sIRR)==2){
                                damResult=13000;
                            }else if(Integer.parseInt(sIRR)==1 || Integer.parseInt(sIRR)==0){
                                damResult=0;
                            }

                            ccropdata.put("crop_id",off_cropids.get(j));
                            ccropdata.put("community_id", offlineCommunityId);
                            ccropdata.put("facilitator_id", userId);
                            ccropdata.put("community_group_id", groupid_array.get(0));
                            ccropdata.put("roundnumber", playerRoundNo);
                            ccropdata.put("player_id", player_id);
                            ccropdata.put("player_position", player_position);
                            ccropdata.put("player_crop", player_croppp);
                            ccropdata.put("req_irrigation", reqParseInt);
                            ccropdata.put("giv_irrigation", sIRR);
                            ccropdata.put("dam_earning", damResult);
                            ccropdata.put("ip_address", ip);
                            ccropdata.put("game_status", "0");
                            ccropdata.put("crop_status", "1");
                            Boolean plcropdata = db.insertplayerCropdata(ccropdata);
                            if (plcropdata) {
                                cropinsertCount++;
                            }
                            // The remainder is used up, so every later seat with a need of 2 or 4
                            // lands here with given "0" and earning 0. Seats with class 0 still
                            // take the first branch.
                            iirr = 0;
                        }
                    }
                }

                // Group ids for this community and user, in cursor order. Index 0 is used as the
                // group for the result lookup, so at least one row is needed.
                List<String> communityids = new ArrayList<>();
                Cursor curComId = db.getCommunitygroupnameidData(offlineCommunityId,userId);
                if (curComId != null) {

                    curComId.moveToFirst();
                    for (int i = 0; i < curComId.getCount(); i++) {

                        String community_group_id = curComId.getString(curComId.getColumnIndex("group_id"));
                        String community_group_name = curComId.getString(curComId.getColumnIndex("group_name"));
                        communityids.add(community_group_id);
                        curComId.moveToNext();
                    }
                    Log.e("community idsss-->", String.valueOf(communityids.size()));
                }
                // Both branches load the questions for the current round number in the same way.
                if(Integer.parseInt(playerRoundNo)>1){
                    questionsarray=db.getQuestionsdata(playerRoundNo);
                }else {
                    questionsarray=db.getQuestionsdata(playerRoundNo);
                }

                // Reads group 1's results for this round. It runs after the delete and the inserts
                // above.
                JSONArray g1pdata=db.getg1freeplayercropdata(communityids.get(0),playerRoundNo);
                JSONObject g1objj=new JSONObject();
                g1objj.put("group_id",communityids.get(0));
                g1objj.put("group_name","Group1");
                g1objj.put("totalmembersdata",g1pdata);
                JSONArray a1=new JSONArray();
                a1.put(g1objj);

                // Summary passed to the result screen: a one-group array under "groupdata", the
                // round number, and the round's questions.
                JSONObject g1jaa=new JSONObject();
                g1jaa.put("groupdata",a1);
                g1jaa.put("roundnumber",playerRoundNo);
                g1jaa.put("questions",questionsarray);

                // The result screen opens only when exactly seven rows were inserted. Otherwise no
                // screen change happens and the button is enabled again.
                if (cropinsertCount ==7) {
                    Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                    gamecropsubmit.setEnabled(true);
                    // The summary travels as a JSON string under "finalresult" in the new
                    // fragment's arguments.
                    Fragment fragment=new FreeTrailViewResult();
                    Bundle b=new Bundle();
                    b.putString("finalresult",g1jaa.toString());
                    fragment.setArguments(b);
                    FragmentTransaction fragmentTransaction=getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frame_container,fragment);
                    // The transaction is added to the back stack, so Back returns to this crop
                    // screen with its selections.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }

                // Logs the player data and the summary JSON under error level so they show in
                // logcat.
                Log.e("g1 player data-->",g1pdata.toString());
                Log.e("g1 jaa--->",a1.toString());
                Log.e("g1 jaa--->",g1jaa.toString());
            }catch (JSONException e) {
                // A JSON error after some inserts leaves those rows in place; the result screen is
                // not opened and the button is enabled below.
                e.printStackTrace();
            }
            gamecropsubmit.setEnabled(true);
        }
    }


    /**
     * Only calls the base implementation; the fragment keeps no reference to the attached context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Only calls the base implementation; there is nothing here to release on detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }
}
