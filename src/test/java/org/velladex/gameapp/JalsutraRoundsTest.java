/*
 * Drives the Jalsutra game under Robolectric, from the launcher through real rounds, and checks
 * screens, stored rows, preferences and comments that reach the test server. Each test first calls
 * realGame to build a fresh community and its players. It then moves through fragments with
 * playRound, invest and the toRound helpers, which assert on every screen they pass, so a test
 * fails at the first step that lands somewhere else. All screen lookups go through current and
 * view, which read the fragment in frame_container, so a helper can only touch the screen shown at
 * that moment. Database checks open a new DataBaseHandler for each query and count rows after each
 * step.
 */
package org.velladex.gameapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.inputmethodservice.KeyboardView;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;
import org.velladex.gameapp.activity.AppDecideActivity;
import org.velladex.gameapp.activity.NavigationActivity;
import org.velladex.gameapp.activity.SelectLocationActivity;
import org.velladex.gameapp.activity.SurfaceGroupSelectionActivity;
import org.velladex.gameapp.activity.SyncActivity;
import org.velladex.gameapp.database.DataBaseHandler;
import org.velladex.gameapp.fragments.AmtInstructionsFragment;
import org.velladex.gameapp.fragments.CommentsFragment;
import org.velladex.gameapp.fragments.CropInstructionFragment;
import org.velladex.gameapp.fragments.GameSummary;
import org.velladex.gameapp.fragments.InvestmentInstructionFragment;
import org.velladex.gameapp.fragments.NregaInstructionsFragment;
import org.velladex.gameapp.fragments.RoundTwotoSixFragment;
import org.velladex.gameapp.fragments.SelectGame;
import org.velladex.gameapp.fragments.SelectGameCrop;
import org.velladex.gameapp.fragments.ViewResultDecisionFragment;
import org.velladex.gameapp.fragments.ViewResults;

import java.lang.reflect.Method;

/**
 * Jalsutra real rounds, from the launcher: round 1, rounds 2 to 6 with their comments, and the
 * round-7 decision, with the community growing Groundnut (crop A, 2 irrigations) and Paddy
 * (crop B, 4 irrigations).
 */
@RunWith(RobolectricTestRunner.class)
public class JalsutraRoundsTest {

    /** Crop radios per seat: [seat][0] is crop A, [seat][1] crop B. */
    private static final int[][] CROPS = {
            {R.id.g1p1r1, R.id.g1p1r2}, {R.id.radioButton3, R.id.radioButton4}, {R.id.radioButton5, R.id.radioButton6},
            {R.id.radioButton7, R.id.radioButton8}, {R.id.radioButton9, R.id.radioButton10},
            {R.id.radioButton11, R.id.radioButton12}, {R.id.p7wheat, R.id.p7gram},
            {R.id.p8wh, R.id.p8gram}, {R.id.p9wh, R.id.p9gr}, {R.id.p10wh, R.id.p10gr}, {R.id.p11wh, R.id.p11gr},
            {R.id.p12wh, R.id.p12gr}, {R.id.p13wh, R.id.p13gr}, {R.id.p14wh, R.id.p14gr}};
    /**
     * Column indexes into CROPS; playRound takes one of these per seat, in seat order.
     */
    private static final int A = 0;
    private static final int B = 1;

    // ---------------------------------------------------------------- jobs

