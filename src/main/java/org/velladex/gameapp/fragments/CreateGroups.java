/*
 * Shows a game-start screen with two buttons and localizes their labels, handing the round number
 * from this fragment's arguments on to the next screen. The free trial button opens
 * FreeTrailInstrFragment and the real game button opens AmtInstructionsFragment; both replace
 * frame_container and are added to the back stack. The language comes from the shared preference
 * "langselection", which the options menu can change; updateViews then relabels the buttons.
 * groupdetailsapicall posts the community and facilitator ids to a group member endpoint and hands
 * the JSON reply to a CallBack.
 */
package org.velladex.gameapp.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.LocaleHelper;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.DataBaseHandler;

public class CreateGroups extends Fragment {


    Button freeTrailBtn,creategroupbut ;
    /**
     * Filled from default shared preferences in onCreateView; playerRoundNo stays null when no
     * arguments are given.
     */
    private String communityId,communityName,userId,offlineCommunityId,netStatus,playerRoundNo,selectedLang;
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private Long timeinlong;
    DataBaseHandler db;
    private ArrayList<String> ar = new ArrayList<String>();
    private JSONArray grouponearray = new JSONArray();
    private JSONArray grouptwoarray = new JSONArray();
    private String groupName1 = "Group1";
    private  String groupName2 = "Group2";
    List<String> comgroupidslist = new ArrayList<String>();
    List<String> comgroup2idslist = new ArrayList<String>();
    List<String> group1ids_list = new ArrayList<String>();
    List<String> group2ids_list = new ArrayList<String>();
    JSONObject totalPlayerJson = new JSONObject();
    String lastCommunitygroupid, lastCommunitygroup2id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the language menu does not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_create_groups, container, false);
        getActivity().setTitle("Start Game");
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        // An empty default means a fresh install gets the "hn" branch below, since only "English"
        // maps to "en".
        selectedLang = preferences.getString("langselection", "");
        communityId = preferences.getString("communityId", "");
        communityName = preferences.getString("communityName", "");
        userId = preferences.getString("navuserid", "");
        db = new DataBaseHandler(getActivity());
        offlineCommunityId = preferences.getString("offlinecommunityId", "");
        netStatus = NetworkUtil.getConnectivityStatusString(getActivity());
        WifiManager wifiMan = (WifiManager) getActivity().getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInf = wifiMan.getConnectionInfo();
        // getIpAddress returns the address packed into an int; formatIpAddress turns it into
        // dotted IPv4 text.
        int ipAddress = wifiInf.getIpAddress();
        String ipAddressReal = Formatter.formatIpAddress(ipAddress);

        Bundle bundle = this.getArguments();
        if(bundle != null){
            // May be null if the caller did not put "roundNumber"; it is forwarded unchanged to
            // either next screen.
            playerRoundNo = bundle.getString("roundNumber");
        }
        freeTrailBtn = (Button)root.findViewById(R.id.freetrailbtn);
        creategroupbut = (Button)root.findViewById(R.id.createbtn);

        freeTrailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the click time in milliseconds before the transition.
                timeinlong = System.currentTimeMillis();
                Fragment fragment = new FreeTrailInstrFragment();
                Bundle bundle = new Bundle();
                bundle.putString("roundNumber", playerRoundNo);
                fragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction=getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame_container,fragment);
                // Adding to the back stack lets the back key, or onBackPressed below, return to
                // this screen.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        creategroupbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Fragment fragment = new AmtInstructionsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("roundNumber", playerRoundNo);
                fragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction=getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame_container,fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });


        // The comparison ignores case, so "english" also gives "en"; any other value, including
        // "", gives "hn". This runs after the buttons are found, since updateViews sets their
        // text.
        if(selectedLang.equalsIgnoreCase("English")){
            updateViews("en");
        }else{
            updateViews("hn");
        }
        return root;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item1:
                // commit writes synchronously, so the choice is already stored when this or any
                // later screen reads "langselection".
                editor.putString("langselection","Hindi");
                editor.commit();
                updateViews("hn");
                return true;
            case R.id.item2:
                editor.putString("langselection","English");
                editor.commit();
                updateViews("en");
                return true;
            // Other items go to the default handling, which returns false.
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The lang menu must hold item1 and item2, which onOptionsItemSelected maps to Hindi and
        // English.
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
    private void updateViews(String languageCode) {
        // Strings are read through the Context that LocaleHelper.setLocale returns for the code,
        // so the title and labels use that language.
        Context context = LocaleHelper.setLocale(getActivity(), languageCode);
        Resources resources = context.getResources();
        getActivity().setTitle(resources.getString(R.string.startgameinstr));
        freeTrailBtn.setText(resources.getString(R.string.freetrail));
        creategroupbut.setText(resources.getString(R.string.realgame));
    }

    /**
     * On success, the parsed reply is passed to callback.onSuccess. On error, only a toast with
     * the Volley message is shown and the callback is not called.
     */
    private void groupdetailsapicall(final CallBack callback) {
        JSONObject obgroup = new JSONObject();
        try {
            obgroup.put("purpose", "groupmember");
            obgroup.put("community_id",communityId);
            obgroup.put("facilitator_id",userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new request queue is created for each call.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        JsonObjectRequest groupMemberRequest = new JsonObjectRequest(Request.Method.POST, "http://203.0.113.10/kanhari_test/api/auth/groupmember", obgroup, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("onResponse", "response ==" + response.toString());
                callback.onSuccess(response);


            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d("error", "Error: " + error.getMessage());
                        Toast.makeText(getActivity(), "Error Occured" + error.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });

        // A 10000 ms timeout per attempt, with Volley's default retry count and backoff
        // multiplier.
        groupMemberRequest.setRetryPolicy(new DefaultRetryPolicy(10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(groupMemberRequest);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Fragment has no such callback, so this runs only when other code calls it. It pops the top
     * back stack entry added by the button transitions.
     */
    public void onBackPressed() {
        getActivity().getSupportFragmentManager().popBackStack();
    }
    /**
     * onSuccess receives the JSON response of groupdetailsapicall.
     */
    public interface CallBack {
        void onSuccess(JSONObject result);

        void onFail(String error);
    }


}
