/*
 * Shows up to fourteen players in one or two groups of seven, lets each player's stored details be
 * edited, writes the player names to a PDF, and records one spinner amount per player for the
 * current round in the local database. onCreateView reads the roster from the offlinegroupplayers
 * preference and fills parallel lists: groupid_array holds one id per group, idarray one id per
 * player, and afterchangenameList the name stored in the database for each of those ids. The lists
 * share indices: screen slot N, idarray index N-1, afterchangenameList index N-1 and the PDF row
 * with the same position label all point to the same player. savePdf runs once the storage
 * permission is settled and hands the open document to addContent. gamesubmitGroup1 clears earlier
 * rows for the round, inserts one row per player, and opens CropInstructionFragment once 7 or 14
 * rows went in; gamelistapicall posts a JSON request with Volley and passes the response to a
 * CallBack.
 */
package org.velladex.gameapp.fragments;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Element;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.DataBaseHandler;
import org.velladex.gameapp.pojo.GroupPlayers;
import org.velladex.gameapp.common.SubmitDialog;

/**
 * All state lives in fields because the many anonymous listeners built in onCreateView read these
 * views and lists long after that method returns. The class does not override onSaveInstanceState,
 * so every list is rebuilt from preferences and the database each time the view is created.
 */
public class SelectGame extends Fragment {
    //declare variables

    String groupCount, lastCommunitygroupid, lastCommunitygroup2id;

    /**
     * communityId is read only by gamelistapicall. offlineCommunityId and groupPlayers come from
     * preferences in onCreateView and feed the group count query, the roster parse, the delete
     * filter and every amount row. playerRoundNo is the round as text from the arguments and is
     * copied unchanged into each row.
     */
    private String communityId, communityName, userId, playerRoundNo, group_id, netStatus, selectLang, offlineCommunityId, groupPlayers, groupName1 = "Group1", groupName2 = "Group2";
    /**
     * Spinner selections captured at submit time, one per slot. playeramt8 to playeramt14 are
     * refreshed only when more than seven ids are loaded; otherwise they keep what an earlier
     * submit left and are not read, because rows 8 to 14 are built under the same check.
     */
    private String playeramt1, playeramt2, playeramt3, playeramt4, playeramt5, playeramt6, playeramt7, playeramt8, playeramt9, playeramt10, playeramt11, playeramt12, playeramt13, playeramt14;
    private int roundNumber;
    /**
     * Stamped once per submit; every amount id of that submit begins with this millisecond value,
     * followed by a dash and the user id.
     */
    private Long timeinlong;
    private JSONArray grouponearray = new JSONArray();
    private JSONArray grouptwoarray = new JSONArray();
    /**
     * updateViews relabels the first three on each language change. roundCount shows the round
     * number taken from the arguments.
     */
    private TextView amtgroup1txt, amtgroup2txt, roundCount, amtRoundCounttxt;
    /**
     * Row containers for group one and group two, shown or hidden from the community's group count
     * in onCreateView.
     */
    private LinearLayout amountSelG1LL, amountSelG2LL;
    /**
     * gamesubmitgroup1 is disabled while a submit is running and enabled again at its end;
     * savepdfBtn starts the permission check that leads to the PDF export.
     */
    private Button gamesubmitgroup1, gamesubmitgroup2, savepdfBtn;

    /**
     * Edit icons for slots 1 to 14. Icon N opens a dialog for the player at idarray index N-1 and
     * writes the new name into the matching label.
     */
    private ImageView p1nameedit, p2nameedit, p3nameedit, p4nameedit, p5nameedit, p6nameedit, p7nameedit,
            p8nameedit, p9nameedit, p10nameedit, p11nameedit, p12nameedit, p13nameedit, p14nameedit;

    /**
     * Amount pickers in the same slot order as the icons. The selected item's text is stored as
     * player_amount without any conversion.
     */
    private Spinner amtspi1, amtspi2, amtspi3, amtspi4, amtspi5, amtspi6, amtspi7, amtspi8, amtspi9, amtspi10,
            amtspi11, amtspi12, amtspi13, amtspi14;
    /**
     * preferences is read in onCreateView for the language, user, community and roster values.
     */
    private SharedPreferences preferences;
    /**
     * Writes langselection from the menu. onCreateView reads the value back the next time the view
     * is built, so a choice survives leaving and returning to the screen.
     */
    private SharedPreferences.Editor editor;
    /**
     * Created in onCreateView, so any member that touches it must run after the view has been
     * built.
     */
    DataBaseHandler db;
    List<String> comgroupidslist = new ArrayList<String>();
    List<String> comgroup2idslist = new ArrayList<String>();
    private ArrayList<String> fnamearray = new ArrayList<String>();
    private ArrayList<String> lnamearray = new ArrayList<String>();
    /**
     * One display name per stored player row, made as first name, a space, then last name. The
     * on-screen labels and the PDF read it by idarray index, so the two lists must stay the same
     * length and in the same order.
     */
    private ArrayList<String> afterchangenameList = new ArrayList<String>();
    /**
     * Player ids in roster order. Indices 0 to 6 are group one and 7 to 13 group two. Every edit
     * dialog, amount row and size-greater-than-seven check relies on this order.
     */
    private ArrayList<String> idarray = new ArrayList<String>();
    /**
     * One group id per element of groupsdata, in that order. Index 0 is written into group one
     * rows and index 1 into group two rows.
     */
    private ArrayList<String> groupid_array = new ArrayList<String>();
    /**
     * Gains the first amount id of each submit and is not cleared anywhere in this class, so it
     * grows by one per submit.
     */
    private List<String> offlineidslist = new ArrayList<String>();

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult. Its
     * value does not matter as long as both places use this field.
     */
    private final int STORAGE_CODE = 1000;
    /**
     * Counts rows inserted in the current submit. gamesubmitGroup1 resets it to zero before its
     * loop, so a second attempt does not add to the first one's count.
     */
    int amountinsertcount;

    /**
     * The system recreates fragments through a public no-argument constructor, so data reaches
     * this screen through getArguments rather than constructor parameters.
     */
    public SelectGame() {

    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu is not invoked, and the language
        // menu would not appear.
        setHasOptionsMenu(true);
    }

