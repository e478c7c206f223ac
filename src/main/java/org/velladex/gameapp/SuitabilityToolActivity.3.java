package org.velladex.gameapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import org.velladex.gameapp.common.LocaleHelper;

/**
 * Suitability tool screen: handles the language menu, refreshes the answer
 * labels in the chosen language, and reads the current answers when the form
 * is submitted.
 */
public class SuitabilityToolActivity extends AppCompatActivity {

    private EditText npATxt;
    private EditText npBTxt;
    private EditText irrATxt;
    private EditText irrBTxt;
    private EditText q8npATxt;
    private EditText q8npBTxt;
    private EditText q8irrATxt;
    private EditText q8irrBTxt;

    private RadioGroup waterScarRg;
    private RadioButton waterScarYes;
    private RadioButton waterScarNo;
    private RadioGroup waterScarYesRg;
    private RadioButton waterScarYesyes;
    private RadioButton waterScarYesno;
    private RadioGroup communitySituatedNoRg;

    private RadioButton communitySituatedNoyes;
    private RadioButton communitySituatedNono;

    private RadioGroup wellsYesRg;
    private RadioButton wellsYesyes;
    private RadioButton wellsYesno;
    private RadioGroup wellsNoRg;
    private RadioGroup waterIndexCriticalRg;
    private RadioButton waterIndexCriticalyes;
    private RadioButton waterIndexCriticalno;
    private RadioGroup commIntensivelyYesRg;
    private RadioButton commIntensivelyYesyes;
    private RadioButton commIntensivelyYesno;
    private RadioGroup bioPhysicalYesRg;
    private RadioButton bioPhysicalYesyes;
    private RadioButton bioPhysicalYesno;
    private RadioGroup npanpblessthaniaibRg;
    private RadioButton npanpblessthaniaibyes;
    private RadioButton npanpblessthaniaibno;
    private RadioGroup npanpblessthaniaibNoContinueRg;
    private RadioGroup npanpblessthaniaibYesContinueRg;
    private RadioGroup doyouwantContinueYesRg;
    private RadioButton doyouwaanttocontinueYesYes;
    private RadioButton doyouwaanttocontinueYesNo;
    private RadioButton doyouwaanttocontinueNoYes;
    private RadioButton doyouwaanttocontinueNoNo;
    private RadioGroup q7YesRg;
    private RadioButton q7yes;
    private RadioButton q7no;
    private RadioGroup q8NoRg;
    private RadioButton q8yes;
    private RadioButton q8no;
    private RadioGroup q9chk2npnblessthaniaibRg;
    private RadioButton q9chk2q10aYes;
    private RadioButton q9chk2q10aNo;
    private RadioGroup q10bYesRg;
    private RadioButton q10aYes;
    private RadioButton q10aNo;
    private RadioButton q10byes;
    private RadioButton q10bno;
    private RadioGroup q10bNoRg;
    private RadioGroup q9chk2npnbgreaterthaniaibRg;
    private RadioButton q6cYes;
    private RadioButton q6cNo;
    private RadioButton q6bYes;
    private RadioButton q6bNo;
    private RadioGroup npnbgreaterthaniaibContinueRg;
    private RadioButton npnbgreaterthaniaibYes;
    private RadioButton npnbgreaterthaniaibNo;
    private RadioGroup effectiveRulesYesContinueRg;
    private RadioButton effectiveRulesYesYes;
    private RadioButton effectiveRulesYesNo;
    private RadioGroup effectiveRulesNoContinueRg;
    private RadioButton effectiveRulesNoYes;
    private RadioButton effectiveRulesNoNo;
    private RadioGroup waterIndexNotCriticalContinueRg;
    private RadioButton waterIndexNotCriticalYes;
    private RadioButton waterIndexNotCriticalNo;
    private RadioGroup commIntensivelyNoContinueRg;
    private RadioButton commIntensivelyNoYes;
    private RadioButton commIntensivelyNoNo;
    private RadioGroup bioPhysicalNoContinueRg;
    private RadioButton bioPhysicalNoYes;
    private RadioButton bioPhysicalNoNo;
    /**
     * Both language cases in onOptionsItemSelected call this editor without a check, so it must be
     * assigned before a language item can be chosen.
     */
    SharedPreferences.Editor editor;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater mi = getMenuInflater();

        mi.inflate(R.menu.lang, menu);

