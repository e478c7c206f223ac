/*
 * Shows the screen between game rounds and moves play on to the next fragment in frame_container,
 * adding every move to the back stack. The round arrives as the "roundNumber" argument. Any round
 * other than "7" gets one start button that opens SelectGame. Round "7" asks whether play
 * continues: "no" opens GameSummary, while "yes" shows the variation choices, and submitting one
 * saves a community variation row through DataBaseHandler before opening the next fragment with
 * that variation's number. The title and labels are reloaded in the stored language when the view
 * is built and whenever the language menu changes it.
 */
package org.velladex.gameapp.fragments;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.DataBaseHandler;

public class RoundTwotoSixFragment extends Fragment {

    /**
     * Created anew in each onCreateView and used only by the variation submit handler.
     */
    private DataBaseHandler db;

    private Button round2to6SubBtn;
    private LinearLayout contGamelayout;
    private RadioGroup gameContinueRg;
    private Button continueNosubBtn;
    private RadioButton radioyes;
    private RadioButton radiono;
    private TextView continueTxt;
    private RadioGroup gameVariationRg;
    private RadioButton communicationRadio;
    private RadioButton nregaRadio;
    private RadioButton newdevRadio;
    private RadioButton pathdepRadio;
    private RadioButton voteexclRadio;
    private RadioButton updownStreamRadio;
    private Button variationSubBtn;


    /**
     * Round number kept as text; the value "7" switches the whole screen into continue/variation
     * mode, both here and in updateViews.
     */
    private String playerRound;
    private String gamecontinuetxt;
    /**
     * Set by the continue group's listener to whichever button was checked.
     */
    private RadioButton gamecontinueradio;

    private TextView gamevartxt;
    private String gamevariationtxt;
    /**
     * Set by the variation group's listener, and set again by the submit handler from the group's
     * checked id, so submit never depends on the listener having run.
     */
    private RadioButton gamevariatioradio;

    private SharedPreferences preferences;
    /**
     * Shared by both language menu items, which write "langselection" through it.
     */
    SharedPreferences.Editor editor;
    private String selectedLang;

    private LinearLayout variationGameLayout;

    /**
     * Read once per view from default preferences under "navuserid" and "offlinecommunityId",
     * empty strings when missing; stored as created_by and community_id and built into the
     * variation id.
     */
    private String userId, offlineCommunityId;
    /**
     * Taken fresh on each variation submit and used as the first part of the variation id.
     */
    private Long timeinlong;
    private String totalGameData;
    /**
     * Variation number from 1 to 6, chosen by the selected button's text, and sent both to the
     * database and as the "variationtype" argument.
     */
    private int variationtype;


    public RoundTwotoSixFragment() {
        // Required empty public constructor
    }

