/*
 * Shows the dam game's discussion screen between rounds and sends the player on to the next step.
 * For any round other than "7" it shows one button that opens DamSelectGameAmount for that round.
 * For round "7" it asks whether play continues. On yes the player picks a variation, the choice is
 * stored as a row through DamMaintenanceDataBaseHandler, and the matching next screen opens. The
 * round number arrives in the "damroundNumber" argument and goes into every outgoing bundle, while
 * updateViews sets the labels from the saved "langselection" preference.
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
import androidx.fragment.app.FragmentTransaction;

import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.DamMaintenanceDataBaseHandler;

public class DamRoundTwotoSixFragment extends Fragment {
    private RadioButton radioyes, radiono;
    private RadioButton nregaRadio, newdevRadio, pathdepRadio, voteexclRadio, communicationRadio, updownStreamRadio;
    private Button round2to6SubBtn, continueNosubBtn, variationSubBtn;
    private RadioGroup gameContinueRg, gameVariationRg;
    private LinearLayout contGamelayout, variationGameLayout;
    private String playerRound;
    /**
     * Built in onCreateView against the activity; its insertVariationType call stores the chosen
     * variation.
     */
    private DamMaintenanceDataBaseHandler db;
    private SharedPreferences preferences;
    /**
     * Editor used by the language menu; commit writes synchronously, so the new language is saved
     * before the screen is relabelled.
     */
    SharedPreferences.Editor editor;
    private String selectedLang;
    private RadioButton gamecontinueradio, gamevariatioradio;
    private TextView continueTxt, gamevartxt;
    /**
     * offlineCommunityId and userId are read from preferences in onCreateView and are empty
     * strings when never saved; both go into the variation row.
     */
    private String gamecontinuetxt, gamevariationtxt, totalGameData, offlineCommunityId, userId;
    /**
     * Clock reading in milliseconds, taken when a variation is submitted; it forms the first part
     * of community_variation_id.
     */
    private Long timeinlong;
    /**
     * Variation code 1 to 6 chosen from the checked radio's label; it starts at 0 and changes only
     * when a label matches one of the branches in the submit handler.
     */
    private int variationtype;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the host never calls onCreateOptionsMenu, so the language menu would
        // not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dam_round_twoto_six, container, false);
        db = new DamMaintenanceDataBaseHandler(getActivity());
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        // Any value other than "English", including the empty default, leads to Hindi labels in
        // the check just before the view is returned.
        selectedLang = preferences.getString("langselection", "");
        userId = preferences.getString("navuserid", "");
        // Community id saved earlier for offline play; it links each variation row to that
        // community.
        offlineCommunityId=preferences.getString("damofflinecommunityId","");
        round2to6SubBtn = view.findViewById(R.id.damround2to6btn);
        contGamelayout = view.findViewById(R.id.damgamecontinueLayout);
        variationGameLayout = view.findViewById(R.id.damvariationLayout);
        gameContinueRg = view.findViewById(R.id.damgamecontinuerg);
        gameVariationRg = view.findViewById(R.id.damgamevarrg);
        continueNosubBtn = view.findViewById(R.id.damcontnosubbtn);
        variationSubBtn = view.findViewById(R.id.damvariationsubbtn);
        continueTxt = view.findViewById(R.id.damgameConttxt);

        radioyes = view.findViewById(R.id.damcontinueyesradio);
        radiono = view.findViewById(R.id.damcontinuenoradio);
        gamevartxt = view.findViewById(R.id.damgamevariationtxt);
        communicationRadio = view.findViewById(R.id.damcommunicationradio);
        nregaRadio = view.findViewById(R.id.damnregaradio);
        newdevRadio = view.findViewById(R.id.damnewdevproradio);
        pathdepRadio = view.findViewById(R.id.dampathdepradio);
        voteexclRadio = view.findViewById(R.id.damvoteexclradio);
        updownStreamRadio = view.findViewById(R.id.damupdownstreamradio);

        Bundle bundle = this.getArguments();
        // Without arguments playerRound stays null, and "7".equalsIgnoreCase(null) is false, so
        // the screen takes the ordinary-round branch.
        if (bundle != null) {
            playerRound = bundle.getString("damroundNumber");
            round2to6SubBtn.setText("Start Round " + playerRound);
            // The arguments are kept, so a view rebuilt on a turned screen reads the round again.
        }
        // The round arrives as a string, so round 7, the screen that offers variations, is
        // detected by string comparison.
        if ("7".equalsIgnoreCase(playerRound)) {
            getActivity().setTitle("Game variations ");
        } else {
            getActivity().setTitle("Round Discussion");
        }

        // Round 7 hides the start button and shows the continue question; the variation panel
        // becomes visible only through the yes choice handled below.
        if ("7".equalsIgnoreCase(playerRound)) {
            round2to6SubBtn.setVisibility(View.GONE);
            contGamelayout.setVisibility(View.VISIBLE);
            gameContinueRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Remembers the checked button; which panel is shown depends only on
                    // checkedId.
                    gamecontinueradio = (RadioButton) group.findViewById(checkedId);
                    // Yes shows the variation panel and hides the no-submit button, and no does
                    // the reverse, so after a choice only one submit path is visible.
                    if (checkedId == R.id.damcontinueyesradio) {
                        variationGameLayout.setVisibility(View.VISIBLE);
                        continueNosubBtn.setVisibility(View.GONE);

                    } else if (checkedId == R.id.damcontinuenoradio) {
                        variationGameLayout.setVisibility(View.GONE);
                        continueNosubBtn.setVisibility(View.VISIBLE);

                    }
                }
            });
            // Keeps the latest variation pick; the submit handler looks up the checked id again
            // anyway.
            gameVariationRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    gamevariatioradio = (RadioButton) group.findViewById(checkedId);
                }
            });

            continueNosubBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Declining variations goes straight to the summary with variation type "0",
                    // outside the codes 1 to 6 used for real variations.
                    Fragment playerSummaryFrag = new DamGameSummaryFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("damroundNumber", playerRound);
                    bundle.putString("damvariationtype", "0");
                    playerSummaryFrag.setArguments(bundle);
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.damframe_container, playerSummaryFrag);
                    // The back-stack entry lets the back key return to this discussion screen.
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            });

            // Variation submit: it checks that an option is chosen, writes one variation row, then
            // navigates based on the chosen label.
            variationSubBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // -1 is RadioGroup's value when no button is checked, so submitting with
                    // nothing chosen does nothing.
                    if (gameVariationRg.getCheckedRadioButtonId() == -1) {
                        return;
                    }
                    // The checked button is looked up again at submit time, so the label read is
                    // the one currently checked.
                    gamevariatioradio = (RadioButton) gameVariationRg.findViewById(gameVariationRg.getCheckedRadioButtonId());
                    // The branches below match on this visible text, which depends on the language
                    // updateViews applied last.
                    String variationtxt = gamevariatioradio.getText().toString();
                    // The Wi-Fi service is taken from the application context; the device's Wi-Fi
                    // IPv4 address is formatted as a dotted string and stored with the row.
                    WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    String ipAddress = Formatter.formatIpAddress(wifiInfo.getIpAddress());
                    timeinlong = System.currentTimeMillis();
                    // Builds community_variation_id as clock-userId-code. The code is the first
                    // four characters of a shuffled A-Z joined to the first two of shuffled
                    // digits, then shuffled again by NetworkUtil.shuffle. A clock of 12345 and
                    // user u7 give an id of the form 12345-u7- followed by the mixed code.
                    String alphabetString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
                    String numbersString = "0123456789";
                    String alphabetowm = NetworkUtil.shuffle(alphabetString);
                    String numbersowm = NetworkUtil.shuffle(numbersString);
                    String otpFourDigit = alphabetowm.substring(0, 4);
                    String otpTwoDigit = numbersowm.substring(0, 2);
                    String totalotp = NetworkUtil.shuffle(otpFourDigit + otpTwoDigit);
                    String communityvariation = String.valueOf(timeinlong) + "-" + userId + "-" + totalotp;

                    // Both the English label and its localized counterpart are accepted, since the
                    // radios may be labelled in either language. The codes are NREGA 1, New
                    // Development Program 2, Path Dependency 3, Vote for Exclusion 4, Rich Player
                    // Variation 5 and Communication 6.
                    if (variationtxt.equalsIgnoreCase("NREGA") || variationtxt.equalsIgnoreCase("नरेगा")) {
                        variationtype = 1;
                    } else if (variationtxt.equalsIgnoreCase("New Development Program") || variationtxt.equalsIgnoreCase("नया विकास कार्यक्रम")) {
                        variationtype = 2;
                    } else if (variationtxt.equalsIgnoreCase("Path Dependency") || variationtxt.equalsIgnoreCase("मार्ग निर्भरता")) {
                        variationtype = 3;
                    } else if (variationtxt.equalsIgnoreCase("Vote for Exclusion") || variationtxt.equalsIgnoreCase("मतदान करके बहिष्करण करना")) {
                        variationtype = 4;
                    } else if (variationtxt.equalsIgnoreCase("Rich Player Variation") || variationtxt.equalsIgnoreCase("\u0905\u092e\u0940\u0930 \u0916\u093f\u0932\u093e\u0921\u093c\u0940")) {
                        variationtype = 5;
                    } else if (variationtxt.equalsIgnoreCase("Communication") || variationtxt.equalsIgnoreCase("वार्तालाप")) {
                        variationtype = 6;
                    }
                    // created_by and community_id are empty strings here if the matching
                    // preferences were never saved; each new row gets cv_status "1".
                    ContentValues values = new ContentValues();
                    values.put("community_variation_id", communityvariation);
                    values.put("community_id", offlineCommunityId);
                    values.put("variation_id", variationtype);
                    values.put("created_by", userId);
                    values.put("ip_address", ipAddress);
                    values.put("cv_status", "1");
                    // Navigation happens only when insertVariationType returns true; otherwise a
                    // toast is shown and the player stays on this screen.
                    boolean result = db.insertVariationType(values);
                    if (result) {
                        Toast.makeText(getActivity(), "Variation type inserted", Toast.LENGTH_SHORT).show();
                        // NREGA, New Development Program, Rich Player Variation, Path Dependency
                        // and Vote for Exclusion all open DamNregaInstructionsFragment, differing
                        // only in the damvariationtype they pass, for example "3" for Path
                        // Dependency.
                        if (variationtxt.equalsIgnoreCase("NREGA") || variationtxt.equalsIgnoreCase("नरेगा")) {
                            Fragment nregaIns = new DamNregaInstructionsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("damroundNumber", playerRound);
                            bundle.putString("damvariationtype", String.valueOf(variationtype));
                            nregaIns.setArguments(bundle);
                            FragmentTransaction t = getActivity().getSupportFragmentManager().beginTransaction();
                            t.replace(R.id.damframe_container, nregaIns);
                            t.addToBackStack(null);
                            t.commit();
                        } else if (variationtxt.equalsIgnoreCase("New Development Program") || variationtxt.equalsIgnoreCase("नया विकास कार्यक्रम")) {
                            Fragment newdevpro = new DamNregaInstructionsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("damroundNumber", playerRound);
                            bundle.putString("damvariationtype", String.valueOf(variationtype));
                            newdevpro.setArguments(bundle);
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.damframe_container, newdevpro);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        } else if (variationtxt.equalsIgnoreCase("Rich Player Variation") || variationtxt.equalsIgnoreCase("\u0905\u092e\u0940\u0930 \u0916\u093f\u0932\u093e\u0921\u093c\u0940")) {
                            Fragment richplayerfrag = new DamNregaInstructionsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("damroundNumber", playerRound);
                            bundle.putString("damvariationtype", String.valueOf(variationtype));
                            richplayerfrag.setArguments(bundle);
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.damframe_container, richplayerfrag);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        } else if (variationtxt.equalsIgnoreCase("Path Dependency") || variationtxt.equalsIgnoreCase("मार्ग निर्भरता")) {
                            Fragment pathdepfrag = new DamNregaInstructionsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("damroundNumber", playerRound);
                            bundle.putString("damvariationtype", String.valueOf(variationtype));
                            pathdepfrag.setArguments(bundle);
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.damframe_container, pathdepfrag);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        } else if (variationtxt.equalsIgnoreCase("Vote for Exclusion") || variationtxt.equalsIgnoreCase("मतदान करके बहिष्करण करना")) {
                            Fragment voteexclFrag = new DamNregaInstructionsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("damroundNumber", playerRound);
                            bundle.putString("damvariationtype", String.valueOf(variationtype));
                            voteexclFrag.setArguments(bundle);
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.damframe_container, voteexclFrag);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        } else if (variationtxt.equalsIgnoreCase("Communication") || variationtxt.equalsIgnoreCase("वार्तालाप")) {
                            // Communication skips the instruction screen and goes straight to
                            // amount selection with variation type "6".
                            Fragment gameamntfrag = new DamSelectGameAmount();
                            Bundle bundle = new Bundle();
                            bundle.putString("damroundNumber", playerRound);
                            bundle.putString("damvariationtype", String.valueOf(variationtype));
                            gameamntfrag.setArguments(bundle);
                            FragmentTransaction gamefrag = getActivity().getSupportFragmentManager().beginTransaction();
                            gamefrag.replace(R.id.damframe_container, gameamntfrag);
                            gamefrag.addToBackStack(null);
                            gamefrag.commit();
                        }
                    } else {
                        Toast.makeText(getActivity(), "Nrega is not inserted", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            // Rounds other than 7 only move on to amount selection, and their bundle carries no
            // damvariationtype.
            round2to6SubBtn.setText("Start Round " + playerRound);
            round2to6SubBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Fragment gameamntfrag = new DamSelectGameAmount();
                    Bundle bundle = new Bundle();
                    bundle.putString("damroundNumber", playerRound);
                    gameamntfrag.setArguments(bundle);
                    FragmentTransaction gamefrag = getActivity().getSupportFragmentManager().beginTransaction();
                    gamefrag.replace(R.id.damframe_container, gameamntfrag);
                    gamefrag.addToBackStack(null);
                    gamefrag.commit();
                }
            });
        }
        // Labels follow the saved language: "English" in any letter case gives en, and anything
        // else, including an unset preference, gives hn.
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }
        return view;
    }

    /**
     * Relabels the views from the resources of a context that LocaleHelper switches to
     * languageCode, so the text changes without rebuilding the fragment. Round 7 updates its
     * question, options and both submit buttons. Other rounds build their title and start button
     * from two strings and the round number.
     */
    private void updateViews(String languageCode) {
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        // Only views used on the round 7 screen are relabelled in this branch.
        if ("7".equalsIgnoreCase(playerRound)) {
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

        } else {
            getActivity().setTitle(resources.getString(R.string.twoto6disscussion));
            // Word order depends on the language: English puts the round number after both strings
            // and Hindi puts it between them. For round 3 with strings A and B this gives "A B 3"
            // versus "A 3 B".
            if (languageCode.equalsIgnoreCase("en")) {
                getActivity().setTitle(resources.getString(R.string.realviewsubbtn) + " " + resources.getString(R.string.realviewsubbtn1) + " " + playerRound);
                round2to6SubBtn.setText(resources.getString(R.string.realviewsubbtn) + " " + resources.getString(R.string.realviewsubbtn1) + " " + playerRound);

            } else if (languageCode.equalsIgnoreCase("hn")) {
                getActivity().setTitle(resources.getString(R.string.realviewsubbtn) + " " + playerRound + " " + resources.getString(R.string.realviewsubbtn1));
                round2to6SubBtn.setText(resources.getString(R.string.realviewsubbtn) + " " + playerRound + " " + resources.getString(R.string.realviewsubbtn1));
            }
        }


    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the shared lang menu; item1 selects Hindi and item2 English, as handled in
        // onOptionsItemSelected.
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each choice is saved before relabelling so that screens opened later read the new
        // language; any other item goes to the default handling.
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