        // Returning true makes the inflated language menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only item1 and item2 are handled here; every other item, including any from a parent
        // class, falls through to super.
        switch (item.getItemId()) {
            case R.id.item1:
                editor.putString("langselection", "Hindi");
                // commit() writes the choice synchronously before the labels are redrawn. The
                // stored value is the display name ("Hindi" or "English"), while updateViews is
                // given the locale code ("hn" or "en"), so anything reading "langselection" gets
                // the name, not the code.
                editor.commit();
                updateViews("hn");

                // Returning true marks the selection as consumed so it is not passed on to other
                // handlers.
                return true;

            case R.id.item2:
                editor.putString("langselection", "English");
                editor.commit();
                updateViews("en");
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Relabels the Yes and No buttons in the given language. languageCode is passed unchanged to
     * LocaleHelper.setLocale, and the method does not store the choice itself.
     */
    private void updateViews(String languageCode) {
        // Labels are read from the Context that LocaleHelper.setLocale returns, not from this
        // activity's own resources, so the text follows languageCode.
        Context context = LocaleHelper.setLocale(this, languageCode);
        Resources resources = context.getResources();

        // Every Yes button gets loctxt1yes and every No button gets loctxt1no. A radio pair that
        // is not listed here keeps its previous language after a switch. Only radio button labels
        // are refreshed here; other text on the screen is not touched by this method.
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


    /**
     * Collects the text entries and the checked answer of each group. Running it has no effect on
     * saved state or on the screen.
     */
    public void toolSubmit(View view) {

        // The answers are read here but not yet used further
        String npATxtS = npATxt.getText().toString().trim();

        String npBTxtS = npBTxt.getText().toString().trim();
        String irrATxtS = irrATxt.getText().toString().trim();
        String irrBTxtS = irrBTxt.getText().toString().trim();
        String q8npATxtS = q8npATxt.getText().toString().trim();
        String q8npBTxtS = q8npBTxt.getText().toString().trim();
        String q8irrATxtS = q8irrATxt.getText().toString().trim();
        String q8irrBTxtS = q8irrBTxt.getText().toString().trim();
        // Each RadioGroup is read on its own, giving at most one answer per group. Groups on
        // branches the user never reached simply have no checked button.
        int selectedId = waterScarRg.getCheckedRadioButtonId();

        // getCheckedRadioButtonId returns -1 (View.NO_ID) when nothing in the group is checked,
        // and findViewById with a negative id returns null, so an unanswered group is skipped by
        // the null check below. The lookup runs on the group, so only that group's own buttons can
        // match.
        RadioButton radioId = (RadioButton) waterScarRg.findViewById(selectedId);

        if (radioId != null) {
            // The label text depends on the language last applied by updateViews, so the same
            // answer reads differently after a language switch.
            String selectedRadio = radioId.getText().toString();
        }

        int selectedId2 = waterScarYesRg.getCheckedRadioButtonId();
        RadioButton radioId2 = (RadioButton) waterScarYesRg.findViewById(selectedId2);
        if (radioId2 != null) {
            String selectedradioId2 = radioId2.getText().toString();
        }

        int selectedId3 = communitySituatedNoRg.getCheckedRadioButtonId();
        RadioButton radioId3 = (RadioButton) communitySituatedNoRg.findViewById(selectedId3);
        if (radioId3 != null) {

                String selectedradioId2 = radioId3.getText().toString();

        }

        // wellsYesRg and wellsNoRg are read separately, so an answer in one does not clear or
        // override the other.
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

        int selectedId9 = npanpblessthaniaibRg.getCheckedRadioButtonId();
        RadioButton radioId9 = (RadioButton) npanpblessthaniaibRg.findViewById(selectedId9);
        if (radioId9 != null) {
            String selectedRadio = radioId9.getText().toString();
        }

        // Both follow-up groups of the npanpblessthaniaib question are read whichever way the
        // first question was answered.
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

        int selectedId16 = q10bYesRg.getCheckedRadioButtonId();
        RadioButton radioId16 = (RadioButton) q10bYesRg.findViewById(selectedId16);
        if (radioId16 != null) {

            String selectedradioId2 = radioId16.getText().toString();

        }

        // q10bYesRg and q10bNoRg are both read in full, regardless of which one the earlier answer
        // led to.
        int selectedId17 = q10bNoRg.getCheckedRadioButtonId();
        RadioButton radioId17 = (RadioButton) q10bNoRg.findViewById(selectedId17);
        if (radioId17 != null) {
            String selectedradioId2 = radioId17.getText().toString();

        }

        int selectedId18 = q9chk2npnbgreaterthaniaibRg.getCheckedRadioButtonId();
        RadioButton radioId18 = (RadioButton) q9chk2npnbgreaterthaniaibRg.findViewById(selectedId18);
        if (radioId18 != null) {
            String selectedRadio = radioId18.getText().toString();
        }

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

        // This is the last group read; the method reads all groups in the same order every time
        // and returns nothing.
        int selectedId24 = bioPhysicalNoContinueRg.getCheckedRadioButtonId();
        RadioButton radioId24 = (RadioButton) bioPhysicalNoContinueRg.findViewById(selectedId24);
        if (radioId24 != null) {
            String selectedRadio = radioId24.getText().toString();
        }

    }


}
