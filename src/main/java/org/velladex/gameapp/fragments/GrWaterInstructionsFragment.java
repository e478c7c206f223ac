/*
 * Shows the facilitation instructions for the groundwater game in English or Hindi, then passes
 * the round number it received on to GrWaterStartGameFragment. The OK and skip buttons both
 * replace the frame container with that fragment and send the same "roundNumber", so either one
 * leads to the same screen. The options menu stores the language choice in shared preferences and
 * relabels the screen right away.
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

public class GrWaterInstructionsFragment extends Fragment {
    private Button instrOkBtn;
    private Button skipBtn;
    SharedPreferences.Editor editor;
    /**
     * playerRoundNo is copied from the "roundNumber" argument and passed on unchanged; it stays
     * null when no arguments were given, and the next fragment then receives null.
     */
    private String selectedLang,playerRoundNo;
    private SharedPreferences preferences;
    TextView  h1Title,h1Desc,h2title,h2desc;

    public GrWaterInstructionsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gr_water_instructions, container, false);
        getActivity().setTitle("Instructions for Facilitation");
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        selectedLang = preferences.getString("langselection", "");
        instrOkBtn = (Button) view.findViewById(R.id.grinstrokbtn);
        skipBtn = (Button) view.findViewById(R.id.grinstrskipbtn);
        h1Title = (TextView) view.findViewById(R.id.grh1title);
        h1Desc = (TextView) view.findViewById(R.id.grh1desc);
        h2title = (TextView) view.findViewById(R.id.grh2title);
        h2desc = (TextView) view.findViewById(R.id.grh2desc);


        // The round number is read here in onCreateView, but the listeners read the field only
        // when clicked.
        Bundle bundle = getArguments();
        if (bundle != null) {
            playerRoundNo = bundle.getString("roundNumber");
        }
        // Replaces the frame container and adds the change to the back stack, so Back returns to
        // these instructions.
        instrOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment nextfragment = new GrWaterStartGameFragment();
                Bundle bundle = new Bundle();
                bundle.putString("roundNumber", playerRoundNo);
                nextfragment.setArguments(bundle);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.grframe_container, nextfragment);
                transaction.addToBackStack(null);
                transaction.commit();

            }
        });
        // Same destination and argument as the OK button, so skipping changes nothing about what
        // the next screen receives.
        skipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment nextfragment = new GrWaterStartGameFragment();
                Bundle bundle = new Bundle();
                bundle.putString("roundNumber", playerRoundNo);
                nextfragment.setArguments(bundle);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.grframe_container, nextfragment);
                transaction.addToBackStack(null);
                transaction.commit();

            }
        });
        // Any stored language other than "English", including the empty default, selects Hindi;
        // this runs after the views are bound because updateViews writes to them.
        if(selectedLang.equalsIgnoreCase("English")){
            updateViews("en");
        }else{
            updateViews("hn");
        }

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Each item saves the choice with a synchronous commit before relabeling, so later screens
     * that read "langselection" see the new value.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
     * Loads strings through a context whose locale LocaleHelper sets to langCode and applies them
     * to the title, the description texts and both buttons; it needs the views bound in
     * onCreateView.
     */
    private void updateViews(String langCode) {
        Context context = LocaleHelper.setLocale(getActivity(), langCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.amtinstrhead));
        h1Desc.setText(resources.getString(R.string.grbullted_list1));
        h2title.setText(resources.getString(R.string.grinstrheading2));
        h2desc.setText(resources.getString(R.string.grbullted_list2));
        skipBtn.setText(resources.getString(R.string.skip));
        instrOkBtn.setText(resources.getString(R.string.ok));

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
