/*
 * Reuses GameSummary's screen and all of its arithmetic for the dam game. It passes the dam
 * preference and argument keys and the dam container to the protected constructor. It also
 * overrides every row-reading hook so the queries hit DamMaintenanceDataBaseHandler instead of the
 * base class's DataBaseHandler. GameSummary calls these hooks from onCreateView, which runs after
 * onAttach has built db.
 */
package org.velladex.gameapp.fragments;

import android.content.Context;
import android.database.Cursor;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.velladex.gameapp.R;
import org.velladex.gameapp.database.DamMaintenanceDataBaseHandler;

/**
 * End of a dam maintenance game: GameSummary over the dam game's rows. Per player and group, what
 * was invested over the whole game and what was earned in rounds 1 to 6 and in the variation
 * rounds. Opened with "damroundNumber" (the round that would come next: "7" when the game stops
 * after round 6, "12" after the variation rounds 7 to 11) and "damvariationtype" ("0" for no
 * variation, else 1 to 6). The button leads to DamStartAnthrGameFragment.
 */
public class DamGameSummaryFragment extends GameSummary {

    /**
     * Built in onAttach; the overrides read only through this handler, never through the base
     * class's own.
     */
    private DamMaintenanceDataBaseHandler db;

    public DamGameSummaryFragment() {
        // damofflinecommunityId is read from shared preferences, while damroundNumber and
        // damvariationtype are read from the fragment arguments.
        super("damofflinecommunityId", "damroundNumber", "damvariationtype", R.id.damframe_container);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        db = new DamMaintenanceDataBaseHandler(context);
    }

    @Override
    protected Fragment nextScreen() {
        return new DamStartAnthrGameFragment();
    }

    @Override
    protected String getGroupCountfromCommunity(String communityId) {
        return db.getGroupCountfromCommunity(communityId);
    }

    @Override
    protected Cursor getCommunitygroupnameidData(String communityId, String userId) {
        return db.getCommunitygroupnameidData(communityId, userId);
    }

    @Override
    protected JSONArray getAggregatePlayersResult(String groupId) {
        // These three queries must return players in the same order, because fillGroup pairs their
        // rows by index.
        return db.getAggregatePlayersResult(groupId);
    }

    @Override
    protected JSONArray getfirstsixroundsAggregateResult(String groupId) {
        return db.getfirstsixroundsAggregateResult(groupId);
    }

    @Override
    protected JSONArray getexcludeAggregateResult(String groupId) {
        // GameSummary calls this only when the variation is "4".
        return db.getexcludeAggregateResult(groupId);
    }
}
