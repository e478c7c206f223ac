/*
 * Shows facilitation instructions for the dam game before the amount is chosen. It reads the round
 * from the "damroundNumber" argument: round "1" shows the investment text and any other round
 * shows the communication text. Both the skip and ok buttons open DamSelectGameAmount in
 * damframe_container, passing the same round on. The language comes from the "langselection"
 * preference or the options menu, and updateViews reapplies the title, visibility and texts in
 * that locale.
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

public class DamAmountInvestmentInstFragment extends Fragment {


    private TextView investText, commInvestText;
    private Button investSkipbtn, investOkbtn;
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * playerRoundNo is compared with "1" in onCreateView and again in updateViews, so it must be
     * set from the arguments before either runs.
     */
    private String selectedLang,playerRoundNo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }
    /**
     * Repeats the round check from onCreateView, so switching language from the menu keeps the
     * right text visible. Both branches set the same title; only the visible text differs. For
     * round "3", commInvestText shows and investText is hidden.
     */
    private void updateViews(String languageCode) {
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        if (playerRoundNo.equalsIgnoreCase("1")) {
            getActivity().setTitle(resources.getString(R.string.amtinstrhead));
            investText.setVisibility(View.VISIBLE);
            commInvestText.setVisibility(View.GONE);
        } else {
            getActivity().setTitle(resources.getString(R.string.amtinstrhead));
            commInvestText.setVisibility(View.VISIBLE);
            investText.setVisibility(View.GONE);
        }

        // Both texts are set whatever the round, so a later visibility change needs no text
        // reload.
        investText.setText(resources.getString(R.string.damamtbullted_list));
        commInvestText.setText(resources.getString(R.string.damcommuncationamtinstr));
        investSkipbtn.setText(resources.getString(R.string.skip));
        investOkbtn.setText(resources.getString(R.string.ok));



    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_dam_amount_investment_inst, container, false);
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        selectedLang = preferences.getString("langselection", "");

        // The views must be found before the round check and updateViews below, which both use
        // them.
        investSkipbtn = (Button) root.findViewById(R.id.daminvestskipbtn);
        investOkbtn = (Button) root.findViewById(R.id.daminvestokbtn);
        investText = (TextView) root.findViewById(R.id.daminvestmenttxt);
        commInvestText = (TextView) root.findViewById(R.id.damcommInvesttxt);
        Bundle bundle = this.getArguments();
        if(bundle != null){
            playerRoundNo = bundle.getString("damroundNumber");
        }

        if (playerRoundNo.equalsIgnoreCase("1")) {
            // This fixed English title is replaced at the end of this method, when updateViews
            // sets the localized title.
            getActivity().setTitle("Instructions for Facilitation");
            investText.setVisibility(View.VISIBLE);
            commInvestText.setVisibility(View.GONE);
        } else {
            getActivity().setTitle("Instructions for Facilitation");
            commInvestText.setVisibility(View.VISIBLE);
            investText.setVisibility(View.GONE);
        }

        investSkipbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Skip and ok lead to the same screen with the same round; neither button keeps
                 // any other state.
                 Fragment fragment = new DamSelectGameAmount();
                 Bundle bundle = new Bundle();
                 bundle.putString("damroundNumber", playerRoundNo);
                 fragment.setArguments(bundle);
                 FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                 fragmentTransaction.replace(R.id.damframe_container, fragment);
                 // The back key returns here from the amount screen.
                 fragmentTransaction.addToBackStack(null);
                 fragmentTransaction.commit();

            }
        });
        investOkbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Fragment fragment = new DamSelectGameAmount();
                Bundle bundle = new Bundle();
                bundle.putString("damroundNumber", playerRoundNo);
                fragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.damframe_container, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });


        // Anything other than "English", including the empty default, selects "hn". This call
        // comes after the listeners are set and overrides the title set above.
        if(selectedLang.equalsIgnoreCase("English")){
            updateViews("en");
        }else{
            updateViews("hn");
        }


        return root;
    }



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Each choice is saved with a synchronous commit and then shown at once. item1 is
            // Hindi ("hn") and item2 is English ("en").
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
