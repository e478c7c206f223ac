/*
 * Builds the end-of-game table for up to two groups of seven players. onCreateView reads the
 * community id from preferences and the round and variation from the arguments. It splits the
 * played rounds into those up to round 6 and those after, then calls fillGroup once per group.
 * fillGroup derives each player's columns from three aggregate queries, reached through protected
 * hooks; together with the keys and container passed to the protected constructor, this lets a
 * subclass swap in another game's database without touching the arithmetic. updateViews sets the
 * localized labels at creation and again whenever the language menu changes the stored choice.
 */
package org.velladex.gameapp.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.database.DataBaseHandler;

/**
 * End of a Jalsutra game: per player and group, what was invested over the whole game and what
 * was earned in rounds 1 to 6 and in the variation rounds, read back from the rows the rounds
 * stored. Opened with "roundNumber" (the round that would come next: "7" when the game stops
 * after round 6, "12" after the variation rounds 7 to 11) and "variationtype" ("0" for no
 * variation, else 1 to 6). The button leads to StartAnthrGame.
 */
public class GameSummary extends Fragment {

    /** Endowment of a player in every round, as the round summaries count it. */
    private static final int ENDOWMENT = 4000;
    /** Rich player variation (5): the first player of each group starts from 6000, the rest from 2500. */
    private static final int RICH_ENDOWMENT = 6000;
    private static final int POOR_ENDOWMENT = 2500;

    /**
     * View ids for 14 player slots, indexed g * 7 + k in fillGroup: slots 0 to 6 are Group 1,
     * slots 7 to 13 Group 2. The four arrays below keep the same slot order.
     */
    private static final int[] NAME_IDS = {R.id.gamesummp1name, R.id.gamesummp2name, R.id.gamesummp3name, R.id.gamesummp4name,
            R.id.gamesummp5name, R.id.gamesummp6name, R.id.gamesummp7name, R.id.gamesummp8name, R.id.gamesummp9name,
            R.id.gamesummp10name, R.id.gamesummp11name, R.id.gamesummp12name, R.id.gamesummp13name, R.id.gamesummp14name};
    private static final int[] INVEST_IDS = {R.id.gamesummp1invest, R.id.gamesummp2invest, R.id.gamesummp3invest, R.id.gamesummp4invest,
            R.id.gamesummp5invest, R.id.gamesummp6invest, R.id.gamesummp7invest, R.id.gamesummp8invest, R.id.gamesummp9invest,
            R.id.gamesummp10invest, R.id.gamesummp11invest, R.id.gamesummp12invest, R.id.gamesummp13invest, R.id.gamesummp14invest};
    private static final int[] FIRST_IDS = {R.id.gamesummp1first, R.id.gamesummp2first, R.id.gamesummp3first, R.id.gamesummp4first,
            R.id.gamesummp5first, R.id.gamesummp6first, R.id.gamesummp7first, R.id.gamesummp8first, R.id.gamesummp9first,
            R.id.gamesummp10first, R.id.gamesummp11first, R.id.gamesummp12first, R.id.gamesummp13first, R.id.gamesummp14first};
    private static final int[] VAR_IDS = {R.id.gamesummp1var, R.id.gamesummp2var, R.id.gamesummp3var, R.id.gamesummp4var,
            R.id.gamesummp5var, R.id.gamesummp6var, R.id.gamesummp7var, R.id.gamesummp8var, R.id.gamesummp9var,
            R.id.gamesummp10var, R.id.gamesummp11var, R.id.gamesummp12var, R.id.gamesummp13var, R.id.gamesummp14var};
    private static final int[] TOTAL_IDS = {R.id.gamesummp1total, R.id.gamesummp2total, R.id.gamesummp3total, R.id.gamesummp4total,
            R.id.gamesummp5total, R.id.gamesummp6total, R.id.gamesummp7total, R.id.gamesummp8total, R.id.gamesummp9total,
            R.id.gamesummp10total, R.id.gamesummp11total, R.id.gamesummp12total, R.id.gamesummp13total, R.id.gamesummp14total};

    private Button startAnthrGameBtn;
    private TextView viewRoundNumber, g1results, g2results, g1total, g2total;
    private TextView g1player, g1invest, g1first, g1var, g1totear, g2player, g2invest, g2first, g2var, g2totear;
    private LinearLayout gameSummG1LL, gameSummG2LL;
    /**
     * roundNumber and variationType must be present in the arguments, because onCreateView parses
     * and compares them without a null check.
     */
    private String offlineCommunityId, userId, selectedLang, roundNumber, variationType, groupCount;
    private SharedPreferences preferences;
    /**
     * Used only by the language menu to persist langselection.
     */
    SharedPreferences.Editor editor;
    /**
     * Only the default hook implementations read through this handler.
     */
    private DataBaseHandler db;
    /** Preference and argument keys and the container: Jalsutra's here, a subclass names its game's. */
    private final String communityKey, roundKey, variationKey;
    private final int containerId;

