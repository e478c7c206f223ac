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

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.ChannelDataBaseHandler;
import org.velladex.gameapp.pojo.GroupPlayers;

/**
 * Crop choice screen for one round. It shows up to two groups of seven players, each with a
 * two-option crop radio group, and fills player names from the round JSON passed in the arguments.
 * Each player's details can be edited in the local channel_player table. All state lives in fields
 * set in onCreateView, so those views must be bound before any listener or updateViews reads them.
 */
public class ChannelSelectCrop extends Fragment {

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private ChannelDataBaseHandler db;

    private TextView cropRoundNumber,p1error,p2error,p3error,p4error,p5error,p6error,p7error,p8error,p9error,p10error,p11error,
            p12error,p13error,p14error;

    //Crop RadioGroups
    private RadioGroup p1rg,p2rg,p3rg,p4rg,p5rg,p6rg,p7rg,p8rg,p9rg,p10rg,p11rg,p12rg,p13rg,p14rg;
    //Group1 Crop RadioButtons
    private RadioButton g1p1r1,g1p1r2,g1p2r1,g1p2r2,g1p3r1,g1p3r2,g1p4r1,g1p4r2,g1p5r1,g1p5r2,g1p6r1,g1p6r2,g1p7r1,g1p7r2;

    //Group error messages
   private TextView g1errormsg,g2errormsg;

    //Group2 Crop RadioButtons
    private RadioButton g2p1r1,g2p1r2,g2p2r1,g2p2r2,g2p3r1,g2p3r2,g2p4r1,g2p4r2,g2p5r1,g2p5r2,g2p6r1,g2p6r2,g2p7r1,g2p7r2;

    //Selected RadioButtons
    private RadioButton p1rb,p2rb,p3rb,p4rb,p5rb,p6rb,p7rb,p8rb,p9rb,p10rb,p11rb,p12rb,p13rb,p14rb;


    /**
     * Display names in "first last" form, in JSON order: all members of the first groupdata entry,
     * then those of the next. Index i here and in idarray is the same player, and screen row i+1
     * shows it.
     */
    private ArrayList<String> ar = new ArrayList<String>();
    /**
     * player_id values, index-aligned with ar because both are appended in the same loop pass. The
     * edit dialog for row n reads idarray.get(n-1), so never add to one list without the other.
     */
    private ArrayList<String> idarray=new ArrayList<String>();
    /**
     * One group_id for each groupdata entry that has the key. Entries without it add nothing, so a
     * position here need not match the entry's position in groupdata.
     */
    private ArrayList<String>groupid_array=new ArrayList<String>();

    /**
     * Irrigation counts, one for each groupdata entry that carries no_of_irrigations. Index 0 is
     * shown for group 1 and index 1 for group 2, which matches the groups only when every entry
     * has the key.
     */
    ArrayList<String> al_irr=new ArrayList<String>();
    /**
     * Holds only the last group_id read; earlier values survive only in groupid_array.
     */
    private String group_id;
    private TextView g1amt,cropRoundCounttxt,cropgroup1txt,cropgroup2txt;
    /**
     * Labels for the two crop options, taken from the last row of the community crop cursor. Both
     * stay null when the cursor has no rows.
     */
    private String userId,cropA,cropB;

    /**
     * Group count as text from the local community table. Only "1" and "2" change the layout; any
     * other value leaves both blocks at their XML visibility.
     */
    String groupCount,gameamtjson;

    private LinearLayout selectCropG1LL,selectCropG2LL;

    private ImageView p1cropNameEdit,p2cropNameEdit,p3cropNameEdit,p4cropNameEdit,p5cropNameEdit,p6cropNameEdit,p7cropNameEdit,p8cropNameEdit,
            p9cropNameEdit,p10cropNameEdit,p11cropNameEdit,p12cropNameEdit,p13cropNameEdit,p14cropNameEdit;



    private TextView p1name,p2name,p3name,p4name,p5name,p6name, p7name,p8name,p9name,p10name,p11name,p12name,p13name,p14name;


    private Button gamecropsubmit;
    /**
     * offlineCommunityId, not communityId, is the key for every local database lookup in this
     * screen.
     */
    private String playerRoundNo,communityId,communityName,offlineCommunityId;
    private String netStatus;
    private String selectLang;

