/*
 * Lets a facilitator choose, per crop group, whether to reveal results, then opens the result
 * screen for the current round. onCreateView reads the group count, round number and saved
 * language, shows one or two decision rows and labels them in that language through updateViews.
 * The language menu stores a new choice and relabels the screen at once. On submit, the checked
 * labels are saved to shared preferences and a ChannelViewResult fragment, carrying the round
 * number, replaces this one on the back stack.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.database.ChannelDataBaseHandler;

public class ChannelViewResultDecisionFragment extends Fragment {

    TextView viewResDesTxt,viewG1Txt,viewG2Txt;
    RadioGroup viewG1rg,viewG2rg;
    private RadioButton  viewDecg1r1,viewdecg1r2,viewdecg2r1,viewdecg2r2;
    private LinearLayout viewg1DecisionLL,viewg2DecisionLL;
    Button viewDesSubBtn;
    ChannelDataBaseHandler db;
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    String groupCount,selectLang,playerRoundNo;
    /**
     * Each holds the label text of the button last read as checked in its group; the fields are
     * not cleared between submits, so they start null and keep an earlier value when a later
     * submit finds nothing checked.
     */
    String viewg1Decision,viewg2decision;
    private String fecilatorId,communityId,offlineCommunityId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called, so the language menu would not appear.
        setHasOptionsMenu(true);
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // editor is assigned in onCreateView, so these handlers depend on the view having been
        // built first; commit writes the choice synchronously before the labels are redrawn.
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
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_channel_view_result_decision, container, false);
        getActivity().setTitle("Decision regarding revealing results");

        // The default preferences file is shared with other screens, which is where the community
        // ids and language choice read below come from.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();

        db = new ChannelDataBaseHandler(getActivity());
        communityId= preferences.getString("communityId", "");
        fecilatorId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("channelofflinecommunityId", "");
        // An empty default falls to the else branch further down, so a device with no saved choice
        // gets the Hindi labels.
        selectLang = preferences.getString("langselection", "");

        Bundle args = getArguments();
        if (args != null) {

            playerRoundNo = args.getString("channelroundNumber");
            // The arguments are kept, so a view rebuilt on a turned screen reads them again.
        }

        // Kept as a string; only "1" and "2" are acted on, both here for row visibility and again
        // when the decision is submitted.
        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);
        viewResDesTxt = (TextView)rootView.findViewById(R.id.channelviewDestxt);
        viewG1Txt = (TextView)rootView.findViewById(R.id.channelviewDesg1txt);
        viewG2Txt = (TextView)rootView.findViewById(R.id.channelviewDesg2txt);
        viewDesSubBtn = (Button)rootView.findViewById(R.id.channelviewDesSubBtn);

        viewG1rg = (RadioGroup)rootView.findViewById(R.id.channelviewg1rg);
        viewG2rg = (RadioGroup)rootView.findViewById(R.id.channelviewg2rg);

        viewDecg1r1 = (RadioButton) rootView.findViewById(R.id.channelviewg1r1);
        viewdecg1r2 = (RadioButton) rootView.findViewById(R.id.channelviewg1r2);
        viewdecg2r1 = (RadioButton) rootView.findViewById(R.id.channelviewg2r1);
        viewdecg2r2 = (RadioButton) rootView.findViewById(R.id.channelviewg2r2);


        viewg1DecisionLL = (LinearLayout) rootView.findViewById(R.id.channelviewG1DecisionLayout);
        viewg2DecisionLL = (LinearLayout) rootView.findViewById(R.id.channelviewG2DecisionLayout);

        // Any other count leaves both rows at the visibility set in the layout file.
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
            public void onClick(View view) {
                viewDecisionSubmit();
            }
        });



        // Matching ignores case, so a stored "english" gives "en", while "Hindi" or "" gives "hn".
        if(selectLang.equalsIgnoreCase("English"))
        {
            updateViews("en");
        }
        else{

            updateViews("hn");
        }



        return rootView;
    }

    private void updateViews(String languageCode) {

        // The returned context carries the chosen locale, so strings must come from its resources
        // rather than the fragment's own.
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.viewresultdecisionhead));
        viewResDesTxt.setText(resources.getString(R.string.viewDectxt));
        viewG1Txt.setText(resources.getString(R.string.cropgroup1));
        viewG2Txt.setText(resources.getString(R.string.cropgroup2));
        viewDesSubBtn.setText(resources.getString(R.string.subbtn));
        viewDecg1r1.setText(resources.getString(R.string.loctxt1yes));
        viewdecg1r2.setText(resources.getString(R.string.loctxt1no));

        // The second group's buttons are relabeled even when their row is hidden, so they read
        // correctly if a later screen state shows them.
        viewdecg2r1.setText(resources.getString(R.string.loctxt1yes));
        viewdecg2r2.setText(resources.getString(R.string.loctxt1no));
    }

    private void viewDecisionSubmit() {
        // find checked radio button
        // check if any radio button is selected

        int selectedId = viewG1rg.getCheckedRadioButtonId();
        int selectedId1 = viewG2rg.getCheckedRadioButtonId();
        // find the radiobutton by returned id
        RadioButton radioButton = (RadioButton)this.viewG1rg.findViewById(selectedId);
        RadioButton radioButton2 = (RadioButton)this.viewG2rg.findViewById(selectedId1);

        if (radioButton != null) {
            viewg1Decision = radioButton.getText().toString();
        }

        if (radioButton2 != null) {
            viewg2decision = radioButton2.getText().toString();
        }

        // A missing decision is stored as an empty string, so both keys are written on every
        // submit.
        if(viewg1Decision == null)
        {
            editor.putString("viewg1Decision", "");
        }
        else {
            editor.putString("viewg1Decision", viewg1Decision);
        }
        if(viewg2decision == null)
        {
            editor.putString("viewg2Decision", "");
        }
        else {
            editor.putString("viewg2Decision", viewg2decision);
        }
        // commit is synchronous, so the saved decisions are on disk before the next fragment is
        // created and may read them.
        editor.commit();

        if(groupCount.equalsIgnoreCase("1")){

            // The stored text is the visible label, so a "No" must be matched in either language;
            // for example, a Hindi screen yields the Hindi word, not "No".
            if("No".equalsIgnoreCase(viewg1Decision) || "नहीं".equalsIgnoreCase(viewg1Decision)) {

                Bundle bundleun = new Bundle();
                bundleun.putString("channelroundNumber", playerRoundNo);


                // The round number is passed in the arguments so the result screen shows the same
                // round; adding to the back stack lets Back return here.
                Fragment fragment = new ChannelViewResult();
                fragment.setArguments(bundleun);
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.channelframe_container, fragment);
                ft.addToBackStack(null);
                ft.commit();

            }
            else {
                Fragment fragment = new ChannelViewResult();
                Bundle bundle = new Bundle();
                bundle.putString("channelroundNumber", playerRoundNo);

                fragment.setArguments(bundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.channelframe_container, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            }
        }
        else if(groupCount.equalsIgnoreCase("2")){

            // With two groups this branch is taken only when both rows hold a "No" label in either
            // language; one "Yes" or one unanswered row sends control to the else branch.
            if(("No".equalsIgnoreCase(viewg1Decision) || "नहीं".equalsIgnoreCase(viewg1Decision)) && ("No".equalsIgnoreCase(viewg2decision) || "नहीं".equalsIgnoreCase(viewg2decision))){

                Bundle bundleun = new Bundle();
                bundleun.putString("channelroundNumber", playerRoundNo);


                Fragment fragment = new ChannelViewResult();
                fragment.setArguments(bundleun);
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.channelframe_container, fragment);
                ft.addToBackStack(null);
                ft.commit();

            }
            else {
                // This branch builds the same ChannelViewResult fragment with the same round
                // number and container as the branch above.
                Fragment fragment = new ChannelViewResult();
                Bundle bundle = new Bundle();
                bundle.putString("channelroundNumber", playerRoundNo);
                fragment.setArguments(bundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.channelframe_container, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            }
        }


    }
}
