/*
 * Drives the Jalsutra game app end to end under Robolectric, from the launcher through six
 * ordinary rounds into each round-7 variation and on to the game summary. Each test first calls
 * gameAtRoundSeven. It fills in the community form, registers the players, plays rounds 1 to 6 and
 * leaves the app at the round-7 question. It also writes seat 1's and group 1's running totals
 * into static fields, which later assertions read, so it must run before any summary check.
 * startVariation, cropsAndResults, nextRound, exclude and finishInSummary then carry the game
 * forward. The tests check screens, shown figures and database row counts, and every view lookup
 * goes through whichever fragment currently sits in frame_container.
 */
package org.velladex.gameapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.velladex.gameapp.activity.AppDecideActivity;
import org.velladex.gameapp.activity.NavigationActivity;
import org.velladex.gameapp.activity.SelectLocationActivity;
import org.velladex.gameapp.activity.SurfaceGroupSelectionActivity;
import org.velladex.gameapp.activity.SyncActivity;
import org.velladex.gameapp.database.DataBaseHandler;
import org.velladex.gameapp.fragments.CropInstructionFragment;
import org.velladex.gameapp.fragments.StartAnthrGame;
import org.velladex.gameapp.fragments.GameSummary;
import org.velladex.gameapp.fragments.UpstreamDownstreamFragment;
import org.velladex.gameapp.fragments.ExclRevisedViewResultFragment;
import org.velladex.gameapp.fragments.ExclusionDecisionFragment;
import org.velladex.gameapp.fragments.ExclusionViewResultFragment;
import org.velladex.gameapp.fragments.ExcludeCropSelectFragment;
import org.velladex.gameapp.fragments.VoteForExclusionFragment;
import org.velladex.gameapp.fragments.PathDependencyFragment;
import org.velladex.gameapp.fragments.NewDevCropInstrFragment;
import org.velladex.gameapp.fragments.NewDevProgramvarFragment;
import org.velladex.gameapp.fragments.NregaCropSelectFragment;
import org.velladex.gameapp.fragments.NregaInstructionsFragment;
import org.velladex.gameapp.fragments.NregaSelectionFragment;
import org.velladex.gameapp.fragments.NregaVariationFragment;
import org.velladex.gameapp.fragments.NregaViewResultDecisionFragment;
import org.velladex.gameapp.fragments.NregaViewResultFragment;
import org.velladex.gameapp.fragments.RoundSeventoElevenFragment;
import org.velladex.gameapp.fragments.RoundTwotoSixFragment;
import org.velladex.gameapp.fragments.SelectGame;
import org.velladex.gameapp.fragments.SelectGameCrop;
import org.velladex.gameapp.fragments.VariationCommentsFragment;

/**
 * Jalsutra variation rounds 7 to 11, the game summary and another game, from the launcher: the
 * community grows Groundnut (crop A, 2 irrigations) and Paddy (crop B, 4 irrigations); rounds 1
 * to 6 are played with every player investing 2000 and growing Groundnut.
 */
@RunWith(RobolectricTestRunner.class)
public class JalsutraVariationsTest {

    /** Crop radios per seat: [seat][0] is crop A, [seat][1] crop B. */
    private static final int[][] CROPS = {
            {R.id.g1p1r1, R.id.g1p1r2}, {R.id.radioButton3, R.id.radioButton4}, {R.id.radioButton5, R.id.radioButton6},
            {R.id.radioButton7, R.id.radioButton8}, {R.id.radioButton9, R.id.radioButton10},
            {R.id.radioButton11, R.id.radioButton12}, {R.id.p7wheat, R.id.p7gram},
            {R.id.p8wh, R.id.p8gram}, {R.id.p9wh, R.id.p9gr}, {R.id.p10wh, R.id.p10gr}, {R.id.p11wh, R.id.p11gr},
            {R.id.p12wh, R.id.p12gr}, {R.id.p13wh, R.id.p13gr}, {R.id.p14wh, R.id.p14gr}};
    /**
     * Column of each CROPS row that holds crop A; the helpers only ever index this column, so no
     * seat in these tests picks crop B.
     */
    private static final int A = 0;

    // ---------------------------------------------------------------- jobs

    @Test
    public void nregaRoundsRunFromTheWorkChoiceToTheGameSummary() {
        // Seven players give a single group, so only group 1 widgets exist on the round screens.
        NavigationActivity nav = gameAtRoundSeven(7);
        startVariation(nav, R.id.nregaradio);
        // The instruction fragment carries one layout per variation and shows only the chosen one;
        // the exclusion layout must stay hidden here.
        assertEquals(View.VISIBLE, view(nav, R.id.nregainstrLayout).getVisibility());
        assertEquals(View.GONE, view(nav, R.id.voteforexclinstrLayout).getVisibility());
        TestSupport.click(view(nav, R.id.nregainstrokbtn));

        // seats 1 to 3 work for NREGA; 7 x 2000 invested plus 3 x 2000 for their work: 20000,
        // 10 irrigations
        assertTrue(current(nav) instanceof NregaSelectionFragment);
        // The trimmed label text includes its prefix, so the whole string is compared.
        assertEquals("Round No : 7", text(nav, R.id.nregaroundcount));
        for (int seat = 1; seat <= 7; seat++) {
            // Yes for seats 1 to 3 and No for seats 4 to 7, which are the three NREGA workers the
            // 20000 below counts.
            answer(nav, id("nregaselp" + seat + "rg"), seat <= 3);
        }
        TestSupport.click(view(nav, R.id.nregasubmit));
        assertTrue(current(nav) instanceof NregaVariationFragment);
        // The work choice alone writes one player_investment row per seat, before any amount is
        // sent.
        assertEquals(7, rows("player_investment"));
        invest(nav, "pamtspi", 7, 4);
        TestSupport.click(view(nav, R.id.nregasubmit));
        assertTrue(current(nav) instanceof CropInstructionFragment);
        // Worked number: 7 seats × 2000 plus 3 workers × 2000 gives 20000, which earns the 10
        // irrigations asserted next.
        assertEquals("20000", text(nav, R.id.cropGameamtg1));
        assertEquals("10", text(nav, R.id.cropnoofIrrg1));
        TestSupport.click(view(nav, R.id.cropokbtn));

        assertTrue(current(nav) instanceof NregaCropSelectFragment);
        // Plays the crop choice and result screens and keeps seat 1's round-7 total to add into
        // the summary check.
        int seat1 = cropsAndResults(nav, 7);
        // a NREGA worker keeps 4000 less the investment and the 1000 of work; the others 4000 less the investment
        assertEquals("14000", text(nav, R.id.resp1investtotal));
        // Seat 1 is a worker, so its total is its earning plus 4000, less its 2000 investment and
        // the 1000 of work.
        assertEquals(Integer.parseInt(text(nav, R.id.resp1ear)) + 4000 - 2000 - 1000, seat1);
        // Seat 4 did not work, so only the 2000 investment comes off its 4000.
        assertEquals(String.valueOf(Integer.parseInt(text(nav, R.id.resp4ear)) + 4000 - 2000), text(nav, R.id.p4totalear));
        nextRound(nav, "8");
        assertTrue(current(nav) instanceof NregaSelectionFragment);
        assertEquals("Round No : 8", text(nav, R.id.nregaroundcount));
        // 49 rows are 6 ordinary rounds × 7 seats plus round 7's 7; player_crop matches because
        // every seat chose a crop.
        assertEquals(49, rows("player_amount"));
        assertEquals(49, rows("player_crop"));

        // Variation 1 plays rounds 8 to 11 on the NREGA screens, then checks the summary against
        // seat 1's round-7 total.
        finishInSummary(nav, 1, 7, 8, seat1);
    }

