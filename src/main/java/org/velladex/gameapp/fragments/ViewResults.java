/*
 * Shows one round's results for one or two player groups and leads on to the next step of the
 * game. onCreateView loads the groups, their player rows and the round's questions from
 * DataBaseHandler, wraps them in one JSON object, then reads that object back into four parallel
 * lists (names, investments, crops, earnings). The lists fill fixed views for up to fourteen
 * players, and sums are computed from the text just shown. updateViews relabels everything in the
 * chosen language, and the bottom button either starts the next round or opens the discussion. A
 * typed comment can be posted to the game server, and a spinner switches the comment box between
 * the system keyboard and an in-app Hindi keyboard.
 */
package org.velladex.gameapp.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.ServiceUrls;
import org.velladex.gameapp.common.CustomKeyboardView;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.DataBaseHandler;

/**
 * Screen fragment whose state is filled once in onCreateView. updateViews, commentsubmitapicall
 * and selectKeyboard then read the fields set there, so none of them may run before the view is
 * created.
 */
public class ViewResults extends Fragment {

    private TextView viewRoundNumber, g1total, g2total, g1results, g2results;
    private Button startAnthrRound, commentSubmitBtn;
    private LinearLayout viewresultG1LL, viewresultG2LL;
    /**
     * Holds the round's questions from the database. It is later replaced by the copy read back
     * out of g1g2totaljson.
     */
    JSONArray questionsarray = new JSONArray();
    /**
     * The four lists are parallel, with one entry per player in the order the rows come from the
     * database: all of group 1's rows, then group 2's. Index i in each list describes the same
     * player, and the display code reads that position directly.
     */
    private ArrayList<String> name_array = new ArrayList<String>();
    private ArrayList<String> invest_array = new ArrayList<String>();
    private ArrayList<String> crop_array = new ArrayList<String>();
    private ArrayList<String> earnings_array = new ArrayList<String>();
    private TextView player1earnings, player2earnings, player3earnings, player4earnings,
            player5earnings, player6earnings,player7earnings, player8earnings,player9earnings,
            player10earnings,player11earnings, player12earnings,player13earnings,player14earnings;;
    private TextView p1totalEar, p2totalEar, p3totalEar, p4totalEar, p5totalEar, p6totalEar,
            p7totalEar, p8totalEar, p9totalEar, p10totalEar, p11totalEar, p12totalEar, p13totalEar, p14totalEar , g1totalEar, g2totalEar;
    private TextView player1crop, player2crop, player3crop, player4crop, player5crop, player6crop,
            player7crop, player8crop, player9crop, player10crop, player11crop, player12crop, player13crop, player14crop;
    /**
     * Shared editor used by the language menu to store "langselection" for later screens and later
     * visits to this one.
     */
    SharedPreferences.Editor editor;
    private ArrayAdapter<CharSequence> langAdapter;
    private String selectedLang;
    /**
     * Round number as an int, parsed from the "roundnumber" field of g1g2totaljson. It picks the
     * button mode (1 means go to the next round) and is sent with a posted comment. It stays 0 if
     * parsing fails before it is set.
     */
    int count;
    private String player1name, player1investment, player2name, player2investment, player3name, player3investment
            , player4name, player4investment, player5name, player5investment, player6name, player6investment,
            player7name, player7investment;
    private String player8name, player8investment, player9name, player9investment, player10name, player10investment, player11name, player11investment,
            player12name, player12investment, player13name, player13investment, player14name, player14investment,  playerRound;

    /**
     * communityId and offlineCommunityId are both read from the same "offlinecommunityId"
     * preference. netstatus is taken once when the view is built, so a later comment post uses
     * that snapshot.
     */
    private String netstatus, communityId, fecilatorId, offlineCommunityId;
    private DataBaseHandler db;
    private TextView g1viewplayer,g1viewinvstment,g1viewcrop,g1viewtotear,g2viewplayer,g2viewinvstment,g2viewcrop,g2viewtotear;
    private TextView group1investtotal, group2investtotal, group2earningstotal, group1earningstotal;

    CustomKeyboardView mKeyboardView;
    Spinner switchLang;
    private Keyboard mKeyboard;
    private SharedPreferences preferences;

    /**
     * Group count for the community as returned by the database, compared as a string. Only "1"
     * and "2" change layout visibility; any other value leaves both group layouts as the XML
     * defines them.
     */
    String groupCount;

    /**
     * Combined result of the round, with keys "groupdata" (an array of group objects, each holding
     * "totalmembersdata"), "roundnumber" and "questions". It is built and then parsed again in
     * onCreateView.
     */
    JSONObject g1g2totaljson;
    private EditText commentText;
    private View commentLayout;


