/*
 * Drives the dam maintenance screens end to end under Robolectric and checks what they show and
 * what they store. The tests in the first half each walk one job from the login hub to its end.
 * Those in the second half each push one rule or edge case: a refused field, a group's own income
 * tier, a screen rebuilt after turning, or a choice sent again after going back. The private
 * helpers chain the shared steps (form, group count, players, rounds), so each test starts at the
 * screen it needs. Results are read from the fragment in damframe_container, from TextView text,
 * from SQL row counts and from default shared preferences.
 */
package org.velladex.gameapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.velladex.gameapp.activity.AppDecideActivity;
import org.velladex.gameapp.activity.DamGroupSelectionActivity;
import org.velladex.gameapp.activity.DamNavigationActivity;
import org.velladex.gameapp.activity.DamSelectLocationActivity;
import org.velladex.gameapp.activity.LoginActivity;
import org.velladex.gameapp.database.DamMaintenanceDataBaseHandler;
import org.velladex.gameapp.fragments.DamAddPlayer;
import org.velladex.gameapp.fragments.DamAmountInvestmentInstFragment;
import org.velladex.gameapp.fragments.DamCommentsFragment;
import org.velladex.gameapp.fragments.DamDownloadPdfFragment;
import org.velladex.gameapp.fragments.DamExclRevisedViewResultFragment;
import org.velladex.gameapp.fragments.DamFreeTrailGroupInvestment;
import org.velladex.gameapp.fragments.DamFreeTrailSelectGameAmount;
import org.velladex.gameapp.fragments.DamFreeTrailViewResult;
import org.velladex.gameapp.fragments.DamGameSummaryFragment;
import org.velladex.gameapp.fragments.DamGroupInvestmentFragment;
import org.velladex.gameapp.fragments.DamInstructionsFragment;
import org.velladex.gameapp.fragments.DamNewDevCropInstrFragment;
import org.velladex.gameapp.fragments.DamNregaInstructionsFragment;
import org.velladex.gameapp.fragments.DamNregaSelectionFragment;
import org.velladex.gameapp.fragments.DamNregaVariationFragment;
import org.velladex.gameapp.fragments.DamNregaViewResultFragment;
import org.velladex.gameapp.fragments.DamRoundSeventoElevenFragment;
import org.velladex.gameapp.fragments.DamRoundTwotoSixFragment;
import org.velladex.gameapp.fragments.DamSelectGameAmount;
import org.velladex.gameapp.fragments.DamStartAnthrGameFragment;
import org.velladex.gameapp.fragments.DamStartGameFragment;
import org.velladex.gameapp.fragments.DamViewResultDecisionFragment;
import org.velladex.gameapp.fragments.DamViewResultFragment;
import org.velladex.gameapp.fragments.DamVoteForExclusionFragment;
import org.velladex.gameapp.fragments.ExclusionGroupInvestment;

import java.io.File;

/**
 * Dam maintenance, from the launcher through AppDecideActivity's dam logo: setup, players and
 * their PDF, practice rounds, rounds 1-6, the variation rounds 7-11, the
 * summary, another game and leaving from the drawer; then the rules those jobs rest on.
 * Amounts are spinner positions of @array/dam_amounts: position n is n x 500.
 */
@RunWith(RobolectricTestRunner.class)
public class DamTest {

    /**
     * These are spinner positions, not rupee values. Position n stands for n x 500, so P3000 = 6
     * selects 3000. The worked income examples below start from these amounts times seven players.
     */
    private static final int P1000 = 2, P1500 = 3, P2000 = 4, P3000 = 6, P4000 = 8;

    /**
     * Set before each test and used by the helpers for preferences, resource ids, system services
     * and the database path.
     */
    private Application app;

    /**
     * Runs before every test so that the location form's permission and GPS checks pass.
     * locationFormRefusesEachBadFieldInTurn undoes both to reach those two errors.
     */
    @Before
    public void locationOn() {
        app = RuntimeEnvironment.getApplication();
        // Only fine location is granted here; coarse location is left as Robolectric has it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The shadow LocationManager reports GPS as enabled; the network provider is not touched.
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void setupStoresTheCommunityAndGroupsAndOpensTheAddPlayerScreen() {
        // openLocationForm logs in and taps the dam logo, so the form is reached the way a user
        // reaches it.
        DamSelectLocationActivity location = openLocationForm();
        fillLocation(location);
        // A complete submit writes one community row and saves its id in preferences under
        // damofflinecommunityId. The group screen then finds its groups by that id.
        TestSupport.click(location.findViewById(R.id.damlocationSubbtn));

        String communityId = prefs().getString("damofflinecommunityId", "");
        // getCommunityData returns a Cursor, which try-with-resources closes. The table must hold
        // exactly the one community just submitted.
        try (Cursor c = db().getCommunityData()) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(communityId, c.getString(c.getColumnIndex("community_id")));
            assertEquals("Tonk", c.getString(c.getColumnIndex("district")));
            // The trailing zero of the typed rate survives, so the value read back is the text
            // "12.50", not 12.5.
            assertEquals("12.50", c.getString(c.getColumnIndex("exchange")));
            // The damgeoyes radio ticked in fillLocation is stored as "Yes".
            assertEquals("Yes", c.getString(c.getColumnIndex("geo_location")));
        }

        // started() returns the activity that the form launched, here the group screen.
        DamGroupSelectionActivity groups = (DamGroupSelectionActivity) TestSupport.started(location);
        check(groups, R.id.damgroup2rb);
        TestSupport.click(groups.findViewById(R.id.damgroupSelSubbtn));
        // Choosing two groups records a count of "2" for this community and creates two group ids.
        assertEquals("2", db().getGroupCountfromCommunity(communityId));
        assertEquals(2, db().getCommunitygroupIdData(communityId).length());

        DamNavigationActivity nav = (DamNavigationActivity) TestSupport.started(groups);
        assertTrue(current(nav) instanceof DamAddPlayer);
        // The navigation screen opens on the add-player fragment, and its group spinner offers one
        // entry per group created above.
        assertEquals(2, ((Spinner) nav.findViewById(R.id.damgroupSpinner)).getCount());
    }