    @Test
    public void newDevelopmentRoundsGiveFourteenIrrigationsWhereTheGroupTakesTheProgramme() {
        // This is a new-development game; its round-7 amounts are all at spinner position 1, which
        // the next comment counts as 1000 each.
        NavigationActivity nav = gameAtRoundSeven(7);
        startVariation(nav, R.id.newdevproradio);
        assertEquals(View.VISIBLE, view(nav, R.id.newDevInstrLayout).getVisibility());
        TestSupport.click(view(nav, R.id.nregainstrokbtn));

        // 7 x 1000 would give no irrigation; the programme gives 14
        assertTrue(current(nav) instanceof NewDevProgramvarFragment);
        invest(nav, "newdevamountspi", 7, 1);
        TestSupport.click(view(nav, R.id.newdevSubmit));
        assertTrue(current(nav) instanceof NewDevCropInstrFragment);
        // The amount text carries a label before the number, so only its ending is compared: 7 ×
        // 1000 = 7000.
        assertTrue(text(nav, R.id.cropGameamtg1).endsWith(" 7000"));
        // Checking the group's Yes radio changes the irrigation count shown on the same screen,
        // without a submit.
        check(nav, R.id.g1newdevyesradio);
        assertTrue(text(nav, R.id.cropnoofIrrg1).endsWith(" 14"));
        TestSupport.click(view(nav, R.id.cropokbtn));
        // One new_development row is written when the choice is confirmed, and a Yes choice is
        // stored as "1".
        Cursor choice = db().getAllData("new_development");
        assertTrue(choice.moveToFirst());
        assertEquals("1", choice.getString(choice.getColumnIndex("development_choice")));

        assertTrue(current(nav) instanceof NregaCropSelectFragment);
        // The crop screen shows the 14 irrigations that came from the programme choice, not from
        // the 7000 invested.
        assertEquals("No.Of Irrigations : 14", text(nav, R.id.g1irr));
        int seat1 = cropsAndResults(nav, 7);
        assertEquals("7000", text(nav, R.id.resp1investtotal));
        nextRound(nav, "8");
        assertTrue(current(nav) instanceof NewDevProgramvarFragment);

        finishInSummary(nav, 2, 7, 8, seat1);
    }

    @Test
    public void pathDependencyRoundsRunFromTheInvestmentsToTheGameSummary() {
        // This is a path-dependency game; round 7 uses 3000 per seat.
        NavigationActivity nav = gameAtRoundSeven(7);
        startVariation(nav, R.id.pathdepradio);
        assertEquals(View.VISIBLE, view(nav, R.id.pathdepinstrLayout).getVisibility());
        TestSupport.click(view(nav, R.id.nregainstrokbtn));

        assertTrue(current(nav) instanceof PathDependencyFragment);
        invest(nav, "pathamtspi", 7, 3);
        TestSupport.click(view(nav, R.id.pathsubmit));
        assertTrue(current(nav) instanceof CropInstructionFragment);
        // 7 × 3000 gives 21000, which here gives 10 irrigations.
        assertEquals("21000", text(nav, R.id.cropGameamtg1));
        assertEquals("10", text(nav, R.id.cropnoofIrrg1));
        TestSupport.click(view(nav, R.id.cropokbtn));
        assertTrue(current(nav) instanceof NregaCropSelectFragment);
        assertEquals("No.Of Irrigations : 10", text(nav, R.id.g1irr));
        int seat1 = cropsAndResults(nav, 7);
        nextRound(nav, "8");

        // after 21000 in round 7, 14000 in round 8 earns the reduced scale's 14 irrigations
        assertTrue(current(nav) instanceof PathDependencyFragment);
        invest(nav, "pathamtspi", 7, 2);
        TestSupport.click(view(nav, R.id.pathsubmit));
        assertEquals("14000", text(nav, R.id.cropGameamtg1));
        assertEquals("14", text(nav, R.id.cropnoofIrrg1));
        TestSupport.click(view(nav, R.id.cropokbtn));
        assertEquals("No.Of Irrigations : 14", text(nav, R.id.g1irr));
        // Adds the round-8 total, so seat1 covers rounds 7 and 8 before finishInSummary plays 9 to
        // 11.
        seat1 += cropsAndResults(nav, 7);
        nextRound(nav, "9");

        // Two rounds are already played, so finishInSummary starts at round 9.
        finishInSummary(nav, 3, 7, 9, seat1);
    }

