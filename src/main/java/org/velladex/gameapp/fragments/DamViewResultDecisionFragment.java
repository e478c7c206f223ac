/*
 * Shows a screen where the facilitator decides, for one or two crop groups, whether to reveal
 * results, then saves the choices and opens the result screen. onCreateView reads ids, language
 * and round number from default shared preferences and arguments. It asks the dam maintenance
 * database for the community's group count, which sets whether one or two decision blocks show,
 * and it localizes the labels through updateViews. The submit button runs viewDecisionSubmit,
 * which stores the checked labels, picks a variation type from the round number and replaces the
 * container with DamViewResultFragment. The options menu can switch between Hindi and English at
 * any time by calling updateViews again.
 */
package org.velladex.gameapp.fragments;

import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.database.DamMaintenanceDataBaseHandler;

public class DamViewResultDecisionFragment extends Fragment {
    /**
     * selectLang holds the stored "langselection" value; playerRoundNo is the round number string
     * from the arguments and must parse as an integer before submit.
     */
    String selectLang, playerRoundNo;
    private LinearLayout viewg1DecisionLL, viewg2DecisionLL;
    private RadioButton viewDecg1r1, viewdecg1r2, viewdecg2r1, viewdecg2r2;
    Button viewDesSubBtn;
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private String communityId, fecilatorId, offlineCommunityId;
    DamMaintenanceDataBaseHandler db;
    /**
     * groupCount decides both which decision blocks show and which submit branch runs; the
     * decision fields keep their value between submits, so a group left unchecked reuses its last
     * chosen label.
     */
    String groupCount, viewg1Decision, viewg2decision;
    RadioGroup viewG1rg, viewG2rg;
    TextView viewResDesTxt, viewG1Txt, viewG2Txt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called and the language menu appears.
        setHasOptionsMenu(true);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each choice saves the language name and relabels the views at once; it relies on editor
        // and the views set in onCreateView.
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
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dam_view_result_decision, container, false);
        // A plain title shown until updateViews replaces it with the localized string.
        getActivity().setTitle("Decision regarding revealing results");
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        db = new DamMaintenanceDataBaseHandler(getActivity());

        communityId = preferences.getString("communityId", "");
        fecilatorId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("damofflinecommunityId", "");
        selectLang = preferences.getString("langselection", "");

        Bundle arg = getArguments();
        if (arg != null) {
            playerRoundNo = arg.getString("damroundNumber");
            // The arguments are kept, so a view rebuilt on a turned screen reads the round number
            // again.
        }
        // Group count of the offline community; it is compared as text to "1" or "2".
        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);

        viewResDesTxt = (TextView) rootView.findViewById(R.id.damviewDestxt);
        viewG1Txt = (TextView) rootView.findViewById(R.id.damviewDesg1txt);
        viewG2Txt = (TextView) rootView.findViewById(R.id.damviewDesg2txt);
        viewDesSubBtn = (Button) rootView.findViewById(R.id.damviewDesSubBtn);
        viewG1rg = (RadioGroup) rootView.findViewById(R.id.damviewg1rg);
        viewG2rg = (RadioGroup) rootView.findViewById(R.id.damviewg2rg);
        viewDecg1r1 = (RadioButton) rootView.findViewById(R.id.damviewg1r1);
        viewdecg1r2 = (RadioButton) rootView.findViewById(R.id.damviewg1r2);
        viewdecg2r1 = (RadioButton) rootView.findViewById(R.id.damviewg2r1);
        viewdecg2r2 = (RadioButton) rootView.findViewById(R.id.damviewg2r2);
        viewg1DecisionLL = (LinearLayout) rootView.findViewById(R.id.damviewG1DecisionLayout);
        viewg2DecisionLL = (LinearLayout) rootView.findViewById(R.id.damviewG2DecisionLayout);
        // For any other count both layouts keep the visibility set in the layout file.
        if(groupCount.equalsIgnoreCase("1")){
            viewg1DecisionLL.setVisibility(View.VISIBLE);
            viewg2DecisionLL.setVisibility(View.GONE);
        }
        else if(groupCount.equalsIgnoreCase("2")){
            viewg1DecisionLL.setVisibility(View.VISIBLE);
            viewg2DecisionLL.setVisibility(View.VISIBLE);
        }
        viewDesSubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewDecisionSubmit();
            }
        });
        // Any stored value other than "English", including the empty default on first run, gives
        // Hindi.
        if(selectLang.equalsIgnoreCase("English")){
            updateViews("en");
        }
        else{
            updateViews("hn");
        }

        return rootView;
    }
    /**
     * Builds a context with the chosen locale through LocaleHelper and reads every label from its
     * resources, so the yes/no texts match the language the decisions are later compared against.
     */
    private void updateViews(String languageCode) {
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.viewresultdecisionhead));
        viewResDesTxt.setText(resources.getString(R.string.viewDectxt));
        viewG1Txt.setText(resources.getString(R.string.cropgroup1));
        viewG2Txt.setText(resources.getString(R.string.cropgroup2));
        viewDesSubBtn.setText(resources.getString(R.string.subbtn));
        viewDecg1r1.setText(resources.getString(R.string.loctxt1yes));
        viewdecg1r2.setText(resources.getString(R.string.loctxt1no));
        viewdecg2r1.setText(resources.getString(R.string.loctxt1yes));
        viewdecg2r2.setText(resources.getString(R.string.loctxt1no));

    }
    private void viewDecisionSubmit() {
        // getCheckedRadioButtonId returns -1 when nothing is checked; findViewById then gives null
        // and the earlier decision stays.
        int selectedId = viewG1rg.getCheckedRadioButtonId();
        int selectedId1 = viewG2rg.getCheckedRadioButtonId();

        // find the radiobutton by returned id
        RadioButton g1rb = (RadioButton) viewG1rg.findViewById(selectedId);
        RadioButton g2rb = (RadioButton) viewG2rg.findViewById(selectedId1);

        if (g1rb != null) {
            viewg1Decision = g1rb.getText().toString();
        }
        if (g2rb != null) {
            viewg2decision = g2rb.getText().toString();
        }
        // An absent decision is stored as an empty string so later readers of the preference find
        // a value.
        if (viewg1Decision != null)
            editor.putString("viewg1Decision", viewg1Decision);
        else {
            editor.putString("viewg1Decision", "");
        }
        if (viewg2decision != null)
            editor.putString("viewg2Decision", viewg2decision);
        else {
            editor.putString("viewg2Decision", "");
        }
        // commit writes synchronously, so the next screen can read the decisions at once.
        editor.commit();
        // The variation type depends only on the round number: round "7" or later gives "6", and
        // round "3" gives "0"; both outcomes of each decision test set the same value.
        String variationType="0";
        if (groupCount.equalsIgnoreCase("1")) {
            // Decisions are the stored label text, so "No" is matched in both English and Hindi.
            if (("No".equalsIgnoreCase(viewg1Decision)) || ("नहीं".equalsIgnoreCase(viewg1Decision))) {
                if(Integer.parseInt(playerRoundNo)>=7)
                    variationType = "6";
            }
            else{
                if(Integer.parseInt(playerRoundNo)>=7)
                    variationType = "6";
            }
            Fragment nextFragment = new DamViewResultFragment();
            Bundle args = new Bundle();
            args.putString("damroundNumber", playerRoundNo);
            args.putString("damvariationtype", variationType);
            nextFragment.setArguments(args);
            // addToBackStack lets Back return to this decision screen.
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.damframe_container, nextFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();

        } else if (groupCount.equalsIgnoreCase("2")) {
            // Check the decision for both groups
            if ((!"No".equalsIgnoreCase(viewg1Decision) && !"नहीं".equalsIgnoreCase(viewg1Decision)) || (!"No".equalsIgnoreCase(viewg2decision) && !"नहीं".equalsIgnoreCase(viewg2decision))) {
                if(Integer.parseInt(playerRoundNo)>=7)
                    variationType = "6";
            }
            else{
                if(Integer.parseInt(playerRoundNo)>=7)
                    variationType = "6";
            }
            // Same navigation as the one-group case, with the same two arguments.
            Fragment nextFragment = new DamViewResultFragment();
            Bundle args = new Bundle();
            args.putString("damroundNumber", playerRoundNo);
            args.putString("damvariationtype", variationType);
            nextFragment.setArguments(args);
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.damframe_container, nextFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }
}
