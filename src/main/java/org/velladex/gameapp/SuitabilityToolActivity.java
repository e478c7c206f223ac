/*
 * Runs a branching questionnaire on one screen by switching LinearLayouts between VISIBLE and
 * GONE. onCreate binds every view, then attaches one OnCheckedChangeListener to each RadioGroup
 * and one TextWatcher to each of eight number fields. Each handler shows the layout for the chosen
 * answer and hides, unchecks or empties what lies past it. The resets chain: clearCheck calls a
 * group's listener with -1, which no branch matches, while emptying a number field runs that
 * field's TextWatcher, whose empty branch hides and clears a further set. Eight different
 * listeners lead to the same q7YesLayout or q7NoLayout, so every route shares the questions after
 * it. The options menu writes the langselection preference and calls updateViews, which relabels
 * the yes/no buttons, and toolSubmit reads the eight fields and the checked button of each group.
 */
package org.velladex.gameapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import org.velladex.gameapp.common.LocaleHelper;

/**
 * Suitability tool screen: handles the language menu, refreshes the answer
 * labels in the chosen language, and reads the current answers when the form
 * is submitted.
 */
/**
 * Screen for a branching yes/no questionnaire. Each answer shows the next question's LinearLayout
 * and resets every question below it, so no answer from a path that is no longer chosen stays on
 * screen. Two groups of number fields choose a branch by comparing two ratios. All answer state
 * lives in the views themselves; this class writes nothing to preferences.
 */
// View, layout, text and preference fields used by the suitability tool's question screens.
public class SuitabilityToolActivity extends AppCompatActivity {

    /**
     * Read once in onCreate from the langselection preference, with an empty string when the key
     * is absent. onCreate passes "en" to updateViews when this equals English in any letter case,
     * and "hn" for every other value, a missing key included. The menu handler writes the
     * preference but never updates this field, so it keeps the value from activity start.
     */
    private String selectedLang;
    /**
     * This field, toolTxt1, toolbar and editor have no access modifier, so any class in
     * org.velladex.gameapp can read or replace them.
     */
    Animation animation;
    /**
     * Of these, wellsYesRg, waterScarYesRg and waterIndexNotCriticalContinueRg are bound in
     * onCreate and each gets a listener that shows the next layout for the picked button and
     * resets the groups after it.
     */
    private RadioGroup wellsYesRg,waterScarNoRg,waterScarYesRg,waterIndexNotCriticalRg,waterIndexNotCriticalContinueRg  ;
    /**
     * Taken once in onCreate from the navuserid preference, with an empty string when that key is
     * absent; nothing in this class writes the preference back.
     */
    private String fecilitatorId;
    TextView toolTxt1;
    /**
     * Installed as the support action bar in onCreate, which is what lets onCreateOptionsMenu put
     * the lang menu on this toolbar.
     */
    Toolbar toolbar;
    /**
     * Points at the app's default SharedPreferences file, the same one onCreate reads navuserid
     * and langselection from and the menu handler writes langselection to.
     */
    private SharedPreferences preferences;
    /**
     * Created once in onCreate and kept for the activity's life, so each menu choice can put and
     * commit through the same Editor.
     */
    SharedPreferences.Editor editor;
    /**
     * The listeners switch each of these between VISIBLE and GONE; GONE also takes the view out of
     * measurement, so the form closes up around a hidden branch instead of leaving blank space.
     */
    private LinearLayout doyouwantContinueYesLayout,wellsYesLayout,wellsNoLayout,waterScarYesLayout,waterScarNoLayout,waterIndexNotCriticalLayout,waterIndexCriticalLayout,q6bYesLayout,q6bNoLayout,q6cYesLayout,q6cNoLayout;

    /**
     * doyouwantContinueYesRg holds the q7yes and q7no buttons, as its listener's id checks show.
     * waterScarRg is the one group no handler ever clears, and its No answer clears every other
     * bound group.
     */
    private RadioGroup doyouwantContinueYesRg,wellsNoRg,waterScarRg,waterIndexCriticalRg;

    /**
     * These buttons are bound so updateViews can set their labels; the listeners compare checked
     * ids with R.id values and toolSubmit looks buttons up by id, so neither reads these fields.
     */
    private RadioButton wellsYesyes,wellsYesno,wellsNoyes,wellsNono,q6bYes,q6bNo,q6cNo,q6cYes,waterScarYes, waterScarYesyes,waterScarYesno,waterScarNo,waterIndexNotCriticalYes,waterIndexNotCriticalNo,waterIndexCriticalno,waterIndexCriticalyes;

    /**
     * Copies of field text stored by the TextWatchers. The ratio tests reread the EditTexts
     * directly, so these strings steer no branch. The q8npATxt watcher also writes npA and npB, so
     * each holds whichever watcher wrote last.
     */
    private String irrA,irrB,npA,npB;
    /**
     * npATxt, npBTxt, irrATxt and irrBTxt feed the first ratio comparison. The four q8 fields feed
     * a second one further down. A set is compared only when all four of its fields hold text
     * Double.parseDouble accepts.
     */
    private EditText npATxt,npBTxt,irrATxt,irrBTxt,q8npATxt,q8npBTxt,q8irrATxt,q8irrBTxt;

    /**
     * npnblessthaniaibLayout and npnbgreaterthaniaibLayout show the two outcomes of the first
     * ratio test, and the q9chk2npnbless and q9chk2npnbgreater layouts the two outcomes of the
     * second; the q9chk2q10a pair follows the second one's greater-side question.
     */
    private LinearLayout communitySituatedYesLayout,communitySituatedNoLayout,commIntensivelyNoLayout,commIntensivelyYesLayout,
                            bioPhysicalYesLayout,bioPhysicalNoLayout,effectiveRulesYesLayout,effectiveRulesNoLayout,
                            q7YesLayout,q7NoLayout,q8YesLayout,q8NoLayout,q9chk2q10aYesLayout,q9chk2q10aNoLayout,
                            q9chk2npnbgreaterthaniaibLayout,q9chk2npnblessthaniaibLayout,q10aYesLayout,q10aNoLayout,
                            q10bYesLayout,q10bNoLayout,npnbgreaterthaniaibLayout,npanpblessthaniaibYesLayout,npanpblessthaniaibNoLayout,npnblessthaniaibLayout;
    /**
     * Most groups named ...ContinueRg lead to q7YesLayout or q7NoLayout.
     * npanpblessthaniaibYesContinueRg differs: its Yes changes no layout and its No hides
     * everything from the q7 layouts on.
     */
    private RadioGroup communitySituatedYesRg,communitySituatedNoRg  , bioPhysicalYesRg,bioPhysicalNoRg ,bioPhysicalNoContinueRg,
            commIntensivelyYesRg,commIntensivelyNoContinueRg,effectiveRulesYesContinueRg,effectiveRulesNoContinueRg,
            q7YesRg,q8NoRg,
            q9chk2npnbgreaterthaniaibRg,q9chk2npnblessthaniaibRg,
            q10bYesRg,q10bNoRg,npnbgreaterthaniaibContinueRg,npanpblessthaniaibYesContinueRg,npanpblessthaniaibRg,npanpblessthaniaibNoContinueRg;

    /**
     * npanpblessthaniaibyes and npanpblessthaniaibno are bound from ids spelled
     * npnblessthaniaibyes and npnblessthaniaibno, and those spellings are what the
     * npanpblessthaniaibRg listener tests, so search the layout by the id rather than the field
     * name.
     */
    private RadioButton communitySituatedNoyes,communitySituatedNono,
            commIntensivelyYesyes,commIntensivelyYesno,commIntensivelyNoYes,commIntensivelyNoNo,
            bioPhysicalYesyes, bioPhysicalYesno, bioPhysicalNoYes, bioPhysicalNoNo ,
            effectiveRulesYesYes, effectiveRulesYesNo,
            effectiveRulesNoYes, effectiveRulesNoNo,
            doyouwaanttocontinueYesYes,doyouwaanttocontinueYesNo,doyouwaanttocontinueNoYes,doyouwaanttocontinueNoNo,
            q7yes,q7no,q8yes,q8no,q9chk2q10aYes,q9chk2q10aNo,
            q10aYes,q10aNo,q10byes,q10bno,
            npnbgreaterthaniaibYes,npnbgreaterthaniaibNo,npanpblessthaniaibyes,npanpblessthaniaibno;