    @Test
    public void roundOneGoesFromTheInstructionsThroughInvestmentsAndCropsToTheSummary() {
        // Seven players give one group, and realGame leaves the game on AmtInstructionsFragment
        // for round 1.
        NavigationActivity nav = realGame(7);
        assertTrue(current(nav) instanceof AmtInstructionsFragment);
        TestSupport.click(view(nav, R.id.instrokbtn));
        assertTrue(current(nav) instanceof InvestmentInstructionFragment);
        assertEquals(View.VISIBLE, view(nav, R.id.investmenttxt).getVisibility());
        TestSupport.click(view(nav, R.id.investokbtn));

        // 7 x 2000 = 14000: 4 irrigations. Seat 1 grows Groundnut (needs 2, gets 2), seat 2 Paddy
        // (needs 4, gets the 2 left), the others Groundnut and get nothing.
        playRound(nav, "1", 2, "14000", "4", A, B, A, A, A, A, A);
        Fragment summary = current(nav);
        assertTrue(summary instanceof ViewResults);
        // Spinner position 2 is 2000 per seat, so seven seats add up to the 14000 shown as the
        // group's investment.
        assertEquals("14000", text(nav, R.id.resp1investtotal));
        assertEquals("Paddy", text(nav, R.id.resp2crop));
        assertEquals("13000", text(nav, R.id.resp2ear));
        assertEquals("0", text(nav, R.id.resp3ear));
        assertEquals("26000", text(nav, R.id.resp1eartotal));
        assertEquals("15000", text(nav, R.id.p1totalear));
        assertEquals("40000", text(nav, R.id.g1totalear));
        // Round 1 results have no comment box; from round 2 they do, as the next test checks.
        assertEquals(View.GONE, view(nav, R.id.viewcommentlayout).getVisibility());
        // Player positions are stored as group and seat text, so 1.2 is group 1, seat 2: the Paddy
        // seat that needs 4 irrigations and got the 2 left.
        Cursor seat2 = db().getReadableDatabase().rawQuery(
                "SELECT req_irrigation, giv_irrigation FROM player_crop WHERE player_position = ?", new String[]{"1.2"});
        assertTrue(seat2.moveToFirst());
        assertEquals(4, seat2.getInt(0));
        assertEquals(2, seat2.getInt(1));
        // One row per seat per round in both tables: 7 seats times 1 round.
        assertEquals(7, rows("player_amount"));
        assertEquals(7, rows("player_crop"));

        // Starting another round from round 1 results opens round 2's investment instructions,
        // with the round passed as a String argument.
        TestSupport.click(view(nav, R.id.startAnotherId));
        assertTrue(current(nav) instanceof InvestmentInstructionFragment);
        assertEquals("2", current(nav).getArguments().getString("roundNumber"));
        // Round 2 instructions show the extra commInvesttxt text, and investskipbtn leads to the
        // amounts like the OK button does.
        assertEquals(View.VISIBLE, view(nav, R.id.commInvesttxt).getVisibility());
        TestSupport.click(view(nav, R.id.investskipbtn));
        assertTrue(current(nav) instanceof SelectGame);
    }

    @Test
    public void roundsTwoToSixEndWithTheirCommentsAndLeadToTheRoundSevenQuestion() throws Exception {
        NavigationActivity nav = realGame(7);
        toRoundTwo(nav);

        // round 2: 7 x 3000 = 21000 gives 10 irrigations; the comment goes to the server
        playRound(nav, "2", 3, "21000", "10", A, A, A, A, A, A, A);
        assertTrue(current(nav) instanceof ViewResults);
        assertEquals(View.VISIBLE, view(nav, R.id.viewcommentlayout).getVisibility());
        // Counted before sending, so the new comment is found at index earlier whatever earlier
        // tests left on the shared server.
        int earlier = TestSupport.server().comments().size();
        typeWithHindiKeyboard(nav, R.id.viewrsultedtxt, "पानी");
        TestSupport.click(view(nav, R.id.viewrescommentbtn));
        // The comment is posted in the background; waitUntil polls until the screen changes, so
        // the server list is read only after the app moved on.
        TestSupport.waitUntil("the next round from the server", () -> current(nav) instanceof RoundTwotoSixFragment);
        JSONObject sent = TestSupport.server().comments().get(earlier);
        // The x default makes a missing community id fail the comparison instead of passing by
        // accident.
        assertEquals(prefs().getString("offlinecommunityId", "x"), sent.getString("community_id"));
        assertEquals("2", sent.getString("roundnumber"));
        assertEquals("पानी", sent.getString("text"));
        assertStartsRound(nav, 3);

        // rounds 3 to 6: the results question, then the discussion stored on the device
        String[] amounts = {"28000", "7000", "14000", "0"};
        String[] irrigations = {"14", "0", "4", "0"};
        int[] spinner = {4, 1, 2, 0};
        for (int round = 3; round <= 6; round++) {
            TestSupport.click(view(nav, R.id.round2to6btn));
            playRound(nav, String.valueOf(round), spinner[round - 3], amounts[round - 3], irrigations[round - 3], A, A, A, A, A, A, A);
            assertTrue(current(nav) instanceof ViewResultDecisionFragment);
            // Odd rounds answer the decision with viewg1r1 and even rounds with viewg1r2, so round
            // 3 stores Yes and round 4 stores No.
            check(nav, round % 2 == 1 ? R.id.viewg1r1 : R.id.viewg1r2);
            TestSupport.click(view(nav, R.id.viewDesSubBtn));
            // The answer is saved in shared preferences under viewg1Decision before the results
            // screen shows.
            assertEquals(round % 2 == 1 ? "Yes" : "No", prefs().getString("viewg1Decision", ""));
            assertTrue(current(nav) instanceof ViewResults);
            assertEquals(amounts[round - 3], text(nav, R.id.resp1investtotal));
            TestSupport.click(view(nav, R.id.startAnotherId));
            assertTrue(current(nav) instanceof CommentsFragment);
            // Round 3's discussion goes through the Hindi keyboard so that a Devanagari comment is
            // stored; the other rounds type plain text directly.
            if (round == 3) {
                typeWithHindiKeyboard(nav, R.id.commentedttxt, "जल");
            } else {
                TestSupport.type(current(nav).getView(), R.id.commentedttxt, "Round " + round + " talk");
            }
            TestSupport.click(view(nav, R.id.commentsubbtn));
            // After round 6 the next screen is the round-7 question, which is checked after the
            // loop instead.
            if (round < 6) {
                assertStartsRound(nav, round + 1);
            }
        }

        // Six rounds of seven seats give 42 rows; only rounds 3 to 6 store a comment on the
        // device, since round 2's comment went to the server.
        assertEquals(42, rows("player_amount"));
        assertEquals(42, rows("player_crop"));
        assertEquals(4, rows("comment"));
        // The Devanagari text must come back unchanged from the comment table.
        Cursor hindi = db().getReadableDatabase().rawQuery("SELECT comment FROM comment WHERE roundnumber = ?", new String[]{"3"});
        assertTrue(hindi.moveToFirst());
        assertEquals("जल", hindi.getString(0));
        assertAtRoundSeven(nav);
    }

