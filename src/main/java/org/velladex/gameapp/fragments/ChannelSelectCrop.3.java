package org.velladex.gameapp.fragments;

import android.content.ContentValues;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.ChannelDataBaseHandler;

/**
 * Crop choice for one round. It covers up to two groups of seven players, each player picking a
 * crop with a radio group: p1 to p7 form group 1 and p8 to p14 form group 2.
 */
public class ChannelSelectCrop extends Fragment {

    /**
     * One community group id per group: index 0 for group 1, index 1 for group 2.
     */
    private ArrayList<String> groupid_array = new ArrayList<>();
    String groupCount;
    /**
     * Counts successful crop inserts and is compared with 7 or 14 to decide navigation. Nothing in
     * this method resets it.
     */
    int cropinsertCount;
    private String offlineCommunityId;
    private String userId;
    private String playerRoundNo;
    /**
     * Total irrigation per group as integer strings, with the same indexing as groupid_array.
     * Group 2 rows are stored only when a second entry exists.
     */
    ArrayList<String> al_irr = new ArrayList<>();
    private RadioGroup p1rg, p2rg, p3rg, p4rg, p5rg, p6rg, p7rg, p8rg, p9rg, p10rg,
                       p11rg, p12rg, p13rg, p14rg;
    private TextView p1error, p2error, p3error, p4error, p5error, p6error, p7error,
                     p8error, p9error, p10error, p11error, p12error, p13error, p14error;
    private RadioButton p1rb, p2rb, p3rb, p4rb, p5rb, p6rb, p7rb, p8rb, p9rb, p10rb,
                        p11rb, p12rb, p13rb, p14rb;
    private String p1radiotxt, p2radiotxt, p3radiotxt, p4radiotxt, p5radiotxt, p6radiotxt,
                   p7radiotxt, p8radiotxt, p9radiotxt, p10radiotxt, p11radiotxt, p12radiotxt,
                   p13radiotxt, p14radiotxt;

    private String p1irrigation, p2irrigation, p3irrigation, p4irrigation, p5irrigation, p6irrigation,
                   p7irrigation, p8irrigation, p9irrigation, p10irrigation, p11irrigation, p12irrigation,
                   p13irrigation, p14irrigation;

    private int p1c1, p2c1, p3c1, p4c1, p5c1, p6c1, p7c1, p8c1, p9c1, p10c1, p11c1, p12c1, p13c1,
    p14c1;
    private Button gamecropsubmit;
    /**
     * When its size is above seven, choices 8 to 14 become mandatory.
     */
    private ArrayList<String> ar = new ArrayList<>();
    /**
     * Player ids in position order: indexes 0 to 6 are group 1 and 7 to 13 are group 2.
     */
    private ArrayList<String> idarray = new ArrayList<>();
    /**
     * Generated crop ids, index-aligned with the player positions of each group.
     */
    private List<String> offlineg1idslist = new ArrayList<>();
    private List<String> offlineg2idslist = new ArrayList<>();
    private Long timeinlong;
    private ChannelDataBaseHandler db;

    /**
     * Reads the fourteen crop choices and checks that the required ones are set. It then derives
     * each player's irrigation demand and shares each group's water total in position order. It
     * stores one crop row per player and moves to a result screen once every row is stored. It
     * expects idarray to hold seven or fourteen player ids in position order, groupid_array and
     * al_irr to hold one entry per group, and groupCount and playerRoundNo to be set.
     */
    private void gamecropsubmit() {

        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ip = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());

        // The time is taken once, so every crop id from one submit starts with the same time.
        // Within a submit, only the chunk and the suffix tell the ids apart.
        timeinlong = System.currentTimeMillis();
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yy hh:mm");

        String id1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        id1 = NetworkUtil.shuffle(id1);

        String val1 = "0123456789";
        val1 = NetworkUtil.shuffle(val1);

        String id2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        id2 = NetworkUtil.shuffle(id2);

        String val2 = "0123456789";
        val2 = NetworkUtil.shuffle(val2);

        String id3 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        id3 = NetworkUtil.shuffle(id3);

        String val3 = "0123456789";
        val3 = NetworkUtil.shuffle(val3);

        String id4 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        id4 = NetworkUtil.shuffle(id4);

        String val4 = "0123456789";
        val4 = NetworkUtil.shuffle(val4);

        String id5= "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        id5= NetworkUtil.shuffle(id5);

        String val5 = "0123456789";
        val5 = NetworkUtil.shuffle(val5);

        String id6 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        id6 = NetworkUtil.shuffle(id6);

        String val6 = "0123456789";
        val6 = NetworkUtil.shuffle(val6);

        String id7 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        id7 = NetworkUtil.shuffle(id7);

        String val7 = "0123456789";
        val7 = NetworkUtil.shuffle(val7);

        String id8= "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        id8= NetworkUtil.shuffle(id8);

        String val8 = "0123456789";
        val8= NetworkUtil.shuffle(val8);

        String id9 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        id9 = NetworkUtil.shuffle(id9);

        String val9 = "0123456789";
        val9 = NetworkUtil.shuffle(val9);

        String id10 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        id10 = NetworkUtil.shuffle(id10);

        String val10 = "0123456789";
        val10 = NetworkUtil.shuffle(val10);

        String id11 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        id11 = NetworkUtil.shuffle(id11);

        String val11 = "0123456789";
        val11= NetworkUtil.shuffle(val11);

        String id12 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        id12 = NetworkUtil.shuffle(id12);

        String val12 = "0123456789";
        val12 = NetworkUtil.shuffle(val12);

        String id13 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        id13 = NetworkUtil.shuffle(id13);

        String val13 = "0123456789";
        val13 = NetworkUtil.shuffle(val13);

        String id14 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        id14 = NetworkUtil.shuffle(id14);

        String val14 = "0123456789";
        val14 = NetworkUtil.shuffle(val14);

        // third "-" separated part of each player id
        ArrayList<String> idSuffixes = new ArrayList<String>();
        // Each player id must have at least three "-"-separated parts, or split[2] throws.
        // Suffixes keep the order of idarray, so idSuffixes.get(i) belongs to the player at index
        // i.
        for(int i=0;i<idarray.size();i++){
           String Ids1 = idarray.get(i);
            String[] split = Ids1.split("-");
            String fourDigit = split[2];
            idSuffixes.add(fourDigit);
        }

        // Four of the shuffled letters and two of the shuffled digits make a six-character chunk,
        // which is then shuffled again. Each of the fourteen players has its own id/val pair, so
        // each chunk is drawn separately.
        String qryidex1buf = id1.substring(0, 4) + val1.substring(0,2);
        qryidex1buf = NetworkUtil.shuffle(qryidex1buf);

