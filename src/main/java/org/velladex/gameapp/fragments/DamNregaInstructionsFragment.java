/*
 * Shows the facilitation instructions for one variation of the dam game, then forwards the round
 * number and variation type to the screen that plays that variation. onCreateView binds every text
 * view and reads "damroundNumber" and "damvariationtype" from the arguments. It makes only the
 * chosen variation's instruction group visible and wires OK and Skip to the same forward
 * transaction. updateViews fills all five groups from the locale chosen under the "langselection"
 * preference, visible or not, so a language switch from the options menu updates whichever group
 * is showing. The menu handlers write through the editor and views set in onCreateView, so the
 * view must exist before they run.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;

public class DamNregaInstructionsFragment extends Fragment {

    private Button instrOkBtn, skipBtn;
    /**
     * Both values come from the arguments. variationType picks the visible instruction group and
     * the next fragment, and both values are put into the next fragment's arguments under the same
     * keys.
     */
    private String playerRoundNo,variationType;
    /**
     * The five instruction groups; for a recognised variation type onCreateView leaves exactly one
     * of them visible and sets the other four to GONE.
     */
    private LinearLayout nregaInstrLayout,newdevinstrLayout,updowninstrLayout,pathdepinstrLayout,voteforexclinstrLayout;
    /**
     * Text views of all five groups. updateViews sets every one of them on each call, so each id
     * looked up in onCreateView has to exist in fragment_dam_nrega_instructions.
     */
    TextView instr1,instr2,instr3,instr4,instr5,instr6,instr7,instr8,instr9,newdevinstr1,newdevinstr2,newdevinstr3,newdevinstr4,
            updowninstr1,updowninstr2,updowninstr3,updowninstr4,pathdepinstr1,pathdepinstr2,pathdepinstr3,voteforinstr1,
            voteforinstr2,voteforinstr3,voteforinstr4,voteforinstr5,voteforinstr6;
    /**
     * Taken once in onCreateView and reused by onOptionsItemSelected to store the language choice.
     */
    SharedPreferences.Editor editor;
    private SharedPreferences preferences;
    private String selectLang;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the host never calls the menu callbacks below, so the language menu would
        // not appear.
        setHasOptionsMenu(true);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dam_nrega_instructions, container, false);
        // This fixed title lasts only until updateViews sets the localized title at the end of
        // this method.
        getActivity().setTitle("Instructions for Facilitation");
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        // An unset preference yields the empty string, which the check near the end treats as not
        // English, so a first launch shows the "hn" texts.
        selectLang = preferences.getString("langselection","");
        instrOkBtn = (Button) view.findViewById(R.id.damnregainstrokbtn);
        skipBtn = view.findViewById(R.id.damnregainstrskipbtn);
        instr1 = view.findViewById(R.id.damnregainstr1);
        instr2 = view.findViewById(R.id.damnregainstr2);
        instr3 = view.findViewById(R.id.damnregainstr3);
        instr4 = view.findViewById(R.id.damnregainstr4);
        instr5 = view.findViewById(R.id.damnregainstr5);
        instr6 = view.findViewById(R.id.damnregainstr6);
        instr7 = view.findViewById(R.id.damnregainstr7);
        instr8 = view.findViewById(R.id.damnregainstr8);
        instr9 = view.findViewById(R.id.damnregainstr9);

        newdevinstr1 = view.findViewById(R.id.damnewdevinstr1);
        newdevinstr2 = view.findViewById(R.id.damnewdevinstr2);
        newdevinstr3 = view.findViewById(R.id.damnewdevinstr3);
        newdevinstr4 = view.findViewById(R.id.damnewdevinstr4);

        updowninstr1 = view.findViewById(R.id.damupdowninstr1);
        updowninstr2 = view.findViewById(R.id.damupdowninstr2);
        updowninstr3 = view.findViewById(R.id.damupdowninstr3);
        updowninstr4 = view.findViewById(R.id.damupdowninstr4);

        pathdepinstr1 = view.findViewById(R.id.dampathdepinstr1);
        pathdepinstr2 = view.findViewById(R.id.dampathdepinstr2);
        pathdepinstr3 = view.findViewById(R.id.dampathdepinstr3);

        voteforinstr1 = view.findViewById(R.id.damvoteforinstr1);
        voteforinstr2 = view.findViewById(R.id.damvoteforinstr2);
        voteforinstr3 = view.findViewById(R.id.damvoteforinstr3);
        voteforinstr4 = view.findViewById(R.id.damvoteforinstr4);
        voteforinstr5 = view.findViewById(R.id.damvoteforinstr5);
        voteforinstr6 = view.findViewById(R.id.damvoteforinstr6);

        // GONE, unlike INVISIBLE, removes the hidden groups from layout, so the visible group
        // takes their space.
        nregaInstrLayout = view.findViewById(R.id.damnregainstrLayout);
        newdevinstrLayout = view.findViewById(R.id.damnewDevInstrLayout);
        updowninstrLayout = view.findViewById(R.id.damupdowninstrLayout);
        pathdepinstrLayout = view.findViewById(R.id.dampathdepinstrLayout);
        voteforexclinstrLayout = view.findViewById(R.id.damvoteforexclinstrLayout);

        // If no bundle was set, both fields keep whatever values they already hold.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // keep the values read earlier if a key is missing when the arguments are read again on return from the back stack
            playerRoundNo = arguments.getString("damroundNumber", playerRoundNo);
            variationType = arguments.getString("damvariationtype", variationType);
            // The arguments are kept, so a view rebuilt on a turned screen reads them again. On
            // first creation the bundle must carry "damvariationtype", because the checks below
            // call equalsIgnoreCase on it.

        }
        // Digit strings choose the branch, so equalsIgnoreCase acts as plain equality here. For
        // example, "2" shows only the new development group and sends both buttons to
        // DamNewDevVarFragment. A value other than "1" to "5" matches no branch: every group keeps
        // its visibility from the layout file and neither button gets a listener.
        if (variationType.equalsIgnoreCase("1")) {
            nregaInstrLayout.setVisibility(View.VISIBLE);
            newdevinstrLayout.setVisibility(View.GONE);
            updowninstrLayout.setVisibility(View.GONE);
            pathdepinstrLayout.setVisibility(View.GONE);
            voteforexclinstrLayout.setVisibility(View.GONE);

            // The listener reads playerRoundNo and variationType when clicked, so it forwards the
            // values from the most recent onCreateView.
            instrOkBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Variation 1 continues to DamNregaSelectionFragment.
                    Fragment fragment = new DamNregaSelectionFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("damroundNumber", playerRoundNo);
                    // The variation type is passed on so the next screen receives the same
                    // "damvariationtype" key this fragment read.
                    bundle.putString("damvariationtype", variationType);
                    fragment.setArguments(bundle);
                    // create fragment transaction object
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    // perform the action of replacing the existing fragment with selected fragment
                    transaction.replace(R.id.damframe_container, fragment);
                    // Keeps this fragment on the back stack. Pressing back recreates its view and
                    // reruns onCreateView, which reads the kept arguments again.
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            });

            // Skip does exactly what OK does in every branch: same target fragment, same two
            // arguments, same back stack entry.
            skipBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Fragment fragment = new DamNregaSelectionFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("damroundNumber", playerRoundNo);
                    bundle.putString("damvariationtype", variationType);
                    fragment.setArguments(bundle);
                    // create fragment transaction object
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    // perform the action of replacing the existing fragment with selected fragment
                    transaction.replace(R.id.damframe_container, fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            });
        }
        else if (variationType.equalsIgnoreCase("2")){
            // Variation 2 shows only the new development group.
            nregaInstrLayout.setVisibility(View.GONE);
            newdevinstrLayout.setVisibility(View.VISIBLE);
            updowninstrLayout.setVisibility(View.GONE);
            pathdepinstrLayout.setVisibility(View.GONE);
            voteforexclinstrLayout.setVisibility(View.GONE);
            instrOkBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Variation 2 continues to DamNewDevVarFragment.
                    Fragment fragment = new DamNewDevVarFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("damroundNumber", playerRoundNo);
                    bundle.putString("damvariationtype", variationType);
                    fragment.setArguments(bundle);
                    // create fragment transaction object
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    // perform the action of replacing the existing fragment with selected fragment
                    transaction.replace(R.id.damframe_container, fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            });
            skipBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Fragment fragment = new DamNewDevVarFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("damroundNumber", playerRoundNo);
                    bundle.putString("damvariationtype", variationType);
                    fragment.setArguments(bundle);
                    // create fragment transaction object
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    // perform the action of replacing the existing fragment with selected fragment
                    transaction.replace(R.id.damframe_container, fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            });
        }
        else if (variationType.equalsIgnoreCase("5")){
            // Variation 5 shows the up-down group. It still continues to
            // DamVoteForExclusionFragment, the same screen as variation 4; only the forwarded
            // "damvariationtype" value, "5" versus "4", differs between the two cases.
            nregaInstrLayout.setVisibility(View.GONE);
            newdevinstrLayout.setVisibility(View.GONE);
            updowninstrLayout.setVisibility(View.VISIBLE);
            pathdepinstrLayout.setVisibility(View.GONE);
            voteforexclinstrLayout.setVisibility(View.GONE);
            instrOkBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Fragment fragment = new DamVoteForExclusionFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("damroundNumber", playerRoundNo);
                    bundle.putString("damvariationtype", variationType);
                    fragment.setArguments(bundle);
                    // create fragment transaction object
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    // perform the action of replacing the existing fragment with selected fragment
                    transaction.replace(R.id.damframe_container, fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            });
            skipBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Fragment fragment = new DamVoteForExclusionFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("damroundNumber", playerRoundNo);
                    bundle.putString("damvariationtype", variationType);
                    fragment.setArguments(bundle);
                    // create fragment transaction object
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    // perform the action of replacing the existing fragment with selected fragment
                    transaction.replace(R.id.damframe_container, fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            });
        }
        else if (variationType.equalsIgnoreCase("3")){
            // Variation 3 shows only the path dependency group and continues to
            // DamPathDependencyFragment.
            nregaInstrLayout.setVisibility(View.GONE);
            newdevinstrLayout.setVisibility(View.GONE);
            updowninstrLayout.setVisibility(View.GONE);
            pathdepinstrLayout.setVisibility(View.VISIBLE);
            voteforexclinstrLayout.setVisibility(View.GONE);
            instrOkBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Fragment fragment = new DamPathDependencyFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("damroundNumber", playerRoundNo);
                    bundle.putString("damvariationtype", variationType);
                    fragment.setArguments(bundle);
                    // create fragment transaction object
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    // perform the action of replacing the existing fragment with selected fragment
                    transaction.replace(R.id.damframe_container, fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            });
            skipBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Fragment fragment = new DamPathDependencyFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("damroundNumber", playerRoundNo);
                    bundle.putString("damvariationtype", variationType);
                    fragment.setArguments(bundle);
                    // create fragment transaction object
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    // perform the action of replacing the existing fragment with selected fragment
                    transaction.replace(R.id.damframe_container, fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            });
        }
        else if (variationType.equalsIgnoreCase("4")){
            // Variation 4 shows only the vote for exclusion group and continues to
            // DamVoteForExclusionFragment.
            nregaInstrLayout.setVisibility(View.GONE);
            newdevinstrLayout.setVisibility(View.GONE);
            updowninstrLayout.setVisibility(View.GONE);
            pathdepinstrLayout.setVisibility(View.GONE);
            voteforexclinstrLayout.setVisibility(View.VISIBLE);
            instrOkBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Fragment fragment = new DamVoteForExclusionFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("damroundNumber", playerRoundNo);
                    bundle.putString("damvariationtype", variationType);
                    fragment.setArguments(bundle);
                    // create fragment transaction object
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    // perform the action of replacing the existing fragment with selected fragment
                    transaction.replace(R.id.damframe_container, fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            });
            skipBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Fragment fragment = new DamVoteForExclusionFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("damroundNumber", playerRoundNo);
                    bundle.putString("damvariationtype", variationType);
                    fragment.setArguments(bundle);
                    // create fragment transaction object
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    // perform the action of replacing the existing fragment with selected fragment
                    transaction.replace(R.id.damframe_container, fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            });
        }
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
    /**
     * Reads every string from the resources of the Context that LocaleHelper.setLocale returns for
     * the code, so the texts change language without inflating the view again. It fills all 26
     * instruction views across the five groups, not only the visible one. That way a language
     * switch needs no knowledge of the current variation type and leaves visibility and listeners
     * untouched.
     */
    private void updateViews(String languageCode) {
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.amtinstrhead));
        // The first two lines of the group use dam-specific strings; the rest use the nregainstr
        // strings.
        instr1.setText(resources.getString(R.string.damnregainstr1));
        instr2.setText(resources.getString(R.string.damnregainstr2));
        instr3.setText(resources.getString(R.string.nregainstr3));
        instr4.setText(resources.getString(R.string.nregainstr4));
        instr5.setText(resources.getString(R.string.nregainstr5));
        instr6.setText(resources.getString(R.string.nregainstr6));
        instr7.setText(resources.getString(R.string.nregainstr7));
        instr8.setText(resources.getString(R.string.nregainstr8));
        instr9.setText(resources.getString(R.string.nregainstr9));
        newdevinstr1.setText(resources.getString(R.string.newdevinstr1));
        newdevinstr2.setText(resources.getString(R.string.newdevinstr2));
        newdevinstr3.setText(resources.getString(R.string.newdevinstr3));
        newdevinstr4.setText(resources.getString(R.string.damnewdevinstr4));

        updowninstr1.setText(resources.getString(R.string.updowninstr1));
        updowninstr2.setText(resources.getString(R.string.updowninstr2));
        updowninstr3.setText(resources.getString(R.string.updowninstr3));
        updowninstr4.setText(resources.getString(R.string.updowninstr4));

        pathdepinstr1.setText(resources.getString(R.string.dampathdepinstr1));
        pathdepinstr2.setText(resources.getString(R.string.dampathdepinstr2));
        pathdepinstr3.setText(resources.getString(R.string.dampathdepinstr3));

        voteforinstr1.setText(resources.getString(R.string.damvoteforinstr1));
        voteforinstr2.setText(resources.getString(R.string.damvoteforinstr2));
        voteforinstr3.setText(resources.getString(R.string.damvoteforinstr3));
        voteforinstr4.setText(resources.getString(R.string.damvoteforinstr4));
        voteforinstr5.setText(resources.getString(R.string.damvoteforinstr5));
        voteforinstr6.setText(resources.getString(R.string.damvoteforinstr6));




        // The buttons are relabelled as well, so their captions follow the same language as the
        // instructions.
        skipBtn.setText(resources.getString(R.string.skip));
        instrOkBtn.setText(resources.getString(R.string.ok));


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
            // item1 stores "Hindi" and applies "hn"; item2 stores "English" and applies "en".
            // commit writes synchronously before the texts are reapplied, so a view created later
            // reads the same choice in onCreateView. Returning true marks the item as handled.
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
                // Other menu items go to the base class, and its result says whether anything else
                // handled them.
                return super.onOptionsItemSelected(item);
        }
    }
}
