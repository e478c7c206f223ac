/*
 * Shows the facilitator the practice-round instructions and passes the round number from its
 * arguments on to the crop selection screen. onCreateView reads the saved language and the
 * "roundNumber" argument, then wires two buttons. Either button replaces the frame container with
 * GrWaterPracticeRoundCropSelection. It finishes by calling updateViews to label the screen in
 * English or Hindi. The options menu lets the user switch language later: the choice is stored
 * under "langselection" and applied at once through updateViews. updateViews relies on the views
 * found in onCreateView.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;

public class GrWaterPracticeRoundInstrFragment extends Fragment {
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private Button instrOkBtn, skipBtn;
    private TextView h1desTxt;
    private String playerRoundNo;
    private String selectLang;
    public GrWaterPracticeRoundInstrFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called, so the language menu would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_gr_water_practice_round_instr, container, false);
        // This fixed title is only shown until updateViews, at the end of onCreateView, replaces
        // it with the localized heading.
        getActivity().setTitle("Instructions for Facilitation");
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        // The empty default does not equal "English", so a user who never picked a language gets
        // the "hn" labels below.
        selectLang = preferences.getString("langselection", "");

        // reads back the bundle from the previous fragment
        Bundle bundle = this.getArguments();
        // With no arguments playerRoundNo stays null, and both buttons then forward that null as
        // "roundNumber".
        if (bundle != null) {
            playerRoundNo = bundle.getString("roundNumber");
        }
        instrOkBtn = (Button) rootView.findViewById(R.id.grpracticeinstrokbtn);
        skipBtn = (Button) rootView.findViewById(R.id.grpracticeinstrskipbtn);
        h1desTxt = (TextView) rootView.findViewById(R.id.practiceh1desc);

        // Builds a fresh crop selection fragment holding the round number and swaps it into
        // grframe_container; adding to the back stack lets Back return to these instructions.
        instrOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment grCropSelectionFragment = new GrWaterPracticeRoundCropSelection();
                Bundle bundle = new Bundle();
                bundle.putString("roundNumber", playerRoundNo);
                grCropSelectionFragment.setArguments(bundle);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.grframe_container, grCropSelectionFragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        // Performs exactly the same transition as the OK button, so skipping and confirming lead
        // to the same next screen with the same round number.
        skipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment grCropSelectionFragment = new GrWaterPracticeRoundCropSelection();
                Bundle bundle = new Bundle();
                bundle.putString("roundNumber", playerRoundNo);
                grCropSelectionFragment.setArguments(bundle);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.grframe_container, grCropSelectionFragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        // Only a case-insensitive "English" selects English; any other stored value, such as
        // "Hindi" or the empty default, selects "hn".
        if(selectLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }

        return rootView;
    }

    /**
     * Gets the Context that LocaleHelper.setLocale returns for the code and reads every label from
     * its Resources, so the title and all three views change language together.
     */
    private void updateViews(String cd) {
        Context context = LocaleHelper.setLocale(getActivity(), cd);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.amtinstrhead));
        h1desTxt.setText(resources.getString(R.string.grpracticebullted_list1));
        skipBtn.setText(resources.getString(R.string.skip));
        instrOkBtn.setText(resources.getString(R.string.ok));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // item2 stores English and item1 stores Hindi; commit writes synchronously, so a screen
        // opened next reads the new choice, and returning true marks the item as handled.
        switch (item.getItemId())
        {
            case R.id.item2:
                editor.putString("langselection", "English");
                editor.commit();
                updateViews("en");
                return true;
            case  R.id.item1:
                editor.putString("langselection", "Hindi");
                editor.commit();
                updateViews("hn");
                return true;
            default:
                break;
        }

        // Menu items other than the two language entries are left to the default handling.
        return super.onOptionsItemSelected(item);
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
