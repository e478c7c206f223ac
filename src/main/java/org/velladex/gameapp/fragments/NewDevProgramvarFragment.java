/*
 * Fragment screen where, for one round, the amount chosen for each of up to fourteen players is
 * recorded, seven per group in one or two groups, and each player's profile can be edited in a
 * dialog. onCreateView reads the community, the group roster JSON and the language from default
 * SharedPreferences. It then looks up each player's current name in the database, fills the
 * labels, and wires fourteen edit icons to dialogs that check the input and update the player
 * table. Submit reads the fourteen spinners and replaces this round's rows in player_amount. It
 * then totals each group's amount into a number of irrigations and passes that JSON to
 * NewDevCropInstrFragment. Index i of id_array ties spinner i+1, label slot i+1 and edit icon i+1
 * to one player: indexes 0–6 are group one and 7–13 are group two.
 */
package org.velladex.gameapp.fragments;

import android.annotation.SuppressLint;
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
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
import org.velladex.gameapp.common.SubmitDialog;

/**
 * Keeps its lists and view references as fields. Every run of onCreateView rebuilds them, and the
 * click handlers and newdevamtsub read them later, so their order must stay aligned across all
 * three.
 */
public class NewDevProgramvarFragment extends Fragment {

    /**
     * Created in onCreateView on the hosting activity. Every player read, player update, amount
     * delete, amount insert and group total in this fragment goes through this one handler,
     * including the calls made later from dialog and button listeners.
     */
    private DataBaseHandler db;
    /**
     * Default shared preferences of the activity. The user id, community id, roster JSON and
     * chosen language are read from it once per onCreateView, so changes made elsewhere show up
     * only when the view is built again.
     */
    private SharedPreferences preferences;
    /**
     * Read from key navuserid, or the empty string when the key is absent. It is stored as
     * facilitator_id in every amount row, forms the middle part of every amount id, and is passed
     * with the community id to look up the community's groups after a submit.
     */
    private String userId;
    /**
     * Language name from key langselection. In onCreateView, "English" in any letter case selects
     * en. Any other value, including the empty default, selects hn.
     */
    private String selectedLang;
    /**
     * offlineCommunityId scopes the group count query, the delete of earlier amount rows and each
     * row's community_id. groupPlayers is the roster JSON parsed in onCreateView. playerRound and
     * variationType come from the fragment arguments and are handed on to the next screen
     * unchanged.
     */
    private String offlineCommunityId, groupPlayers, playerRound, variationType;
    /**
     * Number of groups as text, from the database for this community. "1" shows only group one's
     * panel and makes submit expect seven inserted rows. "2" shows both panels and expects
     * fourteen.
     */
    String groupCount;
    /**
     * First and last names as they appear in the roster JSON, appended in the same order as
     * id_array.
     */
    private java.util.ArrayList<String> name_array = new ArrayList<>();
    /**
     * Names as they are stored in the player table, one per row returned for each id in id_array.
     * The fourteen labels are filled from it, so index i names the player at id_array index i only
     * when every lookup yields exactly one row.
     */
    private java.util.ArrayList<String> afterchangenameList = new ArrayList<>();
    /**
     * Player ids in roster order. Indexes 0–6 feed edit icons p1–p7, spinners 1–7 and group one's
     * labels. Indexes 7–13 feed p8–p14, spinners 8–14 and group two's labels.
     */
    private java.util.ArrayList<String> id_array = new ArrayList<>();
    /**
     * One entry for each roster group that has a group_id, in roster order. Entry 0 tags the rows
     * for players 1–7 and entry 1 tags the rows for players 8–14. Its size decides whether submit
     * builds seven rows or fourteen.
     */
    private java.util.ArrayList<String> groupid_array = new ArrayList<>();
    /**
     * Count of successful inserts in the latest submit. It is compared with 7 or 14 to decide
     * whether to open the next screen.
     */
    int amountinsertcount;
    /**
     * Wall-clock milliseconds, taken once per submit. All fourteen amount ids of that submit share
     * it as their leading part.
     */
    private Long timeinlong;
    /**
     * Amount pickers, one per player slot. The selected item of spinner n is saved as the amount
     * of the player at id_array index n-1.
     */
    private Spinner newdevamtSpi1, newdevamtSpi2, newdevamtSpi3, newdevamtSpi4, newdevamtSpi5, newdevamtSpi6,
            newdevamtSpi7, newdevamtSpi8, newdevamtSpi9, newdevamtSpi10, newdevamtSpi11, newdevamtSpi12, newdevamtSpi13, newdevamtSpi14;
    /**
     * Round label. onCreateView first sets it to a fixed English prefix plus the round, and
     * updateViews then replaces that with the localized prefix.
     */
    private TextView newdevamtRoundCount;
    /**
     * First-slot name labels of group one and group two. They are filled from afterchangenameList
     * indexes 0 and 7.
     */
    private TextView newdevamtg1p1, newdevamtg2p1;
    /**
     * Name labels for slots two to seven of group one, filled from afterchangenameList indexes
     * 1–6. A successful edit through the matching icon p2–p7 rewrites the label.
     */
    private TextView newdevamtg1p2, newdevamtg1p3, newdevamtg1p4, newdevamtg1p5, newdevamtg1p6, newdevamtg1p7;
    /**
     * Name labels for slots two to seven of group two, filled from afterchangenameList indexes
     * 8–13 and rewritten by a successful edit through icons p9–p14.
     */
    private TextView newdevamtg2p2, newdevamtg2p3, newdevamtg2p4, newdevamtg2p5, newdevamtg2p6, newdevamtg2p7;
    private Spinner newdevg1Spi, newdevg2spi;
    /**
     * Edit icons for group one. Icon pN opens a dialog that edits the player at id_array index
     * N-1.
     */
    private ImageView p1nameedit, p2nameedit, p3nameedit, p4nameedit, p5nameedit, p6nameedit, p7nameedit;
    /**
     * Edit icons for group two. Icons p8–p14 edit id_array indexes 7–13 and, on a save, rename
     * group two's labels.
     */
    private ImageView p8nameedit, p9nameedit, p10nameedit, p11nameedit, p12nameedit, p13nameedit, p14nameedit;
    /**
     * Spinner selections as text. newdevamtsub refreshes them at the start of each submit, before
     * the JSON rows are built.
     */
    private String newdevamt1, newdevamt2, newdevamt3, newdevamt4, newdevamt5, newdevamt6, newdevamt7, newdevamt8, newdevamt9, newdevamt10;
    private String newdevamt11, newdevamt12, newdevamt13, newdevamt14;
    /**
     * Submit button. newdevamtsub disables it while it works; the localized text comes from
     * updateViews.
     */
    private Button newdevSubbtn;
    /**
     * Group headers. Only updateViews sets their text, from the localized resources.
     */
    private TextView newdevAmtg1det, newdevAmtg2det;
    /**
     * Containers for each group's inputs. Their visibility follows groupCount: group two's panel
     * is hidden when there is one group.
     */
    private LinearLayout newDevAmtSelG1LL, newDevAmtSelG2LL;
    /**
     * Editor taken from preferences in onCreateView. The language menu uses it to store
     * langselection with a synchronous commit.
     */
    private SharedPreferences.Editor editor;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked, and
        // the language menu does not appear.
        setHasOptionsMenu(true);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.fragment_new_dev_programvar, container, false);
        // This fixed English title is replaced by the localized one when updateViews runs at the
        // end of this method.
        getActivity().setTitle("Investment Decisions");
        // getArguments returns null for a fragment created without arguments. In that case
        // playerRound and variationType keep their previous values, which are null on a fresh
        // instance, so the round label shows the text null.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Kept as text. It names the round in the delete and total queries of newdevamtsub and
            // is passed on unchanged as roundNumber.
            playerRound = bundle.getString("roundNumber");
            variationType = bundle.getString("variationtype");
            // The arguments are kept, so a view rebuilt on this instance, such as after returning
            // from the back stack, or on a turned screen reads playerRound and variationType again.
        }

        // A new handler is made on every view creation and stored in db. The listeners created
        // below read the field when they run, not this local moment.
        db = new DataBaseHandler(getActivity());
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        // Each key falls back to the empty string when missing. For groupPlayers, that empty value
        // makes JSON parsing fail below, and every list stays empty.
        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("offlinecommunityId", "");
        // Expected shape: an object whose groupsdata array holds one entry per group, each with
        // group_id and totalmembers. totalmembers lists members with first_name, last_name and
        // player_id.
        groupPlayers = preferences.getString("offlinegroupplayers", "");
        selectedLang = preferences.getString("langselection", "");

        // Queried before the layout is used, because panel visibility and submit's expected row
        // count both depend on it.
        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);

        newdevSubbtn = view.findViewById(R.id.newdevSubmit);
        newdevamtRoundCount = view.findViewById(R.id.newdevamtroundcount);
        newdevAmtg1det = view.findViewById(R.id.newdevamtg1det);
        newdevAmtg2det = view.findViewById(R.id.newdevamtg2det);
        newDevAmtSelG1LL = view.findViewById(R.id.newDevamtSelG1LL);
        newDevAmtSelG2LL = view.findViewById(R.id.newDevamtSelG2LL);
        // Text comparison, case-insensitive. Any value other than "1" or "2" leaves both panels
        // with the visibility the layout declares.
        if (groupCount.equalsIgnoreCase("1")) {
            newDevAmtSelG1LL.setVisibility(View.VISIBLE);
            newDevAmtSelG2LL.setVisibility(View.GONE);
        } else if (groupCount.equalsIgnoreCase("2")) {
            newDevAmtSelG1LL.setVisibility(View.VISIBLE);
            newDevAmtSelG2LL.setVisibility(View.VISIBLE);
        }
        // Temporary text, overwritten by updateViews with the localized prefix plus a space plus
        // playerRound.
        newdevamtRoundCount.setText("Round No : " + playerRound);

        // name_array, id_array, groupid_array and afterchangenameList are fields. Each run of
        // onCreateView empties them before filling them again.
        name_array.clear();
        // These clears matter when the view is rebuilt on the same instance: without them, a
        // second onCreateView would append a second copy of every id, and index 7 would point back
        // at group one's first player.
        id_array.clear();
        groupid_array.clear();
        afterchangenameList.clear();
        // Only JSONException is caught. A malformed roster stops parsing at the failing element,
        // and ids and names read before it are kept.
        try {
            // Parsing is skipped when the stored roster is the text null. The empty default does
            // not match, reaches the JSONObject constructor and ends in the catch below with
            // nothing added.
            if (groupPlayers != null && !groupPlayers.equalsIgnoreCase("null")) {
                JSONObject jsonObject = new JSONObject(groupPlayers);
                // getJSONArray throws when groupsdata is missing or is not an array, so the whole
                // roster is then ignored.
                JSONArray jsonArray = jsonObject.getJSONArray("groupsdata");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object1 = jsonArray.getJSONObject(i);
                    // Group ids are appended in roster order. Later, index 0 is used as the first
                    // group and index 1 as the second.
                    if (object1.has("group_id")) {
                        String groupid = object1.getString("group_id");
                        if (groupid.equals(null) && groupid_array.equals("null")) {
                            groupid_array.add("0");
                        } else {
                            groupid_array.add(groupid);
                        }
                    }

                    // A group without totalmembers adds no players. The players of the following
                    // groups then move to lower indexes in id_array.
                    if (object1.has("totalmembers")) {
                        String totalmember = object1.getString("totalmembers");
                        // org.json getString returns the text of any value, so totalmembers parses
                        // here whether it is a nested array or an array stored as a string.
                        JSONArray jsonArray1 = new JSONArray(totalmember);
                        for (int j = 0; j < jsonArray1.length(); j++) {
                            JSONObject object2 = jsonArray1.getJSONObject(j);
                            // Display name is first and last name with one space between, for
                            // example first_name A and last_name B give "A B". A missing key
                            // throws and ends parsing of the whole roster.
                            String namelist = object2.getString("first_name") + " " + object2.getString("last_name");
                            name_array.add(namelist);
                            // Appended in the same step as the name, so name_array and id_array
                            // stay index-aligned.
                            id_array.add(object2.getString("player_id"));
                        }
                    }

                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Names come from the player table rather than from the roster JSON, so edits saved
        // through the dialogs below show up when this view is built again, for example after
        // returning with Back.
        if (id_array.size() > 0) {
            for (int i = 0; i < id_array.size(); i++) {
                // Returns the rows for one player id as a JSON array. Each row adds one name. A
                // player with no row adds nothing, and every later name moves down one slot.
                JSONArray jsonArray = db.getEditPlayerName(id_array.get(i));
                for (int j = 0; j < jsonArray.length(); j++) {
                    // The try sits inside the loop, so a row missing first_name or last_name skips
                    // only that name and the loop carries on.
                    try {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(j);
                        afterchangenameList.add(jsonObject1.getString("first_name") + " " + jsonObject1.getString("last_name"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Fourteen label lookups. Ids that start with g1 belong to group one's panel and ids that
        // start with g2 to group two's.
        newdevamtg1p1 = view.findViewById(R.id.g1newdevamtp1);
        newdevamtg1p2 = view.findViewById(R.id.g1newdevamtp2);
        newdevamtg1p3 = view.findViewById(R.id.g1newdevamtp3);
        newdevamtg1p4 = view.findViewById(R.id.g1newdevamtp4);
        newdevamtg1p5 = view.findViewById(R.id.g1newdevamtp5);
        newdevamtg1p6 = view.findViewById(R.id.g1newdevamtp6);
        newdevamtg1p7 = view.findViewById(R.id.g1newdevamtp7);
        newdevamtg2p1 = view.findViewById(R.id.g2newdevamtp1);
        newdevamtg2p2 = view.findViewById(R.id.g2newdevamtp2);
        newdevamtg2p3 = view.findViewById(R.id.g2newdevamtp3);
        newdevamtg2p4 = view.findViewById(R.id.g2newdevamtp4);
        newdevamtg2p5 = view.findViewById(R.id.g2newdevamtp5);
        newdevamtg2p6 = view.findViewById(R.id.g2newdevamtp6);
        newdevamtg2p7 = view.findViewById(R.id.g2newdevamtp7);

        // Spinner n sits in slot n. newdevamtsub reads spinners 8–14 even when group two's panel
        // is hidden.
        newdevamtSpi1 = view.findViewById(R.id.newdevamountspi1);
        newdevamtSpi2 = view.findViewById(R.id.newdevamountspi2);
        newdevamtSpi3 = view.findViewById(R.id.newdevamountspi3);
        newdevamtSpi4 = view.findViewById(R.id.newdevamountspi4);
        newdevamtSpi5 = view.findViewById(R.id.newdevamountspi5);
        newdevamtSpi6 = view.findViewById(R.id.newdevamountspi6);
        newdevamtSpi7 = view.findViewById(R.id.newdevamountspi7);
        newdevamtSpi8 = view.findViewById(R.id.newdevamountspi8);
        newdevamtSpi9 = view.findViewById(R.id.newdevamountspi9);
        newdevamtSpi10 = view.findViewById(R.id.newdevamountspi10);
        newdevamtSpi11 = view.findViewById(R.id.newdevamountspi11);
        newdevamtSpi12 = view.findViewById(R.id.newdevamountspi12);
        newdevamtSpi13 = view.findViewById(R.id.newdevamountspi13);
        newdevamtSpi14 = view.findViewById(R.id.newdevamountspi14);

        // Group one's labels take names 0–6 without a size check, so at least seven names must be
        // present. A shorter list throws IndexOutOfBoundsException here, outside any try.
        newdevamtg1p1.setText(afterchangenameList.get(0));
        newdevamtg1p2.setText(afterchangenameList.get(1));
        newdevamtg1p3.setText(afterchangenameList.get(2));
        newdevamtg1p4.setText(afterchangenameList.get(3));
        newdevamtg1p5.setText(afterchangenameList.get(4));
        newdevamtg1p6.setText(afterchangenameList.get(5));
        newdevamtg1p7.setText(afterchangenameList.get(6));

        // Group two is filled only when an eighth name exists. Then indexes 7 through 13 are all
        // read, so in that case the list must hold fourteen names.
        if (afterchangenameList.size() > 7) {
            newdevamtg2p1.setText(afterchangenameList.get(7));
            newdevamtg2p2.setText(afterchangenameList.get(8));
            newdevamtg2p3.setText(afterchangenameList.get(9));
            newdevamtg2p4.setText(afterchangenameList.get(10));
            newdevamtg2p5.setText(afterchangenameList.get(11));
            newdevamtg2p6.setText(afterchangenameList.get(12));
            newdevamtg2p7.setText(afterchangenameList.get(13));
        }

        // Icons p1–p7 are in group one's panel. Each one's handler below is bound to a fixed
        // id_array index and label.
        p1nameedit = view.findViewById(R.id.p1newdevedit);
        p2nameedit = view.findViewById(R.id.p2newdevedit);
        p3nameedit = view.findViewById(R.id.p3newdevedit);
        p4nameedit = view.findViewById(R.id.p4newdevedit);
        p5nameedit = view.findViewById(R.id.p5newdevedit);
        p6nameedit = view.findViewById(R.id.p6newdevedit);
        p7nameedit = view.findViewById(R.id.p7newdevedit);

        // Icons p8–p14 are in group two's panel. Their listeners are registered even when the
        // panel is hidden.
        p8nameedit = view.findViewById(R.id.p8newdevedit);
        p9nameedit = view.findViewById(R.id.p9newdevedit);
        p10nameedit = view.findViewById(R.id.p10newdevedit);
        p11nameedit = view.findViewById(R.id.p11newdevedit);
        p12nameedit = view.findViewById(R.id.p12newdevedit);
        p13nameedit = view.findViewById(R.id.p13newdevedit);
        p14nameedit = view.findViewById(R.id.p14newdevedit);

        // This try covers only the registration of the fourteen listeners. Code inside the click
        // handlers runs later, outside it, so exceptions thrown there are not caught here.
        try {
            // Opens the edit dialog for the player at id_array index 0. A saved edit renames
            // newdevamtg1p1. The other thirteen handlers below follow the same flow with their own
            // index and label.
            p1nameedit.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View view) {
                    // Built on the activity, so the dialog has the activity's theme and window.
                    // getActivity must be non-null when the icon is clicked.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // Back and taps outside do not close the dialog. Only Cancel, or a submit
                    // whose update succeeds, dismisses it.
                    builder.setCancelable(false);
                    // The fragment's inflater, used for the dialog body, which is inflated fresh
                    // on each click, so no field values carry over between openings.
                    LayoutInflater inflater = getLayoutInflater();
                    // Inflated with no parent, so the root layout params of name_edit are ignored.
                    // setView below places the view inside the dialog.
                    final View alertLayout = inflater.inflate(R.layout.name_edit, null);
                    // All nine views are final because the watchers and submitListener below
                    // capture them.
                    final EditText fnameedittxt = alertLayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameedittxt = alertLayout.findViewById(R.id.lnameedittxt);
                    final EditText ageeditTxt = alertLayout.findViewById(R.id.ageeditTxt);
                    final EditText eduedittxt = alertLayout.findViewById(R.id.eduedittxt);
                    // The submit path reads the checked button from this group, not from the two
                    // buttons directly.
                    final RadioGroup editmalefemalerg = alertLayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleeditradio = alertLayout.findViewById(R.id.maleeditradio);
                    final RadioButton femalediteradio = alertLayout.findViewById(R.id.femalediteradio);
                    // Both error labels are shown or hidden by the watchers and by submit. Their
                    // text changes with the reason for the error.
                    final TextView ageediterrorTxt = alertLayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameediterrorTxt = alertLayout.findViewById(R.id.fnameediterrorTxt);

                    // id_array is read when the icon is clicked, so the lookup uses the list as
                    // last filled by onCreateView and the values saved most recently in the
                    // database.
                    JSONArray jsonArray = db.getEditPlayerName(id_array.get(0));

                    // With several rows, each one overwrites the fields and the last row wins.
                    // With none, the fields stay as the layout defines them and no radio button is
                    // checked.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            fnameedittxt.setText(jsonObject1.getString("first_name"));
                            lnameedittxt.setText(jsonObject1.getString("last_name"));
                            ageeditTxt.setText(jsonObject1.getString("age"));
                            // Any sex value other than Male, in any letter case, checks the female
                            // button. So for every row read, exactly one of the two buttons ends
                            // up checked.
                            if (jsonObject1.getString("sex").equalsIgnoreCase("Male")) {
                                maleeditradio.setChecked(true);
                            } else {
                                femalediteradio.setChecked(true);
                            }
                            // highest_education is copied as stored. Nothing here or in submit
                            // checks it.
                            eduedittxt.setText(jsonObject1.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Watchers are attached after the prefill, so the setText calls above do not
                    // show error labels when the dialog opens.
                    fnameedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // This length counts spaces, but submit trims first. A first name of
                            // two spaces hides the label here yet is rejected as empty on Submit.
                            int len = editable.length();
                            if (len == 0) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please Provide First Name");
                            } else if (len >= 1 && len <= 50) {
                                fnameediterrorTxt.setVisibility(View.GONE);
                            } else {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                // Only shows a label. Typing is not blocked, so submit must check
                                // the length again.
                                fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    // Re-checks the age on every edit. It only shows or hides the label and never
                    // changes the text.
                    ageeditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // Reads the field itself, not the Editable argument. Both hold the
                            // same text after the change.
                            String ageeditlen = ageeditTxt.getText().toString().trim();

                            // A blank age is treated as 0, and 0 means no age was given, so a
                            // cleared field hides the error label.
                            if (ageeditlen.equalsIgnoreCase("")) {
                                ageeditlen = "0";
                            }

                            // This compares text, not numbers. Only the exact text 0 skips the
                            // range check; 00 goes on, parses to 0.0 and shows the message.
                            if (!ageeditlen.equalsIgnoreCase("0")) {
                                // Parsed as a decimal with inclusive bounds: 13 and 100.5 show the
                                // message, 14, 14.5 and 100 hide it.
                                if (Double.parseDouble(ageeditlen) < 14 || Double.parseDouble(ageeditlen) > 100) {
                                    ageediterrorTxt.setVisibility(View.VISIBLE);
                                    ageediterrorTxt.setText("Please enter age between 14 to 100");
                                } else {
                                    ageediterrorTxt.setVisibility(View.GONE);
                                }
                            } else {
                                ageediterrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    // On rejected input the dialog stays open and the toast shows.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        // Runs when Submit is pressed. It checks the first name, then the age, and
                        // only then writes. Each rejection shows an error label plus a toast and
                        // writes nothing.
                        public void onClick(DialogInterface dialog, int which) {

                            // Both values are trimmed, so the checks below ignore spaces at either
                            // end.
                            String ageeditlen = ageeditTxt.getText().toString().trim();
                            String fnameeditlen = fnameedittxt.getText().toString().trim();

                            // As in the watcher, blank becomes 0, but only in this local copy. The
                            // value saved below is the field's own trimmed text, so a blank age is
                            // stored as an empty string.
                            if (ageeditlen.equalsIgnoreCase("")) {
                                ageeditlen = "0";
                            }

                            // isEmpty on the trimmed name catches both an empty field and one of
                            // spaces only.
                            if (TextUtils.isEmpty(fnameeditlen)) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fnameeditlen.length() >= 1 && fnameeditlen.length() <= 50) {
                                // An age of 0 or blank skips the range check and goes to the write
                                // in the else branch further down.
                                if (!ageeditlen.equalsIgnoreCase("0")) {
                                    // Same inclusive bounds as the watcher: 100 passes and 101 is
                                    // rejected.
                                    if (Double.parseDouble(ageeditlen) < 14 || Double.parseDouble(ageeditlen) > 100) {
                                        ageediterrorTxt.setVisibility(View.VISIBLE);
                                        ageediterrorTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Keys are column names of the player table. Every field
                                        // is put trimmed, and the age is put as the typed text,
                                        // not as a number.
                                        ContentValues cv = new ContentValues();
                                        cv.put("first_name", fnameedittxt.getText().toString().trim());
                                        cv.put("last_name", lnameedittxt.getText().toString().trim());
                                        cv.put("age", ageeditTxt.getText().toString().trim());
                                        cv.put("highest_education", eduedittxt.getText().toString().trim());
                                        // Stores the label text of whichever radio button is
                                        // checked. The prefill above checks one of them whenever a
                                        // player row was read.
                                        int radioMaleFemaleIdedit = editmalefemalerg.getCheckedRadioButtonId();
                                        RadioButton radiomalefemaleIdedit = editmalefemalerg.findViewById(radioMaleFemaleIdedit);
                                        cv.put("sex", radiomalefemaleIdedit.getText().toString());


                                        // Updates the row for id_array index 0. isSaved decides
                                        // between closing the dialog and leaving it open with a
                                        // failure toast.
                                        Boolean isSaved = db.updateplayerdata(db.getWritableDatabase(), "player", cv, id_array.get(0));

                                        if (isSaved) {
                                            // Only this label changes here. afterchangenameList
                                            // keeps the old name until onCreateView runs again and
                                            // rebuilds it from the database.
                                            newdevamtg1p1.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                            Toast.makeText(getActivity(), " Updated Successfully", Toast.LENGTH_SHORT).show();
                                            // The dialog is dismissed only after a successful
                                            // update, so a failed update leaves the typed values
                                            // in place for another try.
                                            dialog.dismiss();
                                        } else {
                                            // The dialog stays open with the same values, so
                                            // Submit can be pressed again.
                                            Toast.makeText(getActivity(), " Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    // Same update as above, reached when the age is blank or
                                    // exactly 0. The raw age text, possibly empty, is still saved.
                                    ContentValues cv = new ContentValues();
                                    cv.put("first_name", fnameedittxt.getText().toString().trim());
                                    cv.put("last_name", lnameedittxt.getText().toString().trim());
                                    cv.put("age", ageeditTxt.getText().toString().trim());
                                    cv.put("highest_education", eduedittxt.getText().toString().trim());
                                    int radioMaleFemaleIdedit = editmalefemalerg.getCheckedRadioButtonId();
                                    RadioButton radiomalefemaleIdedit = editmalefemalerg.findViewById(radioMaleFemaleIdedit);
                                    cv.put("sex", radiomalefemaleIdedit.getText().toString());


                                    // Same row key as the other branch: index 0 of id_array.
                                    Boolean isSaved = db.updateplayerdata(db.getWritableDatabase(), "player", cv, id_array.get(0));

                                    if (isSaved) {
                                        // On success, the label shows the trimmed first and last
                                        // names joined by one space.
                                        newdevamtg1p1.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                        Toast.makeText(getActivity(), " Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), " Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Reached only when the trimmed name is longer than 50 characters,
                                // for example 51 letters.
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }
                    };
                    // Uses the listener built above, so Submit runs the full validation.
                    builder.setPositiveButton("Submit", submitListener);

                    // Cancel closes the dialog without touching the database or the label.
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    // The body is attached before create(), so the dialog is built with it.
                    builder.setView(alertLayout);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // The same submitListener is handed to setPositiveButton and to this helper,
                    // and the helper is called only after show().
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);
                }
            });

            // Edits the player at id_array index 1, group one's second slot. A saved edit renames
            // newdevamtg1p2.
            p2nameedit.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View view) {

                    // The handler builds a new dialog on each click, so two quick taps can open
                    // two dialogs for the same player.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    // Fresh inflation each time, so error labels start in the layout's default
                    // state on every opening.
                    final View alertLayout = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedittxt = alertLayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameedittxt = alertLayout.findViewById(R.id.lnameedittxt);
                    final EditText ageeditTxt = alertLayout.findViewById(R.id.ageeditTxt);
                    final EditText eduedittxt = alertLayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editmalefemalerg = alertLayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleeditradio = alertLayout.findViewById(R.id.maleeditradio);
                    final RadioButton femalediteradio = alertLayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrorTxt = alertLayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameediterrorTxt = alertLayout.findViewById(R.id.fnameediterrorTxt);

                    // Looked up again on each click, so reopening after a save shows the values
                    // just written.
                    JSONArray jsonArray = db.getEditPlayerName(id_array.get(1));

                    // The prefill sets age as stored. If the row holds an empty age, the field
                    // opens blank, which submit treats as no age.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            fnameedittxt.setText(jsonObject1.getString("first_name"));
                            lnameedittxt.setText(jsonObject1.getString("last_name"));
                            ageeditTxt.setText(jsonObject1.getString("age"));
                            // Exactly one of the two radio buttons is checked for each row read.
                            if (jsonObject1.getString("sex").equalsIgnoreCase("Male")) {
                                maleeditradio.setChecked(true);
                            } else {
                                femalediteradio.setChecked(true);
                            }
                            eduedittxt.setText(jsonObject1.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Attached after the prefill, so the initial setText does not trigger the
                    // first-name error.
                    fnameedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // Example: deleting the last letter gives length 0 and shows "Please
                            // Provide First Name"; typing one letter hides it again.
                            int len = editable.length();
                            if (len == 0) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please Provide First Name");
                            } else if (len >= 1 && len <= 50) {
                                fnameediterrorTxt.setVisibility(View.GONE);
                            } else {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    // Another watcher on this dialog's own age field, independent of the one in
                    // the other dialogs.
                    ageeditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // Trimmed, so " 30 " is checked as 30.
                            String ageeditlen = ageeditTxt.getText().toString().trim();

                            if (ageeditlen.equalsIgnoreCase("")) {
                                ageeditlen = "0";
                            }

                            // A leading zero matters: 00 is not the text 0, so it is parsed to 0.0
                            // and shows the range message, while 0 alone hides it.
                            if (!ageeditlen.equalsIgnoreCase("0")) {
                                // Example: 14 is accepted and 13.9 shows the message, because 14
                                // is the inclusive lower bound.
                                if (Double.parseDouble(ageeditlen) < 14 || Double.parseDouble(ageeditlen) > 100) {
                                    ageediterrorTxt.setVisibility(View.VISIBLE);
                                    ageediterrorTxt.setText("Please enter age between 14 to 100");
                                } else {
                                    ageediterrorTxt.setVisibility(View.GONE);
                                }
                            } else {
                                ageediterrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Submit for index 1. The flow is the same as the first dialog, with its own
                    // index and label.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            String ageeditlen = ageeditTxt.getText().toString().trim();
                            String fnameeditlen = fnameedittxt.getText().toString().trim();

                            if (ageeditlen.equalsIgnoreCase("")) {
                                ageeditlen = "0";
                            }

                            // The trimmed-empty check runs first, so a name of spaces alone never
                            // reaches the length check.
                            if (TextUtils.isEmpty(fnameeditlen)) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fnameeditlen.length() >= 1 && fnameeditlen.length() <= 50) {
                                // After the empty check, length 1 is always reached, so in
                                // practice this branch holds names of 1 to 50 trimmed characters.
                                if (!ageeditlen.equalsIgnoreCase("0")) {
                                    // Example: 100 passes, and 100.1 shows "Please provide age
                                    // between 14 to 100" with a toast.
                                    if (Double.parseDouble(ageeditlen) < 14 || Double.parseDouble(ageeditlen) > 100) {
                                        ageediterrorTxt.setVisibility(View.VISIBLE);
                                        ageediterrorTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues cv = new ContentValues();
                                        cv.put("first_name", fnameedittxt.getText().toString().trim());
                                        cv.put("last_name", lnameedittxt.getText().toString().trim());
                                        cv.put("age", ageeditTxt.getText().toString().trim());
                                        cv.put("highest_education", eduedittxt.getText().toString().trim());
                                        int radioMaleFemaleIdedit = editmalefemalerg.getCheckedRadioButtonId();
                                        RadioButton radiomalefemaleIdedit = editmalefemalerg.findViewById(radioMaleFemaleIdedit);
                                        cv.put("sex", radiomalefemaleIdedit.getText().toString());


                                        // Updates the player at id_array index 1.
                                        Boolean isSaved = db.updateplayerdata(db.getWritableDatabase(), "player", cv, id_array.get(1));

                                        if (isSaved) {
                                            // Renames group one's second label with the trimmed
                                            // names.
                                            newdevamtg1p2.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            // Only a successful update closes the dialog.
                                            dialog.dismiss();
                                        } else {
                                            // A failed update keeps the dialog open with what was
                                            // typed.
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    // Blank or 0 age: the update runs without the range check.
                                    ContentValues cv = new ContentValues();
                                    cv.put("first_name", fnameedittxt.getText().toString().trim());
                                    cv.put("last_name", lnameedittxt.getText().toString().trim());
                                    cv.put("age", ageeditTxt.getText().toString().trim());
                                    cv.put("highest_education", eduedittxt.getText().toString().trim());
                                    int radioMaleFemaleIdedit = editmalefemalerg.getCheckedRadioButtonId();
                                    RadioButton radiomalefemaleIdedit = editmalefemalerg.findViewById(radioMaleFemaleIdedit);
                                    cv.put("sex", radiomalefemaleIdedit.getText().toString());


                                    // Same key, index 1, as the branch above.
                                    Boolean isSaved = db.updateplayerdata(db.getWritableDatabase(), "player", cv, id_array.get(1));

                                    if (isSaved) {
                                        newdevamtg1p2.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Trimmed name over 50 characters. The label explains the length
                                // and the toast asks for a first name.
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }
                    };
                    // The positive button gets the listener that validates.
                    builder.setPositiveButton("Submit", submitListener);

                    // Cancel discards the edits; nothing is written.
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });


                    builder.setView(alertLayout);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // Called after show() with the same listener given to the positive button.
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);
                }
            });


            // Edits the player at id_array index 2, group one's third slot, and renames
            // newdevamtg1p3 on success.
            p3nameedit.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View view) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    final View alertLayout = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedittxt = alertLayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameedittxt = alertLayout.findViewById(R.id.lnameedittxt);
                    final EditText ageeditTxt = alertLayout.findViewById(R.id.ageeditTxt);
                    final EditText eduedittxt = alertLayout.findViewById(R.id.eduedittxt);

                    final RadioGroup editmalefemalerg = alertLayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleeditradio = alertLayout.findViewById(R.id.maleeditradio);
                    final RadioButton femalediteradio = alertLayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrorTxt = alertLayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameediterrorTxt = alertLayout.findViewById(R.id.fnameediterrorTxt);

                    // Reads the player at index 2 afresh for each opening.
                    JSONArray jsonArray = db.getEditPlayerName(id_array.get(2));

                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            // First and last names fill separate fields. Submit joins them with
                            // one space for the label.
                            fnameedittxt.setText(jsonObject1.getString("first_name"));
                            lnameedittxt.setText(jsonObject1.getString("last_name"));
                            // age is copied as text. Any spaces stored with it are visible here
                            // and are trimmed on Submit.
                            ageeditTxt.setText(jsonObject1.getString("age"));
                            if (jsonObject1.getString("sex").equalsIgnoreCase("Male")) {
                                maleeditradio.setChecked(true);
                            } else {
                                femalediteradio.setChecked(true);
                            }
                            eduedittxt.setText(jsonObject1.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // First-name watcher, attached after the fields have been filled.
                    fnameedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // Example: pasting 60 characters shows "First name must be between 1
                            // to 50 characters".
                            int len = editable.length();
                            if (len == 0) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please Provide First Name");
                            } else if (len >= 1 && len <= 50) {
                                fnameediterrorTxt.setVisibility(View.GONE);
                            } else {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    // Age watcher for this dialog.
                    ageeditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // Reads the current field text, trimmed.
                            String ageeditlen = ageeditTxt.getText().toString().trim();

                            if (ageeditlen.equalsIgnoreCase("")) {
                                ageeditlen = "0";
                            }

                            // Surrounding spaces are removed before the check, so " 20 " counts as
                            // 20 and hides the label.
                            if (!ageeditlen.equalsIgnoreCase("0")) {
                                if (Double.parseDouble(ageeditlen) < 14 || Double.parseDouble(ageeditlen) > 100) {
                                    ageediterrorTxt.setVisibility(View.VISIBLE);
                                    ageediterrorTxt.setText("Please enter age between 14 to 100");
                                } else {
                                    ageediterrorTxt.setVisibility(View.GONE);
                                }
                            } else {
                                ageediterrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Submit for index 2.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            // The check below uses these trimmed copies.
                            String ageeditlen = ageeditTxt.getText().toString().trim();
                            String fnameeditlen = fnameedittxt.getText().toString().trim();

                            if (ageeditlen.equalsIgnoreCase("")) {
                                ageeditlen = "0";
                            }

                            // A name field left empty shows the message in the label and in a
                            // toast, and nothing is written.
                            if (TextUtils.isEmpty(fnameeditlen)) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fnameeditlen.length() >= 1 && fnameeditlen.length() <= 50) {
                                // Age validation runs only once the name is 1 to 50 trimmed
                                // characters.
                                if (!ageeditlen.equalsIgnoreCase("0")) {
                                    // Example: " 99 " becomes 99 after trim and passes, and 12 is
                                    // rejected.
                                    if (Double.parseDouble(ageeditlen) < 14 || Double.parseDouble(ageeditlen) > 100) {
                                        ageediterrorTxt.setVisibility(View.VISIBLE);
                                        ageediterrorTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues cv = new ContentValues();
                                        cv.put("first_name", fnameedittxt.getText().toString().trim());
                                        cv.put("last_name", lnameedittxt.getText().toString().trim());
                                        cv.put("age", ageeditTxt.getText().toString().trim());
                                        cv.put("highest_education", eduedittxt.getText().toString().trim());
                                        int radioMaleFemaleIdedit = editmalefemalerg.getCheckedRadioButtonId();
                                        RadioButton radiomalefemaleIdedit = editmalefemalerg.findViewById(radioMaleFemaleIdedit);
                                        cv.put("sex", radiomalefemaleIdedit.getText().toString());


                                        // Updates the player at id_array index 2.
                                        Boolean isSaved = db.updateplayerdata(db.getWritableDatabase(), "player", cv, id_array.get(2));

                                        if (isSaved) {
                                            // Label three of group one shows the new name only
                                            // after the update succeeds.
                                            newdevamtg1p3.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    // Blank or 0 age goes straight to the same update.
                                    ContentValues cv = new ContentValues();
                                    cv.put("first_name", fnameedittxt.getText().toString().trim());
                                    cv.put("last_name", lnameedittxt.getText().toString().trim());
                                    cv.put("age", ageeditTxt.getText().toString().trim());
                                    cv.put("highest_education", eduedittxt.getText().toString().trim());
                                    int radioMaleFemaleIdedit = editmalefemalerg.getCheckedRadioButtonId();
                                    RadioButton radiomalefemaleIdedit = editmalefemalerg.findViewById(radioMaleFemaleIdedit);
                                    cv.put("sex", radiomalefemaleIdedit.getText().toString());


                                    // Same row key as above: index 2.
                                    Boolean isSaved = db.updateplayerdata(db.getWritableDatabase(), "player", cv, id_array.get(2));

                                    if (isSaved) {
                                        newdevamtg1p3.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Trimmed length above 50: rejected, nothing written, dialog open.
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            }
                        }
                    };
                    // Submit is wired to the validating listener.
                    builder.setPositiveButton("Submit", submitListener);

                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });


                    builder.setView(alertLayout);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // The helper gets the same listener, after show().
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);
                }
            });


            // Edits the player at id_array index 3, group one's fourth slot, and renames
            // newdevamtg1p4 on a saved edit.
            p4nameedit.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View view) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    final View alertLayout = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedittxt = alertLayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameedittxt = alertLayout.findViewById(R.id.lnameedittxt);
                    final EditText ageeditTxt = alertLayout.findViewById(R.id.ageeditTxt);
                    final EditText eduedittxt = alertLayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editmalefemalerg = alertLayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleeditradio = alertLayout.findViewById(R.id.maleeditradio);
                    final RadioButton femalediteradio = alertLayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrorTxt = alertLayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameediterrorTxt = alertLayout.findViewById(R.id.fnameediterrorTxt);


                    // Fresh lookup of index 3 on each click.
                    JSONArray jsonArray = db.getEditPlayerName(id_array.get(3));

                    // Each returned row overwrites the fields, so the last row decides what is
                    // shown.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            fnameedittxt.setText(jsonObject1.getString("first_name"));
                            lnameedittxt.setText(jsonObject1.getString("last_name"));
                            // Age is shown as the stored text.
                            ageeditTxt.setText(jsonObject1.getString("age"));
                            if (jsonObject1.getString("sex").equalsIgnoreCase("Male")) {
                                maleeditradio.setChecked(true);
                            } else {
                                femalediteradio.setChecked(true);
                            }
                            eduedittxt.setText(jsonObject1.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // First-name watcher, attached after the prefill.
                    fnameedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // Length counts every character, spaces included. For example, one
                            // letter followed by 50 spaces shows the length message here, yet
                            // submit trims it to one letter and accepts it.
                            int len = editable.length();
                            if (len == 0) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please Provide First Name");
                            } else if (len >= 1 && len <= 50) {
                                fnameediterrorTxt.setVisibility(View.GONE);
                            } else {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    // Age watcher for this dialog.
                    ageeditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // Trimmed copy of the field.
                            String ageeditlen = ageeditTxt.getText().toString().trim();

                            if (ageeditlen.equalsIgnoreCase("")) {
                                ageeditlen = "0";
                            }

                            // Blank became 0 above, so a blank age and an age of 0 both hide the
                            // label.
                            if (!ageeditlen.equalsIgnoreCase("0")) {
                                // Example: 101 shows the message, 100 hides it.
                                if (Double.parseDouble(ageeditlen) < 14 || Double.parseDouble(ageeditlen) > 100) {
                                    ageediterrorTxt.setVisibility(View.VISIBLE);
                                    ageediterrorTxt.setText("Please enter age between 14 to 100");
                                } else {
                                    ageediterrorTxt.setVisibility(View.GONE);
                                }
                            } else {
                                ageediterrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Submit for index 3.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            String ageeditlen = ageeditTxt.getText().toString().trim();
                            String fnameeditlen = fnameedittxt.getText().toString().trim();

                            if (ageeditlen.equalsIgnoreCase("")) {
                                ageeditlen = "0";
                            }

                            // An empty trimmed name stops here with label and toast.
                            if (TextUtils.isEmpty(fnameeditlen)) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fnameeditlen.length() >= 1 && fnameeditlen.length() <= 50) {
                                // The text 0 is treated as no age and skips the range check.
                                if (!ageeditlen.equalsIgnoreCase("0")) {
                                    // Same bounds as the watcher, so the label state matches what
                                    // submit accepts for any parsable age.
                                    if (Double.parseDouble(ageeditlen) < 14 || Double.parseDouble(ageeditlen) > 100) {
                                        ageediterrorTxt.setVisibility(View.VISIBLE);
                                        ageediterrorTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues cv = new ContentValues();
                                        cv.put("first_name", fnameedittxt.getText().toString().trim());
                                        cv.put("last_name", lnameedittxt.getText().toString().trim());
                                        cv.put("age", ageeditTxt.getText().toString().trim());
                                        cv.put("highest_education", eduedittxt.getText().toString().trim());
                                        int radioMaleFemaleIdedit = editmalefemalerg.getCheckedRadioButtonId();
                                        RadioButton radiomalefemaleIdedit = editmalefemalerg.findViewById(radioMaleFemaleIdedit);
                                        cv.put("sex", radiomalefemaleIdedit.getText().toString());


                                        // Updates the player at id_array index 3.
                                        Boolean isSaved = db.updateplayerdata(db.getWritableDatabase(), "player", cv, id_array.get(3));

                                        if (isSaved) {
                                            // Fourth label of group one is renamed.
                                            newdevamtg1p4.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    // Path for blank or 0 age, without the range check.
                                    ContentValues cv = new ContentValues();
                                    cv.put("first_name", fnameedittxt.getText().toString().trim());
                                    cv.put("last_name", lnameedittxt.getText().toString().trim());
                                    cv.put("age", ageeditTxt.getText().toString().trim());
                                    cv.put("highest_education", eduedittxt.getText().toString().trim());
                                    int radioMaleFemaleIdedit = editmalefemalerg.getCheckedRadioButtonId();
                                    RadioButton radiomalefemaleIdedit = editmalefemalerg.findViewById(radioMaleFemaleIdedit);
                                    cv.put("sex", radiomalefemaleIdedit.getText().toString());


                                    // Same key, index 3.
                                    Boolean isSaved = db.updateplayerdata(db.getWritableDatabase(), "player", cv, id_array.get(3));

                                    if (isSaved) {
                                        newdevamtg1p4.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Trimmed name longer than 50 characters is refused.
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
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


                    builder.setView(alertLayout);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);
                }
            });


            // Edits the player at id_array index 4, group one's fifth slot, and renames
            // newdevamtg1p5 on success.
            p5nameedit.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    final View alertLayout = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedittxt = alertLayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameedittxt = alertLayout.findViewById(R.id.lnameedittxt);
                    final EditText ageeditTxt = alertLayout.findViewById(R.id.ageeditTxt);
                    final EditText eduedittxt = alertLayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editmalefemalerg = alertLayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleeditradio = alertLayout.findViewById(R.id.maleeditradio);
                    final RadioButton femalediteradio = alertLayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrorTxt = alertLayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameediterrorTxt = alertLayout.findViewById(R.id.fnameediterrorTxt);

                    // Index 4 is read at click time.
                    JSONArray jsonArray = db.getEditPlayerName(id_array.get(4));

                    // No rows leaves the fields empty and neither radio button checked.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            fnameedittxt.setText(jsonObject1.getString("first_name"));
                            lnameedittxt.setText(jsonObject1.getString("last_name"));
                            // Age text as stored.
                            ageeditTxt.setText(jsonObject1.getString("age"));
                            if (jsonObject1.getString("sex").equalsIgnoreCase("Male")) {
                                maleeditradio.setChecked(true);
                            } else {
                                femalediteradio.setChecked(true);
                            }
                            // Education copied without checks.
                            eduedittxt.setText(jsonObject1.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Added after filling, so the prefill stays silent.
                    fnameedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // Example: a name of 50 letters hides the label, 51 shows the range
                            // text.
                            int len = editable.length();
                            if (len == 0) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please Provide First Name");
                            } else if (len >= 1 && len <= 50) {
                                fnameediterrorTxt.setVisibility(View.GONE);
                            } else {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    // Age watcher.
                    ageeditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // Field text, trimmed.
                            String ageeditlen = ageeditTxt.getText().toString().trim();

                            if (ageeditlen.equalsIgnoreCase("")) {
                                ageeditlen = "0";
                            }

                            // Only the exact text 0, or blank, skips parsing.
                            if (!ageeditlen.equalsIgnoreCase("0")) {
                                // Example: 18 hides the label, 7 shows it.
                                if (Double.parseDouble(ageeditlen) < 14 || Double.parseDouble(ageeditlen) > 100) {
                                    ageediterrorTxt.setVisibility(View.VISIBLE);
                                    ageediterrorTxt.setText("Please enter age between 14 to 100");
                                } else {
                                    ageediterrorTxt.setVisibility(View.GONE);
                                }
                            } else {
                                ageediterrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Submit for index 4.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            String ageeditlen = ageeditTxt.getText().toString().trim();
                            String fnameeditlen = fnameedittxt.getText().toString().trim();

                            if (ageeditlen.equalsIgnoreCase("")) {
                                ageeditlen = "0";
                            }

                            // Name check first; age is not looked at when the name is empty.
                            if (TextUtils.isEmpty(fnameeditlen)) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fnameeditlen.length() >= 1 && fnameeditlen.length() <= 50) {
                                if (!ageeditlen.equalsIgnoreCase("0")) {
                                    // Example: 13 is rejected with label and toast, 14 is
                                    // accepted.
                                    if (Double.parseDouble(ageeditlen) < 14 || Double.parseDouble(ageeditlen) > 100) {
                                        ageediterrorTxt.setVisibility(View.VISIBLE);
                                        ageediterrorTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues cv = new ContentValues();
                                        cv.put("first_name", fnameedittxt.getText().toString().trim());
                                        cv.put("last_name", lnameedittxt.getText().toString().trim());
                                        cv.put("age", ageeditTxt.getText().toString().trim());
                                        cv.put("highest_education", eduedittxt.getText().toString().trim());
                                        int radioMaleFemaleIdedit = editmalefemalerg.getCheckedRadioButtonId();
                                        RadioButton radiomalefemaleIdedit = editmalefemalerg.findViewById(radioMaleFemaleIdedit);
                                        cv.put("sex", radiomalefemaleIdedit.getText().toString());


                                        // Updates the player at id_array index 4.
                                        Boolean isSaved = db.updateplayerdata(db.getWritableDatabase(), "player", cv, id_array.get(4));

                                        if (isSaved) {
                                            // Fifth label of group one is renamed.
                                            newdevamtg1p5.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    // Blank or 0 age path.
                                    ContentValues cv = new ContentValues();
                                    cv.put("first_name", fnameedittxt.getText().toString().trim());
                                    cv.put("last_name", lnameedittxt.getText().toString().trim());
                                    cv.put("age", ageeditTxt.getText().toString().trim());
                                    cv.put("highest_education", eduedittxt.getText().toString().trim());
                                    int radioMaleFemaleIdedit = editmalefemalerg.getCheckedRadioButtonId();
                                    RadioButton radiomalefemaleIdedit = editmalefemalerg.findViewById(radioMaleFemaleIdedit);
                                    cv.put("sex", radiomalefemaleIdedit.getText().toString());


                                    // Same key, index 4.
                                    Boolean isSaved = db.updateplayerdata(db.getWritableDatabase(), "player", cv, id_array.get(4));

                                    if (isSaved) {
                                        newdevamtg1p5.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // A trimmed name over 50 characters is rejected.
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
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


                    builder.setView(alertLayout);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // The same listener object goes to the helper as to the positive button.
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);

                }
            });


            // Edits the player at id_array index 5, group one's sixth slot, and renames
            // newdevamtg1p6 after a saved edit.
            p6nameedit.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    final View alertLayout = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedittxt = alertLayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameedittxt = alertLayout.findViewById(R.id.lnameedittxt);
                    final EditText ageeditTxt = alertLayout.findViewById(R.id.ageeditTxt);
                    final EditText eduedittxt = alertLayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editmalefemalerg = alertLayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleeditradio = alertLayout.findViewById(R.id.maleeditradio);
                    final RadioButton femalediteradio = alertLayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrorTxt = alertLayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameediterrorTxt = alertLayout.findViewById(R.id.fnameediterrorTxt);

                    // Player at index 5, looked up when the icon is clicked.
                    JSONArray jsonArray = db.getEditPlayerName(id_array.get(5));

                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            fnameedittxt.setText(jsonObject1.getString("first_name"));
                            lnameedittxt.setText(jsonObject1.getString("last_name"));
                            ageeditTxt.setText(jsonObject1.getString("age"));
                            // Male in any case checks the male button; anything else checks
                            // female.
                            if (jsonObject1.getString("sex").equalsIgnoreCase("Male")) {
                                maleeditradio.setChecked(true);
                            } else {
                                femalediteradio.setChecked(true);
                            }
                            eduedittxt.setText(jsonObject1.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // First-name watcher.
                    fnameedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // Example: clearing the field shows "Please Provide First Name".
                            int len = editable.length();
                            if (len == 0) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please Provide First Name");
                            } else if (len >= 1 && len <= 50) {
                                fnameediterrorTxt.setVisibility(View.GONE);
                            } else {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    // Age watcher.
                    ageeditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // Field text, trimmed.
                            String ageeditlen = ageeditTxt.getText().toString().trim();

                            if (ageeditlen.equalsIgnoreCase("")) {
                                ageeditlen = "0";
                            }

                            if (!ageeditlen.equalsIgnoreCase("0")) {
                                // Example: 65 hides the label and 120 shows it.
                                if (Double.parseDouble(ageeditlen) < 14 || Double.parseDouble(ageeditlen) > 100) {
                                    ageediterrorTxt.setVisibility(View.VISIBLE);
                                    ageediterrorTxt.setText("Please enter age between 14 to 100");
                                } else {
                                    ageediterrorTxt.setVisibility(View.GONE);
                                }
                            } else {
                                ageediterrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Submit for index 5.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            String ageeditlen = ageeditTxt.getText().toString().trim();
                            String fnameeditlen = fnameedittxt.getText().toString().trim();

                            if (ageeditlen.equalsIgnoreCase("")) {
                                ageeditlen = "0";
                            }

                            // Rejects an empty trimmed name.
                            if (TextUtils.isEmpty(fnameeditlen)) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fnameeditlen.length() >= 1 && fnameeditlen.length() <= 50) {
                                if (!ageeditlen.equalsIgnoreCase("0")) {
                                    // Example: 100 is accepted as the inclusive upper bound,
                                    // 100.01 is not.
                                    if (Double.parseDouble(ageeditlen) < 14 || Double.parseDouble(ageeditlen) > 100) {
                                        ageediterrorTxt.setVisibility(View.VISIBLE);
                                        ageediterrorTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues cv = new ContentValues();
                                        cv.put("first_name", fnameedittxt.getText().toString().trim());
                                        cv.put("last_name", lnameedittxt.getText().toString().trim());
                                        cv.put("age", ageeditTxt.getText().toString().trim());
                                        cv.put("highest_education", eduedittxt.getText().toString().trim());
                                        int radioMaleFemaleIdedit = editmalefemalerg.getCheckedRadioButtonId();
                                        RadioButton radiomalefemaleIdedit = editmalefemalerg.findViewById(radioMaleFemaleIdedit);
                                        // The checked button's label text is stored.
                                        cv.put("sex", radiomalefemaleIdedit.getText().toString());


                                        // Updates the player at id_array index 5.
                                        Boolean isSaved = db.updateplayerdata(db.getWritableDatabase(), "player", cv, id_array.get(5));

                                        if (isSaved) {
                                            // Sixth label of group one is renamed.
                                            newdevamtg1p6.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    // Blank or 0 age path.
                                    ContentValues cv = new ContentValues();
                                    cv.put("first_name", fnameedittxt.getText().toString().trim());
                                    cv.put("last_name", lnameedittxt.getText().toString().trim());
                                    cv.put("age", ageeditTxt.getText().toString().trim());
                                    cv.put("highest_education", eduedittxt.getText().toString().trim());
                                    int radioMaleFemaleIdedit = editmalefemalerg.getCheckedRadioButtonId();
                                    RadioButton radiomalefemaleIdedit = editmalefemalerg.findViewById(radioMaleFemaleIdedit);
                                    cv.put("sex", radiomalefemaleIdedit.getText().toString());


                                    // Same key, index 5.
                                    Boolean isSaved = db.updateplayerdata(db.getWritableDatabase(), "player", cv, id_array.get(5));

                                    if (isSaved) {
                                        newdevamtg1p6.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Trimmed name too long.
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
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


                    builder.setView(alertLayout);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);
                }
            });


            // Edits the player at id_array index 6, the last slot of group one, and renames
            // newdevamtg1p7 on success.
            p7nameedit.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View view) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    final View alertLayout = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedittxt = alertLayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameedittxt = alertLayout.findViewById(R.id.lnameedittxt);
                    final EditText ageeditTxt = alertLayout.findViewById(R.id.ageeditTxt);
                    final EditText eduedittxt = alertLayout.findViewById(R.id.eduedittxt);

                    final RadioGroup editmalefemalerg = alertLayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleeditradio = alertLayout.findViewById(R.id.maleeditradio);
                    final RadioButton femalediteradio = alertLayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrorTxt = alertLayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameediterrorTxt = alertLayout.findViewById(R.id.fnameediterrorTxt);

                    // Index 6 is the seventh id in roster order.
                    JSONArray jsonArray = db.getEditPlayerName(id_array.get(6));

                    // Rows overwrite the fields in turn.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            fnameedittxt.setText(jsonObject1.getString("first_name"));
                            lnameedittxt.setText(jsonObject1.getString("last_name"));
                            ageeditTxt.setText(jsonObject1.getString("age"));
                            if (jsonObject1.getString("sex").equalsIgnoreCase("Male")) {
                                maleeditradio.setChecked(true);
                            } else {
                                femalediteradio.setChecked(true);
                            }
                            // Education copied as stored.
                            eduedittxt.setText(jsonObject1.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // First-name watcher, added after the prefill.
                    fnameedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // Example: typing the first letter hides the empty-name label.
                            int len = editable.length();
                            if (len == 0) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please Provide First Name");
                            } else if (len >= 1 && len <= 50) {
                                fnameediterrorTxt.setVisibility(View.GONE);
                            } else {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    // Age watcher.
                    ageeditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // Trimmed copy of the age field.
                            String ageeditlen = ageeditTxt.getText().toString().trim();

                            if (ageeditlen.equalsIgnoreCase("")) {
                                ageeditlen = "0";
                            }

                            if (!ageeditlen.equalsIgnoreCase("0")) {
                                // Example: 40 hides the label and 10 shows it.
                                if (Double.parseDouble(ageeditlen) < 14 || Double.parseDouble(ageeditlen) > 100) {
                                    ageediterrorTxt.setVisibility(View.VISIBLE);
                                    ageediterrorTxt.setText("Please enter age between 14 to 100");
                                } else {
                                    ageediterrorTxt.setVisibility(View.GONE);
                                }
                            } else {
                                ageediterrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Submit for index 6.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            String ageeditlen = ageeditTxt.getText().toString().trim();
                            String fnameeditlen = fnameedittxt.getText().toString().trim();

                            if (ageeditlen.equalsIgnoreCase("")) {
                                ageeditlen = "0";
                            }

                            // Rejects an empty trimmed name.
                            if (TextUtils.isEmpty(fnameeditlen)) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fnameeditlen.length() >= 1 && fnameeditlen.length() <= 50) {
                                if (!ageeditlen.equalsIgnoreCase("0")) {
                                    // Example: 0.5 is not the text 0, so it is checked, found
                                    // below 14 and rejected.
                                    if (Double.parseDouble(ageeditlen) < 14 || Double.parseDouble(ageeditlen) > 100) {
                                        ageediterrorTxt.setVisibility(View.VISIBLE);
                                        ageediterrorTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues cv = new ContentValues();
                                        cv.put("first_name", fnameedittxt.getText().toString().trim());
                                        cv.put("last_name", lnameedittxt.getText().toString().trim());
                                        cv.put("age", ageeditTxt.getText().toString().trim());
                                        cv.put("highest_education", eduedittxt.getText().toString().trim());
                                        int radioMaleFemaleIdedit = editmalefemalerg.getCheckedRadioButtonId();
                                        RadioButton radiomalefemaleIdedit = editmalefemalerg.findViewById(radioMaleFemaleIdedit);
                                        // Stores the label of the checked button.
                                        cv.put("sex", radiomalefemaleIdedit.getText().toString());


                                        // Updates the player at id_array index 6.
                                        Boolean isSaved = db.updateplayerdata(db.getWritableDatabase(), "player", cv, id_array.get(6));

                                        if (isSaved) {
                                            // Seventh label of group one is renamed.
                                            newdevamtg1p7.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    // Blank or 0 age path.
                                    ContentValues cv = new ContentValues();
                                    cv.put("first_name", fnameedittxt.getText().toString().trim());
                                    cv.put("last_name", lnameedittxt.getText().toString().trim());
                                    cv.put("age", ageeditTxt.getText().toString().trim());
                                    cv.put("highest_education", eduedittxt.getText().toString().trim());
                                    int radioMaleFemaleIdedit = editmalefemalerg.getCheckedRadioButtonId();
                                    RadioButton radiomalefemaleIdedit = editmalefemalerg.findViewById(radioMaleFemaleIdedit);
                                    cv.put("sex", radiomalefemaleIdedit.getText().toString());


                                    // Same key, index 6.
                                    Boolean isSaved = db.updateplayerdata(db.getWritableDatabase(), "player", cv, id_array.get(6));

                                    if (isSaved) {
                                        newdevamtg1p7.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Trimmed name over 50 characters.
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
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


                    builder.setView(alertLayout);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);
                }
            });


            // Edits the player at id_array index 7, the first slot of group two, and renames
            // newdevamtg2p1 on a saved edit.
            p8nameedit.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View view) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    final View alertLayout = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedittxt = alertLayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameedittxt = alertLayout.findViewById(R.id.lnameedittxt);
                    final EditText ageeditTxt = alertLayout.findViewById(R.id.ageeditTxt);
                    final EditText eduedittxt = alertLayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editmalefemalerg = alertLayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleeditradio = alertLayout.findViewById(R.id.maleeditradio);
                    final RadioButton femalediteradio = alertLayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrorTxt = alertLayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameediterrorTxt = alertLayout.findViewById(R.id.fnameediterrorTxt);

                    // Index 7 is the first player of the second group in roster order.
                    JSONArray jsonArray = db.getEditPlayerName(id_array.get(7));

                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            // Prefill of the first name.
                            fnameedittxt.setText(jsonObject1.getString("first_name"));
                            lnameedittxt.setText(jsonObject1.getString("last_name"));
                            ageeditTxt.setText(jsonObject1.getString("age"));
                            if (jsonObject1.getString("sex").equalsIgnoreCase("Male")) {
                                maleeditradio.setChecked(true);
                            } else {
                                femalediteradio.setChecked(true);
                            }
                            eduedittxt.setText(jsonObject1.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // First-name watcher.
                    fnameedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // Example: 50 characters hide the label and 51 show it.
                            int len = editable.length();
                            if (len == 0) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please Provide First Name");
                            } else if (len >= 1 && len <= 50) {
                                fnameediterrorTxt.setVisibility(View.GONE);
                            } else {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    // Age watcher.
                    ageeditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // Trimmed age text.
                            String ageeditlen = ageeditTxt.getText().toString().trim();

                            if (ageeditlen.equalsIgnoreCase("")) {
                                ageeditlen = "0";
                            }

                            if (!ageeditlen.equalsIgnoreCase("0")) {
                                // Example: 14 hides the label, 13 shows it.
                                if (Double.parseDouble(ageeditlen) < 14 || Double.parseDouble(ageeditlen) > 100) {
                                    ageediterrorTxt.setVisibility(View.VISIBLE);
                                    ageediterrorTxt.setText("Please enter age between 14 to 100");
                                } else {
                                    ageediterrorTxt.setVisibility(View.GONE);
                                }
                            } else {
                                ageediterrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Submit for index 7.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            String ageeditlen = ageeditTxt.getText().toString().trim();
                            String fnameeditlen = fnameedittxt.getText().toString().trim();

                            if (ageeditlen.equalsIgnoreCase("")) {
                                ageeditlen = "0";
                            }

                            // Rejects an empty trimmed name.
                            if (TextUtils.isEmpty(fnameeditlen)) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fnameeditlen.length() >= 1 && fnameeditlen.length() <= 50) {
                                if (!ageeditlen.equalsIgnoreCase("0")) {
                                    // Example: 150 is rejected with a toast.
                                    if (Double.parseDouble(ageeditlen) < 14 || Double.parseDouble(ageeditlen) > 100) {
                                        ageediterrorTxt.setVisibility(View.VISIBLE);
                                        ageediterrorTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues cv = new ContentValues();
                                        cv.put("first_name", fnameedittxt.getText().toString().trim());
                                        cv.put("last_name", lnameedittxt.getText().toString().trim());
                                        cv.put("age", ageeditTxt.getText().toString().trim());
                                        cv.put("highest_education", eduedittxt.getText().toString().trim());
                                        int radioMaleFemaleIdedit = editmalefemalerg.getCheckedRadioButtonId();
                                        RadioButton radiomalefemaleIdedit = editmalefemalerg.findViewById(radioMaleFemaleIdedit);
                                        // Stores the checked button's label.
                                        cv.put("sex", radiomalefemaleIdedit.getText().toString());


                                        // Updates the player at id_array index 7.
                                        Boolean isSaved = db.updateplayerdata(db.getWritableDatabase(), "player", cv, id_array.get(7));

                                        if (isSaved) {
                                            // First label of group two is renamed.
                                            newdevamtg2p1.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    // Blank or 0 age path.
                                    ContentValues cv = new ContentValues();
                                    cv.put("first_name", fnameedittxt.getText().toString().trim());
                                    cv.put("last_name", lnameedittxt.getText().toString().trim());
                                    cv.put("age", ageeditTxt.getText().toString().trim());
                                    cv.put("highest_education", eduedittxt.getText().toString().trim());
                                    int radioMaleFemaleIdedit = editmalefemalerg.getCheckedRadioButtonId();
                                    RadioButton radiomalefemaleIdedit = editmalefemalerg.findViewById(radioMaleFemaleIdedit);
                                    cv.put("sex", radiomalefemaleIdedit.getText().toString());


                                    // Same key, index 7.
                                    Boolean isSaved = db.updateplayerdata(db.getWritableDatabase(), "player", cv, id_array.get(7));

                                    if (isSaved) {
                                        // Label updated with the trimmed names joined by one
                                        // space.
                                        newdevamtg2p1.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Trimmed name too long.
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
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


                    builder.setView(alertLayout);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);
                }
            });



            // Edits the player at id_array index 8, group two's second slot, and renames
            // newdevamtg2p2 on success.
            p9nameedit.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    final View alertLayout = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedittxt = alertLayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameedittxt = alertLayout.findViewById(R.id.lnameedittxt);
                    final EditText ageeditTxt = alertLayout.findViewById(R.id.ageeditTxt);
                    final EditText eduedittxt = alertLayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editmalefemalerg = alertLayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleeditradio = alertLayout.findViewById(R.id.maleeditradio);
                    final RadioButton femalediteradio = alertLayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrorTxt = alertLayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameediterrorTxt = alertLayout.findViewById(R.id.fnameediterrorTxt);

                    // Index 8 is looked up on each click.
                    JSONArray jsonArray = db.getEditPlayerName(id_array.get(8));

                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            fnameedittxt.setText(jsonObject1.getString("first_name"));
                            lnameedittxt.setText(jsonObject1.getString("last_name"));
                            // Age prefilled as stored text.
                            ageeditTxt.setText(jsonObject1.getString("age"));
                            if (jsonObject1.getString("sex").equalsIgnoreCase("Male")) {
                                maleeditradio.setChecked(true);
                            } else {
                                femalediteradio.setChecked(true);
                            }
                            eduedittxt.setText(jsonObject1.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // First-name watcher.
                    fnameedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // Spaces count toward the 50 here, but not on Submit, which trims
                            // first.
                            int len = editable.length();
                            if (len == 0) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please Provide First Name");
                            } else if (len >= 1 && len <= 50) {
                                fnameediterrorTxt.setVisibility(View.GONE);
                            } else {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    // Age watcher.
                    ageeditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // Trimmed age text.
                            String ageeditlen = ageeditTxt.getText().toString().trim();

                            if (ageeditlen.equalsIgnoreCase("")) {
                                ageeditlen = "0";
                            }

                            if (!ageeditlen.equalsIgnoreCase("0")) {
                                // Example: 99.9 hides the label and 100.5 shows it.
                                if (Double.parseDouble(ageeditlen) < 14 || Double.parseDouble(ageeditlen) > 100) {
                                    ageediterrorTxt.setVisibility(View.VISIBLE);
                                    ageediterrorTxt.setText("Please enter age between 14 to 100");
                                } else {
                                    ageediterrorTxt.setVisibility(View.GONE);
                                }
                            } else {
                                ageediterrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Submit for index 8.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            String ageeditlen = ageeditTxt.getText().toString().trim();
                            String fnameeditlen = fnameedittxt.getText().toString().trim();

                            if (ageeditlen.equalsIgnoreCase("")) {
                                ageeditlen = "0";
                            }

                            // Rejects an empty trimmed name.
                            if (TextUtils.isEmpty(fnameeditlen)) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fnameeditlen.length() >= 1 && fnameeditlen.length() <= 50) {
                                if (!ageeditlen.equalsIgnoreCase("0")) {
                                    // Example: 20 passes and is put as the text 20.
                                    if (Double.parseDouble(ageeditlen) < 14 || Double.parseDouble(ageeditlen) > 100) {
                                        ageediterrorTxt.setVisibility(View.VISIBLE);
                                        ageediterrorTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues cv = new ContentValues();
                                        cv.put("first_name", fnameedittxt.getText().toString().trim());
                                        cv.put("last_name", lnameedittxt.getText().toString().trim());
                                        cv.put("age", ageeditTxt.getText().toString().trim());
                                        cv.put("highest_education", eduedittxt.getText().toString().trim());
                                        int radioMaleFemaleIdedit = editmalefemalerg.getCheckedRadioButtonId();
                                        RadioButton radiomalefemaleIdedit = editmalefemalerg.findViewById(radioMaleFemaleIdedit);
                                        cv.put("sex", radiomalefemaleIdedit.getText().toString());


                                        // Updates the player at id_array index 8.
                                        Boolean isSaved = db.updateplayerdata(db.getWritableDatabase(), "player", cv, id_array.get(8));

                                        if (isSaved) {
                                            // Second label of group two is renamed.
                                            newdevamtg2p2.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    // Blank or 0 age path.
                                    ContentValues cv = new ContentValues();
                                    cv.put("first_name", fnameedittxt.getText().toString().trim());
                                    cv.put("last_name", lnameedittxt.getText().toString().trim());
                                    cv.put("age", ageeditTxt.getText().toString().trim());
                                    cv.put("highest_education", eduedittxt.getText().toString().trim());
                                    int radioMaleFemaleIdedit = editmalefemalerg.getCheckedRadioButtonId();
                                    RadioButton radiomalefemaleIdedit = editmalefemalerg.findViewById(radioMaleFemaleIdedit);
                                    cv.put("sex", radiomalefemaleIdedit.getText().toString());


                                    // Same key, index 8.
                                    Boolean isSaved = db.updateplayerdata(db.getWritableDatabase(), "player", cv, id_array.get(8));

                                    if (isSaved) {
                                        newdevamtg2p2.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Trimmed name over 50 characters.
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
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


                    builder.setView(alertLayout);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);
                }
            });


            // Edits the player at id_array index 9, group two's third slot, and renames
            // newdevamtg2p3 after a saved edit.
            p10nameedit.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    final View alertLayout = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedittxt = alertLayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameedittxt = alertLayout.findViewById(R.id.lnameedittxt);
                    final EditText ageeditTxt = alertLayout.findViewById(R.id.ageeditTxt);
                    final EditText eduedittxt = alertLayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editmalefemalerg = alertLayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleeditradio = alertLayout.findViewById(R.id.maleeditradio);
                    final RadioButton femalediteradio = alertLayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrorTxt = alertLayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameediterrorTxt = alertLayout.findViewById(R.id.fnameediterrorTxt);

                    // Index 9, read at click time.
                    JSONArray jsonArray = db.getEditPlayerName(id_array.get(9));

                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            fnameedittxt.setText(jsonObject1.getString("first_name"));
                            lnameedittxt.setText(jsonObject1.getString("last_name"));
                            ageeditTxt.setText(jsonObject1.getString("age"));
                            // One radio button ends up checked for each row read.
                            if (jsonObject1.getString("sex").equalsIgnoreCase("Male")) {
                                maleeditradio.setChecked(true);
                            } else {
                                femalediteradio.setChecked(true);
                            }
                            eduedittxt.setText(jsonObject1.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // First-name watcher.
                    fnameedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // Example: a single space has length 1 and hides the label, though
                            // Submit rejects it as empty.
                            int len = editable.length();
                            if (len == 0) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please Provide First Name");
                            } else if (len >= 1 && len <= 50) {
                                fnameediterrorTxt.setVisibility(View.GONE);
                            } else {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    // Age watcher.
                    ageeditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // Trimmed age text.
                            String ageeditlen = ageeditTxt.getText().toString().trim();

                            if (ageeditlen.equalsIgnoreCase("")) {
                                ageeditlen = "0";
                            }

                            if (!ageeditlen.equalsIgnoreCase("0")) {
                                // Example: 14.0 hides the label, 13.99 shows it.
                                if (Double.parseDouble(ageeditlen) < 14 || Double.parseDouble(ageeditlen) > 100) {
                                    ageediterrorTxt.setVisibility(View.VISIBLE);
                                    ageediterrorTxt.setText("Please enter age between 14 to 100");
                                } else {
                                    ageediterrorTxt.setVisibility(View.GONE);
                                }
                            } else {
                                ageediterrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Submit for index 9.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            String ageeditlen = ageeditTxt.getText().toString().trim();
                            String fnameeditlen = fnameedittxt.getText().toString().trim();

                            if (ageeditlen.equalsIgnoreCase("")) {
                                ageeditlen = "0";
                            }

                            // Rejects an empty trimmed name.
                            if (TextUtils.isEmpty(fnameeditlen)) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fnameeditlen.length() >= 1 && fnameeditlen.length() <= 50) {
                                if (!ageeditlen.equalsIgnoreCase("0")) {
                                    // Example: 0 skips this check entirely, and 00 reaches it and
                                    // fails.
                                    if (Double.parseDouble(ageeditlen) < 14 || Double.parseDouble(ageeditlen) > 100) {
                                        ageediterrorTxt.setVisibility(View.VISIBLE);
                                        ageediterrorTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues cv = new ContentValues();
                                        cv.put("first_name", fnameedittxt.getText().toString().trim());
                                        cv.put("last_name", lnameedittxt.getText().toString().trim());
                                        cv.put("age", ageeditTxt.getText().toString().trim());
                                        cv.put("highest_education", eduedittxt.getText().toString().trim());
                                        int radioMaleFemaleIdedit = editmalefemalerg.getCheckedRadioButtonId();
                                        RadioButton radiomalefemaleIdedit = editmalefemalerg.findViewById(radioMaleFemaleIdedit);
                                        cv.put("sex", radiomalefemaleIdedit.getText().toString());


                                        // Updates the player at id_array index 9.
                                        Boolean isSaved = db.updateplayerdata(db.getWritableDatabase(), "player", cv, id_array.get(9));

                                        if (isSaved) {
                                            // Third label of group two is renamed.
                                            newdevamtg2p3.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    // Blank or 0 age path.
                                    ContentValues cv = new ContentValues();
                                    cv.put("first_name", fnameedittxt.getText().toString().trim());
                                    cv.put("last_name", lnameedittxt.getText().toString().trim());
                                    cv.put("age", ageeditTxt.getText().toString().trim());
                                    cv.put("highest_education", eduedittxt.getText().toString().trim());
                                    int radioMaleFemaleIdedit = editmalefemalerg.getCheckedRadioButtonId();
                                    RadioButton radiomalefemaleIdedit = editmalefemalerg.findViewById(radioMaleFemaleIdedit);
                                    cv.put("sex", radiomalefemaleIdedit.getText().toString());


                                    // Same key, index 9.
                                    Boolean isSaved = db.updateplayerdata(db.getWritableDatabase(), "player", cv, id_array.get(9));

                                    if (isSaved) {
                                        newdevamtg2p3.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Trimmed name too long.
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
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

                    builder.setView(alertLayout);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);
                }
            });


            // Edits the player at id_array index 10, group two's fourth slot, and renames
            // newdevamtg2p4 on success.
            p11nameedit.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    final View alertLayout = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedittxt = alertLayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameedittxt = alertLayout.findViewById(R.id.lnameedittxt);
                    final EditText ageeditTxt = alertLayout.findViewById(R.id.ageeditTxt);
                    final EditText eduedittxt = alertLayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editmalefemalerg = alertLayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleeditradio = alertLayout.findViewById(R.id.maleeditradio);
                    final RadioButton femalediteradio = alertLayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrorTxt = alertLayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameediterrorTxt = alertLayout.findViewById(R.id.fnameediterrorTxt);

                    // Index 10, looked up for each opening.
                    JSONArray jsonArray = db.getEditPlayerName(id_array.get(10));

                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            fnameedittxt.setText(jsonObject1.getString("first_name"));
                            lnameedittxt.setText(jsonObject1.getString("last_name"));
                            // Stored age text shown as is.
                            ageeditTxt.setText(jsonObject1.getString("age"));
                            if (jsonObject1.getString("sex").equalsIgnoreCase("Male")) {
                                maleeditradio.setChecked(true);
                            } else {
                                femalediteradio.setChecked(true);
                            }
                            eduedittxt.setText(jsonObject1.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // First-name watcher.
                    fnameedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // Example: removing every character shows the empty-name message.
                            int len = editable.length();
                            if (len == 0) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please Provide First Name");
                            } else if (len >= 1 && len <= 50) {
                                fnameediterrorTxt.setVisibility(View.GONE);
                            } else {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    // Age watcher.
                    ageeditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // Trimmed age text.
                            String ageeditlen = ageeditTxt.getText().toString().trim();

                            if (ageeditlen.equalsIgnoreCase("")) {
                                ageeditlen = "0";
                            }

                            if (!ageeditlen.equalsIgnoreCase("0")) {
                                // Example: 25 hides the label and 5 shows it.
                                if (Double.parseDouble(ageeditlen) < 14 || Double.parseDouble(ageeditlen) > 100) {
                                    ageediterrorTxt.setVisibility(View.VISIBLE);
                                    ageediterrorTxt.setText("Please enter age between 14 to 100");
                                } else {
                                    ageediterrorTxt.setVisibility(View.GONE);
                                }
                            } else {
                                ageediterrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Submit for index 10.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            String ageeditlen = ageeditTxt.getText().toString().trim();
                            String fnameeditlen = fnameedittxt.getText().toString().trim();

                            if (ageeditlen.equalsIgnoreCase("")) {
                                ageeditlen = "0";
                            }

                            // Rejects an empty trimmed name.
                            if (TextUtils.isEmpty(fnameeditlen)) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fnameeditlen.length() >= 1 && fnameeditlen.length() <= 50) {
                                if (!ageeditlen.equalsIgnoreCase("0")) {
                                    // Example: 101 is rejected and 100 accepted.
                                    if (Double.parseDouble(ageeditlen) < 14 || Double.parseDouble(ageeditlen) > 100) {
                                        ageediterrorTxt.setVisibility(View.VISIBLE);
                                        ageediterrorTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues cv = new ContentValues();
                                        cv.put("first_name", fnameedittxt.getText().toString().trim());
                                        cv.put("last_name", lnameedittxt.getText().toString().trim());
                                        cv.put("age", ageeditTxt.getText().toString().trim());
                                        cv.put("highest_education", eduedittxt.getText().toString().trim());
                                        int radioMaleFemaleIdedit = editmalefemalerg.getCheckedRadioButtonId();
                                        RadioButton radiomalefemaleIdedit = editmalefemalerg.findViewById(radioMaleFemaleIdedit);
                                        cv.put("sex", radiomalefemaleIdedit.getText().toString());


                                        // Updates the player at id_array index 10.
                                        Boolean isSaved = db.updateplayerdata(db.getWritableDatabase(), "player", cv, id_array.get(10));

                                        if (isSaved) {
                                            // Fourth label of group two is renamed.
                                            newdevamtg2p4.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    // Blank or 0 age path.
                                    ContentValues cv = new ContentValues();
                                    cv.put("first_name", fnameedittxt.getText().toString().trim());
                                    cv.put("last_name", lnameedittxt.getText().toString().trim());
                                    cv.put("age", ageeditTxt.getText().toString().trim());
                                    cv.put("highest_education", eduedittxt.getText().toString().trim());
                                    int radioMaleFemaleIdedit = editmalefemalerg.getCheckedRadioButtonId();
                                    RadioButton radiomalefemaleIdedit = editmalefemalerg.findViewById(radioMaleFemaleIdedit);
                                    cv.put("sex", radiomalefemaleIdedit.getText().toString());


                                    // Same key, index 10.
                                    Boolean isSaved = db.updateplayerdata(db.getWritableDatabase(), "player", cv, id_array.get(10));

                                    if (isSaved) {
                                        newdevamtg2p4.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Trimmed name over 50 characters.
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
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

                    builder.setView(alertLayout);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);
                }
            });


            // Edits the player at id_array index 11, group two's fifth slot, and renames
            // newdevamtg2p5 on a saved edit.
            p12nameedit.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    final View alertLayout = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedittxt = alertLayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameedittxt = alertLayout.findViewById(R.id.lnameedittxt);
                    final EditText ageeditTxt = alertLayout.findViewById(R.id.ageeditTxt);
                    final EditText eduedittxt = alertLayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editmalefemalerg = alertLayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleeditradio = alertLayout.findViewById(R.id.maleeditradio);
                    final RadioButton femalediteradio = alertLayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrorTxt = alertLayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameediterrorTxt = alertLayout.findViewById(R.id.fnameediterrorTxt);

                    // Index 11, looked up on each click.
                    JSONArray jsonArray = db.getEditPlayerName(id_array.get(11));

                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            fnameedittxt.setText(jsonObject1.getString("first_name"));
                            lnameedittxt.setText(jsonObject1.getString("last_name"));
                            ageeditTxt.setText(jsonObject1.getString("age"));
                            // Male in any case checks the male button; other values check female.
                            if (jsonObject1.getString("sex").equalsIgnoreCase("Male")) {
                                maleeditradio.setChecked(true);
                            } else {
                                femalediteradio.setChecked(true);
                            }
                            eduedittxt.setText(jsonObject1.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // First-name watcher.
                    fnameedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // Example: 51 characters show the length message.
                            int len = editable.length();
                            if (len == 0) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please Provide First Name");
                            } else if (len >= 1 && len <= 50) {
                                fnameediterrorTxt.setVisibility(View.GONE);
                            } else {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    // Age watcher.
                    ageeditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // Trimmed age text.
                            String ageeditlen = ageeditTxt.getText().toString().trim();

                            if (ageeditlen.equalsIgnoreCase("")) {
                                ageeditlen = "0";
                            }

                            if (!ageeditlen.equalsIgnoreCase("0")) {
                                // Example: 70 hides the label and 0.0 shows it, since only the
                                // exact text 0 is skipped.
                                if (Double.parseDouble(ageeditlen) < 14 || Double.parseDouble(ageeditlen) > 100) {
                                    ageediterrorTxt.setVisibility(View.VISIBLE);
                                    ageediterrorTxt.setText("Please enter age between 14 to 100");
                                } else {
                                    ageediterrorTxt.setVisibility(View.GONE);
                                }
                            } else {
                                ageediterrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Submit for index 11.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            String ageeditlen = ageeditTxt.getText().toString().trim();
                            String fnameeditlen = fnameedittxt.getText().toString().trim();

                            if (ageeditlen.equalsIgnoreCase("")) {
                                ageeditlen = "0";
                            }

                            // Rejects an empty trimmed name.
                            if (TextUtils.isEmpty(fnameeditlen)) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fnameeditlen.length() >= 1 && fnameeditlen.length() <= 50) {
                                if (!ageeditlen.equalsIgnoreCase("0")) {
                                    // Example: 14 passes at the lower bound.
                                    if (Double.parseDouble(ageeditlen) < 14 || Double.parseDouble(ageeditlen) > 100) {
                                        ageediterrorTxt.setVisibility(View.VISIBLE);
                                        ageediterrorTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues cv = new ContentValues();
                                        cv.put("first_name", fnameedittxt.getText().toString().trim());
                                        cv.put("last_name", lnameedittxt.getText().toString().trim());
                                        cv.put("age", ageeditTxt.getText().toString().trim());
                                        cv.put("highest_education", eduedittxt.getText().toString().trim());
                                        int radioMaleFemaleIdedit = editmalefemalerg.getCheckedRadioButtonId();
                                        RadioButton radiomalefemaleIdedit = editmalefemalerg.findViewById(radioMaleFemaleIdedit);
                                        cv.put("sex", radiomalefemaleIdedit.getText().toString());


                                        // Updates the player at id_array index 11.
                                        Boolean isSaved = db.updateplayerdata(db.getWritableDatabase(), "player", cv, id_array.get(11));

                                        if (isSaved) {
                                            // Fifth label of group two is renamed.
                                            newdevamtg2p5.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    // Blank or 0 age path.
                                    ContentValues cv = new ContentValues();
                                    cv.put("first_name", fnameedittxt.getText().toString().trim());
                                    cv.put("last_name", lnameedittxt.getText().toString().trim());
                                    cv.put("age", ageeditTxt.getText().toString().trim());
                                    cv.put("highest_education", eduedittxt.getText().toString().trim());
                                    int radioMaleFemaleIdedit = editmalefemalerg.getCheckedRadioButtonId();
                                    RadioButton radiomalefemaleIdedit = editmalefemalerg.findViewById(radioMaleFemaleIdedit);
                                    cv.put("sex", radiomalefemaleIdedit.getText().toString());


                                    // Same key, index 11.
                                    Boolean isSaved = db.updateplayerdata(db.getWritableDatabase(), "player", cv, id_array.get(11));

                                    if (isSaved) {
                                        newdevamtg2p5.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Trimmed name too long.
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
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

                    builder.setView(alertLayout);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);
                }
            });


            // Edits the player at id_array index 12, group two's sixth slot, and renames
            // newdevamtg2p6 after a successful update.
            p13nameedit.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    final View alertLayout = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedittxt = alertLayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameedittxt = alertLayout.findViewById(R.id.lnameedittxt);
                    final EditText ageeditTxt = alertLayout.findViewById(R.id.ageeditTxt);
                    final EditText eduedittxt = alertLayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editmalefemalerg = alertLayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleeditradio = alertLayout.findViewById(R.id.maleeditradio);
                    final RadioButton femalediteradio = alertLayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrorTxt = alertLayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameediterrorTxt = alertLayout.findViewById(R.id.fnameediterrorTxt);

                    // Index 12, read at click time.
                    JSONArray jsonArray = db.getEditPlayerName(id_array.get(12));

                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            fnameedittxt.setText(jsonObject1.getString("first_name"));
                            lnameedittxt.setText(jsonObject1.getString("last_name"));
                            // Stored age copied into the field.
                            ageeditTxt.setText(jsonObject1.getString("age"));
                            if (jsonObject1.getString("sex").equalsIgnoreCase("Male")) {
                                maleeditradio.setChecked(true);
                            } else {
                                femalediteradio.setChecked(true);
                            }
                            eduedittxt.setText(jsonObject1.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // First-name watcher.
                    fnameedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // Example: a one-letter name hides the label.
                            int len = editable.length();
                            if (len == 0) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please Provide First Name");
                            } else if (len >= 1 && len <= 50) {
                                fnameediterrorTxt.setVisibility(View.GONE);
                            } else {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    // Age watcher.
                    ageeditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // Trimmed age text.
                            String ageeditlen = ageeditTxt.getText().toString().trim();

                            if (ageeditlen.equalsIgnoreCase("")) {
                                ageeditlen = "0";
                            }

                            if (!ageeditlen.equalsIgnoreCase("0")) {
                                // Example: 100 hides the label and 200 shows it.
                                if (Double.parseDouble(ageeditlen) < 14 || Double.parseDouble(ageeditlen) > 100) {
                                    ageediterrorTxt.setVisibility(View.VISIBLE);
                                    ageediterrorTxt.setText("Please enter age between 14 to 100");
                                } else {
                                    ageediterrorTxt.setVisibility(View.GONE);
                                }
                            } else {
                                ageediterrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Submit for index 12.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            String ageeditlen = ageeditTxt.getText().toString().trim();
                            String fnameeditlen = fnameedittxt.getText().toString().trim();

                            if (ageeditlen.equalsIgnoreCase("")) {
                                ageeditlen = "0";
                            }

                            // Rejects an empty trimmed name.
                            if (TextUtils.isEmpty(fnameeditlen)) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fnameeditlen.length() >= 1 && fnameeditlen.length() <= 50) {
                                if (!ageeditlen.equalsIgnoreCase("0")) {
                                    // Example: 13.5 is below 14 and rejected.
                                    if (Double.parseDouble(ageeditlen) < 14 || Double.parseDouble(ageeditlen) > 100) {
                                        ageediterrorTxt.setVisibility(View.VISIBLE);
                                        ageediterrorTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues cv = new ContentValues();
                                        cv.put("first_name", fnameedittxt.getText().toString().trim());
                                        cv.put("last_name", lnameedittxt.getText().toString().trim());
                                        cv.put("age", ageeditTxt.getText().toString().trim());
                                        cv.put("highest_education", eduedittxt.getText().toString().trim());
                                        int radioMaleFemaleIdedit = editmalefemalerg.getCheckedRadioButtonId();
                                        RadioButton radiomalefemaleIdedit = editmalefemalerg.findViewById(radioMaleFemaleIdedit);
                                        cv.put("sex", radiomalefemaleIdedit.getText().toString());


                                        // Updates the player at id_array index 12.
                                        Boolean isSaved = db.updateplayerdata(db.getWritableDatabase(), "player", cv, id_array.get(12));

                                        if (isSaved) {
                                            // Sixth label of group two is renamed.
                                            newdevamtg2p6.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    // Blank or 0 age path.
                                    ContentValues cv = new ContentValues();
                                    cv.put("first_name", fnameedittxt.getText().toString().trim());
                                    cv.put("last_name", lnameedittxt.getText().toString().trim());
                                    cv.put("age", ageeditTxt.getText().toString().trim());
                                    cv.put("highest_education", eduedittxt.getText().toString().trim());
                                    int radioMaleFemaleIdedit = editmalefemalerg.getCheckedRadioButtonId();
                                    RadioButton radiomalefemaleIdedit = editmalefemalerg.findViewById(radioMaleFemaleIdedit);
                                    cv.put("sex", radiomalefemaleIdedit.getText().toString());


                                    // Same key, index 12.
                                    Boolean isSaved = db.updateplayerdata(db.getWritableDatabase(), "player", cv, id_array.get(12));

                                    if (isSaved) {
                                        newdevamtg2p6.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Trimmed name over 50 characters.
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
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

                    builder.setView(alertLayout);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);
                }
            });

            // Edits the player at id_array index 13, the last slot of group two, and renames
            // newdevamtg2p7 on success.
            p14nameedit.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater();
                    final View alertLayout = inflater.inflate(R.layout.name_edit, null);
                    final EditText fnameedittxt = alertLayout.findViewById(R.id.fnameedittxt);
                    final EditText lnameedittxt = alertLayout.findViewById(R.id.lnameedittxt);
                    final EditText ageeditTxt = alertLayout.findViewById(R.id.ageeditTxt);
                    final EditText eduedittxt = alertLayout.findViewById(R.id.eduedittxt);
                    final RadioGroup editmalefemalerg = alertLayout.findViewById(R.id.editmalefemalerg);
                    final RadioButton maleeditradio = alertLayout.findViewById(R.id.maleeditradio);
                    final RadioButton femalediteradio = alertLayout.findViewById(R.id.femalediteradio);
                    final TextView ageediterrorTxt = alertLayout.findViewById(R.id.ageediterrorTxt);
                    final TextView fnameediterrorTxt = alertLayout.findViewById(R.id.fnameediterrorTxt);

                    // Index 13 is the fourteenth id in roster order.
                    JSONArray jsonArray = db.getEditPlayerName(id_array.get(13));

                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            fnameedittxt.setText(jsonObject1.getString("first_name"));
                            lnameedittxt.setText(jsonObject1.getString("last_name"));
                            ageeditTxt.setText(jsonObject1.getString("age"));
                            // Exactly one radio button is checked for each row read.
                            if (jsonObject1.getString("sex").equalsIgnoreCase("Male")) {
                                maleeditradio.setChecked(true);
                            } else {
                                femalediteradio.setChecked(true);
                            }
                            eduedittxt.setText(jsonObject1.getString("highest_education"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // First-name watcher.
                    fnameedittxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // Example: clearing the field shows the empty-name message again.
                            int len = editable.length();
                            if (len == 0) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please Provide First Name");
                            } else if (len >= 1 && len <= 50) {
                                fnameediterrorTxt.setVisibility(View.GONE);
                            } else {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
                            }
                        }
                    });

                    // Age watcher.
                    ageeditTxt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            // Trimmed age text.
                            String ageeditlen = ageeditTxt.getText().toString().trim();

                            if (ageeditlen.equalsIgnoreCase("")) {
                                ageeditlen = "0";
                            }

                            if (!ageeditlen.equalsIgnoreCase("0")) {
                                // Example: 45 hides the label and 11 shows it.
                                if (Double.parseDouble(ageeditlen) < 14 || Double.parseDouble(ageeditlen) > 100) {
                                    ageediterrorTxt.setVisibility(View.VISIBLE);
                                    ageediterrorTxt.setText("Please enter age between 14 to 100");
                                } else {
                                    ageediterrorTxt.setVisibility(View.GONE);
                                }
                            } else {
                                ageediterrorTxt.setVisibility(View.GONE);
                            }
                        }
                    });

                    // Submit for index 13.
                    final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            String ageeditlen = ageeditTxt.getText().toString().trim();
                            String fnameeditlen = fnameedittxt.getText().toString().trim();

                            if (ageeditlen.equalsIgnoreCase("")) {
                                ageeditlen = "0";
                            }

                            // Rejects an empty trimmed name.
                            if (TextUtils.isEmpty(fnameeditlen)) {
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("Please provide first name");
                                Toast.makeText(getActivity(), "Please Provide First Name", Toast.LENGTH_SHORT).show();
                            } else if (fnameeditlen.length() >= 1 && fnameeditlen.length() <= 50) {
                                if (!ageeditlen.equalsIgnoreCase("0")) {
                                    // Example: 100.0 is accepted and 100.2 rejected.
                                    if (Double.parseDouble(ageeditlen) < 14 || Double.parseDouble(ageeditlen) > 100) {
                                        ageediterrorTxt.setVisibility(View.VISIBLE);
                                        ageediterrorTxt.setText("Please provide age between 14 to 100");
                                        Toast.makeText(getActivity(), "Please provide age between 14 to 100", Toast.LENGTH_SHORT).show();
                                    } else {
                                        ContentValues cv = new ContentValues();
                                        cv.put("first_name", fnameedittxt.getText().toString().trim());
                                        cv.put("last_name", lnameedittxt.getText().toString().trim());
                                        cv.put("age", ageeditTxt.getText().toString().trim());
                                        cv.put("highest_education", eduedittxt.getText().toString().trim());
                                        int radioMaleFemaleIdedit = editmalefemalerg.getCheckedRadioButtonId();
                                        RadioButton radiomalefemaleIdedit = editmalefemalerg.findViewById(radioMaleFemaleIdedit);
                                        cv.put("sex", radiomalefemaleIdedit.getText().toString());


                                        // Updates the player at id_array index 13.
                                        Boolean isSaved = db.updateplayerdata(db.getWritableDatabase(), "player", cv, id_array.get(13));

                                        if (isSaved) {
                                            // Seventh label of group two is renamed.
                                            newdevamtg2p7.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                            Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    // Blank or 0 age path.
                                    ContentValues cv = new ContentValues();
                                    cv.put("first_name", fnameedittxt.getText().toString().trim());
                                    cv.put("last_name", lnameedittxt.getText().toString().trim());
                                    cv.put("age", ageeditTxt.getText().toString().trim());
                                    cv.put("highest_education", eduedittxt.getText().toString().trim());
                                    int radioMaleFemaleIdedit = editmalefemalerg.getCheckedRadioButtonId();
                                    RadioButton radiomalefemaleIdedit = editmalefemalerg.findViewById(radioMaleFemaleIdedit);
                                    cv.put("sex", radiomalefemaleIdedit.getText().toString());


                                    // Same key, index 13.
                                    Boolean isSaved = db.updateplayerdata(db.getWritableDatabase(), "player", cv, id_array.get(13));

                                    if (isSaved) {
                                        newdevamtg2p7.setText(fnameedittxt.getText().toString().trim() + " " + lnameedittxt.getText().toString().trim());
                                        Toast.makeText(getActivity(), "Updated Successfully", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(getActivity(), "Not updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Trimmed name too long.
                                fnameediterrorTxt.setVisibility(View.VISIBLE);
                                fnameediterrorTxt.setText("First name must be between 1 to 50 characters");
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

                    builder.setView(alertLayout);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // The last handler ends the same way as the others: show(), then the helper
                    // with the same listener.
                    SubmitDialog.keepOpenOnSubmit(dialog, submitListener);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Submit runs newdevamtsub on the main thread, so the database work there happens while
        // the button is pressed.
        newdevSubbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newdevamtsub();
            }
        });

        // Runs last, once every view it touches has been found. "English" in any case maps to en;
        // every other stored value maps to hn.
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }
        // Returned to the fragment manager, which attaches it to the container.
        return view;
    }


    /**
     * Localizes the title, round label, both group headers and the submit button text. Player name
     * labels and the spinners are left as they are.
     */
    private void updateViews(String languageCode) {
        // Strings below are read through the context returned by LocaleHelper.setLocale for
        // languageCode, rather than through the fragment's own resources.
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        // Replaces the fixed English title set at the start of onCreateView.
        getActivity().setTitle(resources.getString(R.string.amtsel));
        // Localized prefix, one space, then playerRound. A null round shows as the text null.
        newdevamtRoundCount.setText(resources.getString(R.string.amtroundcnt) + " " + playerRound);
        newdevAmtg1det.setText(resources.getString(R.string.amtg1det));
        newdevAmtg2det.setText(resources.getString(R.string.amtg2det));
        newdevSubbtn.setText(resources.getString(R.string.subbtn));
    }

    /**
     * Adds the language menu. It is called only because onCreate enabled options menus.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // item2 selects English and item1 selects Hindi. Each stores the choice, then relabels the
        // current view at once.
        switch (item.getItemId()) {
            case R.id.item2:
                editor.putString("langselection", "English");
                // commit writes synchronously, so the next onCreateView reads the new language.
                editor.commit();
                updateViews("en");
                // true marks the item as handled.
                return true;
            case R.id.item1:
                editor.putString("langselection", "Hindi");
                editor.commit();
                updateViews("hn");
                return true;
            default:
                // Any other item goes to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Reads the fourteen spinners, replaces this round's amount rows for the community, then
     * totals each group for the round and opens the next screen if every expected row was
     * inserted. All of it runs on the thread that clicked, database work included.
     */
    private void newdevamtsub() {

        // Obtained through the application context. The address is read once and written into
        // every row of this submit.
        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // getIpAddress returns the address as an int, and formatIpAddress turns it into dotted
        // text.
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        // The button stays disabled for the whole submit and is enabled again once it ends.
        newdevSubbtn.setEnabled(false);
        // One timestamp for the whole submit, so the fourteen amount ids differ only in their last
        // part.
        timeinlong = System.currentTimeMillis();

        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yy hh:mm");
        // Each ALPHABETn and NUMERICn pair feeds the code for player n. All pairs hold the same
        // characters.
        final String ALPHABET1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        final String NUMERIC1 = "0123456789";

        final String ALPHABET2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        final String NUMERIC2 = "0123456789";

        final String ALPHABET3 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        final String NUMERIC3 = "0123456789";

        final String ALPHABET4 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        final String NUMERIC4 = "0123456789";

        final String ALPHABET5 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        final String NUMERIC5 = "0123456789";

        final String ALPHABET6 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        final String NUMERIC6 = "0123456789";

        final String ALPHABET7 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        final String NUMERIC7 = "0123456789";

        final String ALPHABET8 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        final String NUMERIC8 = "0123456789";

        final String ALPHABET9 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        final String NUMERIC9 = "0123456789";

        final String ALPHABET10 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        final String NUMERIC10 = "0123456789";

        final String ALPHABET11 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        final String NUMERIC11 = "0123456789";

        final String ALPHABET12 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        final String NUMERIC12 = "0123456789";

        final String ALPHABET13 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        final String NUMERIC13 = "0123456789";

        final String ALPHABET14 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        final String NUMERIC14 = "0123456789";

        // Each code takes four characters from the shuffled letters and two from the shuffled
        // digits.
        int ALPHALENGTH = 4;
        int DIGITLENGTH = 2;

        // Code for player 1: the first four characters of shuffle over the letters and the first
        // two over the digits are joined into six characters, which pass through shuffle once
        // more. For example, pieces ABCD and 12 join to ABCD12 before that last call.
        String S1 = NetworkUtil.shuffle(ALPHABET1);
        String S2 = NetworkUtil.shuffle(NUMERIC1);
        // substring(0, 4) needs shuffle to return at least four characters, and substring(0, 2)
        // below needs at least two.
        String S11 = S1.substring(0, ALPHALENGTH);
        String S22 = S2.substring(0, DIGITLENGTH);
        String S111 = S11 + S22;
        String S_ID1 = NetworkUtil.shuffle(S111);

        // Player 2's code follows the same recipe and is drawn on its own. The prefix is the same
        // for all fourteen ids of one submit, so only this part tells them apart.
        String S3 = NetworkUtil.shuffle(ALPHABET2);
        String S4 = NetworkUtil.shuffle(NUMERIC2);
        String S33 = S3.substring(0, ALPHALENGTH);
        String S44 = S4.substring(0, DIGITLENGTH);
        String S222 = S33 + S44;
        String S_ID2 = NetworkUtil.shuffle(S222);

        // Player 3's code.
        String S5 = NetworkUtil.shuffle(ALPHABET3);
        String S6 = NetworkUtil.shuffle(NUMERIC3);
        String S55 = S5.substring(0, ALPHALENGTH);
        String S66 = S6.substring(0, DIGITLENGTH);
        String S333 = S55 + S66;
        String S_ID3 = NetworkUtil.shuffle(S333);

        // Player 4's code.
        String S7 = NetworkUtil.shuffle(ALPHABET4);
        String S8 = NetworkUtil.shuffle(NUMERIC4);
        String S77 = S7.substring(0, ALPHALENGTH);
        String S88 = S8.substring(0, DIGITLENGTH);
        String S444 = S77 + S88;
        String S_ID4 = NetworkUtil.shuffle(S444);

        // Player 5's code.
        String S9 = NetworkUtil.shuffle(ALPHABET5);
        String S10 = NetworkUtil.shuffle(NUMERIC5);
        String S99 = S9.substring(0, ALPHALENGTH);
        String S1010 = S10.substring(0, DIGITLENGTH);
        String S555 = S99 + S1010;
        String S_ID5 = NetworkUtil.shuffle(S555);

        // Player 6's code.
        String S11_ = NetworkUtil.shuffle(ALPHABET6);
        String S12 = NetworkUtil.shuffle(NUMERIC6);
        String S1111 = S11_.substring(0, ALPHALENGTH);
        String S1212 = S12.substring(0, DIGITLENGTH);
        String S666 = S1111 + S1212;
        String S_ID6 = NetworkUtil.shuffle(S666);

        // Player 7's code, the last one used for group one.
        String S_13 = NetworkUtil.shuffle(ALPHABET7);
        String S14 = NetworkUtil.shuffle(NUMERIC7);
        String S1313 = S_13.substring(0, ALPHALENGTH);
        String S1414 = S14.substring(0, DIGITLENGTH);
        String S777 = S1313 + S1414;
        String S_ID7 = NetworkUtil.shuffle(S777);

        // Player 8's code. Codes 8–14 are built on every submit but end up in rows only when the
        // roster has a second group.
        String S15 = NetworkUtil.shuffle(ALPHABET8);
        String S16 = NetworkUtil.shuffle(NUMERIC8);
        String S1515 = S15.substring(0, ALPHALENGTH);
        String S1616 = S16.substring(0, DIGITLENGTH);
        String S888 = S1515 + S1616;
        String S_ID8 = NetworkUtil.shuffle(S888);

        // Player 9's code.
        String S17 = NetworkUtil.shuffle(ALPHABET9);
        String S18 = NetworkUtil.shuffle(NUMERIC9);
        String S1717 = S17.substring(0, ALPHALENGTH);
        String S1818 = S18.substring(0, DIGITLENGTH);
        String S999 = S1717 + S1818;
        String S_ID9 = NetworkUtil.shuffle(S999);

        // Player 10's code.
        String S19 = NetworkUtil.shuffle(ALPHABET10);
        String S20 = NetworkUtil.shuffle(NUMERIC10);
        String S1919 = S19.substring(0, ALPHALENGTH);
        String S2020 = S20.substring(0, DIGITLENGTH);
        String S1010_ = S1919 + S2020;
        String S_ID10 = NetworkUtil.shuffle(S1010_);

        // Player 11's code.
        String S21 = NetworkUtil.shuffle(ALPHABET11);
        String S22_ = NetworkUtil.shuffle(NUMERIC11);
        String S2121 = S21.substring(0, ALPHALENGTH);
        String S2222 = S22_.substring(0, DIGITLENGTH);
        String S1111_ = S2121 + S2222;
        String S_ID11 = NetworkUtil.shuffle(S1111_);

        // Player 12's code.
        String S23 = NetworkUtil.shuffle(ALPHABET12);
        String S24 = NetworkUtil.shuffle(NUMERIC12);
        String S2323 = S23.substring(0, ALPHALENGTH);
        String S2424 = S24.substring(0, DIGITLENGTH);
        String S1212_ = S2323 + S2424;
        String S_ID12 = NetworkUtil.shuffle(S1212_);

        // Player 13's code.
        String S25 = NetworkUtil.shuffle(ALPHABET13);
        String S26 = NetworkUtil.shuffle(NUMERIC13);
        String S2525 = S25.substring(0, ALPHALENGTH);
        String S2626 = S26.substring(0, DIGITLENGTH);
        String S1313_ = S2525 + S2626;
        String S_ID13 = NetworkUtil.shuffle(S1313_);

        // Player 14's code.
        String S27 = NetworkUtil.shuffle(ALPHABET14);
        String S28 = NetworkUtil.shuffle(NUMERIC14);
        String S2727 = S27.substring(0, ALPHALENGTH);
        String S2828 = S28.substring(0, DIGITLENGTH);
        String S1414_ = S2727 + S2828;
        String S_ID14 = NetworkUtil.shuffle(S1414_);

        // Amount id layout: milliseconds, a dash, userId, a dash, the player's code. For userId u7
        // that is <millis>-u7- followed by the code. An empty userId leaves two dashes side by
        // side.
        String amountidu1 = timeinlong + "-" + userId + "-" + S_ID1;
        String amountidu2 = timeinlong + "-" + userId + "-" + S_ID2;
        String amountidu3 = timeinlong + "-" + userId + "-" + S_ID3;
        String amountidu4 = timeinlong + "-" + userId + "-" + S_ID4;
        String amountidu5 = timeinlong + "-" + userId + "-" + S_ID5;
        String amountidu6 = timeinlong + "-" + userId + "-" + S_ID6;
        String amountidu7 = timeinlong + "-" + userId + "-" + S_ID7;
        String amountidu8 = timeinlong + "-" + userId + "-" + S_ID8;
        String amountidu9 = timeinlong + "-" + userId + "-" + S_ID9;
        String amountidu10 = timeinlong + "-" + userId + "-" + S_ID10;
        String amountidu11 = timeinlong + "-" + userId + "-" + S_ID11;
        String amountidu12 = timeinlong + "-" + userId + "-" + S_ID12;
        String amountidu13 = timeinlong + "-" + userId + "-" + S_ID13;
        String amountidu14 = timeinlong + "-" + userId + "-" + S_ID14;

        // getSelectedItem().toString() stores the spinner entry as it is displayed, for example
        // the entry 2000 is saved as the text 2000. Spinners 8–14 are read even when group two's
        // panel is hidden.
        newdevamt1 = newdevamtSpi1.getSelectedItem().toString();
        newdevamt2 = newdevamtSpi2.getSelectedItem().toString();
        newdevamt3 = newdevamtSpi3.getSelectedItem().toString();
        newdevamt4 = newdevamtSpi4.getSelectedItem().toString();
        newdevamt5 = newdevamtSpi5.getSelectedItem().toString();
        newdevamt6 = newdevamtSpi6.getSelectedItem().toString();
        newdevamt7 = newdevamtSpi7.getSelectedItem().toString();
        newdevamt8 = newdevamtSpi8.getSelectedItem().toString();
        newdevamt9 = newdevamtSpi9.getSelectedItem().toString();
        newdevamt10 = newdevamtSpi10.getSelectedItem().toString();
        newdevamt11 = newdevamtSpi11.getSelectedItem().toString();
        newdevamt12 = newdevamtSpi12.getSelectedItem().toString();
        newdevamt13 = newdevamtSpi13.getSelectedItem().toString();
        newdevamt14 = newdevamtSpi14.getSelectedItem().toString();

        // Holds one object per player row to insert, in slot order 1.1 to 1.7, then 2.1 to 2.7.
        JSONArray jsonArray = new JSONArray();

        try {
            JSONObject object1, object2, object3, object4, object5, object6, object7, object8, object9, object10, object11, object12, object13, object14;
            // No group ids means no rows: jsonArray stays empty, the delete below still runs and
            // nothing is inserted, so the count stays 0 and no screen opens.
            if (groupid_array.size() > 0) {

                // Group one always takes seven objects, so id_array must hold at least seven ids
                // here.
                object1 = new JSONObject();
                object2 = new JSONObject();
                object3 = new JSONObject();
                object4 = new JSONObject();
                object5 = new JSONObject();
                object6 = new JSONObject();
                object7 = new JSONObject();

                object1.put("amount_id", amountidu1);
                object1.put("community_id", offlineCommunityId);
                object1.put("facilitator_id", userId);
                object1.put("roundnumber", playerRound);
                // All seven rows of group one share groupid_array entry 0.
                object1.put("group_id", groupid_array.get(0));
                // Slot 1.1 pairs id_array index 0 with spinner 1.
                object1.put("player_id", id_array.get(0));
                // player_position is the group number and the slot joined by a dot: 1.1 to 1.7
                // here and 2.1 to 2.7 for group two.
                object1.put("player_position", "1.1");
                // The amount goes in as the spinner's text, not as a number.
                object1.put("player_amount", newdevamt1);

                object2.put("amount_id", amountidu2);
                object2.put("community_id", offlineCommunityId);
                object2.put("facilitator_id", userId);
                object2.put("roundnumber", playerRound);
                object2.put("group_id", groupid_array.get(0));
                object2.put("player_id", id_array.get(1));
                object2.put("player_position", "1.2");
                object2.put("player_amount", newdevamt2);

                object3.put("amount_id", amountidu3);
                object3.put("community_id", offlineCommunityId);
                object3.put("facilitator_id", userId);
                object3.put("roundnumber", playerRound);
                object3.put("group_id", groupid_array.get(0));
                object3.put("player_id", id_array.get(2));
                object3.put("player_position", "1.3");
                object3.put("player_amount", newdevamt3);

                object4.put("amount_id", amountidu4);
                object4.put("community_id", offlineCommunityId);
                object4.put("facilitator_id", userId);
                object4.put("roundnumber", playerRound);
                object4.put("group_id", groupid_array.get(0));
                object4.put("player_id", id_array.get(3));
                object4.put("player_position", "1.4");
                object4.put("player_amount", newdevamt4);

                object5.put("amount_id", amountidu5);
                object5.put("community_id", offlineCommunityId);
                object5.put("facilitator_id", userId);
                object5.put("roundnumber", playerRound);
                object5.put("group_id", groupid_array.get(0));
                object5.put("player_id", id_array.get(4));
                object5.put("player_position", "1.5");
                object5.put("player_amount", newdevamt5);

                object6.put("amount_id", amountidu6);
                object6.put("community_id", offlineCommunityId);
                object6.put("facilitator_id", userId);
                object6.put("roundnumber", playerRound);
                object6.put("group_id", groupid_array.get(0));
                object6.put("player_id", id_array.get(5));
                object6.put("player_position", "1.6");
                object6.put("player_amount", newdevamt6);

                object7.put("amount_id", amountidu7);
                object7.put("community_id", offlineCommunityId);
                object7.put("facilitator_id", userId);
                object7.put("roundnumber", playerRound);
                object7.put("group_id", groupid_array.get(0));
                object7.put("player_id", id_array.get(6));
                object7.put("player_position", "1.7");
                object7.put("player_amount", newdevamt7);


                // Order of put decides insert order, first 1.1 up to 1.7.
                jsonArray.put(object1);
                jsonArray.put(object2);
                jsonArray.put(object3);
                jsonArray.put(object4);
                jsonArray.put(object5);
                jsonArray.put(object6);
                jsonArray.put(object7);


                // A second group id adds players 8–14 whatever groupCount says. The check at the
                // end compares inserts with groupCount, so a two-group roster under groupCount 1
                // gives 14 inserts and no navigation.
                if (groupid_array.size() > 1) {
                    object8 = new JSONObject();
                    object9 = new JSONObject();
                    object10 = new JSONObject();
                    object11 = new JSONObject();
                    object12 = new JSONObject();
                    object13 = new JSONObject();
                    object14 = new JSONObject();

                    object8.put("amount_id", amountidu8);
                    object8.put("community_id", offlineCommunityId);
                    object8.put("facilitator_id", userId);
                    object8.put("roundnumber", playerRound);
                    // All seven rows of group two share groupid_array entry 1.
                    object8.put("group_id", groupid_array.get(1));
                    // Slot 2.1 pairs id_array index 7 with spinner 8.
                    object8.put("player_id", id_array.get(7));
                    object8.put("player_position", "2.1");
                    object8.put("player_amount", newdevamt8);

                    object9.put("amount_id", amountidu9);
                    object9.put("community_id", offlineCommunityId);
                    object9.put("facilitator_id", userId);
                    object9.put("roundnumber", playerRound);
                    object9.put("group_id", groupid_array.get(1));
                    object9.put("player_id", id_array.get(8));
                    object9.put("player_position", "2.2");
                    object9.put("player_amount", newdevamt9);

                    object10.put("amount_id", amountidu10);
                    object10.put("community_id", offlineCommunityId);
                    object10.put("facilitator_id", userId);
                    object10.put("roundnumber", playerRound);
                    object10.put("group_id", groupid_array.get(1));
                    object10.put("player_id", id_array.get(9));
                    object10.put("player_position", "2.3");
                    object10.put("player_amount", newdevamt10);

                    object11.put("amount_id", amountidu11);
                    object11.put("community_id", offlineCommunityId);
                    object11.put("facilitator_id", userId);
                    object11.put("roundnumber", playerRound);
                    object11.put("group_id", groupid_array.get(1));
                    object11.put("player_id", id_array.get(10));
                    object11.put("player_position", "2.4");
                    object11.put("player_amount", newdevamt11);

                    object12.put("amount_id", amountidu12);
                    object12.put("community_id", offlineCommunityId);
                    object12.put("facilitator_id", userId);
                    object12.put("roundnumber", playerRound);
                    object12.put("group_id", groupid_array.get(1));
                    object12.put("player_id", id_array.get(11));
                    object12.put("player_position", "2.5");
                    object12.put("player_amount", newdevamt12);

                    object13.put("amount_id", amountidu13);
                    object13.put("community_id", offlineCommunityId);
                    object13.put("facilitator_id", userId);
                    object13.put("roundnumber", playerRound);
                    object13.put("group_id", groupid_array.get(1));
                    object13.put("player_id", id_array.get(12));
                    object13.put("player_position", "2.6");
                    object13.put("player_amount", newdevamt13);

                    object14.put("amount_id", amountidu14);
                    object14.put("community_id", offlineCommunityId);
                    object14.put("facilitator_id", userId);
                    object14.put("roundnumber", playerRound);
                    object14.put("group_id", groupid_array.get(1));
                    object14.put("player_id", id_array.get(13));
                    object14.put("player_position", "2.7");
                    object14.put("player_amount", newdevamt14);

                    // Group two's rows follow group one's in the array.
                    jsonArray.put(object8);
                    jsonArray.put(object9);
                    jsonArray.put(object10);
                    jsonArray.put(object11);
                    jsonArray.put(object12);
                    jsonArray.put(object13);
                    jsonArray.put(object14);

                }

            }
        } catch (JSONException e) {
            // A failure while building rows ends the submit before any delete or insert touches
            // the database.
            e.printStackTrace();
            return;
        }


        // Reset before the inserts, so the count covers this submit only.
        amountinsertcount = 0;
        // A submit again for this round, after Back, replaces the rows of the earlier one.
        db.getWritableDatabase().delete("player_amount", "community_id = ? and roundnumber = ?", new String[]{offlineCommunityId, String.valueOf(playerRound)});
        // One insert per built row: 0, 7 or 14 iterations.
        for (int i = 0; i < jsonArray.length(); i++) {
            ContentValues cv = new ContentValues();
            try {
                // Fields are read back from the row just built, so the column values match what
                // was put above.
                JSONObject object = jsonArray.getJSONObject(i);
                String amountid = object.getString("amount_id");
                String communityid = object.getString("community_id");
                String facilitatorid = object.getString("facilitator_id");
                String roundnumber = object.getString("roundnumber");
                String groupid = object.getString("group_id");
                String playerid = object.getString("player_id");
                String playerposition = object.getString("player_position");
                String playeramount = object.getString("player_amount");

                cv.put("amount_id", amountid);
                cv.put("player_id", playerid);
                cv.put("player_position", playerposition);
                cv.put("community_id", communityid);
                cv.put("facilitator_id", facilitatorid);
                // The row's group_id goes into the community_group_id column.
                cv.put("community_group_id", groupid);
                cv.put("roundnumber", roundnumber);
                cv.put("player_amount", playeramount);
                // Every row of one submit gets the same address.
                cv.put("ip_address", ip);
                // game_status and amount_status are both set to the text 1 for every new row.
                cv.put("game_status", "1");
                cv.put("amount_status", "1");

                Boolean isInsert;
                // insertAmountdata returns whether the row went in. Only true counts.
                isInsert = db.insertAmountdata(cv);

                if (isInsert) {
                    amountinsertcount++;
                } else {
                    // A failed row shows a toast, is not counted, and the loop goes on with the
                    // next row, so the final count falls short and no navigation happens.
                    Toast.makeText(getActivity(), "Amount is not inserted", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                // A row missing a key is skipped without a toast and is not counted.
                e.printStackTrace();
            }

        }


        List<String> community_group_idlist = new ArrayList<>();
        // Groups of this community for this user, read from the database after the inserts, not
        // from the roster JSON.
        Cursor communitygroupnamedata = db.getCommunitygroupnameidData(offlineCommunityId, userId);

        if (communitygroupnamedata != null) {
            // moveToFirst, then getCount steps. With zero rows the loop body never runs and the
            // list stays empty.
            communitygroupnamedata.moveToFirst();
            for (int i = 0; i < communitygroupnamedata.getCount(); i++) {
                // Columns are found by name, group_id and group_name. Only the id is kept.
                String groupid = communitygroupnamedata.getString(communitygroupnamedata.getColumnIndex("group_id"));
                String groupname = communitygroupnamedata.getString(communitygroupnamedata.getColumnIndex("group_name"));
                community_group_idlist.add(groupid);
                communitygroupnamedata.moveToNext();

            }
            // Logs how many group ids were found.
            Log.e("community idsss-->", String.valueOf(community_group_idlist.size()));

        }

        // Both objects start empty. One stays {} when its group is missing from the list.
        JSONObject object1 = new JSONObject();
        JSONObject object2 = new JSONObject();
        // Stays 0 when there is no group or the query returns no row.
        int totalamount = 0;
        int gamescore = 0;

        if (community_group_idlist.size() > 0) {
            // Cursor for the first group's total in this round. Its first column of the first row
            // is taken as the total.
            Cursor cursor = db.getg1totalamount(community_group_idlist.get(0), playerRound);
            // An empty cursor leaves totalamount at 0, which maps to 0 irrigations.
            if (cursor.moveToFirst()) {
                totalamount = cursor.getInt(0);
            }

            // Number of irrigations depends on the group's total investment
            if (totalamount < 14000) {
                gamescore = 0;
            } else if (totalamount >= 14000 && totalamount < 20000) {
                // Thresholds: below 14000 gives 0, 14000 to 19999 gives 4, 20000 to 27999 gives
                // 10, and 28000 or more gives 14. Seven players at 2500 each total 17500 and get
                // 4. At 3000 each they total 21000 and get 10. At 4000 each they total 28000 and
                // get 14.
                gamescore = 4;
            } else if (totalamount >= 20000 && totalamount < 28000) {
                gamescore = 10;
            } else if (totalamount >= 28000) {
                gamescore = 14;
            }
            // Member data for the first group, placed under totalmembers.
            JSONArray jsonArray1 = db.getg1totaldata(community_group_idlist.get(0));
            JSONObject object = new JSONObject();
            try {
                // The total is nested as {"amount": total} under groupinvestment.
                object.put("amount", totalamount);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                object1.put("group_id", community_group_idlist.get(0));
                // The name is fixed text, not the group_name read from the cursor.
                object1.put("group_name", "Group1");
                object1.put("groupinvestment", object);
                // The irrigation count is stored as text, for example "10".
                object1.put("no_of_irrigations", String.valueOf(gamescore));
                // Members go in as the array returned by getg1totaldata.
                object1.put("totalmembers", jsonArray1);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        Log.e("total amount--->", String.valueOf(totalamount));
        Log.e("Group1total dataaaa--->", object1.toString());

        // The second group uses its own total, but gamescore is reused and overwritten.
        if (community_group_idlist.size() > 1) {

            // Same query as for the first group, with the second group id and the same round.
            Cursor cursor = db.getg1totalamount(community_group_idlist.get(1), playerRound);
            int totalamount2 = 0;
            if (cursor.moveToFirst()) {
                totalamount2 = cursor.getInt(0);
            }

            // Example: 13999 gives 0, 14000 gives 4, 27999 gives 10, 28000 gives 14.
            if (totalamount2 < 14000) {
                gamescore = 0;
            } else if (totalamount2 >= 14000 && totalamount2 < 20000) {
                gamescore = 4;
            } else if (totalamount2 >= 20000 && totalamount2 < 28000) {
                gamescore = 10;
            } else if (totalamount2 >= 28000) {
                gamescore = 14;
            }

            // Member data for the second group.
            JSONArray jsonArray1 = db.getg1totaldata(community_group_idlist.get(1));


            JSONObject object3 = new JSONObject();
            try {
                object3.put("amount", totalamount2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {

                object2.put("group_id", community_group_idlist.get(1));
                // Fixed name Group2.
                object2.put("group_name", "Group2");
                object2.put("groupinvestment", object3);
                // Written from gamescore after it was recomputed for this group's total.
                object2.put("no_of_irrigations", String.valueOf(gamescore));
                object2.put("totalmembers", jsonArray1);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.e("total amount--->", String.valueOf(totalamount));
        Log.e("Group1total dataaaa--->", object2.toString());

        JSONArray jsonArray2 = new JSONArray();
        // Both objects are always added, so groupdata holds two entries. With one group, the
        // second entry is an empty object.
        jsonArray2.put(object1);
        jsonArray2.put(object2);

        JSONObject objects = new JSONObject();
        try {
            // The payload handed on is {"groupdata":[group1, group2]}.
            objects.put("groupdata", jsonArray2);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Logs the full payload passed to the next screen.
        Log.e("total dataaaa--->", objects.toString());

        // A groupCount other than "1" or "2" never navigates.
        if (groupCount.equalsIgnoreCase("1")) {
            // amountinsertcount is reset before the inserts, so it counts this submit only.
            // Navigation needs it to equal exactly 7 (or 14 for two groups).
            if (amountinsertcount == 7) {
                Toast.makeText(getActivity(), "Amount Inserted Successfully", Toast.LENGTH_SHORT).show();
                newdevSubbtn.setEnabled(true);
                // Next screen for the same round. It receives the group totals and irrigation
                // counts built above.
                Fragment fragment = new NewDevCropInstrFragment();
                Bundle args = new Bundle();
                // The payload travels as JSON text in the arguments bundle.
                args.putString("gameJson", objects.toString());
                args.putString("roundNumber", playerRound);
                // String.valueOf turns a null variationType into the text null.
                args.putString("variationtype", String.valueOf(variationType));
                fragment.setArguments(args);
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Replaces whatever is in frame_container. This fragment's view is destroyed, and
                // onCreateView runs again if Back returns here.
                fragmentTransaction.replace(R.id.frame_container, fragment);
                // Adding to the back stack lets Back return to this screen for another submit of
                // the same round.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        } else if (groupCount.equalsIgnoreCase("2")) {
            // Two-group case: all fourteen inserts must have succeeded. Thirteen successes and one
            // failure leave the user here with the failure toast shown.
            if (amountinsertcount == 14) {
                Toast.makeText(getActivity(), "Amount Inserted Successfully", Toast.LENGTH_SHORT).show();
                newdevSubbtn.setEnabled(true);
                // Same arguments and transaction as the one-group case.
                Fragment fragment = new NewDevCropInstrFragment();
                Bundle args = new Bundle();
                args.putString("gameJson", objects.toString());
                args.putString("roundNumber", playerRound);
                args.putString("variationtype", String.valueOf(variationType));
                fragment.setArguments(args);
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame_container, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            }

        }
        // Runs after every path that reaches the end, including the ones that do not navigate, so
        // the user can submit again.
        newdevSubbtn.setEnabled(true);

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
