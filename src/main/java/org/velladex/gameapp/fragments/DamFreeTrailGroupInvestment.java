/*
 * Shows the group investment for one round. It reads a game JSON string and a round number from
 * the fragment's arguments, collects each group's invested amount and complete income from the
 * JSON, and shows the first group's pair. The round number decides which of two instruction texts
 * is visible and which title is used. All visible text is set by updateViews from the strings for
 * the saved language, and the options menu changes that language, saves it and calls updateViews
 * again. Both buttons open DamFreeTrailViewResult with the same two arguments.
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

public class DamFreeTrailGroupInvestment extends Fragment
{
    private TextView cropInvestTxt;
    private TextView cropgrouphead,cropgrhead1,cropgrhead2,cropgrinvstment,cropgrirr;
    /**
     * croptotalAmtg1 and cropNoofIrrg1 receive the first group's amount and complete income in
     * updateViews.
     */
    private TextView croptotalAmtg1,croptotalAmtg2,cropNoofIrrg1, cropNoofIrrg2,commCropTxt;
    private Button cropSkipBtn, cropOkBtn;
    private SharedPreferences preferences;
    SharedPreferences.Editor  editor;
    /**
     * Holds complete_income for each groupdata element in JSON order, parallel to crop_amt.
     * Because it is a field, a second onCreateView on the same instance appends again, and index 0
     * still holds the first value read.
     */
    ArrayList<String> crop_irr=new ArrayList<String>();

    /**
     * Holds groupinvestment.amount for each groupdata element in JSON order.
     */
    ArrayList<String> crop_amt=new ArrayList<String>();
    /**
     * gameamtjson and playerRoundNo are passed on unchanged to the result screen. Both stay null
     * when the fragment has no arguments.
     */
    private String gameamtjson,  selectLang,  playerRoundNo;
    private static final String[] languages = { "Hindi","English" };
    Spinner cropTrailspinner;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected below are not called and the
        // language menu does not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_dam_free_trail_group_investment, container, false);
        getActivity().setTitle("Group Investment");
        cropSkipBtn=(Button)view.findViewById(R.id.damcropskipbtn);
        cropOkBtn=(Button)view.findViewById(R.id.damcropokbtn);
        // Read user preference
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The editor is created once here and reused by onOptionsItemSelected.
        editor = preferences.edit();
        // The default is "", so any value other than "English", including no saved choice, selects
        // Hindi strings further down.
        selectLang = preferences.getString("langselection", "");

        Bundle bundle=getArguments();
        if(bundle!=null)
        {
            gameamtjson=bundle.getString("damgameJson");
            playerRoundNo=bundle.getString("damroundNumber");
        }
        else {
            Toast.makeText(getActivity(), "Net is Low", Toast.LENGTH_SHORT).show();
        }
        cropInvestTxt=(TextView)view.findViewById(R.id.daminvestCropinstr);
        commCropTxt=(TextView)view.findViewById(R.id.damcommCropinstr);
        cropTrailspinner=(Spinner)view.findViewById(R.id.croptrailspinner);
        // The comparison starts from the literal, so a null round number takes the else branch
        // instead of throwing. Any value other than "1", such as "2", shows the facilitation text.
        if("1".equalsIgnoreCase(playerRoundNo))
        {
            getActivity().setTitle("Group Investment");

            cropInvestTxt.setVisibility(View.VISIBLE);
            commCropTxt.setVisibility(View.GONE);
        }
        else {
            getActivity().setTitle("Instructions for Facilitation");

            commCropTxt.setVisibility(View.VISIBLE);
            cropInvestTxt.setVisibility(View.GONE);
        }

        croptotalAmtg1=(TextView)view.findViewById(R.id.damcropGameamtg1);
        cropNoofIrrg1=(TextView)view.findViewById(R.id.damcompleteincome);
        cropgrouphead=(TextView)view.findViewById(R.id.damfreetrailcropgrouphead);
        cropgrinvstment=(TextView)view.findViewById(R.id.damfreetrailcropgrinvstment);
        cropgrirr=(TextView)view.findViewById(R.id.damfreetrailincome);
        cropgrhead1=(TextView)view.findViewById(R.id.damfreetrailcropgrhead1);
        croptotalAmtg2=(TextView)view.findViewById(R.id.damcropGameamtg2);
        cropNoofIrrg2=(TextView)view.findViewById(R.id.damcropnoofIrrg2);
        try
        {
            // The literal text "null" is treated the same as a missing JSON string.
            if(gameamtjson!=null && !gameamtjson.equalsIgnoreCase("null"))
            {
                JSONObject jRoot = new JSONObject(gameamtjson);
                // Expects
                // {"groupdata":[{"groupinvestment":{"amount":...},"complete_income":...},...]}. A
                // missing key throws JSONException.
                JSONArray  jArrGame = jRoot.getJSONArray("groupdata");
                for (int i = 0; i < jArrGame.length(); i++)
                {
                    JSONObject jsonObj = jArrGame.getJSONObject(i);
                    JSONObject jGroupInvest=jsonObj.getJSONObject("groupinvestment");
                    String amount=jGroupInvest.getString("amount");
                    // The amount is added before complete_income is read. If complete_income is
                    // missing, crop_amt ends up one entry longer than crop_irr, and updateViews
                    // then relies on its catch.
                    crop_amt.add(amount);
                    String complete_income=jsonObj.getString("complete_income");
                    crop_irr.add(complete_income);
                }
                Log.e("GameAmount-------",jRoot.toString());
            }
            else {
                Log.e("Game null Amount-------","Game amout is nulll");

            }

        } catch (JSONException e)
        {
            // Entries added before the failure stay in the lists and are still shown.
            e.printStackTrace();
        }


        // Skip and OK perform the same navigation.
        cropSkipBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Fragment fragment=new DamFreeTrailViewResult();
                Bundle bundle=new Bundle();
                bundle.putString("damgameJson",gameamtjson);
                bundle.putString("damroundNumber",playerRoundNo);
                fragment.setArguments(bundle);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                //Replacing the old fragment(if any) to the FrameLayout in activity
                transaction.replace(R.id.damframe_container, fragment);
                // Putting the transaction on the back stack lets Back return to this screen.
                transaction.addToBackStack(null);
                transaction.commit();

            }
        });
        cropOkBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Fragment fragment=new DamFreeTrailViewResult();
                Bundle bundle=new Bundle();
                bundle.putString("damgameJson",gameamtjson);
                bundle.putString("damroundNumber",playerRoundNo);
                fragment.setArguments(bundle);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                //Replacing the old fragment(if any) to the FrameLayout in activity
                transaction.replace(R.id.damframe_container, fragment);
                transaction.addToBackStack(null);
                transaction.commit();

            }
        });
        // This call replaces the titles set above with localized ones.
        if(selectLang.equalsIgnoreCase("English"))
        {
            updateViews("en");}
        else {
            updateViews("hn");
        }
        return view;
    }

    // Inflate menu item
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.lang, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    // Menu icons click
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item1:
                // commit writes synchronously, so the next fragment reads this choice in its own
                // onCreateView.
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
     * Recomputes the title and visibility as well as the labels, because the menu handler calls
     * this again after onCreateView.
     */
    private void updateViews(String lang)
    {
        Context context =LocaleHelper.setLocale(getActivity(), lang);
        Resources resources = context.getResources();
        if("1".equalsIgnoreCase(playerRoundNo))
        {
            getActivity().setTitle(resources.getString(R.string.cropchoicehead1));

            cropInvestTxt.setVisibility(View.VISIBLE);
            commCropTxt.setVisibility(View.GONE);
        }
        else {
            getActivity().setTitle(resources.getString(R.string.cropchoicehead2));

            commCropTxt.setVisibility(View.VISIBLE);
            cropInvestTxt.setVisibility(View.GONE);
        }

        // Both instruction views get the same string. Only their visibility differs.
        cropInvestTxt.setText(resources.getString(R.string.damfreetrailcropbullted_list));
        commCropTxt.setText(resources.getString(R.string.damfreetrailcropbullted_list));
        cropgrouphead.setText(resources.getString(R.string.cropgrouphead));
        cropgrinvstment.setText(resources.getString(R.string.viewinvst));
        cropgrirr.setText(resources.getString(R.string.complete_incpme));
        cropgrhead1.setText(resources.getString(R.string.cropgroup1));
        cropSkipBtn.setText(resources.getString(R.string.skip));
        cropOkBtn.setText(resources.getString(R.string.ok));


        // Only the first group's values are displayed. The catch handles the case where crop_irr
        // is shorter than crop_amt.
        if(crop_amt.size()>0)
        {
            try
            {
                croptotalAmtg1.setText(crop_amt.get(0));
                cropNoofIrrg1.setText(crop_irr.get(0));
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else {
            Log.e("Game null Amount-------","amount is null");

        }
    }
}
