/*
 * Shows the investment-amount instructions for a round in Hindi or English and passes the round
 * number on to FreetrailSelectGameAmount. onCreateView reads the saved "langselection" preference
 * and the "roundNumber" argument, finds the views and wires both buttons. It then sets up the
 * language spinner and finally calls updateViews. Round "1" shows investText and any other round
 * shows commInvestText; both carry the same string. A language picked from the options menu is
 * saved to preferences, while one picked from the spinner only relabels this screen.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;

public class FreeTrailInvstInstrFragment extends Fragment {

    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * playerRoundNo comes from the arguments and decides which text view is visible; selectedLang
     * is the saved language, read once in onCreateView.
     */
    private String playerRoundNo,selectedLang,groupDivJson;
    private Button investOkbtn,investSkipbtn;
    /**
     * Spinner entries; InitialSetUpUI looks the saved value up in this array by exact match.
     */
    private static final String[] languages = {"Hindi","English"};
    private Spinner instrSpinner;
    private TextView investText,commInvestText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, which adds the language menu.
        setHasOptionsMenu(true);
    }

    /**
     * Relabels the screen from the resources returned for languageToLoad. It reads playerRoundNo
     * and the view fields, so it must run after onCreateView has set them. The title string is the
     * same for either round; only the visible text view differs.
     */
    private void updateViews(String languageToLoad) {
        Resources res = LocaleHelper.setLocale(getActivity(), languageToLoad).getResources();
        if (playerRoundNo.equalsIgnoreCase("1")) {
            getActivity().setTitle(res.getString(R.string.amtinstrhead));
            investText.setVisibility(View.VISIBLE);
            commInvestText.setVisibility(View.GONE);
        }else {
            getActivity().setTitle(res.getString(R.string.amtinstrhead));
            commInvestText.setVisibility(View.VISIBLE);
            investText.setVisibility(View.GONE);
        }
        investText.setText(res.getString(R.string.freetrailamtbullted_list));
        commInvestText.setText(res.getString(R.string.freetrailamtbullted_list));

        investSkipbtn.setText(res.getString(R.string.skip));
        investOkbtn.setText(res.getString(R.string.ok));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_investment_instruction, container, false);
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        selectedLang = preferences.getString("langselection", "");
        investSkipbtn = (Button)view.findViewById(R.id.investskipbtn);
        investOkbtn = (Button) view.findViewById(R.id.investokbtn);
        investText = (TextView)view.findViewById(R.id.investmenttxt);
        commInvestText = (TextView)view.findViewById(R.id.commInvesttxt);
        instrSpinner = (Spinner)view.findViewById(R.id.instrspinner);
        Bundle b=getArguments();
        if(b!=null){
            playerRoundNo=b.getString("roundNumber");

        }
        // These titles are provisional; the updateViews call at the end of onCreateView replaces
        // them with the localized string.
        if (playerRoundNo.equalsIgnoreCase("1")) {
            getActivity().setTitle(" Instructions for Facilitation ");
            investText.setVisibility(View.VISIBLE);
            commInvestText.setVisibility(View.GONE);
        }else {
            getActivity().setTitle(" Instructions for Facilitation ");
            commInvestText.setVisibility(View.VISIBLE);
            investText.setVisibility(View.GONE);
        }
        // Skip and OK both replace the container with FreetrailSelectGameAmount, forwarding only
        // the round number; addToBackStack lets Back return here.
        investSkipbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new FreetrailSelectGameAmount();
                Bundle bundle= new Bundle();
                bundle.putString("roundNumber",playerRoundNo);
                fragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame_container, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        investOkbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new FreetrailSelectGameAmount();
                Bundle bundle= new Bundle();
                bundle.putString("roundNumber",playerRoundNo);
                fragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame_container, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        InitialSetUpUI();
        // Any saved value other than "English", including the empty default, loads "hn".
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        }else {
            updateViews("hn");
        }
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu,inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each menu choice is saved with commit, a synchronous write, and then the screen is
        // relabeled in that language.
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

    /**
     * Binds the languages array to the spinner and selects the entry equal to the saved language
     * before attaching the listener.
     */
    public void InitialSetUpUI() {
        //Creating the ArrayAdapter instance having the language list

        ArrayAdapter aa = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, languages);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        instrSpinner.setAdapter(aa);
        // getPosition returns -1 for any value not in languages, including the empty default.
        int spinnerPosition = aa.getPosition(selectedLang);
        instrSpinner.setSelection(spinnerPosition);

        //Adding an Item Selection Listener
        instrSpinner.setOnItemSelectedListener(new mySpinnerListener());

    }

    /**
     * Every branch loads the locale of the item now shown in the spinner. When that item equals
     * the saved language, the saved value decides; otherwise the item's own name does. For
     * example, saved "Hindi" with "English" picked loads "en". Nothing is written to preferences
     * here.
     */
    class mySpinnerListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long id) {
            String spinnerLang = instrSpinner.getSelectedItem().toString();
            if (spinnerLang.equalsIgnoreCase(selectedLang)) {

                if (selectedLang.equalsIgnoreCase("English")) {
                    updateViews("en");

                }else if (selectedLang.equalsIgnoreCase("Hindi")) {
                    updateViews("hn");
                }

            }else if(spinnerLang.equalsIgnoreCase("English")){

                updateViews("en");

            }else if (spinnerLang.equalsIgnoreCase("Hindi")) {
                updateViews("hn");
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }

    }
    /**
     * Both lifecycle overrides only call the superclass.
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
