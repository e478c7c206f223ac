package org.velladex.gameapp.fragments;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.velladex.gameapp.database.DataBaseHandler;

public class SelectGameCrop extends Fragment {
    private DataBaseHandler db;

    // UI elements
    private TextView cropRoundNumber;
    private TextView cropRoundCounttxt;
    private TextView cropgroup1txt, cropgroup2txt;
    private TextView g1amt, g2amt;
    private LinearLayout selectCropG1LL, selectCropG2LL;
    private Button gamecropsubmit;
    private TextView g1errormsg, g2errormsg;

    // ImageViews
    private ImageView p1cropNameEdit, p2cropNameEdit, p3cropNameEdit, p4cropNameEdit, p5cropNameEdit,
            p6cropNameEdit, p7cropNameEdit, p8cropNameEdit, p9cropNameEdit, p10cropNameEdit,
            p11cropNameEdit, p12cropNameEdit, p13cropNameEdit, p14cropNameEdit;

    // TextViews
    private TextView p1name, p2name, p3name, p4name, p5name, p6name, p7name,
            p8name, p9name, p10name, p11name, p12name, p13name, p14name;

    // RadioButtons
    private RadioButton g1p1r1, g1p1r2, g1p2r1, g1p2r2, g1p3r1, g1p3r2, g1p4r1, g1p4r2, g1p5r1, g1p5r2,
            g1p6r1, g1p6r2, g1p7r1, g1p7r2, p1rb, p2rb, p3rb, p4rb, p5rb, p6rb, p7rb, p8rb, p9rb,
            p10rb, p11rb, p12rb, p13rb, p14rb, g2p1r1, g2p1r2, g2p2r1, g2p2r2, g2p3r1, g2p3r2, g2p4r1,
            g2p4r2, g2p5r1, g2p5r2, g2p6r1, g2p6r2, g2p7r1, g2p7r2;

    // RadioGroups
    private RadioGroup p1rg, p2rg, p3rg, p4rg, p5rg, p6rg, p7rg, p8rg, p9rg, p10rg, p11rg, p12rg, p13rg, p14rg;

    // TextViews
    private TextView p1error, p2error, p3error, p4error, p5error, p6error, p7error, p8error,
            p9error, p10error, p11error, p12error, p13error, p14error;

    // Values
    private String p1irrigation, p2irrigation, p3irrigation, p4irrigation, p5irrigation, p6irrigation, p7irrigation,
            p8irrigation, p9irrigation, p10irrigation, p11irrigation, p12irrigation, p13irrigation, p14irrigation;
    private String p1radiotxt, p2radiotxt, p3radiotxt, p4radiotxt, p5radiotxt, p6radiotxt, p7radiotxt, p8radiotxt,
            p9radiotxt, p10radiotxt, p11radiotxt, p12radiotxt, p13radiotxt, p14radiotxt;
    /**
     * These default to 0 until set, so a stored 0 cannot be told apart from an unset value.
     */
    private int p1c1, p2c1, p3c1, p4c1, p5c1, p6c1, p7c1, p8c1, p9c1, p10c1, p11c1, p12c1, p13c1, p14c1;

    private String cropA, cropB;
    int cropinsertCount;

    //For Shared Prefs
    private SharedPreferences preferences;
    /**
     * Edits made through this editor are only written once apply() or commit() is called.
     */
    private SharedPreferences.Editor editor;

    private String group_id;
    private String userId;
    private String netStatus;
    private String communityId;

    /**
     * These lists are created with the instance, so they start empty rather than null.
     */
    private ArrayList<String> ar = new ArrayList<String>();
    private ArrayList<String> idarray = new ArrayList<>();
    private ArrayList<String> groupid_array = new ArrayList<>();

    ArrayList<String> al_irr = new ArrayList<>();
    ArrayList<String> al_amt = new ArrayList<>();

    JSONArray questionsarray = new JSONArray();

    private String playerRoundNo;
    private String communityName;

    private String gameAmt;
    private String offlineCommunityId;
    private List<String> offlineg1idslist = new ArrayList<>();
    private List<String> offlineg2idslist = new ArrayList<>();

    String groupCount;
    /**
     * This is boxed, so it stays null until assigned, and unboxing it before then throws
     * NullPointerException.
     */
    private Long timeinlong;

    int irr_bal;
    int gram_bal;

    private String selectLang;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fragment requires the superclass call here, and skipping it throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Without this call the fragment's options-menu callbacks are never invoked, so any menu
        // items it adds would not appear.
        setHasOptionsMenu(true);
    }

}
