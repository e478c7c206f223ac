/*
 * Shows the game's start screen, with one button that opens the free-trial amount selection and
 * one that opens the real game's investment instructions. onCreateView reads the user, the offline
 * community and the language from default shared preferences, and reads the round number from the
 * fragment arguments. Whichever button is pressed passes that round number on and swaps the next
 * screen into the shared frame container. The options menu switches between English and Hindi and
 * stores the choice under the same preference key that onCreateView reads when it sets up the
 * labels.
 */
package org.velladex.gameapp.fragments;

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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.database.DamMaintenanceDataBaseHandler;

public class DamStartGameFragment extends Fragment {
    private Button freeTrailBtn,realgameBtn;
    DamMaintenanceDataBaseHandler db;
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private String groupName1, groupName2, communityId, communityName;
    String lastCommunitygroupid, lastCommunitygroup2id;
    private JSONArray grouponearray =new JSONArray();
    private JSONArray grouptwoarray =new JSONArray();
    private Long timeinlong;
    private String playerRoundNo,userId,offlineCommunityId,selectedLang;

    List<String> comgroupidslist= new ArrayList<String>();
    List<String> comgroup2idslist= new ArrayList<String>();
    List<String> group1ids_list= new ArrayList<String>();
    List<String> group2ids_list= new ArrayList<String>();

    /**
     * Fixed default group labels that nothing else in this class changes.
     */
    public DamStartGameFragment() {
        groupName1 = "Group1";
        groupName2 = "Group2";

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked, so
        // the language menu would not appear.
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dam_start_game, container, false);
        getActivity().setTitle("Start Game");
        freeTrailBtn = (Button) view.findViewById(R.id.damfreetrailbtn);
        realgameBtn = (Button) view.findViewById(R.id.damStartGamebtn);
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("damofflinecommunityId","");
        selectedLang = preferences.getString("langselection", "");

        // The arguments are optional; without them playerRoundNo stays null and both buttons
        // forward a null round number.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            playerRoundNo = bundle.getString("damroundNumber");
        }

        db = new DamMaintenanceDataBaseHandler(getActivity());

        freeTrailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fm = new DamFreeTrailSelectGameAmount();
                Bundle jsonbundle = new Bundle();
                jsonbundle.putString("damroundNumber", playerRoundNo);
                fm.setArguments(jsonbundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                // Replacing the frame content and adding the transaction to the back stack lets
                // Back return to this start screen.
                ft.replace(R.id.damframe_container, fm);
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        realgameBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fm = new DamAmountInvestmentInstFragment();
                Bundle jsonbundle = new Bundle();
                jsonbundle.putString("damroundNumber", playerRoundNo);
                fm.setArguments(jsonbundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.replace(R.id.damframe_container, fm);
                ft.addToBackStack(null);
                ft.commit();
            }
        });
        // Any stored value other than English, including the empty default when no language was
        // saved, loads the Hindi strings.
        if(selectedLang.equalsIgnoreCase("English")){
            updateViews("en");
        }else {
            updateViews("hn");
        }
        return view;
    }

    /**
     * Reloads the title and both button labels from resources for the given locale code; it runs
     * once while the view is built and again on each menu choice, so the buttons must already be
     * found.
     */
    private void updateViews(String languageToLoad) {

        Resources resources = LocaleHelper.setLocale(getActivity(), languageToLoad).getResources();
        getActivity().setTitle(resources.getString(R.string.startgameinstr));
        freeTrailBtn.setText(resources.getString(R.string.freetrail));
        realgameBtn.setText(resources.getString(R.string.realgame));

    }
    /***********  Menu settings  ***********/
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch(id) {
            case R.id.item1:
                String languageToHindi = "hn";
                // commit writes synchronously, so the choice is saved before the labels refresh
                // and is seen by any screen that later reads langselection.
                editor.putString("langselection", "Hindi");
                editor.commit();
                updateViews(languageToHindi);
                return true;
            case R.id.item2:
                String languageToEng = "en";
                editor.putString("langselection", "English");
                editor.commit();
                updateViews(languageToEng);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