    @Test
    public void playersAreNumberedStoredForTheGameAndPrintedToPdf() throws Exception {
        // One group of seven players. addPlayers(nav, 0, 7) names them Player1 to Player7 Meena,
        // aged 30 to 36.
        DamNavigationActivity nav = startGame(1);
        addPlayers(nav, 0, 7);
        // After the seventh player the screen moves to the PDF step on its own, with no extra tap.
        assertTrue(current(nav) instanceof DamDownloadPdfFragment);
        // The player count is kept in preferences as text.
        assertEquals("7", prefs().getString("damaddplayerscount", ""));

        // The roster is saved as JSON in preferences: one entry under groupsdata per group, each
        // with a totalmembers array.
        JSONArray groups = new JSONObject(prefs().getString("damofflinegroupplayers", "")).getJSONArray("groupsdata");
        assertEquals(1, groups.length());
        assertEquals(7, groups.getJSONObject(0).getJSONArray("totalmembers").length());
        // player_position is text, so it is cast to an integer to sort 10 after 9. The loop
        // expects positions "1" to "7" in order, with no gap or duplicate.
        try (Cursor c = db().getReadableDatabase().rawQuery(
                "SELECT player_position FROM dam_group_user ORDER BY CAST(player_position AS INTEGER)", null)) {
            assertEquals(7, c.getCount());
            for (int i = 1; c.moveToNext(); i++) {
                assertEquals(String.valueOf(i), c.getString(0));
            }
        }

        // the prompt raised on opening the screen is refused, and the system may ask again
        shadowOf(nav.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // With a rationale allowed, a refused permission may be asked for again, so the tap below
        // can raise a second prompt.
        shadowOf(nav.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        // Refuses the prompt that opening the PDF screen raised.
        TestSupport.answerPermissionPrompt(nav, PackageManager.PERMISSION_DENIED);
        TestSupport.click(nav.findViewById(R.id.damdownloadPdfBtn));
        // Both permissions are granted before the tap's prompt is answered, so the granted answer
        // matches the package state.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestSupport.answerPermissionPrompt(nav, PackageManager.PERMISSION_GRANTED);
        // nextStarted takes the next intent the activity started, oldest first.
        Intent viewer = TestSupport.nextStarted(nav);
        // the prompts, on opening the screen and on the tap, were started before the viewer
        while ("android.content.pm.action.REQUEST_PERMISSIONS".equals(viewer.getAction())) {
            viewer = TestSupport.nextStarted(nav);
        }
        // The PDF is handed to a viewer through ACTION_VIEW with the application/pdf type.
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        // The file lands under external storage, in the KANHARI folder, in a subfolder named after
        // the app. Exactly one file must be there.
        File[] pdfs = new File(Environment.getExternalStorageDirectory(),
                "KANHARI" + File.separator + app.getString(R.string.app_name)).listFiles();
        assertEquals(1, pdfs.length);
        // iText's PdfTextExtractor reads page 1, which must hold every player's first and last
        // name.
        String pdfText = PdfTextExtractor.getTextFromPage(new PdfReader(pdfs[0].getPath()), 1);
        for (int i = 1; i <= 7; i++) {
            assertTrue(pdfText.contains("Player" + i + " Meena"));
        }

        // Leaving the PDF step opens the round 1 instructions, with the round number passed as a
        // string argument.
        Fragment instructions = current(nav);
        assertTrue(instructions instanceof DamInstructionsFragment);
        assertEquals("1", instructions.getArguments().getString("damroundNumber"));
        // Confirming the instructions leads to the start screen, where the practice game or the
        // real game is chosen.
        TestSupport.click(nav.findViewById(R.id.daminstrokbtn));
        assertTrue(current(nav) instanceof DamStartGameFragment);
    }

    @Test
    public void twoPracticeRoundsPayTheGroupIncomeAndLeadToTheRealGame() {
        DamNavigationActivity nav = startGame(1);
        addPlayers(nav, 0, 7);
        // This time the PDF is skipped and the practice path, damfreetrailbtn, is taken.
        TestSupport.click(nav.findViewById(R.id.damdownloadPdfskipBtn));
        TestSupport.click(nav.findViewById(R.id.daminstrokbtn));
        TestSupport.click(nav.findViewById(R.id.damfreetrailbtn));

        // 7 x 2000 = 14000: the lowest paying tier, 14000 for the group, 2000 a player
        playPracticeRound(nav, P2000, "14000", "14000");
        // Player total = 2000 share + 4000 start - 2000 invested = 4000. The group total is 7 x
        // 4000 = 28000.
        assertEquals("4000", text(nav, R.id.damp1totalear));
        assertEquals("28000", text(nav, R.id.damg1totalear));
        // A second practice round follows on the practice amount screen.
        TestSupport.click(nav.findViewById(R.id.damfreestartAnotherId));

        // 7 x 4000 = 28000: the top tier, 98000 for the group, 14000 a player
        assertTrue(current(nav) instanceof DamFreeTrailSelectGameAmount);
        playPracticeRound(nav, P4000, "28000", "98000");
        // Player 7, like every player, gets 14000 share + 4000 - 4000 invested = 14000. The group
        // gets 7 x 14000 = 98000.
        assertEquals("14000", text(nav, R.id.damp7totalear));
        assertEquals("98000", text(nav, R.id.damg1totalear));
        // After two practice rounds the next tap leads into round 1 of the real game.
        TestSupport.click(nav.findViewById(R.id.damfreestartAnotherId));

        Fragment real = current(nav);
        assertTrue(real instanceof DamAmountInvestmentInstFragment);
        assertEquals("1", real.getArguments().getString("damroundNumber"));
        // Practice amounts are stored with game_status "0": two rounds x 7 players = 14 rows.
        assertEquals(14, count("SELECT COUNT(*) FROM dam_player_amount WHERE game_status = ?", "0"));
    }

    @Test
    public void sixRoundsWithDecisionsQuestionsAndCommentsThenTheVariationChoice() {
        // startRealGame(1) stops at the round 1 investment instructions.
        DamNavigationActivity nav = startRealGame(1);
        for (int round = 1; round <= 6; round++) {
            // playRound leaves each round on its summary. Every player enters the same 3000, so
            // each round's numbers are identical.
            playRound(nav, round, P3000, 1);
            // 7 x 3000 = 21000: 70000 for the group, each keeps 1000 and earns 10000
            assertEquals("round " + round, "11000", text(nav, R.id.p1totalear));
            // resp1investtotal holds the group's 7 x 3000, and g1totalear holds 7 x 11000.
            assertEquals("21000", text(nav, R.id.resp1investtotal));
            assertEquals("77000", text(nav, R.id.g1totalear));
            TestSupport.click(nav.findViewById(R.id.damstartAnotherId));
            // Round 1 goes straight on to round 2. Comments are asked for from round 2 onwards.
            if (round >= 2) {
                assertTrue(current(nav) instanceof DamCommentsFragment);
                if (round == 2) {
                    // the three round-2 questions each get an answer box, found by question id
                    for (int question = 1; question <= 3; question++) {
                        ((EditText) nav.findViewById(question)).setText("answer " + question);
                    }
                }
                // discuss submits the comment and, before round 6, opens the next round.
                discuss(nav, "round " + round + " talk", round);
            }
        }
        // One comment for each of rounds 2 to 6.
        assertEquals(5, count("SELECT COUNT(*) FROM dam_comment"));
        // The answer table must hold 12 rows, among them exactly one with the text typed for
        // question 3 in round 2.
        assertEquals(12, count("SELECT COUNT(*) FROM dam_answer"));
        assertEquals(1, count("SELECT COUNT(*) FROM dam_answer WHERE roundnumber = ? AND question_id = ? AND dam_answer = ?",
                "2", "3", "answer 3"));
        // Every player earned 10000 in each of the six rounds: 6 x 7 = 42 rows.
        assertEquals(6 * 7, count("SELECT COUNT(*) FROM dam_player_earnings WHERE player_earning = ?", "10000"));

        // After round 6's comment the between-rounds screen stays. Instead of its next-round
        // button it asks whether to play on.
        Fragment seventh = current(nav);
        assertTrue(seventh instanceof DamRoundTwotoSixFragment);
        assertEquals(View.GONE, nav.findViewById(R.id.damround2to6btn).getVisibility());
        assertEquals(View.VISIBLE, nav.findViewById(R.id.damgamecontinueLayout).getVisibility());
        // Answering yes reveals the variation options and hides the button used for finishing
        // without one.
        check(nav, R.id.damcontinueyesradio);
        assertEquals(View.VISIBLE, nav.findViewById(R.id.damvariationLayout).getVisibility());
        assertEquals(View.GONE, nav.findViewById(R.id.damcontnosubbtn).getVisibility());
    }

    @Test
    public void nregaRoundsSevenToElevenEndInTheSummary() {
        DamNavigationActivity nav = startRealGame(1);
        playSixRounds(nav, P3000, 1);
        // chooseVariation answers yes, ticks the NREGA option and expects the "Variation type
        // inserted" toast.
        chooseVariation(nav, R.id.damnregaradio);
        assertTrue(current(nav) instanceof DamNregaInstructionsFragment);
        assertEquals(View.VISIBLE, nav.findViewById(R.id.damnregainstrLayout).getVisibility());
        // The NREGA instructions are shown once, before round 7.
        TestSupport.click(nav.findViewById(R.id.damnregainstrokbtn));

        // Each of rounds 7 to 11 runs: work choices, amounts, group income, reveal, summary,
        // comment, next-round screen.
        for (int round = 7; round <= 11; round++) {
            assertTrue("round " + round, current(nav) instanceof DamNregaSelectionFragment);
            // players 1, 3, 5 and 7 take NREGA work
            for (int p = 1; p <= 7; p++) {
                // answer() ticks Yes for odd-numbered players and No for even ones, so four of the
                // seven take the work.
                answer(nav, id("damnregaselp" + p + "rg"), p % 2 == 1);
            }
            // The same submit button first sends the work choices and then, once the amount
            // spinners show, the amounts.
            TestSupport.click(nav.findViewById(R.id.damnregasubmit));
            spinners(nav, "dampamtspi", 7, P2000);
            TestSupport.click(nav.findViewById(R.id.damnregasubmit));
            assertTrue(current(nav) instanceof DamGroupInvestmentFragment);
            // 14000 invested plus 2000 for each of the four NREGA players
            assertEquals("22000", text(nav, R.id.damcropGameamtg1));
            // 22000 still falls in the tier that pays 70000, the same tier that 21000 reached in
            // rounds 1 to 6.
            assertEquals("70000", text(nav, R.id.damcropnoofIrrg1));
            TestSupport.click(nav.findViewById(R.id.damdemocropokbtn));
            revealAndDiscuss(nav, round);
            // 10000 earned + 4000 - 2000 invested, less 1000 NREGA work for players 1, 3, 5, 7
            assertEquals("11000", text(nav, R.id.damp1totalear));
            // Player 2 took no NREGA work and keeps the 1000: 10000 + 4000 - 2000 = 12000.
            assertEquals("12000", text(nav, R.id.damp2totalear));
            TestSupport.click(nav.findViewById(R.id.damnregastartAnotherId));
            comment(nav, "variation talk " + round);
            // The next-round screen is given round + 1 as a string argument.
            Fragment between = current(nav);
            assertTrue(between instanceof DamRoundSeventoElevenFragment);
            assertEquals(String.valueOf(round + 1), between.getArguments().getString("damroundNumber"));
            // After round 11 this tap opens the summary instead of a round 12.
            TestSupport.click(nav.findViewById(R.id.damroundseventoelebtn));
        }

        Fragment summary = current(nav);
        assertTrue(summary instanceof DamGameSummaryFragment);
        // The summary receives the round count past the last round, "12", and variation type "1"
        // for NREGA.
        assertEquals("12", summary.getArguments().getString("damroundNumber"));
        assertEquals("1", summary.getArguments().getString("damvariationtype"));
        // Work choices for 7 players x 5 variation rounds.
        assertEquals(35, count("SELECT COUNT(*) FROM dam_player_investment"));
        // rounds 1-6: 6 x (10000 + 1000); rounds 7-11: 5 x 11000 with NREGA work, 5 x 12000 without
        assertEquals("66000", text(nav, R.id.gamesummp1first));
        assertEquals("55000", text(nav, R.id.gamesummp1var));
        assertEquals("121000", text(nav, R.id.gamesummp1total));
        // 33000 = 6 x 3000 in rounds 1 to 6, plus 5 x 3000 in rounds 7 to 11.
        assertEquals("33000", text(nav, R.id.gamesummp1invest));
        // 126000 = 66000 + 5 x 12000.
        assertEquals("126000", text(nav, R.id.gamesummp2total));
        // Four odd-numbered players at 121000 and three even ones at 126000 make 862000.
        assertEquals(String.valueOf(4 * 121000 + 3 * 126000), text(nav, R.id.gamesummg1eartotal));
    }

    @Test
    public void withoutAVariationTheSummaryTotalsSixRoundsAndLeadsToAnotherGame() {
        DamNavigationActivity nav = startRealGame(1);
        playSixRounds(nav, P3000, 1);
        // Answering no shows the button for finishing without a variation.
        check(nav, R.id.damcontinuenoradio);
        assertEquals(View.VISIBLE, nav.findViewById(R.id.damcontnosubbtn).getVisibility());
        TestSupport.click(nav.findViewById(R.id.damcontnosubbtn));

        Fragment summary = current(nav);
        assertTrue(summary instanceof DamGameSummaryFragment);
        // "0" marks a game that ended without a variation.
        assertEquals("0", summary.getArguments().getString("damvariationtype"));
        // 6 x 3000 invested; 6 x 11000 = 66000 earned; 7 x 66000 = 462000 for the group.
        assertEquals("18000", text(nav, R.id.gamesummp1invest));
        assertEquals("66000", text(nav, R.id.gamesummp7total));
        assertEquals("462000", text(nav, R.id.gamesummg1eartotal));
        // Without a variation the variation column is hidden. With one group, so is the second
        // group's block.
        assertEquals(View.GONE, nav.findViewById(R.id.gamesummp1var).getVisibility());
        assertEquals(View.GONE, nav.findViewById(R.id.gamesummG2LL).getVisibility());

        TestSupport.click(nav.findViewById(R.id.gamesummstartAnthrbtn));
        assertTrue(current(nav) instanceof DamStartAnthrGameFragment);
        // Starting another game returns to the location form.
        TestSupport.click(nav.findViewById(R.id.damstartAnthrGameId));
        assertEquals(DamSelectLocationActivity.class.getName(), TestSupport.nextStarted(nav).getComponent().getClassName());
    }

    @Test
    public void theDrawerLeavesTheGameOrLogsOut() {
        DamNavigationActivity nav = startGame(1);
        // Only two players are added, so the game is left mid-setup.
        addPlayers(nav, 0, 2);
        // drawer() fires the menu item as if it were chosen in the drawer, and confirm() taps the
        // dialog's positive button.
        drawer(nav, R.id.dam_profile);
        confirm();
        // Leaving clears the stored player count and the player and community tables, then reopens
        // the location form.
        Activity restart = TestSupport.started(nav);
        assertEquals(DamSelectLocationActivity.class, restart.getClass());
        assertEquals("", prefs().getString("damaddplayerscount", ""));
        assertEquals(0, count("SELECT COUNT(*) FROM dam_player"));
        assertEquals(0, count("SELECT COUNT(*) FROM dam_community"));

        // setUp goes from the reopened form to a new game without logging in again.
        DamNavigationActivity again = setUp((DamSelectLocationActivity) restart, 1);
        drawer(again, R.id.dam_logout);
        confirm();
        // Logging out opens the login screen, clears navuseremail and deletes the
        // dammaintenance.db file.
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted(again).getComponent().getClassName());
        assertEquals("", prefs().getString("navuseremail", ""));
        assertFalse(app.getDatabasePath("dammaintenance.db").exists());
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void locationFormRefusesEachBadFieldInTurn() {
        // Both location conditions are switched off so the last two refusals can be reached.
        // Permission is reported first, then GPS.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        DamSelectLocationActivity form = openLocationForm();
        View submit = form.findViewById(R.id.damlocationSubbtn);

        // The form shows one error at a time, in field order, so each field is filled just before
        // the next submit.
        TestSupport.click(submit);
        assertShown(form, R.id.damstateerror, "Please Provide State Name");
        TestSupport.type(form, R.id.damstate, "Rajasthan");
        TestSupport.click(submit);
        assertShown(form, R.id.damdistricterror, "Please Provide District Name");
        TestSupport.type(form, R.id.damdistrict, "Tonk");
        TestSupport.click(submit);
        assertShown(form, R.id.damvillageerror, "Please Provide Village Name");
        TestSupport.type(form, R.id.damvillage, "Bisalpur");
        // The rate is set empty so that the empty-rate error is the one reached.
        TestSupport.type(form, R.id.damexrate, "");
        TestSupport.click(submit);
        assertShown(form, R.id.damexchangeRateerror, "Please Provide Exchange Rate");
        // Three decimal places are refused. 12.5 passes here, and 12.50 passes in fillLocation.
        TestSupport.type(form, R.id.damexrate, "12.505");
        TestSupport.click(submit);
        assertShown(form, R.id.damexchangeRateerror, "Field Can Contain Only A Proper Decimal Number");
        TestSupport.type(form, R.id.damexrate, "12.5");
        TestSupport.click(submit);
        assertShown(form, R.id.damtermserror, "you have to agree to the terms");
        ((CheckBox) form.findViewById(R.id.damterms_checkbox)).setChecked(true);
        // With every field valid, the missing permission is reported as a toast.
        TestSupport.click(submit);
        assertEquals("Please turn on Location", ShadowToast.getTextOfLatestToast());
        // Once permission is granted, the disabled GPS is reported instead.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TestSupport.click(submit);
        assertEquals("Please turn on GPS", ShadowToast.getTextOfLatestToast());

        // Drains every started intent. None may name a component, so no screen was launched and
        // only permissions were requested.
        for (Intent started; (started = TestSupport.nextStarted(form)) != null; ) {
            assertNull("only permission requests", started.getComponent());
        }
        // No community row is written while any check fails.
        assertEquals(0, count("SELECT COUNT(*) FROM dam_community"));
    }

    @Test
    public void addPlayerRefusesBadAnswersAndAFullGroup() {
        // Two groups, no players yet.
        DamNavigationActivity nav = startGame(2);
        View submit = nav.findViewById(R.id.damprofilesubmit);

        TestSupport.click(submit);
        assertShown(nav, R.id.damplayerfnameerror, "Please provide first name");
        TestSupport.type(nav, R.id.damprofname, "Ravi");
        // 12 is below the 14 to 100 range that the error message names.
        TestSupport.type(nav, R.id.damproage, "12");
        TestSupport.click(submit);
        assertShown(nav, R.id.damplayerageerror, "Please provide age between 14 to 100");
        TestSupport.type(nav, R.id.damproage, "40");
        // A short number with a country code is refused, while +91 followed by ten digits passes.
        TestSupport.type(nav, R.id.damprophnumedtTxt, "+9112345");
        TestSupport.click(submit);
        assertShown(nav, R.id.damplayerpherror, "Please provide a Proper Phone Number");
        TestSupport.type(nav, R.id.damprophnumedtTxt, "+911234567890");
        // A yes to the role question reveals a role field, which must then be filled.
        check(nav, R.id.damroleyesradio);
        assertEquals(View.VISIBLE, nav.findViewById(R.id.damroleyeslayout).getVisibility());
        TestSupport.click(submit);
        assertShown(nav, R.id.damplayerwhichroleerror, "Please provide role name");
        check(nav, R.id.damrolenoradio);
        // A yes to voluntary work requires a labour count and then a money amount.
        check(nav, R.id.damvolentaryyesradio);
        TestSupport.click(submit);
        assertShown(nav, R.id.damlaborerror, "Please provide labor count");
        TestSupport.type(nav, R.id.damprolabor, "3");
        TestSupport.click(submit);
        assertShown(nav, R.id.dammoneyerror, "Please provide money");
        // No player is saved while any answer is refused.
        assertEquals(0, count("SELECT COUNT(*) FROM dam_player"));
        // Voluntary work is set back to no, so the players added next need neither labour nor
        // money.
        check(nav, R.id.damvoluntarynoradio);

        // Seven valid players fill group 1. The eighth submit, with group 1 still selected, is
        // refused by a toast and stays on the add-player screen.
        addPlayers(nav, 0, 7);
        TestSupport.type(nav, R.id.damprofname, "Eighth");
        TestSupport.click(submit);
        assertEquals("Group 1 has already 7 players. Please Select Group 2 ", ShadowToast.getTextOfLatestToast());
        assertEquals(7, count("SELECT COUNT(*) FROM dam_player"));
        assertTrue(current(nav) instanceof DamAddPlayer);
    }

    @Test
    public void withCameraAloneGrantedThePdfButtonAsksForStorageAndARefusalWritesNothing() {
        DamNavigationActivity nav = startGame(1);
        // Camera is granted before the PDF step, so the tap asks only for storage.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        addPlayers(nav, 0, 7);
        TestSupport.click(nav.findViewById(R.id.damdownloadPdfBtn));
        // The storage request is refused. A toast reports it, and no KANHARI folder is created.
        TestSupport.answerPermissionPrompt(nav, PackageManager.PERMISSION_DENIED);
        assertEquals("Storage Access Permission denied", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "KANHARI").exists());
        assertTrue(current(nav) instanceof DamDownloadPdfFragment);
    }

    @Test
    public void eachGroupEarnsByTheTierOfItsOwnInvestment() {
        // startRealGame(2) adds 14 players, picking group 2 in the group spinner for the second
        // seven.
        DamNavigationActivity nav = startRealGame(2);
        TestSupport.click(nav.findViewById(R.id.daminvestokbtn));
        // Players 1 to 7 invest 1500 each, 10500 for group 1.
        spinners(nav, "damamountspi", 7, P1500);
        // Spinners 8 to 14 belong to group 2. Each invests 4000, 28000 in all.
        for (int n = 8; n <= 14; n++) {
            ((Spinner) nav.findViewById(id("damamountspi" + n))).setSelection(P4000);
        }
        TestSupport.click(nav.findViewById(R.id.damgamesubmitbtn1));
        // The second group's block shows only when there are two groups.
        assertEquals(View.VISIBLE, nav.findViewById(R.id.damcropInstG2LL).getVisibility());
        // 10500 is below the first tier; 28000 reaches the top one
        assertEquals("0", text(nav, R.id.damcropnoofIrrg1));
        assertEquals("98000", text(nav, R.id.damcropnoofIrrg2));
        TestSupport.click(nav.findViewById(R.id.damdemocropokbtn));

        assertTrue(current(nav) instanceof DamViewResultFragment);
        // Group 1 earns nothing: 4000 - 1500 = 2500 a player, 17500 for the group. Group 2: 14000
        // + 4000 - 4000 = 14000 a player.
        assertEquals("2500", text(nav, R.id.p1totalear));
        assertEquals("17500", text(nav, R.id.g1totalear));
        assertEquals("14000", text(nav, R.id.p14totalear));
        assertEquals("98000", text(nav, R.id.g2totalear));
    }

    @Test
    public void anEmptyCommentKeepsTheDiscussionOpen() {
        DamNavigationActivity nav = startRealGame(1);
        for (int round = 1; round <= 2; round++) {
            playRound(nav, round, P2000, 1);
            TestSupport.click(nav.findViewById(R.id.damstartAnotherId));
        }
        assertTrue(current(nav) instanceof DamCommentsFragment);
        // Spaces alone count as empty: a toast appears, the comment screen stays and nothing is
        // stored.
        TestSupport.type(nav, R.id.damcommentedttxt, "   ");
        TestSupport.click(nav.findViewById(R.id.damcommentsubbtn));
        assertEquals("Please Enter Comment", ShadowToast.getTextOfLatestToast());
        assertTrue(current(nav) instanceof DamCommentsFragment);
        assertEquals(0, count("SELECT COUNT(*) FROM dam_comment"));
    }

    @Test
    public void aPlayerRenamedBeforeARoundKeepsTheNewName() {
        DamNavigationActivity nav = startRealGame(1);
        // The rename is done from the round 1 amount screen.
        TestSupport.click(nav.findViewById(R.id.daminvestokbtn));
        assertTrue(current(nav) instanceof DamSelectGameAmount);

        // Player 1's edit button opens a dialog with a first-name field.
        TestSupport.click(nav.findViewById(R.id.damp1edit));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.fnameedittxt)).setText("Renamed");
        // The positive button saves, and idle lets the save and the list refresh run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();