    /**
     * Builds the screen in one pass. It finds the views, reads preferences and arguments, sets
     * group visibility and language, parses the roster into the parallel lists, labels the seven
     * or fourteen slots, then attaches the PDF, edit and submit listeners. The order matters:
     * later steps read fields that earlier steps fill.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //assign view
        View view = inflater.inflate(R.layout.fragment_select_game, container, false);
        //initialization of title
        getActivity().setTitle("Investment Decisions");

        // initialisation of dbHandler
        db = new DataBaseHandler(getActivity());

        // Found first because updateViews sets its label and the submit listener at the end of
        // this method attaches to it.
        gamesubmitgroup1 = (Button) view.findViewById(R.id.gamesubmitbtn1);
        // Taken once here and refreshed in onResume, so the field reflects connectivity when the
        // screen was last shown.
        netStatus = NetworkUtil.getConnectivityStatusString(getActivity());
        // Row containers whose visibility follows the group count read further down.
        amountSelG1LL = (LinearLayout) view.findViewById(R.id.amountSelG1LL);
        amountSelG2LL = (LinearLayout) view.findViewById(R.id.amountSelG2LL);
        // Spinners 1 to 7 belong to group one and 8 to 14 to group two; gamesubmitGroup1 reads
        // them by the same numbering.
        amtspi1 = (Spinner) view.findViewById(R.id.amountspi1);
        amtspi2 = (Spinner) view.findViewById(R.id.amountspi2);
        amtspi3 = (Spinner) view.findViewById(R.id.amountspi3);
        amtspi4 = (Spinner) view.findViewById(R.id.amountspi4);
        amtspi5 = (Spinner) view.findViewById(R.id.amountspi5);
        amtspi6 = (Spinner) view.findViewById(R.id.amountspi6);
        amtspi7 = (Spinner) view.findViewById(R.id.amountspi7);
        amtspi8 = (Spinner) view.findViewById(R.id.amountspi8);
        amtspi9 = (Spinner) view.findViewById(R.id.amountspi9);
        amtspi10 = (Spinner) view.findViewById(R.id.amountspi10);
        amtspi11 = (Spinner) view.findViewById(R.id.amountspi11);
        amtspi12 = (Spinner) view.findViewById(R.id.amountspi12);
        amtspi13 = (Spinner) view.findViewById(R.id.amountspi13);
        amtspi14 = (Spinner) view.findViewById(R.id.amountspi14);
        // The icons are found here but get their click listeners only inside the roster try block
        // below.
        p1nameedit = (ImageView) view.findViewById(R.id.p1edit);
        p2nameedit = (ImageView) view.findViewById(R.id.p2edit);
        p3nameedit = (ImageView) view.findViewById(R.id.p3edit);
        p4nameedit = (ImageView) view.findViewById(R.id.p4edit);
        p5nameedit = (ImageView) view.findViewById(R.id.p5edit);
        p6nameedit = (ImageView) view.findViewById(R.id.p6edit);
        p7nameedit = (ImageView) view.findViewById(R.id.p7edit);
        p8nameedit = (ImageView) view.findViewById(R.id.p8edit);
        p9nameedit = (ImageView) view.findViewById(R.id.p9edit);
        p10nameedit = (ImageView) view.findViewById(R.id.p10edit);
        p11nameedit = (ImageView) view.findViewById(R.id.p11edit);
        p12nameedit = (ImageView) view.findViewById(R.id.p12edit);
        p13nameedit = (ImageView) view.findViewById(R.id.p13edit);
        p14nameedit = (ImageView) view.findViewById(R.id.p14edit);
        // Final locals so each edit dialog's listener can relabel the slot it edits. ptv1 to ptv7
        // are the group one rows g1p1 to g1p7, and ptv8 to ptv14 are the group two rows g2p1 to
        // g2p7.
        final TextView ptv1 = (TextView) view.findViewById(R.id.g1p1);
        final TextView ptv2 = (TextView) view.findViewById(R.id.g1p2);
        final TextView ptv3 = (TextView) view.findViewById(R.id.g1p3);
        final TextView ptv4 = (TextView) view.findViewById(R.id.g1p4);
        final TextView ptv5 = (TextView) view.findViewById(R.id.g1p5);
        final TextView ptv6 = (TextView) view.findViewById(R.id.g1p6);
        final TextView ptv7 = (TextView) view.findViewById(R.id.g1p7);
        final TextView ptv8 = (TextView) view.findViewById(R.id.g2p1);
        final TextView ptv9 = (TextView) view.findViewById(R.id.g2p2);
        final TextView ptv10 = (TextView) view.findViewById(R.id.g2p3);
        final TextView ptv11 = (TextView) view.findViewById(R.id.g2p4);
        final TextView ptv12 = (TextView) view.findViewById(R.id.g2p5);
        final TextView ptv13 = (TextView) view.findViewById(R.id.g2p6);
        final TextView ptv14 = (TextView) view.findViewById(R.id.g2p7);
        // These three labels, together with the submit button, are the views updateViews relabels,
        // so all of them must be found before it is called.
        amtgroup1txt = (TextView) view.findViewById(R.id.amtgroup1dettxt);
        amtgroup2txt = (TextView) view.findViewById(R.id.amtgroup2dettxt);
        amtRoundCounttxt = (TextView) view.findViewById(R.id.amtroundcounttxt);
        roundCount = (TextView) view.findViewById(R.id.amtroundcount);
        // Its listener is attached only when the roster parses, inside the try block.
        savepdfBtn = (Button) view.findViewById(R.id.savepdfBtn);

        // Shared preferences
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The editor is kept as a field for the menu handler, which writes the language choice
        // with commit.
        editor = preferences.edit();
        // Language stored by the menu; anything other than English, compared without case, selects
        // the Hindi resources below.
        selectLang = preferences.getString("langselection", "");
        // Goes into every amount id and into the facilitator_id column of each amount row.
        userId = preferences.getString("navuserid", "");
        // Community used for the group count query, the delete filter and every amount row written
        // on submit.
        offlineCommunityId = preferences.getString("offlinecommunityId", "");
        // Roster text parsed below into the group, id and name lists.
        groupPlayers = preferences.getString("offlinegroupplayers", "");
        // The arguments keep the round number. If none were passed, playerRoundNo stays null and
        // the round label keeps its layout text.
        Bundle bunddle = getArguments();
        // The arguments are kept, so a view rebuilt on a turned screen reads the round again.
        if (bunddle != null) {
            // Kept as text. gamesubmitGroup1 later parses it with Integer.parseInt, so it must
            // hold a whole number by the time a submit succeeds in inserting all rows.
            playerRoundNo = bunddle.getString("roundNumber");
            roundCount.setText(playerRoundNo);
        }

        //get count of group

        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);
        //hide views when group is one
        if (groupCount.equalsIgnoreCase("1")) {
            // One group: only the group one rows are shown.
            amountSelG1LL.setVisibility(View.VISIBLE);
            amountSelG2LL.setVisibility(View.GONE);
        } else if (groupCount.equalsIgnoreCase("2")) {
            // Two groups: both sets of rows are shown. Any other count leaves both containers at
            // the visibility set in the layout.
            amountSelG1LL.setVisibility(View.VISIBLE);
            amountSelG2LL.setVisibility(View.VISIBLE);
        }
        //switch between english and hindi

        if (selectLang.equalsIgnoreCase("English")) {
            // Must run after every view that updateViews touches has been found, because it sets
            // text on those fields directly.
            updateViews("en");
        } else {
            // Hindi resources are also chosen when no language has been stored yet.
            updateViews("hn");
        }

        // Cleared first, so a view rebuilt from the back stack refills the lists instead of
        // appending a second copy of every player.
        groupid_array.clear();
        fnamearray.clear();
        lnamearray.clear();
        idarray.clear();
        afterchangenameList.clear();
        // Everything up to the matching catch depends on the roster parse. A JSONException skips
        // the rest of the block, including the PDF and edit listeners, while the submit listener
        // after the catch is still attached.
        try {


            // The stored text must be a JSON object holding a groupsdata array; each element
            // carries a group_id and a totalmembers list.
            JSONObject jsonObjectGroup = new JSONObject(groupPlayers);
            JSONArray jsonArrayGroup = jsonObjectGroup.getJSONArray("groupsdata");

            // One pass per group, in the order the array lists them.
            for (int i = 0; i < jsonArrayGroup.length(); i++) {

                JSONObject jsonObj = jsonArrayGroup.getJSONObject(i);

                Log.e("GA---------------L", String.valueOf(jsonArrayGroup.length()));

                // One group id is recorded per groupsdata element, so index 0 is the first group
                // and index 1 the second.
                group_id = jsonObj.getString("group_id");

                if (group_id.equals(null) && groupid_array.equals("null")) {
                    groupid_array.add("0");
                } else {
                    groupid_array.add(group_id);
                }


                // Read as a string and parsed again. Android's getString turns a nested array into
                // its JSON text, so this works whether totalmembers is sent as an array or as a
                // string holding one.
                String memberObject = jsonObj.getString("totalmembers");

                JSONArray memberarray = new JSONArray(memberObject);

                // Members are appended in array order, so roster order is all of group one
                // followed by all of group two.
                for (int j = 0; j < memberarray.length(); j++) {

                    JSONObject jsonObjMember = memberarray.getJSONObject(j);

                    Log.e("GA 2---------------L", String.valueOf(memberarray.length()));
                    GroupPlayers groupPlayers = new GroupPlayers();
                    groupPlayers.setPlayer_id(jsonObjMember.getString("player_id"));
                    groupPlayers.setFirst_name(jsonObjMember.getString("first_name"));
                    groupPlayers.setLast_name(jsonObjMember.getString("last_name"));
                    Log.e("GA ---names----------", jsonObjMember.getString("first_name"));
                    fnamearray.add(jsonObjMember.getString("first_name"));
                    lnamearray.add(jsonObjMember.getString("last_name"));

                    // idarray is the list every later lookup, edit dialog and amount row goes
                    // through.
                    idarray.add(jsonObjMember.getString("player_id"));


                }

            }

            // Attached inside the try, so the button responds only when the roster parsed.
            savepdfBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runtime permission checks exist from API 23 (M). Below that level the
                    // install-time grant already covers the write, so the PDF is saved at once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Denied means a request is shown; savePdf then runs later from
                        // onRequestPermissionsResult if the user grants it. A permission already
                        // granted saves immediately.
                        if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                            //permission not granted, request it.
                            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                            //show popup for runtime permission
                            requestPermissions(permissions, STORAGE_CODE);
                        } else {
                            //permission already granted
                            savePdf();
                        }
                    } else {
                        // Pre-M path: the same save without any permission prompt.
                        savePdf();
                    }

                }

            });


            // For each id, every row getEditPlayerName returns adds one name. One row per id keeps
            // afterchangenameList aligned with idarray; for example, ids at indices 0 and 1 with
            // one row each give names at indices 0 and 1.
            for (int j = 0; j < idarray.size(); j++) {
                JSONArray editnarray = db.getEditPlayerName(idarray.get(j));

                for (int i = 0; i < editnarray.length(); i++) {
                    try {
                        JSONObject jsonObj = editnarray.getJSONObject(i);
                        // A row missing either name field is logged and skipped, and the names
                        // after it then take the next lower indices.
                        afterchangenameList.add(jsonObj.getString("first_name") + " " + jsonObj.getString("last_name"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Indices 0 to 6 are read without a size check, so at least seven names must exist. An
            // IndexOutOfBoundsException here is not handled by the JSONException catch.
            ptv1.setText(afterchangenameList.get(0));
            ptv2.setText(afterchangenameList.get(1));
            ptv3.setText(afterchangenameList.get(2));
            ptv4.setText(afterchangenameList.get(3));
            ptv5.setText(afterchangenameList.get(4));
            ptv6.setText(afterchangenameList.get(5));
            ptv7.setText(afterchangenameList.get(6));

            //set text group 2
            if (idarray.size() > 7) {
                // Entered when more than seven ids are loaded; it then reads indices 7 to 13, so a
                // second group is expected to be complete.
                ptv8.setText(afterchangenameList.get(7));
                ptv9.setText(afterchangenameList.get(8));
                ptv10.setText(afterchangenameList.get(9));
                ptv11.setText(afterchangenameList.get(10));
                ptv12.setText(afterchangenameList.get(11));
                ptv13.setText(afterchangenameList.get(12));
                ptv14.setText(afterchangenameList.get(13));
            }

            // Slot 1 editor. It opens a form prefilled from the database row of idarray index 0,
            // validates the entry, writes it back with updateplayerdata and relabels ptv1. Slots 2
            // to 14 below repeat this block with their own index and label.
            p1nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new builder and form are made on every click, so nothing typed into a
                    // cancelled dialog carries over to the next opening.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    // Back and touches outside the dialog do not close it; only Cancel or a
                    // successful Submit ends it.
                    alertDialog.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    // Inflated with no parent because setView below hands the form to the dialog,
                    // which supplies the container.
                    View dialogview = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedittxt = (EditText) dialogview.findViewById(R.id.fnameedittxt);
                    final EditText lnameedittxt = (EditText) dialogview.findViewById(R.id.lnameedittxt);
                    final EditText ageedittxt = (EditText) dialogview.findViewById(R.id.ageeditTxt);
                    final EditText edueditTxt = (EditText) dialogview.findViewById(R.id.eduedittxt);
                    // The group provides the sex value on submit; the two buttons are looked up
                    // only so the prefill can check one of them.
                    final RadioGroup editmalefemeradiog = (RadioGroup) dialogview.findViewById(R.id.editmalefemalerg);
                    final RadioButton editselectedmale = (RadioButton) dialogview.findViewById(R.id.maleeditradio);
                    final RadioButton editselectedfemale = (RadioButton) dialogview.findViewById(R.id.femalediteradio);
                    // Inline error labels, set both by the live watchers and by the submit checks.
                    final TextView editageerror = (TextView) dialogview.findViewById(R.id.ageediterrorTxt);
                    final TextView editfnameerror = (TextView) dialogview.findViewById(R.id.fnameediterrorTxt);


                    // Prefill source: the stored row for this player. Each row overwrites the
                    // fields, so with several rows the last one's values remain; with none the
                    // form opens empty and no radio is checked.
                    JSONArray editnarray = db.getEditPlayerName(idarray.get(0));

                    for (int i = 0; i < editnarray.length(); i++) {
                        JSONObject jsonObj = null;
                        try {
                            jsonObj = editnarray.getJSONObject(i);
                            fnameedittxt.setText(jsonObj.getString("first_name"));
                            lnameedittxt.setText(jsonObj.getString("last_name"));
                            ageedittxt.setText(jsonObj.getString("age"));
                            // Male in any letter case checks the male button; every other stored
                            // value checks the female one. The radio text saved on submit is what
                            // gets compared here the next time.
                            if (jsonObj.getString("sex").equalsIgnoreCase("Male")) {
                                editselectedmale.setChecked(true);
                            } else {
                                editselectedfemale.setChecked(true);
                            }
                            // A missing key throws JSONException and is only logged; fields
                            // already set from this row keep their values.
                            edueditTxt.setText(jsonObj.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Watchers are added after the prefill, so the loaded values do not raise the
                    // error labels; they react only to the user's edits.
                    fnameedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Live check on the raw, untrimmed text: empty shows the missing-name
                            // message, more than 50 characters shows the range message, and
                            // anything else hides the label. Spaces count here, so three spaces
                            // pass this check yet fail the trimmed test on submit.
                            if (s.length()==0){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("Please Provide First Name");
                            }else if(s.length()<1 || s.length()>50){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("First name must be between 1 to 50 characters");
                            }else{
                                editfnameerror.setVisibility(View.GONE);
                            }
                        }
                    });
                    // Live age check, with a range that is inclusive at both ends.
                    ageedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Blank is treated as 0, and 0 hides the error. For example, 14 and
                            // 100 pass while 13 or 100.5 show the message. Only the exact text 0
                            // is exempt: 00 parses to 0, falls below 14 and shows the message.
                            String age = ageedittxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")){
                                age = "0";
                            }
                            if (age.equalsIgnoreCase("0")){
                                editageerror.setVisibility(View.GONE);
                            }else if (Double.parseDouble(age)<14 || Double.parseDouble(age)>100){
                                editageerror.setVisibility(View.VISIBLE);
                                editageerror.setText("Please enter age between 14 to 100");
                            }else {
                                editageerror.setVisibility(View.GONE);
                            }
                        }
                    });

                    // A failed check leaves the dialog open with the toast and the inline error
                    // text.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        // Runs on Submit. The name is checked first, then the age; the first
                        // failing check shows its label and toast and stops, so nothing is
                        // written.
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageedittxt.getText().toString().trim();
                            String fname = fnameedittxt.getText().toString().trim();

                            // Blank age becomes 0 only for the checks below. The stored value is
                            // read from the field again, so a typed 0 is saved as 0.
                            if (age.equalsIgnoreCase("")){
                                age = "0";
                            }
                            // The trimmed name must not be empty; three spaces, for example, fail
                            // here.
                            if (TextUtils.isEmpty(fname)) {
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length()<1 || fname.length()>50){
                                // Reached with a trimmed name longer than 50 characters, for
                                // example one of 51.
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (!age.equalsIgnoreCase("0")) {
                                // Same inclusive range as the watcher: 14 passes and 13.5 fails.
                                if (Double.parseDouble(age)<14 || Double.parseDouble(age)>100){
                                    editageerror.setVisibility(View.VISIBLE);
                                    editageerror.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else{
                                    // Column names of the player table. Each value is the trimmed
                                    // field text, so last name and education may be saved empty.
                                    ContentValues editdata = new ContentValues();
                                    editdata.put("first_name", fnameedittxt.getText().toString().trim());
                                    editdata.put("last_name", lnameedittxt.getText().toString().trim());
                                    editdata.put("age", ageedittxt.getText().toString().trim());
                                    editdata.put("highest_education", edueditTxt.getText().toString().trim());

                                    // Needs a checked radio. With none checked,
                                    // getCheckedRadioButtonId returns -1 and the lookup finds no
                                    // button. The prefill checks one whenever a stored row exists.
                                    int editselectedId = editmalefemeradiog.getCheckedRadioButtonId();
                                    RadioButton eSelectedVal = (RadioButton) editmalefemeradiog.findViewById(editselectedId);
                                    // Stores the radio's visible text, which the prefill compares
                                    // with Male the next time the dialog opens.
                                    editdata.put("sex", eSelectedVal.getText().toString());
                                    // Writes to the same id the prefill read, so the edit replaces
                                    // the row that was shown.
                                    boolean updratecount = db.updateplayerdata(db.getWritableDatabase(), "player", editdata, idarray.get(0));
                                    if (updratecount) {
                                        // On success the label shows the trimmed first and last
                                        // names joined by one space. afterchangenameList keeps the
                                        // names as loaded, so a PDF saved later lists the earlier
                                        // name until the view is rebuilt.
                                        ptv1.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                        Toast.makeText(getActivity(), " Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        // On failure the dialog stays with its fields as typed, so
                                        // the entry can be retried or cancelled.
                                        Toast.makeText(getActivity(), " Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Path for a blank or 0 age: the same write as the branch above,
                                // without the range check.
                                ContentValues editdata = new ContentValues();
                                editdata.put("first_name", fnameedittxt.getText().toString().trim());
                                editdata.put("last_name", lnameedittxt.getText().toString().trim());
                                editdata.put("age", ageedittxt.getText().toString().trim());
                                editdata.put("highest_education", edueditTxt.getText().toString().trim());

                                int editselectedId = editmalefemeradiog.getCheckedRadioButtonId();
                                RadioButton eSelectedVal = (RadioButton) editmalefemeradiog.findViewById(editselectedId);
                                editdata.put("sex", eSelectedVal.getText().toString());
                                boolean updratecount = db.updateplayerdata(db.getWritableDatabase(), "player", editdata, idarray.get(0));
                                if (updratecount) {
                                    ptv1.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                    Toast.makeText(getActivity(), " Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(getActivity(), " Not updated", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    // The same listener object is given to the builder here and to
                    // SubmitDialog.keepOpenOnSubmit after show; it dismisses the dialog itself
                    // only after a successful update.
                    alertDialog.setPositiveButton("Submit", submitListener);
                    // Cancel closes without writing, so the database and the label stay unchanged.
                    alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.setView(dialogview);
                    AlertDialog alert = alertDialog.create();
                    // show() runs before keepOpenOnSubmit, which receives the created dialog
                    // rather than the builder.
                    alert.show();
                    SubmitDialog.keepOpenOnSubmit(alert, submitListener);

                }
            });



            // Slot 2 editor: the same flow as slot 1, bound to idarray index 1 and label ptv2.
            // Opening it needs at least two loaded ids.
            p2nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    // Not cancelable, so Back does not discard half-typed edits.
                    alertDialog.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogview = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedittxt = (EditText) dialogview.findViewById(R.id.fnameedittxt);
                    final EditText lnameedittxt = (EditText) dialogview.findViewById(R.id.lnameedittxt);
                    final EditText ageedittxt = (EditText) dialogview.findViewById(R.id.ageeditTxt);
                    final EditText edueditTxt = (EditText) dialogview.findViewById(R.id.eduedittxt);
                    final RadioGroup editmalefemeradiog = (RadioGroup) dialogview.findViewById(R.id.editmalefemalerg);
                    final RadioButton editselectedmale = (RadioButton) dialogview.findViewById(R.id.maleeditradio);
                    final RadioButton editselectedfemale = (RadioButton) dialogview.findViewById(R.id.femalediteradio);
                    final TextView editageerror = (TextView) dialogview.findViewById(R.id.ageediterrorTxt);
                    final TextView editfnameerror = (TextView) dialogview.findViewById(R.id.fnameediterrorTxt);


                    // Prefill from the stored rows of the second player; when several rows come
                    // back, the last one read wins.
                    JSONArray editnarray = db.getEditPlayerName(idarray.get(1));
                    for (int i = 0; i < editnarray.length(); i++) {
                        JSONObject jsonObj = null;
                        try {
                            jsonObj = editnarray.getJSONObject(i);
                            fnameedittxt.setText(jsonObj.getString("first_name"));
                            lnameedittxt.setText(jsonObj.getString("last_name"));
                            ageedittxt.setText(jsonObj.getString("age"));
                            // Male in any letter case checks the male button; any other stored
                            // text checks the female one.
                            if (jsonObj.getString("sex").equalsIgnoreCase("Male")) {
                                editselectedmale.setChecked(true);
                            } else {
                                editselectedfemale.setChecked(true);
                            }
                            edueditTxt.setText(jsonObj.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Live name check, attached only after the prefill so the loaded name does not
                    // trigger it.
                    fnameedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // For example, deleting every character shows the missing-name
                            // message, and typing a 51st character shows the range message.
                            if (s.length()==0){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("Please Provide First Name");
                            }else if(s.length()<1 || s.length()>50){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("First name must be between 1 to 50 characters");
                            }else{
                                editfnameerror.setVisibility(View.GONE);
                            }
                        }
                    });
                    ageedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Age text from 14 to 100 inclusive hides the error, and blank or
                            // exactly 0 counts as no age. So 14.0 passes while 00 is flagged.
                            String age = ageedittxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")){
                                age = "0";
                            }
                            if (age.equalsIgnoreCase("0")){
                                editageerror.setVisibility(View.GONE);
                            }else if (Double.parseDouble(age)<14 || Double.parseDouble(age)>100){
                                editageerror.setVisibility(View.VISIBLE);
                                editageerror.setText("Please enter age between 14 to 100");
                            }else {
                                editageerror.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        // Validation order is trimmed name, then age. A failure writes nothing and
                        // leaves the dialog showing its error.
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageedittxt.getText().toString().trim();
                            String fname = fnameedittxt.getText().toString().trim();

                            if (age.equalsIgnoreCase("")){
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length()<1 || fname.length()>50){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (!age.equalsIgnoreCase("0")) {
                                // A typed age of 101 stops here with the range toast.
                                if (Double.parseDouble(age)<14 || Double.parseDouble(age)>100){
                                    editageerror.setVisibility(View.VISIBLE);
                                    editageerror.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else{
                                    // Trimmed values for the five player columns; sex is added
                                    // from the checked radio below.
                                    ContentValues editdata = new ContentValues();
                                    editdata.put("first_name", fnameedittxt.getText().toString().trim());
                                    editdata.put("last_name", lnameedittxt.getText().toString().trim());
                                    editdata.put("age", ageedittxt.getText().toString().trim());
                                    editdata.put("highest_education", edueditTxt.getText().toString().trim());

                                    int editselectedId = editmalefemeradiog.getCheckedRadioButtonId();
                                    RadioButton eSelectedVal = (RadioButton) editmalefemeradiog.findViewById(editselectedId);
                                    editdata.put("sex", eSelectedVal.getText().toString());
                                    // The update is keyed by idarray index 1, the id whose row
                                    // filled the form.
                                    boolean updratecount = db.updateplayerdata(db.getWritableDatabase(), "player", editdata, idarray.get(1));
                                    if (updratecount) {
                                        // Relabels ptv2 only; the name list used by the PDF keeps
                                        // the name loaded with the view.
                                        ptv2.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        // The form stays open with the typed values after a failed
                                        // update.
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Age blank or exactly 0: written without the range check, with
                                // the age column holding the trimmed text.
                                ContentValues editdata = new ContentValues();
                                editdata.put("first_name", fnameedittxt.getText().toString().trim());
                                editdata.put("last_name", lnameedittxt.getText().toString().trim());
                                editdata.put("age", ageedittxt.getText().toString().trim());
                                editdata.put("highest_education", edueditTxt.getText().toString().trim());

                                int editselectedId = editmalefemeradiog.getCheckedRadioButtonId();
                                RadioButton eSelectedVal = (RadioButton) editmalefemeradiog.findViewById(editselectedId);
                                editdata.put("sex", eSelectedVal.getText().toString());
                                boolean updratecount = db.updateplayerdata(db.getWritableDatabase(), "player", editdata, idarray.get(1));
                                if (updratecount) {
                                    ptv2.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                    Toast.makeText(getActivity(),"Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    // Submit validates and writes; Cancel below closes without writing.
                    alertDialog.setPositiveButton("Submit", submitListener);
                    alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.setView(dialogview);
                    AlertDialog alert = alertDialog.create();
                    alert.show();
                    // Receives the shown dialog and the same submit listener.
                    SubmitDialog.keepOpenOnSubmit(alert, submitListener);

                }
            });



            // Slot 3 editor, bound to idarray index 2 and label ptv3; it needs at least three
            // loaded ids.
            p3nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    // The dialog ignores Back and outside touches; it closes through Cancel or
                    // after a successful update.
                    alertDialog.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogview = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedittxt = (EditText) dialogview.findViewById(R.id.fnameedittxt);
                    final EditText lnameedittxt = (EditText) dialogview.findViewById(R.id.lnameedittxt);
                    final EditText ageedittxt = (EditText) dialogview.findViewById(R.id.ageeditTxt);
                    final EditText edueditTxt = (EditText) dialogview.findViewById(R.id.eduedittxt);
                    final RadioGroup editmalefemeradiog = (RadioGroup) dialogview.findViewById(R.id.editmalefemalerg);
                    final RadioButton editselectedmale = (RadioButton) dialogview.findViewById(R.id.maleeditradio);
                    final RadioButton editselectedfemale = (RadioButton) dialogview.findViewById(R.id.femalediteradio);
                    final TextView editageerror = (TextView) dialogview.findViewById(R.id.ageediterrorTxt);
                    final TextView editfnameerror = (TextView) dialogview.findViewById(R.id.fnameediterrorTxt);

                    // Loads the third player's stored row into the form; with no row the fields
                    // start empty.
                    JSONArray editnarray = db.getEditPlayerName(idarray.get(2));
                    for (int i = 0; i < editnarray.length(); i++) {
                        JSONObject jsonObj = null;
                        try {
                            jsonObj = editnarray.getJSONObject(i);
                            fnameedittxt.setText(jsonObj.getString("first_name"));
                            lnameedittxt.setText(jsonObj.getString("last_name"));
                            ageedittxt.setText(jsonObj.getString("age"));
                            // The stored sex text selects the radio: Male in any case picks male,
                            // anything else picks female.
                            if (jsonObj.getString("sex").equalsIgnoreCase("Male")) {
                                editselectedmale.setChecked(true);
                            } else {
                                editselectedfemale.setChecked(true);
                            }
                            edueditTxt.setText(jsonObj.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Reacts to every edit after the prefill, using the raw text including spaces.
                    fnameedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Zero characters shows the missing-name message; 51 or more shows the
                            // range message.
                            if (s.length()==0){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("Please Provide First Name");
                            }else if(s.length()<1 || s.length()>50){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("First name must be between 1 to 50 characters");
                            }else{
                                editfnameerror.setVisibility(View.GONE);
                            }
                        }
                    });
                    ageedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Example: 13.99 shows the range error, 14 hides it, and a blank field
                            // hides it because blank counts as 0.
                            String age = ageedittxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")){
                                age = "0";
                            }
                            if (age.equalsIgnoreCase("0")){
                                editageerror.setVisibility(View.GONE);
                            }else if (Double.parseDouble(age)<14 || Double.parseDouble(age)>100){
                                editageerror.setVisibility(View.VISIBLE);
                                editageerror.setText("Please enter age between 14 to 100");
                            }else {
                                editageerror.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        // Same checks as slot 1: trimmed name first, then age, with a 0 or blank
                        // age exempt from the range test.
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageedittxt.getText().toString().trim();
                            String fname = fnameedittxt.getText().toString().trim();

                            if (age.equalsIgnoreCase("")){
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length()<1 || fname.length()>50){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (!age.equalsIgnoreCase("0")) {
                                // Range test for a non-zero age: 100 is accepted, 100.01 is
                                // rejected.
                                if (Double.parseDouble(age)<14 || Double.parseDouble(age)>100){
                                    editageerror.setVisibility(View.VISIBLE);
                                    editageerror.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else{
                                    // Values taken again from the fields, trimmed, for the player
                                    // table's columns.
                                    ContentValues editdata = new ContentValues();
                                    editdata.put("first_name", fnameedittxt.getText().toString().trim());
                                    editdata.put("last_name", lnameedittxt.getText().toString().trim());
                                    editdata.put("age", ageedittxt.getText().toString().trim());
                                    editdata.put("highest_education", edueditTxt.getText().toString().trim());

                                    int editselectedId = editmalefemeradiog.getCheckedRadioButtonId();
                                    RadioButton eSelectedVal = (RadioButton) editmalefemeradiog.findViewById(editselectedId);
                                    editdata.put("sex", eSelectedVal.getText().toString());
                                    // Update keyed by idarray index 2, matching the prefill.
                                    boolean updratecount = db.updateplayerdata(db.getWritableDatabase(), "player", editdata, idarray.get(2));
                                    if (updratecount) {
                                        // Shows the new name on the group one row g1p3; the PDF
                                        // name list is not changed by this edit.
                                        ptv3.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());

                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // No age, or an age of exactly 0, skips the range check and writes
                                // the row as typed.
                                ContentValues editdata = new ContentValues();
                                editdata.put("first_name", fnameedittxt.getText().toString().trim());
                                editdata.put("last_name", lnameedittxt.getText().toString().trim());
                                editdata.put("age", ageedittxt.getText().toString().trim());
                                editdata.put("highest_education", edueditTxt.getText().toString().trim());

                                int editselectedId = editmalefemeradiog.getCheckedRadioButtonId();
                                RadioButton eSelectedVal = (RadioButton) editmalefemeradiog.findViewById(editselectedId);
                                editdata.put("sex", eSelectedVal.getText().toString());
                                boolean updratecount = db.updateplayerdata(db.getWritableDatabase(), "player", editdata, idarray.get(2));
                                if (updratecount) {
                                    ptv3.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                    Toast.makeText(getActivity(),"Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    // Same button setup as slot 1; the positive listener is shared with
                    // keepOpenOnSubmit below.
                    alertDialog.setPositiveButton("Submit", submitListener);
                    alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.setView(dialogview);
                    AlertDialog alert = alertDialog.create();
                    alert.show();
                    // Called after show with the dialog created from this builder.
                    SubmitDialog.keepOpenOnSubmit(alert, submitListener);

                }
            });


            // Slot 4 editor, bound to idarray index 3 and label ptv4; it needs at least four
            // loaded ids.
            p4nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    // Not cancelable, so the form is left only through its buttons.
                    alertDialog.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogview = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedittxt = (EditText) dialogview.findViewById(R.id.fnameedittxt);
                    final EditText lnameedittxt = (EditText) dialogview.findViewById(R.id.lnameedittxt);
                    final EditText ageedittxt = (EditText) dialogview.findViewById(R.id.ageeditTxt);
                    final EditText edueditTxt = (EditText) dialogview.findViewById(R.id.eduedittxt);
                    final RadioGroup editmalefemeradiog = (RadioGroup) dialogview.findViewById(R.id.editmalefemalerg);
                    final RadioButton editselectedmale = (RadioButton) dialogview.findViewById(R.id.maleeditradio);
                    final RadioButton editselectedfemale = (RadioButton) dialogview.findViewById(R.id.femalediteradio);
                    final TextView editageerror = (TextView) dialogview.findViewById(R.id.ageediterrorTxt);
                    final TextView editfnameerror = (TextView) dialogview.findViewById(R.id.fnameediterrorTxt);

                    // Prefill from the fourth player's stored row; fields not present in the row
                    // stay empty.
                    JSONArray editnarray = db.getEditPlayerName(idarray.get(3));
                    for (int i = 0; i < editnarray.length(); i++) {
                        JSONObject jsonObj = null;
                        try {
                            jsonObj = editnarray.getJSONObject(i);
                            fnameedittxt.setText(jsonObj.getString("first_name"));
                            lnameedittxt.setText(jsonObj.getString("last_name"));
                            ageedittxt.setText(jsonObj.getString("age"));
                            // A stored Male in any case checks male; otherwise female is checked.
                            if (jsonObj.getString("sex").equalsIgnoreCase("Male")) {
                                editselectedmale.setChecked(true);
                            } else {
                                editselectedfemale.setChecked(true);
                            }
                            edueditTxt.setText(jsonObj.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Live first-name check, started after the prefill.
                    fnameedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // A trailing space counts here, so a 50-letter name plus one space
                            // shows the range message until it is removed; the submit check trims
                            // first and would accept it.
                            if (s.length()==0){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("Please Provide First Name");
                            }else if(s.length()<1 || s.length()>50){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("First name must be between 1 to 50 characters");
                            }else{
                                editfnameerror.setVisibility(View.GONE);
                            }
                        }
                    });
                    ageedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Leading and trailing spaces are trimmed first, so a lone 0
                            // surrounded by spaces counts as no age.
                            String age = ageedittxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")){
                                age = "0";
                            }
                            if (age.equalsIgnoreCase("0")){
                                editageerror.setVisibility(View.GONE);
                            }else if (Double.parseDouble(age)<14 || Double.parseDouble(age)>100){
                                editageerror.setVisibility(View.VISIBLE);
                                editageerror.setText("Please enter age between 14 to 100");
                            }else {
                                editageerror.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Blank age skips the range check and is stored blank.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Trimmed age and name feed the checks; the write reads the fields
                            // again.
                            String age = ageedittxt.getText().toString().trim();
                            String fname = fnameedittxt.getText().toString().trim();

                            if (age.equalsIgnoreCase("")){
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length()<1 || fname.length()>50){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (!age.equalsIgnoreCase("0")) {
                                // Non-zero ages outside 14 to 100 stop here, for example 7.
                                if (Double.parseDouble(age)<14 || Double.parseDouble(age)>100){
                                    editageerror.setVisibility(View.VISIBLE);
                                    editageerror.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else{
                                    // Five trimmed text columns, then sex from the checked radio.
                                    ContentValues editdata = new ContentValues();
                                    editdata.put("first_name", fnameedittxt.getText().toString().trim());
                                    editdata.put("last_name", lnameedittxt.getText().toString().trim());
                                    editdata.put("age", ageedittxt.getText().toString().trim());
                                    editdata.put("highest_education", edueditTxt.getText().toString().trim());

                                    int editselectedId = editmalefemeradiog.getCheckedRadioButtonId();
                                    RadioButton eSelectedVal = (RadioButton) editmalefemeradiog.findViewById(editselectedId);
                                    editdata.put("sex", eSelectedVal.getText().toString());
                                    // Update keyed by idarray index 3, the same id the prefill
                                    // used.
                                    boolean updratecount = db.updateplayerdata(db.getWritableDatabase(), "player", editdata, idarray.get(3));
                                    if (updratecount) {
                                        // Relabels ptv4 with the new first and last name on
                                        // success.
                                        ptv4.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Blank or 0 age: the write happens without the range test.
                                ContentValues editdata = new ContentValues();
                                editdata.put("first_name", fnameedittxt.getText().toString().trim());
                                editdata.put("last_name", lnameedittxt.getText().toString().trim());
                                editdata.put("age", ageedittxt.getText().toString().trim());
                                editdata.put("highest_education", edueditTxt.getText().toString().trim());

                                int editselectedId = editmalefemeradiog.getCheckedRadioButtonId();
                                RadioButton eSelectedVal = (RadioButton) editmalefemeradiog.findViewById(editselectedId);
                                editdata.put("sex", eSelectedVal.getText().toString());
                                boolean updratecount = db.updateplayerdata(db.getWritableDatabase(), "player", editdata, idarray.get(3));
                                if (updratecount) {
                                    ptv4.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    // Submit and Cancel are wired as in the earlier slots.
                    alertDialog.setPositiveButton("Submit", submitListener);
                    alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.setView(dialogview);
                    AlertDialog alert = alertDialog.create();
                    alert.show();
                    // Receives the shown dialog and the same listener given to the Submit button.
                    SubmitDialog.keepOpenOnSubmit(alert, submitListener);

                }
            });

            // Slot 5 editor, bound to idarray index 4 and label ptv5; it needs at least five
            // loaded ids.
            p5nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    // Back and outside touches are ignored while the form is open.
                    alertDialog.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogview = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedittxt = (EditText) dialogview.findViewById(R.id.fnameedittxt);
                    final EditText lnameedittxt = (EditText) dialogview.findViewById(R.id.lnameedittxt);
                    final EditText ageedittxt = (EditText) dialogview.findViewById(R.id.ageeditTxt);
                    final EditText edueditTxt = (EditText) dialogview.findViewById(R.id.eduedittxt);
                    final RadioGroup editmalefemeradiog = (RadioGroup) dialogview.findViewById(R.id.editmalefemalerg);
                    final RadioButton editselectedmale = (RadioButton) dialogview.findViewById(R.id.maleeditradio);
                    final RadioButton editselectedfemale = (RadioButton) dialogview.findViewById(R.id.femalediteradio);
                    final TextView editageerror = (TextView) dialogview.findViewById(R.id.ageediterrorTxt);
                    final TextView editfnameerror = (TextView) dialogview.findViewById(R.id.fnameediterrorTxt);

                    // Reads the fifth player's row; with several rows the form shows the last
                    // one's values.
                    JSONArray editnarray = db.getEditPlayerName(idarray.get(4));
                    for (int i = 0; i < editnarray.length(); i++) {
                        JSONObject jsonObj = null;
                        try {
                            jsonObj = editnarray.getJSONObject(i);
                            fnameedittxt.setText(jsonObj.getString("first_name"));
                            lnameedittxt.setText(jsonObj.getString("last_name"));
                            ageedittxt.setText(jsonObj.getString("age"));
                            // The stored sex text picks the radio: Male in any case checks male,
                            // anything else female.
                            if (jsonObj.getString("sex").equalsIgnoreCase("Male")) {
                                editselectedmale.setChecked(true);
                            } else {
                                editselectedfemale.setChecked(true);
                            }
                            edueditTxt.setText(jsonObj.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Watcher added after the prefill, so only user edits show or hide the error
                    // label.
                    fnameedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // For example, a one-letter name hides the error and clearing the
                            // field shows it.
                            if (s.length()==0){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("Please Provide First Name");
                            }else if(s.length()<1 || s.length()>50){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("First name must be between 1 to 50 characters");
                            }else{
                                editfnameerror.setVisibility(View.GONE);
                            }
                        }
                    });
                    ageedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // For example, 99 hides the error and 150 shows it; blank or 0 hides
                            // it.
                            String age = ageedittxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")){
                                age = "0";
                            }
                            if (age.equalsIgnoreCase("0")){
                                editageerror.setVisibility(View.GONE);
                            }else if (Double.parseDouble(age)<14 || Double.parseDouble(age)>100){
                                editageerror.setVisibility(View.VISIBLE);
                                editageerror.setText("Please enter age between 14 to 100");
                            }else {
                                editageerror.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        // Name checks run before the age check; the first failure leaves the
                        // dialog open with its message.
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageedittxt.getText().toString().trim();
                            String fname = fnameedittxt.getText().toString().trim();

                            if (age.equalsIgnoreCase("")){
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length()<1 || fname.length()>50){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (!age.equalsIgnoreCase("0")) {
                                // Age outside 14 to 100 inclusive, such as 13, blocks the write.
                                if (Double.parseDouble(age)<14 || Double.parseDouble(age)>100){
                                    editageerror.setVisibility(View.VISIBLE);
                                    editageerror.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else{
                                    // Collects the trimmed field values for the player row.
                                    ContentValues editdata = new ContentValues();
                                    editdata.put("first_name", fnameedittxt.getText().toString().trim());
                                    editdata.put("last_name", lnameedittxt.getText().toString().trim());
                                    editdata.put("age", ageedittxt.getText().toString().trim());
                                    editdata.put("highest_education", edueditTxt.getText().toString().trim());

                                    int editselectedId = editmalefemeradiog.getCheckedRadioButtonId();
                                    RadioButton eSelectedVal = (RadioButton) editmalefemeradiog.findViewById(editselectedId);
                                    editdata.put("sex", eSelectedVal.getText().toString());
                                    // Update keyed by idarray index 4, the row that filled the
                                    // form.
                                    boolean updratecount = db.updateplayerdata(db.getWritableDatabase(), "player", editdata, idarray.get(4));
                                    if (updratecount) {
                                        // Updates the g1p5 label only; the PDF keeps the names
                                        // loaded with the view.
                                        ptv5.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Blank or 0 age path: written without the range check.
                                ContentValues editdata = new ContentValues();
                                editdata.put("first_name", fnameedittxt.getText().toString().trim());
                                editdata.put("last_name", lnameedittxt.getText().toString().trim());
                                editdata.put("age", ageedittxt.getText().toString().trim());
                                editdata.put("highest_education", edueditTxt.getText().toString().trim());

                                int editselectedId = editmalefemeradiog.getCheckedRadioButtonId();
                                RadioButton eSelectedVal = (RadioButton) editmalefemeradiog.findViewById(editselectedId);
                                editdata.put("sex", eSelectedVal.getText().toString());
                                boolean updratecount = db.updateplayerdata(db.getWritableDatabase(), "player", editdata, idarray.get(4));
                                if (updratecount) {
                                    ptv5.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    // Positive and negative buttons as in slot 1.
                    alertDialog.setPositiveButton("Submit", submitListener);
                    alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.setView(dialogview);
                    AlertDialog alert = alertDialog.create();
                    alert.show();
                    // Receives the shown dialog and the same submit listener.
                    SubmitDialog.keepOpenOnSubmit(alert, submitListener);

                }
            });

            // Slot 6 editor, bound to idarray index 5 and label ptv6; it needs at least six loaded
            // ids.
            p6nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    // The dialog does not close on Back or outside touches.
                    alertDialog.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogview = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedittxt = (EditText) dialogview.findViewById(R.id.fnameedittxt);
                    final EditText lnameedittxt = (EditText) dialogview.findViewById(R.id.lnameedittxt);
                    final EditText ageedittxt = (EditText) dialogview.findViewById(R.id.ageeditTxt);
                    final EditText edueditTxt = (EditText) dialogview.findViewById(R.id.eduedittxt);
                    final RadioGroup editmalefemeradiog = (RadioGroup) dialogview.findViewById(R.id.editmalefemalerg);
                    final RadioButton editselectedmale = (RadioButton) dialogview.findViewById(R.id.maleeditradio);
                    final RadioButton editselectedfemale = (RadioButton) dialogview.findViewById(R.id.femalediteradio);
                    final TextView editageerror = (TextView) dialogview.findViewById(R.id.ageediterrorTxt);
                    final TextView editfnameerror = (TextView) dialogview.findViewById(R.id.fnameediterrorTxt);

                    // Reads the sixth player's stored details into the form.
                    JSONArray editnarray = db.getEditPlayerName(idarray.get(5));
                    for (int i = 0; i < editnarray.length(); i++) {
                        JSONObject jsonObj = null;
                        try {
                            jsonObj = editnarray.getJSONObject(i);
                            fnameedittxt.setText(jsonObj.getString("first_name"));
                            lnameedittxt.setText(jsonObj.getString("last_name"));
                            ageedittxt.setText(jsonObj.getString("age"));
                            // Male in any letter case checks male; every other value checks
                            // female.
                            if (jsonObj.getString("sex").equalsIgnoreCase("Male")) {
                                editselectedmale.setChecked(true);
                            } else {
                                editselectedfemale.setChecked(true);
                            }
                            edueditTxt.setText(jsonObj.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Live check on the first name, attached after the prefill.
                    fnameedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Empty text shows the missing-name message and more than 50
                            // characters the range message.
                            if (s.length()==0){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("Please Provide First Name");
                            }else if(s.length()<1 || s.length()>50){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("First name must be between 1 to 50 characters");
                            }else{
                                editfnameerror.setVisibility(View.GONE);
                            }
                        }
                    });
                    ageedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // For example, 100 hides the error, 100.5 shows it, and 00 shows it
                            // because only the exact text 0 is exempt.
                            String age = ageedittxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")){
                                age = "0";
                            }
                            if (age.equalsIgnoreCase("0")){
                                editageerror.setVisibility(View.GONE);
                            }else if (Double.parseDouble(age)<14 || Double.parseDouble(age)>100){
                                editageerror.setVisibility(View.VISIBLE);
                                editageerror.setText("Please enter age between 14 to 100");
                            }else {
                                editageerror.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        // Trimmed name first, then age; nothing is written until both pass.
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageedittxt.getText().toString().trim();
                            String fname = fnameedittxt.getText().toString().trim();

                            if (age.equalsIgnoreCase("")){
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length()<1 || fname.length()>50){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (!age.equalsIgnoreCase("0")) {
                                // A non-zero age must lie between 14 and 100 inclusive.
                                if (Double.parseDouble(age)<14 || Double.parseDouble(age)>100){
                                    editageerror.setVisibility(View.VISIBLE);
                                    editageerror.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else{
                                    // Trimmed field values for the player table.
                                    ContentValues editdata = new ContentValues();
                                    editdata.put("first_name", fnameedittxt.getText().toString().trim());
                                    editdata.put("last_name", lnameedittxt.getText().toString().trim());
                                    editdata.put("age", ageedittxt.getText().toString().trim());
                                    editdata.put("highest_education", edueditTxt.getText().toString().trim());

                                    int editselectedId = editmalefemeradiog.getCheckedRadioButtonId();
                                    RadioButton eSelectedVal = (RadioButton) editmalefemeradiog.findViewById(editselectedId);
                                    editdata.put("sex", eSelectedVal.getText().toString());
                                    // Update keyed by idarray index 5, matching the prefill.
                                    boolean updratecount = db.updateplayerdata(db.getWritableDatabase(), "player", editdata, idarray.get(5));
                                    if (updratecount) {
                                        // Relabels ptv6 with the new first and last name.
                                        ptv6.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Age blank or exactly 0: written without the range check.
                                ContentValues editdata = new ContentValues();
                                editdata.put("first_name", fnameedittxt.getText().toString().trim());
                                editdata.put("last_name", lnameedittxt.getText().toString().trim());
                                editdata.put("age", ageedittxt.getText().toString().trim());
                                editdata.put("highest_education", edueditTxt.getText().toString().trim());

                                int editselectedId = editmalefemeradiog.getCheckedRadioButtonId();
                                RadioButton eSelectedVal = (RadioButton) editmalefemeradiog.findViewById(editselectedId);
                                editdata.put("sex", eSelectedVal.getText().toString());
                                boolean updratecount = db.updateplayerdata(db.getWritableDatabase(), "player", editdata, idarray.get(5));
                                if (updratecount) {
                                    ptv6.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    // Buttons wired as in the other slots.
                    alertDialog.setPositiveButton("Submit", submitListener);
                    alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.setView(dialogview);
                    AlertDialog alert = alertDialog.create();
                    alert.show();
                    // Given the shown dialog and the same listener.
                    SubmitDialog.keepOpenOnSubmit(alert, submitListener);

                }
            });

            // Slot 7 editor, the last of group one, bound to idarray index 6 and label ptv7.
            p7nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    // Not cancelable, so the form closes only through Cancel or a successful
                    // update.
                    alertDialog.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogview = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedittxt = (EditText) dialogview.findViewById(R.id.fnameedittxt);
                    final EditText lnameedittxt = (EditText) dialogview.findViewById(R.id.lnameedittxt);
                    final EditText ageedittxt = (EditText) dialogview.findViewById(R.id.ageeditTxt);
                    final EditText edueditTxt = (EditText) dialogview.findViewById(R.id.eduedittxt);
                    final RadioGroup editmalefemeradiog = (RadioGroup) dialogview.findViewById(R.id.editmalefemalerg);
                    final RadioButton editselectedmale = (RadioButton) dialogview.findViewById(R.id.maleeditradio);
                    final RadioButton editselectedfemale = (RadioButton) dialogview.findViewById(R.id.femalediteradio);
                    final TextView editageerror = (TextView) dialogview.findViewById(R.id.ageediterrorTxt);
                    final TextView editfnameerror = (TextView) dialogview.findViewById(R.id.fnameediterrorTxt);

                    // Loads the seventh player's stored row into the form.
                    JSONArray editnarray = db.getEditPlayerName(idarray.get(6));
                    for (int i = 0; i < editnarray.length(); i++) {
                        JSONObject jsonObj = null;
                        try {
                            jsonObj = editnarray.getJSONObject(i);
                            fnameedittxt.setText(jsonObj.getString("first_name"));
                            lnameedittxt.setText(jsonObj.getString("last_name"));
                            ageedittxt.setText(jsonObj.getString("age"));
                            // The stored sex text selects the radio, with Male in any case meaning
                            // male.
                            if (jsonObj.getString("sex").equalsIgnoreCase("Male")) {
                                editselectedmale.setChecked(true);
                            } else {
                                editselectedfemale.setChecked(true);
                            }
                            edueditTxt.setText(jsonObj.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Name watcher, attached after the prefill so the loaded text causes no
                    // message.
                    fnameedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The raw text is measured, so spaces count toward the 50-character
                            // limit here.
                            if (s.length()==0){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("Please Provide First Name");
                            }else if(s.length()<1 || s.length()>50){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("First name must be between 1 to 50 characters");
                            }else{
                                editfnameerror.setVisibility(View.GONE);
                            }
                        }
                    });
                    ageedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Blank or 0 hides the error; any other text is parsed as a number and
                            // compared with 14 and 100.
                            String age = ageedittxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")){
                                age = "0";
                            }
                            if (age.equalsIgnoreCase("0")){
                                editageerror.setVisibility(View.GONE);
                            }else if (Double.parseDouble(age)<14 || Double.parseDouble(age)>100){
                                editageerror.setVisibility(View.VISIBLE);
                                editageerror.setText("Please enter age between 14 to 100");
                            }else {
                                editageerror.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        // Same order of checks as slot 1: trimmed name, then age.
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageedittxt.getText().toString().trim();
                            String fname = fnameedittxt.getText().toString().trim();

                            if (age.equalsIgnoreCase("")){
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length()<1 || fname.length()>50){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (!age.equalsIgnoreCase("0")) {
                                // For example, 14.5 passes this test and 101 fails it.
                                if (Double.parseDouble(age)<14 || Double.parseDouble(age)>100){
                                    editageerror.setVisibility(View.VISIBLE);
                                    editageerror.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else{
                                    // Five trimmed field values, then the checked radio's text.
                                    ContentValues editdata = new ContentValues();
                                    editdata.put("first_name", fnameedittxt.getText().toString().trim());
                                    editdata.put("last_name", lnameedittxt.getText().toString().trim());
                                    editdata.put("age", ageedittxt.getText().toString().trim());
                                    editdata.put("highest_education", edueditTxt.getText().toString().trim());

                                    int editselectedId = editmalefemeradiog.getCheckedRadioButtonId();
                                    RadioButton eSelectedVal = (RadioButton) editmalefemeradiog.findViewById(editselectedId);
                                    editdata.put("sex", eSelectedVal.getText().toString());
                                    // Update keyed by idarray index 6, the row shown in the form.
                                    boolean updratecount = db.updateplayerdata(db.getWritableDatabase(), "player", editdata, idarray.get(6));
                                    if (updratecount) {
                                        // Relabels ptv7; afterchangenameList keeps the loaded
                                        // name.
                                        ptv7.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Blank or 0 age: the write skips the range check.
                                ContentValues editdata = new ContentValues();
                                editdata.put("first_name", fnameedittxt.getText().toString().trim());
                                editdata.put("last_name", lnameedittxt.getText().toString().trim());
                                editdata.put("age", ageedittxt.getText().toString().trim());
                                editdata.put("highest_education", edueditTxt.getText().toString().trim());

                                int editselectedId = editmalefemeradiog.getCheckedRadioButtonId();
                                RadioButton eSelectedVal = (RadioButton) editmalefemeradiog.findViewById(editselectedId);
                                editdata.put("sex", eSelectedVal.getText().toString());
                                boolean updratecount = db.updateplayerdata(db.getWritableDatabase(), "player", editdata, idarray.get(6));
                                if (updratecount) {
                                    ptv7.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    // Buttons wired as in the other slots.
                    alertDialog.setPositiveButton("Submit", submitListener);
                    alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.setView(dialogview);
                    AlertDialog alert = alertDialog.create();
                    alert.show();
                    // Receives the shown dialog and the same listener.
                    SubmitDialog.keepOpenOnSubmit(alert, submitListener);

                }
            });

            //edit group2
            p8nameedit.setOnClickListener(new View.OnClickListener() {
                // Slot 8 editor, the first of group two, bound to idarray index 7 and label ptv8.
                // The icon is active even with one group, but opening it needs more than seven
                // loaded ids.
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    // Not cancelable, so an open form cannot be dismissed by Back.
                    alertDialog.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogview = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedittxt = (EditText) dialogview.findViewById(R.id.fnameedittxt);
                    final EditText lnameedittxt = (EditText) dialogview.findViewById(R.id.lnameedittxt);
                    final EditText ageedittxt = (EditText) dialogview.findViewById(R.id.ageeditTxt);
                    final EditText edueditTxt = (EditText) dialogview.findViewById(R.id.eduedittxt);
                    final RadioGroup editmalefemeradiog = (RadioGroup) dialogview.findViewById(R.id.editmalefemalerg);
                    final RadioButton editselectedmale = (RadioButton) dialogview.findViewById(R.id.maleeditradio);
                    final RadioButton editselectedfemale = (RadioButton) dialogview.findViewById(R.id.femalediteradio);
                    final TextView editageerror = (TextView) dialogview.findViewById(R.id.ageediterrorTxt);
                    final TextView editfnameerror = (TextView) dialogview.findViewById(R.id.fnameediterrorTxt);

                    // Prefill from the stored row of the first group two player.
                    JSONArray editnarray = db.getEditPlayerName(idarray.get(7));
                    for (int i = 0; i < editnarray.length(); i++) {
                        JSONObject jsonObj = null;
                        try {
                            jsonObj = editnarray.getJSONObject(i);
                            fnameedittxt.setText(jsonObj.getString("first_name"));
                            lnameedittxt.setText(jsonObj.getString("last_name"));
                            ageedittxt.setText(jsonObj.getString("age"));
                            // Male in any letter case checks male; anything else checks female.
                            if (jsonObj.getString("sex").equalsIgnoreCase("Male")) {
                                editselectedmale.setChecked(true);
                            } else {
                                editselectedfemale.setChecked(true);
                            }
                            edueditTxt.setText(jsonObj.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Watcher attached after the prefill, reacting only to user edits.
                    fnameedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Zero characters shows the missing-name message; over 50 shows the
                            // range message.
                            if (s.length()==0){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("Please Provide First Name");
                            }else if(s.length()<1 || s.length()>50){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("First name must be between 1 to 50 characters");
                            }else{
                                editfnameerror.setVisibility(View.GONE);
                            }
                        }
                    });
                    ageedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // For example, a blank field hides the error and 12 shows it.
                            String age = ageedittxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")){
                                age = "0";
                            }
                            if (age.equalsIgnoreCase("0")){
                                editageerror.setVisibility(View.GONE);
                            }else if (Double.parseDouble(age)<14 || Double.parseDouble(age)>100){
                                editageerror.setVisibility(View.VISIBLE);
                                editageerror.setText("Please enter age between 14 to 100");
                            }else {
                                editageerror.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        // Trimmed name, then age; any failure shows its message and writes
                        // nothing.
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageedittxt.getText().toString().trim();
                            String fname = fnameedittxt.getText().toString().trim();

                            if (age.equalsIgnoreCase("")){
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length()<1 || fname.length()>50){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (!age.equalsIgnoreCase("0")) {
                                // A non-zero age of 14 through 100 inclusive is accepted.
                                if (Double.parseDouble(age)<14 || Double.parseDouble(age)>100){
                                    editageerror.setVisibility(View.VISIBLE);
                                    editageerror.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else{
                                    // Trimmed values for the player table's columns.
                                    ContentValues editdata = new ContentValues();
                                    editdata.put("first_name", fnameedittxt.getText().toString().trim());
                                    editdata.put("last_name", lnameedittxt.getText().toString().trim());
                                    editdata.put("age", ageedittxt.getText().toString().trim());
                                    editdata.put("highest_education", edueditTxt.getText().toString().trim());

                                    int editselectedId = editmalefemeradiog.getCheckedRadioButtonId();
                                    RadioButton eSelectedVal = (RadioButton) editmalefemeradiog.findViewById(editselectedId);
                                    editdata.put("sex", eSelectedVal.getText().toString());
                                    // Update keyed by idarray index 7, the row that filled the
                                    // form.
                                    boolean updratecount = db.updateplayerdata(db.getWritableDatabase(), "player", editdata, idarray.get(7));
                                    if (updratecount) {
                                        // Relabels the group two row g2p1 with the new name.
                                        ptv8.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Blank or 0 age: written without the range check.
                                ContentValues editdata = new ContentValues();
                                editdata.put("first_name", fnameedittxt.getText().toString().trim());
                                editdata.put("last_name", lnameedittxt.getText().toString().trim());
                                editdata.put("age", ageedittxt.getText().toString().trim());
                                editdata.put("highest_education", edueditTxt.getText().toString().trim());

                                int editselectedId = editmalefemeradiog.getCheckedRadioButtonId();
                                RadioButton eSelectedVal = (RadioButton) editmalefemeradiog.findViewById(editselectedId);
                                editdata.put("sex", eSelectedVal.getText().toString());
                                boolean updratecount = db.updateplayerdata(db.getWritableDatabase(), "player", editdata, idarray.get(7));
                                if (updratecount) {
                                    ptv8.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    // Buttons wired as in the other slots.
                    alertDialog.setPositiveButton("Submit", submitListener);
                    alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.setView(dialogview);
                    AlertDialog alert = alertDialog.create();
                    alert.show();
                    // Receives the shown dialog and the same submit listener.
                    SubmitDialog.keepOpenOnSubmit(alert, submitListener);

                }
            });

            //g2p2 edit

            p9nameedit.setOnClickListener(new View.OnClickListener() {
                // Slot 9 editor, bound to idarray index 8 and label ptv9; it needs at least nine
                // loaded ids.
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    // The dialog ignores Back and outside touches.
                    alertDialog.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogview = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedittxt = (EditText) dialogview.findViewById(R.id.fnameedittxt);
                    final EditText lnameedittxt = (EditText) dialogview.findViewById(R.id.lnameedittxt);
                    final EditText ageedittxt = (EditText) dialogview.findViewById(R.id.ageeditTxt);
                    final EditText edueditTxt = (EditText) dialogview.findViewById(R.id.eduedittxt);
                    final RadioGroup editmalefemeradiog = (RadioGroup) dialogview.findViewById(R.id.editmalefemalerg);
                    final RadioButton editselectedmale = (RadioButton) dialogview.findViewById(R.id.maleeditradio);
                    final RadioButton editselectedfemale = (RadioButton) dialogview.findViewById(R.id.femalediteradio);
                    final TextView editageerror = (TextView) dialogview.findViewById(R.id.ageediterrorTxt);
                    final TextView editfnameerror = (TextView) dialogview.findViewById(R.id.fnameediterrorTxt);

                    // Prefill from the second group two player's stored row.
                    JSONArray editnarray = db.getEditPlayerName(idarray.get(8));
                    for (int i = 0; i < editnarray.length(); i++) {
                        JSONObject jsonObj = null;
                        try {
                            jsonObj = editnarray.getJSONObject(i);
                            fnameedittxt.setText(jsonObj.getString("first_name"));
                            lnameedittxt.setText(jsonObj.getString("last_name"));
                            ageedittxt.setText(jsonObj.getString("age"));
                            // The stored sex text picks the radio, Male in any case meaning male.
                            if (jsonObj.getString("sex").equalsIgnoreCase("Male")) {
                                editselectedmale.setChecked(true);
                            } else {
                                editselectedfemale.setChecked(true);
                            }
                            edueditTxt.setText(jsonObj.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Live name watcher, added after the prefill.
                    fnameedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The untrimmed length is tested: empty shows one message, more than
                            // 50 characters the other.
                            if (s.length()==0){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("Please Provide First Name");
                            }else if(s.length()<1 || s.length()>50){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("First name must be between 1 to 50 characters");
                            }else{
                                editfnameerror.setVisibility(View.GONE);
                            }
                        }
                    });
                    ageedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // For example, 14 hides the error and 13.9 shows it.
                            String age = ageedittxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")){
                                age = "0";
                            }
                            if (age.equalsIgnoreCase("0")){
                                editageerror.setVisibility(View.GONE);
                            }else if (Double.parseDouble(age)<14 || Double.parseDouble(age)>100){
                                editageerror.setVisibility(View.VISIBLE);
                                editageerror.setText("Please enter age between 14 to 100");
                            }else {
                                editageerror.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        // Checks the trimmed name, then the age; a failed check keeps the dialog
                        // open.
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageedittxt.getText().toString().trim();
                            String fname = fnameedittxt.getText().toString().trim();

                            if (age.equalsIgnoreCase("")){
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length()<1 || fname.length()>50){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (!age.equalsIgnoreCase("0")) {
                                // Ages other than 0 outside 14 to 100 stop the write.
                                if (Double.parseDouble(age)<14 || Double.parseDouble(age)>100){
                                    editageerror.setVisibility(View.VISIBLE);
                                    editageerror.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else{
                                    // Trimmed field values for the player row.
                                    ContentValues editdata = new ContentValues();
                                    editdata.put("first_name", fnameedittxt.getText().toString().trim());
                                    editdata.put("last_name", lnameedittxt.getText().toString().trim());
                                    editdata.put("age", ageedittxt.getText().toString().trim());
                                    editdata.put("highest_education", edueditTxt.getText().toString().trim());

                                    int editselectedId = editmalefemeradiog.getCheckedRadioButtonId();
                                    RadioButton eSelectedVal = (RadioButton) editmalefemeradiog.findViewById(editselectedId);
                                    editdata.put("sex", eSelectedVal.getText().toString());
                                    // Update keyed by idarray index 8, the id whose row was shown.
                                    boolean updratecount = db.updateplayerdata(db.getWritableDatabase(), "player", editdata, idarray.get(8));
                                    if (updratecount) {
                                        // Relabels g2p2 with the new name on success.
                                        ptv9.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Blank or 0 age skips the range test.
                                ContentValues editdata = new ContentValues();
                                editdata.put("first_name", fnameedittxt.getText().toString().trim());
                                editdata.put("last_name", lnameedittxt.getText().toString().trim());
                                editdata.put("age", ageedittxt.getText().toString().trim());
                                editdata.put("highest_education", edueditTxt.getText().toString().trim());

                                int editselectedId = editmalefemeradiog.getCheckedRadioButtonId();
                                RadioButton eSelectedVal = (RadioButton) editmalefemeradiog.findViewById(editselectedId);
                                editdata.put("sex", eSelectedVal.getText().toString());
                                boolean updratecount = db.updateplayerdata(db.getWritableDatabase(), "player", editdata, idarray.get(8));
                                if (updratecount) {
                                    ptv9.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                    Toast.makeText(getActivity(),"Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    // Buttons wired as in the other slots.
                    alertDialog.setPositiveButton("Submit", submitListener);
                    alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.setView(dialogview);
                    AlertDialog alert = alertDialog.create();
                    alert.show();
                    // Receives the shown dialog and the same listener.
                    SubmitDialog.keepOpenOnSubmit(alert, submitListener);

                }
            });

            //edit g2p3

            p10nameedit.setOnClickListener(new View.OnClickListener() {
                // Slot 10 editor, bound to idarray index 9 and label ptv10; it needs at least ten
                // loaded ids.
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    // Not cancelable, so the form stays until Cancel or a successful update.
                    alertDialog.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogview = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedittxt = (EditText) dialogview.findViewById(R.id.fnameedittxt);
                    final EditText lnameedittxt = (EditText) dialogview.findViewById(R.id.lnameedittxt);
                    final EditText ageedittxt = (EditText) dialogview.findViewById(R.id.ageeditTxt);
                    final EditText edueditTxt = (EditText) dialogview.findViewById(R.id.eduedittxt);
                    final RadioGroup editmalefemeradiog = (RadioGroup) dialogview.findViewById(R.id.editmalefemalerg);
                    final RadioButton editselectedmale = (RadioButton) dialogview.findViewById(R.id.maleeditradio);
                    final RadioButton editselectedfemale = (RadioButton) dialogview.findViewById(R.id.femalediteradio);
                    final TextView editageerror = (TextView) dialogview.findViewById(R.id.ageediterrorTxt);
                    final TextView editfnameerror = (TextView) dialogview.findViewById(R.id.fnameediterrorTxt);

                    // Reads the third group two player's row into the form.
                    JSONArray editnarray = db.getEditPlayerName(idarray.get(9));
                    for (int i = 0; i < editnarray.length(); i++) {
                        JSONObject jsonObj = null;
                        try {
                            jsonObj = editnarray.getJSONObject(i);
                            fnameedittxt.setText(jsonObj.getString("first_name"));
                            lnameedittxt.setText(jsonObj.getString("last_name"));
                            ageedittxt.setText(jsonObj.getString("age"));
                            // Male in any case checks male; every other value checks female.
                            if (jsonObj.getString("sex").equalsIgnoreCase("Male")) {
                                editselectedmale.setChecked(true);
                            } else {
                                editselectedfemale.setChecked(true);
                            }
                            edueditTxt.setText(jsonObj.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Watcher for the first name, attached after the prefill.
                    fnameedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // For example, pasting 60 characters shows the range message.
                            if (s.length()==0){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("Please Provide First Name");
                            }else if(s.length()<1 || s.length()>50){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("First name must be between 1 to 50 characters");
                            }else{
                                editfnameerror.setVisibility(View.GONE);
                            }
                        }
                    });
                    ageedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Blank or 0 hides the error; 14 through 100 also hide it; other
                            // numbers show it.
                            String age = ageedittxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")){
                                age = "0";
                            }
                            if (age.equalsIgnoreCase("0")){
                                editageerror.setVisibility(View.GONE);
                            }else if (Double.parseDouble(age)<14 || Double.parseDouble(age)>100){
                                editageerror.setVisibility(View.VISIBLE);
                                editageerror.setText("Please enter age between 14 to 100");
                            }else {
                                editageerror.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        // Trimmed name first, then age; nothing is stored until both pass.
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageedittxt.getText().toString().trim();
                            String fname = fnameedittxt.getText().toString().trim();

                            if (age.equalsIgnoreCase("")){
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length()<1 || fname.length()>50){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (!age.equalsIgnoreCase("0")) {
                                // For example, 5 fails this range test and 45 passes.
                                if (Double.parseDouble(age)<14 || Double.parseDouble(age)>100){
                                    editageerror.setVisibility(View.VISIBLE);
                                    editageerror.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else{
                                    // Trimmed field values for the player table.
                                    ContentValues editdata = new ContentValues();
                                    editdata.put("first_name", fnameedittxt.getText().toString().trim());
                                    editdata.put("last_name", lnameedittxt.getText().toString().trim());
                                    editdata.put("age", ageedittxt.getText().toString().trim());
                                    editdata.put("highest_education", edueditTxt.getText().toString().trim());

                                    int editselectedId = editmalefemeradiog.getCheckedRadioButtonId();
                                    RadioButton eSelectedVal = (RadioButton) editmalefemeradiog.findViewById(editselectedId);
                                    editdata.put("sex", eSelectedVal.getText().toString());
                                    // Update keyed by idarray index 9, matching the prefill.
                                    boolean updratecount = db.updateplayerdata(db.getWritableDatabase(), "player", editdata, idarray.get(9));
                                    if (updratecount) {
                                        // Relabels g2p3 with the new first and last name.
                                        ptv10.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Blank or 0 age: written without the range check.
                                ContentValues editdata = new ContentValues();
                                editdata.put("first_name", fnameedittxt.getText().toString().trim());
                                editdata.put("last_name", lnameedittxt.getText().toString().trim());
                                editdata.put("age", ageedittxt.getText().toString().trim());
                                editdata.put("highest_education", edueditTxt.getText().toString().trim());

                                int editselectedId = editmalefemeradiog.getCheckedRadioButtonId();
                                RadioButton eSelectedVal = (RadioButton) editmalefemeradiog.findViewById(editselectedId);
                                editdata.put("sex", eSelectedVal.getText().toString());
                                boolean updratecount = db.updateplayerdata(db.getWritableDatabase(), "player", editdata, idarray.get(9));
                                if (updratecount) {
                                    ptv10.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    // Buttons wired as in the other slots.
                    alertDialog.setPositiveButton("Submit", submitListener);
                    alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.setView(dialogview);
                    AlertDialog alert = alertDialog.create();
                    alert.show();
                    // Receives the shown dialog and the same listener.
                    SubmitDialog.keepOpenOnSubmit(alert, submitListener);

                }
            });

            //edit g2p4
            p11nameedit.setOnClickListener(new View.OnClickListener() {
                // Slot 11 editor, bound to idarray index 10 and label ptv11; it needs at least
                // eleven loaded ids.
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    // Back and outside touches do not close the form.
                    alertDialog.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogview = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedittxt = (EditText) dialogview.findViewById(R.id.fnameedittxt);
                    final EditText lnameedittxt = (EditText) dialogview.findViewById(R.id.lnameedittxt);
                    final EditText ageedittxt = (EditText) dialogview.findViewById(R.id.ageeditTxt);
                    final EditText edueditTxt = (EditText) dialogview.findViewById(R.id.eduedittxt);
                    final RadioGroup editmalefemeradiog = (RadioGroup) dialogview.findViewById(R.id.editmalefemalerg);
                    final RadioButton editselectedmale = (RadioButton) dialogview.findViewById(R.id.maleeditradio);
                    final RadioButton editselectedfemale = (RadioButton) dialogview.findViewById(R.id.femalediteradio);
                    final TextView editageerror = (TextView) dialogview.findViewById(R.id.ageediterrorTxt);
                    final TextView editfnameerror = (TextView) dialogview.findViewById(R.id.fnameediterrorTxt);

                    // Prefill from the fourth group two player's stored row.
                    JSONArray editnarray = db.getEditPlayerName(idarray.get(10));
                    for (int i = 0; i < editnarray.length(); i++) {
                        JSONObject jsonObj = null;
                        try {
                            jsonObj = editnarray.getJSONObject(i);
                            fnameedittxt.setText(jsonObj.getString("first_name"));
                            lnameedittxt.setText(jsonObj.getString("last_name"));
                            ageedittxt.setText(jsonObj.getString("age"));
                            // The stored sex text selects the radio; only Male, in any letter
                            // case, selects male.
                            if (jsonObj.getString("sex").equalsIgnoreCase("Male")) {
                                editselectedmale.setChecked(true);
                            } else {
                                editselectedfemale.setChecked(true);
                            }
                            edueditTxt.setText(jsonObj.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Live name check, attached after the prefill.
                    fnameedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Raw length is used, so spaces alone count as a name here but not on
                            // submit.
                            if (s.length()==0){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("Please Provide First Name");
                            }else if(s.length()<1 || s.length()>50){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("First name must be between 1 to 50 characters");
                            }else{
                                editfnameerror.setVisibility(View.GONE);
                            }
                        }
                    });
                    ageedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // For example, 100 hides the error and 1000 shows it.
                            String age = ageedittxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")){
                                age = "0";
                            }
                            if (age.equalsIgnoreCase("0")){
                                editageerror.setVisibility(View.GONE);
                            }else if (Double.parseDouble(age)<14 || Double.parseDouble(age)>100){
                                editageerror.setVisibility(View.VISIBLE);
                                editageerror.setText("Please enter age between 14 to 100");
                            }else {
                                editageerror.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        // Same checks as the other slots: trimmed name, then age.
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageedittxt.getText().toString().trim();
                            String fname = fnameedittxt.getText().toString().trim();

                            if (age.equalsIgnoreCase("")){
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length()<1 || fname.length()>50){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (!age.equalsIgnoreCase("0")) {
                                // A non-zero age below 14 or above 100 blocks the write.
                                if (Double.parseDouble(age)<14 || Double.parseDouble(age)>100){
                                    editageerror.setVisibility(View.VISIBLE);
                                    editageerror.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else{
                                    // Collects the trimmed values for the player row.
                                    ContentValues editdata = new ContentValues();
                                    editdata.put("first_name", fnameedittxt.getText().toString().trim());
                                    editdata.put("last_name", lnameedittxt.getText().toString().trim());
                                    editdata.put("age", ageedittxt.getText().toString().trim());
                                    editdata.put("highest_education", edueditTxt.getText().toString().trim());

                                    int editselectedId = editmalefemeradiog.getCheckedRadioButtonId();
                                    RadioButton eSelectedVal = (RadioButton) editmalefemeradiog.findViewById(editselectedId);
                                    editdata.put("sex", eSelectedVal.getText().toString());
                                    // Update keyed by idarray index 10, the row that filled the
                                    // form.
                                    boolean updratecount = db.updateplayerdata(db.getWritableDatabase(), "player", editdata, idarray.get(10));
                                    if (updratecount) {
                                        // Relabels g2p4 on success.
                                        ptv11.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Blank or 0 age is written without the range check.
                                ContentValues editdata = new ContentValues();
                                editdata.put("first_name", fnameedittxt.getText().toString().trim());
                                editdata.put("last_name", lnameedittxt.getText().toString().trim());
                                editdata.put("age", ageedittxt.getText().toString().trim());
                                editdata.put("highest_education", edueditTxt.getText().toString().trim());

                                int editselectedId = editmalefemeradiog.getCheckedRadioButtonId();
                                RadioButton eSelectedVal = (RadioButton) editmalefemeradiog.findViewById(editselectedId);
                                editdata.put("sex", eSelectedVal.getText().toString());
                                boolean updratecount = db.updateplayerdata(db.getWritableDatabase(), "player", editdata, idarray.get(10));
                                if (updratecount) {
                                    ptv11.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    // Buttons wired as in the other slots.
                    alertDialog.setPositiveButton("Submit", submitListener);
                    alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.setView(dialogview);
                    AlertDialog alert = alertDialog.create();
                    alert.show();
                    // Receives the shown dialog and the same listener.
                    SubmitDialog.keepOpenOnSubmit(alert, submitListener);

                }
            });

            //edit g2p5
            p12nameedit.setOnClickListener(new View.OnClickListener() {
                // Slot 12 editor, bound to idarray index 11 and label ptv12; it needs at least
                // twelve loaded ids.
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    // The form can be left only through its buttons.
                    alertDialog.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogview = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedittxt = (EditText) dialogview.findViewById(R.id.fnameedittxt);
                    final EditText lnameedittxt = (EditText) dialogview.findViewById(R.id.lnameedittxt);
                    final EditText ageedittxt = (EditText) dialogview.findViewById(R.id.ageeditTxt);
                    final EditText edueditTxt = (EditText) dialogview.findViewById(R.id.eduedittxt);
                    final RadioGroup editmalefemeradiog = (RadioGroup) dialogview.findViewById(R.id.editmalefemalerg);
                    final RadioButton editselectedmale = (RadioButton) dialogview.findViewById(R.id.maleeditradio);
                    final RadioButton editselectedfemale = (RadioButton) dialogview.findViewById(R.id.femalediteradio);
                    final TextView editageerror = (TextView) dialogview.findViewById(R.id.ageediterrorTxt);
                    final TextView editfnameerror = (TextView) dialogview.findViewById(R.id.fnameediterrorTxt);

                    // Loads the fifth group two player's stored details.
                    JSONArray editnarray = db.getEditPlayerName(idarray.get(11));
                    for (int i = 0; i < editnarray.length(); i++) {
                        JSONObject jsonObj = null;
                        try {
                            jsonObj = editnarray.getJSONObject(i);
                            fnameedittxt.setText(jsonObj.getString("first_name"));
                            lnameedittxt.setText(jsonObj.getString("last_name"));
                            ageedittxt.setText(jsonObj.getString("age"));
                            // Male in any case checks male; otherwise female is checked.
                            if (jsonObj.getString("sex").equalsIgnoreCase("Male")) {
                                editselectedmale.setChecked(true);
                            } else {
                                editselectedfemale.setChecked(true);
                            }
                            edueditTxt.setText(jsonObj.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Name watcher attached after the prefill, so the loaded name shows no
                    // message.
                    fnameedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // For example, clearing the field shows the missing-name message.
                            if (s.length()==0){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("Please Provide First Name");
                            }else if(s.length()<1 || s.length()>50){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("First name must be between 1 to 50 characters");
                            }else{
                                editfnameerror.setVisibility(View.GONE);
                            }
                        }
                    });
                    ageedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // For example, 20 hides the error, and 0 hides it because it counts as
                            // no age.
                            String age = ageedittxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")){
                                age = "0";
                            }
                            if (age.equalsIgnoreCase("0")){
                                editageerror.setVisibility(View.GONE);
                            }else if (Double.parseDouble(age)<14 || Double.parseDouble(age)>100){
                                editageerror.setVisibility(View.VISIBLE);
                                editageerror.setText("Please enter age between 14 to 100");
                            }else {
                                editageerror.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        // Trimmed name first, then age; a failure writes nothing.
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageedittxt.getText().toString().trim();
                            String fname = fnameedittxt.getText().toString().trim();

                            if (age.equalsIgnoreCase("")){
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length()<1 || fname.length()>50){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (!age.equalsIgnoreCase("0")) {
                                // Range test for a non-zero age, inclusive of 14 and 100.
                                if (Double.parseDouble(age)<14 || Double.parseDouble(age)>100){
                                    editageerror.setVisibility(View.VISIBLE);
                                    editageerror.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else{
                                    // Trimmed values for the player table.
                                    ContentValues editdata = new ContentValues();
                                    editdata.put("first_name", fnameedittxt.getText().toString().trim());
                                    editdata.put("last_name", lnameedittxt.getText().toString().trim());
                                    editdata.put("age", ageedittxt.getText().toString().trim());
                                    editdata.put("highest_education", edueditTxt.getText().toString().trim());

                                    int editselectedId = editmalefemeradiog.getCheckedRadioButtonId();
                                    RadioButton eSelectedVal = (RadioButton) editmalefemeradiog.findViewById(editselectedId);
                                    editdata.put("sex", eSelectedVal.getText().toString());
                                    // Update keyed by idarray index 11, matching the prefill.
                                    boolean updratecount = db.updateplayerdata(db.getWritableDatabase(), "player", editdata, idarray.get(11));
                                    if (updratecount) {
                                        // Relabels g2p5 with the new name.
                                        ptv12.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Blank or 0 age: written without the range check.
                                ContentValues editdata = new ContentValues();
                                editdata.put("first_name", fnameedittxt.getText().toString().trim());
                                editdata.put("last_name", lnameedittxt.getText().toString().trim());
                                editdata.put("age", ageedittxt.getText().toString().trim());
                                editdata.put("highest_education", edueditTxt.getText().toString().trim());

                                int editselectedId = editmalefemeradiog.getCheckedRadioButtonId();
                                RadioButton eSelectedVal = (RadioButton) editmalefemeradiog.findViewById(editselectedId);
                                editdata.put("sex", eSelectedVal.getText().toString());
                                boolean updratecount = db.updateplayerdata(db.getWritableDatabase(), "player", editdata, idarray.get(11));
                                if (updratecount) {
                                    ptv12.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();

                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    // Buttons wired as in the other slots.
                    alertDialog.setPositiveButton("Submit", submitListener);
                    alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.setView(dialogview);
                    AlertDialog alert = alertDialog.create();
                    alert.show();
                    // Receives the shown dialog and the same listener.
                    SubmitDialog.keepOpenOnSubmit(alert, submitListener);

                }
            });

            // Slot 13 editor, bound to idarray index 12 and label ptv13; it needs at least
            // thirteen loaded ids.
            p13nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    // Not cancelable, so Back does not close the form.
                    alertDialog.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogview = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedittxt = (EditText) dialogview.findViewById(R.id.fnameedittxt);
                    final EditText lnameedittxt = (EditText) dialogview.findViewById(R.id.lnameedittxt);
                    final EditText ageedittxt = (EditText) dialogview.findViewById(R.id.ageeditTxt);
                    final EditText edueditTxt = (EditText) dialogview.findViewById(R.id.eduedittxt);
                    final RadioGroup editmalefemeradiog = (RadioGroup) dialogview.findViewById(R.id.editmalefemalerg);
                    final RadioButton editselectedmale = (RadioButton) dialogview.findViewById(R.id.maleeditradio);
                    final RadioButton editselectedfemale = (RadioButton) dialogview.findViewById(R.id.femalediteradio);
                    final TextView editageerror = (TextView) dialogview.findViewById(R.id.ageediterrorTxt);
                    final TextView editfnameerror = (TextView) dialogview.findViewById(R.id.fnameediterrorTxt);

                    // Prefill from the sixth group two player's stored row.
                    JSONArray editnarray = db.getEditPlayerName(idarray.get(12));
                    for (int i = 0; i < editnarray.length(); i++) {
                        JSONObject jsonObj = null;
                        try {
                            jsonObj = editnarray.getJSONObject(i);
                            fnameedittxt.setText(jsonObj.getString("first_name"));
                            lnameedittxt.setText(jsonObj.getString("last_name"));
                            ageedittxt.setText(jsonObj.getString("age"));
                            // The stored sex text decides the radio, Male in any case meaning
                            // male.
                            if (jsonObj.getString("sex").equalsIgnoreCase("Male")) {
                                editselectedmale.setChecked(true);
                            } else {
                                editselectedfemale.setChecked(true);
                            }
                            edueditTxt.setText(jsonObj.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Live name watcher, started after the prefill.
                    fnameedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Empty shows the missing-name message; more than 50 characters shows
                            // the range message.
                            if (s.length()==0){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("Please Provide First Name");
                            }else if(s.length()<1 || s.length()>50){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("First name must be between 1 to 50 characters");
                            }else{
                                editfnameerror.setVisibility(View.GONE);
                            }
                        }
                    });
                    ageedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // For example, 13 shows the error and 14 hides it.
                            String age = ageedittxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")){
                                age = "0";
                            }
                            if (age.equalsIgnoreCase("0")){
                                editageerror.setVisibility(View.GONE);
                            }else if (Double.parseDouble(age)<14 || Double.parseDouble(age)>100){
                                editageerror.setVisibility(View.VISIBLE);
                                editageerror.setText("Please enter age between 14 to 100");
                            }else {
                                editageerror.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        // Trimmed name, then age; the first failure stops the write.
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageedittxt.getText().toString().trim();
                            String fname = fnameedittxt.getText().toString().trim();

                            if (age.equalsIgnoreCase("")){
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length()<1 || fname.length()>50){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (!age.equalsIgnoreCase("0")) {
                                // A non-zero age must be at least 14 and at most 100.
                                if (Double.parseDouble(age)<14 || Double.parseDouble(age)>100){
                                    editageerror.setVisibility(View.VISIBLE);
                                    editageerror.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else{
                                    // Trimmed field values for the player row.
                                    ContentValues editdata = new ContentValues();
                                    editdata.put("first_name", fnameedittxt.getText().toString().trim());
                                    editdata.put("last_name", lnameedittxt.getText().toString().trim());
                                    editdata.put("age", ageedittxt.getText().toString().trim());
                                    editdata.put("highest_education", edueditTxt.getText().toString().trim());

                                    int editselectedId = editmalefemeradiog.getCheckedRadioButtonId();
                                    RadioButton eSelectedVal = (RadioButton) editmalefemeradiog.findViewById(editselectedId);
                                    editdata.put("sex", eSelectedVal.getText().toString());
                                    // Update keyed by idarray index 12, the row that was shown.
                                    boolean updratecount = db.updateplayerdata(db.getWritableDatabase(), "player", editdata, idarray.get(12));
                                    if (updratecount) {
                                        // Relabels g2p6 with the new name on success.
                                        ptv13.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Blank or 0 age: written without the range check.
                                ContentValues editdata = new ContentValues();
                                editdata.put("first_name", fnameedittxt.getText().toString().trim());
                                editdata.put("last_name", lnameedittxt.getText().toString().trim());
                                editdata.put("age", ageedittxt.getText().toString().trim());
                                editdata.put("highest_education", edueditTxt.getText().toString().trim());

                                int editselectedId = editmalefemeradiog.getCheckedRadioButtonId();
                                RadioButton eSelectedVal = (RadioButton) editmalefemeradiog.findViewById(editselectedId);
                                editdata.put("sex", eSelectedVal.getText().toString());
                                boolean updratecount = db.updateplayerdata(db.getWritableDatabase(), "player", editdata, idarray.get(12));
                                if (updratecount) {
                                    ptv13.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    // Buttons wired as in the other slots.
                    alertDialog.setPositiveButton("Submit", submitListener);
                    alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.setView(dialogview);
                    AlertDialog alert = alertDialog.create();
                    alert.show();
                    // Receives the shown dialog and the same listener.
                    SubmitDialog.keepOpenOnSubmit(alert, submitListener);

                }
            });

            // Slot 14 editor, the last of group two, bound to idarray index 13 and label ptv14; it
            // needs all fourteen ids.
            p14nameedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    // The dialog does not close on Back or outside touches.
                    alertDialog.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogview = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedittxt = (EditText) dialogview.findViewById(R.id.fnameedittxt);
                    final EditText lnameedittxt = (EditText) dialogview.findViewById(R.id.lnameedittxt);
                    final EditText ageedittxt = (EditText) dialogview.findViewById(R.id.ageeditTxt);
                    final EditText edueditTxt = (EditText) dialogview.findViewById(R.id.eduedittxt);
                    final RadioGroup editmalefemeradiog = (RadioGroup) dialogview.findViewById(R.id.editmalefemalerg);
                    final RadioButton editselectedmale = (RadioButton) dialogview.findViewById(R.id.maleeditradio);
                    final RadioButton editselectedfemale = (RadioButton) dialogview.findViewById(R.id.femalediteradio);
                    final TextView editageerror = (TextView) dialogview.findViewById(R.id.ageediterrorTxt);
                    final TextView editfnameerror = (TextView) dialogview.findViewById(R.id.fnameediterrorTxt);

                    // Loads the seventh group two player's stored row.
                    JSONArray editnarray = db.getEditPlayerName(idarray.get(13));
                    for (int i = 0; i < editnarray.length(); i++) {
                        JSONObject jsonObj = null;
                        try {
                            jsonObj = editnarray.getJSONObject(i);
                            fnameedittxt.setText(jsonObj.getString("first_name"));
                            lnameedittxt.setText(jsonObj.getString("last_name"));
                            ageedittxt.setText(jsonObj.getString("age"));
                            // Male in any letter case checks male; every other value checks
                            // female.
                            if (jsonObj.getString("sex").equalsIgnoreCase("Male")) {
                                editselectedmale.setChecked(true);
                            } else {
                                editselectedfemale.setChecked(true);
                            }
                            edueditTxt.setText(jsonObj.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Name watcher, attached after the prefill.
                    fnameedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // For example, typing a first letter into an empty field hides the
                            // missing-name message.
                            if (s.length()==0){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("Please Provide First Name");
                            }else if(s.length()<1 || s.length()>50){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("First name must be between 1 to 50 characters");
                            }else{
                                editfnameerror.setVisibility(View.GONE);
                            }
                        }
                    });
                    ageedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // For example, 100 hides the error, 101 shows it, and blank hides it.
                            String age = ageedittxt.getText().toString().trim();
                            if (age.equalsIgnoreCase("")){
                                age = "0";
                            }
                            if (age.equalsIgnoreCase("0")){
                                editageerror.setVisibility(View.GONE);
                            }else if (Double.parseDouble(age)<14 || Double.parseDouble(age)>100){
                                editageerror.setVisibility(View.VISIBLE);
                                editageerror.setText("Please enter age between 14 to 100");
                            }else {
                                editageerror.setVisibility(View.GONE);
                            }
                        }
                    });

                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        // Trimmed name first, then age, as in every slot.
                        public void onClick(DialogInterface dialog, int which) {
                            String age = ageedittxt.getText().toString().trim();
                            String fname = fnameedittxt.getText().toString().trim();

                            if (age.equalsIgnoreCase("")){
                                age = "0";
                            }
                            if (TextUtils.isEmpty(fname)) {
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fname.length()<1 || fname.length()>50){
                                editfnameerror.setVisibility(View.VISIBLE);
                                editfnameerror.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (!age.equalsIgnoreCase("0")) {
                                // A non-zero age outside 14 to 100 inclusive stops here.
                                if (Double.parseDouble(age)<14 || Double.parseDouble(age)>100){
                                    editageerror.setVisibility(View.VISIBLE);
                                    editageerror.setText("Please provide age between 14 to 100");
                                    Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                } else{
                                    // Trimmed values for the player table.
                                    ContentValues editdata = new ContentValues();
                                    editdata.put("first_name", fnameedittxt.getText().toString().trim());
                                    editdata.put("last_name", lnameedittxt.getText().toString().trim());
                                    editdata.put("age", ageedittxt.getText().toString().trim());
                                    editdata.put("highest_education", edueditTxt.getText().toString().trim());

                                    int editselectedId = editmalefemeradiog.getCheckedRadioButtonId();
                                    RadioButton eSelectedVal = (RadioButton) editmalefemeradiog.findViewById(editselectedId);
                                    editdata.put("sex", eSelectedVal.getText().toString());
                                    // Update keyed by idarray index 13, matching the prefill.
                                    boolean updratecount = db.updateplayerdata(db.getWritableDatabase(), "player", editdata, idarray.get(13));
                                    if (updratecount) {
                                        // Relabels g2p7; the PDF still uses the names loaded with
                                        // the view.
                                        ptv14.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Blank or 0 age: written without the range check.
                                ContentValues editdata = new ContentValues();
                                editdata.put("first_name", fnameedittxt.getText().toString().trim());
                                editdata.put("last_name", lnameedittxt.getText().toString().trim());
                                editdata.put("age", ageedittxt.getText().toString().trim());
                                editdata.put("highest_education", edueditTxt.getText().toString().trim());

                                int editselectedId = editmalefemeradiog.getCheckedRadioButtonId();
                                RadioButton eSelectedVal = (RadioButton) editmalefemeradiog.findViewById(editselectedId);
                                editdata.put("sex", eSelectedVal.getText().toString());
                                boolean updratecount = db.updateplayerdata(db.getWritableDatabase(), "player", editdata, idarray.get(13));
                                if (updratecount) {
                                    ptv14.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                    Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    // Buttons wired as in the other slots.
                    alertDialog.setPositiveButton("Submit", submitListener);
                    alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.setView(dialogview);
                    AlertDialog alert = alertDialog.create();
                    alert.show();
                    // Receives the shown dialog and the same listener.
                    SubmitDialog.keepOpenOnSubmit(alert, submitListener);

                }
            });


        } catch (JSONException e) {
            // A roster that fails to parse is only logged. The screen still shows, with no names
            // in the labels and no edit or PDF actions.
            e.printStackTrace();
        }
        // Attached outside the try, so the submit button works even when the roster failed to
        // parse.
        gamesubmitgroup1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole submit, from the delete through the inserts to the navigation, runs
                // inside this click callback on the main thread.
                gamesubmitGroup1();
            }
        });


        // The returned view is what the fragment shows; every listener set above is tied to views
        // inside it.
        return view;
    }



    /**
     * Writes a PDF of the player names under the external storage Download folder. It runs only
     * after the permission handling in the button listener or in onRequestPermissionsResult. Any
     * failure, including one rethrown by addContent, ends in an Error toast instead of the
     * saved-file toast.
     */
    private void savePdf() {
        try {
            // A new document with iText's default page size and margins; addContent opens and
            // closes it.
            com.itextpdf.text.Document document = new com.itextpdf.text.Document();
            // Month, day, two-digit year, an underscore, then the 24-hour time with dashes; for
            // example, the time part of a save at 14:05:09 is 14-05-09.
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMddyy_HH-mm-ss", Locale.getDefault());
            long date = System.currentTimeMillis();
            // The millisecond value is formatted as a date, so the name changes with each second.
            String timeStamp = dateFormat.format(date);
            // The timestamp follows the app name with no separator. Two saves in the same second
            // give the same name, and the second overwrites the first, because FileOutputStream
            // truncates an existing file.
            String fileName = getString(R.string.app_name) + timeStamp;
            // The folder is the Download directory of external storage with an app-named
            // subfolder.
            String folderPath = Environment.getExternalStorageDirectory() + "/Download/" + getString(R.string.app_name);

            File folder = new File(folderPath);
            // Creates missing parent folders. The result of mkdirs is not read; if the folder
            // still does not exist, opening the stream below throws FileNotFoundException.
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File file = new File(folder, fileName + ".pdf");
            try {
                // The writer must be attached before addContent opens the document, otherwise
                // nothing is written to the file.
                PdfWriter.getInstance(document, new FileOutputStream(file));
            } catch (FileNotFoundException e) {
                // Rethrown so the outer catch shows the Error toast with the message.
                throw e;
            }
            // Builds and closes the document; the file is complete only if this returns normally.
            addContent(document);

            // Shown only when addContent returned without throwing.
            Toast.makeText(getActivity(), fileName + ".pdf\nis saved to\n" + folderPath, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Catches file and PDF errors alike, including the RuntimeException that addContent
            // throws.
            Toast.makeText(getActivity(), "Error:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Receives the outcome of the request made from the PDF button.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only STORAGE_CODE is handled; any other request code falls through with no effect.
        switch (requestCode) {
            case STORAGE_CODE: {
                // A single permission was requested, so grantResults[0] is its result. An empty
                // array, which Android gives when the request is interrupted, is treated as
                // denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //permission granted from popup, call savePdf() method
                    savePdf();
                } else {
                    //permission denied
                    Toast.makeText(getActivity(), "Storage Access Permission denied", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Builds the PDF: a title, a light rule, a table for group 1 and, when more than seven players
     * exist, a table for group 2. Any exception is shown as a toast and passed on, so savePdf
     * reports the error instead of the saved file.
     */
    private void addContent(com.itextpdf.text.Document document) {
        // The try covers the whole build, so any failure goes through the catch at the end.
        try {
            // Must follow the writer attached in savePdf; content added before open() would be
            // rejected.
            document.open();


            // Title in 36-point bold Times-Roman, opaque black (alpha 255 of 255).
            Chunk c = new Chunk("Players Information" , FontFactory.getFont("Times-Roman", 36, com.itextpdf.text.Font.BOLD, new BaseColor(0, 0, 0, 255)));
            Paragraph head = new Paragraph(c);
            head.setAlignment(Element.ALIGN_CENTER);
            // Centred heading, the first element on the page.
            document.add(head);

            LineSeparator ls = new LineSeparator();
            // Black at alpha 68 of 255, about 27 percent opacity, so the rule prints as a light
            // grey line.
            ls.setLineColor(new BaseColor(0, 0, 0, 68));
            // The empty paragraphs before and after the separator put a line break above and below
            // it.
            document.add(new Paragraph(""));
            document.add(new Chunk(ls));
            document.add(new Paragraph(""));

            // Two columns: position label, then name.
            PdfPTable table = new PdfPTable(2);
            table.setSpacingBefore(20);
            // 20 points of space before and after the first table.
            table.setSpacingAfter(20);

            // Rows pair a position label with the name at the same index, so 1.1 is
            // afterchangenameList index 0 and 1.7 is index 6. The names are the ones read in
            // onCreateView, not those changed later in the edit dialogs.
            String[][] grouptable = {{"1.1 ", afterchangenameList.get(0) }, {"1.2 ", afterchangenameList.get(1) },
                    {"1.3 ", afterchangenameList.get(2) }, {"1.4 ", afterchangenameList.get(3) }
                    , {"1.5", afterchangenameList.get(4) }, {"1.6", afterchangenameList.get(5)}, {"1.7", afterchangenameList.get(6)}};


            // Widths 120 and 200, a 3 to 5 split between label and name.
            float[] columnWidths = {120f, 200f};
            // Turns the total width into a percentage: (120 + 200) / 520 × 100 ≈ 61.5 percent of
            // the available width. The array length must equal the two columns, or iText throws.
            table.setWidthPercentage(columnWidths, new Rectangle(520, 700));
            PdfPCell row = new PdfPCell();

            // Row-major fill: label cell then name cell, so seven rows make fourteen cells.
            for (int i = 0; i < grouptable.length; i++) {
                for (int j = 0; j < 2; j++) {
                    // Each cell is 17-point Times.
                    Chunk chunk = new Chunk(grouptable[i][j], FontFactory.getFont(FontFactory.TIMES, 17));
                    PdfPCell c1 = new PdfPCell(new Phrase(chunk));
                    // Fixed at 35 points per cell, so a seven-row table is 245 points tall.
                    c1.setFixedHeight(35);
                    // Five points of left padding keep the text off the cell border.
                    c1.setPaddingLeft(5f);
                    table.addCell(c1);
                }
            }

            // Adds the finished group one table to the document.
            document.add(table);

            // second group table only exists when the community has two groups
            if (idarray.size() > 7) {
                PdfPTable newtable = new PdfPTable(2);
                // 20 points of space before the second table.
                newtable.setSpacingBefore(20);

                // Group two rows: 2.1 is index 7 through 2.7 at index 13, so all fourteen names
                // must have been loaded.
                String[][] data = {{"2.1 ", afterchangenameList.get(7) }, {"2.2 ", afterchangenameList.get(8) },
                        {"2.3 ", afterchangenameList.get(9) }, {"2.4 ", afterchangenameList.get(10) }
                        , {"2.5", afterchangenameList.get(11) }, {"2.6", afterchangenameList.get(12)}, {"2.7", afterchangenameList.get(13)}};


                // Same widths and percentage as the first table.
                newtable.setWidthPercentage(columnWidths, new Rectangle(520, 700));
                PdfPCell row1 = new PdfPCell();

                // Same label-then-name fill as group one.
                for (int i = 0; i < data.length; i++) {
                    for (int j = 0; j < 2; j++) {
                        Chunk chunk = new Chunk(data[i][j], FontFactory.getFont(FontFactory.TIMES, 17));
                        PdfPCell c1 = new PdfPCell(new Phrase(chunk));
                        c1.setFixedHeight(35);
                        c1.setPaddingLeft(5f);
                        newtable.addCell(c1);
                    }
                }

                // Added after the group one table in document order.
                document.add(newtable);
            }

            // close() finishes the PDF and writes it out. If anything above throws, close is
            // skipped and the file on disk is left incomplete.
            document.close();


        }catch (Exception e) {
            // Shows the failure here and rethrows it wrapped. savePdf's catch then shows a second
            // toast, Error: followed by the wrapped exception's toString, and skips the saved-file
            // toast.
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
            throw new RuntimeException(e);
        }
    }

    /**
     * Adds the language menu; it is reached only because onCreate enabled the options menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the menu resource that holds item1 and item2 handled below.
        inflater.inflate(R.menu.lang, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Stores the chosen language and relabels the screen at once, without rebuilding the view.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // item1 stores Hindi and applies the hn resources. onCreateView selects hn for any
            // value other than English, so this choice survives a rebuild.
            case R.id.item1:

                editor.putString("langselection", "Hindi");
                // commit writes synchronously, so the value is stored before the relabel below.
                editor.commit();
                updateViews("hn");
                // Returning true marks the item as handled.
                return true;
            // item2 stores English, the only value onCreateView maps to the en resources.
            case R.id.item2:
                editor.putString("langselection", "English");
                editor.commit();
                updateViews("en");
                return true;

        }

        // Other items go to the default handling.
        return super.onOptionsItemSelected(item);

    }

    /**
     * Relabels the title, the two group headings, the round caption and the submit button. Player
     * names, spinners, dialog texts and the PDF are unchanged.
     */
    private void updateViews(String languageCode) {
        // Strings come from the Resources of the Context that LocaleHelper.setLocale returns for
        // the code, not from the fragment's own resources.
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);


        Resources resources = context.getResources();

        // Replaces the title set at the start of onCreateView.
        getActivity().setTitle(resources.getString(R.string.amtsel));

        // Each of these fields must already be assigned, which is why onCreateView calls this
        // after its findViewById calls.
        amtgroup1txt.setText(resources.getString(R.string.amtg1det));
        amtgroup2txt.setText(resources.getString(R.string.amtg2det));
        amtRoundCounttxt.setText(resources.getString(R.string.amtroundcnt));
        gamesubmitgroup1.setText(resources.getString(R.string.subbtn));


    }
    /**
     * Turns the spinner choices into one amount row per player for the current round. It builds
     * fourteen ids, packs the rows as JSON, deletes any rows of this round with game_status 1,
     * inserts the new ones, and opens the crop instructions once the expected count went in. On
     * any shortfall the screen stays, with the button enabled again.
     */
    private void gamesubmitGroup1() {
        // One address string per submit, written into every row's ip_address; Formatter turns the
        // Wi-Fi connection's integer address into dotted form.
        String ipaddress = Formatter.formatIpAddress(((WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress());
        // Disabled so the round cannot be submitted twice while the rows are written. It is
        // re-enabled once the rows have been handled, whatever the outcome.
        gamesubmitgroup1.setEnabled(false);


        // Shared prefix for every amount id of this submit.
        timeinlong = System.currentTimeMillis();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yy hh:mm");
        // Each slot gets its own letter string and digit string; the pairs A to N match slots 1 to
        // 14.
        String alphacapA = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String alphacapnumA = NetworkUtil.shuffle("0123456789");
        String alphacapB = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String alphacapnumB = NetworkUtil.shuffle("0123456789");
        String alphacapC = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String alphacapnumC = NetworkUtil.shuffle("0123456789");
        String alphacapD = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String alphacapnumD = NetworkUtil.shuffle("0123456789");
        String alphacapE = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String alphacapnumE = NetworkUtil.shuffle("0123456789");
        String alphacapF = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String alphacapnumF = NetworkUtil.shuffle("0123456789");
        String alphacapG = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String alphacapnumG = NetworkUtil.shuffle("0123456789");
        String alphacapH = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String alphacapnumH = NetworkUtil.shuffle("0123456789");
        String alphacapI = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String alphacapnumI = NetworkUtil.shuffle("0123456789");
        String alphacapJ = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String alphacapnumJ = NetworkUtil.shuffle("0123456789");
        String alphacapK = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String alphacapnumK= NetworkUtil.shuffle("0123456789");
        String alphacapL = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String alphacapnumL = NetworkUtil.shuffle("0123456789");
        String alphacapM = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String alphacapnumM = NetworkUtil.shuffle("0123456789");
        String alphacapN = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String alphacapnumN= NetworkUtil.shuffle("0123456789");

        // Four characters from the letter string and two from the digit string are joined and
        // passed through shuffle again, giving a six-character suffix for slot 1's amount id.
        // substring(0, 4) and substring(0, 2) need the returned strings to hold at least that many
        // characters.
        String mixcapa = NetworkUtil.shuffle(alphacapA.substring(0, 4) + alphacapnumA.substring(0, 2));
        String mixcapb = NetworkUtil.shuffle(alphacapB.substring(0, 4) + alphacapnumB.substring(0, 2));
        String mixcapc = NetworkUtil.shuffle(alphacapC.substring(0, 4) + alphacapnumC.substring(0, 2));
        String mixcapd = NetworkUtil.shuffle(alphacapD.substring(0, 4) + alphacapnumD.substring(0, 2));
        String mixcape= NetworkUtil.shuffle(alphacapE.substring(0, 4) + alphacapnumE.substring(0, 2));
        String mixcapf = NetworkUtil.shuffle(alphacapF.substring(0, 4) + alphacapnumF.substring(0, 2));
        String mixcapg = NetworkUtil.shuffle(alphacapG.substring(0, 4) + alphacapnumG.substring(0, 2));
        String mixcaph = NetworkUtil.shuffle(alphacapH.substring(0, 4) + alphacapnumH.substring(0, 2));
        String mixcapi = NetworkUtil.shuffle(alphacapI.substring(0, 4) + alphacapnumI.substring(0, 2));
        String mixcapj = NetworkUtil.shuffle(alphacapJ.substring(0, 4) + alphacapnumJ.substring(0, 2));
        String mixcapk= NetworkUtil.shuffle(alphacapK.substring(0, 4) + alphacapnumK.substring(0, 2));
        String mixcapl = NetworkUtil.shuffle(alphacapL.substring(0, 4) + alphacapnumL.substring(0, 2));
        String mixcapm = NetworkUtil.shuffle(alphacapM.substring(0, 4) + alphacapnumM.substring(0, 2));
        String mixcapn = NetworkUtil.shuffle(alphacapN.substring(0, 4) + alphacapnumN.substring(0, 2));

        //generate group1 amount id

       String amtid1 = timeinlong+"-"+userId+"-"+mixcapa;
        // All ids share timeinlong and userId, so within one submit they differ only in their
        // suffix; with timeinlong 5000 and userId 9, slot 2's id is 5000-9- followed by its six
        // characters.
        String amtid2 = timeinlong+"-"+userId+"-"+mixcapb;
        String amtid3 = timeinlong+"-"+userId+"-"+mixcapc;
        String amtid4 = timeinlong+"-"+userId+"-"+mixcapd;
        String amtid5 = timeinlong+"-"+userId+"-"+mixcape;
        String amtid6 = timeinlong+"-"+userId+"-"+mixcapf;
        String amtid7 = timeinlong+"-"+userId+"-"+mixcapg;

        //generate id for group2
        String amtid8 = timeinlong+"-"+userId+"-"+mixcaph;
        // Group two ids are built even for a single group, but they are used only when rows 8 to
        // 14 are built.
        String amtid9 = timeinlong+"-"+userId+"-"+mixcapi;
        String amtid10 = timeinlong+"-"+userId+"-"+mixcapj;
        String amtid11= timeinlong+"-"+userId+"-"+mixcapk;
        String amtid12 = timeinlong+"-"+userId+"-"+mixcapl;
        String amtid13 = timeinlong+"-"+userId+"-"+mixcapm;
        String amtid14= timeinlong+"-"+userId+"-"+mixcapn;

        // Only the first group one id is recorded here.
        offlineidslist.add(amtid1);

        // Group one choices are read on every submit; each spinner needs a selected item, since
        // toString is called on it.
        playeramt1 = amtspi1.getSelectedItem().toString();
        playeramt2 = amtspi2.getSelectedItem().toString();
        playeramt3 = amtspi3.getSelectedItem().toString();
        playeramt4 = amtspi4.getSelectedItem().toString();
        playeramt5 = amtspi5.getSelectedItem().toString();
        playeramt6 = amtspi6.getSelectedItem().toString();
        playeramt7 = amtspi7.getSelectedItem().toString();

        // Group two spinners are read only when more than seven ids are loaded, the same test that
        // builds rows 8 to 14.
        if (idarray.size()>7){
            //Group2 amounts

            playeramt8 = amtspi8.getSelectedItem().toString();
            playeramt9 = amtspi9.getSelectedItem().toString();
            playeramt10 = amtspi10.getSelectedItem().toString();
            playeramt11= amtspi11.getSelectedItem().toString();
            playeramt12 = amtspi12.getSelectedItem().toString();
            playeramt13 = amtspi13.getSelectedItem().toString();
            playeramt14= amtspi14.getSelectedItem().toString();
        }

        // Collects the row objects in slot order before any database write. One try covers the
        // whole build: an exception inside group one leaves the array empty, while one inside
        // group two keeps the seven group one rows already added.
        JSONArray amtgroupdatarray = new JSONArray();

        try {

            // With no group ids loaded, no rows are built, the count stays 0 and the screen does
            // not move on.
            if (groupid_array.size() > 0) {
                JSONObject jsonObjectamt1 = new JSONObject();
                jsonObjectamt1.put("amount_id", amtid1);
                jsonObjectamt1.put("community_id", offlineCommunityId);
                jsonObjectamt1.put("facilitator_id", userId);
                // JSONObject.put with a null value leaves the key out; if the round is null,
                // reading roundnumber back below throws for that row and the row is skipped.
                jsonObjectamt1.put("roundnumber", playerRoundNo);
                // Every group one row carries the first group's id.
                jsonObjectamt1.put("group_id", groupid_array.get(0));
                jsonObjectamt1.put("player_id", idarray.get(0));
                // Position labels match the PDF rows, 1.1 to 1.7 for idarray indices 0 to 6.
                jsonObjectamt1.put("player_position", "1.1");
                // The spinner text is stored as is.
                jsonObjectamt1.put("player_amount", playeramt1);

                JSONObject jsonObjectamt2 = new JSONObject();
                jsonObjectamt2.put("amount_id", amtid2);
                jsonObjectamt2.put("community_id", offlineCommunityId);
                jsonObjectamt2.put("facilitator_id", userId);
                jsonObjectamt2.put("roundnumber", playerRoundNo);
                jsonObjectamt2.put("group_id", groupid_array.get(0));
                jsonObjectamt2.put("player_id", idarray.get(1));
                jsonObjectamt2.put("player_position", "1.2");
                jsonObjectamt2.put("player_amount", playeramt2);

                JSONObject jsonObjectamt3 = new JSONObject();
                jsonObjectamt3.put("amount_id", amtid3);
                jsonObjectamt3.put("community_id", offlineCommunityId);
                jsonObjectamt3.put("facilitator_id", userId);
                jsonObjectamt3.put("roundnumber", playerRoundNo);
                jsonObjectamt3.put("group_id", groupid_array.get(0));
                jsonObjectamt3.put("player_id", idarray.get(2));
                jsonObjectamt3.put("player_position", "1.3");
                jsonObjectamt3.put("player_amount", playeramt3);

                JSONObject jsonObjectamt4 = new JSONObject();
                jsonObjectamt4.put("amount_id", amtid4);
                jsonObjectamt4.put("community_id", offlineCommunityId);
                jsonObjectamt4.put("facilitator_id", userId);
                jsonObjectamt4.put("roundnumber", playerRoundNo);
                jsonObjectamt4.put("group_id", groupid_array.get(0));
                jsonObjectamt4.put("player_id", idarray.get(3));
                jsonObjectamt4.put("player_position", "1.4");
                jsonObjectamt4.put("player_amount", playeramt4);

                JSONObject jsonObjectamt5 = new JSONObject();
                jsonObjectamt5.put("amount_id", amtid5);
                jsonObjectamt5.put("community_id", offlineCommunityId);
                jsonObjectamt5.put("facilitator_id", userId);
                jsonObjectamt5.put("roundnumber", playerRoundNo);
                jsonObjectamt5.put("group_id", groupid_array.get(0));
                jsonObjectamt5.put("player_id", idarray.get(4));
                jsonObjectamt5.put("player_position", "1.5");
                jsonObjectamt5.put("player_amount", playeramt5);

                JSONObject jsonObjectamt6 = new JSONObject();
                jsonObjectamt6.put("amount_id", amtid6);
                jsonObjectamt6.put("community_id", offlineCommunityId);
                jsonObjectamt6.put("facilitator_id", userId);
                jsonObjectamt6.put("roundnumber", playerRoundNo);
                jsonObjectamt6.put("group_id", groupid_array.get(0));
                jsonObjectamt6.put("player_id", idarray.get(5));
                jsonObjectamt6.put("player_position", "1.6");
                jsonObjectamt6.put("player_amount", playeramt6);

                JSONObject jsonObjectamt7 = new JSONObject();
                jsonObjectamt7.put("amount_id", amtid7);
                jsonObjectamt7.put("community_id", offlineCommunityId);
                jsonObjectamt7.put("facilitator_id", userId);
                jsonObjectamt7.put("roundnumber", playerRoundNo);
                jsonObjectamt7.put("group_id", groupid_array.get(0));
                jsonObjectamt7.put("player_id", idarray.get(6));
                jsonObjectamt7.put("player_position", "1.7");
                jsonObjectamt7.put("player_amount", playeramt7);

                // Appended in slot order once all seven objects exist, so the insert loop writes
                // positions 1.1 to 1.7 first.
                amtgroupdatarray.put(jsonObjectamt1);
                amtgroupdatarray.put(jsonObjectamt2);
                amtgroupdatarray.put(jsonObjectamt3);
                amtgroupdatarray.put(jsonObjectamt4);
                amtgroupdatarray.put(jsonObjectamt5);
                amtgroupdatarray.put(jsonObjectamt6);
                amtgroupdatarray.put(jsonObjectamt7);

                // Group two rows need groupid_array index 1 and idarray indices 7 to 13.
                if (idarray.size() > 7) {
                    JSONObject jsonObjectamt8 = new JSONObject();
                    jsonObjectamt8.put("amount_id", amtid8);
                    jsonObjectamt8.put("community_id", offlineCommunityId);
                    jsonObjectamt8.put("facilitator_id", userId);
                    jsonObjectamt8.put("roundnumber", playerRoundNo);
                    // Every group two row carries the second group's id.
                    jsonObjectamt8.put("group_id", groupid_array.get(1));
                    jsonObjectamt8.put("player_id", idarray.get(7));
                    // Positions 2.1 to 2.7 for idarray indices 7 to 13.
                    jsonObjectamt8.put("player_position", "2.1");
                    jsonObjectamt8.put("player_amount", playeramt8);

                    JSONObject jsonObjectamt9 = new JSONObject();
                    jsonObjectamt9.put("amount_id", amtid9);
                    jsonObjectamt9.put("community_id", offlineCommunityId);
                    jsonObjectamt9.put("facilitator_id", userId);
                    jsonObjectamt9.put("roundnumber", playerRoundNo);
                    jsonObjectamt9.put("group_id", groupid_array.get(1));
                    jsonObjectamt9.put("player_id", idarray.get(8));
                    jsonObjectamt9.put("player_position", "2.2");
                    jsonObjectamt9.put("player_amount", playeramt9);

                    JSONObject jsonObjectamt10 = new JSONObject();
                    jsonObjectamt10.put("amount_id", amtid10);
                    jsonObjectamt10.put("community_id", offlineCommunityId);
                    jsonObjectamt10.put("facilitator_id", userId);
                    jsonObjectamt10.put("roundnumber", playerRoundNo);
                    jsonObjectamt10.put("group_id", groupid_array.get(1));
                    jsonObjectamt10.put("player_id", idarray.get(9));
                    jsonObjectamt10.put("player_position", "2.3");
                    jsonObjectamt10.put("player_amount", playeramt10);

                    JSONObject jsonObjectamt11 = new JSONObject();
                    jsonObjectamt11.put("amount_id", amtid11);
                    jsonObjectamt11.put("community_id", offlineCommunityId);
                    jsonObjectamt11.put("facilitator_id", userId);
                    jsonObjectamt11.put("roundnumber", playerRoundNo);
                    jsonObjectamt11.put("group_id", groupid_array.get(1));
                    jsonObjectamt11.put("player_id", idarray.get(10));
                    jsonObjectamt11.put("player_position", "2.4");
                    jsonObjectamt11.put("player_amount", playeramt11);

                    JSONObject jsonObjectamt12 = new JSONObject();
                    jsonObjectamt12.put("amount_id", amtid12);
                    jsonObjectamt12.put("community_id", offlineCommunityId);
                    jsonObjectamt12.put("facilitator_id", userId);
                    jsonObjectamt12.put("roundnumber", playerRoundNo);
                    jsonObjectamt12.put("group_id", groupid_array.get(1));
                    jsonObjectamt12.put("player_id", idarray.get(11));
                    jsonObjectamt12.put("player_position", "2.5");
                    jsonObjectamt12.put("player_amount", playeramt12);

                    JSONObject jsonObjectamt13 = new JSONObject();
                    jsonObjectamt13.put("amount_id", amtid13);
                    jsonObjectamt13.put("community_id", offlineCommunityId);
                    jsonObjectamt13.put("facilitator_id", userId);
                    jsonObjectamt13.put("roundnumber", playerRoundNo);
                    jsonObjectamt13.put("group_id", groupid_array.get(1));
                    jsonObjectamt13.put("player_id", idarray.get(12));
                    jsonObjectamt13.put("player_position", "2.6");
                    jsonObjectamt13.put("player_amount", playeramt13);


                    JSONObject jsonObjectamt14 = new JSONObject();
                    jsonObjectamt14.put("amount_id", amtid14);
                    jsonObjectamt14.put("community_id", offlineCommunityId);
                    jsonObjectamt14.put("facilitator_id", userId);
                    jsonObjectamt14.put("roundnumber", playerRoundNo);
                    jsonObjectamt14.put("group_id", groupid_array.get(1));
                    jsonObjectamt14.put("player_id", idarray.get(13));
                    jsonObjectamt14.put("player_position", "2.7");
                    jsonObjectamt14.put("player_amount", playeramt14);

                    // Group two rows follow group one, giving fourteen entries in slot order.
                    amtgroupdatarray.put(jsonObjectamt8);
                    amtgroupdatarray.put(jsonObjectamt9);
                    amtgroupdatarray.put(jsonObjectamt10);
                    amtgroupdatarray.put(jsonObjectamt11);
                    amtgroupdatarray.put(jsonObjectamt12);
                    amtgroupdatarray.put(jsonObjectamt13);
                    amtgroupdatarray.put(jsonObjectamt14);
                }

            }

        } catch (JSONException e) {
            // A failed build is only logged; the count check further down then blocks the
            // navigation.
            e.printStackTrace();
        }






        // Reset before the loop, so only this submit's inserts are counted.
        amountinsertcount = 0;
        // A submit again for this round, after Back or a failed insert, replaces the rows of the
        // earlier one.
        db.getWritableDatabase().delete("player_amount", "community_id = ? and roundnumber = ? and game_status = ?", new String[]{offlineCommunityId, String.valueOf(playerRoundNo), "1"});
        // Writes one row per prepared object; a row that cannot be read back is logged and skipped
        // without being counted.
        for (int j = 0; j < amtgroupdatarray.length(); j++){
            ContentValues amtvalues = new ContentValues();
            String amtjobj1, amtcid,amtfaciid, amtgroupid,amtroundno, amtplayerid,amtplayerpos,amtspiamt;

            try {
                // Each value is read back from the JSON object so that every row goes through the
                // same key mapping.
                JSONObject jsonObjectAmount = amtgroupdatarray.getJSONObject(j);
                 amtjobj1 = jsonObjectAmount.getString("amount_id");
                 amtcid = jsonObjectAmount.getString("community_id");
                 amtfaciid = jsonObjectAmount.getString("facilitator_id");
                amtroundno = jsonObjectAmount.getString("roundnumber");
                amtgroupid = jsonObjectAmount.getString("group_id");
                amtplayerid = jsonObjectAmount.getString("player_id");
                amtplayerpos = jsonObjectAmount.getString("player_position");
                amtspiamt = jsonObjectAmount.getString("player_amount");
                // The JSON group_id is stored in the community_group_id column; the other keys
                // match their column names.
                amtvalues.put("amount_id", amtjobj1);
                amtvalues.put("player_id",amtplayerid);
                amtvalues.put("player_position",amtplayerpos);
                amtvalues.put("community_id",amtcid);
                amtvalues.put("facilitator_id",amtfaciid);
                amtvalues.put("community_group_id",amtgroupid);
                amtvalues.put("roundnumber",amtroundno);
                amtvalues.put("player_amount",amtspiamt);
                // The same address for every row of this submit.
                amtvalues.put("ip_address",ipaddress);
                // Status 1 matches the delete filter above, so a later submit for the same
                // community and round removes these rows before writing its own.
                amtvalues.put("game_status","1");
                amtvalues.put("amount_status","1");
                // Each row reports its own result. Failures show one toast each, so three failed
                // rows queue three toasts, and every failure keeps the count below the target.
                boolean insertamt1dbcount = db.insertAmountdata(amtvalues);
                if (insertamt1dbcount){
                    amountinsertcount++;
                }else {
                    Toast.makeText(getActivity(),"Amount is not inserted", Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // The group count sets the target: 1 expects 7 inserted rows and 2 expects 14. For
        // example, two groups with 13 successful inserts stay on this screen with the button
        // enabled again; any other group count never navigates.
        if (groupCount.equalsIgnoreCase("1")){

            if (amountinsertcount==7){


                String variationtype;
                // parseInt throws NumberFormatException when the round is null or not a whole
                // number, for example a blank round argument.
                int roundno = Integer.parseInt(playerRoundNo);
                // Rounds below 7 send variation 0 and later rounds send 6; round 6 gives 0 and
                // round 7 gives 6.
                if (roundno<7){
                    variationtype = "0";
                }else{
                    variationtype = "6";
                }

                Toast.makeText(getActivity(), "Amount Inserted Successfully", Toast.LENGTH_SHORT).show();
                // Re-enabled before leaving the screen, so the button works when Back returns to
                // this fragment instance.
                gamesubmitgroup1.setEnabled(true);
                // The next screen receives the variation and the round under the same roundNumber
                // key that this fragment reads from its own arguments.
                Fragment fragment = new CropInstructionFragment();
                Bundle bundle = new Bundle();
                bundle.putString("variationtype", variationtype);
                bundle.putString("roundNumber", playerRoundNo);
                fragment.setArguments(bundle);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Replaces the content of frame_container and keeps this screen on the back stack,
                // so Back returns here and rebuilds the view, reloading the lists.
                transaction.replace(R.id.frame_container, fragment);
                transaction.addToBackStack(null);
                // commit schedules the transaction; the replacement happens after this method
                // returns.
                transaction.commit();
            }
        }
        else if (groupCount.equalsIgnoreCase("2")){

            if (amountinsertcount==14){

                // Same round-to-variation rule as the one-group branch: rounds below 7 give 0,
                // later rounds give 6.
                String variationtype;
                int roundno = Integer.parseInt(playerRoundNo);
                if (roundno<7){
                    variationtype = "0";
                }else{
                    variationtype = "6";
                }

                Toast.makeText(getActivity(), "Amount Inserted Successfully", Toast.LENGTH_SHORT).show();
                // Enabled again before the transaction, as in the one-group branch.
                gamesubmitgroup1.setEnabled(true);
                // The same next screen and arguments as for one group; only the expected row count
                // differs.
                Fragment fragment = new CropInstructionFragment();
                Bundle bundle = new Bundle();
                bundle.putString("variationtype", variationtype);
                bundle.putString("roundNumber", playerRoundNo);
                fragment.setArguments(bundle);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Same container and back stack entry as the one-group branch.
                transaction.replace(R.id.frame_container, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        }
        // Re-enables the button whatever the outcome, including when fewer rows than expected went
        // in.
        gamesubmitgroup1.setEnabled(true);

    }

    /**
     * Reparses dateString with formatIn and formats the result with formatOut, both in the default
     * locale. For example, 14:05 with HH:mm in and hh:mm a out gives 02:05 PM in an English
     * locale. A ParseException is logged and null is returned.
     */
    public static String convertDateStringFormat(String dateString, String formatIn, String formatOut){
        String c = null;
        // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
        // failing; for example, 25:00 with HH:mm parses as 01:00 of the next day.
        SimpleDateFormat sdf = new SimpleDateFormat(formatIn);
        Date d;
        try {
            d = sdf.parse(dateString);
            c = new SimpleDateFormat(formatOut). format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Null signals a string that did not match formatIn.
        return c;
    }
    /**
     * Result hooks for gamelistapicall; onSuccess receives the whole response object.
     */
    public interface CallBack {
        void onSuccess(JSONObject jsonObject) ;

        /**
         * Takes a failure description as text.
         */
        void onFail(String data);
    }

    /**
     * Posts the community, user and round with purpose groupmember and passes a successful
     * response to callBack.onSuccess. Fields that are null at call time are left out of the body,
     * because JSONObject.put with a null value removes the key.
     */
    private void gamelistapicall(final CallBack callBack) {
        JSONObject postparams = new JSONObject();
        try {
            postparams.put("purpose", "groupmember");
            postparams.put("community_id", communityId);
            postparams.put("facilitator_id", userId);
            postparams.put("roundnumber", playerRoundNo);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // A new queue is created on each call, with its own worker threads.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        // POST with the JSON body; Volley delivers both listeners on the main thread, so they can
        // touch views directly.
        final JsonObjectRequest jsObjRequest = new JsonObjectRequest
                (Request.Method.POST, "http://203.0.113.10/game_test/api/auth/groupmember", postparams, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // Logs the whole response at error level before handing it on.
                        Log.e("GamePlayersResponse--->", "players Response ==" + response.toString());
                        callBack.onSuccess(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // The error is logged through VolleyLog and reported with a toast.
                        VolleyLog.d("error", "Error: " + error.getMessage());


                        Toast.makeText(getActivity()," Please Check Network",Toast.LENGTH_SHORT).show();

                    }

                });
        // Ten-second timeout with Volley's default retry count and backoff multiplier: the first
        // attempt waits 10 s, and the retry's timeout grows by 10000 × 1 to 20 s.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued requests run in the background; this method returns at once.
        requestQueue.add(jsObjRequest);
    }

    /**
     * Refreshes the connectivity text every time the screen comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Overwrites the value taken in onCreateView.
        netStatus = NetworkUtil.getConnectivityStatusString(getActivity());


    }


    /**
     * Only delegates to the superclass; no state is held across attachment.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Only delegates to the superclass; nothing is released here.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }
}