        String qryidex2buf = id2.substring(0, 4) + val2.substring(0,2);
        qryidex2buf = NetworkUtil.shuffle(qryidex2buf);

        String qryidex3buf = id3.substring(0, 4) + val3.substring(0,2);
        qryidex3buf = NetworkUtil.shuffle(qryidex3buf);

        String qryidex4buf = id4.substring(0, 4) + val4.substring(0,2);
        qryidex4buf = NetworkUtil.shuffle(qryidex4buf);

        String qryidex5buf = id5.substring(0, 4) + val5.substring(0,2);
        qryidex5buf = NetworkUtil.shuffle(qryidex5buf);

        String qryidex6buf = id6.substring(0, 4) + val6.substring(0,2);
        qryidex6buf = NetworkUtil.shuffle(qryidex6buf);

        String qryidex7buf = id7.substring(0, 4) + val7.substring(0,2);
        qryidex7buf = NetworkUtil.shuffle(qryidex7buf);

        String qryidex8buf = id8.substring(0, 4) + val8.substring(0,2);
        qryidex8buf= NetworkUtil.shuffle(qryidex8buf);

        String qryidex9buf = id9.substring(0, 4) + val9.substring(0,2);
        qryidex9buf = NetworkUtil.shuffle(qryidex9buf);

        String qryidex10buf = id10.substring(0, 4) + val10.substring(0,2);
        qryidex10buf = NetworkUtil.shuffle(qryidex10buf);

        String qryidex11buf = id11.substring(0, 4) + val11.substring(0,2);
        qryidex11buf = NetworkUtil.shuffle(qryidex11buf);

        String qryidex12buf = id12.substring(0, 4) + val12.substring(0,2);
        qryidex12buf = NetworkUtil.shuffle(qryidex12buf);

        String qryidex13buf = id13.substring(0, 4) + val13.substring(0,2);
        qryidex13buf = NetworkUtil.shuffle(qryidex13buf);

        String qryidex14buf = id14.substring(0, 4) + val14.substring(0,2);
        qryidex14buf = NetworkUtil.shuffle(qryidex14buf);

        // Crop id layout: time in milliseconds, "-", userId, "-", then the six-character chunk,
        // the round number and the id suffix with nothing between them. Example: time 1000, userId
        // "7", chunk "QX4TB9", round "3" and suffix "0042" give "1000-7-QX4TB930042". At least
        // seven ids are needed, because get(6) throws with fewer.
        final String qryid1 = timeinlong + "-" + userId +  "-"  + qryidex1buf + playerRoundNo + idSuffixes.get(0);
        final String qryid2 = timeinlong + "-" + userId +  "-"  + qryidex2buf + playerRoundNo + idSuffixes.get(1);
        final String qryid3 = timeinlong + "-" + userId +  "-"  + qryidex3buf + playerRoundNo + idSuffixes.get(2);
        final String qryid4 = timeinlong + "-" + userId +  "-"  + qryidex4buf + playerRoundNo + idSuffixes.get(3);
        final String qryid5 = timeinlong + "-" + userId +  "-"  + qryidex5buf + playerRoundNo + idSuffixes.get(4);
        final String qryid6 = timeinlong + "-" + userId +  "-"  + qryidex6buf + playerRoundNo + idSuffixes.get(5);
        final String qryid7 = timeinlong + "-" + userId +  "-"  + qryidex7buf + playerRoundNo + idSuffixes.get(6);
        // The order here must match the player positions in group1jsonArray, because the insert
        // loop reads these ids by the same index.
        offlineg1idslist.add(qryid1);
        offlineg1idslist.add(qryid2);
        offlineg1idslist.add(qryid3);
        offlineg1idslist.add(qryid4);
        offlineg1idslist.add(qryid5);
        offlineg1idslist.add(qryid6);
        offlineg1idslist.add(qryid7);

        final String qryid8,qryid9,qryid10,qryid11,qryid12,qryid13,qryid14;
        // Group 2 ids are built only when there are more than seven players, and then all fourteen
        // are required. With 8 to 13 ids, get(13) throws.
        if(idSuffixes.size() > 7) {
             qryid8 = timeinlong + "-" + userId + "-" + qryidex8buf + playerRoundNo + idSuffixes.get(7);
             qryid9 = timeinlong + "-" + userId + "-" + qryidex9buf + playerRoundNo + idSuffixes.get(8);
             qryid10 = timeinlong + "-" + userId + "-" + qryidex10buf + playerRoundNo + idSuffixes.get(9);
             qryid11 = timeinlong + "-" + userId + "-" + qryidex11buf + playerRoundNo + idSuffixes.get(10);
             qryid12 = timeinlong + "-" + userId + "-" + qryidex12buf + playerRoundNo + idSuffixes.get(11);
             qryid13 = timeinlong + "-" + userId + "-" + qryidex13buf + playerRoundNo + idSuffixes.get(12);
             qryid14 = timeinlong + "-" + userId + "-" + qryidex14buf + playerRoundNo + idSuffixes.get(13);
            offlineg2idslist.add(qryid8);
            offlineg2idslist.add(qryid9);
            offlineg2idslist.add(qryid10);
            offlineg2idslist.add(qryid11);
            offlineg2idslist.add(qryid12);
            offlineg2idslist.add(qryid13);
            offlineg2idslist.add(qryid14);
        }

        //radio
        int selectedId1 = p1rg.getCheckedRadioButtonId();
        p1rb = p1rg.findViewById(selectedId1);
        if (p1rb != null) {
            RadioButton rb = p1rb;
            p1radiotxt = rb.getText().toString();
            // Case-insensitive match on the button label: Wheat 4, Gram 2, any other crop 0. The
            // same table is applied again for req_irrigation when each row is stored.
            if(p1radiotxt.equalsIgnoreCase("Wheat")){
                p1c1 = 4;
            }else if(p1radiotxt.equalsIgnoreCase("Gram")){
                p1c1= 2;
            }else {
                p1c1= 0;
            }
        }

        int selectedId2 = p2rg.getCheckedRadioButtonId();
        p2rb = p2rg.findViewById(selectedId2);
        if (p2rb != null) {
            RadioButton rb = p2rb;
            p2radiotxt = rb.getText().toString();
            if(p2radiotxt.equalsIgnoreCase("Wheat")){
                p2c1 = 4;
            }else if(p2radiotxt.equalsIgnoreCase("Gram")){
                p2c1= 2;
            }else {
                p2c1= 0;
            }
        }

        int selectedId3 = p3rg.getCheckedRadioButtonId();
        p3rb = p3rg.findViewById(selectedId3);
        if (p3rb != null) {
            RadioButton rb = p3rb;
            p3radiotxt = rb.getText().toString();
            if(p3radiotxt.equalsIgnoreCase("Wheat")){
                p3c1 = 4;
            }else if(p3radiotxt.equalsIgnoreCase("Gram")){
                p3c1= 2;
            }else {
                p3c1= 0;
            }
        }

