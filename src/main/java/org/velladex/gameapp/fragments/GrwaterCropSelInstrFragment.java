/*
 * Shows the facilitation instructions that come before crop selection and passes the round number
 * on to GrWaterCropSelectionFragment. onCreateView reads the saved language and the roundNumber
 * argument, wires both buttons to the same replace transaction, then calls updateViews so every
 * label is localized. The options menu switches between the two languages, saving the choice under
 * the langselection key that the other game screens also read, and relabels this screen at once.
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

public class GrwaterCropSelInstrFragment extends Fragment{

    private Button skipBtn,instrOkBtn;
    /**
     * Taken from the roundNumber argument and forwarded unchanged; it stays null when the fragment
     * was created without arguments.
     */
    private String playerRoundNo;
    private TextView cropinstrtxt;
    private SharedPreferences preferences;
    /**
     * Created in onCreateView and reused by onOptionsItemSelected, so the menu handler depends on
     * the view having been created first.
     */
    SharedPreferences.Editor editor;
    private String selectedLang;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called, and the language menu would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_grwater_crop_sel_instr, container, false);
        // This fixed title is overwritten a few lines later by updateViews with the localized
        // heading.
        getActivity().setTitle("Instructions for Facilitation");

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        selectedLang = preferences.getString("langselection", "");

        instrOkBtn = (Button) rootView.findViewById(R.id.grcropinstrokbtn);
        skipBtn = (Button) rootView.findViewById(R.id.grcropinstrskipbtn);
        cropinstrtxt=(TextView)rootView.findViewById(R.id.practiceh1desc);

        Bundle args = getArguments();
        if (args != null) {
            playerRoundNo = args.getString("roundNumber");
        }

        // Both buttons run an identical transaction, so skipping and confirming lead to the same
        // crop selection screen with the same round number.
        instrOkBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Fragment fragment = new GrWaterCropSelectionFragment();
                // replacing the fragment
                Bundle args = new Bundle();
                args.putString("roundNumber", playerRoundNo);
                fragment.setArguments(args);
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.grframe_container, fragment);
                // Adding the transaction to the back stack lets Back return to these instructions.
                ft.addToBackStack(null);
                ft.commit();

            }
        });


        skipBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Fragment fragment = new GrWaterCropSelectionFragment();
                // replacing the fragment
                Bundle args = new Bundle();
                args.putString("roundNumber", playerRoundNo);
                fragment.setArguments(args);
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.grframe_container, fragment);
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        // Only an English setting picks en; Hindi, the empty default on first run, or any other
        // value falls to hn.
        if(selectedLang.equalsIgnoreCase("English")){
            updateViews("en");
        } else {
            updateViews("hn");
        }

        return rootView;

    }

    //update views method
    private void updateViews(String languageCode) {

        // LocaleHelper returns a context for the requested locale, and its resources are used to
        // re-read every label, so the screen changes language without being recreated.
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.amtinstrhead));
        cropinstrtxt.setText(resources.getString(R.string.grcropinstrbullted_list1));
        skipBtn.setText(resources.getString(R.string.skip));
        instrOkBtn.setText(resources.getString(R.string.ok));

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
                // commit writes synchronously, so the new value is stored before the labels change
                // and before any later screen reads it.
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
