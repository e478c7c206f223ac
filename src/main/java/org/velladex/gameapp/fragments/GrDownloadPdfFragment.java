/*
 * Supplies the groundwater game's parts to PlayersPdfFragment. The constructor hands over the
 * groundwater layout, button ids, container, preference keys and a group size of 5. Each hook
 * forwards the base class's query or update to GroundWaterDataBaseHandler, which is created in
 * onAttach, so the hooks rely on the fragment being attached first.
 */
package org.velladex.gameapp.fragments;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.velladex.gameapp.R;
import org.velladex.gameapp.database.GroundWaterDataBaseHandler;

/**
 * Groundwater's players' PDF screen (see PlayersPdfFragment). Opened by GrWaterAddPlayer once every
 * group (up to three) has its five players; it numbers them in groundwater_group_user, stores the
 * groups under "grofflinegroupplayers" and then moves to GrWaterInstructionsFragment, the
 * facilitation instructions, which lead to the practice/real game choice.
 */
public class GrDownloadPdfFragment extends PlayersPdfFragment {
    /**
     * Null until onAttach runs; every hook below dereferences it.
     */
    GroundWaterDataBaseHandler db;

    public GrDownloadPdfFragment() {
        // The round key is the plain "roundNumber", the same bundle key GrWaterGameSummary passes;
        // 5 is the number of players per group.
        super(R.layout.fragment_gr_download_pdf, R.id.grdownloadPdfBtn, R.id.grdownloadPdfskipBtn, R.id.grframe_container,
                "grofflinecommunityId", "roundNumber", "grofflinegroupplayers", 5);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created from the attaching context, which precedes view creation in the fragment
        // lifecycle.
        db = new GroundWaterDataBaseHandler(context);
    }

    @Override
    protected JSONArray getCommunitygroupIdData(String communityId) {
        // GrWaterGameSummary reads groups through the same query and relies on the same order.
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
        return new GrWaterInstructionsFragment();
    }
}
