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
import org.velladex.gameapp.database.DamMaintenanceDataBaseHandler;

/**
 * End of a dam maintenance game: per player and group, what was invested over the whole game and
 * what was earned in rounds 1 to 6 and in the variation rounds, read back from the rows the rounds
 * stored. Opened with "damroundNumber" (the round that would come next: "7" when the game stops
 * after round 6, "12" after the variation rounds 7 to 11) and "damvariationtype" ("0" for no
 * variation, else 1 to 6). The button leads to DamStartAnthrGameFragment.
 */
public class DamGameSummaryFragment extends Fragment {

    /** Endowment of a player in every round, as the dam round summaries count it. */
    private static final int ENDOWMENT = 4000;
    /** Rich player variation (5): the first player of each group starts from 6000, the rest from 2500. */
    private static final int RICH_ENDOWMENT = 6000;
    private static final int POOR_ENDOWMENT = 2500;

    private static final int[] NAME_IDS = {R.id.damgamesummp1name, R.id.damgamesummp2name, R.id.damgamesummp3name, R.id.damgamesummp4name,
            R.id.damgamesummp5name, R.id.damgamesummp6name, R.id.damgamesummp7name, R.id.damgamesummp8name, R.id.damgamesummp9name,
            R.id.damgamesummp10name, R.id.damgamesummp11name, R.id.damgamesummp12name, R.id.damgamesummp13name, R.id.damgamesummp14name};
    private static final int[] INVEST_IDS = {R.id.damgamesummp1invest, R.id.damgamesummp2invest, R.id.damgamesummp3invest, R.id.damgamesummp4invest,
            R.id.damgamesummp5invest, R.id.damgamesummp6invest, R.id.damgamesummp7invest, R.id.damgamesummp8invest, R.id.damgamesummp9invest,
            R.id.damgamesummp10invest, R.id.damgamesummp11invest, R.id.damgamesummp12invest, R.id.damgamesummp13invest, R.id.damgamesummp14invest};
    private static final int[] FIRST_IDS = {R.id.damgamesummp1first, R.id.damgamesummp2first, R.id.damgamesummp3first, R.id.damgamesummp4first,
            R.id.damgamesummp5first, R.id.damgamesummp6first, R.id.damgamesummp7first, R.id.damgamesummp8first, R.id.damgamesummp9first,
            R.id.damgamesummp10first, R.id.damgamesummp11first, R.id.damgamesummp12first, R.id.damgamesummp13first, R.id.damgamesummp14first};
    private static final int[] VAR_IDS = {R.id.damgamesummp1var, R.id.damgamesummp2var, R.id.damgamesummp3var, R.id.damgamesummp4var,
            R.id.damgamesummp5var, R.id.damgamesummp6var, R.id.damgamesummp7var, R.id.damgamesummp8var, R.id.damgamesummp9var,
            R.id.damgamesummp10var, R.id.damgamesummp11var, R.id.damgamesummp12var, R.id.damgamesummp13var, R.id.damgamesummp14var};
    private static final int[] TOTAL_IDS = {R.id.damgamesummp1total, R.id.damgamesummp2total, R.id.damgamesummp3total, R.id.damgamesummp4total,
            R.id.damgamesummp5total, R.id.damgamesummp6total, R.id.damgamesummp7total, R.id.damgamesummp8total, R.id.damgamesummp9total,
            R.id.damgamesummp10total, R.id.damgamesummp11total, R.id.damgamesummp12total, R.id.damgamesummp13total, R.id.damgamesummp14total};

    private Button startAnthrGameBtn;
    private TextView viewRoundNumber, g1results, g2results, g1total, g2total;
    private TextView g1player, g1invest, g1first, g1var, g1totear, g2player, g2invest, g2first, g2var, g2totear;
    private LinearLayout gameSummG1LL, gameSummG2LL;
    private String offlineCommunityId, userId, selectedLang, roundNumber, variationType, groupCount;
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private DamMaintenanceDataBaseHandler db;