    @Test
    public void atRoundSevenNoEndsTheGameAndYesStoresTheVariationAndOpensIt() {
        NavigationActivity nav = realGame(7);
        toRoundSeven(nav);

        // Choosing No shows only its own submit button and keeps the variation choices hidden.
        check(nav, R.id.continuenoradio);
        assertEquals(View.VISIBLE, view(nav, R.id.contnosubbtn).getVisibility());
        assertEquals(View.GONE, view(nav, R.id.variationLayout).getVisibility());
        TestSupport.click(view(nav, R.id.contnosubbtn));
        Fragment summary = current(nav);
        assertTrue(summary instanceof GameSummary);
        assertEquals("7", summary.getArguments().getString("roundNumber"));
        // variationtype 0 marks a game ended without a variation, and no variation row is written.
        assertEquals("0", summary.getArguments().getString("variationtype"));
        assertEquals(0, rows("community_game_variation"));

        // Back returns to the round-7 question, so the Yes path can be tried in the same game.
        TestSupport.back(nav);
        check(nav, R.id.continueyesradio);
        assertEquals(View.VISIBLE, view(nav, R.id.variationLayout).getVisibility());
        check(nav, R.id.nregaradio);
        TestSupport.click(view(nav, R.id.variationsubbtn));
        assertTrue(current(nav) instanceof NregaInstructionsFragment);
        Cursor variation = db().getAllData("community_game_variation");
        assertTrue(variation.moveToFirst());
        // nregaradio stores variation_id 1, the first of the six codes
        // eachVariationLabelStoresItsCodeInEitherLanguage walks through.
        assertEquals(1, variation.getInt(variation.getColumnIndex("variation_id")));
        assertEquals(prefs().getString("offlinecommunityId", "x"), variation.getString(variation.getColumnIndex("community_id")));
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void aRoundWithACropMissingIsRefused() {
        NavigationActivity nav = realGame(7);
        TestSupport.click(view(nav, R.id.instrokbtn));
        TestSupport.click(view(nav, R.id.investokbtn));
        invest(nav, "1", 2, "14000", "4");
        Fragment crops = current(nav);
        // Every seat except index 3, which is seat 4, gets crop A.
        for (int seat = 0; seat < 7; seat++) {
            if (seat != 3) {
                check(nav, CROPS[seat][A]);
            }
        }
        TestSupport.click(view(nav, R.id.gamecropsubmit));

        // The same fragment instance: the submit neither navigated nor recreated the screen.
        assertTrue(current(nav) == crops);
        TextView error = (TextView) view(nav, R.id.p4croperror);
        assertEquals(View.VISIBLE, error.getVisibility());
        // Only the missing seat's error shows; nothing is stored and the submit stays enabled for
        // a retry.
        assertEquals("Please Select Crop", error.getText().toString());
        assertEquals(View.GONE, view(nav, R.id.p3croperror).getVisibility());
        assertEquals(0, rows("player_crop"));
        assertTrue(view(nav, R.id.gamecropsubmit).isEnabled());
    }

    @Test
    public void backFromTheCropChoicesShowsTheCropInstructionsAgain() {
        NavigationActivity nav = realGame(7);
        TestSupport.click(view(nav, R.id.instrokbtn));
        TestSupport.click(view(nav, R.id.investokbtn));
        invest(nav, "1", 2, "14000", "4");
        // One back from SelectGameCrop returns to the crop instructions, which still show the
        // round's total and irrigations.
        TestSupport.back(nav);
        assertTrue(current(nav) instanceof CropInstructionFragment);
        assertEquals("14000", text(nav, R.id.cropGameamtg1));
        assertEquals("4", text(nav, R.id.cropnoofIrrg1));
        TestSupport.click(view(nav, R.id.cropokbtn));
        assertTrue(current(nav) instanceof SelectGameCrop);
    }

    @Test
    public void investmentsAndCropsSentAgainAfterBackMoveOnAndReplaceTheRound() {
        NavigationActivity nav = realGame(7);
        TestSupport.click(view(nav, R.id.instrokbtn));
        TestSupport.click(view(nav, R.id.investokbtn));
        invest(nav, "1", 2, "14000", "4");

        // back past the crop instructions to the amounts: sent again, they move on to the crop
        // instructions with the same total and replace the first
        TestSupport.back(nav);
        // The second back reaches SelectGame with its amount spinners.
        TestSupport.back(nav);
        playRound(nav, "1", 2, "14000", "4", A, A, A, A, A, A, A);
        // Still 7, not 14: sending the same round again replaces its amount rows instead of adding
        // more.
        assertEquals(7, rows("player_amount"));
        assertTrue(current(nav) instanceof ViewResults);

        // back from the results: the crops sent again move on and replace the first
        TestSupport.back(nav);
        assertTrue(current(nav) instanceof SelectGameCrop);
        for (int seat = 0; seat < 7; seat++) {
            check(nav, CROPS[seat][A]);
        }
        TestSupport.click(view(nav, R.id.gamecropsubmit));
        assertTrue(current(nav) instanceof ViewResults);
        assertEquals("14000", text(nav, R.id.resp1investtotal));
        // Still 7 crop rows after the second submit, so the crops replaced the first set.
        assertEquals(7, rows("player_crop"));
    }

    @Test
    public void anEmptyCommentIsRefusedOnBothCommentScreens() {
        NavigationActivity nav = realGame(7);
        toRoundTwo(nav);
        // Reaches round 2 results, the first screen with a comment box.
        playRound(nav, "2", 2, "14000", "4", A, A, A, A, A, A, A);

        int earlier = TestSupport.server().comments().size();
        // Submitted with the comment box left untouched.
        TestSupport.click(view(nav, R.id.viewrescommentbtn));
        assertEquals("Please Enter Comment", ShadowToast.getTextOfLatestToast());
        assertTrue(current(nav) instanceof ViewResults);

        TestSupport.click(view(nav, R.id.startAnotherId));
        // Spaces alone are refused as well.
        TestSupport.type(current(nav).getView(), R.id.commentedttxt, "   ");
        TestSupport.click(view(nav, R.id.commentsubbtn));
        assertEquals("Please Enter Comment", ShadowToast.getTextOfLatestToast());
        assertTrue(current(nav) instanceof CommentsFragment);
        // Neither screen stored a comment or sent one to the server.
        assertEquals(0, rows("comment"));
        assertEquals(earlier, TestSupport.server().comments().size());
    }

    @Test
    public void twoGroupsInvestAndIrrigateEachOnItsOwnTotal() {
        NavigationActivity nav = realGame(14);
        TestSupport.click(view(nav, R.id.instrokbtn));
        TestSupport.click(view(nav, R.id.investokbtn));
        // amountSelG2LL is shown here because of the second group, which holds seats 8 to 14.
        assertEquals(View.VISIBLE, view(nav, R.id.amountSelG2LL).getVisibility());
        // Seats 1 to 7 take position 2 and seats 8 to 14 position 4: 7 × 2000 = 14000 for group 1
        // and 7 × 4000 = 28000 for group 2.
        for (int seat = 1; seat <= 14; seat++) {
            ((Spinner) view(nav, id("amountspi" + seat))).setSelection(seat <= 7 ? 2 : 4);
        }
        TestSupport.click(view(nav, R.id.gamesubmitbtn1));
        assertTrue(current(nav) instanceof CropInstructionFragment);
        assertEquals("14000", text(nav, R.id.cropGameamtg1));
        assertEquals("4", text(nav, R.id.cropnoofIrrg1));
        assertEquals("28000", text(nav, R.id.cropGameamtg2));
        assertEquals("14", text(nav, R.id.cropnoofIrrg2));
        TestSupport.click(view(nav, R.id.cropokbtn));

        // Every seat in both groups picks Paddy, crop B.
        for (int[] seat : CROPS) {
            check(nav, seat[B]);
        }
        TestSupport.click(view(nav, R.id.gamecropsubmit));
        assertTrue(current(nav) instanceof ViewResults);
        assertEquals(14, rows("player_crop"));
        // group 1 has 4 irrigations: seat 1 gets them all; group 2 has 14: seats 8 to 10 get 4
        // each and seat 11 the 2 left
        assertEquals("15000", text(nav, R.id.resp1ear));
        assertEquals("0", text(nav, R.id.resp2ear));
        assertEquals("15000", text(nav, R.id.resp10ear));
        assertEquals("13000", text(nav, R.id.resp11ear));
        assertEquals("0", text(nav, R.id.resp12ear));
        // The resp2 fields hold group 2's totals.
        assertEquals("28000", text(nav, R.id.resp2investtotal));
        assertEquals("58000", text(nav, R.id.resp2eartotal));
    }

    @Test
    public void eachVariationLabelStoresItsCodeInEitherLanguage() {
        NavigationActivity nav = realGame(7);
        toRoundSeven(nav);
        // Radio order matches variation_id 1 to 6, as checked against i + 1 below.
        int[] radios = {R.id.nregaradio, R.id.newdevproradio, R.id.pathdepradio, R.id.voteexclradio,
                R.id.updownstreamradio, R.id.communicationradio};
        // Twelve passes: the first six after menu item2, the next six after item1, so each label
        // is submitted once in each language.
        for (int pass = 0; pass < 2 * radios.length; pass++) {
            int i = pass % radios.length;
            // The language switch goes through the options menu, and the fragment must report the
            // item as handled.
            assertTrue(current(nav).onOptionsItemSelected(new RoboMenuItem(pass < radios.length ? R.id.item2 : R.id.item1)));
            check(nav, R.id.continueyesradio);
            check(nav, radios[i]);
            String label = text(nav, radios[i]);
            // Labels are printable ASCII only in the first six passes and contain other characters
            // in the last six, so the stored code is checked for both languages.
            assertEquals(label, pass >= radios.length, !label.matches("[ -~]+"));
            TestSupport.click(view(nav, R.id.variationsubbtn));
            Fragment first = current(nav);
            // The first five variations open NregaInstructionsFragment and the sixth goes to
            // SelectGame.
            assertTrue(first.getClass().getSimpleName(),
                    i < 5 ? first instanceof NregaInstructionsFragment : first instanceof SelectGame);
            // Newest row by rowid, since every pass adds one.
            Cursor last = db().getReadableDatabase().rawQuery(
                    "SELECT variation_id FROM community_game_variation ORDER BY rowid DESC LIMIT 1", null);
            assertTrue(last.moveToFirst());
            assertEquals(i + 1, last.getInt(0));
            // Back to the round-7 question for the next pass.
            TestSupport.back(nav);
        }
    }

    @Test
    public void atRoundSevenTheVariationSubmitWithoutAVariationStaysOnTheQuestion() {
        NavigationActivity nav = realGame(7);
        toRoundSeven(nav);

        check(nav, R.id.continueyesradio);
        assertEquals(View.VISIBLE, view(nav, R.id.variationLayout).getVisibility());
        // Yes without a variation picked keeps the question on screen.
        TestSupport.click(view(nav, R.id.variationsubbtn));
        assertTrue(current(nav) instanceof RoundTwotoSixFragment);
        // Nothing is stored for that refused submit.
        assertEquals(0, rows("community_game_variation"));
    }

    @Test
    public void aTurnedRoundSummaryOrDecisionKeepsItsRound() {
        NavigationActivity nav = realGame(7);
        toRoundTwo(nav);
        playRound(nav, "2", 2, "14000", "4", A, A, A, A, A, A, A);
        // turn gives back the NavigationActivity to use afterwards, so nav is replaced.
        nav = TestSupport.turn(nav);
        assertTrue(current(nav) instanceof ViewResults);
        // After the turn the round label still ends in the round number, once trimmed.
        assertTrue(text(nav, R.id.viewroundno).endsWith(" 2"));
        TestSupport.type(current(nav).getView(), R.id.viewrsultedtxt, "Round 2");
        TestSupport.click(view(nav, R.id.viewrescommentbtn));
        // The waitUntil lambda needs an effectively final variable, and nav is reassigned in this
        // test.
        NavigationActivity shown = nav;
        TestSupport.waitUntil("the next round from the server", () -> current(shown) instanceof RoundTwotoSixFragment);
        TestSupport.click(view(nav, R.id.round2to6btn));

        playRound(nav, "3", 2, "14000", "4", A, A, A, A, A, A, A);
        // This turn happens on the decision screen, before an answer is picked.
        nav = TestSupport.turn(nav);
        check(nav, R.id.viewg1r1);
        TestSupport.click(view(nav, R.id.viewDesSubBtn));
        assertTrue(current(nav) instanceof ViewResults);
        assertTrue(text(nav, R.id.viewroundno).endsWith(" 3"));
    }

    @Test
    public void aTurnedInvestmentAndCropScreenKeepTheirRound() {
        NavigationActivity nav = realGame(7);
        TestSupport.click(view(nav, R.id.instrokbtn));
        TestSupport.click(view(nav, R.id.investokbtn));
        // Turned on SelectGame before any amount is chosen.
        nav = TestSupport.turn(nav);
        invest(nav, "1", 2, "14000", "4");
        nav = TestSupport.turn(nav);
        // Still round 1 after a second turn, now on the crop screen.
        assertEquals("1", text(nav, R.id.cropRoundno));
        for (int seat = 0; seat < 7; seat++) {
            check(nav, CROPS[seat][A]);
        }
        TestSupport.click(view(nav, R.id.gamecropsubmit));
        assertTrue(current(nav) instanceof ViewResults);
        // Exactly seven round-1 rows show that the crop submit after two turns still used round 1.
        assertEquals(7, db().getReadableDatabase().rawQuery(
                "SELECT 1 FROM player_crop WHERE roundnumber = ?", new String[]{"1"}).getCount());
    }

    // ---------------------------------------------------------------- steps

    /**
     * Launcher → login → Jalsutra → empty sync screen → community form (crops Groundnut and
     * Paddy) → one group for 7 players, two for 14 → players → PDF skipped → real game, which
     * shows AmtInstructionsFragment.
     */
    private static NavigationActivity realGame(int players) {
        // Gives the shadowed LocationManager an enabled GPS provider, the location permissions and
        // a last known fix before the location form opens.
        Application app = RuntimeEnvironment.getApplication();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(25.61);
        fix.setLongitude(85.14);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        // TestSupport.started returns the activity each click launched, which the next step acts
        // on.
        AppDecideActivity hub = TestSupport.launchAndLogIn();
        TestSupport.click(hub.findViewById(R.id.jalsutralogo));
        SyncActivity sync = (SyncActivity) TestSupport.started(hub);
        TestSupport.click(sync.findViewById(R.id.frontstartGame));
        SelectLocationActivity form = (SelectLocationActivity) TestSupport.started(sync);
        TestSupport.type(form, R.id.state, "Bihar");
        TestSupport.type(form, R.id.district, "Patna");
        TestSupport.type(form, R.id.village, "Rampur");
        TestSupport.type(form, R.id.exrate, "10");
        ((RadioButton) form.findViewById(R.id.groundnutrb)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.paddyrb)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.terms_checkbox)).setChecked(true);
        // The crop radios and terms box are set before this submit, which reads them.
        TestSupport.click(form.findViewById(R.id.locationSubbtn));
        SurfaceGroupSelectionActivity choice = (SurfaceGroupSelectionActivity) TestSupport.started(form);
        ((RadioButton) choice.findViewById(players > 7 ? R.id.group2rb : R.id.group1rb)).setChecked(true);
        // group2rb is chosen for more than seven players, giving the second group.
        TestSupport.click(choice.findViewById(R.id.groupSelSubbtn));
        NavigationActivity nav = (NavigationActivity) TestSupport.started(choice);

