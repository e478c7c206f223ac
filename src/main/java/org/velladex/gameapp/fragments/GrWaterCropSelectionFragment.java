package org.velladex.gameapp.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import org.velladex.gameapp.R;
import org.velladex.gameapp.database.GroundWaterDataBaseHandler;

/**
 * This fragment only handles the language menu: picking an entry saves the language to preferences
 * and refreshes the views.
 */
public class GrWaterCropSelectionFragment extends Fragment {

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private Button cropSelectSubmit;
    private GroundWaterDataBaseHandler db;
    private ArrayList<String> idarray = new ArrayList<>(), afterchangenameList=new ArrayList<String>(), groupid_array= new ArrayList<String>() , ar=new ArrayList<String>();
    int count, cropinsertCount;
    String groupCount,ip;
    private TextView group1dettxt, group2dettxt, group3dettxt, roundCount;
    private LinearLayout g1cropLayout, g2cropLayout, g3cropLayout;
    private List<String> offlineg1idslist = new ArrayList<String>(), offlineg2idslist = new ArrayList<String>(),offlineg3idslist = new ArrayList<String>(),remwater_array = new ArrayList<>();
    private String offlineCommunityId, selectLang, playerRoundNo, communityId, communityName, userId, group_id, groupPlayers, cropA, cropB;
    private int p1w1, p2w1, p3w1, p4w1, p5w1, p6w1, p7w1, p8w1, p9w1, p10w1, p11w1, p12w1, p13w1, p14w1, p15w1;
    private Button finalresultBtn;
    private Long timeinlong;
    private RadioGroup p1rg, p2rg, p3rg, p4rg, p5rg, p6rg, p7rg, p8rg, p9rg, p10rg, p11rg, p12rg, p13rg, p14rg, p15rg;
    private RadioButton p1rb, p2rb, p3rb, p4rb, p5rb, p6rb, p7rb, p8rb, p9rb, p10rb, p11rb, p12rb, p13rb, p14rb, p15rb;
    private RadioButton g1p1r1, g1p1r2, g1p2r1, g1p2r2, g1p3r1, g1p3r2, g1p4r1, g1p4r2, g1p5r1, g1p5r2;
    private RadioButton g2p1r1, g2p1r2, g2p2r1, g2p2r2, g2p3r1, g2p3r2, g2p4r1, g2p4r2, g2p5r1, g2p5r2;
    private RadioButton g3p1r1, g3p1r2, g3p2r1, g3p2r2, g3p3r1, g3p3r2, g3p4r1, g3p4r2, g3p5r1, g3p5r2;
    private String p1radiotxt, p2radiotxt, p3radiotxt, p4radiotxt, p5radiotxt, p6radiotxt, p7radiotxt, p8radiotxt, p9radiotxt, p10radiotxt, p11radiotxt, p12radiotxt, p13radiotxt, p14radiotxt, p15radiotxt;
    private ImageView p1cropNameEdit, p2cropNameEdit, p3cropNameEdit, p4cropNameEdit, p5cropNameEdit, p6cropNameEdit, p7cropNameEdit, p8cropNameEdit, p9cropNameEdit, p10cropNameEdit, p11cropNameEdit, p12cropNameEdit, p13cropNameEdit, p14cropNameEdit, p15cropNameEdit;
    private TextView p1error, p2error, p3error, p4error, p5error, p6error, p7error, p8error, p9error, p10error, p11error, p12error, p13error, p14error, p15error;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag, onCreateOptionsMenu is never called and the language menu does not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lang, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item1:
                // The editor field must already be assigned when a menu item is picked, or this
                // line throws. The stored name ("Hindi") and the code passed to updateViews ("hn")
                // are separate values and must be changed together.
                editor.putString("langselection", "Hindi");
                // commit() writes synchronously, so the saved choice is on disk before updateViews
                // redraws the screen.
                editor.commit();
                updateViews("hn");
                return true;
            case R.id.item2:
                editor.putString("langselection", "English");
                editor.commit();
                updateViews("en");
                return true;
            default:
                // Items other than the two language entries go to the default handling, which
                // returns false when nothing else consumes them.
                return super.onOptionsItemSelected(item);
        }
    }

}