    public DamGameSummaryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dam_game_summary, container, false);
        // updateViews replaces this title with the localized one.
        getActivity().setTitle("Game Summary");

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        selectedLang = preferences.getString("langselection", "");
        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("damofflinecommunityId", "");
        db = new DamMaintenanceDataBaseHandler(getActivity());

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            roundNumber = bundle.getString("damroundNumber");
            variationType = bundle.getString("damvariationtype");
        }
        Log.e("Game summary round-->", roundNumber + " variation " + variationType);

        viewRoundNumber = (TextView) v.findViewById(R.id.damgamesummroundno);
        g1results = (TextView) v.findViewById(R.id.damgamesummg1res);
        g2results = (TextView) v.findViewById(R.id.damgamesummg2res);
        g1total = (TextView) v.findViewById(R.id.damgamesummg1tot);
        g2total = (TextView) v.findViewById(R.id.damgamesummg2tot);
        g1player = (TextView) v.findViewById(R.id.damgamesummg1player);
        g1invest = (TextView) v.findViewById(R.id.damgamesummg1invest);
        g1first = (TextView) v.findViewById(R.id.damgamesummg1first);
        g1var = (TextView) v.findViewById(R.id.damgamesummg1var);
        g1totear = (TextView) v.findViewById(R.id.damgamesummg1totear);
        g2player = (TextView) v.findViewById(R.id.damgamesummg2player);
        g2invest = (TextView) v.findViewById(R.id.damgamesummg2invest);
        g2first = (TextView) v.findViewById(R.id.damgamesummg2first);
        g2var = (TextView) v.findViewById(R.id.damgamesummg2var);
        g2totear = (TextView) v.findViewById(R.id.damgamesummg2totear);
        gameSummG1LL = (LinearLayout) v.findViewById(R.id.damgamesummG1LL);
        gameSummG2LL = (LinearLayout) v.findViewById(R.id.damgamesummG2LL);
        startAnthrGameBtn = (Button) v.findViewById(R.id.damgamesummstartAnthrbtn);

        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);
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
        Cursor cursor = db.getCommunitygroupnameidData(offlineCommunityId, userId);
        if (cursor != null) {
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
        int firstRounds = Math.min(playedRounds, 6);
        int variationRounds = Math.max(playedRounds - 6, 0);

        for (int g = 0; g < groupIds.size() && g < 2; g++) {
            fillGroup(v, g, groupIds.get(g), firstRounds, variationRounds);
        }

        startAnthrGameBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = new DamStartAnthrGameFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.damframe_container, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }
        return v;
    }

    /**
     * Fills the seven rows of group g (0 or 1) from the stored rows of that group: all rounds,
     * rounds 1 to 6, and for vote for exclusion the revised earnings of rounds 7 to 11.
     */
    private void fillGroup(View v, int g, String groupId, int firstRounds, int variationRounds) {
        JSONArray allRounds = db.getAggregatePlayersResult(groupId);
        JSONArray firstSix = db.getfirstsixroundsAggregateResult(groupId);
        JSONArray excluded = variationType.equalsIgnoreCase("4") ? db.getexcludeAggregateResult(groupId) : new JSONArray();

        int investSum = 0, firstSum = 0, varSum = 0, totalSum = 0;
        for (int k = 0; k < 7 && k < allRounds.length(); k++) {
            try {
                JSONObject all = allRounds.getJSONObject(k);
                JSONObject first = k < firstSix.length() ? firstSix.getJSONObject(k) : new JSONObject();

                int invested = amount(all, "investment");
                int earned = amount(all, "earning");
                int nrega = amount(all, "nrega_investment");
                int firstInvested = amount(first, "investment");
                int firstEarned = amount(first, "earning");

                // Each round a player keeps what was not invested and adds the group's income share.
                int firstTotal = firstEarned + firstRounds * ENDOWMENT - firstInvested;
                int varTotal;
                if (variationType.equalsIgnoreCase("4")) {
                    // Vote for exclusion stores each player's revised round total (with the
                    // exclusion charges) per round, so they are summed as they are.
                    varTotal = k < excluded.length() ? amount(excluded.getJSONObject(k), "investment") : 0;
                } else {
                    int endowment = ENDOWMENT;
                    if (variationType.equalsIgnoreCase("5")) {
                        endowment = (k == 0) ? RICH_ENDOWMENT : POOR_ENDOWMENT;
                    }
                    // NREGA work (variation 1) is paid from the endowment like an investment, as in
                    // DamNregaViewResultFragment.
                    varTotal = (earned - firstEarned) + variationRounds * endowment - (invested - firstInvested) - nrega;
                }
                int total = firstTotal + varTotal;

                int slot = g * 7 + k;
                ((TextView) v.findViewById(NAME_IDS[slot])).setText(all.optString("first_name") + " " + all.optString("last_name"));
                ((TextView) v.findViewById(INVEST_IDS[slot])).setText(String.valueOf(invested + nrega));
                ((TextView) v.findViewById(FIRST_IDS[slot])).setText(String.valueOf(firstTotal));
                ((TextView) v.findViewById(VAR_IDS[slot])).setText(String.valueOf(varTotal));
                ((TextView) v.findViewById(TOTAL_IDS[slot])).setText(String.valueOf(total));

                investSum += invested + nrega;
                firstSum += firstTotal;
                varSum += varTotal;
                totalSum += total;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ((TextView) v.findViewById(g == 0 ? R.id.damgamesummg1investtotal : R.id.damgamesummg2investtotal)).setText(String.valueOf(investSum));
        ((TextView) v.findViewById(g == 0 ? R.id.damgamesummg1firsttotal : R.id.damgamesummg2firsttotal)).setText(String.valueOf(firstSum));
        ((TextView) v.findViewById(g == 0 ? R.id.damgamesummg1vartotal : R.id.damgamesummg2vartotal)).setText(String.valueOf(varSum));
        ((TextView) v.findViewById(g == 0 ? R.id.damgamesummg1eartotal : R.id.damgamesummg2eartotal)).setText(String.valueOf(totalSum));
    }

    /** A summed column as a whole number; a player without rows has no key and counts 0. */
    private int amount(JSONObject row, String key) {
        String value = row.optString(key, "");
        if (value.length() == 0 || value.equalsIgnoreCase("null")) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void hideVariationColumn(View v) {
        v.findViewById(R.id.damgamesummg1var).setVisibility(View.GONE);
        v.findViewById(R.id.damgamesummg2var).setVisibility(View.GONE);
        v.findViewById(R.id.damgamesummg1vartotal).setVisibility(View.GONE);
        v.findViewById(R.id.damgamesummg2vartotal).setVisibility(View.GONE);
        for (int id : VAR_IDS) {
            v.findViewById(id).setVisibility(View.GONE);
        }
    }

    private void updateViews(String languageCode) {
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();

        getActivity().setTitle(resources.getString(R.string.gamesummaryhead));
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
