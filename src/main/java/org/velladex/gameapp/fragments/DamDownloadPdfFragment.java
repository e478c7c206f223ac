/*
 * Supplies the dam game's parts to PlayersPdfFragment. The constructor hands over the dam layout,
 * button ids, container, preference keys and a group size of 7. Each hook forwards the base
 * class's read or update to DamMaintenanceDataBaseHandler. The handler is only created in
 * onAttach, so the hooks rely on the fragment being attached before the base class calls them.
 */
package org.velladex.gameapp.fragments;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.velladex.gameapp.R;
import org.velladex.gameapp.database.DamMaintenanceDataBaseHandler;

/**
 * The dam game's players' PDF screen (see PlayersPdfFragment). DamAddPlayer opens it once every
 * group has its seven players; it numbers them in dam_group_user, stores the groups under
 * "damofflinegroupplayers" for the round screens and then moves to DamInstructionsFragment.
 */
public class DamDownloadPdfFragment extends PlayersPdfFragment {
    /**
     * Null until onAttach runs; every hook below dereferences it.
     */
    DamMaintenanceDataBaseHandler db;

    public DamDownloadPdfFragment() {
        // The three keys are the dam game's own prefixed ones, so its stored community, round and
        // groups stay apart from the other games' entries; 7 is the number of players per group.
        super(R.layout.fragment_dam_download_pdf, R.id.damdownloadPdfBtn, R.id.damdownloadPdfskipBtn, R.id.damframe_container,
                "damofflinecommunityId", "damroundNumber", "damofflinegroupplayers", 7);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created from the attaching context, which precedes view creation in the fragment
        // lifecycle.
        db = new DamMaintenanceDataBaseHandler(context);
    }

    @Override
    protected JSONArray getCommunitygroupIdData(String communityId) {
        return db.getCommunitygroupIdData(communityId);
    }

    @Override
    protected Cursor getShufflePlayerIds(String groupId) {
        return db.getShufflePlayerIds(groupId);
    }

    @Override
    protected void updategroupUserData(ContentValues values, String groupUserId) {
        db.updategroupUserData(values, groupUserId);
    }

    @Override
    protected JSONArray getGroup1PlayerData(String groupId) {
        return db.getGroup1PlayerData(groupId);
    }

    @Override
    protected Fragment nextScreen() {
        return new DamInstructionsFragment();
    }
}
