/*
 * Shows the dam game's facilitation instructions as four heading and description pairs, then hands
 * the round number on to DamStartGameFragment. The language comes from default shared preferences
 * under "langselection". onCreateView reads the stored language and the "damroundNumber" argument,
 * wires both buttons to the same forward transaction, then calls updateViews to fill every text.
 * The options menu lets the user switch language: it saves the new choice and reapplies the texts
 * in place without inflating the view again.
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

public class DamInstructionsFragment extends Fragment {

    private Button instrOkBtn, skipBtn;
    /**
     * playerRoundNo holds the "damroundNumber" argument and stays null when the fragment was
     * created without arguments; it is forwarded unchanged either way.
     */
    private String playerRoundNo,groupdivjson;
    private SharedPreferences preferences;

    TextView h1Title,h1Desc,h2title,h2desc,h3title,h3desc,h4title,h4desc;
    SharedPreferences.Editor editor;
    private String selectLang;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the host never calls onCreateOptionsMenu or onOptionsItemSelected below, so
        // the language menu would not appear.
        setHasOptionsMenu(true);


    }
    /**
     * Every visible text, the activity title included, is read from the resources of the Context
     * that LocaleHelper.setLocale returns for the code, so the views change language without being
     * inflated again. It writes to the views assigned in onCreateView, so it may run only after
     * they are set.
     */
    private void updateViews(String languageCode) {
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.amtinstrhead));
        h1Title.setText(resources.getString(R.string.instrheading1));
        h1Desc.setText(resources.getString(R.string.dambullted_list1));
        h2title.setText(resources.getString(R.string.instrheading2));
        h2desc.setText(resources.getString(R.string.dambullted_list2));
        h3title.setText(resources.getString(R.string.instrheading3));
        h3desc.setText(resources.getString(R.string.dambullted_list3));
        h4title.setText(resources.getString(R.string.instrheading4));
        h4desc.setText(resources.getString(R.string.bullted_list4));

        skipBtn.setText(resources.getString(R.string.skip));
        instrOkBtn.setText(resources.getString(R.string.ok));


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dam_instructions, container, false);
        // This fixed title lasts only until updateViews sets the localized title at the end of
        // this method.
        getActivity().setTitle("Instructions for Facilitation");
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        // An unset preference yields the empty string, which the check near the end treats as not
        // English, so a first launch shows the "hn" texts.
        selectLang = preferences.getString("langselection","");
        instrOkBtn = (Button) view.findViewById(R.id.daminstrokbtn);
        skipBtn = view.findViewById(R.id.daminstrskipbtn);
        h1Title = view.findViewById(R.id.damh1title);
        h1Desc = view.findViewById(R.id.damh1desc);
        h2title = view.findViewById(R.id.damh2title);
        h2desc = view.findViewById(R.id.damh2desc);
        h3title = view.findViewById(R.id.damh3title);
        h3desc = view.findViewById(R.id.damh3desc);
        h4title = view.findViewById(R.id.damh4title);
        h4desc = view.findViewById(R.id.damh4desc);


        Bundle arguments = getArguments();
        if (arguments != null) {
            playerRoundNo = arguments.getString("damroundNumber");


        }

        // The listener reads playerRoundNo when clicked, not when it is created, and passes it on
        // even if it is null.
        instrOkBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Fragment fragment = new DamStartGameFragment();
                Bundle bundle = new Bundle();
                bundle.putString("damroundNumber",playerRoundNo);
                fragment.setArguments(bundle);
                // create fragment transaction object
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // perform the action of replacing the existing fragment with selected fragment
                transaction.replace(R.id.damframe_container, fragment);
                // Keeps this fragment on the back stack so pressing back returns from the game
                // start screen to these instructions.
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        // Skip does exactly what OK does: both open DamStartGameFragment with the same round
        // number.
        skipBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Fragment fragment = new DamStartGameFragment();
                Bundle bundle = new Bundle();
                bundle.putString("damroundNumber",playerRoundNo);
                fragment.setArguments(bundle);
                // create fragment transaction object
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // perform the action of replacing the existing fragment with selected fragment
                transaction.replace(R.id.damframe_container, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
        // Placed after every view field is assigned, because updateViews writes to all of them;
        // any stored value other than "English", in any letter case, selects "hn".
        if(selectLang.equalsIgnoreCase("English")){
            updateViews("en");
        }
        else {
            updateViews("hn");
        }
        return  view;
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
            // commit writes the choice synchronously before the texts are reapplied, so a view
            // created later reads the same language in onCreateView. This handler uses the editor
            // set in onCreateView.
            case R.id.item1:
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
}
