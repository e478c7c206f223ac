/*
 * Shows a game-rules web page inside a WebView when the network helper reports a connection, and
 * otherwise shows a short toast asking the user to connect.
 */
package org.velladex.gameapp.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import org.velladex.gameapp.R;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.DataBaseHandler;

public class GameWebviewFragment extends Fragment {

    private WebView webview;
    private DataBaseHandler mydb;
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private String addPlayerCount,netStatus;

    public GameWebviewFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_game_webview, container, false);
        webview = view.findViewById(R.id.webView);
        getActivity().setTitle("Game Rules");
        // The status is read only once, when the view is created, so connecting later does not
        // load the page until the view is created again.
        netStatus = NetworkUtil.getConnectivityStatusString(getActivity());

        mydb = new DataBaseHandler(getActivity());
        WebSettings webSettings = webview.getSettings();
        // The loaded page runs with JavaScript and DOM storage enabled and with zoom turned off.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setDomStorageEnabled(true);
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        addPlayerCount = preferences.getString("addplayerscount", "");

        // The page loads only when the status matches this text, ignoring case. Any other status
        // shows the toast and leaves the WebView empty.
        if (netStatus.equalsIgnoreCase("Connected to Network")) {
            webview.loadUrl("https://rules-site.example/practitioners/#game-on-managing-check-dams");
        }else {
            Toast.makeText(getActivity(),"Please Connect to Internet",Toast.LENGTH_SHORT).show();
        }
        return view;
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
