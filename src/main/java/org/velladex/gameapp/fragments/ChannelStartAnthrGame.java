/*
 * Shows a single button that restarts the game flow by opening ChannelSelectLocationActivity in a
 * fresh task. Its labels follow the language stored in SharedPreferences, and the options menu
 * saves a new language and relabels the title and button through updateViews.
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
import org.velladex.gameapp.activity.ChannelSelectLocationActivity;
import org.velladex.gameapp.common.LocaleHelper;

public class ChannelStartAnthrGame extends Fragment {

    private Button startAntherGameBtn;
    private SharedPreferences preferences;

    SharedPreferences.Editor editor;
    private String selectedLang;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // setHasOptionsMenu is needed for the language menu callbacks below to be called.
        setHasOptionsMenu(true);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment

        View v = inflater.inflate(R.layout.fragment_channel_start_anthr_game, container, false);
        getActivity().setTitle("Start Another Game");
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        selectedLang = preferences.getString("langselection","");

        editor = preferences.edit();
        startAntherGameBtn = (Button)v.findViewById(R.id.channelstartAnthrGameId);

        startAntherGameBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NEW_TASK combined with CLEAR_TASK discards the current task, so Back from the
                // location screen cannot return to this finished game.
                Intent i = new Intent(getActivity(),ChannelSelectLocationActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        });

        // Any stored value except "English", including none, uses the "hn" resources. updateViews
        // also replaces the English title set above.
        if(selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        }
        else{
            updateViews("hn");
        }



        return v;
    }


    /**
     * The same startanthrgame string serves as both the activity title and the button label.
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
     * Commits the choice before relabeling, so fragments that read langselection in onCreateView
     * open in the new language; item1 maps to "hn" and item2 to "en".
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        /**
         * Update language preferences at sharepreferences
         */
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
}
