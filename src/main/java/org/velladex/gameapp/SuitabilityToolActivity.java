package org.velladex.gameapp;

import android.content.SharedPreferences;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

// View, layout, text and preference fields used by the suitability tool's question screens.
public class SuitabilityToolActivity extends AppCompatActivity {

    /**
     * None of these fields has an initializer, so each stays null until assigned. Looking up the
     * view fields before the activity's content view is set leaves them null.
     */
    private String selectedLang;
    /**
     * This field, toolTxt1, toolbar and editor have no access modifier, so any class in
     * org.velladex.gameapp can read or replace them.
     */
    Animation animation;
    private RadioGroup wellsYesRg,waterScarNoRg,waterScarYesRg,waterIndexNotCriticalRg,waterIndexNotCriticalContinueRg  ;
    private String fecilitatorId;
    TextView toolTxt1;
    Toolbar toolbar;
    private SharedPreferences preferences;
    /**
     * Changes made through this editor reach the stored preferences only after apply() or commit()
     * is called on it.
     */
    SharedPreferences.Editor editor;
    private LinearLayout doyouwantContinueYesLayout,wellsYesLayout,wellsNoLayout,waterScarYesLayout,waterScarNoLayout,waterIndexNotCriticalLayout,waterIndexCriticalLayout,q6bYesLayout,q6bNoLayout,q6cYesLayout,q6cNoLayout;

    private RadioGroup doyouwantContinueYesRg,wellsNoRg,waterScarRg,waterIndexCriticalRg;

    private RadioButton wellsYesyes,wellsYesno,wellsNoyes,wellsNono,q6bYes,q6bNo,q6cNo,q6cYes,waterScarYes, waterScarYesyes,waterScarYesno,waterScarNo,waterIndexNotCriticalYes,waterIndexNotCriticalNo,waterIndexCriticalno,waterIndexCriticalyes;

    /**
     * These strings are separate from the EditText fields below. Editing a field's text does not
     * change them unless they are assigned again.
     */
    private String irrA,irrB,npA,npB;
    private EditText npATxt,npBTxt,irrATxt,irrBTxt,q8npATxt,q8npBTxt,q8irrATxt,q8irrBTxt;

    private LinearLayout communitySituatedYesLayout,communitySituatedNoLayout,commIntensivelyNoLayout,commIntensivelyYesLayout,
                            bioPhysicalYesLayout,bioPhysicalNoLayout,effectiveRulesYesLayout,effectiveRulesNoLayout,
                            q7YesLayout,q7NoLayout,q8YesLayout,q8NoLayout,q9chk2q10aYesLayout,q9chk2q10aNoLayout,
                            q9chk2npnbgreaterthaniaibLayout,q9chk2npnblessthaniaibLayout,q10aYesLayout,q10aNoLayout,
                            q10bYesLayout,q10bNoLayout,npnbgreaterthaniaibLayout,npanpblessthaniaibYesLayout,npanpblessthaniaibNoLayout,npnblessthaniaibLayout;
    private RadioGroup communitySituatedYesRg,communitySituatedNoRg  , bioPhysicalYesRg,bioPhysicalNoRg ,bioPhysicalNoContinueRg,
            commIntensivelyYesRg,commIntensivelyNoContinueRg,effectiveRulesYesContinueRg,effectiveRulesNoContinueRg,
            q7YesRg,q8NoRg,
            q9chk2npnbgreaterthaniaibRg,q9chk2npnblessthaniaibRg,
            q10bYesRg,q10bNoRg,npnbgreaterthaniaibContinueRg,npanpblessthaniaibYesContinueRg,npanpblessthaniaibRg,npanpblessthaniaibNoContinueRg;

    private RadioButton communitySituatedNoyes,communitySituatedNono,
            commIntensivelyYesyes,commIntensivelyYesno,commIntensivelyNoYes,commIntensivelyNoNo,
            bioPhysicalYesyes, bioPhysicalYesno, bioPhysicalNoYes, bioPhysicalNoNo ,
            effectiveRulesYesYes, effectiveRulesYesNo,
            effectiveRulesNoYes, effectiveRulesNoNo,
            doyouwaanttocontinueYesYes,doyouwaanttocontinueYesNo,doyouwaanttocontinueNoYes,doyouwaanttocontinueNoNo,
            q7yes,q7no,q8yes,q8no,q9chk2q10aYes,q9chk2q10aNo,
            q10aYes,q10aNo,q10byes,q10bno,
            npnbgreaterthaniaibYes,npnbgreaterthaniaibNo,npanpblessthaniaibyes,npanpblessthaniaibno;

}
