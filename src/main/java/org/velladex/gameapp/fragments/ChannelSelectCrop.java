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
import org.velladex.gameapp.database.ChannelDataBaseHandler;

public class ChannelSelectCrop extends Fragment {
    private String userId, communityId, gameAmt, offlineCommunityId, cropA, cropB,
            playerRoundNo, selectLang, netStatus;

    /**
     * Each pN set below has fourteen fields, p1 through p14, so adding a row means adding one
     * field to every set.
     */
    private ImageView p1cropNameEdit, p2cropNameEdit, p3cropNameEdit, p4cropNameEdit, p5cropNameEdit,
            p6cropNameEdit, p7cropNameEdit, p8cropNameEdit, p9cropNameEdit, p10cropNameEdit,
            p11cropNameEdit, p12cropNameEdit, p13cropNameEdit, p14cropNameEdit;


    private Button gamecropsubmit;
    private String p1irrigation, p2irrigation, p3irrigation, p4irrigation, p5irrigation, p6irrigation,
            p7irrigation, p8irrigation, p9irrigation, p10irrigation, p11irrigation, p12irrigation,
            p13irrigation, p14irrigation;

    private String p1radiotxt, p2radiotxt, p3radiotxt, p4radiotxt, p5radiotxt, p6radiotxt,
            p7radiotxt, p8radiotxt, p9radiotxt, p10radiotxt, p11radiotxt, p12radiotxt,
            p13radiotxt, p14radiotxt;


    private TextView p1name, p2name, p3name, p4name, p5name, p6name, p7name, p8name, p9name,
            p10name, p11name, p12name, p13name, p14name;

    private TextView p1error, p2error, p3error, p4error, p5error, p6error, p7error, p8error,
            p9error, p10error, p11error, p12error, p13error, p14error;

    private int p1c1, p2c1, p3c1, p4c1, p5c1, p6c1, p7c1, p8c1, p9c1, p10c1, p11c1, p12c1, p13c1, p14c1;

    private RadioGroup p1rg, p2rg, p3rg, p4rg, p5rg, p6rg, p7rg, p8rg, p9rg, p10rg, p11rg, p12rg,
            p13rg, p14rg;

    private RadioButton p1rb, p2rb, p3rb, p4rb, p5rb, p6rb, p7rb, p8rb, p9rb, p10rb, p11rb, p12rb,
            p13rb, p14rb;

    private TextView cropgroup1txt, cropgroup2txt, cropRoundCounttxt, g1amt, g2amt;

    /**
     * Two groups of seven, each with an r1 and r2 button: 2 × 7 × 2 = 28 fields.
     */
    private RadioButton g1p1r1, g1p1r2, g1p2r1, g1p2r2, g1p3r1, g1p3r2, g1p4r1, g1p4r2, g1p5r1, g1p5r2,
            g1p6r1, g1p6r2, g1p7r1, g1p7r2, g2p1r1, g2p1r2, g2p2r1, g2p2r2, g2p3r1, g2p3r2, g2p4r1,
            g2p4r2, g2p5r1, g2p5r2, g2p6r1, g2p6r2,
            g2p7r1, g2p7r2;

    private TextView cropRoundNumber;
    private LinearLayout selectCropG1LL, selectCropG2LL;
    private TextView g1errormsg, g2errormsg;

    private String communityName;
    /**
     * Created here so these collections are never null, even before any data is loaded.
     */
    private List<String> offlineg1idslist = new ArrayList<>();
    private List<String> offlineg2idslist = new ArrayList<>();

    private ArrayList<String> ar = new ArrayList<>();
    private ArrayList<String> idarray = new ArrayList<>();
    private ArrayList<String> groupid_array = new ArrayList<>();

    String groupCount;
    private String group_id;
    /**
     * Boxed and null until assigned; unboxing it before then throws.
     */
    private Long timeinlong;
    ArrayList<String> al_irr = new ArrayList<String>();
    ArrayList<String> al_amt = new ArrayList<String>();
    JSONArray questionsarray = new JSONArray();
    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;

    private ChannelDataBaseHandler db;
    String gameamtjson;
    int irr_bal, gram_bal;
    int cropinsertCount, g1_irr, g2_irr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must stay; Android throws if a fragment's onCreate skips it.
        super.onCreate(savedInstanceState);
        // Without this flag the fragment's options-menu callbacks are never invoked, so any menu
        // items it adds or handles would not appear or respond.
        setHasOptionsMenu(true);
    }
}