    /**
     * Order matters in onCreate: the content view must be set before any findViewById, each view
     * must be bound before a listener is attached to it or updateViews calls setText on it, and
     * the handlers read the other fields only when they fire, so all binding is done before any
     * handler can run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below searches this inflated layout and returns null for an id it
        // does not contain, so a layout missing one of these ids fails with a NullPointerException
        // at the first call made on that field.
        setContentView(R.layout.activity_suitability_tool);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title is a fixed string set here, and updateViews does not touch it, so it reads the
        // same in both languages.
        toolbar.setTitle("Suitability tool");
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_backspace_white_18dp));
        // The back arrow finishes the activity at once; nothing entered on the form is stored
        // first, so answers are lost on leaving.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Both preferences read below come from this default file, and onOptionsItemSelected
        // writes langselection back into it through the editor kept in a field.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();
        fecilitatorId = preferences.getString("navuserid", "");
        selectedLang = preferences.getString("langselection", "");
        // One Animation instance loaded from R.anim.zoomin is started on both toolTxt1 and
        // waterScarRg further down, so the two views share that one animation object and its
        // timing.
        animation = AnimationUtils.loadAnimation(this, R.anim.zoomin);

        // Layouts are bound before any listener exists because the TextWatchers and group
        // listeners read these fields when they fire, and a still-null field there would throw.
        waterScarYesLayout = findViewById(R.id.waterScarYesLayout);
        waterScarNoLayout = findViewById(R.id.waterScarNoLayout);
        communitySituatedYesLayout = findViewById(R.id.communitySituatedYesLayout);
        communitySituatedNoLayout = findViewById(R.id.communitySituatedNoLayout);
        wellsYesLayout = findViewById(R.id.wellsYesLayout);
        wellsNoLayout = findViewById(R.id.wellsNoLayout);
        waterIndexCriticalLayout = findViewById(R.id.waterIndexCriticalLayout);
        waterIndexNotCriticalLayout = findViewById(R.id.waterIndexNotCriticalLayout);
        commIntensivelyYesLayout = findViewById(R.id.commIntensivelyYesLayout);
        commIntensivelyNoLayout = findViewById(R.id.commIntensivelyNoLayout);
        bioPhysicalYesLayout = findViewById(R.id.bioPhysicalYesLayout);
        bioPhysicalNoLayout = findViewById(R.id.bioPhysicalNoLayout);
        effectiveRulesYesLayout = findViewById(R.id.effectiveRulesYesLayout);
        effectiveRulesNoLayout = findViewById(R.id.effectiveRulesNoLayout);
        npnblessthaniaibLayout = findViewById(R.id.npnblessthaniaibLayout);
        npnbgreaterthaniaibLayout = findViewById(R.id.npnbgreaterthaniaibLayout);
        npanpblessthaniaibYesLayout = findViewById(R.id.npanpblessthaniaibYesLayout);
        npanpblessthaniaibNoLayout = findViewById(R.id.npanpblessthaniaibNoLayout);
        q7YesLayout = findViewById(R.id.q7YesLayout);
        q7NoLayout = findViewById(R.id.q7NoLayout);
        q8YesLayout = findViewById(R.id.q8YesLayout);
        q8NoLayout = findViewById(R.id.q8NoLayout);
        q10aYesLayout = findViewById(R.id.q10aYesLayout);
        q10aNoLayout = findViewById(R.id.q10aNoLayout);
        q9chk2npnblessthaniaibLayout = findViewById(R.id.q9chk2npnblessthaniaibLayout);
        q10bYesLayout = findViewById(R.id.q10bYesLayout);
        q10bNoLayout = findViewById(R.id.q10bNoLayout);
        q9chk2npnbgreaterthaniaibLayout = findViewById(R.id.q9chk2npnbgreaterthaniaibLayout);
        q9chk2q10aYesLayout = findViewById(R.id.q9chk2q10aYesLayout);
        q9chk2q10aNoLayout = findViewById(R.id.q9chk2q10aNoLayout);
        q6cYesLayout = findViewById(R.id.q6cYesLayout);
        q6cNoLayout = findViewById(R.id.q6cNoLayout);
        q6bYesLayout = findViewById(R.id.q6bYesLayout);
        q6bNoLayout = findViewById(R.id.q6bNoLayout);

        toolTxt1 = findViewById(R.id.toolTxt1);

        // npanpblessthaniaibRg is found through R.id.npnblessthaniaibRg; the field and the id are
        // spelled differently, so trace it in the layout file by the id.
        waterScarRg = findViewById(R.id.waterScarRg);
        waterScarYesRg = findViewById(R.id.waterScarYesRg);
        communitySituatedNoRg = findViewById(R.id.communitySituatedNoRg);
        wellsYesRg = findViewById(R.id.wellsYesRg);
        wellsNoRg = findViewById(R.id.wellsNoRg);
        waterIndexCriticalRg = findViewById(R.id.waterIndexCriticalRg);
        commIntensivelyYesRg = findViewById(R.id.commIntensivelyYesRg);
        bioPhysicalYesRg = findViewById(R.id.bioPhysicalYesRg);
        npanpblessthaniaibRg = findViewById(R.id.npnblessthaniaibRg);
        npanpblessthaniaibYesContinueRg = findViewById(R.id.npanpblessthaniaibYesContinueRg);
        npanpblessthaniaibNoContinueRg = findViewById(R.id.npanpblessthaniaibNoContinueRg);
        doyouwantContinueYesRg = findViewById(R.id.doyouwantContinueYesRg);
        q7YesRg = findViewById(R.id.q7YesRg);
        q8NoRg = findViewById(R.id.q8NoRg);
        q9chk2npnblessthaniaibRg = findViewById(R.id.q9chk2npnblessthaniaibRg);
        q10bYesRg = findViewById(R.id.q10bYesRg);
        q10bNoRg = findViewById(R.id.q10bNoRg);
        q9chk2npnbgreaterthaniaibRg = findViewById(R.id.q9chk2npnbgreaterthaniaibRg);
        npnbgreaterthaniaibContinueRg = findViewById(R.id.npnbgreaterthaniaibContinueRg);
        effectiveRulesYesContinueRg = findViewById(R.id.effectiveRulesYesContinueRg);
        effectiveRulesNoContinueRg = findViewById(R.id.effectiveRulesNoContinueRg);
        waterIndexNotCriticalContinueRg = findViewById(R.id.waterIndexNotCriticalContinueRg);
        commIntensivelyNoContinueRg = findViewById(R.id.commIntensivelyNoContinueRg);
        bioPhysicalNoContinueRg = findViewById(R.id.bioPhysicalNoContinueRg);

        // Both views get the same zoomin animation as soon as onCreate reaches this point, after
        // the title text view and the first group have been bound.
        toolTxt1.startAnimation(animation);
        waterScarRg.startAnimation(animation);
        // Buttons are bound here because updateViews, called later in onCreate, sets the text of
        // each one it lists; a button bound after that call would keep its layout-file label.
        waterScarYes = findViewById(R.id.waterScaryes);
        waterScarNo = findViewById(R.id.waterScarno);
        waterScarYesyes = findViewById(R.id.waterScarYesyes);
        waterScarYesno = findViewById(R.id.waterScarYesno);
        npanpblessthaniaibyes = findViewById(R.id.npnblessthaniaibyes);
        npanpblessthaniaibno = findViewById(R.id.npnblessthaniaibno);
        communitySituatedNoyes = findViewById(R.id.communitySituatedNoyes);
        communitySituatedNono = findViewById(R.id.communitySituatedNono);
        wellsYesyes = findViewById(R.id.wellsYesyes);
        wellsYesno = findViewById(R.id.wellsYesno);
        wellsNoyes = findViewById(R.id.wellsNoyes);
        wellsNono = findViewById(R.id.wellsNono);
        waterIndexCriticalyes = findViewById(R.id.waterIndexCriticalyes);
        waterIndexCriticalno = findViewById(R.id.waterIndexCriticalno);
        commIntensivelyYesyes = findViewById(R.id.commIntensivelyYesyes);
        commIntensivelyYesno = findViewById(R.id.commIntensivelyYesno);
        bioPhysicalYesyes = findViewById(R.id.bioPhysicalYesyes);
        bioPhysicalYesno = findViewById(R.id.bioPhysicalYesno);
        doyouwaanttocontinueYesYes = findViewById(R.id.doyouwaanttocontinueYesYes);
        doyouwaanttocontinueYesNo = findViewById(R.id.doyouwaanttocontinueYesNo);
        doyouwaanttocontinueNoYes = findViewById(R.id.doyouwaanttocontinueNoYes);
        doyouwaanttocontinueNoNo = findViewById(R.id.doyouwaanttocontinueNoNo);
        q7yes = findViewById(R.id.q7yes);
        q7no = findViewById(R.id.q7no);
        q8yes = findViewById(R.id.q8yes);
        q8no = findViewById(R.id.q8no);
        q9chk2q10aYes = findViewById(R.id.q9chk2q10aYes);
        q9chk2q10aNo = findViewById(R.id.q9chk2q10aNo);
        q10aYes = findViewById(R.id.q10aYes);
        q10aNo = findViewById(R.id.q10aNo);
        q10byes = findViewById(R.id.q10byes);
        q10bno = findViewById(R.id.q10bno);
        q6cYes = findViewById(R.id.q6cYes);
        q6cNo = findViewById(R.id.q6cNo);
        q6bYes = findViewById(R.id.q6bYes);
        q6bNo = findViewById(R.id.q6bNo);

        // All eight fields must be bound before any watcher is attached, because each watcher
        // reads all four fields of its set when it runs the ratio test, not only the one it is
        // attached to.
        npATxt = findViewById(R.id.npATxt);
        npBTxt = findViewById(R.id.npBTxt);
        irrATxt = findViewById(R.id.irrATxt);
        irrBTxt = findViewById(R.id.irrBTxt);
        q8npATxt = findViewById(R.id.q8npATxt);
        q8npBTxt = findViewById(R.id.q8npBTxt);
        q8irrATxt = findViewById(R.id.q8irrATxt);
        q8irrBTxt = findViewById(R.id.q8irrBTxt);

        // These last buttons belong to the continue groups and are bound before updateViews
        // relabels them, like the ones above.
        npnbgreaterthaniaibYes = findViewById(R.id.npnbgreaterthaniaibYes);
        npnbgreaterthaniaibNo = findViewById(R.id.npnbgreaterthaniaibNo);
        effectiveRulesYesYes = findViewById(R.id.effectiveRulesYesYes);
        effectiveRulesYesNo = findViewById(R.id.effectiveRulesYesNo);
        effectiveRulesNoYes = findViewById(R.id.effectiveRulesNoYes);
        effectiveRulesNoNo = findViewById(R.id.effectiveRulesNoNo);
        waterIndexNotCriticalYes = findViewById(R.id.waterIndexNotCriticalYes);
        waterIndexNotCriticalNo = findViewById(R.id.waterIndexNotCriticalNo);
        commIntensivelyNoYes = findViewById(R.id.commIntensivelyNoYes);
        commIntensivelyNoNo = findViewById(R.id.commIntensivelyNoNo);
        bioPhysicalNoYes = findViewById(R.id.bioPhysicalNoYes);
        bioPhysicalNoNo = findViewById(R.id.bioPhysicalNoNo);

        // Each ratio field re-evaluates npA/npB against irrA/irrB and resets every later answer
        npATxt.addTextChangedListener(new TextWatcher() {
            // beforeTextChanged and onTextChanged are left empty; all work happens in
            // afterTextChanged, once the Editable already holds the final text of the edit.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs after each user edit and after each setText on npATxt, including the
            // setText("") calls other handlers make when an earlier answer changes, so this method
            // is also the reset hook for the ratio section.
            @Override
            public void afterTextChanged(Editable s) {
                // An empty npATxt unchecks npanpblessthaniaibRg and every group the listeners
                // place after it, continue groups included, while the eight groups bound first,
                // waterScarRg through bioPhysicalYesRg, keep their answers.
                if (s.length() == 0) {
                    npanpblessthaniaibRg.clearCheck();
                    npanpblessthaniaibYesContinueRg.clearCheck();
                    npanpblessthaniaibNoContinueRg.clearCheck();
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    npnbgreaterthaniaibContinueRg.clearCheck();
                    effectiveRulesYesContinueRg.clearCheck();
                    effectiveRulesNoContinueRg.clearCheck();
                    waterIndexNotCriticalContinueRg.clearCheck();
                    commIntensivelyNoContinueRg.clearCheck();
                    bioPhysicalNoContinueRg.clearCheck();
                    // Both outcome layouts are hidden because no comparison can be made while one
                    // of the four numbers is missing.
                    npnblessthaniaibLayout.setVisibility(View.GONE);
                    npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    npanpblessthaniaibYesLayout.setVisibility(View.GONE);
                    npanpblessthaniaibNoLayout.setVisibility(View.GONE);
                    // Emptying the q8 fields runs their own TextWatchers, whose empty branches
                    // hide the q9chk2, q10a, q10b and q6 layouts and clear their groups; the hides
                    // just below repeat part of that.
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.GONE);
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                } else {
                    // npA and npB are snapshots taken at this edit; the test below reads the four
                    // fields again and does not use these strings.
                    npA = npATxt.getText().toString();
                    npB = npBTxt.getText().toString();
                    // The ratios are compared only once all four fields hold numbers. While any
                    // one is empty or not a number, nothing is shown or hidden, so the layouts
                    // keep whatever the last full comparison set.
                    if (allNumbers(npATxt, npBTxt, irrATxt, irrBTxt)) {
                        // Compares npATxt/npBTxt with irrATxt/irrBTxt as doubles. For npA 3, npB
                        // 4, irrA 1, irrB 2 the test is 0.75 < 0.5, false, so the else branch
                        // shows npnbgreaterthaniaibLayout; with npA 1 it is 0.25 < 0.5, true. A
                        // zero divisor yields Infinity or NaN instead of an exception, and NaN
                        // makes the test false.
                        if ((Double.parseDouble(npATxt.getText().toString()) / Double.parseDouble(npBTxt.getText().toString())) < (Double.parseDouble(irrATxt.getText().toString()) / Double.parseDouble(irrBTxt.getText().toString()))) {
                            // The less-than outcome shows npnblessthaniaibLayout and hides its
                            // counterpart, then resets every answer past this point, so nothing
                            // answered under the previous outcome stays checked after the ratio
                            // flips sides.
                            npnblessthaniaibLayout.setVisibility(View.VISIBLE);
                            npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                            // Each clearCheck calls that group's listener with -1, which matches
                            // neither branch of any listener, so these calls uncheck without
                            // showing or hiding any layout by themselves.
                            npanpblessthaniaibRg.clearCheck();
                            npanpblessthaniaibYesContinueRg.clearCheck();
                            npanpblessthaniaibNoContinueRg.clearCheck();
                            doyouwantContinueYesRg.clearCheck();
                            q7YesRg.clearCheck();
                            q8NoRg.clearCheck();
                            q9chk2npnblessthaniaibRg.clearCheck();
                            q10bYesRg.clearCheck();
                            q10bNoRg.clearCheck();
                            q9chk2npnbgreaterthaniaibRg.clearCheck();
                            npnbgreaterthaniaibContinueRg.clearCheck();
                            effectiveRulesYesContinueRg.clearCheck();
                            effectiveRulesNoContinueRg.clearCheck();
                            waterIndexNotCriticalContinueRg.clearCheck();
                            commIntensivelyNoContinueRg.clearCheck();
                            bioPhysicalNoContinueRg.clearCheck();
                            npanpblessthaniaibYesLayout.setVisibility(View.GONE);
                            npanpblessthaniaibNoLayout.setVisibility(View.GONE);
                            // Emptying the q8 fields here runs their watchers' empty branches too,
                            // so the second ratio section is wiped whenever the first ratio is
                            // retested.
                            q8npATxt.setText("");
                            q8npBTxt.setText("");
                            q8irrATxt.setText("");
                            q8irrBTxt.setText("");
                            q7YesLayout.setVisibility(View.GONE);
                            q7NoLayout.setVisibility(View.GONE);
                            q8YesLayout.setVisibility(View.GONE);
                            q8NoLayout.setVisibility(View.GONE);
                            q10aYesLayout.setVisibility(View.GONE);
                            q10aNoLayout.setVisibility(View.GONE);
                            q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                            q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                            q10bYesLayout.setVisibility(View.GONE);
                            q10bNoLayout.setVisibility(View.GONE);
                            q9chk2q10aYesLayout.setVisibility(View.GONE);
                            q9chk2q10aNoLayout.setVisibility(View.GONE);
                            q6cYesLayout.setVisibility(View.GONE);
                            q6cNoLayout.setVisibility(View.GONE);
                            q6bYesLayout.setVisibility(View.GONE);
                            q6bNoLayout.setVisibility(View.GONE);
                        } else {
                            // Reached when the npA side is equal to or above the irr side, or when
                            // either side is NaN: npA 2, npB 4 against irrA 1, irrB 2 is 0.5 <
                            // 0.5, false, so equal ratios land here.
                            npnblessthaniaibLayout.setVisibility(View.GONE);
                            npnbgreaterthaniaibLayout.setVisibility(View.VISIBLE);
                            // This reset list matches the less-than branch line for line, so both
                            // outcomes start from the same cleared state and differ only in which
                            // outcome layout is visible.
                            npanpblessthaniaibRg.clearCheck();
                            npanpblessthaniaibYesContinueRg.clearCheck();
                            npanpblessthaniaibNoContinueRg.clearCheck();
                            doyouwantContinueYesRg.clearCheck();
                            q7YesRg.clearCheck();
                            q8NoRg.clearCheck();
                            q9chk2npnblessthaniaibRg.clearCheck();
                            q10bYesRg.clearCheck();
                            q10bNoRg.clearCheck();
                            q9chk2npnbgreaterthaniaibRg.clearCheck();
                            npnbgreaterthaniaibContinueRg.clearCheck();
                            effectiveRulesYesContinueRg.clearCheck();
                            effectiveRulesNoContinueRg.clearCheck();
                            waterIndexNotCriticalContinueRg.clearCheck();
                            commIntensivelyNoContinueRg.clearCheck();
                            bioPhysicalNoContinueRg.clearCheck();
                            npanpblessthaniaibYesLayout.setVisibility(View.GONE);
                            npanpblessthaniaibNoLayout.setVisibility(View.GONE);
                            q8npATxt.setText("");
                            q8npBTxt.setText("");
                            q8irrATxt.setText("");
                            q8irrBTxt.setText("");
                            q7YesLayout.setVisibility(View.GONE);
                            q7NoLayout.setVisibility(View.GONE);
                            q8YesLayout.setVisibility(View.GONE);
                            q8NoLayout.setVisibility(View.GONE);
                            q10aYesLayout.setVisibility(View.GONE);
                            q10aNoLayout.setVisibility(View.GONE);
                            q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                            q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                            q10bYesLayout.setVisibility(View.GONE);
                            q10bNoLayout.setVisibility(View.GONE);
                            q9chk2q10aYesLayout.setVisibility(View.GONE);
                            q9chk2q10aNoLayout.setVisibility(View.GONE);
                            q6cYesLayout.setVisibility(View.GONE);
                            q6cNoLayout.setVisibility(View.GONE);
                            q6bYesLayout.setVisibility(View.GONE);
                            q6bNoLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        // Same logic as the npATxt watcher, except that it stores only npB; all four fields are
        // reread for the test, so which of them changed has no effect on the result.
        npBTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying npBTxt clears the same groups, fields and layouts as emptying npATxt,
                // so clearing any one of the four first-set fields leaves the screen in the same
                // state.
                if (s.length() == 0) {
                    npanpblessthaniaibRg.clearCheck();
                    npanpblessthaniaibYesContinueRg.clearCheck();
                    npanpblessthaniaibNoContinueRg.clearCheck();
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    npnbgreaterthaniaibContinueRg.clearCheck();
                    effectiveRulesYesContinueRg.clearCheck();
                    effectiveRulesNoContinueRg.clearCheck();
                    waterIndexNotCriticalContinueRg.clearCheck();
                    commIntensivelyNoContinueRg.clearCheck();
                    bioPhysicalNoContinueRg.clearCheck();
                    npnblessthaniaibLayout.setVisibility(View.GONE);
                    npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    npanpblessthaniaibYesLayout.setVisibility(View.GONE);
                    npanpblessthaniaibNoLayout.setVisibility(View.GONE);
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.GONE);
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                } else {
                    // Stores npBTxt alone; npA keeps whatever the last npATxt edit stored.
                    npB = npBTxt.getText().toString();
                    // Each edit retests all four fields, so whichever number is entered fourth, in
                    // any order, is the edit that first reveals an outcome layout.
                    if (allNumbers(npATxt, npBTxt, irrATxt, irrBTxt)) {
                        // npA 5, npB 2 gives 2.5 and irrA 10, irrB 3 gives about 3.33; 2.5 < 3.33
                        // is true, so npnblessthaniaibLayout shows.
                        if ((Double.parseDouble(npATxt.getText().toString()) / Double.parseDouble(npBTxt.getText().toString())) < (Double.parseDouble(irrATxt.getText().toString()) / Double.parseDouble(irrBTxt.getText().toString()))) {
                            npnblessthaniaibLayout.setVisibility(View.VISIBLE);
                            npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                            npanpblessthaniaibRg.clearCheck();
                            npanpblessthaniaibYesContinueRg.clearCheck();
                            npanpblessthaniaibNoContinueRg.clearCheck();
                            doyouwantContinueYesRg.clearCheck();
                            q7YesRg.clearCheck();
                            q8NoRg.clearCheck();
                            q9chk2npnblessthaniaibRg.clearCheck();
                            q10bYesRg.clearCheck();
                            q10bNoRg.clearCheck();
                            q9chk2npnbgreaterthaniaibRg.clearCheck();
                            npnbgreaterthaniaibContinueRg.clearCheck();
                            effectiveRulesYesContinueRg.clearCheck();
                            effectiveRulesNoContinueRg.clearCheck();
                            waterIndexNotCriticalContinueRg.clearCheck();
                            commIntensivelyNoContinueRg.clearCheck();
                            bioPhysicalNoContinueRg.clearCheck();
                            npanpblessthaniaibYesLayout.setVisibility(View.GONE);
                            npanpblessthaniaibNoLayout.setVisibility(View.GONE);
                            q8npATxt.setText("");
                            q8npBTxt.setText("");
                            q8irrATxt.setText("");
                            q8irrBTxt.setText("");
                            q7YesLayout.setVisibility(View.GONE);
                            q7NoLayout.setVisibility(View.GONE);
                            q8YesLayout.setVisibility(View.GONE);
                            q8NoLayout.setVisibility(View.GONE);
                            q10aYesLayout.setVisibility(View.GONE);
                            q10aNoLayout.setVisibility(View.GONE);
                            q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                            q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                            q10bYesLayout.setVisibility(View.GONE);
                            q10bNoLayout.setVisibility(View.GONE);
                            q9chk2q10aYesLayout.setVisibility(View.GONE);
                            q9chk2q10aNoLayout.setVisibility(View.GONE);
                            q6cYesLayout.setVisibility(View.GONE);
                            q6cNoLayout.setVisibility(View.GONE);
                            q6bYesLayout.setVisibility(View.GONE);
                            q6bNoLayout.setVisibility(View.GONE);
                        } else {
                            // Also reached when npBTxt is 0 and npATxt positive: npA/0 is positive
                            // Infinity, and Infinity is never less than any irr ratio.
                            npnblessthaniaibLayout.setVisibility(View.GONE);
                            npnbgreaterthaniaibLayout.setVisibility(View.VISIBLE);
                            npanpblessthaniaibRg.clearCheck();
                            npanpblessthaniaibYesContinueRg.clearCheck();
                            npanpblessthaniaibNoContinueRg.clearCheck();
                            doyouwantContinueYesRg.clearCheck();
                            q7YesRg.clearCheck();
                            q8NoRg.clearCheck();
                            q9chk2npnblessthaniaibRg.clearCheck();
                            q10bYesRg.clearCheck();
                            q10bNoRg.clearCheck();
                            q9chk2npnbgreaterthaniaibRg.clearCheck();
                            npnbgreaterthaniaibContinueRg.clearCheck();
                            effectiveRulesYesContinueRg.clearCheck();
                            effectiveRulesNoContinueRg.clearCheck();
                            waterIndexNotCriticalContinueRg.clearCheck();
                            commIntensivelyNoContinueRg.clearCheck();
                            bioPhysicalNoContinueRg.clearCheck();
                            npanpblessthaniaibYesLayout.setVisibility(View.GONE);
                            npanpblessthaniaibNoLayout.setVisibility(View.GONE);
                            q8npATxt.setText("");
                            q8npBTxt.setText("");
                            q8irrATxt.setText("");
                            q8irrBTxt.setText("");
                            q7YesLayout.setVisibility(View.GONE);
                            q7NoLayout.setVisibility(View.GONE);
                            q8YesLayout.setVisibility(View.GONE);
                            q8NoLayout.setVisibility(View.GONE);
                            q10aYesLayout.setVisibility(View.GONE);
                            q10aNoLayout.setVisibility(View.GONE);
                            q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                            q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                            q10bYesLayout.setVisibility(View.GONE);
                            q10bNoLayout.setVisibility(View.GONE);
                            q9chk2q10aYesLayout.setVisibility(View.GONE);
                            q9chk2q10aNoLayout.setVisibility(View.GONE);
                            q6cYesLayout.setVisibility(View.GONE);
                            q6cNoLayout.setVisibility(View.GONE);
                            q6bYesLayout.setVisibility(View.GONE);
                            q6bNoLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        // Mirrors the npATxt watcher for irrATxt and stores irrA; the test is the same expression,
        // so the same four numbers select the same layout whichever field was typed last.
        irrATxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same resets as the other three empty branches, including emptying the q8 fields,
                // so a second ratio already entered is discarded as soon as the first set loses a
                // number.
                if (s.length() == 0) {
                    npanpblessthaniaibRg.clearCheck();
                    npanpblessthaniaibYesContinueRg.clearCheck();
                    npanpblessthaniaibNoContinueRg.clearCheck();
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    npnbgreaterthaniaibContinueRg.clearCheck();
                    effectiveRulesYesContinueRg.clearCheck();
                    effectiveRulesNoContinueRg.clearCheck();
                    waterIndexNotCriticalContinueRg.clearCheck();
                    commIntensivelyNoContinueRg.clearCheck();
                    bioPhysicalNoContinueRg.clearCheck();
                    npnblessthaniaibLayout.setVisibility(View.GONE);
                    npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    npanpblessthaniaibYesLayout.setVisibility(View.GONE);
                    npanpblessthaniaibNoLayout.setVisibility(View.GONE);
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.GONE);
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                } else {
                    // Stores irrA only; irrB keeps the value last stored by the irrBTxt watcher.
                    irrA = irrATxt.getText().toString();
                    // allNumbers fails on text such as "-" or "." while a number is half typed, so
                    // the layouts keep their last state until the entry parses.
                    if (allNumbers(npATxt, npBTxt, irrATxt, irrBTxt)) {
                        // Negative entries are accepted: npA -1, npB 2 gives -0.5, which is less
                        // than irrA 1, irrB 2 at 0.5, so this branch shows npnblessthaniaibLayout.
                        if ((Double.parseDouble(npATxt.getText().toString()) / Double.parseDouble(npBTxt.getText().toString())) < (Double.parseDouble(irrATxt.getText().toString()) / Double.parseDouble(irrBTxt.getText().toString()))) {
                            npnblessthaniaibLayout.setVisibility(View.VISIBLE);
                            npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                            npanpblessthaniaibRg.clearCheck();
                            npanpblessthaniaibYesContinueRg.clearCheck();
                            npanpblessthaniaibNoContinueRg.clearCheck();
                            doyouwantContinueYesRg.clearCheck();
                            q7YesRg.clearCheck();
                            q8NoRg.clearCheck();
                            q9chk2npnblessthaniaibRg.clearCheck();
                            q10bYesRg.clearCheck();
                            q10bNoRg.clearCheck();
                            q9chk2npnbgreaterthaniaibRg.clearCheck();
                            npnbgreaterthaniaibContinueRg.clearCheck();
                            effectiveRulesYesContinueRg.clearCheck();
                            effectiveRulesNoContinueRg.clearCheck();
                            waterIndexNotCriticalContinueRg.clearCheck();
                            commIntensivelyNoContinueRg.clearCheck();
                            bioPhysicalNoContinueRg.clearCheck();
                            npanpblessthaniaibYesLayout.setVisibility(View.GONE);
                            npanpblessthaniaibNoLayout.setVisibility(View.GONE);
                            q8npATxt.setText("");
                            q8npBTxt.setText("");
                            q8irrATxt.setText("");
                            q8irrBTxt.setText("");
                            q7YesLayout.setVisibility(View.GONE);
                            q7NoLayout.setVisibility(View.GONE);
                            q8YesLayout.setVisibility(View.GONE);
                            q8NoLayout.setVisibility(View.GONE);
                            q10aYesLayout.setVisibility(View.GONE);
                            q10aNoLayout.setVisibility(View.GONE);
                            q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                            q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                            q10bYesLayout.setVisibility(View.GONE);
                            q10bNoLayout.setVisibility(View.GONE);
                            q9chk2q10aYesLayout.setVisibility(View.GONE);
                            q9chk2q10aNoLayout.setVisibility(View.GONE);
                            q6cYesLayout.setVisibility(View.GONE);
                            q6cNoLayout.setVisibility(View.GONE);
                            q6bYesLayout.setVisibility(View.GONE);
                            q6bNoLayout.setVisibility(View.GONE);
                        } else {
                            // Identical resets to the less-than branch; only which of the two
                            // outcome layouts is visible differs.
                            npnblessthaniaibLayout.setVisibility(View.GONE);
                            npnbgreaterthaniaibLayout.setVisibility(View.VISIBLE);
                            npanpblessthaniaibRg.clearCheck();
                            npanpblessthaniaibYesContinueRg.clearCheck();
                            npanpblessthaniaibNoContinueRg.clearCheck();
                            doyouwantContinueYesRg.clearCheck();
                            q7YesRg.clearCheck();
                            q8NoRg.clearCheck();
                            q9chk2npnblessthaniaibRg.clearCheck();
                            q10bYesRg.clearCheck();
                            q10bNoRg.clearCheck();
                            q9chk2npnbgreaterthaniaibRg.clearCheck();
                            npnbgreaterthaniaibContinueRg.clearCheck();
                            effectiveRulesYesContinueRg.clearCheck();
                            effectiveRulesNoContinueRg.clearCheck();
                            waterIndexNotCriticalContinueRg.clearCheck();
                            commIntensivelyNoContinueRg.clearCheck();
                            bioPhysicalNoContinueRg.clearCheck();
                            npanpblessthaniaibYesLayout.setVisibility(View.GONE);
                            npanpblessthaniaibNoLayout.setVisibility(View.GONE);
                            q8npATxt.setText("");
                            q8npBTxt.setText("");
                            q8irrATxt.setText("");
                            q8irrBTxt.setText("");
                            q7YesLayout.setVisibility(View.GONE);
                            q7NoLayout.setVisibility(View.GONE);
                            q8YesLayout.setVisibility(View.GONE);
                            q8NoLayout.setVisibility(View.GONE);
                            q10aYesLayout.setVisibility(View.GONE);
                            q10aNoLayout.setVisibility(View.GONE);
                            q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                            q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                            q10bYesLayout.setVisibility(View.GONE);
                            q10bNoLayout.setVisibility(View.GONE);
                            q9chk2q10aYesLayout.setVisibility(View.GONE);
                            q9chk2q10aNoLayout.setVisibility(View.GONE);
                            q6cYesLayout.setVisibility(View.GONE);
                            q6cNoLayout.setVisibility(View.GONE);
                            q6bYesLayout.setVisibility(View.GONE);
                            q6bNoLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        // Fourth copy of the ratio watcher, for irrBTxt; it stores irrB and then runs the same
        // test, so a change to any of the four fields is handled the same way.
        irrBTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty irrBTxt resets the ratio section exactly as an empty npATxt, npBTxt or
                // irrATxt does.
                if (s.length() == 0) {
                    npanpblessthaniaibRg.clearCheck();
                    npanpblessthaniaibYesContinueRg.clearCheck();
                    npanpblessthaniaibNoContinueRg.clearCheck();
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    npnbgreaterthaniaibContinueRg.clearCheck();
                    effectiveRulesYesContinueRg.clearCheck();
                    effectiveRulesNoContinueRg.clearCheck();
                    waterIndexNotCriticalContinueRg.clearCheck();
                    commIntensivelyNoContinueRg.clearCheck();
                    bioPhysicalNoContinueRg.clearCheck();
                    npnblessthaniaibLayout.setVisibility(View.GONE);
                    npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    npanpblessthaniaibYesLayout.setVisibility(View.GONE);
                    npanpblessthaniaibNoLayout.setVisibility(View.GONE);
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.GONE);
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                } else {
                    // Stored copy only; the test below reads irrBTxt again through getText.
                    irrB = irrBTxt.getText().toString();
                    if (allNumbers(npATxt, npBTxt, irrATxt, irrBTxt)) {
                        // irrB 0 with irrA positive makes the right side Infinity, so any finite
                        // npA/npB ratio is less and this branch is chosen; 0/0 on the right is NaN
                        // and sends the test to the else branch.
                        if ((Double.parseDouble(npATxt.getText().toString()) / Double.parseDouble(npBTxt.getText().toString())) < (Double.parseDouble(irrATxt.getText().toString()) / Double.parseDouble(irrBTxt.getText().toString()))) {
                            npnblessthaniaibLayout.setVisibility(View.VISIBLE);
                            npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                            npanpblessthaniaibRg.clearCheck();
                            npanpblessthaniaibYesContinueRg.clearCheck();
                            npanpblessthaniaibNoContinueRg.clearCheck();
                            doyouwantContinueYesRg.clearCheck();
                            q7YesRg.clearCheck();
                            q8NoRg.clearCheck();
                            q9chk2npnblessthaniaibRg.clearCheck();
                            q10bYesRg.clearCheck();
                            q10bNoRg.clearCheck();
                            q9chk2npnbgreaterthaniaibRg.clearCheck();
                            npnbgreaterthaniaibContinueRg.clearCheck();
                            effectiveRulesYesContinueRg.clearCheck();
                            effectiveRulesNoContinueRg.clearCheck();
                            waterIndexNotCriticalContinueRg.clearCheck();
                            commIntensivelyNoContinueRg.clearCheck();
                            bioPhysicalNoContinueRg.clearCheck();
                            npanpblessthaniaibYesLayout.setVisibility(View.GONE);
                            npanpblessthaniaibNoLayout.setVisibility(View.GONE);
                            q8npATxt.setText("");
                            q8npBTxt.setText("");
                            q8irrATxt.setText("");
                            q8irrBTxt.setText("");
                            q7YesLayout.setVisibility(View.GONE);
                            q7NoLayout.setVisibility(View.GONE);
                            q8YesLayout.setVisibility(View.GONE);
                            q8NoLayout.setVisibility(View.GONE);
                            q10aYesLayout.setVisibility(View.GONE);
                            q10aNoLayout.setVisibility(View.GONE);
                            q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                            q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                            q10bYesLayout.setVisibility(View.GONE);
                            q10bNoLayout.setVisibility(View.GONE);
                            q9chk2q10aYesLayout.setVisibility(View.GONE);
                            q9chk2q10aNoLayout.setVisibility(View.GONE);
                            q6cYesLayout.setVisibility(View.GONE);
                            q6cNoLayout.setVisibility(View.GONE);
                            q6bYesLayout.setVisibility(View.GONE);
                            q6bNoLayout.setVisibility(View.GONE);
                        } else {
                            // The else outcome for an irrBTxt edit, with the same effect as in the
                            // other three watchers.
                            npnblessthaniaibLayout.setVisibility(View.GONE);
                            npnbgreaterthaniaibLayout.setVisibility(View.VISIBLE);
                            npanpblessthaniaibRg.clearCheck();
                            npanpblessthaniaibYesContinueRg.clearCheck();
                            npanpblessthaniaibNoContinueRg.clearCheck();
                            doyouwantContinueYesRg.clearCheck();
                            q7YesRg.clearCheck();
                            q8NoRg.clearCheck();
                            q9chk2npnblessthaniaibRg.clearCheck();
                            q10bYesRg.clearCheck();
                            q10bNoRg.clearCheck();
                            q9chk2npnbgreaterthaniaibRg.clearCheck();
                            npnbgreaterthaniaibContinueRg.clearCheck();
                            effectiveRulesYesContinueRg.clearCheck();
                            effectiveRulesNoContinueRg.clearCheck();
                            waterIndexNotCriticalContinueRg.clearCheck();
                            commIntensivelyNoContinueRg.clearCheck();
                            bioPhysicalNoContinueRg.clearCheck();
                            npanpblessthaniaibYesLayout.setVisibility(View.GONE);
                            npanpblessthaniaibNoLayout.setVisibility(View.GONE);
                            q8npATxt.setText("");
                            q8npBTxt.setText("");
                            q8irrATxt.setText("");
                            q8irrBTxt.setText("");
                            q7YesLayout.setVisibility(View.GONE);
                            q7NoLayout.setVisibility(View.GONE);
                            q8YesLayout.setVisibility(View.GONE);
                            q8NoLayout.setVisibility(View.GONE);
                            q10aYesLayout.setVisibility(View.GONE);
                            q10aNoLayout.setVisibility(View.GONE);
                            q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                            q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                            q10bYesLayout.setVisibility(View.GONE);
                            q10bNoLayout.setVisibility(View.GONE);
                            q9chk2q10aYesLayout.setVisibility(View.GONE);
                            q9chk2q10aNoLayout.setVisibility(View.GONE);
                            q6cYesLayout.setVisibility(View.GONE);
                            q6cNoLayout.setVisibility(View.GONE);
                            q6bYesLayout.setVisibility(View.GONE);
                            q6bNoLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        // Applies the stored language to the button labels before any group listener is attached.
        // English in any letter case maps to "en"; any other stored value, including the empty
        // default, maps to "hn", the same code the Hindi menu item passes.
        if (selectedLang.equalsIgnoreCase("English")) {
            updateViews("en");
        } else {
            updateViews("hn");
        }

        // Handles the first question; its answer decides whether waterScarYesLayout or
        // waterScarNoLayout is shown, and every other layout in the form is hidden on either
        // answer.
        waterScarRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes shows waterScarYesLayout and hides the later layouts it lists but, unlike
                // No, unchecks no group and empties no field, so answers under the hidden layouts
                // keep their state.
                if (i == R.id.waterScaryes) {
                    waterScarYesLayout.setVisibility(View.VISIBLE);
                    waterScarNoLayout.setVisibility(View.GONE);
                    communitySituatedYesLayout.setVisibility(View.GONE);
                    communitySituatedNoLayout.setVisibility(View.GONE);
                    wellsYesLayout.setVisibility(View.GONE);
                    wellsNoLayout.setVisibility(View.GONE);
                    waterIndexCriticalLayout.setVisibility(View.GONE);
                    waterIndexNotCriticalLayout.setVisibility(View.GONE);
                    commIntensivelyYesLayout.setVisibility(View.GONE);
                    commIntensivelyNoLayout.setVisibility(View.GONE);
                    bioPhysicalYesLayout.setVisibility(View.GONE);
                    bioPhysicalNoLayout.setVisibility(View.GONE);
                    effectiveRulesYesLayout.setVisibility(View.GONE);
                    effectiveRulesNoLayout.setVisibility(View.GONE);
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.GONE);
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                } else if (i == R.id.waterScarno) {
                    waterScarYesLayout.setVisibility(View.GONE);
                    waterScarNoLayout.setVisibility(View.VISIBLE);
                    // These clears call each group's listener with -1, which matches no branch, so
                    // none of them reopens a layout while this reset runs.
                    waterScarYesRg.clearCheck();
                    communitySituatedNoRg.clearCheck();
                    wellsYesRg.clearCheck();
                    wellsNoRg.clearCheck();
                    waterIndexCriticalRg.clearCheck();
                    commIntensivelyYesRg.clearCheck();
                    bioPhysicalYesRg.clearCheck();
                    npanpblessthaniaibRg.clearCheck();
                    npanpblessthaniaibYesContinueRg.clearCheck();
                    npanpblessthaniaibNoContinueRg.clearCheck();
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    npnbgreaterthaniaibContinueRg.clearCheck();
                    effectiveRulesYesContinueRg.clearCheck();
                    effectiveRulesNoContinueRg.clearCheck();
                    waterIndexNotCriticalContinueRg.clearCheck();
                    commIntensivelyNoContinueRg.clearCheck();
                    bioPhysicalNoContinueRg.clearCheck();
                    communitySituatedYesLayout.setVisibility(View.GONE);
                    communitySituatedNoLayout.setVisibility(View.GONE);
                    wellsYesLayout.setVisibility(View.GONE);
                    wellsNoLayout.setVisibility(View.GONE);
                    waterIndexCriticalLayout.setVisibility(View.GONE);
                    waterIndexNotCriticalLayout.setVisibility(View.GONE);
                    commIntensivelyYesLayout.setVisibility(View.GONE);
                    commIntensivelyNoLayout.setVisibility(View.GONE);
                    bioPhysicalYesLayout.setVisibility(View.GONE);
                    bioPhysicalNoLayout.setVisibility(View.GONE);
                    effectiveRulesYesLayout.setVisibility(View.GONE);
                    effectiveRulesNoLayout.setVisibility(View.GONE);
                    npnblessthaniaibLayout.setVisibility(View.GONE);
                    npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    npanpblessthaniaibYesLayout.setVisibility(View.GONE);
                    npanpblessthaniaibNoLayout.setVisibility(View.GONE);
                    // Emptying the first-set fields runs their watchers' empty branches, which
                    // repeat many of these resets and empty the q8 fields; since the watchers only
                    // hide, uncheck or empty and never touch waterScarNoLayout, the order of these
                    // calls does not change the final state.
                    npATxt.setText("");
                    npBTxt.setText("");
                    irrATxt.setText("");
                    irrBTxt.setText("");
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.GONE);
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);

                }
            }
        });

        // Its Yes leads to communitySituatedYesLayout and its No to communitySituatedNoLayout;
        // both branches reset every later group in the chain.
        waterScarYesRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes shows communitySituatedYesLayout; the clears and hides after it cover each
                // group and layout a later question could have set.
                if (i == R.id.waterScarYesyes) {
                    communitySituatedYesLayout.setVisibility(View.VISIBLE);
                    communitySituatedNoRg.clearCheck();
                    wellsYesRg.clearCheck();
                    wellsNoRg.clearCheck();
                    waterIndexCriticalRg.clearCheck();
                    commIntensivelyYesRg.clearCheck();
                    bioPhysicalYesRg.clearCheck();
                    npanpblessthaniaibRg.clearCheck();
                    npanpblessthaniaibYesContinueRg.clearCheck();
                    npanpblessthaniaibNoContinueRg.clearCheck();
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    npnbgreaterthaniaibContinueRg.clearCheck();
                    effectiveRulesYesContinueRg.clearCheck();
                    effectiveRulesNoContinueRg.clearCheck();
                    waterIndexNotCriticalContinueRg.clearCheck();
                    commIntensivelyNoContinueRg.clearCheck();
                    bioPhysicalNoContinueRg.clearCheck();
                    communitySituatedNoLayout.setVisibility(View.GONE);
                    wellsYesLayout.setVisibility(View.GONE);
                    wellsNoLayout.setVisibility(View.GONE);
                    waterIndexCriticalLayout.setVisibility(View.GONE);
                    waterIndexNotCriticalLayout.setVisibility(View.GONE);
                    commIntensivelyYesLayout.setVisibility(View.GONE);
                    commIntensivelyNoLayout.setVisibility(View.GONE);
                    bioPhysicalYesLayout.setVisibility(View.GONE);
                    bioPhysicalNoLayout.setVisibility(View.GONE);
                    effectiveRulesYesLayout.setVisibility(View.GONE);
                    effectiveRulesNoLayout.setVisibility(View.GONE);
                    // These setText calls run the ratio watchers' empty branches, which hide
                    // npnblessthaniaibLayout, npnbgreaterthaniaibLayout and the npanpblessthaniaib
                    // Yes and No layouts; this branch does not hide those directly.
                    npATxt.setText("");
                    npBTxt.setText("");
                    irrATxt.setText("");
                    irrBTxt.setText("");
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.GONE);
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                } else if (i == R.id.waterScarYesno) {
                    communitySituatedYesLayout.setVisibility(View.GONE);
                    communitySituatedNoLayout.setVisibility(View.VISIBLE);
                    communitySituatedNoRg.clearCheck();
                    wellsYesRg.clearCheck();
                    wellsNoRg.clearCheck();
                    waterIndexCriticalRg.clearCheck();
                    commIntensivelyYesRg.clearCheck();
                    bioPhysicalYesRg.clearCheck();
                    npanpblessthaniaibRg.clearCheck();
                    npanpblessthaniaibYesContinueRg.clearCheck();
                    npanpblessthaniaibNoContinueRg.clearCheck();
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    npnbgreaterthaniaibContinueRg.clearCheck();
                    effectiveRulesYesContinueRg.clearCheck();
                    effectiveRulesNoContinueRg.clearCheck();
                    waterIndexNotCriticalContinueRg.clearCheck();
                    commIntensivelyNoContinueRg.clearCheck();
                    bioPhysicalNoContinueRg.clearCheck();
                    wellsYesLayout.setVisibility(View.GONE);
                    wellsNoLayout.setVisibility(View.GONE);
                    waterIndexCriticalLayout.setVisibility(View.GONE);
                    waterIndexNotCriticalLayout.setVisibility(View.GONE);
                    commIntensivelyYesLayout.setVisibility(View.GONE);
                    commIntensivelyNoLayout.setVisibility(View.GONE);
                    bioPhysicalYesLayout.setVisibility(View.GONE);
                    bioPhysicalNoLayout.setVisibility(View.GONE);
                    effectiveRulesYesLayout.setVisibility(View.GONE);
                    effectiveRulesNoLayout.setVisibility(View.GONE);
                    npnblessthaniaibLayout.setVisibility(View.GONE);
                    npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    npanpblessthaniaibYesLayout.setVisibility(View.GONE);
                    npanpblessthaniaibNoLayout.setVisibility(View.GONE);
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.GONE);
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                    // The q8 fields are emptied after the hides above; their watchers only hide
                    // and uncheck, so the result would be the same in either order.
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");
                }
            }
        });

        // Yes opens npanpblessthaniaibYesLayout and No opens npanpblessthaniaibNoLayout; both
        // answers reset every group after this one in the chain.
        npanpblessthaniaibRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Only groups after this one are cleared; npanpblessthaniaibRg keeps its new
                // check, and the ratio fields are left alone so the outcome layout shown by the
                // last test stays in place.
                if (i == R.id.npnblessthaniaibyes) {
                    npanpblessthaniaibYesLayout.setVisibility(View.VISIBLE);
                    npanpblessthaniaibYesContinueRg.clearCheck();
                    npanpblessthaniaibNoContinueRg.clearCheck();
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    npnbgreaterthaniaibContinueRg.clearCheck();
                    effectiveRulesYesContinueRg.clearCheck();
                    effectiveRulesNoContinueRg.clearCheck();
                    waterIndexNotCriticalContinueRg.clearCheck();
                    commIntensivelyNoContinueRg.clearCheck();
                    bioPhysicalNoContinueRg.clearCheck();
                    npanpblessthaniaibNoLayout.setVisibility(View.GONE);
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.GONE);
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                    // The q8 fields are emptied after the hides, and their watchers hide the
                    // q9chk2 and later layouts a second time.
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");
                } else if (i == R.id.npnblessthaniaibno) {
                    npanpblessthaniaibYesLayout.setVisibility(View.GONE);
                    npanpblessthaniaibNoLayout.setVisibility(View.VISIBLE);
                    npanpblessthaniaibYesContinueRg.clearCheck();
                    npanpblessthaniaibNoContinueRg.clearCheck();
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    npnbgreaterthaniaibContinueRg.clearCheck();
                    effectiveRulesYesContinueRg.clearCheck();
                    effectiveRulesNoContinueRg.clearCheck();
                    waterIndexNotCriticalContinueRg.clearCheck();
                    commIntensivelyNoContinueRg.clearCheck();
                    bioPhysicalNoContinueRg.clearCheck();
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.GONE);
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");
                }
            }
        });

        // Yes opens wellsYesLayout and No opens wellsNoLayout; both answers clear every later
        // group, from wellsYesRg on.
        communitySituatedNoRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes clears from wellsYesRg on; it leaves the four first-set fields and their
                // outcome layouts unchanged and empties only the q8 fields.
                if (i == R.id.communitySituatedNoyes) {
                    wellsYesLayout.setVisibility(View.VISIBLE);
                    wellsYesRg.clearCheck();
                    wellsNoRg.clearCheck();
                    waterIndexCriticalRg.clearCheck();
                    commIntensivelyYesRg.clearCheck();
                    bioPhysicalYesRg.clearCheck();
                    npanpblessthaniaibRg.clearCheck();
                    npanpblessthaniaibYesContinueRg.clearCheck();
                    npanpblessthaniaibNoContinueRg.clearCheck();
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    npnbgreaterthaniaibContinueRg.clearCheck();
                    effectiveRulesYesContinueRg.clearCheck();
                    effectiveRulesNoContinueRg.clearCheck();
                    waterIndexNotCriticalContinueRg.clearCheck();
                    commIntensivelyNoContinueRg.clearCheck();
                    bioPhysicalNoContinueRg.clearCheck();
                    wellsNoLayout.setVisibility(View.GONE);
                    waterIndexCriticalLayout.setVisibility(View.GONE);
                    waterIndexNotCriticalLayout.setVisibility(View.GONE);
                    commIntensivelyYesLayout.setVisibility(View.GONE);
                    commIntensivelyNoLayout.setVisibility(View.GONE);
                    bioPhysicalYesLayout.setVisibility(View.GONE);
                    bioPhysicalNoLayout.setVisibility(View.GONE);
                    effectiveRulesYesLayout.setVisibility(View.GONE);
                    effectiveRulesNoLayout.setVisibility(View.GONE);
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.GONE);
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);

                } else if (i == R.id.communitySituatedNono) {
                    wellsYesLayout.setVisibility(View.GONE);
                    wellsNoLayout.setVisibility(View.VISIBLE);
                    wellsYesRg.clearCheck();
                    wellsNoRg.clearCheck();
                    waterIndexCriticalRg.clearCheck();
                    commIntensivelyYesRg.clearCheck();
                    bioPhysicalYesRg.clearCheck();
                    npanpblessthaniaibRg.clearCheck();
                    npanpblessthaniaibYesContinueRg.clearCheck();
                    npanpblessthaniaibNoContinueRg.clearCheck();
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    npnbgreaterthaniaibContinueRg.clearCheck();
                    effectiveRulesYesContinueRg.clearCheck();
                    effectiveRulesNoContinueRg.clearCheck();
                    waterIndexNotCriticalContinueRg.clearCheck();
                    commIntensivelyNoContinueRg.clearCheck();
                    bioPhysicalNoContinueRg.clearCheck();
                    waterIndexCriticalLayout.setVisibility(View.GONE);
                    waterIndexNotCriticalLayout.setVisibility(View.GONE);
                    commIntensivelyYesLayout.setVisibility(View.GONE);
                    commIntensivelyNoLayout.setVisibility(View.GONE);
                    bioPhysicalYesLayout.setVisibility(View.GONE);
                    bioPhysicalNoLayout.setVisibility(View.GONE);
                    effectiveRulesYesLayout.setVisibility(View.GONE);
                    effectiveRulesNoLayout.setVisibility(View.GONE);
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.GONE);
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");
                }

            }
        });

        // wellsYesRg and waterIndexCriticalRg both lead to commIntensivelyYesLayout or
        // commIntensivelyNoLayout, so two routes share the questions that follow those layouts.
        wellsYesRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes hides both water-index layouts, the ones wellsNoRg opens, clears wellsNoRg,
                // and then shows commIntensivelyYesLayout.
                if (i == R.id.wellsYesyes) {
                    waterIndexCriticalLayout.setVisibility(View.GONE);
                    waterIndexNotCriticalLayout.setVisibility(View.GONE);
                    commIntensivelyYesLayout.setVisibility(View.VISIBLE);
                    wellsNoRg.clearCheck();
                    waterIndexCriticalRg.clearCheck();
                    commIntensivelyYesRg.clearCheck();
                    bioPhysicalYesRg.clearCheck();
                    npanpblessthaniaibRg.clearCheck();
                    npanpblessthaniaibYesContinueRg.clearCheck();
                    npanpblessthaniaibNoContinueRg.clearCheck();
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    npnbgreaterthaniaibContinueRg.clearCheck();
                    effectiveRulesYesContinueRg.clearCheck();
                    effectiveRulesNoContinueRg.clearCheck();
                    waterIndexNotCriticalContinueRg.clearCheck();
                    commIntensivelyNoContinueRg.clearCheck();
                    bioPhysicalNoContinueRg.clearCheck();
                    commIntensivelyNoLayout.setVisibility(View.GONE);
                    bioPhysicalYesLayout.setVisibility(View.GONE);
                    bioPhysicalNoLayout.setVisibility(View.GONE);
                    effectiveRulesYesLayout.setVisibility(View.GONE);
                    effectiveRulesNoLayout.setVisibility(View.GONE);
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.GONE);
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");

                } else if (i == R.id.wellsYesno) {
                    waterIndexCriticalLayout.setVisibility(View.GONE);
                    waterIndexNotCriticalLayout.setVisibility(View.GONE);
                    commIntensivelyYesLayout.setVisibility(View.GONE);
                    commIntensivelyNoLayout.setVisibility(View.VISIBLE);
                    wellsNoRg.clearCheck();
                    waterIndexCriticalRg.clearCheck();
                    commIntensivelyYesRg.clearCheck();
                    bioPhysicalYesRg.clearCheck();
                    npanpblessthaniaibRg.clearCheck();
                    npanpblessthaniaibYesContinueRg.clearCheck();
                    npanpblessthaniaibNoContinueRg.clearCheck();
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    npnbgreaterthaniaibContinueRg.clearCheck();
                    effectiveRulesYesContinueRg.clearCheck();
                    effectiveRulesNoContinueRg.clearCheck();
                    waterIndexNotCriticalContinueRg.clearCheck();
                    commIntensivelyNoContinueRg.clearCheck();
                    bioPhysicalNoContinueRg.clearCheck();
                    bioPhysicalYesLayout.setVisibility(View.GONE);
                    bioPhysicalNoLayout.setVisibility(View.GONE);
                    effectiveRulesYesLayout.setVisibility(View.GONE);
                    effectiveRulesNoLayout.setVisibility(View.GONE);
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.GONE);
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");

                }

            }
        });

        // Yes opens waterIndexCriticalLayout and No opens waterIndexNotCriticalLayout, whose
        // continue group leads to the q7 layouts.
        wellsNoRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes clears waterIndexCriticalRg and every group past it; wellsYesRg is not in
                // the list and keeps its state.
                if (i == R.id.wellsNoyes) {
                    waterIndexCriticalLayout.setVisibility(View.VISIBLE);
                    waterIndexCriticalRg.clearCheck();
                    commIntensivelyYesRg.clearCheck();
                    bioPhysicalYesRg.clearCheck();
                    npanpblessthaniaibRg.clearCheck();
                    npanpblessthaniaibYesContinueRg.clearCheck();
                    npanpblessthaniaibNoContinueRg.clearCheck();
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    npnbgreaterthaniaibContinueRg.clearCheck();
                    effectiveRulesYesContinueRg.clearCheck();
                    effectiveRulesNoContinueRg.clearCheck();
                    waterIndexNotCriticalContinueRg.clearCheck();
                    commIntensivelyNoContinueRg.clearCheck();
                    bioPhysicalNoContinueRg.clearCheck();
                    waterIndexNotCriticalLayout.setVisibility(View.GONE);
                    commIntensivelyYesLayout.setVisibility(View.GONE);
                    commIntensivelyNoLayout.setVisibility(View.GONE);
                    bioPhysicalYesLayout.setVisibility(View.GONE);
                    bioPhysicalNoLayout.setVisibility(View.GONE);
                    effectiveRulesYesLayout.setVisibility(View.GONE);
                    effectiveRulesNoLayout.setVisibility(View.GONE);
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.GONE);
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");

                } else if (i == R.id.wellsNono) {
                    waterIndexCriticalLayout.setVisibility(View.GONE);
                    waterIndexNotCriticalLayout.setVisibility(View.VISIBLE);
                    waterIndexCriticalRg.clearCheck();
                    commIntensivelyYesRg.clearCheck();
                    bioPhysicalYesRg.clearCheck();
                    npanpblessthaniaibRg.clearCheck();
                    npanpblessthaniaibYesContinueRg.clearCheck();
                    npanpblessthaniaibNoContinueRg.clearCheck();
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    npnbgreaterthaniaibContinueRg.clearCheck();
                    effectiveRulesYesContinueRg.clearCheck();
                    effectiveRulesNoContinueRg.clearCheck();
                    waterIndexNotCriticalContinueRg.clearCheck();
                    commIntensivelyNoContinueRg.clearCheck();
                    bioPhysicalNoContinueRg.clearCheck();
                    commIntensivelyYesLayout.setVisibility(View.GONE);
                    commIntensivelyNoLayout.setVisibility(View.GONE);
                    bioPhysicalYesLayout.setVisibility(View.GONE);
                    bioPhysicalNoLayout.setVisibility(View.GONE);
                    effectiveRulesYesLayout.setVisibility(View.GONE);
                    effectiveRulesNoLayout.setVisibility(View.GONE);
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.GONE);
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");


                }

            }
        });

        // Yes opens bioPhysicalYesLayout and No opens bioPhysicalNoLayout; the No layout's
        // continue group leads to the q7 layouts.
        commIntensivelyYesRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes shows bioPhysicalYesLayout and clears bioPhysicalYesRg, the group whose
                // listener takes the next answer, so that question starts unanswered.
                if (i == R.id.commIntensivelyYesyes) {
                    bioPhysicalYesLayout.setVisibility(View.VISIBLE);
                    bioPhysicalYesRg.clearCheck();
                    npanpblessthaniaibRg.clearCheck();
                    npanpblessthaniaibYesContinueRg.clearCheck();
                    npanpblessthaniaibNoContinueRg.clearCheck();
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    npnbgreaterthaniaibContinueRg.clearCheck();
                    effectiveRulesYesContinueRg.clearCheck();
                    effectiveRulesNoContinueRg.clearCheck();
                    waterIndexNotCriticalContinueRg.clearCheck();
                    commIntensivelyNoContinueRg.clearCheck();
                    bioPhysicalNoContinueRg.clearCheck();
                    bioPhysicalNoLayout.setVisibility(View.GONE);
                    effectiveRulesYesLayout.setVisibility(View.GONE);
                    effectiveRulesNoLayout.setVisibility(View.GONE);
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.GONE);
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");

                } else if (i == R.id.commIntensivelyYesno) {
                    bioPhysicalYesLayout.setVisibility(View.GONE);
                    bioPhysicalNoLayout.setVisibility(View.VISIBLE);
                    bioPhysicalYesRg.clearCheck();
                    npanpblessthaniaibRg.clearCheck();
                    npanpblessthaniaibYesContinueRg.clearCheck();
                    npanpblessthaniaibNoContinueRg.clearCheck();
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    npnbgreaterthaniaibContinueRg.clearCheck();
                    effectiveRulesYesContinueRg.clearCheck();
                    effectiveRulesNoContinueRg.clearCheck();
                    waterIndexNotCriticalContinueRg.clearCheck();
                    commIntensivelyNoContinueRg.clearCheck();
                    bioPhysicalNoContinueRg.clearCheck();
                    effectiveRulesYesLayout.setVisibility(View.GONE);
                    effectiveRulesNoLayout.setVisibility(View.GONE);
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.GONE);
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");
                }

            }
        });

        // Yes opens commIntensivelyYesLayout and No opens commIntensivelyNoLayout, the same two
        // layouts wellsYesRg opens.
        waterIndexCriticalRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes also clears commIntensivelyYesRg, the group whose listener handles the
                // answer in the layout just opened, so that question starts unanswered.
                if (i == R.id.waterIndexCriticalyes) {
                    commIntensivelyYesLayout.setVisibility(View.VISIBLE);
                    commIntensivelyYesRg.clearCheck();
                    bioPhysicalYesRg.clearCheck();
                    npanpblessthaniaibRg.clearCheck();
                    npanpblessthaniaibYesContinueRg.clearCheck();
                    npanpblessthaniaibNoContinueRg.clearCheck();
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    npnbgreaterthaniaibContinueRg.clearCheck();
                    effectiveRulesYesContinueRg.clearCheck();
                    effectiveRulesNoContinueRg.clearCheck();
                    waterIndexNotCriticalContinueRg.clearCheck();
                    commIntensivelyNoContinueRg.clearCheck();
                    bioPhysicalNoContinueRg.clearCheck();
                    commIntensivelyNoLayout.setVisibility(View.GONE);
                    bioPhysicalYesLayout.setVisibility(View.GONE);
                    bioPhysicalNoLayout.setVisibility(View.GONE);
                    effectiveRulesYesLayout.setVisibility(View.GONE);
                    effectiveRulesNoLayout.setVisibility(View.GONE);
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.GONE);
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");
                } else if (i == R.id.waterIndexCriticalno) {
                    commIntensivelyYesLayout.setVisibility(View.GONE);
                    commIntensivelyNoLayout.setVisibility(View.VISIBLE);
                    bioPhysicalYesRg.clearCheck();
                    npanpblessthaniaibRg.clearCheck();
                    npanpblessthaniaibYesContinueRg.clearCheck();
                    npanpblessthaniaibNoContinueRg.clearCheck();
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    npnbgreaterthaniaibContinueRg.clearCheck();
                    effectiveRulesYesContinueRg.clearCheck();
                    effectiveRulesNoContinueRg.clearCheck();
                    waterIndexNotCriticalContinueRg.clearCheck();
                    commIntensivelyNoContinueRg.clearCheck();
                    bioPhysicalNoContinueRg.clearCheck();
                    bioPhysicalYesLayout.setVisibility(View.GONE);
                    bioPhysicalNoLayout.setVisibility(View.GONE);
                    effectiveRulesYesLayout.setVisibility(View.GONE);
                    effectiveRulesNoLayout.setVisibility(View.GONE);
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.GONE);
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");
                }

            }
        });

        // Yes opens effectiveRulesYesLayout and No opens effectiveRulesNoLayout; each of those has
        // a continue group leading to the q7 layouts.
        bioPhysicalYesRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes shows effectiveRulesYesLayout and hides effectiveRulesNoLayout, then clears
                // every group from npanpblessthaniaibRg on, the continue groups included.
                if (i == R.id.bioPhysicalYesyes) {
                    effectiveRulesYesLayout.setVisibility(View.VISIBLE);
                    npanpblessthaniaibRg.clearCheck();
                    npanpblessthaniaibYesContinueRg.clearCheck();
                    npanpblessthaniaibNoContinueRg.clearCheck();
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    npnbgreaterthaniaibContinueRg.clearCheck();
                    effectiveRulesYesContinueRg.clearCheck();
                    effectiveRulesNoContinueRg.clearCheck();
                    waterIndexNotCriticalContinueRg.clearCheck();
                    commIntensivelyNoContinueRg.clearCheck();
                    bioPhysicalNoContinueRg.clearCheck();
                    effectiveRulesNoLayout.setVisibility(View.GONE);
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.GONE);
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");

                } else if (i == R.id.bioPhysicalYesno) {
                    effectiveRulesYesLayout.setVisibility(View.GONE);
                    effectiveRulesNoLayout.setVisibility(View.VISIBLE);
                    npanpblessthaniaibRg.clearCheck();
                    npanpblessthaniaibYesContinueRg.clearCheck();
                    npanpblessthaniaibNoContinueRg.clearCheck();
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    npnbgreaterthaniaibContinueRg.clearCheck();
                    effectiveRulesYesContinueRg.clearCheck();
                    effectiveRulesNoContinueRg.clearCheck();
                    waterIndexNotCriticalContinueRg.clearCheck();
                    commIntensivelyNoContinueRg.clearCheck();
                    bioPhysicalNoContinueRg.clearCheck();
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.GONE);
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");
                }

            }
        });

        // Yes changes no layout and No hides everything from the q7 layouts on; both answers clear
        // the later groups and empty the q8 fields.
        npanpblessthaniaibYesContinueRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes leaves visibility as it is, but emptying the q8 fields still runs their
                // watchers, which hide the q9chk2, q10 and q6 layouts.
                if (i == R.id.doyouwaanttocontinueYesYes) {
                    npanpblessthaniaibNoContinueRg.clearCheck();
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");

                } else if (i == R.id.doyouwaanttocontinueYesNo) {
                    npanpblessthaniaibNoContinueRg.clearCheck();
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.GONE);
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");
                }
            }
        });

        // Yes opens q7YesLayout and No opens q7NoLayout while hiding all later layouts.
        npanpblessthaniaibNoContinueRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes shows q7YesLayout and clears the groups after it; it does not hide the q8
                // layouts itself, and the q8 field watchers hide the q9chk2 and later ones.
                if (i == R.id.doyouwaanttocontinueNoYes) {
                    q7YesLayout.setVisibility(View.VISIBLE);
                    q7NoLayout.setVisibility(View.GONE);
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");

                } else if (i == R.id.doyouwaanttocontinueNoNo) {
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.VISIBLE);
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");
                }
            }
        });

        // This group holds q7yes and q7no and leads to the same q7YesLayout and q7NoLayout the
        // continue groups open.
        doyouwantContinueYesRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes opens q7YesLayout, hides q7NoLayout, and clears q7YesRg and the later groups
                // plus the q8 fields.
                if (i == R.id.q7yes) {
                    q7YesLayout.setVisibility(View.VISIBLE);
                    q7NoLayout.setVisibility(View.GONE);
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");
                    q7NoLayout.setVisibility(View.GONE);

                } else if (i == R.id.q7no) {
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.VISIBLE);
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");
                }

            }
        });

        // This group holds q8yes and q8no: Yes opens q8YesLayout, and No opens q8NoLayout, whose
        // q8NoRg leads to the q10a layouts.
        q7YesRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes does not empty the q8 fields or hide the q9chk2 layouts, so a second ratio
                // already entered keeps its result layout.
                if (i == R.id.q8yes) {
                    q8YesLayout.setVisibility(View.VISIBLE);
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);

                } else if (i == R.id.q8no) {
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.VISIBLE);
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");
                }

            }
        });

        // Second ratio test, on the q8 fields: less-than opens q9chk2npnblessthaniaibLayout and
        // any other result opens q9chk2npnbgreaterthaniaibLayout.
        q8npATxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty q8 field hides both q9chk2 outcomes and every layout after them and
                // unchecks the four groups from q9chk2npnblessthaniaibRg on; q8YesLayout and
                // q8NoLayout keep their state.
                if (s.length() == 0) {
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                } else {
                    // The snapshots here come from the q8 fields and overwrite what the first-set
                    // watchers stored in npA and npB.
                    npA = q8npATxt.getText().toString();
                    npB = q8npBTxt.getText().toString();
                    // As in the first set, nothing changes until all four q8 fields hold numbers.
                    if (allNumbers(q8npATxt, q8npBTxt, q8irrATxt, q8irrBTxt)) {
                        // q8npA 6, q8npB 3 gives 2 and q8irrA 9, q8irrB 3 gives 3; 2 < 3 is true,
                        // so q9chk2npnblessthaniaibLayout shows. With q8npA 9 both ratios are 3,
                        // which is not less, so the else branch runs.
                        if ((Double.parseDouble(q8npATxt.getText().toString()) / Double.parseDouble(q8npBTxt.getText().toString())) < (Double.parseDouble(q8irrATxt.getText().toString()) / Double.parseDouble(q8irrBTxt.getText().toString()))) {
                            q9chk2npnblessthaniaibLayout.setVisibility(View.VISIBLE);
                            q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                            // Clearing q9chk2npnblessthaniaibRg and the groups below it drops any
                            // answer given under the previous outcome of this test.
                            q9chk2npnblessthaniaibRg.clearCheck();
                            q10bYesRg.clearCheck();
                            q10bNoRg.clearCheck();
                            q9chk2npnbgreaterthaniaibRg.clearCheck();
                            q10aYesLayout.setVisibility(View.GONE);
                            q10aNoLayout.setVisibility(View.GONE);
                            q10bYesLayout.setVisibility(View.GONE);
                            q10bNoLayout.setVisibility(View.GONE);
                            q9chk2q10aYesLayout.setVisibility(View.GONE);
                            q9chk2q10aNoLayout.setVisibility(View.GONE);
                            q6cYesLayout.setVisibility(View.GONE);
                            q6cNoLayout.setVisibility(View.GONE);
                            q6bYesLayout.setVisibility(View.GONE);
                            q6bNoLayout.setVisibility(View.GONE);
                        } else {
                            // The else outcome: equal ratios, a larger npA side, or NaN from 0/0
                            // on either side.
                            q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                            q9chk2npnbgreaterthaniaibLayout.setVisibility(View.VISIBLE);
                            q9chk2npnblessthaniaibRg.clearCheck();
                            q10bYesRg.clearCheck();
                            q10bNoRg.clearCheck();
                            q9chk2npnbgreaterthaniaibRg.clearCheck();
                            q10aYesLayout.setVisibility(View.GONE);
                            q10aNoLayout.setVisibility(View.GONE);
                            q10bYesLayout.setVisibility(View.GONE);
                            q10bNoLayout.setVisibility(View.GONE);
                            q9chk2q10aYesLayout.setVisibility(View.GONE);
                            q9chk2q10aNoLayout.setVisibility(View.GONE);
                            q6cYesLayout.setVisibility(View.GONE);
                            q6cNoLayout.setVisibility(View.GONE);
                            q6bYesLayout.setVisibility(View.GONE);
                            q6bNoLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        // Watcher for q8npBTxt, running the same reset and the same test on the q8 set.
        q8npBTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same resets as an empty q8npATxt, so emptying any one of the q8 fields gives the
                // same state.
                if (s.length() == 0) {
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                } else {
                    npB = npBTxt.getText().toString();
                    // Retests all four q8 fields, so the outcome depends only on their current
                    // text and not on which one changed.
                    if (allNumbers(q8npATxt, q8npBTxt, q8irrATxt, q8irrBTxt)) {
                        // With q8npB 0 and q8npA positive the left side is positive Infinity,
                        // never less than anything, so such an edit selects the else branch.
                        if ((Double.parseDouble(q8npATxt.getText().toString()) / Double.parseDouble(q8npBTxt.getText().toString())) < (Double.parseDouble(q8irrATxt.getText().toString()) / Double.parseDouble(q8irrBTxt.getText().toString()))) {
                            q9chk2npnblessthaniaibLayout.setVisibility(View.VISIBLE);
                            q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                            q9chk2npnblessthaniaibRg.clearCheck();
                            q10bYesRg.clearCheck();
                            q10bNoRg.clearCheck();
                            q9chk2npnbgreaterthaniaibRg.clearCheck();
                            q10aYesLayout.setVisibility(View.GONE);
                            q10aNoLayout.setVisibility(View.GONE);
                            q10bYesLayout.setVisibility(View.GONE);
                            q10bNoLayout.setVisibility(View.GONE);
                            q9chk2q10aYesLayout.setVisibility(View.GONE);
                            q9chk2q10aNoLayout.setVisibility(View.GONE);
                            q6cYesLayout.setVisibility(View.GONE);
                            q6cNoLayout.setVisibility(View.GONE);
                            q6bYesLayout.setVisibility(View.GONE);
                            q6bNoLayout.setVisibility(View.GONE);
                        } else {
                            // The else outcome, with the same resets as the less-than branch.
                            q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                            q9chk2npnbgreaterthaniaibLayout.setVisibility(View.VISIBLE);
                            q9chk2npnblessthaniaibRg.clearCheck();
                            q10bYesRg.clearCheck();
                            q10bNoRg.clearCheck();
                            q9chk2npnbgreaterthaniaibRg.clearCheck();
                            q10aYesLayout.setVisibility(View.GONE);
                            q10aNoLayout.setVisibility(View.GONE);
                            q10bYesLayout.setVisibility(View.GONE);
                            q10bNoLayout.setVisibility(View.GONE);
                            q9chk2q10aYesLayout.setVisibility(View.GONE);
                            q9chk2q10aNoLayout.setVisibility(View.GONE);
                            q6cYesLayout.setVisibility(View.GONE);
                            q6cNoLayout.setVisibility(View.GONE);
                            q6bYesLayout.setVisibility(View.GONE);
                            q6bNoLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        // Watcher for q8irrATxt with the same reset and the same test as the other q8 watchers.
        q8irrATxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying q8irrATxt gives the same state as emptying any other q8 field.
                if (s.length() == 0) {
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                } else {
                    irrA = irrATxt.getText().toString();
                    // Text such as "1e2" passes allNumbers and counts as 100, since
                    // Double.parseDouble accepts exponent notation, if the field lets such text be
                    // typed.
                    if (allNumbers(q8npATxt, q8npBTxt, q8irrATxt, q8irrBTxt)) {
                        // q8npA 1, q8npB 4 is 0.25 and q8irrA 1, q8irrB 5 is 0.2; 0.25 < 0.2 is
                        // false, so the else branch shows q9chk2npnbgreaterthaniaibLayout.
                        if ((Double.parseDouble(q8npATxt.getText().toString()) / Double.parseDouble(q8npBTxt.getText().toString())) < (Double.parseDouble(q8irrATxt.getText().toString()) / Double.parseDouble(q8irrBTxt.getText().toString()))) {
                            q9chk2npnblessthaniaibLayout.setVisibility(View.VISIBLE);
                            q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                            q9chk2npnblessthaniaibRg.clearCheck();
                            q10bYesRg.clearCheck();
                            q10bNoRg.clearCheck();
                            q9chk2npnbgreaterthaniaibRg.clearCheck();
                            q10aYesLayout.setVisibility(View.GONE);
                            q10aNoLayout.setVisibility(View.GONE);
                            q10bYesLayout.setVisibility(View.GONE);
                            q10bNoLayout.setVisibility(View.GONE);
                            q9chk2q10aYesLayout.setVisibility(View.GONE);
                            q9chk2q10aNoLayout.setVisibility(View.GONE);
                            q6cYesLayout.setVisibility(View.GONE);
                            q6cNoLayout.setVisibility(View.GONE);
                            q6bYesLayout.setVisibility(View.GONE);
                            q6bNoLayout.setVisibility(View.GONE);
                        } else {
                            q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                            q9chk2npnbgreaterthaniaibLayout.setVisibility(View.VISIBLE);
                            q9chk2npnblessthaniaibRg.clearCheck();
                            q10bYesRg.clearCheck();
                            q10bNoRg.clearCheck();
                            q9chk2npnbgreaterthaniaibRg.clearCheck();
                            q10aYesLayout.setVisibility(View.GONE);
                            q10aNoLayout.setVisibility(View.GONE);
                            q10bYesLayout.setVisibility(View.GONE);
                            q10bNoLayout.setVisibility(View.GONE);
                            q9chk2q10aYesLayout.setVisibility(View.GONE);
                            q9chk2q10aNoLayout.setVisibility(View.GONE);
                            q6cYesLayout.setVisibility(View.GONE);
                            q6cNoLayout.setVisibility(View.GONE);
                            q6bYesLayout.setVisibility(View.GONE);
                            q6bNoLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        // Watcher for q8irrBTxt, the last of the four q8 watchers, with the same logic.
        q8irrBTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same resets as an empty q8npATxt.
                if (s.length() == 0) {
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                } else {
                    irrB = irrBTxt.getText().toString();
                    // No outcome changes until all four q8 fields parse, as in the other q8
                    // watchers.
                    if (allNumbers(q8npATxt, q8npBTxt, q8irrATxt, q8irrBTxt)) {
                        // q8irrB 0 with q8irrA positive makes the right side Infinity, so any
                        // finite npA/npB ratio from the q8 fields is less and the less-than layout
                        // shows.
                        if ((Double.parseDouble(q8npATxt.getText().toString()) / Double.parseDouble(q8npBTxt.getText().toString())) < (Double.parseDouble(q8irrATxt.getText().toString()) / Double.parseDouble(q8irrBTxt.getText().toString()))) {
                            q9chk2npnblessthaniaibLayout.setVisibility(View.VISIBLE);
                            q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                            q9chk2npnblessthaniaibRg.clearCheck();
                            q10bYesRg.clearCheck();
                            q10bNoRg.clearCheck();
                            q9chk2npnbgreaterthaniaibRg.clearCheck();
                            q10aYesLayout.setVisibility(View.GONE);
                            q10aNoLayout.setVisibility(View.GONE);
                            q10bYesLayout.setVisibility(View.GONE);
                            q10bNoLayout.setVisibility(View.GONE);
                            q9chk2q10aYesLayout.setVisibility(View.GONE);
                            q9chk2q10aNoLayout.setVisibility(View.GONE);
                            q6cYesLayout.setVisibility(View.GONE);
                            q6cNoLayout.setVisibility(View.GONE);
                            q6bYesLayout.setVisibility(View.GONE);
                            q6bNoLayout.setVisibility(View.GONE);
                        } else {
                            // The else outcome, reached also when the right side is NaN from 0/0.
                            q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                            q9chk2npnbgreaterthaniaibLayout.setVisibility(View.VISIBLE);
                            q9chk2npnblessthaniaibRg.clearCheck();
                            q10bYesRg.clearCheck();
                            q10bNoRg.clearCheck();
                            q9chk2npnbgreaterthaniaibRg.clearCheck();
                            q10aYesLayout.setVisibility(View.GONE);
                            q10aNoLayout.setVisibility(View.GONE);
                            q10bYesLayout.setVisibility(View.GONE);
                            q10bNoLayout.setVisibility(View.GONE);
                            q9chk2q10aYesLayout.setVisibility(View.GONE);
                            q9chk2q10aNoLayout.setVisibility(View.GONE);
                            q6cYesLayout.setVisibility(View.GONE);
                            q6cNoLayout.setVisibility(View.GONE);
                            q6bYesLayout.setVisibility(View.GONE);
                            q6bNoLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        // This group holds q10aYes and q10aNo and opens q10aYesLayout or q10aNoLayout; it leaves
        // the q8 fields as they are.
        q8NoRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes hides both q9chk2 outcome layouts, so a second ratio result shown earlier
                // disappears while q10aYesLayout is open, although the q8 fields keep their text.
                if (i == R.id.q10aYes) {
                    q10aYesLayout.setVisibility(View.VISIBLE);
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);

                } else if (i == R.id.q10aNo) {
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.VISIBLE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                }

            }
        });

        // This group holds q10byes and q10bno: Yes opens q10bYesLayout and No opens q10bNoLayout.
        q9chk2npnblessthaniaibRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes also clears q9chk2npnbgreaterthaniaibRg, the group on the other outcome of
                // the second ratio, so no answer from that side stays checked.
                if (i == R.id.q10byes) {
                    q10bYesLayout.setVisibility(View.VISIBLE);
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);

                } else if (i == R.id.q10bno) {
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.VISIBLE);
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                }

            }
        });

        // This group holds q6cYes and q6cNo and switches q6cYesLayout and q6cNoLayout; the q6b
        // pair is hidden on either answer.
        q10bYesRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes also clears q10bNoRg and q9chk2npnbgreaterthaniaibRg, the groups on the
                // neighbouring branches.
                if (i == R.id.q6cYes) {
                    q6cYesLayout.setVisibility(View.VISIBLE);
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);

                } else if (i == R.id.q6cNo) {
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.VISIBLE);
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                }

            }
        });

        // This group holds q6bYes and q6bNo and switches q6bYesLayout and q6bNoLayout.
        q10bNoRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each answer also clears q9chk2npnbgreaterthaniaibRg; the q6c layouts are not
                // touched in this listener.
                if (i == R.id.q6bYes) {
                    q6bYesLayout.setVisibility(View.VISIBLE);
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q6bNoLayout.setVisibility(View.GONE);
                } else if (i == R.id.q6bNo) {
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.VISIBLE);
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                }

            }
        });

        // The group on the greater side of the second ratio: it only swaps q9chk2q10aYesLayout and
        // q9chk2q10aNoLayout and clears nothing, since no listener follows it.
        q9chk2npnbgreaterthaniaibRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.q9chk2q10aYes) {
                    q9chk2q10aYesLayout.setVisibility(View.VISIBLE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                } else if (i == R.id.q9chk2q10aNo) {
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.VISIBLE);
                }

            }
        });

        // The continue answer under the greater outcome of the first ratio, leading to q7YesLayout
        // or q7NoLayout.
        npnbgreaterthaniaibContinueRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes opens q7YesLayout and clears the q7-path groups and the q8 fields;
                // q8YesLayout and q8NoLayout keep their visibility, and the q8 field watchers hide
                // the later layouts.
                if (i == R.id.npnbgreaterthaniaibYes) {
                    q7YesLayout.setVisibility(View.VISIBLE);
                    q7NoLayout.setVisibility(View.GONE);
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");

                } else if (i == R.id.npnbgreaterthaniaibNo) {
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.VISIBLE);
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");
                }

            }
        });

        // Yes leads to q7YesLayout and No to q7NoLayout, like the other continue groups.
        effectiveRulesYesContinueRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes shows q7YesLayout and resets the q7-path groups and the q8 fields.
                if (i == R.id.effectiveRulesYesYes) {
                    q7YesLayout.setVisibility(View.VISIBLE);
                    q7NoLayout.setVisibility(View.GONE);
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");

                } else if (i == R.id.effectiveRulesYesNo) {
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.VISIBLE);
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");
                }

            }
        });

        // Same two outcomes for the effectiveRulesNo route: q7YesLayout for Yes, q7NoLayout for
        // No.
        effectiveRulesNoContinueRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes shows q7YesLayout and hides q7NoLayout, with the same resets as the other
                // continue groups.
                if (i == R.id.effectiveRulesNoYes) {
                    q7YesLayout.setVisibility(View.VISIBLE);
                    q7NoLayout.setVisibility(View.GONE);
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");

                } else if (i == R.id.effectiveRulesNoNo) {
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.VISIBLE);
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");
                }

            }
        });

        // The continue answer for the waterIndexNotCritical route, also leading to the q7 layouts.
        waterIndexNotCriticalContinueRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes shows q7YesLayout; emptying the q8 fields lets their watchers hide the
                // second-ratio layouts.
                if (i == R.id.waterIndexNotCriticalYes) {
                    q7YesLayout.setVisibility(View.VISIBLE);
                    q7NoLayout.setVisibility(View.GONE);
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");

                } else if (i == R.id.waterIndexNotCriticalNo) {
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.VISIBLE);
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");
                }

            }
        });

        // The continue answer for the commIntensivelyNo route, leading to the same q7 layouts.
        commIntensivelyNoContinueRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes shows q7YesLayout and clears the q7-path groups and the q8 fields.
                if (i == R.id.commIntensivelyNoYes) {
                    q7YesLayout.setVisibility(View.VISIBLE);
                    q7NoLayout.setVisibility(View.GONE);
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");

                } else if (i == R.id.commIntensivelyNoNo) {
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.VISIBLE);
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");
                }

            }
        });

        // The continue answer for the bioPhysicalNo route, the eighth listener that leads to the
        // q7 layouts.
        bioPhysicalNoContinueRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes shows q7YesLayout and hides q7NoLayout, with the same clears as the other
                // continue groups.
                if (i == R.id.bioPhysicalNoYes) {
                    q7YesLayout.setVisibility(View.VISIBLE);
                    q7NoLayout.setVisibility(View.GONE);
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");

                } else if (i == R.id.bioPhysicalNoNo) {
                    doyouwantContinueYesRg.clearCheck();
                    q7YesRg.clearCheck();
                    q8NoRg.clearCheck();
                    q9chk2npnblessthaniaibRg.clearCheck();
                    q10bYesRg.clearCheck();
                    q10bNoRg.clearCheck();
                    q9chk2npnbgreaterthaniaibRg.clearCheck();
                    q7YesLayout.setVisibility(View.GONE);
                    q7NoLayout.setVisibility(View.VISIBLE);
                    q8YesLayout.setVisibility(View.GONE);
                    q8NoLayout.setVisibility(View.GONE);
                    q10aYesLayout.setVisibility(View.GONE);
                    q10aNoLayout.setVisibility(View.GONE);
                    q9chk2npnblessthaniaibLayout.setVisibility(View.GONE);
                    q9chk2npnbgreaterthaniaibLayout.setVisibility(View.GONE);
                    q10bYesLayout.setVisibility(View.GONE);
                    q10bNoLayout.setVisibility(View.GONE);
                    q9chk2q10aYesLayout.setVisibility(View.GONE);
                    q9chk2q10aNoLayout.setVisibility(View.GONE);
                    q6cYesLayout.setVisibility(View.GONE);
                    q6cNoLayout.setVisibility(View.GONE);
                    q6bYesLayout.setVisibility(View.GONE);
                    q6bNoLayout.setVisibility(View.GONE);
                    q8npATxt.setText("");
                    q8npBTxt.setText("");
                    q8irrATxt.setText("");
                    q8irrBTxt.setText("");
                }

            }
        });

    }

    /**
     * Inflates R.menu.lang into the menu of the toolbar set as the action bar; returning true lets
     * that menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater mi = getMenuInflater();

        mi.inflate(R.menu.lang, menu);

        return true;
    }

    /**
     * Language menu: item1 stores Hindi and applies "hn", and item2 stores English and applies
     * "en". Any other item id goes to the superclass, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.item1:
                // The stored value matches what onCreate tests on the next start: only a value
                // equal to English, ignoring case, selects "en", so "Hindi" falls through to "hn".
                editor.putString("langselection", "Hindi");
                // commit writes to storage before it returns, so the choice is already stored when
                // updateViews runs.
                editor.commit();
                // Relabels the buttons in place without recreating the activity; checked states,
                // visibility and field text stay as they are.
                updateViews("hn");

                return true;

            case R.id.item2:
                editor.putString("langselection", "English");
                editor.commit();
                updateViews("en");
                return true;

            default:
                // Items other than the two language entries are left to AppCompatActivity.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Sets the text of 46 yes/no buttons from the Resources of the Context that
     * LocaleHelper.setLocale returns for languageCode. Buttons whose field name ends in yes or Yes
     * get loctxt1yes and the rest get loctxt1no; no check state, visibility or other text is
     * changed.
     */
    private void updateViews(String languageCode) {
        // The strings are looked up through this returned Context's Resources, so they follow
        // whatever configuration that Context carries for languageCode.
        Context context = LocaleHelper.setLocale(this, languageCode);
        Resources resources = context.getResources();

        // The same two string resources serve every pair, so a new question's buttons need only be
        // bound in onCreate and listed here to follow the language.
        waterScarYes.setText(resources.getString(R.string.loctxt1yes));
        waterScarNo.setText(resources.getString(R.string.loctxt1no));
        waterScarYesyes.setText(resources.getString(R.string.loctxt1yes));
        waterScarYesno.setText(resources.getString(R.string.loctxt1no));
        npanpblessthaniaibyes.setText(resources.getString(R.string.loctxt1yes));
        npanpblessthaniaibno.setText(resources.getString(R.string.loctxt1no));
        communitySituatedNoyes.setText(resources.getString(R.string.loctxt1yes));
        communitySituatedNono.setText(resources.getString(R.string.loctxt1no));
        wellsYesyes.setText(resources.getString(R.string.loctxt1yes));
        wellsYesno.setText(resources.getString(R.string.loctxt1no));
        waterIndexCriticalyes.setText(resources.getString(R.string.loctxt1yes));
        waterIndexCriticalno.setText(resources.getString(R.string.loctxt1no));
        commIntensivelyYesyes.setText(resources.getString(R.string.loctxt1yes));
        commIntensivelyYesno.setText(resources.getString(R.string.loctxt1no));
        bioPhysicalYesyes.setText(resources.getString(R.string.loctxt1yes));
        bioPhysicalYesno.setText(resources.getString(R.string.loctxt1no));
        doyouwaanttocontinueYesYes.setText(resources.getString(R.string.loctxt1yes));
        doyouwaanttocontinueYesNo.setText(resources.getString(R.string.loctxt1no));
        doyouwaanttocontinueNoYes.setText(resources.getString(R.string.loctxt1yes));
        doyouwaanttocontinueNoNo.setText(resources.getString(R.string.loctxt1no));
        q7yes.setText(resources.getString(R.string.loctxt1yes));
        q7no.setText(resources.getString(R.string.loctxt1no));
        q8yes.setText(resources.getString(R.string.loctxt1yes));
        q8no.setText(resources.getString(R.string.loctxt1no));
        q9chk2q10aYes.setText(resources.getString(R.string.loctxt1yes));
        q9chk2q10aNo.setText(resources.getString(R.string.loctxt1no));
        q10aYes.setText(resources.getString(R.string.loctxt1yes));
        q10aNo.setText(resources.getString(R.string.loctxt1no));
        q10byes.setText(resources.getString(R.string.loctxt1yes));
        q10bno.setText(resources.getString(R.string.loctxt1no));
        q6cYes.setText(resources.getString(R.string.loctxt1yes));
        q6cNo.setText(resources.getString(R.string.loctxt1no));
        q6bYes.setText(resources.getString(R.string.loctxt1yes));
        q6bNo.setText(resources.getString(R.string.loctxt1no));
        npnbgreaterthaniaibYes.setText(resources.getString(R.string.loctxt1yes));
        npnbgreaterthaniaibNo.setText(resources.getString(R.string.loctxt1no));
        effectiveRulesYesYes.setText(resources.getString(R.string.loctxt1yes));
        effectiveRulesYesNo.setText(resources.getString(R.string.loctxt1no));
        effectiveRulesNoYes.setText(resources.getString(R.string.loctxt1yes));
        effectiveRulesNoNo.setText(resources.getString(R.string.loctxt1no));
        waterIndexNotCriticalYes.setText(resources.getString(R.string.loctxt1yes));
        waterIndexNotCriticalNo.setText(resources.getString(R.string.loctxt1no));
        commIntensivelyNoYes.setText(resources.getString(R.string.loctxt1yes));
        commIntensivelyNoNo.setText(resources.getString(R.string.loctxt1no));
        bioPhysicalNoYes.setText(resources.getString(R.string.loctxt1yes));
        bioPhysicalNoNo.setText(resources.getString(R.string.loctxt1no));
    }