    /**
     * Builds the whole screen in a fixed order: read preferences, read arguments, parse the round
     * JSON into the name and id lists, bind views, fill names, attach listeners, then apply the
     * language. Later steps read fields set by earlier ones, so steps cannot be moved freely. For
     * example, updateViews needs cropgroup1txt and gamecropsubmit bound, and the name rows need ar
     * filled.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
      final View v = inflater.inflate(R.layout.fragment_channel_select_crop, container, false);

      // Placeholder title. updateViews, called further down, replaces it with the localized
      // string.
      getActivity().setTitle("Crop Choice decisions");



        // Every key read below falls back to an empty string, so a missing preference gives ""
        // here, never null.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
     communityId= preferences.getString("communityId", "");
     communityName= preferences.getString("communityName", "");
     userId=preferences.getString("navuserid", "");
     offlineCommunityId=preferences.getString("channelofflinecommunityId","");
     editor = preferences.edit();
     // Only the exact word "English", ignoring case, selects English later; an empty or any other
     // stored value selects Hindi.
     selectLang=preferences.getString("langselection","");

     netStatus = NetworkUtil.getConnectivityStatusString(getActivity());

        // The handler must exist before the group count and crop lookups below, which both go
        // through it.
        db=new ChannelDataBaseHandler(getActivity());


        gamecropsubmit=(Button)v.findViewById(R.id.channelgamecropsubmit);
        cropRoundNumber=(TextView)v.findViewById(R.id.channelcropRoundno);
        selectCropG1LL=(LinearLayout) v.findViewById(R.id.channelselectCropG1LL);
        selectCropG2LL=(LinearLayout) v.findViewById(R.id.channelselectCropG2LL);



        // Arguments carry the round JSON under "gameJson" and the round label under
        // "channelroundNumber".
        Bundle gameAmtBundle = getArguments();
        if(gameAmtBundle != null){

            gameamtjson= gameAmtBundle.getString("gameJson");
            playerRoundNo= gameAmtBundle.getString("channelroundNumber");

       // The round value is shown as text as given. A missing key gives null, which a TextView
       // shows as empty.
       cropRoundNumber.setText(playerRoundNo);

            // Clearing empties the same Bundle that getArguments returns. A later onCreateView on
            // this fragment instance therefore reads null for both keys and skips the JSON parse.
            gameAmtBundle.clear();
        }
        else {
            // Reached only when no arguments were set at all. gameamtjson stays null and the parse
            // below is skipped.
            Toast.makeText(getActivity(),"Net is Low",Toast.LENGTH_SHORT).show();

        }


//Getting Group Count from Community Table
        groupCount=db.getGroupCountfromCommunity(offlineCommunityId);

        // The comparison ignores case but not surrounding spaces, so " 2" matches neither branch.
        if(groupCount.equalsIgnoreCase("1")){
            selectCropG1LL.setVisibility(View.VISIBLE);
            selectCropG2LL.setVisibility(View.GONE);

        }
        else if(groupCount.equalsIgnoreCase("2")){
            // Two groups: both seven-player blocks are shown.
            selectCropG1LL.setVisibility(View.VISIBLE);
            selectCropG2LL.setVisibility(View.VISIBLE);
        }


        try{
            // Guards both a missing value and the literal text "null", which is what a JSON null
            // becomes once turned into a string.
            if(gameamtjson!=null && !gameamtjson.equalsIgnoreCase("null")) {
                JSONObject jobject = new JSONObject(gameamtjson);
                // groupdata must be an array. A missing key or another type throws JSONException,
                // which skips the rest of the parse and leaves every list as filled so far.
                JSONArray jcropedetails = jobject.getJSONArray("groupdata");

                // The first pass gathers only irrigation counts, so al_irr is complete before any
                // player is added.
                for (int k = 0; k < jcropedetails.length(); k++) {
                    JSONObject mCommunity = jcropedetails.getJSONObject(k);

                    if (mCommunity.has("no_of_irrigations")) {
                        String irr = mCommunity.getString("no_of_irrigations");
                        al_irr.add(irr);


                    }
                }
                Log.e("GameAmount-------", jobject.toString());

                // Second pass: for each group, record its id, then each member in array order.
                // Members of the first group therefore take the lowest indexes in ar and idarray.
                // With seven per group, index 7 is the first member of the second group.
                for(int g = 0; g< jcropedetails.length(); g++){

                    JSONObject mCommunity = jcropedetails.getJSONObject(g);

                    Log.e("GA---------------L", String.valueOf(jcropedetails.length()));

                    if(mCommunity.has("group_id")) {
                        group_id = mCommunity.getString("group_id");
                        groupid_array.add(group_id);
                    }

                    // getString returns text even when totalmembers is a nested array. Re-parsing
                    // it below therefore accepts both an embedded array and an array serialized as
                    // a string.
                    String totalmembers = mCommunity.getString("totalmembers");

                    JSONArray jtotal = new JSONArray(totalmembers);

                    for (int l = 0; l < jtotal.length(); l++) {

                        JSONObject mCommunity1 = jtotal.getJSONObject(l);
                        Log.e("GA 2---------------L", String.valueOf(jtotal.length()));

                        GroupPlayers cmmm = new GroupPlayers();

                        // player_id, first_name and last_name are all read here before either list
                        // grows. A missing key throws before the adds below, so ar and idarray
                        // cannot fall out of step.
                        cmmm.setPlayer_id(mCommunity1.getString("player_id"));
                        cmmm.setFirst_name(mCommunity1.getString("first_name"));
                        cmmm.setLast_name(mCommunity1.getString("last_name"));

                        Log.e("GA ---names----------", mCommunity1.getString("first_name"));

                        // Display form is first name, one space, last name. The edit dialogs write
                        // the same form back to the row after a successful save.
                        ar.add(mCommunity1.getString("first_name")+" "+mCommunity1.getString("last_name"));

                        // Appended right after the name, so ar.get(i) and idarray.get(i) always
                        // refer to the same member.
                        idarray.add(mCommunity1.getString("player_id"));

                    }
                }
            }
            else
            {
                Log.e("Game null Amount-------", "Game amout is nulll");
            }
            }catch (JSONException e) {
            e.printStackTrace();
        }


        // Irrigation text is set only when at least one count was found. The group 2 text
        // additionally needs a second count.
        if(al_irr.size() > 0) {
            try {


                g1amt = (TextView) v.findViewById(R.id.channelg1amt);
                TextView g1irr = (TextView) v.findViewById(R.id.channelg1irr);
                // Index 0 is the first groupdata entry that has a count, shown as group 1.
                String irramt1 = al_irr.get(0);

                g1irr.setText("No.Of Irrigations : " + irramt1);

                TextView g2amt = (TextView) v.findViewById(R.id.channelg2amt);
                TextView g2irr = (TextView) v.findViewById(R.id.channelg2irr);

                if(al_irr.size() >1 ) {
                    // Index 1 is shown for group 2. With a single count, the group 2 text keeps
                    // its layout value.
                    String irramt2 = al_irr.get(1);
                    g2irr.setText("No.Of Irrigations : " + irramt2);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        else
        {
            Log.e("Game null Amount-------","amount is null");
        }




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
        // The loop visits every row and overwrites cropA and cropB each time, so the labels come
        // from the last row. With zero rows both stay null and the buttons below show empty text.
        if(bindCropsCursor != null) {
            // The cursor must be positioned on the first row before reading. The loop then steps
            // once per counted row.
            bindCropsCursor.moveToFirst();
            for (int p = 0; p < bindCropsCursor.getCount(); p++) {

                cropA=bindCropsCursor.getString(bindCropsCursor.getColumnIndex("crop_A"));

                cropB=bindCropsCursor.getString(bindCropsCursor.getColumnIndex("crop_B"));

                bindCropsCursor.moveToNext();

            }
        }



        /**** Group1 Crop RadioButtons *******/
        g1p1r1=(RadioButton)v.findViewById(R.id.channelg1p1r1);
        g1p1r2=(RadioButton)v.findViewById(R.id.channelg1p1r2);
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
        // Row 7's buttons have wheat/gram ids, but like every other row they show cropA on the
        // first button and cropB on the second.
        g1p7r1=(RadioButton)v.findViewById(R.id.channelp7wheat);
        g1p7r2=(RadioButton)v.findViewById(R.id.channelp7gram);