    /**
     * The framework recreates fragments through a public no-argument constructor, so the defaults
     * are chained from here.
     */
    public GameSummary() {
        // Required empty public constructor
        this("offlinecommunityId", "roundNumber", "variationtype", R.id.frame_container);
    }

    /**
     * The keys must match what the game's earlier screens write. communityKey names a shared
     * preference, roundKey and variationKey name bundle entries, and containerId is where the next
     * screen replaces this one.
     */
    protected GameSummary(String communityKey, String roundKey, String variationKey, int containerId) {
        this.communityKey = communityKey;
        this.roundKey = roundKey;
        this.variationKey = variationKey;
        this.containerId = containerId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is not invoked and the language menu does not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_game_summary, container, false);
        // updateViews replaces this title with the localized one.
        getActivity().setTitle("Game Summary");

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        // An empty or unrecognised value falls through to Hindi in the language choice at the end
        // of this method.
        selectedLang = preferences.getString("langselection", "");
        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString(communityKey, "");
        db = new DataBaseHandler(getActivity());

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            roundNumber = bundle.getString(roundKey);
            variationType = bundle.getString(variationKey);
        }
        Log.e("Game summary round-->", roundNumber + " variation " + variationType);

        viewRoundNumber = (TextView) v.findViewById(R.id.gamesummroundno);
        g1results = (TextView) v.findViewById(R.id.gamesummg1res);
        g2results = (TextView) v.findViewById(R.id.gamesummg2res);
        g1total = (TextView) v.findViewById(R.id.gamesummg1tot);
        g2total = (TextView) v.findViewById(R.id.gamesummg2tot);
        g1player = (TextView) v.findViewById(R.id.gamesummg1player);
        g1invest = (TextView) v.findViewById(R.id.gamesummg1invest);
        g1first = (TextView) v.findViewById(R.id.gamesummg1first);
        g1var = (TextView) v.findViewById(R.id.gamesummg1var);
        g1totear = (TextView) v.findViewById(R.id.gamesummg1totear);
        g2player = (TextView) v.findViewById(R.id.gamesummg2player);
        g2invest = (TextView) v.findViewById(R.id.gamesummg2invest);
        g2first = (TextView) v.findViewById(R.id.gamesummg2first);
        g2var = (TextView) v.findViewById(R.id.gamesummg2var);
        g2totear = (TextView) v.findViewById(R.id.gamesummg2totear);
        gameSummG1LL = (LinearLayout) v.findViewById(R.id.gamesummG1LL);
        gameSummG2LL = (LinearLayout) v.findViewById(R.id.gamesummG2LL);
        startAnthrGameBtn = (Button) v.findViewById(R.id.gamesummstartAnthrbtn);

        // The count comes back as text; any value other than "1" or "2" leaves both group blocks
        // as the layout declares them.
        groupCount = getGroupCountfromCommunity(offlineCommunityId);
        if (groupCount.equalsIgnoreCase("1")) {
            gameSummG1LL.setVisibility(View.VISIBLE);
            gameSummG2LL.setVisibility(View.GONE);
        } else if (groupCount.equalsIgnoreCase("2")) {
            gameSummG1LL.setVisibility(View.VISIBLE);
            gameSummG2LL.setVisibility(View.VISIBLE);
        }

        // Without a variation there are no rounds after 6, so that column is hidden.
        if (variationType.equalsIgnoreCase("0")) {
            hideVariationColumn(v);
        }

        // Group ids in the order the round screens use: the first is Group 1, the second Group 2.
        List<String> groupIds = new ArrayList<>();
        // A null cursor leaves the list empty, so no group is filled and the table keeps its
        // layout text.
        Cursor cursor = getCommunitygroupnameidData(offlineCommunityId, userId);
        if (cursor != null) {
            // The cursor is positioned on its first row before the loop, which then steps through
            // exactly getCount rows.
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                groupIds.add(cursor.getString(cursor.getColumnIndex("group_id")));
                cursor.moveToNext();
            }
            cursor.close();
        }

        // The round passed in is the one that would come next, so it minus 1 rounds were played:
        // 1 to 6 first, then the variation rounds 7 and on.
        int playedRounds = Integer.parseInt(roundNumber) - 1;
        // Example: "12" gives 11 played rounds, split into 6 first rounds and 5 variation rounds;
        // "7" gives 6 and 0; "4", for a game stopped early, gives 3 and 0.
        int firstRounds = Math.min(playedRounds, 6);
        int variationRounds = Math.max(playedRounds - 6, 0);

        // At most two groups are filled, because the slot arrays hold only 14 players; a third
        // group would index past them.
        for (int g = 0; g < groupIds.size() && g < 2; g++) {
            fillGroup(v, g, groupIds.get(g), firstRounds, variationRounds);
        }

        startAnthrGameBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // nextScreen lets a subclass choose its own follow-up screen.
                Fragment fragment = nextScreen();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(containerId, fragment);
                // Kept on the back stack, so Back returns to this summary.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        // Any selection other than English, including none, shows Hindi.
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }
        return v;
    }

    /** The screen the button opens. */
    protected Fragment nextScreen() {
        return new StartAnthrGame();
    }

    // The game's stored rows, read through these so that a subclass reads its game's database.
    protected String getGroupCountfromCommunity(String communityId) {
        return db.getGroupCountfromCommunity(communityId);
    }

    protected Cursor getCommunitygroupnameidData(String communityId, String userId) {
        return db.getCommunitygroupnameidData(communityId, userId);
    }

    /**
     * Expected to return one row per player, with summed investment, earning and nrega_investment
     * plus first_name and last_name, in the player order the other two queries use.
     */
    protected JSONArray getAggregatePlayersResult(String groupId) {
        return db.getAggregatePlayersResult(groupId);
    }

    /**
     * Same player order, with sums over rounds 1 to 6 only.
     */
    protected JSONArray getfirstsixroundsAggregateResult(String groupId) {
        return db.getfirstsixroundsAggregateResult(groupId);
    }

    /**
     * fillGroup reads this only for variation 4, taking its investment column as the player's
     * revised variation earnings.
     */
    protected JSONArray getexcludeAggregateResult(String groupId) {
        return db.getexcludeAggregateResult(groupId);
    }

    /**
     * Fills the seven rows of group g (0 or 1) from the stored rows of that group: all rounds,
     * rounds 1 to 6, and for vote for exclusion the revised earnings of rounds 7 to 11.
     */
    private void fillGroup(View v, int g, String groupId, int firstRounds, int variationRounds) {
        JSONArray allRounds = getAggregatePlayersResult(groupId);
        JSONArray firstSix = getfirstsixroundsAggregateResult(groupId);
        // For other variations the query is skipped, and the empty array is never read.
        JSONArray excluded = variationType.equalsIgnoreCase("4") ? getexcludeAggregateResult(groupId) : new JSONArray();

        // Group sums; they are written to the totals row after the loop even when no player row
        // came back, in which case they show 0.
        int investSum = 0, firstSum = 0, varSum = 0, totalSum = 0;
        // Rows beyond seven are ignored; with fewer rows, the remaining slots keep their layout
        // text.
        for (int k = 0; k < 7 && k < allRounds.length(); k++) {
            try {
                JSONObject all = allRounds.getJSONObject(k);
                // A missing first-six row becomes an empty object, which amount reads as 0 for
                // every key.
                JSONObject first = k < firstSix.length() ? firstSix.getJSONObject(k) : new JSONObject();

                int invested = amount(all, "investment");
                int earned = amount(all, "earning");
                int nrega = amount(all, "nrega_investment");
                int firstInvested = amount(first, "investment");
                // These feed the first-rounds total below. Example: 6 first rounds, 1500 invested
                // and 9000 earned in them gives 9000 + 6 * 4000 - 1500 = 31500.
                int firstEarned = amount(first, "earning");

                // Each round a player keeps what was not invested and adds the crop income (in the dam game,
                // the group's income share).
                int firstTotal = firstEarned + firstRounds * ENDOWMENT - firstInvested;
                int varTotal;
                if (variationType.equalsIgnoreCase("4")) {
                    // Vote for exclusion stores each player's revised round earnings (with the
                    // exclusion charges) per round, so they are summed as they are.
                    varTotal = k < excluded.length() ? amount(excluded.getJSONObject(k), "investment") : 0;
                } else {
                    // With no variation rounds and no rows after round 6, every term below is 0,
                    // so varTotal is 0.
                    int endowment = ENDOWMENT;
                    if (variationType.equalsIgnoreCase("5")) {
                        endowment = (k == 0) ? RICH_ENDOWMENT : POOR_ENDOWMENT;
                    }
                    // NREGA work (variation 1) is paid from the endowment like an investment, as in
                    // DamNregaViewResultFragment for the dam game.
                    varTotal = (earned - firstEarned) + variationRounds * endowment - (invested - firstInvested) - nrega;
                }
                // Example, variation 1 with 5 variation rounds: total earnings 14000 (9000 of them
                // earlier), total investment 2500 (1500 earlier) and nrega 300 give varTotal =
                // 5000 + 20000 - 1000 - 300 = 23700. With the first-rounds total of 31500, the row
                // total is 55200.
                int total = firstTotal + varTotal;

                // Group 2's player k lands in slot 7 + k. The invest cell shows investment plus
                // NREGA work, matching what the variation formula deducts.
                int slot = g * 7 + k;
                ((TextView) v.findViewById(NAME_IDS[slot])).setText(all.optString("first_name") + " " + all.optString("last_name"));
                ((TextView) v.findViewById(INVEST_IDS[slot])).setText(String.valueOf(invested + nrega));
                ((TextView) v.findViewById(FIRST_IDS[slot])).setText(String.valueOf(firstTotal));
                ((TextView) v.findViewById(VAR_IDS[slot])).setText(String.valueOf(varTotal));
                ((TextView) v.findViewById(TOTAL_IDS[slot])).setText(String.valueOf(total));

                // The group sums add exactly the values shown in each player's row.
                investSum += invested + nrega;
                firstSum += firstTotal;
                varSum += varTotal;
                totalSum += total;
            } catch (JSONException e) {
                // A failing row is logged and skipped. Every JSON read happens before any setText,
                // so its slot stays unfilled and it adds nothing to the sums.
                e.printStackTrace();
            }
        }
        ((TextView) v.findViewById(g == 0 ? R.id.gamesummg1investtotal : R.id.gamesummg2investtotal)).setText(String.valueOf(investSum));
        ((TextView) v.findViewById(g == 0 ? R.id.gamesummg1firsttotal : R.id.gamesummg2firsttotal)).setText(String.valueOf(firstSum));
        ((TextView) v.findViewById(g == 0 ? R.id.gamesummg1vartotal : R.id.gamesummg2vartotal)).setText(String.valueOf(varSum));
        ((TextView) v.findViewById(g == 0 ? R.id.gamesummg1eartotal : R.id.gamesummg2eartotal)).setText(String.valueOf(totalSum));
    }

    /** A summed column as a whole number; a player without rows has no key and counts 0. */
    private int amount(JSONObject row, String key) {
        // A SQL NULL sum can arrive as the text "null"; both that and a missing key count as 0.
        String value = row.optString(key, "");
        if (value.length() == 0 || value.equalsIgnoreCase("null")) {
            return 0;
        }
        try {
            // Parsed as a double so decimal sums such as "1500.0" are accepted; the cast drops the
            // fraction toward zero, so 1500.7 becomes 1500.
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            // Unparseable text counts as 0 instead of failing the whole row.
            return 0;
        }
    }

    private void hideVariationColumn(View v) {
        // The headings and totals of both groups are hidden together with all 14 cells, so the
        // remaining columns stay aligned.
        v.findViewById(R.id.gamesummg1var).setVisibility(View.GONE);
        v.findViewById(R.id.gamesummg2var).setVisibility(View.GONE);
        v.findViewById(R.id.gamesummg1vartotal).setVisibility(View.GONE);
        v.findViewById(R.id.gamesummg2vartotal).setVisibility(View.GONE);
        for (int id : VAR_IDS) {
            v.findViewById(id).setVisibility(View.GONE);
        }
    }

    private void updateViews(String languageCode) {
        // Strings are read from the returned context's resources, so they follow languageCode
        // rather than the activity's current locale.
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();

        getActivity().setTitle(resources.getString(R.string.gamesummaryhead));
        // Shows the number of rounds played, which is one less than the argument: "12" shows 11.
        viewRoundNumber.setText(resources.getString(R.string.amtroundcnt) + " " + (Integer.parseInt(roundNumber) - 1));
        g1results.setText(resources.getString(R.string.viewg1res));
        g2results.setText(resources.getString(R.string.viewg2res));
        g1total.setText(resources.getString(R.string.viewg1tot));
        g2total.setText(resources.getString(R.string.viewg2tot));
        g1player.setText(resources.getString(R.string.viewplayer));
        g1invest.setText(resources.getString(R.string.viewinvst));
        g1first.setText(resources.getString(R.string.gamesummfirstrounds));
        g1var.setText(resources.getString(R.string.gamesummvarrounds));
        g1totear.setText(resources.getString(R.string.viewtotear));
        g2player.setText(resources.getString(R.string.viewplayer));
        g2invest.setText(resources.getString(R.string.viewinvst));
        g2first.setText(resources.getString(R.string.gamesummfirstrounds));
        g2var.setText(resources.getString(R.string.gamesummvarrounds));
        g2totear.setText(resources.getString(R.string.viewtotear));
        startAnthrGameBtn.setText(resources.getString(R.string.startanthrgame));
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
