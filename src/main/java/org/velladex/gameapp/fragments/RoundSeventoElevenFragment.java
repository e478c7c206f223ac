/*
 * Shows the round discussion screen and one button whose target depends on two launch arguments, a
 * round number and a variation type. The button opens a per-variation round fragment, or
 * GameSummary once the round number is 12. In onCreateView the arguments and saved preferences are
 * read, the click listener is wired for the variation, and updateViews then sets the title and
 * button text in the saved language. The options menu lets the user switch between English and
 * Hindi. The choice is written back to the same preferences and applied at once.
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
 * Each navigation target gets the same two arguments this fragment received, so the next screen
 * sees the same round and variation.
 */
public class RoundSeventoElevenFragment extends Fragment {

    private Button startanthrRndBtn;
    /**
     * roundNumber and variationType come only from the fragment arguments. The three String fields
     * are assigned in onCreateView, so they are null until the view has been created.
     */
    private String offlineCommunityId, roundNumber, variationType;
    private SharedPreferences preferences;
    /**
     * The editor is created in onCreateView and used by onOptionsItemSelected, so a language
     * change from the menu relies on the view having been built first.
     */
    SharedPreferences.Editor editor;
    private String selectedLang, userId;
    /**
     * Holds roundNumber parsed to an int, so the "is this round 12" check can be shared by
     * onCreateView and updateViews. For example, "7" becomes 7 and "12" becomes 12.
     */
    private int count;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the fragment's onCreateOptionsMenu is never called, and the language
        // menu would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_community, container, false);
        // Values come from the app-wide default SharedPreferences, which is the same store the
        // menu handler writes "langselection" into. Each key falls back to an empty string when it
        // has never been saved.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        selectedLang = preferences.getString("langselection", "");
        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("offlinecommunityId", "");

        // This fixed title is temporary, because updateViews at the end of the method always
        // replaces it with a localized one.
        getActivity().setTitle("Round Discussion");
        startanthrRndBtn = (Button) rootView.findViewById(R.id.roundstoelebtn);

