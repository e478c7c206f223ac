/*
 * Closes a finished game by offering a fresh start: the button opens GrWaterSelectLocationActivity
 * in a new task after clearing the current one, so Back cannot lead into the old game screens. The
 * saved langselection value chooses en or hn when the view is created, and the options menu saves
 * a new choice and relabels the title and button at once.
 */
package org.velladex.gameapp.fragments;

import android.content.Context;
import android.content.Intent;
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

import androidx.fragment.app.Fragment;

import org.velladex.gameapp.R;
import org.velladex.gameapp.activity.GrWaterSelectLocationActivity;
import org.velladex.gameapp.common.LocaleHelper;

public class GrwaterStartAnthrGame extends Fragment{

    private Button startAntherGameBtn;
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private String selectedLang;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables the language menu callbacks below.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_grwater_start_anthr_game, container, false);
        // Replaced right away by updateViews with the localized title.
        getActivity().setTitle("Start Another Game");

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        selectedLang = preferences.getString("langselection", "");
        // The editor is kept for the language menu handler, which runs only after the view exists.
        editor = preferences.edit();

        startAntherGameBtn=(Button)view.findViewById(R.id.grstartAnthrGameId);

        startAntherGameBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent selectLocationIntent = new Intent(getActivity(), GrWaterSelectLocationActivity.class);
                // NEW_TASK together with CLEAR_TASK finishes every activity in the existing task
                // before the location screen starts, leaving it as the only one.
                selectLocationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                selectLocationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(selectLocationIntent);
            }
        });

        // Only English selects en; any other value, including the empty default, selects hn.
        if(selectedLang.equalsIgnoreCase("English")){
            updateViews("en");
        } else {
            updateViews("hn");
        }

        return view;
    }

    //update views method
    private void updateViews(String languageCode) {

        // The same string resource serves as both the title and the button label.
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.startanthrgame));
        startAntherGameBtn.setText(resources.getString(R.string.startanthrgame));

    }

    //Action bar options menu
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }
    //onOptionsitemseletected method
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.item1:
                // Saved synchronously so screens opened afterwards read this choice.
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
