/*
 * Shows one button that starts the flow again at SelectLocationActivity as the root of a new task.
 * The title and button label come from string resources in the stored language, reloaded when the
 * language menu changes it.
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
import org.velladex.gameapp.activity.SelectLocationActivity;
import org.velladex.gameapp.common.LocaleHelper;

public class StartAnthrGame extends Fragment {

    private Button startAntherGameBtn;
    private SharedPreferences preferences;
    private String selectedLang;
    SharedPreferences.Editor editor;

    public StartAnthrGame() {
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
        // Inflate the layout for this fragment
        View v =inflater.inflate(R.layout.fragment_start_anthr_game, container, false);

        // Replaced by the localized title when updateViews runs at the end of this method.
        getActivity().setTitle("Start Another Game");
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        selectedLang = preferences.getString("langselection","");
        editor = preferences.edit();


        startAntherGameBtn =v.findViewById(R.id.startAnthrGameId);
        startAntherGameBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), SelectLocationActivity.class);
                // With both flags, every activity in the current task is finished and
                // SelectLocationActivity becomes its root, so back does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            }
        });


        // Only "English" in any letter case selects en; an empty or any other stored value selects
        // hn.
        if(selectedLang.equalsIgnoreCase("English")){
            updateViews("en");
        }else{
            updateViews("hn");
        }

        return v;
    }

    /**
     * Title and button share the same string, read through the Context that LocaleHelper.setLocale
     * returns.
     */
    private void updateViews(String languageCode){
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();

        getActivity().setTitle(resources.getString(R.string.startanthrgame));
        startAntherGameBtn.setText(resources.getString(R.string.startanthrgame));

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Saves the chosen language with commit, so later screens read it, and relabels this screen at
     * once.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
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


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }
}
