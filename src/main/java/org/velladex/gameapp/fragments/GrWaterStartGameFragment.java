/*
 * Start screen that offers either a practice round or the real game. Each button replaces the
 * content of grframe_container with the matching instruction fragment, passes on the "roundNumber"
 * argument and adds the step to the back stack. The user id, community id and language are read
 * from default shared preferences when the view is built. The language menu stores its choice
 * under "langselection" and relabels the title and both buttons through updateViews.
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
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.database.GroundWaterDataBaseHandler;

public class GrWaterStartGameFragment extends Fragment {

    private Button freeTrailBtn, realgameBtn;
    private String playerRoundNo, userId, communityName, offlineCommunityId;
    private JSONArray grouponearray = new JSONArray();
    private JSONArray grouptwoarray = new JSONArray();
    String lastCommunitygroupid, lastCommunitygroup2id;
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private Long timeinlong;
    GroundWaterDataBaseHandler db;
    private String communityId, groupName1 = "Group1", groupName2 = "Group2";
    List<String> comgroupidslist = new ArrayList<String>();
    List<String> comgroup2idslist = new ArrayList<String>();
    List<String> group1ids_list = new ArrayList<String>();
    List<String> group2ids_list = new ArrayList<String>();
    private String selectedLang;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the language menu does not show for
        // this fragment.
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_gr_water_start_game, container, false);
        // updateViews at the end of this method replaces this title with the localized one.
        getActivity().setTitle("Start Game");
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("grofflinecommunityId", "");
        selectedLang = preferences.getString("langselection", "");
        Bundle bundle = getArguments();
        if (bundle != null) {
            // playerRoundNo stays null when no arguments were given, and either button then passes
            // that null on.
            playerRoundNo = bundle.getString("roundNumber");
        }
        db = new GroundWaterDataBaseHandler(getActivity());
        freeTrailBtn = (Button) view.findViewById(R.id.grfreetrailbtn);
        realgameBtn = (Button) view.findViewById(R.id.grStartGamebtn);
        freeTrailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                String ipAddr = Formatter.formatIpAddress(wifiInfo.getIpAddress());
                timeinlong = System.currentTimeMillis();
                // On the practice path only the round number travels on, and back returns here
                // because of addToBackStack.
                Fragment fragment = new GrWaterPracticeRoundInstrFragment();
                Bundle b = new Bundle();
                b.putString("roundNumber", playerRoundNo);
                fragment.setArguments(b);
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.grframe_container, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        realgameBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The real game path starts with the crop selection instructions and carries the
                // same round number argument.
                Fragment fragment = new GrwaterCropSelInstrFragment();
                Bundle b = new Bundle();
                b.putString("roundNumber", playerRoundNo);
                fragment.setArguments(b);

                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.grframe_container, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        // Any saved value other than "English", including the empty default, selects Hindi. This
        // has to run after both buttons are looked up, since updateViews sets their text.
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }
        return view;
    }

    /**
     * Resolves strings through the context returned by LocaleHelper.setLocale, so the title and
     * both buttons show the requested language without rebuilding the view.
     */
    private void updateViews(String langCode) {
        Context context = LocaleHelper.setLocale(getActivity(), langCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.startgameinstr));
        freeTrailBtn.setText(resources.getString(R.string.freetrail));
        realgameBtn.setText(resources.getString(R.string.realgame));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Hindi item saves "Hindi" and the English item saves "English" with a synchronous
        // commit before relabelling. The menu relies on editor, which is assigned in onCreateView.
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

}
