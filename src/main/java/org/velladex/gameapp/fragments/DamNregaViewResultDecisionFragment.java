/*
 * Shows a screen where the facilitator decides, for one or two groups, whether round results are
 * revealed, then opens the results screen. onCreateView reads saved preferences and the fragment
 * arguments, asks the database how many groups the offline community has, and shows one or both
 * yes/no radio groups to match. The submit button calls viewDecisionSubmit, which saves each
 * group's checked label to shared preferences and replaces this fragment with
 * DamNregaViewResultFragment, passing the round number and variation type on. updateViews relabels
 * the title, texts, button and radio buttons in English or Hindi, both at start and when the
 * language menu is used.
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

/**
 * View references, preference handles and decision strings are fields so the click handler and
 * menu callbacks can reach what onCreateView set up.
 */
public class DamNregaViewResultDecisionFragment extends Fragment {

    private RadioButton viewDecg1r1, viewdecg1r2, viewdecg2r1, viewdecg2r2;
    private String communityId, offlineCommunityId, fecilatorId;
    TextView viewResDesTxt, viewG1Txt, viewG2Txt;
    Button viewDesSubBtn;
    SharedPreferences.Editor editor;
    private SharedPreferences preferences;
    DamMaintenanceDataBaseHandler db;
    /**
     * The two decisions hold the label text of the checked buttons, not a fixed code, and keep
     * their values between submits while this fragment instance lives.
     */
    String viewg1Decision, viewg2decision, selectLang;
    String groupCount, playerRoundNo, variationType;
    RadioGroup viewG1rg, viewG2rg;
    private LinearLayout viewg1DecisionLL, viewg2DecisionLL;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called and the language menu appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_dam_nrega_view_result_decision, container, false);
        // This fixed title is replaced by the localized one that updateViews sets at the end of
        // this method.
        getActivity().setTitle("Decision regarding revealing results");
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        db = new DamMaintenanceDataBaseHandler(getActivity());
        // Missing keys fall back to an empty string; an empty language choice is treated as Hindi
        // further down.
        communityId = preferences.getString("communityId", "");
        fecilatorId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("damofflinecommunityId", "");
        selectLang = preferences.getString("langselection", "");

        Bundle bundle = getArguments();
        if (bundle != null) {
            playerRoundNo = bundle.getString("damroundNumber");
            if (bundle.containsKey("damvariationtype")) {
                variationType = bundle.getString("damvariationtype");
            }
            // The arguments are kept, so a view rebuilt on a turned screen, or after Back from the
            // results screen, reads the round number and variation type again.
        }
        // The count is looked up by the offline community id, not communityId, and drives both the
        // layout visibility here and the branch taken on submit.
        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);
        viewResDesTxt = rootView.findViewById(R.id.damviewDestxt);
        viewG1Txt = rootView.findViewById(R.id.damviewDesg1txt);
        viewG2Txt = rootView.findViewById(R.id.damviewDesg2txt);
        viewDesSubBtn = rootView.findViewById(R.id.damviewDesSubBtn);
        viewG1rg = rootView.findViewById(R.id.damviewg1rg);
        viewG2rg = rootView.findViewById(R.id.damviewg2rg);

        viewDecg1r1 = rootView.findViewById(R.id.damviewg1r1);
        viewdecg1r2 = rootView.findViewById(R.id.damviewg1r2);
        viewdecg2r1 = rootView.findViewById(R.id.damviewg2r1);
        viewdecg2r2 = rootView.findViewById(R.id.damviewg2r2);

        viewg1DecisionLL = rootView.findViewById(R.id.damviewG1DecisionLayout);
        viewg2DecisionLL = rootView.findViewById(R.id.damviewG2DecisionLayout);
        // Only "1" and "2" are handled; any other value leaves both layouts as the layout file
        // declares them, and submit then saves the answers without moving on.
        if (groupCount.equalsIgnoreCase("1")) {
            viewg1DecisionLL.setVisibility(View.VISIBLE);
            viewg2DecisionLL.setVisibility(View.GONE);
        } else if (groupCount.equalsIgnoreCase("2")) {
            viewg1DecisionLL.setVisibility(View.VISIBLE);
            viewg2DecisionLL.setVisibility(View.VISIBLE);
        }

        viewDesSubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewDecisionSubmit();
            }
        });

        // Anything other than "English" (case-insensitive), including the empty default, selects
        // the "hn" resources.
        if (selectLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }
        return rootView;
    }

    private void updateViews(String languageCode) {
        // The strings are read from the context returned by setLocale, so they come out in the
        // requested language.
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

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the language menu whose item1 and item2 are handled in onOptionsItemSelected.
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item1:
                // The choice is committed synchronously so the next onCreateView reads the same
                // language, then the visible labels are refreshed in place.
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

    private void viewDecisionSubmit() {
        // With nothing checked the id is -1, findViewById returns null, and the matching decision
        // field keeps whatever it held before.
        int viewG1Selectedid = viewG1rg.getCheckedRadioButtonId();
        RadioButton viewG1Ans = viewG1rg.findViewById(viewG1Selectedid);
        int viewG2Selectedid = viewG2rg.getCheckedRadioButtonId();
        RadioButton viewG2Ans = viewG2rg.findViewById(viewG2Selectedid);

        if (viewG1Ans != null) {
            viewg1Decision = viewG1Ans.getText().toString();
        }
        if (viewG2Ans != null) {
            viewg2decision = viewG2Ans.getText().toString();
        }
        // A group never answered, such as group 2 when only one group is shown, is stored as an
        // empty string so the key is overwritten on every submit.
        if (viewg1Decision != null) {
            editor.putString("viewg1Decision", viewg1Decision);
        } else {
            editor.putString("viewg1Decision", "");
        }

        if (viewg2decision != null) {
            editor.putString("viewg2Decision", viewg2decision);
        } else {
            editor.putString("viewg2Decision", "");
        }

        editor.commit();
        // Both keys are saved before navigating; every branch below builds the same transaction
        // with the same arguments, so only the stored answers differ between outcomes.
        if (groupCount.equalsIgnoreCase("1")) {

            // The checked label is compared with both the English and the Hindi wording, because
            // updateViews sets the radio button text in the chosen language.
            if ("No".equalsIgnoreCase(viewg1Decision) || "नहीं".equalsIgnoreCase(viewg1Decision)) {
                Integer.parseInt(playerRoundNo);
                DamNregaViewResultFragment viewplayresfrag = new DamNregaViewResultFragment();
                Bundle viewplayresbundle = new Bundle();
                viewplayresbundle.putString("damroundNumber", playerRoundNo);
                viewplayresbundle.putString("damvariationtype", variationType);
                viewplayresfrag.setArguments(viewplayresbundle);
                // replace swaps out the fragment in damframe_container, so this screen's view is
                // torn down while the fragment stays on the back stack.
                FragmentTransaction viewfragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                viewfragmentTransaction.replace(R.id.damframe_container, viewplayresfrag);
                // Adding to the back stack lets Back return to this screen, which rebuilds its
                // view from the kept arguments.
                viewfragmentTransaction.addToBackStack(null);
                viewfragmentTransaction.commit();

            } else {
                Integer.parseInt(playerRoundNo);
                DamNregaViewResultFragment viewplayresfrag = new DamNregaViewResultFragment();
                Bundle viewplayresbundle = new Bundle();
                viewplayresbundle.putString("damroundNumber", playerRoundNo);
                viewplayresbundle.putString("damvariationtype", variationType);
                viewplayresfrag.setArguments(viewplayresbundle);
                FragmentTransaction viewfragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                viewfragmentTransaction.replace(R.id.damframe_container, viewplayresfrag);
                viewfragmentTransaction.addToBackStack(null);
                viewfragmentTransaction.commit();
            }

        } else if (groupCount.equalsIgnoreCase("2")) {
            // Both groups must have answered no to take this branch; for example, no for group 1
            // and yes for group 2 falls to the else.
            if (("No".equalsIgnoreCase(viewg1Decision) || "नहीं".equalsIgnoreCase(viewg1Decision)) && ("No".equalsIgnoreCase(viewg2decision) || "नहीं".equalsIgnoreCase(viewg2decision))) {
                Integer.parseInt(playerRoundNo);
                DamNregaViewResultFragment viewplayresfrag = new DamNregaViewResultFragment();
                Bundle viewplayresbundle = new Bundle();
                viewplayresbundle.putString("damroundNumber", playerRoundNo);
                viewplayresbundle.putString("damvariationtype", variationType);
                viewplayresfrag.setArguments(viewplayresbundle);
                FragmentTransaction viewfragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                viewfragmentTransaction.replace(R.id.damframe_container, viewplayresfrag);
                viewfragmentTransaction.addToBackStack(null);
                viewfragmentTransaction.commit();
            } else {
                Integer.parseInt(playerRoundNo);
                DamNregaViewResultFragment viewplayresfrag = new DamNregaViewResultFragment();
                Bundle viewplayresbundle = new Bundle();
                viewplayresbundle.putString("damroundNumber", playerRoundNo);
                viewplayresbundle.putString("damvariationtype", variationType);
                viewplayresfrag.setArguments(viewplayresbundle);
                FragmentTransaction viewfragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                viewfragmentTransaction.replace(R.id.damframe_container, viewplayresfrag);
                viewfragmentTransaction.addToBackStack(null);
                viewfragmentTransaction.commit();
            }
        }

    }
}
