package org.velladex.gameapp.fragments;

import android.content.ContentValues;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.DataBaseHandler;

/**
 * Crop entry screen for one round. It holds up to fourteen players in two groups of seven, turns
 * each chosen crop into an irrigation need, shares each group's total water among its players in
 * seat order, and saves one row per player to the local database before opening the round's
 * results.
 */
public class SelectGameCrop extends Fragment {

    /**
     * Index 1 to 7 belongs to group 1 and index 8 to 14 to group 2. The same numbering runs
     * through the buttons, error labels, texts and scores below.
     */
    private RadioGroup p1rg, p2rg, p3rg, p4rg, p5rg, p6rg, p7rg, p8rg, p9rg, p10rg, p11rg, p12rg, p13rg, p14rg;
    private RadioButton p1rb, p2rb, p3rb, p4rb, p5rb, p6rb, p7rb, p8rb, p9rb, p10rb, p11rb, p12rb, p13rb, p14rb;
    private TextView p1error, p2error, p3error, p4error, p5error, p6error, p7error, p8error, p9error, p10error, p11error, p12error, p13error, p14error;
    private Button gamecropsubmit;
    private String userId, communityId, playerRoundNo, p1radiotxt, p2radiotxt, p3radiotxt, p4radiotxt, p5radiotxt, p6radiotxt, p7radiotxt, p8radiotxt,
            p9radiotxt, p10radiotxt, p11radiotxt, p12radiotxt, p13radiotxt, p14radiotxt, p1irrigation, p2irrigation, p3irrigation, p4irrigation, p5irrigation, p6irrigation, p7irrigation,
            p8irrigation, p9irrigation, p10irrigation, p11irrigation, p12irrigation, p13irrigation, p14irrigation;
    /**
     * Holds "1" or "2". It picks how many saved rows must exist before the results screen opens.
     */
    String groupCount;
    /**
     * Crop points from the chosen crop: 4, 2 or 0.
     */
    private int p1c1, p2c1, p3c1, p4c1, p5c1, p6c1, p7c1, p8c1, p9c1, p10c1, p11c1, p12c1, p13c1, p14c1;

//for offline
    private DataBaseHandler db;
    private String netStatus;
    /**
     * Total irrigation per group as integer strings, with index 0 for group 1 and index 1 for
     * group 2.
     */
    ArrayList<String> al_irr = new ArrayList<>();
    /**
     * Number of crop rows inserted successfully. It is compared with the expected row count before
     * moving on.
     */
    int cropinsertCount;
    private Long timeinlong;
    /**
     * Only its size is read here. More than seven entries makes players 8 to 14 required.
     */
    private ArrayList<String> ar = new ArrayList<>();
    /**
     * Player ids in seat order. The third "-" part of each entry is used as the device suffix.
     */
    private ArrayList<String> idarray = new ArrayList<String>();
    private ArrayList<String> groupid_array = new ArrayList<String>(); //to get group id
    /**
     * Crop ids for group 1 in seat order, read by row index when saving.
     */
    private List<String> offlineg1idslist = new ArrayList<String>();
    /**
     * Crop ids for group 2 in seat order, filled only when there are more than seven devices.
     */
    private List<String> offlineg2idslist = new ArrayList<String>();

    private String offlineCommunityId;

