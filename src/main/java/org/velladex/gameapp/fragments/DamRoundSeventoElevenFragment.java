/*
 * Shows one button between game rounds. The button either starts the next round's screen or, when
 * the round number is 12, opens the aggregate summary. onCreateView reads the round number and the
 * variation code from the fragment arguments and picks the destination fragment by variation code.
 * It wires the button to replace the shared frame container with that fragment, passing both
 * values forward, then relabels the title and button in the saved language through updateViews.
 * The options menu also calls updateViews after storing a new language choice, and it uses the
 * preferences editor created in onCreateView, so onCreateView must run first.
 */
package org.velladex.gameapp.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;

/**
 * Each branch forwards the same two argument keys, damroundNumber and damvariationtype, so the
 * next fragment can read them from its own arguments.
 */
public class DamRoundSeventoElevenFragment extends Fragment {

    /**
     * Default shared preferences, read for the language choice and the navigation ids; assigned in
     * onCreateView.
     */
    private SharedPreferences preferences;
    /**
     * Editor opened once in onCreateView and reused by onOptionsItemSelected to store the language
     * choice.
     */
    SharedPreferences.Editor editor;
    /**
     * Holds the stored language word; anything other than "English", including the empty default,
     * is treated as Hindi.
     */
    private String selectedLang;
    private String offlineCommunityId;
    private String userId;
    /**
     * Round number as passed in the arguments, kept as text so it can be shown in labels and
     * forwarded unchanged.
     */
    private String roundNumber;
    /**
     * Parsed form of roundNumber; the value 12 selects the summary path both in onCreateView and
     * in updateViews.
     */
    private int count;
    /**
     * Variation code, "1" to "6" in the branches below, that decides which fragment the next round
     * opens.
     */
    private String variationType;
    private Button startanthrRndBtn;

