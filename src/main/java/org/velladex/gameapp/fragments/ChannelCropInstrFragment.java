/*
 * Shows how many irrigations each group has, as an instruction step before crop selection for one
 * channel round. onCreateView reads saved preferences and the "gameJson" and "channelroundNumber"
 * arguments, then asks the database for the community's group count to show one or two group rows.
 * It fills crop_irr from the JSON and wires both buttons to open ChannelSelectCrop with the same
 * arguments. It then calls updateViews, which reads crop_irr and the found views, so that call
 * must come last; the language menu stores a new choice and calls updateViews again.
 */
package org.velladex.gameapp.fragments;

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
import android.widget.LinearLayout;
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
import org.velladex.gameapp.database.ChannelDataBaseHandler;

public class ChannelCropInstrFragment extends Fragment {
	private TextView cropInvestTxt, commCropTxt;
	private TextView cropgrouphead, cropgrinvstment, cropgrirr,
			cropgrhead1, cropgrhead2, croptotalAmtg1, cropNoofIrrg1,
			croptotalAmtg2, cropNoofIrrg2;
	
	private Button cropSkipBtn, cropOkBtn;
	SharedPreferences.Editor editor;
    private SharedPreferences preferences;
    private String selectedLang, userId, variationType, gameamtjson, playerRoundNo, offlineCommunityId;
    private ChannelDataBaseHandler db;
    private LinearLayout cropInstrG1LL,cropInstrG2LL;
    private int nregag1count=0,nregag2count=0;
    /**
     * Holds each group's "no_of_irrigations" string in the order of the "groupdata" array, so
     * index 0 feeds the group 1 row and index 1 the group 2 row.
     */
    ArrayList<String> crop_irr=new ArrayList<String>();
    JSONObject g1g2totaldata;
    String groupCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag onCreateOptionsMenu is not called and the language menu never appears.
        setHasOptionsMenu(true);
    }

    /**
     * Sets the title and the localized label and button texts, then writes the irrigation counts
     * from crop_irr; it must run after onCreateView has found every view and parsed the JSON.
     */
    private void updateViews(String lang) {
        Resources resources = LocaleHelper.setLocale(getActivity(), lang).getResources();

        // playerRoundNo must be null or an integer string, since any other text makes parseInt
        // throw. Round "4" shows commCropTxt; null, "1", "7" or "0" show cropInvestTxt. The title
        // is the same in all three branches.
        if (playerRoundNo == null || playerRoundNo.equalsIgnoreCase("1"))
        {
            getActivity().setTitle(resources.getString(R.string.cropcoinHead));
            cropInvestTxt.setVisibility(View.VISIBLE);
            commCropTxt.setVisibility(View.GONE);
        } else if (Integer.parseInt(playerRoundNo)>1 && Integer.parseInt(playerRoundNo)<7)
        {
            getActivity().setTitle(resources.getString(R.string.cropcoinHead));
            commCropTxt.setVisibility(View.VISIBLE);
            cropInvestTxt.setVisibility(View.GONE);
        } else
        {
            getActivity().setTitle(resources.getString(R.string.cropcoinHead));
            cropInvestTxt.setVisibility(View.VISIBLE);
            commCropTxt.setVisibility(View.GONE);
        }
        // Both instruction views get the same string, so the round check above only decides which
        // view is visible.
        cropInvestTxt.setText(resources.getString(R.string.channelcropbullted_list));
        commCropTxt.setText(resources.getString(R.string.channelcropbullted_list));

        cropgrouphead.setText(resources.getString(R.string.cropgrouphead));
        cropgrinvstment.setText(resources.getString(R.string.viewinvst));
        cropgrirr.setText(resources.getString(R.string.cropgroupirr));
        cropgrhead1.setText(resources.getString(R.string.cropgroup1));
        cropgrhead2.setText(resources.getString(R.string.cropgroup2));
        
        cropSkipBtn.setText(resources.getString(R.string.skip));
        cropOkBtn.setText(resources.getString(R.string.ok));

           // A count of "1" is shown as "0" here, so crop_irr ["1","3"] gives group 1 "0" and
           // group 2 "3". An empty list only logs and leaves the layout's own text.
           if(crop_irr.size()>0){
            try {
            	if(crop_irr.get(0).equalsIgnoreCase("1"))
            	{
            		cropNoofIrrg1.setText("0");
            	}else{
                cropNoofIrrg1.setText(crop_irr.get(0));
            	}
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            Log.e("Game null Amount-------", "amount is null");
        }

        // The group 2 row is filled only when the JSON held at least two groups, and here a "1"
        // becomes " 0" with a leading space.
        if(crop_irr.size()>1){
            try {
            	if(crop_irr.get(1).equalsIgnoreCase("1"))
            	{
            		cropNoofIrrg2.setText(" 0");
            	}else{
                cropNoofIrrg2.setText(crop_irr.get(1));
            	}
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_channel_crop_instr,
                container, false);
        // An editor is kept as a field so the menu handler can store a new language choice.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        db = new ChannelDataBaseHandler(getActivity());
        // The default is the empty string, which is not "English", so a user who never picked a
        // language gets updateViews("hn").
        selectedLang = preferences.getString("langselection", "");
        userId = preferences.getString("navuserid", "");
        offlineCommunityId = preferences.getString("channelofflinecommunityId", "");

        // With no arguments, gameamtjson and playerRoundNo stay null: no counts are parsed, and a
        // null round is treated like round 1.
        Bundle bundle = this.getArguments();
        if (bundle != null) {

            gameamtjson = bundle.getString("gameJson");
            playerRoundNo = bundle.getString("channelroundNumber");
        } else {

            Toast.makeText(getActivity(),"Net is Low",Toast.LENGTH_SHORT).show();
        }

        // Only "1" or "2" change the group rows' visibility; any other value leaves both rows as
        // the layout defines them.
        groupCount=db.getGroupCountfromCommunity(offlineCommunityId);

        cropInvestTxt=(TextView) rootView.findViewById(R.id.investCropinstr);
        commCropTxt=(TextView) rootView.findViewById(R.id.commCropinstr);
        cropgrouphead=(TextView)rootView.findViewById(R.id.realcropgrouphead);
        cropgrinvstment=(TextView)rootView.findViewById(R.id.realcropgrinvstment);
        cropgrirr=(TextView)rootView.findViewById(R.id.realcropgrirr);
        cropgrhead1=(TextView)rootView.findViewById(R.id.realcropgrhead1);
        cropgrhead2=(TextView)rootView.findViewById(R.id.realcropgrhead2);
        cropInstrG1LL=(LinearLayout)rootView.findViewById(R.id.channelCropInstG1LL);
        cropInstrG2LL=(LinearLayout)rootView.findViewById(R.id.channelCropInstG2LL);

        if(groupCount.equalsIgnoreCase("1"))
        {
            cropInstrG1LL.setVisibility(View.VISIBLE);
            cropInstrG2LL.setVisibility(View.GONE);
        } else if(groupCount.equalsIgnoreCase("2"))
        {
            cropInstrG1LL.setVisibility(View.VISIBLE);
            cropInstrG2LL.setVisibility(View.VISIBLE);
        }

        // These fixed English titles are replaced when updateViews runs at the end of this method,
        // so only the visibility set here lasts until then.
        if (playerRoundNo == null || playerRoundNo.equalsIgnoreCase("1"))
        {
            getActivity().setTitle("Available irrigation to the group");
            cropInvestTxt.setVisibility(View.VISIBLE);
            commCropTxt.setVisibility(View.GONE);
        } else if (Integer.parseInt(playerRoundNo)>1 && Integer.parseInt(playerRoundNo)<7)
        {
            getActivity().setTitle("Available irrigation to the group");
            commCropTxt.setVisibility(View.VISIBLE);
            cropInvestTxt.setVisibility(View.GONE);
        } else
        {
            getActivity().setTitle("Available irrigation to the group");
            cropInvestTxt.setVisibility(View.VISIBLE);
            commCropTxt.setVisibility(View.GONE);
        }

        cropSkipBtn=(Button)rootView.findViewById(R.id.realcropskipbtn);
        cropOkBtn=(Button)rootView.findViewById(R.id.realcropokbtn);

       croptotalAmtg1=(TextView)rootView.findViewById(R.id.realcropGameamtg1);
        cropNoofIrrg1=(TextView)rootView.findViewById(R.id.realcropnoofIrrg1);
        croptotalAmtg2=(TextView)rootView.findViewById(R.id.realcropGameamtg2);
        cropNoofIrrg2=(TextView)rootView.findViewById(R.id.realcropnoofIrrg2);


        // Expects an object with a "groupdata" array whose elements each carry
        // "no_of_irrigations". A JSONException stops the loop, keeping the entries added so far,
        // and the literal string "null" counts as no data.
        try {
            if (gameamtjson != null && !gameamtjson.equalsIgnoreCase("null")) {
                JSONObject c = new JSONObject(gameamtjson);
                JSONArray groupsjsonarray = c.getJSONArray("groupdata");
                int i;
                for (i = 0; i < groupsjsonarray.length(); i++) {

                    JSONObject groupjsonobject = groupsjsonarray.getJSONObject(i);

                    // The investment amount is read into a local and not stored, so only the
                    // irrigation count reaches crop_irr.
                    if (groupjsonobject.has("groupinvestment")) {
                        JSONObject groupinvestobject = groupjsonobject.getJSONObject("groupinvestment");
                        String groupamount = groupinvestobject.getString("amount");

                    }
                    String noofIrrig = groupjsonobject.getString("no_of_irrigations");
                    crop_irr.add(noofIrrig);

                }
                Log.e("GameAmount-------", c.toString());

            } else {
                Log.e("Game null Amount-------", "Game amout is nulll");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Skip and OK both run the same handler, so either button moves on to crop selection with
        // no other state change.
        cropSkipBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Create new fragment and transaction
                Fragment newFragment = new ChannelSelectCrop();
                Bundle bundle = new Bundle();
                // The raw JSON and round number are forwarded as they arrived, so the next screen
                // parses the same data itself.
                bundle.putString("gameJson", gameamtjson);
                bundle.putString("channelroundNumber", playerRoundNo);
                newFragment.setArguments(bundle);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Replace whatever is in the fragment_container view with this fragment,
                // and add the transaction to the back stack
                transaction.replace(R.id.channelframe_container, newFragment);
                // Putting this on the back stack lets the back button return to this instruction
                // screen.
                transaction.addToBackStack(null);
                // Commit the transaction
                transaction.commit();


            }
        });
        cropOkBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Create new fragment and transaction
                Fragment newFragment = new ChannelSelectCrop();
                Bundle bundle = new Bundle();
                bundle.putString("gameJson", gameamtjson);
                bundle.putString("channelroundNumber", playerRoundNo);
                newFragment.setArguments(bundle);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Replace whatever is in the fragment_container view with this fragment,
                // and add the transaction to the back stack
                transaction.replace(R.id.channelframe_container, newFragment);
                transaction.addToBackStack(null);
                // Commit the transaction
                transaction.commit();


            }
        });
        // Placed after parsing and after every findViewById because updateViews reads crop_irr and
        // all the text views; any stored value other than "English" selects "hn".
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");

        } else {

            updateViews("hn");
        }

        return rootView;
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The R.menu.lang items are expected to include item1 and item2, which
        // onOptionsItemSelected handles.
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Language menu: store the chosen language and refresh the texts
        switch (item.getItemId()) {
            case R.id.item1:

                // commit writes the choice at once, so the next onCreateView reads "Hindi" and
                // picks "hn" without waiting on the menu.
                editor.putString("langselection","Hindi");
                editor.commit();
                updateViews("hn");
                return true;

            case R.id.item2:

                // Storing "English" matches the check in onCreateView, so this screen stays in
                // English when it is recreated.
                editor.putString("langselection","English");
                editor.commit();
                updateViews("en");
                return true;


            // Item ids other than the two language entries go to the default handling.
            default:
                return super.onOptionsItemSelected(item);

        }

    }
}
