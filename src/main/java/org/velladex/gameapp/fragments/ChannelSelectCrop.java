/*
 * Records each player's crop choice for one round of an irrigation game with one or two groups of
 * seven players, and stores the result in a local table. onCreateView parses the round number and
 * a groupdata JSON argument into parallel name, id, group-id and water-total lists. It then labels
 * the views and wires a crop listener and a name-edit dialog to each seat. gamecropsubmit reads
 * each seat's checked crop and stops at the first missing one. It then maps crops to irrigation
 * needs, hands out each group's water in seat order, and inserts one channel_player_crop row per
 * player. It opens a results screen only when the insert count is seven per group.
 */
package org.velladex.gameapp.fragments;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import androidx.appcompat.app.AlertDialog;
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
import org.velladex.gameapp.database.ChannelDataBaseHandler;
import org.velladex.gameapp.pojo.GroupPlayers;
import org.velladex.gameapp.common.SubmitDialog;

/**
 * Holds all state for one screen: fourteen parallel sets of view fields and per-player strings
 * named p1 to p14, the lists parsed from the arguments, and the database handler. Seats p1 to p7
 * belong to group one and p8 to p14 to group two. Seat k lines up with index k-1 in ar, idarray
 * and the crop id lists. Fields keep their values between submits on the same instance, so
 * anything gamecropsubmit does not reassign carries over from the previous tap.
 */
public class ChannelSelectCrop extends Fragment {
    /**
     * userId, offlineCommunityId and selectLang come from default shared preferences in
     * onCreateView. playerRoundNo comes from the fragment arguments and is parsed with
     * Integer.parseInt at submit, so it must hold digits. userId and playerRoundNo are also pasted
     * into every crop id built at submit.
     */
    private String userId, communityId, gameAmt, offlineCommunityId, cropA, cropB,
            playerRoundNo, selectLang, netStatus;

    /**
     * One edit icon per seat. A tap on icon k opens the name-edit dialog for the player at idarray
     * index k-1. After a successful database update it rewrites the matching pkname label.
     */
    private ImageView p1cropNameEdit, p2cropNameEdit, p3cropNameEdit, p4cropNameEdit, p5cropNameEdit,
            p6cropNameEdit, p7cropNameEdit, p8cropNameEdit, p9cropNameEdit, p10cropNameEdit,
            p11cropNameEdit, p12cropNameEdit, p13cropNameEdit, p14cropNameEdit;


    /**
     * Triggers gamecropsubmit. The save branch disables it and it is enabled again afterwards, so
     * its enabled state tells whether a save is running.
     */
    private Button gamecropsubmit;
    /**
     * Irrigation each seat's crop needs, kept as text. Groundnut, Millet, Maize and OtherA need
     * "2"; Paddy, Sugarcane, Tomato and OtherB need "4"; any other label needs "0". They are set
     * inside the save branch and copied into the per-player JSON, from which the allocation loops
     * read them back with Integer.parseInt.
     */
    private String p1irrigation, p2irrigation, p3irrigation, p4irrigation, p5irrigation, p6irrigation,
            p7irrigation, p8irrigation, p9irrigation, p10irrigation, p11irrigation, p12irrigation,
            p13irrigation, p14irrigation;

    /**
     * Text of the radio button each seat has checked, read at submit. A value stays null until its
     * group has a checked button. As a field it keeps the last submit's text. TextUtils.isEmpty on
     * these is what decides whether a seat still lacks a crop.
     */
    private String p1radiotxt, p2radiotxt, p3radiotxt, p4radiotxt, p5radiotxt, p6radiotxt,
            p7radiotxt, p8radiotxt, p9radiotxt, p10radiotxt, p11radiotxt, p12radiotxt,
            p13radiotxt, p14radiotxt;


    /**
     * Labels that show each player's "first last" name. They are filled from ar in seat order, and
     * the edit dialog rewrites one only after the database reports a successful update.
     */
    private TextView p1name, p2name, p3name, p4name, p5name, p6name, p7name, p8name, p9name,
            p10name, p11name, p12name, p13name, p14name;

    /**
     * Per-seat "Please Select Crop" messages. gamecropsubmit makes them visible for seats with no
     * choice, and each radio group listener hides its own one as soon as a button becomes checked.
     */
    private TextView p1error, p2error, p3error, p4error, p5error, p6error, p7error, p8error,
            p9error, p10error, p11error, p12error, p13error, p14error;

    /**
     * Numbers derived from the checked crop label at submit: 4 for Wheat, 2 for Gram and 0 for
     * anything else, compared without regard to case. The insert loops compute the same mapping
     * again into local c1 and c2 from the JSON records.
     */
    private int p1c1, p2c1, p3c1, p4c1, p5c1, p6c1, p7c1, p8c1, p9c1, p10c1, p11c1, p12c1, p13c1, p14c1;

    //Crop RadioGroups
    private RadioGroup p1rg, p2rg, p3rg, p4rg, p5rg, p6rg, p7rg, p8rg, p9rg, p10rg, p11rg, p12rg,
            p13rg, p14rg;

    //Selected RadioButtons
    private RadioButton p1rb, p2rb, p3rb, p4rb, p5rb, p6rb, p7rb, p8rb, p9rb, p10rb, p11rb, p12rb,
            p13rb, p14rb;

    /**
     * Captions that updateViews re-texts when the language changes. g1amt is assigned only when at
     * least one irrigation total was parsed.
     */
    private TextView cropgroup1txt, cropgroup2txt, cropRoundCounttxt, g1amt, g2amt;

    //Group1 Crop RadioButtons
    //Group2 Crop RadioButtons
    private RadioButton g1p1r1, g1p1r2, g1p2r1, g1p2r2, g1p3r1, g1p3r2, g1p4r1, g1p4r2, g1p5r1, g1p5r2,
            g1p6r1, g1p6r2, g1p7r1, g1p7r2, g2p1r1, g2p1r2, g2p2r1, g2p2r2, g2p3r1, g2p3r2, g2p4r1,
            g2p4r2, g2p5r1, g2p5r2, g2p6r1, g2p6r2,
            g2p7r1, g2p7r2;

    /**
     * Shows playerRoundNo exactly as it arrived in the arguments.
     */
    private TextView cropRoundNumber;
    /**
     * Row containers for group one and group two. A groupCount of "1" hides the second and "2"
     * shows both.
     */
    private LinearLayout selectCropG1LL, selectCropG2LL;
    //Group error messages
    private TextView g1errormsg, g2errormsg;

    private String communityName;
    /**
     * Crop ids for group one's seven rows in seat order. Group one's insert loop reads element i
     * as the crop_id of row i.
     */
    private List<String> offlineg1idslist = new ArrayList<>();
    /**
     * Crop ids for seats 8 to 14. The list is filled only when more than seven player ids were
     * parsed and stays empty otherwise, so group two's insert loop may only run when it has seven
     * entries.
     */
    private List<String> offlineg2idslist = new ArrayList<>();

    /**
     * Display names in the order the JSON lists groups and members. The first seven feed p1name to
     * p7name. When there are more than seven, the next seven feed p8name to p14name. Its size also
     * decides whether seats 8 to 14 count in the submit gate.
     */
    private ArrayList<String> ar = new ArrayList<>();
    /**
     * Player ids in the same order as ar. Each id is the update key for its seat's name dialog and
     * the player_id of its crop row. It is also split on "-", and its third part ends the row's
     * crop id.
     */
    private ArrayList<String> idarray = new ArrayList<>();
    /**
     * group_id of each JSON group in array order. Element 0 becomes community_group_id for group
     * one rows and element 1 for group two rows.
     */
    private ArrayList<String> groupid_array = new ArrayList<>();

    /**
     * Number of groups as text, read from the community table for offlineCommunityId. "1" and "2"
     * set the layout visibility and the insert count of 7 or 14 that must be reached before
     * navigation.
     */
    String groupCount;
    /**
     * Holds the last group_id read while parsing. Every value read is also appended to
     * groupid_array.
     */
    private String group_id;
    /**
     * Milliseconds captured at the start of each submit and used as the first part of every crop
     * id built in that submit, so all rows of one submit share the same prefix.
     */
    private Long timeinlong;
    /**
     * no_of_irrigations of each group that carries that key, in array order. Element 0 is group
     * one's water total and element 1 is group two's. Both are shown as label text and parsed with
     * Integer.parseInt when water is handed out.
     */
    ArrayList<String> al_irr = new ArrayList<String>();
    ArrayList<String> al_amt = new ArrayList<String>();
    JSONArray questionsarray = new JSONArray();
    /**
     * Editor over the default preferences. The menu handler writes langselection through it with
     * commit, so the next onCreateView reads the new choice.
     */
    private SharedPreferences.Editor editor;
    /**
     * Default shared preferences, read once per view creation for the user, community and language
     * keys.
     */
    private SharedPreferences preferences;

    /**
     * Local SQLite helper. It supplies the group count and crop names for the community and the
     * stored player fields for the edit dialog. It also runs the player update, the delete of this
     * round's earlier crop rows, and the crop row inserts.
     */
    private ChannelDataBaseHandler db;
    /**
     * Raw JSON text from the gameJson argument. Parsing is skipped when it is null or holds the
     * literal text "null".
     */
    String gameamtjson;
    int irr_bal, gram_bal;
    /**
     * Counts successful crop inserts and is compared with 7 or 14 to decide navigation. It is reset
     * before each submit's inserts.
     */
    int cropinsertCount, g1_irr, g2_irr;

    /**
     * Calling setHasOptionsMenu(true) makes the host call onCreateOptionsMenu and
     * onOptionsItemSelected for this fragment. Those two methods provide the language switch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Builds the screen in a fixed order: preferences and database first, then arguments and the
     * parsed lists, then view lookups, labels and listeners. The name labels read ar, and the
     * dialogs and submit read idarray, so the parse must finish before those steps. With fewer
     * than seven parsed names, the unchecked ar.get calls for seats 1 to 7 throw before the view
     * is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
      final View v = inflater.inflate(R.layout.fragment_channel_select_crop, container, false);

      // A fixed English title. The updateViews call further down replaces it with the localized
      // cropsel string.
      getActivity().setTitle("Crop Choice decisions");



        // Preferences are read fresh on every view creation, so a language saved by the menu
        // handler takes effect the next time this view is built.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
     // These keys are read with an empty default, so a missing key yields "" rather than null.
     communityId= preferences.getString("communityId", "");
     communityName= preferences.getString("communityName", "");
     userId=preferences.getString("navuserid", "");
     // Key for every local lookup on this screen: the group count, the crop names, and the delete
     // of earlier crop rows for the round.
     offlineCommunityId=preferences.getString("channelofflinecommunityId","");
     // Kept in a field so onOptionsItemSelected can write langselection without fetching the
     // preferences again.
     editor = preferences.edit();
     // Any value other than "English", ignoring case, selects the hn resources further down. That
     // includes the empty default.
     selectLang=preferences.getString("langselection","");

     // Connection status text from NetworkUtil, stored in a field.
     netStatus = NetworkUtil.getConnectivityStatusString(getActivity());

        // A new handler for each view creation. Every database call in this fragment goes through
        // this instance.
        db=new ChannelDataBaseHandler(getActivity());


        // The submit button is looked up early because updateViews, called later in this method,
        // sets its text.
        gamecropsubmit=(Button)v.findViewById(R.id.channelgamecropsubmit);
        // Filled from playerRoundNo just below, so it must be found before the arguments are read.
        cropRoundNumber=(TextView)v.findViewById(R.id.channelcropRoundno);
        selectCropG1LL=(LinearLayout) v.findViewById(R.id.channelselectCropG1LL);
        selectCropG2LL=(LinearLayout) v.findViewById(R.id.channelselectCropG2LL);



        // The arguments carry the JSON and the round number. Their presence decides whether the
        // JSON parse below has anything to work on.
        Bundle gameAmtBundle = getArguments();
        if(gameAmtBundle != null){

            // gameJson carries the groupdata array that fills ar, idarray, groupid_array and
            // al_irr below.
            gameamtjson= gameAmtBundle.getString("gameJson");
            // channelroundNumber is shown as text here. At submit it is parsed as an int to choose
            // the next screen and passed on under the same key.
            playerRoundNo= gameAmtBundle.getString("channelroundNumber");

       // The label shows the raw text, so a round of "3" displays as 3.
       cropRoundNumber.setText(playerRoundNo);

            // The arguments are kept, so a view rebuilt on a turned screen reads them again.
        }
        else {
            // Without arguments, gameamtjson and playerRoundNo keep their earlier values, which
            // are null on a first creation, so the JSON parse below is skipped.
            Toast.makeText(getActivity(),"Net is Low",Toast.LENGTH_SHORT).show();

        }


//Getting Group Count from Community Table
        groupCount=db.getGroupCountfromCommunity(offlineCommunityId);

        // equalsIgnoreCase compares text, so the count must be stored as "1" or "2". Any other
        // value leaves both containers as the layout declares them.
        if(groupCount.equalsIgnoreCase("1")){
            selectCropG1LL.setVisibility(View.VISIBLE);
            selectCropG2LL.setVisibility(View.GONE);

        }
        else if(groupCount.equalsIgnoreCase("2")){
            // Both groups visible means seats 8 to 14 can be chosen. The submit gate still checks
            // them only when more than seven names were parsed.
            selectCropG1LL.setVisibility(View.VISIBLE);
            selectCropG2LL.setVisibility(View.VISIBLE);
        }


        // The same instance can rebuild its view and parse the arguments again, so the lists
        // start empty each time.
        al_irr.clear();
        groupid_array.clear();
        ar.clear();
        idarray.clear();

        try{
            // Guards against a missing argument and against the literal text "null". In either
            // case the lists stay empty.
            if(gameamtjson!=null && !gameamtjson.equalsIgnoreCase("null")) {
                JSONObject jobject = new JSONObject(gameamtjson);
                // groupdata is required. If it is absent, getJSONArray throws and control jumps to
                // the catch with every list still empty.
                JSONArray jcropedetails = jobject.getJSONArray("groupdata");

                // The first pass collects only irrigation totals. A group without
                // no_of_irrigations is skipped, and the next group's total moves up one index.
                // With two groups holding 6 and 8, al_irr becomes [6, 8].
                for (int k = 0; k < jcropedetails.length(); k++) {
                    JSONObject mCommunity = jcropedetails.getJSONObject(k);

                    // has() makes the key optional. Only groups that carry it add an element,
                    // which is why al_irr may be shorter than the group list.
                    if (mCommunity.has("no_of_irrigations")) {
                        String irr = mCommunity.getString("no_of_irrigations");
                        al_irr.add(irr);


                    }
                }
                // Logs the whole parsed object once the totals are collected.
                Log.e("GameAmount-------", jobject.toString());

                // The second pass walks the same groups again for ids and members. It keeps group
                // order, so the first group's members land at indexes 0 to 6 of ar and idarray.
                for(int g = 0; g< jcropedetails.length(); g++){

                    JSONObject mCommunity = jcropedetails.getJSONObject(g);

                    Log.e("GA---------------L", String.valueOf(jcropedetails.length()));

                    // has() lets a group without group_id through, and then groupid_array is one
                    // shorter than the group list.
                    if(mCommunity.has("group_id")) {
                        group_id = mCommunity.getString("group_id");
                        groupid_array.add(group_id);
                    }

                    // totalmembers has no has() guard. A group without it throws JSONException,
                    // and the catch leaves ar and idarray holding only the members parsed before
                    // that group.
                    String totalmembers = mCommunity.getString("totalmembers");

                    // The member list is read with getString and parsed again into its own array,
                    // which is then walked as a list of player objects.
                    JSONArray jtotal = new JSONArray(totalmembers);

                    // Each member adds one entry to ar and one to idarray, so the two lists stay
                    // the same length and names stay beside their ids.
                    for (int l = 0; l < jtotal.length(); l++) {

                        JSONObject mCommunity1 = jtotal.getJSONObject(l);
                        Log.e("GA 2---------------L", String.valueOf(jtotal.length()));

                        GroupPlayers groupPlayer = new GroupPlayers();

                        groupPlayer.setPlayer_id(mCommunity1.getString("player_id"));
                        groupPlayer.setFirst_name(mCommunity1.getString("first_name"));
                        groupPlayer.setLast_name(mCommunity1.getString("last_name"));

                        Log.e("GA ---names----------", mCommunity1.getString("first_name"));

                        // The display name joins first and last name with one space; names "A" and
                        // "B" give "A B". The edit dialog rebuilds labels the same way.
                        ar.add(mCommunity1.getString("first_name")+" "+mCommunity1.getString("last_name"));

                        // The id is appended in the same step as the name, so index k of idarray
                        // belongs to the name at index k of ar.
                        idarray.add(mCommunity1.getString("player_id"));

                    }
                }
            }
            else
            {
                // Logs that no JSON arrived; all four lists stay empty in this case.
                Log.e("Game null Amount-------", "Game amout is nulll");
            }
            }catch (JSONException e) {
            // A parse error is only printed. The fragment carries on with whatever the lists
            // gathered up to that point.
            e.printStackTrace();
        }


        // Irrigation totals are shown only when at least one was parsed. With none, the labels
        // keep their layout text.
        if(al_irr.size() > 0) {
            try {


                // Assigns the g1amt field. The g2amt found two lines below is a local variable of
                // the same name.
                g1amt = (TextView) v.findViewById(R.id.channelg1amt);
                TextView g1irr = (TextView) v.findViewById(R.id.channelg1irr);
                // Element 0 is group one's total, taken in the order the JSON listed its groups.
                String irramt1 = al_irr.get(0);

                g1irr.setText("No.Of Irrigations : " + irramt1);

                // This g2amt is local to the try block and is not kept after it ends.
                TextView g2amt = (TextView) v.findViewById(R.id.channelg2amt);
                TextView g2irr = (TextView) v.findViewById(R.id.channelg2irr);

                // The group two label is set only when a second total exists, so a one-group game
                // leaves it untouched.
                if(al_irr.size() >1 ) {
                    String irramt2 = al_irr.get(1);
                    g2irr.setText("No.Of Irrigations : " + irramt2);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        else
        {
            // Logs the case where no group carried no_of_irrigations.
            Log.e("Game null Amount-------","amount is null");
        }




        // Name labels are looked up in seat order. pkname for seat k matches idarray index k-1,
        // which the edit dialogs and the submit use.
        p1name=(TextView)v.findViewById(R.id.channelplayer1name);
        p2name=(TextView)v.findViewById(R.id.channelplayer2name);
        p3name=(TextView)v.findViewById(R.id.channelplayer3name);
        p4name=(TextView)v.findViewById(R.id.channelplayer4name);
        p5name=(TextView)v.findViewById(R.id.channelplayer5name);
        p6name=(TextView)v.findViewById(R.id.channelplayer6name);
        p7name=(TextView)v.findViewById(R.id.channelplayer7name);
        p8name=(TextView)v.findViewById(R.id.channelplayer8name);
        p9name=(TextView)v.findViewById(R.id.channelplayer9name);
        p10name=(TextView)v.findViewById(R.id.channelplayer10name);
        p11name=(TextView)v.findViewById(R.id.channelplayer11name);
        p12name=(TextView)v.findViewById(R.id.channelplayer12name);
        p13name=(TextView)v.findViewById(R.id.channelplayer13name);
        p14name=(TextView)v.findViewById(R.id.channelplayer14name);

        //Errors
        p1error=(TextView)v.findViewById(R.id.channelp1croperror);
        // Error labels for each seat. The rest of the code only changes their visibility and text.
        p2error=(TextView)v.findViewById(R.id.channelp2croperror);
        p3error=(TextView)v.findViewById(R.id.channelp3croperror);
        p4error=(TextView)v.findViewById(R.id.channelp4croperror);
        p5error=(TextView)v.findViewById(R.id.channelp5croperror);
        p6error=(TextView)v.findViewById(R.id.channelp6croperror);
        p7error=(TextView)v.findViewById(R.id.channelp7croperror);
        p8error=(TextView)v.findViewById(R.id.channelp8croperror);
        p9error=(TextView)v.findViewById(R.id.channelp9croperror);
        p10error=(TextView)v.findViewById(R.id.channelp10croperror);
        p11error=(TextView)v.findViewById(R.id.channelp11croperror);
        p12error=(TextView)v.findViewById(R.id.channelp12croperror);
        p13error=(TextView)v.findViewById(R.id.channelp13croperror);
        p14error=(TextView)v.findViewById(R.id.channelp14croperror);

        //Gr errors
        g1errormsg=(TextView)v.findViewById(R.id.channelg1irrerrormsg);
        g2errormsg=(TextView)v.findViewById(R.id.channelg2irrerrormsg);



        //Crop RadioGroups
        p1rg=(RadioGroup)v.findViewById(R.id.channelplayer1rg);
        // Crop radio groups, one per seat. gamecropsubmit reads each group's checked button, and
        // the listener set below hides that seat's error.
        p2rg=(RadioGroup)v.findViewById(R.id.channelplayer2rg);
        p3rg=(RadioGroup)v.findViewById(R.id.channelplayer3rg);
        p4rg=(RadioGroup)v.findViewById(R.id.channelplayer4rg);
        p5rg=(RadioGroup)v.findViewById(R.id.channelplayer5rg);
        p6rg=(RadioGroup)v.findViewById(R.id.channelplayer6rg);
        p7rg=(RadioGroup)v.findViewById(R.id.channelplayer7rg);
        p8rg=(RadioGroup)v.findViewById(R.id.channelplayer8rg);
        p9rg=(RadioGroup)v.findViewById(R.id.channelplayer9rg);
        p10rg=(RadioGroup)v.findViewById(R.id.channelplayer10rg);
        p11rg=(RadioGroup)v.findViewById(R.id.channelplayer11rg);
        p12rg=(RadioGroup)v.findViewById(R.id.channelplayer12rg);
        p13rg=(RadioGroup)v.findViewById(R.id.channelplayer13rg);
        p14rg=(RadioGroup)v.findViewById(R.id.channelplayer14rg);

        //Get Crop Type Values
       Cursor bindCropsCursor=db.getCommunitycropData(offlineCommunityId);
        // A null cursor skips the loop and leaves cropA and cropB as they were, which is null on a
        // first creation.
        if(bindCropsCursor != null) {
            // moveToFirst places the cursor on row 0. With zero rows getCount is 0 and the loop
            // body never runs.
            bindCropsCursor.moveToFirst();
            // Every row overwrites cropA and cropB, so with several rows the last row's values are
            // the ones shown.
            for (int p = 0; p < bindCropsCursor.getCount(); p++) {

                // getColumnIndex looks the column up by name, so the query must return columns
                // named crop_A and crop_B.
                cropA=bindCropsCursor.getString(bindCropsCursor.getColumnIndex("crop_A"));

                cropB=bindCropsCursor.getString(bindCropsCursor.getColumnIndex("crop_B"));

                // Advancing at the end of the body keeps the cursor in step with p, so each row is
                // read once, in order.
                bindCropsCursor.moveToNext();

            }
        }



        /**** Group1 Crop RadioButtons *******/
        g1p1r1=(RadioButton)v.findViewById(R.id.channelg1p1r1);
        // Each seat has two buttons, r1 and r2. r1 receives cropA and r2 receives cropB below.
        g1p1r2=(RadioButton)v.findViewById(R.id.channelg1p1r2);
        // Seats 2 to 6 of group one use generic layout ids, and seat 7 uses ids named after crops.
        // Only the pairing of each id with its field matters to the code.
        g1p2r1=(RadioButton)v.findViewById(R.id.channelradioButton3);
        g1p2r2=(RadioButton)v.findViewById(R.id.channelradioButton4);
        g1p3r1=(RadioButton)v.findViewById(R.id.channelradioButton5);
        g1p3r2=(RadioButton)v.findViewById(R.id.channelradioButton6);
        g1p4r1=(RadioButton)v.findViewById(R.id.channelradioButton7);
        g1p4r2=(RadioButton)v.findViewById(R.id.channelradioButton8);
        g1p5r1=(RadioButton)v.findViewById(R.id.channelradioButton9);
        g1p5r2=(RadioButton)v.findViewById(R.id.channelradioButton10);
        g1p6r1=(RadioButton)v.findViewById(R.id.channelradioButton11);
        g1p6r2=(RadioButton)v.findViewById(R.id.channelradioButton12);
        // These ids are named after crops, but their text is set from cropA and cropB below like
        // every other seat's.
        g1p7r1=(RadioButton)v.findViewById(R.id.channelp7wheat);
        g1p7r2=(RadioButton)v.findViewById(R.id.channelp7gram);

