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
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.velladex.gameapp.R;
import org.velladex.gameapp.common.NetworkUtil;
import org.velladex.gameapp.database.GroundWaterDataBaseHandler;

/**
 * The class helps in selecting the crops by the players
 */
public class GrWaterCropSelectionFragment extends Fragment{
    /**
     * Written unchanged into the community_id column of every row inserted here. This method only
     * reads it.
     */
    private String offlineCommunityId;
    /**
     * ip is refreshed from Wi-Fi on each submit. groupCount is matched as the text "1", "2" or
     * "3". Any other text skips navigation in the count 6 and count 1 paths, and does nothing at
     * all in the count above 1 path. A null groupCount throws NullPointerException when one of
     * those comparisons is reached.
     */
    String ip, groupCount;
    /**
     * count selects the path in cropSubBtn: 6 and 1 use full rates, other values above 1 use the
     * remaining-water rules, and anything else only shows the error labels. cropinsertCount is the
     * running total of successful inserts that is compared with 5, 10 or 15.
     */
    int count,cropinsertCount;
    /**
     * This single timestamp is the prefix of all fifteen ids generated in one submit.
     */
    private Long timeinlong;
    /**
     * These are water weights of 0, 1 or 3 for slots 1-15. Each is set only when its slot's radio
     * group has a checked button; otherwise it keeps its previous value (0 on a new instance).
     */
    private int p1w1,p2w1,p3w1,p4w1,p5w1,p6w1,p7w1,p8w1,p9w1,p10w1,p11w1,p12w1,p13w1,p14w1,p15w1;
    /**
     * These hold the label of each slot's checked radio button. They stay null until a selection
     * is made, persist across submits, and are replaced with "No Crop" by some remaining-water
     * branches.
     */
    private String p1radiotxt,p2radiotxt,p3radiotxt,p4radiotxt,p5radiotxt,p6radiotxt,p7radiotxt,p8radiotxt,p9radiotxt,p10radiotxt;
    private String p11radiotxt,p12radiotxt,p13radiotxt,p14radiotxt,p15radiotxt;
    /**
     * Index i holds the player id for slot i + 1. Lookups need at least 5, 10 or 15 entries for
     * one, two or three groups. A shorter list throws IndexOutOfBoundsException, which the
     * surrounding try catches after the button has already been disabled.
     */
    private ArrayList<String> idarray = new ArrayList<>();
    /**
     * In the count 6 and count 1 paths, the number of ids here decides which groups are validated
     * and written. Index 0, 1 and 2 are stored as community_group_id for groups 1, 2 and 3.
     */
    private ArrayList<String> groupid_array = new ArrayList<>();
    /**
     * These are numeric strings parsed with Integer.parseInt. Index 0 is read for group 1 and
     * index 1 for group 2. The thresholds used are the open range 10 to 20, 10 or less, and 20 or
     * more.
     */
    private List<String> remwater_array = new ArrayList<>();
    /**
     * Each list receives five generated ids per submit. Index i is used as crop_id for the player
     * at slot i of that group.
     */
    private List<String> offlineg1idslist = new ArrayList<>();
    private List<String> offlineg2idslist = new ArrayList<>();
    private List<String> offlineg3idslist = new ArrayList<>();
    /**
     * Disabled while rows are being written, and re-enabled only when the insert total reaches the
     * target for the group count.
     */
    private Button cropSelectSubmit;
    private String userId,playerRoundNo;
    private RadioGroup p1rg,p2rg,p3rg,p4rg,p5rg,p6rg,p7rg,p8rg,p9rg,p10rg,p11rg,p12rg,p13rg,p14rg,p15rg;
    private RadioButton p1rb,p2rb,p3rb,p4rb,p5rb,p6rb,p7rb,p8rb,p9rb,p10rb,p11rb,p12rb,p13rb,p14rb,p15rb;
    /**
     * These labels are made visible and given text here but are never hidden again in this method,
     * so a message stays on screen after the slot is filled.
     */
    private TextView p1error,p2error,p3error,p4error,p5error,p6error,p7error,p8error,p9error,p10error;
    private TextView p11error,p12error,p13error,p14error,p15error;
    /**
     * insertplayerCropdata returns a Boolean that is unboxed in the if checks below. A null result
     * would throw NullPointerException inside the surrounding try.
     */
    private GroundWaterDataBaseHandler db;
    /**
     * Handles one crop submit. It reads up to fifteen radio groups (five slots per group), flags
     * slots with no crop, and then writes one row per player with a water weight and an earning
     * whose rates depend on count and the remaining water. When the insert total matches the group
     * count (5, 10 or 15), it opens the round summary. getActivity() must be non-null, so this
     * must only run while the fragment is attached.
     */
    private void cropSubBtn() {
        // The application context is used for the Wi-Fi service, so the lookup does not hold on to
        // the activity.
        WifiManager wifi = (WifiManager)    getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        ip = Formatter.formatIpAddress(wifi.getConnectionInfo().getIpAddress());
        timeinlong = System.currentTimeMillis();

        // Each slot gets a letter source and a digit source. The substring calls below need at
        // least four letters and two digits from these results, or they throw
        // StringIndexOutOfBoundsException.
        String gen1 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String gen1no = NetworkUtil.shuffle("0123456789");

        String gen2 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String gen2no = NetworkUtil.shuffle("0123456789");

        String gen3 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String gen3no = NetworkUtil.shuffle("0123456789");

        String gen4 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String gen4no = NetworkUtil.shuffle("0123456789");

        String gen5 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String gen5no = NetworkUtil.shuffle("0123456789");

        String gen6 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String gen6no = NetworkUtil.shuffle("0123456789");

        String gen7 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String gen7no = NetworkUtil.shuffle("0123456789");

        String gen8 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String gen8no = NetworkUtil.shuffle("0123456789");

        String gen9 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String gen9no = NetworkUtil.shuffle("0123456789");

        String gen10 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String gen10no = NetworkUtil.shuffle("0123456789");

        String gen11 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String gen11no = NetworkUtil.shuffle("0123456789");

        String gen12 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String gen12no = NetworkUtil.shuffle("0123456789");

        String gen13 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String gen13no = NetworkUtil.shuffle("0123456789");

        String gen14 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String gen14no = NetworkUtil.shuffle("0123456789");

        String gen15 = NetworkUtil.shuffle("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        String gen15no = NetworkUtil.shuffle("0123456789");

        // Each tail is four letters plus two digits passed through shuffle once more. The result
        // has six characters, for example letters "QWER" and digits "58" combined into a string
        // such as "W5QR8E".
        String shuffleString = NetworkUtil.shuffle(gen1.substring(0, 4) + gen1no.substring(0, 2));
        String shuffleString2 = NetworkUtil.shuffle(gen2.substring(0, 4) + gen2no.substring(0, 2));
        String shuffleString3 = NetworkUtil.shuffle(gen3.substring(0, 4) + gen3no.substring(0, 2));
        String shuffleString4 = NetworkUtil.shuffle(gen4.substring(0, 4) + gen4no.substring(0, 2));
        String shuffleString5 = NetworkUtil.shuffle(gen5.substring(0, 4) + gen5no.substring(0, 2));
        String shuffleString6 = NetworkUtil.shuffle(gen6.substring(0, 4) + gen6no.substring(0, 2));
        String shuffleString7 = NetworkUtil.shuffle(gen7.substring(0, 4) + gen7no.substring(0, 2));
        String shuffleString8 = NetworkUtil.shuffle(gen8.substring(0, 4) + gen8no.substring(0, 2));
        String shuffleString9 = NetworkUtil.shuffle(gen9.substring(0, 4) + gen9no.substring(0, 2));
        String shuffleString10 = NetworkUtil.shuffle(gen10.substring(0, 4) + gen10no.substring(0, 2));
        String shuffleString11 = NetworkUtil.shuffle(gen11.substring(0, 4) + gen11no.substring(0, 2));
        String shuffleString12 = NetworkUtil.shuffle(gen12.substring(0, 4) + gen12no.substring(0, 2));
        String shuffleString13 = NetworkUtil.shuffle(gen13.substring(0, 4) + gen13no.substring(0, 2));
        String shuffleString14 = NetworkUtil.shuffle(gen14.substring(0, 4) + gen14no.substring(0, 2));
        String shuffleString15 = NetworkUtil.shuffle(gen10.substring(0, 4) + gen10no.substring(0, 2));

        // Ids have the form "<millis>-<userId>-<six-character tail>". Within one submit, only the
        // tail differs between the fifteen ids. A null userId is concatenated as the text "null".
        String generatedId1 = timeinlong+ "-" +userId+ "-" +shuffleString;
        String generatedId2 = timeinlong+ "-" +userId+ "-" +shuffleString2;
        String generatedId3 = timeinlong+ "-" +userId+ "-" +shuffleString3;
        String generatedId4 = timeinlong+ "-" +userId+ "-" +shuffleString4;
        String generatedId5 = timeinlong+ "-" +userId+ "-" +shuffleString5;
        String generatedId6 = timeinlong+ "-" +userId+ "-" +shuffleString6;
        String generatedId7 = timeinlong+ "-" +userId+ "-" +shuffleString7;
        String generatedId8 = timeinlong+ "-" +userId+ "-" +shuffleString8;
        String generatedId9 = timeinlong+ "-" +userId+ "-" +shuffleString9;
        String generatedId10 = timeinlong+ "-" +userId+ "-" +shuffleString10;
        String generatedId11 = timeinlong+ "-" +userId+ "-" +shuffleString11;
        String generatedId12 = timeinlong+ "-" +userId+ "-" +shuffleString12;
        String generatedId13 = timeinlong+ "-" +userId+ "-" +shuffleString13;
        String generatedId14 = timeinlong+ "-" +userId+ "-" +shuffleString14;
        String generatedId15 = timeinlong+ "-" +userId+ "-" +shuffleString15;

        // The id lists are fields and are appended to on every call. The insert loops read them
        // with get(0) to get(4), so while nothing clears them, each submit on this instance reuses
        // the ids added by the first submit.
        offlineg1idslist.add(generatedId1);
        offlineg1idslist.add(generatedId2);
        offlineg1idslist.add(generatedId3);
        offlineg1idslist.add(generatedId4);
        offlineg1idslist.add(generatedId5);

        // Group 2 ids are used as crop_id for slots 6-10.
        offlineg2idslist.add(generatedId6);
        offlineg2idslist.add(generatedId7);
        offlineg2idslist.add(generatedId8);
        offlineg2idslist.add(generatedId9);
        offlineg2idslist.add(generatedId10);

        // Group 3 ids are used as crop_id for slots 11-15.
        offlineg3idslist.add(generatedId11);
        offlineg3idslist.add(generatedId12);
        offlineg3idslist.add(generatedId13);
        offlineg3idslist.add(generatedId14);
        offlineg3idslist.add(generatedId15);

        // getCheckedRadioButtonId returns -1 when nothing is checked, and findViewById(-1) returns
        // null. In that case the null check below skips the slot, and p1radiotxt and p1w1 keep
        // their earlier values.
        int selectedId1 = p1rg.getCheckedRadioButtonId();
        p1rb = p1rg.findViewById(selectedId1);


        if (p1rb != null)
        {
            // The button label is stored verbatim as player_crop, so renaming a button changes
            // both the stored crop name and the weight lookup below.
            p1radiotxt = p1rb.getText().toString() ;

            // The weight is 3 for these four labels, compared ignoring case only. A label with
            // extra spaces or different wording falls through to 0.
            if(p1radiotxt.equalsIgnoreCase("Paddy") || p1radiotxt.equalsIgnoreCase("Sugarcane") || p1radiotxt.equalsIgnoreCase("Tomato") || p1radiotxt.equalsIgnoreCase("OtherB"))
            {
                p1w1 = 3;

            }
            else if(p1radiotxt.equalsIgnoreCase("Groundnut") || p1radiotxt.equalsIgnoreCase("Millet") || p1radiotxt.equalsIgnoreCase("Maize") || p1radiotxt.equalsIgnoreCase("OtherA"))
            {
                // Weight 1 applies to these four labels.
                p1w1 = 1;

            }
            else
            {
                // Any label outside both lists gives weight 0. In most full-rate loops, weight 0
                // means the earning is carried from the previous row.
                p1w1 = 0;
            }
        }

        // Slot 2 uses the same lookup and weight mapping as slot 1. A slot with nothing checked
        // keeps its previous values.
        int selectedId2 = p2rg.getCheckedRadioButtonId();
        p2rb = p2rg.findViewById(selectedId2);


        if (p2rb != null)
        {
            p2radiotxt = p2rb.getText().toString() ;
            if(p2radiotxt.equalsIgnoreCase("Paddy") || p2radiotxt.equalsIgnoreCase("Sugarcane") || p2radiotxt.equalsIgnoreCase("Tomato") || p2radiotxt.equalsIgnoreCase("OtherB"))
            {
                p2w1 = 3;

            }
            else  if(p2radiotxt.equalsIgnoreCase("Groundnut") || p2radiotxt.equalsIgnoreCase("Millet") || p2radiotxt.equalsIgnoreCase("Maize") || p2radiotxt.equalsIgnoreCase("OtherA"))
            {
                p2w1 = 1;

            }
            else
            {
                p2w1 = 0;
            }
        }

        // Slot 3 follows the same mapping of 3, 1 or 0.
        int selectedId3 = p3rg.getCheckedRadioButtonId();
        p3rb = p3rg.findViewById(selectedId3);


        if (p3rb != null)
        {
            p3radiotxt = p3rb.getText().toString() ;

            if(p3radiotxt.equalsIgnoreCase("Paddy") || p3radiotxt.equalsIgnoreCase("Sugarcane") || p3radiotxt.equalsIgnoreCase("Tomato") || p3radiotxt.equalsIgnoreCase("OtherB"))
            {
                p3w1 = 3;
            }
            else if(p3radiotxt.equalsIgnoreCase("Groundnut") || p3radiotxt.equalsIgnoreCase("Millet") || p3radiotxt.equalsIgnoreCase("Maize") || p3radiotxt.equalsIgnoreCase("OtherA"))
            {
                p3w1 = 1;

            }
            else
            {
                p3w1 = 0;
            }
        }

        // Slot 4 follows the same mapping of 3, 1 or 0.
        int selectedId4 = p4rg.getCheckedRadioButtonId();
        p4rb = p4rg.findViewById(selectedId4);


        if (p4rb != null)
        {
            p4radiotxt = p4rb.getText().toString() ;

            if(p4radiotxt.equalsIgnoreCase("Paddy") || p4radiotxt.equalsIgnoreCase("Sugarcane") || p4radiotxt.equalsIgnoreCase("Tomato") || p4radiotxt.equalsIgnoreCase("OtherB"))
            {
                p4w1 = 3;
            }
            else if(p4radiotxt.equalsIgnoreCase("Groundnut") || p4radiotxt.equalsIgnoreCase("Millet") || p4radiotxt.equalsIgnoreCase("Maize") || p4radiotxt.equalsIgnoreCase("OtherA"))
            {
                p4w1 = 1;

            }
            else
            {
                p4w1 = 0;
            }
        }

        // Slot 5 completes group 1. Its weight and label are read by every branch below.
        int selectedId5 = p5rg.getCheckedRadioButtonId();
        p5rb = p5rg.findViewById(selectedId5);


        if (p5rb != null)
        {
            p5radiotxt = p5rb.getText().toString() ;
            if(p5radiotxt.equalsIgnoreCase("Paddy") || p5radiotxt.equalsIgnoreCase("Sugarcane") || p5radiotxt.equalsIgnoreCase("Tomato") || p5radiotxt.equalsIgnoreCase("OtherB"))
            {
                p5w1 = 3;
            }
            else if(p5radiotxt.equalsIgnoreCase("Groundnut") || p5radiotxt.equalsIgnoreCase("Millet") || p5radiotxt.equalsIgnoreCase("Maize") || p5radiotxt.equalsIgnoreCase("OtherA"))
            {
                p5w1 = 1;
            }
            else
            {
                p5w1 = 0;
            }
        }

        // Slots 6-10 feed group 2. They are read even when only one group exists, but are only
        // used when a second group is written.
        int selectedId6 = p6rg.getCheckedRadioButtonId();
        p6rb = p6rg.findViewById(selectedId6);


        if (p6rb != null)
        {
            p6radiotxt = p6rb.getText().toString() ;
            if(p6radiotxt.equalsIgnoreCase("Paddy") || p6radiotxt.equalsIgnoreCase("Sugarcane") || p6radiotxt.equalsIgnoreCase("Tomato") || p6radiotxt.equalsIgnoreCase("OtherB"))
            {
                p6w1 = 3;
            }
            else if(p6radiotxt.equalsIgnoreCase("Groundnut") || p6radiotxt.equalsIgnoreCase("Millet") || p6radiotxt.equalsIgnoreCase("Maize") || p6radiotxt.equalsIgnoreCase("OtherA"))
            {
                p6w1 = 1;

            }
            else
            {
                p6w1 = 0;
            }
        }

        int selectedId7 = p7rg.getCheckedRadioButtonId();
        p7rb = p7rg.findViewById(selectedId7);


        if (p7rb != null)
        {
            p7radiotxt = p7rb.getText().toString() ;
            if(p7radiotxt.equalsIgnoreCase("Paddy") || p7radiotxt.equalsIgnoreCase("Sugarcane") || p7radiotxt.equalsIgnoreCase("Tomato") || p7radiotxt.equalsIgnoreCase("OtherB"))
            {
                p7w1 = 3;
            }
            else if(p7radiotxt.equalsIgnoreCase("Groundnut") || p7radiotxt.equalsIgnoreCase("Millet") || p7radiotxt.equalsIgnoreCase("Maize") || p7radiotxt.equalsIgnoreCase("OtherA"))
            {
                p7w1 = 1;

            }
            else
            {
                p7w1 = 0;
            }
        }

        int selectedId8 = p8rg.getCheckedRadioButtonId();
        p8rb = p8rg.findViewById(selectedId8);


        if (p8rb != null)
        {
            p8radiotxt = p8rb.getText().toString() ;
            if(p8radiotxt.equalsIgnoreCase("Paddy") || p8radiotxt.equalsIgnoreCase("Sugarcane") || p8radiotxt.equalsIgnoreCase("Tomato") || p8radiotxt.equalsIgnoreCase("OtherB"))
            {
                p8w1 = 3;
            }
            else if(p8radiotxt.equalsIgnoreCase("Groundnut") || p8radiotxt.equalsIgnoreCase("Millet") || p8radiotxt.equalsIgnoreCase("Maize") || p8radiotxt.equalsIgnoreCase("OtherA"))
            {
                p8w1 = 1;

            }
            else
            {
                p8w1 = 0;
            }
        }

        int selectedId9 = p9rg.getCheckedRadioButtonId();
        p9rb = p9rg.findViewById(selectedId9);


        if (p9rb != null)
        {
            p9radiotxt = p9rb.getText().toString() ;
            if(p9radiotxt.equalsIgnoreCase("Paddy") || p9radiotxt.equalsIgnoreCase("Sugarcane") || p9radiotxt.equalsIgnoreCase("Tomato") || p9radiotxt.equalsIgnoreCase("OtherB"))
            {
                p9w1 = 3;
            }
            else if(p9radiotxt.equalsIgnoreCase("Groundnut") || p9radiotxt.equalsIgnoreCase("Millet") || p9radiotxt.equalsIgnoreCase("Maize") || p9radiotxt.equalsIgnoreCase("OtherA"))
            {
                p9w1 = 1;

            }
            else
            {
                p9w1 = 0;
            }
        }

        // Slot 10 completes group 2.
        int selectedId10 = p10rg.getCheckedRadioButtonId();
        p10rb = p10rg.findViewById(selectedId10);


        if (p10rb != null)
        {
            p10radiotxt = p10rb.getText().toString() ;
            if(p10radiotxt.equalsIgnoreCase("Paddy") || p10radiotxt.equalsIgnoreCase("Sugarcane") || p10radiotxt.equalsIgnoreCase("Tomato") || p10radiotxt.equalsIgnoreCase("OtherB"))
            {
                p10w1 = 3;
            }
            else if(p10radiotxt.equalsIgnoreCase("Groundnut") || p10radiotxt.equalsIgnoreCase("Millet") || p10radiotxt.equalsIgnoreCase("Maize") || p10radiotxt.equalsIgnoreCase("OtherA"))
            {
                p10w1 = 1;

            }
            else
            {
                p10w1 = 0;
            }
        }

        // Slots 11-15 feed group 3. Only the count 6 and count 1 paths below read them directly.
        int selectedId11 = p11rg.getCheckedRadioButtonId();
        p11rb = p11rg.findViewById(selectedId11);


        if (p11rb != null)
        {
            p11radiotxt = p11rb.getText().toString() ;
            if(p11radiotxt.equalsIgnoreCase("Paddy") || p11radiotxt.equalsIgnoreCase("Sugarcane") || p11radiotxt.equalsIgnoreCase("Tomato") || p11radiotxt.equalsIgnoreCase("OtherB"))
            {
                p11w1 = 3;

            }
            else if(p11radiotxt.equalsIgnoreCase("Groundnut") || p11radiotxt.equalsIgnoreCase("Millet") || p11radiotxt.equalsIgnoreCase("Maize") || p11radiotxt.equalsIgnoreCase("OtherA"))
            {
                p11w1 = 1;

            }
            else
            {
                p11w1 = 0;
            }
        }

        int selectedId12 = p12rg.getCheckedRadioButtonId();
        p12rb = p12rg.findViewById(selectedId12);


        if (p12rb != null)
        {
            p12radiotxt = p12rb.getText().toString() ;
            if(p12radiotxt.equalsIgnoreCase("Paddy") || p12radiotxt.equalsIgnoreCase("Sugarcane") || p12radiotxt.equalsIgnoreCase("Tomato") || p12radiotxt.equalsIgnoreCase("OtherB"))
            {
                p12w1 = 3;

            }
            else if(p12radiotxt.equalsIgnoreCase("Groundnut") || p12radiotxt.equalsIgnoreCase("Millet") || p12radiotxt.equalsIgnoreCase("Maize") || p12radiotxt.equalsIgnoreCase("OtherA"))
            {
                p12w1 = 1;

            }
            else
            {
                p12w1 = 0;
            }
        }

        int selectedId13 = p13rg.getCheckedRadioButtonId();
        p13rb = p13rg.findViewById(selectedId13);


        if (p13rb != null)
        {
            p13radiotxt = p13rb.getText().toString() ;
            if(p13radiotxt.equalsIgnoreCase("Paddy") || p13radiotxt.equalsIgnoreCase("Sugarcane") || p13radiotxt.equalsIgnoreCase("Tomato") || p13radiotxt.equalsIgnoreCase("OtherB"))
            {
                p13w1 = 3;
            }
            else if(p13radiotxt.equalsIgnoreCase("Groundnut") || p13radiotxt.equalsIgnoreCase("Millet") || p13radiotxt.equalsIgnoreCase("Maize") || p13radiotxt.equalsIgnoreCase("OtherA"))
            {
                p13w1 = 1;

            }
            else
            {
                p13w1 = 0;
            }
        }

        int selectedId14 = p14rg.getCheckedRadioButtonId();
        p14rb = p14rg.findViewById(selectedId14);


        if (p14rb != null)
        {
            p14radiotxt = p14rb.getText().toString() ;
            if(p14radiotxt.equalsIgnoreCase("Paddy") || p14radiotxt.equalsIgnoreCase("Sugarcane") || p14radiotxt.equalsIgnoreCase("Tomato") || p14radiotxt.equalsIgnoreCase("OtherB"))
            {
                p14w1 = 3;
            }
            else if(p14radiotxt.equalsIgnoreCase("Groundnut") || p14radiotxt.equalsIgnoreCase("Millet") || p14radiotxt.equalsIgnoreCase("Maize") || p14radiotxt.equalsIgnoreCase("OtherA"))
            {
                p14w1 = 1;

            }
            else
            {
                p14w1 = 0;
            }
        }

        // Slot 15 completes group 3.
        int selectedId15 = p15rg.getCheckedRadioButtonId();
        p15rb = p15rg.findViewById(selectedId15);


        if (p15rb != null)
        {
            p15radiotxt = p15rb.getText().toString() ;
            if(p15radiotxt.equalsIgnoreCase("Paddy") || p15radiotxt.equalsIgnoreCase("Sugarcane") || p15radiotxt.equalsIgnoreCase("Tomato") || p15radiotxt.equalsIgnoreCase("OtherB"))
            {
                p15w1 = 3;
            }
            else if(p15radiotxt.equalsIgnoreCase("Groundnut") || p15radiotxt.equalsIgnoreCase("Millet") || p15radiotxt.equalsIgnoreCase("Maize") || p15radiotxt.equalsIgnoreCase("OtherA"))
            {
                p15w1 = 1;

            }
            else
            {
                p15w1 = 0;
            }
        }


        // This pass flags every empty slot among all fifteen. It does not look at count or
        // groupid_array and does not stop the submit; the branches below decide whether anything
        // is written.
        if (TextUtils.isEmpty(p1radiotxt))
        {
            p1error.setVisibility(View.VISIBLE);
            p1error.setText("Please Select Crop");

        }

        if (TextUtils.isEmpty(p2radiotxt))
        {
            p2error.setVisibility(View.VISIBLE);
            p2error.setText("Please Select Crop");

        }

        if (TextUtils.isEmpty(p3radiotxt))
        {
            p3error.setVisibility(View.VISIBLE);
            p3error.setText("Please Select Crop");

        }

        if (TextUtils.isEmpty(p4radiotxt))
        {
            p4error.setVisibility(View.VISIBLE);
            p4error.setText("Please Select Crop");

        }

        if (TextUtils.isEmpty(p5radiotxt))
        {
            p5error.setVisibility(View.VISIBLE);
            p5error.setText("Please Select Crop");

        }

        if (TextUtils.isEmpty(p6radiotxt))
        {
            p6error.setVisibility(View.VISIBLE);
            p6error.setText("Please Select Crop");

        }

        if (TextUtils.isEmpty(p7radiotxt))
        {
            p7error.setVisibility(View.VISIBLE);
            p7error.setText("Please Select Crop");

        }

        if (TextUtils.isEmpty(p8radiotxt))
        {
            p8error.setVisibility(View.VISIBLE);
            p8error.setText("Please Select Crop");

        }

        if (TextUtils.isEmpty(p9radiotxt))
        {
            p9error.setVisibility(View.VISIBLE);
            p9error.setText("Please Select Crop");

        }

        if (TextUtils.isEmpty(p10radiotxt))
        {
            p10error.setVisibility(View.VISIBLE);
            p10error.setText("Please Select Crop");

        }

        if (TextUtils.isEmpty(p11radiotxt))
        {
            p11error.setVisibility(View.VISIBLE);
            p11error.setText("Please Select Crop");

        }

        if (TextUtils.isEmpty(p12radiotxt))
        {
            p12error.setVisibility(View.VISIBLE);
            p12error.setText("Please Select Crop");

        }

        if (TextUtils.isEmpty(p13radiotxt))
        {
            p13error.setVisibility(View.VISIBLE);
            p13error.setText("Please Select Crop");

        }

        if (TextUtils.isEmpty(p14radiotxt))
        {
            p14error.setVisibility(View.VISIBLE);
            p14error.setText("Please Select Crop");

        }

        if (TextUtils.isEmpty(p15radiotxt))
        {
            p15error.setVisibility(View.VISIBLE);
            p15error.setText("Please Select Crop");

        }

        // The value 6 is tested before the "count > 1" branch further down, so a count of 6 never
        // reaches the remaining-water rules. It takes the same full-rate path as a count of 1. A
        // count of 0 or below matches no branch, so a submit then only shows the error labels set
        // above.
        if (count == 6) {
            // The else-if chain stops at the first empty required slot and flags only that one.
            // Slots 6-10 count as required only when groupid_array has more than one id, and slots
            // 11-15 only when it has more than two.
            if (TextUtils.isEmpty(p1radiotxt))
            {
                p1error.setVisibility(View.VISIBLE);
                p1error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p2radiotxt))
            {
                p2error.setVisibility(View.VISIBLE);
                p2error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p3radiotxt))
            {
                p3error.setVisibility(View.VISIBLE);
                p3error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p4radiotxt))
            {
                p4error.setVisibility(View.VISIBLE);
                p4error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p5radiotxt))
            {
                p5error.setVisibility(View.VISIBLE);
                p5error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p6radiotxt) && groupid_array.size() > 1)
            {
                p6error.setVisibility(View.VISIBLE);
                p6error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p7radiotxt) && groupid_array.size() > 1)
            {
                p7error.setVisibility(View.VISIBLE);
                p7error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p8radiotxt) && groupid_array.size() > 1)
            {
                p8error.setVisibility(View.VISIBLE);
                p8error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p9radiotxt) && groupid_array.size() > 1)
            {
                p9error.setVisibility(View.VISIBLE);
                p9error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p10radiotxt) && groupid_array.size() > 1)
            {
                p10error.setVisibility(View.VISIBLE);
                p10error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p11radiotxt) && groupid_array.size() > 2)
            {
                p11error.setVisibility(View.VISIBLE);
                p11error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p12radiotxt) && groupid_array.size() > 2)
            {
                p12error.setVisibility(View.VISIBLE);
                p12error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p13radiotxt) && groupid_array.size() > 2)
            {
                p13error.setVisibility(View.VISIBLE);
                p13error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p14radiotxt) && groupid_array.size() > 2)
            {
                p14error.setVisibility(View.VISIBLE);
                p14error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p15radiotxt) && groupid_array.size() > 2)
            {
                p15error.setVisibility(View.VISIBLE);
                p15error.setText("Please Select Crop");

            }
            else
            {
                // The button is disabled before the try and is enabled again only inside the
                // success branches. If anything in the try throws, or the insert total misses its
                // target, the button stays disabled for as long as this screen is shown.
                cropSelectSubmit.setEnabled(false);

                JSONArray cropGropArray = new JSONArray();

                try {

                    // The keys set here are read back by name in the insert loops below, so they
                    // must stay in step. "player_position" is written as "<group>.<slot>", so
                    // "1.1" to "1.5" are group 1.
                    JSONObject cropobj = new JSONObject();
                    cropobj.put("player_id", idarray.get(0));
                    cropobj.put("player_position", "1.1");
                    cropobj.put("player_crop", p1radiotxt);
                    // The water weight goes in as an int and comes back out through getString as
                    // text such as "3", which the loops then parse with Integer.parseInt.
                    cropobj.put("water", p1w1);

                    JSONObject cropobj1 = new JSONObject();
                    cropobj1.put("player_id", idarray.get(1));
                    cropobj1.put("player_position", "1.2");
                    cropobj1.put("player_crop", p2radiotxt);
                    cropobj1.put("water", p2w1);

                    JSONObject cropobj2 = new JSONObject();
                    cropobj2.put("player_id", idarray.get(2));
                    cropobj2.put("player_position", "1.3");
                    cropobj2.put("player_crop", p3radiotxt);
                    cropobj2.put("water", p3w1);

                    JSONObject cropobj3 = new JSONObject();
                    cropobj3.put("player_id", idarray.get(3));
                    cropobj3.put("player_position", "1.4");
                    cropobj3.put("player_crop", p4radiotxt);
                    cropobj3.put("water", p4w1);

                    JSONObject cropobj4 = new JSONObject();
                    cropobj4.put("player_id", idarray.get(4));
                    cropobj4.put("player_position", "1.5");
                    cropobj4.put("player_crop", p5radiotxt);
                    cropobj4.put("water", p5w1);

                    // The order matters: the row at index i pairs with offlineg1idslist.get(i) in
                    // the loop below.
                    JSONArray cropDetailsArray = new JSONArray();
                    cropDetailsArray.put(cropobj);
                    cropDetailsArray.put(cropobj1);
                    cropDetailsArray.put(cropobj2);
                    cropDetailsArray.put(cropobj3);
                    cropDetailsArray.put(cropobj4);


                    JSONObject cropGrpobj = new JSONObject();
                    try {
                        // This inner catch only logs the error. With an empty groupid_array,
                        // execution continues here but then throws again at the community_group_id
                        // lookup, where the outer catch handles it.
                        cropGrpobj.put("group_id", groupid_array.get(0));

                        cropGrpobj.put("player_data", cropDetailsArray);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    cropGropArray.put(cropGrpobj);


                    JSONArray cropDetailsArray1 = new JSONArray();
                    // Group 2 objects are built only when there is more than one group id.
                    // Otherwise cropDetailsArray1 stays empty and its insert loop writes nothing.
                    if (groupid_array.size() > 1) {
                        JSONObject cropobj5 = new JSONObject();
                        // Reaching this point needs at least ten entries in idarray.
                        cropobj5.put("player_id", idarray.get(5));
                        cropobj5.put("player_position", "2.1");
                        cropobj5.put("player_crop", p6radiotxt);
                        cropobj5.put("water", p6w1);

                        JSONObject cropobj6 = new JSONObject();
                        cropobj6.put("player_id", idarray.get(6));
                        cropobj6.put("player_position", "2.2");
                        cropobj6.put("player_crop", p7radiotxt);
                        cropobj6.put("water", p7w1);

                        JSONObject cropobj7 = new JSONObject();
                        cropobj7.put("player_id", idarray.get(7));
                        cropobj7.put("player_position", "2.3");
                        cropobj7.put("player_crop", p8radiotxt);
                        cropobj7.put("water", p8w1);

                        JSONObject cropobj8 = new JSONObject();
                        cropobj8.put("player_id", idarray.get(8));
                        cropobj8.put("player_position", "2.4");
                        cropobj8.put("player_crop", p9radiotxt);
                        cropobj8.put("water", p9w1);

                        JSONObject cropobj9 = new JSONObject();
                        cropobj9.put("player_id", idarray.get(9));
                        cropobj9.put("player_position", "2.5");
                        cropobj9.put("player_crop", p10radiotxt);
                        cropobj9.put("water", p10w1);

                        cropDetailsArray1.put(cropobj5);
                        cropDetailsArray1.put(cropobj6);
                        cropDetailsArray1.put(cropobj7);
                        cropDetailsArray1.put(cropobj8);
                        cropDetailsArray1.put(cropobj9);


                        JSONObject cropGrpobj1 = new JSONObject();
                        try {
                            cropGrpobj1.put("group_id", groupid_array.get(1));

                            cropGrpobj1.put("player_data", cropDetailsArray1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        cropGropArray.put(cropGrpobj1);

                    }

                    JSONArray cropDetailsArray2 = new JSONArray();
                    // Group 3 is written only with more than two group ids, and needs fifteen
                    // entries in idarray.
                    if (groupid_array.size() > 2) {
                        JSONObject cropobj10 = new JSONObject();
                        cropobj10.put("player_id", idarray.get(10));
                        cropobj10.put("player_position", "3.1");
                        cropobj10.put("player_crop", p11radiotxt);
                        cropobj10.put("water", p11w1);

                        JSONObject cropobj11 = new JSONObject();
                        cropobj11.put("player_id", idarray.get(11));
                        cropobj11.put("player_position", "3.2");
                        cropobj11.put("player_crop", p12radiotxt);
                        cropobj11.put("water", p12w1);

                        JSONObject cropobj12 = new JSONObject();
                        cropobj12.put("player_id", idarray.get(12));
                        cropobj12.put("player_position", "3.3");
                        cropobj12.put("player_crop", p13radiotxt);
                        cropobj12.put("water", p13w1);

                        JSONObject cropobj13 = new JSONObject();
                        cropobj13.put("player_id", idarray.get(13));
                        cropobj13.put("player_position", "3.4");
                        cropobj13.put("player_crop", p14radiotxt);
                        cropobj13.put("water", p14w1);

                        JSONObject cropobj14 = new JSONObject();
                        cropobj14.put("player_id", idarray.get(14));
                        cropobj14.put("player_position", "3.5");
                        cropobj14.put("player_crop", p15radiotxt);
                        cropobj14.put("water", p15w1);

                        cropDetailsArray2.put(cropobj10);
                        cropDetailsArray2.put(cropobj11);
                        cropDetailsArray2.put(cropobj12);
                        cropDetailsArray2.put(cropobj13);
                        cropDetailsArray2.put(cropobj14);


                        JSONObject cropGrpobj2 = new JSONObject();
                        try {
                            cropGrpobj2.put("group_id", groupid_array.get(2));

                            cropGrpobj2.put("player_data", cropDetailsArray2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        cropGropArray.put(cropGrpobj2);

                    }

                    // The same ContentValues object is passed for every row. All thirteen keys are
                    // put again before each insert, so no key keeps a value from an earlier
                    // player.
                    ContentValues cropdata = new ContentValues();
                    // These are the full-rate earnings for all three groups. Each later group
                    // starts from the previous group's last value.
                    int dam1 = 0, dam2 = 0, dam3 = 0;
                    //  #########  group 1  ##################

                    for (int i = 0; i < cropDetailsArray.length(); i++) {
                        JSONObject cropDataObj = cropDetailsArray.getJSONObject(i);
                        String playerId = cropDataObj.getString("player_id");
                        String playerPosition = cropDataObj.getString("player_position");
                        String playerCrop = cropDataObj.getString("player_crop");
                        String playerWater = cropDataObj.getString("water");

                        // Full-rate earnings are: water 1 gives 200 and water 3 gives 500. Water 0
                        // matches neither branch, so dam1 keeps the previous row's value (0 before
                        // the first row). For example, Paddy, Millet, an unlisted label, Paddy,
                        // Maize store 500, 200, 200, 500, 200.
                        if (Integer.parseInt(playerWater) == 1)
                            dam1 = 200;
                        else if (Integer.parseInt(playerWater) == 3)
                            dam1 = 500;

                        // crop_id is the i-th group 1 id, so the id order follows the slot order.
                        cropdata.put("crop_id", offlineg1idslist.get(i));
                        cropdata.put("community_id", offlineCommunityId);
                        cropdata.put("facilitator_id", userId);
                        // This lookup throws when groupid_array is empty, which sends control to
                        // the outer catch with the button disabled.
                        cropdata.put("community_group_id", groupid_array.get(0));
                        cropdata.put("roundnumber", playerRoundNo);
                        cropdata.put("player_id", playerId);
                        cropdata.put("player_position", playerPosition);
                        cropdata.put("player_crop", playerCrop);
                        // The stored water value is the text form of 0, 1 or 3.
                        cropdata.put("water_used", playerWater);
                        cropdata.put("dam_earning", dam1);
                        cropdata.put("ip_address", ip);
                        cropdata.put("game_status", "1");
                        cropdata.put("crop_status", "1");

                        // One row is written per player. A false result resets the counter below
                        // instead of stopping the loop.
                        Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                        if (croprowInsert) {
                            // Any failed insert sets the running total back to 0, and later
                            // successes count up from there. For example, five group 1 inserts
                            // where the third fails end at 2 (1, 2, 0, 1, 2), not 4, so the check
                            // against 5 below does not match. The field is not cleared at the
                            // start of cropSubBtn, so the targets of 5, 10 and 15 only line up
                            // when it was 0 before this submit.
                            cropinsertCount++;
                        } else {
                            cropinsertCount = 0;
                        }
                    }

                    // the earning carries over from the previous group
                    dam2 = dam1;
                    // Because dam2 starts from group 1's last earning, a player with water 0 at
                    // the top of group 2 is stored with that carried value. Rows with water 1 or 3
                    // overwrite it with 200 or 500.
                    for (int i = 0; i < cropDetailsArray1.length(); i++) {
                        JSONObject cropDataObj = cropDetailsArray1.getJSONObject(i);
                        String playerId = cropDataObj.getString("player_id");
                        String playerPosition = cropDataObj.getString("player_position");
                        String playerCrop = cropDataObj.getString("player_crop");
                        String playerWater = cropDataObj.getString("water");

                        if (Integer.parseInt(playerWater) == 1)
                            dam2 = 200;
                        else if (Integer.parseInt(playerWater) == 3)
                            dam2 = 500;

                        // Group 2 rows take ids from offlineg2idslist in slot order 6-10.
                        cropdata.put("crop_id", offlineg2idslist.get(i));
                        cropdata.put("community_id", offlineCommunityId);
                        cropdata.put("facilitator_id", userId);
                        // Index 1 exists here because this loop only has rows when there is more
                        // than one group id.
                        cropdata.put("community_group_id", groupid_array.get(1));
                        cropdata.put("roundnumber", playerRoundNo);
                        cropdata.put("player_id", playerId);
                        cropdata.put("player_position", playerPosition);
                        cropdata.put("player_crop", playerCrop);
                        cropdata.put("water_used", playerWater);
                        cropdata.put("dam_earning", dam2);
                        cropdata.put("ip_address", ip);
                        cropdata.put("game_status", "1");
                        cropdata.put("crop_status", "1");

                        Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                        if (croprowInsert) {
                            cropinsertCount++;
                        } else {
                            cropinsertCount = 0;
                        }
                    }


                    // Group 3 starts from group 2's last earning. With no group 2 rows, that is
                    // group 1's last earning.
                    dam3 = dam2;
                    for (int i = 0; i < cropDetailsArray2.length(); i++) {
                        JSONObject cropDataObj = cropDetailsArray2.getJSONObject(i);
                        String playerId = cropDataObj.getString("player_id");
                        String playerPosition = cropDataObj.getString("player_position");
                        String playerCrop = cropDataObj.getString("player_crop");
                        String playerWater = cropDataObj.getString("water");

                        if (Integer.parseInt(playerWater) == 1)
                            dam3 = 200;
                        else if (Integer.parseInt(playerWater) == 3)
                            dam3 = 500;

                        // Group 3 rows take ids from offlineg3idslist in slot order 11-15.
                        cropdata.put("crop_id", offlineg3idslist.get(i));
                        cropdata.put("community_id", offlineCommunityId);
                        cropdata.put("facilitator_id", userId);
                        cropdata.put("community_group_id", groupid_array.get(2));
                        cropdata.put("roundnumber", playerRoundNo);
                        cropdata.put("player_id", playerId);
                        cropdata.put("player_position", playerPosition);
                        cropdata.put("player_crop", playerCrop);
                        cropdata.put("water_used", playerWater);
                        cropdata.put("dam_earning", dam3);
                        cropdata.put("ip_address", ip);
                        cropdata.put("game_status", "1");
                        cropdata.put("crop_status", "1");

                        Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                        if (croprowInsert) {
                            cropinsertCount++;
                        } else {
                            cropinsertCount = 0;
                        }
                    }



                    // groupCount is compared as text and has to agree with the number of ids in
                    // groupid_array. For example, with two group ids but groupCount "1", ten rows
                    // are inserted, the total of 10 never equals 5, and the screen stays put with
                    // the button disabled.
                    if (groupCount.equalsIgnoreCase("1"))
                    {
                        // The target is 5: one group of five rows, all inserted after any earlier
                        // failure.
                        if(cropinsertCount == 5)
                        {
                            // Re-enabled just before leaving, so the button is usable again if the
                            // back stack returns here.
                            Toast.makeText(getActivity(),"Crop Inserted Successfully",Toast.LENGTH_SHORT).show();
                            cropSelectSubmit.setEnabled(true);

                            // The round summary receives the round number as text under
                            // "roundNumber".
                            Fragment fragment = new GrWaterRoundSummaryFragment();
                            Bundle args = new Bundle();
                            args.putString("roundNumber", playerRoundNo);
                            fragment.setArguments(args);
                            // addToBackStack(null) lets back return to this screen, where the
                            // field values and the counter from this submit remain.
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.grframe_container, fragment);
                            ft.addToBackStack(null);
                            ft.commit();
                        }

                    }
                    else if (groupCount.equalsIgnoreCase("2"))
                    {
                        // The target is 10 for two groups: all ten rows must be inserted after any
                        // earlier failure.
                        if(cropinsertCount == 10)
                        {
                            Toast.makeText(getActivity(),"Crop Inserted Successfully",Toast.LENGTH_SHORT).show();
                            cropSelectSubmit.setEnabled(true);

                            Fragment fragment = new GrWaterRoundSummaryFragment();
                            Bundle args = new Bundle();
                            args.putString("roundNumber", playerRoundNo);
                            fragment.setArguments(args);
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.grframe_container, fragment);
                            ft.addToBackStack(null);
                            ft.commit();
                        }

                    }
                    else if (groupCount.equalsIgnoreCase("3"))
                    {
                        // The target is 15 for three groups. It cannot be reached unless
                        // groupid_array has three ids, since group 3 rows are only written then.
                        if(cropinsertCount == 15)
                        {
                            Toast.makeText(getActivity(),"Crop Inserted Successfully",Toast.LENGTH_SHORT).show();
                            cropSelectSubmit.setEnabled(true);

                            Fragment fragment = new GrWaterRoundSummaryFragment();
                            Bundle args = new Bundle();
                            args.putString("roundNumber", playerRoundNo);
                            fragment.setArguments(args);
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.grframe_container, fragment);
                            ft.addToBackStack(null);
                            ft.commit();
                        }

                    }




                } catch (Exception e) {
                    // JSONException, IndexOutOfBoundsException, NumberFormatException and
                    // NullPointerException from anything above all end here. Only a stack trace is
                    // printed, and the button stays disabled.
                    e.printStackTrace();
                }

            }

        } else if (count == 1)
        {
            // A count of 1 runs the same checks, rows and 200/500 earnings as a count of 6. A
            // change to either block has to be repeated in the other.
            if (TextUtils.isEmpty(p1radiotxt))
            {
                p1error.setVisibility(View.VISIBLE);
                p1error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p2radiotxt))
            {
                p2error.setVisibility(View.VISIBLE);
                p2error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p3radiotxt))
            {
                p3error.setVisibility(View.VISIBLE);
                p3error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p4radiotxt))
            {
                p4error.setVisibility(View.VISIBLE);
                p4error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p5radiotxt))
            {
                p5error.setVisibility(View.VISIBLE);
                p5error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p6radiotxt) && groupid_array.size() > 1)
            {
                p6error.setVisibility(View.VISIBLE);
                p6error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p7radiotxt) && groupid_array.size() > 1)
            {
                p7error.setVisibility(View.VISIBLE);
                p7error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p8radiotxt) && groupid_array.size() > 1)
            {
                p8error.setVisibility(View.VISIBLE);
                p8error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p9radiotxt) && groupid_array.size() > 1)
            {
                p9error.setVisibility(View.VISIBLE);
                p9error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p10radiotxt) && groupid_array.size() > 1)
            {
                p10error.setVisibility(View.VISIBLE);
                p10error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p11radiotxt) && groupid_array.size() > 2)
            {
                p11error.setVisibility(View.VISIBLE);
                p11error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p12radiotxt) && groupid_array.size() > 2)
            {
                p12error.setVisibility(View.VISIBLE);
                p12error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p13radiotxt) && groupid_array.size() > 2)
            {
                p13error.setVisibility(View.VISIBLE);
                p13error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p14radiotxt) && groupid_array.size() > 2)
            {
                p14error.setVisibility(View.VISIBLE);
                p14error.setText("Please Select Crop");

            }
            else if (TextUtils.isEmpty(p15radiotxt) && groupid_array.size() > 2)
            {
                p15error.setVisibility(View.VISIBLE);
                p15error.setText("Please Select Crop");

            }
            else
            {
                // This is disabled before the try, just as in the count 6 block.
                cropSelectSubmit.setEnabled(false);

                JSONArray cropGropArray = new JSONArray();

                try {

                    JSONObject cropobj = new JSONObject();
                    cropobj.put("player_id", idarray.get(0));
                    cropobj.put("player_position", "1.1");
                    cropobj.put("player_crop", p1radiotxt);
                    cropobj.put("water", p1w1);

                    JSONObject cropobj1 = new JSONObject();
                    cropobj1.put("player_id", idarray.get(1));
                    cropobj1.put("player_position", "1.2");
                    cropobj1.put("player_crop", p2radiotxt);
                    cropobj1.put("water", p2w1);

                    JSONObject cropobj2 = new JSONObject();
                    cropobj2.put("player_id", idarray.get(2));
                    cropobj2.put("player_position", "1.3");
                    cropobj2.put("player_crop", p3radiotxt);
                    cropobj2.put("water", p3w1);

                    JSONObject cropobj3 = new JSONObject();
                    cropobj3.put("player_id", idarray.get(3));
                    cropobj3.put("player_position", "1.4");
                    cropobj3.put("player_crop", p4radiotxt);
                    cropobj3.put("water", p4w1);

                    JSONObject cropobj4 = new JSONObject();
                    cropobj4.put("player_id", idarray.get(4));
                    cropobj4.put("player_position", "1.5");
                    cropobj4.put("player_crop", p5radiotxt);
                    cropobj4.put("water", p5w1);

                    JSONArray cropDetailsArray = new JSONArray();
                    cropDetailsArray.put(cropobj);
                    cropDetailsArray.put(cropobj1);
                    cropDetailsArray.put(cropobj2);
                    cropDetailsArray.put(cropobj3);
                    cropDetailsArray.put(cropobj4);


                    JSONObject cropGrpobj = new JSONObject();
                    try {
                        cropGrpobj.put("group_id", groupid_array.get(0));

                        cropGrpobj.put("player_data", cropDetailsArray);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    cropGropArray.put(cropGrpobj);


                    JSONArray cropDetailsArray1 = new JSONArray();
                    if (groupid_array.size() > 1) {
                        JSONObject cropobj5 = new JSONObject();
                        cropobj5.put("player_id", idarray.get(5));
                        cropobj5.put("player_position", "2.1");
                        cropobj5.put("player_crop", p6radiotxt);
                        cropobj5.put("water", p6w1);

                        JSONObject cropobj6 = new JSONObject();
                        cropobj6.put("player_id", idarray.get(6));
                        cropobj6.put("player_position", "2.2");
                        cropobj6.put("player_crop", p7radiotxt);
                        cropobj6.put("water", p7w1);

                        JSONObject cropobj7 = new JSONObject();
                        cropobj7.put("player_id", idarray.get(7));
                        cropobj7.put("player_position", "2.3");
                        cropobj7.put("player_crop", p8radiotxt);
                        cropobj7.put("water", p8w1);

                        JSONObject cropobj8 = new JSONObject();
                        cropobj8.put("player_id", idarray.get(8));
                        cropobj8.put("player_position", "2.4");
                        cropobj8.put("player_crop", p9radiotxt);
                        cropobj8.put("water", p9w1);

                        JSONObject cropobj9 = new JSONObject();
                        cropobj9.put("player_id", idarray.get(9));
                        cropobj9.put("player_position", "2.5");
                        cropobj9.put("player_crop", p10radiotxt);
                        cropobj9.put("water", p10w1);

                        cropDetailsArray1.put(cropobj5);
                        cropDetailsArray1.put(cropobj6);
                        cropDetailsArray1.put(cropobj7);
                        cropDetailsArray1.put(cropobj8);
                        cropDetailsArray1.put(cropobj9);


                        JSONObject cropGrpobj1 = new JSONObject();
                        try {
                            cropGrpobj1.put("group_id", groupid_array.get(1));

                            cropGrpobj1.put("player_data", cropDetailsArray1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        cropGropArray.put(cropGrpobj1);

                    }

                    JSONArray cropDetailsArray2 = new JSONArray();
                    if (groupid_array.size() > 2) {
                        JSONObject cropobj10 = new JSONObject();
                        cropobj10.put("player_id", idarray.get(10));
                        cropobj10.put("player_position", "3.1");
                        cropobj10.put("player_crop", p11radiotxt);
                        cropobj10.put("water", p11w1);

                        JSONObject cropobj11 = new JSONObject();
                        cropobj11.put("player_id", idarray.get(11));
                        cropobj11.put("player_position", "3.2");
                        cropobj11.put("player_crop", p12radiotxt);
                        cropobj11.put("water", p12w1);

                        JSONObject cropobj12 = new JSONObject();
                        cropobj12.put("player_id", idarray.get(12));
                        cropobj12.put("player_position", "3.3");
                        cropobj12.put("player_crop", p13radiotxt);
                        cropobj12.put("water", p13w1);

                        JSONObject cropobj13 = new JSONObject();
                        cropobj13.put("player_id", idarray.get(13));
                        cropobj13.put("player_position", "3.4");
                        cropobj13.put("player_crop", p14radiotxt);
                        cropobj13.put("water", p14w1);

                        JSONObject cropobj14 = new JSONObject();
                        cropobj14.put("player_id", idarray.get(14));
                        cropobj14.put("player_position", "3.5");
                        cropobj14.put("player_crop", p15radiotxt);
                        cropobj14.put("water", p15w1);

                        cropDetailsArray2.put(cropobj10);
                        cropDetailsArray2.put(cropobj11);
                        cropDetailsArray2.put(cropobj12);
                        cropDetailsArray2.put(cropobj13);
                        cropDetailsArray2.put(cropobj14);


                        JSONObject cropGrpobj2 = new JSONObject();
                        try {
                            cropGrpobj2.put("group_id", groupid_array.get(2));

                            cropGrpobj2.put("player_data", cropDetailsArray2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        cropGropArray.put(cropGrpobj2);

                    }

                    // These are the same full-rate earnings with carry-over as in the count 6
                    // block.
                    ContentValues cropdata = new ContentValues();
                    int dam1 = 0, dam2 = 0, dam3 = 0;
                    //  #########  group 1  ##################

                    for (int i = 0; i < cropDetailsArray.length(); i++) {
                        JSONObject cropDataObj = cropDetailsArray.getJSONObject(i);
                        String playerId = cropDataObj.getString("player_id");
                        String playerPosition = cropDataObj.getString("player_position");
                        String playerCrop = cropDataObj.getString("player_crop");
                        String playerWater = cropDataObj.getString("water");

                        if (Integer.parseInt(playerWater) == 1)
                            dam1 = 200;
                        else if (Integer.parseInt(playerWater) == 3)
                            dam1 = 500;

                        cropdata.put("crop_id", offlineg1idslist.get(i));
                        cropdata.put("community_id", offlineCommunityId);
                        cropdata.put("facilitator_id", userId);
                        cropdata.put("community_group_id", groupid_array.get(0));
                        cropdata.put("roundnumber", playerRoundNo);
                        cropdata.put("player_id", playerId);
                        cropdata.put("player_position", playerPosition);
                        cropdata.put("player_crop", playerCrop);
                        cropdata.put("water_used", playerWater);
                        cropdata.put("dam_earning", dam1);
                        cropdata.put("ip_address", ip);
                        cropdata.put("game_status", "1");
                        cropdata.put("crop_status", "1");

                        // Here too, a failed insert resets the total to 0 and the loop continues.
                        Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                        if (croprowInsert) {
                            cropinsertCount++;
                        } else {
                            cropinsertCount = 0;
                        }
                    }

                    // the earning carries over from the previous group
                    dam2 = dam1;
                    for (int i = 0; i < cropDetailsArray1.length(); i++) {
                        JSONObject cropDataObj = cropDetailsArray1.getJSONObject(i);
                        String playerId = cropDataObj.getString("player_id");
                        String playerPosition = cropDataObj.getString("player_position");
                        String playerCrop = cropDataObj.getString("player_crop");
                        String playerWater = cropDataObj.getString("water");

                        if (Integer.parseInt(playerWater) == 1)
                            dam2 = 200;
                        else if (Integer.parseInt(playerWater) == 3)
                            dam2 = 500;

                        cropdata.put("crop_id", offlineg2idslist.get(i));
                        cropdata.put("community_id", offlineCommunityId);
                        cropdata.put("facilitator_id", userId);
                        cropdata.put("community_group_id", groupid_array.get(1));
                        cropdata.put("roundnumber", playerRoundNo);
                        cropdata.put("player_id", playerId);
                        cropdata.put("player_position", playerPosition);
                        cropdata.put("player_crop", playerCrop);
                        cropdata.put("water_used", playerWater);
                        cropdata.put("dam_earning", dam2);
                        cropdata.put("ip_address", ip);
                        cropdata.put("game_status", "1");
                        cropdata.put("crop_status", "1");

                        Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                        if (croprowInsert) {
                            cropinsertCount++;
                        } else {
                            cropinsertCount = 0;
                        }
                    }


                    dam3 = dam2;
                    for (int i = 0; i < cropDetailsArray2.length(); i++) {
                        JSONObject cropDataObj = cropDetailsArray2.getJSONObject(i);
                        String playerId = cropDataObj.getString("player_id");
                        String playerPosition = cropDataObj.getString("player_position");
                        String playerCrop = cropDataObj.getString("player_crop");
                        String playerWater = cropDataObj.getString("water");

                        if (Integer.parseInt(playerWater) == 1)
                            dam3 = 200;
                        else if (Integer.parseInt(playerWater) == 3)
                            dam3 = 500;

                        cropdata.put("crop_id", offlineg3idslist.get(i));
                        cropdata.put("community_id", offlineCommunityId);
                        cropdata.put("facilitator_id", userId);
                        cropdata.put("community_group_id", groupid_array.get(2));
                        cropdata.put("roundnumber", playerRoundNo);
                        cropdata.put("player_id", playerId);
                        cropdata.put("player_position", playerPosition);
                        cropdata.put("player_crop", playerCrop);
                        cropdata.put("water_used", playerWater);
                        cropdata.put("dam_earning", dam3);
                        cropdata.put("ip_address", ip);
                        cropdata.put("game_status", "1");
                        cropdata.put("crop_status", "1");

                        Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                        if (croprowInsert) {
                            cropinsertCount++;
                        } else {
                            cropinsertCount = 0;
                        }
                    }

                    // The targets are again 5, 10 or 15, chosen by groupCount rather than by how
                    // many groups were written.
                    if (groupCount.equalsIgnoreCase("1"))
                    {
                        if(cropinsertCount == 5)
                        {
                            Toast.makeText(getActivity(),"Crop Inserted Successfully",Toast.LENGTH_SHORT).show();
                            cropSelectSubmit.setEnabled(true);

                            Fragment fragment = new GrWaterRoundSummaryFragment();
                            Bundle args = new Bundle();
                            args.putString("roundNumber", playerRoundNo);
                            fragment.setArguments(args);
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.grframe_container, fragment);
                            ft.addToBackStack(null);
                            ft.commit();
                        }

                    }
                    else if (groupCount.equalsIgnoreCase("2"))
                    {
                        if(cropinsertCount == 10)
                        {
                            Toast.makeText(getActivity(),"Crop Inserted Successfully",Toast.LENGTH_SHORT).show();
                            cropSelectSubmit.setEnabled(true);

                            Fragment fragment = new GrWaterRoundSummaryFragment();
                            Bundle args = new Bundle();
                            args.putString("roundNumber", playerRoundNo);
                            fragment.setArguments(args);
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.grframe_container, fragment);
                            ft.addToBackStack(null);
                            ft.commit();
                        }

                    }
                    else if (groupCount.equalsIgnoreCase("3"))
                    {
                        if(cropinsertCount == 15)
                        {
                            Toast.makeText(getActivity(),"Crop Inserted Successfully",Toast.LENGTH_SHORT).show();
                            cropSelectSubmit.setEnabled(true);

                            Fragment fragment = new GrWaterRoundSummaryFragment();
                            Bundle args = new Bundle();
                            args.putString("roundNumber", playerRoundNo);
                            fragment.setArguments(args);
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.grframe_container, fragment);
                            ft.addToBackStack(null);
                            ft.commit();
                        }

                    }




                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


        }

        else if (count > 1)
        {
            // This block handles a count above 1 other than 6. groupCount picks the group layout:
            // "1" and "2" are handled here, "3" is delegated, and other values do nothing.
            if (groupCount.equalsIgnoreCase("1"))
            {
                // Remaining water strictly between 10 and 20 switches group 1 to the reduced rates
                // (0 and 300). Values of 10 or less and values of 20 or more both go to the
                // full-rate else branch. For example, "15" gives reduced rates, while "10" and
                // "20" give full rates. This parse runs outside any try, so a non-numeric entry or
                // an empty list throws out of cropSubBtn.
                if ((Integer.parseInt(remwater_array.get(0)) > 10) && (Integer.parseInt(remwater_array.get(0)) < 20))
                {
                    // Only slots 1-5 are required for one group. Slots 6-15 are not looked at
                    // here.
                    if (TextUtils.isEmpty(p1radiotxt))
                    {
                        p1error.setVisibility(View.VISIBLE);
                        p1error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p2radiotxt))
                    {
                        p2error.setVisibility(View.VISIBLE);
                        p2error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p3radiotxt))
                    {
                        p3error.setVisibility(View.VISIBLE);
                        p3error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p4radiotxt))
                    {
                        p4error.setVisibility(View.VISIBLE);
                        p4error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p5radiotxt))
                    {
                        p5error.setVisibility(View.VISIBLE);
                        p5error.setText("Please Select Crop");

                    }
                    else
                    {
                        // If idarray has fewer than five entries, the exception is caught below
                        // with the button still disabled.
                        cropSelectSubmit.setEnabled(false);

                        JSONArray cropGropArray = new JSONArray();

                        try {

                            JSONObject cropobj = new JSONObject();
                            cropobj.put("player_id", idarray.get(0));
                            cropobj.put("player_position", "1.1");
                            cropobj.put("player_crop", p1radiotxt);
                            cropobj.put("water", p1w1);

                            JSONObject cropobj1 = new JSONObject();
                            cropobj1.put("player_id", idarray.get(1));
                            cropobj1.put("player_position", "1.2");
                            cropobj1.put("player_crop", p2radiotxt);
                            cropobj1.put("water", p2w1);

                            JSONObject cropobj2 = new JSONObject();
                            cropobj2.put("player_id", idarray.get(2));
                            cropobj2.put("player_position", "1.3");
                            cropobj2.put("player_crop", p3radiotxt);
                            cropobj2.put("water", p3w1);

                            JSONObject cropobj3 = new JSONObject();
                            cropobj3.put("player_id", idarray.get(3));
                            cropobj3.put("player_position", "1.4");
                            cropobj3.put("player_crop", p4radiotxt);
                            cropobj3.put("water", p4w1);

                            JSONObject cropobj4 = new JSONObject();
                            cropobj4.put("player_id", idarray.get(4));
                            cropobj4.put("player_position", "1.5");
                            cropobj4.put("player_crop", p5radiotxt);
                            cropobj4.put("water", p5w1);

                            JSONArray cropDetailsArray = new JSONArray();
                            cropDetailsArray.put(cropobj);
                            cropDetailsArray.put(cropobj1);
                            cropDetailsArray.put(cropobj2);
                            cropDetailsArray.put(cropobj3);
                            cropDetailsArray.put(cropobj4);


                            // Only group 1 is written on this path, so only offlineg1idslist and
                            // groupid_array.get(0) are read.
                            ContentValues cropdata = new ContentValues();
                            int dam1 = 0;
                            //  #########  group 1  ##################

                            for (int i = 0; i < cropDetailsArray.length(); i++) {
                                JSONObject cropDataObj = cropDetailsArray.getJSONObject(i);
                                String playerId = cropDataObj.getString("player_id");
                                String playerPosition = cropDataObj.getString("player_position");
                                String playerCrop = cropDataObj.getString("player_crop");
                                String playerWater = cropDataObj.getString("water");

                                // Reduced earnings are: water 1 gives 0 and water 3 gives 300. As
                                // in the full-rate loops, water 0 leaves dam1 as the previous row
                                // set it.
                                if (Integer.parseInt(playerWater) == 1)
                                    dam1 = 0;
                                else if (Integer.parseInt(playerWater) == 3)
                                    dam1 = 300;

                                cropdata.put("crop_id", offlineg1idslist.get(i));
                                cropdata.put("community_id", offlineCommunityId);
                                cropdata.put("facilitator_id", userId);
                                cropdata.put("community_group_id", groupid_array.get(0));
                                cropdata.put("roundnumber", playerRoundNo);
                                cropdata.put("player_id", playerId);
                                cropdata.put("player_position", playerPosition);
                                cropdata.put("player_crop", playerCrop);
                                cropdata.put("water_used", playerWater);
                                cropdata.put("dam_earning", dam1);
                                cropdata.put("ip_address", ip);
                                cropdata.put("game_status", "1");
                                cropdata.put("crop_status", "1");

                                Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                if (croprowInsert) {
                                    cropinsertCount++;
                                } else {
                                    cropinsertCount = 0;
                                }
                            }

                            // Five rows are the target. A failure on any row leaves the total
                            // below 5, so the screen stays.
                            if (cropinsertCount == 5)
                            {
                                Toast.makeText(getActivity(),"Crop Inserted Successfully",Toast.LENGTH_SHORT).show();
                                cropSelectSubmit.setEnabled(true);

                                Fragment fragment = new GrWaterRoundSummaryFragment();
                                Bundle args = new Bundle();
                                args.putString("roundNumber", playerRoundNo);
                                fragment.setArguments(args);
                                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                ft.replace(R.id.grframe_container, fragment);
                                ft.addToBackStack(null);
                                ft.commit();
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
                else
                {
                    // This else covers both a remaining value of 10 or less and one of 20 or more,
                    // and both use the full rates.
                    if (TextUtils.isEmpty(p1radiotxt))
                    {
                        p1error.setVisibility(View.VISIBLE);
                        p1error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p2radiotxt))
                    {
                        p2error.setVisibility(View.VISIBLE);
                        p2error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p3radiotxt))
                    {
                        p3error.setVisibility(View.VISIBLE);
                        p3error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p4radiotxt))
                    {
                        p4error.setVisibility(View.VISIBLE);
                        p4error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p5radiotxt))
                    {
                        p5error.setVisibility(View.VISIBLE);
                        p5error.setText("Please Select Crop");

                    }
                    else
                    {
                        cropSelectSubmit.setEnabled(false);

                        JSONArray cropGropArray = new JSONArray();

                        try {

                            JSONObject cropobj = new JSONObject();
                            cropobj.put("player_id", idarray.get(0));
                            cropobj.put("player_position", "1.1");
                            cropobj.put("player_crop", p1radiotxt);
                            cropobj.put("water", p1w1);

                            JSONObject cropobj1 = new JSONObject();
                            cropobj1.put("player_id", idarray.get(1));
                            cropobj1.put("player_position", "1.2");
                            cropobj1.put("player_crop", p2radiotxt);
                            cropobj1.put("water", p2w1);

                            JSONObject cropobj2 = new JSONObject();
                            cropobj2.put("player_id", idarray.get(2));
                            cropobj2.put("player_position", "1.3");
                            cropobj2.put("player_crop", p3radiotxt);
                            cropobj2.put("water", p3w1);

                            JSONObject cropobj3 = new JSONObject();
                            cropobj3.put("player_id", idarray.get(3));
                            cropobj3.put("player_position", "1.4");
                            cropobj3.put("player_crop", p4radiotxt);
                            cropobj3.put("water", p4w1);

                            JSONObject cropobj4 = new JSONObject();
                            cropobj4.put("player_id", idarray.get(4));
                            cropobj4.put("player_position", "1.5");
                            cropobj4.put("player_crop", p5radiotxt);
                            cropobj4.put("water", p5w1);

                            JSONArray cropDetailsArray = new JSONArray();
                            cropDetailsArray.put(cropobj);
                            cropDetailsArray.put(cropobj1);
                            cropDetailsArray.put(cropobj2);
                            cropDetailsArray.put(cropobj3);
                            cropDetailsArray.put(cropobj4);


                            ContentValues cropdata = new ContentValues();
                            int dam1 = 0;
                            //  #########  group 1  ##################

                            for (int i = 0; i < cropDetailsArray.length(); i++) {
                                JSONObject cropDataObj = cropDetailsArray.getJSONObject(i);
                                String playerId = cropDataObj.getString("player_id");
                                String playerPosition = cropDataObj.getString("player_position");
                                String playerCrop = cropDataObj.getString("player_crop");
                                String playerWater = cropDataObj.getString("water");

                                // Full rates apply here: 200 for water 1 and 500 for water 3, with
                                // water 0 carrying the previous row's value.
                                if (Integer.parseInt(playerWater) == 1)
                                    dam1 = 200;
                                else if (Integer.parseInt(playerWater) == 3)
                                    dam1 = 500;

                                cropdata.put("crop_id", offlineg1idslist.get(i));
                                cropdata.put("community_id", offlineCommunityId);
                                cropdata.put("facilitator_id", userId);
                                cropdata.put("community_group_id", groupid_array.get(0));
                                cropdata.put("roundnumber", playerRoundNo);
                                cropdata.put("player_id", playerId);
                                cropdata.put("player_position", playerPosition);
                                cropdata.put("player_crop", playerCrop);
                                cropdata.put("water_used", playerWater);
                                cropdata.put("dam_earning", dam1);
                                cropdata.put("ip_address", ip);
                                cropdata.put("game_status", "1");
                                cropdata.put("crop_status", "1");

                                Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                if (croprowInsert) {
                                    cropinsertCount++;
                                } else {
                                    cropinsertCount = 0;
                                }
                            }

                            // The target is 5, as in the reduced-rate branch above.
                            if (cropinsertCount == 5)
                            {
                                Toast.makeText(getActivity(),"Crop Inserted Successfully",Toast.LENGTH_SHORT).show();
                                cropSelectSubmit.setEnabled(true);

                                Fragment fragment = new GrWaterRoundSummaryFragment();
                                Bundle args = new Bundle();
                                args.putString("roundNumber", playerRoundNo);
                                fragment.setArguments(args);
                                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                ft.replace(R.id.grframe_container, fragment);
                                ft.addToBackStack(null);
                                ft.commit();
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

            }
            else  if (groupCount.equalsIgnoreCase("2"))
            {
                // This branch is taken when both groups have remaining water strictly between 10
                // and 20, so both use reduced rates. For example, "12" and "18" qualify, but "12"
                // and "20" do not.
                if (((Integer.parseInt(remwater_array.get(0)) > 10) && (Integer.parseInt(remwater_array.get(0)) < 20) && ((Integer.parseInt(remwater_array.get(1)) > 10) && (Integer.parseInt(remwater_array.get(1)) < 20))))
                {
                    // All ten slots are required when both groups are in the reduced range.
                    if (TextUtils.isEmpty(p1radiotxt))
                    {
                        p1error.setVisibility(View.VISIBLE);
                        p1error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p2radiotxt))
                    {
                        p2error.setVisibility(View.VISIBLE);
                        p2error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p3radiotxt))
                    {
                        p3error.setVisibility(View.VISIBLE);
                        p3error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p4radiotxt))
                    {
                        p4error.setVisibility(View.VISIBLE);
                        p4error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p5radiotxt))
                    {
                        p5error.setVisibility(View.VISIBLE);
                        p5error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p6radiotxt))
                    {
                        p6error.setVisibility(View.VISIBLE);
                        p6error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p7radiotxt))
                    {
                        p7error.setVisibility(View.VISIBLE);
                        p7error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p8radiotxt))
                    {
                        p8error.setVisibility(View.VISIBLE);
                        p8error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p9radiotxt))
                    {
                        p9error.setVisibility(View.VISIBLE);
                        p9error.setText("Please Select Crop");

                    }
                    else if (TextUtils.isEmpty(p10radiotxt))
                    {
                        p10error.setVisibility(View.VISIBLE);
                        p10error.setText("Please Select Crop");

                    }
                    else
                    {
                        cropSelectSubmit.setEnabled(false);

                        JSONArray cropGropArray = new JSONArray();

                        try {

                            JSONObject cropobj = new JSONObject();
                            cropobj.put("player_id", idarray.get(0));
                            cropobj.put("player_position", "1.1");
                            cropobj.put("player_crop", p1radiotxt);
                            cropobj.put("water", p1w1);

                            JSONObject cropobj1 = new JSONObject();
                            cropobj1.put("player_id", idarray.get(1));
                            cropobj1.put("player_position", "1.2");
                            cropobj1.put("player_crop", p2radiotxt);
                            cropobj1.put("water", p2w1);

                            JSONObject cropobj2 = new JSONObject();
                            cropobj2.put("player_id", idarray.get(2));
                            cropobj2.put("player_position", "1.3");
                            cropobj2.put("player_crop", p3radiotxt);
                            cropobj2.put("water", p3w1);

                            JSONObject cropobj3 = new JSONObject();
                            cropobj3.put("player_id", idarray.get(3));
                            cropobj3.put("player_position", "1.4");
                            cropobj3.put("player_crop", p4radiotxt);
                            cropobj3.put("water", p4w1);

                            JSONObject cropobj4 = new JSONObject();
                            cropobj4.put("player_id", idarray.get(4));
                            cropobj4.put("player_position", "1.5");
                            cropobj4.put("player_crop", p5radiotxt);
                            cropobj4.put("water", p5w1);

                            JSONArray cropDetailsArray = new JSONArray();
                            cropDetailsArray.put(cropobj);
                            cropDetailsArray.put(cropobj1);
                            cropDetailsArray.put(cropobj2);
                            cropDetailsArray.put(cropobj3);
                            cropDetailsArray.put(cropobj4);


                            // Group 2 objects are built without checking groupid_array, so on this
                            // path idarray needs ten entries and groupid_array two.
                            JSONObject cropobj5 = new JSONObject();
                            cropobj5.put("player_id", idarray.get(5));
                            cropobj5.put("player_position", "2.1");
                            cropobj5.put("player_crop", p6radiotxt);
                            cropobj5.put("water", p6w1);

                            JSONObject cropobj6 = new JSONObject();
                            cropobj6.put("player_id", idarray.get(6));
                            cropobj6.put("player_position", "2.2");
                            cropobj6.put("player_crop", p7radiotxt);
                            cropobj6.put("water", p7w1);

                            JSONObject cropobj7 = new JSONObject();
                            cropobj7.put("player_id", idarray.get(7));
                            cropobj7.put("player_position", "2.3");
                            cropobj7.put("player_crop", p8radiotxt);
                            cropobj7.put("water", p8w1);

                            JSONObject cropobj8 = new JSONObject();
                            cropobj8.put("player_id", idarray.get(8));
                            cropobj8.put("player_position", "2.4");
                            cropobj8.put("player_crop", p9radiotxt);
                            cropobj8.put("water", p9w1);

                            JSONObject cropobj9 = new JSONObject();
                            cropobj9.put("player_id", idarray.get(9));
                            cropobj9.put("player_position", "2.5");
                            cropobj9.put("player_crop", p10radiotxt);
                            cropobj9.put("water", p10w1);


                            JSONArray cropDetailsArray1 = new JSONArray();

                            cropDetailsArray1.put(cropobj5);
                            cropDetailsArray1.put(cropobj6);
                            cropDetailsArray1.put(cropobj7);
                            cropDetailsArray1.put(cropobj8);
                            cropDetailsArray1.put(cropobj9);


                            ContentValues cropdata = new ContentValues();
                            int dam1 = 0, dam2 = 0;
                            //  #########  group 1  ##################

                            for (int i = 0; i < cropDetailsArray.length(); i++) {
                                JSONObject cropDataObj = cropDetailsArray.getJSONObject(i);
                                String playerId = cropDataObj.getString("player_id");
                                String playerPosition = cropDataObj.getString("player_position");
                                String playerCrop = cropDataObj.getString("player_crop");
                                String playerWater = cropDataObj.getString("water");

                                // Group 1 uses reduced rates: 1 gives 0 and 3 gives 300.
                                if (Integer.parseInt(playerWater) == 1)
                                    dam1 = 0;
                                else if (Integer.parseInt(playerWater) == 3)
                                    dam1 = 300;

                                cropdata.put("crop_id", offlineg1idslist.get(i));
                                cropdata.put("community_id", offlineCommunityId);
                                cropdata.put("facilitator_id", userId);
                                cropdata.put("community_group_id", groupid_array.get(0));
                                cropdata.put("roundnumber", playerRoundNo);
                                cropdata.put("player_id", playerId);
                                cropdata.put("player_position", playerPosition);
                                cropdata.put("player_crop", playerCrop);
                                cropdata.put("water_used", playerWater);
                                cropdata.put("dam_earning", dam1);
                                cropdata.put("ip_address", ip);
                                cropdata.put("game_status", "1");
                                cropdata.put("crop_status", "1");

                                Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                if (croprowInsert) {
                                    cropinsertCount++;
                                } else {
                                    cropinsertCount = 0;
                                }
                            }

                            // the earning carries over from the previous group
                            dam2 = dam1;
                            for (int i = 0; i < cropDetailsArray1.length(); i++) {
                                JSONObject cropDataObj = cropDetailsArray1.getJSONObject(i);
                                String playerId = cropDataObj.getString("player_id");
                                String playerPosition = cropDataObj.getString("player_position");
                                String playerCrop = cropDataObj.getString("player_crop");
                                String playerWater = cropDataObj.getString("water");

                                // Group 2 also uses reduced rates. After the carry-over, only
                                // water 0 keeps the previous value.
                                if (Integer.parseInt(playerWater) == 1)
                                    dam2 = 0;
                                else if (Integer.parseInt(playerWater) == 3)
                                    dam2 = 300;

                                cropdata.put("crop_id", offlineg2idslist.get(i));
                                cropdata.put("community_id", offlineCommunityId);
                                cropdata.put("facilitator_id", userId);
                                cropdata.put("community_group_id", groupid_array.get(1));
                                cropdata.put("roundnumber", playerRoundNo);
                                cropdata.put("player_id", playerId);
                                cropdata.put("player_position", playerPosition);
                                cropdata.put("player_crop", playerCrop);
                                cropdata.put("water_used", playerWater);
                                cropdata.put("dam_earning", dam2);
                                cropdata.put("ip_address", ip);
                                cropdata.put("game_status", "1");
                                cropdata.put("crop_status", "1");

                                Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                if (croprowInsert) {
                                    cropinsertCount++;
                                } else {
                                    cropinsertCount = 0;
                                }
                            }


                            // The target is 10 rows for the two groups together.
                            if (cropinsertCount == 10)
                            {
                                Toast.makeText(getActivity(),"Crop Inserted Successfully",Toast.LENGTH_SHORT).show();
                                cropSelectSubmit.setEnabled(true);

                                Fragment fragment = new GrWaterRoundSummaryFragment();
                                Bundle args = new Bundle();
                                args.putString("roundNumber", playerRoundNo);
                                fragment.setArguments(args);
                                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                ft.replace(R.id.grframe_container, fragment);
                                ft.addToBackStack(null);
                                ft.commit();
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }
                else
                {
                    // Group 1 is in the reduced range and group 2 has 10 or less, so group 2 is
                    // recorded as "No Crop" and only group 1's selections are checked. For
                    // example, "15" and "8" land here.
                    if ((Integer.parseInt(remwater_array.get(0)) > 10) && (Integer.parseInt(remwater_array.get(0)) < 20) && (Integer.parseInt(remwater_array.get(1)) <= 10)) {
                        // Only slots 1-5 are validated; slots 6-10 may be empty on this path.
                        if (TextUtils.isEmpty(p1radiotxt))
                        {
                            p1error.setVisibility(View.VISIBLE);
                            p1error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p2radiotxt))
                        {
                            p2error.setVisibility(View.VISIBLE);
                            p2error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p3radiotxt))
                        {
                            p3error.setVisibility(View.VISIBLE);
                            p3error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p4radiotxt))
                        {
                            p4error.setVisibility(View.VISIBLE);
                            p4error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p5radiotxt))
                        {
                            p5error.setVisibility(View.VISIBLE);
                            p5error.setText("Please Select Crop");

                        }
                        else
                        {
                            // This is disabled before the "No Crop" overwrite and the try.
                            cropSelectSubmit.setEnabled(false);

                            JSONArray cropGropArray = new JSONArray();

                            // These assignments change the fields themselves, not just this
                            // submit's rows. On a later submit, slots 6-10 hold text, so
                            // TextUtils.isEmpty no longer flags them and they pass validation as
                            // filled.
                            p6radiotxt = "No Crop";
                            p7radiotxt = "No Crop";
                            p8radiotxt = "No Crop";
                            p9radiotxt = "No Crop";
                            p10radiotxt = "No Crop";

                            try {

                                JSONObject cropobj = new JSONObject();
                                cropobj.put("player_id", idarray.get(0));
                                cropobj.put("player_position", "1.1");
                                cropobj.put("player_crop", p1radiotxt);
                                cropobj.put("water", p1w1);

                                JSONObject cropobj1 = new JSONObject();
                                cropobj1.put("player_id", idarray.get(1));
                                cropobj1.put("player_position", "1.2");
                                cropobj1.put("player_crop", p2radiotxt);
                                cropobj1.put("water", p2w1);

                                JSONObject cropobj2 = new JSONObject();
                                cropobj2.put("player_id", idarray.get(2));
                                cropobj2.put("player_position", "1.3");
                                cropobj2.put("player_crop", p3radiotxt);
                                cropobj2.put("water", p3w1);

                                JSONObject cropobj3 = new JSONObject();
                                cropobj3.put("player_id", idarray.get(3));
                                cropobj3.put("player_position", "1.4");
                                cropobj3.put("player_crop", p4radiotxt);
                                cropobj3.put("water", p4w1);

                                JSONObject cropobj4 = new JSONObject();
                                cropobj4.put("player_id", idarray.get(4));
                                cropobj4.put("player_position", "1.5");
                                cropobj4.put("player_crop", p5radiotxt);
                                cropobj4.put("water", p5w1);

                                JSONArray cropDetailsArray = new JSONArray();
                                cropDetailsArray.put(cropobj);
                                cropDetailsArray.put(cropobj1);
                                cropDetailsArray.put(cropobj2);
                                cropDetailsArray.put(cropobj3);
                                cropDetailsArray.put(cropobj4);


                                JSONObject cropobj5 = new JSONObject();
                                cropobj5.put("player_id", idarray.get(5));
                                cropobj5.put("player_position", "2.1");
                                // Only the crop text is forced. The water value still comes from
                                // p6w1, which holds whatever slot 6's radio group last produced (0
                                // if it was never checked). A row can therefore hold "No Crop"
                                // beside water 3 and an earning of 500.
                                cropobj5.put("player_crop", "No Crop");
                                cropobj5.put("water", p6w1);

                                JSONObject cropobj6 = new JSONObject();
                                cropobj6.put("player_id", idarray.get(6));
                                cropobj6.put("player_position", "2.2");
                                cropobj6.put("player_crop", "No Crop");
                                cropobj6.put("water", p7w1);

                                JSONObject cropobj7 = new JSONObject();
                                cropobj7.put("player_id", idarray.get(7));
                                cropobj7.put("player_position", "2.3");
                                cropobj7.put("player_crop", "No Crop");
                                cropobj7.put("water", p8w1);

                                JSONObject cropobj8 = new JSONObject();
                                cropobj8.put("player_id", idarray.get(8));
                                cropobj8.put("player_position", "2.4");
                                cropobj8.put("player_crop", "No Crop");
                                cropobj8.put("water", p9w1);

                                JSONObject cropobj9 = new JSONObject();
                                cropobj9.put("player_id", idarray.get(9));
                                cropobj9.put("player_position", "2.5");
                                cropobj9.put("player_crop", "No Crop");
                                cropobj9.put("water", p10w1);


                                JSONArray cropDetailsArray1 = new JSONArray();

                                cropDetailsArray1.put(cropobj5);
                                cropDetailsArray1.put(cropobj6);
                                cropDetailsArray1.put(cropobj7);
                                cropDetailsArray1.put(cropobj8);
                                cropDetailsArray1.put(cropobj9);


                                // Each group's earning is computed separately here; there is no
                                // carry between the two loops.
                                ContentValues cropdata = new ContentValues();
                                int dam1 = 0, dam2 = 0;
                                //  #########  group 1  ##################

                                for (int i = 0; i < cropDetailsArray.length(); i++) {
                                    JSONObject cropDataObj = cropDetailsArray.getJSONObject(i);
                                    String playerId = cropDataObj.getString("player_id");
                                    String playerPosition = cropDataObj.getString("player_position");
                                    String playerCrop = cropDataObj.getString("player_crop");
                                    String playerWater = cropDataObj.getString("water");

                                    // Unlike most loops in this method, this mapping has an
                                    // explicit else, so water 0 stores 0 here instead of carrying
                                    // the previous row's earning.
                                    if (Integer.parseInt(playerWater) == 1)
                                        dam1 = 0;
                                    else if (Integer.parseInt(playerWater) == 3)
                                        dam1 = 300;
                                    else
                                        dam1 = 0;

                                    cropdata.put("crop_id", offlineg1idslist.get(i));
                                    cropdata.put("community_id", offlineCommunityId);
                                    cropdata.put("facilitator_id", userId);
                                    cropdata.put("community_group_id", groupid_array.get(0));
                                    cropdata.put("roundnumber", playerRoundNo);
                                    cropdata.put("player_id", playerId);
                                    cropdata.put("player_position", playerPosition);
                                    cropdata.put("player_crop", playerCrop);
                                    cropdata.put("water_used", playerWater);
                                    cropdata.put("dam_earning", dam1);
                                    cropdata.put("ip_address", ip);
                                    cropdata.put("game_status", "1");
                                    cropdata.put("crop_status", "1");

                                    Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                    if (croprowInsert) {
                                        cropinsertCount++;
                                    } else {
                                        cropinsertCount = 0;
                                    }
                                }

                                // There is no carry-over before this loop. dam2 starts at 0 and
                                // the else below resets it on every row, so each group 2 row gets
                                // 200, 500 or 0 from its own water value alone.
                                for (int i = 0; i < cropDetailsArray1.length(); i++) {
                                    JSONObject cropDataObj = cropDetailsArray1.getJSONObject(i);
                                    String playerId = cropDataObj.getString("player_id");
                                    String playerPosition = cropDataObj.getString("player_position");
                                    String playerCrop = cropDataObj.getString("player_crop");
                                    String playerWater = cropDataObj.getString("water");

                                    if (Integer.parseInt(playerWater) == 1)
                                        dam2 = 200;
                                    else if (Integer.parseInt(playerWater) == 3)
                                        dam2 = 500;
                                    else
                                        dam2 = 0;

                                    // Group 2 rows are still inserted, with "No Crop" as the crop
                                    // and their own crop_ids, so the target stays at 10.
                                    cropdata.put("crop_id", offlineg2idslist.get(i));
                                    cropdata.put("community_id", offlineCommunityId);
                                    cropdata.put("facilitator_id", userId);
                                    cropdata.put("community_group_id", groupid_array.get(1));
                                    cropdata.put("roundnumber", playerRoundNo);
                                    cropdata.put("player_id", playerId);
                                    cropdata.put("player_position", playerPosition);
                                    cropdata.put("player_crop", playerCrop);
                                    cropdata.put("water_used", playerWater);
                                    cropdata.put("dam_earning", dam2);
                                    cropdata.put("ip_address", ip);
                                    cropdata.put("game_status", "1");
                                    cropdata.put("crop_status", "1");

                                    Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                    if (croprowInsert) {
                                        cropinsertCount++;
                                    } else {
                                        cropinsertCount = 0;
                                    }
                                }


                                // Ten rows are needed even though group 2 was not chosen by the
                                // players.
                                if (cropinsertCount == 10) {
                                    Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                                    cropSelectSubmit.setEnabled(true);

                                    Fragment fragment = new GrWaterRoundSummaryFragment();
                                    Bundle args = new Bundle();
                                    args.putString("roundNumber", playerRoundNo);
                                    fragment.setArguments(args);
                                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                    ft.replace(R.id.grframe_container, fragment);
                                    ft.addToBackStack(null);
                                    ft.commit();
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }


                    }
                    else if ((Integer.parseInt(remwater_array.get(0)) > 10) && (Integer.parseInt(remwater_array.get(0)) < 20))
                    {
                        // This branch is reached with group 1 strictly between 10 and 20 and group
                        // 2 at 20 or more (group 2 at 10 or less is taken above). Group 1 uses
                        // reduced rates and group 2 full rates. For example, "15" and "25" give
                        // Paddy 300 in group 1 and Paddy 500 in group 2. All ten slots are
                        // required.
                        if (TextUtils.isEmpty(p1radiotxt))
                        {
                            p1error.setVisibility(View.VISIBLE);
                            p1error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p2radiotxt))
                        {
                            p2error.setVisibility(View.VISIBLE);
                            p2error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p3radiotxt))
                        {
                            p3error.setVisibility(View.VISIBLE);
                            p3error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p4radiotxt))
                        {
                            p4error.setVisibility(View.VISIBLE);
                            p4error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p5radiotxt))
                        {
                            p5error.setVisibility(View.VISIBLE);
                            p5error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p6radiotxt))
                        {
                            p6error.setVisibility(View.VISIBLE);
                            p6error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p7radiotxt))
                        {
                            p7error.setVisibility(View.VISIBLE);
                            p7error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p8radiotxt))
                        {
                            p8error.setVisibility(View.VISIBLE);
                            p8error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p9radiotxt))
                        {
                            p9error.setVisibility(View.VISIBLE);
                            p9error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p10radiotxt))
                        {
                            p10error.setVisibility(View.VISIBLE);
                            p10error.setText("Please Select Crop");

                        }
                        else
                        {
                            cropSelectSubmit.setEnabled(false);

                            JSONArray cropGropArray = new JSONArray();

                            try {

                                JSONObject cropobj = new JSONObject();
                                cropobj.put("player_id", idarray.get(0));
                                cropobj.put("player_position", "1.1");
                                cropobj.put("player_crop", p1radiotxt);
                                cropobj.put("water", p1w1);

                                JSONObject cropobj1 = new JSONObject();
                                cropobj1.put("player_id", idarray.get(1));
                                cropobj1.put("player_position", "1.2");
                                cropobj1.put("player_crop", p2radiotxt);
                                cropobj1.put("water", p2w1);

                                JSONObject cropobj2 = new JSONObject();
                                cropobj2.put("player_id", idarray.get(2));
                                cropobj2.put("player_position", "1.3");
                                cropobj2.put("player_crop", p3radiotxt);
                                cropobj2.put("water", p3w1);

                                JSONObject cropobj3 = new JSONObject();
                                cropobj3.put("player_id", idarray.get(3));
                                cropobj3.put("player_position", "1.4");
                                cropobj3.put("player_crop", p4radiotxt);
                                cropobj3.put("water", p4w1);

                                JSONObject cropobj4 = new JSONObject();
                                cropobj4.put("player_id", idarray.get(4));
                                cropobj4.put("player_position", "1.5");
                                cropobj4.put("player_crop", p5radiotxt);
                                cropobj4.put("water", p5w1);

                                JSONArray cropDetailsArray = new JSONArray();
                                cropDetailsArray.put(cropobj);
                                cropDetailsArray.put(cropobj1);
                                cropDetailsArray.put(cropobj2);
                                cropDetailsArray.put(cropobj3);
                                cropDetailsArray.put(cropobj4);


                                JSONObject cropobj5 = new JSONObject();
                                cropobj5.put("player_id", idarray.get(5));
                                cropobj5.put("player_position", "2.1");
                                cropobj5.put("player_crop", p6radiotxt);
                                cropobj5.put("water", p6w1);

                                JSONObject cropobj6 = new JSONObject();
                                cropobj6.put("player_id", idarray.get(6));
                                cropobj6.put("player_position", "2.2");
                                cropobj6.put("player_crop", p7radiotxt);
                                cropobj6.put("water", p7w1);

                                JSONObject cropobj7 = new JSONObject();
                                cropobj7.put("player_id", idarray.get(7));
                                cropobj7.put("player_position", "2.3");
                                cropobj7.put("player_crop", p8radiotxt);
                                cropobj7.put("water", p8w1);

                                JSONObject cropobj8 = new JSONObject();
                                cropobj8.put("player_id", idarray.get(8));
                                cropobj8.put("player_position", "2.4");
                                cropobj8.put("player_crop", p9radiotxt);
                                cropobj8.put("water", p9w1);

                                JSONObject cropobj9 = new JSONObject();
                                cropobj9.put("player_id", idarray.get(9));
                                cropobj9.put("player_position", "2.5");
                                cropobj9.put("player_crop", p10radiotxt);
                                cropobj9.put("water", p10w1);


                                JSONArray cropDetailsArray1 = new JSONArray();

                                cropDetailsArray1.put(cropobj5);
                                cropDetailsArray1.put(cropobj6);
                                cropDetailsArray1.put(cropobj7);
                                cropDetailsArray1.put(cropobj8);
                                cropDetailsArray1.put(cropobj9);


                                ContentValues cropdata = new ContentValues();
                                int dam1 = 0, dam2 = 0;
                                //  #########  group 1  ##################

                                for (int i = 0; i < cropDetailsArray.length(); i++) {
                                    JSONObject cropDataObj = cropDetailsArray.getJSONObject(i);
                                    String playerId = cropDataObj.getString("player_id");
                                    String playerPosition = cropDataObj.getString("player_position");
                                    String playerCrop = cropDataObj.getString("player_crop");
                                    String playerWater = cropDataObj.getString("water");

                                    // Group 1 uses reduced rates: 1 gives 0 and 3 gives 300.
                                    if (Integer.parseInt(playerWater) == 1)
                                        dam1 = 0;
                                    else if (Integer.parseInt(playerWater) == 3)
                                        dam1 = 300;

                                    cropdata.put("crop_id", offlineg1idslist.get(i));
                                    cropdata.put("community_id", offlineCommunityId);
                                    cropdata.put("facilitator_id", userId);
                                    cropdata.put("community_group_id", groupid_array.get(0));
                                    cropdata.put("roundnumber", playerRoundNo);
                                    cropdata.put("player_id", playerId);
                                    cropdata.put("player_position", playerPosition);
                                    cropdata.put("player_crop", playerCrop);
                                    cropdata.put("water_used", playerWater);
                                    cropdata.put("dam_earning", dam1);
                                    cropdata.put("ip_address", ip);
                                    cropdata.put("game_status", "1");
                                    cropdata.put("crop_status", "1");

                                    Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                    if (croprowInsert) {
                                        cropinsertCount++;
                                    } else {
                                        cropinsertCount = 0;
                                    }
                                }

                                // the earning carries over from the previous group
                                dam2 = dam1;
                                for (int i = 0; i < cropDetailsArray1.length(); i++) {
                                    JSONObject cropDataObj = cropDetailsArray1.getJSONObject(i);
                                    String playerId = cropDataObj.getString("player_id");
                                    String playerPosition = cropDataObj.getString("player_position");
                                    String playerCrop = cropDataObj.getString("player_crop");
                                    String playerWater = cropDataObj.getString("water");

                                    // Group 2 uses full rates: 1 gives 200 and 3 gives 500. Water
                                    // 0 keeps the value carried from group 1.
                                    if (Integer.parseInt(playerWater) == 1)
                                        dam2 = 200;
                                    else if (Integer.parseInt(playerWater) == 3)
                                        dam2 = 500;

                                    cropdata.put("crop_id", offlineg2idslist.get(i));
                                    cropdata.put("community_id", offlineCommunityId);
                                    cropdata.put("facilitator_id", userId);
                                    cropdata.put("community_group_id", groupid_array.get(1));
                                    cropdata.put("roundnumber", playerRoundNo);
                                    cropdata.put("player_id", playerId);
                                    cropdata.put("player_position", playerPosition);
                                    cropdata.put("player_crop", playerCrop);
                                    cropdata.put("water_used", playerWater);
                                    cropdata.put("dam_earning", dam2);
                                    cropdata.put("ip_address", ip);
                                    cropdata.put("game_status", "1");
                                    cropdata.put("crop_status", "1");

                                    Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                    if (croprowInsert) {
                                        cropinsertCount++;
                                    } else {
                                        cropinsertCount = 0;
                                    }
                                }


                                // The target is 10 for both groups together.
                                if (cropinsertCount == 10) {
                                    Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                                    cropSelectSubmit.setEnabled(true);

                                    Fragment fragment = new GrWaterRoundSummaryFragment();
                                    Bundle args = new Bundle();
                                    args.putString("roundNumber", playerRoundNo);
                                    fragment.setArguments(args);
                                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                    ft.replace(R.id.grframe_container, fragment);
                                    ft.addToBackStack(null);
                                    ft.commit();
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                    else if  ((Integer.parseInt(remwater_array.get(1)) > 10) && (Integer.parseInt(remwater_array.get(1)) < 20) && (Integer.parseInt(remwater_array.get(0)) <= 10)) {

                        // This branch handles group 2 strictly between 10 and 20 with group 1 at
                        // 10 or less. Group 1 is recorded as "No Crop" and only slots 6-10 are
                        // validated. For example, "7" and "14" land here.
                        if (TextUtils.isEmpty(p6radiotxt))
                        {
                            p6error.setVisibility(View.VISIBLE);
                            p6error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p7radiotxt))
                        {
                            p7error.setVisibility(View.VISIBLE);
                            p7error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p8radiotxt))
                        {
                            p8error.setVisibility(View.VISIBLE);
                            p8error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p9radiotxt))
                        {
                            p9error.setVisibility(View.VISIBLE);
                            p9error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p10radiotxt))
                        {
                            p10error.setVisibility(View.VISIBLE);
                            p10error.setText("Please Select Crop");

                        }
                        else
                        {
                            // This is disabled before slots 1-5 are overwritten.
                            cropSelectSubmit.setEnabled(false);

                            JSONArray cropGropArray = new JSONArray();

                            // After this, slots 1-5 count as filled on any later submit, because
                            // their text fields are no longer empty.
                            p1radiotxt = "No Crop";
                            p2radiotxt = "No Crop";
                            p3radiotxt = "No Crop";
                            p4radiotxt = "No Crop";
                            p5radiotxt = "No Crop";

                            try {

                                JSONObject cropobj = new JSONObject();
                                cropobj.put("player_id", idarray.get(0));
                                cropobj.put("player_position", "1.1");
                                // The crop text is forced, but water comes from p1w1, whatever
                                // slot 1's radio group last set (0 if it was never checked).
                                cropobj.put("player_crop", "No Crop");
                                cropobj.put("water", p1w1);

                                JSONObject cropobj1 = new JSONObject();
                                cropobj1.put("player_id", idarray.get(1));
                                cropobj1.put("player_position", "1.2");
                                cropobj1.put("player_crop", "No Crop");
                                cropobj1.put("water", p2w1);

                                JSONObject cropobj2 = new JSONObject();
                                cropobj2.put("player_id", idarray.get(2));
                                cropobj2.put("player_position", "1.3");
                                cropobj2.put("player_crop", "No Crop");
                                cropobj2.put("water", p3w1);

                                JSONObject cropobj3 = new JSONObject();
                                cropobj3.put("player_id", idarray.get(3));
                                cropobj3.put("player_position", "1.4");
                                cropobj3.put("player_crop", "No Crop");
                                cropobj3.put("water", p4w1);

                                JSONObject cropobj4 = new JSONObject();
                                cropobj4.put("player_id", idarray.get(4));
                                cropobj4.put("player_position", "1.5");
                                cropobj4.put("player_crop", "No Crop");
                                cropobj4.put("water", p5w1);

                                JSONArray cropDetailsArray = new JSONArray();
                                cropDetailsArray.put(cropobj);
                                cropDetailsArray.put(cropobj1);
                                cropDetailsArray.put(cropobj2);
                                cropDetailsArray.put(cropobj3);
                                cropDetailsArray.put(cropobj4);


                                JSONObject cropobj5 = new JSONObject();
                                cropobj5.put("player_id", idarray.get(5));
                                cropobj5.put("player_position", "2.1");
                                cropobj5.put("player_crop", p6radiotxt);
                                cropobj5.put("water", p6w1);

                                JSONObject cropobj6 = new JSONObject();
                                cropobj6.put("player_id", idarray.get(6));
                                cropobj6.put("player_position", "2.2");
                                cropobj6.put("player_crop", p7radiotxt);
                                cropobj6.put("water", p7w1);

                                JSONObject cropobj7 = new JSONObject();
                                cropobj7.put("player_id", idarray.get(7));
                                cropobj7.put("player_position", "2.3");
                                cropobj7.put("player_crop", p8radiotxt);
                                cropobj7.put("water", p8w1);

                                JSONObject cropobj8 = new JSONObject();
                                cropobj8.put("player_id", idarray.get(8));
                                cropobj8.put("player_position", "2.4");
                                cropobj8.put("player_crop", p9radiotxt);
                                cropobj8.put("water", p9w1);

                                JSONObject cropobj9 = new JSONObject();
                                cropobj9.put("player_id", idarray.get(9));
                                cropobj9.put("player_position", "2.5");
                                cropobj9.put("player_crop", p10radiotxt);
                                cropobj9.put("water", p10w1);


                                JSONArray cropDetailsArray1 = new JSONArray();

                                cropDetailsArray1.put(cropobj5);
                                cropDetailsArray1.put(cropobj6);
                                cropDetailsArray1.put(cropobj7);
                                cropDetailsArray1.put(cropobj8);
                                cropDetailsArray1.put(cropobj9);


                                ContentValues cropdata = new ContentValues();
                                int dam1 = 0, dam2 = 0;
                                //  #########  group 1  ##################

                                for (int i = 0; i < cropDetailsArray.length(); i++) {
                                    JSONObject cropDataObj = cropDetailsArray.getJSONObject(i);
                                    String playerId = cropDataObj.getString("player_id");
                                    String playerPosition = cropDataObj.getString("player_position");
                                    String playerCrop = cropDataObj.getString("player_crop");
                                    String playerWater = cropDataObj.getString("water");

                                    // The full-rate mapping is applied to the "No Crop" rows, so
                                    // their earnings follow p1w1-p5w1. Without an else, water 0
                                    // keeps the previous value.
                                    if (Integer.parseInt(playerWater) == 1)
                                        dam1 = 200;
                                    else if (Integer.parseInt(playerWater) == 3)
                                        dam1 = 500;

                                    cropdata.put("crop_id", offlineg1idslist.get(i));
                                    cropdata.put("community_id", offlineCommunityId);
                                    cropdata.put("facilitator_id", userId);
                                    cropdata.put("community_group_id", groupid_array.get(0));
                                    cropdata.put("roundnumber", playerRoundNo);
                                    cropdata.put("player_id", playerId);
                                    cropdata.put("player_position", playerPosition);
                                    cropdata.put("player_crop", playerCrop);
                                    cropdata.put("water_used", playerWater);
                                    cropdata.put("dam_earning", dam1);
                                    cropdata.put("ip_address", ip);
                                    cropdata.put("game_status", "1");
                                    cropdata.put("crop_status", "1");

                                    Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                    if (croprowInsert) {
                                        cropinsertCount++;
                                    } else {
                                        cropinsertCount = 0;
                                    }
                                }

                                // the earning carries over from the previous group
                                dam2 = dam1;
                                for (int i = 0; i < cropDetailsArray1.length(); i++) {
                                    JSONObject cropDataObj = cropDetailsArray1.getJSONObject(i);
                                    String playerId = cropDataObj.getString("player_id");
                                    String playerPosition = cropDataObj.getString("player_position");
                                    String playerCrop = cropDataObj.getString("player_crop");
                                    String playerWater = cropDataObj.getString("water");

                                    // Group 2 uses reduced rates: 1 gives 0 and 3 gives 300.
                                    if (Integer.parseInt(playerWater) == 1)
                                        dam2 = 0;
                                    else if (Integer.parseInt(playerWater) == 3)
                                        dam2 = 300;

                                    cropdata.put("crop_id", offlineg2idslist.get(i));
                                    cropdata.put("community_id", offlineCommunityId);
                                    cropdata.put("facilitator_id", userId);
                                    cropdata.put("community_group_id", groupid_array.get(1));
                                    cropdata.put("roundnumber", playerRoundNo);
                                    cropdata.put("player_id", playerId);
                                    cropdata.put("player_position", playerPosition);
                                    cropdata.put("player_crop", playerCrop);
                                    cropdata.put("water_used", playerWater);
                                    cropdata.put("dam_earning", dam2);
                                    cropdata.put("ip_address", ip);
                                    cropdata.put("game_status", "1");
                                    cropdata.put("crop_status", "1");

                                    Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                    if (croprowInsert) {
                                        cropinsertCount++;
                                    } else {
                                        cropinsertCount = 0;
                                    }
                                }


                                // The target is 10: five forced rows plus five selected rows.
                                if (cropinsertCount == 10) {
                                    Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                                    cropSelectSubmit.setEnabled(true);

                                    Fragment fragment = new GrWaterRoundSummaryFragment();
                                    Bundle args = new Bundle();
                                    args.putString("roundNumber", playerRoundNo);
                                    fragment.setArguments(args);
                                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                    ft.replace(R.id.grframe_container, fragment);
                                    ft.addToBackStack(null);
                                    ft.commit();
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                    else if ((Integer.parseInt(remwater_array.get(1)) > 10) && (Integer.parseInt(remwater_array.get(1)) < 20))
                    {
                        // This branch is reached with group 2 strictly between 10 and 20 and group
                        // 1 at 20 or more. Group 1 uses full rates and group 2 reduced rates. For
                        // example, "25" and "15" land here. All ten slots are required.
                        if (TextUtils.isEmpty(p1radiotxt))
                        {
                            p1error.setVisibility(View.VISIBLE);
                            p1error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p2radiotxt))
                        {
                            p2error.setVisibility(View.VISIBLE);
                            p2error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p3radiotxt))
                        {
                            p3error.setVisibility(View.VISIBLE);
                            p3error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p4radiotxt))
                        {
                            p4error.setVisibility(View.VISIBLE);
                            p4error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p5radiotxt))
                        {
                            p5error.setVisibility(View.VISIBLE);
                            p5error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p6radiotxt))
                        {
                            p6error.setVisibility(View.VISIBLE);
                            p6error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p7radiotxt))
                        {
                            p7error.setVisibility(View.VISIBLE);
                            p7error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p8radiotxt))
                        {
                            p8error.setVisibility(View.VISIBLE);
                            p8error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p9radiotxt))
                        {
                            p9error.setVisibility(View.VISIBLE);
                            p9error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p10radiotxt))
                        {
                            p10error.setVisibility(View.VISIBLE);
                            p10error.setText("Please Select Crop");

                        }
                        else
                        {
                            cropSelectSubmit.setEnabled(false);

                            JSONArray cropGropArray = new JSONArray();

                            try {

                                JSONObject cropobj = new JSONObject();
                                cropobj.put("player_id", idarray.get(0));
                                cropobj.put("player_position", "1.1");
                                cropobj.put("player_crop", p1radiotxt);
                                cropobj.put("water", p1w1);

                                JSONObject cropobj1 = new JSONObject();
                                cropobj1.put("player_id", idarray.get(1));
                                cropobj1.put("player_position", "1.2");
                                cropobj1.put("player_crop", p2radiotxt);
                                cropobj1.put("water", p2w1);

                                JSONObject cropobj2 = new JSONObject();
                                cropobj2.put("player_id", idarray.get(2));
                                cropobj2.put("player_position", "1.3");
                                cropobj2.put("player_crop", p3radiotxt);
                                cropobj2.put("water", p3w1);

                                JSONObject cropobj3 = new JSONObject();
                                cropobj3.put("player_id", idarray.get(3));
                                cropobj3.put("player_position", "1.4");
                                cropobj3.put("player_crop", p4radiotxt);
                                cropobj3.put("water", p4w1);

                                JSONObject cropobj4 = new JSONObject();
                                cropobj4.put("player_id", idarray.get(4));
                                cropobj4.put("player_position", "1.5");
                                cropobj4.put("player_crop", p5radiotxt);
                                cropobj4.put("water", p5w1);

                                JSONArray cropDetailsArray = new JSONArray();
                                cropDetailsArray.put(cropobj);
                                cropDetailsArray.put(cropobj1);
                                cropDetailsArray.put(cropobj2);
                                cropDetailsArray.put(cropobj3);
                                cropDetailsArray.put(cropobj4);


                                JSONObject cropobj5 = new JSONObject();
                                cropobj5.put("player_id", idarray.get(5));
                                cropobj5.put("player_position", "2.1");
                                cropobj5.put("player_crop", p6radiotxt);
                                cropobj5.put("water", p6w1);

                                JSONObject cropobj6 = new JSONObject();
                                cropobj6.put("player_id", idarray.get(6));
                                cropobj6.put("player_position", "2.2");
                                cropobj6.put("player_crop", p7radiotxt);
                                cropobj6.put("water", p7w1);

                                JSONObject cropobj7 = new JSONObject();
                                cropobj7.put("player_id", idarray.get(7));
                                cropobj7.put("player_position", "2.3");
                                cropobj7.put("player_crop", p8radiotxt);
                                cropobj7.put("water", p8w1);

                                JSONObject cropobj8 = new JSONObject();
                                cropobj8.put("player_id", idarray.get(8));
                                cropobj8.put("player_position", "2.4");
                                cropobj8.put("player_crop", p9radiotxt);
                                cropobj8.put("water", p9w1);

                                JSONObject cropobj9 = new JSONObject();
                                cropobj9.put("player_id", idarray.get(9));
                                cropobj9.put("player_position", "2.5");
                                cropobj9.put("player_crop", p10radiotxt);
                                cropobj9.put("water", p10w1);


                                JSONArray cropDetailsArray1 = new JSONArray();

                                cropDetailsArray1.put(cropobj5);
                                cropDetailsArray1.put(cropobj6);
                                cropDetailsArray1.put(cropobj7);
                                cropDetailsArray1.put(cropobj8);
                                cropDetailsArray1.put(cropobj9);


                                ContentValues cropdata = new ContentValues();
                                int dam1 = 0, dam2 = 0;
                                //  #########  group 1  ##################

                                for (int i = 0; i < cropDetailsArray.length(); i++) {
                                    JSONObject cropDataObj = cropDetailsArray.getJSONObject(i);
                                    String playerId = cropDataObj.getString("player_id");
                                    String playerPosition = cropDataObj.getString("player_position");
                                    String playerCrop = cropDataObj.getString("player_crop");
                                    String playerWater = cropDataObj.getString("water");

                                    // Group 1 uses full rates: 200 for water 1 and 500 for water
                                    // 3.
                                    if (Integer.parseInt(playerWater) == 1)
                                        dam1 = 200;
                                    else if (Integer.parseInt(playerWater) == 3)
                                        dam1 = 500;

                                    cropdata.put("crop_id", offlineg1idslist.get(i));
                                    cropdata.put("community_id", offlineCommunityId);
                                    cropdata.put("facilitator_id", userId);
                                    cropdata.put("community_group_id", groupid_array.get(0));
                                    cropdata.put("roundnumber", playerRoundNo);
                                    cropdata.put("player_id", playerId);
                                    cropdata.put("player_position", playerPosition);
                                    cropdata.put("player_crop", playerCrop);
                                    cropdata.put("water_used", playerWater);
                                    cropdata.put("dam_earning", dam1);
                                    cropdata.put("ip_address", ip);
                                    cropdata.put("game_status", "1");
                                    cropdata.put("crop_status", "1");

                                    Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                    if (croprowInsert) {
                                        cropinsertCount++;
                                    } else {
                                        cropinsertCount = 0;
                                    }
                                }

                                // the earning carries over from the previous group
                                dam2 = dam1;
                                for (int i = 0; i < cropDetailsArray1.length(); i++) {
                                    JSONObject cropDataObj = cropDetailsArray1.getJSONObject(i);
                                    String playerId = cropDataObj.getString("player_id");
                                    String playerPosition = cropDataObj.getString("player_position");
                                    String playerCrop = cropDataObj.getString("player_crop");
                                    String playerWater = cropDataObj.getString("water");

                                    // Group 2 uses reduced rates. After the carry-over, water 0
                                    // takes group 1's last earning.
                                    if (Integer.parseInt(playerWater) == 1)
                                        dam2 = 0;
                                    else if (Integer.parseInt(playerWater) == 3)
                                        dam2 = 300;

                                    cropdata.put("crop_id", offlineg2idslist.get(i));
                                    cropdata.put("community_id", offlineCommunityId);
                                    cropdata.put("facilitator_id", userId);
                                    cropdata.put("community_group_id", groupid_array.get(1));
                                    cropdata.put("roundnumber", playerRoundNo);
                                    cropdata.put("player_id", playerId);
                                    cropdata.put("player_position", playerPosition);
                                    cropdata.put("player_crop", playerCrop);
                                    cropdata.put("water_used", playerWater);
                                    cropdata.put("dam_earning", dam2);
                                    cropdata.put("ip_address", ip);
                                    cropdata.put("game_status", "1");
                                    cropdata.put("crop_status", "1");

                                    Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                    if (croprowInsert) {
                                        cropinsertCount++;
                                    } else {
                                        cropinsertCount = 0;
                                    }
                                }


                                // The target is 10 rows.
                                if (cropinsertCount == 10) {
                                    Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                                    cropSelectSubmit.setEnabled(true);

                                    Fragment fragment = new GrWaterRoundSummaryFragment();
                                    Bundle args = new Bundle();
                                    args.putString("roundNumber", playerRoundNo);
                                    fragment.setArguments(args);
                                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                    ft.replace(R.id.grframe_container, fragment);
                                    ft.addToBackStack(null);
                                    ft.commit();
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    else if ((Integer.parseInt(remwater_array.get(0)) <= 10)) {

                        // This branch handles group 1 at 10 or less when group 2 is not strictly
                        // between 10 and 20. Group 1 is recorded as "No Crop" and only slots 6-10
                        // are required. Group 2 is written at full rates even when its own value
                        // is also 10 or less, as with "5" and "6".
                        if (TextUtils.isEmpty(p6radiotxt))
                        {
                            p6error.setVisibility(View.VISIBLE);
                            p6error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p7radiotxt))
                        {
                            p7error.setVisibility(View.VISIBLE);
                            p7error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p8radiotxt))
                        {
                            p8error.setVisibility(View.VISIBLE);
                            p8error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p9radiotxt))
                        {
                            p9error.setVisibility(View.VISIBLE);
                            p9error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p10radiotxt))
                        {
                            p10error.setVisibility(View.VISIBLE);
                            p10error.setText("Please Select Crop");

                        }
                        else
                        {
                            // This is disabled before the forced overwrite of slots 1-5.
                            cropSelectSubmit.setEnabled(false);

                            JSONArray cropGropArray = new JSONArray();

                            // These overwrite the slot 1-5 fields, so on later submits those slots
                            // pass validation as filled.
                            p1radiotxt = "No Crop";
                            p2radiotxt = "No Crop";
                            p3radiotxt = "No Crop";
                            p4radiotxt = "No Crop";
                            p5radiotxt = "No Crop";

                            try {

                                JSONObject cropobj = new JSONObject();
                                cropobj.put("player_id", idarray.get(0));
                                cropobj.put("player_position", "1.1");
                                cropobj.put("player_crop", "No Crop");
                                cropobj.put("water", p1w1);

                                JSONObject cropobj1 = new JSONObject();
                                cropobj1.put("player_id", idarray.get(1));
                                cropobj1.put("player_position", "1.2");
                                cropobj1.put("player_crop", "No Crop");
                                cropobj1.put("water", p2w1);

                                JSONObject cropobj2 = new JSONObject();
                                cropobj2.put("player_id", idarray.get(2));
                                cropobj2.put("player_position", "1.3");
                                cropobj2.put("player_crop", "No Crop");
                                cropobj2.put("water", p3w1);

                                JSONObject cropobj3 = new JSONObject();
                                cropobj3.put("player_id", idarray.get(3));
                                cropobj3.put("player_position", "1.4");
                                cropobj3.put("player_crop", "No Crop");
                                cropobj3.put("water", p4w1);

                                JSONObject cropobj4 = new JSONObject();
                                cropobj4.put("player_id", idarray.get(4));
                                cropobj4.put("player_position", "1.5");
                                cropobj4.put("player_crop", "No Crop");
                                cropobj4.put("water", p5w1);

                                JSONArray cropDetailsArray = new JSONArray();
                                cropDetailsArray.put(cropobj);
                                cropDetailsArray.put(cropobj1);
                                cropDetailsArray.put(cropobj2);
                                cropDetailsArray.put(cropobj3);
                                cropDetailsArray.put(cropobj4);


                                JSONObject cropobj5 = new JSONObject();
                                cropobj5.put("player_id", idarray.get(5));
                                cropobj5.put("player_position", "2.1");
                                cropobj5.put("player_crop", p6radiotxt);
                                cropobj5.put("water", p6w1);

                                JSONObject cropobj6 = new JSONObject();
                                cropobj6.put("player_id", idarray.get(6));
                                cropobj6.put("player_position", "2.2");
                                cropobj6.put("player_crop", p7radiotxt);
                                cropobj6.put("water", p7w1);

                                JSONObject cropobj7 = new JSONObject();
                                cropobj7.put("player_id", idarray.get(7));
                                cropobj7.put("player_position", "2.3");
                                cropobj7.put("player_crop", p8radiotxt);
                                cropobj7.put("water", p8w1);

                                JSONObject cropobj8 = new JSONObject();
                                cropobj8.put("player_id", idarray.get(8));
                                cropobj8.put("player_position", "2.4");
                                cropobj8.put("player_crop", p9radiotxt);
                                cropobj8.put("water", p9w1);

                                JSONObject cropobj9 = new JSONObject();
                                cropobj9.put("player_id", idarray.get(9));
                                cropobj9.put("player_position", "2.5");
                                cropobj9.put("player_crop", p10radiotxt);
                                cropobj9.put("water", p10w1);


                                JSONArray cropDetailsArray1 = new JSONArray();

                                cropDetailsArray1.put(cropobj5);
                                cropDetailsArray1.put(cropobj6);
                                cropDetailsArray1.put(cropobj7);
                                cropDetailsArray1.put(cropobj8);
                                cropDetailsArray1.put(cropobj9);


                                ContentValues cropdata = new ContentValues();
                                int dam1 = 0, dam2 = 0;
                                //  #########  group 1  ##################

                                for (int i = 0; i < cropDetailsArray.length(); i++) {
                                    JSONObject cropDataObj = cropDetailsArray.getJSONObject(i);
                                    String playerId = cropDataObj.getString("player_id");
                                    String playerPosition = cropDataObj.getString("player_position");
                                    String playerCrop = cropDataObj.getString("player_crop");
                                    String playerWater = cropDataObj.getString("water");

                                    // The forced group 1 rows use full rates on p1w1-p5w1. A
                                    // weight of 1 or 3 left from earlier selections still stores
                                    // 200 or 500.
                                    if (Integer.parseInt(playerWater) == 1)
                                        dam1 = 200;
                                    else if (Integer.parseInt(playerWater) == 3)
                                        dam1 = 500;

                                    cropdata.put("crop_id", offlineg1idslist.get(i));
                                    cropdata.put("community_id", offlineCommunityId);
                                    cropdata.put("facilitator_id", userId);
                                    cropdata.put("community_group_id", groupid_array.get(0));
                                    cropdata.put("roundnumber", playerRoundNo);
                                    cropdata.put("player_id", playerId);
                                    cropdata.put("player_position", playerPosition);
                                    cropdata.put("player_crop", playerCrop);
                                    cropdata.put("water_used", playerWater);
                                    cropdata.put("dam_earning", dam1);
                                    cropdata.put("ip_address", ip);
                                    cropdata.put("game_status", "1");
                                    cropdata.put("crop_status", "1");

                                    Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                    if (croprowInsert) {
                                        cropinsertCount++;
                                    } else {
                                        cropinsertCount = 0;
                                    }
                                }

                                // the earning carries over from the previous group
                                dam2 = dam1;
                                for (int i = 0; i < cropDetailsArray1.length(); i++) {
                                    JSONObject cropDataObj = cropDetailsArray1.getJSONObject(i);
                                    String playerId = cropDataObj.getString("player_id");
                                    String playerPosition = cropDataObj.getString("player_position");
                                    String playerCrop = cropDataObj.getString("player_crop");
                                    String playerWater = cropDataObj.getString("water");

                                    // Group 2 uses full rates, with water 0 carrying group 1's
                                    // last earning.
                                    if (Integer.parseInt(playerWater) == 1)
                                        dam2 = 200;
                                    else if (Integer.parseInt(playerWater) == 3)
                                        dam2 = 500;

                                    cropdata.put("crop_id", offlineg2idslist.get(i));
                                    cropdata.put("community_id", offlineCommunityId);
                                    cropdata.put("facilitator_id", userId);
                                    cropdata.put("community_group_id", groupid_array.get(1));
                                    cropdata.put("roundnumber", playerRoundNo);
                                    cropdata.put("player_id", playerId);
                                    cropdata.put("player_position", playerPosition);
                                    cropdata.put("player_crop", playerCrop);
                                    cropdata.put("water_used", playerWater);
                                    cropdata.put("dam_earning", dam2);
                                    cropdata.put("ip_address", ip);
                                    cropdata.put("game_status", "1");
                                    cropdata.put("crop_status", "1");

                                    Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                    if (croprowInsert) {
                                        cropinsertCount++;
                                    } else {
                                        cropinsertCount = 0;
                                    }
                                }


                                // The target is 10 rows for the two groups together.
                                if (cropinsertCount == 10) {
                                    Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                                    cropSelectSubmit.setEnabled(true);

                                    Fragment fragment = new GrWaterRoundSummaryFragment();
                                    Bundle args = new Bundle();
                                    args.putString("roundNumber", playerRoundNo);
                                    fragment.setArguments(args);
                                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                    ft.replace(R.id.grframe_container, fragment);
                                    ft.addToBackStack(null);
                                    ft.commit();
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    }

                    else if ((Integer.parseInt(remwater_array.get(1)) <= 10))
                    {

                        // This branch is reached only with group 1 at 20 or more and group 2 at 10
                        // or less. Group 2 is recorded as "No Crop" and only slots 1-5 are
                        // required. For example, "25" and "4" land here.
                        if (TextUtils.isEmpty(p1radiotxt))
                        {
                            p1error.setVisibility(View.VISIBLE);
                            p1error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p2radiotxt))
                        {
                            p2error.setVisibility(View.VISIBLE);
                            p2error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p3radiotxt))
                        {
                            p3error.setVisibility(View.VISIBLE);
                            p3error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p4radiotxt))
                        {
                            p4error.setVisibility(View.VISIBLE);
                            p4error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p5radiotxt))
                        {
                            p5error.setVisibility(View.VISIBLE);
                            p5error.setText("Please Select Crop");

                        }
                        else
                        {
                            // This is disabled before slots 6-10 are overwritten.
                            cropSelectSubmit.setEnabled(false);

                            JSONArray cropGropArray = new JSONArray();

                            // After this, slots 6-10 count as filled on later submits.
                            p6radiotxt = "No Crop";
                            p7radiotxt = "No Crop";
                            p8radiotxt = "No Crop";
                            p9radiotxt = "No Crop";
                            p10radiotxt = "No Crop";

                            try {

                                JSONObject cropobj = new JSONObject();
                                cropobj.put("player_id", idarray.get(0));
                                cropobj.put("player_position", "1.1");
                                cropobj.put("player_crop", p1radiotxt);
                                cropobj.put("water", p1w1);

                                JSONObject cropobj1 = new JSONObject();
                                cropobj1.put("player_id", idarray.get(1));
                                cropobj1.put("player_position", "1.2");
                                cropobj1.put("player_crop", p2radiotxt);
                                cropobj1.put("water", p2w1);

                                JSONObject cropobj2 = new JSONObject();
                                cropobj2.put("player_id", idarray.get(2));
                                cropobj2.put("player_position", "1.3");
                                cropobj2.put("player_crop", p3radiotxt);
                                cropobj2.put("water", p3w1);

                                JSONObject cropobj3 = new JSONObject();
                                cropobj3.put("player_id", idarray.get(3));
                                cropobj3.put("player_position", "1.4");
                                cropobj3.put("player_crop", p4radiotxt);
                                cropobj3.put("water", p4w1);

                                JSONObject cropobj4 = new JSONObject();
                                cropobj4.put("player_id", idarray.get(4));
                                cropobj4.put("player_position", "1.5");
                                cropobj4.put("player_crop", p5radiotxt);
                                cropobj4.put("water", p5w1);

                                JSONArray cropDetailsArray = new JSONArray();
                                cropDetailsArray.put(cropobj);
                                cropDetailsArray.put(cropobj1);
                                cropDetailsArray.put(cropobj2);
                                cropDetailsArray.put(cropobj3);
                                cropDetailsArray.put(cropobj4);


                                JSONObject cropobj5 = new JSONObject();
                                cropobj5.put("player_id", idarray.get(5));
                                cropobj5.put("player_position", "2.1");
                                // The crop text is forced, but water comes from p6w1, whatever
                                // slot 6's radio group last set.
                                cropobj5.put("player_crop", "No Crop");
                                cropobj5.put("water", p6w1);

                                JSONObject cropobj6 = new JSONObject();
                                cropobj6.put("player_id", idarray.get(6));
                                cropobj6.put("player_position", "2.2");
                                cropobj6.put("player_crop", "No Crop");
                                cropobj6.put("water", p7w1);

                                JSONObject cropobj7 = new JSONObject();
                                cropobj7.put("player_id", idarray.get(7));
                                cropobj7.put("player_position", "2.3");
                                cropobj7.put("player_crop", "No Crop");
                                cropobj7.put("water", p8w1);

                                JSONObject cropobj8 = new JSONObject();
                                cropobj8.put("player_id", idarray.get(8));
                                cropobj8.put("player_position", "2.4");
                                cropobj8.put("player_crop", "No Crop");
                                cropobj8.put("water", p9w1);

                                JSONObject cropobj9 = new JSONObject();
                                cropobj9.put("player_id", idarray.get(9));
                                cropobj9.put("player_position", "2.5");
                                cropobj9.put("player_crop", "No Crop");
                                cropobj9.put("water", p10w1);


                                JSONArray cropDetailsArray1 = new JSONArray();

                                cropDetailsArray1.put(cropobj5);
                                cropDetailsArray1.put(cropobj6);
                                cropDetailsArray1.put(cropobj7);
                                cropDetailsArray1.put(cropobj8);
                                cropDetailsArray1.put(cropobj9);


                                ContentValues cropdata = new ContentValues();
                                int dam1 = 0, dam2 = 0;
                                //  #########  group 1  ##################

                                for (int i = 0; i < cropDetailsArray.length(); i++) {
                                    JSONObject cropDataObj = cropDetailsArray.getJSONObject(i);
                                    String playerId = cropDataObj.getString("player_id");
                                    String playerPosition = cropDataObj.getString("player_position");
                                    String playerCrop = cropDataObj.getString("player_crop");
                                    String playerWater = cropDataObj.getString("water");

                                    // Full rates apply, with an explicit reset to 0 for water 0,
                                    // so no value carries between rows.
                                    if (Integer.parseInt(playerWater) == 1)
                                        dam1 = 200;
                                    else if (Integer.parseInt(playerWater) == 3)
                                        dam1 = 500;
                                    else
                                        dam1 = 0;

                                    cropdata.put("crop_id", offlineg1idslist.get(i));
                                    cropdata.put("community_id", offlineCommunityId);
                                    cropdata.put("facilitator_id", userId);
                                    cropdata.put("community_group_id", groupid_array.get(0));
                                    cropdata.put("roundnumber", playerRoundNo);
                                    cropdata.put("player_id", playerId);
                                    cropdata.put("player_position", playerPosition);
                                    cropdata.put("player_crop", playerCrop);
                                    cropdata.put("water_used", playerWater);
                                    cropdata.put("dam_earning", dam1);
                                    cropdata.put("ip_address", ip);
                                    cropdata.put("game_status", "1");
                                    cropdata.put("crop_status", "1");

                                    Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                    if (croprowInsert) {
                                        cropinsertCount++;
                                    } else {
                                        cropinsertCount = 0;
                                    }
                                }

                                // There is no carry-over before this loop. Each group 2 row gets
                                // 200, 500 or 0 from its own water value.
                                for (int i = 0; i < cropDetailsArray1.length(); i++) {
                                    JSONObject cropDataObj = cropDetailsArray1.getJSONObject(i);
                                    String playerId = cropDataObj.getString("player_id");
                                    String playerPosition = cropDataObj.getString("player_position");
                                    String playerCrop = cropDataObj.getString("player_crop");
                                    String playerWater = cropDataObj.getString("water");

                                    if (Integer.parseInt(playerWater) == 1)
                                        dam2 = 200;
                                    else if (Integer.parseInt(playerWater) == 3)
                                        dam2 = 500;
                                    else
                                        dam2 = 0;

                                    cropdata.put("crop_id", offlineg2idslist.get(i));
                                    cropdata.put("community_id", offlineCommunityId);
                                    cropdata.put("facilitator_id", userId);
                                    cropdata.put("community_group_id", groupid_array.get(1));
                                    cropdata.put("roundnumber", playerRoundNo);
                                    cropdata.put("player_id", playerId);
                                    cropdata.put("player_position", playerPosition);
                                    cropdata.put("player_crop", playerCrop);
                                    cropdata.put("water_used", playerWater);
                                    cropdata.put("dam_earning", dam2);
                                    cropdata.put("ip_address", ip);
                                    cropdata.put("game_status", "1");
                                    cropdata.put("crop_status", "1");

                                    Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                    if (croprowInsert) {
                                        cropinsertCount++;
                                    } else {
                                        cropinsertCount = 0;
                                    }
                                }


                                // The target is 10: five selected rows plus five forced rows.
                                if (cropinsertCount == 10) {
                                    Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                                    cropSelectSubmit.setEnabled(true);

                                    Fragment fragment = new GrWaterRoundSummaryFragment();
                                    Bundle args = new Bundle();
                                    args.putString("roundNumber", playerRoundNo);
                                    fragment.setArguments(args);
                                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                    ft.replace(R.id.grframe_container, fragment);
                                    ft.addToBackStack(null);
                                    ft.commit();
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                    else
                    {
                        // This branch is reached when both groups have 20 or more, for example
                        // "25" and "30". Both groups use full rates and all ten slots are
                        // required.
                        if (TextUtils.isEmpty(p1radiotxt))
                        {
                            p1error.setVisibility(View.VISIBLE);
                            p1error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p2radiotxt))
                        {
                            p2error.setVisibility(View.VISIBLE);
                            p2error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p3radiotxt))
                        {
                            p3error.setVisibility(View.VISIBLE);
                            p3error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p4radiotxt))
                        {
                            p4error.setVisibility(View.VISIBLE);
                            p4error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p5radiotxt))
                        {
                            p5error.setVisibility(View.VISIBLE);
                            p5error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p6radiotxt))
                        {
                            p6error.setVisibility(View.VISIBLE);
                            p6error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p7radiotxt))
                        {
                            p7error.setVisibility(View.VISIBLE);
                            p7error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p8radiotxt))
                        {
                            p8error.setVisibility(View.VISIBLE);
                            p8error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p9radiotxt))
                        {
                            p9error.setVisibility(View.VISIBLE);
                            p9error.setText("Please Select Crop");

                        }
                        else if (TextUtils.isEmpty(p10radiotxt))
                        {
                            p10error.setVisibility(View.VISIBLE);
                            p10error.setText("Please Select Crop");

                        }
                        else
                        {
                            cropSelectSubmit.setEnabled(false);

                            JSONArray cropGropArray = new JSONArray();

                            try {

                                JSONObject cropobj = new JSONObject();
                                cropobj.put("player_id", idarray.get(0));
                                cropobj.put("player_position", "1.1");
                                cropobj.put("player_crop", p1radiotxt);
                                cropobj.put("water", p1w1);

                                JSONObject cropobj1 = new JSONObject();
                                cropobj1.put("player_id", idarray.get(1));
                                cropobj1.put("player_position", "1.2");
                                cropobj1.put("player_crop", p2radiotxt);
                                cropobj1.put("water", p2w1);

                                JSONObject cropobj2 = new JSONObject();
                                cropobj2.put("player_id", idarray.get(2));
                                cropobj2.put("player_position", "1.3");
                                cropobj2.put("player_crop", p3radiotxt);
                                cropobj2.put("water", p3w1);

                                JSONObject cropobj3 = new JSONObject();
                                cropobj3.put("player_id", idarray.get(3));
                                cropobj3.put("player_position", "1.4");
                                cropobj3.put("player_crop", p4radiotxt);
                                cropobj3.put("water", p4w1);

                                JSONObject cropobj4 = new JSONObject();
                                cropobj4.put("player_id", idarray.get(4));
                                cropobj4.put("player_position", "1.5");
                                cropobj4.put("player_crop", p5radiotxt);
                                cropobj4.put("water", p5w1);

                                JSONArray cropDetailsArray = new JSONArray();
                                cropDetailsArray.put(cropobj);
                                cropDetailsArray.put(cropobj1);
                                cropDetailsArray.put(cropobj2);
                                cropDetailsArray.put(cropobj3);
                                cropDetailsArray.put(cropobj4);


                                JSONObject cropobj5 = new JSONObject();
                                cropobj5.put("player_id", idarray.get(5));
                                cropobj5.put("player_position", "2.1");
                                cropobj5.put("player_crop", p6radiotxt);
                                cropobj5.put("water", p6w1);

                                JSONObject cropobj6 = new JSONObject();
                                cropobj6.put("player_id", idarray.get(6));
                                cropobj6.put("player_position", "2.2");
                                cropobj6.put("player_crop", p7radiotxt);
                                cropobj6.put("water", p7w1);

                                JSONObject cropobj7 = new JSONObject();
                                cropobj7.put("player_id", idarray.get(7));
                                cropobj7.put("player_position", "2.3");
                                cropobj7.put("player_crop", p8radiotxt);
                                cropobj7.put("water", p8w1);

                                JSONObject cropobj8 = new JSONObject();
                                cropobj8.put("player_id", idarray.get(8));
                                cropobj8.put("player_position", "2.4");
                                cropobj8.put("player_crop", p9radiotxt);
                                cropobj8.put("water", p9w1);

                                JSONObject cropobj9 = new JSONObject();
                                cropobj9.put("player_id", idarray.get(9));
                                cropobj9.put("player_position", "2.5");
                                cropobj9.put("player_crop", p10radiotxt);
                                cropobj9.put("water", p10w1);


                                JSONArray cropDetailsArray1 = new JSONArray();

                                cropDetailsArray1.put(cropobj5);
                                cropDetailsArray1.put(cropobj6);
                                cropDetailsArray1.put(cropobj7);
                                cropDetailsArray1.put(cropobj8);
                                cropDetailsArray1.put(cropobj9);


                                ContentValues cropdata = new ContentValues();
                                int dam1 = 0, dam2 = 0;
                                //  #########  group 1  ##################

                                for (int i = 0; i < cropDetailsArray.length(); i++) {
                                    JSONObject cropDataObj = cropDetailsArray.getJSONObject(i);
                                    String playerId = cropDataObj.getString("player_id");
                                    String playerPosition = cropDataObj.getString("player_position");
                                    String playerCrop = cropDataObj.getString("player_crop");
                                    String playerWater = cropDataObj.getString("water");

                                    // Group 1 uses full rates, with water 0 keeping the previous
                                    // row's earning.
                                    if (Integer.parseInt(playerWater) == 1)
                                        dam1 = 200;
                                    else if (Integer.parseInt(playerWater) == 3)
                                        dam1 = 500;

                                    cropdata.put("crop_id", offlineg1idslist.get(i));
                                    cropdata.put("community_id", offlineCommunityId);
                                    cropdata.put("facilitator_id", userId);
                                    cropdata.put("community_group_id", groupid_array.get(0));
                                    cropdata.put("roundnumber", playerRoundNo);
                                    cropdata.put("player_id", playerId);
                                    cropdata.put("player_position", playerPosition);
                                    cropdata.put("player_crop", playerCrop);
                                    cropdata.put("water_used", playerWater);
                                    cropdata.put("dam_earning", dam1);
                                    cropdata.put("ip_address", ip);
                                    cropdata.put("game_status", "1");
                                    cropdata.put("crop_status", "1");

                                    Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                    if (croprowInsert) {
                                        cropinsertCount++;
                                    } else {
                                        cropinsertCount = 0;
                                    }
                                }

                                // the earning carries over from the previous group
                                dam2 = dam1;
                                for (int i = 0; i < cropDetailsArray1.length(); i++) {
                                    JSONObject cropDataObj = cropDetailsArray1.getJSONObject(i);
                                    String playerId = cropDataObj.getString("player_id");
                                    String playerPosition = cropDataObj.getString("player_position");
                                    String playerCrop = cropDataObj.getString("player_crop");
                                    String playerWater = cropDataObj.getString("water");

                                    // Group 2 uses full rates, starting from group 1's last
                                    // earning.
                                    if (Integer.parseInt(playerWater) == 1)
                                        dam2 = 200;
                                    else if (Integer.parseInt(playerWater) == 3)
                                        dam2 = 500;

                                    cropdata.put("crop_id", offlineg2idslist.get(i));
                                    cropdata.put("community_id", offlineCommunityId);
                                    cropdata.put("facilitator_id", userId);
                                    cropdata.put("community_group_id", groupid_array.get(1));
                                    cropdata.put("roundnumber", playerRoundNo);
                                    cropdata.put("player_id", playerId);
                                    cropdata.put("player_position", playerPosition);
                                    cropdata.put("player_crop", playerCrop);
                                    cropdata.put("water_used", playerWater);
                                    cropdata.put("dam_earning", dam2);
                                    cropdata.put("ip_address", ip);
                                    cropdata.put("game_status", "1");
                                    cropdata.put("crop_status", "1");

                                    Boolean croprowInsert = db.insertplayerCropdata(cropdata);
                                    if (croprowInsert) {
                                        cropinsertCount++;
                                    } else {
                                        cropinsertCount = 0;
                                    }
                                }


                                // The target is 10 rows for the two groups together.
                                if (cropinsertCount == 10) {
                                    Toast.makeText(getActivity(), "Crop Inserted Successfully", Toast.LENGTH_SHORT).show();
                                    cropSelectSubmit.setEnabled(true);

                                    Fragment fragment = new GrWaterRoundSummaryFragment();
                                    Bundle args = new Bundle();
                                    args.putString("roundNumber", playerRoundNo);
                                    fragment.setArguments(args);
                                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                    ft.replace(R.id.grframe_container, fragment);
                                    ft.addToBackStack(null);
                                    ft.commit();
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    }
                }
            }
            else  if (groupCount.equalsIgnoreCase("3"))
            {
               // For three groups with a count above 1, the whole rest of the step is
               // group3validations(). Nothing else in this branch runs after it. The ids built
               // above and the current cropinsertCount are left as they are for that call to use.
               group3validations();
            }
        }
    }
}
