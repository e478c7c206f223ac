/*
 * Lets the facilitator choose, for each crop group, whether to reveal results, saves that choice
 * in shared preferences and then opens the results screen. onCreateView reads the saved language
 * and community ids and the fragment arguments (final result JSON, variation type, round number).
 * It asks the database for the community's group count to show one or two yes/no rows, then labels
 * everything through updateViews. The language menu rewrites the saved language and relabels the
 * views in place. Pressing submit runs viewDecisionSubmit, which stores the chosen labels and
 * forwards the three arguments to NregaViewResultFragment.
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
import org.velladex.gameapp.database.DataBaseHandler;

public class NregaViewResultDecisionFragment extends Fragment {
    /**
     * Assigned in onCreateView; both the menu handler and viewDecisionSubmit write through it.
     */
    SharedPreferences.Editor editor;
    private SharedPreferences preferences;
    DataBaseHandler db;
    String playerRoundNo,groupCount,selectLang;
    /**
     * Hold the displayed text of the chosen radio button, so their value depends on the language
     * the buttons were labelled in. They are fields, so they keep their last value between presses
     * of submit.
     */
    String viewg1Decision,viewg2decision;
    private String finalresultjson,variationType;
    TextView viewResDesTxt,viewG1Txt,viewG2Txt;
    Button viewDesSubBtn;
    RadioGroup viewG1rg,viewG2rg;
    private LinearLayout viewg1DecisionLL,viewg2DecisionLL;
    private String communityId, fecilatorId, offlineCommunityId, selectedLang;
    private RadioButton viewDecg1r1,viewdecg1r2,viewdecg2r1,viewdecg2r2;

    /**
     * Without setHasOptionsMenu(true) the language menu would not be created, and
     * onOptionsItemSelected would never run.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each item stores the name onCreateView later reads ("Hindi" or "English") and relabels
        // immediately with the matching code. commit writes synchronously, so the choice is saved
        // before the views change.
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

    /**
     * Builds a Context for the requested locale through LocaleHelper and reads every label from
     * its resources. All widgets must already be bound, which holds when it is called at the end
     * of onCreateView or from the menu. Both groups' yes and no buttons use the same two strings.
     */
    private void updateViews(String languageToLoad) {
        Context context = LocaleHelper.setLocale(getActivity(), languageToLoad);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_nrega_view_result_decision, container, false);
        // This fixed English title is replaced by the localized one when updateViews runs at the
        // end of this method.
        getActivity().setTitle("Decision regarding revealing results");
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        db=new DataBaseHandler(getActivity());
        selectedLang = preferences.getString("langselection", "");
        communityId = preferences.getString("communityId", "");
        fecilatorId = preferences.getString("navuserid", "");
        // This offline id, not communityId, is the key used for the group count lookup below.
        offlineCommunityId=preferences.getString("offlinecommunityId", "");
        selectLang= preferences.getString("langselection", "");

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            finalresultjson = bundle.getString("finalresult");
            variationType= bundle.getString("variationtype");
            playerRoundNo = bundle.getString("roundNumber");
            // The arguments are kept, so a view rebuilt on a turned screen reads them again. These
            // fields are what is passed on to the results screen.
        }
        // The count comes back as a string and is matched against "1" and "2" both here and in
        // viewDecisionSubmit.
        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);
        viewResDesTxt=(TextView)view.findViewById(R.id.viewDestxt);
        viewG1Txt=(TextView)view.findViewById(R.id.viewDesg1txt);
        viewG2Txt=(TextView)view.findViewById(R.id.viewDesg2txt);
        viewDesSubBtn=(Button)view.findViewById(R.id.viewDesSubBtn);
        viewG1rg=(RadioGroup)view.findViewById(R.id.viewg1rg);
        viewG2rg=(RadioGroup)view.findViewById(R.id.viewg2rg);
        viewDecg1r1 = (RadioButton) view.findViewById(R.id.viewg1r1);
        viewdecg1r2 = (RadioButton) view.findViewById(R.id.viewg1r2);
        viewdecg2r1 = (RadioButton) view.findViewById(R.id.viewg2r1);
        viewdecg2r2 = (RadioButton) view.findViewById(R.id.viewg2r2);

        viewg1DecisionLL=(LinearLayout)view.findViewById(R.id.viewG1DecisionLayout);
        viewg2DecisionLL=(LinearLayout)view.findViewById(R.id.viewG2DecisionLayout);
        // If the count is neither "1" nor "2", the rows keep their layout visibility, and submit
        // saves the choice but opens no screen.
        if (groupCount.equalsIgnoreCase("1")) {
            viewg1DecisionLL.setVisibility(View.VISIBLE);
            viewg2DecisionLL.setVisibility(View.GONE);
        } else if (groupCount.equalsIgnoreCase("2")) {
            viewg1DecisionLL.setVisibility(View.VISIBLE);
            viewg2DecisionLL.setVisibility(View.VISIBLE);
        }

        // Submit the reveal decision
        viewDesSubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewDecisionSubmit();
            }
        });
        // Any saved value other than "English", including the empty default when nothing was
        // chosen yet, selects Hindi.
        if (selectLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }


        return view;
    }

    private void viewDecisionSubmit() {
        // When nothing is checked, getCheckedRadioButtonId returns -1 and findViewById then yields
        // null. In that case the decision field keeps whatever an earlier press set.
        int g1selectedId = viewG1rg.getCheckedRadioButtonId();
        RadioButton viewg1Radiobutton = (RadioButton) viewG1rg.findViewById(g1selectedId);
        int g2selectedId = viewG2rg.getCheckedRadioButtonId();
        RadioButton viewg2radiobutton = (RadioButton) viewG2rg.findViewById(g2selectedId);
        if (viewg1Radiobutton != null) {
            viewg1Decision = viewg1Radiobutton.getText().toString();
        }
        if (viewg2radiobutton != null) {
            viewg2decision = viewg2radiobutton.getText().toString();
        }
        // A decision that was never set becomes "" rather than staying null. For example, a first
        // press with group 2 unchecked stores "" under viewg2Decision, and the equalsIgnoreCase
        // calls below run on an empty string.
        if (viewg1Decision != null) {
            editor.putString("viewg1Decision", viewg1Decision);
        } else {
            viewg1Decision = "";
            editor.putString("viewg1Decision", "");
        }
        if (viewg2decision != null) {
            editor.putString("viewg2Decision", viewg2decision);
        } else {
            viewg2decision = "";
            editor.putString("viewg2Decision", "");
        }
        // The preferences are written before the transaction, so the next screen can already read
        // both keys.
        editor.commit();
        // Show the results
        if (groupCount.equalsIgnoreCase("1")) {
            // Both the English and the Hindi "no" labels are checked, because the stored decision
            // is the button text in whichever language was active.
            if (viewg1Decision.equalsIgnoreCase("No")||viewg1Decision.equalsIgnoreCase("नहीं")) {
                Bundle bundle = new Bundle();
                bundle.putString("roundNumber", playerRoundNo);
                bundle.putString("finalresult", finalresultjson);
                bundle.putString("variationtype", variationType);
                Fragment navresult = new NregaViewResultFragment();
                navresult.setArguments(bundle);
                // replace puts the results fragment in frame_container. addToBackStack lets Back
                // return to this decision screen.
                FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                        .beginTransaction();
                transaction.replace(R.id.frame_container,navresult);
                transaction.addToBackStack(null);
                transaction.commit();

            } else {
                // This opens the same results fragment with the same three arguments as the "no"
                // branch; the decision differs only in the values saved above.
                Fragment navresult = new NregaViewResultFragment();
                Bundle bundle = new Bundle();
                bundle.putString("finalresult", finalresultjson);
                bundle.putString("variationtype", variationType);
                bundle.putString("roundNumber", playerRoundNo);
                navresult.setArguments(bundle);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                        .beginTransaction();
                transaction.replace(R.id.frame_container,navresult);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        } else if (groupCount.equalsIgnoreCase("2")) {
            // Taken only when both groups chose the "no" label in either language. A single "yes",
            // or an empty decision, falls through to the else branch.
            if ((viewg1Decision.equalsIgnoreCase("No")||viewg1Decision.equalsIgnoreCase("नहीं"))
                    &&(viewg2decision.equalsIgnoreCase("No")||viewg2decision.equalsIgnoreCase("नहीं"))) {
                Bundle bundle = new Bundle();
                bundle.putString("roundNumber", playerRoundNo);
                bundle.putString("finalresult", finalresultjson);
                bundle.putString("variationtype", variationType);
                Fragment navresult = new NregaViewResultFragment();
                navresult.setArguments(bundle);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                        .beginTransaction();
                transaction.replace(R.id.frame_container,navresult);
                transaction.addToBackStack(null);
                transaction.commit();

            } else {
                // This uses the same fragment class and arguments as the branch above, so both
                // outcomes lead to the results screen.
                Fragment confirmationres = new NregaViewResultFragment();
                Bundle bundle = new Bundle();
                bundle.putString("finalresult", finalresultjson);
                bundle.putString("variationtype", variationType);
                bundle.putString("roundNumber", playerRoundNo);
                confirmationres.setArguments(bundle);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                        .beginTransaction();
                transaction.replace(R.id.frame_container, confirmationres);
                transaction.addToBackStack(null);
                transaction.commit();

            }
        }

    }

}