        /******* Group2 CRop RadioButtons  *************/

        g2p1r1=(RadioButton)v.findViewById(R.id.channelp8wh);
        // Group 2's rows 1 to 7 are screen players 8 to 14. Their name, error and radio group
        // views are the p8 to p14 ones.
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
        // Every row shows cropA on its first button and cropB on its second. Button position, not
        // the label text, is what distinguishes the two choices in each row.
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

       // The pencil icon for row n opens the edit dialog for the player at idarray index n-1.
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


        // These three labels and the submit button are the views updateViews rewrites. They must
        // be bound before the language call further down.
        cropgroup1txt=(TextView)v.findViewById(R.id.channelcropg1det);
        cropgroup2txt=(TextView)v.findViewById(R.id.channelcropg2det);
        cropRoundCounttxt=(TextView)v.findViewById(R.id.channelcropRoundnotxt);


        Log.e("Ar-Size", String.valueOf(ar.size()));

      // Rows 1 to 7 are filled without a size check, so the parsed data must hold at least seven
      // members by this point.
      p1name.setText(ar.get(0));
        p2name.setText(ar.get(1));
        p3name.setText(ar.get(2));
        p4name.setText(ar.get(3));
        p5name.setText(ar.get(4));
        p6name.setText(ar.get(5));
        p7name.setText(ar.get(6));