    @Test
    public void voteForExclusionRoundsChargeTheGroupAndStopTheExcludedPlayersEarning() {
        NavigationActivity nav = gameAtRoundSeven(7);
        startVariation(nav, R.id.voteexclradio);
        assertEquals(View.VISIBLE, view(nav, R.id.voteforexclinstrLayout).getVisibility());
        TestSupport.click(view(nav, R.id.nregainstrokbtn));

        assertTrue(current(nav) instanceof VoteForExclusionFragment);
        // The exclusion game charges 3000 a seat, which is the 3000 subtracted in the totals
        // below.
        invest(nav, "voteamountspi", 7, 3);
        TestSupport.click(view(nav, R.id.exclusionSubmit));
        assertTrue(current(nav) instanceof CropInstructionFragment);
        TestSupport.click(view(nav, R.id.cropokbtn));
        assertTrue(current(nav) instanceof ExcludeCropSelectFragment);
        cropsAndResults(nav, 7);
        // Seat 1's round-7 earning before the vote, used to check the revised total after the 500
        // charge.
        int earned1 = Integer.parseInt(text(nav, R.id.resp1ear));

        // the group votes seat 2 out: everybody else pays 500
        TestSupport.click(view(nav, R.id.startAnotherId));
        // The discussion note comes before the vote: submitting it leads to the exclusion
        // decision.
        TestSupport.type(current(nav).getView(), R.id.commentedttxt, "Seat 2 took too much water");
        TestSupport.click(view(nav, R.id.commentsubbtn));
        assertTrue(current(nav) instanceof ExclusionDecisionFragment);
        exclude(nav, 2);
        assertTrue(current(nav) instanceof ExclRevisedViewResultFragment);
        // Seat 1 stays in, so it pays the 500: earning + 4000 − 3000 − 500.
        assertEquals(String.valueOf(earned1 + 4000 - 3000 - 500), text(nav, R.id.revexclp1totalear));
        // Seat 2 is the one voted out, so no 500 comes off its total.
        assertEquals(String.valueOf(Integer.parseInt(text(nav, R.id.revexclp2ear)) + 4000 - 3000), text(nav, R.id.revexclp2totalear));
        // The revised total, not the plain summary's, is what the game summary adds for this
        // round.
        int seat1 = Integer.parseInt(text(nav, R.id.revexclp1totalear));
        // The exclusion flow has its own start button, labelled with the next round.
        assertEquals("Start Round 8", text(nav, R.id.exclstartAnotherId));
        TestSupport.click(view(nav, R.id.exclstartAnotherId));
        // One revised-result row and one exclusion row per seat, each saved once for round 7.
        assertEquals(7, rows("excl_revised_view_result"));
        assertEquals(7, rows("player_exclusion"));

        // round 8: seat 2 still draws water but earns nothing
        assertTrue(current(nav) instanceof VoteForExclusionFragment);
        invest(nav, "voteamountspi", 7, 3);
        TestSupport.click(view(nav, R.id.exclusionSubmit));
        TestSupport.click(view(nav, R.id.cropokbtn));
        assertTrue(current(nav) instanceof ExcludeCropSelectFragment);
        cropsAndResults(nav, 7);
        // Seat 2 was voted out in round 7, so its round-8 earning shows 0 while others still earn.
        assertEquals("0", text(nav, R.id.resp2ear));
        int earned8 = Integer.parseInt(text(nav, R.id.resp1ear));
        assertTrue(earned8 > 0);
        TestSupport.click(view(nav, R.id.startAnotherId));
        TestSupport.type(current(nav).getView(), R.id.commentedttxt, "Round 8");
        TestSupport.click(view(nav, R.id.commentsubbtn));
        // Zero means No for every seat, so nobody is voted out.
        exclude(nav, 0);
        // nobody voted out this time: no charge
        assertEquals(String.valueOf(earned8 + 4000 - 3000), text(nav, R.id.revexclp1totalear));
        seat1 += Integer.parseInt(text(nav, R.id.revexclp1totalear));
        TestSupport.click(view(nav, R.id.exclstartAnotherId));

        // Rounds 7 and 8 are done; rounds 9 to 11 each vote nobody out inside finishInSummary.
        finishInSummary(nav, 4, 7, 9, seat1);
    }

    @Test
    public void richPlayerRoundsRunForTwoGroupsWithUnequalEndowments() {
        // Fourteen players give two groups of seven: seats 1 to 7 and 8 to 14.
        NavigationActivity nav = gameAtRoundSeven(14);
        startVariation(nav, R.id.updownstreamradio);
        assertEquals(View.VISIBLE, view(nav, R.id.updowninstrLayout).getVisibility());
        TestSupport.click(view(nav, R.id.nregainstrokbtn));

        // the rich players (seats 1 and 8) invest 4000, the others 2000
        assertTrue(current(nav) instanceof UpstreamDownstreamFragment);
        invest(nav, "updownamountspi", 14, 4);
        ((Spinner) view(nav, R.id.updownamountspi1)).setSelection(4);
        ((Spinner) view(nav, R.id.updownamountspi8)).setSelection(4);
        TestSupport.click(view(nav, R.id.updownsubmit));
        assertTrue(current(nav) instanceof CropInstructionFragment);
        // Each group invests 16000, and both groups' totals are shown on the crop instruction
        // screen.
        assertEquals("16000", text(nav, R.id.cropGameamtg1));
        assertEquals("16000", text(nav, R.id.cropGameamtg2));
        TestSupport.click(view(nav, R.id.cropokbtn));
        assertTrue(current(nav) instanceof NregaCropSelectFragment);
        int seat1 = cropsAndResults(nav, 14);
        // Seat 1 is a rich player, so its total adds 6000 and subtracts its 4000 investment to its
        // earning.
        assertEquals(Integer.parseInt(text(nav, R.id.resp1ear)) + 6000 - 4000, seat1);
        // Seat 2 is an ordinary player: earning + 2500 − 2000.
        assertEquals(String.valueOf(Integer.parseInt(text(nav, R.id.resp2ear)) + 2500 - 2000), text(nav, R.id.p2totalear));
        assertEquals(String.valueOf(Integer.parseInt(text(nav, R.id.resp8ear)) + 6000 - 4000), text(nav, R.id.p8totalear));
        nextRound(nav, "8");
        assertTrue(current(nav) instanceof UpstreamDownstreamFragment);

        // Variation 5 with 14 players also makes finishInSummary expect group 2's block in the
        // summary.
        finishInSummary(nav, 5, 14, 8, seat1);
    }

    @Test
    public void communicationRoundsGoBackToTheOrdinaryInvestmentScreen() {
        NavigationActivity nav = gameAtRoundSeven(7);
        startVariation(nav, R.id.communicationradio);
        // Communication opens no instruction screen: startVariation lands straight on the ordinary
        // investment screen.
        assertTrue(current(nav) instanceof SelectGame);
        // The ordinary screen's round counter has already moved to 7.
        assertEquals("7", text(nav, R.id.amtroundcount));
        invest(nav, "amountspi", 7, 2);
        TestSupport.click(view(nav, R.id.gamesubmitbtn1));
        assertTrue(current(nav) instanceof CropInstructionFragment);
        TestSupport.click(view(nav, R.id.cropokbtn));
        assertTrue(current(nav) instanceof NregaCropSelectFragment);
        int seat1 = cropsAndResults(nav, 7);
        nextRound(nav, "8");
        // After the round, the communication variation returns to the same ordinary screen, now at
        // round 8.
        assertTrue(current(nav) instanceof SelectGame);
        assertEquals("8", text(nav, R.id.amtroundcount));

        // Variation 6 falls to the default branch of finishInSummary, which uses the ordinary
        // amount spinners.
        finishInSummary(nav, 6, 7, 8, seat1);
    }