        int selectedId4 = p4rg.getCheckedRadioButtonId();
        p4rb = p4rg.findViewById(selectedId4);
        if (p4rb != null) {
            RadioButton rb = p4rb;
            p4radiotxt = rb.getText().toString();
            if(p4radiotxt.equalsIgnoreCase("Wheat")){
                p4c1 = 4;
            }else if(p4radiotxt.equalsIgnoreCase("Gram")){
                p4c1= 2;
            }else {
                p4c1= 0;
            }
        }

        int selectedId5 = p5rg.getCheckedRadioButtonId();
        p5rb = p5rg.findViewById(selectedId5);
        if (p5rb != null) {
            RadioButton rb = p5rb;
            p5radiotxt = rb.getText().toString();
            if(p5radiotxt.equalsIgnoreCase("Wheat")){
                p5c1 = 4;
            }else if(p5radiotxt.equalsIgnoreCase("Gram")){
                p5c1= 2;
            }else {
                p5c1= 0;
            }
        }


        int selectedId6 = p6rg.getCheckedRadioButtonId();
        p6rb = p6rg.findViewById(selectedId6);
        if (p6rb != null) {
            RadioButton rb = p6rb;
            p6radiotxt = rb.getText().toString();
            if(p6radiotxt.equalsIgnoreCase("Wheat")){
                p6c1 = 4;
            }else if(p6radiotxt.equalsIgnoreCase("Gram")){
                p6c1= 2;
            }else {
                p6c1= 0;
            }
        }

        int selectedId7 = p7rg.getCheckedRadioButtonId();
        p7rb = p7rg.findViewById(selectedId7);
        if (p7rb != null) {
            RadioButton rb = p7rb;
            p7radiotxt = rb.getText().toString();

            if(p7radiotxt.equalsIgnoreCase("Wheat")){
                p7c1 = 4;
            }else if(p7radiotxt.equalsIgnoreCase("Gram")){
                p7c1= 2;
            }else {
                p7c1= 0;
            }
        }

        int selectedId8 = p8rg.getCheckedRadioButtonId();
        p8rb = p8rg.findViewById(selectedId8);
        if (p8rb != null) {
            RadioButton rb = p8rb;
            p8radiotxt = rb.getText().toString();

            if(p8radiotxt.equalsIgnoreCase("Wheat")){
                p8c1 = 4;
            }else if(p8radiotxt.equalsIgnoreCase("Gram")){
                p8c1= 2;
            }else {
                p8c1= 0;
            }
        }

        int selectedId9 = p9rg.getCheckedRadioButtonId();
        p9rb = p9rg.findViewById(selectedId9);
        if (p9rb != null) {
            RadioButton rb = p9rb;
            p9radiotxt = rb.getText().toString();

            if(p9radiotxt.equalsIgnoreCase("Wheat")){
                p9c1 = 4;
            }else if(p9radiotxt.equalsIgnoreCase("Gram")){
                p9c1= 2;
            }else {
                p9c1= 0;
            }
        }

        int selectedId10 = p10rg.getCheckedRadioButtonId();
        p10rb = p10rg.findViewById(selectedId10);
        if (p10rb != null) {
            RadioButton rb = p10rb;
            p10radiotxt = rb.getText().toString();

            if(p10radiotxt.equalsIgnoreCase("Wheat")){
                p10c1 = 4;
            }else if(p10radiotxt.equalsIgnoreCase("Gram")){
                p10c1= 2;
            }else {
                p10c1= 0;
            }
        }

        int selectedId11 = p11rg.getCheckedRadioButtonId();
        p11rb = p11rg.findViewById(selectedId11);
        if (p11rb != null) {
            RadioButton rb = p11rb;
            p11radiotxt = rb.getText().toString();

            if(p11radiotxt.equalsIgnoreCase("Wheat")){
                p11c1 = 4;
            }else if(p11radiotxt.equalsIgnoreCase("Gram")){
                p11c1= 2;
            }else {
                p11c1= 0;
            }
        }

        int selectedId12 = p12rg.getCheckedRadioButtonId();
        p12rb = p12rg.findViewById(selectedId12);
        if (p12rb != null) {
            RadioButton rb = p12rb;
            p12radiotxt = rb.getText().toString();
            if(p12radiotxt.equalsIgnoreCase("Wheat")){
                p12c1 = 4;
            }else if(p12radiotxt.equalsIgnoreCase("Gram")){
                p12c1= 2;
            }else {
                p12c1= 0;
            }
        }

        int selectedId13 = p13rg.getCheckedRadioButtonId();
        p13rb = p13rg.findViewById(selectedId13);
        if (p13rb != null) {
            RadioButton rb = p13rb;
            p13radiotxt = rb.getText().toString();

            if(p13radiotxt.equalsIgnoreCase("Wheat")){
                p13c1 = 4;
            }else if(p13radiotxt.equalsIgnoreCase("Gram")){
                p13c1= 2;
            }else {
                p13c1= 0;
            }
        }

        int selectedId14 = p14rg.getCheckedRadioButtonId();
        p14rb = p14rg.findViewById(selectedId14);
        if (p14rb != null) {
            RadioButton rb = p14rb;
            p14radiotxt = rb.getText().toString();

            if(p14radiotxt.equalsIgnoreCase("Wheat")){
                p14c1 = 4;
            }else if(p14radiotxt.equalsIgnoreCase("Gram")){
                p14c1= 2;
            }else {
                p14c1= 0;
            }
        }


        // This runs before the gate so that every missing row gets its message in one pass, not
        // just the first.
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

        // The checks above show every missing choice at once. This chain is what blocks
        // submission, and it stops at the first empty row. Rows 8 to 14 block only when ar holds
        // more than seven entries, while the group 2 ids and payload depend on the size of
        // idarray. So ar and idarray are expected to have the same size.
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

            // The button is disabled before any insert, so a second tap cannot store the rows
            // twice. It is re-enabled only on the four success paths below.
            gamecropsubmit.setEnabled(false);

            JSONArray groupionArray = new JSONArray();

