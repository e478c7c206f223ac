/*
 * Supplies the channel game's settings and data access to PlayersPdfFragment, which does the
 * screen's work. The constructor passes its layout and view ids, the channel preference keys and a
 * group size of 7. Each hook forwards straight to ChannelDataBaseHandler, so the base reads and
 * writes the channel tables.
 */
package org.velladex.gameapp.fragments;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.velladex.gameapp.R;
import org.velladex.gameapp.database.ChannelDataBaseHandler;

/**
 * The channel game's players' PDF screen (see PlayersPdfFragment). Opened by ChannelAddPlayer once
 * every group has its seven players; it numbers them in channel_group_user, stores the groups under
 * "channelofflinegroupplayers" for the coin screens and then moves to ChannelStartGameFragment,
 * the practice/real game choice.
 */
public class ChannelDownloadPdfFragment extends PlayersPdfFragment {
    ChannelDataBaseHandler db;

    public ChannelDownloadPdfFragment() {
        super(R.layout.fragment_channel_download_pdf, R.id.channeldownloadPdfBtn, R.id.channeldownloadPdfskipBtn, R.id.channelframe_container,
                "channelofflinecommunityId", "channelroundNumber", "channelofflinegroupplayers", 7);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach precedes the other lifecycle steps, so the hooks have a handler from onCreate
        // onward.
        db = new ChannelDataBaseHandler(context);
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

    /**
     * Where the base goes after its work: a fresh ChannelStartGameFragment each time.
     */
    @Override
    protected Fragment nextScreen() {
        return new ChannelStartGameFragment();
    }
}
