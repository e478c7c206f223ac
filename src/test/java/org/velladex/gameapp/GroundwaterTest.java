/*
 * Drives the groundwater game through its real screens under Robolectric, from the set-up form and
 * group choice to player registration, practice and real rounds, communication rounds, the summary
 * and the drawer. Each test then checks what the app stored, through GroundWaterDataBaseHandler
 * tables and the default SharedPreferences, and which fragment sits in grframe_container. The
 * private helpers at the bottom chain together: openLocationForm, startGame, registerPlayers,
 * toGameChoice, toRealRoundOne and playRound each expect the screen the one before left current.
 * db() and prefs() open fresh handles on every call, but they always reach the same application
 * database and preferences. The static lastWater is the only state kept between helper calls;
 * playRound writes it and the round test reads it.
 */
package org.velladex.gameapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.velladex.gameapp.activity.AppDecideActivity;
import org.velladex.gameapp.activity.GrWaterGroupSelectionActivity;
import org.velladex.gameapp.activity.GrWaterLoginActivity;
import org.velladex.gameapp.activity.GrWaterNavigationActivity;
import org.velladex.gameapp.activity.GrWaterRegistrationActivity;
import org.velladex.gameapp.activity.GrWaterSelectLocationActivity;
import org.velladex.gameapp.activity.LoginActivity;
import org.velladex.gameapp.database.GroundWaterDataBaseHandler;
import org.velladex.gameapp.fragments.GrCommentsFragment;
import org.velladex.gameapp.fragments.GrCommunicationRoundSummery;
import org.velladex.gameapp.fragments.GrCommunicationSelectCrop;
import org.velladex.gameapp.fragments.GrCommunicationWaterLevel;
import org.velladex.gameapp.fragments.GrDownloadPdfFragment;
import org.velladex.gameapp.fragments.GrPracticewaterLevelFragment;
import org.velladex.gameapp.fragments.GrWaterAddPlayer;
import org.velladex.gameapp.fragments.GrWaterCropSelectionFragment;
import org.velladex.gameapp.fragments.GrWaterGameSummary;
import org.velladex.gameapp.fragments.GrWaterInstructionsFragment;
import org.velladex.gameapp.fragments.GrWaterLevelDesicionFragment;
import org.velladex.gameapp.fragments.GrWaterLevelFragment;
import org.velladex.gameapp.fragments.GrWaterPracticeRoundCropSelection;
import org.velladex.gameapp.fragments.GrWaterPracticeRoundInstrFragment;
import org.velladex.gameapp.fragments.GrWaterPracticeRoundSummary;
import org.velladex.gameapp.fragments.GrWaterRoundSummaryFragment;
import org.velladex.gameapp.fragments.GrWaterRoundonetotenFragment;
import org.velladex.gameapp.fragments.GrWaterStartGameFragment;
import org.velladex.gameapp.fragments.GrwaterCropSelInstrFragment;
import org.velladex.gameapp.fragments.GrwaterDiceSelectionFragment;
import org.velladex.gameapp.fragments.GrwaterStartAnthrGame;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Groundwater from the launcher: the game's set-up, players and their PDF, the practice rounds,
 * the real rounds 1-15 with their water rules, the communication rounds, the summary and another
 * game.
 */
@RunWith(RobolectricTestRunner.class)
public class GroundwaterTest {

    // ---------------------------------------------------------------- jobs

