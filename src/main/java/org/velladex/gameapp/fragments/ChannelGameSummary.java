/*
 * Builds the final channel-game table from ChannelDataBaseHandler. onCreateView reads the
 * community and facilitator ids from preferences and shows one or two group blocks by the stored
 * group count. It lists the community's group ids in cursor order. For at most two groups of at
 * most seven players each, it writes names, summed earnings and the group total into fixed
 * TextViews. Texts are then set in the saved language, which the options menu can change and
 * store. The Next button replaces the screen with ChannelStartAnthrGame.
 */
package org.velladex.gameapp.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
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
import org.velladex.gameapp.database.ChannelDataBaseHandler;

/**
 * End-of-game summary of the channel game, opened by ChannelViewResult after round 6. For each
 * group it lists every player with the sum of the earnings stored for the real rounds
 * (getAggregatePlayersResult) and the group total, then leads to ChannelStartAnthrGame.
 */
public class ChannelGameSummary extends Fragment {

    /**
     * Fourteen name slots, seven per group. Group g (0 or 1) and player k (0 to 6) use index g * 7
     * + k, so the third player of the second group is index 9, channelsump10name.
     */
    private static final int[] NAME_IDS = {R.id.channelsump1name, R.id.channelsump2name, R.id.channelsump3name,
            R.id.channelsump4name, R.id.channelsump5name, R.id.channelsump6name, R.id.channelsump7name,
            R.id.channelsump8name, R.id.channelsump9name, R.id.channelsump10name, R.id.channelsump11name,
            R.id.channelsump12name, R.id.channelsump13name, R.id.channelsump14name};
    /**
     * Same layout as NAME_IDS, so a player's earning sits at the same index as the name.
     */
    private static final int[] EARNING_IDS = {R.id.channelsump1ear, R.id.channelsump2ear, R.id.channelsump3ear,
            R.id.channelsump4ear, R.id.channelsump5ear, R.id.channelsump6ear, R.id.channelsump7ear,
            R.id.channelsump8ear, R.id.channelsump9ear, R.id.channelsump10ear, R.id.channelsump11ear,
            R.id.channelsump12ear, R.id.channelsump13ear, R.id.channelsump14ear};

    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private ChannelDataBaseHandler db;
    private String selectedLang, fecilatorId, offlineCommunityId, groupCount;
    private TextView g1results, g2results, g1player, g2player, g1totear, g2totear, g1total, g2total;
    private LinearLayout summaryG1LL, summaryG2LL;
    private Button nextBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_channel_game_summary, container, false);
        getActivity().setTitle("Aggregate Result");

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        selectedLang = preferences.getString("langselection", "");
        // Facilitator id used with the community id to pick its groups; both default to empty.
        fecilatorId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("channelofflinecommunityId", "");
        // Opened each time the view is created; every query below runs during onCreateView on the
        // main thread.
        db = new ChannelDataBaseHandler(getActivity());

        summaryG1LL = (LinearLayout) rootView.findViewById(R.id.channelsummaryG1LL);
        summaryG2LL = (LinearLayout) rootView.findViewById(R.id.channelsummaryG2LL);
        g1results = (TextView) rootView.findViewById(R.id.channelsummaryg1res);
        g2results = (TextView) rootView.findViewById(R.id.channelsummaryg2res);
        g1player = (TextView) rootView.findViewById(R.id.channelsummaryg1player);
        g2player = (TextView) rootView.findViewById(R.id.channelsummaryg2player);
        g1totear = (TextView) rootView.findViewById(R.id.channelsummaryg1totear);
        g2totear = (TextView) rootView.findViewById(R.id.channelsummaryg2totear);
        g1total = (TextView) rootView.findViewById(R.id.channelsummaryg1total);
        g2total = (TextView) rootView.findViewById(R.id.channelsummaryg2total);
        nextBtn = (Button) rootView.findViewById(R.id.channelsummarynextbtn);

        // Same rule as ChannelViewResult: one group hides the second block.
        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);
        // A count other than "1" or "2" changes neither block, leaving the layout's own
        // visibility.
        if (groupCount.equalsIgnoreCase("1")) {
            summaryG1LL.setVisibility(View.VISIBLE);
            summaryG2LL.setVisibility(View.GONE);
        } else if (groupCount.equalsIgnoreCase("2")) {
            summaryG1LL.setVisibility(View.VISIBLE);
            summaryG2LL.setVisibility(View.VISIBLE);
        }

        // Cursor order gives Group1 then Group2, as in the round screens.
        List<String> groupids = new ArrayList<String>();
        Cursor cursor = db.getCommunitygroupnameidData(offlineCommunityId, fecilatorId);
        // A null or empty cursor leaves groupids empty, so no names, earnings or totals are
        // written and the totals keep the layout's text.
        if (cursor != null) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                groupids.add(cursor.getString(cursor.getColumnIndex("group_id")));
                cursor.moveToNext();
            }
            cursor.close();
        }

        // Indexed by g, like the name and earning slots.
        int[] totalIds = {R.id.channelsummaryg1totalear, R.id.channelsummaryg2totalear};
        // Both bounds keep g * 7 + k below 14 and g within totalIds. A third group or an eighth
        // player is not shown.
        for (int g = 0; g < groupids.size() && g < 2; g++) {
            JSONArray players = db.getAggregatePlayersResult(groupids.get(g));
            int groupTotal = 0;
            for (int k = 0; k < players.length() && k < 7; k++) {
                try {
                    // The earning is parsed before the names are read. A player missing first_name
                    // or last_name therefore throws before either text is set or the total grows,
                    // and the catch skips only that player.
                    JSONObject player = players.getJSONObject(k);
                    // A player with no stored earning has no "earning" key (SUM over no rows).
                    int earning = Integer.parseInt(player.optString("earning", "0"));
                    ((TextView) rootView.findViewById(NAME_IDS[g * 7 + k])).setText(
                            player.getString("first_name") + " " + player.getString("last_name"));
                    ((TextView) rootView.findViewById(EARNING_IDS[g * 7 + k])).setText(String.valueOf(earning));
                    // Adds only players shown. For example, earnings "40", absent and "25" count
                    // as 40, 0 and 25, giving 65.
                    groupTotal = groupTotal + earning;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            ((TextView) rootView.findViewById(totalIds[g])).setText(String.valueOf(groupTotal));
        }

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addToBackStack keeps this summary for Back.
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.channelframe_container, new ChannelStartAnthrGame());
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        // Labels are set only after all views are bound, because updateViews writes to them.
        // Anything but "English" shows Hindi.
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }
        return rootView;
    }

    private void updateViews(String languageCode) {
        // Only the static labels change. Names, earnings and totals written in onCreateView are
        // left as they are.
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.aggreres));
        g1results.setText(resources.getString(R.string.viewg1res));
        g2results.setText(resources.getString(R.string.viewg2res));
        g1player.setText(resources.getString(R.string.viewplayer));
        g2player.setText(resources.getString(R.string.viewplayer));
        g1totear.setText(resources.getString(R.string.viewtotear));
        g2totear.setText(resources.getString(R.string.viewtotear));
        g1total.setText(resources.getString(R.string.viewg1tot));
        g2total.setText(resources.getString(R.string.viewg2tot));
        nextBtn.setText(resources.getString(R.string.startanthrgame));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // item1 stores Hindi and item2 English, then relabels; the choice is kept for later
        // screens.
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