    /**
     * Hides the soft keyboard using the comment box's window token, so commentText must already be
     * bound. In practice it is only called from selectKeyboard, after onCreateView.
     */
    public void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                commentText.getWindowToken(), 0);
    }
    /**
     * Asking for an options menu here is what makes onCreateOptionsMenu add the language menu for
     * this fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Inflates the layout without attaching it; the fragment manager attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.fragment_view_results, container, false);
        // This literal title is temporary; updateViews at the end of this method replaces it with
        // the localized string.
        getActivity().setTitle("Round Summary");
        // Sets the process default locale and the base context's resource configuration from a
        // locale built with "hi_IN" before any text is set. The language that labels actually use
        // is applied afterwards by updateViews through LocaleHelper.
        Locale locale = new Locale("hi_IN");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getActivity().getBaseContext().getResources().updateConfiguration(config,
                getActivity().getBaseContext().getResources().getDisplayMetrics());

        startAnthrRound = (Button) view.findViewById(R.id.startAnotherId);
        netstatus = NetworkUtil.getConnectivityStatusString(getActivity());
        db =  new DataBaseHandler(getActivity());

        commentLayout = view.findViewById(R.id.viewcommentlayout);
        commentText = (EditText) view.findViewById(R.id.viewrsultedtxt);
        commentSubmitBtn = (Button) view.findViewById(R.id.viewrescommentbtn);

        viewresultG1LL = (LinearLayout) view.findViewById(R.id.viewresultG1LL);
        viewresultG2LL = (LinearLayout) view.findViewById(R.id.viewresultG2LL);

        g1results = (TextView) view.findViewById(R.id.viewg1results);
        g2results = (TextView) view.findViewById(R.id.viewg2res);
        g1total = (TextView) view.findViewById(R.id.resp1total);
        g2total = (TextView) view.findViewById(R.id.resp2total);

        g1viewplayer = (TextView) view.findViewById(R.id.viewplayer);
        g1viewinvstment = (TextView) view.findViewById(R.id.viewplayerinvstment);
        g1viewcrop = (TextView) view.findViewById(R.id.viewplayercrop);
        g1viewtotear = (TextView) view.findViewById(R.id.viewplayertotear);
        g2viewplayer = (TextView) view.findViewById(R.id.g2viewplayer);
        g2viewinvstment = (TextView) view.findViewById(R.id.g2viewinvstment);
        g2viewcrop = (TextView) view.findViewById(R.id.g2viewcrop);
        g2viewtotear = (TextView) view.findViewById(R.id.g2viewtotear);

        // Preferences supply the language choice, the community id and the facilitator id. Missing
        // keys fall back to empty strings, which then go into the database queries and the comment
        // payload unchanged.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        selectedLang = preferences.getString("langselection", "");


        communityId = preferences.getString("offlinecommunityId","");
        fecilatorId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("offlinecommunityId", "");
        // Reads the group count from the local database. The value is compared with
        // equalsIgnoreCase below, so this must not be null.
        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);
        switchLang = (Spinner) view.findViewById(R.id.switchLang);

        mKeyboardView = (CustomKeyboardView) view.findViewById(R.id.keyboardView);

        TextView player1name_p1, player2name_p2, player3name_p3, player4name_p4, player5name_p5, player6name_p6,player7name_p7, player8name_p1,player9name_p1, player10name_p1,player11name_p1,
                player12name_p1,player13name_p1,player14name_p1;
        player1name_p1 = (TextView) view.findViewById(R.id.resp1name);
        player2name_p2 = (TextView) view.findViewById(R.id.resp2name);
        player3name_p3 = (TextView) view.findViewById(R.id.resp3name);
        player4name_p4 = (TextView) view.findViewById(R.id.resp4name);
        player5name_p5 = (TextView) view.findViewById(R.id.resp5name);
        player6name_p6 = (TextView) view.findViewById(R.id.resp6name);
        player7name_p7 = (TextView) view.findViewById(R.id.resp7name);

        player8name_p1 = (TextView) view.findViewById(R.id.resp8name);
        player9name_p1 = (TextView) view.findViewById(R.id.resp9name);
        player10name_p1 = (TextView) view.findViewById(R.id.resp10name);
        player11name_p1 = (TextView) view.findViewById(R.id.resp11name);
        player12name_p1 = (TextView) view.findViewById(R.id.resp12name);
        player13name_p1 = (TextView) view.findViewById(R.id.resp13name);
        player14name_p1 = (TextView) view.findViewById(R.id.resp14name);

        //investment
        TextView player1invest_p1, player2invest_p2, player3invest_p3, player4invest_p4,
                player5invest_p5, player6invest_p6, player7invest_p7, player8invest_p1 , player9invest_p1,
                player10invest_p1, player11invest_p1,player12invest_p1,player13invest_p1,player14invest_p1;

        player1invest_p1 = (TextView) view.findViewById(R.id.resp1invest);
        player2invest_p2 = (TextView) view.findViewById(R.id.resp2invest);
        player3invest_p3 = (TextView) view.findViewById(R.id.resp3invest);
        player4invest_p4 = (TextView) view.findViewById(R.id.resp4invest);
        player5invest_p5 = (TextView) view.findViewById(R.id.resp5invest);
        player6invest_p6 = (TextView) view.findViewById(R.id.resp6invest);
        player7invest_p7 = (TextView) view.findViewById(R.id.resp7invest);

        player8invest_p1 = (TextView) view.findViewById(R.id.resp8invest);
        player9invest_p1 = (TextView) view.findViewById(R.id.resp9invest);
        player10invest_p1 = (TextView) view.findViewById(R.id.resp10invest);
        player11invest_p1 = (TextView) view.findViewById(R.id.resp11invest);
        player12invest_p1 = (TextView) view.findViewById(R.id.resp12invest);
        player13invest_p1 = (TextView) view.findViewById(R.id.resp13invest);
        player14invest_p1 = (TextView) view.findViewById(R.id.resp14invest);


        // crop
        player1crop = (TextView) view.findViewById(R.id.resp1crop);
        player2crop = (TextView) view.findViewById(R.id.resp2crop);
        player3crop = (TextView) view.findViewById(R.id.resp3crop);
        player4crop = (TextView) view.findViewById(R.id.resp4crop);
        player5crop = (TextView) view.findViewById(R.id.resp5crop);
        player6crop = (TextView) view.findViewById(R.id.resp6crop);
        player7crop = (TextView) view.findViewById(R.id.resp7crop);

        player8crop = (TextView) view.findViewById(R.id.resp8crop);
        player9crop = (TextView) view.findViewById(R.id.resp9crop);
        player10crop = (TextView) view.findViewById(R.id.resp10crop);
        player11crop = (TextView) view.findViewById(R.id.resp11crop);
        player12crop = (TextView) view.findViewById(R.id.resp12crop);
        player13crop = (TextView) view.findViewById(R.id.resp13crop);
        player14crop = (TextView) view.findViewById(R.id.resp14crop);

        // earning
        player1earnings = (TextView) view.findViewById(R.id.resp1ear);
        player2earnings = (TextView) view.findViewById(R.id.resp2ear);
        player3earnings = (TextView) view.findViewById(R.id.resp3ear);
        player4earnings = (TextView) view.findViewById(R.id.resp4ear);
        player5earnings = (TextView) view.findViewById(R.id.resp5ear);
        player6earnings = (TextView) view.findViewById(R.id.resp6ear);
        player7earnings= (TextView) view.findViewById(R.id.resp7ear);

        player8earnings= (TextView) view.findViewById(R.id.resp8ear);
        player9earnings= (TextView) view.findViewById(R.id.resp9ear);
        player10earnings= (TextView) view.findViewById(R.id.resp10ear);
        player11earnings= (TextView) view.findViewById(R.id.resp11ear);
        player12earnings= (TextView) view.findViewById(R.id.resp12ear);
        player13earnings= (TextView) view.findViewById(R.id.resp13ear);
        player14earnings= (TextView) view.findViewById(R.id.resp14ear);


        // total

         group1investtotal = (TextView) view.findViewById(R.id.resp1investtotal);
         group2investtotal = (TextView) view.findViewById(R.id.resp2investtotal);
         group1earningstotal = (TextView) view.findViewById(R.id.resp1eartotal);
         group2earningstotal = (TextView) view.findViewById(R.id.resp2eartotal);

        p1totalEar = (TextView) view.findViewById(R.id.p1totalear);
        p2totalEar = (TextView) view.findViewById(R.id.p2totalear);
        p3totalEar = (TextView) view.findViewById(R.id.p3totalear);
        p4totalEar = (TextView) view.findViewById(R.id.p4totalear);
        p5totalEar = (TextView) view.findViewById(R.id.p5totalear);
        p6totalEar = (TextView) view.findViewById(R.id.p6totalear);
        p7totalEar = (TextView) view.findViewById(R.id.p7totalear);

        p8totalEar = (TextView) view.findViewById(R.id.p8totalear);
        p9totalEar = (TextView) view.findViewById(R.id.p9totalear);
        p10totalEar = (TextView) view.findViewById(R.id.p10totalear);
        p11totalEar = (TextView) view.findViewById(R.id.p11totalear);
        p12totalEar = (TextView) view.findViewById(R.id.p12totalear);
        p13totalEar = (TextView) view.findViewById(R.id.p13totalear);
        p14totalEar = (TextView) view.findViewById(R.id.p14totalear);

         g1totalEar = (TextView) view.findViewById(R.id.g1totalear);
         g2totalEar = (TextView) view.findViewById(R.id.g2totalear);



        viewRoundNumber = (TextView) view.findViewById(R.id.viewroundno);
        Bundle args = getArguments();
        // Without arguments, playerRound stays null and the Integer.parseInt call below throws.
        if(args != null) {
            playerRound = args.getString("roundNumber");
            // The arguments are kept, so a view rebuilt on a turned screen reads the round again.
        }


        // A one-group community hides the second table; two groups show both. The per-player fill
        // further down decides what the second table holds.
        if(groupCount.equalsIgnoreCase("1")){
            viewresultG1LL.setVisibility(View.VISIBLE);
            viewresultG2LL.setVisibility(View.GONE);
        }
        else if(groupCount.equalsIgnoreCase("2")){
            viewresultG1LL.setVisibility(View.VISIBLE);
            viewresultG2LL.setVisibility(View.VISIBLE);
        }

        List<String> communityids =  new ArrayList<String>();

        // Collects the group ids of this community for this facilitator in cursor order. The first
        // id becomes "Group1" and the second "Group2"; any further ids are never read.
        Cursor cursordata = db.getCommunitygroupnameidData(offlineCommunityId, fecilatorId);
        if (cursordata != null) {
            cursordata.moveToFirst();

            // Walks the cursor by count instead of by moveToNext's return value. An empty cursor
            // gives no ids, and then communityids.get(0) below throws.
            for (int k = 0; k < cursordata.getCount(); k++) {
                String commId = cursordata.getString(cursordata.getColumnIndex("group_id"));
                // The group name is read and then dropped; the names written to the JSON are the
                // fixed labels "Group1" and "Group2".
                cursordata.getString(cursordata.getColumnIndex("group_name"));
                communityids.add(commId);
                cursordata.moveToNext();

            }

            Log.e("community idsss-->", String.valueOf(communityids.size()));
        }




        // Both branches run the same query, so the round's questions load the same way whatever
        // the round number.
        if(Integer.parseInt(playerRound) > 1){
            questionsarray = db.getQuestionsdata(playerRound);
        }
        else {
            questionsarray = db.getQuestionsdata(playerRound);
        }


        JSONObject jsonobject = new JSONObject();
        // Group 1's player rows come from the first id. Group 2's rows are queried only when a
        // second id exists, so jsonArray1 stays null for a single group.
        JSONArray jsonArray = db.getg1playercropdata(communityids.get(0), playerRound);
        JSONArray jsonArray1 = null;
        if(communityids.size() > 1) {
            jsonArray1 = db.getg1playercropdata(communityids.get(1), playerRound);
        }
        // Builds the round object that the block below reads. A JSONException here is only
        // printed, which can leave g1g2totaljson null or partly filled.
        try {
            jsonobject.put("group_id", communityids.get(0));
            jsonobject.put("group_name", "Group1");
            jsonobject.put("totalmembersdata", jsonArray);

            JSONArray grouparray = new JSONArray();
            grouparray.put(jsonobject);

            if(communityids.size() > 1) {
                JSONObject jsonobject1 = new JSONObject();
                jsonobject1.put("group_id", communityids.get(1));
                jsonobject1.put("group_name", "Group2");
                jsonobject1.put("totalmembersdata", jsonArray1);
                grouparray.put(jsonobject1);
            }
            // g1g2totaljson is created only after both group objects are complete. If a put above
            // fails first, it stays null and the length() check below throws NullPointerException,
            // not JSONException.
            g1g2totaljson = new JSONObject();
            g1g2totaljson.put("groupdata", grouparray);
            g1g2totaljson.put("roundnumber", playerRound);
            g1g2totaljson.put("questions", questionsarray);
        } catch (JSONException e) {
            e.printStackTrace();
        }




        try {
            if (g1g2totaljson.length() > 0) {
               if (g1g2totaljson.has("groupdata")){
                JSONArray jsonArray2 = g1g2totaljson.getJSONArray("groupdata");
                   // questionsarray and playerRound are overwritten with the values just stored,
                   // so after this point they come from the JSON and not from the database call or
                   // the arguments.
                   questionsarray = g1g2totaljson.getJSONArray("questions");
                   Log.e("questions arrayy", questionsarray.toString());

                   playerRound = g1g2totaljson.getString("roundnumber");
                   // Sets the round number used by the button logic here and in updateViews, and
                   // by the comment payload.
                   count = Integer.parseInt(playerRound);

                for (int i = 0; i < jsonArray2.length(); i++) {
                    JSONObject jsonObject = jsonArray2.getJSONObject(i);
                    // Each "totalmembersdata" is read as a string and parsed again into a fresh
                    // array. Every member object must hold first_name, last_name, player_amount,
                    // player_crop and dam_earning, or getString throws and filling stops.
                    String data = jsonObject.getString("totalmembersdata");
                    JSONArray jsonArray3 = new JSONArray(data);
                    for (int j = 0; j < jsonArray3.length(); j++) {
                        JSONObject jsonObject1 = jsonArray3.getJSONObject(j);
                        // Names are joined as "first last". All four lists grow together, one
                        // entry per member, which keeps the index alignment the display code
                        // relies on.
                        name_array.add(jsonObject1.getString("first_name") + " " + jsonObject1.getString("last_name"));
                        invest_array.add(jsonObject1.getString("player_amount"));
                        crop_array.add(jsonObject1.getString("player_crop"));
                        earnings_array.add(jsonObject1.getString("dam_earning"));

                    }
                }
            }
               // Round 1 offers the next round; any other round, including 0 after a failed parse,
               // offers the discussion. For round 1 the button text here is "Start Round 2", which
               // updateViews soon replaces with localized text; the click listener stays.
               if(count == 1){
                   commentLayout.setVisibility(View.GONE);
                   startAnthrRound.setVisibility(View.VISIBLE);
                   startAnthrRound.setText("Start Round " + String.valueOf(Integer.parseInt(playerRound) + 1));
                   startAnthrRound.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           Fragment fragment = new InvestmentInstructionFragment();
                           Bundle bundle = new Bundle();
                           // Recomputes the next round number at click time from playerRound. For
                           // example, "1" gives "2", passed as "roundNumber" to
                           // InvestmentInstructionFragment.
                           String roundnno = String.valueOf(Integer.parseInt(playerRound) + 1);
                           bundle.putString("roundNumber", roundnno);
                           fragment.setArguments(bundle);
                           FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                           ft.replace(R.id.frame_container, fragment);
                           // Adding to the back stack lets Back return to this summary.
                           ft.addToBackStack(null);
                           ft.commit();
                       }
                   });
               }
               else {

                   // From round 2 on the comment box stays visible, and the button moves to the
                   // discussion screen for the same round.
                   startAnthrRound.setVisibility(View.VISIBLE);
                   startAnthrRound.setText("Continue with Discussion");
                   startAnthrRound.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           Bundle bundle = new Bundle();
                           // Passes the current round unchanged. The parse and format round trip
                           // turns a value such as "3" back into "3".
                           String roundnno = String.valueOf(Integer.parseInt(playerRound));
                           bundle.putString("roundNumber", roundnno);
                           Fragment fragment = new CommentsFragment();
                           fragment.setArguments(bundle);
                           FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                           ft.replace(R.id.frame_container, fragment);
                           ft.addToBackStack(null);
                           ft.commit();
                       }
                   });
               }
                Log.e("Round Numberr--->", playerRound);

                /* fill in the player names */
                if (name_array.size() > 0) {
                    // Positions 0 to 6 fill the first table and 7 to 13 the second, whichever
                    // group each row came from. Once any row exists, at least seven entries are
                    // expected; with fewer, get throws IndexOutOfBoundsException, which the
                    // JSONException handler does not catch.
                    player1name_p1.setText(name_array.get(0));
                    player2name_p2.setText(name_array.get(1));
                    player3name_p3.setText(name_array.get(2));
                    player4name_p4.setText(name_array.get(3));
                    player5name_p5.setText(name_array.get(4));
                    player6name_p6.setText(name_array.get(5));
                    player7name_p7.setText(name_array.get(6));

                    // The second table is filled only beyond seven entries, and then all fourteen
                    // positions are read, so a list of 8 to 13 entries throws.
                    if (name_array.size() > 7) {
                        player8name_p1.setText(name_array.get(7));
                        player9name_p1.setText(name_array.get(8));
                        player10name_p1.setText(name_array.get(9));
                        player11name_p1.setText(name_array.get(10));
                        player12name_p1.setText(name_array.get(11));
                        player13name_p1.setText(name_array.get(12));
                        player14name_p1.setText(name_array.get(13));
                    }
                    /* fill in the investments */
                    player1invest_p1.setText(invest_array.get(0));
                    player2invest_p2.setText(invest_array.get(1));
                    player3invest_p3.setText(invest_array.get(2));
                    player4invest_p4.setText(invest_array.get(3));
                    player5invest_p5.setText(invest_array.get(4));
                    player6invest_p6.setText(invest_array.get(5));
                    player7invest_p7.setText(invest_array.get(6));

                    // Group 2's investment total is computed inside this branch, so with seven or
                    // fewer players its total view keeps its layout text.
                    if (invest_array.size() > 7) {
                        player8invest_p1.setText(invest_array.get(7));
                        player9invest_p1.setText(invest_array.get(8));
                        player10invest_p1.setText(invest_array.get(9));
                        player11invest_p1.setText(invest_array.get(10));
                        player12invest_p1.setText(invest_array.get(11));
                        player13invest_p1.setText(invest_array.get(12));
                        player14invest_p1.setText(invest_array.get(13));

                        // Totals are parsed back from the text just set, so every player_amount
                        // must be a plain integer string. A value such as "1500.0" throws
                        // NumberFormatException, which is not caught below.
                        String data1 = player8invest_p1.getText().toString();
                        String data2 = player9invest_p1.getText().toString();
                        String data3 = player10invest_p1.getText().toString();
                        String data4 = player11invest_p1.getText().toString();
                        String data5 = player12invest_p1.getText().toString();
                        String data6 = player13invest_p1.getText().toString();
                        String data7 = player14invest_p1.getText().toString();
                        int p8 = Integer.parseInt(data1);
                        int p9 = Integer.parseInt(data2);
                        int p10 = Integer.parseInt(data3);
                        int p11 = Integer.parseInt(data4);
                        int p12 = Integer.parseInt(data5);
                        int p13 = Integer.parseInt(data6);
                        int p14 = Integer.parseInt(data7);

                        int group2invest = p8 + p9 + p10 + p11 + p12 + p13 + p14;
                        group2investtotal.setText(String.valueOf(group2invest));

                    }
                    // group1 total investment


                    String data1 = player1invest_p1.getText().toString();
                    String data2 = player2invest_p2.getText().toString();
                    String data3 = player3invest_p3.getText().toString();
                    String data4 = player4invest_p4.getText().toString();
                    String data5 = player5invest_p5.getText().toString();
                    String data6 = player6invest_p6.getText().toString();
                    String data7 = player7invest_p7.getText().toString();
                    // Same parse for the first seven investments, even in a one-group community.
                    int p1 = Integer.parseInt(data1);
                    int p2 = Integer.parseInt(data2);
                    int p3 = Integer.parseInt(data3);
                    int p4 = Integer.parseInt(data4);
                    int p5 = Integer.parseInt(data5);
                    int p6 = Integer.parseInt(data6);
                    int p7 = Integer.parseInt(data7);

                    // For example, investments 1000, 2000, 0, 500, 4000, 1500 and 3000 sum to
                    // 12000.
                    int group1invest = p1 + p2 + p3 + p4 + p5 + p6 + p7;
                    group1investtotal.setText(String.valueOf(group1invest));


                    /* fill in the crops */
                    player1crop.setText(crop_array.get(0));
                    // Crops are only displayed and never parsed, so any text is accepted here.
                    player2crop.setText(crop_array.get(1));
                    player3crop.setText(crop_array.get(2));
                    player4crop.setText(crop_array.get(3));
                    player5crop.setText(crop_array.get(4));
                    player6crop.setText(crop_array.get(5));
                    player7crop.setText(crop_array.get(6));

                    if (crop_array.size() > 7) {
                        player8crop.setText(crop_array.get(7));
                        player9crop.setText(crop_array.get(8));
                        player10crop.setText(crop_array.get(9));
                        player11crop.setText(crop_array.get(10));
                        player12crop.setText(crop_array.get(11));
                        player13crop.setText(crop_array.get(12));
                        player14crop.setText(crop_array.get(13));
                    }
                    /* fill in the earnings */
                    player1earnings.setText(earnings_array.get(0));
                    // Earnings for the first seven players are set before group 1's sum, because
                    // the sum reads the text back from these views.
                    player2earnings.setText(earnings_array.get(1));
                    player3earnings.setText(earnings_array.get(2));
                    player4earnings.setText(earnings_array.get(3));
                    player5earnings.setText(earnings_array.get(4));
                    player6earnings.setText(earnings_array.get(5));
                    player7earnings.setText(earnings_array.get(6));

                    // group1 total earnings
                    String data8 = player1earnings.getText().toString();
                    String data9 = player2earnings.getText().toString();
                    String data10 = player3earnings.getText().toString();
                    String data11 = player4earnings.getText().toString();
                    String data12 = player5earnings.getText().toString();
                    String data13 = player6earnings.getText().toString();
                    String data14 = player7earnings.getText().toString();
                    // Each dam_earning must also be a plain integer string for these parses to
                    // succeed.
                    int p1ear = Integer.parseInt(data8);
                    int p2ear = Integer.parseInt(data9);
                    int p3ear = Integer.parseInt(data10);
                    int p4ear = Integer.parseInt(data11);
                    int p5ear = Integer.parseInt(data12);
                    int p6ear = Integer.parseInt(data13);
                    int p7ear = Integer.parseInt(data14);

                    int group1total = p1ear + p2ear + p3ear + p4ear + p5ear + p6ear + p7ear;
                    group1earningstotal.setText(String.valueOf(group1total));

                    // Group 2's earnings and their sum appear only beyond seven entries, as with
                    // the investments.
                    if (earnings_array.size() > 7) {
                        player8earnings.setText(earnings_array.get(7));
                        player9earnings.setText(earnings_array.get(8));
                        player10earnings.setText(earnings_array.get(9));
                        player11earnings.setText(earnings_array.get(10));
                        player12earnings.setText(earnings_array.get(11));
                        player13earnings.setText(earnings_array.get(12));
                        player14earnings.setText(earnings_array.get(13));

                        String data15 = player8earnings.getText().toString();
                        String data16 = player9earnings.getText().toString();
                        String data17 = player10earnings.getText().toString();
                        String data18 = player11earnings.getText().toString();
                        String data19 = player12earnings.getText().toString();
                        String data20 = player13earnings.getText().toString();
                        String data21 = player14earnings.getText().toString();
                        int p8ear = Integer.parseInt(data15);
                        int p9ear = Integer.parseInt(data16);
                        int p10ear = Integer.parseInt(data17);
                        int p11ear = Integer.parseInt(data18);
                        int p12ear = Integer.parseInt(data19);
                        int p13ear = Integer.parseInt(data20);
                        int p14ear = Integer.parseInt(data21);

                        int group2total = p8ear + p9ear + p10ear + p11ear + p12ear + p13ear + p14ear;
                        group2earningstotal.setText(String.valueOf(group2total));
                    }


                    // group1 total: earnings plus the part of 4000 that was not invested


                    int ear1 = Integer.parseInt(player1earnings.getText().toString());
                    // Each player's total is earnings plus 4000 minus investment. For example,
                    // investing 1500 and earning 2000 gives 2000 + (4000 - 1500) = 4500; investing
                    // the full 4000 leaves just the earnings.
                    int i1 = 4000 - Integer.parseInt(player1invest_p1.getText().toString());
                    int g100 = ear1 + i1;

                    int ear2 = Integer.parseInt(player2earnings.getText().toString());
                    int i2 = 4000 - Integer.parseInt(player2invest_p2.getText().toString());
                    int g200 = ear2 + i2;

                    int ear3 = Integer.parseInt(player3earnings.getText().toString());
                    int i3 = 4000 - Integer.parseInt(player3invest_p3.getText().toString());
                    int g300 = ear3 + i3;

                    int ear4 = Integer.parseInt(player4earnings.getText().toString());
                    int i4 = 4000 - Integer.parseInt(player4invest_p4.getText().toString());
                    int g400 = ear4 + i4;

                    int ear5 = Integer.parseInt(player5earnings.getText().toString());
                    int i5 = 4000 - Integer.parseInt(player5invest_p5.getText().toString());
                    int g500 = ear5 + i5;

                    int ear6 = Integer.parseInt(player6earnings.getText().toString());
                    int i6 = 4000 - Integer.parseInt(player6invest_p6.getText().toString());
                    int g600 = ear6 + i6;

                    int ear7 = Integer.parseInt(player7earnings.getText().toString());
                    int i7 = 4000 - Integer.parseInt(player7invest_p7.getText().toString());
                    int g700 = ear7 + i7;

                    // Per-player totals are shown only as strings; nothing else reads these views
                    // back.
                    p1totalEar.setText(String.valueOf(g100));
                    p2totalEar.setText(String.valueOf(g200));
                    p3totalEar.setText(String.valueOf(g300));
                    p4totalEar.setText(String.valueOf(g400));
                    p5totalEar.setText(String.valueOf(g500));
                    p6totalEar.setText(String.valueOf(g600));
                    p7totalEar.setText(String.valueOf(g700));

                    // Group 1's overall total is the sum of the seven per-player totals. Seven
                    // players who each invest nothing and earn nothing give 7 × 4000 = 28000.
                    int g100Total = g100 + g200 + g300 + g400 + g500 + g600 + g700;
                    g1totalEar.setText(String.valueOf(g100Total));


                    // group 2 total

                    if (earnings_array.size() > 7) {
                        // Group 2 totals use the same formula on positions 7 to 13 and exist only
                        // beyond seven entries.
                        int ear8 = Integer.parseInt(player8earnings.getText().toString());
                        int i8 = 4000 - Integer.parseInt(player8invest_p1.getText().toString());
                        int g1001 = ear8 + i8;

                        int ear9 = Integer.parseInt(player9earnings.getText().toString());
                        int i9 = 4000 - Integer.parseInt(player9invest_p1.getText().toString());
                        int g2001 = ear9 + i9;

                        int ear10 = Integer.parseInt(player10earnings.getText().toString());
                        int i10 = 4000 - Integer.parseInt(player10invest_p1.getText().toString());
                        int g3001 = ear10 + i10;

                        int ear11 = Integer.parseInt(player11earnings.getText().toString());
                        int i11 = 4000 - Integer.parseInt(player11invest_p1.getText().toString());
                        int g4001 = ear11 + i11;

                        int ear12 = Integer.parseInt(player12earnings.getText().toString());
                        int i12 = 4000 - Integer.parseInt(player12invest_p1.getText().toString());
                        int g5001 = ear12 + i12;

                        int ear13 = Integer.parseInt(player13earnings.getText().toString());
                        int i13 = 4000 - Integer.parseInt(player13invest_p1.getText().toString());
                        int g6001 = ear13 + i13;

                        int ear14 = Integer.parseInt(player14earnings.getText().toString());
                        int i14 = 4000 - Integer.parseInt(player14invest_p1.getText().toString());
                        int g7001 = ear14 + i14;

                        p8totalEar.setText(String.valueOf(g1001));
                        p9totalEar.setText(String.valueOf(g2001));
                        p10totalEar.setText(String.valueOf(g3001));
                        p11totalEar.setText(String.valueOf(g4001));
                        p12totalEar.setText(String.valueOf(g5001));
                        p13totalEar.setText(String.valueOf(g6001));
                        p14totalEar.setText(String.valueOf(g7001));

                        // Sum of the seven group 2 player totals, shown in g2totalEar.
                        int g200Total = g1001 + g2001 + g3001 + g4001 + g5001 + g6001 + g7001;
                        g2totalEar.setText(String.valueOf(g200Total));
                    }



                }

            }
        } catch (JSONException e) {
            // Only JSON errors land here; index and number-format errors from the fill above pass
            // through to the caller.
            e.printStackTrace();
        }



        // The submit button does the network check, empty-text check and server post in
        // commentsubmitapicall.
        commentSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentsubmitapicall();
            }
        });
        // The keyboard picked in the spinner serves the comment box, as on CommentsFragment.
        switchLang.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Any selection re-runs selectKeyboard, which reads the position itself, so the index
            // passed in is not used.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectKeyboard();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Only a stored "English" selects "en". Anything else, including the empty default on
        // first use, selects "hn".
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        }
        else{
            updateViews("hn");
        }


        return view;
    }




    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the language menu whose item1 and item2 are handled in onOptionsItemSelected.
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // item1 stores "Hindi" and relabels with "hn"; item2 stores "English" and relabels with
        // "en". Other items go to the superclass.
        switch (item.getItemId()) {
            case R.id.item1:
                editor.putString("langselection", "Hindi");
                // commit writes synchronously, so the choice is stored before the relabel and is
                // what the next onCreateView reads.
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
     * Relabels the screen by getting resources from the context that LocaleHelper returns for the
     * code. It only sets texts and visibility, so it can run again from the menu without touching
     * data or click listeners.
     */
    private void updateViews(String languageCode) {
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        // This replaces the literal "Round Summary" title set in onCreateView.
        getActivity().setTitle(resources.getString(R.string.viewresulthead));
        g1results.setText(resources.getString(R.string.viewg1res));
        g2results.setText(resources.getString(R.string.viewg2res));
        g1total.setText(resources.getString(R.string.viewg1tot));
        g2total.setText(resources.getString(R.string.viewg2tot));


        // The round label joins the localized prefix with playerRound as read from the JSON, for
        // example "<prefix> 3".
        viewRoundNumber.setText(resources.getString(R.string.amtroundcnt) + " "+ playerRound);
        g1viewplayer.setText(resources.getString(R.string.viewplayer));
        g1viewinvstment.setText(resources.getString(R.string.viewinvst));
        g1viewcrop.setText(resources.getString(R.string.viewcrop));
        g1viewtotear.setText(resources.getString(R.string.viewtotear));

        g2viewplayer.setText(resources.getString(R.string.viewplayer));
        g2viewinvstment.setText(resources.getString(R.string.viewinvst));
        g2viewcrop.setText(resources.getString(R.string.viewcrop));
        g2viewtotear.setText(resources.getString(R.string.viewtotear));

        // Repeats the button mode chosen in onCreateView from count, so relabeling keeps the same
        // mode.
        if(count == 1){

            commentLayout.setVisibility(View.GONE);

            startAnthrRound.setVisibility(View.VISIBLE);
            // Word order depends on the language. For round 1, "en" gives "<realviewsubbtn>
            // <realviewsubbtn1> 2" and "hn" gives "<realviewsubbtn> 2 <realviewsubbtn1>". Any
            // other code leaves the earlier text on the button.
            if(languageCode.equalsIgnoreCase("en")){

                startAnthrRound.setText(resources.getString(R.string.realviewsubbtn) + " " + resources.getString(R.string.realviewsubbtn1) +" "+ String.valueOf(Integer.parseInt(playerRound) + 1));
            }
            else if(languageCode.equalsIgnoreCase("hn")){

                startAnthrRound.setText(resources.getString(R.string.realviewsubbtn)+" "+  String.valueOf(Integer.parseInt(playerRound) + 1) + " " +resources.getString(R.string.realviewsubbtn1));

            }
        }
        else {

            // For rounds other than 1 only the label changes; the listener set in onCreateView
            // still opens the discussion.
            startAnthrRound.setVisibility(View.VISIBLE);
            startAnthrRound.setText(resources.getString(R.string.viewdiscussion));

        }




    }

    /**
     * Posts the comment for the current round if the device was connected when the view was built.
     * On success it opens RoundTwotoSixFragment with the round number the server returns.
     */
    private void commentsubmitapicall() {

        String comments = commentText.getText().toString().trim();

        // Compares with the exact status string from NetworkUtil that means connected; any other
        // status shows the connection toast instead.
        if (netstatus.equalsIgnoreCase("Connected to Network")) {

            // The text is trimmed first, so a comment of only spaces counts as empty and is not
            // sent.
            if (TextUtils.isEmpty(comments)) {
                Toast.makeText(getActivity(), "Please Enter Comment", Toast.LENGTH_SHORT).show();
            } else {


                // The request body carries "purpose" "comment", the community and facilitator ids
                // from preferences, the round as a string taken from count, and the trimmed text.
                JSONObject jsonObject =  new JSONObject();
                try{
                    jsonObject.put("purpose", "comment");
                    jsonObject.put("community_id", communityId);
                    jsonObject.put("facilitator_id", fecilatorId);
                    jsonObject.put("roundnumber", String.valueOf(count));
                    jsonObject.put("text", comments);
                }
                catch (JSONException e){
                    e.printStackTrace();
                }

                // A new request queue is created for each submit instead of being shared across
                // calls.
                RequestQueue requestQueue = Volley.newRequestQueue(getActivity());

                // The endpoint is the configured game host plus a fixed comment path.
                String url = ServiceUrls.GameHost + "/kanhari_test/api/auth/comment";

                // Creating volley request obj
                JsonObjectRequest commentRequest = new JsonObjectRequest(Request.Method.POST,
                        url, jsonObject,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                Log.e("onResponse", "response ==" + response.toString());


                                try{
                                    // Only the status "1" counts as success. Any other value shows
                                    // the server's "msg" as a toast and stays on this screen.
                                    String responseStatus = response.getString("status");

                                    if(responseStatus.equalsIgnoreCase("1")){
                                        response.getString("msg");
                                        // The next round number comes from the server response,
                                        // not from local state, and is handed on as "roundNumber".
                                        String roundnumber = response.getString("roundnumber");

                                        // Success replaces this screen with RoundTwotoSixFragment
                                        // and keeps this one on the back stack.
                                        Fragment fragment = new RoundTwotoSixFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("roundNumber", roundnumber);
                                        fragment.setArguments(bundle);
                                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                        ft.replace(R.id.frame_container, fragment);
                                        ft.addToBackStack(null);
                                        ft.commit();
                                    }
                                    else{
                                        String error_status = response.getString("msg");
                                        Toast.makeText(getActivity(), error_status, Toast.LENGTH_SHORT).show();
                                    }

                                }
                                catch (JSONException e){
                                    e.printStackTrace();
                                }


                            }
                        }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP failures are logged and shown as a toast with the error
                        // message; the comment text stays in the box for another try.
                        VolleyLog.d("error", "Error: " + error.getMessage());
                        Toast.makeText(getActivity(),"Error Occured" + error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

                // Sets a 10000 ms timeout per attempt and keeps Volley's default retry count and
                // backoff multiplier.
                commentRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                requestQueue.add(commentRequest);

            }
        } else {
            Toast.makeText(getActivity(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        }



    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }





    /**
     * Not an override of a Fragment callback; whoever calls it pops the top entry of the
     * activity's fragment back stack.
     */
    public void onBackPressed(){
        // pop the backstack yourself
        getActivity().getSupportFragmentManager().popBackStack();
    }



    /**
     * Spinner position 0 uses the system keyboard. Any other position uses the in-app keyboard
     * view, and position 1 loads kbd_hin1. For positions above 1 the keyboard view keeps whatever
     * keyboard it had, but the touch handling below is still installed.
     */
    public void selectKeyboard() {
        mKeyboardView.setPreviewEnabled(false);
        hideSoftKeyboard(getActivity());
        commentText.setFocusable(true);
        // Removing the touch listener restores the EditText's normal touch handling, so the system
        // keyboard can open again.
        if (switchLang.getSelectedItemPosition() == 0) {
            mKeyboardView.setVisibility(View.GONE);
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(commentText, 0);
            commentText.setOnTouchListener(null);
        } else {
            hideSoftKeyboard(getActivity());
            if (switchLang.getSelectedItemPosition() == 1) {
                // A new Keyboard from kbd_hin1 is built on every call, which also resets the page
                // shown to the first Hindi page.
                mKeyboard = new Keyboard(getActivity(), R.xml.kbd_hin1);
                // Runs before setVisibility(VISIBLE), because showKeyboardWithAnimation only
                // animates while the view is still GONE.
                showKeyboardWithAnimation();
                mKeyboardView.setVisibility(View.VISIBLE);
                mKeyboardView.setKeyboard(mKeyboard);
            }




            // A new listener bound to the comment box is installed on each call, replacing the
            // previous one.
            mKeyboardView.setOnKeyboardActionListener(new BasicOnKeyboardActionListener(getActivity(), commentText, mKeyboardView));
            // Touches are consumed so the system keyboard does not open. Each touch calls
            // selectKeyboard again, which re-hides the soft keyboard and re-installs this same
            // handling.
            commentText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    selectKeyboard();
                    // The cursor is placed only when the finger lifts; down and move events are
                    // consumed without moving it.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        Layout layout = ((EditText) view).getLayout();
                        float x = event.getX() + commentText.getScrollX();
                        // Converts the touch point, shifted by the current scroll, into a line and
                        // then into a character offset in that line. Layout can be null before the
                        // text is laid out.
                        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical((int) (event.getY() + commentText.getScrollY())), x);
                        if (offset > 0)
                            if (x > layout.getLineMax(0)) {
                                commentText.setSelection(offset);  //touch was at end of text
                            } else {

                                // A touch inside the text puts the cursor one character before the
                                // computed offset. For example, offset 5 gives selection 4.
                                commentText.setSelection(offset - 1);
                            }
                        commentText.setCursorVisible(true);
                    }
                    // Returning true marks the touch as handled, which keeps the EditText's
                    // default handling, and with it the system keyboard, from running.
                    return true;
                }
            });
        }



    }

    /**
     * Only animates from GONE. If the view is already visible or INVISIBLE, nothing happens here.
     */
    private void showKeyboardWithAnimation() {
        if (mKeyboardView.getVisibility() == View.GONE) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
            mKeyboardView.showWithAnimation(animation);
        }
    }



    /**
     * Inner class bound to this fragment. It routes keys from the in-app keyboard into one
     * EditText, switches keyboard pages on special codes and forwards Enter and Delete.
     */
    public class BasicOnKeyboardActionListener implements KeyboardView.OnKeyboardActionListener {

        private Activity mTargetActivity;

        EditText editText;
        CustomKeyboardView displayKeyboardView;
        /**
         * Keeps the activity for building keyboards and dispatching key events, the EditText that
         * receives text, and the view whose keyboard is swapped.
         */
        public BasicOnKeyboardActionListener(Activity targetActivity, EditText editText, CustomKeyboardView displayKeyboardView) {
            this.mTargetActivity = targetActivity;
            this.editText = editText;
            this.displayKeyboardView = displayKeyboardView;
        }

        @Override
        public void onPress(int i) {
        }

        @Override
        public void onRelease(int i) {
        }

        @Override
        public void onText(CharSequence text) {
            // Inserts at the selection end by rebuilding the whole string. For example, "abc" with
            // the cursor at 2 plus "x" gives "abxc", with the cursor moved to 3.
            int  selectionStart = editText.getSelectionEnd();
            String first = editText.getText().toString().substring(0, selectionStart);
            String second = editText.getText().toString().substring(selectionStart);
            String result = first + text + second;
            editText.setText(result);
            // The cursor moves forward by exactly one character whatever the length of the
            // inserted text, so a two-character key leaves it between the two characters.
            selectionStart = selectionStart + 1;
            editText.setSelection(selectionStart);
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            // Negative codes swap keyboard pages: -106 and -107 the two Hindi pages, -116 and -117
            // the kbd_punj pages. Only Enter and Delete go on as key events. All other
            // codes are ignored here, so characters arrive through onText.
            switch (primaryCode) {
                // Each page switch builds a new Keyboard from XML and puts it on the displayed
                // view; the EditText is not touched.
                case -116:
                    displayKeyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_punj2));
                    break;

                case -117:
                    displayKeyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_punj1));

                    break;
                case -106:
                    displayKeyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_hin2));

                    break;

                case -107:
                    displayKeyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_hin1));

                    break;
                // Enter and Delete share one path that sends a key-down event.
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_DEL:
                    // Uses the current wall-clock time as both down time and event time for the
                    // new event.
                    long eventTime = System.currentTimeMillis();

                    // forward enter and delete to the activity as a soft keyboard key event
                    KeyEvent event = new KeyEvent(eventTime, eventTime,
                            KeyEvent.ACTION_DOWN, primaryCode, 0, 0, 0, 0,
                            KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
                    // Sent through the activity, so the view with focus, normally the comment box,
                    // receives it. Only ACTION_DOWN is sent, with no matching key-up.
                    mTargetActivity.dispatchKeyEvent(event);
                    break;
            }
        }


        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    }


}