    /**
     * Registers for options menu callbacks; without setHasOptionsMenu(true) the language menu
     * would not be inflated for this fragment.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }


    /**
     * Builds the view, reads state, wires the button, then applies the language. The button text
     * set in the branches below is replaced by the localized label from updateViews at the end.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dam_round_sevento_eleven, container,
                false);
        // Activity-scoped default preferences are used, so a language chosen on another screen
        // that writes the same key is seen here.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();

        selectedLang = preferences.getString("langselection", "");
        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("damofflinecommunityId", "");

        // Placeholder title; updateViews at the end of this method sets the title again for both
        // languages.
        getActivity().setTitle("Round Discussion");

        startanthrRndBtn = (Button) view.findViewById(R.id.damroundseventoelebtn);

        // Arguments are expected to hold both keys; parseInt and equalsIgnoreCase below run even
        // when no bundle was given, so a caller must supply a numeric round number and a non-null
        // variation code.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            roundNumber = bundle.getString("damroundNumber");
            Log.e("Round Number-->", roundNumber);

            variationType = bundle.getString("damvariationtype");
            Log.e("variationType----124>", variationType);

        }
        // For example, damroundNumber "7" gives count 7 and the start path; "12" gives the summary
        // path.
        count = Integer.parseInt(roundNumber);
        // Matched case-insensitively on the string code. A code outside "1" to "6" matches no
        // branch, so the button gets no click listener here, though updateViews still shows and
        // labels it.
        if (variationType.equalsIgnoreCase("1")) {

            // Round 12 opens the summary in every variation; only the start path differs by code.
            if (count == 12) {

                startanthrRndBtn.setVisibility(View.VISIBLE);
                startanthrRndBtn.setText("View Aggregate Result");
                // The listener reads the roundNumber and variationType fields when clicked, not
                // when it is attached.
                startanthrRndBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Fragment fragment = new DamGameSummaryFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("damroundNumber", roundNumber);
                        bundle.putString("damvariationtype", variationType);
                        fragment.setArguments(bundle);
                        // Replacing the container content swaps this fragment out; the fragment
                        // must still be attached to its activity at click time.
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.damframe_container, fragment);
                        // Adding to the back stack lets Back return to this discussion screen.
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                });

            } else {

                // Other rounds show a start label with the number, for example "Start Round 7",
                // until updateViews relabels it.
                startanthrRndBtn.setVisibility(View.VISIBLE);
                startanthrRndBtn.setText("Start Round " + roundNumber);
                startanthrRndBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Variation 1 continues with DamNregaSelectionFragment.
                        Fragment fragment = new DamNregaSelectionFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("damroundNumber", roundNumber);
                        bundle.putString("damvariationtype", variationType);
                        fragment.setArguments(bundle);
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.damframe_container, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                });


            }

        } else if (variationType.equalsIgnoreCase("2")) {
            if (count == 12) {

                startanthrRndBtn.setVisibility(View.VISIBLE);
                startanthrRndBtn.setText("View Aggregate Result");
                startanthrRndBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Fragment fragment = new DamGameSummaryFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("damroundNumber", roundNumber);
                        bundle.putString("damvariationtype", variationType);
                        fragment.setArguments(bundle);
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.damframe_container, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                });

            } else {

                startanthrRndBtn.setVisibility(View.VISIBLE);
                startanthrRndBtn.setText("Start Round " + roundNumber);
                startanthrRndBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Variation 2 continues with DamNewDevVarFragment.
                        Fragment fragment = new DamNewDevVarFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("damroundNumber", roundNumber);
                        bundle.putString("damvariationtype", variationType);
                        fragment.setArguments(bundle);
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.damframe_container, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                });


            }
        } else if (variationType.equalsIgnoreCase("3")) {

            if (count == 12) {

                startanthrRndBtn.setVisibility(View.VISIBLE);
                startanthrRndBtn.setText("View Aggregate Result");
                startanthrRndBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Fragment fragment = new DamGameSummaryFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("damroundNumber", roundNumber);
                        bundle.putString("damvariationtype", variationType);
                        fragment.setArguments(bundle);
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.damframe_container, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();

                    }
                });

            } else {

                startanthrRndBtn.setVisibility(View.VISIBLE);
                startanthrRndBtn.setText("Start Round " + roundNumber);
                startanthrRndBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Variation 3 continues with DamPathDependencyFragment.
                        Fragment fragment = new DamPathDependencyFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("damroundNumber", roundNumber);
                        bundle.putString("damvariationtype", variationType);
                        fragment.setArguments(bundle);
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.damframe_container, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                });

            }
        } else if (variationType.equalsIgnoreCase("5")) {
            if (count == 12) {

                startanthrRndBtn.setVisibility(View.VISIBLE);
                startanthrRndBtn.setText("View Aggregate Result");
                startanthrRndBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Fragment fragment = new DamGameSummaryFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("damroundNumber", roundNumber);
                        bundle.putString("damvariationtype", variationType);
                        fragment.setArguments(bundle);
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.damframe_container, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();

                    }
                });

            } else {

                startanthrRndBtn.setVisibility(View.VISIBLE);
                startanthrRndBtn.setText("Start Round " + roundNumber);
                startanthrRndBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Variation 5 opens DamVoteForExclusionFragment, the same destination as
                        // variation 4 below.
                        Fragment fragment = new DamVoteForExclusionFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("damroundNumber", roundNumber);
                        bundle.putString("damvariationtype", variationType);
                        fragment.setArguments(bundle);
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.damframe_container, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                });

            }
        } else if (variationType.equalsIgnoreCase("4")) {

            // Variation 4 is tested after 5; the order has no effect since the codes are distinct
            // strings.
            if (count == 12) {

                startanthrRndBtn.setVisibility(View.VISIBLE);
                startanthrRndBtn.setText("View Aggregate Result");
                startanthrRndBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Fragment fragment = new DamGameSummaryFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("damroundNumber", roundNumber);
                        bundle.putString("damvariationtype", variationType);
                        fragment.setArguments(bundle);
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.damframe_container, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                });

            } else {

                startanthrRndBtn.setVisibility(View.VISIBLE);
                startanthrRndBtn.setText("Start Round " + roundNumber);
                startanthrRndBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Fragment fragment = new DamVoteForExclusionFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("damroundNumber", roundNumber);
                        bundle.putString("damvariationtype", variationType);
                        fragment.setArguments(bundle);
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.damframe_container, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                });

            }
        } else if (variationType.equalsIgnoreCase("6")) {
            if (count == 12) {

                startanthrRndBtn.setVisibility(View.VISIBLE);
                startanthrRndBtn.setText("View Aggregate Result");
                startanthrRndBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Fragment fragment = new DamGameSummaryFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("damroundNumber", roundNumber);
                        bundle.putString("damvariationtype", variationType);
                        fragment.setArguments(bundle);
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.damframe_container, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                });

            } else {
                startanthrRndBtn.setVisibility(View.VISIBLE);
                startanthrRndBtn.setText("Start Round " + roundNumber);
                startanthrRndBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Variation 6 continues with DamSelectGameAmount.
                        Fragment fragment = new DamSelectGameAmount();
                        Bundle bundle = new Bundle();
                        bundle.putString("damroundNumber", roundNumber);
                        bundle.putString("damvariationtype", variationType);
                        fragment.setArguments(bundle);
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.damframe_container, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                });

            }

        }

        // Only the word "English", ignoring case, selects "en"; "Hindi" or the empty default from
        // preferences selects "hn".
        if (selectedLang.equalsIgnoreCase("English"))
            updateViews("en");
        else
            updateViews("hn");
        return view;
    }

    /**
     * Adds the language menu; item1 and item2 are handled in onOptionsItemSelected.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Stores the choice under the same "langselection" key that onCreateView reads, so this screen
     * opens in that language next time, then relabels this screen at once.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item1:
                editor.putString("langselection", "Hindi");
                // commit writes synchronously, so the stored value is in place before updateViews
                // runs.
                editor.commit();
                updateViews("hn");
                return true;
            case R.id.item2:
                editor.putString("langselection", "English");
                editor.commit();
                updateViews("en");
                return true;

            // Other items go to the default handling, which returns false when nothing consumes
            // them.
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Relabels the activity title and the button from the resources of the requested locale;
     * callers here pass only "en" or "hn". It changes text only, and the click listeners set in
     * onCreateView stay as they are.
     */
    private void updateViews(String languageCode) {
        // Strings are read from the Context returned for the language code, so labels follow the
        // chosen language rather than the device locale.
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();

        // Same count test as onCreateView, so the summary label matches the summary listener.
        if (count == 12) {

            getActivity().setTitle(resources.getString(R.string.twoto6disscussion));
            startanthrRndBtn.setVisibility(View.VISIBLE);
            startanthrRndBtn.setText(resources.getString(R.string.aggreres));

        } else {

            startanthrRndBtn.setVisibility(View.VISIBLE);

            // Word order of the round label differs between English and Hindi
            if (languageCode.equalsIgnoreCase("en")) {
                // With round 7, English gives realviewsubbtn, realviewsubbtn1, then 7, joined by
                // spaces.
                getActivity().setTitle(resources.getString(R.string.realviewsubbtn) + " " + resources.getString(R.string.realviewsubbtn1) + " " + roundNumber);
                startanthrRndBtn.setText(resources.getString(R.string.realviewsubbtn) + " " + resources.getString(R.string.realviewsubbtn1) + " " + roundNumber);
            } else if (languageCode.equalsIgnoreCase("hn")) {
                // Hindi places the number in the middle: realviewsubbtn, 7, realviewsubbtn1. Any
                // other code would leave the title and label unchanged.
                getActivity().setTitle(resources.getString(R.string.realviewsubbtn) + " " + roundNumber + " " + resources.getString(R.string.realviewsubbtn1));
                startanthrRndBtn.setText(resources.getString(R.string.realviewsubbtn) + " " + roundNumber + " " + resources.getString(R.string.realviewsubbtn1));
            }
        }


    }
}
