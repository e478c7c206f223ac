/*
 * Shows the dam game's end screen, whose one button starts play again at location selection. The
 * button's intent combines FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK, so the current
 * task and all its game screens are removed and back cannot return to them. The title and button
 * text follow the saved language preference, which the options menu can switch.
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
import org.velladex.gameapp.activity.DamSelectLocationActivity;
import org.velladex.gameapp.common.LocaleHelper;

public class DamStartAnthrGameFragment extends Fragment {
    private Button startAntherGameBtn;
    private String selectedLang;
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that the language menu callbacks below are called.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dam_start_anthr_game, container, false);
        getActivity().setTitle("Start Another Game");
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Any value other than "English", including the empty default, selects Hindi labels.
        selectedLang = preferences.getString("langselection", "");
        editor = preferences.edit();

        startAntherGameBtn = view.findViewById(R.id.damstartAnthrGameId);
        startAntherGameBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), DamSelectLocationActivity.class);
                // CLEAR_TASK works only together with NEW_TASK; combined, they empty the back
                // stack before the location activity starts.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);


            }
        });
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }
        return view;
    }

    /**
     * The title and the button share one resource string, read from a context set to languageCode.
     */
    private void updateViews(String languageCode) {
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The choice is saved synchronously and then the screen is relabelled; item1 is Hindi and
        // item2 English.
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
        }
        return super.onOptionsItemSelected(item);
    }

}