    @Test
    public void noAtRoundSevenSumsTheSixRoundsAndLeadsToAnotherGame() {
        NavigationActivity nav = gameAtRoundSeven(7);
        // Answering No skips every variation, and the submit leads straight to the game summary.
        check(nav, R.id.continuenoradio);
        TestSupport.click(view(nav, R.id.contnosubbtn));

        assertTrue(current(nav) instanceof GameSummary);
        assertEquals(View.VISIBLE, view(nav, R.id.gamesummG1LL).getVisibility());
        // One group was played, so group 2's block is hidden, and with no variation rounds the
        // variation column is hidden too.
        assertEquals(View.GONE, view(nav, R.id.gamesummG2LL).getVisibility());
        assertEquals(View.GONE, view(nav, R.id.gamesummp1var).getVisibility());
        assertEquals(firstSeatName, text(nav, R.id.gamesummp1name));
        // 6 rounds × 2000 gives 12000 invested by seat 1.
        assertEquals("12000", text(nav, R.id.gamesummp1invest));
        assertEquals(String.valueOf(firstSixSeat1), text(nav, R.id.gamesummp1first));
        // With no variation rounds, seat 1's total equals its first-six total.
        assertEquals(String.valueOf(firstSixSeat1), text(nav, R.id.gamesummp1total));
        // 7 seats × 12000 gives 84000 invested by group 1.
        assertEquals("84000", text(nav, R.id.gamesummg1investtotal));
        assertEquals(String.valueOf(firstSixGroup1), text(nav, R.id.gamesummg1eartotal));

        TestSupport.click(view(nav, R.id.gamesummstartAnthrbtn));
        assertTrue(current(nav) instanceof StartAnthrGame);
        TestSupport.click(view(nav, R.id.startAnthrGameId));
        // Starting another game reopens the location form as a new activity.
        assertEquals(SelectLocationActivity.class.getName(), TestSupport.nextStarted(nav).getComponent().getClassName());
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void aVariationCropChoiceWithASeatMissingIsRefused() {
        NavigationActivity nav = gameAtRoundSeven(7);
        startVariation(nav, R.id.communicationradio);
        invest(nav, "amountspi", 7, 2);
        TestSupport.click(view(nav, R.id.gamesubmitbtn1));
        TestSupport.click(view(nav, R.id.cropokbtn));
        Fragment crops = current(nav);
        // Every seat except index 4, which is seat 5, gets a crop, so the submit must be refused.
        for (int seat = 0; seat < 7; seat++) {
            if (seat != 4) {
                check(nav, CROPS[seat][A]);
            }
        }
        TestSupport.click(view(nav, R.id.nregacropsubmit));

        // The same fragment instance stays in the container, so the refusal did not navigate.
        assertTrue(current(nav) == crops);
        // Only the missing seat's error label is shown; seat 4, which did choose, keeps its label
        // hidden.
        assertEquals(View.VISIBLE, view(nav, R.id.p5croperror).getVisibility());
        assertEquals("Please Select Crop", text(nav, R.id.p5croperror));
        assertEquals(View.GONE, view(nav, R.id.p4croperror).getVisibility());
        // 42 rows are the six ordinary rounds × 7; the refused submit saved nothing for round 7.
        assertEquals(42, rows("player_crop"));
    }

    @Test
    public void anEmptyDiscussionNoteIsRefused() {
        NavigationActivity nav = gameAtRoundSeven(7);
        startVariation(nav, R.id.communicationradio);
        invest(nav, "amountspi", 7, 2);
        TestSupport.click(view(nav, R.id.gamesubmitbtn1));
        TestSupport.click(view(nav, R.id.cropokbtn));
        cropsAndResults(nav, 7);
        TestSupport.click(view(nav, R.id.startAnotherId));
        // A note of spaces only counts as empty.
        TestSupport.type(current(nav).getView(), R.id.commentedttxt, "  ");
        TestSupport.click(view(nav, R.id.commentsubbtn));

        assertEquals("Please Enter Comment", ShadowToast.getTextOfLatestToast());
        assertTrue(current(nav) instanceof VariationCommentsFragment);
        // Rounds 2 to 6 each saved a note in gameAtRoundSeven (round 1 has none), giving 5, and
        // the refused note adds nothing.
        assertEquals(5, rows("comment"));
    }

    @Test
    public void withoutTheNewProgrammeTheInvestmentAloneCountsForIrrigation() {
        NavigationActivity nav = gameAtRoundSeven(7);
        startVariation(nav, R.id.newdevproradio);
        // The skip button leads to the same amount screen as OK.
        TestSupport.click(view(nav, R.id.nregainstrskipbtn));
        invest(nav, "newdevamountspi", 7, 1);
        TestSupport.click(view(nav, R.id.newdevSubmit));
        // Yes then No in the same group leaves No checked, so the programme is off.
        check(nav, R.id.g1newdevyesradio);
        check(nav, R.id.g1newdevnoradio);
        // Without the programme 7 × 1000 gives no irrigation.
        assertTrue(text(nav, R.id.cropnoofIrrg1).endsWith(" 0"));
        TestSupport.click(view(nav, R.id.cropskipbtn));

        assertTrue(current(nav) instanceof NregaCropSelectFragment);
        assertEquals("No.Of Irrigations : 0", text(nav, R.id.g1irr));
        Cursor choice = db().getAllData("new_development");
        assertTrue(choice.moveToFirst());
        // A No choice is stored as "0".
        assertEquals("0", choice.getString(choice.getColumnIndex("development_choice")));
    }

    @Test
    public void aNregaWorkChoiceAndItsAmountsAreSentAgainAfterBackAndReplaceTheFirst() {
        NavigationActivity nav = gameAtRoundSeven(7);
        startVariation(nav, R.id.nregaradio);
        TestSupport.click(view(nav, R.id.nregainstrokbtn));
        for (int seat = 1; seat <= 7; seat++) {
            answer(nav, id("nregaselp" + seat + "rg"), seat <= 3);
        }
        TestSupport.click(view(nav, R.id.nregasubmit));
        assertTrue(current(nav) instanceof NregaVariationFragment);
        // Keeps seat 2's label to show the resent choice leaves the seat order unchanged.
        String seat2 = text(nav, R.id.nregag1p2);

        // Back returns to the work-choice screen, where the same answers are given and sent again.
        TestSupport.back(nav);
        assertTrue(current(nav) instanceof NregaSelectionFragment);
        for (int seat = 1; seat <= 7; seat++) {
            answer(nav, id("nregaselp" + seat + "rg"), seat <= 3);
        }
        TestSupport.click(view(nav, R.id.nregasubmit));
        assertTrue(current(nav) instanceof NregaVariationFragment);
        // the choice sent again replaces the first: one row per seat, in seat order
        assertEquals(7, rows("player_investment"));
        assertEquals(seat2, text(nav, R.id.nregag1p2));

        // then the amounts: sent, Back, sent again
        invest(nav, "pamtspi", 7, 4);
        TestSupport.click(view(nav, R.id.nregasubmit));
        assertTrue(current(nav) instanceof CropInstructionFragment);
        TestSupport.back(nav);
        assertTrue(current(nav) instanceof NregaVariationFragment);
        invest(nav, "pamtspi", 7, 4);
        TestSupport.click(view(nav, R.id.nregasubmit));
        assertTrue(current(nav) instanceof CropInstructionFragment);
        // six rounds and round 7 once
        assertEquals(49, rows("player_amount"));
        // The resent amounts still give the 20000 worked out in the first NREGA test.
        assertEquals("20000", text(nav, R.id.cropGameamtg1));
    }

    @Test
    public void aNewDevelopmentInvestmentAndChoiceAreSentAgainAfterBackAndReplaceTheFirst() {
        NavigationActivity nav = gameAtRoundSeven(7);
        startVariation(nav, R.id.newdevproradio);
        TestSupport.click(view(nav, R.id.nregainstrokbtn));
        // Keeps the amount fragment instance to show that Back returns to this same object.
        Fragment amounts = current(nav);
        invest(nav, "newdevamountspi", 7, 1);
        TestSupport.click(view(nav, R.id.newdevSubmit));
        assertTrue(current(nav) instanceof NewDevCropInstrFragment);

        TestSupport.back(nav);
        assertTrue(current(nav) == amounts);
        // The resent amounts change to 3000 each, and the next screen must show their total, not
        // the first one.
        invest(nav, "newdevamountspi", 7, 3);
        TestSupport.click(view(nav, R.id.newdevSubmit));
        assertTrue(current(nav) instanceof NewDevCropInstrFragment);
        // 7 × 3000 gives 21000, replacing the 7000 first sent.
        assertTrue(text(nav, R.id.cropGameamtg1).endsWith(" 21000"));
        // six rounds and round 7 once
        assertEquals(49, rows("player_amount"));

        // then the choice: without the programme the 21000 alone gives 10 irrigations
        Fragment choice = current(nav);
        TestSupport.click(view(nav, R.id.cropokbtn));
        assertTrue(current(nav) instanceof NregaCropSelectFragment);
        // No Yes radio was checked, so only the 21000 counts: 10 irrigations.
        assertEquals("No.Of Irrigations : 10", text(nav, R.id.g1irr));

        // back to the choice: the group takes the programme after all
        TestSupport.back(nav);
        assertTrue(current(nav) == choice);
        check(nav, R.id.g1newdevyesradio);
        TestSupport.click(view(nav, R.id.cropokbtn));
        assertTrue(current(nav) instanceof NregaCropSelectFragment);
        // Taking the programme gives 14 irrigations.
        assertEquals("No.Of Irrigations : 14", text(nav, R.id.g1irr));
        // The changed choice replaces the first: still one new_development row.
        assertEquals(1, rows("new_development"));
    }

    @Test
    public void pathDependencyAmountsAreSentAgainAfterBack() {
        NavigationActivity nav = gameAtRoundSeven(7);
        startVariation(nav, R.id.pathdepradio);
        TestSupport.click(view(nav, R.id.nregainstrokbtn));
        Fragment path = current(nav);
        assertTrue(path instanceof PathDependencyFragment);
        invest(nav, "pathamtspi", 7, 3);
        TestSupport.click(view(nav, R.id.pathsubmit));
        assertTrue(current(nav) instanceof CropInstructionFragment);
        assertEquals("21000", text(nav, R.id.cropGameamtg1));

        // back to the amounts: the one group is still one group, and the new amounts replace the first
        TestSupport.back(nav);
        assertTrue(current(nav) == path);
        // With one group, group 2's labels stay blank after Back.
        assertEquals("", text(nav, R.id.pathg2p1));
        invest(nav, "pathamtspi", 7, 2);
        TestSupport.click(view(nav, R.id.pathsubmit));
        assertTrue(current(nav) instanceof CropInstructionFragment);
        // 7 × 2000 gives 14000 from the resent amounts.
        assertEquals("14000", text(nav, R.id.cropGameamtg1));
        // six rounds and round 7 once
        assertEquals(49, rows("player_amount"));
    }

    @Test
    public void anExclusionCropChoiceIsSentAgainAfterBack() {
        NavigationActivity nav = gameAtRoundSeven(7);
        startVariation(nav, R.id.voteexclradio);
        TestSupport.click(view(nav, R.id.nregainstrokbtn));
        invest(nav, "voteamountspi", 7, 3);
        TestSupport.click(view(nav, R.id.exclusionSubmit));
        TestSupport.click(view(nav, R.id.cropokbtn));
        Fragment crops = current(nav);
        for (int seat = 0; seat < 7; seat++) {
            check(nav, CROPS[seat][A]);
        }
        TestSupport.click(view(nav, R.id.nregacropsubmit));
        assertTrue(current(nav) instanceof NregaViewResultDecisionFragment);

        TestSupport.back(nav);
        assertTrue(current(nav) == crops);
        // After Back the crop screen still shows round 7, and group 2's seat label is still blank.
        assertEquals("Round No : 7", text(nav, R.id.nregacropRoundno));
        assertEquals("", text(nav, R.id.ncropg2p1));
        // The radios kept their checks, so the crop choice is resent without being picked again.
        TestSupport.click(view(nav, R.id.nregacropsubmit));
        assertTrue(current(nav) instanceof NregaViewResultDecisionFragment);
        // the choice sent again replaces the first: six rounds and round 7 once
        assertEquals(49, rows("player_crop"));
    }

    @Test
    public void anExclusionVoteIsChangedAfterBackAndItsRevisedSummarySavedOnce() {
        NavigationActivity nav = gameAtRoundSeven(7);
        startVariation(nav, R.id.voteexclradio);
        TestSupport.click(view(nav, R.id.nregainstrokbtn));
        invest(nav, "voteamountspi", 7, 3);
        TestSupport.click(view(nav, R.id.exclusionSubmit));
        TestSupport.click(view(nav, R.id.cropokbtn));
        cropsAndResults(nav, 7);
        int earned1 = Integer.parseInt(text(nav, R.id.resp1ear));
        TestSupport.click(view(nav, R.id.startAnotherId));
        TestSupport.type(current(nav).getView(), R.id.commentedttxt, "Round 7");
        TestSupport.click(view(nav, R.id.commentsubbtn));
        // Seat 2 is voted out first, before the vote is changed below.
        exclude(nav, 2);

        // back to the vote: nobody is voted out after all, so nobody pays
        TestSupport.back(nav);
        // The decision screen is rebuilt with seat 1's name on its first row.
        assertEquals(firstSeatName, text(nav, R.id.exclg1p1));
        exclude(nav, 0);
        // With nobody out, seat 1 pays no 500: earning + 4000 − 3000.
        assertEquals(String.valueOf(earned1 + 4000 - 3000), text(nav, R.id.revexclp1totalear));
        // The changed vote replaces the first one's rows: still 7.
        assertEquals(7, rows("player_exclusion"));
        TestSupport.click(view(nav, R.id.exclstartAnotherId));
        assertTrue(current(nav) instanceof VoteForExclusionFragment);

        // back to the revised summary: its rows are not saved twice, and round 8 is still a vote round
        TestSupport.back(nav);
        TestSupport.click(view(nav, R.id.exclstartAnotherId));
        assertEquals(7, rows("excl_revised_view_result"));
        invest(nav, "voteamountspi", 7, 3);
        TestSupport.click(view(nav, R.id.exclusionSubmit));
        TestSupport.click(view(nav, R.id.cropokbtn));
        // Round 8 still uses the exclusion crop screen, so the variation survived the Back.
        assertTrue(current(nav) instanceof ExcludeCropSelectFragment);
    }

    @Test
    public void aTurnedCropChoiceAndRoundSummaryKeepTheirRoundAndVariation() {
        NavigationActivity nav = gameAtRoundSeven(7);
        startVariation(nav, R.id.communicationradio);
        invest(nav, "amountspi", 7, 2);
        TestSupport.click(view(nav, R.id.gamesubmitbtn1));
        TestSupport.click(view(nav, R.id.cropokbtn));
        // turn returns a new NavigationActivity, so nav is reassigned and every later lookup reads
        // the recreated screen.
        nav = TestSupport.turn(nav);
        assertTrue(current(nav) instanceof NregaCropSelectFragment);
        cropsAndResults(nav, 7);
        nav = TestSupport.turn(nav);
        nextRound(nav, "8");
        assertTrue(current(nav) instanceof SelectGame);
    }

    @Test
    public void aTurnedExclusionAmountScreenKeepsItsRound() {
        NavigationActivity nav = gameAtRoundSeven(7);
        startVariation(nav, R.id.voteexclradio);
        TestSupport.click(view(nav, R.id.nregainstrokbtn));
        nav = TestSupport.turn(nav);
        // After the turn, the vote amount screen still counts round 7.
        assertTrue(text(nav, R.id.voteroundcount).endsWith(" 7"));
        invest(nav, "voteamountspi", 7, 3);
        TestSupport.click(view(nav, R.id.exclusionSubmit));
        TestSupport.click(view(nav, R.id.cropokbtn));
        assertTrue(current(nav) instanceof ExcludeCropSelectFragment);
        assertEquals("Round No : 7", text(nav, R.id.nregacropRoundno));
    }

    @Test
    public void aTurnedRoundSevenQuestionAndNregaInvestmentKeepTheirRound() {
        NavigationActivity nav = gameAtRoundSeven(7);
        // Turning at the round-7 question must keep the round for the NREGA screens that follow.
        nav = TestSupport.turn(nav);
        startVariation(nav, R.id.nregaradio);
        TestSupport.click(view(nav, R.id.nregainstrokbtn));
        for (int seat = 1; seat <= 7; seat++) {
            answer(nav, id("nregaselp" + seat + "rg"), seat <= 3);
        }
        TestSupport.click(view(nav, R.id.nregasubmit));
        nav = TestSupport.turn(nav);
        invest(nav, "pamtspi", 7, 4);
        TestSupport.click(view(nav, R.id.nregasubmit));
        // The totals after two turns still match the 20000 of the unturned NREGA test.
        assertEquals("20000", text(nav, R.id.cropGameamtg1));
    }

    @Test
    public void anExclusionResultOfOneGroupShowsItsSevenPlayers() throws Exception {
        // Builds the activity on its own and places the result fragment directly, with hand-made
        // arguments in place of a played round.
        NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        JSONArray members = new JSONArray();
        for (int seat = 1; seat <= 7; seat++) {
            // Seven members of one group, each with 2000 invested, Groundnut and a dam earning of
            // 13000.
            members.put(new JSONObject().put("first_name", "Player" + seat).put("last_name", "Kumar").put("player_id", "p" + seat)
                    .put("player_amount", "2000").put("player_crop", "Groundnut").put("dam_earning", "13000"));
        }
        Bundle args = new Bundle();
        // The fragment reads a JSON string under "finalresult" with a round number, an empty
        // question list and one group's member list.
        args.putString("finalresult", new JSONObject().put("roundnumber", "7").put("questions", new JSONArray())
                .put("groupdata", new JSONArray().put(new JSONObject().put("totalmembersdata", members))).toString());
        Fragment result = new ExclusionViewResultFragment();
        result.setArguments(args);
        nav.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, result).commit();
        assertEquals("Player7 Kumar", text(nav, R.id.exclp7name));
        // 7 × 2000 gives 14000.
        assertEquals("14000", text(nav, R.id.exclp1investtotal));
        // The group total is 98000, which is seven times 14000 per seat.
        assertEquals("98000", text(nav, R.id.exclg1totalear));
    }

