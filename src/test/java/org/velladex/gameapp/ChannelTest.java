/*
 * Drives the channel irrigation flow of the app end to end under Robolectric and checks what each
 * screen stores and shows. The tests in the first half walk the main jobs in order: location form,
 * group choice, adding players, the player PDF, two practice rounds, six real rounds with
 * decisions and comments, the summary, and leaving the game from the drawer. The tests in the
 * second half each push one screen with bad or unusual input and check that nothing is stored or
 * that the right message appears. All of them share the private steps at the bottom, which type
 * into fields, check radio buttons and press buttons through TestSupport, and then read results
 * back from preferences, the SQLite handler and on-screen text.
 */
package org.velladex.gameapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import android.database.sqlite.SQLiteDatabase;
import android.location.LocationManager;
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
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.velladex.gameapp.activity.AppDecideActivity;
import org.velladex.gameapp.activity.ChannelGroupSelectionActivity;
import org.velladex.gameapp.activity.ChannelNavigationActivity;
import org.velladex.gameapp.activity.ChannelSelectLocationActivity;
import org.velladex.gameapp.activity.LoginActivity;
import org.velladex.gameapp.database.ChannelDataBaseHandler;
import org.velladex.gameapp.fragments.ChannelAddPlayer;
import org.velladex.gameapp.fragments.ChannelCommentsFragment;
import org.velladex.gameapp.fragments.ChannelCropInstrFragment;
import org.velladex.gameapp.fragments.ChannelDownloadPdfFragment;
import org.velladex.gameapp.fragments.ChannelFreeTrailCropInstrFragment;
import org.velladex.gameapp.fragments.ChannelFreeTrailSelectCoin;
import org.velladex.gameapp.fragments.ChannelFreeTrailSelectCrop;
import org.velladex.gameapp.fragments.ChannelFreeTrailViewResult;
import org.velladex.gameapp.fragments.ChannelGameSummary;
import org.velladex.gameapp.fragments.ChannelSelectCoinFragment;
import org.velladex.gameapp.fragments.ChannelSelectCrop;
import org.velladex.gameapp.fragments.ChannelStartAnthrGame;
import org.velladex.gameapp.fragments.ChannelStartGameFragment;
import org.velladex.gameapp.fragments.ChannelViewResult;
import org.velladex.gameapp.fragments.ChannelViewResultDecisionFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Channel irrigation, from the launcher through AppDecideActivity's channel logo: setup,
 * players and their PDF, practice rounds, rounds 1-6, the summary, another game
 * and leaving from the drawer; then the checks those jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelTest {

    /** Crop rows of the layouts, group 1 then group 2: first button is crop A, second crop B. */
    private static final int[] REAL_CROP_A = {R.id.channelg1p1r1, R.id.channelradioButton3, R.id.channelradioButton5,
            R.id.channelradioButton7, R.id.channelradioButton9, R.id.channelradioButton11, R.id.channelp7wheat,
            R.id.channelp8wh, R.id.channelp9wh, R.id.channelp10wh, R.id.channelp11wh, R.id.channelp12wh,
            R.id.channelp13wh, R.id.channelp14wh};
    /**
     * Index i is player position i + 1: entries 0-6 are group 1's seven players and 7-13 are group
     * 2's, so playRound, which takes the first `players` entries, only ever fills group 1.
     */
    private static final int[] REAL_CROP_B = {R.id.channelg1p1r2, R.id.channelradioButton4, R.id.channelradioButton6,
            R.id.channelradioButton8, R.id.channelradioButton10, R.id.channelradioButton12, R.id.channelp7gram,
            R.id.channelp8gram, R.id.channelp9gr, R.id.channelp10gr, R.id.channelp11gr, R.id.channelp12gr,
            R.id.channelp13gr, R.id.channelp14gr};
    /**
     * The practice layout uses its own ids and has only seven crop B buttons, one per position of
     * a single group; playPracticeRound checks all seven, which puts every practice player on
     * Paddy.
     */
    private static final int[] FREE_CROP_B = {R.id.g1p1r2, R.id.radioButton4, R.id.radioButton6, R.id.radioButton8,
            R.id.radioButton10, R.id.radioButton12, R.id.p7gram};
    /**
     * Earnings labels of group 1's seven positions on the real result screen, in position order,
     * so texts() returns them in the order the asserts list them.
     */
    private static final int[] REAL_EARNINGS = {R.id.channelresp1ear, R.id.channelresp2ear, R.id.channelresp3ear,
            R.id.channelresp4ear, R.id.channelresp5ear, R.id.channelresp6ear, R.id.channelresp7ear};
    /**
     * The matching seven earnings labels on the practice result screen.
     */
    private static final int[] FREE_EARNINGS = {R.id.resp1ear, R.id.resp2ear, R.id.resp3ear, R.id.resp4ear,
            R.id.resp5ear, R.id.resp6ear, R.id.resp7ear};

    /**
     * Set before every test; prefs(), db() and rows() all read through this application's context.
     */
    private Application app;

    /**
     * Grants fine location and enables GPS so the location form's submit gets past its location
     * checks; the one test that checks those refusals reverses both at its start.
     */
    @Before
    public void locationOn() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void setupStoresTheCommunityAndGroupsAndOpensTheAddPlayerScreen() {
        // The form is reached through login and the hub's channel logo, then filled with Maize,
        // Tomato and a rate of 12.50.
        ChannelSelectLocationActivity location = openLocationForm();
        fillLocation(location);
        TestSupport.click(location.findViewById(R.id.channellocationSubbtn));

        // The community id the submit wrote to preferences must equal the one in the single
        // community row, which ties the two stores together.
        String communityId = prefs().getString("channelofflinecommunityId", "");
        try (Cursor c = db().getCommunityData()) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(communityId, c.getString(c.getColumnIndex("community_id")));
            assertEquals("Maize", c.getString(c.getColumnIndex("crop_A")));
            assertEquals("Tomato", c.getString(c.getColumnIndex("crop_B")));
            // The rate is stored as the typed text, so the trailing zero of "12.50" survives.
            assertEquals("12.50", c.getString(c.getColumnIndex("exchange")));
        }

        // The group screen is the activity the form started; the cast fails the test if any other
        // screen was opened.
        ChannelGroupSelectionActivity groups = (ChannelGroupSelectionActivity) TestSupport.started(location);
        check(groups, R.id.channelgroup2rb);
        TestSupport.click(groups.findViewById(R.id.channelgroupSelSubbtn));
        // Choosing two groups stores a group count of "2" and one group id per group for this
        // community.
        assertEquals("2", db().getGroupCountfromCommunity(communityId));
        assertEquals(2, db().getCommunitygroupIdData(communityId).length());

        ChannelNavigationActivity nav = (ChannelNavigationActivity) TestSupport.started(groups);
        assertTrue(current(nav) instanceof ChannelAddPlayer);
        Spinner spinner = nav.findViewById(R.id.channelgroupSpinner);
        // The add-player screen's group spinner has one entry per chosen group.
        assertEquals(2, spinner.getCount());
    }

    @Test
    public void playersAreNumberedStoredForTheGameAndPrintedToPdf() throws Exception {
        ChannelNavigationActivity nav = startGame(1);
        // The seventh player fills the single group, which moves the screen on to the PDF step.
        addPlayers(nav, 0, 7);
        assertTrue(current(nav) instanceof ChannelDownloadPdfFragment);
        assertEquals("7", prefs().getString("channeladdplayerscount", ""));

        // Players are also kept in preferences as JSON: "groupsdata" holds one object per group
        // and each object's "totalmembers" holds its players.
        JSONObject stored = new JSONObject(prefs().getString("channelofflinegroupplayers", ""));
        JSONArray groups = stored.getJSONArray("groupsdata");
        assertEquals(1, groups.length());
        JSONArray members = groups.getJSONObject(0).getJSONArray("totalmembers");
        assertEquals(7, members.length());
        // Positions are stored as text, so the CAST keeps the numeric order; the loop then
        // requires positions 1 to 7 with no gap or repeat.
        try (Cursor c = db().getReadableDatabase().rawQuery(
                "SELECT player_position FROM channel_group_user ORDER BY CAST(player_position AS INTEGER)", null)) {
            assertEquals(7, c.getCount());
            for (int i = 1; c.moveToNext(); i++) {
                assertEquals(String.valueOf(i), c.getString(0));
            }
        }

        // the prompt raised on opening the screen is refused, and the system may ask again
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // With the rationale flag set for both permissions, the screen may ask again after the
        // first denial.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        // Denies the request the PDF screen raised on opening, then pressing download raises it
        // again.
        TestSupport.answerPermissionPrompt(nav, PackageManager.PERMISSION_DENIED);
        TestSupport.click(nav.findViewById(R.id.channeldownloadPdfBtn));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Only after the second, granted answer is the PDF written and a viewer started.
        TestSupport.answerPermissionPrompt(nav, PackageManager.PERMISSION_GRANTED);
        // The viewer is an ACTION_VIEW intent typed as a PDF.
        Intent viewer = TestSupport.nextStarted(nav);
        assertNotNull(viewer);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        // Exactly one file is expected under KANHARI/<app name> in external storage.
        File[] pdfs = new File(Environment.getExternalStorageDirectory(),
                "KANHARI" + File.separator + app.getString(R.string.app_name)).listFiles();
        assertNotNull(pdfs);
        assertEquals(1, pdfs.length);
        // Page 1 must name all seven players as addPlayers typed them, "PlayerN Kumar".
        String pdfText = PdfTextExtractor.getTextFromPage(new PdfReader(pdfs[0].getPath()), 1);
        for (int i = 1; i <= 7; i++) {
            assertTrue(pdfText.contains("Player" + i + " Kumar"));
        }

        // Once the viewer has been started, the screen shows the start-game step set for round 1.
        Fragment start = current(nav);
        assertTrue(start instanceof ChannelStartGameFragment);
        assertEquals("1", start.getArguments().getString("channelroundNumber"));
    }

    @Test
    public void twoPracticeRoundsFollowTheCoinAndLeadToTheRealGame() {
        ChannelNavigationActivity nav = startGame(1);
        addPlayers(nav, 0, 7);
        // Skips the PDF, then the practice button starts the first practice round.
        TestSupport.click(nav.findViewById(R.id.channeldownloadPdfskipBtn));
        TestSupport.click(nav.findViewById(R.id.channelfreetrailbtn));

        // Tail gives the group 20 irrigations: five Paddy players (4 each) are served in full.
        playPracticeRound(nav, R.id.freecoinTailRb, "20");
        // Worked: 20 irrigations at 4 per Paddy player covers positions 1-5 in full at 15000 each,
        // leaving 6 and 7 at 0; 5 × 15000 = 75000.
        assertArrayEquals(new String[]{"15000", "15000", "15000", "15000", "15000", "0", "0"}, texts(nav, FREE_EARNINGS));
        assertEquals("75000", text(nav, R.id.g1totalear));
        // "Start another" after the first practice round opens a second practice coin screen.
        TestSupport.click(nav.findViewById(R.id.freestartAnotherId));

        // Head gives 14: three full grants, the fourth player gets the remaining 2.
        assertTrue(current(nav) instanceof ChannelFreeTrailSelectCoin);
        playPracticeRound(nav, R.id.freecoinHeadRb, "14");
        // Worked: 14 = 4 + 4 + 4 + 2, so position 4 gets only 2 irrigations and earns 13000.
        assertArrayEquals(new String[]{"15000", "15000", "15000", "13000", "0", "0", "0"}, texts(nav, FREE_EARNINGS));
        TestSupport.click(nav.findViewById(R.id.freestartAnotherId));

        // After the second practice round, "start another" opens the real game at round 1, so
        // there are exactly two practice rounds.
        Fragment real = current(nav);
        assertTrue(real instanceof ChannelSelectCoinFragment);
        assertEquals("1", real.getArguments().getString("channelroundNumber"));
        // Practice crops are kept with game_status 0: two rounds of seven players give 14 rows.
        try (Cursor c = db().getReadableDatabase().rawQuery(
                "SELECT COUNT(*) FROM channel_player_crop WHERE game_status = ?", new String[]{"0"})) {
            c.moveToFirst();
            assertEquals(14, c.getInt(0));
        }
    }

    @Test
    public void sixRoundsWithDecisionAndDiscussionThenTheSummary() {
        ChannelNavigationActivity nav = startRealGame(1);
        // odd rounds Head (14 irrigations: three full grants, the fourth gets 2), even rounds Tail (20)
        int head = R.id.g1coinHeadRb, tail = R.id.g1coinTailRb;
        // The coins alternate Head, Tail, starting with Head in round 1, and every player grows
        // Paddy in every round.
        List<String> earnings = playSixRounds(nav, new int[]{head, tail, head, tail, head, tail});
        // Odd rounds show the Head split 15000,15000,15000,13000 and even rounds the Tail split of
        // five 15000s, so a round's coin never leaks into the next.
        for (int round = 1; round <= 6; round++) {
            assertEquals("round " + round, round % 2 == 1
                    ? "15000,15000,15000,13000,0,0,0" : "15000,15000,15000,15000,15000,0,0", earnings.get(round - 1));
        }
        assertTrue(current(nav) instanceof ChannelGameSummary);
        // The summary is opened with round number 7, one past the last real round.
        assertEquals("7", current(nav).getArguments().getString("channelroundNumber"));
        // Rounds 2 to 5 each leave one comment, so there are four rows and the lowest round number
        // is 2.
        try (Cursor c = db().getReadableDatabase().rawQuery("SELECT roundnumber FROM channel_comment ORDER BY roundnumber", null)) {
            assertEquals(4, c.getCount());
            c.moveToFirst();
            assertEquals(2, c.getInt(0));
        }
        // The decision answer checked in rounds 3-6 is kept in preferences as "Yes".
        assertEquals("Yes", prefs().getString("viewg1Decision", ""));
    }

    @Test
    public void summaryTotalsTheRealRoundsAndLeadsToAnotherGame() {
        ChannelNavigationActivity nav = startRealGame(1);
        int tail = R.id.g1coinTailRb;
        // All six rounds Tail, so each round pays positions 1-5 15000 and positions 6 and 7
        // nothing.
        playSixRounds(nav, new int[]{tail, tail, tail, tail, tail, tail});
        assertTrue(current(nav) instanceof ChannelGameSummary);
        // six Tail rounds: positions 1-5 earn 15000 a round, 6 and 7 nothing
        int[] sums = {R.id.channelsump1ear, R.id.channelsump2ear, R.id.channelsump3ear, R.id.channelsump4ear,
                R.id.channelsump5ear, R.id.channelsump6ear, R.id.channelsump7ear};
        // Worked: 6 × 15000 = 90000 per paying position, and 5 × 90000 = 450000 for the group.
        assertArrayEquals(new String[]{"90000", "90000", "90000", "90000", "90000", "0", "0"}, texts(nav, sums));
        assertEquals("450000", text(nav, R.id.channelsummaryg1totalear));
        // With one group, the summary hides group 2's section.
        assertEquals(View.GONE, nav.findViewById(R.id.channelsummaryG2LL).getVisibility());

        // Next leads to the start-another-game screen, whose button starts the location form
        // again.
        TestSupport.click(nav.findViewById(R.id.channelsummarynextbtn));
        assertTrue(current(nav) instanceof ChannelStartAnthrGame);
        TestSupport.click(nav.findViewById(R.id.channelstartAnthrGameId));
        assertEquals(ChannelSelectLocationActivity.class.getName(), TestSupport.nextStarted(nav).getComponent().getClassName());
    }

    @Test
    public void theDrawerLeavesTheGameOrLogsOut() {
        ChannelNavigationActivity nav = startGame(1);
        // Two players are enough to leave a game in progress for the drawer to end.
        addPlayers(nav, 0, 2);
        // Profile asks for confirmation; accepting restarts the location form and clears the
        // player count, the players and the community.
        drawer(nav, R.id.channel_profile);
        confirm();
        Activity restart = TestSupport.started(nav);
        assertEquals(ChannelSelectLocationActivity.class, restart.getClass());
        assertEquals("", prefs().getString("channeladdplayerscount", ""));
        assertEquals(0, rows("channel_player"));
        assertEquals(0, rows("channel_community"));

        // The restarted form is reused directly, with no second login, to build a fresh game.
        ChannelNavigationActivity again = setUp((ChannelSelectLocationActivity) restart, 1);
        // Logout, once confirmed, opens login, clears the stored user email and deletes the
        // ChannelIrrigation.db file.
        drawer(again, R.id.channel_logout);
        confirm();
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted(again).getComponent().getClassName());
        assertEquals("", prefs().getString("navuseremail", ""));
        assertFalse(app.getDatabasePath("ChannelIrrigation.db").exists());
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void locationFormRefusesEachBadFieldInTurn() {
        // Denies location and disables GPS so the last two steps stop at the location checks.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ChannelSelectLocationActivity form = openLocationForm();
        View submit = form.findViewById(R.id.channellocationSubbtn);

        // Each press shows only the first failing field, in order: state, district, village, rate,
        // rate format, terms, location and GPS.
        TestSupport.click(submit);
        assertShown(form, R.id.channelstateerror, "Please Provide State Name");
        TestSupport.type(form, R.id.channelstate, "Odisha");
        TestSupport.click(submit);
        assertShown(form, R.id.channeldistricterror, "Please Provide District Name");
        TestSupport.type(form, R.id.channeldistrict, "Puri");
        TestSupport.click(submit);
        assertShown(form, R.id.channelvillageerror, "Please Provide Village Name");
        TestSupport.type(form, R.id.channelvillage, "Konark");
        // The rate is cleared so the empty-rate message is reached before the format rule.
        TestSupport.type(form, R.id.channelexrate, "");
        TestSupport.click(submit);
        assertShown(form, R.id.channelexchangeRateerror, "Please Provide Exchange Rate");
        // Three decimal places are refused; "12.5", one decimal place, passes the rate checks.
        TestSupport.type(form, R.id.channelexrate, "12.505");
        TestSupport.click(submit);
        assertShown(form, R.id.channelexchangeRateerror, "Field Can Contain Only A Proper Decimal Number");
        TestSupport.type(form, R.id.channelexrate, "12.5");
        TestSupport.click(submit);
        assertShown(form, R.id.channeltermserror, "you have to agree to the terms");
        ((CheckBox) form.findViewById(R.id.channelterms_checkbox)).setChecked(true);
        TestSupport.click(submit);
        // With terms agreed, a denied location permission gives a toast rather than a field error.
        assertEquals("Please turn on Location", ShadowToast.getTextOfLatestToast());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TestSupport.click(submit);
        // With the permission granted, GPS being off gives its own toast.
        assertEquals("Please turn on GPS", ShadowToast.getTextOfLatestToast());

        // Drains every intent the form started; each must have no component, so no next screen was
        // ever opened.
        for (Intent started; (started = TestSupport.nextStarted(form)) != null; ) {
            assertNull("only permission requests", started.getComponent());
        }
        // A refused submit stores no community.
        assertEquals(0, rows("channel_community"));
    }

    @Test
    public void groupSelectionNeedsAChoiceAndBackWipesTheCommunity() {
        ChannelSelectLocationActivity location = openLocationForm();
        fillLocation(location);
        TestSupport.click(location.findViewById(R.id.channellocationSubbtn));
        ChannelGroupSelectionActivity groups = (ChannelGroupSelectionActivity) TestSupport.started(location);

        // Submitting with no group chosen starts nothing and stores no group rows.
        TestSupport.click(groups.findViewById(R.id.channelgroupSelSubbtn));
        assertNull(TestSupport.nextStarted(groups));
        assertEquals(0, rows("channel_community_group"));

        // Back asks for confirmation; accepting returns to the location form and deletes the
        // community already stored.
        groups.onBackPressed();
        confirm();
        assertEquals(ChannelSelectLocationActivity.class.getName(), TestSupport.nextStarted(groups).getComponent().getClassName());
        assertEquals(0, rows("channel_community"));
    }

    @Test
    public void addPlayerRefusesBadAnswersAndAFullGroup() {
        // Two groups, so the form still accepts players after group 1 is full and reaches the
        // full-group check.
        ChannelNavigationActivity nav = startGame(2);
        View submit = nav.findViewById(R.id.channelprofilesubmit);

        // Like the location form, each press reports only the first failing rule.
        TestSupport.click(submit);
        assertShown(nav, R.id.channelplayerfnameerror, "Please provide first name");
        TestSupport.type(nav, R.id.channelprofname, "Ravi");
        // Ages below 14 are refused; the message gives the range as 14 to 100.
        TestSupport.type(nav, R.id.channelproage, "12");
        TestSupport.click(submit);
        assertShown(nav, R.id.channelplayerageerror, "Please provide age between 14 to 100");
        TestSupport.type(nav, R.id.channelproage, "40");
        // A short number after +91 is refused, while "+911234567890" passes.
        TestSupport.type(nav, R.id.channelprophnumedtTxt, "+9112345");
        TestSupport.click(submit);
        assertShown(nav, R.id.channelplayerpherror, "Please provide a Proper Phone Number");
        TestSupport.type(nav, R.id.channelprophnumedtTxt, "+911234567890");
        // Answering yes to the role question shows the role field, which then becomes required.
        check(nav, R.id.channelroleyesradio);
        assertEquals(View.VISIBLE, nav.findViewById(R.id.channelroleyeslayout).getVisibility());
        TestSupport.click(submit);
        assertShown(nav, R.id.channelplayerwhichroleerror, "Please provide role name");
        check(nav, R.id.channelrolenoradio);
        // Answering yes to voluntary work makes labour count and then money required.
        check(nav, R.id.channelvolentaryyesradio);
        TestSupport.click(submit);
        assertShown(nav, R.id.channellaborerror, "Please provide labor count");
        TestSupport.type(nav, R.id.channelprolabor, "3");
        TestSupport.click(submit);
        assertShown(nav, R.id.channelmoneyerror, "Please provide money");
        // No refused attempt stored a player.
        assertEquals(0, rows("channel_player"));
        // Back to no, so addPlayers, which fills none of the voluntary fields, is accepted.
        check(nav, R.id.channelvoluntarynoradio);

        // The phone and earlier answers stay in the fields; addPlayers only overwrites name and
        // age.
        addPlayers(nav, 0, 7);
        TestSupport.type(nav, R.id.channelprofname, "Eighth");
        // An eighth player for group 1 is refused with a toast naming group 2, and the count stays
        // at 7.
        TestSupport.click(submit);
        assertEquals("Group 1 has already 7 players. Please Select Group 2 ", ShadowToast.getTextOfLatestToast());
        assertEquals(7, rows("channel_player"));
    }

    @Test
    public void aCoinAndEveryCropMustBeChosenBeforeARoundIsStored() {
        ChannelNavigationActivity nav = startRealGame(1);
        // With no coin chosen the screen stays and no coin row is written.
        TestSupport.click(nav.findViewById(R.id.channelcoinSubmit));
        assertTrue(current(nav) instanceof ChannelSelectCoinFragment);
        assertEquals(0, rows("channel_coin_result"));

        check(nav, R.id.g1coinHeadRb);
        TestSupport.click(nav.findViewById(R.id.channelcoinSubmit));
        assertTrue(current(nav) instanceof ChannelCropInstrFragment);
        TestSupport.click(nav.findViewById(R.id.realcropokbtn));
        // Only positions 1-6 get a crop; position 7's missing choice blocks the round.
        for (int i = 0; i < 6; i++) {
            check(nav, REAL_CROP_A[i]);
        }
        TestSupport.click(nav.findViewById(R.id.channelgamecropsubmit));
        // The error sits under position 7, the screen stays, and no crop row is stored.
        assertShown(nav, R.id.channelp7croperror, "Please Select Crop");
        assertTrue(current(nav) instanceof ChannelSelectCrop);
        assertEquals(0, rows("channel_player_crop"));
    }

    @Test
    public void groundnutNeedsTwoIrrigationsAndPaddyFourServedInPlayerOrder() {
        ChannelNavigationActivity nav = startRealGame(1);
        check(nav, R.id.g1coinHeadRb);
        TestSupport.click(nav.findViewById(R.id.channelcoinSubmit));
        TestSupport.click(nav.findViewById(R.id.realcropokbtn));
        // Head: 14. Groundnut 2, Paddy 4, Paddy 4, Groundnut 2, then Paddy gets the last 2, the rest none
        int[] picks = {REAL_CROP_A[0], REAL_CROP_B[1], REAL_CROP_B[2], REAL_CROP_A[3], REAL_CROP_B[4], REAL_CROP_B[5], REAL_CROP_A[6]};
        for (int id : picks) {
            check(nav, id);
        }
        TestSupport.click(nav.findViewById(R.id.channelgamecropsubmit));
        // Worked: 2 + 4 + 4 + 2 = 12 of the 14 irrigations, so position 5's Paddy gets the last 2
        // and earns 13000, the same as a fully served Groundnut; positions 6 and 7 get 0.
        assertArrayEquals(new String[]{"13000", "15000", "15000", "13000", "13000", "0", "0"}, texts(nav, REAL_EARNINGS));
        // The irrigation given is stored per player; the loop's trailing space explains the final
        // space in the expected text.
        try (Cursor c = db().getReadableDatabase().rawQuery(
                "SELECT giv_irrigation FROM channel_player_crop ORDER BY player_position", null)) {
            StringBuilder given = new StringBuilder();
            while (c.moveToNext()) {
                given.append(c.getString(0)).append(' ');
            }
            assertEquals("2 4 4 2 2 0 0 ", given.toString());
        }
    }

    @Test
    public void twoGroupsTossOneCoinEachAndPlayFourteenCrops() {
        ChannelNavigationActivity nav = startRealGame(2);
        // Each group tosses its own coin, and the instructions show 14 for group 1 and 20 for
        // group 2.
        check(nav, R.id.g1coinHeadRb);
        check(nav, R.id.g2coinTailRb);
        TestSupport.click(nav.findViewById(R.id.channelcoinSubmit));
        assertTrue(current(nav) instanceof ChannelCropInstrFragment);
        assertEquals("14", text(nav, R.id.realcropnoofIrrg1));
        assertEquals("20", text(nav, R.id.realcropnoofIrrg2));
        TestSupport.click(nav.findViewById(R.id.realcropokbtn));
        // All fourteen players, both groups, grow Paddy.
        for (int id : REAL_CROP_B) {
            check(nav, id);
        }
        TestSupport.click(nav.findViewById(R.id.channelgamecropsubmit));
        assertTrue(current(nav) instanceof ChannelViewResult);
        // Worked: group 1 Head is 3 × 15000 + 13000 = 58000; group 2 Tail is 5 × 15000 = 75000.
        assertEquals("58000", text(nav, R.id.channelg1totalear));
        assertEquals("75000", text(nav, R.id.channelg2totalear));
    }

    @Test
    public void aForgottenCoinChosenLaterLetsTheRoundGoOnWithOneCoinRowPerGroup() throws Exception {
        ChannelNavigationActivity nav = startRealGame(2);
        check(nav, R.id.g1coinHeadRb);
        // With group 2's coin missing, the submit keeps the coin screen.
        TestSupport.click(nav.findViewById(R.id.channelcoinSubmit));
        assertTrue(current(nav) instanceof ChannelSelectCoinFragment);

        check(nav, R.id.g2coinTailRb);
        // After group 2's coin is chosen, the second submit moves on, with each group's own count.
        TestSupport.click(nav.findViewById(R.id.channelcoinSubmit));
        assertTrue(current(nav) instanceof ChannelCropInstrFragment);
        assertEquals("14", text(nav, R.id.realcropnoofIrrg1));
        assertEquals("20", text(nav, R.id.realcropnoofIrrg2));
        // Group ids come from the stored player JSON, in group order.
        JSONArray groups = new JSONObject(prefs().getString("channelofflinegroupplayers", "")).getJSONArray("groupsdata");
        StringBuilder coins = new StringBuilder();
        // Although group 1's Head was submitted twice, round 1 holds exactly one coin row per
        // group, group 1 first.
        try (Cursor c = db().getReadableDatabase().rawQuery(
                "SELECT community_group_id, coin_choice FROM channel_coin_result WHERE roundnumber = ? ORDER BY rowid", new String[]{"1"})) {
            while (c.moveToNext()) {
                coins.append(c.getString(0)).append('=').append(c.getString(1)).append(' ');
            }
        }
        assertEquals(groups.getJSONObject(0).getString("group_id") + "=Head "
                + groups.getJSONObject(1).getString("group_id") + "=Tail ", coins.toString());
    }

    @Test
    public void aPracticePlayerCanBeRenamed() {
        ChannelNavigationActivity nav = startGame(1);
        addPlayers(nav, 0, 7);
        TestSupport.click(nav.findViewById(R.id.channeldownloadPdfskipBtn));
        TestSupport.click(nav.findViewById(R.id.channelfreetrailbtn));
        // A practice round up to its crop screen, where each player has an edit button.
        check(nav, R.id.freecoinHeadRb);
        TestSupport.click(nav.findViewById(R.id.channelfreetrailcoinSubmit));
        TestSupport.click(nav.findViewById(R.id.cropokbtn));
        assertTrue(current(nav) instanceof ChannelFreeTrailSelectCrop);

        // The edit button of position 1 opens a dialog whose positive button saves the new first
        // name.
        TestSupport.click(nav.findViewById(R.id.p1croptrailEdit));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.fnameedittxt)).setText("Renamed");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();

        assertEquals("Updated Successfully", ShadowToast.getTextOfLatestToast());
        // The shown name starts with the new first name, and exactly one stored player has it.
        assertTrue(text(nav, R.id.player1name).startsWith("Renamed "));
        try (Cursor c = db().getReadableDatabase().rawQuery(
                "SELECT COUNT(*) FROM channel_player WHERE first_name = ?", new String[]{"Renamed"})) {
            c.moveToFirst();
            assertEquals(1, c.getInt(0));
        }
    }

    @Test
    public void anEmptyCommentKeepsTheDiscussionOpen() {
        ChannelNavigationActivity nav = startRealGame(1);
        // Rounds 1 and 2 with Head; after round 2, "start another" opens the comments screen.
        for (int round = 1; round <= 2; round++) {
            playRound(nav, R.id.g1coinHeadRb, "14", 7);
            TestSupport.click(nav.findViewById(R.id.channelstartAnotherId));
        }
        assertTrue(current(nav) instanceof ChannelCommentsFragment);
        // Whitespace alone counts as empty: a toast, the screen stays and nothing is stored.
        TestSupport.type(nav, R.id.channelcommentedttxt, "   ");
        TestSupport.click(nav.findViewById(R.id.channelcommentsubbtn));
        assertEquals("Please Enter Comment", ShadowToast.getTextOfLatestToast());
        assertTrue(current(nav) instanceof ChannelCommentsFragment);
        assertEquals(0, rows("channel_comment"));
    }

    @Test
    public void aTurnedScreenKeepsItsPlaceAndItsPlayerCount() {
        ChannelNavigationActivity nav = startGame(1);
        // The screen is turned after three players; four more must bring the stored count to 7,
        // not restart it.
        addPlayers(nav, 0, 3);
        nav = TestSupport.turn(nav);
        addPlayers(nav, 3, 4);
        assertTrue(current(nav) instanceof ChannelDownloadPdfFragment);
        assertEquals("7", prefs().getString("channeladdplayerscount", ""));

        TestSupport.click(nav.findViewById(R.id.channeldownloadPdfskipBtn));
        // The create button starts the real game; the coin screen must survive a turn.
        TestSupport.click(nav.findViewById(R.id.channelcreatebtn));
        nav = TestSupport.turn(nav);
        assertTrue(current(nav) instanceof ChannelSelectCoinFragment);
    }

    @Test
    public void aTurnedCropChoiceStillPlaysItsRound() {
        ChannelNavigationActivity nav = startRealGame(1);
        check(nav, R.id.g1coinHeadRb);
        TestSupport.click(nav.findViewById(R.id.channelcoinSubmit));
        TestSupport.click(nav.findViewById(R.id.realcropokbtn));
        // Turned on the crop screen, the rebuilt screen still takes the seven choices and plays
        // the round.
        nav = TestSupport.turn(nav);
        assertTrue(current(nav) instanceof ChannelSelectCrop);
        for (int i = 0; i < 7; i++) {
            check(nav, REAL_CROP_B[i]);
        }
        TestSupport.click(nav.findViewById(R.id.channelgamecropsubmit));
        assertTrue(current(nav) instanceof ChannelViewResult);
        TestSupport.click(nav.findViewById(R.id.channelstartAnotherId));
        assertTrue(current(nav) instanceof ChannelSelectCoinFragment);
        // "Start another" then opens round 2's coin screen, so the round number survived the turn.
        assertEquals("2", current(nav).getArguments().getString("channelroundNumber"));
    }

    @Test
    public void aCoinChangedAfterBackIsTheOneThatCounts() {
        ChannelNavigationActivity nav = startRealGame(1);
        check(nav, R.id.g1coinHeadRb);
        TestSupport.click(nav.findViewById(R.id.channelcoinSubmit));
        assertTrue(current(nav) instanceof ChannelCropInstrFragment);

        // Back from the instructions reopens the coin screen, where Tail replaces Head.
        TestSupport.back(nav);
        assertTrue(current(nav) instanceof ChannelSelectCoinFragment);
        check(nav, R.id.g1coinTailRb);
        TestSupport.click(nav.findViewById(R.id.channelcoinSubmit));
        assertTrue(current(nav) instanceof ChannelCropInstrFragment);
        // The instructions now show Tail's 20 irrigations.
        assertEquals("20", text(nav, R.id.realcropnoofIrrg1));
        // Real rounds are kept with game_status 1, and round 1 keeps only the later Tail row.
        try (Cursor c = db().getReadableDatabase().rawQuery(
                "SELECT coin_choice FROM channel_coin_result WHERE roundnumber = ? AND game_status = ?", new String[]{"1", "1"})) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("Tail", c.getString(0));
        }
    }

    @Test
    public void aCancelledLeaveKeepsTheScreenShown() {
        ChannelNavigationActivity nav = startGame(1);
        // A drawer tap on the add-player screen; the test goes on adding players right after it.
        drawer(nav, R.id.channel_profile);
        addPlayers(nav, 0, 7);
        drawer(nav, R.id.channel_profile);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(current(nav) instanceof ChannelDownloadPdfFragment);
    }

    @Test
    public void inHindiAYesStillNeedsTheRoleNameAndTheLabour() {
        ChannelNavigationActivity nav = startGame(1);
        // Chooses menu item item1 on the game screen; the role and labour rules must still hold
        // afterwards.
        shadowOf(nav).clickMenuItem(R.id.item1);
        View submit = nav.findViewById(R.id.channelprofilesubmit);
        TestSupport.type(nav, R.id.channelprofname, "Ravi");
        TestSupport.type(nav, R.id.channelproage, "40");
        check(nav, R.id.channelroleyesradio);
        TestSupport.click(submit);
        assertShown(nav, R.id.channelplayerwhichroleerror, "Please provide role name");
        check(nav, R.id.channelrolenoradio);
        check(nav, R.id.channelvolentaryyesradio);
        TestSupport.click(submit);
        assertShown(nav, R.id.channellaborerror, "Please provide labor count");
        assertEquals(0, rows("channel_player"));
    }

    // ---------------------------------------------------------------- shared steps

    private ChannelSelectLocationActivity openLocationForm() {
        // Logs in, then takes the hub's channel logo to the location form.
        AppDecideActivity hub = TestSupport.launchAndLogIn();
        TestSupport.click(hub.findViewById(R.id.channelirr_logo));
        return (ChannelSelectLocationActivity) TestSupport.started(hub);
    }

    private static void fillLocation(Activity form) {
        TestSupport.type(form, R.id.channelstate, "Odisha");
        TestSupport.type(form, R.id.channeldistrict, "Puri");
        TestSupport.type(form, R.id.channelvillage, "Konark");
        TestSupport.type(form, R.id.channelexrate, "12.50");
        // Maize and Tomato are the crops checked in the setup test.
        check(form, R.id.channelmaizerb);
        check(form, R.id.channeltomatorb);
        ((CheckBox) form.findViewById(R.id.channelterms_checkbox)).setChecked(true);
    }

    /** Launcher to the add-player screen with one or two groups; crops Groundnut / Paddy. */
    private ChannelNavigationActivity startGame(int groupCount) {
        return setUp(openLocationForm(), groupCount);
    }

    private ChannelNavigationActivity setUp(ChannelSelectLocationActivity form, int groupCount) {
        fillLocation(form);
        // These replace Maize and Tomato, so crop A is Groundnut and crop B is Paddy, which every
        // earnings figure in the tests relies on.
        check(form, R.id.channelgroundnutrb);
        check(form, R.id.channelpaddyrb);
        TestSupport.click(form.findViewById(R.id.channellocationSubbtn));
        ChannelGroupSelectionActivity groups = (ChannelGroupSelectionActivity) TestSupport.started(form);
        // Only 1 selects one group; any other value selects two.
        check(groups, groupCount == 1 ? R.id.channelgroup1rb : R.id.channelgroup2rb);
        TestSupport.click(groups.findViewById(R.id.channelgroupSelSubbtn));
        ChannelNavigationActivity nav = (ChannelNavigationActivity) TestSupport.started(groups);
        // Lets the navigation screen attach its first fragment before callers look it up.
        TestSupport.idle();
        return nav;
    }

    /** Seven players in each group, PDF skipped, real game chosen: round 1's coin screen. */
    private ChannelNavigationActivity startRealGame(int groupCount) {
        ChannelNavigationActivity nav = startGame(groupCount);
        addPlayers(nav, 0, 7);
        // Selecting spinner entry 1 switches the form to group 2 for the next seven players.
        if (groupCount == 2) {
            ((Spinner) nav.findViewById(R.id.channelgroupSpinner)).setSelection(1);
            TestSupport.idle();
            // Starting at 7 names group 2's players Player8 to Player14.
            addPlayers(nav, 7, 7);
        }
        TestSupport.click(nav.findViewById(R.id.channeldownloadPdfskipBtn));
        TestSupport.click(nav.findViewById(R.id.channelcreatebtn));
        return nav;
    }

    private static void addPlayers(ChannelNavigationActivity nav, int first, int count) {
        // Ages are 30 + i, all inside the accepted 14-100 range; phone, role and voluntary fields
        // are left as they are.
        for (int i = first; i < first + count; i++) {
            TestSupport.type(nav, R.id.channelprofname, "Player" + (i + 1));
            TestSupport.type(nav, R.id.channelprolname, "Kumar");
            TestSupport.type(nav, R.id.channelproage, String.valueOf(30 + i));
            TestSupport.click(nav.findViewById(R.id.channelprofilesubmit));
        }
    }

    private static void playPracticeRound(ChannelNavigationActivity nav, int coin, String irrigations) {
        check(nav, coin);
        TestSupport.click(nav.findViewById(R.id.channelfreetrailcoinSubmit));
        assertTrue(current(nav) instanceof ChannelFreeTrailCropInstrFragment);
        // The instruction screen must show the irrigation count that the coin gives.
        assertEquals(irrigations, text(nav, R.id.cropnoofIrrg1));
        TestSupport.click(nav.findViewById(R.id.cropokbtn));
        for (int id : FREE_CROP_B) {
            check(nav, id);
        }
        TestSupport.click(nav.findViewById(R.id.gamecropsubmit));
        assertTrue(current(nav) instanceof ChannelFreeTrailViewResult);
    }

    /** Coin, instructions, every player on Paddy (crop B), submit. */
    private static void playRound(ChannelNavigationActivity nav, int coin, String irrigations, int players) {
        // Only group 1's coin is checked, so this suits one-group games.
        check(nav, coin);
        TestSupport.click(nav.findViewById(R.id.channelcoinSubmit));
        assertTrue(current(nav) instanceof ChannelCropInstrFragment);
        assertEquals(irrigations, text(nav, R.id.realcropnoofIrrg1));
        TestSupport.click(nav.findViewById(R.id.realcropokbtn));
        assertTrue(current(nav) instanceof ChannelSelectCrop);
        // The first `players` crop B rows, all in group 1, are set to Paddy.
        for (int i = 0; i < players; i++) {
            check(nav, REAL_CROP_B[i]);
        }
        TestSupport.click(nav.findViewById(R.id.channelgamecropsubmit));
    }

    /**
     * Rounds 1-6 from round 1's coin screen, every player on Paddy; "Yes" on the reveal decision
     * (rounds 3-6) and a comment for rounds 2-5. Returns each round's seven earnings as shown.
     */
    private static List<String> playSixRounds(ChannelNavigationActivity nav, int[] coins) {
        List<String> earnings = new ArrayList<>();
        for (int round = 1; round <= 6; round++) {
            Fragment coin = current(nav);
            assertTrue("round " + round, coin instanceof ChannelSelectCoinFragment);
            assertEquals(String.valueOf(round), coin.getArguments().getString("channelroundNumber"));
            // The expected count follows the coin: group 1 Head gives 14 and anything else 20.
            playRound(nav, coins[round - 1], coins[round - 1] == R.id.g1coinHeadRb ? "14" : "20", 7);
            // From round 3 a decision screen comes before the result; channelviewg1r1 is the
            // choice later stored as "Yes".
            if (round > 2) {
                assertTrue(current(nav) instanceof ChannelViewResultDecisionFragment);
                check(nav, R.id.channelviewg1r1);
                TestSupport.click(nav.findViewById(R.id.channelviewDesSubBtn));
            }
            assertTrue(current(nav) instanceof ChannelViewResult);
            // Earnings are read from the result screen after any decision, before leaving it.
            earnings.add(String.join(",", texts(nav, REAL_EARNINGS)));
            TestSupport.click(nav.findViewById(R.id.channelstartAnotherId));
            // Rounds 2-5 go to the comments screen; after round 6 "start another" opens the
            // summary.
            if (round >= 2 && round <= 5) {
                assertTrue(current(nav) instanceof ChannelCommentsFragment);
                TestSupport.type(nav, R.id.channelcommentedttxt, "Round " + round + " talk");
                TestSupport.click(nav.findViewById(R.id.channelcommentsubbtn));
            }
        }
        return earnings;
    }

    private static void drawer(ChannelNavigationActivity nav, int item) {
        NavigationView view = nav.findViewById(R.id.channelnav_view);
        // Runs the drawer item's action as a tap would, then lets the queued work run.
        view.getMenu().performIdentifierAction(item, 0);
        TestSupport.idle();
    }

    /**
     * Presses the positive button of the newest dialog, then idles so any screen it starts or
     * transaction it commits has happened.
     */
    private static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
    }

    /**
     * Setting a button checked fires its listeners as a tap would; the idle lets their work
     * finish.
     */
    private static void check(Activity activity, int id) {
        ((RadioButton) activity.findViewById(id)).setChecked(true);
        TestSupport.idle();
    }

    private static Fragment current(ChannelNavigationActivity nav) {
        // The fragment currently in the navigation screen's frame container.
        return TestSupport.fragmentIn(nav, R.id.channelframe_container);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String[] texts(Activity activity, int[] ids) {
        String[] out = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            out[i] = text(activity, ids[i]);
        }
        return out;
    }

    private static void assertShown(Activity activity, int id, String message) {
        TextView view = activity.findViewById(id);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(message, view.getText().toString());
    }

    private static void assertArrayEquals(String[] expected, String[] actual) {
        // Comparing joined strings shows the whole row in a failure message.
        assertEquals(String.join(",", expected), String.join(",", actual));
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    /**
     * Each call makes a new handler on the app context, so reads see what the app wrote.
     */
    private ChannelDataBaseHandler db() {
        return new ChannelDataBaseHandler(app);
    }

    /**
     * Counts every row in the named table.
     */
    private int rows(String table) {
        SQLiteDatabase readable = db().getReadableDatabase();
        try (Cursor c = readable.rawQuery("SELECT COUNT(*) FROM " + table, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