        /******* Group2 CRop RadioButtons  *************/

        g2p1r1=(RadioButton)v.findViewById(R.id.channelp8wh);
        // Group two's seat fields p1 to p7 map to the layout ids for players 8 to 14.
        g2p1r2=(RadioButton)v.findViewById(R.id.channelp8gram);
        g2p2r1=(RadioButton)v.findViewById(R.id.channelp9wh);
        g2p2r2=(RadioButton)v.findViewById(R.id.channelp9gr);
        g2p3r1=(RadioButton)v.findViewById(R.id.channelp10wh);
        g2p3r2=(RadioButton)v.findViewById(R.id.channelp10gr);
        g2p4r1=(RadioButton)v.findViewById(R.id.channelp11wh);
        g2p4r2=(RadioButton)v.findViewById(R.id.channelp11gr);
        g2p5r1=(RadioButton)v.findViewById(R.id.channelp12wh);
        g2p5r2=(RadioButton)v.findViewById(R.id.channelp12gr);
        g2p6r1=(RadioButton)v.findViewById(R.id.channelp13wh);
        g2p6r2=(RadioButton)v.findViewById(R.id.channelp13gr);
        g2p7r1=(RadioButton)v.findViewById(R.id.channelp14wh);
        g2p7r2=(RadioButton)v.findViewById(R.id.channelp14gr);


       //Updating Crop names for RadioButtons

        g1p1r1.setText(cropA);
        // Every r1 shows cropA and every r2 shows cropB, so a checked button's text is one of the
        // two community crop names. That text is what gamecropsubmit maps to irrigation needs and
        // req_irrigation values.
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

        //Group2 Crops
        g2p1r1.setText(cropA);
        // Group two gets the same two crop names, so both groups choose between the same pair.
        g2p1r2.setText(cropB);
        g2p2r1.setText(cropA);
        g2p2r2.setText(cropB);
        g2p3r1.setText(cropA);
        g2p3r2.setText(cropB);
        g2p4r1.setText(cropA);
        g2p4r2.setText(cropB);
        g2p5r1.setText(cropA);
        g2p5r2.setText(cropB);
        g2p6r1.setText(cropA);
        g2p6r2.setText(cropB);
        g2p7r1.setText(cropA);
        g2p7r2.setText(cropB);

       // Edit icons in seat order. The listeners below bind icon k to idarray index k-1 and label
       // pkname.
       p1cropNameEdit=(ImageView)v.findViewById(R.id.channelp1cropnameEdit);
       p2cropNameEdit=(ImageView)v.findViewById(R.id.channelp2cropnameEdit);
       p3cropNameEdit=(ImageView)v.findViewById(R.id.channelp3cropnameEdit);
       p4cropNameEdit=(ImageView)v.findViewById(R.id.channelp4cropnameEdit);
       p5cropNameEdit=(ImageView)v.findViewById(R.id.channelp5cropnameEdit);
       p6cropNameEdit=(ImageView)v.findViewById(R.id.channelp6cropnameEdit);
       p7cropNameEdit=(ImageView)v.findViewById(R.id.channelp7cropnameEdit);
       p8cropNameEdit=(ImageView)v.findViewById(R.id.channelp8cropnameEdit);
       p9cropNameEdit=(ImageView)v.findViewById(R.id.channelp9cropnameEdit);
       p10cropNameEdit=(ImageView)v.findViewById(R.id.channelp10cropnameEdit);
       p11cropNameEdit=(ImageView)v.findViewById(R.id.channelp11cropnameEdit);
       p12cropNameEdit=(ImageView)v.findViewById(R.id.channelp12cropnameEdit);
       p13cropNameEdit=(ImageView)v.findViewById(R.id.channelp13cropnameEdit);
       p14cropNameEdit=(ImageView)v.findViewById(R.id.channelp14cropnameEdit);


        // Captions that updateViews localizes. They must be found before the updateViews call
        // further down, which sets their text.
        cropgroup1txt=(TextView)v.findViewById(R.id.channelcropg1det);
        cropgroup2txt=(TextView)v.findViewById(R.id.channelcropg2det);
        cropRoundCounttxt=(TextView)v.findViewById(R.id.channelcropRoundnotxt);


        // Logs the parsed name count, which decides whether the group two labels are filled.
        Log.e("Ar-Size", String.valueOf(ar.size()));

      // The first seven names are set without a size check, so at least seven parsed players are
      // required here.
      p1name.setText(ar.get(0));
        p2name.setText(ar.get(1));
        p3name.setText(ar.get(2));
        p4name.setText(ar.get(3));
        p5name.setText(ar.get(4));
        p6name.setText(ar.get(5));
        p7name.setText(ar.get(6));

        // Group two labels are filled only when more than seven names exist, and then indexes 7 to
        // 13 must all be present. A second group therefore needs fourteen names in total.
        if(ar.size() > 7) {
            p8name.setText(ar.get(7));
            p9name.setText(ar.get(8));
            p10name.setText(ar.get(9));
            p11name.setText(ar.get(10));
            p12name.setText(ar.get(11));
            p13name.setText(ar.get(12));
            p14name.setText(ar.get(13));
        }

        //**************Crop Choice Radio buttons event handlers*******************/////////


        p1rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Each seat's listener stores the checked button in its pkrb field and hides that
            // seat's error. A checkedId of -1 means the group was cleared, and a toast is shown.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

