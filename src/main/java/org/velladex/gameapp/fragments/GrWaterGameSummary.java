/*
 * Shows the groundwater totals for up to three groups of five players. onCreateView reads the
 * community id from preferences and shows one block per group. Then, for each group id, it writes
 * every player's summed water and earnings into fixed view slots and totals them per group. The
 * optional variationtype argument, the group count and whether round 11 has stored water data
 * together decide whether the button into the communication rounds appears. updateViews relabels
 * all three blocks and both buttons, at creation and whenever the language menu changes the stored
 * choice.
 */
package org.velladex.gameapp.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.database.GroundWaterDataBaseHandler;

/**
 * End-of-game summary of the groundwater game. Opened after round 15 (GrWaterLevelFragment), by
 * the "final result" buttons of the crop selection screens when no group has water left, after
 * communication round 20 (GrCommunicationWaterLevel) and when no variation is chosen
 * (GrWaterRoundonetotenFragment). Its arguments ("roundNumber", "variationtype") may be missing.
 * For each group it lists every player with the water used and the earnings summed over the real
 * rounds (getGrwaterAggregatePlayersResult) and the group totals, then leads to
 * GrwaterStartAnthrGame. A two-group game that has not reached round 11 may go on with the
 * communication rounds, which the code numbers from 11 (GrWaterRoundonetotenFragment).
 */
public class GrWaterGameSummary extends Fragment {

