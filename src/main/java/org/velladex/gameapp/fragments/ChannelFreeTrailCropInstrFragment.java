/*
 * Shows the crop instructions screen for one round of the channel free trial, between the coin
 * result and crop selection. onCreateView reads the group JSON and round number from its arguments
 * and collects each group's no_of_irrigations into crop_irr. It then calls updateViews to apply
 * localized text in the stored language. Round "1" shows the investment instruction text and later
 * rounds show the community text. Skip and OK both forward the same two arguments unchanged to
 * ChannelFreeTrailSelectCrop, and the options menu switches language by saving the choice and
 * calling updateViews again.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;

public class ChannelFreeTrailCropInstrFragment extends Fragment {

    /**
     * Bound in onCreateView; updateViews writes to these views, so it can run only after they have
     * been found.
     */
    private TextView croptotalAmtg1, croptotalAmtg2, cropNoofIrrg1, cropNoofIrrg2, cropgrhead1, cropgrhead2;
    private TextView cropgrouphead, cropgrinvstment, cropgrirr, cropInvestTxt, commCropTxt;

    /**
     * Raw JSON text received as the gameJson argument; it is handed on to crop selection exactly
     * as received.
     */
    private String gameamtjson;
    /**
     * "English" selects the en locale; any other stored value, including the empty default,
     * selects hn.
     */
    private String selectLang;
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private Button cropSkipBtn, cropOkBtn;
    private String playerRoundNo;

    /**
     * One no_of_irrigations string per groupdata entry, in array order; only index 0 is displayed.
     */
    ArrayList<String> crop_irr = new ArrayList<String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required so that onCreateOptionsMenu is called and the language menu appears for this
        // screen.
        setHasOptionsMenu(true);
    }

    private void updateViews(String language) {

        // LocaleHelper returns a context for the chosen language, and its resources supply the
        // translated strings, so text changes without recreating the view.
        Context context = LocaleHelper.setLocale(getActivity(), language);
        Resources resources = context.getResources();

        // Repeats the round test from onCreateView so that a language switch keeps the matching
        // instruction view visible; both branches set the same title.
        if (playerRoundNo.equalsIgnoreCase("1")) {
            getActivity().setTitle(resources.getString(R.string.cropcoinHead));
            cropInvestTxt.setVisibility(View.VISIBLE);
            commCropTxt.setVisibility(View.GONE);
        }else {
            getActivity().setTitle(resources.getString(R.string.cropcoinHead));
            commCropTxt.setVisibility(View.VISIBLE);
            cropInvestTxt.setVisibility(View.GONE);
        }

        // Both instruction views get the same string; only one of them is visible at a time.
        cropInvestTxt.setText(resources.getString(R.string.channelfreetrailcropbullted_list));
        commCropTxt.setText(resources.getString(R.string.channelfreetrailcropbullted_list));
        cropgrouphead.setText(resources.getString(R.string.cropgrouphead));
        cropgrinvstment.setText(resources.getString(R.string.viewinvst));
        cropgrirr.setText(resources.getString(R.string.cropgroupirr));
        cropgrhead1.setText(resources.getString(R.string.cropgroup1));
        cropSkipBtn.setText(resources.getString(R.string.skip));
        cropOkBtn.setText(resources.getString(R.string.ok));

        // crop_irr is empty when the JSON was absent or failed to parse before its first entry,
        // and then the count view keeps its layout text.
        if (crop_irr.size() > 0) {

            try {
                if (crop_irr.get(0).equalsIgnoreCase("1")){
                    cropNoofIrrg1.setText("0");
                }else {
                    // Shows the first group's count, for example "20" when the coin screen
                    // recorded Tail.
                    cropNoofIrrg1.setText(crop_irr.get(0));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            Log.e("Game null Amount-------","amount is null");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_channel_free_trail_crop_instr, container, false);
        // These English titles are replaced by the localized title when updateViews runs at the
        // end of this method.
        getActivity().setTitle("Group Investment");

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        selectLang = preferences.getString("langselection", "");

        Bundle bundle = this.getArguments();

        // Without arguments, gameamtjson and playerRoundNo stay null and only a toast is shown.
        if (bundle != null) {

            gameamtjson = bundle.getString("gameJson");
            playerRoundNo = bundle.getString("channelroundNumber");

        } else {

            Toast.makeText(getActivity(), "Net is Low", Toast.LENGTH_SHORT).show();

        }

        cropInvestTxt = (TextView) v.findViewById(R.id.investCropinstr);
        commCropTxt = (TextView) v.findViewById(R.id.commCropinstr);

        if (playerRoundNo.equalsIgnoreCase("1")) {
            getActivity().setTitle("Group Investment");
            cropInvestTxt.setVisibility(View.VISIBLE);
            commCropTxt.setVisibility(View.GONE);
        } else {
            getActivity().setTitle("Instructions for Facilitation");
            commCropTxt.setVisibility(View.VISIBLE);
            cropInvestTxt.setVisibility(View.GONE);
        }

        cropSkipBtn = (Button) v.findViewById(R.id.cropskipbtn);
        cropOkBtn = (Button) v.findViewById(R.id.cropokbtn);

        croptotalAmtg1 = (TextView) v.findViewById(R.id.cropGameamtg1);
        cropNoofIrrg1 = (TextView) v.findViewById(R.id.cropnoofIrrg1);

        cropgrouphead = (TextView) v.findViewById(R.id.freetrailcropgrouphead);
        cropgrinvstment = (TextView) v.findViewById(R.id.freetrailcropgrinvstment);
        cropgrirr = (TextView) v.findViewById(R.id.freetrailcropgrirr);
        cropgrhead1 = (TextView) v.findViewById(R.id.freetrailcropgrhead1);

        croptotalAmtg2 = (TextView) v.findViewById(R.id.cropGameamtg2);
        cropNoofIrrg2 = (TextView) v.findViewById(R.id.cropnoofIrrg2);

        try {

            // Parsing is skipped both for a null value and for the literal text "null".
            if ((gameamtjson != null) && (!gameamtjson.equalsIgnoreCase("null"))) {

                JSONObject obj = new JSONObject(gameamtjson);
                // Expects {groupdata:[{..., no_of_irrigations, optional
                // groupinvestment:{amount}}]}, the shape built by ChannelFreeTrailSelectCoin.
                JSONArray jsonArr = obj.getJSONArray("groupdata");

                for (int i = 0; i < jsonArr.length(); i++) {

                    JSONObject jsonObj = jsonArr.getJSONObject(i);

                    if (jsonObj.has("groupinvestment")){
                        JSONObject invstdata = jsonObj.getJSONObject("groupinvestment");
                        String irramt = invstdata.getString("amount");
                    }

                    // getString throws JSONException when the key is missing, which ends the loop;
                    // counts added before that are kept.
                    String etirr_data = jsonObj.getString("no_of_irrigations");

                    crop_irr.add(etirr_data);
                }
                Log.e("GameAmount-------", obj.toString());
            } else {

                Log.e("Game null Amount-------","Game amout is nulll");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Skip and OK behave the same way: open crop selection with the unchanged arguments and
        // add this screen to the back stack so that Back returns here.
        cropSkipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Fragment channelGameScreenFrag = new ChannelFreeTrailSelectCrop();
                Bundle args1 = new Bundle();
                args1.putString("gameJson", gameamtjson);
                args1.putString("channelroundNumber", playerRoundNo);
                channelGameScreenFrag.setArguments(args1);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.channelframe_container, channelGameScreenFrag);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            }
        });

        cropOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Fragment channelGameScreenFrag = new ChannelFreeTrailSelectCrop();
                Bundle args1 = new Bundle();
                args1.putString("gameJson", gameamtjson);
                args1.putString("channelroundNumber", playerRoundNo);
                channelGameScreenFrag.setArguments(args1);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.channelframe_container, channelGameScreenFrag);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            }
        });

        // Runs last, so the views exist and crop_irr is filled before any text is applied.
        if (selectLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }

        return v;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // item1 stores Hindi and item2 stores English; commit writes synchronously, so the choice
        // is saved before the views are relabeled and the next screen's onCreateView reads it.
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
}