        // Once the size exceeds seven, every index from 7 to 13 is read. A second group is
        // therefore expected to bring the total to fourteen.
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
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

               // Keeps the checked button of row 1 in p1rb. findViewById with -1 returns null, so
               // after the group is cleared p1rb becomes null and the row error keeps its current
               // state.
               p1rb=(RadioButton)group.findViewById(checkedId);
                // -1 arrives only when the group's check is cleared. Switching from one crop to
                // the other passes the new button's id instead.
                if(checkedId == -1){
                    Toast.makeText(getActivity(),"Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                // Any real selection hides the row's error, which some other step may have shown.
                // Nothing here shows it again.
                if(p1rb != null){
                    p1error.setVisibility(View.GONE);
                }
            }
        });

        // Row 2: same rules as row 1, keeping the selection in p2rb and hiding p2error once a crop
        // is checked.
        p2rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                p2rb=(RadioButton)group.findViewById(checkedId);
                if(checkedId == -1){
                    Toast.makeText(getActivity(),"Please Select Crop", Toast.LENGTH_SHORT).show();
                }
                if(p2rb != null){

                    p2error.setVisibility(View.GONE);
                }

            }
        });

        // Row 3: same rules as row 1, using p3rb and p3error.
        p3rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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

        // Row 4: same rules as row 1, using p4rb and p4error.
        p4rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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

        // Row 5: same rules as row 1, using p5rb and p5error.
        p5rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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

        // Row 6: same rules as row 1, using p6rb and p6error.
        p6rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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
        // Row 7, the last row of group 1: same rules as row 1, using p7rb and p7error.
        p7rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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

        // Row 8, the first row of group 2: same rules as row 1, using p8rb and p8error. This group
        // is visible only when the group count is "2".
        p8rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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

        // Row 9: same rules as row 1, using p9rb and p9error.
        p9rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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

        // Row 10: same rules as row 1, using p10rb and p10error.
        p10rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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

        // Row 11: same rules as row 1, using p11rb and p11error.
        p11rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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

        // Row 12: same rules as row 1, using p12rb and p12error.
        p12rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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

        // Row 13: same rules as row 1, using p13rb and p13error.
        p13rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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

        // Row 14: same rules as row 1, using p14rb and p14error.
        p14rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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

            // Runs after every view updateViews touches has been bound. Moving this call above
            // those lookups would leave the fields unassigned when it runs.
            updateViews("en");
        }
        else{

            // Any stored value other than "English", including the empty default, selects Hindi.
            updateViews("hn");

        }

        //Editing player names

        p1cropNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Edit dialog for row 1. It reads and writes the player at idarray index 0, and on
                // a successful update it rewrites p1name only. The row's crop choice is untouched.
                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                // Not cancelable, so back or a tap outside does not close it; only Submit or
                // Cancel do.
                builder.setCancelable(false);

                // A new dialog view is inflated on every click. The watchers added below therefore
                // attach to fresh fields each time and never pile up.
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

                // Prefill comes from the local database for this player id. An empty array leaves
                // every field blank and neither sex button checked.
                final JSONArray jArray=db.getEditPlayerName(idarray.get(0));

                // With more than one row, each row overwrites the fields, so the last row's values
                // are shown.
                for (int a = 0; a < jArray.length(); a++) {
                    try {
                        JSONObject item = jArray.getJSONObject(a);

                        fnameEdit.setText(item.getString("first_name"));
                        lnameEdit.setText(item.getString("last_name"));
                        ageEditTxt.setText(item.getString("age"));
                        String maleFemale=item.getString("sex");
                        // Any stored sex other than "Male", ignoring case, checks the female
                        // button.
                        if(maleFemale.equalsIgnoreCase("Male")){
                            maleEdit.setChecked(true);
                        }
                        else {
                            femaleEdit.setChecked(true);
                        }
                        eduediTxt.setText(item.getString("highest_education"));
                    } catch (JSONException e) {
                        // A missing key stops filling that row at that field. Fields set before it
                        // keep their values.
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

                    // Watchers are attached after the prefill, so filling the fields does not
                    // trigger them. They react only to the user's edits.
                    @Override
                    public void afterTextChanged(Editable s) {


                        // Empty text shows the first message. Because length is never negative,
                        // the next branch can then trigger only above 50 characters, e.g. 51.
                        // Spaces count, since nothing is trimmed here.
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

                        // Empty age text becomes "0", so the empty case parses as a number and
                        // counts as "no age given".
                        String agestring=ageEditTxt.getText().toString().trim();
                        if(agestring.equalsIgnoreCase("")){
                            agestring="0";
                        }

                        // && binds tighter than ||, so this reads as (non-zero and under 14) or
                        // over 100. "" and "0" pass, "12" and "13.9" fail, "14" and "100" pass,
                        // "100.5" fails.
                        if( !(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        }

                        else{

                            ageediterrTxt.setVisibility(View.GONE);
                        }
                    }
                });

                // Builder buttons close the dialog once onClick returns, whichever branch ran. The
                // toasts therefore carry the failure message; the inline error texts sit on the
                // dialog's own view.
                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Submit repeats the watcher checks because a field may never have been
                        // edited, e.g. a prefilled empty first name never fires the watcher.
                        String agestring=ageEditTxt.getText().toString().trim();
                        String fname=fnameEdit.getText().toString();

                        // The "0" stands in only for the range check. The stored age is the raw
                        // trimmed text, which may be empty.
                        if(agestring.equalsIgnoreCase("")){
                            agestring="0";
                        }

                        // TextUtils.isEmpty is true for null or zero length only. The length
                        // limits below are measured on the untrimmed text.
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
                            // Same grouping as the watcher: (non-zero and under 14) or over 100.
                            // Empty and "0" are accepted.
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please provide age between 14 to 100");
                            Toast.makeText(getActivity(),"Please provide age between 14 to 100",Toast.LENGTH_SHORT).show();

                        }


                        else {
                            // Every text field is trimmed before storing. Age is stored as typed,
                            // not as the "0" used in the check.
                            ContentValues cEdit = new ContentValues();

                            cEdit.put("first_name", fnameEdit.getText().toString().trim());
                            cEdit.put("last_name", lnameEdit.getText().toString().trim());
                            cEdit.put("age", ageEditTxt.getText().toString().trim());
                            cEdit.put("highest_education", eduediTxt.getText().toString().trim());


                            // Checked id of the sex group, -1 when neither button is checked.
                            int selectedId = editMaleFemalerg.getCheckedRadioButtonId();

                            RadioButton radioButton = (RadioButton)editMaleFemalerg.findViewById(selectedId);



                            // The stored sex is the checked button's label text. The prefill
                            // compares the stored value with "Male", so the label decides both
                            // what is saved and how it is read back.
                            cEdit.put("sex", radioButton.getText().toString());
                            boolean updatecheck=false;
                            // Updates the channel_player row for idarray index 0, the same id used
                            // for the prefill. Only the returned flag decides which toast appears.
                            updatecheck=db.updateplayerdata(db.getWritableDatabase(),"channel_player", cEdit,idarray.get(0));

                            if(updatecheck){
                                // Uses the same "first last" form as the initial list. Only this
                                // TextView changes; ar keeps the name it had at load.
                                p1name.setText(fnameEdit.getText().toString().trim()+" "+lnameEdit.getText().toString().trim());
                                Toast.makeText(getActivity(),"Name updated Successfully",Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                            else{

                                Toast.makeText(getActivity(),"Name not updated",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                // Cancel closes without writing anything; values typed so far are dropped.
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                // All watchers and buttons are wired before show, so none of them misses the first
                // edit.
                builder.setView(viewDialog);
                builder.create().show();

            }
        });


        // Row 2 edit dialog: same flow and checks as row 1, using idarray index 1 for both prefill
        // and update, and rewriting p2name.
        p2cropNameEdit.setOnClickListener(new View.OnClickListener() {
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


                // Index 1 here must match the index passed to updateplayerdata below, or one
                // player's data would be written to another.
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

                        // Same grouping as row 1: (non-zero and under 14) or over 100.
                        if( !(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        }

                        else{

                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });



                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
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

                            cEdit.put("sex",radioButton.getText().toString());

                            boolean secupdatecheck=false;
                            // Same index as the prefill above, so the update lands on the player
                            // whose data was shown.
                            secupdatecheck=db.updateplayerdata(db.getWritableDatabase(),"channel_player", cEdit,idarray.get(1));

                            if(secupdatecheck){
                                // Only the row's TextView changes; ar keeps the name from load.
                                p2name.setText(fnameEdit.getText().toString().trim()+" "+lnameEdit.getText().toString().trim());
                                Toast.makeText(getActivity(),"Name updated Successfully",Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                            else{

                                Toast.makeText(getActivity(),"Name not updated",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
        });



                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.setView(viewDialog);
                builder.create().show();

            }
        });


        // Row 3 edit dialog: same flow as row 1, using idarray index 2 and rewriting p3name.
        p3cropNameEdit.setOnClickListener(new View.OnClickListener() {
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


                // Index 2 must match the one used in the update below.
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

                        // Same grouping as row 1: (non-zero and under 14) or over 100.
                        if( !(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        }

                        else{

                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });



                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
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

                            cEdit.put("sex",radioButton.getText().toString());
                            boolean thirdupdatecheck=false;

                            // Same index as the prefill, so the shown player is the one updated.
                            thirdupdatecheck=db.updateplayerdata(db.getWritableDatabase(),"channel_player", cEdit,idarray.get(2));

                            if(thirdupdatecheck){
                                p3name.setText(fnameEdit.getText().toString().trim()+" "+lnameEdit.getText().toString().trim());
                                Toast.makeText(getActivity(),"Name updated Successfully",Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                            else{

                                Toast.makeText(getActivity(),"Name not updated",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });


                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.setView(viewDialog);
                builder.create().show();

            }
        });

        // Row 4 edit dialog: same flow as row 1, using idarray index 3 and rewriting p4name.
        p4cropNameEdit.setOnClickListener(new View.OnClickListener() {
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


                // Index 3 must match the one used in the update below.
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

                        // Same grouping as row 1: (non-zero and under 14) or over 100.
                        if( !(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        }

                        else{

                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });



                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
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

                            cEdit.put("sex",radioButton.getText().toString());
                            boolean fourthupdatecheck=false;

                            // Same index as the prefill, so the shown player is the one updated.
                            fourthupdatecheck=db.updateplayerdata(db.getWritableDatabase(),"channel_player", cEdit,idarray.get(3));

                            if(fourthupdatecheck){
                                p4name.setText(fnameEdit.getText().toString().trim()+" "+lnameEdit.getText().toString().trim());
                                Toast.makeText(getActivity(),"Name updated Successfully",Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                            else{

                                Toast.makeText(getActivity(),"Name not updated",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });


                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.setView(viewDialog);
                builder.create().show();

            }
        });

        // Row 5 edit dialog: same flow as row 1, using idarray index 4 and rewriting p5name.
        p5cropNameEdit.setOnClickListener(new View.OnClickListener() {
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


                // Index 4 must match the one used in the update below.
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

                        // The explicit parentheses give the same grouping the row 1 to 4 checks
                        // get from precedence: (non-zero and under 14) or over 100.
                        if( (!(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 ) || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        }

                        else{

                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });



                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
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

                            cEdit.put("sex",radioButton.getText().toString());
                            boolean fifthupdatecheck=false;

                            // Same index as the prefill, so the shown player is the one updated.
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
                });


                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.setView(viewDialog);
                builder.create().show();

            }
        });


        // Row 6 edit dialog: same flow as row 1, using idarray index 5 and rewriting p6name.
        p6cropNameEdit.setOnClickListener(new View.OnClickListener() {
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


                // Index 5 must match the one used in the update below.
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

                        // Parenthesized form of the row 1 check: (non-zero and under 14) or over
                        // 100.
                        if( (!(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 ) || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        }

                        else{

                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });



                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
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

                            cEdit.put("sex",radioButton.getText().toString());

                            boolean sixthupdatecheck=false;

                            // Same index as the prefill, so the shown player is the one updated.
                            sixthupdatecheck=db.updateplayerdata(db.getWritableDatabase(),"channel_player", cEdit,idarray.get(5));


                            if(sixthupdatecheck){
                                p6name.setText(fnameEdit.getText().toString().trim()+" "+lnameEdit.getText().toString().trim());
                                Toast.makeText(getActivity(),"Name updated Successfully",Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                            else{

                                Toast.makeText(getActivity(),"Name not updated",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });


                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.setView(viewDialog);
                builder.create().show();

            }
        });

        // Row 7 edit dialog, the last of group 1: same flow as row 1, using idarray index 6 and
        // rewriting p7name.
        p7cropNameEdit.setOnClickListener(new View.OnClickListener() {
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


                // Index 6 must match the one used in the update below.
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

                        // Parenthesized form of the row 1 check: (non-zero and under 14) or over
                        // 100.
                        if( (!(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 ) || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        }

                        else{

                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });



                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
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

                            cEdit.put("sex",radioButton.getText().toString());
                            boolean seventhupdatecheck=false;

                            // Same index as the prefill, so the shown player is the one updated.
                            seventhupdatecheck=db.updateplayerdata(db.getWritableDatabase(),"channel_player", cEdit,idarray.get(6));


                            if(seventhupdatecheck){
                                p7name.setText(fnameEdit.getText().toString().trim()+" "+lnameEdit.getText().toString().trim());
                                Toast.makeText(getActivity(),"Name updated Successfully",Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                            else{

                                Toast.makeText(getActivity(),"Name not updated",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });



                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.setView(viewDialog);
                builder.create().show();

            }
        });

        // Row 8 edit dialog, the first of group 2: same flow as row 1, using idarray index 7 and
        // rewriting p8name.
        p8cropNameEdit.setOnClickListener(new View.OnClickListener() {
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


                // Index 7 exists only when more than seven members were parsed.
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

                        // Parenthesized form of the row 1 check: (non-zero and under 14) or over
                        // 100.
                        if( (!(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 ) || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        }

                        else{

                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });


                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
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

                            cEdit.put("sex",radioButton.getText().toString());

                            boolean eightupdatecheck=false;

                            // Same index as the prefill, so the shown player is the one updated.
                            eightupdatecheck=db.updateplayerdata(db.getWritableDatabase(),"channel_player", cEdit,idarray.get(7));


                            if(eightupdatecheck){
                                p8name.setText(fnameEdit.getText().toString().trim()+" "+lnameEdit.getText().toString().trim());
                                Toast.makeText(getActivity(),"Name updated Successfully",Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                            else{

                                Toast.makeText(getActivity(),"Name not updated",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });


                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.setView(viewDialog);
                builder.create().show();

            }
        });

        // Row 9 edit dialog: same flow as row 1, using idarray index 8 and rewriting p9name.
        p9cropNameEdit.setOnClickListener(new View.OnClickListener() {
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

                // Index 8 must match the one used in the update below.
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

                        // Parenthesized form of the row 1 check: (non-zero and under 14) or over
                        // 100.
                        if( (!(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 ) || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        }

                        else{

                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });




                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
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

                            cEdit.put("sex",radioButton.getText().toString());

                            boolean ninthupdatecheck=false;

                            // Same index as the prefill, so the shown player is the one updated.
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
                });


                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.setView(viewDialog);
                builder.create().show();

            }
        });

        // Row 10 edit dialog: same flow as row 1, using idarray index 9 and rewriting p10name.
        p10cropNameEdit.setOnClickListener(new View.OnClickListener() {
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



                // Index 9 must match the one used in the update below.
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

                        // Parenthesized form of the row 1 check: (non-zero and under 14) or over
                        // 100.
                        if( (!(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 ) || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        }

                        else{

                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });



                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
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

                            cEdit.put("sex",radioButton.getText().toString());

                            boolean tenthupdatecheck=false;

                            // Same index as the prefill, so the shown player is the one updated.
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
                });


                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.setView(viewDialog);
                builder.create().show();

            }
        });

        // Row 11 edit dialog: same flow as row 1, using idarray index 10 and rewriting p11name.
        p11cropNameEdit.setOnClickListener(new View.OnClickListener() {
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



                // Index 10 must match the one used in the update below.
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

                        // Parenthesized form of the row 1 check: (non-zero and under 14) or over
                        // 100.
                        if( (!(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 ) || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        }

                        else{

                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });



                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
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

                            cEdit.put("sex",radioButton.getText().toString());

                            boolean eleventhupdatecheck=false;

                            // Same index as the prefill, so the shown player is the one updated.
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
                });


                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.setView(viewDialog);
                builder.create().show();

            }
        });

        // Row 12 edit dialog: same flow as row 1, using idarray index 11 and rewriting p12name.
        p12cropNameEdit.setOnClickListener(new View.OnClickListener() {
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



                // Index 11 must match the one used in the update below.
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

                        // Parenthesized form of the row 1 check: (non-zero and under 14) or over
                        // 100.
                        if( (!(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 ) || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        }

                        else{

                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });



                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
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

                            cEdit.put("sex",radioButton.getText().toString());

                            boolean twelvethupdatecheck=false;

                            // Same index as the prefill, so the shown player is the one updated.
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
                });


                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.setView(viewDialog);
                builder.create().show();

            }
        });

        // Row 13 edit dialog: same flow as row 1, using idarray index 12 and rewriting p13name.
        p13cropNameEdit.setOnClickListener(new View.OnClickListener() {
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



                // Index 12 must match the one used in the update below.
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

                        // Parenthesized form of the row 1 check: (non-zero and under 14) or over
                        // 100.
                        if( (!(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 ) || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        }

                        else{

                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });


                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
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

                            cEdit.put("sex",radioButton.getText().toString());

                            boolean thirteenthupdatecheck=false;

                            // Same index as the prefill, so the shown player is the one updated.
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
                });


                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.setView(viewDialog);
                builder.create().show();

            }
        });

        // Row 14 edit dialog, the last of group 2: same flow as row 1, using idarray index 13 and
        // rewriting p14name.
        p14cropNameEdit.setOnClickListener(new View.OnClickListener() {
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



                // Index 13 is the last entry of a full fourteen-member list.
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

                        // Parenthesized form of the row 1 check: (non-zero and under 14) or over
                        // 100.
                        if( (!(agestring.equalsIgnoreCase("0"))  && Double.parseDouble(agestring) < 14 ) || Double.parseDouble(agestring) > 100){
                            ageediterrTxt.setVisibility(View.VISIBLE);
                            ageediterrTxt.setText("Please enter age between 14 to 100");
                        }

                        else{

                            ageediterrTxt.setVisibility(View.GONE);
                        }

                    }
                });


                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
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

                            cEdit.put("sex",radioButton.getText().toString());

                            boolean fourteenthupdatecheck=false;

                            // Same index as the prefill, so the shown player is the one updated.
                            fourteenthupdatecheck=db.updateplayerdata(db.getWritableDatabase(),"channel_player", cEdit,idarray.get(13));


                            if(fourteenthupdatecheck){
                                p14name.setText(fnameEdit.getText().toString().trim()+" "+lnameEdit.getText().toString().trim());
                                Toast.makeText(getActivity(),"Name updated Successfully",Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                            else{

                                Toast.makeText(getActivity(),"Name not updated",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });


                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.setView(viewDialog);
                builder.create().show();

            }
        });

        //Select Crop Submit
        gamecropsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row selections kept in the pNrb fields by the radio listeners are this
                // screen's record of each player's crop choice.
                gamecropsubmit();

            }
        });

        return v;
    }


    /**
     * Adds the language menu, whose item1 and item2 are handled in onOptionsItemSelected.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // item1 stores "Hindi" and item2 stores "English". onCreateView compares the stored word
        // with "English" on the next build, so these exact strings matter.
        switch (item.getItemId())
        {
            case R.id.item1:

                //Storing language in preferences

                editor.putString("langselection","Hindi");
                // commit writes synchronously, so the choice is saved before the labels change.
                editor.commit();

                updateViews("hn");
                return true;

            case R.id.item2:

                //Storing language in preferences
                editor.putString("langselection","English");
                editor.commit();
                updateViews("en");
                return true;

        }
        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Applies a language code ("en" or "hn") to the title, three static labels and the submit
     * button. Player names, crop labels and irrigation text are data and keep their values. It
     * must run only after those views are bound.
     */
    private void updateViews(String languageToLoad) {

        Context context = LocaleHelper.setLocale(getActivity(), languageToLoad);
        // Strings come from the returned context's resources, not the fragment's own, so they
        // follow languageToLoad.
        Resources resources = context.getResources();

        // Replaces the fixed title set at the start of onCreateView.
        getActivity().setTitle(resources.getString(R.string.cropsel));

        cropgroup1txt.setText(resources.getString(R.string.amtg1det));
        cropgroup2txt.setText(resources.getString(R.string.amtg2det));
        cropRoundCounttxt.setText(resources.getString(R.string.amtroundcnt));
        gamecropsubmit.setText(resources.getString(R.string.subbtn));


    }

}