    /**
     * Indexed [group][player]: group 0 to 2 follows getCommunitygroupIdData's order, and player 0
     * to 4 follows the aggregate query's order.
     */
    private static final int[][] NAME_IDS = {
            {R.id.grsumg1p1name, R.id.grsumg1p2name, R.id.grsumg1p3name, R.id.grsumg1p4name, R.id.grsumg1p5name},
            {R.id.grsumg2p1name, R.id.grsumg2p2name, R.id.grsumg2p3name, R.id.grsumg2p4name, R.id.grsumg2p5name},
            {R.id.grsumg3p1name, R.id.grsumg3p2name, R.id.grsumg3p3name, R.id.grsumg3p4name, R.id.grsumg3p5name}};
    private static final int[][] WATER_IDS = {
            {R.id.grsumg1p1water, R.id.grsumg1p2water, R.id.grsumg1p3water, R.id.grsumg1p4water, R.id.grsumg1p5water},
            {R.id.grsumg2p1water, R.id.grsumg2p2water, R.id.grsumg2p3water, R.id.grsumg2p4water, R.id.grsumg2p5water},
            {R.id.grsumg3p1water, R.id.grsumg3p2water, R.id.grsumg3p3water, R.id.grsumg3p4water, R.id.grsumg3p5water}};
    private static final int[][] EARNING_IDS = {
            {R.id.grsumg1p1ear, R.id.grsumg1p2ear, R.id.grsumg1p3ear, R.id.grsumg1p4ear, R.id.grsumg1p5ear},
            {R.id.grsumg2p1ear, R.id.grsumg2p2ear, R.id.grsumg2p3ear, R.id.grsumg2p4ear, R.id.grsumg2p5ear},
            {R.id.grsumg3p1ear, R.id.grsumg3p2ear, R.id.grsumg3p3ear, R.id.grsumg3p4ear, R.id.grsumg3p5ear}};
    /**
     * Per-group views, indexed by the same group number as the arrays above.
     */
    private static final int[] LAYOUT_IDS = {R.id.grsummaryG1LL, R.id.grsummaryG2LL, R.id.grsummaryG3LL};
    private static final int[] RESULT_IDS = {R.id.grsummaryg1res, R.id.grsummaryg2res, R.id.grsummaryg3res};
    private static final int[] PLAYER_IDS = {R.id.grsummaryg1player, R.id.grsummaryg2player, R.id.grsummaryg3player};
    private static final int[] WATER_HEAD_IDS = {R.id.grsummaryg1water, R.id.grsummaryg2water, R.id.grsummaryg3water};
    private static final int[] TOTEAR_HEAD_IDS = {R.id.grsummaryg1totear, R.id.grsummaryg2totear, R.id.grsummaryg3totear};
    private static final int[] TOTAL_IDS = {R.id.grsummaryg1total, R.id.grsummaryg2total, R.id.grsummaryg3total};
    private static final int[] TOTAL_WATER_IDS = {R.id.grsummaryg1totalwater, R.id.grsummaryg2totalwater, R.id.grsummaryg3totalwater};
    private static final int[] TOTAL_EARNING_IDS = {R.id.grsummaryg1totalear, R.id.grsummaryg2totalear, R.id.grsummaryg3totalear};
    /**
     * String resources for each group's heading and total label, in group order.
     */
    private static final int[] RES_STRINGS = {R.string.viewg1res, R.string.viewg2res, R.string.viewg3res};
    private static final int[] TOT_STRINGS = {R.string.viewg1tot, R.string.viewg2tot, R.string.viewg3tot};

    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private GroundWaterDataBaseHandler db;
    /**
     * variationType stays null when there are no arguments or no "variationtype" entry, and the
     * button check then treats it as not declined.
     */
    private String selectedLang, offlineCommunityId, groupCount, variationType;
    /**
     * Kept so updateViews can reach the views again after the language changes.
     */
    private View rootView;
    private Button nextBtn, variationBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_gr_water_game_summary, container, false);
        // Placeholder title, which updateViews replaces with the localized one.
        getActivity().setTitle("Aggregate Result");

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        selectedLang = preferences.getString("langselection", "");
        offlineCommunityId = preferences.getString("grofflinecommunityId", "");
        db = new GroundWaterDataBaseHandler(getActivity());

        // After "No" on the variation screen the caller passes variationtype "0". The other callers
        // pass only the round number, or (GrCommunicationSelectCrop's final result) nothing.
        Bundle bundle = getArguments();
        // Without arguments, variationType keeps its null value.
        if (bundle != null) {
            variationType = bundle.getString("variationtype");
        }

        nextBtn = (Button) rootView.findViewById(R.id.grsummarynextbtn);
        variationBtn = (Button) rootView.findViewById(R.id.grsummaryvariationbtn);

        // Same rule as the round screens: one block per group of the community.
        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);
        // The stored count must be numeric. A count above 3 still shows only three blocks, and 0
        // hides them all.
        int groups = Integer.parseInt(groupCount);
        for (int g = 0; g < 3; g++) {
            rootView.findViewById(LAYOUT_IDS[g]).setVisibility(g < groups ? View.VISIBLE : View.GONE);
        }

        // Groups come ordered by name (Group1, Group2, Group3), as in GrDownloadPdfFragment.
        JSONArray communityList = db.getCommunitygroupIdData(offlineCommunityId);
        // At most three groups. Each group's totals start at 0 and are written after its loop,
        // even when the group has no rows.
        for (int g = 0; g < communityList.length() && g < 3; g++) {
            int groupWater = 0, groupEarning = 0;
            try {
                String groupId = communityList.getJSONObject(g).getString("group_id");
                JSONArray players = db.getGrwaterAggregatePlayersResult(groupId);
                // Only the first five players have slots.
                for (int k = 0; k < players.length() && k < 5; k++) {
                    JSONObject player = players.getJSONObject(k);
                    // A player with no stored real round has neither key (SUM over no rows).
                    int water = Integer.parseInt(player.optString("waterused", "0"));
                    int earning = Integer.parseInt(player.optString("earning", "0"));
                    ((TextView) rootView.findViewById(NAME_IDS[g][k])).setText(
                            player.getString("first_name") + " " + player.getString("last_name"));
                    ((TextView) rootView.findViewById(WATER_IDS[g][k])).setText(String.valueOf(water));
                    ((TextView) rootView.findViewById(EARNING_IDS[g][k])).setText(String.valueOf(earning));
                    groupWater = groupWater + water;
                    groupEarning = groupEarning + earning;
                }
            } catch (JSONException e) {
                // A JSON failure ends that group's loop. Players already filled stay on screen,
                // and the totals below show their sums so far.
                e.printStackTrace();
            }
            ((TextView) rootView.findViewById(TOTAL_WATER_IDS[g])).setText(String.valueOf(groupWater));
            ((TextView) rootView.findViewById(TOTAL_EARNING_IDS[g])).setText(String.valueOf(groupEarning));
        }

        // The communication rounds (GrCommunicationSelectCrop and the screens after it) play two
        // groups of five and number their rounds from 11, starting again from 50 units. They are
        // offered when no variation was declined, the community has two groups and round 11 has
        // not been played, so their rows do not mix with stored rounds of the same number.
        if (!"0".equals(variationType) && "2".equals(groupCount)
                && db.getreallastwaterData(offlineCommunityId, "11").isEmpty()) {
            // Example: a missing variationtype in a two-group community whose round 11 has no
            // stored water data shows the button, while variationtype "0" or three groups do not.
            // The button's visibility changes only here.
            variationBtn.setVisibility(View.VISIBLE);
        }
        // The listener is attached either way, but it can only be clicked while the button is
        // visible.
        variationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new GrWaterRoundonetotenFragment();
                Bundle b = new Bundle();
                // The round screen starts from round 11, the first communication round.
                b.putString("roundNumber", "11");
                fragment.setArguments(b);
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.grframe_container, fragment);
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                // Added to the back stack, so Back returns to this summary.
                ft.replace(R.id.grframe_container, new GrwaterStartAnthrGame());
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        // Any selection other than English, including none, shows Hindi.
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }
        return rootView;
    }

    private void updateViews(String languageCode) {
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.aggreres));
        // All three blocks are relabelled, including hidden ones, since their views always exist
        // in the layout.
        for (int g = 0; g < 3; g++) {
            ((TextView) rootView.findViewById(RESULT_IDS[g])).setText(resources.getString(RES_STRINGS[g]));
            ((TextView) rootView.findViewById(PLAYER_IDS[g])).setText(resources.getString(R.string.viewplayer));
            ((TextView) rootView.findViewById(WATER_HEAD_IDS[g])).setText(resources.getString(R.string.viewwater));
            ((TextView) rootView.findViewById(TOTEAR_HEAD_IDS[g])).setText(resources.getString(R.string.viewtotear));
            ((TextView) rootView.findViewById(TOTAL_IDS[g])).setText(resources.getString(TOT_STRINGS[g]));
        }
        variationBtn.setText(resources.getString(R.string.twoto6disscussion2));
        nextBtn.setText(resources.getString(R.string.startanthrgame));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Choosing a language stores it for later screens and relabels this screen at once; the
        // figures are not recomputed.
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
}