            JSONObject group1jsonObject = new JSONObject();
            try{

            // Demand table: Groundnut, Millet, Maize and OtherA need "2"; Paddy, Sugarcane, Tomato
            // and OtherB need "4". Anything else, Wheat and Gram included, needs "0". The string
            // in p1irrigation is the amount drawn from the group total below. p1radiotxt is
            // non-empty here because the gate passed.
            if(p1radiotxt.equalsIgnoreCase("Groundnut") || p1radiotxt.equalsIgnoreCase("Millet") ||
                  p1radiotxt.equalsIgnoreCase("Maize") || p1radiotxt.equalsIgnoreCase("OtherA")){
                group1jsonObject.put("irrigation", "2");
                group1jsonObject.put("cropvalue", p1radiotxt);
                p1irrigation = "2";
            }else if(p1radiotxt.equalsIgnoreCase("Paddy") || p1radiotxt.equalsIgnoreCase("Sugarcane") ||
                            p1radiotxt.equalsIgnoreCase("Tomato") || p1radiotxt.equalsIgnoreCase("OtherB")){
                group1jsonObject.put("irrigation", "4");
                group1jsonObject.put("cropvalue", p1radiotxt);
                p1irrigation = "4";
            }else {
                group1jsonObject.put("irrigation", "0");
                group1jsonObject.put("cropvalue", p1radiotxt);
                p1irrigation = "0";
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject group1jsonObject2 = new JSONObject();
            try {
                if(p2radiotxt.equalsIgnoreCase("Groundnut") || p2radiotxt.equalsIgnoreCase("Millet") ||
                        p2radiotxt.equalsIgnoreCase("Maize") || p2radiotxt.equalsIgnoreCase("OtherA")){
                    group1jsonObject2.put("irrigation",  "2");
                    group1jsonObject2.put("cropvalue", p2radiotxt);
                    p2irrigation = "2";
                }else if(p2radiotxt.equalsIgnoreCase("Paddy") || p2radiotxt.equalsIgnoreCase("Sugarcane") ||
                                p2radiotxt.equalsIgnoreCase("Tomato") || p2radiotxt.equalsIgnoreCase("OtherB")){
                    group1jsonObject2.put("irrigation", "4");
                    group1jsonObject2.put("cropvalue", p2radiotxt);
                    p2irrigation = "4";
                }else {
                    group1jsonObject2.put("irrigation",  "0");
                    group1jsonObject2.put("cropvalue", p2radiotxt);
                    p2irrigation = "0";
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject group1jsonObject3 = new JSONObject();
            try {
                if(p3radiotxt.equalsIgnoreCase("Groundnut") || p3radiotxt.equalsIgnoreCase("Millet") ||
                        p3radiotxt.equalsIgnoreCase("Maize") || p3radiotxt.equalsIgnoreCase("OtherA")){
                    group1jsonObject3.put("irrigation", "2");
                    group1jsonObject3.put("cropvalue", p3radiotxt);
                    p3irrigation = "2";
                }else if(p3radiotxt.equalsIgnoreCase("Paddy") || p3radiotxt.equalsIgnoreCase("Sugarcane") ||
                                p3radiotxt.equalsIgnoreCase("Tomato") || p3radiotxt.equalsIgnoreCase("OtherB")){
                    group1jsonObject3.put("irrigation", "4");
                    group1jsonObject3.put("cropvalue", p3radiotxt);
                    p3irrigation = "4";
                }else {
                    group1jsonObject3.put("irrigation", "0");
                    group1jsonObject3.put("cropvalue", p3radiotxt);
                    p3irrigation = "0";
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }


            JSONObject group1jsonObject4 = new JSONObject();
            try {
                if(p4radiotxt.equalsIgnoreCase("Groundnut") || p4radiotxt.equalsIgnoreCase("Millet") ||
                        p4radiotxt.equalsIgnoreCase("Maize") || p4radiotxt.equalsIgnoreCase("OtherA")){
                    group1jsonObject4.put("irrigation", "2");
                    group1jsonObject4.put("cropvalue", p4radiotxt);
                    p4irrigation = "2";
                }else if(p4radiotxt.equalsIgnoreCase("Paddy") || p4radiotxt.equalsIgnoreCase("Sugarcane") ||
                                p4radiotxt.equalsIgnoreCase("Tomato") || p4radiotxt.equalsIgnoreCase("OtherB")){
                    group1jsonObject4.put("irrigation", "4");
                    group1jsonObject4.put("cropvalue", p4radiotxt);
                    p4irrigation = "4";
                }else {
                    group1jsonObject4.put("irrigation", "0");
                    group1jsonObject4.put("cropvalue", p4radiotxt);
                    p4irrigation = "0";
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject group1jsonObject5 = new JSONObject();
            try {
                if(p5radiotxt.equalsIgnoreCase("Groundnut") || p5radiotxt.equalsIgnoreCase("Millet") ||
                        p5radiotxt.equalsIgnoreCase("Maize") || p5radiotxt.equalsIgnoreCase("OtherA")){
                    group1jsonObject5.put("irrigation", "2");
                    group1jsonObject5.put("cropvalue", p5radiotxt);
                    p5irrigation = "2";
                }else if(p5radiotxt.equalsIgnoreCase("Paddy") || p5radiotxt.equalsIgnoreCase("Sugarcane") ||
                                p5radiotxt.equalsIgnoreCase("Tomato") || p5radiotxt.equalsIgnoreCase("OtherB")){
                    group1jsonObject5.put("irrigation", "4");
                    group1jsonObject5.put("cropvalue", p5radiotxt);
                    p5irrigation = "4";
                }else {
                    group1jsonObject5.put("irrigation", "0");
                    group1jsonObject5.put("cropvalue", p5radiotxt);
                    p5irrigation = "0";
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject group1jsonObject6 = new JSONObject();
            try {
                if(p6radiotxt.equalsIgnoreCase("Groundnut") || p6radiotxt.equalsIgnoreCase("Millet") ||
                        p6radiotxt.equalsIgnoreCase("Maize") || p6radiotxt.equalsIgnoreCase("OtherA")){
                    group1jsonObject6.put("irrigation", "2");
                    group1jsonObject6.put("cropvalue", p6radiotxt);
                    p6irrigation = "2";
                }else if(p6radiotxt.equalsIgnoreCase("Paddy") || p6radiotxt.equalsIgnoreCase("Sugarcane") ||
                                p6radiotxt.equalsIgnoreCase("Tomato") || p6radiotxt.equalsIgnoreCase("OtherB")){
                    group1jsonObject6.put("irrigation", "4");
                    group1jsonObject6.put("cropvalue", p6radiotxt);
                    p6irrigation = "4";
                }else {
                    group1jsonObject6.put("irrigation", "0");
                    group1jsonObject6.put("cropvalue", p6radiotxt);
                    p6irrigation = "0";
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject group1jsonObject7 = new JSONObject();
            try {
                if(p7radiotxt.equalsIgnoreCase("Groundnut") || p7radiotxt.equalsIgnoreCase("Millet") ||
                        p7radiotxt.equalsIgnoreCase("Maize") || p7radiotxt.equalsIgnoreCase("OtherA")){
                    group1jsonObject7.put("irrigation", "2");
                    group1jsonObject7.put("cropvalue", p7radiotxt);
                    p7irrigation = "2";
                }else if(p7radiotxt.equalsIgnoreCase("Paddy") || p7radiotxt.equalsIgnoreCase("Sugarcane") ||
                                p7radiotxt.equalsIgnoreCase("Tomato") || p7radiotxt.equalsIgnoreCase("OtherB")){
                    group1jsonObject7.put("irrigation", "4");
                    group1jsonObject7.put("cropvalue", p7radiotxt);
                    p7irrigation = "4";
                }else {
                    group1jsonObject7.put("irrigation", "0");
                    group1jsonObject7.put("cropvalue", p7radiotxt);
                    p7irrigation = "0";
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject group2jsonObject = new JSONObject();
            try {
                // With only one group in play, rows 8 to 14 can still be null here, because the
                // gate skips them then. The check keeps equalsIgnoreCase from being called on
                // null, and p8irrigation then stays as it was.
                if(p8radiotxt != null){
                    if(p8radiotxt.equalsIgnoreCase("Groundnut") || p8radiotxt.equalsIgnoreCase("Millet") ||
                            p8radiotxt.equalsIgnoreCase("Maize") || p8radiotxt.equalsIgnoreCase("OtherA")){
                        group2jsonObject.put("irrigation", "2");
                        group2jsonObject.put("cropvalue", p8radiotxt);
                        p8irrigation = "2";
                    }else if(p8radiotxt.equalsIgnoreCase("Paddy") || p8radiotxt.equalsIgnoreCase("Sugarcane") ||
                                    p8radiotxt.equalsIgnoreCase("Tomato") || p8radiotxt.equalsIgnoreCase("OtherB")){
                        group2jsonObject.put("irrigation", "4");
                        group2jsonObject.put("cropvalue", p8radiotxt);
                        p8irrigation = "4";
                    }else{
                        group2jsonObject.put("irrigation", "0");
                        group2jsonObject.put("cropvalue", p8radiotxt);
                        p8irrigation = "0";
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject group2jsonObject2 = new JSONObject();
            try {
                if(p9radiotxt != null){
                    if(p9radiotxt.equalsIgnoreCase("Groundnut") || p9radiotxt.equalsIgnoreCase("Millet") ||
                            p9radiotxt.equalsIgnoreCase("Maize") || p9radiotxt.equalsIgnoreCase("OtherA")){
                        group2jsonObject2.put("irrigation", "2");
                        group2jsonObject2.put("cropvalue", p9radiotxt);
                        p9irrigation = "2";
                    }else if(p9radiotxt.equalsIgnoreCase("Paddy") || p9radiotxt.equalsIgnoreCase("Sugarcane") ||
                                    p9radiotxt.equalsIgnoreCase("Tomato") || p9radiotxt.equalsIgnoreCase("OtherB")){
                        group2jsonObject2.put("irrigation", "4");
                        group2jsonObject2.put("cropvalue", p9radiotxt);
                        p9irrigation = "4";
                    }else{
                        group2jsonObject2.put("irrigation", "0");
                        group2jsonObject2.put("cropvalue", p9radiotxt);
                        p9irrigation = "0";
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


            JSONObject group2jsonObject3 = new JSONObject();
            try {
                if(p10radiotxt != null){
                    if(p10radiotxt.equalsIgnoreCase("Groundnut") || p10radiotxt.equalsIgnoreCase("Millet") ||
                            p10radiotxt.equalsIgnoreCase("Maize") || p10radiotxt.equalsIgnoreCase("OtherA")){
                        group2jsonObject3.put("irrigation", "2");
                        group2jsonObject3.put("cropvalue", p10radiotxt);
                        p10irrigation = "2";
                    }else if(p10radiotxt.equalsIgnoreCase("Paddy") || p10radiotxt.equalsIgnoreCase("Sugarcane") ||
                                    p10radiotxt.equalsIgnoreCase("Tomato") || p10radiotxt.equalsIgnoreCase("OtherB")){
                        group2jsonObject3.put("irrigation", "4");
                        group2jsonObject3.put("cropvalue", p10radiotxt);
                        p10irrigation = "4";
                    }else{
                        group2jsonObject3.put("irrigation", "0");
                        group2jsonObject3.put("cropvalue", p10radiotxt);
                        p10irrigation = "0";
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject group2jsonObject4 = new JSONObject();
            try {
                if(p11radiotxt != null){
                    if(p11radiotxt.equalsIgnoreCase("Groundnut") || p11radiotxt.equalsIgnoreCase("Millet") ||
                            p11radiotxt.equalsIgnoreCase("Maize") || p11radiotxt.equalsIgnoreCase("OtherA")){
                        group2jsonObject4.put("irrigation", "2");
                        group2jsonObject4.put("cropvalue", p11radiotxt);
                        p11irrigation = "2";
                    }else if(p11radiotxt.equalsIgnoreCase("Paddy") || p11radiotxt.equalsIgnoreCase("Sugarcane") ||
                                    p11radiotxt.equalsIgnoreCase("Tomato") || p11radiotxt.equalsIgnoreCase("OtherB")){
                        group2jsonObject4.put("irrigation", "4");
                        group2jsonObject4.put("cropvalue", p11radiotxt);
                        p11irrigation = "4";
                    }else{
                        group2jsonObject4.put("irrigation", "0");
                        group2jsonObject4.put("cropvalue", p11radiotxt);
                        p11irrigation = "0";
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject group2jsonObject5 = new JSONObject();
            try {
                if(p12radiotxt != null){
                    if(p12radiotxt.equalsIgnoreCase("Groundnut") || p12radiotxt.equalsIgnoreCase("Millet") ||
                            p12radiotxt.equalsIgnoreCase("Maize") || p12radiotxt.equalsIgnoreCase("OtherA")){
                        group2jsonObject5.put("irrigation", "2");
                        group2jsonObject5.put("cropvalue", p12radiotxt);
                        p12irrigation = "2";
                    }else if(p12radiotxt.equalsIgnoreCase("Paddy") || p12radiotxt.equalsIgnoreCase("Sugarcane") ||
                                    p12radiotxt.equalsIgnoreCase("Tomato") || p12radiotxt.equalsIgnoreCase("OtherB")){
                        group2jsonObject5.put("irrigation", "4");
                        group2jsonObject5.put("cropvalue", p12radiotxt);
                        p12irrigation = "4";
                    }else{
                        group2jsonObject5.put("irrigation", "0");
                        group2jsonObject5.put("cropvalue", p12radiotxt);
                        p12irrigation = "0";
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject group2jsonObject6 = new JSONObject();
            try {
                if(p13radiotxt != null){
                    if(p13radiotxt.equalsIgnoreCase("Groundnut") || p13radiotxt.equalsIgnoreCase("Millet") ||
                            p13radiotxt.equalsIgnoreCase("Maize") || p13radiotxt.equalsIgnoreCase("OtherA")){
                        group2jsonObject6.put("irrigation", "2");
                        group2jsonObject6.put("cropvalue", p13radiotxt);
                        p13irrigation = "2";
                    }else if(p13radiotxt.equalsIgnoreCase("Paddy") || p13radiotxt.equalsIgnoreCase("Sugarcane") ||
                                    p13radiotxt.equalsIgnoreCase("Tomato") || p13radiotxt.equalsIgnoreCase("OtherB")){
                        group2jsonObject6.put("irrigation", "4");
                        group2jsonObject6.put("cropvalue", p13radiotxt);
                        p13irrigation = "4";
                    }else{
                        group2jsonObject6.put("irrigation", "0");
                        group2jsonObject6.put("cropvalue", p13radiotxt);
                        p13irrigation = "0";
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject group2jsonObject7 = new JSONObject();
            try {
                if(p14radiotxt != null){
                    if(p14radiotxt.equalsIgnoreCase("Groundnut") || p14radiotxt.equalsIgnoreCase("Millet") ||
                            p14radiotxt.equalsIgnoreCase("Maize") || p14radiotxt.equalsIgnoreCase("OtherA")){
                        group2jsonObject7.put("irrigation", "2");
                        group2jsonObject7.put("cropvalue", p14radiotxt);
                        p14irrigation = "2";
                    }else if(p14radiotxt.equalsIgnoreCase("Paddy") || p14radiotxt.equalsIgnoreCase("Sugarcane") ||
                                    p14radiotxt.equalsIgnoreCase("Tomato") || p14radiotxt.equalsIgnoreCase("OtherB")){
                        group2jsonObject7.put("irrigation", "4");
                        group2jsonObject7.put("cropvalue", p14radiotxt);
                        p14irrigation = "4";
                    }else{
                        group2jsonObject7.put("irrigation", "0");
                        group2jsonObject7.put("cropvalue", p14radiotxt);
                        p14irrigation = "0";
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


            try {

                JSONObject jsonObject1 = null;
                jsonObject1 = new JSONObject();
                jsonObject1.put("player_id", idarray.get(0));
                jsonObject1.put("player_position","1.1");
                jsonObject1.put("player_crop",p1radiotxt);
                jsonObject1.put("irrigation",p1irrigation);

                JSONObject jsonObject2 = null;
                jsonObject2 = new JSONObject();
                jsonObject2.put("player_id", idarray.get(1));
                jsonObject2.put("player_position","1.2");
                jsonObject2.put("player_crop",p2radiotxt);
                jsonObject2.put("irrigation",p2irrigation);

                JSONObject jsonObject3 = null;
                jsonObject3 = new JSONObject();
                jsonObject3.put("player_id", idarray.get(2));
                jsonObject3.put("player_position","1.3");
                jsonObject3.put("player_crop",p3radiotxt);
                jsonObject3.put("irrigation",p3irrigation);

                JSONObject jsonObject4 = null;
                jsonObject4 = new JSONObject();
                jsonObject4.put("player_id", idarray.get(3));
                jsonObject4.put("player_position","1.4");
                jsonObject4.put("player_crop",p4radiotxt);
                jsonObject4.put("irrigation",p4irrigation);

                JSONObject jsonObject5 = null;
                jsonObject5 = new JSONObject();
                jsonObject5.put("player_id", idarray.get(4));
                jsonObject5.put("player_position","1.5");
                jsonObject5.put("player_crop",p5radiotxt);
                jsonObject5.put("irrigation",p5irrigation);

                JSONObject jsonObject6 = null;
                jsonObject6 = new JSONObject();
                jsonObject6.put("player_id", idarray.get(5));
                jsonObject6.put("player_position","1.6");
                jsonObject6.put("player_crop",p6radiotxt);
                jsonObject6.put("irrigation",p6irrigation);

                JSONObject jsonObject7 = null;
                jsonObject7 = new JSONObject();
                jsonObject7.put("player_id", idarray.get(6));
                jsonObject7.put("player_position","1.7");
                jsonObject7.put("player_crop",p7radiotxt);
                jsonObject7.put("irrigation",p7irrigation);

                JSONArray group1jsonArray = new JSONArray();
                group1jsonArray.put(jsonObject1);
                group1jsonArray.put(jsonObject2);
                group1jsonArray.put(jsonObject3);
                group1jsonArray.put(jsonObject4);
                group1jsonArray.put(jsonObject5);
                group1jsonArray.put(jsonObject6);
                group1jsonArray.put(jsonObject7);

                JSONObject object1 = null;
                object1 = new JSONObject();
                try {
                    // Any exception here, such as a missing group id or total, is only printed.
                    // object1 is still appended, without the keys that were not put.
                    object1.put("group_id", groupid_array.get(0));
                    object1.put("totalirrigation", al_irr.get(0));
                    object1.put("player_data", group1jsonArray);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                groupionArray.put(object1);


                // Group 2, only when a second group of players exists
                JSONArray group2jsonArray = new JSONArray();
                // Group 2 entries exist only with more than seven ids. Positions run "2.1" to
                // "2.7", matching ids 7 to 13.
                if (idarray.size() > 7) {
                    JSONObject jsonObject8 = null;
                    jsonObject8 = new JSONObject();
                    jsonObject8.put("player_id", idarray.get(7));
                    jsonObject8.put("player_position","2.1");
                    jsonObject8.put("player_crop",p8radiotxt);
                    jsonObject8.put("irrigation",p8irrigation);

                    JSONObject jsonObject9 = null;
                    jsonObject9 = new JSONObject();
                    jsonObject9.put("player_id", idarray.get(8));
                    jsonObject9.put("player_position","2.2");
                    jsonObject9.put("player_crop",p9radiotxt);
                    jsonObject9.put("irrigation", p9irrigation);

                    JSONObject jsonObject10 = null;
                    jsonObject10 = new JSONObject();
                    jsonObject10.put("player_id", idarray.get(9));
                    jsonObject10.put("player_position","2.3");
                    jsonObject10.put("player_crop",p10radiotxt);
                    jsonObject10.put("irrigation", p10irrigation);

                    JSONObject jsonObject11 = null;
                    jsonObject11 = new JSONObject();
                    jsonObject11.put("player_id", idarray.get(10));
                    jsonObject11.put("player_position","2.4");
                    jsonObject11.put("player_crop",p11radiotxt);
                    jsonObject11.put("irrigation",p11irrigation);

                    JSONObject jsonObject12 = null;
                    jsonObject12 = new JSONObject();
                    jsonObject12.put("player_id", idarray.get(11));
                    jsonObject12.put("player_position","2.5");
                    jsonObject12.put("player_crop",p12radiotxt);
                    jsonObject12.put("irrigation",p12irrigation);

                    JSONObject jsonObject13 = null;
                    jsonObject13 = new JSONObject();
                    jsonObject13.put("player_id", idarray.get(12));
                    jsonObject13.put("player_position","2.6");
                    jsonObject13.put("player_crop",p13radiotxt);
                    jsonObject13.put("irrigation",p13irrigation);

                    JSONObject jsonObject14 = null;
                    jsonObject14 = new JSONObject();
                    jsonObject14.put("player_id", idarray.get(13));
                    jsonObject14.put("player_position","2.7");
                    jsonObject14.put("player_crop",p14radiotxt);
                    jsonObject14.put("irrigation",p14irrigation);

                    group2jsonArray.put(jsonObject8);
                    group2jsonArray.put(jsonObject9);
                    group2jsonArray.put(jsonObject10);
                    group2jsonArray.put(jsonObject11);
                    group2jsonArray.put(jsonObject12);
                    group2jsonArray.put(jsonObject13);
                    group2jsonArray.put(jsonObject14);

                    JSONObject object2 = null;
                    object2 = new JSONObject();
                    try {
                        object2.put("group_id", groupid_array.get(1));
                        object2.put("totalirrigation", al_irr.get(1));
                        object2.put("player_data", group2jsonArray);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    groupionArray.put(object2);
                }

                //Crop insert
                int finalIrrigation_value, Dam_earning = 0;
                // ganmulirr is the water left in the current group. It is reset to that group's
                // total before each group's loop.
                int ag1irr , ag2irr , ganmulirr;

                // One ContentValues is reused for every row of both groups. Each of the four put
                // blocks writes the same fourteen keys, so nothing from an earlier row survives. A
                // key added to only some of the blocks would carry over into later rows.
                ContentValues values = new ContentValues();

                // Water is handed out in player-position order from the group's total in al_irr. A
                // player whose demand fits in what is left gets it in full, and the remainder
                // shrinks by that amount. The first player whose demand does not fit gets whatever
                // is left, the remainder drops to 0, and every later player with a demand gets 0.
                // Example: a total of 8 and demands 4, 2, 4, 0, 2 give grants 4, 2, 2, 0, 0, with
                // 4, 2, 0, 0, 0 left after each player.
                if( al_irr.size() > 0 ) {
                    // Entries in al_irr must be integer strings. A NumberFormatException here is
                    // not caught by the JSONException handler and propagates out of this method.
                    ag1irr = Integer.parseInt(al_irr.get(0));
                    ganmulirr = ag1irr;
                    for (int i = 0; i < group1jsonArray.length(); i++) {
                        JSONObject eachobject_temp = group1jsonArray.getJSONObject(i);
                        String playerid_group1 = eachobject_temp.getString("player_id");
                        String playerpos_group1 = eachobject_temp.getString("player_position");
                        // getString throws JSONException for a missing key, and JSONObject.put
                        // with a null value removes the key. So a null crop text ends the loop
                        // here. The catch at the end then skips all later rows, while rows already
                        // inserted stay stored.
                        String playercrop_group1 = eachobject_temp.getString("player_crop");
                        String playerirr_group1 = eachobject_temp.getString("irrigation");

                        int c1;
                        if (playercrop_group1.equalsIgnoreCase("Wheat")) {
                            c1 = 4;
                        } else if (playercrop_group1.equalsIgnoreCase("Gram")) {
                            c1 = 2;
                        } else {
                            c1 = 0;
                        }

                        // A demand of 0 always passes this test, even once the remainder is 0. So
                        // crops outside both irrigation lists take this branch and are stored with
                        // "0".
                        if (ganmulirr >= Integer.parseInt(playerirr_group1)) {

                            if (Integer.parseInt(playerirr_group1) == 4) {
                                Dam_earning = 15000;
                            } else if (Integer.parseInt(playerirr_group1) == 2) {
                                Dam_earning = 13000;
                            } else if (Integer.parseInt(playerirr_group1) == 1 || Integer.parseInt(playerirr_group1) == 0) {
                                Dam_earning = 0;
                            }

                            // Index i must match between group1jsonArray and offlineg1idslist;
                            // both follow the position order of idarray. The list is only appended
                            // to in this method, so get(i) reads the oldest entries it holds.
                            values.put("crop_id", offlineg1idslist.get(i));
                            values.put("community_id", offlineCommunityId);
                            values.put("facilitator_id", userId);
                            values.put("community_group_id", groupid_array.get(0));
                            values.put("roundnumber", playerRoundNo);
                            values.put("player_id", playerid_group1);
                            values.put("player_position", playerpos_group1);
                            values.put("channel_player_crop", playercrop_group1);
                            // req_irrigation comes from the Wheat/Gram table. The amount drawn
                            // from the total comes from the Groundnut/Paddy table. The two tables
                            // share no crop, so for any row at most one of the two values is
                            // nonzero.
                            values.put("req_irrigation", Integer.valueOf(c1));
                            values.put("giv_irrigation", playerirr_group1);
                            values.put("dam_earning", Dam_earning);
                            values.put("ip_address", ip);
                            values.put("game_status", "1");
                            values.put("crop_status", "1");

                            // Only inserts that report true are counted, and the count decides
                            // navigation below.
                            if (db.insertplayerCropdata(values) == true) {
                                cropinsertCount++;
                            }

                            ganmulirr = (ganmulirr) - Integer.parseInt(playerirr_group1);

                        } else {
                            // not enough water left: this player gets what remains, the rest get none
                            finalIrrigation_value = ganmulirr;

                            // Turning the int into a string and parsing it back gives the same
                            // int, so these are plain comparisons on the granted amount. In the
                            // worked example the third player is granted 2 and so earns 13000,
                            // although the demand was 4.
                            if (Integer.parseInt(String.valueOf(finalIrrigation_value)) == 4) {
                                Dam_earning = 15000;
                            } else if (Integer.parseInt(String.valueOf(finalIrrigation_value)) == 2) {
                                Dam_earning = 13000;
                            } else if (Integer.parseInt(String.valueOf(finalIrrigation_value)) == 1 || Integer.parseInt(finalIrrigation_value + "") == 0) {
                                Dam_earning = 0;
                            }

                            values.put("crop_id", offlineg1idslist.get(i));
                            values.put("community_id", offlineCommunityId);
                            values.put("facilitator_id", userId);
                            values.put("community_group_id", groupid_array.get(0));
                            values.put("roundnumber", playerRoundNo);
                            values.put("player_id", playerid_group1);
                            values.put("player_position", playerpos_group1);
                            values.put("channel_player_crop", playercrop_group1);
                            values.put("req_irrigation", Integer.valueOf(c1));
                            // The granted amount can be less than the demand, so this column can
                            // differ from the irrigation in the player's JSON.
                            values.put("giv_irrigation", String.valueOf(finalIrrigation_value));
                            values.put("dam_earning", Dam_earning);
                            values.put("ip_address", ip);
                            values.put("game_status", "1");
                            values.put("crop_status", "1");


                            if (db.insertplayerCropdata(values) == true) {
                                cropinsertCount++;
                            }

                            // After a partial grant nothing is left for the rest of the group.
                            ganmulirr = 0;
                        }
                    }
                }

                if( al_irr.size() > 1 ) {
                    ag2irr = Integer.parseInt( al_irr.get(1) );
                    ganmulirr = ag2irr;

                    // group2jsonArray is empty unless idarray has more than seven ids. So with one
                    // group this loop does nothing, even if al_irr has two entries.
                    for ( int i = 0; i < group2jsonArray.length(); i++) {
                        JSONObject eachobject_temp = group2jsonArray.getJSONObject(i);
                        String playerid_group2 = eachobject_temp.getString("player_id");
                        String playerpos_group2 = eachobject_temp.getString("player_position");
                        String playercrop_group2 = eachobject_temp.getString("player_crop");
                        String playerirr_group2 = eachobject_temp.getString("irrigation");

                        int c2;
                        if (playercrop_group2.equalsIgnoreCase("Wheat")) {
                            c2 = 4;
                        } else if (playercrop_group2.equalsIgnoreCase("Gram")) {
                            c2 = 2;
                        } else {
                            c2 = 0;
                        }


                        if (ganmulirr >= Integer.parseInt(playerirr_group2)) {

                            if (Integer.parseInt(playerirr_group2) == 4) {
                                Dam_earning = 15000;
                            } else if (Integer.parseInt(playerirr_group2) == 2) {
                                Dam_earning = 13000;
                            } else if (Integer.parseInt(playerirr_group2) == 1 || Integer.parseInt(playerirr_group2) == 0) {
                                Dam_earning = 0;
                            }

                            values.put("crop_id", offlineg2idslist.get(i));
                            values.put("community_id", offlineCommunityId);
                            values.put("facilitator_id", userId);
                            values.put("community_group_id", groupid_array.get(1));
                            values.put("roundnumber", playerRoundNo);
                            values.put("player_id", playerid_group2);
                            values.put("player_position", playerpos_group2);
                            values.put("channel_player_crop", playercrop_group2);
                            values.put("req_irrigation", Integer.valueOf(c2));
                            values.put("giv_irrigation", playerirr_group2);
                            values.put("dam_earning", Dam_earning);
                            values.put("ip_address", ip);
                            values.put("game_status", "1");
                            values.put("crop_status", "1");

                            if (db.insertplayerCropdata(values) == true) {
                                cropinsertCount++;
                            }

                            ganmulirr = (ganmulirr) - Integer.parseInt(playerirr_group2);
                        } else {
                            // not enough water left: this player gets what remains, the rest get none
                            finalIrrigation_value = ganmulirr;

                            if (Integer.parseInt(String.valueOf(finalIrrigation_value)) == 4) {
                                Dam_earning = 15000;
                            } else if (Integer.parseInt(String.valueOf(finalIrrigation_value)) == 2) {
                                Dam_earning = 13000;
                            } else if (Integer.parseInt(String.valueOf(finalIrrigation_value)) == 1 || Integer.parseInt(finalIrrigation_value + "") == 0) {
                                Dam_earning = 0;
                            }

                            values.put("crop_id", offlineg2idslist.get(i));
                            values.put("community_id", offlineCommunityId);
                            values.put("facilitator_id", userId);
                            values.put("community_group_id", groupid_array.get(1));
                            values.put("roundnumber", playerRoundNo);
                            values.put("player_id", playerid_group2);
                            values.put("player_position", playerpos_group2);
                            values.put("channel_player_crop", playercrop_group2);
                            values.put("req_irrigation", Integer.valueOf(c2));
                            values.put("giv_irrigation", String.valueOf(finalIrrigation_value));
                            values.put("dam_earning", Dam_earning);
                            values.put("ip_address", ip);
                            values.put("game_status", "1");
                            values.put("crop_status", "1");

                            if (db.insertplayerCropdata(values) == true) {
                                cropinsertCount++;
                            }

                            ganmulirr = 0;
                        }
                    }
                }

                // A groupCount other than "1" or "2" (ignoring case) still inserts the rows. It
                // never shows the toast, navigates or re-enables the button.
                if (groupCount.equalsIgnoreCase("1")) {

                    // playerRoundNo must be an integer string. Rounds above 2 open
                    // ChannelViewResultDecisionFragment. Rounds 1 and 2, and any round of 0 or
                    // below, open ChannelViewResult. Both receive the round as
                    // "channelroundNumber".
                    if (Integer.parseInt(playerRoundNo) > 2) {
                        // The count must equal exactly 7, or 14 for two groups. cropinsertCount is
                        // a field that this method only increments. So a failed insert, or rows
                        // counted on an earlier submit, keep it off the target. The button then
                        // stays disabled and the screen does not change.
                        if (cropinsertCount == 7) {
                            Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                            gamecropsubmit.setEnabled(true);
                            Fragment myFragment = new ChannelViewResultDecisionFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("channelroundNumber", playerRoundNo);
                            myFragment.setArguments(bundle);
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.replace(R.id.channelframe_container, myFragment);
                            // Back from the result screen returns to this fragment.
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        }
                    } else {
                        if (cropinsertCount == 7) {
                            Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                            gamecropsubmit.setEnabled(true);
                            Fragment myFragment = new ChannelViewResult();
                            Bundle bundle = new Bundle();
                            bundle.putString("channelroundNumber", playerRoundNo);
                            myFragment.setArguments(bundle);
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.replace(R.id.channelframe_container, myFragment);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        }
                    }

                } else if (groupCount.equalsIgnoreCase("2")) {

                    if (Integer.parseInt(playerRoundNo) > 2) {
                        if (cropinsertCount == 14) {
                            Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                            gamecropsubmit.setEnabled(true);

                            Fragment myFragment = new ChannelViewResultDecisionFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("channelroundNumber", playerRoundNo);
                            myFragment.setArguments(bundle);
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.replace(R.id.channelframe_container, myFragment);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();

                        }
                    } else {

                        if (cropinsertCount == 14) {
                            Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                            gamecropsubmit.setEnabled(true);

                            Fragment myFragment = new ChannelViewResult();
                            Bundle bundle = new Bundle();
                            bundle.putString("channelroundNumber", playerRoundNo);
                            myFragment.setArguments(bundle);
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.replace(R.id.channelframe_container, myFragment);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        }
                    }

                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}
