package org.velladex.gameapp.fragments;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.wifi.WifiInfo;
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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
import org.velladex.gameapp.database.DataBaseHandler;
import org.velladex.gameapp.common.SubmitDialog;

/**
 * Keeps its state in instance fields. Values loaded in onCreateView stay on the instance while its
 * view is destroyed and rebuilt, which happens when the user presses Back from the screen this one
 * replaces itself with. For that reason onCreateView clears the shared lists and counters before
 * it refills them.
 */
public class NregaVariationFragment extends Fragment {

    /**
     * Amount pickers for the fourteen seats. Pickers 1 to 7 feed group 1's rows and 8 to 14 feed
     * group 2's, in the same order as id_array. amountsubmit reads the text of the selected item
     * from each one, so each picker needs a selection when the button is tapped.
     */
    private Spinner namtspi1, namtspi2, namtspi3,namtspi4,namtspi5,namtspi6,namtspi7,namtspi8,namtspi9,namtspi10,namtspi11,namtspi12,namtspi13,namtspi14;
    /**
     * Round label. updateViews writes the localized round caption into it, followed by a space and
     * playerRound.
     */
    private TextView nregaroundCount;
    private Button nregaSubbtn;
    /**
     * Display names, with first and last name joined by one space. Together with id_array and
     * nrega_array it forms parallel lists in which one index is one player, in the order the
     * database returned the members, group 1 first.
     */
    private ArrayList<String> name_array = new ArrayList<>();
    /**
     * Player ids used by the edit dialogs and by the amount rows. Index n here must be the same
     * player as index n in name_array, because the dialog for seat n edits id_array.get(n) and
     * then rewrites that seat's name view.
     */
    private ArrayList<String> id_array = new ArrayList<String>();
    /**
     * Holds one entry for each group object that carried a group_id key. Index 0 is group 1 and
     * index 1 is group 2, and amountsubmit takes each row's group id from here.
     */
    private ArrayList<String> groupid_array = new ArrayList<>();
    /**
     * Each member's player_choice as text. Only the exact value 1, ignoring case, is counted into
     * nregag1count and nregag2count.
     */
    private ArrayList<String> nrega_array = new ArrayList<>();
    private DataBaseHandler db;
    /**
     * Round number as received in the arguments, kept as a string. It is passed to the member
     * query, shown in the round label, stored in every amount row, used in the delete filter and
     * forwarded to the next screen.
     */
    private String playerRound;
    private SharedPreferences preferences;
    /**
     * Editor on the default preferences. The language menu uses it to store the chosen language so
     * the next onCreateView picks it up.
     */
    private SharedPreferences.Editor editor;
    /**
     * Facilitator id from the navuserid preference, or an empty string when the key is absent. It
     * appears in the middle of each amount id and in the facilitator_id column of each row.
     */
    private String userId;
    /**
     * Clock reading in milliseconds, taken once per submit, so all fourteen amount ids of one
     * submit share the same prefix.
     */
    private Long timeinlong;
    /**
     * Community id from the offlinecommunityId preference. It selects the group count and the
     * groups' rows, and it filters the rows deleted and inserted at submit.
     */
    private String offlineCommunityId;
    /**
     * Receives the first amount id of each submit. Its entries accumulate for the life of the
     * fragment instance.
     */
    private List<String> offlineidslist = new ArrayList<>();
    /**
     * Text of each spinner's selection at submit time: playeramt1 for seat 1.1 through playeramt7
     * for seat 1.7, then playeramt8 through playeramt14 for seats 2.1 to 2.7.
     */
    private String playeramt1, playeramt2, playeramt3, playeramt4, playeramt5, playeramt6, playeramt7, playeramt8, playeramt9, playeramt10, playeramt11, playeramt12, playeramt13, playeramt14;
    private TextView nregag1amtdettxt, nregag2amtdettxt;
    private String nregap1, nregap2, nregap3, nregap4, nregap5, nregap6, nregap7, nregap8, nregap9, nregap10, nregap11, nregap12, nregap13, nregap14;
    /**
     * Number of rows inserted successfully during the current submit. It is reset to 0 before the
     * insert loop and compared with 7 or 14 afterwards.
     */
    private int amountinsertcount;
    /**
     * The community's group count as text. The code acts only on the values 1 and 2, which decide
     * which group layouts are shown and how many inserted rows are needed before the screen moves
     * on.
     */
    String groupCount;
    /**
     * Variation type from the arguments. This screen only passes it on to CropInstructionFragment.
     */
    private String variationType;
    /**
     * Language preference read when the view is created. Only English, in any case, selects the en
     * strings; any other value, including an empty one, selects hn.
     */
    private String selectedLang;
    /**
     * Containers for group 1 and group 2. Group 2's container is hidden when the group count is 1.
     */
    private LinearLayout nregaVarG1LL,nregaVarG2LL;
    /**
     * Name views for group 1's seats. They are filled from name_array indexes 0 to 6 and rewritten
     * by the matching edit dialog after a successful update.
     */
    private TextView g1p1name,g1p2name,g1p3name,g1p4name,g1p5name,g1p6name,g1p7name;
    /**
     * Name views for group 2's seats, filled from name_array indexes 7 to 13 and rewritten by the
     * edit dialogs for seats 2.1 to 2.7.
     */
    private TextView g2p1name,g2p2name,g2p3name,g2p4name,g2p5name,g2p6name,g2p7name;
    /**
     * Edit icons for group 1's seats. The icon for seat k opens the dialog for id_array index k
     * minus 1, so p1nameedit edits index 0 and p7nameedit edits index 6.
     */
    private ImageView p1nameedit,p2nameedit,p3nameedit,p4nameedit,p5nameedit,p6nameedit,p7nameedit;
    /**
     * Edit icons for group 2's seats. p8nameedit maps to id_array index 7, and so on up to
     * p14nameedit at index 13.
     */
    private ImageView p8nameedit,p9nameedit,p10nameedit,p11nameedit,p12nameedit,p13nameedit,p14nameedit;
    List<Integer> afternregaamtlist = new ArrayList<>();
    List<Integer> amtlist = new ArrayList<>();
    /**
     * Number of players in each group whose player_choice is 1. Both are reset to 0 in
     * onCreateView before counting, so a rebuilt view does not add to the earlier count.
     */
    private int nregag1count=0,nregag2count=0;
    private String totalGameData;