    /**
     * setHasOptionsMenu makes the host call onCreateOptionsMenu, which is where the language menu
     * is added.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_round_twoto_six, container, false);

        db = new DataBaseHandler(getActivity());

        // Missing "langselection" reads as "", which the language check further down treats as
        // Hindi.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        selectedLang= preferences.getString("langselection","");

        userId = preferences.getString("navuserid","");
        offlineCommunityId = preferences.getString("offlinecommunityId","");

        round2to6SubBtn= rootView.findViewById(R.id.round2to6btn);

        contGamelayout = rootView.findViewById(R.id.gamecontinueLayout);
        variationGameLayout = rootView.findViewById(R.id.variationLayout);
        gameContinueRg = rootView.findViewById(R.id.gamecontinuerg);
        gameVariationRg = rootView.findViewById(R.id.gamevarrg);
        continueNosubBtn = rootView.findViewById(R.id.contnosubbtn);
        variationSubBtn = rootView.findViewById(R.id.variationsubbtn);
        continueTxt = rootView.findViewById(R.id.gameConttxt);
        radioyes= rootView.findViewById(R.id.continueyesradio);
        radiono = rootView.findViewById(R.id.continuenoradio);

        gamevartxt = rootView.findViewById(R.id.gamevariationtxt);
        communicationRadio = rootView.findViewById(R.id.communicationradio);
        nregaRadio = rootView.findViewById(R.id.nregaradio);
        newdevRadio = rootView.findViewById(R.id.newdevproradio);
        pathdepRadio = rootView.findViewById(R.id.pathdepradio);
        voteexclRadio = rootView.findViewById(R.id.voteexclradio);
        updownStreamRadio= rootView.findViewById(R.id.updownstreamradio);



        Bundle bundle = this.getArguments();
        if (bundle != null) {
            playerRound =bundle.getString("roundNumber", playerRound);
            round2to6SubBtn.setText("Start Round "+playerRound);
            // The arguments are kept, so a view rebuilt after the back stack or on a turned screen
            // reads the round again. Without the key, playerRound keeps the value stored in the
            // field.
        }

        // These English titles are set first and replaced by updateViews at the end of this
        // method.
        if(playerRound.equalsIgnoreCase("7")){
            getActivity().setTitle("Game variations ");
        }else{
            getActivity().setTitle("Round Discussion");
        }


        if(playerRound.equalsIgnoreCase("7")){
            round2to6SubBtn.setVisibility(View.GONE);
            contGamelayout.setVisibility(View.VISIBLE);
            // Choosing yes shows the variation layout and hides the no-submit button, and choosing
            // no does the reverse, so after a choice only one of the two ways forward is visible.
            gameContinueRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    gamecontinueradio = group.findViewById(checkedId);
                    if(checkedId ==R.id.continueyesradio){
                        variationGameLayout.setVisibility(View.VISIBLE);
                        continueNosubBtn.setVisibility(View.GONE);
                    }else if(checkedId ==R.id.continuenoradio){
                        variationGameLayout.setVisibility(View.GONE);
                        continueNosubBtn.setVisibility(View.VISIBLE);
                    }
                }
            });

            gameVariationRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    gamevariatioradio = group.findViewById(checkedId);
                }
            });

            // Ending the game opens GameSummary with variationtype "0" and writes nothing to the
            // database.
            continueNosubBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Fragment fragment = new GameSummary();
                    Bundle bundle = new Bundle();
                    bundle.putString("roundNumber", playerRound);
                    bundle.putString("variationtype", "0");
                    fragment.setArguments(bundle);
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.replace(R.id.frame_container,fragment);
                    ft.addToBackStack(null);
                    ft.commit();

                }
            });

            variationSubBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // RadioGroup reports -1 when no button is checked, so a submit with no
                    // variation chosen does nothing.
                    int checkedvar = gameVariationRg.getCheckedRadioButtonId();
                    if (checkedvar == -1) {
                        return;
                    }
                    gamevariatioradio = gameVariationRg.findViewById(checkedvar);
                    // The matching below uses the shown label, which updateViews fills from
                    // English or Hindi resources, so each test accepts both language forms.
                    String gamevartxt= gamevariatioradio.getText().toString();

                    WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    int ip = wifiInfo.getIpAddress();
                    String ipAddress = Formatter.formatIpAddress(ip);

                    timeinlong = System.currentTimeMillis();

                    // Four characters from the shuffled alphabet and two from the shuffled digits
                    // are joined and shuffled again into one code.
                    String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
                    String digits = "0123456789";
                    String shuffledLetters = NetworkUtil.shuffle(letters);
                    String shuffledDigits = NetworkUtil.shuffle(digits);

                    String code = shuffledLetters.substring(0, 4) + shuffledDigits.substring(0, 2);
                    String randomCode = NetworkUtil.shuffle(code);


                    // Community variation id = current time in millis - user id - shuffled random code

                    String community_var_id = String.valueOf(timeinlong)+"-"+userId+"-"+randomCode;
                    // Maps the label to a number: NREGA 1, New Development Program 2, Path
                    // Dependency 3, Vote for Exclusion 4, Rich Player Variation 5, Communication
                    // 6.
                    if(gamevartxt.equalsIgnoreCase("NREGA") || gamevartxt.equalsIgnoreCase("नरेगा")){
                        variationtype =1;
                    }else if(gamevartxt.equalsIgnoreCase("New Development Program") || gamevartxt.equalsIgnoreCase("नया विकास कार्यक्रम")){
                        variationtype =2;
                    }else if(gamevartxt.equalsIgnoreCase("Path Dependency") || gamevartxt.equalsIgnoreCase("मार्ग निर्भरता")){
                        variationtype =3;
                    }else if (gamevartxt.equalsIgnoreCase("Vote for Exclusion") || gamevartxt.equalsIgnoreCase("मतदान करके बहिष्करण करना")){
                        variationtype =4;
                    }else if (gamevartxt.equalsIgnoreCase("Rich Player Variation") || gamevartxt.equalsIgnoreCase("\u0905\u092e\u0940\u0930 \u0916\u093f\u0932\u093e\u0921\u093c\u0940")){
                        variationtype =5;
                    }else if (gamevartxt.equalsIgnoreCase("Communication") || gamevartxt.equalsIgnoreCase("वार्तालाप")){
                        variationtype =6;
                    }

                    // Column names are the keys that insertVariationType receives; cv_status is
                    // stored as the text "1".
                    ContentValues cVRound = new ContentValues();

                    cVRound.put("community_variation_id", community_var_id);
                    cVRound.put("community_id", offlineCommunityId);
                    cVRound.put("variation_id", variationtype);
                    cVRound.put("created_by", userId);
                    cVRound.put("ip_address", ipAddress);
                    cVRound.put("cv_status","1");

                    // On success the screen shows a toast and moves on; on failure it stays here
                    // with a toast, and another submit builds a new id because the time and code
                    // are taken again.
                    boolean isVariationInserted = db.insertVariationType(cVRound);
                    if(isVariationInserted){

                        Toast.makeText(getActivity(),"Variation type inserted",Toast.LENGTH_SHORT).show();

                        // Variations 1 to 5 all open NregaInstructionsFragment with the round and
                        // the variation number as text, for example "3" for Path Dependency.
                        if(gamevartxt.equalsIgnoreCase("NREGA") || gamevartxt.equalsIgnoreCase("नरेगा")){

                            Fragment fragment = new NregaInstructionsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("roundNumber", playerRound);
                            bundle.putString("variationtype", String.valueOf(variationtype));

                            fragment.setArguments(bundle);
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction ft = fragmentManager.beginTransaction();
                            ft.replace(R.id.frame_container,fragment);
                            ft.addToBackStack(null);
                            ft.commit();

                        }else if(gamevartxt.equalsIgnoreCase("New Development Program") || gamevartxt.equalsIgnoreCase("नया विकास कार्यक्रम")){

                            Fragment fragment = new NregaInstructionsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("roundNumber", playerRound);
                            bundle.putString("variationtype", String.valueOf(variationtype));

                            fragment.setArguments(bundle);
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction ft = fragmentManager.beginTransaction();
                            ft.replace(R.id.frame_container,fragment);
                            ft.addToBackStack(null);
                            ft.commit();

                        }else if (gamevartxt.equalsIgnoreCase("Rich Player Variation") || gamevartxt.equalsIgnoreCase("\u0905\u092e\u0940\u0930 \u0916\u093f\u0932\u093e\u0921\u093c\u0940")){

                            Fragment fragment = new NregaInstructionsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("roundNumber", playerRound);
                            bundle.putString("variationtype", String.valueOf(variationtype));

                            fragment.setArguments(bundle);
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction ft = fragmentManager.beginTransaction();
                            ft.replace(R.id.frame_container,fragment);
                            ft.addToBackStack(null);
                            ft.commit();

                        }else if (gamevartxt.equalsIgnoreCase("Path Dependency") || gamevartxt.equalsIgnoreCase("मार्ग निर्भरता")){

                            Fragment fragment = new NregaInstructionsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("roundNumber", playerRound);
                            bundle.putString("variationtype", String.valueOf(variationtype));

                            fragment.setArguments(bundle);
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction ft = fragmentManager.beginTransaction();
                            ft.replace(R.id.frame_container,fragment);
                            ft.addToBackStack(null);
                            ft.commit();

                        }else if (gamevartxt.equalsIgnoreCase("Vote for Exclusion") || gamevartxt.equalsIgnoreCase("मतदान करके बहिष्करण करना")){

                            Fragment fragment = new NregaInstructionsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("roundNumber", playerRound);
                            bundle.putString("variationtype", String.valueOf(variationtype));

                            fragment.setArguments(bundle);
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction ft = fragmentManager.beginTransaction();
                            ft.replace(R.id.frame_container,fragment);
                            ft.addToBackStack(null);
                            ft.commit();

                        }else if (gamevartxt.equalsIgnoreCase("Communication") || gamevartxt.equalsIgnoreCase("वार्तालाप")){

                            // Communication goes to SelectGame, which here gets "variationtype"
                            // "6" besides the round, unlike the start button path.
                            Fragment fragment = new SelectGame();
                            Bundle bundle = new Bundle();
                            bundle.putString("roundNumber", playerRound);
                            bundle.putString("variationtype", String.valueOf(variationtype));

                            fragment.setArguments(bundle);
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction ft = fragmentManager.beginTransaction();
                            ft.replace(R.id.frame_container,fragment);
                            ft.addToBackStack(null);
                            ft.commit();

                        }

                    }else{

                        Toast.makeText(getActivity(),"Nrega is not inserted",Toast.LENGTH_SHORT).show();
                    }

                }
            });

        }else{
            // Placeholder text until updateViews sets the localized label at the end of
            // onCreateView.
            round2to6SubBtn.setText("Start Round "+playerRound);
            round2to6SubBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Starts the chosen round's game with only the round number as argument.
                    Fragment fragment = new SelectGame();
                    Bundle bundle = new Bundle();
                    bundle.putString("roundNumber", playerRound);
                    fragment.setArguments(bundle);
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.replace(R.id.frame_container,fragment);
                    ft.addToBackStack(null);
                    ft.commit();

                }
            });
        }

        // Only "English" in any letter case selects en; an empty value, "Hindi" or any other text
        // selects hn.
        if(selectedLang.equalsIgnoreCase("English")){
            updateViews("en");
        }else{
            updateViews("hn");
        }

        return rootView;
    }

    /**
     * Reads strings from the resources of the Context that LocaleHelper.setLocale returns, so
     * labels follow the chosen language. It touches the views found in onCreateView, so it runs
     * only after they are set: at the end of that method and from the menu.
     */
    private void updateViews(String languageCode){
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();

        // Round 7 relabels the continue and variation controls; both submit buttons share one
        // string.
        if(playerRound.equalsIgnoreCase("7")){
            getActivity().setTitle(resources.getString(R.string.twoto6disscussion2));
            continueTxt.setText(resources.getString(R.string.continuetxt));
            radioyes.setText(resources.getString(R.string.proroleyes));
            radiono.setText(resources.getString(R.string.proroleno));
            gamevartxt.setText(resources.getString(R.string.selectvartxt));
            communicationRadio.setText(resources.getString(R.string.communicationrnd));
            nregaRadio.setText(resources.getString(R.string.nrega));
            newdevRadio.setText(resources.getString(R.string.newdevpro));
            pathdepRadio.setText(resources.getString(R.string.pathdep));
            voteexclRadio.setText(resources.getString(R.string.voteforexclusion));
            updownStreamRadio.setText(resources.getString(R.string.upstreamdownstream));
            continueNosubBtn.setText(resources.getString(R.string.subbtn));
            variationSubBtn.setText(resources.getString(R.string.subbtn));

        }else{
            // This title stays only if the code is neither "en" nor "hn"; both branches below
            // replace it.
            getActivity().setTitle(resources.getString(R.string.twoto6disscussion));

            // Word order differs by language: for round "3", English gives realviewsubbtn,
            // realviewsubbtn1 then "3", while Hindi puts "3" between the two strings.
            if(languageCode.equalsIgnoreCase("en")){

                getActivity().setTitle(resources.getString(R.string.realviewsubbtn)+" "+ resources.getString(R.string.realviewsubbtn1)+" "+playerRound);
                round2to6SubBtn.setText(resources.getString(R.string.realviewsubbtn)+" "+ resources.getString(R.string.realviewsubbtn1)+" "+playerRound);

            }else if(languageCode.equalsIgnoreCase("hn")){

                getActivity().setTitle(resources.getString(R.string.realviewsubbtn)+" "+playerRound+" "+resources.getString(R.string.realviewsubbtn1));
                round2to6SubBtn.setText(resources.getString(R.string.realviewsubbtn)+" "+playerRound+" "+resources.getString(R.string.realviewsubbtn1));

            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * item1 stores "Hindi" and item2 "English"; commit writes at once, so the next onCreateView
     * reads the new choice, and updateViews relabels the current screen right away.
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
