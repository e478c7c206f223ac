/*
 * Shows the crop-choice instructions for a round, with the first group's investment amount and
 * irrigation count taken from the game JSON in the arguments. It then hands the same JSON and
 * round number on to FreeTrailSelectCrop. onCreateView reads the arguments and the saved
 * "langselection" preference, finds the views, parses the JSON into two parallel lists, wires the
 * buttons, and only then calls updateViews and InitialSetUpUI. updateViews reads playerRoundNo,
 * the view fields and the lists, so it cannot run before onCreateView has set them. A language
 * chosen from the options menu is saved; one chosen from the spinner only relabels this screen.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;

public class FreeTrailCropInstrFragment extends Fragment {

    /**
     * playerRoundNo and gameamtjson come from the arguments bundle; selectLang is the saved
     * language, read once per onCreateView.
     */
    private String playerRoundNo,selectLang,gameamtjson;
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Parallel lists filled from the "groupdata" array, so index i of each belongs to the i-th
     * group; onCreateView fills them and updateViews reads them.
     */
    ArrayList<String> crop_irr = new ArrayList<>();
    ArrayList<String> crop_amt = new ArrayList<>();
    /**
     * Spinner entries; their order fixes the indexes used in InitialSetUpUI, 0 for Hindi and 1 for
     * English.
     */
    private static final String[] languages = {"Hindi","English"};
    private TextView croptotalAmtg1,cropInvestTxt,commCropTxt,
     cropgrouphead,cropgrinvstment,cropgrirr,cropgrhead1,cropgrhead2,croptotalAmtg2,cropNoofIrrg1,cropNoofIrrg2;
    private Button cropSkipBtn,cropOkBtn;
    Spinner cropTrailspinner;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the language menu does not appear.
        setHasOptionsMenu(true);
    }
    /**
     * Reloads every text from the resources returned for languageToLoad and picks the visible
     * instruction view by round: round "1" (any case) shows cropInvestTxt under the first heading,
     * any other round shows commCropTxt under the second. Both views receive the same string.
     */
    private void updateViews(String languageToLoad) {
        Resources res = LocaleHelper.setLocale(getActivity(), languageToLoad).getResources();
        if (playerRoundNo.equalsIgnoreCase("1")) {
            getActivity().setTitle(res.getString(R.string.cropchoicehead1));
            cropInvestTxt.setVisibility(View.VISIBLE);
            commCropTxt.setVisibility(View.GONE);
        }else {
            getActivity().setTitle(res.getString(R.string.cropchoicehead2));
            commCropTxt.setVisibility(View.VISIBLE);
            cropInvestTxt.setVisibility(View.GONE);
        }
        cropInvestTxt.setText(res.getString(R.string.freetrailcropbullted_list));
        commCropTxt.setText(res.getString(R.string.freetrailcropbullted_list));
        cropgrouphead.setText(res.getString(R.string.cropgrouphead));
        cropgrinvstment.setText(res.getString(R.string.viewinvst));
        cropgrirr.setText(res.getString(R.string.cropgroupirr));
        cropgrhead1.setText(res.getString(R.string.cropgroup1));
        cropSkipBtn.setText(res.getString(R.string.skip));
        cropOkBtn.setText(res.getString(R.string.ok));

        // Only the first group is displayed. An irrigation count of "1" is shown as "0": amount
        // "500" with irrigations "3" shows 500 and 3, while amount "500" with irrigations "1"
        // shows 500 and 0.
        if(crop_amt.size()> 0)
        {
            try {
                croptotalAmtg1.setText(crop_amt.get(0));
                if(crop_irr.get(0).equalsIgnoreCase("1"))
                {
                    cropNoofIrrg1.setText("0");
                }
                else
                {
                    cropNoofIrrg1.setText(crop_irr.get(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            Log.e("Game null Amount-------","amount is null");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_free_trail_crop_instr, container, false);
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        // Empty when no language was ever saved, which falls into the Hindi branch further down.
        selectLang = preferences.getString("langselection", "");
        Bundle b=getArguments();
        if(b!=null){
            gameamtjson=b.getString("gameJson");
            playerRoundNo=b.getString("roundNumber");

        }else{
            Toast.makeText(getActivity(),"Net is Low",Toast.LENGTH_SHORT).show();
        }
        cropInvestTxt = (TextView)view.findViewById(R.id.investCropinstr);
        commCropTxt = (TextView)view.findViewById(R.id.commCropinstr);
        cropTrailspinner = (Spinner)view.findViewById(R.id.croptrailspinner);
        // These English titles are provisional: updateViews, called at the end of this method,
        // replaces the title with the localized heading for the same round.
        if (playerRoundNo.equalsIgnoreCase("1")) {
            getActivity().setTitle("Group Investment");
            cropInvestTxt.setVisibility(View.VISIBLE);
            commCropTxt.setVisibility(View.GONE);
        }else {
            getActivity().setTitle("Instructions for Facilitation");
            commCropTxt.setVisibility(View.VISIBLE);
            cropInvestTxt.setVisibility(View.GONE);
        }
        cropSkipBtn = (Button)view.findViewById(R.id.cropskipbtn);
        cropOkBtn = (Button) view.findViewById(R.id.cropokbtn);
        croptotalAmtg1 = (TextView)view.findViewById(R.id.cropGameamtg1);
        cropNoofIrrg1 = (TextView)view.findViewById(R.id.cropnoofIrrg1);
        cropgrouphead =(TextView)view.findViewById(R.id.freetrailcropgrouphead);
        cropgrinvstment =(TextView)view.findViewById(R.id.freetrailcropgrinvstment);
        cropgrirr =(TextView)view.findViewById(R.id.freetrailcropgrirr);
        cropgrhead1 =(TextView)view.findViewById(R.id.freetrailcropgrhead1);
        croptotalAmtg2 = (TextView)view.findViewById(R.id.cropGameamtg2);
        cropNoofIrrg2 = (TextView)view.findViewById(R.id.cropnoofIrrg2);
        try {
            // A missing argument or the literal text "null" skips parsing and leaves both lists
            // empty. The expected shape is an object with a "groupdata" array, each entry holding
            // a "groupinvestment" object with "amount" plus a "no_of_irrigations" value.
            if (gameamtjson != null && !gameamtjson.equalsIgnoreCase("null")) {
                JSONObject object= new JSONObject(gameamtjson);
                JSONArray jArray=object.getJSONArray("groupdata");

                // A JSONException stops the loop at the bad entry and keeps what was added before
                // it. The lists are fields, so a second onCreateView on this instance appends the
                // groups again; updateViews still reads index 0, the first parsed group.
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject jObject = jArray.getJSONObject(i);
                    JSONObject groupinvesobjt = jObject.getJSONObject("groupinvestment");
                    String amount = groupinvesobjt.getString("amount");
                    crop_amt.add(amount);
                    String no_of_irrigations = jObject.getString("no_of_irrigations");
                    crop_irr.add(no_of_irrigations);
                }
                Log.e("GameAmount-------",object.toString() );
            }else {
                Log.e("Game null Amount-------","Game amout is nulll");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Skip and OK both replace the container with FreeTrailSelectCrop and forward the same
        // JSON and round number; addToBackStack lets Back return to these instructions.
        cropSkipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new FreeTrailSelectCrop();
                Bundle bundle= new Bundle();
                bundle.putString("gameJson",gameamtjson);
                bundle.putString("roundNumber",playerRoundNo);
                fragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame_container, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        cropOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new FreeTrailSelectCrop();
                Bundle bundle= new Bundle();
                bundle.putString("gameJson",gameamtjson);
                bundle.putString("roundNumber",playerRoundNo);
                fragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame_container, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        // Any saved value other than "English", including the empty default, loads "hn".
        if (selectLang.equalsIgnoreCase("English")) {
            updateViews("en");
        }else {
            updateViews("hn");
        }
        // Runs last because the spinner may report its selection once its listener is set, which
        // calls updateViews; the views and lists must already be prepared.
        InitialSetUpUI();
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu,inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each menu choice is saved with commit, a synchronous write, so screens opened afterwards
        // read it, and then this screen is relabeled.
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
     * The initial selection follows the saved "langselection": "English" for English, otherwise index 0 ("Hindi").
     */
    public void InitialSetUpUI() {
        //Creating the ArrayAdapter instance having the language list

        ArrayAdapter aa = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, languages);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cropTrailspinner.setAdapter(aa);

        //Adding an Item Selection Listener
        cropTrailspinner.setSelection(selectLang.equalsIgnoreCase("English") ? 1 : 0);
        // Set after setSelection. The listener relabels the screen for the chosen language but
        // does not write it to preferences, unlike the options menu.
        cropTrailspinner.setOnItemSelectedListener(new mySpinnerListener());

    }

    /**
     * Maps the selected item's text back to a locale code; an item matching neither name changes
     * nothing.
     */
    class mySpinnerListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long id) {

            if(arg0.getItemAtPosition(position).toString().equalsIgnoreCase("English")){

                updateViews("en");

            } else if(arg0.getItemAtPosition(position).toString().equalsIgnoreCase("Hindi")){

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
