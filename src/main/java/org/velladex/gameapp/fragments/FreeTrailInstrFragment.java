/*
 * Shows the general facilitation instructions, four headed sections plus Skip and OK, in Hindi or
 * English. It passes the round number on to FreeTrailInvstInstrFragment. onCreateView reads the
 * saved "langselection" preference and the "roundNumber" argument, finds the views and wires both
 * buttons, then calls updateViews and InitialSetUpUI in that order. The options menu and the
 * spinner both save a new language choice to preferences before relabeling, so later screens open
 * in the same language. The round number is only forwarded here and never decides anything on this
 * screen.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;

public class FreeTrailInstrFragment extends Fragment {
    /**
     * playerRoundNo is only passed on to the next fragment; selectLang is the saved language, read
     * in onCreateView.
     */
    private String groupdivjson,playerRoundNo,selectLang;
    /**
     * Spinner entries; InitialSetUpUI finds the saved language's index by exact match against this
     * array.
     */
    private static final String[] languages = {"Hindi","English"};

    private Spinner spinner1;
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private TextView h1Title,h1Desc,h2title,h2desc,h3title,h3desc,h4title,h4desc;
    private Button skipBtn,instrOkBtn;

    /**
     * The fragment framework needs a public no-argument constructor to recreate the fragment.
     */
    public FreeTrailInstrFragment(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, which adds the language menu.
        setHasOptionsMenu(true);
    }

    /**
     * Reloads the title, the four headings, the four descriptions and both button labels from the
     * resources returned for languageToLoad. It reads only the view fields, so it must run after
     * onCreateView has found them.
     */
    private void updateViews(String languageToLoad) {
        Resources res = LocaleHelper.setLocale(getActivity(), languageToLoad).getResources();
        getActivity().setTitle(res.getString(R.string.amtinstrhead));
        h1Title.setText(res.getString(R.string.instrheading1));
        h1Desc.setText(res.getString(R.string.bullted_list1));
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
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_amt_instructions, container, false);
        // Provisional English title; the updateViews call below replaces it with the localized
        // amtinstrhead string.
        getActivity().setTitle("Instructions for Facilitation");
        instrOkBtn = (Button) view.findViewById(R.id.instrokbtn);
        skipBtn = (Button) view.findViewById(R.id.instrskipbtn);
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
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
        Bundle b=getArguments();
        // With no arguments playerRoundNo stays null, and null is what gets forwarded.
        if(b!=null){
            playerRoundNo=b.getString("roundNumber");

        }
        // OK and Skip both replace the container with FreeTrailInvstInstrFragment carrying the
        // round number; addToBackStack lets Back return here.
        instrOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new FreeTrailInvstInstrFragment();
                Bundle bundle= new Bundle();
                bundle.putString("roundNumber",playerRoundNo);
                fragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame_container, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        skipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new FreeTrailInvstInstrFragment();
                Bundle bundle= new Bundle();
                bundle.putString("roundNumber",playerRoundNo);
                fragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame_container, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        // Any value other than "English", including the empty default, loads "hn".
        if (selectLang.equalsIgnoreCase("English")) {
            updateViews("en");
        }else {
            updateViews("hn");
        }
        InitialSetUpUI();

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu,inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each menu choice is saved with commit, a synchronous write, and then the screen is
        // relabeled in that language.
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
     * Fills the spinner from the languages array and, when a language is saved, selects it by name
     * before attaching the listener.
     */
    public void InitialSetUpUI() {
        //Creating the ArrayAdapter instance having the language list

        ArrayAdapter aa = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, languages);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner1.setAdapter(aa);

        // With no saved language, the selection stays at index 0 ("Hindi"). A saved value must
        // match a languages entry exactly, because getPosition compares with equals and returns -1
        // otherwise. Only "Hindi" and "English" are ever written.
        if (!selectLang.equalsIgnoreCase("")) {
            //Set selection of spinner
            int spinnerPosition = aa.getPosition(selectLang);
            spinner1.setSelection(spinnerPosition);
        }

        //Adding an Item Selection Listener
        spinner1.setOnItemSelectedListener(new mySpinnerListener());

    }

    /**
     * Saves the picked language and relabels the screen. A spinner usually reports its current
     * selection once it is laid out, so this can also run at startup and write back the value that
     * was just loaded.
     */
    class mySpinnerListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long id) {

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
    /**
     * Both lifecycle overrides only call the superclass.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