               // findViewById on the group returns the checked button. With -1 it returns null, so
               // p1rb becomes null.
               p1rb=(RadioButton)group.findViewById(checkedId);
                // -1 arrives when the group loses its check, as after clearCheck. Tapping a button
                // always reports that button's id.
                if(checkedId == -1){
                    Toast.makeText(getActivity(),"Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                // A non-null button means a real choice, so the error shown by the last submit is
                // hidden at once rather than at the next submit.
                if(p1rb != null){
                    p1error.setVisibility(View.GONE);
                }
            }
        });

        p2rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Seat 2 uses the same steps, bound to p2rg, p2rb and p2error.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // p2rb is only a record of the checked button. gamecropsubmit looks the checked
                // button up again itself, so the value here is not what gets saved.
                p2rb=(RadioButton)group.findViewById(checkedId);
                if(checkedId == -1){
                    Toast.makeText(getActivity(),"Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                // Only the error label changes here. p2radiotxt is written at submit time, not in
                // this listener.
                if(p2rb != null){

                    p2error.setVisibility(View.GONE);
                }

            }
        });

        p3rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Seat 3 listener, bound to p3rg, p3rb and p3error. A choice hides the error, and
            // clearing the group shows a toast.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                p3rb=(RadioButton)group.findViewById(checkedId);
                if(checkedId == -1){
                    Toast.makeText(getActivity(),"Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                if(p3rb != null){

                    p3error.setVisibility(View.GONE);
                }
            }
        });

        p4rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Seat 4 listener. Like the others, it never shows an error itself; only
            // gamecropsubmit does that.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                p4rb=(RadioButton)group.findViewById(checkedId);
                if(checkedId == -1){
                    Toast.makeText(getActivity(),"Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                if(p4rb != null){

                    p4error.setVisibility(View.GONE);
                }
            }
        });

        p5rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Seat 5 listener, bound to p5rg, p5rb and p5error.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                p5rb=(RadioButton)group.findViewById(checkedId);
                if(checkedId == -1){
                    Toast.makeText(getActivity(),"Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                if(p5rb != null){

                    p5error.setVisibility(View.GONE);
                }
            }
        });

        p6rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Seat 6 listener, bound to p6rg, p6rb and p6error.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                p6rb=(RadioButton)group.findViewById(checkedId);
                if(checkedId == -1){
                    Toast.makeText(getActivity(),"Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                if(p6rb != null){

                    p6error.setVisibility(View.GONE);
                }
            }
        });
        p7rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Seat 7 listener, the last seat of group one. Group one seats are always part of the
            // submit gate.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                p7rb=(RadioButton)group.findViewById(checkedId);
                if(checkedId == -1){
                    Toast.makeText(getActivity(),"Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                if(p7rb != null){

                    p7error.setVisibility(View.GONE);
                }
            }
        });

        p8rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Seat 8 listener, the first of group two. It fires only when the user checks a
            // button, so it does nothing while group two is hidden.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                p8rb=(RadioButton)group.findViewById(checkedId);
                if(checkedId == -1){
                    Toast.makeText(getActivity(),"Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                if(p8rb != null){

                    p8error.setVisibility(View.GONE);
                }

            }
        });

        p9rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Seat 9 listener, bound to p9rg, p9rb and p9error.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                p9rb=(RadioButton)group.findViewById(checkedId);
                if(checkedId == -1){
                    Toast.makeText(getActivity(),"Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                if(p9rb != null){

                    p9error.setVisibility(View.GONE);
                }
            }
        });

        p10rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Seat 10 listener, bound to p10rg, p10rb and p10error.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                p10rb=(RadioButton)group.findViewById(checkedId);
                if(checkedId == -1){
                    Toast.makeText(getActivity(),"Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                if(p10rb != null){

                    p10error.setVisibility(View.GONE);
                }
            }
        });

        p11rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Seat 11 listener, bound to p11rg, p11rb and p11error.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                p11rb=(RadioButton)group.findViewById(checkedId);
                if(checkedId == -1){
                    Toast.makeText(getActivity(),"Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                if(p11rb != null){

                    p11error.setVisibility(View.GONE);
                }
            }
        });

        p12rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Seat 12 listener, bound to p12rg, p12rb and p12error.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                p12rb=(RadioButton)group.findViewById(checkedId);
                if(checkedId == -1){
                    Toast.makeText(getActivity(),"Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                if(p12rb != null){

                    p12error.setVisibility(View.GONE);
                }
            }
        });

        p13rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Seat 13 listener, bound to p13rg, p13rb and p13error.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                p13rb=(RadioButton)group.findViewById(checkedId);
                if(checkedId == -1){
                    Toast.makeText(getActivity(),"Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                if(p13rb != null){

                    p13error.setVisibility(View.GONE);
                }

            }
        });

        p14rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Seat 14 listener, the last of group two, bound to p14rg, p14rb and p14error.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                p14rb=(RadioButton)group.findViewById(checkedId);
                if(checkedId == -1){
                    Toast.makeText(getActivity(),"Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                if(p14rb != null){

                    p14error.setVisibility(View.GONE);
                }
            }
        });


        //Language
        if(selectLang.equalsIgnoreCase("English")){

            // Applies the saved language once all captions are found. "English" in any letter case
            // selects the en resources.
            updateViews("en");
        }
        else{

            // Every other stored value, including the empty default, falls through to hn.
            updateViews("hn");

        }

        //Editing player names

        p1cropNameEdit.setOnClickListener(new View.OnClickListener() {
            // Opens an edit dialog for player 1 (idarray index 0) prefilled from the database. A
            // valid Submit updates channel_player and rewrites p1name. Icons 2 to 14 repeat this
            // with their own index and label.
            @Override
            public void onClick(View v) {

                // A new builder per tap, so each dialog has its own views and listeners.
                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                // Not cancelable, so the dialog closes only through a saved Submit or Cancel, not
                // by Back or a tap outside.
                builder.setCancelable(false);

                // A fresh name_edit view per tap, so watchers and prefilled values from an earlier
                // dialog never carry over.
                final View viewDialog=getLayoutInflater().inflate(R.layout.name_edit,null);


                final EditText fnameEdit=(EditText)viewDialog.findViewById(R.id.fnameedittxt);
                final EditText lnameEdit=(EditText)viewDialog.findViewById(R.id.lnameedittxt);
                final EditText ageEditTxt=(EditText)viewDialog.findViewById(R.id.ageeditTxt);
                final EditText eduediTxt=(EditText)viewDialog.findViewById(R.id.eduedittxt);

                // The sex radio group. Its checked button's label is what gets saved as the sex
                // column.
                final RadioGroup editMaleFemalerg=(RadioGroup)viewDialog.findViewById(R.id.editmalefemalerg);

                final RadioButton maleEdit=(RadioButton)viewDialog.findViewById(R.id.maleeditradio);
                final RadioButton femaleEdit=(RadioButton)viewDialog.findViewById(R.id.femalediteradio);

                // Inline error labels for age and first name. The watchers and the Submit check
                // both write to them.
                final TextView ageediterrTxt=(TextView)viewDialog.findViewById(R.id.ageediterrorTxt);
                final TextView fnameeditErrTxt=(TextView)viewDialog.findViewById(R.id.fnameediterrorTxt);

                // Loads the player's stored fields by id. An empty array leaves every field blank
                // and neither sex button checked.
                final JSONArray jArray=db.getEditPlayerName(idarray.get(0));

                // If several objects come back, each overwrites the fields, so the dialog shows
                // the last one.
                for (int a = 0; a < jArray.length(); a++) {
                    try {
                        JSONObject item = jArray.getJSONObject(a);

                        // A missing key throws JSONException for that object. It is printed, and
                        // the fields already set stay filled.
                        fnameEdit.setText(item.getString("first_name"));
                        lnameEdit.setText(item.getString("last_name"));
                        ageEditTxt.setText(item.getString("age"));
                        String maleFemale=item.getString("sex");
                        // Any sex value other than Male, ignoring case, checks the female button,
                        // including an empty value.
                        if(maleFemale.equalsIgnoreCase("Male")){
                            maleEdit.setChecked(true);
                        }
                        else {
                            femaleEdit.setChecked(true);
                        }
                        eduediTxt.setText(item.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                //First Name
                fnameEdit.addTextChangedListener(new TextWatcher() {
                    // Only afterTextChanged does work. The other two callbacks are required by
                    // TextWatcher and are left empty.
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    // Runs after each edit, so the message follows the text as it is typed or
                    // prefilled later.
                    @Override
                    public void afterTextChanged(Editable s) {


                        // An empty field shows the provide message. Over 50 characters shows the
                        // length message. Otherwise the error is hidden.
                        if( fnameEdit.length() == 0 ) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please Provide First Name");
                        }
                        else if( s.length() < 1 || s.length() > 50 )
                        {
                            // s is the whole current text, so this fires for 51 or more
                            // characters. An empty field was already caught above.
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                        }

                        else {
                            fnameeditErrTxt.setVisibility(View.GONE);
                        }
                    }
                });


                //Age
                ageEditTxt.addTextChangedListener(new TextWatcher() {
                    // Age watcher. A blank field counts as "0", which is accepted, and any other
                    // value must lie from 14 to 100.
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        // Trimmed so spaces around the digits do not count.
                        String agestring=ageEditTxt.getText().toString().trim();
                        // A blank field becomes "0" so Double.parseDouble gets a number and an
                        // empty age is allowed.
                        if(agestring.equalsIgnoreCase("")){
                            agestring="0";
                        }

                        // && binds tighter than ||, so this reads as (not "0" and below 14) or
                        // above 100. Worked cases: "0" passes, "13" fails, "14" passes, "100"
                        // passes, "100.5" fails.
                        if( !(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        }

                        else{

                            ageediterrTxt.setVisibility(View.GONE);
                        }
                    }
                });

                // The dialog stays open on a failed check, with the toast and the inline error
                // text on the dialog's own view; only a saved update closes it.
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    // Checks in order: first name present, first name length, then age. The first
                    // failure sets its message and toast and stops, so only one problem is
                    // reported per tap.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Read at tap time, so it reflects what was typed last, not what was
                        // prefilled.
                        String agestring=ageEditTxt.getText().toString().trim();
                        String fname=fnameEdit.getText().toString();

                        // The same blank-to-"0" step as the watcher, so the age check below sees
                        // the same value the watcher saw.
                        if(agestring.equalsIgnoreCase("")){
                            agestring="0";
                        }

                        // isEmpty tests the untrimmed text, while the saved value is trimmed.
                        if (TextUtils.isEmpty(fname)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }

                        else if( fname.length() < 1 || fname.length() > 50 )
                        {
                            // With empty text ruled out above, this branch catches names longer
                            // than 50 characters.
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(),"Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }

                        else if( !(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 || Double.parseDouble(agestring) > 100){
                            // The same age rule as the watcher, so a value the watcher flags also
                            // blocks the save here.
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(),"Please provide age between 14 to 100",Toast.LENGTH_SHORT).show();

                        }


                        else {
                            // All four text fields are trimmed before saving, so " A " is stored
                            // as "A". The raw age text is saved, not the "0" used for checking.
                            ContentValues cEdit = new ContentValues();

                            cEdit.put("first_name", fnameEdit.getText().toString().trim());
                            cEdit.put("last_name", lnameEdit.getText().toString().trim());
                            cEdit.put("age", ageEditTxt.getText().toString().trim());
                            cEdit.put("highest_education", eduediTxt.getText().toString().trim());


                            // getCheckedRadioButtonId returns -1 when nothing is checked.
                            int selectedId = editMaleFemalerg.getCheckedRadioButtonId();

                            // With -1, findViewById returns null and the sex column is left out of
                            // this update.
                            RadioButton radioButton = (RadioButton)editMaleFemalerg.findViewById(selectedId);



                            // Saving the button's label means the stored value is the displayed
                            // text, which the prefill later compares with Male.
                            if (radioButton != null) cEdit.put("sex", radioButton.getText().toString());
                            boolean updatecheck=false;
                            // Updates the channel_player row for idarray index 0 with only the
                            // columns put above. The returned boolean decides which branch
                            // follows.
                            updatecheck=db.updateplayerdata(db.getWritableDatabase(),"channel_player", cEdit,idarray.get(0));

                            // On success the label shows the trimmed names joined by one space,
                            // the same format ar used when it was built.
                            if(updatecheck){
                                p1name.setText(fnameEdit.getText().toString().trim()+" "+lnameEdit.getText().toString().trim());
                                Toast.makeText(getActivity(),"Name updated Successfully",Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                            else{

                                // On failure nothing is dismissed, so the entered values stay and
                                // Submit can be tried again.
                                Toast.makeText(getActivity(),"Name not updated",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                };
                // The same listener object is set on the builder and handed to SubmitDialog after
                // show.
                builder.setPositiveButton("Submit", submitListener);

                // Cancel discards the edits; nothing reaches the database before Submit.
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                // The custom view must be set before show() builds the dialog.
                builder.setView(viewDialog);
                // builder.show() creates, displays and returns the dialog, which keepOpenOnSubmit
                // receives together with the same submit listener.
                SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);

            }
        });


        p2cropNameEdit.setOnClickListener(new View.OnClickListener() {
            // Same dialog as for player 1, bound to idarray index 1 and p2name. Only the index and
            // the target label differ.
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);

                final View viewDialog=getLayoutInflater().inflate(R.layout.name_edit,null);

                final EditText fnameEdit=(EditText)viewDialog.findViewById(R.id.fnameedittxt);
                final EditText lnameEdit=(EditText)viewDialog.findViewById(R.id.lnameedittxt);
                final EditText ageEditTxt=(EditText)viewDialog.findViewById(R.id.ageeditTxt);
                final EditText eduediTxt=(EditText)viewDialog.findViewById(R.id.eduedittxt);

                final RadioGroup editMaleFemalerg=(RadioGroup)viewDialog.findViewById(R.id.editmalefemalerg);

                final RadioButton maleEdit=(RadioButton)viewDialog.findViewById(R.id.maleeditradio);
                final RadioButton femaleEdit=(RadioButton)viewDialog.findViewById(R.id.femalediteradio);

                final TextView ageediterrTxt=(TextView)viewDialog.findViewById(R.id.ageediterrorTxt);
                final TextView fnameeditErrTxt=(TextView)viewDialog.findViewById(R.id.fnameediterrorTxt);


                // Index 1 needs at least two parsed ids, which the label setup in onCreateView
                // already requires.
                final JSONArray jArray=db.getEditPlayerName(idarray.get(1));

                for (int a = 0; a < jArray.length(); a++) {
                    try {
                        JSONObject item = jArray.getJSONObject(a);

                        fnameEdit.setText(item.getString("first_name"));
                        lnameEdit.setText(item.getString("last_name"));
                        ageEditTxt.setText(item.getString("age"));
                        String maleFemale=item.getString("sex");
                        if(maleFemale.equalsIgnoreCase("Male")){
                            maleEdit.setChecked(true);
                        }
                        else {
                            femaleEdit.setChecked(true);
                        }
                        eduediTxt.setText(item.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }


                //First Name
                fnameEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        if( fnameEdit.length() == 0 ) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please Provide First Name");
                        }
                        else if( s.length() < 1 || s.length() > 50 )
                        {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                        }

                        else {
                            fnameeditErrTxt.setVisibility(View.GONE);
                        }
                    }
                });


                //Age
                ageEditTxt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        String agestring=ageEditTxt.getText().toString().trim();
                        if(agestring.equalsIgnoreCase("")){
                            agestring="0";
                        }

                        if( !(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        }

                        else{

                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });



                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    // Validates and saves player 2 with the same order of checks as player 1.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String agestring=ageEditTxt.getText().toString().trim();
                        String fname=fnameEdit.getText().toString();

                        if(agestring.equalsIgnoreCase("")){
                            agestring="0";
                        }

                        if (TextUtils.isEmpty(fname)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }

                        else if( fname.length() < 1 || fname.length() > 50 )
                        {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(),"Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }

                        else if( !(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(),"Please provide age between 14 to 100",Toast.LENGTH_SHORT).show();

                        }


                        else {
                            ContentValues cEdit = new ContentValues();

                            cEdit.put("first_name", fnameEdit.getText().toString().trim());
                            cEdit.put("last_name",lnameEdit.getText().toString().trim());
                            cEdit.put("age",ageEditTxt.getText().toString().trim());
                            cEdit.put("highest_education",eduediTxt.getText().toString().trim());

                            int selectedId = editMaleFemalerg.getCheckedRadioButtonId();

                            RadioButton radioButton = (RadioButton)editMaleFemalerg.findViewById(selectedId);

                            if (radioButton != null) cEdit.put("sex",radioButton.getText().toString());

                            boolean secupdatecheck=false;
                            // The update key is idarray index 1, the same id the prefill read
                            // from, so the dialog edits the row it showed.
                            secupdatecheck=db.updateplayerdata(db.getWritableDatabase(),"channel_player", cEdit,idarray.get(1));

                            if(secupdatecheck){
                                // p2name changes only after the database reports success.
                                p2name.setText(fnameEdit.getText().toString().trim()+" "+lnameEdit.getText().toString().trim());
                                Toast.makeText(getActivity(),"Name updated Successfully",Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                            else{

                                Toast.makeText(getActivity(),"Name not updated",Toast.LENGTH_SHORT).show();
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

                builder.setView(viewDialog);
                SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);

            }
        });


        p3cropNameEdit.setOnClickListener(new View.OnClickListener() {
            // Dialog for player 3, bound to idarray index 2 and p3name.
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);

                final View viewDialog=getLayoutInflater().inflate(R.layout.name_edit,null);

                final EditText fnameEdit=(EditText)viewDialog.findViewById(R.id.fnameedittxt);
                final EditText lnameEdit=(EditText)viewDialog.findViewById(R.id.lnameedittxt);
                final EditText ageEditTxt=(EditText)viewDialog.findViewById(R.id.ageeditTxt);
                final EditText eduediTxt=(EditText)viewDialog.findViewById(R.id.eduedittxt);

                final RadioGroup editMaleFemalerg=(RadioGroup)viewDialog.findViewById(R.id.editmalefemalerg);

                final RadioButton maleEdit=(RadioButton)viewDialog.findViewById(R.id.maleeditradio);
                final RadioButton femaleEdit=(RadioButton)viewDialog.findViewById(R.id.femalediteradio);

                final TextView ageediterrTxt=(TextView)viewDialog.findViewById(R.id.ageediterrorTxt);
                final TextView fnameeditErrTxt=(TextView)viewDialog.findViewById(R.id.fnameediterrorTxt);


                // Prefill and update both use index 2, so the dialog shows and writes the same
                // player's row.
                final JSONArray jArray=db.getEditPlayerName(idarray.get(2));

                for (int a = 0; a < jArray.length(); a++) {
                    try {
                        JSONObject item = jArray.getJSONObject(a);

                        fnameEdit.setText(item.getString("first_name"));
                        lnameEdit.setText(item.getString("last_name"));
                        ageEditTxt.setText(item.getString("age"));
                        String maleFemale=item.getString("sex");
                        if(maleFemale.equalsIgnoreCase("Male")){
                            maleEdit.setChecked(true);
                        }
                        else {
                            femaleEdit.setChecked(true);
                        }
                        eduediTxt.setText(item.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }



                //First Name
                fnameEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        if( fnameEdit.length() == 0 ) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please Provide First Name");
                        }
                        else if( s.length() < 1 || s.length() > 50 )
                        {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                        }

                        else {
                            fnameeditErrTxt.setVisibility(View.GONE);
                        }
                    }
                });


                //Age
                ageEditTxt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        String agestring=ageEditTxt.getText().toString().trim();
                        if(agestring.equalsIgnoreCase("")){
                            agestring="0";
                        }

                        if( !(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        }

                        else{

                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });



                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String agestring=ageEditTxt.getText().toString().trim();
                        String fname=fnameEdit.getText().toString();

                        if(agestring.equalsIgnoreCase("")){
                            agestring="0";
                        }

                        if (TextUtils.isEmpty(fname)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }

                        else if( fname.length() < 1 || fname.length() > 50 )
                        {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(),"Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }

                        else if( !(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(),"Please provide age between 14 to 100",Toast.LENGTH_SHORT).show();

                        }


                        else {
                            ContentValues cEdit = new ContentValues();

                            cEdit.put("first_name", fnameEdit.getText().toString().trim());
                            cEdit.put("last_name",lnameEdit.getText().toString().trim());
                            cEdit.put("age",ageEditTxt.getText().toString().trim());
                            cEdit.put("highest_education",eduediTxt.getText().toString().trim());

                            int selectedId = editMaleFemalerg.getCheckedRadioButtonId();

                            RadioButton radioButton = (RadioButton)editMaleFemalerg.findViewById(selectedId);

                            if (radioButton != null) cEdit.put("sex",radioButton.getText().toString());
                            boolean thirdupdatecheck=false;

                            // Writes player 3's row. A false result keeps the dialog open with the
                            // typed values.
                            thirdupdatecheck=db.updateplayerdata(db.getWritableDatabase(),"channel_player", cEdit,idarray.get(2));

                            if(thirdupdatecheck){
                                // Rewrites p3name in the same "first last" format ar uses.
                                p3name.setText(fnameEdit.getText().toString().trim()+" "+lnameEdit.getText().toString().trim());
                                Toast.makeText(getActivity(),"Name updated Successfully",Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                            else{

                                Toast.makeText(getActivity(),"Name not updated",Toast.LENGTH_SHORT).show();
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

                builder.setView(viewDialog);
                SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);

            }
        });

        p4cropNameEdit.setOnClickListener(new View.OnClickListener() {
            // Dialog for player 4, bound to idarray index 3 and p4name.
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);

                final View viewDialog=getLayoutInflater().inflate(R.layout.name_edit,null);

                final EditText fnameEdit=(EditText)viewDialog.findViewById(R.id.fnameedittxt);
                final EditText lnameEdit=(EditText)viewDialog.findViewById(R.id.lnameedittxt);
                final EditText ageEditTxt=(EditText)viewDialog.findViewById(R.id.ageeditTxt);
                final EditText eduediTxt=(EditText)viewDialog.findViewById(R.id.eduedittxt);

                final RadioGroup editMaleFemalerg=(RadioGroup)viewDialog.findViewById(R.id.editmalefemalerg);

                final RadioButton maleEdit=(RadioButton)viewDialog.findViewById(R.id.maleeditradio);
                final RadioButton femaleEdit=(RadioButton)viewDialog.findViewById(R.id.femalediteradio);

                final TextView ageediterrTxt=(TextView)viewDialog.findViewById(R.id.ageediterrorTxt);
                final TextView fnameeditErrTxt=(TextView)viewDialog.findViewById(R.id.fnameediterrorTxt);


                // Index 3 is the fourth parsed player, the fourth member of group one.
                final JSONArray jArray=db.getEditPlayerName(idarray.get(3));

                for (int a = 0; a < jArray.length(); a++) {
                    try {
                        JSONObject item = jArray.getJSONObject(a);

                        fnameEdit.setText(item.getString("first_name"));
                        lnameEdit.setText(item.getString("last_name"));
                        ageEditTxt.setText(item.getString("age"));
                        String maleFemale=item.getString("sex");
                        if(maleFemale.equalsIgnoreCase("Male")){
                            maleEdit.setChecked(true);
                        }
                        else {
                            femaleEdit.setChecked(true);
                        }
                        eduediTxt.setText(item.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }


                //First Name
                fnameEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        if( fnameEdit.length() == 0 ) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please Provide First Name");
                        }
                        else if( s.length() < 1 || s.length() > 50 )
                        {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                        }

                        else {
                            fnameeditErrTxt.setVisibility(View.GONE);
                        }
                    }
                });


                //Age
                ageEditTxt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        String agestring=ageEditTxt.getText().toString().trim();
                        if(agestring.equalsIgnoreCase("")){
                            agestring="0";
                        }

                        if( !(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        }

                        else{

                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });



                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String agestring=ageEditTxt.getText().toString().trim();
                        String fname=fnameEdit.getText().toString();

                        if(agestring.equalsIgnoreCase("")){
                            agestring="0";
                        }

                        if (TextUtils.isEmpty(fname)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }

                        else if( fname.length() < 1 || fname.length() > 50 )
                        {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(),"Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }

                        else if( !(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(),"Please provide age between 14 to 100",Toast.LENGTH_SHORT).show();

                        }


                        else {
                            ContentValues cEdit = new ContentValues();

                            cEdit.put("first_name", fnameEdit.getText().toString().trim());
                            cEdit.put("last_name",lnameEdit.getText().toString().trim());
                            cEdit.put("age",ageEditTxt.getText().toString().trim());
                            cEdit.put("highest_education",eduediTxt.getText().toString().trim());

                            int selectedId = editMaleFemalerg.getCheckedRadioButtonId();

                            RadioButton radioButton = (RadioButton)editMaleFemalerg.findViewById(selectedId);

                            if (radioButton != null) cEdit.put("sex",radioButton.getText().toString());
                            boolean fourthupdatecheck=false;

                            // Updates channel_player for idarray index 3 with the trimmed fields.
                            fourthupdatecheck=db.updateplayerdata(db.getWritableDatabase(),"channel_player", cEdit,idarray.get(3));

                            if(fourthupdatecheck){
                                // On success p4name shows the trimmed first and last name joined
                                // by a space.
                                p4name.setText(fnameEdit.getText().toString().trim()+" "+lnameEdit.getText().toString().trim());
                                Toast.makeText(getActivity(),"Name updated Successfully",Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                            else{

                                Toast.makeText(getActivity(),"Name not updated",Toast.LENGTH_SHORT).show();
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

                builder.setView(viewDialog);
                SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);

            }
        });

        p5cropNameEdit.setOnClickListener(new View.OnClickListener() {
            // Dialog for player 5, bound to idarray index 4 and p5name.
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);

                final View viewDialog=getLayoutInflater().inflate(R.layout.name_edit,null);

                final EditText fnameEdit=(EditText)viewDialog.findViewById(R.id.fnameedittxt);
                final EditText lnameEdit=(EditText)viewDialog.findViewById(R.id.lnameedittxt);
                final EditText ageEditTxt=(EditText)viewDialog.findViewById(R.id.ageeditTxt);
                final EditText eduediTxt=(EditText)viewDialog.findViewById(R.id.eduedittxt);

                final RadioGroup editMaleFemalerg=(RadioGroup)viewDialog.findViewById(R.id.editmalefemalerg);

                final RadioButton maleEdit=(RadioButton)viewDialog.findViewById(R.id.maleeditradio);
                final RadioButton femaleEdit=(RadioButton)viewDialog.findViewById(R.id.femalediteradio);

                final TextView ageediterrTxt=(TextView)viewDialog.findViewById(R.id.ageediterrorTxt);
                final TextView fnameeditErrTxt=(TextView)viewDialog.findViewById(R.id.fnameediterrorTxt);


                // Prefills from the stored row for idarray index 4.
                final JSONArray jArray=db.getEditPlayerName(idarray.get(4));

                for (int a = 0; a < jArray.length(); a++) {
                    try {
                        JSONObject item = jArray.getJSONObject(a);

                        fnameEdit.setText(item.getString("first_name"));
                        lnameEdit.setText(item.getString("last_name"));
                        ageEditTxt.setText(item.getString("age"));
                        String maleFemale=item.getString("sex");
                        if(maleFemale.equalsIgnoreCase("Male")){
                            maleEdit.setChecked(true);
                        }
                        else {
                            femaleEdit.setChecked(true);
                        }
                        eduediTxt.setText(item.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }


                //First Name
                fnameEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        if( fnameEdit.length() == 0 ) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please Provide First Name");
                        }
                        else if( s.length() < 1 || s.length() > 50 )
                        {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                        }

                        else {
                            fnameeditErrTxt.setVisibility(View.GONE);
                        }
                    }
                });


                //Age
                ageEditTxt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        String agestring=ageEditTxt.getText().toString().trim();
                        if(agestring.equalsIgnoreCase("")){
                            agestring="0";
                        }

                        // The explicit parentheses give the same grouping && already has in the
                        // player 1 to 4 dialogs, so the accepted ages are the same: blank, "0", or
                        // 14 to 100.
                        if( (!(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 ) || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        }

                        else{

                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });



                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String agestring=ageEditTxt.getText().toString().trim();
                        String fname=fnameEdit.getText().toString();

                        if(agestring.equalsIgnoreCase("")){
                            agestring="0";
                        }

                        if (TextUtils.isEmpty(fname)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }

                        else if( fname.length() < 1 || fname.length() > 50 )
                        {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(),"Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }

                        else if( (!(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 ) || Double.parseDouble(agestring) > 100){
                            // The Submit check uses the parenthesized form too, so it matches this
                            // dialog's watcher exactly.
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(),"Please provide age between 14 to 100",Toast.LENGTH_SHORT).show();

                        }


                        else {
                            ContentValues cEdit = new ContentValues();

                            cEdit.put("first_name", fnameEdit.getText().toString().trim());
                            cEdit.put("last_name",lnameEdit.getText().toString().trim());
                            cEdit.put("age",ageEditTxt.getText().toString().trim());
                            cEdit.put("highest_education",eduediTxt.getText().toString().trim());

                            int selectedId = editMaleFemalerg.getCheckedRadioButtonId();

                            RadioButton radioButton = (RadioButton)editMaleFemalerg.findViewById(selectedId);

                            if (radioButton != null) cEdit.put("sex",radioButton.getText().toString());
                            boolean fifthupdatecheck=false;

                            // Writes player 5's row, keyed by idarray index 4.
                            fifthupdatecheck=db.updateplayerdata(db.getWritableDatabase(),"channel_player", cEdit,idarray.get(4));


                            if(fifthupdatecheck){
                                p5name.setText(fnameEdit.getText().toString().trim()+" "+lnameEdit.getText().toString().trim());
                                Toast.makeText(getActivity(),"Name updated Successfully",Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                            else{

                                Toast.makeText(getActivity(),"Name not updated",Toast.LENGTH_SHORT).show();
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

                builder.setView(viewDialog);
                SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);

            }
        });


        p6cropNameEdit.setOnClickListener(new View.OnClickListener() {
            // Dialog for player 6, bound to idarray index 5 and p6name.
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);

                final View viewDialog=getLayoutInflater().inflate(R.layout.name_edit,null);

                final EditText fnameEdit=(EditText)viewDialog.findViewById(R.id.fnameedittxt);
                final EditText lnameEdit=(EditText)viewDialog.findViewById(R.id.lnameedittxt);
                final EditText ageEditTxt=(EditText)viewDialog.findViewById(R.id.ageeditTxt);
                final EditText eduediTxt=(EditText)viewDialog.findViewById(R.id.eduedittxt);

                final RadioGroup editMaleFemalerg=(RadioGroup)viewDialog.findViewById(R.id.editmalefemalerg);

                final RadioButton maleEdit=(RadioButton)viewDialog.findViewById(R.id.maleeditradio);
                final RadioButton femaleEdit=(RadioButton)viewDialog.findViewById(R.id.femalediteradio);

                final TextView ageediterrTxt=(TextView)viewDialog.findViewById(R.id.ageediterrorTxt);
                final TextView fnameeditErrTxt=(TextView)viewDialog.findViewById(R.id.fnameediterrorTxt);


                // Index 5 is the sixth member of group one.
                final JSONArray jArray=db.getEditPlayerName(idarray.get(5));

                for (int a = 0; a < jArray.length(); a++) {
                    try {
                        JSONObject item = jArray.getJSONObject(a);

                        fnameEdit.setText(item.getString("first_name"));
                        lnameEdit.setText(item.getString("last_name"));
                        ageEditTxt.setText(item.getString("age"));
                        String maleFemale=item.getString("sex");
                        if(maleFemale.equalsIgnoreCase("Male")){
                            maleEdit.setChecked(true);
                        }
                        else {
                            femaleEdit.setChecked(true);
                        }
                        eduediTxt.setText(item.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }


                //First Name
                fnameEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        if( fnameEdit.length() == 0 ) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please Provide First Name");
                        }
                        else if( s.length() < 1 || s.length() > 50 )
                        {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                        }

                        else {
                            fnameeditErrTxt.setVisibility(View.GONE);
                        }
                    }
                });


                //Age
                ageEditTxt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        String agestring=ageEditTxt.getText().toString().trim();
                        if(agestring.equalsIgnoreCase("")){
                            agestring="0";
                        }

                        // Same age grouping as player 5: below 14 fails only when the text is not
                        // "0", and above 100 always fails.
                        if( (!(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 ) || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        }

                        else{

                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });



                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String agestring=ageEditTxt.getText().toString().trim();
                        String fname=fnameEdit.getText().toString();

                        if(agestring.equalsIgnoreCase("")){
                            agestring="0";
                        }

                        if (TextUtils.isEmpty(fname)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }

                        else if( fname.length() < 1 || fname.length() > 50 )
                        {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(),"Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }

                        else if( (!(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 ) || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(),"Please provide age between 14 to 100",Toast.LENGTH_SHORT).show();

                        }


                        else {
                            ContentValues cEdit = new ContentValues();

                            cEdit.put("first_name", fnameEdit.getText().toString().trim());
                            cEdit.put("last_name",lnameEdit.getText().toString().trim());
                            cEdit.put("age",ageEditTxt.getText().toString().trim());
                            cEdit.put("highest_education",eduediTxt.getText().toString().trim());

                            int selectedId = editMaleFemalerg.getCheckedRadioButtonId();

                            RadioButton radioButton = (RadioButton)editMaleFemalerg.findViewById(selectedId);

                            if (radioButton != null) cEdit.put("sex",radioButton.getText().toString());

                            boolean sixthupdatecheck=false;

                            // Writes player 6's row, keyed by idarray index 5.
                            sixthupdatecheck=db.updateplayerdata(db.getWritableDatabase(),"channel_player", cEdit,idarray.get(5));


                            if(sixthupdatecheck){
                                // p6name changes only on a true result from updateplayerdata.
                                p6name.setText(fnameEdit.getText().toString().trim()+" "+lnameEdit.getText().toString().trim());
                                Toast.makeText(getActivity(),"Name updated Successfully",Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                            else{

                                Toast.makeText(getActivity(),"Name not updated",Toast.LENGTH_SHORT).show();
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

                builder.setView(viewDialog);
                SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);

            }
        });

        p7cropNameEdit.setOnClickListener(new View.OnClickListener() {
            // Dialog for player 7, the last seat of group one, bound to idarray index 6 and
            // p7name.
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);

                final View viewDialog=getLayoutInflater().inflate(R.layout.name_edit,null);

                final EditText fnameEdit=(EditText)viewDialog.findViewById(R.id.fnameedittxt);
                final EditText lnameEdit=(EditText)viewDialog.findViewById(R.id.lnameedittxt);
                final EditText ageEditTxt=(EditText)viewDialog.findViewById(R.id.ageeditTxt);
                final EditText eduediTxt=(EditText)viewDialog.findViewById(R.id.eduedittxt);

                final RadioGroup editMaleFemalerg=(RadioGroup)viewDialog.findViewById(R.id.editmalefemalerg);

                final RadioButton maleEdit=(RadioButton)viewDialog.findViewById(R.id.maleeditradio);
                final RadioButton femaleEdit=(RadioButton)viewDialog.findViewById(R.id.femalediteradio);

                final TextView ageediterrTxt=(TextView)viewDialog.findViewById(R.id.ageediterrorTxt);
                final TextView fnameeditErrTxt=(TextView)viewDialog.findViewById(R.id.fnameediterrorTxt);


                // Index 6 is the last id that onCreateView's name setup always requires.
                final JSONArray jArray=db.getEditPlayerName(idarray.get(6));

                for (int a = 0; a < jArray.length(); a++) {
                    try {
                        JSONObject item = jArray.getJSONObject(a);

                        fnameEdit.setText(item.getString("first_name"));
                        lnameEdit.setText(item.getString("last_name"));
                        ageEditTxt.setText(item.getString("age"));
                        String maleFemale=item.getString("sex");
                        if(maleFemale.equalsIgnoreCase("Male")){
                            maleEdit.setChecked(true);
                        }
                        else {
                            femaleEdit.setChecked(true);
                        }
                        eduediTxt.setText(item.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }


                //First Name
                fnameEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        if( fnameEdit.length() == 0 ) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please Provide First Name");
                        }
                        else if( s.length() < 1 || s.length() > 50 )
                        {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                        }

                        else {
                            fnameeditErrTxt.setVisibility(View.GONE);
                        }
                    }
                });


                //Age
                ageEditTxt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        String agestring=ageEditTxt.getText().toString().trim();
                        if(agestring.equalsIgnoreCase("")){
                            agestring="0";
                        }

                        if( (!(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 ) || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        }

                        else{

                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });



                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    // Validates and saves player 7 with the same checks as the other seats.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String agestring=ageEditTxt.getText().toString().trim();
                        String fname=fnameEdit.getText().toString();

                        if(agestring.equalsIgnoreCase("")){
                            agestring="0";
                        }

                        if (TextUtils.isEmpty(fname)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }

                        else if( fname.length() < 1 || fname.length() > 50 )
                        {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(),"Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }

                        else if( (!(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 ) || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(),"Please provide age between 14 to 100",Toast.LENGTH_SHORT).show();

                        }


                        else {
                            ContentValues cEdit = new ContentValues();

                            cEdit.put("first_name", fnameEdit.getText().toString().trim());
                            cEdit.put("last_name",lnameEdit.getText().toString().trim());
                            cEdit.put("age",ageEditTxt.getText().toString().trim());
                            cEdit.put("highest_education",eduediTxt.getText().toString().trim());

                            int selectedId = editMaleFemalerg.getCheckedRadioButtonId();

                            RadioButton radioButton = (RadioButton)editMaleFemalerg.findViewById(selectedId);

                            if (radioButton != null) cEdit.put("sex",radioButton.getText().toString());
                            boolean seventhupdatecheck=false;

                            // Writes player 7's row, keyed by idarray index 6.
                            seventhupdatecheck=db.updateplayerdata(db.getWritableDatabase(),"channel_player", cEdit,idarray.get(6));


                            if(seventhupdatecheck){
                                // Rewrites p7name after a successful save.
                                p7name.setText(fnameEdit.getText().toString().trim()+" "+lnameEdit.getText().toString().trim());
                                Toast.makeText(getActivity(),"Name updated Successfully",Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                            else{

                                Toast.makeText(getActivity(),"Name not updated",Toast.LENGTH_SHORT).show();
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

                builder.setView(viewDialog);
                SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);

            }
        });

        p8cropNameEdit.setOnClickListener(new View.OnClickListener() {
            // Dialog for player 8, the first seat of group two. A tap reads idarray index 7, which
            // exists only when more than seven players were parsed.
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);

                final View viewDialog=getLayoutInflater().inflate(R.layout.name_edit,null);

                final EditText fnameEdit=(EditText)viewDialog.findViewById(R.id.fnameedittxt);
                final EditText lnameEdit=(EditText)viewDialog.findViewById(R.id.lnameedittxt);
                final EditText ageEditTxt=(EditText)viewDialog.findViewById(R.id.ageeditTxt);
                final EditText eduediTxt=(EditText)viewDialog.findViewById(R.id.eduedittxt);

                final RadioGroup editMaleFemalerg=(RadioGroup)viewDialog.findViewById(R.id.editmalefemalerg);

                final RadioButton maleEdit=(RadioButton)viewDialog.findViewById(R.id.maleeditradio);
                final RadioButton femaleEdit=(RadioButton)viewDialog.findViewById(R.id.femalediteradio);

                final TextView ageediterrTxt=(TextView)viewDialog.findViewById(R.id.ageediterrorTxt);
                final TextView fnameeditErrTxt=(TextView)viewDialog.findViewById(R.id.fnameediterrorTxt);


                // Prefills from the stored row for idarray index 7.
                final JSONArray jArray=db.getEditPlayerName(idarray.get(7));

                for (int a = 0; a < jArray.length(); a++) {
                    try {
                        JSONObject item = jArray.getJSONObject(a);

                        fnameEdit.setText(item.getString("first_name"));
                        lnameEdit.setText(item.getString("last_name"));
                        ageEditTxt.setText(item.getString("age"));
                        String maleFemale=item.getString("sex");
                        if(maleFemale.equalsIgnoreCase("Male")){
                            maleEdit.setChecked(true);
                        }
                        else {
                            femaleEdit.setChecked(true);
                        }
                        eduediTxt.setText(item.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }



                //First Name
                fnameEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        if( fnameEdit.length() == 0 ) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please Provide First Name");
                        }
                        else if( s.length() < 1 || s.length() > 50 )
                        {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                        }

                        else {
                            fnameeditErrTxt.setVisibility(View.GONE);
                        }
                    }
                });


                //Age
                ageEditTxt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        String agestring=ageEditTxt.getText().toString().trim();
                        if(agestring.equalsIgnoreCase("")){
                            agestring="0";
                        }

                        if( (!(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 ) || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        }

                        else{

                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });


                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String agestring=ageEditTxt.getText().toString().trim();
                        String fname=fnameEdit.getText().toString();

                        if(agestring.equalsIgnoreCase("")){
                            agestring="0";
                        }

                        if (TextUtils.isEmpty(fname)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }

                        else if( fname.length() < 1 || fname.length() > 50 )
                        {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(),"Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }

                        else if( (!(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 ) || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(),"Please provide age between 14 to 100",Toast.LENGTH_SHORT).show();

                        }


                        else {
                            ContentValues cEdit = new ContentValues();

                            cEdit.put("first_name", fnameEdit.getText().toString().trim());
                            cEdit.put("last_name",lnameEdit.getText().toString().trim());
                            cEdit.put("age",ageEditTxt.getText().toString().trim());
                            cEdit.put("highest_education",eduediTxt.getText().toString().trim());

                            int selectedId = editMaleFemalerg.getCheckedRadioButtonId();

                            RadioButton radioButton = (RadioButton)editMaleFemalerg.findViewById(selectedId);

                            if (radioButton != null) cEdit.put("sex",radioButton.getText().toString());

                            boolean eightupdatecheck=false;

                            // Writes player 8's row, keyed by idarray index 7.
                            eightupdatecheck=db.updateplayerdata(db.getWritableDatabase(),"channel_player", cEdit,idarray.get(7));


                            if(eightupdatecheck){
                                // p8name was filled from ar only in two-group games and is
                                // rewritten here after a save.
                                p8name.setText(fnameEdit.getText().toString().trim()+" "+lnameEdit.getText().toString().trim());
                                Toast.makeText(getActivity(),"Name updated Successfully",Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                            else{

                                Toast.makeText(getActivity(),"Name not updated",Toast.LENGTH_SHORT).show();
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

                builder.setView(viewDialog);
                SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);

            }
        });

        p9cropNameEdit.setOnClickListener(new View.OnClickListener() {
            // Dialog for player 9, bound to idarray index 8 and p9name.
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);

                final View viewDialog=getLayoutInflater().inflate(R.layout.name_edit,null);

                final EditText fnameEdit=(EditText)viewDialog.findViewById(R.id.fnameedittxt);
                final EditText lnameEdit=(EditText)viewDialog.findViewById(R.id.lnameedittxt);
                final EditText ageEditTxt=(EditText)viewDialog.findViewById(R.id.ageeditTxt);
                final EditText eduediTxt=(EditText)viewDialog.findViewById(R.id.eduedittxt);

                final RadioGroup editMaleFemalerg=(RadioGroup)viewDialog.findViewById(R.id.editmalefemalerg);

                final RadioButton maleEdit=(RadioButton)viewDialog.findViewById(R.id.maleeditradio);
                final RadioButton femaleEdit=(RadioButton)viewDialog.findViewById(R.id.femalediteradio);

                final TextView ageediterrTxt=(TextView)viewDialog.findViewById(R.id.ageediterrorTxt);
                final TextView fnameeditErrTxt=(TextView)viewDialog.findViewById(R.id.fnameediterrorTxt);

                // Index 8 needs more than eight parsed ids.
                final JSONArray jArray=db.getEditPlayerName(idarray.get(8));
                for (int a = 0; a < jArray.length(); a++) {
                    try {
                        JSONObject item = jArray.getJSONObject(a);

                        fnameEdit.setText(item.getString("first_name"));
                        lnameEdit.setText(item.getString("last_name"));
                        ageEditTxt.setText(item.getString("age"));
                        String maleFemale=item.getString("sex");
                        if(maleFemale.equalsIgnoreCase("Male")){
                            maleEdit.setChecked(true);
                        }
                        else {
                            femaleEdit.setChecked(true);
                        }
                        eduediTxt.setText(item.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


                //First Name
                fnameEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        if( fnameEdit.length() == 0 ) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please Provide First Name");
                        }
                        else if( s.length() < 1 || s.length() > 50 )
                        {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                        }

                        else {
                            fnameeditErrTxt.setVisibility(View.GONE);
                        }
                    }
                });


                //Age
                ageEditTxt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        String agestring=ageEditTxt.getText().toString().trim();
                        if(agestring.equalsIgnoreCase("")){
                            agestring="0";
                        }

                        if( (!(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 ) || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        }

                        else{

                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });




                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String agestring=ageEditTxt.getText().toString().trim();
                        String fname=fnameEdit.getText().toString();

                        if(agestring.equalsIgnoreCase("")){
                            agestring="0";
                        }

                        if (TextUtils.isEmpty(fname)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }

                        else if( fname.length() < 1 || fname.length() > 50 )
                        {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(),"Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }

                        else if( (!(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 ) || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(),"Please provide age between 14 to 100",Toast.LENGTH_SHORT).show();

                        }


                        else {
                            ContentValues cEdit = new ContentValues();

                            cEdit.put("first_name", fnameEdit.getText().toString().trim());
                            cEdit.put("last_name",lnameEdit.getText().toString().trim());
                            cEdit.put("age",ageEditTxt.getText().toString().trim());
                            cEdit.put("highest_education",eduediTxt.getText().toString().trim());

                            int selectedId = editMaleFemalerg.getCheckedRadioButtonId();

                            RadioButton radioButton = (RadioButton)editMaleFemalerg.findViewById(selectedId);

                            if (radioButton != null) cEdit.put("sex",radioButton.getText().toString());

                            boolean ninthupdatecheck=false;

                            // Writes player 9's row, keyed by idarray index 8.
                            ninthupdatecheck=db.updateplayerdata(db.getWritableDatabase(),"channel_player", cEdit,idarray.get(8));


                            if(ninthupdatecheck){
                                p9name.setText(fnameEdit.getText().toString().trim()+" "+lnameEdit.getText().toString().trim());
                                Toast.makeText(getActivity(),"Name updated Successfully",Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                            else{

                                Toast.makeText(getActivity(),"Name not updated",Toast.LENGTH_SHORT).show();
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

                builder.setView(viewDialog);
                SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);

            }
        });

        p10cropNameEdit.setOnClickListener(new View.OnClickListener() {
            // Dialog for player 10, bound to idarray index 9 and p10name.
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);

                final View viewDialog=getLayoutInflater().inflate(R.layout.name_edit,null);

                final EditText fnameEdit=(EditText)viewDialog.findViewById(R.id.fnameedittxt);
                final EditText lnameEdit=(EditText)viewDialog.findViewById(R.id.lnameedittxt);
                final EditText ageEditTxt=(EditText)viewDialog.findViewById(R.id.ageeditTxt);
                final EditText eduediTxt=(EditText)viewDialog.findViewById(R.id.eduedittxt);

                final RadioGroup editMaleFemalerg=(RadioGroup)viewDialog.findViewById(R.id.editmalefemalerg);

                final RadioButton maleEdit=(RadioButton)viewDialog.findViewById(R.id.maleeditradio);
                final RadioButton femaleEdit=(RadioButton)viewDialog.findViewById(R.id.femalediteradio);

                final TextView ageediterrTxt=(TextView)viewDialog.findViewById(R.id.ageediterrorTxt);
                final TextView fnameeditErrTxt=(TextView)viewDialog.findViewById(R.id.fnameediterrorTxt);



                // Prefills from the stored row for idarray index 9.
                final JSONArray jArray=db.getEditPlayerName(idarray.get(9));

                for (int a = 0; a < jArray.length(); a++) {
                    try {
                        JSONObject item = jArray.getJSONObject(a);

                        fnameEdit.setText(item.getString("first_name"));
                        lnameEdit.setText(item.getString("last_name"));
                        ageEditTxt.setText(item.getString("age"));
                        String maleFemale=item.getString("sex");
                        if(maleFemale.equalsIgnoreCase("Male")){
                            maleEdit.setChecked(true);
                        }
                        else {
                            femaleEdit.setChecked(true);
                        }
                        eduediTxt.setText(item.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                //First Name
                fnameEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        if( fnameEdit.length() == 0 ) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please Provide First Name");
                        }
                        else if( s.length() < 1 || s.length() > 50 )
                        {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                        }

                        else {
                            fnameeditErrTxt.setVisibility(View.GONE);
                        }
                    }
                });


                //Age
                ageEditTxt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        String agestring=ageEditTxt.getText().toString().trim();
                        if(agestring.equalsIgnoreCase("")){
                            agestring="0";
                        }

                        if( (!(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 ) || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        }

                        else{

                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });



                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String agestring=ageEditTxt.getText().toString().trim();
                        String fname=fnameEdit.getText().toString();

                        if(agestring.equalsIgnoreCase("")){
                            agestring="0";
                        }

                        if (TextUtils.isEmpty(fname)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }

                        else if( fname.length() < 1 || fname.length() > 50 )
                        {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(),"Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }

                        else if( (!(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 ) || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(),"Please provide age between 14 to 100",Toast.LENGTH_SHORT).show();

                        }


                        else {
                            ContentValues cEdit = new ContentValues();

                            cEdit.put("first_name", fnameEdit.getText().toString().trim());
                            cEdit.put("last_name",lnameEdit.getText().toString().trim());
                            cEdit.put("age",ageEditTxt.getText().toString().trim());
                            cEdit.put("highest_education",eduediTxt.getText().toString().trim());

                            int selectedId = editMaleFemalerg.getCheckedRadioButtonId();

                            RadioButton radioButton = (RadioButton)editMaleFemalerg.findViewById(selectedId);

                            if (radioButton != null) cEdit.put("sex",radioButton.getText().toString());

                            boolean tenthupdatecheck=false;

                            // Writes player 10's row, keyed by idarray index 9.
                            tenthupdatecheck=db.updateplayerdata(db.getWritableDatabase(),"channel_player", cEdit,idarray.get(9));


                            if(tenthupdatecheck){
                                p10name.setText(fnameEdit.getText().toString().trim()+" "+lnameEdit.getText().toString().trim());
                                Toast.makeText(getActivity(),"Name updated Successfully",Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                            else{

                                Toast.makeText(getActivity(),"Name not updated",Toast.LENGTH_SHORT).show();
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

                builder.setView(viewDialog);
                SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);

            }
        });

        p11cropNameEdit.setOnClickListener(new View.OnClickListener() {
            // Dialog for player 11, bound to idarray index 10 and p11name.
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);

                final View viewDialog=getLayoutInflater().inflate(R.layout.name_edit,null);

                final EditText fnameEdit=(EditText)viewDialog.findViewById(R.id.fnameedittxt);
                final EditText lnameEdit=(EditText)viewDialog.findViewById(R.id.lnameedittxt);
                final EditText ageEditTxt=(EditText)viewDialog.findViewById(R.id.ageeditTxt);
                final EditText eduediTxt=(EditText)viewDialog.findViewById(R.id.eduedittxt);

                final RadioGroup editMaleFemalerg=(RadioGroup)viewDialog.findViewById(R.id.editmalefemalerg);

                final RadioButton maleEdit=(RadioButton)viewDialog.findViewById(R.id.maleeditradio);
                final RadioButton femaleEdit=(RadioButton)viewDialog.findViewById(R.id.femalediteradio);

                final TextView ageediterrTxt=(TextView)viewDialog.findViewById(R.id.ageediterrorTxt);
                final TextView fnameeditErrTxt=(TextView)viewDialog.findViewById(R.id.fnameediterrorTxt);



                // Prefills from the stored row for idarray index 10.
                final JSONArray jArray=db.getEditPlayerName(idarray.get(10));

                for (int a = 0; a < jArray.length(); a++) {
                    try {
                        JSONObject item = jArray.getJSONObject(a);

                        fnameEdit.setText(item.getString("first_name"));
                        lnameEdit.setText(item.getString("last_name"));
                        ageEditTxt.setText(item.getString("age"));
                        String maleFemale=item.getString("sex");
                        if(maleFemale.equalsIgnoreCase("Male")){
                            maleEdit.setChecked(true);
                        }
                        else {
                            femaleEdit.setChecked(true);
                        }
                        eduediTxt.setText(item.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                //First Name
                fnameEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        if( fnameEdit.length() == 0 ) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please Provide First Name");
                        }
                        else if( s.length() < 1 || s.length() > 50 )
                        {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                        }

                        else {
                            fnameeditErrTxt.setVisibility(View.GONE);
                        }
                    }
                });


                //Age
                ageEditTxt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        String agestring=ageEditTxt.getText().toString().trim();
                        if(agestring.equalsIgnoreCase("")){
                            agestring="0";
                        }

                        if( (!(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 ) || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        }

                        else{

                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });



                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String agestring=ageEditTxt.getText().toString().trim();
                        String fname=fnameEdit.getText().toString();

                        if(agestring.equalsIgnoreCase("")){
                            agestring="0";
                        }

                        if (TextUtils.isEmpty(fname)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }

                        else if( fname.length() < 1 || fname.length() > 50 )
                        {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(),"Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }

                        else if( (!(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 ) || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(),"Please provide age between 14 to 100",Toast.LENGTH_SHORT).show();

                        }


                        else {
                            ContentValues cEdit = new ContentValues();

                            cEdit.put("first_name", fnameEdit.getText().toString().trim());
                            cEdit.put("last_name",lnameEdit.getText().toString().trim());
                            cEdit.put("age",ageEditTxt.getText().toString().trim());
                            cEdit.put("highest_education",eduediTxt.getText().toString().trim());
                            int selectedId = editMaleFemalerg.getCheckedRadioButtonId();

                            RadioButton radioButton = (RadioButton)editMaleFemalerg.findViewById(selectedId);

                            if (radioButton != null) cEdit.put("sex",radioButton.getText().toString());

                            boolean eleventhupdatecheck=false;

                            // Writes player 11's row, keyed by idarray index 10.
                            eleventhupdatecheck=db.updateplayerdata(db.getWritableDatabase(),"channel_player", cEdit,idarray.get(10));


                            if(eleventhupdatecheck){
                                p11name.setText(fnameEdit.getText().toString().trim()+" "+lnameEdit.getText().toString().trim());
                                Toast.makeText(getActivity(),"Name updated Successfully",Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                            else{

                                Toast.makeText(getActivity(),"Name not updated",Toast.LENGTH_SHORT).show();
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

                builder.setView(viewDialog);
                SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);

            }
        });

        p12cropNameEdit.setOnClickListener(new View.OnClickListener() {
            // Dialog for player 12, bound to idarray index 11 and p12name.
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);

                final View viewDialog=getLayoutInflater().inflate(R.layout.name_edit,null);

                final EditText fnameEdit=(EditText)viewDialog.findViewById(R.id.fnameedittxt);
                final EditText lnameEdit=(EditText)viewDialog.findViewById(R.id.lnameedittxt);
                final EditText ageEditTxt=(EditText)viewDialog.findViewById(R.id.ageeditTxt);
                final EditText eduediTxt=(EditText)viewDialog.findViewById(R.id.eduedittxt);

                final RadioGroup editMaleFemalerg=(RadioGroup)viewDialog.findViewById(R.id.editmalefemalerg);

                final RadioButton maleEdit=(RadioButton)viewDialog.findViewById(R.id.maleeditradio);
                final RadioButton femaleEdit=(RadioButton)viewDialog.findViewById(R.id.femalediteradio);

                final TextView ageediterrTxt=(TextView)viewDialog.findViewById(R.id.ageediterrorTxt);
                final TextView fnameeditErrTxt=(TextView)viewDialog.findViewById(R.id.fnameediterrorTxt);



                // Prefills from the stored row for idarray index 11.
                final JSONArray jArray=db.getEditPlayerName(idarray.get(11));

                for (int a = 0; a < jArray.length(); a++) {
                    try {
                        JSONObject item = jArray.getJSONObject(a);

                        fnameEdit.setText(item.getString("first_name"));
                        lnameEdit.setText(item.getString("last_name"));
                        ageEditTxt.setText(item.getString("age"));
                        String maleFemale=item.getString("sex");
                        if(maleFemale.equalsIgnoreCase("Male")){
                            maleEdit.setChecked(true);
                        }
                        else {
                            femaleEdit.setChecked(true);
                        }
                        eduediTxt.setText(item.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                //First Name
                fnameEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        if( fnameEdit.length() == 0 ) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please Provide First Name");
                        }
                        else if( s.length() < 1 || s.length() > 50 )
                        {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                        }

                        else {
                            fnameeditErrTxt.setVisibility(View.GONE);
                        }
                    }
                });


                //Age
                ageEditTxt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        String agestring=ageEditTxt.getText().toString().trim();
                        if(agestring.equalsIgnoreCase("")){
                            agestring="0";
                        }

                        if( (!(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 ) || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        }

                        else{

                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });



                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String agestring=ageEditTxt.getText().toString().trim();
                        String fname=fnameEdit.getText().toString();

                        if(agestring.equalsIgnoreCase("")){
                            agestring="0";
                        }

                        if (TextUtils.isEmpty(fname)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }

                        else if( fname.length() < 1 || fname.length() > 50 )
                        {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(),"Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }

                        else if( (!(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 ) || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(),"Please provide age between 14 to 100",Toast.LENGTH_SHORT).show();

                        }


                        else {
                            ContentValues cEdit = new ContentValues();

                            cEdit.put("first_name", fnameEdit.getText().toString().trim());
                            cEdit.put("last_name",lnameEdit.getText().toString().trim());
                            cEdit.put("age",ageEditTxt.getText().toString().trim());
                            cEdit.put("highest_education",eduediTxt.getText().toString().trim());

                            int selectedId = editMaleFemalerg.getCheckedRadioButtonId();

                            RadioButton radioButton = (RadioButton)editMaleFemalerg.findViewById(selectedId);

                            if (radioButton != null) cEdit.put("sex",radioButton.getText().toString());

                            boolean twelvethupdatecheck=false;

                            // Writes player 12's row, keyed by idarray index 11.
                            twelvethupdatecheck=db.updateplayerdata(db.getWritableDatabase(),"channel_player", cEdit,idarray.get(11));


                            if(twelvethupdatecheck){
                                p12name.setText(fnameEdit.getText().toString().trim()+" "+lnameEdit.getText().toString().trim());
                                Toast.makeText(getActivity(),"Name updated Successfully",Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                            else{

                                Toast.makeText(getActivity(),"Name not updated",Toast.LENGTH_SHORT).show();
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

                builder.setView(viewDialog);
                SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);

            }
        });

        p13cropNameEdit.setOnClickListener(new View.OnClickListener() {
            // Dialog for player 13, bound to idarray index 12 and p13name.
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);

                final View viewDialog=getLayoutInflater().inflate(R.layout.name_edit,null);

                final EditText fnameEdit=(EditText)viewDialog.findViewById(R.id.fnameedittxt);
                final EditText lnameEdit=(EditText)viewDialog.findViewById(R.id.lnameedittxt);
                final EditText ageEditTxt=(EditText)viewDialog.findViewById(R.id.ageeditTxt);
                final EditText eduediTxt=(EditText)viewDialog.findViewById(R.id.eduedittxt);

                final RadioGroup editMaleFemalerg=(RadioGroup)viewDialog.findViewById(R.id.editmalefemalerg);

                final RadioButton maleEdit=(RadioButton)viewDialog.findViewById(R.id.maleeditradio);
                final RadioButton femaleEdit=(RadioButton)viewDialog.findViewById(R.id.femalediteradio);

                final TextView ageediterrTxt=(TextView)viewDialog.findViewById(R.id.ageediterrorTxt);
                final TextView fnameeditErrTxt=(TextView)viewDialog.findViewById(R.id.fnameediterrorTxt);



                // Prefills from the stored row for idarray index 12.
                final JSONArray jArray=db.getEditPlayerName(idarray.get(12));

                for (int a = 0; a < jArray.length(); a++) {
                    try {
                        JSONObject item = jArray.getJSONObject(a);

                        fnameEdit.setText(item.getString("first_name"));
                        lnameEdit.setText(item.getString("last_name"));
                        ageEditTxt.setText(item.getString("age"));
                        String maleFemale=item.getString("sex");
                        if(maleFemale.equalsIgnoreCase("Male")){
                            maleEdit.setChecked(true);
                        }
                        else {
                            femaleEdit.setChecked(true);
                        }
                        eduediTxt.setText(item.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                //First Name
                fnameEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        if( fnameEdit.length() == 0 ) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please Provide First Name");
                        }
                        else if( s.length() < 1 || s.length() > 50 )
                        {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                        }

                        else {
                            fnameeditErrTxt.setVisibility(View.GONE);
                        }
                    }
                });


                //Age
                ageEditTxt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        String agestring=ageEditTxt.getText().toString().trim();
                        if(agestring.equalsIgnoreCase("")){
                            agestring="0";
                        }

                        if( (!(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 ) || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        }

                        else{

                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });


                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String agestring=ageEditTxt.getText().toString().trim();
                        String fname=fnameEdit.getText().toString();

                        if(agestring.equalsIgnoreCase("")){
                            agestring="0";
                        }

                        if (TextUtils.isEmpty(fname)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }

                        else if( fname.length() < 1 || fname.length() > 50 )
                        {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(),"Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }

                        else if( (!(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 ) || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(),"Please provide age between 14 to 100",Toast.LENGTH_SHORT).show();

                        }


                        else {
                            ContentValues cEdit = new ContentValues();

                            cEdit.put("first_name", fnameEdit.getText().toString().trim());
                            cEdit.put("last_name",lnameEdit.getText().toString().trim());
                            cEdit.put("age",ageEditTxt.getText().toString().trim());
                            cEdit.put("highest_education",eduediTxt.getText().toString().trim());

                            int selectedId = editMaleFemalerg.getCheckedRadioButtonId();

                            RadioButton radioButton = (RadioButton)editMaleFemalerg.findViewById(selectedId);

                            if (radioButton != null) cEdit.put("sex",radioButton.getText().toString());

                            boolean thirteenthupdatecheck=false;

                            // Writes player 13's row, keyed by idarray index 12.
                            thirteenthupdatecheck=db.updateplayerdata(db.getWritableDatabase(),"channel_player", cEdit,idarray.get(12));


                            if(thirteenthupdatecheck){
                                p13name.setText(fnameEdit.getText().toString().trim()+" "+lnameEdit.getText().toString().trim());
                                Toast.makeText(getActivity(),"Name updated Successfully",Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                            else{

                                Toast.makeText(getActivity(),"Name not updated",Toast.LENGTH_SHORT).show();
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

                builder.setView(viewDialog);
                SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);

            }
        });

        p14cropNameEdit.setOnClickListener(new View.OnClickListener() {
            // Dialog for player 14, the last seat, bound to idarray index 13 and p14name.
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                builder.setCancelable(false);

                final View viewDialog=getLayoutInflater().inflate(R.layout.name_edit,null);

                final EditText fnameEdit=(EditText)viewDialog.findViewById(R.id.fnameedittxt);
                final EditText lnameEdit=(EditText)viewDialog.findViewById(R.id.lnameedittxt);
                final EditText ageEditTxt=(EditText)viewDialog.findViewById(R.id.ageeditTxt);
                final EditText eduediTxt=(EditText)viewDialog.findViewById(R.id.eduedittxt);

                final RadioGroup editMaleFemalerg=(RadioGroup)viewDialog.findViewById(R.id.editmalefemalerg);

                final RadioButton maleEdit=(RadioButton)viewDialog.findViewById(R.id.maleeditradio);
                final RadioButton femaleEdit=(RadioButton)viewDialog.findViewById(R.id.femalediteradio);

                final TextView ageediterrTxt=(TextView)viewDialog.findViewById(R.id.ageediterrorTxt);
                final TextView fnameeditErrTxt=(TextView)viewDialog.findViewById(R.id.fnameediterrorTxt);



                // Index 13 is the last id. It exists only when all fourteen players were parsed.
                final JSONArray jArray=db.getEditPlayerName(idarray.get(13));

                for (int a = 0; a < jArray.length(); a++) {
                    try {
                        JSONObject item = jArray.getJSONObject(a);

                        fnameEdit.setText(item.getString("first_name"));
                        lnameEdit.setText(item.getString("last_name"));
                        ageEditTxt.setText(item.getString("age"));
                        String maleFemale=item.getString("sex");
                        if(maleFemale.equalsIgnoreCase("Male")){
                            maleEdit.setChecked(true);
                        }
                        else {
                            femaleEdit.setChecked(true);
                        }
                        eduediTxt.setText(item.getString("highest_education"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                //First Name
                fnameEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        if( fnameEdit.length() == 0 ) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please Provide First Name");
                        }
                        else if( s.length() < 1 || s.length() > 50 )
                        {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                        }

                        else {
                            fnameeditErrTxt.setVisibility(View.GONE);
                        }
                    }
                });


                //Age
                ageEditTxt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        String agestring=ageEditTxt.getText().toString().trim();
                        if(agestring.equalsIgnoreCase("")){
                            agestring="0";
                        }

                        if( (!(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 ) || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        }

                        else{

                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });


                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String agestring=ageEditTxt.getText().toString().trim();
                        String fname=fnameEdit.getText().toString();

                        if(agestring.equalsIgnoreCase("")){
                            agestring="0";
                        }

                        if (TextUtils.isEmpty(fname)) {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("Please provide first name");
                            Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }

                        else if( fname.length() < 1 || fname.length() > 50 )
                        {
                            fnameeditErrTxt.setVisibility(View.VISIBLE);
                            fnameeditErrTxt.setText("First name must be between 1 to 50 characters");
                            Toast.makeText(getActivity(),"Please Provide First Name", Toast.LENGTH_SHORT).show();
                        }

                        else if( (!(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 ) || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(),"Please provide age between 14 to 100",Toast.LENGTH_SHORT).show();

                        }


                        else {
                            ContentValues cEdit = new ContentValues();

                            cEdit.put("first_name", fnameEdit.getText().toString().trim());
                            cEdit.put("last_name",lnameEdit.getText().toString().trim());
                            cEdit.put("age",ageEditTxt.getText().toString().trim());
                            cEdit.put("highest_education",eduediTxt.getText().toString().trim());

                            int selectedId = editMaleFemalerg.getCheckedRadioButtonId();

                            RadioButton radioButton = (RadioButton)editMaleFemalerg.findViewById(selectedId);

                            if (radioButton != null) cEdit.put("sex",radioButton.getText().toString());

                            boolean fourteenthupdatecheck=false;

                            // Writes player 14's row, keyed by idarray index 13.
                            fourteenthupdatecheck=db.updateplayerdata(db.getWritableDatabase(),"channel_player", cEdit,idarray.get(13));


                            if(fourteenthupdatecheck){
                                // Rewrites p14name after a successful save.
                                p14name.setText(fnameEdit.getText().toString().trim()+" "+lnameEdit.getText().toString().trim());
                                Toast.makeText(getActivity(),"Name updated Successfully",Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                            else{

                                Toast.makeText(getActivity(),"Name not updated",Toast.LENGTH_SHORT).show();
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

                builder.setView(viewDialog);
                SubmitDialog.keepOpenOnSubmit(builder.show(), submitListener);

            }
        });

        //Select Crop Submit
        gamecropsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All checks and storage live in gamecropsubmit; the click only forwards to it.
                gamecropsubmit();

            }
        });

        // Returns the inflated root. All views found above are children of it, so the fields stay
        // valid for the life of this view.
        return v;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Adds the lang menu, whose item1 and item2 switch to Hindi and English.
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Saves the chosen language and refreshes the captions at once. Items this fragment does not
     * handle go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        switch (item.getItemId())
        {
            case R.id.item1:

                //Storing language in preferences

                editor.putString("langselection","Hindi");
                // commit writes synchronously, so a view built right after this already reads
                // Hindi.
                editor.commit();

                // hn pairs with the stored text "Hindi". Any value other than "English" maps to hn
                // when the view is rebuilt, so the two paths agree.
                updateViews("hn");
                return true;

            case R.id.item2:

                //Storing language in preferences
                editor.putString("langselection","English");
                // Stores "English", the one value onCreateView maps to en.
                editor.commit();
                updateViews("en");
                return true;

        }
        // Returns the superclass result, so unhandled items are not reported as consumed here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets a locale through LocaleHelper and reads five strings from the returned context's
     * resources, so the captions change without rebuilding the view. Player names, error texts and
     * toasts keep their fixed English text.
     */
    private void updateViews(String languageToLoad) {

        // The returned context, not getActivity(), supplies the requested locale's resources.
        Context context = LocaleHelper.setLocale(getActivity(), languageToLoad);
        Resources resources = context.getResources();

        // Replaces the fixed title set in onCreateView.
        getActivity().setTitle(resources.getString(R.string.cropsel));

        // Group captions and the round caption change here. The label for each group's irrigation
        // total keeps its fixed English text.
        cropgroup1txt.setText(resources.getString(R.string.amtg1det));
        cropgroup2txt.setText(resources.getString(R.string.amtg2det));
        cropRoundCounttxt.setText(resources.getString(R.string.amtroundcnt));
        gamecropsubmit.setText(resources.getString(R.string.subbtn));


    }


    /**
     * Order matters. Crop ids are built first, each seat's crop text is read next, the gate stops
     * at the first missing seat, and the JSON and insert steps then read fields set earlier in
     * this call. Navigation happens only after all inserts, when the count matches.
     */
    private void gamecropsubmit() {

        // The Wi-Fi address is read once and written into the ip_address column of every row of
        // this submit.
        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // formatIpAddress turns the int address from WifiManager into dotted text.
        String ip = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());

        // One timestamp per submit, shared by every crop id built below.
        timeinlong = System.currentTimeMillis();
        // A date format object made on each submit; no crop id or column is built from it.
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yy hh:mm");

        // Each seat gets its own letter string and digit string, each passed through
        // NetworkUtil.shuffle. The first four letters and first two digits are taken further down.
        String id1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        id1 = NetworkUtil.shuffle(id1);

        String val1 = "0123456789";
        val1 = NetworkUtil.shuffle(val1);

        String id2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        id2 = NetworkUtil.shuffle(id2);

        String val2 = "0123456789";
        val2 = NetworkUtil.shuffle(val2);

        String id3 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        id3 = NetworkUtil.shuffle(id3);

        String val3 = "0123456789";
        val3 = NetworkUtil.shuffle(val3);

        String id4 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        id4 = NetworkUtil.shuffle(id4);

        String val4 = "0123456789";
        val4 = NetworkUtil.shuffle(val4);

        String id5= "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        id5= NetworkUtil.shuffle(id5);

        String val5 = "0123456789";
        val5 = NetworkUtil.shuffle(val5);

        String id6 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        id6 = NetworkUtil.shuffle(id6);

        String val6 = "0123456789";
        val6 = NetworkUtil.shuffle(val6);

        String id7 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        id7 = NetworkUtil.shuffle(id7);

        String val7 = "0123456789";
        val7 = NetworkUtil.shuffle(val7);

        String id8= "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        id8= NetworkUtil.shuffle(id8);

        String val8 = "0123456789";
        val8= NetworkUtil.shuffle(val8);

        String id9 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        id9 = NetworkUtil.shuffle(id9);

        String val9 = "0123456789";
        val9 = NetworkUtil.shuffle(val9);

        String id10 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        id10 = NetworkUtil.shuffle(id10);

        String val10 = "0123456789";
        val10 = NetworkUtil.shuffle(val10);

        String id11 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        id11 = NetworkUtil.shuffle(id11);

        String val11 = "0123456789";
        val11= NetworkUtil.shuffle(val11);

        String id12 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        id12 = NetworkUtil.shuffle(id12);

        String val12 = "0123456789";
        val12 = NetworkUtil.shuffle(val12);

        String id13 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        id13 = NetworkUtil.shuffle(id13);

        String val13 = "0123456789";
        val13 = NetworkUtil.shuffle(val13);

        String id14 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        id14 = NetworkUtil.shuffle(id14);

        String val14 = "0123456789";
        val14 = NetworkUtil.shuffle(val14);

        // third "-" separated part of each player id
        ArrayList<String> idSuffixes = new ArrayList<String>();
        // Runs over every parsed id, so idSuffixes has one entry per player at the same index as
        // idarray.
        for(int i=0;i<idarray.size();i++){
           String Ids1 = idarray.get(i);
            // An id with fewer than three "-" parts makes split[2] throw
            // ArrayIndexOutOfBoundsException and ends the submit.
            String[] split = Ids1.split("-");
            // For an id "x-y-05", split gives ["x", "y", "05"] and the suffix is "05".
            String idSuffix = split[2];
            idSuffixes.add(idSuffix);
        }

        // Each chunk is four letters followed by two digits, passed through shuffle again. Seat k
        // uses idk and valk, so the seats' chunks are built independently.
        String cropIdChunk1 = id1.substring(0, 4) + val1.substring(0,2);
        cropIdChunk1 = NetworkUtil.shuffle(cropIdChunk1);

        String cropIdChunk2 = id2.substring(0, 4) + val2.substring(0,2);
        cropIdChunk2 = NetworkUtil.shuffle(cropIdChunk2);

        String cropIdChunk3 = id3.substring(0, 4) + val3.substring(0,2);
        cropIdChunk3 = NetworkUtil.shuffle(cropIdChunk3);

        String cropIdChunk4 = id4.substring(0, 4) + val4.substring(0,2);
        cropIdChunk4 = NetworkUtil.shuffle(cropIdChunk4);

        String cropIdChunk5 = id5.substring(0, 4) + val5.substring(0,2);
        cropIdChunk5 = NetworkUtil.shuffle(cropIdChunk5);

        String cropIdChunk6 = id6.substring(0, 4) + val6.substring(0,2);
        cropIdChunk6 = NetworkUtil.shuffle(cropIdChunk6);

        String cropIdChunk7 = id7.substring(0, 4) + val7.substring(0,2);
        cropIdChunk7 = NetworkUtil.shuffle(cropIdChunk7);

        String cropIdChunk8 = id8.substring(0, 4) + val8.substring(0,2);
        cropIdChunk8= NetworkUtil.shuffle(cropIdChunk8);

        String cropIdChunk9 = id9.substring(0, 4) + val9.substring(0,2);
        cropIdChunk9 = NetworkUtil.shuffle(cropIdChunk9);

        String cropIdChunk10 = id10.substring(0, 4) + val10.substring(0,2);
        cropIdChunk10 = NetworkUtil.shuffle(cropIdChunk10);

        String cropIdChunk11 = id11.substring(0, 4) + val11.substring(0,2);
        cropIdChunk11 = NetworkUtil.shuffle(cropIdChunk11);

        String cropIdChunk12 = id12.substring(0, 4) + val12.substring(0,2);
        cropIdChunk12 = NetworkUtil.shuffle(cropIdChunk12);

        String cropIdChunk13 = id13.substring(0, 4) + val13.substring(0,2);
        cropIdChunk13 = NetworkUtil.shuffle(cropIdChunk13);

        String cropIdChunk14 = id14.substring(0, 4) + val14.substring(0,2);
        cropIdChunk14 = NetworkUtil.shuffle(cropIdChunk14);

        // Crop id layout: timestamp, "-", userId, "-", then chunk, round number and id suffix with
        // no separators. With round "3" and suffix "05", the id ends in the six-character chunk
        // followed by "305".
        final String cropId1 = timeinlong + "-" + userId +  "-"  + cropIdChunk1 + playerRoundNo + idSuffixes.get(0);
        final String cropId2 = timeinlong + "-" + userId +  "-"  + cropIdChunk2 + playerRoundNo + idSuffixes.get(1);
        final String cropId3 = timeinlong + "-" + userId +  "-"  + cropIdChunk3 + playerRoundNo + idSuffixes.get(2);
        final String cropId4 = timeinlong + "-" + userId +  "-"  + cropIdChunk4 + playerRoundNo + idSuffixes.get(3);
        final String cropId5 = timeinlong + "-" + userId +  "-"  + cropIdChunk5 + playerRoundNo + idSuffixes.get(4);
        final String cropId6 = timeinlong + "-" + userId +  "-"  + cropIdChunk6 + playerRoundNo + idSuffixes.get(5);
        final String cropId7 = timeinlong + "-" + userId +  "-"  + cropIdChunk7 + playerRoundNo + idSuffixes.get(6);
        // Both lists are emptied before refilling, so element i always belongs to this submit.
        offlineg1idslist.clear();
        offlineg2idslist.clear();
        // Added in seat order, so element i pairs with element i of group one's JSON array in the
        // insert loop.
        offlineg1idslist.add(cropId1);
        offlineg1idslist.add(cropId2);
        offlineg1idslist.add(cropId3);
        offlineg1idslist.add(cropId4);
        offlineg1idslist.add(cropId5);
        offlineg1idslist.add(cropId6);
        offlineg1idslist.add(cropId7);

        // Declared final but assigned only inside the branch. Java allows this because they are
        // not read outside it.
        final String cropId8,cropId9,cropId10,cropId11,cropId12,cropId13,cropId14;
        // Group two ids are built only when more than seven suffixes exist, and then indexes 7 to
        // 13 must all exist, i.e. fourteen players.
        if(idSuffixes.size() > 7) {
             // Same layout as group one's ids, with seat 8's chunk and suffix.
             cropId8 = timeinlong + "-" + userId + "-" + cropIdChunk8 + playerRoundNo + idSuffixes.get(7);
             cropId9 = timeinlong + "-" + userId + "-" + cropIdChunk9 + playerRoundNo + idSuffixes.get(8);
             cropId10 = timeinlong + "-" + userId + "-" + cropIdChunk10 + playerRoundNo + idSuffixes.get(9);
             cropId11 = timeinlong + "-" + userId + "-" + cropIdChunk11 + playerRoundNo + idSuffixes.get(10);
             cropId12 = timeinlong + "-" + userId + "-" + cropIdChunk12 + playerRoundNo + idSuffixes.get(11);
             cropId13 = timeinlong + "-" + userId + "-" + cropIdChunk13 + playerRoundNo + idSuffixes.get(12);
             cropId14 = timeinlong + "-" + userId + "-" + cropIdChunk14 + playerRoundNo + idSuffixes.get(13);
            offlineg2idslist.add(cropId8);
            offlineg2idslist.add(cropId9);
            offlineg2idslist.add(cropId10);
            offlineg2idslist.add(cropId11);
            offlineg2idslist.add(cropId12);
            offlineg2idslist.add(cropId13);
            offlineg2idslist.add(cropId14);
        }

        //radio
        int selectedId1 = p1rg.getCheckedRadioButtonId();
        // findViewById with the checked id yields the button. With -1, because nothing is checked,
        // it yields null.
        p1rb = p1rg.findViewById(selectedId1);
        // With no checked button, p1radiotxt and p1c1 keep their previous values, which are null
        // and 0 before the first choice.
        if (p1rb != null) {
            p1radiotxt = p1rb.getText().toString();
            // Case-insensitive match on the label: Wheat gives 4, Gram gives 2, any other crop
            // name gives 0.
            if(p1radiotxt.equalsIgnoreCase("Wheat")){
                p1c1 = 4;
            }else if(p1radiotxt.equalsIgnoreCase("Gram")){
                p1c1= 2;
            }else {
                p1c1= 0;
            }
        }

        // Seat 2 uses the same read-and-map steps as seat 1, writing p2radiotxt and p2c1.
        int selectedId2 = p2rg.getCheckedRadioButtonId();
        p2rb = p2rg.findViewById(selectedId2);
        if (p2rb != null) {
            p2radiotxt = p2rb.getText().toString();
            if(p2radiotxt.equalsIgnoreCase("Wheat")){
                p2c1 = 4;
            }else if(p2radiotxt.equalsIgnoreCase("Gram")){
                p2c1= 2;
            }else {
                p2c1= 0;
            }
        }

        // Seat 3, writing p3radiotxt and p3c1.
        int selectedId3 = p3rg.getCheckedRadioButtonId();
        p3rb = p3rg.findViewById(selectedId3);
        if (p3rb != null) {
            p3radiotxt = p3rb.getText().toString();
            if(p3radiotxt.equalsIgnoreCase("Wheat")){
                p3c1 = 4;
            }else if(p3radiotxt.equalsIgnoreCase("Gram")){
                p3c1= 2;
            }else {
                p3c1= 0;
            }
        }

        // Seat 4, writing p4radiotxt and p4c1.
        int selectedId4 = p4rg.getCheckedRadioButtonId();
        p4rb = p4rg.findViewById(selectedId4);
        if (p4rb != null) {
            p4radiotxt = p4rb.getText().toString();
            if(p4radiotxt.equalsIgnoreCase("Wheat")){
                p4c1 = 4;
            }else if(p4radiotxt.equalsIgnoreCase("Gram")){
                p4c1= 2;
            }else {
                p4c1= 0;
            }
        }

        // Seat 5, writing p5radiotxt and p5c1.
        int selectedId5 = p5rg.getCheckedRadioButtonId();
        p5rb = p5rg.findViewById(selectedId5);
        if (p5rb != null) {
            p5radiotxt = p5rb.getText().toString();
            if(p5radiotxt.equalsIgnoreCase("Wheat")){
                p5c1 = 4;
            }else if(p5radiotxt.equalsIgnoreCase("Gram")){
                p5c1= 2;
            }else {
                p5c1= 0;
            }
        }


        // Seat 6, writing p6radiotxt and p6c1.
        int selectedId6 = p6rg.getCheckedRadioButtonId();
        p6rb = p6rg.findViewById(selectedId6);
        if (p6rb != null) {
            p6radiotxt = p6rb.getText().toString();
            if(p6radiotxt.equalsIgnoreCase("Wheat")){
                p6c1 = 4;
            }else if(p6radiotxt.equalsIgnoreCase("Gram")){
                p6c1= 2;
            }else {
                p6c1= 0;
            }
        }

        // Seat 7, the last of group one, writing p7radiotxt and p7c1.
        int selectedId7 = p7rg.getCheckedRadioButtonId();
        p7rb = p7rg.findViewById(selectedId7);
        if (p7rb != null) {
            p7radiotxt = p7rb.getText().toString();

            if(p7radiotxt.equalsIgnoreCase("Wheat")){
                p7c1 = 4;
            }else if(p7radiotxt.equalsIgnoreCase("Gram")){
                p7c1= 2;
            }else {
                p7c1= 0;
            }
        }

        // Seat 8, first of group two. In a one-group game nobody checks these groups, so
        // p8radiotxt stays null.
        int selectedId8 = p8rg.getCheckedRadioButtonId();
        p8rb = p8rg.findViewById(selectedId8);
        if (p8rb != null) {
            p8radiotxt = p8rb.getText().toString();

            if(p8radiotxt.equalsIgnoreCase("Wheat")){
                p8c1 = 4;
            }else if(p8radiotxt.equalsIgnoreCase("Gram")){
                p8c1= 2;
            }else {
                p8c1= 0;
            }
        }

        // Seat 9, writing p9radiotxt and p9c1 when a button is checked.
        int selectedId9 = p9rg.getCheckedRadioButtonId();
        p9rb = p9rg.findViewById(selectedId9);
        if (p9rb != null) {
            p9radiotxt = p9rb.getText().toString();

            if(p9radiotxt.equalsIgnoreCase("Wheat")){
                p9c1 = 4;
            }else if(p9radiotxt.equalsIgnoreCase("Gram")){
                p9c1= 2;
            }else {
                p9c1= 0;
            }
        }

        // Seat 10, writing p10radiotxt and p10c1 when a button is checked.
        int selectedId10 = p10rg.getCheckedRadioButtonId();
        p10rb = p10rg.findViewById(selectedId10);
        if (p10rb != null) {
            p10radiotxt = p10rb.getText().toString();

            if(p10radiotxt.equalsIgnoreCase("Wheat")){
                p10c1 = 4;
            }else if(p10radiotxt.equalsIgnoreCase("Gram")){
                p10c1= 2;
            }else {
                p10c1= 0;
            }
        }

        // Seat 11, writing p11radiotxt and p11c1 when a button is checked.
        int selectedId11 = p11rg.getCheckedRadioButtonId();
        p11rb = p11rg.findViewById(selectedId11);
        if (p11rb != null) {
            p11radiotxt = p11rb.getText().toString();

            if(p11radiotxt.equalsIgnoreCase("Wheat")){
                p11c1 = 4;
            }else if(p11radiotxt.equalsIgnoreCase("Gram")){
                p11c1= 2;
            }else {
                p11c1= 0;
            }
        }

        // Seat 12, writing p12radiotxt and p12c1 when a button is checked.
        int selectedId12 = p12rg.getCheckedRadioButtonId();
        p12rb = p12rg.findViewById(selectedId12);
        if (p12rb != null) {
            p12radiotxt = p12rb.getText().toString();
            if(p12radiotxt.equalsIgnoreCase("Wheat")){
                p12c1 = 4;
            }else if(p12radiotxt.equalsIgnoreCase("Gram")){
                p12c1= 2;
            }else {
                p12c1= 0;
            }
        }

        // Seat 13, writing p13radiotxt and p13c1 when a button is checked.
        int selectedId13 = p13rg.getCheckedRadioButtonId();
        p13rb = p13rg.findViewById(selectedId13);
        if (p13rb != null) {
            p13radiotxt = p13rb.getText().toString();

            if(p13radiotxt.equalsIgnoreCase("Wheat")){
                p13c1 = 4;
            }else if(p13radiotxt.equalsIgnoreCase("Gram")){
                p13c1= 2;
            }else {
                p13c1= 0;
            }
        }

        // Seat 14, writing p14radiotxt and p14c1 when a button is checked.
        int selectedId14 = p14rg.getCheckedRadioButtonId();
        p14rb = p14rg.findViewById(selectedId14);
        if (p14rb != null) {
            p14radiotxt = p14rb.getText().toString();

            if(p14radiotxt.equalsIgnoreCase("Wheat")){
                p14c1 = 4;
            }else if(p14radiotxt.equalsIgnoreCase("Gram")){
                p14c1= 2;
            }else {
                p14c1= 0;
            }
        }


        // This first pass marks every seat that has no crop, so all missing seats are flagged at
        // once. It decides nothing; the chain below is the gate.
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

        if (TextUtils.isEmpty(p8radiotxt)) {
            p8error.setVisibility(View.VISIBLE);
            p8error.setText("Please Select Crop");
        }

        if (TextUtils.isEmpty(p9radiotxt)) {
            p9error.setVisibility(View.VISIBLE);
            p9error.setText("Please Select Crop");
        }

        if (TextUtils.isEmpty(p10radiotxt)) {
            p10error.setVisibility(View.VISIBLE);
            p10error.setText("Please Select Crop");
        }

        if (TextUtils.isEmpty(p11radiotxt)) {
            p11error.setVisibility(View.VISIBLE);
            p11error.setText("Please Select Crop");
        }

        if (TextUtils.isEmpty(p12radiotxt)) {
            p12error.setVisibility(View.VISIBLE);
            p12error.setText("Please Select Crop");
        }

        if (TextUtils.isEmpty(p13radiotxt)) {
            p13error.setVisibility(View.VISIBLE);
            p13error.setText("Please Select Crop");
        }

        if (TextUtils.isEmpty(p14radiotxt)) {
            p14error.setVisibility(View.VISIBLE);
            p14error.setText("Please Select Crop");
        }

        // The chain stops at the first missing seat, and only when no seat it checks is missing
        // does it reach the save branch. Its own marking repeats what the pass above already did.
        if (TextUtils.isEmpty(p1radiotxt)) {
            p1error.setVisibility(View.VISIBLE);
            p1error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p2radiotxt)) {
            p2error.setVisibility(View.VISIBLE);
            p2error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p3radiotxt)) {
            p3error.setVisibility(View.VISIBLE);
            p3error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p4radiotxt)) {
            p4error.setVisibility(View.VISIBLE);
            p4error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p5radiotxt)) {
            p5error.setVisibility(View.VISIBLE);
            p5error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p6radiotxt)) {
            p6error.setVisibility(View.VISIBLE);
            p6error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p7radiotxt)) {
            p7error.setVisibility(View.VISIBLE);
            p7error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p8radiotxt) && ar.size() > 7) {
            // Reached only when ar holds more than seven names. In a one-group game, seats 8 to 14
            // never block the save even though their text is null.
            p8error.setVisibility(View.VISIBLE);
            p8error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p9radiotxt) && ar.size() > 7) {
            p9error.setVisibility(View.VISIBLE);
            p9error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p10radiotxt) && ar.size() > 7) {
            p10error.setVisibility(View.VISIBLE);
            p10error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p11radiotxt) && ar.size() > 7) {
            p11error.setVisibility(View.VISIBLE);
            p11error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p12radiotxt) && ar.size() > 7) {
            p12error.setVisibility(View.VISIBLE);
            p12error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p13radiotxt) && ar.size() > 7) {
            p13error.setVisibility(View.VISIBLE);
            p13error.setText("Please Select Crop");
        } else if (TextUtils.isEmpty(p14radiotxt) && ar.size() > 7) {
            p14error.setVisibility(View.VISIBLE);
            p14error.setText("Please Select Crop");
        } else {

            // The button is disabled before any insert, so a second tap cannot store the rows
            // twice. It is re-enabled once the inserts finish.
            gamecropsubmit.setEnabled(false);

            // Holds one object per group with group_id, totalirrigation and player_data.
            JSONArray groupionArray = new JSONArray();

            // Maps seat 1's crop label to its irrigation need. p1irrigation is the value the
            // allocation loop later reads through jsonObject1.
            JSONObject group1jsonObject = new JSONObject();
            try{

            // Crops in this list need 2 irrigations. The test ignores case, so "maize" matches
            // Maize.
            if(p1radiotxt.equalsIgnoreCase("Groundnut") || p1radiotxt.equalsIgnoreCase("Millet") ||
                  p1radiotxt.equalsIgnoreCase("Maize") || p1radiotxt.equalsIgnoreCase("OtherA")){
                group1jsonObject.put("irrigation", "2");
                group1jsonObject.put("cropvalue", p1radiotxt);
                p1irrigation = "2";
            }else if(p1radiotxt.equalsIgnoreCase("Paddy") || p1radiotxt.equalsIgnoreCase("Sugarcane") ||
                            p1radiotxt.equalsIgnoreCase("Tomato") || p1radiotxt.equalsIgnoreCase("OtherB")){
                // Crops in this list need 4; Paddy gives "4".
                group1jsonObject.put("irrigation", "4");
                group1jsonObject.put("cropvalue", p1radiotxt);
                p1irrigation = "4";
            }else {
                // A label in neither list, such as Wheat or Gram, needs "0".
                group1jsonObject.put("irrigation", "0");
                group1jsonObject.put("cropvalue", p1radiotxt);
                p1irrigation = "0";
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Seat 2 uses the same mapping, writing p2irrigation.
            JSONObject group1jsonObject2 = new JSONObject();
            try {
                if(p2radiotxt.equalsIgnoreCase("Groundnut") || p2radiotxt.equalsIgnoreCase("Millet") ||
                        p2radiotxt.equalsIgnoreCase("Maize") || p2radiotxt.equalsIgnoreCase("OtherA")){
                    group1jsonObject2.put("irrigation",  "2");
                    group1jsonObject2.put("cropvalue", p2radiotxt);
                    p2irrigation = "2";
                }else if(p2radiotxt.equalsIgnoreCase("Paddy") || p2radiotxt.equalsIgnoreCase("Sugarcane") ||
                                p2radiotxt.equalsIgnoreCase("Tomato") || p2radiotxt.equalsIgnoreCase("OtherB")){
                    group1jsonObject2.put("irrigation", "4");
                    group1jsonObject2.put("cropvalue", p2radiotxt);
                    p2irrigation = "4";
                }else {
                    group1jsonObject2.put("irrigation",  "0");
                    group1jsonObject2.put("cropvalue", p2radiotxt);
                    p2irrigation = "0";
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Seat 3 uses the same mapping, writing p3irrigation.
            JSONObject group1jsonObject3 = new JSONObject();
            try {
                if(p3radiotxt.equalsIgnoreCase("Groundnut") || p3radiotxt.equalsIgnoreCase("Millet") ||
                        p3radiotxt.equalsIgnoreCase("Maize") || p3radiotxt.equalsIgnoreCase("OtherA")){
                    group1jsonObject3.put("irrigation", "2");
                    group1jsonObject3.put("cropvalue", p3radiotxt);
                    p3irrigation = "2";
                }else if(p3radiotxt.equalsIgnoreCase("Paddy") || p3radiotxt.equalsIgnoreCase("Sugarcane") ||
                                p3radiotxt.equalsIgnoreCase("Tomato") || p3radiotxt.equalsIgnoreCase("OtherB")){
                    group1jsonObject3.put("irrigation", "4");
                    group1jsonObject3.put("cropvalue", p3radiotxt);
                    p3irrigation = "4";
                }else {
                    group1jsonObject3.put("irrigation", "0");
                    group1jsonObject3.put("cropvalue", p3radiotxt);
                    p3irrigation = "0";
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }


            // Seat 4 uses the same mapping, writing p4irrigation.
            JSONObject group1jsonObject4 = new JSONObject();
            try {
                if(p4radiotxt.equalsIgnoreCase("Groundnut") || p4radiotxt.equalsIgnoreCase("Millet") ||
                        p4radiotxt.equalsIgnoreCase("Maize") || p4radiotxt.equalsIgnoreCase("OtherA")){
                    group1jsonObject4.put("irrigation", "2");
                    group1jsonObject4.put("cropvalue", p4radiotxt);
                    p4irrigation = "2";
                }else if(p4radiotxt.equalsIgnoreCase("Paddy") || p4radiotxt.equalsIgnoreCase("Sugarcane") ||
                                p4radiotxt.equalsIgnoreCase("Tomato") || p4radiotxt.equalsIgnoreCase("OtherB")){
                    group1jsonObject4.put("irrigation", "4");
                    group1jsonObject4.put("cropvalue", p4radiotxt);
                    p4irrigation = "4";
                }else {
                    group1jsonObject4.put("irrigation", "0");
                    group1jsonObject4.put("cropvalue", p4radiotxt);
                    p4irrigation = "0";
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Seat 5 uses the same mapping, writing p5irrigation.
            JSONObject group1jsonObject5 = new JSONObject();
            try {
                if(p5radiotxt.equalsIgnoreCase("Groundnut") || p5radiotxt.equalsIgnoreCase("Millet") ||
                        p5radiotxt.equalsIgnoreCase("Maize") || p5radiotxt.equalsIgnoreCase("OtherA")){
                    group1jsonObject5.put("irrigation", "2");
                    group1jsonObject5.put("cropvalue", p5radiotxt);
                    p5irrigation = "2";
                }else if(p5radiotxt.equalsIgnoreCase("Paddy") || p5radiotxt.equalsIgnoreCase("Sugarcane") ||
                                p5radiotxt.equalsIgnoreCase("Tomato") || p5radiotxt.equalsIgnoreCase("OtherB")){
                    group1jsonObject5.put("irrigation", "4");
                    group1jsonObject5.put("cropvalue", p5radiotxt);
                    p5irrigation = "4";
                }else {
                    group1jsonObject5.put("irrigation", "0");
                    group1jsonObject5.put("cropvalue", p5radiotxt);
                    p5irrigation = "0";
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Seat 6 uses the same mapping, writing p6irrigation.
            JSONObject group1jsonObject6 = new JSONObject();
            try {
                if(p6radiotxt.equalsIgnoreCase("Groundnut") || p6radiotxt.equalsIgnoreCase("Millet") ||
                        p6radiotxt.equalsIgnoreCase("Maize") || p6radiotxt.equalsIgnoreCase("OtherA")){
                    group1jsonObject6.put("irrigation", "2");
                    group1jsonObject6.put("cropvalue", p6radiotxt);
                    p6irrigation = "2";
                }else if(p6radiotxt.equalsIgnoreCase("Paddy") || p6radiotxt.equalsIgnoreCase("Sugarcane") ||
                                p6radiotxt.equalsIgnoreCase("Tomato") || p6radiotxt.equalsIgnoreCase("OtherB")){
                    group1jsonObject6.put("irrigation", "4");
                    group1jsonObject6.put("cropvalue", p6radiotxt);
                    p6irrigation = "4";
                }else {
                    group1jsonObject6.put("irrigation", "0");
                    group1jsonObject6.put("cropvalue", p6radiotxt);
                    p6irrigation = "0";
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Seat 7 uses the same mapping, writing p7irrigation.
            JSONObject group1jsonObject7 = new JSONObject();
            try {
                if(p7radiotxt.equalsIgnoreCase("Groundnut") || p7radiotxt.equalsIgnoreCase("Millet") ||
                        p7radiotxt.equalsIgnoreCase("Maize") || p7radiotxt.equalsIgnoreCase("OtherA")){
                    group1jsonObject7.put("irrigation", "2");
                    group1jsonObject7.put("cropvalue", p7radiotxt);
                    p7irrigation = "2";
                }else if(p7radiotxt.equalsIgnoreCase("Paddy") || p7radiotxt.equalsIgnoreCase("Sugarcane") ||
                                p7radiotxt.equalsIgnoreCase("Tomato") || p7radiotxt.equalsIgnoreCase("OtherB")){
                    group1jsonObject7.put("irrigation", "4");
                    group1jsonObject7.put("cropvalue", p7radiotxt);
                    p7irrigation = "4";
                }else {
                    group1jsonObject7.put("irrigation", "0");
                    group1jsonObject7.put("cropvalue", p7radiotxt);
                    p7irrigation = "0";
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Group two seats use the same mapping behind a null check. A null label leaves
            // p8irrigation as it was.
            JSONObject group2jsonObject = new JSONObject();
            try {
                // Group one seats passed the gate with text, but in a one-group game seats 8 to 14
                // still hold null here, so their mapping needs this check.
                if(p8radiotxt != null){
                    if(p8radiotxt.equalsIgnoreCase("Groundnut") || p8radiotxt.equalsIgnoreCase("Millet") ||
                            p8radiotxt.equalsIgnoreCase("Maize") || p8radiotxt.equalsIgnoreCase("OtherA")){
                        group2jsonObject.put("irrigation", "2");
                        group2jsonObject.put("cropvalue", p8radiotxt);
                        p8irrigation = "2";
                    }else if(p8radiotxt.equalsIgnoreCase("Paddy") || p8radiotxt.equalsIgnoreCase("Sugarcane") ||
                                    p8radiotxt.equalsIgnoreCase("Tomato") || p8radiotxt.equalsIgnoreCase("OtherB")){
                        group2jsonObject.put("irrigation", "4");
                        group2jsonObject.put("cropvalue", p8radiotxt);
                        p8irrigation = "4";
                    }else{
                        group2jsonObject.put("irrigation", "0");
                        group2jsonObject.put("cropvalue", p8radiotxt);
                        p8irrigation = "0";
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Seat 9 mapping, skipped when p9radiotxt is null.
            JSONObject group2jsonObject2 = new JSONObject();
            try {
                if(p9radiotxt != null){
                    if(p9radiotxt.equalsIgnoreCase("Groundnut") || p9radiotxt.equalsIgnoreCase("Millet") ||
                            p9radiotxt.equalsIgnoreCase("Maize") || p9radiotxt.equalsIgnoreCase("OtherA")){
                        group2jsonObject2.put("irrigation", "2");
                        group2jsonObject2.put("cropvalue", p9radiotxt);
                        p9irrigation = "2";
                    }else if(p9radiotxt.equalsIgnoreCase("Paddy") || p9radiotxt.equalsIgnoreCase("Sugarcane") ||
                                    p9radiotxt.equalsIgnoreCase("Tomato") || p9radiotxt.equalsIgnoreCase("OtherB")){
                        group2jsonObject2.put("irrigation", "4");
                        group2jsonObject2.put("cropvalue", p9radiotxt);
                        p9irrigation = "4";
                    }else{
                        group2jsonObject2.put("irrigation", "0");
                        group2jsonObject2.put("cropvalue", p9radiotxt);
                        p9irrigation = "0";
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // Seat 10 mapping, skipped when p10radiotxt is null.
            JSONObject group2jsonObject3 = new JSONObject();
            try {
                if(p10radiotxt != null){
                    if(p10radiotxt.equalsIgnoreCase("Groundnut") || p10radiotxt.equalsIgnoreCase("Millet") ||
                            p10radiotxt.equalsIgnoreCase("Maize") || p10radiotxt.equalsIgnoreCase("OtherA")){
                        group2jsonObject3.put("irrigation", "2");
                        group2jsonObject3.put("cropvalue", p10radiotxt);
                        p10irrigation = "2";
                    }else if(p10radiotxt.equalsIgnoreCase("Paddy") || p10radiotxt.equalsIgnoreCase("Sugarcane") ||
                                    p10radiotxt.equalsIgnoreCase("Tomato") || p10radiotxt.equalsIgnoreCase("OtherB")){
                        group2jsonObject3.put("irrigation", "4");
                        group2jsonObject3.put("cropvalue", p10radiotxt);
                        p10irrigation = "4";
                    }else{
                        group2jsonObject3.put("irrigation", "0");
                        group2jsonObject3.put("cropvalue", p10radiotxt);
                        p10irrigation = "0";
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Seat 11 mapping, skipped when p11radiotxt is null.
            JSONObject group2jsonObject4 = new JSONObject();
            try {
                if(p11radiotxt != null){
                    if(p11radiotxt.equalsIgnoreCase("Groundnut") || p11radiotxt.equalsIgnoreCase("Millet") ||
                            p11radiotxt.equalsIgnoreCase("Maize") || p11radiotxt.equalsIgnoreCase("OtherA")){
                        group2jsonObject4.put("irrigation", "2");
                        group2jsonObject4.put("cropvalue", p11radiotxt);
                        p11irrigation = "2";
                    }else if(p11radiotxt.equalsIgnoreCase("Paddy") || p11radiotxt.equalsIgnoreCase("Sugarcane") ||
                                    p11radiotxt.equalsIgnoreCase("Tomato") || p11radiotxt.equalsIgnoreCase("OtherB")){
                        group2jsonObject4.put("irrigation", "4");
                        group2jsonObject4.put("cropvalue", p11radiotxt);
                        p11irrigation = "4";
                    }else{
                        group2jsonObject4.put("irrigation", "0");
                        group2jsonObject4.put("cropvalue", p11radiotxt);
                        p11irrigation = "0";
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Seat 12 mapping, skipped when p12radiotxt is null.
            JSONObject group2jsonObject5 = new JSONObject();
            try {
                if(p12radiotxt != null){
                    if(p12radiotxt.equalsIgnoreCase("Groundnut") || p12radiotxt.equalsIgnoreCase("Millet") ||
                            p12radiotxt.equalsIgnoreCase("Maize") || p12radiotxt.equalsIgnoreCase("OtherA")){
                        group2jsonObject5.put("irrigation", "2");
                        group2jsonObject5.put("cropvalue", p12radiotxt);
                        p12irrigation = "2";
                    }else if(p12radiotxt.equalsIgnoreCase("Paddy") || p12radiotxt.equalsIgnoreCase("Sugarcane") ||
                                    p12radiotxt.equalsIgnoreCase("Tomato") || p12radiotxt.equalsIgnoreCase("OtherB")){
                        group2jsonObject5.put("irrigation", "4");
                        group2jsonObject5.put("cropvalue", p12radiotxt);
                        p12irrigation = "4";
                    }else{
                        group2jsonObject5.put("irrigation", "0");
                        group2jsonObject5.put("cropvalue", p12radiotxt);
                        p12irrigation = "0";
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Seat 13 mapping, skipped when p13radiotxt is null.
            JSONObject group2jsonObject6 = new JSONObject();
            try {
                if(p13radiotxt != null){
                    if(p13radiotxt.equalsIgnoreCase("Groundnut") || p13radiotxt.equalsIgnoreCase("Millet") ||
                            p13radiotxt.equalsIgnoreCase("Maize") || p13radiotxt.equalsIgnoreCase("OtherA")){
                        group2jsonObject6.put("irrigation", "2");
                        group2jsonObject6.put("cropvalue", p13radiotxt);
                        p13irrigation = "2";
                    }else if(p13radiotxt.equalsIgnoreCase("Paddy") || p13radiotxt.equalsIgnoreCase("Sugarcane") ||
                                    p13radiotxt.equalsIgnoreCase("Tomato") || p13radiotxt.equalsIgnoreCase("OtherB")){
                        group2jsonObject6.put("irrigation", "4");
                        group2jsonObject6.put("cropvalue", p13radiotxt);
                        p13irrigation = "4";
                    }else{
                        group2jsonObject6.put("irrigation", "0");
                        group2jsonObject6.put("cropvalue", p13radiotxt);
                        p13irrigation = "0";
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Seat 14 mapping, skipped when p14radiotxt is null.
            JSONObject group2jsonObject7 = new JSONObject();
            try {
                if(p14radiotxt != null){
                    if(p14radiotxt.equalsIgnoreCase("Groundnut") || p14radiotxt.equalsIgnoreCase("Millet") ||
                            p14radiotxt.equalsIgnoreCase("Maize") || p14radiotxt.equalsIgnoreCase("OtherA")){
                        group2jsonObject7.put("irrigation", "2");
                        group2jsonObject7.put("cropvalue", p14radiotxt);
                        p14irrigation = "2";
                    }else if(p14radiotxt.equalsIgnoreCase("Paddy") || p14radiotxt.equalsIgnoreCase("Sugarcane") ||
                                    p14radiotxt.equalsIgnoreCase("Tomato") || p14radiotxt.equalsIgnoreCase("OtherB")){
                        group2jsonObject7.put("irrigation", "4");
                        group2jsonObject7.put("cropvalue", p14radiotxt);
                        p14irrigation = "4";
                    }else{
                        group2jsonObject7.put("irrigation", "0");
                        group2jsonObject7.put("cropvalue", p14radiotxt);
                        p14irrigation = "0";
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // Builds each player's record in seat order. A JSONException from any step in this
            // block skips straight to the outer catch.
            try {

                JSONObject jsonObject1 = null;
                jsonObject1 = new JSONObject();
                // player_id comes from idarray at the seat's index, so seat 1 pairs with the first
                // parsed player.
                jsonObject1.put("player_id", idarray.get(0));
                // The position text is group then seat: "1.1" to "1.7" for group one and "2.1" to
                // "2.7" for group two.
                jsonObject1.put("player_position","1.1");
                jsonObject1.put("player_crop",p1radiotxt);
                // The irrigation need is stored as text and parsed back to an int in the
                // allocation loop.
                jsonObject1.put("irrigation",p1irrigation);

                JSONObject jsonObject2 = null;
                jsonObject2 = new JSONObject();
                jsonObject2.put("player_id", idarray.get(1));
                jsonObject2.put("player_position","1.2");
                jsonObject2.put("player_crop",p2radiotxt);
                jsonObject2.put("irrigation",p2irrigation);

                JSONObject jsonObject3 = null;
                jsonObject3 = new JSONObject();
                jsonObject3.put("player_id", idarray.get(2));
                jsonObject3.put("player_position","1.3");
                jsonObject3.put("player_crop",p3radiotxt);
                jsonObject3.put("irrigation",p3irrigation);

                JSONObject jsonObject4 = null;
                jsonObject4 = new JSONObject();
                jsonObject4.put("player_id", idarray.get(3));
                jsonObject4.put("player_position","1.4");
                jsonObject4.put("player_crop",p4radiotxt);
                jsonObject4.put("irrigation",p4irrigation);

                JSONObject jsonObject5 = null;
                jsonObject5 = new JSONObject();
                jsonObject5.put("player_id", idarray.get(4));
                jsonObject5.put("player_position","1.5");
                jsonObject5.put("player_crop",p5radiotxt);
                jsonObject5.put("irrigation",p5irrigation);

                JSONObject jsonObject6 = null;
                jsonObject6 = new JSONObject();
                jsonObject6.put("player_id", idarray.get(5));
                jsonObject6.put("player_position","1.6");
                jsonObject6.put("player_crop",p6radiotxt);
                jsonObject6.put("irrigation",p6irrigation);

                JSONObject jsonObject7 = null;
                jsonObject7 = new JSONObject();
                jsonObject7.put("player_id", idarray.get(6));
                jsonObject7.put("player_position","1.7");
                jsonObject7.put("player_crop",p7radiotxt);
                jsonObject7.put("irrigation",p7irrigation);

                // Array order is seat order. The allocation loop hands out water in this order, so
                // seat 1 is served first.
                JSONArray group1jsonArray = new JSONArray();
                group1jsonArray.put(jsonObject1);
                group1jsonArray.put(jsonObject2);
                group1jsonArray.put(jsonObject3);
                group1jsonArray.put(jsonObject4);
                group1jsonArray.put(jsonObject5);
                group1jsonArray.put(jsonObject6);
                group1jsonArray.put(jsonObject7);

                // Wraps group_id, the group's water total and its player list into one object.
                JSONObject object1 = null;
                object1 = new JSONObject();
                try {
                    // The inner catch covers a missing group_id or total, for example an empty
                    // list, and the partly filled object is still added.
                    object1.put("group_id", groupid_array.get(0));
                    object1.put("totalirrigation", al_irr.get(0));
                    object1.put("player_data", group1jsonArray);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Group one's object always goes in first, so groupionArray element 0 is group
                // one.
                groupionArray.put(object1);


                // Group 2, only when a second group of players exists
                JSONArray group2jsonArray = new JSONArray();
                // The size of idarray, not groupCount, decides this. With exactly seven ids,
                // group2jsonArray stays empty.
                if (idarray.size() > 7) {
                    JSONObject jsonObject8 = null;
                    jsonObject8 = new JSONObject();
                    jsonObject8.put("player_id", idarray.get(7));
                    jsonObject8.put("player_position","2.1");
                    jsonObject8.put("player_crop",p8radiotxt);
                    jsonObject8.put("irrigation",p8irrigation);

                    JSONObject jsonObject9 = null;
                    jsonObject9 = new JSONObject();
                    jsonObject9.put("player_id", idarray.get(8));
                    jsonObject9.put("player_position","2.2");
                    jsonObject9.put("player_crop",p9radiotxt);
                    jsonObject9.put("irrigation", p9irrigation);

                    JSONObject jsonObject10 = null;
                    jsonObject10 = new JSONObject();
                    jsonObject10.put("player_id", idarray.get(9));
                    jsonObject10.put("player_position","2.3");
                    jsonObject10.put("player_crop",p10radiotxt);
                    jsonObject10.put("irrigation", p10irrigation);

                    JSONObject jsonObject11 = null;
                    jsonObject11 = new JSONObject();
                    jsonObject11.put("player_id", idarray.get(10));
                    jsonObject11.put("player_position","2.4");
                    jsonObject11.put("player_crop",p11radiotxt);
                    jsonObject11.put("irrigation",p11irrigation);

                    JSONObject jsonObject12 = null;
                    jsonObject12 = new JSONObject();
                    jsonObject12.put("player_id", idarray.get(11));
                    jsonObject12.put("player_position","2.5");
                    jsonObject12.put("player_crop",p12radiotxt);
                    jsonObject12.put("irrigation",p12irrigation);

                    JSONObject jsonObject13 = null;
                    jsonObject13 = new JSONObject();
                    jsonObject13.put("player_id", idarray.get(12));
                    jsonObject13.put("player_position","2.6");
                    jsonObject13.put("player_crop",p13radiotxt);
                    jsonObject13.put("irrigation",p13irrigation);

                    JSONObject jsonObject14 = null;
                    jsonObject14 = new JSONObject();
                    jsonObject14.put("player_id", idarray.get(13));
                    jsonObject14.put("player_position","2.7");
                    jsonObject14.put("player_crop",p14radiotxt);
                    jsonObject14.put("irrigation",p14irrigation);

                    group2jsonArray.put(jsonObject8);
                    group2jsonArray.put(jsonObject9);
                    group2jsonArray.put(jsonObject10);
                    group2jsonArray.put(jsonObject11);
                    group2jsonArray.put(jsonObject12);
                    group2jsonArray.put(jsonObject13);
                    group2jsonArray.put(jsonObject14);

                    JSONObject object2 = null;
                    object2 = new JSONObject();
                    try {
                        // Group two uses element 1 of both groupid_array and al_irr.
                        object2.put("group_id", groupid_array.get(1));
                        object2.put("totalirrigation", al_irr.get(1));
                        object2.put("player_data", group2jsonArray);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Group two becomes element 1 of groupionArray.
                    groupionArray.put(object2);
                }

                //Crop insert
                int finalIrrigation_value, Dam_earning = 0;
                // irrigationLeft is the water left in the current group. It is reset to that group's
                // total before each group's loop.
                int ag1irr , ag2irr , irrigationLeft;
                cropinsertCount = 0;
                // A submit again for this round, after Back, replaces the rows of the earlier one.
                db.getWritableDatabase().delete("channel_player_crop", "community_id = ? and roundnumber = ? and game_status = ?", new String[]{offlineCommunityId, String.valueOf(playerRoundNo), "1"});

                // One ContentValues object is reused for every row. Each insert puts the same
                // keys, so no value from an earlier row is left behind.
                ContentValues values = new ContentValues();

                // Group one's loop runs only when a water total was parsed. With none, no group
                // one rows are written and the count cannot reach 7.
                if( al_irr.size() > 0 ) {
                    // The total is parsed from text, so "6" gives 6.
                    ag1irr = Integer.parseInt(al_irr.get(0));
                    irrigationLeft = ag1irr;
                    // Walks group one in seat order, giving each player either the full need or
                    // whatever water is left.
                    for (int i = 0; i < group1jsonArray.length(); i++) {
                        JSONObject eachobject_temp = group1jsonArray.getJSONObject(i);
                        String playerid_group1 = eachobject_temp.getString("player_id");
                        String playerpos_group1 = eachobject_temp.getString("player_position");
                        String playercrop_group1 = eachobject_temp.getString("player_crop");
                        String playerirr_group1 = eachobject_temp.getString("irrigation");

                        int c1;
                        // req_irrigation comes from the crop name: Wheat 4, Gram 2, else 0. The
                        // need used for allocation comes from the other crop lists instead.
                        if (playercrop_group1.equalsIgnoreCase("Wheat")) {
                            c1 = 4;
                        } else if (playercrop_group1.equalsIgnoreCase("Gram")) {
                            c1 = 2;
                        } else {
                            c1 = 0;
                        }

                        // Full grant when the remaining water covers the need. Trace with a total
                        // of 6 and needs 4, 4, 2: seat 1 gets 4 (2 left), seat 2 needs 4 but only
                        // 2 are left and gets 2 in the else branch (0 left), seat 3 then gets 0.
                        if (irrigationLeft >= Integer.parseInt(playerirr_group1)) {

                            // Dam_earning follows the granted amount: 4 gives 15000, 2 gives
                            // 13000, and 1 or 0 gives 0.
                            if (Integer.parseInt(playerirr_group1) == 4) {
                                Dam_earning = 15000;
                            } else if (Integer.parseInt(playerirr_group1) == 2) {
                                Dam_earning = 13000;
                            } else if (Integer.parseInt(playerirr_group1) == 1 || Integer.parseInt(playerirr_group1) == 0) {
                                Dam_earning = 0;
                            }

                            // Index i must match between group1jsonArray and offlineg1idslist;
                            // both follow the position order of idarray. The list is cleared and
                            // refilled on each submit, so get(i) reads this submit's ids.
                            values.put("crop_id", offlineg1idslist.get(i));
                            // Every group one row carries this round's community, facilitator and
                            // round so the earlier delete can find it on a resubmit.
                            values.put("community_id", offlineCommunityId);
                            values.put("facilitator_id", userId);
                            // Group one rows carry groupid_array element 0.
                            values.put("community_group_id", groupid_array.get(0));
                            values.put("roundnumber", playerRoundNo);
                            values.put("player_id", playerid_group1);
                            values.put("player_position", playerpos_group1);
                            values.put("channel_player_crop", playercrop_group1);
                            // req_irrigation is stored as an Integer, while giv_irrigation below
                            // goes in as the need's text.
                            values.put("req_irrigation", Integer.valueOf(c1));
                            // On a full grant the given amount equals the need, e.g. "4".
                            values.put("giv_irrigation", playerirr_group1);
                            values.put("dam_earning", Dam_earning);
                            values.put("ip_address", ip);
                            // game_status "1" is the value the delete matches, so these are the
                            // rows a later resubmit of this round removes.
                            values.put("game_status", "1");
                            values.put("crop_status", "1");

                            // Only inserts that report true add to the count, so one false result
                            // leaves it short of 7.
                            if (db.insertplayerCropdata(values) == true) {
                                cropinsertCount++;
                            }

                            // This branch runs only when the water covers the need, so the
                            // subtraction never goes below zero; 6 minus 4 leaves 2.
                            irrigationLeft = (irrigationLeft) - Integer.parseInt(playerirr_group1);

                        } else {
                            // not enough water left: this player gets what remains, the rest get none
                            finalIrrigation_value = irrigationLeft;

                            // The grant is whatever water remains. A need of 4 with 2 left gives
                            // giv_irrigation "2" and Dam_earning 13000.
                            if (Integer.parseInt(String.valueOf(finalIrrigation_value)) == 4) {
                                Dam_earning = 15000;
                            } else if (Integer.parseInt(String.valueOf(finalIrrigation_value)) == 2) {
                                Dam_earning = 13000;
                            } else if (Integer.parseInt(String.valueOf(finalIrrigation_value)) == 1 || Integer.parseInt(finalIrrigation_value + "") == 0) {
                                Dam_earning = 0;
                            }

                            values.put("crop_id", offlineg1idslist.get(i));
                            values.put("community_id", offlineCommunityId);
                            values.put("facilitator_id", userId);
                            values.put("community_group_id", groupid_array.get(0));
                            values.put("roundnumber", playerRoundNo);
                            values.put("player_id", playerid_group1);
                            values.put("player_position", playerpos_group1);
                            values.put("channel_player_crop", playercrop_group1);
                            values.put("req_irrigation", Integer.valueOf(c1));
                            // giv_irrigation records the granted amount, which here is below the
                            // need.
                            values.put("giv_irrigation", String.valueOf(finalIrrigation_value));
                            values.put("dam_earning", Dam_earning);
                            values.put("ip_address", ip);
                            values.put("game_status", "1");
                            values.put("crop_status", "1");


                            if (db.insertplayerCropdata(values) == true) {
                                cropinsertCount++;
                            }

                            // Zeroing here sends every later seat with a need of 2 or 4 to this
                            // branch with a grant of 0. A seat needing 0 still passes the check
                            // above and gets 0.
                            irrigationLeft = 0;
                        }
                    }
                }

                // Group two draws from its own total, element 1. Water left over in group one
                // never carries over.
                if( al_irr.size() > 1 ) {
                    // Starts group two's remaining water from its own parsed total.
                    ag2irr = Integer.parseInt( al_irr.get(1) );
                    irrigationLeft = ag2irr;

                    // With only seven players group2jsonArray is empty, so this loop does not run.
                    for ( int i = 0; i < group2jsonArray.length(); i++) {
                        JSONObject eachobject_temp = group2jsonArray.getJSONObject(i);
                        String playerid_group2 = eachobject_temp.getString("player_id");
                        String playerpos_group2 = eachobject_temp.getString("player_position");
                        String playercrop_group2 = eachobject_temp.getString("player_crop");
                        String playerirr_group2 = eachobject_temp.getString("irrigation");

                        int c2;
                        if (playercrop_group2.equalsIgnoreCase("Wheat")) {
                            c2 = 4;
                        } else if (playercrop_group2.equalsIgnoreCase("Gram")) {
                            c2 = 2;
                        } else {
                            c2 = 0;
                        }


                        // Same rule as group one. With a total of 8 and needs 2, 2, 4, 4, the
                        // grants are 2, 2, 4 and then 0.
                        if (irrigationLeft >= Integer.parseInt(playerirr_group2)) {

                            if (Integer.parseInt(playerirr_group2) == 4) {
                                Dam_earning = 15000;
                            } else if (Integer.parseInt(playerirr_group2) == 2) {
                                Dam_earning = 13000;
                            } else if (Integer.parseInt(playerirr_group2) == 1 || Integer.parseInt(playerirr_group2) == 0) {
                                Dam_earning = 0;
                            }

                            // Group two rows read offlineg2idslist, which holds seven ids only
                            // when idarray has more than seven entries.
                            values.put("crop_id", offlineg2idslist.get(i));
                            values.put("community_id", offlineCommunityId);
                            values.put("facilitator_id", userId);
                            // community_group_id is element 1 of groupid_array for group two.
                            values.put("community_group_id", groupid_array.get(1));
                            values.put("roundnumber", playerRoundNo);
                            values.put("player_id", playerid_group2);
                            values.put("player_position", playerpos_group2);
                            values.put("channel_player_crop", playercrop_group2);
                            values.put("req_irrigation", Integer.valueOf(c2));
                            values.put("giv_irrigation", playerirr_group2);
                            values.put("dam_earning", Dam_earning);
                            values.put("ip_address", ip);
                            values.put("game_status", "1");
                            values.put("crop_status", "1");

                            if (db.insertplayerCropdata(values) == true) {
                                cropinsertCount++;
                            }

                            // Subtracts the full grant; 8 minus 2 leaves 6.
                            irrigationLeft = (irrigationLeft) - Integer.parseInt(playerirr_group2);
                        } else {
                            // not enough water left: this player gets what remains, the rest get none
                            finalIrrigation_value = irrigationLeft;

                            // Same earning table as the full grant, applied to what remains.
                            if (Integer.parseInt(String.valueOf(finalIrrigation_value)) == 4) {
                                Dam_earning = 15000;
                            } else if (Integer.parseInt(String.valueOf(finalIrrigation_value)) == 2) {
                                Dam_earning = 13000;
                            } else if (Integer.parseInt(String.valueOf(finalIrrigation_value)) == 1 || Integer.parseInt(finalIrrigation_value + "") == 0) {
                                Dam_earning = 0;
                            }

                            // The partial-grant row uses the same crop id element as a full grant
                            // would, so each seat still gets exactly one row.
                            values.put("crop_id", offlineg2idslist.get(i));
                            values.put("community_id", offlineCommunityId);
                            values.put("facilitator_id", userId);
                            values.put("community_group_id", groupid_array.get(1));
                            values.put("roundnumber", playerRoundNo);
                            values.put("player_id", playerid_group2);
                            values.put("player_position", playerpos_group2);
                            values.put("channel_player_crop", playercrop_group2);
                            values.put("req_irrigation", Integer.valueOf(c2));
                            values.put("giv_irrigation", String.valueOf(finalIrrigation_value));
                            values.put("dam_earning", Dam_earning);
                            values.put("ip_address", ip);
                            values.put("game_status", "1");
                            values.put("crop_status", "1");

                            if (db.insertplayerCropdata(values) == true) {
                                cropinsertCount++;
                            }

                            // After this, group two seats that need water get 0.
                            irrigationLeft = 0;
                        }
                    }
                }

                // A groupCount other than "1" or "2" (ignoring case) still inserts the rows. It
                // never shows the toast or navigates.
                if (groupCount.equalsIgnoreCase("1")) {

                    // Rounds 1 and 2 continue to ChannelViewResult. Round 3 onward continues to
                    // ChannelViewResultDecisionFragment.
                    if (Integer.parseInt(playerRoundNo) > 2) {
                        // The count must equal exactly 7, or 14 for two groups. cropinsertCount is
                        // reset before the inserts, so a failed insert keeps it off the target.
                        // The button is then re-enabled and the screen does not change.
                        if (cropinsertCount == 7) {
                            Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                            // Re-enabled before leaving, so the button works if Back returns to
                            // this screen.
                            gamecropsubmit.setEnabled(true);
                            // Later rounds go to the decision results screen.
                            Fragment myFragment = new ChannelViewResultDecisionFragment();
                            Bundle bundle = new Bundle();
                            // The round number is passed on unchanged under the same key this
                            // fragment reads.
                            bundle.putString("channelroundNumber", playerRoundNo);
                            myFragment.setArguments(bundle);
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            // replace swaps this fragment out of channelframe_container, and
                            // addToBackStack lets Back return here.
                            fragmentTransaction.replace(R.id.channelframe_container, myFragment);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        }
                    } else {
                        // Rounds 1 and 2 with one group use the same count test but a different
                        // next screen.
                        if (cropinsertCount == 7) {
                            Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                            gamecropsubmit.setEnabled(true);
                            // Early rounds go to the plain results screen.
                            Fragment myFragment = new ChannelViewResult();
                            Bundle bundle = new Bundle();
                            bundle.putString("channelroundNumber", playerRoundNo);
                            myFragment.setArguments(bundle);
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.replace(R.id.channelframe_container, myFragment);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        }
                    }

                } else if (groupCount.equalsIgnoreCase("2")) {

                    // Two-group games split rounds the same way, but all fourteen rows must be
                    // inserted.
                    if (Integer.parseInt(playerRoundNo) > 2) {
                        // Reaching 14 needs both loops to insert every row, which requires two
                        // water totals and fourteen ids.
                        if (cropinsertCount == 14) {
                            Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                            gamecropsubmit.setEnabled(true);

                            Fragment myFragment = new ChannelViewResultDecisionFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("channelroundNumber", playerRoundNo);
                            myFragment.setArguments(bundle);
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.replace(R.id.channelframe_container, myFragment);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();

                        }
                    } else {

                        // Rounds 1 and 2 with two groups, again needing all fourteen rows.
                        if (cropinsertCount == 14) {
                            Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                            gamecropsubmit.setEnabled(true);

                            Fragment myFragment = new ChannelViewResult();
                            Bundle bundle = new Bundle();
                            bundle.putString("channelroundNumber", playerRoundNo);
                            myFragment.setArguments(bundle);
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.replace(R.id.channelframe_container, myFragment);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        }
                    }

                }

                // On the success path this follows commit, which schedules the transaction rather
                // than running it at once, so the line still runs while this fragment is current.
                gamecropsubmit.setEnabled(true);

            } catch (JSONException e) {
                // A JSON error in the save block is printed, and the rest of the block after the
                // failing step is skipped.
                e.printStackTrace();
            }
        }

    }
}
