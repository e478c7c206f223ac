/*
 * Entry screen of a channel game round that passes the round number on to either a trial coin
 * screen or the real coin entry screen. onCreateView reads the language and ids from the default
 * SharedPreferences and takes channelroundNumber from its arguments. It then wires two buttons,
 * each of which replaces the channelframe_container content and adds the step to the back stack.
 * The title and button labels follow the stored language through updateViews, which the options
 * menu calls again after saving a new choice.
 */
package org.velladex.gameapp.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.ChannelDataBaseHandler;

/**
 * Expects a channelroundNumber argument, which both buttons forward unchanged to the next screen.
 */
public class ChannelStartGameFragment extends Fragment {


    private String communityId,communityName,netStatus,userId,offlineCommunityId,playerRoundNo, selectedLang ;
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    Button freeTrailBtn,creategroupbut;
    private Long timeinlong;
    ChannelDataBaseHandler db;
    private ArrayList<String> ar = new ArrayList<String>();
    private JSONArray grouponearray = new JSONArray();
    private JSONArray grouptwoarray = new JSONArray();
    private String groupName1 = "Group1";
    private String groupName2 = "Group2";
    String lastCommunitygroupid,lastCommunitygroup2id;
    List<String> comgroupidslist = new ArrayList<String>();
    List<String> comgroup2idslist = new ArrayList<String>();
    List<String> group1ids_list = new ArrayList<String>();
    List<String> group2ids_list = new ArrayList<String>();

    JSONObject totalPlayerJson = new JSONObject();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Required so that onCreateOptionsMenu and onOptionsItemSelected are called for the
        // language menu.
        setHasOptionsMenu(true);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_channel_start_game, container, false);

        getActivity().setTitle("Start Game");

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        selectedLang = preferences.getString("langselection","");

        communityId = preferences.getString("communityId","");
        communityName = preferences.getString("communityName","");
        userId = preferences.getString("navuserid","");
        db = new ChannelDataBaseHandler(getActivity());



        offlineCommunityId =  preferences.getString("channelofflinecommunityId","");
        netStatus = NetworkUtil.getConnectivityStatusString(getActivity());

        WifiManager wifimanager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifimanager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        String getipAddress = Formatter.formatIpAddress(ipAddress);

        //Transferring round count from previous fragment

        Bundle bundle = this.getArguments();
        // Without arguments, playerRoundNo stays null and is forwarded as null.
        if (bundle != null) {
            playerRoundNo = bundle.getString("channelroundNumber");
        }

        freeTrailBtn = (Button)v.findViewById(R.id.channelfreetrailbtn);
        creategroupbut = (Button)v.findViewById(R.id.channelcreatebtn);
        freeTrailBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                timeinlong = System.currentTimeMillis();
                // Trial path: ChannelFreeTrailSelectCoin receives only the round number.
                ChannelFreeTrailSelectCoin startGame = new ChannelFreeTrailSelectCoin();
                Bundle args = new Bundle();
                args.putString("channelroundNumber", playerRoundNo);
                startGame.setArguments(args);
                FragmentTransaction frmgr =getActivity().getSupportFragmentManager().beginTransaction();
                frmgr.replace(R.id.channelframe_container, startGame);
                // Putting the transaction on the back stack lets Back return to this choice
                // screen.
                frmgr.addToBackStack(null);
                frmgr.commit();

            }
        });

        creategroupbut.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Real game path: ChannelSelectCoinFragment reads the community and group data
                // itself from preferences and the database, so only the round number is passed.
                ChannelSelectCoinFragment startGame = new ChannelSelectCoinFragment();
                Bundle args = new Bundle();
                args.putString("channelroundNumber", playerRoundNo);
                startGame.setArguments(args);
                FragmentTransaction frmgr =getActivity().getSupportFragmentManager().beginTransaction();
                frmgr.replace(R.id.channelframe_container, startGame);
                frmgr.addToBackStack(null);
                frmgr.commit();
            }
        });

        // Any stored value except "English", including none, uses the "hn" resources, and
        // updateViews then replaces the English title set above.
        if(selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        }
        else{
            updateViews("hn");
        }


        return v;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        /**
         * Update language preferences at sharepreferences
         */
        switch (item.getItemId()) {
            // Commits synchronously before relabeling: item1 stores Hindi with "hn", and item2
            // stores English with "en".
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

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Relabels through a context whose resources LocaleHelper has set to the given language; the
     * title and both button labels change together.
     */
    private void updateViews(String languageCode){
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();

        getActivity().setTitle(resources.getString(R.string.startgameinstr));
        freeTrailBtn.setText(resources.getString(R.string.freetrail));
        creategroupbut.setText(resources.getString(R.string.realgame));
    }
}
