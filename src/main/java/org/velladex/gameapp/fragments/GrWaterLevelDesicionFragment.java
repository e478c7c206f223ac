/*
 * Shows one, two or three yes/no radio groups under a title about revealing results, and asks
 * which option each group picks. How many groups are visible comes from the group count the
 * database returns for the offline community id kept in shared preferences. Labels are set in
 * English or Hindi through LocaleHelper, picked from the saved "langselection" preference and
 * switchable from the options menu. On submit, the chosen label text of each group is written to
 * preferences, and GrWaterLevelFragment replaces this fragment, receiving the same result JSON and
 * round number this one was given.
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
import org.velladex.gameapp.database.GroundWaterDataBaseHandler;

public class GrWaterLevelDesicionFragment extends Fragment {

    TextView viewResDesTxt,viewG1Txt,viewG2Txt,viewG3Txt;
    Button viewDesSubBtn;
    RadioGroup viewG1rg,viewG2rg,viewG3rg;
    private RadioButton viewDecg1r1,viewdecg1r2,viewdecg2r1,viewdecg2r2,viewdecg3r1,viewdecg3r2;
    /**
     * Created in onCreateView and also used by onOptionsItemSelected to save the language choice,
     * so both share one editor over the default preferences.
     */
    SharedPreferences.Editor editor;
    private SharedPreferences preferences;
    private String communityId,fecilatorId,offlineCommunityId;
    GroundWaterDataBaseHandler db;
    private LinearLayout viewg1DecisionLL,viewg2DecisionLL,viewg3DecisionLL;
    String groupCount;
    String selectLang;
    String finalresultjson,playerRoundNo;
    /**
     * As fields these keep the last text read from each group; a later submit with a group
     * unchecked writes the earlier text again rather than an empty string.
     */
    String viewg1Decision,viewg2decision,viewg3decision;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Without this call the fragment's onCreateOptionsMenu is not invoked and the language
        // menu never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu,MenuInflater inflater) {

        inflater.inflate(R.menu.lang, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.item1:
                // The stored word, not the code, is what onCreateView compares against "English"
                // on the next start, so the two must stay in step.
                editor.putString("langselection","Hindi");
                editor.commit();
                updateViews("hn");
                return true;

            case R.id.item2:
                editor.putString("langselection","English");
                editor.commit();
                updateViews("en");
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.fragment_gr_water_level_desicion, container, false);
        getActivity().setTitle("Decision regarding revealing results");
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        db=new GroundWaterDataBaseHandler(getActivity());
        communityId = preferences.getString("communityId","");
        fecilatorId = preferences.getString("navuserid","");
        // This offline id, not communityId, is the key for the group count lookup below.
        offlineCommunityId = preferences.getString("grofflinecommunityId","");
        selectLang = preferences.getString("langselection","");

        // When no arguments are passed, finalresultjson and playerRoundNo stay null and are
        // forwarded as null on submit.
        Bundle bundle1=this.getArguments();
        if (bundle1!=null)
        {
            finalresultjson = bundle1.getString("grfinalresult");
            playerRoundNo = bundle1.getString("roundNumber");
        }

        // The count comes back as text and is matched against "1", "2" and "3"; any other value
        // leaves the three layouts with the visibility set in the layout XML.
        groupCount = db.getGroupCountfromCommunity(offlineCommunityId);

        viewResDesTxt = (TextView)rootView.findViewById(R.id.grwaterDestxt);
        viewG1Txt = (TextView)rootView.findViewById(R.id.grwaterDesg1txt);
        viewG2Txt = (TextView)rootView.findViewById(R.id.grwaterDesg2txt);
        viewG3Txt = (TextView)rootView.findViewById(R.id.grwaterDesg3txt);
        viewDesSubBtn =(Button)rootView.findViewById(R.id.grwaterDesSubBtn);
        viewG1rg = (RadioGroup)rootView.findViewById(R.id.grwaterg1rg);
        viewG2rg = (RadioGroup)rootView.findViewById(R.id.grwaterg2rg);
        viewG3rg = (RadioGroup)rootView.findViewById(R.id.grwaterg3rg);
        viewDecg1r1 = (RadioButton)rootView.findViewById(R.id.grwaterg1r1);
        viewdecg1r2 = (RadioButton)rootView.findViewById(R.id.grwaterg1r2);
        viewdecg2r1 = (RadioButton)rootView.findViewById(R.id.grwaterg2r1);
        viewdecg2r2 = (RadioButton)rootView.findViewById(R.id.grwaterg2r2);
        viewdecg3r1 = (RadioButton)rootView.findViewById(R.id.grwaterg3r1);
        viewdecg3r2 = (RadioButton)rootView.findViewById(R.id.grwaterg3r2);

        viewg1DecisionLL=(LinearLayout) rootView.findViewById(R.id.grwaterG1DecisionLayout);
        viewg2DecisionLL=(LinearLayout) rootView.findViewById(R.id.grwaterG2DecisionLayout);
        viewg3DecisionLL=(LinearLayout) rootView.findViewById(R.id.grwaterG3DecisionLayout);

        // For example, a count of "2" shows the first two decision layouts and hides the third, so
        // only two radio groups can be answered.
        if(groupCount.equalsIgnoreCase("1"))
        {
            viewg1DecisionLL.setVisibility(View.VISIBLE);
            viewg2DecisionLL.setVisibility(View.GONE);
            viewg3DecisionLL.setVisibility(View.GONE);
        }
        else if(groupCount.equalsIgnoreCase("2"))
        {
            viewg1DecisionLL.setVisibility(View.VISIBLE);
            viewg2DecisionLL.setVisibility(View.VISIBLE);
            viewg3DecisionLL.setVisibility(View.GONE);
        }
        else if(groupCount.equalsIgnoreCase("3"))
        {
            viewg1DecisionLL.setVisibility(View.VISIBLE);
            viewg2DecisionLL.setVisibility(View.VISIBLE);
            viewg3DecisionLL.setVisibility(View.VISIBLE);
        }

        viewDesSubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                viewDecisionSubmit();
            }
        });

        // Anything other than "English", including the empty default on first run, selects Hindi.
        if(selectLang.equalsIgnoreCase("English")) {
            updateViews("en");
        }
        else
        {
            updateViews("hn");
        }

        return rootView;

    }

    private void updateViews(String languageCode)
    {
        // The localized context is used only to look up strings; every visible label is reset by
        // hand here instead of recreating the view, so any new text view must be added to this
        // method.
        Context context =LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources =context.getResources();

        getActivity().setTitle(resources.getString(R.string.viewresultdecisionhead));

        viewResDesTxt.setText(resources.getString(R.string.viewDectxt));
        viewG1Txt.setText(resources.getString(R.string.cropgroup1));
        viewG2Txt.setText(resources.getString(R.string.cropgroup2));
        viewG3Txt.setText(resources.getString(R.string.cropgroup3));
        viewDesSubBtn.setText(resources.getString(R.string.subbtn));
        viewDecg1r1.setText(resources.getString(R.string.loctxt1yes));
        viewdecg1r2.setText(resources.getString(R.string.loctxt1no));
        viewdecg2r1.setText(resources.getString(R.string.loctxt1yes));
        viewdecg2r2.setText(resources.getString(R.string.loctxt1no));
        viewdecg3r1.setText(resources.getString(R.string.loctxt1yes));
        viewdecg3r2.setText(resources.getString(R.string.loctxt1no));

    }

    private void viewDecisionSubmit()
    {
        // With nothing checked this returns -1, and findViewById(-1) gives null, which the null
        // checks below rely on.
        int selectedId = viewG1rg.getCheckedRadioButtonId();
        RadioButton radioButton = (RadioButton)viewG1rg.findViewById(selectedId);
        int SelectedId2 = viewG2rg.getCheckedRadioButtonId();
        RadioButton radioButton2 = (RadioButton)viewG2rg.findViewById(SelectedId2);
        int SelectedId3 = viewG3rg.getCheckedRadioButtonId();
        RadioButton radioButton3 = (RadioButton)viewG3rg.findViewById(SelectedId3);

        if(radioButton != null)
        {
            // The saved value is the label text in whichever language was active at submit, not a
            // fixed code, so readers of this preference see a language-dependent string.
            viewg1Decision= radioButton.getText().toString();
        }
        if(radioButton2 != null)
        {
            viewg2decision= radioButton2.getText().toString();
        }
        if(radioButton3 != null)
        {
            viewg3decision= radioButton3.getText().toString();
        }

        // Each key is always written, with an empty string standing for no choice, so a reader
        // never finds a key absent after a submit.
        if(viewg1Decision != null)
        {
            editor.putString("viewg1Decision",viewg1Decision);
        }
        else
        {
            editor.putString("viewg1Decision","");
        }

        if(viewg2decision != null)
        {
            editor.putString("viewg2Decision",viewg2decision);
        }
        else
        {
            editor.putString("viewg2Decision","");
        }

        if(viewg3decision != null)
        {
            editor.putString("viewg3Decision",viewg3decision);
        }
        else
        {
            editor.putString("viewg3Decision","");
        }


        // commit writes synchronously, so the decisions are stored before the next fragment is
        // created and reads them.
        editor.commit();

        Fragment fr = null;
        fr = new GrWaterLevelFragment();

        Bundle args = new Bundle();
        // The result JSON and round number are handed on unchanged under the same keys this
        // fragment read them from.
        args.putString("grfinalresult",finalresultjson);
        args.putString("roundNumber",playerRoundNo);
        fr.setArguments(args);
        //Insert the fragment by replacing any existing fragment
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes this fragment from grframe_container; addToBackStack lets the back
        // button bring it back with its view rebuilt from onCreateView.
        fragmentTransaction.replace(R.id.grframe_container, fr);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();


    }

}
