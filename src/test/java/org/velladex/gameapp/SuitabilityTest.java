/*
 * Robolectric tests that walk from the launcher through login to the suitability intro form and
 * then through the branching yes/no questionnaire. allowLocation grants location permission and
 * plants a GPS fix; fillIntro types the site fields; openQuestionnaire chains these and submits.
 * The answer, ratio, assertShownOnly and assertGone helpers then drive the questionnaire and check
 * which sections are visible. allowLocation has to run before the intro is submitted, or the intro
 * refuses with its location toast, as the third test shows. The application, its database and its
 * default shared preferences are where the tests read back what the screens stored.
 */
package org.velladex.gameapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.velladex.gameapp.activity.AppDecideActivity;
import org.velladex.gameapp.activity.SuitabilityToolIntroActivity;
import org.velladex.gameapp.database.DataBaseHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The suitability tool from the launcher: the intro form and the branching questionnaire. */
@RunWith(RobolectricTestRunner.class)
public class SuitabilityTest {

    // Date picker, the site fields, geo-reference and a GPS fix; good input stores the site and opens the questionnaire.
    @Test
    public void introFormWithGoodInputStoresTheSiteAndOpensQuestionnaire() {
        // Location is set up before the intro opens so that its tracker finds GPS enabled and
        // registers for updates.
        allowLocation();
        SuitabilityToolIntroActivity intro = openIntro();
        TextView date = intro.findViewById(R.id.toolDateTxt);
        // The pattern ends in a space, so today's date is expected with a trailing space; the
        // picked date at the end of this block has none.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd ").format(new Date()), date.getText().toString());
        TestSupport.click(date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so month 0 is January and the field should read
        // 2024-01-15.
        picker.updateDate(2024, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the queued click and date-set callbacks before the text is read.
        TestSupport.idle();
        assertEquals("2024-01-15", date.getText().toString());

        fillIntro(intro);
        TestSupport.click(intro.findViewById(R.id.introtoolSubBtn));
        // The toast repeats the coordinates of the fix that allowLocation planted.
        assertEquals("Latitude------>18.52 \nLongitude---->73.85", ShadowToast.getTextOfLatestToast());
        // The row is matched on every value fillIntro typed, plus "Yes" from the geo-reference
        // radio, so a count of 1 means exactly one site row with these fields.
        Cursor site = new DataBaseHandler(intro).getReadableDatabase().rawQuery(
                "SELECT latitude, longitude FROM community WHERE state = ? AND district = ? AND block = ? AND village = ? AND geo_location = ? AND enumerator_name = ?",
                new String[]{"Maharashtra", "Pune", "Haveli", "Khanapur", "Yes", "Meena"});
        assertEquals(1, site.getCount());
        assertTrue(site.moveToFirst());
        assertEquals(18.52, site.getDouble(0), 1e-9);
        assertEquals(73.85, site.getDouble(1), 1e-9);
        // The intent started from the intro must resolve to the questionnaire activity.
        assertEquals(SuitabilityToolActivity.class, TestSupport.started(intro).getClass());
    }

    // The intro's location tracker stops its updates when the screen is closed.
    @Test
    public void closingTheIntroRemovesItsLocationUpdates() {
        allowLocation();
        SuitabilityToolIntroActivity intro = openIntro();
        LocationManager locations = (LocationManager) intro.getSystemService(Application.LOCATION_SERVICE);
        assertFalse(shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
        // The shadow's private controller drives the same activity instance, so pause, stop and
        // destroy run in lifecycle order on the screen that registered the listener.
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(intro), "controller");
        controller.pause().stop().destroy();
        assertTrue(shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
    }

    /**
     * Refusals come in order: a blank field first, then missing location, because this test never
     * calls allowLocation.
     */
    @Test
    public void introRefusesMissingFieldThenMissingLocationPermission() {
        SuitabilityToolIntroActivity intro = openIntro();
        fillIntro(intro);
        // Only the district is blanked, so its error is the one that must appear.
        TestSupport.type(intro, R.id.tooldistrict, "");
        TestSupport.click(intro.findViewById(R.id.introtoolSubBtn));
        TextView error = intro.findViewById(R.id.tooldistricterror);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Please Provide District Name", error.getText().toString());
        // questionnaireStarted consumes the started intents, so each check only sees intents
        // started since the previous one.
        assertFalse(questionnaireStarted(intro));

        // With the district restored the field check passes and the location check is reached; no
        // permission or GPS fix exists here.
        TestSupport.type(intro, R.id.tooldistrict, "Pune");
        TestSupport.click(intro.findViewById(R.id.introtoolSubBtn));
        assertEquals("Please turn on Location ", ShadowToast.getTextOfLatestToast());
        assertFalse(questionnaireStarted(intro));
    }

    // A path of yes/no answers down to its last question, submit, and the back arrow leaves.
    @Test
    public void questionnaireFollowsAnswersToTheEndSubmitsAndLeaves() {
        SuitabilityToolActivity tool = openQuestionnaire();
        // At start only the first question's group is visible and both of its follow-up sections
        // are gone.
        assertShownOnly(tool, R.id.waterScarRg, R.id.waterScarYesLayout, R.id.waterScarNoLayout);
        answer(tool, R.id.waterScaryes, R.id.waterScarYesLayout);
        answer(tool, R.id.waterScarYesno, R.id.communitySituatedNoLayout);
        answer(tool, R.id.communitySituatedNoyes, R.id.wellsYesLayout);
        answer(tool, R.id.wellsYesyes, R.id.commIntensivelyYesLayout);
        answer(tool, R.id.commIntensivelyYesyes, R.id.bioPhysicalYesLayout);
        answer(tool, R.id.bioPhysicalYesyes, R.id.effectiveRulesYesLayout);
        answer(tool, R.id.effectiveRulesYesYes, R.id.q7YesLayout);
        // answer requires q8no to be on screen, so it must sit inside the q7 section that was just
        // revealed.
        answer(tool, R.id.q8no, R.id.q8NoLayout);
        answer(tool, R.id.q10aYes, R.id.q10aYesLayout);

        // Submit is found by its label anywhere in the window; it must leave the activity open.
        TestSupport.click(findButton(tool.getWindow().getDecorView(), "Submit"));
        assertFalse(tool.isFinishing());
        // The first ImageButton in the toolbar is the navigation arrow, and tapping it must finish
        // the activity.
        TestSupport.click(findNavigationButton(tool.findViewById(R.id.toolbar)));
        assertTrue(tool.isFinishing());
    }

    /**
     * Changing an earlier answer must hide the sections of the branch it leaves and reset their
     * choices.
     */
    @Test
    public void yesNoAnswersSwitchBranchesAndNoToScarcityClearsEverythingBelow() {
        SuitabilityToolActivity tool = openQuestionnaire();
        answer(tool, R.id.waterScaryes, R.id.waterScarYesLayout);
        answer(tool, R.id.waterScarYesno, R.id.communitySituatedNoLayout);
        answer(tool, R.id.communitySituatedNono, R.id.wellsNoLayout);
        answer(tool, R.id.wellsNoyes, R.id.waterIndexCriticalLayout);
        answer(tool, R.id.waterIndexCriticalno, R.id.commIntensivelyNoLayout);
        answer(tool, R.id.commIntensivelyNoNo, R.id.q7NoLayout);
        assertGone(tool, R.id.q7YesLayout);

        // Switching wells from yes to no swaps the critical-index branch for the not-critical one,
        // and everything under the old branch goes.
        answer(tool, R.id.wellsNono, R.id.waterIndexNotCriticalLayout);
        assertGone(tool, R.id.waterIndexCriticalLayout, R.id.commIntensivelyNoLayout, R.id.q7NoLayout);
        answer(tool, R.id.waterIndexNotCriticalYes, R.id.q7YesLayout);

        answer(tool, R.id.waterScarno, R.id.waterScarNoLayout);
        assertGone(tool, R.id.waterScarYesLayout, R.id.communitySituatedNoLayout, R.id.wellsNoLayout,
                R.id.waterIndexNotCriticalLayout, R.id.q7YesLayout);
        // -1 is RadioGroup's value for no checked button, so each group on the abandoned yes side
        // must have been cleared.
        for (int group : new int[]{R.id.waterScarYesRg, R.id.communitySituatedNoRg, R.id.wellsNoRg,
                R.id.waterIndexNotCriticalContinueRg}) {
            assertEquals(-1, ((RadioGroup) tool.findViewById(group)).getCheckedRadioButtonId());
        }
    }

    /**
     * Each ratio check compares npA/npB with irrA/irrB; a strictly smaller first ratio opens the
     * less-than section, and otherwise the greater-than section opens.
     */
    @Test
    public void ratioComparisonsPickTheBranchTheCodeComputes() {
        SuitabilityToolActivity tool = openQuestionnaire();
        answer(tool, R.id.waterScaryes, R.id.waterScarYesLayout);
        answer(tool, R.id.waterScarYesyes, R.id.communitySituatedYesLayout);

        ratio(tool, R.id.npATxt, "2", R.id.npBTxt, "4", R.id.irrATxt, "3", R.id.irrBTxt, "4");   // 0.5 < 0.75
        assertShownOnly(tool, R.id.npnblessthaniaibLayout, R.id.npnbgreaterthaniaibLayout);
        answer(tool, R.id.npnblessthaniaibyes, R.id.npanpblessthaniaibYesLayout);
        answer(tool, R.id.q7yes, R.id.q7YesLayout);

        // Retyping one field recomputes at once: 2/4 equals 2/4, so strict less-than fails and the
        // greater-than section replaces the other, hiding what was opened beneath it.
        TestSupport.type(tool, R.id.irrATxt, "2");                                            // 0.5, not < 0.5
        assertShownOnly(tool, R.id.npnbgreaterthaniaibLayout, R.id.npnblessthaniaibLayout);
        assertGone(tool, R.id.npanpblessthaniaibYesLayout);
        answer(tool, R.id.npnbgreaterthaniaibYes, R.id.q7YesLayout);
        answer(tool, R.id.q8yes, R.id.q8YesLayout);

        // The second comparison at q8 uses its own four fields: 1/4 against 1/2.
        ratio(tool, R.id.q8npATxt, "1", R.id.q8npBTxt, "4", R.id.q8irrATxt, "1", R.id.q8irrBTxt, "2"); // 0.25 < 0.5
        assertShownOnly(tool, R.id.q9chk2npnblessthaniaibLayout, R.id.q9chk2npnbgreaterthaniaibLayout);
        answer(tool, R.id.q10byes, R.id.q10bYesLayout);
        answer(tool, R.id.q6cNo, R.id.q6cNoLayout);

        // q8npB set to 1 gives 1/1 = 1, above 0.5, so the section flips.
        TestSupport.type(tool, R.id.q8npBTxt, "1");                                           // 1 > 0.5
        assertShownOnly(tool, R.id.q9chk2npnbgreaterthaniaibLayout, R.id.q9chk2npnblessthaniaibLayout);
        answer(tool, R.id.q9chk2q10aNo, R.id.q9chk2q10aNoLayout);
    }

    /**
     * A text that is only a decimal point does not change the section already shown; it waits
     * until a parsable number follows.
     */
    @Test
    public void aDecimalPointTypedFirstWaitsForTheNumber() {
        SuitabilityToolActivity tool = openQuestionnaire();
        answer(tool, R.id.waterScaryes, R.id.waterScarYesLayout);
        answer(tool, R.id.waterScarYesyes, R.id.communitySituatedYesLayout);
        ratio(tool, R.id.npATxt, "2", R.id.npBTxt, "4", R.id.irrATxt, "3", R.id.irrBTxt, "4");   // 0.5 < 0.75
        TestSupport.type(tool, R.id.npATxt, ".");
        assertShownOnly(tool, R.id.npnblessthaniaibLayout, R.id.npnbgreaterthaniaibLayout);
        // ".5" parses as 0.5, and 0.5/4 = 0.125 is still below 3/4, so the less-than branch stays
        // and can be answered.
        TestSupport.type(tool, R.id.npATxt, ".5");                                            // 0.125 < 0.75
        answer(tool, R.id.npnblessthaniaibyes, R.id.npanpblessthaniaibYesLayout);
        answer(tool, R.id.q7yes, R.id.q7YesLayout);
        answer(tool, R.id.q8yes, R.id.q8YesLayout);

        ratio(tool, R.id.q8npATxt, "1", R.id.q8npBTxt, "4", R.id.q8irrATxt, "1", R.id.q8irrBTxt, "2"); // 0.25 < 0.5
        // The same holds at the second comparison when its last field becomes a lone point.
        TestSupport.type(tool, R.id.q8irrBTxt, ".");
        assertShownOnly(tool, R.id.q9chk2npnblessthaniaibLayout, R.id.q9chk2npnbgreaterthaniaibLayout);
        answer(tool, R.id.q10byes, R.id.q10bYesLayout);
    }

    /**
     * Tapping an already-checked RadioButton fires no check change, so reaching
     * bioPhysicalYesLayout again shows the commIntensively yes group was reset when its section
     * was hidden.
     */
    @Test
    public void waterIndexCriticalNoThenYesAsksTheNextQuestionAfresh() {
        SuitabilityToolActivity tool = openQuestionnaire();
        answer(tool, R.id.waterScaryes, R.id.waterScarYesLayout);
        answer(tool, R.id.waterScarYesno, R.id.communitySituatedNoLayout);
        answer(tool, R.id.communitySituatedNono, R.id.wellsNoLayout);
        answer(tool, R.id.wellsNoyes, R.id.waterIndexCriticalLayout);
        answer(tool, R.id.waterIndexCriticalyes, R.id.commIntensivelyYesLayout);
        answer(tool, R.id.commIntensivelyYesyes, R.id.bioPhysicalYesLayout);
        answer(tool, R.id.waterIndexCriticalno, R.id.commIntensivelyNoLayout);
        answer(tool, R.id.waterIndexCriticalyes, R.id.commIntensivelyYesLayout);
        answer(tool, R.id.commIntensivelyYesyes, R.id.bioPhysicalYesLayout);
    }

    // The toolbar's language menu relabels the answers updateViews lists in Hindi and back, and stores the choice.
    @Test
    public void languageMenuRelabelsAnswersInHindiAndBack() {
        SuitabilityToolActivity tool = openQuestionnaire();
        Toolbar toolbar = tool.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.item1));

        // item1 switches to Hindi and must also store the choice under langselection.
        toolbar.getMenu().performIdentifierAction(R.id.item1, 0);
        TestSupport.idle();
        // pref returns an empty string for a missing key, so an unsaved choice fails here.
        assertEquals("Hindi", pref("langselection"));
        assertAnswerLabels(tool, "हाँ", "नहीं");

        toolbar.getMenu().performIdentifierAction(R.id.item2, 0);
        TestSupport.idle();
        assertEquals("English", pref("langselection"));
        assertAnswerLabels(tool, "Yes", "No");
    }

    /** Location permission granted and GPS on with a fix, before the intro asks for them. */
    private static void allowLocation() {
        Application app = RuntimeEnvironment.getApplication();
        // Both fine and coarse permissions are granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        // The provider must be enabled as well as having a fix.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(18.52);
        fix.setLongitude(73.85);
        // The fix is stamped with the current time.
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Launcher → login → AppDecideActivity → the suitability logo. */
    private static SuitabilityToolIntroActivity openIntro() {
        // launchAndLogIn returns the AppDecideActivity reached after login; the logo then starts
        // the intro.
        AppDecideActivity decide = TestSupport.launchAndLogIn();
        TestSupport.click(decide.findViewById(R.id.suitabilityToollogo));
        return (SuitabilityToolIntroActivity) TestSupport.started(decide);
    }

    /**
     * These values are the ones the first test reads back from the community table.
     */
    private static void fillIntro(Activity intro) {
        TestSupport.type(intro, R.id.toolstate, "Maharashtra");
        TestSupport.type(intro, R.id.tooldistrict, "Pune");
        TestSupport.type(intro, R.id.toolmandal, "Haveli");
        TestSupport.type(intro, R.id.toolvillage, "Khanapur");
        TestSupport.type(intro, R.id.toolEnumeratorname, "Meena");
        ((RadioButton) intro.findViewById(R.id.toolgeoyes)).performClick();
    }

    /**
     * The intro submit must succeed here, so location is allowed before the intro opens.
     */
    private static SuitabilityToolActivity openQuestionnaire() {
        allowLocation();
        SuitabilityToolIntroActivity intro = openIntro();
        fillIntro(intro);
        TestSupport.click(intro.findViewById(R.id.introtoolSubBtn));
        return (SuitabilityToolActivity) TestSupport.started(intro);
    }

    /**
     * Every intent started from the activity is drained; an intent with no component compares as
     * null and never matches the class name.
     */
    private static boolean questionnaireStarted(Activity from) {
        for (Intent next = TestSupport.nextStarted(from); next != null; next = TestSupport.nextStarted(from)) {
            if (SuitabilityToolActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** Taps an answer the user can see, then checks that the section it leads to is on screen. */
    private static void answer(Activity tool, int button, int shows) {
        View radio = tool.findViewById(button);
        // isShown is false if the view or any ancestor is hidden, so tapping an answer inside a
        // collapsed branch fails with its resource name.
        assertTrue("answer not on screen: " + tool.getResources().getResourceEntryName(button), radio.isShown());
        radio.performClick();
        // Idling lets the click's listeners show the next section before the check.
        TestSupport.idle();
        assertTrue("section not shown: " + tool.getResources().getResourceEntryName(shows), tool.findViewById(shows).isShown());
    }

    /**
     * All four fields are typed before one idle; each typing may already recompute the comparison
     * from partial input.
     */
    private static void ratio(Activity tool, int a, String va, int b, String vb, int c, String vc, int d, String vd) {
        TestSupport.type(tool, a, va);
        TestSupport.type(tool, b, vb);
        TestSupport.type(tool, c, vc);
        TestSupport.type(tool, d, vd);
        TestSupport.idle();
    }

    /**
     * The shown view is checked through its ancestors, but the others must themselves be GONE, so
     * INVISIBLE does not pass.
     */
    private static void assertShownOnly(Activity tool, int shown, int... gone) {
        assertTrue(tool.getResources().getResourceEntryName(shown), tool.findViewById(shown).isShown());
        assertGone(tool, gone);
    }

    private static void assertGone(Activity tool, int... ids) {
        for (int id : ids) {
            assertEquals(tool.getResources().getResourceEntryName(id), View.GONE, tool.findViewById(id).getVisibility());
        }
    }

    /** Every answer updateViews lists, shown or not, reads yes or no in the given language. */
    private static void assertAnswerLabels(Activity tool, String yes, String no) {
        List<RadioButton> answers = new ArrayList<>();
        // Starting from the root view gathers every RadioButton in the window, hidden or not.
        collect(tool.findViewById(R.id.waterScarRg).getRootView(), RadioButton.class, answers);
        // updateViews leaves the wellsNo pair out, so it keeps its language.
        answers.remove(tool.findViewById(R.id.wellsNoyes));
        answers.remove(tool.findViewById(R.id.wellsNono));
        // With the wellsNo pair removed, 46 buttons must remain, so an answer added to the layout
        // makes this fail.
        assertEquals(46, answers.size());
        for (RadioButton answer : answers) {
            String name = tool.getResources().getResourceEntryName(answer.getId());
            // Names ending in "no", ignoring case, expect the no label: commIntensivelyNoNo and
            // q8no do, while waterScarYesyes expects yes.
            String expected = name.toLowerCase().endsWith("no") ? no : yes;
            assertEquals(name, expected, answer.getText().toString());
        }
    }

    /**
     * Depth-first walk that checks the view itself before its children and appends matches in
     * layout order.
     */
    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    private static Button findButton(View view, String text) {
        // contentEquals compares the button's CharSequence text exactly, including case.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The first match in depth-first order wins; null means no button in this subtree
                // has that text.
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findNavigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Only direct toolbar children are checked; null if none is an ImageButton.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        return null;
    }

    private static String pref(String key) {
        // The default shared preferences of the test application, with an empty string when the
        // key is absent.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString(key, "");
    }
}