    @Test
    public void setupStoresTheCommunityAndThreeGroupsAndOpensThePlayerForm() {
        // With location on, the permission is granted and GPS has a fix, so a valid form gets past
        // the location check and is stored.
        GrWaterSelectLocationActivity form = openLocationForm(true);
        // "12.5" has one decimal place and is accepted here, unlike "12.345" in
        // setupFormRefusesEachBadField.
        fillLocationForm(form, "12.5");
        ((RadioButton) form.findViewById(R.id.grcommemno)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.grmaizerb)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.grsugarcanerb)).setChecked(true);
        // Submitting writes the community row before the group choice opens, so the table can be
        // checked at once.
        TestSupport.click(form.findViewById(R.id.grlocationSubbtn));
        GrWaterGroupSelectionActivity groups = (GrWaterGroupSelectionActivity) TestSupport.started(form);

        // Only one community exists in this test, so the first row is the one just written.
        Cursor community = db().getAllData("groundwater_community");
        assertTrue(community.moveToFirst());
        // The row's id must match the one kept in preferences, because later screens look the
        // community up by that preference.
        assertEquals(prefs().getString("grofflinecommunityId", ""), text(community, "community_id"));
        assertEquals("Bihar", text(community, "state"));
        assertEquals("No", text(community, "community_member"));
        assertEquals("Maize", text(community, "crop_A"));
        assertEquals("Sugarcane", text(community, "crop_B"));
        assertEquals("12.5", text(community, "exchange"));

        ((RadioButton) groups.findViewById(R.id.grgroup3rb)).setChecked(true);
        // The group submit adds one row per chosen group and fills in group_count on the community
        // row.
        TestSupport.click(groups.findViewById(R.id.grgroupSelSubbtn));
        GrWaterNavigationActivity nav = (GrWaterNavigationActivity) TestSupport.started(groups);
        assertEquals(3, rows("groundwater_community_group"));
        // The cursor is fetched again so that the group_count written by the group submit is
        // visible; the first cursor was read before that update.
        community = db().getAllData("groundwater_community");
        assertTrue(community.moveToFirst());
        assertEquals("3", text(community, "group_count"));
        // The drawer activity opens on the player form.
        assertTrue(current(nav) instanceof GrWaterAddPlayer);
    }

    @Test
    public void fivePlayersAreNumberedListedInAPdfAndLeadToTheGameChoice() throws Exception {
        // One group of five players.
        GrWaterNavigationActivity nav = startGame(1);
        registerPlayers(nav, 5);
        // Each registration writes a player row and a row linking the player to the group; both
        // tables must grow together.
        assertEquals(5, rows("groundwater_player"));
        assertEquals(5, rows("groundwater_group_user"));
        assertTrue(current(nav) instanceof GrDownloadPdfFragment);

        // The player list is also kept as JSON in preferences: groupsdata[0].totalmembers holds
        // group 1's members.
        JSONArray members = new JSONObject(prefs().getString("grofflinegroupplayers", ""))
                .getJSONArray("groupsdata").getJSONObject(0).getJSONArray("totalmembers");
        assertEquals(5, members.length());
        Cursor positions = db().getAllData("groundwater_group_user");
        // Positions are stored as text, so each is parsed before it is added; five players
        // numbered 1 to 5 give 1+2+3+4+5 = 15.
        int sum = 0;
        while (positions.moveToNext()) {
            sum += Integer.parseInt(text(positions, "player_position"));
        }
        assertEquals(1 + 2 + 3 + 4 + 5, sum);

        // the prompt raised on opening the screen is refused, and the system may ask again
        shadowOf(nav.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // Both permissions are flagged as ones the system may ask for again, so a refusal does not
        // count as permanent.
        shadowOf(nav.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        // Answers the prompt that opening the PDF screen raised.
        TestSupport.answerPermissionPrompt(nav, PackageManager.PERMISSION_DENIED);
        // Pressing download after the refusal raises the prompt again.
        TestSupport.click(current(nav).getView().findViewById(R.id.grdownloadPdfBtn));
        // The permission is granted in the shadow first and then reported as granted, so the app
        // can write the file and open it in a viewer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestSupport.answerPermissionPrompt(nav, PackageManager.PERMISSION_GRANTED);
        Intent view = TestSupport.nextStarted(nav);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The PDF is written under KANHARI/<app name> in external storage, and exactly one file is
        // expected there.
        File[] pdfs = new File(Environment.getExternalStorageDirectory(), "KANHARI/" + nav.getString(R.string.app_name)).listFiles();
        assertEquals(1, pdfs.length);
        // Page 1 holds the heading and each player's full name as fillPlayer builds it.
        String pdfText = PdfTextExtractor.getTextFromPage(new PdfReader(pdfs[0].getPath()), 1);
        assertTrue(pdfText.contains("Players Information"));
        assertTrue(pdfText.contains("Player1 Kumar"));

        // Once the viewer intent has gone out, the instructions screen is current.
        Fragment instructions = current(nav);
        assertTrue(instructions instanceof GrWaterInstructionsFragment);
        TestSupport.click(instructions.getView().findViewById(R.id.grinstrokbtn));
        assertTrue(current(nav) instanceof GrWaterStartGameFragment);
        // The game choice screen starts at round 1.
        assertEquals("1", current(nav).getArguments().getString("roundNumber"));
    }

    @Test
    public void twoPracticeRoundsLeadToRealRoundOne() {
        // Same set-up as the real game, but the practice button is used instead.
        GrWaterNavigationActivity nav = startGame(1);
        registerPlayers(nav, 5);
        toGameChoice(nav);
        TestSupport.click(current(nav).getView().findViewById(R.id.grfreetrailbtn));
        assertTrue(current(nav) instanceof GrWaterPracticeRoundInstrFragment);
        TestSupport.click(current(nav).getView().findViewById(R.id.grpracticeinstrokbtn));

        // The practice part has exactly two rounds; after the second, the loop expects the real
        // crop screen.
        for (int round = 1; round <= 2; round++) {
            Fragment crops = current(nav);
            assertTrue(crops instanceof GrWaterPracticeRoundCropSelection);
            // players 1-2 grow crop A (1 unit), players 3-5 crop B (3 units)
            for (int p = 1; p <= 5; p++) {
                ((RadioButton) crops.getView().findViewById(id("grg1p" + p + (p <= 2 ? "r1" : "r2")))).setChecked(true);
            }
            // Worked total: 2 players × 1 unit + 3 players × 3 units = 11, the value the summary
            // must show.
            TestSupport.click(crops.getView().findViewById(R.id.grcropselpracticeSubBtn));
            Fragment summary = current(nav);
            assertTrue(summary instanceof GrWaterPracticeRoundSummary);
            assertEquals("11", textOf(summary, R.id.grfreeresg1watertotal));
            // The practice summary leads to the practice water level screen, then on to the next
            // round.
            TestSupport.click(summary.getView().findViewById(R.id.grstartPracticeAnotherId));
            Fragment level = current(nav);
            assertTrue(level instanceof GrPracticewaterLevelFragment);
            TestSupport.click(level.getView().findViewById(R.id.waterlevelpracticecontinueBtn));
        }
        // 2 rounds × 5 players = 10 crop rows.
        assertEquals(10, rows("groundwater_player_crop"));
        // One water-left row per practice round for the single group.
        assertEquals(2, rows("groundwater_water_left"));
        Fragment real = current(nav);
        assertTrue(real instanceof GrWaterCropSelectionFragment);
        // After practice the real crop screen opens at round 1 directly, without the crop
        // instructions.
        assertEquals("1", real.getArguments().getString("roundNumber"));
    }

    @Test
    public void roundsToFifteenWithDecisionCommentsDiceAndWaterLevelsEndInTheSummary() {
        // One group, played round by round until the crop screen no longer follows.
        GrWaterNavigationActivity nav = startGame(1);
        registerPlayers(nav, 5);
        toRealRoundOne(nav);
        // Screens that follow the crop screen in early rounds, compared as simple class names from
        // playRound.
        List<String> plain = Arrays.asList("GrWaterRoundSummaryFragment", "GrWaterLevelFragment");
        // From the decision rounds on, a decision screen comes before the water level and a
        // comment screen after it.
        List<String> decided = Arrays.asList("GrWaterRoundSummaryFragment", "GrWaterLevelDesicionFragment",
                "GrWaterLevelFragment", "GrCommentsFragment");
        // Dice rounds add the dice screen after the comments.
        List<String> diced = new ArrayList<>(decided);
        diced.add("GrwaterDiceSelectionFragment");
        List<Integer> played = new ArrayList<>();
        List<String> water = new ArrayList<>();
        while (current(nav) instanceof GrWaterCropSelectionFragment) {
            // The round number is read from the fragment's arguments, so rounds the app skips show
            // up as gaps in played.
            int round = Integer.parseInt(current(nav).getArguments().getString("roundNumber"));
            played.add(round);
            // crop B (3 units a player) up to round 8, then crop A (1 unit); the dice show 6
            List<String> screens = playRound(nav, 1, round <= 8 ? "r2" : "r1", 5);
            // Rounds 1-5 are plain, 6-7 add a decision, 8-14 add the dice, and round 15 ends after
            // the water level, with no comments or dice.
            List<String> expected = round <= 5 ? plain : round <= 7 ? decided : round < 15 ? diced : decided.subList(0, 3);
            assertEquals("round " + round, expected, screens);
            // lastWater is "level/next level" of group 1, as read on the water level screen of
            // this round.
            water.add(lastWater);
        }
        // at 10 units or less after round 4 the first part ends; round 6 starts again from 50
        assertEquals(Arrays.asList(1, 2, 3, 4, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15), played);
        // 50 - 15 = 35 (+5 next); ...; 5 gets no refill; after round 8 the dice (6) refill: 15 + 6 - 5
        assertEquals(Arrays.asList("35/40", "25/30", "15/20", "5/5", "35/40", "25/30", "15/20", "16/22"), water.subList(0, 8));
        // Index 13 is the fourteenth round played, round 15, because round 5 is missing from
        // played.
        assertEquals("22/28", water.get(13));
        // 14 rounds played, one group, so 14 water rows.
        assertEquals(14, rows("groundwater_water_left"));
        // 14 rounds × 5 players = 70 crop rows.
        assertEquals(70, rows("groundwater_player_crop"));
        // Comments are written in rounds 6 to 14, which gives 9; round 15 has no comment screen.
        assertEquals(9, rows("groundwater_comment"));
        // The dice are rolled in rounds 8 to 14, which gives 7 rows.
        assertEquals(7, rows("groundwater_dice_selection"));
        Fragment summary = current(nav);
        assertTrue(summary instanceof GrWaterGameSummary);
        // The summary gets one past the last round, 15 + 1 = 16.
        assertEquals("16", summary.getArguments().getString("roundNumber"));
    }

    @Test
    public void aTwoGroupGameEndedEarlyGoesOnWithTheCommunicationRounds() {
        // Two groups of five, so the communication variation can be offered.
        GrWaterNavigationActivity nav = startGame(2);
        registerPlayers(nav, 10);
        toRealRoundOne(nav);
        // Both groups play crop B until neither has enough water to be shown.
        playUntilTheWaterRunsOut(nav, 2);
        // With no group left, only the final button remains on the crop screen.
        TestSupport.click(current(nav).getView().findViewById(R.id.grcropfinalSubBtn));
        Fragment summary = current(nav);
        assertTrue(summary instanceof GrWaterGameSummary);
        // The variation button shows only when there are two or more groups; the one-group summary
        // test hides it.
        View variation = summary.getView().findViewById(R.id.grsummaryvariationbtn);
        assertEquals(View.VISIBLE, variation.getVisibility());
        TestSupport.click(variation);

        Fragment choice = current(nav);
        assertTrue(choice instanceof GrWaterRoundonetotenFragment);
        View layout = choice.getView().findViewById(R.id.grvariationLayout);
        // The variation layout stays hidden until "yes" is chosen.
        assertEquals(View.GONE, layout.getVisibility());
        ((RadioButton) choice.getView().findViewById(R.id.grcontinueyesradio)).setChecked(true);
        assertEquals(View.VISIBLE, layout.getVisibility());
        // Submitting stores the chosen variation under id "1".
        TestSupport.click(choice.getView().findViewById(R.id.grvariationsubbtn));
        Cursor variationRow = db().getAllData("groundwater_community_game_variation");
        assertTrue(variationRow.moveToFirst());
        assertEquals("1", text(variationRow, "variation_id"));

        Fragment crops = current(nav);
        assertTrue(crops instanceof GrCommunicationSelectCrop);
        // Communication rounds start at round 11.
        assertEquals("11", crops.getArguments().getString("roundNumber"));
        // Group 1 takes crop A (radio r1) and group 2 crop B (radio r2), which gives them
        // different water use below.
        for (int g = 1; g <= 2; g++) {
            for (int p = 1; p <= 5; p++) {
                ((RadioButton) crops.getView().findViewById(id("grg" + g + "p" + p + (g == 1 ? "r1" : "r2")))).setChecked(true);
            }
        }
        TestSupport.click(crops.getView().findViewById(R.id.grcropselSubBtn));
        Fragment result = current(nav);
        assertTrue(result instanceof GrCommunicationRoundSummery);
        // From the communication summary to its water level screen.
        TestSupport.click(result.getView().findViewById(R.id.grstartAnotherId));
        Fragment level = current(nav);
        assertTrue(level instanceof GrCommunicationWaterLevel);
        // round 11 starts both groups again from 50: group 1 uses 5, group 2 uses 15
        assertEquals("45", textOf(level, R.id.g1commwaterlevel));
        assertEquals("35", textOf(level, R.id.g2commwaterlevel));
        TestSupport.click(level.getView().findViewById(R.id.waterlevelcontinueBtn));
        Fragment comments = current(nav);
        assertTrue(comments instanceof GrCommentsFragment);
        // The comment screen keeps the communication round number 11.
        assertEquals("11", comments.getArguments().getString("roundNumber"));
        TestSupport.type(comments.getView(), R.id.grcommentedttxt, "Talking helped");
        TestSupport.click(comments.getView().findViewById(R.id.grcommentsubbtn));
        assertTrue(current(nav) instanceof GrwaterDiceSelectionFragment);
        // The dice are submitted with the spinners left at their defaults.
        TestSupport.click(current(nav).getView().findViewById(R.id.diceSelsubmitbtn));
        Fragment next = current(nav);
        assertTrue(next instanceof GrWaterCropSelectionFragment);
        // After one communication round the regular crop screen carries on at round 12.
        assertEquals("12", next.getArguments().getString("roundNumber"));
    }

    @Test
    public void theSummaryTotalsTheStoredRoundsAndLeadsToAnotherGame() {
        GrWaterNavigationActivity nav = startGame(1);
        registerPlayers(nav, 5);
        toRealRoundOne(nav);
        // One group playing crop B each round, with dice index 0 after round 8, until the water
        // runs out.
        playUntilTheWaterRunsOut(nav, 1);
        TestSupport.click(current(nav).getView().findViewById(R.id.grcropfinalSubBtn));
        Fragment summary = current(nav);
        assertTrue(summary instanceof GrWaterGameSummary);
        // Row order on the summary is not fixed by the test, so any of the five generated names
        // may come first.
        assertTrue(textOf(summary, R.id.grsumg1p1name).matches("Player[1-5] Kumar"));
        // Totals come straight from the crop rows of the real game (game_status "1"), so the
        // summary must match the stored data.
        Cursor sums = db().getReadableDatabase().rawQuery(
                "SELECT SUM(water_used), SUM(dam_earning) FROM groundwater_player_crop WHERE game_status = ?", new String[]{"1"});
        assertTrue(sums.moveToFirst());
        assertEquals(sums.getString(0), textOf(summary, R.id.grsummaryg1totalwater));
        assertEquals(sums.getString(1), textOf(summary, R.id.grsummaryg1totalear));
        assertEquals("120", textOf(summary, R.id.grsummaryg1totalwater));   // 8 rounds, 5 players, 3 units
        // The second group's block is hidden when only one group plays.
        assertEquals(View.GONE, summary.getView().findViewById(R.id.grsummaryG2LL).getVisibility());
        // one group cannot play the communication rounds
        assertEquals(View.GONE, summary.getView().findViewById(R.id.grsummaryvariationbtn).getVisibility());

        // Next leads to the offer of another game, which opens the set-up form again.
        TestSupport.click(summary.getView().findViewById(R.id.grsummarynextbtn));
        Fragment another = current(nav);
        assertTrue(another instanceof GrwaterStartAnthrGame);
        TestSupport.click(another.getView().findViewById(R.id.grstartAnthrGameId));
        assertEquals(GrWaterSelectLocationActivity.class.getName(), TestSupport.nextStarted(nav).getComponent().getClassName());
    }

    @Test
    public void theLegacySignUpAndLoginWorkAgainstTheServerAndOpenTheSetupForm() {
        // Prepared before either screen is built, since both screens submit to the server.
        TestSupport.server();
        // setup() runs the activity through create, start and resume so its views exist.
        GrWaterRegistrationActivity signUp = Robolectric.buildActivity(GrWaterRegistrationActivity.class).setup().get();
        TestSupport.type(signUp, R.id.fname, "Meena");
        TestSupport.type(signUp, R.id.regemail, "meena@example.org");
        TestSupport.type(signUp, R.id.createpass, "Water@2024");
        TestSupport.type(signUp, R.id.confirmpass, "Water@2024");
        TestSupport.click(signUp.findViewById(R.id.signupBtn));
        // A successful sign-up opens the shared LoginActivity, not the groundwater login.
        TestSupport.waitForStarted(signUp, LoginActivity.class);

        GrWaterLoginActivity login = Robolectric.buildActivity(GrWaterLoginActivity.class).setup().get();
        TestSupport.type(login, R.id.emailIdedtTxt, "meena@example.org");
        TestSupport.type(login, R.id.passedtTxt, "Water@2024");
        TestSupport.click(login.findViewById(R.id.signInBtn));
        // A successful groundwater login goes straight to the set-up form.
        TestSupport.waitForStarted(login, GrWaterSelectLocationActivity.class);
        // The login keeps the e-mail and a non-empty user id in preferences for the drawer
        // screens.
        assertEquals("meena@example.org", prefs().getString("grnavuseremail", ""));
        assertTrue(!prefs().getString("grnavuserid", "").isEmpty());
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void setupFormRefusesEachBadField() {
        // Location is off here, so even a fully valid form can never reach the group choice.
        GrWaterSelectLocationActivity form = openLocationForm(false);
        // Each case is the field id, the id of its error view and the exact message expected
        // there.
        String[][] cases = {
                {"grstate", "grstateerror", "Please Provide State Name"},
                {"grdistrict", "grdistricterror", "Please Provide District Name"},
                {"grvillage", "grvillageerror", "Please Provide Village Name"},
                {"grexrate", "grexchangeRateerror", "Please Provide Exchange Rate"},
        };
        for (String[] c : cases) {
            // The form is filled again each time, so only the one blanked field is wrong.
            fillLocationForm(form, "10");
            TestSupport.type(form, id(c[0]), "");
            TestSupport.click(form.findViewById(R.id.grlocationSubbtn));
            // Error views are found by name through id(); a name the resources do not know would
            // give id 0.
            TextView error = form.findViewById(id(c[1]));
            assertEquals(View.VISIBLE, error.getVisibility());
            assertEquals(c[2], error.getText().toString());
        }
        // A value with three decimal places is refused with a different message from an empty one.
        fillLocationForm(form, "12.345");
        TestSupport.click(form.findViewById(R.id.grlocationSubbtn));
        assertEquals("Field Can Contain Only A Proper Decimal Number", ((TextView) form.findViewById(R.id.grexchangeRateerror)).getText().toString());
        fillLocationForm(form, "10");
        ((CheckBox) form.findViewById(R.id.grterms_checkbox)).setChecked(false);
        TestSupport.click(form.findViewById(R.id.grlocationSubbtn));
        assertEquals("you have to agree to the terms", ((TextView) form.findViewById(R.id.grtermserror)).getText().toString());

        // every field right, but location not permitted, then GPS off
        fillLocationForm(form, "10");
        TestSupport.click(form.findViewById(R.id.grlocationSubbtn));
        assertEquals("Please turn on Location", ShadowToast.getTextOfLatestToast());
        // Only fine location is granted; GPS is still disabled from openLocationForm(false).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TestSupport.click(form.findViewById(R.id.grlocationSubbtn));
        assertEquals("Please turn on GPS", ShadowToast.getTextOfLatestToast());
        // No community row is stored while any check fails.
        assertEquals(0, rows("groundwater_community"));
        // Drains every started intent; each must be a permission request.
        for (Intent started = TestSupport.nextStarted(form); started != null; started = TestSupport.nextStarted(form)) {
            // only the location permission is asked for; the group choice does not open
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.getAction());
        }
    }

    @Test
    public void inHindiTheChosenLabelsAreStoredAsTheirEnglishValues() {
        // Hindi is written to preferences before the set-up form opens, so the form shows Hindi
        // labels.
        GrWaterSelectLocationActivity form = openLocationForm(true, "Hindi");
        assertEquals("टोमॅटो", ((RadioButton) form.findViewById(R.id.grtomatorb)).getText().toString());
        fillLocationForm(form, "10");
        ((RadioButton) form.findViewById(R.id.grcommemyes)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.grtomatorb)).setChecked(true);
        TestSupport.click(form.findViewById(R.id.grlocationSubbtn));
        GrWaterGroupSelectionActivity choice = (GrWaterGroupSelectionActivity) TestSupport.started(form);
        // The group choice is also shown in Hindi.
        assertEquals("समूह -2", ((RadioButton) choice.findViewById(R.id.grgroup2rb)).getText().toString());
        ((RadioButton) choice.findViewById(R.id.grgroup2rb)).setChecked(true);
        TestSupport.click(choice.findViewById(R.id.grgroupSelSubbtn));
        GrWaterNavigationActivity nav = (GrWaterNavigationActivity) TestSupport.started(choice);
        View player = current(nav).getView();
        // The female and water-table radios are set after fillPlayer, so they are the only
        // non-default choices.
        fillPlayer(player, 1);
        ((RadioButton) player.findViewById(R.id.grfemaleradio)).setChecked(true);
        ((RadioButton) player.findViewById(R.id.hasrisenrb)).setChecked(true);
        TestSupport.click(player.findViewById(R.id.grprofilesubmit));

        // Each choice is stored as its English value whatever the label language was: "Yes",
        // "Tomato", "Female", "Has Risen".
        Cursor community = db().getAllData("groundwater_community");
        assertTrue(community.moveToFirst());
        assertEquals("Yes", text(community, "community_member"));
        assertEquals("Tomato", text(community, "crop_B"));
        assertEquals("2", text(community, "group_count"));
        Cursor stored = db().getAllData("groundwater_player");
        assertTrue(stored.moveToFirst());
        assertEquals("Female", text(stored, "sex"));
        assertEquals("Has Risen", text(stored, "water_table"));
    }

    @Test
    public void playerFormRefusesANamelessPlayerAWrongAgeAndASixthPlayerInAGroup() {
        // Two groups, so a sixth player could go into group 2.
        GrWaterNavigationActivity nav = startGame(2);
        View form = current(nav).getView();
        fillPlayer(form, 1);
        // Only the first name is blanked; everything else is valid.
        TestSupport.type(form, R.id.grprofname, "");
        TestSupport.click(form.findViewById(R.id.grprofilesubmit));
        assertEquals("Please Provide First Name", ShadowToast.getTextOfLatestToast());
        fillPlayer(form, 1);
        // 12 is below the allowed 14 to 100.
        TestSupport.type(form, R.id.grproage, "12");
        TestSupport.click(form.findViewById(R.id.grprofilesubmit));
        assertEquals("Please provide age between 14 to 100", ShadowToast.getTextOfLatestToast());
        // Neither refused submit may write a row.
        assertEquals(0, rows("groundwater_player"));

        // Fills group 1 with five players through the same form view.
        registerPlayers(nav, 5);
        // fillPlayer(6) would pick group 2, since (6 - 1) / 5 = 1, so the spinner is set back to
        // group 1 below.
        fillPlayer(form, 6);
        ((Spinner) form.findViewById(R.id.grgroupSpinner)).setSelection(0);
        // Lets the spinner's selection callback run before submit.
        TestSupport.idle();
        TestSupport.click(form.findViewById(R.id.grprofilesubmit));
        assertEquals("Group 1 has already 5 players. Please Select Another Group ", ShadowToast.getTextOfLatestToast());
        // The refused sixth player leaves the table at five.
        assertEquals(5, rows("groundwater_player"));
    }

    @Test
    public void theCropScreenRefusesAPlayerWithoutACrop() {
        // Reaches real round 1 with all five players in group 1.
        GrWaterNavigationActivity nav = startGame(1);
        registerPlayers(nav, 5);
        toRealRoundOne(nav);
        Fragment crops = current(nav);
        for (int p = 1; p <= 5; p++) {
            // Player 3 is left without a crop.
            if (p != 3) {
                ((RadioButton) crops.getView().findViewById(id("grg1p" + p + "r1"))).setChecked(true);
            }
        }
        TestSupport.click(crops.getView().findViewById(R.id.grcropselSubBtn));
        // The error appears next to the missing player, found by its own id.
        TextView error = crops.getView().findViewById(R.id.grp3croperror);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Please Select Crop", error.getText().toString());
        // Nothing is stored for the round while any player lacks a crop.
        assertEquals(0, rows("groundwater_player_crop"));
        // The same fragment instance is still shown, so the screen did not move on.
        assertTrue(current(nav) == crops);
    }

    @Test
    public void aRoundOneCropChoiceSentAgainAfterBackReplacesTheFirst() {
        GrWaterNavigationActivity nav = startGame(1);
        registerPlayers(nav, 5);
        toRealRoundOne(nav);
        Fragment crops = current(nav);
        assertTrue(crops instanceof GrWaterCropSelectionFragment);
        // First submission: every player takes crop A.
        chooseCrops(crops, 1, 1, "r1");
        TestSupport.click(crops.getView().findViewById(R.id.grcropselSubBtn));
        assertTrue(current(nav) instanceof GrWaterRoundSummaryFragment);

        // Back to the crop screen; the second choice, not a second set of rows, counts
        TestSupport.back(nav);
        assertTrue(current(nav) == crops);
        // Second submission: every player takes crop B.
        chooseCrops(crops, 1, 1, "r2");
        TestSupport.click(crops.getView().findViewById(R.id.grcropselSubBtn));
        Fragment summary = current(nav);
        assertTrue(summary instanceof GrWaterRoundSummaryFragment);
        // Round 1 holds five rows, all crop B (Paddy in startGame's set-up), so the first rows
        // were replaced and not added to.
        assertEquals(Arrays.asList("Paddy", "Paddy", "Paddy", "Paddy", "Paddy"), column("player_crop", "1"));
        // 5 players × 3 units = 15; a total over both submissions would be larger.
        assertEquals("15", textOf(summary, R.id.grg1watertotal));
    }

    @Test
    public void aGroupWithTenUnitsOrLessSitsOutAndWithBothOutOnlyTheFinalResultRemains() {
        // Two groups with ten players, left on the game choice; openCropRound then jumps to a
        // round.
        GrWaterNavigationActivity nav = gameWithPlayers(2);
        // Before round 3 group 1 has 8 units (10 or less) and group 2 has 30.
        Fragment crops = openCropRound(nav, 3, "8", "30");
        assertEquals(View.GONE, crops.getView().findViewById(R.id.grGroup1cropLayout).getVisibility());
        assertEquals(View.VISIBLE, crops.getView().findViewById(R.id.grGroup2cropLayout).getVisibility());
        // Only group 2 is shown, so only its players are chosen.
        chooseCrops(crops, 2, 2, "r2");
        TestSupport.click(crops.getView().findViewById(R.id.grcropselSubBtn));
        assertTrue(current(nav) instanceof GrWaterRoundSummaryFragment);
        // The hidden group is still stored, five rows with "No Crop", ahead of group 2 in seat
        // order.
        assertEquals(Arrays.asList("No Crop", "No Crop", "No Crop", "No Crop", "No Crop", "Paddy", "Paddy", "Paddy", "Paddy", "Paddy"),
                column("player_crop", "3"));

        // Before round 5 both groups have 10 or less: 8 and 10.
        crops = openCropRound(nav, 5, "8", "10");
        assertEquals(View.GONE, crops.getView().findViewById(R.id.grGroup1cropLayout).getVisibility());
        assertEquals(View.GONE, crops.getView().findViewById(R.id.grGroup2cropLayout).getVisibility());
        assertEquals(View.GONE, crops.getView().findViewById(R.id.grcropselSubBtn).getVisibility());
        // With no group shown, the round submit is hidden and only the final button is left.
        assertEquals(View.VISIBLE, crops.getView().findViewById(R.id.grcropfinalSubBtn).getVisibility());
    }

    @Test
    public void aGroupBetweenTenAndTwentyUnitsEarnsTheLowerRate() {
        GrWaterNavigationActivity nav = gameWithPlayers(2);
        // Group 1 has 15 units, between 10 and 20; group 2 has 30.
        Fragment crops = openCropRound(nav, 3, "15", "30");
        chooseCrops(crops, 1, 2, "r2");
        TestSupport.click(crops.getView().findViewById(R.id.grcropselSubBtn));
        // Each of group 1's players earns 300, each of group 2's earns 500, for the same crop.
        assertEquals(Arrays.asList("300", "300", "300", "300", "300", "500", "500", "500", "500", "500"),
                column("dam_earning", "3"));
    }

    @Test
    public void withThreeGroupsTheRemainingWaterPicksWhoPlaysAndAtWhichRate() {
        // Three groups of five players.
        GrWaterNavigationActivity nav = gameWithPlayers(3);
        // group 1 is out: groups 2 and 3 play, group 2 at the lower rate
        Fragment crops = openCropRound(nav, 3, "6", "15", "25");
        assertEquals(View.GONE, crops.getView().findViewById(R.id.grGroup1cropLayout).getVisibility());
        chooseCrops(crops, 2, 3, "r2");
        TestSupport.click(crops.getView().findViewById(R.id.grcropselSubBtn));
        assertTrue(current(nav) instanceof GrWaterRoundSummaryFragment);
        List<String> crop = column("player_crop", "3");
        // Seat indexes 0, 5 and 10 are the first seats of groups 1, 2 and 3.
        assertEquals(Arrays.asList("No Crop", "Paddy", "Paddy"), Arrays.asList(crop.get(0), crop.get(5), crop.get(10)));
        List<String> earning = column("dam_earning", "3");
        // Group 2 with 15 units earns 300 a player, group 3 with 25 earns 500.
        assertEquals(Arrays.asList("300", "500"), Arrays.asList(earning.get(5), earning.get(10)));

        // group 3 is out: groups 1 and 2 play, group 3 is stored without a crop
        crops = openCropRound(nav, 5, "30", "30", "9");
        assertEquals(View.GONE, crops.getView().findViewById(R.id.grGroup3cropLayout).getVisibility());
        // Radio r1 is Groundnut in startGame's set-up.
        chooseCrops(crops, 1, 2, "r1");
        TestSupport.click(crops.getView().findViewById(R.id.grcropselSubBtn));
        crop = column("player_crop", "5");
        // 3 groups × 5 players = 15 rows, including the group that sits out.
        assertEquals(15, crop.size());
        assertTrue(crop.containsAll(Arrays.asList("Groundnut", "No Crop")));
        // Exactly five rows, group 3's, have no crop.
        assertEquals(5, crop.stream().filter("No Crop"::equals).count());
    }

    @Test
    public void decliningTheVariationEndsAtTheSummaryWithoutOfferingItAgain() {
        // Same path as the variation test up to the summary.
        GrWaterNavigationActivity nav = startGame(2);
        registerPlayers(nav, 10);
        toRealRoundOne(nav);
        playUntilTheWaterRunsOut(nav, 2);
        TestSupport.click(current(nav).getView().findViewById(R.id.grcropfinalSubBtn));
        TestSupport.click(current(nav).getView().findViewById(R.id.grsummaryvariationbtn));
        Fragment choice = current(nav);
        ((RadioButton) choice.getView().findViewById(R.id.grcontinuenoradio)).setChecked(true);
        TestSupport.click(choice.getView().findViewById(R.id.grcontnosubbtn));
        Fragment summary = current(nav);
        assertTrue(summary instanceof GrWaterGameSummary);
        // The summary opened after declining gets variationtype "0".
        assertEquals("0", summary.getArguments().getString("variationtype"));
        assertEquals(View.GONE, summary.getView().findViewById(R.id.grsummaryvariationbtn).getVisibility());
        // Declining stores no variation row.
        assertEquals(0, rows("groundwater_community_game_variation"));
    }

    @Test
    public void backOnTheGroupChoiceAsksThenEmptiesTheTablesAndReturnsToTheGroundwaterForm() {
        // Location on, so the form reaches the group choice and stores the community first.
        GrWaterSelectLocationActivity form = openLocationForm(true);
        fillLocationForm(form, "10");
        TestSupport.click(form.findViewById(R.id.grlocationSubbtn));
        GrWaterGroupSelectionActivity choice = (GrWaterGroupSelectionActivity) TestSupport.started(form);
        // Back on the group choice asks for confirmation in a dialog.
        choice.onBackPressed();
        TestSupport.click(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming restarts the set-up form and empties the stored community.
        assertEquals(GrWaterSelectLocationActivity.class.getName(), TestSupport.nextStarted(choice).getComponent().getClassName());
        assertEquals(0, rows("groundwater_community"));
    }

    @Test
    public void theDrawerLeavesAStartedGameAndLogsOut() {
        GrWaterNavigationActivity nav = startGame(1);
        // One registered player is enough for the game to count as started.
        registerPlayers(nav, 1);
        NavigationView drawer = nav.findViewById(R.id.grwaternav_view);
        // performIdentifierAction runs the drawer's item handler directly; the dialog appears
        // after idle.
        assertTrue(drawer.getMenu().performIdentifierAction(R.id.grwater_profile, 0));
        TestSupport.idle();
        assertTrue(message(latestDialog()).startsWith("Game is already started."));
        // Confirming leaves the game: players are deleted and the player count preference is
        // cleared.
        TestSupport.click(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent next = TestSupport.nextStarted(nav);
        assertEquals(GrWaterSelectLocationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, rows("groundwater_player"));
        assertEquals("", prefs().getString("graddplayerscount", ""));

        // Logging out from the same drawer after the game was left.
        assertTrue(drawer.getMenu().performIdentifierAction(R.id.grwater_logout, 0));
        TestSupport.idle();
        TestSupport.click(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // Logout opens the shared login screen.
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted(nav).getComponent().getClassName());
        // Every preference is removed and the groundwater database file is deleted.
        assertTrue(prefs().getAll().isEmpty());
        assertTrue(!nav.getDatabasePath("groundwater.db").exists());
    }

    @Test
    public void cancellingTheDrawerDialogsKeepsTheGameScreen() {
        // One group, no players yet.
        GrWaterNavigationActivity nav = startGame(1);
        NavigationView drawer = nav.findViewById(R.id.grwaternav_view);
        // with no player yet the profile item opens the player form at once
        assertTrue(drawer.getMenu().performIdentifierAction(R.id.grwater_profile, 0));
        // The player form opened by the drawer item is where the five players are registered.
        TestSupport.idle();
        registerPlayers(nav, 5);
        // Both items ask for confirmation once a game is started; Cancel must leave the PDF screen
        // in place.
        for (int item : new int[]{R.id.grwater_profile, R.id.grwater_logout}) {
            assertTrue(drawer.getMenu().performIdentifierAction(item, 0));
            TestSupport.idle();
            TestSupport.click(latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
            assertTrue(current(nav) instanceof GrDownloadPdfFragment);
        }
    }

    @Test
    public void aRebuiltPlayerFormCountsOnAndInHindiARoleNeedsItsName() {
        GrWaterNavigationActivity nav = startGame(1);
        // Two players are stored before the screen is rebuilt.
        registerPlayers(nav, 2);
        // the screen is built again (e.g. the device turned) after Hindi was chosen
        prefs().edit().putString("langselection", "Hindi").commit();
        // A new activity instance reads the preferences again, including Hindi, and shows the
        // player form.
        nav = Robolectric.buildActivity(GrWaterNavigationActivity.class).setup().get();
        View form = current(nav).getView();
        // Player 3 says yes to a role but gives no role name.
        fillPlayer(form, 3);
        ((RadioButton) form.findViewById(R.id.grroleyesradio)).setChecked(true);
        TestSupport.click(form.findViewById(R.id.grprofilesubmit));
        assertEquals("Please provide role name", ShadowToast.getTextOfLatestToast());
        // The refused submit adds no row.
        assertEquals(2, rows("groundwater_player"));
        // With the role name typed, the same submit goes through.
        TestSupport.type(form, R.id.grroleyes, "Sarpanch");
        TestSupport.click(form.findViewById(R.id.grprofilesubmit));
        for (int n = 4; n <= 5; n++) {
            fillPlayer(form, n);
            TestSupport.click(form.findViewById(R.id.grprofilesubmit));
        }
        // The count keeps going across the rebuild: 2 stored earlier + 3 now = 5.
        assertEquals("5", prefs().getString("graddplayerscount", ""));
        // The fifth player leads to the PDF screen, as without a rebuild.
        assertTrue(current(nav) instanceof GrDownloadPdfFragment);
    }

    // ---------------------------------------------------------------- steps

    private static String lastWater;

    /** From the game choice: real game, then OK on the crop instructions. */
    private static void toRealRoundOne(GrWaterNavigationActivity nav) {
        // Starts from the PDF screen; the PDF is skipped.
        toGameChoice(nav);
        // The real game opens the crop instructions first, unlike the practice path.
        TestSupport.click(current(nav).getView().findViewById(R.id.grStartGamebtn));
        assertTrue(current(nav) instanceof GrwaterCropSelInstrFragment);
        // OK on the crop instructions shows the round 1 crop screen.
        TestSupport.click(current(nav).getView().findViewById(R.id.grcropinstrokbtn));
    }

    /**
     * Plays one real round from the crop screen: every player of the groups shown takes the crop of
     * radio "r1" (crop A) or "r2" (crop B); the decision keeps its default, a comment is written and
     * every dice shows the face at position diceIndex. Returns the screens passed after the crop
     * screen.
     */
    private static List<String> playRound(GrWaterNavigationActivity nav, int groups, String radio, int diceIndex) {
        // The round must start on the real crop screen.
        Fragment crops = current(nav);
        assertTrue(crops instanceof GrWaterCropSelectionFragment);
        // Only groups 1..groups are filled; hidden groups are left alone.
        for (int g = 1; g <= groups; g++) {
            for (int p = 1; p <= 5; p++) {
                ((RadioButton) crops.getView().findViewById(id("grg" + g + "p" + p + radio))).setChecked(true);
            }
        }
        View submit = crops.getView().findViewById(R.id.grcropselSubBtn);
        // A hidden submit means no group can play; the round then must not be attempted.
        assertEquals(View.VISIBLE, submit.getVisibility());
        TestSupport.click(submit);
        List<String> screens = new ArrayList<>();
        // Walks the screens that follow until one of an unknown type is current, handling each by
        // type.
        while (true) {
            Fragment screen = current(nav);
            // Each screen is recorded by simple class name, which is how tests compare sequences.
            screens.add(screen.getClass().getSimpleName());
            View v = screen.getView();
            if (screen instanceof GrWaterRoundSummaryFragment) {
                TestSupport.click(v.findViewById(R.id.grstartAnotherId));
            } else if (screen instanceof GrWaterLevelDesicionFragment) {
                // The decision keeps its default and is sent as it is.
                TestSupport.click(v.findViewById(R.id.grwaterDesSubBtn));
            } else if (screen instanceof GrWaterLevelFragment) {
                // Only group 1's level and next level are read; callers check lastWater just for
                // one-group games.
                lastWater = ((TextView) v.findViewById(R.id.g1waterlevel)).getText() + "/" + ((TextView) v.findViewById(R.id.g1nextwaterlevel)).getText();
                TestSupport.click(v.findViewById(R.id.waterlevelcontinueBtn));
            } else if (screen instanceof GrCommentsFragment) {
                TestSupport.type(v, R.id.grcommentedttxt, "We talked about the water");
                TestSupport.click(v.findViewById(R.id.grcommentsubbtn));
            } else if (screen instanceof GrwaterDiceSelectionFragment) {
                // All three dice spinners are set to the same index, whatever the number of
                // groups.
                for (int g = 1; g <= 3; g++) {
                    ((Spinner) v.findViewById(id("grg" + g + "diceSelspi"))).setSelection(diceIndex);
                }
                TestSupport.click(v.findViewById(R.id.diceSelsubmitbtn));
            } else {
                // The first unknown screen, the next crop screen or the summary, is dropped from
                // the list and left current for the caller.
                screens.remove(screens.size() - 1);
                return screens;
            }
        }
    }

    /**
     * Launcher → login → groundwater logo → the game's set-up form; with location on, the
     * permission is granted and GPS is on with a fix, else neither.
     */
    private static GrWaterSelectLocationActivity openLocationForm(boolean locationOn) {
        // English is the default language for the forms.
        return openLocationForm(locationOn, "English");
    }

    /** The same, with the language the login spinner would have stored. */
    private static GrWaterSelectLocationActivity openLocationForm(boolean locationOn, String language) {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS follows locationOn and the network provider is always off, so GPS alone decides the
        // location check.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, locationOn);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        if (locationOn) {
            // Both location permissions are granted and a last known GPS fix is set, so the form
            // can read a location at once.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(25.61);
            fix.setLongitude(85.14);
            shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        }
        // Launch and log in through TestSupport, ending on the game hub.
        AppDecideActivity hub = TestSupport.launchAndLogIn();
        // Written after login, so this is the language the groundwater screens read.
        prefs().edit().putString("langselection", language).commit();
        // The groundwater logo on the hub opens the set-up form.
        TestSupport.click(hub.findViewById(R.id.groundwaterlogo));
        return (GrWaterSelectLocationActivity) TestSupport.started(hub);
    }

    /**
     * Fills every field the form checks plus the district's sub-area, and ticks the terms box;
     * only the exchange rate varies.
     */
    private static void fillLocationForm(Activity form, String exchangeRate) {
        TestSupport.type(form, R.id.grstate, "Bihar");
        TestSupport.type(form, R.id.grdistrict, "Patna");
        TestSupport.type(form, R.id.grmandal, "Danapur");
        TestSupport.type(form, R.id.grvillage, "Rampur");
        TestSupport.type(form, R.id.grexrate, exchangeRate);
        ((CheckBox) form.findViewById(R.id.grterms_checkbox)).setChecked(true);
    }

    /** Set-up form (crops Groundnut and Paddy) → group choice → the drawer screen. */
    private static GrWaterNavigationActivity startGame(int groups) {
        // The crop radios keep their defaults, which the tests treat as Groundnut (r1) and Paddy
        // (r2).
        GrWaterSelectLocationActivity form = openLocationForm(true);
        fillLocationForm(form, "10");
        TestSupport.click(form.findViewById(R.id.grlocationSubbtn));
        GrWaterGroupSelectionActivity choice = (GrWaterGroupSelectionActivity) TestSupport.started(form);
        ((RadioButton) choice.findViewById(id("grgroup" + groups + "rb"))).setChecked(true);
        TestSupport.click(choice.findViewById(R.id.grgroupSelSubbtn));
        return (GrWaterNavigationActivity) TestSupport.started(choice);
    }

    /** Registers players 1..count, five to a group in group order. */
    private static void registerPlayers(GrWaterNavigationActivity nav, int count) {
        // Player n goes into group (n - 1) / 5 + 1; a count of 10 gives two full groups.
        for (int n = 1; n <= count; n++) {
            // The view is looked up on each pass because the current fragment is read afresh after
            // every submit.
            View form = current(nav).getView();
            fillPlayer(form, n);
            TestSupport.click(form.findViewById(R.id.grprofilesubmit));
            // The success toast text, spaces included, must appear after every submit.
            assertEquals("player " + n, " Player Inserted Successfully ", ShadowToast.getTextOfLatestToast());
        }
    }

    private static void fillPlayer(View form, int n) {
        Spinner group = form.findViewById(R.id.grgroupSpinner);
        // (n - 1) / 5 maps players 1-5 to group index 0, 6-10 to 1 and 11-15 to 2.
        group.setSelection((n - 1) / 5);
        // Lets the spinner's selection callback run before the fields are typed.
        TestSupport.idle();
        TestSupport.type(form, R.id.grprofname, "Player" + n);
        TestSupport.type(form, R.id.grprolname, "Kumar");
        // Ages 31 to 45 for players 1 to 15, all inside the 14 to 100 range.
        TestSupport.type(form, R.id.grproage, String.valueOf(30 + n));
    }

    /** From the PDF screen: Skip, then OK on the instructions, to the practice / real game choice. */
    private static void toGameChoice(GrWaterNavigationActivity nav) {
        // Skip leaves the PDF screen without the permission prompt; OK on the instructions reaches
        // the game choice.
        TestSupport.click(current(nav).getView().findViewById(R.id.grdownloadPdfskipBtn));
        TestSupport.click(current(nav).getView().findViewById(R.id.grinstrokbtn));
        assertTrue(current(nav) instanceof GrWaterStartGameFragment);
    }

    /**
     * Plays real rounds with every player on crop B (the dice after round 8 show 1) until the
     * crop screen has no group left to play.
     */
    private static void playUntilTheWaterRunsOut(GrWaterNavigationActivity nav, int groups) {
        // The loop ends once the crop screen hides its submit, which means no group is left to
        // play.
        while (current(nav).getView().findViewById(R.id.grcropselSubBtn).getVisibility() == View.VISIBLE) {
            // Crop B and dice index 0 for every round.
            playRound(nav, groups, "r2", 0);
            // Every round must end back on a crop screen, never the summary.
            assertTrue(current(nav) instanceof GrWaterCropSelectionFragment);
        }
    }

    /** A game with five players a group, on the practice / real game choice. */
    private static GrWaterNavigationActivity gameWithPlayers(int groups) {
        // Five players a group, ending on the game choice, without entering round 1.
        GrWaterNavigationActivity nav = startGame(groups);
        registerPlayers(nav, 5 * groups);
        toGameChoice(nav);
        return nav;
    }

    /**
     * Stores the water each group has left after the round before, as GrWaterLevelFragment does,
     * and opens the crop screen of this round.
     */
    private static Fragment openCropRound(GrWaterNavigationActivity nav, int round, String... waterLeft) {
        // Group ids of the stored community in order, so index g is group g + 1.
        JSONArray groups = db().getCommunitygroupIdData(prefs().getString("grofflinecommunityId", ""));
        for (int g = 0; g < waterLeft.length; g++) {
            ContentValues cv = new ContentValues();
            // An id unique for each round and group.
            cv.put("water_left_ID", "w" + round + "-" + g);
            cv.put("community_id", prefs().getString("grofflinecommunityId", ""));
            cv.put("community_group_id", groups.optJSONObject(g).optString("group_id"));
            cv.put("water_left", waterLeft[g]);
            // Stored as the round before, so the crop screen of this round reads it as the water
            // left over.
            cv.put("roundnumber", round - 1);
            cv.put("game_status", "1");
            cv.put("water_status", "1");
            // The insert must succeed, or the crop screen would not see the planted level.
            assertTrue(db().insertplayerWaterdata(cv));
        }
        Bundle args = new Bundle();
        args.putString("roundNumber", String.valueOf(round));
        // Bypasses the screens between rounds by placing the crop screen directly with this
        // round's number.
        show(nav, new GrWaterCropSelectionFragment(), args);
        return current(nav);
    }

    private static void show(GrWaterNavigationActivity nav, Fragment fragment, Bundle args) {
        fragment.setArguments(args);
        // Replaces whatever fragment is in grframe_container, the same container current() reads.
        nav.getSupportFragmentManager().beginTransaction().replace(R.id.grframe_container, fragment).commit();
        // The commit is asynchronous; idling runs it so the fragment's view exists on return.
        TestSupport.idle();
    }

    /**
     * Checks radio radio for players 1 to 5 of each group from fromGroup to toGroup, by resource
     * name.
     */
    private static void chooseCrops(Fragment crops, int fromGroup, int toGroup, String radio) {
        for (int g = fromGroup; g <= toGroup; g++) {
            for (int p = 1; p <= 5; p++) {
                ((RadioButton) crops.getView().findViewById(id("grg" + g + "p" + p + radio))).setChecked(true);
            }
        }
    }

    /** One column of the crop rows of a round, in seat order (group, then position). */
    private static List<String> column(String name, String round) {
        // name is put into the SQL as is; callers pass only fixed column names. The cast makes
        // positions sort as numbers, so "10" comes after "9" and not before "2".
        Cursor c = db().getReadableDatabase().rawQuery("SELECT " + name + " FROM groundwater_player_crop WHERE roundnumber = ?"
                + " ORDER BY CAST(player_position AS REAL)", new String[]{round});
        List<String> values = new ArrayList<>();
        while (c.moveToNext()) {
            values.add(c.getString(0));
        }
        return values;
    }

    private static AlertDialog latestDialog() {
        // The latest dialog from the shadow, which must still be showing; a dismissed one would
        // fail here.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String message(AlertDialog dialog) {
        // Reads the standard android.R.id.message view of the alert dialog.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static Fragment current(GrWaterNavigationActivity nav) {
        // Whatever fragment grframe_container holds; a test fails at once if it is empty.
        Fragment fragment = TestSupport.fragmentIn(nav, R.id.grframe_container);
        assertNotNull(fragment);
        return fragment;
    }

    private static String textOf(Fragment fragment, int viewId) {
        return ((TextView) fragment.getView().findViewById(viewId)).getText().toString();
    }

    private static int id(String name) {
        // Resolves view ids by resource name; getIdentifier returns 0 for an unknown name.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "org.velladex.gameapp");
    }

    private static GroundWaterDataBaseHandler db() {
        // A new handler on each call, always on the same application database.
        return new GroundWaterDataBaseHandler(RuntimeEnvironment.getApplication());
    }

    private static SharedPreferences prefs() {
        // The default preferences the app reads and writes.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static int rows(String table) {
        // Counts every row of the table through getAllData.
        return db().getAllData(table).getCount();
    }

    /**
     * Reads one column by name from the cursor's current row.
     */
    private static String text(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndex(column));
    }
}