        assertEquals(" Updated Successfully", ShadowToast.getTextOfLatestToast());
        // The row label starts with the new first name followed by a space.
        assertTrue(text(nav, R.id.damg1p1).startsWith("Renamed "));
        // Exactly one stored player carries the new name, so the rename updates the row rather
        // than adding one.
        assertEquals(1, count("SELECT COUNT(*) FROM dam_player WHERE first_name = ?", "Renamed"));
    }

    @Test
    public void aNewDevelopmentProgramPaysTheTopIncomeWhateverWasInvested() {
        DamNavigationActivity nav = startRealGame(1);
        playSixRounds(nav, P3000, 1);
        chooseVariation(nav, R.id.damnewdevproradio);
        TestSupport.click(nav.findViewById(R.id.damnregainstrokbtn));
        // Everyone invests only 1000, 7000 in all.
        spinners(nav, "damnewdevamountspi", 7, P1000);
        TestSupport.click(nav.findViewById(R.id.damnewdevSubmit));
        // A yes for group 1's development program sets its income line to the top 98000, although
        // only 7000 was invested.
        check(nav, R.id.damg1newdevyesradio);
        assertTrue(text(nav, R.id.damcropnoofIrrg1).endsWith(": 98000"));
        TestSupport.click(nav.findViewById(R.id.damcropokbtn));

        // The yes is stored as development_choice "1" for round 7.
        assertEquals(1, count("SELECT COUNT(*) FROM dam_new_development WHERE roundnumber = ? AND development_choice = ?", "7", "1"));
        revealAndDiscuss(nav, 7);
        // 14000 earned + 4000 - 1000 invested
        assertEquals("17000", text(nav, R.id.damp1totalear));
    }

    @Test
    public void pathDependencyKeepsTheTopIncomeForHalfTheInvestmentAfterAFullRound() {
        DamNavigationActivity nav = startRealGame(1);
        playSixRounds(nav, P3000, 1);
        chooseVariation(nav, R.id.dampathdepradio);
        TestSupport.click(nav.findViewById(R.id.damnregainstrokbtn));
        // Round 7 at the top tier: 7 x 4000 = 28000 pays 98000.
        spinners(nav, "dampathamtspi", 7, P4000);
        TestSupport.click(nav.findViewById(R.id.dampathsubmit));
        assertEquals("98000", text(nav, R.id.damcropnoofIrrg1));
        TestSupport.click(nav.findViewById(R.id.damdemocropokbtn));
        revealAndDiscuss(nav, 7);
        // The full round is finished (summary, comment, next-round screen), so round 8 is played
        // after round 7's amounts.
        TestSupport.click(nav.findViewById(R.id.damnregastartAnotherId));
        comment(nav, "full round");
        TestSupport.click(nav.findViewById(R.id.damroundseventoelebtn));

        // round 8: 7 x 2000 = 14000 pays 98000 after a 28000 round (14000 otherwise)
        spinners(nav, "dampathamtspi", 7, P2000);
        TestSupport.click(nav.findViewById(R.id.dampathsubmit));
        assertEquals("14000", text(nav, R.id.damcropGameamtg1));
        assertEquals("98000", text(nav, R.id.damcropnoofIrrg1));
    }

    @Test
    public void voteForExclusionChargesEveryoneNotVotedForFiveHundredAVote() {
        DamNavigationActivity nav = startRealGame(1);
        playSixRounds(nav, P3000, 1);
        chooseVariation(nav, R.id.damvoteexclradio);
        TestSupport.click(nav.findViewById(R.id.damnregainstrokbtn));
        assertTrue(current(nav) instanceof DamVoteForExclusionFragment);
        // 2000 each makes 14000, which pays 14000: a 2000 share each.
        spinners(nav, "damvoteamountspi", 7, P2000);
        TestSupport.click(nav.findViewById(R.id.damexclusionSubmit));
        assertTrue(current(nav) instanceof ExclusionGroupInvestment);
        TestSupport.click(nav.findViewById(R.id.damdemocropokbtn));
        revealAndDiscuss(nav, 7);
        TestSupport.click(nav.findViewById(R.id.damnregastartAnotherId));
        comment(nav, "vote");

        // Only player 1's row is answered yes.
        answer(nav, R.id.damexclp1rg, true);
        answer(nav, R.id.damexclp2rg, false);
        TestSupport.click(nav.findViewById(R.id.damexcldecsubmit));
        assertTrue(current(nav) instanceof DamExclRevisedViewResultFragment);
        // 2000 earned + 4000 - 2000 kept; one vote costs the others 500
        assertEquals("4000", text(nav, R.id.damrevexclp1totalear));
        // Player 2, whose row is no, loses 500 for the one yes vote, while player 1 keeps 4000.
        assertEquals("3500", text(nav, R.id.damrevexclp2totalear));
        TestSupport.click(nav.findViewById(R.id.damexclstartAnotherId));
        // One revised result row per player for round 7.
        assertEquals(7, count("SELECT COUNT(*) FROM dam_excl_revised_view_result WHERE roundnumber = ?", "7"));
        // The next variation round starts on the vote screen again.
        assertTrue(current(nav) instanceof DamVoteForExclusionFragment);
    }

    @Test
    public void theRichPlayerVariationRunsOnTheDamScreensWithUnequalEndowments() {
        DamNavigationActivity nav = startRealGame(1);
        playSixRounds(nav, P3000, 1);
        // This option shows its own instructions layout but is then played on the vote screens.
        chooseVariation(nav, R.id.damupdownstreamradio);
        assertEquals(View.VISIBLE, nav.findViewById(R.id.damupdowninstrLayout).getVisibility());
        TestSupport.click(nav.findViewById(R.id.damnregainstrokbtn));
        assertTrue(current(nav) instanceof DamVoteForExclusionFragment);
        spinners(nav, "damvoteamountspi", 7, P2000);
        TestSupport.click(nav.findViewById(R.id.damexclusionSubmit));
        TestSupport.click(nav.findViewById(R.id.damdemocropokbtn));
        revealAndDiscuss(nav, 7);
        // 2000 earned; the first player started from 6000, the others from 2500
        assertEquals("6000", text(nav, R.id.damp1totalear));
        assertEquals("2500", text(nav, R.id.damp2totalear));
        // The choice is stored as variation_id "5".
        assertEquals(1, count("SELECT COUNT(*) FROM dam_community_game_variation WHERE variation_id = ?", "5"));

        TestSupport.click(nav.findViewById(R.id.damnregastartAnotherId));
        comment(nav, "rich");
        assertTrue(current(nav) instanceof DamRoundSeventoElevenFragment);
        TestSupport.click(nav.findViewById(R.id.damroundseventoelebtn));
        assertTrue(current(nav) instanceof DamVoteForExclusionFragment);
        // The vote screen's round label ends with the round, now 8.
        assertTrue(text(nav, R.id.damvoteroundcount).endsWith(" 8"));
    }

    @Test
    public void communicationRoundsUseTheRegularInvestmentScreen() {
        DamNavigationActivity nav = startRealGame(1);
        playSixRounds(nav, P3000, 1);
        chooseVariation(nav, R.id.damcommunicationradio);
        // The communication option skips the instructions and opens the regular amount screen for
        // round 7.
        assertTrue(current(nav) instanceof DamSelectGameAmount);
        spinners(nav, "damamountspi", 7, P4000);
        TestSupport.click(nav.findViewById(R.id.damgamesubmitbtn1));
        assertTrue(current(nav) instanceof DamGroupInvestmentFragment);
        TestSupport.click(nav.findViewById(R.id.damdemocropokbtn));
        revealAndDiscuss(nav, 7);
        // 28000 pays 98000: 14000 + 4000 - 4000 = 14000.
        assertEquals("14000", text(nav, R.id.damp1totalear));
        // The choice is stored as variation_id "6".
        assertEquals(1, count("SELECT COUNT(*) FROM dam_community_game_variation WHERE variation_id = ?", "6"));
    }

    @Test
    public void aTurnedScreenKeepsThePlayerCountAndDoesNotCrashTheRound() {
        DamNavigationActivity nav = startGame(1);
        addPlayers(nav, 0, 3);
        // turn() rebuilds the activity and returns the instance to use afterwards, so nav is
        // reassigned.
        nav = TestSupport.turn(nav);
        // The counter still shows 3 after the rebuild, and the remaining four players continue
        // from Player4.
        assertEquals("3", text(nav, R.id.damplayercounttxt));
        addPlayers(nav, 3, 4);
        assertTrue(current(nav) instanceof DamDownloadPdfFragment);
        assertEquals("7", prefs().getString("damaddplayerscount", ""));

        TestSupport.click(nav.findViewById(R.id.damdownloadPdfskipBtn));
        TestSupport.click(nav.findViewById(R.id.daminstrokbtn));
        TestSupport.click(nav.findViewById(R.id.damStartGamebtn));
        TestSupport.click(nav.findViewById(R.id.daminvestokbtn));
        // Seven players at 3000 reach the group income screen, which is then turned.
        spinners(nav, "damamountspi", 7, P3000);
        TestSupport.click(nav.findViewById(R.id.damgamesubmitbtn1));
        assertTrue(current(nav) instanceof DamGroupInvestmentFragment);
        // the round's screen is rebuilt from its saved arguments
        TestSupport.turn(nav);
    }

    @Test
    public void aTurnedNewDevelopmentScreenDoesNotCrash() {
        DamNavigationActivity nav = startRealGame(1);
        playSixRounds(nav, P3000, 1);
        chooseVariation(nav, R.id.damnewdevproradio);
        TestSupport.click(nav.findViewById(R.id.damnregainstrokbtn));
        spinners(nav, "damnewdevamountspi", 7, P1000);
        TestSupport.click(nav.findViewById(R.id.damnewdevSubmit));
        // The new development instructions screen is reached before being turned; the test passes
        // if the rebuild throws nothing.
        assertTrue(current(nav) instanceof DamNewDevCropInstrFragment);
        // the screen is rebuilt from its saved arguments
        TestSupport.turn(nav);
    }

    @Test
    public void aTurnedAmountScreenStillStoresItsRoundAndMovesOn() {
        DamNavigationActivity nav = startRealGame(1);
        TestSupport.click(nav.findViewById(R.id.daminvestokbtn));
        // The amount screen is turned before any spinner is set.
        nav = TestSupport.turn(nav);
        spinners(nav, "damamountspi", 7, P3000);
        TestSupport.click(nav.findViewById(R.id.damgamesubmitbtn1));
        assertTrue(current(nav) instanceof DamGroupInvestmentFragment);
        // After the rebuild, round 1 still gets exactly seven amounts.
        assertEquals(7, count("SELECT COUNT(*) FROM dam_player_amount WHERE roundnumber = ?", "1"));
    }

    @Test
    public void aTurnedRoundSummaryDoesNotCrash() {
        DamNavigationActivity nav = startRealGame(1);
        TestSupport.click(nav.findViewById(R.id.daminvestokbtn));
        spinners(nav, "damamountspi", 7, P3000);
        TestSupport.click(nav.findViewById(R.id.damgamesubmitbtn1));
        TestSupport.click(nav.findViewById(R.id.damdemocropokbtn));
        assertTrue(current(nav) instanceof DamViewResultFragment);
        // Passes as long as rebuilding the round summary throws nothing.
        TestSupport.turn(nav);
    }

    @Test
    public void atRoundSevenASubmitWithoutAVariationStaysAndATurnedScreenDoesNotCrash() {
        DamNavigationActivity nav = startRealGame(1);
        playSixRounds(nav, P3000, 1);
        check(nav, R.id.damcontinueyesradio);
        // Submitting without picking a variation keeps round 7's screen and stores no variation.
        TestSupport.click(nav.findViewById(R.id.damvariationsubbtn));
        assertTrue(current(nav) instanceof DamRoundTwotoSixFragment);
        assertEquals(0, count("SELECT COUNT(*) FROM dam_community_game_variation"));
        TestSupport.turn(nav);
    }

    @Test
    public void aTurnedVariationInstructionsScreenKeepsItsVariationAndRound() {
        DamNavigationActivity nav = startRealGame(1);
        playSixRounds(nav, P3000, 1);
        chooseVariation(nav, R.id.damnregaradio);
        assertTrue(current(nav) instanceof DamNregaInstructionsFragment);
        // After turning, the instructions still lead to NREGA selection for round 7.
        nav = TestSupport.turn(nav);
        TestSupport.click(nav.findViewById(R.id.damnregainstrokbtn));
        assertTrue(current(nav) instanceof DamNregaSelectionFragment);
        assertTrue(text(nav, R.id.damnregaroundcount).endsWith(" 7"));
    }

    @Test
    public void theNregaAmountScreenForARoundWithoutWorkChoicesOpensAndSubmitsWithoutCrashing() {
        DamNavigationActivity nav = startRealGame(1);
        // The NREGA amount fragment is placed directly, with round 7 and variation "1" but no work
        // choices made for that round.
        Fragment amounts = new DamNregaVariationFragment();
        Bundle args = new Bundle();
        args.putString("damroundNumber", "7");
        args.putString("damvariationtype", "1");
        amounts.setArguments(args);
        // commitNow puts the fragment in the container at once, so findViewById finds its button.
        nav.getSupportFragmentManager().beginTransaction().replace(R.id.damframe_container, amounts).commitNow();
        TestSupport.click(nav.findViewById(R.id.damnregasubmit));
        // The submit stays on the screen and stores no amounts.
        assertTrue(current(nav) instanceof DamNregaVariationFragment);
        assertEquals(0, count("SELECT COUNT(*) FROM dam_player_amount WHERE roundnumber = ?", "7"));
    }

    @Test
    public void roundAmountsSentAgainAfterBackReplaceTheFirstOnes() {
        DamNavigationActivity nav = startRealGame(1);
        TestSupport.click(nav.findViewById(R.id.daminvestokbtn));
        spinners(nav, "damamountspi", 7, P1000);
        TestSupport.click(nav.findViewById(R.id.damgamesubmitbtn1));
        assertTrue(current(nav) instanceof DamGroupInvestmentFragment);

        // back() returns to the amount screen while the first amounts are already stored.
        TestSupport.back(nav);
        assertTrue(current(nav) instanceof DamSelectGameAmount);
        spinners(nav, "damamountspi", 7, P3000);
        TestSupport.click(nav.findViewById(R.id.damgamesubmitbtn1));
        assertTrue(current(nav) instanceof DamGroupInvestmentFragment);
        // 7 x 3000, the second choice alone
        assertEquals("21000", text(nav, R.id.damcropGameamtg1));
        // Still seven rows for round 1, so the resent amounts replace the first ones instead of
        // adding to them.
        assertEquals(7, count("SELECT COUNT(*) FROM dam_player_amount WHERE roundnumber = ?", "1"));
    }

    @Test
    public void nregaChoicesAndAmountsSentAgainAfterBackReplaceTheFirstOnes() {
        DamNavigationActivity nav = startRealGame(1);
        playSixRounds(nav, P3000, 1);
        chooseVariation(nav, R.id.damnregaradio);
        TestSupport.click(nav.findViewById(R.id.damnregainstrokbtn));
        for (int p = 1; p <= 7; p++) {
            answer(nav, id("damnregaselp" + p + "rg"), p % 2 == 1);
        }
        TestSupport.click(nav.findViewById(R.id.damnregasubmit));
        // Resending the same NREGA choices after going back must still leave seven rows for round
        // 7.
        TestSupport.back(nav);
        TestSupport.click(nav.findViewById(R.id.damnregasubmit));
        assertTrue(current(nav) instanceof DamNregaVariationFragment);
        assertEquals(7, count("SELECT COUNT(*) FROM dam_player_investment WHERE roundnumber = ?", "7"));

        spinners(nav, "dampamtspi", 7, P2000);
        TestSupport.click(nav.findViewById(R.id.damnregasubmit));
        // Going back from the group income screen returns to the amount step, which still shows
        // round 7.
        TestSupport.back(nav);
        assertTrue(text(nav, R.id.damnregaroundcount).endsWith(" 7"));
        TestSupport.click(nav.findViewById(R.id.damnregasubmit));
        assertTrue(current(nav) instanceof DamGroupInvestmentFragment);
        // 14000 invested plus 2000 for each of the four NREGA players, counted once
        assertEquals("22000", text(nav, R.id.damcropGameamtg1));
        assertEquals(7, count("SELECT COUNT(*) FROM dam_player_amount WHERE roundnumber = ?", "7"));

        // Going back and turning on that screen with amounts stored must not throw.
        TestSupport.back(nav);
        TestSupport.turn(nav);
    }

    @Test
    public void aVoteSentAgainAfterBackReplacesTheFirstOne() {
        DamNavigationActivity nav = startRealGame(1);
        playSixRounds(nav, P3000, 1);
        chooseVariation(nav, R.id.damvoteexclradio);
        TestSupport.click(nav.findViewById(R.id.damnregainstrokbtn));
        spinners(nav, "damvoteamountspi", 7, P2000);
        TestSupport.click(nav.findViewById(R.id.damexclusionSubmit));
        // After going back, the round label still shows 7, and the resent amounts are counted
        // once: 7 x 2000.
        TestSupport.back(nav);
        assertTrue(text(nav, R.id.damvoteroundcount).endsWith(" 7"));
        TestSupport.click(nav.findViewById(R.id.damexclusionSubmit));
        assertTrue(current(nav) instanceof ExclusionGroupInvestment);
        assertEquals("14000", text(nav, R.id.damcropGameamtg1));
        TestSupport.click(nav.findViewById(R.id.damdemocropokbtn));
        // The reveal, summary and comment steps are done by hand here.
        check(nav, R.id.damviewg1r1);
        TestSupport.click(nav.findViewById(R.id.damviewDesSubBtn));
        TestSupport.click(nav.findViewById(R.id.damnregastartAnotherId));
        TestSupport.type(nav, R.id.damcommentedttxt, "vote");
        TestSupport.click(nav.findViewById(R.id.damnregacommentsubbtn));

        answer(nav, R.id.damexclp1rg, true);
        TestSupport.click(nav.findViewById(R.id.damexcldecsubmit));
        // Goes back to the vote screen with player 1's yes vote already stored.
        TestSupport.back(nav);
        // the vote is changed: player 2 instead of player 1
        answer(nav, R.id.damexclp1rg, false);
        answer(nav, R.id.damexclp2rg, true);
        TestSupport.click(nav.findViewById(R.id.damexcldecsubmit));
        assertTrue(current(nav) instanceof DamExclRevisedViewResultFragment);
        // Now player 1 loses 500 and player 2 keeps 4000. Seven exclusion rows show the first vote
        // was replaced.
        assertEquals("3500", text(nav, R.id.damrevexclp1totalear));
        assertEquals("4000", text(nav, R.id.damrevexclp2totalear));
        assertEquals(7, count("SELECT COUNT(*) FROM dam_player_exclusion"));
        TestSupport.turn(nav);
    }

    @Test
    public void withHindiLabelsAYesStillNeedsTheRoleAndTheLabour() {
        DamNavigationActivity nav = startGame(1);
        // The options menu item item1 is chosen before the form is filled. Role and labour must
        // still be demanded after it.
        shadowOf(nav).clickMenuItem(R.id.item1);
        View submit = nav.findViewById(R.id.damprofilesubmit);
        TestSupport.type(nav, R.id.damprofname, "Ravi");
        TestSupport.type(nav, R.id.damproage, "40");
        check(nav, R.id.damroleyesradio);
        TestSupport.click(submit);
        assertShown(nav, R.id.damplayerwhichroleerror, "Please provide role name");
        check(nav, R.id.damrolenoradio);
        check(nav, R.id.damvolentaryyesradio);
        TestSupport.click(submit);
        assertShown(nav, R.id.damlaborerror, "Please provide labor count");
        assertEquals(0, count("SELECT COUNT(*) FROM dam_player"));
    }

    @Test
    public void theDrawerStillAsksBeforeLeavingAfterAnEarlierVisitWithNoGame() {
        DamNavigationActivity nav = startGame(1);
        // Chosen before any player exists; the add-player form must still work afterwards.
        drawer(nav, R.id.dam_profile);
        addPlayers(nav, 0, 7);
        assertTrue(current(nav) instanceof DamDownloadPdfFragment);
        // With seven players stored, the same item must ask first. Cancelling keeps the PDF screen
        // and the stored count.
        drawer(nav, R.id.dam_profile);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertTrue(current(nav) instanceof DamDownloadPdfFragment);
        assertEquals("7", prefs().getString("damaddplayerscount", ""));
    }

    // ---------------------------------------------------------------- shared steps

    private DamSelectLocationActivity openLocationForm() {
        // launchAndLogIn returns the hub after login, and the dam logo starts the location form.
        AppDecideActivity hub = TestSupport.launchAndLogIn();
        TestSupport.click(hub.findViewById(R.id.dammain_logo));
        return (DamSelectLocationActivity) TestSupport.started(hub);
    }

    /**
     * Fills every field with values the form accepts, the terms box included, so that a submit
     * goes through.
     */
    private static void fillLocation(Activity form) {
        TestSupport.type(form, R.id.damstate, "Rajasthan");
        TestSupport.type(form, R.id.damdistrict, "Tonk");
        TestSupport.type(form, R.id.damvillage, "Bisalpur");
        TestSupport.type(form, R.id.damexrate, "12.50");
        check(form, R.id.damgeoyes);
        check(form, R.id.damcommemyes);
        ((CheckBox) form.findViewById(R.id.damterms_checkbox)).setChecked(true);
    }

    private DamNavigationActivity startGame(int groupCount) {
        return setUp(openLocationForm(), groupCount);
    }

    /**
     * damgroup1rb is chosen for one group and damgroup2rb for any other count. idle lets the
     * navigation screen's first fragment attach before nav is returned.
     */
    private DamNavigationActivity setUp(DamSelectLocationActivity form, int groupCount) {
        fillLocation(form);
        TestSupport.click(form.findViewById(R.id.damlocationSubbtn));
        DamGroupSelectionActivity groups = (DamGroupSelectionActivity) TestSupport.started(form);
        check(groups, groupCount == 1 ? R.id.damgroup1rb : R.id.damgroup2rb);
        TestSupport.click(groups.findViewById(R.id.damgroupSelSubbtn));
        DamNavigationActivity nav = (DamNavigationActivity) TestSupport.started(groups);
        TestSupport.idle();
        return nav;
    }

    /** All players added, PDF skipped, real game chosen: round 1's instructions. */
    private DamNavigationActivity startRealGame(int groupCount) {
        // For two groups, the second seven are added after group 2 is picked in the spinner,
        // numbered on from 8.
        DamNavigationActivity nav = startGame(groupCount);
        addPlayers(nav, 0, 7);
        if (groupCount == 2) {
            ((Spinner) nav.findViewById(R.id.damgroupSpinner)).setSelection(1);
            TestSupport.idle();
            addPlayers(nav, 7, 7);
        }
        // Skips the PDF, confirms the instructions and starts the real game.
        TestSupport.click(nav.findViewById(R.id.damdownloadPdfskipBtn));
        TestSupport.click(nav.findViewById(R.id.daminstrokbtn));
        TestSupport.click(nav.findViewById(R.id.damStartGamebtn));
        return nav;
    }

    private static void addPlayers(DamNavigationActivity nav, int first, int count) {
        // first offsets both the name number and the age, so players added later continue the
        // numbering and every age is at least 30.
        for (int i = first; i < first + count; i++) {
            TestSupport.type(nav, R.id.damprofname, "Player" + (i + 1));
            TestSupport.type(nav, R.id.damprolname, "Meena");
            TestSupport.type(nav, R.id.damproage, String.valueOf(30 + i));
            // Farmers and operated land are filled each time; the radios keep whatever state the
            // form holds.
            TestSupport.type(nav, R.id.damprofarmers, "3");
            TestSupport.type(nav, R.id.damoperatedland, "2");
            TestSupport.click(nav.findViewById(R.id.damprofilesubmit));
        }
    }

    /**
     * amount is a spinner position; invested and income are the expected texts for the group total
     * and the group income.
     */
    private void playPracticeRound(DamNavigationActivity nav, int amount, String invested, String income) {
        spinners(nav, "damamountspi", 7, amount);
        TestSupport.click(nav.findViewById(R.id.damgamesubmitbtn1));
        assertTrue(current(nav) instanceof DamFreeTrailGroupInvestment);
        assertEquals(invested, text(nav, R.id.damcropGameamtg1));
        assertEquals(income, text(nav, R.id.damcompleteincome));
        TestSupport.click(nav.findViewById(R.id.damcropokbtn));
        assertTrue(current(nav) instanceof DamFreeTrailViewResult);
    }

    /** One of rounds 1-6, every player on the same amount, up to the round summary. */
    private void playRound(DamNavigationActivity nav, int round, int amount, int groups) {
        // Rounds 1 and 2 open on the investment instructions; later rounds go straight to the
        // amount screen.
        if (round <= 2) {
            assertTrue(current(nav) instanceof DamAmountInvestmentInstFragment);
            TestSupport.click(nav.findViewById(R.id.daminvestokbtn));
        }
        Fragment select = current(nav);
        assertTrue("round " + round, select instanceof DamSelectGameAmount);
        // Seven spinners per group, numbered on across groups.
        spinners(nav, "damamountspi", 7 * groups, amount);
        TestSupport.click(nav.findViewById(R.id.damgamesubmitbtn1));
        assertTrue(current(nav) instanceof DamGroupInvestmentFragment);
        TestSupport.click(nav.findViewById(R.id.damdemocropokbtn));
        // From round 3, a decision screen comes before the results. damviewg1r1 is ticked and
        // submitted.
        if (round >= 3) {
            assertTrue(current(nav) instanceof DamViewResultDecisionFragment);
            check(nav, R.id.damviewg1r1);
            TestSupport.click(nav.findViewById(R.id.damviewDesSubBtn));
        }
        assertTrue(current(nav) instanceof DamViewResultFragment);
    }

    private void playSixRounds(DamNavigationActivity nav, int amount, int groups) {
        for (int round = 1; round <= 6; round++) {
            playRound(nav, round, amount, groups);
            TestSupport.click(nav.findViewById(R.id.damstartAnotherId));
            // Round 1 has no comment, so its start-another tap leads straight into round 2.
            if (round >= 2) {
                discuss(nav, "talk " + round, round);
            }
        }
    }

    /** Comment of rounds 2-6, then the next round's start screen (round 7 only shows the choice). */
    private static void discuss(DamNavigationActivity nav, String comment, int round) {
        TestSupport.type(nav, R.id.damcommentedttxt, comment);
        TestSupport.click(nav.findViewById(R.id.damcommentsubbtn));
        Fragment next = current(nav);
        assertTrue(next instanceof DamRoundTwotoSixFragment);
        // At round 6 the next screen is the continue-or-vary choice, so its next-round button is
        // not tapped.
        if (round < 6) {
            TestSupport.click(nav.findViewById(R.id.damround2to6btn));
        }
    }

    private static void chooseVariation(DamNavigationActivity nav, int radio) {
        check(nav, R.id.damcontinueyesradio);
        check(nav, radio);
        TestSupport.click(nav.findViewById(R.id.damvariationsubbtn));
        // The toast confirms the variation was saved before its instructions or amount screen
        // appear.
        assertEquals("Variation type inserted", ShadowToast.getTextOfLatestToast());
    }

    /** Reveal decision of a variation round, up to its summary. */
    private static void revealAndDiscuss(DamNavigationActivity nav, int round) {
        // Same decision step as rounds 3 to 6, but it must end on the variation result screen.
        check(nav, R.id.damviewg1r1);
        TestSupport.click(nav.findViewById(R.id.damviewDesSubBtn));
        assertTrue("round " + round, current(nav) instanceof DamNregaViewResultFragment);
    }

    private static void comment(DamNavigationActivity nav, String text) {
        TestSupport.type(nav, R.id.damcommentedttxt, text);
        // The variation rounds' comment form has its own submit button.
        TestSupport.click(nav.findViewById(R.id.damnregacommentsubbtn));
    }

    /**
     * Spinner ids are prefix + 1 up to prefix + count. idle runs once, after all the selections.
     */
    private void spinners(DamNavigationActivity nav, String prefix, int count, int position) {
        for (int n = 1; n <= count; n++) {
            ((Spinner) nav.findViewById(id(prefix + n))).setSelection(position);
        }
        TestSupport.idle();
    }

    /** Checks the Yes (first) or No (second) button of a player's row. */
    private static void answer(Activity activity, int group, boolean yes) {
        // The row's first child is Yes and its second is No.
        RadioGroup row = activity.findViewById(group);
        ((RadioButton) row.getChildAt(yes ? 0 : 1)).setChecked(true);
        TestSupport.idle();
    }

    private int id(String name) {
        // getIdentifier returns 0 when no id has that name.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    private static void drawer(DamNavigationActivity nav, int item) {
        NavigationView view = nav.findViewById(R.id.damwaternav_view);
        // performIdentifierAction runs the item's handler as if it were chosen, without opening
        // the drawer.
        view.getMenu().performIdentifierAction(item, 0);
        TestSupport.idle();
    }

    private static void confirm() {
        // The latest dialog is the one the previous step opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
    }

    private static void check(Activity activity, int id) {
        ((RadioButton) activity.findViewById(id)).setChecked(true);
        // idle lets the listeners that the check triggered run.
        TestSupport.idle();
    }

    private static Fragment current(DamNavigationActivity nav) {
        // The fragment that damframe_container currently holds.
        return TestSupport.fragmentIn(nav, R.id.damframe_container);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertShown(Activity activity, int id, String message) {
        TextView view = activity.findViewById(id);
        // An error must be both visible and show the exact text.
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(message, view.getText().toString());
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    private DamMaintenanceDataBaseHandler db() {
        // A new handler on each call, reading the same database file.
        return new DamMaintenanceDataBaseHandler(app);
    }

    private int count(String sql, String... args) {
        // A COUNT query returns one row, so column 0 of the first row holds the count. The cursor
        // is closed on return.
        try (Cursor c = db().getReadableDatabase().rawQuery(sql, args)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