    /**
     * Calling setHasOptionsMenu(true) makes the host call onCreateOptionsMenu and
     * onOptionsItemSelected for this fragment. Without it the language menu would not appear.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Builds the whole screen in one pass. It reads preferences and arguments, queries the
     * database, fills the lists, binds the views, attaches the fourteen edit handlers and the
     * submit handler, and applies the language last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Defines the xml file for the fragment
        View rootView = inflater.inflate(R.layout.fragment_variationdiffer, container, false);

        // Fixed title shown first. updateViews at the end of this method replaces it with the
        // localized amtsel string, so this text stays only if that call is not reached.
        getActivity().setTitle("Investment Decisions");

        // The default SharedPreferences supply the facilitator id, the community id and the
        // language. Each lookup returns an empty string when its key is missing.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("offlinecommunityId", "");
        selectedLang=preferences.getString("langselection", "");
        // A new DataBaseHandler on the activity context. It serves every query and update in this
        // fragment, including the updates the edit dialogs run later.
        db = new DataBaseHandler(getActivity());
        // The arguments are kept, so a view rebuilt on this instance or on a turned screen reads
        // the round number and variation type again. They are passed on again when navigating.
        Bundle bundleget = this.getArguments();
        // Without arguments, playerRound and variationType stay null. The round label would then
        // end in the text null, and the member query would receive a null round.
        if (bundleget != null) {
            playerRound = bundleget.getString("roundNumber");
            variationType=bundleget.getString("variationtype");
        }

        // The group count controls layout visibility here and the required insert total at submit.
        // equalsIgnoreCase is called on it, so the code expects a non-null string.
        groupCount=db.getGroupCountfromCommunity(offlineCommunityId);

        nregaSubbtn=(Button)rootView.findViewById(R.id.nregasubmit);
        nregaroundCount=(TextView)rootView.findViewById(R.id.nregaroundcount);
        nregag1amtdettxt=(TextView)rootView.findViewById(R.id.nregag1amtdet);
        nregag2amtdettxt=(TextView)rootView.findViewById(R.id.nregag2amtdet);
        nregaVarG1LL=(LinearLayout)rootView.findViewById(R.id.nregaVarG1LL);
        nregaVarG2LL=(LinearLayout)rootView.findViewById(R.id.nregaVarG2LL);

        // A count of 1 shows only group 1 and hides group 2 with GONE, so group 2 takes no space.
        // A count of 2 shows both groups. Any other value leaves the visibility the layout
        // declares.
        if (groupCount.equalsIgnoreCase("1")){
            nregaVarG1LL.setVisibility(View.VISIBLE);
            nregaVarG2LL.setVisibility(View.GONE);
        }else if (groupCount.equalsIgnoreCase("2")){
            nregaVarG1LL.setVisibility(View.VISIBLE);
            nregaVarG2LL.setVisibility(View.VISIBLE);
        }
        List<String> groupIdslist = new ArrayList();
        // Rows for this community's groups and the current user. The loop reads group_id from each
        // row in the cursor's order, and that order fixes which group is group 1 and which is
        // group 2 for the rest of the screen.
        Cursor cursor = db.getCommunitygroupnameidData(offlineCommunityId, userId);
        if (cursor != null) {
            // moveToFirst followed by getCount steps of moveToNext visits each row once. With zero
            // rows the loop body never runs and groupIdslist stays empty.
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String groupId = cursor.getString(cursor.getColumnIndex("group_id"));
                String groupName = cursor.getString(cursor.getColumnIndex("group_name"));
                groupIdslist.add(groupId);
                cursor.moveToNext();
            }
            Log.e("community idsss-->", String.valueOf(groupIdslist.size()));
        }


        // jsonObject stands for group 1 and jsonObject1 for group 2. Both are created empty so
        // they can be appended below even when the community has fewer groups.
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        if (groupIdslist.size() > 0) {
            // Members of the first group for this round, returned as a JSONArray of objects. The
            // parsing loop below reads first_name, last_name, player_choice and player_id from
            // each object.
            JSONArray getGrp1data = db.getg1datawithnrega(groupIdslist.get(0),playerRound);
            try {
                jsonObject.put("group_id", groupIdslist.get(0));
                // The group_name labels are fixed texts chosen by position in groupIdslist, not
                // the names stored in the database.
                jsonObject.put("group_name", "Group1");
                jsonObject.put("totalmembers", getGrp1data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Log.e("Group1total dataaaa--->", jsonObject.toString());

        // Runs only when a second group id exists; otherwise jsonObject1 stays empty.
        if (groupIdslist.size() > 1) {
            JSONArray getGrp1data = db.getg1datawithnrega(groupIdslist.get(1),playerRound);
            try {
                jsonObject1.put("group_id", groupIdslist.get(1));
                jsonObject1.put("group_name", "Group2");
                jsonObject1.put("totalmembers", getGrp1data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Log.e("Group1total dataaaa--->", jsonObject1.toString());


        // Both group objects are appended even when empty. An empty object has neither group_id
        // nor totalmembers, so the loop below skips it and adds nothing. For example, a one-group
        // community yields a groupid_array with one entry.
        JSONArray finalArray = new JSONArray();
        finalArray.put(jsonObject);
        finalArray.put(jsonObject1);


        //Final Json Object
        JSONObject finalObject = new JSONObject();
        try {
            // Once groupdata is put, finalObject holds one key, so the length check below passes
            // whenever this put succeeds.
            finalObject.put("groupdata", finalArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The lists and counters are instance fields, so they are cleared here. When the user
        // returns with Back from the screen that replaced this one, onCreateView runs again on the
        // same instance. Without the clear, seven members would become fourteen and group 1's
        // players would appear again under group 2.
        groupid_array.clear();
        name_array.clear();
        nrega_array.clear();
        id_array.clear();
        nregag1count = 0;
        nregag2count = 0;
        try {
            if (finalObject.length() > 0) {
                JSONArray jsonArray = finalObject.getJSONArray("groupdata");
                String gid_ = "";
                // Group objects are read in order, so group 1's members are appended before group
                // 2's. With seven members per group, group 1 sits at indexes 0 to 6 and group 2 at
                // 7 to 13, which is the split every later index assumes. If group 1 had eight
                // members, its eighth member would land at index 7 and show as group 2's first
                // seat.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObjectarr = jsonArray.getJSONObject(i);

                    if (jsonObjectarr.has("group_id")) {
                        gid_ = jsonObjectarr.getString("group_id");
                        // Each group_id key adds exactly one entry, because both branches add.
                        // groupid_array therefore gets one entry per non-empty group object, in
                        // the same order.
                        if (gid_.equals(null) && groupid_array.equals("null")) {
                            groupid_array.add("0");
                        } else {
                            groupid_array.add(gid_);
                        }
                    }

                    //Players data extracting
                    if (jsonObjectarr.has("totalmembers")) {
                        // totalmembers was stored as a JSONArray. getString returns its JSON text,
                        // which is then parsed again into memberarray.
                        String members = jsonObjectarr.getString("totalmembers");
                        JSONArray memberarray = new JSONArray(members);
                        for (int j = 0; j < memberarray.length(); j++) {
                            JSONObject activeobj = memberarray.getJSONObject(j);

                            // The display name is the first and last name joined by one space, so
                            // a member with an empty last name gets a trailing space.
                            name_array.add(activeobj.getString("first_name") + " " + activeobj.getString("last_name"));
                            // The name, choice and id of each member are appended together, which
                            // keeps the three lists index-aligned. getString throws JSONException
                            // when a key is missing. The catch below then ends the whole parse,
                            // and the lists keep only the members appended before that point.
                            nrega_array.add(activeobj.getString("player_choice"));
                            id_array.add(activeobj.getString("player_id"));
                        }
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Six amount steps of 500, from 0 to 2500.
        afternregaamtlist.add(0);
        afternregaamtlist.add(500);
        afternregaamtlist.add(1000);
        afternregaamtlist.add(1500);
        afternregaamtlist.add(2000);
        afternregaamtlist.add(2500);

        // Seven amount steps of 500, from 0 to 3000.
        amtlist.add(0);
        amtlist.add(500);
        amtlist.add(1000);
        amtlist.add(1500);
        amtlist.add(2000);
        amtlist.add(2500);
        amtlist.add(3000);


        // The name views are looked up after the lists are filled. Their text is set further down
        // only when enough names exist.
        g1p1name=(TextView)rootView.findViewById(R.id.nregag1p1);
        g1p2name=(TextView)rootView.findViewById(R.id.nregag1p2);
        g1p3name=(TextView)rootView.findViewById(R.id.nregag1p3);
        g1p4name=(TextView)rootView.findViewById(R.id.nregag1p4);
        g1p5name=(TextView)rootView.findViewById(R.id.nregag1p5);
        g1p6name=(TextView)rootView.findViewById(R.id.nregag1p6);
        g1p7name=(TextView)rootView.findViewById(R.id.nregag1p7);

        g2p1name=(TextView)rootView.findViewById(R.id.nregag2p1);
        g2p2name=(TextView)rootView.findViewById(R.id.nregag2p2);
        g2p3name=(TextView)rootView.findViewById(R.id.nregag2p3);
        g2p4name=(TextView)rootView.findViewById(R.id.nregag2p4);
        g2p5name=(TextView)rootView.findViewById(R.id.nregag2p5);
        g2p6name=(TextView)rootView.findViewById(R.id.nregag2p6);
        g2p7name=(TextView)rootView.findViewById(R.id.nregag2p7);


        // The fields namtspi1 to namtspi14 bind to the layout ids pamtspi1 to pamtspi14 in the
        // same order. amountsubmit relies on that order matching the seat order.
        namtspi1 = (Spinner) rootView.findViewById(R.id.pamtspi1);
        namtspi2 = (Spinner) rootView.findViewById(R.id.pamtspi2);
        namtspi3 = (Spinner) rootView.findViewById(R.id.pamtspi3);
        namtspi4 = (Spinner) rootView.findViewById(R.id.pamtspi4);
        namtspi5 = (Spinner) rootView.findViewById(R.id.pamtspi5);
        namtspi6 = (Spinner) rootView.findViewById(R.id.pamtspi6);
        namtspi7 = (Spinner) rootView.findViewById(R.id.pamtspi7);
        namtspi8 = (Spinner) rootView.findViewById(R.id.pamtspi8);
        namtspi9 = (Spinner) rootView.findViewById(R.id.pamtspi9);
        namtspi10 = (Spinner) rootView.findViewById(R.id.pamtspi10);
        namtspi11 = (Spinner) rootView.findViewById(R.id.pamtspi11);
        namtspi12 = (Spinner) rootView.findViewById(R.id.pamtspi12);
        namtspi13 = (Spinner) rootView.findViewById(R.id.pamtspi13);
        namtspi14 = (Spinner) rootView.findViewById(R.id.pamtspi14);

        // Icon ids p1nrnameedit to p14nrnameedit. Their click handlers are attached inside the try
        // below.
        p1nameedit=(ImageView) rootView.findViewById(R.id.p1nrnameedit);
        p2nameedit=(ImageView) rootView.findViewById(R.id.p2nrnameedit);
        p3nameedit=(ImageView) rootView.findViewById(R.id.p3nrnameedit);
        p4nameedit=(ImageView) rootView.findViewById(R.id.p4nrnameedit);
        p5nameedit=(ImageView) rootView.findViewById(R.id.p5nrnameedit);
        p6nameedit=(ImageView) rootView.findViewById(R.id.p6nrnameedit);
        p7nameedit=(ImageView) rootView.findViewById(R.id.p7nrnameedit);
        p8nameedit=(ImageView) rootView.findViewById(R.id.p8nrnameedit);
        p9nameedit=(ImageView) rootView.findViewById(R.id.p9nrnameedit);
        p10nameedit=(ImageView) rootView.findViewById(R.id.p10nrnameedit);
        p11nameedit=(ImageView) rootView.findViewById(R.id.p11nrnameedit);
        p12nameedit=(ImageView) rootView.findViewById(R.id.p12nrnameedit);
        p13nameedit=(ImageView) rootView.findViewById(R.id.p13nrnameedit);
        p14nameedit=(ImageView) rootView.findViewById(R.id.p14nrnameedit);

        // Group 1's names are shown only when at least seven exist.
        if (name_array.size()>6){

            // Index k fills seat k plus 1. With fewer than seven names, all seven views keep the
            // layout's own text.
            g1p1name.setText(name_array.get(0));
            g1p2name.setText(name_array.get(1));
            g1p3name.setText(name_array.get(2));
            g1p4name.setText(name_array.get(3));
            g1p5name.setText(name_array.get(4));
            g1p6name.setText(name_array.get(5));
            g1p7name.setText(name_array.get(6));

            // Group 2's names are shown only when fourteen exist.
            if (name_array.size()>13){
                // Names 8 to 14 go to group 2 in order. With seven to thirteen names, group 1's
                // views are filled while group 2's views keep the layout's text.
                g2p1name.setText(name_array.get(7));
                g2p2name.setText(name_array.get(8));
                g2p3name.setText(name_array.get(9));
                g2p4name.setText(name_array.get(10));
                g2p5name.setText(name_array.get(11));
                g2p6name.setText(name_array.get(12));
                g2p7name.setText(name_array.get(13));
            }

        }

        // Group 1 is counted only when at least seven entries exist.
        if(nrega_array.size()>6){
            // For example, choices 1, 0, 1, 1, 0, 0, 1 at indexes 0 to 6 give nregag1count 4. The
            // comparison ignores case but does not trim, so a 1 with a trailing space is not
            // counted.
            if(nrega_array.get(0).equalsIgnoreCase("1")){
                nregag1count=nregag1count+1;
            }

            if(nrega_array.get(1).equalsIgnoreCase("1")){
                nregag1count=nregag1count+1;
            }

            if(nrega_array.get(2).equalsIgnoreCase("1")){
                nregag1count=nregag1count+1;
            }

            if(nrega_array.get(3).equalsIgnoreCase("1")){
                nregag1count=nregag1count+1;
            }

            if(nrega_array.get(4).equalsIgnoreCase("1")){
                nregag1count=nregag1count+1;
            }

            if(nrega_array.get(5).equalsIgnoreCase("1")){
                nregag1count=nregag1count+1;
            }

            if(nrega_array.get(6).equalsIgnoreCase("1")){
                nregag1count=nregag1count+1;
            }
        }

        // Only entries 7-13 count towards group 2, and only when fourteen exist.
        if(nrega_array.size()>13){
            // For example, fourteen entries with indexes 7 to 13 reading 0, 0, 1, 0, 1, 0, 0 give
            // nregag2count 2. With only seven entries, group 2 stays at the 0 set earlier.
            if(nrega_array.get(7).equalsIgnoreCase("1")){
                nregag2count=nregag2count+1;
            }
            if(nrega_array.get(8).equalsIgnoreCase("1")){
                nregag2count=nregag2count+1;
            }
            if(nrega_array.get(9).equalsIgnoreCase("1")){
                nregag2count=nregag2count+1;
            }
            if(nrega_array.get(10).equalsIgnoreCase("1")){
                nregag2count=nregag2count+1;
            }
            if(nrega_array.get(11).equalsIgnoreCase("1")){
                nregag2count=nregag2count+1;
            }
            if(nrega_array.get(12).equalsIgnoreCase("1")){
                nregag2count=nregag2count+1;
            }
            if(nrega_array.get(13).equalsIgnoreCase("1")){
                nregag2count=nregag2count+1;
            }
        }


        Log.e("nregag1count-->", String.valueOf(nregag1count));

        // The try covers only the attaching of the fourteen listeners. Code inside each listener
        // runs later, on a click, so an exception raised there is not caught by this block.
        try {

            // Seat 1.1. Opens a non-cancelable dialog for id_array index 0 and, after a successful
            // save, rewrites g1p1name. The other thirteen handlers repeat this body with their own
            // index and name view.
            p1nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                    // With setCancelable(false), the back key and touches outside do not close the
                    // dialog; only Cancel or a successful Submit does.
                    dialogBuilder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    // Inflated with a null parent, so the layout root's own layout parameters are
                    // not applied; setView then places the view in the dialog.
                    View editView = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameetxt = (EditText) editView.findViewById(R.id.fnameedittxt);
                    final EditText lnameetxt = (EditText) editView.findViewById(R.id.lnameedittxt);
                    final EditText aegetxt = (EditText) editView.findViewById(R.id.ageeditTxt);
                    final EditText eduedittxt = (EditText) editView.findViewById(R.id.eduedittxt);
                    final RadioGroup maleemalerg = (RadioGroup) editView.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleeradio = (RadioButton) editView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleeradio = (RadioButton) editView.findViewById(R.id.femalediteradio);
                    final TextView ageerrtxt = (TextView) editView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrtxt = (TextView) editView.findViewById(R.id.fnameediterrorTxt);

                    // Stored record of the player at id_array index 0. The lookup requires
                    // id_array to hold at least one entry when the icon is tapped, because get
                    // throws IndexOutOfBoundsException otherwise.
                    JSONArray jsonArray = db.getEditPlayerName(id_array.get(0));

                    // Each record found fills the fields, so with several records the last one
                    // wins. With none, the fields stay empty and neither radio button is checked.
                    for (int id = 0; id < jsonArray.length(); id++) {

                        try {

                            JSONObject jsonObject = jsonArray.getJSONObject(id);
                            fnameetxt.setText(jsonObject.getString("first_name"));
                            lnameetxt.setText(jsonObject.getString("last_name"));
                            aegetxt.setText(jsonObject.getString("age"));
                            // Any sex value other than Male, ignoring case, checks the female
                            // button. A found record therefore always leaves exactly one button
                            // checked, which the submit step needs in order to read the selection.
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                                maleeradio.setChecked(true);
                            } else {
                                femaleeradio.setChecked(true);
                            }
                            eduedittxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // The watchers are attached only after the fields are prefilled, so filling
                    // them shows no error text; they react only to the user's edits.
                    fnameetxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // Length is counted before trimming, so a name made only of spaces
                            // passes this live check but is rejected by the submit step, which
                            // trims. A name of 51 characters shows the 1 to 50 message.
                            if (editable.length() == 0) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please Provide First Name");
                            } else if (editable.length() >= 1 && editable.length() <= 50) {
                                fnameerrtxt.setVisibility(View.GONE);
                            } else {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    aegetxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // A blank field is mapped to 0, and 0 means no age was given, so both
                            // pass. Any other value must parse to a number from 14 to 100. For
                            // example, 13 or 100.5 shows the error, 14 and 100 clear it, and 00
                            // fails because only the exact text 0 is exempt.
                            String age_valuess = aegetxt.getText().toString().trim();

                            if (age_valuess.equalsIgnoreCase("")) {
                                age_valuess = "0";
                            }
                            // Double.parseDouble throws NumberFormatException on text that is not
                            // a number.
                            boolean ageavb = true;
                            if (age_valuess.equalsIgnoreCase("0")) {

                            } else if ((Double.parseDouble(age_valuess) < 14) || (Double.parseDouble(age_valuess) > 100)) {
                                ageavb = false;
                            }


                            if (ageavb == false) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageerrtxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Declared final because it is used twice: as the Submit button's listener and
                    // as the argument to SubmitDialog.keepOpenOnSubmit after show.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {


                            // Both values are trimmed before checking. A blank age becomes 0 for
                            // the checks only; the stored age is the trimmed field text, which
                            // stays empty.
                            String age_values = aegetxt.getText().toString().trim();
                            String fname_values = fnameetxt.getText().toString().trim();
                            if (age_values.equalsIgnoreCase("")) {
                                age_values = "0";
                            }


                            // Checks run in order and stop at the first failure: empty name, then
                            // a name over 50 characters, then an age outside 14 to 100 unless it
                            // is 0. Each failure shows the error text and a toast and leaves the
                            // dialog as it is.
                            if (TextUtils.isEmpty(fname_values)) {

                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();

                            } else if (!(fname_values.length() >= 1 && fname_values.length() <= 50)) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (!age_values.equalsIgnoreCase("0") && ((Double.parseDouble(age_values) < 14) || (Double.parseDouble(age_values) > 100))) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please provide age between 14 to 100");
                                Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                            } else {

                                ContentValues contentValues1 = new ContentValues();
                                contentValues1.put("first_name", fnameetxt.getText().toString().trim());
                                contentValues1.put("last_name", lnameetxt.getText().toString().trim());
                                contentValues1.put("age", aegetxt.getText().toString().trim());
                                contentValues1.put("highest_education", eduedittxt.getText().toString().trim());
                                // The saved sex value is the checked button's label text, not a
                                // fixed code. If no button were checked, getCheckedRadioButtonId
                                // would return -1, findViewById would return null, and getText
                                // would throw.
                                int selectedId = maleemalerg.getCheckedRadioButtonId();
                                RadioButton radioButton = (RadioButton) maleemalerg.findViewById(selectedId);
                                String gen = radioButton.getText().toString();
                                contentValues1.put("sex", gen);
                                // Writes the five columns to the player row for id_array index 0.
                                // Only a true result updates the name view and dismisses the
                                // dialog; a false result keeps the dialog open and shows the Not
                                // updated toast.
                                boolean update = db.updateplayerdata(db.getWritableDatabase(), "player", contentValues1, id_array.get(0));
                                if (update == true) {
                                    // The view is rewritten directly. name_array keeps the old
                                    // text until onCreateView builds the lists again.
                                    g1p1name.setText(fnameetxt.getText().toString().trim()+" "+lnameetxt.getText().toString().trim());
                                    Toast.makeText(getActivity(), " Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialogInterface.dismiss();

                                } else {
                                    Toast.makeText(getActivity(), " Not updated", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }
                    };
                    // Submit and Cancel both come from the builder. Cancel only dismisses the
                    // dialog; nothing is written.
                    dialogBuilder.setPositiveButton("Submit", submitListener);
                    dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    dialogBuilder.setView(editView);
                    AlertDialog b = dialogBuilder.create();
                    // keepOpenOnSubmit receives the dialog after show(). An AlertDialog's buttons
                    // can be fetched with getButton only once the dialog has been shown.
                    b.show();
                    SubmitDialog.keepOpenOnSubmit(b, submitListener);


                }
            });

            // Seat 1.2. The same dialog for id_array index 1, saving back to g1p2name. Its submit
            // step treats the age differently from the other thirteen handlers.
            p2nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                    dialogBuilder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View editView = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameetxt = (EditText) editView.findViewById(R.id.fnameedittxt);
                    final EditText lnameetxt = (EditText) editView.findViewById(R.id.lnameedittxt);
                    final EditText aegetxt = (EditText) editView.findViewById(R.id.ageeditTxt);
                    final EditText eduedittxt = (EditText) editView.findViewById(R.id.eduedittxt);
                    final RadioGroup maleemalerg = (RadioGroup) editView.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleeradio = (RadioButton) editView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleeradio = (RadioButton) editView.findViewById(R.id.femalediteradio);
                    final TextView ageerrtxt = (TextView) editView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrtxt = (TextView) editView.findViewById(R.id.fnameediterrorTxt);

                    // Record for id_array index 1. It needs at least two entries in id_array when
                    // the icon is tapped.
                    JSONArray jsonArray = db.getEditPlayerName(id_array.get(1));

                    for (int id = 0; id < jsonArray.length(); id++) {

                        try {

                            JSONObject jsonObject = jsonArray.getJSONObject(id);
                            fnameetxt.setText(jsonObject.getString("first_name"));
                            lnameetxt.setText(jsonObject.getString("last_name"));
                            aegetxt.setText(jsonObject.getString("age"));
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                                maleeradio.setChecked(true);
                            } else {
                                femaleeradio.setChecked(true);
                            }
                            eduedittxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // The live name check matches seat 1.1's: an empty name or one over 50
                    // characters shows the error, and 1 to 50 characters hides it.
                    fnameetxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            if (editable.length() == 0) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please Provide First Name");
                            } else if (editable.length() >= 1 && editable.length() <= 50) {
                                fnameerrtxt.setVisibility(View.GONE);
                            } else {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    aegetxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // The live age check here still accepts blank and 0, but this
                            // handler's submit step does not. The error text can therefore stay
                            // hidden for a value that Submit then rejects.
                            String age_valuess = aegetxt.getText().toString().trim();

                            if (age_valuess.equalsIgnoreCase("")) {
                                age_valuess = "0";
                            }
                            boolean ageavb = true;
                            if (age_valuess.equalsIgnoreCase("0")) {

                            } else if ((Double.parseDouble(age_valuess) < 14) || (Double.parseDouble(age_valuess) > 100)) {
                                ageavb = false;
                            }


                            if (ageavb == false) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageerrtxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {


                            // Blank is not mapped to 0 here. An empty age shows Age is required,
                            // and 0 fails the under-14 test, so this seat can only be saved with
                            // an age from 14 to 100. For example, 0 gives the 14 to 100 message,
                            // while 14 saves.
                            String age_values = aegetxt.getText().toString().trim();
                            String fname_values = fnameetxt.getText().toString().trim();

                            if (TextUtils.isEmpty(fname_values)) {

                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();

                            } else if (!(fname_values.length() >= 1 && fname_values.length() <= 50)) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else
                            if (TextUtils.isEmpty(age_values)) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Age is required");
                                Toast.makeText(getActivity(), "Please Provide Proper Age", Toast.LENGTH_SHORT).show();
                            } else if (Double.parseDouble(age_values) < 14) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please provide age between 14 to 100");
                                Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                            } else if (Double.parseDouble(age_values) > 100) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please provide age between 14 to 100");
                                Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                            } else {

                                ContentValues contentValues1 = new ContentValues();
                                contentValues1.put("first_name", fnameetxt.getText().toString().trim());
                                contentValues1.put("last_name", lnameetxt.getText().toString().trim());
                                contentValues1.put("age", aegetxt.getText().toString().trim());
                                contentValues1.put("highest_education", eduedittxt.getText().toString().trim());
                                int selectedId = maleemalerg.getCheckedRadioButtonId();
                                RadioButton radioButton = (RadioButton) maleemalerg.findViewById(selectedId);
                                String gen = radioButton.getText().toString();
                                contentValues1.put("sex", gen);
                                // Updates the player row for id_array index 1 and, on success,
                                // rewrites g1p2name with the trimmed first and last name.
                                boolean update = db.updateplayerdata(db.getWritableDatabase(), "player", contentValues1, id_array.get(1));
                                if (update == true) {
                                    g1p2name.setText(fnameetxt.getText().toString().trim()+" "+lnameetxt.getText().toString().trim());
                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialogInterface.dismiss();

                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }
                    };
                    dialogBuilder.setPositiveButton("Submit", submitListener);
                    dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    dialogBuilder.setView(editView);
                    AlertDialog b = dialogBuilder.create();
                    // As with seat 1.1, the dialog is shown before keepOpenOnSubmit is given the
                    // same listener.
                    b.show();
                    SubmitDialog.keepOpenOnSubmit(b, submitListener);


                }
            });

            // Seat 1.3. A dialog for id_array index 2, writing back to g1p3name.
            p3nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                    dialogBuilder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View editView = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameetxt = (EditText) editView.findViewById(R.id.fnameedittxt);
                    final EditText lnameetxt = (EditText) editView.findViewById(R.id.lnameedittxt);
                    final EditText aegetxt = (EditText) editView.findViewById(R.id.ageeditTxt);
                    final EditText eduedittxt = (EditText) editView.findViewById(R.id.eduedittxt);
                    final RadioGroup maleemalerg = (RadioGroup) editView.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleeradio = (RadioButton) editView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleeradio = (RadioButton) editView.findViewById(R.id.femalediteradio);
                    final TextView ageerrtxt = (TextView) editView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrtxt = (TextView) editView.findViewById(R.id.fnameediterrorTxt);

                    // Record for id_array index 2. It requires id_array to hold at least three
                    // entries when the icon is tapped.
                    JSONArray jsonArray = db.getEditPlayerName(id_array.get(2));

                    for (int id = 0; id < jsonArray.length(); id++) {

                        try {

                            JSONObject jsonObject = jsonArray.getJSONObject(id);
                            fnameetxt.setText(jsonObject.getString("first_name"));
                            lnameetxt.setText(jsonObject.getString("last_name"));
                            aegetxt.setText(jsonObject.getString("age"));
                            // The prefill leaves one radio button checked whenever a record is
                            // found.
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                                maleeradio.setChecked(true);
                            } else {
                                femaleeradio.setChecked(true);
                            }
                            eduedittxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    fnameetxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // For example, clearing the field shows Please Provide First Name, and
                            // typing one character hides the error again.
                            if (editable.length() == 0) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please Provide First Name");
                            } else if (editable.length() >= 1 && editable.length() <= 50) {
                                fnameerrtxt.setVisibility(View.GONE);
                            } else {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    aegetxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // For example, typing 1 and then 5 shows the error after the 1,
                            // because 1 is below 14, and hides it at 15, because the check runs
                            // after every change.
                            String age_valuess = aegetxt.getText().toString().trim();

                            if (age_valuess.equalsIgnoreCase("")) {
                                age_valuess = "0";
                            }
                            boolean ageavb = true;
                            if (age_valuess.equalsIgnoreCase("0")) {

                            } else if ((Double.parseDouble(age_valuess) < 14) || (Double.parseDouble(age_valuess) > 100)) {
                                ageavb = false;
                            }


                            if (ageavb == false) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageerrtxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {


                            // For example, the first name Ab with the age left blank passes all
                            // checks and saves an empty age. An age of 101 stops at the third
                            // check.
                            String age_values = aegetxt.getText().toString().trim();
                            String fname_values = fnameetxt.getText().toString().trim();
                            if (age_values.equalsIgnoreCase("")) {
                                age_values = "0";
                            }


                            if (TextUtils.isEmpty(fname_values)) {

                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();

                            } else if (!(fname_values.length() >= 1 && fname_values.length() <= 50)) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (!age_values.equalsIgnoreCase("0") && ((Double.parseDouble(age_values) < 14) || (Double.parseDouble(age_values) > 100))) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please provide age between 14 to 100");
                                Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                            } else {

                                ContentValues contentValues1 = new ContentValues();
                                contentValues1.put("first_name", fnameetxt.getText().toString().trim());
                                contentValues1.put("last_name", lnameetxt.getText().toString().trim());
                                contentValues1.put("age", aegetxt.getText().toString().trim());
                                contentValues1.put("highest_education", eduedittxt.getText().toString().trim());
                                // Relies on the radio group having a checked button, which the
                                // prefill provides.
                                int selectedId = maleemalerg.getCheckedRadioButtonId();
                                RadioButton radioButton = (RadioButton) maleemalerg.findViewById(selectedId);
                                String gen = radioButton.getText().toString();
                                contentValues1.put("sex", gen);
                                // Updates the row for id_array index 2. On success, g1p3name shows
                                // the trimmed first and last name joined by a space.
                                boolean update = db.updateplayerdata(db.getWritableDatabase(), "player", contentValues1, id_array.get(2));
                                if (update == true) {
                                    g1p3name.setText(fnameetxt.getText().toString().trim()+" "+lnameetxt.getText().toString().trim());
                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialogInterface.dismiss();

                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }
                    };
                    dialogBuilder.setPositiveButton("Submit", submitListener);
                    dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    dialogBuilder.setView(editView);
                    AlertDialog b = dialogBuilder.create();
                    b.show();
                    SubmitDialog.keepOpenOnSubmit(b, submitListener);


                }
            });

            // Seat 1.4. A dialog for id_array index 3, writing back to g1p4name.
            p4nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                    dialogBuilder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View editView = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameetxt = (EditText) editView.findViewById(R.id.fnameedittxt);
                    final EditText lnameetxt = (EditText) editView.findViewById(R.id.lnameedittxt);
                    final EditText aegetxt = (EditText) editView.findViewById(R.id.ageeditTxt);
                    final EditText eduedittxt = (EditText) editView.findViewById(R.id.eduedittxt);
                    final RadioGroup maleemalerg = (RadioGroup) editView.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleeradio = (RadioButton) editView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleeradio = (RadioButton) editView.findViewById(R.id.femalediteradio);
                    final TextView ageerrtxt = (TextView) editView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrtxt = (TextView) editView.findViewById(R.id.fnameediterrorTxt);

                    // Record for id_array index 3. With no matching record, all fields start
                    // empty.
                    JSONArray jsonArray = db.getEditPlayerName(id_array.get(3));

                    for (int id = 0; id < jsonArray.length(); id++) {

                        try {

                            JSONObject jsonObject = jsonArray.getJSONObject(id);
                            fnameetxt.setText(jsonObject.getString("first_name"));
                            lnameetxt.setText(jsonObject.getString("last_name"));
                            aegetxt.setText(jsonObject.getString("age"));
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                                maleeradio.setChecked(true);
                            } else {
                                femaleeradio.setChecked(true);
                            }
                            eduedittxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The watchers are attached after the prefill loop, so the stored values
                    // appear without triggering error text.
                    fnameetxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            if (editable.length() == 0) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please Provide First Name");
                            } else if (editable.length() >= 1 && editable.length() <= 50) {
                                fnameerrtxt.setVisibility(View.GONE);
                            } else {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    aegetxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // The watcher reads the field itself rather than the editable
                            // argument; both hold the same text at this point.
                            String age_valuess = aegetxt.getText().toString().trim();

                            if (age_valuess.equalsIgnoreCase("")) {
                                age_valuess = "0";
                            }
                            boolean ageavb = true;
                            if (age_valuess.equalsIgnoreCase("0")) {

                            } else if ((Double.parseDouble(age_valuess) < 14) || (Double.parseDouble(age_valuess) > 100)) {
                                ageavb = false;
                            }


                            if (ageavb == false) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageerrtxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {


                            // For example, a 60-character name fails the second check with the 1
                            // to 50 message, while its toast repeats Please Provide First Name.
                            String age_values = aegetxt.getText().toString().trim();
                            String fname_values = fnameetxt.getText().toString().trim();
                            if (age_values.equalsIgnoreCase("")) {
                                age_values = "0";
                            }


                            if (TextUtils.isEmpty(fname_values)) {

                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();

                            } else if (!(fname_values.length() >= 1 && fname_values.length() <= 50)) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (!age_values.equalsIgnoreCase("0") && ((Double.parseDouble(age_values) < 14) || (Double.parseDouble(age_values) > 100))) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please provide age between 14 to 100");
                                Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                            } else {

                                ContentValues contentValues1 = new ContentValues();
                                contentValues1.put("first_name", fnameetxt.getText().toString().trim());
                                contentValues1.put("last_name", lnameetxt.getText().toString().trim());
                                contentValues1.put("age", aegetxt.getText().toString().trim());
                                contentValues1.put("highest_education", eduedittxt.getText().toString().trim());
                                int selectedId = maleemalerg.getCheckedRadioButtonId();
                                RadioButton radioButton = (RadioButton) maleemalerg.findViewById(selectedId);
                                String gen = radioButton.getText().toString();
                                contentValues1.put("sex", gen);
                                // Updates the row for id_array index 3. The database result alone
                                // decides whether the dialog closes.
                                boolean update = db.updateplayerdata(db.getWritableDatabase(), "player", contentValues1, id_array.get(3));
                                if (update == true) {
                                    // After the save, the name view shows the edited name. The
                                    // spinner and the lists are left as they were.
                                    g1p4name.setText(fnameetxt.getText().toString().trim()+" "+lnameetxt.getText().toString().trim());
                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialogInterface.dismiss();

                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }
                    };
                    dialogBuilder.setPositiveButton("Submit", submitListener);
                    dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    dialogBuilder.setView(editView);
                    AlertDialog b = dialogBuilder.create();
                    b.show();
                    SubmitDialog.keepOpenOnSubmit(b, submitListener);


                }
            });

            // Seat 1.5. A dialog for id_array index 4; a saved edit rewrites g1p5name.
            p5nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                    dialogBuilder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    // A new layout is inflated on every tap, so each dialog starts with new fields
                    // and new watchers and does not keep earlier edits.
                    View editView = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameetxt = (EditText) editView.findViewById(R.id.fnameedittxt);
                    final EditText lnameetxt = (EditText) editView.findViewById(R.id.lnameedittxt);
                    final EditText aegetxt = (EditText) editView.findViewById(R.id.ageeditTxt);
                    final EditText eduedittxt = (EditText) editView.findViewById(R.id.eduedittxt);
                    final RadioGroup maleemalerg = (RadioGroup) editView.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleeradio = (RadioButton) editView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleeradio = (RadioButton) editView.findViewById(R.id.femalediteradio);
                    final TextView ageerrtxt = (TextView) editView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrtxt = (TextView) editView.findViewById(R.id.fnameediterrorTxt);



                    // Stored record of the player at id_array index 4, which needs at least five
                    // ids when tapped. Its first_name, last_name, age, sex and highest_education
                    // fill the fields.
                    JSONArray jsonArray = db.getEditPlayerName(id_array.get(4));

                    for (int id = 0; id < jsonArray.length(); id++) {

                        try {
                            JSONObject jsonObject = jsonArray.getJSONObject(id);
                            fnameetxt.setText(jsonObject.getString("first_name"));
                            lnameetxt.setText(jsonObject.getString("last_name"));
                            aegetxt.setText(jsonObject.getString("age"));
                            // For example, a sex stored as MALE checks the male button because the
                            // test ignores case, and an empty value checks the female button.
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                                maleeradio.setChecked(true);
                            } else {
                                femaleeradio.setChecked(true);
                            }
                            eduedittxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    fnameetxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // For example, a first name of exactly 50 characters hides the error,
                            // and 51 characters show the 1 to 50 message.
                            if (editable.length() == 0) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please Provide First Name");
                            } else if (editable.length() >= 1 && editable.length() <= 50) {
                                fnameerrtxt.setVisibility(View.GONE);
                            } else {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    aegetxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // For example, 99.5 parses as a double within range and clears the
                            // error; this check does not reject decimal ages.
                            String age_valuess = aegetxt.getText().toString().trim();

                            if (age_valuess.equalsIgnoreCase("")) {
                                age_valuess = "0";
                            }
                            boolean ageavb = true;
                            if (age_valuess.equalsIgnoreCase("0")) {

                            } else if ((Double.parseDouble(age_valuess) < 14) || (Double.parseDouble(age_valuess) > 100)) {
                                ageavb = false;
                            }


                            if (ageavb == false) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageerrtxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {


                            // For example, age 14 with first name Ab passes, and the saved age is
                            // the text 14 as typed, after trimming.
                            String age_values = aegetxt.getText().toString().trim();
                            String fname_values = fnameetxt.getText().toString().trim();
                            if (age_values.equalsIgnoreCase("")) {
                                age_values = "0";
                            }


                            if (TextUtils.isEmpty(fname_values)) {

                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();

                            } else if (!(fname_values.length() >= 1 && fname_values.length() <= 50)) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (!age_values.equalsIgnoreCase("0") && ((Double.parseDouble(age_values) < 14) || (Double.parseDouble(age_values) > 100))) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please provide age between 14 to 100");
                                Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                            } else {

                                ContentValues contentValues1 = new ContentValues();
                                contentValues1.put("first_name", fnameetxt.getText().toString().trim());
                                contentValues1.put("last_name", lnameetxt.getText().toString().trim());
                                contentValues1.put("age", aegetxt.getText().toString().trim());
                                contentValues1.put("highest_education", eduedittxt.getText().toString().trim());
                                // The checked button's own label becomes the sex value. Whatever
                                // text the layout gives the buttons is what gets stored and later
                                // compared with Male at the next prefill.
                                int selectedId = maleemalerg.getCheckedRadioButtonId();
                                RadioButton radioButton = (RadioButton) maleemalerg.findViewById(selectedId);
                                String gen = radioButton.getText().toString();
                                contentValues1.put("sex", gen);
                                // Update for the row of id_array index 4. A false result keeps the
                                // dialog open with the Not updated toast and leaves g1p5name
                                // unchanged.
                                boolean update = db.updateplayerdata(db.getWritableDatabase(), "player", contentValues1, id_array.get(4));
                                if (update == true) {
                                    g1p5name.setText(fnameetxt.getText().toString().trim()+" "+lnameetxt.getText().toString().trim());
                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialogInterface.dismiss();

                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }
                    };
                    dialogBuilder.setPositiveButton("Submit", submitListener);
                    dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    dialogBuilder.setView(editView);
                    AlertDialog b = dialogBuilder.create();
                    // The dialog appears on show(), and keepOpenOnSubmit then receives it together
                    // with the same submitListener.
                    b.show();
                    SubmitDialog.keepOpenOnSubmit(b, submitListener);


                }
            });

            // Seat 1.6. A dialog for id_array index 5, saving back to g1p6name.
            p6nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                    dialogBuilder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View editView = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameetxt = (EditText) editView.findViewById(R.id.fnameedittxt);
                    final EditText lnameetxt = (EditText) editView.findViewById(R.id.lnameedittxt);
                    final EditText aegetxt = (EditText) editView.findViewById(R.id.ageeditTxt);
                    final EditText eduedittxt = (EditText) editView.findViewById(R.id.eduedittxt);
                    final RadioGroup maleemalerg = (RadioGroup) editView.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleeradio = (RadioButton) editView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleeradio = (RadioButton) editView.findViewById(R.id.femalediteradio);
                    final TextView ageerrtxt = (TextView) editView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrtxt = (TextView) editView.findViewById(R.id.fnameediterrorTxt);

                    // Needs at least six ids in id_array when the icon is tapped.
                    JSONArray jsonArray = db.getEditPlayerName(id_array.get(5));

                    for (int id = 0; id < jsonArray.length(); id++) {

                        try {
                            JSONObject jsonObject = jsonArray.getJSONObject(id);
                            fnameetxt.setText(jsonObject.getString("first_name"));
                            lnameetxt.setText(jsonObject.getString("last_name"));
                            aegetxt.setText(jsonObject.getString("age"));
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                                maleeradio.setChecked(true);
                            } else {
                                femaleeradio.setChecked(true);
                            }
                            eduedittxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // For example, deleting all the text shows Please Provide First Name at once,
                    // since the check runs after each change.
                    fnameetxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            if (editable.length() == 0) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please Provide First Name");
                            } else if (editable.length() >= 1 && editable.length() <= 50) {
                                fnameerrtxt.setVisibility(View.GONE);
                            } else {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    aegetxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // For example, clearing the age field hides the error, because blank
                            // is read as 0 and 0 is exempt from the range.
                            String age_valuess = aegetxt.getText().toString().trim();

                            if (age_valuess.equalsIgnoreCase("")) {
                                age_valuess = "0";
                            }
                            boolean ageavb = true;
                            if (age_valuess.equalsIgnoreCase("0")) {

                            } else if ((Double.parseDouble(age_valuess) < 14) || (Double.parseDouble(age_valuess) > 100)) {
                                ageavb = false;
                            }


                            if (ageavb == false) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageerrtxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {


                            // For example, the name Ab with age 0 saves, and the stored age is the
                            // text 0.
                            String age_values = aegetxt.getText().toString().trim();
                            String fname_values = fnameetxt.getText().toString().trim();
                            if (age_values.equalsIgnoreCase("")) {
                                age_values = "0";
                            }


                            // For example, a first name of three spaces trims to empty and fails
                            // here, even though the live check accepted its length of 3.
                            if (TextUtils.isEmpty(fname_values)) {

                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();

                            } else if (!(fname_values.length() >= 1 && fname_values.length() <= 50)) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (!age_values.equalsIgnoreCase("0") && ((Double.parseDouble(age_values) < 14) || (Double.parseDouble(age_values) > 100))) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please provide age between 14 to 100");
                                Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                            } else {

                                ContentValues contentValues1 = new ContentValues();
                                contentValues1.put("first_name", fnameetxt.getText().toString().trim());
                                contentValues1.put("last_name", lnameetxt.getText().toString().trim());
                                contentValues1.put("age", aegetxt.getText().toString().trim());
                                contentValues1.put("highest_education", eduedittxt.getText().toString().trim());
                                // A selection always exists after a found record's prefill. When
                                // getEditPlayerName returned nothing, no button is checked until
                                // the user picks one.
                                int selectedId = maleemalerg.getCheckedRadioButtonId();
                                RadioButton radioButton = (RadioButton) maleemalerg.findViewById(selectedId);
                                String gen = radioButton.getText().toString();
                                contentValues1.put("sex", gen);
                                // Updates the row for id_array index 5 with values read again from
                                // the fields, trimmed the same way as the copies that were
                                // checked.
                                boolean update = db.updateplayerdata(db.getWritableDatabase(), "player", contentValues1, id_array.get(5));
                                if (update == true) {
                                    // For example, first name Ab and last name Cd show as Ab Cd,
                                    // while an empty last name shows Ab followed by a space.
                                    g1p6name.setText(fnameetxt.getText().toString().trim()+" "+lnameetxt.getText().toString().trim());
                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialogInterface.dismiss();

                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }
                    };
                    dialogBuilder.setPositiveButton("Submit", submitListener);
                    dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    dialogBuilder.setView(editView);
                    AlertDialog b = dialogBuilder.create();
                    b.show();
                    SubmitDialog.keepOpenOnSubmit(b, submitListener);


                }
            });

            // Seat 1.7, the last seat of group 1. A dialog for id_array index 6, saving back to
            // g1p7name.
            p7nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                    dialogBuilder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View editView = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameetxt = (EditText) editView.findViewById(R.id.fnameedittxt);
                    final EditText lnameetxt = (EditText) editView.findViewById(R.id.lnameedittxt);
                    final EditText aegetxt = (EditText) editView.findViewById(R.id.ageeditTxt);
                    final EditText eduedittxt = (EditText) editView.findViewById(R.id.eduedittxt);
                    final RadioGroup maleemalerg = (RadioGroup) editView.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleeradio = (RadioButton) editView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleeradio = (RadioButton) editView.findViewById(R.id.femalediteradio);
                    final TextView ageerrtxt = (TextView) editView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrtxt = (TextView) editView.findViewById(R.id.fnameediterrorTxt);

                    // Needs at least seven ids, which is also the minimum amountsubmit needs
                    // before it builds any row.
                    JSONArray jsonArray = db.getEditPlayerName(id_array.get(6));

                    for (int id = 0; id < jsonArray.length(); id++) {

                        try {

                            JSONObject jsonObject = jsonArray.getJSONObject(id);
                            fnameetxt.setText(jsonObject.getString("first_name"));
                            lnameetxt.setText(jsonObject.getString("last_name"));
                            aegetxt.setText(jsonObject.getString("age"));
                            // The prefill compares sex only with Male; every other stored value
                            // checks the female button.
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                                maleeradio.setChecked(true);
                            } else {
                                femaleeradio.setChecked(true);
                            }
                            eduedittxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    fnameetxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // Errors here only show text. They do not disable Submit, which
                            // repeats its own checks.
                            if (editable.length() == 0) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please Provide First Name");
                            } else if (editable.length() >= 1 && editable.length() <= 50) {
                                fnameerrtxt.setVisibility(View.GONE);
                            } else {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    aegetxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // For example, 100 clears the error and 100.01 shows it, since the
                            // upper bound is compared as a double.
                            String age_valuess = aegetxt.getText().toString().trim();

                            if (age_valuess.equalsIgnoreCase("")) {
                                age_valuess = "0";
                            }
                            boolean ageavb = true;
                            if (age_valuess.equalsIgnoreCase("0")) {

                            } else if ((Double.parseDouble(age_valuess) < 14) || (Double.parseDouble(age_valuess) > 100)) {
                                ageavb = false;
                            }


                            if (ageavb == false) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageerrtxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {


                            // The trimmed copies are checked, and the trimmed field text is also
                            // what gets stored.
                            String age_values = aegetxt.getText().toString().trim();
                            String fname_values = fnameetxt.getText().toString().trim();
                            if (age_values.equalsIgnoreCase("")) {
                                age_values = "0";
                            }


                            // For example, with an empty name and age 5, only the name failure is
                            // reported, because the chain stops at the first failing check.
                            if (TextUtils.isEmpty(fname_values)) {

                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();

                            } else if (!(fname_values.length() >= 1
                                    && fname_values.length() <= 50)) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (!age_values.equalsIgnoreCase("0") && ((Double.parseDouble(age_values) < 14) || (Double.parseDouble(age_values) > 100))) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please provide age between 14 to 100");
                                Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                            } else {

                                ContentValues contentValues1 = new ContentValues();
                                contentValues1.put("first_name", fnameetxt.getText().toString().trim());
                                contentValues1.put("last_name", lnameetxt.getText().toString().trim());
                                contentValues1.put("age", aegetxt.getText().toString().trim());
                                contentValues1.put("highest_education", eduedittxt.getText().toString().trim());
                                int selectedId = maleemalerg.getCheckedRadioButtonId();
                                RadioButton radioButton = (RadioButton) maleemalerg.findViewById(selectedId);
                                String gen = radioButton.getText().toString();
                                contentValues1.put("sex", gen);
                                // Update for the player at id_array index 6. The database result
                                // is the only thing that decides success.
                                boolean update = db.updateplayerdata(db.getWritableDatabase(), "player", contentValues1, id_array.get(6));
                                if (update == true) {
                                    // Only group 1's last name view changes. The spinners and the
                                    // lists behind them are untouched.
                                    g1p7name.setText(fnameetxt.getText().toString().trim()+" "+lnameetxt.getText().toString().trim());
                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialogInterface.dismiss();

                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }
                    };
                    dialogBuilder.setPositiveButton("Submit", submitListener);
                    dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    dialogBuilder.setView(editView);
                    AlertDialog b = dialogBuilder.create();
                    // Shown before keepOpenOnSubmit is called with the dialog and its submit
                    // listener.
                    b.show();
                    SubmitDialog.keepOpenOnSubmit(b, submitListener);


                }
            });

            // Seat 2.1, the first seat of group 2. A dialog for id_array index 7, saving back to
            // g2p1name. The listener is attached even when group 2's layout is hidden.
            p8nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                    dialogBuilder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View editView = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameetxt = (EditText) editView.findViewById(R.id.fnameedittxt);
                    final EditText lnameetxt = (EditText) editView.findViewById(R.id.lnameedittxt);
                    final EditText aegetxt = (EditText) editView.findViewById(R.id.ageeditTxt);
                    final EditText eduedittxt = (EditText) editView.findViewById(R.id.eduedittxt);
                    final RadioGroup maleemalerg = (RadioGroup) editView.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleeradio = (RadioButton) editView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleeradio = (RadioButton) editView.findViewById(R.id.femalediteradio);
                    final TextView ageerrtxt = (TextView) editView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrtxt = (TextView) editView.findViewById(R.id.fnameediterrorTxt);

                    // Needs at least eight ids. That many exist only when a second group's members
                    // were loaded or group 1 returned more than seven.
                    JSONArray jsonArray = db.getEditPlayerName(id_array.get(7));

                    for (int id = 0; id < jsonArray.length(); id++) {

                        try {

                            JSONObject jsonObject = jsonArray.getJSONObject(id);
                            fnameetxt.setText(jsonObject.getString("first_name"));
                            lnameetxt.setText(jsonObject.getString("last_name"));
                            aegetxt.setText(jsonObject.getString("age"));
                            // For example, a stored sex of Female checks the female button, and
                            // Male checks the male button.
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                                maleeradio.setChecked(true);
                            } else {
                                femaleeradio.setChecked(true);
                            }
                            eduedittxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The name watcher only toggles fnameerrtxt; the toast messages come from
                    // Submit.
                    fnameetxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            if (editable.length() == 0) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please Provide First Name");
                            } else if (editable.length() >= 1 && editable.length() <= 50) {
                                fnameerrtxt.setVisibility(View.GONE);
                            } else {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    aegetxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // For example, 14 hides the error and 13 shows it, because the lower
                            // bound of 14 is inclusive.
                            String age_valuess = aegetxt.getText().toString().trim();

                            if (age_valuess.equalsIgnoreCase("")) {
                                age_valuess = "0";
                            }
                            boolean ageavb = true;
                            if (age_valuess.equalsIgnoreCase("0")) {

                            } else if ((Double.parseDouble(age_valuess) < 14) || (Double.parseDouble(age_valuess) > 100)) {
                                ageavb = false;
                            }


                            if (ageavb == false) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageerrtxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {


                            // For example, age 150 fails the age check once both name checks have
                            // passed, showing both the error text and a toast.
                            String age_values = aegetxt.getText().toString().trim();
                            String fname_values = fnameetxt.getText().toString().trim();
                            if (age_values.equalsIgnoreCase("")) {
                                age_values = "0";
                            }


                            if (TextUtils.isEmpty(fname_values)) {

                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();

                            } else if (!(fname_values.length() >= 1 && fname_values.length() <= 50)) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (!age_values.equalsIgnoreCase("0")
                                    && ((Double.parseDouble(age_values) < 14)
                                    || (Double.parseDouble(age_values) > 100))) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please provide age between 14 to 100");
                                Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                            } else {

                                ContentValues contentValues1 = new ContentValues();
                                contentValues1.put("first_name", fnameetxt.getText().toString().trim());
                                contentValues1.put("last_name", lnameetxt.getText().toString().trim());
                                contentValues1.put("age", aegetxt.getText().toString().trim());
                                contentValues1.put("highest_education", eduedittxt.getText().toString().trim());
                                // getCheckedRadioButtonId returns -1 when no button is checked,
                                // and findViewById(-1) then finds no view.
                                int selectedId = maleemalerg.getCheckedRadioButtonId();
                                RadioButton radioButton = (RadioButton) maleemalerg.findViewById(selectedId);
                                String gen = radioButton.getText().toString();
                                contentValues1.put("sex", gen);
                                // Update for id_array index 7, group 2's first player.
                                boolean update = db.updateplayerdata(db.getWritableDatabase(), "player", contentValues1, id_array.get(7));
                                if (update == true) {
                                    // Rewrites group 2's first name view; name_array index 7 keeps
                                    // the text it was loaded with.
                                    g2p1name.setText(fnameetxt.getText().toString().trim()+" "+lnameetxt.getText().toString().trim());
                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialogInterface.dismiss();

                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }
                    };
                    dialogBuilder.setPositiveButton("Submit", submitListener);
                    dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    dialogBuilder.setView(editView);
                    AlertDialog b = dialogBuilder.create();
                    // Shown first, then handed to keepOpenOnSubmit with the same listener.
                    b.show();
                    SubmitDialog.keepOpenOnSubmit(b, submitListener);


                }
            });

            // Seat 2.2. A dialog for id_array index 8, saving back to g2p2name.
            p9nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                    dialogBuilder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View editView = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameetxt = (EditText) editView.findViewById(R.id.fnameedittxt);
                    final EditText lnameetxt = (EditText) editView.findViewById(R.id.lnameedittxt);
                    final EditText aegetxt = (EditText) editView.findViewById(R.id.ageeditTxt);
                    final EditText eduedittxt = (EditText) editView.findViewById(R.id.eduedittxt);
                    final RadioGroup maleemalerg = (RadioGroup) editView.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleeradio = (RadioButton) editView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleeradio = (RadioButton) editView.findViewById(R.id.femalediteradio);
                    final TextView ageerrtxt = (TextView) editView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrtxt = (TextView) editView.findViewById(R.id.fnameediterrorTxt);

                    // Needs at least nine ids when the icon is tapped.
                    JSONArray jsonArray = db.getEditPlayerName(id_array.get(8));

                    for (int id = 0; id < jsonArray.length(); id++) {

                        try {

                            JSONObject jsonObject = jsonArray.getJSONObject(id);
                            fnameetxt.setText(jsonObject.getString("first_name"));
                            lnameetxt.setText(jsonObject.getString("last_name"));
                            aegetxt.setText(jsonObject.getString("age"));
                            // Each getString throws JSONException when its key is missing. The
                            // catch then skips the rest of that record, so fields after the
                            // missing key keep their earlier contents.
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                                maleeradio.setChecked(true);
                            } else {
                                femaleeradio.setChecked(true);
                            }
                            eduedittxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    fnameetxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // For example, pasting 60 characters shows the 1 to 50 message, and
                            // trimming the text back to 50 hides it.
                            if (editable.length() == 0) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please Provide First Name");
                            } else if (editable.length() >= 1 && editable.length() <= 50) {
                                fnameerrtxt.setVisibility(View.GONE);
                            } else {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    aegetxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // For example, 0 leaves the error hidden because the exact text 0 is
                            // skipped, while 0.0 shows it because it is not the text 0 and parses
                            // below 14.
                            String age_valuess = aegetxt.getText().toString().trim();

                            if (age_valuess.equalsIgnoreCase("")) {
                                age_valuess = "0";
                            }
                            boolean ageavb = true;
                            if (age_valuess.equalsIgnoreCase("0")) {

                            } else if ((Double.parseDouble(age_valuess) < 14) || (Double.parseDouble(age_valuess) > 100)) {
                                ageavb = false;
                            }


                            if (ageavb == false) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageerrtxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {


                            // The age is trimmed, so 20 typed with spaces around it passes and is
                            // saved as 20.
                            String age_values = aegetxt.getText().toString().trim();
                            String fname_values = fnameetxt.getText().toString().trim();
                            if (age_values.equalsIgnoreCase("")) {
                                age_values = "0";
                            }


                            // For example, the name Ab with age 14.5 passes every check and saves
                            // the text 14.5.
                            if (TextUtils.isEmpty(fname_values)) {

                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();

                            } else if (!(fname_values.length() >= 1 && fname_values.length() <= 50)) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (!age_values.equalsIgnoreCase("0") && ((Double.parseDouble(age_values) < 14) || (Double.parseDouble(age_values) > 100))) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please provide age between 14 to 100");
                                Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                            } else {

                                ContentValues contentValues1 = new ContentValues();
                                contentValues1.put("first_name", fnameetxt.getText().toString().trim());
                                contentValues1.put("last_name", lnameetxt.getText().toString().trim());
                                contentValues1.put("age", aegetxt.getText().toString().trim());
                                contentValues1.put("highest_education", eduedittxt.getText().toString().trim());
                                // Same selection rule as the other seats: the checked button's
                                // label is stored as sex.
                                int selectedId = maleemalerg.getCheckedRadioButtonId();
                                RadioButton radioButton = (RadioButton) maleemalerg.findViewById(selectedId);
                                String gen = radioButton.getText().toString();
                                contentValues1.put("sex", gen);
                                // Update for id_array index 8.
                                boolean update = db.updateplayerdata(db.getWritableDatabase(), "player", contentValues1, id_array.get(8));
                                if (update == true) {
                                    // On success only g2p2name changes. The dialog then closes
                                    // through dismiss.
                                    g2p2name.setText(fnameetxt.getText().toString().trim()+" "+lnameetxt.getText().toString().trim());
                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialogInterface.dismiss();

                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }
                    };
                    dialogBuilder.setPositiveButton("Submit", submitListener);
                    dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    dialogBuilder.setView(editView);
                    AlertDialog b = dialogBuilder.create();
                    // Shown, then passed to keepOpenOnSubmit along with the listener that handles
                    // Submit.
                    b.show();
                    SubmitDialog.keepOpenOnSubmit(b, submitListener);


                }
            });

            // Seat 2.3. A dialog for id_array index 9, saving back to g2p3name.
            p10nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                    dialogBuilder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View editView = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameetxt = (EditText) editView.findViewById(R.id.fnameedittxt);
                    final EditText lnameetxt = (EditText) editView.findViewById(R.id.lnameedittxt);
                    final EditText aegetxt = (EditText) editView.findViewById(R.id.ageeditTxt);
                    final EditText eduedittxt = (EditText) editView.findViewById(R.id.eduedittxt);
                    final RadioGroup maleemalerg = (RadioGroup) editView.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleeradio = (RadioButton) editView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleeradio = (RadioButton) editView.findViewById(R.id.femalediteradio);
                    final TextView ageerrtxt = (TextView) editView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrtxt = (TextView) editView.findViewById(R.id.fnameediterrorTxt);

                    // Needs at least ten ids when the icon is tapped.
                    JSONArray jsonArray = db.getEditPlayerName(id_array.get(9));

                    for (int id = 0; id < jsonArray.length(); id++) {

                        try {
                            JSONObject jsonObject = jsonArray.getJSONObject(id);
                            fnameetxt.setText(jsonObject.getString("first_name"));
                            lnameetxt.setText(jsonObject.getString("last_name"));
                            aegetxt.setText(jsonObject.getString("age"));
                            // The male button is checked only for a stored Male in any case, and
                            // the female button is checked otherwise.
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                                maleeradio.setChecked(true);
                            } else {
                                femaleeradio.setChecked(true);
                            }
                            eduedittxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    fnameetxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // For example, a single character is accepted. The empty case is
                            // handled by the first branch, so this branch covers 1 to 50
                            // characters.
                            if (editable.length() == 0) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please Provide First Name");
                            } else if (editable.length() >= 1 && editable.length() <= 50) {
                                fnameerrtxt.setVisibility(View.GONE);
                            } else {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    aegetxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // For example, 101 shows the error and 100 clears it.
                            String age_valuess = aegetxt.getText().toString().trim();

                            if (age_valuess.equalsIgnoreCase("")) {
                                age_valuess = "0";
                            }
                            boolean ageavb = true;
                            if (age_valuess.equalsIgnoreCase("0")) {

                            } else if ((Double.parseDouble(age_valuess) < 14) || (Double.parseDouble(age_valuess) > 100)) {
                                ageavb = false;
                            }


                            if (ageavb == false) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageerrtxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {


                            // A blank age is replaced by 0 only for the checks. The update below
                            // stores the field's own trimmed text, which stays empty.
                            String age_values = aegetxt.getText().toString().trim();
                            String fname_values = fnameetxt.getText().toString().trim();
                            if (age_values.equalsIgnoreCase("")) {
                                age_values = "0";
                            }


                            // For example, a name of 51 characters after trimming fails the second
                            // check, but 50 letters followed by one trailing space pass, since the
                            // space is trimmed away.
                            if (TextUtils.isEmpty(fname_values)) {

                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();

                            } else if (!(fname_values.length() >= 1 && fname_values.length() <= 50)) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (!age_values.equalsIgnoreCase("0") && ((Double.parseDouble(age_values) < 14) || (Double.parseDouble(age_values) > 100))) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please provide age between 14 to 100");
                                Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                            } else {

                                ContentValues contentValues1 = new ContentValues();
                                contentValues1.put("first_name", fnameetxt.getText().toString().trim());
                                contentValues1.put("last_name", lnameetxt.getText().toString().trim());
                                contentValues1.put("age", aegetxt.getText().toString().trim());
                                contentValues1.put("highest_education", eduedittxt.getText().toString().trim());
                                // The checked radio button is looked up inside its group, and its
                                // visible label is what is stored.
                                int selectedId = maleemalerg.getCheckedRadioButtonId();
                                RadioButton radioButton = (RadioButton) maleemalerg.findViewById(selectedId);
                                String gen = radioButton.getText().toString();
                                contentValues1.put("sex", gen);
                                // Update for id_array index 9. Success rewrites g2p3name and
                                // closes the dialog.
                                boolean update = db.updateplayerdata(db.getWritableDatabase(), "player", contentValues1, id_array.get(9));
                                if (update == true) {
                                    g2p3name.setText(fnameetxt.getText().toString().trim()+" "+lnameetxt.getText().toString().trim());
                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialogInterface.dismiss();

                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }
                    };
                    dialogBuilder.setPositiveButton("Submit", submitListener);
                    dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    dialogBuilder.setView(editView);
                    AlertDialog b = dialogBuilder.create();
                    // The dialog is shown before keepOpenOnSubmit receives it with the submit
                    // listener.
                    b.show();
                    SubmitDialog.keepOpenOnSubmit(b, submitListener);


                }
            });

            // Seat 2.4. A dialog for id_array index 10, saving back to g2p4name.
            p11nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                    dialogBuilder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View editView = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameetxt = (EditText) editView.findViewById(R.id.fnameedittxt);
                    final EditText lnameetxt = (EditText) editView.findViewById(R.id.lnameedittxt);
                    final EditText aegetxt = (EditText) editView.findViewById(R.id.ageeditTxt);
                    final EditText eduedittxt = (EditText) editView.findViewById(R.id.eduedittxt);
                    final RadioGroup maleemalerg = (RadioGroup) editView.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleeradio = (RadioButton) editView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleeradio = (RadioButton) editView.findViewById(R.id.femalediteradio);
                    final TextView ageerrtxt = (TextView) editView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrtxt = (TextView) editView.findViewById(R.id.fnameediterrorTxt);

                    // Needs at least eleven ids when the icon is tapped.
                    JSONArray jsonArray = db.getEditPlayerName(id_array.get(10));

                    for (int id = 0; id < jsonArray.length(); id++) {

                        try {

                            JSONObject jsonObject = jsonArray.getJSONObject(id);
                            fnameetxt.setText(jsonObject.getString("first_name"));
                            lnameetxt.setText(jsonObject.getString("last_name"));
                            aegetxt.setText(jsonObject.getString("age"));
                            // A stored value such as male or MALE checks the male button, because
                            // the comparison ignores case.
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                                maleeradio.setChecked(true);
                            } else {
                                femaleeradio.setChecked(true);
                            }
                            eduedittxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    fnameetxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // For example, a 20-character name hides the error; only an empty name
                            // or one over 50 characters shows it.
                            if (editable.length() == 0) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please Provide First Name");
                            } else if (editable.length() >= 1 && editable.length() <= 50) {
                                fnameerrtxt.setVisibility(View.GONE);
                            } else {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    aegetxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // For example, 35 hides the error and 7 shows Please enter age between
                            // 14 to 100.
                            String age_valuess = aegetxt.getText().toString().trim();

                            if (age_valuess.equalsIgnoreCase("")) {
                                age_valuess = "0";
                            }
                            boolean ageavb = true;
                            if (age_valuess.equalsIgnoreCase("0")) {

                            } else if ((Double.parseDouble(age_valuess) < 14) || (Double.parseDouble(age_valuess) > 100)) {
                                ageavb = false;
                            }


                            if (ageavb == false) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageerrtxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {


                            // The values are read when Submit is pressed, so they reflect every
                            // edit made since the dialog opened.
                            String age_values = aegetxt.getText().toString().trim();
                            String fname_values = fnameetxt.getText().toString().trim();
                            if (age_values.equalsIgnoreCase("")) {
                                age_values = "0";
                            }


                            // For example, an empty name with a valid age shows Please provide
                            // first name and its toast, and nothing is written.
                            if (TextUtils.isEmpty(fname_values)) {

                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();

                            } else if (!(fname_values.length() >= 1
                                    && fname_values.length() <= 50)) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (!age_values.equalsIgnoreCase("0")
                                    && ((Double.parseDouble(age_values) < 14)
                                    || (Double.parseDouble(age_values) > 100))) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please provide age between 14 to 100");
                                Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                            } else {

                                ContentValues contentValues1 = new ContentValues();
                                contentValues1.put("first_name", fnameetxt.getText().toString().trim());
                                contentValues1.put("last_name", lnameetxt.getText().toString().trim());
                                contentValues1.put("age", aegetxt.getText().toString().trim());
                                contentValues1.put("highest_education", eduedittxt.getText().toString().trim());
                                // The radio group holds the two buttons, and only the checked
                                // one's text is saved.
                                int selectedId = maleemalerg.getCheckedRadioButtonId();
                                RadioButton radioButton = (RadioButton) maleemalerg.findViewById(selectedId);
                                String gen = radioButton.getText().toString();
                                contentValues1.put("sex", gen);
                                // Update for id_array index 10.
                                boolean update = db.updateplayerdata(db.getWritableDatabase(), "player", contentValues1, id_array.get(10));
                                if (update == true) {
                                    // A successful save shows the new full name in group 2's
                                    // fourth name view.
                                    g2p4name.setText(fnameetxt.getText().toString().trim()+" "+lnameetxt.getText().toString().trim());
                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialogInterface.dismiss();

                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }
                    };
                    dialogBuilder.setPositiveButton("Submit", submitListener);
                    dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    dialogBuilder.setView(editView);
                    AlertDialog b = dialogBuilder.create();
                    // As in the other handlers, show() comes before keepOpenOnSubmit.
                    b.show();
                    SubmitDialog.keepOpenOnSubmit(b, submitListener);


                }
            });

            // Seat 2.5. A dialog for id_array index 11, saving back to g2p5name.
            p12nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                    dialogBuilder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View editView = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameetxt = (EditText) editView.findViewById(R.id.fnameedittxt);
                    final EditText lnameetxt = (EditText) editView.findViewById(R.id.lnameedittxt);
                    final EditText aegetxt = (EditText) editView.findViewById(R.id.ageeditTxt);
                    final EditText eduedittxt = (EditText) editView.findViewById(R.id.eduedittxt);
                    final RadioGroup maleemalerg = (RadioGroup) editView.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleeradio = (RadioButton) editView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleeradio = (RadioButton) editView.findViewById(R.id.femalediteradio);
                    final TextView ageerrtxt = (TextView) editView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrtxt = (TextView) editView.findViewById(R.id.fnameediterrorTxt);

                    // Needs at least twelve ids when the icon is tapped.
                    JSONArray jsonArray = db.getEditPlayerName(id_array.get(11));

                    for (int id = 0; id < jsonArray.length(); id++) {

                        try {

                            JSONObject jsonObject = jsonArray.getJSONObject(id);
                            fnameetxt.setText(jsonObject.getString("first_name"));
                            lnameetxt.setText(jsonObject.getString("last_name"));
                            aegetxt.setText(jsonObject.getString("age"));
                            // A found record always leaves one of the two buttons checked, which
                            // the submit step relies on.
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                                maleeradio.setChecked(true);
                            } else {
                                femaleeradio.setChecked(true);
                            }
                            eduedittxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    fnameetxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // For example, removing the last character of the name shows Please
                            // Provide First Name immediately.
                            if (editable.length() == 0) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please Provide First Name");
                            } else if (editable.length() >= 1 && editable.length() <= 50) {
                                fnameerrtxt.setVisibility(View.GONE);
                            } else {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    aegetxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // For example, 65 hides the error and 12.9 shows it.
                            String age_valuess = aegetxt.getText().toString().trim();

                            if (age_valuess.equalsIgnoreCase("")) {
                                age_valuess = "0";
                            }
                            boolean ageavb = true;
                            if (age_valuess.equalsIgnoreCase("0")) {

                            } else if ((Double.parseDouble(age_valuess) < 14) || (Double.parseDouble(age_valuess) > 100)) {
                                ageavb = false;
                            }


                            if (ageavb == false) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageerrtxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {


                            // Trimming here decides both what is checked and what is saved.
                            String age_values = aegetxt.getText().toString().trim();
                            String fname_values = fnameetxt.getText().toString().trim();
                            if (age_values.equalsIgnoreCase("")) {
                                age_values = "0";
                            }


                            // For example, a name of 30 characters with age 0 passes every check;
                            // the 0 is exempt from the range test and is saved as the text 0.
                            if (TextUtils.isEmpty(fname_values)) {

                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();

                            } else if (!(fname_values.length() >= 1 && fname_values.length() <= 50)) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (!age_values.equalsIgnoreCase("0") && ((Double.parseDouble(age_values) < 14) || (Double.parseDouble(age_values) > 100))) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please provide age between 14 to 100");
                                Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                            } else {

                                ContentValues contentValues1 = new ContentValues();
                                contentValues1.put("first_name", fnameetxt.getText().toString().trim());
                                contentValues1.put("last_name", lnameetxt.getText().toString().trim());
                                contentValues1.put("age", aegetxt.getText().toString().trim());
                                contentValues1.put("highest_education", eduedittxt.getText().toString().trim());
                                // The stored sex is the label text of whichever button is checked
                                // at submit time.
                                int selectedId = maleemalerg.getCheckedRadioButtonId();
                                RadioButton radioButton = (RadioButton) maleemalerg.findViewById(selectedId);
                                String gen = radioButton.getText().toString();
                                contentValues1.put("sex", gen);
                                // Update for id_array index 11.
                                boolean update = db.updateplayerdata(db.getWritableDatabase(), "player", contentValues1, id_array.get(11));
                                if (update == true) {
                                    // Only g2p5name changes; name_array keeps the text it was
                                    // loaded with.
                                    g2p5name.setText(fnameetxt.getText().toString().trim()+" "+lnameetxt.getText().toString().trim());
                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialogInterface.dismiss();

                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }
                    };
                    dialogBuilder.setPositiveButton("Submit", submitListener);
                    dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    dialogBuilder.setView(editView);
                    AlertDialog b = dialogBuilder.create();
                    // Shown, then passed with its listener to keepOpenOnSubmit.
                    b.show();
                    SubmitDialog.keepOpenOnSubmit(b, submitListener);


                }
            });

            // Seat 2.6. A dialog for id_array index 12, saving back to g2p6name.
            p13nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                    dialogBuilder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View editView = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameetxt = (EditText) editView.findViewById(R.id.fnameedittxt);
                    final EditText lnameetxt = (EditText) editView.findViewById(R.id.lnameedittxt);
                    final EditText aegetxt = (EditText) editView.findViewById(R.id.ageeditTxt);
                    final EditText eduedittxt = (EditText) editView.findViewById(R.id.eduedittxt);
                    final RadioGroup maleemalerg = (RadioGroup) editView.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleeradio = (RadioButton) editView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleeradio = (RadioButton) editView.findViewById(R.id.femalediteradio);
                    final TextView ageerrtxt = (TextView) editView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrtxt = (TextView) editView.findViewById(R.id.fnameediterrorTxt);

                    // Needs at least thirteen ids when the icon is tapped.
                    JSONArray jsonArray = db.getEditPlayerName(id_array.get(12));

                    for (int id = 0; id < jsonArray.length(); id++) {

                        try {
                            JSONObject jsonObject = jsonArray.getJSONObject(id);
                            fnameetxt.setText(jsonObject.getString("first_name"));
                            lnameetxt.setText(jsonObject.getString("last_name"));
                            aegetxt.setText(jsonObject.getString("age"));
                            // For example, a stored sex of Male checks male, and any other text,
                            // including Female, checks female.
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                                maleeradio.setChecked(true);
                            } else {
                                femaleeradio.setChecked(true);
                            }
                            eduedittxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    fnameetxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // For example, a pasted text longer than 50 characters shows First
                            // name must be between 1 to 50 characters.
                            if (editable.length() == 0) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please Provide First Name");
                            } else if (editable.length() >= 1 && editable.length() <= 50) {
                                fnameerrtxt.setVisibility(View.GONE);
                            } else {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    aegetxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // For example, an age of 14.0 passes, because its parsed value is
                            // exactly 14.
                            String age_valuess = aegetxt.getText().toString().trim();

                            if (age_valuess.equalsIgnoreCase("")) {
                                age_valuess = "0";
                            }
                            boolean ageavb = true;
                            if (age_valuess.equalsIgnoreCase("0")) {

                            } else if ((Double.parseDouble(age_valuess) < 14) || (Double.parseDouble(age_valuess) > 100)) {
                                ageavb = false;
                            }


                            if (ageavb == false) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageerrtxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {


                            // Values are read from the dialog's own fields; nothing from
                            // name_array is used.
                            String age_values = aegetxt.getText().toString().trim();
                            String fname_values = fnameetxt.getText().toString().trim();
                            if (age_values.equalsIgnoreCase("")) {
                                age_values = "0";
                            }


                            // For example, a valid name with age 200 fails the third check and
                            // shows both the error text and a toast.
                            if (TextUtils.isEmpty(fname_values)) {

                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();

                            } else if (!(fname_values.length() >= 1 && fname_values.length() <= 50)) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (!age_values.equalsIgnoreCase("0") && ((Double.parseDouble(age_values) < 14) || (Double.parseDouble(age_values) > 100))) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please provide age between 14 to 100");
                                Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                            } else {

                                ContentValues contentValues1 = new ContentValues();
                                contentValues1.put("first_name", fnameetxt.getText().toString().trim());
                                contentValues1.put("last_name", lnameetxt.getText().toString().trim());
                                contentValues1.put("age", aegetxt.getText().toString().trim());
                                contentValues1.put("highest_education", eduedittxt.getText().toString().trim());
                                // If the user checks the other button before Submit, that button's
                                // label is what gets saved.
                                int selectedId = maleemalerg.getCheckedRadioButtonId();
                                RadioButton radioButton = (RadioButton) maleemalerg.findViewById(selectedId);
                                String gen = radioButton.getText().toString();
                                contentValues1.put("sex", gen);
                                // Update for id_array index 12.
                                boolean update = db.updateplayerdata(db.getWritableDatabase(), "player", contentValues1, id_array.get(12));
                                if (update == true) {
                                    // On success, g2p6name shows the trimmed first and last name
                                    // joined by a single space.
                                    g2p6name.setText(fnameetxt.getText().toString().trim()+" "+lnameetxt.getText().toString().trim());
                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialogInterface.dismiss();

                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }
                    };
                    dialogBuilder.setPositiveButton("Submit", submitListener);
                    dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    dialogBuilder.setView(editView);
                    AlertDialog b = dialogBuilder.create();
                    // The dialog is shown first, then given to keepOpenOnSubmit with the same
                    // listener.
                    b.show();
                    SubmitDialog.keepOpenOnSubmit(b, submitListener);


                }
            });

            // Seat 2.7, the last seat of group 2. A dialog for id_array index 13, saving back to
            // g2p7name.
            p14nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                    dialogBuilder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View editView = inflater.inflate(R.layout.name_edit, null);

                    final EditText fnameetxt = (EditText) editView.findViewById(R.id.fnameedittxt);
                    final EditText lnameetxt = (EditText) editView.findViewById(R.id.lnameedittxt);
                    final EditText aegetxt = (EditText) editView.findViewById(R.id.ageeditTxt);
                    final EditText eduedittxt = (EditText) editView.findViewById(R.id.eduedittxt);
                    final RadioGroup maleemalerg = (RadioGroup) editView.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleeradio = (RadioButton) editView.findViewById(R.id.maleeditradio);
                    final RadioButton femaleeradio = (RadioButton) editView.findViewById(R.id.femalediteradio);
                    final TextView ageerrtxt = (TextView) editView.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameerrtxt = (TextView) editView.findViewById(R.id.fnameediterrorTxt);

                    // Needs all fourteen ids when the icon is tapped, which is the same count
                    // amountsubmit requires for group 2's rows.
                    JSONArray jsonArray = db.getEditPlayerName(id_array.get(13));
                    for (int id = 0; id < jsonArray.length(); id++) {
                        try {
                            JSONObject jsonObject = jsonArray.getJSONObject(id);
                            fnameetxt.setText(jsonObject.getString("first_name"));
                            lnameetxt.setText(jsonObject.getString("last_name"));
                            aegetxt.setText(jsonObject.getString("age"));
                            // Prefill chooses the male button only for Male in any case;
                            // everything else checks female.
                            if (jsonObject.getString("sex").equalsIgnoreCase("Male")) {
                                maleeradio.setChecked(true);
                            } else {
                                femaleeradio.setChecked(true);
                            }
                            eduedittxt.setText(jsonObject.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    fnameetxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // For example, typing into an empty field hides the error after the
                            // first character.
                            if (editable.length() == 0) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please Provide First Name");
                            } else if (editable.length() >= 1 && editable.length() <= 50) {
                                fnameerrtxt.setVisibility(View.GONE);
                            } else {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    aegetxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // For example, 80 hides the error and 101 shows it.
                            String age_valuess = aegetxt.getText().toString().trim();

                            if (age_valuess.equalsIgnoreCase("")) {
                                age_valuess = "0";
                            }
                            boolean ageavb = true;
                            if (age_valuess.equalsIgnoreCase("0")) {

                            } else if ((Double.parseDouble(age_valuess) < 14) || (Double.parseDouble(age_valuess) > 100)) {
                                ageavb = false;
                            }


                            if (ageavb == false) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please enter age between 14 to 100");
                            } else {
                                ageerrtxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {


                            // For example, an age written as 14 with spaces around it is trimmed
                            // to 14 before it is checked and stored.
                            String age_values = aegetxt.getText().toString().trim();
                            String fname_values = fnameetxt.getText().toString().trim();
                            if (age_values.equalsIgnoreCase("")) {
                                age_values = "0";
                            }


                            // For example, a 50-character name with a blank age passes, and the
                            // blank age is saved as empty text.
                            if (TextUtils.isEmpty(fname_values)) {

                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();

                            } else if (!(fname_values.length() >= 1 && fname_values.length() <= 50)) {
                                fnameerrtxt.setVisibility(View.VISIBLE);
                                fnameerrtxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (!age_values.equalsIgnoreCase("0") && ((Double.parseDouble(age_values) < 14) || (Double.parseDouble(age_values) > 100))) {
                                ageerrtxt.setVisibility(View.VISIBLE);
                                ageerrtxt.setText("Please provide age between 14 to 100");
                                Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                            } else {

                                ContentValues contentValues1 = new ContentValues();
                                contentValues1.put("first_name", fnameetxt.getText().toString().trim());
                                contentValues1.put("last_name", lnameetxt.getText().toString().trim());
                                contentValues1.put("age", aegetxt.getText().toString().trim());
                                contentValues1.put("highest_education", eduedittxt.getText().toString().trim());
                                // The checked button's label supplies the sex column, just as for
                                // the other seats.
                                int selectedId = maleemalerg.getCheckedRadioButtonId();
                                RadioButton radioButton = (RadioButton) maleemalerg.findViewById(selectedId);
                                String gen = radioButton.getText().toString();
                                contentValues1.put("sex", gen);
                                // Update for id_array index 13.
                                boolean update = db.updateplayerdata(db.getWritableDatabase(), "player", contentValues1, id_array.get(13));
                                if (update == true) {
                                    // A successful save rewrites group 2's last name view and
                                    // closes the dialog.
                                    g2p7name.setText(fnameetxt.getText().toString().trim()+" "+lnameetxt.getText().toString().trim());
                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialogInterface.dismiss();

                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }
                    };
                    dialogBuilder.setPositiveButton("Submit", submitListener);
                    dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    dialogBuilder.setView(editView);
                    AlertDialog b = dialogBuilder.create();
                    // Shown before keepOpenOnSubmit is called, matching the other thirteen
                    // handlers.
                    b.show();
                    SubmitDialog.keepOpenOnSubmit(b, submitListener);


                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }


        // The button only starts amountsubmit; all checks and the disabling of the button happen
        // inside it.
        nregaSubbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                amountsubmit();
            }
        });


        // The language is applied last, after all views are bound, because updateViews writes into
        // the round label, both group headers and the button.
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }
        return rootView;
    }


    /**
     * Switches the locale through LocaleHelper.setLocale and reads five strings from the returned
     * context's resources. Only the title, the round label, both group headers and the button text
     * change; the names and spinner entries keep what they show. For example, round 3 shows the
     * amtroundcnt string, a space, and then 3.
     */
    private void updateViews(String languageCode) {
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.amtsel));
        nregaroundCount.setText(resources.getString(R.string.amtroundcnt) + " " + playerRound);
        nregag1amtdettxt.setText(resources.getString(R.string.amtg1det));
        nregag2amtdettxt.setText(resources.getString(R.string.amtg2det));
        nregaSubbtn.setText(resources.getString(R.string.subbtn));

    }

    /**
     * Inflates the lang menu into the options menu. It appears only because onCreate enabled
     * options menus for this fragment.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu,
                                    MenuInflater menuInflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // item1 stores Hindi and switches to hn, and item2 stores English and switches to en.
        // commit writes synchronously before the views change, and the stored value is what
        // onCreateView reads next time. Any other item goes to the superclass.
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
     * Collects one row per seat from the spinners, player ids and group ids, replaces this round's
     * stored rows for the community, and counts the successful inserts. It moves to
     * CropInstructionFragment when the count matches the group count. It runs on the UI thread
     * from the button's click, so the database work holds the screen until it ends.
     */
    private void amountsubmit() {
        // The Wi-Fi address is stored in each row. getIpAddress returns 0 when there is no Wi-Fi
        // connection, and Formatter.formatIpAddress renders that as 0.0.0.0.
        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        String ipAddress = Formatter.formatIpAddress(connectionInfo.getIpAddress());

        // The button is disabled before any rows are written, so repeated taps cannot start a
        // second batch of inserts while this one runs. It is enabled again once the attempt ends.
        nregaSubbtn.setEnabled(false);
        // One millisecond reading shared by all fourteen ids of this submit.
        timeinlong = System.currentTimeMillis();
        String pattern = "MM/dd/yy hh:mm";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);

        // Each seat's code takes the first four characters of NetworkUtil.shuffle applied to the
        // 26 capital letters and the first two of NetworkUtil.shuffle applied to the ten digits.
        // Group 1's seats use source1 to source14 in letter and digit pairs.
        String source1 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String source2 = NetworkUtil.shuffle("0123456789");
        String source3 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String source4 = NetworkUtil.shuffle("0123456789");
        String source5 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String source6 = NetworkUtil.shuffle("0123456789");
        String source7 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String source8 = NetworkUtil.shuffle("0123456789");
        String source9 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String source10= NetworkUtil.shuffle("0123456789");
        String source11= NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String source12= NetworkUtil.shuffle("0123456789");
        String source13= NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String source14= NetworkUtil.shuffle("0123456789");

        // Letters first, then digits, six characters in all, giving one string for each group 1
        // seat.
        String sourceshuffled1 = source1.substring(0, 4) + source2.substring(0, 2);
        String sourceshuffled2 = source3.substring(0, 4) + source4.substring(0, 2);
        String sourceshuffled3 = source5.substring(0, 4) + source6.substring(0, 2);
        String sourceshuffled4 = source7.substring(0, 4) + source8.substring(0, 2);
        String sourceshuffled5= source9.substring(0, 4) + source10.substring(0, 2);
        String sourceshuffled6= source11.substring(0, 4) + source12.substring(0, 2);
        String sourceshuffled7= source13.substring(0, 4) + source14.substring(0, 2);

        // The same construction for group 2's seats, using source15 to source28.
        String source15 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String source16 = NetworkUtil.shuffle("0123456789");
        String source17 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String source18 = NetworkUtil.shuffle("0123456789");
        String source19 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String source20 = NetworkUtil.shuffle("0123456789");
        String source21 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String source22 = NetworkUtil.shuffle("0123456789");
        String source23 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String source24= NetworkUtil.shuffle("0123456789");
        String source25= NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String source26= NetworkUtil.shuffle("0123456789");
        String source27= NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String source28= NetworkUtil.shuffle("0123456789");

        String sourceshuffled8 = source15.substring(0, 4) + source16.substring(0, 2);
        String sourceshuffled9 = source17.substring(0, 4) + source18.substring(0, 2);
        String sourceshuffled10 = source19.substring(0, 4) + source20.substring(0, 2);
        String sourceshuffled11 = source21.substring(0, 4) + source22.substring(0, 2);
        String sourceshuffled12 = source23.substring(0, 4) + source24.substring(0, 2);
        String sourceshuffled13 = source25.substring(0, 4) + source26.substring(0, 2);
        String sourceshuffled14 = source27.substring(0, 4) + source28.substring(0, 2);

        // Each six-character string is passed through NetworkUtil.shuffle once more before it
        // becomes the suffix of an id.
        String finalshuffled1 = NetworkUtil.shuffle(sourceshuffled1);
        String finalshuffled2 = NetworkUtil.shuffle(sourceshuffled2);
        String finalshuffled3 = NetworkUtil.shuffle(sourceshuffled3);
        String finalshuffled4 = NetworkUtil.shuffle(sourceshuffled4);
        String finalshuffled5 = NetworkUtil.shuffle(sourceshuffled5);
        String finalshuffled6 = NetworkUtil.shuffle(sourceshuffled6);
        String finalshuffled7 = NetworkUtil.shuffle(sourceshuffled7);
        String finalshuffled8 = NetworkUtil.shuffle(sourceshuffled8);
        String finalshuffled9 = NetworkUtil.shuffle(sourceshuffled9);
        String finalshuffled10 = NetworkUtil.shuffle(sourceshuffled10);
        String finalshuffled11 = NetworkUtil.shuffle(sourceshuffled11);
        String finalshuffled12 = NetworkUtil.shuffle(sourceshuffled12);
        String finalshuffled13 = NetworkUtil.shuffle(sourceshuffled13);
        String finalshuffled14 = NetworkUtil.shuffle(sourceshuffled14);

        // Amount id per player: time, facilitator id and a shuffled letter/digit code
        String amtidg1p1 = String.valueOf(timeinlong) + "-" + userId + "-" + finalshuffled1;
        String amtidg1p2 = String.valueOf(timeinlong) + "-" + userId + "-" + finalshuffled2;
        String amtidg1p3 = String.valueOf(timeinlong) + "-" + userId + "-" + finalshuffled3;
        String amtidg1p4 = String.valueOf(timeinlong) + "-" + userId + "-" + finalshuffled4;
        String amtidg1p5 = String.valueOf(timeinlong) + "-" + userId + "-" + finalshuffled5;
        String amtidg1p6 = String.valueOf(timeinlong) + "-" + userId + "-" + finalshuffled6;
        String amtidg1p7 = String.valueOf(timeinlong) + "-" + userId + "-" + finalshuffled7;
        // Group 2's ids use suffixes 8 to 14. For example, a clock reading of 1000 and user id 7
        // give ids of the form 1000-7- followed by six characters, the same prefix as group 1's
        // ids.
        String amtidg2p1 = String.valueOf(timeinlong) + "-" + userId + "-" + finalshuffled8;
        String amtidg2p2 = String.valueOf(timeinlong) + "-" + userId + "-" + finalshuffled9;
        String amtidg2p3 = String.valueOf(timeinlong) + "-" + userId + "-" + finalshuffled10;
        String amtidg2p4 = String.valueOf(timeinlong) + "-" + userId + "-" + finalshuffled11;
        String amtidg2p5 = String.valueOf(timeinlong) + "-" + userId + "-" + finalshuffled12;
        String amtidg2p6 = String.valueOf(timeinlong) + "-" + userId + "-" + finalshuffled13;
        String amtidg2p7 = String.valueOf(timeinlong) + "-" + userId + "-" + finalshuffled14;

        // Only the first seat's id is added to offlineidslist, once per submit.
        offlineidslist.add(amtidg1p1);


        // Reads the text of each spinner's current selection. A spinner with no selected item
        // would return null here, and toString would throw.
        playeramt1 = namtspi1.getSelectedItem().toString();
        playeramt2 = namtspi2.getSelectedItem().toString();
        playeramt3 = namtspi3.getSelectedItem().toString();
        playeramt4 = namtspi4.getSelectedItem().toString();
        playeramt5 = namtspi5.getSelectedItem().toString();
        playeramt6 = namtspi6.getSelectedItem().toString();
        playeramt7 = namtspi7.getSelectedItem().toString();
        playeramt8 = namtspi8.getSelectedItem().toString();
        playeramt9 = namtspi9.getSelectedItem().toString();
        playeramt10 = namtspi10.getSelectedItem().toString();
        playeramt11 = namtspi11.getSelectedItem().toString();
        playeramt12 = namtspi12.getSelectedItem().toString();
        playeramt13 = namtspi13.getSelectedItem().toString();
        playeramt14 = namtspi14.getSelectedItem().toString();

        // Rows are built as JSON objects first and read back in the insert loop. Their order,
        // seats 1.1 to 1.7 and then 2.1 to 2.7, is the insert order.
        JSONArray finalamountArray = new JSONArray();
        try {
            // With no group ids, or fewer than seven players, nothing is added, the array stays
            // empty, no row is inserted and neither navigation branch fires.
            if (groupid_array.size() > 0 && id_array.size() > 6) {
                JSONObject jsonObjectg1p1 = new JSONObject();
                // Seat 1.1's row holds the first player id, group 1's id, position 1.1 and spinner
                // 1's amount. The other six rows differ only in the id suffix, player index,
                // position and spinner.
                jsonObjectg1p1.put("amount_id", amtidg1p1);
                jsonObjectg1p1.put("community_id", offlineCommunityId);
                jsonObjectg1p1.put("facilitator_id", userId);
                jsonObjectg1p1.put("roundnumber", playerRound);
                jsonObjectg1p1.put("group_id", groupid_array.get(0));
                jsonObjectg1p1.put("player_id", id_array.get(0));
                // player_position is the group number, a dot, and the seat number within the
                // group.
                jsonObjectg1p1.put("player_position", "1.1");
                jsonObjectg1p1.put("player_amount", playeramt1);

                JSONObject jsonObjectg1p2 = new JSONObject();
                jsonObjectg1p2.put("amount_id", amtidg1p2);
                jsonObjectg1p2.put("community_id", offlineCommunityId);
                jsonObjectg1p2.put("facilitator_id", userId);
                jsonObjectg1p2.put("roundnumber", playerRound);
                jsonObjectg1p2.put("group_id", groupid_array.get(0));
                jsonObjectg1p2.put("player_id", id_array.get(1));
                jsonObjectg1p2.put("player_position", "1.2");
                jsonObjectg1p2.put("player_amount", playeramt2);

                JSONObject jsonObjectg1p3 = new JSONObject();
                jsonObjectg1p3.put("amount_id", amtidg1p3);
                jsonObjectg1p3.put("community_id", offlineCommunityId);
                jsonObjectg1p3.put("facilitator_id", userId);
                jsonObjectg1p3.put("roundnumber", playerRound);
                jsonObjectg1p3.put("group_id", groupid_array.get(0));
                jsonObjectg1p3.put("player_id", id_array.get(2));
                jsonObjectg1p3.put("player_position", "1.3");
                jsonObjectg1p3.put("player_amount", playeramt3);

                JSONObject jsonObjectg1p4 = new JSONObject();
                jsonObjectg1p4.put("amount_id", amtidg1p4);
                jsonObjectg1p4.put("community_id", offlineCommunityId);
                jsonObjectg1p4.put("facilitator_id", userId);
                jsonObjectg1p4.put("roundnumber", playerRound);
                jsonObjectg1p4.put("group_id", groupid_array.get(0));
                jsonObjectg1p4.put("player_id", id_array.get(3));
                jsonObjectg1p4.put("player_position", "1.4");
                jsonObjectg1p4.put("player_amount", playeramt4);


                JSONObject jsonObjectg1p5 = new JSONObject();
                jsonObjectg1p5.put("amount_id", amtidg1p5);
                jsonObjectg1p5.put("community_id", offlineCommunityId);
                jsonObjectg1p5.put("facilitator_id", userId);
                jsonObjectg1p5.put("roundnumber", playerRound);
                jsonObjectg1p5.put("group_id", groupid_array.get(0));
                jsonObjectg1p5.put("player_id", id_array.get(4));
                jsonObjectg1p5.put("player_position", "1.5");
                jsonObjectg1p5.put("player_amount", playeramt5);

                JSONObject jsonObjectg1p6 = new JSONObject();
                jsonObjectg1p6.put("amount_id", amtidg1p6);
                jsonObjectg1p6.put("community_id", offlineCommunityId);
                jsonObjectg1p6.put("facilitator_id", userId);
                jsonObjectg1p6.put("roundnumber", playerRound);
                jsonObjectg1p6.put("group_id", groupid_array.get(0));
                jsonObjectg1p6.put("player_id", id_array.get(5));
                jsonObjectg1p6.put("player_position", "1.6");
                jsonObjectg1p6.put("player_amount", playeramt6);

                JSONObject jsonObjectg1p7 = new JSONObject();
                jsonObjectg1p7.put("amount_id", amtidg1p7);
                jsonObjectg1p7.put("community_id", offlineCommunityId);
                jsonObjectg1p7.put("facilitator_id", userId);
                jsonObjectg1p7.put("roundnumber", playerRound);
                jsonObjectg1p7.put("group_id", groupid_array.get(0));
                jsonObjectg1p7.put("player_id", id_array.get(6));
                jsonObjectg1p7.put("player_position", "1.7");
                jsonObjectg1p7.put("player_amount", playeramt7);


                // Group 1's objects are appended only after all seven are built, in seat order.
                finalamountArray.put(jsonObjectg1p1);
                finalamountArray.put(jsonObjectg1p2);
                finalamountArray.put(jsonObjectg1p3);
                finalamountArray.put(jsonObjectg1p4);
                finalamountArray.put(jsonObjectg1p5);
                finalamountArray.put(jsonObjectg1p6);
                finalamountArray.put(jsonObjectg1p7);

                // The second block runs only when id_array holds 14 entries. Its spinners are read
                // above whether or not this block runs.
                if (groupid_array.size()>1 && id_array.size()>13){
                    JSONObject jsonObjectg2p1 = new JSONObject();
                    // Seat 2.1 uses group id index 1, player index 7 and spinner 8, and each
                    // following seat moves the player index and spinner up by one.
                    jsonObjectg2p1.put("amount_id", amtidg2p1);
                    jsonObjectg2p1.put("community_id", offlineCommunityId);
                    jsonObjectg2p1.put("facilitator_id", userId);
                    jsonObjectg2p1.put("roundnumber", playerRound);
                    jsonObjectg2p1.put("group_id", groupid_array.get(1));
                    jsonObjectg2p1.put("player_id", id_array.get(7));
                    jsonObjectg2p1.put("player_position", "2.1");
                    jsonObjectg2p1.put("player_amount", playeramt8);

                    JSONObject jsonObjectg2p2 = new JSONObject();
                    jsonObjectg2p2.put("amount_id", amtidg2p2);
                    jsonObjectg2p2.put("community_id", offlineCommunityId);
                    jsonObjectg2p2.put("facilitator_id", userId);
                    jsonObjectg2p2.put("roundnumber", playerRound);
                    jsonObjectg2p2.put("group_id", groupid_array.get(1));
                    jsonObjectg2p2.put("player_id", id_array.get(8));
                    jsonObjectg2p2.put("player_position", "2.2");
                    jsonObjectg2p2.put("player_amount", playeramt9);


                    JSONObject jsonObjectg2p3 = new JSONObject();
                    jsonObjectg2p3.put("amount_id", amtidg2p3);
                    jsonObjectg2p3.put("community_id", offlineCommunityId);
                    jsonObjectg2p3.put("facilitator_id", userId);
                    jsonObjectg2p3.put("roundnumber", playerRound);
                    jsonObjectg2p3.put("group_id", groupid_array.get(1));
                    jsonObjectg2p3.put("player_id", id_array.get(9));
                    jsonObjectg2p3.put("player_position", "2.3");
                    jsonObjectg2p3.put("player_amount", playeramt10);

                    JSONObject jsonObjectg2p4 = new JSONObject();
                    jsonObjectg2p4.put("amount_id", amtidg2p4);
                    jsonObjectg2p4.put("community_id", offlineCommunityId);
                    jsonObjectg2p4.put("facilitator_id", userId);
                    jsonObjectg2p4.put("roundnumber", playerRound);
                    jsonObjectg2p4.put("group_id", groupid_array.get(1));
                    jsonObjectg2p4.put("player_id", id_array.get(10));
                    jsonObjectg2p4.put("player_position", "2.4");
                    jsonObjectg2p4.put("player_amount", playeramt11);

                    JSONObject jsonObjectg2p5 = new JSONObject();
                    jsonObjectg2p5.put("amount_id", amtidg2p5);
                    jsonObjectg2p5.put("community_id", offlineCommunityId);
                    jsonObjectg2p5.put("facilitator_id", userId);
                    jsonObjectg2p5.put("roundnumber", playerRound);
                    jsonObjectg2p5.put("group_id", groupid_array.get(1));
                    jsonObjectg2p5.put("player_id", id_array.get(11));
                    jsonObjectg2p5.put("player_position", "2.5");
                    jsonObjectg2p5.put("player_amount", playeramt12);


                    JSONObject jsonObjectg2p6 = new JSONObject();
                    jsonObjectg2p6.put("amount_id", amtidg2p6);
                    jsonObjectg2p6.put("community_id", offlineCommunityId);
                    jsonObjectg2p6.put("facilitator_id", userId);
                    jsonObjectg2p6.put("roundnumber", playerRound);
                    jsonObjectg2p6.put("group_id", groupid_array.get(1));
                    jsonObjectg2p6.put("player_id", id_array.get(12));
                    jsonObjectg2p6.put("player_position", "2.6");
                    jsonObjectg2p6.put("player_amount", playeramt13);

                    JSONObject jsonObjectg2p7 = new JSONObject();
                    jsonObjectg2p7.put("amount_id", amtidg2p7);
                    jsonObjectg2p7.put("community_id", offlineCommunityId);
                    jsonObjectg2p7.put("facilitator_id", userId);
                    jsonObjectg2p7.put("roundnumber", playerRound);
                    jsonObjectg2p7.put("group_id", groupid_array.get(1));
                    jsonObjectg2p7.put("player_id", id_array.get(13));
                    jsonObjectg2p7.put("player_position", "2.7");
                    jsonObjectg2p7.put("player_amount", playeramt14);


                    // Group 2's rows follow group 1's, giving fourteen objects in all.
                    finalamountArray.put(jsonObjectg2p1);
                    finalamountArray.put(jsonObjectg2p2);
                    finalamountArray.put(jsonObjectg2p3);
                    finalamountArray.put(jsonObjectg2p4);
                    finalamountArray.put(jsonObjectg2p5);
                    finalamountArray.put(jsonObjectg2p6);
                    finalamountArray.put(jsonObjectg2p7);
                }
            }
        } catch (JSONException e) {
            // Objects are appended only after a whole group is built, so an exception while
            // building a group leaves none of that group's rows in the array.
            e.printStackTrace();
        }

        // Reset on each submit so a second tap does not add to the previous total.
        amountinsertcount = 0;
        // A submit again for this round, after Back, replaces the rows of the earlier one.
        db.getWritableDatabase().delete("player_amount", "community_id = ? and roundnumber = ?", new String[]{offlineCommunityId, String.valueOf(playerRound)});
        // The delete above runs even when the array is empty, so a submit with no rows removes
        // this round's earlier rows and inserts none. For example, with one group, a second submit
        // deletes the seven stored rows and inserts seven new ones with new ids.
        for (int n = 0; n < finalamountArray.length(); n++) {
            ContentValues contentValues = new ContentValues();
            try {
                // Each object's fields are copied into a ContentValues row. group_id becomes the
                // community_group_id column, and every row also receives the device address and a
                // status of 1 for both game and amount.
                JSONObject object = finalamountArray.getJSONObject(n);
                String amount_id = object.getString("amount_id");
                String comm_id = object.getString("community_id");
                String facili_id = object.getString("facilitator_id");
                String roundno = object.getString("roundnumber");
                String groupid = object.getString("group_id");
                String playerid = object.getString("player_id");
                String playerposition = object.getString("player_position");
                String playerAmount = object.getString("player_amount");

                contentValues.put("amount_id", amount_id);
                contentValues.put("player_id", playerid);
                contentValues.put("player_position", playerposition);
                contentValues.put("community_id", comm_id);
                contentValues.put("facilitator_id", facili_id);
                contentValues.put("community_group_id", groupid);
                contentValues.put("roundnumber", roundno);
                contentValues.put("player_amount", playerAmount);
                contentValues.put("ip_address", ipAddress);
                contentValues.put("game_status", "1");
                contentValues.put("amount_status", "1");

                // Each successful insert adds one to the count. Each failure shows a toast, so
                // three failed rows show three toasts, and the rows already inserted stay in the
                // table.
                Boolean isamountins = db.insertAmountdata(contentValues);
                if (isamountins == true) {
                    amountinsertcount = amountinsertcount + 1;
                } else {
                    Toast.makeText(getActivity(), "Amount is not inserted", Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Moving on needs the insert counter to equal exactly 7 (one group) or 14 (two groups).
        // Any other groupCount value leaves the user on this screen with the button enabled
        // again.
        if (groupCount.equalsIgnoreCase("1")){

            // For example, one group with seven successful inserts navigates on, while six inserts
            // leave the screen in place with the button enabled again by the last line.
            if (amountinsertcount==7){
                Toast.makeText(getActivity(), "Amount Inserted Successfully", Toast.LENGTH_SHORT).show();
                nregaSubbtn.setEnabled(true);
                // The next screen receives the same round and variation keys this one read.
                // addToBackStack lets Back return here, which rebuilds this view on the same
                // instance.
                Fragment fragment6 = new CropInstructionFragment();
                Bundle bundle = new Bundle();
                bundle.putString("roundNumber", playerRound);
                bundle.putString("variationtype", variationType);
                fragment6.setArguments(bundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frame_container, fragment6);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        }else if (groupCount.equalsIgnoreCase("2")){
            // For example, a group count of 2 with only seven players loaded inserts seven rows
            // and stays here, since fourteen are needed.
            if (amountinsertcount==14){
                Toast.makeText(getActivity(), "Amount Inserted Successfully", Toast.LENGTH_SHORT).show();
                nregaSubbtn.setEnabled(true);
                Fragment fragment6 = new CropInstructionFragment();
                Bundle bundle = new Bundle();
                bundle.putString("roundNumber", playerRound);
                bundle.putString("variationtype", variationType);
                fragment6.setArguments(bundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frame_container, fragment6);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }

        }
        // Enables the button again on every path, whether the screen navigated or stayed.
        nregaSubbtn.setEnabled(true);

    }

    /**
     * Only forwards to the superclass.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Only forwards to the superclass.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }


}
