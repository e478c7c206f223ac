/*
 * Asks whether play continues and, if it does, which game variation to use, then records that
 * choice and opens the next screen. Choosing no reveals a submit button that goes straight to
 * GrWaterGameSummary. Choosing yes reveals the variation group instead. Its submit builds a unique
 * id, stores a row through GroundWaterDataBaseHandler and then opens the fragment for the chosen
 * variation. The route depends on the checked radio's displayed text, so the label strings and the
 * literals compared here must agree in both languages. The round number comes from the fragment
 * arguments, and the user and community ids come from default shared preferences; they are passed
 * on or stored as read.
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
import org.velladex.gameapp.database.GroundWaterDataBaseHandler;

public class GrWaterRoundonetotenFragment extends Fragment {

    private RadioGroup gameContinueRg, gameVariationRg;
    private RadioButton gamecontinueradio, gamevariatioradio, communicationRadio, radioyes, radiono;
    private LinearLayout variationGameLayout, contGamelayout;
    private int variationtype;

    private SharedPreferences preferences;
    SharedPreferences.Editor editor;

    /**
     * playerRound stays null when the fragment has no arguments, and that null is then passed on
     * to every next screen.
     */
    private String playerRound, userId, offlineCommunityId;

    private GroundWaterDataBaseHandler db;
    private Button round2to6SubBtn, continueNosubBtn, variationSubBtn;
    private Long timeinlong;
    private TextView continueTxt, gamevartxt;
    private String selectedLang;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called and the language menu appears for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each language item saves its choice with commit, which writes synchronously, so later
        // screens that read "langselection" see it. It then relabels this screen. editor is
        // assigned only in onCreateView, so this relies on the view having been created first.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gr_water_roundonetoten, container, false);
        // This title is temporary, because updateViews at the end of onCreateView sets the
        // localized title.
        getActivity().setTitle("Game variations ");
        db = new GroundWaterDataBaseHandler(getActivity());
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();

        // All three reads default to an empty string. An empty user id leaves an empty middle
        // segment in the generated variation id, and an empty language falls through to Hindi
        // below.
        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("grofflinecommunityId", "");
        selectedLang = preferences.getString("langselection", "");

        round2to6SubBtn = (Button) view.findViewById(R.id.grround2to6btn);
        contGamelayout = (LinearLayout) view.findViewById(R.id.grgamecontinueLayout);
        variationGameLayout = (LinearLayout) view.findViewById(R.id.grvariationLayout);

        Bundle bundle = getArguments();
        if (bundle != null) {
            playerRound = bundle.getString("roundNumber");
        }

        gameContinueRg = (RadioGroup) view.findViewById(R.id.grgamecontinuerg);
        gameVariationRg = (RadioGroup) view.findViewById(R.id.grgamevarrg);
        continueNosubBtn = (Button) view.findViewById(R.id.grcontnosubbtn);
        variationSubBtn = (Button) view.findViewById(R.id.grvariationsubbtn);
        continueTxt = (TextView) view.findViewById(R.id.grgameConttxt);
        radioyes = (RadioButton) view.findViewById(R.id.grcontinueyesradio);
        radiono = (RadioButton) view.findViewById(R.id.grcontinuenoradio);
        gamevartxt = (TextView) view.findViewById(R.id.grgamevariationtxt);
        communicationRadio = (RadioButton) view.findViewById(R.id.grcommunicationradio);
        // Yes and no are exclusive paths: yes shows the variation section and hides the no-submit
        // button, and no does the reverse, so only one submit is offered at a time. Until either
        // is checked, the layout's initial visibility applies.
        gameContinueRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                gamecontinueradio = group.findViewById(checkedId);
                if (checkedId == R.id.grcontinueyesradio) {
                    variationGameLayout.setVisibility(View.VISIBLE);
                    continueNosubBtn.setVisibility(View.GONE);
                } else if (checkedId == R.id.grcontinuenoradio) {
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
        continueNosubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continuing without a variation always sends "0" as the variation type to the
                // summary. replace with addToBackStack lets back return to this screen.
                Fragment fragment = new
                        GrWaterGameSummary();
                Bundle b = new Bundle();
                b.putString("roundNumber", playerRound);
                b.putString("variationtype", "0");
                fragment.setArguments(b);
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.grframe_container, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        variationSubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked id is read again at click time instead of relying on the field set
                // by the group's listener.
                int selectedId = gameVariationRg.getCheckedRadioButtonId();
                gamevariatioradio = gameVariationRg.findViewById(selectedId);
                // getCheckedRadioButtonId returns -1 when no variation radio is checked, and the
                // lookup then yields no view; the submit is then ignored.
                if (gamevariatioradio == null) {
                    return;
                }
                String variationStr = gamevariatioradio.getText().toString();
                // The device's Wi-Fi address fills the row's ip_address column; formatIpAddress
                // turns the int from WifiInfo into dotted text.
                final WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                String ipAddr = Formatter.formatIpAddress(wifiInfo.getIpAddress());
                timeinlong = System.currentTimeMillis();
                String time_string = String.valueOf(timeinlong);
                // Builds a six-character suffix from four letters and two digits taken from
                // shuffled pools, then shuffles the six together so letters and digits mix.
                String SAMPLE_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
                String SAMPLE_NUM = "0123456789";
                String uniqueKeyString = NetworkUtil.shuffle(SAMPLE_CHARS);
                String snippet = uniqueKeyString.substring(0, 4); // substring -gets 4 random letters
                String uniqueKeyuu = NetworkUtil.shuffle(SAMPLE_NUM);
                String snippetuu = uniqueKeyuu.substring(0, 2);// gets 2 random numbers
                String keywhole = snippet + snippetuu;
                String unkey = NetworkUtil.shuffle(keywhole);
                // The id joins the millisecond time, the user id and the suffix with hyphens. For
                // example, time 1000, user "42" and suffix "Q3BZ7K" give "1000-42-Q3BZ7K".
                String communityvariationid = time_string + "-" + userId + "-" + unkey;
                // The Communication choice sets variationtype to 1. Every other choice sets it to
                // 0. The stored row and the next screen's argument both read this field.
                if (variationStr.equalsIgnoreCase("Communication") || variationStr.equalsIgnoreCase("वार्तालाप")) {
                    variationtype = 1;
                } else {
                    variationtype = 0;
                }
                // variation_id stores only the 0 or 1 type derived above, not the chosen label,
                // and cv_status is always "1".
                ContentValues variationvalues = new ContentValues();
                variationvalues.put("community_variation_id", communityvariationid);
                variationvalues.put("community_id", offlineCommunityId);
                variationvalues.put("variation_id", variationtype);
                variationvalues.put("created_by", userId);
                variationvalues.put("ip_address", ipAddr);
                variationvalues.put("cv_status", "1");
                // Navigation happens only when the insert reports success; on failure a toast is
                // shown and the screen stays as it is.
                Boolean variationSuccess = db.insertVariationType(variationvalues);
                if (variationSuccess) {
                    Toast.makeText(getActivity(), "Variation type inserted", Toast.LENGTH_SHORT).show();
                    // Labels are matched case-insensitively against an English text or a second
                    // text. Five branches open NregaInstructionsFragment with type "0", while
                    // Communication opens GrCommunicationSelectCrop with type "1". A label that
                    // matches no branch still stores the row and shows the toast, but nothing
                    // opens.
                    if (variationStr.equalsIgnoreCase("NREGA") || variationStr.equalsIgnoreCase("नरेगा")) {
                        Fragment fragment = new
                                NregaInstructionsFragment();
                        Bundle b = new Bundle();
                        b.putString("roundNumber", playerRound);
                        b.putString("variationtype", String.valueOf(variationtype));
                        fragment.setArguments(b);

                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.grframe_container, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    } else if (variationStr.equalsIgnoreCase("New Development Program") || variationStr.equalsIgnoreCase("नया विकास कार्यक्रम")) {
                        Fragment fragment = new NregaInstructionsFragment();
                        Bundle b = new Bundle();
                        b.putString("roundNumber", playerRound);
                        b.putString("variationtype", String.valueOf(variationtype));
                        fragment.setArguments(b);

                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.grframe_container, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();

                    } else if (variationStr.equalsIgnoreCase("Rich Player Variation") || variationStr.equalsIgnoreCase("\u0905\u092e\u0940\u0930 \u0916\u093f\u0932\u093e\u0921\u093c\u0940")) {
                        Fragment fragment = new NregaInstructionsFragment();
                        Bundle b = new Bundle();
                        b.putString("roundNumber", playerRound);
                        b.putString("variationtype", String.valueOf(variationtype));
                        fragment.setArguments(b);

                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.grframe_container, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();

                    } else if (variationStr.equalsIgnoreCase("Path Dependency") || variationStr.equalsIgnoreCase("मार्ग निर्भरता")) {
                        Fragment fragment = new NregaInstructionsFragment();
                        Bundle b = new Bundle();
                        b.putString("roundNumber", playerRound);
                        b.putString("variationtype", String.valueOf(variationtype));
                        fragment.setArguments(b);

                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.grframe_container, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();

                    } else if (variationStr.equalsIgnoreCase("Vote for Exclusion") || variationStr.equalsIgnoreCase("मतदान करके बहिष्करण करना")) {
                        Fragment fragment = new NregaInstructionsFragment();
                        Bundle b = new Bundle();
                        b.putString("roundNumber", playerRound);
                        b.putString("variationtype", String.valueOf(variationtype));
                        fragment.setArguments(b);

                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.grframe_container, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    } else if (variationStr.equalsIgnoreCase("Communication") || variationStr.equalsIgnoreCase("वार्तालाप")) {
                        Fragment fragment = new GrCommunicationSelectCrop();
                        Bundle b = new Bundle();
                        b.putString("roundNumber", playerRound);
                        b.putString("variationtype", String.valueOf(variationtype));
                        fragment.setArguments(b);

                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.grframe_container, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                } else {
                    Toast.makeText(getActivity(), "Nrega is not inserted", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Any saved value other than "English", including the empty default, applies Hindi. This
        // runs after every view is looked up because updateViews writes to them.
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }
        return view;
    }

    /**
     * Gets resources for langCode through LocaleHelper.setLocale and rewrites the title and the
     * fixed texts. Among the variation radios only communicationRadio is relabelled here, so the
     * others keep their layout text, which is what the submit handler compares.
     */
    private void updateViews(String langCode) {
        Context context = LocaleHelper.setLocale(getActivity(), langCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.twoto6disscussion2));
        continueTxt.setText(resources.getString(R.string.continuetxt));
        radioyes.setText(resources.getString(R.string.proroleyes));
        radiono.setText(resources.getString(R.string.proroleno));
        gamevartxt.setText(resources.getString(R.string.selectvartxt));
        communicationRadio.setText(resources.getString(R.string.communicationrnd));
        continueNosubBtn.setText(resources.getString(R.string.subbtn));
        variationSubBtn.setText(resources.getString(R.string.subbtn));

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
