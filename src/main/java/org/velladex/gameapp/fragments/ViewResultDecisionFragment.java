/*
 * Shows a screen where Yes or No is chosen for each crop group on revealing results, saves the
 * chosen labels to the default shared preferences, then opens ViewResults for the same round.
 * onCreateView reads the stored language, the ids and the round argument. It asks DataBaseHandler
 * for the community's group count to show one or two decision rows, wires the submit button and
 * labels every view through updateViews. The options menu switches between English and Hindi,
 * stores the choice under "langselection" and relabels in place. The stored decisions are the
 * visible radio texts, so their spelling follows the language in force at submit time.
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

public class ViewResultDecisionFragment extends Fragment {
    TextView viewResDesTxt,viewG1Txt,viewG2Txt;
    RadioGroup viewG1rg,viewG2rg;
    private RadioButton viewDecg1r1,viewdecg1r2,viewdecg2r1,viewdecg2r2;
    Button viewDesSubBtn;
    private String selectedLang,communityId,fecilatorId,offlineCommunityId;
    /**
     * viewg1Decision and viewg2decision are assigned only when a radio button is checked, so a
     * value from an earlier submit on the same fragment instance stays if that group is later left
     * unchecked.
     */
    String playerRoundNo,groupCount,viewg1Decision,viewg2decision,selectLang;
    private SharedPreferences preferences;
    /**
     * preferences, editor and db are created in onCreateView, so the menu handler and
     * viewDecisionSubmit depend on the view having been created first.
     */
    SharedPreferences.Editor editor;
    DataBaseHandler db;
    private LinearLayout viewg1DecisionLL,viewg2DecisionLL;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without this flag the fragment's onCreateOptionsMenu is not called and the language menu
        // never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // item2 selects English ("en") and item1 Hindi ("hn"). commit writes the preference
        // synchronously before the labels are refreshed, so the next onCreateView reads the same
        // language.
        switch(item.getItemId()) {

            case R.id.item2:
                editor.putString("langselection", "English");
                editor.commit();
                updateViews("en");
                return true;

            case R.id.item1:
                editor.putString("langselection", "Hindi");
                editor.commit();
                updateViews("hn");
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_view_result_decision, container, false);
        // This English title is replaced by the localized one when updateViews runs at the end of
        // this method.
        getActivity().setTitle("Decision regarding revealing results");
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        db = new DataBaseHandler(getActivity());
        selectedLang = preferences.getString("langselection", "");
        communityId = preferences.getString("communityId", "");
        fecilatorId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("offlinecommunityId", "");
        // selectLang reads the same key as selectedLang and is the one that picks the language
        // below; with no stored value it is the empty string.
        selectLang = preferences.getString("langselection", "");

        Bundle args = getArguments();
        if (args != null) {
            // The arguments are kept, so a view rebuilt on a turned screen reads the round again.
            playerRoundNo = getArguments().getString("roundNumber");
        }

        // The count comes back as text. With "1" only the first row is shown and with "2" both are
        // shown. With any other value both layouts keep the visibility from the layout file, and
        // submit navigates nowhere.
        groupCount= db.getGroupCountfromCommunity(offlineCommunityId);

        viewResDesTxt=(TextView)rootView.findViewById(R.id.viewDestxt);
        viewG1Txt=(TextView)rootView.findViewById(R.id.viewDesg1txt);
        viewG2Txt=(TextView)rootView.findViewById(R.id.viewDesg2txt);

        viewDesSubBtn=(Button)rootView.findViewById(R.id.viewDesSubBtn);

        viewG1rg=(RadioGroup)rootView.findViewById(R.id.viewg1rg);
        viewG2rg=(RadioGroup)rootView.findViewById(R.id.viewg2rg);

        viewDecg1r1=(RadioButton)rootView.findViewById(R.id.viewg1r1);
        viewdecg1r2=(RadioButton)rootView.findViewById(R.id.viewg1r2);
        viewdecg2r1=(RadioButton)rootView.findViewById(R.id.viewg2r1);
        viewdecg2r2=(RadioButton)rootView.findViewById(R.id.viewg2r2);

        viewg1DecisionLL=(LinearLayout)rootView.findViewById(R.id.viewG1DecisionLayout);
        viewg2DecisionLL=(LinearLayout)rootView.findViewById(R.id.viewG2DecisionLayout);

        // show the second group's decision only when the community has two groups
        if (groupCount.equalsIgnoreCase("1"))
        {
            viewg1DecisionLL.setVisibility(View.VISIBLE);
            viewg2DecisionLL.setVisibility(View.GONE);
        }
        else if (groupCount.equalsIgnoreCase("2"))
        {
            viewg1DecisionLL.setVisibility(View.VISIBLE);
            viewg2DecisionLL.setVisibility(View.VISIBLE);
        }

        viewDesSubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewDecisionSubmit();
            }
        });

        // Only "English", in any letter case, gives English; everything else, including the empty
        // default on a first run, gives Hindi.
        if (selectLang.equalsIgnoreCase("English"))
        {
            updateViews("en");
        }
        else {
            updateViews("hn");
        }
        return rootView;
    }
    /**
     * LocaleHelper returns a Context set to the given language, and its Resources supply the
     * strings, so the labels change without recreating the activity. The same yes and no strings
     * go to both groups' buttons. It must run after onCreateView has bound the view fields.
     */
    private void updateViews(String languageCode)
    {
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
    private void viewDecisionSubmit()
    {
        // getCheckedRadioButtonId gives -1 when nothing is checked, and findViewById then finds no
        // view, which the null checks below skip.
        int selectedViewDeg1Id = viewG1rg.getCheckedRadioButtonId();
        RadioButton viewDeg1BtnSelect = (RadioButton) viewG1rg.findViewById(selectedViewDeg1Id);
        int selectedViewDeg2Id = viewG2rg.getCheckedRadioButtonId();
        RadioButton viewDeg2BtnSelect = (RadioButton) viewG2rg.findViewById(selectedViewDeg2Id);

        if (viewDeg1BtnSelect != null)
        {
            viewg1Decision=viewDeg1BtnSelect.getText().toString();
        }
        if (viewDeg2BtnSelect != null)
        {
            viewg2decision=viewDeg2BtnSelect.getText().toString();
        }

        // Each key is always written, as an empty string when no decision exists, so a later
        // reader never finds the key missing.
        if(viewg1Decision!=null)
        {
            editor.putString("viewg1Decision",viewg1Decision);
        }
        else
        {
            editor.putString("viewg1Decision", "");
        }

        if(viewg2decision!=null)
        {
            editor.putString("viewg2Decision",viewg2decision);
        }
        else
        {
            editor.putString("viewg2Decision", "");
        }
        // Both puts are committed together, before this fragment is replaced.
        editor.commit();

        // With one group only the first decision matters. For example, "No" or "नहीं" takes the
        // first branch, while "Yes" or no choice at all takes the else branch; both open
        // ViewResults with the round number.
        if (groupCount.equalsIgnoreCase("1"))
        {
            if ("No".equalsIgnoreCase(viewg1Decision) || "नहीं".equalsIgnoreCase(viewg1Decision))
            {
                Bundle data = new Bundle();//create bundle instance
                // The round number goes on under the same "roundNumber" key this fragment reads
                // from its own arguments; it is null when those arguments lacked it.
                data.putString("roundNumber", playerRoundNo);//put string to pass with a key value

                Fragment viewResultsFragment = new ViewResults();
                viewResultsFragment.setArguments(data);
                FragmentTransaction mtransaction = getActivity().getSupportFragmentManager().beginTransaction();
                // replace swaps this fragment out of frame_container, and addToBackStack(null)
                // lets Back return to this decision screen.
                mtransaction.replace(R.id.frame_container, viewResultsFragment);
                mtransaction.addToBackStack(null);
                mtransaction.commit();
            }
            else
            {
                ViewResults viewResultsTabFragment = new ViewResults();
                Bundle data = new Bundle();//create bundle instance
                data.putString("roundNumber", playerRoundNo);//put string to pass with a key value
                viewResultsTabFragment.setArguments(data);
                FragmentTransaction mtransaction = getActivity().getSupportFragmentManager().beginTransaction();
                mtransaction.replace(R.id.frame_container, viewResultsTabFragment);
                mtransaction.addToBackStack(null);
                mtransaction.commit();
            }
        }
        else if (groupCount.equalsIgnoreCase("2"))
        {
            // With two groups a No from either group takes this branch; for example, group 1 "Yes"
            // and group 2 "नहीं" matches the fourth test.
            if ("No".equalsIgnoreCase(viewg1Decision) || "नहीं".equalsIgnoreCase(viewg1Decision) || "No".equalsIgnoreCase(viewg2decision) || "नहीं".equalsIgnoreCase(viewg2decision))
            {
                Bundle data = new Bundle();//create bundle instance
                data.putString("roundNumber", playerRoundNo);//put string to pass with a key value

                Fragment viewResultsFragment = new ViewResults();
                viewResultsFragment.setArguments(data);
                FragmentTransaction mtransaction = getActivity().getSupportFragmentManager().beginTransaction();
                mtransaction.replace(R.id.frame_container, viewResultsFragment);
                mtransaction.addToBackStack(null);
                mtransaction.commit();
            }
            else
            {
                // Reached when neither group chose No, including when one or both groups have no
                // choice.
                ViewResults viewResultsTabFragment = new ViewResults();
                Bundle data = new Bundle();//create bundle instance
                data.putString("roundNumber", playerRoundNo);//put string to pass with a key value
                viewResultsTabFragment.setArguments(data);
                FragmentTransaction mtransaction = getActivity().getSupportFragmentManager().beginTransaction();
                mtransaction.replace(R.id.frame_container, viewResultsTabFragment);
                mtransaction.addToBackStack(null);
                mtransaction.commit();
            }
        }


    }
}