    @Test
    public void theNregaAmountScreenForARoundWithoutWorkChoicesOpensAndSubmitsWithoutCrashing() {
        NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("roundNumber", "7");
        // Only the round number and variation type are given; no work choices were saved for this
        // round.
        args.putString("variationtype", "1");
        Fragment amounts = new NregaVariationFragment();
        amounts.setArguments(args);
        // commitNow makes the fragment's view exist before the submit is clicked.
        nav.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, amounts).commitNow();
        TestSupport.click(view(nav, R.id.nregasubmit));
        // The submit keeps this screen and saves no amount rows.
        assertTrue(current(nav) instanceof NregaVariationFragment);
        assertEquals(0, rows("player_amount"));
    }

    // ---------------------------------------------------------------- steps

    /** Seat 1's and group 1's totals over rounds 1 to 6, as the round summaries showed them. */
    private static int firstSixSeat1;
    /**
     * Reset and summed by gameAtRoundSeven; static, so each test's own call must write them before
     * its checks.
     */
    private static int firstSixGroup1;
    /** The player on seat 1 (position 1.1) of the round screens. */
    private static String firstSeatName;


    /** Every seat from 1 to players picks the spinner position given. */
    private static void invest(NavigationActivity nav, String spinner, int players, int position) {
        // The spinner ids are the given prefix followed by the seat number, and they are resolved
        // by name through id.
        for (int seat = 1; seat <= players; seat++) {
            ((Spinner) view(nav, id(spinner + seat))).setSelection(position);
        }
    }


    /**
     * Launcher → login → Jalsutra → empty sync screen → community form (Groundnut and Paddy) →
     * one group for 7 players, two for 14 → players → PDF skipped → real game rounds 1 to 6 →
     * the round-7 question.
     */
    private static NavigationActivity gameAtRoundSeven(int players) {
        // Enables GPS, grants the location permissions and sets a last known fix, so that location
        // reads during the flow find a position.
        Application app = RuntimeEnvironment.getApplication();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(25.61);
        fix.setLongitude(85.14);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        // TestSupport.started returns the activity each click launched, which is how the chain
        // moves from one activity to the next.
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
        TestSupport.click(form.findViewById(R.id.locationSubbtn));
        SurfaceGroupSelectionActivity choice = (SurfaceGroupSelectionActivity) TestSupport.started(form);
        ((RadioButton) choice.findViewById(players > 7 ? R.id.group2rb : R.id.group1rb)).setChecked(true);
        TestSupport.click(choice.findViewById(R.id.groupSelSubbtn));
        NavigationActivity nav = (NavigationActivity) TestSupport.started(choice);

        for (int n = 1; n <= players; n++) {
            View profile = current(nav).getView();
            ((Spinner) profile.findViewById(R.id.groupSpinner)).setSelection(n <= 7 ? 0 : 1);
            TestSupport.idle();
            TestSupport.type(profile, R.id.profname, "Player" + n);
            TestSupport.type(profile, R.id.prolname, "Kumar");
            TestSupport.type(profile, R.id.proage, String.valueOf(30 + n));
            TestSupport.type(profile, R.id.profarmers, "2");
            TestSupport.type(profile, R.id.operatedland, "3");
            // Each submit brings up a fresh profile form, which is why its view is read anew on
            // every pass.
            TestSupport.click(profile.findViewById(R.id.profilesubmit));
        }
        // Skips the PDF and passes the create, instruction and investment screens to reach round
        // 1.
        TestSupport.click(view(nav, R.id.downloadPdfskipBtn));
        TestSupport.click(view(nav, R.id.createbtn));
        TestSupport.click(view(nav, R.id.instrokbtn));
        TestSupport.click(view(nav, R.id.investokbtn));
        // The static totals are reset here because a test class's static fields persist between
        // tests.
        firstSixSeat1 = 0;
        firstSixGroup1 = 0;
        for (int round = 1; round <= 6; round++) {
            playRealRound(nav, players);
            // From round 3 on, a screen asks which groups see their results before the summary;
            // rounds 1 and 2 go straight to it.
            if (round > 2) {
                check(nav, R.id.viewg1r1);
                if (players > 7) {
                    check(nav, R.id.viewg2r1);
                }
                TestSupport.click(view(nav, R.id.viewDesSubBtn));
            }
            // Seat 1's and group 1's totals are read from each round's summary; the name is reread
            // each round from the same seat.
            firstSixSeat1 += Integer.parseInt(text(nav, R.id.p1totalear));
            firstSeatName = text(nav, R.id.resp1name);
            firstSixGroup1 += Integer.parseInt(text(nav, R.id.g1totalear));
            TestSupport.click(view(nav, R.id.startAnotherId));
            // After round 1, an investment instruction follows instead of a discussion note.
            if (round == 1) {
                TestSupport.click(view(nav, R.id.investokbtn));
                continue;
            }
            TestSupport.type(current(nav).getView(), R.id.commentedttxt, "Round " + round);
            TestSupport.click(view(nav, R.id.commentsubbtn));
            // After round 6 there is no next-round button: the note leads to the round-7 question,
            // which the asserts below confirm.
            if (round < 6) {
                TestSupport.click(view(nav, R.id.round2to6btn));
            }
        }
        assertTrue(current(nav) instanceof RoundTwotoSixFragment);
        assertEquals(View.VISIBLE, view(nav, R.id.gamecontinueLayout).getVisibility());
        return nav;
    }

    /** On SelectGame: every player invests 2000 and grows crop A. */
    private static void playRealRound(NavigationActivity nav, int players) {
        assertTrue(current(nav) instanceof SelectGame);
        for (int seat = 1; seat <= players; seat++) {
            ((Spinner) view(nav, id("amountspi" + seat))).setSelection(2);
        }
        TestSupport.click(view(nav, R.id.gamesubmitbtn1));
        assertTrue(current(nav) instanceof CropInstructionFragment);
        TestSupport.click(view(nav, R.id.cropokbtn));
        assertTrue(current(nav) instanceof SelectGameCrop);
        for (int seat = 0; seat < players; seat++) {
            check(nav, CROPS[seat][A]);
        }
        TestSupport.click(view(nav, R.id.gamecropsubmit));
    }

    /** At the round-7 question: yes, this variation; returns on its first screen. */
    private static void startVariation(NavigationActivity nav, int radio) {
        check(nav, R.id.continueyesradio);
        check(nav, radio);
        TestSupport.click(view(nav, R.id.variationsubbtn));
        // Every variation except communication first shows the instruction screen.
        if (radio != R.id.communicationradio) {
            assertTrue(current(nav) instanceof NregaInstructionsFragment);
        }
    }

    /**
     * On the variation crop screen: every seat grows crop A, every group sees its results; returns
     * seat 1's total for the round from the round summary it lands on.
     */
    private static int cropsAndResults(NavigationActivity nav, int players) {
        for (int seat = 0; seat < players; seat++) {
            check(nav, CROPS[seat][A]);
        }
        TestSupport.click(view(nav, R.id.nregacropsubmit));
        assertTrue(current(nav) instanceof NregaViewResultDecisionFragment);
        check(nav, R.id.viewg1r1);
        // Group 2's results are offered only in a two-group game.
        if (players > 7) {
            check(nav, R.id.viewg2r1);
        }
        TestSupport.click(view(nav, R.id.viewDesSubBtn));
        assertTrue(current(nav) instanceof NregaViewResultFragment);
        // Returns the round total shown for seat 1 on the variation round summary.
        return Integer.parseInt(text(nav, R.id.p1totalear));
    }

    /** From a round summary: the discussion note, then the button to the next round. */
    private static void nextRound(NavigationActivity nav, String round) {
        TestSupport.click(view(nav, R.id.startAnotherId));
        assertTrue(current(nav) instanceof VariationCommentsFragment);
        TestSupport.type(current(nav).getView(), R.id.commentedttxt, "Before round " + round);
        TestSupport.click(view(nav, R.id.commentsubbtn));
        assertTrue(current(nav) instanceof RoundSeventoElevenFragment);
        // The next round's number travels to the next screen as the "roundNumber" argument.
        assertEquals(round, current(nav).getArguments().getString("roundNumber"));
        // After round 11 the button leads to the aggregate result instead, which finishInSummary
        // clicks itself.
        if (!round.equals("12")) {
            assertEquals("Start Round " + round, text(nav, R.id.roundstoelebtn));
            TestSupport.click(view(nav, R.id.roundstoelebtn));
        }
    }

    /** On the exclusion decision: Yes for this seat only (0: nobody), then the revised summary. */
    private static void exclude(NavigationActivity nav, int excluded) {
        assertTrue(current(nav) instanceof ExclusionDecisionFragment);
        for (int seat = 1; seat <= 7; seat++) {
            // Seat numbers run from 1, so 0 matches no seat and every answer is No.
            answer(nav, id("exclp" + seat + "rg"), seat == excluded);
        }
        TestSupport.click(view(nav, R.id.excldecsubmit));
        assertTrue(current(nav) instanceof ExclRevisedViewResultFragment);
    }

    /**
     * Plays the variation's rounds from this one to 11 on its own screens, then opens the game
     * summary and checks seat 1 against the round summaries: rounds 1 to 6 plus the variation
     * rounds (seat1 so far, plus each round played here).
     */
    private static void finishInSummary(NavigationActivity nav, int variation, int players, int fromRound, int seat1) {
        // Each pass plays one round with the variation's own amount screen; fromRound is the first
        // round not yet played.
        for (int round = fromRound; round <= 11; round++) {
            switch (variation) {
                case 1:
                    for (int seat = 1; seat <= players; seat++) {
                        answer(nav, id("nregaselp" + seat + "rg"), seat <= 3);
                    }
                    // NREGA uses nregasubmit on both the work-choice and the amount screen, so it
                    // is clicked twice.
                    TestSupport.click(view(nav, R.id.nregasubmit));
                    invest(nav, "pamtspi", players, 4);
                    TestSupport.click(view(nav, R.id.nregasubmit));
                    break;
                case 2:
                    invest(nav, "newdevamountspi", players, 1);
                    TestSupport.click(view(nav, R.id.newdevSubmit));
                    // The programme is taken every round, giving the 14 irrigations.
                    check(nav, R.id.g1newdevyesradio);
                    break;
                case 3:
                    invest(nav, "pathamtspi", players, 3);
                    TestSupport.click(view(nav, R.id.pathsubmit));
                    break;
                case 4:
                    invest(nav, "voteamountspi", players, 3);
                    TestSupport.click(view(nav, R.id.exclusionSubmit));
                    break;
                case 5:
                    invest(nav, "updownamountspi", players, 4);
                    TestSupport.click(view(nav, R.id.updownsubmit));
                    break;
                default:
                    invest(nav, "amountspi", players, 2);
                    TestSupport.click(view(nav, R.id.gamesubmitbtn1));
                    break;
            }
            TestSupport.click(view(nav, R.id.cropokbtn));
            int total = cropsAndResults(nav, players);
            String next = String.valueOf(round + 1);
            // Exclusion rounds end with a note and a vote; the revised total, after any charge, is
            // what counts for seat 1.
            if (variation == 4) {
                TestSupport.click(view(nav, R.id.startAnotherId));
                TestSupport.type(current(nav).getView(), R.id.commentedttxt, "Round " + round);
                TestSupport.click(view(nav, R.id.commentsubbtn));
                exclude(nav, 0);
                total = Integer.parseInt(text(nav, R.id.revexclp1totalear));
                TestSupport.click(view(nav, R.id.exclstartAnotherId));
            } else {
                nextRound(nav, next);
            }
            seat1 += total;
        }
        // The exclusion flow leaves round 11 straight to the game summary; the others pass the
        // aggregate button first.
        if (variation != 4) {
            assertEquals("View Aggregate Result", text(nav, R.id.roundstoelebtn));
            TestSupport.click(view(nav, R.id.roundstoelebtn));
        }
        Fragment summary = current(nav);
        assertTrue(summary instanceof GameSummary);
        // The summary is built as round 12 and records which variation was played.
        assertEquals("12", summary.getArguments().getString("roundNumber"));
        assertEquals(String.valueOf(variation), summary.getArguments().getString("variationtype"));
        assertEquals(View.VISIBLE, view(nav, R.id.gamesummp1var).getVisibility());
        assertEquals(firstSeatName, text(nav, R.id.gamesummp1name));
        assertEquals(String.valueOf(firstSixSeat1), text(nav, R.id.gamesummp1first));
        assertEquals(String.valueOf(seat1), text(nav, R.id.gamesummp1var));
        // The grand total is the first six rounds plus every variation round.
        assertEquals(String.valueOf(firstSixSeat1 + seat1), text(nav, R.id.gamesummp1total));
        // Group 2's block appears only for the 14-player game.
        assertEquals(players > 7 ? View.VISIBLE : View.GONE, view(nav, R.id.gamesummG2LL).getVisibility());
    }

    /** Checks the Yes (first) or No (second) button of a yes/no group. */
    private static void answer(NavigationActivity nav, int group, boolean yes) {
        RadioGroup rg = (RadioGroup) view(nav, group);
        ((RadioButton) rg.getChildAt(yes ? 0 : 1)).setChecked(true);
        // Idle runs pending main-thread work, such as check listeners that change other views.
        TestSupport.idle();
    }

    private static void check(NavigationActivity nav, int radio) {
        ((RadioButton) view(nav, radio)).setChecked(true);
        TestSupport.idle();
    }

    private static Fragment current(NavigationActivity nav) {
        // Fails the test at once if no fragment sits in the container, rather than later with a
        // null view.
        Fragment fragment = TestSupport.fragmentIn(nav, R.id.frame_container);
        assertNotNull(fragment);
        return fragment;
    }

    private static View view(NavigationActivity nav, int id) {
        // Looks only inside the current fragment's view, so ids from screens already replaced are
        // not found.
        View view = current(nav).getView().findViewById(id);
        assertNotNull(view);
        return view;
    }

    private static String text(NavigationActivity nav, int id) {
        // Trimmed so that padding around shown values does not affect comparisons.
        return ((TextView) view(nav, id)).getText().toString().trim();
    }

    private static DataBaseHandler db() {
        // A new handler on the test application's context each call, reading the same database the
        // app writes.
        return new DataBaseHandler(RuntimeEnvironment.getApplication());
    }

    private static int rows(String table) {
        // Counts every row of the table, across all rounds saved so far.
        return db().getAllData(table).getCount();
    }

    private static int id(String name) {
        // Resolves an id by its resource name at run time; getIdentifier returns 0 when no such
        // name exists.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "org.velladex.gameapp");
    }
}