    private void gamecropsubmit() {
        String ip_address = null;
        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        ip_address = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

        // One timestamp is shared by every crop id in this submission. The ids of different
        // players differ only in the player id and device suffix.
        timeinlong = System.currentTimeMillis();

        SimpleDateFormat sdfd = new SimpleDateFormat("MM/dd/yy hh:mm");

        String AlphaGen1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";//ALPHABETS  FOR INSERT CROP
        String numGen1 = "0123456789";//DIGITS 0 TO 9 FOR INSERT CROP
        String AlphaGen2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";//ALPHABETS FOR INSERT CROP
        String numGen2 = "0123456789"; // DIGITS 0 TO 9
        String AlphaGen3 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";//ALPHABETS FOR INSERT CROP
        String numGen3 = "0123456789"; //DIGITS 0 TO 9
        String AlphaGen4 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";//ALPHABETS FOR INSERT CROP
        String numGen4 = "0123456789"; //DIGITS 0 TO 9
        String AlphaGen5 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";//ALPHABETS FOR INSERT CROP
        String numGen5 = "0123456789"; //DIGITS 0 TO 9
        String AlphaGen6 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";//ALPHABETS FOR INSERT CROP
        String numGen6 = "0123456789"; //DIGITS 0 TO 9
        String AlphaGen7 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";//ALPHABETS FOR INSERT CROP
        String numGen7 = "0123456789";//DIGITS 0 TO 9
        String AlphaGen8 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";//ALPHABETS FOR INSERT CROP
        String numGen8 = "0123456789"; //DIGITS 0 TO 9
        String AlphaGen9 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";//ALPHABETS FOR INSERT CROP
        String numGen9 = "0123456789"; //DIGITS 0 TO 9
        String AlphaGen10 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";//ALPHABETS FOR INSERT CROP
        String numGen10 = "0123456789"; //DIGITS 0 TO 9
        String AlphaGen11 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";//ALPHABETS FOR INSERT CROP
        String numGen11 = "0123456789"; //DIGITS 0 TO 9
        String AlphaGen12 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";//ALPHABETS FOR INSERT CROP
        String numGen12 = "0123456789"; //DIGITS 0 TO 9
        String AlphaGen13 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";//ALPHABETS FOR INSERT CROP
        String numGen13 = "0123456789"; //DIGITS 0 TO 9
        String AlphaGen14 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";//ALPHABETS FOR INSERT CROP
        String numGen14 = "0123456789"; //DIGITS 0 TO 9

        ArrayList<String> deviceid_array = new ArrayList<String>();
        // Each idarray entry must have at least three parts separated by "-". The third part
        // becomes the device suffix of the crop id. deviceid_array keeps the same order and size
        // as idarray.
        for (int d = 0; d < idarray.size(); d++) {
            String devicesplit[] = idarray.get(d).split("-");
            deviceid_array.add(devicesplit[2]);
        }

        // Each player id is built from the first four characters of one NetworkUtil.shuffle result
        // over letters and the first two of another over digits, and the joined six characters go
        // through shuffle again. The substrings need the inner results to be at least 4 and 2
        // characters long.
        String playerid1 = NetworkUtil.shuffle(NetworkUtil.shuffle(AlphaGen1).substring(0, 4) + NetworkUtil.shuffle(numGen1).substring(0, 2));
        String playerid2 = NetworkUtil.shuffle(NetworkUtil.shuffle(AlphaGen2).substring(0, 4) + NetworkUtil.shuffle(numGen2).substring(0, 2));
        String playerid3 = NetworkUtil.shuffle(NetworkUtil.shuffle(AlphaGen3).substring(0, 4) + NetworkUtil.shuffle(numGen3).substring(0, 2));
        String playerid4 = NetworkUtil.shuffle(NetworkUtil.shuffle(AlphaGen4).substring(0, 4) + NetworkUtil.shuffle(numGen4).substring(0, 2));
        String playerid5 = NetworkUtil.shuffle(NetworkUtil.shuffle(AlphaGen5).substring(0, 4) + NetworkUtil.shuffle(numGen5).substring(0, 2));
        String playerid6 = NetworkUtil.shuffle(NetworkUtil.shuffle(AlphaGen6).substring(0, 4) + NetworkUtil.shuffle(numGen6).substring(0, 2));
        String playerid7 = NetworkUtil.shuffle(NetworkUtil.shuffle(AlphaGen7).substring(0, 4) + NetworkUtil.shuffle(numGen7).substring(0, 2));
        String playerid8 = NetworkUtil.shuffle(NetworkUtil.shuffle(AlphaGen8).substring(0, 4) + NetworkUtil.shuffle(numGen8).substring(0, 2));
        String playerid9 = NetworkUtil.shuffle(NetworkUtil.shuffle(AlphaGen9).substring(0, 4) + NetworkUtil.shuffle(numGen9).substring(0, 2));
        String playerid10 = NetworkUtil.shuffle(NetworkUtil.shuffle(AlphaGen10).substring(0, 4) + NetworkUtil.shuffle(numGen10).substring(0, 2));
        String playerid11 = NetworkUtil.shuffle(NetworkUtil.shuffle(AlphaGen11).substring(0, 4) + NetworkUtil.shuffle(numGen11).substring(0, 2));
        String playerid12 = NetworkUtil.shuffle(NetworkUtil.shuffle(AlphaGen12).substring(0, 4) + NetworkUtil.shuffle(numGen12).substring(0, 2));
        String playerid13 = NetworkUtil.shuffle(NetworkUtil.shuffle(AlphaGen13).substring(0, 4) + NetworkUtil.shuffle(numGen13).substring(0, 2));
        String playerid14 = NetworkUtil.shuffle(NetworkUtil.shuffle(AlphaGen14).substring(0, 4) + NetworkUtil.shuffle(numGen14).substring(0, 2));

        // Crop id layout: time, "-", userId, "-", then player id, round number and device suffix
        // joined with no separator. Example: userId "7", round "3" and device suffix "5" give
        // "<millis>-7-<six chars>35". deviceid_array must have at least seven entries here.
        String cropid1 = (timeinlong + "-" + userId + "-" + playerid1 + playerRoundNo + deviceid_array.get(0));
        String cropid2 = (timeinlong + "-" + userId + "-" + playerid2 + playerRoundNo + deviceid_array.get(1));
        String cropid3 = (timeinlong + "-" + userId + "-" + playerid3 + playerRoundNo + deviceid_array.get(2));
        String cropid4 = (timeinlong + "-" + userId + "-" + playerid4 + playerRoundNo + deviceid_array.get(3));
        String cropid5 = (timeinlong + "-" + userId + "-" + playerid5 + playerRoundNo + deviceid_array.get(4));
        String cropid6 = (timeinlong + "-" + userId + "-" + playerid6 + playerRoundNo + deviceid_array.get(5));
        String cropid7 = (timeinlong + "-" + userId + "-" + playerid7 + playerRoundNo + deviceid_array.get(6));
        //storing it to the arraylist to save in offline database
        offlineg1idslist.add(cropid1);
        offlineg1idslist.add(cropid2);
        offlineg1idslist.add(cropid3);
        offlineg1idslist.add(cropid4);
        offlineg1idslist.add(cropid5);
        offlineg1idslist.add(cropid6);
        offlineg1idslist.add(cropid7);

        // The second group's ids are built only when there are more than seven devices. From that
        // point on, at least fourteen are required.
        if (deviceid_array.size() > 7) {
            String cropid8 = (timeinlong + "-" + userId + "-" + playerid8 + playerRoundNo + deviceid_array.get(7));
            String cropid9 = (timeinlong + "-" + userId + "-" + playerid9 + playerRoundNo + deviceid_array.get(8));
            String cropid10 = (timeinlong + "-" + userId + "-" + playerid10 + playerRoundNo + deviceid_array.get(9));
            String cropid11 = (timeinlong + "-" + userId + "-" + playerid11 + playerRoundNo + deviceid_array.get(10));
            String cropid12 = (timeinlong + "-" + userId + "-" + playerid12 + playerRoundNo + deviceid_array.get(11));
            String cropid13 = (timeinlong + "-" + userId + "-" + playerid13 + playerRoundNo + deviceid_array.get(12));
            String cropid14 = (timeinlong + "-" + userId + "-" + playerid14 + playerRoundNo + deviceid_array.get(13));

            //storing it to the arraylist to save in offline database
            offlineg2idslist.add(cropid8);
            offlineg2idslist.add(cropid9);
            offlineg2idslist.add(cropid10);
            offlineg2idslist.add(cropid11);
            offlineg2idslist.add(cropid12);
            offlineg2idslist.add(cropid13);
            offlineg2idslist.add(cropid14);
        }

        // When nothing is checked, getCheckedRadioButtonId returns -1 and findViewById(-1) returns
        // null. The crop text then keeps whatever value it had before.
        int selectedposition1 = p1rg.getCheckedRadioButtonId();
        p1rb = p1rg.findViewById(selectedposition1);
        if (p1rb != null) {
            p1radiotxt = p1rb.getText().toString();
            // Crop points per player: Wheat scores 4, Gram scores 2, and any other crop scores 0.
            if (p1radiotxt.equalsIgnoreCase("Wheat")) {
                p1c1 = 4;
            } else if (p1radiotxt.equalsIgnoreCase("Gram")) {
                p1c1 = 2;
            } else {
                p1c1 = 0;
            }
        }

        int selectedposition2 = p2rg.getCheckedRadioButtonId();
        p2rb = p2rg.findViewById(selectedposition2);
        if (p2rb != null) {
            p2radiotxt = p2rb.getText().toString();
            if (p2radiotxt.equalsIgnoreCase("Wheat")) {
                p2c1 = 4;
            } else if (p2radiotxt.equalsIgnoreCase("Gram")) {
                p2c1 = 2;
            } else {
                p2c1 = 0;
            }
        }

        int selectedposition3 = p3rg.getCheckedRadioButtonId();
        p3rb = p3rg.findViewById(selectedposition3);
        if (p3rb != null) {
            p3radiotxt = p3rb.getText().toString();
            if (p3radiotxt.equalsIgnoreCase("Wheat")) {
                p3c1 = 4;
            } else if (p3radiotxt.equalsIgnoreCase("Gram")) {
                p3c1 = 2;
            } else {
                p3c1 = 0;
            }
        }


        int selectedposition4 = p4rg.getCheckedRadioButtonId();
        p4rb = p4rg.findViewById(selectedposition4);
        if (p4rb != null) {
            p4radiotxt = p4rb.getText().toString();
            if (p4radiotxt.equalsIgnoreCase("Wheat")) {
                p4c1 = 4;
            } else if (p4radiotxt.equalsIgnoreCase("Gram")) {
                p4c1 = 2;
            } else {
                p4c1 = 0;
            }
        }
        int selectedposition5 = p5rg.getCheckedRadioButtonId();
        p5rb = p5rg.findViewById(selectedposition5);
        if (p5rb != null) {
            p5radiotxt = p5rb.getText().toString();
            if (p5radiotxt.equalsIgnoreCase("Wheat")) {
                p5c1 = 4;
            } else if (p5radiotxt.equalsIgnoreCase("Gram")) {
                p5c1 = 2;
            } else {
                p5c1 = 0;
            }
        }

        int selectedposition6 = p6rg.getCheckedRadioButtonId();
        p6rb = p6rg.findViewById(selectedposition6);
        if (p6rb != null) {
            p6radiotxt = p6rb.getText().toString();
            if (p6radiotxt.equalsIgnoreCase("Wheat")) {
                p6c1 = 4;
            } else if (p6radiotxt.equalsIgnoreCase("Gram")) {
                p6c1 = 2;
            } else {
                p6c1 = 0;
            }
        }

        int selectedposition7 = p7rg.getCheckedRadioButtonId();
        p7rb = p7rg.findViewById(selectedposition7);
        if (p7rb != null) {
            p7radiotxt = p7rb.getText().toString();
            if (p7radiotxt.equalsIgnoreCase("Wheat")) {
                p7c1 = 4;
            } else if (p7radiotxt.equalsIgnoreCase("Gram")) {
                p7c1 = 2;
            } else {
                p7c1 = 0;
            }
        }

        int selectedposition8 = p8rg.getCheckedRadioButtonId();
        p8rb = p8rg.findViewById(selectedposition8);
        if (p8rb != null) {
            p8radiotxt = p8rb.getText().toString();
            if (p8radiotxt.equalsIgnoreCase("Wheat")) {
                p8c1 = 4;
            } else if (p8radiotxt.equalsIgnoreCase("Gram")) {
                p8c1 = 2;
            } else {
                p8c1 = 0;
            }
        }

        int selectedposition9 = p9rg.getCheckedRadioButtonId();
        p9rb = p9rg.findViewById(selectedposition9);
        if (p9rb != null) {
            p9radiotxt = p9rb.getText().toString();
            if (p9radiotxt.equalsIgnoreCase("Wheat")) {
                p9c1 = 4;
            } else if (p9radiotxt.equalsIgnoreCase("Gram")) {
                p9c1 = 2;
            } else {
                p9c1 = 0;
            }
        }

        int selectedposition10 = p10rg.getCheckedRadioButtonId();
        p10rb = p10rg.findViewById(selectedposition10);
        if (p10rb != null) {
            p10radiotxt = p10rb.getText().toString();
            if (p10radiotxt.equalsIgnoreCase("Wheat")) {
                p10c1 = 4;
            } else if (p10radiotxt.equalsIgnoreCase("Gram")) {
                p10c1 = 2;
            } else {
                p10c1 = 0;
            }
        }

        int selectedposition11 = p11rg.getCheckedRadioButtonId();
        p11rb = p11rg.findViewById(selectedposition11);
        if (p11rb != null) {
            p11radiotxt = p11rb.getText().toString();
            if (p11radiotxt.equalsIgnoreCase("Wheat")) {
                p11c1 = 4;
            } else if (p11radiotxt.equalsIgnoreCase("Gram")) {
                p11c1 = 2;
            } else {
                p11c1 = 0;
            }
        }

        int selectedposition12 = p12rg.getCheckedRadioButtonId();
        p12rb = p12rg.findViewById(selectedposition12);
        if (p12rb != null) {
            p12radiotxt = p12rb.getText().toString();
            if (p12radiotxt.equalsIgnoreCase("Wheat")) {
                p12c1 = 4;
            } else if (p12radiotxt.equalsIgnoreCase("Gram")) {
                p12c1 = 2;
            } else {
                p12c1 = 0;
            }
        }

        int selectedposition13 = p13rg.getCheckedRadioButtonId();
        p13rb = p13rg.findViewById(selectedposition13);
        if (p13rb != null) {
            p13radiotxt = p13rb.getText().toString();
            if (p13radiotxt.equalsIgnoreCase("Wheat")) {
                p13c1 = 4;
            } else if (p13radiotxt.equalsIgnoreCase("Gram")) {
                p13c1 = 2;
            } else {
                p13c1 = 0;
            }
        }

        int selectedposition14 = p14rg.getCheckedRadioButtonId();
        p14rb = p14rg.findViewById(selectedposition14);
        if (p14rb != null) {
            p14radiotxt = p14rb.getText().toString();
            if (p14radiotxt.equalsIgnoreCase("Wheat")) {
                p14c1 = 4;
            } else if (p14radiotxt.equalsIgnoreCase("Gram")) {
                p14c1 = 2;
            } else {
                p14c1 = 0;
            }
        }

        // This first pass marks every player without a crop at once, so all errors show together.
        // The else-if chain below only decides whether to continue.
        if (TextUtils.isEmpty(p1radiotxt)) {
            p1error.setVisibility(View.VISIBLE);
            p1error.setText("Please Select Crop");
        }
        if (TextUtils.isEmpty(p2radiotxt)) {
            p2error.setVisibility(View.VISIBLE);
            p2error.setText("Please Select Crop");
        }
        if (TextUtils.isEmpty(p3radiotxt)) {
            p3error.setVisibility(View.VISIBLE);
            p3error.setText("Please Select Crop");
        }
        if (TextUtils.isEmpty(p4radiotxt)) {
            p4error.setVisibility(View.VISIBLE);
            p4error.setText("Please Select Crop");
        }
        if (TextUtils.isEmpty(p5radiotxt)) {
            p5error.setVisibility(View.VISIBLE);
            p5error.setText("Please Select Crop");
        }
        if (TextUtils.isEmpty(p6radiotxt)) {
            p6error.setVisibility(View.VISIBLE);
            p6error.setText("Please Select Crop");
        }
        if (TextUtils.isEmpty(p7radiotxt)) {
            p7error.setVisibility(View.VISIBLE);
            p7error.setText("Please Select Crop");
        }

        if (TextUtils.isEmpty(p8radiotxt)) {
            p8error.setVisibility(View.VISIBLE);
            p8error.setText("Please Select Crop");
        }
        if (TextUtils.isEmpty(p9radiotxt)) {
            p9error.setVisibility(View.VISIBLE);
            p9error.setText("Please Select Crop");
        }

        if (TextUtils.isEmpty(p10radiotxt)) {
            p10error.setVisibility(View.VISIBLE);
            p10error.setText("Please Select Crop");
        }

        if (TextUtils.isEmpty(p11radiotxt)) {
            p11error.setVisibility(View.VISIBLE);
            p11error.setText("Please Select Crop");
        }

        if (TextUtils.isEmpty(p12radiotxt)) {
            p12error.setVisibility(View.VISIBLE);
            p12error.setText("Please Select Crop");
        }

        if (TextUtils.isEmpty(p13radiotxt)) {
            p13error.setVisibility(View.VISIBLE);
            p13error.setText("Please Select Crop");
        }
        if (TextUtils.isEmpty(p14radiotxt)) {
            p14error.setVisibility(View.VISIBLE);
            p14error.setText("Please Select Crop");
        }

        // This chain decides whether the submit goes ahead and stops at the first missing crop.
        // Players 8 to 14 block the submit only when ar has more than seven entries, so one-group
        // games can pass with those fields empty.
        if (TextUtils.isEmpty(p1radiotxt)) {
            p1error.setVisibility(View.VISIBLE);
            p1error.setText("Please Select Crop");

        } else if (TextUtils.isEmpty(p2radiotxt)) {
            p2error.setVisibility(View.VISIBLE);
            p2error.setText("Please Select Crop");

        } else if (TextUtils.isEmpty(p3radiotxt)) {
            p3error.setVisibility(View.VISIBLE);
            p3error.setText("Please Select Crop");

        } else if (TextUtils.isEmpty(p4radiotxt)) {
            p4error.setVisibility(View.VISIBLE);
            p4error.setText("Please Select Crop");

        } else if (TextUtils.isEmpty(p5radiotxt)) {
            p5error.setVisibility(View.VISIBLE);
            p5error.setText("Please Select Crop");

        } else if (TextUtils.isEmpty(p6radiotxt)) {
            p6error.setVisibility(View.VISIBLE);
            p6error.setText("Please Select Crop");

        } else if (TextUtils.isEmpty(p7radiotxt)) {
            p7error.setVisibility(View.VISIBLE);
            p7error.setText("Please Select Crop");

        } else if (TextUtils.isEmpty(p8radiotxt) && ar.size() > 7) {
            p8error.setVisibility(View.VISIBLE);
            p8error.setText("Please Select Crop");

        } else if (TextUtils.isEmpty(p9radiotxt) && ar.size() > 7) {
            p9error.setVisibility(View.VISIBLE);
            p9error.setText("Please Select Crop");

        } else if (TextUtils.isEmpty(p10radiotxt) && ar.size() > 7) {
            p10error.setVisibility(View.VISIBLE);
            p10error.setText("Please Select Crop");

        } else if (TextUtils.isEmpty(p11radiotxt) && ar.size() > 7) {
            p11error.setVisibility(View.VISIBLE);
            p11error.setText("Please Select Crop");

        } else if (TextUtils.isEmpty(p12radiotxt) && ar.size() > 7) {
            p12error.setVisibility(View.VISIBLE);
            p12error.setText("Please Select Crop");

        } else if (TextUtils.isEmpty(p13radiotxt) && ar.size() > 7) {
            p13error.setVisibility(View.VISIBLE);
            p13error.setText("Please Select Crop");

        } else if (TextUtils.isEmpty(p14radiotxt) && ar.size() > 7) {
            p14error.setVisibility(View.VISIBLE);
            p14error.setText("Please Select Crop");

        } else {
            // The button is disabled before any rows are saved so a second tap cannot insert the
            // same round twice. It is turned back on only in the branches that open a results
            // screen.
            gamecropsubmit.setEnabled(false);
            JSONArray jsonarray = new JSONArray();
            JSONObject jsonObject = new JSONObject();

            try {
                // Irrigation need per crop: Groundnut, Millet, Maize and OtherA need 2; Paddy,
                // Sugarcane, Tomato and OtherB need 4; any other crop, such as Wheat or Gram,
                // needs 0. Players 1 to 7 need no null check because the validation above stops
                // the submit when any of them is empty.
                if (p1radiotxt.equalsIgnoreCase("Groundnut") || p1radiotxt.equalsIgnoreCase("Millet") ||
                        p1radiotxt.equalsIgnoreCase("Maize") || p1radiotxt.equalsIgnoreCase("OtherA")) {
                    jsonObject.put("irrigation", "2");
                    jsonObject.put("cropvalue", p1radiotxt);
                    p1irrigation = "2";
                } else if (p1radiotxt.equalsIgnoreCase("Paddy") || p1radiotxt.equalsIgnoreCase("Sugarcane") || p1radiotxt.equalsIgnoreCase("Tomato") || p1radiotxt.equalsIgnoreCase("OtherB")) {
                    jsonObject.put("irrigation", "4");
                    jsonObject.put("cropvalue", p1radiotxt);
                    p1irrigation = "4";
                } else {
                    jsonObject.put("irrigation", "0");
                    jsonObject.put("cropvalue", p1radiotxt);
                    p1irrigation = "0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject1 = new JSONObject();
            try {
                if (p2radiotxt.equalsIgnoreCase("Groundnut") || p2radiotxt.equalsIgnoreCase("Millet") ||
                        p2radiotxt.equalsIgnoreCase("Maize") || p2radiotxt.equalsIgnoreCase("OtherA")) {
                    jsonObject1.put("irrigation", "2");
                    jsonObject1.put("cropvalue", p2radiotxt);
                    p2irrigation = "2";
                } else if (p2radiotxt.equalsIgnoreCase("Paddy") || p2radiotxt.equalsIgnoreCase("Sugarcane") || p2radiotxt.equalsIgnoreCase("Tomato") || p2radiotxt.equalsIgnoreCase("OtherB")) {
                    jsonObject1.put("irrigation", "4");
                    jsonObject1.put("cropvalue", p2radiotxt);
                    p2irrigation = "4";
                } else {
                    jsonObject1.put("irrigation", "0");
                    jsonObject1.put("cropvalue", p2radiotxt);
                    p2irrigation = "0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject2 = new JSONObject();
            try {
                if (p3radiotxt.equalsIgnoreCase("Groundnut") || p3radiotxt.equalsIgnoreCase("Millet") ||
                        p3radiotxt.equalsIgnoreCase("Maize") || p3radiotxt.equalsIgnoreCase("OtherA")) {
                    jsonObject2.put("irrigation", "2");
                    jsonObject2.put("cropvalue", p3radiotxt);
                    p3irrigation = "2";
                } else if (p3radiotxt.equalsIgnoreCase("Paddy") || p3radiotxt.equalsIgnoreCase("Sugarcane") || p3radiotxt.equalsIgnoreCase("Tomato") || p3radiotxt.equalsIgnoreCase("OtherB")) {
                    jsonObject2.put("irrigation", "4");
                    jsonObject2.put("cropvalue", p3radiotxt);
                    p3irrigation = "4";
                } else {
                    jsonObject2.put("irrigation", "0");
                    jsonObject2.put("cropvalue", p3radiotxt);
                    p3irrigation = "0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject3 = new JSONObject();
            try {
                if (p4radiotxt.equalsIgnoreCase("Groundnut") || p4radiotxt.equalsIgnoreCase("Millet") ||
                        p4radiotxt.equalsIgnoreCase("Maize") || p4radiotxt.equalsIgnoreCase("OtherA")) {
                    jsonObject3.put("irrigation", "2");
                    jsonObject3.put("cropvalue", p4radiotxt);
                    p4irrigation = "2";
                } else if (p4radiotxt.equalsIgnoreCase("Paddy") || p4radiotxt.equalsIgnoreCase("Sugarcane") || p4radiotxt.equalsIgnoreCase("Tomato") || p4radiotxt.equalsIgnoreCase("OtherB")) {
                    jsonObject3.put("irrigation", "4");
                    jsonObject3.put("cropvalue", p4radiotxt);
                    p4irrigation = "4";
                } else {
                    jsonObject3.put("irrigation", "0");
                    jsonObject3.put("cropvalue", p4radiotxt);
                    p4irrigation = "0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject4 = new JSONObject();
            try {
                if (p5radiotxt.equalsIgnoreCase("Groundnut") || p5radiotxt.equalsIgnoreCase("Millet") ||
                        p5radiotxt.equalsIgnoreCase("Maize") || p5radiotxt.equalsIgnoreCase("OtherA")) {
                    jsonObject4.put("irrigation", "2");
                    jsonObject4.put("cropvalue", p5radiotxt);
                    p5irrigation = "2";
                } else if (p5radiotxt.equalsIgnoreCase("Paddy") || p5radiotxt.equalsIgnoreCase("Sugarcane") || p5radiotxt.equalsIgnoreCase("Tomato") || p5radiotxt.equalsIgnoreCase("OtherB")) {
                    jsonObject4.put("irrigation", "4");
                    jsonObject4.put("cropvalue", p5radiotxt);
                    p5irrigation = "4";
                } else {
                    jsonObject4.put("irrigation", "0");
                    jsonObject4.put("cropvalue", p5radiotxt);
                    p5irrigation = "0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject5 = new JSONObject();
            try {
                if (p6radiotxt.equalsIgnoreCase("Groundnut") || p6radiotxt.equalsIgnoreCase("Millet") ||
                        p6radiotxt.equalsIgnoreCase("Maize") || p6radiotxt.equalsIgnoreCase("OtherA")) {
                    jsonObject5.put("irrigation", "2");
                    jsonObject5.put("cropvalue", p6radiotxt);
                    p6irrigation = "2";
                } else if (p6radiotxt.equalsIgnoreCase("Paddy") || p6radiotxt.equalsIgnoreCase("Sugarcane") || p6radiotxt.equalsIgnoreCase("Tomato") || p6radiotxt.equalsIgnoreCase("OtherB")) {
                    jsonObject5.put("irrigation", "4");
                    jsonObject5.put("cropvalue", p6radiotxt);
                    p6irrigation = "4";
                } else {
                    jsonObject5.put("irrigation", "0");
                    jsonObject5.put("cropvalue", p6radiotxt);
                    p6irrigation = "0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject6 = new JSONObject();
            try {
                if (p7radiotxt.equalsIgnoreCase("Groundnut") || p7radiotxt.equalsIgnoreCase("Millet") ||
                        p7radiotxt.equalsIgnoreCase("Maize") || p7radiotxt.equalsIgnoreCase("OtherA")) {
                    jsonObject6.put("irrigation", "2");
                    jsonObject6.put("cropvalue", p7radiotxt);
                    p7irrigation = "2";
                } else if (p7radiotxt.equalsIgnoreCase("Paddy") || p7radiotxt.equalsIgnoreCase("Sugarcane") || p7radiotxt.equalsIgnoreCase("Tomato") || p7radiotxt.equalsIgnoreCase("OtherB")) {
                    jsonObject6.put("irrigation", "4");
                    jsonObject6.put("cropvalue", p7radiotxt);
                    p7irrigation = "4";
                } else {
                    jsonObject6.put("irrigation", "0");
                    jsonObject6.put("cropvalue", p7radiotxt);
                    p7irrigation = "0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject7 = new JSONObject();
            try {
                // Players 8 to 14 can be null in a one-group game. In that case their irrigation
                // fields keep their previous value, which may be null.
                if (p8radiotxt != null) {
                    if (p8radiotxt.equalsIgnoreCase("Groundnut") || p8radiotxt.equalsIgnoreCase("Millet") ||
                            p8radiotxt.equalsIgnoreCase("Maize") || p8radiotxt.equalsIgnoreCase("OtherA")) {
                        jsonObject7.put("irrigation", "2");
                        jsonObject7.put("cropvalue", p8radiotxt);
                        p8irrigation = "2";
                    } else if (p8radiotxt.equalsIgnoreCase("Paddy") || p8radiotxt.equalsIgnoreCase("Sugarcane") || p8radiotxt.equalsIgnoreCase("Tomato") || p8radiotxt.equalsIgnoreCase("OtherB")) {
                        jsonObject7.put("irrigation", "4");
                        jsonObject7.put("cropvalue", p8radiotxt);
                        p8irrigation = "4";
                    } else {
                        jsonObject7.put("irrigation", "0");
                        jsonObject7.put("cropvalue", p8radiotxt);
                        p8irrigation = "0";
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject8 = new JSONObject();
            try {
                if (p9radiotxt != null) {
                    if (p9radiotxt.equalsIgnoreCase("Groundnut") || p9radiotxt.equalsIgnoreCase("Millet") ||
                            p9radiotxt.equalsIgnoreCase("Maize") || p9radiotxt.equalsIgnoreCase("OtherA")) {
                        jsonObject8.put("irrigation", "2");
                        jsonObject8.put("cropvalue", p9radiotxt);
                        p9irrigation = "2";
                    } else if (p9radiotxt.equalsIgnoreCase("Paddy") || p9radiotxt.equalsIgnoreCase("Sugarcane") || p9radiotxt.equalsIgnoreCase("Tomato") || p9radiotxt.equalsIgnoreCase("OtherB")) {
                        jsonObject8.put("irrigation", "4");
                        jsonObject8.put("cropvalue", p9radiotxt);
                        p9irrigation = "4";
                    } else {
                        jsonObject8.put("irrigation", "0");
                        jsonObject8.put("cropvalue", p9radiotxt);
                        p9irrigation = "0";
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject9 = new JSONObject();
            try {
                if (p10radiotxt != null) {
                    if (p10radiotxt.equalsIgnoreCase("Groundnut") || p10radiotxt.equalsIgnoreCase("Millet") ||
                            p10radiotxt.equalsIgnoreCase("Maize") || p10radiotxt.equalsIgnoreCase("OtherA")) {
                        jsonObject9.put("irrigation", "2");
                        jsonObject9.put("cropvalue", p10radiotxt);
                        p10irrigation = "2";
                    } else if (p10radiotxt.equalsIgnoreCase("Paddy") || p10radiotxt.equalsIgnoreCase("Sugarcane") || p10radiotxt.equalsIgnoreCase("Tomato") || p10radiotxt.equalsIgnoreCase("OtherB")) {
                        jsonObject9.put("irrigation", "4");
                        jsonObject9.put("cropvalue", p10radiotxt);
                        p10irrigation = "4";
                    } else {
                        jsonObject9.put("irrigation", "0");
                        jsonObject9.put("cropvalue", p10radiotxt);
                        p10irrigation = "0";
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject10 = new JSONObject();
            try {
                if (p11radiotxt != null) {
                    if (p11radiotxt.equalsIgnoreCase("Groundnut") || p11radiotxt.equalsIgnoreCase("Millet") ||
                            p11radiotxt.equalsIgnoreCase("Maize") || p11radiotxt.equalsIgnoreCase("OtherA")) {
                        jsonObject10.put("irrigation", "2");
                        jsonObject10.put("cropvalue", p11radiotxt);
                        p11irrigation = "2";
                    } else if (p11radiotxt.equalsIgnoreCase("Paddy") || p11radiotxt.equalsIgnoreCase("Sugarcane") || p11radiotxt.equalsIgnoreCase("Tomato") || p11radiotxt.equalsIgnoreCase("OtherB")) {
                        jsonObject10.put("irrigation", "4");
                        jsonObject10.put("cropvalue", p11radiotxt);
                        p11irrigation = "4";
                    } else {
                        jsonObject10.put("irrigation", "0");
                        jsonObject10.put("cropvalue", p11radiotxt);
                        p11irrigation = "0";
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject11 = new JSONObject();
            try {
                if (p12radiotxt != null) {
                    if (p12radiotxt.equalsIgnoreCase("Groundnut") || p12radiotxt.equalsIgnoreCase("Millet") ||
                            p12radiotxt.equalsIgnoreCase("Maize") || p12radiotxt.equalsIgnoreCase("OtherA")) {
                        jsonObject11.put("irrigation", "2");
                        jsonObject11.put("cropvalue", p12radiotxt);
                        p12irrigation = "2";
                    } else if (p12radiotxt.equalsIgnoreCase("Paddy") || p12radiotxt.equalsIgnoreCase("Sugarcane") || p12radiotxt.equalsIgnoreCase("Tomato") || p12radiotxt.equalsIgnoreCase("OtherB")) {
                        jsonObject11.put("irrigation", "4");
                        jsonObject11.put("cropvalue", p12radiotxt);
                        p12irrigation = "4";
                    } else {
                        jsonObject11.put("irrigation", "0");
                        jsonObject11.put("cropvalue", p12radiotxt);
                        p12irrigation = "0";
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject12 = new JSONObject();
            try {
                if (p13radiotxt != null) {
                    if (p13radiotxt.equalsIgnoreCase("Groundnut") || p13radiotxt.equalsIgnoreCase("Millet") ||
                            p13radiotxt.equalsIgnoreCase("Maize") || p13radiotxt.equalsIgnoreCase("OtherA")) {
                        jsonObject12.put("irrigation", "2");
                        jsonObject12.put("cropvalue", p13radiotxt);
                        p13irrigation = "2";
                    } else if (p13radiotxt.equalsIgnoreCase("Paddy") || p13radiotxt.equalsIgnoreCase("Sugarcane") || p13radiotxt.equalsIgnoreCase("Tomato") || p13radiotxt.equalsIgnoreCase("OtherB")) {
                        jsonObject12.put("irrigation", "4");
                        jsonObject12.put("cropvalue", p13radiotxt);
                        p13irrigation = "4";
                    } else {
                        jsonObject12.put("irrigation", "0");
                        jsonObject12.put("cropvalue", p13radiotxt);
                        p13irrigation = "0";
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject13 = new JSONObject();
            try {
                if (p14radiotxt != null) {
                    if (p14radiotxt.equalsIgnoreCase("Groundnut") || p14radiotxt.equalsIgnoreCase("Millet") ||
                            p14radiotxt.equalsIgnoreCase("Maize") || p14radiotxt.equalsIgnoreCase("OtherA")) {
                        jsonObject13.put("irrigation", "2");
                        jsonObject13.put("cropvalue", p14radiotxt);
                        p14irrigation = "2";
                    } else if (p14radiotxt.equalsIgnoreCase("Paddy") || p14radiotxt.equalsIgnoreCase("Sugarcane") || p14radiotxt.equalsIgnoreCase("Tomato") || p14radiotxt.equalsIgnoreCase("OtherB")) {
                        jsonObject13.put("irrigation", "4");
                        jsonObject13.put("cropvalue", p14radiotxt);
                        p14irrigation = "4";
                    } else {
                        jsonObject13.put("irrigation", "0");
                        jsonObject13.put("cropvalue", p14radiotxt);
                        p14irrigation = "0";
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // player_position is "group.seat": 1.1 to 1.7 for group 1 and 2.1 to 2.7 for group 2.
            // idarray index 0 to 6 maps to group 1 and index 7 to 13 maps to group 2.
            try {
                JSONObject crop1 = new JSONObject();
                crop1.put("player_id", idarray.get(0));
                crop1.put("player_position", "1.1");
                crop1.put("player_crop", p1radiotxt);
                crop1.put("irrigation", p1irrigation);

                JSONObject crop2 = new JSONObject();
                crop2.put("player_id", idarray.get(1));
                crop2.put("player_position", "1.2");
                crop2.put("player_crop", p2radiotxt);
                crop2.put("irrigation", p2irrigation);

                JSONObject crop3 = new JSONObject();
                crop3.put("player_id", idarray.get(2));
                crop3.put("player_position", "1.3");
                crop3.put("player_crop", p3radiotxt);
                crop3.put("irrigation", p3irrigation);

                JSONObject crop4 = new JSONObject();
                crop4.put("player_id", idarray.get(3));
                crop4.put("player_position", "1.4");
                crop4.put("player_crop", p4radiotxt);
                crop4.put("irrigation", p4irrigation);

                JSONObject crop5 = new JSONObject();
                crop5.put("player_id", idarray.get(4));
                crop5.put("player_position", "1.5");
                crop5.put("player_crop", p5radiotxt);
                crop5.put("irrigation", p5irrigation);

                JSONObject crop6 = new JSONObject();
                crop6.put("player_id", idarray.get(5));
                crop6.put("player_position", "1.6");
                crop6.put("player_crop", p6radiotxt);
                crop6.put("irrigation", p6irrigation);

                JSONObject crop7 = new JSONObject();
                crop7.put("player_id", idarray.get(6));
                crop7.put("player_position", "1.7");
                crop7.put("player_crop", p7radiotxt);
                crop7.put("irrigation", p7irrigation);

                JSONArray g1 = new JSONArray();
                g1.put(crop1);
                g1.put(crop2);
                g1.put(crop3);
                g1.put(crop4);
                g1.put(crop5);
                g1.put(crop6);
                g1.put(crop7);

                //Object for the group
                JSONObject g1obj = new JSONObject();
                try {
                    // A missing group id or total throws inside this try and is only printed.
                    // g1obj is then added without the keys that failed.
                    g1obj.put("group_id", groupid_array.get(0).toString());
                    g1obj.put("totalirrigation", al_irr.get(0).toString());
                    g1obj.put("player_data", g1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                jsonarray.put(g1obj);

                JSONArray g2 = new JSONArray();
                // idarray.size() and deviceid_array.size() are always equal, so this test matches
                // the one that built offlineg2idslist.
                if (idarray.size() > 7) {
                    JSONObject crop8 = new JSONObject();
                    crop8.put("player_id", idarray.get(7));
                    crop8.put("player_position", "2.1");
                    crop8.put("player_crop", p8radiotxt);
                    crop8.put("irrigation", p8irrigation);

                    JSONObject crop9 = new JSONObject();
                    crop9.put("player_id", idarray.get(8));
                    crop9.put("player_position", "2.2");
                    crop9.put("player_crop", p9radiotxt);
                    crop9.put("irrigation", p9irrigation);

                    JSONObject crop10 = new JSONObject();
                    crop10.put("player_id", idarray.get(9));
                    crop10.put("player_position", "2.3");
                    crop10.put("player_crop", p10radiotxt);
                    crop10.put("irrigation", p10irrigation);

                    JSONObject crop11 = new JSONObject();
                    crop11.put("player_id", idarray.get(10));
                    crop11.put("player_position", "2.4");
                    crop11.put("player_crop", p11radiotxt);
                    crop11.put("irrigation", p11irrigation);

                    JSONObject crop12 = new JSONObject();
                    crop12.put("player_id", idarray.get(11));
                    crop12.put("player_position", "2.5");
                    crop12.put("player_crop", p12radiotxt);
                    crop12.put("irrigation", p12irrigation);

                    JSONObject crop13 = new JSONObject();
                    crop13.put("player_id", idarray.get(12));
                    crop13.put("player_position", "2.6");
                    crop13.put("player_crop", p13radiotxt);
                    crop13.put("irrigation", p13irrigation);

                    JSONObject crop14 = new JSONObject();
                    crop14.put("player_id", idarray.get(13));
                    crop14.put("player_position", "2.7");
                    crop14.put("player_crop", p14radiotxt);
                    crop14.put("irrigation", p14irrigation);


                    g2.put(crop8);
                    g2.put(crop9);
                    g2.put(crop10);
                    g2.put(crop11);
                    g2.put(crop12);
                    g2.put(crop13);
                    g2.put(crop14);

                    //Object for the group
                    JSONObject g2obj = new JSONObject();
                    try {
                        // Group 2 reads index 1 of groupid_array and al_irr, so both lists must be
                        // ordered group 1 first.
                        g2obj.put("group_id", groupid_array.get(1).toString());
                        g2obj.put("totalirrigation", al_irr.get(1).toString());
                        g2obj.put("player_data", g2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    jsonarray.put(g2obj);
                }


                //Save crop in database
                int irrireqg1_var2 = 0;
                // dam earning carries over between players and from group 1 to group 2
                int damcharg1 = 0;
                // One ContentValues object is reused for every row. Both branches put the same
                // fourteen keys, so every insert overwrites all of the previous row's values.
                ContentValues values = new ContentValues();

                // Group 1's pool of water is the group total in al_irr[0], and it must parse as an
                // integer. Players are served in order 1.1 to 1.7. A player whose need fits in
                // what is left gets the full need and the pool shrinks by it. The first player
                // whose need does not fit gets whatever is left, and the pool drops to 0. Example:
                // a total of 10 with needs 4, 4, 2, 4 gives 4 (6 left), 4 (2 left), 2 (0 left),
                // then 0.
                if (al_irr.size() > 0) {
                    int irrigativalg1 = Integer.parseInt(al_irr.get(0));

                    for (int cst = 0; cst < g1.length(); cst++) {
                        JSONObject cropg1 = g1.getJSONObject(cst);
                        String playeridg1 = cropg1.getString("player_id");
                        String playerpositiong1 = cropg1.getString("player_position");
                        String playercropg1 = cropg1.getString("player_crop");
                        String irrigationg1 = cropg1.getString("irrigation");

                       // req_irrigation is recomputed from the crop name with the same mapping
                       // used to build "irrigation". It therefore equals the need, while
                       // giv_irrigation differs from it only after a shortfall.
                       if (playercropg1.equalsIgnoreCase("Paddy") || playercropg1.equalsIgnoreCase("Sugarcane") || playercropg1.equalsIgnoreCase("Tomato") || playercropg1.equalsIgnoreCase("OtherB")) {
                            irrireqg1_var2 = 4;
                        } else if (playercropg1.equalsIgnoreCase("Groundnut") || playercropg1.equalsIgnoreCase("Millet") || playercropg1.equalsIgnoreCase("Maize") || playercropg1.equalsIgnoreCase("OtherA")) {
                            irrireqg1_var2 = 2;
                        } else {
                            irrireqg1_var2 = 0;
                        }

                        // "irrigation" holds the need from the crop mapping, so this compares the
                        // remaining pool with the need. A need of 0 always passes because the pool
                        // never goes below 0.
                        if (irrigativalg1 >= Integer.parseInt(irrigationg1)) {
                            // Dam earning depends on the amount actually given: 4 gives 15000, 2
                            // gives 13000, and 1 or 0 gives 0. Any other amount matches no branch
                            // and keeps the earning from the previous row.
                            if (Integer.parseInt(irrigationg1) == 4) {
                                damcharg1 = 15000;
                            } else if (Integer.parseInt(irrigationg1) == 2) {
                                damcharg1 = 13000;
                            } else if (Integer.parseInt(irrigationg1) == 1 || Integer.parseInt(irrigationg1) == 0) {
                                damcharg1 = 0;
                            }

                            // offlineg1idslist is read by loop index, so its entries must line up
                            // one-to-one with the rows of g1.
                            values.put("crop_id", offlineg1idslist.get(cst));
                            values.put("community_id", offlineCommunityId);
                            values.put("facilitator_id", userId);
                            values.put("community_group_id", groupid_array.get(0).toString());
                            values.put("roundnumber", playerRoundNo);
                            values.put("player_id", playeridg1);
                            values.put("player_position", playerpositiong1);
                            values.put("player_crop", playercropg1);
                            values.put("req_irrigation", irrireqg1_var2);
                            values.put("giv_irrigation", irrigationg1);
                            values.put("dam_earning", damcharg1);
                            values.put("ip_address", ip_address);
                            values.put("game_status", "1");
                            values.put("crop_status", "1");

                            // Only a true result counts toward cropinsertCount. The navigation
                            // check further down depends on that count.
                            Boolean insertcrop = db.insertplayerCropdata(values);

                            if(insertcrop){
                                cropinsertCount = cropinsertCount+1;
                            }

                            // The pool cannot go negative here because this branch runs only when
                            // it covers the need.
                            irrigativalg1 = irrigativalg1 - Integer.parseInt(irrigationg1);
                        } else {
                            //To save it in database for group 1 based on group total irrigation
                            String irrigivg2_var2_not_matched = String.valueOf(irrigativalg1);
                            if (Integer.parseInt(irrigivg2_var2_not_matched) == 4) {
                                damcharg1 = 15000;
                            } else if (Integer.parseInt(irrigivg2_var2_not_matched) == 2) {
                                damcharg1 = 13000;
                            } else if (Integer.parseInt(irrigivg2_var2_not_matched) == 1 || Integer.parseInt(irrigivg2_var2_not_matched) == 0) {
                                damcharg1 = 0;
                            }

                            values.put("crop_id", offlineg1idslist.get(cst));
                            values.put("community_id", offlineCommunityId);
                            values.put("facilitator_id", userId);
                            values.put("community_group_id", groupid_array.get(0).toString());
                            values.put("roundnumber", playerRoundNo);
                            values.put("player_id", playeridg1);
                            values.put("player_position", playerpositiong1);
                            values.put("player_crop", playercropg1);
                            values.put("req_irrigation", irrireqg1_var2);
                            values.put("giv_irrigation", irrigivg2_var2_not_matched);
                            values.put("dam_earning", damcharg1);
                            values.put("ip_address", ip_address);
                            values.put("game_status", "1");
                            values.put("crop_status", "1");

                            Boolean insertcrop = db.insertplayerCropdata(values);
                            if(insertcrop){
                                cropinsertCount = cropinsertCount+1;
                            }

                            // After a shortfall the pool is empty. Every later player in the group
                            // then gets 0: players who need 0 go through the first branch, and the
                            // rest come back here.
                            irrigativalg1 = 0;
                        }
                    }
                }


                // Group 2 uses the same rule with al_irr[1]. If idarray has 7 entries or fewer, g2
                // is empty and this loop does nothing even when a second total exists.
                if (al_irr.size() > 1) {
                    int irrigativalg2 = Integer.parseInt(al_irr.get(1));
                    // Starting from group 1's last earning is what lets an unmatched first amount
                    // in group 2 carry that value forward.
                    int damcharg2 = damcharg1;

                    for (int cst = 0; cst < g2.length(); cst++) {
                        JSONObject cropg2 = g2.getJSONObject(cst);
                        String playeridg2 = cropg2.getString("player_id");
                        String playerpositiong2 = cropg2.getString("player_position");
                        String playercropg2 = cropg2.getString("player_crop");
                        String irrigationg2 = cropg2.getString("irrigation");

                        if (playercropg2.equalsIgnoreCase("Paddy") || playercropg2.equalsIgnoreCase("Sugarcane") || playercropg2.equalsIgnoreCase("Tomato") || playercropg2.equalsIgnoreCase("OtherB")) {
                            irrireqg1_var2 = 4;
                        } else if (playercropg2.equalsIgnoreCase("Groundnut") || playercropg2.equalsIgnoreCase("Millet") || playercropg2.equalsIgnoreCase("Maize") || playercropg2.equalsIgnoreCase("OtherA")) {
                            irrireqg1_var2 = 2;
                        } else {
                            irrireqg1_var2 = 0;
                        }

                        // The same allocation as group 1: full need while the pool covers it, then
                        // the leftover, then 0.
                        if (irrigativalg2 >= Integer.parseInt(irrigationg2)) {
                            if (Integer.parseInt(irrigationg2) == 4) {
                                damcharg2 = 15000;
                            } else if (Integer.parseInt(irrigationg2) == 2) {
                                damcharg2 = 13000;
                            } else if (Integer.parseInt(irrigationg2) == 1 || Integer.parseInt(irrigationg2) == 0) {
                                damcharg2 = 0;
                            }

                            // offlineg2idslist must be in step with the rows of g2. It is filled
                            // only when the device list has more than seven entries.
                            values.put("crop_id", offlineg2idslist.get(cst));
                            values.put("community_id", offlineCommunityId);
                            values.put("facilitator_id", userId);
                            values.put("community_group_id", groupid_array.get(1).toString());
                            values.put("roundnumber", playerRoundNo);
                            values.put("player_id", playeridg2);
                            values.put("player_position", playerpositiong2);
                            values.put("player_crop", playercropg2);
                            values.put("req_irrigation", irrireqg1_var2);
                            values.put("giv_irrigation", irrigationg2);
                            values.put("dam_earning", damcharg2);
                            values.put("ip_address", ip_address);
                            values.put("game_status", "1");
                            values.put("crop_status", "1");

                            Boolean insertcrop = db.insertplayerCropdata(values);
                            if(insertcrop){
                                cropinsertCount = cropinsertCount+1;
                            }

                            irrigativalg2 = irrigativalg2 - Integer.parseInt(irrigationg2);
                        } else {
                            //To save it in database for group 2 based on group total irrigation
                            String irrigivg3_var2_not_matched = String.valueOf(irrigativalg2);
                            if (Integer.parseInt(irrigivg3_var2_not_matched) == 4) {
                                damcharg2 = 15000;
                            } else if (Integer.parseInt(irrigivg3_var2_not_matched) == 2) {
                                damcharg2 = 13000;
                            } else if (Integer.parseInt(irrigivg3_var2_not_matched) == 1 || Integer.parseInt(irrigivg3_var2_not_matched) == 0) {
                                damcharg2 = 0;
                            }

                            values.put("crop_id", offlineg2idslist.get(cst));
                            values.put("community_id", offlineCommunityId);
                            values.put("facilitator_id", userId);
                            values.put("community_group_id", groupid_array.get(1).toString());
                            values.put("roundnumber", playerRoundNo);
                            values.put("player_id", playeridg2);
                            values.put("player_position", playerpositiong2);
                            values.put("player_crop", playercropg2);
                            values.put("req_irrigation", irrireqg1_var2);
                            values.put("giv_irrigation", irrigivg3_var2_not_matched);
                            values.put("dam_earning", damcharg2);
                            values.put("ip_address", ip_address);
                            values.put("game_status", "1");
                            values.put("crop_status", "1");

                            Boolean insertcrop = db.insertplayerCropdata(values);
                            if(insertcrop){
                                cropinsertCount = cropinsertCount+1;
                            }

                            irrigativalg2 = 0;
                        }
                    }
                }


                //Open the results screen once all crop rows are inserted

                if (groupCount.equalsIgnoreCase("1")) {
                    // playerRoundNo must parse as an integer. From round 3 on, the decision screen
                    // follows; rounds 1 and 2 go to ViewResults.
                    if (Integer.parseInt(playerRoundNo) > 2) {
                        if (cropinsertCount == g1.length()) {
                            Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                            gamecropsubmit.setEnabled(true);
                            Fragment fragment = new ViewResultDecisionFragment();
                            Bundle args = new Bundle();
                            args.putString("roundNumber", playerRoundNo);
                            fragment.setArguments(args);
                            // The results screen replaces this one in frame_container.
                            // addToBackStack lets Back return to the crop selection.
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.frame_container, fragment);
                            ft.addToBackStack(null);
                            ft.commit();
                        }
                    }else{
                        if (cropinsertCount == g1.length()) {
                            Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                            gamecropsubmit.setEnabled(true);
                            Fragment fragment = new ViewResults();
                            Bundle args = new Bundle();
                            args.putString("roundNumber", playerRoundNo);
                            fragment.setArguments(args);
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.frame_container, fragment);
                            ft.addToBackStack(null);
                            ft.commit();
                        }
                    }
                } else if (groupCount.equalsIgnoreCase("2")) {
                    if (Integer.parseInt(playerRoundNo) > 2) {
                        // With two groups the expected total is fixed at 14, which is seven rows
                        // per group.
                        if (cropinsertCount == 14) {
                            Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                            gamecropsubmit.setEnabled(true);
                            Fragment fragment = new ViewResultDecisionFragment();
                            Bundle args = new Bundle();
                            args.putString("roundNumber", playerRoundNo);
                            fragment.setArguments(args);
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.frame_container, fragment);
                            ft.addToBackStack(null);
                            ft.commit();
                        }
                    }else{
                        if (cropinsertCount == 14) {
                            Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                            gamecropsubmit.setEnabled(true);
                            Fragment fragment = new ViewResults();
                            Bundle args = new Bundle();
                            args.putString("roundNumber", playerRoundNo);
                            fragment.setArguments(args);
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.frame_container, fragment);
                            ft.addToBackStack(null);
                            ft.commit();
                        }
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //Requests the group member list for this round from the server
    // and passes the response to the callback
    private void gamedetailslistapicall(final CallBack cb) {
        // Builds the POST body for the "groupmember" purpose from the community, facilitator and
        // round fields. A put failure is only printed, and the request is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("purpose", "groupmember");
            jsonObject.put("community_id", communityId);
            jsonObject.put("facilitator_id", userId);
            jsonObject.put("roundnumber", playerRoundNo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new RequestQueue is created on every call.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        String AddDetailsURL = "http://203.0.113.10/game_test/api/auth/groupmember";

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, AddDetailsURL, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("onResponse", "response ==" + response.toString());
                        // The raw response goes to the callback unchanged, and parsing is left to
                        // the caller.
                        cb.onSuccess(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure only a toast is shown. The callback receives no onSuccess or onFail
                // call.
                VolleyLog.d("error", "Error: " + error.getMessage());
                Toast.makeText(getActivity(), "Error Occured" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        );
        // The first attempt waits 10000 ms. Volley adds timeout × multiplier on each retry, so
        // with a multiplier of 1 and the default single retry, the second attempt waits 20000 ms.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, (float) 1));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Result hook for gamedetailslistapicall. onSuccess receives the parsed JSON response.
     */
    public interface CallBack {
        void onSuccess(JSONObject response);

        void onFail(String message);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The connectivity description is refreshed each time the fragment becomes visible again.
        netStatus = NetworkUtil.getConnectivityStatusString(getActivity());
    }
}