        // Both values are read from the arguments without defaults. The code after this block
        // parses roundNumber and compares variationType.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            roundNumber = bundle.getString("roundNumber");
            Log.e("Round Number-->", roundNumber);
            variationType = bundle.getString("variationtype");
            Log.e("variationType----124>", variationType);
        }
        // Integer.parseInt accepts only a plain decimal string. "12" gives 12, while text such as
        // "Round 12" throws NumberFormatException.
        count = Integer.parseInt(roundNumber);
        // Each variation value "1" to "6" has the same shape: round 12 leads to GameSummary, and
        // any other round leads to that variation's own fragment. No click listener is attached
        // for a value outside these six.
        if (variationType.equalsIgnoreCase("1")) {
            // Round 12 is checked with exact equality, so only "12" shows the aggregate result.
            // "11" or "13" both take the Start Round branch.
            if (count == 12) {
                startanthrRndBtn.setVisibility(View.VISIBLE);
                // This English label is later overwritten by the aggreres string in updateViews.
                // In effect, only the listener set here lasts.
                startanthrRndBtn.setText("View Aggregate Result");
                startanthrRndBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A fresh Bundle is built for the next fragment instead of reusing the
                        // incoming one, and it carries only the two keys it needs.
                        Fragment fragment = new GameSummary();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("roundNumber", roundNumber);
                        bundle1.putString("variationtype", variationType);
                        fragment.setArguments(bundle1);
                        FragmentTransaction fragmentTransaction = getActivity()
                                .getSupportFragmentManager().beginTransaction();
                        // replace swaps whatever fragment is in frame_container.
                        // addToBackStack(null) lets the Back button return to this discussion
                        // screen instead of leaving it.
                        fragmentTransaction.replace(R.id.frame_container, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                });
            } else {
                startanthrRndBtn.setVisibility(View.VISIBLE);
                // For roundNumber "8" this shows "Start Round 8" until updateViews sets the
                // localized text.
                startanthrRndBtn.setText("Start Round " + roundNumber);
                startanthrRndBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Fragment fragment = new NregaSelectionFragment();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("roundNumber", roundNumber);
                        bundle1.putString("variationtype", variationType);
                        fragment.setArguments(bundle1);
                        FragmentTransaction fragmentTransaction = getActivity()
                                .getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame_container, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                });
            }
        }
        else if (variationType.equalsIgnoreCase("2")){
            if (count == 12) {
                startanthrRndBtn.setVisibility(View.VISIBLE);
                startanthrRndBtn.setText("View Aggregate Result");
                startanthrRndBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Fragment fragment = new GameSummary();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("roundNumber", roundNumber);
                        bundle1.putString("variationtype", variationType);
                        fragment.setArguments(bundle1);
                        FragmentTransaction fragmentTransaction = getActivity()
                                .getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame_container, fragment);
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
                        Fragment fragment = new NewDevProgramvarFragment();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("roundNumber", roundNumber);
                        bundle1.putString("variationtype", variationType);
                        fragment.setArguments(bundle1);
                        FragmentTransaction fragmentTransaction = getActivity()
                                .getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame_container, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                });
            }
        }
        else if (variationType.equalsIgnoreCase("3")){
            if (count == 12) {
                startanthrRndBtn.setVisibility(View.VISIBLE);
                startanthrRndBtn.setText("View Aggregate Result");
                startanthrRndBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Fragment fragment = new GameSummary();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("roundNumber", roundNumber);
                        bundle1.putString("variationtype", variationType);
                        fragment.setArguments(bundle1);
                        FragmentTransaction fragmentTransaction = getActivity()
                                .getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame_container, fragment);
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
                        Fragment fragment = new PathDependencyFragment();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("roundNumber", roundNumber);
                        bundle1.putString("variationtype", variationType);
                        fragment.setArguments(bundle1);
                        FragmentTransaction fragmentTransaction = getActivity()
                                .getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame_container, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                });
            }
        }
        else if (variationType.equalsIgnoreCase("5")){
            if (count == 12) {
                startanthrRndBtn.setVisibility(View.VISIBLE);
                startanthrRndBtn.setText("View Aggregate Result");
                startanthrRndBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Fragment fragment = new GameSummary();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("roundNumber", roundNumber);
                        bundle1.putString("variationtype", variationType);
                        fragment.setArguments(bundle1);
                        FragmentTransaction fragmentTransaction = getActivity()
                                .getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame_container, fragment);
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
                        // Variation "5" starts rounds in UpstreamDownstreamFragment.
                        Fragment fragment = new UpstreamDownstreamFragment();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("roundNumber", roundNumber);
                        bundle1.putString("variationtype", variationType);
                        fragment.setArguments(bundle1);
                        FragmentTransaction fragmentTransaction = getActivity()
                                .getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame_container, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                });
            }
        }
        else if (variationType.equalsIgnoreCase("4")){
            if (count == 12) {
                startanthrRndBtn.setVisibility(View.VISIBLE);
                startanthrRndBtn.setText("View Aggregate Result");
                startanthrRndBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Fragment fragment = new GameSummary();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("roundNumber", roundNumber);
                        bundle1.putString("variationtype", variationType);
                        fragment.setArguments(bundle1);
                        FragmentTransaction fragmentTransaction = getActivity()
                                .getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame_container, fragment);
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
                        // Variation "4" starts rounds in VoteForExclusionFragment.
                        Fragment fragment = new VoteForExclusionFragment();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("roundNumber", roundNumber);
                        bundle1.putString("variationtype", variationType);
                        fragment.setArguments(bundle1);
                        FragmentTransaction fragmentTransaction = getActivity()
                                .getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame_container, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                });
            }
        }
        else if (variationType.equalsIgnoreCase("6")){
            if (count == 12) {
                startanthrRndBtn.setVisibility(View.VISIBLE);
                startanthrRndBtn.setText("View Aggregate Result");
                startanthrRndBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Fragment fragment = new GameSummary();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("roundNumber", roundNumber);
                        bundle1.putString("variationtype", variationType);
                        fragment.setArguments(bundle1);
                        FragmentTransaction fragmentTransaction = getActivity()
                                .getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame_container, fragment);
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
                        // Variation "6" starts rounds in SelectGame.
                        Fragment fragment = new SelectGame();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("roundNumber", roundNumber);
                        bundle1.putString("variationtype", variationType);
                        fragment.setArguments(bundle1);
                        FragmentTransaction fragmentTransaction = getActivity()
                                .getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame_container, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                });
            }
        }

        // Only the exact stored value "English" (ignoring case) selects "en". An empty preference,
        // "Hindi" or any other value falls through to "hn", so a first launch shows Hindi text.
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            // Running updateViews here as the last step makes the localized strings win over the
            // hard-coded English text set in the branches above.
            updateViews("hn");
        }
        return rootView;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The lang menu supplies item1 and item2, which onOptionsItemSelected handles.
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Returning true marks the menu event as handled here. Ids not listed go to the
        // superclass.
        switch (id) {
            case R.id.item1:
                //Set hindi language
                editor.putString("langselection", "Hindi");
                // commit() writes synchronously, so the new "langselection" value is stored before
                // the views are refreshed and is there for the next onCreateView.
                editor.commit();
                // The view is refreshed at once with the matching code, without recreating the
                // fragment. The button listener chosen earlier stays the same.
                updateViews("hn");
                return true;

            case R.id.item2:
                //Set English language
                editor.putString("langselection", "English");
                editor.commit();
                updateViews("en");
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Strings are read from the Resources of the Context that LocaleHelper.setLocale returns for
     * languageCode. The activity title and button text are then rebuilt from count and
     * roundNumber. The method uses startanthrRndBtn and count, so it only works after onCreateView
     * has set them.
     */
    private void updateViews(String languageCode) {
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();

        // Round 12 uses fixed strings with no number, and the same text serves every variation
        // type.
        if (count == 12) {
            getActivity().setTitle(resources.getString(R.string.twoto6disscussion));
            startanthrRndBtn.setVisibility(View.VISIBLE);
            startanthrRndBtn.setText(resources.getString(R.string.aggreres));
        } else {
            startanthrRndBtn.setVisibility(View.VISIBLE);
            // Only "en" and "hn" change the text. Any other code leaves the title and button as
            // they were, although the button is still made visible.
            if (languageCode.equalsIgnoreCase("en")) {
                // English puts the number last. For round 9 the text is realviewsubbtn, then
                // realviewsubbtn1, then "9", joined with single spaces.
                getActivity().setTitle(resources.getString(R.string.realviewsubbtn) + " " + resources.getString(R.string.realviewsubbtn1) + " " + roundNumber);
                startanthrRndBtn.setText(resources.getString(R.string.realviewsubbtn) + " " + resources.getString(R.string.realviewsubbtn1) + " " + roundNumber);
            } else if (languageCode.equalsIgnoreCase("hn")) {
                // Hindi puts the round number between the two strings, so for round 9 it is
                // realviewsubbtn, then "9", then realviewsubbtn1.
                getActivity().setTitle(resources.getString(R.string.realviewsubbtn) + " " + roundNumber + " " + resources.getString(R.string.realviewsubbtn1));
                startanthrRndBtn.setText(resources.getString(R.string.realviewsubbtn) + " " + roundNumber + " " + resources.getString(R.string.realviewsubbtn1));
            }
        }
    }

    /**
     * The method only forwards to Fragment.onAttach. Nothing here depends on the attached context,
     * because preferences are read later in onCreateView.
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
