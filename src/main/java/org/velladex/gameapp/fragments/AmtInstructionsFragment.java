/*
 * Shows four headed instruction sections and lets the facilitator switch between Hindi and English
 * from the options menu or a spinner. onCreateView binds the views, reads the saved
 * "langselection" and the passed round number, fills every text through updateViews, and then sets
 * up the spinner. Every language choice is written to the default preferences before the texts are
 * reloaded, so later screens read the same choice. Both buttons replace the screen with
 * InvestmentInstructionFragment on the back stack, carrying the round number unchanged.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;

/**
 * First instruction screen of the real game, opened by CreateGroups and by the last practice
 * summary (FreeTrailViewResult). It shows the four headed facilitation sections in the saved
 * language and passes "roundNumber" on to InvestmentInstructionFragment, which opens SelectGame.
 */
public class AmtInstructionsFragment extends Fragment {
    private String playerRoundNo,selectLang;
    /**
     * Spinner labels in display order, so Hindi is position 0. They double as the stored
     * "langselection" values.
     */
    private static final String[] languages = {"Hindi","English"};

    private Spinner spinner1;
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private TextView h1Title,h1Desc,h2title,h2desc,h3title,h3desc,h4title,h4desc;
    private Button skipBtn,instrOkBtn;

    public AmtInstructionsFragment(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, which adds the language menu.
        setHasOptionsMenu(true);
    }

    /**
     * Strings come from a Context built for the given code, so only the texts change while the
     * views keep their state. The title set in onCreateView is replaced here.
     */
    private void updateViews(String languageToLoad) {
        Resources res = LocaleHelper.setLocale(getActivity(), languageToLoad).getResources();
        getActivity().setTitle(res.getString(R.string.amtinstrhead));
        h1Title.setText(res.getString(R.string.realgameheading));
        h1Desc.setText(res.getString(R.string.realgamebullted_list));
        h2title.setText(res.getString(R.string.instrheading2));
        h2desc.setText(res.getString(R.string.bullted_list2));
        h3title.setText(res.getString(R.string.instrheading3));
        h3desc.setText(res.getString(R.string.bullted_list3));
        h4title.setText(res.getString(R.string.instrheading4));
        h4desc.setText(res.getString(R.string.bullted_list4));
        skipBtn.setText(res.getString(R.string.skip));
        instrOkBtn.setText(res.getString(R.string.ok));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_amt_instructions, container, false);
        // Placeholder title that updateViews overwrites before the view is returned.
        getActivity().setTitle("Instructions for Facilitation");
        instrOkBtn = (Button) view.findViewById(R.id.instrokbtn);
        skipBtn = (Button) view.findViewById(R.id.instrskipbtn);
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        // Empty when no choice was ever stored; the check below then falls to Hindi.
        selectLang = preferences.getString("langselection", "");
        h1Title =(TextView)view.findViewById(R.id.h1title);
        h1Desc =(TextView)view.findViewById(R.id.h1desc);
        h2title =(TextView)view.findViewById(R.id.h2title);
        h2desc =(TextView)view.findViewById(R.id.h2desc);
        h3title =(TextView)view.findViewById(R.id.h3title);
        h3desc =(TextView)view.findViewById(R.id.h3desc);
        h4title =(TextView)view.findViewById(R.id.h4title);
        h4desc =(TextView)view.findViewById(R.id.h4desc);
        spinner1 =(Spinner) view.findViewById(R.id.spinner1);
        // "1" from both callers; InvestmentInstructionFragment compares it with "1".
        Bundle b=getArguments();
        if(b!=null){
            // Stays null when no arguments were passed, and is then forwarded as null.
            playerRoundNo=b.getString("roundNumber");
        }
        // OK and Skip both lead to the investment instructions of this round.
        instrOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInvestmentInstructions();
            }
        });
        skipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInvestmentInstructions();
            }
        });
        // Only "English", in any case, picks English. Everything else, including an empty value,
        // shows Hindi.
        if (selectLang.equalsIgnoreCase("English")) {
            updateViews("en");
        }else {
            updateViews("hn");
        }
        InitialSetUpUI();

        return view;
    }

    /**
     * Uses a new fragment each time. addToBackStack lets Back return to these instructions.
     */
    private void openInvestmentInstructions() {
        Fragment fragment = new InvestmentInstructionFragment();
        Bundle bundle= new Bundle();
        bundle.putString("roundNumber",playerRoundNo);
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu,inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // item1 stores Hindi and item2 English. commit writes before the texts are reloaded, and
        // the spinner selection is left as it is.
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

    public void InitialSetUpUI() {
        ArrayAdapter aa = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, languages);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner1.setAdapter(aa);

        // getPosition compares with equals, so the stored value must match a label's case. The
        // "Hindi" and "English" written by this screen do.
        if (!selectLang.equalsIgnoreCase("")) {
            int spinnerPosition = aa.getPosition(selectLang);
            spinner1.setSelection(spinnerPosition);
        }

        // Set after setSelection. Once laid out, the spinner still reports its current item, which
        // stores that item again and redraws the texts. With nothing stored, that item is Hindi.
        spinner1.setOnItemSelectedListener(new mySpinnerListener());

    }

    /** Spinner choices are saved to "langselection", so they carry over to the following screens. */
    class mySpinnerListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long id) {

            // Labels are matched ignoring case. A label that is neither leaves the preferences and
            // texts untouched.
            if(arg0.getItemAtPosition(position).toString().equalsIgnoreCase("English")){

                editor.putString("langselection", "English");
                editor.commit();
                updateViews("en");

            } else if(arg0.getItemAtPosition(position).toString().equalsIgnoreCase("Hindi")){

                editor.putString("langselection", "Hindi");
                editor.commit();
                updateViews("hn");
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }

    }
}