        // One profile per player: the first seven pick group spinner position 0 and the rest
        // position 1, and idle lets that selection settle before the fields are typed.
        for (int n = 1; n <= players; n++) {
            View profile = current(nav).getView();
            ((Spinner) profile.findViewById(R.id.groupSpinner)).setSelection(n <= 7 ? 0 : 1);
            TestSupport.idle();
            TestSupport.type(profile, R.id.profname, "Player" + n);
            TestSupport.type(profile, R.id.prolname, "Kumar");
            TestSupport.type(profile, R.id.proage, String.valueOf(30 + n));
            TestSupport.type(profile, R.id.profarmers, "2");
            TestSupport.type(profile, R.id.operatedland, "3");
            TestSupport.click(profile.findViewById(R.id.profilesubmit));
        }
        // The PDF step is skipped, and createbtn starts the real game at round 1.
        TestSupport.click(view(nav, R.id.downloadPdfskipBtn));
        TestSupport.click(view(nav, R.id.createbtn));
        assertTrue(current(nav) instanceof AmtInstructionsFragment);
        assertEquals("1", current(nav).getArguments().getString("roundNumber"));
        return nav;
    }

    /** Round 1 with everybody investing 2000 and growing Groundnut, then on to round 2's amounts. */
    private static void toRoundTwo(NavigationActivity nav) {
        TestSupport.click(view(nav, R.id.instrokbtn));
        TestSupport.click(view(nav, R.id.investokbtn));
        playRound(nav, "1", 2, "14000", "4", A, A, A, A, A, A, A);
        // From round 1 results through the round 2 instructions, ending on SelectGame for round
        // 2's amounts.
        TestSupport.click(view(nav, R.id.startAnotherId));
        TestSupport.click(view(nav, R.id.investokbtn));
    }

    /** Rounds 1 to 6, each with a typed discussion note, up to the round-7 question. */
    private static void toRoundSeven(NavigationActivity nav) {
        toRoundTwo(nav);
        // Round 2 starts straight from SelectGame, while rounds 3 to 6 need round2to6btn first and
        // a Yes answer to the decision before the comment screen.
        for (int round = 2; round <= 6; round++) {
            if (round > 2) {
                TestSupport.click(view(nav, R.id.round2to6btn));
            }
            playRound(nav, String.valueOf(round), 2, "14000", "4", A, A, A, A, A, A, A);
            if (round > 2) {
                check(nav, R.id.viewg1r1);
                TestSupport.click(view(nav, R.id.viewDesSubBtn));
            }
            TestSupport.click(view(nav, R.id.startAnotherId));
            TestSupport.type(current(nav).getView(), R.id.commentedttxt, "Round " + round);
            TestSupport.click(view(nav, R.id.commentsubbtn));
        }
        assertAtRoundSeven(nav);
    }

    /** RoundTwotoSixFragment offering to start the given round. */
    private static void assertStartsRound(NavigationActivity nav, int round) {
        // Used after each discussion for rounds 3 to 6.
        assertTrue(current(nav) instanceof RoundTwotoSixFragment);
        Button start = (Button) view(nav, R.id.round2to6btn);
        assertEquals(View.VISIBLE, start.getVisibility());
        // The \D* pattern allows any wording around the number but no other digit, so the button
        // for round 3 cannot read 13.
        assertTrue(start.getText().toString(), start.getText().toString().matches("\\D*" + round + "\\D*"));
    }

    /** RoundTwotoSixFragment at round 7: no start button, the continue question instead. */
    private static void assertAtRoundSeven(NavigationActivity nav) {
        assertTrue(current(nav) instanceof RoundTwotoSixFragment);
        // At round 7 the start button is gone and the continue question takes its place.
        assertEquals(View.GONE, view(nav, R.id.round2to6btn).getVisibility());
        assertEquals(View.VISIBLE, view(nav, R.id.gamecontinueLayout).getVisibility());
    }

    /**
     * On SelectGame: all seven invest the amount at spinner position amountIndex, the crop
     * instructions show the group's total and irrigations, and each seat takes the crop given.
     */
    private static void playRound(NavigationActivity nav, String round, int amountIndex, String total,
                                  String irrigations, int... crops) {
        // Only the seats given in crops are checked; seven values cover one group.
        invest(nav, round, amountIndex, total, irrigations);
        for (int seat = 0; seat < crops.length; seat++) {
            check(nav, CROPS[seat][crops[seat]]);
        }
        TestSupport.click(view(nav, R.id.gamecropsubmit));
    }

    /**
     * Sets all seven group 1 seats to amountIndex, submits, checks that the crop instructions show
     * total and irrigations, confirms them and ends on SelectGameCrop for the same round.
     */
    private static void invest(NavigationActivity nav, String round, int amountIndex, String total, String irrigations) {
        assertTrue(current(nav) instanceof SelectGame);
        assertEquals(round, text(nav, R.id.amtroundcount));
        for (int seat = 1; seat <= 7; seat++) {
            ((Spinner) view(nav, id("amountspi" + seat))).setSelection(amountIndex);
        }
        TestSupport.click(view(nav, R.id.gamesubmitbtn1));
        assertTrue(current(nav) instanceof CropInstructionFragment);
        assertEquals(total, text(nav, R.id.cropGameamtg1));
        assertEquals(irrigations, text(nav, R.id.cropnoofIrrg1));
        TestSupport.click(view(nav, R.id.cropokbtn));
        assertTrue(current(nav) instanceof SelectGameCrop);
        assertEquals(round, text(nav, R.id.cropRoundno));
    }

    /** Picks the Hindi keyboard for the comment box and types the text with it. */
    private static void typeWithHindiKeyboard(NavigationActivity nav, int box, String text) throws Exception {
        ((Spinner) view(nav, R.id.switchLang)).setSelection(1);
        // Spinner position 1 switches to the Hindi keyboard; idle lets the keyboard view appear
        // before it is checked.
        TestSupport.idle();
        KeyboardView keyboard = (KeyboardView) view(nav, R.id.keyboardView);
        assertEquals(View.VISIBLE, keyboard.getVisibility());
        assertNotNull(keyboard.getKeyboard());
        // getOnKeyboardActionListener is protected on KeyboardView, so reflection is used to reach
        // the listener the app set.
        Method listener = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
        listener.setAccessible(true);
        KeyboardView.OnKeyboardActionListener keys = (KeyboardView.OnKeyboardActionListener) listener.invoke(keyboard);
        // Each character goes through onText on its own, as separate key presses would.
        for (char c : text.toCharArray()) {
            keys.onText(String.valueOf(c));
        }
        // The box must hold exactly the typed text, so every character reached the field.
        assertEquals(text, ((EditText) view(nav, box)).getText().toString());
    }

    /**
     * setChecked fires the group's listeners; idle runs any work they post before the next
     * assertion.
     */
    private static void check(NavigationActivity nav, int radio) {
        ((RadioButton) view(nav, radio)).setChecked(true);
        TestSupport.idle();
    }

    private static Fragment current(NavigationActivity nav) {
        // Reads whatever fragment frame_container holds now, failing the test if there is none.
        Fragment fragment = TestSupport.fragmentIn(nav, R.id.frame_container);
        assertNotNull(fragment);
        return fragment;
    }

    private static View view(NavigationActivity nav, int id) {
        // Looks only inside the current fragment's view, so an id from an earlier screen cannot
        // match by accident.
        View view = current(nav).getView().findViewById(id);
        assertNotNull(view);
        return view;
    }

    private static String text(NavigationActivity nav, int id) {
        // Trimmed, so labels with padding compare against plain values.
        return ((TextView) view(nav, id)).getText().toString().trim();
    }

    private static DataBaseHandler db() {
        // Opened on the test application's context, so every call sees what the app stored.
        return new DataBaseHandler(RuntimeEnvironment.getApplication());
    }

    private static int rows(String table) {
        // Counts the rows getAllData returns for the table.
        return db().getAllData(table).getCount();
    }

    private static SharedPreferences prefs() {
        // The same default preferences the app writes community ids and decisions to.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static int id(String name) {
        // Builds ids such as amountspi1 by name; getIdentifier returns 0 for an unknown name,
        // which view then fails to find.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "org.velladex.gameapp");
    }
}