    // True when every field holds text that Double.parseDouble accepts.
    private boolean allNumbers(EditText... fields) {
        // Parses each field in turn and returns false at the first NumberFormatException;
        // Double.parseDouble trims surrounding whitespace and also accepts forms such as "1e3",
        // "NaN" and "Infinity".
        try {
            // With no fields passed the loop never runs and the method returns true; each caller
            // passes exactly four fields.
            for (EditText field : fields) {
                // The parsed value is thrown away; the callers parse the same text again when they
                // compute the two ratios.
                Double.parseDouble(field.getText().toString());
            }
            return true;
        } catch (NumberFormatException e) {
            // Empty text, a lone "-" or "." and letters all throw NumberFormatException and end
            // here.
            return false;
        }
    }


    /**
     * Reads the eight number fields, trimmed, and the checked button's label from each of the 24
     * bound groups, in the order they were bound in onCreate.
     */
    public void toolSubmit(View view) {

        // The answers are read here but not yet used further
        String npATxtS = npATxt.getText().toString().trim();

        // trim drops surrounding whitespace; unlike the watchers, no numeric check is made here.
        String npBTxtS = npBTxt.getText().toString().trim();
        String irrATxtS = irrATxt.getText().toString().trim();
        String irrBTxtS = irrBTxt.getText().toString().trim();
        String q8npATxtS = q8npATxt.getText().toString().trim();
        String q8npBTxtS = q8npBTxt.getText().toString().trim();
        String q8irrATxtS = q8irrATxt.getText().toString().trim();
        String q8irrBTxtS = q8irrBTxt.getText().toString().trim();
        // getCheckedRadioButtonId returns -1 when nothing in the group is checked, which is the
        // state every group is left in after clearCheck.
        int selectedId = waterScarRg.getCheckedRadioButtonId();

        // findViewById(-1) returns null, so radioId is null for an unanswered group; the search
        // covers only waterScarRg and its children.
        RadioButton radioId = (RadioButton) waterScarRg.findViewById(selectedId);

        // The label read here is the text updateViews set, so the same answer reads differently in
        // the two languages.
        if (radioId != null) {
            String selectedRadio = radioId.getText().toString();
        }

        // Same read for waterScarYesRg; each later block repeats it for one more group.
        int selectedId2 = waterScarYesRg.getCheckedRadioButtonId();
        RadioButton radioId2 = (RadioButton) waterScarYesRg.findViewById(selectedId2);
        if (radioId2 != null) {
            String selectedradioId2 = radioId2.getText().toString();
        }

        // communitySituatedNoRg reads as unchecked after any change of the waterScarYesRg answer,
        // since both of that group's branches clear it.
        int selectedId3 = communitySituatedNoRg.getCheckedRadioButtonId();
        RadioButton radioId3 = (RadioButton) communitySituatedNoRg.findViewById(selectedId3);
        if (radioId3 != null) {

                String selectedradioId2 = radioId3.getText().toString();

        }

        // wellsYesRg and wellsNoRg are both cleared whenever communitySituatedNoRg changes, so
        // after such a change both read null until answered again.
        int selectedId4 = wellsYesRg.getCheckedRadioButtonId();
        RadioButton radioId4 = (RadioButton) wellsYesRg.findViewById(selectedId4);
        if (radioId4 != null) {
            String selectedradioId2 = radioId4.getText().toString();

        }

        int selectedId5 = wellsNoRg.getCheckedRadioButtonId();
        RadioButton radioId5 = (RadioButton) wellsNoRg.findViewById(selectedId5);
        if (radioId5 != null) {
            String selectedradioId2 = radioId5.getText().toString();

        }

        // waterIndexCriticalRg is cleared by each answer in wellsNoRg.
        int selectedId6 = waterIndexCriticalRg.getCheckedRadioButtonId();
        RadioButton radioId6 = (RadioButton) waterIndexCriticalRg.findViewById(selectedId6);
        if (radioId6 != null) {
            String selectedradioId2 = radioId6.getText().toString();

        }

        int selectedId7 = commIntensivelyYesRg.getCheckedRadioButtonId();
        RadioButton radioId7 = (RadioButton) commIntensivelyYesRg.findViewById(selectedId7);
        if (radioId7 != null) {
            String selectedradioId2 = radioId7.getText().toString();

        }

        int selectedId8 = bioPhysicalYesRg.getCheckedRadioButtonId();
        RadioButton radioId8 = (RadioButton) bioPhysicalYesRg.findViewById(selectedId8);
        if (radioId8 != null) {
            String selectedradioId2 = radioId8.getText().toString();

        }

        // A group cleared by an earlier answer comes back null here, so a null means either never
        // answered or reset since.
        int selectedId9 = npanpblessthaniaibRg.getCheckedRadioButtonId();
        RadioButton radioId9 = (RadioButton) npanpblessthaniaibRg.findViewById(selectedId9);
        if (radioId9 != null) {
            String selectedRadio = radioId9.getText().toString();
        }

        int selectedId10 = npanpblessthaniaibYesContinueRg.getCheckedRadioButtonId();
        RadioButton radioId10 = (RadioButton) npanpblessthaniaibYesContinueRg.findViewById(selectedId10);
        if (radioId10 != null) {
            String selectedRadio = radioId10.getText().toString();
        }

        int selectedId11 = npanpblessthaniaibNoContinueRg.getCheckedRadioButtonId();
        RadioButton radioId11 = (RadioButton) npanpblessthaniaibNoContinueRg.findViewById(selectedId11);
        if (radioId11 != null) {
            String selectedRadio = radioId11.getText().toString();
        }

        int selectedId12 = doyouwantContinueYesRg.getCheckedRadioButtonId();
        RadioButton radioId12 = (RadioButton) doyouwantContinueYesRg.findViewById(selectedId12);
        if (radioId12 != null) {
            String selectedRadio = radioId12.getText().toString();
        }

        // q7YesRg is cleared by every listener that opens or closes the q7 layouts.
        int selectedId13 = q7YesRg.getCheckedRadioButtonId();
        RadioButton radioId13 = (RadioButton) q7YesRg.findViewById(selectedId13);
        if (radioId13 != null) {
            String selectedRadio = radioId13.getText().toString();
        }

        int selectedId14 = q8NoRg.getCheckedRadioButtonId();
        RadioButton radioId14 = (RadioButton) q8NoRg.findViewById(selectedId14);
        if (radioId14 != null) {
            String selectedRadio = radioId14.getText().toString();
        }

        int selectedId15 = q9chk2npnblessthaniaibRg.getCheckedRadioButtonId();
        RadioButton radioId15 = (RadioButton) q9chk2npnblessthaniaibRg.findViewById(selectedId15);
        if (radioId15 != null) {
            String selectedRadio = radioId15.getText().toString();
        }

        // q10bYesRg and q10bNoRg are both cleared whenever q9chk2npnblessthaniaibRg changes, so
        // after such a change both read as unchecked until answered again.
        int selectedId16 = q10bYesRg.getCheckedRadioButtonId();
        RadioButton radioId16 = (RadioButton) q10bYesRg.findViewById(selectedId16);
        if (radioId16 != null) {

            String selectedradioId2 = radioId16.getText().toString();

        }

        int selectedId17 = q10bNoRg.getCheckedRadioButtonId();
        RadioButton radioId17 = (RadioButton) q10bNoRg.findViewById(selectedId17);
        if (radioId17 != null) {
            String selectedradioId2 = radioId17.getText().toString();

        }

        // q9chk2npnbgreaterthaniaibRg is cleared by each answer in q10bYesRg and q10bNoRg as well
        // as by the q8 field watchers.
        int selectedId18 = q9chk2npnbgreaterthaniaibRg.getCheckedRadioButtonId();
        RadioButton radioId18 = (RadioButton) q9chk2npnbgreaterthaniaibRg.findViewById(selectedId18);
        if (radioId18 != null) {
            String selectedRadio = radioId18.getText().toString();
        }

        // The six continue groups read from here on each lead to the q7 layouts that
        // doyouwantContinueYesRg, read earlier, also opens.
        int selectedId19 = npnbgreaterthaniaibContinueRg.getCheckedRadioButtonId();
        RadioButton radioId19 = (RadioButton) npnbgreaterthaniaibContinueRg.findViewById(selectedId19);
        if (radioId19 != null) {
            String selectedRadio = radioId19.getText().toString();
        }

        int selectedId20 = effectiveRulesYesContinueRg.getCheckedRadioButtonId();
        RadioButton radioId20 = (RadioButton) effectiveRulesYesContinueRg.findViewById(selectedId20);
        if (radioId20 != null) {
            String selectedRadio = radioId20.getText().toString();
        }

        int selectedId21 = effectiveRulesNoContinueRg.getCheckedRadioButtonId();
        RadioButton radioId21 = (RadioButton) effectiveRulesNoContinueRg.findViewById(selectedId21);
        if (radioId21 != null) {
            String selectedRadio = radioId21.getText().toString();
        }

        int selectedId22 = waterIndexNotCriticalContinueRg.getCheckedRadioButtonId();
        RadioButton radioId22 = (RadioButton) waterIndexNotCriticalContinueRg.findViewById(selectedId22);
        if (radioId22 != null) {
            String selectedRadio = radioId22.getText().toString();
        }

        int selectedId23 = commIntensivelyNoContinueRg.getCheckedRadioButtonId();
        RadioButton radioId23 = (RadioButton) commIntensivelyNoContinueRg.findViewById(selectedId23);
        if (radioId23 != null) {
            String selectedRadio = radioId23.getText().toString();
        }

        // The last group read; the method returns without changing any view.
        int selectedId24 = bioPhysicalNoContinueRg.getCheckedRadioButtonId();
        RadioButton radioId24 = (RadioButton) bioPhysicalNoContinueRg.findViewById(selectedId24);
        if (radioId24 != null) {
            String selectedRadio = radioId24.getText().toString();
        }

    }


}
