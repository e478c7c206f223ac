/*
 * Shows facilitation instructions for one game variation, then hands the round on to that
 * variation's play screen. onCreateView reads the round number and variation code from the
 * fragment arguments. It shows the one instruction block that matches the code and wires the OK
 * and skip buttons to open the same next fragment, passing both values on. The text language comes
 * from a shared preference read when the view is built; updateViews fills every block in that
 * language. The options menu rewrites the preference and calls updateViews again, so a switch
 * takes effect at once without rebuilding the view.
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

public class NregaInstructionsFragment extends Fragment{

    /**
     * Nine general instruction lines shown for code "1"; updateViews sets their text even while
     * their block is hidden.
     */
    TextView instr1, instr2, instr3, instr4, instr5, instr6, instr7, instr8, instr9;
    TextView newdevinstr1,newdevinstr2,newdevinstr3,newdevinstr4;
    TextView updowninstr1,updowninstr2,updowninstr3,updowninstr4;
    TextView pathdepinstr1,pathdepinstr2,pathdepinstr3;
    TextView voteforinstr1,voteforinstr2,voteforinstr3,voteforinstr4,voteforinstr5,voteforinstr6;
    /**
     * Round number from the arguments, forwarded unchanged to the next fragment; Bundle.getString
     * gives null if the key is absent.
     */
    private String playerRoundNo;
    /**
     * Variation code that picks both the visible instruction block and the fragment opened next:
     * "1", "2", "3", "4" or "5".
     */
    private String variationType;
    private Button instrOkBtn, skipBtn;
    private SharedPreferences preferences;
    /**
     * Created once in onCreateView and reused by onOptionsItemSelected for each language change.
     */
    SharedPreferences.Editor editor;
    private String selectLang;
    /**
     * One container per variation; for codes 1 to 5 exactly one of them is made visible and the
     * other four are set to GONE.
     */
    private LinearLayout nregaInstrLayout, newdevinstrLayout, updowninstrLayout, pathdepinstrLayout, voteforexclinstrLayout;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked, so the language menu would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_nrega_instructions, container, false);
        // Interim title only; updateViews at the end of this method replaces it with the localized
        // heading string.
        getActivity().setTitle("Instructions for Facilitation");
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        // Defaults to an empty string when no language was ever chosen; the check near the end
        // maps anything but "English" to "hn", so a first launch shows Hindi text.
        selectLang = preferences.getString("langselection", "");

        // Both buttons get the same navigation in every branch below; only their labels differ.
        instrOkBtn = (Button)view.findViewById(R.id.nregainstrokbtn);
        skipBtn = (Button)view.findViewById(R.id.nregainstrskipbtn);
        instr1 = (TextView)view.findViewById(R.id.nregainstr1);
        instr2 = (TextView)view.findViewById(R.id.nregainstr2);
        instr3 = (TextView)view.findViewById(R.id.nregainstr3);
        instr4 = (TextView)view.findViewById(R.id.nregainstr4);
        instr5= (TextView)view.findViewById(R.id.nregainstr5);
        instr6= (TextView)view.findViewById(R.id.nregainstr6);
        instr7 = (TextView)view.findViewById(R.id.nregainstr7);
        instr8 = (TextView)view.findViewById(R.id.nregainstr8);
        instr9 = (TextView)view.findViewById(R.id.nregainstr9);

        newdevinstr1 = (TextView)view.findViewById(R.id.newdevinstr1);
        newdevinstr2 = (TextView)view.findViewById(R.id.newdevinstr2);
        newdevinstr3 = (TextView)view.findViewById(R.id.newdevinstr3);
        newdevinstr4 = (TextView)view.findViewById(R.id.newdevinstr4);

        updowninstr1 = (TextView)view.findViewById(R.id.updowninstr1);
        updowninstr2 = (TextView)view.findViewById(R.id.updowninstr2);
        updowninstr3 = (TextView)view.findViewById(R.id.updowninstr3);
        updowninstr4 = (TextView)view.findViewById(R.id.updowninstr4);

        pathdepinstr1 = (TextView)view.findViewById(R.id.pathdepinstr1);
        pathdepinstr2 = (TextView)view.findViewById(R.id.pathdepinstr2);
        pathdepinstr3 = (TextView)view.findViewById(R.id.pathdepinstr3);

        voteforinstr1 = (TextView)view.findViewById(R.id.voteforinstr1);
        voteforinstr2 = (TextView)view.findViewById(R.id.voteforinstr2);
        voteforinstr3 = (TextView)view.findViewById(R.id.voteforinstr3);
        voteforinstr4 = (TextView)view.findViewById(R.id.voteforinstr4);
        voteforinstr5 = (TextView)view.findViewById(R.id.voteforinstr5);
        voteforinstr6 = (TextView)view.findViewById(R.id.voteforinstr6);


        // Container ids use mixed casing (newDevInstrLayout vs nregainstrLayout), so they must
        // match the layout XML exactly.
        nregaInstrLayout = (LinearLayout)view.findViewById(R.id.nregainstrLayout);
        newdevinstrLayout = (LinearLayout)view.findViewById(R.id.newDevInstrLayout);
        updowninstrLayout = (LinearLayout)view.findViewById(R.id.updowninstrLayout);
        pathdepinstrLayout = (LinearLayout)view.findViewById(R.id.pathdepinstrLayout);
        voteforexclinstrLayout = (LinearLayout)view.findViewById(R.id.voteforexclinstrLayout);

        // The same two keys are written by this fragment when it opens the next screen, so round
        // and variation travel along the whole chain.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            playerRoundNo =bundle.getString("roundNumber");
            variationType = bundle.getString("variationtype");
            // The arguments are kept, so a view rebuilt on a turned screen reads both keys again.
        }

        // Branch order is 1, 2, 5, 3, 4. A code outside these five leaves every container at its
        // layout-file visibility and both buttons with no click listener.
        if(variationType.equalsIgnoreCase("1")){
            nregaInstrLayout.setVisibility(View.VISIBLE);
            newdevinstrLayout.setVisibility(View.GONE);
            updowninstrLayout.setVisibility(View.GONE);
            pathdepinstrLayout.setVisibility(View.GONE);
            voteforexclinstrLayout.setVisibility(View.GONE);
            // The listener reads playerRoundNo and variationType when clicked, which are the
            // values stored by this onCreateView call.
            instrOkBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Code "1" leads to NregaSelectionFragment, with a fresh Bundle carrying the
                    // same two keys.
                    Fragment fragment = new NregaSelectionFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("roundNumber", playerRoundNo);
                    bundle.putString("variationtype", variationType);
                    fragment.setArguments(bundle);
                    FragmentTransaction t = getActivity().getSupportFragmentManager().beginTransaction();
                    t.replace(R.id.frame_container, fragment);
                    // The back-stack entry lets Back return to these instructions; onCreateView
                    // then runs again and re-reads the arguments.
                    t.addToBackStack(null);
                    t.commit();
                }
            });

            // Skip repeats the OK path exactly. Nothing is saved before leaving, so the two
            // buttons differ only in their text.
            skipBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Fragment fragment = new NregaSelectionFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("roundNumber", playerRoundNo);
                    bundle.putString("variationtype", variationType);
                    fragment.setArguments(bundle);
                    FragmentTransaction t = getActivity().getSupportFragmentManager().beginTransaction();
                    t.replace(R.id.frame_container, fragment);
                    t.addToBackStack(null);
                    t.commit();
                }
            });

        }
        else if(variationType.equalsIgnoreCase("2")){
            // Code "2" shows the newdev block.
            nregaInstrLayout.setVisibility(View.GONE);
            newdevinstrLayout.setVisibility(View.VISIBLE);
            updowninstrLayout.setVisibility(View.GONE);
            pathdepinstrLayout.setVisibility(View.GONE);
            voteforexclinstrLayout.setVisibility(View.GONE);

            instrOkBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Code "2" leads to NewDevProgramvarFragment.
                    Fragment fragment = new NewDevProgramvarFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("roundNumber", playerRoundNo);
                    bundle.putString("variationtype", variationType);
                    fragment.setArguments(bundle);
                    FragmentTransaction t = getActivity().getSupportFragmentManager().beginTransaction();
                    t.replace(R.id.frame_container, fragment);
                    t.addToBackStack(null);
                    t.commit();

                }
            });

            skipBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Fragment fragment = new NewDevProgramvarFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("roundNumber", playerRoundNo);
                    bundle.putString("variationtype", variationType);
                    fragment.setArguments(bundle);
                    FragmentTransaction t = getActivity().getSupportFragmentManager().beginTransaction();
                    t.replace(R.id.frame_container, fragment);
                    t.addToBackStack(null);
                    t.commit();

                }
            });

        }
        else if(variationType.equalsIgnoreCase("5")){
            // Code "5" shows the updown block, although it sits third in the branch order.
            nregaInstrLayout.setVisibility(View.GONE);
            newdevinstrLayout.setVisibility(View.GONE);
            updowninstrLayout.setVisibility(View.VISIBLE);
            pathdepinstrLayout.setVisibility(View.GONE);
            voteforexclinstrLayout.setVisibility(View.GONE);
            instrOkBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Code "5" leads to UpstreamDownstreamFragment.
                    Fragment fragment = new UpstreamDownstreamFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("roundNumber", playerRoundNo);
                    bundle.putString("variationtype", variationType);
                    fragment.setArguments(bundle);
                    FragmentTransaction t = getActivity().getSupportFragmentManager().beginTransaction();
                    t.replace(R.id.frame_container, fragment);
                    t.addToBackStack(null);
                    t.commit();
                }
            });

            skipBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Fragment fragment = new UpstreamDownstreamFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("roundNumber", playerRoundNo);
                    bundle.putString("variationtype", variationType);
                    fragment.setArguments(bundle);
                    FragmentTransaction t = getActivity().getSupportFragmentManager().beginTransaction();
                    t.replace(R.id.frame_container, fragment);
                    t.addToBackStack(null);
                    t.commit();

                }
            });

        }
        else if(variationType.equalsIgnoreCase("3")){
            // Code "3" shows the pathdep block.
            nregaInstrLayout.setVisibility(View.GONE);
            newdevinstrLayout.setVisibility(View.GONE);
            updowninstrLayout.setVisibility(View.GONE);
            pathdepinstrLayout.setVisibility(View.VISIBLE);
            voteforexclinstrLayout.setVisibility(View.GONE);
            instrOkBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Code "3" leads to PathDependencyFragment.
                    Fragment fragment = new PathDependencyFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("roundNumber", playerRoundNo);
                    bundle.putString("variationtype", variationType);
                    fragment.setArguments(bundle);
                    FragmentTransaction t = getActivity().getSupportFragmentManager().beginTransaction();
                    t.replace(R.id.frame_container, fragment);
                    t.addToBackStack(null);
                    t.commit();
                }
            });

            skipBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Fragment fragment = new PathDependencyFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("roundNumber", playerRoundNo);
                    bundle.putString("variationtype", variationType);
                    fragment.setArguments(bundle);
                    FragmentTransaction t = getActivity().getSupportFragmentManager().beginTransaction();
                    t.replace(R.id.frame_container, fragment);
                    t.addToBackStack(null);
                    t.commit();

                }
            });

        }
        else if(variationType.equalsIgnoreCase("4")){
            // Code "4" shows the vote-for-exclusion block.
            nregaInstrLayout.setVisibility(View.GONE);
            newdevinstrLayout.setVisibility(View.GONE);
            updowninstrLayout.setVisibility(View.GONE);
            pathdepinstrLayout.setVisibility(View.GONE);
            voteforexclinstrLayout.setVisibility(View.VISIBLE);
            instrOkBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Code "4" leads to VoteForExclusionFragment.
                    Fragment fragment = new VoteForExclusionFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("roundNumber", playerRoundNo);
                    bundle.putString("variationtype", variationType);
                    fragment.setArguments(bundle);
                    FragmentTransaction t = getActivity().getSupportFragmentManager().beginTransaction();
                    t.replace(R.id.frame_container, fragment);
                    t.addToBackStack(null);
                    t.commit();
                }
            });

            skipBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Fragment fragment = new VoteForExclusionFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("roundNumber", playerRoundNo);
                    bundle.putString("variationtype", variationType);
                    fragment.setArguments(bundle);
                    FragmentTransaction t = getActivity().getSupportFragmentManager().beginTransaction();
                    t.replace(R.id.frame_container, fragment);
                    t.addToBackStack(null);
                    t.commit();

                }
            });

        }



        // The match ignores case, so "english" also selects "en"; "Hindi", an empty string or any
        // other value selects "hn".
        if(selectLang.equalsIgnoreCase("English")){
            updateViews("en");
        }
        else{
            updateViews("hn");

        }

        return view;
    }
    /**
     * Sets the title and every label from resources in the given language. It depends on all view
     * fields already being bound, so it must run after the findViewById calls.
     */
    private void updateViews(String lang){
        // LocaleHelper returns a Context for the requested language; strings are read from that
        // context's resources rather than the fragment's own.
        Context context = LocaleHelper.setLocale(getActivity(),lang);
        Resources resources = context.getResources();
        // Overwrites the fixed title set in onCreateView, so the heading follows the chosen
        // language.
        getActivity().setTitle(resources.getString(R.string.amtinstrhead));
        instr1.setText(resources.getString(R.string.nregainstr1));
        instr2.setText(resources.getString(R.string.nregainstr2));
        instr3.setText(resources.getString(R.string.nregainstr3));
        instr4.setText(resources.getString(R.string.nregainstr4));
        instr5.setText(resources.getString(R.string.nregainstr5));
        instr6.setText(resources.getString(R.string.nregainstr6));
        instr7.setText(resources.getString(R.string.nregainstr7));
        instr8.setText(resources.getString(R.string.nregainstr8));
        instr9.setText(resources.getString(R.string.nregainstr9));


        // Hidden blocks are filled as well, so the text is right no matter which variation's block
        // is showing.
        newdevinstr1.setText(resources.getString(R.string.newdevinstr1));
        newdevinstr2.setText(resources.getString(R.string.newdevinstr2));
        newdevinstr3.setText(resources.getString(R.string.newdevinstr3));
        newdevinstr4.setText(resources.getString(R.string.newdevinstr4));

        updowninstr1.setText(resources.getString(R.string.updowninstr1));
        updowninstr2.setText(resources.getString(R.string.updowninstr2));
        updowninstr3.setText(resources.getString(R.string.updowninstr3));
        updowninstr4.setText(resources.getString(R.string.updowninstr4));

        pathdepinstr1.setText(resources.getString(R.string.pathdepinstr1));
        pathdepinstr2.setText(resources.getString(R.string.pathdepinstr2));
        pathdepinstr3.setText(resources.getString(R.string.pathdepinstr3));

        voteforinstr1.setText(resources.getString(R.string.voteforinstr1));
        voteforinstr2.setText(resources.getString(R.string.voteforinstr2));
        voteforinstr3.setText(resources.getString(R.string.voteforinstr3));
        voteforinstr4.setText(resources.getString(R.string.voteforinstr4));
        voteforinstr5.setText(resources.getString(R.string.voteforinstr5));
        voteforinstr6.setText(resources.getString(R.string.voteforinstr6));
        // Button labels are localized here as well, so they change together with the instruction
        // text.
        skipBtn.setText(resources.getString(R.string.skip));



        instrOkBtn.setText(resources.getString(R.string.ok));


    }
    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        // The lang menu supplies item1 and item2, which onOptionsItemSelected handles.
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // item1 switches to Hindi and item2 to English; other items go to the base class.
        switch (item.getItemId()) {
            case R.id.item1:

                // commit writes the preference synchronously, so the next onCreateView here or in
                // another screen reads "Hindi" at once.
                editor.putString("langselection", "Hindi");
                editor.commit();
                // Relabels the current view in place; visibility and button listeners are left
                // unchanged.
                updateViews("hn");
                return true;

            case R.id.item2:
                // "English" is the one stored value that the check in onCreateView maps to "en".
                editor.putString("langselection", "English");
                editor.commit();
                updateViews("en");
                return true;
        }
        // Returns false from the base class for items this fragment does not handle, letting
        // others process them.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Attach and detach only defer to the base class; this fragment keeps no state that depends on
     * them.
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
